package net.minecraft.world.biome;

/** Stand-in for the host's net.minecraft.world.biome.Biome (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<Biome> {
    public enum Category { NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER }
}
