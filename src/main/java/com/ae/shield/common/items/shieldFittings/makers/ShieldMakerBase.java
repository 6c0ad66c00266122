/*
 * Implements a layered, energy-recharged damage shield item whose live state (current intensity,
 * layer count, cooldown) and effective stats are all kept in the item stack's NBT. Base stats come
 * from a ShieldProperty builder copied into final fields. reloadProperty writes per-stack copies
 * computed by SuffixFactory, and every final* getter reads that copy with the base field as its
 * default. onEntityHurt scales a hit by a per-category rate, checks it against floor and upper
 * limits, drains intensity through consumeShield and turns any uncovered drain back into damage
 * that gets through. rebuildShield spends stored energy to refill through recoverShield, and the
 * hooks called by onEntityHurt and the tooltip can be overridden by a subclass.
 */
package com.ae.shield.common.items.shieldFittings.makers;

import com.ae.shield.AEShieldMod;
import com.ae.shield.api.IShield;
import com.ae.shield.common.enchantment.shieldSuffix.SuffixFactory;
import com.ae.shield.common.items.util.DamageSorter;
import com.ae.shield.common.items.util.ItemNBTHelper;
import com.ae.shield.common.items.util.KeyHelper;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Every field is final and all per-stack state goes through NBT, so one instance of this item
 * serves every stack of it.
 */
public class ShieldMakerBase extends Item implements IShield {
    public ShieldMakerBase(Properties properties) {
        // Uses the ShieldProperty defaults: 10 intensity, one layer, upper limit 20, floor 0,
        // recovery 1 per charge costing 1 energy, and all four rates at 1.0.
        this(properties, new ShieldMakerBase.ShieldProperty());
    }

