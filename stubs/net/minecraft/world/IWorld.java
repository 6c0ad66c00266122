package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the host's net.minecraft.world.IWorld (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IWorld extends IBlockReader {
    ITickList<Fluid> func_205219_F_();
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);
}
