package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.SeaBeastEntity;
import com.obrivio.grandline.entity.SeaLordEntity;
import com.obrivio.grandline.entity.SkyBeastEntity;
import com.obrivio.grandline.entity.VehicleEntity;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Every entity type is registered while this class's static fields initialize, so loading the
 * class is what registers them. It must be loaded during mod setup, while the built-in registries
 * still accept new entries. Each registry name may be used only once; reusing one makes
 * registration fail. The name strings are what saved worlds store, so renaming one breaks entities
 * already saved under the old name.
 */
public class ModEntities {

    /**
     * The two floats are the hitbox width and height in blocks, in that order. For example, 0.65
     * by 2.0 is slightly wider and taller than the 0.6 by 1.95 most folk below use.
     */
    public static final EntityType<GrandFolkEntity> EXORCIST = folk("exorcist", GrandFolkEntity.Folk.EXORCIST, 0.65f, 2.0f);
    public static final EntityType<GrandFolkEntity> AXE_HAND_CAPTAIN = folk("axe_hand_captain", GrandFolkEntity.Folk.AXE_HAND_CAPTAIN, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SPOILED_LIEUTENANT = folk("spoiled_lieutenant", GrandFolkEntity.Folk.SPOILED_LIEUTENANT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHELLS_MARINE = folk("shells_marine", GrandFolkEntity.Folk.SHELLS_MARINE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KARATE_FISHMAN = folk("karate_fishman", GrandFolkEntity.Folk.KARATE_FISHMAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARLONG_GRUNT = folk("arlong_grunt", GrandFolkEntity.Folk.ARLONG_GRUNT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> COCOYASI_VILLAGER = folk("cocoyasi_villager", GrandFolkEntity.Folk.COCOYASI_VILLAGER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PLATE_MAID = folk("plate_maid", GrandFolkEntity.Folk.PLATE_MAID, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHEEP_GIFTER = folk("sheep_gifter", GrandFolkEntity.Folk.SHEEP_GIFTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALPACA_GIFTER = folk("alpaca_gifter", GrandFolkEntity.Folk.ALPACA_GIFTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DC_ANT_WORKER = folk("dc_ant_worker", GrandFolkEntity.Folk.DC_ANT_WORKER, 0.6f, 1.6f);
    public static final EntityType<GrandFolkEntity> DC_ANT_SOLDIER = folk("dc_ant_soldier", GrandFolkEntity.Folk.DC_ANT_SOLDIER, 0.7f, 2.0f);
    public static final EntityType<GrandFolkEntity> DC_ANT_BRUTE = folk("dc_ant_brute", GrandFolkEntity.Folk.DC_ANT_BRUTE, 1.0f, 2.6f);
    public static final EntityType<GrandFolkEntity> DC_ANT_SPITTER = folk("dc_ant_spitter", GrandFolkEntity.Folk.DC_ANT_SPITTER, 0.6f, 1.8f);
    public static final EntityType<GrandFolkEntity> DC_ANT_FLYER = folk("dc_ant_flyer", GrandFolkEntity.Folk.DC_ANT_FLYER, 0.6f, 1.8f);
    public static final EntityType<GrandFolkEntity> DC_ANT_FORAGER = folk("dc_ant_forager", GrandFolkEntity.Folk.DC_ANT_FORAGER, 0.6f, 1.8f);
    public static final EntityType<GrandFolkEntity> PRIMAL_ANT_QUEEN = folk("primal_ant_queen", GrandFolkEntity.Folk.PRIMAL_ANT_QUEEN, 1.6f, 3.6f);
    public static final EntityType<GrandFolkEntity> HELLBELL = folk("hellbell", GrandFolkEntity.Folk.HELLBELL, 1.4f, 2.8f);
    public static final EntityType<GrandFolkEntity> HELLBELL_MADDENED = folk("hellbell_maddened", GrandFolkEntity.Folk.HELLBELL_MADDENED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PAP = folk("pap", GrandFolkEntity.Folk.PAP, 1.8f, 3.4f);
    public static final EntityType<GrandFolkEntity> PAP_PET = folk("pap_pet", GrandFolkEntity.Folk.PAP_PET, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZOBAE_IMMORTAL = folk("zobae_immortal", GrandFolkEntity.Folk.ZOBAE_IMMORTAL, 0.7f, 2.1f);
    public static final EntityType<GrandFolkEntity> ZOBAE_INFECTED = folk("zobae_infected", GrandFolkEntity.Folk.ZOBAE_INFECTED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DC_EXPEDITION_HUNTER = folk("dc_expedition_hunter", GrandFolkEntity.Folk.DC_EXPEDITION_HUNTER, 0.6f, 1.95f);
    /**
     * Static fields initialize top to bottom, so a list must come after every type it names.
     * List.of throws NullPointerException on a null element, so a list built too early fails class
     * loading instead of quietly holding a gap. The lists are immutable, and one type may appear
     * in several lists.
     */
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE27_FOLK = java.util.List.of(DC_ANT_WORKER, DC_ANT_SOLDIER, DC_ANT_BRUTE, DC_ANT_SPITTER, DC_ANT_FLYER, DC_ANT_FORAGER, PRIMAL_ANT_QUEEN, HELLBELL, HELLBELL_MADDENED, PAP, PAP_PET, ZOBAE_IMMORTAL, ZOBAE_INFECTED, DC_EXPEDITION_HUNTER);
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE26_FOLK = java.util.List.of(AXE_HAND_CAPTAIN, SPOILED_LIEUTENANT, SHELLS_MARINE, KARATE_FISHMAN, ARLONG_GRUNT, COCOYASI_VILLAGER, PLATE_MAID, SHEEP_GIFTER, ALPACA_GIFTER, PUNCH_KING, KABUKI_AGENT, ENIES_GIANT, LOAN_SHARK_HUNTER, PEIJIN_CITIZEN, THORN_CAPTAIN, BLUE_ROSE_KNIGHT, HATEFUL_ELF, WING_MAGE);
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE20_FOLK = java.util.List.of(
            EXPO_BOSS, BEAST_TAMER, MEMORY_BAKER, SEER_PRINCESS, ARMOR_GLADIATOR,
            EXPO_PIRATE, SHADOW_SWORDSMAN, ZOMBIE_GENERAL, SURPRISE_ZOMBIE,
            WOLF_AGENT, MAFIA_DON, HAIKU_GUARD, DOG_HANDLER, WANDERING_HUNTER,
            EXORCIST, RUIN_GUARDIAN, ZODIAC_JUDGE,
            GATE_TRAINEE, HUNTER_CHAIRMAN, CRIMSON_HEIR, CRIMSON_KNIGHT, LION_MAGE, RIFT_LEADER,
            CORPSE_CULTIST, MIASMA_MAGE, SWAP_MAGE
    );
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE19_FOLK = java.util.List.of(
            GALLEY_SHIPWRIGHT, FRANKY_THUG, ROPE_FOREMAN,
            MINK_MUSKETEER, MINK_HERBALIST, MINK_DUKE,
            TREE_EXPLORER, BRION_SENTINEL, BRION_WARDEN,
            TAG_HUNTER, ISLAND_ASSASSIN, EXAM_PROCTOR,
            DIAMOND_SOLDIER, DIAMOND_ALCHEMIST, SHINING_GENERAL,
            HINO_NINJA, HINO_SAMURAI, HINO_SHOGUN
    );
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE18_FOLK = java.util.List.of(
            GERMA_PRINCE, DOFLA_EXEC, DOFLA_GRUNT, SWEET_COMMANDER, CHESS_SOLDIER,
            TITANIC_CAPTAIN, HEADLINER, GOD_KNIGHT, NEWKAMA, SULONG_MINK,
            FLOOR_MASTER, WHIP_FIGHTER, TOP_SPINNER, HEAD_BUTLER,
            ANT_COMMANDER, ANT_SCOUT, EXAM_CANDIDATE, KURTA_AVENGER, TROUPE_BRAWLER,
            V5_SOLDIER, SOUL_PALADIN, SOUL_KING, ELF_WARRIOR, ELF_KING, WITCH_QUEEN,
            CORPSE_MAGE, LAW_JUDGE, SPADE_SOLDIER, SPIRIT_GUARDIAN, DEVIL_KING
    );


    /**
     * Width comes first and height second. The kraken is a 4.5 block cube, while the jellyfish is
     * narrower than it is tall.
     */
    public static final EntityType<SeaBeastEntity> KRAKEN = beast("kraken", SeaBeastEntity.Beast.KRAKEN, 4.5f, 4.5f);
    public static final EntityType<SeaBeastEntity> GIANT_JELLYFISH = beast("giant_jellyfish", SeaBeastEntity.Beast.JELLYFISH, 1.4f, 1.6f);
    /**
     * This type has its own entity class, so it is registered here directly rather than through a
     * shared helper. The id and the key must use the same string so the registry entry and the
     * type's own key name the same thing. The eye height of 1.4 has to sit inside the 2.2 hitbox
     * height. The client tracking range is counted in chunks, so 12 means 12 * 16 = 192 blocks.
     */
    public static final EntityType<com.obrivio.grandline.entity.AbyssSerpentEntity> ABYSS_SERPENT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("abyss_serpent"),
            EntityType.Builder.of(com.obrivio.grandline.entity.AbyssSerpentEntity::new, MobCategory.WATER_CREATURE)
                    .sized(3.0f, 2.2f).eyeHeight(1.4f).clientTrackingRange(12).build(key("abyss_serpent")));

    /**
     * The lords are wider than they are tall; the coast lord is 3.2 wide and 2.4 high.
     */
    public static final EntityType<SeaLordEntity> COAST_LORD = seaLord("coast_lord", SeaLordEntity.Lord.COAST, 3.2f, 2.4f);
    public static final EntityType<SeaLordEntity> LAKE_LORD = seaLord("lake_lord", SeaLordEntity.Lord.LAKE, 2.6f, 1.8f);
    public static final EntityType<SeaLordEntity> TEMPLE_FISH = seaLord("temple_fish", SeaLordEntity.Lord.TEMPLE, 3.0f, 2.4f);

    public static final EntityType<SkyBeastEntity> SKY_SHARK = skyBeast("sky_shark", SkyBeastEntity.Beast.SKY_SHARK, 1.6f, 1.0f);
    /**
     * The field name and the registry name differ, and only the registry name ends up in saves.
     */
    public static final EntityType<SkyBeastEntity> WINGED_ANT = skyBeast("winged_chimera_ant", SkyBeastEntity.Beast.WINGED_ANT, 1.2f, 1.1f);

    /**
     * Vehicles take a third float after width and height. In every entry in this class it is
     * smaller than the height, for example 0.9 against 1.4 here.
     */
    public static final EntityType<VehicleEntity> MINI_MERRY = vehicle("mini_merry_ii", VehicleEntity.Kind.MINI_MERRY, 2.2f, 1.4f, 0.9f);
    public static final EntityType<VehicleEntity> SHARK_SUBMERGE = vehicle("shark_submerge_iii", VehicleEntity.Kind.SHARK_SUBMERGE, 2.4f, 2.0f, 1.1f);
    public static final EntityType<VehicleEntity> SKATEBOARD = vehicle("killua_skateboard", VehicleEntity.Kind.SKATEBOARD, 0.9f, 0.3f, 0.25f);
    public static final EntityType<VehicleEntity> AIRSHIP = vehicle("hunter_airship", VehicleEntity.Kind.AIRSHIP, 3.0f, 3.2f, 1.15f);
    public static final EntityType<VehicleEntity> BROOM = vehicle("magic_broom", VehicleEntity.Kind.BROOM, 0.9f, 0.5f, 0.45f);

    /**
     * This type is registered directly, like the serpent. The range of 14 chunks is 224 blocks, so
     * clients keep it in view from farther away than the serpent's 192. The eye height of 3.6 sits
     * below the 4.5 height.
     */
    public static final EntityType<com.obrivio.grandline.entity.SacredDragonEntity> SACRED_DRAGON = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("sacred_dragon"),
            EntityType.Builder.of(com.obrivio.grandline.entity.SacredDragonEntity::new, MobCategory.MONSTER)
                    .sized(4.0f, 4.5f).eyeHeight(3.6f).clientTrackingRange(14).build(key("sacred_dragon")));


    public static final EntityType<VehicleEntity> KUROSAI = vehicle("kurosai_fr_u_iv", VehicleEntity.Kind.KUROSAI, 1.2f, 1.2f, 0.7f);
    public static final EntityType<VehicleEntity> BRACHIO_TANK = vehicle("brachio_tank_v", VehicleEntity.Kind.BRACHIO_TANK, 2.6f, 2.0f, 1.3f);
    public static final EntityType<VehicleEntity> THOUSAND_SUNNY = vehicle("thousand_sunny", VehicleEntity.Kind.THOUSAND_SUNNY, 4.5f, 3.0f, 1.6f);
    public static final EntityType<VehicleEntity> GOING_MERRY = vehicle("going_merry", VehicleEntity.Kind.GOING_MERRY, 3.5f, 2.5f, 1.3f);

    public static final EntityType<VehicleEntity> STRIKER = vehicle("striker", VehicleEntity.Kind.STRIKER, 1.4f, 0.8f, 0.4f);
    public static final EntityType<VehicleEntity> COFFIN_BOAT = vehicle("coffin_boat", VehicleEntity.Kind.COFFIN_BOAT, 1.3f, 0.9f, 0.5f);

    public static final EntityType<VehicleEntity> POLAR_TANG = vehicle("polar_tang", VehicleEntity.Kind.POLAR_TANG, 3.0f, 2.4f, 1.4f);
    public static final EntityType<VehicleEntity> HUNTER_EXAM_SHIP = vehicle("hunter_exam_ship", VehicleEntity.Kind.HUNTER_EXAM_SHIP, 3.5f, 2.5f, 1.3f);
    public static final EntityType<VehicleEntity> KUKUROO_TOUR_BUS = vehicle("kukuroo_tour_bus", VehicleEntity.Kind.KUKUROO_TOUR_BUS, 2.4f, 2.6f, 1.0f);
    public static final EntityType<VehicleEntity> DRAGON_HEAD = vehicle("dragon_head", VehicleEntity.Kind.DRAGON_HEAD, 1.6f, 1.2f, 0.8f);
    public static final EntityType<VehicleEntity> BLACK_WHALE_FERRY = vehicle("black_whale_ferry", VehicleEntity.Kind.BLACK_WHALE_FERRY, 3.8f, 2.6f, 1.4f);
    public static final EntityType<VehicleEntity> YORKNEW_CAR = vehicle("yorknew_getaway_car", VehicleEntity.Kind.YORKNEW_CAR, 1.8f, 1.3f, 0.5f);

    public static final EntityType<VehicleEntity> WIND_ARK = vehicle("heavenly_wind_ark", VehicleEntity.Kind.WIND_ARK, 2.4f, 1.2f, 0.6f);
    public static final EntityType<VehicleEntity> LAZY_VEHICLE = vehicle("bustling_lazy_vehicle", VehicleEntity.Kind.LAZY_VEHICLE, 2.2f, 1.6f, 0.8f);
    public static final EntityType<VehicleEntity> SEA_DRAGON_CRADLE = vehicle("sea_dragons_cradle", VehicleEntity.Kind.SEA_DRAGON_CRADLE, 2.6f, 2.6f, 0.8f);
    public static final EntityType<VehicleEntity> EARTH_GOLEM = vehicle("mother_earth_golem", VehicleEntity.Kind.EARTH_GOLEM, 2.2f, 3.4f, 3.0f);
    public static final EntityType<VehicleEntity> HIDEOUT_BULL = vehicle("black_bulls_hideout_bull", VehicleEntity.Kind.HIDEOUT_BULL, 3.0f, 3.0f, 2.4f);
    public static final EntityType<VehicleEntity> MOBY_DICK = vehicle("moby_dick", VehicleEntity.Kind.MOBY_DICK, 4.5f, 3.0f, 1.6f);
    public static final EntityType<VehicleEntity> RED_FORCE = vehicle("red_force", VehicleEntity.Kind.RED_FORCE, 4.0f, 3.0f, 1.5f);
    public static final EntityType<VehicleEntity> ORO_JACKSON = vehicle("oro_jackson", VehicleEntity.Kind.ORO_JACKSON, 4.8f, 3.2f, 1.7f);
    public static final EntityType<VehicleEntity> EARTH_BOAR = vehicle("red_earth_boar", VehicleEntity.Kind.EARTH_BOAR, 1.6f, 1.6f, 1.2f);
    public static final EntityType<VehicleEntity> BONNIE = vehicle("bonnie", VehicleEntity.Kind.BONNIE, 1.7f, 1.7f, 1.3f);
    public static final EntityType<VehicleEntity> TENCHUREN = vehicle("tenchuren", VehicleEntity.Kind.TENCHUREN, 3.0f, 2.6f, 2.5f);
    public static final EntityType<VehicleEntity> HELL_BUTTERFLY = vehicle("hell_butterfly", VehicleEntity.Kind.HELL_BUTTERFLY, 1.8f, 0.8f, 0.7f);
    public static final EntityType<VehicleEntity> AMESTRIS_CAR = vehicle("amestris_car", VehicleEntity.Kind.AMESTRIS_CAR, 1.8f, 1.3f, 0.5f);
    public static final EntityType<VehicleEntity> BRIGGS_TANK = vehicle("briggs_tank", VehicleEntity.Kind.BRIGGS_TANK, 2.6f, 1.8f, 1.2f);
    public static final EntityType<VehicleEntity> WAR_HORSE = vehicle("war_horse", VehicleEntity.Kind.WAR_HORSE, 1.4f, 1.6f, 1.1f);
    public static final EntityType<VehicleEntity> KUSHAN_WAR_ELEPHANT = vehicle("kushan_war_elephant", VehicleEntity.Kind.KUSHAN_WAR_ELEPHANT, 3.0f, 3.6f, 3.0f);
    public static final EntityType<VehicleEntity> SEAHORSE = vehicle("seahorse", VehicleEntity.Kind.SEAHORSE, 4.0f, 3.0f, 1.0f);
    public static final EntityType<VehicleEntity> SURVEY_CORPS_HORSE = vehicle("survey_corps_horse", VehicleEntity.Kind.SURVEY_CORPS_HORSE, 1.4f, 1.6f, 1.1f);
    public static final EntityType<VehicleEntity> AZUMABITO_FLYING_BOAT = vehicle("azumabito_flying_boat", VehicleEntity.Kind.AZUMABITO_FLYING_BOAT, 4.0f, 2.6f, 1.2f);
    public static final EntityType<VehicleEntity> UA_BUS = vehicle("ua_bus", VehicleEntity.Kind.UA_BUS, 2.6f, 2.8f, 1.2f);
    public static final EntityType<VehicleEntity> HERCULES = vehicle("hercules", VehicleEntity.Kind.HERCULES, 1.8f, 1.2f, 0.5f);

    public static final EntityType<VehicleEntity> STAR_FIGHTER_JET = vehicle("star_fighter_jet", VehicleEntity.Kind.STAR_FIGHTER_JET, 3.0f, 1.6f, 0.8f);

    public static final EntityType<VehicleEntity> POLICE_CAR = vehicle("police_car", VehicleEntity.Kind.POLICE_CAR, 1.8f, 1.4f, 0.5f);

    /**
     * This hitbox is narrow and very tall, at 1.4 wide and 5.6 high. Its third value of 4.7 is the
     * largest of any vehicle here and still stays under the height.
     */
    public static final EntityType<VehicleEntity> TITAN_MOUNT = vehicle("titan_mount", VehicleEntity.Kind.TITAN_MOUNT, 1.4f, 5.6f, 4.7f);
    public static final EntityType<VehicleEntity> NOMU_MOUNT = vehicle("nomu_mount", VehicleEntity.Kind.NOMU_MOUNT, 1.1f, 2.9f, 2.0f);

    public static final EntityType<VehicleEntity> KOBENI_CAR = vehicle("kobeni_car", VehicleEntity.Kind.KOBENI_CAR, 1.8f, 1.4f, 0.5f);

}
