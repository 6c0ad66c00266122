/*
 * Adds extra offers to villager and wandering trader pools through Forge trade events. Each lambda
 * builds a new MerchantOffer whenever the game asks the pool for a trade, so random counts are
 * rolled per offer.
 */
package com.ae.shield.common.events;

import com.ae.shield.common.items.ItemList;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "aeshield", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AddTradesEvent {

    @SubscribeEvent
    public static void AddWandererTradesEvent(WandererTradesEvent event) {
        // The first input costs 50 to 63 items, since nextInt(14) returns 0 to 13; the offer can
        // be used once, gives 150 experience and has a 0.2 price multiplier.
        event.getRareTrades().add((trader, random) -> new MerchantOffer(new ItemStack(Items.field_151166_bC, 50 + random.nextInt(14)), new ItemStack(Items.field_190929_cY), new ItemStack(ItemList.TRANSFORMED_TOTEM.get()), 1, 150, 0.2F));
    }

    @SubscribeEvent
    public static void AddVillagerTradesEvent(VillagerTradesEvent event) {
        VillagerProfession type = event.getType();
        // Only the profession field_221160_j gets the extra trade.
        if (type == VillagerProfession.field_221160_j) {
            // The trades map is keyed by trade level, so this offer joins the level-4 pool.
            List<VillagerTrades.ITrade> trades = event.getTrades().get(4);
            trades.add((trader, random) -> new MerchantOffer(new ItemStack(Items.field_151073_bk, 10), new ItemStack(Items.field_151099_bA), new ItemStack(ItemList.ROOKIE_MAGIC_SPELL.get()), 1, 5, 0.2F));
        }
    }
}
