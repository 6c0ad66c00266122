package net.minecraft.util.registry;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's Registry: a vanilla name to value registry, in registration order. */
public class Registry<T> implements Iterable<T> {
    private static final List<Registry<?>> ALL = new ArrayList<>();
    /** recipe types */
    public static final Registry<net.minecraft.item.crafting.IRecipeType<?>> field_218367_H = new Registry<>(new ResourceLocation("minecraft", "recipe_type"));

    private final ResourceLocation name;
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceLocation name) { this.name = name; synchronized (ALL) { ALL.add(this); } }

    public static List<Registry<?>> all() { synchronized (ALL) { return new ArrayList<>(ALL); } }
    public ResourceLocation getName() { return name; }

    /** register: puts value under id and returns it. */
    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) { registry.put(id, value); return value; }

    public synchronized T put(ResourceLocation id, T value) {
        Objects.requireNonNull(id); Objects.requireNonNull(value);
        if (byName.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + name);
        byName.put(id, value); byValue.put(value, id);
        return value;
    }

    /** getOrDefault: the value under id, or null. */
    public synchronized T func_82594_a(ResourceLocation id) { return id == null ? null : byName.get(id); }
    public synchronized Optional<T> func_241873_b(ResourceLocation id) { return Optional.ofNullable(func_82594_a(id)); }
    /** getKey */
    public synchronized ResourceLocation func_177774_c(T value) { return byValue.get(value); }
    /** keySet */
    public synchronized Set<ResourceLocation> func_148742_b() { return Collections.unmodifiableSet(new LinkedHashSet<>(byName.keySet())); }

    @Override public synchronized Iterator<T> iterator() { return new ArrayList<>(byName.values()).iterator(); }
    @Override public String toString() { return "Registry[" + name + "]"; }
}
