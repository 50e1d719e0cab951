/*
 * One hostile mob class plays every kind of folk in the enum. The folk comes from the entity type
 * that bind links to it, and it picks the mob's stats, gear, goals, moves and boss behaviour. The
 * static block fills PROFILES so that attributesBase, the equipment switch and the move kit can
 * serve folks without a hand-written case. Each server tick, customServerAiStep runs conversion,
 * crew, form-change and boss-phase checks in a fixed order. It then counts down the special timer,
 * and at zero fires a boss move, a grimoire spell or a ready kit move. The crew and yield fields
 * switch off hostility, despawning, drops and friendly fire.
 */
package com.obrivio.grandline.entity;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fx.MoveFx;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.registry.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.NewFruits3;
import com.obrivio.grandline.fx.Epic;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.npc.SeaCurse;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.DarkContinent;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.phys.AABB;

/**
 * Extends Monster, so vanilla monster spawning, despawn and difficulty rules apply unless a method
 * below overrides them. Almost every method asks folk() again on each call instead of caching it,
 * so the entity type bound through bind decides all per-folk behaviour.
 */
public class GrandFolkEntity extends Monster {

    // ---------------------------------------------------------------------
    // Every kind of folk this entity can be; the flag marks the bosses.
    // ---------------------------------------------------------------------
    public enum Folk {
        /**
         * Each constant stores only its boss flag; stats, gear, moves, titles and sounds are
         * looked up elsewhere by the constant. EnumMap and EnumSet iterate in declaration order,
         * so moving constants changes iteration order but not any lookup.
         */
        SAND_RAIDER(false), DESERT_KING(true), ZOMBIE_SOLDIER(false), SHADOW_LORD(true),
        GLADIATOR(false), CHAMPION(true), WINTER_GUARD(false), FROST_TYRANT(true),
        GHOST_PIRATE(false), THUNDER_LORD(true), FISHMAN_OVERLORD(true), CANDY_EMPRESS(true),
        CARD_SOLDIER(false), MAD_SCIENTIST(true), LAB_GUARD(false), JUSTICE_DIRECTOR(true),
        TROUPE_LEADER(true), JESTER(true), SPIDER_BANDIT(false), ARENA_FIGHTER(false),
        MAGIC_KNIGHT(false), SQUAD_CAPTAIN(true), DEVIL_WARLOCK(true), CHIMERA_ANT(false),
        ROYAL_GUARD(true), ANT_KING(true), ASSASSIN_BUTLER(false), ASSASSIN_PATRIARCH(true),
        TOWER_PRISONER(false), TOWER_WARDEN(true), FLEET_ADMIRAL(true), MARINE_ELITE(false),
        ELBAPH_CHIEFTAIN(true), BOMBER(true), CARD_HUNTER(false), ZODIAC(true),
        WIZARD_KING(true), DIAMOND_MAGE(false), DARK_TRIAD(true), GAME_MASTER(true),
        HUNTER_EXAMINER(false), TROUPE_SWORDSMAN(true), AUCTION_GUARD(false),
        SILVA_NOBLE(true), NOBLE_GUARD(false), BLACK_BULL(false), METEOR_SCAVENGER(false),
        TROUPE_PUPPETEER(true), ROOKIE_HUNTER(false), BLACK_BULL_CAPTAIN(true),
        DUNGEON_GUARDIAN(true), FOREST_WITCH(false), ROYAL_HEALER(false), KAKIN_PRINCE(true),
        KAKIN_GUARD(false), SHINOBI(false), CALAMITY_BEAST(true), GOLDEN_DAWN(false),
        GOLDEN_DAWN_CAPTAIN(true), MIDNIGHT_SUN(false), HEART_QUEEN(true),
        GERMA_PRINCE(true), DOFLA_EXEC(true), DOFLA_GRUNT(false), SWEET_COMMANDER(true),
        CHESS_SOLDIER(false), TITANIC_CAPTAIN(true), HEADLINER(true),
        GOD_KNIGHT(true), NEWKAMA(false), SULONG_MINK(true), FLOOR_MASTER(true),
        WHIP_FIGHTER(false), TOP_SPINNER(false), HEAD_BUTLER(true), ANT_COMMANDER(true),
        ANT_SCOUT(false), EXAM_CANDIDATE(false), KURTA_AVENGER(true), TROUPE_BRAWLER(true),
        V5_SOLDIER(false), SOUL_PALADIN(false), SOUL_KING(true), ELF_WARRIOR(false),
        ELF_KING(true), WITCH_QUEEN(true), CORPSE_MAGE(false),
        LAW_JUDGE(true), SPADE_SOLDIER(false), SPIRIT_GUARDIAN(false), DEVIL_KING(true),
        GALLEY_SHIPWRIGHT(false), FRANKY_THUG(false), ROPE_FOREMAN(true),
        MINK_MUSKETEER(false), MINK_HERBALIST(false), MINK_DUKE(true),
        TREE_EXPLORER(false), BRION_SENTINEL(false), BRION_WARDEN(true),
        TAG_HUNTER(false), ISLAND_ASSASSIN(false), EXAM_PROCTOR(true),
        DIAMOND_SOLDIER(false), DIAMOND_ALCHEMIST(false), SHINING_GENERAL(true),
        HINO_NINJA(false), HINO_SAMURAI(false), HINO_SHOGUN(true),
        EXPO_BOSS(true), BEAST_TAMER(false), MEMORY_BAKER(false),
        SEER_PRINCESS(false), ARMOR_GLADIATOR(false), EXPO_PIRATE(false),
        SHADOW_SWORDSMAN(true), ZOMBIE_GENERAL(false), SURPRISE_ZOMBIE(false), WOLF_AGENT(true), MAFIA_DON(true), HAIKU_GUARD(false),
        DOG_HANDLER(false), WANDERING_HUNTER(true), EXORCIST(false), RUIN_GUARDIAN(false), ZODIAC_JUDGE(true),
        GATE_TRAINEE(false), HUNTER_CHAIRMAN(true), CRIMSON_HEIR(true),
        CRIMSON_KNIGHT(false), LION_MAGE(false), RIFT_LEADER(true),
        CORPSE_CULTIST(false), MIASMA_MAGE(false), SWAP_MAGE(false), SEA_CHEF(true),
        BARATIE_COOK(false), IRON_ADMIRAL(true), FLEET_GRUNT(false), DEMON_TONFA(false),
        SMOKE_HUNTER(true), BLADE_COLLECTOR(false), LOGUE_MARINE(false), SHIP_COATER(true),
        BAR_KEEPER(false), ROSY_RIDER(false), AXE_WARDEN(true), HUNDRED_PLANS(true), HYPNOTIST(false),
        CAT_PIRATE(false), KAPPA_RONIN(false), MOUNTAIN_BANDIT(true), RONIN_SAMURAI(false),
        OCTO_SWORDSMAN(false), FLOWER_YAKUZA(false), RABID_BEAST(false),
        OWL_KEEPER(true), LEECH_BEAST(false), QUILL_BEAST(false), WORM_BURROWER(false),
        GANG_BOSS(true), GANG_MEMBER(false), KAKIN_BODYGUARD(false), TREASURE_HUNTER(false),
        SWAMP_APE(false), SWAMP_EXAMINER(true), SHAPESHIFTER_FOX(false), GOURMET_EXAMINER(true),
        BIG_EATER(false), TONPA_CRUSHER(false), ARCHER_CANDIDATE(false), ARENA_HIDER(false),
        PURIFIER_ANT(false), TEMPLE_PRIEST(true), TEMPLE_SINGER(false), TEMPLE_DANCER(false),
        TEMPLE_GUARD(false), ORCA_CAPTAIN(true), ORCA_KNIGHT(false), CLEAR_KNIGHT(false),
        ORCA_MAGE(false), KITEN_KNIGHT(false), RAID_COMMANDER(true), RAID_MAGE(false),
        CHAIN_BANDIT(true), CHAIN_THUG(false), HAGE_PRIEST(false), STONE_NOBLE(true),
        MIST_NOBLE(false), SKIN_MAGE(false), EYE_MAGE(false), NAIL_MAGE(false),
        SUN_MAGE(false), GLASS_MAGE(false), GREAT_STAMP(false), TRICK_GAMBLER(true),
        ISLAND_PIRATE(true), COLOSSAL_PIRATE(true), WARP_SNIPER(false), BLACK_DECKHAND(false),
        MOCK_BRAWLER(false), HEAT_MINISTER(true), SPOTTED_VICE_ADMIRAL(true), BUSTER_MARINE(false),
        OHARA_SCHOLAR(false), TONTATTA_TAILOR(false),
        THORN_KNIGHT(true), DREAM_KNIGHT(true), MAD_MONK(true),
        ELDER_ITSUMADE(true), ELDER_FENGXI(true), ELDER_BAKOTSU(true), ELDER_SANDWORM(true), BAROQUE_PAINTER(false), CASINO_CROUPIER(false), DRUM_KING(true),
        DRUM_SOLDIER(false), STORM_CAPTAIN(false), KIRIKO_BEAST(false), GI_PLAYER(false), TREASURE_LEADER(true),
        SOUFRABI_PIRATE(false), WEB_ANT(false), JOYSTICK_ANT(false), RABBIT_ANT(false), ANT_QUEEN(true),
        DART_TWIN(false),
        GORTEAU_SOLDIER(false), TOWER_DISSECTOR(true),
        ZOLDYCK_GAMER(true), VETERAN_MONK(false),
        SNAKE_CHARMER(false), BLOWGUN_CANDIDATE(false), GUNGI_CHAMPION(false),
        GUARD_HOUND(true), CALAMITY_GUARDIAN(true), CARD_TRADER(false),
        KEY_WIZARD_KING(true), LEGION_WIZARD_KING(true), BARRIER_WIZARD_KING(true), ICE_WEDGE_WIZARD_KING(true),
        REVIVED_KNIGHT(false), ROYAL_ADVISOR(false), ROYAL_HEALER_OWEN(false), COMPASS_NOBLE(false),
        MUCUS_GENERAL(true), OCHRE_GENERAL(true), HAIR_DISCIPLE(false), TONGUE_DISCIPLE(false),
        DISCIPLE_ACOLYTE(false), HEART_GUARDIAN(true), HEART_MAGE(false), FROST_CULT_LEADER(true),
        FROST_CULTIST(false), EXAM_APPLICANT(false), EXAM_CAPTAIN(true), DIAMOND_SWORDSMAN(false),
        NEPTUNE_KING(true), RYUGU_PRINCE(true), RYUGU_SOLDIER(false), NEW_FISHMAN(false), WADATSUMI_GIANT(true),
        CURSED_CAPTAIN(true), DECKEN_CREW(false), ZEO_ASSASSIN(false), DARUMA_DIGGER(false), IKAROS_SPEAR(false),
        DOSUN_RAM(false), SLAVE_TRADER_HAMMOND(false), SEA_FOREST_MASTER(false), WEATHER_ELDER(true),
        WEATHER_SCIENTIST(false), GOD_ENFORCER(true), GOD_SOLDIER(false), GEDATSU_PRIEST(true),
        BIRKAN_WARRIOR(false), SKY_KNIGHT_SQUIRE(false), DOG_ZODIAC(true), RAT_ZODIAC(true), TIGER_ZODIAC(false),
        MONKEY_ZODIAC(false), SNAKE_ZODIAC(false), DRAGON_ZODIAC(true), AIRSHIP_HUNTER(false),
        DOLL_MASTER(true), PUPPET_GIRL(true), LIVING_DOLL(false), GRUDGE_MASTER(true),
        ON_DISCIPLE(false), THIRD_PRINCE(true), FIFTH_PRINCE(true), SEVENTH_PRINCESS(true), NINTH_PRINCESS(true),
        PRINCE_NEN_BEAST(false), WORM_PRINCESS(false), BIOHAZARD_FIXER(true), GROWTH_HUNTER(false),
        ICE_DEVIL(true), FIRE_DEVIL(true), UNDERWORLD_IMP(false), LIGHT_PALADIN(true), STEEL_PALADIN(true),
        HEAVEN_PALADIN(false), UNDINE_SPIRIT(true), SYLPH_SPIRIT(true), GNOME_SPIRIT(true),
        SALAMANDER_SPIRIT(true), SILVER_BROTHER(true), STONE_GOLEMANCER(false), SPADE_FLAME_MAGE(true),
        ASH_CRONE(false), DIAMOND_EARTH_MAGE(true), RYUZEN_WATER(false), RYUZEN_SNOW(false),
        SEA_GOD_GUARD(true), CLOVER_MONARCH(true), CURSE_DEVIL(true), SUN_CAPTAIN(true),
        SUN_SURGEON(false), SUN_PIRATE(false), AMBUSH_REAR_ADMIRAL(true), WHISKY_MAYOR(true),
        FRONTIER_AGENT(false), FRONTIER_BRUTE(false), RED_HAIR_SNIPER(true), BOMBER_SUB(true),
        BOMBER_BARA(true), ANTOKIBA_HOST(false), ANTOKIBA_CHAMPION(false), OCHIMA_LEADER(true),
        OCHIMA_EXPLORER(false), MIMBO_SURVIVOR(false), SAHERTA_COMMANDO(false),
        RYUZEN_EARTH(true), RYUZEN_WIND(false), RYUZEN_LIGHTNING(true), RYUZEN_SOUND(false),
        DREAM_QUEEN(true), CORAL_PEACOCK(false), DREAM_GUARD(false), AXE_HAND_CAPTAIN(true),
        SPOILED_LIEUTENANT(false), SHELLS_MARINE(false), KARATE_FISHMAN(true), ARLONG_GRUNT(false),
        COCOYASI_VILLAGER(false),
        PLATE_MAID(true), SHEEP_GIFTER(true), ALPACA_GIFTER(false),
        PUNCH_KING(true), KABUKI_AGENT(true), ENIES_GIANT(false),
        LOAN_SHARK_HUNTER(true), PEIJIN_CITIZEN(false),
        THORN_CAPTAIN(true), BLUE_ROSE_KNIGHT(false),
        HATEFUL_ELF(true), WING_MAGE(false),
        MIHAWK_HERMIT(true), GHOST_PRINCESS(true), HUMANDRILL(false),
        UDON_WARDEN(true), UDON_GUARD(false), UDON_PRISONER(false),
        GLADIATOR_PRINCESS(true), GIANT_CAPTAIN(true),
        CP0_VAMPIRE(true), BLACKBEARD_DANCER(true), PREDATOR_SOLDIER(true),
        SPY_SOLDIER(false), BINDER_SOLDIER(false), POSSESSION_SOLDIER(true),
        SHIELD_SOLDIER(false), AIRBLOW_SOLDIER(false), ARMY_SOLDIER(false),
        KITE_RESEARCHER(false), SISTER_LILY(false),
        PALADIN_LILY(true), RAQUE_VILLAGER(false),
        DC_ANT_WORKER(false), DC_ANT_SOLDIER(false), DC_ANT_BRUTE(false),
        DC_ANT_SPITTER(false), DC_ANT_FLYER(false), DC_ANT_FORAGER(false), PRIMAL_ANT_QUEEN(true),
        HELLBELL(true), HELLBELL_MADDENED(false), PAP(true), PAP_PET(false),
        ZOBAE_IMMORTAL(true), ZOBAE_INFECTED(false), DC_EXPEDITION_HUNTER(false),
        LUCKY_ROUX(true), MAKINO(false), WOOP_SLAP(false),
        CURLY_DADAN(true), HANNYABAL(true), SADI_CHAN(true), DOMINO(false),
        LOKI(true), BEPO(false), FEITAN(true), MACHI(true),
        FRANKLIN(true), SHIZUKU(true), PHINKS(true), PAKUNODA(true),
        BONOLENOV(true), KORTOPI(true), KALLUTO(true), ILLUMI(true),
        LUFFY(true), ZORO(true), NAMI(true), USOPP(true),
        SANJI(true), CHOPPER(true), ROBIN(true), FRANKY(true),
        BROOK(true), JINBE(true), LUFFY_GEAR5(true),
        ACE(true), MARCO(true), JOZU(true), VISTA(true),
        IZO(true), CURIEL(true), ATMOS(true), NAMULE(true),
        FOSSA(true), HARUTA(true), BLACKBEARD(true), SHIRYU(true),
        BURGESS(true), DOC_Q(true), CATARINA_DEVON(true), VASCO_SHOT(true),
        LAW(true), SHACHI(false), PENGUIN(false), JEAN_BART(true),
        BECKMAN(true), LIMEJUICE(true), BUILDING_SNAKE(true), BONK_PUNCH(true),
        HOWLING_GAB(true), HONGO(true), BUGGY(true), IVANKOV(true), INAZUMA(true), MR3(true), MR1(true),
        GARP(true), COBY(true), TSURU(true), MOMONGA(true), ONIGUMO(true),
        DOBERMAN(true), BASTILLE(true), KILLUA(true), ZENO(true), KIKYO(true), MAHA(true), GOTOH(true), ALLUKA(false),
        NEFERPITOU(true), SHAIAPOUF(true), MENTHUTHUYOUPI(true), WELFIN(true), LEOL(true), ZAZAN(true), MELEORON(true),
        IKALGO(true), MOREL(true), KNOV(true), SHOOT(true), PALM(true), LEORIO(true), GINTA(true),
        SACCHO(true), PYON(true), CLUCK(true), WING(true), ZUSHI(true), KASTRO(true), BISCUIT(true), KITE(true),
        SENRITSU(true), NEON(false), KID(true), KILLER(true), HAWKINS(true), DRAKE(true), APOO(true), BONNEY(true),
        BEGE(true), DRAGON(true), SABO(true), KOALA(true), HACK(true), KATAKURI(true), YAMATO(true), ODEN(true),
        ROGER(true), VIVI(false), ASTA(true), NOELLE(true), LUCK(true), VANESSA(true), FINRAL(true), CHARMY(true), GORDON(true),
        GREY(true), HENRY(true), ZORA(true), NACHT(true), SECRE(true), YUNO(true), KLAUS(true), LANGRIS(true),
        MEREOLEONA(true), DANTE(true), ZENON(true), VANICA(true), XEBEC(true), SHIKI(true), CAPTAIN_JOHN(true),
        WANG_ZHI(true), SILVER_AXE(true), GABAN(true), CROCUS(true), TOKI(false), HEAT(true), WIRE(true), KAMAZO(true), LUCCI(true),
        KAKU(true), KALIFA(true), BLUENO(true), NEKOMAMUSHI(true), BEYOND_NETERO(true), TSERRIEDNICH(true), BENJAMIN(true), HALKENBURG(true),
        COLT(true), LUMIERE(true), VETTO(true), RHYA(true), ICHIKA(true), YOSUGA(true), JACK_THE_RIPPER(true), RILL(true), ZAGRED(true),
        LIEBE(true), LICITA(false), ALVIDA(true), CABAJI(true), MOHJI(true), KAYA(false), SHAM(true), BUCHI(true), PEARL(true), CHEW(true),
        NOJIKO(false), GENZO(false), NEZUMI(true), FULLBODY(true), MR5(true), MISS_VALENTINE(true), MR4(true), MISS_MERRY_CHRISTMAS(true),
        MISS_DOUBLEFINGER(true), BON_CLAY(true), CHESS(true), KUROMARIMO(true), DALTON(true), KUREHA(true), COBRA(false), PELL(true),
        CHAKA(true), KOHZA(true), BELLAMY(true), SARQUISS(true), CRICKET(true), MASIRA(true), SHOUJOU(true), SATORI(true),
        SHURA(true), OHM(true), GAN_FALL(true), WYPER(true), CONIS(false), FOXY(true), PORCHE(true), HAMBURG(true), ICEBURG(false),
        KOKORO(false), FUKUROU(true), KASHII(true), WANZE(true), T_BONE(true), ABSALOM(true), HOGBACK(true), OARS(true),
        LOLA(true), CHARLOSS(true), CAMIE(false), DUVAL(true), SANDERSONIA(true), MARIGOLD(true), MARGUERITE(true),
        GLORIOSA(true), MAGELLAN(true), SALDEATH(true), MINOTAURUS(true), HODY(true), HYOUZOU(true), SHIRAHOSHI(false),
        RYUBOSHI(true), MANBOSHI(true), SHYARLY(true), CARIBOU(true), MONET(true), VERGO(true), BROWNBEARD(true),
        TREBOL(true), PICA(true), SUGAR(true), GLADIUS(true), SENOR_PINK(true), MACHVISE(true), DELLINGER(true),
        LAO_G(true), BABY_5(true), BUFFALO(true), JORA(true), KYROS(true), RIKU(false), CAVENDISH(true),
        BARTOLOMEO(true), SAI(true), CHINJAO(true), IDEO(true), ORLUMBUS(true), JACK(true), PEDRO(true), KANJURO(true),
        CRACKER(true), SMOOTHIE(true), PEROSPERO(true), BRULEE(true), DAIFUKU(true), OPERA(true), MONT_DOR(true), TAMAGO(true),
        PEKOMS(true), JUDGE(true), REIJU(true), ICHIJI(true), NIJI(true), YONJI(true), KING(true), QUEEN(true),
        WHOS_WHO(true), BLACK_MARIA(true), ULTI(true), PAGE_ONE(true), HOLDEM(true), SPEED(true), KINEMON(true), KIKUNOJO(true),
        MOMONOSUKE(true), HIYORI(false), SHINOBU(true), FUKUROKUJU(true), VEGAPUNK(false), SHAKA(false), LILITH(true), EDISON(false),
        PYTHAGORAS(false), ATLAS(true), YORK(true), FOXBEAR(false), SWAMP_MASTER(false), NOGGIN_TORTOISE(false),
        FROG_IN_WAITING(false), RUSE_RAVEN(false), HYPNOSIS_BUTTERFLY(false), CLAYMORE_MUSHROOM(false), SPIDER_EAGLE(false),
        SIX_LEGGED_BEAST(false), HEMOTROPIC_BUTTERFLY(false), FISHER_BIRD(false), EIGHT_LEGGED_DOG(false), SEA_FIREFLY(false),
        CYCLOPS(false), BUBBLE_HORSE(false), RADIO_RAT(false), WHITE_STAG_BEETLE(false), MELANIN_LIZARD(false),
        GALGAIDA(false), MAIL_OWL(false), HYPER_PUFFBALL(false), WEREWOLF(false), ONE_EYED_MONSTER(false),
        SLIME_MONSTER(false), WORM_MONSTER(false), MOUNTAIN_DRAGON(true), CAMP_TIGER(false), ALBINO_CAT(false),
        PANDA_FROG(false), SMALL_BILLED_SWAN(false),
        DENJI(true), CHAINSAW_MAN(true), BLACK_CHAINSAW_MAN(true), POCHITA(false), POWER(true), AKI_HAYAKAWA(true),
        GUN_FIEND(true), MAKIMA(true), HIMENO(true), KOBENI_HIGASHIYAMA(true), KISHIBE(true), ANGEL_DEVIL(true),
        BEAM(true), GALGALI(true), PRINCI(true), NAYUTA(true), HIROFUMI_YOSHIDA(true), FUMIKO_MIFUNE(true),
        PUBLIC_SAFETY_HUNTER(false), GUN_DEVIL(true), KATANA_MAN(true), AKANE_SAWATARI(true), YAKUZA(false),
        REZE(true), TYPHOON_DEVIL(true), QUANXI(true), LONG(false), PINGTSI(false), COSMO(false),
        SANTA_CLAUS(true), SANTA_DOLL(false), ZOMBIE_DEVIL(true), CSM_ZOMBIE(false), BAT_DEVIL(true),
        LEECH_DEVIL(true), ETERNITY_DEVIL(true), GHOST_DEVIL(true), DARKNESS_DEVIL(true), FALLING_DEVIL(true),
        AGING_DEVIL(true), JUSTICE_DEVIL(true), LOCUST_DEVIL(true), GUILLOTINE_DEVIL(true),
        ASA_MITAKA(true), YORU(true), FAMI(true), LIL_D(true), YUKO(true), HARUKA_ISEUMI(false),
        BAREM_BRIDGE(true), MIRI_SUGO(true), SPEAR_HYBRID(true), WHIP_HYBRID(true), FAKE_CHAINSAW_MAN(false),
        CHURCH_MEMBER(false), NAIL_FIEND(true),
        ALL_MIGHT(true), IZUKU_MIDORIYA(true), KATSUKI_BAKUGO(true), SHOTO_TODOROKI(true),
        OCHACO_URARAKA(true), TENYA_IIDA(true), EIJIRO_KIRISHIMA(true), TSUYU_ASUI(true),
        MOMO_YAOYOROZU(true), DENKI_KAMINARI(true), FUMIKAGE_TOKOYAMI(true), KYOKA_JIRO(true),
        HANTA_SERO(false), MASHIRAO_OJIRO(false), YUGA_AOYAMA(false), MINA_ASHIDO(false),
        TORU_HAGAKURE(false), MINORU_MINETA(false), KOJI_KODA(false), RIKIDO_SATO(false),
        MEZO_SHOJI(false), HITOSHI_SHINSO(false), NEITO_MONOMA(false), TETSUTETSU(false),
        IBARA_SHIOZAKI(false), ITSUKA_KENDO(false), MIRIO_TOGATA(true), TAMAKI_AMAJIKI(true),
        NEJIRE_HADO(true), ERI(false), SHOTA_AIZAWA(true), PRESENT_MIC(true),
        MIDNIGHT(true), CEMENTOSS(true), ECTOPLASM(true), THIRTEEN(true),
        SNIPE(false), VLAD_KING(true), RECOVERY_GIRL(false), NEZU(true),
        HOUND_DOG(false), POWER_LOADER(false), MEI_HATSUME(false), ENDEAVOR(true),
        HAWKS(true), BEST_JEANIST(true), EDGESHOT(true), MIRKO(true),
        RYUKYU(true), GANG_ORCA(true), FATGUM(true), SIR_NIGHTEYE(true),
        MT_LADY(true), KAMUI_WOODS(true), GRAN_TORINO(true), STAR_AND_STRIPE(true),
        LADY_NAGANT(true), INASA_YOARASHI(true), MANDALAY(false), PIXIE_BOB(false),
        RAGDOLL(false), TIGER(false), PRO_HERO(false), UA_STUDENT(false),
        ALL_FOR_ONE(true), TOMURA_SHIGARAKI(true), DABI(true), HIMIKO_TOGA(true),
        TWICE(true), MR_COMPRESS(true), SPINNER(true), KUROGIRI(true),
        MUSCULAR(true), MOONFISH(true), MUSTARD(false), MAGNE(true),
        STAIN(true), GENTLE_CRIMINAL(true), LA_BRAVA(false), OVERHAUL(true),
        CHRONOSTASIS(true), RAPPA(true), MIMIC(true), HASSAIKAI_MEMBER(false),
        RE_DESTRO(true), GETEN(true), CURIOUS(true), TRUMPET(true),
        SKEPTIC(true), LIBERATION_SOLDIER(false), VILLAIN_THUG(false), GIGANTOMACHIA(true),
        NOMU(true), HIGH_END_NOMU(true), FLYING_NOMU(false),
        KYUDAI_GARAKI(false), SEN_KAIBARA(false), YOSETSU_AWASE(false), YUI_KODAI(false),
        JUROTA_SHISHIDA(false), KOSEI_TSUBURABA(false), SETSUNA_TOKAGE(false), JUZO_HONENUKI(false),
        SHIHAI_KUROIRO(false), TOGARU_KAMAKIRI(false), NIRENGEKI_SHODA(false), MANGA_FUKIDASHI(false),
        KINOKO_KOMORI(false), HIRYU_RIN(false), PONY_TSUNOTORI(false), REIKO_YANAGI(false),
        KOJIRO_BONDO(false),
        YOICHI_SHIGARAKI(true), KUDO(true), THIRD_HOLDER(true), HIKAGE_SHINOMORI(true),
        DAIGORO_BANJO(true), EN(true), NANA_SHIMURA(true), CRUST(true),
        WASH(false), BACKDRAFT(false), MANUAL(false), ROCK_LOCK(false),
        TENSEI_IIDA(true), BURNIN(true), BUBBLE_GIRL(false), CENTIPEDER(false),
        SNATCH(true), DEATH_ARMS(false), YOROI_MUSHA(false), LUNCH_RUSH(false),
        UWABAMI(false), FOURTH_KIND(false), NAOMASA_TSUKAUCHI(false),
        ARMORED_ALL_MIGHT(true), CAMIE_UTSUSHIMI(false), SEIJI_SHISHIKURA(false),
        YO_SHINDO(false), REI_TODOROKI(false), FUYUMI_TODOROKI(false), INKO_MIDORIYA(false), KOTA_IZUMI(false),
        HEKIJI_TENGAI(true), YU_HOJO(true), TOYA_SETSUNO(true), SORAMITSU_TABE(true), SHIN_NEMOTO(true), DEIDORO_SAKAKI(true), RIKIYA_KATSUKAME(true), OBORO_SHIRAKUMO(false),
        YOUNG_ALL_FOR_ONE(true), SLUDGE_VILLAIN(true),
        DAVID_SHIELD(false), MELISSA_SHIELD(false),
        WOLFRAM(true), NINE(true), SLICE(true), CHIMERA_NINE(true), MUMMY(true), FLECT_TURN(true), RODY_SOUL(false),
        DARK_MIGHT(true), YUJI_ITADORI(true), MEGUMI_FUSHIGURO(true), NOBARA_KUGISAKI(true), SATORU_GOJO(true), MAKI_ZENIN(true), TOGE_INUMAKI(true), PANDA(true), YUTA_OKKOTSU(true), KENTO_NANAMI(true),
        SHOKO_IEIRI(false), MASAMICHI_YAGA(true), KIYOTAKA_IJICHI(false),
        KINJI_HAKARI(true), KIRARA_HOSHI(true), ATSUYA_KUSAKABE(true), MEI_MEI(true), UI_UI(false), YU_HAIBARA(false), AOI_TODO(true), NORITOSHI_KAMO(true), MAI_ZENIN(true), MOMO_NISHIMIYA(true), KOKICHI_MUTA(true), KASUMI_MIWA(false), ARATA_NITTA(false),
        UTAHIME_IORI(true), YOSHINOBU_GAKUGANJI(true), YUKI_TSUKUMO(true), SUGURU_GETO(true), KENJAKU(true), TOJI_FUSHIGURO(true), TENGEN(true),
        NAOYA_ZENIN(true), NAOBITO_ZENIN(true), OGI_ZENIN(true), JINICHI_ZENIN(true), ZENIN_SORCERER(false), JUJUTSU_SORCERER(false),
        SUKUNA(true), SUKUNA_MEGUMI(true), SUKUNA_HEIAN(true), MAHITO(true), JOGO(true), HANAMI(true), DAGON(true), MAHORAGA(true), RIKA(true), CHOSO(true), ESO(true), KECHIZU(true),
        SMALLPOX_DEITY(true), KUCHISAKE_ONNA(true), FINGER_BEARER(true), FLY_HEAD(false), CURSED_SPIRIT(false), GRADE_ONE_CURSE(true), JUNPEI_YOSHINO(true), URAUME(true), HARUTA_SHIGEMO(false), GRANNY_OGAMI(false), MIGUEL(true), LARUE(true),
        CURSE_USER(false), RIKO_AMANAI(false), MISATO_KUROI(false), STAR_RELIGIOUS_GROUP(false), HAJIME_KASHIMO(true), HIROMI_HIGURUMA(true), HANA_KURUSU(true), RYU_ISHIGORI(true), TAKAKO_URO(true), FUMIHIKO_TAKABA(true), REGGIE_STAR(true), HAZENOKI(true), KUROURUSHI(true), CHARLES_BERNARD(true),
        TAKUMA_INO(true), YOROZU(true), DHRUV_LAKDAWALLA(true), NAOYA_CURSED_SPIRIT(true), HAGANE_DAIDO(true), MIYO_ROKUJUSAN(true), JIRO_AWASAKA(true), REMI(false), RIN_AMAI(false),
        NANAKO_HASABA(true), MIMIKO_HASABA(true), SHIU_KONG(false), TAMAMO_NO_MAE(true), TSUMIKI_FUSHIGURO(false), WASUKE_ITADORI(false), AKARI_NITTA(false),
        EREN(true), MIKASA(true), ARMIN(true), LEVI(true), ERWIN(true),
        HANGE(true), JEAN(true), CONNIE(true), SASHA(true),
        HISTORIA(true), YMIR(true), MARCO_BOTT(false), PETRA(true),
        OLUO(true), ELD(true), GUNTHER(true), MIKE(true),
        MOBLIT(false), FLOCH(true), SURVEY_CORPS_SOLDIER(false), PIXIS(true),
        HANNES(true), RICO(true), GARRISON_SOLDIER(false),
        NILE(true), HITCH(false), MARLO(false), ZACKLY(true),
        MILITARY_POLICE(false), KEITH(true), TRAINING_CADET(false), KENNY(true),
        TRAUTE(true), INTERIOR_SQUAD(false), ROD_REISS(true), FRIEDA_REISS(true),
        URI_REISS(true), GRISHA(true), CARLA(false), DINA_FRITZ(true),
        KRUGER(true), YMIR_FRITZ(true), ELDIAN_CIVILIAN(false),
        REINER(true), BERTHOLDT(true), ANNIE(true), ZEKE(true),
        PIECK(true), PORCO(true), FALCO(true), GABI(true),
        COLT_GRICE(false), MAGATH(true), WILLY_TYBUR(true), LARA_TYBUR(true),
        MARLEYAN_SOLDIER(false), ELDIAN_UNIT(false), YELENA(true),
        ONYANKOPON(true), KIYOMI(true), JAEGERIST(false),
        EREN_ATTACK_TITAN(true), GRISHA_ATTACK_TITAN(true), ARMORED_TITAN(true), COLOSSAL_TITAN(true), ARMIN_COLOSSAL_TITAN(true),
        FEMALE_TITAN(true), BEAST_TITAN(true), JAW_TITAN(true), YMIR_JAW_TITAN(true), FALCO_JAW_TITAN(true), CART_TITAN(true),
        WAR_HAMMER_TITAN(true), FOUNDING_TITAN(true), YMIR_FRITZ_TITAN(true), SMILING_TITAN(true), ROD_REISS_TITAN(true),
        PURE_TITAN_3M(false), PURE_TITAN_7M(false), PURE_TITAN_15M(true), ABNORMAL_TITAN(true), SAWNEY(false), BEAN(false), ILSE_TITAN(true), RAGAKO_TITAN(false), WALL_TITAN(true),
        GUTS(true), GUTS_BERSERKER(true), GRIFFITH(true), CASCA(true),
        JUDEAU(true), PIPPIN(true), RICKERT(false), CORKUS(false),
        GASTON(false), HAWK_SOLDIER(false), KING_OF_MIDLAND(true), CHARLOTTE(false),
        JULIUS(true), FOSS(false), LABAN(true), MIDLAND_SOLDIER(false),
        BOSCOGN(true), ADON(true), GENNON(true), BAZUSO(true),
        TUDOR_SOLDIER(false), WYALD(true), BLACK_DOG_KNIGHT(false),
        GAMBINO(true), PUCK(false), VARGAS(false), THE_COUNT(true), THERESIA(false),
        JILL(false), SNAKE_BARON(true), ROSINE(true), ROSINE_ELF(false),
        TROLL(false), EVIL_SPIRIT(false), BEAST_OF_DARKNESS(true),
        MOZGUS(true), MOZGUS_ANGEL(true), CROW(false), IMP(false), ANGEL_FACE(false),
        BUBBLEHEAD(false), MOZGUS_TWINS(false), FARNESE(true),
        SERPICO(true), AZAN(true), HOLY_IRON_CHAIN_KNIGHT(false), LUCA(false),
        NINA(false), ALBION_JEROME(false), EGG_APOSTLE(true), ISIDRO(true),
        SCHIERKE(true), IVALERA(false), FLORA(true), MAGNIFICO(false),
        RODERICK(true), MULE(false), GODO(false), ERICA(false), SKULL_KNIGHT(true),
        GRIFFITH_REBORN(true), ZODD(true), GRUNBELD(true), LOCUS(true),
        IRVINE(true), RAKSHAS(true), BORKOFF(true),
        SONIA(false), ZODD_APOSTLE(true), WYALD_APOSTLE(true), COUNT_APOSTLE(true),
        SNAKE_BARON_APOSTLE(true), ROSINE_APOSTLE(true), GRUNBELD_APOSTLE(true),
        LOCUS_APOSTLE(true), IRVINE_APOSTLE(true), RAKSHAS_APOSTLE(true),
        BORKOFF_APOSTLE(true), GANISHKA(true), GANISHKA_APOSTLE(true),
        APOSTLE_RAM(false), APOSTLE_MAW(false), APOSTLE_EYES(false),
        VOID(true), SLAN(true), UBIK(true), CONRAD(true),
        FEMTO(true), DAIBA(true), KUSHAN_SOLDIER(false), PISHACA(false),
        SILAT(true), TAPASA(false), DANAN(true), HANAFUBUKI(true),
        MERROW(false), SEA_GOD(true),
        EDWARD(true), ALPHONSE(true), WINRY(false), PINAKO(false),
        HOHENHEIM(true), IZUMI(true), SIG_CURTIS(true), TIM_MARCOH(true),
        ROSE_THOMAS(false), PANINYA(false), ROY_MUSTANG(true), RIZA_HAWKEYE(true),
        JEAN_HAVOC(false), HEYMANS_BREDA(false), VATO_FALMAN(false), KAIN_FUERY(false),
        MAES_HUGHES(true), ALEX_ARMSTRONG(true), OLIVIER_ARMSTRONG(true), MILES(false),
        BUCCANEER_BRIGGS(true), MARIA_ROSS(false), DENNY_BROSH(false),
        GRUMMAN(true), AMESTRIAN_SOLDIER(false), BRIGGS_SOLDIER(false),
        BASQUE_GRAND(true), FATHER(true), LUST(true), GLUTTONY(true), ENVY(true), ENVY_TRUE(true), GREED(true), GREEDLING(true), SLOTH(true),
        WRATH(true), PRIDE(true), KIMBLEE(true), MANNEQUIN_SOLDIER(false), CHIMERA(false), TRUTH(true),
        LING_YAO(true), LAN_FAN(true), FU(true), MAY_CHANG(true), SCAR(true), MARTEL(false), DOLCETTO(false), ROA(false),
        BIDO(false), HEINKEL(true), DARIUS(true), ZAMPANO(false), JERSO(false), BARRY_THE_CHOPPER(true),
        SLICER_BROTHERS(true), SHOU_TUCKER(false), FATHER_CORNELLO(true), ISAAC_MCDOUGAL(true), YOKI(false),
        FRANK_ARCHER(true), BLACK_HAYATE(false), DEN(false), XIAO_MEI(false), GARFIEL(false), DOMINIC(false),
        DWARF_IN_THE_FLASK(true), GOLD_TOOTHED_DOCTOR(false),
        ICHIGO(true), ICHIGO_BANKAI(true), ICHIGO_HOLLOW(true), RUKIA(true), ORIHIME(false), URYU(true), CHAD(true),
        URAHARA(true), YORUICHI(true), TESSAI(true), YAMAMOTO(true), SOI_FON(true), GIN(true), UNOHANA(true), HINAMORI(true),
        BYAKUYA(true), RENJI(true), KOMAMURA(true), SHUNSUI(true), TOSEN(true), HISAGI(true), TOSHIRO(true), RANGIKU(true),
        KENPACHI(true), YACHIRU(false), IKKAKU(true), YUMICHIKA(true), MAYURI(true), NEMU(false), UKITAKE(true), KIRA(true),
        SOUL_REAPER(false), ISSHIN(true), KAIEN(true), SHINJI(true), KENSEI(true), ROSE(true), SASAKIBE(true), OMAEDA(true),
        ISANE(false), NANAO(false), HIYORI_SARUGAKI(true), LISA(true), LOVE(true), MASHIRO(true), HACHIGEN(true),
        JIDANBO(true), KUKAKU(true), GANJU(false), GINJO(true), TSUKISHIMA(true), RIRUKA(true), RYUKEN(true), IBA(false),
        HANATARO(false), ICHIBE(true), NEL(true), YHWACH(true), HASCHWALTH(true), AS_NODT(true), BAZZ_B(true), BAMBIETTA(true),
        CANDICE(true), GISELLE(true), LILTOTTO(true), MENINAS(true), GREMMY(true), LILLE_BARRO(true), GERARD(true),
        ASKIN(true), PERNIDA(true), MASK_DE_MASCULINE(true), CANG_DU(true), QUILGE(true), QUINCY_SOLDIER(false),
        AIZEN(true), STARRK(true), BARRAGAN(true), HARRIBEL(true), ULQUIORRA(true), ULQUIORRA_RELEASED(true), NNOITRA(true), GRIMMJOW(true),
        GRIMMJOW_RELEASED(true), ZOMMARI(true), SZAYELAPORRO(true), AARONIERO(true), YAMMY(true), ARRANCAR(false), HOLLOW(false),
        ADJUCHAS(false), MENOS_GRANDE(true), GRAND_FISHER(true), SHRIEKER(true), LILYNETTE(false), LUPPI(true), WONDERWEISS(true), DORDONI(true),
        CIRUCCI(true), GANTENBAINNE(true), TESRA(false), GGIO_VEGA(false), APACCI(false), MILA_ROSE(false), SUNG_SUN(false), LOLY(false), MENOLY(false),
        NANANA(true), DRISCOLL(true), BG9(true), PEPE(true), JEROME(true),
        TENJIRO(true), KIRIO(true), SENJUMARU(true), OETSU(true),
        YUKIO(true), JACKIE(true), GIRIKO(true), KON(false), DON_KANONJI(false), TATSUKI(false),
        JINTA(false), URURU(false), KARIN(false),
        ACIDWIRE(true), FISHBONE_D(true), METASTACIA(true),
        ROBERT(true), BERENICE(true), ROYD_LLOYD(true), LOYD_LLOYD(true), EBERN(false), JAMES(false),
        MASAKI(true), KIYONE(false), SENTARO(false), RIKICHI(false), AKON(false), YUSHIRO(true),
        YUZU(false), DI_ROY(false), SHAWLONG(false), EDRAD(false),
        NAKEEM(false), YYLFORDT(false), RUDBORNN(true), PESCHE(false),
        DONDOCHAKKA(false), BAWABAWA(false), AYON(true),
        ZANGETSU_OSSAN(true), WHITE_ICHIGO(true), TENSA_SPIRIT(true), ICHIGO_MUGETSU(true),
        AIZEN_HOGYOKU(true), KEIGO(false), MIZUIRO(false),
        KARIYA(true), GO_KOGA(true), YOSHINO(true), UGAKI(true),
        MAKI_ICHINOSE(true), AMAGAI(true), MURAMASA(true),
        KOGA_KUCHIKI(true), KAGEROZA(true), NOZOMI(true), OKO_YUSHIMA(true);

