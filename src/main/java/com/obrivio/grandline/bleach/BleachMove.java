/*
 * Holds a fixed table of move definitions keyed by upper-case ids, built once when the class is
 * first initialized and read through static lookups afterwards. Each definition goes through the
 * private put helper, which wraps its arguments in a BleachMove record and stores it in the map.
 * The raw damage argument is not stored as given: put replaces it with the result of MoveTune.dmg,
 * called with the group "bleach", the move's type string and its cd. Callers fetch a record with
 * get or a display label with name, then test its comma-separated effect list with has.
 */
package com.obrivio.grandline.bleach;

import com.obrivio.grandline.fx.MoveTune;

import java.util.HashMap;
import java.util.Map;

/**
 * Immutable description of one move; kind holds the registry id that put passes in (for example
 * "SHUNPO"), while type holds the category string (for example "dash"). The public canonical
 * constructor can build instances directly, but those skip both the MoveTune adjustment and the
 * map, so get never returns them.
 */
public record BleachMove(String kind, String name, String type, int cost, int cd, float dmg,
                         double range, double radius, String eff, int color, float size) {

    /**
     * Keyed by the same id that put copies into kind. Only put writes to it, and put is called
     * only from the static block, so the contents stay fixed after class initialization.
     * HashMap.put replaces an existing value, so a repeated id would keep only its last
     * definition. Iteration order is not the order of the put calls.
     */
    private static final Map<String, BleachMove> ALL = new HashMap<>();

    /**
     * The parameter order matches the record components, except that id fills kind and dmg is
     * tuned before storage. Integer literals in the table widen to the float dmg and the double
     * range and radius parameters.
     */
    private static void put(String id, String name, String type, int cost, int cd, float dmg,
                            double range, double radius, String eff, int color, float size) {
        // The record's dmg is the value returned by MoveTune.dmg("bleach", type, cd, dmg), not the
        // literal. For SHUNPO the stored value comes from MoveTune.dmg("bleach", "dash", 30, 5f).
        // Entries with cd 0 or dmg 0 are still passed through the same call.
        ALL.put(id, new BleachMove(id, name, type, cost, cd, MoveTune.dmg("bleach", type, cd, dmg), range, radius, eff, color, size));
    }

    /**
     * Returns null for an id that was never registered, and for a null id, since HashMap.get
     * returns null for a missing key. Callers must check for null before reading components.
     */
    public static BleachMove get(String id) { return ALL.get(id); }
    /**
     * Falls back to the id itself when no move is registered, so an unknown id such as "FOO" is
     * shown as "FOO" rather than failing. A registered id yields the display name, for example
     * "SHUNPO" gives "Shunpo". A null id returns null.
     */
    public static String name(String id) { BleachMove m = ALL.get(id); return m == null ? id : m.name; }

    /**
     * Whether {@code effect} is among the move's comma-separated effect list.
     */
    public boolean has(String effect) {
        // String.split with "," breaks eff into tokens such as "knock" and "carve". Tokens are
        // compared whole and without trimming, so the table writes lists without spaces. For an
        // empty eff, as in SHUNPO, split returns one empty token, so no non-empty effect matches.
        for (String tok : eff.split(",")) {
            // The match is exact and case-sensitive. A token like "+strength:1:300" is matched
            // only by that full string; has("+strength") returns false. A null argument makes
            // equals return false, so has(null) is false.
            if (tok.equals(effect)) return true;
        }
        // Reached when no token matched, including for a list whose only token is empty.
        return false;
    }

    static {
        // Runs once during class initialization, after ALL has been created, because static
        // initializers run in textual order. If this block were placed above the ALL declaration,
        // put would run against a null map and class initialization would fail. Each row passes,
        // in order: id, display name, type, cost, cd, dmg, range, radius, eff, color and size.
        put("SHUNPO", "Shunpo", "dash", 6, 30, 5, 12, 1.2, "", 0xE8E8F0, 1.0f);
        put("GETSUGA_TENSHO", "Getsuga Tenshō", "wave", 20, 60, 15, 24, 1.6, "knock,carve", 0x9AD8FF, 1.2f);
        // A buff row with dmg, range and radius all 0, whose eff consists only of "+" tokens. Each
        // such token has three colon-separated parts and must be passed to has exactly as written.
        put("HOLLOWFICATION", "Hollowfication (Hollow Mask)", "buff", 30, 400, 0, 0, 0, "+strength:1:300,+speed:1:300,+resist:0:300", 0xF4F4F0, 1.0f);
        put("KURO_GETSUGA", "Getsuga Tenshō (Black)", "wave", 25, 50, 26, 32, 2.0, "knock,carve", 0x1A0A10, 1.6f);
        // The blitz type here has a radius (12.0) equal to its range (12). Most wave rows use a
        // radius of 3.0 or less.
        put("TENSA_RUSH", "Tensa Zangetsu: High-Speed Strikes", "blitz", 20, 60, 9, 12, 12.0, "", 0x2A1A22, 1.0f);
        put("HOLLOW_GETSUGA", "Getsuga Tenshō (Hollow Mask)", "wave", 40, 200, 38, 40, 2.8, "knock,carve,wither", 0x2A0A0A, 2.2f);
        put("SENBONZAKURA_SCATTER", "Chire, Senbonzakura", "strike", 18, 50, 13, 26, 3.5, "wither", 0xF4A8C8, 1.2f);
        put("BYAKURAI", "Hadō #4: Byakurai", "wave", 12, 40, 12, 30, 0.8, "", 0xF0F4FF, 0.8f);
        // Cone rows in this table pass radius 0 and give only a range. KAGEYOSHI, for example, has
        // range 18 and radius 0.
        put("KAGEYOSHI", "Senbonzakura Kageyoshi", "cone", 22, 50, 18, 18, 0, "wither", 0xF4A8C8, 1.6f);
        put("GOKEI", "Gōkei", "zone", 30, 100, 28, 26, 4.0, "wither,slow", 0xF4A8C8, 1.6f);
        // A self row with range 0 but radius 10.0. Its eff mixes a plain token ("wither") with a
        // "+" token, and has treats both kinds of token the same way.
        put("SENKEI", "Senkei", "self", 40, 240, 22, 0, 10.0, "wither,+strength:1:400", 0xFFE8F0, 2.0f);
        put("HYORINMARU_DRAGON", "Hyōrinmaru", "wave", 20, 60, 14, 22, 1.8, "freeze", 0x9AE0FF, 1.4f);
        put("RYUSENKA", "Ryūsenka", "strike", 14, 50, 12, 7, 2.0, "freeze,slow", 0xC8F0FF, 1.0f);
        put("GUNCHO_TSURARA", "Gunchō Tsurara", "cone", 22, 50, 16, 20, 0, "freeze", 0xB8EAFF, 1.4f);
        put("SENNEN_HYORO", "Sennen Hyōrō", "zone", 30, 100, 22, 26, 4.0, "freeze,slow", 0x9AE0FF, 1.6f);
        put("HYOTEN_HYAKKASO", "Hyōten Hyakkasō", "zone", 45, 260, 26, 30, 8.0, "freeze,slow,weak", 0xE8F8FF, 2.2f);
        put("TSUKISHIRO", "Some no Mai: Tsukishiro", "zone", 16, 60, 13, 20, 3.0, "freeze", 0xE8F4FF, 1.2f);
        put("HAKUREN", "Tsugi no Mai: Hakuren", "cone", 20, 60, 14, 16, 0, "freeze,knock", 0xF0F8FF, 1.4f);
        put("SHIRAFUNE", "San no Mai: Shirafune", "wave", 20, 50, 18, 14, 1.2, "freeze", 0xE8F8FF, 1.2f);
        put("HAKKA_NO_TOGAME", "Hakka no Togame", "self", 40, 220, 22, 0, 10.0, "freeze,slow,weak", 0xF8FCFF, 2.0f);
        put("ZABIMARU_WHIP", "Zabimaru", "wave", 14, 40, 14, 14, 1.4, "knock", 0xD8D0C0, 1.2f);
        put("HIGA_ZEKKO", "Higa Zekkō", "strike", 20, 70, 15, 18, 4.0, "", 0xE8E0D0, 1.3f);
        put("HIKOTSU_TAIHO", "Hikotsu Taihō", "wave", 28, 80, 24, 30, 1.8, "knock,carve", 0xE83A2A, 1.6f);
        put("HIHIO_LUNGE", "Hihiō Zabimaru", "wave", 20, 50, 20, 18, 2.2, "knock", 0xE8E0D0, 1.6f);
        put("ZAGA_TEPPO", "Sōō Zabimaru: Zaga Teppō", "zone", 45, 260, 34, 22, 5.0, "knock,lift", 0xD84030, 2.2f);
        put("ENNETSU_JIGOKU", "Ennetsu Jigoku", "zone", 25, 80, 16, 24, 6.0, "ignite", 0xFF6A1A, 1.6f);
        put("JOKAKU_ENJO", "Jōkaku Enjō", "self", 25, 100, 12, 0, 9.0, "ignite,knock", 0xFF8A2A, 1.6f);
        put("KYOKUJITSUJIN", "Zanka no Tachi, Higashi: Kyokujitsujin", "wave", 30, 60, 30, 24, 1.6, "ignite,carve", 0xFFB060, 1.4f);
        put("ZANJITSU_GOKUI", "Zanka no Tachi, Nishi: Zanjitsu Gokui", "self", 35, 300, 8, 0, 5.0, "ignite,+resist:2:200,+fireres:0:200", 0xFFE0A0, 1.4f);
        put("TENCHI_KAIJIN", "Zanka no Tachi, Kita: Tenchi Kaijin", "wave", 60, 300, 44, 40, 3.0, "ignite,knock,carve", 0xFF3A0A, 2.4f);
        put("HOZUKIMARU_THRUST", "Hōzukimaru", "wave", 12, 40, 13, 10, 1.0, "knock", 0xE8E8F0, 1.0f);
        put("SANSETSUKON", "Hōzukimaru: Sansetsukon", "self", 16, 60, 12, 0, 5.0, "knock", 0xC89A4A, 1.2f);
        put("RYUMON_CLEAVE", "Ryūmon Hōzukimaru: Great Blade", "cone", 22, 50, 22, 7, 0, "knock", 0xE8E8F0, 1.6f);
        put("RYUMON_SPIN", "Ryūmon Hōzukimaru: Three-Blade Spin", "self", 25, 70, 20, 0, 7.0, "knock", 0xD8D8E0, 1.6f);
        put("RYUMON_CREST", "Ryūmon Hōzukimaru (Dragon Crest Fully Red)", "zone", 45, 260, 40, 8, 5.0, "knock,lift", 0xE82A2A, 2.2f);
        put("SHINSO_THRUST", "Shinsō", "wave", 14, 40, 14, 26, 0.8, "knock", 0xE8F0F8, 1.0f);
        put("BUTO_RENJIN", "Butō Renjin", "cone", 20, 60, 16, 20, 0, "", 0xE8F0F8, 1.2f);
        put("KAMISHINI_THRUST", "Kamishini no Yari", "wave", 24, 50, 26, 60, 1.0, "knock,carve", 0xF0F4FF, 1.4f);
        put("KAMISHINI_RENJIN", "Kamishini no Yari: Butō Renjin", "cone", 28, 80, 22, 30, 0, "", 0xF0F4FF, 1.6f);
        // The type "doom" appears only in this row, as "mark" does for NIGEKI_KESSATSU and "hypno"
        // does for KANZEN_SAIMIN. This class accepts any type string and passes it to MoveTune.dmg
        // unchanged.
        put("KOROSE", "Korose, Kamishini no Yari", "doom", 45, 300, 40, 40, 2.0, "wither", 0x9A6AC8, 1.6f);
        put("NIGEKI_KESSATSU", "Nigeki Kessatsu", "mark", 12, 30, 9, 8, 1.0, "", 0xE8C030, 1.0f);
        put("SHUNKO", "Shunkō", "self", 25, 200, 14, 0, 5.0, "knock,+speed:2:240,+strength:1:240", 0xC8F0FF, 1.4f);
        put("JAKUHO_RAIKOBEN", "Jakuhō Raikōben", "zone", 60, 600, 44, 48, 6.0, "knock,carve,ignite", 0xE8C030, 2.6f);
        put("ASHISOGI_CUT", "Ashisogi Jizō", "strike", 14, 50, 10, 6, 1.5, "paralyze,poison", 0xB89AE8, 1.0f);
        put("KONJIKI_POISON", "Konjiki Ashisogi Jizō: Poison Breath", "cone", 25, 60, 14, 14, 0, "poison,wither,paralyze", 0xB8E05A, 1.6f);
        put("KONJIKI_CRUSH", "Konjiki Ashisogi Jizō", "zone", 30, 100, 22, 18, 4.0, "knock,poison", 0xE8C030, 1.8f);
        put("KANSHI_KONJIKI", "Kanshi Konjiki Ashisogi Jizō", "zone", 40, 160, 26, 22, 5.0, "poison,wither,slow", 0xC8A030, 2.2f);
        put("BUSHOGOMA", "Bushōgoma", "cone", 16, 50, 14, 16, 0, "knock", 0xD8E8F0, 1.4f);
        put("KAGEONI", "Kageoni", "behind", 16, 60, 18, 16, 1.5, "", 0x2A2A3A, 1.0f);
        put("TSUTA_MUSUBI", "Ichidanme: Tsuta Musubi", "strike", 25, 80, 18, 20, 2.0, "wither,slow", 0x8A1A3A, 1.4f);
        put("MIZUGOROMO", "Nidanme: Zange no Kata Mizugoromo", "zone", 35, 140, 20, 22, 5.0, "drown,slow", 0x3A5AA8, 1.8f);
        put("ITOMAKI_NO_KATA", "Shime no Dan: Itomaki no Kata", "zone", 45, 200, 30, 20, 4.0, "wither,slow,weak", 0x8A1A3A, 2.0f);
        put("NAKE_BENIHIME", "Nake, Benihime", "wave", 16, 50, 14, 20, 1.4, "knock,carve", 0xE83A5A, 1.2f);
        put("CHIKASUMI_NO_TATE", "Chikasumi no Tate", "buff", 18, 240, 0, 0, 0, "+resist:2:120,+absorb:1:240", 0xC82A4A, 1.2f);
        put("KANNONBIRAKI", "Kannonbiraki Benihime Aratame", "heal", 35, 300, 20, 0, 10.0, "+regen:2:200", 0xE85A7A, 1.8f);
        put("SHIBARI_BENIHIME", "Shibari Benihime", "zone", 25, 100, 12, 22, 4.0, "paralyze", 0xE83A5A, 1.4f);
        put("TENKEN_BLADE", "Tenken", "strike", 18, 60, 18, 22, 3.0, "knock", 0xC8C8D0, 1.4f);
        put("TENKEN_FIST", "Tenken (Giant Fist)", "cone", 16, 50, 14, 10, 0, "knock", 0xA8885A, 1.4f);
        put("MYOO_SLASH", "Kokujō Tengen Myōō", "wave", 35, 80, 34, 26, 3.0, "knock,carve", 0xE8E8F0, 2.2f);
        put("MYOO_SMASH", "Kokujō Tengen Myōō: Giant's Fist", "zone", 35, 140, 28, 22, 6.0, "knock,lift", 0x6A5A3A, 2.2f);
        put("SUZUMUSHI_CRY", "Suzumushi", "self", 18, 120, 4, 0, 9.0, "sleep", 0x8AA8E8, 1.4f);
        put("BENIHIKO", "Suzumushi Nishiki: Benihiko", "zone", 22, 80, 16, 22, 5.0, "", 0xD8E0F0, 1.4f);
        put("ENMA_KOROGI", "Suzumushi Tsuishiki: Enma Kōrogi", "self", 40, 300, 6, 0, 12.0, "blind,weak,confuse,slow", 0x1A1A2A, 2.4f);
        put("MINAZUKI_RAY", "Minazuki", "heal", 25, 200, 16, 0, 10.0, "+regen:1:160", 0x7AC8B0, 1.6f);
        // The same id prefix as MINAZUKI_RAY but a different type, "cone" instead of "heal".
        // Because type feeds MoveTune.dmg, the two rows are tuned under different categories even
        // though they share a prefix.
        put("MINAZUKI_BLOOD", "Minazuki (Bankai)", "cone", 30, 60, 26, 12, 0, "wither,drain", 0xA81A1A, 1.6f);
        put("HAINEKO_ASH", "Haineko", "cone", 14, 40, 13, 12, 0, "blind", 0xD8D0C0, 1.2f);
        put("HAINEKO_SPIRAL", "Haineko: Ash Whirl", "zone", 18, 60, 14, 18, 4.0, "blind,slow", 0xD8D0C0, 1.4f);
        put("WABISUKE_STRIKE", "Wabisuke", "strike", 10, 30, 8, 6, 1.0, "weight", 0xA8A8B8, 1.0f);
        put("KAZESHINI_THROW", "Kazeshini", "wave", 14, 40, 14, 16, 1.2, "pull", 0x8A8A9A, 1.2f);
        put("KAZESHINI_SPIN", "Kazeshini: Reaping Whirl", "self", 18, 60, 12, 0, 6.0, "knock", 0x8A8A9A, 1.4f);
        put("KANZEN_SAIMIN", "Kanzen Saimin", "hypno", 30, 400, 0, 0, 16.0, "blind,nausea,confuse,+invis:0:120", 0x6AE8B8, 1.6f);
        put("KUROHITSUGI", "Hadō #90: Kurohitsugi", "zone", 35, 120, 26, 28, 3.0, "wither", 0x1A0A2A, 1.6f);
        put("TOBIUME_BLAST", "Tobiume", "zone", 14, 40, 13, 20, 3.0, "ignite", 0xFF8A4A, 1.2f);
        put("RURIIRO_VINES", "Ruri'iro Kujaku", "strike", 18, 80, 12, 12, 1.5, "drain,slow,weak", 0x3AB8C8, 1.2f);
        put("NOZARASHI_CLEAVE", "Nozarashi", "wave", 25, 80, 26, 18, 2.4, "knock,carve", 0xF0E8C8, 1.8f);
        put("KENPACHI_BANKAI_CLEAVE", "Nozarashi (Bankai): Cleave", "wave", 45, 120, 44, 28, 3.2, "knock,carve,wither", 0xC81A1A, 2.6f);
        put("BERSERKER_FRENZY", "Nozarashi (Bankai): Frenzy", "blitz", 35, 100, 26, 10, 8.0, "knock", 0xE83A2A, 1.8f);
        put("SOGYO_RETURN", "Sōgyo no Kotowari", "self", 20, 120, 14, 0, 6.0, "knock,+resist:1:160", 0xF0E890, 1.4f);
        put("TACHIKAZE_BLADE", "Tachikaze", "wave", 14, 40, 14, 18, 1.2, "knock", 0xC8E8E0, 1.2f);
        put("TEKKEN_TACHIKAZE", "Tekken Tachikaze", "zone", 30, 80, 26, 8, 4.0, "knock,lift,carve", 0xD8E8F0, 1.8f);
        put("KINSHARA_WHIP", "Kinshara", "wave", 14, 40, 13, 18, 1.2, "", 0xE8C040, 1.2f);
        put("KINSHARA_BUTODAN", "Kinshara Butōdan", "self", 35, 160, 20, 0, 10.0, "confuse,slow,weak", 0xE8C040, 2.0f);
        put("GONRYOMARU_PIERCE", "Gonryōmaru", "strike", 14, 40, 13, 14, 1.5, "", 0xF0F0F8, 1.0f);
        put("KOKO_GONRYO_RIKYU", "Kōkō Gonryō Rikyū", "zone", 45, 240, 34, 30, 7.0, "knock,ignite", 0xFFF4A0, 2.4f);
        put("SAKANADE_INVERT", "Sakanade: Upside-Down World", "self", 25, 200, 6, 0, 12.0, "confuse,nausea,slow", 0xE8A8C8, 1.8f);
        put("VISORED_CERO", "Cero (Visored)", "wave", 25, 100, 20, 26, 1.6, "ignite,knock,carve", 0xE8C040, 1.6f);
        put("ENGETSU_GETSUGA", "Getsuga Tenshō (Engetsu)", "wave", 20, 60, 16, 24, 1.6, "ignite,knock,carve", 0xFF7A3A, 1.4f);
        put("NEJIBANA_WAVE", "Nejibana", "wave", 14, 40, 14, 14, 1.4, "knock,drown", 0x3AA8E8, 1.2f);
        put("GEGETSUBURI_FLAIL", "Gegetsuburi", "strike", 12, 40, 14, 10, 2.0, "knock", 0x8A8A94, 1.2f);
        put("ITEGUMO_SLASH", "Itegumo", "wave", 12, 40, 12, 12, 1.0, "", 0xC8D8E8, 1.0f);
        put("HAKKYOKEN_REFLECT", "Shinken Hakkyōken", "self", 25, 160, 16, 0, 6.0, "weak,+resist:1:160", 0xF4F0D8, 1.4f);
        put("OROCHI_SAW", "Kubikiri Orochi", "cone", 14, 40, 14, 6, 0, "wither", 0xC8C8D0, 1.2f);
        put("TONBO_THRUST", "Haguro Tonbo", "wave", 12, 40, 13, 14, 1.0, "knock", 0x8AC8A0, 1.0f);
        put("TENGUMARU_SMASH", "Tengumaru", "zone", 16, 50, 16, 10, 3.0, "ignite,knock", 0xE85A2A, 1.4f);
        put("GETSUGA_JUJISHO", "Getsuga Jūjishō", "wave", 24, 60, 22, 26, 2.6, "knock,carve", 0x9AD8FF, 1.6f);
        put("ZANGETSU_TWIN", "Zangetsu: Twin Blades", "cone", 16, 40, 18, 7, 0, "knock", 0xE8ECF4, 1.4f);
        put("ICHIMONJI_STROKE", "Ichimonji: Ink Stroke", "wave", 20, 60, 16, 22, 2.0, "weak,blind", 0x0A0A0E, 1.4f);
        put("ICHIMONJI", "Ichimonji: Ink of Erasure", "zone", 30, 120, 24, 22, 4.0, "weak,blind,wither", 0x0A0A0E, 1.8f);
        put("SHIRAFUDE", "Shirafude Ichimonji: a New Name", "zone", 45, 200, 30, 24, 6.0, "weak,slow,wither", 0xF4F4F0, 2.2f);
        put("ICHIMONJI_STROKE_B", "Shirafude Ichimonji: White Stroke", "wave", 30, 90, 24, 26, 2.6, "weak,knock,carve", 0xF4F4F0, 1.8f);
        put("HISAGOMARU", "Hisagomaru", "heal", 16, 80, 10, 0, 8.0, "+regen:1:120", 0x8AE8A0, 1.2f);
        put("HISAGOMARU_RELEASE", "Hisagomaru: Release", "wave", 30, 120, 26, 18, 2.0, "knock", 0xE83A3A, 1.6f);
        put("BALA", "Bala", "wave", 12, 64, 8, 22, 0.8, "knock", 0xE85A5A, 0.8f);
        put("GRAN_REY_CERO", "Gran Rey Cero", "wave", 26, 118, 26, 32, 2.4, "ignite,knock,carve", 0x3A6AE8, 1.8f);
        put("DESGARRON", "Desgarrón", "cone", 22, 106, 22, 12, 0, "knock", 0x6AC8FF, 1.6f);
        put("PANTERA_CLAWS", "Pantera: Claw Rush", "blitz", 28, 80, 20, 8, 8.0, "knock", 0x6AC8FF, 1.4f);
        put("CERO", "Cero", "wave", 14, 82, 14, 24, 1.4, "ignite,carve", 0xE8202A, 1.2f);
        put("LANZA_DEL_RELAMPAGO", "Lanza del Relámpago", "zone", 34, 142, 34, 30, 5.0, "knock,carve,ignite", 0x6AFF8A, 2.0f);
        put("CERO_OSCURAS", "Cero Oscuras", "wave", 30, 130, 30, 34, 2.4, "wither,carve", 0x1A2A1A, 1.8f);
        put("LUZ_DE_LA_LUNA", "Luz de la Luna", "cone", 26, 70, 18, 22, 0, "knock", 0x6AFF8A, 1.4f);
        put("SANTA_TERESA_THROW", "Santa Teresa: Chain Throw", "wave", 18, 50, 18, 16, 1.6, "knock", 0xE8D8A0, 1.4f);
        put("SANTA_TERESA", "Santa Teresa", "self", 20, 100, 20, 0, 6.0, "knock", 0xE8D8A0, 1.6f);
        put("CERO_METRALLETA", "Cero Metralleta", "cone", 20, 100, 20, 26, 0, "knock", 0x6A9AE8, 1.4f);
        put("LOS_LOBOS_WOLVES", "Los Lobos: Wolf Pack", "zone", 34, 120, 24, 24, 5.0, "knock", 0x6A9AE8, 1.8f);
        put("OLA_AZUL", "Ola Azul", "wave", 20, 100, 20, 22, 1.6, "knock", 0x3AA8E8, 1.4f);
        put("CASCADA", "Cascada", "zone", 34, 120, 26, 22, 5.0, "knock,drown", 0x3AA8E8, 2.0f);
        put("RESPIRA", "Respira", "cone", 16, 88, 16, 14, 0, "wither,weak", 0x6A4A8A, 1.6f);
        put("GRAN_CAIDA", "Gran Caída", "wave", 30, 90, 24, 20, 2.0, "wither,knock", 0x2A1A3A, 1.6f);
        put("BRUJERIA_AMOR", "Brujería: Amor", "strike", 12, 64, 8, 20, 1.5, "confuse,weak,slow", 0xE85A9A, 1.2f);
        put("FORNICARAS", "Fornicarás", "strike", 16, 88, 16, 16, 1.5, "wither,weak", 0xE88AE8, 1.2f);
        put("GLOTONERIA", "Glotonería", "strike", 16, 88, 16, 10, 2.0, "pull,poison", 0x6A3A8A, 1.4f);
        put("IRA_FIST", "Ira", "zone", 30, 130, 30, 10, 5.0, "knock,lift", 0x8A4A2A, 2.2f);
        put("CERO_DOBLE", "Cero Doble", "wave", 22, 106, 22, 26, 1.8, "ignite,knock,carve", 0xE85AE8, 1.6f);
        put("LANZADOR_VERDE", "Lanzador Verde", "wave", 26, 118, 26, 30, 1.6, "knock,carve", 0x6AC88A, 1.6f);
        put("GINREI_KOJAKU", "Ginrei Kojaku", "cone", 14, 82, 14, 24, 0, "", 0x8AD8FF, 1.2f);
        put("LICHT_REGEN", "Licht Regen", "zone", 18, 94, 18, 26, 5.0, "", 0x8AD8FF, 1.6f);
        put("SEELE_SCHNEIDER", "Seele Schneider", "wave", 16, 40, 16, 16, 1.4, "carve", 0x8AC8FF, 1.2f);
        put("SPRENGER", "Sprenger", "zone", 34, 140, 28, 20, 5.0, "knock,carve", 0xC8E8FF, 2.0f);
        put("CROSS_OF_SCAFFOLD", "Cross of Scaffold", "wave", 18, 94, 18, 22, 1.8, "knock,carve", 0x6AE8B8, 1.6f);
        put("GINJO_GETSUGA", "Getsuga Tenshō (Ginjō)", "wave", 26, 70, 22, 24, 2.2, "knock,carve", 0x3A8A6A, 1.6f);
        put("BOOK_OF_THE_END", "Book of the End", "behind", 16, 88, 16, 12, 1.5, "confuse", 0xE8E0C8, 1.0f);
        put("BOOKMARK_SLASH", "Book of the End: Slash", "cone", 14, 30, 14, 6, 0, "confuse", 0xE8E0C8, 1.2f);
        put("SHAKKAHO", "Hadō #31: Shakkahō", "wave", 10, 40, 12, 22, 1.2, "ignite", 0xFF4A2A, 1.0f);
        put("SOREN_SOKATSUI", "Hadō #73: Sōren Sōkatsui", "wave", 28, 90, 18, 26, 2.0, "ignite", 0x3A8AFF, 1.4f);
        put("RIKUJOKORO", "Bakudō #61: Rikujōkōrō", "strike", 20, 120, 4, 22, 1.5, "paralyze", 0xFFF4A0, 1.0f);
        // Starts a run of rows with cost 0 and cd 0, so MoveTune.dmg receives 0 as the cd for each
        // of them. The run is not contiguous: rows with non-zero cost, such as DANKU, appear
        // inside it.
        put("HEILIG_PFEIL", "Heilig Pfeil", "cone", 0, 0, 14, 26, 0, "", 0x8AC8FF, 1.4f);
        put("AUSWAHLEN", "Auswählen", "self", 0, 0, 18, 0, 14.0, "drain,weak", 0x1A1A2A, 2.2f);
        // Every numeric combat field in this row is 0: cost, cd, dmg, range and radius. The row's
        // effect comes entirely from its eff tokens.
        put("THE_ALMIGHTY", "The Almighty", "buff", 0, 0, 0, 0, 0, "+resist:3:160,+strength:1:160", 0x8A2A3A, 2.0f);
        put("FREUND_SCHILD", "The Balance: Freund Schild", "buff", 0, 0, 0, 0, 0, "+resist:2:160,+absorb:2:160", 0xE8E0C0, 1.6f);
        put("TATARFORAS", "The Fear: Tatarforas", "cone", 0, 0, 12, 16, 0, "blind,slow,weak", 0x2A1A2A, 1.6f);
        put("BURNER_FINGER", "The Burner: Burner Finger", "wave", 0, 0, 20, 28, 1.4, "ignite,carve", 0xFF5A1A, 1.4f);
        put("THE_EXPLODE", "The Explode", "zone", 0, 0, 22, 22, 4.0, "knock,carve", 0xFFC0E0, 1.6f);
        put("GALVANO_BLAST", "The Thunderbolt: Galvano Blast", "zone", 0, 0, 22, 24, 4.0, "knock", 0x9AE85A, 1.6f);
        put("THE_IMAGINATION", "The Visionary: Meteor", "zone", 0, 0, 34, 30, 6.0, "ignite,knock,carve", 0xE8A84A, 2.6f);
        put("X_AXIS", "The X-Axis", "wave", 0, 0, 26, 40, 0.8, "carve", 0xC8E8FF, 1.2f);
        put("THE_MIRACLE", "The Miracle: Hammer of Heaven", "zone", 0, 0, 30, 14, 5.0, "knock,lift", 0xF4E8A0, 2.2f);
        put("GIFT_BALL", "The Deathdealing: Gift Ball", "zone", 0, 0, 14, 20, 4.0, "poison,wither", 0xB8E05A, 1.4f);
        put("THE_COMPULSORY", "The Compulsory", "strike", 0, 0, 14, 18, 2.0, "paralyze,pull", 0xE8D8C0, 1.4f);
        put("STAR_ROCKET_PUNCH", "The Superstar: Star Rocket Punch", "wave", 0, 0, 20, 16, 1.6, "knock", 0xFFD040, 1.4f);
        put("THE_IRON", "The Iron", "cone", 0, 0, 16, 6, 0, "", 0x8A8A9A, 1.2f);
        put("THE_JAIL", "The Jail", "zone", 0, 0, 8, 20, 3.0, "paralyze", 0xF0F4FF, 1.6f);
        put("MASHIRO_KICK", "Mashiro Kick", "strike", 0, 0, 16, 10, 2.0, "knock,lift", 0xF4F4F0, 1.2f);
        // Has a non-zero cost and cd even though the surrounding rows have zero. Row position
        // carries no meaning, since the map does not keep insertion order.
        put("DANKU", "Bakudō #81: Dankū", "buff", 30, 200, 0, 0, 0, "+resist:3:100", 0xF0F4FF, 1.6f);
        put("JIDANBO_AXES", "Jidanbō's Axe Rush", "cone", 0, 0, 18, 8, 0, "knock", 0xC8C8D0, 2.0f);
        put("KUKAKU_CANNON", "Kūkaku's Fireworks Cannon", "zone", 0, 0, 18, 24, 4.0, "ignite,knock", 0xFF8A3A, 1.6f);
        put("GANJU_FIREWORK", "Ganju's Firework Ball", "zone", 0, 0, 12, 18, 3.0, "ignite", 0xFFC040, 1.2f);
        put("HOLLOW_CLAW", "Hollow Claw", "strike", 0, 0, 8, 4, 1.5, "", 0xE8E8E0, 1.0f);
        put("GRAND_FISHER_LURE", "Grand Fisher's Lure", "strike", 0, 0, 10, 18, 2.0, "pull,blind", 0xF4E8C8, 1.2f);
        put("SHRIEKER_LEECHES", "Shrieker's Leeches", "zone", 0, 0, 12, 18, 3.0, "knock", 0x5A8A3A, 1.2f);
        put("ACIDWIRE_SPIT", "Acidwire's Acid", "cone", 0, 0, 10, 10, 0, "poison,weak", 0xA8E83A, 1.2f);
        put("FISHBONE_CHARGE", "Fishbone D's Bite", "wave", 0, 0, 12, 10, 1.6, "knock", 0xE8E8E0, 1.2f);
        put("SANTEN_KESSHUN", "Santen Kesshun", "buff", 0, 0, 0, 0, 0, "+resist:2:120", 0xFFE88A, 1.2f);
        put("SOTEN_KISSHUN", "Sōten Kisshun", "heal", 0, 0, 14, 0, 8.0, "+regen:1:120", 0xFFE88A, 1.2f);
        put("KOTEN_ZANSHUN", "Koten Zanshun", "wave", 0, 0, 10, 18, 0.8, "", 0xFFE88A, 0.8f);
        put("EL_DIRECTO", "El Directo", "wave", 0, 0, 14, 18, 1.4, "knock", 0xE8E0F0, 1.2f);
        put("LA_MUERTE", "La Muerte", "zone", 0, 0, 22, 10, 4.0, "knock,lift", 0xE8E0F0, 1.6f);
        put("THE_ZOMBIE", "The Zombie", "strike", 0, 0, 12, 18, 2.0, "weak,slow,poison", 0xA81A3A, 1.2f);
        put("THE_GLUTTON", "The Glutton", "strike", 0, 0, 22, 8, 2.5, "drain,pull", 0xF4A0B8, 1.6f);
        put("THE_LOVE", "The Power: Love Punch", "wave", 0, 0, 20, 14, 1.6, "knock", 0xF46AA8, 1.4f);
        put("DOLLHOUSE", "Dollhouse", "strike", 0, 0, 10, 18, 1.5, "paralyze", 0xF46AC8, 1.2f);
        put("IBA_SLASH", "Iba's Overhead Cut", "cone", 0, 0, 16, 6, 0, "knock", 0xC8C8D0, 1.4f);
        put("KENPACHI_SWING", "Kenpachi's Two-Handed Swing (Kendō)", "cone", 0, 0, 22, 6, 0, "knock", 0xF0D040, 1.8f);
        put("LUPPI_TREPADORA", "Trepadora", "cone", 0, 0, 16, 12, 0, "knock,slow", 0xB8A8D8, 1.4f);
        put("WONDERWEISS_EXTINGUIR", "Extinguir", "self", 0, 0, 20, 0, 7.0, "knock,weak", 0xE8D8E8, 1.6f);
        put("DORDONI_GIRALDA", "Giralda", "wave", 0, 0, 16, 22, 2.0, "knock", 0xC8E8F0, 1.4f);
        put("CIRUCCI_GOLONDRINA", "Golondrina", "cone", 0, 0, 14, 16, 0, "knock", 0xA83A6A, 1.4f);
        put("DRAGRA", "Dragra: Dragon Fist", "strike", 0, 0, 18, 8, 2.0, "knock,lift", 0xC86A2A, 1.4f);
        put("GGIO_COLMILLO", "Tigre Estoque: Colmillo", "dash", 0, 0, 14, 12, 1.2, "", 0xE8A82A, 1.2f);
        put("AYON_QUIMERA", "Quimera Parca: Ayon", "strike", 0, 0, 24, 10, 3.0, "knock,lift", 0x3A2A1A, 1.8f);
        put("NANANA_UNDERBELLY", "The Underbelly", "strike", 0, 0, 8, 20, 1.5, "paralyze", 0xE8E8A8, 1.2f);
        put("DRISCOLL_OVERKILL", "The Overkill", "self", 0, 0, 22, 0, 6.0, "knock", 0x8A6A3A, 1.6f);
        put("BG9_MISSILES", "The K9: Missiles", "cone", 0, 0, 16, 22, 0, "knock,ignite", 0x8A8A9A, 1.4f);
        put("PEPE_LOVE", "The Love", "strike", 0, 0, 6, 20, 2.0, "confuse,weak", 0xF46AA8, 1.4f);
        put("JEROME_ROAR", "The Roar", "cone", 0, 0, 16, 14, 0, "knock,weak", 0xC8A86A, 1.6f);
        put("TENJIRO_SPRING", "Tenjirō's Healing Spring", "heal", 0, 0, 10, 0, 8.0, "+regen:2:120", 0x8AD8E8, 1.4f);
        put("SENJUMARU_LOOM", "Shatatsu Karagara Shigarami no Tsuji", "zone", 0, 0, 22, 22, 5.0, "paralyze,slow", 0xE8C8E8, 1.8f);
        put("OETSU_FLURRY", "Ōetsu's Blades", "cone", 0, 0, 20, 12, 0, "knock", 0xE8E8F0, 1.4f);
        put("KIRIO_HANDS", "Kirio's Giant Hands", "strike", 0, 0, 18, 10, 3.0, "knock", 0xE8A86A, 1.6f);
        put("YUKIO_INVADERS", "Invaders Must Die", "zone", 0, 0, 14, 20, 4.0, "knock", 0x6AE86A, 1.4f);
        put("JACKIE_KICK", "Dirty Boots", "strike", 0, 0, 16, 6, 2.0, "knock", 0x6A4A2A, 1.2f);
        put("GIRIKO_CLOCK", "Time Tells No Lies", "zone", 0, 0, 16, 20, 4.0, "slow,weak", 0xE8C86A, 1.4f);
        put("KON_KICK", "Kon's Super Kick", "strike", 0, 0, 8, 6, 1.5, "knock,lift", 0xE8C040, 1.0f);
        put("KANONJI_BAZOOKA", "Kanonji Bazooka", "wave", 0, 0, 8, 18, 1.0, "knock", 0x8ACDFF, 1.0f);
        put("TATSUKI_PUNCH", "Tatsuki's Karate Punch", "strike", 0, 0, 10, 5, 1.5, "knock", 0xE8E0D0, 1.0f);
        put("JINTA_HOMERUN", "Jinta's Home Run", "strike", 0, 0, 10, 5, 1.5, "knock,lift", 0xC89A4A, 1.0f);
        put("URURU_CANNON", "Ururu's Gatling", "cone", 0, 0, 14, 20, 0, "knock", 0xE8C86A, 1.4f);
        put("KARIN_SHOT", "Karin's Soccer Shot", "wave", 0, 0, 6, 18, 1.0, "knock", 0xF4F4F0, 1.0f);
        put("METASTACIA_TENTACLES", "Metastacia's Tentacles", "cone", 0, 0, 16, 12, 0, "weak,drain", 0x3A2A5A, 1.6f);
        // Uses the same numbers as SHUNPO, differing only in id, name and color. Both therefore
        // get the same tuned dmg, because MoveTune.dmg receives identical arguments ("bleach",
        // "dash", 30, 5f).
        put("SONIDO", "Sonído", "dash", 6, 30, 5, 12, 1.2, "", 0xF0F0E8, 1.0f);
        // Differs from SONIDO only in range (13 instead of 12), name, id and color, so its tuned
        // dmg matches theirs.
        put("HIRENKYAKU", "Hirenkyaku", "dash", 6, 30, 5, 13, 1.2, "", 0x8AC8FF, 1.0f);
        put("BRINGER_LIGHT", "Bringer Light", "dash", 6, 30, 5, 13, 1.2, "", 0x6AE8B8, 1.0f);
        put("THE_NIGHTMARE", "The Nightmare", "zone", 0, 0, 14, 20, 4.0, "blind,weak,slow", 0x3A2A5A, 1.6f);
        put("THE_QUESTION", "The Question", "strike", 0, 0, 10, 18, 2.0, "confuse,weak", 0xE8C86A, 1.2f);
        put("THE_YOURSELF", "The Yourself", "self", 0, 0, 14, 0, 5.0, "confuse,+speed:1:120", 0xE8E8F0, 1.4f);
        put("BLUT_VENE", "Blut Vene", "buff", 0, 0, 0, 0, 0, "+resist:3:120", 0x5A6AE8, 1.4f);
        put("BLUT_ARTERIE", "Blut Arterie", "buff", 0, 0, 0, 0, 0, "+strength:2:120", 0xC83A5A, 1.4f);
        put("JAMES_CHEER", "James's Cheering", "heal", 0, 0, 8, 0, 8.0, "+strength:1:160,+regen:0:160", 0xFFD040, 1.2f);
        put("HAINAWA", "Bakudō #4: Hainawa", "strike", 8, 50, 4, 20, 1.5, "paralyze", 0xFFE88A, 1.0f);
        put("AKON_GAS", "Akon's Nerve Gas", "cone", 0, 0, 10, 10, 0, "poison,slow", 0x8AC85A, 1.2f);
        put("YUZU_LADLE", "Yuzu's Ladle", "strike", 0, 0, 3, 4, 1.0, "knock", 0xE8C8A0, 0.8f);
        put("SHAWLONG_GARRA", "Garra de la Rascar", "cone", 0, 0, 16, 10, 0, "knock", 0xE8E8E0, 1.4f);
        put("EDRAD_VOLCANICA", "Volcánica", "zone", 0, 0, 18, 12, 4.0, "ignite,knock", 0xE85A1A, 1.6f);
        put("NAKEEM_STOMP", "Nakeem's Stomp", "zone", 0, 0, 18, 8, 4.0, "knock,lift", 0x8A6A4A, 1.6f);
        put("YYLFORDT_BUFALO", "Búfalo: Horn Charge", "dash", 0, 0, 16, 14, 1.4, "knock", 0xC8A86A, 1.4f);
        put("RUDBORNN_ARBOL", "Árbol: Calaveras", "zone", 0, 0, 14, 18, 4.0, "knock", 0xE8E0C8, 1.4f);
        put("PESCHE_SLICK", "Infinite Slick", "cone", 0, 0, 6, 10, 0, "slow,weak", 0xE8F4C8, 1.2f);
        put("CERO_SINCRETICO", "Cero Sincrético", "wave", 0, 0, 18, 24, 1.8, "ignite,knock", 0xE8A83A, 1.6f);
        put("BAWABAWA_DIVE", "Bawabawa's Sand Dive", "zone", 0, 0, 16, 12, 4.0, "knock,lift", 0xC8B888, 1.6f);
        put("OSSAN_GETSUGA", "Old Man Zangetsu's Getsuga", "wave", 0, 0, 20, 24, 2.0, "knock,carve", 0x3A3A44, 1.6f);
        put("WHITE_GETSUGA", "Inner Hollow's Getsuga", "wave", 0, 0, 22, 24, 2.0, "knock,carve,wither", 0xF4F4F0, 1.6f);
        put("TENSA_CHAIN", "Tensa Zangetsu's Chain", "strike", 0, 0, 14, 16, 2.0, "pull,slow", 0x2A2A3A, 1.2f);
        // Has the highest cost (100) and cd (1200) in the table. Its eff list has four tokens, so
        // has("carve") succeeds only on the last one checked.
        put("MUGETSU", "Mugetsu", "wave", 100, 1200, 60, 40, 4.0, "wither,blind,knock,carve", 0x0A0A0E, 3.0f);
        put("HOGYOKU_WINGS", "Hōgyoku: Wings of Destruction", "cone", 0, 0, 30, 18, 0, "wither,knock", 0x6A3AA8, 2.0f);
        put("KEIGO_FLAIL", "Keigo's Panic Flail", "strike", 0, 0, 2, 4, 1.0, "knock", 0xE8C86A, 0.8f);
        put("MIZUIRO_CALL", "Mizuiro's Phone Call", "strike", 0, 0, 1, 12, 1.0, "confuse", 0x8AC8E8, 0.8f);
        put("KARIYA_MESSER", "Messer: Wind Blades", "wave", 0, 0, 18, 22, 1.6, "knock", 0x9AE8C8, 1.4f);
        put("KOGA_DALK", "Dalk: Chain Lash", "wave", 0, 0, 16, 16, 1.4, "pull", 0x8A6A3A, 1.4f);
        put("YOSHINO_GOETHE", "Goethe: Fire Doll", "zone", 0, 0, 16, 20, 4.0, "ignite", 0xFF6A2A, 1.6f);
        put("UGAKI_GESELL", "Gesell: Bug Swarm", "cone", 0, 0, 12, 12, 0, "poison,weak", 0x6A8A3A, 1.4f);
        put("NIJIGASUMI", "Nijigasumi: Rainbow Mist", "cone", 0, 0, 12, 14, 0, "blind,confuse", 0xE8A8E8, 1.4f);
        put("RAIKOMARU", "Raikōmaru", "wave", 0, 0, 20, 22, 1.8, "ignite,knock", 0xFF8A2A, 1.6f);
        put("MURAMASA_ECHO", "Muramasa: Zanpakutō Rebellion", "self", 0, 0, 16, 0, 8.0, "confuse,weak", 0x6A2A8A, 1.8f);
        put("KOGA_KUCHIKI_SLASH", "Kōga Kuchiki's Cut", "cone", 0, 0, 20, 7, 0, "knock", 0x8A3AA8, 1.4f);
        put("REIGAI_COPY", "Reigai: Soul Copy", "zone", 0, 0, 14, 18, 4.0, "confuse", 0xC8C8D8, 1.4f);
        put("ARAZOME", "Arazome: Returned Blast", "wave", 0, 0, 18, 24, 1.6, "knock", 0xE85A8A, 1.4f);
        // A dash row with cost 60 and cd 300, which sets it apart from the cost-6, cd-30 dash rows
        // such as SHUNPO. Its dmg is tuned through the same "dash" category as those rows.
        put("HAKUTEIKEN", "Senbonzakura Kageyoshi: Shūkei: Hakuteiken", "dash", 60, 300, 48, 20, 2.2, "knock,carve", 0xFFFFFF, 2.2f);
        put("MINAMI", "Zanka no Tachi, Minami: Kaka Jūmanokushi Daisōjin", "self", 55, 300, 30, 0, 10.0, "knock,weak,slow", 0xC86A3A, 2.4f);
        put("TAKAONI", "Katen Kyōkotsu: Takaoni", "behind", 22, 80, 22, 18, 1.5, "knock", 0xE85AA0, 1.3f);
        put("IROONI", "Katen Kyōkotsu: Irooni", "strike", 22, 80, 18, 18, 1.5, "weak,confuse", 0xE84AA0, 1.3f);
        put("KAMISORI_BENIHIME", "Kamisori Benihime", "wave", 18, 50, 16, 20, 1.2, "carve", 0xE8303A, 1.2f);
        put("JUZU_TSUNAGI", "Hiasobi Benihime: Juzu Tsunagi", "zone", 24, 90, 20, 22, 4.0, "ignite,knock", 0xFF5A3A, 1.4f);
        // The only buff row here with a non-zero radius (6.0). It also has the longest "+" list,
        // with four tokens, each of which has must match in full.
        put("GRILLAR_GRILLO", "Resurrección: Suzumushi Hyakushiki: Grillar Grillo", "buff", 40, 400, 0, 0, 6.0, "+strength:2:600,+speed:1:600,+jump:2:600,+slowfall:0:600", 0x6A8AF0, 2.0f);
        put("LETZT_STIL_PFEIL", "Letzt Stil: Heilig Pfeil", "wave", 26, 50, 30, 36, 2.0, "knock,carve", 0xC8F0FF, 1.8f);
        put("LETZT_STIL_REGEN", "Letzt Stil: Licht Regen", "zone", 40, 140, 26, 30, 6.0, "knock", 0xC8F0FF, 2.0f);
        // Has the smallest size (0.7f) shared with SAI, along with low cost and cd. Like every
        // row, its dmg literal (3) is widened to float before MoveTune.dmg adjusts it.
        put("SHO", "Hadō #1: Shō", "wave", 4, 20, 3, 14, 1.0, "knock", 0xE8F0FF, 0.7f);
        put("SAI", "Bakudō #1: Sai", "strike", 4, 30, 1, 16, 1.0, "slow", 0xF0F0FF, 0.7f);
        put("GEKI", "Bakudō #9: Geki", "strike", 8, 60, 2, 18, 1.5, "paralyze", 0xFF5A3A, 0.9f);
        put("SOKATSUI", "Hadō #33: Sōkatsui", "wave", 14, 50, 14, 24, 1.6, "ignite,knock", 0x4A8AFF, 1.2f);
        put("ENKOSEN", "Bakudō #39: Enkōsen", "buff", 14, 120, 0, 0, 0, "+resist:2:100", 0xE8F4FF, 1.0f);
        put("KAIDO", "Kaidō", "heal", 16, 100, 6, 0, 6.0, "+regen:1:100", 0x6AE89A, 1.0f);
        put("HAIEN", "Hadō #54: Haien", "strike", 18, 70, 16, 20, 2.0, "ignite", 0xB04AE8, 1.2f);
        put("TENRAN", "Hadō #58: Tenran", "cone", 18, 70, 10, 14, 0, "knock,lift", 0xC8F0E8, 1.3f);
        put("RAIKOHO", "Hadō #63: Raikōhō", "wave", 24, 80, 22, 28, 1.8, "knock,carve", 0xFFE85A, 1.4f);
        put("SAJO_SABAKU", "Bakudō #63: Sajō Sabaku", "strike", 22, 120, 4, 22, 1.5, "paralyze,slow", 0xFFE8A0, 1.1f);
        put("KUYO_SHIBARI", "Bakudō #79: Kuyō Shibari", "strike", 30, 160, 6, 24, 2.0, "paralyze,blind", 0x2A2A3A, 1.2f);
        put("HIRYUGEKIZOKU", "Hadō #88: Hiryūgekizoku Shintenraihō", "wave", 45, 200, 36, 36, 3.0, "knock,carve,paralyze", 0xFFF06A, 2.2f);
        put("ITTO_KASO", "Hadō #96: Ittō Kasō", "wave", 70, 400, 55, 30, 2.5, "ignite,carve,knock", 0xFF3A1A, 2.4f);
        put("RAIJU_SENKEI", "Shunkō: Raijū Senkei", "dash", 0, 0, 30, 18, 2.0, "knock,paralyze", 0xB86AFF, 2.0f);
        put("BISKIEL", "Vollständig: Biskiel", "wave", 0, 0, 26, 28, 2.2, "knock", 0xF0F4FF, 2.0f);
        put("JILLIEL", "Vollständig: Jilliel", "wave", 0, 0, 30, 34, 1.2, "knock,carve", 0xC8E0FF, 1.8f);
        put("HOHEITSGEBIET", "Vollständig: Hoheitsgebiet", "zone", 0, 0, 34, 24, 6.0, "knock,lift", 0xFFE89A, 2.4f);
        // The last registration. Once it returns, the static block ends and the map is complete
        // for every later get and name call.
        put("VERRUGA", "Resurrección: Verruga", "self", 0, 0, 18, 0, 5.0, "knock", 0xE8C86A, 1.6f);
    }
}
