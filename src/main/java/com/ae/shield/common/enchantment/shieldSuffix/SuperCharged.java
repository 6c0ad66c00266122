/*
 * Suffix built from the SuffixRate pairs intensity(15, 0), cd(0.15, 1) and cost(1.1, 2). At level
 * 2, levelRate turns these into 30, 0.3 and 2.2.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

public class SuperCharged extends SuffixBase
{
    public SuperCharged ()
    {
        super(new SuffixRate().intensity(15.0F, 0)
                .cd(0.15F, 1)
                .cost(1.1F, 2));
    }

    @Override
    public float levelRate (int level, SuffixProperty property, float rate)
    {
        // Properties not listed return their rate without level scaling.
        switch (property)
        {
            case INTENSITY:
            case CD:
            case COST:
                return level * rate;
            default:
                return rate;
        }
    }

    @Override
    protected boolean func_77326_a (@Nonnull Enchantment enchantment)
    {
        // Rejects TRICKLE_CHARGE and defers to SuffixBase for any other enchantment.
        return enchantment != SuffixList.TRICKLE_CHARGE.get() && super.func_77326_a(enchantment);
    }
}
