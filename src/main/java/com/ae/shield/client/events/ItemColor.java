/*
 * When item colors are registered, gives every entry of ItemList.COLOR a color handler. The
 * handler ignores both the stack and the tint layer and returns that item's own ColorItem color,
 * so all tinted layers of an item share one fixed color.
 */
package com.ae.shield.client.events;

import com.ae.shield.common.items.ColorItem;
import com.ae.shield.common.items.ItemList;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.model.BakedItemModel;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemColor {
    @SubscribeEvent
    public static void ChangeColor(ColorHandlerEvent.Item event) {
        ItemColors colors = event.getItemColors();
        ItemList.COLOR.forEach((registryObject -> {
            // The cast needs every entry in COLOR to be a ColorItem. Any other item would throw
            // when its color is requested.
            colors.func_199877_a((iItemStack, layerTint) -> ((ColorItem) registryObject.get()).getColor(), registryObject.get());
        }));
    }

    public static void saa(BakedItemModel event) {
    }
}
