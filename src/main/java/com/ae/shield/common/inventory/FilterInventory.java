/*
 * Keeps a fixed-size inventory in sync with a list stored under the "Filter" tag of an item stack.
 * The constructor loads the slots from that list, and each change writes every slot back to it.
 * isValid answers whether an item type appears in any slot.
 */
package com.ae.shield.common.inventory;

import com.ae.shield.common.items.util.ItemNBTHelper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.Constants;

public class FilterInventory extends Inventory {
    private static final String TAG_FILTER = "Filter";
    /**
     * Backing stack whose tag receives the list. It also decides whether the inventory stays
     * usable.
     */
    private final ItemStack stack;

    public FilterInventory(ItemStack stack, int size) {
        super(size);

        this.stack = stack;
        // Reads the stored list of compound tags. Positions past the end of the list
        // load as empty stacks.
        ListNBT list = ItemNBTHelper.getList(stack, TAG_FILTER, Constants.NBT.TAG_COMPOUND, new ListNBT());
        for(int i = 0; i < size; i++){
            this.func_70299_a(i, ItemStack.func_199557_a(list.func_150305_b(i)));
        }
    }

    @Override
    public boolean func_70300_a(@Nonnull PlayerEntity player) {
        // Usable only while the backing stack is not empty.
        return !this.stack.func_190926_b();
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        // Rebuilds the list from scratch on each change, including empty slots, so the stored list
        // length always equals the inventory size.
        ListNBT list = new ListNBT();
        for (int i = 0; i < this.func_70302_i_(); i++){
            list.add(this.func_70301_a(i).func_77955_b(new CompoundNBT()));
        }

        ItemNBTHelper.setList(stack, TAG_FILTER, list);
    }

    /**
     * The parameter shadows the field, so this compares the given stack with the slots only. It
     * matches by item alone, ignoring count and tags.
     */
    public boolean isValid(ItemStack stack) {
        for(int i = 0; i < this.func_70302_i_(); ++i){
            ItemStack stackInSlot = this.func_70301_a(i);
            if (stack.func_77973_b().equals(stackInSlot.func_77973_b())){
                return true;
            }
        }

        return false;
    }
}
