/*
 * A suffix that gives up intensity for a higher stack requirement. Both are set with operator 2,
 * and it excludes LowFrequency.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 高频：降低强度，增加stack要求，与低频冲突
 */
public class HighFrequency extends SuffixBase {
    public HighFrequency() {
        super(new SuffixRate()
                .intensity(0.5F, 2)
                .piles(2F, 2));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        switch (property) {
            case INTENSITY:
                // Intensity drops by 0.2 for each level above 1: it is 0.5, 0.3 and 0.1 for levels
                // 1 to 3, and level 4 gives -0.1.
                return rate - (level - 1) * 0.2F;
            case PILES:
                // Stack values come from a table, not a formula: 2, 4 and 14. Any other level
                // matches no case and falls through to return the stored 2.
                switch (level) {
                    case 1:
                        return 2;
                    case 2:
                        return 4;
                    case 3:
                        return 14;
                }
        }
        return rate;
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.LOW_FREQUENCY.get()) && super.func_77326_a(enchantment);
    }
}
