/*
 * A static lookup table of character transformations. It maps each character id to a Release
 * record holding a kind label, an optional item id, an optional target id, a spoken line, a buff
 * string, a colour and a list of moves. The static block fills RELEASES once, when the class
 * loads, by calling put for each entry. Other code in the package reads the entries by id. ESPADA
 * is a separate fixed set of ids that does not depend on the map. The class holds only static
 * state and cannot be instantiated.
 */
package com.obrivio.grandline.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Release forms (Bankai, Resurreccion, Vollstandig and others) for Bleach characters. */
public final class BleachData {

    /**
     * The private constructor prevents instances, since every member is static and the class
     * serves only as a holder for shared tables.
     */
    private BleachData() {
    }

    /**
     * item and to are either null or an id string. buff is either empty or comma-separated tokens,
     * as in "+strength:2,+speed:1". color is a packed 0xRRGGBB int. moves keeps the array built by
     * put's varargs call, and the record accessor returns that same array, so writing into it
     * changes the stored entry for every later reader.
     */
    public record Release(String kind, String item, String to, String line,
                          String buff, int color, GrandFolkEntity.Move[] moves) {}

    // keyed by character id
    static final Map<String, Release> RELEASES = new HashMap<>();

    /**
     * Set.of gives an unmodifiable set and rejects duplicate or null elements with an exception,
     * so a repeated id here makes class initialisation fail. Membership is independent of
     * RELEASES. Some ids here, such as "aizen_hogyoku" and "ulquiorra_released", have no release
     * entry. Some release keys, such as "tesra" and "nel", are not in this set. "gin" and "tosen"
     * are in the set even though their entries have kind "bankai".
     */
    public static final Set<String> ESPADA = Set.of(
            "aaroniero", "aizen", "aizen_hogyoku", "as_nodt", "askin", "ayon", "bambietta",
            "barragan", "bazz_b", "berenice", "bg9", "candice", "cang_du", "cirucci",
            "dordoni", "driscoll", "gantenbainne", "gerard", "gin", "giselle", "gremmy",
            "grimmjow", "grimmjow_released", "harribel", "haschwalth", "jerome", "lille_barro",
            "liltotto", "loyd_lloyd", "luppi", "mask_de_masculine", "meninas", "nanana",
            "nnoitra", "pepe", "pernida", "quilge", "robert", "royd_lloyd", "rudbornn",
            "starrk", "szayelaporro", "tosen", "ulquiorra", "ulquiorra_released",
            "wonderweiss", "yammy", "yhwach", "zommari");

