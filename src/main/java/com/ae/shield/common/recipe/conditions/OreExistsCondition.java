/*
 * Enables a recipe only when an item tag holds at least one item other than a given item to
 * ignore. The condition stores the tag id and the ignored item's id, and test resolves both on
 * each call. The serializer stores the two ids as "tag" and "ore" in JSON.
 */
package com.ae.shield.common.recipe.conditions;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.minecraftforge.registries.ForgeRegistries;

public class OreExistsCondition implements ICondition {
    private static final ResourceLocation NAME = new ResourceLocation("aeshield",
                                                                      "ore_exists");
    private final ResourceLocation tag;
    
    private final ResourceLocation item;
    
    public OreExistsCondition(ResourceLocation tag,
                              Item ignore_item) {
        this.item = ignore_item.getRegistryName();
        this.tag = tag;
    }
    
    public OreExistsCondition(ResourceLocation tag,
                              ResourceLocation ignore_item) {
        this.tag = tag;
        this.item = ignore_item;
    }
    
    @Override
    public ResourceLocation getID() {
        return NAME;
    }
    
    @Override
    public boolean test() {
        // An optional tag is used, so a tag that nothing defines gives an empty list and the test
        // returns false.
        Tags.IOptionalNamedTag<Item> itemTag = ItemTags.createOptional(this.tag);
        List<Item> list = itemTag.func_230236_b_();
        boolean contains = list.contains(ForgeRegistries.ITEMS.getValue(this.item));
        // The ignored item is left out of the count. A tag holding the ignored item plus one other
        // gives 2 - 1 = 1, which is true, and a tag holding only the ignored item gives 0, which
        // is false. A tag without the ignored item passes when it has any item.
        return contains ? list.size() - 1 > 0 : list.size() > 0;
    }
    
    @Override
    public String toString() {
        return "ore_exists(\"" + this.item + "\")";
    }
    
    public static class Serializer implements IConditionSerializer<OreExistsCondition> {
        
        @Override
        public void write(JsonObject json,
                          OreExistsCondition value) {
            json.addProperty("ore", value.item.toString());
            json.addProperty("tag", value.tag.toString());
        }
        
        @Override
        public OreExistsCondition read(JsonObject json) {
            // Both keys are required strings, and the "ore" key supplies the ignored item's id, as
            // write stores it.
            return new OreExistsCondition(new ResourceLocation(JSONUtils.func_151200_h(json,"tag")),
                                          new ResourceLocation(JSONUtils.func_151200_h(json,"ore")));
        }
        
        @Override
        public ResourceLocation getID() {
            return OreExistsCondition.NAME;
        }
    }
}
