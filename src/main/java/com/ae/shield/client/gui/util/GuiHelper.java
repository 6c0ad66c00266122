/*
 * Holds a screen and a panel size, and measures everything from that panel's centred top-left
 * corner, recomputed from the screen's current size on each call. Callers pass offsets relative to
 * the panel; hover tests, fluid gauge drawing, fluid tooltips, effect icons and effect tooltips
 * all add this corner themselves. Fluid drawing binds the block atlas, tiles the fluid's still
 * sprite in 16 pixel cells and tints each cell with the fluid colour, so a caller that draws its
 * own texture afterwards has to bind it again.
 */
package com.ae.shield.client.gui.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.PotionSpriteUploader;
import net.minecraft.client.renderer.texture.Texture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class GuiHelper {
    Screen gui;
    int xSize;
    int ySize;

    public GuiHelper(Screen gui, int xSize, int ySize){
        this.gui = gui;
        this.xSize = xSize;
        this.ySize = ySize;
    }

    //判断鼠标位置的函数,配置鼠标有效范围和定位到gui左上角的偏移量
    public boolean isMouseover(int mouseX, int mouseY,int x,int y,int width,int height){
        int[] leftAndTop = guiLeftAndTop(gui,xSize,ySize);
        // Every bound is strict. Example: a 400 wide screen and a 176 wide panel give left = 112,
        // so x = 152 and width = 16 accept mouseX from 265 to 279 only.
        return (mouseX>leftAndTop[0] +x && leftAndTop[0] +x+width>mouseX && mouseY>leftAndTop[1] +y && leftAndTop[1]+y+height>mouseY);
    }
    //获取边界index,左为left,上为top
    public int[] guiLeftAndTop(Screen gui,int guiXSize,int guiYSize){
        // Integer division drops any odd pixel, which leaves it on the right or bottom side.
        int left = (gui.field_230708_k_ - guiXSize) / 2;
        int up = (gui.field_230709_l_ - guiYSize) / 2;
        return new int[]{left,up};
    }
    //获得流体条
    public FluidBar addFluidBar(IFluidHandler tank, int tankIndex){
        return new FluidBar(tank, tankIndex,this);
    }

    //流体条内部类
    public class FluidBar {
        /**
         * As an inner class, the bar reads the outer helper's screen and panel size directly; the
         * tank and tank index are kept as given and read afresh on every draw.
         */
        IFluidHandler tank;
        int index;
        final GuiHelper guiHelper;
        private FluidBar(IFluidHandler tank, int tankIndex,GuiHelper helper) {
            this.tank = tank;
            this.index = tankIndex;
            this.guiHelper = helper;
        }
        /*
        绘制函数，内置获得界面边界方法，绘制流体强制执行贴图重绑定
        x表示流体左边界偏移量，y表示上边界偏移量；
        width表示绘制流体宽度，height表示绘制流体高度
         */
        public void drawFluid(int x, float y, int width, int height){
            FluidStack fluidStack = tank.getFluidInTank(index);
            Fluid fluid = fluidStack.getFluid();
            int[] leftAndUp = guiLeftAndTop(gui,xSize,ySize);
            int left = leftAndUp[0];
            int up = leftAndUp[1];
            // Nothing is drawn for an empty stack, a missing still texture, or a texture that is
            // not an atlas.
            if (!fluidStack.isEmpty() ){
                ResourceLocation location = fluid.getAttributes().getStillTexture(fluidStack);
                if (location != null) {
                    Minecraft mc = Minecraft.func_71410_x();
                    Texture texture = mc.func_110434_K().func_229267_b_(PlayerContainer.field_226615_c_);
                    if (texture instanceof AtlasTexture) {
                        TextureAtlasSprite sprite = ((AtlasTexture) texture).func_195424_a(location);
                        // The atlas must be bound before the quads are built, since the sprite's
                        // coordinates only refer to positions in that atlas.
                        mc.func_110434_K().func_110577_a(PlayerContainer.field_226615_c_);//重要
                        // The single-int Color constructor drops the alpha bits and uses full
                        // opacity.
                        Color color = new Color(fluid.getAttributes().getColor());
                        drawTiledTexture(left+x, up+y, sprite, width, height,color);//参数分别为起始x坐标，起始y坐标，贴图，宽度，高度，颜色
                    }
                }
            }
        }
        /*
        悬浮物绘制
        x表示流体左边界偏移量，y表示上边界偏移量，均为整数；
        width表示绘制流体宽度，height表示绘制流体高度
         */
        public void drawFluidTip(int mouseX, int mouseY,int x, int y, int width, int height){
            // Widening by one pixel up and left cancels one strict bound, so the hovered area is
            // exactly width by height pixels starting at x, y.
            if (guiHelper.isMouseover(mouseX,mouseY,x-1,y-1,width+1,height+1)){
                ITextComponent tip;
                FluidStack fluidStack = tank.getFluidInTank(index);
                // This is the default text for an empty tank. A filled tank replaces it with
                // amount over capacity in blue, passed as the translation argument and followed by
                // the fluid's name.
                tip = new TranslationTextComponent("tooltip.ae.shield.fluid").func_230529_a_
                        (new TranslationTextComponent("tooltip.ae.shield.empty"));
                if (!fluidStack.isEmpty()){
                    ITextComponent count = new StringTextComponent(fluidStack.getAmount()+"/"+ tank.getTankCapacity(index)+" ").func_240699_a_(TextFormatting.BLUE);
                    tip = new TranslationTextComponent("tooltip.ae.shield.fluid",count).func_230529_a_
                            (fluidStack.getDisplayName());
                }
                ArrayList<ITextComponent> list = new ArrayList<>();
                list.add(tip);
                gui.func_243308_b(new MatrixStack(),list, mouseX, mouseY);
            }
        }

        public GuiHelper getHelper() {
            return guiHelper;
        }
    }

    /*
    进入贴图永远得先重绑定
     */
    public void drawEffectIcon(EffectInstance effectInstance, int x, int y){
        Minecraft mc = Minecraft.func_71410_x();
        int[] border = guiLeftAndTop(gui,xSize,ySize);
        Effect effect = effectInstance.func_188419_a();
        PotionSpriteUploader potionspriteuploader = Objects.requireNonNull(mc).func_213248_ap();
        TextureAtlasSprite textureatlassprite = potionspriteuploader.func_215288_a(effect);
        // The effect sprite lives in its own atlas, so that atlas is bound before drawing; any
        // texture bound earlier has to be bound again afterwards.
        mc.func_110434_K().func_110577_a(textureatlassprite.func_229241_m_().func_229223_g_());//重要，绑定该药水贴图所在的图集
        // Draws at the sprite's own width and height, at depth 0.
        AbstractGui.func_238470_a_(new MatrixStack(), border[0]+x, border[1]+y, 0, textureatlassprite.func_94211_a(), textureatlassprite.func_94216_b(), textureatlassprite);
    }

    public void drawEffectTip(EffectInstance effectInstance, int mouseX, int mouseY, int x, int y, int width, int height){
        if (isMouseover(mouseX, mouseY,x,y,width,height)){
            //在效果名后追加等级
            Effect effect = effectInstance.func_188419_a();
            // The cast requires the effect name to be a translation component. The level shown is
            // the amplifier plus one, so amplifier 0 reads as level 1.
            TranslationTextComponent name = (TranslationTextComponent) effect.func_199286_c();
            name.func_230529_a_(new StringTextComponent(" "+(effectInstance.func_76458_c() +1)))
                    .func_230529_a_(new TranslationTextComponent("tooltip.ae.shield.level"));
            ArrayList<ITextComponent> list = new ArrayList<>();
            list.add(name);
            this.gui.func_243308_b(new MatrixStack(),list, mouseX, mouseY);
        }
    }


    public static Screen getGui(){
        return Minecraft.func_71410_x().field_71462_r;
    }

    public void drawTiledTexture(int x, float y, TextureAtlasSprite icon, int width, int height, Color color)
    {
        // Tiles in 16 pixel cells from the top-left, and the last column and row are cut short.
        // Example: height 58 gives rows at 0, 16, 32 and 48, with the last one 10 tall.
        for(int i = 0; i < width; i += 16)
        {
            for(int j = 0; j < height; j += 16)
            {
                int drawWidth = Math.min(width - i, 16);
                int drawHeight = Math.min(height - j, 16);
                drawFormSprite(x + i, y + j, icon, drawWidth, drawHeight,color);
            }
        }
    }

    public void drawFormSprite(int x, float y, TextureAtlasSprite sprite, int width, int height, Color color) {
        if(sprite == null)
        {
            return;
        }
        float minU = sprite.func_94209_e();
        float maxU = sprite.func_94212_f();
        float minV = sprite.func_94206_g();
        float maxV = sprite.func_94210_h();
        // A cut-short cell samples only the matching part of the sprite, so the texture keeps its
        // scale; a 10 tall cell uses the top ten sixteenths of the sprite's V range.
        float u = minU + (maxU - minU) * width / 16F;
        float v = minV + (maxV - minV) * height / 16F;
        BufferBuilder bufferbuilder = Tessellator.func_178181_a().func_178180_c();
        // The format carries a colour after position and texture, so each vertex is filled in that
        // order and the fluid is drawn tinted.
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        // The corners go bottom-left, bottom-right, top-right, top-left, and each cell is begun
        // and drawn on its own.
        bufferbuilder.func_225582_a_(x, y + height, 0.0D).func_225583_a_(minU, v).func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(),color.getAlpha()).func_181675_d();
        bufferbuilder.func_225582_a_(x + width, y + height, 0.0D).func_225583_a_(u, v).func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(),color.getAlpha()).func_181675_d();
        bufferbuilder.func_225582_a_(x + width, y, 0.0D).func_225583_a_(u, minV).func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(),color.getAlpha()).func_181675_d();
        bufferbuilder.func_225582_a_(x, y, 0.0D).func_225583_a_(minU, minV).func_225586_a_(color.getRed(), color.getGreen(), color.getBlue(),color.getAlpha()).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }

}
