/*
 * A plain effect whose behavior comes only from the inherited class and the type and color passed
 * in.
 */
package com.ae.shield.common.effect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * 通用效果
 */
public class CommonEffect extends Effect {
    public CommonEffect(EffectType typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }
}
