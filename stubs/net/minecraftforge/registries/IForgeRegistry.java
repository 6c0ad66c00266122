package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.registries.IForgeRegistry (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
    ResourceLocation getRegistryName();
    Class<V> getRegistrySuperType();
    void register(V value);
    @SuppressWarnings("unchecked") void registerAll(V... values);
    boolean containsKey(ResourceLocation key);
    boolean containsValue(V value);
    boolean isEmpty();
    /** The entry, else the registry's default entry (air/empty) where it has one, else null. */
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    ResourceLocation getDefaultKey();
    Set<ResourceLocation> getKeys();
    Collection<V> getValues();
    Set<Map.Entry<ResourceLocation, V>> getEntries();
}
