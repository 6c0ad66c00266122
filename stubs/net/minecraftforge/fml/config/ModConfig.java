package net.minecraftforge.fml.config;

import java.nio.file.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraftforge.common.ForgeConfigSpec;

/** Stand-in for Forge's ModConfig: a mod's config spec and the TOML file it is read from. */
public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;
        public String extension() { return name().toLowerCase(java.util.Locale.ROOT); }
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId, fileName;
    private CommentedFileConfig configData;
    private Path fullPath;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId, String fileName) { this.type = type; this.spec = spec; this.modId = modId; this.fileName = fileName; }
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this(type, spec, modId, modId + "-" + type.extension() + ".toml"); }

    public Type getType() { return type; }
    public ForgeConfigSpec getSpec() { return spec; }
    public String getModId() { return modId; }
    /** The file read by load (null before). */
    public Path getFullPath() { return fullPath; }

    /** Reads configDir/fileName (TOML); absent or invalid values are written back with their defaults and comments. */
    public void load(Path configDir) {
        try {
            Files.createDirectories(configDir);
        } catch (java.io.IOException e) {
            throw new RuntimeException("Failed to create config directory " + configDir, e);
        }
        fullPath = configDir.resolve(fileName);
        if (configData != null) configData.close();
        configData = CommentedFileConfig.builder(fullPath, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        configData.load();
        spec.setConfig(configData);
    }

    @Override public String toString() { return "ModConfig[" + modId + ", " + type + ", " + fileName + "]"; }
}
