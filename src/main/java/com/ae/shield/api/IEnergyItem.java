/*
 * Declares an item's energy capacity, receive and extract limits, and a per-stack receive call.
 */
package com.ae.shield.api;

import net.minecraft.item.ItemStack;

public interface IEnergyItem {
    int getEnergyCapacity();

    int getMaxReceive();

    int getMaxExtract();

    int receiveEnergy(ItemStack stack,int max, boolean simulate);
}
