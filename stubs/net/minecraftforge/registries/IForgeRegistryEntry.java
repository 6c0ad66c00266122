/*
 * Forge also declares getRegistryType here; this stub omits it.
 */
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's IForgeRegistryEntry */
public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();
    default V setRegistryName(String name) { return setRegistryName(ForgeRegistryEntry.qualify(name)); }
    default V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }
}