    public ShieldMakerBase(Properties properties, ShieldProperty shieldPropertyIn) {
        // The properties get AEShieldMod.AE_SHIELD and 1 before super sees them; the builder's
        // primitive values are then copied once, so later changes to that builder do not reach
        // this item.
        super(properties.func_200916_a(AEShieldMod.AE_SHIELD).func_200917_a(1));
        maxIntensity = shieldPropertyIn.maxIntensity;
        upperLimit = shieldPropertyIn.upperLimit;
        floorLimit = shieldPropertyIn.floorLimit;
        recovery = shieldPropertyIn.recovery;
        close = shieldPropertyIn.close;
        remote = shieldPropertyIn.remote;
        magic = shieldPropertyIn.magic;
        other = shieldPropertyIn.other;
        penalty = shieldPropertyIn.penalty;
        cd = shieldPropertyIn.cd;
        maxPiles = shieldPropertyIn.maxPiles;
        cost=shieldPropertyIn.cost;
    }
    //属性写入
    protected final float maxIntensity;
    /**
     * These base values are only defaults: each final* getter reads the stack's NBT copy first,
     * with the matching field passed as the fallback.
     */
    protected final float upperLimit;
    protected final float floorLimit;
    protected final float recovery;
    protected final float close;
    protected final float remote;
    protected final float magic;
    protected final float other;
    protected final float penalty;
    protected final float cd;
    protected final int maxPiles;
    protected final int cost;

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return false;
    }

    public boolean func_77636_d(@Nonnull ItemStack itemStack) {
        return false;
    }

    /**
     * Starts the stack as an empty shield with no intensity, no layers and no cooldown, then
     * stamps the suffix-derived stats; reloadProperty runs last, and its clamps find nothing to
     * lower because the state was just zeroed.
     */
    public void func_77622_d(@Nonnull ItemStack stack, @Nonnull World worldIn, @Nonnull PlayerEntity playerIn) {
        setIntensity(stack, 0);
        setPlies(stack, 0);
        setCD(stack, 0);
        reloadProperty(stack);
    }

    /**
     * Builds the tooltip in three parts: stat lines only while key 340 is held (otherwise a SHIFT
     * prompt), the addCtrlInformation hook only while key 341 is held (otherwise a CTRL prompt),
     * and always the current state against its maximum. Numbers use the pattern #0.00, so 3.14159
     * shows as 3.14 and 0.5 as 0.50.
     */
    public void func_77624_a(@Nonnull ItemStack stackIn, @Nullable World worldIn, @Nonnull List<ITextComponent> components, @Nonnull ITooltipFlag flagIn) {
        if (KeyHelper.isKeyPressed(340)) {
            ITextComponent textComponent = new StringTextComponent(" " + new DecimalFormat("#0.00").format(finalUpperLimit(stackIn))).func_240699_a_(TextFormatting.BLUE);
            components.add(new TranslationTextComponent("tooltip.ae.shield.upper_limit", textComponent).func_240699_a_(TextFormatting.GRAY));

            textComponent = new StringTextComponent(" " + new DecimalFormat("#0.00").format(finalFloorLimit(stackIn))).func_240699_a_(TextFormatting.BLUE);
            components.add(new TranslationTextComponent("tooltip.ae.shield.floor_limit", textComponent).func_240699_a_(TextFormatting.GRAY));

            ITextComponent textComponent1 = new StringTextComponent(" " + new DecimalFormat("#0.00").format(finalRecovery(stackIn))).func_240699_a_(TextFormatting.BLUE);
            ITextComponent textComponent2 = new StringTextComponent(Integer.toString(finalCost(stackIn))).func_240699_a_(TextFormatting.BLUE);
            // The recovery line pairs the intensity restored per charge with the energy that
            // charge costs, both read from the stack.
            components.add(new TranslationTextComponent("tooltip.ae.shield.recovery_rate", textComponent1, textComponent2).func_240699_a_(TextFormatting.GRAY));

            components.add(new TranslationTextComponent("tooltip.ae.shield.rate").func_240699_a_(TextFormatting.GRAY));

            textComponent1 = new StringTextComponent(new DecimalFormat("#0.00").format(finalClose(stackIn))).func_240699_a_(TextFormatting.RED);
            textComponent2 = new StringTextComponent(new DecimalFormat("#0.00").format(finalRemote(stackIn))).func_240699_a_(TextFormatting.GREEN);
            components.add(new TranslationTextComponent("tooltip.ae.shield.rate_1", textComponent1, textComponent2).func_240699_a_(TextFormatting.WHITE));

            textComponent1 = new StringTextComponent(new DecimalFormat("#0.00").format(finalMagic(stackIn))).func_240699_a_(TextFormatting.DARK_PURPLE);
            textComponent2 = new StringTextComponent(new DecimalFormat("#0.00").format(finalOther(stackIn))).func_240699_a_(TextFormatting.DARK_AQUA);
            components.add(new TranslationTextComponent("tooltip.ae.shield.rate_2", textComponent1, textComponent2).func_240699_a_(TextFormatting.WHITE));

            // The empty component is a spacer line before whatever the subclass hook adds.
            components.add(new StringTextComponent(""));
            addShiftInformation(components, stackIn);
        } else {
            ITextComponent textComponent = new StringTextComponent("SHIFT").func_240699_a_(TextFormatting.BLUE);
            components.add(new TranslationTextComponent("tooltip.ae.shield.press", textComponent).func_240699_a_(TextFormatting.GRAY));
        }

        if (KeyHelper.isKeyPressed(341)) {
            addCtrlInformation(components, stackIn);
        } else {
            ITextComponent textComponent = new StringTextComponent("CTRL").func_240699_a_(TextFormatting.BLUE);
            components.add(new TranslationTextComponent("tooltip.ae.shield.press", textComponent).func_240699_a_(TextFormatting.GRAY));
        }

        ITextComponent textComponent1;
        ITextComponent textComponent2;
        components.add(new StringTextComponent(""));
        // Current values come from the live state tags, while the maxima use the final* values so
        // suffix changes show up.
        textComponent1 = new StringTextComponent(new DecimalFormat("#0.00").format(getIntensity(stackIn))).func_240699_a_(TextFormatting.BLUE);
        textComponent2 = new StringTextComponent(new DecimalFormat("#0.00").format(finalMaxIntensity(stackIn))).func_240699_a_(TextFormatting.WHITE);
        components.add(new TranslationTextComponent("tooltip.ae.shield.intensity1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.intensity2", textComponent1, textComponent2).func_240699_a_(TextFormatting.GRAY));

        textComponent1 = new StringTextComponent(Integer.toString(getPlies(stackIn))).func_240699_a_(TextFormatting.BLUE);
        textComponent2 = new StringTextComponent(Integer.toString(finalMaxPiles(stackIn))).func_240699_a_(TextFormatting.WHITE);
        components.add(new TranslationTextComponent("tooltip.ae.shield.plies1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.plies2", textComponent1, textComponent2).func_240699_a_(TextFormatting.GRAY));

        // getCD reads the cd_count tag and finalMaxCD reads the cd tag; they are separate keys.
        textComponent1 = new StringTextComponent(new DecimalFormat("#0.00").format(getCD(stackIn))).func_240699_a_(TextFormatting.BLUE);
        textComponent2 = new StringTextComponent(new DecimalFormat("#0.00").format(finalMaxCD(stackIn))).func_240699_a_(TextFormatting.WHITE);
        components.add(new TranslationTextComponent("tooltip.ae.shield.cd1").func_240699_a_(TextFormatting.GRAY));
        components.add(new TranslationTextComponent("tooltip.ae.shield.cd2", textComponent1, textComponent2).func_240699_a_(TextFormatting.GRAY));
    }

    /**
     * Empty hook for extra lines; it is only reached while key 340 is held, after the shared stat
     * lines and spacer.
     */
    public void addShiftInformation(List<ITextComponent> components, ItemStack stack) {

    }

    public void addCtrlInformation(List<ITextComponent> components, ItemStack stack) {

    }

    /**
     * Returns the damage that gets through. Example with close rate 0.5, amount 8, one layer
     * holding 3, floor 0 and upper 20: the drain is 4, consumeShield covers 3 and returns 1, so 8
     * * 1 / 4 = 2 damage passes and the cooldown starts.
     */
    @Override
    public float onEntityHurt(LivingEntity livingEntity, ItemStack stack, float amount, DamageSource source, IEnergyStorage energyCap) {
        // With no layers there is no shield: the hit passes untouched and no cooldown starts.
        if (getPlies(stack) < 1) {
            return amount;
        }
        // A category rate of 0, or a non-positive amount, gives a zero drain, so the shield
        // ignores the hit entirely.
        if (consumeCalculator(stack, amount, source) == 0) {
            return amount;
        }
        // The start hook may change the amount; exactly 0 ends here as full absorption, skipping
        // both the cooldown and onShieldWorked.
        float residue = onShieldStartWork(livingEntity, stack, amount, source, energyCap);
        if (residue == 0) {
            return 0;
        }
        // Both limits are compared with the hook's result before the category rate is applied.
        if (residue < finalFloorLimit(stack)) {
            residue = onBelowLimit(stack, residue);
            // -1 is the onBelowLimit sentinel for letting the whole original hit through; any
            // other value replaces residue and processing continues.
            if (residue == -1) {
                return amount;
            }
        }
        // With the default onExceedLimit the residue becomes 0 here, so the hit counts as fully
        // blocked and the cooldown below still starts.
        if (residue > finalUpperLimit(stack)) {
            residue = onExceedLimit(stack, residue);
        }

        residue = consumeCalculator(stack, residue, source);
        // consumeShield returns the drain it could not cover, and dividing that by the drain turns
        // it into a share of the original amount: an uncovered drain gives back amount, a fully
        // covered one gives 0.
        residue = residue == 0 ? 0 : amount * consumeShield(stack, residue, 0) / residue;

        // Any reduction, even a partial one, restarts the cooldown at its maximum; the value
        // onShieldWorked returns is not used.
        if (residue < amount) {
            setCD(stack, finalMaxCD(stack));
            onShieldWorked(livingEntity, stack, amount, residue, source, energyCap);
        }
        return residue;
    }

    /**
     * Pass-through hook run before the limit checks; returning 0 tells onEntityHurt that the hit
     * is fully absorbed.
     */
    public float onShieldStartWork(LivingEntity livingEntity, ItemStack stack, float amount, DamageSource source, IEnergyStorage energyCap) {
        return amount;
    }

    /**
     * Hook run only after a hit was reduced, given both the original amount and what got through.
     */
    public float onShieldWorked(LivingEntity livingEntity, ItemStack stack, float amount, float residue, DamageSource source, IEnergyStorage energyCap) {
        return residue;
    }

    /**
     * Each call spends one charge of finalCost energy to add finalRecovery intensity; a shield at
     * both maximum layers and maximum intensity spends nothing.
     */
    public void rebuildShield(ItemStack stack, IEnergyStorage energyCap) {
        int cost = finalCost(stack);
        if (getPlies(stack) >= finalMaxPiles(stack) && getIntensity(stack) >= finalMaxIntensity(stack)) {
            return;
        }
        // The simulated extraction first checks that the whole cost is available, so a store
        // holding less than the cost gives no energy and no recovery.
        if (energyCap.extractEnergy(cost, true) != cost) {
            return;
        }
        energyCap.extractEnergy(cost, false);
        recoverShield(stack, finalRecovery(stack), 0);
    }

    /**
     * Drains intensity plus plies whole layers and returns the part the shield could not cover.
     * Example with max 10, 3 layers at 4 and a drain of 17: 13 remains with 2 layers at 10, then 3
     * remains with 1 layer at 10, ending at 1 layer holding 7 and returning 0.
     */
    public float consumeShield(ItemStack stack, float intensity, int plies) {
        float total = plies * finalMaxIntensity(stack) + intensity;
        // A drain exactly equal to the current intensity takes the else branch, keeping the layer
        // count with intensity 0.
        if (total > getIntensity(stack)) {
            if (getPlies(stack) > 1) {
                total = total - getIntensity(stack);
                setPlies(stack, getPlies(stack) - 1);
                setIntensity(stack, finalMaxIntensity(stack));
                return consumeShield(stack, total, 0);
            } else {
                // the overflow must be taken before the last layer is emptied
                float rest = total - getIntensity(stack);
                // On the last layer, e.g. intensity 4 and a drain of 6, 2 is returned and the
                // shield ends with no layers, which onEntityHurt treats as no shield.
                setIntensity(stack, 0);
                setPlies(stack, 0);
                return rest;
            }
        } else {
            setIntensity(stack, getIntensity(stack) - total);
            return 0;
        }
    }

    /**
     * Adds plies whole layers, then intensity, rolling any excess over finalMaxIntensity into a
     * fresh layer through recursion while the cap allows. Example with max 10 and cap 3: 1 layer
     * at 8 plus 5 gives 13, so layers become 2 and the remaining 3 is added.
     */
    public void recoverShield(ItemStack stack, float intensity, int plies) {
        // Asking for more layers than the cap allows fills the shield to the cap at full
        // intensity.
        if (plies + getPlies(stack) > finalMaxPiles(stack)) {
            setIntensity(stack, finalMaxIntensity(stack));
            setPlies(stack, finalMaxPiles(stack));
            return;
        }
        setPlies(stack, getPlies(stack) + plies);
        float newIntensity = getIntensity(stack) + intensity;
        if (newIntensity > finalMaxIntensity(stack)) {
            if (getPlies(stack) + 1 <= finalMaxPiles(stack)) {
                newIntensity = newIntensity - finalMaxIntensity(stack);
                // From no layers, overflow counts as one full layer plus the start of another, so
                // plies jumps to 2. With a cap of 1, recovering 13 from empty at max 10 sets 2,
                // and the recursive call's first check clamps it to 1 layer at 10.
                if (getPlies(stack) == 0) {
                    setPlies(stack, 2);
                    setIntensity(stack, 0);
                    recoverShield(stack, newIntensity, 0);
                } else {
                    setIntensity(stack, 0);
                    setPlies(stack, getPlies(stack) + 1);
                    recoverShield(stack, newIntensity, 0);
                }
            } else {
                // At the layer cap the excess is dropped and intensity sits at its maximum.
                setIntensity(stack, finalMaxIntensity(stack));
            }
        } else {
            setIntensity(stack, newIntensity);
            // Recovery onto an empty shield, even of 0 intensity, makes it one layer.
            if (getPlies(stack) == 0) {
                setPlies(stack, 1);
            }
        }
    }

    /**
     * Drains the hit plus finalPenalty, e.g. 25 with penalty 10 drains 35, unscaled by the
     * category rate; what consumeShield cannot cover is discarded and 0 is returned, so the hit is
     * reported as fully blocked.
     */
    public float onExceedLimit(ItemStack stack, float amount) {
        consumeShield(stack, finalPenalty(stack) + amount, 0);
        return 0;
    }

    /**
     * Returns the -1 sentinel, so by default hits under the floor pass through whole and drain
     * nothing.
     */
    public float onBelowLimit(ItemStack stack, float amount) {
        return -1;
    }

    /**
     * Scales the drain by the rate of the category DamageSorter gives; e.g. a close rate of 0.5
     * turns 8 damage into a drain of 4. A category no case matches leaves the drain equal to
     * amount.
     */
    public float consumeCalculator(ItemStack stack, float amount, DamageSource source) {
        // Zero or negative damage never drains, which onEntityHurt reads as a hit to ignore.
        if (amount <= 0) {
            return 0;
        }
        float consume = amount;
        switch (DamageSorter.sort(source)) {
            case CLOSE: {
                consume = finalClose(stack) * amount;
                break;
            }
            case REMOTE: {
                consume = finalRemote(stack) * amount;
                break;
            }
            case MAGIC: {
                consume = finalMagic(stack) * amount;
                break;
            }
            case OTHER: {
                consume = finalOther(stack) * amount;
                break;
            }
        }
        return consume;
    }

    @Override
    public boolean onEntityDeath(ItemStack stack, LivingEntity livingEntity, DamageSource source, IEnergyStorage energyStorage) {
        return false;
    }

    /**
     * Empty per-tick hook that receives the energy store; nothing in this class calls it.
     */
    public void shieldTick(@Nonnull ItemStack stack, @Nonnull World world, @Nonnull Entity entity, IEnergyStorage energyCap) {
    }

    /**
     * The two sound helpers differ only in their SoundEvents field; both pass a null first
     * argument, the PLAYERS category and the fixed values 5 and 0.5f, and neither is called in
     * this class.
     */
    public void playDefenseVoice(World world, LivingEntity entity) {
        world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_219603_Y, SoundCategory.PLAYERS, 5, 0.5f);
    }

    public void playBreakVoice(World world, LivingEntity entity) {
        world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), SoundEvents.field_232697_bz_, SoundCategory.PLAYERS, 5, 0.5f);
    }

    /**
     * Current intensity is read with a default of 0, so a stack without the tag is an empty
     * shield.
     */
    private final String TAG_INTENSITY = "intensity";

    public float getIntensity(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_INTENSITY, 0.0F);
    }

    public void setIntensity(ItemStack stack, float intensity) {
        ItemNBTHelper.setFloat(stack, TAG_INTENSITY, intensity);
    }

    private final String TAG_PLIES = "plies";

    /**
     * Layer count is read with a default of 0, which onEntityHurt treats as no shield.
     */
    public int getPlies(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_PLIES, 0);
    }

    public void setPlies(ItemStack stack, int plies) {
        ItemNBTHelper.setInt(stack, TAG_PLIES, plies);
    }

    /**
     * Running cooldown, set to finalMaxCD after a reduced hit and shown by the tooltip; nothing in
     * this class counts it down.
     */
    public float getCD(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_CD_COUNT, 0);
    }

    public void setCD(ItemStack stack, float cd) {
        ItemNBTHelper.setFloat(stack, TAG_CD_COUNT, cd);
    }

    /**
     * These plain getters return the item's base values and ignore suffix changes stored on a
     * stack; the final* methods give the effective values.
     */
    public float getMaxIntensity() {
        return this.maxIntensity;
    }

    public float getUpperLimit() {
        return this.upperLimit;
    }

    public float getFloorLimit() {
        return this.floorLimit;
    }

    public float getRecovery() {
        return this.recovery;
    }

    public float getClose() {
        return this.close;
    }

    public float getRemote() {
        return this.remote;
    }

    public float getMagic() {
        return this.magic;
    }

    public float getOther() {
        return this.other;
    }

    public float getPenalty() {
        return this.penalty;
    }

    public float getMaxCD() {
        return this.cd;
    }

    public int getMaxPiles() {
        return this.maxPiles;
    }

    public int getCost() {
        return this.cost;
    }

    /**
     * Keys for the per-stack stat copies written by reloadProperty; TAG_CD holds the cooldown
     * maximum and TAG_CD_COUNT the running value.
     */
    private final String TAG_MAX_INTENSITY = "max_intensity";
    private final String TAG_UPPER_LIMIT = "upper_limit";
    private final String TAG_FLOOR_LIMIT = "floor_limit";
    private final String TAG_RECOVERY = "recovery";
    private final String TAG_CLOSE = "close";
    private final String TAG_REMOTE = "remote";
    private final String TAG_MAGIC = "magic";
    private final String TAG_OTHER = "other";
    private final String TAG_PENALTY = "penalty";
    private final String TAG_MAX_PILES = "max_piles";
    private final String TAG_RECOVER_COST = "recover_cost";
    private final String TAG_CD = "cd";
    private final String TAG_CD_COUNT = "cd_count";

    /**
     * Recomputes each stat from SuffixFactory onto the stack, then clamps the live state to the
     * new maxima. E.g. if the layer cap drops from 3 to 2 while 3 layers are held, the shield
     * becomes 2 full layers.
     */
    public void reloadProperty(ItemStack stack) {
        ItemNBTHelper.setFloat(stack, TAG_MAX_INTENSITY, SuffixFactory.maxIntensity(stack));
        ItemNBTHelper.setFloat(stack, TAG_UPPER_LIMIT, SuffixFactory.upperLimit(stack));
        ItemNBTHelper.setFloat(stack, TAG_FLOOR_LIMIT, SuffixFactory.floorLimit(stack));
        ItemNBTHelper.setFloat(stack, TAG_RECOVERY, SuffixFactory.recovery(stack));
        ItemNBTHelper.setFloat(stack, TAG_CLOSE, SuffixFactory.close(stack));
        ItemNBTHelper.setFloat(stack, TAG_REMOTE, SuffixFactory.remote(stack));
        ItemNBTHelper.setFloat(stack, TAG_MAGIC, SuffixFactory.magic(stack));
        ItemNBTHelper.setFloat(stack, TAG_OTHER, SuffixFactory.other(stack));
        ItemNBTHelper.setFloat(stack, TAG_PENALTY, SuffixFactory.penalty(stack));
        ItemNBTHelper.setFloat(stack, TAG_CD, SuffixFactory.cd(stack));
        ItemNBTHelper.setInt(stack, TAG_MAX_PILES, SuffixFactory.maxPiles(stack));
        ItemNBTHelper.setInt(stack, TAG_RECOVER_COST, SuffixFactory.recoverCost(stack));
        // The layer clamp runs first and refills intensity; the following intensity check also
        // catches a lowered maximum when the layer count was within the cap.
        if (getPlies(stack)>finalMaxPiles(stack)){
            setPlies(stack,finalMaxPiles(stack));
            setIntensity(stack,finalMaxIntensity(stack));
        }
        if (getIntensity(stack)>finalMaxIntensity(stack)){
            setIntensity(stack,finalMaxIntensity(stack));
        }
    }

    public float finalMaxIntensity(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_MAX_INTENSITY, this.maxIntensity);
    }

    public float finalUpperLimit(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_UPPER_LIMIT, this.upperLimit);
    }

    public float finalFloorLimit(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_FLOOR_LIMIT, this.floorLimit);
    }

    public float finalRecovery(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_RECOVERY, this.recovery);
    }

    public float finalClose(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_CLOSE, this.close);
    }

    public float finalRemote(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_REMOTE, this.remote);
    }

    public float finalMagic(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_MAGIC, this.magic);
    }

    public float finalOther(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_OTHER, this.other);
    }

    public float finalPenalty(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_PENALTY, this.penalty);
    }

    public float finalMaxCD(ItemStack stack) {
        return ItemNBTHelper.getFloat(stack, TAG_CD, this.cd);
    }

    public int finalMaxPiles(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_MAX_PILES, this.maxPiles);
    }

    /**
     * Energy per charge, read by rebuildShield and shown in the recovery tooltip line.
     */
    public int finalCost(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, TAG_RECOVER_COST, this.cost);
    }

    /**
     * Builder of base stats; each setter returns this, so calls chain as in new
     * ShieldProperty().maxIntensity(20).maxPiles(3).
     */
    public static class ShieldProperty {
        /**
         * Rates of 1.0 make damage drain the shield one-for-one, and the penalty of 10 is added to
         * any hit over the upper limit of 20.
         */
        private float maxIntensity = 10;
        private float upperLimit = 20;
        private float floorLimit = 0;
        private float recovery = 1;
        private float close = 1.0f;
        private float remote = 1.0f;
        private float magic = 1.0f;
        private float other = 1.0f;
        private float penalty = 10;
        private float cd = 1;
        private int maxPiles = 1;
        private int cost = 1;

        /**
         * @param maxIntensity 此属性是最大能量值，不是当前能量值
         * @return 自身
         */
        public ShieldProperty maxIntensity(float maxIntensity) {
            this.maxIntensity = maxIntensity;
            return this;
        }

        /**
         * @param upperLimit 伤害大于此值时触发超限处理
         */
        public ShieldProperty upperLimit(float upperLimit) {
            this.upperLimit = upperLimit;
            return this;
        }

        /**
         * @param floorLimit 伤害小于此值（默认为不包含，默认大于等于才能免伤）则不能免伤
         */
        public ShieldProperty floorLimit(float floorLimit) {
            this.floorLimit = floorLimit;
            return this;
        }

        /**
         * @param recoveryRate 此属性为每次充能恢复的能量值
         */
        public ShieldProperty recovery(float recoveryRate) {
            this.recovery = recoveryRate;
            return this;
        }

        /**
         * @param closeRate 近战抗性，伤害能量乘以此抗性值再从护盾中扣除
         */
        public ShieldProperty close(float closeRate) {
            this.close = closeRate;
            return this;
        }

        /**
         * @param remoteRate 远程抗性，伤害能量乘以此抗性值再从护盾中扣除
         */
        public ShieldProperty remote(float remoteRate) {
            this.remote = remoteRate;
            return this;
        }

        /**
         * @param magicRate 魔法抗性，伤害能量乘以此抗性值再从护盾中扣除
         */
        public ShieldProperty magic(float magicRate) {
            this.magic = magicRate;
            return this;
        }

        /**
         * @param otherRate 其他抗性，伤害能量乘以此抗性值再从护盾中扣除
         */
        public ShieldProperty other(float otherRate) {
            this.other = otherRate;
            return this;
        }

        /**
         * @param penalty 当被大于上限的伤害击中时护盾额外消耗能量
         */
        public ShieldProperty penalty(float penalty) {
            this.penalty = penalty;
            return this;
        }

        /**
         * @param cd 护盾抵挡攻击后进入的冷却时间
         */
        public ShieldProperty cd(float cd) {
            this.cd = cd;
            return this;
        }

        /**
         * @param maxPiles 护盾最多拥有的层数
         */
        public ShieldProperty maxPiles(int maxPiles) {
            // A cap of 1 means recoverShield never keeps more than one layer.
            this.maxPiles = maxPiles;
            return this;
        }

        /**
         * @param recoverCost 修复花费的能量，若当前物品不具有能量则无法进行修复
         */
        public ShieldProperty cost(int recoverCost) {
            // Stored as an int and read back on each stack through finalCost.
            this.cost = recoverCost;
            return this;
        }
    }
}
