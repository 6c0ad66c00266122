package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraftforge.items.IItemHandler (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    /** Returns what did not fit (empty when all of it went in); simulate changes nothing. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
    /** Returns what was (or would be) taken out, at most amount. */
    ItemStack extractItem(int slot, int amount, boolean simulate);
    int getSlotLimit(int slot);
    boolean isItemValid(int slot, ItemStack stack);
}
