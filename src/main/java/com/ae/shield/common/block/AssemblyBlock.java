/*
 * Places an AssemblyTile with a FACING value taken from the placement context. A right-click made
 * while field_72995_K is unset goes first to the tile's fluid handler for the clicked face, and
 * then to the tile's menu. When the block is replaced by a different block, both the tile's
 * inventory and its output handler are spilled through drop, which NanoRobotProgrammerBlock also
 * uses for its own tile.
 */
package com.ae.shield.common.block;

import com.ae.shield.common.block.tile.AssemblyTile;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandler;

/**
 * The assembly machine: an AssemblyTile facing the placer. Right-clicking exchanges fluid with
 * its tank first and opens the menu otherwise.
 */
public class AssemblyBlock extends Block {
    /**
     * The one property this block adds to its state container in func_206840_a and fills in
     * func_196258_a. VisualsTest turns a placed block by setting this same static field on its
     * state.
     */
    private static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    public AssemblyBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new AssemblyTile();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // When field_72995_K is set, the click returns SUCCESS without reading the tile, so the
        // fluid exchange and the ServerPlayerEntity cast below only run with it unset.
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof AssemblyTile) {
            // The handler is asked for on the face that was hit. If FluidUtil reports an exchange,
            // the menu is not opened, so only a click that moves no fluid falls through to
            // openGui.
            IFluidHandler handler = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, hit.func_216354_b())
                    .orElse(null);
            if (FluidUtil.interactWithFluidHandler(player, handIn, handler)) return ActionResultType.SUCCESS;
            // pos is written into the extra data sent with the open request, so the menu built on
            // the other side can find this tile again.
            NetworkHooks.openGui((ServerPlayerEntity) player, (AssemblyTile) tile, buffer -> buffer.func_179255_a(pos));
            return ActionResultType.CONSUME;
        }
        // Reached when no AssemblyTile stands at pos; nothing is done, but the click still reports
        // SUCCESS.
        return ActionResultType.SUCCESS;
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(FACING);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the new state's block fails the func_203425_a check against the old
        // state. A change that keeps this block, such as the new FACING set in VisualsTest, keeps
        // the tile and its items, which that test still finds drawn.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof AssemblyTile) {
                // Both handlers are emptied into the world while the tile is still found at pos,
                // ahead of the super call.
                drop(worldIn, pos, ((AssemblyTile) tileentity).getInventory());
                drop(worldIn, pos, ((AssemblyTile) tileentity).getOut());
                worldIn.func_175666_e(pos, this);
            }
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    /**
     * Shared with NanoRobotProgrammerBlock. Each slot from 0 to getSlots() - 1 is passed to
     * InventoryHelper.func_180173_a at the block's integer coordinates, empty slots included; a
     * handler with zero slots drops nothing.
     */
    static void drop(World worldIn, BlockPos pos, IItemHandler inventory) {
        for (int i = 0; i < inventory.getSlots(); ++i) {
            InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.getStackInSlot(i));
        }
    }
}
