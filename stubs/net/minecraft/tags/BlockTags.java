package net.minecraft.tags;

import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.tags.BlockTags (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockTags {
    /** The host's table of blocks tags; names resolve through ForgeRegistries.BLOCKS. */
    public static final TagTable<Block> TABLE = new TagTable<>(id -> ForgeRegistries.BLOCKS.containsKey(id) ? ForgeRegistries.BLOCKS.getValue(id) : null);

    /** makeWrapperTag */
    public static ITag.INamedTag<Block> func_199901_a(String name) { return TABLE.get(new ResourceLocation(name)); }

    public static Tags.IOptionalNamedTag<Block> createOptional(ResourceLocation name) { return TABLE.get(name); }

    /** Host: sets one tag's contents. */
    public static void setValues(ResourceLocation name, Collection<? extends Block> values) { TABLE.setValues(name, values); }

    /** Host: fills the tags from every data/<ns>/tags/blocks/**.json on the class path (TABLE.load takes parsed files). */
    public static void loadFromClasspath() { TABLE.load(TagTable.scanClasspath("tags/blocks")); }
}
