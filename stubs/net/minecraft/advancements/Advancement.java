// Stand-in for Minecraft's net.minecraft.advancements.Advancement: its Builder writes the advancement JSON.
package net.minecraft.advancements;

import com.google.gson.*;
import java.util.*;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    public static class Builder {
        private ResourceLocation parent;
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
        private IRequirementsStrategy strategy = IRequirementsStrategy.field_223214_a_;

        public static Builder func_200278_a() { return new Builder(); }

        /** parent id */
        public Builder func_200272_a(ResourceLocation parentId) { parent = parentId; return this; }

        /** adds a criterion; names are unique */
        public Builder func_200275_a(String name, ICriterionInstance criterion) {
            if (criteria.put(name, criterion) != null) throw new IllegalArgumentException("Criterion '" + name + "' added twice");
            return this;
        }

        public Builder func_200271_a(AdvancementRewards.Builder rewardsBuilder) { rewards = rewardsBuilder.build(); return this; }

        public Builder func_200270_a(IRequirementsStrategy s) { strategy = s; return this; }

        public Map<String, ICriterionInstance> getCriteria() { return criteria; }

        /** {"parent", "rewards", "criteria": {name: {"trigger", "conditions"}}, "requirements": [[...]]} */
        public JsonObject func_200273_b() {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement has no criteria");
            // Writes no "display" object, because this builder cannot hold one, unlike the game's
            // builder; its JSON carries only parent, rewards, criteria and requirements.
            JsonObject o = new JsonObject(), crit = new JsonObject();
            if (parent != null) o.addProperty("parent", parent.toString());
            if (!rewards.getRecipes().isEmpty()) o.add("rewards", rewards.serialize());
            for (Map.Entry<String, ICriterionInstance> e : criteria.entrySet()) {
                JsonObject c = new JsonObject(), cond = e.getValue().serializeConditions();
                c.addProperty("trigger", e.getValue().getTriggerId().toString());
                if (cond.size() > 0) c.add("conditions", cond);
                crit.add(e.getKey(), c);
            }
            o.add("criteria", crit);
            JsonArray req = new JsonArray();
            for (String[] group : strategy.createRequirements(criteria.keySet())) {
                JsonArray g = new JsonArray();
                for (String s : group) g.add(s);
                req.add(g);
            }
            o.add("requirements", req);
            return o;
        }
    }
}
