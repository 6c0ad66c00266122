package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.item.ItemUseContext (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemUseContext {
    @Nullable private final PlayerEntity player;
    private final Hand hand;
    protected final BlockRayTraceResult hit;
    private final World world;
    private final ItemStack stack;

    public ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
        this.stack = stack;
        this.world = world;
    }

    public BlockPos func_195995_a() { return hit.func_216350_a(); } // getPos: the clicked block
    public ItemStack func_195996_i() { return stack; } // getItem
    @Nullable public PlayerEntity func_195999_j() { return player; } // getPlayer
    public World func_195991_k() { return world; } // getWorld

    /** getPlacementHorizontalFacing: where the player looks, north without a player */
    public Direction func_195992_f() { return player == null ? Direction.NORTH : player.func_174811_aO(); }
}
