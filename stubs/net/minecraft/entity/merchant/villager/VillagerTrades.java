package net.minecraft.entity.merchant.villager;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.item.MerchantOffer;

/** Stand-in for the host's net.minecraft.entity.merchant.villager.VillagerTrades (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class VillagerTrades {
    public interface ITrade {
        /** getOffer */
        @Nullable MerchantOffer func_221182_a(Entity trader, Random rand);
    }
}
