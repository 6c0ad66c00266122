/*
 * Stores tags under string keys and, like the game's compound, its getters fall back to 0, an
 * empty string or array, or a new detached compound or list when a key is absent or holds another
 * type.
 */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

/** Stand-in for the host's net.minecraft.nbt.CompoundNBT (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class CompoundNBT implements INBT {
    /**
     * A LinkedHashMap keeps insertion order for iteration, toString and packet encoding, while the
     * game's compound uses a HashMap, whose order is not insertion order.
     */
    private final Map<String, INBT> map = new LinkedHashMap<>();

    @Override public byte func_74732_a() { return 10; }

    @Override public CompoundNBT func_74737_b() {
        CompoundNBT c = new CompoundNBT();
        for (Map.Entry<String, INBT> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b());
        return c;
    }

    // ---- generic access
    @Nullable public INBT func_218657_a(String key, INBT value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return map.put(key, value);
    }
    @Nullable public INBT func_74781_a(String key) { return map.get(key); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    /** contains with type; 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        INBT v = map.get(key);
        int t = v == null ? 0 : v.func_74732_a();
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }
    public void func_82580_o(String key) { map.remove(key); }
    public Set<String> func_150296_c() { return map.keySet(); }
    public int func_186856_d() { return map.size(); }
    public boolean isEmpty() { return map.isEmpty(); }
    // ---- putters
    public void func_74774_a(String k, byte v) { map.put(k, new ValueNBT(1, v)); }
    public void func_74777_a(String k, short v) { map.put(k, new ValueNBT(2, v)); }
    public void func_74768_a(String k, int v) { map.put(k, new ValueNBT(3, v)); }
    public void func_74772_a(String k, long v) { map.put(k, new ValueNBT(4, v)); }
    public void func_74776_a(String k, float v) { map.put(k, new ValueNBT(5, v)); }
    public void func_74780_a(String k, double v) { map.put(k, new ValueNBT(6, v)); }
    public void func_74773_a(String k, byte[] v) { map.put(k, new ValueNBT(7, v)); }
    public void func_74778_a(String k, String v) { map.put(k, new ValueNBT(8, v)); }
    public void func_74783_a(String k, int[] v) { map.put(k, new ValueNBT(11, v)); }
    public void func_197644_a(String k, long[] v) { map.put(k, new ValueNBT(12, v)); }
    public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }

    // ---- getters (a default when absent or of another type)
    private Number num(String k) {
        INBT t = map.get(k);
        return t instanceof ValueNBT ? ((ValueNBT) t).number() : 0;
    }
    private Object val(String k, int type) {
        INBT t = map.get(k);
        return t != null && t.func_74732_a() == type ? ((ValueNBT) t).getValue() : null;
    }
    public byte func_74771_c(String k) { return num(k).byteValue(); }
    public short func_74765_d(String k) { return num(k).shortValue(); }
    public int func_74762_e(String k) { return num(k).intValue(); }
    public long func_74763_f(String k) { return num(k).longValue(); }
    public float func_74760_g(String k) { return num(k).floatValue(); }
    public double func_74769_h(String k) { return num(k).doubleValue(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { Object v = val(k, 8); return v == null ? "" : (String) v; }
    public byte[] func_74770_j(String k) { Object v = val(k, 7); return v == null ? new byte[0] : (byte[]) v; }
    public int[] func_74759_k(String k) { Object v = val(k, 11); return v == null ? new int[0] : (int[]) v; }
    public long[] func_197645_o(String k) { Object v = val(k, 12); return v == null ? new long[0] : (long[]) v; }
    /** The stored compound, or a new detached empty one. */
    public CompoundNBT func_74775_l(String k) {
        INBT t = map.get(k);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }
    /** The stored list when its elements have the given type (or it is empty), else a new detached empty list. */
    public ListNBT func_150295_c(String k, int type) {
        INBT t = map.get(k);
        if (t instanceof ListNBT) {
            ListNBT l = (ListNBT) t;
            if (l.isEmpty() || l.getTagType() == type) return l;
        }
        return new ListNBT();
    }

    @Override public boolean equals(Object o) { return o == this || o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map); }
    @Override public int hashCode() { return map.hashCode(); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, INBT> e : map.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            String k = e.getKey();
            sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    /**
     * This stub always quotes with double quotes, while the game's quoting switches to single
     * quotes when the first quote character in the text is a double quote.
     */
    static String quote(String s) { return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
