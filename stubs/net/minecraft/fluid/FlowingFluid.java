package net.minecraft.fluid;

/** Stand-in for the host's net.minecraft.fluid.FlowingFluid (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public abstract class FlowingFluid extends Fluid {
    /** getFlowingFluid */
    public abstract Fluid func_210197_e();

    /** getStillFluid */
    public abstract Fluid func_210198_f();

    /** getStillFluidState(falling) */
    public FluidState func_207204_a(boolean falling) { return new FluidState(func_210198_f(), 8, falling); }

    @Override public FluidState func_207188_f() { return func_207193_c(null) ? func_207204_a(false) : super.func_207188_f(); }

    @Override public boolean func_207193_c(FluidState state) { return func_210198_f() == this; }

    @Override public int func_207192_d(FluidState state) { return func_207193_c(state) ? 8 : state == null ? 0 : state.level; }
}
