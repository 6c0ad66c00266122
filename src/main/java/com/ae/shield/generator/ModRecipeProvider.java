/*
 * Generates the mod's recipe data. One long override feeds shapeless, shaped, cooking, smithing,
 * conditional and custom assembly recipes into the consumer it receives, and small private helpers
 * turn compact argument lists into the vanilla builders. shaped and shapeless read varargs of
 * symbols, tags, items and counts. smithing, smelting and blasting pass loose objects through
 * objToIng to get an Ingredient. conditional wraps a builder's finishing call so that a load-time
 * condition decides whether the recipe exists. AE puts every explicit id in the "aeshield"
 * namespace. No state is kept, but ids must not repeat anywhere in the method.
 */
package com.ae.shield.generator;

import com.ae.shield.common.items.ItemList;
import com.ae.shield.common.recipe.conditions.ConfigMetalProcessingCondition;
import com.ae.shield.common.tag.ModTags;
import com.ae.shield.generator.builder.recipes.assembly.EffectAssemblyRecipeBuilder;
import com.ae.shield.generator.builder.recipes.assembly.NormalAssemblyRecipeBuilder;
import com.ae.shield.generator.builder.recipes.assembly.ShieldUpgradeAssemblyRecipeBuilder;
import com.ae.shield.generator.builder.recipes.assembly.SuffixAssemblyRecipeBuilder;
import com.ae.shield.generator.builder.recipes.assembly.SuffixUpgradeAssemblyBuilder;

import java.util.function.Consumer;

import javax.annotation.Nonnull;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.ForgeRecipeProvider;

import static com.ae.shield.common.effect.EffectList.*;
import static com.ae.shield.common.enchantment.shieldSuffix.SuffixList.*;
import static com.ae.shield.common.items.ItemList.*;
import net.minecraft.data.CookingRecipeBuilder;
import net.minecraft.data.ShapedRecipeBuilder;
import net.minecraft.data.ShapelessRecipeBuilder;
import net.minecraft.data.SmithingRecipeBuilder;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.ConditionalRecipe;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.ModLoadedCondition;

/**
 * The inherited data run drives the override below. The class declares no fields, so the helpers
 * carry nothing between calls and can be used in any order.
 */
public class ModRecipeProvider extends ForgeRecipeProvider
{
    public ModRecipeProvider(DataGenerator generatorIn)
    {
        // Only forwards the generator to ForgeRecipeProvider, since this class adds no fields of
        // its own.
        super(generatorIn);
    }

