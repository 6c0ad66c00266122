package net.minecraft.util;

/** Stand-in for the host's net.minecraft.util.SoundEvents (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class SoundEvents {
    // Named after their fields: the stand-in plays no audio, tests compare identities.
    public static final SoundEvent field_187802_ec = register("field_187802_ec");
    public static final SoundEvent field_190021_aL = register("field_190021_al");
    public static final SoundEvent field_219603_Y = register("field_219603_y");
    public static final SoundEvent field_232697_bz_ = register("field_232697_bz");

    private static SoundEvent register(String path) {
        ResourceLocation name = new ResourceLocation("minecraft", path);
        SoundEvent e = new SoundEvent(name);
        e.setRegistryName(name);
        net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.register(e);
        return e;
    }
}
