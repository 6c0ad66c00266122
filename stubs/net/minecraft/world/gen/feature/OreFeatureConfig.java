package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

/** Stand-in for Minecraft's OreFeatureConfig: which blocks an ore replaces, the ore block state and the vein size. */
public class OreFeatureConfig implements IFeatureConfig {
    public final RuleTest target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) { this.target = target; this.state = state; this.size = size; }

    @Override public String toString() { return "OreFeatureConfig[" + target + ", " + state + ", size " + size + "]"; }

    public static final class FillerBlockType {
        /** overworld base stone */
        public static final RuleTest field_241882_a = new RuleTest("minecraft:base_stone_overworld");
        /** netherrack */
        public static final RuleTest field_241883_b = new RuleTest("minecraft:netherrack");
        /** nether base stone */
        public static final RuleTest field_241884_c = new RuleTest("minecraft:base_stone_nether");
    }
}
