package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for Forge's CapabilityItemHandler: the item handler capability, ready at class load. */
public class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>(IItemHandler.class.getName());
    public static void register() {}
}
