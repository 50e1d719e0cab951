/*
 * Holds static data for Berserk characters. RELEASES maps a character key to a BleachData.Release
 * built by put, and CHAOS collects GrandFolkEntity.Folk constants. Both are filled once in static
 * initializers when the class loads, in textual order, so the map and set must be declared above
 * the blocks that write to them. Categories are "berserker" for guts, "eclipse" for griffith,
 * "angel" for mozgus and "apostle" for the rest. Every entry has an empty extra string and no
 * moves.
 */
package com.obrivio.grandline.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BerserkData {
    private BerserkData() {}

    /**
     * Fourteen entries, keyed by name. A duplicate key in the block below would keep only the
     * later Release.
     */
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();

    static {
        put("guts", "berserker", "guts_berserker",
            "The Berserker Armor's helmet snaps shut over Guts' face. The beast takes over.",
            "", 0x8A8A92);
        put("griffith", "eclipse", "femto",
            "Griffith's Crimson Behelit weeps blood. \"I sacrifice.\" The Eclipse begins: Femto is born.",
            "", 0xF4F8FF);

        // Every apostle shares one colour value. Colour therefore sets apostles apart from the
        // berserker, eclipse and angel entries, but not from each other.
        put("wyald", "apostle", "wyald_apostle",
            "Wyald's body swells and tears: a huge, hairy ape of an Apostle.", "", 0xA8202A);
        put("the_count", "apostle", "count_apostle",
            "The Count's flesh bloats and splits: a vast slug with a man's face.", "", 0xA8202A);
        put("snake_baron", "apostle", "snake_baron_apostle",
            "The Baron's arms split into serpents.", "", 0xA8202A);
        put("rosine", "apostle", "rosine_apostle",
            "Rosine spreads her wings: a giant luna moth.", "", 0xA8202A);
        put("mozgus", "angel", "mozgus_angel",
            "The Egg's power takes Mozgus: he rises as a winged angel.", "", 0xE8E0C8);
        put("zodd", "apostle", "zodd_apostle",
            "Zodd's body bursts into a winged, horned beast.", "", 0xA8202A);
        put("grunbeld", "apostle", "grunbeld_apostle",
            "Grunbeld becomes a dragon of red crystal and flame.", "", 0xA8202A);
        put("locus", "apostle", "locus_apostle",
            "Locus and his steed become one: a pale, many-horned centaur.", "", 0xA8202A);
        put("irvine", "apostle", "irvine_apostle",
            "Irvine becomes a horned, furred beast; his arrows become living things.", "", 0xA8202A);
        put("rakshas", "apostle", "rakshas_apostle",
            "Rakshas's body loses its shape: a living shadow of blades.", "", 0xA8202A);
        put("borkoff", "apostle", "borkoff_apostle",
            "Borkoff becomes a six-legged salamander wreathed in fire.", "", 0xA8202A);
        put("ganishka", "apostle", "ganishka_apostle",
            "Ganishka's body splits and grows: a towering winged demon.", "", 0xA8202A);
    }

    /**
     * Same shape as AotData.put, but it writes into this class's own map. Here too the Release's
     * second argument is always null.
     */
    private static void put(String key, String category, String form,
                            String description, String extra, int color,
                            GrandFolkEntity.Move... moves) {
        RELEASES.put(key, new BleachData.Release(
                category, null, form, description, extra, color, moves));
    }

    /**
     * Twenty-one Folk values, which is wider than RELEASES: BEAST_OF_DARKNESS, EGG_APOSTLE, VOID,
     * SLAN, UBIK, CONRAD and SEA_GOD have no form string in the map above.
     */
    public static final Set<GrandFolkEntity.Folk> CHAOS =
            EnumSet.noneOf(GrandFolkEntity.Folk.class);

    static {
        CHAOS.add(GrandFolkEntity.Folk.GUTS_BERSERKER);
        CHAOS.add(GrandFolkEntity.Folk.BEAST_OF_DARKNESS);
        CHAOS.add(GrandFolkEntity.Folk.MOZGUS_ANGEL);
        CHAOS.add(GrandFolkEntity.Folk.EGG_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.ZODD_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.WYALD_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.COUNT_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.ROSINE_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.GRUNBELD_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.LOCUS_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.IRVINE_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.RAKSHAS_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.BORKOFF_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.GANISHKA_APOSTLE);
        CHAOS.add(GrandFolkEntity.Folk.VOID);
        CHAOS.add(GrandFolkEntity.Folk.SLAN);
        CHAOS.add(GrandFolkEntity.Folk.UBIK);
        CHAOS.add(GrandFolkEntity.Folk.CONRAD);
        CHAOS.add(GrandFolkEntity.Folk.FEMTO);
        CHAOS.add(GrandFolkEntity.Folk.SEA_GOD);
    }
}
