/*
 * An item in the AE_SHIELD group whose getInventory wraps the given stack in a new four-slot
 * ItemInventory on each call, with nothing cached.
 */
package com.ae.shield.common.items;

import com.ae.shield.AEShieldMod;
import com.ae.shield.common.items.util.ItemInventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class NanoTool extends Item {

    public NanoTool() {
        super(new Item.Properties().func_200916_a(AEShieldMod.AE_SHIELD));
    }

    public IInventory getInventory(ItemStack stack){
        return new ItemInventory(stack,4);
    }
}
