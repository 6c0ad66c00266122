package net.minecraft.tags;

import java.util.Collection;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.tags.ItemTags (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemTags {
    /** The host's table of items tags; names resolve through ForgeRegistries.ITEMS. */
    public static final TagTable<Item> TABLE = new TagTable<>(id -> ForgeRegistries.ITEMS.containsKey(id) ? ForgeRegistries.ITEMS.getValue(id) : null);

    /** makeWrapperTag */
    public static ITag.INamedTag<Item> func_199901_a(String name) { return TABLE.get(new ResourceLocation(name)); }

    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) { return TABLE.get(name); }

    /** Host: sets one tag's contents. */
    public static void setValues(ResourceLocation name, Collection<? extends Item> values) { TABLE.setValues(name, values); }

    /** Host: fills the tags from every data/<ns>/tags/items/**.json on the class path (TABLE.load takes parsed files). */
    public static void loadFromClasspath() { TABLE.load(TagTable.scanClasspath("tags/items")); }
}
