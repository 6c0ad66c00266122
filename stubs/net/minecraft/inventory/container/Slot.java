package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.inventory.container.Slot (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Slot {
    private final int field_75225_a;
    /** inventory */
    public final IInventory field_75224_c;
    /** slotNumber: index in the container, set by addSlot */
    public int field_75222_d;
    /** xPos, yPos */
    public final int field_75223_e;
    public final int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.field_75225_a = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public int getSlotIndex() { return field_75225_a; }

    /** onSlotChange: counts what was crafted between the old and new stack. */
    public void func_75220_a(ItemStack oldStack, ItemStack newStack) {
        int n = newStack.func_190916_E() - oldStack.func_190916_E();
        if (n > 0) func_75210_a(newStack, n);
    }

    /** onCrafting(stack, amount) */
    protected void func_75210_a(ItemStack stack, int amount) {}

    /** onTake */
    public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        func_75218_e();
        return stack;
    }

    /** isItemValid */
    public boolean func_75214_a(ItemStack stack) { return true; }

    /** getStack */
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }

    /** getHasStack */
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }

    /** putStack */
    public void func_75215_d(ItemStack stack) {
        field_75224_c.func_70299_a(field_75225_a, stack);
        func_75218_e();
    }

    /** onSlotChanged */
    public void func_75218_e() { field_75224_c.func_70296_d(); }

    /** getSlotStackLimit */
    public int func_75219_a() { return field_75224_c.func_70297_j_(); }

    /** getItemStackLimit */
    public int func_178170_b(ItemStack stack) { return Math.min(func_75219_a(), stack.func_77976_d()); }

    /** decrStackSize */
    public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(field_75225_a, amount); }

    /** canTakeStack */
    public boolean func_82869_a(PlayerEntity player) { return true; }
}
