/*
 * Offers a register hook for the common setup event; its body is empty.
 */
package com.ae.shield.common.capability;

import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CapList {
    public static void register(FMLCommonSetupEvent event) {
    }
}
