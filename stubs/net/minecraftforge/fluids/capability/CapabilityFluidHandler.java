package net.minecraftforge.fluids.capability;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for Forge's CapabilityFluidHandler: the fluid handler capabilities, ready at class load. */
public class CapabilityFluidHandler {
    public static final Capability<IFluidHandler> FLUID_HANDLER_CAPABILITY = new Capability<>(IFluidHandler.class.getName());
    public static final Capability<IFluidHandlerItem> FLUID_HANDLER_ITEM_CAPABILITY = new Capability<>(IFluidHandlerItem.class.getName());
    public static void register() {}
}
