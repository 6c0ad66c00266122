/*
 * Without Forge's Target, Mod may annotate more than types.
 */
package net.minecraftforge.fml.common;

/** Stand-in for Forge's Mod */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
    String value(); @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME) @java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE) @interface EventBusSubscriber { net.minecraftforge.api.distmarker.Dist[] value() default { net.minecraftforge.api.distmarker.Dist.CLIENT, net.minecraftforge.api.distmarker.Dist.DEDICATED_SERVER }; String modid() default ""; Bus bus() default Bus.FORGE; enum Bus { FORGE, MOD } }
}
