/*
 * Builds and registers the world-generation ore features for six metals. setup fills the public
 * static fields by configuring the vanilla ore feature with an ore block's state, a vein size, a
 * placement range and a count. It then passes each result through register, which files it under
 * an aeshield id in the configured feature registry. The fields stay null until setup runs, so
 * anything that reads them has to come after that call.
 */
package com.ae.shield.common.world.gen.feature;

import com.ae.shield.common.block.BlockList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.placement.TopSolidRangeConfig;

public class OreFeature
{
    public static ConfiguredFeature<?, ?> ORES_TIN;
    public static ConfiguredFeature<?, ?> ORES_LEAD;
    public static ConfiguredFeature<?, ?> ORES_ALUMINUM;
    public static ConfiguredFeature<?, ?> ORES_SILVER;
    public static ConfiguredFeature<?, ?> ORES_MANGANESE;
    public static ConfiguredFeature<?, ?> ORES_TANTALUM;

    /**
     * Every entry follows the same chain. The vein size is 9 for tin, manganese and tantalum and 8
     * for the rest. TopSolidRangeConfig takes bottom offset, top offset and maximum, so tin's (20,
     * 20, 60) keeps veins between offset 20 and maximum 60, while lead and silver use (0, 0, 40).
     * The trailing integer is the per-chunk count: 4 for tin and aluminum, 2 for the others.
     */
    public static void setup()
    {
        ORES_TIN = register("ore_tin", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_TIN.get().func_176223_P(), 9))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(20, 20, 60))).func_242728_a().func_242731_b(4));
        ORES_LEAD = register("ore_lead", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_LEAD.get().func_176223_P(), 8))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(0, 0, 40))).func_242728_a().func_242731_b(2));
        // This key is the id the feature is stored under, so renaming it changes the registered
        // id.
        ORES_ALUMINUM = register("ores_aluminum", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_ALUMINUM.get().func_176223_P(), 8))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(40, 40, 85))).func_242728_a().func_242731_b(4));
        ORES_SILVER = register("ore_silver", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_SILVER.get().func_176223_P(), 8))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(0, 0, 40))).func_242728_a().func_242731_b(2));
        ORES_MANGANESE = register("ores_manganese", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_MANGANESE.get().func_176223_P(), 9))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(20, 20, 40))).func_242728_a().func_242731_b(2));
        ORES_TANTALUM = register("ores_tantalum", Feature.field_202290_aj.func_225566_b_(new OreFeatureConfig(OreFeatureConfig.FillerBlockType.field_241882_a, BlockList.ORES_TANTALUM.get().func_176223_P(), 9))
                .func_227228_a_(Placement.field_242907_l.func_227446_a_(new TopSolidRangeConfig(20, 20, 35))).func_242728_a().func_242731_b(2));
    }

    /**
     * Registers the feature as aeshield:key and returns that same feature, so setup can assign
     * each field in one expression.
     */
    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String key, ConfiguredFeature<FC, ?> configuredFeature){
        return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("aeshield", key), configuredFeature);
    }
}
