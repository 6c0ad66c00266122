package net.minecraftforge.common.crafting.conditions;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.common.crafting.conditions.ICondition (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ICondition {
    /** the condition's type id, as written in recipe JSON */
    ResourceLocation getID();

    /** whether the guarded recipe loads */
    boolean test();
}
