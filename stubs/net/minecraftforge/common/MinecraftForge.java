package net.minecraftforge.common;

/** Stand-in for the host's net.minecraftforge.common.MinecraftForge (Minecraft 1.16 / Forge, SRG names): the Forge event bus. */
public class MinecraftForge {
    public static final net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = new net.minecraftforge.eventbus.EventBus("forge");
}
