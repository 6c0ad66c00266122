package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's ForgeRegistry: a name to entry map kept in registration order. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    public ForgeRegistry(ResourceLocation name, Class<V> superType, ResourceLocation defaultKey) {
        this.name = name; this.superType = superType; this.defaultKey = defaultKey;
    }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }

    @Override
    public synchronized void register(V value) {
        if (value == null) throw new NullPointerException("Can't register null object in " + name);
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalStateException("Can't use a null-name for the registry, object " + value + " in " + name);
        if (!superType.isInstance(value)) throw new IllegalArgumentException(value + " is not a " + superType.getName() + " for " + name);
        // Forge throws on a name registered twice; here the new entry silently replaces the old,
        // which loses its key.
        V old = entries.put(key, value);
        if (old != null && old != value) keys.remove(old);
        keys.put(value, key);
    }

    @Override public synchronized boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        V v = key == null ? null : entries.get(key);
        return v == null && defaultKey != null ? entries.get(defaultKey) : v;
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        ResourceLocation k = keys.get(value);
        // Forge gives the default key even before its entry exists; here only after.
        return k == null && defaultKey != null && entries.containsKey(defaultKey) ? defaultKey : k;
    }

    @Override public synchronized Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(new LinkedHashSet<>(entries.keySet())); }
    @Override public synchronized Collection<V> getValues() { return Collections.unmodifiableList(new ArrayList<>(entries.values())); }
    @Override public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() { return Collections.unmodifiableSet(new LinkedHashMap<>(entries).entrySet()); }
    @Override public Iterator<V> iterator() { return getValues().iterator(); }
    @Override public String toString() { return "Registry[" + name + "]"; }
}
