package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.item.crafting.IRecipeSerializer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IRecipeSerializer<T extends IRecipe<?>> extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipeSerializer<?>> {
    /** read from recipe JSON */
    T func_199425_a_(ResourceLocation id, JsonObject json);

    /** read from the network */
    T func_199426_a_(ResourceLocation id, PacketBuffer buffer);

    /** write to the network */
    void func_199427_a_(PacketBuffer buffer, T recipe);
}
