package net.minecraft.util.math.shapes;

import java.util.List;

/** Stand-in for the host's net.minecraft.util.math.shapes.VoxelShape (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VoxelShape {
    /** Boxes in block units: {minX, minY, minZ, maxX, maxY, maxZ}. */
    public final List<double[]> boxes;

    public VoxelShape(List<double[]> boxes) { this.boxes = java.util.Collections.unmodifiableList(boxes); }
}
