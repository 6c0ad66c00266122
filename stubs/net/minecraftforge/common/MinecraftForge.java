package net.minecraftforge.common;

/** Stand-in for Forge's MinecraftForge: the Forge event bus. */
public class MinecraftForge {
    public static final net.minecraftforge.eventbus.api.IEventBus EVENT_BUS = new net.minecraftforge.eventbus.EventBus("forge");
}
