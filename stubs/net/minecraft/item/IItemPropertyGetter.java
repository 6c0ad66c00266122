package net.minecraft.item;

/** Stand-in for the host's net.minecraft.item.IItemPropertyGetter (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public interface IItemPropertyGetter {
    float call(ItemStack stack, @javax.annotation.Nullable net.minecraft.client.world.ClientWorld world, @javax.annotation.Nullable net.minecraft.entity.LivingEntity entity);
}
