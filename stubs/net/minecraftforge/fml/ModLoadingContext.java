package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Stand-in for Forge's ModLoadingContext: the mod being loaded, its bus and configs. */
public class ModLoadingContext {
    private static final ModLoadingContext DEFAULT = new ModLoadingContext("minecraft");
    private static volatile ModLoadingContext active;

    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();
    private final FMLJavaModLoadingContext extension;

    public ModLoadingContext(String modId) { this.modId = modId; this.extension = new FMLJavaModLoadingContext(this); }

    /** The context of the mod being loaded, else that of minecraft. */
    public static ModLoadingContext get() { ModLoadingContext a = active; return a != null ? a : DEFAULT; }
    /** Host: make a mod's context current (null for none). */
    public static void setActive(ModLoadingContext ctx) { active = ctx; }

    public String getActiveNamespace() { return modId; }
    public String getModId() { return modId; }
    public FMLJavaModLoadingContext extension() { return extension; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { configs.add(new ModConfig(type, spec, modId, fileName)); }
    /** Configs registered by this mod. */
    public List<ModConfig> getConfigs() { return Collections.unmodifiableList(configs); }
}
