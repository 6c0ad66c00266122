package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

/** Stand-in for Forge's LazyOptional: a capability value made on first use. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;
    private T resolved;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return supplier == null ? LazyOptional.<T>empty() : new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked") public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    /** The same optional seen as another type (the caller's promise). */
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    private T getValue() {
        if (supplier == null) return null;
        if (resolved == null && (resolved = supplier.get()) == null) throw new IllegalStateException("Supplier should not return null value");
        return resolved;
    }

    /**
     * Checks only for a supplier; Forge's LazyOptional also turns false after invalidate(), which
     * this stub lacks.
     */
    public boolean isPresent() { return supplier != null; }
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) { return isPresent() ? LazyOptional.of(() -> mapper.apply(getValue())) : empty(); }
    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }
    public T orElse(T other) { T v = getValue(); return v != null ? v : other; }
    public <X extends Throwable> T orElseThrow(NonNullSupplier<? extends X> exceptionSupplier) throws X {
        T v = getValue();
        if (v == null) throw exceptionSupplier.get();
        return v;
    }
}
