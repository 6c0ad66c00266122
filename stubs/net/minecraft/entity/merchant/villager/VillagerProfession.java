package net.minecraft.entity.merchant.villager;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.entity.merchant.villager.VillagerProfession (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VillagerProfession extends net.minecraftforge.registries.ForgeRegistryEntry<VillagerProfession> {
    /** The registry's default profession. */
    public static final VillagerProfession field_221151_a = make("none");
    /** The one profession the mod names; it gives no hint which one it is, so the name is neutral. */
    public static final VillagerProfession field_221160_j = make("field_221160_j");

    private final String name;

    public VillagerProfession(String name) { this.name = name; }

    private static VillagerProfession make(String name) {
        VillagerProfession p = new VillagerProfession(name);
        p.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.PROFESSIONS.register(p);
        return p;
    }

    @Override public String toString() { return name; }
}
