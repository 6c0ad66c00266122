package net.minecraftforge.fluids.capability;

import net.minecraft.item.ItemStack;

/** Stand-in for the host's net.minecraftforge.fluids.capability.IFluidHandlerItem (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IFluidHandlerItem extends IFluidHandler {
    /** the container after the fills and drains done so far (e.g. the filled or emptied bucket) */
    ItemStack getContainer();
}
