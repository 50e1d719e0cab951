package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * All fields are static finals set in declaration order when the class first initializes, so each
 * folk call runs once, top to bottom. A constant can only be collected into a list declared below
 * it. Referenced from above, it is a compile error by simple name, or null by qualified name.
 */
public class ModEntities {

    // Wave 52 folk
    public static final EntityType<GrandFolkEntity> YUJI_ITADORI = folk("yuji_itadori", GrandFolkEntity.Folk.YUJI_ITADORI, 0.6f, 1.95f);
    /**
     * Each entry follows one pattern: the string is the lowercase form of the field name, and the
     * field name equals the GrandFolkEntity.Folk constant passed with it. Two entries sharing a
     * string or a Folk constant would break that pairing, so a new folk needs a fresh name in all
     * three places. WAVE52_FOLK is written out by hand, so a new field here must also be added
     * there, or it will be missing from the list.
     */
    public static final EntityType<GrandFolkEntity> MEGUMI_FUSHIGURO = folk("megumi_fushiguro", GrandFolkEntity.Folk.MEGUMI_FUSHIGURO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NOBARA_KUGISAKI = folk("nobara_kugisaki", GrandFolkEntity.Folk.NOBARA_KUGISAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SATORU_GOJO = folk("satoru_gojo", GrandFolkEntity.Folk.SATORU_GOJO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAKI_ZENIN = folk("maki_zenin", GrandFolkEntity.Folk.MAKI_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOGE_INUMAKI = folk("toge_inumaki", GrandFolkEntity.Folk.TOGE_INUMAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PANDA = folk("panda", GrandFolkEntity.Folk.PANDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUTA_OKKOTSU = folk("yuta_okkotsu", GrandFolkEntity.Folk.YUTA_OKKOTSU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENTO_NANAMI = folk("kento_nanami", GrandFolkEntity.Folk.KENTO_NANAMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHOKO_IEIRI = folk("shoko_ieiri", GrandFolkEntity.Folk.SHOKO_IEIRI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MASAMICHI_YAGA = folk("masamichi_yaga", GrandFolkEntity.Folk.MASAMICHI_YAGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIYOTAKA_IJICHI = folk("kiyotaka_ijichi", GrandFolkEntity.Folk.KIYOTAKA_IJICHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KINJI_HAKARI = folk("kinji_hakari", GrandFolkEntity.Folk.KINJI_HAKARI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIRARA_HOSHI = folk("kirara_hoshi", GrandFolkEntity.Folk.KIRARA_HOSHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ATSUYA_KUSAKABE = folk("atsuya_kusakabe", GrandFolkEntity.Folk.ATSUYA_KUSAKABE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MEI_MEI = folk("mei_mei", GrandFolkEntity.Folk.MEI_MEI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UI_UI = folk("ui_ui", GrandFolkEntity.Folk.UI_UI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YU_HAIBARA = folk("yu_haibara", GrandFolkEntity.Folk.YU_HAIBARA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AOI_TODO = folk("aoi_todo", GrandFolkEntity.Folk.AOI_TODO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NORITOSHI_KAMO = folk("noritoshi_kamo", GrandFolkEntity.Folk.NORITOSHI_KAMO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAI_ZENIN = folk("mai_zenin", GrandFolkEntity.Folk.MAI_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MOMO_NISHIMIYA = folk("momo_nishimiya", GrandFolkEntity.Folk.MOMO_NISHIMIYA, 0.6f, 1.95f);
    /**
     * The float pair comes in three tiers in this class: 0.6f/1.95f for most entries, 0.9f/2.9f
     * for a larger group, and 1.2f/3.4f for the largest. This is the first of the middle tier.
     * Against the default it is 1.5 times as wide in the first value (0.9 / 0.6) and about 1.49
     * times in the second (2.9 / 1.95).
     */
    public static final EntityType<GrandFolkEntity> KOKICHI_MUTA = folk("kokichi_muta", GrandFolkEntity.Folk.KOKICHI_MUTA, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> KASUMI_MIWA = folk("kasumi_miwa", GrandFolkEntity.Folk.KASUMI_MIWA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARATA_NITTA = folk("arata_nitta", GrandFolkEntity.Folk.ARATA_NITTA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UTAHIME_IORI = folk("utahime_iori", GrandFolkEntity.Folk.UTAHIME_IORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOSHINOBU_GAKUGANJI = folk("yoshinobu_gakuganji", GrandFolkEntity.Folk.YOSHINOBU_GAKUGANJI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUKI_TSUKUMO = folk("yuki_tsukumo", GrandFolkEntity.Folk.YUKI_TSUKUMO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUGURU_GETO = folk("suguru_geto", GrandFolkEntity.Folk.SUGURU_GETO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENJAKU = folk("kenjaku", GrandFolkEntity.Folk.KENJAKU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOJI_FUSHIGURO = folk("toji_fushiguro", GrandFolkEntity.Folk.TOJI_FUSHIGURO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENGEN = folk("tengen", GrandFolkEntity.Folk.TENGEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAOYA_ZENIN = folk("naoya_zenin", GrandFolkEntity.Folk.NAOYA_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAOBITO_ZENIN = folk("naobito_zenin", GrandFolkEntity.Folk.NAOBITO_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OGI_ZENIN = folk("ogi_zenin", GrandFolkEntity.Folk.OGI_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JINICHI_ZENIN = folk("jinichi_zenin", GrandFolkEntity.Folk.JINICHI_ZENIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZENIN_SORCERER = folk("zenin_sorcerer", GrandFolkEntity.Folk.ZENIN_SORCERER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JUJUTSU_SORCERER = folk("jujutsu_sorcerer", GrandFolkEntity.Folk.JUJUTSU_SORCERER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUKUNA = folk("sukuna", GrandFolkEntity.Folk.SUKUNA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUKUNA_MEGUMI = folk("sukuna_megumi", GrandFolkEntity.Folk.SUKUNA_MEGUMI, 0.6f, 1.95f);
    /**
     * Only this Sukuna variant takes the middle tier, while SUKUNA and SUKUNA_MEGUMI keep the
     * default pair. Each variant carries its own values, so changing one leaves the others as they
     * are.
     */
    public static final EntityType<GrandFolkEntity> SUKUNA_HEIAN = folk("sukuna_heian", GrandFolkEntity.Folk.SUKUNA_HEIAN, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> MAHITO = folk("mahito", GrandFolkEntity.Folk.MAHITO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JOGO = folk("jogo", GrandFolkEntity.Folk.JOGO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANAMI = folk("hanami", GrandFolkEntity.Folk.HANAMI, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> DAGON = folk("dagon", GrandFolkEntity.Folk.DAGON, 0.9f, 2.9f);
    /**
     * Largest tier, used only here and by RIKA. That is twice the default first value (1.2 / 0.6)
     * and about 1.74 times the second (3.4 / 1.95).
     */
    public static final EntityType<GrandFolkEntity> MAHORAGA = folk("mahoraga", GrandFolkEntity.Folk.MAHORAGA, 1.2f, 3.4f);
    /**
     * Same pair as MAHORAGA. Keep the two in step if the largest tier is meant to stay uniform.
     */
    public static final EntityType<GrandFolkEntity> RIKA = folk("rika", GrandFolkEntity.Folk.RIKA, 1.2f, 3.4f);
    public static final EntityType<GrandFolkEntity> CHOSO = folk("choso", GrandFolkEntity.Folk.CHOSO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ESO = folk("eso", GrandFolkEntity.Folk.ESO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KECHIZU = folk("kechizu", GrandFolkEntity.Folk.KECHIZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SMALLPOX_DEITY = folk("smallpox_deity", GrandFolkEntity.Folk.SMALLPOX_DEITY, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> KUCHISAKE_ONNA = folk("kuchisake_onna", GrandFolkEntity.Folk.KUCHISAKE_ONNA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FINGER_BEARER = folk("finger_bearer", GrandFolkEntity.Folk.FINGER_BEARER, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> FLY_HEAD = folk("fly_head", GrandFolkEntity.Folk.FLY_HEAD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CURSED_SPIRIT = folk("cursed_spirit", GrandFolkEntity.Folk.CURSED_SPIRIT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRADE_ONE_CURSE = folk("grade_one_curse", GrandFolkEntity.Folk.GRADE_ONE_CURSE, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> JUNPEI_YOSHINO = folk("junpei_yoshino", GrandFolkEntity.Folk.JUNPEI_YOSHINO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> URAUME = folk("uraume", GrandFolkEntity.Folk.URAUME, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HARUTA_SHIGEMO = folk("haruta_shigemo", GrandFolkEntity.Folk.HARUTA_SHIGEMO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRANNY_OGAMI = folk("granny_ogami", GrandFolkEntity.Folk.GRANNY_OGAMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIGUEL = folk("miguel", GrandFolkEntity.Folk.MIGUEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LARUE = folk("larue", GrandFolkEntity.Folk.LARUE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CURSE_USER = folk("curse_user", GrandFolkEntity.Folk.CURSE_USER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIKO_AMANAI = folk("riko_amanai", GrandFolkEntity.Folk.RIKO_AMANAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MISATO_KUROI = folk("misato_kuroi", GrandFolkEntity.Folk.MISATO_KUROI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STAR_RELIGIOUS_GROUP = folk("star_religious_group", GrandFolkEntity.Folk.STAR_RELIGIOUS_GROUP, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HAJIME_KASHIMO = folk("hajime_kashimo", GrandFolkEntity.Folk.HAJIME_KASHIMO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIROMI_HIGURUMA = folk("hiromi_higuruma", GrandFolkEntity.Folk.HIROMI_HIGURUMA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANA_KURUSU = folk("hana_kurusu", GrandFolkEntity.Folk.HANA_KURUSU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYU_ISHIGORI = folk("ryu_ishigori", GrandFolkEntity.Folk.RYU_ISHIGORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TAKAKO_URO = folk("takako_uro", GrandFolkEntity.Folk.TAKAKO_URO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FUMIHIKO_TAKABA = folk("fumihiko_takaba", GrandFolkEntity.Folk.FUMIHIKO_TAKABA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> REGGIE_STAR = folk("reggie_star", GrandFolkEntity.Folk.REGGIE_STAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HAZENOKI = folk("hazenoki", GrandFolkEntity.Folk.HAZENOKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KUROURUSHI = folk("kurourushi", GrandFolkEntity.Folk.KUROURUSHI, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> CHARLES_BERNARD = folk("charles_bernard", GrandFolkEntity.Folk.CHARLES_BERNARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TAKUMA_INO = folk("takuma_ino", GrandFolkEntity.Folk.TAKUMA_INO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOROZU = folk("yorozu", GrandFolkEntity.Folk.YOROZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DHRUV_LAKDAWALLA = folk("dhruv_lakdawalla", GrandFolkEntity.Folk.DHRUV_LAKDAWALLA, 0.6f, 1.95f);
    /**
     * This has its own Folk constant and string, separate from NAOYA_ZENIN, and takes the
     * middle-tier pair instead of the default. The two entries share no sizing.
     */
    public static final EntityType<GrandFolkEntity> NAOYA_CURSED_SPIRIT = folk("naoya_cursed_spirit", GrandFolkEntity.Folk.NAOYA_CURSED_SPIRIT, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> HAGANE_DAIDO = folk("hagane_daido", GrandFolkEntity.Folk.HAGANE_DAIDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIYO_ROKUJUSAN = folk("miyo_rokujusan", GrandFolkEntity.Folk.MIYO_ROKUJUSAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JIRO_AWASAKA = folk("jiro_awasaka", GrandFolkEntity.Folk.JIRO_AWASAKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> REMI = folk("remi", GrandFolkEntity.Folk.REMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIN_AMAI = folk("rin_amai", GrandFolkEntity.Folk.RIN_AMAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANAKO_HASABA = folk("nanako_hasaba", GrandFolkEntity.Folk.NANAKO_HASABA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIMIKO_HASABA = folk("mimiko_hasaba", GrandFolkEntity.Folk.MIMIKO_HASABA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHIU_KONG = folk("shiu_kong", GrandFolkEntity.Folk.SHIU_KONG, 0.6f, 1.95f);
    /**
     * Middle tier, like the other 0.9f/2.9f entries. A change to that tier has to be made on each
     * of those lines, since no shared constant holds the pair.
     */
    public static final EntityType<GrandFolkEntity> TAMAMO_NO_MAE = folk("tamamo_no_mae", GrandFolkEntity.Folk.TAMAMO_NO_MAE, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> TSUMIKI_FUSHIGURO = folk("tsumiki_fushiguro", GrandFolkEntity.Folk.TSUMIKI_FUSHIGURO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WASUKE_ITADORI = folk("wasuke_itadori", GrandFolkEntity.Folk.WASUKE_ITADORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AKARI_NITTA = folk("akari_nitta", GrandFolkEntity.Folk.AKARI_NITTA, 0.6f, 1.95f);

    // Every Wave 52 folk entity above.
    public static final List<EntityType<GrandFolkEntity>> WAVE52_FOLK = List.of(
            YUJI_ITADORI, MEGUMI_FUSHIGURO, NOBARA_KUGISAKI, SATORU_GOJO, MAKI_ZENIN, TOGE_INUMAKI, PANDA, YUTA_OKKOTSU, KENTO_NANAMI, SHOKO_IEIRI, MASAMICHI_YAGA, KIYOTAKA_IJICHI, KINJI_HAKARI, KIRARA_HOSHI, ATSUYA_KUSAKABE, MEI_MEI, UI_UI, YU_HAIBARA, AOI_TODO, NORITOSHI_KAMO, MAI_ZENIN, MOMO_NISHIMIYA, KOKICHI_MUTA, KASUMI_MIWA, ARATA_NITTA, UTAHIME_IORI, YOSHINOBU_GAKUGANJI, YUKI_TSUKUMO, SUGURU_GETO, KENJAKU, TOJI_FUSHIGURO, TENGEN, NAOYA_ZENIN, NAOBITO_ZENIN, OGI_ZENIN, JINICHI_ZENIN, ZENIN_SORCERER, JUJUTSU_SORCERER, SUKUNA, SUKUNA_MEGUMI, SUKUNA_HEIAN, MAHITO, JOGO, HANAMI, DAGON, MAHORAGA, RIKA, CHOSO, ESO, KECHIZU, SMALLPOX_DEITY, KUCHISAKE_ONNA, FINGER_BEARER, FLY_HEAD, CURSED_SPIRIT, GRADE_ONE_CURSE, JUNPEI_YOSHINO, URAUME, HARUTA_SHIGEMO, GRANNY_OGAMI, MIGUEL, LARUE, CURSE_USER, RIKO_AMANAI, MISATO_KUROI, STAR_RELIGIOUS_GROUP, HAJIME_KASHIMO, HIROMI_HIGURUMA, HANA_KURUSU, RYU_ISHIGORI, TAKAKO_URO, FUMIHIKO_TAKABA, REGGIE_STAR, HAZENOKI, KUROURUSHI, CHARLES_BERNARD, TAKUMA_INO, YOROZU, DHRUV_LAKDAWALLA, NAOYA_CURSED_SPIRIT, HAGANE_DAIDO, MIYO_ROKUJUSAN, JIRO_AWASAKA, REMI, RIN_AMAI, NANAKO_HASABA, MIMIKO_HASABA, SHIU_KONG, TAMAMO_NO_MAE, TSUMIKI_FUSHIGURO, WASUKE_ITADORI, AKARI_NITTA
    );

    /**
     * These six are declared after WAVE52_FOLK and are not part of it, and nothing shown collects
     * them. To add one to that list, move its declaration above the List.of call. List.of throws
     * NullPointerException on a null element.
     */
    public static final EntityType<GrandFolkEntity> EREN = folk("eren", GrandFolkEntity.Folk.EREN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIKASA = folk("mikasa", GrandFolkEntity.Folk.MIKASA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARMIN = folk("armin", GrandFolkEntity.Folk.ARMIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LEVI = folk("levi", GrandFolkEntity.Folk.LEVI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ERWIN = folk("erwin", GrandFolkEntity.Folk.ERWIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANGE = folk("hange", GrandFolkEntity.Folk.HANGE, 0.6f, 1.95f);
}
