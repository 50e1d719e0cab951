package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.BountyHunterEntity;
import com.obrivio.grandline.entity.CP9AgentEntity;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.FishmanEntity;
import com.obrivio.grandline.entity.GiantWarriorEntity;
import com.obrivio.grandline.entity.GifterEntity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.MinkEntity;
import com.obrivio.grandline.entity.PacifistaEntity;
import com.obrivio.grandline.entity.PirateShipEntity;
import com.obrivio.grandline.entity.PopGreenEntity;
import com.obrivio.grandline.entity.PortMerchantEntity;
import com.obrivio.grandline.entity.RevolutionaryEntity;
import com.obrivio.grandline.entity.SeaBeastEntity;
import com.obrivio.grandline.entity.SeaLordEntity;
import com.obrivio.grandline.entity.SeatEntity;
import com.obrivio.grandline.entity.ShurikenEntity;
import com.obrivio.grandline.entity.SkyBeastEntity;
import com.obrivio.grandline.entity.SkyPriestEntity;
import com.obrivio.grandline.entity.SwiftBoatEntity;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.entity.ViceAdmiralEntity;
import com.obrivio.grandline.entity.WanoWarriorEntity;
import com.obrivio.grandline.entity.WarlordEntity;
import com.obrivio.grandline.entity.WorldNobleEntity;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;

/**
 * Registers every entity type of the mod as static field initializers, so all registration happens
 * once, the first time this class is initialized. Each id passed to GrandLine.id must be unique,
 * because the registry does not accept the same key twice.
 */
public class ModEntities {
    /**
     * Width, height and rider height are in blocks. The eye sits at half the height, so 1.4 gives
     * an eye at 0.7.
     */
    public static final EntityType<VehicleEntity> MINI_MERRY =
            vehicle("mini_merry_ii", VehicleEntity.Kind.MINI_MERRY, 2.2F, 1.4F, 0.9F);

    // Vehicles
    public static final EntityType<VehicleEntity> SHARK_SUBMERGE =
            vehicle("shark_submerge_iii", VehicleEntity.Kind.SHARK_SUBMERGE, 2.4F, 2.0F, 1.1F);
    public static final EntityType<VehicleEntity> SKATEBOARD =
            vehicle("killua_skateboard", VehicleEntity.Kind.SKATEBOARD, 0.9F, 0.3F, 0.25F);
    public static final EntityType<VehicleEntity> AIRSHIP =
            vehicle("hunter_airship", VehicleEntity.Kind.AIRSHIP, 3.0F, 3.2F, 1.15F);
    public static final EntityType<VehicleEntity> BROOM =
            vehicle("magic_broom", VehicleEntity.Kind.BROOM, 0.9F, 0.5F, 0.45F);
    public static final EntityType<VehicleEntity> KUROSAI =
            vehicle("kurosai_fr_u_iv", VehicleEntity.Kind.KUROSAI, 1.2F, 1.2F, 0.7F);
    public static final EntityType<VehicleEntity> BRACHIO_TANK =
            vehicle("brachio_tank_v", VehicleEntity.Kind.BRACHIO_TANK, 2.6F, 2.0F, 1.3F);

    /**
     * Same numbers as MOBY_DICK. The two types differ only in name and kind.
     */
    public static final EntityType<VehicleEntity> THOUSAND_SUNNY =
            vehicle("thousand_sunny", VehicleEntity.Kind.THOUSAND_SUNNY, 4.5F, 3.0F, 1.6F);
    public static final EntityType<VehicleEntity> GOING_MERRY =
            vehicle("going_merry", VehicleEntity.Kind.GOING_MERRY, 3.5F, 2.5F, 1.3F);
    public static final EntityType<VehicleEntity> STRIKER =
            vehicle("striker", VehicleEntity.Kind.STRIKER, 1.4F, 0.8F, 0.4F);
    public static final EntityType<VehicleEntity> COFFIN_BOAT =
            vehicle("coffin_boat", VehicleEntity.Kind.COFFIN_BOAT, 1.3F, 0.9F, 0.5F);

