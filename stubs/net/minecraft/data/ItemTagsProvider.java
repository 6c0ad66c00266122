// Stand-in for Minecraft's net.minecraft.data.ItemTagsProvider: item tags, which may copy block tags.
package net.minecraft.data;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item> {
    private final BlockTagsProvider blockTags;

    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, @Nullable ExistingFileHelper helper) {
        super(generator, "items", modId, helper);
        this.blockTags = blockTags;
    }

    @Override protected void func_200432_c() {}

    /** Copies a block tag's entries into an item tag (the block provider's tags are filled first if it has not run). */
    protected void func_240521_a_(ITag.INamedTag<Block> blockTag, ITag.INamedTag<Item> itemTag) {
        if (blockTags.tagToBuilder.isEmpty()) blockTags.func_200432_c();
        TagsProvider.Builder<Block> from = blockTags.tagToBuilder.get(blockTag.func_230234_a_());
        if (from == null) throw new IllegalStateException("Block tag " + blockTag.func_230234_a_() + " is not defined by " + blockTags.func_200397_b());
        TagsProvider.Builder<Item> to = func_240522_a_(itemTag);
        to.values.addAll(from.values);
        to.requiredTags.addAll(from.requiredTags);
    }

    @Override public String func_200397_b() { return "Item Tags"; }
}
