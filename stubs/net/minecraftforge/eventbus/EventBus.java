package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

/** Stand-in for Forge's event bus: listeners by event type, priority (HIGHEST first), generic filter and cancellation. */
public class EventBus implements IEventBus {
    /** One registered listener. */
    public static final class Listener {
        public final Class<?> eventType; public final Type generic; public final EventPriority priority; public final boolean receiveCanceled;
        public final Object owner; final Consumer<Event> action;
        Listener(Class<?> t, Type g, EventPriority p, boolean rc, Object owner, Consumer<Event> a) { eventType = t; generic = g; priority = p; receiveCanceled = rc; this.owner = owner; action = a; }
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();

    public EventBus() { this("bus"); }
    public EventBus(String name) { this.name = name; }
    @Override public String toString() { return "EventBus[" + name + "]"; }
    public synchronized List<Listener> getListeners() { return new ArrayList<>(listeners); }

    /**
     * Forge's bus returns at once for a target it already holds; here a second register adds every
     * listener again, so each handler then runs twice per post.
     */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        Set<String> seen = new HashSet<>();
        // Forge registers only public methods, found with getMethods; this walk takes declared
        // methods of any access and makes them accessible, so private or package-private handlers
        // that Forge would skip are called here.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                if (m.isBridge() || !m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass
                        || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event");
                Type generic = null, t = m.getGenericParameterTypes()[0];
                if (IGenericEvent.class.isAssignableFrom(params[0]) && t instanceof ParameterizedType) {
                    generic = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (generic instanceof ParameterizedType) generic = ((ParameterizedType) generic).getRawType();
                    if (generic instanceof WildcardType) generic = null;
                }
                SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
                m.setAccessible(true);
                Object instance = isClass ? null : target;
                add(params[0], generic, ann.priority(), ann.receiveCanceled(), target, e -> invoke(m, instance, e));
            }
    }

    /**
     * Forge's bus passes a listener's exception to its exception handler before rethrowing it;
     * this stub only unwraps it and rethrows.
     */
    private static void invoke(Method m, Object instance, Event e) {
        try {
            m.invoke(instance, e);
        } catch (InvocationTargetException ex) {
            Throwable c = ex.getCause();
            if (c instanceof Error) throw (Error) c;
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> typeOf(Consumer<?> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class || !Event.class.isAssignableFrom(type)) throw new IllegalStateException("Cannot resolve the event type of " + consumer);
        return (Class<T>) type;
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, false, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { addListener(priority, false, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Consumer<T> consumer) { addListener(priority, receiveCancelled, EventBus.<T>typeOf(consumer), consumer); }
    @Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, Consumer<T> consumer) { addGenericListener(filter, EventPriority.NORMAL, false, EventBus.<T>typeOf(consumer), consumer); }

    @SuppressWarnings("unchecked")
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(eventType, null, priority, receiveCancelled, consumer, e -> consumer.accept((T) e));
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> filter, EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        add(eventType, filter, priority, receiveCancelled, consumer, e -> consumer.accept((T) e));
    }

    private synchronized void add(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Object owner, Consumer<Event> action) {
        listeners.add(new Listener(type, generic, priority, receiveCanceled, owner, action));
    }

    @Override public synchronized void unregister(Object target) { listeners.removeIf(l -> l.owner == target); }

    @Override
    public boolean post(Event event) {
        List<Listener> matching = new ArrayList<>();
        synchronized (this) {
            for (Listener l : listeners) {
                if (!l.eventType.isInstance(event)) continue;
                if (l.generic != null) {
                    Type t = event instanceof IGenericEvent ? ((IGenericEvent<?>) event).getGenericType() : null;
                    if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
                    if (!l.generic.equals(t)) continue;
                }
                matching.add(l);
            }
        }
        matching.sort(Comparator.comparingInt(l -> l.priority.ordinal())); // stable: registration order within a priority
        for (Listener l : matching) if (!event.isCanceled() || l.receiveCanceled) l.action.accept(event);
        return event.isCanceled();
    }
}
