package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for the host's net.minecraftforge.energy.CapabilityEnergy (Minecraft 1.16 / Forge, SRG names): the energy capability, ready at class load. */
public class CapabilityEnergy {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>(IEnergyStorage.class.getName());
    public static void register() {}
}
