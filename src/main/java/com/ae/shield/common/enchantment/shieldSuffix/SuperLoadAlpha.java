/*
 * Suffix whose three pairs all use mode 1, so each level-scaled rate adds to a stat's multiplier.
 * At level 3, levelRate yields 0.75 for the upper limit, -0.21 for intensity and 0.21 for cost.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

public class SuperLoadAlpha extends SuffixBase
{
    public SuperLoadAlpha ()
    {
        super(new SuffixRate().upper(0.25F, 1)
                .intensity(-0.07F, 1)
                .cost(0.07F, 1));
    }

    @Override
    public float levelRate (int level, SuffixProperty property, float rate)
    {
        switch (property)
        {
            case UPPER_LIMIT:
            case COST:
            case INTENSITY:
                return level * rate;
            default:
                return rate;
        }
    }

    @Override
    protected boolean func_77326_a (@Nonnull Enchantment enchantment)
    {
        // Rejects SUPER_LOAD_BETA, and SuperLoadBeta rejects this suffix in turn, so the two are
        // blocked in both directions.
        return enchantment != SuffixList.SUPER_LOAD_BETA.get() && super.func_77326_a(enchantment);
    }
}
