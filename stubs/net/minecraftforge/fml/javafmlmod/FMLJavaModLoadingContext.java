package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;

/** Stand-in for Forge's FMLJavaModLoadingContext: the mod's own event bus. */
public class FMLJavaModLoadingContext {
    private final IEventBus modBus;

    /**
     * Own bus here; Forge uses the mod container's bus.
     */
    public FMLJavaModLoadingContext(ModLoadingContext ctx) { this.modBus = new net.minecraftforge.eventbus.EventBus("mod:" + ctx.getModId()); }

    public static FMLJavaModLoadingContext get() { return ModLoadingContext.get().extension(); }
    public IEventBus getModEventBus() { return modBus; }
}
