/*
 * Draws an assembly tile's stored items over its block. The render entry point passes straight to
 * itemRender, which walks every slot of getInventory() and then one extra index that reads slot 0
 * of getOut(). Slot 0 sits at the block centre, the output at a fixed point, and the remaining
 * slots in rows of three, each row a further quarter turn around the centre. The layout is then
 * turned by the block's facing; BlockItems are drawn larger and turned 180 degrees further.
 */
package com.ae.shield.client.block.tileEntityRenderer;

import com.ae.shield.common.block.tile.AssemblyTile;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.items.IItemHandler;

public class AssemblyBlockTER extends TileEntityRenderer<AssemblyTile> {
    public AssemblyBlockTER(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(AssemblyTile tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        itemRender(tileEntityIn, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn);
    }

    public void itemRender(AssemblyTile tileEntityIn, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {
        IItemHandler inventory = tileEntityIn.getInventory();
        Direction direction = tileEntityIn.func_195044_w().func_177229_b(BlockStateProperties.field_208157_J);
        byte facingRotation = 0;
        // Quarter turns from the facing: EAST 1, SOUTH 2, WEST 3; NORTH or any other value keeps
        // 0.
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

        byte indexRotation=0;
        boolean indexFlag=false;

        // Runs to getSlots() inclusive so the last pass, i == getSlots(), draws the output
        // handler's first slot instead of an inventory slot.
        for (int i = 0; i < inventory.getSlots() + 1; i++) {
            ItemStack stack;
            if (i == inventory.getSlots()) {
                IItemHandler out = tileEntityIn.getOut();
                stack = out.getStackInSlot(0);
            } else {
                stack = inventory.getStackInSlot(i);
            }

            // Every third slot (3, 6, 9...) closes a row: the flag bumps indexRotation only after
            // this pass, so slots 1-3 share row 0, slots 4-6 row 1, and so on.
            if (i%3==0&&i!=0){
                indexFlag=true;
            }

            if (!stack.func_190926_b()) {
                matrixStackIn.func_227860_a_();

                float size = 0.2f;
                float xpAngle = 90;
                float ynAngle = 90 * (indexRotation+facingRotation);
                float yIn0 = 0.51f;//输入物品槽y渲染
                // Spreads a row's three slots along x: in row 1, slot 4 gives 0.6875, slot 5 gives
                // 0.5 and slot 6 gives 0.3125.
                float x = 0.6875f-0.1875f*(i-indexRotation*3-1);
                float z = 0.8515625f;

                float y=0.57375f;

                if (stack.func_77973_b() instanceof BlockItem){
                    size=0.3f;
                    xpAngle=0;
                    ynAngle+=180;
                    yIn0=y;
                }

                if (i==0){
                    x=0.5f;
                    z=0.5f;
                    y=yIn0;
                }


                if (i==inventory.getSlots()){
                    x=0.8125f;
                    z=0.1484375f;

                    // Clearing the row count makes the output position turn by the facing alone.
                    indexRotation=0;
                }

                // Each pass maps (x, z) to (1 - z, x), a quarter turn about (0.5, 0.5); slot 1
                // facing EAST goes from (0.6875, 0.8515625) to (0.1484375, 0.6875), while slot 0
                // at (0.5, 0.5) stays put.
                for (int j = 0; j < indexRotation+facingRotation; j++) {
                    float t = z;
                    z = x;
                    x = 1 - t;
                }

                matrixStackIn.func_227861_a_(x, y, z);
                matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229180_c_, ynAngle, true));
                matrixStackIn.func_227862_a_(size,size,size);
                // Only the centre slot gets this extra xpAngle turn, and a BlockItem there has it
                // set to 0.
                if (i==0){
                    matrixStackIn.func_227863_a_(new Quaternion(Vector3f.field_229179_b_, xpAngle, true));
                }


                ItemRenderer itemRenderer = Minecraft.func_71410_x().func_175599_af();
                IBakedModel model = itemRenderer.func_184393_a(stack, tileEntityIn.func_145831_w(), null);
                itemRenderer.func_229111_a_(stack, ItemCameraTransforms.TransformType.FIXED, true, matrixStackIn, bufferIn, combinedLightIn, combinedOverlayIn, model);

                matrixStackIn.func_227865_b_();
            }
            // Runs whether or not the stack was drawn, so empty slots still advance the rows and
            // each slot keeps a fixed position.
            if (indexFlag){
                indexRotation++;
                indexFlag=false;
            }
        }
    }
}
