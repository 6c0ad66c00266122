/*
 * Gives a storage stack one ModItemStackHandler, built from the stack's "Inventory" tag when
 * present, and exposes it only as the item handler capability, from any side including null.
 * serializeNBT and deserializeNBT pass straight through to that same handler, so capability saving
 * and the handler's own tag writes act on one set of slots.
 */
package com.ae.shield.common.capability.Itemhandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Attached to storage items: hands out a ModItemStackHandler tied to the stack. Its state is saved
 * with the stack's capabilities, so fittings changed in place (intensity, layers) reach copies.
 */
public class ProItemStackHandler implements ICapabilityProvider, INBTSerializable<CompoundNBT> {
    private final ModItemStackHandler inventory;
    /**
     * Wraps the single inventory, so every getCapability call yields the same object, and changes
     * made through one caller are seen by the next.
     */
    private final LazyOptional<IItemHandler> handler;

    public ProItemStackHandler(int slots, ItemStack stack) {
        this.inventory = new ModItemStackHandler(slots, stack);
        this.handler = LazyOptional.of(() -> inventory);
    }

    @Override
    public CompoundNBT serializeNBT() {
        return inventory.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        inventory.deserializeNBT(nbt);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored; any other capability, energy included, gets an empty
        // LazyOptional.
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler.cast() : LazyOptional.empty();
    }
}
