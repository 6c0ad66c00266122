package net.minecraft.world.gen.placement;

/** Stand-in for Minecraft's Placement: a placement kind. */
public abstract class Placement<DC extends IPlacementConfig> extends net.minecraftforge.registries.ForgeRegistryEntry<Placement<?>> {
    /** range */
    public static final Placement<TopSolidRangeConfig> field_242907_l = register("range", new Placement<TopSolidRangeConfig>() {});

    private static <C extends IPlacementConfig, P extends Placement<C>> P register(String name, P placement) {
        placement.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.DECORATORS.register(placement);
        return placement;
    }

    /** configure */
    public ConfiguredPlacement<DC> func_227446_a_(DC config) { return new ConfiguredPlacement<>(this, config); }

    @Override public String toString() { return "Placement[" + getRegistryName() + "]"; }
}
