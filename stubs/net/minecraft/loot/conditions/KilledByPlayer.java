// Stand-in for Minecraft's net.minecraft.loot.conditions.KilledByPlayer: passes when a player made the kill.
package net.minecraft.loot.conditions;

public class KilledByPlayer {
    public static ILootCondition.IBuilder func_215994_b() { return () -> ILootCondition.of("minecraft:killed_by_player", "last_damage_player"); }
}
