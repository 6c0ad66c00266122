package net.minecraft.inventory;

import java.util.Arrays;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.inventory.Inventory (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Inventory implements IInventory {
    private final ItemStack[] stacks;

    public Inventory(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override public int func_70302_i_() { return stacks.length; }

    @Override public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
    }

    @Override public void func_70299_a(int index, ItemStack stack) {
        ItemStack s = stack == null ? ItemStack.field_190927_a : stack;
        stacks[index] = s;
        if (!s.func_190926_b() && s.func_190916_E() > func_70297_j_()) s.func_190920_e(func_70297_j_());
        func_70296_d();
    }

    /**
     * Does nothing here; the game's markDirty notifies the inventory's registered listeners.
     */
    @Override public void func_70296_d() {}

    @Override public boolean func_70300_a(PlayerEntity player) { return true; }
}
