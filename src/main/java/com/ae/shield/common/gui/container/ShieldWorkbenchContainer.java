/*
 * Container for the shield workbench block: 36 player slots, then the tile's inventory with slot 0
 * as the maker slot and the rest in a row above it. Every tile slot defers item checks to the tile
 * inventory. Shift-clicking sends makers to slot 0, suffix items to the other tile slots, and
 * anything from the tile back to the player. Client-side getters turn the tile's energy and fluid
 * into 0–1 fractions for the screen.
 */
package com.ae.shield.common.gui.container;

import com.ae.shield.common.block.BlockList;
import com.ae.shield.common.block.tile.ShieldWorkbenchTile;
import com.ae.shield.common.items.shieldFittings.SuffixItem;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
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

public class ShieldWorkbenchContainer extends Container {
    private final IWorldPosCallable callable;
    private final ShieldWorkbenchTile blockTile;

    public ShieldWorkbenchContainer(int id, PlayerInventory playerInventory, BlockPos pos) {
        super(ContainerList.SHIELD_WORKBENCH_CONTAINER.get(), id);

        World world = playerInventory.field_70458_d.field_70170_p;
        this.callable = IWorldPosCallable.func_221488_a(world, pos);
        // Casts whatever tile entity sits at pos. A different tile type throws ClassCastException,
        // and a missing tile fails later in loadSlot.
        this.blockTile = (ShieldWorkbenchTile) world.func_175625_s(pos);
         this.loadSlot(playerInventory);

    }

    public ShieldWorkbenchContainer(int id, PlayerInventory playerInv, PacketBuffer buffer) {
        this(id, playerInv, buffer.func_179259_c());
    }

    private void loadSlot(PlayerInventory playerInv){
        for (int row = 0; row < 3; row++){
            for (int column = 0; column <9; column++){
                // Container indices 0–26 map to player inventory 9–35, in rows at y 100, 118 and
                // 136.
                this.func_75146_a(new Slot(playerInv, column + row * 9 + 9,8 + column * 18, 100 + row * 18));
            }
        }

        for (int col = 0; col < 9; col++){
            // Container indices 27–35 are the hotbar at y 158.
            this.func_75146_a(new Slot(playerInv, col, 8 + col  * 18, 158));
        }

        // Container index 36 is tile slot 0, the only target for ShieldMakerBase items on
        // shift-click.
        this.func_75146_a(new SlotItemHandler(blockTile.getInventory(), 0, 80, 65){
            @Override
            public boolean func_75214_a(@Nonnull ItemStack stack) {
                return blockTile.getInventory().isItemValid(0, stack);
            }
        });

        // Tile slots 1 to n-1 take container indices 37 onward. Their x is 44 + 18 * i, so with
        // four of them they land at 44, 62, 80 and 98.
        for (int i = 0; i < this.blockTile.getInventory().getSlots() - 1; i++){
            // The anonymous slot needs an effectively final copy of the loop counter.
            int slotIndex = i;
            this.func_75146_a(new SlotItemHandler(blockTile.getInventory(), slotIndex + 1, 44 + 18 * i, 18){
                @Override
                public boolean func_75214_a(@Nonnull ItemStack stack) {
                    return blockTile.getInventory().isItemValid(slotIndex + 1, stack);
                }
            });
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
            // guiEnd is 36 plus the tile's full slot count, covering slot 0 and the row.
            int guiEnd = shortEnd + this.blockTile.getInventory().getSlots();

            if (slotIn < shortEnd){
                if (itemStack.func_77973_b() instanceof ShieldMakerBase){
                    // Makers can only go to container index 36, the tile's slot 0.
                    if (!this.func_75135_a(itemStack, shortEnd, shortEnd + 1, false))
                        return ItemStack.field_190927_a;
                }else if (itemStack.func_77973_b() instanceof SuffixItem){
                    // Suffix items are spread over tile slots 1 onward. Every other item is
                    // refused when moving from the player.
                    if (!this.func_75135_a(itemStack, shortEnd + 1, guiEnd, false))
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

            // If nothing was moved, it returns empty so the click stops repeating.
            if (itemStack.func_190916_E() == stack.func_190916_E())
                return ItemStack.field_190927_a;

            slot.func_190901_a(playerIn, itemStack);
            return stack;
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_75145_c(@Nonnull PlayerEntity playerIn) {
        // Delegates to the base-class check with the stored world and position and the workbench
        // block.
        return func_216963_a(callable, playerIn, BlockList.SHIELD_WORKBENCH_BLOCK.get());
    }

    public ITextComponent getDisplayName() {
        return this.blockTile.func_145748_c_();
    }

    @OnlyIn(Dist.CLIENT)
    public float getEnergyScaled() {
        int maxEnergy = this.blockTile.getEnergy().getMaxEnergyStored();
        int energy = this.blockTile.getEnergy().getEnergyStored();
        // Ratio of stored to maximum energy, e.g. 2500 of 10000 gives 0.25. A zero maximum returns
        // 0 instead of dividing by zero.
        return maxEnergy == 0 || energy == 0? 0: (float) energy / maxEnergy;
    }

    public IFluidHandler getTank() {
        return this.blockTile.getTank();
    }

    public int getEnergy(){
        return this.blockTile.getEnergy().getEnergyStored();
    }

    @OnlyIn(Dist.CLIENT)
    public float getFluidScaled(){
        int capacity = this.blockTile.getTank().getTankCapacity(0);
        int amount = this.blockTile.getTank().getFluidInTank(0).getAmount();

        // Same ratio for tank 0, e.g. 500 of 4000 gives 0.125. A zero capacity yields 0.
        return capacity == 0 || amount == 0 ? 0: (float) amount / capacity;
    }

    public BlockPos getPos(){
        return this.blockTile.func_174877_v();
    }

}
