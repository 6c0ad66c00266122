package net.minecraftforge.energy;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for Forge's CapabilityEnergy: the energy capability, ready at class load. */
public class CapabilityEnergy {
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>(IEnergyStorage.class.getName());
}
