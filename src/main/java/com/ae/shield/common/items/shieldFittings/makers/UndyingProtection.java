/*
 * Stores a count in the shield's NBT under the "totem" key and spends one unit of it each time
 * onEntityDeath is called. Spending a unit applies three effects to the entity, whose lengths grow
 * with the shield's LEVEL_UP enchantment level. The count is filled by using the item: one
 * matching item is taken from the first slot of field_184439_c, plus one from each matching stack
 * in field_70462_a. The use handler, the death hook and the shift tooltip all read or write that
 * one integer.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.common.enchantment.shieldSuffix.SuffixList;
import com.ae.shield.common.items.util.ItemNBTHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class UndyingProtection extends ShieldMakerBase {
    /**
     * NBT key shared by the shift tooltip, the death hook and the use handler; a stack without the
     * tag reads as 0 in each of them.
     */
    private final String TAG_TOTEM = "totem";

    public UndyingProtection() {
        // Every stat is chained onto one ShieldProperty builder and handed to ShieldMakerBase, so
        // a change here applies to every UndyingProtection instance alike.
        super(new Properties(), new ShieldMakerBase.ShieldProperty().recovery(0.075F).cd(16F).maxIntensity(24F)
                .close(1.0F).remote(1.0F).magic(1.2F).other(0.0F).upperLimit(30F).floorLimit(0F).maxPiles(2)
                .penalty(10.0F).cost(6));
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> tooltip, ItemStack stack) {
        // Ten translated lines, tip1 to tip10, of which the first eight are gray and the last two
        // blue italic.
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip1").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip2").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip3").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip4").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip5").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip6").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip7").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip8").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip9").func_240699_a_(TextFormatting.BLUE).func_240699_a_(TextFormatting.ITALIC));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip10").func_240699_a_(TextFormatting.BLUE).func_240699_a_(TextFormatting.ITALIC));
    }

    @Override
    public void addShiftInformation(List<ITextComponent> tooltip, ItemStack stack) {
        // Appends the stored count as plain text after tip11, so a shield that has never been
        // filled shows 0.
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.undying_protection.tip11")
                .func_230529_a_(new StringTextComponent(String.valueOf(ItemNBTHelper.getInt(stack, TAG_TOTEM, 0)))).func_240699_a_(TextFormatting.BLUE));
    }

    @Override
    public boolean onEntityDeath(ItemStack shield, LivingEntity entity,
                                 DamageSource src, IEnergyStorage net) {
        // With no stored count the hook returns false and changes nothing.
        int totem = ItemNBTHelper.getInt(shield, TAG_TOTEM, 0);
        if (totem < 1) {
            return false;
        }

        // Re-reads the tag and writes it back one lower, e.g. a count of 3 becomes 2; the guard
        // above keeps it from going below 0.
        ItemNBTHelper.setInt(shield, TAG_TOTEM, ItemNBTHelper.getInt(shield, TAG_TOTEM, 0) - 1);

        // The stat increment and the criteria trigger fire only for ServerPlayerEntity instances,
        // with a fresh one-item stack of Items.field_190929_cY as the trigger argument.
        if (entity instanceof ServerPlayerEntity) {
            ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entity;
            serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(Items.field_190929_cY));
            CriteriaTriggers.field_193130_A.func_193187_a(serverplayerentity, new ItemStack(Items.field_190929_cY, 1));
        }

        // The level is 0 when the shield lacks SuffixList.LEVEL_UP; each level adds 100 ticks to
        // all three effects and one amplifier step to the second. At level 2 the durations are
        // 1100, 300 and 1000 ticks, with amplifiers 1, 3 and 0.
        int level = EnchantmentHelper.func_77506_a(SuffixList.LEVEL_UP.get(), shield);
        entity.func_70606_j(1.0F);
        entity.func_195061_cb();
        entity.func_195064_c(new EffectInstance(Effects.field_76428_l, 900 + level * 100, 1));
        entity.func_195064_c(new EffectInstance(Effects.field_76444_x, 100 + level * 100, 1 + level));
        entity.func_195064_c(new EffectInstance(Effects.field_76426_n, 800 + level * 100, 0));
        entity.field_70170_p.func_72960_a(entity, (byte) 35);

        // True is returned only on this path, after one unit of the count has been spent.
        return true;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(@Nonnull World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        // The inventory changes happen only when worldIn.field_72995_K is false; in every case
        // control ends in the superclass call.
        if (!worldIn.field_72995_K) {
            ItemStack stack = playerIn.field_71071_by.field_184439_c.get(0);
            // Only an item equal to Items.field_190929_cY in that first slot starts a conversion;
            // an empty slot or any other item skips it.
            if (!stack.func_190926_b() && stack.func_77973_b() == Items.field_190929_cY) {
                NonNullList<ItemStack> list = playerIn.field_71071_by.field_70462_a;
                // The first-slot item is taken before the loop and counted here, which is why tot
                // starts at 1.
                stack.func_190918_g(1);
                int tot = 1;
                // Each matching stack in field_70462_a gives up exactly one item, whatever its
                // size. For example, one stack of 5 and another of 1 give tot = 3 and are left
                // with 4 and 0.
                for (ItemStack is : list) {
                    if (is.func_77973_b() == Items.field_190929_cY) {
                        tot += 1;
                        is.func_190918_g(1);
                    }
                }

                // The total is added to the existing count on the stack returned by
                // playerIn.func_184614_ca, so repeated uses accumulate.
                ItemNBTHelper.setInt(playerIn.func_184614_ca(), TAG_TOTEM,
                        ItemNBTHelper.getInt(playerIn.func_184614_ca(), TAG_TOTEM, 0) + tot);
                worldIn.func_184148_a(null, playerIn.field_71094_bP, playerIn.field_71095_bQ,
                        playerIn.field_71085_bR, SoundEvents.field_187802_ec, SoundCategory.PLAYERS, 5.0F, 1.0F);
            }
        }
        // The superclass result is returned whether or not a conversion happened.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
