/*
 * Base item for rectifier fittings that keeps a per-stack level in the stack's NBT under "level"
 * and shows it in the tooltip as current/max. onEntityHurt passes the damage straight to
 * rectifyDamage, and addRectifierInformation adds tooltip lines after the level line. Both hooks
 * do nothing by default, so subclasses override them to change damage or tooltip text. Using the
 * item can cycle its level, as handled in func_77659_a.
 */
package com.ae.shield.common.items.shieldFittings.rectifier;

import com.ae.shield.AEShieldMod;
import com.ae.shield.api.IShield;
import com.ae.shield.common.items.util.ItemNBTHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

public class RectifierMakerBase extends Item implements IShield {
    private final String TAG_LEVEL = "level";
    protected final int maxLevel;

    public RectifierMakerBase(int maxLevel) {
        super(new Item.Properties().func_200917_a(1).func_200916_a(AEShieldMod.AE_SHIELD));
        this.maxLevel=maxLevel;
    }

    @Override// アイテムツールチップ
    public void func_77624_a(@Nonnull ItemStack stackIn, @Nullable World worldIn, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flagIn) {
        tooltip.add(new TranslationTextComponent("tooltip.ae.shield.level")
                .func_240702_b_(" " + TextFormatting.BLUE+getLevel(stackIn) + TextFormatting.GRAY + "/" + TextFormatting.WHITE +maxLevel)
                .func_240699_a_(TextFormatting.GRAY));
        addRectifierInformation(stackIn,tooltip);
    }

    /**
     * Called after the level line has been added, so any lines added here appear below it.
     */
    public void addRectifierInformation(ItemStack stack,List<ITextComponent> tooltip){ }

    @Override
    public float onEntityHurt(LivingEntity livingEntity, ItemStack stack, float damage, DamageSource source, IEnergyStorage energy) {
        return rectifyDamage(stack,damage,source,energy);
    }

    /**
     * The default returns the incoming damage unchanged, so a subclass that does not override this
     * has no effect on damage.
     */
    public float rectifyDamage(ItemStack stack,float damage, DamageSource source, IEnergyStorage energy){ return damage; }

    @Override
    public boolean onEntityDeath(ItemStack stack, LivingEntity livingEntity, DamageSource source, IEnergyStorage energy) { return false; }

    public int getLevel(ItemStack stack) {
        // A stack with no "level" tag reports level 1, so new stacks start at the bottom of the
        // range.
        return ItemNBTHelper.getInt(stack, TAG_LEVEL, 1);
    }
    public void setLevel(ItemStack stack, int level) {
        // Clamps into 1..maxLevel before storing. For example, with maxLevel 3, setLevel(5) stores
        // 3 and setLevel(0) stores 1.
        ItemNBTHelper.setInt(stack, TAG_LEVEL, Math.max(Math.min(level,maxLevel),1));
    }

    @Override
    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, @Nonnull Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The level changes only for the main hand, only when field_72995_K is false, and only
        // when the player passes func_184812_l_; every other use returns the stack with
        // func_226250_c_.
        if (handIn == Hand.MAIN_HAND && !worldIn.field_72995_K&&playerIn.func_184812_l_()) {
            // The level wraps instead of clamping. With maxLevel 3 the sequence is 1, 2, 3, 1.
            setLevel(stack,(getLevel(stack)<maxLevel)?getLevel(stack)+1:1);
            return ActionResult.func_226248_a_(stack);
        } else return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }
}
