package com.obrivio.grandline.item;

import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.entity.CanonGear;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.FruitForms;
import com.obrivio.grandline.fruit.Technique;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The "Anime · who" credit of a mod item, read off the folk table: a folk's moves item and spawn
 * egg credit that folk, and a canon gear item (fruit, book, weapon) credits the folk that wields
 * it. A fruit or book no folk wields takes the series its own form, title or awakening states,
 * and the folk its name or blurb names.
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
        // Powers no folk wields: a Nen, grimoire or devil form, a "Grimoire" title, or an
        // awakening that needs the book by name states the series.
        for (DevilFruit f : DevilFruit.values())
            unowned(out, f.itemName(), f.name(), f.displayName(), switch (FruitForms.of(f)) {
                case NEN -> "Hunter x Hunter \u00b7 Nen contract";
                case GRIMOIRE -> "Black Clover \u00b7 Grimoire";
                case DEVIL -> "Black Clover \u00b7 Devil contract";
                case FRUIT -> null;
            });
        for (Technique t : Technique.values()) {
            String credit = t.title.contains("Grimoire") ? "Black Clover \u00b7 Grimoire" : null;
            for (Awakening a : Awakening.values())
                if (a.line.endsWith(" " + t.title + ".")) credit = a.anime + " \u00b7 " + a.title;
            unowned(out, t.itemName(), t.name(), t.blurb, credit);
        }
        return out;
    }

    /**
     * Credits a power no folk wields to the folk of its series that its name or blurb opens with,
     * or else the one whose name ends in the first stem of its constant (PITOU_NEN: Neferpitou);
     * failing both, to its series alone. A power with no series goes to a family of one series
     * bearing that stem as surname (ZOLDYCK_ARTS: the Zoldycks).
     */
    private static void unowned(Map<String, String> out, String item, String constant, String text, String credit) {
        if (out.containsKey(item)) return;
        String stem = constant.split("_")[0].toLowerCase(Locale.ROOT);
        String anime = credit == null ? null : credit.substring(0, credit.indexOf(" \u00b7 "));
        List<NpcMoveIds.Entry> named = new ArrayList<>();
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) {
            String name = e.name().toLowerCase(Locale.ROOT);
            if (anime == null ? !name.endsWith(" " + stem) : !e.anime().equals(anime)) continue;
            if (anime != null && text.matches(Pattern.quote(e.name()) + "\\b.*")) { named = List.of(e); break; }
            if (anime == null || name.endsWith(stem)) named.add(e);
        }
        if (anime != null && named.size() == 1) credit = anime + " \u00b7 " + named.get(0).name();
        if (anime == null && named.size() > 1 && named.stream().map(NpcMoveIds.Entry::anime).distinct().count() == 1)
            credit = named.get(0).anime() + " \u00b7 " + named.get(0).name() + " and others";
        if (credit != null) out.put(item, credit);
    }
}
