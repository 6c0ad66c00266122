package net.minecraftforge.common.util;

/** Stand-in for the host's net.minecraftforge.common.util.NonNullConsumer (Forge): a consumer of non-null values. */
@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(@javax.annotation.Nonnull T t);
}
