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
}
