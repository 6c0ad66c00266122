package net.minecraft.world.gen.placement;

/** Stand-in for Minecraft's TopSolidRangeConfig: a height band. */
public class TopSolidRangeConfig implements IPlacementConfig {
    public final int bottomOffset, topOffset, maximum;
    public TopSolidRangeConfig(int bottomOffset, int topOffset, int maximum) { this.bottomOffset = bottomOffset; this.topOffset = topOffset; this.maximum = maximum; }
    @Override public String toString() { return "range[" + bottomOffset + ", " + topOffset + ", " + maximum + "]"; }
}
