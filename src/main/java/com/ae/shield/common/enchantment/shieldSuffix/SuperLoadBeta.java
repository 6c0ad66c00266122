/*
 * Suffix that scales penalty by -0.08 and cost by 0.12 per level, both in mode 1. At level 5,
 * levelRate gives -0.4 and 0.6.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

public class SuperLoadBeta extends SuffixBase
{
    public SuperLoadBeta ()
    {
        super(new SuffixRate().penalty(-0.08F, 1)
                .cost(0.12F, 1));
    }

    @Override
    public float levelRate (int level, SuffixProperty property, float rate)
    {
        switch (property)
        {
            case COST:
            case PENALTY:
                return level * rate;
            default:
                return rate;
        }
    }

    @Override
    protected boolean func_77326_a (@Nonnull Enchantment enchantment)
    {
        // Mirrors SuperLoadAlpha's check, so neither suffix can sit with the other.
        return enchantment != SuffixList.SUPER_LOAD_ALPHA.get() && super.func_77326_a(enchantment);
    }
}
