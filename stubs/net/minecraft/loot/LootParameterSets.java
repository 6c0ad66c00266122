// Stand-in for Minecraft's net.minecraft.loot.LootParameterSets: the loot table kinds.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameterSets {
    public static final LootParameterSet GENERIC = of("generic");
    public static final LootParameterSet field_216262_c = of("fishing");
    public static final LootParameterSet field_216263_d = of("entity");
    public static final LootParameterSet field_216267_h = of("block");

    private static LootParameterSet of(String name) { return new LootParameterSet(new ResourceLocation("minecraft", name)); }
}
