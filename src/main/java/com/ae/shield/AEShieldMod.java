/*
 * Serves as the mod's entry point: Forge constructs the @Mod class, and its constructor takes the
 * mod event bus, registers the COMMON config, subscribes setup and clientSetup, and hands the bus
 * to each registry list so their entries register with it. Recipe types and recipe conditions are
 * registered by direct calls rather than through the bus. Later, common setup registers
 * capabilities, the network and ore generation, while client setup registers screens. A static
 * item group labelled with the mod id shows the shield item.
 */
package com.ae.shield;

import com.ae.shield.client.gui.ScreenList;
import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.TileEntityList;
import com.ae.shield.common.capability.CapList;
import com.ae.shield.common.config.Config;
import com.ae.shield.common.effect.EffectList;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.fluid.FluidList;
import com.ae.shield.common.gui.container.ContainerList;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.net.ModNetwork;
import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.recipe.conditions.ConditionList;
import com.ae.shield.common.world.gen.feature.OreFeature;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModLib.MOD_ID)
public class AEShieldMod {
    public AEShieldMod() {
        // This is the mod bus, not the global Forge bus; every registry list and both lifecycle
        // listeners below attach to it.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.config);
        eventBus.addListener(this::clientSetup);
        eventBus.addListener(this::setup);
        ItemList.ITEMS.register(eventBus);
        BlockList.BLOCKS.register(eventBus);
        FluidList.FLUID.register(eventBus);
        TileEntityList.TILE_ENTITIES.register(eventBus);
        ContainerList.CONTAINERS.register(eventBus);
        SuffixList.SUFFIX.register(eventBus);
        EffectList.EFFECTS.register(eventBus);
        ModRecipesType.RECIPE_SERIALIZER.register(eventBus);
        ModRecipesType.registerType();
        ConditionList.register();
    }

    public void setup(FMLCommonSetupEvent event) {
        CapList.register(event);
        ModNetwork.register();
        OreFeature.setup();
    }

    public void clientSetup(FMLClientSetupEvent event) {
        ScreenList.registryAll();
    }

    /**
     * Created once at class initialisation; func_78016_d builds a fresh one-item stack of
     * ItemList.SHIELD on each call, so the registry entry is only looked up then, not at class
     * load.
     */
    public static final ItemGroup AE_SHIELD = new ModGroup();

    public static class ModGroup extends ItemGroup {
        public ModGroup() {
            super(ModLib.MOD_ID);
        }

        @Nonnull
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(ItemList.SHIELD.get());
        }
    }
}
