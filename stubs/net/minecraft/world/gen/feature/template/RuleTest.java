package net.minecraft.world.gen.feature.template;

/** Stand-in for Minecraft's RuleTest: names the blocks an ore may replace (no terrain here). */
public class RuleTest {
    private final String name;
    public RuleTest(String name) { this.name = name; }
    public String getName() { return name; }
    @Override public String toString() { return name; }
}
