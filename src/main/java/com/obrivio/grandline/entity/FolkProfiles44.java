/*
 * Fills a caller-supplied map with one GrandFolkEntity.Profile per GrandFolkEntity.Folk constant,
 * built entirely from literal values. A single static call to register does all the work, making
 * one put per constant in a fixed order and touching no state other than the passed map. Each
 * Profile gets a name string, four numbers, a supplier that builds an ItemStack, a BossEvent bar
 * color, a null argument, a quote string, and one to four Move objects. Each Move pairs an id
 * string with a hex literal, three numbers and a tag string such as "knock", "pull" or "none".
 * Suppliers that look up the mod's own items through GrandLine.id defer that registry lookup until
 * they are called.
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
 * Package-private holder with no fields; register is its only entry point, so only code in the
 * entity package can fill a map from it.
 */
final class FolkProfiles44 {
    /**
     * The private constructor blocks instantiation, so register is always reached through the
     * class itself.
     */
    private FolkProfiles44() {}

    /**
     * Mutates PROFILES in place, so the map must accept put; an unmodifiable map throws
     * UnsupportedOperationException on the first put, and a null map throws NullPointerException.
     * Map.put replaces any value already stored for a key, so if other code puts into the same map
     * afterwards, the later put for a Folk wins. Within this method each Folk key is put exactly
     * once.
     */
    static void register(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> PROFILES) {
        // The lambda resolves "dragon_slayer" through GrandLine.id and BuiltInRegistries.ITEM each
        // time the supplier is called, not when register runs, so register does not need that item
        // to be in the registry yet. Each call also wraps the result in a new ItemStack, so
        // holders never share one mutable stack.
        PROFILES.put(GrandFolkEntity.Folk.GUTS, new GrandFolkEntity.Profile("Guts, the Black Swordsman", 3200, 28, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("dragon_slayer"))), BossEvent.BossBarColor.RED, null,
               "\"If you're always worried about crushing the ants beneath you, you won't be able to walk.\"",
                new GrandFolkEntity.Move("DS_CLEAVE", 0x8A8A92, 1.6f, 17.6f, 7, "knock"),
                new GrandFolkEntity.Move("DS_CRUSH", 0x6A6A72, 1.6f, 24, 6, "knock"),
                new GrandFolkEntity.Move("GUTS_ARM_CANNON", 0xFFB04A, 1.6f, 24, 20, "knock")));
        // Reuses the "dragon_slayer" item and an identical DS_CLEAVE from GUTS, and its
        // BEAST_OF_DARKNESS move matches the BEAST_OF_DARKNESS profile's value for value. Each
        // Move is a separate object, so editing one copy leaves the others unchanged. Against
        // GUTS, the first two numbers rise from 3200 and 28 to 5200 and 40.
        PROFILES.put(GrandFolkEntity.Folk.GUTS_BERSERKER, new GrandFolkEntity.Profile("Guts in the Berserker Armor", 5200, 40, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("dragon_slayer"))), BossEvent.BossBarColor.RED, null,
               "\"GRAAAAAAH!\"",
                new GrandFolkEntity.Move("DS_CLEAVE", 0x8A8A92, 1.6f, 17.6f, 7, "knock"),
                new GrandFolkEntity.Move("DS_WHIRL", 0x8A8A92, 1.7f, 16, 7, "knock"),
                new GrandFolkEntity.Move("DS_CHARGE", 0x2A2A30, 1.4f, 14.4f, 10, "knock"),
                new GrandFolkEntity.Move("BEAST_OF_DARKNESS", 0x1A1A1E, 1.6f, 16, 12, "wither")));
        // GRIFFITH_THRUST and HAWK_COMMAND recur with the same values under GRIFFITH_REBORN, which
        // also reuses "hawk_saber". HAWK_COMMAND's fourth argument, 3.2, is the smallest value
        // that slot takes anywhere in this map.
        PROFILES.put(GrandFolkEntity.Folk.GRIFFITH, new GrandFolkEntity.Profile("Griffith, the White Hawk", 2800, 24, 0.42, 18,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("hawk_saber"))), BossEvent.BossBarColor.WHITE, null,
               "\"I will get my own kingdom.\"",
                new GrandFolkEntity.Move("GRIFFITH_THRUST", 0xF4F8FF, 1.2f, 14.4f, 10, "none"),
                new GrandFolkEntity.Move("FALCON_SLASH", 0xE8ECF4, 1.3f, 12.8f, 9, "knock"),
                new GrandFolkEntity.Move("HAWK_COMMAND", 0xFFF0C0, 1.4f, 3.2f, 10, "none")));
        // CASCA_RIPOSTE carries the tag "behind", which appears on only one other move here,
        // JUDEAU_BACKSTAB.
        PROFILES.put(GrandFolkEntity.Folk.CASCA, new GrandFolkEntity.Profile("Casca, the Hawks' raider commander", 1800, 18, 0.42, 14,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("casca_sword"))), BossEvent.BossBarColor.PURPLE, null,
               "\"The Hawks fly where Griffith flies.\"",
                new GrandFolkEntity.Move("CASCA_CUT", 0xD8D8E0, 1.2f, 11.2f, 8, "none"),
                new GrandFolkEntity.Move("CASCA_RIPOSTE", 0xE8E0D0, 1.2f, 14.4f, 10, "behind"),
                new GrandFolkEntity.Move("CASCA_RALLY", 0xE8B04A, 1.3f, 3.2f, 10, "none")));
        // In the Move's fourth slot, most values are whole multiples of 1.6 (6.4 = 4 × 1.6, 12.8 =
        // 8 × 1.6). JUDEAU_THROW's 8.8 is the one exception, at 5.5 × 1.6. JUDEAU_FLICK's third
        // argument, 0.9f, is the lowest that slot takes, shared only with JILL_STONE and
        // ERICA_PAN.
        PROFILES.put(GrandFolkEntity.Folk.JUDEAU, new GrandFolkEntity.Profile("Judeau of the Band of the Hawk", 1300, 14, 0.36, 11,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("judeau_knives"))), BossEvent.BossBarColor.YELLOW, null,
               "\"Good at everything, best at nothing. That's me.\"",
                new GrandFolkEntity.Move("JUDEAU_THROW", 0xD8D8E0, 1.1f, 8.8f, 16, "none"),
                new GrandFolkEntity.Move("JUDEAU_FLICK", 0xE8E8F0, 0.9f, 6.4f, 18, "none"),
                new GrandFolkEntity.Move("JUDEAU_BACKSTAB", 0xC8C8D0, 1.1f, 12.8f, 12, "behind")));
        // The quote string is empty here, as it is for several later profiles. PIPPIN_SMASH and
        // PIPPIN_SWEEP match in every value except the fourth, 16 against 12.8.
        PROFILES.put(GrandFolkEntity.Folk.PIPPIN, new GrandFolkEntity.Profile("Pippin of the Band of the Hawk", 1800, 18, 0.42, 14,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("pippin_mattock"))), BossEvent.BossBarColor.BLUE, null,
               "",
                new GrandFolkEntity.Move("PIPPIN_SMASH", 0x8A7A6A, 1.5f, 16, 6, "knock"),
                new GrandFolkEntity.Move("PIPPIN_SWEEP", 0x8A7A6A, 1.5f, 12.8f, 6, "knock")));
        // new ItemStack(Items.AIR) yields an empty stack rather than null, so callers of this
        // supplier still receive a non-null ItemStack that reports isEmpty.
        PROFILES.put(GrandFolkEntity.Folk.RICKERT, new GrandFolkEntity.Profile("Rickert of the Band of the Hawk", 700, 8, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
               "\"I'll keep the forge going until Guts comes back.\"",
                new GrandFolkEntity.Move("RICKERT_BLADE", 0xD8D8E0, 1.0f, 6.4f, 8, "none")));
        // Items.IRON_SWORD is a vanilla constant passed directly, so this supplier needs no
        // registry lookup or ItemLike cast and does not depend on the mod's own items.
        PROFILES.put(GrandFolkEntity.Folk.CORKUS, new GrandFolkEntity.Profile("Corkus of the Band of the Hawk", 900, 10, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE, null,
               "\"We're just mercenaries. Griffith's dream isn't ours.\"",
                new GrandFolkEntity.Move("CORKUS_SWORD", 0xD8D8E0, 1.0f, 8, 7, "none")));
        // Compared with CORKUS, this profile differs in its name and quote, its first number (800
        // against 900), and its move's id, hex literal and fifth argument (9 against 7).
        PROFILES.put(GrandFolkEntity.Folk.GASTON, new GrandFolkEntity.Profile("Gaston of the Band of the Hawk", 800, 10, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE, null,
               "\"I'll follow you anywhere, Captain Guts.\"",
                new GrandFolkEntity.Move("GASTON_SPEAR", 0xC8C8D0, 1.0f, 8, 9, "none")));
        // The numbers 220, 9, 0.36 and 4 with an iron sword match KUSHAN_SOLDIER exactly. The move
        // id "HAWK_SOLDIER" is a plain string that merely shares the Folk constant's spelling.
        PROFILES.put(GrandFolkEntity.Folk.HAWK_SOLDIER, new GrandFolkEntity.Profile("Mercenary of the Band of the Hawk", 220, 9, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE, null,
               "\"For the Hawks!\"",
                new GrandFolkEntity.Move("HAWK_SOLDIER", 0xE8E0C8, 1.0f, 6.4f, 8, "none")));
        // KING_DECREE with tag "weak" is repeated value for value under THE_COUNT, so a change
        // meant for both entries must be made in both places.
        PROFILES.put(GrandFolkEntity.Folk.KING_OF_MIDLAND, new GrandFolkEntity.Profile("the King of Midland", 900, 8, 0.36, 10,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"This kingdom will not be handed to a commoner.\"",
                new GrandFolkEntity.Move("KING_DECREE", 0xE8C040, 1.2f, 3.2f, 7, "weak")));
        // The second number, 2, is shared with THERESIA, JILL, LUCA and ERICA. Only PUCK, NINA and
        // IVALERA go lower, at 1.
        PROFILES.put(GrandFolkEntity.Folk.CHARLOTTE, new GrandFolkEntity.Profile("Princess Charlotte of Midland", 300, 2, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"Griffith-sama...\"",
                new GrandFolkEntity.Move("CHARLOTTE_PLEA", 0xF8D8E8, 1.0f, 4.8f, 7, "none")));
        // The single move is tagged "knock", the tag used most often across this map.
        PROFILES.put(GrandFolkEntity.Folk.JULIUS, new GrandFolkEntity.Profile("Julius, commander of the White Phoenix Knights", 1400, 14, 0.36, 12,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE, null,
               "\"A commoner leading an army? Absurd.\"",
                new GrandFolkEntity.Move("JULIUS_LANCE", 0xE8E8F0, 1.2f, 11.2f, 12, "knock")));
        // The "poison" tag appears here and on only two other moves, SNAKE_BITE and CONRAD_PLAGUE.
        PROFILES.put(GrandFolkEntity.Folk.FOSS, new GrandFolkEntity.Profile("Minister Foss of Midland", 500, 4, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Poison is the oldest weapon of the court.\"",
                new GrandFolkEntity.Move("FOSS_POISON", 0x8AA86A, 1.0f, 4.8f, 8, "poison")));
        // MIDLAND_PIKE is built again with identical values for MIDLAND_SOLDIER. LABAN_MACE uses
        // the minimum fourth value of 3.2.
        PROFILES.put(GrandFolkEntity.Folk.LABAN, new GrandFolkEntity.Profile("General Laban of Midland", 1600, 14, 0.42, 13,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
               "\"Midland needs Griffith, whatever he is.\"",
                new GrandFolkEntity.Move("LABAN_MACE", 0xC8B898, 1.2f, 3.2f, 5, "none"),
                new GrandFolkEntity.Move("MIDLAND_PIKE", 0xC8C8D0, 1.0f, 6.4f, 8, "none")));
        // These numbers (200, 8, 0.36, 4) are identical to TUDOR_SOLDIER's, though the bar color
        // and move differ.
        PROFILES.put(GrandFolkEntity.Folk.MIDLAND_SOLDIER, new GrandFolkEntity.Profile("Soldier of Midland", 200, 8, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
               "\"For the King!\"",
                new GrandFolkEntity.Move("MIDLAND_PIKE", 0xC8C8D0, 1.0f, 6.4f, 8, "none")));
        // Items.IRON_AXE is also the item used by BLACK_DOG_KNIGHT; every other profile uses an
        // iron sword, air or a registry-looked-up item.
        PROFILES.put(GrandFolkEntity.Folk.BOSCOGN, new GrandFolkEntity.Profile("General Boscogn of Tudor", 2400, 24, 0.42, 16,
               () -> new ItemStack(Items.IRON_AXE), BossEvent.BossBarColor.PURPLE, null,
               "\"I have never lost a fight with this axe.\"",
                new GrandFolkEntity.Move("BOSCOGN_AXE", 0x8A8E98, 1.4f, 17.6f, 5, "knock")));
        // ADON_TRIDENT's fourth argument is 9.6, or 6 × 1.6.
        PROFILES.put(GrandFolkEntity.Folk.ADON, new GrandFolkEntity.Profile("Adon Coborlwitz, commander of the Blue Whale Knights", 1300, 12, 0.36, 11,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
               "\"Behold the secret technique of the Coborlwitz family!\"",
                new GrandFolkEntity.Move("ADON_TRIDENT", 0xC8C8D0, 1.1f, 9.6f, 8, "none")));
        // Uses an empty stack and a single move whose fourth argument is the minimum, 3.2.
        PROFILES.put(GrandFolkEntity.Folk.GENNON, new GrandFolkEntity.Profile("General Gennon, lord of Doldrey", 1200, 10, 0.36, 11,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Doldrey has never fallen.\"",
                new GrandFolkEntity.Move("GENNON_ORDERS", 0xD8B040, 1.1f, 3.2f, 5, "none")));
        // This is a single-move profile; its BAZUSO_SWORD is tagged "knock", with a fourth
        // argument of 12.8 (8 × 1.6).
        PROFILES.put(GrandFolkEntity.Folk.BAZUSO, new GrandFolkEntity.Profile("Bazuso the Hundred-Kill", 1500, 18, 0.42, 12,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.RED, null,
               "\"I am Bazuso! One hundred men have fallen to this blade!\"",
                new GrandFolkEntity.Move("BAZUSO_SWORD", 0xC8C8D0, 1.3f, 12.8f, 7, "knock")));
        // Matches MIDLAND_SOLDIER's numbers; only the bar color (PURPLE), the quote and the
        // TUDOR_SPEAR move differ.
        PROFILES.put(GrandFolkEntity.Folk.TUDOR_SOLDIER, new GrandFolkEntity.Profile("Soldier of Tudor", 200, 8, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.PURPLE, null,
               "\"For the Empire!\"",
                new GrandFolkEntity.Move("TUDOR_SPEAR", 0xC8C8D0, 1.0f, 6.4f, 8, "none")));
        // BLACK_DOG_AXE is built identically here, for BLACK_DOG_KNIGHT and for SNAKE_BARON. This
        // supplier gives an empty stack, while BLACK_DOG_KNIGHT's gives an iron axe.
        PROFILES.put(GrandFolkEntity.Folk.WYALD, new GrandFolkEntity.Profile("Wyald, leader of the Black Dog Knights", 2200, 20, 0.42, 16,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"Hyahahaha! I'll eat you whole!\"",
                new GrandFolkEntity.Move("BLACK_DOG_AXE", 0x3A3A3A, 1.1f, 9.6f, 5, "none")));
        // Second of three identical BLACK_DOG_AXE moves; a change to its values must be mirrored
        // at WYALD and SNAKE_BARON to keep them equal.
        PROFILES.put(GrandFolkEntity.Folk.BLACK_DOG_KNIGHT, new GrandFolkEntity.Profile("Knight of the Black Dog", 300, 10, 0.36, 4,
               () -> new ItemStack(Items.IRON_AXE), BossEvent.BossBarColor.RED, null,
               "\"Fresh meat!\"",
                new GrandFolkEntity.Move("BLACK_DOG_AXE", 0x3A3A3A, 1.1f, 9.6f, 5, "none")));
        // GAMBINO_SWORD has the same third, fourth and fifth values as CORKUS_SWORD (1.0f, 8, 7)
        // but a separate id.
        PROFILES.put(GrandFolkEntity.Folk.GAMBINO, new GrandFolkEntity.Profile("Gambino, Guts' adoptive father", 1200, 14, 0.36, 11,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.RED, null,
               "\"You're a curse. You were born from a corpse.\"",
                new GrandFolkEntity.Move("GAMBINO_SWORD", 0xC8C8D0, 1.0f, 8, 7, "none")));
        // The numbers 100 and 1 are the lowest first and second numbers in the map, shared only
        // with IVALERA. PUCK_FLASH carries the "blind" tag.
        PROFILES.put(GrandFolkEntity.Folk.PUCK, new GrandFolkEntity.Profile("Puck, the elf", 100, 1, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "\"Hey, Guts! Want some elf dust?\"",
                new GrandFolkEntity.Move("PUCK_DUST", 0xC8FFC8, 1.1f, 6.4f, 7, "none"),
                new GrandFolkEntity.Move("PUCK_FLASH", 0xFFFFE0, 1.2f, 3.2f, 7, "blind")));
        // VARGAS_CHARM is one of several single moves tagged "weak".
        PROFILES.put(GrandFolkEntity.Folk.VARGAS, new GrandFolkEntity.Profile("Vargas, the Count's former doctor", 400, 4, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"The Count took everything from me.\"",
                new GrandFolkEntity.Move("VARGAS_CHARM", 0xC8A86A, 1.0f, 4.8f, 8, "weak")));
        // Reuses KING_DECREE with identical values instead of a move of its own, so a change to
        // that move's values must be made here and under KING_OF_MIDLAND.
        PROFILES.put(GrandFolkEntity.Folk.THE_COUNT, new GrandFolkEntity.Profile("the Count of the slug castle", 2200, 18, 0.42, 16,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Heretics will be punished!\"",
                new GrandFolkEntity.Move("KING_DECREE", 0xE8C040, 1.2f, 3.2f, 7, "weak")));
        // THERESIA_CURSE has a fifth argument of 6, below most moves in that slot.
        PROFILES.put(GrandFolkEntity.Folk.THERESIA, new GrandFolkEntity.Profile("Theresia, the Count's daughter", 300, 2, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"I'll curse you until the day I die.\"",
                new GrandFolkEntity.Move("THERESIA_CURSE", 0xD8C8E8, 1.0f, 3.2f, 6, "weak")));
        // JILL_STONE's 0.9f third argument ties for the lowest in the map.
        PROFILES.put(GrandFolkEntity.Folk.JILL, new GrandFolkEntity.Profile("Jill of the elf-hunting village", 300, 2, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"Rosine... come home.\"",
                new GrandFolkEntity.Move("JILL_STONE", 0x9A9488, 0.9f, 3.2f, 10, "none")));
        // Reuses BLACK_DOG_AXE. SNAKE_BARON_APOSTLE instead gets SNAKE_BITE and a copy of
        // WYALD_GRAB.
        PROFILES.put(GrandFolkEntity.Folk.SNAKE_BARON, new GrandFolkEntity.Profile("the Snake Baron", 1800, 16, 0.42, 14,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.GREEN, null,
               "\"You dare enter my castle?\"",
                new GrandFolkEntity.Move("BLACK_DOG_AXE", 0x3A3A3A, 1.1f, 9.6f, 5, "none")));
        // ELF_SWARM is built identically for ROSINE_ELF, although the two profiles' numbers differ
        // (1800 against 120).
        PROFILES.put(GrandFolkEntity.Folk.ROSINE, new GrandFolkEntity.Profile("Rosine, the elf of the Misty Valley", 1800, 14, 0.42, 14,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"I want to be an elf forever.\"",
                new GrandFolkEntity.Move("ELF_SWARM", 0xC8A880, 1.0f, 4.8f, 6, "none")));
        // A first number of 120 is shared with EVIL_SPIRIT. The Move here must stay equal to
        // ROSINE's ELF_SWARM by hand if both are meant to match.
        PROFILES.put(GrandFolkEntity.Folk.ROSINE_ELF, new GrandFolkEntity.Profile("one of Rosine's misshapen elves", 120, 5, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"Kee-hee-hee!\"",
                new GrandFolkEntity.Move("ELF_SWARM", 0xC8A880, 1.0f, 4.8f, 6, "none")));
        // Both the quote string and the item are empty for this profile.
        PROFILES.put(GrandFolkEntity.Folk.TROLL, new GrandFolkEntity.Profile("Troll of the Misty Valley", 400, 12, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "",
                new GrandFolkEntity.Move("TROLL_CLUB", 0x5A6A4A, 1.1f, 8, 5, "none")));
        // SPIRIT_GRASP is tagged "weak"; the quote string is empty.
        PROFILES.put(GrandFolkEntity.Folk.EVIL_SPIRIT, new GrandFolkEntity.Profile("an evil spirit drawn by the Brand", 120, 6, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "",
                new GrandFolkEntity.Move("SPIRIT_GRASP", 0x8A8AA8, 1.1f, 4.8f, 5, "weak")));
        // Its one move equals the BEAST_OF_DARKNESS move in GUTS_BERSERKER in every argument.
        PROFILES.put(GrandFolkEntity.Folk.BEAST_OF_DARKNESS, new GrandFolkEntity.Profile("the Beast of Darkness", 2600, 26, 0.42, 17,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"Give in to the hate, Guts.\"",
                new GrandFolkEntity.Move("BEAST_OF_DARKNESS", 0x1A1A1E, 1.6f, 16, 12, "wither")));
        // MOZGUS_FIST is copied unchanged into MOZGUS_ANGEL.
        PROFILES.put(GrandFolkEntity.Folk.MOZGUS, new GrandFolkEntity.Profile("Inquisitor Mozgus", 2600, 22, 0.42, 17,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"Heretic! Repent!\"",
                new GrandFolkEntity.Move("MOZGUS_FIST", 0xE8E0C8, 1.3f, 14.4f, 5, "knock"),
                new GrandFolkEntity.Move("MOZGUS_PRAYER", 0xFFF4C0, 1.3f, 3.2f, 5, "none")));
        // ANGEL_LIGHT and ANGEL_WINGS both use a third argument of 2.0f; ANGEL_LIGHT pairs a
        // fourth value of 24 with a fifth of 24. The trailing MOZGUS_FIST matches the one in
        // MOZGUS.
        PROFILES.put(GrandFolkEntity.Folk.MOZGUS_ANGEL, new GrandFolkEntity.Profile("Mozgus, an angel of judgement", 4800, 30, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"Behold the light of God!\"",
                new GrandFolkEntity.Move("ANGEL_LIGHT", 0xFFF8E0, 2.0f, 24, 24, "knock"),
                new GrandFolkEntity.Move("ANGEL_WINGS", 0xFFFFFF, 2.0f, 17.6f, 9, "knock"),
                new GrandFolkEntity.Move("MOZGUS_FIST", 0xE8E0C8, 1.3f, 14.4f, 5, "knock")));
        // The "slow" tag is used here, on FARNESE_WHIP and on COUNT_SLIME, and nowhere else.
        PROFILES.put(GrandFolkEntity.Folk.CROW, new GrandFolkEntity.Profile("the Crow, Mozgus's disciple", 900, 12, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "",
                new GrandFolkEntity.Move("CROW_CATCHER", 0x2A2A30, 1.1f, 8, 8, "slow")));
        // IMP_PLIERS pairs a fifth argument of 5 with the "blind" tag.
        PROFILES.put(GrandFolkEntity.Folk.IMP, new GrandFolkEntity.Profile("the Imp, Mozgus's disciple", 700, 10, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"Hee hee. Your eyes...\"",
                new GrandFolkEntity.Move("IMP_PLIERS", 0x8A8A92, 1.0f, 6.4f, 5, "blind")));
        // The fourth profile argument is 0.36 while the second number is 16, higher than many 0.42
        // profiles, so that argument does not rise with the others here.
        PROFILES.put(GrandFolkEntity.Folk.ANGEL_FACE, new GrandFolkEntity.Profile("Angel Face, Mozgus's disciple", 1400, 16, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "",
                new GrandFolkEntity.Move("ANGEL_FACE_WHEEL", 0x6A5A4A, 1.4f, 14.4f, 5, "knock")));
        // The "pull" tag first appears here; EGG_SWALLOW, WYALD_GRAB, APOSTLE_MAW, VOID_WARP,
        // SLAN_TENDRILS and SEA_GOD_MAW also use it. This profile pairs 0.42 with a fifth argument
        // of 4.
        PROFILES.put(GrandFolkEntity.Folk.BUBBLEHEAD, new GrandFolkEntity.Profile("Bubblehead, Mozgus's disciple", 1500, 14, 0.42, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "",
                new GrandFolkEntity.Move("BUBBLEHEAD_CHAIN", 0x8A8A92, 1.3f, 11.2f, 10, "pull")));
        // TWIN_SAWS is a single move with tag "none" and a fourth argument of 12.8.
        PROFILES.put(GrandFolkEntity.Folk.MOZGUS_TWINS, new GrandFolkEntity.Profile("the Twins, Mozgus's disciples", 1200, 14, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"The birds are singing, brother.\"",
                new GrandFolkEntity.Move("TWIN_SAWS", 0xC8C8D0, 1.3f, 12.8f, 7, "none")));
        // The item comes from a registry lookup of "farnese_whip", deferred inside the lambda like
        // the other GrandLine.id items. Its three moves carry three different tags: "slow", "weak"
        // and "none".
        PROFILES.put(GrandFolkEntity.Folk.FARNESE, new GrandFolkEntity.Profile("Farnese de Vandimion", 1200, 10, 0.36, 11,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("farnese_whip"))), BossEvent.BossBarColor.WHITE, null,
               "\"I want to see the world with my own eyes.\"",
                new GrandFolkEntity.Move("FARNESE_WHIP", 0xC8A880, 1.1f, 9.6f, 7, "slow"),
                new GrandFolkEntity.Move("SILVER_SPIRITS", 0xE8E8FF, 1.4f, 11.2f, 14, "weak"),
                new GrandFolkEntity.Move("MANDALA", 0xE8E0FF, 1.4f, 3.2f, 5, "none")));
        // "sylphide" is looked up lazily in the item registry; SYLPH_GALE's fifth argument is 16.
        PROFILES.put(GrandFolkEntity.Folk.SERPICO, new GrandFolkEntity.Profile("Serpico, Farnese's guardian", 1800, 18, 0.42, 14,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("sylphide"))), BossEvent.BossBarColor.GREEN, null,
               "\"Lady Farnese comes first.\"",
                new GrandFolkEntity.Move("SYLPH_GALE", 0xC8FFE8, 1.5f, 12.8f, 16, "knock"),
                new GrandFolkEntity.Move("SYLPH_CUT", 0xE8FFF4, 1.3f, 14.4f, 10, "none"),
                new GrandFolkEntity.Move("SERPICO_STEP", 0x8AE8C8, 1.1f, 9.6f, 12, "none")));
        // AZAN_SWEEP passes 6.5 in the Move's fifth slot. Java will not narrow a double literal to
        // an int or float parameter, so that parameter accepts doubles, and the whole numbers
        // elsewhere widen into it. AZAN_THRUST is copied into BORKOFF.
        PROFILES.put(GrandFolkEntity.Folk.AZAN, new GrandFolkEntity.Profile("Azan, the Bridge-Guarding Knight", 1800, 18, 0.42, 14,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("azan_halberd"))), BossEvent.BossBarColor.WHITE, null,
               "\"A knight keeps his honour, whatever his orders.\"",
                new GrandFolkEntity.Move("AZAN_SWEEP", 0xC8C8D0, 1.5f, 12.8f, 6.5, "knock"),
                new GrandFolkEntity.Move("AZAN_THRUST", 0xC8C8D0, 1.3f, 14.4f, 9, "knock"),
                new GrandFolkEntity.Move("BRIDGE_GUARD", 0x8A8E98, 1.4f, 3.2f, 5, "none")));
        // The numbers 260 and 10 sit between the 200 to 220 soldiers and heavier single-move
        // profiles.
        PROFILES.put(GrandFolkEntity.Folk.HOLY_IRON_CHAIN_KNIGHT, new GrandFolkEntity.Profile("Knight of the Holy Iron Chain", 260, 10, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE, null,
               "\"In the name of the Holy See!\"",
                new GrandFolkEntity.Move("IRON_CHAIN_SWORD", 0xD8D8E0, 1.0f, 8, 7, "none")));
        // LUCA_SHIELD uses the minimum fourth value, 3.2, with tag "none".
        PROFILES.put(GrandFolkEntity.Folk.LUCA, new GrandFolkEntity.Profile("Luca of the refugees of Albion", 300, 2, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"We look after each other here.\"",
                new GrandFolkEntity.Move("LUCA_SHIELD", 0xF4D8C8, 1.0f, 3.2f, 7, "none")));
        // The numbers 200 and 1 put this profile among the lowest in the map; NINA_PLEA is tagged
        // "blind".
        PROFILES.put(GrandFolkEntity.Folk.NINA, new GrandFolkEntity.Profile("Nina of the refugees of Albion", 200, 1, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"I'm sorry... I'm sorry...\"",
                new GrandFolkEntity.Move("NINA_PLEA", 0xE8D8E8, 1.0f, 3.2f, 6, "blind")));
        // Uses an empty stack and a WHITE bar, with a single JEROME_STAFF move.
        PROFILES.put(GrandFolkEntity.Folk.ALBION_JEROME, new GrandFolkEntity.Profile("Jerome of the refugees of Albion", 400, 4, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"Nina! Where are you?\"",
                new GrandFolkEntity.Move("JEROME_STAFF", 0x6A5A4A, 1.0f, 4.8f, 5, "none")));
        // Pairs 2000 with a second number of only 10; EGG_SWALLOW is tagged "pull".
        PROFILES.put(GrandFolkEntity.Folk.EGG_APOSTLE, new GrandFolkEntity.Profile("the Egg of the Perfect World", 2000, 10, 0.42, 15,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"A world without suffering... I want it...\"",
                new GrandFolkEntity.Move("EGG_SWALLOW", 0xF4ECD8, 1.6f, 8, 8, "pull")));
        // "salamander_dagger" is resolved lazily. SALAMANDER_FIRE's "ignite" tag appears only
        // here, on GRUNBELD_DRAGON and on BORKOFF_FLAME.
        PROFILES.put(GrandFolkEntity.Folk.ISIDRO, new GrandFolkEntity.Profile("Isidro, the would-be greatest swordsman", 1000, 10, 0.36, 10,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("salamander_dagger"))), BossEvent.BossBarColor.RED, null,
               "\"Teach me your sword, Guts!\"",
                new GrandFolkEntity.Move("SALAMANDER_FIRE", 0xFF6A2A, 1.4f, 12.8f, 14, "ignite"),
                new GrandFolkEntity.Move("ISIDRO_ROLL", 0xE8C86A, 1.0f, 6.4f, 9, "none"),
                new GrandFolkEntity.Move("SLING_STONES", 0x9A9488, 1.0f, 6.4f, 16, "knock")));
        // All three moves are tagged "knock", with fifth arguments rising 14, 16, 18 as the fourth
        // rises 9.6, 12.8, 14.4.
        PROFILES.put(GrandFolkEntity.Folk.SCHIERKE, new GrandFolkEntity.Profile("Schierke, Flora's apprentice", 1200, 8, 0.36, 11,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("schierke_staff"))), BossEvent.BossBarColor.PURPLE, null,
               "\"The spirits of this world will help me.\"",
                new GrandFolkEntity.Move("SPIRIT_WIND", 0xC8FFE8, 1.4f, 9.6f, 14, "knock"),
                new GrandFolkEntity.Move("UNDINE_WAVE", 0x4AA8FF, 1.6f, 12.8f, 16, "knock"),
                new GrandFolkEntity.Move("GNOME_EARTH", 0x8A7A5A, 1.6f, 14.4f, 18, "knock")));
        // Matches PUCK's 100, 1, 0.36 and 4, with a PINK bar and a "blind" move.
        PROFILES.put(GrandFolkEntity.Folk.IVALERA, new GrandFolkEntity.Profile("Ivalera, the elf", 100, 1, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"Schierke-chan! Look at this!\"",
                new GrandFolkEntity.Move("IVALERA_POKE", 0xFFC8E0, 1.0f, 3.2f, 5, "blind")));
        // DANAN_LIGHT is built identically here, in DANAN and in HANAFUBUKI, three separate
        // objects to keep in step.
        PROFILES.put(GrandFolkEntity.Folk.FLORA, new GrandFolkEntity.Profile("Flora, the witch of the Spirit Tree woods", 1600, 14, 0.42, 13,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "\"The world is changing. Witches must change with it.\"",
                new GrandFolkEntity.Move("FLORA_MAGIC", 0x8AE8B8, 1.5f, 11.2f, 20, "knock"),
                new GrandFolkEntity.Move("DANAN_LIGHT", 0xFFE8F8, 1.6f, 8, 9, "none")));
        // MAGNIFICO_COIN is tagged "blind".
        PROFILES.put(GrandFolkEntity.Folk.MAGNIFICO, new GrandFolkEntity.Profile("Magnifico de Vandimion", 400, 4, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"Money opens every door, my dear sister.\"",
                new GrandFolkEntity.Move("MAGNIFICO_COIN", 0xE8C040, 1.0f, 3.2f, 6, "blind")));
        // RODERICK_BROADSIDE has a fifth argument of 22. MULE_SWORD is repeated unchanged for
        // MULE.
        PROFILES.put(GrandFolkEntity.Folk.RODERICK, new GrandFolkEntity.Profile("Roderick of Schtauffen", 1800, 16, 0.42, 14,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
               "\"The Seahorse sails wherever you need, Lady Farnese.\"",
                new GrandFolkEntity.Move("RODERICK_BROADSIDE", 0xFFB04A, 1.6f, 16, 22, "knock"),
                new GrandFolkEntity.Move("MULE_SWORD", 0xD8D8E0, 1.1f, 9.6f, 8, "none")));
        // Its only move is the same MULE_SWORD built for RODERICK.
        PROFILES.put(GrandFolkEntity.Folk.MULE, new GrandFolkEntity.Profile("Mule Wolflame of Vritannis", 800, 10, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
               "\"I'll prove I'm worthy of Vritannis!\"",
                new GrandFolkEntity.Move("MULE_SWORD", 0xD8D8E0, 1.1f, 9.6f, 8, "none")));
        // GODO_HAMMER pairs a fourth value of 8 with the "knock" tag.
        PROFILES.put(GrandFolkEntity.Folk.GODO, new GrandFolkEntity.Profile("Godo, the blacksmith", 600, 8, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
               "\"That's no sword. It's a heap of raw iron.\"",
                new GrandFolkEntity.Move("GODO_HAMMER", 0x8A8A96, 1.1f, 8, 5, "knock")));
        // ERICA_PAN ties for the lowest third argument, 0.9f.
        PROFILES.put(GrandFolkEntity.Folk.ERICA, new GrandFolkEntity.Profile("Erica, Godo's daughter", 200, 2, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"Guts! Dinner's ready!\"",
                new GrandFolkEntity.Move("ERICA_PAN", 0xC8C8D0, 0.9f, 3.2f, 5, "none")));
        // SPACE_SLASH holds the largest fourth argument in the map, 28.8 (18 × 1.6), together with
        // a third argument of 2.2f and a fifth of 24.
        PROFILES.put(GrandFolkEntity.Folk.SKULL_KNIGHT, new GrandFolkEntity.Profile("the Skull Knight", 5000, 32, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("skull_knight_sword"))), BossEvent.BossBarColor.WHITE, null,
               "\"Struggler. The causality stream flows on.\"",
                new GrandFolkEntity.Move("SKULL_KNIGHT_SLASH", 0x2A2A30, 1.5f, 17.6f, 9, "knock"),
                new GrandFolkEntity.Move("SPACE_SLASH", 0xC8C8FF, 2.2f, 28.8f, 24, "knock"),
                new GrandFolkEntity.Move("SKULL_CHARGE", 0x3A3A44, 1.6f, 17.6f, 14, "knock")));
        // Reuses "hawk_saber" from GRIFFITH and copies GRIFFITH_THRUST and HAWK_COMMAND unchanged.
        // Only FALCON_OF_LIGHT is new.
        PROFILES.put(GrandFolkEntity.Folk.GRIFFITH_REBORN, new GrandFolkEntity.Profile("Griffith, the Falcon of Light", 5000, 30, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("hawk_saber"))), BossEvent.BossBarColor.WHITE, null,
               "\"I will build my kingdom.\"",
                new GrandFolkEntity.Move("FALCON_OF_LIGHT", 0xFFFFFF, 2.0f, 24, 24, "knock"),
                new GrandFolkEntity.Move("GRIFFITH_THRUST", 0xF4F8FF, 1.2f, 14.4f, 10, "none"),
                new GrandFolkEntity.Move("HAWK_COMMAND", 0xFFF0C0, 1.4f, 3.2f, 10, "none")));
        // ZODD_ROAR recurs unchanged in ZODD_APOSTLE, whose numbers rise from 3600 and 30 to 9000
        // and 44.
        PROFILES.put(GrandFolkEntity.Folk.ZODD, new GrandFolkEntity.Profile("Nosferatu Zodd, the Immortal", 3600, 30, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("zodd_sword"))), BossEvent.BossBarColor.RED, null,
               "\"Ha ha ha! At last, a worthy opponent!\"",
                new GrandFolkEntity.Move("ZODD_CLEAVE", 0xC8A880, 1.6f, 17.6f, 8, "knock"),
                new GrandFolkEntity.Move("ZODD_ROAR", 0xE8C86A, 1.8f, 8, 9, "weak")));
        // GRUNBELD_SMASH is copied into GRUNBELD_APOSTLE; GRUNBELD_SHIELD uses the minimum 3.2.
        PROFILES.put(GrandFolkEntity.Folk.GRUNBELD, new GrandFolkEntity.Profile("Grunbeld, the Great Flame Dragon", 3400, 28, 0.42, 20,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("grunbeld_hammer"))), BossEvent.BossBarColor.RED, null,
               "\"Only battle makes me feel alive.\"",
                new GrandFolkEntity.Move("GRUNBELD_SMASH", 0x8A3A2A, 1.7f, 20.8f, 7, "knock"),
                new GrandFolkEntity.Move("GRUNBELD_SHIELD", 0x6A6A72, 1.4f, 3.2f, 5, "none")));
        // LANCE_SWEEP uses the 6.5 double in the fifth slot. MOON_THRUST and LANCE_SWEEP are
        // repeated identically in LOCUS_APOSTLE.
        PROFILES.put(GrandFolkEntity.Folk.LOCUS, new GrandFolkEntity.Profile("Locus, the Moonlight Knight", 3000, 26, 0.42, 19,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("locus_lance"))), BossEvent.BossBarColor.BLUE, null,
               "\"Under the moonlight, my lance does not miss.\"",
                new GrandFolkEntity.Move("MOONLIGHT_LANCE", 0xE8F0FF, 1.5f, 17.6f, 16, "knock"),
                new GrandFolkEntity.Move("MOON_THRUST", 0xE8F0FF, 1.3f, 14.4f, 12, "none"),
                new GrandFolkEntity.Move("LANCE_SWEEP", 0xC8D8FF, 1.5f, 12.8f, 6.5, "knock")));
        // Both arrows use a fifth argument of 30, the highest that slot reaches, shared with
        // IRVINE_BEAST_ARROW, GANISHKA_LIGHTNING and VOID_WARP. The quote string is empty.
        PROFILES.put(GrandFolkEntity.Folk.IRVINE, new GrandFolkEntity.Profile("Irvine, the archer", 2600, 24, 0.42, 17,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("irvine_bow"))), BossEvent.BossBarColor.GREEN, null,
               "",
                new GrandFolkEntity.Move("IRVINE_ARROW", 0xE8E0C8, 1.1f, 14.4f, 30, "none"),
                new GrandFolkEntity.Move("ARROW_RAIN", 0xE8E0C8, 1.6f, 14.4f, 30, "knock"),
                new GrandFolkEntity.Move("BURSTING_ARROW", 0xC8A880, 1.4f, 11.2f, 20, "none")));
        // PISHACA_CLAW is built identically here, in RAKSHAS_APOSTLE and in PISHACA.
        PROFILES.put(GrandFolkEntity.Folk.RAKSHAS, new GrandFolkEntity.Profile("Rakshas, the shapeless assassin", 2600, 24, 0.42, 17,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Griffith. Rakshas will kill you.\"",
                new GrandFolkEntity.Move("PISHACA_CLAW", 0x5A3A5A, 1.1f, 8, 5, "weak")));
        // Borrows AZAN_THRUST with Azan's exact values rather than a move of its own.
        PROFILES.put(GrandFolkEntity.Folk.BORKOFF, new GrandFolkEntity.Profile("Borkoff, the salamander Apostle", 2400, 22, 0.42, 16,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.RED, null,
               "\"Burn, all of you.\"",
                new GrandFolkEntity.Move("AZAN_THRUST", 0xC8C8D0, 1.3f, 14.4f, 9, "knock")));
        // SONIA_VISION is tagged "blind", with a third argument of 1.2f.
        PROFILES.put(GrandFolkEntity.Folk.SONIA, new GrandFolkEntity.Profile("Sonia, the seer", 300, 3, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Griffith-sama will make everything right.\"",
                new GrandFolkEntity.Move("SONIA_VISION", 0xC8B8FF, 1.2f, 3.2f, 8, "blind")));
        // The only profile with four moves. The first two numbers, 9000 and 44, are 2.5 times and
        // nearly 1.5 times ZODD's 3600 and 30.
        PROFILES.put(GrandFolkEntity.Folk.ZODD_APOSTLE, new GrandFolkEntity.Profile("Nosferatu Zodd, true form", 9000, 44, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"ROOOAAAR!\"",
                new GrandFolkEntity.Move("ZODD_BEAST_RAKE", 0x6A4A2A, 1.8f, 20.8f, 6, "knock"),
                new GrandFolkEntity.Move("ZODD_FLIGHT", 0x4A3A2A, 2.0f, 22.4f, 18, "knock"),
                new GrandFolkEntity.Move("ZODD_ROAR", 0xE8C86A, 1.8f, 8, 9, "weak"),
                new GrandFolkEntity.Move("ZODD_HORN", 0x6A4A2A, 1.6f, 19.2f, 14, "knock")));
        // WYALD_GRAB is copied into SNAKE_BARON_APOSTLE, and WYALD_ROAR into SEA_GOD.
        PROFILES.put(GrandFolkEntity.Folk.WYALD_APOSTLE, new GrandFolkEntity.Profile("Wyald, true form", 7000, 38, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"HYAAAHAHAHA!\"",
                new GrandFolkEntity.Move("WYALD_GRAB", 0x8A6A5A, 1.8f, 19.2f, 6, "pull"),
                new GrandFolkEntity.Move("WYALD_ROAR", 0x8A6A5A, 1.8f, 16, 9, "knock")));
        // COUNT_SLIME's "slow" tag pairs with COUNT_CRUSH's "knock".
        PROFILES.put(GrandFolkEntity.Folk.COUNT_APOSTLE, new GrandFolkEntity.Profile("the Count, true form", 7000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"HERETICS!\"",
                new GrandFolkEntity.Move("COUNT_SLIME", 0x8A7A5A, 1.6f, 12.8f, 8, "slow"),
                new GrandFolkEntity.Move("COUNT_CRUSH", 0x6A5A3A, 1.8f, 19.2f, 8, "knock")));
        // SNAKE_BITE is tagged "poison"; the second move is a copy of WYALD_GRAB.
        PROFILES.put(GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE, new GrandFolkEntity.Profile("the Snake Baron, true form", 6000, 30, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "\"Hissss!\"",
                new GrandFolkEntity.Move("SNAKE_BITE", 0x4A6A3A, 1.5f, 12.8f, 9, "poison"),
                new GrandFolkEntity.Move("WYALD_GRAB", 0x8A6A5A, 1.8f, 19.2f, 6, "pull")));
        // ROSINE_SPIRAL is tagged "blind", and ROSINE_DIVE's fifth argument is 16.
        PROFILES.put(GrandFolkEntity.Folk.ROSINE_APOSTLE, new GrandFolkEntity.Profile("Rosine, true form", 6000, 30, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "\"Kyaaaah!\"",
                new GrandFolkEntity.Move("ROSINE_DIVE", 0xE8E0A0, 1.6f, 17.6f, 16, "knock"),
                new GrandFolkEntity.Move("ROSINE_SPIRAL", 0xE8E0A0, 1.6f, 11.2f, 8, "blind")));
        // The name string is the same text as GRUNBELD's, so only the Folk key tells the two
        // apart. GRUNBELD_DRAGON has a third argument of 2.4f and an "ignite" tag.
        PROFILES.put(GrandFolkEntity.Folk.GRUNBELD_APOSTLE, new GrandFolkEntity.Profile("Grunbeld, the Great Flame Dragon", 10000, 44, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"GROOOOAAAR!\"",
                new GrandFolkEntity.Move("GRUNBELD_DRAGON", 0xFF4A1A, 2.4f, 24, 14, "ignite"),
                new GrandFolkEntity.Move("CRYSTAL_SCALES", 0xE8C8A0, 1.6f, 14.4f, 14, "knock"),
                new GrandFolkEntity.Move("GRUNBELD_SMASH", 0x8A3A2A, 1.7f, 20.8f, 7, "knock")));
        // The quote is empty. MOON_THRUST and LANCE_SWEEP match LOCUS's copies exactly.
        PROFILES.put(GrandFolkEntity.Folk.LOCUS_APOSTLE, new GrandFolkEntity.Profile("Locus, true form", 8000, 38, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
               "",
                new GrandFolkEntity.Move("LOCUS_CENTAUR", 0xC8D8FF, 1.8f, 20.8f, 18, "knock"),
                new GrandFolkEntity.Move("MOON_THRUST", 0xE8F0FF, 1.3f, 14.4f, 12, "none"),
                new GrandFolkEntity.Move("LANCE_SWEEP", 0xC8D8FF, 1.5f, 12.8f, 6.5, "knock")));
        // IRVINE_BEAST_ARROW's third argument of 1.9f is unique. ARROW_RAIN and BURSTING_ARROW
        // copy IRVINE's.
        PROFILES.put(GrandFolkEntity.Folk.IRVINE_APOSTLE, new GrandFolkEntity.Profile("Irvine, true form", 7000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "",
                new GrandFolkEntity.Move("IRVINE_BEAST_ARROW", 0xC8A880, 1.9f, 20.8f, 30, "knock"),
                new GrandFolkEntity.Move("ARROW_RAIN", 0xE8E0C8, 1.6f, 14.4f, 30, "knock"),
                new GrandFolkEntity.Move("BURSTING_ARROW", 0xC8A880, 1.4f, 11.2f, 20, "none")));
        // Both moves carry the "weak" tag; PISHACA_CLAW is the shared copy.
        PROFILES.put(GrandFolkEntity.Folk.RAKSHAS_APOSTLE, new GrandFolkEntity.Profile("Rakshas, true form", 7000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Ghhhh...\"",
                new GrandFolkEntity.Move("RAKSHAS_FORM", 0x1A1A22, 1.6f, 16, 10, "weak"),
                new GrandFolkEntity.Move("PISHACA_CLAW", 0x5A3A5A, 1.1f, 8, 5, "weak")));
        // APOSTLE_RAM is identical to the lone move of the APOSTLE_RAM profile.
        PROFILES.put(GrandFolkEntity.Folk.BORKOFF_APOSTLE, new GrandFolkEntity.Profile("Borkoff, the salamander", 7000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"GRAAAH!\"",
                new GrandFolkEntity.Move("BORKOFF_FLAME", 0xFF6A1A, 1.8f, 19.2f, 12, "ignite"),
                new GrandFolkEntity.Move("APOSTLE_RAM", 0x8A5A4A, 1.6f, 16, 12, "knock")));
        // DAIBA_FOG is repeated unchanged under DAIBA, and GANISHKA_LIGHTNING under
        // GANISHKA_APOSTLE.
        PROFILES.put(GrandFolkEntity.Folk.GANISHKA, new GrandFolkEntity.Profile("Emperor Ganishka of the Kushan", 4500, 30, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"This world will bow to the Kushan.\"",
                new GrandFolkEntity.Move("GANISHKA_LIGHTNING", 0xC8C8FF, 2.2f, 24, 30, "knock"),
                new GrandFolkEntity.Move("DAIBA_FOG", 0x8A6AA8, 1.6f, 11.2f, 22, "blind")));
        // The numbers 14000 and 48 are the second-largest first number and tie for the largest
        // second. GANISHKA_SHAPE's 2.6f ties SEA_GOD_MAW for the highest third argument.
        PROFILES.put(GrandFolkEntity.Folk.GANISHKA_APOSTLE, new GrandFolkEntity.Profile("Ganishka, true form", 14000, 48, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"I AM BEYOND YOU ALL!\"",
                new GrandFolkEntity.Move("GANISHKA_SHAPE", 0xC8C8E8, 2.6f, 27.2f, 28, "knock"),
                new GrandFolkEntity.Move("GANISHKA_LIGHTNING", 0xC8C8FF, 2.2f, 24, 30, "knock")));
        // Uses 600, 16, 0.36 and 4 like APOSTLE_MAW and APOSTLE_EYES, differing only by name and
        // move.
        PROFILES.put(GrandFolkEntity.Folk.APOSTLE_RAM, new GrandFolkEntity.Profile("a horned Apostle", 600, 16, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "",
                new GrandFolkEntity.Move("APOSTLE_RAM", 0x8A5A4A, 1.6f, 16, 12, "knock")));
        // APOSTLE_MAW is tagged "pull", with a fifth argument of 7.
        PROFILES.put(GrandFolkEntity.Folk.APOSTLE_MAW, new GrandFolkEntity.Profile("a gaping Apostle", 600, 16, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "",
                new GrandFolkEntity.Move("APOSTLE_MAW", 0xA83A4A, 1.6f, 14.4f, 7, "pull")));
        // APOSTLE_EYES pairs the "blind" tag with a fifth argument of 18.
        PROFILES.put(GrandFolkEntity.Folk.APOSTLE_EYES, new GrandFolkEntity.Profile("a many-eyed Apostle", 600, 16, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "",
                new GrandFolkEntity.Move("APOSTLE_EYES", 0xE8C86A, 1.6f, 14.4f, 18, "blind")));
        // VOID and SLAN share 9000 and 36, while UBIK and CONRAD use 9000 and 34. VOID_WARP
        // reaches the maximum fifth value, 30.
        PROFILES.put(GrandFolkEntity.Folk.VOID, new GrandFolkEntity.Profile("Void, leader of the God Hand", 9000, 36, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Let the ritual begin.\"",
                new GrandFolkEntity.Move("VOID_WARP", 0x3A1A3A, 2.4f, 24, 30, "pull")));
        // SLAN_TENDRILS is tagged "pull", with a fourth argument of 19.2 (12 × 1.6).
        PROFILES.put(GrandFolkEntity.Folk.SLAN, new GrandFolkEntity.Profile("Slan, the Goddess of the Womb of Darkness", 9000, 36, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
               "\"Such a delicious struggle.\"",
                new GrandFolkEntity.Move("SLAN_TENDRILS", 0x6A1A2A, 2.0f, 19.2f, 12, "pull")));
        // UBIK_ILLUSION pairs the minimum fourth value, 3.2, with a high third argument of 1.8f.
        PROFILES.put(GrandFolkEntity.Folk.UBIK, new GrandFolkEntity.Profile("Ubik, the God Hand", 9000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"Your dream is what you want most.\"",
                new GrandFolkEntity.Move("UBIK_ILLUSION", 0xC8A8E8, 1.8f, 3.2f, 10, "blind")));
        // CONRAD_PLAGUE's "poison" tag comes with a fifth argument of 24.
        PROFILES.put(GrandFolkEntity.Folk.CONRAD, new GrandFolkEntity.Profile("Conrad, the God Hand", 9000, 34, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
               "\"Despair spreads like plague.\"",
                new GrandFolkEntity.Move("CONRAD_PLAGUE", 0x6A7A3A, 2.0f, 16, 24, "poison")));
        // Both moves use a fourth argument of 27.2 (17 × 1.6); DIMENSION_RIP carries the "wither"
        // tag.
        PROFILES.put(GrandFolkEntity.Folk.FEMTO, new GrandFolkEntity.Profile("Femto, the Wings of Darkness", 12000, 44, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"I sacrifice.\"",
                new GrandFolkEntity.Move("FEMTO_CRUSH", 0x1A1A22, 2.4f, 27.2f, 24, "knock"),
                new GrandFolkEntity.Move("DIMENSION_RIP", 0xE8303A, 2.0f, 27.2f, 24, "wither")));
        // DAIBA_FOG must stay equal by hand to the copy built for GANISHKA.
        PROFILES.put(GrandFolkEntity.Folk.DAIBA, new GrandFolkEntity.Profile("Daiba, the Kushan sorcerer", 1800, 14, 0.42, 14,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "\"The Daka bow to the Emperor's will.\"",
                new GrandFolkEntity.Move("DAIBA_FOG", 0x8A6AA8, 1.6f, 11.2f, 22, "blind")));
        // Matches HAWK_SOLDIER's 220, 9, 0.36 and 4, with a PURPLE bar.
        PROFILES.put(GrandFolkEntity.Folk.KUSHAN_SOLDIER, new GrandFolkEntity.Profile("Soldier of the Kushan", 220, 9, 0.36, 4,
               () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.PURPLE, null,
               "\"For the Emperor!\"",
                new GrandFolkEntity.Move("KUSHAN_SCIMITAR", 0xD8D8E0, 1.0f, 8, 7, "none")));
        // Its move is the third identical PISHACA_CLAW, alongside RAKSHAS and RAKSHAS_APOSTLE.
        PROFILES.put(GrandFolkEntity.Folk.PISHACA, new GrandFolkEntity.Profile("Pishaca, demon soldier of the Kushan", 350, 12, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
               "",
                new GrandFolkEntity.Move("PISHACA_CLAW", 0x5A3A5A, 1.1f, 8, 5, "weak")));
        // "tarkasz" is resolved lazily. TARKASZ_SPIN uses 6.5 in the double-typed fifth slot.
        PROFILES.put(GrandFolkEntity.Folk.SILAT, new GrandFolkEntity.Profile("Silat, leader of the Bakiraka", 1800, 16, 0.42, 14,
               () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("tarkasz"))), BossEvent.BossBarColor.YELLOW, null,
               "\"The Bakiraka will not be beaten twice.\"",
                new GrandFolkEntity.Move("TARKASZ_THROW", 0xD8D8E0, 1.2f, 11.2f, 14, "none"),
                new GrandFolkEntity.Move("TARKASZ_SPIN", 0xD8D8E0, 1.5f, 11.2f, 6.5, "knock"),
                new GrandFolkEntity.Move("SILAT_DASH", 0xE8C86A, 1.0f, 8, 11, "none")));
        // The quote is empty; TAPASA_BLADE has a fourth value of 9.6.
        PROFILES.put(GrandFolkEntity.Folk.TAPASA, new GrandFolkEntity.Profile("Tapasa warrior of the Bakiraka", 400, 12, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
               "",
                new GrandFolkEntity.Move("TAPASA_BLADE", 0xE8C86A, 1.0f, 9.6f, 10, "none")));
        // DANAN_LIGHT and HANAFUBUKI_PETALS appear here in the reverse of HANAFUBUKI's order, with
        // identical values.
        PROFILES.put(GrandFolkEntity.Folk.DANAN, new GrandFolkEntity.Profile("Danan, Queen of the Elves", 2000, 10, 0.42, 15,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"Welcome to Elfhelm, children of men.\"",
                new GrandFolkEntity.Move("DANAN_LIGHT", 0xFFE8F8, 1.6f, 8, 9, "none"),
                new GrandFolkEntity.Move("HANAFUBUKI_PETALS", 0xF8C8E0, 2.0f, 16, 24, "knock")));
        // Its two moves match DANAN's argument for argument but are listed in the opposite order.
        PROFILES.put(GrandFolkEntity.Folk.HANAFUBUKI, new GrandFolkEntity.Profile("the Flower Storm Monarch", 3000, 18, 0.42, 19,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
               "\"The flowers remember everything.\"",
                new GrandFolkEntity.Move("HANAFUBUKI_PETALS", 0xF8C8E0, 2.0f, 16, 24, "knock"),
                new GrandFolkEntity.Move("DANAN_LIGHT", 0xFFE8F8, 1.6f, 8, 9, "none")));
        // The quote is empty; MERROW_BITE is tagged "none".
        PROFILES.put(GrandFolkEntity.Folk.MERROW, new GrandFolkEntity.Profile("Merrow of the Sea God", 300, 10, 0.36, 4,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
               "",
                new GrandFolkEntity.Move("MERROW_BITE", 0x4A8A8A, 1.1f, 8, 5, "none")));
        // The first number, 16000, is the largest in the map. WYALD_ROAR is copied unchanged from
        // WYALD_APOSTLE.
        PROFILES.put(GrandFolkEntity.Folk.SEA_GOD, new GrandFolkEntity.Profile("the Sea God", 16000, 48, 0.42, 20,
               () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
               "",
                new GrandFolkEntity.Move("SEA_GOD_MAW", 0x3A6A6A, 2.6f, 24, 14, "pull"),
                new GrandFolkEntity.Move("WYALD_ROAR", 0x8A6A5A, 1.8f, 16, 9, "knock")));
    }
}
