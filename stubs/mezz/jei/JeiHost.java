/*
 * Runs each @JeiPlugin class found on the classpath through six registration phases and then
 * onRuntimeAvailable, storing every registration in public recorder objects that tests read.
 * show() feeds one recipe through a category's ingredient, layout, draw and tooltip calls, but
 * nothing is rendered. Each load() replaces the recorder objects, so references taken earlier keep
 * the old state, while plugins and errors are cleared in place.
 */
package mezz.jei;

/** Stand-in for JEI's client runtime: finds the @JeiPlugin classes, runs their registrations and shows recipes, recording everything for tests. */
import com.mojang.blaze3d.matrix.MatrixStack;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IGuiFluidStackGroup;
import mezz.jei.api.gui.ingredient.IGuiIngredientGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class JeiHost {
    private JeiHost() {}

    public static final GuiHelper guiHelper = new GuiHelper();
    public static final IJeiHelpers helpers = () -> guiHelper;
    /** State of the last load(). */
    public static final List<IModPlugin> plugins = new ArrayList<>();
    /** Exceptions thrown by plugins (JEI logs them and goes on with the next plugin). */
    public static final List<Throwable> errors = new ArrayList<>();
    public static Subtypes subtypes = new Subtypes();
    public static Categories categories = new Categories();
    public static Recipes recipes = new Recipes();
    public static Transfers transfers = new Transfers();
    public static Catalysts catalysts = new Catalysts();
    public static GuiHandlers guiHandlers = new GuiHandlers();
    public static Runtime runtime;

    private interface Phase { void run(IModPlugin p); }

    /** What JEI does on the client once recipes and tags are there: plugins found and called phase by phase. */
    public static synchronized void load() {
        plugins.clear(); errors.clear();
        subtypes = new Subtypes(); categories = new Categories(); recipes = new Recipes();
        transfers = new Transfers(); catalysts = new Catalysts(); guiHandlers = new GuiHandlers();
        for (Class<?> c : findPlugins()) {
            try { plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance()); } catch (Exception | LinkageError e) { errors.add(e); }
        }
        // Only these six registration phases and onRuntimeAvailable are called. JEI itself also
        // calls further plugin hooks, such as ingredient registration.
        phase(p -> p.registerItemSubtypes(subtypes));
        phase(p -> p.registerCategories(categories));
        phase(p -> p.registerRecipes(recipes));
        phase(p -> p.registerRecipeTransferHandlers(transfers));
        phase(p -> p.registerRecipeCatalysts(catalysts));
        phase(p -> p.registerGuiHandlers(guiHandlers));
        runtime = new Runtime(new IngredientManager());
        phase(p -> p.onRuntimeAvailable(runtime));
    }

    private static void phase(Phase phase) {
        for (IModPlugin p : plugins) {
            try { phase.run(p); } catch (RuntimeException | LinkageError e) { errors.add(e); }
        }
    }

    /** Classes annotated @JeiPlugin under the classpath roots that hold a META-INF/mods.toml, sorted by name. */
    public static List<Class<?>> findPlugins() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = JeiHost.class.getClassLoader();
        Set<String> files = new TreeSet<>();
        try {
            // JEI finds plugins through Forge's mod scan data; this stub instead scans each
            // classpath root that holds META-INF/mods.toml, taking the root as two parents up from
            // that file.
            Enumeration<URL> roots = cl.getResources("META-INF/mods.toml");
            while (roots.hasMoreElements()) {
                URL u = roots.nextElement();
                if ("file".equals(u.getProtocol())) {
                    Path root = Paths.get(u.toURI()).getParent().getParent();
                    try (Stream<Path> s = Files.walk(root)) {
                        s.map(p -> root.relativize(p).toString().replace('\\', '/')).filter(n -> n.endsWith(".class")).forEach(files::add);
                    }
                } else if ("jar".equals(u.getProtocol())) {
                    JarURLConnection c = (JarURLConnection) u.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        for (JarEntry e : Collections.list(jar.entries())) if (e.getName().endsWith(".class")) files.add(e.getName());
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("cannot scan the mod roots", e);
        }
        List<Class<?>> found = new ArrayList<>();
        for (String f : files) {
            String name = f.substring(0, f.length() - 6).replace('/', '.');
            if (name.endsWith("module-info") || name.endsWith("package-info")) continue;
            try {
                // Loads each class without running its static initialisers. Any throwable, such as
                // a missing dependency, skips the class silently and never reaches errors.
                Class<?> c = Class.forName(name, false, cl);
                if (c.isAnnotationPresent(JeiPlugin.class) && IModPlugin.class.isAssignableFrom(c)) found.add(c);
            } catch (Throwable ignored) { }
        }
        return found;
    }

    public static IRecipeCategory<?> category(ResourceLocation uid) { return categories.categories.get(uid); }

    /** The recipes registered for a category that are of the category's recipe class (JEI drops others). */
    public static List<Object> recipes(ResourceLocation uid) {
        IRecipeCategory<?> cat = category(uid);
        List<Object> out = new ArrayList<>();
        for (Object r : recipes.recipes.getOrDefault(uid, Collections.emptyList()))
            if (cat != null && cat.getRecipeClass().isInstance(r)) out.add(r);
        return out;
    }

    public static Shown show(ResourceLocation uid, Object recipe) { return show(uid, recipe, -1, -1); }

    /** Shows one recipe in JEI's recipe screen (opened as the current screen): ingredients, layout, background, draw, tooltips. */
    @SuppressWarnings("unchecked")
    public static Shown show(ResourceLocation uid, Object recipe, double mouseX, double mouseY) {
        IRecipeCategory<Object> cat = (IRecipeCategory<Object>) category(uid);
        if (cat == null) throw new IllegalArgumentException("no recipe category " + uid);
        Shown s = new Shown(cat, recipe);
        cat.setIngredients(recipe, s.ingredients);
        cat.setRecipe(s.layout, recipe, s.ingredients);
        Minecraft mc = Minecraft.func_71410_x();
        // A bare RecipesScreen is opened only if one is not already current, so repeated show
        // calls reuse it and close() returns to the first parent.
        if (!(mc.field_71462_r instanceof RecipesScreen)) mc.func_147108_a(new RecipesScreen(mc.field_71462_r));
        s.screen = (RecipesScreen) mc.field_71462_r;
        MatrixStack ms = new MatrixStack();
        // Background and recipe draw on a fresh MatrixStack at origin 0,0. Drawables here only
        // record positions, so nothing reaches the screen.
        cat.getBackground().draw(ms, 0, 0);
        cat.draw(recipe, ms, mouseX, mouseY);
        s.tooltips = cat.getTooltipStrings(recipe, mouseX, mouseY);
        return s;
    }

    /** Closes JEI's recipe screen, back to the screen it was opened over. */
    public static void close() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71462_r instanceof RecipesScreen) mc.func_147108_a(((RecipesScreen) mc.field_71462_r).parent);
    }

    /** Ingredient identity as JEI sees it: same item, plus NBT or interpreter id for registered subtypes. */
    public static boolean sameIngredient(Object a, Object b) {
        if (!(a instanceof ItemStack) || !(b instanceof ItemStack)) {
            if (a instanceof FluidStack && b instanceof FluidStack) return ((FluidStack) a).getFluid() == ((FluidStack) b).getFluid();
            return Objects.equals(a, b);
        }
        ItemStack x = (ItemStack) a, y = (ItemStack) b;
        Item item = x.func_77973_b();
        if (item != y.func_77973_b()) return false;
        if (subtypes.nbtItems.contains(item) && !Objects.equals(x.func_77978_p(), y.func_77978_p())) return false;
        ISubtypeInterpreter in = subtypes.interpreters.get(item);
        return in == null || Objects.equals(in.apply(x), in.apply(y));
    }

    // ---- records of one shown recipe ----

    public static class Shown {
        public final IRecipeCategory<?> category;
        public final Object recipe;
        public final Ingredients ingredients = new Ingredients();
        public final Layout layout = new Layout();
        public List<ITextComponent> tooltips;
        /** The recipe screen the category drew on (its tooltip calls land on it). */
        public RecipesScreen screen;
        Shown(IRecipeCategory<?> category, Object recipe) { this.category = category; this.recipe = recipe; }
        public List<ItemStack> items(int slot) { return layout.items.contents(slot); }
        public List<FluidStack> fluids(int slot) { return layout.fluids.contents(slot); }
    }

    public static class RecipesScreen extends Screen {
        public final Screen parent;
        RecipesScreen(Screen parent) { super(new net.minecraft.util.text.StringTextComponent("Recipes")); this.parent = parent; }
    }

    public static class Ingredients implements IIngredients {
        public final Map<IIngredientType<?>, List<?>> inputs = new LinkedHashMap<>();
        public final Map<IIngredientType<?>, List<?>> outputs = new LinkedHashMap<>();

        public void setInputIngredients(List<net.minecraft.item.crafting.Ingredient> in) {
            List<List<ItemStack>> l = new ArrayList<>();
            for (net.minecraft.item.crafting.Ingredient i : in) l.add(new ArrayList<>(Arrays.asList(i.func_193365_a())));
            inputs.put(VanillaTypes.ITEM, l);
        }
        public <T> void setInput(IIngredientType<T> t, T v) { setInputs(t, Collections.singletonList(v)); }
        public <T> void setInputs(IIngredientType<T> t, List<T> v) { inputs.put(t, singles(v)); }
        public <T> void setInputLists(IIngredientType<T> t, List<List<T>> v) { inputs.put(t, new ArrayList<>(v)); }
        public <T> void setOutput(IIngredientType<T> t, T v) { setOutputs(t, Collections.singletonList(v)); }
        public <T> void setOutputs(IIngredientType<T> t, List<T> v) { outputs.put(t, singles(v)); }
        public <T> void setOutputLists(IIngredientType<T> t, List<List<T>> v) { outputs.put(t, new ArrayList<>(v)); }
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getInputs(IIngredientType<T> t) { return inputs.containsKey(t) ? (List<List<T>>) inputs.get(t) : new ArrayList<>(); }
        @SuppressWarnings("unchecked")
        public <T> List<List<T>> getOutputs(IIngredientType<T> t) { return outputs.containsKey(t) ? (List<List<T>>) outputs.get(t) : new ArrayList<>(); }
        private static <T> List<List<T>> singles(List<T> v) {
            List<List<T>> l = new ArrayList<>();
            for (T x : v) l.add(Collections.singletonList(x));
            return l;
        }
    }

    public static class Layout implements IRecipeLayout {
        public final ItemGroup items = new ItemGroup();
        public final FluidGroup fluids = new FluidGroup();
        public IGuiItemStackGroup getItemStacks() { return items; }
        public IGuiFluidStackGroup getFluidStacks() { return fluids; }
    }

    public static class Slot<T> {
        public final int index, x, y, width, height, capacityMb;
        public final boolean input, showCapacity;
        public final IDrawable overlay;
        public List<T> contents = new ArrayList<>();
        Slot(int index, boolean input, int x, int y, int width, int height, int capacityMb, boolean showCapacity, IDrawable overlay) {
            this.index = index; this.input = input; this.x = x; this.y = y; this.width = width; this.height = height;
            this.capacityMb = capacityMb; this.showCapacity = showCapacity; this.overlay = overlay;
        }
    }

    public static class Group<T> implements IGuiIngredientGroup<T> {
        private final IIngredientType<T> type;
        /** Slots by index. */
        public final SortedMap<Integer, Slot<T>> slots = new TreeMap<>();
        Group(IIngredientType<T> type) { this.type = type; }

        public Slot<T> slot(int index) {
            Slot<T> s = slots.get(index);
            if (s == null) throw new IllegalArgumentException("slot " + index + " was not initialised");
            return s;
        }
        public List<T> contents(int index) { return slot(index).contents; }
        public void set(int index, List<T> l) { slot(index).contents = l == null ? new ArrayList<>() : new ArrayList<>(l); }
        public void set(int index, T v) { set(index, v == null ? null : Collections.singletonList(v)); }
        public void set(IIngredients ingredients) {
            fill(true, ingredients.getInputs(type));
            fill(false, ingredients.getOutputs(type));
        }
        private void fill(boolean input, List<List<T>> lists) {
            int i = 0;
            // Pairs the n-th list with the n-th slot of the same direction, in ascending index
            // order. For example, with input slots 0 and 2 and three input lists, slot 0 gets list
            // 0, slot 2 gets list 1, and list 2 is dropped.
            for (Slot<T> s : slots.values()) if (s.input == input && i < lists.size()) s.contents = new ArrayList<>(lists.get(i++));
        }
    }

    public static class ItemGroup extends Group<ItemStack> implements IGuiItemStackGroup {
        ItemGroup() { super(VanillaTypes.ITEM); }
        public void init(int index, boolean input, int x, int y) { slots.put(index, new Slot<>(index, input, x, y, 18, 18, 0, false, null)); }
    }

    public static class FluidGroup extends Group<FluidStack> implements IGuiFluidStackGroup {
        FluidGroup() { super(VanillaTypes.FLUID); }
        public void init(int index, boolean input, int x, int y, int w, int h, int capacityMb, boolean showCapacity, IDrawable overlay) {
            slots.put(index, new Slot<>(index, input, x, y, w, h, capacityMb, showCapacity, overlay));
        }
    }

    // ---- drawables ----

    public static class GuiHelper implements IGuiHelper {
        public IDrawable createDrawable(ResourceLocation tex, int u, int v, int w, int h) { return new Drawable("texture", tex, u, v, w, h, null); }
        public IDrawable createBlankDrawable(int w, int h) { return new Drawable("blank", null, 0, 0, w, h, null); }
        public IDrawableBuilder drawableBuilder(ResourceLocation tex, int u, int v, int w, int h) { return new Drawable("texture", tex, u, v, w, h, null); }
        public <V> IDrawable createDrawableIngredient(V ingredient) { return new Drawable("ingredient", null, 0, 0, 16, 16, ingredient); }
    }

    /** A drawable that records what it is (kind "texture", "blank" or "ingredient") and where it was drawn. */
    public static class Drawable implements IDrawable, IDrawableBuilder {
        public final String kind;
        public final ResourceLocation texture;
        public final int u, v;
        public int width, height, textureWidth = 256, textureHeight = 256, padTop, padBottom, padLeft, padRight;
        public final Object ingredient;
        /** {x, y} of each draw call. */
        public final List<int[]> draws = new ArrayList<>();
        Drawable(String kind, ResourceLocation texture, int u, int v, int width, int height, Object ingredient) {
            this.kind = kind; this.texture = texture; this.u = u; this.v = v; this.width = width; this.height = height; this.ingredient = ingredient;
        }
        public int getWidth() { return width + padLeft + padRight; }
        public int getHeight() { return height + padTop + padBottom; }
        /**
         * Only records the position; unlike JEI's drawables, no texture is drawn.
         */
        public void draw(MatrixStack ms, int x, int y) { draws.add(new int[]{x, y}); }
        public IDrawableBuilder setTextureSize(int w, int h) { textureWidth = w; textureHeight = h; return this; }
        public IDrawableBuilder addPadding(int top, int bottom, int left, int right) { padTop = top; padBottom = bottom; padLeft = left; padRight = right; return this; }
        public IDrawable build() { return this; }
    }

    // ---- registrations ----

    public static class Subtypes implements ISubtypeRegistration {
        public final Set<Item> nbtItems = new LinkedHashSet<>();
        public final Map<Item, ISubtypeInterpreter> interpreters = new LinkedHashMap<>();
        public void registerSubtypeInterpreter(Item item, ISubtypeInterpreter interpreter) { interpreters.put(item, interpreter); }
        public void useNbtForSubtypes(Item... items) { nbtItems.addAll(Arrays.asList(items)); }
    }

    public static class Categories implements IRecipeCategoryRegistration {
        public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
        public void addRecipeCategories(IRecipeCategory<?>... cats) {
            for (IRecipeCategory<?> c : cats) {
                if (categories.containsKey(c.getUid())) throw new IllegalArgumentException("recipe category already registered: " + c.getUid());
                categories.put(c.getUid(), c);
            }
        }
        public IJeiHelpers getJeiHelpers() { return helpers; }
    }

    public static class Recipes implements IRecipeRegistration {
        /** Recipes as given, by category uid. */
        public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
        public void addRecipes(Collection<?> rs, ResourceLocation uid) { recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(rs); }
        public IJeiHelpers getJeiHelpers() { return helpers; }
    }

    public static class Transfer {
        public final Class<?> containerClass;
        public final ResourceLocation uid;
        public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;
        Transfer(Class<?> c, ResourceLocation uid, int rs, int rc, int is, int ic) {
            containerClass = c; this.uid = uid; recipeSlotStart = rs; recipeSlotCount = rc; inventorySlotStart = is; inventorySlotCount = ic;
        }
    }

    public static class Transfers implements IRecipeTransferRegistration {
        public final List<Transfer> handlers = new ArrayList<>();
        public <C extends net.minecraft.inventory.container.Container> void addRecipeTransferHandler(Class<C> c, ResourceLocation uid, int rs, int rc, int is, int ic) {
            // Only records the arguments; no transfer handler is built, so nothing moves items.
            handlers.add(new Transfer(c, uid, rs, rc, is, ic));
        }
    }

    public static class Catalysts implements IRecipeCatalystRegistration {
        /** Catalyst ingredients by category uid. */
        public final Map<ResourceLocation, List<Object>> catalysts = new LinkedHashMap<>();
        public void addRecipeCatalyst(Object ingredient, ResourceLocation... uids) {
            for (ResourceLocation uid : uids) catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(ingredient);
        }
    }

    public static class ClickArea {
        public final Class<?> screenClass;
        public final int x, y, width, height;
        public final List<ResourceLocation> uids;
        ClickArea(Class<?> c, int x, int y, int w, int h, ResourceLocation[] uids) {
            screenClass = c; this.x = x; this.y = y; width = w; height = h; this.uids = Arrays.asList(uids);
        }
        /** Whether a click at (mouseX, mouseY), relative to the screen's GUI origin, hits the area. */
        public boolean contains(double mouseX, double mouseY) { return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height; }
    }

    public static class GuiHandlers implements IGuiHandlerRegistration {
        public final List<ClickArea> clickAreas = new ArrayList<>();
        public <T extends net.minecraft.client.gui.screen.inventory.ContainerScreen<?>> void addRecipeClickArea(Class<? extends T> c, int x, int y, int w, int h, ResourceLocation... uids) {
            clickAreas.add(new ClickArea(c, x, y, w, h, uids));
        }
    }

    // ---- runtime ----

    public static class Runtime implements IJeiRuntime {
        /**
         * Offers only the ingredient manager, while JEI's runtime also offers other views, such as
         * the recipe manager.
         */
        public final IngredientManager ingredientManager;
        Runtime(IngredientManager m) { ingredientManager = m; }
        public IIngredientManager getIngredientManager() { return ingredientManager; }
    }

    public static class IngredientManager implements IIngredientManager {
        /** Ingredient lists by type; items start as every registered item's default stack. */
        public final Map<IIngredientType<?>, List<Object>> ingredients = new LinkedHashMap<>();
        /** What plugins asked to remove, by type. */
        public final Map<IIngredientType<?>, List<Object>> removed = new LinkedHashMap<>();
        IngredientManager() {
            List<Object> items = new ArrayList<>();
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                ItemStack s = new ItemStack(item);
                if (!s.func_190926_b()) items.add(s);
            }
            ingredients.put(VanillaTypes.ITEM, items);
        }
        @SuppressWarnings("unchecked")
        public <V> Collection<V> getAllIngredients(IIngredientType<V> type) {
            return (Collection<V>) Collections.unmodifiableList(ingredients.getOrDefault(type, Collections.emptyList()));
        }
        public <V> void removeIngredientsAtRuntime(IIngredientType<V> type, Collection<V> remove) {
            List<Object> all = ingredients.computeIfAbsent(type, k -> new ArrayList<>());
            for (V v : remove) {
                removed.computeIfAbsent(type, k -> new ArrayList<>()).add(v);
                // Each requested value is logged under removed even when nothing matched. removeIf
                // uses sameIngredient, so removing one stack drops every listed stack of that item
                // unless NBT or an interpreter sets them apart.
                all.removeIf(o -> sameIngredient(o, v));
            }
        }
        /** Whether an ingredient is still listed. */
        public boolean contains(Object ingredient) {
            for (List<Object> l : ingredients.values()) for (Object o : l) if (sameIngredient(o, ingredient)) return true;
            return false;
        }
    }
}
