package net.minecraft.client.renderer.texture;

import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.client.renderer.texture.PotionSpriteUploader (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class PotionSpriteUploader {
    public static final ResourceLocation ATLAS = new ResourceLocation("minecraft", "textures/atlas/mob_effects.png");
    private final TextureManager textures;

    public PotionSpriteUploader(TextureManager textures) { this.textures = textures; }

    /** getSprite: the effect's sprite (named after its registry name) in the mob effect atlas. */
    public TextureAtlasSprite func_215288_a(Effect effect) {
        ResourceLocation name = effect.getRegistryName();
        if (name == null) name = new ResourceLocation("minecraft", "missingno");
        return ((AtlasTexture) textures.func_229267_b_(ATLAS)).func_195424_a(name);
    }
}
