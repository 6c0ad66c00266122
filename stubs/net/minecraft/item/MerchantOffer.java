package net.minecraft.item;

/** Stand-in for the host's net.minecraft.item.MerchantOffer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class MerchantOffer {
    /**
     * Keeps only these six values; the game's offer also counts uses and tracks demand and special
     * price.
     */
    private final ItemStack buyingFirst, buyingSecond, selling;
    private final int maxUses, givenExp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack buyingFirst, ItemStack buyingSecond, ItemStack selling, int maxUses, int givenExp, float priceMultiplier) {
        this.buyingFirst = buyingFirst;
        this.buyingSecond = buyingSecond;
        this.selling = selling;
        this.maxUses = maxUses;
        this.givenExp = givenExp;
        this.priceMultiplier = priceMultiplier;
    }

    public ItemStack func_222218_a() { return buyingFirst; } // getBuyingStackFirst
    public ItemStack func_222202_c() { return buyingSecond; } // getBuyingStackSecond
    public ItemStack func_222200_d() { return selling; } // getSellingStack
    public int func_222214_i() { return maxUses; } // getMaxUses
    public int func_222210_n() { return givenExp; } // getGivenExp
    public float func_222211_m() { return priceMultiplier; } // getPriceMultiplier
}