    /**
     * Builds every recipe in one pass and hands each to the consumer. A builder finished with the
     * consumer alone takes its id from its output item. A second recipe for the same output must
     * therefore be finished with an AE id, which the conditional, cooking, smithing and assembly
     * recipes here all pass. Any helper that rejects its arguments throws IllegalArgumentException
     * or ClassCastException on the spot, and that ends the data run before later recipes are
     * built.
     */
    @Override
    protected void func_200404_a(@Nonnull Consumer<IFinishedRecipe> consumer)
    {
        // One ingot splits into nine nuggets. The nugget-to-ingot recipe for enderium below
        // reverses this, and the two counts must stay equal.
        shapeless(NUGGETS_ENDERIUM.get(),9,ModTags.Forge.Item.INGOTS_ENDERIUM,1).func_200482_a(consumer);
        // The arguments arrive in shapeless as [9, nano ingot tag, 1]. The first cast to Integer
        // succeeds, so 9 becomes the output count and pairs start at index 1. The odd length of 3
        // passes the pairing check, and the single tag pair adds one tag slot.
        shapeless(NUGGETS_NANO.get(),9,ModTags.Forge.Item.INGOTS_NANO,1).func_200482_a(consumer);

        // The leading 3 is the output count, leaving [iron plate tag, 1, shear, 1]. The plate tag
        // goes through the tag branch of shapeless and is added once. The shear goes through the
        // Item branch with an amount of 1. Iron wire feeds ENVIRONMENTAL_CABLE and the 'd' slot of
        // SLC_PARTICLE_PRODUCER.
        shapeless(WIRES_IRON.get(),3,ModTags.Forge.Item.PLATES_IRON,1,ItemList.SHEAR.get(),1).func_200482_a(consumer);
        // When the plate comes from plates_gold, 2 gold ingots give 3 gold wires. Gold wire goes
        // to POLYMERIC_CABLE, to MLC_PARTICLE_PRODUCER, and to the two-wire entries of
        // DEFENSE_ASSISTANT and CAPACITOR_BANK.
        shapeless(WIRES_GOLD.get(),3,ModTags.Forge.Item.PLATES_GOLD,1,ItemList.SHEAR.get(),1).func_200482_a(consumer);
        // Nano wire has two uses in this method, NANO_CABLE and TLC_PARTICLE_PRODUCER. The three
        // wire grades therefore line up with the particle producer tiers: iron in SLC, gold in MLC
        // and nano in TLC.
        shapeless(WIRES_NANO.get(),3,ModTags.Forge.Item.PLATES_NANO,1,ItemList.SHEAR.get(),1).func_200482_a(consumer);

        // The shapeless builder is created right here, and only its finishing method is handed to
        // conditional as a bound method reference. A bad argument list therefore fails during the
        // data run even if the condition would later be false. The bound method runs only when
        // build is called with the consumer and the AE id. The condition itself is checked when
        // recipes load, not here.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_IRON.get(),1,Tags.Items.INGOTS_IRON,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_iron"));
        // DUSTS_ENDERIUM has two recipes, this one and the mortar recipe below, so they are told
        // apart only by the name passed to build ("dusts_enderium2" vs "dusts_enderium"). A
        // repeated name stops the data run with a duplicate recipe error. This is the only line
        // here that makes enderium from other metals: 3 lead ingots, 2 ender pearls, 1 diamond and
        // the hammer give 3 dusts. With the config condition off, neither dust recipe loads.
        // Enderium ingots (the ingots_enderium_dust blasting recipe), and everything built on them,
        // then depend on other members of the enderium tags.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_ENDERIUM.get(),3,ModTags.Forge.Item.INGOTS_LEAD,3, Tags.Items.ENDER_PEARLS, 2,Tags.Items.GEMS_DIAMOND,1,HAMMER.get(),1)::func_200482_a).build(consumer, AE("dusts_enderium2"));
        // Manganese dust is the 'c' of NANO_MNO2_CAPACITANCE, one dust per craft of three
        // capacitors. C_R5_MEMORY takes manganese ingots directly, not this dust.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_MANGANESE.get(),1,ModTags.Forge.Item.INGOTS_MANGANESE,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_manganese"));
        // Tantalum dust is the 'c' of TANTALUM_CAPACITOR, one dust per three capacitors. With one
        // ingot per dust, each tantalum ingot stands behind three capacitors.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_TANTALUM.get(),1,ModTags.Forge.Item.INGOTS_TANTALUM,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_tantalum"));
        // Aluminum dust is the 'c' of ALUMINUM_ELECTROLYTIC_CAPACITOR, the first capacitor tier.
        // When the condition is off, every capacitor recipe depends on some other member of the
        // aluminum dust tag.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_ALUMINUM.get(),1,ModTags.Forge.Item.INGOTS_ALUMINUM,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_aluminum"));
        // Two silver dusts fill the "ede" row of C_R3_MEMORY. Because C_R4_MEMORY and C_R5_MEMORY
        // each take the tier below, every memory chip needs silver dust at its root.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_SILVER.get(),1,ModTags.Forge.Item.INGOTS_SILVER,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_silver"));
        // Gold dust has the widest reach of the mortar dusts. It fills four cells of
        // GOLD_PLATING_ENERGY_GUIDER ("a a" and "ada"), four of L_3A_5000_CPU ("bcb" and "bdb")
        // and three of C_R4_MEMORY ("aaa"). At one ingot per dust, one gold plating guider craft
        // costs 4 gold ingots in dust plus 2 more in its plate.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_GOLD.get(),1,Tags.Items.INGOTS_GOLD,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_gold"));
        // Mortar recipes turn one ingot into one dust. Cooking that dust back (the dust smelting
        // recipes ingots_iron_dust ... ingots_tantalum_dust, and the ingots_enderium_dust blasting
        // recipe) returns one ingot.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(DUSTS_ENDERIUM.get(),1,ModTags.Forge.Item.INGOTS_ENDERIUM,1,MORTAR.get(),1)::func_200482_a).build(consumer, AE("dusts_enderium"));

        // Inverse of the NUGGETS_ENDERIUM recipe at the top: 9 nuggets make 1 ingot and 1 ingot
        // makes 9 nuggets. If either count changes alone, the round trip creates or destroys metal
        // (for example, 8 here would turn 1 ingot into 9 nuggets and back into 1 ingot plus a spare
        // nugget). The INGOTS_NANO recipe below pairs with the NUGGETS_NANO recipe the same way.
        shapeless(INGOTS_ENDERIUM.get(),ModTags.Forge.Item.NUGGETS_ENDERIUM,9).func_200482_a(consumer);
        // The arguments arrive as [nano nugget tag, 9]. Casting the tag to Integer throws
        // ClassCastException, so the count falls back to 1 and pairs start at index 0. The even
        // length of 2 passes, and the tag loop adds the nugget tag nine times, one slot each.
        shapeless(INGOTS_NANO.get(),ModTags.Forge.Item.NUGGETS_NANO,9).func_200482_a(consumer);

        // Four insulation per craft. NORMAL_LIMITER's shaped recipe uses two per limiter craft.
        shapeless(INSULATION.get(),4,Tags.Items.DYES_BLACK,1,Tags.Items.SLIMEBALLS,1,Items.field_151119_aD,1).func_200482_a(consumer);

        // Output count is omitted, so 2 ingots plus the hammer give one plate. These are the only
        // plate recipes in this method, and all are conditional. With the condition off, the wire
        // recipes (WIRES_IRON, WIRES_GOLD, WIRES_NANO), the PIN recipe and the dense plate smithing
        // recipes rely on other members of the plate tags.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(PLATES_LEAD.get(),ModTags.Forge.Item.INGOTS_LEAD,2,HAMMER.get(),1)::func_200482_a).build(consumer, AE("plates_lead"));
        // Gold plates go to the gold wires, to PIN, to the 'g' of CIRCUITS_BASIC, to the 'b' of
        // GOLD_PLATING_ENERGY_GUIDER and to two cells of ROOKIE_MAGIC_SPELL. In shapeless the gold
        // ingot tag is added twice and the hammer once.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(PLATES_GOLD.get(),Tags.Items.INGOTS_GOLD,2,HAMMER.get(),1)::func_200482_a).build(consumer, AE("plates_gold"));
        // Iron plates feed the iron wires, three cells of ASSEMBLY_BLOCK and two of
        // SHIELD_WORKBENCH_BLOCK. They also feed the four-plate entry of the "shield" assembly
        // recipe, which alone is 8 iron ingots.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(PLATES_IRON.get(),Tags.Items.INGOTS_IRON,2,HAMMER.get(),1)::func_200482_a).build(consumer, AE("plates_iron"));
        // Enderium plates are the 'g' of CIRCUITS_ADVANCED, the 'b' of
        // SUPERCONDUCTION_ENERGY_GUIDER and the single 'a' of SPEED_CORE. They are also the inputs
        // of the dense enderium smithing recipe.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(PLATES_ENDERIUM.get(),ModTags.Forge.Item.INGOTS_ENDERIUM,2,HAMMER.get(),1)::func_200482_a).build(consumer, AE("plates_enderium"));
        // Nano plates are the 'g' of CIRCUITS_ELITE and the 'd' of MLC_NANO_ROBOT_FACTORY. They
        // are also the inputs of the dense nano smithing recipe.
        conditional(ConfigMetalProcessingCondition.INSTANCE,shapeless(PLATES_NANO.get(),ModTags.Forge.Item.INGOTS_NANO,2,HAMMER.get(),1)::func_200482_a).build(consumer, AE("plates_nano"));

        // Eight pins from one gold plate. At 2 gold ingots per plate (the plates_gold recipe), that
        // is 4 pins per ingot.
        shapeless(PIN.get(),8,ModTags.Forge.Item.PLATES_GOLD,1,SHEAR.get(),1,HAMMER.get(),1).func_200482_a(consumer);
        // The bucket here is the only output in this method named for nitrogen. Every assembly
        // recipe except the SHIELD one ("shield") draws the nitrogen fluid tag.
        shapeless(NITROGEN_FLUID_BUCKET.get(),Items.field_151133_ar,1,Tags.Items.ENDER_PEARLS,3,Items.field_151069_bo,1).func_200482_a(consumer);

        // No count is given, so the overload makes one hammer. Letters a and b each fill two cells
        // of the pattern, giving two iron ingots and two wooden rods, while each dye appears once.
        // The hammer is itself a shapeless input of PIN, of the plate recipes and of
        // "dusts_enderium2".
        shaped(HAMMER.get()," ac/eba/bd ", 'a',Tags.Items.INGOTS_IRON,'b',Tags.Items.RODS_WOODEN,'c',Tags.Items.DYES_RED,'d',Tags.Items.DYES_BLACK, 'e',Tags.Items.DYES_YELLOW).func_200464_a(consumer);
        // The pattern is split on '/' without trimming, so the leading and trailing spaces keep
        // the diagonal layout: two plastic and one iron ingot.
        shaped(SCREWDRIVER.get(),"  a/ a /c  " , 'a', ModTags.Mod.Item.PLASTIC,'c',Tags.Items.INGOTS_IRON).func_200464_a(consumer);
        // Rows "aab", " b " and "b  " use two iron ingots and three plastic. The soldering iron is
        // keyed into the three circuit recipes, into UN_ENCAPSULATION_SHIELD, and into every SLC,
        // MLC and TLC part, magic spell, HEV element, totem and system recipe below.
        shaped(SOLDERING_IRON.get(),"aab/ b /b  " ,'a',Tags.Items.INGOTS_IRON,'b',ModTags.Mod.Item.PLASTIC).func_200464_a(consumer);
        // Two iron ingots and five cells of one vanilla item make one mortar. The mortar is an
        // input of every conditional dust recipe except "dusts_enderium2".
        shaped(MORTAR.get()," a /bab/bbb",'a',Tags.Items.INGOTS_IRON,'b',Items.field_221876_ev).func_200464_a(consumer);
        // Three iron ingots and two plastic make one shear. The shear is used by the three wire
        // recipes and by PIN.
        shaped(SHEAR.get(),"a a/ a /b b" ,'a',Tags.Items.INGOTS_IRON,'b',ModTags.Mod.Item.PLASTIC).func_200464_a(consumer);

        // The three circuit tiers share the "bab/sgi/dcd" layout, and only the keyed values move
        // up a tier. Here that is the aluminum capacitor and the gold plate. 'b' and 'd' fill two
        // cells each, and the other five letters fill one each, so all seven keys must stay
        // defined.
        shaped(CIRCUITS_BASIC.get(),"bab/sgi/dcd",'b',Items.field_151042_j, 'a',ALUMINUM_ELECTROLYTIC_CAPACITOR.get(), 's',SCREWDRIVER.get(), 'g',ModTags.Forge.Item.PLATES_GOLD, 'i',SOLDERING_IRON.get(), 'd', Items.field_151114_aO, 'c',SOLDER_BALL.get()).func_200464_a(consumer);
        // Here the capacitor is the tantalum tier and the plate is enderium. Recipes that need an
        // advanced circuit name it by the CIRCUITS_ADVANCED tag, not by this item.
        shaped(CIRCUITS_ADVANCED.get(),"bab/sgi/dcd",'b',Items.field_151045_i, 'a',TANTALUM_CAPACITOR.get(), 's',SCREWDRIVER.get(), 'g',ModTags.Forge.Item.PLATES_ENDERIUM, 'i',SOLDERING_IRON.get(), 'd', Items.field_151065_br, 'c',SOLDER_BALL.get()).func_200464_a(consumer);
        // Here the capacitor is NANO_MNO2_CAPACITANCE and the plate is nano. Elite circuits are
        // keyed only into the TLC-tier part recipes and NANO_ROBOT_PROGRAMMER_BLOCK.
        shaped(CIRCUITS_ELITE.get(),"bab/sgi/dcd",'b',Items.field_234760_kn_, 'a',NANO_MNO2_CAPACITANCE.get(), 's',SCREWDRIVER.get(), 'g',ModTags.Forge.Item.PLATES_NANO, 'i',SOLDERING_IRON.get(), 'd', Items.field_185157_bK, 'c',SOLDER_BALL.get()).func_200464_a(consumer);
        // One advanced circuit, one L_1H_CPU, two pins and two black dyes make one casing. Most
        // assembly recipes below use this casing as backing, so each such craft also costs one CPU
        // and one advanced circuit.
        shaped(UN_ENCAPSULATION_SHIELD.get(), " b /ede/cac",'a', ModTags.Forge.Item.CIRCUITS_ADVANCED,'b',ItemList.SOLDERING_IRON.get(),'c',PIN.get(),'d',L_1H_CPU.get(),'e', Tags.Items.DYES_BLACK).func_200464_a(consumer);

        // Three pins, two plastic, one vanilla item and one dye give two exciters. That is 1.5
        // pins per 1KV exciter before any higher tier is made.
        shaped(EXCITER_1KV.get(),2," c /dbd/aaa",'a',PIN.get(),'b',Items.field_221858_em, 'c',Tags.Items.DYES_LIGHT_BLUE,'d',ModTags.Mod.Item.PLASTIC).func_200464_a(consumer);
        // Two 1KV exciters ('b' appears twice in "bab") make two 2KV exciters, so each upper-tier
        // exciter costs one lower-tier one. The limiter chain (ADVANCE_LIMITER, EXPERT_LIMITER) and
        // the guider chain (GOLD_PLATING_ENERGY_GUIDER, SUPERCONDUCTION_ENERGY_GUIDER) follow the
        // same two-in, two-out rule.
        shaped(EXCITER_2KV.get(),2," c /bab/ded",'b',EXCITER_1KV.get(),'a',Tags.Items.ENDER_PEARLS,'c',Tags.Items.DYES_BLUE,'d',ModTags.Forge.Item.NUGGETS_ENDERIUM,'e',PIN.get()).func_200464_a(consumer);
        // Two 2KV exciters become two 5KV exciters, adding two nano nuggets and one enderium
        // nugget. The 5KV exciter feeds L_3A_5000_CPU, SPEED_CORE, UNPROGRAMMED_NANO_ROBOT and
        // every TLC-tier part.
        shaped(EXCITER_5KV.get(),2," c /bab/ded",'b',EXCITER_2KV.get(),'a',Tags.Items.GEMS_PRISMARINE,'c',Tags.Items.DYES_PURPLE,'d',ModTags.Forge.Item.NUGGETS_NANO,'e',ModTags.Forge.Item.NUGGETS_ENDERIUM).func_200464_a(consumer);

        // The base limiter starts the chain continued by ADVANCE_LIMITER and EXPERT_LIMITER. Two
        // insulation and three pins give 2 limiters.
        shaped(NORMAL_LIMITER.get(),2," e /bab/ccc",'a',Items.field_222027_iT,'b',INSULATION.get(),'c',PIN.get(),'e',Tags.Items.DYES_RED).func_200464_a(consumer);
        // The enderium nuggets and the pin mirror EXCITER_2KV's recipe. Only the middle pair and
        // the dye change, so the limiter and exciter tiers draw on the same metals.
        shaped(ADVANCE_LIMITER.get(),2," c /bab/ded",'b',NORMAL_LIMITER.get(),'a',Tags.Items.ENDER_PEARLS,'c',Tags.Items.DYES_LIGHT_BLUE,'d',ModTags.Forge.Item.NUGGETS_ENDERIUM,'e',PIN.get()).func_200464_a(consumer);
        // The top limiter is used by the (1,2) shield upgrades, by "defense_assistant", "fly" and
        // "conservation3", and by the level 3 super load alpha upgrade.
        shaped(EXPERT_LIMITER.get(),2," c /bab/ded",'b',ADVANCE_LIMITER.get(),'a',Tags.Items.GEMS_PRISMARINE,'c',Tags.Items.DYES_PURPLE,'d',ModTags.Forge.Item.NUGGETS_NANO,'e',ModTags.Forge.Item.NUGGETS_ENDERIUM).func_200464_a(consumer);

        // Rows "a a" and "ada" put four pins in, and "cbc" adds two plastic, one vanilla item and
        // one quartz, for two guiders per craft. Red stone guiders feed GOLD_PLATING_ENERGY_GUIDER
        // and appear in most base suffix recipes.
        shaped(RED_STONE_ENERGY_GUIDER.get(),2,"a a/cbc/ada",'a',PIN.get(),'b',Items.field_221858_em,'c',ModTags.Mod.Item.PLASTIC,'d',Tags.Items.GEMS_QUARTZ).func_200464_a(consumer);
        // Four gold dusts, two red stone guiders, one gold plate and one vanilla item give two
        // gold plating guiders. Each output therefore carries one red stone guider.
        shaped(GOLD_PLATING_ENERGY_GUIDER.get(),2,"a a/cbc/ada",'a',ModTags.Forge.Item.DUSTS_GOLD,'b',ModTags.Forge.Item.PLATES_GOLD,'c',RED_STONE_ENERGY_GUIDER.get(),'d',Items.field_151061_bv).func_200464_a(consumer);
        // Four enderium dusts go into the corner cells. With the config condition on, they come
        // from enderium ingots through "dusts_enderium" or from lead through "dusts_enderium2".
        shaped(SUPERCONDUCTION_ENERGY_GUIDER.get(),2,"a a/cbc/ada",'a',ModTags.Forge.Item.DUSTS_ENDERIUM,'b',ModTags.Forge.Item.PLATES_ENDERIUM,'c',GOLD_PLATING_ENERGY_GUIDER.get(),'d',Tags.Items.DUSTS_PRISMARINE).func_200464_a(consumer);

        // Two pins, two plastic, one aluminum dust and one slimeball give three capacitors. This
        // is the one capacitor recipe here that starts from raw materials rather than from a lower
        // capacitor.
        shaped(ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),3," d /bcb/a a",'a',PIN.get(),'b',ModTags.Mod.Item.PLASTIC,'c',ModTags.Forge.Item.DUSTS_ALUMINUM,'d',Tags.Items.SLIMEBALLS).func_200464_a(consumer);
        // "bcb" holds two aluminum capacitors and the recipe yields 3, so 3 tantalum capacitors
        // cost 2 aluminum ones. The NANO_MNO2_CAPACITANCE recipe repeats this one tier up. Changing
        // the output count or the pattern alone shifts that ratio.
        shaped(TANTALUM_CAPACITOR.get(),3," d /bcb/a a",'a',ModTags.Forge.Item.NUGGETS_ENDERIUM,'b',ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),'c',ModTags.Forge.Item.DUSTS_TANTALUM,'d',Items.field_151061_bv).func_200464_a(consumer);
        // Three nano capacitors cost two tantalum ones, which in turn cost 4/3 aluminum ones. So
        // nine nano capacitors trace back to eight aluminum capacitors.
        shaped(NANO_MNO2_CAPACITANCE.get(),3," d /bcb/a a",'a',ModTags.Forge.Item.NUGGETS_NANO,'b',TANTALUM_CAPACITOR.get(),'c',ModTags.Forge.Item.DUSTS_MANGANESE,'d',Tags.Items.DUSTS_PRISMARINE).func_200464_a(consumer);

        // Four plastic, two red stone guiders, one 1KV exciter, one normal limiter and one vanilla
        // item make one CPU. Each of those parts is the lowest tier of its chain.
        shaped(L_1H_CPU.get(),"bcb/eae/bdb",'a', Items.field_151111_aL,'b',ModTags.Mod.Item.PLASTIC,'c',EXCITER_1KV.get(),'d',NORMAL_LIMITER.get(),'e',RED_STONE_ENERGY_GUIDER.get()).func_200464_a(consumer);
        // Takes the 1H CPU in the top centre, so each higher CPU consumes the one below it. The
        // side parts move to the 2KV exciter and the gold plating guider.
        shaped(L_2K_1000_CPU.get(),"bcb/eae/bdb",'a', Items.field_151113_aN, 'b',PIN.get(),'c',L_1H_CPU.get(),'d',EXCITER_2KV.get(),'e',GOLD_PLATING_ENERGY_GUIDER.get()).func_200464_a(consumer);
        // Four gold dusts replace the pins of the 2K recipe. The centre 'c' consumes one
        // L_2K_1000_CPU, so one 3A CPU uses three CPUs in all.
        shaped(L_3A_5000_CPU.get(),"bcb/eae/bdb",'a',Items.field_196183_dw, 'b',ModTags.Forge.Item.DUSTS_GOLD,'c',L_2K_1000_CPU.get(),'d',EXCITER_5KV.get(),'e',SUPERCONDUCTION_ENERGY_GUIDER.get()).func_200464_a(consumer);

        // The "ede" row takes two silver dusts and one lapis, "bcb" takes two plastic and one
        // quartz, and "aaa" takes three pins.
        shaped(C_R3_MEMORY.get(),"ede/bcb/aaa",'a',PIN.get(),'b',ModTags.Mod.Item.PLASTIC,'c',Tags.Items.GEMS_QUARTZ,'d',Tags.Items.GEMS_LAPIS,'e',ModTags.Forge.Item.DUSTS_SILVER).func_200464_a(consumer);
        // The previous memory sits in the centre. Two prismarine gems, two enderium nuggets and
        // three gold dusts surround it.
        shaped(C_R4_MEMORY.get(),"ede/bcb/aaa",'a',ModTags.Forge.Item.DUSTS_GOLD,'b',Tags.Items.GEMS_PRISMARINE,'c',C_R3_MEMORY.get(),'d',Items.field_151061_bv,'e',ModTags.Forge.Item.NUGGETS_ENDERIUM).func_200464_a(consumer);
        // Three enderium dusts, two manganese ingots and two nano nuggets surround the C_R4 chip.
        // C_R5 is the 'c' of UNPROGRAMMED_NANO_ROBOT, and two go into NANO_ROBOT_PROGRAMMER_BLOCK.
        shaped(C_R5_MEMORY.get(),"ede/bcb/aaa",'a',ModTags.Forge.Item.DUSTS_ENDERIUM,'b',ModTags.Forge.Item.INGOTS_MANGANESE,'c',C_R4_MEMORY.get(),'d',Items.field_190930_cZ,'e',ModTags.Forge.Item.NUGGETS_NANO).func_200464_a(consumer);

        // Each cable takes one wire-tag item, so one plate cut by the WIRES_IRON recipe feeds three
        // cables through its 3 wires.
        shaped(ENVIRONMENTAL_CABLE.get()," c /bab/ c ", 'a', ModTags.Forge.Item.WIRES_IRON, 'b', Tags.Items.SLIMEBALLS, 'c', Tags.Items.DYES_WHITE).func_200464_a(consumer);
        // One gold wire, two plastic and two of one vanilla item make one cable. The 3 wires per
        // gold plate therefore give 3 cables.
        shaped(POLYMERIC_CABLE.get() ," c /bab/ c ",'a', ModTags.Forge.Item.WIRES_GOLD,'b',ModTags.Mod.Item.PLASTIC,'c',Items.field_151064_bs).func_200464_a(consumer);
        // One nano wire, two plastic and two of one vanilla item make one nano cable. Nano cables
        // appear in "capacitor_bank", "emergency_life_support_system", NANO_ROBOT_PROGRAMMER_BLOCK
        // and the level 3 suffix upgrades.
        shaped(NANO_CABLE.get()," c /bab/ c ",'a',ModTags.Forge.Item.WIRES_NANO,'b',ModTags.Mod.Item.PLASTIC,'c',Items.field_185162_cT).func_200464_a(consumer);

        // Three unprogrammed nano robots per craft. They back all effect recipes ("speed" ...
        // "super_speed") and are the 'd' of TLC_NANO_ROBOT_FACTORY's shaped recipe.
        shaped(UNPROGRAMMED_NANO_ROBOT.get(),3," d /bac/e e",'a', ModTags.Forge.Item.INGOTS_NANO,'b',EXCITER_5KV.get(),'c',C_R5_MEMORY.get(),'d',L_3A_5000_CPU.get(),'e',Tags.Items.NUGGETS_IRON).func_200464_a(consumer);
        // The kid is backing for every base suffix recipe ("super_charged" ... "specialization_r"),
        // so each base suffix costs one L_1H_CPU here on top of its own list.
        shaped(UNPROGRAMMED_KID.get(),"aa /aba/aaa",'a',ModTags.Mod.Item.PLASTIC,'b',L_1H_CPU.get()).func_200464_a(consumer);

        // The SLC layout "gdf/ece/bab" fills 'e' and 'b' twice and every other letter once. It is
        // shared by all eight SLC-tier recipes, namely this one, the other SLC parts,
        // ROOKIE_MAGIC_SPELL, HEV_ELEMENTS_3RD and COLLECTION_SYSTEM. In this recipe the doubled
        // 'e' means two aluminum capacitors.
        shaped(SLC_PARTICLE_PRODUCER.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_1KV.get(),'d',ModTags.Forge.Item.WIRES_IRON,'e',ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),'f', SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Here 'b' is the exciter, not an SLC part as in the TLC recipes named in the next comment,
        // and the pattern has no 'e'. Keep the pattern and keys in step when moving symbols between
        // tiers.
        shaped(MLC_PARTICLE_PRODUCER.get()," df/aba/ c ",'a',SLC_PARTICLE_PRODUCER.get(),'b',EXCITER_2KV.get(),'c',ModTags.Forge.Item.CIRCUITS_ADVANCED,'d',ModTags.Forge.Item.WIRES_GOLD,'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // TLC parts take the MLC part and also a second SLC part, so one TLC costs two SLC parts in
        // total. The same holds for TLC_PHASE_TRANSFER_SURFACE, TLC_PLASMA_PRODUCER,
        // TLC_FIELD_PRODUCER, TLC_NANO_ROBOT_FACTORY, MASTER_MAGIC_SPELL, HEV_ELEMENTS_5TH and
        // REGROUP_SYSTEM. In those the extra SLC-tier item sits under 'b'.
        shaped(TLC_PARTICLE_PRODUCER.get()," df/abe/ c ",'a',MLC_PARTICLE_PRODUCER.get(),'b',EXCITER_5KV.get(),'c',ModTags.Forge.Item.CIRCUITS_ELITE,'d',ModTags.Forge.Item.WIRES_NANO,'e',SLC_PARTICLE_PRODUCER.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // The doubled 'e' here is two gold plating guiders, and the glass under 'd' is the only
        // tier-specific input.
        shaped(SLC_PHASE_TRANSFER_SURFACE.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_1KV.get(),'d',Tags.Items.GLASS_LIGHT_BLUE,'e',GOLD_PLATING_ENERGY_GUIDER.get(),'f',SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // In " df/ece/ a " the 'e' fills both outer cells of the middle row. One MLC surface
        // therefore takes two SLC surfaces, and the TLC recipe below adds one more under 'b',
        // which makes three SLC surfaces per TLC.
        shaped(MLC_PHASE_TRANSFER_SURFACE.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Tags.Items.GLASS_BLUE,'e',SLC_PHASE_TRANSFER_SURFACE.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // Each TLC-tier recipe fills every letter once. Its cost is one MLC part, one SLC part,
        // one 5KV exciter, one elite circuit, one tier item and a soldering iron.
        shaped(TLC_PHASE_TRANSFER_SURFACE.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',SLC_PHASE_TRANSFER_SURFACE.get(),'c',EXCITER_5KV.get(),'d',Tags.Items.GLASS_PURPLE,'e',MLC_PHASE_TRANSFER_SURFACE.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // Unlike most SLC parts, the SLC plasma producer takes a 2KV exciter under 'c'. Its
        // doubled 'e' is two environmental cables.
        shaped(SLC_PLASMA_PRODUCER.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_2KV.get(),'d',Items.field_234729_dO_,'e',ENVIRONMENTAL_CABLE.get(),'f', SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Two SLC plasma producers fill the "ece" row. This MLC part backs the
        // "mini_plasma_producer" recipe and is the ingredient of "plasma_shield1".
        shaped(MLC_PLASMA_PRODUCER.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Items.field_151040_l,'e',SLC_PLASMA_PRODUCER.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // Through the MLC part and 'b', one TLC plasma producer reaches three SLC plasma
        // producers. It is the ingredient of "plasma_shield2".
        shaped(TLC_PLASMA_PRODUCER.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',SLC_PLASMA_PRODUCER.get(),'c',EXCITER_5KV.get(),'d',Items.field_221698_bk,'e',MLC_PLASMA_PRODUCER.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // The doubled 'e' is two ADVANCE_LIMITERs, so each SLC field producer costs two normal
        // limiters as well.
        shaped(SLC_FIELD_PRODUCER.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_1KV.get(),'d',Items.field_234737_dp_,'e', ADVANCE_LIMITER.get(),'f', SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Two SLC field producers fill the "ece" row. This MLC part backs "mini_field_producer"
        // and feeds "field_shield1".
        shaped(MLC_FIELD_PRODUCER.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Items.field_234790_rk_,'e',SLC_FIELD_PRODUCER.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // One TLC field producer reaches three SLC field producers, and it feeds "field_shield2".
        shaped(TLC_FIELD_PRODUCER.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',SLC_FIELD_PRODUCER.get(),'c',EXCITER_5KV.get(),'d',Items.field_221749_dK,'e',MLC_FIELD_PRODUCER.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // A single nano nugget under 'd' and two gold plating guiders under 'e' set this SLC part
        // apart.
        shaped(SLC_NANO_ROBOT_FACTORY.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_1KV.get(),'d',ModTags.Forge.Item.NUGGETS_NANO,'e',GOLD_PLATING_ENERGY_GUIDER.get(),'f',SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // The nano plate under 'd' is the tier item. The doubled 'e' is two SLC factories.
        shaped(MLC_NANO_ROBOT_FACTORY.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',ModTags.Forge.Item.PLATES_NANO,'e',SLC_NANO_ROBOT_FACTORY.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // Through its own 'b' and the two SLC factories inside the MLC part, one TLC factory
        // reaches three SLC factories.
        shaped(TLC_NANO_ROBOT_FACTORY.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',SLC_NANO_ROBOT_FACTORY.get(),'c',EXCITER_5KV.get(),'d',UNPROGRAMMED_NANO_ROBOT.get(),'e',MLC_NANO_ROBOT_FACTORY.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // Takes the 2KV exciter, like the plasma and HEV SLC recipes, and two gold plates under
        // 'e'.
        shaped(ROOKIE_MAGIC_SPELL.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_2KV.get(),'d',Items.field_151099_bA,'e',ModTags.Forge.Item.PLATES_GOLD,'f',SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Two rookie spells go in under 'e'. This practised spell also backs
        // "a_part_of_magic_spell" and is the ingredient of "anti_magic_shield1".
        shaped(PRACTISED_MAGIC_SPELL.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Items.field_151134_bR,'e',ROOKIE_MAGIC_SPELL.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // One master spell reaches three rookie spells, and it is the ingredient of
        // "anti_magic_shield2".
        shaped(MASTER_MAGIC_SPELL.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',ROOKIE_MAGIC_SPELL.get(),'c',EXCITER_5KV.get(),'d',Items.field_221824_dv,'e',PRACTISED_MAGIC_SPELL.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // Takes one dense lead plate and two tantalum capacitors. At 4 lead ingots per dense
        // plate, the dense plate alone is 4 lead.
        shaped(HEV_ELEMENTS_3RD.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_2KV.get(),'d',ModTags.Forge.Item.PLATES_DENSE_LEAD,'e',TANTALUM_CAPACITOR.get(),'f',SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Two third elements fill the "ece" row, together with one dense enderium plate. The
        // fourth element is used by "hev1" and backs "hev_elements_1st".
        shaped(HEV_ELEMENTS_4TH.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,'e',HEV_ELEMENTS_3RD.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // One fifth element reaches three third elements, and it uses a dense nano plate under
        // 'd'.
        shaped(HEV_ELEMENTS_5TH.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',HEV_ELEMENTS_3RD.get(),'c',EXCITER_5KV.get(),'d',ModTags.Forge.Item.PLATES_DENSE_NANO,'e',HEV_ELEMENTS_4TH.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // The 'e' fills both outer cells of "ece", so one blessed totem uses two transformed
        // totems.
        shaped(BLESSED_TOTEM.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Items.field_221739_dF,'e',TRANSFORMED_TOTEM.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // A sacred totem takes one transformed totem directly and another through the BLESSED_TOTEM
        // recipe above. Each sacred totem therefore costs two transformed totems.
        shaped(SACRED_TOTEM.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',TRANSFORMED_TOTEM.get(),'c',EXCITER_5KV.get(),'d',Items.field_190929_cY,'e',BLESSED_TOTEM.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // Two aluminum capacitors go in under 'e' with a 1KV exciter. The collection system is the
        // tier part of the rubbish shield.
        shaped(COLLECTION_SYSTEM.get(),"gdf/ece/bab",'a',ModTags.Forge.Item.CIRCUITS_BASIC,'b',PIN.get(),'c',EXCITER_1KV.get(),'d',Items.field_221862_eo,'e',ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),'f',SOLDERING_IRON.get(),'g',SOLDER_BALL.get()).func_200464_a(consumer);
        // Two collection systems and one obsidian make the pulverize system, which "rubbish_up1"
        // consumes.
        shaped(PULVERIZE_SYSTEM.get()," df/ece/ a ",'a',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',EXCITER_2KV.get(),'d',Tags.Items.OBSIDIAN,'e',COLLECTION_SYSTEM.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);
        // The 'b' slot adds one more collection system to the two inside the pulverize system. One
        // regroup system therefore reaches three collection systems.
        shaped(REGROUP_SYSTEM.get()," df/ecb/ a ",'a',ModTags.Forge.Item.CIRCUITS_ELITE,'b',COLLECTION_SYSTEM.get(),'c',EXCITER_5KV.get(),'d',Items.field_234789_rM_,'e',PULVERIZE_SYSTEM.get(),'f',SOLDERING_IRON.get()).func_200464_a(consumer);

        // The first row is all spaces, and split still counts it as a row. Two 5KV exciters, one
        // enderium plate and one superconduction guider make one core.
        shaped(SPEED_CORE.get(),"   /bab/ c ",'a',ModTags.Forge.Item.PLATES_ENDERIUM,'b',EXCITER_5KV.get(),'c',SUPERCONDUCTION_ENERGY_GUIDER.get()).func_200464_a(consumer);

        // Five glass, one basic circuit and three iron plates. At 2 ingots per plate, the plates
        // cost 6 iron ingots.
        shaped(ASSEMBLY_BLOCK.get(),"ccc/cbc/aaa",'a',ModTags.Forge.Item.PLATES_IRON,'b',ModTags.Forge.Item.CIRCUITS_BASIC,'c',Tags.Items.GLASS).func_200464_a(consumer);
        // Two iron plates, one advanced circuit, two iron ingots and one vanilla item. The plates
        // alone cost 4 iron ingots.
        shaped(SHIELD_WORKBENCH_BLOCK.get()," d /aba/c c",'a',ModTags.Forge.Item.PLATES_IRON,'b',ModTags.Forge.Item.CIRCUITS_ADVANCED,'c',Tags.Items.INGOTS_IRON,'d',Items.field_221944_gd).func_200464_a(consumer);
        // Four dense enderium plates are eight enderium plates, or 16 enderium ingots. Two nano
        // cables and two C_R5 chips complete the ring around the elite circuit.
        shaped(NANO_ROBOT_PROGRAMMER_BLOCK.get(),"ada/cbc/ada",'a',ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,'b',ModTags.Forge.Item.CIRCUITS_ELITE,'c',C_R5_MEMORY.get(),'d',NANO_CABLE.get()).func_200464_a(consumer);

        // Enderium dust gets only a blasting recipe, so it cooks in a blast furnace but not in a
        // plain furnace. The other dusts below use smelting. The explicit name is needed because
        // INGOTS_ENDERIUM also comes from the enderium nugget-to-ingot recipe under its default
        // name. The 2 and 100 read as experience and cooking ticks, as in the vanilla cooking
        // builder: 100 ticks is five seconds at twenty ticks per second.
        blasting(ModTags.Forge.Item.DUSTS_ENDERIUM, INGOTS_ENDERIUM.get(), 2f,100).func_218635_a(consumer,AE("cooking/blasting/ingots_enderium_dust"));

        // Tin ingots become solder balls. Every circuit recipe (CIRCUITS_BASIC, CIRCUITS_ADVANCED,
        // CIRCUITS_ELITE), every SLC-tier part and most assembly recipes take a solder ball, so
        // this smelt sits under most of the tree.
        smelting(ModTags.Forge.Item.INGOTS_TIN, SOLDER_BALL.get(), 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/solder_ball"));
        // The output is a vanilla item, so the explicit id keeps it inside the mod's namespace.
        // The _dust ending keeps it apart from any iron recipe added later.
        smelting(ModTags.Forge.Item.DUSTS_IRON, Items.field_151042_j, 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_iron_dust"));
        // With the gold mortar recipe, one gold ingot becomes one dust and cooks back into one
        // ingot. The round trip gains only the 0.1 experience.
        smelting(ModTags.Forge.Item.DUSTS_GOLD, Items.field_151043_k, 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_gold_dust"));
        // Silver, aluminum, manganese and tantalum ingots each come from both a dust
        // (ingots_silver_dust ... ingots_tantalum_dust) and an ore (ingots_aluminum_ore ...
        // ingots_silver_ore). The _dust and _ore endings are what keep the two names apart. Any new
        // metal with both routes needs the same split.
        smelting(ModTags.Forge.Item.DUSTS_SILVER, INGOTS_SILVER.get(), 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_silver_dust"));
        // Aluminum also has an ore recipe. Both feed the aluminum ingot tag that
        // ALUMINUM_ELECTROLYTIC_CAPACITOR's dust path needs.
        smelting(ModTags.Forge.Item.DUSTS_ALUMINUM, INGOTS_ALUMINUM.get(), 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_aluminum_dust"));
        smelting(ModTags.Forge.Item.DUSTS_MANGANESE, INGOTS_MANGANESE.get(), 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_manganese_dust"));
        smelting(ModTags.Forge.Item.DUSTS_TANTALUM, INGOTS_TANTALUM.get(), 0.1f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_tantalum_dust"));

        // Ore smelting grants 0.7 experience against 0.1 for dust, with the same 100 ticks. Lead
        // and tin have ore recipes but no dust smelting line here. Tin ingots feed the solder_ball
        // smelting recipe rather than being used directly.
        smelting(ModTags.Forge.Item.ORES_LEAD, INGOTS_LEAD.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_lead_ore"));
        // Tin has no dust or mortar recipe here, so ore smelting is the only tin source in this
        // method.
        smelting(ModTags.Forge.Item.ORES_TIN, INGOTS_TIN.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_tin_ore"));
        // The ore recipes for aluminum, manganese, tantalum and silver give a path to their ingots
        // that does not depend on the config condition.
        smelting(ModTags.Forge.Item.ORES_ALUMINUM, INGOTS_ALUMINUM.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_aluminum_ore"));
        smelting(ModTags.Forge.Item.ORES_MANGANESE, INGOTS_MANGANESE.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_manganese_ore"));
        smelting(ModTags.Forge.Item.ORES_TANTALUM, INGOTS_TANTALUM.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_tantalum_ore"));
        smelting(ModTags.Forge.Item.ORES_SILVER, INGOTS_SILVER.get(), 0.7f, 100).func_218635_a(consumer, AE("cooking/smelting/ingots_silver_ore"));

        // Smithing joins two plates of the same tag into one dense plate. When the plates come from
        // the plate recipes (plates_lead ... plates_nano) at 2 ingots each, one dense plate costs 4
        // ingots. One dense nano plate therefore equals one run of "ingots_nano".
        smithing(ModTags.Forge.Item.PLATES_LEAD, ModTags.Forge.Item.PLATES_LEAD, PLATES_DENSE_LEAD.get()).func_240505_a_(consumer, AE("smithing/plates_dense_lead"));
        // The smithing helper's Object overload passes both plate tags through objToIng before
        // building. Dense enderium plates appear in the 10-entry assembly recipes, in
        // NANO_ROBOT_PROGRAMMER_BLOCK and in most level 2 suffix upgrades.
        smithing(ModTags.Forge.Item.PLATES_ENDERIUM, ModTags.Forge.Item.PLATES_ENDERIUM, PLATES_DENSE_ENDERIUM.get()).func_240505_a_(consumer, AE("smithing/plates_dense_enderium"));
        // Dense nano plates appear in "defense_assistant", "fly", "emergency_life_support_system"
        // and HEV_ELEMENTS_5TH, and in most level 3 suffix upgrades.
        smithing(ModTags.Forge.Item.PLATES_NANO, ModTags.Forge.Item.PLATES_NANO, PLATES_DENSE_NANO.get()).func_240505_a_(consumer, AE("smithing/plates_dense_nano"));

        // No output count is given, and the three ingredient entries each ask for 3. So 3 tantalum
        // capacitors are needed, which one craft of TANTALUM_CAPACITOR covers exactly.
        NormalAssemblyRecipeBuilder.recipe(AMPLIFIER.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(400)
                .addEnergy(10)
                .addIngredient(EXCITER_2KV.get(),3)
                .addIngredient(POLYMERIC_CABLE.get(),3)
                .addIngredient(TANTALUM_CAPACITOR.get(),3)
                .build(consumer,AE("amplifier"));
        // Three dense nano plates are six nano plates, 12 nano ingots, or three runs of
        // "ingots_nano". The single EXPERT_LIMITER is a third-tier part.
        NormalAssemblyRecipeBuilder.recipe(DEFENSE_ASSISTANT.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(400).addEnergy(15)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,3)
                .addIngredient(ModTags.Forge.Item.WIRES_GOLD,2)
                .addIngredient(EXPERT_LIMITER.get(),1)
                .build(consumer,AE("defense_assistant"));
        // Four nano capacitors need two crafts of NANO_MNO2_CAPACITANCE, which make six and leave
        // two spare.
        NormalAssemblyRecipeBuilder.recipe(CAPACITOR_BANK.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(400).addEnergy(25)
                .addIngredient(NANO_MNO2_CAPACITANCE.get(),4)
                .addIngredient(ModTags.Forge.Item.WIRES_GOLD,2)
                .addIngredient(NANO_CABLE.get(),1)
                .build(consumer,AE("capacitor_bank"));
        // Six sacred totems mean twelve transformed totems through the BLESSED_TOTEM and
        // SACRED_TOTEM recipes. The plate ingredient has no count, so one dense nano plate is used.
        NormalAssemblyRecipeBuilder.recipe(EMERGENCY_LIFE_SUPPORT_SYSTEM.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(400).addEnergy(40)
                .addIngredient(Tags.Items.NETHER_STARS, 2)
                .addIngredient(SACRED_TOTEM.get(), 6)
                .addIngredient(NANO_CABLE.get(), 2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("emergency_life_support_system"));
        // This is the one assembly recipe in this file with no fluid step. It is also the only
        // shield backed by a CPU instead of UN_ENCAPSULATION_SHIELD. The same CPU is an input of
        // UN_ENCAPSULATION_SHIELD's recipe, so every shield path here passes through L_1H_CPU.
        NormalAssemblyRecipeBuilder.recipe(SHIELD.get())
                .addBacking(L_1H_CPU.get()).addTime(1000)
                .addEnergy(10)
                .addIngredient(ModTags.Forge.Item.PLATES_IRON,4)
                .addIngredient(ModTags.Forge.Item.CIRCUITS_BASIC)
                .addIngredient(Items.field_205158_fa)
                .build(consumer,AE("shield"));
        // This is the only recipe in this method that creates nano metal from non-nano inputs. The
        // NUGGETS_NANO recipe and its nugget-to-ingot reverse only convert between nano nuggets and
        // ingots. One run yields 4 ingots. An enderium ingot is named both as backing and as an
        // ingredient, so each run draws on two enderium sources.
        NormalAssemblyRecipeBuilder.recipe(INGOTS_NANO.get(),4)
                .addBacking(ModTags.Forge.Item.INGOTS_ENDERIUM)
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 2000)
                .addTime(200)
                .addEnergy(20)
                .addIngredient(Tags.Items.STORAGE_BLOCKS_COAL,3)
                .addIngredient(Items.field_185157_bK,2)
                .addIngredient(Tags.Items.INGOTS_IRON,3)
                .addIngredient(ModTags.Forge.Item.INGOTS_ENDERIUM)
                .build(consumer,AE("ingots_nano"));
        // The five recipes from "mini_phase_transfer_surface" to "hev_elements_1st" share one
        // template: plastic, a blaze rod and a tantalum capacitor, 1200 time, 20 energy, 2 outputs.
        // Only the backing and output change. The backing is the MLC-tier part, or the fourth HEV
        // element in "hev_elements_1st".
        NormalAssemblyRecipeBuilder.recipe(MINI_PHASE_TRANSFER_SURFACE.get(),2)
                .addBacking(MLC_PHASE_TRANSFER_SURFACE.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(ModTags.Mod.Item.PLASTIC)
                .addIngredient(Tags.Items.RODS_BLAZE)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .build(consumer,AE("mini_phase_transfer_surface"));
        // Takes the MLC plasma producer as backing, so one run turns one MLC part, which is two
        // SLC parts, into two mini producers. The minis go to "intensify_cl" (2),
        // "specialization_c", and each level 2 and 3 upgrade of both.
        NormalAssemblyRecipeBuilder.recipe(MINI_PLASMA_PRODUCER.get(),2)
                .addBacking(MLC_PLASMA_PRODUCER.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(ModTags.Mod.Item.PLASTIC)
                .addIngredient(Tags.Items.RODS_BLAZE)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .build(consumer,AE("mini_plasma_producer"));
        // Same template with the MLC field producer as backing. The minis go to "intensify_rem"
        // (2), "specialization_r", and their upgrade steps.
        NormalAssemblyRecipeBuilder.recipe(MINI_FIELD_PRODUCER.get(),2)
                .addBacking(MLC_FIELD_PRODUCER.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(ModTags.Mod.Item.PLASTIC)
                .addIngredient(Tags.Items.RODS_BLAZE)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .build(consumer,AE("mini_field_producer"));
        // Backed by the practised spell, the MLC-tier magic part. Its two outputs feed
        // "intensify_m" (2), "specialization_m", and their level 2 and 3 upgrades.
        NormalAssemblyRecipeBuilder.recipe(A_PART_OF_MAGIC_SPELL.get(),2)
                .addBacking(PRACTISED_MAGIC_SPELL.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(ModTags.Mod.Item.PLASTIC)
                .addIngredient(Tags.Items.RODS_BLAZE)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .build(consumer,AE("a_part_of_magic_spell"));
        // The output is the first HEV element, but the backing is the fourth. This recipe turns one
        // fourth element into two firsts, which intensify_o and specialization_o consume.
        NormalAssemblyRecipeBuilder.recipe(HEV_ELEMENTS_1ST.get(),2)
                .addBacking(HEV_ELEMENTS_4TH.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(ModTags.Mod.Item.PLASTIC)
                .addIngredient(Tags.Items.RODS_BLAZE)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .build(consumer,AE("hev_elements_1st"));
        // The nano_robot, undying_protection and hev recipes share thirteen ingredients and the
        // same fluid, time and energy. They differ only in the eighth entry (nano robot factory,
        // transformed totem, third HEV element). Keep the shared list in step across all three.
        NormalAssemblyRecipeBuilder.recipe(NANO_ROBOT.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get())
                .addIngredient(TANTALUM_CAPACITOR.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(SLC_NANO_ROBOT_FACTORY.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer, AE("nano_robot"));
        // The particle, rubbish, energy, anti-magic, field and plasma shield recipes are the
        // first-tier shields. They share the same component list and differ in the tier-specific
        // part. The particle shield alone has no dense lead plate and uses energy 4. The rubbish
        // shield uses 6 and the rest use 9.
        NormalAssemblyRecipeBuilder.recipe(PARTICLE_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(4)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(SLC_PARTICLE_PRODUCER.get())
                .addIngredient(SOLDER_BALL.get())
                .build(consumer, AE("particle_shield"));
        // The list has ten entries, each with a count of one. The totem under the tier-specific
        // slot is the only part of this list that the upgrades "undying_protection1" and
        // "undying_protection2" build on with BLESSED_TOTEM and SACRED_TOTEM.
        NormalAssemblyRecipeBuilder.recipe(UNDYING_PROTECTION.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get())
                .addIngredient(TANTALUM_CAPACITOR.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(TRANSFORMED_TOTEM.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("undying_protection"));
        // The third HEV element fills the tier slot. The upgrades "hev1" and "hev2" then take the
        // fourth and fifth elements.
        NormalAssemblyRecipeBuilder.recipe(HEV.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(1200).addEnergy(20)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get())
                .addIngredient(TANTALUM_CAPACITOR.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(HEV_ELEMENTS_3RD.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("hev"));
        // Takes COLLECTION_SYSTEM as its tier part at energy 6, with one dense lead plate like the
        // other first-tier shields.
        NormalAssemblyRecipeBuilder.recipe(RUBBISH_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(6)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(COLLECTION_SYSTEM.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer, AE("rubbish_shield"));
        // The tier part is SLC_PHASE_TRANSFER_SURFACE. Its upgrades take the MLC and TLC surfaces
        // in turn.
        NormalAssemblyRecipeBuilder.recipe(ENERGY_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(9)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(SLC_PHASE_TRANSFER_SURFACE.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer, AE("energy_shield"));
        // The tier part is ROOKIE_MAGIC_SPELL. Its upgrades take the practised and master spells
        // in turn.
        NormalAssemblyRecipeBuilder.recipe(ANTI_MAGIC_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(9)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(ROOKIE_MAGIC_SPELL.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer, AE("anti_magic_shield"));
        // The tier part is SLC_FIELD_PRODUCER, which already holds two ADVANCE_LIMITERs.
        NormalAssemblyRecipeBuilder.recipe(FIELD_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(9)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(SLC_FIELD_PRODUCER.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer, AE("field_shield"));
        // The tier part is SLC_PLASMA_PRODUCER. The same chain's MLC and TLC parts feed
        // "plasma_shield1" and "plasma_shield2".
        NormalAssemblyRecipeBuilder.recipe(PLASMA_SHIELD.get())
                .addBacking(UN_ENCAPSULATION_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(600).addEnergy(9)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(NORMAL_LIMITER.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(SLC_PLASMA_PRODUCER.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer, AE("plasma_shield"));

        // All shield upgrades come in pairs on the same backing. The (0,1) step always takes the
        // MLC-tier or second-tier part with an ADVANCE_LIMITER at time 700 and energy 9. The (1,2)
        // step takes the TLC-tier or third-tier part with an EXPERT_LIMITER at time 800 and energy
        // 10. Here the second-tier part is PULVERIZE_SYSTEM.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(RUBBISH_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(PULVERIZE_SYSTEM.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("rubbish_up1"));
        // REGROUP_SYSTEM is the third-tier part of the rubbish chain. It already holds three
        // collection systems, one of which is the shield's own tier part.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(RUBBISH_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(REGROUP_SYSTEM.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("rubbish_up2"));
        // The blessed totem holds two transformed totems, so this step costs two more on top of
        // the one in the base recipe.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(UNDYING_PROTECTION.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(BLESSED_TOTEM.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("undying_protection1"));
        // The sacred totem holds one blessed totem and one more transformed totem.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(UNDYING_PROTECTION.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(SACRED_TOTEM.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("undying_protection2"));
        // The MLC phase transfer surface holds two SLC surfaces.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(ENERGY_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(MLC_PHASE_TRANSFER_SURFACE.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("energy_shield1"));
        // The TLC surface holds one MLC and one SLC surface, three SLC surfaces in all.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(ENERGY_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(TLC_PHASE_TRANSFER_SURFACE.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("energy_shield2"));
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(FIELD_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(MLC_FIELD_PRODUCER.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("field_shield1"));
        // The TLC field producer reaches three SLC field producers, each carrying two
        // ADVANCE_LIMITERs.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(FIELD_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(TLC_FIELD_PRODUCER.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("field_shield2"));
        // The HEV upgrades use the fourth and fifth HEV elements. The third element goes into the
        // base HEV recipe ("hev"), so each HEV element tier has one use here.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(HEV.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(HEV_ELEMENTS_4TH.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("hev1"));
        // The fifth HEV element needs a dense nano plate, so this step also depends on nano metal.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(HEV.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(HEV_ELEMENTS_5TH.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("hev2"));
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(ANTI_MAGIC_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(PRACTISED_MAGIC_SPELL.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("anti_magic_shield1"));
        // The master spell reaches three rookie spells through the practised spell and its own 'b'
        // slot.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(ANTI_MAGIC_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(MASTER_MAGIC_SPELL.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("anti_magic_shield2"));
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(MLC_NANO_ROBOT_FACTORY.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("nano_robot1"));
        // The TLC factory holds one unprogrammed nano robot under 'd'. That robot is made three
        // per craft from L_3A_5000_CPU, EXCITER_5KV and C_R5_MEMORY.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(TLC_NANO_ROBOT_FACTORY.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("nano_robot2"));
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(PARTICLE_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(MLC_PARTICLE_PRODUCER.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("particle_shield1"));
        // MLC_PARTICLE_PRODUCER keeps the exciter under 'b', and this TLC producer keeps its SLC
        // part under 'e'.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(PARTICLE_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(TLC_PARTICLE_PRODUCER.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("particle_shield2"));
        ShieldUpgradeAssemblyRecipeBuilder.recipe(0,1)
                .addBacking(PLASMA_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(700).addEnergy(9)
                .addIngredient(MLC_PLASMA_PRODUCER.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer, AE("plasma_shield1"));
        // The last shield upgrade pair. The count of upgrades equals the count of base shields
        // that use UN_ENCAPSULATION_SHIELD backing and a tier part, nine in all.
        ShieldUpgradeAssemblyRecipeBuilder.recipe(1,2)
                .addBacking(PLASMA_SHIELD.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN, 1000)
                .addTime(800).addEnergy(10)
                .addIngredient(TLC_PLASMA_PRODUCER.get())
                .addIngredient(EXPERT_LIMITER.get())
                .build(consumer, AE("plasma_shield2"));

        // A vanilla effect and the custom effects from EffectList go through the same builder. All
        // five effect recipes use the unprogrammed nano robot from its shaped recipe as backing.
        EffectAssemblyRecipeBuilder.recipe(Effects.field_76424_c,1,6000)
                .addBacking(UNPROGRAMMED_NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(100).addEnergy(15)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(Items.field_151102_aT,8)
                .build(consumer,AE("speed"));
        // Differs sharply from the other effect recipes: fluid 3000 instead of 1000, energy 1000
        // instead of 15 or 50, and time 400 instead of 100. Its parts are all from the third tier.
        EffectAssemblyRecipeBuilder.recipe(FLY_EFFECT.get(),1,2400)
                .addBacking(UNPROGRAMMED_NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,3000)
                .addTime(400).addEnergy(1000)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(EXPERT_LIMITER.get())
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get())
                .addIngredient(NANO_MNO2_CAPACITANCE.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(Items.field_185160_cR,2)
                .build(consumer,AE("fly"));
        // The unprogrammed nano robot appears both as backing and as an ingredient. Its shaped
        // recipe yields 3 robots per craft, so one craft covers this recipe.
        EffectAssemblyRecipeBuilder.recipe(REACH_EFFECT.get(),1,1200)
                .addBacking(UNPROGRAMMED_NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(100).addEnergy(50)
                .addIngredient(TANTALUM_CAPACITOR.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),2)
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(UNPROGRAMMED_NANO_ROBOT.get())
                .build(consumer,AE("reach"));
        // Nine single vanilla items follow the two gold plating guiders. The third builder
        // argument, 6000, matches the first effect recipe, while the other three use 2400 or 1200.
        EffectAssemblyRecipeBuilder.recipe(Effects.field_76443_y,1,6000)
                .addBacking(UNPROGRAMMED_NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(100).addEnergy(15)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(), 2)
                .addIngredient(Items.field_222070_lD)
                .addIngredient(Items.field_196102_ba)
                .addIngredient(Items.field_151153_ao)
                .addIngredient(Items.field_151168_bH)
                .addIngredient(Items.field_221788_dd)
                .addIngredient(Items.field_179560_bq)
                .addIngredient(Items.field_222115_pz)
                .addIngredient(Items.field_151158_bO)
                .build(consumer,AE("saturation"));
        // SPEED_CORE comes only from its shaped recipe, so this effect costs an EXPERT-tier part: a
        // 5KV exciter pair and a superconduction guider.
        EffectAssemblyRecipeBuilder.recipe(SPEED_EFFECT.get(),1,1200)
                .addBacking(UNPROGRAMMED_NANO_ROBOT.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(100).addEnergy(50)
                .addIngredient(TANTALUM_CAPACITOR.get(),2)
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),2)
                .addIngredient(SOLDER_BALL.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(SPEED_CORE.get())
                .build(consumer,AE("super_speed"));
        // Suffix recipes start at level 1, the second argument, and all use the unprogrammed kid
        // from the UNPROGRAMMED_KID shaped recipe as backing. Levels 2 and 3 come only from the
        // upgrade builder further down.
        SuffixAssemblyRecipeBuilder.recipe(SUPER_CHARGED.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),3)
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),3)
                .addIngredient(ENVIRONMENTAL_CABLE.get(),2)
                .build(consumer,AE("super_charged"));
        // Two normal limiters, two C_R3 chips and two dense lead plates. The lead plates alone are
        // 8 lead ingots through "plates_lead" and smithing.
        SuffixAssemblyRecipeBuilder.recipe(SUPER_LOAD_ALPHA.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(NORMAL_LIMITER.get(),2)
                .addIngredient(C_R3_MEMORY.get(),2)
                .addIngredient(Items.field_221858_em,2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,2)
                .build(consumer,AE("super_load_alpha"));
        // Three red stone guiders are 1.5 crafts of their shaped recipe, so two crafts are needed,
        // leaving one spare.
        SuffixAssemblyRecipeBuilder.recipe(CONSERVATION.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),3)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,2)
                .build(consumer,AE("conservation"));
        // Also the level 1 source for "low_frequency". Its upgrades "high_frequency2" and
        // "high_frequency3" stay one tier lower than most other upgrades.
        SuffixAssemblyRecipeBuilder.recipe(HIGH_FREQUENCY.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(TANTALUM_CAPACITOR.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(Items.field_221858_em,4)
                .build(consumer,AE("high_frequency"));
        // Also the level 1 source for "low_pressure". It uses two 1KV exciters where
        // HIGH_FREQUENCY uses two tantalum capacitors, with the same guiders and vanilla items.
        SuffixAssemblyRecipeBuilder.recipe(HIGH_PRESSURE.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(Items.field_221858_em,4)
                .build(consumer,AE("high_pressure"));

        // All intensify base recipes run at energy 8, while the other base suffixes use 5. Every
        // base suffix uses time 600 and nitrogen 1000.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_CD.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,2)
                .addIngredient(Items.field_222047_ii,1)
                .build(consumer,AE("intensify_cd"));
        // The two mini plasma producers are exactly one run of "mini_plasma_producer".
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_CL.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(MINI_PLASMA_PRODUCER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_cl"));
        // Four red stone guiders are two crafts of their shaped recipe, with nothing left over.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_CO.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),4)
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_co"));
        // Three dense lead plates are 12 lead ingots, and two aluminum capacitors are two thirds
        // of a craft.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_I.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get(),2)
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,3)
                .build(consumer,AE("intensify_i"));
        // The two magic parts are exactly one run of "a_part_of_magic_spell".
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_M.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(A_PART_OF_MAGIC_SPELL.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_m"));
        // The two first HEV elements are one run of "hev_elements_1st". That run uses a fourth
        // element, which is two third elements.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_O.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(HEV_ELEMENTS_1ST.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_o"));
        // Seven dense lead plates are fourteen lead plates, or 28 lead ingots when made through the
        // plates_lead recipe and the plates_dense_lead smithing recipe. That makes this the
        // heaviest lead cost among the base suffixes.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_PE.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,7)
                .build(consumer,AE("intensify_pe"));
        // The two mini phase transfer surfaces are one run of "mini_phase_transfer_surface".
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_PI.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(MINI_PHASE_TRANSFER_SURFACE.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_pi"));
        // Shares its vanilla item with the centre of L_2K_1000_CPU's recipe. Its upgrades carry
        // that item through both levels.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_REC.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_151113_aN)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,2)
                .build(consumer,AE("intensify_rec"));
        // The two mini field producers are one run of "mini_field_producer".
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_REM.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(MINI_FIELD_PRODUCER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD)
                .build(consumer,AE("intensify_rem"));
        // Two 1KV exciters, one full craft's output, plus three dense lead plates. INTENSIFY_U is
        // also the old suffix for every INTENSIFY_F conversion.
        SuffixAssemblyRecipeBuilder.recipe(INTENSIFY_U.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(8)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_LEAD,3)
                .build(consumer,AE("intensify_u"));
        // The four vanilla items entered here stay at the same count in both overclock upgrades.
        SuffixAssemblyRecipeBuilder.recipe(OVERCLOCK.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(EXCITER_1KV.get())
                .addIngredient(RED_STONE_ENERGY_GUIDER.get())
                .addIngredient(ALUMINUM_ELECTROLYTIC_CAPACITOR.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_221858_em,4)
                .build(consumer,AE("overclock"));

        // The four specialization recipes share one list and differ only in the first entry. That
        // entry is the mini part of one chain: plasma here, then magic, HEV and field.
        SuffixAssemblyRecipeBuilder.recipe(SPECIALIZATION_C.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(MINI_PLASMA_PRODUCER.get())
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_c"));
        // Takes one magic part, so one run of "a_part_of_magic_spell" covers two of these crafts.
        SuffixAssemblyRecipeBuilder.recipe(SPECIALIZATION_M.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(A_PART_OF_MAGIC_SPELL.get())
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_m"));
        // One first HEV element, half a run of "hev_elements_1st".
        SuffixAssemblyRecipeBuilder.recipe(SPECIALIZATION_O.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(HEV_ELEMENTS_1ST.get())
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_o"));
        // One mini field producer. Its level 2 and 3 upgrades take one more each.
        SuffixAssemblyRecipeBuilder.recipe(SPECIALIZATION_R.get(),1)
                .addBacking(UNPROGRAMMED_KID.get())
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(600).addEnergy(5)
                .addIngredient(MINI_FIELD_PRODUCER.get())
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(RED_STONE_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R3_MEMORY.get())
                .addIngredient(L_1H_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_r"));

        // Every conversion between two suffixes keeps the level and pays that many of one vanilla
        // item: level 1 takes 1, level 2 takes 2, level 3 takes 3, at time 20 and energy 10. Each
        // level needs its own recipe because the builder takes one fixed level.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_LOAD_BETA.get(),1)
                .addOldSuffix(SUPER_LOAD_ALPHA.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br)
                .build(consumer,AE("super_load_beta"));
        // Converts a level 2 alpha into a level 2 beta for two of the same item. This is cheaper
        // than any upgrade recipe, which uses time 700.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_LOAD_BETA.get(),2)
                .addOldSuffix(SUPER_LOAD_ALPHA.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,2)
                .build(consumer,AE("super_load_beta2"));
        // Level 3 alpha to level 3 beta for three items. No recipe here raises beta itself, so a
        // beta level comes only from the matching alpha level.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_LOAD_BETA.get(),3)
                .addOldSuffix(SUPER_LOAD_ALPHA.get(),3)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,3)
                .build(consumer,AE("super_load_beta3"));
        // Trickle charge is reached only by converting super charged at the same level, so its
        // levels 1 to 3 depend on the super charged chain ("super_charged", "super_charged2" and
        // "super_charged3").
        SuffixUpgradeAssemblyBuilder.recipe(TRICKLE_CHARGE.get(),1)
                .addOldSuffix(SUPER_CHARGED.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC)
                .build(consumer,AE("trickle_charge"));
        // Level 2 super charged converts to level 2 trickle charge for two of the same item used
        // in the "intensify_f" conversions.
        SuffixUpgradeAssemblyBuilder.recipe(TRICKLE_CHARGE.get(),2)
                .addOldSuffix(SUPER_CHARGED.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC,2)
                .build(consumer,AE("trickle_charge2"));
        // A level 3 trickle charge needs a level 3 super charged, which comes only from
        // "super_charged3".
        SuffixUpgradeAssemblyBuilder.recipe(TRICKLE_CHARGE.get(),3)
                .addOldSuffix(SUPER_CHARGED.get(),3)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC,3)
                .build(consumer,AE("trickle_charge3"));

        // Level 2 swaps each first-tier part for its second tier, for example the 2KV exciter,
        // L_2K_1000_CPU, ADVANCE_LIMITER, POLYMERIC_CABLE and a dense enderium plate. Energy stays
        // at the base value of 5, unlike most upgrades, which add one.
        SuffixUpgradeAssemblyBuilder.recipe(CONSERVATION.get(),2)
                .addOldSuffix(CONSERVATION.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(5)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),3)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("conservation2"));
        // Level 3 moves every part up once more, to SUPERCONDUCTION_ENERGY_GUIDER, EXCITER_5KV,
        // L_3A_5000_CPU, EXPERT_LIMITER, NANO_CABLE and a dense nano plate. Energy rises to 6.
        SuffixUpgradeAssemblyBuilder.recipe(CONSERVATION.get(),3)
                .addOldSuffix(CONSERVATION.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),3)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(EXPERT_LIMITER.get())
                .addIngredient(NANO_CABLE.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("conservation3"));
        // The capacitors stay tantalum at level 2 and the CPU stays L_1H_CPU. Only the guiders
        // move up, and the base's four vanilla items are replaced by one environmental cable.
        SuffixUpgradeAssemblyBuilder.recipe(HIGH_FREQUENCY.get(),2)
                .addOldSuffix(HIGH_FREQUENCY.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(TANTALUM_CAPACITOR.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(L_1H_CPU.get())
                .addIngredient(ENVIRONMENTAL_CABLE.get())
                .build(consumer,AE("high_frequency2"));
        // Level 3 reaches only the second-tier CPU and cable, while the capacitor and guider reach
        // the top tier.
        SuffixUpgradeAssemblyBuilder.recipe(HIGH_FREQUENCY.get(),3)
                .addOldSuffix(HIGH_FREQUENCY.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(NANO_MNO2_CAPACITANCE.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .build(consumer,AE("high_frequency3"));
        // Keeps the 1KV exciters and adds a normal limiter. Only the guider changes tier at level
        // 2.
        SuffixUpgradeAssemblyBuilder.recipe(HIGH_PRESSURE.get(),2)
                .addOldSuffix(HIGH_PRESSURE.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(EXCITER_1KV.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(L_1H_CPU.get())
                .addIngredient(NORMAL_LIMITER.get())
                .build(consumer,AE("high_pressure2"));
        // At level 3 the exciter, CPU and limiter move to the second tier, and the guider jumps to
        // superconduction.
        SuffixUpgradeAssemblyBuilder.recipe(HIGH_PRESSURE.get(),3)
                .addOldSuffix(HIGH_PRESSURE.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(ADVANCE_LIMITER.get())
                .build(consumer,AE("high_pressure3"));

        // The same vanilla item used in the base "intensify_cd" recipe is carried into both upgrade
        // steps, while the tiered parts change around it.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CD.get(),2)
                .addOldSuffix(INTENSIFY_CD.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_222047_ii)
                .build(consumer,AE("intensify_cd2"));
        // At level 3 every tiered part is top tier. The two dense nano plates are 16 nano ingots,
        // four runs of "ingots_nano".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CD.get(),3)
                .addOldSuffix(INTENSIFY_CD.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(NANO_CABLE.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_222047_ii)
                .build(consumer,AE("intensify_cd3"));
        // Both steps of this chain take a mini plasma producer. Each of those comes from the
        // "mini_plasma_producer" assembly recipe at 2 per run.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CL.get(),2)
                .addOldSuffix(INTENSIFY_CL.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(MINI_PLASMA_PRODUCER.get())
                .build(consumer,AE("intensify_cl2"));
        // The level 3 step takes C_R5_MEMORY and L_3A_5000_CPU and, as at level 2, one mini plasma
        // producer.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CL.get(),3)
                .addOldSuffix(INTENSIFY_CL.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(MINI_PLASMA_PRODUCER.get())
                .build(consumer,AE("intensify_cl3"));
        // Four gold plating guiders are two crafts of their shaped recipe. Two polymeric cables
        // use two gold wires.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CO.get(),2)
                .addOldSuffix(INTENSIFY_CO.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),4)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(POLYMERIC_CABLE.get(),2)
                .build(consumer,AE("intensify_co2"));
        // Four superconduction guiders take two crafts and eight gold plating guiders' worth of
        // input across the chain.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_CO.get(),3)
                .addOldSuffix(INTENSIFY_CO.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),4)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(NANO_CABLE.get(),2)
                .build(consumer,AE("intensify_co3"));
        // Intensify f exists only as a conversion from intensify u at the same level, so its
        // levels depend on the INTENSIFY_U chain.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_F.get(),1)
                .addOldSuffix(INTENSIFY_U.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC)
                .build(consumer,AE("intensify_f"));
        // Level 2 costs two of the item and needs a level 2 intensify u from "intensify_u2".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_F.get(),2)
                .addOldSuffix(INTENSIFY_U.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC,2)
                .build(consumer,AE("intensify_f2"));
        // Level 3 costs three of the item and needs "intensify_u3".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_F.get(),3)
                .addOldSuffix(INTENSIFY_U.get(),3)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_179562_cC,3)
                .build(consumer,AE("intensify_f3"));
        // Three dense enderium plates are 12 enderium ingots.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_I.get(),2)
                .addOldSuffix(INTENSIFY_I.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(TANTALUM_CAPACITOR.get(),2)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,3)
                .build(consumer,AE("intensify_i2"));
        // Three dense nano plates are 12 nano ingots, or three runs of "ingots_nano".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_I.get(),3)
                .addOldSuffix(INTENSIFY_I.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(NANO_MNO2_CAPACITANCE.get(),2)
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,3)
                .build(consumer,AE("intensify_i3"));
        // The magic part count stays at one per upgrade level, half a run of
        // "a_part_of_magic_spell".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_M.get(),2)
                .addOldSuffix(INTENSIFY_M.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(A_PART_OF_MAGIC_SPELL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("intensify_m2"));
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_M.get(),3)
                .addOldSuffix(INTENSIFY_M.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(A_PART_OF_MAGIC_SPELL.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("intensify_m3"));
        // Each upgrade level takes one more first HEV element, half a run of "hev_elements_1st".
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_O.get(),2)
                .addOldSuffix(INTENSIFY_O.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(HEV_ELEMENTS_1ST.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("intensify_o2"));
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_O.get(),3)
                .addOldSuffix(INTENSIFY_O.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(HEV_ELEMENTS_1ST.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("intensify_o3"));
        // Seven dense enderium plates are 28 enderium ingots, and the level 3 step's seven dense
        // nano plates are 28 nano ingots, or seven runs of the "ingots_nano" assembly recipe.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_PE.get(),2)
                .addOldSuffix(INTENSIFY_PE.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,7)
                .build(consumer,AE("intensify_pe2"));
        // The old suffix is level 2, so this step needs "intensify_pe2" first. Seven dense nano
        // plates is the largest plate count in any recipe here.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_PE.get(),3)
                .addOldSuffix(INTENSIFY_PE.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,7)
                .build(consumer,AE("intensify_pe3"));
        // One mini phase transfer surface per level, as in the base recipe's count halved.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_PI.get(),2)
                .addOldSuffix(INTENSIFY_PI.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(MINI_PHASE_TRANSFER_SURFACE.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("intensify_pi2"));
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_PI.get(),3)
                .addOldSuffix(INTENSIFY_PI.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(MINI_PHASE_TRANSFER_SURFACE.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("intensify_pi3"));
        // This vanilla item also fills the centre of the L_2K_1000_CPU shaped recipe. It is kept
        // unchanged through all three INTENSIFY_REC levels.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_REC.get(),2)
                .addOldSuffix(INTENSIFY_REC.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(POLYMERIC_CABLE.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_151113_aN)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,2)
                .build(consumer,AE("intensify_rec2"));
        // Two dense nano plates, 16 nano ingots, together with the unchanged vanilla item.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_REC.get(),3)
                .addOldSuffix(INTENSIFY_REC.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(NANO_CABLE.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_151113_aN)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,2)
                .build(consumer,AE("intensify_rec3"));
        // Each upgrade level takes one mini field producer, while the base took two.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_REM.get(),2)
                .addOldSuffix(INTENSIFY_REM.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(MINI_FIELD_PRODUCER.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM)
                .build(consumer,AE("intensify_rem2"));
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_REM.get(),3)
                .addOldSuffix(INTENSIFY_REM.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(MINI_FIELD_PRODUCER.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO)
                .build(consumer,AE("intensify_rem3"));
        // Two 2KV exciters are one craft's output, and three dense enderium plates are 12 enderium
        // ingots.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_U.get(),2)
                .addOldSuffix(INTENSIFY_U.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(9)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,3)
                .build(consumer,AE("intensify_u2"));
        // Two 5KV exciters are one craft's output. Across the chain, levels 1 to 3 use two 1KV,
        // two 2KV and two 5KV exciters.
        SuffixUpgradeAssemblyBuilder.recipe(INTENSIFY_U.get(),3)
                .addOldSuffix(INTENSIFY_U.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(10)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(EXCITER_5KV.get(),2)
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,3)
                .build(consumer,AE("intensify_u3"));
        // High frequency converts to low frequency at the same level. The low_pressure conversions
        // below do the same for pressure, with the same item and counts as the super load
        // conversions.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_FREQUENCY.get(),1)
                .addOldSuffix(HIGH_FREQUENCY.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br)
                .build(consumer,AE("low_frequency"));
        // Level 2 high frequency to level 2 low frequency, two of the same item as the super load
        // and low pressure conversions.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_FREQUENCY.get(),2)
                .addOldSuffix(HIGH_FREQUENCY.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,2)
                .build(consumer,AE("low_frequency2"));
        // Level 3 low frequency needs "high_frequency3", whose parts stay a tier below most level
        // 3 upgrades.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_FREQUENCY.get(),3)
                .addOldSuffix(HIGH_FREQUENCY.get(),3)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,3)
                .build(consumer,AE("low_frequency3"));
        // Same item and count as "low_frequency" and "super_load_beta". Only the old suffix
        // changes.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_PRESSURE.get(),1)
                .addOldSuffix(HIGH_PRESSURE.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br)
                .build(consumer,AE("low_pressure"));
        // Level 2 high pressure becomes level 2 low pressure for two items.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_PRESSURE.get(),2)
                .addOldSuffix(HIGH_PRESSURE.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,2)
                .build(consumer,AE("low_pressure2"));
        // Level 3 needs "high_pressure3" first.
        SuffixUpgradeAssemblyBuilder.recipe(LOW_PRESSURE.get(),3)
                .addOldSuffix(HIGH_PRESSURE.get(),3)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(20).addEnergy(10)
                .addIngredient(Items.field_151065_br,3)
                .build(consumer,AE("low_pressure3"));
        // Overclock upgrades keep the four-item vanilla entry from the base "overclock" recipe at
        // every level and swap only the tiered parts.
        SuffixUpgradeAssemblyBuilder.recipe(OVERCLOCK.get(),2)
                .addOldSuffix(OVERCLOCK.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(EXCITER_2KV.get())
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get())
                .addIngredient(TANTALUM_CAPACITOR.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_221858_em,4)
                .build(consumer,AE("overclock2"));
        // Every tiered part here is top tier, while the four vanilla items stay as in the base
        // recipe.
        SuffixUpgradeAssemblyBuilder.recipe(OVERCLOCK.get(),3)
                .addOldSuffix(OVERCLOCK.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(EXCITER_5KV.get())
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get())
                .addIngredient(NANO_MNO2_CAPACITANCE.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_221858_em,4)
                .build(consumer,AE("overclock3"));

        // The mini part stays at one per level, and the exciters, guiders, memory and CPU move to
        // the second tier.
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_C.get(),2)
                .addOldSuffix(SPECIALIZATION_C.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(MINI_PLASMA_PRODUCER.get())
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_c2"));
        // At level 3 every part but the mini part and the vanilla item is top tier, at energy 7.
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_C.get(),3)
                .addOldSuffix(SPECIALIZATION_C.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(MINI_PLASMA_PRODUCER.get())
                .addIngredient(EXCITER_5KV.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_c3"));
        // Same list as "specialization_c2" with the magic part in place of the mini plasma
        // producer.
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_M.get(),2)
                .addOldSuffix(SPECIALIZATION_M.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(A_PART_OF_MAGIC_SPELL.get())
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_m2"));
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_M.get(),3)
                .addOldSuffix(SPECIALIZATION_M.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(A_PART_OF_MAGIC_SPELL.get())
                .addIngredient(EXCITER_5KV.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_m3"));
        // Same list with a first HEV element as the chain's own part.
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_O.get(),2)
                .addOldSuffix(SPECIALIZATION_O.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(HEV_ELEMENTS_1ST.get())
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_o2"));
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_O.get(),3)
                .addOldSuffix(SPECIALIZATION_O.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(HEV_ELEMENTS_1ST.get())
                .addIngredient(EXCITER_5KV.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_o3"));
        // Same list with the mini field producer as the chain's own part.
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_R.get(),2)
                .addOldSuffix(SPECIALIZATION_R.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(MINI_FIELD_PRODUCER.get())
                .addIngredient(EXCITER_2KV.get(),2)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R4_MEMORY.get())
                .addIngredient(L_2K_1000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_r2"));
        SuffixUpgradeAssemblyBuilder.recipe(SPECIALIZATION_R.get(),3)
                .addOldSuffix(SPECIALIZATION_R.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(MINI_FIELD_PRODUCER.get())
                .addIngredient(EXCITER_5KV.get(),2)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),2)
                .addIngredient(C_R5_MEMORY.get())
                .addIngredient(L_3A_5000_CPU.get())
                .addIngredient(Items.field_221858_em)
                .build(consumer,AE("specialization_r3"));

        // Each tiered part moves up once: gold plating guiders, tantalum capacitors and polymeric
        // cables, in the same counts 3, 3 and 2 as the base.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_CHARGED.get(),2)
                .addOldSuffix(SUPER_CHARGED.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(GOLD_PLATING_ENERGY_GUIDER.get(),3)
                .addIngredient(TANTALUM_CAPACITOR.get(),3)
                .addIngredient(POLYMERIC_CABLE.get(),2)
                .build(consumer,AE("super_charged2"));
        // Top-tier parts in the same 3, 3, 2 counts. The resulting level 3 is also the only source
        // of a level 3 trickle charge.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_CHARGED.get(),3)
                .addOldSuffix(SUPER_CHARGED.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(SUPERCONDUCTION_ENERGY_GUIDER.get(),3)
                .addIngredient(NANO_MNO2_CAPACITANCE.get(),3)
                .addIngredient(NANO_CABLE.get(),2)
                .build(consumer,AE("super_charged3"));
        // The names follow the suffix and target level ("super_load_alpha2"). They stay distinct
        // from "super_load_beta2" even though both start from level-1 or level-2 alpha.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_LOAD_ALPHA.get(),2)
                .addOldSuffix(SUPER_LOAD_ALPHA.get(),1)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(6)
                .addIngredient(ADVANCE_LIMITER.get(),2)
                .addIngredient(C_R4_MEMORY.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_ENDERIUM,2)
                .addIngredient(Items.field_221858_em,2)
                .build(consumer,AE("super_load_alpha2"));
        // Two EXPERT_LIMITERs are one craft's output, and two dense nano plates are 16 nano
        // ingots.
        SuffixUpgradeAssemblyBuilder.recipe(SUPER_LOAD_ALPHA.get(),3)
                .addOldSuffix(SUPER_LOAD_ALPHA.get(),2)
                .addFluid(ModTags.Forge.Fluid.NITROGEN,1000)
                .addTime(700).addEnergy(7)
                .addIngredient(EXPERT_LIMITER.get(),2)
                .addIngredient(C_R5_MEMORY.get(),2)
                .addIngredient(ModTags.Forge.Item.PLATES_DENSE_NANO,2)
                .addIngredient(Items.field_221858_em,2)
                .build(consumer,AE("super_load_alpha3"));
    }

    // Rows of the shape are separated by '/'; key holds alternating character / value pairs.
    private ShapedRecipeBuilder shaped(Item result, int count, String shape, Object... key) {
        // Splits on '/' without trimming, so " ac/eba/bd " becomes the rows " ac", "eba" and "bd
        // ". String.split drops trailing empty strings, so a trailing '/' adds no row.
        String[] shapes = shape.split("/");
        // Only the row count is checked here. Row widths, and whether every letter has a key, are
        // left for the vanilla builder to reject when the recipe is finished.
        if (shapes.length > 3) {
            throw new IllegalArgumentException("错误的配方形状");
        }
        // Keys must come in symbol and value pairs. HAMMER's ten entries make five pairs, and an
        // odd length means a symbol has no value.
        if (key.length % 2 != 0) {
            throw new IllegalArgumentException("键值对不成对，输入的键值对个数为 " + key.length);
        }
        // The count comes from the caller or from the one-count overload.
        ShapedRecipeBuilder builder = ShapedRecipeBuilder.func_200468_a(result, count);
        // Rows are added top to bottom in the order given.
        for (String line : shapes) {
            builder.func_200472_a(line);
        }
        // The entry is keyed by the result's registry name string. Each recipe from this helper
        // therefore gets one such entry, named after its output.
        builder.func_200465_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
        for (int i = 0; i < key.length; i += 2) {
            // The key entry must be a boxed Character such as 'a'. A String like "a" fails this
            // cast with ClassCastException.
            char k = (Character) key[i];
            Object v = key[i + 1];
            // Tags are tested first, then items, then ready-made ingredients. So a value that is
            // both would take the tag branch.
            if (v instanceof ITag) {
                builder.func_200469_a(k, (ITag<Item>) v);
            } else if (v instanceof Item) {
                builder.func_200462_a(k, (Item) v);
            } else if (v instanceof Ingredient) {
                builder.func_200471_a(k, (Ingredient) v);
            } else {
                // Any other value type, such as an Integer left by a miscounted pair, stops the
                // run and reports the value's class.
                throw new IllegalArgumentException("错误的配方值(value)" + v.getClass());
            }
        }
        return builder;
    }

    /**
     * For patterns that make one item. It delegates with a count of 1, so all checks above still
     * apply.
     */
    private ShapedRecipeBuilder shaped(Item result, String shape, Object... key) {
        return shaped(result, 1, shape, key);
    }

    // An optional leading Integer gives the result count; the rest are ingredient / amount pairs.
    private ShapelessRecipeBuilder shapeless(Item result, Object... ingredients) {
        int count;
        int i;
        try {
            // Casting Object to int requires an Integer. A tag or item in the first slot throws
            // ClassCastException, which is how the helper learns that no count was given.
            count = (int) ingredients[0];
            i = 1;
            // With a count present, the rest must be pairs, so the total length is odd. For
            // example [3, tag, 1, shear, 1] has length 5. This IllegalArgumentException is not a
            // ClassCastException, so the catch below lets it through.
            if (ingredients.length % 2 != 1) {
                throw new IllegalArgumentException("除去第一个数字作为产物数量外，每个材料必须匹配一个数量 " + ingredients.length);
            }
        } catch (ClassCastException e) {
            // No count was given, so one item is made and pairs start at index 0.
            count = 1;
            i = 0;
            // Without a count, the whole list is pairs and its length must be even. For example
            // [tag, 2, hammer, 1] has length 4.
            if (ingredients.length % 2 != 0) {
                throw new IllegalArgumentException("每个材料必须匹配一个数量 " + ingredients.length);
            }
        }
        // The same registry-name keyed entry as in shaped is attached before any ingredient is
        // added.
        ShapelessRecipeBuilder builder = ShapelessRecipeBuilder.func_200488_a(result, count)
                .func_200483_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
        for (; i < ingredients.length; i += 2) {
            Object k = ingredients[i];
            // The amount after each ingredient must be an Integer. This cast is outside the try,
            // so a wrong type escapes as ClassCastException.
            int c = (int) ingredients[i + 1];
            if (k instanceof ITag) {
                // A tag is added once per unit, so INGOTS_LEAD with 3 becomes three separate lead
                // slots in the recipe.
                for (int j = 0; j < c; j++) {
                    builder.func_203221_a((ITag<Item>) k);
                }
            } else if (k instanceof Item) {
                // An item goes in with its amount in a single call, as does an Ingredient below.
                builder.func_200491_b((Item) k, c);
            } else if (k instanceof Ingredient) {
                builder.func_200492_a((Ingredient) k, c);
            }
        }
        return builder;
    }

    /**
     * Joins a base and an addition into one result and attaches the registry-name keyed entry used
     * by the other helpers.
     */
    private SmithingRecipeBuilder smithing(Ingredient base, Ingredient addition, Item result) {
        return SmithingRecipeBuilder.func_240502_a_(base, addition, result)
                .func_240503_a_(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    /**
     * Lets callers pass tags or items directly. Each is turned into an Ingredient by objToIng
     * before the typed overload runs.
     */
    private SmithingRecipeBuilder smithing(Object base, Object addition, Item result) {
        return smithing(objToIng(base), objToIng(addition), result);
    }

    /**
     * Builds a furnace cooking recipe from one Ingredient with the given experience and time. The
     * result's registry name keys its entry.
     */
    private CookingRecipeBuilder smelting(Ingredient ingredient, Item result, float xp, int time) {
        return CookingRecipeBuilder.func_218629_c(ingredient, result, xp, time)
                .func_218628_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    /**
     * The Object form used by the dust and ore smelting calls. The tag goes through objToIng
     * first.
     */
    private CookingRecipeBuilder smelting(Object ingredient, Item result, float xp, int time) {
        return smelting(objToIng(ingredient), result, xp, time);
    }

    /**
     * Built exactly like smelting but through the other cooking factory, which the enderium dust
     * call uses for blast furnace cooking.
     */
    private CookingRecipeBuilder blasting(Ingredient ingredient, Item result, float xp, int time) {
        return CookingRecipeBuilder.func_218633_b(ingredient, result, xp, time)
                .func_218628_a(String.valueOf(result.getRegistryName()), func_200403_a(result));
    }

    /**
     * The Object form used by the enderium dust recipe.
     */
    private CookingRecipeBuilder blasting(Object ingredient, Item result, float xp, int time) {
        return blasting(objToIng(ingredient), result, xp, time);
    }

    /**
     * Wraps one condition and one recipe. The caller must still call build with an explicit id,
     * since the wrapper has no output item to name it by.
     */
    private ConditionalRecipe.Builder conditional(ICondition condition, Consumer<Consumer<IFinishedRecipe>> recipe) {
        return ConditionalRecipe.builder().addCondition(condition).addRecipe(recipe);
    }

    private ConditionalRecipe.Builder modLimit(String modId, Consumer<Consumer<IFinishedRecipe>> recipe) {
        return conditional(new ModLoadedCondition(modId), recipe);
    }

    /**
     * Every explicit id here goes through this helper. For example AE("dusts_iron") becomes
     * aeshield:dusts_iron, and the cooking ids keep their sub-paths such as cooking/smelting/.
     */
    private ResourceLocation AE(String path) {
        return new ResourceLocation("aeshield", path);
    }

    /**
     * Normalises the three kinds of recipe input into an Ingredient. The smithing, smelting and
     * blasting helpers rely on this.
     */
    public static Ingredient objToIng(Object ingredient) {
        Ingredient i;
        // An Ingredient is returned unchanged, while items and tags are wrapped with the matching
        // Ingredient factory.
        if (ingredient instanceof Ingredient) {
            i = (Ingredient) ingredient;
        } else if (ingredient instanceof Item) {
            i = Ingredient.func_199804_a((Item) ingredient);
        } else if (ingredient instanceof ITag) {
            i = Ingredient.func_199805_a((ITag<Item>) ingredient);
        } else {
            // Anything else, including null, which matches none of the instanceof tests, stops the
            // run with IllegalArgumentException.
            throw new IllegalArgumentException("传入的object不是物品、成分、标签中的一种");
        }
        return i;
    }
}
