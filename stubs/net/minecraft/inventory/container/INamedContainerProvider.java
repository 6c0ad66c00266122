package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.inventory.container.INamedContainerProvider (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface INamedContainerProvider extends IContainerProvider {
    /** getDisplayName */
    ITextComponent func_145748_c_();
}
