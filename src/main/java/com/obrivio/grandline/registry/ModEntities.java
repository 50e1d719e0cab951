package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.BananawaniEntity;
import com.obrivio.grandline.entity.BuiltShipEntity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.LeadShotEntity;
import com.obrivio.grandline.entity.MarineEntity;
import com.obrivio.grandline.entity.NewsCooEntity;
import com.obrivio.grandline.entity.PirateCaptainEntity;
import com.obrivio.grandline.entity.PirateEntity;
import com.obrivio.grandline.entity.SeaKingEntity;
import com.obrivio.grandline.entity.SuperDuckEntity;
import com.obrivio.grandline.entity.WanoWarriorEntity;
import com.obrivio.grandline.fx.MoveFxEntity;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import java.util.List;
import com.obrivio.grandline.entity.SeaBeastEntity;
import com.obrivio.grandline.entity.SeaLordEntity;
import com.obrivio.grandline.entity.SkyBeastEntity;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.BountyHunterEntity;
import com.obrivio.grandline.entity.CP9AgentEntity;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.FishmanEntity;
import com.obrivio.grandline.entity.GiantWarriorEntity;
import com.obrivio.grandline.entity.GifterEntity;
import com.obrivio.grandline.entity.MinkEntity;
import com.obrivio.grandline.entity.PacifistaEntity;
import com.obrivio.grandline.entity.PirateShipEntity;
import com.obrivio.grandline.entity.PopGreenEntity;
import com.obrivio.grandline.entity.PortMerchantEntity;
import com.obrivio.grandline.entity.RevolutionaryEntity;
import com.obrivio.grandline.entity.SeatEntity;
import com.obrivio.grandline.entity.ShurikenEntity;
import com.obrivio.grandline.entity.SkyPriestEntity;
import com.obrivio.grandline.entity.SwiftBoatEntity;
import com.obrivio.grandline.entity.ViceAdmiralEntity;
import com.obrivio.grandline.entity.WarlordEntity;
import com.obrivio.grandline.entity.WorldNobleEntity;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import com.obrivio.grandline.entity.BanditChiefEntity;
import com.obrivio.grandline.entity.BanditEntity;
import com.obrivio.grandline.entity.CP0AgentEntity;
import com.obrivio.grandline.entity.DojoMasterEntity;
import com.obrivio.grandline.entity.ElderStarEntity;
import com.obrivio.grandline.entity.KungFuDugongEntity;
import com.obrivio.grandline.entity.LapahnEntity;
import com.obrivio.grandline.entity.MarineCaptainEntity;
import com.obrivio.grandline.entity.SeraphEntity;
import com.obrivio.grandline.entity.SovereignEntity;
import com.obrivio.grandline.entity.TribeEntity;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import com.obrivio.grandline.entity.AbyssSerpentEntity;
import com.obrivio.grandline.entity.Beasts;
import com.obrivio.grandline.entity.SacredDragonEntity;
import com.obrivio.grandline.world.DarkContinent;
import com.obrivio.grandline.world.gen.Residents;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Holds the registered entity types of the mod, each built with its own size and tracking settings.
 */
public class ModEntities {

    /**
     * Both the registry id and the key passed to build() must come from the same name string, so
     * that an entity type's own key agrees with the id it is registered under.
     */
    private static ResourceKey<EntityType<?>> key(String name) {
        return ResourceKey.create(Registries.ENTITY_TYPE, GrandLine.id(name));
    }

    /**
     * These fields register as the class initializes. The class must be loaded during mod setup,
     * because registering into BuiltInRegistries after they freeze throws. The name string appears
     * twice in each entry and the two copies must be kept identical.
     */
    public static final EntityType<PirateEntity> PIRATE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("pirate"),
            EntityType.Builder.of(PirateEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .eyeHeight(1.62F)
                    .clientTrackingRange(8)
                    .build(key("pirate")));

