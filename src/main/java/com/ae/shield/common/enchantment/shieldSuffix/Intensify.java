/*
 * A suffix that boosts exactly one property, chosen by a type code when it is built, so one class
 * serves twelve variants. Every stored value uses operator 0 and is scaled in a straight line by
 * level. Any two Intensify suffixes exclude each other, whatever their type.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 增幅：增幅相应属性
 */
public class Intensify extends SuffixBase {
    public Intensify(int typ) {
        // getRate has to be static because it runs before the super constructor, when instance
        // members cannot yet be used.
        super(getRate(typ));
    }

    @Override
    public float levelRate(int level, SuffixProperty property, float rate) {
        // This applies to every property: type 0 at level 3 yields 36 intensity, and type 11 at
        // level 2 yields -8 cd.
        return level * rate;
    }

    private static SuffixRate getRate(int typ) {
        switch (typ) {
            case 0:
                return new SuffixRate()
                        .intensity(12F, 0);
            case 1:
                return new SuffixRate()
                        .upper(5F, 0);
            case 2:
                return new SuffixRate()
                        .floor(-5F, 0);
            case 3:
                return new SuffixRate()
                        .recovery(0.04F, 0);
            case 4:
                return new SuffixRate()
                        .close(0.06F, 0);
            case 5:
                return new SuffixRate()
                        .remote(0.06F, 0);
            case 6:
                return new SuffixRate()
                        .magic(0.06F, 0);
            case 7:
                return new SuffixRate()
                        .other(0.06F, 0);
            case 8:
                return new SuffixRate()
                        .penalty(-2F, 0);
            case 9:
                return new SuffixRate()
                        .piles(2F, 0);
            case 10:
                return new SuffixRate()
                        .cost(-0.15F, 0);
            case 11:
                return new SuffixRate()
                        .cd(-4F, 0);
            // Codes outside 0 to 11 get an all-zero rate, so every property has value 0 with
            // operator 0.
            default:
                return new SuffixRate();
        }
    }

    @Override
    protected boolean func_77326_a(@Nonnull Enchantment enchantment) {
        // The match is by class, so Intensify variants of different types still conflict with each
        // other.
        return !(enchantment instanceof Intensify) && super.func_77326_a(enchantment);
    }
}
