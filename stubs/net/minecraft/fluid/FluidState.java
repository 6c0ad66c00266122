package net.minecraft.fluid;

/** Stand-in for the host's net.minecraft.fluid.FluidState (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FluidState {
    private final Fluid fluid;
    final int level;
    private final boolean falling;

    public FluidState(Fluid fluid, int level, boolean falling) {
        this.fluid = fluid;
        this.level = level;
        this.falling = falling;
    }

    /** getFluid */
    public Fluid func_206886_c() { return fluid; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof FluidState)) return false;
        FluidState s = (FluidState) o;
        return s.fluid == fluid && s.level == level && s.falling == falling;
    }

    @Override public int hashCode() { return fluid.hashCode() * 31 + level * 2 + (falling ? 1 : 0); }
}
