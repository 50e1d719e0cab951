/*
 * Holds every item id in one immutable set. Set.of throws at class initialization if an id is
 * listed twice, and its iteration order is unspecified, so code should not rely on this order.
 */
package com.obrivio.grandline.alchemy;

import java.util.Set;

/**
 * The ids of the mod's items.
 */
public final class FmaItems {

    private FmaItems() {}

    /** Every item id. */
    public static final Set<String> IDS = Set.of(
        "fullmetal_alchemy",
        "alphonse_alchemy",
        "izumi_alchemy",
        "flame_alchemy",
        "strong_arm",
        "crimson_alchemy",
        "freezing_alchemy",
        "iron_blood",
        "scar_arm",
        "alkahestry",
        "father_alchemy",
        "hohenheim_alchemy",
        "crystal_alchemy",
        "ling_dao",
        "hawkeye_rifle",
        "lan_fan_kunai",
        "final_transmutation",
        "alchemy_textbook",
        "human_transmutation",
        "philosophers_stone",
        "automail_arm",
        "state_alchemist_watch",
        "amestris_car",
        "briggs_tank"
    );
}
