package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

/** Stand-in for the host's net.minecraft.client.renderer.RenderTypeLookup (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    /** the layer set for the block, or null (solid) */
    public static synchronized RenderType getRenderLayer(Block block) { return LAYERS.get(block); }
}
