package net.minecraft.potion;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** Stand-in for the host's net.minecraft.potion.Effect (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Effect extends net.minecraftforge.registries.ForgeRegistryEntry<Effect> {
    private final EffectType type;
    public final int color;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private String name;

    protected Effect(EffectType type, int color) {
        this.type = type;
        this.color = color;
    }

    /** addAttributesModifier: the effect adds this modifier to the attribute while active (amount × (amplifier + 1)). */
    public Effect func_220304_a(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect modifier", amount, operation));
        return this;
    }

    /** getAttributeModifierMap */
    public Map<Attribute, AttributeModifier> func_111186_k() { return Collections.unmodifiableMap(modifiers); }

    /** getAttributeModifierAmount: the modifier's amount for an amplifier */
    public double func_111183_a(int amplifier, AttributeModifier modifier) { return modifier.func_111164_d() * (amplifier + 1); }

    /** performEffect: what the effect does to the entity on a ready tick */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        float heal = this == Effects.field_76428_l ? 1.0F : this == Effects.field_76432_h ? (float) Math.max(4 << amplifier, 0) : 0F;
        if (heal > 0 && entity.func_110143_aJ() > 0)
            entity.func_70606_j(Math.min(entity.func_110138_aP(), entity.func_110143_aJ() + heal));
    }

    /** isReady: whether func_76394_a runs at this remaining duration */
    public boolean func_76397_a(int duration, int amplifier) {
        if (func_76403_b()) return duration >= 1;
        if (this == Effects.field_76428_l) {
            int every = 50 >> amplifier;
            return every <= 0 || duration % every == 0;
        }
        return false;
    }

    /** isInstant */
    public boolean func_76403_b() { return this == Effects.field_76432_h || this == Effects.field_76443_y; }

    /** getName: the translation key, effect.<ns>.<path> */
    public String func_76393_a() {
        if (name == null) {
            ResourceLocation id = getRegistryName();
            name = id == null ? "effect.unregistered" : "effect." + id.func_110624_b() + "." + id.func_110623_a();
        }
        return name;
    }

    /** getDisplayName */
    public ITextComponent func_199286_c() { return new TranslationTextComponent(func_76393_a()); }

    @Override
    public String toString() { return "Effect[" + getRegistryName() + "]"; }
}
