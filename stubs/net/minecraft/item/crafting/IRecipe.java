package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.item.crafting.IRecipe (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IRecipe<C extends IInventory> {
    /** matches */
    boolean func_77569_a(C inv, World world);

    /** getCraftingResult */
    ItemStack func_77572_b(C inv);

    /** canFit */
    boolean func_194133_a(int width, int height);

    /** getRecipeOutput */
    ItemStack func_77571_b();

    /** getRemainingItems: each slot's container item (Forge's Item.getContainerItem) */
    default NonNullList<ItemStack> func_179532_b(C inv) {
        NonNullList<ItemStack> out = NonNullList.func_191196_a();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            out.add(!s.func_190926_b() && s.func_77973_b().hasContainerItem(s) ? s.func_77973_b().getContainerItem(s) : ItemStack.field_190927_a);
        }
        return out;
    }

    /** getIngredients */
    default NonNullList<Ingredient> func_192400_c() { return NonNullList.func_191196_a(); }

    /** isDynamic */
    default boolean func_192399_d() { return false; }

    /** getGroup */
    default String func_193358_e() { return ""; }

    /** getId */
    ResourceLocation func_199560_c();

    /** getSerializer */
    IRecipeSerializer<?> func_199559_b();

    /** getType */
    IRecipeType<?> func_222127_g();
}
