/*
 * Rectifier that multiplies incoming damage by a level-based coefficient whenever the energy
 * network can pay a level-based cost, and that levels itself up when used with advanced-circuit
 * items in the off hand. The level is read and written through getLevel and setLevel from
 * RectifierMakerBase, and 3 is passed to its constructor. Both getCoefficient and energyCost
 * derive from that level, and the tooltip shows the same two numbers.
 */
package com.ae.shield.common.items.shieldFittings.rectifier;

import com.ae.shield.common.tag.ModTags;

import java.util.List;

import javax.annotation.Nonnull;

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

public class Amplifier extends RectifierMakerBase {

    public Amplifier() {
        super(3);
    }

    @Override
    public float rectifyDamage(ItemStack shield, float amount, DamageSource src, IEnergyStorage net) {
        // The extraction is simulated first, so the cost is taken only if the whole amount is
        // available. A network holding less than the cost loses no energy and leaves the damage
        // unchanged.
        int cost = energyCost(shield);
        boolean enough = net.extractEnergy(cost, true) == cost;
        if (enough) {
            net.extractEnergy(cost, false);
            // At level 2 this costs 40 and turns 10 damage into 15.
            return amount * getCoefficient(shield);
        }
        return amount;
    }

    @Override
    public void addRectifierInformation(ItemStack stack, List<ITextComponent> tooltip) {
        // Cost and coefficient are recomputed from the stack's level through the same methods
        // rectifyDamage uses.
        ITextComponent cost = new StringTextComponent(Integer.toString(energyCost(stack))).func_240699_a_(TextFormatting.BLUE);
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.energy_cost", cost).func_240699_a_(TextFormatting.GRAY));
        // %.2f prints the coefficient with two decimals, e.g. 1.50 at level 2.
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.amplifier")
                .func_240702_b_(TextFormatting.BLUE + String.format("%.2f", getCoefficient(stack)))
                .func_230529_a_(new TranslationTextComponent("tooltip.ae.shield.times").func_240699_a_(TextFormatting.GRAY))
                .func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.level_up2")
                .func_240699_a_(TextFormatting.GRAY));
        // The "2" shown here is the number of items each upgrade consumes in the use handler.
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.count")
                .func_240699_a_(TextFormatting.GRAY).func_240702_b_("2"));
    }

    public float getCoefficient(ItemStack shield) {
        // Linear in level: 1.3 at level 1, 1.5 at level 2, 1.7 at level 3.
        return 1.3F + (getLevel(shield) - 1) * 0.2F;
    }

    public int energyCost(ItemStack shield) {
        int level = getLevel(shield);
        // 20 energy per level: 20, 40 and 60 for levels 1 to 3.
        return level * 20;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        // The upgraded stack is the main-hand one, so the use only acts when it comes from the
        // main hand with the circuits held in the off hand.
        ItemStack item = playerIn.func_184614_ca();
        if (handIn == Hand.MAIN_HAND) {
            ItemStack stack = playerIn.func_184592_cb();
            if (!worldIn.field_72995_K) {
                // The off-hand stack must hold at least the 2 items consumed below.
                if (stack.func_190916_E() > 1) {
                    // Only items in the advanced-circuits tag qualify, and the level must still be
                    // below maxLevel, so a maxed rectifier consumes nothing.
                    if (ModTags.Forge.Item.CIRCUITS_ADVANCED.func_230235_a_(stack.func_77973_b())) {
                        if (getLevel(item) < maxLevel) {
                            // Two items are removed before the level is raised.
                            stack.func_190918_g(2);
                            setLevel(item, getLevel(item) + 1);
                            worldIn.func_184148_a(null, playerIn.field_71094_bP, playerIn.field_71095_bQ,
                                    playerIn.field_71085_bR, SoundEvents.field_187802_ec, SoundCategory.PLAYERS,
                                    5.0F, 1.0F);
                            return ActionResult.func_226248_a_(item);
                        }
                    }
                }
            }
        }
        // Every failed check ends here, passing with the stack in the used hand.
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }
}
