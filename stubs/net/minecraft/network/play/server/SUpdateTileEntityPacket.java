package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the host's net.minecraft.network.play.server.SUpdateTileEntityPacket (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class SUpdateTileEntityPacket {
    private final BlockPos pos;
    private final int type;
    private final CompoundNBT nbt;

    public SUpdateTileEntityPacket(BlockPos pos, int type, CompoundNBT nbt) { this.pos = pos; this.type = type; this.nbt = nbt; }

    public BlockPos func_179823_a() { return pos; }
    public CompoundNBT func_148857_g() { return nbt; }
}
