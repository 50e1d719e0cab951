package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType per Folk constant, each built once by folk when this class is first
 * initialized. Static initializers run top to bottom, so any field read by another initializer
 * must be declared above it.
 */
public class ModEntities {

    /**
     * Each entry passes an id string that is the Folk constant's name in lower case, for example
     * GUTS_BERSERKER with "guts_berserker". folk receives both, and nothing shown here ties them
     * together any other way, so keep the two in step when adding or renaming. The two floats
     * always come from one of eight fixed pairs: 0.45/1.3, 0.5/1.6, 0.6/1.95, 0.7/2.2, 0.85/2.9,
     * 1.1/3.6, 1.6/5.0 and 3.0/9.0. In each pair the second value is about 2.9 to 3.4 times the
     * first, for example 1.95 / 0.6 = 3.25.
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

}
