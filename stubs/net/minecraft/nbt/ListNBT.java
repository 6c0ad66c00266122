/*
 * Holds tags of one element type, fixed by the first element added and cleared when the list
 * empties; adding a null, end-type or mismatching tag throws.
 */
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's net.minecraft.nbt.ListNBT (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();
    private byte tagType = 0;

    @Override public byte func_74732_a() { return 9; }

    @Override public ListNBT func_74737_b() {
        ListNBT l = new ListNBT();
        l.tagType = tagType;
        for (INBT t : list) l.list.add(t.func_74737_b());
        return l;
    }

    public byte getTagType() { return tagType; } // Element type id (0 while empty and untyped).

    private void check(INBT t) {
        if (t == null) throw new NullPointerException("null NBT element");
        if (t.func_74732_a() == 0) throw new UnsupportedOperationException("Invalid end tag in list");
        if (tagType == 0) tagType = t.func_74732_a();
        else if (tagType != t.func_74732_a()) throw new UnsupportedOperationException("Trying to add tag of type " + t.func_74732_a() + " to list of " + tagType);
    }

    @Override public INBT get(int i) { return list.get(i); }
    @Override public int size() { return list.size(); }
    @Override public INBT set(int i, INBT t) {
        if (list.size() == 1 && i == 0) tagType = 0;
        check(t);
        return list.set(i, t);
    }
    @Override public void add(int i, INBT t) { check(t); list.add(i, t); }
    @Override public INBT remove(int i) {
        INBT t = list.remove(i);
        if (list.isEmpty()) tagType = 0;
        return t;
    }

    /** Element i as a compound (a new empty one when it is not a compound). */
    public CompoundNBT func_150305_b(int i) {
        if (i >= 0 && i < list.size() && list.get(i) instanceof CompoundNBT) return (CompoundNBT) list.get(i);
        return new CompoundNBT();
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (INBT t : list) { if (sb.length() > 1) sb.append(','); sb.append(t); }
        return sb.append(']').toString();
    }
}
