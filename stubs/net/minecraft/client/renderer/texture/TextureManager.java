package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.RenderLog;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.client.renderer.texture.TextureManager (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class TextureManager {
    private final Map<ResourceLocation, Texture> textures = new HashMap<>();
    private ResourceLocation bound;

    /** bindTexture: recorded, remembered as the bound texture. */
    public void func_110577_a(ResourceLocation location) {
        bound = location;
        RenderLog.log("bindTexture", location);
    }

    /** getTexture: atlases ("textures/atlas/...") exist on demand, other textures once loaded (bound). */
    public Texture func_229267_b_(ResourceLocation location) {
        Texture t = textures.get(location);
        if (t == null && location.func_110623_a().startsWith("textures/atlas/")) {
            t = new AtlasTexture(location);
            textures.put(location, t);
        }
        return t;
    }

    public ResourceLocation getBound() { return bound; }
}
