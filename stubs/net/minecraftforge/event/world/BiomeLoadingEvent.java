package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;

/** Stand-in for Forge's BiomeLoadingEvent */
public class BiomeLoadingEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Forge's event also carries climate, effects and mob spawns, which this stub lacks.
     */
    private final ResourceLocation name;
    private final Biome.Category category;
    private final BiomeGenerationSettingsBuilder gen;
    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder gen) { this.name = name; this.category = category; this.gen = gen; }
    public BiomeLoadingEvent(ResourceLocation name, Biome.Category category) { this(name, category, new BiomeGenerationSettingsBuilder()); }
    public ResourceLocation getName() { return name; }
    public Biome.Category getCategory() { return category; }
    public BiomeGenerationSettingsBuilder getGeneration() { return gen; }
}
