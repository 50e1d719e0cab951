/*
 * Sorts each entity into a side and decides whether two entities should fight, defend each other,
 * or count as friendly to a given player. Each entity becomes a faction tag string and a series
 * tag. The faction tag comes from its folk kind, its entity class, or, for a player, the chosen
 * faction in PirateData. The series tag comes from that faction or from the entity class. enemies
 * and allies ask StoryEvents and NamedCrew first and only then compare tags: a series mismatch
 * always counts as hostile, and hostility within one series comes from the PAIRS table. friendlyTo
 * adds player-specific checks (entity tags, power systems from other modules, faction membership
 * and bounty) on top of the same faction tag, and all lookup data is static and filled once at
 * class initialization.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.StoryEvents;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.MhaEvents;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

/**
 * Only static lookups and predicates live here, with no per-entity state, so every call recomputes
 * tags from the entity and its attachments.
 */
public final class Rivals {
    private Rivals() {}

    /**
     * Unordered rival pairs, stored as "x|y" strings. Callers look up both orders, so one spelling
     * covers both directions; for example "marine|pirate" also covers a pirate against a marine.
     * Keys are built by joining tags with "|", so a tag must never contain that character. Set.of
     * throws IllegalArgumentException at class initialization on an exact duplicate, so re-adding
     * an existing string breaks the whole class; a reversed spelling such as prisoner|hunter next
     * to hunter|prisoner is a distinct string and is accepted.
     */
    private static final Set<String> PAIRS = Set.of(
        "csm_devil|public_safety","control|public_safety","gun|public_safety","soviet|public_safety","assassins|public_safety",
        "santa|public_safety","church|public_safety","horsemen|public_safety",
        "csm_devil|gun","csm_devil|assassins","csm_devil|church","csm_devil|fourth_east","chainsaw|csm_devil",
        "chainsaw|horsemen","chainsaw|control","chainsaw|gun","chainsaw|soviet","chainsaw|church","assassins|santa",
        "control|gun","fourth_east|horsemen","control|horsemen",
        "league|mha_hero","league|ua","plf|mha_hero","plf|ua","hassaikai|mha_hero","hassaikai|ua","hassaikai|league",
        "nomu|mha_hero","nomu|ua",
        "jjk_curse|tokyo_jujutsu","jjk_curse|kyoto_jujutsu","jjk_curse|zenin","jjk_curse|culling_game","jjk_curse|star_group",
        "jjk_curse|death_painting","curse_user|tokyo_jujutsu","curse_user|kyoto_jujutsu","curse_user|star_group",
        "curse_user|zenin","death_painting|tokyo_jujutsu","death_painting|kyoto_jujutsu","zenin|tokyo_jujutsu",
        "culling_game|curse_user",
        "titan|survey_corps","titan|garrison","titan|military_police","titan|training_corps","titan|eldian",
        "titan|interior_squad","titan|reiss","titan|marley","titan|warrior","titan|tybur","titan|volunteers",
        "titan|hizuru","titan|jaegerist","warrior|survey_corps","warrior|garrison","warrior|training_corps",
        "warrior|military_police","marley|survey_corps","marley|jaegerist","marley|volunteers","marley|hizuru",
        "tybur|survey_corps","tybur|jaegerist","interior_squad|survey_corps","jaegerist|survey_corps",
        "jaegerist|military_police","jaegerist|garrison","paths|survey_corps","paths|warrior","paths|marley",
        "apostle|struggler","apostle|hawk","apostle|midland","apostle|holy_see","apostle|elfhelm","apostle|bakiraka",
        "godhand|struggler","godhand|hawk","hawk|tudor","midland|tudor","kushan|struggler","kushan|neohawk",
        "kushan|midland","kushan|elfhelm","monster|struggler","monster|hawk","monster|holy_see","monster|elfhelm",
        "mercenary|struggler","bakiraka|struggler","neohawk|struggler","apostle|kushan",
        "homunculus|elric","homunculus|amestris","homunculus|xing","homunculus|ishval","homunculus|devilsnest",
        "ishval|amestris","criminal|amestris","criminal|elric","criminal|xing","devilsnest|amestris",
        "marine|pirate",
        "hunter|troupe","hunter|ant","hunter|bomber","hunter|prisoner","hunter|mafia","troupe|mafia","troupe|zoldyck",
        "troupe|jester","ant|mafia","ant|zoldyck","ant|troupe",
        "clover|spade","clover|diamond","spade|diamond","witch|spade","kakin|troupe","kakin|mafia","kakin|calamity",
        "calamity|hunter","midnight|clover","midnight|heart","heart|spade","revolutionary|marine","revolutionary|government",
        "government|pirate","germa|revolutionary","mink|government","kurta|troupe","arena|ant",
        "paladin|clover","paladin|spade","paladin|heart","elf|clover","witch|clover","midnight|paladin",
        "water7|marine","water7|government","mink|pirate","candidate|prisoner","hino|spade","hino|midnight",
        "thriller|pirate","thriller|marine","royal|pirate","royal|government","baratie|pirate",
        "coater|marine","coater|government","wano|pirate","wano|government","temple|spade","bandit|clover",
        "bandit|temple","prisoner|hunter","rebel_kings|clover","rebel_kings|heart","rebel|clover","heart|diamond","ryugu|pirate",
        "enel|skyknight","enel|weatheria","weatheria|pirate","skyknight|pirate","omokage|troupe","omokage|hunter",
        "jed|hunter","spirit|spade","spirit|diamond","paladin|spirit","sunpirate|marine","sunpirate|government",
        "baroque|pirate","baroque|marine","expedition|calamity",
        "cocoyasi|pirate","peijin|ant",
        "humandrill|pirate","humandrill|marine","kuraigana|marine","kuraigana|government",
        "ant|calamity","ant|expedition",
        "gotei|espada","gotei|hollow","karakura|espada","karakura|hollow","gotei|quincy","karakura|quincy",
        "espada|quincy","karakura|fullbring");

    /**
     * The side of any entity: folks by folk, players by PirateData. "" for untagged
     * entities. Sides listed as rival pairs fight each other (see {@link #enemies}).
     */
    public static String faction(Entity e) {
        // Checks run top to bottom and the first match wins, so a folk entity is always classified
        // by its folk kind and a player by PirateData before any class-based tag is tried.
        if (e instanceof GrandFolkEntity g) return faction(g.folk());
        if (e instanceof Player p) return playerFaction(p);
        if (e instanceof RevolutionaryEntity) return "revolutionary";
        if (e instanceof WorldNobleEntity) return "government";
        if (e instanceof MinkEntity) return "mink";
        if (e instanceof MarineEntity) return "marine";
        // Emperors share the pirate tag, so they meet marines as enemies through the marine|pirate
        // pair and ally with other pirate-tagged entities.
        if (e instanceof PirateEntity || e instanceof EmperorEntity) return "pirate";
        // Any other class gets the empty tag, which enemies, allies and friendlyTo all treat as
        // having no side.
        return "";
    }

