/*
 * Keeps stack size, durability, container item and group from Properties and gives the default
 * hooks items override.
 */
package net.minecraft.item;

import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/** Stand-in for the host's net.minecraft.item.Item (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements IItemProvider {
    protected static final Random field_77697_d = new Random();
    @Nullable protected final ItemGroup field_77701_a;
    private final int maxStackSize, maxDamage;
    @Nullable private final Item containerItem;
    boolean air; // set by Items for minecraft:air, whose stacks are empty
    @Nullable private String translationKey;

    public Item(Properties p) {
        field_77701_a = p.group;
        maxStackSize = p.maxStackSize;
        maxDamage = p.maxDamage;
        containerItem = p.containerItem;
    }

    @Override public Item func_199767_j() { return this; }

    public Item getItem() { return this; } // The item itself (Forge's IForgeItem helper).
    @Nullable public final ItemGroup func_77640_w() { return field_77701_a; } // getGroup
    /**
     * Only the item's own group matches here; Minecraft's isInGroup also accepts the search tab.
     */
    protected boolean func_194125_a(ItemGroup group) { return group != null && group == field_77701_a; } // isInGroup

    /** fillItemGroup: one stack when the group is this item's group */
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group)) items.add(new ItemStack(this));
    }

    // Hooks the host calls, with their defaults.
    /** onItemRightClick: passes with the held stack */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // Always passes in this stub; Minecraft's item starts eating when it is food.
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {} // inventoryTick
    public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {} // onCreated

    /** addInformation (tooltip lines) */
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}

    public boolean func_77636_d(ItemStack stack) { return stack.func_77978_p() != null && !stack.func_77978_p().func_150295_c("Enchantments", 10).isEmpty(); } // hasEffect (glint)
    /**
     * Always false here, unlike Minecraft, where Properties can make an item fire-immune.
     */
    public boolean func_234687_u_() { return false; } // isImmuneToFire

    @Nullable public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) { return null; }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || !ItemStack.func_77989_b(oldStack, newStack);
    }

    public boolean hasCustomEntity(ItemStack stack) { return false; }

    @Nullable public Entity createEntity(World world, Entity location, ItemStack stack) { return null; }

    /**
     * Always false in this stub; Forge's default asks the enchantment's type whether it fits the
     * item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return false; }

    public int getItemStackLimit(ItemStack stack) { return maxStackSize; }

    public int getMaxDamage(ItemStack stack) { return maxDamage; }

    public int getDamage(ItemStack stack) { return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("Damage"); }

    public void setDamage(ItemStack stack, int damage) { stack.func_196082_o().func_74768_a("Damage", Math.max(0, damage)); }

    public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }

    public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a; }

    /** getDefaultTranslationKey: item.<ns>.<path> */
    protected String func_195935_o() {
        ResourceLocation id = getRegistryName();
        if (id == null) return "item.unregistered";
        if (translationKey == null) translationKey = "item." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
        return translationKey;
    }

    public String func_77667_c(ItemStack stack) { return func_195935_o(); } // getTranslationKey(stack)
    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77667_c(stack)); } // getDisplayName(stack)

    /**
     * Gives the full registry name, or "null" when unregistered, where Minecraft gives only the
     * path.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        private int maxStackSize = 64, maxDamage;
        @Nullable private Item containerItem;
        @Nullable private ItemGroup group;

        /** maxStackSize */
        public Properties func_200917_a(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        /** maxDamage (unstackable) */
        public Properties func_200918_c(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }

        /** containerItem */
        public Properties func_200919_a(Item item) {
            containerItem = item;
            return this;
        }

        /** group */
        public Properties func_200916_a(ItemGroup g) {
            group = g;
            return this;
        }
    }
}
