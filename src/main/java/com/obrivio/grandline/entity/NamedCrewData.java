/*
 * Holds three fixed lookup tables for named crew members, all keyed by the same lowercase,
 * underscore-separated crew-type strings, with no methods of its own. RECRUITABLE is an immutable
 * set of base crew types. BASE is an immutable map from an alternate-form name such as
 * "ichigo_bankai" back to its base name, so several forms can share one base. LINES is a mutable
 * HashMap from base name to a three-string dialogue array, filled once by the static block during
 * class initialization. Lookups by an alternate form therefore resolve through BASE before they
 * can match a LINES key.
 */
package com.obrivio.grandline.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Static data for named crew members: which crew types can be recruited,
 * which alternate forms map back to a base type, and their dialogue lines.
 */
public final class NamedCrewData {
    /**
     * The private constructor, together with the final class, means the class can never be
     * instantiated or subclassed. Every member is static and read directly, for example
     * NamedCrewData.RECRUITABLE.contains(type). Set.of rejects duplicate or null elements, and
     * Map.ofEntries rejects duplicate keys. Both throw while the class initializes, so any added
     * name must not already appear in its table.
     */
    private NamedCrewData() {}

    /** Crew types that can be recruited. */
    public static final Set<String> RECRUITABLE = Set.of(
            "desert_king", "shadow_lord", "gladiator", "thunder_lord", "fishman_overlord",
            "candy_empress", "mad_scientist", "justice_director", "troupe_leader", "jester",
            "ant_king", "assassin_patriarch", "tower_warden",
            "fleet_admiral", "elbaph_chieftain", "bomber", "wizard_king", "game_master",
            "troupe_swordsman", "silva_noble", "black_bull", "troupe_puppeteer",
            "rookie_hunter", "black_bull_captain", "forest_witch", "royal_healer",
            "shinobi", "golden_dawn_captain", "heart_queen", "dofla_exec",
            "headliner", "sulong_mink", "whip_fighter", "top_spinner", "head_butler",
            "kurta_avenger", "troupe_brawler", "soul_paladin", "soul_king",
            "elf_warrior", "elf_king", "witch_queen", "corpse_mage", "law_judge",
            "rope_foreman", "mink_herbalist", "mink_duke", "island_assassin",
            "diamond_alchemist", "hino_shogun", "expo_boss", "beast_tamer",
            "memory_baker", "seer_princess", "armor_gladiator", "shadow_swordsman",
            "wolf_agent", "mafia_don", "haiku_guard", "dog_handler",
            "wandering_hunter", "exorcist", "zodiac_judge", "gate_trainee", "hunter_chairman",
            "crimson_knight", "lion_mage", "rift_leader", "sea_chef", "iron_admiral",
            "demon_tonfa", "smoke_hunter", "blade_collector", "ship_coater",
            "bar_keeper", "rosy_rider", "axe_warden", "hundred_plans",
            "hypnotist", "kappa_ronin", "mountain_bandit", "ronin_samurai",
            "octo_swordsman", "flower_yakuza", "owl_keeper", "gang_boss",
            "kakin_bodyguard", "swamp_examiner", "shapeshifter_fox", "gourmet_examiner",
            "big_eater", "tonpa_crusher",
            "archer_candidate", "arena_hider", "purifier_ant", "temple_priest",
            "temple_singer", "temple_dancer",
            "orca_captain", "clear_knight", "orca_mage", "kiten_knight",
            "raid_commander", "chain_bandit", "hage_priest",
            "stone_noble", "skin_mage", "eye_mage",
            "nail_mage", "sun_mage", "glass_mage",
            "trick_gambler", "island_pirate", "colossal_pirate", "warp_sniper",
            "heat_minister", "spotted_vice_admiral",
            "ohara_scholar",
            "tontatta_tailor", "thorn_knight", "dream_knight", "mad_monk",
            "baroque_painter", "drum_king", "storm_captain", "kiriko_beast", "treasure_leader",
            "web_ant", "joystick_ant", "rabbit_ant", "tower_dissector",
            "zoldyck_gamer", "veteran_monk", "snake_charmer", "blowgun_candidate",
            "gungi_champion", "calamity_guardian",
            "key_wizard_king", "legion_wizard_king", "barrier_wizard_king", "ice_wedge_wizard_king",
            "royal_advisor", "royal_healer_owen", "compass_noble", "mucus_general", "ochre_general",
            "hair_disciple", "tongue_disciple", "heart_guardian", "frost_cult_leader", "diamond_swordsman",
            "neptune_king", "ryugu_prince", "wadatsumi_giant", "cursed_captain",
            "zeo_assassin", "daruma_digger", "ikaros_spear", "dosun_ram", "slave_trader_hammond",
            "weather_elder", "weather_scientist", "god_enforcer", "gedatsu_priest", "birkan_warrior",
            "dog_zodiac", "rat_zodiac", "tiger_zodiac", "monkey_zodiac", "snake_zodiac", "dragon_zodiac",
            "doll_master", "puppet_girl", "grudge_master",
            "third_prince", "fifth_prince", "seventh_princess", "ninth_princess", "worm_princess",
            "biohazard_fixer", "growth_hunter",
            "light_paladin", "steel_paladin", "heaven_paladin",
            "silver_brother", "stone_golemancer",
            "spade_flame_mage", "ash_crone", "diamond_earth_mage",
            "ryuzen_water", "ryuzen_snow", "sea_god_guard", "clover_monarch",
            "sun_captain", "sun_surgeon", "ambush_rear_admiral", "whisky_mayor",
            "frontier_agent", "frontier_brute", "red_hair_sniper", "bomber_sub",
            "bomber_bara", "ryuzen_earth", "ryuzen_wind", "ryuzen_lightning",
            "ryuzen_sound", "dream_queen", "axe_hand_captain", "spoiled_lieutenant",
            "karate_fishman", "plate_maid", "sheep_gifter", "alpaca_gifter",
            "punch_king", "kabuki_agent", "enies_giant", "loan_shark_hunter",
            "thorn_captain",
            "hateful_elf", "wing_mage", "mihawk_hermit", "ghost_princess",
            "humandrill", "udon_warden", "gladiator_princess", "giant_captain",
            "cp0_vampire", "blackbeard_dancer",
            "predator_soldier", "spy_soldier", "binder_soldier", "possession_soldier",
            "shield_soldier", "airblow_soldier",
            "sister_lily", "lucky_roux", "makino", "woop_slap", "curly_dadan", "hannyabal",
            "sadi_chan", "domino", "loki", "bepo", "feitan", "machi", "franklin",
            "shizuku", "phinks", "pakunoda", "bonolenov", "kortopi", "kalluto", "illumi",
            "luffy", "zoro", "nami", "usopp", "sanji", "chopper", "robin", "franky", "brook", "jinbe",
            "ace", "marco", "jozu", "vista", "izo", "curiel", "atmos", "namule", "fossa",
            "haruta", "blackbeard", "shiryu", "burgess", "doc_q", "catarina_devon", "vasco_shot",
            "law", "shachi", "penguin", "jean_bart", "beckman", "limejuice", "building_snake",
            "bonk_punch", "howling_gab", "hongo", "buggy", "ivankov", "inazuma", "mr3", "mr1", "garp", "coby", "tsuru",
            "momonga", "onigumo", "doberman", "bastille",
            "killua", "zeno", "kikyo", "maha", "gotoh", "alluka",
            "neferpitou", "shaiapouf", "menthuthuyoupi", "welfin", "leol",
            "zazan", "meleoron", "ikalgo", "morel", "knov", "shoot", "palm",
            "leorio",
            "ginta", "saccho", "pyon", "cluck", "wing", "zushi", "kastro", "biscuit", "kite", "senritsu", "neon",
            "kid", "killer", "hawkins", "drake", "apoo", "bonney", "bege", "dragon", "sabo", "koala", "hack",
            "katakuri", "yamato",
            "oden", "roger", "vivi",
            "asta", "noelle", "luck", "vanessa", "finral", "charmy", "gordon", "grey",
            "henry", "zora", "nacht", "secre", "yuno", "klaus", "langris",
            "mereoleona", "dante", "zenon", "vanica", "xebec", "shiki",
            "captain_john", "wang_zhi", "silver_axe", "gaban", "crocus", "toki",
            "heat", "wire", "kamazo", "lucci", "kaku", "kalifa", "blueno",
            "nekomamushi", "beyond_netero", "tserriednich", "benjamin", "halkenburg",
            "colt", "lumiere", "vetto", "rhya", "ichika", "yosuga",
            "jack_the_ripper", "rill", "zagred", "liebe", "licita",
            "alvida", "cabaji", "mohji", "kaya", "sham", "buchi", "pearl", "chew", "nojiko", "genzo", "nezumi", "fullbody",
            "mr5", "miss_valentine", "mr4",
            "miss_merry_christmas", "miss_doublefinger", "bon_clay", "chess", "kuromarimo",
            "dalton", "kureha",
            "cobra", "pell", "chaka", "kohza", "bellamy", "sarquiss",
            "cricket", "masira", "shoujou", "satori",
            "shura", "ohm", "gan_fall", "wyper", "conis", "foxy", "porche", "hamburg", "iceburg", "kokoro",
            "fukurou", "kashii", "wanze", "t_bone", "absalom", "hogback", "oars", "lola",
            "charloss", "camie", "duval", "sandersonia", "marigold", "marguerite", "gloriosa", "magellan", "saldeath",
            "minotaurus", "hody", "hyouzou", "shirahoshi", "ryuboshi", "manboshi", "shyarly",
            "caribou", "monet", "vergo", "brownbeard",
            "trebol", "pica", "sugar", "gladius",
            "senor_pink", "machvise", "dellinger", "lao_g", "baby_5", "buffalo", "jora", "kyros", "riku",
            "cavendish", "bartolomeo",
            "sai", "chinjao", "ideo", "orlumbus",
            "jack", "pedro", "kanjuro", "cracker",
            "smoothie", "perospero", "brulee", "daifuku", "opera", "mont_dor", "tamago", "pekoms", "judge",
            "reiju", "ichiji", "niji", "yonji", "king", "queen", "whos_who", "black_maria", "ulti", "page_one",
            "holdem", "speed", "kinemon", "kikunojo", "momonosuke", "hiyori", "shinobu", "fukurokuju", "vegapunk",
            "shaka", "lilith", "edison", "pythagoras", "atlas", "york",
            "denji", "chainsaw_man", "black_chainsaw_man", "pochita", "power",
            "aki_hayakawa", "gun_fiend", "makima", "himeno",
            "kobeni_higashiyama", "kishibe", "angel_devil", "beam",
            "galgali", "princi",
            "nayuta",
            "hirofumi_yoshida", "fumiko_mifune",
            "gun_devil", "katana_man", "akane_sawatari", "yakuza", "reze",
            "typhoon_devil", "quanxi", "long", "pingtsi", "cosmo",
            "santa_claus", "bat_devil", "eternity_devil",
            "ghost_devil", "darkness_devil", "falling_devil", "aging_devil", "justice_devil",
            "locust_devil", "guillotine_devil",
            "asa_mitaka", "yoru",
            "fami", "lil_d", "yuko", "haruka_iseumi", "barem_bridge", "miri_sugo",
            "spear_hybrid", "whip_hybrid", "fake_chainsaw_man", "nail_fiend",
            "all_might", "izuku_midoriya", "katsuki_bakugo", "shoto_todoroki", "ochaco_uraraka",
            "tenya_iida", "eijiro_kirishima", "tsuyu_asui", "momo_yaoyorozu", "denki_kaminari",
            "fumikage_tokoyami", "kyoka_jiro", "hanta_sero", "mashirao_ojiro",
            "yuga_aoyama", "mina_ashido", "toru_hagakure", "minoru_mineta", "koji_koda",
            "rikido_sato", "mezo_shoji", "hitoshi_shinso", "neito_monoma", "tetsutetsu",
            "ibara_shiozaki", "itsuka_kendo", "mirio_togata", "tamaki_amajiki", "nejire_hado", "eri",
            "shota_aizawa", "present_mic", "midnight", "cementoss", "ectoplasm", "thirteen", "snipe",
            "vlad_king", "recovery_girl", "nezu", "power_loader",
            "mei_hatsume", "endeavor", "hawks", "best_jeanist", "edgeshot", "mirko",
            "ryukyu", "gang_orca", "fatgum", "sir_nighteye", "mt_lady",
            "kamui_woods", "gran_torino", "star_and_stripe", "lady_nagant",
            "inasa_yoarashi", "mandalay", "pixie_bob", "ragdoll", "tiger",
            "pro_hero", "ua_student",
            "all_for_one", "tomura_shigaraki", "dabi", "himiko_toga", "twice", "mr_compress",
            "spinner", "kurogiri", "muscular", "moonfish", "mustard", "magne", "stain",
            "gentle_criminal", "la_brava", "overhaul", "chronostasis", "rappa", "mimic",
            "re_destro", "geten", "curious", "trumpet", "skeptic", "villain_thug",
            "gigantomachia", "nomu", "high_end_nomu", "flying_nomu",
            "kyudai_garaki", "sen_kaibara", "yosetsu_awase", "yui_kodai",
            "jurota_shishida", "kosei_tsuburaba", "setsuna_tokage", "juzo_honenuki",
            "shihai_kuroiro", "togaru_kamakiri", "nirengeki_shoda", "manga_fukidashi",
            "kinoko_komori", "hiryu_rin", "pony_tsunotori", "reiko_yanagi",
            "kojiro_bondo", "yoichi_shigaraki", "kudo", "third_holder", "hikage_shinomori", "daigoro_banjo",
            "en", "nana_shimura", "crust", "wash", "backdraft", "manual",
            "rock_lock", "tensei_iida", "burnin", "bubble_girl", "centipeder",
            "snatch", "death_arms", "yoroi_musha", "lunch_rush", "uwabami",
            "fourth_kind", "naomasa_tsukauchi", "armored_all_might", "camie_utsushimi", "seiji_shishikura",
            "yo_shindo", "rei_todoroki", "fuyumi_todoroki", "inko_midoriya", "kota_izumi",
            "hekiji_tengai", "yu_hojo", "toya_setsuno", "soramitsu_tabe",
            "shin_nemoto", "deidoro_sakaki", "rikiya_katsukame", "oboro_shirakumo",
            "young_all_for_one", "sludge_villain", "david_shield", "melissa_shield", "wolfram", "nine", "slice",
            "mummy", "flect_turn", "rody_soul", "dark_might",
            "yuji_itadori", "megumi_fushiguro", "nobara_kugisaki", "satoru_gojo", "maki_zenin",
            "toge_inumaki", "panda",
            "yuta_okkotsu", "kento_nanami", "shoko_ieiri", "masamichi_yaga", "kiyotaka_ijichi",
            "kinji_hakari", "kirara_hoshi", "atsuya_kusakabe", "mei_mei", "ui_ui",
            "yu_haibara", "aoi_todo", "noritoshi_kamo", "mai_zenin", "momo_nishimiya",
            "kokichi_muta", "kasumi_miwa", "arata_nitta", "utahime_iori", "yoshinobu_gakuganji", "yuki_tsukumo",
            "suguru_geto", "kenjaku", "toji_fushiguro", "tengen", "naoya_zenin",
            "naobito_zenin", "ogi_zenin", "jinichi_zenin", "zenin_sorcerer", "jujutsu_sorcerer",
            "sukuna", "sukuna_megumi", "sukuna_heian", "mahito", "jogo", "hanami", "dagon", "mahoraga", "rika",
            "choso", "eso", "kechizu", "smallpox_deity",
            "kuchisake_onna", "finger_bearer", "fly_head", "junpei_yoshino",
            "uraume", "haruta_shigemo", "granny_ogami", "miguel", "larue",
            "curse_user",
            "riko_amanai", "misato_kuroi", "hajime_kashimo", "hiromi_higuruma", "hana_kurusu",
            "ryu_ishigori", "takako_uro", "fumihiko_takaba",
            "reggie_star", "hazenoki",
            "kurourushi", "charles_bernard",
            "takuma_ino", "yorozu", "dhruv_lakdawalla", "hagane_daido", "miyo_rokujusan", "jiro_awasaka",
            "remi", "rin_amai", "nanako_hasaba",
            "mimiko_hasaba", "shiu_kong", "tamamo_no_mae", "tsumiki_fushiguro",
            "wasuke_itadori", "akari_nitta",
            "eren", "mikasa", "armin", "levi", "erwin", "hange",
            "jean", "connie", "sasha", "historia", "ymir",
            "marco_bott", "petra", "oluo", "eld", "gunther",
            "mike", "moblit", "floch", "pixis",
            "hannes", "rico", "nile", "hitch",
            "marlo", "zackly", "military_police", "keith",
            "training_cadet", "kenny", "traute", "interior_squad",
            "rod_reiss", "frieda_reiss", "uri_reiss", "grisha",
            "carla", "dina_fritz", "kruger", "ymir_fritz",
            "eldian_civilian",
            "reiner", "bertholdt", "annie", "zeke",
            "pieck", "porco", "falco", "gabi",
            "colt_grice", "magath",
            "willy_tybur", "lara_tybur", "yelena", "onyankopon",
            "kiyomi", "jaegerist",
            "eren_attack_titan", "grisha_attack_titan", "armored_titan", "colossal_titan",
            "armin_colossal_titan", "female_titan", "jaw_titan", "ymir_jaw_titan",
            "falco_jaw_titan", "cart_titan", "war_hammer_titan", "founding_titan",
            "ymir_fritz_titan", "smiling_titan", "rod_reiss_titan", "pure_titan_3m",
            "pure_titan_7m", "pure_titan_15m", "abnormal_titan", "sawney",
            "bean", "ilse_titan", "ragako_titan", "wall_titan",
            "guts", "griffith", "casca", "judeau", "pippin", "rickert", "corkus", "gaston",
            "king_of_midland", "charlotte", "julius", "foss", "laban", "boscogn",
            "adon", "gennon", "bazuso", "wyald", "gambino", "vargas",
            "the_count", "theresia", "jill", "snake_baron",
            "rosine", "mozgus", "angel_face", "bubblehead",
            "farnese", "serpico", "azan", "holy_iron_chain_knight",
            "luca", "nina", "albion_jerome", "isidro",
            "schierke", "flora", "magnifico", "roderick",
            "mule", "godo", "erica", "skull_knight",
            "zodd", "grunbeld", "locus", "irvine",
            "rakshas", "borkoff", "sonia", "ganishka",
            "pishaca", "silat", "tapasa", "danan", "merrow",
            "edward", "alphonse", "winry", "pinako", "hohenheim", "izumi", "sig_curtis", "tim_marcoh",
            "rose_thomas", "paninya", "roy_mustang", "riza_hawkeye",
            "jean_havoc", "heymans_breda", "vato_falman", "kain_fuery",
            "maes_hughes", "alex_armstrong", "olivier_armstrong", "miles",
            "buccaneer_briggs", "maria_ross", "denny_brosh", "grumman",
            "basque_grand",
            "lust", "gluttony", "envy", "greed", "greedling", "sloth", "wrath", "pride",
            "kimblee", "ling_yao", "lan_fan", "fu", "may_chang", "scar",
            "martel", "dolcetto", "roa", "bido", "heinkel",
            "darius", "zampano", "jerso", "barry_the_chopper",
            "slicer_brothers", "shou_tucker", "father_cornello", "isaac_mcdougal",
            "yoki",
            "frank_archer", "garfiel", "dominic", "gold_toothed_doctor",
            "ichigo", "rukia", "orihime", "uryu",
            "chad", "urahara", "yoruichi", "tessai",
            "yamamoto", "soi_fon", "gin", "unohana",
            "hinamori", "byakuya", "renji", "komamura",
            "shunsui", "tosen", "hisagi", "toshiro",
            "rangiku", "kenpachi", "yachiru", "ikkaku",
            "yumichika", "mayuri", "nemu", "ukitake",
            "kira", "isshin", "kaien", "shinji",
            "kensei", "rose", "sasakibe", "omaeda",
            "isane", "nanao", "hiyori_sarugaki", "lisa",
            "love", "mashiro", "hachigen", "jidanbo",
            "kukaku", "ganju", "ginjo", "tsukishima",
            "riruka", "ryuken", "iba", "hanataro",
            "ichibe",
            "nel", "yhwach",
            "haschwalth", "as_nodt", "bazz_b", "bambietta",
            "candice", "giselle", "liltotto", "meninas",
            "gremmy", "lille_barro", "gerard", "askin",
            "pernida", "mask_de_masculine", "cang_du", "quilge",
            "aizen", "starrk", "barragan", "harribel",
            "ulquiorra", "nnoitra", "grimmjow", "zommari",
            "szayelaporro", "aaroniero", "yammy",
            "lilynette", "luppi", "wonderweiss", "dordoni",
            "cirucci", "gantenbainne", "tesra", "ggio_vega",
            "apacci", "mila_rose", "sung_sun",
            "loly", "menoly", "nanana", "driscoll",
            "pepe", "jerome", "tenjiro",
            "kirio", "senjumaru", "oetsu", "yukio", "jackie", "giriko", "don_kanonji",
            "tatsuki", "jinta", "ururu", "karin", "acidwire", "fishbone_d", "metastacia", "robert",
            "berenice", "royd_lloyd", "loyd_lloyd", "ebern", "james", "masaki",
            "kiyone", "sentaro", "rikichi", "akon", "yushiro", "yuzu",
            "di_roy", "shawlong", "edrad", "nakeem", "yylfordt", "rudbornn", "pesche", "dondochakka",
            "ayon", "keigo", "mizuiro", "kariya", "go_koga", "yoshino",
            "ugaki", "maki_ichinose", "amagai", "koga_kuchiki", "kageroza", "nozomi",
            "oko_yushima");

