package net.minecraft.item.crafting;

/** Stand-in for the host's net.minecraft.item.crafting.IRecipeType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IRecipeType<T extends IRecipe<?>> {
}
