package net.minecraft.nbt;

/** Stand-in for the host's net.minecraft.nbt.INBT (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface INBT {
    /** Tag type id (see Constants.NBT). */
    byte func_74732_a();

    /** Deep copy. */
    INBT func_74737_b();
}
