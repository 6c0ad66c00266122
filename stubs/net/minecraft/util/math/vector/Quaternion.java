package net.minecraft.util.math.vector;

/** Stand-in for the host's net.minecraft.util.math.vector.Quaternion (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Quaternion {
    private final float x, y, z, w;

    public Quaternion(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    /** rotation by angle (degrees or radians) about a unit axis */
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2;
        float s = (float) Math.sin(half);
        x = axis.func_195899_a() * s;
        y = axis.func_195900_b() * s;
        z = axis.func_195902_c() * s;
        w = (float) Math.cos(half);
    }

    public float func_195889_a() { return x; }
    public float func_195891_b() { return y; }
    public float func_195893_c() { return z; }
    public float func_195894_d() { return w; }

    @Override public String toString() { return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]"; }
}
