package net.minecraft.inventory.container;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;

/** Stand-in for the host's net.minecraft.inventory.container.ContainerType (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ContainerType<T extends Container> extends net.minecraftforge.registries.ForgeRegistryEntry<ContainerType<?>> implements net.minecraftforge.common.extensions.IForgeContainerType<T> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    /** Builds the client-side container; extra data (the open-GUI buffer) goes to an IContainerFactory. */
    public T create(int windowId, PlayerInventory playerInv, @Nullable PacketBuffer extraData) {
        if (factory instanceof IContainerFactory) return ((IContainerFactory<T>) factory).create(windowId, playerInv, extraData);
        return factory.create(windowId, playerInv);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInv);
    }
}
