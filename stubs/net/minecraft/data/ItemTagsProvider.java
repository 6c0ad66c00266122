// Stand-in for Minecraft's net.minecraft.data.ItemTagsProvider: item tags.
package net.minecraft.data;

import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * Ignores blockTags; the game copies block tags through it.
     */
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, @Nullable ExistingFileHelper helper) {
        super(generator, "items", modId, helper);
    }

    @Override protected void func_200432_c() {}

    @Override public String func_200397_b() { return "Item Tags"; }
}
