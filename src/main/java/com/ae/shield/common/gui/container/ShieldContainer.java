/*
 * Builds the container for a shield item stack: 36 player slots followed by shield slots that are
 * backed by the stack's item-handler capability. Shift-clicking moves maker items from the
 * player's slots into the shield slots. Anything shift-clicked out of a shield slot goes to the
 * hotbar first, then to the main inventory. The container stays valid only while the player holds
 * this exact stack instance in either hand.
 */
package com.ae.shield.common.gui.container;

import com.ae.shield.api.IShield;
import com.ae.shield.common.items.ItemIntegratedShield;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ShieldContainer extends Container {
    /**
     * The held stack. It is compared by reference in func_75145_c, so an equal copy of it does not
     * count.
     */
    private final ItemStack shield;
    /**
     * Handler from the stack's capability. Its slot count always sets the shift-click range, even
     * on the client, where the visible slots use a local handler.
     */
    private final IItemHandler cap;

    public ShieldContainer(int id, PlayerInventory playerInventory, ItemStack shieldIn) {
        super(ContainerList.SHIELD_CONTAINER.get(), id);
        this.shield = shieldIn;

        LazyOptional<IItemHandler> lazyOptional = shieldIn.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
        // Throws RuntimeException if the stack offers no item-handler capability, so only stacks
        // that carry one can open this container.
        this.cap = lazyOptional.orElseThrow(RuntimeException::new);

        this.loadSlot(playerInventory);
    }

    public ShieldContainer(int id, PlayerInventory inventory, PacketBuffer buffer){
        this(id, inventory, buffer.func_150791_c());
    }

    private void loadSlot(PlayerInventory inventory){
        IItemHandler cap = this.cap;
        // on the client the shield slots are backed by a local handler of the shield's size
        if (inventory.field_70458_d.field_70170_p.field_72995_K){
            // Throws ClassCastException if the stack's item is not an ItemIntegratedShield.
            ItemIntegratedShield item = (ItemIntegratedShield)this.shield.func_77973_b();
            cap = new ItemStackHandler(item.getSlots());
        }

        // Container indices 0–26 map to player inventory indices 9–35. Row y is 174 - 18 * (4 -
        // row) - 10, which gives 92, 110 and 128.
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 9; ++column) {
                this.func_75146_a(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 174 - 18 * (4 - row) - 10));
            }
        }

        // Container indices 27–35 are the hotbar, player inventory 0–8.
        for(int col = 0; col < 9; ++col) {
            this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 150));
        }

        // Shield slots take container indices 36 onward in three rows at x 33, 80 and 127. The
        // middle row runs right to left, so handler slot 3 sits at x 127 and slot 5 at x 33.
        for(int  i= 0; i < 3; ++i){
            this.func_75146_a(new ShieldSlot(cap, i, 33 + 47 * i, 17));
        }
        for(int i = 3; i < 6; ++i){
            this.func_75146_a(new ShieldSlot(cap, i, 127 - 47 * (i - 3), 39));
        }
        for (int i = 6; i < 9; ++i){
            this.func_75146_a(new ShieldSlot(cap, i, 33 + 47 * (i - 6), 61));
        }
    }

    private static class ShieldSlot extends SlotItemHandler {
        public ShieldSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(@Nonnull ItemStack stack) {
            // Only items implementing IShield may be placed here.
            return stack.func_77973_b() instanceof IShield;
        }
    }

    @Nonnull
    @Override
    public ItemStack func_82846_b(@Nonnull PlayerEntity playerIn, int slotIn) {
        Slot slot = this.field_75151_b.get(slotIn);
        if (slot != null && slot.func_75216_d()){
            ItemStack itemStack = slot.func_75211_c();
            ItemStack stack = itemStack.func_77946_l();
            int invStart = 0;
            int invEnd = invStart + 27;
            int shortEnd = invEnd + 9;
            // With a nine-slot handler, guiEnd is 36 + 9 = 45.
            int guiEnd = shortEnd + cap.getSlots();

            // From a player slot, only ShieldMakerBase items are moved into the shield range. Any
            // other item is refused and the click returns empty.
            if (slotIn < shortEnd){
                if (itemStack.func_77973_b() instanceof ShieldMakerBase){
                    if (!this.func_75135_a(itemStack, shortEnd, guiEnd, false))
                        return ItemStack.field_190927_a;
                }else
                    return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(itemStack, invEnd, shortEnd, false)){
                if (!this.func_75135_a(itemStack, invStart, invEnd, false)){
                    return ItemStack.field_190927_a;
                }
            }

            if (itemStack.func_190926_b())
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();

            // An unchanged count means nothing moved, and returning empty ends the shift-click
            // loop.
            if (itemStack.func_190916_E() == stack.func_190916_E())
                return ItemStack.field_190927_a;

            slot.func_190901_a(playerIn, itemStack);
            // Returns the copy taken before the move, not the remaining stack.
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        ItemStack hand = playerIn.func_184586_b(Hand.MAIN_HAND);
        ItemStack off = playerIn.func_184586_b(Hand.OFF_HAND);

        return !hand.func_190926_b() && hand == this.shield || !off.func_190926_b() && off == this.shield;
    }
}
