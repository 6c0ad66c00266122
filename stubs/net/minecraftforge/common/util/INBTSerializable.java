package net.minecraftforge.common.util;

/** Stand-in for the host's net.minecraftforge.common.util.INBTSerializable (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface INBTSerializable<T extends net.minecraft.nbt.INBT> {
    T serializeNBT();
    void deserializeNBT(T nbt);
}
