// Stand-in for Minecraft's net.minecraft.loot.IRandomRange: a number range such as a pool's rolls.
package net.minecraft.loot;

public interface IRandomRange {
    com.google.gson.JsonElement serialize();
}
