package net.minecraftforge.eventbus.api;

/** Stand-in for the host's net.minecraftforge.eventbus.api.SubscribeEvent (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.METHOD)
public @interface SubscribeEvent {
    EventPriority priority() default EventPriority.NORMAL; boolean receiveCanceled() default false;
}
