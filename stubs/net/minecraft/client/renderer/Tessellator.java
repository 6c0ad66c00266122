package net.minecraft.client.renderer;

/** Stand-in for the host's net.minecraft.client.renderer.Tessellator (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    /** draw: records the buffer's vertices and empties it */
    public void func_78381_a() { buffer.finish(); }
}
