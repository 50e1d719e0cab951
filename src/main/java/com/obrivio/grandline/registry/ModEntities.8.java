package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType constant per GrandFolkEntity.Folk value named here. Each is built by folk
 * from a lowercase id, that Folk constant and two float arguments. Because they are static finals
 * with initializers, all of them are created together when this class is first initialized.
 */
public class ModEntities {
    /**
     * Each id is the Folk constant's name in lowercase, and every entry keeps that pairing. New
     * entries should follow it so the id and the Folk value cannot drift apart. The 0.6f, 1.95f
     * pair here is shared by every entry down to JAEGERIST.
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
}
