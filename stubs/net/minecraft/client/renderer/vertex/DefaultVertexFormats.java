package net.minecraft.client.renderer.vertex;

/** Stand-in for the host's net.minecraft.client.renderer.vertex.DefaultVertexFormats (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class DefaultVertexFormats {
    /** position + texture + colour */
    public static final VertexFormat field_181709_i = new VertexFormat("POSITION_TEX_COLOR", "POSITION", "UV0", "COLOR");
}
