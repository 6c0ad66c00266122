package net.minecraft.client.renderer.vertex;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for the host's net.minecraft.client.renderer.vertex.VertexFormat (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VertexFormat {
    private final String name;
    /** the elements in the order each vertex fills them: "POSITION", "UV0", "COLOR" */
    private final List<String> elements;

    public VertexFormat(String name, String... elements) {
        this.name = name;
        this.elements = Collections.unmodifiableList(Arrays.asList(elements));
    }

    public List<String> getElements() { return elements; }

    @Override public String toString() { return name; }
}