        /**
         * The flag drives a lot. It sets xpReward to 250 instead of 15 and creates the boss bar.
         * It also selects the boss() stat block, caps each hit at 6% of max HP, skips fall damage,
         * forces persistence and sets a full gear drop chance. It also turns on bossPhases and
         * lets boss mages save grimoire casts for a coin flip.
         */
        public final boolean boss;
        Folk(boolean boss) { this.boss = boss; }
    }

    // type <-> folk classification
    private static final Map<EntityType<?>, Folk> BY_TYPE = new HashMap<>();
    /**
     * A folk keeps the first entity type bound to it, because bind uses putIfAbsent here, while
     * BY_TYPE is overwritten per type. Several types may therefore map to one folk, but typeOf
     * returns only the earliest.
     */
    private static final Map<Folk, EntityType<?>> TYPE_OF = new EnumMap<>(Folk.class);
    /**
     * Returns null for a folk that bind was never called for.
     */
    public static EntityType<?> typeOf(Folk folk) { return TYPE_OF.get(folk); }
    /**
     * Example: binding type A and then type B to the same folk makes folkOf(A) and folkOf(B) both
     * return that folk, while typeOf returns A.
     */
    public static void bind(EntityType<?> type, Folk folk) {
        TYPE_OF.putIfAbsent(folk, type);
        BY_TYPE.put(type, folk);
    }

