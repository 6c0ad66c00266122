/*
 * Attaches capabilities to each new ItemStack whose item implements the mod's energy or storage
 * interfaces. The capability objects take the stack itself, so their state belongs to that stack.
 */
package com.ae.shield.common.events;

import com.ae.shield.api.IEnergyItem;
import com.ae.shield.api.IStorageItem;
import com.ae.shield.common.capability.Itemhandler.ProItemStackHandler;
import com.ae.shield.common.capability.energy.ProEnergyStorage;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AttachCapEvent {

    @SubscribeEvent
    public static void itemEnergyCap(AttachCapabilitiesEvent<ItemStack> event) {
        ItemStack stack = event.getObject();
        Item item = stack.func_77973_b();
        // Capacity and transfer limits come from the item, so every stack of one item gets the
        // same limits.
        if (item instanceof IEnergyItem) {
            IEnergyItem iEnergyItem = (IEnergyItem) item;
            event.addCapability(new ResourceLocation("aeshield", "energy"), new ProEnergyStorage(stack, iEnergyItem.getEnergyCapacity(), iEnergyItem.getMaxExtract(), iEnergyItem.getMaxReceive()));
        }
        // This check is separate from the energy check, so an item implementing both interfaces
        // receives both capabilities under different keys.
        if (item instanceof IStorageItem) {
            event.addCapability(new ResourceLocation("aeshield", "items"), new ProItemStackHandler(((IStorageItem) stack.func_77973_b()).getSlots(), stack));
        }
    }
}
