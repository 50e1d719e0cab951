/*
 * Fills a map supplied by the caller, mapping each GrandFolkEntity.Folk key to a
 * GrandFolkEntity.Profile. Every profile is built from literal values: name text, numbers, a
 * Supplier that builds an ItemStack lazily, a boss bar color, a quote string and one to four
 * GrandFolkEntity.Move entries. The caller owns the map, and this code only writes to it through
 * Map.put. A key the map already held is therefore replaced, and the last put for a key wins if
 * the same map is filled from more than one place. Nothing here reads the map or keeps state
 * between calls.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Final, with only a private constructor, so it cannot be subclassed or instantiated. Being
 * package-private, it is reachable only from inside com.obrivio.grandline.entity.
 */
final class FolkProfiles58 {
    /**
     * Empty and private, which leaves the static register method as the only way to use this
     * class.
     */
    private FolkProfiles58() {
    }

    /**
     * Puts one entry for each Folk constant named below, and no key repeats within this method, so
     * no entry overwrites another during one call. The map must accept put: an unmodifiable map
     * throws UnsupportedOperationException at the first entry. Each call builds new Profile and
     * Move objects, so filling two maps gives them separately built but identically constructed
     * profiles.
     */
    static void register(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> profiles) {
        // Profile arguments, in the order used throughout: name text, two ints, a double, an int,
        // a Supplier of an ItemStack, a boss bar color, a value that is null in every entry here,
        // a quote string, then the Move entries. Move arguments are a name string, a hexadecimal
        // int, two floats, an int and a string tag. For DENJI the two ints are 6000 and 26, the
        // double is 0.42 and the last int is 20. The Supplier returns a new ItemStack of Items.AIR
        // on each call, which is an empty stack, so callers never share one mutable stack.
        profiles.put(GrandFolkEntity.Folk.DENJI, new GrandFolkEntity.Profile("Denji, Public Safety Devil Hunter", 6000, 26, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                "\"I wanna eat bread with jam on it!\"",
                new GrandFolkEntity.Move("CHAINSAW_ARM", 0xF08A2A, 1.6F, 19.2F, 5, "knock"),
                new GrandFolkEntity.Move("CHAIN_GRAPPLE", 0xB8B8C0, 1.2F, 8.0F, 20, "pull"),
                new GrandFolkEntity.Move("HEAD_SAW_RAM", 0xF08A2A, 1.8F, 20.8F, 20, "knock"),
                new GrandFolkEntity.Move("POCHITA_NOSE", 0xF08A2A, 1.0F, 8.0F, 5, "knock")));
        // CHAINSAW_ARM and HEAD_SAW_RAM repeat DENJI's arguments exactly, but each Move here is a
        // separate object. Editing one copy leaves the other untouched, so a change to a shared
        // move has to be made in every entry that lists it.
        profiles.put(GrandFolkEntity.Folk.CHAINSAW_MAN, new GrandFolkEntity.Profile("Chainsaw Man", 8000, 32, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"VRRRRRRM!\"",
                new GrandFolkEntity.Move("CHAINSAW_ARM", 0xF08A2A, 1.6F, 19.2F, 5, "knock"),
                new GrandFolkEntity.Move("HEAD_SAW_RAM", 0xF08A2A, 1.8F, 20.8F, 20, "knock"),
                new GrandFolkEntity.Move("CHAINSAW_RAMPAGE", 0xFF6A1A, 2.0F, 17.6F, 10, "knock"),
                new GrandFolkEntity.Move("CHAINSAW_HURRICANE", 0xF08A2A, 2.6F, 32.0F, 9, "knock")));
        // CHAINSAW_HURRICANE matches the copy in the entry above, and CHAIN_GRAPPLE matches
        // DENJI's. "wither" is one of twelve tag strings used in this file: knock, pull, wither,
        // none, blind, slow, behind, drain, poison, ignite, lift and weak. Because the tags are
        // plain strings, the compiler does not catch a misspelled one.
        profiles.put(GrandFolkEntity.Folk.BLACK_CHAINSAW_MAN, new GrandFolkEntity.Profile("Chainsaw Man, the Hero of Hell", 15000, 46, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("HERO_OF_HELL_RIP", 0x1A1A1A, 2.8F, 32.0F, 10, "knock"),
                new GrandFolkEntity.Move("HERO_OF_HELL_DEVOUR", 0x0A0A0A, 3.0F, 48.0F, 8, "wither"),
                new GrandFolkEntity.Move("CHAINSAW_HURRICANE", 0xF08A2A, 2.6F, 32.0F, 9, "knock"),
                new GrandFolkEntity.Move("CHAIN_GRAPPLE", 0xB8B8C0, 1.2F, 8.0F, 20, "pull")));
        // The number of Move arguments varies from a single one, as here, up to four. A double of
        // 0.36 appears only together with a last Profile int of 4, as in PUBLIC_SAFETY_HUNTER,
        // YAKUZA, SANTA_DOLL, CSM_ZOMBIE and CHURCH_MEMBER. A last int of 4 also appears with
        // 0.42, for LONG, PINGTSI, COSMO, HARUKA_ISEUMI and FAKE_CHAINSAW_MAN. POCHITA_NOSE
        // repeats DENJI's copy, and POCHITA has the smallest first and second ints in the file,
        // 300 and 6.
        profiles.put(GrandFolkEntity.Folk.POCHITA, new GrandFolkEntity.Profile("Pochita, the Chainsaw Devil", 300, 6, 0.36, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                "\"Woof!\"",
                new GrandFolkEntity.Move("POCHITA_NOSE", 0xF08A2A, 1.0F, 8.0F, 5, "knock")));
        // POWER mixes three tags across its four moves: "knock" on BLOOD_HAMMER and BLOOD_SPEAR,
        // "wither" on BLOOD_BARRAGE and "none" on BLOOD_FIEND_DRINK.
        profiles.put(GrandFolkEntity.Folk.POWER, new GrandFolkEntity.Profile("Power, the Blood Fiend", 4600, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"I am the great Power! Bow before me!\"",
                new GrandFolkEntity.Move("BLOOD_HAMMER", 0xC81A2A, 1.8F, 20.8F, 5, "knock"),
                new GrandFolkEntity.Move("BLOOD_SPEAR", 0xE82A3A, 1.4F, 17.6F, 28, "knock"),
                new GrandFolkEntity.Move("BLOOD_BARRAGE", 0xC81A2A, 1.6F, 12.8F, 14, "wither"),
                new GrandFolkEntity.Move("BLOOD_FIEND_DRINK", 0x8A0A1A, 1.4F, 8.0F, 7, "none")));
        // The ItemStack Supplier builds the key with GrandLine.id("aki_katana") and looks it up in
        // BuiltInRegistries.ITEM. The lookup runs each time the Supplier is called, not when
        // register runs. register can therefore run before that item is registered, as long as
        // nothing calls the Supplier until afterwards. Each call returns a new ItemStack.
        profiles.put(GrandFolkEntity.Folk.AKI_HAYAKAWA, new GrandFolkEntity.Profile("Aki Hayakawa of Special Division 4", 4800, 24, 0.42, 20,
                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("aki_katana"))), BossEvent.BossBarColor.BLUE, null,
                "\"My goal is to kill the Gun Devil.\"",
                new GrandFolkEntity.Move("KON", 0xE8A050, 2.2F, 27.2F, 10, "knock"),
                new GrandFolkEntity.Move("AKI_SLASH", 0xD8D8E0, 1.4F, 17.6F, 6, "none"),
                new GrandFolkEntity.Move("CURSE_NAIL", 0x5A2A6A, 1.2F, 6.4F, 5, "none"),
                new GrandFolkEntity.Move("BEST_FUTURE", 0xF4E070, 1.6F, 24.0F, 6, "knock")));
        // All three moves repeat the GUN_DEVIL entry's arguments exactly, but in reverse order:
        // GUN_DEVIL lists RAMPAGE, BARRAGE, SHOT, and this entry lists SHOT, BARRAGE, RAMPAGE.
        profiles.put(GrandFolkEntity.Folk.GUN_FIEND, new GrandFolkEntity.Profile("The Gun Fiend", 9000, 34, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"...Snowball fight...\"",
                new GrandFolkEntity.Move("GUN_FIEND_SHOT", 0x5A5A5A, 2.0F, 24.0F, 30, "knock"),
                new GrandFolkEntity.Move("GUN_DEVIL_BARRAGE", 0x6A6A6A, 2.2F, 24.0F, 30, "knock"),
                new GrandFolkEntity.Move("GUN_DEVIL_RAMPAGE", 0x4A4A4A, 3.6F, 48.0F, 30, "knock")));
        // BANG and CONTROL_CHAINS reappear unchanged in NAYUTA's entry. Every second float passed
        // to a Move in this file is a whole multiple of 1.6. Here BANG's 35.2 is 22 × 1.6,
        // CONTROL_COMMAND's 3.2 is 2 × 1.6 and MAKIMA_DOMINATE's 48.0 is 30 × 1.6.
        profiles.put(GrandFolkEntity.Folk.MAKIMA, new GrandFolkEntity.Profile("Makima, head of Special Division 4", 15000, 44, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"You're my dog now. Answer with yes or woof.\"",
                new GrandFolkEntity.Move("BANG", 0xC82A3A, 2.2F, 35.2F, 30, "knock"),
                new GrandFolkEntity.Move("CONTROL_COMMAND", 0xE8C040, 1.8F, 3.2F, 18, "blind"),
                new GrandFolkEntity.Move("CONTROL_CHAINS", 0xB8A8A8, 1.8F, 12.8F, 22, "slow"),
                new GrandFolkEntity.Move("MAKIMA_DOMINATE", 0xC82A3A, 3.4F, 48.0F, 24, "knock")));
        // GHOST_HAND and GHOST_STRANGLE are identical to the GHOST_DEVIL entry's copies.
        // HUNTER_SLASH, with arguments 0xC8C8D0, 1.0F, 9.6F, 5 and "none", appears unchanged in
        // eight entries: HIMENO, KOBENI_HIGASHIYAMA, FUMIKO_MIFUNE, PUBLIC_SAFETY_HUNTER, YAKUZA,
        // HARUKA_ISEUMI, FAKE_CHAINSAW_MAN and CHURCH_MEMBER.
        profiles.put(GrandFolkEntity.Folk.HIMENO, new GrandFolkEntity.Profile("Himeno of Special Division 4", 3600, 20, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Don't die on me, Aki.\"",
                new GrandFolkEntity.Move("GHOST_HAND", 0xC8D8E8, 1.4F, 9.6F, 18, "pull"),
                new GrandFolkEntity.Move("GHOST_STRANGLE", 0xA8B8C8, 1.6F, 19.2F, 12, "slow"),
                new GrandFolkEntity.Move("GHOST_TOSS", 0xC8D8E8, 1.6F, 16.0F, 18, "knock"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));
        // The last Profile int is 19 here and for NAYUTA; these are the only two entries that use
        // neither 20 nor 4. KOBENI_DODGE, tagged "behind", is repeated exactly in FUMIKO_MIFUNE's
        // entry.
        profiles.put(GrandFolkEntity.Folk.KOBENI_HIGASHIYAMA, new GrandFolkEntity.Profile("Kobeni Higashiyama of Special Division 4", 3000, 18, 0.42, 19,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                "\"I want to quit! I want to go home!\"",
                new GrandFolkEntity.Move("KOBENI_DODGE", 0xC8A8A8, 1.4F, 19.2F, 12, "behind"),
                new GrandFolkEntity.Move("KOBENI_KNIFE", 0xD8C8C8, 1.2F, 16.0F, 5, "none"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));
        // A second registry-backed ItemStack, keyed by GrandLine.id("kishibe_knives"), with the
        // same deferred lookup as AKI_HAYAKAWA's. The int passed to a Move ranges from 5 to 30
        // across the file; here it runs from 6 (CLAW_SLASH) to 24 (KNIFE_STORM).
        profiles.put(GrandFolkEntity.Folk.KISHIBE, new GrandFolkEntity.Profile("Kishibe, the strongest Devil Hunter", 7000, 30, 0.42, 20,
                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("kishibe_knives"))), BossEvent.BossBarColor.WHITE, null,
                "\"Lesson one: the ones who can't kill devils die first.\"",
                new GrandFolkEntity.Move("KNIFE_STORM", 0xC8C8D0, 1.6F, 16.0F, 24, "none"),
                new GrandFolkEntity.Move("NEEDLE_PIN", 0xB8B8C8, 1.2F, 11.2F, 18, "slow"),
                new GrandFolkEntity.Move("CLAW_SLASH", 0x8A8A9A, 1.4F, 17.6F, 6, "none"),
                new GrandFolkEntity.Move("KISHIBE_FLURRY", 0xE8E8F0, 1.6F, 12.8F, 8, "none")));
        // The first float passed to a Move ranges from 1.0F (for example HUNTER_SLASH,
        // POCHITA_NOSE and YAKUZA_PISTOL) to 3.6F (GUN_DEVIL_RAMPAGE) across the file.
        // ANGEL_ARSENAL's 2.6F sits toward the top of that range.
        profiles.put(GrandFolkEntity.Folk.ANGEL_DEVIL, new GrandFolkEntity.Profile("The Angel Devil", 4400, 22, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"I'm lazy. Let someone else do it.\"",
                new GrandFolkEntity.Move("ANGEL_TOUCH", 0xF4ECD0, 1.4F, 14.4F, 5, "drain"),
                new GrandFolkEntity.Move("ANGEL_HALO_SPEAR", 0xF8F0D8, 1.6F, 19.2F, 28, "knock"),
                new GrandFolkEntity.Move("ANGEL_ARSENAL", 0xFFF4D0, 2.6F, 32.0F, 24, "knock"),
                new GrandFolkEntity.Move("ANGEL_DEVIL_WINGS", 0xF4ECD0, 1.4F, 3.2F, 5, "none")));
        // Two of BEAM's four moves, SHARK_BITE and SHARK_FRENZY, carry the "drain" tag.
        // SHARK_BREACH's 24.0 is 15 × 1.6.
        profiles.put(GrandFolkEntity.Folk.BEAM, new GrandFolkEntity.Profile("Beam, the Shark Fiend", 3800, 22, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                "\"Chainsaw Man! Chainsaw Man!\"",
                new GrandFolkEntity.Move("SHARK_BITE", 0x4A7AA8, 1.6F, 17.6F, 5, "drain"),
                new GrandFolkEntity.Move("SHARK_SWIM", 0x6A9AC8, 1.6F, 12.8F, 28, "knock"),
                new GrandFolkEntity.Move("SHARK_FRENZY", 0x4A7AA8, 1.8F, 16.0F, 9, "drain"),
                new GrandFolkEntity.Move("SHARK_BREACH", 0x8AB8E8, 2.2F, 24.0F, 20, "knock")));
        // POISON_MASK and MASK_OFF have second floats of 4.8 and 3.2, which are 3 × 1.6 and 2 ×
        // 1.6. The first and second Profile ints are separate literals per entry: GALGALI shares
        // POWER's first int of 4600 but passes 28 instead of 24.
        profiles.put(GrandFolkEntity.Folk.GALGALI, new GrandFolkEntity.Profile("Galgali, the Violence Fiend", 4600, 28, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"I can be stronger without the mask.\"",
                new GrandFolkEntity.Move("VIOLENCE_PUNCH", 0x8A6A9A, 1.8F, 25.6F, 5, "knock"),
                new GrandFolkEntity.Move("POISON_MASK", 0x8AC86A, 1.6F, 4.8F, 7, "poison"),
                new GrandFolkEntity.Move("VIOLENCE_RUSH", 0x8A6A9A, 1.8F, 19.2F, 9, "knock"),
                new GrandFolkEntity.Move("MASK_OFF", 0xA88AB8, 1.6F, 3.2F, 5, "none")));
        // Three moves. SPIDER_DROP carries "behind", the same tag as KOBENI_DODGE and
        // KATANA_QUICK_DRAW.
        profiles.put(GrandFolkEntity.Folk.PRINCI, new GrandFolkEntity.Profile("Princi, the Spider Devil", 3600, 20, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Yes, Makima.\"",
                new GrandFolkEntity.Move("SPIDER_WEB", 0xE8E8E8, 1.4F, 4.8F, 22, "slow"),
                new GrandFolkEntity.Move("SPIDER_BITE", 0x3A3A3A, 1.4F, 16.0F, 5, "poison"),
                new GrandFolkEntity.Move("SPIDER_DROP", 0x3A3A3A, 1.4F, 19.2F, 16, "behind")));
        // CONTROL_CHAINS and BANG are exact copies of MAKIMA's. Only NAYUTA_COMMAND is unique to
        // this entry.
        profiles.put(GrandFolkEntity.Folk.NAYUTA, new GrandFolkEntity.Profile("Nayuta, the Control Devil reborn", 3000, 16, 0.42, 19,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"Denji, I want something to eat.\"",
                new GrandFolkEntity.Move("NAYUTA_COMMAND", 0xE8C040, 2.0F, 8.0F, 12, "blind"),
                new GrandFolkEntity.Move("CONTROL_CHAINS", 0xB8A8A8, 1.8F, 12.8F, 22, "slow"),
                new GrandFolkEntity.Move("BANG", 0xC82A3A, 2.2F, 35.2F, 30, "knock")));
        // Four moves with four different tags: "pull", "blind", "knock" and "slow".
        // OCTOPUS_CRUSH's 27.2 is 17 × 1.6.
        profiles.put(GrandFolkEntity.Folk.HIROFUMI_YOSHIDA, new GrandFolkEntity.Profile("Hirofumi Yoshida, Devil Hunter", 4400, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Let's keep this quiet, Denji.\"",
                new GrandFolkEntity.Move("OCTOPUS_TENTACLE", 0x9A6AA8, 1.4F, 11.2F, 20, "pull"),
                new GrandFolkEntity.Move("OCTOPUS_INK", 0x1A1426, 1.8F, 3.2F, 8, "blind"),
                new GrandFolkEntity.Move("OCTOPUS_BARRAGE", 0x9A6AA8, 1.8F, 14.4F, 9, "knock"),
                new GrandFolkEntity.Move("OCTOPUS_CRUSH", 0xB88AC8, 2.2F, 27.2F, 16, "slow")));
        // Only FUMIKO_SHOT is new here. HUNTER_SLASH and KOBENI_DODGE repeat their earlier copies
        // exactly, so tuning either one means editing this entry as well.
        profiles.put(GrandFolkEntity.Folk.FUMIKO_MIFUNE, new GrandFolkEntity.Profile("Fumiko Mifune of Public Safety", 3200, 18, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                "\"Chainsaw Man! I'm such a big fan!\"",
                new GrandFolkEntity.Move("FUMIKO_SHOT", 0x5A5A6A, 1.2F, 14.4F, 26, "knock"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none"),
                new GrandFolkEntity.Move("KOBENI_DODGE", 0xC8A8A8, 1.4F, 19.2F, 12, "behind")));
        // The only entry whose Supplier builds a non-air vanilla item, Items.IRON_SWORD. No
        // registry lookup by id is involved, so it does not depend on this mod's items being
        // registered.
        profiles.put(GrandFolkEntity.Folk.PUBLIC_SAFETY_HUNTER, new GrandFolkEntity.Profile("a Public Safety Devil Hunter", 900, 12, 0.36, 4,
                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE, null,
                "\"Devil sighted!\"",
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none"),
                new GrandFolkEntity.Move("PUBLIC_SAFETY_SHOT", 0x4A4A4A, 1.0F, 9.6F, 24, "none")));

        // Passes an empty string in the quote position. The three moves are GUN_FIEND's moves in
        // reverse order, with identical arguments.
        profiles.put(GrandFolkEntity.Folk.GUN_DEVIL, new GrandFolkEntity.Profile("The Gun Devil", 15000, 48, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("GUN_DEVIL_RAMPAGE", 0x4A4A4A, 3.6F, 48.0F, 30, "knock"),
                new GrandFolkEntity.Move("GUN_DEVIL_BARRAGE", 0x6A6A6A, 2.2F, 24.0F, 30, "knock"),
                new GrandFolkEntity.Move("GUN_FIEND_SHOT", 0x5A5A5A, 2.0F, 24.0F, 30, "knock")));
        // KATANA_QUICK_DRAW's 28.8 is 18 × 1.6. KATANA_HYBRID_SLASH is tagged "drain", while the
        // other three moves use "behind" or "knock".
        profiles.put(GrandFolkEntity.Folk.KATANA_MAN, new GrandFolkEntity.Profile("Samurai Sword, Katana Man", 5600, 28, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"For my grandfather!\"",
                new GrandFolkEntity.Move("KATANA_HYBRID_SLASH", 0xD8D8E0, 1.4F, 17.6F, 6, "drain"),
                new GrandFolkEntity.Move("KATANA_QUICK_DRAW", 0xF4F4FF, 1.8F, 28.8F, 20, "behind"),
                new GrandFolkEntity.Move("KATANA_CROSS_CUT", 0xD8D8E0, 1.6F, 22.4F, 5, "knock"),
                new GrandFolkEntity.Move("KATANA_WHIRL", 0xD8D8E0, 1.8F, 17.6F, 7, "knock")));
        // YAKUZA_PISTOL repeats the YAKUZA entry's copy exactly. The other three moves are unique
        // to this entry.
        profiles.put(GrandFolkEntity.Folk.AKANE_SAWATARI, new GrandFolkEntity.Profile("Akane Sawatari", 3800, 20, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"Snake.\"",
                new GrandFolkEntity.Move("SNAKE_SWALLOW", 0xE8E0D0, 2.2F, 25.6F, 10, "knock"),
                new GrandFolkEntity.Move("SNAKE_TAIL", 0xD8D0C0, 1.8F, 17.6F, 18, "knock"),
                new GrandFolkEntity.Move("SNAKE_BIND", 0xE8E0D0, 1.8F, 11.2F, 16, "slow"),
                new GrandFolkEntity.Move("YAKUZA_PISTOL", 0x3A3A3A, 1.0F, 9.6F, 22, "none")));
        // Both moves are shared copies: YAKUZA_PISTOL with AKANE_SAWATARI and HUNTER_SLASH with
        // the seven other entries listed earlier.
        profiles.put(GrandFolkEntity.Folk.YAKUZA, new GrandFolkEntity.Profile("a yakuza", 700, 10, 0.36, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"You owe us.\"",
                new GrandFolkEntity.Move("YAKUZA_PISTOL", 0x3A3A3A, 1.0F, 9.6F, 22, "none"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));

        // All four moves carry "knock". BOMB_DETONATION's 30.4 is 19 × 1.6.
        profiles.put(GrandFolkEntity.Folk.REZE, new GrandFolkEntity.Profile("Reze, the Bomb Devil hybrid", 6400, 30, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Hey, Denji. Do you want to run away with me?\"",
                new GrandFolkEntity.Move("BOMB_PUNCH", 0xFF8A2A, 1.8F, 20.8F, 5, "knock"),
                new GrandFolkEntity.Move("BOMB_TORPEDO", 0xFFC060, 1.8F, 22.4F, 24, "knock"),
                new GrandFolkEntity.Move("BOMB_SCATTER", 0xFFA040, 2.0F, 17.6F, 26, "knock"),
                new GrandFolkEntity.Move("BOMB_DETONATION", 0xFFE080, 2.6F, 30.4F, 9, "knock")));
        // Only two moves and an empty quote string. TYPHOON_STORM's 27.2 and TYPHOON_GALE's 19.2
        // are 17 × 1.6 and 12 × 1.6.
        profiles.put(GrandFolkEntity.Folk.TYPHOON_DEVIL, new GrandFolkEntity.Profile("The Typhoon Devil", 9000, 34, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "",
                new GrandFolkEntity.Move("TYPHOON_STORM", 0x8AB8D8, 3.2F, 27.2F, 24, "knock"),
                new GrandFolkEntity.Move("TYPHOON_GALE", 0xA8C8E8, 2.2F, 19.2F, 30, "knock")));
        // CROSSBOW_BOLT is tagged "none" and QUANXI_BLITZ "drain". CROSSBOW_HEADSHOT's 32.0 is 20
        // × 1.6.
        profiles.put(GrandFolkEntity.Folk.QUANXI, new GrandFolkEntity.Profile("Quanxi, the first Devil Hunter", 7600, 32, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("CROSSBOW_BOLT", 0xC8A06A, 1.2F, 17.6F, 30, "none"),
                new GrandFolkEntity.Move("CROSSBOW_VOLLEY", 0xC8A06A, 1.6F, 14.4F, 16, "knock"),
                new GrandFolkEntity.Move("QUANXI_BLITZ", 0xE8C890, 1.8F, 17.6F, 10, "drain"),
                new GrandFolkEntity.Move("CROSSBOW_HEADSHOT", 0xF4E0B0, 1.8F, 32.0F, 28, "knock")));
        // LONG, PINGTSI and COSMO share a first int of 1800, a double of 0.42 and a last int of 4,
        // and each lists DEVIL_CLAW as its second move. LONG_FIRE_BREATH carries "ignite".
        profiles.put(GrandFolkEntity.Folk.LONG, new GrandFolkEntity.Profile("Long, Quanxi's fiend", 1800, 16, 0.42, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"For Quanxi.\"",
                new GrandFolkEntity.Move("LONG_FIRE_BREATH", 0xFF6A2A, 2.0F, 17.6F, 12, "ignite"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // The second int is 16, the same as LONG's and different from COSMO's 14.
        profiles.put(GrandFolkEntity.Folk.PINGTSI, new GrandFolkEntity.Profile("Pingtsi, Quanxi's fiend", 1800, 16, 0.42, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Quanxi, can I kill him?\"",
                new GrandFolkEntity.Move("PINGTSI_PONYTAIL", 0x2A2A2A, 1.8F, 17.6F, 8, "knock"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // COSMO_HALLOWEEN carries "blind". DEVIL_CLAW is identical here and in every other entry
        // that lists it.
        profiles.put(GrandFolkEntity.Folk.COSMO, new GrandFolkEntity.Profile("Cosmo, Quanxi's fiend", 1800, 14, 0.42, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                "\"Halloween!\"",
                new GrandFolkEntity.Move("COSMO_HALLOWEEN", 0xF4A040, 2.6F, 19.2F, 18, "blind"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));

        // HELL_DOORS, tagged "lift", is repeated exactly in LIL_D's entry, and CURSE_NAIL repeats
        // AKI_HAYAKAWA's copy. DOLL_ARMY is the only move here tagged "none".
        profiles.put(GrandFolkEntity.Folk.SANTA_CLAUS, new GrandFolkEntity.Profile("Santa Claus, the assassin", 9000, 34, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "",
                new GrandFolkEntity.Move("DOLL_ARMY", 0xD8C8B8, 1.6F, 8.0F, 14, "none"),
                new GrandFolkEntity.Move("DOLL_TOUCH", 0xD8C8B8, 1.4F, 16.0F, 5, "blind"),
                new GrandFolkEntity.Move("CURSE_NAIL", 0x5A2A6A, 1.2F, 6.4F, 5, "none"),
                new GrandFolkEntity.Move("HELL_DOORS", 0xE84A8A, 3.2F, 32.0F, 24, "lift")));
        // A single DEVIL_CLAW move. DEVIL_CLAW, with arguments 0x6A2A2A, 1.2F, 11.2F, 5 and
        // "knock", appears unchanged in fourteen entries, so editing it means touching each of
        // them.
        profiles.put(GrandFolkEntity.Folk.SANTA_DOLL, new GrandFolkEntity.Profile("one of Santa Claus's dolls", 600, 10, 0.36, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));

        // ZOMBIE_SWARM and ZOMBIE_BITE both carry "poison". ZOMBIE_BITE is repeated exactly in
        // CSM_ZOMBIE's entry.
        profiles.put(GrandFolkEntity.Folk.ZOMBIE_DEVIL, new GrandFolkEntity.Profile("The Zombie Devil", 4000, 22, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                "\"Give me the Chainsaw Devil.\"",
                new GrandFolkEntity.Move("ZOMBIE_SWARM", 0x7A8A5A, 2.2F, 17.6F, 14, "poison"),
                new GrandFolkEntity.Move("ZOMBIE_BITE", 0x7A8A5A, 1.2F, 12.8F, 5, "poison"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // A single move, copied from ZOMBIE_DEVIL's ZOMBIE_BITE. The first and second ints are 400
        // and 8.
        profiles.put(GrandFolkEntity.Folk.CSM_ZOMBIE, new GrandFolkEntity.Profile("a zombie of the Zombie Devil", 400, 8, 0.36, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                "\"Uuuuh...\"",
                new GrandFolkEntity.Move("ZOMBIE_BITE", 0x7A8A5A, 1.2F, 12.8F, 5, "poison")));

        // BAT_SCREECH carries "blind" and BAT_SWOOP "knock". BAT_SWOOP's 19.2 is 12 × 1.6.
        profiles.put(GrandFolkEntity.Folk.BAT_DEVIL, new GrandFolkEntity.Profile("The Bat Devil", 4200, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Give me human blood!\"",
                new GrandFolkEntity.Move("BAT_SCREECH", 0x4A3A3A, 2.0F, 14.4F, 16, "blind"),
                new GrandFolkEntity.Move("BAT_SWOOP", 0x3A2A2A, 2.2F, 19.2F, 24, "knock"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // Two moves: LEECH_DRAIN, tagged "drain", and the shared DEVIL_CLAW.
        profiles.put(GrandFolkEntity.Folk.LEECH_DEVIL, new GrandFolkEntity.Profile("The Leech Devil", 3600, 22, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"You killed my love!\"",
                new GrandFolkEntity.Move("LEECH_DRAIN", 0x6A2A3A, 1.8F, 17.6F, 6, "drain"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // ETERNITY_LOOP's second float is 3.2, which is 2 × 1.6, the lowest in the file. It shares
        // that value with CONTROL_COMMAND, ANGEL_DEVIL_WINGS, MASK_OFF, OCTOPUS_INK and MIND_READ.
        profiles.put(GrandFolkEntity.Folk.ETERNITY_DEVIL, new GrandFolkEntity.Profile("The Eternity Devil", 9000, 30, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"Give me the boy with the chainsaw.\"",
                new GrandFolkEntity.Move("ETERNITY_FLESH", 0x8A5A5A, 2.6F, 24.0F, 14, "slow"),
                new GrandFolkEntity.Move("ETERNITY_LOOP", 0xA87A7A, 2.2F, 3.2F, 12, "blind"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // GHOST_HAND and GHOST_STRANGLE repeat HIMENO's copies. GHOST_WHOLE's 40.0 is 25 × 1.6.
        profiles.put(GrandFolkEntity.Folk.GHOST_DEVIL, new GrandFolkEntity.Profile("The Ghost Devil", 4600, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("GHOST_HAND", 0xC8D8E8, 1.4F, 9.6F, 18, "pull"),
                new GrandFolkEntity.Move("GHOST_STRANGLE", 0xA8B8C8, 1.6F, 19.2F, 12, "slow"),
                new GrandFolkEntity.Move("GHOST_WHOLE", 0xE8F0F8, 3.0F, 40.0F, 14, "slow")));

        // One of five entries with the largest first int, 15000. The others are
        // BLACK_CHAINSAW_MAN, MAKIMA, GUN_DEVIL and LIL_D. DARKNESS_SEVER carries "wither".
        profiles.put(GrandFolkEntity.Folk.DARKNESS_DEVIL, new GrandFolkEntity.Profile("The Darkness Devil, a Primal Fear", 15000, 48, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("DARKNESS_ARMS", 0x14141A, 3.0F, 48.0F, 20, "blind"),
                new GrandFolkEntity.Move("DARKNESS_SEVER", 0x14141A, 2.6F, 40.0F, 12, "wither"),
                new GrandFolkEntity.Move("DARKNESS_PROCESSION", 0x2A2A3A, 3.0F, 35.2F, 18, "blind")));
        // FALLING_GRAVITY carries "lift" and FALLING_DESPAIR "weak". The first int is 14000, the
        // same as AGING_DEVIL's.
        profiles.put(GrandFolkEntity.Folk.FALLING_DEVIL, new GrandFolkEntity.Profile("The Falling Devil, a Primal Fear", 14000, 42, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Dinner is served.\"",
                new GrandFolkEntity.Move("FALLING_GRAVITY", 0x8A6AA8, 3.0F, 32.0F, 18, "lift"),
                new GrandFolkEntity.Move("FALLING_DESPAIR", 0x6A4A8A, 2.6F, 16.0F, 12, "weak"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // AGING_TOUCH carries "weak" and AGING_TREE "slow". AGING_TREE's 32.0 is 20 × 1.6.
        profiles.put(GrandFolkEntity.Folk.AGING_DEVIL, new GrandFolkEntity.Profile("The Aging Devil, a Primal Fear", 14000, 40, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                "\"Let me be eaten by Chainsaw Man.\"",
                new GrandFolkEntity.Move("AGING_TREE", 0x6A8A4A, 3.0F, 32.0F, 18, "slow"),
                new GrandFolkEntity.Move("AGING_TOUCH", 0x8AA86A, 2.0F, 24.0F, 6, "weak"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // JUSTICE_CLAW is repeated exactly in YUKO's entry. The quote position is an empty string.
        profiles.put(GrandFolkEntity.Folk.JUSTICE_DEVIL, new GrandFolkEntity.Profile("The Justice Devil", 6000, 30, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("JUSTICE_DEVOUR", 0xE8D8C8, 2.6F, 32.0F, 8, "knock"),
                new GrandFolkEntity.Move("JUSTICE_CLAW", 0xC8C8E0, 1.6F, 20.8F, 5, "knock"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // Two moves: LOCUST_SWARM tagged "poison" and LOCUST_SKEWER tagged "knock".
        // LOCUST_SKEWER's 27.2 is 17 × 1.6.
        profiles.put(GrandFolkEntity.Folk.LOCUST_DEVIL, new GrandFolkEntity.Profile("The Locust Devil", 8000, 32, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "",
                new GrandFolkEntity.Move("LOCUST_SWARM", 0x8A8A3A, 3.0F, 25.6F, 20, "poison"),
                new GrandFolkEntity.Move("LOCUST_SKEWER", 0x6A6A2A, 2.0F, 27.2F, 8, "knock")));
        // GUILLOTINE_DROP's 44.8 is 28 × 1.6.
        profiles.put(GrandFolkEntity.Folk.GUILLOTINE_DEVIL, new GrandFolkEntity.Profile("Guilly, the Guillotine Devil", 6000, 32, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("GUILLOTINE_DROP", 0x8A8A8A, 2.6F, 44.8F, 8, "knock"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));

        // A registry-backed ItemStack keyed by "uniform_sword", looked up each time the Supplier
        // runs. UNIFORM_SWORD and AQUARIUM_SPEAR are repeated exactly in YORU's entry.
        profiles.put(GrandFolkEntity.Folk.ASA_MITAKA, new GrandFolkEntity.Profile("Asa Mitaka of Fourth East High", 3800, 20, 0.42, 20,
                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("uniform_sword"))), BossEvent.BossBarColor.RED, null,
                "\"I don't need anyone.\"",
                new GrandFolkEntity.Move("UNIFORM_SWORD", 0x2A2A44, 1.6F, 17.6F, 7, "none"),
                new GrandFolkEntity.Move("AQUARIUM_SPEAR", 0x4AA8E8, 1.8F, 24.0F, 30, "knock"),
                new GrandFolkEntity.Move("WEAPONIZE", 0x8A1A1A, 1.8F, 24.0F, 6, "knock")));
        // Uses the same "uniform_sword" Supplier as ASA_MITAKA, but as a separate lambda, so each
        // entry looks the item up independently. BLADE_BURIAL and GUN_ARM are unique to this
        // entry.
        profiles.put(GrandFolkEntity.Folk.YORU, new GrandFolkEntity.Profile("Yoru, the War Devil", 9000, 34, 0.42, 20,
                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("uniform_sword"))), BossEvent.BossBarColor.RED, null,
                "\"I'll turn Chainsaw Man into a weapon.\"",
                new GrandFolkEntity.Move("UNIFORM_SWORD", 0x2A2A44, 1.6F, 17.6F, 7, "none"),
                new GrandFolkEntity.Move("AQUARIUM_SPEAR", 0x4AA8E8, 1.8F, 24.0F, 30, "knock"),
                new GrandFolkEntity.Move("BLADE_BURIAL", 0xA82A2A, 2.6F, 32.0F, 22, "knock"),
                new GrandFolkEntity.Move("GUN_ARM", 0x6A6A6A, 2.4F, 32.0F, 30, "knock")));
        // STARVE and FAMINE both carry "weak". FAMINE's 9.6 is 6 × 1.6.
        profiles.put(GrandFolkEntity.Folk.FAMI, new GrandFolkEntity.Profile("Fami, the Famine Devil", 9000, 30, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                "\"Do you want to eat something?\"",
                new GrandFolkEntity.Move("STARVE", 0xA89A6A, 1.6F, 12.8F, 16, "weak"),
                new GrandFolkEntity.Move("FAMINE", 0x8A7A4A, 2.2F, 9.6F, 12, "weak"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
        // Has the largest second Profile int in the file, 50. DEATH_TOUCH and DEATH_DECREE carry
        // "wither", and HELL_DOORS copies SANTA_CLAUS's move.
        profiles.put(GrandFolkEntity.Folk.LIL_D, new GrandFolkEntity.Profile("Li'l D, the Death Devil", 15000, 50, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                "\"Shall we end death together?\"",
                new GrandFolkEntity.Move("DEATH_TOUCH", 0x0A0A0E, 2.6F, 48.0F, 6, "wither"),
                new GrandFolkEntity.Move("DEATH_DECREE", 0x1A1A22, 3.2F, 40.0F, 20, "wither"),
                new GrandFolkEntity.Move("HELL_DOORS", 0xE84A8A, 3.2F, 32.0F, 24, "lift")));
        // MIND_READ's second float is 3.2. JUSTICE_CLAW is copied from JUSTICE_DEVIL's entry.
        profiles.put(GrandFolkEntity.Folk.YUKO, new GrandFolkEntity.Profile("Yuko of the Devil Hunter Club", 4000, 22, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"I'll punish them for you, Asa.\"",
                new GrandFolkEntity.Move("MIND_READ", 0xE8E8F0, 1.4F, 3.2F, 5, "none"),
                new GrandFolkEntity.Move("JUSTICE_CLAW", 0xC8C8E0, 1.6F, 20.8F, 5, "knock"),
                new GrandFolkEntity.Move("JUSTICE_FRENZY", 0xE8E8F0, 1.8F, 17.6F, 9, "knock")));
        // FIRE_CHAINSAW, tagged "ignite", is repeated exactly in FAKE_CHAINSAW_MAN's entry.
        profiles.put(GrandFolkEntity.Folk.HARUKA_ISEUMI, new GrandFolkEntity.Profile("Haruka Iseumi of the Chainsaw Man Church", 2600, 14, 0.42, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"I am Chainsaw Man!\"",
                new GrandFolkEntity.Move("FIRE_CHAINSAW", 0xFF8A3A, 1.6F, 16.0F, 5, "ignite"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));

        // All four moves carry "ignite". FLAMETHROWER_FIRESTORM's 27.2 is 17 × 1.6.
        profiles.put(GrandFolkEntity.Folk.BAREM_BRIDGE, new GrandFolkEntity.Profile("Barem Bridge, the Flamethrower hybrid", 6600, 30, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"Let's make Chainsaw Man a real hero.\"",
                new GrandFolkEntity.Move("FLAMETHROWER_BLAST", 0xFF6A1A, 1.6F, 16.0F, 12, "ignite"),
                new GrandFolkEntity.Move("FLAMETHROWER_STREAM", 0xFFA040, 1.6F, 17.6F, 26, "ignite"),
                new GrandFolkEntity.Move("FLAMETHROWER_RING", 0xFF6A1A, 1.8F, 14.4F, 8, "ignite"),
                new GrandFolkEntity.Move("FLAMETHROWER_FIRESTORM", 0xFFD060, 2.4F, 27.2F, 22, "ignite")));
        // SWORD_HYBRID_CUT carries "drain" and the other three carry "knock".
        // SWORD_HYBRID_THRUST's 22.4 is 14 × 1.6.
        profiles.put(GrandFolkEntity.Folk.MIRI_SUGO, new GrandFolkEntity.Profile("Miri Sugo, Sword Man", 5600, 28, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                "\"Join the Church, Chainsaw Man.\"",
                new GrandFolkEntity.Move("SWORD_HYBRID_CUT", 0xC8C8D8, 1.4F, 17.6F, 6, "drain"),
                new GrandFolkEntity.Move("SWORD_HYBRID_THRUST", 0xC8C8D8, 1.6F, 22.4F, 6, "knock"),
                new GrandFolkEntity.Move("SWORD_HYBRID_DASH", 0xC8C8D8, 1.6F, 19.2F, 22, "knock"),
                new GrandFolkEntity.Move("SWORD_HYBRID_STORM", 0xC8C8D8, 1.8F, 19.2F, 7, "knock")));
        // All three moves carry "knock". SPEAR_HYBRID_LAUNCH's Move int of 30 is the highest value
        // used in that slot.
        profiles.put(GrandFolkEntity.Folk.SPEAR_HYBRID, new GrandFolkEntity.Profile("the Spear hybrid", 5200, 28, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("SPEAR_HYBRID_THRUST", 0xA8A8B8, 1.4F, 19.2F, 8, "knock"),
                new GrandFolkEntity.Move("SPEAR_HYBRID_LAUNCH", 0xA8A8B8, 1.6F, 20.8F, 30, "knock"),
                new GrandFolkEntity.Move("SPEAR_HYBRID_IMPALE", 0xA8A8B8, 2.0F, 24.0F, 18, "knock")));
        // WHIP_HYBRID_GRAB carries "pull" and WHIP_HYBRID_LASH carries "drain".
        profiles.put(GrandFolkEntity.Folk.WHIP_HYBRID, new GrandFolkEntity.Profile("the Whip hybrid", 5000, 26, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("WHIP_HYBRID_LASH", 0x6A4A3A, 1.4F, 16.0F, 9, "drain"),
                new GrandFolkEntity.Move("WHIP_HYBRID_GRAB", 0x6A4A3A, 1.4F, 9.6F, 20, "pull"),
                new GrandFolkEntity.Move("WHIP_HYBRID_CRACK", 0x8A6A5A, 1.6F, 20.8F, 26, "knock")));

        // Both moves are exact copies: FIRE_CHAINSAW from HARUKA_ISEUMI's entry and HUNTER_SLASH
        // from the shared set.
        profiles.put(GrandFolkEntity.Folk.FAKE_CHAINSAW_MAN, new GrandFolkEntity.Profile("a Fire Devil Chainsaw Man", 1600, 16, 0.42, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"I'm Chainsaw Man!\"",
                new GrandFolkEntity.Move("FIRE_CHAINSAW", 0xFF8A3A, 1.6F, 16.0F, 5, "ignite"),
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));
        // A single shared HUNTER_SLASH move, with a double of 0.36 and a last int of 4.
        profiles.put(GrandFolkEntity.Folk.CHURCH_MEMBER, new GrandFolkEntity.Profile("a member of the Chainsaw Man Church", 600, 8, 0.36, 4,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                "\"Chainsaw Man will save us!\"",
                new GrandFolkEntity.Move("HUNTER_SLASH", 0xC8C8D0, 1.0F, 9.6F, 5, "none")));

        // The last entry put. Like every other entry, it uses a key no other put in this method
        // uses, so it overwrites nothing written during this call.
        profiles.put(GrandFolkEntity.Folk.NAIL_FIEND, new GrandFolkEntity.Profile("Nail, the Nail Fiend", 4200, 24, 0.42, 20,
                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("NAIL_FIEND_PIERCE", 0x8A8A9A, 1.6F, 17.6F, 24, "knock"),
                new GrandFolkEntity.Move("DEVIL_CLAW", 0x6A2A2A, 1.2F, 11.2F, 5, "knock")));
    }
}
