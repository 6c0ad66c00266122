/*
 * Rectifier whose cdReduce pays a level-based energy cost and in return yields a cooldown
 * reduction from a fixed per-level table, returning 0 when the network cannot pay. The base
 * constructor receives 5. The level comes from getLevel and setLevel and is raised by using the
 * item with elite-circuit items in the off hand. Tooltip text, cost and table value all read the
 * same stack level.
 */
package com.ae.shield.common.items.shieldFittings.rectifier;

import com.ae.shield.common.tag.ModTags;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class CapacitorBank extends RectifierMakerBase {

    public CapacitorBank() {
        super(5);
    }

    @Override
    public void addRectifierInformation(ItemStack stack, List<ITextComponent> tooltip) {
        // The cost shown is energyCost of this stack, which matches what cdReduce charges when
        // this stack is passed as rec.
        ITextComponent cost = new StringTextComponent(Integer.toString(energyCost(stack))).func_240699_a_(TextFormatting.BLUE);
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.energy_cost", cost).func_240699_a_(TextFormatting.GRAY));
        // DecimalFormat "#0.00" prints the table value with two decimals followed by Tick, e.g.
        // 0.40Tick at level 3.
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.capacitor_bank")
                .func_240702_b_(TextFormatting.BLUE + new DecimalFormat("#0.00").format(cd(stack))).func_240702_b_("Tick")
                .func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.level_up3")
                .func_240699_a_(TextFormatting.GRAY));
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.rectifier_maker_base.count")
                .func_240699_a_(TextFormatting.GRAY).func_240702_b_("2"));
    }

    public float cdReduce(ItemStack shield, IEnergyStorage net, ItemStack rec) {
        // Cost and reduction both come from rec, the rectifier stack. The cost is taken only when
        // the simulated extraction returns the full amount; for example, level 4 charges 160 for a
        // reduction of 0.7.
        int cost = energyCost(rec);
        boolean enough = net.extractEnergy(cost, true) == cost;
        if (enough) {
            net.extractEnergy(cost, false);
            return cd(rec);
        }
        return 0F;
    }

    /**
     * A table lookup rather than a formula: levels 2 to 5 map to 0.2, 0.4, 0.7 and 1.0, and level
     * 1 or any other value falls to the 0.1 default.
     */
    public float cd(ItemStack stack) {
        switch (getLevel(stack)) {
            case 2:
                return 0.2F;
            case 3:
                return 0.4F;
            case 4:
                return 0.7F;
            case 5:
                return 1.0F;
            default:
                return 0.1F;
        }
    }

    public int energyCost(ItemStack shield) {
        int level = getLevel(shield);
        // 40 energy per level, from 40 at level 1 to 200 at level 5.
        return level * 40;
    }

    @Nonnull
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        ItemStack item = playerIn.func_184614_ca();
        if (handIn == Hand.MAIN_HAND) {
            ItemStack stack = playerIn.func_184592_cb();
            if (!worldIn.field_72995_K) {
                // At least two items must be held in the off hand, though the upgrade below
                // removes only one.
                if (stack.func_190916_E() > 1) {
                    // Only items in the elite-circuits tag qualify, and nothing is consumed once
                    // the level has reached maxLevel.
                    if (ModTags.Forge.Item.CIRCUITS_ELITE.func_230235_a_(stack.func_77973_b())) {
                        if (getLevel(item) < maxLevel) {
                            stack.func_190918_g(1);
                            setLevel(item, getLevel(item) + 1);
                            worldIn.func_184148_a(null, playerIn.field_71094_bP, playerIn.field_71095_bQ,
                                    playerIn.field_71085_bR, SoundEvents.field_187802_ec, SoundCategory.PLAYERS,
                                    5.0F, 1.0F);
                            // Success returns the main-hand stack, which is the one whose level
                            // was raised.
                            return ActionResult.func_226248_a_(item);
                        }
                    }
                }
            }
        }
        // Any failed check falls through to a pass result with the used hand's stack.
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }
}
