package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's OnlyIn */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface OnlyIn {
    Dist value();
}
