package com.obrivio.grandline.registry;
import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Registry of entity types that all share the GrandFolkEntity class and differ only by Folk
 * constant and two size floats. Static fields are initialized top to bottom on first use of the
 * class, and that order limits where the lists may sit.
 */
public class ModEntities {
    /**
     * Each entry pairs a lowercase string id with the Folk constant of the same name. Keep new
     * entries in that form, because the field, id and constant are matched by eye alone. The pair
     * 0.6F, 1.95F equals the vanilla zombie's width and height, and most humanoid entries reuse
     * it.
     */
    public static final EntityType<GrandFolkEntity> ICHIGO =
            folk("ichigo", GrandFolkEntity.Folk.ICHIGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ICHIGO_BANKAI =
            folk("ichigo_bankai", GrandFolkEntity.Folk.ICHIGO_BANKAI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ICHIGO_HOLLOW =
            folk("ichigo_hollow", GrandFolkEntity.Folk.ICHIGO_HOLLOW, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RUKIA =
            folk("rukia", GrandFolkEntity.Folk.RUKIA, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> ORIHIME =
            folk("orihime", GrandFolkEntity.Folk.ORIHIME, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> URYU =
            folk("uryu", GrandFolkEntity.Folk.URYU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHAD =
            folk("chad", GrandFolkEntity.Folk.CHAD, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> URAHARA =
            folk("urahara", GrandFolkEntity.Folk.URAHARA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YORUICHI =
            folk("yoruichi", GrandFolkEntity.Folk.YORUICHI, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> TESSAI =
            folk("tessai", GrandFolkEntity.Folk.TESSAI, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> YAMAMOTO =
            folk("yamamoto", GrandFolkEntity.Folk.YAMAMOTO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SOI_FON =
            folk("soi_fon", GrandFolkEntity.Folk.SOI_FON, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> GIN =
            folk("gin", GrandFolkEntity.Folk.GIN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> UNOHANA =
            folk("unohana", GrandFolkEntity.Folk.UNOHANA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HINAMORI =
            folk("hinamori", GrandFolkEntity.Folk.HINAMORI, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> BYAKUYA =
            folk("byakuya", GrandFolkEntity.Folk.BYAKUYA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RENJI =
            folk("renji", GrandFolkEntity.Folk.RENJI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KOMAMURA =
            folk("komamura", GrandFolkEntity.Folk.KOMAMURA, 0.85F, 2.9F);
    public static final EntityType<GrandFolkEntity> SHUNSUI =
            folk("shunsui", GrandFolkEntity.Folk.SHUNSUI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOSEN =
            folk("tosen", GrandFolkEntity.Folk.TOSEN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HISAGI =
            folk("hisagi", GrandFolkEntity.Folk.HISAGI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> TOSHIRO =
            folk("toshiro", GrandFolkEntity.Folk.TOSHIRO, 0.5F, 1.6F);
    public static final EntityType<GrandFolkEntity> RANGIKU =
            folk("rangiku", GrandFolkEntity.Folk.RANGIKU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KENPACHI =
            folk("kenpachi", GrandFolkEntity.Folk.KENPACHI, 0.7F, 2.2F);
    public static final EntityType<GrandFolkEntity> YACHIRU =
            folk("yachiru", GrandFolkEntity.Folk.YACHIRU, 0.45F, 1.3F);
    public static final EntityType<GrandFolkEntity> IKKAKU =
            folk("ikkaku", GrandFolkEntity.Folk.IKKAKU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YUMICHIKA =
            folk("yumichika", GrandFolkEntity.Folk.YUMICHIKA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAYURI =
            folk("mayuri", GrandFolkEntity.Folk.MAYURI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NEMU =
            folk("nemu", GrandFolkEntity.Folk.NEMU, 0.6F, 1.95F);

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
}
