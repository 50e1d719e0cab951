/*
 * Builds static lookup tables for one group of characters and exposes them to the rest of the folk
 * system. A single static initializer fills them once, when the class is first initialized. It
 * records awakened-form releases through put, maps character keys to quirk names, sets experience
 * values for four keys, and fills two EnumSets of GrandFolkEntity.Folk constants. The string-keyed
 * maps use lowercase keys written like the Folk constant names, while the sets hold the constants
 * themselves. Nothing here converts between the two, so callers must supply the matching spelling.
 * nomu is the one public method, and it reads only the NOMU set.
 */
package com.obrivio.grandline.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Quirks, awakened forms, Nomu and the roster for My Hero Academia. */
public final class MhaData {
    /**
     * The class has only this private constructor, so it cannot be instantiated from outside.
     * Every member is static and is reached through the class name.
     */
    private MhaData() {}

    /**
     * Holds form releases keyed by folk key. The field is package-private, so only code in this
     * package reads it directly. It is filled solely through put, and a key with no awakened form,
     * such as ochaco_uraraka, has no entry, so get returns null. These five collections must be
     * declared above the static block. Java runs static field initializers and static blocks in
     * source order, and the block would otherwise find these fields still null.
     */
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();
    /**
     * Maps a folk key to its quirk name. Values repeat across keys: one_for_all appears for nine
     * keys and water for three. The map therefore cannot be inverted to a single key. Several
     * constants added to ALL, such as PRO_HERO, UA_STUDENT and ARMORED_ALL_MIGHT, have no entry,
     * so a lookup can return null.
     */
    public static final Map<String, String> QUIRK = new HashMap<>();
    /**
     * Holds experience values for just four keys, the lowercase forms of the four NOMU constants.
     * Any other key returns null from get, so a caller unboxing the result to int must check for
     * absence first.
     */
    public static final Map<String, Integer> XP = new HashMap<>();
    /**
     * Membership set read by nomu. EnumSet.noneOf starts it empty, and the static block adds
     * exactly four constants to it.
     */
    public static final Set<GrandFolkEntity.Folk> NOMU = EnumSet.noneOf(GrandFolkEntity.Folk.class);
    /**
     * Holds every Folk constant this class counts as part of its roster. Generic constants such as
     * PRO_HERO and VILLAIN_THUG sit alongside named characters. EnumSet iterates in the enum's
     * declaration order, not in the order the add calls below run.
     */
    public static final Set<GrandFolkEntity.Folk> ALL = EnumSet.noneOf(GrandFolkEntity.Folk.class);

