/*
 * JEI category for assembly recipes. setIngredients declares the item inputs, the output, and an
 * optional fluid taken from a fixed fluid or from a fluid tag. setRecipe places twelve input slots
 * in a ring around a centre input, plus an output slot and a fluid tank. draw animates an energy
 * bar and a progress bar and shows an energy and time tooltip while the mouse is over the energy
 * bar. The bar counters are fields, so all recipes drawn by this category share them.
 */
package com.ae.shield.common.jei;

import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.assembly.IAssemblyRecipe;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.client.gui.GuiUtils;

public class AssemblyCategory implements IRecipeCategory<IAssemblyRecipe> {
    public static final ResourceLocation ID =new ResourceLocation("aeshield","assembly_category");

    private final IDrawable back;
    private final IDrawable icon;
    private final Random random=new Random();
    private final IDrawable tankOverlay;
    /**
     * Both counters advance once per draw call, on every recipe drawn, so the animation speed
     * depends on how many recipes are on screen and on the frame rate.
     */
    private int energyBar=0;
    private int tickBar=0;
    public AssemblyCategory(IGuiHelper helper) {
        // The background is cropped from (4,4) at 168x110, so all slot and bar coordinates below
        // are relative to that crop.
        back = helper.createDrawable(new ResourceLocation("aeshield","textures/gui/assembly_block.png"), 4, 4, 168, 110);
        icon = helper.createDrawableIngredient(new ItemStack(ItemList.ASSEMBLY_BLOCK.get()));
        // The 16x58 overlay matches the tank size given to the fluid slot in setRecipe.
        tankOverlay= helper.createDrawable(new ResourceLocation("aeshield","textures/gui/assembly_block.png"), 176, 1, 16, 58);
    }

    @Override
    public ResourceLocation getUid() { return ID; }

    @Override
    public Class<? extends IAssemblyRecipe> getRecipeClass() { return IAssemblyRecipe.class; }

    @Override
    public String getTitle() { return new TranslationTextComponent("category.aeshield.assembly").getString(); }

    @Override
    public IDrawable getBackground() { return back; }

    @Override
    public IDrawable getIcon() { return icon; }

    @Override
    public void setIngredients(IAssemblyRecipe assemblyRecipe, IIngredients iIngredients) {
        iIngredients.setInputIngredients(assemblyRecipe.func_192400_c());
        Fluid fluid = assemblyRecipe.getFluid();
        ITag<Fluid> fluidTag = assemblyRecipe.getFluidTag();
        // A fixed fluid takes priority over a tag. For a tag, one random member stands in for
        // lookup only; setRecipe later lists every member in the tank.
        if(fluid!=null)iIngredients.setInput(VanillaTypes.FLUID,new FluidStack(fluid,assemblyRecipe.getFluidCount()));
        else if (fluidTag!=null)iIngredients.setInput(VanillaTypes.FLUID,new FluidStack(fluidTag.func_205596_a(random),assemblyRecipe.getFluidCount()));
        iIngredients.setOutput(VanillaTypes.ITEM, assemblyRecipe.func_77571_b());
    }

