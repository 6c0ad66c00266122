/*
 * Container for the nano robot programmer whose slot layout depends on the item in its first
 * machine slot. loadSlot builds 36 player slots, the tool slot, then four slots that belong to a
 * NanoTool's own inventory when one sits in the tool slot and to the tile's slots 1-4 otherwise.
 * Any change to the tool slot clears and reruns loadSlot, so the four slots switch along with the
 * item. func_82846_b moves stacks between the player slots and those five, and the getters expose
 * energy, the tile inventory and its position.
 */
package com.ae.shield.common.gui.container;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.NanoRobotProgrammerTile;
import com.ae.shield.common.items.EffectStorageItem;
import com.ae.shield.common.items.NanoTool;
import com.ae.shield.common.items.shieldFittings.makers.NanoRobot;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class NanoRobotProgrammerContainer extends Container {
    private final IWorldPosCallable callable;
    private final NanoRobotProgrammerTile blockTile;
    /**
     * Kept as a field because loadSlot is rerun later from the tool slot's change hook, which has
     * no other way to reach the player inventory.
     */
    private final PlayerInventory playerInv;


    /**
     * pos must hold a NanoRobotProgrammerTile; the cast and loadSlot both depend on it.
     */
    public NanoRobotProgrammerContainer(int id, @Nonnull PlayerInventory playerInventory, BlockPos pos) {
        super(ContainerList.NANO_ROBOT_PROGRAMMER_CONTAINER.get(), id);
        World world = playerInventory.field_70458_d.field_70170_p;
        this.callable = IWorldPosCallable.func_221488_a(world, pos);
        this.blockTile = (NanoRobotProgrammerTile) world.func_175625_s(pos);
        playerInv = playerInventory;
        loadSlot();
    }

    public NanoRobotProgrammerContainer(int id, PlayerInventory playerInventory, PacketBuffer buffer) {
        this(id, playerInventory, buffer.func_179259_c());
    }

    /**
     * Indices follow add order: 0-26 main inventory, 27-35 hotbar, 36 the tool slot and 37-40 the
     * four switching slots.
     */
    private void loadSlot() {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 125 + row * 18));
            }
        }

        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 183));
        }

        func_75146_a(new SlotItemHandler(blockTile.getInventory(), 0, 80, 91) {
            @Override
            public void func_75218_e() {
                // Placing or taking a stack (a click or a shift-click) clears every slot and
                // rebuilds the whole layout, so the four slots after it follow what slot 0 holds.
                field_75151_b.clear();
                loadSlot();
            }

            @Override
            public boolean func_75214_a(@Nonnull ItemStack stack) {
                return stack.func_77973_b() instanceof NanoTool || stack.func_77973_b() instanceof NanoRobot;
            }
        });

        // Read after the tool slot is added; isNanoToolIn tests this same stack.
        ItemStack stack = blockTile.getInventory().getStackInSlot(0);

        // With a NanoTool present the four slots edit indices 0-3 of the tool's own inventory and
        // take ShieldMakerBase items; otherwise they sit on tile slots 1-4 and take
        // EffectStorageItem items.
        if (isNanoToolIn()) {
            IInventory inventory = ((NanoTool) stack.func_77973_b()).getInventory(stack);
            func_75146_a(new MakerSlot(inventory, 0,  26, 43));
            func_75146_a(new MakerSlot(inventory, 1, 59, 15));
            func_75146_a(new MakerSlot(inventory, 2, 101, 15));
            func_75146_a(new MakerSlot(inventory, 3, 134, 43));
        } else {
            IItemHandler handler = blockTile.getInventory();
            func_75146_a(new EffectSlot(handler, 1, 26, 43));
            func_75146_a(new EffectSlot(handler, 2, 59, 15));
            func_75146_a(new EffectSlot(handler, 3, 101, 15));
            func_75146_a(new EffectSlot(handler, 4, 134, 43));
        }
    }

    /**
     * Accepts only EffectStorageItem stacks; used for tile slots 1-4 while no NanoTool is in the
     * tool slot.
     */
    static private class EffectSlot extends SlotItemHandler {
        public EffectSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(@Nonnull ItemStack stack) {
            return stack.func_77973_b() instanceof EffectStorageItem;
        }
    }

    /**
     * A plain Slot over the NanoTool's IInventory that accepts only ShieldMakerBase stacks.
     */
    static private class MakerSlot extends Slot {
        public MakerSlot(IInventory inventory, int index, int xPosition, int yPosition) {
            super(inventory, index, xPosition, yPosition);
        }

        @Override
        public boolean func_75214_a(@Nonnull ItemStack stack) {
            return stack.func_77973_b() instanceof ShieldMakerBase;
        }
    }

    @Nonnull
    @Override
    public ItemStack func_82846_b(@Nonnull PlayerEntity playerIn, int slotIn) {
        Slot slot = this.field_75151_b.get(slotIn);
        if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
        ItemStack itemStack = slot.func_75211_c();
        ItemStack stack = itemStack.func_77946_l();

        int invStart = 0;
        int invEnd = invStart + 27;
        int shortEnd = invEnd + 9;
        // guiEnd is 41, so stacks from the player slots try the tool slot 36 first and then 37-40,
        // landing where a slot's filter accepts them; stacks from 36-40 go to the hotbar first,
        // then the main inventory.
        int guiEnd = shortEnd + 5;
        if (slotIn < shortEnd) {
            if (!func_75135_a(itemStack, shortEnd, guiEnd, false)) return ItemStack.field_190927_a;
        } else if (!func_75135_a(itemStack, invEnd, shortEnd, false) && !func_75135_a(itemStack, invStart, invEnd, false)) {
            return ItemStack.field_190927_a;
        }

        if (itemStack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
        else slot.func_75218_e();

        // An unchanged count means nothing moved, so an empty stack is returned.
        if (itemStack.func_190916_E() == stack.func_190916_E()) return ItemStack.field_190927_a;

        slot.func_190901_a(playerIn, itemStack);

        return stack;
    }

    @Override
    public boolean func_75145_c(@Nonnull PlayerEntity playerIn) {
        return func_216963_a(callable, playerIn, BlockList.NANO_ROBOT_PROGRAMMER.get());
    }

    /**
     * Ratio of stored to maximum energy, e.g. 3000 of 12000 gives 0.25; a zero on either side
     * gives 0 and avoids dividing by zero.
     */
    public float getEnergyScaled() {
        int i = blockTile.getEnergy().getMaxEnergyStored(), j = blockTile.getEnergy().getEnergyStored();
        return (i != 0 && j != 0) ? (float) j / i : 0;
    }

    public int getEnergy() {
        return blockTile.getEnergy().getEnergyStored();
    }

    public IItemHandler getInv() {
        return blockTile.getInventory();
    }

    /**
     * True only for a NanoTool in tile slot 0; loadSlot uses it to choose which four slots to
     * build.
     */
    public boolean isNanoToolIn() {
        return blockTile.getInventory().getStackInSlot(0).func_77973_b() instanceof NanoTool;
    }

    public BlockPos getPos() {
        return blockTile.func_174877_v();
    }
}
