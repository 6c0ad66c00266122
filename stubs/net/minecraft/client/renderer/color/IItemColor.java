package net.minecraft.client.renderer.color;

/** Stand-in for the host's net.minecraft.client.renderer.color.IItemColor (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IItemColor {
    int getColor(net.minecraft.item.ItemStack stack, int tintIndex);
}
