package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft's WorldGenRegistries: the built-in world-gen registries. */
public class WorldGenRegistries {
    /** configured features */
    public static final Registry<net.minecraft.world.gen.feature.ConfiguredFeature<?, ?>> field_243653_e = new Registry<>(new ResourceLocation("minecraft", "worldgen/configured_feature"));
}
