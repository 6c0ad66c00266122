/*
 * A suffix that cuts the upper limit and the damage-type rates, raises penalty and recovery, and
 * shortens cooldown. All of these use operator 1, and it excludes HighPressure.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 低压状态：调整上限、惩罚、各类伤害倍率、恢复与CD，与高压状态冲突
 */
public class LowPressure extends SuffixBase {
    public LowPressure() {
        super(new SuffixRate()
                .upper(-0.4F, 1)
                .penalty(1F, 1)
                .close(-0.2F, 1)
                .remote(-0.2F, 1)
                .magic(-0.2F, 1)
                .other(-0.2F, 1)
                .recovery(0.2F, 1)
                .cd(-0.5F, 1));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        switch (property) {
            case CLOSE:
            case REMOTE:
            case MAGIC:
            case OTHER:
            case CD:
                // These values become more negative by 0.15 for each extra level, so at level 2
                // close becomes -0.35 and cd becomes -0.65.
                return rate + (level - 1) * (-0.15F);
            case PENALTY:
                // At level 2 the penalty is 1.15 and recovery is 0.45.
                return rate + (level - 1) * 0.15F;
            case RECOVERY:
                return rate + (level - 1) * 0.25F;
        }
        // The upper limit is not listed, so it stays -0.4 at every level.
        return rate;
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        return (enchantment != SuffixList.HIGH_PRESSURE.get()) && super.func_77326_a(enchantment);
    }
}
