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

/**
 * Extends Monster, so every folk, boss or not, is built on the vanilla hostile mob. Which folk an
 * instance is comes from its EntityType through BY_TYPE.
 */
public class GrandFolkEntity extends Monster {

    // ---------------------------------------------------------------------
    // Every kind of folk this entity can be; the flag marks the bosses.
    // ---------------------------------------------------------------------
    public enum Folk {
        /**
         * Each constant passes its boss flag through the constructor, and the flag cannot change
         * afterwards. A name appearing twice would not compile, so each folk exists once. Constant
         * order sets the iteration order of every EnumMap keyed by Folk.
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
         * Final and set only by the constructor, so the flag is fixed for the life of the program
         * and the same for every entity of that folk.
         */
        public final boolean boss;
        Folk(boolean boss) { this.boss = boss; }
    }

    // type <-> folk classification
    private static final Map<EntityType<?>, Folk> BY_TYPE = new HashMap<>();
    /**
     * EnumMap keeps one type per folk and iterates in Folk declaration order. BY_TYPE is a
     * HashMap, so many types may share one folk.
     */
    private static final Map<Folk, EntityType<?>> TYPE_OF = new EnumMap<>(Folk.class);
    /**
     * Returns null for a folk that was never bound, so callers must check before using the type.
     */
    public static EntityType<?> typeOf(Folk folk) { return TYPE_OF.get(folk); }
    /**
     * Runs the EnumMap write first. An EnumMap rejects a null key, so bind(type, null) throws
     * NullPointerException before BY_TYPE is touched, and neither map is left half updated.
     */
    public static void bind(EntityType<?> type, Folk folk) {
        // putIfAbsent keeps the first type bound to a folk, so typeOf always answers with that
        // first type. Later bind calls for the same folk still add their type to BY_TYPE. Example:
        // bind(A, X) then bind(B, X) leaves typeOf(X) == A, while both A and B map to X.
        TYPE_OF.putIfAbsent(folk, type);
        // BY_TYPE.put overwrites, so rebinding a type to a new folk changes its lookup here, but
        // TYPE_OF still holds the old pairing. Example: bind(A, X) then bind(A, Y) maps A to Y,
        // yet typeOf(X) is still A.
        BY_TYPE.put(type, folk);
    }

    // a special move: fx spec, tint, size, damage, reach and effect text
    record Move(String spec, int color, float size, float dmg, double reach, String effect) {
        // builds a move whose spec is the name of an fx kind
        Move(MoveFx.Kind kind, int color, float size, float dmg, double reach, String effect) {
            // The spec becomes the enum constant's name, so cuts() tests the constant name itself.
            // Renaming a kind can change whether its moves count as cutting.
            this(kind.name(), color, size, dmg, reach, effect);
        }
        // true for slashing, clawing and cleaving specs
        boolean cuts() {
            // Matching is case-sensitive. SLASH, CLAW and XSLASH count only as prefixes, but
            // CLEAVE counts anywhere in the spec. Example: "DOUBLE_CLEAVE" cuts and "DOUBLE_SLASH"
            // does not. XSLASH needs its own check because "XSLASH..." does not start with
            // "SLASH".
            return spec.startsWith("SLASH") || spec.startsWith("CLAW")
                    || spec.contains("CLEAVE") || spec.startsWith("XSLASH");
        }
    }
    /**
     * weapon and guard are Suppliers, so the item stack and entity type come into being only when
     * get() is called, not when the profile is built. moves is varargs, so a profile given no
     * moves holds an empty array, not null. Because moves is an array, record equality compares it
     * by reference, so two profiles with equal moves in separate arrays are not equal.
     */
    record Profile(String title, double hp, double dmg, double speed, double armor, Supplier<ItemStack> weapon, BossEvent.BossBarColor bar, Supplier<EntityType<? extends Mob>> guard, String cry, Move... moves) {}
    /**
     * One profile per folk at most. EnumMap.get returns null for a folk with no profile and
     * rejects a null key on put.
     */
    private static final Map<Folk, Profile> PROFILES = new EnumMap<>(Folk.class);

    // ---------------------------------------------------------------------
    // Straw Hat crew members
    // ---------------------------------------------------------------------
    static final Set<Folk> STRAW_HATS;

    // signature devil fruits per folk and the chance of getting one
    static final Map<Folk, DevilFruit[]> SIGNATURE;
    /**
     * Values are boxed Floats, so a folk with no entry comes back as null. Unboxing that straight
     * to float would throw NullPointerException.
     */
    static final Map<Folk, Float> SIGNATURE_CHANCE;


    // ---- mutable state ----
    private int special;
    private boolean calledGuard;
    private boolean enraged;
    private boolean revived;
    @Nullable
    UUID crewOwner;    // the player this crew member belongs to
    String crewOrder;
    String crewJob;
    boolean crewAuto;
    /**
     * Nullable, so it is absent until a position has been recorded.
     */
    @Nullable Vec3 crewOwnerLast;
    int crewOwnerStill;
    /**
     * Nullable, so no post is set until one is assigned.
     */
    @Nullable BlockPos crewPost;
    /**
     * Nullable, so it is empty when there is no entity to yield to.
     */
    @Nullable UUID yieldTo;
    long yieldUntil;
    long lastCry;
    int chatter;
    int calm;
    int ticket;
    @Nullable LivingEntity lastFoe;
    /**
     * Nullable, so no chunk is held until one is recorded.
     */
    @Nullable ChunkPos ticketChunk;
    /**
     * Final, so it is assigned once during construction and never replaced. Where it is null there
     * is no bar to update, and every use needs a null check.
     */
    @Nullable private final ServerBossEvent bossBar;
    /**
     * Keys are compared as exact strings. A key with no entry yields null rather than 0, so
     * reading it straight into an int would throw.
     */
    private final Map<String, Integer> moveReady;
    private int defensive;
}
