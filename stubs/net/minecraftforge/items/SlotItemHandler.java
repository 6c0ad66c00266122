/*
 * Reads, writes and limits go straight to the wrapped handler at one slot index, and the empty
 * Inventory passed to Slot is never used for contents.
 */
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraftforge.items.SlotItemHandler (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class SlotItemHandler extends Slot {
    private static final IInventory EMPTY_INV = new Inventory(0);
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(EMPTY_INV, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    @Override public boolean func_75214_a(ItemStack stack) { return !stack.func_190926_b() && itemHandler.isItemValid(index, stack); }

    @Override public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }

    /**
     * When the handler is not IItemHandlerModifiable, this stub empties the slot and inserts the
     * new stack, whereas Forge casts to IItemHandlerModifiable and fails for such a handler.
     */
    @Override public void func_75215_d(ItemStack stack) {
        if (itemHandler instanceof IItemHandlerModifiable) {
            ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        } else {
            itemHandler.extractItem(index, Integer.MAX_VALUE, false);
            itemHandler.insertItem(index, stack, false);
        }
        func_75218_e();
    }

    /** onSlotChanged: a stack changed in place is reported to the handler */
    @Override public void func_75218_e() {
        if (itemHandler instanceof ItemStackHandler) ((ItemStackHandler) itemHandler).onContentsChanged(index);
    }

    @Override public void func_75220_a(ItemStack oldStack, ItemStack newStack) {}

    @Override public int func_75219_a() { return itemHandler.getSlotLimit(index); }

    @Override public int func_178170_b(ItemStack stack) { return Math.min(itemHandler.getSlotLimit(index), stack.func_77976_d()); }

    @Override public boolean func_82869_a(PlayerEntity player) { return !itemHandler.extractItem(index, 1, true).func_190926_b(); }

    @Override public ItemStack func_75209_a(int amount) { return itemHandler.extractItem(index, amount, false); }
}
