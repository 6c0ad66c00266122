/*
 * Runs the mod's data generation once into a fresh temporary directory and starts a server, then
 * checks four things: the JSON the run wrote, the assembly recipes the server loaded, a client
 * copy of every server recipe, and how a bare RecipeManager treats conditional entries and unknown
 * names. The static out and server fields are filled by start before any test and shared by all of
 * them. data and json read generated files under out, classpath reads the packaged copies, and
 * parse turns single-quoted literals into JSON for structural comparison. written serialises a
 * recipe with its own serializer so server and client copies can be compared byte for byte.
 */
package com.ae.shield.data;

import com.ae.shield.common.recipe.ModRecipesType;
import com.ae.shield.common.recipe.assembly.EffectAssemblyRecipe;
import com.ae.shield.common.recipe.assembly.ShieldUpgradeAssemblyRecipe;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.DataRun;
import net.minecraftforge.fml.loading.Host;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

/** J15 (the data run writes the generator's JSON) and J14 (the server loads the build's data, the client gets it through the serializers). */
class DataTest {
    /**
     * Root the data run writes into; data resolves every generated file under its data folder.
     */
    static Path out;
    /**
     * Recipe manager of the started server, queried by the load tests and used as the reference
     * the client copies are compared with.
     */
    static RecipeManager server;

    /**
     * Runs once for the whole class, so every test sees the same generated files and the same
     * server; the data run comes first and the server starts after it.
     */
    @BeforeAll
    static void start() throws Exception {
        out = Files.createTempDirectory("data-out");
        DataRun.run(out); // loads the mod, posts GatherDataEvent, runs the providers
        server = Host.startServer();
    }

    /**
     * Reads the whole file as UTF-8 and parses it; getAsJsonObject throws if the top level is not
     * an object, which fails the calling test.
     */
    static JsonObject json(Path file) throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Maps a resource-style path to a generated file, e.g. data("aeshield/recipes/hammer") reads
     * out/data/aeshield/recipes/hammer.json.
     */
    static JsonObject data(String path) throws Exception { return json(out.resolve("data/" + path + ".json")); }

