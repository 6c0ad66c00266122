package net.minecraft.world.gen.feature;

/** Stand-in for the host's net.minecraft.world.gen.feature.IFeatureConfig (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IFeatureConfig {
}
