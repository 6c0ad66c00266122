/*
 * Places a NanoRobotProgrammerTile with a FACING value from the placement context and opens that
 * tile's menu when clicked with field_72995_K unset. When replaced by another block, it spills the
 * tile's inventory through AssemblyBlock.drop. Unlike AssemblyBlock it has no fluid step, so every
 * qualifying click goes straight to the menu, and it drops a single handler.
 */
package com.ae.shield.common.block;

import com.ae.shield.common.block.tile.NanoRobotProgrammerTile;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The nano robot programmer: a NanoRobotProgrammerTile facing the placer, opening its menu on
 * right-click.
 */
public class NanoRobotProgrammerBlock extends Block {
    private static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    public NanoRobotProgrammerBlock() {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new NanoRobotProgrammerTile();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The tile lookup and the ServerPlayerEntity cast happen only with field_72995_K unset.
        // With it set, or when the tile at pos is of another type, the click falls through to
        // SUCCESS.
        if (!worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof NanoRobotProgrammerTile) {
                // The position rides in the open request's extra data, the same way AssemblyBlock
                // sends it.
                NetworkHooks.openGui((ServerPlayerEntity) player, (NanoRobotProgrammerTile) tile, buffer -> buffer.func_179255_a(pos));
                return ActionResultType.CONSUME;
            }
        }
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
        // FACING must be registered here for func_196258_a to be able to set it on the default
        // state.
        builder.func_206894_a(FACING);
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Same guard as AssemblyBlock: a new state of this same block keeps the tile, and only a
        // different block empties it.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof NanoRobotProgrammerTile) {
                AssemblyBlock.drop(worldIn, pos, ((NanoRobotProgrammerTile) tileentity).getInventory());
                worldIn.func_175666_e(pos, this);
            }
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }
}