    /**
     * Same layout as data but read from the test classpath; each call parses a new object, so a
     * test may change it without touching other copies.
     */
    static JsonObject classpath(String path) throws Exception {
        try (InputStreamReader r = new InputStreamReader(DataTest.class.getResourceAsStream("/data/" + path + ".json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /**
     * Swaps every single quote for a double quote, so "{'lvl':1}" parses as {"lvl":1}; a literal
     * passed here therefore cannot hold an apostrophe of its own.
     */
    static JsonElement parse(String s) { return JsonParser.parseString(s.replace('\'', '"')); }

    @Test
    void dataRunWritesRecipesTagsAndLootTables() throws Exception {
        // Each pair is a path under recipes/assembly and the type its JSON must declare, one pair
        // per assembly kind.
        String[][] assembly = {{"normal/amplifier", "aeshield:assembly"}, {"effect/fly", "aeshield:effect_assembly"},
                {"suffix/conservation", "aeshield:suffix_assembly"}, {"suffix/upgrade/conservation2", "aeshield:suffix_upgrade_assembly"},
                {"shield_upgrade/rubbish_up1", "aeshield:shield_upgrade_assembly"}};
        for (String[] a : assembly) {
            assertEquals(a[1], data("aeshield/recipes/assembly/" + a[0]).get("type").getAsString(), a[0]);
            // Every generated recipe must come with its unlock advancement at the mirrored path.
            assertTrue(Files.exists(out.resolve("data/aeshield/advancements/recipes/assembly/" + a[0] + ".json")), a[0]);
        }
        JsonObject fly = data("aeshield/recipes/assembly/effect/fly");
        // JsonElement equality compares structure, so key order in the written file does not
        // matter.
        assertEquals(parse("{'effect':'aeshield:fly','lvl':1,'tick':2400}"), fly.get("effect_result"));
        assertEquals(parse("{'fluid_tag':'forge:nitrogen','count':3000}"), fly.get("fluid_ingredient"));
        assertEquals(400, fly.get("processing_time").getAsInt());
        assertEquals(1000, fly.get("energy_per_tick").getAsInt());
        // Eight ingredients in the file; the loaded recipe reports one more.
        assertEquals(8, fly.getAsJsonArray("ingredients").size());
        // The suffix upgrade takes conservation at level 1 in and gives level 2 out.
        JsonObject up = data("aeshield/recipes/assembly/suffix/upgrade/conservation2").getAsJsonObject("suffix");
        assertEquals(parse("{'suffix_name':'aeshield:conservation','lvl':1}"), up.get("suffix_in"));
        assertEquals(2, up.getAsJsonObject("suffix_out").get("lvl").getAsInt());
        JsonObject rubbish = data("aeshield/recipes/assembly/shield_upgrade/rubbish_up1");
        assertEquals(0, rubbish.get("old_lvl").getAsInt());
        assertEquals(1, rubbish.get("new_lvl").getAsInt());

        // dusts_enderium2 is a conditional wrapper: the actual recipe sits inside the first entry
        // of its recipes array.
        JsonArray enderium = data("aeshield/recipes/dusts_enderium2").getAsJsonArray("recipes").get(0).getAsJsonObject()
                .getAsJsonObject("recipe").getAsJsonArray("ingredients"); // 3 lead, 2 ender pearls, 1 diamond and the hammer
        assertEquals(7, enderium.size());
        // contains uses element equality, so the hammer must be written as exactly
        // {"item":"aeshield:hammer"} with no extra keys.
        assertTrue(enderium.contains(parse("{'item':'aeshield:hammer'}")), enderium.toString());
        // The plate recipe sits behind the mod's metal processing config condition, the one
        // MetalProcessingOffTest switches off.
        JsonObject plates = data("aeshield/recipes/plates_iron").getAsJsonArray("recipes").get(0).getAsJsonObject();
        assertEquals(parse("[{'type':'aeshield:config_metal_processing'}]"), plates.get("conditions"));
        assertEquals("minecraft:crafting_shapeless", plates.getAsJsonObject("recipe").get("type").getAsString());
        assertEquals(parse("{'recipes':['aeshield:hammer']}"), data("aeshield/advancements/recipes/aeshield/hammer").get("rewards"));
        assertEquals("minecraft:crafting_shaped", data("aeshield/recipes/hammer").get("type").getAsString());

        // Matched as text on the serialised array, so the check passes whatever else the tag
        // lists, as long as the quoted mod ingot id is among its values.
        assertTrue(data("forge/tags/items/ingots/tin").getAsJsonArray("values").toString().contains("\"aeshield:ingots_tin\""));
        // The tin ore's block loot table has one pool of one roll dropping the ore item itself.
        JsonObject pool = data("aeshield/loot_tables/blocks/ores_tin").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals(1, pool.get("rolls").getAsInt());
        assertEquals(parse("{'type':'minecraft:item','name':'aeshield:ores_tin'}"), pool.getAsJsonArray("entries").get(0));
        JsonObject fish = data("minecraft/loot_tables/gameplay/fishing/treasure").getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals(parse("[{'condition':'minecraft:random_chance','chance':0.001}]"), fish.get("conditions")); // fishing gives no killer to loot with
    }

    @Test
    void serverLoadsTheFiveAssemblyKindsWithTheirFields() throws Exception {
        // every assembly kind is of the one assembly type the machine asks for, each read by its own serializer
        Map<String, Integer> kinds = new TreeMap<>();
        // Counts loaded assembly-type recipes by the registry name of each one's func_199559_b
        // serializer; a TreeMap sorts the keys so toString is stable.
        for (IRecipe<?> r : server.func_241447_a_(ModRecipesType.ASSEMBLY_TYPE)) kinds.merge(r.func_199559_b().getRegistryName().toString(), 1, Integer::sum);
        // 20 + 5 + 18 + 21 + 57 = 121 assembly recipes; adding or removing a file in any kind
        // changes this string.
        assertEquals("{aeshield:assembly=20, aeshield:effect_assembly=5, aeshield:shield_upgrade_assembly=18, "
                + "aeshield:suffix_assembly=21, aeshield:suffix_upgrade_assembly=57}", kinds.toString());
        // An empty error map means no recipe file failed to load.
        assertEquals(Collections.emptyMap(), server.getErrors());
        EffectAssemblyRecipe fly = (EffectAssemblyRecipe) server.func_215367_a(new ResourceLocation("aeshield", "assembly/effect/fly")).get();
        assertEquals(new ResourceLocation("aeshield", "fly"), fly.getEffect().func_188419_a().getRegistryName());
        // The file's tick 2400 reads back unchanged, while its lvl 1 reads back from func_76458_c
        // as 0.
        assertEquals(2400, fly.getEffect().func_76459_b());
        assertEquals(0, fly.getEffect().func_76458_c());
        assertEquals(1000, fly.getEnergy());
        assertEquals(400, fly.getTick());
        assertEquals(3000, fly.getFluidCount());
        // No plain fluid is set because the JSON names a fluid tag instead.
        assertNull(fly.getFluid());
        assertEquals(new ResourceLocation("forge", "nitrogen"), ((ITag.INamedTag<Fluid>) fly.getFluidTag()).func_230234_a_());
        assertEquals(9, fly.func_192400_c().size()); // backing + 8
        ShieldUpgradeAssemblyRecipe rubbish = (ShieldUpgradeAssemblyRecipe) server.func_215367_a(new ResourceLocation("aeshield", "assembly/shield_upgrade/rubbish_up1")).get();
        assertEquals(0, rubbish.getOldLevel());
        assertEquals(1, rubbish.getNewLevel());
        // the vanilla types and the kept conditional (metal processing on by default) load too
        assertTrue(server.func_215367_a(new ResourceLocation("aeshield", "hammer")).isPresent());
        // plates_iron is present because its config condition holds by default.
        assertTrue(server.func_215367_a(new ResourceLocation("aeshield", "plates_iron")).isPresent());
        // 223 recipes in all, 121 of them assembly; MetalProcessingOffTest expects 13 fewer.
        assertEquals(223, server.func_199510_b().size());
    }

    /**
     * Writes the recipe with its own serializer into a fresh buffer; the unchecked cast lets one
     * helper handle every recipe type, and the bytes cover all written fields without the test
     * naming them.
     */
    @SuppressWarnings("unchecked")
    static byte[] written(IRecipe<?> r) {
        PacketBuffer b = new PacketBuffer();
        ((IRecipeSerializer<IRecipe<?>>) r.func_199559_b()).func_199427_a_(b, r);
        return b.toByteArray();
    }

    @Test
    void clientRecipesEqualTheServerOriginals() {
        // The client side's recipe manager; it must be a separate instance so the checks below
        // compare copies, not one object.
        RecipeManager client = World.clientRecipes;
        assertNotSame(server, client);
        assertEquals(server.func_199510_b().size(), client.func_199510_b().size());
        for (IRecipe<?> s : server.func_199510_b()) {
            // Looked up by the server recipe's func_199560_c; get throws if the client lacks it,
            // failing the test.
            IRecipe<?> c = client.func_215367_a(s.func_199560_c()).get();
            assertNotSame(s, c);
            assertSame(s.getClass(), c.getClass());
            assertSame(s.func_222127_g(), c.func_222127_g());
            // Both copies must serialise to identical bytes; the message names the recipe.
            assertArrayEquals(written(s), written(c), s.func_199560_c().toString());
            // Result stacks are compared as their text plus func_77978_p.
            assertEquals(s.func_77571_b().toString() + s.func_77571_b().func_77978_p(), c.func_77571_b().toString() + c.func_77571_b().func_77978_p());
        }
        // Spot-checks typed fields on the client's fly copy against the numbers the server and the
        // JSON hold.
        EffectAssemblyRecipe fly = (EffectAssemblyRecipe) client.func_215367_a(new ResourceLocation("aeshield", "assembly/effect/fly")).get();
        assertEquals(1000, fly.getEnergy());
        assertEquals(400, fly.getTick());
        assertEquals(3000, fly.getFluidCount());
        assertEquals(2400, fly.getEffect().func_76459_b());
    }

    @Test
    void conditionsPickTheEntryAndBadNamesAreReportedAndSkipped() throws Exception {
        // Insertion order is kept, so entries reach load in the order they are put.
        Map<ResourceLocation, JsonObject> jsons = new LinkedHashMap<>();
        // Three packaged recipes follow, each with one name changed to an unknown one; each must
        // be reported under its id and skipped, not stop the load.
        JsonObject fluid = classpath("aeshield/recipes/assembly/effect/fly");
        fluid.add("fluid_ingredient", parse("{'fluid':'aeshield:no_such_fluid','count':1000}"));
        jsons.put(new ResourceLocation("aeshield", "bad_fluid"), fluid);
        JsonObject effect = classpath("aeshield/recipes/assembly/effect/fly");
        effect.getAsJsonObject("effect_result").addProperty("effect", "aeshield:no_such_effect");
        jsons.put(new ResourceLocation("aeshield", "bad_effect"), effect);
        JsonObject suffix = classpath("aeshield/recipes/assembly/suffix/conservation");
        // The suffix output name is swapped for a vanilla id the suffix serializer must reject.
        suffix.getAsJsonObject("suffix").getAsJsonObject("suffix_out").addProperty("suffix_name", "minecraft:sharpness");
        jsons.put(new ResourceLocation("aeshield", "bad_suffix"), suffix);
        // Shapeless template whose result is filled in by String.format, e.g. "plates_iron" gives
        // aeshield:plates_iron.
        String recipe = "{'type':'minecraft:crafting_shapeless','ingredients':[{'item':'aeshield:hammer'}],'result':{'item':'aeshield:%s'}}";
        // the tin ore tag holds only the ignored ore: ore_exists fails, the next entry (mod loaded) is taken
        jsons.put(new ResourceLocation("aeshield", "ore"), (JsonObject) parse("{'type':'forge:conditional','recipes':["
                + "{'conditions':[{'type':'aeshield:ore_exists','tag':'forge:ores/tin','ore':'aeshield:ores_tin'}],'recipe':" + String.format(recipe, "plates_iron") + "},"
                + "{'conditions':[{'type':'forge:mod_loaded','modid':'aeshield'}],'recipe':" + String.format(recipe, "plates_gold") + "}]}"));
        // Same ore_exists check on the tin ingot tag, which holds aeshield:ingots_tin besides any
        // ore, so it passes and ore2 gets plates_iron.
        jsons.put(new ResourceLocation("aeshield", "ore2"), (JsonObject) parse("{'type':'forge:conditional','recipes':["
                + "{'conditions':[{'type':'aeshield:ore_exists','tag':'forge:ingots/tin','ore':'aeshield:ores_tin'}],'recipe':" + String.format(recipe, "plates_iron") + "}]}"));
        // Neither entry holds: the tin ingot tag is not empty and no_such_mod is not loaded, so no
        // recipe is made for this id.
        jsons.put(new ResourceLocation("aeshield", "empty"), (JsonObject) parse("{'type':'forge:conditional','recipes':["
                + "{'conditions':[{'type':'forge:tag_empty','tag':'forge:ingots/tin'}],'recipe':" + String.format(recipe, "plates_iron") + "},"
                + "{'conditions':[{'type':'forge:mod_loaded','modid':'no_such_mod'}],'recipe':" + String.format(recipe, "plates_gold") + "}]}"));
        RecipeManager m = new RecipeManager();
        // Two recipes load, ore and ore2; empty yields nothing without an error and the three bad
        // ones go to getErrors.
        assertEquals(2, m.load(jsons));
        assertEquals(new HashSet<>(Arrays.asList("bad_fluid", "bad_effect", "bad_suffix")), names(m.getErrors().keySet()));
        // ore falls through to its second entry, so its result is plates_gold.
        assertEquals("aeshield:plates_gold", m.func_215367_a(new ResourceLocation("aeshield", "ore")).get().func_77571_b().func_77973_b().getRegistryName().toString());
        assertEquals("aeshield:plates_iron", m.func_215367_a(new ResourceLocation("aeshield", "ore2")).get().func_77571_b().func_77973_b().getRegistryName().toString());
    }

    /**
     * Turns each id into its func_110623_a, which the test compares with bare paths such as
     * "bad_fluid"; the set drops duplicates.
     */
    static Set<String> names(Collection<ResourceLocation> ids) {
        Set<String> out = new HashSet<>();
        for (ResourceLocation id : ids) out.add(id.func_110623_a());
        return out;
    }
}