    /**
     * Several tags (pirate, hunter, clover and others) are spread over many scattered cases, so
     * the tag on the right, not the position of the case, decides. Java rejects the same enum
     * constant in two cases at compile time, so each kind has exactly one tag. Switching on a null
     * folk throws NullPointerException, so callers must pass a real constant.
     */
    public static String faction(GrandFolkEntity.Folk f) {
        return switch (f) {
            case FLEET_ADMIRAL, MARINE_ELITE, JUSTICE_DIRECTOR -> "marine";
            case FISHMAN_OVERLORD, CANDY_EMPRESS, CARD_SOLDIER, GHOST_PIRATE, MAD_SCIENTIST, LAB_GUARD -> "pirate";
            case HUNTER_EXAMINER, CARD_HUNTER, ARENA_FIGHTER, ZODIAC, GAME_MASTER, TOWER_WARDEN, ROOKIE_HUNTER, SHINOBI -> "hunter";
            case TOWER_PRISONER -> "prisoner";
            case TROUPE_LEADER, SPIDER_BANDIT, TROUPE_SWORDSMAN, TROUPE_PUPPETEER, METEOR_SCAVENGER -> "troupe";
            case AUCTION_GUARD -> "mafia";
            case CHIMERA_ANT, ROYAL_GUARD, ANT_KING -> "ant";
            case ASSASSIN_BUTLER, ASSASSIN_PATRIARCH -> "zoldyck";
            case BOMBER -> "bomber";
            case JESTER -> "jester";
            case MAGIC_KNIGHT, SQUAD_CAPTAIN, WIZARD_KING, BLACK_BULL, SILVA_NOBLE, NOBLE_GUARD, BLACK_BULL_CAPTAIN, ROYAL_HEALER, GOLDEN_DAWN, GOLDEN_DAWN_CAPTAIN -> "clover";
            case KAKIN_PRINCE, KAKIN_GUARD, V5_SOLDIER -> "kakin";
            case GERMA_PRINCE -> "germa";
            case DOFLA_EXEC, DOFLA_GRUNT, SWEET_COMMANDER, CHESS_SOLDIER, TITANIC_CAPTAIN, HEADLINER -> "pirate";
            case GOD_KNIGHT -> "government";
            case NEWKAMA -> "revolutionary";
            case SULONG_MINK -> "mink";
            case FLOOR_MASTER, WHIP_FIGHTER, TOP_SPINNER -> "arena";
            case HEAD_BUTLER -> "zoldyck";
            case ANT_COMMANDER, ANT_SCOUT -> "ant";
            case GALLEY_SHIPWRIGHT, FRANKY_THUG, ROPE_FOREMAN -> "water7";
            case MINK_MUSKETEER, MINK_HERBALIST, MINK_DUKE -> "mink";
            case TREE_EXPLORER, EXAM_PROCTOR -> "hunter";
            case BRION_SENTINEL, BRION_WARDEN -> "calamity";
            case TAG_HUNTER, ISLAND_ASSASSIN -> "candidate";
            case DIAMOND_SOLDIER, DIAMOND_ALCHEMIST, SHINING_GENERAL -> "diamond";
            case HINO_NINJA, HINO_SAMURAI, HINO_SHOGUN -> "hino";
            case EXPO_BOSS, BEAST_TAMER, MEMORY_BAKER, ARMOR_GLADIATOR, EXPO_PIRATE -> "pirate";
            case SEER_PRINCESS -> "royal";
            case SHADOW_SWORDSMAN, ZOMBIE_GENERAL, SURPRISE_ZOMBIE -> "thriller";
            case WOLF_AGENT -> "government";
            case MAFIA_DON, HAIKU_GUARD, DOG_HANDLER -> "mafia";
            case WANDERING_HUNTER, EXORCIST, ZODIAC_JUDGE, HUNTER_CHAIRMAN -> "hunter";
            case RUIN_GUARDIAN -> "calamity";
            case GATE_TRAINEE -> "zoldyck";
            case CRIMSON_HEIR, CRIMSON_KNIGHT, LION_MAGE -> "clover";
            case RIFT_LEADER, CORPSE_CULTIST, MIASMA_MAGE, SWAP_MAGE -> "midnight";
            case SEA_CHEF, BARATIE_COOK -> "baratie";
            case IRON_ADMIRAL, FLEET_GRUNT, DEMON_TONFA, ROSY_RIDER, HUNDRED_PLANS, HYPNOTIST, CAT_PIRATE, OCTO_SWORDSMAN -> "pirate";
            case SMOKE_HUNTER, BLADE_COLLECTOR, LOGUE_MARINE, AXE_WARDEN -> "marine";
            case SHIP_COATER, BAR_KEEPER -> "coater";
            case KAPPA_RONIN, MOUNTAIN_BANDIT, RONIN_SAMURAI, FLOWER_YAKUZA -> "wano";
            case GANG_BOSS, GANG_MEMBER, KAKIN_BODYGUARD -> "kakin";
            case RABID_BEAST, OWL_KEEPER, LEECH_BEAST, QUILL_BEAST, WORM_BURROWER -> "mafia";
            case TREASURE_HUNTER, SWAMP_APE, SWAMP_EXAMINER, SHAPESHIFTER_FOX, GOURMET_EXAMINER, BIG_EATER, TONPA_CRUSHER, ARCHER_CANDIDATE -> "hunter";
            case ARENA_HIDER -> "arena";
            case PURIFIER_ANT -> "ant";
            case TEMPLE_PRIEST, TEMPLE_SINGER, TEMPLE_DANCER, TEMPLE_GUARD -> "temple";
            case ORCA_CAPTAIN, ORCA_KNIGHT, ORCA_MAGE, KITEN_KNIGHT, HAGE_PRIEST, GLASS_MAGE -> "clover";
            case CLEAR_KNIGHT, SUN_MAGE -> "spade";
            case RAID_COMMANDER, RAID_MAGE -> "diamond";
            case CHAIN_BANDIT, CHAIN_THUG -> "bandit";
            case GREAT_STAMP -> "calamity";
            case TRICK_GAMBLER -> "prisoner";
            case ISLAND_PIRATE, COLOSSAL_PIRATE, WARP_SNIPER, BLACK_DECKHAND, MOCK_BRAWLER, HEAT_MINISTER, MAD_MONK, BAROQUE_PAINTER, CASINO_CROUPIER, DRUM_KING, DRUM_SOLDIER, SOUFRABI_PIRATE -> "pirate";
            case SPOTTED_VICE_ADMIRAL, BUSTER_MARINE -> "marine";
            case OHARA_SCHOLAR -> "revolutionary";
            case TONTATTA_TAILOR -> "mink";
            case THORN_KNIGHT, DREAM_KNIGHT, ELDER_ITSUMADE, ELDER_FENGXI, ELDER_BAKOTSU, ELDER_SANDWORM -> "government";
            case STORM_CAPTAIN, KIRIKO_BEAST, GI_PLAYER, TREASURE_LEADER, VETERAN_MONK, SNAKE_CHARMER, BLOWGUN_CANDIDATE, CARD_TRADER -> "hunter";
            case WEB_ANT, JOYSTICK_ANT, RABBIT_ANT, ANT_QUEEN, DART_TWIN, GORTEAU_SOLDIER -> "ant";
            case TOWER_DISSECTOR -> "prisoner";
            case ZOLDYCK_GAMER, GUARD_HOUND -> "zoldyck";
            // gungi appears in no series set and no pair, so a gungi folk is never hostile by tag;
            // only story or crew rules can make it fight, though two gungi folks still ally.
            case GUNGI_CHAMPION -> "gungi";
            case CALAMITY_GUARDIAN -> "calamity";
            // rebel_kings, and rebel below, are in no series set, so these folks get no series and
            // fight clover or heart folks only through their PAIRS entries.
            case KEY_WIZARD_KING,LEGION_WIZARD_KING,BARRIER_WIZARD_KING,ICE_WEDGE_WIZARD_KING,REVIVED_KNIGHT -> "rebel_kings";
            case ROYAL_ADVISOR,ROYAL_HEALER_OWEN,COMPASS_NOBLE,EXAM_APPLICANT,EXAM_CAPTAIN,DIAMOND_SWORDSMAN -> "clover";
            case MUCUS_GENERAL,OCHRE_GENERAL -> "diamond";
            case HAIR_DISCIPLE,TONGUE_DISCIPLE,DISCIPLE_ACOLYTE -> "spade";
            case HEART_GUARDIAN,HEART_MAGE -> "heart";
            case FROST_CULT_LEADER,FROST_CULTIST -> "rebel";
            case STONE_NOBLE,MIST_NOBLE,SKIN_MAGE,EYE_MAGE,NAIL_MAGE -> "spade";
            case NEPTUNE_KING,RYUGU_PRINCE,RYUGU_SOLDIER,SEA_FOREST_MASTER -> "ryugu";
            case NEW_FISHMAN,WADATSUMI_GIANT,CURSED_CAPTAIN,DECKEN_CREW,ZEO_ASSASSIN,DARUMA_DIGGER,IKAROS_SPEAR,DOSUN_RAM,SLAVE_TRADER_HAMMOND -> "pirate";
            case WEATHER_ELDER,WEATHER_SCIENTIST -> "weatheria";
            case GOD_ENFORCER,GOD_SOLDIER,GEDATSU_PRIEST,BIRKAN_WARRIOR -> "enel";
            case SKY_KNIGHT_SQUIRE -> "skyknight";
            case DOG_ZODIAC,RAT_ZODIAC,TIGER_ZODIAC,MONKEY_ZODIAC,SNAKE_ZODIAC,DRAGON_ZODIAC,AIRSHIP_HUNTER,GROWTH_HUNTER -> "hunter";
            case DOLL_MASTER,PUPPET_GIRL,LIVING_DOLL -> "omokage";
            case GRUDGE_MASTER,ON_DISCIPLE -> "jed";
            case THIRD_PRINCE,FIFTH_PRINCE,SEVENTH_PRINCESS,NINTH_PRINCESS,PRINCE_NEN_BEAST,WORM_PRINCESS -> "kakin";
            case BIOHAZARD_FIXER -> "mafia";
            case ICE_DEVIL,FIRE_DEVIL,UNDERWORLD_IMP,SPADE_FLAME_MAGE,CURSE_DEVIL -> "spade";
            case LIGHT_PALADIN,STEEL_PALADIN,HEAVEN_PALADIN -> "paladin";
            case UNDINE_SPIRIT,SYLPH_SPIRIT,GNOME_SPIRIT,SALAMANDER_SPIRIT -> "spirit";
            case SILVER_BROTHER,STONE_GOLEMANCER,CLOVER_MONARCH -> "clover";
            case ASH_CRONE -> "midnight";
            case DIAMOND_EARTH_MAGE -> "diamond";
            case RYUZEN_WATER,RYUZEN_SNOW -> "hino";
            case SEA_GOD_GUARD -> "temple";
            case SUN_CAPTAIN,SUN_SURGEON,SUN_PIRATE -> "sunpirate";
            case AMBUSH_REAR_ADMIRAL -> "marine";
            case WHISKY_MAYOR,FRONTIER_AGENT,FRONTIER_BRUTE -> "baroque";
            case RED_HAIR_SNIPER -> "pirate";
            case BOMBER_SUB,BOMBER_BARA -> "bomber";
            case ANTOKIBA_HOST,ANTOKIBA_CHAMPION -> "hunter";
            case OCHIMA_LEADER,OCHIMA_EXPLORER,MIMBO_SURVIVOR,SAHERTA_COMMANDO -> "expedition";
            case RYUZEN_EARTH,RYUZEN_WIND,RYUZEN_LIGHTNING,RYUZEN_SOUND -> "hino";
            case DREAM_QUEEN,CORAL_PEACOCK,DREAM_GUARD -> "clover";
            case MIHAWK_HERMIT,GHOST_PRINCESS -> "kuraigana";
            case HUMANDRILL -> "humandrill";
            case UDON_WARDEN,UDON_GUARD,GIANT_CAPTAIN,BLACKBEARD_DANCER -> "pirate";
            case UDON_PRISONER -> "wano";
            case GLADIATOR_PRINCESS -> "royal";
            case CP0_VAMPIRE -> "government";
            case PREDATOR_SOLDIER,SPY_SOLDIER,BINDER_SOLDIER,POSSESSION_SOLDIER,SHIELD_SOLDIER,AIRBLOW_SOLDIER,ARMY_SOLDIER -> "kakin";
            case KITE_RESEARCHER -> "hunter";
            case SISTER_LILY,RAQUE_VILLAGER -> "clover";
            case PALADIN_LILY -> "paladin";
            case AXE_HAND_CAPTAIN,SPOILED_LIEUTENANT,SHELLS_MARINE -> "marine";
            case KARATE_FISHMAN,ARLONG_GRUNT,SHEEP_GIFTER,ALPACA_GIFTER -> "pirate";
            case COCOYASI_VILLAGER -> "cocoyasi";
            case PLATE_MAID -> "thriller";
            case PUNCH_KING -> "royal";
            case KABUKI_AGENT,ENIES_GIANT -> "government";
            case LOAN_SHARK_HUNTER -> "hunter";
            case PEIJIN_CITIZEN -> "peijin";
            case THORN_CAPTAIN,BLUE_ROSE_KNIGHT,WING_MAGE -> "clover";
            case HATEFUL_ELF -> "midnight";
            case ALVIDA,CABAJI,MOHJI,SHAM,BUCHI,PEARL,CHEW,MR5,MISS_VALENTINE,MR4,MISS_MERRY_CHRISTMAS,MISS_DOUBLEFINGER,BON_CLAY,CHESS,KUROMARIMO,BELLAMY,SARQUISS,CRICKET,MASIRA,SHOUJOU,FOXY,PORCHE,HAMBURG,DUVAL,HODY,HYOUZOU,CARIBOU,MONET,VERGO,BROWNBEARD,TREBOL,PICA,SUGAR,GLADIUS,SENOR_PINK,MACHVISE,DELLINGER,LAO_G,BABY_5,BUFFALO,JORA,CAVENDISH,BARTOLOMEO,SAI,CHINJAO,IDEO,ORLUMBUS,JACK,CRACKER,SMOOTHIE,PEROSPERO,BRULEE,DAIFUKU,OPERA,MONT_DOR,TAMAGO,KING,QUEEN,WHOS_WHO,BLACK_MARIA,ULTI,PAGE_ONE,HOLDEM,SPEED -> "pirate";
            case KAYA,NOJIKO,GENZO,DALTON,KUREHA,COBRA,PELL,CHAKA,KOHZA,SANDERSONIA,MARIGOLD,MARGUERITE,GLORIOSA,KYROS,RIKU -> "royal";
            case NEZUMI,FULLBODY,T_BONE -> "marine";
            case SATORI,SHURA,OHM,WYPER -> "enel";
            case GAN_FALL,CONIS -> "skyknight";
            case ICEBURG,KOKORO -> "water7";
            case FUKUROU,KASHII,WANZE,CHARLOSS,MAGELLAN,SALDEATH,MINOTAURUS,VEGAPUNK,SHAKA,LILITH,EDISON,PYTHAGORAS,ATLAS,YORK -> "government";
            case ABSALOM,HOGBACK,OARS,LOLA -> "thriller";
            case CAMIE,SHIRAHOSHI,RYUBOSHI,MANBOSHI,SHYARLY -> "ryugu";
            case PEDRO,PEKOMS -> "mink";
            case KANJURO,KINEMON,KIKUNOJO,MOMONOSUKE,HIYORI,SHINOBU,FUKUROKUJU -> "wano";
            case JUDGE,REIJU,ICHIJI,NIJI,YONJI -> "germa";
            case XEBEC,SHIKI,CAPTAIN_JOHN,WANG_ZHI,SILVER_AXE,GABAN,CROCUS,TOKI,HEAT,WIRE,KAMAZO -> "pirate";
            case LUCCI,KAKU,KALIFA,BLUENO -> "government";
            case NEKOMAMUSHI -> "mink";
            case BEYOND_NETERO -> "expedition";
            case TSERRIEDNICH,BENJAMIN,HALKENBURG -> "kakin";
            case COLT -> "ant";
            case LUMIERE,JACK_THE_RIPPER,RILL,LIEBE,LICITA -> "clover";
            case VETTO,RHYA -> "midnight";
            case ICHIKA,YOSUGA -> "hino";
            case ICHIGO,ICHIGO_BANKAI,ORIHIME,URYU,CHAD,URAHARA,YORUICHI,TESSAI,ISSHIN,HIYORI_SARUGAKI,LISA,LOVE,MASHIRO,HACHIGEN,KUKAKU,GANJU,RYUKEN,NEL,KON,DON_KANONJI,TATSUKI,JINTA,URURU,KARIN,MASAKI,YUZU,PESCHE,DONDOCHAKKA,BAWABAWA,ZANGETSU_OSSAN,TENSA_SPIRIT,ICHIGO_MUGETSU,KEIGO,MIZUIRO -> "karakura";
            case ICHIGO_HOLLOW,HOLLOW,ADJUCHAS,MENOS_GRANDE,GRAND_FISHER,SHRIEKER,ACIDWIRE,FISHBONE_D,METASTACIA,WHITE_ICHIGO -> "hollow";
            case RUKIA,YAMAMOTO,SOI_FON,UNOHANA,HINAMORI,BYAKUYA,RENJI,KOMAMURA,SHUNSUI,HISAGI,TOSHIRO,RANGIKU,KENPACHI,YACHIRU,IKKAKU,YUMICHIKA,MAYURI,NEMU,UKITAKE,KIRA,SOUL_REAPER,KAIEN,SHINJI,KENSEI,ROSE,SASAKIBE,OMAEDA,ISANE,NANAO,JIDANBO,IBA,HANATARO,ICHIBE,TENJIRO,KIRIO,SENJUMARU,OETSU,KIYONE,SENTARO,RIKICHI,AKON,YUSHIRO,AMAGAI,MURAMASA,KOGA_KUCHIKI,KAGEROZA,NOZOMI,OKO_YUSHIMA -> "gotei";
            case GIN,TOSEN,AIZEN,STARRK,BARRAGAN,HARRIBEL,ULQUIORRA,ULQUIORRA_RELEASED,NNOITRA,GRIMMJOW,GRIMMJOW_RELEASED,ZOMMARI,SZAYELAPORRO,AARONIERO,YAMMY,ARRANCAR,LILYNETTE,LUPPI,WONDERWEISS,DORDONI,CIRUCCI,GANTENBAINNE,TESRA,GGIO_VEGA,APACCI,MILA_ROSE,SUNG_SUN,LOLY,MENOLY,DI_ROY,SHAWLONG,EDRAD,NAKEEM,YYLFORDT,RUDBORNN,AYON,AIZEN_HOGYOKU -> "espada";
            case GINJO,TSUKISHIMA,RIRUKA,YUKIO,JACKIE,GIRIKO,KARIYA,GO_KOGA,YOSHINO,UGAKI,MAKI_ICHINOSE -> "fullbring";
            case YHWACH,HASCHWALTH,AS_NODT,BAZZ_B,BAMBIETTA,CANDICE,GISELLE,LILTOTTO,MENINAS,GREMMY,LILLE_BARRO,GERARD,ASKIN,PERNIDA,MASK_DE_MASCULINE,CANG_DU,QUILGE,QUINCY_SOLDIER,NANANA,DRISCOLL,BG9,PEPE,JEROME,ROBERT,BERENICE,ROYD_LLOYD,LOYD_LLOYD,EBERN,JAMES -> "quincy";
            case EDWARD,ALPHONSE,WINRY,PINAKO,HOHENHEIM,IZUMI,SIG_CURTIS,TIM_MARCOH,ROSE_THOMAS,PANINYA,HEINKEL,DARIUS,ZAMPANO,JERSO,DEN,GARFIEL,DOMINIC -> "elric";
            case ROY_MUSTANG,RIZA_HAWKEYE,JEAN_HAVOC,HEYMANS_BREDA,VATO_FALMAN,KAIN_FUERY,MAES_HUGHES,ALEX_ARMSTRONG,OLIVIER_ARMSTRONG,MILES,BUCCANEER_BRIGGS,MARIA_ROSS,DENNY_BROSH,GRUMMAN,AMESTRIAN_SOLDIER,BRIGGS_SOLDIER,BASQUE_GRAND,BLACK_HAYATE -> "amestris";
            case FATHER,LUST,GLUTTONY,ENVY,ENVY_TRUE,SLOTH,WRATH,PRIDE,KIMBLEE,MANNEQUIN_SOLDIER,CHIMERA,FRANK_ARCHER,DWARF_IN_THE_FLASK,GOLD_TOOTHED_DOCTOR -> "homunculus";
            case GREED,GREEDLING,MARTEL,DOLCETTO,ROA,BIDO -> "devilsnest";
            // truth belongs to the FMA series but has no pair, so a truth folk fights only
            // entities of another series or ones chosen by story or crew rules.
            case TRUTH -> "truth";
            case LING_YAO,LAN_FAN,FU,MAY_CHANG,XIAO_MEI -> "xing";
            case SCAR -> "ishval";
            case BARRY_THE_CHOPPER,SLICER_BROTHERS,SHOU_TUCKER,FATHER_CORNELLO,ISAAC_MCDOUGAL,YOKI -> "criminal";
            case GUTS,GUTS_BERSERKER,RICKERT,PUCK,VARGAS,THERESIA,JILL,FARNESE,SERPICO,LUCA,NINA,ALBION_JEROME,ISIDRO,SCHIERKE,IVALERA,FLORA,MAGNIFICO,RODERICK,MULE,GODO,ERICA,SKULL_KNIGHT -> "struggler";
            case GRIFFITH,CASCA,JUDEAU,PIPPIN,CORKUS,GASTON,HAWK_SOLDIER -> "hawk";
            case KING_OF_MIDLAND,CHARLOTTE,JULIUS,FOSS,LABAN,MIDLAND_SOLDIER -> "midland";
            case BOSCOGN,ADON,GENNON,BAZUSO,TUDOR_SOLDIER -> "tudor";
            case WYALD,BLACK_DOG_KNIGHT,THE_COUNT,SNAKE_BARON,ROSINE,ROSINE_ELF,EGG_APOSTLE,ZODD,GRUNBELD,LOCUS,IRVINE,RAKSHAS,BORKOFF,ZODD_APOSTLE,WYALD_APOSTLE,COUNT_APOSTLE,SNAKE_BARON_APOSTLE,ROSINE_APOSTLE,GRUNBELD_APOSTLE,LOCUS_APOSTLE,IRVINE_APOSTLE,RAKSHAS_APOSTLE,BORKOFF_APOSTLE,APOSTLE_RAM,APOSTLE_MAW,APOSTLE_EYES -> "apostle";
            case GAMBINO -> "mercenary";
            case TROLL,EVIL_SPIRIT,BEAST_OF_DARKNESS,MERROW,SEA_GOD -> "monster";
            case MOZGUS,MOZGUS_ANGEL,CROW,IMP,ANGEL_FACE,BUBBLEHEAD,MOZGUS_TWINS,AZAN,HOLY_IRON_CHAIN_KNIGHT -> "holy_see";
            case GRIFFITH_REBORN,SONIA -> "neohawk";
            case GANISHKA,GANISHKA_APOSTLE,DAIBA,KUSHAN_SOLDIER,PISHACA -> "kushan";
            case VOID,SLAN,UBIK,CONRAD,FEMTO -> "godhand";
            case SILAT,TAPASA -> "bakiraka";
            case DANAN,HANAFUBUKI -> "elfhelm";
            case EREN,MIKASA,ARMIN,LEVI,ERWIN,HANGE,JEAN,CONNIE,SASHA,HISTORIA,YMIR,PETRA,OLUO,ELD,GUNTHER,MIKE,MOBLIT,SURVEY_CORPS_SOLDIER,EREN_ATTACK_TITAN,ARMIN_COLOSSAL_TITAN,YMIR_JAW_TITAN -> "survey_corps";
            case MARCO_BOTT,KEITH,TRAINING_CADET -> "training_corps";
            case FLOCH,JAEGERIST -> "jaegerist";
            case PIXIS,HANNES,RICO,GARRISON_SOLDIER -> "garrison";
            case NILE,HITCH,MARLO,ZACKLY,MILITARY_POLICE -> "military_police";
            case KENNY,TRAUTE,INTERIOR_SQUAD -> "interior_squad";
            case ROD_REISS,FRIEDA_REISS,URI_REISS -> "reiss";
            case GRISHA,CARLA,DINA_FRITZ,KRUGER,ELDIAN_CIVILIAN,GRISHA_ATTACK_TITAN -> "eldian";
            case YMIR_FRITZ,FOUNDING_TITAN,YMIR_FRITZ_TITAN -> "paths";
            case REINER,BERTHOLDT,ANNIE,ZEKE,PIECK,PORCO,FALCO,GABI,COLT_GRICE,ARMORED_TITAN,COLOSSAL_TITAN,FEMALE_TITAN,BEAST_TITAN,JAW_TITAN,FALCO_JAW_TITAN,CART_TITAN -> "warrior";
            case MAGATH,MARLEYAN_SOLDIER,ELDIAN_UNIT -> "marley";
            case WILLY_TYBUR,LARA_TYBUR,WAR_HAMMER_TITAN -> "tybur";
            case YELENA,ONYANKOPON -> "volunteers";
            case KIYOMI -> "hizuru";
            case SMILING_TITAN,ROD_REISS_TITAN,PURE_TITAN_3M,PURE_TITAN_7M,PURE_TITAN_15M,ABNORMAL_TITAN,SAWNEY,BEAN,ILSE_TITAN,RAGAKO_TITAN,WALL_TITAN -> "titan";
            case YUJI_ITADORI,MEGUMI_FUSHIGURO,NOBARA_KUGISAKI,SATORU_GOJO,MAKI_ZENIN,TOGE_INUMAKI,PANDA,YUTA_OKKOTSU,KENTO_NANAMI,SHOKO_IEIRI,MASAMICHI_YAGA,KIYOTAKA_IJICHI,KINJI_HAKARI,KIRARA_HOSHI,ATSUYA_KUSAKABE,MEI_MEI,UI_UI,YU_HAIBARA,YUKI_TSUKUMO,TENGEN,JUJUTSU_SORCERER,RIKA,RIKO_AMANAI,MISATO_KUROI,TAKUMA_INO,TSUMIKI_FUSHIGURO,WASUKE_ITADORI,AKARI_NITTA -> "tokyo_jujutsu";
            case AOI_TODO,NORITOSHI_KAMO,MAI_ZENIN,MOMO_NISHIMIYA,KOKICHI_MUTA,KASUMI_MIWA,ARATA_NITTA,UTAHIME_IORI,YOSHINOBU_GAKUGANJI -> "kyoto_jujutsu";
            case SUGURU_GETO,KENJAKU,TOJI_FUSHIGURO,JUNPEI_YOSHINO,URAUME,HARUTA_SHIGEMO,GRANNY_OGAMI,MIGUEL,LARUE,CURSE_USER,NANAKO_HASABA,MIMIKO_HASABA,SHIU_KONG -> "curse_user";
            case NAOYA_ZENIN,NAOBITO_ZENIN,OGI_ZENIN,JINICHI_ZENIN,ZENIN_SORCERER -> "zenin";
            case SUKUNA,SUKUNA_MEGUMI,SUKUNA_HEIAN,MAHITO,JOGO,HANAMI,DAGON,MAHORAGA,SMALLPOX_DEITY,KUCHISAKE_ONNA,FINGER_BEARER,FLY_HEAD,CURSED_SPIRIT,GRADE_ONE_CURSE,KUROURUSHI,NAOYA_CURSED_SPIRIT,TAMAMO_NO_MAE -> "jjk_curse";
            case CHOSO,ESO,KECHIZU -> "death_painting";
            case STAR_RELIGIOUS_GROUP -> "star_group";
            case HAJIME_KASHIMO,HIROMI_HIGURUMA,HANA_KURUSU,RYU_ISHIGORI,TAKAKO_URO,FUMIHIKO_TAKABA,REGGIE_STAR,HAZENOKI,CHARLES_BERNARD,YOROZU,DHRUV_LAKDAWALLA,HAGANE_DAIDO,MIYO_ROKUJUSAN,JIRO_AWASAKA,REMI,RIN_AMAI -> "culling_game";
            case ALL_MIGHT,SHOTA_AIZAWA,PRESENT_MIC,MIDNIGHT,CEMENTOSS,ECTOPLASM,THIRTEEN,SNIPE,VLAD_KING,RECOVERY_GIRL,NEZU,HOUND_DOG,POWER_LOADER,ENDEAVOR,HAWKS,BEST_JEANIST,EDGESHOT,MIRKO,RYUKYU,GANG_ORCA,FATGUM,SIR_NIGHTEYE,MT_LADY,KAMUI_WOODS,GRAN_TORINO,STAR_AND_STRIPE,MANDALAY,PIXIE_BOB,RAGDOLL,TIGER,PRO_HERO,YOICHI_SHIGARAKI,KUDO,THIRD_HOLDER,HIKAGE_SHINOMORI,DAIGORO_BANJO,EN,NANA_SHIMURA,CRUST,WASH,BACKDRAFT,MANUAL,ROCK_LOCK,TENSEI_IIDA,BURNIN,BUBBLE_GIRL,CENTIPEDER,SNATCH,DEATH_ARMS,YOROI_MUSHA,LUNCH_RUSH,UWABAMI,FOURTH_KIND,NAOMASA_TSUKAUCHI,ARMORED_ALL_MIGHT,REI_TODOROKI,FUYUMI_TODOROKI,INKO_MIDORIYA,KOTA_IZUMI,DAVID_SHIELD,MELISSA_SHIELD,RODY_SOUL -> "mha_hero";
            case IZUKU_MIDORIYA,KATSUKI_BAKUGO,SHOTO_TODOROKI,OCHACO_URARAKA,TENYA_IIDA,EIJIRO_KIRISHIMA,TSUYU_ASUI,MOMO_YAOYOROZU,DENKI_KAMINARI,FUMIKAGE_TOKOYAMI,KYOKA_JIRO,HANTA_SERO,MASHIRAO_OJIRO,YUGA_AOYAMA,MINA_ASHIDO,TORU_HAGAKURE,MINORU_MINETA,KOJI_KODA,RIKIDO_SATO,MEZO_SHOJI,HITOSHI_SHINSO,NEITO_MONOMA,TETSUTETSU,IBARA_SHIOZAKI,ITSUKA_KENDO,MIRIO_TOGATA,TAMAKI_AMAJIKI,NEJIRE_HADO,ERI,MEI_HATSUME,INASA_YOARASHI,UA_STUDENT,SEN_KAIBARA,YOSETSU_AWASE,YUI_KODAI,JUROTA_SHISHIDA,KOSEI_TSUBURABA,SETSUNA_TOKAGE,JUZO_HONENUKI,SHIHAI_KUROIRO,TOGARU_KAMAKIRI,NIRENGEKI_SHODA,MANGA_FUKIDASHI,KINOKO_KOMORI,HIRYU_RIN,PONY_TSUNOTORI,REIKO_YANAGI,KOJIRO_BONDO,CAMIE_UTSUSHIMI,SEIJI_SHISHIKURA,YO_SHINDO,OBORO_SHIRAKUMO -> "ua";
            case LADY_NAGANT,RE_DESTRO,GETEN,CURIOUS,TRUMPET,SKEPTIC,LIBERATION_SOLDIER,GIGANTOMACHIA -> "plf";
            case ALL_FOR_ONE,TOMURA_SHIGARAKI,DABI,HIMIKO_TOGA,TWICE,MR_COMPRESS,SPINNER,KUROGIRI,MUSCULAR,MOONFISH,MUSTARD,MAGNE,STAIN,GENTLE_CRIMINAL,LA_BRAVA,VILLAIN_THUG,KYUDAI_GARAKI,YOUNG_ALL_FOR_ONE,SLUDGE_VILLAIN,WOLFRAM,NINE,SLICE,CHIMERA_NINE,MUMMY,FLECT_TURN,DARK_MIGHT -> "league";
            case OVERHAUL,CHRONOSTASIS,RAPPA,MIMIC,HASSAIKAI_MEMBER,HEKIJI_TENGAI,YU_HOJO,TOYA_SETSUNO,SORAMITSU_TABE,SHIN_NEMOTO,DEIDORO_SAKAKI,RIKIYA_KATSUKAME -> "hassaikai";
            case NOMU,HIGH_END_NOMU,FLYING_NOMU -> "nomu";
            case DENJI,CHAINSAW_MAN,POWER,AKI_HAYAKAWA,HIMENO,KOBENI_HIGASHIYAMA,KISHIBE,ANGEL_DEVIL,BEAM,GALGALI,NAYUTA,HIROFUMI_YOSHIDA,FUMIKO_MIFUNE,PUBLIC_SAFETY_HUNTER -> "public_safety";
            case BLACK_CHAINSAW_MAN,POCHITA -> "chainsaw";
            case GUN_FIEND,GUN_DEVIL,KATANA_MAN,AKANE_SAWATARI,YAKUZA,NAIL_FIEND -> "gun";
            case MAKIMA,PRINCI -> "control";
            case REZE,TYPHOON_DEVIL -> "soviet";
            case QUANXI,LONG,PINGTSI,COSMO -> "assassins";
            case SANTA_CLAUS,SANTA_DOLL -> "santa";
            case ZOMBIE_DEVIL,CSM_ZOMBIE,BAT_DEVIL,LEECH_DEVIL,ETERNITY_DEVIL,GHOST_DEVIL,DARKNESS_DEVIL,AGING_DEVIL,JUSTICE_DEVIL,LOCUST_DEVIL -> "csm_devil";
            case FALLING_DEVIL,GUILLOTINE_DEVIL,ASA_MITAKA,YORU,FAMI,LIL_D -> "horsemen";
            case YUKO -> "fourth_east";
            case HARUKA_ISEUMI,BAREM_BRIDGE,MIRI_SUGO,SPEAR_HYBRID,WHIP_HYBRID,FAKE_CHAINSAW_MAN,CHURCH_MEMBER -> "church";
            case ZAGRED -> "spade";
            case KID,KILLER,HAWKINS,DRAKE,APOO,BONNEY,BEGE,KATAKURI,YAMATO,ODEN,ROGER -> "pirate";
            case DRAGON,SABO,KOALA,HACK -> "revolutionary";
            case VIVI -> "royal";
            case ASTA,NOELLE,LUCK,VANESSA,FINRAL,CHARMY,GORDON,GREY,HENRY,ZORA,NACHT,SECRE,YUNO,KLAUS,LANGRIS,MEREOLEONA -> "clover";
            case DANTE,ZENON,VANICA -> "spade";
            case KILLUA,ZENO,KIKYO,MAHA,GOTOH,ALLUKA -> "zoldyck";
            case NEFERPITOU,SHAIAPOUF,MENTHUTHUYOUPI,WELFIN,LEOL,ZAZAN -> "ant";
            case MELEORON,IKALGO,MOREL,KNOV,SHOOT,PALM,LEORIO,GINTA,SACCHO,PYON,CLUCK,WING,BISCUIT,KITE -> "hunter";
            case ZUSHI,KASTRO -> "arena";
            case SENRITSU,NEON -> "mafia";
            case ACE,MARCO,JOZU,VISTA,IZO,CURIEL,ATMOS,NAMULE,FOSSA,HARUTA,BLACKBEARD,SHIRYU,BURGESS,DOC_Q,CATARINA_DEVON,VASCO_SHOT,LAW,SHACHI,PENGUIN,JEAN_BART,BECKMAN,LIMEJUICE,BUILDING_SNAKE,BONK_PUNCH,HOWLING_GAB,HONGO,BUGGY,IVANKOV,INAZUMA,MR3,MR1 -> "pirate";
            case GARP,COBY,TSURU,MOMONGA,ONIGUMO,DOBERMAN,BASTILLE -> "marine";
            case LUFFY,ZORO,NAMI,USOPP,SANJI,CHOPPER,ROBIN,FRANKY,BROOK,JINBE,LUFFY_GEAR5 -> "pirate";
            case FEITAN,MACHI,FRANKLIN,SHIZUKU,PHINKS,PAKUNODA,BONOLENOV,KORTOPI,KALLUTO,ILLUMI -> "troupe";
            case LUCKY_ROUX,CURLY_DADAN,LOKI,BEPO -> "pirate";
            case HANNYABAL,SADI_CHAN,DOMINO -> "government";
            case DC_ANT_WORKER,DC_ANT_SOLDIER,DC_ANT_BRUTE,DC_ANT_SPITTER,DC_ANT_FLYER,DC_ANT_FORAGER,PRIMAL_ANT_QUEEN -> "ant";
            case HELLBELL,HELLBELL_MADDENED,PAP,PAP_PET,ZOBAE_IMMORTAL,ZOBAE_INFECTED -> "calamity";
            case DC_EXPEDITION_HUNTER -> "expedition";
            case EXAM_CANDIDATE -> "hunter";
            case KURTA_AVENGER -> "kurta";
            case TROUPE_BRAWLER -> "troupe";
            case SOUL_PALADIN,SOUL_KING -> "paladin";
            case ELF_WARRIOR,ELF_KING -> "elf";
            case WITCH_QUEEN -> "witch";
            case CORPSE_MAGE -> "midnight";
            case LAW_JUDGE -> "clover";
            case SPADE_SOLDIER,DEVIL_KING -> "spade";
            case SPIRIT_GUARDIAN -> "heart";
            case CALAMITY_BEAST -> "calamity";
            case MIDNIGHT_SUN -> "midnight";
            case HEART_QUEEN -> "heart";
            case FOREST_WITCH -> "witch";
            case DEVIL_WARLOCK,DARK_TRIAD -> "spade";
            case DIAMOND_MAGE -> "diamond";
            // Unlisted kinds, such as those given a series in WORLD below, get no faction, so they
            // never match a pair and never ally by faction.
            default -> "";
        };
    }

