package net.minecraft.client.renderer.vertex;

/** Stand-in for the host's net.minecraft.client.renderer.vertex.VertexFormat (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
