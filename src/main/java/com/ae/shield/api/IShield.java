/*
 * Declares two shield hooks, each given the holder, the shield stack, the damage source and an
 * energy storage; the hurt hook returns a float from the incoming amount.
 */
package com.ae.shield.api;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.energy.IEnergyStorage;

public interface IShield {
    float onEntityHurt(LivingEntity entityLiving,ItemStack stack,float amount, DamageSource source, IEnergyStorage energy);

    /**
     * 盾牌下死亡时触发事件,并返回是否死而不亡
     */
    boolean onEntityDeath(ItemStack stack,LivingEntity entityLiving, DamageSource source, IEnergyStorage energy);
}
