/*
 * Turns a recipe's JSON object into a ready effect instance, or returns null when no effect key is
 * given.
 */
package com.ae.shield.common.effect;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectHelper {
    /**
     * @return 返回所需配方的效果，null则随便属性
     */
    @Nullable
    public static EffectInstance deserializeEffect(JsonObject json) {
        // A missing "effect" key is not an error here, and nothing is thrown for it.
        if (!JSONUtils.func_151204_g(json, "effect")) {
            return null;
        } else {
            String effectName = JSONUtils.func_151200_h(json, "effect");
            Effect effect = ForgeRegistries.POTIONS.getValue(new ResourceLocation(effectName));
            if (effect == null) {
                // An id that is not found in the effect registry is reported as a JSON syntax
                // error, which stops parsing of that recipe.
                throw new JsonSyntaxException("未知的效果 '" + effectName + "'");
            } else {
                // lvl counts from 1 in JSON but from 0 in the instance: lvl 3 gives 2, and the
                // fallback of 1 gives 0.
                int level = JSONUtils.func_151208_a(json, "lvl", 1) - 1;
                // tick falls back to 20 when it is absent.
                int tick = JSONUtils.func_151208_a(json, "tick", 20);
                return new EffectInstance(effect, tick, level, true, false);
            }
        }
    }
}