    public static String playerFaction(Player p) {
        PirateData d = ModAttachments.get(p);
        // Returns the chosen faction's rivalTag, the same kind of string the folk switch yields,
        // so players and folks meet in PAIRS. Before a faction is chosen the player has the empty
        // tag and matches no pair.
        return d.factionChosen ? d.getFaction().rivalTag : "";
    }

    /** Are we friendly toward/ will we defend e? */
    public static boolean friendlyTo(Entity e, Player p) {
        // Any folk with a non-null crewOwner or yieldTo is friendly to whichever player asks,
        // since neither field is compared with p, and this wins over every tag check below.
        if (e instanceof GrandFolkEntity g && (g.crewOwner != null || g.yieldTo != null)) return true;
        // The event-ally tag is tested before the foe and raid tags, so an entity carrying both
        // gl_ev_ally and gl_ev_foe counts as friendly.
        if (e.entityTags().contains("gl_ev_ally")) return true;
        // event foes and raiders are never friendly
        if (e.entityTags().contains("gl_ev_foe")) return false;
        if (e.entityTags().contains("gl_raid")) return false;
        String f = faction(e), pf = playerFaction(p);
        // players with the matching world's power side with that world's factions
        if ((f.equals("gotei") || f.equals("karakura")) && Soul.of(p).shikai()) return true;
        if ((f.equals("elric") || f.equals("amestris")) && Alchemist.of(p).learned) return true;
        // Either a technique or the heavenly flag is enough, and it covers both jujutsu school
        // tags alike.
        if (f.equals("tokyo_jujutsu") || f.equals("kyoto_jujutsu")) {
            Jujutsu jj = Jujutsu.of(p);
            if (jj.technique() != null || jj.heavenly()) return true; // jujutsu circles run on sorcerers
        }
        // hero/villain sides, from the player's own MHA quirk alignment
        if ((MhaEvents.HEROES.contains(f) || (MhaEvents.VILLAINS.contains(f) && !f.equals("nomu")))
                && p instanceof ServerPlayer sp && Hero.of(sp).quirk() != null) {
            // Reached only for a ServerPlayer holding a quirk, and only when f is a hero tag or a
            // villain tag other than nomu, so nomu never side with villain players. A non-villain
            // player is friendly to HEROES tags and a villain player to VILLAINS tags; the crossed
            // combination falls through to the faction test.
            boolean bad = MhaEvents.villain(sp);
            if (MhaEvents.HEROES.contains(f) && !bad) return true;
            if (MhaEvents.VILLAINS.contains(f) && bad) return true;
        }
        // An untagged entity is never friendly by faction, whatever tags the player's faction
        // lists.
        if (f.isEmpty()) return false;
        PirateData d = ModAttachments.get(p);
        // Without a chosen faction there is nothing to compare, so the membership test is skipped.
        if (!d.factionChosen) return false;
        // Membership uses the faction's tags set rather than its rivalTag, so what a player is
        // friendly to and what the player is rival to are decided separately.
        if (d.getFaction().tags.contains(f)) {
            // Pirate-tagged entities also need a bounty of at least 10,000,000. A player whose
            // faction includes pirate gets false at bounty 9,999,999 and true at 10,000,000.
            if (f.equals("pirate")) return d.bounty >= 10_000_000L; // establish yourself first
            return true;
        }
        return false;
    }

