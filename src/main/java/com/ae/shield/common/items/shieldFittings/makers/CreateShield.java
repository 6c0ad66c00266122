/*
 * Shield maker with extreme settings: recovery 10, cooldown 1, intensity 200, 100 piles and zero
 * cost. Its hurt hook and death hook return fixed values for every input.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.energy.IEnergyStorage;

public class CreateShield extends ShieldMakerBase{
    public CreateShield() {
        super(new Item.Properties(), new ShieldMakerBase.ShieldProperty().recovery(10).cd(1)
                .maxIntensity(200).close(1).remote(1)
                .magic(1).other(1).upperLimit(200).floorLimit(0).maxPiles(100)
                .penalty(0).cost(0));
    }

    @Override
    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {
        components.add(new TranslationTextComponent("tooltip.ae.shield.create_shield.tip")
                .func_240699_a_(TextFormatting.GRAY));
    }

    /**
     * Returns 0 whatever the amount or source, ignoring the energy storage.
     */
    @Override
    public float onEntityHurt(LivingEntity livingEntity, ItemStack stack, float amount, DamageSource source, IEnergyStorage energyCap) {
        return 0;
    }

    /**
     * Returns true for every stack, entity and source, without touching energy.
     */
    @Override
    public boolean onEntityDeath(ItemStack stack, LivingEntity livingEntity, DamageSource source, IEnergyStorage energyStorage) {
        return true;
    }
}
