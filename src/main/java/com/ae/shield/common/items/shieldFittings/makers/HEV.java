/*
 * Shield maker that periodically applies two effects to a living wearer whose func_110143_aJ() is
 * below func_110138_aP(). Each application needs enough stored energy. A countdown in the stack's
 * "cure" NBT tag spaces the applications. Each shieldTick either lowers it by one or, at zero,
 * tries to apply and then resets it. The energy check is simulated first, and the real extraction
 * happens only after the effects are given.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.util.ItemNBTHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class HEV extends ShieldMakerBase{
    /**
     * NBT key of the countdown. Its value counts remaining shieldTick calls before the next
     * attempt.
     */
    private final String TAG_CURE = "cure";

    public HEV() {
        super(new Item.Properties(),new ShieldMakerBase.ShieldProperty().recovery(0.125f).cd(48)
                        .maxIntensity(32).close(1.2f).remote(1.2f)
                        .magic(1.6f).other(0.2f).upperLimit(30).floorLimit(0).maxPiles(2)
                        .penalty(10).cost(10));

    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip1")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip2")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip3")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip4")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip5")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.hev.tip6")
                .func_240699_a_(TextFormatting.GRAY));
    }

    @Override
    public void shieldTick(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull Entity entity, IEnergyStorage energyCap) {

        // Non-living entities return before cureEntity, so the countdown does not advance for
        // them.
        if (!(entity instanceof LivingEntity )){
            return;
        }
        cureEntity(stack,(LivingEntity) entity,energyCap);

    }

    private void cureEntity(ItemStack stack,LivingEntity entity,IEnergyStorage energyCap){
        int cure = ItemNBTHelper.getInt(stack,TAG_CURE,0);
        // At zero the countdown is only reset when effects are actually applied, so a failed
        // attempt is retried on every call.
        if (cure <1){
            //必须大于效果的耗能 才能工作
            int cost = energyCap.extractEnergy(50,true);
            if (cost < 50 || !(entity.func_110143_aJ() < entity.func_110138_aP())){
                return;
            }
            // Duration 1 with amplifier 0, then duration 25 with amplifier 1. All three flags are
            // false.
            entity.func_195064_c(new EffectInstance(Effects.field_76432_h,1,0,false,false,false));
            entity.func_195064_c(new EffectInstance(Effects.field_76424_c,25,1,false,false,false));
            int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(),stack);
            // The reset value is 20 - 2 × level: 20 at level 0, 14 at level 3 and 0 at level 10,
            // which retries every call.
            ItemNBTHelper.setInt(stack,TAG_CURE,20 - level * 2);

            // The real draw grows with level: 50 at level 0, 70 at level 2.
            energyCap.extractEnergy(50 + level * 10,false);
        }else {
            ItemNBTHelper.setInt(stack,TAG_CURE,cure-1);
        }
    }

    @Override
    public void func_77622_d(@Nonnull ItemStack stack, @Nonnull World worldIn, @Nonnull PlayerEntity playerIn) {
        super.func_77622_d(stack, worldIn, playerIn);
        ItemNBTHelper.setInt(stack,TAG_CURE,0);
    }
}
