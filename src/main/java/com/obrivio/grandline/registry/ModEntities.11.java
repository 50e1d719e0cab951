package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import net.minecraft.world.entity.EntityType;

// One static EntityType per GrandFolk, each built by the folk helper.
public class ModEntities {

    /**
     * Static fields are initialized in textual order the first time ModEntities is touched, so
     * folk runs once per constant, top to bottom, before any of them can be read. Each entry
     * passes its name as the lowercase form of its enum constant ("ganju" for Folk.GANJU). Keep
     * that pairing when adding one, because nothing here checks it. Most entries use the pair
     * 0.6f, 1.95f.
     */
    public static final EntityType<GrandFolkEntity> GANJU =
            folk("ganju", GrandFolkEntity.Folk.GANJU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GINJO =
            folk("ginjo", GrandFolkEntity.Folk.GINJO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TSUKISHIMA =
            folk("tsukishima", GrandFolkEntity.Folk.TSUKISHIMA, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> RIRUKA =
            folk("riruka", GrandFolkEntity.Folk.RIRUKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUKEN =
            folk("ryuken", GrandFolkEntity.Folk.RYUKEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IBA =
            folk("iba", GrandFolkEntity.Folk.IBA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANATARO =
            folk("hanataro", GrandFolkEntity.Folk.HANATARO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ICHIBE =
            folk("ichibe", GrandFolkEntity.Folk.ICHIBE, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> NEL =
            folk("nel", GrandFolkEntity.Folk.NEL, 0.6f, 1.95f);

    /**
     * This is the first entry to leave the default pair, using 0.7f, 2.2f. MASK_DE_MASCULINE,
     * NNOITRA, HOLLOW and METASTACIA repeat the same literals, so changing this group means
     * editing each of those lines by hand, since no shared constant ties them together.
     */
    public static final EntityType<GrandFolkEntity> YHWACH =
            folk("yhwach", GrandFolkEntity.Folk.YHWACH, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> HASCHWALTH =
            folk("haschwalth", GrandFolkEntity.Folk.HASCHWALTH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AS_NODT =
            folk("as_nodt", GrandFolkEntity.Folk.AS_NODT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAZZ_B =
            folk("bazz_b", GrandFolkEntity.Folk.BAZZ_B, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAMBIETTA =
            folk("bambietta", GrandFolkEntity.Folk.BAMBIETTA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CANDICE =
            folk("candice", GrandFolkEntity.Folk.CANDICE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GISELLE =
            folk("giselle", GrandFolkEntity.Folk.GISELLE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LILTOTTO =
            folk("liltotto", GrandFolkEntity.Folk.LILTOTTO, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MENINAS =
            folk("meninas", GrandFolkEntity.Folk.MENINAS, 0.6f, 1.95f);
    /**
     * GREMMY is the only entry below the default pair, at 0.5f, 1.6f against 0.6f, 1.95f.
     */
    public static final EntityType<GrandFolkEntity> GREMMY =
            folk("gremmy", GrandFolkEntity.Folk.GREMMY, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> LILLE_BARRO =
            folk("lille_barro", GrandFolkEntity.Folk.LILLE_BARRO, 0.6f, 1.95f);
    /**
     * The 0.85f, 2.9f pair is repeated as literals for YAMMY, ADJUCHAS, SHRIEKER, ACIDWIRE,
     * FISHBONE_D and NAKEEM, so each of those lines must change with this one.
     */
    public static final EntityType<GrandFolkEntity> GERARD =
            folk("gerard", GrandFolkEntity.Folk.GERARD, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> ASKIN =
            folk("askin", GrandFolkEntity.Folk.ASKIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PERNIDA =
            folk("pernida", GrandFolkEntity.Folk.PERNIDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MASK_DE_MASCULINE =
            folk("mask_de_masculine", GrandFolkEntity.Folk.MASK_DE_MASCULINE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> CANG_DU =
            folk("cang_du", GrandFolkEntity.Folk.CANG_DU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> QUILGE =
            folk("quilge", GrandFolkEntity.Folk.QUILGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> QUINCY_SOLDIER =
            folk("quincy_soldier", GrandFolkEntity.Folk.QUINCY_SOLDIER, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> AIZEN =
            folk("aizen", GrandFolkEntity.Folk.AIZEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STARRK =
            folk("starrk", GrandFolkEntity.Folk.STARRK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BARRAGAN =
            folk("barragan", GrandFolkEntity.Folk.BARRAGAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HARRIBEL =
            folk("harribel", GrandFolkEntity.Folk.HARRIBEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ULQUIORRA =
            folk("ulquiorra", GrandFolkEntity.Folk.ULQUIORRA, 0.6f, 1.95f);
    /**
     * The released form is its own constant with its own name and its own enum value. It is not
     * derived from ULQUIORRA, even though both pass the same pair. GRIMMJOW_RELEASED follows the
     * same rule, so a change to one form does not reach the other.
     */
    public static final EntityType<GrandFolkEntity> ULQUIORRA_RELEASED =
            folk("ulquiorra_released", GrandFolkEntity.Folk.ULQUIORRA_RELEASED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NNOITRA =
            folk("nnoitra", GrandFolkEntity.Folk.NNOITRA, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GRIMMJOW =
            folk("grimmjow", GrandFolkEntity.Folk.GRIMMJOW, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRIMMJOW_RELEASED =
            folk("grimmjow_released", GrandFolkEntity.Folk.GRIMMJOW_RELEASED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZOMMARI =
            folk("zommari", GrandFolkEntity.Folk.ZOMMARI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SZAYELAPORRO =
            folk("szayelaporro", GrandFolkEntity.Folk.SZAYELAPORRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AARONIERO =
            folk("aaroniero", GrandFolkEntity.Folk.AARONIERO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YAMMY =
            folk("yammy", GrandFolkEntity.Folk.YAMMY, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> ARRANCAR =
            folk("arrancar", GrandFolkEntity.Folk.ARRANCAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HOLLOW =
            folk("hollow", GrandFolkEntity.Folk.HOLLOW, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ADJUCHAS =
            folk("adjuchas", GrandFolkEntity.Folk.ADJUCHAS, 0.85f, 2.9f);
    /**
     * MENOS_GRANDE alone uses the largest pair in the file. Its first value is five times the
     * default (3.0 / 0.6 = 5) and its second is about seven times (14.0 / 1.95 ≈ 7.2), so the two
     * values do not scale by the same factor.
     */
    public static final EntityType<GrandFolkEntity> MENOS_GRANDE =
            folk("menos_grande", GrandFolkEntity.Folk.MENOS_GRANDE, 3.0f, 14.0f);
    /**
     * 1.1f, 3.6f is shared only with BAWABAWA and AYON, again as repeated literals.
     */
    public static final EntityType<GrandFolkEntity> GRAND_FISHER =
            folk("grand_fisher", GrandFolkEntity.Folk.GRAND_FISHER, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> SHRIEKER =
            folk("shrieker", GrandFolkEntity.Folk.SHRIEKER, 0.85f, 2.9f);

    public static final EntityType<GrandFolkEntity> LILYNETTE =
            folk("lilynette", GrandFolkEntity.Folk.LILYNETTE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LUPPI =
            folk("luppi", GrandFolkEntity.Folk.LUPPI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WONDERWEISS =
            folk("wonderweiss", GrandFolkEntity.Folk.WONDERWEISS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DORDONI =
            folk("dordoni", GrandFolkEntity.Folk.DORDONI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CIRUCCI =
            folk("cirucci", GrandFolkEntity.Folk.CIRUCCI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GANTENBAINNE =
            folk("gantenbainne", GrandFolkEntity.Folk.GANTENBAINNE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TESRA =
            folk("tesra", GrandFolkEntity.Folk.TESRA, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> GGIO_VEGA =
            folk("ggio_vega", GrandFolkEntity.Folk.GGIO_VEGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> APACCI =
            folk("apacci", GrandFolkEntity.Folk.APACCI, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MILA_ROSE =
            folk("mila_rose", GrandFolkEntity.Folk.MILA_ROSE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUNG_SUN =
            folk("sung_sun", GrandFolkEntity.Folk.SUNG_SUN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOLY =
            folk("loly", GrandFolkEntity.Folk.LOLY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MENOLY =
            folk("menoly", GrandFolkEntity.Folk.MENOLY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANANA =
            folk("nanana", GrandFolkEntity.Folk.NANANA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DRISCOLL =
            folk("driscoll", GrandFolkEntity.Folk.DRISCOLL, 0.6f, 1.95f);
    /**
     * The digit is kept in the name, "bg9" for BG9, which keeps the lowercase-of-constant rule
     * intact.
     */
    public static final EntityType<GrandFolkEntity> BG9 =
            folk("bg9", GrandFolkEntity.Folk.BG9, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PEPE =
            folk("pepe", GrandFolkEntity.Folk.PEPE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JEROME =
            folk("jerome", GrandFolkEntity.Folk.JEROME, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENJIRO =
            folk("tenjiro", GrandFolkEntity.Folk.TENJIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIRIO =
            folk("kirio", GrandFolkEntity.Folk.KIRIO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SENJUMARU =
            folk("senjumaru", GrandFolkEntity.Folk.SENJUMARU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OETSU =
            folk("oetsu", GrandFolkEntity.Folk.OETSU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUKIO =
            folk("yukio", GrandFolkEntity.Folk.YUKIO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JACKIE =
            folk("jackie", GrandFolkEntity.Folk.JACKIE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GIRIKO =
            folk("giriko", GrandFolkEntity.Folk.GIRIKO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KON =
            folk("kon", GrandFolkEntity.Folk.KON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DON_KANONJI =
            folk("don_kanonji", GrandFolkEntity.Folk.DON_KANONJI, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> TATSUKI =
            folk("tatsuki", GrandFolkEntity.Folk.TATSUKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JINTA =
            folk("jinta", GrandFolkEntity.Folk.JINTA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> URURU =
            folk("ururu", GrandFolkEntity.Folk.URURU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KARIN =
            folk("karin", GrandFolkEntity.Folk.KARIN, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> ACIDWIRE =
            folk("acidwire", GrandFolkEntity.Folk.ACIDWIRE, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> FISHBONE_D =
            folk("fishbone_d", GrandFolkEntity.Folk.FISHBONE_D, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> METASTACIA =
            folk("metastacia", GrandFolkEntity.Folk.METASTACIA, 0.7f, 2.2f);

    public static final EntityType<GrandFolkEntity> ROBERT =
            folk("robert", GrandFolkEntity.Folk.ROBERT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BERENICE =
            folk("berenice", GrandFolkEntity.Folk.BERENICE, 0.6f, 1.95f);
    /**
     * ROYD_LLOYD and LOYD_LLOYD differ by one letter in both the name and the enum constant.
     * Swapping them would still compile, because both are valid Folk values, so check that each
     * line passes its own pair.
     */
    public static final EntityType<GrandFolkEntity> ROYD_LLOYD =
            folk("royd_lloyd", GrandFolkEntity.Folk.ROYD_LLOYD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOYD_LLOYD =
            folk("loyd_lloyd", GrandFolkEntity.Folk.LOYD_LLOYD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EBERN =
            folk("ebern", GrandFolkEntity.Folk.EBERN, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> JAMES =
            folk("james", GrandFolkEntity.Folk.JAMES, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MASAKI =
            folk("masaki", GrandFolkEntity.Folk.MASAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIYONE =
            folk("kiyone", GrandFolkEntity.Folk.KIYONE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SENTARO =
            folk("sentaro", GrandFolkEntity.Folk.SENTARO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIKICHI =
            folk("rikichi", GrandFolkEntity.Folk.RIKICHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AKON =
            folk("akon", GrandFolkEntity.Folk.AKON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUSHIRO =
            folk("yushiro", GrandFolkEntity.Folk.YUSHIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUZU =
            folk("yuzu", GrandFolkEntity.Folk.YUZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DI_ROY =
            folk("di_roy", GrandFolkEntity.Folk.DI_ROY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHAWLONG =
            folk("shawlong", GrandFolkEntity.Folk.SHAWLONG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EDRAD =
            folk("edrad", GrandFolkEntity.Folk.EDRAD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAKEEM =
            folk("nakeem", GrandFolkEntity.Folk.NAKEEM, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> YYLFORDT =
            folk("yylfordt", GrandFolkEntity.Folk.YYLFORDT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RUDBORNN =
            folk("rudbornn", GrandFolkEntity.Folk.RUDBORNN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PESCHE =
            folk("pesche", GrandFolkEntity.Folk.PESCHE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DONDOCHAKKA =
            folk("dondochakka", GrandFolkEntity.Folk.DONDOCHAKKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAWABAWA =
            folk("bawabawa", GrandFolkEntity.Folk.BAWABAWA, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> AYON =
            folk("ayon", GrandFolkEntity.Folk.AYON, 1.1f, 3.6f);

    public static final EntityType<GrandFolkEntity> ZANGETSU_OSSAN =
            folk("zangetsu_ossan", GrandFolkEntity.Folk.ZANGETSU_OSSAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WHITE_ICHIGO =
            folk("white_ichigo", GrandFolkEntity.Folk.WHITE_ICHIGO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENSA_SPIRIT =
            folk("tensa_spirit", GrandFolkEntity.Folk.TENSA_SPIRIT, 0.6f, 1.95f);
    /**
     * ICHIGO_MUGETSU, WHITE_ICHIGO and the other forms here are each a separate Folk value with a
     * separate name, not variants of one constant. Each one needs its own matching line.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_MUGETSU =
            folk("ichigo_mugetsu", GrandFolkEntity.Folk.ICHIGO_MUGETSU, 0.6f, 1.95f);
    /**
     * AIZEN_HOGYOKU is distinct from AIZEN above. Both pass 0.6f, 1.95f, but neither line affects
     * the other.
     */
    public static final EntityType<GrandFolkEntity> AIZEN_HOGYOKU =
            folk("aizen_hogyoku", GrandFolkEntity.Folk.AIZEN_HOGYOKU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KEIGO =
            folk("keigo", GrandFolkEntity.Folk.KEIGO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIZUIRO =
            folk("mizuiro", GrandFolkEntity.Folk.MIZUIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KARIYA =
            folk("kariya", GrandFolkEntity.Folk.KARIYA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GO_KOGA =
            folk("go_koga", GrandFolkEntity.Folk.GO_KOGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOSHINO =
            folk("yoshino", GrandFolkEntity.Folk.YOSHINO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UGAKI =
            folk("ugaki", GrandFolkEntity.Folk.UGAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAKI_ICHINOSE =
            folk("maki_ichinose", GrandFolkEntity.Folk.MAKI_ICHINOSE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AMAGAI =
            folk("amagai", GrandFolkEntity.Folk.AMAGAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MURAMASA =
            folk("muramasa", GrandFolkEntity.Folk.MURAMASA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KOGA_KUCHIKI =
            folk("koga_kuchiki", GrandFolkEntity.Folk.KOGA_KUCHIKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAGEROZA =
            folk("kageroza", GrandFolkEntity.Folk.KAGEROZA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NOZOMI =
            folk("nozomi", GrandFolkEntity.Folk.NOZOMI, 0.6f, 1.95f);
    /**
     * A Folk value only gets an EntityType through an explicit line like these, because this class
     * never iterates over the enum. A new enum value therefore needs a new constant added by hand,
     * with its lowercase name and a width and height pair copied from the matching group above.
     */
    public static final EntityType<GrandFolkEntity> OKO_YUSHIMA =
            folk("oko_yushima", GrandFolkEntity.Folk.OKO_YUSHIMA, 0.6f, 1.95f);

}
