/*
 * Defines a table-shaped workbench block that always carries a ShieldWorkbenchTile, can hold
 * water, and faces back toward the player who places it. Using it on the server first lets the
 * held item exchange fluid with the tile's fluid handler on the clicked face. Only when that does
 * nothing does it open the tile's menu. When the block is replaced by a different block, each slot
 * of the tile's inventory is dropped at its position before the tile goes.
 */
package com.ae.shield.common.block;

import com.ae.shield.common.block.tile.ShieldWorkbenchTile;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.IItemHandler;

public class ShieldWorkbenchBlock extends Block implements IWaterLoggable {
    /**
     * Facing is stored in each state and added to the state container together with WATERLOGGED in
     * func_206840_a; without that step, reading or setting either property on a state fails.
     */
    private static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    private static final BooleanProperty WATERLOGGED = BooleanProperty.func_177716_a("waterlogged");

    /**
     * The shape is four 1x8x1 legs in the corners plus a full-width top plate from height 8 to 9,
     * in sixteenths of a block. The layout is unchanged by any quarter turn, so one shape serves
     * every facing.
     */
    private final VoxelShape shape = VoxelShapes.func_216384_a(Block.func_208617_a(0, 0, 0, 1, 8, 1),
            Block.func_208617_a(15, 0, 0, 16, 8, 1),
            Block.func_208617_a(0, 0, 15, 1, 8, 16),
            Block.func_208617_a(15, 0, 15, 16, 8, 16),
            Block.func_208617_a(0, 8, 0, 16, 9, 16));

    public ShieldWorkbenchBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ShieldWorkbenchTile();
    }


    /**
     * On the client this returns SUCCESS at once and leaves the work to the server. On the server,
     * a held fluid container first tries to fill or empty the tile's tank through the clicked
     * face. If that moves nothing, the menu opens and the block position is written to the packet,
     * so the client side can find the same tile.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof ShieldWorkbenchTile) {
                ShieldWorkbenchTile shieldWorkbenchTile = (ShieldWorkbenchTile) tile;
                IFluidHandler handler = tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, hit.func_216354_b())
                        .orElse(null);
                if (FluidUtil.interactWithFluidHandler(player, handIn, handler)) return ActionResultType.SUCCESS;
                else {
                    NetworkHooks.openGui((ServerPlayerEntity) player, shieldWorkbenchTile, buffer -> buffer.func_179255_a(pos));
                    return ActionResultType.CONSUME;
                }
            } else {
                // With no ShieldWorkbenchTile at the position nothing happens, but the click still
                // counts as handled.
                return ActionResultType.SUCCESS;
            }
        }
    }

    @Override
    public  BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public  BlockState rotate(BlockState state, IWorld world, BlockPos pos, Rotation direction) {
        return state.func_206870_a(FACING, direction.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public  VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context ) {
        return this.shape;
    }


    /**
     * The state faces opposite to the player's horizontal look, so the front points at the placer.
     * WATERLOGGED is true only when the fluid already at the spot is water, and it is forced false
     * if this same block already occupies the position.
     */
    @Override
    @Nullable
    public   BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        if (context.func_195991_k().func_180495_p(blockpos).func_203425_a(this)) {
            return blockstate.func_206870_a(WATERLOGGED, false);
        } else {
            FluidState fluidstate = context.func_195991_k().func_204610_c(blockpos);
            return blockstate.func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(FACING).func_206894_a(WATERLOGGED);
    }

    /**
     * A waterlogged state reports a still, non-falling water source, which lets the world treat
     * the block as holding water.
     */
    @Override
    public  FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public  BlockState func_196271_a(BlockState state, Direction direction, BlockState facingState, IWorld worldIn, BlockPos pos, BlockPos facingPos) {
        // While waterlogged, each neighbour change schedules a fluid tick at this position, so the
        // contained water can react to the changed side.
        if (state.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return super.func_196271_a(state, direction, facingState, worldIn, pos, facingPos);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block drops the contents. A state change of this same
        // block, such as a new facing or waterlogging, keeps the inventory.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof ShieldWorkbenchTile) {
                IItemHandler inventory = ((ShieldWorkbenchTile) tileentity).getInventory();

                for(int i = 0; i < inventory.getSlots(); ++i) {
                    InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.getStackInSlot(i));
                }
                // Lets comparators next to the block re-read its output now that the inventory has
                // been emptied into the world.
                worldIn.func_175666_e(pos, this);
            }
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }
}
