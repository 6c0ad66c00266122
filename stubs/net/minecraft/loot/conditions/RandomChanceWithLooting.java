// Stand-in for Minecraft's net.minecraft.loot.conditions.RandomChanceWithLooting: chance plus a per-Looting-level bonus.
package net.minecraft.loot.conditions;

import com.google.gson.JsonObject;
import java.util.Collections;
import java.util.Set;

/**
 * Never tests anything, unlike Minecraft, which passes when a random float is below chance plus
 * Looting level times the multiplier.
 */
public class RandomChanceWithLooting implements ILootCondition {
    private final float chance;
    private final float lootingMultiplier;

    public RandomChanceWithLooting(float chance, float lootingMultiplier) {
        this.chance = chance;
        this.lootingMultiplier = lootingMultiplier;
    }

    public static ILootCondition.IBuilder func_216003_a(float chance, float lootingMultiplier) {
        return () -> new RandomChanceWithLooting(chance, lootingMultiplier);
    }

    /** the Looting level is read from the killer */
    @Override public Set<String> getRequiredParameters() { return Collections.singleton("killer_entity"); }

    @Override public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("condition", "minecraft:random_chance_with_looting");
        o.addProperty("chance", chance);
        o.addProperty("looting_multiplier", lootingMultiplier);
        return o;
    }
}
