/*
 * Builds one ItemEnergyStorage over the stack with the given capacity and limits when the provider
 * is created. It hands that same instance out for CapabilityEnergy.ENERGY from any side, and an
 * empty LazyOptional for anything else. Because that storage keeps its energy in the stack's tag,
 * nothing needs saving here.
 */
package com.ae.shield.common.capability.energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Attached to energy items: hands out an ItemEnergyStorage over the stack for ENERGY.
 */
public class ProEnergyStorage implements ICapabilityProvider {
    private final LazyOptional<IEnergyStorage> energy;

    public ProEnergyStorage(ItemStack stack, int capacity, int maxExtract, int maxReceive) {
        ItemEnergyStorage storage = new ItemEnergyStorage(stack, capacity, maxExtract, maxReceive);
        this.energy = LazyOptional.of(() -> storage);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        return cap == CapabilityEnergy.ENERGY ? energy.cast() : LazyOptional.empty();
    }
}
