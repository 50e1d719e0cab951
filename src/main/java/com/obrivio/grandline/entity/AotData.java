/*
 * Builds lookup tables for Titan content when the class loads. RELEASES maps a character key to a
 * BleachData.Release, and three EnumSets group GrandFolkEntity.Folk constants. Each put call wraps
 * its arguments in a Release, with the second constructor argument fixed to null, and stores it
 * under its key. The static blocks fill the map and the sets once, in textual order. The sets
 * nest: every ABNORMAL member is also in PURE, and every PURE member is also in TITANS. The map is
 * package-private and the sets are public, so readers use the fields directly, since the class has
 * no other accessors.
 */
package com.obrivio.grandline.entity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AotData {
    private AotData() {}

    /**
     * Keyed by character name. A repeated key would replace the earlier Release, since HashMap.put
     * overwrites. This field must stay declared above the static block that fills it, because
     * static initializers run in textual order and put would otherwise hit a null map.
     */
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();

    static {
        // All fifteen entries share the category "titan", an empty extra string and the same
        // colour value. None passes any moves, so each Release receives a zero-length moves array.
        put("eren", "titan", "eren_attack_titan",
            "Eren bites down on his hand. A bolt of yellow lightning, a blast of steam: "
                + "the Attack Titan roars.",
            "", 0xFFE860);
        put("armin", "titan", "armin_colossal_titan",
            "Armin bites his hand. The sky splits with light, and the Colossal Titan "
                + "towers sixty metres over the field.",
            "", 0xFFE860);
        put("ymir", "titan", "ymir_jaw_titan",
            "Ymir cuts her hand. Lightning, and a small, wild Titan with a hooked jaw "
                + "leaps out of the steam.",
            "", 0xFFE860);
        put("rod_reiss", "titan", "rod_reiss_titan",
            "Rod Reiss licks the spilled serum. He swells, and swells, and does not "
                + "stop: a Titan a hundred and twenty metres long.",
            "", 0xFFE860);
        put("grisha", "titan", "grisha_attack_titan",
            "Grisha Yeager bites his hand. The Attack Titan of the Owl rises in a "
                + "column of light.",
            "", 0xFFE860);
        put("dina_fritz", "titan", "smiling_titan",
            "Dina Fritz is injected on the edge of Paradis. She grows, still smiling.",
            "", 0xFFE860);
        put("ymir_fritz", "titan", "ymir_fritz_titan",
            "The Founder Ymir falls into the tree of light. The first Titan rises from "
                + "the sand.",
            "", 0xFFE860);
        put("reiner", "titan", "armored_titan",
            "Reiner's hand bleeds; a flash of lightning, and the Armored Titan stands "
                + "in plates of hardened skin.",
            "", 0xFFE860);
        put("bertholdt", "titan", "colossal_titan",
            "Bertholdt cuts his hand. The light reaches the clouds: the Colossal Titan "
                + "looks over the Wall.",
            "", 0xFFE860);
        put("annie", "titan", "female_titan",
            "Annie's ring blade pricks her finger. Lightning: the Female Titan, "
                + "already moving.",
            "", 0xFFE860);
        put("zeke", "titan", "beast_titan",
            "Zeke bites his hand. A bolt of lightning: the furred Beast Titan, a "
                + "boulder already in its hand.",
            "", 0xFFE860);
        put("pieck", "titan", "cart_titan",
            "Pieck bites her hand. Lightning: the four-legged Cart Titan, Marley's "
                + "guns strapped to its back.",
            "", 0xFFE860);
        put("porco", "titan", "jaw_titan",
            "Porco's teeth meet in his hand. The Jaw Titan, all claws and hardened "
                + "jaw, springs out of the steam.",
            "", 0xFFE860);
        put("falco", "titan", "falco_jaw_titan",
            "Falco's Titan is unlike any other Jaw: it has wings, and it flies.",
            "", 0xFFE860);
        put("lara_tybur", "titan", "war_hammer_titan",
            "Lara Tybur cuts her hand. Crystal spikes split the stage: the War Hammer "
                + "Titan.",
            "", 0xFFE860);
    }

    /**
     * Private, so entries can only be added during class loading from the block above. Because
     * moves is varargs, a caller that lists no moves passes an empty array, not null.
     */
    private static void put(String key, String category, String form,
                            String description, String extra, int color,
                            GrandFolkEntity.Move... moves) {
        RELEASES.put(key, new BleachData.Release(
                category, null, form, description, extra, color, moves));
    }

    /**
     * Twenty-five Folk values, which is wider than RELEASES: constants such as PURE_TITAN_3M or
     * WALL_TITAN have no matching form string above. As an EnumSet, it iterates in enum
     * declaration order, not in the order of the add calls.
     */
    public static final Set<GrandFolkEntity.Folk> TITANS =
            EnumSet.noneOf(GrandFolkEntity.Folk.class);

    /**
     * Eleven members, each also added to TITANS. ROD_REISS_TITAN and SMILING_TITAN appear here
     * even though they also have form strings in RELEASES.
     */
    public static final Set<GrandFolkEntity.Folk> PURE = EnumSet.noneOf(GrandFolkEntity.Folk.class);

    /**
     * Two members, ABNORMAL_TITAN and ROD_REISS_TITAN, both also in PURE and TITANS.
     */
    public static final Set<GrandFolkEntity.Folk> ABNORMAL = EnumSet.noneOf(GrandFolkEntity.Folk.class);

    static {
        TITANS.add(GrandFolkEntity.Folk.EREN_ATTACK_TITAN);
        TITANS.add(GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN);
        TITANS.add(GrandFolkEntity.Folk.ARMORED_TITAN);
        TITANS.add(GrandFolkEntity.Folk.COLOSSAL_TITAN);
        TITANS.add(GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN);
        TITANS.add(GrandFolkEntity.Folk.FEMALE_TITAN);
        TITANS.add(GrandFolkEntity.Folk.BEAST_TITAN);
        TITANS.add(GrandFolkEntity.Folk.JAW_TITAN);
        TITANS.add(GrandFolkEntity.Folk.YMIR_JAW_TITAN);
        TITANS.add(GrandFolkEntity.Folk.FALCO_JAW_TITAN);
        TITANS.add(GrandFolkEntity.Folk.CART_TITAN);
        TITANS.add(GrandFolkEntity.Folk.WAR_HAMMER_TITAN);
        TITANS.add(GrandFolkEntity.Folk.FOUNDING_TITAN);
        TITANS.add(GrandFolkEntity.Folk.YMIR_FRITZ_TITAN);
        TITANS.add(GrandFolkEntity.Folk.SMILING_TITAN);
        TITANS.add(GrandFolkEntity.Folk.ROD_REISS_TITAN);
        TITANS.add(GrandFolkEntity.Folk.PURE_TITAN_3M);
        TITANS.add(GrandFolkEntity.Folk.PURE_TITAN_7M);
        TITANS.add(GrandFolkEntity.Folk.PURE_TITAN_15M);
        TITANS.add(GrandFolkEntity.Folk.ABNORMAL_TITAN);
        TITANS.add(GrandFolkEntity.Folk.SAWNEY);
        TITANS.add(GrandFolkEntity.Folk.BEAN);
        TITANS.add(GrandFolkEntity.Folk.ILSE_TITAN);
        TITANS.add(GrandFolkEntity.Folk.RAGAKO_TITAN);
        TITANS.add(GrandFolkEntity.Folk.WALL_TITAN);

        PURE.add(GrandFolkEntity.Folk.SMILING_TITAN);
        PURE.add(GrandFolkEntity.Folk.ROD_REISS_TITAN);
        PURE.add(GrandFolkEntity.Folk.PURE_TITAN_3M);
        PURE.add(GrandFolkEntity.Folk.PURE_TITAN_7M);
        PURE.add(GrandFolkEntity.Folk.PURE_TITAN_15M);
        PURE.add(GrandFolkEntity.Folk.ABNORMAL_TITAN);
        PURE.add(GrandFolkEntity.Folk.SAWNEY);
        PURE.add(GrandFolkEntity.Folk.BEAN);
        PURE.add(GrandFolkEntity.Folk.ILSE_TITAN);
        PURE.add(GrandFolkEntity.Folk.RAGAKO_TITAN);
        PURE.add(GrandFolkEntity.Folk.WALL_TITAN);

        ABNORMAL.add(GrandFolkEntity.Folk.ABNORMAL_TITAN);
        ABNORMAL.add(GrandFolkEntity.Folk.ROD_REISS_TITAN);
    }
}
