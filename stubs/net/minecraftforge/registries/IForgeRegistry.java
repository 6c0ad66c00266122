package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's IForgeRegistry */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();
    Class<V> getRegistrySuperType();
    void register(V value);
    boolean containsKey(ResourceLocation key);
    /** The entry, else the registry's default entry (air/empty) where it has one, else null. */
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