    static {
        // Arguments follow put's order: key, kind, item, to, line, buff, colour, then the moves.
        // Each move's first value is a name and its last is an effect word such as "knock",
        // "freeze" or "none". The release colour often repeats the first move's colour: here both
        // are 0x1A0A10. This block runs after the RELEASES field initialiser because static
        // initialisers run in source order. If the block were moved above the map's declaration,
        // put would hit a null map.
        put("ichigo",        "bankai",        "tensa_zangetsu",          "ichigo_bankai",       "Ban... kai! Tensa Zangetsu!", "", 0x1A0A10,
                new GrandFolkEntity.Move("KURO_GETSUGA",     0x1A0A10, 1.6f, 26, 30, "knock"),
                new GrandFolkEntity.Move("TENSA_RUSH",       0x2A1A22, 1.0f, 9,  12, "none"),
                new GrandFolkEntity.Move("HOLLOW_GETSUGA",   0x2A0A0A, 2.2f, 38, 30, "knock"));
        // The key "ichigo_bankai" equals the to value of the "ichigo" entry, so looking up that to
        // value finds this entry. The data therefore chains ichigo to ichigo_bankai to
        // ichigo_hollow. The last link has no entry of its own, so a lookup of "ichigo_hollow"
        // returns null. This entry has no item.
        put("ichigo_bankai", "hollow",        null,                      "ichigo_hollow",       "Ichigo's Hollow takes over. A howl shakes the air!", "", 0x2A0A0A,
                new GrandFolkEntity.Move("HOLLOW_GETSUGA",   0x2A0A0A, 2.2f, 38, 30, "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        // Here item is set and to is null, the opposite of the hollow entry above. Code reading
        // either field must expect null in both.
        put("rukia",         "bankai",        "hakka_no_togame",        null,                  "Bankai. Hakka no Togame.", "", 0xE8F8FF,
                new GrandFolkEntity.Move("SHIRAFUNE",        0xE8F8FF, 1.2f, 18, 14, "freeze"),
                new GrandFolkEntity.Move("HAKKA_NO_TOGAME",  0xF8FCFF, 2.0f, 22, 12, "freeze"));
        put("uryu",          "bankai",        "letzt_stil",            null,                  "Quincy: Letzt Stil.", "", 0xC8F0FF,
                new GrandFolkEntity.Move("LETZT_STIL_PFEIL", 0xC8F0FF, 1.8f, 30, 30, "knock"),
                new GrandFolkEntity.Move("LETZT_STIL_REGEN", 0xC8F0FF, 2.0f, 26, 30, "knock"));
        put("urahara",       "bankai",        "kannonbiraki_benihime_aratame", null,          "Bankai. Kannonbiraki Benihime Aratame.", "", 0xE85A7A,
                new GrandFolkEntity.Move("KANNONBIRAKI",     0xE85A7A, 1.8f, 20, 12, "none"),
                new GrandFolkEntity.Move("SHIBARI_BENIHIME", 0xE83A5A, 1.4f, 12, 22, "slow"));
        // Move lists vary in length, from one move (soi_fon below) to four (here and byakuya). The
        // varargs put accepts any count, including none, which would store an empty array.
        put("yamamoto",      "bankai",        "zanka_no_tachi",        null,                  "Bankai. Zanka no Tachi.", "", 0xFFB060,
                new GrandFolkEntity.Move("KYOKUJITSUJIN",    0xFFB060, 1.4f, 30, 24, "ignite"),
                new GrandFolkEntity.Move("ZANJITSU_GOKUI",   0xFFE0A0, 1.4f, 8, 7, "ignite"),
                new GrandFolkEntity.Move("TENCHI_KAIJIN",    0xFF3A0A, 2.4f, 44, 30, "ignite"),
                new GrandFolkEntity.Move("MINAMI",           0xC86A3A, 2.4f, 30, 12, "knock"));
        put("soi_fon",       "bankai",        "jakuho_raikoben",       null,                  "Bankai. Jakuhō Raikōben.", "", 0xE8C030,
                new GrandFolkEntity.Move("JAKUHO_RAIKOBEN",  0xE8C030, 2.6f, 44, 30, "knock"));
        // "gin" also appears in ESPADA. That shows membership in the set says nothing about the
        // kind of release an id is given.
        put("gin",           "bankai",        "kamishini_no_yari",     null,                  "Bankai. Kamishini no Yari.", "", 0xF0F4FF,
                new GrandFolkEntity.Move("KAMISHINI_THRUST", 0xF0F4FF, 1.4f, 26, 30, "knock"),
                new GrandFolkEntity.Move("KAMISHINI_RENJIN", 0xF0F4FF, 1.6f, 22, 30, "none"),
                new GrandFolkEntity.Move("KOROSE",           0x9A6AC8, 1.6f, 40, 30, "wither"));
        put("unohana",       "bankai",        "minazuki_bankai",       null,                  "Bankai. Minazuki.", "", 0xA81A1A,
                new GrandFolkEntity.Move("MINAZUKI_BLOOD",   0xA81A1A, 1.6f, 26, 12, "wither"));
        put("byakuya",       "bankai",        "senbonzakura_kageyoshi", null,                 "Bankai. Senbonzakura Kageyoshi.", "", 0xF4A8C8,
                new GrandFolkEntity.Move("KAGEYOSHI",        0xF4A8C8, 1.6f, 18, 18, "wither"),
                new GrandFolkEntity.Move("GOKEI",            0xF4A8C8, 1.6f, 28, 26, "wither"),
                new GrandFolkEntity.Move("SENKEI",           0xFFE8F0, 2.0f, 22, 12, "wither"),
                new GrandFolkEntity.Move("HAKUTEIKEN",       0xFFFFFF, 2.2f, 48, 20, "knock"));
        put("renji",         "bankai",        "hihio_zabimaru",        null,                  "Bankai! Hihiō Zabimaru!", "", 0xE83A2A,
                new GrandFolkEntity.Move("HIKOTSU_TAIHO",    0xE83A2A, 1.6f, 24, 30, "knock"),
                new GrandFolkEntity.Move("HIHIO_LUNGE",      0xE8E0D0, 1.6f, 20, 18, "knock"),
                new GrandFolkEntity.Move("ZAGA_TEPPO",       0xD84030, 2.2f, 34, 22, "knock"));
        put("komamura",      "bankai",        "kokujo_tengen_myoo",    null,                  "Bankai! Kokujō Tengen Myōō!", "", 0xE8E8F0,
                new GrandFolkEntity.Move("MYOO_SLASH",       0xE8E8F0, 2.2f, 34, 26, "knock"),
                new GrandFolkEntity.Move("MYOO_SMASH",       0x6A5A3A, 2.2f, 28, 22, "knock"));
        put("shunsui",       "bankai",        "karamatsu_shinju",      null,                  "Bankai. Katen Kyōkotsu: Karamatsu Shinjū.", "", 0x8A1A3A,
                new GrandFolkEntity.Move("TSUTA_MUSUBI",     0x8A1A3A, 1.4f, 18, 20, "wither"),
                new GrandFolkEntity.Move("MIZUGOROMO",       0x3A5AA8, 1.8f, 20, 22, "suffocate"));
        put("tosen",         "bankai",        "enma_korogi",           null,                  "Bankai. Suzumushi Tsuishiki: Enma Kōrogi.", "", 0x1A1A2A,
                new GrandFolkEntity.Move("ENMA_KOROGI",      0x1A1A2A, 2.4f, 6,  14, "blind"),
                new GrandFolkEntity.Move("BENIHIKO",         0xD8E0F0, 1.4f, 16, 22, "none"),
                new GrandFolkEntity.Move("GRILLAR_GRILLO",   0x6A8AF0, 2.0f, 4,  8,  "none"));
        put("toshiro",       "bankai",        "daiguren_hyorinmaru",   null,                  "Bankai! Daiguren Hyōrinmaru!", "", 0xB8EAFF,
                new GrandFolkEntity.Move("GUNCHO_TSURARA",   0xB8EAFF, 1.4f, 16, 20, "freeze"),
                new GrandFolkEntity.Move("SENNEN_HYORO",     0x9AE0FF, 1.6f, 22, 26, "freeze"),
                new GrandFolkEntity.Move("HYOTEN_HYAKKASO",  0xE8F8FF, 2.2f, 26, 30, "freeze"));
        // This is the first bankai entry with a non-empty buff. It holds two comma-separated
        // tokens, one for strength at 2 and one for speed at 1. Every bankai entry before it
        // passes "".
        put("kenpachi",      "bankai",        "nozarashi_bankai",      null,                  "Kenpachi tears off his eyepatch, and Yachiru's voice says it with him: \"Bankai.\"", "+strength:2,+speed:1", 0xC81A1A,
                new GrandFolkEntity.Move("KENPACHI_BANKAI_CLEAVE", 0xC81A1A, 2.6f, 44, 28, "knock"),
                new GrandFolkEntity.Move("BERSERKER_FRENZY",       0xE83A2A, 1.8f, 26, 10, "knock"),
                new GrandFolkEntity.Move("KENPACHI_SWING",   0xF0D040, 1.8f, 22, 6, "knock"));
        put("ikkaku",        "bankai",        "ryumon_hozukimaru",     null,                  "Bankai! Ryūmon Hōzukimaru!", "", 0xE8E8F0,
                new GrandFolkEntity.Move("RYUMON_CLEAVE",    0xE8E8F0, 1.6f, 22, 7,  "knock"),
                new GrandFolkEntity.Move("RYUMON_SPIN",      0xD8D8E0, 1.6f, 20, 9,  "knock"),
                new GrandFolkEntity.Move("RYUMON_CREST",     0xE82A2A, 2.2f, 40, 8,  "knock"));
        put("mayuri",        "bankai",        "konjiki_ashisogi_jizo", null,                  "Bankai. Konjiki Ashisogi Jizō.", "", 0xB8E05A,
                new GrandFolkEntity.Move("KONJIKI_POISON",   0xB8E05A, 1.6f, 14, 14, "poison"),
                new GrandFolkEntity.Move("KONJIKI_CRUSH",    0xE8C030, 1.8f, 22, 18, "knock"));
        put("kensei",        "bankai",        "tekken_tachikaze",      null,                  "Bankai! Tekken Tachikaze!", "", 0xD8E8F0,
                new GrandFolkEntity.Move("TEKKEN_TACHIKAZE", 0xD8E8F0, 1.8f, 26, 8,  "knock"));
        put("rose",          "bankai",        "kinshara_butodan",      null,                  "Bankai. Kinshara Butōdan.", "", 0xE8C040,
                new GrandFolkEntity.Move("KINSHARA_BUTODAN", 0xE8C040, 2.0f, 20, 12, "blind"));
        put("sasakibe",      "bankai",        "koko_gonryo_rikyu",     null,                  "Bankai. Kōkō Gonryō Rikyū.", "", 0xFFF4A0,
                new GrandFolkEntity.Move("KOKO_GONRYO_RIKYU", 0xFFF4A0, 2.4f, 34, 30, "knock"));
        // Each of the three moves here uses "weak", while the moves share only two colours. Effect
        // words are free strings, so a new word must match whatever the readers of Move compare
        // against.
        put("ichibe",        "bankai",        "shirafude_ichimonji",   null,                  "Bankai. Shirafude Ichimonji.", "", 0xF4F4F0,
                new GrandFolkEntity.Move("SHIRAFUDE",        0xF4F4F0, 2.2f, 30, 24, "weak"),
                new GrandFolkEntity.Move("ICHIMONJI_STROKE_B",  0xF4F4F0, 1.8f, 24, 26, "weak"),
                new GrandFolkEntity.Move("ICHIMONJI",        0x0A0A0E, 1.8f, 24, 22, "weak"));
        // "nel" is the first entry with kind "resurreccion". It has an item, and its key is absent
        // from ESPADA.
        put("nel",           "resurreccion",  "gamuza_resurreccion",   null,                  "Declare, Gamuza!", "", 0x6AC88A,
                new GrandFolkEntity.Move("LANZADOR_VERDE",   0x6AC88A, 1.6f, 26, 30, "knock"),
                new GrandFolkEntity.Move("CERO_DOBLE",       0xE85AE8, 1.6f, 22, 26, "ignite"));
        // Both item and to are null here, so this release names neither an item nor a follow-up
        // entry. Only the line, buff, colour and moves carry data.
        put("lille_barro",   "vollstandig",   null,                     null,                  "Vollständig. Jilliel.", "+resist:1", 0xC8E0FF,
                new GrandFolkEntity.Move("JILLIEL",          0xC8E0FF, 1.8f, 30, 30, "knock"),
                new GrandFolkEntity.Move("X_AXIS",           0xC8E8FF, 1.2f, 26, 30, "none"));
        put("gerard",        "vollstandig",   null,                     null,                  "Vollständig! Hoheitsgebiet!", "+strength:1", 0xFFE89A,
                new GrandFolkEntity.Move("HOHEITSGEBIET",    0xFFE89A, 2.4f, 34, 24, "knock"),
                new GrandFolkEntity.Move("THE_MIRACLE",      0xF4E8A0, 2.2f, 30, 14, "knock"));
        put("quilge",        "vollstandig",   null,                     null,                  "Vollständig! Biskiel!", "+resist:1", 0xF0F4FF,
                new GrandFolkEntity.Move("BISKIEL",          0xF0F4FF, 2.0f, 26, 28, "knock"),
                new GrandFolkEntity.Move("THE_JAIL",         0xF0F4FF, 1.6f, 8,  20, "slow"),
                new GrandFolkEntity.Move("HEILIG_PFEIL",     0x8AC8FF, 1.4f, 14, 26, "none"));
        // The kind "hogyoku" appears only in this entry, so code that branches on kind strings has
        // one more case. The to value "aizen_hogyoku" is in ESPADA but has no key in RELEASES, so
        // a chained lookup ends there with null.
        put("aizen",         "hogyoku",       null,                     "aizen_hogyoku",       "The Hōgyoku answers Aizen. His body cracks open, and something else steps out.", "", 0x6A3AA8,
                new GrandFolkEntity.Move("HOGYOKU_WINGS",    0x6A3AA8, 2.0f, 30, 18, "wither"),
                new GrandFolkEntity.Move("KUROHITSUGI",      0x1A0A2A, 1.6f, 26, 28, "wither"));
        // The CERO move here is built anew with the same values as the CERO moves of the hollow
        // entry and several other resurreccion entries. Equal moves are therefore separate
        // objects, and changing one does not change the others.
        put("starrk",        "resurreccion",  "los_lobos_resurreccion", null,                 "Kick about, Los Lobos.", "", 0x6A9AE8,
                new GrandFolkEntity.Move("CERO_METRALLETA",  0x6A9AE8, 1.4f, 20, 26, "knock"),
                new GrandFolkEntity.Move("LOS_LOBOS_WOLVES", 0x6A9AE8, 1.8f, 24, 24, "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        put("barragan",      "resurreccion",  "arrogante_resurreccion", null,                 "Kuchiro, Arrogante.", "", 0x6A4A8A,
                new GrandFolkEntity.Move("RESPIRA",          0x6A4A8A, 1.6f, 16, 14, "wither"),
                new GrandFolkEntity.Move("GRAN_CAIDA",       0x2A1A3A, 1.6f, 24, 20, "wither"));
        put("harribel",      "resurreccion",  "tiburon_resurreccion",   null,                 "Destroza, Tiburón.", "", 0x3AA8E8,
                new GrandFolkEntity.Move("CASCADA",          0x3AA8E8, 2.0f, 26, 22, "knock"),
                new GrandFolkEntity.Move("OLA_AZUL",         0x3AA8E8, 1.4f, 20, 22, "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        // Like grimmjow below, this entry sets to and leaves item null. The target
        // "ulquiorra_released" is listed in ESPADA but is not a key in RELEASES.
        put("ulquiorra",     "resurreccion",  null,                     "ulquiorra_released",  "Enclose, Murciélago.", "", 0x6AFF8A,
                new GrandFolkEntity.Move("LANZA_DEL_RELAMPAGO", 0x6AFF8A, 2.0f, 34, 30, "knock"),
                new GrandFolkEntity.Move("CERO_OSCURAS",     0x1A2A1A, 1.8f, 30, 30, "wither"));
        put("nnoitra",       "resurreccion",  "santa_teresa_resurreccion", null,              "Inore, Santa Teresa!", "", 0xE8D8A0,
                new GrandFolkEntity.Move("SANTA_TERESA",     0xE8D8A0, 1.6f, 20, 8,  "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        put("grimmjow",      "resurreccion",  null,                     "grimmjow_released",   "Grind, Pantera!", "", 0x6AC8FF,
                new GrandFolkEntity.Move("DESGARRON",        0x6AC8FF, 1.6f, 22, 12, "knock"),
                new GrandFolkEntity.Move("GRAN_REY_CERO",    0x3A6AE8, 1.8f, 26, 30, "ignite"));
        put("zommari",       "resurreccion",  "brujeria_resurreccion",  null,                 "Hechizar, Brujería.", "", 0xE85A9A,
                new GrandFolkEntity.Move("BRUJERIA_AMOR",    0xE85A9A, 1.2f, 8,  20, "blind"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        put("szayelaporro",  "resurreccion",  "fornicaras_resurreccion", null,                "Sorbe, Fornicarás.", "", 0xE88AE8,
                new GrandFolkEntity.Move("FORNICARAS",       0xE88AE8, 1.2f, 16, 16, "wither"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        put("aaroniero",     "resurreccion",  "glotoneria_resurreccion", null,                "Kuitsukuse, Glotonería.", "", 0x6A3A8A,
                new GrandFolkEntity.Move("GLOTONERIA",       0x6A3A8A, 1.4f, 16, 10, "pull"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
        // BALA uses 0.8f, the smallest float among all the moves listed, where the others run from
        // 1.0f to 2.6f.
        put("yammy",         "resurreccion",  "ira_resurreccion",       null,                 "Enrage, Ira!", "", 0x8A4A2A,
                new GrandFolkEntity.Move("IRA_FIST",         0x8A4A2A, 2.2f, 30, 10, "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"),
                new GrandFolkEntity.Move("BALA",             0xE85A5A, 0.8f, 8,  22, "knock"));
        // "tesra" is neither in ESPADA nor named by another entry's to value. It has null item and
        // to and a non-empty buff, "+strength:1".
        put("tesra",         "resurreccion",  null,                     null,                  "Resurrección: Verruga!", "+strength:1", 0xE8C86A,
                new GrandFolkEntity.Move("VERRUGA",          0xE8C86A, 1.6f, 18, 7,  "knock"),
                new GrandFolkEntity.Move("CERO",             0xE8202A, 1.2f, 14, 24, "ignite"));
    }

    // registers the release of the character with the given key
    private static void put(String key, String kind, String item, String to,
                            String line, String buff, int color,
                            GrandFolkEntity.Move... moves) {
        // HashMap.put replaces any existing value, so registering the same key twice keeps only
        // the later Release and raises no error. For example, a second "ichigo" call would
        // overwrite the bankai entry. Registration order has no effect on lookups because HashMap
        // keeps no order.
        RELEASES.put(key, new Release(kind, item, to, line, buff, color, moves));
    }

}
