package net.minecraft.item;

/** Stand-in for the host's net.minecraft.item.Items (Minecraft 1.16 / Forge, SRG names): only what the mod calls. */
public class Items {
    /**
     * Air here is a plain Item marked by its air field, where the game uses its own air item class
     * bound to the air block.
     */
    public static final Item field_190931_a = air();
    /**
     * Bucket and totem keep the game's stack sizes, but they and the items below are plain Items
     * with no item group, unlike the game's bucket class and uncommon totem.
     */
    public static final Item field_151133_ar = reg("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_190929_cY = reg("totem_of_undying", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151166_bC = reg("emerald", plain());
    public static final Item field_151042_j = reg("iron_ingot", plain());
    public static final Item field_151043_k = reg("gold_ingot", plain());
    // Items the mod uses without saying what they are (recipe parts): neutral names.
    public static final Item field_151040_l = n("field_151040_l");
    public static final Item field_151045_i = n("field_151045_i");
    public static final Item field_151061_bv = n("field_151061_bv");
    public static final Item field_151064_bs = n("field_151064_bs");
    public static final Item field_151065_br = n("field_151065_br");
    public static final Item field_151069_bo = n("field_151069_bo");
    public static final Item field_151073_bk = n("field_151073_bk");
    public static final Item field_151099_bA = n("field_151099_ba");
    public static final Item field_151102_aT = n("field_151102_at");
    public static final Item field_151111_aL = n("field_151111_al");
    public static final Item field_151113_aN = n("field_151113_an");
    public static final Item field_151114_aO = n("field_151114_ao");
    public static final Item field_151119_aD = n("field_151119_ad");
    public static final Item field_151134_bR = n("field_151134_br");
    public static final Item field_151153_ao = n("field_151153_ao");
    public static final Item field_151158_bO = n("field_151158_bo");
    public static final Item field_151168_bH = n("field_151168_bh");
    public static final Item field_179560_bq = n("field_179560_bq");
    public static final Item field_179562_cC = n("field_179562_cc");
    public static final Item field_185157_bK = n("field_185157_bk");
    public static final Item field_185160_cR = n("field_185160_cr");
    public static final Item field_185162_cT = n("field_185162_ct");
    public static final Item field_190930_cZ = n("field_190930_cz");
    public static final Item field_196102_ba = n("field_196102_ba");
    public static final Item field_196183_dw = n("field_196183_dw");
    public static final Item field_205158_fa = n("field_205158_fa");
    public static final Item field_221698_bk = n("field_221698_bk");
    public static final Item field_221739_dF = n("field_221739_df");
    public static final Item field_221749_dK = n("field_221749_dk");
    public static final Item field_221788_dd = n("field_221788_dd");
    public static final Item field_221824_dv = n("field_221824_dv");
    public static final Item field_221858_em = n("field_221858_em");
    public static final Item field_221862_eo = n("field_221862_eo");
    public static final Item field_221876_ev = n("field_221876_ev");
    public static final Item field_221944_gd = n("field_221944_gd");
    public static final Item field_222027_iT = n("field_222027_it");
    public static final Item field_222047_ii = n("field_222047_ii");
    public static final Item field_222070_lD = n("field_222070_ld");
    public static final Item field_222115_pz = n("field_222115_pz");
    public static final Item field_234729_dO_ = n("field_234729_do_");
    public static final Item field_234737_dp_ = n("field_234737_dp_");
    public static final Item field_234760_kn_ = n("field_234760_kn_");
    public static final Item field_234789_rM_ = n("field_234789_rm_");
    public static final Item field_234790_rk_ = n("field_234790_rk_");

    private static Item n(String name) { return reg(name, plain()); }

    private static Item plain() { return new Item(new Item.Properties()); }

    private static Item air() {
        Item a = reg("air", plain());
        a.air = true;
        return a;
    }

    private static Item reg(String name, Item item) {
        item.setRegistryName(new net.minecraft.util.ResourceLocation("minecraft", name));
        net.minecraftforge.registries.ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