    // Alternate-form crew type -> the base crew type it belongs to.
    public static final java.util.Map<String, String> BASE = java.util.Map.ofEntries(
            java.util.Map.entry("aizen_hogyoku", "aizen"),
            java.util.Map.entry("borkoff_apostle", "borkoff"),
            java.util.Map.entry("count_apostle", "the_count"),
            java.util.Map.entry("envy_true", "envy"),
            java.util.Map.entry("ganishka_apostle", "ganishka"),
            java.util.Map.entry("griffith_reborn", "griffith"),
            java.util.Map.entry("grimmjow_released", "grimmjow"),
            java.util.Map.entry("grunbeld_apostle", "grunbeld"),
            java.util.Map.entry("guts_berserker", "guts"),
            java.util.Map.entry("ichigo_bankai", "ichigo"),
            java.util.Map.entry("ichigo_hollow", "ichigo"),
            java.util.Map.entry("ichigo_mugetsu", "ichigo"),
            java.util.Map.entry("irvine_apostle", "irvine"),
            java.util.Map.entry("locus_apostle", "locus"),
            java.util.Map.entry("luffy_gear5", "luffy"),
            java.util.Map.entry("mozgus_angel", "mozgus"),
            java.util.Map.entry("paladin_lily", "sister_lily"),
            java.util.Map.entry("rakshas_apostle", "rakshas"),
            java.util.Map.entry("rosine_apostle", "rosine"),
            java.util.Map.entry("snake_baron_apostle", "snake_baron"),
            java.util.Map.entry("ulquiorra_released", "ulquiorra"),
            java.util.Map.entry("wyald_apostle", "wyald"),
            java.util.Map.entry("zodd_apostle", "zodd")
    );

