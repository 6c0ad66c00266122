/*
 * Stores a list of enchantment id and level pairs in the stack's NBT under "Suffixes" and reads it
 * back, keeping only entries that resolve to a registered SuffixBase enchantment. writeSuffix and
 * readSuffix use the same compound layout: a string "id" and a short "lvl". The tooltip method
 * renders whatever readSuffix returns. A null result and an empty list both produce the same
 * "empty" line.
 */
package com.ae.shield.common.items.shieldFittings;

import com.ae.shield.AEShieldMod;
import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixBase;
import com.ae.shield.common.items.util.ItemNBTHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.registries.ForgeRegistries;

public class SuffixItem extends Item {
    public SuffixItem() {
        super(new Properties().func_200916_a(AEShieldMod.AE_SHIELD));
    }

    /**
     * Adds a gray header, then either the gray empty marker or one blue line per suffix. The key
     * is built from the registry name with ':' turned into '.', so "modid:foo" becomes
     * "enchantment.modid.foo". It is followed by a space, the level and the level key.
     */
    public void func_77624_a(@Nonnull ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, @Nonnull ITooltipFlag flag) {
        ArrayList<EnchantmentWrap> ens = readSuffix(stack);
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.suffix").func_240699_a_(TextFormatting.GRAY));
        if (ens == null || ens.isEmpty()) {
            tooltip.add(new TranslationTextComponent("tooltip.ae.shield.empty").func_240699_a_(TextFormatting.GRAY));
            return;
        }
        for (EnchantmentWrap en : ens) {
            tooltip.add(new TranslationTextComponent("enchantment." + String.valueOf(en.getEn().getRegistryName()).replace(":", "."))
                    .func_230529_a_(new StringTextComponent(" " + en.getLvl())
                            .func_230529_a_(new TranslationTextComponent("tooltip.ae.shield.level")))
                    .func_240699_a_(TextFormatting.BLUE));
        }
    }

    /**
     * Replaces the whole stored list on each call. Wraps whose getEn() is null are skipped, so
     * fewer entries than passed in may be written.
     */
    public void writeSuffix(ArrayList<EnchantmentWrap> ens, ItemStack stack) {
        ListNBT listnbt = new ListNBT();
        for (EnchantmentWrap en : ens) {
            Enchantment enchantment = en.getEn();
            if (enchantment != null) {
                CompoundNBT compoundnbt = new CompoundNBT();
                compoundnbt.func_74778_a("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
                // The level is narrowed to a short, so a level of 40000 would be stored as -25536.
                compoundnbt.func_74777_a("lvl", (short) en.getLvl());
                listnbt.add(compoundnbt);
            }
        }
        ItemNBTHelper.setNBT(stack,"Suffixes",listnbt);
    }

    /**
     * Returns null only when the stack's item is not a SuffixItem. Otherwise it returns a list,
     * possibly empty.
     */
    @Nullable
    public ArrayList<EnchantmentWrap> readSuffix(ItemStack stack) {

        if (!(stack.func_77973_b() instanceof SuffixItem)) {
            return null;
        }

        // Only compound entries are read; entries of any other type are not.
        ListNBT serialized = ItemNBTHelper.getList(stack,"Suffixes", Constants.NBT.TAG_COMPOUND, new ListNBT());
        ArrayList<EnchantmentWrap> ens = new ArrayList<>();

        for(int i = 0; i < serialized.size(); ++i) {
            CompoundNBT compoundNBT = serialized.func_150305_b(i);
            // Ids that do not resolve to a SuffixBase are dropped without error, so a read can
            // return fewer entries than were written.
            Enchantment suffix = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(compoundNBT.func_74779_i("id")));
            if (suffix instanceof SuffixBase){
                ens.add(EnchantmentWrap.wrap(suffix,compoundNBT.func_74762_e("lvl")));
            }
        }
        return ens;
    }

}
