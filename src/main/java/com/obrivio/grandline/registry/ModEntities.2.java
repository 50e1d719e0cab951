package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType for each GrandFolkEntity variant. Each is built by folk from a registry id,
 * its Folk constant and a pair of floats, and the WAVE lists group them. In every pair the second
 * float is the first times 3.25, so each size is the base 0.6 / 1.95 pair scaled by one factor.
 * For example, 0.78 × 3.25 = 2.535, written as 2.54. Keep that ratio when adding or resizing a
 * folk.
 */
public class ModEntities {

    // ── Wave 21 ───────────────────────────────────────────────────────────────

    public static final EntityType<GrandFolkEntity> SEA_CHEF          = folk("sea_chef",          GrandFolkEntity.Folk.SEA_CHEF,          0.6f,  1.95f);
    /**
     * 0.6f, 1.95f is the base size, scale 1, which most folk share. Each id string is its Folk
     * constant name in lower case, so keep the two in step when adding an entry.
     */
    public static final EntityType<GrandFolkEntity> BARATIE_COOK      = folk("baratie_cook",      GrandFolkEntity.Folk.BARATIE_COOK,      0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> IRON_ADMIRAL      = folk("iron_admiral",      GrandFolkEntity.Folk.IRON_ADMIRAL,      0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> FLEET_GRUNT       = folk("fleet_grunt",       GrandFolkEntity.Folk.FLEET_GRUNT,       0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> DEMON_TONFA       = folk("demon_tonfa",       GrandFolkEntity.Folk.DEMON_TONFA,       0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> SMOKE_HUNTER      = folk("smoke_hunter",      GrandFolkEntity.Folk.SMOKE_HUNTER,      0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> BLADE_COLLECTOR   = folk("blade_collector",   GrandFolkEntity.Folk.BLADE_COLLECTOR,   0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> LOGUE_MARINE      = folk("logue_marine",      GrandFolkEntity.Folk.LOGUE_MARINE,      0.6f,  1.95f);
    /**
     * Scale 1.05: 0.63, and 0.63 × 3.25 = 2.0475, written as 2.05.
     */
    public static final EntityType<GrandFolkEntity> SHIP_COATER       = folk("ship_coater",       GrandFolkEntity.Folk.SHIP_COATER,       0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> BAR_KEEPER        = folk("bar_keeper",        GrandFolkEntity.Folk.BAR_KEEPER,        0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> ROSY_RIDER        = folk("rosy_rider",        GrandFolkEntity.Folk.ROSY_RIDER,        0.6f,  1.95f);
    /**
     * Scale 1.15: 0.69, and 0.69 × 3.25 = 2.2425, written as 2.24. OCTO_SWORDSMAN and ELDER_FENGXI
     * use the same pair.
     */
    public static final EntityType<GrandFolkEntity> AXE_WARDEN        = folk("axe_warden",        GrandFolkEntity.Folk.AXE_WARDEN,        0.69f, 2.24f);
    public static final EntityType<GrandFolkEntity> HUNDRED_PLANS     = folk("hundred_plans",     GrandFolkEntity.Folk.HUNDRED_PLANS,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> HYPNOTIST         = folk("hypnotist",         GrandFolkEntity.Folk.HYPNOTIST,         0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> CAT_PIRATE        = folk("cat_pirate",        GrandFolkEntity.Folk.CAT_PIRATE,        0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> KAPPA_RONIN       = folk("kappa_ronin",       GrandFolkEntity.Folk.KAPPA_RONIN,       0.6f,  1.95f);
    /**
     * Scale 1.3: 0.78, and 0.78 × 3.25 = 2.535, written as 2.54. DRUM_KING, KIRIKO_BEAST and
     * ZOLDYCK_GAMER share it.
     */
    public static final EntityType<GrandFolkEntity> MOUNTAIN_BANDIT   = folk("mountain_bandit",   GrandFolkEntity.Folk.MOUNTAIN_BANDIT,   0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> RONIN_SAMURAI     = folk("ronin_samurai",     GrandFolkEntity.Folk.RONIN_SAMURAI,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> OCTO_SWORDSMAN    = folk("octo_swordsman",    GrandFolkEntity.Folk.OCTO_SWORDSMAN,    0.69f, 2.24f);
    /**
     * This is one of the few sizes below the base, at 0.8 times: 0.48, and 0.48 × 3.25 = 1.56
     * exactly.
     */
    public static final EntityType<GrandFolkEntity> FLOWER_YAKUZA     = folk("flower_yakuza",     GrandFolkEntity.Folk.FLOWER_YAKUZA,     0.48f, 1.56f);
    public static final EntityType<GrandFolkEntity> RABID_BEAST       = folk("rabid_beast",       GrandFolkEntity.Folk.RABID_BEAST,       0.6f,  1.95f);
    /**
     * Scale 1.1: 0.66, and 0.66 × 3.25 = 2.145, written as 2.15.
     */
    public static final EntityType<GrandFolkEntity> OWL_KEEPER        = folk("owl_keeper",        GrandFolkEntity.Folk.OWL_KEEPER,        0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> LEECH_BEAST       = folk("leech_beast",       GrandFolkEntity.Folk.LEECH_BEAST,       0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> QUILL_BEAST       = folk("quill_beast",       GrandFolkEntity.Folk.QUILL_BEAST,       0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> WORM_BURROWER     = folk("worm_burrower",     GrandFolkEntity.Folk.WORM_BURROWER,     0.6f,  1.95f);

    /**
     * Static fields are set in textual order, so this list must come after every constant it names
     * is assigned. List.of throws NullPointerException on a null element and returns an
     * unmodifiable list. It accepts duplicates, so an entry listed twice passes silently. A new
     * folk missing from this list is left out of anything that walks it.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE21_FOLK = List.of(
        SEA_CHEF, BARATIE_COOK, IRON_ADMIRAL, FLEET_GRUNT, DEMON_TONFA,
        SMOKE_HUNTER, BLADE_COLLECTOR, LOGUE_MARINE, SHIP_COATER, BAR_KEEPER,
        ROSY_RIDER, AXE_WARDEN, HUNDRED_PLANS, HYPNOTIST, CAT_PIRATE,
        KAPPA_RONIN, MOUNTAIN_BANDIT, RONIN_SAMURAI, OCTO_SWORDSMAN, FLOWER_YAKUZA,
        RABID_BEAST, OWL_KEEPER, LEECH_BEAST, QUILL_BEAST, WORM_BURROWER,
        GANG_BOSS, GANG_MEMBER, KAKIN_BODYGUARD, TREASURE_HUNTER, SWAMP_APE,
        SWAMP_EXAMINER, SHAPESHIFTER_FOX, GOURMET_EXAMINER, BIG_EATER, TONPA_CRUSHER,
        ARCHER_CANDIDATE, ARENA_HIDER, PURIFIER_ANT, TEMPLE_PRIEST, TEMPLE_SINGER,
        TEMPLE_DANCER, TEMPLE_GUARD, ORCA_CAPTAIN, ORCA_KNIGHT, CLEAR_KNIGHT,
        ORCA_MAGE, KITEN_KNIGHT, RAID_COMMANDER, RAID_MAGE, CHAIN_BANDIT,
        CHAIN_THUG, HAGE_PRIEST, STONE_NOBLE, MIST_NOBLE, SKIN_MAGE,
        EYE_MAGE, NAIL_MAGE, SUN_MAGE, GLASS_MAGE, GREAT_STAMP, TRICK_GAMBLER
    );

    // ── Wave 22 folk ──────────────────────────────────────────────────────────

    public static final EntityType<GrandFolkEntity> ISLAND_PIRATE    = folk("island_pirate",    GrandFolkEntity.Folk.ISLAND_PIRATE,    0.72f, 2.34f);
    /**
     * This is the largest folk here, at 3 times the base: 0.6 × 3 = 1.8 and 1.95 × 3 = 5.85.
     */
    public static final EntityType<GrandFolkEntity> COLOSSAL_PIRATE  = folk("colossal_pirate",  GrandFolkEntity.Folk.COLOSSAL_PIRATE,  1.8f,  5.85f);
    public static final EntityType<GrandFolkEntity> WARP_SNIPER      = folk("warp_sniper",      GrandFolkEntity.Folk.WARP_SNIPER,      0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> BLACK_DECKHAND   = folk("black_deckhand",   GrandFolkEntity.Folk.BLACK_DECKHAND,   0.6f,  1.95f);

    public static final EntityType<GrandFolkEntity> MOCK_BRAWLER     = folk("mock_brawler",     GrandFolkEntity.Folk.MOCK_BRAWLER,     0.6f,  1.95f);
    /**
     * This pair breaks the rounding pattern. The scale is 1.5, and 0.9 × 3.25 = 2.925 is written
     * as 2.92 rather than 2.93. Both values stay within 0.01 of the 3.25 ratio.
     */
    public static final EntityType<GrandFolkEntity> HEAT_MINISTER    = folk("heat_minister",    GrandFolkEntity.Folk.HEAT_MINISTER,    0.9f,  2.92f);
    public static final EntityType<GrandFolkEntity> SPOTTED_VICE_ADMIRAL = folk("spotted_vice_admiral", GrandFolkEntity.Folk.SPOTTED_VICE_ADMIRAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BUSTER_MARINE    = folk("buster_marine",    GrandFolkEntity.Folk.BUSTER_MARINE,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> OHARA_SCHOLAR    = folk("ohara_scholar",    GrandFolkEntity.Folk.OHARA_SCHOLAR,    0.6f,  1.95f);
    /**
     * This is the smallest folk here, at 0.45 times the base: 0.27, and 0.27 × 3.25 = 0.8775,
     * written as 0.88.
     */
    public static final EntityType<GrandFolkEntity> TONTATTA_TAILOR  = folk("tontatta_tailor",  GrandFolkEntity.Folk.TONTATTA_TAILOR,  0.27f, 0.88f);
    public static final EntityType<GrandFolkEntity> THORN_KNIGHT     = folk("thorn_knight",     GrandFolkEntity.Folk.THORN_KNIGHT,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> DREAM_KNIGHT     = folk("dream_knight",     GrandFolkEntity.Folk.DREAM_KNIGHT,     0.6f,  1.95f);
    /**
     * Scale 1.4: 0.84, and 0.84 × 3.25 = 2.73 exactly.
     */
    public static final EntityType<GrandFolkEntity> MAD_MONK         = folk("mad_monk",         GrandFolkEntity.Folk.MAD_MONK,         0.84f, 2.73f);
    public static final EntityType<GrandFolkEntity> ELDER_ITSUMADE   = folk("elder_itsumade",   GrandFolkEntity.Folk.ELDER_ITSUMADE,   0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> ELDER_FENGXI     = folk("elder_fengxi",     GrandFolkEntity.Folk.ELDER_FENGXI,     0.69f, 2.24f);
    public static final EntityType<GrandFolkEntity> ELDER_BAKOTSU    = folk("elder_bakotsu",    GrandFolkEntity.Folk.ELDER_BAKOTSU,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> ELDER_SANDWORM   = folk("elder_sandworm",   GrandFolkEntity.Folk.ELDER_SANDWORM,   0.6f,  1.95f);
    /**
     * Scale 0.85: 0.51, and 0.51 × 3.25 = 1.6575, written as 1.66. GUNGI_CHAMPION uses the same
     * pair.
     */
    public static final EntityType<GrandFolkEntity> BAROQUE_PAINTER  = folk("baroque_painter",  GrandFolkEntity.Folk.BAROQUE_PAINTER,  0.51f, 1.66f);
    public static final EntityType<GrandFolkEntity> CASINO_CROUPIER  = folk("casino_croupier",  GrandFolkEntity.Folk.CASINO_CROUPIER,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> DRUM_KING        = folk("drum_king",        GrandFolkEntity.Folk.DRUM_KING,        0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> DRUM_SOLDIER     = folk("drum_soldier",     GrandFolkEntity.Folk.DRUM_SOLDIER,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> STORM_CAPTAIN    = folk("storm_captain",    GrandFolkEntity.Folk.STORM_CAPTAIN,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> KIRIKO_BEAST     = folk("kiriko_beast",     GrandFolkEntity.Folk.KIRIKO_BEAST,     0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> GI_PLAYER        = folk("gi_player",        GrandFolkEntity.Folk.GI_PLAYER,        0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> TREASURE_LEADER  = folk("treasure_leader",  GrandFolkEntity.Folk.TREASURE_LEADER,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> SOUFRABI_PIRATE  = folk("soufrabi_pirate",  GrandFolkEntity.Folk.SOUFRABI_PIRATE,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> WEB_ANT          = folk("web_ant",          GrandFolkEntity.Folk.WEB_ANT,          0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> JOYSTICK_ANT     = folk("joystick_ant",     GrandFolkEntity.Folk.JOYSTICK_ANT,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> RABBIT_ANT       = folk("rabbit_ant",       GrandFolkEntity.Folk.RABBIT_ANT,       0.6f,  1.95f);
    /**
     * Scale 2.2: 1.32, and 1.32 × 3.25 = 4.29 exactly.
     */
    public static final EntityType<GrandFolkEntity> ANT_QUEEN        = folk("ant_queen",        GrandFolkEntity.Folk.ANT_QUEEN,        1.32f, 4.29f);
    public static final EntityType<GrandFolkEntity> DART_TWIN        = folk("dart_twin",        GrandFolkEntity.Folk.DART_TWIN,        0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> GORTEAU_SOLDIER  = folk("gorteau_soldier",  GrandFolkEntity.Folk.GORTEAU_SOLDIER,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> TOWER_DISSECTOR  = folk("tower_dissector",  GrandFolkEntity.Folk.TOWER_DISSECTOR,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> ZOLDYCK_GAMER    = folk("zoldyck_gamer",    GrandFolkEntity.Folk.ZOLDYCK_GAMER,    0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> VETERAN_MONK     = folk("veteran_monk",     GrandFolkEntity.Folk.VETERAN_MONK,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> SNAKE_CHARMER    = folk("snake_charmer",    GrandFolkEntity.Folk.SNAKE_CHARMER,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> BLOWGUN_CANDIDATE = folk("blowgun_candidate", GrandFolkEntity.Folk.BLOWGUN_CANDIDATE, 0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> GUNGI_CHAMPION   = folk("gungi_champion",   GrandFolkEntity.Folk.GUNGI_CHAMPION,   0.51f, 1.66f);
    /**
     * Scale 2.6: 1.56, and 1.56 × 3.25 = 5.07 exactly. This is the second largest after
     * COLOSSAL_PIRATE.
     */
    public static final EntityType<GrandFolkEntity> GUARD_HOUND      = folk("guard_hound",      GrandFolkEntity.Folk.GUARD_HOUND,      1.56f, 5.07f);
    /**
     * Scale 1.8: 1.08, and 1.08 × 3.25 = 3.51 exactly.
     */
    public static final EntityType<GrandFolkEntity> CALAMITY_GUARDIAN = folk("calamity_guardian", GrandFolkEntity.Folk.CALAMITY_GUARDIAN, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> CARD_TRADER      = folk("card_trader",      GrandFolkEntity.Folk.CARD_TRADER,      0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> KEY_WIZARD_KING  = folk("key_wizard_king",  GrandFolkEntity.Folk.KEY_WIZARD_KING,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> LEGION_WIZARD_KING = folk("legion_wizard_king", GrandFolkEntity.Folk.LEGION_WIZARD_KING, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BARRIER_WIZARD_KING = folk("barrier_wizard_king", GrandFolkEntity.Folk.BARRIER_WIZARD_KING, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ICE_WEDGE_WIZARD_KING = folk("ice_wedge_wizard_king", GrandFolkEntity.Folk.ICE_WEDGE_WIZARD_KING, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> REVIVED_KNIGHT   = folk("revived_knight",   GrandFolkEntity.Folk.REVIVED_KNIGHT,   0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> ROYAL_ADVISOR    = folk("royal_advisor",    GrandFolkEntity.Folk.ROYAL_ADVISOR,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> ROYAL_HEALER_OWEN = folk("royal_healer_owen", GrandFolkEntity.Folk.ROYAL_HEALER_OWEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> COMPASS_NOBLE    = folk("compass_noble",    GrandFolkEntity.Folk.COMPASS_NOBLE,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> MUCUS_GENERAL    = folk("mucus_general",    GrandFolkEntity.Folk.MUCUS_GENERAL,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> OCHRE_GENERAL    = folk("ochre_general",    GrandFolkEntity.Folk.OCHRE_GENERAL,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> HAIR_DISCIPLE    = folk("hair_disciple",    GrandFolkEntity.Folk.HAIR_DISCIPLE,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> TONGUE_DISCIPLE  = folk("tongue_disciple",  GrandFolkEntity.Folk.TONGUE_DISCIPLE,  0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> DISCIPLE_ACOLYTE = folk("disciple_acolyte", GrandFolkEntity.Folk.DISCIPLE_ACOLYTE, 0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> HEART_GUARDIAN   = folk("heart_guardian",   GrandFolkEntity.Folk.HEART_GUARDIAN,   0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> HEART_MAGE       = folk("heart_mage",       GrandFolkEntity.Folk.HEART_MAGE,       0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> FROST_CULT_LEADER = folk("frost_cult_leader", GrandFolkEntity.Folk.FROST_CULT_LEADER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FROST_CULTIST    = folk("frost_cultist",    GrandFolkEntity.Folk.FROST_CULTIST,    0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> EXAM_APPLICANT   = folk("exam_applicant",   GrandFolkEntity.Folk.EXAM_APPLICANT,   0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> EXAM_CAPTAIN     = folk("exam_captain",     GrandFolkEntity.Folk.EXAM_CAPTAIN,     0.6f,  1.95f);
    public static final EntityType<GrandFolkEntity> DIAMOND_SWORDSMAN = folk("diamond_swordsman", GrandFolkEntity.Folk.DIAMOND_SWORDSMAN, 0.6f, 1.95f);

    /**
     * Follows the same rules as WAVE21_FOLK. It holds exactly the 61 constants declared above, in
     * declaration order, so a new Wave 22 folk must be added here as well.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE22_FOLK = List.of(
        ISLAND_PIRATE, COLOSSAL_PIRATE, WARP_SNIPER, BLACK_DECKHAND,
        MOCK_BRAWLER, HEAT_MINISTER, SPOTTED_VICE_ADMIRAL, BUSTER_MARINE,
        OHARA_SCHOLAR, TONTATTA_TAILOR, THORN_KNIGHT, DREAM_KNIGHT,
        MAD_MONK, ELDER_ITSUMADE, ELDER_FENGXI, ELDER_BAKOTSU, ELDER_SANDWORM,
        BAROQUE_PAINTER, CASINO_CROUPIER, DRUM_KING, DRUM_SOLDIER, STORM_CAPTAIN,
        KIRIKO_BEAST, GI_PLAYER, TREASURE_LEADER, SOUFRABI_PIRATE,
        WEB_ANT, JOYSTICK_ANT, RABBIT_ANT, ANT_QUEEN,
        DART_TWIN, GORTEAU_SOLDIER, TOWER_DISSECTOR, ZOLDYCK_GAMER,
        VETERAN_MONK, SNAKE_CHARMER, BLOWGUN_CANDIDATE, GUNGI_CHAMPION,
        GUARD_HOUND, CALAMITY_GUARDIAN,
        CARD_TRADER, KEY_WIZARD_KING, LEGION_WIZARD_KING, BARRIER_WIZARD_KING,
        ICE_WEDGE_WIZARD_KING,
        REVIVED_KNIGHT, ROYAL_ADVISOR, ROYAL_HEALER_OWEN, COMPASS_NOBLE,
        MUCUS_GENERAL, OCHRE_GENERAL,
        HAIR_DISCIPLE, TONGUE_DISCIPLE, DISCIPLE_ACOLYTE,
        HEART_GUARDIAN, HEART_MAGE,
        FROST_CULT_LEADER, FROST_CULTIST,
        EXAM_APPLICANT, EXAM_CAPTAIN, DIAMOND_SWORDSMAN
    );

}
