package net.minecraft.util.math.shapes;

/** Stand-in for the host's net.minecraft.util.math.shapes.ISelectionContext (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface ISelectionContext {
}
