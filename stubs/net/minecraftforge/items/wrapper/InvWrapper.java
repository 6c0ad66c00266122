/*
 * Forwards each call to the wrapped IInventory. Inserts and extracts mark it dirty, but
 * setStackInSlot does not.
 */
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/** Stand-in for the host's net.minecraftforge.items.wrapper.InvWrapper (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class InvWrapper implements net.minecraftforge.items.IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }

    public IInventory getInv() { return inv; }

    @Override public int getSlots() { return inv.func_70302_i_(); }

    @Override public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!inv.func_94041_b(slot, stack)) return stack;
        ItemStack existing = inv.func_70301_a(slot);
        int n = ItemHandlerHelper.insertable(existing, stack, Math.min(stack.func_77976_d(), getSlotLimit(slot)));
        if (n <= 0) return stack;
        // The slot always receives a new copy sized to the merged count, so the caller's own stack
        // object is never placed in the inventory.
        if (!simulate) {
            inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, existing.func_190926_b() ? n : existing.func_190916_E() + n));
            inv.func_70296_d();
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - n);
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = inv.func_70301_a(slot);
        if (amount <= 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        int n = Math.min(amount, existing.func_190916_E());
        if (simulate) return ItemHandlerHelper.copyStackWithSize(existing, n);
        ItemStack taken = inv.func_70298_a(slot, n);
        inv.func_70296_d();
        return taken;
    }

    @Override public int getSlotLimit(int slot) { return inv.func_70297_j_(); }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return inv.func_94041_b(slot, stack); }

    @Override public void setStackInSlot(int slot, ItemStack stack) { inv.func_70299_a(slot, stack); }
}
