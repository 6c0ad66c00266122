package net.minecraftforge.common.capabilities;

/** Stand-in for Forge's CapabilityInject */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD, java.lang.annotation.ElementType.METHOD})
public @interface CapabilityInject {
    Class<?> value();
}
