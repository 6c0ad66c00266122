/*
 * Each registry here is a plain in-memory ForgeRegistry built during class init, whereas Forge's
 * fields look up registries its registry manager creates.
 */
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.Placement;

/** Stand-in for Forge's ForgeRegistries: the game's registries. Touches only class literals, so vanilla holders may register into it from their own static init. */
public class ForgeRegistries {
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<>();

    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class, "air");
    public static final IForgeRegistry<Fluid> FLUIDS = make("fluid", Fluid.class, "empty");
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class, "air");
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class, null);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class, null);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class, null);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class, "pig");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class, null);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class, null);
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = make("recipe_serializer", IRecipeSerializer.class, null);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class, null);
    public static final IForgeRegistry<VillagerProfession> PROFESSIONS = make("villager_profession", VillagerProfession.class, "none");
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class, null);
    public static final IForgeRegistry<Placement<?>> DECORATORS = make("worldgen/decorator", Placement.class, null);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class, null);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> make(String name, Class type, String def) {
        IForgeRegistry<T> r = new ForgeRegistry<T>(new ResourceLocation(name), (Class<T>) type, def == null ? null : new ResourceLocation(def));
        ALL.add(r);
        return r;
    }

    /** Every registry, blocks then items first (the order the host fires the registry events in). */
    public static List<IForgeRegistry<?>> all() {
        List<IForgeRegistry<?>> out = new ArrayList<>(ALL);
        out.remove(ITEMS); out.add(1, ITEMS);
        return out;
    }
}
