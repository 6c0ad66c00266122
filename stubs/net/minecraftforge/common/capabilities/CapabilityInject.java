package net.minecraftforge.common.capabilities;

/** Stand-in for the host's net.minecraftforge.common.capabilities.CapabilityInject (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD})
public @interface CapabilityInject {
    Class<?> value();
}
