package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.item.BlockItemUseContext (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        super(world, player, hand, stack, hit);
    }

    /** getPos: where the block goes: the clicked block when the hit is inside it, else its neighbour on the hit face */
    @Override public BlockPos func_195995_a() {
        return hit.func_216353_d() ? hit.func_216350_a() : hit.func_216350_a().func_177972_a(hit.func_216354_b());
    }
}
