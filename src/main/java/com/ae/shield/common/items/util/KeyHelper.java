/*
 * Reports whether a key code is currently held by querying InputMappings with the client window's
 * handle, so it only works client-side.
 */
package com.ae.shield.common.items.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.InputMappings;

public class KeyHelper {
    public static boolean isKeyPressed(int key){
        return InputMappings.func_216506_a(Minecraft.func_71410_x().func_228018_at_().func_198092_i(), key);
    }
}
