package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

/** Stand-in for the host's net.minecraftforge.items.CapabilityItemHandler (Minecraft 1.16 / Forge, SRG names): the item handler capability, ready at class load. */
public class CapabilityItemHandler {
    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>(IItemHandler.class.getName());
    public static void register() {}
}
