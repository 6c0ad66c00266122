package net.minecraft.client.gui;

/** Stand-in for the host's net.minecraft.client.gui.IHasContainer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IHasContainer<T extends net.minecraft.inventory.container.Container> {
    /** getContainer */
    T func_212873_a_();
}
