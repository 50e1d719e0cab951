package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.CanonGear;
import com.obrivio.grandline.entity.NpcMoveIds;

import java.util.HashMap;
import java.util.Map;

/**
 * The "Anime · who" credit of a mod item, read off the folk table: a folk's moves item and spawn
 * egg credit that folk, and a canon gear item (fruit, book, weapon) credits the folk that wields
 * it.
 */
public final class Credits {
    private Credits() {}

    /** Built on first use, so NpcMoveIds and the folk are only loaded once a credit is asked for. */
    private static final class Table {
        static final Map<String, String> CREDITS = build();
    }

    /** The credit for an item path, e.g. "One Piece · Arlong", or null when the mod keeps no source for it. */
    public static String of(String itemPath) {
        return itemPath == null ? null : Table.CREDITS.get(itemPath);
    }

    private static Map<String, String> build() {
        Map<String, String> out = new HashMap<>();
        // Gear shared by several folk is credited to the first of them in table order; every
        // owner of a shared item comes from the same anime.
        Map<String, Integer> owners = new HashMap<>();
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) {
            String credit = e.anime() + " \u00b7 " + e.name();
            out.put(e.item(), credit);
            out.put(e.id() + "_spawn_egg", credit);
            for (String gear : CanonGear.of(e.folk())) {
                if (owners.merge(gear, 1, Integer::sum) == 1) out.put(gear, credit);
                else if (owners.get(gear) == 2) out.put(gear, out.get(gear) + " and others");
            }
        }
        return out;
    }
}
