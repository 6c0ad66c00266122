package net.minecraftforge.fluids;

import net.minecraftforge.fluids.capability.IFluidHandler;

/** Stand-in for the host's net.minecraftforge.fluids.IFluidTank (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IFluidTank {
    FluidStack getFluid();
    int getFluidAmount();
    int getCapacity();
    boolean isFluidValid(FluidStack stack);
    int fill(FluidStack resource, IFluidHandler.FluidAction action);
    FluidStack drain(int maxDrain, IFluidHandler.FluidAction action);
    FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action);
}
