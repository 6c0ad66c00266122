package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for Forge's FMLCommonSetupEvent */
public class FMLCommonSetupEvent extends ModLifecycleEvent {
}
