package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for Forge's ForgeMod: Forge's own attributes, registered when this class loads. */
public class ForgeMod {
    /**
     * Registered on class load here; Forge registers it later, through a deferred register.
     */
    public static final RegistryObject<Attribute> REACH_DISTANCE = attribute("reach_distance", new RangedAttribute("forge.reachDistance", 5.0D, 0.0D, 1024.0D));

    private static RegistryObject<Attribute> attribute(String name, Attribute a) {
        ResourceLocation id = new ResourceLocation("forge", name);
        a.setRegistryName(id);
        ForgeRegistries.ATTRIBUTES.register(a);
        return RegistryObject.of(id, ForgeRegistries.ATTRIBUTES);
    }
}
