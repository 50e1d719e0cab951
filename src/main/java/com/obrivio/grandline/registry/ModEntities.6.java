package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType per GrandFolkEntity.Folk constant, each built by folk(...) as a static
 * field. Every folk call runs once, in source order, when the class is first initialized. If any
 * of them throws, class initialization fails with ExceptionInInitializerError, and later uses of
 * ModEntities fail with NoClassDefFoundError for the rest of the run.
 */
public class ModEntities {

    /**
     * Each entry passes a lowercase snake_case string that spells the field name, the Folk
     * constant of the same name, and a pair of floats. ALL_MIGHT, ARMORED_ALL_MIGHT,
     * SLUDGE_VILLAIN, CHIMERA_NINE and DARK_MIGHT pass 0.9F, 2.9F. Every other entry passes 0.6F,
     * 1.95F, so a change to one entry's pair affects only that type.
     */
    public static final EntityType<GrandFolkEntity> ALL_MIGHT = folk("all_might", GrandFolkEntity.Folk.ALL_MIGHT, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> IZUKU_MIDORIYA = folk("izuku_midoriya", GrandFolkEntity.Folk.IZUKU_MIDORIYA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KATSUKI_BAKUGO = folk("katsuki_bakugo", GrandFolkEntity.Folk.KATSUKI_BAKUGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHOTO_TODOROKI = folk("shoto_todoroki", GrandFolkEntity.Folk.SHOTO_TODOROKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> OCHACO_URARAKA = folk("ochaco_uraraka", GrandFolkEntity.Folk.OCHACO_URARAKA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TENYA_IIDA = folk("tenya_iida", GrandFolkEntity.Folk.TENYA_IIDA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> EIJIRO_KIRISHIMA = folk("eijiro_kirishima", GrandFolkEntity.Folk.EIJIRO_KIRISHIMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TSUYU_ASUI = folk("tsuyu_asui", GrandFolkEntity.Folk.TSUYU_ASUI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MOMO_YAOYOROZU = folk("momo_yaoyorozu", GrandFolkEntity.Folk.MOMO_YAOYOROZU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DENKI_KAMINARI = folk("denki_kaminari", GrandFolkEntity.Folk.DENKI_KAMINARI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FUMIKAGE_TOKOYAMI = folk("fumikage_tokoyami", GrandFolkEntity.Folk.FUMIKAGE_TOKOYAMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KYOKA_JIRO = folk("kyoka_jiro", GrandFolkEntity.Folk.KYOKA_JIRO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HANTA_SERO = folk("hanta_sero", GrandFolkEntity.Folk.HANTA_SERO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MASHIRAO_OJIRO = folk("mashirao_ojiro", GrandFolkEntity.Folk.MASHIRAO_OJIRO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YUGA_AOYAMA = folk("yuga_aoyama", GrandFolkEntity.Folk.YUGA_AOYAMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MINA_ASHIDO = folk("mina_ashido", GrandFolkEntity.Folk.MINA_ASHIDO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TORU_HAGAKURE = folk("toru_hagakure", GrandFolkEntity.Folk.TORU_HAGAKURE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MINORU_MINETA = folk("minoru_mineta", GrandFolkEntity.Folk.MINORU_MINETA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KOJI_KODA = folk("koji_koda", GrandFolkEntity.Folk.KOJI_KODA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RIKIDO_SATO = folk("rikido_sato", GrandFolkEntity.Folk.RIKIDO_SATO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MEZO_SHOJI = folk("mezo_shoji", GrandFolkEntity.Folk.MEZO_SHOJI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HITOSHI_SHINSO = folk("hitoshi_shinso", GrandFolkEntity.Folk.HITOSHI_SHINSO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NEITO_MONOMA = folk("neito_monoma", GrandFolkEntity.Folk.NEITO_MONOMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TETSUTETSU = folk("tetsutetsu", GrandFolkEntity.Folk.TETSUTETSU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BUBBLE_GIRL = folk("bubble_girl", GrandFolkEntity.Folk.BUBBLE_GIRL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CENTIPEDER = folk("centipeder", GrandFolkEntity.Folk.CENTIPEDER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SNATCH = folk("snatch", GrandFolkEntity.Folk.SNATCH, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DEATH_ARMS = folk("death_arms", GrandFolkEntity.Folk.DEATH_ARMS, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YOROI_MUSHA = folk("yoroi_musha", GrandFolkEntity.Folk.YOROI_MUSHA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LUNCH_RUSH = folk("lunch_rush", GrandFolkEntity.Folk.LUNCH_RUSH, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> UWABAMI = folk("uwabami", GrandFolkEntity.Folk.UWABAMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FOURTH_KIND = folk("fourth_kind", GrandFolkEntity.Folk.FOURTH_KIND, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NAOMASA_TSUKAUCHI = folk("naomasa_tsukauchi", GrandFolkEntity.Folk.NAOMASA_TSUKAUCHI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARMORED_ALL_MIGHT = folk("armored_all_might", GrandFolkEntity.Folk.ARMORED_ALL_MIGHT, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> CAMIE_UTSUSHIMI = folk("camie_utsushimi", GrandFolkEntity.Folk.CAMIE_UTSUSHIMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SEIJI_SHISHIKURA = folk("seiji_shishikura", GrandFolkEntity.Folk.SEIJI_SHISHIKURA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YO_SHINDO = folk("yo_shindo", GrandFolkEntity.Folk.YO_SHINDO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> REI_TODOROKI = folk("rei_todoroki", GrandFolkEntity.Folk.REI_TODOROKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FUYUMI_TODOROKI = folk("fuyumi_todoroki", GrandFolkEntity.Folk.FUYUMI_TODOROKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> INKO_MIDORIYA = folk("inko_midoriya", GrandFolkEntity.Folk.INKO_MIDORIYA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KOTA_IZUMI = folk("kota_izumi", GrandFolkEntity.Folk.KOTA_IZUMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HEKIJI_TENGAI = folk("hekiji_tengai", GrandFolkEntity.Folk.HEKIJI_TENGAI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YU_HOJO = folk("yu_hojo", GrandFolkEntity.Folk.YU_HOJO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOYA_SETSUNO = folk("toya_setsuno", GrandFolkEntity.Folk.TOYA_SETSUNO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SORAMITSU_TABE = folk("soramitsu_tabe", GrandFolkEntity.Folk.SORAMITSU_TABE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHIN_NEMOTO = folk("shin_nemoto", GrandFolkEntity.Folk.SHIN_NEMOTO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DEIDORO_SAKAKI = folk("deidoro_sakaki", GrandFolkEntity.Folk.DEIDORO_SAKAKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RIKIYA_KATSUKAME = folk("rikiya_katsukame", GrandFolkEntity.Folk.RIKIYA_KATSUKAME, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> OBORO_SHIRAKUMO = folk("oboro_shirakumo", GrandFolkEntity.Folk.OBORO_SHIRAKUMO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YOUNG_ALL_FOR_ONE = folk("young_all_for_one", GrandFolkEntity.Folk.YOUNG_ALL_FOR_ONE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SLUDGE_VILLAIN = folk("sludge_villain", GrandFolkEntity.Folk.SLUDGE_VILLAIN, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> DAVID_SHIELD = folk("david_shield", GrandFolkEntity.Folk.DAVID_SHIELD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MELISSA_SHIELD = folk("melissa_shield", GrandFolkEntity.Folk.MELISSA_SHIELD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> WOLFRAM = folk("wolfram", GrandFolkEntity.Folk.WOLFRAM, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NINE = folk("nine", GrandFolkEntity.Folk.NINE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SLICE = folk("slice", GrandFolkEntity.Folk.SLICE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHIMERA_NINE = folk("chimera_nine", GrandFolkEntity.Folk.CHIMERA_NINE, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> MUMMY = folk("mummy", GrandFolkEntity.Folk.MUMMY, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FLECT_TURN = folk("flect_turn", GrandFolkEntity.Folk.FLECT_TURN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RODY_SOUL = folk("rody_soul", GrandFolkEntity.Folk.RODY_SOUL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DARK_MIGHT = folk("dark_might", GrandFolkEntity.Folk.DARK_MIGHT, 0.9F, 2.9F);

    /**
     * List.of throws NullPointerException on a null element, and static fields are assigned in
     * source order. So every type named here must be declared above this list, or it is still null
     * when the list is built and class initialization fails. Writing the entries as ModEntities.X
     * lets a forward reference compile, but it does not make the field initialized any earlier.
     * The list is unmodifiable, so add and remove throw UnsupportedOperationException. Iteration
     * follows the order written here, not field declaration order; for example, BUBBLE_GIRL comes
     * after BURNIN even though its field sits near the top. List.of accepts duplicates, so naming
     * a type twice makes it appear twice.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE54_FOLK = List.of(
            ModEntities.ALL_MIGHT, ModEntities.IZUKU_MIDORIYA, ModEntities.KATSUKI_BAKUGO, ModEntities.SHOTO_TODOROKI,
            ModEntities.OCHACO_URARAKA, ModEntities.TENYA_IIDA, ModEntities.EIJIRO_KIRISHIMA, ModEntities.TSUYU_ASUI,
            ModEntities.MOMO_YAOYOROZU, ModEntities.DENKI_KAMINARI, ModEntities.FUMIKAGE_TOKOYAMI, ModEntities.KYOKA_JIRO,
            ModEntities.HANTA_SERO, ModEntities.MASHIRAO_OJIRO, ModEntities.YUGA_AOYAMA, ModEntities.MINA_ASHIDO,
            ModEntities.TORU_HAGAKURE, ModEntities.MINORU_MINETA, ModEntities.KOJI_KODA, ModEntities.RIKIDO_SATO,
            ModEntities.MEZO_SHOJI, ModEntities.HITOSHI_SHINSO, ModEntities.NEITO_MONOMA, ModEntities.TETSUTETSU,
            ModEntities.IBARA_SHIOZAKI, ModEntities.ITSUKA_KENDO, ModEntities.MIRIO_TOGATA, ModEntities.TAMAKI_AMAJIKI,
            ModEntities.NEJIRE_HADO, ModEntities.ERI, ModEntities.SHOTA_AIZAWA, ModEntities.PRESENT_MIC,
            ModEntities.MIDNIGHT, ModEntities.CEMENTOSS, ModEntities.ECTOPLASM, ModEntities.THIRTEEN,
            ModEntities.SNIPE, ModEntities.VLAD_KING, ModEntities.RECOVERY_GIRL, ModEntities.NEZU,
            ModEntities.HOUND_DOG, ModEntities.POWER_LOADER, ModEntities.MEI_HATSUME, ModEntities.ENDEAVOR,
            ModEntities.HAWKS, ModEntities.BEST_JEANIST, ModEntities.EDGESHOT, ModEntities.MIRKO,
            ModEntities.RYUKYU, ModEntities.GANG_ORCA, ModEntities.FATGUM, ModEntities.SIR_NIGHTEYE,
            ModEntities.MT_LADY, ModEntities.KAMUI_WOODS, ModEntities.GRAN_TORINO, ModEntities.STAR_AND_STRIPE,
            ModEntities.LADY_NAGANT, ModEntities.INASA_YOARASHI, ModEntities.MANDALAY, ModEntities.PIXIE_BOB,
            ModEntities.RAGDOLL, ModEntities.TIGER, ModEntities.PRO_HERO, ModEntities.UA_STUDENT,
            ModEntities.ALL_FOR_ONE, ModEntities.TOMURA_SHIGARAKI, ModEntities.DABI, ModEntities.HIMIKO_TOGA,
            ModEntities.TWICE, ModEntities.MR_COMPRESS, ModEntities.SPINNER, ModEntities.KUROGIRI,
            ModEntities.MUSCULAR, ModEntities.MOONFISH, ModEntities.MUSTARD, ModEntities.MAGNE,
            ModEntities.STAIN, ModEntities.GENTLE_CRIMINAL, ModEntities.LA_BRAVA, ModEntities.OVERHAUL,
            ModEntities.CHRONOSTASIS, ModEntities.RAPPA, ModEntities.MIMIC, ModEntities.HASSAIKAI_MEMBER,
            ModEntities.RE_DESTRO, ModEntities.GETEN, ModEntities.CURIOUS, ModEntities.TRUMPET,
            ModEntities.SKEPTIC, ModEntities.LIBERATION_SOLDIER, ModEntities.VILLAIN_THUG, ModEntities.GIGANTOMACHIA,
            ModEntities.NOMU, ModEntities.HIGH_END_NOMU, ModEntities.FLYING_NOMU, ModEntities.KYUDAI_GARAKI,
            ModEntities.SEN_KAIBARA, ModEntities.YOSETSU_AWASE, ModEntities.YUI_KODAI, ModEntities.JUROTA_SHISHIDA,
            ModEntities.KOSEI_TSUBURABA, ModEntities.SETSUNA_TOKAGE, ModEntities.JUZO_HONENUKI, ModEntities.SHIHAI_KUROIRO,
            ModEntities.TOGARU_KAMAKIRI, ModEntities.NIRENGEKI_SHODA, ModEntities.MANGA_FUKIDASHI, ModEntities.KINOKO_KOMORI,
            ModEntities.HIRYU_RIN, ModEntities.PONY_TSUNOTORI, ModEntities.REIKO_YANAGI, ModEntities.KOJIRO_BONDO,
            ModEntities.YOICHI_SHIGARAKI, ModEntities.KUDO, ModEntities.THIRD_HOLDER, ModEntities.HIKAGE_SHINOMORI,
            ModEntities.DAIGORO_BANJO, ModEntities.EN, ModEntities.NANA_SHIMURA, ModEntities.CRUST,
            ModEntities.WASH, ModEntities.BACKDRAFT, ModEntities.MANUAL, ModEntities.ROCK_LOCK,
            ModEntities.TENSEI_IIDA, ModEntities.BURNIN, ModEntities.BUBBLE_GIRL, ModEntities.CENTIPEDER,
            ModEntities.SNATCH, ModEntities.DEATH_ARMS, ModEntities.YOROI_MUSHA, ModEntities.LUNCH_RUSH,
            ModEntities.UWABAMI, ModEntities.FOURTH_KIND, ModEntities.NAOMASA_TSUKAUCHI, ModEntities.ARMORED_ALL_MIGHT,
            ModEntities.CAMIE_UTSUSHIMI, ModEntities.SEIJI_SHISHIKURA, ModEntities.YO_SHINDO, ModEntities.REI_TODOROKI,
            ModEntities.FUYUMI_TODOROKI, ModEntities.INKO_MIDORIYA, ModEntities.KOTA_IZUMI, ModEntities.HEKIJI_TENGAI,
            ModEntities.YU_HOJO, ModEntities.TOYA_SETSUNO, ModEntities.SORAMITSU_TABE, ModEntities.SHIN_NEMOTO,
            ModEntities.DEIDORO_SAKAKI, ModEntities.RIKIYA_KATSUKAME, ModEntities.OBORO_SHIRAKUMO, ModEntities.YOUNG_ALL_FOR_ONE,
            ModEntities.SLUDGE_VILLAIN, ModEntities.DAVID_SHIELD, ModEntities.MELISSA_SHIELD, ModEntities.WOLFRAM,
            ModEntities.NINE, ModEntities.SLICE, ModEntities.CHIMERA_NINE, ModEntities.MUMMY,
            ModEntities.FLECT_TURN, ModEntities.RODY_SOUL, ModEntities.DARK_MIGHT
    );

    /**
     * These fields come after WAVE54_FOLK, so they are assigned after the list is built and none
     * of them is in it. They are still created during the same class initialization as the entries
     * above. Putting one into WAVE54_FOLK means moving its declaration above the list, not just
     * adding its name there.
     */
    public static final EntityType<GrandFolkEntity> YUJI_ITADORI = folk("yuji_itadori", GrandFolkEntity.Folk.YUJI_ITADORI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MEGUMI_FUSHIGURO = folk("megumi_fushiguro", GrandFolkEntity.Folk.MEGUMI_FUSHIGURO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NOBARA_KUGISAKI = folk("nobara_kugisaki", GrandFolkEntity.Folk.NOBARA_KUGISAKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SATORU_GOJO = folk("satoru_gojo", GrandFolkEntity.Folk.SATORU_GOJO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAKI_ZENIN = folk("maki_zenin", GrandFolkEntity.Folk.MAKI_ZENIN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOGE_INUMAKI = folk("toge_inumaki", GrandFolkEntity.Folk.TOGE_INUMAKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PANDA = folk("panda", GrandFolkEntity.Folk.PANDA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YUTA_OKKOTSU = folk("yuta_okkotsu", GrandFolkEntity.Folk.YUTA_OKKOTSU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KENTO_NANAMI = folk("kento_nanami", GrandFolkEntity.Folk.KENTO_NANAMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHOKO_IEIRI = folk("shoko_ieiri", GrandFolkEntity.Folk.SHOKO_IEIRI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MASAMICHI_YAGA = folk("masamichi_yaga", GrandFolkEntity.Folk.MASAMICHI_YAGA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KIYOTAKA_IJICHI = folk("kiyotaka_ijichi", GrandFolkEntity.Folk.KIYOTAKA_IJICHI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KINJI_HAKARI = folk("kinji_hakari", GrandFolkEntity.Folk.KINJI_HAKARI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KIRARA_HOSHI = folk("kirara_hoshi", GrandFolkEntity.Folk.KIRARA_HOSHI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ATSUYA_KUSAKABE = folk("atsuya_kusakabe", GrandFolkEntity.Folk.ATSUYA_KUSAKABE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MEI_MEI = folk("mei_mei", GrandFolkEntity.Folk.MEI_MEI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> UI_UI = folk("ui_ui", GrandFolkEntity.Folk.UI_UI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YU_HAIBARA = folk("yu_haibara", GrandFolkEntity.Folk.YU_HAIBARA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AOI_TODO = folk("aoi_todo", GrandFolkEntity.Folk.AOI_TODO, 0.6F, 1.95F);
    }
