/*
 * Shows the assembly machine's recipes in JEI. It adds the category, then gives it every recipe of
 * the assembly type found in the client world's recipe manager. It also makes the assembly block
 * the category's catalyst, links item transfer to the container and a click area on the screen,
 * and has three items told apart by NBT. Once JEI's runtime is ready, it removes the items listed
 * by JEIHider.
 */
package com.ae.shield.common.jei;

import com.ae.shield.client.gui.AssemblyScreen;
import com.ae.shield.common.gui.container.AssemblyContainer;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.ModRecipesType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    /**
     * Unique id that JEI uses to identify this plugin.
     */
    private static final ResourceLocation ID = new ResourceLocation("aeshield", "jei_plugin");

    /**
     * The list is taken from JEIHider once, when the plugin instance is built, and is only read
     * again in onRuntimeAvailable.
     */
    private final ArrayList<ItemStack> hiddenItems = JEIHider.getList();

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes come from the client world's recipe manager, so they reflect what that world has
        // loaded.
        RecipeManager manager = Minecraft.func_71410_x().field_71441_e.func_199532_z();
        registration.addRecipes(getRecipes(manager,ModRecipesType.ASSEMBLY_TYPE),AssemblyCategory.ID);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        final IGuiHelper helper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new AssemblyCategory(helper));
    }

    /**
     * Keeps only recipes whose type is the same instance as the one given, compared with ==. Only
     * ASSEMBLY_TYPE is requested, so the suffix, effect and upgrade recipe types do not appear
     * under this category.
     */
    private static Collection<?> getRecipes(RecipeManager manager, IRecipeType<?> type) {
        return manager.func_199510_b().parallelStream()
                .filter(iRecipe -> iRecipe.func_222127_g() == type)
                .collect(Collectors.toList());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        registration.addRecipeCatalyst(new ItemStack(ItemList.ASSEMBLY_BLOCK.get()),
                AssemblyCategory.ID);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // Recipe slots are 36 to 48, which is 13 slots and matches AssemblyRecipe's input limit.
        // Player inventory slots are 0 to 35.
        registration.addRecipeTransferHandler(AssemblyContainer.class, AssemblyCategory.ID,
                36, 13, 0, 36);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // A click area 34 wide and 4 high at x 64, y 75 on the assembly screen opens the assembly
        // category.
        registration.addRecipeClickArea(AssemblyScreen.class,64, 75, 34,4,
                AssemblyCategory.ID);
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        // Stacks of these three items with different NBT are listed as separate JEI entries.
        registration.useNbtForSubtypes(
                ItemList.EFFECT_STORAGE_ITEM.get(),
                ItemList.INTENSIFIED_SUFFIX_KID.get(),
                ItemList.SUFFIX_KID.get());
    }

    @Override
    public void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
        // The JEI removal call is skipped when JEIHider supplied nothing to hide.
        if (!hiddenItems.isEmpty()) {
            jeiRuntime.getIngredientManager().removeIngredientsAtRuntime(VanillaTypes.ITEM, hiddenItems);
        }
    }
}
