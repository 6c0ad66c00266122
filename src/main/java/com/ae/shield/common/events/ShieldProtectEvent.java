/*
 * Routes damage, knockback, death and item pickup events for living entities to the first
 * integrated shield they carry. getFirstShield picks one stack; each handler reads it or the maker
 * stacks in its inventory, then changes or cancels the event based on the result. Damage and death
 * are skipped for sources matching either of the two checks, so only knockback and pickup react to
 * those.
 */
package com.ae.shield.common.events;

import com.ae.shield.common.items.ItemIntegratedShield;
import com.ae.shield.common.items.shieldFittings.makers.RubbishShield;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShieldProtectEvent {

    @SubscribeEvent
    public static void onEntityHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        if (!source.func_180136_u() && !source.func_76357_e()) { //虚空伤害无视护盾
            float amount = event.getAmount();
            // Only one shield takes part, even when the entity carries several.
            ItemStack shieldStack = getFirstShield(event.getEntityLiving());
            if (!shieldStack.func_190926_b()) {
                ItemIntegratedShield shield = (ItemIntegratedShield) shieldStack.func_77973_b();
                float residue = shield.onEntityHurt(event.getEntityLiving(), shieldStack, amount, source);
                // The shield returns the damage it did not absorb; for example, 10 damage with 6
                // absorbed leaves 4. Zero or less cancels the hurt entirely.
                if (residue <= 0) {
                    event.setAmount(0F);
                    event.setCanceled(true);
                } else {
                    event.setAmount(residue);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onKnockBackEvent(LivingKnockBackEvent event) {
        ItemStack shieldStack = getFirstShield(event.getEntityLiving());
        if (!shieldStack.func_190926_b()) {
            //如果内部有任意一个制盾物且拥有强度或层数  取消击退
            NonNullList<ItemStack> inv = ItemIntegratedShield.getInventory(shieldStack);
            // The loop does not stop after cancelling, so later makers are still checked but
            // cannot undo the cancel.
            for (ItemStack maker : inv) {
                Item makerItem = maker.func_77973_b();
                if (!maker.func_190926_b() && (makerItem instanceof ShieldMakerBase)
                        && (((ShieldMakerBase) makerItem).getIntensity(maker) > 0 || ((ShieldMakerBase) makerItem).getPlies(maker) > 0)) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (!event.getSource().func_180136_u() && !event.getSource().func_76357_e()) { //虚空伤害无视护盾
            ItemStack shieldStack = getFirstShield(event.getEntityLiving());
            if (!shieldStack.func_190926_b()) {
                ItemIntegratedShield shield = (ItemIntegratedShield) shieldStack.func_77973_b();
                // The shield decides whether the death is cancelled.
                if (shield.onEntityDeath(shieldStack, event.getEntityLiving(), event.getSource())) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerPickup(EntityItemPickupEvent event) {
        //拾取的前置操作等于小存储
        ItemStack shieldStack = getFirstShield(event.getEntityLiving());
        // Entities without a shield pick up items normally.
        if (shieldStack.func_190926_b()) return;
        ItemStack residue = event.getItem().func_92059_d();
        // Each RubbishShield gets whatever the previous one left over. Once nothing remains, the
        // dropped item's stack is replaced, the pickup is cancelled and the loop stops.
        for (ItemStack itemStack : ItemIntegratedShield.getInventory(shieldStack)) {
            if (itemStack.func_77973_b() instanceof RubbishShield) {
                RubbishShield rubbish = (RubbishShield) itemStack.func_77973_b();
                residue = rubbish.collectRubbish(itemStack, residue);
                if (residue.func_190926_b()) {
                    event.getItem().func_92058_a(ItemStack.field_190927_a);
                    event.setCanceled(true);
                    break;
                }
            }
        }
    }

    /**
     * Unlike getFirstShield, this collects every matching stack in the same search order.
     */
    public static NonNullList<ItemStack> getShield(LivingEntity livingEntity) {
        NonNullList<ItemStack> shields = NonNullList.func_191196_a();
        if (livingEntity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) livingEntity;
            // For players only the field_70462_a list of field_71071_by is searched, in slot
            // order; other entities are checked in the main hand and then the off hand.
            NonNullList<ItemStack> items = player.field_71071_by.field_70462_a;
            for (ItemStack stack : items) {
                if (stack.func_77973_b() instanceof ItemIntegratedShield) shields.add(stack);
            }
        } else {
            ItemStack mainHand = livingEntity.func_184614_ca();
            ItemStack offHand = livingEntity.func_184592_cb();
            if (mainHand.func_77973_b() instanceof ItemIntegratedShield) shields.add(mainHand);
            if (offHand.func_77973_b() instanceof ItemIntegratedShield) shields.add(offHand);
        }
        return shields;
    }

    public static ItemStack getFirstShield(LivingEntity livingEntity) {
        if (livingEntity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) livingEntity;
            NonNullList<ItemStack> items = player.field_71071_by.field_70462_a;
            for (ItemStack stack : items) {
                if (stack.func_77973_b() instanceof ItemIntegratedShield) return stack;
            }
        } else {
            ItemStack mainHand = livingEntity.func_184614_ca();
            ItemStack offHand = livingEntity.func_184592_cb();
            if (mainHand.func_77973_b() instanceof ItemIntegratedShield) {
                return mainHand;
            }
            if (offHand.func_77973_b() instanceof ItemIntegratedShield) {
                return offHand;
            }
        }
        // Callers test this returned constant with func_190926_b to detect that no shield was
        // found.
        return ItemStack.field_190927_a;
    }
}
