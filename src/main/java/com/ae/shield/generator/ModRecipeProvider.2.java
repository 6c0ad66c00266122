package com.ae.shield.generator;

import java.util.function.Consumer;

import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SmithingRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.ConditionalRecipe;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;
import net.minecraftforge.common.data.ForgeRecipeProvider;

public class ModRecipeProvider extends ForgeRecipeProvider {
    // Rows of the shape are separated by '/'; key holds alternating character / value pairs.
    private ShapedRecipeBuilder shaped(Item result, int count, String shape, Object... key) {
        // A shape such as "ABA/B B/ABA" gives three rows. More than three rows is rejected before
        // any row is added to the builder.
        String[] shapes = shape.split("/");
        if (shapes.length > 3) {
            throw new IllegalArgumentException("错误的配方形状");
        }
        // Keys come in pairs, so ('#', item, 'X', tag) has length 4. An odd length would leave a
        // character without a value.
        if (key.length % 2 != 0) {
            throw new IllegalArgumentException("键值对不成对，输入的键值对个数为 " + key.length);
        }
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.func_200468_a(result, count);
        for (String line : shapes) {
            builder.func_200472_a(line);
        }
        builder.func_200465_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
        for (int i = 0; i < key.length; i += 2) {
            // Keys must be boxed Characters. Any other type fails here with a ClassCastException.
            char k = (Character) key[i];
            Object v = key[i + 1];
            if (v instanceof ITag) {
                builder.func_200469_a(k, (ITag<Item>) v);
            } else if (v instanceof Item) {
                builder.func_200462_a(k, (Item) v);
            } else if (v instanceof Ingredient) {
                builder.func_200471_a(k, (Ingredient) v);
            } else {
                throw new IllegalArgumentException("错误的配方值(value)" + v.getClass());
            }
        }
        return builder;
    }

    private ShapedRecipeBuilder shaped(Item result, String shape, Object... key) {
        return shaped(result, 1, shape, key);
    }

    // An optional leading Integer gives the result count; the rest are ingredient / amount pairs.
    private ShapelessRecipeBuilder shapeless(Item result, Object... ingredients) {
        int count;
        int i;
        // If the first element is not an Integer, the ClassCastException falls back to count 1
        // with pairs starting at index 0. So (4, item, 2) yields 4 results, and (item, 2) yields
        // 1. An empty array is not caught here.
        try {
            count = (int) ingredients[0];
            i = 1;
            // The IllegalArgumentException is not a ClassCastException, so it propagates and is
            // not turned into the fallback.
            if (ingredients.length % 2 != 1) {
                throw new IllegalArgumentException("除去第一个数字作为产物数量外，每个材料必须匹配一个数量 " + ingredients.length);
            }
        } catch (ClassCastException e) {
            count = 1;
            i = 0;
            if (ingredients.length % 2 != 0) {
                throw new IllegalArgumentException("每个材料必须匹配一个数量 " + ingredients.length);
            }
        }
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.func_200488_a(result, count)
                .func_200483_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
        for (; i < ingredients.length; i += 2) {
            Object k = ingredients[i];
            // Every amount must be an Integer.
            int c = (int) ingredients[i + 1];
            if (k instanceof ITag) {
                // A tag is added once per requested copy; items and ingredients take the amount
                // directly.
                for (char j = 0; j < c; j++) {
                    builder.func_203221_a((ITag<Item>) k);
                }
            } else if (k instanceof Item) {
                builder.func_200491_b((Item) k, c);
            } else if (k instanceof Ingredient) {
                // Values that are none of these three types are skipped without error.
                builder.func_200492_a((Ingredient) k, c);
            }
        }
        return builder;
    }

    private SmithingRecipeBuilder smithing(Ingredient base, Ingredient addition, Item result) {
        return SmithingRecipeBuilder.func_240502_a_(base, addition, result)
                .func_240503_a_(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    /**
     * Accepts an Item, ITag or Ingredient for either input, converted through objToIng.
     */
    private SmithingRecipeBuilder smithing(Object base, Object addition, Item result) {
        return smithing(objToIng(base), objToIng(addition), result);
    }

    private CookingRecipeBuilder smelting(Ingredient ingredient, Item result, float xp, int time) {
        return CookingRecipeBuilder.func_218629_c(ingredient, result, xp, time)
                .func_218628_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    private CookingRecipeBuilder smelting(Object ingredient, Item result, float xp, int time) {
        return smelting(objToIng(ingredient), result, xp, time);
    }

    private CookingRecipeBuilder blasting(Ingredient ingredient, Item result, float xp, int time) {
        return CookingRecipeBuilder.func_218633_b(ingredient, result, xp, time)
                .func_218628_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    private CookingRecipeBuilder blasting(Object ingredient, Item result, float xp, int time) {
        return blasting(objToIng(ingredient), result, xp, time);
    }

    private ConditionalRecipe.Builder conditional(ICondition condition, Consumer<Consumer<IFinishedRecipe>> recipe) {
        return ConditionalRecipe.builder().addCondition(condition).addRecipe(recipe);
    }

    /**
     * The wrapped recipe is only loaded when the mod with this id is present.
     */
    private ConditionalRecipe.Builder modLimit(String modId, Consumer<Consumer<IFinishedRecipe>> recipe) {
        return conditional(new ModLoadedCondition(modId), recipe);
    }

    private ResourceLocation AE(String path) {
        return new ResourceLocation("aeshield", path);
    }

    /**
     * An Ingredient is returned as given. Any type other than Ingredient, Item or ITag throws.
     */
    public static Ingredient objToIng(Object ingredient) {
        Ingredient i;
        if (ingredient instanceof Ingredient) {
            i = (Ingredient) ingredient;
        } else if (ingredient instanceof Item) {
            i = Ingredient.func_199804_a((Item) ingredient);
        } else if (ingredient instanceof ITag) {
            i = Ingredient.func_199805_a((ITag<Item>) ingredient);
        } else {
            throw new IllegalArgumentException("传入的object不是物品、成分、标签中的一种");
        }
        return i;
    }
}
