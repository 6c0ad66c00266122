package net.minecraftforge.event.village;

import java.util.*;
import net.minecraft.entity.merchant.villager.VillagerTrades.ITrade;

/** Stand-in for Forge's WandererTradesEvent */
public class WandererTradesEvent extends net.minecraftforge.eventbus.api.Event {
    protected final List<ITrade> generic, rare;
    public WandererTradesEvent(List<ITrade> generic, List<ITrade> rare) { this.generic = generic; this.rare = rare; }
    public WandererTradesEvent() { this(new ArrayList<ITrade>(), new ArrayList<ITrade>()); }
    public List<ITrade> getGenericTrades() { return generic; }
    public List<ITrade> getRareTrades() { return rare; }
}
