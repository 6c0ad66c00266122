package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's net.minecraft.util.math.shapes.VoxelShapes (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VoxelShapes {
    private static final VoxelShape EMPTY = new VoxelShape(new ArrayList<>()), FULL = func_197873_a(0, 0, 0, 1, 1, 1);

    public static VoxelShape func_197880_a() { return EMPTY; }
    public static VoxelShape func_197868_b() { return FULL; }

    public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        List<double[]> l = new ArrayList<>();
        l.add(new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2), Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)});
        return new VoxelShape(l);
    }

    /** Union, kept as the list of all boxes. */
    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        List<double[]> l = new ArrayList<>(first.boxes);
        for (VoxelShape s : others) l.addAll(s.boxes);
        return new VoxelShape(l);
    }
}