    /** Do two entities fight each other? Story sides and named crews decide first, then
     *  different source anime, then the rival faction pairs. */
    public static boolean enemies(Entity a, Entity b) {
        Boolean story = StoryEvents.side(a, b);
        if (story != null) return story; // an authored side decides, both ways
        // Crew decisions come after story sides but before any tag, so a named crew can make
        // same-faction entities fight or keep entities of different series at peace.
        Boolean crew = NamedCrew.enemies(a, b);
        if (crew != null) return crew;
        String fa = faction(a), fb = faction(b);
        // different source anime always fight
        String aa = anime(a), ab = anime(b);
        // An empty series on either side skips this rule. A wano folk (no series) against a pirate
        // entity (op) falls through to PAIRS, where wano|pirate makes them enemies, while a hunter
        // folk (hxh) against a marine entity (op) is hostile right here with no pair needed.
        if (!aa.isEmpty() && !ab.isEmpty() && !aa.equals(ab)) return true;
        // A shared non-empty faction is never hostile by tag, so two pirate entities give false.
        // For pirate against marine, "pirate|marine" is not in the set but the reversed
        // "marine|pirate" is, so the result is true.
        if (!fa.isEmpty() && !fb.isEmpty() && !fa.equals(fb))
            return PAIRS.contains(fa + "|" + fb) || PAIRS.contains(fb + "|" + fa);
        return false; // untagged entities don't natural-fight
    }

