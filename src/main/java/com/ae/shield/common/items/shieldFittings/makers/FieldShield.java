/*
 * Shield maker that, before the shield takes a hit, may cancel the hit outright by chance. The
 * hook returns either 0 or the unchanged amount. The chance depends on the DamageSorter category
 * of the source and the stack's LEVEL_UP level.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.util.DamageSorter;

import java.util.List;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.energy.IEnergyStorage;

public class FieldShield extends ShieldMakerBase {
    public FieldShield() {
        super(new Item.Properties(),new ShieldMakerBase.ShieldProperty().recovery(0.15f).cd(32)
                        .maxIntensity(24).close(1.6f).remote(0.4f)
                        .magic(0.0f).other(0f).upperLimit(30).floorLimit(0).maxPiles(2)
                        .penalty(10).cost(6));

    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip1")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip2")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip3")
                .func_240699_a_(TextFormatting.GREEN));
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip4")
                .func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip5")
                .func_240699_a_(TextFormatting.GOLD));
        components.add(new TranslationTextComponent("tooltip.ae.shield.field_shield.tip6")
                .func_240699_a_(TextFormatting.BLUE));
    }

    @Override
    public float onShieldStartWork(LivingEntity livingEntity, ItemStack stack, float amount, DamageSource source,
                                   IEnergyStorage energyCap) {
        final int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(),stack);
        // One roll of 0 to 99 is drawn before the category test, so it is consumed even for SHIELD
        // hits.
        int i = field_77697_d.nextInt(100);
        // SHIELD-category damage is never cancelled.
        if (DamageSorter.sort(source) == DamageSorter.SHIELD) {
            return amount;
        } else if (DamageSorter.sort(source) == DamageSorter.REMOTE) {
            return i < (10 + level *10)?0f:amount;
        } else {
            // Every other category is cancelled when the roll is below 6 + level, for example 8%
            // at level 2.
            return i < (6 + level)?0f:amount;
        }
    }
}
