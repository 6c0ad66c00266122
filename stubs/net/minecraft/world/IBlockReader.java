package net.minecraft.world;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Stand-in for the host's net.minecraft.world.IBlockReader (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);
    @Nullable TileEntity func_175625_s(BlockPos pos);
    default FluidState func_204610_c(BlockPos pos) { return func_180495_p(pos).func_204520_s(); }
}
