package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

/** Stand-in for the host's net.minecraft.block.AbstractBlock (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class AbstractBlock extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
    protected final Properties properties;

    public AbstractBlock(Properties properties) { this.properties = properties; }

    public static class Properties {
        public final Material material;
        public float hardness, resistance;
        public boolean requiresTool, blocksMovement = true, noDrops;
        public int harvestLevel = -1;
        public ToolType harvestTool;

        protected Properties(Material material) { this.material = material; }

        public static Properties func_200945_a(Material material) { return new Properties(material); }
        /**
         * Keeps a negative resistance as given, while the game clamps resistance to zero or more.
         */
        public Properties func_200948_a(float hardness, float resistance) { this.hardness = hardness; this.resistance = resistance; return this; }
        public Properties func_200943_b(float both) { return func_200948_a(both, both); }
        public Properties func_235861_h_() { requiresTool = true; return this; }
        public Properties func_200942_a() { blocksMovement = false; return this; }
        public Properties func_222380_e() { noDrops = true; return this; }
        public Properties harvestLevel(int level) { harvestLevel = level; return this; }
        public Properties harvestTool(ToolType tool) { harvestTool = tool; return this; }
    }
}
