/*
 * Scales this suffix's rates per enchantment level and keeps it from combining with SUPER_CHARGED.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

public class TrickleCharge extends SuffixBase {
    public TrickleCharge() {
        super(new SuffixBase.SuffixRate()
                .piles(8, 0)
                .recovery(-0.30F, 1));
    }

    @Override
    public float levelRate(int lv, SuffixProperty type, float rate) {
        // PILES grows linearly, so 8 at level 2 gives 16; RECOVERY drops by 0.1 per level, so
        // -0.30 at level 3 gives -0.50.
        switch (type) {
            case PILES:
                return lv * rate;
            case RECOVERY:
                return rate + (lv - 1) * -0.1F;
            default:
                return rate;
        }
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment other) {
        // SUPER_CHARGED is refused before the base check runs.
        return other != SuffixList.SUPER_CHARGED.get() && super.func_77326_a(other);
    }
}
