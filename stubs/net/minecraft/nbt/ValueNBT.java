/*
 * One type id and value per tag; unlike the game's byte and long array tags, toString adds no B or
 * L after each element.
 */
package net.minecraft.nbt;

import java.util.Arrays;

/** Stand-in for the host's number, string and array NBT tags (ByteNBT … LongArrayNBT), folded into one class. */
public final class ValueNBT implements INBT {
    private final byte type;
    private final Object value;

    public ValueNBT(int type, Object value) {
        this.type = (byte) type;
        this.value = value;
    }

    public Object getValue() { return value; }

    /** The number (0 for non-numbers). */
    public Number number() { return type >= 1 && type <= 6 ? (Number) value : 0; }

    @Override public byte func_74732_a() { return type; }

    @Override public ValueNBT func_74737_b() {
        Object v = value instanceof byte[] ? ((byte[]) value).clone() : value instanceof int[] ? ((int[]) value).clone()
                : value instanceof long[] ? ((long[]) value).clone() : value;
        return new ValueNBT(type, v);
    }

    @Override public boolean equals(Object o) {
        return o instanceof ValueNBT && ((ValueNBT) o).type == type && Arrays.deepEquals(new Object[]{value}, new Object[]{((ValueNBT) o).value});
    }

    @Override public int hashCode() { return type * 31 + Arrays.deepHashCode(new Object[]{value}); }

    @Override public String toString() {
        if (type == 8) return CompoundNBT.quote((String) value);
        String s = Arrays.deepToString(new Object[]{value});
        s = s.substring(1, s.length() - 1);
        if (type >= 7) return "[" + "B...IL".charAt(type - 7) + ";" + s.substring(1, s.length() - 1).replace(" ", "") + "]";
        return type == 3 ? s : s + " bs Lfd".charAt(type);
    }
}
