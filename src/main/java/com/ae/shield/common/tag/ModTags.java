/*
 * Declares item, fluid and block tag handles as static constants, grouped first by namespace and
 * then by registry type, so other code can name a tag through a field instead of rebuilding its
 * id. Each nested class has its own private tag helper that fixes the namespace and calls the
 * matching createOptional factory. Every constant is built through that helper when its class
 * initializes. Because the handles are optional Forge tags, an id that no data defines resolves to
 * an empty tag rather than an error.
 */
package com.ae.shield.common.tag;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;

public class ModTags
{
    /**
     * Groups tags whose ids live in the aeshield namespace; only an item group is present here.
     */
    public static class Mod
    {
        public static class Item
        {
            /**
             * Resolves to aeshield:plastic.
             */
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLASTIC = tag("plastic");


            /**
             * Prefixes the path with the aeshield namespace; it is private, so every constant in
             * this class shares that namespace.
             */
            private static Tags.IOptionalNamedTag<net.minecraft.item.Item> tag(String name)
            {
                return ItemTags.createOptional(new ResourceLocation("aeshield", name));
            }

        }
    }

    /**
     * Groups tags in the shared forge namespace, split by registry so that an item tag and a block
     * tag can use the same path without clashing.
     */
    public static class Forge
    {
        public static class Fluid
        {
            /**
             * Resolves to forge:nitrogen in the fluid tag registry.
             */
            public static final Tags.IOptionalNamedTag<net.minecraft.fluid.Fluid> NITROGEN = tag("nitrogen");

            /**
             * Same pattern as the item helpers, but goes through the fluid tag factory, so the
             * handle can only match fluids.
             */
            private static Tags.IOptionalNamedTag<net.minecraft.fluid.Fluid> tag(String name)
            {
                return FluidTags.createOptional(new ResourceLocation("forge", name));
            }
        }

        /**
         * Ids follow a kind/material pattern: tag("ingots/tin") becomes forge:ingots/tin; the
         * kinds here are ores, nuggets, wires, dusts, ingots, plates and circuits.
         */
        public static class Item
        {
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_TIN = tag("ores/tin");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_LEAD = tag("ores/lead");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_ALUMINUM = tag("ores/aluminum");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_SILVER = tag("ores/silver");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_MANGANESE = tag("ores/manganese");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> ORES_TANTALUM = tag("ores/tantalum");

            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> NUGGETS_ENDERIUM = tag("nuggets/enderium");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> NUGGETS_NANO = tag("nuggets/nano");

            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> WIRES_IRON = tag("wires/iron");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> WIRES_GOLD = tag("wires/gold");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> WIRES_NANO = tag("wires/nano");

            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_IRON = tag("dusts/iron");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_ALUMINUM = tag("dusts/aluminum");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_SILVER = tag("dusts/silver");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_GOLD = tag("dusts/gold");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_TANTALUM = tag("dusts/tantalum");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_MANGANESE = tag("dusts/manganese");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> DUSTS_ENDERIUM = tag("dusts/enderium");

            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_TIN = tag("ingots/tin");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_LEAD = tag("ingots/lead");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_ALUMINUM = tag("ingots/aluminum");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_SILVER = tag("ingots/silver");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_MANGANESE = tag("ingots/manganese");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_TANTALUM = tag("ingots/tantalum");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_ENDERIUM = tag("ingots/enderium");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> INGOTS_NANO = tag("ingots/nano");

            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_LEAD = tag("plates/lead");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_IRON = tag("plates/iron");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_GOLD = tag("plates/gold");
            /**
             * A dense plate path nests one level deeper, so plates/dense/lead is its own tag and
             * not a subset of plates/lead.
             */
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_DENSE_LEAD = tag("plates/dense/lead");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_ENDERIUM = tag("plates/enderium");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_DENSE_ENDERIUM = tag("plates/dense/enderium");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_NANO = tag("plates/nano");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> PLATES_DENSE_NANO = tag("plates/dense/nano");

            /**
             * Circuits are split by tier name rather than by material.
             */
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> CIRCUITS_BASIC = tag("circuits/basic");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> CIRCUITS_ADVANCED = tag("circuits/advanced");
            public static final Tags.IOptionalNamedTag<net.minecraft.item.Item> CIRCUITS_ELITE = tag("circuits/elite");

            /**
             * Builds every constant above from its path, so changing the namespace here would move
             * all of them at once.
             */
            private static Tags.IOptionalNamedTag<net.minecraft.item.Item> tag(String name)
            {
                return ItemTags.createOptional(new ResourceLocation("forge", name));
            }

        }

        /**
         * Block counterparts of the item ore tags: ORES_TIN here and in Item both name
         * forge:ores/tin, yet they are separate handles bound to different registries.
         */
        public static class Block
        {
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_TIN = tag("ores/tin");
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_LEAD = tag("ores/lead");
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_ALUMINUM = tag("ores/aluminum");
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_SILVER = tag("ores/silver");
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_MANGANESE = tag("ores/manganese");
            public static final Tags.IOptionalNamedTag<net.minecraft.block.Block> ORES_TANTALUM = tag("ores/tantalum");

            private static Tags.IOptionalNamedTag<net.minecraft.block.Block> tag(String name)
            {
                return BlockTags.createOptional(new ResourceLocation("forge", name));
            }

        }
    }
}
