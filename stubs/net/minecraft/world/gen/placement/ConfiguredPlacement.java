package net.minecraft.world.gen.placement;

/** Stand-in for Minecraft's ConfiguredPlacement: a placement with its config. */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> placement;
    private final DC config;
    public ConfiguredPlacement(Placement<DC> placement, DC config) { this.placement = placement; this.config = config; }
    public DC getConfig() { return config; }
    @Override public String toString() { return placement + " " + config; }
}
