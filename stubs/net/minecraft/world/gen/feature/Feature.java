package net.minecraft.world.gen.feature;

/** Stand-in for Minecraft's Feature: a feature kind (no terrain is generated). */
public abstract class Feature<FC extends IFeatureConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Feature<?>> {
    /** ore */
    public static final Feature<OreFeatureConfig> field_202290_aj = register("ore", new Feature<OreFeatureConfig>() {});

    private static <C extends IFeatureConfig, F extends Feature<C>> F register(String name, F feature) {
        feature.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.FEATURES.register(feature);
        return feature;
    }

    /** withConfiguration */
    public final ConfiguredFeature<FC, ?> func_225566_b_(FC config) { return new ConfiguredFeature<>(this, config); }

    @Override public String toString() { return "Feature[" + getRegistryName() + "]"; }
}
