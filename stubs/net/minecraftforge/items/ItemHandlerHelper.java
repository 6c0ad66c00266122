package net.minecraftforge.items;

import java.util.Objects;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.wrapper.InvWrapper;

/** Stand-in for the host's net.minecraftforge.items.ItemHandlerHelper (Minecraft 1.16 / Forge, SRG names): stack helpers the stand-in uses. */
public class ItemHandlerHelper {
    /** same item and same NBT (counts ignored); empty stacks never stack */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b()) return false;
        return Objects.equals(a.func_77978_p(), b.func_77978_p());
    }

    /** How many of the stack go onto the slot's existing stack under the limit: 0 when they don't stack. */
    public static int insertable(ItemStack existing, ItemStack stack, int limit) {
        if (!existing.func_190926_b()) {
            if (!canItemStacksStack(stack, existing)) return 0;
            limit -= existing.func_190916_E();
        }
        return Math.max(0, Math.min(limit, stack.func_190916_E()));
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size <= 0 || stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    /** same item, NBT and count (both empty counts as equal) */
    public static boolean stacksEqual(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() == b.func_190926_b();
        return a.func_190916_E() == b.func_190916_E() && canItemStacksStack(a, b);
    }

    /** Puts the stack into a player inventory's 36 main slots (matching stacks first); returns the remainder. */
    public static ItemStack giveToMainInventory(IInventory inv, ItemStack stack, boolean simulate) {
        InvWrapper w = new InvWrapper(inv);
        stack = stack.func_77946_l();
        int size = Math.min(36, inv.func_70302_i_());
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++)
            for (int i = 0; i < size && !stack.func_190926_b(); i++) {
                ItemStack in = w.getStackInSlot(i);
                if (pass == 0 ? canItemStacksStack(in, stack) : in.func_190926_b()) stack = w.insertItem(i, stack, simulate);
            }
        return stack;
    }
}
