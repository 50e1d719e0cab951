package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Holds every GrandFolkEntity type as a static final field, each built by folk from a string id, a
 * Folk constant and two float values. All of them are created together when this class is first
 * initialized, in the order they are written. An exception from any single folk call therefore
 * fails initialization of the whole class, and no field here becomes usable.
 */
public class ModEntities {

    // ---- Wave 34 成員列表 ----

    public static final EntityType<GrandFolkEntity> KILLUA    = folk("killua",    GrandFolkEntity.Folk.KILLUA,    0.55f, 1.70f);
    /**
     * Each field keeps its name, string id and Folk constant spelled the same way. When adding or
     * renaming a member, change all three together so that one name never points at another
     * member's type.
     */
    public static final EntityType<GrandFolkEntity> ZENO      = folk("zeno",      GrandFolkEntity.Folk.ZENO,      0.60f, 1.70f);
    public static final EntityType<GrandFolkEntity> KIKYO     = folk("kikyo",     GrandFolkEntity.Folk.KIKYO,     0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> MAHA      = folk("maha",      GrandFolkEntity.Folk.MAHA,      0.55f, 1.60f);
    public static final EntityType<GrandFolkEntity> GOTOH     = folk("gotoh",     GrandFolkEntity.Folk.GOTOH,     0.60f, 1.95f);
    public static final EntityType<GrandFolkEntity> ALLUKA    = folk("alluka",    GrandFolkEntity.Folk.ALLUKA,    0.50f, 1.50f);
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

    // ---- Wave 33 成員列表 ----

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

    // ---- Wave 32 成員列表 ----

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

    // ---- Wave 31 成員列表 ----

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

    // ---- Wave 30 成員列表 ----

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

}
