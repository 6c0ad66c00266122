package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.SoundEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class SoundEvent extends net.minecraftforge.registries.ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }
}
