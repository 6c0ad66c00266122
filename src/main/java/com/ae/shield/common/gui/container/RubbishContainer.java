/*
 * Opens a nine-slot filter grid for a RubbishShield item stack above the player's inventory.
 * Clicking a filter slot puts a one-item copy of the held stack there without taking anything from
 * the player, func_82846_b moves nothing, and func_75145_c keeps the container valid for any
 * player.
 */
package com.ae.shield.common.gui.container;

import com.ae.shield.common.gui.ShieldSlots;
import com.ae.shield.common.items.shieldFittings.makers.RubbishShield;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

public class RubbishContainer extends Container {

    /**
     * The RubbishShield stack being edited, passed in directly or read from the opening buffer.
     */
    private final ItemStack caller;

    @SuppressWarnings("unused")
    public RubbishContainer(int id, PlayerInventory inventory, PacketBuffer buffer) {
        this(id, inventory, buffer.func_150791_c());
    }

    public RubbishContainer(int id, PlayerInventory inventory, ItemStack stack) {
        super(ContainerList.RUBBISH_CONTAINER.get(), id);

        caller = stack;
        IInventory callerInv;
        // Only when field_72995_K is false do the filter slots use
        // RubbishShield.getInventory(caller); otherwise they sit on a new empty 9-slot Inventory.
        if (!inventory.field_70458_d.field_70170_p.field_72995_K) {
            callerInv = RubbishShield.getInventory(caller);
        } else {
            callerInv = new Inventory(9);
        }
        //人物背包
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Main inventory rows land at y 44, 62 and 80; row 0 gives 126 - 4 * 18 - 10 = 44.
                func_75146_a(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 126 - (4 - row) * 18 - 10));
            }
        }
        //人物快捷栏
        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(inventory, col, 8 + col * 18, 102));
        }

        for (int i = 0; i < 9; i++) {
            func_75146_a(new ShieldSlots.FilterSlot(callerInv, i, 8 + 18 * i, 15));
        }
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int slotIn) {
        return ItemStack.field_190927_a;
    }

    @Nonnull
    @Override
    public ItemStack func_184996_a(int slot, int dragType, ClickType clickTypeIn, PlayerEntity player) {
        // Negative indices and slots other than filter slots get the default click handling.
        Slot slot1 = slot < 0 ? null : this.func_75139_a(slot);
        if (!(slot1 instanceof ShieldSlots.FilterSlot)) {
            return super.func_184996_a(slot, dragType, clickTypeIn, player);
        }

        ItemStack pickStack = player.field_71071_by.func_70445_o();

        // Example: holding 32 of an item, the filter slot receives a copy of count 1 and the held
        // 32 stay as they were; the slot's previous stack is returned, not given to the player.
        ItemStack copyStack = pickStack.func_77946_l();
        copyStack.func_190920_e(1);
        ItemStack slotStack = slot1.func_75211_c();
        slot1.func_75215_d(copyStack);

        return slotStack;
    }

    @Override
    public boolean func_75145_c(@Nonnull PlayerEntity playerIn) {
        return true;
    }
}
