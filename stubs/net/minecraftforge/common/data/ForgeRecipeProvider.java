// Stand-in for Forge's net.minecraftforge.common.data.ForgeRecipeProvider: the recipe provider mods extend.
package net.minecraftforge.common.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.RecipeProvider;

public class ForgeRecipeProvider extends RecipeProvider {
    public ForgeRecipeProvider(DataGenerator generator) { super(generator); }

}
