package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.common.crafting.conditions.ModLoadedCondition (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ModLoadedCondition implements ICondition {
    private static final ResourceLocation NAME = new ResourceLocation("forge", "mod_loaded");
    private final String modid;

    public ModLoadedCondition(String modid) { this.modid = modid; }

    @Override
    public ResourceLocation getID() { return NAME; }

    /** minecraft and forge are always there; other ids are asked of the loader (the mods Host loaded) */
    @Override
    public boolean test() {
        return "minecraft".equals(modid) || "forge".equals(modid) || net.minecraftforge.fml.loading.Host.mod(modid) != null;
    }

    @Override
    public String toString() { return "mod_loaded(\"" + modid + "\")"; }

    public static class Serializer implements IConditionSerializer<ModLoadedCondition> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public void write(JsonObject json, ModLoadedCondition value) { json.addProperty("modid", value.modid); }

        @Override
        public ModLoadedCondition read(JsonObject json) { return new ModLoadedCondition(JSONUtils.func_151200_h(json, "modid")); }

        @Override
        public ResourceLocation getID() { return NAME; }
    }
}
