package net.minecraft.util.math.vector;

/** Stand-in for the host's net.minecraft.util.math.vector.Vector3f (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Vector3f {
    /** axis constants: X negative/positive, Y negative/positive, Z negative/positive */
    public static final Vector3f field_229178_a_ = new Vector3f(-1F, 0F, 0F);
    public static final Vector3f field_229179_b_ = new Vector3f(1F, 0F, 0F);
    public static final Vector3f field_229180_c_ = new Vector3f(0F, -1F, 0F);
    public static final Vector3f field_229181_d_ = new Vector3f(0F, 1F, 0F);
    public static final Vector3f field_229182_e_ = new Vector3f(0F, 0F, -1F);
    public static final Vector3f field_229183_f_ = new Vector3f(0F, 0F, 1F);

    private final float x, y, z;

    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float func_195899_a() { return x; }
    public float func_195900_b() { return y; }
    public float func_195902_c() { return z; }

    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
