package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType of GrandFolkEntity for each Folk constant used here, all built through folk
 * when this class is first initialized. In every call the id string is the field name in lower
 * case and matches the Folk constant of the same name. Keep the three names aligned when adding an
 * entry, because nothing here checks that they agree.
 */
public class ModEntities {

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
}