    public static final EntityType<VehicleEntity> POLAR_TANG =
            vehicle("polar_tang", VehicleEntity.Kind.POLAR_TANG, 3.0F, 2.4F, 1.4F);
    public static final EntityType<VehicleEntity> HUNTER_EXAM_SHIP =
            vehicle("hunter_exam_ship", VehicleEntity.Kind.HUNTER_EXAM_SHIP, 3.5F, 2.5F, 1.3F);
    public static final EntityType<VehicleEntity> KUKUROO_TOUR_BUS =
            vehicle("kukuroo_tour_bus", VehicleEntity.Kind.KUKUROO_TOUR_BUS, 2.4F, 2.6F, 1.0F);
    public static final EntityType<VehicleEntity> DRAGON_HEAD =
            vehicle("dragon_head", VehicleEntity.Kind.DRAGON_HEAD, 1.6F, 1.2F, 0.8F);
    public static final EntityType<VehicleEntity> BLACK_WHALE_FERRY =
            vehicle("black_whale_ferry", VehicleEntity.Kind.BLACK_WHALE_FERRY, 3.8F, 2.6F, 1.4F);
    public static final EntityType<VehicleEntity> YORKNEW_CAR =
            vehicle("yorknew_getaway_car", VehicleEntity.Kind.YORKNEW_CAR, 1.8F, 1.3F, 0.5F);
    public static final EntityType<VehicleEntity> WIND_ARK =
            vehicle("heavenly_wind_ark", VehicleEntity.Kind.WIND_ARK, 2.4F, 1.2F, 0.6F);
    public static final EntityType<VehicleEntity> LAZY_VEHICLE =
            vehicle("bustling_lazy_vehicle", VehicleEntity.Kind.LAZY_VEHICLE, 2.2F, 1.6F, 0.8F);
    public static final EntityType<VehicleEntity> SEA_DRAGON_CRADLE =
            vehicle("sea_dragons_cradle", VehicleEntity.Kind.SEA_DRAGON_CRADLE, 2.6F, 2.6F, 0.8F);
    public static final EntityType<VehicleEntity> EARTH_GOLEM =
            vehicle("mother_earth_golem", VehicleEntity.Kind.EARTH_GOLEM, 2.2F, 3.4F, 3.0F);
    public static final EntityType<VehicleEntity> HIDEOUT_BULL =
            vehicle("black_bulls_hideout_bull", VehicleEntity.Kind.HIDEOUT_BULL, 3.0F, 3.0F, 2.4F);
    public static final EntityType<VehicleEntity> MOBY_DICK =
            vehicle("moby_dick", VehicleEntity.Kind.MOBY_DICK, 4.5F, 3.0F, 1.6F);

    /**
     * List.of rejects null elements and the result cannot be modified. Every constant named here
     * must already hold its value when this line runs. The compiler checks declaration order only
     * for the plain names; the names qualified with ModEntities are read at whatever value they
     * hold at that moment.
     */
    public static final List<EntityType<VehicleEntity>> VEHICLES = List.of(
            MINI_MERRY,
            SHARK_SUBMERGE, SKATEBOARD, AIRSHIP, BROOM, KUROSAI, BRACHIO_TANK,
            THOUSAND_SUNNY, GOING_MERRY, STRIKER, COFFIN_BOAT,
            POLAR_TANG, HUNTER_EXAM_SHIP, KUKUROO_TOUR_BUS, DRAGON_HEAD,
            BLACK_WHALE_FERRY, YORKNEW_CAR, WIND_ARK, LAZY_VEHICLE,
            SEA_DRAGON_CRADLE, EARTH_GOLEM, HIDEOUT_BULL, MOBY_DICK,
            ModEntities.RED_FORCE, ModEntities.EARTH_BOAR,
            ModEntities.ORO_JACKSON, ModEntities.BONNIE,
            ModEntities.TENCHUREN,
            ModEntities.HELL_BUTTERFLY,
            ModEntities.AMESTRIS_CAR, ModEntities.BRIGGS_TANK,
            ModEntities.WAR_HORSE, ModEntities.KUSHAN_WAR_ELEPHANT, ModEntities.SEAHORSE, ModEntities.SURVEY_CORPS_HORSE,
            ModEntities.AZUMABITO_FLYING_BOAT, ModEntities.UA_BUS, ModEntities.HERCULES,
            ModEntities.STAR_FIGHTER_JET, ModEntities.POLICE_CAR,
            ModEntities.TITAN_MOUNT, ModEntities.NOMU_MOUNT, ModEntities.KOBENI_CAR
    );

