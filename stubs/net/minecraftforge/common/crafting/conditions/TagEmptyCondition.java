package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.common.crafting.conditions.TagEmptyCondition (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TagEmptyCondition implements ICondition {
    private static final ResourceLocation NAME = new ResourceLocation("forge", "tag_empty");
    private final ResourceLocation tag;

    public TagEmptyCondition(String tag) { this(new ResourceLocation(tag)); }

    public TagEmptyCondition(ResourceLocation tag) { this.tag = tag; }

    @Override
    public ResourceLocation getID() { return NAME; }

    /** true while the item tag has no entries */
    @Override
    public boolean test() { return ItemTags.createOptional(tag).func_230236_b_().isEmpty(); }

    @Override
    public String toString() { return "tag_empty(\"" + tag + "\")"; }

    public static class Serializer implements IConditionSerializer<TagEmptyCondition> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, TagEmptyCondition value) { json.addProperty("tag", value.tag.toString()); }

        @Override
        public TagEmptyCondition read(JsonObject json) { return new TagEmptyCondition(JSONUtils.func_151200_h(json, "tag")); }

        @Override
        public ResourceLocation getID() { return NAME; }
    }
}
