/*
 * Defines a shield maker item whose code only configures its base class. The constructor passes a
 * fixed ShieldProperty set, with the other factor (1.4) the highest of its damage factors, and the
 * override adds two gray tooltip lines.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ParticleShield extends ShieldMakerBase {
    public ParticleShield() {
        super(new Item.Properties(), new ShieldProperty()
                .recovery(0.125f)
                .cd(40)
                .maxIntensity(20)
                .close(1.0f)
                .remote(1.0f)
                .magic(0f)
                .other(1.4f)
                .upperLimit(30)
                .floorLimit(0)
                .maxPiles(2)
                .penalty(10f)
                .cost(6)
        );
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        // Lines appear in the order they are added, so tip1 comes first.
        components.add(new TranslationTextComponent("tooltip.ae.shield.particle_shield.tip1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.particle_shield.tip2").func_240699_a_(TextFormatting.GRAY));
    }
}
