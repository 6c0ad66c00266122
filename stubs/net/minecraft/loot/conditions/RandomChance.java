// Stand-in for Minecraft's net.minecraft.loot.conditions.RandomChance: passes with a fixed chance.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;

/**
 * Never rolls the chance, unlike Minecraft, whose condition passes when a random float is below
 * it.
 */
public class RandomChance implements ILootCondition {
    private final float chance;

    public RandomChance(float chance) { this.chance = chance; }

    public static ILootCondition.IBuilder func_216004_a(float chance) { return () -> new RandomChance(chance); }

    @Override public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("condition", "minecraft:random_chance");
        o.addProperty("chance", chance);
        return o;
    }
}
