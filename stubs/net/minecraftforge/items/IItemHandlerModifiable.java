package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraftforge.items.IItemHandlerModifiable (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);
}
