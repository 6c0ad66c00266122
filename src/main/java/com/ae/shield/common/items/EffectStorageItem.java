/*
 * Stores one potion effect in an item stack's tag under the key "Effect" and shows it in the
 * tooltip. writePotion serialises an effect into that key, readPotionNbt returns a copy of the
 * stored compound or null, and readPotion rebuilds an effect from that copy. The tooltip reads
 * through readPotion each time it is drawn.
 */
package com.ae.shield.common.items;

import com.ae.shield.AEShieldMod;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class EffectStorageItem extends Item {
    public EffectStorageItem() {
        super(new Properties().func_200916_a(AEShieldMod.AE_SHIELD));
    }

    @Override
    public void func_77624_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flagIn) {
        EffectInstance instance = readPotion(stack);

        ITextComponent effect;
        // Level defaults to 0 so that an empty stack still fills both arguments of the tooltip
        // line.
        ITextComponent level = new StringTextComponent("0").func_240699_a_(TextFormatting.BLUE);

        if(instance != null) {
            // The cast assumes the effect's display name is a translation component.
            effect = ((TranslationTextComponent) instance.func_188419_a().func_199286_c()).func_240699_a_(TextFormatting.BLUE);
            // The stored amplifier is zero-based, so amplifier 0 shows as level 1 and amplifier 2
            // as 3.
            level = new StringTextComponent(String.valueOf(instance.func_76458_c() + 1)).func_240699_a_(TextFormatting.BLUE);
        }else {
            effect = new TranslationTextComponent("tooltip.ae.shield.empty").func_240699_a_(TextFormatting.BLUE);
        }

        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.effect", effect, level).func_240699_a_(TextFormatting.GRAY));
    }

    public void writePotion(ItemStack stack, EffectInstance effect) {
        CompoundNBT nbt = effect.func_82719_a(new CompoundNBT());
        // Replaces any effect already stored on the stack, and creates the stack's tag if it had
        // none.
        stack.func_196082_o().func_218657_a("Effect", nbt);
    }

    @Nullable
    public EffectInstance readPotion(ItemStack stack) {
        CompoundNBT effect = readPotionNbt(stack);
        if(effect != null) {
            return EffectInstance.func_82722_b(effect);
        }
        return null;
    }
    @Nullable
    public CompoundNBT readPotionNbt(ItemStack stack) {
        // Creates an empty tag on the stack if it had none, so even a read can change the stack; a
        // non-compound value under "Effect" would make the cast throw.
        CompoundNBT compoundNBT = (CompoundNBT)stack.func_196082_o().func_74781_a("Effect");
        if(compoundNBT != null) {
            // A copy is returned, so callers can edit it without changing the stack.
            return compoundNBT.func_74737_b();
        }
        return null;
    }
}
