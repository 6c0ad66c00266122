/*
 * Holds the mod id that AEShieldMod uses for @Mod and its item group label.
 */
package com.ae.shield;

public class ModLib {
    public final static String MOD_ID = "aeshield";
}