    static {
// Each put call pairs a folk key with a form name, passes null for both texture and sound, and
// supplies the message, buffs, colour and one or more moves. Here all_might maps to form
// united_states with buffs +strength:3,+resist:2, and the varargs collect its three moves into one
// array.
put("all_might","united_states",null,null,"All Might's last ember flares. \"UNITED... STATES... OF... SMAAASH!\"",
                "+strength:3,+resist:2",0xF4E060,
                new GrandFolkEntity.Move("UNITED_STATES_OF_SMASH",0xF4E060,3.6F,72,10,"knock"),
                new GrandFolkEntity.Move("ALL_MIGHT_DETROIT",0xF4E060,2.8F,35.2F,6,"knock"),
                new GrandFolkEntity.Move("ALL_MIGHT_TEXAS",0xF4E060,2.8F,32,30,"knock"));
// The number of moves per release varies from two (armored_all_might) to four (this key and
// tomura_shigaraki). Code reading a release cannot assume a fixed count.
put("izuku_midoriya","full_cowl",null,null,"Green lightning races over Deku. \"Full Cowl... 100%!\"",
                "+strength:2,+speed:2",0x8AF0A0,
                new GrandFolkEntity.Move("ONE_FOR_ALL_100",0xF4FFF4,3.0F,64,6,"knock"),
                new GrandFolkEntity.Move("MANCHESTER_SMASH",0x4ADA7A,2.0F,24,14,"knock"),
                new GrandFolkEntity.Move("GEARSHIFT",0x4AC8E8,1.6F,17.6F,30,"knock"),
                new GrandFolkEntity.Move("FA_JIN",0x6AC8F8,1.8F,24,7,"knock"));
put("katsuki_bakugo","max_capacity",null,null,"Bakugo pulls the pin on his gauntlet. \"I'm gonna win... and save!\"",
                "+strength:2",0xFFA040,
                new GrandFolkEntity.Move("BAKUGO_SUPER_NOVA",0xFFF0A0,3.2F,56,12,"knock"),
                new GrandFolkEntity.Move("HOWITZER_IMPACT",0xFF6A1A,2.6F,32,18,"knock"),
                new GrandFolkEntity.Move("CLUSTER",0xFF8A2A,2.0F,27.2F,20,"knock"));
// An empty buffs string is passed here and for twice. put forwards it unchanged, so the Release
// receives an empty string, not null.
put("shoto_todoroki","both_sides",null,null,"Todoroki lets his left side burn. \"Flashfire Fist... Phosphor.\"",
                "",0xC8F0FF,
                new GrandFolkEntity.Move("FLASHFIRE_FIST_PHOSPHOR",0xFFF4C8,2.0F,27.2F,7,"ignite"),
                new GrandFolkEntity.Move("GREAT_GLACIER",0xB8E8FF,3.4F,48,26,"freeze"),
                new GrandFolkEntity.Move("FLASHFREEZE_HEATWAVE",0xFFD0A0,2.8F,40,16,"knock"));
put("endeavor","plus_ultra",null,null,"Endeavor's flames turn white. \"Vanishing Fist!\"",
                "+strength:2",0xFF5A1A,
                new GrandFolkEntity.Move("VANISHING_FIST",0xFFF8D0,2.8F,43.2F,7,"ignite"),
                new GrandFolkEntity.Move("PROMINENCE_BURN",0xFFF0A0,3.4F,48,12,"ignite"),
                new GrandFolkEntity.Move("JET_BURN",0xFFA040,2.0F,27.2F,8,"ignite"));
// The last argument of each Move in this table is one of six words: knock, ignite, freeze, wither,
// none or slow. Like the colours and numbers, they are passed through unchanged.
put("tomura_shigaraki","awakened",null,null,"Shigaraki's hand touches the ground. Decay spreads in every direction, and All For One's power answers him.",
                "+strength:2,+resist:2",0xA8A898,
                new GrandFolkEntity.Move("DECAY_CATASTROPHE",0x6A6A5A,3.4F,48,30,"wither"),
                new GrandFolkEntity.Move("QUIRK_STACK_STRIKE",0x2A0A0A,2.8F,48,8,"knock"),
                new GrandFolkEntity.Move("BLACK_TENDRILS",0x1A0A0A,2.0F,19.2F,24,"wither"),
                new GrandFolkEntity.Move("DECAY",0xA8A898,1.6F,24,5,"wither"));
put("twice","parade",null,null,"Twice stops fearing himself. \"Sad Man's Parade!\"",
                "",0x4A4A52,
                new GrandFolkEntity.Move("SAD_MANS_PARADE",0x3A3A42,2.6F,16,20,"none"),
                new GrandFolkEntity.Move("DOUBLE",0x4A4A52,1.6F,11.2F,16,"none"),
                new GrandFolkEntity.Move("TWICE_TAPE",0xE8D8A8,1.0F,9.6F,18,"slow"));
// armored_all_might gets a release but no QUIRK entry, unlike the seven other release keys. Code
// that expects both maps to share keys has to allow for this one.
put("armored_all_might","armored",null,null,"\"Hercules! Every last part!\" The car breaks apart and locks round him.",
                "+strength:2,+resist:2",0xF4E060,
                new GrandFolkEntity.Move("ARMORED_SHOOT_STYLE",0xF4E060,2.8F,35.2F,30,"knock"),
                new GrandFolkEntity.Move("ARMORED_CHARGEBOLT",0xF4E040,2.2F,24,24,"slow"));

// The quirk entries come after the releases, but the two maps are independent, so that order does
// not matter. Because this is a HashMap, repeating a key further down would silently replace the
// earlier value.
QUIRK.put("all_might","one_for_all");
QUIRK.put("izuku_midoriya","one_for_all");
QUIRK.put("katsuki_bakugo","explosion");
QUIRK.put("shoto_todoroki","half_cold_half_hot");
QUIRK.put("ochaco_uraraka","zero_gravity");
QUIRK.put("tenya_iida","engine");
QUIRK.put("eijiro_kirishima","hardening");
QUIRK.put("tsuyu_asui","frog");
QUIRK.put("momo_yaoyorozu","creation");
QUIRK.put("denki_kaminari","electrification");
QUIRK.put("fumikage_tokoyami","dark_shadow");
QUIRK.put("kyoka_jiro","earphone_jack");
QUIRK.put("hanta_sero","tape");
QUIRK.put("mashirao_ojiro","tail");
QUIRK.put("yuga_aoyama","navel_laser");
QUIRK.put("mina_ashido","acid");
QUIRK.put("toru_hagakure","invisibility");
QUIRK.put("minoru_mineta","pop_off");
QUIRK.put("koji_koda","anivoice");
QUIRK.put("rikido_sato","sugar_rush");
QUIRK.put("mezo_shoji","dupli_arms");
QUIRK.put("hitoshi_shinso","brainwashing");
QUIRK.put("neito_monoma","copy_monoma");
QUIRK.put("tetsutetsu","steel");
QUIRK.put("ibara_shiozaki","vines");
QUIRK.put("itsuka_kendo","big_fist");
QUIRK.put("mirio_togata","permeation");
QUIRK.put("tamaki_amajiki","manifest");
QUIRK.put("nejire_hado","wave_motion");
QUIRK.put("eri","rewind");
QUIRK.put("shota_aizawa","erasure");
QUIRK.put("present_mic","voice");
QUIRK.put("midnight","somnambulist");
QUIRK.put("cementoss","cement");
QUIRK.put("ectoplasm","clones");
QUIRK.put("thirteen","black_hole");
QUIRK.put("snipe","homing");
QUIRK.put("vlad_king","blood_control");
QUIRK.put("recovery_girl","heal");
QUIRK.put("nezu","high_spec");
QUIRK.put("hound_dog","dog");
QUIRK.put("power_loader","iron_claws");
QUIRK.put("mei_hatsume","zoom");
QUIRK.put("endeavor","hellflame");
QUIRK.put("hawks","fierce_wings");
QUIRK.put("best_jeanist","fiber_master");
QUIRK.put("edgeshot","foldabody");
QUIRK.put("mirko","rabbit");
QUIRK.put("ryukyu","dragon");
QUIRK.put("gang_orca","orca");
QUIRK.put("fatgum","fat_absorption");
QUIRK.put("sir_nighteye","foresight");
QUIRK.put("mt_lady","gigantification");
QUIRK.put("kamui_woods","arbor");
QUIRK.put("gran_torino","jet");
QUIRK.put("star_and_stripe","new_order");
QUIRK.put("lady_nagant","rifle");
QUIRK.put("inasa_yoarashi","whirlwind");
QUIRK.put("mandalay","telepath");
QUIRK.put("pixie_bob","earth_flow");
QUIRK.put("ragdoll","search");
QUIRK.put("tiger","pliabody");
// This key and young_all_for_one, further down, share the value all_for_one.
QUIRK.put("all_for_one","all_for_one");
QUIRK.put("tomura_shigaraki","decay");
QUIRK.put("dabi","cremation");
QUIRK.put("himiko_toga","transform");
QUIRK.put("twice","double");
QUIRK.put("mr_compress","compress");
QUIRK.put("spinner","gecko");
QUIRK.put("kurogiri","warp_gate");
QUIRK.put("muscular","muscle_augmentation");
QUIRK.put("moonfish","blade_tooth");
QUIRK.put("mustard","gas");
QUIRK.put("magne","magnetism");
QUIRK.put("stain","bloodcurdle");
QUIRK.put("gentle_criminal","elasticity");
QUIRK.put("la_brava","love");
QUIRK.put("overhaul","overhaul");
QUIRK.put("chronostasis","chronostasis");
QUIRK.put("rappa","strongarm");
QUIRK.put("mimic","mimicry");
QUIRK.put("re_destro","stockpile");
QUIRK.put("geten","glaciation");
QUIRK.put("curious","landmine");
QUIRK.put("trumpet","incite");
QUIRK.put("skeptic","anthropomorph");
QUIRK.put("gigantomachia","endurance");
// The three Nomu keys share the quirk value nomu_quirks. gigantomachia, which is also in NOMU,
// maps to endurance instead.
QUIRK.put("nomu","nomu_quirks");
QUIRK.put("high_end_nomu","nomu_quirks");
QUIRK.put("flying_nomu","nomu_quirks");
QUIRK.put("sen_kaibara","gyrate");
QUIRK.put("yosetsu_awase","weld");
QUIRK.put("yui_kodai","size");
QUIRK.put("jurota_shishida","beast");
QUIRK.put("kosei_tsuburaba","solid_air");
QUIRK.put("setsuna_tokage","lizard_tail_splitter");
QUIRK.put("juzo_honenuki","softening");
QUIRK.put("shihai_kuroiro","black");
QUIRK.put("togaru_kamakiri","blades");
QUIRK.put("nirengeki_shoda","twin_impact");
QUIRK.put("manga_fukidashi","comic");
QUIRK.put("kinoko_komori","mushroom");
QUIRK.put("hiryu_rin","scales");
QUIRK.put("pony_tsunotori","horn_cannon");
QUIRK.put("reiko_yanagi","poltergeist");
QUIRK.put("kojiro_bondo","cemedine");
// The seven keys from here to nana_shimura all map to one_for_all, which they share with all_might
// and izuku_midoriya.
QUIRK.put("yoichi_shigaraki","one_for_all");
QUIRK.put("kudo","one_for_all");
QUIRK.put("third_holder","one_for_all");
QUIRK.put("hikage_shinomori","one_for_all");
QUIRK.put("daigoro_banjo","one_for_all");
QUIRK.put("en","one_for_all");
QUIRK.put("nana_shimura","one_for_all");
QUIRK.put("crust","shield");
QUIRK.put("wash","wash");
QUIRK.put("backdraft","water");
QUIRK.put("manual","water");
QUIRK.put("rock_lock","lock");
QUIRK.put("tensei_iida","engine");
QUIRK.put("burnin","combustion");
QUIRK.put("bubble_girl","bubble");
QUIRK.put("centipeder","centipede");
QUIRK.put("snatch","sand");
QUIRK.put("uwabami","snake_hair");
QUIRK.put("camie_utsushimi","glamour");
QUIRK.put("seiji_shishikura","meatball");
QUIRK.put("yo_shindo","vibrate");
QUIRK.put("rei_todoroki","ice");
QUIRK.put("fuyumi_todoroki","ice");
QUIRK.put("inko_midoriya","attract_objects");
QUIRK.put("kota_izumi","water");
QUIRK.put("hekiji_tengai","barrier");
QUIRK.put("yu_hojo","crystallize");
QUIRK.put("toya_setsuno","larceny");
QUIRK.put("soramitsu_tabe","food");
QUIRK.put("shin_nemoto","confession");
QUIRK.put("deidoro_sakaki","intoxication");
QUIRK.put("rikiya_katsukame","energy_suck");
QUIRK.put("oboro_shirakumo","cloud");
QUIRK.put("young_all_for_one","all_for_one");
QUIRK.put("sludge_villain","sludge");
QUIRK.put("wolfram","metal_manipulation");
QUIRK.put("nine","weather_manipulation");
QUIRK.put("flect_turn","reflect");
QUIRK.put("rody_soul","soul");
QUIRK.put("dark_might","alchemy_gollini");


        // GIGANTOMACHIA joins the three Nomu constants here, so nomu returns true for it as well.
        // The same four constants are also added to ALL below, so NOMU is a subset of ALL.
        NOMU.add(GrandFolkEntity.Folk.GIGANTOMACHIA); NOMU.add(GrandFolkEntity.Folk.NOMU);
        NOMU.add(GrandFolkEntity.Folk.HIGH_END_NOMU); NOMU.add(GrandFolkEntity.Folk.FLYING_NOMU);
        // The XP keys match the four NOMU constants in lowercase form. For example,
        // XP.get("high_end_nomu") yields 300, while XP.get("all_might") yields null.
        XP.put("nomu",120); XP.put("high_end_nomu",300); XP.put("flying_nomu",40); XP.put("gigantomachia",400);
        // Fills the roster. Adding a constant already present leaves an EnumSet unchanged, so a
        // repeated add line would not raise the size.
        ALL.add(GrandFolkEntity.Folk.ALL_MIGHT);
        ALL.add(GrandFolkEntity.Folk.IZUKU_MIDORIYA);
        ALL.add(GrandFolkEntity.Folk.KATSUKI_BAKUGO);
        ALL.add(GrandFolkEntity.Folk.SHOTO_TODOROKI);
        ALL.add(GrandFolkEntity.Folk.OCHACO_URARAKA);
        ALL.add(GrandFolkEntity.Folk.TENYA_IIDA);
        ALL.add(GrandFolkEntity.Folk.EIJIRO_KIRISHIMA);
        ALL.add(GrandFolkEntity.Folk.TSUYU_ASUI);
        ALL.add(GrandFolkEntity.Folk.MOMO_YAOYOROZU);
        ALL.add(GrandFolkEntity.Folk.DENKI_KAMINARI);
        ALL.add(GrandFolkEntity.Folk.FUMIKAGE_TOKOYAMI);
        ALL.add(GrandFolkEntity.Folk.KYOKA_JIRO);
        ALL.add(GrandFolkEntity.Folk.HANTA_SERO);
        ALL.add(GrandFolkEntity.Folk.MASHIRAO_OJIRO);
        ALL.add(GrandFolkEntity.Folk.YUGA_AOYAMA);
        ALL.add(GrandFolkEntity.Folk.MINA_ASHIDO);
        ALL.add(GrandFolkEntity.Folk.TORU_HAGAKURE);
        ALL.add(GrandFolkEntity.Folk.MINORU_MINETA);
        ALL.add(GrandFolkEntity.Folk.KOJI_KODA);
        ALL.add(GrandFolkEntity.Folk.RIKIDO_SATO);
        ALL.add(GrandFolkEntity.Folk.MEZO_SHOJI);
        ALL.add(GrandFolkEntity.Folk.HITOSHI_SHINSO);
        ALL.add(GrandFolkEntity.Folk.NEITO_MONOMA);
        ALL.add(GrandFolkEntity.Folk.TETSUTETSU);
        ALL.add(GrandFolkEntity.Folk.IBARA_SHIOZAKI);
        ALL.add(GrandFolkEntity.Folk.ITSUKA_KENDO);
        ALL.add(GrandFolkEntity.Folk.MIRIO_TOGATA);
        ALL.add(GrandFolkEntity.Folk.TAMAKI_AMAJIKI);
        ALL.add(GrandFolkEntity.Folk.NEJIRE_HADO);
        ALL.add(GrandFolkEntity.Folk.ERI);
        ALL.add(GrandFolkEntity.Folk.SHOTA_AIZAWA);
        ALL.add(GrandFolkEntity.Folk.PRESENT_MIC);
        ALL.add(GrandFolkEntity.Folk.MIDNIGHT);
        ALL.add(GrandFolkEntity.Folk.CEMENTOSS);
        ALL.add(GrandFolkEntity.Folk.ECTOPLASM);
        ALL.add(GrandFolkEntity.Folk.THIRTEEN);
        ALL.add(GrandFolkEntity.Folk.SNIPE);
        ALL.add(GrandFolkEntity.Folk.VLAD_KING);
        ALL.add(GrandFolkEntity.Folk.RECOVERY_GIRL);
        ALL.add(GrandFolkEntity.Folk.NEZU);
        ALL.add(GrandFolkEntity.Folk.HOUND_DOG);
        ALL.add(GrandFolkEntity.Folk.POWER_LOADER);
        ALL.add(GrandFolkEntity.Folk.MEI_HATSUME);
        ALL.add(GrandFolkEntity.Folk.ENDEAVOR);
        ALL.add(GrandFolkEntity.Folk.HAWKS);
        ALL.add(GrandFolkEntity.Folk.BEST_JEANIST);
        ALL.add(GrandFolkEntity.Folk.EDGESHOT);
        ALL.add(GrandFolkEntity.Folk.MIRKO);
        ALL.add(GrandFolkEntity.Folk.RYUKYU);
        ALL.add(GrandFolkEntity.Folk.GANG_ORCA);
        ALL.add(GrandFolkEntity.Folk.FATGUM);
        ALL.add(GrandFolkEntity.Folk.SIR_NIGHTEYE);
        ALL.add(GrandFolkEntity.Folk.MT_LADY);
        ALL.add(GrandFolkEntity.Folk.KAMUI_WOODS);
        ALL.add(GrandFolkEntity.Folk.GRAN_TORINO);
        ALL.add(GrandFolkEntity.Folk.STAR_AND_STRIPE);
        ALL.add(GrandFolkEntity.Folk.LADY_NAGANT);
        ALL.add(GrandFolkEntity.Folk.INASA_YOARASHI);
        ALL.add(GrandFolkEntity.Folk.MANDALAY);
        ALL.add(GrandFolkEntity.Folk.PIXIE_BOB);
        ALL.add(GrandFolkEntity.Folk.RAGDOLL);
        ALL.add(GrandFolkEntity.Folk.TIGER);
        // PRO_HERO and UA_STUDENT, like HASSAIKAI_MEMBER, LIBERATION_SOLDIER and VILLAIN_THUG
        // later, have neither a QUIRK nor a RELEASES entry under their lowercase keys.
        ALL.add(GrandFolkEntity.Folk.PRO_HERO);
        ALL.add(GrandFolkEntity.Folk.UA_STUDENT);
        ALL.add(GrandFolkEntity.Folk.ALL_FOR_ONE);
        ALL.add(GrandFolkEntity.Folk.TOMURA_SHIGARAKI);
        ALL.add(GrandFolkEntity.Folk.DABI);
        ALL.add(GrandFolkEntity.Folk.HIMIKO_TOGA);
        ALL.add(GrandFolkEntity.Folk.TWICE);
        ALL.add(GrandFolkEntity.Folk.MR_COMPRESS);
        ALL.add(GrandFolkEntity.Folk.SPINNER);
        ALL.add(GrandFolkEntity.Folk.KUROGIRI);
        ALL.add(GrandFolkEntity.Folk.MUSCULAR);
        ALL.add(GrandFolkEntity.Folk.MOONFISH);
        ALL.add(GrandFolkEntity.Folk.MUSTARD);
        ALL.add(GrandFolkEntity.Folk.MAGNE);
        ALL.add(GrandFolkEntity.Folk.STAIN);
        ALL.add(GrandFolkEntity.Folk.GENTLE_CRIMINAL);
        ALL.add(GrandFolkEntity.Folk.LA_BRAVA);
        ALL.add(GrandFolkEntity.Folk.OVERHAUL);
        ALL.add(GrandFolkEntity.Folk.CHRONOSTASIS);
        ALL.add(GrandFolkEntity.Folk.RAPPA);
        ALL.add(GrandFolkEntity.Folk.MIMIC);
        ALL.add(GrandFolkEntity.Folk.HASSAIKAI_MEMBER);
        ALL.add(GrandFolkEntity.Folk.RE_DESTRO);
        ALL.add(GrandFolkEntity.Folk.GETEN);
        ALL.add(GrandFolkEntity.Folk.CURIOUS);
        ALL.add(GrandFolkEntity.Folk.TRUMPET);
        ALL.add(GrandFolkEntity.Folk.SKEPTIC);
        ALL.add(GrandFolkEntity.Folk.LIBERATION_SOLDIER);
        ALL.add(GrandFolkEntity.Folk.VILLAIN_THUG);
        ALL.add(GrandFolkEntity.Folk.GIGANTOMACHIA);
        ALL.add(GrandFolkEntity.Folk.NOMU);
        ALL.add(GrandFolkEntity.Folk.HIGH_END_NOMU);
        ALL.add(GrandFolkEntity.Folk.FLYING_NOMU);
        ALL.add(GrandFolkEntity.Folk.KYUDAI_GARAKI);
        ALL.add(GrandFolkEntity.Folk.SEN_KAIBARA);
        ALL.add(GrandFolkEntity.Folk.YOSETSU_AWASE);
        ALL.add(GrandFolkEntity.Folk.YUI_KODAI);
        ALL.add(GrandFolkEntity.Folk.JUROTA_SHISHIDA);
        ALL.add(GrandFolkEntity.Folk.KOSEI_TSUBURABA);
        ALL.add(GrandFolkEntity.Folk.SETSUNA_TOKAGE);
        ALL.add(GrandFolkEntity.Folk.JUZO_HONENUKI);
        ALL.add(GrandFolkEntity.Folk.SHIHAI_KUROIRO);
        ALL.add(GrandFolkEntity.Folk.TOGARU_KAMAKIRI);
        ALL.add(GrandFolkEntity.Folk.NIRENGEKI_SHODA);
        ALL.add(GrandFolkEntity.Folk.MANGA_FUKIDASHI);
        ALL.add(GrandFolkEntity.Folk.KINOKO_KOMORI);
        ALL.add(GrandFolkEntity.Folk.HIRYU_RIN);
        ALL.add(GrandFolkEntity.Folk.PONY_TSUNOTORI);
        ALL.add(GrandFolkEntity.Folk.REIKO_YANAGI);
        ALL.add(GrandFolkEntity.Folk.KOJIRO_BONDO);
        ALL.add(GrandFolkEntity.Folk.YOICHI_SHIGARAKI);
        ALL.add(GrandFolkEntity.Folk.KUDO);
        ALL.add(GrandFolkEntity.Folk.THIRD_HOLDER);
        ALL.add(GrandFolkEntity.Folk.HIKAGE_SHINOMORI);
        ALL.add(GrandFolkEntity.Folk.DAIGORO_BANJO);
        ALL.add(GrandFolkEntity.Folk.EN);
        ALL.add(GrandFolkEntity.Folk.NANA_SHIMURA);
        ALL.add(GrandFolkEntity.Folk.CRUST);
        ALL.add(GrandFolkEntity.Folk.WASH);
        ALL.add(GrandFolkEntity.Folk.BACKDRAFT);
        ALL.add(GrandFolkEntity.Folk.MANUAL);
        ALL.add(GrandFolkEntity.Folk.ROCK_LOCK);
        ALL.add(GrandFolkEntity.Folk.TENSEI_IIDA);
        ALL.add(GrandFolkEntity.Folk.BURNIN);
        ALL.add(GrandFolkEntity.Folk.BUBBLE_GIRL);
        ALL.add(GrandFolkEntity.Folk.CENTIPEDER);
        ALL.add(GrandFolkEntity.Folk.SNATCH);
        ALL.add(GrandFolkEntity.Folk.DEATH_ARMS);
        ALL.add(GrandFolkEntity.Folk.YOROI_MUSHA);
        ALL.add(GrandFolkEntity.Folk.LUNCH_RUSH);
        ALL.add(GrandFolkEntity.Folk.UWABAMI);
        ALL.add(GrandFolkEntity.Folk.FOURTH_KIND);
        ALL.add(GrandFolkEntity.Folk.NAOMASA_TSUKAUCHI);
        ALL.add(GrandFolkEntity.Folk.ARMORED_ALL_MIGHT);
        ALL.add(GrandFolkEntity.Folk.CAMIE_UTSUSHIMI);
        ALL.add(GrandFolkEntity.Folk.SEIJI_SHISHIKURA);
        ALL.add(GrandFolkEntity.Folk.YO_SHINDO);
        ALL.add(GrandFolkEntity.Folk.REI_TODOROKI);
        ALL.add(GrandFolkEntity.Folk.FUYUMI_TODOROKI);
        ALL.add(GrandFolkEntity.Folk.INKO_MIDORIYA);
        ALL.add(GrandFolkEntity.Folk.KOTA_IZUMI);
        ALL.add(GrandFolkEntity.Folk.HEKIJI_TENGAI);
        ALL.add(GrandFolkEntity.Folk.YU_HOJO);
        ALL.add(GrandFolkEntity.Folk.TOYA_SETSUNO);
        ALL.add(GrandFolkEntity.Folk.SORAMITSU_TABE);
        ALL.add(GrandFolkEntity.Folk.SHIN_NEMOTO);
        ALL.add(GrandFolkEntity.Folk.DEIDORO_SAKAKI);
        ALL.add(GrandFolkEntity.Folk.RIKIYA_KATSUKAME);
        ALL.add(GrandFolkEntity.Folk.OBORO_SHIRAKUMO);
        ALL.add(GrandFolkEntity.Folk.YOUNG_ALL_FOR_ONE);
        ALL.add(GrandFolkEntity.Folk.SLUDGE_VILLAIN);
        ALL.add(GrandFolkEntity.Folk.DAVID_SHIELD);
        ALL.add(GrandFolkEntity.Folk.MELISSA_SHIELD);
        ALL.add(GrandFolkEntity.Folk.WOLFRAM);
        ALL.add(GrandFolkEntity.Folk.NINE);
        ALL.add(GrandFolkEntity.Folk.SLICE);
        ALL.add(GrandFolkEntity.Folk.CHIMERA_NINE);
        ALL.add(GrandFolkEntity.Folk.MUMMY);
        ALL.add(GrandFolkEntity.Folk.FLECT_TURN);
        ALL.add(GrandFolkEntity.Folk.RODY_SOUL);
        // DARK_MIGHT closes the roster. Its key dark_might has a QUIRK entry but, like most roster
        // members, no release.
        ALL.add(GrandFolkEntity.Folk.DARK_MIGHT);
    }

    /** Registers an awakened form under the folk key. */
    private static void put(String key, String form, String texture, String sound, String message, String buffs, int color,
            GrandFolkEntity.Move... moves) {
        // Wraps the arguments in a new BleachData.Release, in the same order they arrive, and
        // stores it under key. A second call with the same key would replace the first release.
        // The moves array is handed over as received from the varargs call.
        RELEASES.put(key, new BleachData.Release(form, texture, sound, message, buffs, color, moves));
    }

    /**
     * Tests membership in NOMU, so it is true only for the four constants added in the static
     * block. EnumSet.contains returns false for null, so a null argument yields false rather than
     * throwing.
     */
    public static boolean nomu(GrandFolkEntity.Folk f) { return NOMU.contains(f); }
}
