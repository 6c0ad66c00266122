/*
 * Applies the mod's flight and speed effects to players on every living-entity tick. A player tag
 * acts as state across ticks: the "_on" tag is added while the effect is present. When the effect
 * ends, that tag is swapped for an "_off" tag, which undoes the granted abilities on the same pass
 * and is then removed. The cleanup therefore runs exactly once after the effect ends.
 */
package com.ae.shield.common.events;

import com.ae.shield.common.effect.EffectList;

import java.util.Set;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EffectEvent {
    @SubscribeEvent
    public static void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entityLiving = event.getEntityLiving();
        if (entityLiving instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityLiving;
            // Flight handling is skipped while func_184812_l_ is true, but speed handling runs in
            // every case.
            if (!player.func_184812_l_()) tryFly(player);
            tryAddSpeed(player);
        }
    }

    public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
    }

    private static void tryFly(PlayerEntity player) {
        EffectInstance effect = player.func_70660_b(EffectList.FLY_EFFECT.get());
        if (effect != null) {
            // The tag is added only once, but field_75101_c below is still set true on every tick
            // while the tag remains.
            if (!player.func_184216_O().contains("nanoFly_on")) {
                player.func_184211_a("nanoFly_on");
            }
        } else if (player.func_184216_O().contains("nanoFly_on")) {
            player.func_184197_b("nanoFly_on");
            player.func_184211_a("nanoFly_off");
        }

        Set<String> tags = player.func_184216_O();
        if (tags.contains("nanoFly_on")) {
            player.field_71075_bZ.field_75101_c = true;
        } else if (tags.contains("nanoFly_off")) {
            player.field_71075_bZ.field_75101_c = false;
            player.field_71075_bZ.field_75100_b = false;
            player.func_184197_b("nanoFly_off");
        }
    }

    private static void tryAddSpeed(PlayerEntity player) {
        EffectInstance effect = player.func_70660_b(EffectList.SPEED_EFFECT.get());

        if (effect != null) {
            if (!player.func_184216_O().contains("nanoSpeed_on")) {
                player.func_184211_a("nanoSpeed_on");
            }
        } else if (player.func_184216_O().contains("nanoSpeed_on")) {
            player.func_184197_b("nanoSpeed_on");
            player.func_184211_a("nanoSpeed_off");
        }

        Set<String> tags = player.func_184216_O();
        // Reaching this branch means the effect is present, because the first block removed the on
        // tag when the effect was missing; that is why effect is not null-checked below.
        if (tags.contains("nanoSpeed_on")) {
            // While func_225608_bj_ is true, step height returns to 0.6 and no push is applied.
            if (player.func_225608_bj_()) {
                player.field_70138_W = 0.6F;
            } else {
                player.field_70138_W = 1.25F;
                // A push is applied only while field_191988_bg is positive. Its size depends on
                // the branch and on func_76458_c; for example, with 2 the branch at 176 pushes
                // 0.11 + 0.06 × 2 = 0.23.
                if (player.field_191988_bg > 0.0F) {
                    if (player.func_70051_ag()) {
                        if (player.func_203007_ba()) {
                            player.func_213309_a(0.03F + 0.02F * effect.func_76458_c(), new Vector3d(0.0, 0.0, 1.0));
                        } else {
                            player.func_213309_a(0.11F + 0.06F * effect.func_76458_c(), new Vector3d(0.0, 0.0, 1.0));
                        }
                    } else if (player.func_203005_aq()) {
                        player.func_213309_a(0.06F + 0.03F * effect.func_76458_c(), new Vector3d(0.0, 0.0, 1.0));
                    } else {
                        player.func_213309_a(0.1F, new Vector3d(0.0, 0.0, 1.0));
                    }
                }
            }
        } else if (tags.contains("nanoSpeed_off")) {
            // Restores the 0.6 step height once after the effect ends, then drops the off tag so
            // the reset does not repeat.
            player.field_70138_W = 0.6F;
            player.func_184197_b("nanoSpeed_off");
        }
    }

}
