package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.ModScanner.AnnotationData;
import net.minecraftforge.registries.*;

/** The host's start (stands in for Forge's mod loader): mods.toml, @Mod construction, @Mod.EventBusSubscriber, registry events, configs, setup. */
public final class Host {
    /** One loaded mod. */
    public static final class LoadedMod {
        public final String modId; public final Path root; public final ModLoadingContext context;
        public Object instance; public final List<Class<?>> subscribers = new ArrayList<>();
        LoadedMod(String modId, Path root) { this.modId = modId; this.root = root; this.context = new ModLoadingContext(modId); }
        public IEventBus getModEventBus() { return context.extension().getModEventBus(); }
    }

    private static final String MOD = "net.minecraftforge.fml.common.Mod", SUBSCRIBER = MOD + "$EventBusSubscriber";
    /** Holders whose static init registers the game's own entries, loaded before any mod (the game's bootstrap). */
    private static final String[] BOOTSTRAP = { "net.minecraft.block.Blocks", "net.minecraft.fluid.Fluids", "net.minecraft.item.Items",
        "net.minecraft.potion.Effects", "net.minecraft.enchantment.Enchantments", "net.minecraft.util.SoundEvents", "net.minecraft.entity.EntityType",
        "net.minecraft.entity.ai.attributes.Attributes", "net.minecraft.entity.merchant.villager.VillagerProfession",
        "net.minecraft.world.gen.feature.Feature", "net.minecraft.world.gen.placement.Placement", "net.minecraftforge.common.ForgeMod" };
    private static volatile Dist dist;
    private static Path gameDir;
    private static final Map<String, LoadedMod> MODS = new LinkedHashMap<>();
    private static boolean loading;

    private Host() {}

    /** The side loaded; CLIENT before load (the stand-in holds both sides in one process). */
    public static Dist dist() { Dist d = dist; return d == null ? Dist.CLIENT : d; }
    public static boolean isLoaded() { return dist != null; }
    public static Path gameDir() { return gameDir; }
    public static Map<String, LoadedMod> mods() { return Collections.unmodifiableMap(MODS); }
    public static LoadedMod mod(String modId) { return MODS.get(modId); }

    /** Loads every mod named by a META-INF/mods.toml on the classpath; once per JVM (later calls return at once). */
    public static synchronized void load(Dist side, Path dir) {
        if (dist != null || loading) return;
        loading = true;
        try {
            gameDir = dir.toAbsolutePath();
            dist = side;
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            if (loader == null) loader = Host.class.getClassLoader();
            for (String holder : BOOTSTRAP) {
                try { Class.forName(holder, true, loader); } catch (ClassNotFoundException absent) { /* not in this stand-in */ }
            }
            for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                Path root = ModScanner.rootOf(url, "META-INF/mods.toml");
                for (String modId : readModIds(url)) MODS.put(modId, new LoadedMod(modId, root));
            }
            Map<Path, List<AnnotationData>> scans = new HashMap<>();
            for (LoadedMod m : MODS.values()) {
                if (!scans.containsKey(m.root)) scans.put(m.root, ModScanner.scan(m.root));
                construct(m, scans.get(m.root), loader);
            }
            for (IForgeRegistry<?> reg : ForgeRegistries.all()) postRegister(reg);
            for (LoadedMod m : MODS.values())
                for (ModConfig c : m.context.getConfigs())
                    if (c.getType() != ModConfig.Type.CLIENT || side == Dist.CLIENT) c.load(gameDir.resolve("config"));
            for (LoadedMod m : MODS.values()) lifecycle(m, new FMLCommonSetupEvent());
            if (side == Dist.CLIENT) {
                net.minecraft.client.renderer.color.ItemColors colors = net.minecraft.client.Minecraft.func_71410_x().getItemColors();
                for (LoadedMod m : MODS.values()) lifecycle(m, new net.minecraftforge.client.event.ColorHandlerEvent.Item(colors));
                for (LoadedMod m : MODS.values()) lifecycle(m, new FMLClientSetupEvent());
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException("Mod loading failed", e);
        } finally {
            loading = false;
            ModLoadingContext.setActive(null);
        }
    }

