package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's ForgeRegistryEntry */
public abstract class ForgeRegistryEntry<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /** A name without a namespace takes the mod being loaded (else minecraft). */
    static ResourceLocation qualify(String name) {
        if (name.indexOf(':') >= 0) return new ResourceLocation(name);
        String ns = net.minecraftforge.fml.ModLoadingContext.get().getActiveNamespace();
        return new ResourceLocation(ns, name);
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Forge throws whenever a name is already set; here setting the same name again passes.
        if (registryName != null && !registryName.equals(name))
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
        registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) { return setRegistryName(qualify(name)); }
    public final V setRegistryName(String namespace, String path) { return setRegistryName(new ResourceLocation(namespace, path)); }
    public final ResourceLocation getRegistryName() { return registryName; }
}
