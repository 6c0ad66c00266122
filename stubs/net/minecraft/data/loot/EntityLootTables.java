// Stand-in for Minecraft's net.minecraft.data.loot.EntityLootTables: entity drop tables under entities/<name>.
package net.minecraft.data.loot;

import net.minecraft.entity.EntityType;
import net.minecraft.loot.LootTable;

public class EntityLootTables extends KnownLootTables<EntityType<?>> {
    public EntityLootTables() { super("entities", false); }

    /** Entity types whose tables are written; by default those given one. */
    protected Iterable<EntityType<?>> getKnownEntities() { return tabled; }

    @Override Iterable<EntityType<?>> known() { return getKnownEntities(); }

    /** Gives the entity type its table. */
    protected void func_218582_a(EntityType<?> type, LootTable.Builder table) { put(type, table); }
}
