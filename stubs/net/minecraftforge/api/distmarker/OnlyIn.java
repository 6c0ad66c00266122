package net.minecraftforge.api.distmarker;

/** Stand-in for the host's net.minecraftforge.api.distmarker.OnlyIn (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface OnlyIn {
    Dist value();
}
