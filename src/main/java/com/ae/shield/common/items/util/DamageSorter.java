/*
 * Classifies a DamageSource into one of five categories. Checks run in order: the func_82725_o
 * flag, then the "wither" and "dragonBreath" names, then the projectile or explosion flags, then
 * the names "player", "mob" and "shield_maker".
 */
package com.ae.shield.common.items.util;

import net.minecraft.util.DamageSource;

public enum DamageSorter {
    CLOSE,REMOTE,MAGIC,OTHER,SHIELD;

    public static DamageSorter sort(DamageSource source){
        if (source.func_82725_o())return MAGIC;
        switch (source.func_76355_l()) {
            case "wither":
            case "dragonBreath": return MAGIC;
            // This check runs before the second switch, so a source named "mob" or "player" with
            // either flag set sorts as REMOTE, not CLOSE.
            default: if (source.func_76352_a()||source.func_94541_c()) return REMOTE;
        }
        switch (source.func_76355_l()) {
            case "player":
            case "mob": return CLOSE;
            default:
                if(source.func_76355_l().equals("shield_maker"))return SHIELD;
                return OTHER;
        }
    }
}
