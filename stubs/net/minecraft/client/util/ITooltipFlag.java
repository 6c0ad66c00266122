package net.minecraft.client.util;

/** Stand-in for the host's net.minecraft.client.util.ITooltipFlag (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ITooltipFlag {
    /** isAdvanced */
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);
        private final boolean advanced;
        TooltipFlags(boolean advanced) { this.advanced = advanced; }
        @Override public boolean func_194127_a() { return advanced; }
    }
}
