/*
 * A suffix that gives higher recovery and cost and a shorter cooldown. All three use operator 1
 * and scale in a straight line with level. It and Conservation exclude each other.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 过载：提高恢复速度，CD降低，消耗增加，与节省冲突
 */
public class Overclock extends SuffixBase {
    public Overclock() {
        super(new SuffixRate()
                .recovery(0.1F, 1)
                .cd(-0.1F, 1)
                .cost(0.2F, 1)
        );
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        // Level 2 doubles each value: recovery 0.2, cd -0.2 and cost 0.4. Other properties keep
        // their stored value.
        switch (property) {
            case RECOVERY:
            case CD:
            case COST:
                return level * rate;
        }
        return rate;
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.CONSERVATION.get()) && super.func_77326_a(enchantment);
    }
}
