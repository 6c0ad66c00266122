package net.minecraft.item;

/** Stand-in for the host's net.minecraft.item.Rarity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
