/*
 * An item with no behavior beyond optional fixed tooltip lines and a fire-immunity flag. Its
 * varargs constructor chains to the default one (stack 64, not immune) and then stores its tips.
 */
package com.ae.shield.common.items;

import com.ae.shield.AEShieldMod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class NonFunctionItem extends Item {

    private final boolean immuneFire;
    private final ArrayList<ITextComponent> tips=new ArrayList<>();

    public NonFunctionItem() {
        this(64, false);
    }

    /**
     * Tips keep their argument order. A call with no arguments resolves to the no-argument
     * constructor instead of this one.
     */
    public NonFunctionItem(ITextComponent ... tip) {
        this();
        tips.addAll(Arrays.asList(tip));
    }

    public NonFunctionItem(int stackSize, boolean immuneFire) {
        super(new Properties().func_200916_a(AEShieldMod.AE_SHIELD).func_200917_a(stackSize));
        this.immuneFire = immuneFire;
    }

    @Override
    public boolean func_234687_u_() {
        return immuneFire;
    }

    @Override
    public void func_77624_a(@Nonnull ItemStack stack, @Nullable World worldIn, @Nonnull List<ITextComponent> tooltip, @Nonnull ITooltipFlag flagIn) {
        // Tips are appended after any lines already in the tooltip, and an empty tips list adds
        // nothing.
        if(!tips.isEmpty()){
            tooltip.addAll(tips);
        }
    }
}
