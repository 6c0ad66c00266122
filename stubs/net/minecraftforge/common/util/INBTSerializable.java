package net.minecraftforge.common.util;

/** Stand-in for Forge's INBTSerializable */
public interface INBTSerializable<T extends net.minecraft.nbt.INBT> {
    T serializeNBT();
    void deserializeNBT(T nbt);
}
