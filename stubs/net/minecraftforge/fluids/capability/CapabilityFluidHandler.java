package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for the host's net.minecraftforge.fluids.capability.CapabilityFluidHandler (Minecraft 1.16 / Forge, SRG names): the fluid handler capabilities, ready at class load. */
public class CapabilityFluidHandler {
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>(IFluidHandler.class.getName());
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM_CAPABILITY = new Capability<>(IFluidHandlerItem.class.getName());
    public static void register() {}
}
