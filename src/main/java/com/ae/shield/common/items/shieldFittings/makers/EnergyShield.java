package com.ae.shield.common.items.shieldFittings.makers;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class EnergyShield extends ShieldMakerBase {
    public EnergyShield() {
        super(new Item.Properties(),new ShieldMakerBase.ShieldProperty().recovery(0.175f).cd(56)
                .maxIntensity(20).close(1.4f).remote(0.8f)
                .magic(0).other(0f).upperLimit(30).floorLimit(0).maxPiles(2)
                .penalty(10).cost(7));

    }

    /**
     * With no plies left the whole intensity is passed back. Otherwise the result is always 0: a
     * hit larger than the stored value costs one ply and refills to the stack's finalMaxIntensity.
     * For example, 5 stored and a hit of 12 with 2 plies leaves 1 ply and 20.
     */
    @Override
    public float consumeShield(ItemStack stack, float intensity, int plies) {
        if (getPlies(stack) < 1) return intensity ;

        float residue = getIntensity(stack) - intensity;

        if(residue<=0){
            setPlies(stack,getPlies(stack)-1);
            setIntensity(stack,finalMaxIntensity(stack));

        }else {

            setIntensity(stack,residue);

        }
        //层数耗尽时清空护盾值
        if (getPlies(stack) == 0) {
            setIntensity(stack, 0);
        }

        // This runs after the zero check above, so plies taken here do not clear the intensity.
        // The count is clamped at 0.
        setPlies(stack,getPlies(stack)>plies ? getPlies(stack)-plies:0);
        return 0f;
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.energy_shield.tip1")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.energy_shield.tip2")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.energy_shield.tip3")
                .func_240699_a_(TextFormatting.GRAY));
    }
}
