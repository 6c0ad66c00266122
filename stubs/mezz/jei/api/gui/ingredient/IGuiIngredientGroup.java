package mezz.jei.api.gui.ingredient;

/** Stand-in for the JEI API's mezz.jei.api.gui.ingredient.IGuiIngredientGroup (JEI for Minecraft 1.16): only what the mod calls. */
import java.util.List;

public interface IGuiIngredientGroup<T> {
    /** Fills the input slots (ascending index) with the inputs of this group's type, then the output slots with the outputs. */
    void set(mezz.jei.api.ingredients.IIngredients ingredients);
    void set(int slotIndex, List<T> ingredients);
    void set(int slotIndex, T ingredient);
}
