package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

/** Stand-in for the host's net.minecraft.util.math.BlockRayTraceResult (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockRayTraceResult {
    /**
     * The hit point is stored but has no getter in this stub, unlike Minecraft, where the
     * inherited getHitVec returns it.
     */
    private final Vector3d hitVec;
    private final Direction face;
    private final BlockPos pos;
    private final boolean inside;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this.hitVec = hitVec; this.face = face; this.pos = pos; this.inside = inside;
    }

    public Direction func_216354_b() { return face; }
    public BlockPos func_216350_a() { return pos; }
    public boolean func_216353_d() { return inside; }
}
