/*
 * A static table of BleachData.Release records keyed by lowercase character name, filled once when
 * the class is loaded. Each put call passes a release name, an optional alternate key, a
 * description, a comma-separated list of "+effect:level" entries, a colour and any number of
 * GrandFolkEntity.Move entries. The helper always passes null as the Release's second component. A
 * repeated key would replace the earlier entry, since the map is a plain HashMap.
 */
package com.obrivio.grandline.entity;

/** Release data for the homunculi, keyed by character. */
public final class FmaData {
    private FmaData() {}

    /**
     * Package-private and mutable, so other classes in this package read it directly.
     */
    static final java.util.Map<String, BleachData.Release> RELEASES = new java.util.HashMap<>();

    static {
        // Father has the most moves here, four.
        put("father", "god", null, "Father opens the Gate of the whole world and swallows God.",
                "+resist:2,+strength:2", 0xFFF0C8,
                new GrandFolkEntity.Move("FATHER_SUN", 0xFFF0C8, 2.6F, 44, 30, "ignite"),
                new GrandFolkEntity.Move("PROMISED_DAY", 0xE8303A, 3.0F, 40, 30, "wither"),
                new GrandFolkEntity.Move("FATHER_LIGHTNING", 0xE8303A, 2.0F, 30, 30, "knock"),
                new GrandFolkEntity.Move("FATHER_DEFLECT", 0xF0E8E0, 2.0F, 20, 10, "knock"));
        put("gluttony", "false_gate", null, "Gluttony's belly splits open: the False Gate of Truth.", "+strength:1", 0x1A0A14,
                new GrandFolkEntity.Move("FALSE_GATE", 0x1A0A14, 2.2F, 28, 24, "pull"),
                new GrandFolkEntity.Move("GLUTTONY_DEVOUR", 0xE8D0C8, 1.4F, 16, 7, "pull"));
        // Envy alone has an empty effect string and no moves, and is the only entry with an
        // alternate key.
        put("envy", "true_form", "envy_true", "Envy drops the human shape: the true form, a monster made of souls.",
                "", 0x3A6A3A);
        put("greed", "shield", null, "Greed's skin hardens to carbon: the Ultimate Shield.", "+resist:2", 0x2A2A34,
                new GrandFolkEntity.Move("GREED_CLAWS", 0x2A2A34, 1.3F, 20, 5, "knock"),
                new GrandFolkEntity.Move("ULTIMATE_SHIELD", 0x2A2A34, 1.4F, 4, 5, "none"));
        // Greedling repeats Greed's two moves and adds a third.
        put("greedling", "shield", null, "The Ultimate Shield spreads over Ling's body.", "+resist:2", 0x2A2A34,
                new GrandFolkEntity.Move("GREED_CLAWS", 0x2A2A34, 1.3F, 20, 5, "knock"),
                new GrandFolkEntity.Move("ULTIMATE_SHIELD", 0x2A2A34, 1.4F, 4, 5, "none"),
                new GrandFolkEntity.Move("LING_DASH", 0xE8C040, 1.0F, 12, 11, "none"));
        put("wrath", "ultimate_eye", null, "Bradley tears off his eyepatch: the Ultimate Eye.", "+speed:1", 0xE8E8F0,
                new GrandFolkEntity.Move("WRATH_SWORDS", 0xE8E8F0, 1.4F, 22, 10, "knock"),
                new GrandFolkEntity.Move("WRATH_CUT", 0xE8E8F0, 1.3F, 24, 14, "behind"),
                new GrandFolkEntity.Move("ULTIMATE_EYE", 0xE83A3A, 1.4F, 4, 5, "none"));
    }

    /**
     * With no moves given, the varargs parameter is an empty array rather than null.
     */
    private static void put(String key, String name, String altKey, String desc, String effects, int color,
                            GrandFolkEntity.Move... moves) {
        RELEASES.put(key, new BleachData.Release(name, null, altKey, desc, effects, color, moves));
    }
}
