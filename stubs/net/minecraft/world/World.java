package net.minecraft.world;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the host's net.minecraft.world.World (Minecraft 1.16 / Forge, SRG names): blocks and tiles in maps, entity lists, recorded sounds; driven by tick(). */
public abstract class World implements IWorld {
    /** The server's and the client's recipes (the host's recipe loading fills them). */
    public static RecipeManager serverRecipes = new RecipeManager(), clientRecipes = new RecipeManager();

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayerEntity> players = new ArrayList<>();
    /** Each played sound: {player (or null), x, y, z, SoundEvent, SoundCategory, volume, pitch}. */
    public final List<Object[]> sounds = new ArrayList<>();
    /** Each entity status sent (func_72960_a): {entity, status byte}. */
    public final List<Object[]> entityStatuses = new ArrayList<>();
    /** Each scheduled fluid tick: {pos, fluid, due game time}; nothing runs them (no fluid flow here). */
    public final List<Object[]> fluidTicks = new ArrayList<>();
    protected long gameTime;
    /** Chunks (by chunkKey) changed since their last save: a block set in them or a tile's markDirty. */
    protected final Set<Long> modifiedChunks = new HashSet<>();

    protected World(boolean remote) { field_72995_K = remote; }

    public long func_82737_E() { return gameTime; }
    public RecipeManager func_199532_z() { return field_72995_K ? clientRecipes : serverRecipes; }
    @Override public ITickList<Fluid> func_205219_F_() { return (pos, f, delay) -> fluidTicks.add(new Object[]{pos, f, gameTime + delay}); }
    public boolean func_175667_e(BlockPos pos) { return true; }
    public void func_175666_e(BlockPos pos, Block block) {}

    protected static long chunkKey(BlockPos pos) { return ((long) (pos.func_177958_n() >> 4) << 32) | ((pos.func_177952_p() >> 4) & 0xFFFFFFFFL); }

    /** markChunkDirty */
    public void func_175646_b(BlockPos pos, TileEntity te) { modifiedChunks.add(chunkKey(pos)); }

    @Override public BlockState func_180495_p(BlockPos pos) {
        BlockState s = states.get(pos);
        return s != null ? s : Blocks.field_150350_a.func_176223_P();
    }

    @Override @Nullable public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tiles.get(pos);
        return te == null || te.func_145837_r() ? null : te;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

    /** Server: the old block's onReplaced runs with the new state in place. A new block gets its tile. Flag 2: to the client; 16: no neighbour shape updates. */
    @Override public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_196958_f()) states.remove(pos); else states.put(pos, state);
        modifiedChunks.add(chunkKey(pos));
        Block block = state.func_177230_c();
        if (!field_72995_K) old.func_177230_c().func_196243_a(old, this, pos, state, (flags & 64) != 0);
        else if (old.func_177230_c() != block && old.hasTileEntity()) func_175713_t(pos);
        if (state.hasTileEntity()) {
            TileEntity te = tiles.get(pos);
            if (te != null) te.func_145836_u();
            else func_175690_a(pos, block.createTileEntity(state, this));
        }
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if ((flags & 16) == 0) for (Direction d : Direction.values()) {
            BlockPos np = pos.func_177972_a(d);
            BlockState ns = func_180495_p(np);
            BlockState updated = ns.func_196958_f() ? ns : ns.func_177230_c().func_196271_a(ns, d.func_176734_d(), state, this, np, pos);
            if (updated != ns) func_180501_a(np, updated, (flags & ~1) | 16);
        }
        return true;
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        if (te == null) return;
        TileEntity old = tiles.get(pos);
        if (old != null && old != te) old.func_145843_s();
        te.func_226984_a_(this, pos);
        te.func_145829_t();
        tiles.put(pos, te);
        te.onLoad();
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tiles.remove(pos);
        if (te != null) te.func_145843_s();
    }

    /** Block update for clients; ServerWorld passes it to its client world. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        if (!entities.contains(entity)) entities.add(entity);
        if (entity instanceof PlayerEntity && !players.contains(entity)) players.add((PlayerEntity) entity);
        return true;
    }

    public void func_72960_a(Entity entity, byte status) { entityStatuses.add(new Object[]{entity, status}); }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new Object[]{player, x, y, z, sound, category, volume, pitch});
    }

    /** One game tick: time advances, ticking tiles tick, then entities (living: update event, effects, players' inventories). */
    public void tick() {
        gameTime++;
        for (TileEntity te : new ArrayList<>(tiles.values()))
            if (te instanceof ITickableTileEntity && !te.func_145837_r() && te.func_145831_w() == this) ((ITickableTileEntity) te).func_73660_a();
        for (Entity e : new ArrayList<>(entities)) if (!e.field_70128_L) e.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
        players.removeIf(e -> e.field_70128_L);
    }
}