    /**
     * Height drives eye height at 0.6 of h, so h = 5.0 puts the eye at 3.0. The tracking range of
     * 12 chunks is 192 blocks.
     */
    private static EntityType<SeaLordEntity> seaLord(String name, SeaLordEntity.Lord lord,
                                                     float w, float h) {
        EntityType<SeaLordEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(SeaLordEntity::new, MobCategory.WATER_CREATURE)
                        .sized(w, h).eyeHeight(h * 0.6F).clientTrackingRange(12).build(key(name)));
        // Binds the lord to the type right after registration, so each registered type has exactly
        // one lord.
        SeaLordEntity.bind(type, lord);
        return type;
    }

    /**
     * Eye height is 0.6 of h, as for sea lords, but the tracking range is 10 chunks (160 blocks)
     * and the category is MONSTER.
     */
    private static EntityType<SkyBeastEntity> skyBeast(String name, SkyBeastEntity.Beast beast,
                                                       float w, float h) {
        EntityType<SkyBeastEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(SkyBeastEntity::new, MobCategory.MONSTER)
                        .sized(w, h).eyeHeight(h * 0.6F).clientTrackingRange(10).build(key(name)));
        SkyBeastEntity.bind(type, beast);
        return type;
    }

    // ---- Utility Helpers ----
    // passengerY is the rider's attachment height, in blocks.
    private static EntityType<VehicleEntity> vehicle(String name, VehicleEntity.Kind kind,
                                                     float w, float h, float passengerY) {
        EntityType<VehicleEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(VehicleEntity::new, MobCategory.MISC)
                        .sized(w, h).eyeHeight(h * 0.5F).passengerAttachments(passengerY)
                        .clientTrackingRange(10).build(key(name)));
        // The item lookup is wrapped in a supplier and runs only when called. This class can
        // therefore initialize before ModItems has filled ALL.
        VehicleEntity.bind(type, kind, () -> ModItems.ALL.get(name));
        return type;
    }

    /**
     * Eye height is 0.85 of h, so h = 2.0 puts the eye at 1.7. Folk marked as boss are tracked out
     * to 12 chunks, all others to 10.
     */
    private static EntityType<GrandFolkEntity> folk(String name, GrandFolkEntity.Folk folk,
                                                    float w, float h) {
        EntityType<GrandFolkEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(GrandFolkEntity::new, MobCategory.MONSTER)
                        .sized(w, h).eyeHeight(h * 0.85F).clientTrackingRange(folk.boss ? 12 : 10)
                        .build(key(name)));
        GrandFolkEntity.bind(type, folk);
        return type;
    }

    /**
     * Sea beasts use the midpoint of their height as eye height and are tracked out to 12 chunks.
     */
    private static EntityType<SeaBeastEntity> beast(String name, SeaBeastEntity.Beast beast,
                                                    float w, float h) {
        EntityType<SeaBeastEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(SeaBeastEntity::new, MobCategory.WATER_CREATURE)
                        .sized(w, h).eyeHeight(h * 0.5F).clientTrackingRange(12).build(key(name)));
        SeaBeastEntity.bind(type, beast);
        return type;
    }

    /**
     * Eye height is 0.85 of h, as for folk, with a fixed tracking range of 10 chunks.
     */
    private static EntityType<WanoWarriorEntity> warrior(String name, WanoWarriorEntity.Kind2 k,
                                                         float w, float h) {
        EntityType<WanoWarriorEntity> type = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of(WanoWarriorEntity::new, MobCategory.MONSTER)
                        .sized(w, h).eyeHeight(h * 0.85F).clientTrackingRange(10).build(key(name)));
        WanoWarriorEntity.bind(type, k);
        return type;
    }

    // ---- Entity Declarations ----

    // Projectiles & Utilities
    public static final EntityType<ShurikenEntity> SHURIKEN = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("shuriken"),
            EntityType.Builder.of(ShurikenEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(6).updateInterval(10).build(key("shuriken")));

    /**
     * Tracking range here and below is in chunks; 8 means 128 blocks.
     */
    public static final EntityType<FishmanEntity> FISHMAN = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("fishman"),
            EntityType.Builder.of(FishmanEntity::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.1F).eyeHeight(1.75F).clientTrackingRange(8).build(key("fishman")));

    public static final EntityType<MinkEntity> MINK = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("mink"),
            EntityType.Builder.of(MinkEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("mink")));

    public static final EntityType<ViceAdmiralEntity> VICE_ADMIRAL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("vice_admiral"),
            EntityType.Builder.of(ViceAdmiralEntity::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(10).build(key("vice_admiral")));

    public static final EntityType<BountyHunterEntity> BOUNTY_HUNTER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("bounty_hunter"),
            EntityType.Builder.of(BountyHunterEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("bounty_hunter")));

    public static final EntityType<PortMerchantEntity> PORT_MERCHANT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("port_merchant"),
            EntityType.Builder.of(PortMerchantEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("port_merchant")));

    /**
     * Same small hitbox and 10-tick position sync as SHURIKEN.
     */
    public static final EntityType<PopGreenEntity> POP_GREEN = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("pop_green"),
            EntityType.Builder.of(PopGreenEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(6).updateInterval(10).build(key("pop_green")));

    /**
     * noSave keeps seats out of saved chunk data, so a seat never comes back after the world
     * reloads.
     */
    public static final EntityType<SeatEntity> SEAT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("seat"),
            EntityType.Builder.of(SeatEntity::new, MobCategory.MISC)
                    .sized(0.2F, 0.2F).noSave().clientTrackingRange(8).build(key("seat")));

    // ── [CANNONBALL — projectile] ──
    public static final EntityType<CannonballEntity> CANNONBALL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("cannonball"),
            EntityType.Builder.of(CannonballEntity::new, MobCategory.MISC)
                    .sized(0.4F, 0.4F).clientTrackingRange(8).updateInterval(5).build(key("cannonball")));

    /**
     * Player-sized hitbox (0.6 by 1.95, eye 1.62), shared by the other humanoid CREATURE types
     * below.
     */
    public static final EntityType<CrewmateEntity> CREWMATE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("crewmate"),
            EntityType.Builder.of(CrewmateEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("crewmate")));

    // ── WATER BOATS ──
    public static final EntityType<SwiftBoatEntity> SWIFT_BOAT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("swift_boat"),
            EntityType.Builder.of((t, l) -> new SwiftBoatEntity(t, l, () -> com.obrivio.grandline.registry.ModItems.SWIFT_BOAT, 1.8F, 2), MobCategory.MISC)
                    .sized(1.375F, 0.5625F).eyeHeight(0.5625F).clientTrackingRange(10).build(key("swift_boat")));
    /**
     * Same hitbox as SWIFT_BOAT. Only the last two constructor arguments and the item differ.
     */
    public static final EntityType<SwiftBoatEntity> WAVER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("waver"),
            EntityType.Builder.of((t, l) -> new SwiftBoatEntity(t, l, () -> com.obrivio.grandline.registry.ModItems.WAVER, 2.6F, 1), MobCategory.MISC)
                    .sized(1.375F, 0.5625F).eyeHeight(0.5625F).clientTrackingRange(10).build(key("waver")));

    /**
     * Larger boats get larger hitboxes and longer tracking ranges: 12 chunks here, 14 for the
     * galleon. The eye height always equals the hull height.
     */
    public static final EntityType<SwiftBoatEntity> CARAVEL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("caravel"),
            EntityType.Builder.of((t, l) -> new SwiftBoatEntity(t, l, () -> com.obrivio.grandline.registry.ModItems.CARAVEL, 1.5F, 6), MobCategory.MISC)
                    .sized(2.6F, 0.9F).eyeHeight(0.9F).clientTrackingRange(12).build(key("caravel")));
    /**
     * 3.6 wide by 1.2 tall, tracked out to 14 chunks (224 blocks).
     */
    public static final EntityType<SwiftBoatEntity> GALLEON_SHIP = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("galleon_ship"),
            EntityType.Builder.of((t, l) -> new SwiftBoatEntity(t, l, () -> com.obrivio.grandline.registry.ModItems.GALLEON_SHIP, 1.35F, 10), MobCategory.MISC)
                    .sized(3.6F, 1.2F).eyeHeight(1.2F).clientTrackingRange(14).build(key("galleon_ship")));

    // ── PIRATE SHIPS ──
    public static final EntityType<PirateShipEntity> SLOOP =
            ship("sloop", PirateShipEntity.Kind.SLOOP, 3.0F, () -> com.obrivio.grandline.registry.ModItems.SLOOP);
    /**
     * Only the width changes between ship kinds: 3.0, 4.0 and 5.0 blocks.
     */
    public static final EntityType<PirateShipEntity> BRIGANTINE =
            ship("brigantine", PirateShipEntity.Kind.BRIGANTINE, 4.0F, () -> com.obrivio.grandline.registry.ModItems.BRIGANTINE);
    /**
     * Widest of the three pirate ships. Every ship is tracked out to 16 chunks (256 blocks).
     */
    public static final EntityType<PirateShipEntity> MAN_OF_WAR =
            ship("man_of_war", PirateShipEntity.Kind.MAN_OF_WAR, 5.0F, () -> com.obrivio.grandline.registry.ModItems.MAN_OF_WAR);
    /**
     * All pirate ships share a 0.9 height, with the eye at the deck top. The item supplier is
     * handed to every new instance without being called here. Calling this method from fields
     * declared above it is fine, since static methods do not depend on field order.
     */
    private static EntityType<PirateShipEntity> ship(String name, PirateShipEntity.Kind kind, float w, Supplier<Item> item) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
                EntityType.Builder.of((t, l) -> new PirateShipEntity(t, l, item, kind), MobCategory.MISC)
                        .sized(w, 0.9F).eyeHeight(0.9F).clientTrackingRange(16).build(key(name)));
    }

    /**
     * Taller eye than VICE_ADMIRAL (1.9 against 1.85) on the same 0.7 by 2.2 hitbox, with a longer
     * tracking range.
     */
    public static final EntityType<AdmiralEntity> ADMIRAL = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("admiral"),
            EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("admiral")));

    public static final EntityType<CP9AgentEntity> CP9_AGENT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("cp9_agent"),
            EntityType.Builder.of(CP9AgentEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("cp9_agent")));

    // ── [WARLORDS / WORLD NOBLES / REVOLUTIONARIES] ──
    public static final EntityType<WarlordEntity> WARLORD = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("warlord"),
            EntityType.Builder.of(WarlordEntity::new, MobCategory.CREATURE)
                    .sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(12).build(key("warlord")));

    public static final EntityType<WorldNobleEntity> WORLD_NOBLE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("world_noble"),
            EntityType.Builder.of(WorldNobleEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("world_noble")));

    public static final EntityType<RevolutionaryEntity> REVOLUTIONARY = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("revolutionary"),
            EntityType.Builder.of(RevolutionaryEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("revolutionary")));

    // ── [ANIME CLASS ENTITIES] ──
    public static final EntityType<GiantWarriorEntity> GIANT_WARRIOR = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("giant_warrior"),
            EntityType.Builder.of(GiantWarriorEntity::new, MobCategory.CREATURE)
                    .sized(1.4F, 4.6F).eyeHeight(4.0F).clientTrackingRange(14).build(key("giant_warrior")));

    public static final EntityType<SkyPriestEntity> SKY_PRIEST = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("sky_priest"),
            EntityType.Builder.of(SkyPriestEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("sky_priest")));

    /**
     * Shares its 0.8 by 2.5 hitbox with EMPEROR. Only the tracking range differs, 12 against 14
     * chunks.
     */
    public static final EntityType<PacifistaEntity> PACIFISTA = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("pacifista"),
            EntityType.Builder.of(PacifistaEntity::new, MobCategory.CREATURE)
                    .sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(12).build(key("pacifista")));

    public static final EntityType<EmperorEntity> EMPEROR = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("emperor"),
            EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE)
                    .sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("emperor")));

    /**
     * Player-sized like the CREATURE humanoids, but registered as MONSTER with the shorter 8-chunk
     * range.
     */
    public static final EntityType<GifterEntity> GIFTER = Registry.register(
            BuiltInRegistries.ENTITY_TYPE, GrandLine.id("gifter"),
            EntityType.Builder.of(GifterEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("gifter")));

}
