/*
 * Works out a shield maker item's effective stats from the suffix enchantments on it, and reads
 * one suffix from JSON. getSuffixes keeps only the SuffixBase entries of a stack. Each stat method
 * then asks every suffix for its level-scaled value through levelRate and pairs that value with
 * the suffix's mode. It folds the pairs into the item's own base value with suffixesSum. A stack
 * with no suffixes gets the base getter's value unchanged. deserializeSuffix looks a suffix ID up
 * in the Forge enchantment registry and wraps it with a level in an EnchantmentWrap.
 */
package com.ae.shield.common.enchantment.shieldSuffix;

import com.ae.shield.common.enchantment.EnchantmentWrap;
import com.ae.shield.common.items.shieldFittings.makers.ShieldMakerBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SuffixFactory
{
    /**
     * Returns null rather than failing when the suffix_name check does not pass, so callers must
     * handle a missing suffix. A name that resolves to anything other than a SuffixBase, null
     * included, throws JsonSyntaxException instead.
     */
    @Nullable
    public static EnchantmentWrap deserializeSuffix(JsonObject object) {
        /*
        "suffix":{
            "suffix_name": // 附魔 ID
            "lvl": // 附魔 等级
        }
         */

        if (!JSONUtils.func_151204_g(object, "suffix_name"))
        {
            return null;
        }
        String suffixName = JSONUtils.func_151200_h(object, "suffix_name");
        // A bare name with no namespace resolves under minecraft, so suffixes registered by
        // SuffixList need the aeshield prefix, e.g. aeshield:overclock.
        Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(suffixName));
        if (!(enchantment instanceof SuffixBase))
        {
            throw new JsonSyntaxException("未知的后缀 '" + suffixName + "'");
        }
        else
        {
            // The level is not range-checked here, so zero or negative values reach
            // EnchantmentWrap.wrap unchanged.
            int level = JSONUtils.func_151208_a(object, "lvl", 1);
            return EnchantmentWrap.wrap(enchantment, level);
        }
    }

    /**
     * Returns suffix levels keyed by enchantment. A stack whose func_77973_b() is not a
     * ShieldMakerBase, or that has no enchantments, gets an immutable empty map, so callers must
     * not write to the result.
     */
    public static Map<Enchantment, Integer> getSuffixes (ItemStack stack)
    {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) return Collections.emptyMap();
        Map<Enchantment,Integer> suffixes = EnchantmentHelper.func_82781_a(stack);
        if (suffixes.isEmpty()) return Collections.emptyMap();
        // Removes ordinary enchantments from the map that func_82781_a returned, in place. The
        // result can still be empty when none of the entries is a suffix, which is why every
        // caller checks isEmpty again.
        suffixes.entrySet().removeIf(entry -> !(entry.getKey() instanceof SuffixBase));
        return suffixes;
    }

    // 每项为 {数值, 方式}：0 加到基础值，1 加到乘数，2 作为最终乘数
    private static float suffixesSum(boolean rounding, float base, float[][] suffix)
    {
        // Mode 0 and mode 1 values are summed before use. Take base 10 with pairs {5,0}, {0.25,1},
        // {-0.07,1} and {1.5,2}: add is 5, multiply is 1.18 and finalMultiply is 1.5, so the
        // result is (10+5)*1.18*1.5 = 26.55. Mode 2 values compound, so two pairs of {1.1,2} give
        // a factor of 1.21.
        float add = 0F, multiply = 1F, finalMultiply = 1F;
        for (float[] value : suffix)
        {
            // The mode is truncated to int, and a mode other than 0, 1 or 2 matches no case, so
            // that entry is ignored.
            switch ((int)value[1])
            {
                case 0: add += value[0]; break;
                case 1: multiply += value[0]; break;
                case 2: finalMultiply *= value[0]; break;
            }
        }
        float sum = (base + add) * multiply * finalMultiply;
        // Math.round rounds half up to a whole number, so 26.5 becomes 27, and the result is
        // widened back to float. Only recoverCost passes true.
        return rounding ? Math.round(sum) : sum;
    }

    /**
     * Throws IllegalArgumentException for a non-ShieldMakerBase stack instead of returning a
     * default. Every stat method below makes the same check before reading suffixes.
     */
    public static float maxIntensity (ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getMaxIntensity();
        float[][] intensities = new float[suffixes.size()][2];
        // count starts at -1 because it is pre-incremented, so the first suffix fills index 0 and
        // the last fills suffixes.size() - 1.
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            // Each row is {level-scaled value, mode}. levelRate gets the suffix's raw intensity[0]
            // and decides per property whether the level scales it, while intensity[1] passes
            // through as the mode.
            intensities[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.INTENSITY, suffix.intensity[0]),
                            suffix.intensity[1]};
        }
        float finalCount = suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getMaxIntensity(), intensities);
        // A positive base intensity never ends up below 1. For example, base 2 with SuperLoadAlpha
        // at level 20 gives multiply 1 - 1.4 = -0.4 and a raw value of -0.8, which becomes 1. A
        // base of 0 or less skips this floor and returns the raw sum.
        return ((ShieldMakerBase) stack.func_77973_b()).getMaxIntensity() > 0
                && finalCount <= 1F ? 1F : finalCount;
    }

    /**
     * Uses the same fold as maxIntensity over each suffix's upperLimit pair, but with no lower
     * bound, so a negative multiplier can make the result zero or negative.
     */
    public static float upperLimit(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getUpperLimit();
        float[][] upperLimit = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            upperLimit[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.UPPER_LIMIT, suffix.upperLimit[0]),
                            suffix.upperLimit[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getUpperLimit(), upperLimit);
    }

    /**
     * Reads the floorLimit pairs without clamping, and nothing here keeps the result below the
     * value upperLimit returns.
     */
    public static float floorLimit(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getFloorLimit();
        float[][] floorLimit = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            floorLimit[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.FLOOR_LIMIT, suffix.floorLimit[0]),
                            suffix.floorLimit[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getFloorLimit(), floorLimit);
    }

    /**
     * Folds from the getRecovery base; for example, base 4 with one {0.5,1} row gives 4*1.5 = 6.
     */
    public static float recovery(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getRecovery();
        float[][] recovery = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            recovery[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.RECOVERY, suffix.recovery[0]),
                            suffix.recovery[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getRecovery(), recovery);
    }

    /**
     * close, remote, magic and other follow the same unclamped pattern. Each suffix adds a row for
     * every stat, so its pair still counts even where levelRate leaves that property unscaled.
     */
    public static float close(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getClose();
        float[][] close = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            close[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.CLOSE, suffix.close[0]),
                            suffix.close[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getClose(), close);
    }

    public static float remote(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getRemote();
        float[][] remote = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            remote[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.REMOTE, suffix.remote[0]),
                            suffix.remote[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getRemote(), remote);
    }

    public static float magic(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getMagic();
        float[][] magic = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            magic[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.MAGIC, suffix.magic[0]),
                            suffix.magic[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getMagic(), magic);
    }

    public static float other(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getOther();
        float[][] other = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            other[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.OTHER, suffix.other[0]),
                            suffix.other[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getOther(), other);
    }

    /**
     * If SuperLoadBeta at level 5 is the only penalty change, its -0.4 mode 1 row multiplies the
     * base penalty by 0.6.
     */
    public static float penalty(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getPenalty();
        float[][] penalty = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            penalty[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.PENALTY, suffix.penalty[0]),
                            suffix.penalty[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getPenalty(), penalty);
    }

    /**
     * As in maxIntensity, a positive base never ends below 1. Above that the float is cut toward
     * zero, so 3.9 piles become 3.
     */
    public static int maxPiles (ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getMaxPiles();
        float[][] piles = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            piles[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.PILES, suffix.piles[0]),
                            suffix.piles[1]};
        }
        float finalCount = suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getMaxPiles(), piles);
        return ((ShieldMakerBase) stack.func_77973_b()).getMaxPiles() > 0
                && finalCount <= 1F ? 1 : (int) finalCount;
    }

    /**
     * The only stat rounded inside suffixesSum, and it is then cast to int. Base 10 with
     * SuperCharged at level 2 gives finalMultiply 2.2 and a cost of 22. Base 10 with
     * SuperLoadAlpha at level 3 gives 10*1.21 = 12.1, which rounds to 12.
     */
    public static int recoverCost (ItemStack stack) {
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getCost();
        float[][] cost = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            cost[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.COST, suffix.cost[0]),
                            suffix.cost[1]};
        }
        return (int) suffixesSum(true, ((ShieldMakerBase) stack.func_77973_b()).getCost(), cost);
    }

    /**
     * The base is getMaxCD. SuperCharged adds 0.15 per level to the multiplier, so base 100 at
     * level 2 gives 130.
     */
    public static float cd(ItemStack stack){
        if (!(stack.func_77973_b() instanceof ShieldMakerBase)) throw new IllegalArgumentException("输入的 ItemStack 不是 ShieldMakerBase。 输入的参数是 " + stack.func_77973_b() + " 。");
        Map<Enchantment, Integer> suffixes = getSuffixes(stack);
        if (suffixes.isEmpty()) return ((ShieldMakerBase) stack.func_77973_b()).getMaxCD();
        float[][] cd = new float[suffixes.size()][2];
        int count = -1;
        for (Map.Entry<Enchantment, Integer> entry : suffixes.entrySet())
        {
            SuffixBase suffix = (SuffixBase) entry.getKey();
            cd[++count] =
                    new float[]{suffix.levelRate(entry.getValue(), SuffixProperty.CD, suffix.cd[0]),
                            suffix.cd[1]};
        }
        return suffixesSum(false, ((ShieldMakerBase) stack.func_77973_b()).getMaxCD(), cd);
    }
}
