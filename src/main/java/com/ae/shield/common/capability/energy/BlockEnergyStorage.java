/*
 * A fixed-capacity integer energy buffer. receiveEnergy and extractEnergy clamp each request to
 * the room left or the stored amount, and call the onContentsChanged hook only on a real, non-zero
 * change; setEnergy bypasses the hook.
 */
package com.ae.shield.common.capability.energy;

import net.minecraftforge.energy.IEnergyStorage;

/**
 * The machines' energy buffer; setEnergy restores the saved amount. A received or extracted amount
 * is reported to onContentsChanged, so the machine can mark itself changed.
 */
public class BlockEnergyStorage implements IEnergyStorage {
    private final int capacity;
    private int energy;

    public BlockEnergyStorage(int capacity) {
        this.capacity = capacity;
    }

    public void setEnergy(int energy) {
        // Clamps into 0..capacity: with capacity 10000, setEnergy(12000) stores 10000 and
        // setEnergy(-5) stores 0.
        this.energy = Math.max(0, Math.min(capacity, energy));
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // The room left caps the amount: with capacity 10000 and 9500 stored, a request of 1000
        // gives 500, and a negative request gives 0.
        int received = Math.max(0, Math.min(capacity - energy, maxReceive));
        if (!simulate && received > 0) {
            energy += received;
            onContentsChanged();
        }
        return received;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        // The stored amount caps the result: with 300 stored, a request of 1000 gives 300 and
        // leaves 0.
        int extracted = Math.max(0, Math.min(energy, maxExtract));
        if (!simulate && extracted > 0) {
            energy -= extracted;
            onContentsChanged();
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return true;
    }

    @Override
    public boolean canReceive() {
        return true;
    }

    /**
     * An empty hook for subclasses; it is not reached for simulated or zero-sized transfers.
     */
    protected void onContentsChanged() {
    }
}