    /** Variant on precomputed tags:
     *  fa/fb are {@link #faction} results, aa/ab {@link #anime} results. */
    public static boolean enemies(String fa, String aa, String fb, String ab) {
        // Applies the same rules as the tail of enemies(Entity, Entity) but skips the story and
        // crew checks, so a caller using cached tags must apply those itself. The arguments
        // interleave faction and series per entity (fa, aa, then fb, ab), and none may be null
        // because isEmpty is called on each.
        if (!aa.isEmpty() && !ab.isEmpty() && !aa.equals(ab)) return true;
        if (!fa.isEmpty() && !fb.isEmpty() && !fa.equals(fb))
            return PAIRS.contains(fa + "|" + fb) || PAIRS.contains(fb + "|" + fa);
        return false;
    }

    /** Coarse series-of-origin of an entity for anime-aware natural enmity. */
    public static String anime(Entity e) {
        // Players, crewmates and port merchants get no series, and these checks come before the
        // folk branch, so such an entity gets no series even if it would match a later branch. The
        // cross-series rule never makes them hostile; only story, crew or PAIRS rules can.
        if (e instanceof Player) return "";
        if (e instanceof CrewmateEntity) return "";
        if (e instanceof PortMerchantEntity) return "";
        if (e instanceof GrandFolkEntity g) {
            // per-folk overrides win over the faction's series
            String wa = WORLD.get(g.folk());
            // WORLD holds folk kinds whose faction is empty. For example, SAND_RAIDER falls to the
            // default in faction(Folk) yet gets op here, which makes it hostile to every folk of
            // another series.
            if (wa != null) return wa;
            // The chain below checks the same sets in the same order as anime(String), so a folk's
            // series always agrees with the series of its faction tag.
            String f = faction(g.folk());
            if (ONE_PIECE_TAGS.contains(f)) return "op";
            if (HUNTER_TAGS.contains(f)) return "hxh";
            if (CLOVER_TAGS.contains(f)) return "bc";
            if (BLEACH_TAGS.contains(f)) return "bleach";
            if (FMA_TAGS.contains(f)) return "fma";
            if (BERSERK_TAGS.contains(f)) return "berserk";
            if (AOT_TAGS.contains(f)) return "aot";
            if (JJK_TAGS.contains(f)) return "jjk";
            if (MHA_TAGS.contains(f)) return "mha";
            if (CSM_TAGS.contains(f)) return "csm";
            // A folk whose faction is in no set, such as baratie, wano or gungi, gets no series
            // and depends on PAIRS for hostility.
            return "";
        }
        // These classes get op from the class alone. This includes classes with no faction tag: a
        // WarlordEntity has faction "" but series op, so it fights folks of every other series yet
        // never matches a pair or allies by faction.
        if (e instanceof MarineEntity || e instanceof PirateEntity || e instanceof EmperorEntity
            || e instanceof RevolutionaryEntity || e instanceof WorldNobleEntity || e instanceof MinkEntity
            || e instanceof WarlordEntity
            || e instanceof WanoWarriorEntity || e instanceof GiantWarriorEntity
            || e instanceof BountyHunterEntity
            || e instanceof DojoMasterEntity
            || e instanceof SkyPriestEntity || e instanceof TribeEntity)
            return "op";
        return "";
    }

