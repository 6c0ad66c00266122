package net.minecraft.client.renderer;

/** Stand-in for the host's net.minecraft.client.renderer.IRenderTypeBuffer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IRenderTypeBuffer {
    /** what the host passes to renderers (nothing draws, so it holds nothing) */
    IRenderTypeBuffer NONE = new IRenderTypeBuffer() { @Override public String toString() { return "buffer"; } };
}
