package net.minecraft.client.renderer;

/** Stand-in for the host's net.minecraft.client.renderer.RenderType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class RenderType {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    protected RenderType(String name) { this.name = name; }

    /** translucent layer */
    public static RenderType func_228645_f_() { return TRANSLUCENT; }

    @Override public String toString() { return name; }
}
