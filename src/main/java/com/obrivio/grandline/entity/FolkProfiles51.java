/*
 * Fills a caller-supplied map from GrandFolkEntity.Folk keys to GrandFolkEntity.Profile values,
 * one put per key, with no state of its own and no return value. Each Profile is built
 * positionally from a descriptive name, two ints, a double, another int, a Supplier that makes a
 * new ItemStack on each call, a BossEvent.BossBarColor, a slot that every entry here leaves null,
 * a quoted line and zero to four GrandFolkEntity.Move values. Each Move is positional too: an
 * upper-case key, a six-hex-digit int, two floats, an int and a lower-case tag string. Human
 * entries come first and Titan forms follow the divider, each Titan form under its own Folk key.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Stats and move kits for the Walls-era folk: soldiers, royals, Marleyans
 * and volunteers first, then the Titan forms.
 */
final class FolkProfiles51 {

    /**
     * Private so no instance can be made; the class is only a holder for the static register
     * method, and being final it cannot be subclassed to add one.
     */
    private FolkProfiles51() {}

    /**
     * Writes into the map it is given instead of building and returning one, so the caller picks
     * the map type and may add other entries before or after. Map.put replaces any value already
     * stored under a key, so if some other step puts the same Folk key, whichever runs last wins.
     * The map must accept put: an unmodifiable one such as Map.of throws
     * UnsupportedOperationException on the first call, and a null map throws NullPointerException
     * before anything is stored. The order of the puts below only shows in iteration if the
     * caller's map keeps insertion order.
     */
    static void register(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> map) {

        // The item Supplier looks the id up in BuiltInRegistries.ITEM only when it is invoked, not
        // while register runs, and builds a new ItemStack on each call, so every caller gets its
        // own stack. The (ItemLike) cast picks the ItemStack(ItemLike) constructor. NAPE_SLASH
        // carries the same trailing arguments (0xE8EEF4, 1.4f, 20.8f, 24, "behind") in every entry
        // that lists it, so changing it means editing each copy. Its 20.8 is 13 × 1.6, and every
        // second float on any Move in this file is a whole multiple of 1.6.
        map.put(GrandFolkEntity.Folk.EREN, new GrandFolkEntity.Profile(
                "Eren Yeager of the Survey Corps", 2600, 22, 0.42, 17,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"I'll wipe them out. Every single one of them!\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("ODM_GRAPPLE",     0xB8BCC4, 1.0f, 3.2f,  30, "none"),
                new GrandFolkEntity.Move("SPINNING_SLASH",  0xD8E0E8, 1.4f, 14.4f,  7, "none")));
        // Mikasa's ints 3000, 26 and 19 sit above Eren's 2600, 22 and 17 at the same positions,
        // while the double 0.42 matches. MIKASA_THRUST is one of only three moves tagged "behind",
        // the others being NAPE_SLASH and LEVI_NAPE. SPINNING_SLASH repeats Eren's copy argument
        // for argument: 1.4f, 14.4f (9 × 1.6), 7 and "none".
        map.put(GrandFolkEntity.Folk.MIKASA, new GrandFolkEntity.Profile(
                "Mikasa Ackerman of the Survey Corps", 3000, 26, 0.42, 19,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"This world is cruel. But it's also very beautiful.\"",
                new GrandFolkEntity.Move("ACKERMAN_SLASH",  0xE8EEF4, 1.4f, 17.6f, 14, "none"),
                new GrandFolkEntity.Move("MIKASA_THRUST",   0xE8303A, 1.4f, 19.2f, 18, "behind"),
                new GrandFolkEntity.Move("SPINNING_SLASH",  0xD8E0E8, 1.4f, 14.4f,  7, "none")));
        // ARMIN_PLAN is one of three moves tagged "blind", alongside KEITH_DRILL and
        // WILLY_DECLARATION. Its 3.2f is 2 × 1.6, the smallest second float any Move uses, shared
        // with ODM_GRAPPLE, ERWIN_CHARGE, JEAN_COMMAND and several others. Armin lists two moves
        // where Eren lists three.
        map.put(GrandFolkEntity.Folk.ARMIN, new GrandFolkEntity.Profile(
                "Armin Arlert of the Survey Corps", 1800, 14, 0.42, 14,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Someone who can't sacrifice anything can never change anything.\"",
                new GrandFolkEntity.Move("ARMIN_PLAN",      0xE8D8A0, 1.2f, 3.2f,  14, "blind"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // Levi's 4200, 32 and 20 are the highest values at those positions among the named Survey
        // Corps entries, and 20 is also the largest last int anywhere in the file. LEVI_NAPE takes
        // 24.0f (15 × 1.6) against NAPE_SLASH's 20.8f (13 × 1.6), and LEVI_SPIN takes a first
        // float of 1.6f against SPINNING_SLASH's 1.4f, so these are separate keys instead of
        // reusing the shared moves.
        map.put(GrandFolkEntity.Folk.LEVI, new GrandFolkEntity.Profile(
                "Captain Levi, humanity's strongest soldier", 4200, 32, 0.42, 20,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"Give up on your dreams and die.\"",
                new GrandFolkEntity.Move("LEVI_SPIN",       0xF0F4F8, 1.6f, 20.8f,  9, "none"),
                new GrandFolkEntity.Move("LEVI_NAPE",       0xFFFFFF, 1.5f, 24.0f, 20, "behind"),
                new GrandFolkEntity.Move("ACKERMAN_SLASH",  0xE8EEF4, 1.4f, 17.6f, 14, "none")));
        // ERWIN_CHARGE pairs a first float of 1.6f with the minimum second float of 3.2f, while
        // Erwin's NAPE_SLASH is the shared copy. Erwin takes the same GREEN bar colour as Eren,
        // Connie and the Special Operations Squad.
        map.put(GrandFolkEntity.Folk.ERWIN, new GrandFolkEntity.Profile(
                "Commander Erwin Smith", 2800, 22, 0.42, 18,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Dedicate your hearts!\"",
                new GrandFolkEntity.Move("ERWIN_CHARGE",    0x3A6A3A, 1.6f, 3.2f,  18, "none"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // The only entry whose Supplier asks the registry for "thunder_spear"; the id is still
        // built through GrandLine.id like the others. THUNDER_SPEAR's 35.2f is 22 × 1.6, the
        // highest second float among the Survey Corps entries, and both it and HANGE_EXPERIMENT
        // carry the "knock" tag. TS_ANCHOR pairs 1.0f with 3.2f and a last int of 30 just like
        // ODM_GRAPPLE, but with a different hex int, so it is a distinct key.
        map.put(GrandFolkEntity.Folk.HANGE, new GrandFolkEntity.Profile(
                "Section Commander Hange Zoë", 2200, 18, 0.42, 16,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("thunder_spear"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Sawney! Bean! I'll find out everything about you!\"",
                new GrandFolkEntity.Move("HANGE_EXPERIMENT",0xFFB040, 1.5f, 24.0f, 28, "knock"),
                new GrandFolkEntity.Move("THUNDER_SPEAR",   0xFFB040, 1.6f, 35.2f, 30, "knock"),
                new GrandFolkEntity.Move("TS_ANCHOR",       0x8A8E80, 1.0f,  3.2f, 30, "none")));
        // Jean matches Armin in the first int 1800, the double 0.42 and the last int 14, differing
        // only in the second int (16 against 14). JEAN_COMMAND uses the same 1.2f, 3.2f and 14 as
        // ARMIN_PLAN but the tag "none" instead of "blind".
        map.put(GrandFolkEntity.Folk.JEAN, new GrandFolkEntity.Profile(
                "Jean Kirstein of the Survey Corps", 1800, 16, 0.42, 14,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"I'm not here to be a hero. I'm here because I'm scared.\"",
                new GrandFolkEntity.Move("JEAN_COMMAND",    0x8A6A4A, 1.2f, 3.2f,  14, "none"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // Connie is the first entry with the double 0.36; every human-form entry in this file uses
        // either 0.36 or 0.42 at that position. CONNIE_DASH takes 9.6f, which is 6 × 1.6, and
        // reappears unchanged in Sasha's kit.
        map.put(GrandFolkEntity.Folk.CONNIE, new GrandFolkEntity.Profile(
                "Connie Springer of the Survey Corps", 1400, 14, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"I'm a genius! ...Right?\"",
                new GrandFolkEntity.Move("CONNIE_DASH",     0xE8EEF4, 1.0f, 9.6f,  14, "none"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // Sasha's profile ints and double (1400, 14, 0.36, 12) match Connie's exactly.
        // SASHA_RIFLE's last int of 30 is the largest last Move int in the file; no move exceeds
        // it, and many sit exactly on it.
        map.put(GrandFolkEntity.Folk.SASHA, new GrandFolkEntity.Profile(
                "Sasha Blouse of the Survey Corps", 1400, 14, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"A steamed potato!\"",
                new GrandFolkEntity.Move("SASHA_ARROWS",    0xD8C8A0, 1.1f, 11.2f, 22, "none"),
                new GrandFolkEntity.Move("SASHA_RIFLE",     0xFFE8A0, 1.0f, 16.0f, 30, "none"),
                new GrandFolkEntity.Move("CONNIE_DASH",     0xE8EEF4, 1.0f, 9.6f,  14, "none")));
        // HISTORIA_RESOLVE (0xF8E8A0, 1.2f, 8.0f, 8, "none") is later copied unchanged into
        // FRIEDA_REISS, CARLA and DINA_FRITZ; 8.0 is 5 × 1.6. Historia is one of the PINK bar
        // entries, along with DINA_FRITZ and KIYOMI.
        map.put(GrandFolkEntity.Folk.HISTORIA, new GrandFolkEntity.Profile(
                "Queen Historia Reiss", 1200, 10, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.PINK,
                null,
                "\"I'm going to live for myself!\"",
                new GrandFolkEntity.Move("HISTORIA_RESOLVE",0xF8E8A0, 1.2f, 8.0f,   8, "none"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // Folk.YMIR is its own key, separate from YMIR_FRITZ, YMIR_JAW_TITAN and YMIR_FRITZ_TITAN;
        // each of those gets its own put, so none overwrites another.
        map.put(GrandFolkEntity.Folk.YMIR, new GrandFolkEntity.Profile(
                "Ymir of the 104th", 1600, 14, 0.42, 13,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"I'm living for myself this time.\"",
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // A single move and a last int of 4, the smallest last int found in the file, shared by
        // the rank-and-file and lesser Titan entries. Marco's 500 and 8 also match Hitch's first
        // two ints.
        map.put(GrandFolkEntity.Folk.MARCO_BOTT, new GrandFolkEntity.Profile(
                "Marco Bott of the 104th", 500, 8, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"I want to serve the King in the Military Police.\"",
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // Petra, Oluo, Eld and Gunther all use 14, 0.36, 11 and GREEN; Petra's first int 1200 is
        // the only one below the other three's 1300. Her two moves are the shared NAPE_SLASH and
        // ODM_GRAPPLE copies.
        map.put(GrandFolkEntity.Folk.PETRA, new GrandFolkEntity.Profile(
                "Petra Ral of the Special Operations Squad", 1200, 14, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Trust us, Eren.\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("ODM_GRAPPLE",     0xB8BCC4, 1.0f, 3.2f,  30, "none")));
        // Oluo swaps ODM_GRAPPLE for the shared SPINNING_SLASH; his numbers are otherwise those of
        // Eld and Gunther.
        map.put(GrandFolkEntity.Folk.OLUO, new GrandFolkEntity.Profile(
                "Oluo Bozado of the Special Operations Squad", 1300, 14, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Don't get cocky, brat!\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("SPINNING_SLASH",  0xD8E0E8, 1.4f, 14.4f,  7, "none")));
        // Eld and Gunther carry identical numbers and moves, differing only in name and quote;
        // each sits under its own Folk key, so both entries coexist in the map.
        map.put(GrandFolkEntity.Folk.ELD, new GrandFolkEntity.Profile(
                "Eld Jinn of the Special Operations Squad", 1300, 14, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"We'll take care of this one.\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("ODM_GRAPPLE",     0xB8BCC4, 1.0f, 3.2f,  30, "none")));
        // ODM_GRAPPLE here repeats 0xB8BCC4, 1.0f, 3.2f, 30 and "none" exactly as in Eren's,
        // Petra's and Eld's kits.
        map.put(GrandFolkEntity.Folk.GUNTHER, new GrandFolkEntity.Profile(
                "Gunther Schultz of the Special Operations Squad", 1300, 14, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Stay behind us, Eren.\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("ODM_GRAPPLE",     0xB8BCC4, 1.0f, 3.2f,  30, "none")));
        // Mike lists three moves; MIKE_SNIFF uses the minimum 3.2f with a last int of 22, and the
        // other two are the shared NAPE_SLASH and SPINNING_SLASH copies.
        map.put(GrandFolkEntity.Folk.MIKE, new GrandFolkEntity.Profile(
                "Squad Leader Mike Zacharias", 2400, 22, 0.42, 16,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"*sniff*\"",
                new GrandFolkEntity.Move("MIKE_SNIFF",      0xC8B898, 1.0f, 3.2f,  22, "none"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("SPINNING_SLASH",  0xD8E0E8, 1.4f, 14.4f,  7, "none")));
        // Moblit's last int 4 matches the generic soldiers rather than the named officers; he
        // takes the YELLOW bar like Hange and a single shared NAPE_SLASH.
        map.put(GrandFolkEntity.Folk.MOBLIT, new GrandFolkEntity.Profile(
                "Moblit Berner, Hange's assistant", 700, 10, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Section Commander! Please don't get eaten!\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // The first entry asking the registry for "anti_personnel_odm"; KENNY, TRAUTE,
        // INTERIOR_SQUAD, KRUGER and JAEGERIST use the same id. JAEGERIST_RIFLE (1.0f, 11.2f, 30,
        // "none") reappears unchanged for YELENA and JAEGERIST, and AP_BUCKSHOT's 16.0f is 10 ×
        // 1.6.
        map.put(GrandFolkEntity.Folk.FLOCH, new GrandFolkEntity.Profile(
                "Floch Forster of the Jaegerists", 1400, 14, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Paradis will only be saved by a devil!\"",
                new GrandFolkEntity.Move("JAEGERIST_RIFLE", 0xFFE8A0, 1.0f, 11.2f, 30, "none"),
                new GrandFolkEntity.Move("AP_BUCKSHOT",     0xE8C870, 1.2f, 16.0f, 14, "knock")));
        // The name begins with the article "a", like the other rank-and-file entries such as
        // GARRISON_SOLDIER and MILITARY_POLICE, where named folk start with their own names or a
        // title. The numbers 380, 10, 0.36, 4 sit between the cadet's and the named soldiers'.
        map.put(GrandFolkEntity.Folk.SURVEY_CORPS_SOLDIER, new GrandFolkEntity.Profile(
                "a soldier of the Survey Corps", 380, 10, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Shinzou wo sasageyo!\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // GARRISON_CANNON (0xFF9A3A, 1.6f, 24.0f, 30, "knock") is shared unchanged by Pixis, Rico
        // and GARRISON_SOLDIER; CART_CANNON later reuses the hex int 0xFF9A3A but with other
        // floats, so matching hex ints do not mean matching moves. Pixis takes 0.42 despite a
        // first int of 1600.
        map.put(GrandFolkEntity.Folk.PIXIS, new GrandFolkEntity.Profile(
                "Commander Dot Pixis of the Garrison", 1600, 12, 0.42, 13,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"To die for humanity... it would be an honour.\"",
                new GrandFolkEntity.Move("PIXIS_ORDER",     0x8A2A2A, 1.2f, 3.2f,  18, "none"),
                new GrandFolkEntity.Move("GARRISON_CANNON", 0xFF9A3A, 1.6f, 24.0f, 30, "knock")));
        // HANNES_STAND's 11.2f is 7 × 1.6; the second move is the shared CADET_SWING copy. Hannes
        // takes the RED bar like the other Garrison entries.
        map.put(GrandFolkEntity.Folk.HANNES, new GrandFolkEntity.Profile(
                "Captain Hannes of the Garrison", 1100, 12, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Eren, Mikasa, run!\"",
                new GrandFolkEntity.Move("HANNES_STAND",    0xD8E0E8, 1.0f, 11.2f, 12, "none"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // Rico mixes the Survey Corps NAPE_SLASH with the Garrison cannon, both copied with their
        // usual arguments.
        map.put(GrandFolkEntity.Folk.RICO, new GrandFolkEntity.Profile(
                "Rico Brzenska, Garrison elite", 1200, 14, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Don't waste their deaths.\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("GARRISON_CANNON", 0xFF9A3A, 1.6f, 24.0f, 30, "knock")));
        // GARRISON_SOLDIER's only move is GARRISON_CANNON; its 300, 9, 0.36, 4 sit just under the
        // Survey Corps soldier's values.
        map.put(GrandFolkEntity.Folk.GARRISON_SOLDIER, new GrandFolkEntity.Profile(
                "a soldier of the Garrison", 300, 9, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Hold the wall!\"",
                new GrandFolkEntity.Move("GARRISON_CANNON", 0xFF9A3A, 1.6f, 24.0f, 30, "knock")));
        // MP_MUSKET (0xFFE8A0, 1.0f, 9.6f, 30, "none") is shared by Nile, Hitch, Marlo and
        // MILITARY_POLICE; 9.6 is 6 × 1.6. Nile's 1400, 12, 0.36, 12 match Keith's four numbers
        // exactly.
        map.put(GrandFolkEntity.Folk.NILE, new GrandFolkEntity.Profile(
                "Commander Nile Dok of the Military Police", 1400, 12, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"You'd sacrifice the whole wall for a gamble?\"",
                new GrandFolkEntity.Move("MP_MUSKET",       0xFFE8A0, 1.0f, 9.6f,  30, "none"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // Hitch has one move, the shared MP_MUSKET, and the same 500, 8, 0.36, 4 as Marco.
        map.put(GrandFolkEntity.Folk.HITCH, new GrandFolkEntity.Profile(
                "Hitch Dreyse of the Military Police", 500, 8, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"Ugh, so much work.\"",
                new GrandFolkEntity.Move("MP_MUSKET",       0xFFE8A0, 1.0f, 9.6f,  30, "none")));
        // Marlo sits one step above Hitch in the first two ints (600 and 9) and adds the shared
        // CADET_SWING.
        map.put(GrandFolkEntity.Folk.MARLO, new GrandFolkEntity.Profile(
                "Marlo Freudenberg of the Military Police", 600, 9, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"I'll fix the Military Police from the inside!\"",
                new GrandFolkEntity.Move("MP_MUSKET",       0xFFE8A0, 1.0f, 9.6f,  30, "none"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // The first Supplier that builds new ItemStack(Items.AIR) instead of looking up an id; an
        // air stack counts as empty, so ItemStack.isEmpty is true for it. Zackly borrows
        // KEITH_DRILL with its "blind" tag and 3.2f.
        map.put(GrandFolkEntity.Folk.ZACKLY, new GrandFolkEntity.Profile(
                "Premier Darius Zackly", 1200, 8, 0.36, 11,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"Show me what humanity can do.\"",
                new GrandFolkEntity.Move("KEITH_DRILL",     0x5A5A3A, 1.1f, 3.2f,  12, "blind")));
        map.put(GrandFolkEntity.Folk.MILITARY_POLICE, new GrandFolkEntity.Profile(
                "an officer of the Military Police", 280, 8, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"Stand down, in the King's name!\"",
                new GrandFolkEntity.Move("MP_MUSKET",       0xFFE8A0, 1.0f, 9.6f,  30, "none")));
        // KEITH_DRILL here is the same copy Zackly uses: 0x5A5A3A, 1.1f, 3.2f, 12, "blind".
        map.put(GrandFolkEntity.Folk.KEITH, new GrandFolkEntity.Profile(
                "Instructor Keith Shadis", 1400, 12, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Who the hell are you?!\"",
                new GrandFolkEntity.Move("KEITH_DRILL",     0x5A5A3A, 1.1f, 3.2f,  12, "blind"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // The cadet's 200 and 6 are the lowest first two ints among the soldier entries, and it
        // takes the WHITE bar. CADET_SWING's 6.4f is 4 × 1.6.
        map.put(GrandFolkEntity.Folk.TRAINING_CADET, new GrandFolkEntity.Profile(
                "a cadet of the Training Corps", 200, 6, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"I'll pass the aptitude test!\"",
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // Kenny's last int of 20 ties Levi's, and KENNY_SLICE is the first move here tagged
        // "pull", a tag later used by AP_HOOK, ARMORED_CHOKE and the grab moves. AP_DOUBLE's 22.4f
        // is 14 × 1.6, and KENNY_SHOT's 17.6f is 11 × 1.6.
        map.put(GrandFolkEntity.Folk.KENNY, new GrandFolkEntity.Profile(
                "Kenny the Ripper", 3200, 28, 0.42, 20,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"Everyone was a slave to something.\"",
                new GrandFolkEntity.Move("KENNY_SHOT",      0xE8C870, 1.3f, 17.6f, 16, "knock"),
                new GrandFolkEntity.Move("KENNY_SLICE",     0x8A8A92, 1.2f, 16.0f, 18, "pull"),
                new GrandFolkEntity.Move("AP_DOUBLE",       0xFFE0A0, 1.3f, 22.4f, 22, "knock")));
        // Traute shares KENNY_SHOT unchanged and adds AP_HOOK, another "pull" move with 11.2f (7 ×
        // 1.6) and a last int of 22.
        map.put(GrandFolkEntity.Folk.TRAUTE, new GrandFolkEntity.Profile(
                "Traute Carven of the Interior Squad", 1400, 16, 0.36, 12,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"Captain, they're coming.\"",
                new GrandFolkEntity.Move("KENNY_SHOT",      0xE8C870, 1.3f, 17.6f, 16, "knock"),
                new GrandFolkEntity.Move("AP_HOOK",         0x8A8A92, 1.1f, 11.2f, 22, "pull")));
        // The quote argument is an empty string here, as it is for YMIR_FRITZ, LARA_TYBUR and
        // several Titan forms, while most entries pass a quoted line. The single move is the
        // shared KENNY_SHOT.
        map.put(GrandFolkEntity.Folk.INTERIOR_SQUAD, new GrandFolkEntity.Profile(
                "an agent of the Interior Squad", 360, 12, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.PURPLE,
                null,
                "",
                new GrandFolkEntity.Move("KENNY_SHOT",      0xE8C870, 1.3f, 17.6f, 16, "knock")));
        // ROD_SERUM is tagged "weak" and takes 4.8f, which is 3 × 1.6; GRISHA uses the same copy,
        // and JAW_BITE is the only other "weak" move.
        map.put(GrandFolkEntity.Folk.ROD_REISS, new GrandFolkEntity.Profile(
                "Rod Reiss, the true king", 900, 6, 0.36, 10,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Historia, give humanity back to God.\"",
                new GrandFolkEntity.Move("ROD_SERUM",       0xE8D0A0, 1.2f, 4.8f,   8, "weak")));
        // COORDINATE pairs the large first float 3.0f with the minimum 3.2f and is the only move
        // tagged "slow"; URI_REISS, YMIR_FRITZ and FOUNDING_TITAN repeat it unchanged. Frieda's
        // second move is the shared HISTORIA_RESOLVE.
        map.put(GrandFolkEntity.Folk.FRIEDA_REISS, new GrandFolkEntity.Profile(
                "Frieda Reiss, holder of the Founding Titan", 2000, 16, 0.42, 15,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"Historia, you mustn't forget.\"",
                new GrandFolkEntity.Move("COORDINATE",      0xF0F4FF, 3.0f, 3.2f,  30, "slow"),
                new GrandFolkEntity.Move("HISTORIA_RESOLVE",0xF8E8A0, 1.2f, 8.0f,   8, "none")));
        // Uri sits one step above Frieda at two positions (2200 against 2000, and 16 against 15)
        // and keeps only COORDINATE.
        map.put(GrandFolkEntity.Folk.URI_REISS, new GrandFolkEntity.Profile(
                "Uri Reiss, holder of the Founding Titan", 2200, 16, 0.42, 16,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"Kenny... I'm sorry.\"",
                new GrandFolkEntity.Move("COORDINATE",      0xF0F4FF, 3.0f, 3.2f,  30, "slow")));
        // This is Grisha's human entry; his Titan form is the separate GRISHA_ATTACK_TITAN key
        // below the divider. He shares Rod Reiss's ROD_SERUM copy.
        map.put(GrandFolkEntity.Folk.GRISHA, new GrandFolkEntity.Profile(
                "Grisha Yeager, the Owl's successor", 2000, 16, 0.42, 15,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Eren, you have to keep going. Go to the basement.\"",
                new GrandFolkEntity.Move("ROD_SERUM",       0xE8D0A0, 1.2f, 4.8f,   8, "weak")));
        // Carla's second int of 2 is the smallest in the file, shared only with ELDIAN_CIVILIAN,
        // and her 200 ties the cadet's first int.
        map.put(GrandFolkEntity.Folk.CARLA, new GrandFolkEntity.Profile(
                "Carla Yeager", 200, 2, 0.36, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"Eren, you're special just by being born.\"",
                new GrandFolkEntity.Move("HISTORIA_RESOLVE",0xF8E8A0, 1.2f, 8.0f,   8, "none")));
        // Dina's human entry is separate from SMILING_TITAN, whose numbers and moves differ
        // entirely. Her single move is the shared HISTORIA_RESOLVE.
        map.put(GrandFolkEntity.Folk.DINA_FRITZ, new GrandFolkEntity.Profile(
                "Dina Fritz of the royal bloodline", 700, 4, 0.36, 9,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PINK,
                null,
                "\"No matter what you become, I'll find you.\"",
                new GrandFolkEntity.Move("HISTORIA_RESOLVE",0xF8E8A0, 1.2f, 8.0f,   8, "none")));
        // Kruger pairs the human KENNY_SHOT with ATTACK_PUNCH, copied argument for argument from
        // the Attack Titan entries in the Titan section: 0xC89070, 1.8f, 32.0f (20 × 1.6), 8 and
        // "knock".
        map.put(GrandFolkEntity.Folk.KRUGER, new GrandFolkEntity.Profile(
                "Eren Kruger, the Owl", 2400, 20, 0.42, 16,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"If you want to save Mikasa and Armin... you have to see it through.\"",
                new GrandFolkEntity.Move("KENNY_SHOT",      0xE8C870, 1.3f, 17.6f, 16, "knock"),
                new GrandFolkEntity.Move("ATTACK_PUNCH",    0xC89070, 1.8f, 32.0f,  8, "knock")));
        // Ymir Fritz's human first int 6000 is higher than the 4000 of YMIR_FRITZ_TITAN and the
        // highest of any entry above the divider. YMIR_FRITZ_SAND and PATHS_HARDENING both carry
        // "lift", the tag HARDENED_SPIKES also uses; PATHS_HARDENING's 56.0f is 35 × 1.6.
        map.put(GrandFolkEntity.Folk.YMIR_FRITZ, new GrandFolkEntity.Profile(
                "Ymir Fritz, the Founder", 6000, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("YMIR_FRITZ_SAND", 0xE8D8A8, 2.0f, 24.0f, 30, "lift"),
                new GrandFolkEntity.Move("PATHS_HARDENING", 0xF4F4FF, 3.0f, 56.0f, 30, "lift"),
                new GrandFolkEntity.Move("COORDINATE",      0xF0F4FF, 3.0f, 3.2f,  30, "slow")));
        // No moves: a plain civilian.
        map.put(GrandFolkEntity.Folk.ELDIAN_CIVILIAN, new GrandFolkEntity.Profile(
                "an Eldian of the Walls", 120, 2, 0.36, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"The Walls will protect us.\""));

        // Reiner sits above the Titan divider, so this is his human form; ARMORED_TITAN is a
        // separate key with its own numbers. REINER_TACKLE's 11.2f is 7 × 1.6.
        map.put(GrandFolkEntity.Folk.REINER, new GrandFolkEntity.Profile(
                "Reiner Braun, the Armored Titan", 2800, 22, 0.42, 18,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"I'm a warrior. I'll see this through.\"",
                new GrandFolkEntity.Move("REINER_TACKLE",   0xD8C898, 1.1f, 11.2f, 10, "knock"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // Bertholdt's human entry mixes the shared NAPE_SLASH and CADET_SWING copies; his Titan
        // form is COLOSSAL_TITAN.
        map.put(GrandFolkEntity.Folk.BERTHOLDT, new GrandFolkEntity.Profile(
                "Bertholdt Hoover, the Colossal Titan", 2400, 18, 0.42, 16,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"No one wants to kill anyone! But we have to.\"",
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind"),
                new GrandFolkEntity.Move("CADET_SWING",     0xD8E0E8, 1.0f, 6.4f,   7, "none")));
        // ANNIE_KICK's last int of 5 is among the lowest Move values in the file, where NAPE_SLASH
        // uses 24; the Female Titan is a separate entry.
        map.put(GrandFolkEntity.Folk.ANNIE, new GrandFolkEntity.Profile(
                "Annie Leonhart, the Female Titan", 2600, 22, 0.42, 17,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("odm_blades"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"I'm just... a cog in the machine.\"",
                new GrandFolkEntity.Move("ANNIE_KICK",      0xE8D0B0, 1.1f, 12.8f,  5, "knock"),
                new GrandFolkEntity.Move("NAPE_SLASH",      0xE8EEF4, 1.4f, 20.8f, 24, "behind")));
        // Zeke's Supplier yields the empty air stack. BEAST_SCREAM (0xD8C8A8, 2.6f, 3.2f, 30,
        // "none") is repeated unchanged in BEAST_TITAN, and ZEKE_PITCH's 9.6f is 6 × 1.6.
        map.put(GrandFolkEntity.Folk.ZEKE, new GrandFolkEntity.Profile(
                "Zeke Yeager, the Beast Titan", 2800, 22, 0.42, 18,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Why don't we go for a game of catch?\"",
                new GrandFolkEntity.Move("ZEKE_PITCH",      0xF4F4F0, 1.0f, 9.6f,  30, "knock"),
                new GrandFolkEntity.Move("BEAST_SCREAM",    0xD8C8A8, 2.6f, 3.2f,  30, "none")));
        // The first entry asking the registry for "marley_rifle", which the other Marley soldiers
        // and candidates also use. MARLEY_RIFLE_SHOT takes 17.6f (11 × 1.6) and MARLEY_VOLLEY 9.6f
        // (6 × 1.6).
        map.put(GrandFolkEntity.Folk.PIECK, new GrandFolkEntity.Profile(
                "Pieck Finger, the Cart Titan", 2000, 16, 0.42, 15,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.PURPLE,
                null,
                "\"I've been in my Titan for two months. Walking on two legs feels strange.\"",
                new GrandFolkEntity.Move("MARLEY_RIFLE_SHOT",0xFFE8A0, 1.0f, 17.6f, 30, "none"),
                new GrandFolkEntity.Move("MARLEY_VOLLEY",   0xFFD880, 1.1f, 9.6f,  26, "none")));
        // WARRIOR_KNIFE (1.0f, 8.0f, 5, "none") is shared with FALCO; the rifle shot is the same
        // copy Pieck uses.
        map.put(GrandFolkEntity.Folk.PORCO, new GrandFolkEntity.Profile(
                "Porco Galliard, the Jaw Titan", 2200, 20, 0.42, 16,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Reiner, you were never fit to be a Warrior.\"",
                new GrandFolkEntity.Move("WARRIOR_KNIFE",   0xC8C8D0, 1.0f, 8.0f,   5, "none"),
                new GrandFolkEntity.Move("MARLEY_RIFLE_SHOT",0xFFE8A0, 1.0f, 17.6f, 30, "none")));
        // GABI_RIFLE's 12.8f is 8 × 1.6 and is shared unchanged with Gabi's entry.
        map.put(GrandFolkEntity.Folk.FALCO, new GrandFolkEntity.Profile(
                "Falco Grice, Warrior candidate", 1200, 10, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"Gabi! Don't do anything reckless!\"",
                new GrandFolkEntity.Move("GABI_RIFLE",      0xFFE8A0, 1.0f, 12.8f, 30, "none"),
                new GrandFolkEntity.Move("WARRIOR_KNIFE",   0xC8C8D0, 1.0f, 8.0f,   5, "none")));
        // GABI_GRENADE takes 17.6f with the "knock" tag and a last int of 18; Gabi's 1100 sits
        // just under Falco's 1200.
        map.put(GrandFolkEntity.Folk.GABI, new GrandFolkEntity.Profile(
                "Gabi Braun, Warrior candidate", 1100, 12, 0.36, 11,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"The devils of Paradis must pay!\"",
                new GrandFolkEntity.Move("GABI_GRENADE",    0xFF8A2A, 1.4f, 17.6f, 18, "knock"),
                new GrandFolkEntity.Move("GABI_RIFLE",      0xFFE8A0, 1.0f, 12.8f, 30, "none")));
        // Colt's last int of 4 puts him with the rank-and-file entries rather than with the other
        // named candidates.
        map.put(GrandFolkEntity.Folk.COLT_GRICE, new GrandFolkEntity.Profile(
                "Colt Grice, Warrior candidate", 800, 10, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.GREEN,
                null,
                "\"I'll protect my brother.\"",
                new GrandFolkEntity.Move("MARLEY_RIFLE_SHOT",0xFFE8A0, 1.0f, 17.6f, 30, "none")));
        // Magath lists three moves: MAGATH_ORDER with the minimum 3.2f and the two shared Marley
        // rifle moves.
        map.put(GrandFolkEntity.Folk.MAGATH, new GrandFolkEntity.Profile(
                "General Theo Magath", 2000, 16, 0.42, 15,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"We're all devils, children of the same sin.\"",
                new GrandFolkEntity.Move("MAGATH_ORDER",    0x5A6A4A, 1.2f, 3.2f,  18, "none"),
                new GrandFolkEntity.Move("MARLEY_RIFLE_SHOT",0xFFE8A0, 1.0f, 17.6f, 30, "none"),
                new GrandFolkEntity.Move("MARLEY_VOLLEY",   0xFFD880, 1.1f, 9.6f,  26, "none")));
        // WILLY_DECLARATION pairs 1.6f and 3.2f with a last int of 26 and the "blind" tag; Willy's
        // 800 and 4 are low for a named entry.
        map.put(GrandFolkEntity.Folk.WILLY_TYBUR, new GrandFolkEntity.Profile(
                "Willy Tybur, head of the Tybur family", 800, 4, 0.36, 9,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"I want to live! Because I was born into this world!\"",
                new GrandFolkEntity.Move("WILLY_DECLARATION",0xD8B040, 1.6f, 3.2f,  26, "blind")));
        // Lara repeats Willy's single move unchanged and passes an empty quote; her Titan form is
        // the separate WAR_HAMMER_TITAN key.
        map.put(GrandFolkEntity.Folk.LARA_TYBUR, new GrandFolkEntity.Profile(
                "Lara Tybur, the War Hammer Titan", 2400, 18, 0.42, 16,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("WILLY_DECLARATION",0xD8B040, 1.6f, 3.2f,  26, "blind")));
        // The Marleyan soldier's only move is the shared MARLEY_VOLLEY; its 320 and 10 sit just
        // above ELDIAN_UNIT's 260 and 9.
        map.put(GrandFolkEntity.Folk.MARLEYAN_SOLDIER, new GrandFolkEntity.Profile(
                "a soldier of the Marleyan army", 320, 10, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.BLUE,
                null,
                "\"For Marley!\"",
                new GrandFolkEntity.Move("MARLEY_VOLLEY",   0xFFD880, 1.1f, 9.6f,  26, "none")));
        // ELDIAN_UNIT shares the Marleyan soldier's volley and item id but takes the YELLOW bar
        // instead of BLUE.
        map.put(GrandFolkEntity.Folk.ELDIAN_UNIT, new GrandFolkEntity.Profile(
                "an Eldian soldier of Marley's army", 260, 9, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("marley_rifle"))),
                BossEvent.BossBarColor.YELLOW,
                null,
                "\"Honorary Marleyans... someday.\"",
                new GrandFolkEntity.Move("MARLEY_VOLLEY",   0xFFD880, 1.1f, 9.6f,  26, "none")));
        // YELENA_PISTOL's 11.2f (7 × 1.6) equals JAEGERIST_RIFLE's second float; the two differ in
        // hex int and last int (24 against 30).
        map.put(GrandFolkEntity.Folk.YELENA, new GrandFolkEntity.Profile(
                "Yelena of the Anti-Marleyan Volunteers", 1800, 16, 0.42, 14,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"The euthanasia plan will save us all.\"",
                new GrandFolkEntity.Move("YELENA_PISTOL",   0xE8E8C8, 1.0f, 11.2f, 24, "none"),
                new GrandFolkEntity.Move("JAEGERIST_RIFLE", 0xFFE8A0, 1.0f, 11.2f, 30, "none")));
        // Onyankopon shares YELENA_PISTOL and KIYOMI_FLYING_BOAT, both copied unchanged.
        map.put(GrandFolkEntity.Folk.ONYANKOPON, new GrandFolkEntity.Profile(
                "Onyankopon of the Anti-Marleyan Volunteers", 1000, 10, 0.36, 10,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"I don't think it's wrong to want to be special.\"",
                new GrandFolkEntity.Move("YELENA_PISTOL",   0xE8E8C8, 1.0f, 11.2f, 24, "none"),
                new GrandFolkEntity.Move("KIYOMI_FLYING_BOAT",0xE8E8F0, 1.4f,8.0f, 20, "knock")));
        // KIYOMI_FLYING_BOAT (0xE8E8F0, 1.4f, 8.0f, 20, "knock") is the same copy Onyankopon
        // lists.
        map.put(GrandFolkEntity.Folk.KIYOMI, new GrandFolkEntity.Profile(
                "Kiyomi Azumabito of Hizuru", 900, 6, 0.36, 10,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PINK,
                null,
                "\"The Azumabito never forget a debt.\"",
                new GrandFolkEntity.Move("KIYOMI_FLYING_BOAT",0xE8E8F0, 1.4f,8.0f, 20, "knock")));
        // The last human-form entry before the Titan divider; it reuses Floch's item id and his
        // JAEGERIST_RIFLE copy.
        map.put(GrandFolkEntity.Folk.JAEGERIST, new GrandFolkEntity.Profile(
                "a Jaegerist", 340, 12, 0.36, 4,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("anti_personnel_odm"))),
                BossEvent.BossBarColor.RED,
                null,
                "\"Sasageyo! For Eren!\"",
                new GrandFolkEntity.Move("JAEGERIST_RIFLE", 0xFFE8A0, 1.0f, 11.2f, 30, "none")));

        // ═══════════════════════════════════════════ Titan forms
        map.put(GrandFolkEntity.Folk.EREN_ATTACK_TITAN, new GrandFolkEntity.Profile(
                "Eren Yeager's Attack Titan", 2600, 30, 0.34, 17,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"RAAAAAAAAAGH!\"",
                new GrandFolkEntity.Move("ATTACK_PUNCH",    0xC89070, 1.8f, 32.0f,  8, "knock"),
                new GrandFolkEntity.Move("ATTACK_KICK",     0xB88060, 2.0f, 36.8f, 12, "knock"),
                new GrandFolkEntity.Move("ATTACK_ROAR",     0xE8E0C8, 2.0f, 6.4f,  20, "knock"),
                new GrandFolkEntity.Move("HARDENED_FIST",   0x9AD8F0, 2.0f, 51.2f,  8, "knock")));
        // The Eren Attack Titan entry just above uses the same first three moves plus
        // HARDENED_FIST (51.2f, 32 × 1.6); Grisha's Titan drops that fourth move and sits slightly
        // lower, at 2400, 28 and 16 against 2600, 30 and 17, with the same 0.34.
        map.put(GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN, new GrandFolkEntity.Profile(
                "Grisha Yeager's Attack Titan", 2400, 28, 0.34, 16,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"GRAAAH!\"",
                new GrandFolkEntity.Move("ATTACK_PUNCH",    0xC89070, 1.8f, 32.0f,  8, "knock"),
                new GrandFolkEntity.Move("ATTACK_KICK",     0xB88060, 2.0f, 36.8f, 12, "knock"),
                new GrandFolkEntity.Move("ATTACK_ROAR",     0xE8E0C8, 2.0f, 6.4f,  20, "knock")));
        // ARMORED_CHARGE's 43.2f is 27 × 1.6, and ARMORED_CHOKE is the Titan section's first
        // "pull" move. ARMOR_HARDEN pairs the minimum 3.2f with a last int of 5.
        map.put(GrandFolkEntity.Folk.ARMORED_TITAN, new GrandFolkEntity.Profile(
                "Reiner Braun's Armored Titan", 3400, 30, 0.34, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"HRRRAAAAH!\"",
                new GrandFolkEntity.Move("ARMORED_CHARGE",  0xE8D8A8, 2.2f, 43.2f, 26, "knock"),
                new GrandFolkEntity.Move("ARMORED_FIST",    0xD8C898, 1.8f, 36.8f,  8, "knock"),
                new GrandFolkEntity.Move("ARMOR_HARDEN",    0xF0E8C8, 2.0f, 3.2f,   5, "none"),
                new GrandFolkEntity.Move("ARMORED_CHOKE",   0xD8C898, 1.8f, 32.0f,  8, "pull")));
        // COLOSSAL_BLAST's first float 4.0f is the largest in the file, shared only with RUMBLING;
        // its 96.0f is 60 × 1.6, three times ATTACK_PUNCH's 32.0f. COLOSSAL_STEAM carries
        // "ignite", a tag only ROD_BURNING_CRAWL also uses.
        map.put(GrandFolkEntity.Folk.COLOSSAL_TITAN, new GrandFolkEntity.Profile(
                "Bertholdt Hoover's Colossal Titan", 5000, 40, 0.30, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("COLOSSAL_STEAM",  0xF4F4F0, 3.0f, 14.4f, 24, "ignite"),
                new GrandFolkEntity.Move("COLOSSAL_KICK",   0xC86A5A, 3.0f, 56.0f, 30, "knock"),
                new GrandFolkEntity.Move("COLOSSAL_SWEEP",  0xC86A5A, 3.0f, 48.0f, 30, "knock"),
                new GrandFolkEntity.Move("COLOSSAL_BLAST",  0xFFF0C0, 4.0f, 96.0f, 30, "knock")));
        // Armin's Colossal Titan repeats Bertholdt's Colossal moves minus COLOSSAL_SWEEP, with
        // 4600 and 38 against 5000 and 40 and the same 0.30 and 20.
        map.put(GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN, new GrandFolkEntity.Profile(
                "Armin Arlert's Colossal Titan", 4600, 38, 0.30, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("COLOSSAL_STEAM",  0xF4F4F0, 3.0f, 14.4f, 24, "ignite"),
                new GrandFolkEntity.Move("COLOSSAL_KICK",   0xC86A5A, 3.0f, 56.0f, 30, "knock"),
                new GrandFolkEntity.Move("COLOSSAL_BLAST",  0xFFF0C0, 4.0f, 96.0f, 30, "knock")));
        // HARDENED_KNUCKLE's 41.6f is 26 × 1.6; it and CRYSTAL_HARDENING share the hex int
        // 0x9AE8F8 yet differ in every other argument.
        map.put(GrandFolkEntity.Folk.FEMALE_TITAN, new GrandFolkEntity.Profile(
                "Annie Leonhart's Female Titan", 2800, 30, 0.34, 18,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"KYAAAAAAAAH!\"",
                new GrandFolkEntity.Move("FEMALE_KICK",     0xE8C8A0, 1.8f, 35.2f, 12, "knock"),
                new GrandFolkEntity.Move("HARDENED_KNUCKLE",0x9AE8F8, 1.8f, 41.6f,  8, "knock"),
                new GrandFolkEntity.Move("CRYSTAL_HARDENING",0x9AE8F8, 2.0f,3.2f,   5, "none"),
                new GrandFolkEntity.Move("FEMALE_SCREAM",   0xF4E8D8, 2.4f, 3.2f,  30, "none")));
        // BEAST_ROCK_BARRAGE takes 22.4f (14 × 1.6) and BEAST_FASTBALL 27.2f (17 × 1.6);
        // BEAST_SCREAM is the same copy as in Zeke's human entry.
        map.put(GrandFolkEntity.Folk.BEAST_TITAN, new GrandFolkEntity.Profile(
                "Zeke Yeager's Beast Titan", 3600, 32, 0.34, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"Shall we begin?\"",
                new GrandFolkEntity.Move("BEAST_ROCK_BARRAGE",0x8A8478, 2.0f,22.4f,30,"knock"),
                new GrandFolkEntity.Move("BEAST_FASTBALL",  0x8A8478, 1.6f, 27.2f, 30, "knock"),
                new GrandFolkEntity.Move("BEAST_SWIPE",     0x8A6A4A, 1.8f, 24.0f, 10, "knock"),
                new GrandFolkEntity.Move("BEAST_SCREAM",    0xD8C8A8, 2.6f,  3.2f, 30, "none")));
        // The double 0.46 is higher than any human-form entry's 0.42 and is shared with
        // YMIR_JAW_TITAN and ABNORMAL_TITAN. JAW_BITE's 46.4f is 29 × 1.6 and carries the "weak"
        // tag.
        map.put(GrandFolkEntity.Folk.JAW_TITAN, new GrandFolkEntity.Profile(
                "Porco Galliard's Jaw Titan", 1900, 30, 0.46, 14,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"GRRRAAAH!\"",
                new GrandFolkEntity.Move("JAW_BITE",        0xE8E0D0, 1.6f, 46.4f,  7, "weak"),
                new GrandFolkEntity.Move("JAW_CLAWS",       0xD8D8E0, 1.5f, 27.2f,  7, "none"),
                new GrandFolkEntity.Move("JAW_POUNCE",      0x8A6A4A, 1.5f, 28.8f, 20, "knock"),
                new GrandFolkEntity.Move("JAW_FRENZY",      0xE83A2A, 1.6f,  3.2f,  5, "none")));
        // YMIR_TITAN_CLAW is unique to this entry; JAW_BITE and JAW_POUNCE are the same copies as
        // in JAW_TITAN.
        map.put(GrandFolkEntity.Folk.YMIR_JAW_TITAN, new GrandFolkEntity.Profile(
                "Ymir's Jaw Titan", 1600, 26, 0.46, 13,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"Kyaaah!\"",
                new GrandFolkEntity.Move("YMIR_TITAN_CLAW", 0xC8A890, 1.5f, 24.0f,  6, "none"),
                new GrandFolkEntity.Move("JAW_BITE",        0xE8E0D0, 1.6f, 46.4f,  7, "weak"),
                new GrandFolkEntity.Move("JAW_POUNCE",      0x8A6A4A, 1.5f, 28.8f, 20, "knock")));
        // The double 0.48 is the highest in the file. FALCO_FLIGHT's 28.8f is 18 × 1.6, matching
        // JAW_POUNCE's second float.
        map.put(GrandFolkEntity.Folk.FALCO_JAW_TITAN, new GrandFolkEntity.Profile(
                "Falco Grice's winged Jaw Titan", 1800, 28, 0.48, 14,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"Kraaaah!\"",
                new GrandFolkEntity.Move("FALCO_FLIGHT",    0x6A5A4A, 1.8f, 28.8f, 30, "knock"),
                new GrandFolkEntity.Move("JAW_BITE",        0xE8E0D0, 1.6f, 46.4f,  7, "weak"),
                new GrandFolkEntity.Move("JAW_CLAWS",       0xD8D8E0, 1.5f, 27.2f,  7, "none")));
        // The Cart Titan's 0.44 sits between the human 0.42 and the Jaw Titans' 0.46.
        // CART_ENDURANCE pairs the minimum 3.2f with a last int of 5, and CART_CANNON's 41.6f is
        // 26 × 1.6.
        map.put(GrandFolkEntity.Folk.CART_TITAN, new GrandFolkEntity.Profile(
                "Pieck Finger's Cart Titan", 1800, 22, 0.44, 14,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("CART_GUNS",       0xFFE0A0, 1.6f, 19.2f, 24, "none"),
                new GrandFolkEntity.Move("CART_CHARGE",     0xA88A6A, 1.6f, 24.0f, 24, "knock"),
                new GrandFolkEntity.Move("CART_CANNON",     0xFF9A3A, 1.8f, 41.6f, 30, "knock"),
                new GrandFolkEntity.Move("CART_ENDURANCE",  0xD8C8A8, 1.6f,  3.2f,  5, "none")));
        // HARDENED_SPIKES carries "lift"; CRYSTAL_CROSSBOW's 56.0f is 35 × 1.6, equal to
        // PATHS_HARDENING's and COLOSSAL_KICK's.
        map.put(GrandFolkEntity.Folk.WAR_HAMMER_TITAN, new GrandFolkEntity.Profile(
                "the Tybur family's War Hammer Titan", 3200, 32, 0.34, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("WAR_HAMMER",      0xD8F0F8, 2.4f, 49.6f, 14, "knock"),
                new GrandFolkEntity.Move("HARDENED_SPIKES", 0xC8E8F4, 2.4f, 40.0f, 24, "lift"),
                new GrandFolkEntity.Move("CRYSTAL_PIKE",    0xE0F4FC, 1.8f, 36.8f, 22, "none"),
                new GrandFolkEntity.Move("CRYSTAL_CROSSBOW",0xE0F4FC, 2.4f, 56.0f, 30, "knock")));
        // The Founding Titan's 9000 and 44 are the largest first and second ints in the file, and
        // its 0.26 ties WALL_TITAN for second lowest. RUMBLING's 128.0f (80 × 1.6) is the largest
        // second float, and its 4.0f first float ties only COLOSSAL_BLAST.
        map.put(GrandFolkEntity.Folk.FOUNDING_TITAN, new GrandFolkEntity.Profile(
                "the Founding Titan (Eren Yeager, the Rumbling)", 9000, 44, 0.26, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "\"I want to see it... the scenery outside the walls.\"",
                new GrandFolkEntity.Move("COORDINATE",      0xF0F4FF, 3.0f, 3.2f,  30, "slow"),
                new GrandFolkEntity.Move("RUMBLING",        0xD8C8A8, 4.0f, 128.0f, 30, "knock"),
                new GrandFolkEntity.Move("FOUNDER_ROAR",    0xF0F4FF, 3.0f, 16.0f, 30, "knock"),
                new GrandFolkEntity.Move("PATHS_HARDENING", 0xF4F4FF, 3.0f, 56.0f, 30, "lift")));
        // Each of the three moves repeats, argument for argument, a copy already used by
        // YMIR_FRITZ or FOUNDING_TITAN.
        map.put(GrandFolkEntity.Folk.YMIR_FRITZ_TITAN, new GrandFolkEntity.Profile(
                "the Titan of Ymir Fritz, the first of them all", 4000, 34, 0.34, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE,
                null,
                "",
                new GrandFolkEntity.Move("PATHS_HARDENING", 0xF4F4FF, 3.0f, 56.0f, 30, "lift"),
                new GrandFolkEntity.Move("YMIR_FRITZ_SAND", 0xE8D8A8, 2.0f, 24.0f, 30, "lift"),
                new GrandFolkEntity.Move("FOUNDER_ROAR",    0xF0F4FF, 3.0f, 16.0f, 30, "knock")));
        // SMILING_GRAB shares the "pull" tag with TITAN_GRAB but takes 24.0f against TITAN_GRAB's
        // 17.6f; its 0.38 is shared only with ILSE_TITAN.
        map.put(GrandFolkEntity.Folk.SMILING_TITAN, new GrandFolkEntity.Profile(
                "the Smiling Titan (Dina Fritz)", 900, 22, 0.38, 10,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Hehe...\"",
                new GrandFolkEntity.Move("SMILING_GRAB",    0xF0C8A8, 1.6f, 24.0f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
        // The double 0.24 is the lowest in the file; the first int 5000 ties COLOSSAL_TITAN's.
        // ROD_BURNING_CRAWL carries "ignite", the tag COLOSSAL_STEAM also uses.
        map.put(GrandFolkEntity.Folk.ROD_REISS_TITAN, new GrandFolkEntity.Profile(
                "the Abnormal of Rod Reiss", 5000, 36, 0.24, 20,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "",
                new GrandFolkEntity.Move("ROD_BURNING_CRAWL",0xFF8A3A, 3.0f, 24.0f, 30, "ignite"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
        // The three Pure Titan classes scale by class: the first int goes 120, 260, 600 and the
        // second 10, 16, 22 for the 3, 7 and 15 metre entries. The 120 ties ELDIAN_CIVILIAN for
        // the smallest first int.
        map.put(GrandFolkEntity.Folk.PURE_TITAN_3M, new GrandFolkEntity.Profile(
                "a Three-Metre Class Titan", 120, 10, 0.30, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Hehehe...\"",
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none")));
        // Adds TITAN_STOMP (1.8f, 20.8f, 5, "knock") to the 3-metre kit; the grab and bite are the
        // same copies.
        map.put(GrandFolkEntity.Folk.PURE_TITAN_7M, new GrandFolkEntity.Profile(
                "a Seven-Metre Class Titan", 260, 16, 0.32, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Ahhhh...\"",
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
        // The 15-metre class repeats the 7-metre kit and raises the last int from 4 to 8.
        map.put(GrandFolkEntity.Folk.PURE_TITAN_15M, new GrandFolkEntity.Profile(
                "a Fifteen-Metre Class Titan", 600, 22, 0.30, 8,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Uuuuhh...\"",
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
        // The Abnormal pairs the 15-metre class's 22 and 8 with a lower 450 and a higher double,
        // 0.46, and leads with ABNORMAL_LEAP.
        map.put(GrandFolkEntity.Folk.ABNORMAL_TITAN, new GrandFolkEntity.Profile(
                "an Abnormal", 450, 22, 0.46, 8,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Hhhhaaa!\"",
                new GrandFolkEntity.Move("ABNORMAL_LEAP",   0xC8A890, 1.8f, 24.0f, 24, "knock"),
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none")));
        // Sawney lists TITAN_BITE before TITAN_GRAB, the reverse of the Pure Titans' order; the
        // arguments themselves are the shared copies.
        map.put(GrandFolkEntity.Folk.SAWNEY, new GrandFolkEntity.Profile(
                "Sawney, Hange's captured Titan", 300, 14, 0.28, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Ahhh...\"",
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none"),
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull")));
        // Bean matches Sawney in every number and move, differing only in name and quote, under
        // its own key.
        map.put(GrandFolkEntity.Folk.BEAN, new GrandFolkEntity.Profile(
                "Bean, Hange's captured Titan", 300, 14, 0.28, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Ohhh...\"",
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none"),
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull")));
        // Ilse's Titan takes 400, 18, 0.38 and 7, sitting between the 7 and 15 metre classes at
        // most positions.
        map.put(GrandFolkEntity.Folk.ILSE_TITAN, new GrandFolkEntity.Profile(
                "the Titan that ate Ilse Langnar", 400, 18, 0.38, 7,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Ymir... sama...\"",
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_BITE",      0xE8A090, 1.6f, 24.0f,  5, "none")));
        // The Ragako Titan's 200 and 12 are among the lowest Titan values, and its 0.28 matches
        // Sawney and Bean.
        map.put(GrandFolkEntity.Folk.RAGAKO_TITAN, new GrandFolkEntity.Profile(
                "a Titan of Ragako Village", 200, 12, 0.28, 4,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "\"Wel... come... home...\"",
                new GrandFolkEntity.Move("TITAN_GRAB",      0xE8B8A0, 1.6f, 17.6f,  6, "pull"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
        // The last put in register. The Wall Titan's second int 40 ties COLOSSAL_TITAN's, and
        // WALL_TITAN_MARCH's 64.0f is 40 × 1.6.
        map.put(GrandFolkEntity.Folk.WALL_TITAN, new GrandFolkEntity.Profile(
                "a Colossal-type Titan of the Walls", 3000, 40, 0.26, 19,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED,
                null,
                "",
                new GrandFolkEntity.Move("WALL_TITAN_MARCH",0xC8B898, 3.0f, 64.0f, 30, "knock"),
                new GrandFolkEntity.Move("TITAN_STOMP",     0xA88A6A, 1.8f, 20.8f, 5, "knock")));
    }
}
