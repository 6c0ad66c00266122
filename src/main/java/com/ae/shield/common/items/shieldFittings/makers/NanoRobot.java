/*
 * Shield maker with effectsCount (4) potion-effect slots kept in the stack's "Effects" NBT list.
 * On each shieldTick it applies stored effects the entity lacks, spending 50 energy per effect.
 * writeEffect fills a slot, building a full list of empty compounds on the first write. readEffect
 * turns a slot back into an EffectInstance, or null when the slot has no "Id". The tooltip lists
 * filled slots before three fixed lines.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.energy.IEnergyStorage;

public class NanoRobot extends ShieldMakerBase {
    /**
     * Slot count used by the tooltip loop, the apply loop, the bounds checks and the first-write
     * list size. Lists already written keep the length they were created with.
     */
    protected int effectsCount = 4;

    public NanoRobot() {
        super(new Item.Properties(), new ShieldMakerBase.ShieldProperty().recovery(0.075f).cd(1)
                .maxIntensity(32).close(1.0f).remote(1.0f)
                .magic(0.6f).other(0.8f).upperLimit(30).floorLimit(0).maxPiles(2)
                .penalty(10).cost(10));
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {

        for (int i = 0; i < effectsCount; i++) {
            EffectInstance instance = readEffect(stack, i);
            if (instance != null) {
                ITextComponent effect = ((TranslationTextComponent) instance.func_188419_a().func_199286_c()).func_240699_a_(TextFormatting.BLUE);
                // Shows amplifier + 1, so a stored amplifier of 1 displays as level 2.
                ITextComponent level = new StringTextComponent(String.valueOf(instance.func_76458_c() + 1)).func_240699_a_(TextFormatting.BLUE);
                components.add(new TranslationTextComponent("tooltip.ae.shield.effect", effect, level).func_240699_a_(TextFormatting.GRAY));
            }
        }
        components.add(new TranslationTextComponent("tooltip.ae.shield.nano_robot.tip1")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.nano_robot.tip2")
                .func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.nano_robot.tip3")
                .func_240699_a_(TextFormatting.GRAY));

    }

    @Override
    public void shieldTick(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull Entity entity, IEnergyStorage energyCap) {
        effectWork(stack, entity, energyCap);
    }

    public void effectWork(ItemStack stack, Entity entity, IEnergyStorage energyCap) {
        //护盾值与层数都耗尽时不提供效果
        if (getIntensity(stack) <= 0 && getPlies(stack) <= 0) {
            return;
        }

        for (int i = 0; i < effectsCount; i++) {

            LivingEntity living = (LivingEntity) entity;
            EffectInstance effect = readEffect(stack, i);

            // Empty slots and effects the entity already has are skipped without cost. A slot is
            // reapplied only after its effect has ended.
            if (null == effect || living.func_70644_a(effect.func_188419_a())) {
                continue;
            }
            //必须大于效果的耗能 才能工作
            if (energyCap.extractEnergy(50, true) < 50) {
                return;
            }
            energyCap.extractEnergy(50, false);
            living.func_195064_c(effect);
        }
    }

    /**
     * Indexes from effectsCount up are rejected. A later write replaces one entry of the existing
     * list in place.
     */
    public void writeEffect(ItemStack stack, CompoundNBT effect, int index) {
        if (index >= effectsCount) {
            throw new IllegalArgumentException("错误的索引，输入的index：" + index + "  index范围：0至" + (effectsCount - 1));
        }
        if (stack.func_196082_o().func_74764_b("Effects")) {
            ListNBT effects = stack.func_196082_o().func_150295_c("Effects", Constants.NBT.TAG_COMPOUND);
            effects.set(index, effect);
        } else {
            ListNBT effects = new ListNBT();
            // The first write creates all effectsCount entries so later set calls have a slot to
            // replace. Every slot except index is an empty compound.
            for (int i = 0; i < effectsCount; i++) {
                if (i == index) {
                    effects.add(i, effect);
                } else {
                    effects.add(i, new CompoundNBT());
                }
            }
            stack.func_196082_o().func_218657_a("Effects", effects);
        }
    }

    @Nullable
    public EffectInstance readEffect(ItemStack stack, int index) {

        // Only indexes above effectsCount are rejected here.
        if (index > effectsCount) {
            throw new IllegalArgumentException("错误的索引，输入的index：" + index + "  index范围：0至" + effectsCount);
        }

        if (stack.func_196082_o().func_74764_b("Effects")) {

            CompoundNBT effect = (CompoundNBT) stack.func_196082_o().func_150295_c("Effects", Constants.NBT.TAG_COMPOUND).get(index);
            // Empty placeholder compounds have no "Id", so they read back as null.
            if (effect.func_74764_b("Id")) {
                return EffectInstance.func_82722_b(effect);
            }
        }
        return null;
    }

}
