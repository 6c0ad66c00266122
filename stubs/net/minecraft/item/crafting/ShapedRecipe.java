package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.crafting.CraftingHelper;

/** Stand-in for the host's net.minecraft.item.crafting.ShapedRecipe (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ShapedRecipe {
    /** deserializeItem: a result stack from {"item": id, "count": n, "nbt": ...} */
    public static ItemStack func_199798_a(JsonObject json) {
        return CraftingHelper.getItemStack(json, true);
    }
}
