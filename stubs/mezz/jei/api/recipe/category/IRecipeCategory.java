package mezz.jei.api.recipe.category;

/** Stand-in for the JEI API's mezz.jei.api.recipe.category.IRecipeCategory (JEI for Minecraft 1.16): only what the mod calls. */
import java.util.List;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredients;

public interface IRecipeCategory<T> {
    net.minecraft.util.ResourceLocation getUid();
    Class<? extends T> getRecipeClass();
    String getTitle();
    IDrawable getBackground();
    IDrawable getIcon();
    void setIngredients(T recipe, IIngredients ingredients);
    void setRecipe(mezz.jei.api.gui.IRecipeLayout recipeLayout, T recipe, IIngredients ingredients);
    default void draw(T recipe, com.mojang.blaze3d.matrix.MatrixStack matrixStack, double mouseX, double mouseY) {}
    default List<net.minecraft.util.text.ITextComponent> getTooltipStrings(T recipe, double mouseX, double mouseY) {
        return java.util.Collections.emptyList();
    }
}
