package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import net.minecraft.world.entity.EntityType;

/**
 * Entity type constants for the folk entities, each built by the shared {@code folk} factory
 * from a registry name, its {@link GrandFolkEntity.Folk} kind, width and height.
 */
public class ModEntities {

    // ── Folk registry entries ──

    public static final EntityType<GrandFolkEntity> TENYA_IIDA = folk("tenya_iida", GrandFolkEntity.Folk.TENYA_IIDA, 0.6f, 1.95f);
    /**
     * Every entry except the four oversized ones uses the same 0.6 by 1.95 box, the line above
     * included. Each registry string is its constant's name in lowercase, and the Folk kind has
     * that same name. Adding an entry therefore needs a matching GrandFolkEntity.Folk constant, or
     * this class will not compile.
     */
    public static final EntityType<GrandFolkEntity> EIJIRO_KIRISHIMA = folk("eijiro_kirishima", GrandFolkEntity.Folk.EIJIRO_KIRISHIMA, 0.6f, 1.95f);
    /**
     * These fields run in the order written, the first time ModEntities is touched, so folk is
     * called once per line from top to bottom. If any call throws, the whole class fails with
     * ExceptionInInitializerError, and later uses of ModEntities fail with NoClassDefFoundError.
     */
    public static final EntityType<GrandFolkEntity> TSUYU_ASUI = folk("tsuyu_asui", GrandFolkEntity.Folk.TSUYU_ASUI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MOMO_YAOYOROZU = folk("momo_yaoyorozu", GrandFolkEntity.Folk.MOMO_YAOYOROZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DENKI_KAMINARI = folk("denki_kaminari", GrandFolkEntity.Folk.DENKI_KAMINARI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FUMIKAGE_TOKOYAMI = folk("fumikage_tokoyami", GrandFolkEntity.Folk.FUMIKAGE_TOKOYAMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KYOKA_JIRO = folk("kyoka_jiro", GrandFolkEntity.Folk.KYOKA_JIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANTA_SERO = folk("hanta_sero", GrandFolkEntity.Folk.HANTA_SERO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MASHIRAO_OJIRO = folk("mashirao_ojiro", GrandFolkEntity.Folk.MASHIRAO_OJIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUGA_AOYAMA = folk("yuga_aoyama", GrandFolkEntity.Folk.YUGA_AOYAMA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MINA_ASHIDO = folk("mina_ashido", GrandFolkEntity.Folk.MINA_ASHIDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TORU_HAGAKURE = folk("toru_hagakure", GrandFolkEntity.Folk.TORU_HAGAKURE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MINORU_MINETA = folk("minoru_mineta", GrandFolkEntity.Folk.MINORU_MINETA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KOJI_KODA = folk("koji_koda", GrandFolkEntity.Folk.KOJI_KODA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIKIDO_SATO = folk("rikido_sato", GrandFolkEntity.Folk.RIKIDO_SATO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MEZO_SHOJI = folk("mezo_shoji", GrandFolkEntity.Folk.MEZO_SHOJI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HITOSHI_SHINSO = folk("hitoshi_shinso", GrandFolkEntity.Folk.HITOSHI_SHINSO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEITO_MONOMA = folk("neito_monoma", GrandFolkEntity.Folk.NEITO_MONOMA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TETSUTETSU = folk("tetsutetsu", GrandFolkEntity.Folk.TETSUTETSU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IBARA_SHIOZAKI = folk("ibara_shiozaki", GrandFolkEntity.Folk.IBARA_SHIOZAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ITSUKA_KENDO = folk("itsuka_kendo", GrandFolkEntity.Folk.ITSUKA_KENDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIRIO_TOGATA = folk("mirio_togata", GrandFolkEntity.Folk.MIRIO_TOGATA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TAMAKI_AMAJIKI = folk("tamaki_amajiki", GrandFolkEntity.Folk.TAMAKI_AMAJIKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEJIRE_HADO = folk("nejire_hado", GrandFolkEntity.Folk.NEJIRE_HADO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ERI = folk("eri", GrandFolkEntity.Folk.ERI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHOTA_AIZAWA = folk("shota_aizawa", GrandFolkEntity.Folk.SHOTA_AIZAWA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PRESENT_MIC = folk("present_mic", GrandFolkEntity.Folk.PRESENT_MIC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIDNIGHT = folk("midnight", GrandFolkEntity.Folk.MIDNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CEMENTOSS = folk("cementoss", GrandFolkEntity.Folk.CEMENTOSS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ECTOPLASM = folk("ectoplasm", GrandFolkEntity.Folk.ECTOPLASM, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> THIRTEEN = folk("thirteen", GrandFolkEntity.Folk.THIRTEEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SNIPE = folk("snipe", GrandFolkEntity.Folk.SNIPE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> VLAD_KING = folk("vlad_king", GrandFolkEntity.Folk.VLAD_KING, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RECOVERY_GIRL = folk("recovery_girl", GrandFolkEntity.Folk.RECOVERY_GIRL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEZU = folk("nezu", GrandFolkEntity.Folk.NEZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HOUND_DOG = folk("hound_dog", GrandFolkEntity.Folk.HOUND_DOG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> POWER_LOADER = folk("power_loader", GrandFolkEntity.Folk.POWER_LOADER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MEI_HATSUME = folk("mei_hatsume", GrandFolkEntity.Folk.MEI_HATSUME, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ENDEAVOR = folk("endeavor", GrandFolkEntity.Folk.ENDEAVOR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HAWKS = folk("hawks", GrandFolkEntity.Folk.HAWKS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BEST_JEANIST = folk("best_jeanist", GrandFolkEntity.Folk.BEST_JEANIST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EDGESHOT = folk("edgeshot", GrandFolkEntity.Folk.EDGESHOT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIRKO = folk("mirko", GrandFolkEntity.Folk.MIRKO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUKYU = folk("ryukyu", GrandFolkEntity.Folk.RYUKYU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GANG_ORCA = folk("gang_orca", GrandFolkEntity.Folk.GANG_ORCA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FATGUM = folk("fatgum", GrandFolkEntity.Folk.FATGUM, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SIR_NIGHTEYE = folk("sir_nighteye", GrandFolkEntity.Folk.SIR_NIGHTEYE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MT_LADY = folk("mt_lady", GrandFolkEntity.Folk.MT_LADY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAMUI_WOODS = folk("kamui_woods", GrandFolkEntity.Folk.KAMUI_WOODS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRAN_TORINO = folk("gran_torino", GrandFolkEntity.Folk.GRAN_TORINO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STAR_AND_STRIPE = folk("star_and_stripe", GrandFolkEntity.Folk.STAR_AND_STRIPE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LADY_NAGANT = folk("lady_nagant", GrandFolkEntity.Folk.LADY_NAGANT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> INASA_YOARASHI = folk("inasa_yoarashi", GrandFolkEntity.Folk.INASA_YOARASHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MANDALAY = folk("mandalay", GrandFolkEntity.Folk.MANDALAY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PIXIE_BOB = folk("pixie_bob", GrandFolkEntity.Folk.PIXIE_BOB, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RAGDOLL = folk("ragdoll", GrandFolkEntity.Folk.RAGDOLL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TIGER = folk("tiger", GrandFolkEntity.Folk.TIGER, 0.6f, 1.95f);
    /**
     * PRO_HERO and UA_STUDENT get the same standard box and are registered exactly like the named
     * entries.
     */
    public static final EntityType<GrandFolkEntity> PRO_HERO = folk("pro_hero", GrandFolkEntity.Folk.PRO_HERO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UA_STUDENT = folk("ua_student", GrandFolkEntity.Folk.UA_STUDENT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALL_FOR_ONE = folk("all_for_one", GrandFolkEntity.Folk.ALL_FOR_ONE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOMURA_SHIGARAKI = folk("tomura_shigaraki", GrandFolkEntity.Folk.TOMURA_SHIGARAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DABI = folk("dabi", GrandFolkEntity.Folk.DABI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIMIKO_TOGA = folk("himiko_toga", GrandFolkEntity.Folk.HIMIKO_TOGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TWICE = folk("twice", GrandFolkEntity.Folk.TWICE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MR_COMPRESS = folk("mr_compress", GrandFolkEntity.Folk.MR_COMPRESS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SPINNER = folk("spinner", GrandFolkEntity.Folk.SPINNER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KUROGIRI = folk("kurogiri", GrandFolkEntity.Folk.KUROGIRI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MUSCULAR = folk("muscular", GrandFolkEntity.Folk.MUSCULAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MOONFISH = folk("moonfish", GrandFolkEntity.Folk.MOONFISH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MUSTARD = folk("mustard", GrandFolkEntity.Folk.MUSTARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAGNE = folk("magne", GrandFolkEntity.Folk.MAGNE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STAIN = folk("stain", GrandFolkEntity.Folk.STAIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GENTLE_CRIMINAL = folk("gentle_criminal", GrandFolkEntity.Folk.GENTLE_CRIMINAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LA_BRAVA = folk("la_brava", GrandFolkEntity.Folk.LA_BRAVA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OVERHAUL = folk("overhaul", GrandFolkEntity.Folk.OVERHAUL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHRONOSTASIS = folk("chronostasis", GrandFolkEntity.Folk.CHRONOSTASIS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RAPPA = folk("rappa", GrandFolkEntity.Folk.RAPPA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIMIC = folk("mimic", GrandFolkEntity.Folk.MIMIC, 0.6f, 1.95f);
    /**
     * HASSAIKAI_MEMBER uses the standard box like the named entries around it.
     */
    public static final EntityType<GrandFolkEntity> HASSAIKAI_MEMBER = folk("hassaikai_member", GrandFolkEntity.Folk.HASSAIKAI_MEMBER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RE_DESTRO = folk("re_destro", GrandFolkEntity.Folk.RE_DESTRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GETEN = folk("geten", GrandFolkEntity.Folk.GETEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CURIOUS = folk("curious", GrandFolkEntity.Folk.CURIOUS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRUMPET = folk("trumpet", GrandFolkEntity.Folk.TRUMPET, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SKEPTIC = folk("skeptic", GrandFolkEntity.Folk.SKEPTIC, 0.6f, 1.95f);
    /**
     * LIBERATION_SOLDIER and VILLAIN_THUG on the next line both take the standard 0.6 by 1.95 box.
     */
    public static final EntityType<GrandFolkEntity> LIBERATION_SOLDIER = folk("liberation_soldier", GrandFolkEntity.Folk.LIBERATION_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> VILLAIN_THUG = folk("villain_thug", GrandFolkEntity.Folk.VILLAIN_THUG, 0.6f, 1.95f);
    /**
     * Gigantomachia has the largest box in the list: 2.4 blocks wide and 6 tall. That is four
     * times the standard 0.6 width (2.4 / 0.6 = 4) and just over three times the standard 1.95
     * height (6 / 1.95 ≈ 3.08). It needs six full blocks of headroom where the standard entries
     * need two.
     */
    public static final EntityType<GrandFolkEntity> GIGANTOMACHIA = folk("gigantomachia", GrandFolkEntity.Folk.GIGANTOMACHIA, 2.4f, 6f);
    /**
     * The three nomu kinds, here and on the next two lines, share a 0.9 by 2.9 box. That is half
     * again the standard width (0.9 / 0.6 = 1.5) and 0.95 blocks taller than the standard 1.95.
     * Changing one of the three makes it differ from the other two.
     */
    public static final EntityType<GrandFolkEntity> NOMU = folk("nomu", GrandFolkEntity.Folk.NOMU, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> HIGH_END_NOMU = folk("high_end_nomu", GrandFolkEntity.Folk.HIGH_END_NOMU, 0.9f, 2.9f);
    public static final EntityType<GrandFolkEntity> FLYING_NOMU = folk("flying_nomu", GrandFolkEntity.Folk.FLYING_NOMU, 0.9f, 2.9f);
    /**
     * From here to the end the list goes back to the standard 0.6 by 1.95 box.
     */
    public static final EntityType<GrandFolkEntity> KYUDAI_GARAKI = folk("kyudai_garaki", GrandFolkEntity.Folk.KYUDAI_GARAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SEN_KAIBARA = folk("sen_kaibara", GrandFolkEntity.Folk.SEN_KAIBARA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOSETSU_AWASE = folk("yosetsu_awase", GrandFolkEntity.Folk.YOSETSU_AWASE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUI_KODAI = folk("yui_kodai", GrandFolkEntity.Folk.YUI_KODAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JUROTA_SHISHIDA = folk("jurota_shishida", GrandFolkEntity.Folk.JUROTA_SHISHIDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KOSEI_TSUBURABA = folk("kosei_tsuburaba", GrandFolkEntity.Folk.KOSEI_TSUBURABA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SETSUNA_TOKAGE = folk("setsuna_tokage", GrandFolkEntity.Folk.SETSUNA_TOKAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JUZO_HONENUKI = folk("juzo_honenuki", GrandFolkEntity.Folk.JUZO_HONENUKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHIHAI_KUROIRO = folk("shihai_kuroiro", GrandFolkEntity.Folk.SHIHAI_KUROIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOGARU_KAMAKIRI = folk("togaru_kamakiri", GrandFolkEntity.Folk.TOGARU_KAMAKIRI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NIRENGEKI_SHODA = folk("nirengeki_shoda", GrandFolkEntity.Folk.NIRENGEKI_SHODA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MANGA_FUKIDASHI = folk("manga_fukidashi", GrandFolkEntity.Folk.MANGA_FUKIDASHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KINOKO_KOMORI = folk("kinoko_komori", GrandFolkEntity.Folk.KINOKO_KOMORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIRYU_RIN = folk("hiryu_rin", GrandFolkEntity.Folk.HIRYU_RIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PONY_TSUNOTORI = folk("pony_tsunotori", GrandFolkEntity.Folk.PONY_TSUNOTORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> REIKO_YANAGI = folk("reiko_yanagi", GrandFolkEntity.Folk.REIKO_YANAGI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KOJIRO_BONDO = folk("kojiro_bondo", GrandFolkEntity.Folk.KOJIRO_BONDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOICHI_SHIGARAKI = folk("yoichi_shigaraki", GrandFolkEntity.Folk.YOICHI_SHIGARAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KUDO = folk("kudo", GrandFolkEntity.Folk.KUDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> THIRD_HOLDER = folk("third_holder", GrandFolkEntity.Folk.THIRD_HOLDER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIKAGE_SHINOMORI = folk("hikage_shinomori", GrandFolkEntity.Folk.HIKAGE_SHINOMORI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DAIGORO_BANJO = folk("daigoro_banjo", GrandFolkEntity.Folk.DAIGORO_BANJO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EN = folk("en", GrandFolkEntity.Folk.EN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANA_SHIMURA = folk("nana_shimura", GrandFolkEntity.Folk.NANA_SHIMURA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CRUST = folk("crust", GrandFolkEntity.Folk.CRUST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WASH = folk("wash", GrandFolkEntity.Folk.WASH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BACKDRAFT = folk("backdraft", GrandFolkEntity.Folk.BACKDRAFT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MANUAL = folk("manual", GrandFolkEntity.Folk.MANUAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROCK_LOCK = folk("rock_lock", GrandFolkEntity.Folk.ROCK_LOCK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENSEI_IIDA = folk("tensei_iida", GrandFolkEntity.Folk.TENSEI_IIDA, 0.6f, 1.95f);
    /**
     * The last entry. Nothing here depends on where a line sits, except the order in which folk
     * runs during class initialization.
     */
    public static final EntityType<GrandFolkEntity> BURNIN = folk("burnin", GrandFolkEntity.Folk.BURNIN, 0.6f, 1.95f);

}