    // Dialogue lines per crew type.
    public static final Map<String, String[]> LINES = new HashMap<>();
    static {
        // The block must follow the LINES declaration, because static initializers run in source
        // order and LINES has to be a HashMap already when these puts execute. Unlike the Set.of
        // and Map.ofEntries tables above, HashMap.put on a repeated key raises no error: it
        // silently replaces the earlier array, so the later line wins. Every array in this block
        // holds three strings. The first is phrased as the reply on joining, and the other two are
        // standalone remarks.
        LINES.put("ace", new String[]{"Fair's fair, you got me. My fire's on your side now, for as long as you'll have me.", "...Huh? Sorry, dozed off for a second.", "Family's what you make it."});
        // BASE maps "aizen_hogyoku" to "aizen", but LINES has no key for the alternate form.
        // LINES.get("aizen_hogyoku") returns null, while BASE.get("aizen_hogyoku") returns
        // "aizen", which then finds this array.
        LINES.put("aizen", new String[]{"How unexpected. I find I want to see what you become. I'll walk with you.", "Everything is going as I intended.", "You only see what I allow you to see."});
        // Keys are matched by exact, case-sensitive string equality. "alex_armstrong" finds this
        // entry, but "Alex_Armstrong" or "alex-armstrong" returns null. Spellings must match the
        // RECRUITABLE entries character for character.
        LINES.put("alex_armstrong", new String[]{"Magnificent! Passed down through the Armstrong line for generations: loyalty! I join you!", "Behold these muscles!", "Tears of joy!"});
        // The map hands out the stored array itself, not a copy. Writing into an element of a
        // retrieved array changes what every later lookup for that key returns.
        LINES.put("alphonse", new String[]{"Brother would agree you're good people. I'll come along!", "I wish I could feel the wind.", "There's a kitten here!"});
        // Many keys are descriptive role names rather than personal names, such as "ant_king"
        // here. The lookup uses the key exactly as it stands, so the key and its RECRUITABLE
        // spelling must stay identical.
        LINES.put("ant_king", new String[]{"You defeated me. I would know what you are, so I will walk beside you.", "What is a king, without people to rule?", "Play a game of Gungi with me."});
        // The strings differ in length and punctuation, and no code here limits or trims them. A
        // reader of LINES receives each line exactly as written, including all-caps text and
        // exclamation marks.
        LINES.put("asta", new String[]{"YOU'RE SO STRONG! I'm gonna surpass you, so I'll join your crew and train every day!", "One day everyone's gonna know my name!", "Not giving up is my magic!"});
        // The second and third strings are independent remarks with no ordering between them. The
        // code here does not require any relation between them beyond their positions 1 and 2 in
        // the array.
        LINES.put("biscuit", new String[]{"Hmph, I'm older than I look, so show some respect. I'll train your crew.", "Your Nen is sloppy. Again!", "I adore pretty gems."});
        // RECRUITABLE contains far more names than LINES has keys, so most recruitable types have
        // no dialogue. For example, "shiryu" is in RECRUITABLE, but LINES.get("shiryu") returns
        // null.
        LINES.put("blackbeard", new String[]{"Zehahaha! A captain with a dream that big? I'll ride along, for now.", "Cherry pie, anyone?", "Zehahaha!"});
        // "black_bull_captain" and "black_bull" are separate RECRUITABLE entries. This array
        // belongs only to the captain key, and "black_bull" has no entry in LINES.
        LINES.put("black_bull_captain", new String[]{"You pushed past your limits against me. Fine, the Black Bulls' captain is with you.", "Anyone got a smoke? And something to eat?", "Grit your teeth."});
        // Apostrophes and commas inside Java double-quoted strings need no escaping. Only a double
        // quote or a backslash inside the text would need a backslash escape.
        LINES.put("bon_clay", new String[]{"A friend in need, a friend indeed! Mr. 2 joins you, sworn friend!", "Oh, come, come! Come, come, come!", "Our friendship has no end!"});
        // Insertion order here does not matter for reading. HashMap iteration order is independent
        // of the order of these puts, so the roughly alphabetical layout is only for finding
        // entries.
        LINES.put("brook", new String[]{"Yohohoho! I'd be delighted to join! May I see your... no, never mind.", "My heart is soaring! Though I have no heart. Skull joke!", "Shall I play something while we walk?"});
        // Each put allocates its own new String array. Entries never share an array with one
        // another, even when their text is similar.
        LINES.put("buggy", new String[]{"Of course the great Buggy will join you! As your... very important... partner!", "Flashy! Make it FLASHY!", "Who are you calling a big nose?!"});
        // Java interns string literals, so identical text literals across entries refer to the
        // same String object. Strings are immutable, though, so this sharing cannot be observed
        // through the arrays.
        LINES.put("byakuya", new String[]{"Your strength compels my respect. The Kuchiki blade will stand with you.", "I will not repeat myself.", "Scatter."});
        // The map holds String[] values, so each element can be replaced by assignment, but the
        // array length stays fixed at three once created.
        LINES.put("casca", new String[]{"You fought like a commander. I'll ride with you.", "Formation! Keep it tight!", "We don't leave anyone behind."});
        // The second string is three literal dots, not an empty string. Code that selects this
        // element gets a three-character ellipsis to show.
        LINES.put("chad", new String[]{"...For you. I'll fight.", "...", "Abuelo said to use these fists for others."});
        // The strings contain ASCII punctuation only, so this entry is unaffected by the
        // source-file encoding.
        LINES.put("chopper", new String[]{"Y-you want me on your crew? Saying that doesn't make me happy, you jerk! ...Okay!", "If anyone gets hurt, call the doctor! That's me!", "I'm not a raccoon dog, I'm a reindeer!"});
        // Names that appear in several RECRUITABLE groups are still stored once. Set.of would
        // refuse a second "coby", so this single key serves the one set element.
        LINES.put("coby", new String[]{"I want to be a Marine my teachers can be proud of, and you'd make me stronger. I'm in!", "I can hear people's voices... someone's coming!", "Never give up!"});
        // HashMap.get(null) returns null without throwing. By contrast, RECRUITABLE.contains(null)
        // and BASE.get(null) throw NullPointerException, because the immutable Set.of and
        // Map.ofEntries collections reject null queries.
        LINES.put("dante", new String[]{"Body and soul... you've broken mine. Very well. I'll see where you go.", "Humans are fascinating when they despair.", "Hmph."});
        // "desert_king" is a descriptive type name. Its dialogue is keyed by that name, and
        // nothing here links it to any other name.
        LINES.put("desert_king", new String[]{"Kuhahaha. Interesting. I'll lend you my sand, for my own reasons.", "Water. I despise it.", "Don't get the wrong idea."});
        // A single string may contain several sentences and an exclamation. Each array element is
        // still one line, so the array stays at three elements however long the text grows.
        LINES.put("edward", new String[]{"You beat me, so it's a fair trade: I'll lend you a hand. And don't say anything about my height!", "I'm NOT small! I'm still growing!", "Al and I will get our bodies back."});
        // An entry can be added for any string key, including one absent from RECRUITABLE. Keeping
        // the two tables consistent depends only on spelling the key the same way in both.
        LINES.put("elf_king", new String[]{"Our people suffered for too long. Let this new bond mean peace.", "Hope is worth more than hatred.", "Tetia would have liked you."});
        // The phrase "The holy flame... no. Magic. Real magic." is a single string. The periods
        // inside it do not split it into separate array elements.
        LINES.put("farnese", new String[]{"I've only just started learning who I am. I'll learn it beside you.", "The holy flame... no. Magic. Real magic.", "I won't run anymore."});
        // The shared HashMap is not synchronized. Reads after class initialization see the
        // completed contents, but a put from elsewhere while another thread reads would be an
        // unsynchronized change.
        LINES.put("franky", new String[]{"SUPER! A captain like you deserves a super shipwright. Let's build something big!", "This place needs a dock. A SUPER one.", "Don't call my ship a boat, bro."});
        // Class initialization completes every put before any other code can observe
        // NamedCrewData. A thread that touches the class during initialization waits until the
        // static block finishes.
        LINES.put("garp", new String[]{"Bwahaha! You've got some punch! I'll come along, if only to keep you out of trouble.", "Got any rice crackers?", "Love fists build character!"});
        // "greed" and the next key, "greedling", both appear in RECRUITABLE. They are unrelated in
        // BASE, so neither resolves to the other.
        LINES.put("greed", new String[]{"I want everything, and right now I want to see where you go. Count me in!", "Money, women, power... friends.", "Greed's the honest sin."});
        // The text is identical to the "greed" entry, but it is a separate array. Editing an
        // element of one array leaves the other unchanged, and changing one entry's wording means
        // updating both lines.
        LINES.put("greedling", new String[]{"I want everything, and right now I want to see where you go. Count me in!", "Money, women, power... friends.", "Greed's the honest sin."});
        // BASE maps "griffith_reborn" to "griffith". A lookup for the reborn form resolves there
        // first and then lands on this array.
        LINES.put("griffith", new String[]{"A dream needs comrades to carry it. Will you be mine, or shall I be yours?", "The castle's always there in my dreams.", "Everything has a price."});
        // "grimmjow_released" resolves through BASE to this key. Example:
        // BASE.get("grimmjow_released") returns "grimmjow", and LINES.get("grimmjow") returns this
        // three-line array.
        LINES.put("grimmjow", new String[]{"Tch. Next time I win. Until then, I'm sticking around so I can.", "I'm the King!", "Fight me again."});
        // "guts_berserker" maps to "guts" in BASE, so the berserker form shares this dialogue once
        // resolved.
        LINES.put("guts", new String[]{"Don't get the wrong idea. I'll fight alongside you, but I fight my own war.", "Keep your guard up. Things come at night.", "I'll keep swinging."});
        LINES.put("hohenheim", new String[]{"So many souls inside me, and all of them agree: you're worth following.", "I've lived too long to rush.", "My sons... grew up well."});
        // "hunter_chairman" is a role-style key in RECRUITABLE. It is distinct from
        // "beyond_netero", which also appears there but has no entry in LINES.
        LINES.put("hunter_chairman", new String[]{"Hohoho! It's been ages since I had this much fun! I'll keep you company.", "Gratitude, before every punch.", "Want to try taking the ball from me?"});
        // Three alternate forms map here through BASE: "ichigo_bankai", "ichigo_hollow" and
        // "ichigo_mugetsu". BASE allows many keys to share one value, so each form resolves to
        // "ichigo" and reads this same array.
        LINES.put("ichigo", new String[]{"You're strong. If you're protecting people, my blade's with you.", "Rukia's always on my case about something.", "I'll protect everyone. That's all."});
        // Keys are not checked against RECRUITABLE when put. A misspelled key would simply create
        // a separate, unreachable entry.
        LINES.put("illumi", new String[]{"Killing you would be a waste. I'll work for you. My fee is reasonable.", "No feelings, no friends. Simple.", "Don't get attached."});
        // Every element here is a plain literal, so building the array cannot fail. The static
        // block as a whole has no step that can throw on valid literals.
        LINES.put("isidro", new String[]{"Ha! I'm gonna be the greatest swordsman ever, and you're my ticket there!", "Watch my Cat Flash!", "I'm not a kid!"});
        // Some keys are longer names than others, but length has no effect on hashing correctness.
        // Any distinct string works as a HashMap key.
        LINES.put("ivankov", new String[]{"Hee-haw! A miracle like you deserves a queen at its side!", "Candy! Candy for everyone!", "Hormones can do anything!"});
        LINES.put("izumi", new String[]{"I'm just a housewife! ...who'll teach you alchemy properly, starting now.", "Hngh... I'm fine. Keep moving.", "Survive. Then learn."});
        // The ♠ and ♣ symbols are non-ASCII, so the source must be compiled with an encoding that
        // matches the file, such as UTF-8, for these characters to reach the string intact.
        LINES.put("jester", new String[]{"Hmm... You're ripe. I'll stay close and watch you grow ♠", "Don't disappoint me.", "Stretchy things are such fun, aren't they ♣"});
        // The arrays store text only, with no speaker field. Which crew member a line belongs to
        // is known solely from the key it was put under.
        LINES.put("jinbe", new String[]{"I've weighed it carefully. I'll be your helmsman, and I'll keep this crew steady.", "The currents here are tricky. Leave them to me.", "A crew is only as strong as its trust in each other."});
        LINES.put("jozu", new String[]{"Strong arms are worth more with a good captain. I'm with you.", "Leave the heavy lifting to me.", "Nobody gets past while I stand here."});
        LINES.put("judeau", new String[]{"Heh, sure. Somebody's got to keep you lot smiling.", "Throwing knives don't miss if you aim with your heart.", "We'll be fine. Probably."});
        // An array element never holds null in this block. Each of the three positions is a
        // literal, so code reading index 0, 1 or 2 always gets a string.
        LINES.put("katakuri", new String[]{"I saw this outcome. I chose to accept it. My mochi is yours.", "I already know what you're going to say.", "Never let them see you eat."});
        // Each value has exactly three elements, so index 3 would throw
        // ArrayIndexOutOfBoundsException on any array stored here.
        LINES.put("kenpachi", new String[]{"Ha! That was a real fight! Stick around so we can do it again!", "Where's the next strong one?", "Yachiru, which way?"});
        // "kid" and "killer" are separate keys whose text refers to each other. The map keeps no
        // link between them, so each is looked up independently.
        LINES.put("kid", new String[]{"Tch. You're stronger than you look. I'll sail with you, but I won't kneel.", "Anyone looking at me funny is getting crushed.", "Next island, we take everything."});
        // HashMap lookups are hash-based, so the number of entries does not change how a single
        // key is found.
        LINES.put("killer", new String[]{"Kid trusts you, so I'll trust you. Fafafa.", "I'll handle the ones who sneak up behind us.", "Stay sharp."});
        // This entry's remarks reference another crew name, but no lookup chain follows. The text
        // is returned as is.
        LINES.put("killua", new String[]{"Ugh, fine. You're kinda fun. I'll tag along, but I'm getting chocolate.", "Boring. Is there anything strong around here?", "Gon'd say we should keep going."});
        LINES.put("kite", new String[]{"You remind me of a kid I once knew. I'll guard your back.", "Every life here is worth recording.", "Roulette time."});
        LINES.put("koala", new String[]{"The Revolutionary Army can spare me for a while. Fishman Karate, at your service!", "Sabo, don't wander off... oh, wrong crew.", "Let's keep moving."});
        // "kurta_avenger" appears in RECRUITABLE. Its dialogue mentions chains, but no other table
        // here connects it to any further data.
        LINES.put("kurta_avenger", new String[]{"You fought with honour. I'll lend my chains, as long as it doesn't stand between me and the Spiders.", "Leave the strategy to me.", "My eyes are scarlet for a reason."});
        LINES.put("law", new String[]{"This is an alliance, not a friendship. ...Fine. I'll sail with you for now.", "Don't make me operate on you.", "I have a plan. Follow it."});
        // Lines may start with an interjection such as "Heh,". No parsing happens here, so any
        // prefix stays part of the string.
        LINES.put("leorio", new String[]{"Heh, guess I owe you one. Need a doctor? You've got one now!", "I'm gonna be a doctor who treats people for free.", "Hey, watch where you're going!"});
        LINES.put("ling_yao", new String[]{"A king is only a king with people around him. Let me be one of yours!", "Is there food? I'm starving.", "Xing will be mine someday."});
        // The ellipsis followed by "That's a compliment." remains inside the first string, so the
        // joining reply includes it.
        LINES.put("loan_shark_hunter", new String[]{"Hey, you fight fair and you're strong. I'm in, idiot. ...That's a compliment.", "Don't make me count your debt!", "I'm a softie, don't tell anyone."});
        LINES.put("luck", new String[]{"Ahaha! That was so fun! Let's fight again tomorrow, and the day after!", "Want to spar?", "Lightning's quicker than thinking!"});
        // BASE maps "luffy_gear5" to "luffy". A caller holding the alternate form must resolve it
        // first, or LINES.get returns null.
        LINES.put("luffy", new String[]{"Shishishi! You're really strong! Okay, I'll come with you... but I'm still gonna find the One Piece first!", "Hey, captain, is there meat on this island?", "Adventure's this way, I can feel it!"});
        // The trailing "yoi" is part of the literal. Strings are stored verbatim, including such
        // suffixes.
        LINES.put("marco", new String[]{"Pops would say you've got a good heart. I'll keep this crew patched up, yoi.", "Hurt? Hold still, the flames don't burn.", "Your crew feels like family. I'd know."});
        LINES.put("may_chang", new String[]{"My kunai are yours! Xiao Mei approves too!", "Is Alphonse-sama here?", "Alkahestry flows with the earth."});
        LINES.put("mereoleona", new String[]{"Hah! You hit hard! I'll come along, if only to beat you next time!", "You're slow! Keep up!", "Weaklings stand back."});
        // "mihawk_hermit" is a RECRUITABLE key. Its dialogue is found under exactly this spelling.
        LINES.put("mihawk_hermit", new String[]{"You've earned a moment of my interest. I'll accompany you, and see how far you go.", "Boring. Find me a worthy opponent.", "Do not waste my time."});
        LINES.put("morel", new String[]{"Smoke clears and you're still standing. Good. You've got a new ally.", "Heh, leave the big ones to me.", "Patience wins fights."});
        // BASE maps "mozgus_angel" to "mozgus", but LINES has no "mozgus" key. Resolving that form
        // therefore still ends with LINES.get returning null.
        LINES.put("nami", new String[]{"Fine, I'll draw your maps. But my fee is high, and I keep the treasure split honest!", "The wind's changing. Trust me on this.", "Don't touch my tangerines."});
        LINES.put("neferpitou", new String[]{"The King would want me to protect someone like you. Nya.", "I can feel everything in my En.", "Shall I fix you up?"});
        // This entry's lines refer to the speaker in the third person. The code attaches no
        // meaning to such phrasing.
        LINES.put("nel", new String[]{"Nel's gonna help you! Nel's stronger than she looks!", "Pesche and Dondochakka are fun!", "Nel likes you!"});
        LINES.put("noelle", new String[]{"D-don't misunderstand! I'm joining because you need my magic, not because I like you!", "Royals don't get lost. I'm just... exploring.", "Sea Dragon's Roar!"});
        // The word "Oden" appears in the text of this entry and in the "yamato" entry. The key is
        // what ties a line to a member, not its wording.
        LINES.put("oden", new String[]{"Ha! A great boil-in-oil awaits us all. I'll ride with you in the meantime!", "The world is wide. Let's see all of it!", "Oden's journal always needs more pages."});
        LINES.put("olivier_armstrong", new String[]{"The strong survive. You survived me. Fine, Briggs stands with you.", "Weak men are a waste of food.", "Stand tall."});
        LINES.put("orihime", new String[]{"I want to help! I'll protect everyone, and heal anyone who gets hurt!", "I made red bean paste with leeks! Want some?", "Let's all go home together."});
        // Two of the three strings are minimal, "..." and "Hm.", but both are non-empty. Any
        // reader picking an index still gets a printable string.
        LINES.put("pippin", new String[]{"...I'll come.", "...", "Hm."});
        LINES.put("renji", new String[]{"Ha, you beat me. Fine. I'll follow you till I'm strong enough to beat you.", "Howl, Zabimaru!", "I'll catch up. Always do."});
        LINES.put("riza_hawkeye", new String[]{"I'll watch your back. If you stray from the right path, I'll be the one who stops you.", "Hayate, heel.", "I don't miss."});
        // This put spans two source lines. The line break falls inside the array initializer, so
        // it is still one put storing three elements.
        LINES.put("robin", new String[]{"You saved me from my own past. I'll walk the rest of the way with you.",
                "There's history buried here. I can feel it.", "How fascinating. I wonder who carved this."});
        // Remarks can be short, such as "Just keep laughing.". Nothing here requires a minimum
        // length.
        LINES.put("roger", new String[]{"Wahahaha! A crew of yours sounds like the greatest adventure left! Let's go!", "Can you hear it? The voice of all things.", "Just keep laughing."});
        // This put is also split across source lines. The array still holds exactly the three
        // strings, with the joining reply first.
        LINES.put("rookie_hunter", new String[]{"You're really strong! Can I come with you? I want to see everything!",
                "I can smell something up ahead.", "Killua would love this place."});
        // This split put stores three strings like the others. The second and third are the two
        // remarks, in source order.
        LINES.put("roy_mustang", new String[]{"Hm. A capable ally. I'll lend you my flames, for the future of this country.",
                "Rainy days make me useless.", "Fuhrer one day. Count on it."});
        // A repeated put for "rukia" later in the block would replace this array silently, because
        // HashMap.put keeps only the last value per key.
        LINES.put("rukia", new String[]{"You fight with your heart. I'll lend my blade, and my sketches.", "Chappy is the finest of all rabbits.", "Stand up, fool!"});
        LINES.put("sabo", new String[]{"Freedom's worth fighting for, and you fight for it. Count me in.", "Keep your eyes open; the Government has eyes everywhere.", "My brother would've liked you."});
        LINES.put("sanji", new String[]{"A cook goes where he's needed. Nobody on your crew will ever go hungry.", "Lunch is ready when you are, captain.", "A man never kicks with his cooking hands."});
        // The third string is "..." alone. Like the "chad" and "ulquiorra" entries, it is a
        // three-character literal.
        LINES.put("scar", new String[]{"My hands were built for destruction. Let them build something with you.", "Ishval endures.", "..."});
        LINES.put("schierke", new String[]{"The spirits whisper that you're good. I'll come, and keep the dark at bay.", "The astral world is restless here.", "Stay close at night."});
        LINES.put("secre", new String[]{"I've watched over this kingdom for centuries. I'll watch over you now.", "Asta... no, you. Be careful.", "Sealing magic needs a steady hand."});
        LINES.put("serpico", new String[]{"If my lady is safe, I am content. I'll keep the wind at your back.", "Hm, I'm just a humble servant.", "Swift as the wind."});
        // "ship_coater" is a role-style RECRUITABLE key. Its text mentions another character's
        // name, but no lookup is tied to that name.
        LINES.put("ship_coater", new String[]{"Ah, I haven't had this much fun in years. Let an old man ride along.", "I'll teach you Haki some day. Maybe today.", "Roger would have laughed at this."});
        LINES.put("shunsui", new String[]{"My, my. I could use some company, and good sake. Let's go together.", "Nanao-chan would scold me for this.", "Life's too short to rush."});
        // BASE maps "paladin_lily" to "sister_lily", but LINES has no "sister_lily" key. Both the
        // alternate and base names return null here.
        LINES.put("skull_knight", new String[]{"Causality bends around you. I will ride at your side, for a time.", "The night is long.", "Struggle."});
        // "smoke_hunter" keys this entry, while RECRUITABLE separately lists other hunter-style
        // keys that have no dialogue.
        LINES.put("smoke_hunter", new String[]{"I don't like it. But I'll follow you if it means doing the right thing.", "Hm. Keep moving.", "Justice isn't something you're handed."});
        LINES.put("starrk", new String[]{"Ugh... fighting's tiring. Can I just come along with you and take a nap?", "Lilynette, quiet down.", "Being alone is the worst thing."});
        // The same laugh appears as both a prefix in the first string and a whole line in the
        // third. They are separate literals at different indices.
        LINES.put("thunder_lord", new String[]{"Yahahaha! A god walking among mortals, with you. Consider yourself blessed.", "I hear everything on this island.", "Yahaha!"});
        LINES.put("toshiro", new String[]{"It's Captain Hitsugaya. ...Fine, I'll come along. Don't make me regret it.", "Matsumoto, stop slacking.", "The ice never melts on me."});
        // "troupe_leader" is one of several "troupe_" keys in RECRUITABLE, but only this one has
        // dialogue. "troupe_swordsman", "troupe_puppeteer" and "troupe_brawler" return null.
        LINES.put("troupe_leader", new String[]{"Interesting. I'll study you. Consider the Spider at your disposal.", "Every story has a page worth stealing.", "Our bond is our strength."});
        // BASE maps "ulquiorra_released" to "ulquiorra", so the released form reaches this array
        // after resolution.
        LINES.put("ulquiorra", new String[]{"I do not understand why I am following you. Perhaps that is the heart.", "Trash.", "..."});
        LINES.put("urahara", new String[]{"Oh my, oh my! I'll tag along, purely for business reasons, of course.", "Don't mind me, just a humble shopkeeper.", "Everything goes according to plan."});
        LINES.put("uryu", new String[]{"I'm not doing this because I like you. A Quincy simply can't let a debt go unpaid.", "Your stitching is a disgrace. Hold still.", "Precision matters."});
        LINES.put("usopp", new String[]{"I, the great Captain Usopp, have decided to join... as your sniper, for now!", "I have a terrible case of can't-go-on-this-island disease.", "Did I ever tell you about the time I fought a giant goldfish?"});
        // Text may mention places or objects, but it is never parsed or interpreted by anything
        // here.
        LINES.put("vista", new String[]{"A splendid duel! It would be my honour to cross swords at your side.", "The roses are lovely on this island.", "A blade in each hand, and a friend at my back."});
        LINES.put("vivi", new String[]{"You helped my country more than you know. I'll travel with you for a while.", "Alabasta will be waiting when I go home.", "We'll meet again, right?"});
        // "wandering_hunter" is a descriptive key. The lookup succeeds only for this exact string.
        LINES.put("wandering_hunter", new String[]{"Ha! Fine. Sometimes the road's better shared. I'll come along.", "The journey matters more than where it ends.", "Enjoy the little detours."});
        // "wizard_king" is separate from the RECRUITABLE keys "key_wizard_king",
        // "legion_wizard_king", "barrier_wizard_king" and "ice_wedge_wizard_king". None of those
        // four has an entry in LINES.
        LINES.put("wizard_king", new String[]{"How wonderful! A completely new kind of magic! I must come along and study you!", "Oh, what magic is this?!", "Time is the most precious thing we have."});
        LINES.put("yamamoto", new String[]{"You have bested an old flame. The Gotei 13 will remember this. I go with you.", "Discipline. Always discipline.", "All things burn to ash."});
        LINES.put("yamato", new String[]{"I've always wanted to sail out of Wano! I'm in, and I'm Oden!", "Have you read Oden's journal? It's the greatest!", "The world is so big!"});
        // Nothing in this block depends on any other class. The puts use only literals and this
        // class's own LINES map.
        LINES.put("yhwach", new String[]{"I have seen the future, and you are in it. I will march beside you.", "The Almighty sees all.", "All is in my eyes."});
        LINES.put("yoruichi", new String[]{"Hmph, not bad. I'll come along. Try to keep up.", "Meow.", "Flash Step's all about the first step."});
        LINES.put("yuno", new String[]{"Asta would say you're worth following. I'll fly with you.", "Bell, stay close.", "I'll reach the top."});
        // "zodd_apostle" resolves through BASE to this key. Example: BASE.get("zodd_apostle")
        // returns "zodd", which yields this array.
        LINES.put("zodd", new String[]{"A warrior! I'll stay close, until I can kill you properly!", "Find me something worth fighting.", "Hahaha!"});
        // This is the last put. Once the static block ends, class initialization is complete and
        // LINES holds one entry per distinct key put above.
        LINES.put("zoro", new String[]{"Hmph. You beat me fair. My swords are yours, until I become the greatest swordsman.", "Wake me if something worth cutting shows up.", "...Which way is the ship again? Never mind. I'll find it."});
    }
}