    /** tag -> series for a single faction tag */
    public static String anime(String t) {
        // No tag appears in two of these sets, so the order of checks does not change the result.
        // A tag added to a second set would always resolve to whichever set is checked first.
        if (ONE_PIECE_TAGS.contains(t)) return "op";
        if (HUNTER_TAGS.contains(t)) return "hxh";
        if (CLOVER_TAGS.contains(t)) return "bc";
        if (BLEACH_TAGS.contains(t)) return "bleach";
        if (FMA_TAGS.contains(t)) return "fma";
        if (BERSERK_TAGS.contains(t)) return "berserk";
        if (AOT_TAGS.contains(t)) return "aot";
        if (JJK_TAGS.contains(t)) return "jjk";
        if (MHA_TAGS.contains(t)) return "mha";
        if (CSM_TAGS.contains(t)) return "csm";
        return "";
    }
    /**
     * Series sets hold faction tags produced by faction(Folk) or faction(Entity). A tag missing
     * from all of them, such as baratie, coater, ryugu or rebel_kings, has no series, so it skips
     * the cross-series rule entirely.
     */
    private static final Set<String> ONE_PIECE_TAGS = Set.of("marine","pirate","revolutionary","government","germa","mink","water7","thriller","royal");
    private static final Set<String> HUNTER_TAGS = Set.of("hunter","troupe","ant","bomber","prisoner","mafia","zoldyck","jester","kakin","calamity","kurta","arena","candidate");
    private static final Set<String> CSM_TAGS = Set.of("public_safety","csm_devil","control","gun","soviet","assassins","santa","horsemen","church","fourth_east","chainsaw");
    private static final Set<String> MHA_TAGS = Set.of("mha_hero","ua","league","plf","hassaikai","nomu");
    private static final Set<String> JJK_TAGS = Set.of("tokyo_jujutsu","kyoto_jujutsu","zenin","jjk_curse","curse_user","death_painting","culling_game","star_group");
    private static final Set<String> AOT_TAGS = Set.of("survey_corps","garrison","military_police","training_corps","interior_squad","reiss","eldian","paths","warrior","marley","tybur","volunteers","hizuru","jaegerist","titan");
    private static final Set<String> BERSERK_TAGS = Set.of("hawk","midland","tudor","apostle","struggler","mercenary","holy_see","neohawk","godhand","kushan","bakiraka","elfhelm","monster");
    private static final Set<String> FMA_TAGS = Set.of("elric","amestris","homunculus","devilsnest","xing","ishval","criminal","truth");
    private static final Set<String> BLEACH_TAGS = Set.of("gotei","karakura","espada","hollow","quincy","fullbring");
    private static final Set<String> CLOVER_TAGS = Set.of("clover","spade","diamond","witch","midnight","heart","paladin","elf","hino");
    /**
     * Per-folk series overrides, checked before the faction lookup in anime(Entity) and keyed by
     * folk kind.
     */
    private static final Map<GrandFolkEntity.Folk, String> WORLD = new EnumMap<>(GrandFolkEntity.Folk.class);
    static {
        // Static initializers run in textual order, so this block must stay below WORLD's
        // declaration; placed above it, WORLD would still be null here. Every kind listed here has
        // no case in faction(Folk), so this entry is its only source of a series.
        for (var f : new GrandFolkEntity.Folk[]{GrandFolkEntity.Folk.SAND_RAIDER, GrandFolkEntity.Folk.DESERT_KING, GrandFolkEntity.Folk.ZOMBIE_SOLDIER, GrandFolkEntity.Folk.SHADOW_LORD, GrandFolkEntity.Folk.GLADIATOR, GrandFolkEntity.Folk.CHAMPION, GrandFolkEntity.Folk.WINTER_GUARD, GrandFolkEntity.Folk.FROST_TYRANT, GrandFolkEntity.Folk.THUNDER_LORD, GrandFolkEntity.Folk.ELBAPH_CHIEFTAIN}) WORLD.put(f, "op");
        // DUNGEON_GUARDIAN likewise has no faction, so bc here is the only tag it carries, and it
        // takes part in enmity only through the cross-series rule.
        WORLD.put(GrandFolkEntity.Folk.DUNGEON_GUARDIAN, "bc");
    }

    /** a living vanilla hostile mob (Enemy from the minecraft namespace). */
    public static boolean vanillaHostile(Entity e) {
        // All three conditions must hold: it implements Enemy, it is alive, and its type's
        // registry key is in the minecraft namespace. Hostile mobs registered under any other
        // namespace are therefore excluded.
        return e instanceof Enemy && e.isAlive()
            && "minecraft".equals(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getNamespace());
    }

    /** Do two entities fight as allies (defend each other)? */
    public static boolean allies(Entity a, Entity b) {
        // StoryEvents.side reports enmity, so its value is inverted: true means enemies and
        // therefore not allies, and false means allies.
        Boolean story = StoryEvents.side(a, b);
        if (story != null) return !story;
        // Once either entity has a named-crew owner, crew membership alone decides, so a crew
        // member and a folk of the same faction are allies only if sameCrew says so.
        if (NamedCrew.ownerOf(a) != null || NamedCrew.ownerOf(b) != null) return NamedCrew.sameCrew(a, b);
        String fa = faction(a);
        // Empty factions never ally, so two untagged entities give false while two marine folks
        // give true. faction(b) is evaluated only when a has a non-empty tag.
        return !fa.isEmpty() && fa.equals(faction(b));
    }
}
