// Stand-in for Minecraft's net.minecraft.loot.LootParameterSet: the kind of a loot table (its "type").
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameterSet {
    private final ResourceLocation id;

    public LootParameterSet(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
}
