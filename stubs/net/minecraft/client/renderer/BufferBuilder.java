package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.RenderLog;
import net.minecraft.client.renderer.vertex.VertexFormat;

/** Stand-in for the host's net.minecraft.client.renderer.BufferBuilder (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BufferBuilder {
    /** one finished vertex: position, texture, colour (r, g, b, a; -1 when unset) */
    public static final class Vertex {
        public final double x, y, z;
        public final float u, v;
        public final int r, g, b, a;
        Vertex(double x, double y, double z, float u, float v, int r, int g, int b, int a) {
            this.x = x; this.y = y; this.z = z; this.u = u; this.v = v; this.r = r; this.g = g; this.b = b; this.a = a;
        }
        @Override public String toString() { return "v(" + x + "," + y + "," + z + " uv " + u + "," + v + " rgba " + r + "," + g + "," + b + "," + a + ")"; }
    }

    private final List<Vertex> vertices = new ArrayList<>();
    private int mode = -1;
    private VertexFormat format;
    private double x, y, z;
    private float u, v;
    private int r = -1, g = -1, b = -1, a = -1;
    /** the format element the next call fills; as the host, a call for another element is ignored */
    private int element;

    /** begin */
    public void func_181668_a(int mode, VertexFormat format) {
        if (this.mode != -1) throw new IllegalStateException("Already building!");
        this.mode = mode;
        this.format = format;
        element = 0;
        vertices.clear();
    }

    /** true, and the next element is due, when the current element is the given one */
    private boolean fills(String kind) {
        if (!format.getElements().get(element).equals(kind)) return false;
        element = (element + 1) % format.getElements().size();
        return true;
    }

    /** pos */
    public BufferBuilder func_225582_a_(double x, double y, double z) { if (fills("POSITION")) { this.x = x; this.y = y; this.z = z; } return this; }
    /** color */
    public BufferBuilder func_225586_a_(int r, int g, int b, int a) { if (fills("COLOR")) { this.r = r; this.g = g; this.b = b; this.a = a; } return this; }
    /** tex */
    public BufferBuilder func_225583_a_(float u, float v) { if (fills("UV0")) { this.u = u; this.v = v; } return this; }

    /** endVertex */
    public void func_181675_d() {
        if (mode == -1) throw new IllegalStateException("Not building!");
        if (element != 0) throw new IllegalStateException("Not filled all elements of the vertex");
        vertices.add(new Vertex(x, y, z, u, v, r, g, b, a));
        r = g = b = a = -1;
    }

    void finish() {
        if (mode == -1) throw new IllegalStateException("Not building!");
        RenderLog.log("draw", mode, format, new ArrayList<>(vertices));
        vertices.clear();
        mode = -1;
    }
}
