/*
 * Declares the mod's effects through a deferred register in the "aeshield" namespace. Each
 * supplier runs only when the register fires, not when this class loads. All three effects are
 * beneficial with color 0. Two of them also pass an attribute, a fixed id string, an amount and an
 * operation to a chained call.
 */
package com.ae.shield.common.effect;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectList {
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "aeshield");

    public static final RegistryObject<Effect> FLY_EFFECT = EFFECTS.register("fly", () -> new CommonEffect(EffectType.BENEFICIAL, 0));

    /**
     * REACH_DISTANCE.get() sits inside the supplier, so the Forge attribute is only looked up when
     * effects are registered. The amount 2 is applied with ADDITION.
     */
    public static final RegistryObject<Effect> REACH_EFFECT = EFFECTS.register("reach", () -> (new CommonEffect(EffectType.BENEFICIAL, 0))
                    .func_220304_a(ForgeMod.REACH_DISTANCE.get(), "B7FE5CAE-3A37-7EA2-D7C5-1AF2A2A041D5", 2, AttributeModifier.Operation.ADDITION));

    /**
     * The value 0.1 uses MULTIPLY_BASE, so it works as a tenth of the attribute's base value
     * rather than as a flat amount.
     */
    public static final RegistryObject<Effect> SPEED_EFFECT = EFFECTS.register("speed", () -> (new CommonEffect(EffectType.BENEFICIAL, 0))
            .func_220304_a(Attributes.field_233825_h_, "2C51A150-0851-D61D-FFF9-42636B7346AF", 0.1, AttributeModifier.Operation.MULTIPLY_BASE));



}
