/*
 * During client setup, registers two item model properties that model overrides can read:
 * "aeshield:working" on the shield item and "aeshield:count" on the render item. The registration
 * is queued with enqueueWork so it runs on the main thread.
 */
package com.ae.shield.client.events;

import com.ae.shield.common.items.ItemIntegratedShield;
import com.ae.shield.common.items.ItemList;

import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ItemPropertyOverride {
    @SubscribeEvent
    public static void propertyOverride(final FMLClientSetupEvent event) {
        event.enqueueWork(()-> {
            // The cast holds because this getter is attached only to ItemList.SHIELD, so every
            // stack it sees carries an ItemIntegratedShield.
            ItemModelsProperties.func_239418_a_(ItemList.SHIELD.get(), new ResourceLocation("aeshield", "working"),
                    (((itemStack, world, entity) -> ((ItemIntegratedShield) itemStack.func_77973_b()).isWorking(itemStack))));

            // Exposes the stack's func_190916_E value, so the model can choose an override per
            // stack.
            ItemModelsProperties.func_239418_a_(ItemList.RENDER_ITEM.get(), new ResourceLocation("aeshield", "count"),
                    (((itemStack, world, entity) -> itemStack.func_190916_E())));
        });
    }
}
