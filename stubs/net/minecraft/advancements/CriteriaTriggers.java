package net.minecraft.advancements;

import net.minecraft.advancements.criterion.UsedTotemTrigger;

/** Stand-in for the host's net.minecraft.advancements.CriteriaTriggers (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class CriteriaTriggers {
    /** USED_TOTEM */
    public static final UsedTotemTrigger field_193130_A = new UsedTotemTrigger();
}
