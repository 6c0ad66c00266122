package net.minecraftforge.common.util;

/** Stand-in for the host's net.minecraftforge.common.util.NonNullFunction (Forge): a function of non-null values. */
@FunctionalInterface
public interface NonNullFunction<T, R> {
    @javax.annotation.Nonnull R apply(@javax.annotation.Nonnull T t);
}
