/*
 * A mutable pair of an enchantment and a level. It can only be created through wrap, because the
 * constructor is private. Both parts can be replaced later through the setters.
 */
package com.ae.shield.common.enchantment;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;

/**
 * 附魔封装，方便操作
 */
public class EnchantmentWrap {
    /**
     * No range is enforced on the level; any int is stored as given.
     */
    private int lvl;
    private Enchantment enchantment;

    private EnchantmentWrap(@Nonnull Enchantment enchantment, int lvl) {
        this.enchantment = enchantment;
        this.lvl = lvl;
    }

    public static EnchantmentWrap wrap(@Nonnull Enchantment enchantment, int lvl) {
        return new EnchantmentWrap(enchantment, lvl);
    }


    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public Enchantment getEn() {
        return enchantment;
    }

    public void setEn(Enchantment enchantment) {
        this.enchantment = enchantment;
    }
}
