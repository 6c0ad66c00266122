package net.minecraft.inventory;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.inventory.InventoryHelper (Minecraft 1.16 / Forge, SRG names): drops become ItemEntity entities in the world. */
public class InventoryHelper {
    /** One item entity with a copy of the stack at the block's centre (nothing for an empty stack); the given stack is emptied. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        if (stack.func_190926_b()) return;
        ItemEntity e = new ItemEntity(world, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l());
        e.func_174869_p();
        stack.func_190920_e(0);
        world.func_217376_c(e);
    }
}
