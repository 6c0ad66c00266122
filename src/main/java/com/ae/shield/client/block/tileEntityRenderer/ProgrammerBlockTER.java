/*
 * Draws the items in a nano robot programmer tile over its block. For each non-empty slot,
 * EffectStorageItem stacks in slots 1-4 are placed at fixed points, shrunk and turned, then drawn
 * as a RENDER_ITEM stack instead of themselves; NanoRobot stacks are placed higher at one fixed
 * point and shrunk further. Every drawn stack then gets a final turn of 90 degrees per facing
 * step. Positions are written for the unturned layout and rotated about the block centre to match
 * the facing.
 */
package com.ae.shield.client.block.tileEntityRenderer;

import com.ae.shield.common.block.tile.NanoRobotProgrammerTile;
import com.ae.shield.common.items.EffectStorageItem;
import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.items.shieldFittings.makers.NanoRobot;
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

public class ProgrammerBlockTER extends TileEntityRenderer<NanoRobotProgrammerTile> {
    public ProgrammerBlockTER(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(NanoRobotProgrammerTile tileEntityIn, float partialTicks, MatrixStack matrixStackIn,
                               IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        itemRender(tileEntityIn, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    public void itemRender(NanoRobotProgrammerTile tileEntityIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
                           int combinedLightIn, int combinedOverlayIn) {
        IItemHandler inventory = tileEntityIn.getInventory();
        Direction direction = tileEntityIn.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
        byte facingRotation = 0;
        // EAST gives 1, SOUTH 2 and WEST 3 quarter turns; NORTH and anything else stay at 0.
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
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.func_190926_b()) {
                matrixStackIn.func_227860_a_();
                float x = 0;
                float z = 0;
                if (stack.func_77973_b() instanceof EffectStorageItem) {
                    // Slot 0 or any slot above 4 matches no case, leaving x and z at 0 before the
                    // turns.
                    switch (i) {
                        case 1:
                            x = 0.797f;
                            z = -0.0875f;
                            break;
                        case 2:
                            x = 0.547f;
                            z = -0.0875f;
                            break;
                        case 3:
                            x = 0.422f;
                            z = 0.036f;
                            break;
                        case 4:
                            x = 0.2345f;
                            z = -0.025f;
                            break;
                    }

                    // Maps (x, z) to (1 - z, x) once per quarter turn about (0.5, 0.5); slot 1
                    // facing EAST moves from (0.797, -0.0875) to (1.0875, 0.797).
                    for (int j = 0; j < facingRotation; j++) {
                        float t = z;
                        z = x;
                        x = 1 - t;
                    }
                    matrixStackIn.func_227861_a_(x, 0.0245, z);
                    matrixStackIn.func_227862_a_(0.2F, 0.2F, 0.2F);
                    matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 90, true));
                    // The stored stack is swapped for a one-item RENDER_ITEM stack here, so the
                    // model lookup and draw below use that item, not the stored one.
                    stack = new ItemStack(ItemList.RENDER_ITEM.get(), 1);
                }

                if (stack.func_77973_b() instanceof NanoRobot) {
                    z = 0.195f;
                    x = 0.11f;
                    // Same turn as above; facing SOUTH takes (0.11, 0.195) to (0.89, 0.805), the
                    // point mirrored through the centre.
                    for (int j = 0; j < facingRotation; j++) {
                        float t = z;
                        z = x;
                        x = 1 - t;
                    }
                    matrixStackIn.func_227861_a_(x, 0.732, z);
                    matrixStackIn.func_227862_a_(0.09F, 0.09F, 0.09F);
                    matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229178_a_, 90, true));
                }

                // Applied after the per-type transform for every drawn stack, so a stack of
                // neither type gets no translate or scale from above, only this turn.
                matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229182_e_, facingRotation * 90, true));
                ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
                IBakedModel model = itemRenderer.func_184393_a(stack, tileEntityIn.func_145831_w(), null);
                itemRenderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.FIXED, true, matrixStackIn, bufferIn,
                        combinedLightIn, combinedOverlayIn, model);
                matrixStackIn.func_227865_b_();
            }
        }
    }
}
