package net.minecraft.world.gen.feature;

import java.util.*;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

/** Stand-in for Minecraft's ConfiguredFeature: a feature with its config and the placements chained onto it (each call returns a new one). */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    /** feature */
    public final F field_222737_a;
    /** config */
    public final FC field_222738_b;
    private final List<ConfiguredPlacement<?>> placements;
    private final boolean square;
    /**
     * count(2).count(3) gives 6 here; the game chains a count placement for each call instead.
     */
    private final int count;

    public ConfiguredFeature(F feature, FC config) { this(feature, config, Collections.<ConfiguredPlacement<?>>emptyList(), false, 1); }

    private ConfiguredFeature(F feature, FC config, List<ConfiguredPlacement<?>> placements, boolean square, int count) {
        this.field_222737_a = feature; this.field_222738_b = config;
        this.placements = Collections.unmodifiableList(new ArrayList<>(placements)); this.square = square; this.count = count;
    }

    /** withPlacement */
    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
        List<ConfiguredPlacement<?>> p = new ArrayList<>(placements); p.add(placement);
        // The game wraps the feature in a decorated feature for each placement; here the
        // placements are kept as a flat list.
        return new ConfiguredFeature<>(field_222737_a, field_222738_b, p, square, count);
    }
    /** square: spread over the chunk */
    public ConfiguredFeature<FC, F> func_242728_a() { return new ConfiguredFeature<>(field_222737_a, field_222738_b, placements, true, count); }
    /** count: tries per chunk */
    public ConfiguredFeature<FC, F> func_242731_b(int count) { return new ConfiguredFeature<>(field_222737_a, field_222738_b, placements, square, this.count * count); }

    public FC getConfig() { return field_222738_b; }
    public List<ConfiguredPlacement<?>> getPlacements() { return placements; }
    public boolean isSquare() { return square; }
    public int getCount() { return count; }

    @Override public String toString() { return "ConfiguredFeature[" + field_222737_a + ", " + field_222738_b + ", " + placements + (square ? ", square" : "") + ", count " + count + "]"; }
}
