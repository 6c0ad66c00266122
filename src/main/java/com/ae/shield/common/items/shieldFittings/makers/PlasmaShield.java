/*
 * Defines a shield maker that strikes back at attackers on close-range hits. The constructor fixes
 * its ShieldProperty values, with the remote factor set above the close factor, and the tooltip
 * override adds seven colored lines. onShieldWorked leaves the damage that passes the shield
 * unchanged. When a hit sorts as close and has a true source, it builds a one-off damage source
 * with a random death message and strikes the attacker twice, scaled by the stack's LEVEL_UP
 * suffix level.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.util.DamageSorter;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.energy.IEnergyStorage;

public class PlasmaShield extends ShieldMakerBase {
    public PlasmaShield() {
        super(new Item.Properties(), new ShieldProperty()
                .recovery(0.15f)
                .cd(32)
                .maxIntensity(24)
                .close(0.4F)
                .remote(1.6F)
                .magic(0f)
                .other(0.0f)
                .upperLimit(30)
                .floorLimit(0)
                .maxPiles(2)
                .penalty(10f)
                .cost(7)
        );
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip2").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip3").func_240699_a_(TextFormatting.DARK_RED));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip4").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip5").func_240699_a_(TextFormatting.GOLD));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip6").func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plasma_shield.tip7").func_240699_a_(TextFormatting.GRAY));
    }

    /**
     * Returns residueDamage unchanged on every path, so striking back adds damage to the attacker
     * without lowering what the wearer takes; amount, the incoming hit, only sizes the reflected
     * damage.
     */
    @Override
    public float onShieldWorked(LivingEntity entity, ItemStack stack, float amount, float residueDamage, DamageSource source, IEnergyStorage energyCap) {
        Entity trueSource = source.func_76346_g();
        // The level is 0 without the suffix, so the level + 1 multiplier below starts at 1; at
        // level 2 both reflected hits are tripled.
        int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(), stack);//玩家此物品的强化等级
        // A close hit with a null trueSource goes to the else branch and reflects nothing.
        if (trueSource != null && DamageSorter.sort(source) == DamageSorter.CLOSE) {
            //定义随机死亡文本
            DamageSource damageSource = new DamageSource("shield_maker") {
                @Override
                public @Nonnull ITextComponent func_151519_b(@Nonnull LivingEntity entityLivingBaseIn) {
                    // nextInt(3) + 1 picks key suffix 1, 2 or 3; the message names the dying
                    // attacker first and then the shield wearer, captured from the enclosing call.
                    String s = "death.attack.plasma_shield" + (field_77697_d.nextInt(3) + 1);
                    return new TranslationTextComponent(s, entityLivingBaseIn.func_145748_c_(), entity.func_145748_c_());
                }
            };
            //伤害转移层
            switch (DamageSorter.sort(source)) {
                case CLOSE:
                    // Random burst: a hit of 20 at level 0 deals 20 * 0.15 * 1 * (1..5) = 3..15
                    // to the attacker.
                    trueSource.func_70097_a(damageSource, (amount * 0.15f) * (level + 1) * (field_77697_d.nextInt(5) + 1));
                    break;
                default:
                    break;
            }
            // Flat hit on every close attack, on top of the burst: a hit of 20 at level 0 deals
            // 20 * 0.1 * 1 = 2.
            trueSource.func_70097_a(damageSource, amount * 0.1f * (level + 1));
        } else {
            if (DamageSorter.sort(source) == DamageSorter.SHIELD) return residueDamage;
        }
        return residueDamage;
    }
}
