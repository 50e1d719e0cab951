/*
 * Maps game entities to voice names and hands out cached sound events for them. key() forms a
 * candidate name in one of two ways: from an entity's subtype plus the name() of its style, form
 * or role, or from its entity type's registry path. It then lowercases the candidate and accepts
 * it only if NAMES contains it. has() runs the same membership test on a raw string without
 * lowercasing. get() turns a family and a name into a sound event in the grandline namespace,
 * creating each distinct one once and reusing it from CACHE afterwards. All state is static: NAMES
 * is fixed at class initialization and CACHE grows with every new family and name pair.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.ElderStarEntity;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.WarlordEntity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;

/**
 * The catalogue of every known voice name. Entities look up their voice by name, and only names
 * listed here get one.
 */
public final class Voices {
    /**
     * The private constructor keeps the class from being instantiated, so every member is reached
     * statically.
     */
    private Voices() {
    }

    /**
     * Set.of builds an unmodifiable set, so the catalogue cannot change at run time. It also
     * throws IllegalArgumentException if any element appears twice, which would make class
     * initialization fail the first time Voices is touched. Entries use lowercase letters, digits
     * and underscores, the form key() produces after lowercasing, so a new voice must be added
     * here in that form. Entries prefixed admiral_, elder_star_, warlord_, emperor_ and crew_
     * match the names key() builds from a subtype's style, form or role. Iteration order of such a
     * set is unspecified, so nothing should rely on it.
     */
    public static final Set<String> NAMES = Set.of(
            "aaroniero","abnormal_titan","absalom","ace","acidwire","adjuchas","admiral_fleet",
            "admiral_forest","admiral_gravity","admiral_ice","admiral_light","admiral_magma","adon",
            "airblow_soldier","airship_hunter","aizen","aizen_hogyoku","akari_nitta","akon",
            "albion_jerome","alex_armstrong","all_for_one","all_might","alluka","alpaca_gifter",
            "alphonse","alvida","amagai","ambush_rear_admiral","amestrian_soldier","angel_face",
            "annie","ant_commander","ant_king","ant_queen","ant_scout","antokiba_champion",
            "antokiba_host","aoi_todo","apacci","apoo","apostle_eyes","apostle_maw","apostle_ram",
            "arata_nitta","archer_candidate","arena_fighter","arena_hider","arlong_grunt","armin",
            "armin_colossal_titan","armor_gladiator","armored_all_might","armored_titan",
            "army_soldier","arrancar","as_nodt","ash_crone","askin","assassin_butler",
            "assassin_patriarch","asta","atlas","atmos","atsuya_kusakabe","auction_guard",
            "axe_hand_captain","axe_warden","ayon","azan","baby_5","backdraft","bambietta","bandit",
            "bandit_chief","bar_keeper","baratie_cook","baroque_painter","barragan",
            "barrier_wizard_king","barry_the_chopper","bartolomeo","basque_grand","bastille",
            "bawabawa","bazuso","bazz_b","bean","beast_of_darkness","beast_tamer","beast_titan",
            "beckman","bege","bellamy","benjamin","bepo","berenice","bertholdt","best_jeanist",
            "beyond_netero","bg9","bido","big_eater","binder_soldier","biohazard_fixer",
            "birkan_warrior","biscuit","black_bull","black_bull_captain","black_deckhand",
            "black_dog_knight","black_hayate","black_maria","blackbeard","blackbeard_dancer",
            "blade_collector","blowgun_candidate","blue_rose_knight","blueno","bomber","bomber_bara",
            "bomber_sub","bon_clay","bonk_punch","bonney","bonolenov","borkoff","borkoff_apostle",
            "boscogn","bounty_hunter","briggs_soldier","brion_sentinel","brion_warden","brook",
            "brownbeard","brulee","bubble_girl","bubblehead","buccaneer","buccaneer_briggs","buchi",
            "buffalo","buggy","building_snake","burgess","burnin","buster_marine","byakuya","cabaji",
            "calamity_beast","calamity_guardian","camie","camie_utsushimi","candice","candy_empress",
            "cang_du","captain_john","card_hunter","card_soldier","card_trader","caribou","carla",
            "cart_titan","casca","casino_croupier","cat_pirate","catarina_devon","cavendish",
            "cementoss","centipeder","chad","chain_bandit","chain_thug","chaka","charles_bernard",
            "charloss","charlotte","charmy","chess","chess_soldier","chew","chimera","chimera_ant",
            "chimera_nine","chinjao","chopper","choso","chronostasis","cirucci","clear_knight",
            "clover_monarch","cluck","cobra","coby","cocoyasi_villager","colossal_pirate",
            "colossal_titan","colosseum_champion","colt","colt_grice","compass_noble","conis",
            "connie","conrad","coral_peacock","corkus","corpse_cultist","corpse_mage","count_apostle",
            "cp0_agent","cp0_vampire","cp9_agent","cracker","crew_anti_magic_knight",
            "crew_archaeologist","crew_aura_fighter","crew_beast_hunter","crew_chain_user","crew_cook",
            "crew_doctor","crew_esthetician","crew_flame_mage","crew_godspeed","crew_helmsman",
            "crew_musician","crew_navigator","crew_shipwright","crew_sniper","crew_swordsman",
            "crew_wind_mage","cricket","crimson_heir","crimson_knight","crocus","crow","crust",
            "curiel","curious","curly_dadan","curse_devil","curse_user","cursed_captain",
            "cursed_spirit","dabi","dagon","daiba","daifuku","daigoro_banjo","dalton","danan","dante",
            "darius","dark_might","dark_triad","dart_twin","daruma_digger","david_shield",
            "dc_ant_brute","dc_ant_flyer","dc_ant_forager","dc_ant_soldier","dc_ant_spitter",
            "dc_ant_worker","dc_expedition_hunter","death_arms","decken_crew","deidoro_sakaki",
            "dellinger","demon_tonfa","den","denki_kaminari","denny_brosh","desert_king","devil_king",
            "devil_warlock","dhruv_lakdawalla","di_roy","diamond_alchemist","diamond_earth_mage",
            "diamond_mage","diamond_soldier","diamond_swordsman","dina_fritz","disciple_acolyte",
            "doberman","doc_q","dofla_exec","dofla_grunt","dog_handler","dog_zodiac","dojo_master",
            "dolcetto","doll_master","dominic","domino","don_kanonji","dondochakka","dordoni",
            "dosun_ram","dragon","dragon_zodiac","drake","dream_guard","dream_knight","dream_queen",
            "driscoll","drum_king","drum_soldier","dugong","dungeon_guardian","duval","dwarf",
            "dwarf_in_the_flask","ebern","ectoplasm","edgeshot","edison","edrad","edward",
            "egg_apostle","eijiro_kirishima","elbaph_chieftain","eld","elder_bakotsu","elder_fengxi",
            "elder_itsumade","elder_sandworm","elder_star_boar","elder_star_roc","elder_star_spider",
            "elder_star_steed","elder_star_wyrm","eldian_civilian","eldian_unit","elf_king",
            "elf_warrior","emperor_beast","emperor_quake","emperor_red","emperor_soul","en","endeavor",
            "enies_giant","envy","envy_true","eren","eren_attack_titan","eri","erica","erwin","eso",
            "evil_spirit","exam_applicant","exam_candidate","exam_captain","exam_proctor","exorcist",
            "expo_boss","expo_pirate","eye_mage","falco","falco_jaw_titan","farnese","fatgum","father",
            "father_cornello","feitan","female_titan","femto","fifth_prince","finger_bearer","finral",
            "fire_devil","fishbone_d","fishman","fishman_overlord","flect_turn","fleet_admiral",
            "fleet_grunt","floch","floor_master","flora","flower_yakuza","fly_head","flying_nomu",
            "forest_witch","foss","fossa","founding_titan","fourth_kind","foxy","frank_archer",
            "franklin","franky","franky_thug","frieda_reiss","frontier_agent","frontier_brute",
            "frost_cult_leader","frost_cultist","frost_tyrant","fu","fukurokuju","fukurou","fullbody",
            "fumihiko_takaba","fumikage_tokoyami","fuyumi_todoroki","gaban","gabi","galley_shipwright",
            "gambino","game_master","gan_fall","gang_boss","gang_member","gang_orca","ganishka",
            "ganishka_apostle","ganju","gantenbainne","garfiel","garp","garrison_soldier","gaston",
            "gate_trainee","gedatsu_priest","gennon","gentle_criminal","genzo","gerard","germa_prince",
            "germa_soldier","geten","ggio_vega","ghost_pirate","ghost_princess","gi_player",
            "giant_captain","giant_warrior","gifter","gigantomachia","gin","ginjo","ginta","giriko",
            "giselle","gladiator","gladiator_princess","gladius","glass_mage","gloriosa","gluttony",
            "gnome_spirit","go_koga","god_enforcer","god_knight","god_soldier","godo",
            "gold_toothed_doctor","golden_dawn","golden_dawn_captain","gordon","gorteau_soldier",
            "gotoh","gourmet_examiner","grade_one_curse","gran_torino","grand_fisher",
            "granny_ogami","great_stamp","greed","greedling","gremmy","grey","griffith",
            "griffith_reborn","grimmjow","grimmjow_released","grisha","grisha_attack_titan",
            "growth_hunter","grudge_master","grumman","grunbeld","grunbeld_apostle","guard_hound",
            "gungi_champion","gunther","guts","guts_berserker","hachigen","hack","hagane_daido",
            "hage_priest","haiku_guard","hair_disciple","hajime_kashimo","halkenburg","hamburg",
            "hana_kurusu","hanafubuki","hanami","hanataro","hange","hannes","hannyabal","hanta_sero",
            "harribel","haruta","haruta_shigemo","haschwalth","hassaikai_member","hateful_elf",
            "hawk_soldier","hawkins","hawks","hazenoki","head_butler","headliner","heart_guardian",
            "heart_mage","heart_queen","heat","heat_minister","heaven_paladin","heinkel",
            "hekiji_tengai","hellbell_maddened","henry","heymans_breda","high_end_nomu",
            "hikage_shinomori","himiko_toga","hinamori","hino_ninja","hino_samurai","hino_shogun",
            "hiromi_higuruma","hiryu_rin","hisagi","historia","hitch","hitoshi_shinso","hiyori",
            "hiyori_sarugaki","hody","hogback","hohenheim","holdem","hollow",
            "holy_iron_chain_knight","hongo","hound_dog","howling_gab","humandrill","hundred_plans",
            "hunter_chairman","hunter_examiner","hyouzou","hypnotist","iba","ibara_shiozaki",
            "ice_devil","ice_wedge_wizard_king","iceburg","ichibe","ichigo","ichigo_bankai",
            "ichigo_hollow","ichigo_mugetsu","ichiji","ichika","ideo","ikalgo","ikaros_spear",
            "ikkaku","illumi","ilse_titan","imp","inasa_yoarashi","inazuma","inko_midoriya",
            "interior_squad","iron_admiral","irvine","irvine_apostle","isaac_mcdougal","isane",
            "isidro","island_assassin","island_pirate","isshin","itsuka_kendo","ivalera","ivankov",
            "izo","izuku_midoriya","izumi","jack","jack_the_ripper","jackie","jaegerist","james",
            "jaw_titan","jean","jean_bart","jean_havoc","jerome","jerso","jester","jidanbo","jill",
            "jinbe","jinichi_zenin","jinta","jiro_awasaka","jogo","jora","joystick_ant","jozu",
            "judeau","judge","jujutsu_sorcerer","julius","junpei_yoshino","jurota_shishida",
            "justice_director","juzo_honenuki","kabuki_agent","kageroza","kaien","kain_fuery",
            "kakin_bodyguard","kakin_guard","kakin_prince","kaku","kalifa","kalluto","kamazo",
            "kamui_woods","kanjuro","kappa_ronin","karate_fishman","karin","kariya","kashii","kastro",
            "kasumi_miwa","katakuri","katsuki_bakugo","kaya","kechizu","keigo","keith","kenjaku",
            "kenny","kenpachi","kensei","kento_nanami","key_wizard_king","kid","kikunojo","kikyo",
            "killer","killua","kimblee","kinemon","king","king_of_midland","kinji_hakari",
            "kinoko_komori","kira","kirara_hoshi","kiriko_beast","kirio","kite","kite_researcher",
            "kiten_knight","kiyomi","kiyone","kiyotaka_ijichi","klaus","knov","koala","koga_kuchiki",
            "kohza","koji_koda","kojiro_bondo","kokichi_muta","kokoro","komamura","kon","kortopi",
            "kosei_tsuburaba","kota_izumi","kruger","kuchisake_onna","kudo","kuja","kuja_chief",
            "kukaku","kureha","kurogiri","kuromarimo","kurourushi","kurta_avenger","kushan_soldier",
            "kyoka_jiro","kyros","kyudai_garaki","la_brava","lab_guard","laban","lady_nagant","lan_fan",
            "langris","lao_g","lara_tybur","larue","law","law_judge","leech_beast","legion_wizard_king",
            "leol","leorio","levi","liberation_soldier","licita","liebe","light_paladin","lilith",
            "lille_barro","liltotto","lilynette","limejuice","ling_yao","lion_mage","lisa","living_doll",
            "loan_shark_hunter","locus","locus_apostle","logue_marine","loki","lola","loly","longarm",
            "longleg","love","loyd_lloyd","luca","lucci","luck","lucky_roux","luffy","luffy_gear5",
            "lumiere","lunarian","lunch_rush","luppi","lust","machi","machvise","mad_monk",
            "mad_scientist","maes_hughes","mafia_don","magath","magellan","magic_knight","magne",
            "magnifico","maha","mahito","mahoraga","mai_zenin","maki_ichinose","maki_zenin","makino",
            "manboshi","mandalay","manga_fukidashi","mannequin_soldier","manual","marco","marco_bott",
            "marguerite","maria_ross","marigold","marine","marine_captain","marine_elite",
            "marleyan_soldier","marlo","martel","masaki","masamichi_yaga","mashirao_ojiro","mashiro",
            "masira","mask_de_masculine","may_chang","mayuri","megumi_fushiguro","mei_hatsume",
            "mei_mei","meleoron","melissa_shield","memory_baker","meninas","menoly","menos_grande",
            "menthuthuyoupi","mereoleona","merfolk","merrow","metastacia","meteor_scavenger",
            "mezo_shoji","miasma_mage","midland_soldier","midnight","midnight_sun","miguel",
            "mihawk_hermit","mikasa","mike","mila_rose","miles","military_police","mimbo_survivor",
            "mimic","mimiko_hasaba","mina_ashido","mink","mink_duke","mink_herbalist",
            "mink_musketeer","minoru_mineta","minotaurus","mirio_togata","mirko","misato_kuroi",
            "miss_doublefinger","miss_merry_christmas","miss_valentine","mist_noble","miyo_rokujusan",
            "mizuiro","moblit","mock_brawler","mohji","momo_nishimiya","momo_yaoyorozu","momonga",
            "momonosuke","monet","monkey_zodiac","mont_dor","moonfish","morel","mountain_bandit",
            "mozgus","mozgus_angel","mozgus_twins","mr1","mr3","mr4","mr5","mr_compress","mt_lady",
            "mucus_general","mule","mummy","muramasa","muscular","mustard","nacht","nail_mage",
            "nakeem","nami","namule","nana_shimura","nanako_hasaba","nanana","nanao","naobito_zenin",
            "naomasa_tsukauchi","naoya_cursed_spirit","naoya_zenin","neferpitou","neito_monoma",
            "nejire_hado","nekomamushi","nel","nemu","neon","neptune_king","new_fishman","newkama",
            "nezu","nezumi","niji","nile","nina","nine","ninja","ninth_princess","nirengeki_shoda",
            "nnoitra","nobara_kugisaki","noble_guard","noelle","nojiko","nomu","noritoshi_kamo",
            "nozomi","oars","oboro_shirakumo","ochaco_uraraka","ochima_explorer","ochima_leader",
            "ochre_general","octo_swordsman","oden","oetsu","ogi_zenin","ohara_scholar","ohm",
            "oko_yushima","olivier_armstrong","oluo","omaeda","on_disciple","onigumo","onyankopon",
            "opera","orca_captain","orca_knight","orca_mage","orihime","orlumbus","overhaul",
            "owl_keeper","pacifista","page_one","pakunoda","paladin_lily","palm","panda","paninya",
            "pap_pet","pearl","pedro","peijin_citizen","pekoms","pell","penguin","pepe","pernida",
            "perospero","pesche","petra","phinks","pica","pieck","pinako","pippin","pirate",
            "pirate_captain","pishaca","pixie_bob","pixis","plate_maid","pony_tsunotori","porche",
            "porco","port_merchant","possession_soldier","power_loader","predator_soldier",
            "present_mic","pride","prince_nen_beast","pro_hero","puck","punch_king","puppet_girl",
            "pure_titan_15m","pure_titan_3m","pure_titan_7m","purifier_ant","pyon","pythagoras",
            "queen","quilge","quill_beast","quincy_soldier","rabbit_ant","rabid_beast","ragako_titan",
            "ragdoll","raid_commander","raid_mage","rakshas","rakshas_apostle","rangiku","rappa",
            "raque_villager","rat_zodiac","re_destro","recovery_girl","red_hair_sniper","reggie_star",
            "rei_todoroki","reiju","reiko_yanagi","reiner","remi","renji","revived_knight",
            "revolutionary","rhya","rickert","rico","rift_leader","rika","rikichi","rikido_sato",
            "rikiya_katsukame","riko_amanai","riku","rill","rin_amai","riruka","riza_hawkeye","roa",
            "robert","robin","rock_lock","rod_reiss","rod_reiss_titan","roderick","rody_soul","roger",
            "ronin_samurai","rookie_hunter","rope_foreman","rose","rose_thomas","rosine","rosine_apostle",
            "rosine_elf","rosy_rider","roy_mustang","royal_advisor","royal_guard","royal_healer",
            "royal_healer_owen","royd_lloyd","rudbornn","ruin_guardian","rukia","ryu_ishigori",
            "ryuboshi","ryugu_prince","ryugu_soldier","ryuken","ryukyu","ryuzen_earth","ryuzen_lightning",
            "ryuzen_snow","ryuzen_sound","ryuzen_water","ryuzen_wind","sabo","saccho","sadi_chan",
            "saherta_commando","sai","salamander_spirit","saldeath","samurai","sand_raider",
            "sandersonia","sanji","sarquiss","sasakibe","sasha","satori","satoru_gojo","sawney","scar",
            "schierke","sea_chef","sea_forest_master","sea_god","sea_god_guard","secre","seer_princess",
            "seiji_shishikura","sen_kaibara","senjumaru","senor_pink","senritsu","sentaro","seraph",
            "serpico","setsuna_tokage","seventh_princess","shachi","shadow_lord","shadow_swordsman",
            "shaiapouf","shaka","sham","shandian","shapeshifter_fox","shawlong","sheep_gifter",
            "shells_marine","shield_soldier","shihai_kuroiro","shiki","shin_nemoto","shining_general",
            "shinji","shinobi","shinobu","ship_coater","shirahoshi","shiryu","shiu_kong","shizuku",
            "shogun","shoko_ieiri","shoot","shota_aizawa","shoto_todoroki","shou_tucker","shoujou",
            "shrieker","shunsui","shura","shyarly","sig_curtis","silat","silva_noble","silver_axe",
            "silver_brother","sir_nighteye","sister_lily","skeptic","skin_mage","skull_knight",
            "sky_knight_squire","sky_priest","slan","slave_trader_hammond","slice","slicer_brothers",
            "sloth","sludge_villain","smallpox_deity","smiling_titan","smoke_hunter","smoothie",
            "snake_baron","snake_baron_apostle","snake_charmer","snake_zodiac","snatch","snipe",
            "soi_fon","sonia","soramitsu_tabe","soufrabi_pirate","soul_king","soul_paladin",
            "soul_reaper","sovereign","spade_flame_mage","spade_soldier","speed","spider_bandit",
            "spinner","spirit_guardian","spoiled_lieutenant","spotted_vice_admiral","spy_soldier",
            "squad_captain","stain","star_and_stripe","star_religious_group","starrk",
            "steel_paladin","stone_golemancer","stone_noble","storm_captain","sugar","suguru_geto",
            "sukuna","sukuna_heian","sukuna_megumi","sulong_mink","sun_captain","sun_mage",
            "sun_pirate","sun_surgeon","sung_sun","surprise_zombie","survey_corps_soldier",
            "swamp_ape","swamp_examiner","swap_mage","sweet_commander","sylph_spirit","szayelaporro",
            "t_bone","tag_hunter","takako_uro","takuma_ino","tamago","tamaki_amajiki","tamamo_no_mae",
            "tapasa","tatsuki","temple_dancer","temple_guard","temple_priest","temple_singer",
            "tengen","tenjiro","tensa_spirit","tensei_iida","tenya_iida","tesra","tessai",
            "tetsutetsu","the_count","theresia","third_holder","third_prince","thirteen",
            "thorn_captain","thorn_knight","three_eye","thunder_lord","tiger","tiger_zodiac",
            "tim_marcoh","titanic_captain","togaru_kamakiri","toge_inumaki","toji_fushiguro","toki",
            "tomura_shigaraki","tongue_disciple","tonpa_crusher","tontatta_tailor","top_spinner",
            "toru_hagakure","tosen","toshiro","tower_dissector","tower_prisoner","tower_warden",
            "toya_setsuno","training_cadet","traute","treasure_hunter","treasure_leader","trebol",
            "tree_explorer","trick_gambler","troll","troupe_brawler","troupe_leader",
            "troupe_puppeteer","troupe_swordsman","trumpet","truth","tserriednich","tsukishima",
            "tsumiki_fushiguro","tsuru","tsuyu_asui","tudor_soldier","twice","ua_student","ubik",
            "udon_guard","udon_prisoner","udon_warden","ugaki","ui_ui","ukitake","ulquiorra",
            "ulquiorra_released","ulti","underworld_imp","undine_spirit","unohana","urahara","uraume",
            "uri_reiss","ururu","uryu","usopp","utahime_iori","uwabami","v5_soldier","vanessa","vanica",
            "vargas","vasco_shot","vato_falman","vegapunk","vergo","veteran_monk","vetto","vice_admiral",
            "villain_thug","vista","vivi","vlad_king","void","wadatsumi_giant","wall_titan",
            "wandering_hunter","wang_zhi","wanze","war_hammer_titan","warlord_paw","warlord_sand",
            "warlord_shadow","warlord_string","warp_sniper","wash","wasuke_itadori","weather_elder",
            "weather_scientist","web_ant","welfin","whip_fighter","whisky_mayor","white_ichigo",
            "whos_who","willy_tybur","wing","wing_mage","winry","winter_guard","wire","witch_queen",
            "wizard_king","wolf_agent","wolfram","wonderweiss","woop_slap","world_noble",
            "worm_burrower","worm_princess","wrath","wyald","wyald_apostle","wyper","xebec","xiao_mei",
            "yachiru","yamamoto","yamato","yammy","yelena","yhwach","ymir","ymir_fritz",
            "ymir_fritz_titan","ymir_jaw_titan","yo_shindo","yoichi_shigaraki","yoki","yonji","york",
            "yoroi_musha","yorozu","yoruichi","yosetsu_awase","yoshino","yoshinobu_gakuganji","yosuga",
            "young_all_for_one","yu_haibara","yu_hojo","yuga_aoyama","yui_kodai","yuji_itadori",
            "yuki_tsukumo","yukio","yumichika","yuno","yushiro","yuta_okkotsu","yuzu","yylfordt",
            "zackly","zagred","zampano","zangetsu_ossan","zazan","zeke","zenin_sorcerer","zeno","zenon",
            "zeo_assassin","zobae_immortal","zobae_infected","zodd","zodd_apostle","zodiac",
            "zodiac_judge","zoldyck_gamer","zombie_general","zombie_soldier","zommari","zora","zoro",
            "zushi");

