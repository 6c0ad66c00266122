/*
 * Multiplies each translate, scale or rotation onto the top row-major pose and logs every call to
 * RenderLog, which the real class does not do; no normal matrix is kept.
 */
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.RenderLog;
import net.minecraft.util.math.vector.Quaternion;

/** Stand-in for the host's com.mojang.blaze3d.matrix.MatrixStack (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class MatrixStack {
    /** one pose: a row-major 4x4 matrix */
    public static final class Entry {
        public final float[] pose;
        Entry(float[] pose) { this.pose = pose; }
        /** the point (x, y, z) after this pose */
        public float[] transform(float x, float y, float z) {
            float[] m = pose;
            return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();

    public MatrixStack() { stack.push(new Entry(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1})); }

    /** push */
    public void func_227860_a_() {
        stack.push(new Entry(stack.peek().pose.clone()));
        RenderLog.log("push");
    }

    /** pop */
    public void func_227865_b_() {
        // This stub throws here, whereas the real class simply removes the last entry.
        if (stack.size() == 1) throw new IllegalStateException("pop without push");
        stack.pop();
        RenderLog.log("pop");
    }

    /** last */
    public Entry func_227866_c_() { return stack.peek(); }

    /** translate */
    public void func_227861_a_(double x, double y, double z) {
        mul(new float[]{1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
        RenderLog.log("translate", x, y, z);
    }

    /** scale */
    public void func_227862_a_(float x, float y, float z) {
        mul(new float[]{x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
        RenderLog.log("scale", x, y, z);
    }

    /** rotate */
    public void func_227863_a_(Quaternion q) {
        float x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
        mul(new float[]{
                1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0,
                2 * (x * y + z * w), 1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0,
                2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0,
                0, 0, 0, 1});
        RenderLog.log("rotate", q);
    }

    private void mul(float[] r) {
        float[] l = stack.peek().pose, out = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                out[i * 4 + j] = l[i * 4] * r[j] + l[i * 4 + 1] * r[4 + j] + l[i * 4 + 2] * r[8 + j] + l[i * 4 + 3] * r[12 + j];
        System.arraycopy(out, 0, l, 0, 16);
    }
}
