/*
 * Turns tag names from text into optional Forge tag handles: a fluid tag read out of a JSON
 * object, and an item tag from a plain string.
 */
package com.ae.shield.common.tag;

import com.google.gson.JsonObject;

import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

public class TagHelper
{
    /**
     * Returns null rather than an empty tag when the check on the fluid_tag member fails;
     * otherwise its text becomes a ResourceLocation, and a name with no namespace gets the default
     * one.
     */
    @Nullable
    public static ITag<Fluid> deserializeFluidTag(JsonObject object)
    {
        if (JSONUtils.func_151204_g(object, "fluid_tag"))
        {
            String tagName = JSONUtils.func_151200_h(object, "fluid_tag");
            return FluidTags.createOptional(new ResourceLocation(tagName));
        }
        return null;
    }


    public static Tags.IOptionalNamedTag<Item> itemTag(String name)
    {
        return ItemTags.createOptional(new ResourceLocation(name));
    }

}
