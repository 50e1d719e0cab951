package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds one EntityType per GrandFolkEntity.Folk constant, each built through folk, plus lists that
 * group them by wave. The static fields are assigned in textual order when the class initializes,
 * so any list can only see fields already assigned above it.
 */
public class ModEntities {
    /**
     * Each line keeps the same pattern: the string is the field name in lower case, and the Folk
     * constant has the same name as the field. The two floats are passed to folk unchanged. When
     * copying a line, change all three names together, or two fields may share one Folk constant
     * or one string.
     */
    public static final EntityType<GrandFolkEntity> ALVIDA = folk("alvida", GrandFolkEntity.Folk.ALVIDA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CABAJI = folk("cabaji", GrandFolkEntity.Folk.CABAJI, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MOHJI = folk("mohji", GrandFolkEntity.Folk.MOHJI, 0.6F, 2.0F);

    public static final EntityType<GrandFolkEntity> KAYA = folk("kaya", GrandFolkEntity.Folk.KAYA, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> SHAM = folk("sham", GrandFolkEntity.Folk.SHAM, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BUCHI = folk("buchi", GrandFolkEntity.Folk.BUCHI, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> PEARL = folk("pearl", GrandFolkEntity.Folk.PEARL, 0.7F, 2.3F);

    public static final EntityType<GrandFolkEntity> CHEW = folk("chew", GrandFolkEntity.Folk.CHEW, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> NOJIKO = folk("nojiko", GrandFolkEntity.Folk.NOJIKO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> GENZO = folk("genzo", GrandFolkEntity.Folk.GENZO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> NEZUMI = folk("nezumi", GrandFolkEntity.Folk.NEZUMI, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> FULLBODY = folk("fullbody", GrandFolkEntity.Folk.FULLBODY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MR5 = folk("mr5", GrandFolkEntity.Folk.MR5, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> MISS_VALENTINE = folk("miss_valentine", GrandFolkEntity.Folk.MISS_VALENTINE, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> MR4 = folk("mr4", GrandFolkEntity.Folk.MR4, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> MISS_MERRY_CHRISTMAS = folk("miss_merry_christmas", GrandFolkEntity.Folk.MISS_MERRY_CHRISTMAS, 0.5F, 1.75F);
    public static final EntityType<GrandFolkEntity> MISS_DOUBLEFINGER = folk("miss_doublefinger", GrandFolkEntity.Folk.MISS_DOUBLEFINGER, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BON_CLAY = folk("bon_clay", GrandFolkEntity.Folk.BON_CLAY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CHESS = folk("chess", GrandFolkEntity.Folk.CHESS, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KUROMARIMO = folk("kuromarimo", GrandFolkEntity.Folk.KUROMARIMO, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> DALTON = folk("dalton", GrandFolkEntity.Folk.DALTON, 0.7F, 2.3F);
    public static final EntityType<GrandFolkEntity> KUREHA = folk("kureha", GrandFolkEntity.Folk.KUREHA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> COBRA = folk("cobra", GrandFolkEntity.Folk.COBRA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> PELL = folk("pell", GrandFolkEntity.Folk.PELL, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CHAKA = folk("chaka", GrandFolkEntity.Folk.CHAKA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> KOHZA = folk("kohza", GrandFolkEntity.Folk.KOHZA, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> BELLAMY = folk("bellamy", GrandFolkEntity.Folk.BELLAMY, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> SARQUISS = folk("sarquiss", GrandFolkEntity.Folk.SARQUISS, 0.6F, 2.0F);
    public static final EntityType<GrandFolkEntity> CRICKET = folk("cricket", GrandFolkEntity.Folk.CRICKET, 0.6F, 2.0F);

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
}
