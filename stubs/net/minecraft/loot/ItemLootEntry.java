// Stand-in for Minecraft's net.minecraft.loot.ItemLootEntry: an entry dropping one item.
package net.minecraft.loot;

import com.google.gson.JsonObject;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ItemLootEntry extends LootEntry {
    private final Item item;

    ItemLootEntry(Item item) { this.item = item; }

    public static Builder func_216168_a(IItemProvider item) { return new Builder(item.func_199767_j()); }

    /**
     * Only type and name are written; the game's entry builder also takes weight, quality,
     * conditions and functions.
     */
    @Override public JsonObject serialize() {
        ResourceLocation n = item == null ? null : item.getRegistryName();
        if (n == null) throw new IllegalStateException("Loot entry for an unregistered item " + item);
        JsonObject o = new JsonObject();
        o.addProperty("type", "minecraft:item");
        o.addProperty("name", n.toString());
        return o;
    }

    public static class Builder extends LootEntry.Builder<Builder> {
        private final Item item;

        Builder(Item item) { this.item = item; }

        @Override public LootEntry build() { return new ItemLootEntry(item); }
    }
}
