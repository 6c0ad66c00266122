package net.minecraft.world.gen;

/** Stand-in for the host's net.minecraft.world.gen.GenerationStage (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class GenerationStage {
    public enum Decoration { RAW_GENERATION, LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_STRUCTURES, SURFACE_STRUCTURES, STRONGHOLDS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION, TOP_LAYER_MODIFICATION }
}
