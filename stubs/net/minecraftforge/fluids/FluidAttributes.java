package net.minecraftforge.fluids;

import javax.annotation.Nullable;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** Stand-in for the host's net.minecraftforge.fluids.FluidAttributes (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class FluidAttributes {
    public static final int BUCKET_VOLUME = 1000;

    private final Fluid fluid;
    private final ResourceLocation stillTexture, flowingTexture, overlayTexture;
    /**
     * Forge's class exposes these through getLuminosity, getDensity, getTemperature, getViscosity
     * and isGaseous; this stub stores them with no getter, so nothing can read them.
     */
    private final int color, luminosity, density, temperature, viscosity;
    private final boolean gaseous;
    @Nullable private String translationKey;

    protected FluidAttributes(Builder b, Fluid fluid) {
        this.fluid = fluid;
        this.stillTexture = b.still;
        this.flowingTexture = b.flowing;
        this.overlayTexture = b.overlay;
        this.color = b.color;
        this.luminosity = b.luminosity;
        this.density = b.density;
        this.temperature = b.temperature;
        this.viscosity = b.viscosity;
        this.gaseous = b.gaseous;
        this.translationKey = b.translationKey;
    }

    public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) { return new Builder(stillTexture, flowingTexture); }

    public Fluid getFluid() { return fluid; }
    public ResourceLocation getStillTexture() { return stillTexture; }
    public ResourceLocation getStillTexture(FluidStack stack) { return stillTexture; }
    public ResourceLocation getFlowingTexture() { return flowingTexture; }
    public ResourceLocation getFlowingTexture(FluidStack stack) { return flowingTexture; }
    @Nullable public ResourceLocation getOverlayTexture() { return overlayTexture; }
    /** ARGB */
    public int getColor() { return color; }
    public int getColor(FluidStack stack) { return color; }

    /** the builder's key, else fluid.<namespace>.<path> */
    public String getTranslationKey() {
        if (translationKey == null) {
            ResourceLocation id = fluid.getRegistryName();
            // Forge fixes the key when the attributes are built and, through Minecraft's key
            // helper, names an unregistered fluid fluid.unregistered_sadface; this stub derives
            // the key on first call, returns fluid.unregistered, caches nothing in that case and
            // retries later.
            if (id == null) return "fluid.unregistered";
            translationKey = "fluid." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
        }
        return translationKey;
    }

    public String getTranslationKey(FluidStack stack) { return getTranslationKey(); }

    public ITextComponent getDisplayName(FluidStack stack) { return new TranslationTextComponent(getTranslationKey(stack)); }

    public static class Builder {
        private final ResourceLocation still, flowing;
        private ResourceLocation overlay;
        private int color = 0xFFFFFFFF, luminosity = 0, density = 1000, temperature = 300, viscosity = 1000;
        private boolean gaseous;
        private String translationKey;

        protected Builder(ResourceLocation still, ResourceLocation flowing) {
            this.still = still;
            this.flowing = flowing;
        }

        public final Builder overlay(ResourceLocation texture) { overlay = texture; return this; }
        public final Builder color(int color) { this.color = color; return this; }
        public final Builder luminosity(int luminosity) { this.luminosity = luminosity; return this; }
        public final Builder density(int density) { this.density = density; return this; }
        public final Builder temperature(int temperature) { this.temperature = temperature; return this; }
        public final Builder viscosity(int viscosity) { this.viscosity = viscosity; return this; }
        public final Builder gaseous() { gaseous = true; return this; }
        public final Builder translationKey(String key) { translationKey = key; return this; }

        public FluidAttributes build(Fluid fluid) { return new FluidAttributes(this, fluid); }
    }
}
