/*
 * The base enchantment for shield-maker suffixes. Each instance carries twelve property pairs of
 * value and operator code, taken from a SuffixRate that the subclass constructor builds. levelRate
 * turns a stored value into its figure for a given enchantment level, and subclasses override it
 * per property and narrow the compatibility check. The item must be a ShieldMakerBase, the
 * enchanting table and books are both refused, and the maximum level is 1.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

/**
 * 用于给shield添加属性的附魔
 * 其中如果对应类型为0的话则代表不增加
 */
public class SuffixBase extends Enchantment {
    /**
     * Each array is two slots long, holding the value and then the operator as a float. final
     * fixes the reference but not the contents.
     */
    final public float[] intensity;
    final public float[] upperLimit;
    final public float[] floorLimit;
    final public float[] recovery;//记录恢复
    final public float[] close;
    final public float[] remote;
    final public float[] magic;
    final public float[] other;
    final public float[] penalty;
    final public float[] piles;//记录stack，[0]为值，[1]为操作， 0加法 1乘法 2定值
    final public float[] cost;//记录损耗率
    final public float[] cd;//记录冷却

    /**
     * The no-argument form uses an all-zero rate, so every property holds value 0 with operator 0.
     */
    public SuffixBase() {
        this(new SuffixRate());
    }

    public SuffixBase(SuffixRate rateIn) {
        // A type is requested under the name SHIELD_MAKER, with a predicate that accepts only
        // ShieldMakerBase items. The slot array names only the off hand.
        super(Rarity.COMMON, EnchantmentType.create("SHIELD_MAKER", item -> item instanceof ShieldMakerBase), new EquipmentSlotType[]{EquipmentSlotType.OFFHAND});
        // The references are taken as they stand. Later SuffixRate setters swap in new arrays, so
        // they no longer reach this enchantment.
        this.intensity = rateIn.intensity;
        this.upperLimit = rateIn.upperLimit;
        this.floorLimit = rateIn.floorLimit;
        this.recovery = rateIn.recovery;
        this.close = rateIn.close;
        this.remote = rateIn.remote;
        this.magic = rateIn.magic;
        this.other = rateIn.other;
        this.penalty = rateIn.penalty;
        this.piles = rateIn.piles;
        this.cost = rateIn.cost;
        this.cd = rateIn.cd;
    }

    /**
     * 每个对应属性的倍率函数（默认等级*之前值，即为倍增）
     */
    public float levelRate(int level, SuffixProperty property, float rateIn) {
        // For example, a stored 0.1 at level 3 gives 0.3. Subclasses that return the stored value
        // for unlisted properties skip this scaling.
        return level * rateIn;
    }

    /**
     * 最大等级（默认为1）
     */
    public int func_77325_b() {
        return 1;
    }

    /**
     * 都只能在盾牌上附魔
     */
    public boolean func_92089_a(ItemStack stack) {
        // Accepts the stack only when func_77973_b returns a ShieldMakerBase, including any
        // subclass of it.
        return stack.func_77973_b() instanceof ShieldMakerBase;
    }

    public boolean func_230309_h_() {
        return false;
    }

    /**
     * Books are refused, so a suffix cannot be put on an enchanted book.
     */
    public boolean isAllowedOnBooks() {
        return false;
    }

    public boolean func_230310_i_() {
        return false;
    }

    /**
     * This always returns false, so the enchanting table never offers a suffix, whatever the stack
     * is.
     */
    public boolean canApplyAtEnchantingTable(@Nonnull ItemStack stack) {
        return false;
    }

    /**
     * 用于记录所有属性倍率
     */
    public static class SuffixRate {
        /**
         * Every pair starts as {0, 0}. Properties that a subclass never sets keep value 0 and
         * operator 0.
         */
        private float[] intensity = {0, 0};
        private float[] upperLimit = {0, 0};
        private float[] floorLimit = {0, 0};
        private float[] recovery = {0, 0};
        private float[] close = {0, 0};
        private float[] remote = {0, 0};
        private float[] magic = {0, 0};
        private float[] other = {0, 0};
        private float[] penalty = {0, 0};
        private float[] piles = {0, 0};
        private float[] cost = {0, 0};
        private float[] cd = {0, 0};

        public SuffixRate intensity(float rate, int operator) {
            // Each setter builds a new array instead of writing into the old one, widens the int
            // operator to a float, and returns this for chaining. If the same setter is called
            // twice, the last pair is kept.
            intensity = new float[]{rate, operator};
            return this;
        }

        public SuffixRate upper(float rate, int operator) {
            upperLimit = new float[]{rate, operator};
            return this;
        }

        public SuffixRate floor(float rate, int operator) {
            floorLimit = new float[]{rate, operator};
            return this;
        }

        public SuffixRate recovery(float rate, int operator) {
            recovery = new float[]{rate, operator};
            return this;
        }

        public SuffixRate close(float rate, int operator) {
            close = new float[]{rate, operator};
            return this;
        }

        public SuffixRate remote(float rate, int operator) {
            remote = new float[]{rate, operator};
            return this;
        }

        public SuffixRate magic(float rate, int operator) {
            magic = new float[]{rate, operator};
            return this;
        }

        public SuffixRate other(float rate, int operator) {
            other = new float[]{rate, operator};
            return this;
        }

        public SuffixRate penalty(float rate, int operator) {
            penalty = new float[]{rate, operator};
            return this;
        }

        public SuffixRate piles(float rate, int operator) {
            piles = new float[]{rate, operator};
            return this;
        }

        public SuffixRate cost(float rate, int operator) {
            cost = new float[]{rate, operator};
            return this;
        }

        public SuffixRate cd(float rate, int operator) {
            cd = new float[]{rate, operator};
            return this;
        }
    }
}
