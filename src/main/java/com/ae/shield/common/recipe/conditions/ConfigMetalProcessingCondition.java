/*
 * Gates recipes on the METAL_PROCESSING config setting. A single stateless instance reports its id
 * and tests the config value each time a recipe condition is evaluated, and its serializer maps
 * JSON to and from that instance.
 */
package com.ae.shield.common.recipe.conditions;

import com.ae.shield.common.config.Config;
import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class ConfigMetalProcessingCondition implements ICondition {
    public static final ConfigMetalProcessingCondition INSTANCE = new ConfigMetalProcessingCondition();
    private static final ResourceLocation NAME = new ResourceLocation("aeshield",
                                                                      "config_metal_processing");
    
    private ConfigMetalProcessingCondition() {
    }
    
    @Override
    public ResourceLocation getID() {
        return NAME;
    }
    
    @Override
    public boolean test() {
        // The value is read at test time and not stored, so the result follows the config's
        // current value.
        return Config.METAL_PROCESSING.get();
    }
    
    @Override
    public String toString() {
        return "config_metal_processing";
    }
    
    public static class Serializer implements IConditionSerializer<ConfigMetalProcessingCondition> {
        public static final ConfigMetalProcessingCondition.Serializer INSTANCE = new ConfigMetalProcessingCondition.Serializer();
        
        /**
         * Nothing is written because the condition carries no data, and read ignores the JSON and
         * returns the shared instance.
         */
        @Override
        public void write(JsonObject json,
                          ConfigMetalProcessingCondition value) {
        }
        
        @Override
        public ConfigMetalProcessingCondition read(JsonObject json) {
            return ConfigMetalProcessingCondition.INSTANCE;
        }
        
        @Override
        public ResourceLocation getID() {
            return ConfigMetalProcessingCondition.NAME;
        }
    }
}
