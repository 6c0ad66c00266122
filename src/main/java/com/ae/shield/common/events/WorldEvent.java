/*
 * Adds the mod's ore features to biomes as they load, driven entirely by config switches. The
 * handler runs at HIGH priority on BiomeLoadingEvent and changes only the generation settings of
 * the biome being loaded.
 */
package com.ae.shield.common.events;

import com.ae.shield.common.config.Config;
import com.ae.shield.common.world.gen.feature.OreFeature;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is named here, so the annotation's default bus is used.
 */
@Mod.EventBusSubscriber(modid = "aeshield")
public class WorldEvent {
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void OreGenerator(BiomeLoadingEvent event) {
        BiomeGenerationSettingsBuilder builder = event.getGeneration();
        // 按群系分类
        Biome.Category biome = event.getCategory();
        // End and Nether biomes never get these ores. ORE_GENERATE is a master switch: when it is
        // off, none of the six per-ore flags are read.
        if (biome != Biome.Category.THEEND && biome != Biome.Category.NETHER && Config.ORE_GENERATE.get()) {
            // Each ore is added to the UNDERGROUND_ORES stage under its own flag; for example,
            // turning ORE_TIN off skips tin but the other five are still added.
            if (Config.ORE_TIN.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_TIN);
            if (Config.ORE_LEAD.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_LEAD);
            if (Config.ORE_SILVER.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_SILVER);
            if (Config.ORE_ALUMINUM.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_ALUMINUM);
            if (Config.ORE_MANGANESE.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_MANGANESE);
            if (Config.ORE_TANTALUM.get()) builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, OreFeature.ORES_TANTALUM);
        }
    }
}
