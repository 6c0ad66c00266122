/*
 * Collects the mod's data providers when the data-generation event fires. Recipe, fluid tag, item
 * tag, block tag and loot table providers are each built and passed to the event's generator,
 * which runs them later.
 */
package com.ae.shield.generator;

import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeBlockTagsProvider;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerator {

    @SubscribeEvent
    public static void recipe(GatherDataEvent event) {
        net.minecraft.data.DataGenerator gen = event.getGenerator();
        ExistingFileHelper helper = event.getExistingFileHelper();

        ForgeBlockTagsProvider blockTags;

        // blockTags is only given to the item tags provider as its block tag source. It is not
        // itself passed to gen.
        blockTags = new ForgeBlockTagsProvider(gen, helper);

        gen.func_200390_a(new ModRecipeProvider(gen));
        gen.func_200390_a(new ModFluidTagsProvider(gen, helper));
        gen.func_200390_a(new ModItemTagsProvider(gen, blockTags, helper));

        gen.func_200390_a(new ModBlockTagsProvider(gen, helper));

        gen.func_200390_a(new ModLootTableProvider(gen));

    }
}
