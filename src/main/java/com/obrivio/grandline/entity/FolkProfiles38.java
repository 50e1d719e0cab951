/*
 * Fills a caller-supplied map from Folk constants to Profile values, using fixed numbers and Move
 * lists for a group of creatures. The single static register method does all the work by calling
 * put once per creature, so any earlier entry under the same key is replaced. Each Profile takes
 * the same argument shape: a display name, two ints, a double, another int, an item-stack
 * supplier, a boss bar colour, a null, an empty string, then one to three Move values.
 */
package com.obrivio.grandline.entity;

import java.util.Map;

import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import com.obrivio.grandline.entity.GrandFolkEntity.Profile;

import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Holds no state of its own; everything register builds lives only in the map the caller passes
 * in.
 */
final class FolkProfiles38 {
    /**
     * The private constructor stops instantiation, which leaves the static register as the only
     * way to use the class.
     */
    private FolkProfiles38() {}

    /**
     * The method makes 31 put calls, each with a distinct Folk key, so one call adds or overwrites
     * exactly 31 entries. Values are built fresh on every call, so calling it twice leaves the
     * same contents. A null map fails with a NullPointerException at the first put, and a map that
     * does not support put fails there too, before anything is added.
     */
    static void register(Map<Folk, Profile> p) {
        // The supplier lambda builds a new ItemStack of Items.AIR each time it is called, so no
        // two callers share one stack instance. This entry and every later one fill the same slots
        // with this supplier shape, a null and an empty string.
        p.put(Folk.FOXBEAR, new Profile("Foxbear", 160, 14, 0.32, 8, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("FOXBEAR_MAUL", 0x8A4A2A, 1.2f, 14, 4, "knock"),
                new Move("FOXBEAR_CHARGE", 0xC8642A, 1.2f, 12, 12, "knock")));
        // Each Move is given a name string, a hex int literal, a float, two ints and a closing
        // string tag, always in that order.
        p.put(Folk.SWAMP_MASTER, new Profile("Master of the Swamp", 320, 16, 0.24, 12, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("SWAMP_LUNGE", 0x5A7A3A, 1.4f, 16, 10, "pull"),
                new Move("SWAMP_PINCER", 0xC8702A, 1.2f, 14, 5, "slow")));
        // At 0.12, this entry has the smallest double above zero in the method. Its first int,
        // 520, is the second largest after MOUNTAIN_DRAGON's 900.
        p.put(Folk.NOGGIN_TORTOISE, new Profile("Noggin Lugging Tortoise", 520, 20, 0.12, 22, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("TORTOISE_LURE", 0xE8F0A0, 1.4f, 0, 18, "pull"),
                new Move("TORTOISE_GULP", 0x5A6A3A, 1.6f, 20, 6, "weak")));
        // FROG_IN_WAITING and CLAYMORE_MUSHROOM are the only two entries that pass 0.0 as the
        // Profile double.
        p.put(Folk.FROG_IN_WAITING, new Profile("Frog-In-Waiting", 180, 16, 0.0, 6, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("FROG_TRAP", 0x6A8A3A, 1.4f, 16, 3, "freeze"),
                new Move("FROG_TONGUE_LASH", 0xE86A8A, 1.0f, 10, 9, "pull")));
        p.put(Folk.RUSE_RAVEN, new Profile("Ruse Raven", 40, 6, 0.30, 2, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("RAVEN_MIMIC", 0x8A6AC8, 0.9f, 0, 16, "lure"),
                new Move("RAVEN_PECK", 0x2A2A34, 0.8f, 7, 5, "blind")));
        p.put(Folk.HYPNOSIS_BUTTERFLY, new Profile("Hypnosis Butterfly", 24, 3, 0.30, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("BUTTERFLY_TRANCE", 0xC88AE8, 1.0f, 0, 12, "sleep"),
                new Move("BUTTERFLY_LARVAE", 0xE8E0A0, 0.8f, 4, 3, "larvae")));
        // This is the only entry whose second Profile int is 0. Its last int is 0 as well, and it
        // carries a single Move.
        p.put(Folk.CLAYMORE_MUSHROOM, new Profile("Claymore Mushroom", 20, 0, 0.0, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("MUSHROOM_BURST", 0xE85A2A, 1.4f, 22, 2, "knock")));
        p.put(Folk.GREAT_STAMP, new Profile("Great Stamp", 220, 15, 0.30, 10, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("STAMP_SNOUT", 0xE8A08A, 1.3f, 15, 6, "knock"),
                new Move("STAMP_STAMPEDE", 0x8A6A4A, 1.4f, 12, 14, "knock")));
        p.put(Folk.SPIDER_EAGLE, new Profile("Spider Eagle", 60, 8, 0.32, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("EAGLE_WEB", 0xF0F0F0, 1.0f, 4, 14, "freeze"),
                new Move("EAGLE_TALON", 0xC8A040, 1.0f, 9, 5, "lift")));
        p.put(Folk.SIX_LEGGED_BEAST, new Profile("Six-Legged Flying Beast", 200, 16, 0.34, 8, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("SIXLEG_DIVE", 0x5A3A6A, 1.4f, 16, 16, "knock"),
                new Move("SIXLEG_RAKE", 0xC83A3A, 1.2f, 14, 5, "bleed")));
        // The Move count differs by entry. This one and most small creatures below pass a single
        // Move, most others pass two, and only CYCLOPS and MOUNTAIN_DRAGON pass three.
        p.put(Folk.HEMOTROPIC_BUTTERFLY, new Profile("Hemotropic Butterfly", 16, 3, 0.32, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("BLOOD_SIP", 0xC8102A, 0.8f, 4, 3, "drain")));
        // Several single-Move entries end their Move with the tag "none". Besides this one, they
        // are DOG_SCAMPER, RAT_POLTERGEIST, CAT_HISS_SWIPE and PANDA_FROG_HOP.
        p.put(Folk.FISHER_BIRD, new Profile("Fisher Bird", 10, 2, 0.32, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("FISHER_DIVE", 0x3A8AE8, 0.6f, 2, 6, "none")));
        p.put(Folk.EIGHT_LEGGED_DOG, new Profile("Eight-legged Dog", 30, 3, 0.30, 2, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("DOG_SCAMPER", 0xC8A070, 0.7f, 2, 4, "none")));
        p.put(Folk.SEA_FIREFLY, new Profile("Sea Firefly", 6, 1, 0.30, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("FIREFLY_FLASH", 0x7AF0FF, 0.6f, 0, 6, "blind")));
        // This is one of only two entries with three Moves, so code reading a Profile's moves must
        // not assume a fixed count.
        p.put(Folk.CYCLOPS, new Profile("Cyclops", 400, 20, 0.26, 12, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("CYCLOPS_CLUB", 0x6A4A2A, 1.6f, 20, 6, "knock"),
                new Move("CYCLOPS_STOMP", 0x8A7A5A, 1.6f, 14, 8, "slow"),
                new Move("CYCLOPS_GLARE", 0xE8C040, 1.2f, 8, 14, "weak")));
        p.put(Folk.BUBBLE_HORSE, new Profile("Bubble Horse", 50, 4, 0.34, 2, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("BUBBLE_BURST", 0x9AD8FF, 1.2f, 0, 8, "bubble")));
        p.put(Folk.RADIO_RAT, new Profile("Radio Rat", 8, 1, 0.34, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("RAT_POLTERGEIST", 0xA8A8B8, 0.7f, 2, 8, "none")));
        p.put(Folk.WHITE_STAG_BEETLE, new Profile("King White Stag Beetle", 80, 8, 0.28, 10, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("BEETLE_PINCH", 0xF0F0F0, 1.0f, 9, 4, "slow"),
                new Move("BEETLE_PHEROMONE", 0xF8F0C8, 1.2f, 0, 16, "swarm")));
        p.put(Folk.MELANIN_LIZARD, new Profile("Melanin Lizard", 300, 14, 0.24, 14, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("LIZARD_SWALLOW", 0x2A2A22, 1.4f, 14, 5, "suffocate"),
                new Move("LIZARD_PRESS", 0x1A1A14, 1.6f, 12, 4, "smother")));
        p.put(Folk.GALGAIDA, new Profile("Galgaida", 20, 2, 0.40, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("GALGAIDA_SPLASH", 0x5AB8E8, 0.8f, 0, 5, "blind")));
        p.put(Folk.MAIL_OWL, new Profile("Greed Island Mail Owl", 16, 2, 0.30, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("OWL_LETTER_STORM", 0xF0E8D0, 0.8f, 1, 6, "blind")));
        // At 0.48, this entry has the largest Profile double in the method, ahead of GALGAIDA at
        // 0.40.
        p.put(Folk.HYPER_PUFFBALL, new Profile("Hyper Puffball", 30, 3, 0.48, 2, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("PUFF_RICOCHET", 0xF0A8C8, 0.8f, 3, 10, "knock"),
                new Move("PUFF_BOUNCE", 0xF8D8E8, 0.8f, 2, 6, "lift")));
        p.put(Folk.WEREWOLF, new Profile("Werewolf", 90, 12, 0.36, 6, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("WEREWOLF_RAKE", 0xC8C8D0, 1.0f, 12, 4, "bleed"),
                new Move("WEREWOLF_HOWL", 0xE8E8F8, 1.2f, 0, 20, "packhowl")));
        p.put(Folk.ONE_EYED_MONSTER, new Profile("One-eyed Monster", 140, 12, 0.24, 6, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("EYE_GLARE_BEAM", 0xE83A6A, 1.2f, 12, 16, "blind"),
                new Move("EYE_TENDRILS", 0x8A3A6A, 1.2f, 10, 6, "pull")));
        p.put(Folk.SLIME_MONSTER, new Profile("Slime Monster", 100, 10, 0.22, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("SLIME_ENGULF", 0x7AC87A, 1.4f, 10, 4, "smother"),
                new Move("SLIME_SPRAY", 0x9AE89A, 1.0f, 8, 12, "slow")));
        p.put(Folk.WORM_MONSTER, new Profile("Worm Monster", 160, 14, 0.26, 8, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("WORM_ERUPT", 0xC8907A, 1.4f, 14, 12, "lift"),
                new Move("WORM_GRIND", 0x8A5A4A, 1.2f, 12, 4, "bleed")));
        // This is the only entry that passes BossBarColor.BLUE; every other entry passes WHITE.
        // Its first int, 900, and second int, 24, are also the largest here.
        p.put(Folk.MOUNTAIN_DRAGON, new Profile("Kukuroo Mountain Dragon", 900, 24, 0.34, 16, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "",
                new Move("DRAGON_SKYFALL", 0x5A8AC8, 1.6f, 24, 18, "knock"),
                new Move("DRAGON_GALE", 0xC8E8FF, 1.6f, 12, 14, "knock"),
                new Move("DRAGON_ROAR_BREATH", 0xE85A2A, 1.6f, 20, 16, "ignite")));
        p.put(Folk.CAMP_TIGER, new Profile("Camp Tiger", 180, 15, 0.34, 8, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("TIGER_IMPALE", 0xE8E0C8, 1.2f, 15, 5, "lift"),
                new Move("TIGER_COOKFIRE", 0xE8702A, 1.2f, 12, 10, "ignite")));
        p.put(Folk.ALBINO_CAT, new Profile("Albino Ponytail Cat", 10, 2, 0.34, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("CAT_HISS_SWIPE", 0xF8F0F0, 0.6f, 2, 4, "none")));
        p.put(Folk.PANDA_FROG, new Profile("Panda Frog", 8, 1, 0.30, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("PANDA_FROG_HOP", 0xF0F0F0, 0.6f, 1, 4, "none")));
        // SMALL_BILLED_SWAN is the last put. Adding a creature means adding another put call with
        // a Folk key not already used here, or the new entry will overwrite an existing one.
        p.put(Folk.SMALL_BILLED_SWAN, new Profile("Small-billed Swan", 14, 2, 0.30, 0, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new Move("SWAN_WINGBEAT", 0xF8F8F8, 0.8f, 2, 4, "knock")));
    }
}
