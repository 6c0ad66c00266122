/*
 * A suffix that lowers recovery and cost and raises cooldown and intensity. All four use operator
 * 1 and grow in a straight line with level. It refuses to combine with Overclock.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 节省：降低恢复速度，CD增加，消耗降低，与过载冲突
 */
public class Conservation extends SuffixBase {
    public Conservation() {
        super(new SuffixRate()
                .recovery(-0.1F, 1)
                .cd(0.1F, 1)
                .intensity(0.2F, 1)
                .cost(-0.1F, 1)
        );
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        // Each listed value is scaled by level, so at level 2 recovery becomes -0.2 and intensity
        // becomes 0.4. Properties not listed keep their stored value instead of being multiplied
        // as in the base class.
        switch (property) {
            case RECOVERY:
            case CD:
            case INTENSITY:
            case COST:
                return level * rate;
        }
        return rate;
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.OVERCLOCK.get()) && super.func_77326_a(enchantment);
    }
}
