package net.minecraft.inventory.container;

/** Stand-in for the host's net.minecraft.inventory.container.ClickType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum ClickType {
    PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL
}
