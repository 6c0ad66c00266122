package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.client.renderer.texture.TextureAtlasSprite (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TextureAtlasSprite {
    private final AtlasTexture atlas;
    private final ResourceLocation name;
    private final float u0, v0, u1, v1;

    TextureAtlasSprite(AtlasTexture atlas, ResourceLocation name, int cell) {
        this.atlas = atlas;
        this.name = name;
        float step = 1F / AtlasTexture.CELLS;
        u0 = (cell % AtlasTexture.CELLS) * step;
        v0 = (cell / AtlasTexture.CELLS % AtlasTexture.CELLS) * step;
        u1 = u0 + step;
        v1 = v0 + step;
    }

    public AtlasTexture func_229241_m_() { return atlas; }
    /** width / height in pixels */
    public int func_94211_a() { return 16; }
    public int func_94216_b() { return 16; }
    /** min U, max U, min V, max V */
    public float func_94209_e() { return u0; }
    public float func_94212_f() { return u1; }
    public float func_94206_g() { return v0; }
    public float func_94210_h() { return v1; }

    @Override public String toString() { return "sprite[" + name + "]"; }
}
