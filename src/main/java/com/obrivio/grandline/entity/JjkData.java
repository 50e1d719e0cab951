/*
 * Holds the static lookup tables for the Jujutsu Kaisen folk, all filled once by static
 * initializers when the class loads. The release, domain, technique and XP maps are keyed by
 * lowercase id strings, the same strings JjkFolk.id reads from the entity type's registry path.
 * CURSES and ALL are enum sets of GrandFolkEntity.Folk instead. JjkFolk.tick checks ALL and DOMAIN
 * to decide whether a folk runs domain behaviour and which domain it expands, and curse() reports
 * membership in CURSES.
 */
package com.obrivio.grandline.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Jujutsu Kaisen roster data: release forms and moves, the domain and technique maps, the curse and XP tables,
 * and the {@link #ALL} set.
 */
public final class JjkData {
    /**
     * The private constructor has no callers, so the class is used only through its static
     * members.
     */
    private JjkData() {
    }

    /**
     * Release data per folk id, filled by put() below and visible only inside this package. The
     * declaration must stay above its static block: static initializers run in source order, so
     * put() would meet a null map if the two were swapped.
     */
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();
    static {
        // Yuji's entry passes a null variant and the alias "sukuna", an id that is also a key in
        // DOMAIN, TECH and XP. No moves are passed, so the varargs array handed to Release is
        // empty rather than null.
        put("yuji_itadori", "vessel", null, "sukuna",
                "Yuji's markings spread across his face. Sukuna opens his eyes: \"Ah... it's good to be back.\"", "", 0x6AC8FF);
        // Megumi's entry is one of three here with moves. Each Move takes a name, a hex value,
        // three numbers, and a trailing effect string such as "wither", "slow" or "none".
        put("megumi_fushiguro", "ritual", null, null,
                "\"With this treasure, I summon... Eight-Handled Sword Divergent Sila Divine General Mahoraga!\"", "", 0x2A2A34,
                new GrandFolkEntity.Move("MAHORAGA", 0xE8E8E0, 3.0f, 32, 22, "wither"),
                new GrandFolkEntity.Move("DIVINE_DOG_TOTALITY", 0x1A1A22, 1.8f, 14.4f, 18, "none"),
                new GrandFolkEntity.Move("NUE", 0xE8E8F0, 1.6f, 16, 30, "slow"));
        // Maki's entry is the only one with a non-null variant ("playful_cloud"). Its bonuses
        // string is written as comma-separated "+name:amount" pairs.
        put("maki_zenin", "awaken", "playful_cloud", null,
                "Mai's last gift: every scrap of cursed energy in Maki is gone. She is Toji now.", "+strength:3,+speed:2,+resist:2", 0xD8D0C0);
        put("panda", "core", null, null, "Panda switches to his Gorilla Core.", "+strength:2,+resist:1", 0x2A2A2A);
        // Yuta's three moves use the effect strings "pull", "knock" and "none", so one form can
        // mix several effects.
        put("yuta_okkotsu", "manifest", null, null, "\"Come out, Rika.\" The Queen of Curses manifests in full.", "", 0xE8F0FF,
                new GrandFolkEntity.Move("RIKA_GRASP", 0xE8E0F0, 2.2f, 24, 8, "pull"),
                new GrandFolkEntity.Move("PURE_LOVE", 0xF4E8FF, 3.2f, 64, 30, "knock"),
                new GrandFolkEntity.Move("CE_KATANA", 0xE8F0FF, 1.4f, 14.4f, 20, "none"));
        put("kento_nanami", "overtime", null, null, "Nanami loosens his tie. \"From here on, it's overtime.\"", "+strength:2,+speed:1", 0xE8D070);
        // The alias "sukuna_heian" is itself a folk id with its own DOMAIN, TECH and XP entries.
        put("sukuna_megumi", "heian", null, "sukuna_heian",
                "The body splits and grows: four arms, two faces. The King of Curses' true form.", "", 0xE8E8F0);
        // Mahito combines a bonuses string with three moves; the other entries that have moves
        // pass an empty bonuses string.
        put("mahito", "spirit_body", null, null,
                "Mahito's soul and body rewrite themselves: Instant Spirit Body of Distorted Killing.", "+strength:2,+resist:2,+speed:1", 0x7AA8C8,
                new GrandFolkEntity.Move("BODY_REPEL", 0x6A8AA8, 1.8f, 17.6f, 9, "knock"),
                new GrandFolkEntity.Move("POLYMORPHIC_SOUL_ISOMER", 0x8A8AA8, 1.8f, 22.4f, 24, "knock"),
                new GrandFolkEntity.Move("SOUL_TOUCH", 0x7AA8C8, 1.4f, 20.8f, 5, "wither"));
    }

    /**
     * Builds one Release from its arguments, in parameter order, and stores it under the id.
     * HashMap.put replaces an earlier value silently, so repeating an id keeps only the last
     * entry.
     */
    private static void put(final String id, final String form, final String variant, final String alias, final String message, final String bonuses,
                            final int color, final GrandFolkEntity.Move... moves) {
        RELEASES.put(id, new BleachData.Release(form, variant, alias, message, bonuses, color, moves));
    }

    /** Domain expansion key per folk id. */
    public static final Map<String, String> DOMAIN = new HashMap<>();
    static {
        // Every value here must be a key that DomainType.byKey recognises. JjkFolk.tick gets null
        // for an unknown key and then never expands a domain for that folk.
        DOMAIN.put("yuji_itadori", "yuji_domain");
        DOMAIN.put("megumi_fushiguro", "chimera_shadow_garden");
        DOMAIN.put("satoru_gojo", "unlimited_void");
        DOMAIN.put("yuta_okkotsu", "authentic_mutual_love");
        // The value "idle_death_gamble" is also Hakari's TECH value, and "deadly_sentencing" below
        // is shared in the same way. The maps are separate, so the same string in both causes no
        // conflict.
        DOMAIN.put("kinji_hakari", "idle_death_gamble");
        DOMAIN.put("kenjaku", "womb_profusion");
        // All three Sukuna ids map to "malevolent_shrine", so whichever form is active expands the
        // same domain.
        DOMAIN.put("sukuna", "malevolent_shrine");
        DOMAIN.put("sukuna_megumi", "malevolent_shrine");
        DOMAIN.put("sukuna_heian", "malevolent_shrine");
        DOMAIN.put("mahito", "self_embodiment");
        DOMAIN.put("jogo", "coffin_iron_mountain");
        DOMAIN.put("hanami", "ceremonial_sea_of_light");
        DOMAIN.put("dagon", "horizon_skandha");
        DOMAIN.put("smallpox_deity", "graveyard_domain");
        DOMAIN.put("hiromi_higuruma", "deadly_sentencing");
        // Yorozu has a domain key here and is also in ALL, so JjkFolk.tick's gate lets it through
        // on either test.
        DOMAIN.put("yorozu", "threefold_affliction");
        DOMAIN.put("naoya_cursed_spirit", "time_cell_moon_palace");
    }

    /** Innate technique key per folk id. */
    public static final Map<String, String> TECH = new HashMap<>();
    static {
        // Values are shared across folk: "projection_sorcery" belongs to naoya_zenin,
        // naobito_zenin and naoya_cursed_spirit, and "blood_manipulation" to noritoshi_kamo and
        // choso. Keys stay unique even where values repeat.
        TECH.put("megumi_fushiguro", "ten_shadows");
        TECH.put("nobara_kugisaki", "straw_doll");
        TECH.put("satoru_gojo", "limitless");
        TECH.put("toge_inumaki", "cursed_speech");
        TECH.put("yuta_okkotsu", "copy");
        TECH.put("kento_nanami", "ratio");
        TECH.put("kinji_hakari", "idle_death_gamble");
        TECH.put("kirara_hoshi", "love_rendezvous");
        TECH.put("mei_mei", "black_bird");
        TECH.put("aoi_todo", "boogie_woogie");
        TECH.put("noritoshi_kamo", "blood_manipulation");
        TECH.put("mai_zenin", "construction");
        TECH.put("kokichi_muta", "puppet_manipulation");
        TECH.put("yuki_tsukumo", "star_rage");
        TECH.put("suguru_geto", "cursed_spirit_manipulation");
        TECH.put("kenjaku", "cursed_spirit_manipulation");
        TECH.put("naoya_zenin", "projection_sorcery");
        TECH.put("naobito_zenin", "projection_sorcery");
        // The three Sukuna ids share "shrine", in step with their shared DOMAIN value.
        TECH.put("sukuna", "shrine");
        TECH.put("sukuna_megumi", "shrine");
        TECH.put("sukuna_heian", "shrine");
        TECH.put("mahito", "idle_transfiguration");
        TECH.put("jogo", "disaster_flames");
        TECH.put("hanami", "disaster_plants");
        TECH.put("dagon", "death_swarm");
        TECH.put("choso", "blood_manipulation");
        TECH.put("uraume", "ice_formation");
        TECH.put("hajime_kashimo", "mythical_beast_amber");
        TECH.put("hiromi_higuruma", "deadly_sentencing");
        TECH.put("hana_kurusu", "jacobs_ladder");
        TECH.put("ryu_ishigori", "granite_blast");
        TECH.put("takako_uro", "sky_manipulation");
        TECH.put("takuma_ino", "auspicious_beasts");
        TECH.put("yorozu", "construction");
        TECH.put("naoya_cursed_spirit", "projection_sorcery");
    }

    /** Folk that count as curses. */
    public static final Set<GrandFolkEntity.Folk> CURSES = EnumSet.noneOf(GrandFolkEntity.Folk.class);
    static {
        // Each of the 20 folk added here is also in ALL. Choso is in ALL but not here, so curse()
        // returns false for it.
        CURSES.add(GrandFolkEntity.Folk.SUKUNA);
        CURSES.add(GrandFolkEntity.Folk.SUKUNA_MEGUMI);
        CURSES.add(GrandFolkEntity.Folk.SUKUNA_HEIAN);
        CURSES.add(GrandFolkEntity.Folk.MAHITO);
        CURSES.add(GrandFolkEntity.Folk.JOGO);
        CURSES.add(GrandFolkEntity.Folk.HANAMI);
        CURSES.add(GrandFolkEntity.Folk.DAGON);
        CURSES.add(GrandFolkEntity.Folk.MAHORAGA);
        CURSES.add(GrandFolkEntity.Folk.RIKA);
        CURSES.add(GrandFolkEntity.Folk.ESO);
        CURSES.add(GrandFolkEntity.Folk.KECHIZU);
        CURSES.add(GrandFolkEntity.Folk.SMALLPOX_DEITY);
        CURSES.add(GrandFolkEntity.Folk.KUCHISAKE_ONNA);
        CURSES.add(GrandFolkEntity.Folk.FINGER_BEARER);
        CURSES.add(GrandFolkEntity.Folk.FLY_HEAD);
        CURSES.add(GrandFolkEntity.Folk.CURSED_SPIRIT);
        CURSES.add(GrandFolkEntity.Folk.GRADE_ONE_CURSE);
        CURSES.add(GrandFolkEntity.Folk.KUROURUSHI);
        CURSES.add(GrandFolkEntity.Folk.NAOYA_CURSED_SPIRIT);
        CURSES.add(GrandFolkEntity.Folk.TAMAMO_NO_MAE);
    }

    /**
     * Returns false for null instead of throwing, because EnumSet.contains accepts a null
     * argument.
     */
    public static boolean curse(final GrandFolkEntity.Folk folk) {
        return CURSES.contains(folk);
    }

    /** XP value per curse id. */
    public static final Map<String, Integer> XP = new HashMap<>();
    static {
        // Has one entry for each of the 20 CURSES names written in lowercase. A folk id with no
        // entry makes get() return null, not zero, and unboxing that null to int throws.
        XP.put("fly_head", 4);
        XP.put("cursed_spirit", 14);
        XP.put("grade_one_curse", 60);
        XP.put("finger_bearer", 120);
        XP.put("smallpox_deity", 160);
        XP.put("kuchisake_onna", 90);
        XP.put("kurourushi", 120);
        XP.put("eso", 120);
        XP.put("kechizu", 100);
        XP.put("rika", 400);
        XP.put("mahito", 400);
        XP.put("jogo", 400);
        XP.put("hanami", 400);
        XP.put("dagon", 400);
        // The Sukuna forms rise in value from 600 to 800 to 1200 in the order sukuna,
        // sukuna_megumi, sukuna_heian, above the 400 tier of Mahito, Jogo, Hanami, Dagon and Rika.
        XP.put("sukuna", 600);
        XP.put("sukuna_megumi", 800);
        XP.put("sukuna_heian", 1200);
        XP.put("mahoraga", 800);
        XP.put("naoya_cursed_spirit", 500);
        XP.put("tamamo_no_mae", 300);
    }

    /** Every Jujutsu Kaisen folk, curses included. */
    public static final Set<GrandFolkEntity.Folk> ALL = EnumSet.noneOf(GrandFolkEntity.Folk.class);
    static {
        // Holds 92 members, curses included. JjkFolk.tick skips a folk only if it is missing from
        // this set and its id is also absent from DOMAIN.
        ALL.add(GrandFolkEntity.Folk.YUJI_ITADORI);
        ALL.add(GrandFolkEntity.Folk.MEGUMI_FUSHIGURO);
        ALL.add(GrandFolkEntity.Folk.NOBARA_KUGISAKI);
        ALL.add(GrandFolkEntity.Folk.SATORU_GOJO);
        ALL.add(GrandFolkEntity.Folk.MAKI_ZENIN);
        ALL.add(GrandFolkEntity.Folk.TOGE_INUMAKI);
        ALL.add(GrandFolkEntity.Folk.PANDA);
        ALL.add(GrandFolkEntity.Folk.YUTA_OKKOTSU);
        ALL.add(GrandFolkEntity.Folk.KENTO_NANAMI);
        ALL.add(GrandFolkEntity.Folk.SHOKO_IEIRI);
        ALL.add(GrandFolkEntity.Folk.MASAMICHI_YAGA);
        ALL.add(GrandFolkEntity.Folk.KIYOTAKA_IJICHI);
        ALL.add(GrandFolkEntity.Folk.KINJI_HAKARI);
        ALL.add(GrandFolkEntity.Folk.KIRARA_HOSHI);
        ALL.add(GrandFolkEntity.Folk.ATSUYA_KUSAKABE);
        ALL.add(GrandFolkEntity.Folk.MEI_MEI);
        ALL.add(GrandFolkEntity.Folk.UI_UI);
        ALL.add(GrandFolkEntity.Folk.YU_HAIBARA);
        ALL.add(GrandFolkEntity.Folk.AOI_TODO);
        ALL.add(GrandFolkEntity.Folk.NORITOSHI_KAMO);
        ALL.add(GrandFolkEntity.Folk.MAI_ZENIN);
        ALL.add(GrandFolkEntity.Folk.MOMO_NISHIMIYA);
        ALL.add(GrandFolkEntity.Folk.KOKICHI_MUTA);
        ALL.add(GrandFolkEntity.Folk.KASUMI_MIWA);
        ALL.add(GrandFolkEntity.Folk.ARATA_NITTA);
        ALL.add(GrandFolkEntity.Folk.UTAHIME_IORI);
        ALL.add(GrandFolkEntity.Folk.YOSHINOBU_GAKUGANJI);
        ALL.add(GrandFolkEntity.Folk.YUKI_TSUKUMO);
        ALL.add(GrandFolkEntity.Folk.SUGURU_GETO);
        ALL.add(GrandFolkEntity.Folk.KENJAKU);
        ALL.add(GrandFolkEntity.Folk.TOJI_FUSHIGURO);
        ALL.add(GrandFolkEntity.Folk.TENGEN);
        ALL.add(GrandFolkEntity.Folk.NAOYA_ZENIN);
        ALL.add(GrandFolkEntity.Folk.NAOBITO_ZENIN);
        ALL.add(GrandFolkEntity.Folk.OGI_ZENIN);
        ALL.add(GrandFolkEntity.Folk.JINICHI_ZENIN);
        ALL.add(GrandFolkEntity.Folk.ZENIN_SORCERER);
        ALL.add(GrandFolkEntity.Folk.JUJUTSU_SORCERER);
        ALL.add(GrandFolkEntity.Folk.SUKUNA);
        ALL.add(GrandFolkEntity.Folk.SUKUNA_MEGUMI);
        ALL.add(GrandFolkEntity.Folk.SUKUNA_HEIAN);
        ALL.add(GrandFolkEntity.Folk.MAHITO);
        ALL.add(GrandFolkEntity.Folk.JOGO);
        ALL.add(GrandFolkEntity.Folk.HANAMI);
        ALL.add(GrandFolkEntity.Folk.DAGON);
        ALL.add(GrandFolkEntity.Folk.MAHORAGA);
        ALL.add(GrandFolkEntity.Folk.RIKA);
        ALL.add(GrandFolkEntity.Folk.CHOSO);
        ALL.add(GrandFolkEntity.Folk.ESO);
        ALL.add(GrandFolkEntity.Folk.KECHIZU);
        ALL.add(GrandFolkEntity.Folk.SMALLPOX_DEITY);
        ALL.add(GrandFolkEntity.Folk.KUCHISAKE_ONNA);
        ALL.add(GrandFolkEntity.Folk.FINGER_BEARER);
        ALL.add(GrandFolkEntity.Folk.FLY_HEAD);
        ALL.add(GrandFolkEntity.Folk.CURSED_SPIRIT);
        ALL.add(GrandFolkEntity.Folk.GRADE_ONE_CURSE);
        ALL.add(GrandFolkEntity.Folk.JUNPEI_YOSHINO);
        ALL.add(GrandFolkEntity.Folk.URAUME);
        ALL.add(GrandFolkEntity.Folk.HARUTA_SHIGEMO);
        ALL.add(GrandFolkEntity.Folk.GRANNY_OGAMI);
        ALL.add(GrandFolkEntity.Folk.MIGUEL);
        ALL.add(GrandFolkEntity.Folk.LARUE);
        ALL.add(GrandFolkEntity.Folk.CURSE_USER);
        ALL.add(GrandFolkEntity.Folk.RIKO_AMANAI);
        ALL.add(GrandFolkEntity.Folk.MISATO_KUROI);
        ALL.add(GrandFolkEntity.Folk.STAR_RELIGIOUS_GROUP);
        ALL.add(GrandFolkEntity.Folk.HAJIME_KASHIMO);
        ALL.add(GrandFolkEntity.Folk.HIROMI_HIGURUMA);
        ALL.add(GrandFolkEntity.Folk.HANA_KURUSU);
        ALL.add(GrandFolkEntity.Folk.RYU_ISHIGORI);
        ALL.add(GrandFolkEntity.Folk.TAKAKO_URO);
        ALL.add(GrandFolkEntity.Folk.FUMIHIKO_TAKABA);
        ALL.add(GrandFolkEntity.Folk.REGGIE_STAR);
        ALL.add(GrandFolkEntity.Folk.HAZENOKI);
        ALL.add(GrandFolkEntity.Folk.KUROURUSHI);
        ALL.add(GrandFolkEntity.Folk.CHARLES_BERNARD);
        ALL.add(GrandFolkEntity.Folk.TAKUMA_INO);
        ALL.add(GrandFolkEntity.Folk.YOROZU);
        ALL.add(GrandFolkEntity.Folk.DHRUV_LAKDAWALLA);
        ALL.add(GrandFolkEntity.Folk.NAOYA_CURSED_SPIRIT);
        ALL.add(GrandFolkEntity.Folk.HAGANE_DAIDO);
        ALL.add(GrandFolkEntity.Folk.MIYO_ROKUJUSAN);
        ALL.add(GrandFolkEntity.Folk.JIRO_AWASAKA);
        ALL.add(GrandFolkEntity.Folk.REMI);
        ALL.add(GrandFolkEntity.Folk.RIN_AMAI);
        ALL.add(GrandFolkEntity.Folk.NANAKO_HASABA);
        ALL.add(GrandFolkEntity.Folk.MIMIKO_HASABA);
        ALL.add(GrandFolkEntity.Folk.SHIU_KONG);
        ALL.add(GrandFolkEntity.Folk.TAMAMO_NO_MAE);
        ALL.add(GrandFolkEntity.Folk.TSUMIKI_FUSHIGURO);
        ALL.add(GrandFolkEntity.Folk.WASUKE_ITADORI);
        ALL.add(GrandFolkEntity.Folk.AKARI_NITTA);
    }

}
