package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.common.Tags (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Tags {
    public interface IOptionalNamedTag<T> extends net.minecraft.tags.ITag.INamedTag<T> {
        /** true while the tag has not been loaded (its defaults, if any, are shown) */
        boolean isDefaulted();
    }

    /** forge:* item tags named by the mod */
    public static class Items {
        public static final IOptionalNamedTag<Item> DUSTS_PRISMARINE = tag("dusts/prismarine");
        public static final IOptionalNamedTag<Item> DYES_BLACK = tag("dyes/black");
        public static final IOptionalNamedTag<Item> DYES_BLUE = tag("dyes/blue");
        public static final IOptionalNamedTag<Item> DYES_LIGHT_BLUE = tag("dyes/light_blue");
        public static final IOptionalNamedTag<Item> DYES_PURPLE = tag("dyes/purple");
        public static final IOptionalNamedTag<Item> DYES_RED = tag("dyes/red");
        public static final IOptionalNamedTag<Item> DYES_WHITE = tag("dyes/white");
        public static final IOptionalNamedTag<Item> DYES_YELLOW = tag("dyes/yellow");
        public static final IOptionalNamedTag<Item> ENDER_PEARLS = tag("ender_pearls");
        public static final IOptionalNamedTag<Item> GEMS_DIAMOND = tag("gems/diamond");
        public static final IOptionalNamedTag<Item> GEMS_LAPIS = tag("gems/lapis");
        public static final IOptionalNamedTag<Item> GEMS_PRISMARINE = tag("gems/prismarine");
        public static final IOptionalNamedTag<Item> GEMS_QUARTZ = tag("gems/quartz");
        public static final IOptionalNamedTag<Item> GLASS = tag("glass");
        public static final IOptionalNamedTag<Item> GLASS_BLUE = tag("glass/blue");
        public static final IOptionalNamedTag<Item> GLASS_LIGHT_BLUE = tag("glass/light_blue");
        public static final IOptionalNamedTag<Item> GLASS_PURPLE = tag("glass/purple");
        public static final IOptionalNamedTag<Item> INGOTS_GOLD = tag("ingots/gold");
        public static final IOptionalNamedTag<Item> INGOTS_IRON = tag("ingots/iron");
        public static final IOptionalNamedTag<Item> NETHER_STARS = tag("nether_stars");
        public static final IOptionalNamedTag<Item> NUGGETS_IRON = tag("nuggets/iron");
        public static final IOptionalNamedTag<Item> OBSIDIAN = tag("obsidian");
        public static final IOptionalNamedTag<Item> RODS_BLAZE = tag("rods/blaze");
        public static final IOptionalNamedTag<Item> RODS_WOODEN = tag("rods/wooden");
        public static final IOptionalNamedTag<Item> SLIMEBALLS = tag("slimeballs");
        public static final IOptionalNamedTag<Item> STORAGE_BLOCKS_COAL = tag("storage_blocks/coal");

        private static IOptionalNamedTag<Item> tag(String name) { return ItemTags.createOptional(new ResourceLocation("forge", name)); }
    }

    /**
     * Empty in this stub, unlike Forge, whose Tags.Blocks holds the forge block tag constants.
     */
    public static class Blocks {
    }

    public static class Fluids {
    }
}