    /**
     * The height of 2.1 needs three clear blocks, where the plain pirate fits through two. The
     * tracking range of 10 chunks is about 160 blocks.
     */
    public static final EntityType<PirateCaptainEntity> PIRATE_CAPTAIN = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("pirate_captain"),
            EntityType.Builder.of(PirateCaptainEntity::new, MobCategory.MONSTER)
                    .sized(0.7F, 2.1F)
                    .eyeHeight(1.75F)
                    .clientTrackingRange(10)
                    .build(key("pirate_captain")));

    /**
     * CREATURE rather than MONSTER puts marines under a different spawn cap than pirates, even
     * though the two share the same size and tracking range.
     */
    public static final EntityType<MarineEntity> MARINE = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("marine"),
            EntityType.Builder.of(MarineEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F)
                    .eyeHeight(1.62F)
                    .clientTrackingRange(8)
                    .build(key("marine")));

    /**
     * The 3.0-wide hitbox covers a 3 by 3 block footprint. The WATER_CREATURE category counts it
     * against the water spawn cap, not the monster cap.
     */
    public static final EntityType<SeaKingEntity> SEA_KING = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("sea_king"),
            EntityType.Builder.of(SeaKingEntity::new, MobCategory.WATER_CREATURE)
                    .sized(3.0F, 2.2F)
                    .eyeHeight(1.4F)
                    .clientTrackingRange(12)
                    .build(key("sea_king")));

    /**
     * The explicit type argument pins the builder to LeadShotEntity, so the field gets its exact
     * EntityType. updateInterval is in ticks, so 10 means a position sync every half second.
     */
    public static final EntityType<LeadShotEntity> LEAD_SHOT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("lead_shot"),
            EntityType.Builder.<LeadShotEntity>of(LeadShotEntity::new, MobCategory.MISC)
                    .sized(0.2F, 0.2F)
                    .clientTrackingRange(6)
                    .updateInterval(10)
                    .build(key("lead_shot")));

    /**
     * noSave keeps these entities out of saved chunk data, so any that exist when a chunk unloads
     * are gone afterwards. noSummon blocks creating them with /summon. An updateInterval of 40
     * ticks means a sync every 2 seconds, and the range of 16 chunks is about 256 blocks.
     */
    public static final EntityType<MoveFxEntity> MOVE_FX = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("move_fx"),
            EntityType.Builder.<MoveFxEntity>of(MoveFxEntity::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F)
                    .clientTrackingRange(16)
                    .updateInterval(40)
                    .noSave()
                    .noSummon()
                    .build(key("move_fx")));

    /**
     * The warrior and folk entries pass the id, the kind constant, the width and the height in
     * that order. Two float arguments sit side by side, so swapping width and height still
     * compiles.
     */
    public static final EntityType<WanoWarriorEntity> SAMURAI = warrior("samurai", WanoWarriorEntity.Kind2.SAMURAI, 0.6F, 1.95F);
    public static final EntityType<WanoWarriorEntity> NINJA   = warrior("ninja",   WanoWarriorEntity.Kind2.NINJA,   0.6F, 1.90F);
    public static final EntityType<WanoWarriorEntity> SHOGUN  = warrior("shogun",  WanoWarriorEntity.Kind2.SHOGUN,  0.8F, 2.40F);
    /**
     * The field and id say germa_soldier, while the kind constant is GERMA. Renaming one does not
     * carry over to the other.
     */
    public static final EntityType<WanoWarriorEntity> GERMA_SOLDIER = warrior("germa_soldier", WanoWarriorEntity.Kind2.GERMA, 0.6F, 1.95F);

    /**
     * The 1.2 width covers a 2 by 2 block footprint when the entity is not aligned to the grid,
     * but it still fits through a space 2 blocks tall.
     */
    public static final EntityType<SuperDuckEntity> SUPER_DUCK = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("super_duck"),
            EntityType.Builder.of(SuperDuckEntity::new, MobCategory.CREATURE)
                    .sized(1.2F, 1.9F)
                    .eyeHeight(1.7F)
                    .clientTrackingRange(10)
                    .build(key("super_duck")));

    /**
     * The hitbox is wider than it is tall, 1.8 by 1.0. The eye at 0.7 stays under that 1.0 height.
     */
    public static final EntityType<BananawaniEntity> BANANAWANI = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("bananawani"),
            EntityType.Builder.of(BananawaniEntity::new, MobCategory.MONSTER)
                    .sized(1.8F, 1.0F)
                    .eyeHeight(0.7F)
                    .clientTrackingRange(10)
                    .build(key("bananawani")));

    /**
     * The 0.8 height lets it pass through a single-block gap.
     */
    public static final EntityType<NewsCooEntity> NEWS_COO = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("news_coo"),
            EntityType.Builder.of(NewsCooEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 0.8F)
                    .eyeHeight(0.6F)
                    .clientTrackingRange(8)
                    .build(key("news_coo")));

    /**
     * MISC keeps it out of every natural spawn cap. With no eyeHeight, the default is 0.85 times
     * 0.9, which is 0.765.
     */
    public static final EntityType<BuiltShipEntity> BUILT_SHIP = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            GrandLine.id("built_ship"),
            EntityType.Builder.of(BuiltShipEntity::new, MobCategory.MISC)
                    .sized(2.6F, 0.9F)
                    .clientTrackingRange(12)
                    .build(key("built_ship")));

    /**
     * Every entry below shares one entity class, GrandFolkEntity, and differs only by its Folk
     * constant and its size. Each still gets its own registry id and its own spawn egg or summon
     * name, as far as those follow from the id.
     */
    public static final EntityType<GrandFolkEntity> SAND_RAIDER = folk("sand_raider", GrandFolkEntity.Folk.SAND_RAIDER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DESERT_KING = folk("desert_king", GrandFolkEntity.Folk.DESERT_KING, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> ZOMBIE_SOLDIER = folk("zombie_soldier", GrandFolkEntity.Folk.ZOMBIE_SOLDIER, 0.6F, 1.95F);
    /**
     * At 3.0 tall this needs three clear blocks of headroom, and the 1.0 width needs a full
     * block-wide gap.
     */
    public static final EntityType<GrandFolkEntity> SHADOW_LORD = folk("shadow_lord", GrandFolkEntity.Folk.SHADOW_LORD, 1.0F, 3.0F);
    public static final EntityType<GrandFolkEntity> GLADIATOR = folk("gladiator", GrandFolkEntity.Folk.GLADIATOR, 0.6F, 1.95F);
    /**
     * The field and id say colosseum_champion, while the Folk constant is CHAMPION. A search for
     * one name will not find the other.
     */
    public static final EntityType<GrandFolkEntity> COLOSSEUM_CHAMPION = folk("colosseum_champion", GrandFolkEntity.Folk.CHAMPION, 0.9F, 2.6F);
    public static final EntityType<GrandFolkEntity> WINTER_GUARD = folk("winter_guard", GrandFolkEntity.Folk.WINTER_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FROST_TYRANT = folk("frost_tyrant", GrandFolkEntity.Folk.FROST_TYRANT, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> GHOST_PIRATE = folk("ghost_pirate", GrandFolkEntity.Folk.GHOST_PIRATE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FISHMAN_OVERLORD = folk("fishman_overlord", GrandFolkEntity.Folk.FISHMAN_OVERLORD, 0.8F, 2.4F);
    /**
     * At 1.4 by 3.6 this needs a 2 by 2 footprint and four blocks of headroom.
     */
    public static final EntityType<GrandFolkEntity> CANDY_EMPRESS = folk("candy_empress", GrandFolkEntity.Folk.CANDY_EMPRESS, 1.4F, 3.6F);
    public static final EntityType<GrandFolkEntity> CARD_SOLDIER = folk("card_soldier", GrandFolkEntity.Folk.CARD_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAD_SCIENTIST = folk("mad_scientist", GrandFolkEntity.Folk.MAD_SCIENTIST, 0.8F, 2.6F);
    public static final EntityType<GrandFolkEntity> LAB_GUARD = folk("lab_guard", GrandFolkEntity.Folk.LAB_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> JUSTICE_DIRECTOR = folk("justice_director", GrandFolkEntity.Folk.JUSTICE_DIRECTOR, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> TROUPE_LEADER = folk("troupe_leader", GrandFolkEntity.Folk.TROUPE_LEADER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> JESTER = folk("jester", GrandFolkEntity.Folk.JESTER, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> SPIDER_BANDIT = folk("spider_bandit", GrandFolkEntity.Folk.SPIDER_BANDIT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARENA_FIGHTER = folk("arena_fighter", GrandFolkEntity.Folk.ARENA_FIGHTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAGIC_KNIGHT = folk("magic_knight", GrandFolkEntity.Folk.MAGIC_KNIGHT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SQUAD_CAPTAIN = folk("squad_captain", GrandFolkEntity.Folk.SQUAD_CAPTAIN, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> DEVIL_WARLOCK = folk("devil_warlock", GrandFolkEntity.Folk.DEVIL_WARLOCK, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> CHIMERA_ANT = folk("chimera_ant", GrandFolkEntity.Folk.CHIMERA_ANT, 0.7F, 2.0F);
    public static final EntityType<GrandFolkEntity> ROYAL_GUARD = folk("royal_guard", GrandFolkEntity.Folk.ROYAL_GUARD, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> ANT_KING = folk("ant_king", GrandFolkEntity.Folk.ANT_KING, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> ASSASSIN_BUTLER = folk("assassin_butler", GrandFolkEntity.Folk.ASSASSIN_BUTLER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ASSASSIN_PATRIARCH = folk("assassin_patriarch", GrandFolkEntity.Folk.ASSASSIN_PATRIARCH, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> TOWER_PRISONER = folk("tower_prisoner", GrandFolkEntity.Folk.TOWER_PRISONER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOWER_WARDEN = folk("tower_warden", GrandFolkEntity.Folk.TOWER_WARDEN, 0.8F, 2.3F);
    public static final EntityType<GrandFolkEntity> THUNDER_LORD = folk("thunder_lord", GrandFolkEntity.Folk.THUNDER_LORD, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> FLEET_ADMIRAL = folk("fleet_admiral", GrandFolkEntity.Folk.FLEET_ADMIRAL, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> MARINE_ELITE = folk("marine_elite", GrandFolkEntity.Folk.MARINE_ELITE, 0.6F, 1.95F);
    /**
     * At 5.2 tall this is the tallest entry here, needing six clear blocks to stand. The 1.5 width
     * takes a 2 by 2 footprint.
     */
    public static final EntityType<GrandFolkEntity> ELBAPH_CHIEFTAIN = folk("elbaph_chieftain", GrandFolkEntity.Folk.ELBAPH_CHIEFTAIN, 1.5F, 5.2F);
    public static final EntityType<GrandFolkEntity> BOMBER = folk("bomber", GrandFolkEntity.Folk.BOMBER, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> CARD_HUNTER = folk("card_hunter", GrandFolkEntity.Folk.CARD_HUNTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ZODIAC = folk("zodiac", GrandFolkEntity.Folk.ZODIAC, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> WIZARD_KING = folk("wizard_king", GrandFolkEntity.Folk.WIZARD_KING, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> DIAMOND_MAGE = folk("diamond_mage", GrandFolkEntity.Folk.DIAMOND_MAGE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DARK_TRIAD = folk("dark_triad", GrandFolkEntity.Folk.DARK_TRIAD, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> GAME_MASTER = folk("game_master", GrandFolkEntity.Folk.GAME_MASTER, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> HUNTER_EXAMINER = folk("hunter_examiner", GrandFolkEntity.Folk.HUNTER_EXAMINER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TROUPE_SWORDSMAN = folk("troupe_swordsman", GrandFolkEntity.Folk.TROUPE_SWORDSMAN, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> AUCTION_GUARD = folk("auction_guard", GrandFolkEntity.Folk.AUCTION_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SILVA_NOBLE = folk("silva_noble", GrandFolkEntity.Folk.SILVA_NOBLE, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> NOBLE_GUARD = folk("noble_guard", GrandFolkEntity.Folk.NOBLE_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BLACK_BULL = folk("black_bull", GrandFolkEntity.Folk.BLACK_BULL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> METEOR_SCAVENGER = folk("meteor_scavenger", GrandFolkEntity.Folk.METEOR_SCAVENGER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TROUPE_PUPPETEER = folk("troupe_puppeteer", GrandFolkEntity.Folk.TROUPE_PUPPETEER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ROOKIE_HUNTER = folk("rookie_hunter", GrandFolkEntity.Folk.ROOKIE_HUNTER, 0.6F, 1.8F);
    public static final EntityType<GrandFolkEntity> BLACK_BULL_CAPTAIN = folk("black_bull_captain", GrandFolkEntity.Folk.BLACK_BULL_CAPTAIN, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> DUNGEON_GUARDIAN = folk("dungeon_guardian", GrandFolkEntity.Folk.DUNGEON_GUARDIAN, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> FOREST_WITCH = folk("forest_witch", GrandFolkEntity.Folk.FOREST_WITCH, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ROYAL_HEALER = folk("royal_healer", GrandFolkEntity.Folk.ROYAL_HEALER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KAKIN_PRINCE = folk("kakin_prince", GrandFolkEntity.Folk.KAKIN_PRINCE, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> KAKIN_GUARD = folk("kakin_guard", GrandFolkEntity.Folk.KAKIN_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHINOBI = folk("shinobi", GrandFolkEntity.Folk.SHINOBI, 0.6F, 1.8F);
    /**
     * The 1.2 by 3.0 size needs a 2 by 2 footprint and three blocks of headroom.
     */
    public static final EntityType<GrandFolkEntity> CALAMITY_BEAST = folk("calamity_beast", GrandFolkEntity.Folk.CALAMITY_BEAST, 1.2F, 3.0F);
    public static final EntityType<GrandFolkEntity> GOLDEN_DAWN = folk("golden_dawn", GrandFolkEntity.Folk.GOLDEN_DAWN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GOLDEN_DAWN_CAPTAIN = folk("golden_dawn_captain", GrandFolkEntity.Folk.GOLDEN_DAWN_CAPTAIN, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> MIDNIGHT_SUN = folk("midnight_sun", GrandFolkEntity.Folk.MIDNIGHT_SUN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HEART_QUEEN = folk("heart_queen", GrandFolkEntity.Folk.HEART_QUEEN, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> GERMA_PRINCE = folk("germa_prince", GrandFolkEntity.Folk.GERMA_PRINCE, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> DOFLA_EXEC = folk("dofla_exec", GrandFolkEntity.Folk.DOFLA_EXEC, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> DOFLA_GRUNT = folk("dofla_grunt", GrandFolkEntity.Folk.DOFLA_GRUNT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SWEET_COMMANDER = folk("sweet_commander", GrandFolkEntity.Folk.SWEET_COMMANDER, 0.9F, 2.6F);
    public static final EntityType<GrandFolkEntity> CHESS_SOLDIER = folk("chess_soldier", GrandFolkEntity.Folk.CHESS_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TITANIC_CAPTAIN = folk("titanic_captain", GrandFolkEntity.Folk.TITANIC_CAPTAIN, 0.8F, 2.3F);
    public static final EntityType<GrandFolkEntity> HEADLINER = folk("headliner", GrandFolkEntity.Folk.HEADLINER, 0.9F, 2.5F);
    public static final EntityType<GrandFolkEntity> GOD_KNIGHT = folk("god_knight", GrandFolkEntity.Folk.GOD_KNIGHT, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> NEWKAMA = folk("newkama", GrandFolkEntity.Folk.NEWKAMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SULONG_MINK = folk("sulong_mink", GrandFolkEntity.Folk.SULONG_MINK, 0.8F, 2.5F);
    public static final EntityType<GrandFolkEntity> FLOOR_MASTER = folk("floor_master", GrandFolkEntity.Folk.FLOOR_MASTER, 0.7F, 2.0F);
    public static final EntityType<GrandFolkEntity> WHIP_FIGHTER = folk("whip_fighter", GrandFolkEntity.Folk.WHIP_FIGHTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOP_SPINNER = folk("top_spinner", GrandFolkEntity.Folk.TOP_SPINNER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HEAD_BUTLER = folk("head_butler", GrandFolkEntity.Folk.HEAD_BUTLER, 0.7F, 2.0F);
    public static final EntityType<GrandFolkEntity> ANT_COMMANDER = folk("ant_commander", GrandFolkEntity.Folk.ANT_COMMANDER, 0.8F, 2.3F);
    public static final EntityType<GrandFolkEntity> ANT_SCOUT = folk("ant_scout", GrandFolkEntity.Folk.ANT_SCOUT, 0.6F, 1.8F);
    public static final EntityType<GrandFolkEntity> EXAM_CANDIDATE = folk("exam_candidate", GrandFolkEntity.Folk.EXAM_CANDIDATE, 0.6F, 1.85F);
    public static final EntityType<GrandFolkEntity> KURTA_AVENGER = folk("kurta_avenger", GrandFolkEntity.Folk.KURTA_AVENGER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TROUPE_BRAWLER = folk("troupe_brawler", GrandFolkEntity.Folk.TROUPE_BRAWLER, 0.9F, 2.5F);
    /**
     * The id v5_soldier keeps its digit as written. Registry paths allow lowercase letters, digits
     * and underscores, so it is valid as it stands.
     */
    public static final EntityType<GrandFolkEntity> V5_SOLDIER = folk("v5_soldier", GrandFolkEntity.Folk.V5_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SOUL_PALADIN = folk("soul_paladin", GrandFolkEntity.Folk.SOUL_PALADIN, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> SOUL_KING = folk("soul_king", GrandFolkEntity.Folk.SOUL_KING, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> ELF_WARRIOR = folk("elf_warrior", GrandFolkEntity.Folk.ELF_WARRIOR, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ELF_KING = folk("elf_king", GrandFolkEntity.Folk.ELF_KING, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> WITCH_QUEEN = folk("witch_queen", GrandFolkEntity.Folk.WITCH_QUEEN, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> CORPSE_MAGE = folk("corpse_mage", GrandFolkEntity.Folk.CORPSE_MAGE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LAW_JUDGE = folk("law_judge", GrandFolkEntity.Folk.LAW_JUDGE, 0.7F, 2.1F);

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
    public static final EntityType<GrandFolkEntity> GANG_BOSS = folk("gang_boss", GrandFolkEntity.Folk.GANG_BOSS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GANG_MEMBER = folk("gang_member", GrandFolkEntity.Folk.GANG_MEMBER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAKIN_BODYGUARD = folk("kakin_bodyguard", GrandFolkEntity.Folk.KAKIN_BODYGUARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TREASURE_HUNTER = folk("treasure_hunter", GrandFolkEntity.Folk.TREASURE_HUNTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SWAMP_APE = folk("swamp_ape", GrandFolkEntity.Folk.SWAMP_APE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SWAMP_EXAMINER = folk("swamp_examiner", GrandFolkEntity.Folk.SWAMP_EXAMINER, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> SHAPESHIFTER_FOX = folk("shapeshifter_fox", GrandFolkEntity.Folk.SHAPESHIFTER_FOX, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GOURMET_EXAMINER = folk("gourmet_examiner", GrandFolkEntity.Folk.GOURMET_EXAMINER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BIG_EATER = folk("big_eater", GrandFolkEntity.Folk.BIG_EATER, 0.84f, 2.73f);
    public static final EntityType<GrandFolkEntity> TONPA_CRUSHER = folk("tonpa_crusher", GrandFolkEntity.Folk.TONPA_CRUSHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARCHER_CANDIDATE = folk("archer_candidate", GrandFolkEntity.Folk.ARCHER_CANDIDATE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARENA_HIDER = folk("arena_hider", GrandFolkEntity.Folk.ARENA_HIDER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PURIFIER_ANT = folk("purifier_ant", GrandFolkEntity.Folk.PURIFIER_ANT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TEMPLE_PRIEST = folk("temple_priest", GrandFolkEntity.Folk.TEMPLE_PRIEST, 0.51f, 1.66f);
    public static final EntityType<GrandFolkEntity> TEMPLE_SINGER = folk("temple_singer", GrandFolkEntity.Folk.TEMPLE_SINGER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TEMPLE_DANCER = folk("temple_dancer", GrandFolkEntity.Folk.TEMPLE_DANCER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TEMPLE_GUARD = folk("temple_guard", GrandFolkEntity.Folk.TEMPLE_GUARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ORCA_CAPTAIN = folk("orca_captain", GrandFolkEntity.Folk.ORCA_CAPTAIN, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> ORCA_KNIGHT = folk("orca_knight", GrandFolkEntity.Folk.ORCA_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CLEAR_KNIGHT = folk("clear_knight", GrandFolkEntity.Folk.CLEAR_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ORCA_MAGE = folk("orca_mage", GrandFolkEntity.Folk.ORCA_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KITEN_KNIGHT = folk("kiten_knight", GrandFolkEntity.Folk.KITEN_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RAID_COMMANDER = folk("raid_commander", GrandFolkEntity.Folk.RAID_COMMANDER, 0.69f, 2.24f);
    public static final EntityType<GrandFolkEntity> RAID_MAGE = folk("raid_mage", GrandFolkEntity.Folk.RAID_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHAIN_BANDIT = folk("chain_bandit", GrandFolkEntity.Folk.CHAIN_BANDIT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHAIN_THUG = folk("chain_thug", GrandFolkEntity.Folk.CHAIN_THUG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HAGE_PRIEST = folk("hage_priest", GrandFolkEntity.Folk.HAGE_PRIEST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STONE_NOBLE = folk("stone_noble", GrandFolkEntity.Folk.STONE_NOBLE, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> MIST_NOBLE = folk("mist_noble", GrandFolkEntity.Folk.MIST_NOBLE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SKIN_MAGE = folk("skin_mage", GrandFolkEntity.Folk.SKIN_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EYE_MAGE = folk("eye_mage", GrandFolkEntity.Folk.EYE_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAIL_MAGE = folk("nail_mage", GrandFolkEntity.Folk.NAIL_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUN_MAGE = folk("sun_mage", GrandFolkEntity.Folk.SUN_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GLASS_MAGE = folk("glass_mage", GrandFolkEntity.Folk.GLASS_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GREAT_STAMP = folk("great_stamp", GrandFolkEntity.Folk.GREAT_STAMP, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRICK_GAMBLER = folk("trick_gambler", GrandFolkEntity.Folk.TRICK_GAMBLER, 0.6f, 1.95f);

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

    /**
     * Every size pair here is the base pair 0.6 by 1.95 scaled by one factor, so the second number
     * is always the first times 3.25, rounded to two places. For example, 1.32 is 0.6 × 2.2, and
     * 1.32 × 3.25 = 4.29. Likewise 0.9 × 3.25 = 2.925, written as 2.92. A new entry should keep
     * that ratio unless it is meant to break the pattern.
     */
    public static final EntityType<GrandFolkEntity> NEPTUNE_KING = folk("neptune_king", GrandFolkEntity.Folk.NEPTUNE_KING, 1.32f, 4.29f);
    public static final EntityType<GrandFolkEntity> RYUGU_PRINCE = folk("ryugu_prince", GrandFolkEntity.Folk.RYUGU_PRINCE, 0.96f, 3.12f);
    public static final EntityType<GrandFolkEntity> RYUGU_SOLDIER = folk("ryugu_soldier", GrandFolkEntity.Folk.RYUGU_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEW_FISHMAN = folk("new_fishman", GrandFolkEntity.Folk.NEW_FISHMAN, 0.6f, 1.95f);
    /**
     * This is the largest scale in the file: 0.6 × 3.6 = 2.16, and 2.16 × 3.25 = 7.02.
     */
    public static final EntityType<GrandFolkEntity> WADATSUMI_GIANT = folk("wadatsumi_giant", GrandFolkEntity.Folk.WADATSUMI_GIANT, 2.16f, 7.02f);
    public static final EntityType<GrandFolkEntity> CURSED_CAPTAIN = folk("cursed_captain", GrandFolkEntity.Folk.CURSED_CAPTAIN, 0.84f, 2.73f);
    public static final EntityType<GrandFolkEntity> DECKEN_CREW = folk("decken_crew", GrandFolkEntity.Folk.DECKEN_CREW, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZEO_ASSASSIN = folk("zeo_assassin", GrandFolkEntity.Folk.ZEO_ASSASSIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DARUMA_DIGGER = folk("daruma_digger", GrandFolkEntity.Folk.DARUMA_DIGGER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IKAROS_SPEAR = folk("ikaros_spear", GrandFolkEntity.Folk.IKAROS_SPEAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOSUN_RAM = folk("dosun_ram", GrandFolkEntity.Folk.DOSUN_RAM, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SLAVE_TRADER_HAMMOND = folk("slave_trader_hammond", GrandFolkEntity.Folk.SLAVE_TRADER_HAMMOND, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SEA_FOREST_MASTER = folk("sea_forest_master", GrandFolkEntity.Folk.SEA_FOREST_MASTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WEATHER_ELDER = folk("weather_elder", GrandFolkEntity.Folk.WEATHER_ELDER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WEATHER_SCIENTIST = folk("weather_scientist", GrandFolkEntity.Folk.WEATHER_SCIENTIST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GOD_ENFORCER = folk("god_enforcer", GrandFolkEntity.Folk.GOD_ENFORCER, 0.9f, 2.92f);
    public static final EntityType<GrandFolkEntity> GOD_SOLDIER = folk("god_soldier", GrandFolkEntity.Folk.GOD_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GEDATSU_PRIEST = folk("gedatsu_priest", GrandFolkEntity.Folk.GEDATSU_PRIEST, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> BIRKAN_WARRIOR = folk("birkan_warrior", GrandFolkEntity.Folk.BIRKAN_WARRIOR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SKY_KNIGHT_SQUIRE = folk("sky_knight_squire", GrandFolkEntity.Folk.SKY_KNIGHT_SQUIRE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOG_ZODIAC = folk("dog_zodiac", GrandFolkEntity.Folk.DOG_ZODIAC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RAT_ZODIAC = folk("rat_zodiac", GrandFolkEntity.Folk.RAT_ZODIAC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TIGER_ZODIAC = folk("tiger_zodiac", GrandFolkEntity.Folk.TIGER_ZODIAC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MONKEY_ZODIAC = folk("monkey_zodiac", GrandFolkEntity.Folk.MONKEY_ZODIAC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SNAKE_ZODIAC = folk("snake_zodiac", GrandFolkEntity.Folk.SNAKE_ZODIAC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DRAGON_ZODIAC = folk("dragon_zodiac", GrandFolkEntity.Folk.DRAGON_ZODIAC, 0.96f, 3.12f);
    public static final EntityType<GrandFolkEntity> AIRSHIP_HUNTER = folk("airship_hunter", GrandFolkEntity.Folk.AIRSHIP_HUNTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOLL_MASTER = folk("doll_master", GrandFolkEntity.Folk.DOLL_MASTER, 0.6f, 1.95f);
    /**
     * A scale of 0.85 gives 0.6 × 0.85 = 0.51. Then 0.51 × 3.25 = 1.6575, which is rounded to
     * 1.66.
     */
    public static final EntityType<GrandFolkEntity> PUPPET_GIRL = folk("puppet_girl", GrandFolkEntity.Folk.PUPPET_GIRL, 0.51f, 1.66f);
    public static final EntityType<GrandFolkEntity> LIVING_DOLL = folk("living_doll", GrandFolkEntity.Folk.LIVING_DOLL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRUDGE_MASTER = folk("grudge_master", GrandFolkEntity.Folk.GRUDGE_MASTER, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> ON_DISCIPLE = folk("on_disciple", GrandFolkEntity.Folk.ON_DISCIPLE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> THIRD_PRINCE = folk("third_prince", GrandFolkEntity.Folk.THIRD_PRINCE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FIFTH_PRINCE = folk("fifth_prince", GrandFolkEntity.Folk.FIFTH_PRINCE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SEVENTH_PRINCESS = folk("seventh_princess", GrandFolkEntity.Folk.SEVENTH_PRINCESS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NINTH_PRINCESS = folk("ninth_princess", GrandFolkEntity.Folk.NINTH_PRINCESS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PRINCE_NEN_BEAST = folk("prince_nen_beast", GrandFolkEntity.Folk.PRINCE_NEN_BEAST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WORM_PRINCESS = folk("worm_princess", GrandFolkEntity.Folk.WORM_PRINCESS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BIOHAZARD_FIXER = folk("biohazard_fixer", GrandFolkEntity.Folk.BIOHAZARD_FIXER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GROWTH_HUNTER = folk("growth_hunter", GrandFolkEntity.Folk.GROWTH_HUNTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ICE_DEVIL = folk("ice_devil", GrandFolkEntity.Folk.ICE_DEVIL, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> FIRE_DEVIL = folk("fire_devil", GrandFolkEntity.Folk.FIRE_DEVIL, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> UNDERWORLD_IMP = folk("underworld_imp", GrandFolkEntity.Folk.UNDERWORLD_IMP, 0.48f, 1.56f);
    public static final EntityType<GrandFolkEntity> LIGHT_PALADIN = folk("light_paladin", GrandFolkEntity.Folk.LIGHT_PALADIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STEEL_PALADIN = folk("steel_paladin", GrandFolkEntity.Folk.STEEL_PALADIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HEAVEN_PALADIN = folk("heaven_paladin", GrandFolkEntity.Folk.HEAVEN_PALADIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UNDINE_SPIRIT = folk("undine_spirit", GrandFolkEntity.Folk.UNDINE_SPIRIT, 0.66f, 2.15f);
    /**
     * This is the smallest scale in the file: 0.6 × 0.6 = 0.36, and 0.36 × 3.25 = 1.17.
     */
    public static final EntityType<GrandFolkEntity> SYLPH_SPIRIT = folk("sylph_spirit", GrandFolkEntity.Folk.SYLPH_SPIRIT, 0.36f, 1.17f);
    public static final EntityType<GrandFolkEntity> GNOME_SPIRIT = folk("gnome_spirit", GrandFolkEntity.Folk.GNOME_SPIRIT, 0.84f, 2.73f);
    public static final EntityType<GrandFolkEntity> SALAMANDER_SPIRIT = folk("salamander_spirit", GrandFolkEntity.Folk.SALAMANDER_SPIRIT, 0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> SILVER_BROTHER = folk("silver_brother", GrandFolkEntity.Folk.SILVER_BROTHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STONE_GOLEMANCER = folk("stone_golemancer", GrandFolkEntity.Folk.STONE_GOLEMANCER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SPADE_FLAME_MAGE = folk("spade_flame_mage", GrandFolkEntity.Folk.SPADE_FLAME_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ASH_CRONE = folk("ash_crone", GrandFolkEntity.Folk.ASH_CRONE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DIAMOND_EARTH_MAGE = folk("diamond_earth_mage", GrandFolkEntity.Folk.DIAMOND_EARTH_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUZEN_WATER = folk("ryuzen_water", GrandFolkEntity.Folk.RYUZEN_WATER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUZEN_SNOW = folk("ryuzen_snow", GrandFolkEntity.Folk.RYUZEN_SNOW, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SEA_GOD_GUARD = folk("sea_god_guard", GrandFolkEntity.Folk.SEA_GOD_GUARD, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> CLOVER_MONARCH = folk("clover_monarch", GrandFolkEntity.Folk.CLOVER_MONARCH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CURSE_DEVIL = folk("curse_devil", GrandFolkEntity.Folk.CURSE_DEVIL, 0.78f, 2.54f);

    /**
     * Keep this list below every field it names. Static fields initialize in declaration order,
     * and the compiler rejects a forward reference by simple name. A qualified reference would
     * compile but read null, and List.of throws NullPointerException on a null element. The list
     * is immutable and holds the sixty types declared above in the same order, so code that
     * indexes it depends on that order.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE23_FOLK = List.of(
        NEPTUNE_KING, RYUGU_PRINCE, RYUGU_SOLDIER, NEW_FISHMAN, WADATSUMI_GIANT,
        CURSED_CAPTAIN, DECKEN_CREW, ZEO_ASSASSIN, DARUMA_DIGGER, IKAROS_SPEAR,
        DOSUN_RAM, SLAVE_TRADER_HAMMOND, SEA_FOREST_MASTER, WEATHER_ELDER, WEATHER_SCIENTIST,
        GOD_ENFORCER, GOD_SOLDIER, GEDATSU_PRIEST, BIRKAN_WARRIOR, SKY_KNIGHT_SQUIRE,
        DOG_ZODIAC, RAT_ZODIAC, TIGER_ZODIAC, MONKEY_ZODIAC, SNAKE_ZODIAC,
        DRAGON_ZODIAC, AIRSHIP_HUNTER, DOLL_MASTER, PUPPET_GIRL, LIVING_DOLL,
        GRUDGE_MASTER, ON_DISCIPLE, THIRD_PRINCE, FIFTH_PRINCE, SEVENTH_PRINCESS,
        NINTH_PRINCESS, PRINCE_NEN_BEAST, WORM_PRINCESS, BIOHAZARD_FIXER, GROWTH_HUNTER,
        ICE_DEVIL, FIRE_DEVIL, UNDERWORLD_IMP, LIGHT_PALADIN, STEEL_PALADIN,
        HEAVEN_PALADIN, UNDINE_SPIRIT, SYLPH_SPIRIT, GNOME_SPIRIT, SALAMANDER_SPIRIT,
        SILVER_BROTHER, STONE_GOLEMANCER, SPADE_FLAME_MAGE, ASH_CRONE, DIAMOND_EARTH_MAGE,
        RYUZEN_WATER, RYUZEN_SNOW, SEA_GOD_GUARD, CLOVER_MONARCH, CURSE_DEVIL
    );

    /**
     * The types from here to the second list form one group. A type added here is not in
     * WAVE24_FOLK until it is also written into that list.
     */
    public static final EntityType<GrandFolkEntity> SUN_CAPTAIN = folk("sun_captain", GrandFolkEntity.Folk.SUN_CAPTAIN, 0.9f, 2.92f);
    public static final EntityType<GrandFolkEntity> SUN_SURGEON = folk("sun_surgeon", GrandFolkEntity.Folk.SUN_SURGEON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUN_PIRATE = folk("sun_pirate", GrandFolkEntity.Folk.SUN_PIRATE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AMBUSH_REAR_ADMIRAL = folk("ambush_rear_admiral", GrandFolkEntity.Folk.AMBUSH_REAR_ADMIRAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WHISKY_MAYOR = folk("whisky_mayor", GrandFolkEntity.Folk.WHISKY_MAYOR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRONTIER_AGENT = folk("frontier_agent", GrandFolkEntity.Folk.FRONTIER_AGENT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRONTIER_BRUTE = folk("frontier_brute", GrandFolkEntity.Folk.FRONTIER_BRUTE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RED_HAIR_SNIPER = folk("red_hair_sniper", GrandFolkEntity.Folk.RED_HAIR_SNIPER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BOMBER_SUB = folk("bomber_sub", GrandFolkEntity.Folk.BOMBER_SUB, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BOMBER_BARA = folk("bomber_bara", GrandFolkEntity.Folk.BOMBER_BARA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ANTOKIBA_HOST = folk("antokiba_host", GrandFolkEntity.Folk.ANTOKIBA_HOST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ANTOKIBA_CHAMPION = folk("antokiba_champion", GrandFolkEntity.Folk.ANTOKIBA_CHAMPION, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OCHIMA_LEADER = folk("ochima_leader", GrandFolkEntity.Folk.OCHIMA_LEADER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OCHIMA_EXPLORER = folk("ochima_explorer", GrandFolkEntity.Folk.OCHIMA_EXPLORER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIMBO_SURVIVOR = folk("mimbo_survivor", GrandFolkEntity.Folk.MIMBO_SURVIVOR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SAHERTA_COMMANDO = folk("saherta_commando", GrandFolkEntity.Folk.SAHERTA_COMMANDO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUZEN_EARTH = folk("ryuzen_earth", GrandFolkEntity.Folk.RYUZEN_EARTH, 0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> RYUZEN_WIND = folk("ryuzen_wind", GrandFolkEntity.Folk.RYUZEN_WIND, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUZEN_LIGHTNING = folk("ryuzen_lightning", GrandFolkEntity.Folk.RYUZEN_LIGHTNING, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUZEN_SOUND = folk("ryuzen_sound", GrandFolkEntity.Folk.RYUZEN_SOUND, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DREAM_QUEEN = folk("dream_queen", GrandFolkEntity.Folk.DREAM_QUEEN, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> CORAL_PEACOCK = folk("coral_peacock", GrandFolkEntity.Folk.CORAL_PEACOCK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DREAM_GUARD = folk("dream_guard", GrandFolkEntity.Folk.DREAM_GUARD, 0.84f, 2.73f);

    /**
     * Same ordering rule as WAVE23_FOLK: this list must stay below the twenty-three fields it
     * names, or it fails at class initialization. It is also immutable, and it holds no entries
     * from the earlier list.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE24_FOLK = List.of(
        SUN_CAPTAIN, SUN_SURGEON, SUN_PIRATE, AMBUSH_REAR_ADMIRAL, WHISKY_MAYOR,
        FRONTIER_AGENT, FRONTIER_BRUTE, RED_HAIR_SNIPER, BOMBER_SUB, BOMBER_BARA,
        ANTOKIBA_HOST, ANTOKIBA_CHAMPION, OCHIMA_LEADER, OCHIMA_EXPLORER, MIMBO_SURVIVOR,
        SAHERTA_COMMANDO, RYUZEN_EARTH, RYUZEN_WIND, RYUZEN_LIGHTNING, RYUZEN_SOUND,
        DREAM_QUEEN, CORAL_PEACOCK, DREAM_GUARD
    );

    /**
     * The nine types from here down are in neither WAVE23_FOLK nor WAVE24_FOLK, so any code that
     * walks those lists never sees them. Add a type to a list, or make a new list, if it should be
     * covered by that code.
     */
    public static final EntityType<GrandFolkEntity> MIHAWK_HERMIT =
        folk("mihawk_hermit", GrandFolkEntity.Folk.MIHAWK_HERMIT, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> GHOST_PRINCESS =
        folk("ghost_princess", GrandFolkEntity.Folk.GHOST_PRINCESS, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> HUMANDRILL =
        folk("humandrill", GrandFolkEntity.Folk.HUMANDRILL, 0.72f, 2.34f);

    public static final EntityType<GrandFolkEntity> UDON_WARDEN =
        folk("udon_warden", GrandFolkEntity.Folk.UDON_WARDEN, 0.84f, 2.73f);

    public static final EntityType<GrandFolkEntity> UDON_GUARD =
        folk("udon_guard", GrandFolkEntity.Folk.UDON_GUARD, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> UDON_PRISONER =
        folk("udon_prisoner", GrandFolkEntity.Folk.UDON_PRISONER, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> GLADIATOR_PRINCESS =
        folk("gladiator_princess", GrandFolkEntity.Folk.GLADIATOR_PRINCESS, 0.6f, 1.95f);

    /**
     * A scale of 3.0 on the base pair gives 0.6 × 3 = 1.8, and 1.95 × 3 = 5.85.
     */
    public static final EntityType<GrandFolkEntity> GIANT_CAPTAIN =
        folk("giant_captain", GrandFolkEntity.Folk.GIANT_CAPTAIN, 1.8f, 5.85f);

    public static final EntityType<GrandFolkEntity> CP0_VAMPIRE =
        folk("cp0_vampire", GrandFolkEntity.Folk.CP0_VAMPIRE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BLACKBEARD_DANCER = folk("blackbeard_dancer", GrandFolkEntity.Folk.BLACKBEARD_DANCER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PREDATOR_SOLDIER = folk("predator_soldier", GrandFolkEntity.Folk.PREDATOR_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SPY_SOLDIER = folk("spy_soldier", GrandFolkEntity.Folk.SPY_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BINDER_SOLDIER = folk("binder_soldier", GrandFolkEntity.Folk.BINDER_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> POSSESSION_SOLDIER = folk("possession_soldier", GrandFolkEntity.Folk.POSSESSION_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHIELD_SOLDIER = folk("shield_soldier", GrandFolkEntity.Folk.SHIELD_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AIRBLOW_SOLDIER = folk("airblow_soldier", GrandFolkEntity.Folk.AIRBLOW_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARMY_SOLDIER = folk("army_soldier", GrandFolkEntity.Folk.ARMY_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KITE_RESEARCHER = folk("kite_researcher", GrandFolkEntity.Folk.KITE_RESEARCHER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SISTER_LILY = folk("sister_lily", GrandFolkEntity.Folk.SISTER_LILY, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PALADIN_LILY = folk("paladin_lily", GrandFolkEntity.Folk.PALADIN_LILY, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RAQUE_VILLAGER = folk("raque_villager", GrandFolkEntity.Folk.RAQUE_VILLAGER, 0.6F, 1.95F);

    // Every folk type declared directly above, as one group.
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE25_FOLK = java.util.List.of(
            MIHAWK_HERMIT, GHOST_PRINCESS, HUMANDRILL, UDON_WARDEN, UDON_GUARD,
            UDON_PRISONER, GLADIATOR_PRINCESS, GIANT_CAPTAIN, CP0_VAMPIRE,
            BLACKBEARD_DANCER, PREDATOR_SOLDIER, SPY_SOLDIER, BINDER_SOLDIER,
            POSSESSION_SOLDIER, SHIELD_SOLDIER, AIRBLOW_SOLDIER, ARMY_SOLDIER,
            KITE_RESEARCHER, SISTER_LILY, PALADIN_LILY, RAQUE_VILLAGER
    );

    /**
     * The constants from here through WING_MAGE, and the ones after WAVE58_FOLK, belong to neither
     * list in this class. Code that iterates WAVE25_FOLK or WAVE58_FOLK will not see them.
     */
    public static final EntityType<GrandFolkEntity> AXE_HAND_CAPTAIN = folk("axe_hand_captain", GrandFolkEntity.Folk.AXE_HAND_CAPTAIN, 0.72F, 2.34F);
    public static final EntityType<GrandFolkEntity> SPOILED_LIEUTENANT = folk("spoiled_lieutenant", GrandFolkEntity.Folk.SPOILED_LIEUTENANT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHELLS_MARINE = folk("shells_marine", GrandFolkEntity.Folk.SHELLS_MARINE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KARATE_FISHMAN = folk("karate_fishman", GrandFolkEntity.Folk.KARATE_FISHMAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARLONG_GRUNT = folk("arlong_grunt", GrandFolkEntity.Folk.ARLONG_GRUNT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> COCOYASI_VILLAGER = folk("cocoyasi_villager", GrandFolkEntity.Folk.COCOYASI_VILLAGER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PLATE_MAID = folk("plate_maid", GrandFolkEntity.Folk.PLATE_MAID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHEEP_GIFTER = folk("sheep_gifter", GrandFolkEntity.Folk.SHEEP_GIFTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ALPACA_GIFTER = folk("alpaca_gifter", GrandFolkEntity.Folk.ALPACA_GIFTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PUNCH_KING = folk("punch_king", GrandFolkEntity.Folk.PUNCH_KING, 0.72F, 2.34F);
    public static final EntityType<GrandFolkEntity> KABUKI_AGENT = folk("kabuki_agent", GrandFolkEntity.Folk.KABUKI_AGENT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ENIES_GIANT = folk("enies_giant", GrandFolkEntity.Folk.ENIES_GIANT, 1.8F, 5.85F);
    public static final EntityType<GrandFolkEntity> LOAN_SHARK_HUNTER = folk("loan_shark_hunter", GrandFolkEntity.Folk.LOAN_SHARK_HUNTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PEIJIN_CITIZEN = folk("peijin_citizen", GrandFolkEntity.Folk.PEIJIN_CITIZEN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> THORN_CAPTAIN = folk("thorn_captain", GrandFolkEntity.Folk.THORN_CAPTAIN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BLUE_ROSE_KNIGHT = folk("blue_rose_knight", GrandFolkEntity.Folk.BLUE_ROSE_KNIGHT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HATEFUL_ELF = folk("hateful_elf", GrandFolkEntity.Folk.HATEFUL_ELF, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> WING_MAGE = folk("wing_mage", GrandFolkEntity.Folk.WING_MAGE, 0.6F, 1.95F);

    public static final EntityType<GrandFolkEntity> DENJI = folk("denji", GrandFolkEntity.Folk.DENJI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHAINSAW_MAN = folk("chainsaw_man", GrandFolkEntity.Folk.CHAINSAW_MAN, 0.6F, 1.95F);
    /**
     * The pair 0.9F, 2.9F is 1.5 times the baseline width, but the second value is rounded down:
     * 1.95 × 1.5 = 2.925, and this uses 2.9. Several devil entries below copy this pair exactly.
     */
    public static final EntityType<GrandFolkEntity> BLACK_CHAINSAW_MAN = folk("black_chainsaw_man", GrandFolkEntity.Folk.BLACK_CHAINSAW_MAN, 0.9F, 2.9F);
    /**
     * This is the only entry whose second float is barely above its first (0.5F against 0.6F).
     * Every other entry here keeps the second value well above the first.
     */
    public static final EntityType<GrandFolkEntity> POCHITA = folk("pochita", GrandFolkEntity.Folk.POCHITA, 0.5F, 0.6F);
    public static final EntityType<GrandFolkEntity> POWER = folk("power", GrandFolkEntity.Folk.POWER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AKI_HAYAKAWA = folk("aki_hayakawa", GrandFolkEntity.Folk.AKI_HAYAKAWA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GUN_FIEND = folk("gun_fiend", GrandFolkEntity.Folk.GUN_FIEND, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAKIMA = folk("makima", GrandFolkEntity.Folk.MAKIMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HIMENO = folk("himeno", GrandFolkEntity.Folk.HIMENO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KOBENI_HIGASHIYAMA = folk("kobeni_higashiyama", GrandFolkEntity.Folk.KOBENI_HIGASHIYAMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KISHIBE = folk("kishibe", GrandFolkEntity.Folk.KISHIBE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ANGEL_DEVIL = folk("angel_devil", GrandFolkEntity.Folk.ANGEL_DEVIL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BEAM = folk("beam", GrandFolkEntity.Folk.BEAM, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GALGALI = folk("galgali", GrandFolkEntity.Folk.GALGALI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PRINCI = folk("princi", GrandFolkEntity.Folk.PRINCI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NAYUTA = folk("nayuta", GrandFolkEntity.Folk.NAYUTA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HIROFUMI_YOSHIDA = folk("hirofumi_yoshida", GrandFolkEntity.Folk.HIROFUMI_YOSHIDA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FUMIKO_MIFUNE = folk("fumiko_mifune", GrandFolkEntity.Folk.FUMIKO_MIFUNE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PUBLIC_SAFETY_HUNTER = folk("public_safety_hunter", GrandFolkEntity.Folk.PUBLIC_SAFETY_HUNTER, 0.6F, 1.95F);
    /**
     * This is the largest pair in the class, 3.0F and 10.0F. It does not follow the baseline
     * ratio: 10.0 / 3.0 ≈ 3.33, against 1.95 / 0.6 = 3.25.
     */
    public static final EntityType<GrandFolkEntity> GUN_DEVIL = folk("gun_devil", GrandFolkEntity.Folk.GUN_DEVIL, 3.0F, 10.0F);
    public static final EntityType<GrandFolkEntity> KATANA_MAN = folk("katana_man", GrandFolkEntity.Folk.KATANA_MAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AKANE_SAWATARI = folk("akane_sawatari", GrandFolkEntity.Folk.AKANE_SAWATARI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YAKUZA = folk("yakuza", GrandFolkEntity.Folk.YAKUZA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> REZE = folk("reze", GrandFolkEntity.Folk.REZE, 0.6F, 1.95F);
    /**
     * The pair 2.4F, 6.0F is shared by TYPHOON_DEVIL, BAT_DEVIL and ETERNITY_DEVIL. Its second
     * value is 2.5 times the first, flatter than the baseline's 3.25.
     */
    public static final EntityType<GrandFolkEntity> TYPHOON_DEVIL = folk("typhoon_devil", GrandFolkEntity.Folk.TYPHOON_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> QUANXI = folk("quanxi", GrandFolkEntity.Folk.QUANXI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LONG = folk("long", GrandFolkEntity.Folk.LONG, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PINGTSI = folk("pingtsi", GrandFolkEntity.Folk.PINGTSI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> COSMO = folk("cosmo", GrandFolkEntity.Folk.COSMO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SANTA_CLAUS = folk("santa_claus", GrandFolkEntity.Folk.SANTA_CLAUS, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SANTA_DOLL = folk("santa_doll", GrandFolkEntity.Folk.SANTA_DOLL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ZOMBIE_DEVIL = folk("zombie_devil", GrandFolkEntity.Folk.ZOMBIE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> CSM_ZOMBIE = folk("csm_zombie", GrandFolkEntity.Folk.CSM_ZOMBIE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BAT_DEVIL = folk("bat_devil", GrandFolkEntity.Folk.BAT_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> LEECH_DEVIL = folk("leech_devil", GrandFolkEntity.Folk.LEECH_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> ETERNITY_DEVIL = folk("eternity_devil", GrandFolkEntity.Folk.ETERNITY_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> GHOST_DEVIL = folk("ghost_devil", GrandFolkEntity.Folk.GHOST_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> DARKNESS_DEVIL = folk("darkness_devil", GrandFolkEntity.Folk.DARKNESS_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> FALLING_DEVIL = folk("falling_devil", GrandFolkEntity.Folk.FALLING_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> AGING_DEVIL = folk("aging_devil", GrandFolkEntity.Folk.AGING_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> JUSTICE_DEVIL = folk("justice_devil", GrandFolkEntity.Folk.JUSTICE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> LOCUST_DEVIL = folk("locust_devil", GrandFolkEntity.Folk.LOCUST_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> GUILLOTINE_DEVIL = folk("guillotine_devil", GrandFolkEntity.Folk.GUILLOTINE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> ASA_MITAKA = folk("asa_mitaka", GrandFolkEntity.Folk.ASA_MITAKA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YORU = folk("yoru", GrandFolkEntity.Folk.YORU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FAMI = folk("fami", GrandFolkEntity.Folk.FAMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LIL_D = folk("lil_d", GrandFolkEntity.Folk.LIL_D, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YUKO = folk("yuko", GrandFolkEntity.Folk.YUKO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HARUKA_ISEUMI = folk("haruka_iseumi", GrandFolkEntity.Folk.HARUKA_ISEUMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BAREM_BRIDGE = folk("barem_bridge", GrandFolkEntity.Folk.BAREM_BRIDGE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MIRI_SUGO = folk("miri_sugo", GrandFolkEntity.Folk.MIRI_SUGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SPEAR_HYBRID = folk("spear_hybrid", GrandFolkEntity.Folk.SPEAR_HYBRID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> WHIP_HYBRID = folk("whip_hybrid", GrandFolkEntity.Folk.WHIP_HYBRID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FAKE_CHAINSAW_MAN = folk("fake_chainsaw_man", GrandFolkEntity.Folk.FAKE_CHAINSAW_MAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHURCH_MEMBER = folk("church_member", GrandFolkEntity.Folk.CHURCH_MEMBER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NAIL_FIEND = folk("nail_fiend", GrandFolkEntity.Folk.NAIL_FIEND, 0.6F, 1.95F);

    /**
     * List.of keeps the order given and returns an unmodifiable list; it throws if any element is
     * null. It holds exactly the 56 constants declared just above it, in the same order. A new
     * type added to that block must also be added here, or it stays out of the group.
     */
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE58_FOLK = java.util.List.of(
            DENJI, CHAINSAW_MAN, BLACK_CHAINSAW_MAN, POCHITA, POWER, AKI_HAYAKAWA,
            GUN_FIEND, MAKIMA, HIMENO, KOBENI_HIGASHIYAMA, KISHIBE, ANGEL_DEVIL,
            BEAM, GALGALI, PRINCI, NAYUTA, HIROFUMI_YOSHIDA, FUMIKO_MIFUNE,
            PUBLIC_SAFETY_HUNTER, GUN_DEVIL, KATANA_MAN, AKANE_SAWATARI, YAKUZA,
            REZE, TYPHOON_DEVIL, QUANXI, LONG, PINGTSI, COSMO, SANTA_CLAUS,
            SANTA_DOLL, ZOMBIE_DEVIL, CSM_ZOMBIE, BAT_DEVIL, LEECH_DEVIL,
            ETERNITY_DEVIL, GHOST_DEVIL, DARKNESS_DEVIL, FALLING_DEVIL, AGING_DEVIL,
            JUSTICE_DEVIL, LOCUST_DEVIL, GUILLOTINE_DEVIL, ASA_MITAKA, YORU, FAMI,
            LIL_D, YUKO, HARUKA_ISEUMI, BAREM_BRIDGE, MIRI_SUGO, SPEAR_HYBRID,
            WHIP_HYBRID, FAKE_CHAINSAW_MAN, CHURCH_MEMBER, NAIL_FIEND
    );

    /**
     * These constants are declared after both lists, so no group in this class includes them.
     * ALL_MIGHT uses the 0.9F, 2.9F pair and the rest use the baseline.
     */
    public static final EntityType<GrandFolkEntity> ALL_MIGHT = folk("all_might", GrandFolkEntity.Folk.ALL_MIGHT, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> IZUKU_MIDORIYA = folk("izuku_midoriya", GrandFolkEntity.Folk.IZUKU_MIDORIYA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KATSUKI_BAKUGO = folk("katsuki_bakugo", GrandFolkEntity.Folk.KATSUKI_BAKUGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHOTO_TODOROKI = folk("shoto_todoroki", GrandFolkEntity.Folk.SHOTO_TODOROKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> OCHACO_URARAKA = folk("ochaco_uraraka", GrandFolkEntity.Folk.OCHACO_URARAKA, 0.6F, 1.95F);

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
    public static final EntityType<GrandFolkEntity> JEAN = folk("jean", GrandFolkEntity.Folk.JEAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CONNIE = folk("connie", GrandFolkEntity.Folk.CONNIE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SASHA = folk("sasha", GrandFolkEntity.Folk.SASHA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HISTORIA = folk("historia", GrandFolkEntity.Folk.HISTORIA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YMIR = folk("ymir", GrandFolkEntity.Folk.YMIR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MARCO_BOTT = folk("marco_bott", GrandFolkEntity.Folk.MARCO_BOTT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PETRA = folk("petra", GrandFolkEntity.Folk.PETRA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OLUO = folk("oluo", GrandFolkEntity.Folk.OLUO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ELD = folk("eld", GrandFolkEntity.Folk.ELD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GUNTHER = folk("gunther", GrandFolkEntity.Folk.GUNTHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIKE = folk("mike", GrandFolkEntity.Folk.MIKE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MOBLIT = folk("moblit", GrandFolkEntity.Folk.MOBLIT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FLOCH = folk("floch", GrandFolkEntity.Folk.FLOCH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SURVEY_CORPS_SOLDIER = folk("survey_corps_soldier", GrandFolkEntity.Folk.SURVEY_CORPS_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PIXIS = folk("pixis", GrandFolkEntity.Folk.PIXIS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANNES = folk("hannes", GrandFolkEntity.Folk.HANNES, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RICO = folk("rico", GrandFolkEntity.Folk.RICO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GARRISON_SOLDIER = folk("garrison_soldier", GrandFolkEntity.Folk.GARRISON_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NILE = folk("nile", GrandFolkEntity.Folk.NILE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HITCH = folk("hitch", GrandFolkEntity.Folk.HITCH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MARLO = folk("marlo", GrandFolkEntity.Folk.MARLO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZACKLY = folk("zackly", GrandFolkEntity.Folk.ZACKLY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MILITARY_POLICE = folk("military_police", GrandFolkEntity.Folk.MILITARY_POLICE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KEITH = folk("keith", GrandFolkEntity.Folk.KEITH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRAINING_CADET = folk("training_cadet", GrandFolkEntity.Folk.TRAINING_CADET, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENNY = folk("kenny", GrandFolkEntity.Folk.KENNY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRAUTE = folk("traute", GrandFolkEntity.Folk.TRAUTE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> INTERIOR_SQUAD = folk("interior_squad", GrandFolkEntity.Folk.INTERIOR_SQUAD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROD_REISS = folk("rod_reiss", GrandFolkEntity.Folk.ROD_REISS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRIEDA_REISS = folk("frieda_reiss", GrandFolkEntity.Folk.FRIEDA_REISS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> URI_REISS = folk("uri_reiss", GrandFolkEntity.Folk.URI_REISS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRISHA = folk("grisha", GrandFolkEntity.Folk.GRISHA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CARLA = folk("carla", GrandFolkEntity.Folk.CARLA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DINA_FRITZ = folk("dina_fritz", GrandFolkEntity.Folk.DINA_FRITZ, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KRUGER = folk("kruger", GrandFolkEntity.Folk.KRUGER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YMIR_FRITZ = folk("ymir_fritz", GrandFolkEntity.Folk.YMIR_FRITZ, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ELDIAN_CIVILIAN = folk("eldian_civilian", GrandFolkEntity.Folk.ELDIAN_CIVILIAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> REINER = folk("reiner", GrandFolkEntity.Folk.REINER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BERTHOLDT = folk("bertholdt", GrandFolkEntity.Folk.BERTHOLDT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ANNIE = folk("annie", GrandFolkEntity.Folk.ANNIE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZEKE = folk("zeke", GrandFolkEntity.Folk.ZEKE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PIECK = folk("pieck", GrandFolkEntity.Folk.PIECK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PORCO = folk("porco", GrandFolkEntity.Folk.PORCO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FALCO = folk("falco", GrandFolkEntity.Folk.FALCO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GABI = folk("gabi", GrandFolkEntity.Folk.GABI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> COLT_GRICE = folk("colt_grice", GrandFolkEntity.Folk.COLT_GRICE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAGATH = folk("magath", GrandFolkEntity.Folk.MAGATH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WILLY_TYBUR = folk("willy_tybur", GrandFolkEntity.Folk.WILLY_TYBUR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LARA_TYBUR = folk("lara_tybur", GrandFolkEntity.Folk.LARA_TYBUR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MARLEYAN_SOLDIER = folk("marleyan_soldier", GrandFolkEntity.Folk.MARLEYAN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ELDIAN_UNIT = folk("eldian_unit", GrandFolkEntity.Folk.ELDIAN_UNIT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YELENA = folk("yelena", GrandFolkEntity.Folk.YELENA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ONYANKOPON = folk("onyankopon", GrandFolkEntity.Folk.ONYANKOPON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIYOMI = folk("kiyomi", GrandFolkEntity.Folk.KIYOMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JAEGERIST = folk("jaegerist", GrandFolkEntity.Folk.JAEGERIST, 0.6f, 1.95f);
    /**
     * Titan entries pass larger pairs. Most use 0.94f, 2.6f, while the colossal, founding, Rod
     * Reiss and wall titans use 1.5f, 4.17f. The 3m pure titan uses 0.8f, 2.6f. The cart titan
     * uses 2.4f, 4.0f, the only pair in the file whose first value is more than half the second.
     */
    public static final EntityType<GrandFolkEntity> EREN_ATTACK_TITAN = folk("eren_attack_titan", GrandFolkEntity.Folk.EREN_ATTACK_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> GRISHA_ATTACK_TITAN = folk("grisha_attack_titan", GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> ARMORED_TITAN = folk("armored_titan", GrandFolkEntity.Folk.ARMORED_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> COLOSSAL_TITAN = folk("colossal_titan", GrandFolkEntity.Folk.COLOSSAL_TITAN, 1.5f, 4.17f);
    public static final EntityType<GrandFolkEntity> ARMIN_COLOSSAL_TITAN = folk("armin_colossal_titan", GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN, 1.5f, 4.17f);
    public static final EntityType<GrandFolkEntity> FEMALE_TITAN = folk("female_titan", GrandFolkEntity.Folk.FEMALE_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> BEAST_TITAN = folk("beast_titan", GrandFolkEntity.Folk.BEAST_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> JAW_TITAN = folk("jaw_titan", GrandFolkEntity.Folk.JAW_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> YMIR_JAW_TITAN = folk("ymir_jaw_titan", GrandFolkEntity.Folk.YMIR_JAW_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> FALCO_JAW_TITAN = folk("falco_jaw_titan", GrandFolkEntity.Folk.FALCO_JAW_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> CART_TITAN = folk("cart_titan", GrandFolkEntity.Folk.CART_TITAN, 2.4f, 4.0f);
    public static final EntityType<GrandFolkEntity> WAR_HAMMER_TITAN = folk("war_hammer_titan", GrandFolkEntity.Folk.WAR_HAMMER_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> FOUNDING_TITAN = folk("founding_titan", GrandFolkEntity.Folk.FOUNDING_TITAN, 1.5f, 4.17f);
    public static final EntityType<GrandFolkEntity> YMIR_FRITZ_TITAN = folk("ymir_fritz_titan", GrandFolkEntity.Folk.YMIR_FRITZ_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> SMILING_TITAN = folk("smiling_titan", GrandFolkEntity.Folk.SMILING_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> ROD_REISS_TITAN = folk("rod_reiss_titan", GrandFolkEntity.Folk.ROD_REISS_TITAN, 1.5f, 4.17f);
    public static final EntityType<GrandFolkEntity> PURE_TITAN_3M = folk("pure_titan_3m", GrandFolkEntity.Folk.PURE_TITAN_3M, 0.8f, 2.6f);
    public static final EntityType<GrandFolkEntity> PURE_TITAN_7M = folk("pure_titan_7m", GrandFolkEntity.Folk.PURE_TITAN_7M, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> PURE_TITAN_15M = folk("pure_titan_15m", GrandFolkEntity.Folk.PURE_TITAN_15M, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> ABNORMAL_TITAN = folk("abnormal_titan", GrandFolkEntity.Folk.ABNORMAL_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> SAWNEY = folk("sawney", GrandFolkEntity.Folk.SAWNEY, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> BEAN = folk("bean", GrandFolkEntity.Folk.BEAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> ILSE_TITAN = folk("ilse_titan", GrandFolkEntity.Folk.ILSE_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> RAGAKO_TITAN = folk("ragako_titan", GrandFolkEntity.Folk.RAGAKO_TITAN, 0.94f, 2.6f);
    public static final EntityType<GrandFolkEntity> WALL_TITAN = folk("wall_titan", GrandFolkEntity.Folk.WALL_TITAN, 1.5f, 4.17f);
    /**
     * Static fields are initialized in textual order, so this list can only name fields declared
     * above it. A field moved below would still be null here, and List.of rejects null elements
     * with a NullPointerException, which fails class initialization. It holds all 86 types
     * declared above, in declaration order, and List.of makes it unmodifiable.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE51_FOLK = List.of(
            EREN, MIKASA, ARMIN, LEVI, ERWIN, HANGE, JEAN, CONNIE, SASHA, HISTORIA, YMIR, MARCO_BOTT, PETRA, OLUO, ELD, GUNTHER, MIKE, MOBLIT, FLOCH, SURVEY_CORPS_SOLDIER, PIXIS, HANNES, RICO, GARRISON_SOLDIER, NILE, HITCH, MARLO, ZACKLY, MILITARY_POLICE, KEITH, TRAINING_CADET, KENNY, TRAUTE, INTERIOR_SQUAD, ROD_REISS, FRIEDA_REISS, URI_REISS, GRISHA, CARLA, DINA_FRITZ, KRUGER, YMIR_FRITZ, ELDIAN_CIVILIAN, REINER, BERTHOLDT, ANNIE, ZEKE, PIECK, PORCO, FALCO, GABI, COLT_GRICE, MAGATH, WILLY_TYBUR, LARA_TYBUR, MARLEYAN_SOLDIER, ELDIAN_UNIT, YELENA, ONYANKOPON, KIYOMI, JAEGERIST, EREN_ATTACK_TITAN, GRISHA_ATTACK_TITAN, ARMORED_TITAN, COLOSSAL_TITAN, ARMIN_COLOSSAL_TITAN, FEMALE_TITAN, BEAST_TITAN, JAW_TITAN, YMIR_JAW_TITAN, FALCO_JAW_TITAN, CART_TITAN, WAR_HAMMER_TITAN, FOUNDING_TITAN, YMIR_FRITZ_TITAN, SMILING_TITAN, ROD_REISS_TITAN, PURE_TITAN_3M, PURE_TITAN_7M, PURE_TITAN_15M, ABNORMAL_TITAN, SAWNEY, BEAN, ILSE_TITAN, RAGAKO_TITAN, WALL_TITAN
    );

    /**
     * Types from here on are declared after WAVE51_FOLK and are not in it, so code that walks that
     * list never sees them; they are reached only through their own fields. A new type joins the
     * list only if its field is declared above the list and named in it. This group mixes a 0.7f,
     * 2.2f pair for GUTS, GUTS_BERSERKER, PIPPIN, BOSCOGN and BAZUSO with the common 0.6f, 1.95f
     * pair.
     */
    public static final EntityType<GrandFolkEntity> GUTS = folk("guts", GrandFolkEntity.Folk.GUTS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GUTS_BERSERKER = folk("guts_berserker", GrandFolkEntity.Folk.GUTS_BERSERKER, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GRIFFITH = folk("griffith", GrandFolkEntity.Folk.GRIFFITH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CASCA = folk("casca", GrandFolkEntity.Folk.CASCA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JUDEAU = folk("judeau", GrandFolkEntity.Folk.JUDEAU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PIPPIN = folk("pippin", GrandFolkEntity.Folk.PIPPIN, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> RICKERT = folk("rickert", GrandFolkEntity.Folk.RICKERT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CORKUS = folk("corkus", GrandFolkEntity.Folk.CORKUS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GASTON = folk("gaston", GrandFolkEntity.Folk.GASTON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HAWK_SOLDIER = folk("hawk_soldier", GrandFolkEntity.Folk.HAWK_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KING_OF_MIDLAND = folk("king_of_midland", GrandFolkEntity.Folk.KING_OF_MIDLAND, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHARLOTTE = folk("charlotte", GrandFolkEntity.Folk.CHARLOTTE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JULIUS = folk("julius", GrandFolkEntity.Folk.JULIUS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FOSS = folk("foss", GrandFolkEntity.Folk.FOSS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LABAN = folk("laban", GrandFolkEntity.Folk.LABAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIDLAND_SOLDIER = folk("midland_soldier", GrandFolkEntity.Folk.MIDLAND_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BOSCOGN = folk("boscogn", GrandFolkEntity.Folk.BOSCOGN, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ADON = folk("adon", GrandFolkEntity.Folk.ADON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GENNON = folk("gennon", GrandFolkEntity.Folk.GENNON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAZUSO = folk("bazuso", GrandFolkEntity.Folk.BAZUSO, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> TUDOR_SOLDIER = folk("tudor_soldier", GrandFolkEntity.Folk.TUDOR_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WYALD = folk("wyald", GrandFolkEntity.Folk.WYALD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BLACK_DOG_KNIGHT = folk("black_dog_knight", GrandFolkEntity.Folk.BLACK_DOG_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GAMBINO = folk("gambino", GrandFolkEntity.Folk.GAMBINO, 0.6f, 1.95f);
    /**
     * PUCK passes the smallest pair in the file, 0.45f, 1.3f.
     */
    public static final EntityType<GrandFolkEntity> PUCK = folk("puck", GrandFolkEntity.Folk.PUCK, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> VARGAS = folk("vargas", GrandFolkEntity.Folk.VARGAS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> THE_COUNT = folk("the_count", GrandFolkEntity.Folk.THE_COUNT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> THERESIA = folk("theresia", GrandFolkEntity.Folk.THERESIA, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> JILL = folk("jill", GrandFolkEntity.Folk.JILL, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> SNAKE_BARON = folk("snake_baron", GrandFolkEntity.Folk.SNAKE_BARON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROSINE = folk("rosine", GrandFolkEntity.Folk.ROSINE, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> ROSINE_ELF = folk("rosine_elf", GrandFolkEntity.Folk.ROSINE_ELF, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> TROLL = folk("troll", GrandFolkEntity.Folk.TROLL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EVIL_SPIRIT = folk("evil_spirit", GrandFolkEntity.Folk.EVIL_SPIRIT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BEAST_OF_DARKNESS = folk("beast_of_darkness", GrandFolkEntity.Folk.BEAST_OF_DARKNESS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MOZGUS = folk("mozgus", GrandFolkEntity.Folk.MOZGUS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MOZGUS_ANGEL = folk("mozgus_angel", GrandFolkEntity.Folk.MOZGUS_ANGEL, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> CROW = folk("crow", GrandFolkEntity.Folk.CROW, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IMP = folk("imp", GrandFolkEntity.Folk.IMP, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> ANGEL_FACE = folk("angel_face", GrandFolkEntity.Folk.ANGEL_FACE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> BUBBLEHEAD = folk("bubblehead", GrandFolkEntity.Folk.BUBBLEHEAD, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MOZGUS_TWINS = folk("mozgus_twins", GrandFolkEntity.Folk.MOZGUS_TWINS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FARNESE = folk("farnese", GrandFolkEntity.Folk.FARNESE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SERPICO = folk("serpico", GrandFolkEntity.Folk.SERPICO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AZAN = folk("azan", GrandFolkEntity.Folk.AZAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HOLY_IRON_CHAIN_KNIGHT = folk("holy_iron_chain_knight", GrandFolkEntity.Folk.HOLY_IRON_CHAIN_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LUCA = folk("luca", GrandFolkEntity.Folk.LUCA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NINA = folk("nina", GrandFolkEntity.Folk.NINA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALBION_JEROME = folk("albion_jerome", GrandFolkEntity.Folk.ALBION_JEROME, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EGG_APOSTLE = folk("egg_apostle", GrandFolkEntity.Folk.EGG_APOSTLE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ISIDRO = folk("isidro", GrandFolkEntity.Folk.ISIDRO, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> SCHIERKE = folk("schierke", GrandFolkEntity.Folk.SCHIERKE, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> IVALERA = folk("ivalera", GrandFolkEntity.Folk.IVALERA, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> FLORA = folk("flora", GrandFolkEntity.Folk.FLORA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAGNIFICO = folk("magnifico", GrandFolkEntity.Folk.MAGNIFICO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RODERICK = folk("roderick", GrandFolkEntity.Folk.RODERICK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MULE = folk("mule", GrandFolkEntity.Folk.MULE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GODO = folk("godo", GrandFolkEntity.Folk.GODO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ERICA = folk("erica", GrandFolkEntity.Folk.ERICA, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> SKULL_KNIGHT = folk("skull_knight", GrandFolkEntity.Folk.SKULL_KNIGHT, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GRIFFITH_REBORN = folk("griffith_reborn", GrandFolkEntity.Folk.GRIFFITH_REBORN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZODD = folk("zodd", GrandFolkEntity.Folk.ZODD, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GRUNBELD = folk("grunbeld", GrandFolkEntity.Folk.GRUNBELD, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> LOCUS = folk("locus", GrandFolkEntity.Folk.LOCUS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IRVINE = folk("irvine", GrandFolkEntity.Folk.IRVINE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RAKSHAS = folk("rakshas", GrandFolkEntity.Folk.RAKSHAS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BORKOFF = folk("borkoff", GrandFolkEntity.Folk.BORKOFF, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SONIA = folk("sonia", GrandFolkEntity.Folk.SONIA, 0.5f, 1.6f);
    /**
     * Every *_APOSTLE entry takes a larger pair than its base entry. For example, ZODD goes from
     * 0.7/2.2 to 1.1/3.6, and WYALD goes from 0.6/1.95 to 1.6/5.0.
     */
    public static final EntityType<GrandFolkEntity> ZODD_APOSTLE = folk("zodd_apostle", GrandFolkEntity.Folk.ZODD_APOSTLE, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> WYALD_APOSTLE = folk("wyald_apostle", GrandFolkEntity.Folk.WYALD_APOSTLE, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> COUNT_APOSTLE = folk("count_apostle", GrandFolkEntity.Folk.COUNT_APOSTLE, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> SNAKE_BARON_APOSTLE = folk("snake_baron_apostle", GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> ROSINE_APOSTLE = folk("rosine_apostle", GrandFolkEntity.Folk.ROSINE_APOSTLE, 1.1f, 3.6f);
    /**
     * 3.0/9.0 is the largest pair in this class and is shared only by GRUNBELD_APOSTLE,
     * GANISHKA_APOSTLE and SEA_GOD.
     */
    public static final EntityType<GrandFolkEntity> GRUNBELD_APOSTLE = folk("grunbeld_apostle", GrandFolkEntity.Folk.GRUNBELD_APOSTLE, 3.0f, 9.0f);
    public static final EntityType<GrandFolkEntity> LOCUS_APOSTLE = folk("locus_apostle", GrandFolkEntity.Folk.LOCUS_APOSTLE, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> IRVINE_APOSTLE = folk("irvine_apostle", GrandFolkEntity.Folk.IRVINE_APOSTLE, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> RAKSHAS_APOSTLE = folk("rakshas_apostle", GrandFolkEntity.Folk.RAKSHAS_APOSTLE, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> BORKOFF_APOSTLE = folk("borkoff_apostle", GrandFolkEntity.Folk.BORKOFF_APOSTLE, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> GANISHKA = folk("ganishka", GrandFolkEntity.Folk.GANISHKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GANISHKA_APOSTLE = folk("ganishka_apostle", GrandFolkEntity.Folk.GANISHKA_APOSTLE, 3.0f, 9.0f);
    public static final EntityType<GrandFolkEntity> APOSTLE_RAM = folk("apostle_ram", GrandFolkEntity.Folk.APOSTLE_RAM, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> APOSTLE_MAW = folk("apostle_maw", GrandFolkEntity.Folk.APOSTLE_MAW, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> APOSTLE_EYES = folk("apostle_eyes", GrandFolkEntity.Folk.APOSTLE_EYES, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> VOID = folk("void", GrandFolkEntity.Folk.VOID, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SLAN = folk("slan", GrandFolkEntity.Folk.SLAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UBIK = folk("ubik", GrandFolkEntity.Folk.UBIK, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> CONRAD = folk("conrad", GrandFolkEntity.Folk.CONRAD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FEMTO = folk("femto", GrandFolkEntity.Folk.FEMTO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DAIBA = folk("daiba", GrandFolkEntity.Folk.DAIBA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KUSHAN_SOLDIER = folk("kushan_soldier", GrandFolkEntity.Folk.KUSHAN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PISHACA = folk("pishaca", GrandFolkEntity.Folk.PISHACA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SILAT = folk("silat", GrandFolkEntity.Folk.SILAT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TAPASA = folk("tapasa", GrandFolkEntity.Folk.TAPASA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DANAN = folk("danan", GrandFolkEntity.Folk.DANAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANAFUBUKI = folk("hanafubuki", GrandFolkEntity.Folk.HANAFUBUKI, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> MERROW = folk("merrow", GrandFolkEntity.Folk.MERROW, 0.6f, 1.95f);
    /**
     * SEA_GOD is the last field read by WAVE44_FOLK. The list is written out by hand rather than
     * gathered from the fields. An entry inserted anywhere above the list must also be added to
     * it, or it is left out. Keeping the list in declaration order keeps its comment true.
     */
    public static final EntityType<GrandFolkEntity> SEA_GOD = folk("sea_god", GrandFolkEntity.Folk.SEA_GOD, 3.0f, 9.0f);

    /** The folk entity types declared above, in declaration order. */
    public static final List<EntityType<GrandFolkEntity>> WAVE44_FOLK = List.of(
        GUTS, GUTS_BERSERKER, GRIFFITH, CASCA, JUDEAU, PIPPIN, RICKERT, CORKUS, GASTON,
        HAWK_SOLDIER, KING_OF_MIDLAND, CHARLOTTE, JULIUS, FOSS, LABAN, MIDLAND_SOLDIER,
        BOSCOGN, ADON, GENNON, BAZUSO, TUDOR_SOLDIER, WYALD, BLACK_DOG_KNIGHT, GAMBINO,
        PUCK, VARGAS, THE_COUNT, THERESIA, JILL, SNAKE_BARON, ROSINE, ROSINE_ELF,
        TROLL, EVIL_SPIRIT, BEAST_OF_DARKNESS, MOZGUS, MOZGUS_ANGEL, CROW, IMP, ANGEL_FACE, BUBBLEHEAD,
        MOZGUS_TWINS, FARNESE, SERPICO, AZAN, HOLY_IRON_CHAIN_KNIGHT, LUCA, NINA, ALBION_JEROME, EGG_APOSTLE,
        ISIDRO, SCHIERKE, IVALERA, FLORA, MAGNIFICO, RODERICK, MULE, GODO, ERICA,
        SKULL_KNIGHT, GRIFFITH_REBORN, ZODD, GRUNBELD, LOCUS, IRVINE, RAKSHAS, BORKOFF, SONIA,
        ZODD_APOSTLE, WYALD_APOSTLE, COUNT_APOSTLE, SNAKE_BARON_APOSTLE, ROSINE_APOSTLE, GRUNBELD_APOSTLE,
        LOCUS_APOSTLE, IRVINE_APOSTLE, RAKSHAS_APOSTLE, BORKOFF_APOSTLE, GANISHKA, GANISHKA_APOSTLE,
        APOSTLE_RAM, APOSTLE_MAW, APOSTLE_EYES, VOID, SLAN,
        UBIK, CONRAD, FEMTO, DAIBA, KUSHAN_SOLDIER, PISHACA,
        SILAT, TAPASA, DANAN, HANAFUBUKI, MERROW, SEA_GOD
    );

    /**
     * These fields are declared after WAVE44_FOLK, so they are not in that list. They cannot
     * simply be added to it where they are. Static fields are initialized in textual order, so
     * these would still be null when the list initializer runs. List.of rejects null elements with
     * a NullPointerException, which would fail initialization of the whole class. To include them,
     * move their declarations above the list.
     */
    public static final EntityType<GrandFolkEntity> EDWARD = folk("edward", GrandFolkEntity.Folk.EDWARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALPHONSE = folk("alphonse", GrandFolkEntity.Folk.ALPHONSE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> WINRY = folk("winry", GrandFolkEntity.Folk.WINRY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PINAKO = folk("pinako", GrandFolkEntity.Folk.PINAKO, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> HOHENHEIM = folk("hohenheim", GrandFolkEntity.Folk.HOHENHEIM, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IZUMI = folk("izumi", GrandFolkEntity.Folk.IZUMI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SIG_CURTIS = folk("sig_curtis", GrandFolkEntity.Folk.SIG_CURTIS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> TIM_MARCOH = folk("tim_marcoh", GrandFolkEntity.Folk.TIM_MARCOH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROSE_THOMAS = folk("rose_thomas", GrandFolkEntity.Folk.ROSE_THOMAS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PANINYA = folk("paninya", GrandFolkEntity.Folk.PANINYA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROY_MUSTANG = folk("roy_mustang", GrandFolkEntity.Folk.ROY_MUSTANG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIZA_HAWKEYE = folk("riza_hawkeye", GrandFolkEntity.Folk.RIZA_HAWKEYE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JEAN_HAVOC = folk("jean_havoc", GrandFolkEntity.Folk.JEAN_HAVOC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HEYMANS_BREDA = folk("heymans_breda", GrandFolkEntity.Folk.HEYMANS_BREDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> VATO_FALMAN = folk("vato_falman", GrandFolkEntity.Folk.VATO_FALMAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAIN_FUERY = folk("kain_fuery", GrandFolkEntity.Folk.KAIN_FUERY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAES_HUGHES = folk("maes_hughes", GrandFolkEntity.Folk.MAES_HUGHES, 0.6f, 1.95f);
    /**
     * Uses the 0.7/2.2 pair, while OLIVIER_ARMSTRONG on the next line uses 0.6/1.95. The shared
     * surname does not mean a shared size.
     */
    public static final EntityType<GrandFolkEntity> ALEX_ARMSTRONG = folk("alex_armstrong", GrandFolkEntity.Folk.ALEX_ARMSTRONG, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> OLIVIER_ARMSTRONG = folk("olivier_armstrong", GrandFolkEntity.Folk.OLIVIER_ARMSTRONG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MILES = folk("miles", GrandFolkEntity.Folk.MILES, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BUCCANEER_BRIGGS = folk("buccaneer_briggs", GrandFolkEntity.Folk.BUCCANEER_BRIGGS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MARIA_ROSS = folk("maria_ross", GrandFolkEntity.Folk.MARIA_ROSS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DENNY_BROSH = folk("denny_brosh", GrandFolkEntity.Folk.DENNY_BROSH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRUMMAN = folk("grumman", GrandFolkEntity.Folk.GRUMMAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AMESTRIAN_SOLDIER = folk("amestrian_soldier", GrandFolkEntity.Folk.AMESTRIAN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BRIGGS_SOLDIER = folk("briggs_soldier", GrandFolkEntity.Folk.BRIGGS_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BASQUE_GRAND = folk("basque_grand", GrandFolkEntity.Folk.BASQUE_GRAND, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> FATHER = folk("father", GrandFolkEntity.Folk.FATHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LUST = folk("lust", GrandFolkEntity.Folk.LUST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GLUTTONY = folk("gluttony", GrandFolkEntity.Folk.GLUTTONY, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ENVY = folk("envy", GrandFolkEntity.Folk.ENVY, 0.6f, 1.95f);
    /**
     * This is a separate type from ENVY with its own id and Folk value. Its pair of 1.6/5.0 is far
     * larger than ENVY's 0.6/1.95. Each type is fixed to the size given here, so the two forms
     * cannot share one type.
     */
    public static final EntityType<GrandFolkEntity> ENVY_TRUE = folk("envy_true", GrandFolkEntity.Folk.ENVY_TRUE, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> GREED = folk("greed", GrandFolkEntity.Folk.GREED, 0.6f, 1.95f);
    /**
     * This is a separate type from GREED, though both use 0.6/1.95. Only the Folk value and the id
     * tell them apart.
     */
    public static final EntityType<GrandFolkEntity> GREEDLING = folk("greedling", GrandFolkEntity.Folk.GREEDLING, 0.6f, 1.95f);
    /**
     * Shares the largest pair, 1.6/5.0, with ENVY_TRUE and JIDANBO.
     */
    public static final EntityType<GrandFolkEntity> SLOTH = folk("sloth", GrandFolkEntity.Folk.SLOTH, 1.6f, 5.0f);
    public static final EntityType<GrandFolkEntity> WRATH = folk("wrath", GrandFolkEntity.Folk.WRATH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PRIDE = folk("pride", GrandFolkEntity.Folk.PRIDE, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> KIMBLEE = folk("kimblee", GrandFolkEntity.Folk.KIMBLEE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MANNEQUIN_SOLDIER = folk("mannequin_soldier", GrandFolkEntity.Folk.MANNEQUIN_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHIMERA = folk("chimera", GrandFolkEntity.Folk.CHIMERA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TRUTH = folk("truth", GrandFolkEntity.Folk.TRUTH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LING_YAO = folk("ling_yao", GrandFolkEntity.Folk.LING_YAO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LAN_FAN = folk("lan_fan", GrandFolkEntity.Folk.LAN_FAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FU = folk("fu", GrandFolkEntity.Folk.FU, 0.6f, 1.95f);
    /**
     * Uses 0.5/1.6, the tier between 0.45/1.3 and 0.6/1.95. BIDO and several entries further down
     * share it.
     */
    public static final EntityType<GrandFolkEntity> MAY_CHANG = folk("may_chang", GrandFolkEntity.Folk.MAY_CHANG, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> SCAR = folk("scar", GrandFolkEntity.Folk.SCAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MARTEL = folk("martel", GrandFolkEntity.Folk.MARTEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOLCETTO = folk("dolcetto", GrandFolkEntity.Folk.DOLCETTO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ROA = folk("roa", GrandFolkEntity.Folk.ROA, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> BIDO = folk("bido", GrandFolkEntity.Folk.BIDO, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> HEINKEL = folk("heinkel", GrandFolkEntity.Folk.HEINKEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DARIUS = folk("darius", GrandFolkEntity.Folk.DARIUS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ZAMPANO = folk("zampano", GrandFolkEntity.Folk.ZAMPANO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JERSO = folk("jerso", GrandFolkEntity.Folk.JERSO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BARRY_THE_CHOPPER = folk("barry_the_chopper", GrandFolkEntity.Folk.BARRY_THE_CHOPPER, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> SLICER_BROTHERS = folk("slicer_brothers", GrandFolkEntity.Folk.SLICER_BROTHERS, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> SHOU_TUCKER = folk("shou_tucker", GrandFolkEntity.Folk.SHOU_TUCKER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FATHER_CORNELLO = folk("father_cornello", GrandFolkEntity.Folk.FATHER_CORNELLO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ISAAC_MCDOUGAL = folk("isaac_mcdougal", GrandFolkEntity.Folk.ISAAC_MCDOUGAL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOKI = folk("yoki", GrandFolkEntity.Folk.YOKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRANK_ARCHER = folk("frank_archer", GrandFolkEntity.Folk.FRANK_ARCHER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BLACK_HAYATE = folk("black_hayate", GrandFolkEntity.Folk.BLACK_HAYATE, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> DEN = folk("den", GrandFolkEntity.Folk.DEN, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> XIAO_MEI = folk("xiao_mei", GrandFolkEntity.Folk.XIAO_MEI, 0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> GARFIEL = folk("garfiel", GrandFolkEntity.Folk.GARFIEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOMINIC = folk("dominic", GrandFolkEntity.Folk.DOMINIC, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DWARF_IN_THE_FLASK = folk("dwarf_in_the_flask", GrandFolkEntity.Folk.DWARF_IN_THE_FLASK, 0.45f, 1.3f);
    /**
     * This is the last entry that WAVE42_FOLK names. The list below holds all 68 constants from
     * EDWARD to here, in declaration order. It must stay below them: Java rejects a simple-name
     * forward reference to a static field inside a static initializer. The list is immutable, so
     * it cannot be extended at run time.
     */
    public static final EntityType<GrandFolkEntity> GOLD_TOOTHED_DOCTOR = folk("gold_toothed_doctor", GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR, 0.6f, 1.95f);

    /** Wave 42 엔티티 전체 목록. */
    public static final List<EntityType<GrandFolkEntity>> WAVE42_FOLK = List.of(
            EDWARD, ALPHONSE, WINRY, PINAKO, HOHENHEIM,
            IZUMI, SIG_CURTIS, TIM_MARCOH, ROSE_THOMAS, PANINYA,
            ROY_MUSTANG, RIZA_HAWKEYE, JEAN_HAVOC, HEYMANS_BREDA, VATO_FALMAN,
            KAIN_FUERY, MAES_HUGHES, ALEX_ARMSTRONG, OLIVIER_ARMSTRONG, MILES,
            BUCCANEER_BRIGGS, MARIA_ROSS, DENNY_BROSH, GRUMMAN,
            AMESTRIAN_SOLDIER, BRIGGS_SOLDIER, BASQUE_GRAND,
            FATHER, LUST, GLUTTONY, ENVY, ENVY_TRUE,
            GREED, GREEDLING, SLOTH, WRATH, PRIDE,
            KIMBLEE, MANNEQUIN_SOLDIER, CHIMERA, TRUTH,
            LING_YAO, LAN_FAN, FU, MAY_CHANG, SCAR,
            MARTEL, DOLCETTO, ROA, BIDO, HEINKEL,
            DARIUS, ZAMPANO, JERSO, BARRY_THE_CHOPPER,
            SLICER_BROTHERS, SHOU_TUCKER, FATHER_CORNELLO,
            ISAAC_MCDOUGAL, YOKI, FRANK_ARCHER, BLACK_HAYATE,
            DEN, XIAO_MEI, GARFIEL, DOMINIC, DWARF_IN_THE_FLASK,
            GOLD_TOOTHED_DOCTOR
    );

    // ─── 블리치 엔티티 등록 ──────────────────────────────────────────────────

    public static final EntityType<GrandFolkEntity> ICHIGO         = folk("ichigo",          GrandFolkEntity.Folk.ICHIGO,          0.6f, 1.95f);
    /**
     * None of the constants from ICHIGO down to KUKAKU are in WAVE42_FOLK. Code that walks that
     * list never sees these 48 types, so a new entry below this point reaches that code only if a
     * list names it.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_BANKAI  = folk("ichigo_bankai",   GrandFolkEntity.Folk.ICHIGO_BANKAI,   0.6f, 1.95f);
    /**
     * ICHIGO, ICHIGO_BANKAI and this line are three distinct types with identical 0.6/1.95 sizes.
     * They differ only by id and Folk value.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_HOLLOW  = folk("ichigo_hollow",   GrandFolkEntity.Folk.ICHIGO_HOLLOW,   0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RUKIA          = folk("rukia",           GrandFolkEntity.Folk.RUKIA,           0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> ORIHIME        = folk("orihime",         GrandFolkEntity.Folk.ORIHIME,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> URYU           = folk("uryu",            GrandFolkEntity.Folk.URYU,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHAD           = folk("chad",            GrandFolkEntity.Folk.CHAD,            0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> URAHARA        = folk("urahara",         GrandFolkEntity.Folk.URAHARA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YORUICHI       = folk("yoruichi",        GrandFolkEntity.Folk.YORUICHI,        0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> TESSAI         = folk("tessai",          GrandFolkEntity.Folk.TESSAI,          0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> YAMAMOTO       = folk("yamamoto",        GrandFolkEntity.Folk.YAMAMOTO,        0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SOI_FON        = folk("soi_fon",         GrandFolkEntity.Folk.SOI_FON,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> GIN            = folk("gin",             GrandFolkEntity.Folk.GIN,             0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UNOHANA        = folk("unohana",         GrandFolkEntity.Folk.UNOHANA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HINAMORI       = folk("hinamori",        GrandFolkEntity.Folk.HINAMORI,        0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> BYAKUYA        = folk("byakuya",         GrandFolkEntity.Folk.BYAKUYA,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RENJI          = folk("renji",           GrandFolkEntity.Folk.RENJI,           0.6f, 1.95f);
    /**
     * This is the only line in the file using the 0.85/2.9 pair, which sits between the 0.7/2.2
     * and 1.6/5.0 tiers.
     */
    public static final EntityType<GrandFolkEntity> KOMAMURA       = folk("komamura",        GrandFolkEntity.Folk.KOMAMURA,        0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> SHUNSUI        = folk("shunsui",         GrandFolkEntity.Folk.SHUNSUI,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOSEN          = folk("tosen",           GrandFolkEntity.Folk.TOSEN,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HISAGI         = folk("hisagi",          GrandFolkEntity.Folk.HISAGI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TOSHIRO        = folk("toshiro",         GrandFolkEntity.Folk.TOSHIRO,         0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> RANGIKU        = folk("rangiku",         GrandFolkEntity.Folk.RANGIKU,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENPACHI       = folk("kenpachi",        GrandFolkEntity.Folk.KENPACHI,        0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> YACHIRU        = folk("yachiru",         GrandFolkEntity.Folk.YACHIRU,         0.45f, 1.3f);
    public static final EntityType<GrandFolkEntity> IKKAKU         = folk("ikkaku",          GrandFolkEntity.Folk.IKKAKU,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUMICHIKA      = folk("yumichika",       GrandFolkEntity.Folk.YUMICHIKA,       0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAYURI         = folk("mayuri",          GrandFolkEntity.Folk.MAYURI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NEMU           = folk("nemu",            GrandFolkEntity.Folk.NEMU,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UKITAKE        = folk("ukitake",         GrandFolkEntity.Folk.UKITAKE,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIRA           = folk("kira",            GrandFolkEntity.Folk.KIRA,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SOUL_REAPER    = folk("soul_reaper",     GrandFolkEntity.Folk.SOUL_REAPER,     0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ISSHIN         = folk("isshin",          GrandFolkEntity.Folk.ISSHIN,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAIEN          = folk("kaien",           GrandFolkEntity.Folk.KAIEN,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHINJI         = folk("shinji",          GrandFolkEntity.Folk.SHINJI,          0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KENSEI         = folk("kensei",          GrandFolkEntity.Folk.KENSEI,          0.6f, 1.95f);
    /**
     * The id "rose" is distinct from "rose_thomas" on ROSE_THOMAS above. The two constants are
     * separate types, and the ids must stay different.
     */
    public static final EntityType<GrandFolkEntity> ROSE           = folk("rose",            GrandFolkEntity.Folk.ROSE,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SASAKIBE       = folk("sasakibe",        GrandFolkEntity.Folk.SASAKIBE,        0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OMAEDA         = folk("omaeda",          GrandFolkEntity.Folk.OMAEDA,          0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ISANE          = folk("isane",           GrandFolkEntity.Folk.ISANE,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANAO          = folk("nanao",           GrandFolkEntity.Folk.NANAO,           0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HIYORI_SARUGAKI = folk("hiyori_sarugaki", GrandFolkEntity.Folk.HIYORI_SARUGAKI, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> LISA           = folk("lisa",            GrandFolkEntity.Folk.LISA,            0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOVE           = folk("love",            GrandFolkEntity.Folk.LOVE,            0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> MASHIRO        = folk("mashiro",         GrandFolkEntity.Folk.MASHIRO,         0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HACHIGEN       = folk("hachigen",        GrandFolkEntity.Folk.HACHIGEN,        0.7f, 2.2f);
    /**
     * Uses the same 1.6/5.0 pair as ENVY_TRUE and SLOTH, the largest in the file.
     */
    public static final EntityType<GrandFolkEntity> JIDANBO        = folk("jidanbo",         GrandFolkEntity.Folk.JIDANBO,         1.6f, 5.0f);
    /**
     * This is the last constant in the file. It is not part of WAVE42_FOLK.
     */
    public static final EntityType<GrandFolkEntity> KUKAKU         = folk("kukaku",          GrandFolkEntity.Folk.KUKAKU,          0.6f, 1.95f);

    /**
     * Static fields are initialized in textual order the first time ModEntities is touched, so
     * folk runs once per constant, top to bottom, before any of them can be read. Each entry
     * passes its name as the lowercase form of its enum constant ("ganju" for Folk.GANJU). Keep
     * that pairing when adding one, because nothing here checks it. Most entries use the pair
     * 0.6f, 1.95f.
     */
    public static final EntityType<GrandFolkEntity> GANJU =
            folk("ganju", GrandFolkEntity.Folk.GANJU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GINJO =
            folk("ginjo", GrandFolkEntity.Folk.GINJO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TSUKISHIMA =
            folk("tsukishima", GrandFolkEntity.Folk.TSUKISHIMA, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> RIRUKA =
            folk("riruka", GrandFolkEntity.Folk.RIRUKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RYUKEN =
            folk("ryuken", GrandFolkEntity.Folk.RYUKEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> IBA =
            folk("iba", GrandFolkEntity.Folk.IBA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HANATARO =
            folk("hanataro", GrandFolkEntity.Folk.HANATARO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ICHIBE =
            folk("ichibe", GrandFolkEntity.Folk.ICHIBE, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> NEL =
            folk("nel", GrandFolkEntity.Folk.NEL, 0.6f, 1.95f);

    /**
     * This is the first entry to leave the default pair, using 0.7f, 2.2f. MASK_DE_MASCULINE,
     * NNOITRA, HOLLOW and METASTACIA repeat the same literals, so changing this group means
     * editing each of those lines by hand, since no shared constant ties them together.
     */
    public static final EntityType<GrandFolkEntity> YHWACH =
            folk("yhwach", GrandFolkEntity.Folk.YHWACH, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> HASCHWALTH =
            folk("haschwalth", GrandFolkEntity.Folk.HASCHWALTH, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AS_NODT =
            folk("as_nodt", GrandFolkEntity.Folk.AS_NODT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAZZ_B =
            folk("bazz_b", GrandFolkEntity.Folk.BAZZ_B, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAMBIETTA =
            folk("bambietta", GrandFolkEntity.Folk.BAMBIETTA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CANDICE =
            folk("candice", GrandFolkEntity.Folk.CANDICE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GISELLE =
            folk("giselle", GrandFolkEntity.Folk.GISELLE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LILTOTTO =
            folk("liltotto", GrandFolkEntity.Folk.LILTOTTO, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MENINAS =
            folk("meninas", GrandFolkEntity.Folk.MENINAS, 0.6f, 1.95f);
    /**
     * GREMMY is the only entry below the default pair, at 0.5f, 1.6f against 0.6f, 1.95f.
     */
    public static final EntityType<GrandFolkEntity> GREMMY =
            folk("gremmy", GrandFolkEntity.Folk.GREMMY, 0.5f, 1.6f);
    public static final EntityType<GrandFolkEntity> LILLE_BARRO =
            folk("lille_barro", GrandFolkEntity.Folk.LILLE_BARRO, 0.6f, 1.95f);
    /**
     * The 0.85f, 2.9f pair is repeated as literals for YAMMY, ADJUCHAS, SHRIEKER, ACIDWIRE,
     * FISHBONE_D and NAKEEM, so each of those lines must change with this one.
     */
    public static final EntityType<GrandFolkEntity> GERARD =
            folk("gerard", GrandFolkEntity.Folk.GERARD, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> ASKIN =
            folk("askin", GrandFolkEntity.Folk.ASKIN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PERNIDA =
            folk("pernida", GrandFolkEntity.Folk.PERNIDA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MASK_DE_MASCULINE =
            folk("mask_de_masculine", GrandFolkEntity.Folk.MASK_DE_MASCULINE, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> CANG_DU =
            folk("cang_du", GrandFolkEntity.Folk.CANG_DU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> QUILGE =
            folk("quilge", GrandFolkEntity.Folk.QUILGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> QUINCY_SOLDIER =
            folk("quincy_soldier", GrandFolkEntity.Folk.QUINCY_SOLDIER, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> AIZEN =
            folk("aizen", GrandFolkEntity.Folk.AIZEN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> STARRK =
            folk("starrk", GrandFolkEntity.Folk.STARRK, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BARRAGAN =
            folk("barragan", GrandFolkEntity.Folk.BARRAGAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HARRIBEL =
            folk("harribel", GrandFolkEntity.Folk.HARRIBEL, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ULQUIORRA =
            folk("ulquiorra", GrandFolkEntity.Folk.ULQUIORRA, 0.6f, 1.95f);
    /**
     * The released form is its own constant with its own name and its own enum value. It is not
     * derived from ULQUIORRA, even though both pass the same pair. GRIMMJOW_RELEASED follows the
     * same rule, so a change to one form does not reach the other.
     */
    public static final EntityType<GrandFolkEntity> ULQUIORRA_RELEASED =
            folk("ulquiorra_released", GrandFolkEntity.Folk.ULQUIORRA_RELEASED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NNOITRA =
            folk("nnoitra", GrandFolkEntity.Folk.NNOITRA, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> GRIMMJOW =
            folk("grimmjow", GrandFolkEntity.Folk.GRIMMJOW, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GRIMMJOW_RELEASED =
            folk("grimmjow_released", GrandFolkEntity.Folk.GRIMMJOW_RELEASED, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZOMMARI =
            folk("zommari", GrandFolkEntity.Folk.ZOMMARI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SZAYELAPORRO =
            folk("szayelaporro", GrandFolkEntity.Folk.SZAYELAPORRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AARONIERO =
            folk("aaroniero", GrandFolkEntity.Folk.AARONIERO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YAMMY =
            folk("yammy", GrandFolkEntity.Folk.YAMMY, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> ARRANCAR =
            folk("arrancar", GrandFolkEntity.Folk.ARRANCAR, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HOLLOW =
            folk("hollow", GrandFolkEntity.Folk.HOLLOW, 0.7f, 2.2f);
    public static final EntityType<GrandFolkEntity> ADJUCHAS =
            folk("adjuchas", GrandFolkEntity.Folk.ADJUCHAS, 0.85f, 2.9f);
    /**
     * MENOS_GRANDE alone uses the largest pair in the file. Its first value is five times the
     * default (3.0 / 0.6 = 5) and its second is about seven times (14.0 / 1.95 ≈ 7.2), so the two
     * values do not scale by the same factor.
     */
    public static final EntityType<GrandFolkEntity> MENOS_GRANDE =
            folk("menos_grande", GrandFolkEntity.Folk.MENOS_GRANDE, 3.0f, 14.0f);
    /**
     * 1.1f, 3.6f is shared only with BAWABAWA and AYON, again as repeated literals.
     */
    public static final EntityType<GrandFolkEntity> GRAND_FISHER =
            folk("grand_fisher", GrandFolkEntity.Folk.GRAND_FISHER, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> SHRIEKER =
            folk("shrieker", GrandFolkEntity.Folk.SHRIEKER, 0.85f, 2.9f);

    public static final EntityType<GrandFolkEntity> LILYNETTE =
            folk("lilynette", GrandFolkEntity.Folk.LILYNETTE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LUPPI =
            folk("luppi", GrandFolkEntity.Folk.LUPPI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WONDERWEISS =
            folk("wonderweiss", GrandFolkEntity.Folk.WONDERWEISS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DORDONI =
            folk("dordoni", GrandFolkEntity.Folk.DORDONI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> CIRUCCI =
            folk("cirucci", GrandFolkEntity.Folk.CIRUCCI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GANTENBAINNE =
            folk("gantenbainne", GrandFolkEntity.Folk.GANTENBAINNE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TESRA =
            folk("tesra", GrandFolkEntity.Folk.TESRA, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> GGIO_VEGA =
            folk("ggio_vega", GrandFolkEntity.Folk.GGIO_VEGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> APACCI =
            folk("apacci", GrandFolkEntity.Folk.APACCI, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MILA_ROSE =
            folk("mila_rose", GrandFolkEntity.Folk.MILA_ROSE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SUNG_SUN =
            folk("sung_sun", GrandFolkEntity.Folk.SUNG_SUN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOLY =
            folk("loly", GrandFolkEntity.Folk.LOLY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MENOLY =
            folk("menoly", GrandFolkEntity.Folk.MENOLY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NANANA =
            folk("nanana", GrandFolkEntity.Folk.NANANA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DRISCOLL =
            folk("driscoll", GrandFolkEntity.Folk.DRISCOLL, 0.6f, 1.95f);
    /**
     * The digit is kept in the name, "bg9" for BG9, which keeps the lowercase-of-constant rule
     * intact.
     */
    public static final EntityType<GrandFolkEntity> BG9 =
            folk("bg9", GrandFolkEntity.Folk.BG9, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PEPE =
            folk("pepe", GrandFolkEntity.Folk.PEPE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JEROME =
            folk("jerome", GrandFolkEntity.Folk.JEROME, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENJIRO =
            folk("tenjiro", GrandFolkEntity.Folk.TENJIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIRIO =
            folk("kirio", GrandFolkEntity.Folk.KIRIO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SENJUMARU =
            folk("senjumaru", GrandFolkEntity.Folk.SENJUMARU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> OETSU =
            folk("oetsu", GrandFolkEntity.Folk.OETSU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUKIO =
            folk("yukio", GrandFolkEntity.Folk.YUKIO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JACKIE =
            folk("jackie", GrandFolkEntity.Folk.JACKIE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GIRIKO =
            folk("giriko", GrandFolkEntity.Folk.GIRIKO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KON =
            folk("kon", GrandFolkEntity.Folk.KON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DON_KANONJI =
            folk("don_kanonji", GrandFolkEntity.Folk.DON_KANONJI, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> TATSUKI =
            folk("tatsuki", GrandFolkEntity.Folk.TATSUKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> JINTA =
            folk("jinta", GrandFolkEntity.Folk.JINTA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> URURU =
            folk("ururu", GrandFolkEntity.Folk.URURU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KARIN =
            folk("karin", GrandFolkEntity.Folk.KARIN, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> ACIDWIRE =
            folk("acidwire", GrandFolkEntity.Folk.ACIDWIRE, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> FISHBONE_D =
            folk("fishbone_d", GrandFolkEntity.Folk.FISHBONE_D, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> METASTACIA =
            folk("metastacia", GrandFolkEntity.Folk.METASTACIA, 0.7f, 2.2f);

    public static final EntityType<GrandFolkEntity> ROBERT =
            folk("robert", GrandFolkEntity.Folk.ROBERT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BERENICE =
            folk("berenice", GrandFolkEntity.Folk.BERENICE, 0.6f, 1.95f);
    /**
     * ROYD_LLOYD and LOYD_LLOYD differ by one letter in both the name and the enum constant.
     * Swapping them would still compile, because both are valid Folk values, so check that each
     * line passes its own pair.
     */
    public static final EntityType<GrandFolkEntity> ROYD_LLOYD =
            folk("royd_lloyd", GrandFolkEntity.Folk.ROYD_LLOYD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LOYD_LLOYD =
            folk("loyd_lloyd", GrandFolkEntity.Folk.LOYD_LLOYD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EBERN =
            folk("ebern", GrandFolkEntity.Folk.EBERN, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> JAMES =
            folk("james", GrandFolkEntity.Folk.JAMES, 0.6f, 1.95f);

    public static final EntityType<GrandFolkEntity> MASAKI =
            folk("masaki", GrandFolkEntity.Folk.MASAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KIYONE =
            folk("kiyone", GrandFolkEntity.Folk.KIYONE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SENTARO =
            folk("sentaro", GrandFolkEntity.Folk.SENTARO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIKICHI =
            folk("rikichi", GrandFolkEntity.Folk.RIKICHI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AKON =
            folk("akon", GrandFolkEntity.Folk.AKON, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUSHIRO =
            folk("yushiro", GrandFolkEntity.Folk.YUSHIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YUZU =
            folk("yuzu", GrandFolkEntity.Folk.YUZU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DI_ROY =
            folk("di_roy", GrandFolkEntity.Folk.DI_ROY, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHAWLONG =
            folk("shawlong", GrandFolkEntity.Folk.SHAWLONG, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> EDRAD =
            folk("edrad", GrandFolkEntity.Folk.EDRAD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAKEEM =
            folk("nakeem", GrandFolkEntity.Folk.NAKEEM, 0.85f, 2.9f);
    public static final EntityType<GrandFolkEntity> YYLFORDT =
            folk("yylfordt", GrandFolkEntity.Folk.YYLFORDT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RUDBORNN =
            folk("rudbornn", GrandFolkEntity.Folk.RUDBORNN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> PESCHE =
            folk("pesche", GrandFolkEntity.Folk.PESCHE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DONDOCHAKKA =
            folk("dondochakka", GrandFolkEntity.Folk.DONDOCHAKKA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BAWABAWA =
            folk("bawabawa", GrandFolkEntity.Folk.BAWABAWA, 1.1f, 3.6f);
    public static final EntityType<GrandFolkEntity> AYON =
            folk("ayon", GrandFolkEntity.Folk.AYON, 1.1f, 3.6f);

    public static final EntityType<GrandFolkEntity> ZANGETSU_OSSAN =
            folk("zangetsu_ossan", GrandFolkEntity.Folk.ZANGETSU_OSSAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WHITE_ICHIGO =
            folk("white_ichigo", GrandFolkEntity.Folk.WHITE_ICHIGO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> TENSA_SPIRIT =
            folk("tensa_spirit", GrandFolkEntity.Folk.TENSA_SPIRIT, 0.6f, 1.95f);
    /**
     * ICHIGO_MUGETSU, WHITE_ICHIGO and the other forms here are each a separate Folk value with a
     * separate name, not variants of one constant. Each one needs its own matching line.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO_MUGETSU =
            folk("ichigo_mugetsu", GrandFolkEntity.Folk.ICHIGO_MUGETSU, 0.6f, 1.95f);
    /**
     * AIZEN_HOGYOKU is distinct from AIZEN above. Both pass 0.6f, 1.95f, but neither line affects
     * the other.
     */
    public static final EntityType<GrandFolkEntity> AIZEN_HOGYOKU =
            folk("aizen_hogyoku", GrandFolkEntity.Folk.AIZEN_HOGYOKU, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KEIGO =
            folk("keigo", GrandFolkEntity.Folk.KEIGO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIZUIRO =
            folk("mizuiro", GrandFolkEntity.Folk.MIZUIRO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KARIYA =
            folk("kariya", GrandFolkEntity.Folk.KARIYA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GO_KOGA =
            folk("go_koga", GrandFolkEntity.Folk.GO_KOGA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> YOSHINO =
            folk("yoshino", GrandFolkEntity.Folk.YOSHINO, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> UGAKI =
            folk("ugaki", GrandFolkEntity.Folk.UGAKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAKI_ICHINOSE =
            folk("maki_ichinose", GrandFolkEntity.Folk.MAKI_ICHINOSE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> AMAGAI =
            folk("amagai", GrandFolkEntity.Folk.AMAGAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MURAMASA =
            folk("muramasa", GrandFolkEntity.Folk.MURAMASA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KOGA_KUCHIKI =
            folk("koga_kuchiki", GrandFolkEntity.Folk.KOGA_KUCHIKI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> KAGEROZA =
            folk("kageroza", GrandFolkEntity.Folk.KAGEROZA, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> NOZOMI =
            folk("nozomi", GrandFolkEntity.Folk.NOZOMI, 0.6f, 1.95f);
    /**
     * A Folk value only gets an EntityType through an explicit line like these, because this class
     * never iterates over the enum. A new enum value therefore needs a new constant added by hand,
     * with its lowercase name and a width and height pair copied from the matching group above.
     */
    public static final EntityType<GrandFolkEntity> OKO_YUSHIMA =
            folk("oko_yushima", GrandFolkEntity.Folk.OKO_YUSHIMA, 0.6f, 1.95f);

    /**
     * List.of gives an unmodifiable list in the order written, so iteration follows this listing.
     * It throws NullPointerException on any null element. Thrown during static initialization,
     * that fails the whole class with ExceptionInInitializerError and leaves every field here
     * unusable. Naming a field declared below this line by its simple name is an illegal forward
     * reference, so each element must be declared above the list. Duplicates are not rejected, so
     * an entry listed twice is iterated twice.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE40_FOLK = List.of(
            ICHIGO, ICHIGO_BANKAI, ICHIGO_HOLLOW,
            RUKIA, ORIHIME, URYU, CHAD, URAHARA, YORUICHI, TESSAI,
            YAMAMOTO, SOI_FON, GIN,
            UNOHANA, HINAMORI, BYAKUYA, RENJI, KOMAMURA, SHUNSUI,
            TOSEN, HISAGI, TOSHIRO, RANGIKU,
            KENPACHI, YACHIRU, IKKAKU, YUMICHIKA, MAYURI, NEMU,
            UKITAKE, KIRA, SOUL_REAPER,
            ISSHIN, KAIEN, SHINJI, KENSEI, ROSE, SASAKIBE, OMAEDA,
            ISANE, NANAO, HIYORI_SARUGAKI,
            LISA, LOVE, MASHIRO, HACHIGEN, JIDANBO,
            KUKAKU, GANJU, GINJO, TSUKISHIMA, RIRUKA, RYUKEN, IBA, HANATARO,
            ICHIBE, NEL, YHWACH, HASCHWALTH, AS_NODT,
            BAZZ_B, BAMBIETTA, CANDICE, GISELLE, LILTOTTO, MENINAS,
            GREMMY, LILLE_BARRO, GERARD, ASKIN, PERNIDA, MASK_DE_MASCULINE,
            CANG_DU, QUILGE, QUINCY_SOLDIER,
            AIZEN, STARRK, BARRAGAN, HARRIBEL,
            ULQUIORRA, ULQUIORRA_RELEASED, NNOITRA,
            GRIMMJOW, GRIMMJOW_RELEASED, ZOMMARI, SZAYELAPORRO, AARONIERO, YAMMY,
            ARRANCAR, HOLLOW, ADJUCHAS, MENOS_GRANDE, GRAND_FISHER, SHRIEKER,
            LILYNETTE, LUPPI, WONDERWEISS, DORDONI, CIRUCCI, GANTENBAINNE, TESRA,
            GGIO_VEGA, APACCI, MILA_ROSE, SUNG_SUN, LOLY, MENOLY,
            NANANA, DRISCOLL, BG9, PEPE, JEROME, TENJIRO, KIRIO, SENJUMARU,
            OETSU, YUKIO, JACKIE, GIRIKO, KON, DON_KANONJI,
            TATSUKI, JINTA, URURU, KARIN,
            ACIDWIRE, FISHBONE_D, METASTACIA, ROBERT, BERENICE, ROYD_LLOYD,
            LOYD_LLOYD, EBERN, JAMES, MASAKI, KIYONE, SENTARO,
            RIKICHI, AKON, YUSHIRO, YUZU, DI_ROY, SHAWLONG,
            EDRAD, NAKEEM, YYLFORDT, RUDBORNN, PESCHE,
            DONDOCHAKKA, BAWABAWA, AYON,
            ZANGETSU_OSSAN, WHITE_ICHIGO, TENSA_SPIRIT, ICHIGO_MUGETSU,
            AIZEN_HOGYOKU, KEIGO, MIZUIRO, KARIYA, GO_KOGA, YOSHINO,
            UGAKI, MAKI_ICHINOSE, AMAGAI, MURAMASA, KOGA_KUCHIKI, KAGEROZA,
            NOZOMI, OKO_YUSHIMA);
    /**
     * These entries come after WAVE40_FOLK and are not in it. Their first value is often larger
     * than the second, for example 2.2F against 1.5F or 3.4F against 2.4F. That suits low, wide
     * creatures and differs from the humanoid pattern.
     */
    public static final EntityType<GrandFolkEntity> FOXBEAR =
            folk("foxbear", GrandFolkEntity.Folk.FOXBEAR, 1.4F, 1.9F);
    public static final EntityType<GrandFolkEntity> SWAMP_MASTER =
            folk("swamp_master", GrandFolkEntity.Folk.SWAMP_MASTER, 2.2F, 1.5F);
    public static final EntityType<GrandFolkEntity> NOGGIN_TORTOISE =
            folk("noggin_tortoise", GrandFolkEntity.Folk.NOGGIN_TORTOISE, 3.4F, 2.4F);
    public static final EntityType<GrandFolkEntity> FROG_IN_WAITING =
            folk("frog_in_waiting", GrandFolkEntity.Folk.FROG_IN_WAITING, 1.8F, 1.2F);
    /**
     * The pairs from here to SEA_FIREFLY are square or near square and small, down to 0.35F by
     * 0.35F.
     */
    public static final EntityType<GrandFolkEntity> RUSE_RAVEN =
            folk("ruse_raven", GrandFolkEntity.Folk.RUSE_RAVEN, 0.7F, 0.7F);
    public static final EntityType<GrandFolkEntity> HYPNOSIS_BUTTERFLY =
            folk("hypnosis_butterfly", GrandFolkEntity.Folk.HYPNOSIS_BUTTERFLY, 0.6F, 0.6F);
    public static final EntityType<GrandFolkEntity> CLAYMORE_MUSHROOM =
            folk("claymore_mushroom", GrandFolkEntity.Folk.CLAYMORE_MUSHROOM, 0.8F, 0.9F);
    public static final EntityType<GrandFolkEntity> SPIDER_EAGLE =
            folk("spider_eagle", GrandFolkEntity.Folk.SPIDER_EAGLE, 1.0F, 1.0F);
    public static final EntityType<GrandFolkEntity> SIX_LEGGED_BEAST =
            folk("six_legged_beast", GrandFolkEntity.Folk.SIX_LEGGED_BEAST, 1.6F, 1.4F);
    public static final EntityType<GrandFolkEntity> HEMOTROPIC_BUTTERFLY =
            folk("hemotropic_butterfly", GrandFolkEntity.Folk.HEMOTROPIC_BUTTERFLY, 0.5F, 0.5F);
    public static final EntityType<GrandFolkEntity> FISHER_BIRD =
            folk("fisher_bird", GrandFolkEntity.Folk.FISHER_BIRD, 0.4F, 0.5F);
    public static final EntityType<GrandFolkEntity> EIGHT_LEGGED_DOG =
            folk("eight_legged_dog", GrandFolkEntity.Folk.EIGHT_LEGGED_DOG, 0.6F, 0.6F);
    public static final EntityType<GrandFolkEntity> SEA_FIREFLY =
            folk("sea_firefly", GrandFolkEntity.Folk.SEA_FIREFLY, 0.35F, 0.35F);
    /**
     * This is the tallest pair in the file, at 1.3F by 4.6F. It is more than twice the 1.95F
     * humanoid default.
     */
    public static final EntityType<GrandFolkEntity> CYCLOPS =
            folk("cyclops", GrandFolkEntity.Folk.CYCLOPS, 1.3F, 4.6F);
    public static final EntityType<GrandFolkEntity> BUBBLE_HORSE =
            folk("bubble_horse", GrandFolkEntity.Folk.BUBBLE_HORSE, 1.3F, 1.6F);
    public static final EntityType<GrandFolkEntity> RADIO_RAT =
            folk("radio_rat", GrandFolkEntity.Folk.RADIO_RAT, 0.4F, 0.4F);
    public static final EntityType<GrandFolkEntity> WHITE_STAG_BEETLE =
            folk("white_stag_beetle", GrandFolkEntity.Folk.WHITE_STAG_BEETLE, 0.9F, 0.7F);
    public static final EntityType<GrandFolkEntity> MELANIN_LIZARD =
            folk("melanin_lizard", GrandFolkEntity.Folk.MELANIN_LIZARD, 2.4F, 1.4F);
    public static final EntityType<GrandFolkEntity> GALGAIDA =
            folk("galgaida", GrandFolkEntity.Folk.GALGAIDA, 0.8F, 0.5F);
    public static final EntityType<GrandFolkEntity> MAIL_OWL =
            folk("mail_owl", GrandFolkEntity.Folk.MAIL_OWL, 0.6F, 0.8F);
    public static final EntityType<GrandFolkEntity> HYPER_PUFFBALL =
            folk("hyper_puffball", GrandFolkEntity.Folk.HYPER_PUFFBALL, 0.6F, 0.6F);
    public static final EntityType<GrandFolkEntity> WEREWOLF =
            folk("werewolf", GrandFolkEntity.Folk.WEREWOLF, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> ONE_EYED_MONSTER =
            folk("one_eyed_monster", GrandFolkEntity.Folk.ONE_EYED_MONSTER, 1.2F, 1.6F);
    public static final EntityType<GrandFolkEntity> SLIME_MONSTER =
            folk("slime_monster", GrandFolkEntity.Folk.SLIME_MONSTER, 1.4F, 1.4F);
    public static final EntityType<GrandFolkEntity> WORM_MONSTER =
            folk("worm_monster", GrandFolkEntity.Folk.WORM_MONSTER, 1.4F, 1.4F);
    public static final EntityType<GrandFolkEntity> MOUNTAIN_DRAGON =
            folk("mountain_dragon", GrandFolkEntity.Folk.MOUNTAIN_DRAGON, 2.4F, 2.0F);
    public static final EntityType<GrandFolkEntity> CAMP_TIGER =
            folk("camp_tiger", GrandFolkEntity.Folk.CAMP_TIGER, 1.2F, 1.4F);
    public static final EntityType<GrandFolkEntity> ALBINO_CAT =
            folk("albino_cat", GrandFolkEntity.Folk.ALBINO_CAT, 0.5F, 0.6F);
    public static final EntityType<GrandFolkEntity> PANDA_FROG =
            folk("panda_frog", GrandFolkEntity.Folk.PANDA_FROG, 0.45F, 0.4F);
    public static final EntityType<GrandFolkEntity> SMALL_BILLED_SWAN =
            folk("small_billed_swan", GrandFolkEntity.Folk.SMALL_BILLED_SWAN, 0.6F, 0.9F);

    /**
     * This list must stay below all thirty entries it names, from FOXBEAR to SMALL_BILLED_SWAN.
     * Moving it above them turns each reference into an illegal forward reference. It takes no
     * entry from WAVE40_FOLK, so an entity type iterated through both lists is never seen twice.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE38_FOLK = List.of(
            FOXBEAR, SWAMP_MASTER, NOGGIN_TORTOISE, FROG_IN_WAITING, RUSE_RAVEN,
            HYPNOSIS_BUTTERFLY, CLAYMORE_MUSHROOM, SPIDER_EAGLE,
            SIX_LEGGED_BEAST, HEMOTROPIC_BUTTERFLY, FISHER_BIRD,
            EIGHT_LEGGED_DOG, SEA_FIREFLY,
            CYCLOPS, BUBBLE_HORSE, RADIO_RAT, WHITE_STAG_BEETLE,
            MELANIN_LIZARD, GALGAIDA, MAIL_OWL, HYPER_PUFFBALL,
            WEREWOLF, ONE_EYED_MONSTER, SLIME_MONSTER, WORM_MONSTER,
            MOUNTAIN_DRAGON,
            CAMP_TIGER, ALBINO_CAT, PANDA_FROG, SMALL_BILLED_SWAN);

    /**
     * The entries from here to the end belong to neither WAVE40_FOLK nor WAVE38_FOLK, so nothing
     * that iterates those lists reaches them. Adding them to a list requires a List.of declared
     * below the last of them, for the same forward-reference reason. The common pair in this block
     * is 0.6F, 2.0F, slightly taller than the 1.95F used above.
     */
    public static final EntityType<GrandFolkEntity> ALVIDA =
            folk("alvida", GrandFolkEntity.Folk.ALVIDA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CABAJI =
            folk("cabaji", GrandFolkEntity.Folk.CABAJI, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MOHJI =
            folk("mohji", GrandFolkEntity.Folk.MOHJI, 0.6F, 2.0F);
    /**
     * Here 0.5F, 1.75F is the smaller pair in this block, also used for MISS_VALENTINE and
     * MISS_MERRY_CHRISTMAS.
     */
    public static final EntityType<GrandFolkEntity> KAYA =
            folk("kaya", GrandFolkEntity.Folk.KAYA, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> SHAM =
            folk("sham", GrandFolkEntity.Folk.SHAM, 0.6F, 2.0F);
    /**
     * Here 0.7F, 2.3F is the larger pair in this block, shared with PEARL, MR4 and DALTON.
     */
    public static final EntityType<GrandFolkEntity> BUCHI =
            folk("buchi", GrandFolkEntity.Folk.BUCHI, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> PEARL =
            folk("pearl", GrandFolkEntity.Folk.PEARL, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> CHEW =
            folk("chew", GrandFolkEntity.Folk.CHEW, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> NOJIKO =
            folk("nojiko", GrandFolkEntity.Folk.NOJIKO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> GENZO =
            folk("genzo", GrandFolkEntity.Folk.GENZO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> NEZUMI =
            folk("nezumi", GrandFolkEntity.Folk.NEZUMI, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> FULLBODY =
            folk("fullbody", GrandFolkEntity.Folk.FULLBODY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MR5 =
            folk("mr5", GrandFolkEntity.Folk.MR5, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MISS_VALENTINE =
            folk("miss_valentine", GrandFolkEntity.Folk.MISS_VALENTINE, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> MR4 =
            folk("mr4", GrandFolkEntity.Folk.MR4, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> MISS_MERRY_CHRISTMAS =
            folk("miss_merry_christmas", GrandFolkEntity.Folk.MISS_MERRY_CHRISTMAS, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> MISS_DOUBLEFINGER =
            folk("miss_doublefinger", GrandFolkEntity.Folk.MISS_DOUBLEFINGER, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BON_CLAY =
            folk("bon_clay", GrandFolkEntity.Folk.BON_CLAY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CHESS =
            folk("chess", GrandFolkEntity.Folk.CHESS, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KUROMARIMO =
            folk("kuromarimo", GrandFolkEntity.Folk.KUROMARIMO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> DALTON =
            folk("dalton", GrandFolkEntity.Folk.DALTON, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> KUREHA =
            folk("kureha", GrandFolkEntity.Folk.KUREHA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> COBRA =
            folk("cobra", GrandFolkEntity.Folk.COBRA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> PELL =
            folk("pell", GrandFolkEntity.Folk.PELL, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CHAKA =
            folk("chaka", GrandFolkEntity.Folk.CHAKA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KOHZA =
            folk("kohza", GrandFolkEntity.Folk.KOHZA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BELLAMY =
            folk("bellamy", GrandFolkEntity.Folk.BELLAMY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> SARQUISS =
            folk("sarquiss", GrandFolkEntity.Folk.SARQUISS, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CRICKET = folk("cricket", GrandFolkEntity.Folk.CRICKET, 0.6F, 2.0F);

    // One Piece residents; declared here because WAVE37_FOLK below reads them.
    public static final EntityType<GrandFolkEntity> MASIRA = folk("masira", GrandFolkEntity.Folk.MASIRA, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SHOUJOU = folk("shoujou", GrandFolkEntity.Folk.SHOUJOU, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SATORI = folk("satori", GrandFolkEntity.Folk.SATORI, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> SHURA = folk("shura", GrandFolkEntity.Folk.SHURA, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> OHM = folk("ohm", GrandFolkEntity.Folk.OHM, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> GAN_FALL = folk("gan_fall", GrandFolkEntity.Folk.GAN_FALL, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> WYPER = folk("wyper", GrandFolkEntity.Folk.WYPER, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CONIS = folk("conis", GrandFolkEntity.Folk.CONIS, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> FOXY = folk("foxy", GrandFolkEntity.Folk.FOXY, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> PORCHE = folk("porche", GrandFolkEntity.Folk.PORCHE, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> HAMBURG = folk("hamburg", GrandFolkEntity.Folk.HAMBURG, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> ICEBURG = folk("iceburg", GrandFolkEntity.Folk.ICEBURG, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> KOKORO = folk("kokoro", GrandFolkEntity.Folk.KOKORO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> FUKUROU = folk("fukurou", GrandFolkEntity.Folk.FUKUROU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> KASHII = folk("kashii", GrandFolkEntity.Folk.KASHII, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> WANZE = folk("wanze", GrandFolkEntity.Folk.WANZE, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> T_BONE = folk("t_bone", GrandFolkEntity.Folk.T_BONE, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> ABSALOM = folk("absalom", GrandFolkEntity.Folk.ABSALOM, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> HOGBACK = folk("hogback", GrandFolkEntity.Folk.HOGBACK, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> OARS = folk("oars", GrandFolkEntity.Folk.OARS, 1.38f, 4.49f);
    public static final EntityType<GrandFolkEntity> LOLA = folk("lola", GrandFolkEntity.Folk.LOLA, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CHARLOSS = folk("charloss", GrandFolkEntity.Folk.CHARLOSS, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CAMIE = folk("camie", GrandFolkEntity.Folk.CAMIE, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> DUVAL = folk("duval", GrandFolkEntity.Folk.DUVAL, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SANDERSONIA = folk("sandersonia", GrandFolkEntity.Folk.SANDERSONIA, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> MARIGOLD = folk("marigold", GrandFolkEntity.Folk.MARIGOLD, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> MARGUERITE = folk("marguerite", GrandFolkEntity.Folk.MARGUERITE, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> GLORIOSA = folk("gloriosa", GrandFolkEntity.Folk.GLORIOSA, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> MAGELLAN = folk("magellan", GrandFolkEntity.Folk.MAGELLAN, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> SALDEATH = folk("saldeath", GrandFolkEntity.Folk.SALDEATH, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> MINOTAURUS = folk("minotaurus", GrandFolkEntity.Folk.MINOTAURUS, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> HODY = folk("hody", GrandFolkEntity.Folk.HODY, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> HYOUZOU = folk("hyouzou", GrandFolkEntity.Folk.HYOUZOU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> SHIRAHOSHI = folk("shirahoshi", GrandFolkEntity.Folk.SHIRAHOSHI, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> RYUBOSHI = folk("ryuboshi", GrandFolkEntity.Folk.RYUBOSHI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> MANBOSHI = folk("manboshi", GrandFolkEntity.Folk.MANBOSHI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> SHYARLY = folk("shyarly", GrandFolkEntity.Folk.SHYARLY, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CARIBOU = folk("caribou", GrandFolkEntity.Folk.CARIBOU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> MONET = folk("monet", GrandFolkEntity.Folk.MONET, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> VERGO = folk("vergo", GrandFolkEntity.Folk.VERGO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> BROWNBEARD = folk("brownbeard", GrandFolkEntity.Folk.BROWNBEARD, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> TREBOL = folk("trebol", GrandFolkEntity.Folk.TREBOL, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> PICA = folk("pica", GrandFolkEntity.Folk.PICA, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> SUGAR = folk("sugar", GrandFolkEntity.Folk.SUGAR, 0.45f, 1.46f);
    public static final EntityType<GrandFolkEntity> GLADIUS = folk("gladius", GrandFolkEntity.Folk.GLADIUS, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> SENOR_PINK = folk("senor_pink", GrandFolkEntity.Folk.SENOR_PINK, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> MACHVISE = folk("machvise", GrandFolkEntity.Folk.MACHVISE, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> DELLINGER = folk("dellinger", GrandFolkEntity.Folk.DELLINGER, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> LAO_G = folk("lao_g", GrandFolkEntity.Folk.LAO_G, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> BABY_5 = folk("baby_5", GrandFolkEntity.Folk.BABY_5, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> BUFFALO = folk("buffalo", GrandFolkEntity.Folk.BUFFALO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> JORA = folk("jora", GrandFolkEntity.Folk.JORA, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> KYROS = folk("kyros", GrandFolkEntity.Folk.KYROS, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> RIKU = folk("riku", GrandFolkEntity.Folk.RIKU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CAVENDISH = folk("cavendish", GrandFolkEntity.Folk.CAVENDISH, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> BARTOLOMEO = folk("bartolomeo", GrandFolkEntity.Folk.BARTOLOMEO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> SAI = folk("sai", GrandFolkEntity.Folk.SAI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CHINJAO = folk("chinjao", GrandFolkEntity.Folk.CHINJAO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> IDEO = folk("ideo", GrandFolkEntity.Folk.IDEO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> ORLUMBUS = folk("orlumbus", GrandFolkEntity.Folk.ORLUMBUS, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> JACK = folk("jack", GrandFolkEntity.Folk.JACK, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> PEDRO = folk("pedro", GrandFolkEntity.Folk.PEDRO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> KANJURO = folk("kanjuro", GrandFolkEntity.Folk.KANJURO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> CRACKER = folk("cracker", GrandFolkEntity.Folk.CRACKER, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SMOOTHIE = folk("smoothie", GrandFolkEntity.Folk.SMOOTHIE, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> PEROSPERO = folk("perospero", GrandFolkEntity.Folk.PEROSPERO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> BRULEE = folk("brulee", GrandFolkEntity.Folk.BRULEE, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> DAIFUKU = folk("daifuku", GrandFolkEntity.Folk.DAIFUKU, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> OPERA = folk("opera", GrandFolkEntity.Folk.OPERA, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> MONT_DOR = folk("mont_dor", GrandFolkEntity.Folk.MONT_DOR, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> TAMAGO = folk("tamago", GrandFolkEntity.Folk.TAMAGO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> PEKOMS = folk("pekoms", GrandFolkEntity.Folk.PEKOMS, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> JUDGE = folk("judge", GrandFolkEntity.Folk.JUDGE, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> REIJU = folk("reiju", GrandFolkEntity.Folk.REIJU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> ICHIJI = folk("ichiji", GrandFolkEntity.Folk.ICHIJI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> NIJI = folk("niji", GrandFolkEntity.Folk.NIJI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> YONJI = folk("yonji", GrandFolkEntity.Folk.YONJI, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> KING = folk("king", GrandFolkEntity.Folk.KING, 0.87f, 2.83f);
    public static final EntityType<GrandFolkEntity> QUEEN = folk("queen", GrandFolkEntity.Folk.QUEEN, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> WHOS_WHO = folk("whos_who", GrandFolkEntity.Folk.WHOS_WHO, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> BLACK_MARIA = folk("black_maria", GrandFolkEntity.Folk.BLACK_MARIA, 1.08f, 3.51f);
    public static final EntityType<GrandFolkEntity> ULTI = folk("ulti", GrandFolkEntity.Folk.ULTI, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> PAGE_ONE = folk("page_one", GrandFolkEntity.Folk.PAGE_ONE, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> HOLDEM = folk("holdem", GrandFolkEntity.Folk.HOLDEM, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> SPEED = folk("speed", GrandFolkEntity.Folk.SPEED, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> KINEMON = folk("kinemon", GrandFolkEntity.Folk.KINEMON, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> KIKUNOJO = folk("kikunojo", GrandFolkEntity.Folk.KIKUNOJO, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> MOMONOSUKE = folk("momonosuke", GrandFolkEntity.Folk.MOMONOSUKE, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> HIYORI = folk("hiyori", GrandFolkEntity.Folk.HIYORI, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> SHINOBU = folk("shinobu", GrandFolkEntity.Folk.SHINOBU, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> FUKUROKUJU = folk("fukurokuju", GrandFolkEntity.Folk.FUKUROKUJU, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> VEGAPUNK = folk("vegapunk", GrandFolkEntity.Folk.VEGAPUNK, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> SHAKA = folk("shaka", GrandFolkEntity.Folk.SHAKA, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> LILITH = folk("lilith", GrandFolkEntity.Folk.LILITH, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> EDISON = folk("edison", GrandFolkEntity.Folk.EDISON, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> PYTHAGORAS = folk("pythagoras", GrandFolkEntity.Folk.PYTHAGORAS, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> ATLAS = folk("atlas", GrandFolkEntity.Folk.ATLAS, 0.64f, 2.08f);
    public static final EntityType<GrandFolkEntity> YORK = folk("york", GrandFolkEntity.Folk.YORK, 0.87f, 2.83f);

    /**
     * Every element must already be assigned when this initializer runs, because List.of throws
     * NullPointerException on a null element and the whole class then fails to initialize. The
     * fields named plainly here are declared above and are safe. The ModEntities. prefix on the
     * rest lets the compiler accept a field declared further down, but that field would still be
     * null at this point. Any field read through that prefix therefore has to be assigned earlier
     * in initialization order. List.of also returns an unmodifiable list, so callers cannot add to
     * it at run time. It does not reject a repeated entry, so a duplicate would appear twice.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE37_FOLK = List.of(
        ALVIDA, CABAJI, MOHJI, KAYA, SHAM, BUCHI, PEARL,
        CHEW, NOJIKO, GENZO, NEZUMI, FULLBODY, MR5, MISS_VALENTINE,
        MR4, MISS_MERRY_CHRISTMAS, MISS_DOUBLEFINGER, BON_CLAY, CHESS,
        KUROMARIMO, DALTON, KUREHA, COBRA, PELL, CHAKA, KOHZA, BELLAMY,
        SARQUISS, CRICKET, ModEntities.MASIRA, ModEntities.SHOUJOU, ModEntities.SATORI, ModEntities.SHURA,
        ModEntities.OHM, ModEntities.GAN_FALL,
        ModEntities.WYPER, ModEntities.CONIS, ModEntities.FOXY, ModEntities.PORCHE, ModEntities.HAMBURG,
        ModEntities.ICEBURG, ModEntities.KOKORO, ModEntities.FUKUROU,
        ModEntities.KASHII, ModEntities.WANZE, ModEntities.T_BONE, ModEntities.ABSALOM, ModEntities.HOGBACK,
        ModEntities.OARS, ModEntities.LOLA, ModEntities.CHARLOSS, ModEntities.CAMIE,
        ModEntities.DUVAL, ModEntities.SANDERSONIA, ModEntities.MARIGOLD, ModEntities.MARGUERITE,
        ModEntities.GLORIOSA, ModEntities.MAGELLAN,
        ModEntities.SALDEATH, ModEntities.MINOTAURUS, ModEntities.HODY, ModEntities.HYOUZOU,
        ModEntities.SHIRAHOSHI, ModEntities.RYUBOSHI, ModEntities.MANBOSHI,
        ModEntities.SHYARLY, ModEntities.CARIBOU, ModEntities.MONET, ModEntities.VERGO, ModEntities.BROWNBEARD,
        ModEntities.TREBOL, ModEntities.PICA, ModEntities.SUGAR,
        ModEntities.GLADIUS, ModEntities.SENOR_PINK, ModEntities.MACHVISE, ModEntities.DELLINGER,
        ModEntities.LAO_G, ModEntities.BABY_5, ModEntities.BUFFALO,
        ModEntities.JORA, ModEntities.KYROS, ModEntities.RIKU, ModEntities.CAVENDISH, ModEntities.BARTOLOMEO,
        ModEntities.SAI, ModEntities.CHINJAO, ModEntities.IDEO, ModEntities.ORLUMBUS,
        ModEntities.JACK, ModEntities.PEDRO, ModEntities.KANJURO, ModEntities.CRACKER, ModEntities.SMOOTHIE,
        ModEntities.PEROSPERO, ModEntities.BRULEE, ModEntities.DAIFUKU,
        ModEntities.OPERA, ModEntities.MONT_DOR, ModEntities.TAMAGO, ModEntities.PEKOMS, ModEntities.JUDGE,
        ModEntities.REIJU, ModEntities.ICHIJI, ModEntities.NIJI, ModEntities.YONJI,
        ModEntities.KING, ModEntities.QUEEN, ModEntities.WHOS_WHO, ModEntities.BLACK_MARIA, ModEntities.ULTI,
        ModEntities.PAGE_ONE, ModEntities.HOLDEM, ModEntities.SPEED,
        ModEntities.KINEMON, ModEntities.KIKUNOJO, ModEntities.MOMONOSUKE, ModEntities.HIYORI,
        ModEntities.SHINOBU, ModEntities.FUKUROKUJU, ModEntities.VEGAPUNK,
        ModEntities.SHAKA, ModEntities.LILITH, ModEntities.EDISON, ModEntities.PYTHAGORAS, ModEntities.ATLAS,
        ModEntities.YORK
    );

    /**
     * This block must stay above WAVE36_FOLK, because that list names these fields without a
     * prefix. Moving a field below the list is a compile error, since a simple name cannot refer
     * forward to a static field.
     */
    public static final EntityType<GrandFolkEntity> XEBEC = folk("xebec", GrandFolkEntity.Folk.XEBEC, 0.75F, 2.4F);
    public static final EntityType<GrandFolkEntity> SHIKI = folk("shiki", GrandFolkEntity.Folk.SHIKI, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> CAPTAIN_JOHN = folk("captain_john", GrandFolkEntity.Folk.CAPTAIN_JOHN, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> WANG_ZHI = folk("wang_zhi", GrandFolkEntity.Folk.WANG_ZHI, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> SILVER_AXE = folk("silver_axe", GrandFolkEntity.Folk.SILVER_AXE, 0.75F, 2.4F);
    public static final EntityType<GrandFolkEntity> GABAN = folk("gaban", GrandFolkEntity.Folk.GABAN, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> CROCUS = folk("crocus", GrandFolkEntity.Folk.CROCUS, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> TOKI = folk("toki", GrandFolkEntity.Folk.TOKI, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> HEAT = folk("heat", GrandFolkEntity.Folk.HEAT, 0.6F, 2.1F);
    public static final EntityType<GrandFolkEntity> WIRE = folk("wire", GrandFolkEntity.Folk.WIRE, 0.6F, 2.2F);
    public static final EntityType<GrandFolkEntity> KAMAZO = folk("kamazo", GrandFolkEntity.Folk.KAMAZO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> LUCCI = folk("lucci", GrandFolkEntity.Folk.LUCCI, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KAKU = folk("kaku", GrandFolkEntity.Folk.KAKU, 0.6F, 2.1F);
    public static final EntityType<GrandFolkEntity> KALIFA = folk("kalifa", GrandFolkEntity.Folk.KALIFA, 0.55F, 1.85F);
    public static final EntityType<GrandFolkEntity> BLUENO = folk("blueno", GrandFolkEntity.Folk.BLUENO, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> NEKOMAMUSHI = folk("nekomamushi", GrandFolkEntity.Folk.NEKOMAMUSHI, 0.65F, 2.2F);
    public static final EntityType<GrandFolkEntity> BEYOND_NETERO = folk("beyond_netero", GrandFolkEntity.Folk.BEYOND_NETERO, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> TSERRIEDNICH = folk("tserriednich", GrandFolkEntity.Folk.TSERRIEDNICH, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BENJAMIN = folk("benjamin", GrandFolkEntity.Folk.BENJAMIN, 0.75F, 2.3F);
    public static final EntityType<GrandFolkEntity> HALKENBURG = folk("halkenburg", GrandFolkEntity.Folk.HALKENBURG, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> COLT = folk("colt", GrandFolkEntity.Folk.COLT, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> LUMIERE = folk("lumiere", GrandFolkEntity.Folk.LUMIERE, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> VETTO = folk("vetto", GrandFolkEntity.Folk.VETTO, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> RHYA = folk("rhya", GrandFolkEntity.Folk.RHYA, 0.55F, 1.85F);
    public static final EntityType<GrandFolkEntity> ICHIKA = folk("ichika", GrandFolkEntity.Folk.ICHIKA, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> YOSUGA = folk("yosuga", GrandFolkEntity.Folk.YOSUGA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> JACK_THE_RIPPER = folk("jack_the_ripper", GrandFolkEntity.Folk.JACK_THE_RIPPER, 0.6F, 2.2F);
    public static final EntityType<GrandFolkEntity> RILL = folk("rill", GrandFolkEntity.Folk.RILL, 0.5F, 1.7F);
    public static final EntityType<GrandFolkEntity> ZAGRED = folk("zagred", GrandFolkEntity.Folk.ZAGRED, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> LIEBE = folk("liebe", GrandFolkEntity.Folk.LIEBE, 0.55F, 1.6F);
    public static final EntityType<GrandFolkEntity> LICITA = folk("licita", GrandFolkEntity.Folk.LICITA, 0.5F, 1.75F);

    /**
     * It holds exactly the 31 fields declared in the block above, in declaration order. A new
     * entry for this wave goes into that block and into this list. Adding it to only one leaves a
     * registered type that this list does not contain.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE36_FOLK = List.of(
        XEBEC, SHIKI, CAPTAIN_JOHN, WANG_ZHI, SILVER_AXE, GABAN, CROCUS,
        TOKI, HEAT, WIRE, KAMAZO, LUCCI, KAKU, KALIFA, BLUENO,
        NEKOMAMUSHI, BEYOND_NETERO, TSERRIEDNICH, BENJAMIN, HALKENBURG,
        COLT, LUMIERE, VETTO, RHYA, ICHIKA, YOSUGA, JACK_THE_RIPPER, RILL,
        ZAGRED, LIEBE, LICITA);

    /**
     * Same rule as the wave above: these fields come before WAVE35_FOLK so the list can name them
     * directly.
     */
    public static final EntityType<GrandFolkEntity> KID = folk("kid", GrandFolkEntity.Folk.KID, 0.7F, 2.1F);
    public static final EntityType<GrandFolkEntity> KILLER = folk("killer", GrandFolkEntity.Folk.KILLER, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> HAWKINS = folk("hawkins", GrandFolkEntity.Folk.HAWKINS, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> DRAKE = folk("drake", GrandFolkEntity.Folk.DRAKE, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> APOO = folk("apoo", GrandFolkEntity.Folk.APOO, 0.65F, 2.2F);
    public static final EntityType<GrandFolkEntity> BONNEY = folk("bonney", GrandFolkEntity.Folk.BONNEY, 0.55F, 1.75F);
    public static final EntityType<GrandFolkEntity> BEGE = folk("bege", GrandFolkEntity.Folk.BEGE, 0.7F, 1.9F);
    public static final EntityType<GrandFolkEntity> DRAGON = folk("dragon", GrandFolkEntity.Folk.DRAGON, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> SABO = folk("sabo", GrandFolkEntity.Folk.SABO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KOALA = folk("koala", GrandFolkEntity.Folk.KOALA, 0.5F, 1.7F);
    public static final EntityType<GrandFolkEntity> HACK = folk("hack", GrandFolkEntity.Folk.HACK, 0.8F, 2.3F);
    public static final EntityType<GrandFolkEntity> KATAKURI = folk("katakuri", GrandFolkEntity.Folk.KATAKURI, 0.8F, 2.6F);
    public static final EntityType<GrandFolkEntity> YAMATO = folk("yamato", GrandFolkEntity.Folk.YAMATO, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> ODEN = folk("oden", GrandFolkEntity.Folk.ODEN, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> ROGER = folk("roger", GrandFolkEntity.Folk.ROGER, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> VIVI = folk("vivi", GrandFolkEntity.Folk.VIVI, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> ASTA = folk("asta", GrandFolkEntity.Folk.ASTA, 0.55F, 1.65F);
    public static final EntityType<GrandFolkEntity> NOELLE = folk("noelle", GrandFolkEntity.Folk.NOELLE, 0.5F, 1.7F);
    public static final EntityType<GrandFolkEntity> LUCK = folk("luck", GrandFolkEntity.Folk.LUCK, 0.5F, 1.65F);
    public static final EntityType<GrandFolkEntity> VANESSA = folk("vanessa", GrandFolkEntity.Folk.VANESSA, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> FINRAL = folk("finral", GrandFolkEntity.Folk.FINRAL, 0.55F, 1.8F);
    public static final EntityType<GrandFolkEntity> CHARMY = folk("charmy", GrandFolkEntity.Folk.CHARMY, 0.45F, 1.4F);
    public static final EntityType<GrandFolkEntity> GORDON = folk("gordon", GrandFolkEntity.Folk.GORDON, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> GREY = folk("grey", GrandFolkEntity.Folk.GREY, 0.5F, 1.7F);
    public static final EntityType<GrandFolkEntity> HENRY = folk("henry", GrandFolkEntity.Folk.HENRY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> ZORA = folk("zora", GrandFolkEntity.Folk.ZORA, 0.55F, 1.8F);
    public static final EntityType<GrandFolkEntity> NACHT = folk("nacht", GrandFolkEntity.Folk.NACHT, 0.6F, 1.9F);
    public static final EntityType<GrandFolkEntity> SECRE = folk("secre", GrandFolkEntity.Folk.SECRE, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> YUNO = folk("yuno", GrandFolkEntity.Folk.YUNO, 0.55F, 1.75F);
    public static final EntityType<GrandFolkEntity> KLAUS = folk("klaus", GrandFolkEntity.Folk.KLAUS, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LANGRIS = folk("langris", GrandFolkEntity.Folk.LANGRIS, 0.55F, 1.8F);
    public static final EntityType<GrandFolkEntity> MEREOLEONA = folk("mereoleona", GrandFolkEntity.Folk.MEREOLEONA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DANTE = folk("dante", GrandFolkEntity.Folk.DANTE, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> ZENON = folk("zenon", GrandFolkEntity.Folk.ZENON, 0.65F, 2.1F);
    public static final EntityType<GrandFolkEntity> VANICA = folk("vanica", GrandFolkEntity.Folk.VANICA, 0.55F, 1.8F);

    /**
     * It holds the 35 fields declared just above, in declaration order. Like the other wave lists,
     * it is unmodifiable.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE35_FOLK = List.of(
        KID, KILLER, HAWKINS, DRAKE, APOO, BONNEY, BEGE, DRAGON, SABO, KOALA,
        HACK, KATAKURI, YAMATO, ODEN, ROGER, VIVI,
        ASTA, NOELLE, LUCK, VANESSA, FINRAL, CHARMY,
        GORDON, GREY, HENRY, ZORA, NACHT, SECRE, YUNO,
        KLAUS, LANGRIS, MEREOLEONA, DANTE, ZENON, VANICA);

    /**
     * These fields are declared after WAVE35_FOLK, so that list cannot name them without a prefix.
     * Any list that includes them has to come after this point.
     */
    public static final EntityType<GrandFolkEntity> KILLUA = folk("killua", GrandFolkEntity.Folk.KILLUA, 0.55F, 1.7F);
    public static final EntityType<GrandFolkEntity> ZENO = folk("zeno", GrandFolkEntity.Folk.ZENO, 0.6F, 1.7F);
    public static final EntityType<GrandFolkEntity> KIKYO = folk("kikyo", GrandFolkEntity.Folk.KIKYO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAHA = folk("maha", GrandFolkEntity.Folk.MAHA, 0.55F, 1.6F);
    public static final EntityType<GrandFolkEntity> GOTOH = folk("gotoh", GrandFolkEntity.Folk.GOTOH, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ALLUKA = folk("alluka", GrandFolkEntity.Folk.ALLUKA, 0.5F, 1.5F);
    public static final EntityType<GrandFolkEntity> NEFERPITOU = folk("neferpitou", GrandFolkEntity.Folk.NEFERPITOU, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> SHAIAPOUF = folk("shaiapouf",  GrandFolkEntity.Folk.SHAIAPOUF,  0.60f, 2.00f);
    public static final EntityType<GrandFolkEntity> MENTHUTHUYOUPI = folk("menthuthuyoupi", GrandFolkEntity.Folk.MENTHUTHUYOUPI, 1.0f, 2.70f);
    public static final EntityType<GrandFolkEntity> WELFIN    = folk("welfin",    GrandFolkEntity.Folk.WELFIN,    0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> LEOL      = folk("leol",      GrandFolkEntity.Folk.LEOL,      0.80f, 2.20f);
    public static final EntityType<GrandFolkEntity> ZAZAN     = folk("zazan",     GrandFolkEntity.Folk.ZAZAN,     0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> MELEORON  = folk("meleoron",  GrandFolkEntity.Folk.MELEORON,  0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> IKALGO    = folk("ikalgo",    GrandFolkEntity.Folk.IKALGO,    0.60f, 1.70f);
    public static final EntityType<GrandFolkEntity> MOREL     = folk("morel",     GrandFolkEntity.Folk.MOREL,     0.85f, 2.30f);
    public static final EntityType<GrandFolkEntity> KNOV      = folk("knov",      GrandFolkEntity.Folk.KNOV,      0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHOOT     = folk("shoot",     GrandFolkEntity.Folk.SHOOT,     0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> PALM      = folk("palm",      GrandFolkEntity.Folk.PALM,      0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> LEORIO    = folk("leorio",    GrandFolkEntity.Folk.LEORIO,    0.60f, 2.00f);
    public static final EntityType<GrandFolkEntity> GINTA     = folk("ginta",     GrandFolkEntity.Folk.GINTA,     0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> SACCHO    = folk("saccho",    GrandFolkEntity.Folk.SACCHO,    0.60f, 2.00f);
    public static final EntityType<GrandFolkEntity> PYON      = folk("pyon",      GrandFolkEntity.Folk.PYON,      0.55f, 1.75f);
    public static final EntityType<GrandFolkEntity> CLUCK     = folk("cluck",     GrandFolkEntity.Folk.CLUCK,     0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> WING      = folk("wing",      GrandFolkEntity.Folk.WING,      0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> ZUSHI     = folk("zushi",     GrandFolkEntity.Folk.ZUSHI,     0.50f, 1.50f);
    public static final EntityType<GrandFolkEntity> KASTRO    = folk("kastro",    GrandFolkEntity.Folk.KASTRO,    0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> BISCUIT   = folk("biscuit",   GrandFolkEntity.Folk.BISCUIT,   0.50f, 1.50f);
    public static final EntityType<GrandFolkEntity> KITE      = folk("kite",      GrandFolkEntity.Folk.KITE,      0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> SENRITSU  = folk("senritsu",  GrandFolkEntity.Folk.SENRITSU,  0.55f, 1.60f);
    public static final EntityType<GrandFolkEntity> NEON = folk("neon", GrandFolkEntity.Folk.NEON, 0.55f, 1.75f);

    /**
     * This list must stay below the fields it names. Java rejects a forward reference to a later
     * static field in an initializer, and List.of throws NullPointerException on any null element.
     * The result is immutable, so a member is added by editing this call, never at run time.
     * Duplicates are not rejected: repeating a field makes it appear twice to anything that
     * iterates the wave. Thirty entries, one for each field declared above.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE34_FOLK = List.of(
            KILLUA,
            ZENO,
            KIKYO,
            MAHA,
            GOTOH,
            ALLUKA,
            NEFERPITOU,
            SHAIAPOUF,
            MENTHUTHUYOUPI,
            WELFIN,
            LEOL,
            ZAZAN,
            MELEORON,
            IKALGO,
            MOREL,
            KNOV,
            SHOOT,
            PALM,
            LEORIO,
            GINTA,
            SACCHO,
            PYON,
            CLUCK,
            WING,
            ZUSHI,
            KASTRO,
            BISCUIT,
            KITE,
            SENRITSU,
            NEON
    );

    // ---- 成員列表 ----

    public static final EntityType<GrandFolkEntity> ACE = folk("ace", GrandFolkEntity.Folk.ACE, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> MARCO = folk("marco", GrandFolkEntity.Folk.MARCO, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> JOZU = folk("jozu", GrandFolkEntity.Folk.JOZU, 0.95f, 2.60f);
    public static final EntityType<GrandFolkEntity> VISTA = folk("vista", GrandFolkEntity.Folk.VISTA, 0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> IZO = folk("izo", GrandFolkEntity.Folk.IZO, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> CURIEL = folk("curiel", GrandFolkEntity.Folk.CURIEL, 0.70f, 2.00f);
    public static final EntityType<GrandFolkEntity> ATMOS = folk("atmos", GrandFolkEntity.Folk.ATMOS, 0.90f, 2.40f);
    public static final EntityType<GrandFolkEntity> NAMULE = folk("namule", GrandFolkEntity.Folk.NAMULE, 0.70f, 2.10f);
    public static final EntityType<GrandFolkEntity> FOSSA = folk("fossa", GrandFolkEntity.Folk.FOSSA, 0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> HARUTA = folk("haruta", GrandFolkEntity.Folk.HARUTA, 0.55f, 1.75f);
    public static final EntityType<GrandFolkEntity> BLACKBEARD = folk("blackbeard", GrandFolkEntity.Folk.BLACKBEARD, 0.95f, 2.40f);
    public static final EntityType<GrandFolkEntity> SHIRYU = folk("shiryu", GrandFolkEntity.Folk.SHIRYU, 0.70f, 2.30f);
    public static final EntityType<GrandFolkEntity> BURGESS = folk("burgess", GrandFolkEntity.Folk.BURGESS, 0.90f, 2.40f);
    public static final EntityType<GrandFolkEntity> DOC_Q = folk("doc_q", GrandFolkEntity.Folk.DOC_Q, 0.60f, 2.20f);
    public static final EntityType<GrandFolkEntity> CATARINA_DEVON = folk("catarina_devon", GrandFolkEntity.Folk.CATARINA_DEVON, 0.65f, 2.10f);
    public static final EntityType<GrandFolkEntity> VASCO_SHOT = folk("vasco_shot", GrandFolkEntity.Folk.VASCO_SHOT, 0.95f, 2.60f);
    public static final EntityType<GrandFolkEntity> LAW = folk("law", GrandFolkEntity.Folk.LAW, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHACHI = folk("shachi", GrandFolkEntity.Folk.SHACHI, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> PENGUIN = folk("penguin", GrandFolkEntity.Folk.PENGUIN, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> JEAN_BART = folk("jean_bart", GrandFolkEntity.Folk.JEAN_BART, 1.00f, 2.80f);
    public static final EntityType<GrandFolkEntity> BECKMAN = folk("beckman", GrandFolkEntity.Folk.BECKMAN, 0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> LIMEJUICE = folk("limejuice", GrandFolkEntity.Folk.LIMEJUICE, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> BUILDING_SNAKE = folk("building_snake", GrandFolkEntity.Folk.BUILDING_SNAKE, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> BONK_PUNCH = folk("bonk_punch", GrandFolkEntity.Folk.BONK_PUNCH, 0.80f, 2.20f);
    public static final EntityType<GrandFolkEntity> HOWLING_GAB = folk("howling_gab", GrandFolkEntity.Folk.HOWLING_GAB, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> HONGO = folk("hongo", GrandFolkEntity.Folk.HONGO, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> BUGGY = folk("buggy", GrandFolkEntity.Folk.BUGGY, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> IVANKOV = folk("ivankov", GrandFolkEntity.Folk.IVANKOV, 0.95f, 2.70f);
    public static final EntityType<GrandFolkEntity> INAZUMA = folk("inazuma", GrandFolkEntity.Folk.INAZUMA, 0.60f, 2.00f);
    public static final EntityType<GrandFolkEntity> MR3 = folk("mr3", GrandFolkEntity.Folk.MR3, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> MR1 = folk("mr1", GrandFolkEntity.Folk.MR1, 0.65f, 2.10f);
    public static final EntityType<GrandFolkEntity> GARP = folk("garp", GrandFolkEntity.Folk.GARP, 0.80f, 2.30f);
    public static final EntityType<GrandFolkEntity> COBY = folk("coby", GrandFolkEntity.Folk.COBY, 0.60f, 1.85f);
    public static final EntityType<GrandFolkEntity> TSURU = folk("tsuru", GrandFolkEntity.Folk.TSURU, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> MOMONGA = folk("momonga", GrandFolkEntity.Folk.MOMONGA, 0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> ONIGUMO = folk("onigumo", GrandFolkEntity.Folk.ONIGUMO, 0.70f, 2.10f);
    public static final EntityType<GrandFolkEntity> DOBERMAN = folk("doberman", GrandFolkEntity.Folk.DOBERMAN, 0.65f, 2.00f);
    public static final EntityType<GrandFolkEntity> BASTILLE = folk("bastille", GrandFolkEntity.Folk.BASTILLE, 0.95f, 2.70f);

    /**
     * Thirty-eight entries, matching the thirty-eight fields declared for this wave. A field left
     * out of this list still has its folk call run, but anything that walks WAVE33_FOLK will not
     * see it.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE33_FOLK = List.of(
            ACE, MARCO, JOZU, VISTA, IZO,
            CURIEL, ATMOS, NAMULE, FOSSA, HARUTA,
            BLACKBEARD, SHIRYU, BURGESS,
            DOC_Q, CATARINA_DEVON, VASCO_SHOT,
            LAW, SHACHI, PENGUIN, JEAN_BART, BECKMAN, LIMEJUICE,
            BUILDING_SNAKE, BONK_PUNCH, HOWLING_GAB,
            HONGO, BUGGY, IVANKOV, INAZUMA, MR3, MR1,
            GARP, COBY, TSURU, MOMONGA,
            ONIGUMO, DOBERMAN, BASTILLE
    );

    // ---- 成員列表 ----

    public static final EntityType<GrandFolkEntity> LUFFY = folk("luffy", GrandFolkEntity.Folk.LUFFY, 0.60f, 1.85f);
    public static final EntityType<GrandFolkEntity> ZORO = folk("zoro", GrandFolkEntity.Folk.ZORO, 0.65f, 1.95f);
    public static final EntityType<GrandFolkEntity> NAMI = folk("nami", GrandFolkEntity.Folk.NAMI, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> USOPP = folk("usopp", GrandFolkEntity.Folk.USOPP, 0.60f, 1.85f);
    public static final EntityType<GrandFolkEntity> SANJI = folk("sanji", GrandFolkEntity.Folk.SANJI, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> CHOPPER = folk("chopper", GrandFolkEntity.Folk.CHOPPER, 0.50f, 1.10f);
    public static final EntityType<GrandFolkEntity> ROBIN = folk("robin", GrandFolkEntity.Folk.ROBIN, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRANKY = folk("franky", GrandFolkEntity.Folk.FRANKY, 0.85f, 2.40f);
    public static final EntityType<GrandFolkEntity> BROOK = folk("brook", GrandFolkEntity.Folk.BROOK, 0.60f, 2.60f);
    public static final EntityType<GrandFolkEntity> JINBE = folk("jinbe", GrandFolkEntity.Folk.JINBE, 0.95f, 2.70f);
    /**
     * A separate type from LUFFY, with its own id and Folk constant rather than sharing LUFFY's.
     */
    public static final EntityType<GrandFolkEntity> LUFFY_GEAR5 = folk("luffy_gear5", GrandFolkEntity.Folk.LUFFY_GEAR5, 0.70f, 2.10f);

    /**
     * Eleven entries. LUFFY_GEAR5 sits in the same list as LUFFY, so code walking this wave gets
     * both.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE32_FOLK = List.of(
            LUFFY, ZORO, NAMI, USOPP, SANJI,
            CHOPPER, ROBIN, FRANKY, BROOK, JINBE,
            LUFFY_GEAR5
    );

    // ---- 成員列表 ----

    public static final EntityType<GrandFolkEntity> FEITAN = folk("feitan", GrandFolkEntity.Folk.FEITAN, 0.55f, 1.70f);
    public static final EntityType<GrandFolkEntity> MACHI = folk("machi", GrandFolkEntity.Folk.MACHI, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> FRANKLIN = folk("franklin", GrandFolkEntity.Folk.FRANKLIN, 0.90f, 2.40f);
    public static final EntityType<GrandFolkEntity> SHIZUKU = folk("shizuku", GrandFolkEntity.Folk.SHIZUKU, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> PHINKS = folk("phinks", GrandFolkEntity.Folk.PHINKS, 0.70f, 1.95f);
    public static final EntityType<GrandFolkEntity> PAKUNODA = folk("pakunoda", GrandFolkEntity.Folk.PAKUNODA, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> BONOLENOV = folk("bonolenov", GrandFolkEntity.Folk.BONOLENOV, 0.70f, 2.10f);
    public static final EntityType<GrandFolkEntity> KORTOPI = folk("kortopi", GrandFolkEntity.Folk.KORTOPI, 0.50f, 1.30f);
    public static final EntityType<GrandFolkEntity> KALLUTO = folk("kalluto", GrandFolkEntity.Folk.KALLUTO, 0.55f, 1.60f);
    public static final EntityType<GrandFolkEntity> ILLUMI = folk("illumi", GrandFolkEntity.Folk.ILLUMI, 0.60f, 1.95f);

    /**
     * Ten entries, one for each field declared for this wave.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE31_FOLK = List.of(
            FEITAN, MACHI, FRANKLIN, SHIZUKU, PHINKS,
            PAKUNODA, BONOLENOV, KORTOPI, KALLUTO, ILLUMI
    );

    // ---- 成員列表 ----

    public static final EntityType<GrandFolkEntity> LUCKY_ROUX = folk("lucky_roux", GrandFolkEntity.Folk.LUCKY_ROUX, 0.90f, 2.10f);
    public static final EntityType<GrandFolkEntity> MAKINO = folk("makino", GrandFolkEntity.Folk.MAKINO, 0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> WOOP_SLAP = folk("woop_slap", GrandFolkEntity.Folk.WOOP_SLAP, 0.55f, 1.60f);
    public static final EntityType<GrandFolkEntity> CURLY_DADAN = folk("curly_dadan", GrandFolkEntity.Folk.CURLY_DADAN, 0.90f, 2.20f);
    public static final EntityType<GrandFolkEntity> HANNYABAL = folk("hannyabal", GrandFolkEntity.Folk.HANNYABAL, 0.80f, 2.10f);
    public static final EntityType<GrandFolkEntity> SADI_CHAN = folk("sadi_chan", GrandFolkEntity.Folk.SADI_CHAN, 0.60f, 1.90f);
    public static final EntityType<GrandFolkEntity> DOMINO = folk("domino", GrandFolkEntity.Folk.DOMINO, 0.60f, 1.85f);
    public static final EntityType<GrandFolkEntity> LOKI = folk("loki", GrandFolkEntity.Folk.LOKI, 1.60f, 4.20f);
    public static final EntityType<GrandFolkEntity> BEPO = folk("bepo", GrandFolkEntity.Folk.BEPO, 0.80f, 2.00f);

    /**
     * Nine entries, one for each field declared for this wave.
     */
    public static final List<EntityType<GrandFolkEntity>> WAVE30_FOLK = List.of(
            LUCKY_ROUX, MAKINO, WOOP_SLAP, CURLY_DADAN,
            HANNYABAL, SADI_CHAN, DOMINO, LOKI, BEPO
    );

    /**
     * From here down, the types belong to no wave list, so code that only walks the WAVE lists
     * never sees them. They are still created during class initialization like every other field.
     */
    public static final EntityType<GrandFolkEntity> DC_ANT_WORKER     = folk("dc_ant_worker",     GrandFolkEntity.Folk.DC_ANT_WORKER,     0.60f, 1.60f);
    public static final EntityType<GrandFolkEntity> DC_ANT_SOLDIER    = folk("dc_ant_soldier",    GrandFolkEntity.Folk.DC_ANT_SOLDIER,    0.70f, 2.00f);
    public static final EntityType<GrandFolkEntity> DC_ANT_BRUTE      = folk("dc_ant_brute",      GrandFolkEntity.Folk.DC_ANT_BRUTE,      1.00f, 2.60f);
    public static final EntityType<GrandFolkEntity> DC_ANT_SPITTER    = folk("dc_ant_spitter",    GrandFolkEntity.Folk.DC_ANT_SPITTER,    0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> DC_ANT_FLYER      = folk("dc_ant_flyer",      GrandFolkEntity.Folk.DC_ANT_FLYER,      0.60f, 1.80f);
    public static final EntityType<GrandFolkEntity> DC_ANT_FORAGER    = folk("dc_ant_forager",    GrandFolkEntity.Folk.DC_ANT_FORAGER,    0.60f, 1.80f);

    public static final EntityType<GrandFolkEntity> PRIMAL_ANT_QUEEN  = folk("primal_ant_queen", GrandFolkEntity.Folk.PRIMAL_ANT_QUEEN, 1.60f, 3.60f);

    public static final EntityType<GrandFolkEntity> HELLBELL          = folk("hellbell", GrandFolkEntity.Folk.HELLBELL, 1.40f, 2.80f);
    /**
     * A separate type from HELLBELL with its own id, Folk constant and a smaller pair of values
     * (0.60 and 1.95 against 1.40 and 2.80).
     */
    public static final EntityType<GrandFolkEntity> HELLBELL_MADDENED = folk("hellbell_maddened", GrandFolkEntity.Folk.HELLBELL_MADDENED, 0.60f, 1.95f);

    public static final EntityType<GrandFolkEntity> PAP                = folk("pap", GrandFolkEntity.Folk.PAP, 1.80f, 3.40f);
    /**
     * A separate type from PAP with its own id and Folk constant, and a smaller pair of values
     * (0.60 and 1.95 against 1.80 and 3.40).
     */
    public static final EntityType<GrandFolkEntity> PAP_PET            = folk("pap_pet", GrandFolkEntity.Folk.PAP_PET, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> ZOBAE_IMMORTAL     = folk("zobae_immortal", GrandFolkEntity.Folk.ZOBAE_IMMORTAL, 0.70f, 2.10f);
    public static final EntityType<GrandFolkEntity> ZOBAE_INFECTED     = folk("zobae_infected", GrandFolkEntity.Folk.ZOBAE_INFECTED, 0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> DC_EXPEDITION_HUNTER = folk("dc_expedition_hunter", GrandFolkEntity.Folk.DC_EXPEDITION_HUNTER, 0.60f, 1.95f);

    /**
     * The two floats are the hitbox width and height in blocks, in that order. For example, 0.65
     * by 2.0 is slightly wider and taller than the 0.6 by 1.95 most folk below use.
     */
    public static final EntityType<GrandFolkEntity> EXORCIST = folk("exorcist", GrandFolkEntity.Folk.EXORCIST, 0.65f, 2.0f);
    // The rest of waves 18 to 20, declared above the lists that name them.
    public static final EntityType<GrandFolkEntity> EXPO_BOSS = folk("expo_boss", GrandFolkEntity.Folk.EXPO_BOSS, 0.78f, 2.54f);
    public static final EntityType<GrandFolkEntity> BEAST_TAMER = folk("beast_tamer", GrandFolkEntity.Folk.BEAST_TAMER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MEMORY_BAKER = folk("memory_baker", GrandFolkEntity.Folk.MEMORY_BAKER, 0.57f, 1.85f);
    public static final EntityType<GrandFolkEntity> SEER_PRINCESS = folk("seer_princess", GrandFolkEntity.Folk.SEER_PRINCESS, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> ARMOR_GLADIATOR = folk("armor_gladiator", GrandFolkEntity.Folk.ARMOR_GLADIATOR, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> EXPO_PIRATE = folk("expo_pirate", GrandFolkEntity.Folk.EXPO_PIRATE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHADOW_SWORDSMAN = folk("shadow_swordsman", GrandFolkEntity.Folk.SHADOW_SWORDSMAN, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> ZOMBIE_GENERAL = folk("zombie_general", GrandFolkEntity.Folk.ZOMBIE_GENERAL, 0.69f, 2.24f);
    public static final EntityType<GrandFolkEntity> SURPRISE_ZOMBIE = folk("surprise_zombie", GrandFolkEntity.Folk.SURPRISE_ZOMBIE, 0.57f, 1.85f);
    public static final EntityType<GrandFolkEntity> WOLF_AGENT = folk("wolf_agent", GrandFolkEntity.Folk.WOLF_AGENT, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> MAFIA_DON = folk("mafia_don", GrandFolkEntity.Folk.MAFIA_DON, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> HAIKU_GUARD = folk("haiku_guard", GrandFolkEntity.Folk.HAIKU_GUARD, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DOG_HANDLER = folk("dog_handler", GrandFolkEntity.Folk.DOG_HANDLER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> WANDERING_HUNTER = folk("wandering_hunter", GrandFolkEntity.Folk.WANDERING_HUNTER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RUIN_GUARDIAN = folk("ruin_guardian", GrandFolkEntity.Folk.RUIN_GUARDIAN, 0.72f, 2.34f);
    public static final EntityType<GrandFolkEntity> ZODIAC_JUDGE = folk("zodiac_judge", GrandFolkEntity.Folk.ZODIAC_JUDGE, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> GATE_TRAINEE = folk("gate_trainee", GrandFolkEntity.Folk.GATE_TRAINEE, 0.54f, 1.76f);
    public static final EntityType<GrandFolkEntity> HUNTER_CHAIRMAN = folk("hunter_chairman", GrandFolkEntity.Folk.HUNTER_CHAIRMAN, 0.57f, 1.85f);
    public static final EntityType<GrandFolkEntity> CRIMSON_HEIR = folk("crimson_heir", GrandFolkEntity.Folk.CRIMSON_HEIR, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> CRIMSON_KNIGHT = folk("crimson_knight", GrandFolkEntity.Folk.CRIMSON_KNIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> LION_MAGE = folk("lion_mage", GrandFolkEntity.Folk.LION_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> RIFT_LEADER = folk("rift_leader", GrandFolkEntity.Folk.RIFT_LEADER, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> CORPSE_CULTIST = folk("corpse_cultist", GrandFolkEntity.Folk.CORPSE_CULTIST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> MIASMA_MAGE = folk("miasma_mage", GrandFolkEntity.Folk.MIASMA_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SWAP_MAGE = folk("swap_mage", GrandFolkEntity.Folk.SWAP_MAGE, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> GALLEY_SHIPWRIGHT = folk("galley_shipwright", GrandFolkEntity.Folk.GALLEY_SHIPWRIGHT, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> FRANKY_THUG = folk("franky_thug", GrandFolkEntity.Folk.FRANKY_THUG, 0.65f, 2.11f);
    public static final EntityType<GrandFolkEntity> ROPE_FOREMAN = folk("rope_foreman", GrandFolkEntity.Folk.ROPE_FOREMAN, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> MINK_MUSKETEER = folk("mink_musketeer", GrandFolkEntity.Folk.MINK_MUSKETEER, 0.59f, 1.92f);
    public static final EntityType<GrandFolkEntity> MINK_HERBALIST = folk("mink_herbalist", GrandFolkEntity.Folk.MINK_HERBALIST, 0.55f, 1.79f);
    public static final EntityType<GrandFolkEntity> MINK_DUKE = folk("mink_duke", GrandFolkEntity.Folk.MINK_DUKE, 0.81f, 2.63f);
    public static final EntityType<GrandFolkEntity> TREE_EXPLORER = folk("tree_explorer", GrandFolkEntity.Folk.TREE_EXPLORER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> BRION_SENTINEL = folk("brion_sentinel", GrandFolkEntity.Folk.BRION_SENTINEL, 0.75f, 2.44f);
    public static final EntityType<GrandFolkEntity> BRION_WARDEN = folk("brion_warden", GrandFolkEntity.Folk.BRION_WARDEN, 1.11f, 3.61f);
    public static final EntityType<GrandFolkEntity> TAG_HUNTER = folk("tag_hunter", GrandFolkEntity.Folk.TAG_HUNTER, 0.59f, 1.92f);
    public static final EntityType<GrandFolkEntity> ISLAND_ASSASSIN = folk("island_assassin", GrandFolkEntity.Folk.ISLAND_ASSASSIN, 0.59f, 1.92f);
    public static final EntityType<GrandFolkEntity> EXAM_PROCTOR = folk("exam_proctor", GrandFolkEntity.Folk.EXAM_PROCTOR, 0.63f, 2.05f);
    public static final EntityType<GrandFolkEntity> DIAMOND_SOLDIER = folk("diamond_soldier", GrandFolkEntity.Folk.DIAMOND_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DIAMOND_ALCHEMIST = folk("diamond_alchemist", GrandFolkEntity.Folk.DIAMOND_ALCHEMIST, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SHINING_GENERAL = folk("shining_general", GrandFolkEntity.Folk.SHINING_GENERAL, 0.67f, 2.18f);
    public static final EntityType<GrandFolkEntity> HINO_NINJA = folk("hino_ninja", GrandFolkEntity.Folk.HINO_NINJA, 0.57f, 1.85f);
    public static final EntityType<GrandFolkEntity> HINO_SAMURAI = folk("hino_samurai", GrandFolkEntity.Folk.HINO_SAMURAI, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> HINO_SHOGUN = folk("hino_shogun", GrandFolkEntity.Folk.HINO_SHOGUN, 0.66f, 2.15f);
    public static final EntityType<GrandFolkEntity> SPADE_SOLDIER = folk("spade_soldier", GrandFolkEntity.Folk.SPADE_SOLDIER, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> SPIRIT_GUARDIAN = folk("spirit_guardian", GrandFolkEntity.Folk.SPIRIT_GUARDIAN, 0.6f, 1.95f);
    public static final EntityType<GrandFolkEntity> DEVIL_KING = folk("devil_king", GrandFolkEntity.Folk.DEVIL_KING, 0.93f, 3.02f);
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

	/**
	 * The clientTrackingRange values throughout are in chunks, so 8 is 128 blocks and 14 is 224
	 * blocks.
	 */
	public static final EntityType<BanditEntity> BANDIT =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("bandit"),
					EntityType.Builder.of(BanditEntity::new, MobCategory.MONSTER)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("bandit")));

	public static final EntityType<BanditChiefEntity> BANDIT_CHIEF =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("bandit_chief"),
					EntityType.Builder.of(BanditChiefEntity::new, MobCategory.MONSTER)
					.sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(10).build(key("bandit_chief")));

	public static final EntityType<MarineCaptainEntity> MARINE_CAPTAIN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("marine_captain"),
					EntityType.Builder.of(MarineCaptainEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("marine_captain")));

	public static final EntityType<KungFuDugongEntity> DUGONG =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("dugong"),
					EntityType.Builder.of(KungFuDugongEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.1F).eyeHeight(0.9F).clientTrackingRange(8).build(key("dugong")));

	public static final EntityType<LapahnEntity> LAPAHN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("lapahn"),
					EntityType.Builder.of(LapahnEntity::new, MobCategory.MONSTER)
					.sized(1.4F, 1.4F).eyeHeight(1.2F).clientTrackingRange(10).build(key("lapahn")));

	public static final EntityType<DojoMasterEntity> DOJO_MASTER =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("dojo_master"),
					EntityType.Builder.of(DojoMasterEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("dojo_master")));

	/**
	 * This type uses the same class, size and fire immunity as the five named elder types below,
	 * but it is registered separately and is not in SPLIT_ELDERS.
	 */
	public static final EntityType<ElderStarEntity> ELDER_STAR =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("elder_star"),
					EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER)
					.sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("elder_star")));


	/**
	 * The five admiral types share AdmiralEntity and identical dimensions, and differ only by id.
	 * The warlord, emperor and elder-star groups below follow the same pattern. Anything that
	 * needs to tell them apart has to compare the EntityType, not the class.
	 */
	public static final EntityType<AdmiralEntity> AKAINU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("akainu"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("akainu")));
	public static final EntityType<AdmiralEntity> KIZARU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kizaru"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("kizaru")));
	public static final EntityType<AdmiralEntity> AOKIJI = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("aokiji"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("aokiji")));
	public static final EntityType<AdmiralEntity> FUJITORA = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("fujitora"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("fujitora")));
	public static final EntityType<AdmiralEntity> RYOKUGYU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("ryokugyu"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("ryokugyu")));
	public static final EntityType<WarlordEntity> DOFLAMINGO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("doflamingo"),
			EntityType.Builder.of(WarlordEntity::new, MobCategory.CREATURE).sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(12).build(key("doflamingo")));
	public static final EntityType<WarlordEntity> KUMA = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kuma"),
			EntityType.Builder.of(WarlordEntity::new, MobCategory.CREATURE).sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(12).build(key("kuma")));
	public static final EntityType<EmperorEntity> WHITEBEARD = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("whitebeard"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("whitebeard")));
	public static final EntityType<EmperorEntity> KAIDO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kaido"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("kaido")));
	public static final EntityType<EmperorEntity> SHANKS = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("shanks"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("shanks")));
	public static final EntityType<ElderStarEntity> SATURN = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("saturn"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("saturn")));
	public static final EntityType<ElderStarEntity> MARS = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("mars"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("mars")));
	public static final EntityType<ElderStarEntity> WARCURY = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("warcury"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("warcury")));
	public static final EntityType<ElderStarEntity> NUSJURO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("nusjuro"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("nusjuro")));
	public static final EntityType<ElderStarEntity> JU_PETER = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("ju_peter"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("ju_peter")));

	/**
	 * These lists must stay below the fields they name. A field declared further down is still
	 * null at this point, and List.of throws on null. The lists cannot be modified.
	 */
	public static final List<EntityType<? extends Mob>> SPLIT_ADMIRALS =
			List.of(AKAINU, KIZARU, AOKIJI, FUJITORA, RYOKUGYU);
	public static final List<EntityType<? extends Mob>> SPLIT_WARLORDS = List.of(DOFLAMINGO, KUMA);
	public static final List<EntityType<? extends Mob>> SPLIT_EMPERORS =
			List.of(WHITEBEARD, KAIDO, SHANKS);
	public static final List<EntityType<? extends Mob>> SPLIT_ELDERS =
			List.of(SATURN, MARS, WARCURY, NUSJURO, JU_PETER);

	/**
	 * These plain maps register nothing, so placing them between registrations does not change
	 * registry order. Keys are any entity type, and values are limited to mob types.
	 */
	public static final Map<EntityType<?>, EntityType<? extends Mob>> FOLD_INTO = new HashMap<>();
	public static final Map<EntityType<?>, List<EntityType<? extends Mob>>> FOLD_RANDOM = new HashMap<>();

	public static final EntityType<SovereignEntity> SOVEREIGN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("sovereign"),
					EntityType.Builder.of(SovereignEntity::new, MobCategory.MONSTER)
					.sized(1.0F, 3.2F).eyeHeight(2.8F).clientTrackingRange(16).fireImmune().build(key("sovereign")));

	public static final EntityType<SeraphEntity> SERAPH =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("seraph"),
					EntityType.Builder.of(SeraphEntity::new, MobCategory.MONSTER)
					.sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).fireImmune().build(key("seraph")));

	public static final EntityType<CP0AgentEntity> CP0_AGENT =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("cp0_agent"),
					EntityType.Builder.of(CP0AgentEntity::new, MobCategory.MONSTER)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("cp0_agent")));

	/**
	 * All tribe types share TribeEntity. Only the category, size and Tribe constant differ, so the
	 * constant is what separates them. Merfolk are water creatures and lunarians are monsters,
	 * which places them in different spawn caps from the rest.
	 */
	public static final EntityType<TribeEntity> MERFOLK =
			tribe("merfolk", MobCategory.WATER_CREATURE, 0.7F, 1.8F, TribeEntity.Tribe.MERFOLK);
	public static final EntityType<TribeEntity> DWARF =
			tribe("dwarf", MobCategory.CREATURE, 0.35F, 0.8F, TribeEntity.Tribe.DWARF);
	public static final EntityType<TribeEntity> LONGARM =
			tribe("longarm", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.LONGARM);
	public static final EntityType<TribeEntity> LONGLEG =
			tribe("longleg", MobCategory.CREATURE, 0.6F, 3.0F, TribeEntity.Tribe.LONGLEG);
	public static final EntityType<TribeEntity> THREE_EYE =
			tribe("three_eye", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.THREE_EYE);
	public static final EntityType<TribeEntity> BUCCANEER =
			tribe("buccaneer", MobCategory.CREATURE, 1.0F, 3.0F, TribeEntity.Tribe.BUCCANEER);
	public static final EntityType<TribeEntity> LUNARIAN =
			tribe("lunarian", MobCategory.MONSTER, 0.7F, 2.1F, TribeEntity.Tribe.LUNARIAN);
	public static final EntityType<TribeEntity> SHANDIAN =
			tribe("shandian", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.SHANDIAN);
	public static final EntityType<TribeEntity> KUJA =
			tribe("kuja", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.KUJA);
	public static final EntityType<TribeEntity> KUJA_CHIEF =
			tribe("kuja_chief", MobCategory.CREATURE, 0.7F, 2.1F, TribeEntity.Tribe.KUJA_CHIEF);

	/**
	 * Registers a TribeEntity type under name, then passes it to TribeEntity.bind with its Tribe.
	 * The eye height is derived as 88% of the height, so 1.95 gives about 1.716, 0.8 gives 0.704
	 * and 3.0 gives 2.64. Calling this twice with one name fails on the duplicate id.
	 */
	private static EntityType<TribeEntity> tribe(String name, MobCategory cat,
	                                             float w, float h, TribeEntity.Tribe tribe) {
		EntityType<TribeEntity> type =
				Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
						EntityType.Builder.of(TribeEntity::new, cat)
								.sized(w, h).eyeHeight(h * 0.88F).clientTrackingRange(10)
								.build(key(name)));
		TribeEntity.bind(type, tribe);
		return type;
	}

	/**
	 * The signature fits a spawn-placement predicate. Only level and pos are read, while type,
	 * reason and random are ignored.
	 */
	public static <T extends Mob> boolean daylight(EntityType<T> type, ServerLevelAccessor level,
	                                               EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// The block below must render as a full solid block, so slabs, glass and leaves fail.
		// Passing 0 applies no sky darkening, so the reading is the larger of raw sky light and
		// block light. An open-sky spot passes even at night, and a covered spot needs a light
		// level of 9 or more.
		return level.getBlockState(pos.below()).isSolidRender()
				&& level.getRawBrightness(pos, 0) > 8;
	}

    /**
     * Runs once during mod initialisation, and the order inside matters only as noted below. Every
     * living type needs a default attribute set before any instance is created, or construction of
     * that entity fails. Vanilla SpawnPlacements keeps one rule per type and refuses a second
     * registration for the same type. So each type may appear in only one placement call across
     * this whole method, loops included. A placement rule alone never makes a type spawn
     * naturally: only BiomeModifications.addSpawn does that. Its last three arguments are weight,
     * smallest group and largest group. List.of throws on a null element, so every type named in
     * the lists below must already hold its value when this runs.
     */
    public static void register() {
        FabricDefaultAttributeRegistry.register(BANDIT, BanditEntity.createBanditAttributes());
        FabricDefaultAttributeRegistry.register(BANDIT_CHIEF, BanditChiefEntity.createChiefAttributes());
        FabricDefaultAttributeRegistry.register(MARINE_CAPTAIN, MarineCaptainEntity.createCaptainAttributes());
        // DUGONG and CREWMATE share the crewmate attribute builder, so changing it changes both.
        FabricDefaultAttributeRegistry.register(DUGONG, CrewmateEntity.createCrewmateAttributes());
        FabricDefaultAttributeRegistry.register(LAPAHN, LapahnEntity.createLapahnAttributes());
        FabricDefaultAttributeRegistry.register(DOJO_MASTER, DojoMasterEntity.createDojoAttributes());

        // One builder serves every tribe, keyed by the Tribe value. The value passed must match
        // the type, or the type gets another tribe's stats.
        FabricDefaultAttributeRegistry.register(MERFOLK, TribeEntity.attributes(TribeEntity.Tribe.MERFOLK));
        FabricDefaultAttributeRegistry.register(DWARF, TribeEntity.attributes(TribeEntity.Tribe.DWARF));
        FabricDefaultAttributeRegistry.register(LONGARM, TribeEntity.attributes(TribeEntity.Tribe.LONGARM));
        FabricDefaultAttributeRegistry.register(LONGLEG, TribeEntity.attributes(TribeEntity.Tribe.LONGLEG));
        FabricDefaultAttributeRegistry.register(THREE_EYE, TribeEntity.attributes(TribeEntity.Tribe.THREE_EYE));
        FabricDefaultAttributeRegistry.register(BUCCANEER, TribeEntity.attributes(TribeEntity.Tribe.BUCCANEER));
        FabricDefaultAttributeRegistry.register(LUNARIAN, TribeEntity.attributes(TribeEntity.Tribe.LUNARIAN));
        FabricDefaultAttributeRegistry.register(SHANDIAN, TribeEntity.attributes(TribeEntity.Tribe.SHANDIAN));
        FabricDefaultAttributeRegistry.register(KUJA, TribeEntity.attributes(TribeEntity.Tribe.KUJA));
        FabricDefaultAttributeRegistry.register(KUJA_CHIEF, TribeEntity.attributes(TribeEntity.Tribe.KUJA_CHIEF));
        FabricDefaultAttributeRegistry.register(ELDER_STAR, ElderStarEntity.createElderAttributes());

        // Each admiral is bound to its Style and then given attributes. All five share
        // createAdmiralAttributes, so the Style is the only thing here that tells them apart.
        // ADMIRAL further down takes the same set without a Style.
        AdmiralEntity.bind(AKAINU, AdmiralEntity.Style.MAGMA);
        FabricDefaultAttributeRegistry.register(AKAINU, AdmiralEntity.createAdmiralAttributes());
        AdmiralEntity.bind(KIZARU, AdmiralEntity.Style.LIGHT);
        FabricDefaultAttributeRegistry.register(KIZARU, AdmiralEntity.createAdmiralAttributes());
        AdmiralEntity.bind(AOKIJI, AdmiralEntity.Style.ICE);
        FabricDefaultAttributeRegistry.register(AOKIJI, AdmiralEntity.createAdmiralAttributes());
        AdmiralEntity.bind(FUJITORA, AdmiralEntity.Style.GRAVITY);
        FabricDefaultAttributeRegistry.register(FUJITORA, AdmiralEntity.createAdmiralAttributes());
        AdmiralEntity.bind(RYOKUGYU, AdmiralEntity.Style.FOREST);
        FabricDefaultAttributeRegistry.register(RYOKUGYU, AdmiralEntity.createAdmiralAttributes());

        // Same pairing as the admirals. WARLORD further down also shares createWarlordAttributes
        // without a Style.
        WarlordEntity.bind(DOFLAMINGO, WarlordEntity.Style.STRING);
        FabricDefaultAttributeRegistry.register(DOFLAMINGO, WarlordEntity.createWarlordAttributes());
        WarlordEntity.bind(KUMA, WarlordEntity.Style.PAW);
        FabricDefaultAttributeRegistry.register(KUMA, WarlordEntity.createWarlordAttributes());

        // Emperor types take EmperorEntity.createWarlordAttributes(), the same set the generic
        // EMPEROR type gets further down. Only the Style differs between them.
        EmperorEntity.bind(WHITEBEARD, EmperorEntity.Style.QUAKE);
        FabricDefaultAttributeRegistry.register(WHITEBEARD, EmperorEntity.createWarlordAttributes());
        EmperorEntity.bind(KAIDO, EmperorEntity.Style.BEAST);
        FabricDefaultAttributeRegistry.register(KAIDO, EmperorEntity.createWarlordAttributes());
        EmperorEntity.bind(SHANKS, EmperorEntity.Style.RED);
        FabricDefaultAttributeRegistry.register(SHANKS, EmperorEntity.createWarlordAttributes());

        // All five bound elders and ELDER_STAR share createElderAttributes. The Form is the only
        // difference set here.
        ElderStarEntity.bind(SATURN, ElderStarEntity.Form.SPIDER);
        FabricDefaultAttributeRegistry.register(SATURN, ElderStarEntity.createElderAttributes());
        ElderStarEntity.bind(MARS, ElderStarEntity.Form.ROC);
        FabricDefaultAttributeRegistry.register(MARS, ElderStarEntity.createElderAttributes());
        ElderStarEntity.bind(WARCURY, ElderStarEntity.Form.BOAR);
        FabricDefaultAttributeRegistry.register(WARCURY, ElderStarEntity.createElderAttributes());
        ElderStarEntity.bind(NUSJURO, ElderStarEntity.Form.STEED);
        FabricDefaultAttributeRegistry.register(NUSJURO, ElderStarEntity.createElderAttributes());
        ElderStarEntity.bind(JU_PETER, ElderStarEntity.Form.WYRM);
        FabricDefaultAttributeRegistry.register(JU_PETER, ElderStarEntity.createElderAttributes());

        // These styles are not bound to a type above. The map sends each one to a type that gets
        // its attributes in the folk loop further down: FLEET_ADMIRAL, DESERT_KING, SHADOW_LORD
        // and CANDY_EMPRESS are all in that list.
        AdmiralEntity.TARGET.put(AdmiralEntity.Style.FLEET, FLEET_ADMIRAL);
        WarlordEntity.TARGET.put(WarlordEntity.Style.SAND, DESERT_KING);
        WarlordEntity.TARGET.put(WarlordEntity.Style.SHADOW, SHADOW_LORD);
        EmperorEntity.TARGET.put(EmperorEntity.Style.SOUL, CANDY_EMPRESS);
        // Each fold target is one of the types bound to a Form just above. SATURN is the only
        // bound type that nothing folds into here.
        FOLD_INTO.put(ELDER_ITSUMADE, MARS);
        FOLD_INTO.put(ELDER_FENGXI, WARCURY);
        FOLD_INTO.put(ELDER_BAKOTSU, NUSJURO);
        FOLD_INTO.put(ELDER_SANDWORM, JU_PETER);

        // each of these folds into a random one of the listed types
        FOLD_RANDOM.put(ROYAL_GUARD,
                java.util.List.of(NEFERPITOU, SHAIAPOUF, MENTHUTHUYOUPI));
        // Each list is immutable and fixed at three, three, two and three choices. ROYAL_GUARD,
        // DARK_TRIAD and KAKIN_PRINCE are also in the folk list below and get folk attributes
        // there.
        FOLD_RANDOM.put(DARK_TRIAD,
                java.util.List.of(DANTE, ZENON, VANICA));
        FOLD_RANDOM.put(KAKIN_PRINCE,
                java.util.List.of(TSERRIEDNICH, BENJAMIN));
        FOLD_RANDOM.put(GERMA_PRINCE,
                java.util.List.of(ICHIJI, NIJI, YONJI));

        FabricDefaultAttributeRegistry.register(SOVEREIGN, SovereignEntity.createSovereignAttributes());
        FabricDefaultAttributeRegistry.register(SERAPH, SeraphEntity.createSeraphAttributes());
        FabricDefaultAttributeRegistry.register(CP0_AGENT, CP0AgentEntity.createCP0Attributes());

        // checkMonsterSpawnRules refuses peaceful. For natural spawns it needs darkness and a
        // valid block below.
        SpawnPlacements.register(BANDIT, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(DUGONG, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        // This predicate only asks that the block below renders as solid. It skips the light and
        // difficulty checks that checkMonsterSpawnRules makes, so LAPAHN, although added in the
        // MONSTER category below, can spawn in daylight.
        SpawnPlacements.register(LAPAHN, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (t, w, r, p, rng) -> w.getBlockState(p.below()).isSolidRender());

        // Weight 12 is relative to the other MONSTER entries in the same biome. Each time BANDIT
        // is chosen, a group of 2 to 4 spawns.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.WINDSWEPT_HILLS, Biomes.WINDSWEPT_FOREST,
                        Biomes.FOREST, Biomes.DARK_FOREST, Biomes.TAIGA),
                MobCategory.MONSTER, BANDIT, 12, 2, 4);
        // CREATURE entries count against the passive cap. DUGONG uses the daylight predicate
        // registered above.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT, Biomes.BEACH),
                MobCategory.CREATURE, DUGONG, 4, 2, 4);

        // merfolk spawn on the ocean floor, the other tribes on the ground
        for (EntityType t : java.util.List.of(MERFOLK, DWARF, LONGARM, LONGLEG, THREE_EYE,
                BUCCANEER, LUNARIAN, SHANDIAN, KUJA, KUJA_CHIEF)) {
            // The raw EntityType drops generic checks, so TribeEntity::canSpawn must accept every
            // type in this list. == compares against the constants themselves. Attributes for
            // these ten come from the TribeEntity.attributes block above. A new tribe needs its
            // attributes, a place in this list, and an addSpawn entry if it should spawn
            // naturally.
            SpawnPlacements.register(t,
                    t == MERFOLK ? SpawnPlacementTypes.IN_WATER : SpawnPlacementTypes.ON_GROUND,
                    t == MERFOLK ? Heightmap.Types.OCEAN_FLOOR : Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    TribeEntity::canSpawn);
        }
        // WATER_CREATURE entries count against the water-creature cap, not the hostile or passive
        // ones. Weight 3 with groups of 1 to 3.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.WARM_OCEAN, Biomes.LUKEWARM_OCEAN, Biomes.DEEP_LUKEWARM_OCEAN),
                MobCategory.WATER_CREATURE, MERFOLK, 3, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.FLOWER_FOREST, Biomes.BIRCH_FOREST, Biomes.OLD_GROWTH_BIRCH_FOREST),
                MobCategory.CREATURE, DWARF, 4, 2, 5);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.BADLANDS, Biomes.WOODED_BADLANDS, Biomes.ERODED_BADLANDS),
                MobCategory.CREATURE, LONGARM, 3, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU, Biomes.WINDSWEPT_SAVANNA),
                MobCategory.CREATURE, LONGLEG, 3, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.DARK_FOREST, Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA),
                MobCategory.CREATURE, THREE_EYE, 2, 1, 2);
        // Weight 2 with a largest group of 1, so BUCCANEER always spawns alone.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.STONY_SHORE, Biomes.WINDSWEPT_HILLS, Biomes.WINDSWEPT_GRAVELLY_HILLS),
                MobCategory.CREATURE, BUCCANEER, 2, 1, 1);
        // LUNARIAN is the one tribe added in the MONSTER category, so it counts against the
        // hostile cap. It still uses TribeEntity::canSpawn from the loop above, not the vanilla
        // monster rule.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.JAGGED_PEAKS, Biomes.FROZEN_PEAKS, Biomes.STONY_PEAKS, Biomes.BASALT_DELTAS),
                MobCategory.MONSTER, LUNARIAN, 2, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.SAVANNA_PLATEAU, Biomes.WINDSWEPT_SAVANNA, Biomes.BADLANDS),
                MobCategory.CREATURE, SHANDIAN, 3, 2, 3);
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.BAMBOO_JUNGLE, Biomes.SPARSE_JUNGLE),
                MobCategory.CREATURE, KUJA, 3, 2, 3);
        // Weight 20 with groups of 2 to 4 is among the heaviest entries here. Together with the
        // light-free predicate registered for LAPAHN, this makes it a frequent daytime spawn in
        // the snowy biomes listed.
        BiomeModifications.addSpawn(BiomeSelectors.includeByKey(Biomes.SNOWY_SLOPES, Biomes.FROZEN_PEAKS, Biomes.SNOWY_PLAINS, Biomes.ICE_SPIKES, Biomes.GROVE),
                MobCategory.MONSTER, LAPAHN, 20, 2, 4);

        FabricDefaultAttributeRegistry.register(GIANT_WARRIOR, GiantWarriorEntity.createGiantAttributes());
        FabricDefaultAttributeRegistry.register(SKY_PRIEST, SkyPriestEntity.createPriestAttributes());
        FabricDefaultAttributeRegistry.register(PACIFISTA, PacifistaEntity.createPacifistaAttributes());
        FabricDefaultAttributeRegistry.register(EMPEROR, EmperorEntity.createWarlordAttributes());
        FabricDefaultAttributeRegistry.register(GIFTER, GifterEntity.createGifterAttributes());
        // GIANT_WARRIOR uses the same daylight predicate as DUGONG and is added in the CREATURE
        // category below.
        SpawnPlacements.register(GIANT_WARRIOR, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        SpawnPlacements.register(GIFTER, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        // Weight 1 with groups of 1 or 2, the rarest pairing in these biomes.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SNOWY_TAIGA, Biomes.SNOWY_PLAINS, Biomes.GROVE,
                        Biomes.TAIGA, Biomes.OLD_GROWTH_SPRUCE_TAIGA),
                MobCategory.CREATURE, GIANT_WARRIOR, 1, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SAVANNA, Biomes.BADLANDS, Biomes.WOODED_BADLANDS, Biomes.WINDSWEPT_SAVANNA),
                MobCategory.MONSTER, GIFTER, 8, 1, 3);

        FabricDefaultAttributeRegistry.register(CP9_AGENT, CP9AgentEntity.createAgentAttributes());
        FabricDefaultAttributeRegistry.register(WARLORD, WarlordEntity.createWarlordAttributes());
        FabricDefaultAttributeRegistry.register(WORLD_NOBLE, WorldNobleEntity.createNobleAttributes());
        FabricDefaultAttributeRegistry.register(REVOLUTIONARY, RevolutionaryEntity.createRevolutionaryAttributes());
        SpawnPlacements.register(WARLORD, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        SpawnPlacements.register(REVOLUTIONARY, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        // Weight 1 and group size 1: WARLORD appears singly and rarely, on the CREATURE side of
        // the caps.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT, Biomes.BADLANDS, Biomes.WOODED_BADLANDS, Biomes.SAVANNA_PLATEAU),
                MobCategory.CREATURE, WARLORD, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.FOREST, Biomes.TAIGA, Biomes.PLAINS, Biomes.DARK_FOREST, Biomes.OLD_GROWTH_PINE_TAIGA),
                MobCategory.CREATURE, REVOLUTIONARY, 2, 1, 2);

        // ADMIRAL is not bound to a Style here and shares the attribute set of the five named
        // admirals.
        FabricDefaultAttributeRegistry.register(ADMIRAL, AdmiralEntity.createAdmiralAttributes());
        FabricDefaultAttributeRegistry.register(CREWMATE, CrewmateEntity.createCrewmateAttributes());
        SpawnPlacements.register(CREWMATE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.PLAINS),
                MobCategory.CREATURE, CREWMATE, 1, 1, 1);

        FabricDefaultAttributeRegistry.register(FISHMAN, FishmanEntity.createFishmanAttributes());
        FabricDefaultAttributeRegistry.register(MINK, MinkEntity.createMinkAttributes());
        FabricDefaultAttributeRegistry.register(VICE_ADMIRAL, ViceAdmiralEntity.createViceAdmiralAttributes());
        FabricDefaultAttributeRegistry.register(BOUNTY_HUNTER, BountyHunterEntity.createBountyHunterAttributes());
        FabricDefaultAttributeRegistry.register(SAMURAI, WanoWarriorEntity.attributes(WanoWarriorEntity.Kind2.SAMURAI));
        FabricDefaultAttributeRegistry.register(NINJA, WanoWarriorEntity.attributes(WanoWarriorEntity.Kind2.NINJA));
        FabricDefaultAttributeRegistry.register(SHOGUN, WanoWarriorEntity.attributes(WanoWarriorEntity.Kind2.SHOGUN));
        FabricDefaultAttributeRegistry.register(GERMA_SOLDIER, WanoWarriorEntity.attributes(WanoWarriorEntity.Kind2.GERMA));
        FabricDefaultAttributeRegistry.register(SUPER_DUCK, SuperDuckEntity.createDuckAttributes());
        FabricDefaultAttributeRegistry.register(BANANAWANI, BananawaniEntity.createAttributes());
        // NEWS_COO takes the vanilla parrot attribute set unchanged, so none of its stats are
        // tuned in this mod.
        FabricDefaultAttributeRegistry.register(NEWS_COO, Parrot.createAttributes());
        // The predicate accepts every position, light level and difficulty. Only the ON_GROUND
        // placement type and the biome entries below limit where SUPER_DUCK and NEWS_COO appear.
        SpawnPlacements.register(SUPER_DUCK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (t, w, r, p, rng) -> true);
        SpawnPlacements.register(NEWS_COO, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (t, w, r, p, rng) -> true);
        SpawnPlacements.register(BANANAWANI, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(GERMA_SOLDIER, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT, Biomes.SAVANNA),
                MobCategory.CREATURE, SUPER_DUCK, 5, 2, 4);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.STONY_SHORE, Biomes.PLAINS),
                MobCategory.CREATURE, NEWS_COO, 4, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT, Biomes.SWAMP, Biomes.MANGROVE_SWAMP),
                MobCategory.MONSTER, BANANAWANI, 12, 1, 2);
        // GERMA_SOLDIER uses the monster placement registered just above. Weight 6, groups of 2 to
        // 4.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SNOWY_PLAINS, Biomes.STONY_SHORE),
                MobCategory.MONSTER, GERMA_SOLDIER, 6, 2, 4);
        // PORT_MERCHANT has no builder of its own. It starts from the vanilla mob attribute set
        // and sets movement speed to 0.5.
        FabricDefaultAttributeRegistry.register(PORT_MERCHANT,
                Mob.createMobAttributes()
                        .add(Attributes.MOVEMENT_SPEED, 0.5D));
        SpawnPlacements.register(FISHMAN, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        SpawnPlacements.register(MINK, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        SpawnPlacements.register(BOUNTY_HUNTER, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        SpawnPlacements.register(PORT_MERCHANT, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                ModEntities::daylight);
        // FISHMAN is placed ON_GROUND. That needs a dry spot with a solid block below, so in the
        // ocean biomes listed only land positions qualify. Weight 15, groups of 1 or 2.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.WARM_OCEAN, Biomes.LUKEWARM_OCEAN, Biomes.MANGROVE_SWAMP),
                MobCategory.MONSTER, FISHMAN, 15, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.SPARSE_JUNGLE, Biomes.BAMBOO_JUNGLE),
                MobCategory.CREATURE, MINK, 8, 2, 4);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.FOREST, Biomes.TAIGA, Biomes.SAVANNA, Biomes.BIRCH_FOREST),
                MobCategory.CREATURE, BOUNTY_HUNTER, 2, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.PLAINS),
                MobCategory.CREATURE, PORT_MERCHANT, 1, 1, 1);

        // the folk kind is looked up by registry path; unknown paths fall back to GHOST_PIRATE
        for (EntityType t : java.util.List.of(
                SAND_RAIDER, DESERT_KING, ZOMBIE_SOLDIER, SHADOW_LORD, GLADIATOR, COLOSSEUM_CHAMPION,
                WINTER_GUARD, FROST_TYRANT, GHOST_PIRATE, THUNDER_LORD, FISHMAN_OVERLORD, CANDY_EMPRESS,
                CARD_SOLDIER, MAD_SCIENTIST, LAB_GUARD, JUSTICE_DIRECTOR, TROUPE_LEADER, JESTER,
                SPIDER_BANDIT, ARENA_FIGHTER, MAGIC_KNIGHT, SQUAD_CAPTAIN, DEVIL_WARLOCK,
                CHIMERA_ANT, ROYAL_GUARD, ANT_KING, ASSASSIN_BUTLER, ASSASSIN_PATRIARCH,
                TOWER_PRISONER, TOWER_WARDEN, FLEET_ADMIRAL, MARINE_ELITE, ELBAPH_CHIEFTAIN, BOMBER,
                CARD_HUNTER, ZODIAC, WIZARD_KING, DIAMOND_MAGE, DARK_TRIAD, GAME_MASTER,
                HUNTER_EXAMINER, TROUPE_SWORDSMAN, AUCTION_GUARD, SILVA_NOBLE, NOBLE_GUARD,
                BLACK_BULL, METEOR_SCAVENGER, TROUPE_PUPPETEER, ROOKIE_HUNTER, BLACK_BULL_CAPTAIN,
                DUNGEON_GUARDIAN, FOREST_WITCH, ROYAL_HEALER, KAKIN_PRINCE, KAKIN_GUARD, SHINOBI,
                CALAMITY_BEAST, GOLDEN_DAWN, GOLDEN_DAWN_CAPTAIN, MIDNIGHT_SUN, HEART_QUEEN)) {
            // The kind is picked from the path part of the registry key alone, so the namespace
            // plays no part: two types with the same path in different namespaces would get the
            // same kind. Each case string must equal the path that folk() was given for that type
            // at the top of the class. For example, COLOSSEUM_CHAMPION is built with
            // "colosseum_champion" and Folk.CHAMPION, and this switch maps "colosseum_champion" to
            // Folk.CHAMPION again. If the two disagree, the constant carries one kind and its
            // attributes come from another. A type not yet in the entity registry gets the
            // registry's default key, whose path matches no case.
            GrandFolkEntity.Folk f = switch (BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath()) {
                case "sand_raider" -> GrandFolkEntity.Folk.SAND_RAIDER;
                case "desert_king" -> GrandFolkEntity.Folk.DESERT_KING;
                case "zombie_soldier" -> GrandFolkEntity.Folk.ZOMBIE_SOLDIER;
                case "shadow_lord" -> GrandFolkEntity.Folk.SHADOW_LORD;
                case "gladiator" -> GrandFolkEntity.Folk.GLADIATOR;
                case "colosseum_champion" -> GrandFolkEntity.Folk.CHAMPION;
                case "winter_guard" -> GrandFolkEntity.Folk.WINTER_GUARD;
                case "frost_tyrant" -> GrandFolkEntity.Folk.FROST_TYRANT;
                case "thunder_lord" -> GrandFolkEntity.Folk.THUNDER_LORD;
                case "chimera_ant" -> GrandFolkEntity.Folk.CHIMERA_ANT;
                case "royal_guard" -> GrandFolkEntity.Folk.ROYAL_GUARD;
                case "ant_king" -> GrandFolkEntity.Folk.ANT_KING;
                case "assassin_butler" -> GrandFolkEntity.Folk.ASSASSIN_BUTLER;
                case "assassin_patriarch" -> GrandFolkEntity.Folk.ASSASSIN_PATRIARCH;
                case "tower_prisoner" -> GrandFolkEntity.Folk.TOWER_PRISONER;
                case "tower_warden" -> GrandFolkEntity.Folk.TOWER_WARDEN;
                case "fishman_overlord" -> GrandFolkEntity.Folk.FISHMAN_OVERLORD;
                case "candy_empress" -> GrandFolkEntity.Folk.CANDY_EMPRESS;
                case "card_soldier" -> GrandFolkEntity.Folk.CARD_SOLDIER;
                case "mad_scientist" -> GrandFolkEntity.Folk.MAD_SCIENTIST;
                case "lab_guard" -> GrandFolkEntity.Folk.LAB_GUARD;
                case "justice_director" -> GrandFolkEntity.Folk.JUSTICE_DIRECTOR;
                case "troupe_leader" -> GrandFolkEntity.Folk.TROUPE_LEADER;
                case "jester" -> GrandFolkEntity.Folk.JESTER;
                case "spider_bandit" -> GrandFolkEntity.Folk.SPIDER_BANDIT;
                case "arena_fighter" -> GrandFolkEntity.Folk.ARENA_FIGHTER;
                case "magic_knight" -> GrandFolkEntity.Folk.MAGIC_KNIGHT;
                case "squad_captain" -> GrandFolkEntity.Folk.SQUAD_CAPTAIN;
                case "devil_warlock" -> GrandFolkEntity.Folk.DEVIL_WARLOCK;
                case "fleet_admiral" -> GrandFolkEntity.Folk.FLEET_ADMIRAL;
                case "marine_elite" -> GrandFolkEntity.Folk.MARINE_ELITE;
                case "elbaph_chieftain" -> GrandFolkEntity.Folk.ELBAPH_CHIEFTAIN;
                case "bomber" -> GrandFolkEntity.Folk.BOMBER;
                case "card_hunter" -> GrandFolkEntity.Folk.CARD_HUNTER;
                case "zodiac" -> GrandFolkEntity.Folk.ZODIAC;
                case "wizard_king" -> GrandFolkEntity.Folk.WIZARD_KING;
                case "diamond_mage" -> GrandFolkEntity.Folk.DIAMOND_MAGE;
                case "dark_triad" -> GrandFolkEntity.Folk.DARK_TRIAD;
                case "game_master" -> GrandFolkEntity.Folk.GAME_MASTER;
                case "hunter_examiner" -> GrandFolkEntity.Folk.HUNTER_EXAMINER;
                case "troupe_swordsman" -> GrandFolkEntity.Folk.TROUPE_SWORDSMAN;
                case "auction_guard" -> GrandFolkEntity.Folk.AUCTION_GUARD;
                case "silva_noble" -> GrandFolkEntity.Folk.SILVA_NOBLE;
                case "noble_guard" -> GrandFolkEntity.Folk.NOBLE_GUARD;
                case "black_bull" -> GrandFolkEntity.Folk.BLACK_BULL;
                case "meteor_scavenger" -> GrandFolkEntity.Folk.METEOR_SCAVENGER;
                case "troupe_puppeteer" -> GrandFolkEntity.Folk.TROUPE_PUPPETEER;
                case "rookie_hunter" -> GrandFolkEntity.Folk.ROOKIE_HUNTER;
                case "black_bull_captain" -> GrandFolkEntity.Folk.BLACK_BULL_CAPTAIN;
                case "dungeon_guardian" -> GrandFolkEntity.Folk.DUNGEON_GUARDIAN;
                case "forest_witch" -> GrandFolkEntity.Folk.FOREST_WITCH;
                case "royal_healer" -> GrandFolkEntity.Folk.ROYAL_HEALER;
                case "kakin_prince" -> GrandFolkEntity.Folk.KAKIN_PRINCE;
                case "kakin_guard" -> GrandFolkEntity.Folk.KAKIN_GUARD;
                case "shinobi" -> GrandFolkEntity.Folk.SHINOBI;
                case "calamity_beast" -> GrandFolkEntity.Folk.CALAMITY_BEAST;
                case "golden_dawn" -> GrandFolkEntity.Folk.GOLDEN_DAWN;
                case "golden_dawn_captain" -> GrandFolkEntity.Folk.GOLDEN_DAWN_CAPTAIN;
                case "midnight_sun" -> GrandFolkEntity.Folk.MIDNIGHT_SUN;
                case "heart_queen" -> GrandFolkEntity.Folk.HEART_QUEEN;
                // Any path without a case lands here, GHOST_PIRATE included, because
                // "ghost_pirate" has no case of its own. A path that matches nothing does not
                // fail. The type simply takes ghost pirate attributes and, through the check
                // below, an in-water placement.
                default -> GrandFolkEntity.Folk.GHOST_PIRATE;
            };
            // Attributes follow the kind, not the type, so every type that resolves to one kind
            // shares one attribute set.
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            // Boss kinds get attributes but no placement rule. Only the biome entries further down
            // add natural spawns, and those name specific types, not kinds.
            if (!f.boss) {
                // Only the GHOST_PIRATE kind is placed in water. Every other non-boss kind in this
                // list is placed on the ground. All of them use the vanilla monster rule, so a
                // natural spawn needs a difficulty above peaceful, enough darkness and a valid
                // block to stand on.
                SpawnPlacements.register(t,
                        f == GrandFolkEntity.Folk.GHOST_PIRATE ? SpawnPlacementTypes.IN_WATER : SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules);
            }
        }

        // Here the kind comes from GrandFolkEntity.folkOf rather than from the path switch above.
        // Every non-boss kind is placed on the ground. The in-water case for GHOST_PIRATE exists
        // only in the switch loop. The same pattern repeats for waves 24, 25, 27, 26, 22, 21, 20,
        // 19 and 18.
        for (EntityType t : WAVE23_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.WARM_OCEAN),
                MobCategory.MONSTER, NEW_FISHMAN, 2, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.WINDSWEPT_HILLS, Biomes.MEADOW),
                MobCategory.MONSTER, GOD_SOLDIER, 1, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DARK_FOREST, Biomes.PALE_GARDEN),
                MobCategory.MONSTER, LIVING_DOLL, 2, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SOUL_SAND_VALLEY, Biomes.BASALT_DELTAS),
                MobCategory.MONSTER, UNDERWORLD_IMP, 3, 1, 3);

        for (EntityType t : WAVE24_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.WARM_OCEAN),
                MobCategory.MONSTER, SUN_PIRATE, 1, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT, Biomes.SAVANNA),
                MobCategory.MONSTER, FRONTIER_AGENT, 1, 1, 2);

        for (EntityType t : WAVE25_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.BAMBOO_JUNGLE),
                MobCategory.MONSTER, HUMANDRILL, 1, 1, 3);

        // Wave 58
        for (EntityType t : WAVE58_FOLK) {
            // This loop and the other wave loops that only register attributes give no placement
            // rule. A type from one of these lists that needs natural spawning must get its
            // placement elsewhere, as HOLLOW and the three curse types do, and only once.
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Chainsaw Man
        Residents.add("public_safety_hq", () -> DENJI);
        // The suppliers read each constant when they are called, not when added. Keys are plain
        // strings and are not checked here against anything. One type may be listed under several
        // keys.
        Residents.add("public_safety_hq", () -> CHAINSAW_MAN);
        Residents.add("hell", () -> BLACK_CHAINSAW_MAN);
        Residents.add("public_safety_hq", () -> POCHITA);
        Residents.add("public_safety_hq", () -> POWER);
        Residents.add("public_safety_hq", () -> AKI_HAYAKAWA);
        Residents.add("public_safety_hq", () -> GUN_FIEND);
        Residents.add("public_safety_hq", () -> MAKIMA);
        Residents.add("public_safety_hq", () -> HIMENO);
        Residents.add("public_safety_hq", () -> KOBENI_HIGASHIYAMA);
        Residents.add("public_safety_hq", () -> KISHIBE);
        Residents.add("public_safety_hq", () -> ANGEL_DEVIL);
        Residents.add("public_safety_hq", () -> BEAM);
        Residents.add("public_safety_hq", () -> GALGALI);
        Residents.add("public_safety_hq", () -> PRINCI);
        Residents.add("public_safety_hq", () -> NAYUTA);
        Residents.add("fourth_east_high", () -> HIROFUMI_YOSHIDA);
        Residents.add("fourth_east_high", () -> FUMIKO_MIFUNE);
        Residents.add("public_safety_hq", () -> PUBLIC_SAFETY_HUNTER);
        Residents.add("katana_hideout", () -> KATANA_MAN);
        Residents.add("katana_hideout", () -> AKANE_SAWATARI);
        Residents.add("katana_hideout", () -> YAKUZA);
        Residents.add("reze_cafe", () -> REZE);
        Residents.add("reze_cafe", () -> TYPHOON_DEVIL);
        Residents.add("department_store", () -> QUANXI);
        Residents.add("department_store", () -> LONG);
        Residents.add("department_store", () -> PINGTSI);
        Residents.add("department_store", () -> COSMO);
        Residents.add("department_store", () -> SANTA_CLAUS);
        Residents.add("department_store", () -> SANTA_DOLL);
        Residents.add("zombie_factory", () -> ZOMBIE_DEVIL);
        Residents.add("zombie_factory", () -> CSM_ZOMBIE);
        Residents.add("zombie_factory", () -> BAT_DEVIL);
        Residents.add("zombie_factory", () -> LEECH_DEVIL);
        Residents.add("eternity_hotel", () -> ETERNITY_DEVIL);
        Residents.add("katana_hideout", () -> GHOST_DEVIL);
        Residents.add("hell", () -> DARKNESS_DEVIL);
        Residents.add("hell", () -> FALLING_DEVIL);
        Residents.add("devil_detention_center", () -> AGING_DEVIL);
        Residents.add("fourth_east_high", () -> JUSTICE_DEVIL);
        Residents.add("hell", () -> LOCUST_DEVIL);
        Residents.add("devil_detention_center", () -> GUILLOTINE_DEVIL);
        Residents.add("fourth_east_high", () -> ASA_MITAKA);
        Residents.add("fourth_east_high", () -> YORU);
        Residents.add("fourth_east_high", () -> FAMI);
        Residents.add("chainsaw_church", () -> LIL_D);
        Residents.add("fourth_east_high", () -> YUKO);
        Residents.add("chainsaw_church", () -> HARUKA_ISEUMI);
        Residents.add("chainsaw_church", () -> BAREM_BRIDGE);
        Residents.add("chainsaw_church", () -> MIRI_SUGO);
        Residents.add("chainsaw_church", () -> SPEAR_HYBRID);
        Residents.add("chainsaw_church", () -> WHIP_HYBRID);
        Residents.add("chainsaw_church", () -> FAKE_CHAINSAW_MAN);
        Residents.add("chainsaw_church", () -> CHURCH_MEMBER);
        Residents.add("devil_detention_center", () -> NAIL_FIEND);
        // From here the entries repeat types already listed. Under public_safety_hq,
        // PUBLIC_SAFETY_HUNTER ends up added three times and KOBENI_HIGASHIYAMA twice. Whatever
        // Residents does with repeats applies to them.
        Residents.add("public_safety_hq", () -> KOBENI_HIGASHIYAMA);
        Residents.add("public_safety_hq", () -> PUBLIC_SAFETY_HUNTER);
        Residents.add("public_safety_hq", () -> PUBLIC_SAFETY_HUNTER);
        Residents.add("eternity_hotel", () -> AKI_HAYAKAWA);
        Residents.add("eternity_hotel", () -> HIMENO);
        Residents.add("eternity_hotel", () -> KOBENI_HIGASHIYAMA);
        // With the first entry above, CSM_ZOMBIE is added to zombie_factory four times.
        Residents.add("zombie_factory", () -> CSM_ZOMBIE);
        Residents.add("zombie_factory", () -> CSM_ZOMBIE);
        Residents.add("zombie_factory", () -> CSM_ZOMBIE);
        Residents.add("zombie_factory", () -> YAKUZA);
        Residents.add("katana_hideout", () -> YAKUZA);
        Residents.add("katana_hideout", () -> YAKUZA);
        Residents.add("reze_cafe", () -> PUBLIC_SAFETY_HUNTER);
        // With the first entry above, SANTA_DOLL is added to department_store four times. The next
        // line adds it once more under hell.
        Residents.add("department_store", () -> SANTA_DOLL);
        Residents.add("department_store", () -> SANTA_DOLL);
        Residents.add("department_store", () -> SANTA_DOLL);
        Residents.add("hell", () -> SANTA_DOLL);
        Residents.add("fourth_east_high", () -> PUBLIC_SAFETY_HUNTER);
        // tokyo_aquarium has only these three entries, all types also listed under other keys.
        Residents.add("tokyo_aquarium", () -> ASA_MITAKA);
        Residents.add("tokyo_aquarium", () -> DENJI);
        Residents.add("tokyo_aquarium", () -> YORU);
        Residents.add("chainsaw_church", () -> CHURCH_MEMBER);
        Residents.add("chainsaw_church", () -> CHURCH_MEMBER);
        Residents.add("chainsaw_church", () -> FAKE_CHAINSAW_MAN);
        Residents.add("devil_detention_center", () -> PUBLIC_SAFETY_HUNTER);
        Residents.add("devil_detention_center", () -> PUBLIC_SAFETY_HUNTER);

        // Wave 54
        for (EntityType t : WAVE54_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // My Hero Academia
        Residents.add("ua_high", () -> ALL_MIGHT);
        Residents.add("ua_high", () -> IZUKU_MIDORIYA);
        Residents.add("ua_high", () -> KATSUKI_BAKUGO);
        Residents.add("ua_high", () -> SHOTO_TODOROKI);
        Residents.add("ua_high", () -> OCHACO_URARAKA);
        Residents.add("ua_high", () -> TENYA_IIDA);
        Residents.add("ua_high", () -> EIJIRO_KIRISHIMA);
        Residents.add("ua_high", () -> TSUYU_ASUI);
        Residents.add("ua_high", () -> MOMO_YAOYOROZU);
        Residents.add("ua_high", () -> DENKI_KAMINARI);
        Residents.add("ua_high", () -> FUMIKAGE_TOKOYAMI);
        Residents.add("ua_high", () -> KYOKA_JIRO);
        Residents.add("ua_high", () -> HANTA_SERO);
        Residents.add("ua_high", () -> MASHIRAO_OJIRO);
        Residents.add("ua_high", () -> YUGA_AOYAMA);
        Residents.add("ua_high", () -> MINA_ASHIDO);
        Residents.add("ua_high", () -> TORU_HAGAKURE);
        Residents.add("ua_high", () -> MINORU_MINETA);
        Residents.add("ua_high", () -> KOJI_KODA);
        Residents.add("ua_high", () -> RIKIDO_SATO);
        Residents.add("ua_high", () -> MEZO_SHOJI);
        Residents.add("ua_high", () -> HITOSHI_SHINSO);
        Residents.add("ua_high", () -> NEITO_MONOMA);
        Residents.add("ua_high", () -> TETSUTETSU);
        Residents.add("ua_high", () -> IBARA_SHIOZAKI);
        Residents.add("ua_high", () -> ITSUKA_KENDO);
        Residents.add("ua_high", () -> MIRIO_TOGATA);
        Residents.add("ua_high", () -> TAMAKI_AMAJIKI);
        Residents.add("ua_high", () -> NEJIRE_HADO);
        Residents.add("ua_high", () -> ERI);
        Residents.add("ua_high", () -> SHOTA_AIZAWA);
        Residents.add("ua_high", () -> PRESENT_MIC);
        Residents.add("ua_high", () -> MIDNIGHT);
        Residents.add("ua_high", () -> CEMENTOSS);
        Residents.add("ua_high", () -> ECTOPLASM);
        Residents.add("usj", () -> THIRTEEN);
        Residents.add("ua_high", () -> SNIPE);
        Residents.add("ua_high", () -> VLAD_KING);
        Residents.add("ua_high", () -> RECOVERY_GIRL);
        Residents.add("ua_high", () -> NEZU);
        Residents.add("ua_high", () -> HOUND_DOG);
        Residents.add("ua_high", () -> POWER_LOADER);
        Residents.add("ua_high", () -> MEI_HATSUME);
        Residents.add("hosu_city", () -> ENDEAVOR);
        Residents.add("hosu_city", () -> HAWKS);
        Residents.add("hosu_city", () -> BEST_JEANIST);
        Residents.add("hosu_city", () -> EDGESHOT);
        Residents.add("jaku_hospital", () -> MIRKO);
        Residents.add("shie_hassaikai_hideout", () -> RYUKYU);
        Residents.add("ground_beta", () -> GANG_ORCA);
        Residents.add("shie_hassaikai_hideout", () -> FATGUM);
        Residents.add("shie_hassaikai_hideout", () -> SIR_NIGHTEYE);
        Residents.add("kamino_ward", () -> MT_LADY);
        Residents.add("kamino_ward", () -> KAMUI_WOODS);
        Residents.add("hosu_city", () -> GRAN_TORINO);
        Residents.add("gunga_villa", () -> STAR_AND_STRIPE);
        Residents.add("tartarus", () -> LADY_NAGANT);
        Residents.add("ground_beta", () -> INASA_YOARASHI);
        Residents.add("forest_training_camp", () -> MANDALAY);
        Residents.add("forest_training_camp", () -> PIXIE_BOB);
        Residents.add("forest_training_camp", () -> RAGDOLL);
        Residents.add("forest_training_camp", () -> TIGER);
        Residents.add("hosu_city", () -> PRO_HERO);
        Residents.add("ua_high", () -> UA_STUDENT);
        Residents.add("tartarus", () -> ALL_FOR_ONE);
        Residents.add("league_bar", () -> TOMURA_SHIGARAKI);
        Residents.add("league_bar", () -> DABI);
        Residents.add("league_bar", () -> HIMIKO_TOGA);
        Residents.add("league_bar", () -> TWICE);
        Residents.add("league_bar", () -> MR_COMPRESS);
        Residents.add("league_bar", () -> SPINNER);
        Residents.add("league_bar", () -> KUROGIRI);
        Residents.add("forest_training_camp", () -> MUSCULAR);
        Residents.add("forest_training_camp", () -> MOONFISH);
        Residents.add("forest_training_camp", () -> MUSTARD);
        Residents.add("league_bar", () -> MAGNE);
        Residents.add("hosu_city", () -> STAIN);
        Residents.add("sports_festival_stadium", () -> GENTLE_CRIMINAL);
        Residents.add("sports_festival_stadium", () -> LA_BRAVA);
        Residents.add("shie_hassaikai_hideout", () -> OVERHAUL);
        Residents.add("shie_hassaikai_hideout", () -> CHRONOSTASIS);
        Residents.add("shie_hassaikai_hideout", () -> RAPPA);
        Residents.add("shie_hassaikai_hideout", () -> MIMIC);
        Residents.add("shie_hassaikai_hideout", () -> HASSAIKAI_MEMBER);
        Residents.add("gunga_villa", () -> RE_DESTRO);
        Residents.add("gunga_villa", () -> GETEN);
        Residents.add("gunga_villa", () -> CURIOUS);
        Residents.add("gunga_villa", () -> TRUMPET);
        Residents.add("gunga_villa", () -> SKEPTIC);
        Residents.add("gunga_villa", () -> LIBERATION_SOLDIER);
        Residents.add("hosu_city", () -> VILLAIN_THUG);
        Residents.add("gunga_villa", () -> GIGANTOMACHIA);
        Residents.add("usj", () -> NOMU);
        Residents.add("jaku_hospital", () -> HIGH_END_NOMU);
        Residents.add("kamino_ward", () -> FLYING_NOMU);
        Residents.add("jaku_hospital", () -> KYUDAI_GARAKI);
        Residents.add("ua_high", () -> SEN_KAIBARA);
        Residents.add("ua_high", () -> YOSETSU_AWASE);
        Residents.add("ua_high", () -> YUI_KODAI);
        Residents.add("ua_high", () -> JUROTA_SHISHIDA);
        Residents.add("ua_high", () -> KOSEI_TSUBURABA);
        Residents.add("ua_high", () -> SETSUNA_TOKAGE);
        Residents.add("ua_high", () -> JUZO_HONENUKI);
        Residents.add("ua_high", () -> SHIHAI_KUROIRO);
        Residents.add("ua_high", () -> TOGARU_KAMAKIRI);
        Residents.add("ua_high", () -> NIRENGEKI_SHODA);
        Residents.add("ua_high", () -> MANGA_FUKIDASHI);
        Residents.add("ua_high", () -> KINOKO_KOMORI);
        Residents.add("ua_high", () -> HIRYU_RIN);
        Residents.add("ua_high", () -> PONY_TSUNOTORI);
        Residents.add("ua_high", () -> REIKO_YANAGI);
        Residents.add("ua_high", () -> KOJIRO_BONDO);
        Residents.add("kamino_ward", () -> CRUST);
        Residents.add("hosu_city", () -> WASH);
        Residents.add("usj", () -> BACKDRAFT);
        Residents.add("hosu_city", () -> MANUAL);
        Residents.add("shie_hassaikai_hideout", () -> ROCK_LOCK);
        Residents.add("hosu_city", () -> TENSEI_IIDA);
        Residents.add("endeavor_agency", () -> BURNIN);
        Residents.add("shie_hassaikai_hideout", () -> BUBBLE_GIRL);
        Residents.add("shie_hassaikai_hideout", () -> CENTIPEDER);
        Residents.add("gunga_villa", () -> SNATCH);
        Residents.add("kamino_ward", () -> DEATH_ARMS);
        Residents.add("kamino_ward", () -> YOROI_MUSHA);
        Residents.add("heights_alliance", () -> LUNCH_RUSH);
        Residents.add("hosu_city", () -> UWABAMI);
        Residents.add("kamino_ward", () -> FOURTH_KIND);
        Residents.add("endeavor_agency", () -> NAOMASA_TSUKAUCHI);
        Residents.add("tartarus", () -> ARMORED_ALL_MIGHT);
        Residents.add("license_exam_venue", () -> CAMIE_UTSUSHIMI);
        Residents.add("license_exam_venue", () -> SEIJI_SHISHIKURA);
        Residents.add("license_exam_venue", () -> YO_SHINDO);
        Residents.add("endeavor_agency", () -> REI_TODOROKI);
        Residents.add("endeavor_agency", () -> FUYUMI_TODOROKI);
        Residents.add("heights_alliance", () -> INKO_MIDORIYA);
        Residents.add("forest_training_camp", () -> KOTA_IZUMI);
        Residents.add("shie_hassaikai_hideout", () -> HEKIJI_TENGAI);
        Residents.add("shie_hassaikai_hideout", () -> YU_HOJO);
        Residents.add("shie_hassaikai_hideout", () -> TOYA_SETSUNO);
        Residents.add("shie_hassaikai_hideout", () -> SORAMITSU_TABE);
        Residents.add("shie_hassaikai_hideout", () -> SHIN_NEMOTO);
        Residents.add("shie_hassaikai_hideout", () -> DEIDORO_SAKAKI);
        Residents.add("shie_hassaikai_hideout", () -> RIKIYA_KATSUKAME);
        Residents.add("ua_high", () -> OBORO_SHIRAKUMO);
        Residents.add("tartarus", () -> YOUNG_ALL_FOR_ONE);
        Residents.add("dagobah_beach", () -> SLUDGE_VILLAIN);
        Residents.add("i_island", () -> DAVID_SHIELD);
        Residents.add("i_island", () -> MELISSA_SHIELD);
        Residents.add("i_island", () -> WOLFRAM);
        Residents.add("nabu_island", () -> NINE);
        Residents.add("nabu_island", () -> SLICE);
        Residents.add("nabu_island", () -> CHIMERA_NINE);
        Residents.add("nabu_island", () -> MUMMY);
        Residents.add("nabu_island", () -> FLECT_TURN);
        Residents.add("nabu_island", () -> RODY_SOUL);
        Residents.add("kamino_ward", () -> DARK_MIGHT);
        // This second pass repeats many earlier types. NOMU, for example, is now under usj twice.
        Residents.add("usj", () -> NOMU);
        Residents.add("usj", () -> TOMURA_SHIGARAKI);
        Residents.add("usj", () -> KUROGIRI);
        Residents.add("usj", () -> VILLAIN_THUG);
        Residents.add("usj", () -> SHOTA_AIZAWA);
        Residents.add("usj", () -> IZUKU_MIDORIYA);
        Residents.add("ground_beta", () -> UA_STUDENT);
        Residents.add("ground_beta", () -> ALL_MIGHT);
        Residents.add("ground_beta", () -> KATSUKI_BAKUGO);
        Residents.add("ground_beta", () -> IZUKU_MIDORIYA);
        Residents.add("sports_festival_stadium", () -> UA_STUDENT);
        Residents.add("sports_festival_stadium", () -> PRESENT_MIC);
        Residents.add("sports_festival_stadium", () -> SHOTO_TODOROKI);
        Residents.add("sports_festival_stadium", () -> OCHACO_URARAKA);
        Residents.add("sports_festival_stadium", () -> HITOSHI_SHINSO);
        Residents.add("dagobah_beach", () -> IZUKU_MIDORIYA);
        Residents.add("dagobah_beach", () -> ALL_MIGHT);
        Residents.add("dagobah_beach", () -> VILLAIN_THUG);
        Residents.add("hosu_city", () -> PRO_HERO);
        Residents.add("hosu_city", () -> VILLAIN_THUG);
        Residents.add("hosu_city", () -> TENYA_IIDA);
        Residents.add("hosu_city", () -> FLYING_NOMU);
        Residents.add("hosu_city", () -> MANUAL);
        Residents.add("hosu_city", () -> WASH);
        Residents.add("hosu_city", () -> UWABAMI);
        Residents.add("kamino_ward", () -> ALL_FOR_ONE);
        Residents.add("kamino_ward", () -> NOMU);
        Residents.add("kamino_ward", () -> BEST_JEANIST);
        Residents.add("kamino_ward", () -> PRO_HERO);
        Residents.add("kamino_ward", () -> CRUST);
        Residents.add("kamino_ward", () -> DEATH_ARMS);
        Residents.add("kamino_ward", () -> YOROI_MUSHA);
        Residents.add("kamino_ward", () -> FOURTH_KIND);
        Residents.add("forest_training_camp", () -> UA_STUDENT);
        Residents.add("forest_training_camp", () -> KATSUKI_BAKUGO);
        Residents.add("forest_training_camp", () -> SHOTO_TODOROKI);
        Residents.add("forest_training_camp", () -> DABI);
        Residents.add("forest_training_camp", () -> HIMIKO_TOGA);
        Residents.add("forest_training_camp", () -> KOTA_IZUMI);
        Residents.add("forest_training_camp", () -> MANDALAY);
        Residents.add("forest_training_camp", () -> PIXIE_BOB);
        Residents.add("shie_hassaikai_hideout", () -> HASSAIKAI_MEMBER);
        Residents.add("shie_hassaikai_hideout", () -> MIRIO_TOGATA);
        Residents.add("shie_hassaikai_hideout", () -> ERI);
        Residents.add("gunga_villa", () -> LIBERATION_SOLDIER);
        Residents.add("gunga_villa", () -> TOMURA_SHIGARAKI);
        Residents.add("gunga_villa", () -> HIMIKO_TOGA);
        Residents.add("gunga_villa", () -> TWICE);
        Residents.add("jaku_hospital", () -> NOMU);
        Residents.add("jaku_hospital", () -> TOMURA_SHIGARAKI);
        Residents.add("jaku_hospital", () -> ENDEAVOR);
        Residents.add("jaku_hospital", () -> HAWKS);
        Residents.add("tartarus", () -> VILLAIN_THUG);
        Residents.add("tartarus", () -> PRO_HERO);
        // ALL_FOR_ONE, ARMORED_ALL_MIGHT and YOUNG_ALL_FOR_ONE each end up under tartarus twice.
        Residents.add("tartarus", () -> ALL_FOR_ONE);
        Residents.add("tartarus", () -> ARMORED_ALL_MIGHT);
        Residents.add("tartarus", () -> YOUNG_ALL_FOR_ONE);
        Residents.add("league_bar", () -> VILLAIN_THUG);
        Residents.add("league_bar", () -> TOMURA_SHIGARAKI);
        Residents.add("league_bar", () -> KUROGIRI);
        // With the earlier entry, UA_STUDENT is added to ua_high three times.
        Residents.add("ua_high", () -> UA_STUDENT);
        Residents.add("ua_high", () -> UA_STUDENT);
        Residents.add("ua_high", () -> HOUND_DOG);
        Residents.add("ua_high", () -> POWER_LOADER);
        Residents.add("ua_high", () -> MEI_HATSUME);
        Residents.add("ua_high", () -> RECOVERY_GIRL);
        // DAVID_SHIELD, MELISSA_SHIELD and WOLFRAM each end up under i_island twice.
        Residents.add("i_island", () -> DAVID_SHIELD);
        Residents.add("i_island", () -> MELISSA_SHIELD);
        Residents.add("i_island", () -> WOLFRAM);
        Residents.add("i_island", () -> IZUKU_MIDORIYA);
        Residents.add("i_island", () -> ALL_MIGHT);
        Residents.add("i_island", () -> PRO_HERO);
        // NINE, SLICE, CHIMERA_NINE and MUMMY each end up under nabu_island twice.
        Residents.add("nabu_island", () -> NINE);
        Residents.add("nabu_island", () -> SLICE);
        Residents.add("nabu_island", () -> CHIMERA_NINE);
        Residents.add("nabu_island", () -> MUMMY);
        Residents.add("nabu_island", () -> KATSUKI_BAKUGO);
        Residents.add("nabu_island", () -> IZUKU_MIDORIYA);
        Residents.add("endeavor_agency", () -> ENDEAVOR);
        Residents.add("endeavor_agency", () -> BURNIN);
        Residents.add("endeavor_agency", () -> SHOTO_TODOROKI);
        Residents.add("endeavor_agency", () -> KATSUKI_BAKUGO);
        Residents.add("endeavor_agency", () -> IZUKU_MIDORIYA);
        Residents.add("endeavor_agency", () -> PRO_HERO);
        Residents.add("heights_alliance", () -> UA_STUDENT);
        Residents.add("heights_alliance", () -> LUNCH_RUSH);
        Residents.add("heights_alliance", () -> SHOTA_AIZAWA);
        Residents.add("heights_alliance", () -> IZUKU_MIDORIYA);
        Residents.add("heights_alliance", () -> OCHACO_URARAKA);
        Residents.add("heights_alliance", () -> ERI);
        Residents.add("license_exam_venue", () -> INASA_YOARASHI);
        Residents.add("license_exam_venue", () -> UA_STUDENT);
        Residents.add("license_exam_venue", () -> PRO_HERO);
        Residents.add("license_exam_venue", () -> GANG_ORCA);
        Residents.add("license_exam_venue", () -> KATSUKI_BAKUGO);

        // Wave 52
        for (EntityType t : WAVE52_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Jujutsu Kaisen
        Residents.add("tokyo_jujutsu_high", () -> YUJI_ITADORI);
        Residents.add("tokyo_jujutsu_high", () -> MEGUMI_FUSHIGURO);
        Residents.add("tokyo_jujutsu_high", () -> NOBARA_KUGISAKI);
        Residents.add("tokyo_jujutsu_high", () -> SATORU_GOJO);
        Residents.add("tokyo_jujutsu_high", () -> MAKI_ZENIN);
        Residents.add("tokyo_jujutsu_high", () -> TOGE_INUMAKI);
        Residents.add("tokyo_jujutsu_high", () -> PANDA);
        Residents.add("tokyo_jujutsu_high", () -> YUTA_OKKOTSU);
        Residents.add("tokyo_jujutsu_high", () -> KENTO_NANAMI);
        Residents.add("tokyo_jujutsu_high", () -> SHOKO_IEIRI);
        Residents.add("tokyo_jujutsu_high", () -> MASAMICHI_YAGA);
        Residents.add("tokyo_jujutsu_high", () -> KIYOTAKA_IJICHI);
        Residents.add("hakari_fight_club", () -> KINJI_HAKARI);
        Residents.add("hakari_fight_club", () -> KIRARA_HOSHI);
        Residents.add("tokyo_jujutsu_high", () -> ATSUYA_KUSAKABE);
        Residents.add("tokyo_jujutsu_high", () -> MEI_MEI);
        Residents.add("tokyo_jujutsu_high", () -> UI_UI);
        Residents.add("tokyo_jujutsu_high", () -> YU_HAIBARA);
        Residents.add("kyoto_jujutsu_high", () -> AOI_TODO);
        Residents.add("kyoto_jujutsu_high", () -> NORITOSHI_KAMO);
        Residents.add("kyoto_jujutsu_high", () -> MAI_ZENIN);
        Residents.add("kyoto_jujutsu_high", () -> MOMO_NISHIMIYA);
        Residents.add("kyoto_jujutsu_high", () -> KOKICHI_MUTA);
        Residents.add("kyoto_jujutsu_high", () -> KASUMI_MIWA);
        Residents.add("kyoto_jujutsu_high", () -> ARATA_NITTA);
        Residents.add("kyoto_jujutsu_high", () -> UTAHIME_IORI);
        Residents.add("kyoto_jujutsu_high", () -> YOSHINOBU_GAKUGANJI);
        Residents.add("tombs_of_the_star", () -> YUKI_TSUKUMO);
        Residents.add("star_religious_group", () -> SUGURU_GETO);
        Residents.add("shinjuku_ruins", () -> KENJAKU);
        Residents.add("star_religious_group", () -> TOJI_FUSHIGURO);
        Residents.add("tombs_of_the_star", () -> TENGEN);
        Residents.add("zenin_estate", () -> NAOYA_ZENIN);
        Residents.add("zenin_estate", () -> NAOBITO_ZENIN);
        Residents.add("zenin_estate", () -> OGI_ZENIN);
        Residents.add("zenin_estate", () -> JINICHI_ZENIN);
        Residents.add("zenin_estate", () -> ZENIN_SORCERER);
        Residents.add("tokyo_jujutsu_high", () -> JUJUTSU_SORCERER);
        Residents.add("shibuya_station", () -> SUKUNA);
        Residents.add("shinjuku_ruins", () -> SUKUNA_MEGUMI);
        Residents.add("shinjuku_ruins", () -> SUKUNA_HEIAN);
        Residents.add("mahito_hideout", () -> MAHITO);
        Residents.add("shibuya_station", () -> JOGO);
        Residents.add("mahito_hideout", () -> HANAMI);
        Residents.add("shibuya_station", () -> DAGON);
        Residents.add("shinjuku_ruins", () -> MAHORAGA);
        Residents.add("tokyo_jujutsu_high", () -> RIKA);
        Residents.add("yasohachi_bridge", () -> CHOSO);
        Residents.add("yasohachi_bridge", () -> ESO);
        Residents.add("yasohachi_bridge", () -> KECHIZU);
        Residents.add("shibuya_station", () -> SMALLPOX_DEITY);
        Residents.add("star_religious_group", () -> KUCHISAKE_ONNA);
        Residents.add("eishu_detention_center", () -> FINGER_BEARER);
        Residents.add("satozakura_high", () -> JUNPEI_YOSHINO);
        Residents.add("culling_game_colony", () -> URAUME);
        Residents.add("shibuya_station", () -> HARUTA_SHIGEMO);
        Residents.add("shibuya_station", () -> GRANNY_OGAMI);
        Residents.add("star_religious_group", () -> MIGUEL);
        Residents.add("star_religious_group", () -> LARUE);
        Residents.add("shibuya_station", () -> CURSE_USER);
        Residents.add("star_religious_group", () -> RIKO_AMANAI);
        Residents.add("star_religious_group", () -> MISATO_KUROI);
        Residents.add("star_religious_group", () -> STAR_RELIGIOUS_GROUP);
        Residents.add("culling_game_colony", () -> HAJIME_KASHIMO);
        Residents.add("culling_game_colony", () -> HIROMI_HIGURUMA);
        Residents.add("culling_game_colony", () -> HANA_KURUSU);
        Residents.add("culling_game_colony", () -> RYU_ISHIGORI);
        Residents.add("culling_game_colony", () -> TAKAKO_URO);
        Residents.add("culling_game_colony", () -> FUMIHIKO_TAKABA);
        Residents.add("culling_game_colony", () -> REGGIE_STAR);
        Residents.add("culling_game_colony", () -> HAZENOKI);
        Residents.add("culling_game_colony", () -> KUROURUSHI);
        Residents.add("culling_game_colony", () -> CHARLES_BERNARD);
        Residents.add("culling_game_colony", () -> TAKUMA_INO);
        Residents.add("shinjuku_ruins", () -> YOROZU);
        Residents.add("culling_game_colony", () -> DHRUV_LAKDAWALLA);
        Residents.add("sakurajima_colony", () -> NAOYA_CURSED_SPIRIT);
        Residents.add("sakurajima_colony", () -> HAGANE_DAIDO);
        Residents.add("sakurajima_colony", () -> MIYO_ROKUJUSAN);
        Residents.add("culling_game_colony", () -> JIRO_AWASAKA);
        Residents.add("culling_game_colony", () -> REMI);
        Residents.add("culling_game_colony", () -> RIN_AMAI);
        Residents.add("star_religious_group", () -> NANAKO_HASABA);
        Residents.add("star_religious_group", () -> MIMIKO_HASABA);
        Residents.add("star_religious_group", () -> SHIU_KONG);
        Residents.add("star_religious_group", () -> TAMAMO_NO_MAE);
        Residents.add("sugisawa_hospital", () -> TSUMIKI_FUSHIGURO);
        Residents.add("sugisawa_hospital", () -> WASUKE_ITADORI);
        Residents.add("sugisawa_hospital", () -> AKARI_NITTA);
        Residents.add("sugisawa_high", () -> FLY_HEAD);
        Residents.add("sugisawa_high", () -> CURSED_SPIRIT);
        Residents.add("sugisawa_high", () -> GRADE_ONE_CURSE);
        Residents.add("sugisawa_high", () -> FINGER_BEARER);
        Residents.add("eishu_detention_center", () -> CURSED_SPIRIT);
        Residents.add("eishu_detention_center", () -> FLY_HEAD);
        Residents.add("eishu_detention_center", () -> GRADE_ONE_CURSE);
        Residents.add("satozakura_high", () -> MAHITO);
        Residents.add("satozakura_high", () -> CURSED_SPIRIT);
        Residents.add("satozakura_high", () -> FLY_HEAD);
        Residents.add("hakari_fight_club", () -> CURSE_USER);
        Residents.add("hakari_fight_club", () -> JUJUTSU_SORCERER);
        Residents.add("hakari_fight_club", () -> PANDA);
        Residents.add("mahito_hideout", () -> CURSED_SPIRIT);
        Residents.add("mahito_hideout", () -> GRADE_ONE_CURSE);
        Residents.add("mahito_hideout", () -> JOGO);
        Residents.add("mahito_hideout", () -> DAGON);
        Residents.add("tombs_of_the_star", () -> JUJUTSU_SORCERER);
        Residents.add("tombs_of_the_star", () -> STAR_RELIGIOUS_GROUP);
        Residents.add("yasohachi_bridge", () -> CURSED_SPIRIT);
        Residents.add("shinjuku_ruins", () -> JUJUTSU_SORCERER);
        Residents.add("zenin_estate", () -> CURSED_SPIRIT);
        Residents.add("sendai_colony", () -> RYU_ISHIGORI);
        Residents.add("sendai_colony", () -> TAKAKO_URO);
        Residents.add("sendai_colony", () -> KUROURUSHI);
        Residents.add("sendai_colony", () -> DHRUV_LAKDAWALLA);
        Residents.add("sendai_colony", () -> YUTA_OKKOTSU);
        Residents.add("sakurajima_colony", () -> MAKI_ZENIN);
        Residents.add("sakurajima_colony", () -> NORITOSHI_KAMO);
        Residents.add("sakurajima_colony", () -> CURSED_SPIRIT);
        Residents.add("sugisawa_hospital", () -> YUJI_ITADORI);
        Residents.add("sugisawa_hospital", () -> FLY_HEAD);
        Residents.add("sugisawa_hospital", () -> CURSED_SPIRIT);
        Residents.add("okinawa_beach", () -> RIKO_AMANAI);
        Residents.add("okinawa_beach", () -> MISATO_KUROI);
        Residents.add("okinawa_beach", () -> SATORU_GOJO);
        Residents.add("okinawa_beach", () -> SUGURU_GETO);
        // These four repeat earlier culling_game_colony entries, so each is added there twice.
        Residents.add("culling_game_colony", () -> JIRO_AWASAKA);
        Residents.add("culling_game_colony", () -> REMI);
        Residents.add("culling_game_colony", () -> RIN_AMAI);
        Residents.add("culling_game_colony", () -> HAJIME_KASHIMO);
        // These four repeat earlier star_religious_group entries, so each is added there twice.
        Residents.add("star_religious_group", () -> NANAKO_HASABA);
        Residents.add("star_religious_group", () -> MIMIKO_HASABA);
        Residents.add("star_religious_group", () -> SHIU_KONG);
        Residents.add("star_religious_group", () -> TAMAMO_NO_MAE);
        // Wave 51
        for (EntityType t : WAVE51_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Attack on Titan
        Residents.add("shiganshina", () -> EREN);
        Residents.add("shiganshina", () -> MIKASA);
        Residents.add("training_camp", () -> ARMIN);
        Residents.add("survey_corps_hq", () -> LEVI);
        Residents.add("survey_corps_hq", () -> ERWIN);
        Residents.add("survey_corps_hq", () -> HANGE);
        Residents.add("training_camp", () -> JEAN);
        Residents.add("ragako_village", () -> CONNIE);
        Residents.add("training_camp", () -> SASHA);
        Residents.add("reiss_chapel", () -> HISTORIA);
        Residents.add("training_camp", () -> YMIR);
        Residents.add("trost_district", () -> MARCO_BOTT);
        Residents.add("survey_corps_hq", () -> PETRA);
        Residents.add("survey_corps_hq", () -> OLUO);
        Residents.add("survey_corps_hq", () -> ELD);
        Residents.add("survey_corps_hq", () -> GUNTHER);
        Residents.add("survey_corps_hq", () -> MIKE);
        Residents.add("survey_corps_hq", () -> MOBLIT);
        Residents.add("paradis_port", () -> FLOCH);
        Residents.add("survey_corps_hq", () -> SURVEY_CORPS_SOLDIER);
        Residents.add("trost_district", () -> PIXIS);
        Residents.add("shiganshina", () -> HANNES);
        Residents.add("trost_district", () -> RICO);
        Residents.add("trost_district", () -> GARRISON_SOLDIER);
        Residents.add("stohess_district", () -> NILE);
        Residents.add("stohess_district", () -> HITCH);
        Residents.add("stohess_district", () -> MARLO);
        Residents.add("stohess_district", () -> ZACKLY);
        Residents.add("stohess_district", () -> MILITARY_POLICE);
        Residents.add("training_camp", () -> KEITH);
        Residents.add("training_camp", () -> TRAINING_CADET);
        Residents.add("reiss_chapel", () -> KENNY);
        Residents.add("reiss_chapel", () -> TRAUTE);
        Residents.add("reiss_chapel", () -> INTERIOR_SQUAD);
        Residents.add("reiss_chapel", () -> ROD_REISS);
        Residents.add("reiss_chapel", () -> FRIEDA_REISS);
        Residents.add("reiss_chapel", () -> URI_REISS);
        Residents.add("shiganshina", () -> GRISHA);
        Residents.add("shiganshina", () -> CARLA);
        Residents.add("liberio", () -> DINA_FRITZ);
        Residents.add("liberio", () -> KRUGER);
        Residents.add("the_paths", () -> YMIR_FRITZ);
        Residents.add("shiganshina", () -> ELDIAN_CIVILIAN);
        Residents.add("liberio", () -> REINER);
        Residents.add("liberio", () -> BERTHOLDT);
        Residents.add("stohess_district", () -> ANNIE);
        Residents.add("marley_base", () -> ZEKE);
        Residents.add("marley_base", () -> PIECK);
        Residents.add("marley_base", () -> PORCO);
        Residents.add("liberio", () -> FALCO);
        Residents.add("liberio", () -> GABI);
        Residents.add("liberio", () -> COLT_GRICE);
        Residents.add("marley_base", () -> MAGATH);
        Residents.add("liberio", () -> WILLY_TYBUR);
        Residents.add("liberio", () -> LARA_TYBUR);
        Residents.add("marley_base", () -> MARLEYAN_SOLDIER);
        Residents.add("liberio", () -> ELDIAN_UNIT);
        Residents.add("paradis_port", () -> YELENA);
        Residents.add("paradis_port", () -> ONYANKOPON);
        Residents.add("paradis_port", () -> KIYOMI);
        Residents.add("paradis_port", () -> JAEGERIST);
        Residents.add("forest_of_giant_trees", () -> FEMALE_TITAN);
        Residents.add("the_paths", () -> FOUNDING_TITAN);
        Residents.add("shiganshina", () -> SMILING_TITAN);
        Residents.add("survey_corps_hq", () -> SAWNEY);
        Residents.add("survey_corps_hq", () -> BEAN);
        Residents.add("forest_of_giant_trees", () -> ILSE_TITAN);
        Residents.add("ragako_village", () -> RAGAKO_TITAN);
        Residents.add("shiganshina", () -> WALL_TITAN);
        // Wave 44
        for (EntityType t : WAVE44_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Berserk
        Residents.add("godo_mine", () -> GUTS);
        Residents.add("hawk_camp", () -> GRIFFITH);
        Residents.add("hawk_camp", () -> CASCA);
        Residents.add("hawk_camp", () -> JUDEAU);
        Residents.add("hawk_camp", () -> PIPPIN);
        Residents.add("godo_mine", () -> RICKERT);
        Residents.add("hawk_camp", () -> CORKUS);
        Residents.add("hawk_camp", () -> GASTON);
        Residents.add("hawk_camp", () -> HAWK_SOLDIER);
        Residents.add("wyndham", () -> KING_OF_MIDLAND);
        Residents.add("wyndham", () -> CHARLOTTE);
        Residents.add("wyndham", () -> JULIUS);
        Residents.add("wyndham", () -> FOSS);
        Residents.add("wyndham", () -> LABAN);
        Residents.add("wyndham", () -> MIDLAND_SOLDIER);
        Residents.add("doldrey", () -> BOSCOGN);
        Residents.add("doldrey", () -> ADON);
        Residents.add("doldrey", () -> GENNON);
        Residents.add("doldrey", () -> BAZUSO);
        Residents.add("doldrey", () -> TUDOR_SOLDIER);
        Residents.add("hawk_camp", () -> GAMBINO);
        Residents.add("godo_mine", () -> PUCK);
        Residents.add("count_castle", () -> THE_COUNT);
        Residents.add("count_castle", () -> SNAKE_BARON);
        Residents.add("count_castle", () -> ROSINE);
        Residents.add("count_castle", () -> ROSINE_ELF);
        Residents.add("albion", () -> MOZGUS);
        Residents.add("albion", () -> CROW);
        Residents.add("albion", () -> IMP);
        Residents.add("albion", () -> ANGEL_FACE);
        Residents.add("albion", () -> BUBBLEHEAD);
        Residents.add("albion", () -> MOZGUS_TWINS);
        Residents.add("flora_mansion", () -> FARNESE);
        Residents.add("flora_mansion", () -> SERPICO);
        Residents.add("albion", () -> AZAN);
        Residents.add("albion", () -> HOLY_IRON_CHAIN_KNIGHT);
        Residents.add("albion", () -> LUCA);
        Residents.add("albion", () -> NINA);
        Residents.add("albion", () -> ALBION_JEROME);
        Residents.add("godo_mine", () -> ISIDRO);
        Residents.add("flora_mansion", () -> SCHIERKE);
        Residents.add("flora_mansion", () -> IVALERA);
        Residents.add("flora_mansion", () -> FLORA);
        Residents.add("vritannis", () -> MAGNIFICO);
        Residents.add("vritannis", () -> RODERICK);
        Residents.add("vritannis", () -> MULE);
        Residents.add("godo_mine", () -> GODO);
        Residents.add("godo_mine", () -> ERICA);
        Residents.add("falconia", () -> GRIFFITH_REBORN);
        Residents.add("falconia", () -> ZODD);
        Residents.add("falconia", () -> GRUNBELD);
        Residents.add("falconia", () -> LOCUS);
        Residents.add("falconia", () -> IRVINE);
        Residents.add("falconia", () -> RAKSHAS);
        Residents.add("falconia", () -> BORKOFF);
        Residents.add("falconia", () -> SONIA);
        Residents.add("kushan_camp", () -> GANISHKA);
        Residents.add("kushan_camp", () -> DAIBA);
        Residents.add("kushan_camp", () -> KUSHAN_SOLDIER);
        Residents.add("kushan_camp", () -> PISHACA);
        Residents.add("falconia", () -> SILAT);
        Residents.add("falconia", () -> TAPASA);
        Residents.add("elfhelm", () -> DANAN);
        Residents.add("elfhelm", () -> HANAFUBUKI);
        // Wave 42
        for (EntityType t : WAVE42_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Fullmetal Alchemist
        Residents.add("resembool", () -> EDWARD);
        Residents.add("resembool", () -> ALPHONSE);
        Residents.add("resembool", () -> WINRY);
        Residents.add("resembool", () -> PINAKO);
        Residents.add("resembool", () -> HOHENHEIM);
        Residents.add("dublith", () -> IZUMI);
        Residents.add("dublith", () -> SIG_CURTIS);
        Residents.add("central_city", () -> TIM_MARCOH);
        Residents.add("lior", () -> ROSE_THOMAS);
        Residents.add("rush_valley", () -> PANINYA);
        Residents.add("central_city", () -> ROY_MUSTANG);
        Residents.add("central_city", () -> RIZA_HAWKEYE);
        Residents.add("central_city", () -> JEAN_HAVOC);
        Residents.add("central_city", () -> HEYMANS_BREDA);
        Residents.add("central_city", () -> VATO_FALMAN);
        Residents.add("central_city", () -> KAIN_FUERY);
        Residents.add("central_city", () -> MAES_HUGHES);
        Residents.add("central_city", () -> ALEX_ARMSTRONG);
        Residents.add("briggs", () -> OLIVIER_ARMSTRONG);
        Residents.add("briggs", () -> MILES);
        Residents.add("briggs", () -> BUCCANEER_BRIGGS);
        Residents.add("central_city", () -> MARIA_ROSS);
        Residents.add("central_city", () -> DENNY_BROSH);
        Residents.add("central_city", () -> GRUMMAN);
        Residents.add("central_city", () -> AMESTRIAN_SOLDIER);
        Residents.add("briggs", () -> BRIGGS_SOLDIER);
        Residents.add("ishval", () -> BASQUE_GRAND);
        Residents.add("father_lair", () -> FATHER);
        Residents.add("laboratory_5", () -> LUST);
        Residents.add("laboratory_5", () -> GLUTTONY);
        Residents.add("laboratory_5", () -> ENVY);
        Residents.add("dublith", () -> GREED);
        Residents.add("father_lair", () -> GREEDLING);
        Residents.add("father_lair", () -> SLOTH);
        Residents.add("central_city", () -> WRATH);
        Residents.add("central_city", () -> PRIDE);
        Residents.add("ishval", () -> KIMBLEE);
        Residents.add("father_lair", () -> MANNEQUIN_SOLDIER);
        Residents.add("laboratory_5", () -> CHIMERA);
        Residents.add("gate_of_truth", () -> TRUTH);
        Residents.add("rush_valley", () -> LING_YAO);
        Residents.add("rush_valley", () -> LAN_FAN);
        Residents.add("rush_valley", () -> FU);
        Residents.add("xerxes", () -> MAY_CHANG);
        Residents.add("ishval", () -> SCAR);
        Residents.add("dublith", () -> MARTEL);
        Residents.add("dublith", () -> DOLCETTO);
        Residents.add("dublith", () -> ROA);
        Residents.add("dublith", () -> BIDO);
        Residents.add("briggs", () -> HEINKEL);
        Residents.add("briggs", () -> DARIUS);
        Residents.add("briggs", () -> ZAMPANO);
        Residents.add("briggs", () -> JERSO);
        Residents.add("laboratory_5", () -> BARRY_THE_CHOPPER);
        Residents.add("laboratory_5", () -> SLICER_BROTHERS);
        Residents.add("laboratory_5", () -> SHOU_TUCKER);
        Residents.add("lior", () -> FATHER_CORNELLO);
        Residents.add("central_city", () -> ISAAC_MCDOUGAL);
        Residents.add("rush_valley", () -> YOKI);
        Residents.add("central_city", () -> FRANK_ARCHER);
        Residents.add("central_city", () -> BLACK_HAYATE);
        Residents.add("resembool", () -> DEN);
        Residents.add("xerxes", () -> XIAO_MEI);
        Residents.add("rush_valley", () -> GARFIEL);
        Residents.add("rush_valley", () -> DOMINIC);
        Residents.add("father_lair", () -> DWARF_IN_THE_FLASK);
        Residents.add("father_lair", () -> GOLD_TOOTHED_DOCTOR);
        // Wave 40
        for (EntityType t : WAVE40_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Bleach
        Residents.add("karakura_town", () -> ICHIGO);
        Residents.add("seireitei", () -> RUKIA);
        Residents.add("karakura_town", () -> ORIHIME);
        Residents.add("karakura_town", () -> URYU);
        Residents.add("karakura_town", () -> CHAD);
        Residents.add("karakura_town", () -> URAHARA);
        Residents.add("karakura_town", () -> YORUICHI);
        Residents.add("karakura_town", () -> TESSAI);
        Residents.add("seireitei", () -> YAMAMOTO);
        Residents.add("seireitei", () -> SOI_FON);
        Residents.add("las_noches", () -> GIN);
        Residents.add("seireitei", () -> UNOHANA);
        Residents.add("seireitei", () -> HINAMORI);
        Residents.add("seireitei", () -> BYAKUYA);
        Residents.add("seireitei", () -> RENJI);
        Residents.add("seireitei", () -> KOMAMURA);
        Residents.add("seireitei", () -> SHUNSUI);
        Residents.add("las_noches", () -> TOSEN);
        Residents.add("seireitei", () -> HISAGI);
        Residents.add("seireitei", () -> TOSHIRO);
        Residents.add("seireitei", () -> RANGIKU);
        Residents.add("seireitei", () -> KENPACHI);
        Residents.add("seireitei", () -> YACHIRU);
        Residents.add("seireitei", () -> IKKAKU);
        Residents.add("seireitei", () -> YUMICHIKA);
        Residents.add("seireitei", () -> MAYURI);
        Residents.add("seireitei", () -> NEMU);
        Residents.add("seireitei", () -> UKITAKE);
        Residents.add("seireitei", () -> KIRA);
        Residents.add("seireitei", () -> SOUL_REAPER);
        Residents.add("karakura_town", () -> ISSHIN);
        Residents.add("seireitei", () -> KAIEN);
        Residents.add("seireitei", () -> SHINJI);
        Residents.add("seireitei", () -> KENSEI);
        Residents.add("seireitei", () -> ROSE);
        Residents.add("seireitei", () -> SASAKIBE);
        Residents.add("seireitei", () -> OMAEDA);
        Residents.add("seireitei", () -> ISANE);
        Residents.add("seireitei", () -> NANAO);
        Residents.add("karakura_town", () -> HIYORI_SARUGAKI);
        Residents.add("karakura_town", () -> LISA);
        Residents.add("karakura_town", () -> LOVE);
        Residents.add("karakura_town", () -> MASHIRO);
        Residents.add("karakura_town", () -> HACHIGEN);
        Residents.add("seireitei", () -> JIDANBO);
        Residents.add("rukongai", () -> KUKAKU);
        Residents.add("rukongai", () -> GANJU);
        Residents.add("karakura_town", () -> GINJO);
        Residents.add("karakura_town", () -> TSUKISHIMA);
        Residents.add("karakura_town", () -> RIRUKA);
        Residents.add("karakura_town", () -> RYUKEN);
        Residents.add("seireitei", () -> IBA);
        Residents.add("rukongai", () -> HANATARO);
        Residents.add("reiokyu", () -> ICHIBE);
        Residents.add("las_noches", () -> NEL);
        Residents.add("silbern", () -> YHWACH);
        Residents.add("silbern", () -> HASCHWALTH);
        Residents.add("silbern", () -> AS_NODT);
        Residents.add("silbern", () -> BAZZ_B);
        Residents.add("silbern", () -> BAMBIETTA);
        Residents.add("silbern", () -> CANDICE);
        Residents.add("silbern", () -> GISELLE);
        Residents.add("silbern", () -> LILTOTTO);
        Residents.add("silbern", () -> MENINAS);
        Residents.add("silbern", () -> GREMMY);
        Residents.add("silbern", () -> LILLE_BARRO);
        Residents.add("silbern", () -> GERARD);
        Residents.add("silbern", () -> ASKIN);
        Residents.add("silbern", () -> PERNIDA);
        Residents.add("silbern", () -> MASK_DE_MASCULINE);
        Residents.add("silbern", () -> CANG_DU);
        Residents.add("las_noches", () -> QUILGE);
        Residents.add("silbern", () -> QUINCY_SOLDIER);
        Residents.add("las_noches", () -> AIZEN);
        Residents.add("las_noches", () -> STARRK);
        Residents.add("las_noches", () -> BARRAGAN);
        Residents.add("las_noches", () -> HARRIBEL);
        Residents.add("las_noches", () -> ULQUIORRA);
        Residents.add("las_noches", () -> NNOITRA);
        Residents.add("las_noches", () -> GRIMMJOW);
        Residents.add("las_noches", () -> ZOMMARI);
        Residents.add("las_noches", () -> SZAYELAPORRO);
        Residents.add("las_noches", () -> AARONIERO);
        Residents.add("las_noches", () -> YAMMY);
        Residents.add("las_noches", () -> ARRANCAR);
        Residents.add("menos_forest", () -> ADJUCHAS);
        Residents.add("menos_forest", () -> MENOS_GRANDE);
        Residents.add("las_noches", () -> LILYNETTE);
        Residents.add("las_noches", () -> LUPPI);
        Residents.add("fake_karakura", () -> WONDERWEISS);
        Residents.add("las_noches", () -> DORDONI);
        Residents.add("las_noches", () -> CIRUCCI);
        Residents.add("las_noches", () -> GANTENBAINNE);
        Residents.add("las_noches", () -> TESRA);
        Residents.add("las_noches", () -> GGIO_VEGA);
        Residents.add("las_noches", () -> APACCI);
        Residents.add("las_noches", () -> MILA_ROSE);
        Residents.add("las_noches", () -> SUNG_SUN);
        Residents.add("las_noches", () -> LOLY);
        Residents.add("las_noches", () -> MENOLY);
        Residents.add("silbern", () -> NANANA);
        Residents.add("silbern", () -> DRISCOLL);
        Residents.add("silbern", () -> BG9);
        Residents.add("silbern", () -> PEPE);
        Residents.add("silbern", () -> JEROME);
        Residents.add("reiokyu", () -> TENJIRO);
        Residents.add("reiokyu", () -> KIRIO);
        Residents.add("reiokyu", () -> SENJUMARU);
        Residents.add("reiokyu", () -> OETSU);
        Residents.add("karakura_town", () -> YUKIO);
        Residents.add("karakura_town", () -> JACKIE);
        Residents.add("karakura_town", () -> GIRIKO);
        Residents.add("karakura_town", () -> KON);
        Residents.add("karakura_town", () -> DON_KANONJI);
        Residents.add("karakura_town", () -> TATSUKI);
        Residents.add("karakura_town", () -> JINTA);
        Residents.add("karakura_town", () -> URURU);
        Residents.add("karakura_town", () -> KARIN);
        Residents.add("menos_forest", () -> METASTACIA);
        Residents.add("silbern", () -> ROBERT);
        Residents.add("silbern", () -> BERENICE);
        Residents.add("silbern", () -> ROYD_LLOYD);
        Residents.add("silbern", () -> LOYD_LLOYD);
        Residents.add("silbern", () -> EBERN);
        Residents.add("silbern", () -> JAMES);
        Residents.add("karakura_town", () -> MASAKI);
        Residents.add("seireitei", () -> KIYONE);
        Residents.add("seireitei", () -> SENTARO);
        Residents.add("seireitei", () -> RIKICHI);
        Residents.add("seireitei", () -> AKON);
        Residents.add("seireitei", () -> YUSHIRO);
        Residents.add("karakura_town", () -> YUZU);
        Residents.add("las_noches", () -> DI_ROY);
        Residents.add("las_noches", () -> SHAWLONG);
        Residents.add("las_noches", () -> EDRAD);
        Residents.add("las_noches", () -> NAKEEM);
        Residents.add("las_noches", () -> YYLFORDT);
        Residents.add("las_noches", () -> RUDBORNN);
        Residents.add("las_noches", () -> PESCHE);
        Residents.add("las_noches", () -> DONDOCHAKKA);
        Residents.add("las_noches", () -> BAWABAWA);
        Residents.add("las_noches", () -> AYON);
        Residents.add("fake_karakura", () -> ICHIGO_MUGETSU);
        Residents.add("las_noches", () -> AIZEN_HOGYOKU);
        Residents.add("karakura_town", () -> KEIGO);
        Residents.add("karakura_town", () -> MIZUIRO);
        Residents.add("karakura_town", () -> KARIYA);
        Residents.add("karakura_town", () -> GO_KOGA);
        Residents.add("karakura_town", () -> YOSHINO);
        Residents.add("karakura_town", () -> UGAKI);
        Residents.add("karakura_town", () -> MAKI_ICHINOSE);
        Residents.add("seireitei", () -> AMAGAI);
        Residents.add("seireitei", () -> MURAMASA);
        Residents.add("seireitei", () -> KOGA_KUCHIKI);
        Residents.add("seireitei", () -> KAGEROZA);
        Residents.add("seireitei", () -> NOZOMI);
        Residents.add("seireitei", () -> OKO_YUSHIMA);
        // These three types get their placement here, so none of them may also get one in a wave
        // loop or anywhere else in this method.
        for (EntityType hollow : java.util.List.of(HOLLOW, GRAND_FISHER, SHRIEKER)) {
            SpawnPlacements.register(hollow, SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Monster::checkMonsterSpawnRules);
        }
        // The three HOLLOW, GRAND_FISHER and SHRIEKER entries use identical biome lists; a biome
        // added to one should be added to all three. Among these three alone, HOLLOW takes 30 of
        // every 32 weight, about 94%, and each of the others takes 1 of 32, about 3%.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SUNFLOWER_PLAINS, Biomes.FOREST,
                        Biomes.BIRCH_FOREST, Biomes.DARK_FOREST, Biomes.TAIGA, Biomes.SAVANNA,
                        Biomes.MEADOW, Biomes.DESERT, Biomes.BADLANDS, Biomes.SWAMP, Biomes.SNOWY_PLAINS,
                        Biomes.WINDSWEPT_HILLS, Biomes.JUNGLE, Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.FLOWER_FOREST),
                MobCategory.MONSTER, HOLLOW, 30, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SUNFLOWER_PLAINS, Biomes.FOREST,
                        Biomes.BIRCH_FOREST, Biomes.DARK_FOREST, Biomes.TAIGA, Biomes.SAVANNA,
                        Biomes.MEADOW, Biomes.DESERT, Biomes.BADLANDS, Biomes.SWAMP, Biomes.SNOWY_PLAINS,
                        Biomes.WINDSWEPT_HILLS, Biomes.JUNGLE, Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.FLOWER_FOREST),
                MobCategory.MONSTER, GRAND_FISHER, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SUNFLOWER_PLAINS, Biomes.FOREST,
                        Biomes.BIRCH_FOREST, Biomes.DARK_FOREST, Biomes.TAIGA, Biomes.SAVANNA,
                        Biomes.MEADOW, Biomes.DESERT, Biomes.BADLANDS, Biomes.SWAMP, Biomes.SNOWY_PLAINS,
                        Biomes.WINDSWEPT_HILLS, Biomes.JUNGLE, Biomes.OLD_GROWTH_PINE_TAIGA, Biomes.FLOWER_FOREST),
                MobCategory.MONSTER, SHRIEKER, 1, 1, 1);
        // Wave 38
        for (EntityType t : WAVE38_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            // Boss kinds stop here after their attributes, so they never receive a placement rule
            // in this loop.
            if (f.boss) continue;
            // Beasts.aquatic decides per kind whether the type spawns in water or on land, so a
            // kind moved between the two groups changes its placement type, heightmap and
            // predicate together.
            if (Beasts.aquatic(f)) {
                // Aquatic kinds are measured against the ocean floor heightmap. They need water at
                // the exact position and nothing near a camp. There is no light or difficulty
                // test.
                SpawnPlacements.register(t, SpawnPlacementTypes.IN_WATER,
                        Heightmap.Types.OCEAN_FLOOR,
                        (et, w, r, pos, rand) -> w.getFluidState(pos).is(FluidTags.WATER)
                                && !DarkContinent.nearCamp(pos));
            } else {
                // nearCamp is tested first, so the vanilla check runs only away from camps.
                // checkAnyLightMonsterSpawnRules refuses peaceful and needs a valid block below,
                // but ignores light, so these types can spawn in daylight. That sets them apart
                // from the checkMonsterSpawnRules loops.
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        (et, w, r, pos, rand) -> !DarkContinent.nearCamp(pos)
                                && Monster.checkAnyLightMonsterSpawnRules(et, w, r, pos, rand));
            }
        }
        // Wave 37
        for (EntityType t : WAVE37_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // One Piece
        Residents.add("syrup_village", () -> KAYA);
        Residents.add("syrup_village", () -> SHAM);
        Residents.add("syrup_village", () -> BUCHI);
        Residents.add("krieg_wreck", () -> PEARL);
        Residents.add("arlong_park", () -> CHEW);
        Residents.add("cocoyasi_village", () -> NOJIKO);
        Residents.add("cocoyasi_village", () -> GENZO);
        Residents.add("cocoyasi_village", () -> NEZUMI);
        Residents.add("loguetown", () -> FULLBODY);
        Residents.add("whisky_peak", () -> MR5);
        Residents.add("whisky_peak", () -> MISS_VALENTINE);
        Residents.add("rainbase_casino", () -> MR4);
        Residents.add("rainbase_casino", () -> MISS_MERRY_CHRISTMAS);
        Residents.add("rainbase_casino", () -> MISS_DOUBLEFINGER);
        Residents.add("rainbase_casino", () -> BON_CLAY);
        Residents.add("drum_castle", () -> CHESS);
        Residents.add("drum_castle", () -> KUROMARIMO);
        Residents.add("drum_castle", () -> DALTON);
        Residents.add("drum_castle", () -> KUREHA);
        Residents.add("desert_palace", () -> COBRA);
        Residents.add("desert_palace", () -> PELL);
        Residents.add("desert_palace", () -> CHAKA);
        Residents.add("desert_palace", () -> KOHZA);
        Residents.add("mock_town", () -> BELLAMY);
        Residents.add("mock_town", () -> SARQUISS);
        Residents.add("mock_town", () -> CRICKET);
        Residents.add("mock_town", () -> MASIRA);
        Residents.add("mock_town", () -> SHOUJOU);
        Residents.add("ark_maxim", () -> SATORI);
        Residents.add("ark_maxim", () -> SHURA);
        Residents.add("ark_maxim", () -> OHM);
        Residents.add("birka", () -> GAN_FALL);
        Residents.add("birka", () -> WYPER);
        Residents.add("sky_island", () -> CONIS);
        Residents.add("pirate_haven", () -> FOXY);
        Residents.add("pirate_haven", () -> PORCHE);
        Residents.add("pirate_haven", () -> HAMBURG);
        Residents.add("water_seven", () -> ICEBURG);
        Residents.add("water_seven", () -> KOKORO);
        Residents.add("enies_lobby", () -> FUKUROU);
        Residents.add("enies_lobby", () -> KASHII);
        Residents.add("enies_lobby", () -> WANZE);
        Residents.add("enies_lobby", () -> T_BONE);
        Residents.add("thriller_bark", () -> ABSALOM);
        Residents.add("thriller_bark", () -> HOGBACK);
        Residents.add("thriller_bark", () -> OARS);
        Residents.add("thriller_bark", () -> LOLA);
        Residents.add("sabaody_grove", () -> CHARLOSS);
        Residents.add("sabaody_grove", () -> CAMIE);
        Residents.add("sabaody_grove", () -> DUVAL);
        Residents.add("kuja_village", () -> SANDERSONIA);
        Residents.add("kuja_village", () -> MARIGOLD);
        Residents.add("kuja_village", () -> MARGUERITE);
        Residents.add("kuja_village", () -> GLORIOSA);
        Residents.add("sea_prison", () -> MAGELLAN);
        Residents.add("sea_prison", () -> SALDEATH);
        Residents.add("sea_prison", () -> MINOTAURUS);
        Residents.add("fishman_island", () -> HODY);
        Residents.add("fishman_island", () -> HYOUZOU);
        Residents.add("fishman_island", () -> SHIRAHOSHI);
        Residents.add("fishman_island", () -> RYUBOSHI);
        Residents.add("fishman_island", () -> MANBOSHI);
        Residents.add("fishman_island", () -> SHYARLY);
        Residents.add("fishman_island", () -> CARIBOU);
        Residents.add("punk_hazard_lab", () -> MONET);
        Residents.add("punk_hazard_lab", () -> VERGO);
        Residents.add("punk_hazard_lab", () -> BROWNBEARD);
        Residents.add("dressrosa", () -> TREBOL);
        Residents.add("dressrosa", () -> PICA);
        Residents.add("dressrosa", () -> SUGAR);
        Residents.add("dressrosa", () -> GLADIUS);
        Residents.add("dressrosa", () -> SENOR_PINK);
        Residents.add("dressrosa", () -> MACHVISE);
        Residents.add("dressrosa", () -> DELLINGER);
        Residents.add("dressrosa", () -> LAO_G);
        Residents.add("dressrosa", () -> BABY_5);
        Residents.add("dressrosa", () -> BUFFALO);
        Residents.add("dressrosa", () -> JORA);
        Residents.add("colosseum", () -> KYROS);
        Residents.add("dressrosa", () -> RIKU);
        Residents.add("colosseum", () -> CAVENDISH);
        Residents.add("colosseum", () -> BARTOLOMEO);
        Residents.add("colosseum", () -> SAI);
        Residents.add("colosseum", () -> CHINJAO);
        Residents.add("colosseum", () -> IDEO);
        Residents.add("colosseum", () -> ORLUMBUS);
        Residents.add("zou", () -> JACK);
        Residents.add("zou", () -> PEDRO);
        Residents.add("wano_castle", () -> KANJURO);
        Residents.add("whole_cake_chateau", () -> CRACKER);
        Residents.add("whole_cake_chateau", () -> SMOOTHIE);
        Residents.add("whole_cake_chateau", () -> PEROSPERO);
        Residents.add("whole_cake_chateau", () -> BRULEE);
        Residents.add("whole_cake_chateau", () -> DAIFUKU);
        Residents.add("whole_cake_chateau", () -> OPERA);
        Residents.add("whole_cake_chateau", () -> MONT_DOR);
        Residents.add("whole_cake_chateau", () -> TAMAGO);
        Residents.add("whole_cake_chateau", () -> PEKOMS);
        Residents.add("germa_kingdom", () -> JUDGE);
        Residents.add("germa_kingdom", () -> REIJU);
        Residents.add("germa_kingdom", () -> ICHIJI);
        Residents.add("germa_kingdom", () -> NIJI);
        Residents.add("germa_kingdom", () -> YONJI);
        Residents.add("onigashima", () -> KING);
        Residents.add("onigashima", () -> QUEEN);
        Residents.add("onigashima", () -> WHOS_WHO);
        Residents.add("onigashima", () -> BLACK_MARIA);
        Residents.add("onigashima", () -> ULTI);
        Residents.add("onigashima", () -> PAGE_ONE);
        Residents.add("udon_mine", () -> HOLDEM);
        Residents.add("udon_mine", () -> SPEED);
        Residents.add("wano_castle", () -> KINEMON);
        Residents.add("wano_castle", () -> KIKUNOJO);
        Residents.add("wano_castle", () -> MOMONOSUKE);
        Residents.add("wano_castle", () -> HIYORI);
        Residents.add("wano_castle", () -> SHINOBU);
        Residents.add("wano_castle", () -> FUKUROKUJU);
        Residents.add("egghead_lab", () -> VEGAPUNK);
        Residents.add("egghead_lab", () -> SHAKA);
        Residents.add("egghead_lab", () -> LILITH);
        Residents.add("egghead_lab", () -> EDISON);
        Residents.add("egghead_lab", () -> PYTHAGORAS);
        Residents.add("egghead_lab", () -> ATLAS);
        Residents.add("egghead_lab", () -> YORK);

        // Attributes only, like the other wave loops without a placement call.
        for (EntityType t : WAVE36_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE35_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE34_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE33_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE32_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE31_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }
        for (EntityType t : WAVE30_FOLK) {
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(GrandFolkEntity.folkOf(t)));
        }

        // Same rule as the land half of wave 38: any light level, never near a camp. The
        // neighbouring wave loops use checkMonsterSpawnRules, which needs darkness.
        for (EntityType t : WAVE27_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        (e, w, r, pos, rand) -> !DarkContinent.nearCamp(pos)
                                && Monster.checkAnyLightMonsterSpawnRules(e, w, r, pos, rand));
            }
        }

        for (EntityType t : WAVE26_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }

        for (EntityType t : WAVE22_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }

        // These three get their placement here. The same three types also appear as residents
        // under several keys, such as sugisawa_high and eishu_detention_center.
        for (EntityType curse : java.util.List.of(FLY_HEAD, CURSED_SPIRIT, GRADE_ONE_CURSE)) {
            SpawnPlacements.register(curse, SpawnPlacementTypes.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Monster::checkMonsterSpawnRules);
        }
        // foundInOverworld matches every overworld biome, including ones added by data packs or
        // other mods, unlike the fixed key lists elsewhere. Weight 6 with groups of 2 to 4 means
        // one chosen FLY_HEAD spawn yields two to four at once.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.MONSTER, FLY_HEAD, 6, 2, 4);
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.MONSTER, CURSED_SPIRIT, 6, 1, 3);
        // Across the three curse entries the weights are 6, 6 and 1. Of picks among these three,
        // GRADE_ONE_CURSE gets 1 in 13, about 8%, and always arrives alone.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                MobCategory.MONSTER, GRADE_ONE_CURSE, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.STONY_SHORE),
                MobCategory.MONSTER, BLACK_DECKHAND, 2, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.MEADOW),
                MobCategory.MONSTER, EXAM_APPLICANT, 3, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SNOWY_PLAINS, Biomes.SNOWY_TAIGA),
                MobCategory.MONSTER, FROST_CULTIST, 2, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.FOREST, Biomes.BIRCH_FOREST),
                MobCategory.MONSTER, KIRIKO_BEAST, 2, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SAVANNA, Biomes.WINDSWEPT_HILLS),
                MobCategory.MONSTER, DIAMOND_SWORDSMAN, 1, 1, 1);

        for (EntityType t : WAVE21_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SAVANNA),
                MobCategory.MONSTER, GREAT_STAMP, 3, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SWAMP, Biomes.MANGROVE_SWAMP),
                MobCategory.MONSTER, SWAMP_APE, 4, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.STONY_SHORE),
                MobCategory.MONSTER, ROSY_RIDER, 2, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.TAIGA, Biomes.OLD_GROWTH_PINE_TAIGA),
                MobCategory.MONSTER, CHAIN_THUG, 3, 1, 3);

        for (EntityType t : WAVE20_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }

        for (EntityType t : WAVE19_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }

        for (EntityType t : WAVE18_FOLK) {
            GrandFolkEntity.Folk f = GrandFolkEntity.folkOf(t);
            FabricDefaultAttributeRegistry.register(t, GrandFolkEntity.attributes(f));
            if (!f.boss) {
                SpawnPlacements.register(t, SpawnPlacementTypes.ON_GROUND,
                        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                        Monster::checkMonsterSpawnRules);
            }
        }
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.MEADOW, Biomes.SUNFLOWER_PLAINS, Biomes.FLOWER_FOREST),
                MobCategory.MONSTER, NEWKAMA, 3, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.FLOWER_FOREST, Biomes.CHERRY_GROVE),
                MobCategory.MONSTER, CHESS_SOLDIER, 4, 2, 4);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SAVANNA, Biomes.FOREST),
                MobCategory.MONSTER, EXAM_CANDIDATE, 3, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.BAMBOO_JUNGLE, Biomes.SPARSE_JUNGLE),
                MobCategory.MONSTER, ANT_SCOUT, 4, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.STONY_SHORE),
                MobCategory.MONSTER, V5_SOLDIER, 2, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.OLD_GROWTH_BIRCH_FOREST, Biomes.BIRCH_FOREST, Biomes.FOREST),
                MobCategory.MONSTER, ELF_WARRIOR, 3, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BADLANDS, Biomes.ERODED_BADLANDS, Biomes.DARK_FOREST, Biomes.PALE_GARDEN),
                MobCategory.MONSTER, SPADE_SOLDIER, 4, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.CHERRY_GROVE, Biomes.MEADOW),
                MobCategory.MONSTER, SPIRIT_GUARDIAN, 3, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SWAMP, Biomes.MANGROVE_SWAMP, Biomes.DARK_FOREST),
                MobCategory.MONSTER, CORPSE_MAGE, 3, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.MEADOW),
                MobCategory.MONSTER, SOUL_PALADIN, 1, 1, 2);

        // The Beast and Lord values decide the stats, so KRAKEN and GIANT_JELLYFISH share one
        // builder, and the three lords share another.
        FabricDefaultAttributeRegistry.register(KRAKEN, SeaBeastEntity.attributes(SeaBeastEntity.Beast.KRAKEN));
        FabricDefaultAttributeRegistry.register(GIANT_JELLYFISH, SeaBeastEntity.attributes(SeaBeastEntity.Beast.JELLYFISH));
        FabricDefaultAttributeRegistry.register(ABYSS_SERPENT, AbyssSerpentEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(COAST_LORD, SeaLordEntity.attributes(SeaLordEntity.Lord.COAST));
        FabricDefaultAttributeRegistry.register(LAKE_LORD, SeaLordEntity.attributes(SeaLordEntity.Lord.LAKE));
        FabricDefaultAttributeRegistry.register(TEMPLE_FISH, SeaLordEntity.attributes(SeaLordEntity.Lord.TEMPLE));
        FabricDefaultAttributeRegistry.register(SKY_SHARK, SkyBeastEntity.attributes(SkyBeastEntity.Beast.SKY_SHARK));
        FabricDefaultAttributeRegistry.register(WINGED_ANT, SkyBeastEntity.attributes(SkyBeastEntity.Beast.WINGED_ANT));
        // All vehicles share one attribute set. None of them gets a placement rule or a biome
        // entry.
        for (EntityType vehicle : VEHICLES) {
            FabricDefaultAttributeRegistry.register(vehicle, VehicleEntity.attributes());
        }
        FabricDefaultAttributeRegistry.register(SACRED_DRAGON, SacredDragonEntity.attributes());
        // sea lords: any non-natural spawn is allowed, natural ones need water and a 1 in 5 roll
        for (EntityType lord : java.util.List.of(COAST_LORD, LAKE_LORD, TEMPLE_FISH)) {
            // && binds tighter than ||. Any reason other than NATURAL (spawn egg, command,
            // spawner) passes at once, even outside water. A natural spawn needs water at the
            // position and then wins a 1-in-5 roll, so about 20% of otherwise valid tries succeed.
            // The roll is made only when the water test passes.
            SpawnPlacements.register(lord, SpawnPlacementTypes.IN_WATER,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (et, w, r, pos, rand) -> r != EntitySpawnReason.NATURAL
                            || w.getFluidState(pos).is(FluidTags.WATER) && rand.nextInt(5) == 0);
        }
        // NO_RESTRICTIONS lets the placement type accept any position, so SkyBeastEntity::canSpawn
        // is the only filter. MOTION_BLOCKING counts leaves as surface, unlike the ..._NO_LEAVES
        // heightmap used by the other rules here.
        SpawnPlacements.register(SKY_SHARK, SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING,
                SkyBeastEntity::canSpawn);
        SpawnPlacements.register(WINGED_ANT, SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING,
                SkyBeastEntity::canSpawn);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.OCEAN, Biomes.LUKEWARM_OCEAN, Biomes.WARM_OCEAN),
                MobCategory.WATER_CREATURE, COAST_LORD, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.RIVER),
                MobCategory.WATER_CREATURE, LAKE_LORD, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DEEP_LUKEWARM_OCEAN, Biomes.WARM_OCEAN),
                MobCategory.WATER_CREATURE, TEMPLE_FISH, 1, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JAGGED_PEAKS, Biomes.STONY_PEAKS, Biomes.WINDSWEPT_HILLS, Biomes.FROZEN_PEAKS),
                MobCategory.MONSTER, SKY_SHARK, 4, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.SPARSE_JUNGLE, Biomes.BAMBOO_JUNGLE),
                MobCategory.MONSTER, WINGED_ANT, 4, 1, 2);
        // GIANT_JELLYFISH relies on SeaBeastEntity.canSpawn alone. KRAKEN adds a depth limit and a
        // random roll on top of the same test.
        SpawnPlacements.register(GIANT_JELLYFISH, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SeaBeastEntity::canSpawn);
        // The depth test is relative to the level's sea level. With sea level 63, pos.getY() must
        // be below 48, so y 47 or lower. The roll then lets one try in eight through (12.5%).
        // Because && short-circuits, the random number is drawn only when SeaBeastEntity.canSpawn
        // and the depth test have both passed.
        SpawnPlacements.register(KRAKEN, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (et, w, r, pos, rand) -> SeaBeastEntity.canSpawn(et, w, r, pos, rand)
                        && pos.getY() < w.getSeaLevel() - 15 && rand.nextInt(8) == 0);
        // Water is checked directly here, not through SeaBeastEntity.canSpawn. With sea level 63
        // the position must be at y 52 or lower, and one try in four (25%) passes the roll.
        SpawnPlacements.register(ABYSS_SERPENT, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (et, w, r, pos, rand) -> w.getFluidState(pos).is(FluidTags.WATER)
                        && pos.getY() < w.getSeaLevel() - 10 && rand.nextInt(4) == 0);
        // SAND_RAIDER and the other folk types in these entries use the placement the folk loop
        // gave them. A boss kind would have none.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DESERT),
                MobCategory.MONSTER, SAND_RAIDER, 10, 2, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.JUNGLE, Biomes.SPARSE_JUNGLE, Biomes.BAMBOO_JUNGLE),
                MobCategory.MONSTER, CHIMERA_ANT, 6, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DARK_FOREST, Biomes.SWAMP, Biomes.MANGROVE_SWAMP),
                MobCategory.MONSTER, ZOMBIE_SOLDIER, 12, 2, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU, Biomes.BADLANDS),
                MobCategory.MONSTER, GLADIATOR, 8, 1, 2);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.SNOWY_PLAINS, Biomes.SNOWY_TAIGA, Biomes.SNOWY_SLOPES, Biomes.GROVE),
                MobCategory.MONSTER, WINTER_GUARD, 8, 2, 3);
        // Weight 6 with groups of 1 to 3 makes GIANT_JELLYFISH the most common of the sea beasts
        // added here.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.WARM_OCEAN, Biomes.LUKEWARM_OCEAN, Biomes.DEEP_LUKEWARM_OCEAN, Biomes.OCEAN),
                MobCategory.WATER_CREATURE, GIANT_JELLYFISH, 6, 1, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DEEP_OCEAN, Biomes.DEEP_COLD_OCEAN, Biomes.DEEP_LUKEWARM_OCEAN, Biomes.DEEP_FROZEN_OCEAN),
                MobCategory.WATER_CREATURE, ABYSS_SERPENT, 2, 1, 1);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DEEP_OCEAN, Biomes.DEEP_COLD_OCEAN, Biomes.DEEP_FROZEN_OCEAN),
                MobCategory.WATER_CREATURE, KRAKEN, 1, 1, 1);
        // GHOST_PIRATE keeps the in-water placement from the folk loop but is counted as a
        // MONSTER, so it uses the hostile cap in these ocean biomes.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.OCEAN, Biomes.DEEP_OCEAN, Biomes.COLD_OCEAN, Biomes.DEEP_COLD_OCEAN),
                MobCategory.MONSTER, GHOST_PIRATE, 3, 1, 2);

        FabricDefaultAttributeRegistry.register(PIRATE, PirateEntity.createPirateAttributes());
        FabricDefaultAttributeRegistry.register(PIRATE_CAPTAIN, PirateCaptainEntity.createCaptainAttributes());
        FabricDefaultAttributeRegistry.register(MARINE, MarineEntity.createMarineAttributes());
        FabricDefaultAttributeRegistry.register(SEA_KING, SeaKingEntity.createSeaKingAttributes());
        SpawnPlacements.register(PIRATE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Monster::checkMonsterSpawnRules);
        // MARINE uses its own predicate instead of a vanilla rule and is added in the CREATURE
        // category below.
        SpawnPlacements.register(MARINE, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                MarineEntity::canSpawn);
        // SEA_KING is placed in water by its own predicate. The biome entry below gives weight 2
        // and single spawns.
        SpawnPlacements.register(SEA_KING, SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SeaKingEntity::canSpawnSeaKing);
        // A tag selector takes every biome in the beach tag, also ones from data packs or other
        // mods, not just a fixed key list. Weight 40 is the heaviest entry in this method.
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(BiomeTags.IS_BEACH),
                MobCategory.MONSTER, PIRATE, 40, 2, 4);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.BEACH, Biomes.PLAINS, Biomes.SUNFLOWER_PLAINS),
                MobCategory.CREATURE, MARINE, 3, 2, 3);
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(Biomes.DEEP_OCEAN, Biomes.DEEP_LUKEWARM_OCEAN, Biomes.DEEP_COLD_OCEAN,
                        Biomes.WARM_OCEAN, Biomes.DEEP_FROZEN_OCEAN),
                MobCategory.WATER_CREATURE, SEA_KING, 2, 1, 1);
    }
}