    @Override
    public void setRecipe(IRecipeLayout iRecipeLayout, IAssemblyRecipe assemblyRecipe, IIngredients iIngredients) {
        IGuiItemStackGroup itemStackGroup = iRecipeLayout.getItemStacks();

        // Slot 0 is the centre input. Slots 1–12 go round it: the top row left to right, the right
        // column downward, the bottom row right to left, then the left column upward. Slot 13 is
        // the output.
        itemStackGroup.init(0, true, 68, 46);

        itemStackGroup.init(1, true, 50, 10);
        itemStackGroup.init(2, true, 68, 10);
        itemStackGroup.init(3, true, 86, 10);

        itemStackGroup.init(4, true, 104, 28);
        itemStackGroup.init(5, true, 104, 46);
        itemStackGroup.init(6, true, 104, 64);

        itemStackGroup.init(7, true, 86, 82);
        itemStackGroup.init(8, true, 68, 82);
        itemStackGroup.init(9, true, 50, 82);

        itemStackGroup.init(10,true,32,64);
        itemStackGroup.init(11,true,32,46);
        itemStackGroup.init(12,true,32,28);

        itemStackGroup.init(13,false,133,46);

        // The item inputs are filled into the slots by index, so the order of the recipe's
        // ingredient list decides which ring position each input occupies.
        itemStackGroup.set(iIngredients);

        // The tank uses index 14 in the separate fluid group, with a capacity of 10000 and the
        // overlay drawn on top.
        iRecipeLayout.getFluidStacks().init(14,true,4,26,16,58,10000,true,tankOverlay);
        List<List<FluidStack>> inputs = iIngredients.getInputs(VanillaTypes.FLUID);
        // Recipes without a fluid leave the tank initialised but empty.
        if (inputs.isEmpty()) return;
        ITag<Fluid> fluidTag = assemblyRecipe.getFluidTag();
        // For a tag, every member is listed at the recipe's amount so the tank cycles through
        // them, instead of showing the single random pick from setIngredients.
        if(fluidTag!=null){
            List<FluidStack> members = new ArrayList<>();
            for (final Fluid fluid : fluidTag.func_230236_b_()) {
                members.add(new FluidStack(fluid,assemblyRecipe.getFluidCount()));
            }
            iRecipeLayout.getFluidStacks().set(14, members);
        }else iRecipeLayout.getFluidStacks().set(14, inputs.get(0));
    }

    @Override
    public void draw(IAssemblyRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        IRecipeCategory.super.draw(recipe, matrixStack, mouseX, mouseY);
        drawBar(recipe,matrixStack,mouseX,mouseY);
        drawEnergyTip(recipe,matrixStack,mouseX,mouseY);
    }

    private void drawEnergyTip(IAssemblyRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        // The bounds are exclusive, giving x 160–164 and y 25–84, which covers the 3-pixel-wide
        // energy bar drawn at x 161 from y 26 to 84.
        if (159<mouseX&&mouseX<165&&24<mouseY&&mouseY<85){
            ArrayList<ITextComponent> tips = new ArrayList<>();
            Screen screen = Minecraft.func_71410_x().field_71462_r;
            tips.add(new TranslationTextComponent("jei.ae.shield.assembly.energy")
                    .func_230529_a_(new StringTextComponent(String.valueOf(recipe.getEnergy())).func_240699_a_(TextFormatting.YELLOW))
                    .func_240702_b_(" RF/tick"));
            tips.add(new TranslationTextComponent("jei.ae.shield.assembly.tick")
                    .func_230529_a_(new StringTextComponent(String.valueOf(recipe.getTick())).func_240699_a_(TextFormatting.BLUE))
                    .func_240702_b_(" tick"));
            screen.func_243308_b(matrixStack,tips,(int)mouseX,(int)mouseY);
        }
    }

    private void drawBar(IAssemblyRecipe recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("aeshield","textures/gui/jei.png"));
        // energyBar runs 0..58 and then wraps. The bar is drawn from y 26+energyBar with height
        // 58-energyBar, so it shrinks from the top, and at 58 its height is 0.
        if (energyBar >= 58)energyBar =0;
        else energyBar++;
        GuiUtils.drawContinuousTexturedBox(matrixStack,161,26+energyBar,39,1+energyBar,3,58-energyBar,256,256,0,0.f);
        // tickBar runs 0..32 and is used as the width. For example, at 16 a 16x2 strip is drawn at
        // (61,72) from texture position (1,64).
        if(tickBar>=32)tickBar=0;
        else tickBar++;
        GuiUtils.drawContinuousTexturedBox(matrixStack,61,72,1,64,tickBar,2,256,256,0,0.f);
    }
}
