package net.minecraft.world.gen.placement;

/** Stand-in for the host's net.minecraft.world.gen.placement.ConfiguredPlacement (Minecraft 1.16): a placement with its config. */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
    private final Placement<DC> placement;
    private final DC config;
    public ConfiguredPlacement(Placement<DC> placement, DC config) { this.placement = placement; this.config = config; }
    public Placement<DC> getPlacement() { return placement; }
    public DC getConfig() { return config; }
    @Override public String toString() { return placement + " " + config; }
}
