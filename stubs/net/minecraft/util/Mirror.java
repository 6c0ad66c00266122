package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.Mirror (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** LEFT_RIGHT turns north/south facings around, FRONT_BACK west/east ones. */
    public Rotation func_185800_a(Direction facing) {
        Direction.Axis flipped = this == LEFT_RIGHT ? Direction.Axis.Z : this == FRONT_BACK ? Direction.Axis.X : null;
        return facing.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
