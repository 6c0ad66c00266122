package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.entity.EntityType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class EntityType<T extends Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<net.minecraft.entity.item.ItemEntity> field_200765_E = register("item");
    public static final EntityType<net.minecraft.entity.player.PlayerEntity> field_200729_aH = register("player");
    // Named after their fields: the stand-in spawns no mobs, only their loot tables refer to them.
    public static final EntityType<LivingEntity> field_200758_ax = register("field_200758_ax");
    public static final EntityType<LivingEntity> field_200806_t = register("field_200806_t");

    private static <T extends Entity> EntityType<T> register(String path) {
        EntityType<T> t = new EntityType<>();
        t.setRegistryName(new ResourceLocation("minecraft", path));
        net.minecraftforge.registries.ForgeRegistries.ENTITIES.register(t);
        return t;
    }
}
