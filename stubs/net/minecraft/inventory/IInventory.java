package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.inventory.IInventory (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IInventory {
    /** getSizeInventory */
    int func_70302_i_();
    /** getStackInSlot */
    ItemStack func_70301_a(int index);
    /** setInventorySlotContents */
    void func_70299_a(int index, ItemStack stack);

    /** decrStackSize: takes up to count items out of the slot. */
    default ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = stack.func_77946_l();
        taken.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(taken.func_190916_E());
        if (stack.func_190926_b()) func_70299_a(index, ItemStack.field_190927_a);
        func_70296_d();
        return taken;
    }

    /** getInventoryStackLimit */
    default int func_70297_j_() { return 64; }
    /** markDirty */
    default void func_70296_d() {}
    /** isUsableByPlayer */
    default boolean func_70300_a(PlayerEntity player) { return true; }
    /** isItemValidForSlot */
    default boolean func_94041_b(int index, ItemStack stack) { return true; }
}
