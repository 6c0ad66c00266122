package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.Direction (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    public enum Axis { X, Y, Z }
    private static final Direction[] HORIZONTAL = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z, horizontalIndex;
    Direction(int x, int y, int z, int h) { this.x = x; this.y = y; this.z = z; this.horizontalIndex = h; }

    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public int func_176736_b() { return horizontalIndex; }
    public Axis func_176740_k() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }
    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }

    /** Horizontal direction by index: 0 south, 1 west, 2 north, 3 east. */
    public static Direction func_176731_b(int index) { return HORIZONTAL[Math.floorMod(index, 4)]; }
    /** The horizontal direction an entity with this yaw looks at. */
    public static Direction func_176733_a(double yaw) { return func_176731_b((int) Math.floor(yaw / 90.0D + 0.5D)); }
}
