package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.util.registry.WorldGenRegistries (Minecraft 1.16 / Forge, SRG names): the built-in world-gen registries. */
public class WorldGenRegistries {
    /** configured features */
    public static final Registry<net.minecraft.world.gen.feature.ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(new ResourceLocation("minecraft", "worldgen/configured_feature"));
}
