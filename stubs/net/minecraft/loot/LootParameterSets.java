// Stand-in for Minecraft's net.minecraft.loot.LootParameterSets: the loot table kinds.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

/**
 * Allowed names only; the game's sets also mark required ones, like fishing's origin and tool.
 */
public class LootParameterSets {
    public static final LootParameterSet GENERIC = of("generic", "this_entity", "last_damage_player", "damage_source", "killer_entity",
            "direct_killer_entity", "origin", "block_state", "block_entity", "tool", "explosion_radius");
    public static final LootParameterSet field_216262_c = of("fishing", "origin", "tool", "this_entity");
    public static final LootParameterSet field_216263_d = of("entity", "this_entity", "origin", "damage_source", "killer_entity",
            "direct_killer_entity", "last_damage_player");
    public static final LootParameterSet field_216267_h = of("block", "block_state", "origin", "tool", "this_entity", "block_entity", "explosion_radius");

    private static LootParameterSet of(String name, String... allowed) { return new LootParameterSet(new ResourceLocation("minecraft", name), allowed); }
}
