package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

/** Stand-in for Forge's IContainerFactory: builds a client container from the open-GUI buffer. */
public interface IContainerFactory<T extends net.minecraft.inventory.container.Container> extends net.minecraft.inventory.container.ContainerType.IFactory<T> {
    T create(int windowId, PlayerInventory inv, PacketBuffer data);
    @Override default T create(int windowId, PlayerInventory inv) { return create(windowId, inv, null); }
}
