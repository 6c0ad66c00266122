package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/** Stand-in for the host's net.minecraftforge.fluids.capability.IFluidHandler (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IFluidHandler {
    enum FluidAction { EXECUTE, SIMULATE; public boolean execute() { return this == EXECUTE; } public boolean simulate() { return this == SIMULATE; } }

    int getTanks();
    FluidStack getFluidInTank(int tank);
    int getTankCapacity(int tank);
    boolean isFluidValid(int tank, FluidStack stack);
    /** returns the amount filled (or that would be) */
    int fill(FluidStack resource, FluidAction action);
    /** drains the given fluid (matching fluid and NBT) */
    FluidStack drain(FluidStack resource, FluidAction action);
    /** drains whatever fluid is there, at most maxDrain */
    FluidStack drain(int maxDrain, FluidAction action);
}
