package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.IItemProvider (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IItemProvider {
    /** asItem */
    net.minecraft.item.Item func_199767_j();
}
