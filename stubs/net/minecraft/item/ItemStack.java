package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Stand-in for the host's net.minecraft.item.ItemStack (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundNBT tag;
    /** The item's own provider first, then those attached by AttachCapabilitiesEvent, in order. */
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();
    /** Attached providers that save their state (INBTSerializable), by key: written as "ForgeCaps", carried by copies. */
    private final java.util.Map<String, net.minecraftforge.common.util.INBTSerializable<net.minecraft.nbt.INBT>> savedCaps = new java.util.LinkedHashMap<>();

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) { this(item, count, null); }

    public ItemStack(IItemProvider item, int count, @Nullable CompoundNBT capNBT) {
        this(item == null ? null : item.func_199767_j(), count, null, capNBT);
    }

    /** The tag is in place before the capabilities are gathered, so providers see it. */
    private ItemStack(@Nullable Item item, int count, @Nullable CompoundNBT tag, @Nullable CompoundNBT capNBT) {
        this.item = item;
        this.count = count;
        this.tag = tag;
        if (item != null && !item.air) {
            ICapabilityProvider own = item.initCapabilities(this, capNBT);
            if (own != null) capabilities.add(own);
            AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(ItemStack.class, this);
            MinecraftForge.EVENT_BUS.post(event);
            capabilities.addAll(event.getCapabilities().values());
            event.getCapabilities().forEach((key, p) -> {
                if (!(p instanceof net.minecraftforge.common.util.INBTSerializable)) return;
                @SuppressWarnings("unchecked") net.minecraftforge.common.util.INBTSerializable<net.minecraft.nbt.INBT> c = (net.minecraftforge.common.util.INBTSerializable<net.minecraft.nbt.INBT>) p;
                savedCaps.put(key.toString(), c);
                if (capNBT != null && capNBT.func_74764_b(key.toString())) c.deserializeNBT(capNBT.func_74781_a(key.toString()));
            });
        }
    }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        if (!func_190926_b()) for (ICapabilityProvider p : capabilities) {
            LazyOptional<T> o = p.getCapability(cap, side);
            if (o != null && o.isPresent()) return o;
        }
        return LazyOptional.empty();
    }

    // ---- item and count
    public boolean func_190926_b() { return item == null || item.air || count <= 0; } // isEmpty
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; } // getItem: air when empty
    public int func_190916_E() { return func_190926_b() ? 0 : count; } // getCount
    public void func_190920_e(int c) { if (this != field_190927_a) count = c; } // setCount
    public void func_190917_f(int n) { func_190920_e(count + n); } // grow
    public void func_190918_g(int n) { func_190917_f(-n); } // shrink
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); } // getMaxStackSize

    // ---- tag
    @Nullable public CompoundNBT func_77978_p() { return tag; } // getTag

    /** getOrCreateTag (the shared empty stack never keeps one) */
    public CompoundNBT func_196082_o() {
        if (tag == null) {
            if (this == field_190927_a) return new CompoundNBT();
            tag = new CompoundNBT();
        }
        return tag;
    }

    // ---- copy and NBT
    /** copy: the copy gathers its own capabilities over the copied tag */
    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        return new ItemStack(item, count, tag == null ? null : tag.func_74737_b(), serializeCaps());
    }

    /** the saved state of the attached serializable providers (null when there are none) */
    @Nullable private CompoundNBT serializeCaps() {
        if (savedCaps.isEmpty()) return null;
        CompoundNBT caps = new CompoundNBT();
        savedCaps.forEach((key, c) -> caps.func_218657_a(key, c.serializeNBT()));
        return caps;
    }

    /** write */
    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation id = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
        nbt.func_74774_a("Count", (byte) func_190916_E());
        if (tag != null && !func_190926_b()) nbt.func_218657_a("tag", tag.func_74737_b());
        CompoundNBT caps = func_190926_b() ? null : serializeCaps();
        if (caps != null) nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    public CompoundNBT serializeNBT() { return func_77955_b(new CompoundNBT()); }

    /** read: the empty stack when the item is unknown or air */
    public static ItemStack func_199557_a(CompoundNBT nbt) {
        ResourceLocation id = ResourceLocation.func_208304_a(nbt.func_74779_i("id"));
        CompoundNBT tag = nbt.func_150297_b("tag", 10) ? nbt.func_74775_l("tag").func_74737_b() : null;
        CompoundNBT caps = nbt.func_150297_b("ForgeCaps", 10) ? nbt.func_74775_l("ForgeCaps") : null;
        return of(id, nbt.func_74771_c("Count"), tag, caps);
    }

    /** Builds a stack from a registry name, count and tag (used by readers such as PacketBuffer). */
    public static ItemStack of(@Nullable ResourceLocation id, int count, @Nullable CompoundNBT tag, @Nullable CompoundNBT capNBT) {
        Item air = Items.field_190931_a; // vanilla items registered before the lookup
        Item it = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        if (it == null || it == air || count <= 0) return field_190927_a;
        return new ItemStack(it, count, tag, capNBT);
    }

    // ---- damage
    /** isDamageable */
    public boolean func_77984_f() {
        return !func_190926_b() && item.getMaxDamage(this) > 0 && (tag == null || !tag.func_74767_n("Unbreakable"));
    }

    public int func_77952_i() { return func_77973_b().getDamage(this); } // getDamage
    public void func_196085_b(int damage) { func_77973_b().setDamage(this, damage); } // setDamage
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); } // getMaxDamage

    /** attemptDamageItem: adds the damage; true when the item is used up. */
    public boolean func_96631_a(int amount, Random rand, @Nullable ServerPlayerEntity player) {
        if (!func_77984_f()) return false;
        int d = func_77952_i() + amount;
        func_196085_b(d);
        return d >= func_77958_k();
    }

    public void func_77980_a(World world, PlayerEntity player, int amount) { func_77973_b().func_77622_d(this, world, player); } // onCrafting

    // ---- enchantments
    /** addEnchantment: appends {id, lvl} to the Enchantments list */
    public void func_77966_a(Enchantment ench, int level) {
        CompoundNBT t = func_196082_o();
        if (!t.func_150297_b("Enchantments", 9)) t.func_218657_a("Enchantments", new ListNBT());
        CompoundNBT e = new CompoundNBT();
        e.func_74778_a("id", String.valueOf(ench.getRegistryName()));
        e.func_74777_a("lvl", (short) level);
        t.func_150295_c("Enchantments", 10).add(e);
    }

    // ---- names
    public ITextComponent func_200301_q() { return func_77973_b().func_200295_i(this); } // getDisplayName

    // ---- comparisons (an absent tag equals an empty one)
    private static boolean tagsEqual(@Nullable CompoundNBT a, @Nullable CompoundNBT b) {
        boolean ae = a == null || a.isEmpty(), be = b == null || b.isEmpty();
        return ae || be ? ae == be : a.equals(b);
    }

    /** areItemStacksEqual: item, count and tag */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.item == b.item && a.count == b.count && tagsEqual(a.tag, b.tag);
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return tagsEqual(a.tag, b.tag);
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) { return a == b || !a.func_190926_b() && a.func_77969_a(b); } // areItemsEqual
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && func_77973_b() == other.func_77973_b(); } // isItemEqual

    /** Forge: count, item and tag equal (both empty counts as equal). */
    public boolean equals(ItemStack other, boolean limitTags) { return func_77989_b(this, other); }

    @Override public String toString() { return func_190916_E() + " " + func_77973_b() + (tag == null || tag.isEmpty() ? "" : " " + tag); }
}