    private static List<String> readModIds(URL url) throws IOException {
        List<String> ids = new ArrayList<>();
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(r).get("mods");
            if (mods == null) throw new IllegalStateException("No [[mods]] in " + url);
            for (Config c : mods) ids.add(Objects.requireNonNull(c.<String>get("modId"), "modId in " + url));
        }
        return ids;
    }

    /** Constructs the @Mod class with the mod's context active, then registers its subscribers for this side (others stay unloaded). */
    private static void construct(LoadedMod m, List<AnnotationData> scan, ClassLoader loader) throws Exception {
        String modClass = null;
        for (AnnotationData a : scan) if (a.annotationType.equals(MOD) && m.modId.equals(a.values.get("value"))) modClass = a.className;
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + m.modId + "\") class in " + m.root);
        ModLoadingContext.setActive(m.context);
        try {
            Constructor<?> ctor = Class.forName(modClass, true, loader).getDeclaredConstructor();
            ctor.setAccessible(true);
            m.instance = ctor.newInstance();
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error) throw (Error) t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
        for (AnnotationData a : scan) {
            if (!a.annotationType.equals(SUBSCRIBER)) continue;
            Object modid = a.values.get("modid"), sides = a.values.get("value");
            if (modid != null && !"".equals(modid) && !m.modId.equals(modid)) continue;
            if (sides instanceof List && !((List<?>) sides).contains(dist.name())) continue;
            Class<?> sub = Class.forName(a.className, true, loader);
            ("MOD".equals(a.values.get("bus")) ? m.getModEventBus() : MinecraftForge.EVENT_BUS).register(sub);
            m.subscribers.add(sub);
        }
        ModLoadingContext.setActive(null);
    }

    private static <T extends IForgeRegistryEntry<T>> void postRegister(IForgeRegistry<T> reg) {
        for (LoadedMod m : MODS.values()) lifecycle(m, new RegistryEvent.Register<T>(reg.getRegistryName(), reg));
    }

    /**
     * The event reaches one mod at a time on the calling thread, and that mod's enqueued work runs
     * right after its own post; Forge dispatches these lifecycle events to all mods in parallel
     * and runs the enqueued work on the main thread afterwards.
     */
    private static void lifecycle(LoadedMod m, net.minecraftforge.eventbus.api.Event e) {
        ModLoadingContext.setActive(m.context);
        try {
            m.getModEventBus().post(e);
            if (e instanceof ModLifecycleEvent) ((ModLifecycleEvent) e).runEnqueuedWork();
        } finally { ModLoadingContext.setActive(null); }
    }

    /** The server start: tags, then recipes from data/ on the classpath; the client gets the recipes through the serializers. */
    public static synchronized net.minecraft.item.crafting.RecipeManager startServer() {
        net.minecraft.tags.BlockTags.loadFromClasspath();
        net.minecraft.tags.ItemTags.loadFromClasspath();
        net.minecraft.tags.FluidTags.loadFromClasspath();
        net.minecraft.item.crafting.RecipeManager server = new net.minecraft.item.crafting.RecipeManager();
        server.loadFromClasspath();
        server.getErrors().forEach((id, why) -> System.err.println("Skipped recipe " + id + ": " + why));
        net.minecraft.world.World.serverRecipes = server;
        net.minecraft.network.PacketBuffer buffer = new net.minecraft.network.PacketBuffer();
        net.minecraft.item.crafting.RecipeManager.writeRecipes(buffer, server.func_199510_b());
        net.minecraft.world.World.clientRecipes = new net.minecraft.item.crafting.RecipeManager();
        net.minecraft.world.World.clientRecipes.func_223389_a(net.minecraft.item.crafting.RecipeManager.readRecipes(new net.minecraft.network.PacketBuffer(buffer.toByteArray())));
        return server;
    }

    /** Loads the client with game dir args[0] (default run/) and prints what each mod registered. */
    public static void main(String[] args) {
        load(Dist.CLIENT, Paths.get(args.length > 0 ? args[0] : "run"));
        for (LoadedMod m : MODS.values()) {
            System.out.println("mod " + m.modId + ": " + m.instance.getClass().getName() + ", " + m.subscribers.size() + " subscribers");
            Map<Object, Collection<ResourceLocation>> regs = new LinkedHashMap<>();
            for (IForgeRegistry<?> r : ForgeRegistries.all()) regs.put(r.getRegistryName(), r.getKeys());
            for (net.minecraft.util.registry.Registry<?> r : net.minecraft.util.registry.Registry.all()) regs.put(r.getName(), r.func_148742_b());
            regs.put("recipe conditions", net.minecraftforge.common.crafting.CraftingHelper.getConditionSerializers().keySet());
            regs.forEach((k, v) -> {
                StringJoiner j = new StringJoiner(", ");
                for (ResourceLocation id : v) if (id.func_110624_b().equals(m.modId)) j.add(id.toString());
                if (j.length() > 0) System.out.println("  " + k + ": " + j);
            });
            for (net.minecraftforge.fml.network.simple.SimpleChannel ch : net.minecraftforge.fml.network.NetworkRegistry.getChannels().values())
                if (ch.getName().func_110624_b().equals(m.modId)) System.out.println("  channel " + ch.getName() + ": " + ch.getMessageTypes());
            for (ModConfig c : m.context.getConfigs()) {
                System.out.println("  config " + c.getType() + " " + c.getFullPath());
                for (net.minecraftforge.common.ForgeConfigSpec.ConfigValue<?> v : c.getSpec().getValues()) System.out.println("    " + v + " = " + v.get());
            }
        }
    }
}
