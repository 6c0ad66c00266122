package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

/** Stand-in for the host's net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext (Minecraft 1.16 / Forge, SRG names): the mod's own event bus. */
public class FMLJavaModLoadingContext {
    private final IEventBus modBus;

    public FMLJavaModLoadingContext(ModLoadingContext ctx) { this.modBus = new net.minecraftforge.eventbus.EventBus("mod:" + ctx.getModId()); }

    public static FMLJavaModLoadingContext get() { return ModLoadingContext.get().extension(); }
    public IEventBus getModEventBus() { return modBus; }
}
