/*
 * A suffix that raises the floor by addition and multiplies the upper limit, the penalty and the
 * four damage-type rates. Each value steps up for every level above 1. It excludes LowPressure.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 高压状态：提高下限，降低上限，提高惩罚，与低压状态冲突
 */
public class HighPressure extends SuffixBase {
    public HighPressure() {
        super(new SuffixRate()
                .floor(15F, 0)
                .upper(0.5F, 1)
                .penalty(1.5F, 1)
                .close(1.2F, 1)
                .remote(1.2F, 1)
                .magic(1.2F, 1)
                .other(1.2F, 1));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        switch (property) {
            case CLOSE:
            case MAGIC:
            case REMOTE:
            case OTHER:
                // Damage rates gain 0.15 for each extra level, so level 3 gives 1.2 + 0.3 = 1.5.
                return rate + (level - 1) * 0.15F;
            case FLOOR_LIMIT:
                // The floor gains 5 for each extra level, so level 2 adds 20 instead of 15.
                return rate + (level - 1) * 5F;
            case UPPER_LIMIT:
            case PENALTY:
                // At level 2 the upper limit becomes 0.6 and the penalty becomes 1.6.
                return rate + (level - 1) * 0.1F;
        }
        return rate;
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.LOW_PRESSURE.get()) && super.func_77326_a(enchantment);
    }
}
