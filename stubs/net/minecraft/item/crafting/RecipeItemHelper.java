package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraft.item.crafting.RecipeItemHelper (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class RecipeItemHelper {
    /** available item counts, by item */
    private final Map<Item, Integer> counts = new LinkedHashMap<>();

    /** accountStack: counts up to maxCount items of the stack */
    public void func_221264_a(ItemStack stack, int maxCount) {
        if (stack.func_190926_b()) return;
        int n = Math.min(maxCount, stack.func_190916_E());
        if (n > 0) counts.merge(stack.func_77973_b(), n, Integer::sum);
    }

    /**
     * canCraft: whether the counted items can serve every non-empty ingredient of the recipe once, each item used by at
     * most one ingredient. The list argument (ids of the used items) is not filled by the stand-in.
     */
    public boolean func_194116_a(IRecipe<?> recipe, List<Integer> usedOut) {
        List<Ingredient> ingredients = new ArrayList<>();
        for (Ingredient i : recipe.func_192400_c()) if (!i.func_203189_d()) ingredients.add(i);
        // one unit per available item (capped at the number of ingredients); ok[i][u]: ingredient i takes unit u
        List<boolean[]> units = new ArrayList<>();
        for (Map.Entry<Item, Integer> e : counts.entrySet()) {
            ItemStack probe = new ItemStack(e.getKey());
            boolean[] takes = new boolean[ingredients.size()];
            for (int i = 0; i < takes.length; i++) takes[i] = ingredients.get(i).test(probe);
            for (int k = 0; k < Math.min(e.getValue(), ingredients.size()); k++) units.add(takes);
        }
        int[] owner = new int[units.size()];
        Arrays.fill(owner, -1);
        for (int i = 0; i < ingredients.size(); i++)
            if (!assign(i, units, owner, new boolean[units.size()])) return false;
        return true;
    }

    private static boolean assign(int i, List<boolean[]> units, int[] owner, boolean[] seen) {
        for (int u = 0; u < units.size(); u++) {
            if (seen[u] || !units.get(u)[i]) continue;
            seen[u] = true;
            if (owner[u] < 0 || assign(owner[u], units, owner, seen)) {
                owner[u] = i;
                return true;
            }
        }
        return false;
    }
}
