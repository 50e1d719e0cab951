package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one GrandFolkEntity type per Folk value. Every constant is built by a single folk call
 * while the class is first initialised, in textual order. All 116 types therefore exist as soon as
 * any member of this class is touched, and none is built later or twice.
 */
public class ModEntities {

    /**
     * The id string, the constant name and the Folk value agree by hand on every line. Nothing
     * here checks that they match, so a copied line with only one of the three changed compiles
     * quietly. The two floats fall into a few fixed pairs: 0.45/1.3, 0.5/1.6, 0.6/1.95, 0.7/2.2,
     * 0.85/2.9 and 1.6/5.0. The first is always the smaller.
     */
    public static final EntityType<GrandFolkEntity> EDWARD = folk("edward", GrandFolkEntity.Folk.EDWARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALPHONSE = folk("alphonse", GrandFolkEntity.Folk.ALPHONSE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> WINRY = folk("winry", GrandFolkEntity.Folk.WINRY, 0.6f, 1.95f);
    /**
     * This is the smallest pair, 0.45/1.3. PRIDE, BLACK_HAYATE, DEN, XIAO_MEI, DWARF_IN_THE_FLASK
     * and YACHIRU use it too.
     */
    public static final EntityType<GrandFolkEntity> PINAKO = folk("pinako", GrandFolkEntity.Folk.PINAKO, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> HOHENHEIM = folk("hohenheim", GrandFolkEntity.Folk.HOHENHEIM, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IZUMI = folk("izumi", GrandFolkEntity.Folk.IZUMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SIG_CURTIS = folk("sig_curtis", GrandFolkEntity.Folk.SIG_CURTIS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> TIM_MARCOH = folk("tim_marcoh", GrandFolkEntity.Folk.TIM_MARCOH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROSE_THOMAS = folk("rose_thomas", GrandFolkEntity.Folk.ROSE_THOMAS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PANINYA = folk("paninya", GrandFolkEntity.Folk.PANINYA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROY_MUSTANG = folk("roy_mustang", GrandFolkEntity.Folk.ROY_MUSTANG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIZA_HAWKEYE = folk("riza_hawkeye", GrandFolkEntity.Folk.RIZA_HAWKEYE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JEAN_HAVOC = folk("jean_havoc", GrandFolkEntity.Folk.JEAN_HAVOC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HEYMANS_BREDA = folk("heymans_breda", GrandFolkEntity.Folk.HEYMANS_BREDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> VATO_FALMAN = folk("vato_falman", GrandFolkEntity.Folk.VATO_FALMAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAIN_FUERY = folk("kain_fuery", GrandFolkEntity.Folk.KAIN_FUERY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAES_HUGHES = folk("maes_hughes", GrandFolkEntity.Folk.MAES_HUGHES, 0.6f, 1.95f);
    /**
     * Uses the 0.7/2.2 pair, while OLIVIER_ARMSTRONG on the next line uses 0.6/1.95. The shared
     * surname does not mean a shared size.
     */
    public static final EntityType<GrandFolkEntity> ALEX_ARMSTRONG = folk("alex_armstrong", GrandFolkEntity.Folk.ALEX_ARMSTRONG, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> OLIVIER_ARMSTRONG = folk("olivier_armstrong", GrandFolkEntity.Folk.OLIVIER_ARMSTRONG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MILES = folk("miles", GrandFolkEntity.Folk.MILES, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BUCCANEER_BRIGGS = folk("buccaneer_briggs", GrandFolkEntity.Folk.BUCCANEER_BRIGGS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MARIA_ROSS = folk("maria_ross", GrandFolkEntity.Folk.MARIA_ROSS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DENNY_BROSH = folk("denny_brosh", GrandFolkEntity.Folk.DENNY_BROSH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRUMMAN = folk("grumman", GrandFolkEntity.Folk.GRUMMAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AMESTRIAN_SOLDIER = folk("amestrian_soldier", GrandFolkEntity.Folk.AMESTRIAN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BRIGGS_SOLDIER = folk("briggs_soldier", GrandFolkEntity.Folk.BRIGGS_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BASQUE_GRAND = folk("basque_grand", GrandFolkEntity.Folk.BASQUE_GRAND, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> FATHER = folk("father", GrandFolkEntity.Folk.FATHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LUST = folk("lust", GrandFolkEntity.Folk.LUST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GLUTTONY = folk("gluttony", GrandFolkEntity.Folk.GLUTTONY, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ENVY = folk("envy", GrandFolkEntity.Folk.ENVY, 0.6f, 1.95f);
    /**
     * This is a separate type from ENVY with its own id and Folk value. Its pair of 1.6/5.0 is far
     * larger than ENVY's 0.6/1.95. Each type is fixed to the size given here, so the two forms
     * cannot share one type.
     */
    public static final EntityType<GrandFolkEntity> ENVY_TRUE = folk("envy_true", GrandFolkEntity.Folk.ENVY_TRUE, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> GREED = folk("greed", GrandFolkEntity.Folk.GREED, 0.6f, 1.95f);
    /**
     * This is a separate type from GREED, though both use 0.6/1.95. Only the Folk value and the id
     * tell them apart.
     */
    public static final EntityType<GrandFolkEntity> GREEDLING = folk("greedling", GrandFolkEntity.Folk.GREEDLING, 0.6f, 1.95f);
    /**
     * Shares the largest pair, 1.6/5.0, with ENVY_TRUE and JIDANBO.
     */
    public static final EntityType<GrandFolkEntity> SLOTH = folk("sloth", GrandFolkEntity.Folk.SLOTH, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> WRATH = folk("wrath", GrandFolkEntity.Folk.WRATH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PRIDE = folk("pride", GrandFolkEntity.Folk.PRIDE, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> KIMBLEE = folk("kimblee", GrandFolkEntity.Folk.KIMBLEE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MANNEQUIN_SOLDIER = folk("mannequin_soldier", GrandFolkEntity.Folk.MANNEQUIN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHIMERA = folk("chimera", GrandFolkEntity.Folk.CHIMERA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRUTH = folk("truth", GrandFolkEntity.Folk.TRUTH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LING_YAO = folk("ling_yao", GrandFolkEntity.Folk.LING_YAO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LAN_FAN = folk("lan_fan", GrandFolkEntity.Folk.LAN_FAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FU = folk("fu", GrandFolkEntity.Folk.FU, 0.6f, 1.95f);
    /**
     * Uses 0.5/1.6, the tier between 0.45/1.3 and 0.6/1.95. BIDO and several entries further down
     * share it.
     */
    public static final EntityType<GrandFolkEntity> MAY_CHANG = folk("may_chang", GrandFolkEntity.Folk.MAY_CHANG, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> SCAR = folk("scar", GrandFolkEntity.Folk.SCAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MARTEL = folk("martel", GrandFolkEntity.Folk.MARTEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOLCETTO = folk("dolcetto", GrandFolkEntity.Folk.DOLCETTO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROA = folk("roa", GrandFolkEntity.Folk.ROA, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> BIDO = folk("bido", GrandFolkEntity.Folk.BIDO, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> HEINKEL = folk("heinkel", GrandFolkEntity.Folk.HEINKEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DARIUS = folk("darius", GrandFolkEntity.Folk.DARIUS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ZAMPANO = folk("zampano", GrandFolkEntity.Folk.ZAMPANO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JERSO = folk("jerso", GrandFolkEntity.Folk.JERSO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BARRY_THE_CHOPPER = folk("barry_the_chopper", GrandFolkEntity.Folk.BARRY_THE_CHOPPER, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> SLICER_BROTHERS = folk("slicer_brothers", GrandFolkEntity.Folk.SLICER_BROTHERS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> SHOU_TUCKER = folk("shou_tucker", GrandFolkEntity.Folk.SHOU_TUCKER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FATHER_CORNELLO = folk("father_cornello", GrandFolkEntity.Folk.FATHER_CORNELLO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ISAAC_MCDOUGAL = folk("isaac_mcdougal", GrandFolkEntity.Folk.ISAAC_MCDOUGAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOKI = folk("yoki", GrandFolkEntity.Folk.YOKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRANK_ARCHER = folk("frank_archer", GrandFolkEntity.Folk.FRANK_ARCHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BLACK_HAYATE = folk("black_hayate", GrandFolkEntity.Folk.BLACK_HAYATE, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> DEN = folk("den", GrandFolkEntity.Folk.DEN, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> XIAO_MEI = folk("xiao_mei", GrandFolkEntity.Folk.XIAO_MEI, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> GARFIEL = folk("garfiel", GrandFolkEntity.Folk.GARFIEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOMINIC = folk("dominic", GrandFolkEntity.Folk.DOMINIC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DWARF_IN_THE_FLASK = folk("dwarf_in_the_flask", GrandFolkEntity.Folk.DWARF_IN_THE_FLASK, 0.45f, 1.3f);
    /**
     * This is the last entry that WAVE42_FOLK names. The list below holds all 68 constants from
     * EDWARD to here, in declaration order. It must stay below them: Java rejects a simple-name
     * forward reference to a static field inside a static initializer. The list is immutable, so
     * it cannot be extended at run time.
     */
    public static final EntityType<GrandFolkEntity> GOLD_TOOTHED_DOCTOR = folk("gold_toothed_doctor", GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR, 0.6f, 1.95f);

    /** Wave 42 엔티티 전체 목록. */
    public static final List<EntityType<GrandFolkEntity>> WAVE42_FOLK = List.of(
            EDWARD, ALPHONSE, WINRY, PINAKO, HOHENHEIM,
            IZUMI, SIG_CURTIS, TIM_MARCOH, ROSE_THOMAS, PANINYA,
            ROY_MUSTANG, RIZA_HAWKEYE, JEAN_HAVOC, HEYMANS_BREDA, VATO_FALMAN,
            KAIN_FUERY, MAES_HUGHES, ALEX_ARMSTRONG, OLIVIER_ARMSTRONG, MILES,
            BUCCANEER_BRIGGS, MARIA_ROSS, DENNY_BROSH, GRUMMAN,
            AMESTRIAN_SOLDIER, BRIGGS_SOLDIER, BASQUE_GRAND,
            FATHER, LUST, GLUTTONY, ENVY, ENVY_TRUE,
            GREED, GREEDLING, SLOTH, WRATH, PRIDE,
            KIMBLEE, MANNEQUIN_SOLDIER, CHIMERA, TRUTH,
            LING_YAO, LAN_FAN, FU, MAY_CHANG, SCAR,
            MARTEL, DOLCETTO, ROA, BIDO, HEINKEL,
            DARIUS, ZAMPANO, JERSO, BARRY_THE_CHOPPER,
            SLICER_BROTHERS, SHOU_TUCKER, FATHER_CORNELLO,
            ISAAC_MCDOUGAL, YOKI, FRANK_ARCHER, BLACK_HAYATE,
            DEN, XIAO_MEI, GARFIEL, DOMINIC, DWARF_IN_THE_FLASK,
            GOLD_TOOTHED_DOCTOR
    );

    // ─── 블리치 엔티티 등록 ──────────────────────────────────────────────────

    public static final EntityType<GrandFolkEntity> ICHIGO         = folk("ichigo",          GrandFolkEntity.Folk.ICHIGO,          0.6f, 1.95f);
    /**
     * None of the constants from ICHIGO down to KUKAKU are in WAVE42_FOLK. Code that walks that
     * list never sees these 48 types, so a new entry below this point reaches that code only if a
     * list names it.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_BANKAI  = folk("ichigo_bankai",   GrandFolkEntity.Folk.ICHIGO_BANKAI,   0.6f, 1.95f);
    /**
     * ICHIGO, ICHIGO_BANKAI and this line are three distinct types with identical 0.6/1.95 sizes.
     * They differ only by id and Folk value.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_HOLLOW  = folk("ichigo_hollow",   GrandFolkEntity.Folk.ICHIGO_HOLLOW,   0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RUKIA          = folk("rukia",           GrandFolkEntity.Folk.RUKIA,           0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> ORIHIME        = folk("orihime",         GrandFolkEntity.Folk.ORIHIME,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> URYU           = folk("uryu",            GrandFolkEntity.Folk.URYU,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHAD           = folk("chad",            GrandFolkEntity.Folk.CHAD,            0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> URAHARA        = folk("urahara",         GrandFolkEntity.Folk.URAHARA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YORUICHI       = folk("yoruichi",        GrandFolkEntity.Folk.YORUICHI,        0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> TESSAI         = folk("tessai",          GrandFolkEntity.Folk.TESSAI,          0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> YAMAMOTO       = folk("yamamoto",        GrandFolkEntity.Folk.YAMAMOTO,        0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SOI_FON        = folk("soi_fon",         GrandFolkEntity.Folk.SOI_FON,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> GIN            = folk("gin",             GrandFolkEntity.Folk.GIN,             0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UNOHANA        = folk("unohana",         GrandFolkEntity.Folk.UNOHANA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HINAMORI       = folk("hinamori",        GrandFolkEntity.Folk.HINAMORI,        0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> BYAKUYA        = folk("byakuya",         GrandFolkEntity.Folk.BYAKUYA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RENJI          = folk("renji",           GrandFolkEntity.Folk.RENJI,           0.6f, 1.95f);
    /**
     * This is the only line in the file using the 0.85/2.9 pair, which sits between the 0.7/2.2
     * and 1.6/5.0 tiers.
     */
    public static final EntityType<GrandFolkEntity> KOMAMURA       = folk("komamura",        GrandFolkEntity.Folk.KOMAMURA,        0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> SHUNSUI        = folk("shunsui",         GrandFolkEntity.Folk.SHUNSUI,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOSEN          = folk("tosen",           GrandFolkEntity.Folk.TOSEN,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HISAGI         = folk("hisagi",          GrandFolkEntity.Folk.HISAGI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOSHIRO        = folk("toshiro",         GrandFolkEntity.Folk.TOSHIRO,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> RANGIKU        = folk("rangiku",         GrandFolkEntity.Folk.RANGIKU,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENPACHI       = folk("kenpachi",        GrandFolkEntity.Folk.KENPACHI,        0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> YACHIRU        = folk("yachiru",         GrandFolkEntity.Folk.YACHIRU,         0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> IKKAKU         = folk("ikkaku",          GrandFolkEntity.Folk.IKKAKU,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUMICHIKA      = folk("yumichika",       GrandFolkEntity.Folk.YUMICHIKA,       0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAYURI         = folk("mayuri",          GrandFolkEntity.Folk.MAYURI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEMU           = folk("nemu",            GrandFolkEntity.Folk.NEMU,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UKITAKE        = folk("ukitake",         GrandFolkEntity.Folk.UKITAKE,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIRA           = folk("kira",            GrandFolkEntity.Folk.KIRA,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SOUL_REAPER    = folk("soul_reaper",     GrandFolkEntity.Folk.SOUL_REAPER,     0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ISSHIN         = folk("isshin",          GrandFolkEntity.Folk.ISSHIN,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAIEN          = folk("kaien",           GrandFolkEntity.Folk.KAIEN,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHINJI         = folk("shinji",          GrandFolkEntity.Folk.SHINJI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENSEI         = folk("kensei",          GrandFolkEntity.Folk.KENSEI,          0.6f, 1.95f);
    /**
     * The id "rose" is distinct from "rose_thomas" on ROSE_THOMAS above. The two constants are
     * separate types, and the ids must stay different.
     */
    public static final EntityType<GrandFolkEntity> ROSE           = folk("rose",            GrandFolkEntity.Folk.ROSE,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SASAKIBE       = folk("sasakibe",        GrandFolkEntity.Folk.SASAKIBE,        0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OMAEDA         = folk("omaeda",          GrandFolkEntity.Folk.OMAEDA,          0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ISANE          = folk("isane",           GrandFolkEntity.Folk.ISANE,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANAO          = folk("nanao",           GrandFolkEntity.Folk.NANAO,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIYORI_SARUGAKI = folk("hiyori_sarugaki", GrandFolkEntity.Folk.HIYORI_SARUGAKI, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> LISA           = folk("lisa",            GrandFolkEntity.Folk.LISA,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOVE           = folk("love",            GrandFolkEntity.Folk.LOVE,            0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MASHIRO        = folk("mashiro",         GrandFolkEntity.Folk.MASHIRO,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HACHIGEN       = folk("hachigen",        GrandFolkEntity.Folk.HACHIGEN,        0.7f, 2.2f);
    /**
     * Uses the same 1.6/5.0 pair as ENVY_TRUE and SLOTH, the largest in the file.
     */
    public static final EntityType<GrandFolkEntity> JIDANBO        = folk("jidanbo",         GrandFolkEntity.Folk.JIDANBO,         1.6f, 5.0f);
    /**
     * This is the last constant in the file. It is not part of WAVE42_FOLK.
     */
    public static final EntityType<GrandFolkEntity> KUKAKU         = folk("kukaku",          GrandFolkEntity.Folk.KUKAKU,          0.6f, 1.95f);

}
