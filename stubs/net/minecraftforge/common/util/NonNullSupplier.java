package net.minecraftforge.common.util;

/** Stand-in for the host's net.minecraftforge.common.util.NonNullSupplier (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@FunctionalInterface
public interface NonNullSupplier<T> {
    @javax.annotation.Nonnull T get();
}
