package net.minecraft.world.biome;

/** Stand-in for Minecraft's Biome */
public class Biome extends net.minecraftforge.registries.ForgeRegistryEntry<Biome> {
    public enum Category { NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER }
}