    // a special move: fx spec, tint, size, damage, reach and effect text
    record Move(String spec, int color, float size, float dmg, double reach, String effect) {
        // builds a move whose spec is the name of an fx kind
        Move(MoveFx.Kind kind, int color, float size, float dmg, double reach, String effect) {
            // The spec becomes the fx kind's enum name, so a SLASH kind gives the spec "SLASH".
            // cuts() and the MoveFx.Kind.valueOf lookup in moveCooldown then both recognise it.
            this(kind.name(), color, size, dmg, reach, effect);
        }
        // true for slashing, clawing and cleaving specs
        boolean cuts() {
            // Prefix and substring tests on the spec string. "SLASH*1.5" and "CLAW" match,
            // "XSLASH" needs its own test because it does not start with "SLASH", and anything
            // containing "CLEAVE" matches anywhere. The result picks the "slash" pose and sweep
            // sound over the blast ones in profiled.
            return spec.startsWith("SLASH") || spec.startsWith("CLAW")
                    || spec.contains("CLEAVE") || spec.startsWith("XSLASH");
        }
    }
    /**
     * A profile is read in several places. The title feeds the bar and shouts, and hp and dmg pass
     * through Balance, while speed and armor are used as given. The weapon supplier runs at each
     * spawn, so every mob gets its own stack. The guard supplier may be null, which means no
     * reinforcements, and cry is shouted when guards are called. The moves varargs form the kit
     * that profiled chooses from.
     */
    record Profile(String title, double hp, double dmg, double speed, double armor, Supplier<ItemStack> weapon, BossEvent.BossBarColor bar, Supplier<EntityType<? extends Mob>> guard, String cry, Move... moves) {}
    /**
     * Filled once in the static block. The default branches of attributesBase,
     * populateDefaultEquipmentSlots and bossPhases read from it, so any folk reaching those
     * branches needs an entry.
     */
    private static final Map<Folk, Profile> PROFILES = new EnumMap<>(Folk.class);

