/*
 * Pairs a display name with a menu factory, passing menu creation straight to it.
 */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for the host's net.minecraft.inventory.container.SimpleNamedContainerProvider (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final IContainerProvider provider;
    private final ITextComponent name;

    public SimpleNamedContainerProvider(IContainerProvider provider, ITextComponent name) {
        this.provider = provider;
        this.name = name;
    }

    @Override public ITextComponent func_145748_c_() { return name; }

    @Override public Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player) {
        return provider.createMenu(windowId, inv, player);
    }
}
