package mezz.jei.api;

/** Stand-in for the JEI API's mezz.jei.api.JeiPlugin (JEI for Minecraft 1.16): only what the mod calls. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
public @interface JeiPlugin {
}
