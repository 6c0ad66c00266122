package com.mojang.blaze3d.systems;

import net.minecraft.client.RenderLog;

/** Stand-in for the host's com.mojang.blaze3d.systems.RenderSystem (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class RenderSystem {
    public static void color4f(float r, float g, float b, float a) { RenderLog.log("color4f", r, g, b, a); }
}
