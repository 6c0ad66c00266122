/*
 * Declares the item tags the mod exposes. Ores, nuggets, wires, dusts, ingots, plates and circuits
 * each go into their matching ModTags.Forge.Item tag, and the mod's own plastic tag gathers the
 * insulation item plus the forge:plastic tag. Each entry pairs one tag with one item taken from
 * ItemList, and get() is called on every one. Those items must therefore already be registered
 * when func_200432_c runs. The block tag provider given to the constructor goes to the parent, and
 * nothing in this class reads from it.
 */
package com.ae.shield.generator;

import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.tag.ModTags;

import net.minecraft.data.BlockTagsProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeItemTagsProvider;

public class ModItemTagsProvider extends ForgeItemTagsProvider {

    /**
     * blockTagProvider is handed to the parent unchanged. All item tags here are listed by hand
     * rather than copied from block tags, so the ore items must be kept in step with
     * ModBlockTagsProvider by hand.
     */
    public ModItemTagsProvider(net.minecraft.data.DataGenerator gen, BlockTagsProvider blockTagProvider, ExistingFileHelper existingFileHelper) {
        super(gen, blockTagProvider, existingFileHelper);
    }

    /**
     * The parent's version is not called, so Forge's own default item tags are not produced here;
     * only the entries below are.
     */
    @Override
    public void func_200432_c() {
        func_240522_a_(ModTags.Forge.Item.ORES_TIN).func_240534_a_(ItemList.ORES_TIN.get());
        func_240522_a_(ModTags.Forge.Item.ORES_LEAD).func_240534_a_(ItemList.ORES_LEAD.get());
        func_240522_a_(ModTags.Forge.Item.ORES_ALUMINUM).func_240534_a_(ItemList.ORES_ALUMINUM.get());
        func_240522_a_(ModTags.Forge.Item.ORES_SILVER).func_240534_a_(ItemList.ORES_SILVER.get());
        func_240522_a_(ModTags.Forge.Item.ORES_MANGANESE).func_240534_a_(ItemList.ORES_MANGANESE.get());
        func_240522_a_(ModTags.Forge.Item.ORES_TANTALUM).func_240534_a_(ItemList.ORES_TANTALUM.get());

        func_240522_a_(ModTags.Forge.Item.NUGGETS_ENDERIUM).func_240534_a_(ItemList.NUGGETS_ENDERIUM.get());
        func_240522_a_(ModTags.Forge.Item.NUGGETS_NANO).func_240534_a_(ItemList.NUGGETS_NANO.get());

        func_240522_a_(ModTags.Forge.Item.WIRES_IRON).func_240534_a_(ItemList.WIRES_IRON.get());
        func_240522_a_(ModTags.Forge.Item.WIRES_GOLD).func_240534_a_(ItemList.WIRES_GOLD.get());
        func_240522_a_(ModTags.Forge.Item.WIRES_NANO).func_240534_a_(ItemList.WIRES_NANO.get());

        func_240522_a_(ModTags.Forge.Item.DUSTS_IRON).func_240534_a_(ItemList.DUSTS_IRON.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_ALUMINUM).func_240534_a_(ItemList.DUSTS_ALUMINUM.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_SILVER).func_240534_a_(ItemList.DUSTS_SILVER.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_GOLD).func_240534_a_(ItemList.DUSTS_GOLD.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_MANGANESE).func_240534_a_(ItemList.DUSTS_MANGANESE.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_TANTALUM).func_240534_a_(ItemList.DUSTS_TANTALUM.get());
        func_240522_a_(ModTags.Forge.Item.DUSTS_ENDERIUM).func_240534_a_(ItemList.DUSTS_ENDERIUM.get());

        func_240522_a_(ModTags.Forge.Item.INGOTS_TIN).func_240534_a_(ItemList.INGOTS_TIN.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_LEAD).func_240534_a_(ItemList.INGOTS_LEAD.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_ALUMINUM).func_240534_a_(ItemList.INGOTS_ALUMINUM.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_SILVER).func_240534_a_(ItemList.INGOTS_SILVER.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_MANGANESE).func_240534_a_(ItemList.INGOTS_MANGANESE.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_TANTALUM).func_240534_a_(ItemList.INGOTS_TANTALUM.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_ENDERIUM).func_240534_a_(ItemList.INGOTS_ENDERIUM.get());
        func_240522_a_(ModTags.Forge.Item.INGOTS_NANO).func_240534_a_(ItemList.INGOTS_NANO.get());

        // Dense plates get tags distinct from the plain plates of the same metal. A recipe that
        // names one tag therefore does not accept items from the other.
        func_240522_a_(ModTags.Forge.Item.PLATES_LEAD).func_240534_a_(ItemList.PLATES_LEAD.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_IRON).func_240534_a_(ItemList.PLATES_IRON.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_GOLD).func_240534_a_(ItemList.PLATES_GOLD.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_DENSE_LEAD).func_240534_a_(ItemList.PLATES_DENSE_LEAD.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_ENDERIUM).func_240534_a_(ItemList.PLATES_ENDERIUM.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM).func_240534_a_(ItemList.PLATES_DENSE_ENDERIUM.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_NANO).func_240534_a_(ItemList.PLATES_NANO.get());
        func_240522_a_(ModTags.Forge.Item.PLATES_DENSE_NANO).func_240534_a_(ItemList.PLATES_DENSE_NANO.get());

        func_240522_a_(ModTags.Forge.Item.CIRCUITS_BASIC).func_240534_a_(ItemList.CIRCUITS_BASIC.get());
        func_240522_a_(ModTags.Forge.Item.CIRCUITS_ADVANCED).func_240534_a_(ItemList.CIRCUITS_ADVANCED.get());
        func_240522_a_(ModTags.Forge.Item.CIRCUITS_ELITE).func_240534_a_(ItemList.CIRCUITS_ELITE.get());

        // The plastic tag belongs to the mod, not to Forge. The next line names the same tag
        // again, so it adds to this entry rather than replacing it. addOptionalTag nests
        // forge:plastic, so any item another mod puts there also counts. A missing forge:plastic
        // tag does not stop this tag from loading.
        func_240522_a_(ModTags.Mod.Item.PLASTIC).func_240534_a_(ItemList.INSULATION.get());
        func_240522_a_(ModTags.Mod.Item.PLASTIC).addOptionalTag(new ResourceLocation("forge:plastic"));
    }
}
