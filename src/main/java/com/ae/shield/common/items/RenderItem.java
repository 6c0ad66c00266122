/*
 * A bare item with default properties, no group and no added behavior.
 */
package com.ae.shield.common.items;

import net.minecraft.item.Item;

public class RenderItem extends Item {
    public RenderItem() {
        super(new Item.Properties());
    }
}
