/*
 * Lays out the player's 36 inventory slots, the assembly machine's input slots and one output
 * slot, moves stacks between those groups in func_82846_b, and gives the screen the machine's
 * tick, energy and tank values as fractions. The tile is fetched once from the world at the given
 * position and then shared by every slot and getter, so it must exist before loadSlot runs.
 */
package com.ae.shield.common.gui.container;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.AssemblyTile;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.SlotItemHandler;

public class AssemblyContainer extends Container {
    private final IWorldPosCallable callable;
    private final AssemblyTile blockTile;


    /**
     * The block at pos must hold an AssemblyTile: the cast fails on any other tile, and a missing
     * tile leaves blockTile null for loadSlot.
     */
    public AssemblyContainer(int id, PlayerInventory playerInventory,BlockPos pos) {
        super(ContainerList.ASSEMBLY_CONTAINER.get(), id);
        World world = playerInventory.field_70458_d.field_70170_p;
        this.callable = IWorldPosCallable.func_221488_a(world, pos);
        this.blockTile = (AssemblyTile) world.func_175625_s(pos);
        loadSlot(playerInventory);
    }
    public AssemblyContainer(int id, PlayerInventory playerInventory, PacketBuffer buffer) {
        this(id, playerInventory, buffer.func_179259_c());
    }

    @Nonnull
    @Override
    public ItemStack func_82846_b(@Nonnull PlayerEntity playerIn, int slotIn) {
        Slot slot = this.field_75151_b.get(slotIn);
        if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
        ItemStack itemStack = slot.func_75211_c();
        ItemStack stack = itemStack.func_77946_l();
        // The slot's change hook sees the stack before it moves (only the output slot acts on it).
        slot.func_75220_a(itemStack, stack);

        // Container indices follow loadSlot order: 0-26 main inventory, 27-35 hotbar, then the
        // machine inputs from 36; with the 13 inputs loadSlot adds, inEnd is 49, so the output
        // slot at index 49 lies outside every target range and nothing is pushed into it.
        int invStart = 0;
        int invEnd = invStart + 27;
        int shortEnd = invEnd + 9;
        int inEnd = shortEnd + blockTile.getInventory().getSlots();
        // Stacks from slots 0-35 go into the machine inputs; anything from 36 on, the output
        // included, fills the hotbar first and then the main inventory.
        if (slotIn < shortEnd) {
            if (!func_75135_a(itemStack, shortEnd, inEnd, false))
                return ItemStack.field_190927_a;
        } else if (!func_75135_a(itemStack, invEnd, shortEnd, false) && !func_75135_a(itemStack, invStart, invEnd, false)) {
            return ItemStack.field_190927_a;
        }

        if (itemStack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
        else slot.func_75218_e();

        // Example: 16 items are clicked and no target takes any, so both counts stay 16 and an
        // empty stack is returned to signal that nothing moved.
        if (itemStack.func_190916_E() == stack.func_190916_E()) return ItemStack.field_190927_a;

        slot.func_190901_a(playerIn, itemStack);

        return stack;
    }

    /**
     * The add order here fixes the index ranges func_82846_b relies on: 27 main slots, 9 hotbar
     * slots, machine slot 0 in the middle with slots 1-12 around it, then the output.
     */
    private void loadSlot(PlayerInventory playerInv) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Player index column + row * 9 + 9 skips hotbar indices 0-8; row 1, column 2
                // gives index 20 drawn at x 44, y 134.
                func_75146_a(new Slot(playerInv, column + row * 9 + 9, 8 + column * 18, 116 + row * 18));
            }
        }

        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(playerInv, col, 8 + col * 18, 174));
        }
        //物品栏0-12
        func_75146_a(new SlotItemHandler(blockTile.getInventory(), 0, 73, 51));
        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotItemHandler(blockTile.getInventory(), i + 1, 55 + 18 * i, 15));
        }
        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotItemHandler(blockTile.getInventory(), i + 4, 109, 33 + 18 * i));
        }
        // The bottom row counts x down and the left column counts y down, so slots 1-12 run
        // clockwise around slot 0: top, right, bottom, left.
        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotItemHandler(blockTile.getInventory(), i + 7, 91 - 18 * i, 87));
        }
        for (int i = 0; i < 3; i++) {
            func_75146_a(new SlotItemHandler(blockTile.getInventory(), i + 10, 37, 69 - 18 * i));
        }
        //输出0
        func_75146_a(new SlotItemHandler(blockTile.getOut(), 0, 138, 51) {
            @Override
            public boolean func_75214_a(@Nonnull ItemStack stack) {
                return false;
            }

            // Runs only when world.field_72995_K is false, passing the old stack and its full
            // count. A shift-click calls it before the move, taking by a click through onTake.
            @Override
            public void func_75220_a(@Nonnull ItemStack oldStackIn, @Nonnull ItemStack newStackIn) {
                PlayerEntity player = playerInv.field_70458_d;
                World world = player.field_70170_p;
                if (!world.field_72995_K) oldStackIn.func_77980_a(world, player, oldStackIn.func_190916_E());
            }

            @Nonnull
            @Override
            public ItemStack func_190901_a(@Nonnull PlayerEntity player, @Nonnull ItemStack stack) {
                func_75220_a(stack, stack);
                return super.func_190901_a(player, stack);
            }
        });
    }

    @Override
    public boolean func_75145_c(@Nonnull PlayerEntity playerIn) {
        return func_216963_a(callable, playerIn, BlockList.ASSEMBLY_BLOCK.get());
    }

    @OnlyIn(Dist.CLIENT)
    public float getProgressionScaled(){
        int i = blockTile.getLastTick(),j = blockTile.getTick();
        return  (i != 0 && j != 0) ? (float) j / i : 0;
    }

    public boolean isWorking(){
        return blockTile.getTick() > 0;
    }

    public IFluidHandler getTank(){
        return blockTile.getTank();
    }


    /**
     * Same guarded ratio over stored and maximum energy: 2500 of 10000 gives 0.25.
     */
    @OnlyIn(Dist.CLIENT)
    public float getEnergyScaled() {
        int i = blockTile.getEnergy().getMaxEnergyStored(), j = blockTile.getEnergy().getEnergyStored();
        return (i != 0 && j != 0) ? (float) j / i : 0;
    }
    @OnlyIn(Dist.CLIENT)
    public int getEnergy(){
        return blockTile.getEnergy().getEnergyStored();
    }
    @OnlyIn(Dist.CLIENT)
    public float getFluidScaled(){
        // Only tank index 0 is read.
        int i = blockTile.getTank().getTankCapacity(0);
        int j = blockTile.getTank().getFluidInTank(0).getAmount();
        return (i != 0 && j != 0) ? (float) j / i : 0;
    }
    public ITextComponent getDisplayName() {
        return blockTile.func_145748_c_();
    }
}
