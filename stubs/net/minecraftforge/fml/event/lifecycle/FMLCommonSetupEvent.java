package net.minecraftforge.fml.event.lifecycle;

/** Stand-in for the host's net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FMLCommonSetupEvent extends ModLifecycleEvent {
}
