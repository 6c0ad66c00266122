/*
 * Rectifier that spends a large, level-dependent amount of energy either to cancel a hit entirely
 * in onEntityHurt or to report a death as handled in onEntityDeath. Each hook acts only when the
 * network can pay the full cost, and higher levels lower that cost. The base constructor receives
 * 3, and each upgrade consumes four elite-circuit items from the off hand.
 */
package com.ae.shield.common.items.shieldFittings.rectifier;

import com.ae.shield.common.tag.ModTags;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class EmergencyLifeSupportSystem extends RectifierMakerBase {

    public EmergencyLifeSupportSystem() {
        super(3);
    }

    @Override
    public void addRectifierInformation(ItemStack stack, List<ITextComponent> tooltip) {
        // The shown cost is the same energyCost that both hooks below charge.
        ITextComponent cost = new StringTextComponent(Integer.toString(energyCost(stack))).func_240699_a_(TextFormatting.BLUE);
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.energy_cost", cost).func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.life_support").func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.level_up3")
                .func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.count")
                .func_240699_a_(TextFormatting.GRAY).func_240702_b_("4"));
    }

    /**
     * Absorbs the whole hit when the full energy cost can be paid; otherwise the damage passes on.
     */
    @Override
    public float onEntityHurt(LivingEntity entity, ItemStack shield, float dmg, DamageSource src, IEnergyStorage net) {
        // The extraction is simulated and then made for real. A network that can hand over only
        // part of the cost pays nothing and the damage passes on unchanged; level 2, for example,
        // needs 8000.
        int cost = energyCost(shield);
        boolean enough = net.extractEnergy(cost, true) == cost;
        if (enough) {
            net.extractEnergy(cost, false);
            return 0.0f;
        }
        return dmg;
    }

    /**
     * Uses the same cost and test as onEntityHurt, but for death. True is returned only after the
     * full cost has been drawn, and false leaves the network untouched.
     */
    @Override
    public boolean onEntityDeath(ItemStack rec, LivingEntity entity, DamageSource src, IEnergyStorage net) {
        int cost = energyCost(rec);
        boolean enough = net.extractEnergy(cost, true) == cost;
        if (enough) {
            net.extractEnergy(cost, false);
            return true;
        }
        return false;
    }

    public int energyCost(ItemStack shield) {
        int level = getLevel(shield);
        // Falls by 2000 per level above 1: 10000, 8000 and 6000 for levels 1 to 3.
        return 10000 - (level - 1) * 2000;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        ItemStack item = playerIn.func_184614_ca();
        if (handIn == Hand.MAIN_HAND) {
            ItemStack stack = playerIn.func_184592_cb();
            if (!worldIn.field_72995_K) {
                // More than three items are needed, matching the four removed below.
                if (stack.func_190916_E() > 3) {
                    // Only elite-circuit-tagged items are consumed, and only while the level is
                    // below maxLevel; a maxed stack keeps its circuits.
                    if (ModTags.Forge.Item.CIRCUITS_ELITE.func_230235_a_(stack.func_77973_b())) {
                        if (getLevel(item) < maxLevel) {
                            stack.func_190918_g(4);
                            setLevel(item, getLevel(item) + 1);
                            worldIn.func_184148_a(null, playerIn.field_71094_bP, playerIn.field_71095_bQ,
                                    playerIn.field_71085_bR, SoundEvents.field_187802_ec, SoundCategory.PLAYERS,
                                    5.0F, 1.0F);
                            // Success returns the raised main-hand stack; every other path passes
                            // with the stack in the used hand.
                            return ActionResult.func_226248_a_(item);
                        }
                    }
                }
            }
        }
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }
}
