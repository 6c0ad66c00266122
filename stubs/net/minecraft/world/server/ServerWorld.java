package net.minecraft.world.server;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the host's net.minecraft.world.server.ServerWorld (Minecraft 1.16 / Forge, SRG names): the server side of the in-process pair. */
public class ServerWorld extends net.minecraft.world.World {
    /** The client world this server sends block changes and tile packets to (null: the latest ClientWorld made). */
    @Nullable public ClientWorld client;

    /** each tile's tag as the last save of its chunk wrote it */
    private final Map<BlockPos, CompoundNBT> savedTiles = new HashMap<>();

    public ServerWorld() { super(false); }
    public ServerWorld(@Nullable ClientWorld client) { this(); this.client = client; }

    @Nullable public ClientWorld getClient() { return client != null ? client : ClientWorld.latest; }

    /** Sends the new state to the client world, then the tile's update packet to the client tile at the same position. */
    @Override public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        ClientWorld c = getClient();
        if (c == null) return;
        if (c.func_180495_p(pos) != newState) c.func_180501_a(pos, newState, 16);
        TileEntity te = func_175625_s(pos);
        SUpdateTileEntityPacket pkt = te == null ? null : te.func_189518_D_();
        if (pkt == null) return;
        TileEntity clientTile = c.func_175625_s(pkt.func_179823_a());
        if (clientTile != null) clientTile.onDataPacket(NetworkManager.LOCAL, pkt);
    }

    /**
     * The host saving its chunks, unloading them and loading them again: only chunks changed since
     * their last save are written, and each tile is then made anew from the tag its chunk last saved.
     * Block states stay (setting one marks its chunk, so they are always saved).
     */
    public void saveAndReloadChunks() {
        for (Map.Entry<BlockPos, TileEntity> e : tiles.entrySet())
            if (modifiedChunks.contains(chunkKey(e.getKey()))) savedTiles.put(e.getKey(), e.getValue().func_189515_b(new CompoundNBT()));
        modifiedChunks.clear();
        for (BlockPos pos : new ArrayList<>(tiles.keySet())) {
            BlockState state = func_180495_p(pos);
            TileEntity te = state.func_177230_c().createTileEntity(state, this);
            if (te == null || !savedTiles.containsKey(pos)) continue;
            te.func_230337_a_(state, savedTiles.get(pos));
            func_175690_a(pos, te);
        }
    }
}
