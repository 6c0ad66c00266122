package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.inventory.container.CraftingResultSlot (Minecraft 1.16 / Forge, SRG names): taking the result uses one item of each grid stack; a stack's container item (Forge's hasContainerItem/getContainerItem) takes its place, or goes to the player while the slot still holds items. */
public class CraftingResultSlot extends Slot {
    private final IInventory grid;

    public CraftingResultSlot(PlayerEntity player, IInventory grid, IInventory result, int index, int x, int y) {
        super(result, index, x, y);
        this.grid = grid;
    }

    @Override public boolean func_75214_a(ItemStack stack) { return false; }

    /** onTake */
    @Override public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack in = grid.func_70301_a(i);
            if (in.func_190926_b()) continue;
            ItemStack left = in.func_77973_b().hasContainerItem(in) ? in.func_77973_b().getContainerItem(in) : ItemStack.field_190927_a;
            grid.func_70298_a(i, 1);
            if (left.func_190926_b()) continue;
            if (grid.func_70301_a(i).func_190926_b()) grid.func_70299_a(i, left);
            else player.func_191521_c(left);
        }
        return super.func_190901_a(player, stack);
    }
}
