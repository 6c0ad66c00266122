package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.RenderLog;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/** Stand-in for the host's net.minecraft.client.renderer.ItemRenderer (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class ItemRenderer {
    /** the model picked for a stack: its item and the values of the item's model properties */
    public static class StackModel implements IBakedModel {
        public final ItemStack stack;
        public final Map<ResourceLocation, Float> properties;
        StackModel(ItemStack stack, Map<ResourceLocation, Float> properties) { this.stack = stack; this.properties = properties; }
        @Override public String toString() { return "model[" + stack.func_77973_b().getRegistryName() + " " + properties + "]"; }
    }

    private final ItemColors colors;

    public ItemRenderer(ItemColors colors) { this.colors = colors; }

    /** getItemModelWithOverrides: evaluates the item's registered properties for the stack */
    public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
        Map<ResourceLocation, Float> values = new LinkedHashMap<>();
        ClientWorld cw = world instanceof ClientWorld ? (ClientWorld) world : null;
        for (Map.Entry<ResourceLocation, IItemPropertyGetter> e : ItemModelsProperties.getProperties(stack.func_77973_b()).entrySet())
            values.put(e.getKey(), e.getValue().call(stack, cw, entity));
        return new StackModel(stack, values);
    }

    /** renderItem: recorded with the stack, transform, tint of layer 0, pose matrix, lights and model */
    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand, MatrixStack matrix,
                               IRenderTypeBuffer buffer, int light, int overlay, IBakedModel model) {
        if (stack.func_190926_b()) return;
        RenderLog.log("renderItem", stack, transform, colors.func_186728_a(stack, 0), matrix.func_227866_c_().pose.clone(), light, overlay, model);
    }

    /** renderItemAndEffectIntoGUI */
    public void func_180450_b(ItemStack stack, int x, int y) {
        if (stack.func_190926_b()) return;
        RenderLog.log("renderItemIntoGUI", stack, x, y, colors.func_186728_a(stack, 0));
    }
}
