package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.client.renderer.texture.AtlasTexture (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class AtlasTexture extends Texture {
    /** the atlas is a 64 x 64 grid of 16 px cells; sprites get cells in the order they are asked for. */
    static final int CELLS = 64;
    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    public AtlasTexture(ResourceLocation location) { this.location = location; }

    /** getSprite */
    public TextureAtlasSprite func_195424_a(ResourceLocation name) {
        TextureAtlasSprite s = sprites.get(name);
        if (s == null) {
            s = new TextureAtlasSprite(this, name, sprites.size());
            sprites.put(name, s);
        }
        return s;
    }

    /** getTextureLocation */
    public ResourceLocation func_229223_g_() { return location; }
}
