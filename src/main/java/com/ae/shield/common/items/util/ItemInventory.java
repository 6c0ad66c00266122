/*
 * Inventory whose contents live in an ItemStack's NBT list under "Items". The constructor loads
 * the saved entries into slots. Each func_70296_d call writes every slot back to the stack, so
 * changes persist only after that call.
 */
package com.ae.shield.common.items.util;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class ItemInventory extends Inventory {
    private final String TAG_ITEMS = "Items";
    private final ItemStack stack;
    private final int size;

    public ItemInventory(ItemStack stackIn, int sizeIn) {
        super(sizeIn);
        size = sizeIn;
        stack = stackIn;
        readItems();
    }


    private void readItems() {
        ListNBT listnbt = ItemNBTHelper.getList(stack, TAG_ITEMS, Constants.NBT.TAG_COMPOUND, new ListNBT());

        for (int i = 0; i < listnbt.size(); ++i) {
            // Each entry goes into the slot with the same index as its position in the list, which
            // relies on the writer storing one entry per slot in order.
            this.func_70299_a(i, ItemStack.func_199557_a(listnbt.func_150305_b(i)));
        }

    }

    @Override
    public boolean func_70300_a(@Nonnull PlayerEntity playerIn) {
        // The inventory stays usable only while the backing stack is not empty.
        return !stack.func_190926_b();
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        ListNBT nbtTagList = new ListNBT();
        for (int i = 0; i < size; i++) {
            // Empty slots are written too, so list index always matches slot index and readItems
            // restores items to their original positions.
            nbtTagList.add(this.func_70301_a(i).func_77955_b(new CompoundNBT()));
        }
        ItemNBTHelper.setList(stack, TAG_ITEMS, nbtTagList);
    }

}
