// Stand-in for Minecraft's net.minecraft.loot.ConstantRange: a fixed number, written as a plain JSON number.
package net.minecraft.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class ConstantRange implements IRandomRange {
    private final int value;

    public ConstantRange(int value) { this.value = value; }

    public static ConstantRange func_215835_a(int value) { return new ConstantRange(value); }

    @Override public JsonElement serialize() { return new JsonPrimitive(value); }
}
