package net.minecraftforge.event.village;

import java.util.*;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades.ITrade;

/** Stand-in for Forge's VillagerTradesEvent: trades by level 1-5. */
public class VillagerTradesEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Forge keeps trades in an Int2ObjectMap; this stub uses a plain Map with boxed keys.
     */
    protected final Map<Integer, List<ITrade>> trades;
    protected final VillagerProfession type;
    public VillagerTradesEvent(Map<Integer, List<ITrade>> trades, VillagerProfession type) { this.trades = trades; this.type = type; }
    /** Empty lists for levels 1 to 5. */
    public VillagerTradesEvent(VillagerProfession type) {
        this(new HashMap<Integer, List<ITrade>>(), type);
        for (int i = 1; i <= 5; i++) trades.put(i, new ArrayList<ITrade>());
    }
    public Map<Integer, List<ITrade>> getTrades() { return trades; }
    public VillagerProfession getType() { return type; }
}
