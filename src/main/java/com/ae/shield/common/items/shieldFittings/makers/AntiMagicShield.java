/*
 * Shield maker that, after the shield has handled a hit, strikes back at a living attacker with a
 * custom damage source. The retaliation is a fraction of the attacker's func_110143_aJ() value,
 * scaled by the stack's LEVEL_UP level. The fraction is chosen by the DamageSorter category of the
 * incoming source. Every branch returns residue unchanged, so retaliation never changes what
 * reaches the wearer.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.util.DamageSorter;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class AntiMagicShield extends ShieldMakerBase {
    public AntiMagicShield() {
        super(new Item.Properties(),new ShieldMakerBase.ShieldProperty().recovery(0.15f).cd(32)
                        .maxIntensity(24).close(1.8f).remote(1.6f)
                        .magic(0.4f).other(0f).upperLimit(30).floorLimit(0).maxPiles(2)
                        .penalty(10).cost(7));

    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip1")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip2")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip3")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip4")
                .func_240699_a_(TextFormatting.DARK_PURPLE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip5")
                .func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip6")
                .func_240699_a_(TextFormatting.BLUE));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip7")
                .func_240699_a_(TextFormatting.GOLD));
        components.add(new TranslationTextComponent("tooltip.ae.shield.anti_magic_shield.tip8")
                .func_240699_a_(TextFormatting.BLUE));
    }

    /**
     * Returns the residue passed in on every path. Its only effect is damage dealt to the
     * attacker.
     */
    @Override
    public float onShieldWorked(LivingEntity livingEntity, ItemStack stack, float amount, float residue, DamageSource source, IEnergyStorage energyCap) {

        Entity trueSource = source.func_76346_g();

        // A null true source also ends here, because instanceof is false for null.
        if (!(trueSource instanceof LivingEntity)) {
            return residue;
        }
        LivingEntity entity = (LivingEntity) trueSource;
        // Level is 0 when the stack has no LEVEL_UP enchantment, which leaves only the base
        // fractions.
        final int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(),stack);
        // The death message picks one of three keys ending in 1 to 3. It names the victim and the
        // shield's wearer.
        DamageSource damageSource = new DamageSource("shield_maker"){
            @Nonnull
            @Override
            public ITextComponent func_151519_b(@Nonnull LivingEntity entityLivingBaseIn) {
                String s = "death.attack.anti_magic_shield" + (field_77697_d.nextInt(3) + 1);
                return new TranslationTextComponent(s, entityLivingBaseIn.func_145748_c_(), livingEntity.func_145748_c_());
            }
        };
        damageSource.func_151518_m();
        // Magic hits always deal 5% plus 2% per level. A roll of 0 to 5, a 6 in 100 chance, first
        // adds a hit of 10% plus 2.5% per level. At level 2 against a value of 20, that is 1.8
        // always and 3.0 on the bonus roll.
        if (DamageSorter.sort(source) == DamageSorter.MAGIC) {
            int i = field_77697_d.nextInt(100);
            if (i < 6) {
                entity.func_70097_a(damageSource,
                        entity.func_110143_aJ()*(0.1f + level * 0.025f));
            }
            entity.func_70097_a(damageSource,
                    entity.func_110143_aJ()*(0.05f + level * 0.02f));
        } else if (DamageSorter.sort(source) == DamageSorter.SHIELD) {
            return residue;
        } else {
            // All other categories get a 20 in 100 chance of a hit worth 3% plus 1% per level, for
            // example 0.8 against 20 at level 1.
            int i = field_77697_d.nextInt(100);
            // 击中伤害以及远程伤害
            if (i < 20) {
                entity.func_70097_a(damageSource,
                        entity.func_110143_aJ()*(0.03f + level * 0.01f));
            }
        }
        return residue;
    }

    @Override
    public void playDefenseVoice(World world, LivingEntity entity) {
        // Played at the entity's position with volume 5.0 and pitch 1.0.
        world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
                SoundEvents.field_190021_aL, SoundCategory.PLAYERS, 5.0F, 1.0F);
    }
}
