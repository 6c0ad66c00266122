/*
 * A suffix that favours one damage type, chosen by index, at 1.3 and sets the other three types to
 * 0.8, all with operator 2. The four indices give four variants, and any two Specialization
 * suffixes exclude each other.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 专精：减少其他三种，增加选定类型
 */
public class Specialization extends SuffixBase {
    public Specialization(int index) {
        super(getRate(index));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        switch (property) {
            case CLOSE:
            case REMOTE:
            case MAGIC:
            case OTHER:
                // The value 1 separates the favoured type from the weakened ones. At level 1 the
                // favoured 1.3 becomes 1.4 and the others become 0.75; at level 2 they are 1.5 and
                // 0.7. The shift applies even at level 1, unlike the level-minus-one forms used by
                // other suffixes.
                return rate < 1 ? rate - 0.05F * level : rate + 0.1F * level;
        }
        return rate;
    }

    private static SuffixRate getRate(int index) {
        switch (index) {
            case 0:
                return new SuffixRate()
                        .close(1.3F, 2)
                        .remote(0.8F, 2)
                        .magic(0.8F, 2)
                        .other(0.8F, 2);
            case 1:
                return new SuffixRate()
                        .close(0.8F, 2)
                        .remote(1.3F, 2)
                        .magic(0.8F, 2)
                        .other(0.8F, 2);
            case 2:
                return new SuffixRate()
                        .close(0.8F, 2)
                        .remote(0.8F, 2)
                        .magic(1.3F, 2)
                        .other(0.8F, 2);
            case 3:
                return new SuffixRate()
                        .close(0.8F, 2)
                        .remote(0.8F, 2)
                        .magic(0.8F, 2)
                        .other(1.3F, 2);
            // Unknown indices get all zeros, and since 0 is below 1, each damage type then works
            // out to -0.05 per level.
            default:
                return new SuffixRate();

        }
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        // The check is by class, so different indices still conflict.
        return !(enchantment instanceof Specialization) && super.func_77326_a(enchantment);
    }
}
