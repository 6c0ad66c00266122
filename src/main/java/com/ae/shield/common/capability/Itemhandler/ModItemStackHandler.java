package com.ae.shield.common.capability.Itemhandler;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The fittings of a storage item, kept in the carrying stack's "Inventory" tag so they stay with
 * the stack and its copies.
 */
public class ModItemStackHandler extends ItemStackHandler {
    private static final String TAG_INVENTORY = "Inventory";
    private final ItemStack stack;

    public ModItemStackHandler(int slots, ItemStack stack) {
        super(slots);
        this.stack = stack;
        CompoundNBT tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b(TAG_INVENTORY)) {
            deserializeNBT(tag.func_74775_l(TAG_INVENTORY));
        }
    }

    public NonNullList<ItemStack> getInv() {
        return stacks;
    }

    @Override
    protected void onContentsChanged(int slot) {
        stack.func_196082_o().func_218657_a(TAG_INVENTORY, serializeNBT());
    }
}
