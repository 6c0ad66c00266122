/*
 * Energy for an item stack, read from and written to the stack's integer tag on every call rather
 * than cached, so two storages over the same stack agree. Each transfer is capped by the stored
 * amount or the room left, by the storage's own limit and by the caller's request.
 */
package com.ae.shield.common.capability.energy;

import com.ae.shield.common.items.util.ItemNBTHelper;

import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Energy kept in the stack's "fe_energy" tag, so it travels with the stack.
 */
public class ItemEnergyStorage implements IEnergyStorage {
    private static final String TAG_ENERGY = "fe_energy";
    private final ItemStack stack;
    private final int capacity;
    /**
     * Per-transfer limits. A value of zero makes the matching canExtract or canReceive false and
     * every transfer in that direction return 0.
     */
    private final int maxExtract;
    private final int maxReceive;

    public ItemEnergyStorage(ItemStack stack, int capacity, int maxExtract, int maxReceive) {
        this.stack = stack;
        this.capacity = capacity;
        this.maxExtract = maxExtract;
        this.maxReceive = maxReceive;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int energy = getEnergyStored();
        // The field this.maxReceive, not the parameter, is the storage's own limit. With capacity
        // 100000, 99500 stored, a limit of 1000 and a request of 5000, 500 is received.
        int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
        if (!simulate && received > 0) {
            // Nothing is written on a simulation or a zero result, so a stack that was never
            // charged gets no tag.
            ItemNBTHelper.setInt(stack, TAG_ENERGY, energy + received);
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int energy = getEnergyStored();
        int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
        if (!simulate && extracted > 0) {
            ItemNBTHelper.setInt(stack, TAG_ENERGY, energy - extracted);
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        // A tag value above capacity reads as capacity, and a missing tag reads as 0.
        return Math.min(capacity, ItemNBTHelper.getInt(stack, TAG_ENERGY, 0));
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return maxExtract > 0;
    }

    @Override
    public boolean canReceive() {
        return maxReceive > 0;
    }
}
