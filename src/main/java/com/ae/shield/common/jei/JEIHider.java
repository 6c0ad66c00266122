/*
 * Builds the list of item stacks to hide from JEI based on config. When METAL_PROCESSING is off it
 * hides the listed plates, dusts and the hammer; when ORE_GENERATE is off it hides the listed
 * ores. getList creates a fresh instance and runs hide each call, so the config is re-read every
 * time. The conditional helpers are extra ways to add items and are not called by hide.
 */
package com.ae.shield.common.jei;

import com.ae.shield.common.config.Config;
import com.ae.shield.common.items.ItemList;

import java.util.ArrayList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.TagEmptyCondition;

public class JEIHider {
    private final ArrayList<ItemStack> hiddenItems = new ArrayList<>();

    public void hide() {
        if (!Config.METAL_PROCESSING.get()) {
            addItems(
                    ItemList.PLATES_ENDERIUM.get(),
                    ItemList.PLATES_GOLD.get(),
                    ItemList.PLATES_IRON.get(),
                    ItemList.PLATES_LEAD.get());
            addItems(
                    ItemList.DUSTS_ALUMINUM.get(),
                    ItemList.DUSTS_ENDERIUM.get(),
                    ItemList.DUSTS_GOLD.get(),
                    ItemList.DUSTS_IRON.get(),
                    ItemList.DUSTS_SILVER.get());
            addItems(ItemList.HAMMER.get());
        }
        if(!Config.ORE_GENERATE.get()){
            addItems(
                    ItemList.ORES_ALUMINUM.get(),
                    ItemList.ORES_LEAD.get(),
                    ItemList.ORES_MANGANESE.get(),
                    ItemList.ORES_SILVER.get(),
                    ItemList.ORES_TANTALUM.get(),
                    ItemList.ORES_TIN.get());
        }
    }

    public void addItems(Item... items){
        for (final Item item : items) {
            hiddenItems.add(new ItemStack(item));
        }
    }
    public void addItem(Item item){
        hiddenItems.add(new ItemStack(item));
    }

    /**
     * reverse inverts the test: with reverse false the items are added when the condition passes,
     * and with reverse true when it fails.
     */
    public void addConditionItems(ICondition condition,boolean reverse,Item... items){
        if (reverse){
            if(!condition.test())addItems(items);
        }else if (condition.test())addItems(items);
    }

    public void addConditionItem(ICondition condition,boolean reverse,Item items){
        if (reverse){
            if(!condition.test())addItem(items);
        }else if (condition.test())addItem(items);
    }

    /**
     * Wraps the tag id in a TagEmptyCondition, so with reverse false the item is hidden when that
     * tag is empty, and with reverse true when it has entries.
     */
    public void addTagEmptyItem(Item item,boolean reverse,String tagID){
        addConditionItem(new TagEmptyCondition(tagID),reverse, item);
    }

    public static ArrayList<ItemStack> getList(){
        JEIHider jeiHider = new JEIHider();
        jeiHider.hide();
        return jeiHider.hiddenItems;
    }
}
