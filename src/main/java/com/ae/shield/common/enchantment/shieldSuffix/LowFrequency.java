/*
 * A suffix that raises intensity and cuts the stack requirement, both with operator 2, and
 * excludes HighFrequency.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 低频：提高强度，减少stack要求，与高频冲突
 */
public class LowFrequency extends SuffixBase {
    public LowFrequency() {
        super(new SuffixRate()
                .piles(0.5F,2)
                .intensity(2F,2));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        switch (property) {
            case PILES:
                // Stack falls by 0.2 for each extra level (0.5, 0.3, 0.1), while intensity climbs
                // (2, 2.25, 2.5).
                return rate - (level - 1) * 0.2F;
            case INTENSITY:
                return rate + (level - 1) * 0.25F;
        }
        // Unlike the sibling suffixes, other properties go to the base rule of level times value,
        // which keeps unset zeros at zero.
        return super.levelRate(level, property, rate);
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.HIGH_FREQUENCY.get()) && super.func_77326_a(enchantment);
    }
}
