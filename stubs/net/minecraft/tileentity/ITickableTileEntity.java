package net.minecraft.tileentity;

/** Stand-in for the host's net.minecraft.tileentity.ITickableTileEntity (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ITickableTileEntity {
    void func_73660_a();
}
