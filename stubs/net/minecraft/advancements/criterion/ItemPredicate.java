// Stand-in for Minecraft's net.minecraft.advancements.criterion.ItemPredicate: matches an item or an item tag.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ItemPredicate {
    /**
     * Matches one item id or one tag only, while the game's predicate can also test count,
     * durability, enchantments, potion and NBT.
     */
    private final String key;
    private final ResourceLocation id;

    private ItemPredicate(String key, ResourceLocation id) { this.key = key; this.id = id; }

    public static ItemPredicate ofItem(IItemProvider item) {
        ResourceLocation name = item.func_199767_j().getRegistryName();
        if (name == null) throw new IllegalStateException("Item predicate for an unregistered item " + item);
        return new ItemPredicate("item", name);
    }

    public static ItemPredicate ofTag(ITag<Item> tag) {
        if (!(tag instanceof ITag.INamedTag)) throw new IllegalStateException("Item predicate needs a named tag: " + tag);
        return new ItemPredicate("tag", ((ITag.INamedTag<Item>) tag).func_230234_a_());
    }

    /** {"item": id} or {"tag": id} */
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty(key, id.toString());
        return o;
    }
}
