/*
 * Holds the serializers and type objects for five assembly recipe kinds. The serializers go into a
 * DeferredRegister under the "aeshield" namespace, so they are registered only once that register
 * is attached to the mod event bus. The type objects are plain singletons, created when this class
 * loads. registerType puts each one into a vanilla registry under the id its recipe class gives.
 * Recipe lookups compare types by identity, so each type must exist only as the single instance
 * held here.
 */
package com.ae.shield.common.recipe;

import com.ae.shield.common.recipe.assembly.AssemblyRecipe;
import com.ae.shield.common.recipe.assembly.EffectAssemblyRecipe;
import com.ae.shield.common.recipe.assembly.ShieldUpgradeAssemblyRecipe;
import com.ae.shield.common.recipe.assembly.SuffixAssemblyRecipe;
import com.ae.shield.common.recipe.assembly.SuffixUpgradeAssemblyRecipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 合成设备用配方
 */
public class ModRecipesType {

    /**其他*/
    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZER = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS,"aeshield");

    /**通用*/
    public static final RegistryObject<AssemblyRecipe.Serializer> ASSEMBLY_SERIALIZER = RECIPE_SERIALIZER.register("assembly", AssemblyRecipe.Serializer::new);
    /**
     * The shared instance here is the one that AssemblyRecipe lookups and the JEI plugin compare
     * against with ==.
     */
    public static final IRecipeType<AssemblyRecipe> ASSEMBLY_TYPE = new AssemblyRecipe.AssemblyRecipeType();

    /**后缀*/
    public static final RegistryObject<SuffixAssemblyRecipe.Serializer> SUFFIX_ASSEMBLY_SERIALIZER = RECIPE_SERIALIZER.register("suffix_assembly", SuffixAssemblyRecipe.Serializer::new);
    public static final IRecipeType<SuffixAssemblyRecipe> SUFFIX_ASSEMBLY_TYPE = new SuffixAssemblyRecipe.SuffixAssemblyRecipeType();

    /**效果*/
    public static final RegistryObject<EffectAssemblyRecipe.Serializer> EFFECT_ASSEMBLY_SERIALIZER = RECIPE_SERIALIZER.register("effect_assembly", EffectAssemblyRecipe.Serializer::new);
    public static final IRecipeType<EffectAssemblyRecipe> EFFECT_ASSEMBLY_TYPE = new EffectAssemblyRecipe.EffectAssemblyRecipeType();

    /**后缀升级*/
    public static final RegistryObject<SuffixUpgradeAssemblyRecipe.Serializer> SUFFIX_UPGRADE_ASSEMBLY_SERIALIZER = RECIPE_SERIALIZER.register("suffix_upgrade_assembly", SuffixUpgradeAssemblyRecipe.Serializer::new);
    public static final IRecipeType<SuffixUpgradeAssemblyRecipe> SUFFIX_UPGRADE_ASSEMBLY_TYPE = new SuffixUpgradeAssemblyRecipe.SuffixUpgradeAssemblyRecipeType();

    /**护盾升级*/
    public static final RegistryObject<ShieldUpgradeAssemblyRecipe.Serializer> SHIELD_UPGRADE_ASSEMBLY_SERIALIZER = RECIPE_SERIALIZER.register("shield_upgrade_assembly", ShieldUpgradeAssemblyRecipe.Serializer::new);
    public static final IRecipeType<ShieldUpgradeAssemblyRecipe> SHIELD_UPGRADE_ASSEMBLY_TYPE= new ShieldUpgradeAssemblyRecipe.ShieldUpgradeAssemblyRecipeType();

    /**
     * Registers each of the five type objects under its id. The general recipe's id comes from a
     * static field, while the other four come from getTypeId(). This should run once, so that each
     * id maps to the instance held here.
     */
    public static void registerType(){
        Registry.func_218322_a(Registry.field_218367_H, AssemblyRecipe.TYPE_ID,ASSEMBLY_TYPE);
        Registry.func_218322_a(Registry.field_218367_H, SuffixAssemblyRecipe.getTypeId(),SUFFIX_ASSEMBLY_TYPE);
        Registry.func_218322_a(Registry.field_218367_H, EffectAssemblyRecipe.getTypeId(),EFFECT_ASSEMBLY_TYPE);
        Registry.func_218322_a(Registry.field_218367_H, SuffixUpgradeAssemblyRecipe.getTypeId(),SUFFIX_UPGRADE_ASSEMBLY_TYPE);
        Registry.func_218322_a(Registry.field_218367_H, ShieldUpgradeAssemblyRecipe.getTypeId(),SHIELD_UPGRADE_ASSEMBLY_TYPE);
    }
}
