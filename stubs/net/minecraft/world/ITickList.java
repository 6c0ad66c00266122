package net.minecraft.world;

/** Stand-in for the host's net.minecraft.world.ITickList (Minecraft 1.16 / Forge, SRG names): scheduled ticks. */
public interface ITickList<T> {
    void func_205360_a(net.minecraft.util.math.BlockPos pos, T target, int delay);
}
