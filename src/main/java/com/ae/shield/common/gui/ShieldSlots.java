package com.ae.shield.common.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;

/**
 * Slot classes of the shield menus.
 */
public class ShieldSlots {
    /**
     * A slot of the rubbish filter. The container sets its one-item copies; it is never taken
     * from by the player.
     */
    public static class FilterSlot extends Slot {
        public FilterSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
            super(inventoryIn, index, xPosition, yPosition);
        }
    }
}
