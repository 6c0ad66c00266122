/*
 * Draws the shield workbench's contents over its block: SuffixItem stacks from slot 1 up to the
 * last slot, then a ShieldMakerBase stack from slot 0. Slots 1-5 each have a hand-picked position
 * and yaw offset; positions are written for the unturned layout and rotated about the block centre
 * by the facing, and each item's yaw adds 90 degrees per facing step. Both passes share one
 * ItemRenderer and the same 0.09 scale.
 */
package com.ae.shield.client.block.tileEntityRenderer;

import com.ae.shield.common.block.tile.ShieldWorkbenchTile;
import com.ae.shield.common.items.shieldFittings.SuffixItem;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.items.IItemHandler;

public class ShieldWorkbenchBlockTER extends TileEntityRenderer<ShieldWorkbenchTile> {
    public ShieldWorkbenchBlockTER(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(ShieldWorkbenchTile tileEntityIn, float partialTicks, MatrixStack matrixStackIn,
                               IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        IItemHandler inventory = tileEntityIn.getInventory();
        Direction direction = tileEntityIn.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
        ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();

        byte facingRotation = 0;
        // EAST gives 1, SOUTH 2 and WEST 3 quarter turns; NORTH and any other direction leave 0.
        switch (direction) {
            case SOUTH:
                facingRotation = 2;
                break;
            case WEST:
                facingRotation = 3;
                break;
            case EAST:
                facingRotation = 1;
                break;
        }

        // Starts at 1 because slot 0 holds the base, drawn separately after this loop; only
        // SuffixItem stacks pass the check below.
        for (int i = 1; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack.func_77973_b() instanceof SuffixItem) {
                float x=0,z=0;
                float yR=0;
                matrixStackIn.func_227860_a_();
                // A SuffixItem in a slot above 5 matches no case and is drawn at x = z = 0 with no
                // yaw offset.
                switch (i){
                    case 1:
                        x=0.2f;
                        z=0.7f;
                        yR=90;
                        break;
                    case 2:
                        x=0.5f;
                        z=0.3f;
                        yR=-200;
                        break;
                    case 3:
                        x=0.8f;
                        z=0.2f;
                        yR=30;
                        break;
                    case 4:
                        x=0.4f;
                        z=0.8f;
                        yR=-120;
                        break;
                    case 5:
                        x=0.6f;
                        z=0.5f;
                        yR=-90;
                        break;
                }
                // Each pass maps (x, z) to (1 - z, x), a quarter turn about (0.5, 0.5); slot 1
                // facing EAST moves from (0.2, 0.7) to (0.3, 0.2).
                for (int j = 0; j < facingRotation; j++) {
                    float t = z;
                    z = x;
                    x = 1 - t;
                }
                matrixStackIn.func_227861_a_(x, 0.6, z);
                matrixStackIn.func_227862_a_(0.09F, 0.09F, 0.09F);
                // Total yaw in degrees; slot 2 facing WEST gives 90 * 3 - 200 = 70.
                matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 90*facingRotation+yR, true));
                matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229179_b_, 90, true));
                IBakedModel model = itemRenderer.func_184393_a(stack, tileEntityIn.func_145831_w(), null);
                itemRenderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.FIXED, true, matrixStackIn, bufferIn,
                        combinedLightIn, combinedOverlayIn, model);
                matrixStackIn.func_227865_b_();
            }
        }

        //渲染盾牌base
        ItemStack stack=inventory.getStackInSlot(0);
        if (stack.func_77973_b() instanceof ShieldMakerBase){
            matrixStackIn.func_227860_a_();
            float x = 0.713f;
            float z = 0.19f;
            // Facing SOUTH takes the base from (0.713, 0.19) to (0.287, 0.81), the point mirrored
            // through the centre.
            for (int j = 0; j < facingRotation; j++) {
                float t = z;
                z = x;
                x = 1 - t;
            }

            matrixStackIn.func_227861_a_(x, 0.63, z);
            matrixStackIn.func_227862_a_(0.09F, 0.09F, 0.09F);
            matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, 90*facingRotation, true));
            IBakedModel model = itemRenderer.func_184393_a(stack, tileEntityIn.func_145831_w(), null);
            itemRenderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.FIXED, true, matrixStackIn, bufferIn,
                    combinedLightIn, combinedOverlayIn, model);
            matrixStackIn.func_227865_b_();
        }
    }
}