    /** Sound events created so far, keyed by family and name. */
    private static final Map<String, SoundEvent> CACHE = new HashMap<>();

    /**
     * Answers whether a raw string is a catalogued voice name by exact, case-sensitive match. No
     * lowercasing happens here, unlike in key(), so luffy is found but Luffy is not.
     */
    public static boolean has(String name) {
        // Sets built by Set.of throw NullPointerException from contains(null), so a null name
        // raises an exception instead of returning false.
        return NAMES.contains(name);
    }

    /** The voice name for an entity, or {@code null} if there isn't one. */
    public static String key(Entity entity) {
        // Every branch below that does not return assigns raw exactly once. It holds the candidate
        // name before the lowercasing and the catalogue check that all branches share.
        String raw;
        // The instanceof chain is tested top to bottom and the first match wins, so an entity that
        // is an instance of more than one of these types gets the earlier prefix. For an admiral
        // whose style name() is MAGMA, raw becomes admiral_MAGMA. The lowercasing below turns that
        // into admiral_magma, which is a listed name.
        if (entity instanceof AdmiralEntity admiral) {
            raw = "admiral_" + admiral.getStyle().name();
        } else if (entity instanceof ElderStarEntity elder) {
            // Elder stars are named by form rather than style. A form whose name() is WYRM yields
            // elder_star_WYRM and, after lowercasing, elder_star_wyrm, which NAMES contains.
            raw = "elder_star_" + elder.getForm().name();
        } else if (entity instanceof WarlordEntity warlord) {
            // Warlords use their style name: a style named SAND gives warlord_SAND, then
            // warlord_sand. A style whose lowercased name is missing from the catalogue leaves the
            // entity without a voice rather than causing a failure.
            raw = "warlord_" + warlord.getStyle().name();
        } else if (entity instanceof EmperorEntity emperor) {
            // Emperors follow the same pattern with the emperor_ prefix, so a style named QUAKE
            // ends up as emperor_quake.
            raw = "emperor_" + emperor.getStyle().name();
        } else if (entity instanceof CrewmateEntity crew) {
            // Crewmates are voiced by role, not by individual, so all crewmates with the same role
            // get the same name. A role named COOK gives crew_cook.
            raw = "crew_" + crew.getRole().name();
        } else {
            // Any entity not caught above is identified by the registry key of its entity type, a
            // namespace and path pair. This makes the voice depend on the type alone, not on any
            // per-entity state.
            Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
            // Only entity types registered in the grandline namespace can be voiced. A vanilla
            // type such as minecraft:zombie stops here with null, even if its path matched a
            // catalogued name.
            if (!id.getNamespace().equals("grandline")) {
                // Returning early skips the lowercasing and the catalogue lookup, since no name
                // from another namespace counts as a voice.
                return null;
            }
            // The path alone becomes the candidate, so grandline:swamp_ape gives swamp_ape.
            // Identifier paths allow only lowercase characters, so for this branch the lowercasing
            // below leaves the value unchanged.
            raw = id.getPath();
        }
        String name = raw.toLowerCase(Locale.ROOT);
        // The result is either a member of NAMES or null, never an uncatalogued name, so has() is
        // true for any non-null result. An entity whose derived name is absent gets null just like
        // a foreign one; examples are a grandline type whose path is not listed, or a crewmate
        // whose role has no crew_ entry.
        return NAMES.contains(name) ? name : null;
    }

    /** The variable-range sound event {@code voice.<family>.<name>} for one family voice. */
    public static SoundEvent get(String family, String name) {
        // The cache key is family and name joined by a dot, and the event identifier is that key
        // after voice. in the grandline namespace. For example, family attack with name luffy
        // gives key attack.luffy and event grandline:voice.attack.luffy. computeIfAbsent builds an
        // event only on a key's first request and returns the stored instance afterwards. Pairs
        // that join to the same string, such as a.b with c and a with b.c, share one entry,
        // matching their identical identifier. NAMES is not consulted here. The event's hearing
        // range scales with playback volume, and invalid path characters such as uppercase letters
        // make the identifier factory throw.
        return CACHE.computeIfAbsent(family + "." + name, key -> SoundEvent.createVariableRangeEvent(
                Identifier.fromNamespaceAndPath("grandline", "voice." + key)));
    }
}
