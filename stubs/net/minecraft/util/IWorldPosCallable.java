/*
 * Only the world-and-position factory exists here, unlike Minecraft's interface, which also offers
 * an empty DUMMY instance.
 */
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.util.IWorldPosCallable (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IWorldPosCallable {
    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override public <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> f) { return Optional.ofNullable(f.apply(world, pos)); }
        };
    }

    <T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> f);

    default <T> T func_221486_a(BiFunction<World, BlockPos, T> f, T orElse) { return func_221484_a(f).orElse(orElse); }
}
