package net.minecraftforge.common.util;

/** Stand-in for Forge's NonNullSupplier */
@FunctionalInterface
public interface NonNullSupplier<T> {
    @javax.annotation.Nonnull T get();
}
