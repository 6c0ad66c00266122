/*
 * Modifiers compare by identity here; the game's class compares them by UUID.
 */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Stand-in for the host's net.minecraft.entity.ai.attributes.AttributeModifier (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class AttributeModifier {
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) { this(UUID.randomUUID(), name, amount, operation); }
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this.id = id; this.name = name; this.amount = amount; this.operation = operation; }

    public UUID func_111167_a() { return id; }
    public double func_111164_d() { return amount; }
    public Operation func_220375_c() { return operation; }
}
