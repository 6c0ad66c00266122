/*
 * Crafting tool that survives recipes. Its container item is a copy carrying one more point of
 * damage, or an empty stack once that damage breaks the copy. Max damage defaults to 300.
 */
package com.ae.shield.common.items.util;

import com.ae.shield.AEShieldMod;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ToolItem extends Item {

    public ToolItem(){
        this(300);
    }
    public ToolItem(int maxDamage){
        super(new Item.Properties().func_200918_c(maxDamage).func_200916_a(AEShieldMod.AE_SHIELD));
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        ItemStack copy = itemStack.func_77946_l();
        // The copy is damaged, not the input stack, so the stack given in stays unchanged.
        if (copy.func_96631_a(1,field_77697_d,null))return ItemStack.field_190927_a;
        return copy;
    }
}
