package net.minecraft.entity.ai.attributes;

import java.util.*;

/** Stand-in for the host's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final double base;

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; base = attribute.func_111110_b(); }


    /** (base + additions) * (1 + sum of base multipliers) * product of (1 + total multipliers), clamped by the attribute. */
    public double func_111126_e() {
        double add = base, multBase = 1, multTotal = 1;
        for (AttributeModifier m : modifiers.values()) {
            if (m.func_220375_c() == AttributeModifier.Operation.ADDITION) add += m.func_111164_d();
            else if (m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE) multBase += m.func_111164_d();
            else multTotal *= 1 + m.func_111164_d();
        }
        return attribute.func_111108_a(add * multBase * multTotal);
    }

    public void func_233767_b_(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.func_111167_a(), m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }
}
