package net.minecraft.enchantment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.enchantment.EnchantmentHelper (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class EnchantmentHelper {
    /** The stack's "Enchantments" list ({id: "ns:path", lvl: short} entries), or null when it has none. */
    private static ListNBT list(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) return null;
        CompoundNBT tag = stack.func_77978_p();
        return tag == null || !tag.func_74764_b("Enchantments") ? null : tag.func_150295_c("Enchantments", 10);
    }

    /** getEnchantments: a fresh, mutable map in the order of the stack's list; unknown ids are left out. */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListNBT list = list(stack);
        if (list == null) return map;
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT e = list.func_150305_b(i);
            ResourceLocation id = id(e.func_74779_i("id"));
            if (id != null && ForgeRegistries.ENCHANTMENTS.containsKey(id))
                map.put(ForgeRegistries.ENCHANTMENTS.getValue(id), e.func_74762_e("lvl"));
        }
        return map;
    }


    /** getEnchantmentLevel: the level of one enchantment on the stack (0 when absent), kept within 0..255. */
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        ListNBT list = list(stack);
        if (list == null || ench == null) return 0;
        ResourceLocation key = ench.getRegistryName();
        for (INBT n : list) {
            CompoundNBT e = (CompoundNBT) n;
            if (key != null && key.equals(id(e.func_74779_i("id"))))
                return Math.max(0, Math.min(255, e.func_74762_e("lvl")));
        }
        return 0;
    }

    /** areAllCompatibleWith: whether the enchantment may join every one in the collection */
    public static boolean func_201840_a(Collection<Enchantment> present, Enchantment ench) {
        for (Enchantment e : present) if (!e.func_191560_c(ench)) return false;
        return true;
    }

    private static ResourceLocation id(String s) {
        try {
            return s == null || s.isEmpty() ? null : new ResourceLocation(s);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
