package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.AbyssSerpentEntity;
import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.BananawaniEntity;
import com.obrivio.grandline.entity.BanditChiefEntity;
import com.obrivio.grandline.entity.BanditEntity;
import com.obrivio.grandline.entity.Beasts;
import com.obrivio.grandline.entity.BountyHunterEntity;
import com.obrivio.grandline.entity.CP0AgentEntity;
import com.obrivio.grandline.entity.CP9AgentEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.DojoMasterEntity;
import com.obrivio.grandline.entity.ElderStarEntity;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.FishmanEntity;
import com.obrivio.grandline.entity.GiantWarriorEntity;
import com.obrivio.grandline.entity.GifterEntity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.LapahnEntity;
import com.obrivio.grandline.entity.MarineCaptainEntity;
import com.obrivio.grandline.entity.MarineEntity;
import com.obrivio.grandline.entity.MinkEntity;
import com.obrivio.grandline.entity.PacifistaEntity;
import com.obrivio.grandline.entity.PirateCaptainEntity;
import com.obrivio.grandline.entity.PirateEntity;
import com.obrivio.grandline.entity.RevolutionaryEntity;
import com.obrivio.grandline.entity.SacredDragonEntity;
import com.obrivio.grandline.entity.SeaBeastEntity;
import com.obrivio.grandline.entity.SeaKingEntity;
import com.obrivio.grandline.entity.SeaLordEntity;
import com.obrivio.grandline.entity.SeraphEntity;
import com.obrivio.grandline.entity.SkyBeastEntity;
import com.obrivio.grandline.entity.SkyPriestEntity;
import com.obrivio.grandline.entity.SovereignEntity;
import com.obrivio.grandline.entity.SuperDuckEntity;
import com.obrivio.grandline.entity.TribeEntity;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.entity.ViceAdmiralEntity;
import com.obrivio.grandline.entity.WanoWarriorEntity;
import com.obrivio.grandline.entity.WarlordEntity;
import com.obrivio.grandline.entity.WorldNobleEntity;
import com.obrivio.grandline.world.DarkContinent;
import com.obrivio.grandline.world.gen.Residents;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.parrot.Parrot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;

public class ModEntities {

    /**
     * The Kind2 given here must match the Kind2 passed to WanoWarriorEntity.attributes for the
     * same type in register(). SAMURAI, NINJA, SHOGUN and GERMA_SOLDIER all pair up that way.
     */
    public static final EntityType<WanoWarriorEntity> SAMURAI = warrior("samurai", WanoWarriorEntity.Kind2.SAMURAI, 0.6F, 1.95F);
    public static final EntityType<WanoWarriorEntity> NINJA = warrior("ninja", WanoWarriorEntity.Kind2.NINJA, 0.6F, 1.9F);
    public static final EntityType<WanoWarriorEntity> SHOGUN = warrior("shogun", WanoWarriorEntity.Kind2.SHOGUN, 0.8F, 2.4F);
    public static final EntityType<WanoWarriorEntity> GERMA_SOLDIER = warrior("germa_soldier", WanoWarriorEntity.Kind2.GERMA, 0.6F, 1.95F);

    /**
     * The path string given to folk() is what the switch in register() reads back to choose
     * attributes. Path and kind here must match a case there, or the type falls back to ghost
     * pirate attributes.
     */
    public static final EntityType<GrandFolkEntity> SAND_RAIDER = folk("sand_raider", GrandFolkEntity.Folk.SAND_RAIDER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> DESERT_KING = folk("desert_king", GrandFolkEntity.Folk.DESERT_KING, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> ZOMBIE_SOLDIER = folk("zombie_soldier", GrandFolkEntity.Folk.ZOMBIE_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHADOW_LORD = folk("shadow_lord", GrandFolkEntity.Folk.SHADOW_LORD, 1.0F, 3.0F);
    public static final EntityType<GrandFolkEntity> GLADIATOR = folk("gladiator", GrandFolkEntity.Folk.GLADIATOR, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> COLOSSEUM_CHAMPION = folk("colosseum_champion", GrandFolkEntity.Folk.CHAMPION, 0.9F, 2.6F);
    public static final EntityType<GrandFolkEntity> WINTER_GUARD = folk("winter_guard", GrandFolkEntity.Folk.WINTER_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FROST_TYRANT = folk("frost_tyrant", GrandFolkEntity.Folk.FROST_TYRANT, 0.8F, 2.4F);
    public static final EntityType<GrandFolkEntity> GHOST_PIRATE = folk("ghost_pirate", GrandFolkEntity.Folk.GHOST_PIRATE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FISHMAN_OVERLORD = folk("fishman_overlord", GrandFolkEntity.Folk.FISHMAN_OVERLORD, 0.8F, 2.4F);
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
