/*
 * Registers the two recipe condition serializers with Forge's crafting helper so JSON recipes can
 * use them.
 */
package com.ae.shield.common.recipe.conditions;

import net.minecraftforge.common.crafting.CraftingHelper;

public class ConditionList {
    
    public static void register() {
        CraftingHelper.register(ConfigMetalProcessingCondition.Serializer.INSTANCE);
        CraftingHelper.register(new OreExistsCondition.Serializer());
    }
    
}
