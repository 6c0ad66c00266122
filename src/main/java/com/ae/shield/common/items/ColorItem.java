/*
 * A plain item holding a fixed integer colour set once at construction; the short constructor uses
 * stacks of 64 without fire immunity.
 */
package com.ae.shield.common.items;

public class ColorItem extends NonFunctionItem{
    final int color;
    public ColorItem(int color) {
        this(64, false, color);
    }

    public ColorItem(int stackSize, boolean immuneFire, int color) {
        super(stackSize, immuneFire);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

}
