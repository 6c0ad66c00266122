/*
 * Keeps its stacks in one list whose size setSize and deserializeNBT reset, emptying every slot.
 * Changes made through setStackInSlot, insertItem and extractItem call the onContentsChanged hook,
 * and deserializeNBT ends with onLoad.
 */
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** Stand-in for the host's net.minecraftforge.items.ItemStackHandler (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemStackHandler implements IItemHandlerModifiable, net.minecraftforge.common.util.INBTSerializable<CompoundNBT> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() { this(1); }

    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }

    public void setSize(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    @Override public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override public int getSlots() { return stacks.size(); }

    @Override public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!isItemValid(slot, stack)) return stack;
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        int n = ItemHandlerHelper.insertable(existing, stack, getStackLimit(slot, stack));
        if (n <= 0) return stack;
        boolean reachedLimit = n < stack.func_190916_E();
        if (!simulate) { // as Forge: the caller's own stack goes into an empty slot, a merge grows the slot's stack in place
            if (!existing.func_190926_b()) existing.func_190917_f(n);
            else stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, n) : stack);
            onContentsChanged(slot);
        }
        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - n) : ItemStack.field_190927_a;
    }

    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount <= 0) return ItemStack.field_190927_a;
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        if (existing.func_190926_b()) return ItemStack.field_190927_a;
        int n = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
        if (simulate) return ItemHandlerHelper.copyStackWithSize(existing, n);
        if (n >= existing.func_190916_E()) {
            stacks.set(slot, ItemStack.field_190927_a);
            onContentsChanged(slot);
            return existing;
        }
        stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - n));
        onContentsChanged(slot);
        return ItemHandlerHelper.copyStackWithSize(existing, n);
    }

    @Override public int getSlotLimit(int slot) { return 64; }

    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.func_77976_d()); }

    @Override public boolean isItemValid(int slot, ItemStack stack) { return true; }

    /** {Items: [{Slot, ...stack}], Size} */
    public CompoundNBT serializeNBT() {
        ListNBT list = new ListNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            CompoundNBT item = new CompoundNBT();
            item.func_74768_a("Slot", i);
            stacks.get(i).func_77955_b(item);
            list.add(item);
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", list);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(CompoundNBT nbt) {
        setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size());
        ListNBT list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT item = list.func_150305_b(i);
            int slot = item.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, ItemStack.func_199557_a(item));
        }
        onLoad();
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size()) throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
    }

    protected void onLoad() {}

    protected void onContentsChanged(int slot) {}
}
