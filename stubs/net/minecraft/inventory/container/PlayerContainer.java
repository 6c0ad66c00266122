package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;

/** Stand-in for the host's net.minecraft.inventory.container.PlayerContainer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class PlayerContainer extends Container {
    /** the block texture atlas */
    public static final ResourceLocation field_226615_c_ = new ResourceLocation("textures/atlas/blocks.png");

    /** the player's own container: the 27 main slots then the 9 hotbar slots */
    public PlayerContainer(PlayerInventory inv, boolean localWorld, PlayerEntity player) {
        super(null, 0);
        for (int i = 0; i < 36; i++) func_75146_a(new Slot(inv, i < 27 ? i + 9 : i - 27, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
    }

    @Override public boolean func_75145_c(PlayerEntity player) { return true; }
}
