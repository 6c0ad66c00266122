package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraftforge.registries.ForgeRegistries (Minecraft 1.16 / Forge, SRG names): the game's registries. Touches only class literals, so vanilla holders may register into it from their own static init. */
public class ForgeRegistries {
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<net.minecraft.block.Block> BLOCKS = make("block", net.minecraft.block.Block.class, "air");
    public static final IForgeRegistry<net.minecraft.fluid.Fluid> FLUIDS = make("fluid", net.minecraft.fluid.Fluid.class, "empty");
    public static final IForgeRegistry<net.minecraft.item.Item> ITEMS = make("item", net.minecraft.item.Item.class, "air");
    public static final IForgeRegistry<net.minecraft.potion.Effect> POTIONS = make("mob_effect", net.minecraft.potion.Effect.class, null);
    public static final IForgeRegistry<net.minecraft.util.SoundEvent> SOUND_EVENTS = make("sound_event", net.minecraft.util.SoundEvent.class, null);
    public static final IForgeRegistry<net.minecraft.enchantment.Enchantment> ENCHANTMENTS = make("enchantment", net.minecraft.enchantment.Enchantment.class, null);
    public static final IForgeRegistry<net.minecraft.entity.EntityType<?>> ENTITIES = make("entity_type", net.minecraft.entity.EntityType.class, "pig");
    public static final IForgeRegistry<net.minecraft.tileentity.TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", net.minecraft.tileentity.TileEntityType.class, null);
    public static final IForgeRegistry<net.minecraft.inventory.container.ContainerType<?>> CONTAINERS = make("menu", net.minecraft.inventory.container.ContainerType.class, null);
    public static final IForgeRegistry<net.minecraft.item.crafting.IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", net.minecraft.item.crafting.IRecipeSerializer.class, null);
    public static final IForgeRegistry<net.minecraft.entity.ai.attributes.Attribute> ATTRIBUTES = make("attribute", net.minecraft.entity.ai.attributes.Attribute.class, null);
    public static final IForgeRegistry<net.minecraft.entity.merchant.villager.VillagerProfession> PROFESSIONS = make("villager_profession", net.minecraft.entity.merchant.villager.VillagerProfession.class, "none");
    public static final IForgeRegistry<net.minecraft.world.gen.feature.Feature<?>> FEATURES = make("worldgen/feature", net.minecraft.world.gen.feature.Feature.class, null);
    public static final IForgeRegistry<net.minecraft.world.gen.placement.Placement<?>> DECORATORS = make("worldgen/decorator", net.minecraft.world.gen.placement.Placement.class, null);
    public static final IForgeRegistry<net.minecraft.world.biome.Biome> BIOMES = make("worldgen/biome", net.minecraft.world.biome.Biome.class, null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> make(String name, Class type, String def) {
        IForgeRegistry<T> r = new ForgeRegistry<T>(new ResourceLocation("minecraft", name), (Class<T>) type, def == null ? null : new ResourceLocation("minecraft", def));
        ALL.add(r);
        return r;
    }

    /** Every registry, blocks then items first (the order the host fires the registry events). */
    public static List<IForgeRegistry<?>> all() {
        List<IForgeRegistry<?>> out = new ArrayList<>(ALL);
        out.remove(BLOCKS); out.remove(ITEMS);
        out.add(0, ITEMS); out.add(0, BLOCKS);
        return out;
    }

    public static IForgeRegistry<?> byName(ResourceLocation name) {
        for (IForgeRegistry<?> r : ALL) if (r.getRegistryName().equals(name)) return r;
        return null;
    }
}
