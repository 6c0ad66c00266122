/*
 * A suffix that sets intensity and the stack requirement by level with operator 2, and adds no
 * exclusions of its own.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

/**
 * 升级：按等级设定强度与stack要求
 */
public class LevelUp extends SuffixBase {
    public LevelUp() {
        super(new SuffixRate()
                .intensity(1.5F, 2)
                .piles(2F, 2));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        // At level 3, intensity is 1.5 + 1.5 = 3.0 and stack is 2 + 3 = 5.
        switch (property) {
            case INTENSITY:
                return rate + (level - 1) * 0.75F;
            case PILES:
                return rate + (level - 1) * 1.5F;
        }
        return rate;
    }
}
