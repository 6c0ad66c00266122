package net.minecraftforge.energy;

/** Stand-in for the host's net.minecraftforge.energy.IEnergyStorage (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IEnergyStorage {
    /** Adds up to maxReceive; returns what was (or, simulated, would be) accepted. */
    int receiveEnergy(int maxReceive, boolean simulate);
    /** Removes up to maxExtract; returns what was (or, simulated, would be) taken. */
    int extractEnergy(int maxExtract, boolean simulate);
    int getEnergyStored();
    int getMaxEnergyStored();
    boolean canExtract();
    boolean canReceive();
}