    // ---------------------------------------------------------------------
    // Straw Hat crew members
    // ---------------------------------------------------------------------
    static final Set<Folk> STRAW_HATS = EnumSet.of(Folk.LUFFY, Folk.ZORO, Folk.NAMI, Folk.USOPP, Folk.SANJI,
            Folk.CHOPPER, Folk.ROBIN, Folk.FRANKY, Folk.BROOK, Folk.JINBE, Folk.LUFFY_GEAR5);

    // signature devil fruits per folk and the chance of getting one
    static final Map<Folk, DevilFruit[]> SIGNATURE = new EnumMap<>(Folk.class);
    /**
     * A probability from 0 to 1, compared against nextFloat in rollSignature. sig fills it
     * together with SIGNATURE, so the two maps hold the same keys.
     */
    static final Map<Folk, Float> SIGNATURE_CHANCE = new EnumMap<>(Folk.class);

    // the profile batches, then the extra moves on top of them
    static {
        // The hand-written batches run before the fallback loop, so their entries survive the
        // putIfAbsent below.
        FolkProfiles37.register(PROFILES);
        FolkProfiles38.register(PROFILES);
        FolkProfiles40.register(PROFILES);
        FolkProfiles42.register(PROFILES);
        FolkProfiles44.register(PROFILES);
        FolkProfiles51.register(PROFILES);
        FolkProfiles52.register(PROFILES);
        FolkProfiles54.register(PROFILES);
        FolkProfiles58.register(PROFILES);
        // A folk no batch covers gets a plain profile from its move-set row: Balance supplies its
        // HP and damage, NpcMoveFills its moves.
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) {
            // Fallback numbers before Balance scaling: 40 HP, 6 damage, speed 0.3, and armor 16
            // for bosses or 4 otherwise. The weapon is empty, the bar is blue, the guard is null
            // (so no reinforcements) and the cry is empty. The row's name becomes the title.
            PROFILES.putIfAbsent(e.folk(), new Profile(e.name(), 40, 6, 0.3, e.folk().boss ? 16 : 4,
                    () -> ItemStack.EMPTY, BossEvent.BossBarColor.BLUE, null, ""));
        }
        // Runs last, so it sees every profile, whether a batch or the fallback loop made it.
        NpcMoveFills.apply(PROFILES);
    }

    // ---- mutable state ----
    private int special = 60;
    /**
     * Three one-shot latches. calledGuard is set once reinforcements are summoned, enraged once
     * health falls below 30%, and revived once a ZOMBIE_SOLDIER has risen again. Nothing in this
     * class clears them.
     */
    private boolean calledGuard;
    private boolean enraged;
    private boolean revived;
    // ── NAMED CREW (see {@link NamedCrew}) ──────────────────────────────
    @Nullable
    UUID crewOwner;    // the player this crew member belongs to
    /** Crew order key, e.g. "follow" or "stay". */
    String crewOrder = "follow";
    /** Non-empty = this crew member is assigned a job. */
    String crewJob = "";
    /** Crew automation flag, managed by {@link NamedCrew}. */
    boolean crewAuto = true;
    /**
     * These package-private crew fields belong to the crew code in this package, NamedCrew among
     * them. This class itself reads only crewOwner, crewOrder and yieldTo.
     */
    @Nullable Vec3 crewOwnerLast;
    int crewOwnerStill;
    @Nullable BlockPos crewPost;
    /**
     * Non-null marks a folk that yields to that player. hostileTo returns false, despawning is
     * skipped, and a right-click by that player recruits it.
     */
    @Nullable UUID yieldTo;
    long yieldUntil;
    long lastCry;
    /** Ambient-chatter cadence (ticks) for hired crew. */
    int chatter = 1200;
    /**
     * Package-private counters and references kept for the crew and ticket logic in this package;
     * no method in this class reads them.
     */
    int calm;
    int ticket;
    @Nullable LivingEntity lastFoe;
    @Nullable ChunkPos ticketChunk;
    /**
     * Built only for bosses in the constructor and final, so a folk that is not a boss never gets
     * one. Viewers join in startSeenByPlayer and leave in stopSeenByPlayer. Progress follows
     * health each tick unless the folk is crew.
     */
    @Nullable private final ServerBossEvent bossBar;
    /** Cross-tick move cooldowns (ticks). */
    private final Map<String, Integer> moveReady = new HashMap<>();
    /**
     * A tick stamp; defensiveReady is true once tickCount reaches it, and defensiveCooldown pushes
     * it forward.
     */
    private int defensive;

    /**
     * Overwrites any earlier pool and chance for the same folk, so the last call for a folk wins.
     */
    private static void sig(Folk f, float chance, DevilFruit... fruits) {
        SIGNATURE.put(f, fruits);
        SIGNATURE_CHANCE.put(f, chance);
    }

    /**
     * Roll a folk's signature fruit. Returns null when the
     * folk has no signature or it doesn't roll this time.
     */
    @Nullable
    public static DevilFruit rollSignature(Entity e) {
        // Any other entity returns null at once. A folk without a pool also returns null.
        // Otherwise one nextFloat roll against the chance decides, and a passing roll picks a pool
        // entry uniformly. Example: with a chance of 0.25, a roll of 0.1 passes and 0.3 fails. A
        // missing chance defaults to 0, and since nextFloat is never below 0, that always fails.
        if (!(e instanceof GrandFolkEntity g)) return null;
        DevilFruit[] pool = SIGNATURE.get(g.folk());
        if (pool == null) return null;
        if (g.getRandom().nextFloat() >= SIGNATURE_CHANCE.getOrDefault(g.folk(), 0f)) return null;
        return pool[g.getRandom().nextInt(pool.length)];
    }

    /** True when this folk has signature fruits. */
    public static boolean hasSignature(Entity e) {
        // Checks only for a pool, not the chance, so a folk with a chance of 0 still counts.
        return e instanceof GrandFolkEntity g && SIGNATURE.containsKey(g.folk());
    }

    /**
     * Returns null for an unbound type, unlike folk(), which falls back to SAND_RAIDER.
     */
    public static Folk folkOf(EntityType<?> type) { return BY_TYPE.get(type); }
    /** The full data profile, or null if unknown. */
    @Nullable
    public static Profile profile(Folk f) { return PROFILES.get(f); }

    public GrandFolkEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // folk() reads getType(), so bind must have run for this type before any instance exists.
        // Otherwise the folk falls back to SAND_RAIDER, which is not a boss, so it gets no bar.
        Folk f = folk();
        // A boss gives 250 experience and any other folk 15.
        this.xpReward = f.boss ? 250 : 15;
        // Flying folks steer in three axes — wire the hover flight control.
        if (Beasts.flies(f)) this.moveControl = new FlyingMoveControl(this, 20, true);
        // Bosses carry a top-of-screen bar — colour from PROFILES where there
        // is one, with the enum overrides below.
        this.bossBar = f.boss ? new ServerBossEvent(
                UUID.randomUUID(),
                Component.literal(title(f)).withStyle(ChatFormatting.GOLD),
                switch (f) {
                    // These four folks override the bar colour. Every other boss, FROST_TYRANT
                    // among them, takes its profile's bar colour, or blue when it has no profile.
                    case DESERT_KING -> BossEvent.BossBarColor.YELLOW;
                    case SHADOW_LORD -> BossEvent.BossBarColor.PURPLE;
                    case CHAMPION -> BossEvent.BossBarColor.RED;
                    case THUNDER_LORD -> BossEvent.BossBarColor.YELLOW;
                    default -> PROFILES.containsKey(f)
                            ? PROFILES.get(f).bar() : BossEvent.BossBarColor.BLUE;
                }, BossEvent.BossBarOverlay.NOTCHED_10) : null;
    }

    /** The boss title for the bar — authored in PROFILES, with enum overrides
     *  for the original ones. */
    private static String title(Folk f) {
        // A folk without an override or a profile gets "", so shout and the fall message then
        // start with a bare separator.
        return switch (f) {
            case DESERT_KING -> "Desert King";
            case FROST_TYRANT -> "Frost Tyrant";
            case SHADOW_LORD -> "Shadow Lord of the Haunted Mansion";
            case CHAMPION -> "Undefeated Colosseum Champion";
            case THUNDER_LORD -> "Thunder Lord of the Sky Kingdom";
            default -> PROFILES.containsKey(f) ? PROFILES.get(f).title() : "";
        };
    }

    /** Balanced max HP for a profiled folk, or 0 if it has no profile. */
    public static double profileHp(Folk f) {
        // Applies the same Balance.hp scaling that attributesBase uses, so the value matches the
        // spawned max health for profiled folks. It does not include the BossTuning override added
        // in attributes.
        Profile pr = PROFILES.get(f);
        return pr == null ? 0 : Balance.hp(f, pr.hp());
    }

    /**
     * True only for STRAW_HATS members.
     */
    public static boolean peaceful(Folk f) { return STRAW_HATS.contains(f); }

    public Folk folk() {
        // Unbound types fall back to SAND_RAIDER instead of null, so callers never need a null
        // check.
        return BY_TYPE.getOrDefault(getType(), Folk.SAND_RAIDER);
    }

    public static AttributeSupplier.Builder attributes(Folk f) {
        // Each later add for an attribute supersedes the earlier one, so an easy-mode max health
        // from BossTuning replaces the base value. Fliers also get a flying speed of 0.6, which
        // the FlyingMoveControl set in the constructor needs.
        AttributeSupplier.Builder b = attributesBase(f);
        BossTuning.Easy easy = BossTuning.easy(f);
        if (easy != null) b.add(Attributes.MAX_HEALTH, easy.hp());
        if (Beasts.flies(f)) b.add(Attributes.FLYING_SPEED, 0.6);
        return b;
    }

    private static AttributeSupplier.Builder attributesBase(Folk f) {
        // Follow range starts at 36, and boss() raises it to 48 for bosses.
        AttributeSupplier.Builder b = Monster.createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 36.0);
        return switch (f) {
            case SAND_RAIDER -> b.add(Attributes.MAX_HEALTH, 32.0).add(Attributes.ATTACK_DAMAGE, 6.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.34).add(Attributes.ARMOR, 3.0);
            case DESERT_KING -> boss(b, 700.0, 16.0);
            case ZOMBIE_SOLDIER -> b.add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.26).add(Attributes.ARMOR, 4.0);
            case SHADOW_LORD -> boss(b, 750.0, 17.0);
            case GLADIATOR -> b.add(Attributes.MAX_HEALTH, 50.0).add(Attributes.ATTACK_DAMAGE, 8.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 8.0);
            // Example: CHAMPION gets 800 HP and 20 damage from boss(), then 0.33 movement speed
            // replaces boss()'s 0.3. It keeps armor 16, toughness 8, knockback resistance 0.85 and
            // follow range 48.
            case CHAMPION -> boss(b, 800.0, 20.0).add(Attributes.MOVEMENT_SPEED, 0.33);
            case WINTER_GUARD -> b.add(Attributes.MAX_HEALTH, 38.0).add(Attributes.ATTACK_DAMAGE, 6.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.29).add(Attributes.ARMOR, 6.0);
            case FROST_TYRANT -> boss(b, 720.0, 16.0);
            case GHOST_PIRATE -> b.add(Attributes.MAX_HEALTH, 36.0).add(Attributes.ATTACK_DAMAGE, 7.0)
                    .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 4.0);
            case THUNDER_LORD -> boss(b, 900.0, 18.0).add(Attributes.MOVEMENT_SPEED, 0.34);
            // Needs a PROFILES entry for the folk. The fallback loop in the static block supplies
            // one for every NpcMoveIds row.
            default -> {
                // Profiled folks: stats come from PROFILES, scaled by Balance.
                Profile pr = PROFILES.get(f);
                double hp = Balance.hp(f, pr.hp());
                double dmg = Balance.dmg(f, pr.dmg());
                // For bosses, the profile's speed and armor replace boss()'s 0.3 and 16. Toughness
                // 8, knockback resistance 0.85 and follow range 48 stay. Non-bosses get only the
                // four profile stats.
                yield f.boss
                        ? boss(b, hp, dmg).add(Attributes.MOVEMENT_SPEED, pr.speed())
                                .add(Attributes.ARMOR, pr.armor())
                        : b.add(Attributes.MAX_HEALTH, hp).add(Attributes.ATTACK_DAMAGE, dmg)
                                .add(Attributes.MOVEMENT_SPEED, pr.speed()).add(Attributes.ARMOR, pr.armor());
            }
        };
    }

    /** Shared boss stat block: heavy armor, knockback resistance and a long follow range. */
    private static AttributeSupplier.Builder boss(AttributeSupplier.Builder b, double hp, double dmg) {
        // This block serves as the base for the five hand-written bosses and for profiled bosses.
        // Callers that add MOVEMENT_SPEED or ARMOR afterwards replace the values here.
        return b.add(Attributes.MAX_HEALTH, hp).add(Attributes.ATTACK_DAMAGE, dmg)
                .add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.ARMOR, 16.0).add(Attributes.ARMOR_TOUGHNESS, 8.0)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.85).add(Attributes.FOLLOW_RANGE, 48.0);
    }

    /** Hostile to this player? Crew and yielded folks never are; beasts follow
     *  their own rules; everyone else attacks players unless friendly ({@code Rivals}). */
    public boolean hostileTo(Player p) {
        // The crew and yield test comes first, so no later rule can make a recruited or
        // surrendering folk hostile.
        if (crewOwner != null || yieldTo != null) return false; // full stop
        // Beasts skip the faction rules. They attack players only if Beasts says they do, or if
        // the "gl_raid" tag was put on them.
        if (Beasts.is(folk())) return Beasts.attacksPlayers(folk()) || entityTags().contains("gl_raid");
        // These are the same exclusions as the player-target predicate in registerGoals, but
        // without its creative-mode check.
        return !Rivals.friendlyTo(this, p)
                && folk() != Folk.DC_EXPEDITION_HUNTER && folk() != Folk.MAKINO
                && folk() != Folk.WOOP_SLAP
                && !STRAW_HATS.contains(folk());
    }

    // NamedCrew may veto a target before vanilla targeting accepts it.
    @Override
    public void setTarget(@Nullable LivingEntity t) {
        // A null target always reaches vanilla, so clearing a target cannot be vetoed.
        if (t != null && NamedCrew.refuses(this, t)) return;
        super.setTarget(t);
    }

    @Override
    public void checkDespawn() {
        if (crewOwner != null || yieldTo != null) return; // never despawn crew or a surrendering folk
        super.checkDespawn();
    }

    @Override
    protected boolean shouldDropLoot(ServerLevel level) {
        if (crewOwner != null) return false; // don't farm loot via your pet
        return super.shouldDropLoot(level);
    }

    @Override
    public boolean shouldDropExperience() {
        if (crewOwner != null) return false; // don't farm XP via your pet
        return super.shouldDropExperience();
    }

    // ── Save/load crew state ────────────────────────────────────────────
    @Override
    protected void addAdditionalSaveData(ValueOutput tag) {
        // super runs first, so vanilla data is written before the crew state;
        // readAdditionalSaveData loads in the same order.
        super.addAdditionalSaveData(tag);
        NamedCrew.save(this, tag);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput tag) {
        super.readAdditionalSaveData(tag);
        NamedCrew.load(this, tag);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // On the client, crew and yielded folks report success without running vanilla
        // interaction. The server-side branches below decide what actually happens.
        if (level().isClientSide())
            return (crewOwner != null || yieldTo != null)
                    ? InteractionResult.SUCCESS
                    : super.mobInteract(player, hand);
        // Only a ServerPlayer can be recruited or given crew commands, so any other Player gets
        // vanilla handling.
        if (!(player instanceof ServerPlayer sp)) return super.mobInteract(player, hand);
        // A surrenderer: the player it yields to recruits it by interacting.
        if (yieldTo != null && yieldTo.equals(player.getUUID())) {
            NamedCrew.recruit(sp, this);
            return InteractionResult.CONSUME;
        }
        // Crew right-click: feed food, toggle stay/follow, or open the crew menu.
        if (crewOwner != null && crewOwner.equals(player.getUUID())) {
            ItemStack held = player.getItemInHand(hand);
            FoodProperties food = held.get(DataComponents.FOOD);
            // Anything edible heals a bit of HP.
            if (food != null && getHealth() < getMaxHealth()) {
                // Heals four times the food's nutrition, with at least 4. Example: nutrition 3
                // heals 12 and nutrition 0 heals 4. At full health the food is ignored and the
                // click falls through to the sneak or menu branch.
                heal(Math.max(4f, food.nutrition() * 4f));
                // Creative players keep their food.
                if (!player.getAbilities().instabuild) held.shrink(1);
                playSound(SoundEvents.GENERIC_EAT.value(), 1f, 1f);
                ((ServerLevel) level()).sendParticles(
                        ParticleTypes.HEART,
                        getX(), getY() + getBbHeight(), getZ(), 3, 0.3, 0.2, 0.3, 0);
                return InteractionResult.CONSUME;
            }
            // Sneak toggles stay/follow; otherwise open the crew menu.
            if (player.isShiftKeyDown()) {
                // Any order other than "stay" counts as following, so a click from "follow" or
                // from any other order key switches to "stay". A click from "stay" switches to
                // "follow".
                boolean stay = !"stay".equals(crewOrder);
                // The current block position goes along with the order, and the last argument is
                // null.
                NamedCrew.order(this, stay ? "stay" : "follow", blockPosition(), null);
                player.sendOverlayMessage(Component.literal(
                        getDisplayName().getString() + (stay ? " will wait here." : " is following you."))
                        .withStyle(ChatFormatting.GRAY));
            } else {
                NamedCrew.menu(sp, this);
            }
            return InteractionResult.CONSUME;
        }
        return super.mobInteract(player, hand);
    }

    // Hostility to players is resolved per-player (see hostileTo).
    protected void registerGoals() {
        // Crew goals (see {@link NamedCrew}): wait, follow, hold a post, defend.
        this.goalSelector.addGoal(1, new NamedCrew.WaitGoal(this));
        this.goalSelector.addGoal(3, new NamedCrew.FollowGoal(this));
        this.goalSelector.addGoal(4, new NamedCrew.PostGoal(this));
        this.targetSelector.addGoal(0, new NamedCrew.DefendGoal(this));
        // ── Beasts use their own AI instead of the humanoid goals ──
        if (Beasts.is(folk())) {
            // Beasts hand both selectors to Beasts.goals and skip every humanoid goal below,
            // including swimming.
            Beasts.goals(this, this.goalSelector, this.targetSelector);
            return;
        }
        // Priority 0 keeps the mob afloat in water before any movement goal.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Non-boss mages keep their distance to cast; everyone else closes to melee.
        if (MageCasting.isMage(folk()) && !folk().boss) {
            // The 1.15 speed modifier applies to melee, and true keeps it chasing a target it
            // cannot see. Mage bosses fight in melee and cast through their specials instead.
            this.goalSelector.addGoal(2, new KeepDistanceGoal(this));
        } else {
            this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, true));
        }

        // Strolling and looking around fill idle time, and their higher numbers let combat goals
        // take over.
        this.goalSelector.addGoal(5, new RandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));

        // Fight back, but ignore hits from other folks.
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this, GrandFolkEntity.class).setAlertOthers());
        // Checks a random interval of about 10 ticks, needs line of sight but not a reachable
        // path, and skips creative players. The crew and yield states are not checked here; crew
        // goals and setTarget's NamedCrew veto cover them.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (p, lvl) -> p instanceof Player pl && !pl.isCreative()
                        && !Rivals.friendlyTo(this, pl)
                        && folk() != Folk.DC_EXPEDITION_HUNTER && folk() != Folk.MAKINO
                        && folk() != Folk.WOOP_SLAP
                        && !STRAW_HATS.contains(folk())));
        // Rival factions ({@link Rivals}) target each other.
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this,
                LivingEntity.class, 10, true, false,
                (e, lvl) -> e.isAlive() && Rivals.enemies(this, e)));
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance diff) {
        // The default branch calls the profile's weapon supplier, so a folk without a PROFILES
        // entry cannot reach it.
        ItemStack weapon = switch (folk()) {
            case SAND_RAIDER      -> new ItemStack(ModItems.CUTLASS);
            case DESERT_KING      -> new ItemStack(Items.GOLDEN_SWORD);
            case ZOMBIE_SOLDIER   -> new ItemStack(random.nextBoolean() ? Items.IRON_SWORD : Items.STONE_AXE);
            case SHADOW_LORD      -> new ItemStack(Items.NETHERITE_SWORD);
            case GLADIATOR        -> new ItemStack(random.nextBoolean() ? Items.IRON_AXE : Items.IRON_SWORD);
            case CHAMPION         -> new ItemStack(Items.NETHERITE_AXE);
            case WINTER_GUARD     -> new ItemStack(Items.IRON_SWORD);
            case FROST_TYRANT     -> new ItemStack(Items.DIAMOND_SWORD);
            case GHOST_PIRATE     -> new ItemStack(ModItems.CUTLASS);
            case THUNDER_LORD     -> new ItemStack(Items.TRIDENT);
            default -> PROFILES.get(folk()).weapon().get();
        };
        // Mages pick a technique; anti-magic users get a demon sword.
        if (MageCasting.isMage(folk())) {
            Technique tech = MageCasting.pick(folk(), random);
            if (tech == Technique.ANTI_MAGIC) {
                weapon = new ItemStack(random.nextBoolean()
                        ? ModItems.DEMON_SLAYER_SWORD : ModItems.DEMON_DWELLER_SWORD);
            }
            // No weapon or a plain book: the technique book takes the main hand;
            // otherwise it goes in the off hand.
            if (weapon.isEmpty() || weapon.is(Items.BOOK)) weapon = MageCasting.book(tech);
            else setItemSlot(EquipmentSlot.OFFHAND, MageCasting.book(tech));
        }
        // Canon gear from NpcGear, where present, replaces the default weapon.
        ItemStack canon = gear(NpcGear.MAIN.get(folk()));
        if (!canon.isEmpty()) {
            weapon = canon;
            ItemStack off = gear(NpcGear.OFF.get(folk()));
            if (!off.isEmpty()) setItemSlot(EquipmentSlot.OFFHAND, off);
        }
        // The main hand is set once, after every override above has settled the weapon.
        setItemSlot(EquipmentSlot.MAINHAND, weapon);
        // Gladiators carry a shield.
        if (folk() == Folk.GLADIATOR) {
            setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.SHIELD));
        }
    }

    /** A registered item by path, or EMPTY if it is missing or doesn't look
     *  like something to wield (weapon/tool component, weapon-like class name, bow or crossbow). */
    private static ItemStack gear(String path) {
        // A folk without an NpcGear entry passes null here and gets EMPTY.
        if (path == null) return ItemStack.EMPTY;
        // Looks the path up in this mod's namespace, so an id that is not registered there yields
        // EMPTY.
        return BuiltInRegistries.ITEM.getOptional(GrandLine.id(path)).map(item -> {
            ItemStack s = new ItemStack(item);
            String cls = s.getItem().getClass().getSimpleName();
            // An item counts as gear if it has a weapon or tool component, if its class simple
            // name contains one of the listed words, or if it is a bow or crossbow. Anything else,
            // such as a plain block item, is refused.
            boolean canon = s.has(DataComponents.WEAPON)
                    || s.has(DataComponents.TOOL)
                    || cls.contains("Weapon") || cls.contains("Sword") || cls.contains("Zanpakuto")
                    || cls.contains("Gun") || cls.contains("Blade") || s.getItem() instanceof BowItem
                    || s.getItem() instanceof CrossbowItem;
            return canon ? s : ItemStack.EMPTY;
        }).orElse(ItemStack.EMPTY);
    }

    /** Is this stack the folk's canon gear (NpcGear)? Those never drop. */
    private boolean canonGear(ItemStack s) {
        // Compares only the registry path, not the namespace. A stack whose path matches the
        // folk's main or off entry counts as canon even if it came from elsewhere.
        String main = NpcGear.MAIN.get(folk()), off = NpcGear.OFF.get(folk());
        String id = BuiltInRegistries.ITEM.getKey(s.getItem()).getPath();
        return id.equals(main) || id.equals(off);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance diff,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData spawnData) {
        // super runs first, then equipment, so the drop chances below see the final items.
        SpawnGroupData data = super.finalizeSpawn(level, diff, reason, spawnData);
        populateDefaultEquipmentSlots(level.getRandom(), diff);
        // Canon gear never drops; bosses always drop their gear; others 5%.
        for (EquipmentSlot slot : EquipmentSlot.values())
            setDropChance(slot, canonGear(getItemBySlot(slot)) ? 0f : (folk().boss ? 1f : 0.05f));
        // Skill books held by non-boss mages: 20% to drop.
        if (MageCasting.isMage(folk()) && !folk().boss) {
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND})
                if (getItemBySlot(slot).getItem() instanceof SkillBookItem)
                    setDropChance(slot, 0.20f);
        }
        // Bosses never despawn naturally.
        if (folk().boss) setPersistenceRequired();
        return data;
    }

    /** True if this folk is hired crew. */
    public boolean isCrew() { return crewOwner != null; }

    /**
     * Null unless the folk has been hired.
     */
    @Nullable
    public UUID crewOwner() { return crewOwner; }

    /** True while this folk yields to a player. */
    public boolean isYielded() { return yieldTo != null; }

    /** Remove every player from the boss bar. */
    void hideBossBar() { if (bossBar != null) bossBar.removeAllPlayers(); }
    /** True if this folk is a boss. */
    static boolean isBoss(GrandFolkEntity g) { return g.folk().boss; }
    /** The profile's cry line, or "" if the folk has no profile. */
    static String cryOf(GrandFolkEntity g) {
        // Returns "" rather than null, so callers can concatenate it directly.
        Profile p = PROFILES.get(g.folk());
        return p == null ? "" : p.cry();
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // The order below matters, because each step that returns early skips everything after it,
        // including boss phases and special moves.
        super.customServerAiStep(level);
        // types that fold into another convert shortly after spawning
        if (tickCount > 2 && ModEntities.FOLD_INTO.containsKey(getType())) {
            Splits.convert(this, level, ModEntities.FOLD_INTO
                .get(getType()), null);
            return;
        }
        // types with several forms convert into a random one of them
        if (tickCount > 2
                && ModEntities.FOLD_RANDOM.containsKey(getType())) {
            var pool = ModEntities.FOLD_RANDOM.get(getType());
            Splits.convert(this, level, pool.get(random.nextInt(pool.size())), null);
            return;
        }
        // A true result means the crew code handled this tick.
        if (NamedCrew.tick(this, level)) return;
        // Luffy switches to Gear Fifth at half health
        if (folk() == Folk.LUFFY && isAlive() && getHealth() <= getMaxHealth() * 0.5f) {
            gearFifth(level);
            return;
        }
        // A true return from either helper ends the tick; BleachFolk.aura always runs in between.
        if (BleachFolk.release(this, level)) return;
        BleachFolk.aura(this);
        if (JjkFolk.tick(this, level, getTarget())) return;
        // The folk is cached in a local for the rest of the tick.
        Folk folk = folk();
        // a crew member's bar does not track its health
        if (bossBar != null && crewOwner == null) bossBar.setProgress(getHealth() / getMaxHealth());
        // refresh the bar's name once a second
        if (bossBar != null && tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        // Ghost Pirates never run out of air underwater
        if (folk == Folk.GHOST_PIRATE && isInWater()) setAirSupply(getMaxAirSupply());

        LivingEntity target = getTarget();
        // Beasts.tick can take over the rest of the tick for beasts.
        if (Beasts.is(folk)
            && Beasts.tick(this, level)) return;
        // Boss phases run before the target checks, so the boss heals while it has no target.
        if (folk.boss) bossPhases(level, target);
        if (SeaCurse.drenched(this)) return;
        if (target == null || !target.isAlive()) return;
        // The countdown only moves on ticks with a live target. If a case below returns before
        // setting special, for example because the target is out of range, special stays at zero
        // or below and the move is tried again next tick.
        if (--special > 0) return;
        // The decrement above has already happened, so a confiscated mob's timer keeps sinking
        // below zero while it holds a target.
        if (entityTags().contains("gl_confiscated")) return;   // confiscated mobs use no special moves
        double dist = distanceTo(target);
        // The look control turns up to 90 degrees per tick, so the effects below aim where the mob
        // now faces.
        face(target);
        switch (folk) {
            case SAND_RAIDER -> {
                // Within 8 blocks it casts a spear burst and 2 seconds of blindness. The next try
                // comes 90 to 129 ticks later.
                if (dist > 8) return;
                MoveFx.spawn(this, MoveFx.Kind.SPEARS, 0.5f, 0xE8C878, target.position().add(0, 1, 0));
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0));
                special = 90 + random.nextInt(40);
                play(SoundEvents.SAND_BREAK);
            }
            case GHOST_PIRATE -> {
                if (dist > 10) return;
                MoveFx.spawn(this, MoveFx.Kind.SLASH, 0.8f, 0x5AE8B0, target.position().add(0, 1, 0));
                special = 90 + random.nextInt(40);
                play(SoundEvents.PLAYER_ATTACK_SWEEP);
            }
            case ZOMBIE_SOLDIER -> {
                // Leaps only between 3 and 10 blocks away, with 1.1 horizontal speed toward the
                // target and 0.4 upward. hurtMarked makes the server send the new velocity to
                // clients.
                if (dist < 3 || dist > 10) return;
                Vec3 lv = target.position().subtract(position()).normalize();
                setDeltaMovement(lv.x * 1.1, 0.4, lv.z * 1.1);
                hurtMarked = true;
                special = 80 + random.nextInt(40);
                play(SoundEvents.ZOMBIE_AMBIENT);
            }
            case GLADIATOR -> {
                // Charges from up to 12 blocks at 1.4 speed with a fist effect. The shield-block
                // sound plays whether or not the charge connects.
                if (dist > 12) return;
                Vec3 lv = target.position().subtract(position()).normalize();
                setDeltaMovement(lv.x * 1.4, 0.3, lv.z * 1.4);
                hurtMarked = true;
                MoveFx.spawn(this, MoveFx.Kind.FIST, 0.8f, 0xC8A060, target.position().add(0, 1, 0));
                special = 80 + random.nextInt(40);
                play(SoundEvents.SHIELD_BLOCK.value());
            }
            case WINTER_GUARD -> {
                if (dist > 16) return;
                MoveFx.spawn(this, MoveFx.Kind.SPEARS, 0.6f, 0xBFE8FF, target.position().add(0, 1, 0));
                // Taking the max keeps a longer freeze from being cut short, so the target is left
                // frozen for at least 160 ticks.
                target.setTicksFrozen(Math.max(target.getTicksFrozen(), 160));
                special = 80 + random.nextInt(40);
                play(SoundEvents.GLASS_BREAK);
            }
            // These boss methods pick a random move without range checks and set special
            // themselves through cd().
            case SHADOW_LORD -> shadowLord(level, target, dist);
            case FROST_TYRANT -> frostTyrant(level, target, dist);
            case CHAMPION -> champion(level, target, dist);
            case THUNDER_LORD -> thunderLord(level, target, dist);
            case DESERT_KING -> desertKing(level, target, dist);
            default -> {
                // mages cast from their held grimoire before falling back on the kit
                if (MageCasting.isMage(folk)
                    && (!folk.boss || PROFILES.get(folk).moves().length == 0 || random.nextBoolean())
                    && grimoire(level, target, dist)) return;
                profiled(level, target, dist);
            }
        }
    }

    /** Casts a random ready spell from the held grimoire; false if none applies. */
    private boolean grimoire(ServerLevel level, LivingEntity t, double dist) {
        // Needs a held technique from MageCasting.held; with none, the caller falls back to the
        // kit.
        Technique tech = MageCasting.held(this);
        if (tech == null) return false;
        var all = MageCasting.spells(tech);
        List<MageCasting.Cast> usable = new ArrayList<>();
        for (var c : all) {
            // A spell is skipped if it is out of reach, still cooling down, a heal while health is
            // above 60%, or armor while Resistance is already on.
            if (dist > c.reach()) continue;
            // support spells wait until they are needed
            if (c.effect().equals("heal") && getHealth() > getMaxHealth() * 0.6f) continue;
            if (c.effect().equals("armor") && hasEffect(MobEffects.RESISTANCE)) continue;
            if (!ready(c.spec())) continue;
            usable.add(c);
        }
        // Returning false leaves special untouched, so profiled sets it instead.
        if (usable.isEmpty()) return false;
        var cast = usable.get(random.nextInt(usable.size()));
        // The cooldown is stamped before the effects run, so this spell waits out its cooldown
        // even if nothing is hit.
        used(cast.spec(), cast.dmg());
        Visual.pose(this, cast.self() ? "raise" : "blast");
        if (folk().boss) Visual.aura(this, tech.color, 40);
        // Self spells get a null target position, so the fx plays on the caster.
        MoveFx.spawn(this, cast.spec(), tech.color,
            cast.self() ? null : t.position().add(0, 1, 0), false);
        Vec3 at = cast.self() ? position() : t.position();
        // Damage runs through Balance.move, then ×1.6 for bosses, then ×1.3 inside hit while
        // enraged. Example: a raw 10 that Balance leaves at 10 deals 16 from a boss, and 20.8 from
        // an enraged boss.
        if (cast.dmg() > 0) {
            for (LivingEntity v : foes(level, at, cast.radius())) {
                hit(level, v, Balance.move(cast.dmg()) * (folk().boss ? 1.6f : 1.0f));
                effect(level, v, cast.effect());
            }
        }
        // The self effects apply even when no foe was hit: 10 HP for heal, or Resistance III for 8
        // seconds for armor.
        switch (cast.effect()) {
            case "heal" -> heal(10.0f);
            case "armor" -> addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 160, 2));
            default -> {}
        }
        // Only non-boss casters announce their spells, to players within 20 blocks.
        if (!folk().boss) for (var p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(20))) {
            if (p instanceof ServerPlayer sp) sp.sendOverlayMessage(
                Component.literal(title(folk()) + ": \"" + cast.name() + "!\"").withStyle(ChatFormatting.AQUA));
        }
        play(SoundEvents.EVOKER_CAST_SPELL);
        // Bosses wait cd(45), which is 45 to 64 ticks, or 22 to 41 while enraged. Others wait 50
        // to 80 ticks.
        special = folk().boss ? cd(45) : 50 + random.nextInt(31);
        return true;
    }

    /**
     * Holds a mage between 7 and 14 blocks from its target. Its MOVE and LOOK flags block other
     * goals that use those flags, such as strolling, while it runs.
     */
    static final class KeepDistanceGoal extends Goal {
        private final GrandFolkEntity mob;
        KeepDistanceGoal(GrandFolkEntity mob) {
            this.mob = mob;
            // Vanilla's default continue check reuses canUse, so the goal stops once the target
            // dies or is cleared.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }
        @Override public boolean canUse() {
            LivingEntity t = mob.getTarget();
            return t != null && t.isAlive();
        }
        @Override public boolean requiresUpdateEveryTick() { return true; }
        @Override public void tick() {
            LivingEntity t = mob.getTarget();
            if (t == null) return;
            mob.getLookControl().setLookAt(t, 30, 30);
            double d = mob.distanceTo(t);
            // More than 14 blocks away it walks in at speed 1.0. Under 7 it backs off at 1.2. In
            // between it stops and keeps looking.
            if (d > 14) {
                mob.getNavigation().moveTo(t, 1.0);
            } else if (d < 7) {
                // The retreat point lies 6 blocks past the mob on the line from the target.
                Vec3 away = mob.position().subtract(t.position()).normalize().scale(6).add(mob.position());
                mob.getNavigation().moveTo(away.x, away.y, away.z, 1.2);
                // Cornered under 2.5 blocks, it strikes at most once a second, on ticks where
                // tickCount is a multiple of 20.
                if (d < 2.5 && mob.tickCount % 20 == 0) mob.doHurtTarget((ServerLevel) mob.level(), t);
            } else {
                mob.getNavigation().stop();
            }
        }
    }

    /** True once the move's cooldown has elapsed. */
    private boolean ready(String spec) {
        // A spec never used has no stamp, defaults to 0, and is ready at once.
        return tickCount >= moveReady.getOrDefault(spec, 0);
    }

    /** Cooldown by weight: cheap moves recycle fast, heavy moves take longer, cinematics the full pause. */
    static int moveCooldown(String spec, float dmg) {
        // Only the text before the first ., *, / or ~ counts, so "SLASH*1.5" looks up SLASH.
        String base = spec.split("[.*/~]")[0];
        // The cooldown is 40 + 5×damage, clamped to 50..240. Example: damage 2 gives 50, damage 10
        // gives 90, and damage 50 gives 240.
        int cd = (int) Math.max(50f, Math.min(240f, 40f + dmg * 5f));
        MoveFx.Kind fx = null;
        // A base that is not an fx kind just skips the cinematic and scale checks.
        try { fx = MoveFx.Kind.valueOf(base); }
        catch (IllegalArgumentException ignored) {}
        if (fx != null) {
            // Cinematic kinds wait at least 400 ticks, and kinds with a scale of 3 or more wait at
            // least 600.
            if (Epic.cinematic(fx)) cd = Math.max(cd, 400);
            if (Epic.scale(fx) >= 3f) cd = Math.max(cd, 600);
        }
        // moves from the other series' kits bring their own cooldowns
        int ipCd = 0;
        AotMove aot = AotMove.get(base);
        if (aot != null) ipCd = aot.cd();
        BleachMove now = BleachMove.get(base);
        if (now != null) ipCd = Math.max(ipCd, now.cd());
        AlchMove fma = AlchMove.get(base);
        if (fma != null) ipCd = Math.max(ipCd, fma.cd());
        BerserkMove brk = BerserkMove.get(base);
        if (brk != null) ipCd = Math.max(ipCd, brk.cd());
        JjkMove jjk = JjkMove.get(base);
        if (jjk != null) ipCd = Math.max(ipCd, jjk.cd());
        if (ipCd > 0) cd = Math.max(cd, (int) (ipCd * 0.75f));
        // 2400 ticks caps any result.
        return Math.min(cd, 2400);   // never above 2 minutes
    }

    private void used(String spec, float dmg) {
        // Writes the stamp that ready() reads.
        int cd = moveCooldown(spec, dmg);
        // enraged mobs recycle their moves faster
        if (enraged) cd = cd * 2 / 3;
        // Adds 0 to 19 ticks of jitter, so mobs that used a move together drift apart.
        moveReady.put(spec, tickCount + cd + random.nextInt(20));
    }

    /** Throws a ready move from the mob's profile kit. */
    private void profiled(ServerLevel level, LivingEntity t, double dist) {
        // A folk without a profile does nothing and leaves special at zero or below, so this runs
        // again next tick.
        Profile p = PROFILES.get(folk());
        if (p == null) return;
        var usable = new ArrayList<Move>();
        // chaos mobs ignore move reach
        boolean chaos = BerserkData.CHAOS.contains(folk());
        // titans scale reach and effects with their true height
        float titan = AotData.TITANS.contains(folk())
            ? Math.max(1f, CanonSize.trueHeight(this) / 1.8f) : 1f;
        // The kit passes through BleachFolk.moves first, which may swap in form-specific moves.
        for (Move m : BleachFolk.moves(this, p.moves())) {
            if (!ready(m.spec())) continue;  // this move is still cooling down
            // Example: with a 4-block reach, a factor of 1 and a 0.6-wide mob, a target up to 4.3
            // blocks away qualifies.
            if (chaos || dist <= m.reach() * Math.max(1f, titan * 0.6f) + getBbWidth() * 0.5) usable.add(m);
        }
        // chaos mobs sometimes lunge at the target or leap sideways
        if (chaos && random.nextInt(3) == 0 && onGround()) {
            Vec3 toT = t.position().subtract(position()).normalize();
            Vec3 side = new Vec3(-toT.z, 0, toT.x).scale(random.nextBoolean() ? 1 : -1);
            setDeltaMovement(random.nextBoolean()
                ? toT.scale(1.4).add(0, 0.7, 0)
                : side.scale(1.2).add(0, 0.5 + random.nextDouble() * 0.6, 0));
            hurtMarked = true;
        }
        // A retry in 20 ticks instead of a full cooldown keeps the mob attacking once a move comes
        // off cooldown.
        if (usable.isEmpty()) { special = 20; return; }   // nothing ready yet - try again soon
        Move m = usable.get(random.nextInt(usable.size()));
        used(m.spec(), m.dmg());
        if (folk().boss) Visual.aura(this, m.color(), 40);
        Visual.pose(this, m.cuts() ? "slash" : "blast");
        // teleport behind the target when there is room
        if (m.effect().equals("behind")) {
            Vec3 rear = t.position().subtract(
                t.getLookAngle().multiply(1, 0, 1).normalize().scale(2.0));
            if (level.noCollision(this, getBoundingBox().move(rear.subtract(position())))) {
                teleportTo(rear.x, rear.y, rear.z);
            }
            level.sendParticles(ParticleTypes.PORTAL,
                getX(), getY() + 1.0, getZ(), 30, 0.4, 0.8, 0.4, 0.3);
        }

        // titans' moves grow with their size, up to x2.5
        float ipScale = Math.min(2.5f, Math.max(1f, titan * 0.45f));
        // The scaled size is appended to the spec after "*"; moveCooldown ignores that suffix.
        MoveFx.spawn(this, m.spec() + "*" + (m.size() * ipScale), m.color(), t.position().add(0, 1, 0));
        com.obrivio.grandline.fx.NpcBlast.maybe(level, this, m.size() * ipScale, t.position(), m.spec());

        // area around the target that the move hits
        double aoe = Math.max(2.5, m.size() * 2.5) * Math.min(2f, Math.max(1f, titan * 0.5f));
        // Reveal reaches 30 blocks around the mob, not the target. Foes there get Glowing for 10
        // seconds and lose Invisibility.
        if (m.effect().equals("reveal")) for (LivingEntity v : foes(level, position(), 30))
        { v.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0)); v.removeEffect(MobEffects.INVISIBILITY); }
        // bombs go off three seconds later at the target
        if (m.effect().equals("bomb")) {
            final ServerLevel lvl = level;
            final LivingEntity tgt = t;
            NewFruits3.later(level, 60, () -> {
                if (!tgt.isAlive() || !isAlive()) return;
                MoveFx.spawn(this, "LITTLE_FLOWER*1.4", 0xFF8A2A,
                    tgt.position().add(0, 1, 0));
                for (LivingEntity v : foes(lvl, tgt.position(), 4))
                    hit(lvl, v, 20f * 1.0f);
                play(SoundEvents.GENERIC_EXPLODE.value());
            });
        }
        // Every foe in the area takes the move's damage, if it has any, and its named effect.
        for (LivingEntity v : foes(level, t.position(), aoe)) {
            if (m.dmg() > 0) hit(level, v, Balance.move(m.dmg()));
            effect(level, v, m.effect());
        }
        // Beasts stay silent here. BEAM and LASER specs get the beacon sound, cutting specs a
        // sweep and everything else an explosion.
        if (!Beasts.is(folk())) play(m.spec().contains("BEAM") || m.spec().contains("LASER")
            ? SoundEvents.BEACON_POWER_SELECT
            : m.cuts() ? SoundEvents.PLAYER_ATTACK_SWEEP : SoundEvents.GENERIC_EXPLODE.value());
        // Chaos folks wait 30 to 79 ticks, bosses cd(55) and others 80 to 119.
        special = chaos ? 30 + random.nextInt(50)
            : folk().boss ? cd(55) : 80 + random.nextInt(40);
    }

    /**
     * True from spawn until defensiveCooldown is first called.
     */
    boolean defensiveReady() {
        return tickCount >= defensive;
    }

    void defensiveCooldown(int ticks) {
        defensive = tickCount + ticks;
    }

    /** Makes this mob throw a kit move at the given entity right away. */
    void useMoveOn(LivingEntity t) {
        if (level() instanceof ServerLevel sl && t != null && t.isAlive()) {
            face(t);
            profiled(sl, t, 0.0);           // distance 0 passes every reach check
        }
    }

    /** Flying beasts path through the air, aquatic ones through water. */
    @Override
    protected PathNavigation createNavigation(Level level) {
        // Reads BY_TYPE directly, so an unbound type gets null and falls back to default
        // navigation instead of SAND_RAIDER's.
        var f = BY_TYPE.get(getType());
        if (f != null && Beasts.flies(f)) {
            var nav = new FlyingPathNavigation(this, level);
            // Fliers cannot open doors but can float while pathing.
            nav.setCanOpenDoors(false);
            nav.setCanFloat(true);
            return nav;
        }
        if (f != null && Beasts.aquatic(f)) {
            return new AmphibiousPathNavigation(this, level);
        }
        return super.createNavigation(level);
    }

    /** Beasts use their own pitch with a little variation. */
    @Override
    public float getVoicePitch() {
        // Example: a base pitch of 1.0 becomes anything from 0.92 to 1.08.
        return Beasts.is(folk())
            ? Beasts.pitch(folk()) * (0.92f + random.nextFloat() * 0.16f)
            : super.getVoicePitch();
    }

    /**
     * Durations are in ticks and amplifiers count from 0. Slow gives Slowness IV for 5 seconds.
     * Knock throws the target away at 1.6 with a 0.5 lift. Pull drags it toward the mob at 1.4.
     * Drain heals the mob, not the target. Any unlisted kind goes to Beasts.effect.
     */
    private void effect(ServerLevel level, LivingEntity v, String kind) {
        switch (kind) {
            case "ignite" -> v.igniteForSeconds(5);
            case "slow" -> v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
            case "poison" -> v.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
            case "wither" -> v.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            case "weak" -> v.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            case "blind" -> v.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "suffocate" -> { v.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2)); }
            case "knock" -> { v.setDeltaMovement(v.position().subtract(position()).normalize().scale(1.6).add(0, 0.5, 0));
                v.hurtMarked = true; }
            case "lift" -> { v.setDeltaMovement(0, 1.3, 0); v.hurtMarked = true; }
            case "pull" -> { v.setDeltaMovement(position().subtract(v.position()).normalize().scale(1.4).add(0, 0.3, 0));
                v.hurtMarked = true; }
            case "drain" -> heal(4f);
            case "freeze" -> { v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
                pin(level, v, 60); }
            case "strip" -> v.removeAllEffects();
            case "zobae" -> DarkContinent.infect(v, 900);
            // Every other living mob within 10 blocks of the target, including folks, switches its
            // target to it.
            case "frenzy" -> {   // nearby mobs turn on the victim
                for (var m : level.getEntitiesOfClass(Mob.class, v.getBoundingBox().inflate(10),
                    o -> o != this && o != v && o.isAlive())) m.setTarget(v);
                v.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
            default -> Beasts.effect(this, level, v, kind);
        }
    }

	/** Takes away the victim's jump for the given ticks. */
	static void pin(ServerLevel level, LivingEntity v, int ticks) {
		// A target without a jump-strength attribute is left alone.
		var jump = v.getAttribute(Attributes.JUMP_STRENGTH);
		if (jump == null) return;
		// ADD_MULTIPLIED_TOTAL with -1.0 multiplies the final value by zero. Every pin shares one
		// id, so repeated pins replace the modifier instead of stacking.
		jump.addOrUpdateTransientModifier(new AttributeModifier(GrandLine.id("freeze_pin"), -1.0,
				AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
		// The modifier is removed by id after the given ticks through NewFruits3.later.
		NewFruits3.later(level, ticks, () -> jump.removeModifier(GrandLine.id("freeze_pin")));
	}

	private void bossPhases(ServerLevel level, @Nullable LivingEntity target) {
		// Without a target, a hurt boss regains 4 HP every 40 ticks.
		if (target == null) {
			if (tickCount % 40 == 0 && getHealth() < getMaxHealth()) heal(4F);
			return;
		}
		// Boss modules: call reinforcements at half HP, enrage below 30%.
		if (!calledGuard && getHealth() < getMaxHealth() * 0.5F) {
			calledGuard = true;
			EntityType<?> guard = switch (folk()) {
				case DESERT_KING -> ModEntities.SAND_RAIDER;
				case SHADOW_LORD -> ModEntities.ZOMBIE_SOLDIER;
				case CHAMPION -> ModEntities.GLADIATOR;
				case FROST_TYRANT -> ModEntities.WINTER_GUARD;
				case THUNDER_LORD -> null;
				default -> PROFILES.containsKey(folk()) && PROFILES.get(folk()).guard() != null
						? PROFILES.get(folk()).guard().get() : null;
			};
			// THUNDER_LORD and profiles without a guard give null, which ends the loop before any
			// spawn. A failed create skips one of the four slots.
			for (int i = 0; i < 4 && guard != null; i++) {
				Mob g = (Mob) guard.create(level, EntitySpawnReason.MOB_SUMMONED);
				if (g == null) continue;
				// X offsets of (i−1.5)×2 put the four guards at −3, −1, +1 and +3, two blocks
				// south of the boss.
				g.snapTo(getX() + (i - 1.5) * 2D, getY(), getZ() + 2D, getYRot(), 0);
				g.finalizeSpawn(level, level.getCurrentDifficultyAt(blockPosition()),
						EntitySpawnReason.MOB_SUMMONED, null);
				g.setTarget(target);
				level.addFreshEntity(g);
			}
			// The cry is shouted even when no guard spawned.
			shout(level, switch (folk()) {
				case DESERT_KING -> "\"Raiders! Bury them in the sand!\"";
				case SHADOW_LORD -> "\"Rise, my soldiers! Their shadows are mine!\"";
				case CHAMPION -> "\"Into the arena, all of you!\"";
				case FROST_TYRANT -> "\"Guards! Freeze them where they stand!\"";
				case THUNDER_LORD -> "\"I am this sky's god. Kneel, or burn!\"";
				default -> PROFILES.containsKey(folk()) ? PROFILES.get(folk()).cry() : "";
			});
		}
		if (!enraged && getHealth() < getMaxHealth() * 0.30F) {
			enraged = true;
			addEffect(new MobEffectInstance(MobEffects.STRENGTH, 999999, 1));
			addEffect(new MobEffectInstance(MobEffects.SPEED, 999999, 1));
			addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 999999, 0));
			MoveFx.spawn(this, MoveFx.Kind.SHOCK, 2.4F, 0xC0102A, null);
			shout(level, "is ENRAGED!");
		}
		// One angry-villager particle every 5 ticks marks a boss that is still enraged.
		if (enraged && tickCount % 5 == 0) {
			level.sendParticles(ParticleTypes.ANGRY_VILLAGER, getX(), getY() + 2.4, getZ(), 1, 0.4, 0.3, 0.4, 0D);
		}
	}

	private void shout(ServerLevel level, String msg) {
		String name = title(folk());
		// Players within 40 blocks hear it. A message opening with a quote mark gets a colon after
		// the title, as in speech, and any other gets a space.
		for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(40D))) {
			p.sendSystemMessage(Component.literal(name + (msg.startsWith("\"") ? ": " : " ") + msg)
					.withStyle(ChatFormatting.GOLD));
		}
	}

	/** Living targets around a point: crew members fight their target and rivals, wild folk anyone not allied. */
	private List<LivingEntity> foes(ServerLevel level, Vec3 at, double r) {
		// Crew only ever hit non-players outside their own crew, and only the mob's current target
		// or its rivals.
		if (crewOwner != null) return level.getEntitiesOfClass(LivingEntity.class,
				new AABB(at, at).inflate(r),
				e -> e != this && e.isAlive() && !(e instanceof Player)
						&& !NamedCrew.sameCrew(this, e)
						&& (e == getTarget() || Rivals.enemies(this, e)));
		// Wild folk spare creative players, friendly players, allies and other folks that are not
		// their enemies, and hit everyone else in the box.
		return level.getEntitiesOfClass(LivingEntity.class,
				new AABB(at, at).inflate(r),
				e -> e != this && e.isAlive()
						&& !(e instanceof Player p && p.isCreative())
						// allies never turn on each other
						&& !(e instanceof Player p ? Rivals.friendlyTo(this, p) : Rivals.allies(this, e))
						&& !(e instanceof GrandFolkEntity && !Rivals.enemies(this, e)));
	}

	/** Special-move hit, boosted by 30% while enraged. */
	private void hit(ServerLevel level, LivingEntity target, float dmg) {
		// Attributed as this mob's melee attack, so the damage runs through the target's normal
		// hurt handling.
		target.hurtServer(level, damageSources().mobAttack(this), dmg * (enraged ? 1.3F : 1F));
	}

	private int cd(int base) {
		// Example: cd(60) gives 60 to 79 ticks normally and 30 to 49 while enraged.
		return (enraged ? base / 2 : base) + random.nextInt(20);
	}

	// ---- generic boss move kit ----

	private void desertKing(ServerLevel level, LivingEntity t, double d) {
		// Three moves with equal odds. The tornado deals 10 within 5 blocks, lifts at 1.2 and
		// blinds for 3 seconds. The vortex deals 6 within 6 blocks with Slowness VI and Mining
		// Fatigue II for 5 seconds. The roar deals 8 within 9 blocks of the king with Wither II
		// and Hunger III, and heals 15.
		Visual.aura(this, 0xE8C878, 60);
		int m = random.nextInt(3);
		if (m == 0) { // LION SONG TORNADO
			MoveFx.spawn(this, MoveFx.Kind.TORNADO, 1.4F, 0xE8C878, t.position());
			for (LivingEntity e : foes(level, t.position(), 5)) {
				hit(level, e, 10);
				e.setDeltaMovement(0, 1.2, 0);
				e.hurtMarked = true;
				e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
			}
			play(SoundEvents.ELYTRA_FLYING);
		} else if (m == 1) { // SAND VORTEX - slows everyone caught in it
			MoveFx.spawn(this, MoveFx.Kind.VORTEX, 1.2F, 0xC8A050, t.position());
			for (LivingEntity e : foes(level, t.position(), 6)) {
				hit(level, e, 6);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 5));
				e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 1));
			}
			play(SoundEvents.SAND_BREAK);
		} else { // ROYAL ROAR - heal + wither
			Visual.pose(this, "roar");
			MoveFx.spawn(this, MoveFx.Kind.SHOCK, 1.8F, 0xD8B070, null);
			for (LivingEntity e : foes(level, this.position(), 9)) {
				hit(level, e, 8);
				e.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
				e.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 2));
			}
			heal(15);
			play(SoundEvents.HUSK_CONVERTED_TO_ZOMBIE);
		}
		special = cd(70);
	}

	private void shadowLord(ServerLevel level, LivingEntity t, double d) {
		// Three moves with equal odds. The grasp hits only the target, for 12, adds Weakness and
		// Darkness, and heals 25. The swarm deals 9 within 6 blocks. The shadow step only
		// repositions, 2.5 blocks behind the target, and deals no damage.
		Visual.aura(this, 0x3A1A4A, 60);
		int m = random.nextInt(3);
		if (m == 0) { // EMPIRE - shadow grasp
			MoveFx.spawn(this, MoveFx.Kind.CLAW, 1.4F, 0x2A1A3A, t.position().add(0, 1, 0));
			hit(level, t, 12);
			t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));
			t.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0));
			heal(25);
			play(SoundEvents.WARDEN_HEARTBEAT);
		} else if (m == 1) { // DARK MATTER - shadow swarm
			MoveFx.spawn(this, MoveFx.Kind.RAIN, 1.3F, 0x2A1A2A, t.position());
			for (LivingEntity e : foes(level, t.position(), 6)) hit(level, e, 9);
			play(SoundEvents.BAT_TAKEOFF);
		} else { // Shadow step behind him
			level.sendParticles(ParticleTypes.SQUID_INK, getX(), getY() + 1, getZ(), 30, 0.4, 0.8, 0.4, 0.05);
			Vec3 back = t.position().subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(2.5));
			if (level.noCollision(this, getBoundingBox().move(back.subtract(this.position())))) this.teleportTo(back.x, back.y, back.z);
			MoveFx.spawn(this, MoveFx.Kind.SLASH, 1.5F, 0x4A2A6A, t.position().add(0, 1, 0));
			play(SoundEvents.ENDERMAN_TELEPORT);
		}
		special = cd(65);
	}

	private void champion(ServerLevel level, LivingEntity t, double d) {
		// The aura colour turns dark while enraged.
		Visual.aura(this, enraged ? 0x15121A : 0xC83A2A, 60);
		// Beyond 7 blocks, half of the attempts are a tackle. All remaining attempts split evenly
		// between the quake and the slam, so at close range each has a half chance.
		if (d > 7 && random.nextBoolean()) { // SPARTAN TACKLE gap closer
			Vec3 v = t.position().subtract(this.position()).normalize();
			this.setDeltaMovement(v.x * 2.2, 0.5, v.z * 2.2);
			this.hurtMarked = true;
			MoveFx.spawn(this, MoveFx.Kind.BIGFIST, 1.2F, 0xC83A2A, t.position().add(0, 1, 0));
			play(SoundEvents.RAVAGER_ROAR);
		} else if (random.nextBoolean()) { // GLADIATOR QUAKE - AoE knockback
			Visual.pose(this, "slash");
			MoveFx.spawn(this, MoveFx.Kind.QUAKE, 1.8F, 0xC8A060, t.position());
			for (LivingEntity e : foes(level, this.position(), 8)) {
				hit(level, e, 12);
				e.setDeltaMovement(e.getDeltaMovement().add(0, 0.9, 0));
				e.hurtMarked = true;
			}
			play(SoundEvents.GENERIC_EXPLODE.value());
		} else { // COLOSSEUM SLAM
			MoveFx.spawn(this, MoveFx.Kind.BIGFIST, 1.5F, 0x15121A, t.position().add(0, 1, 0));
			// The slam uses magic damage directly instead of hit(), so the enraged bonus comes
			// from the 16 here rather than the 30% multiplier.
			t.hurtServer(level, damageSources().magic(), enraged ? 16 : 11);
			play(SoundEvents.ANVIL_LAND);
		}
		special = cd(55);
	}

	/**
	 * Three moves with equal odds. The spikes deal 11 within 5 blocks and freeze for at least 240
	 * ticks. The blizzard deals 6 within 8 blocks with Slowness IV. The dome deals 8 around the
	 * tyrant, freezes for at least 300 ticks, and gives the tyrant Resistance II for 6 seconds.
	 */
	private void frostTyrant(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0xBFE8FF, 60);
		int m = random.nextInt(3);
		if (m == 0) { // ICE AGE SPIKES
			MoveFx.spawn(this, MoveFx.Kind.SPIKES, 1.5F, 0xBFE8FF, t.position());
			for (LivingEntity e : foes(level, t.position(), 5)) {
				hit(level, e, 11);
				e.setTicksFrozen(Math.max(e.getTicksFrozen(), 240));
			}
			play(SoundEvents.GLASS_BREAK);
		} else if (m == 1) { // BLIZZARD - slow AoE flurry
			MoveFx.spawn(this, MoveFx.Kind.RAIN, 1.6F, 0xFFFFFF, t.position());
			for (LivingEntity e : foes(level, t.position(), 8)) {
				hit(level, e, 6);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 3));
			}
			play(SoundEvents.POWDER_SNOW_STEP);
		} else { // GLACIER DOME barrier
			MoveFx.spawn(this, MoveFx.Kind.DOME, 1.4F, 0xBFE8FF, null);
			for (LivingEntity e : foes(level, this.position(), 8)) {
				hit(level, e, 8);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
				e.setTicksFrozen(Math.max(e.getTicksFrozen(), 300));
			}
			addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 120, 1));
			play(SoundEvents.AMETHYST_BLOCK_CHIME);
		}
		special = cd(65);
	}

	/**
	 * The bolt is visual only, so it deals no damage or fire itself; the thunder-lord moves apply
	 * damage through hit().
	 */
	private void bolt(ServerLevel level, Vec3 at) {
		LightningBolt b = EntityTypes.LIGHTNING_BOLT.create(level,
				EntitySpawnReason.TRIGGERED);
		if (b == null) return;
		b.snapTo(at.x, at.y, at.z);
		b.setVisualOnly(true);
		level.addFreshEntity(b);
	}

	private void thunderLord(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0xF0E040, 60);
		// Four moves with equal odds. The storm drops 4 bolts, or 6 while enraged, scattered by a
		// Gaussian of 2.5 blocks around the target, and each deals 7 within 2.5. A target standing
		// among several strikes is hit more than once.
		int m = random.nextInt(4);
		if (m == 0) { // THUNDERSTORM
			for (int i = 0; i < (enraged ? 6 : 4); i++) {
				Vec3 at = t.position().add(random.nextGaussian() * 2.5, 0, random.nextGaussian() * 2.5);
				bolt(level, at);
				for (LivingEntity e : foes(level, at, 2.5)) hit(level, e, 7);
			}
		} else if (m == 1) { // LORD OF THE SKY beam line
			MoveFx.spawn(this, MoveFx.Kind.BEAM, 1.4F, 0xF0E040, t.position().add(0, 1, 0));
			hit(level, t, 12);
			play(SoundEvents.TRIDENT_THUNDER.value());
		} else if (m == 2) { // LIGHTNING SPEED blink + strike
			bolt(level, this.position());
			// The blink strikes at the old spot, moves 2 blocks behind the target when there is
			// room, strikes again there and deals 9.
			Vec3 behind = t.position().add(t.getLookAngle().multiply(1, 0, 1).normalize().scale(-2));
			if (level.noCollision(this, getBoundingBox().move(behind.subtract(this.position()))))
				this.teleportTo(behind.x, behind.y, behind.z);
			bolt(level, this.position());
			hit(level, t, 9);
		} else { // ZEUS' WRATH
			// The orb is drawn 6 blocks above the target. Everyone within 9 blocks takes 14 and
			// burns for 4 seconds.
			MoveFx.spawn(this, MoveFx.Kind.BIGORB, 1.8F, 0xF0E040, t.position().add(0, 6, 0));
			for (LivingEntity e : foes(level, t.position(), 9)) {
				hit(level, e, 14);
				e.igniteForSeconds(4);
			}
			bolt(level, t.position());
			play(SoundEvents.LIGHTNING_BOLT_THUNDER);
		}
		special = cd(60);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity victim) {
		// The extras apply only when the vanilla hit landed. SHADOW_LORD heals 4, CHAMPION knocks
		// the victim along its own look direction, the frost folks freeze for at least 140 ticks,
		// and GHOST_PIRATE adds 3 seconds of Wither.
		boolean r = super.doHurtTarget(level, victim);
		if (r && victim instanceof LivingEntity l) {
			switch (folk()) {
				case SHADOW_LORD -> this.heal(4);
				case CHAMPION -> l.setDeltaMovement(l.getDeltaMovement().add(this.getLookAngle().scale(1.2)).add(0, 0.4, 0));
				case WINTER_GUARD, FROST_TYRANT -> l.setTicksFrozen(Math.max(l.getTicksFrozen(), 140));
				case GHOST_PIRATE -> l.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
				default -> {}
			}
		}
		return r;
	}

	/** Luffy's awakening: clouds and heartbeats, a message to players within
	 * 48 blocks, then conversion into Gear Fifth. */
	private void gearFifth(ServerLevel level) {
		// The sounds and message play before the conversion. The callback gives the new form
		// Resistance V for 3 seconds.
		double cx = getX(), cy = getY(), cz = getZ();
		level.sendParticles(ParticleTypes.CLOUD, cx, cy + 1, cz, 160, 1.2, 1.4, 1.2, 0.12D);
		level.sendParticles(ParticleTypes.END_ROD, cx, cy + 1, cz, 80, 1.5, 2.0, 1.5, 0.2D);
		// Gear Fifth effect around Luffy
		MoveFx.spawn(this, "GEAR5", 0xF4F4F4, null, false);
		level.playSound(null, blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 4F, 1.4F);
		level.playSound(null, blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 4F, 1.6F);
		level.playSound(null, blockPosition(), SoundEvents.TOTEM_USE, SoundSource.HOSTILE, 2F, 0.8F);
		for (Player p : level.getEntitiesOfClass(
				Player.class, getBoundingBox().inflate(48D))) {
			p.sendSystemMessage(Component.literal(
					"Ba-dum, ba-dum... The Drums of Liberation echo. Luffy has awakened: Gear Fifth!")
					.withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD));
		}
		Splits.convert(this, level, ModEntities.LUFFY_GEAR5, m -> {
			m.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 4));
		});
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource src, float amt) {
		// Shipmates never shoot each other
		if (crewOwner != null && src.getEntity() != null && NamedCrew.sameCrew(this, src.getEntity())) return false;
		// Offer the hit to the crew yield check first (capped like a boss hit)
		if (yieldTo == null && NamedCrew.tryYield(this, level, src, Math.min(amt,
				folk().boss ? getMaxHealth() * 0.06F : amt))) return false;
		// Beasts apply their own damage rules
		if (Beasts.is(folk())) amt = Beasts.damageTaken(this, src, amt);
		// Luffy never drops below 1 health, except from damage that bypasses invulnerability
		if (folk() == Folk.LUFFY && getHealth() - amt < 1F && !src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) amt = Math.max(0, getHealth() - 1F);
		// Boss 2-shot protection: no hit removes more than 6% of max HP
		if (folk().boss) amt = Math.min(amt, getMaxHealth() * 0.06F);
		// Element immunities
		if (folk() == Folk.FROST_TYRANT && src.is(DamageTypeTags.IS_FREEZING)) return false;
		if (folk() == Folk.DESERT_KING && src.is(DamageTypeTags.IS_DROWNING)) return false;
		if (folk() == Folk.THUNDER_LORD && (src.is(DamageTypeTags.IS_LIGHTNING) || src.is(DamageTypeTags.IS_FIRE))) return false;
		return super.hurtServer(level, src, amt);
	}

	@Override
	public void die(DamageSource src) {
		// The revive returns without calling super.die, so the soldier keeps living at half
		// health. The revived flag allows it only once.
		if (folk() == Folk.ZOMBIE_SOLDIER && !revived && this.level() instanceof ServerLevel sl) {
			revived = true; // rises once more at half health
			this.setHealth(this.getMaxHealth() * 0.5F);
			sl.sendParticles(ParticleTypes.SOUL, getX(), getY() + 1, getZ(), 20, 0.3, 0.6, 0.3, 0.02D);
			play(SoundEvents.ZOMBIE_VILLAGER_CURE);
			return;
		}
		// NamedCrew is told before vanilla death runs. Loot and experience are already off through
		// shouldDropLoot and shouldDropExperience.
		if (crewOwner != null) { // crew members skip drops and announcements
			NamedCrew.fell(this);
			super.die(src);
			return;
		}
		// Vanilla death runs before the move drop, beast hook and announcement, so those follow
		// the normal drops.
		super.die(src);
		// A player kill may leave a move behind
		if (src.getEntity() instanceof Player && this.level() instanceof ServerLevel sl)
			NpcMoves.maybeDrop(this, sl);
		// Beasts handle their own death
		if (Beasts.is(folk()) && this.level() instanceof ServerLevel sl)
			Beasts.died(this, sl);
		// Announce boss kills to nearby players
		if (folk().boss && this.level() instanceof ServerLevel sl) {
			// Players within 48 blocks of the boss's block get the message.
			for (Player p : sl.getEntitiesOfClass(Player.class, new AABB(this.blockPosition()).inflate(48D)))
				p.sendSystemMessage(Component.literal("The " + title(folk()) + " has fallen!").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
		}
	}

	/**
	 * True only for GHOST_PIRATE and aquatic beasts.
	 */
	public boolean canBreatheUnderwater() { return folk() == Folk.GHOST_PIRATE || Beasts.aquatic(folk()); }

	@Override
	public boolean causeFallDamage(double fallDistance, float mul, DamageSource src) {
		// Bosses and fliers don't take fall damage.
		if (folk().boss || Beasts.flies(folk())) return false;
		return super.causeFallDamage(fallDistance, mul, src);
	}

	private void face(LivingEntity t) { this.getLookControl().setLookAt(t, 90F, 90F); }

	private void play(SoundEvent s) {
		// Bosses are louder, at 2 versus 1.2, and the pitch varies from 0.9 to 1.1.
		this.level().playSound(null, this.blockPosition(), s, SoundSource.HOSTILE, folk().boss ? 2F : 1.2F,
				0.9F + random.nextFloat() * 0.2F);
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// Crew members are not added, so a hired boss shows no bar. Removal in stopSeenByPlayer
		// happens regardless.
		if (bossBar != null && crewOwner == null) bossBar.addPlayer(player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		if (bossBar != null) bossBar.removePlayer(player);
	}

	protected SoundEvent getAmbientSound() {
		// Beasts use their own sounds. Of the others, only ZOMBIE_SOLDIER, SHADOW_LORD and
		// GHOST_PIRATE have special ambient sounds, and everyone else uses the vindicator's.
		if (Beasts.is(folk())) return Beasts.ambient(folk());
		return switch (folk()) {
			case ZOMBIE_SOLDIER, SHADOW_LORD -> SoundEvents.ZOMBIE_AMBIENT;
			case GHOST_PIRATE -> SoundEvents.DROWNED_AMBIENT;
			default -> SoundEvents.VINDICATOR_AMBIENT;
		};
	}

	protected SoundEvent getHurtSound(DamageSource src) {
		// Only ZOMBIE_SOLDIER and GHOST_PIRATE sound like zombies when hurt. SHADOW_LORD, despite
		// its zombie ambient sound, uses the vindicator's here.
		if (Beasts.is(folk())) return Beasts.hurt(folk());
		return folk() == Folk.ZOMBIE_SOLDIER || folk() == Folk.GHOST_PIRATE
				? SoundEvents.ZOMBIE_HURT : SoundEvents.VINDICATOR_HURT;
	}

	protected SoundEvent getDeathSound() {
		if (Beasts.is(folk())) return Beasts.death(folk());
		return folk() == Folk.ZOMBIE_SOLDIER || folk() == Folk.GHOST_PIRATE
				? SoundEvents.ZOMBIE_DEATH : SoundEvents.VINDICATOR_DEATH;
	}
}
