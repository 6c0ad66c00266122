package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.block.Block (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Block extends AbstractBlock implements IItemProvider {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    /** The default state holds each property's first value. */
    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> p : builder.properties) values.put(p, p.func_177700_c().iterator().next());
        defaultState = state(values);
    }

    /** The one state object with these values. */
    BlockState state(Map<Property<?>, Comparable<?>> values) {
        ImmutableMap<Property<?>, Comparable<?>> key = ImmutableMap.copyOf(values);
        return states.computeIfAbsent(key, k -> new BlockState(this, key));
    }

    /** A box given in pixels (0..16). */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    public final BlockState func_176223_P() { return defaultState; }

    @Nullable public BlockState func_196258_a(BlockItemUseContext context) { return func_176223_P(); }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    /** Runs on the old state once the block at pos changed (the new state is already in the world). */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity())) world.func_175713_t(pos);
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) { return state; }

    /**
     * The game's outline shape is always a full cube, and only its collision shape turns empty for
     * blocks that don't block movement; this stub gives the empty shape for both.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return properties.blocksMovement ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
    public BlockState rotate(BlockState state, IWorld world, BlockPos pos, Rotation rotation) { return func_185499_a(state, rotation); }
    public FluidState func_204507_t(BlockState state) { return Fluids.field_204541_a.func_207188_f(); }
    /**
     * This is always false here, while Forge's default is true for blocks implementing
     * ITileEntityProvider, whose createNewTileEntity then supplies the tile entity.
     */
    public boolean hasTileEntity(BlockState state) { return false; }
    @Nullable public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    /** The item registered under this block's name (air when none). */
    @Override public Item func_199767_j() { return getRegistryName() == null ? null : net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(getRegistryName()); }

    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
