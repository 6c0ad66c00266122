package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;

/** Stand-in for the host's net.minecraft.util.NonNullList (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    @Nullable private final E defaultElement;

    protected NonNullList(List<E> delegate, @Nullable E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<E>(), null); } // create: an empty growable list.

    /** withSize: a fixed-size list filled with fill. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        if (fill == null) throw new NullPointerException();
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<>((List<E>) Arrays.asList(a), fill);
    }

    /** from: a fixed-size list of the elements. */
    @SafeVarargs
    public static <E> NonNullList<E> func_193580_a(E defaultElement, E... elements) {
        for (E e : elements) if (e == null) throw new NullPointerException();
        return new NonNullList<>(Arrays.asList(elements), defaultElement);
    }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public int size() { return delegate.size(); }
    @Override public E set(int i, E e) {
        if (e == null) throw new NullPointerException();
        return delegate.set(i, e);
    }
    @Override public void add(int i, E e) {
        if (e == null) throw new NullPointerException();
        delegate.add(i, e);
    }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public void clear() {
        if (defaultElement == null) delegate.clear();
        else for (int i = 0; i < size(); i++) set(i, defaultElement);
    }
}
