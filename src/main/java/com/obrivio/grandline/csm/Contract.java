/*
 * Fixed catalogue of contracts. Each constant bundles a lookup key, display texts, a color value,
 * a kind string, a price code, one to four move ids, four optional sneak-move ids and the id of
 * the item that seals it. Lookups run both ways: byKey finds a constant from its key and byItem
 * from its item id, each by scanning values() in declaration order. Price codes are plain strings
 * that priceText turns into player-facing wording. ContractItem reads kind, line, moves, extra and
 * price to build its tooltip, pairing move slot i with the same key for both the plain move and
 * the sneak move.
 */
package com.obrivio.grandline.csm;

/**
 * Devil-hunter contracts: who held each one, its kind (hybrid, fiend or devil), the price it asks,
 * its moves and the item that seals it.
 */
public enum Contract {
    // ---- hybrids (a devil's heart) ----
    CHAINSAW("chainsaw", "The Chainsaw Devil (Pochita)", "Denji (Pochita, the Chainsaw Devil, who became his heart)",
            0xF08A2A, "hybrid", "Pochita's heart beats in your chest. Pull the starter cord on your chest and chainsaws tear out of your head and arms.",
            "blood", new String[]{"CHAINSAW_ARM", "CHAIN_GRAPPLE", "HEAD_SAW_RAM", "CHAINSAW_RAMPAGE"},
            new String[]{"PULL_STARTER", "DRINK_BLOOD", "CHAIN_SWING", "CHAINSAW_HURRICANE"},
            "heart_chainsaw"),
    /**
     * Like CHAINSAW and BLOOD, this constant fills all four extra slots, so each of its four moves
     * has a sneak variant.
     */
    BOMB("bomb", "The Bomb Devil", "Reze (the Bomb Devil hybrid, sent by the Soviet Union)",
            0xFF8A2A, "hybrid", "The pin on your choker. Pull it and your head becomes a bomb; every punch, kick and step can go off.",
            "blood", new String[]{"BOMB_PUNCH", "BOMB_TORPEDO", "BOMB_SCATTER", "BOMB_DETONATION"},
            new String[]{"PULL_THE_PIN", "BOMB_FLIGHT", "CHAIN_EXPLOSION", "BOMB_DEVIL_BLAST"},
            "heart_bomb"),
    /**
     * The trailing null in extra leaves the fourth slot without a sneak move, so the tooltip lists
     * sneak lines for the first three keys only.
     */
    KATANA("katana", "The Katana Devil", "Samurai Sword (Katana Man, his grandfather's Katana Devil hybrid)",
            0xD8D8E0, "hybrid", "Pull the lever on your left hand and blades grow from your arms and head. The quick draw cuts through everyone between you and your mark.",
            "blood", new String[]{"KATANA_HYBRID_SLASH", "KATANA_QUICK_DRAW", "KATANA_CROSS_CUT", "KATANA_WHIRL"},
            new String[]{"PULL_KATANA", "KATANA_CHARGE", "THOUSAND_CUTS", null},
            "heart_katana"),
    /**
     * Two null extras mean only the first two move slots gain a sneak variant.
     */
    CROSSBOW("crossbow", "The Crossbow Devil", "Quanxi (the first Devil Hunter, the Crossbow Devil hybrid)",
            0xC8A06A, "hybrid", "The fastest Devil Hunter alive. Your head becomes a crossbow; your arms grow blades.",
            "blood", new String[]{"CROSSBOW_BOLT", "CROSSBOW_VOLLEY", "QUANXI_BLITZ", "CROSSBOW_HEADSHOT"},
            new String[]{"CROSSBOW_TRANSFORM", "CROSSBOW_RAIN", null, null},
            "heart_crossbow"),
    /**
     * This and the three hybrids after it fill only the first extra slot, with a transform move,
     * and leave the other three null.
     */
    SWORD("sword", "The Sword Devil", "Miri Sugo (Sword Man, the Sword Devil hybrid of the Chainsaw Man Church)",
            0xC8C8D8, "hybrid", "One of the weapon hybrids Makima kept. Your arms become long swords.",
            "blood", new String[]{"SWORD_HYBRID_CUT", "SWORD_HYBRID_THRUST", "SWORD_HYBRID_DASH", "SWORD_HYBRID_STORM"},
            new String[]{"SWORD_TRANSFORM", null, null, null},
            "heart_sword"),
    /**
     * Here moves has only three entries, so the fourth key shows no plain move; moves may hold one
     * to four ids, while extra always holds four.
     */
    SPEAR("spear", "The Spear Devil", "the Spear hybrid (one of the weapon hybrids)",
            0xA8A8B8, "hybrid", "Your arms become spears that shoot out further than you'd think.",
            "blood", new String[]{"SPEAR_HYBRID_THRUST", "SPEAR_HYBRID_LAUNCH", "SPEAR_HYBRID_IMPALE"},
            new String[]{"SPEAR_TRANSFORM", null, null, null},
            "heart_spear"),
    WHIP("whip", "The Whip Devil", "the Whip hybrid (one of the weapon hybrids)",
            0x6A4A3A, "hybrid", "Your arms become long whips that crack faster than sound.",
            "blood", new String[]{"WHIP_HYBRID_LASH", "WHIP_HYBRID_GRAB", "WHIP_HYBRID_CRACK"},
            new String[]{"WHIP_TRANSFORM", null, null, null},
            "heart_whip"),
    FLAMETHROWER("flamethrower", "The Flamethrower Devil",
            "Barem Bridge (the Flamethrower Devil hybrid, the Chainsaw Man Church's second-in-command)",
            0xFF6A1A, "hybrid", "Your head becomes a flamethrower nozzle.",
            "blood", new String[]{"FLAMETHROWER_BLAST", "FLAMETHROWER_STREAM", "FLAMETHROWER_RING", "FLAMETHROWER_FIRESTORM"},
            new String[]{"FLAMETHROWER_TRANSFORM", null, null, null},
            "heart_flamethrower"),

    // ---- fiend contracts ----
    BLOOD("blood", "The Blood Devil", "Power (the Blood Fiend, whose blood became Denji's)",
            0xC81A2A, "fiend", "Your blood answers you: pull it through your skin and shape it into a hammer, a spear, a rain of needles.",
            "blood", new String[]{"BLOOD_HAMMER", "BLOOD_SPEAR", "BLOOD_BARRAGE", "BLOOD_FIEND_DRINK"},
            new String[]{"BLOOD_SWORD", "BLOOD_SHIELD", "BLOOD_RAIN", "BLOOD_DEVIL_HAMMER"},
            "contract_blood"),
    /**
     * An all-null extra array means no sneak moves at all; every fiend and devil except BLOOD and
     * WAR uses this shape.
     */
    SHARK("shark", "The Shark Fiend", "Beam (the Shark Fiend, Chainsaw Man's loyal partner)",
            0x4A7AA8, "fiend", "Swim through the ground, the walls, the floor, as if it were water.",
            "blood", new String[]{"SHARK_BITE", "SHARK_SWIM", "SHARK_FRENZY", "SHARK_BREACH"},
            new String[]{null, null, null, null},
            "contract_shark"),
    VIOLENCE("violence", "The Violence Fiend", "Galgali (the Violence Fiend, whose mask keeps his strength in check)",
            0x8A6A9A, "fiend", "Your mask leaks a poison that keeps you weak. Take it off and nothing hits as hard as you.",
            "blood", new String[]{"VIOLENCE_PUNCH", "POISON_MASK", "VIOLENCE_RUSH", "MASK_OFF"},
            new String[]{null, null, null, null},
            "contract_violence"),

    // ---- devil contracts ----
    FOX("fox", "The Fox Devil", "Aki Hayakawa and Hirokazu Arai (the Fox Devil, which only lends its head to the handsome)",
            0xE8A050, "devil", "\"Kon!\" Make the fox sign and its giant head bites whatever you point at. It takes a little of you each time.",
            "body", new String[]{"KON", "FOX_LUNGE", "FOX_DEVIL_WHOLE"},
            new String[]{null, null, null, null},
            "contract_fox"),
    /**
     * A lifespan price carries a number after the colon, but priceText matches only the prefix, so
     * lifespan:6 here reads the same as HELL's lifespan:10. This contract has just two moves, so
     * only the Z and R slots are filled.
     */
    CURSE("curse", "The Curse Devil", "Aki Hayakawa and Santa Claus (the Curse Devil, paid for in years of life)",
            0x5A2A6A, "devil", "Stab a nail into the same body three times and the Curse Devil comes for it. Each call costs years off your life.",
            "lifespan:6", new String[]{"CURSE_NAIL", "CURSE_DEVIL"},
            new String[]{null, null, null, null},
            "contract_curse"),
    /**
     * The price code none matches no case in priceText and falls through to its default wording.
     */
    FUTURE("future", "The Future Devil", "Aki Hayakawa (the Future Devil, which lives in his right eye: \"The future is the best!\")",
            0xE8C040, "devil", "It lives in your right eye and shows you a few seconds ahead. Its price: it gets to watch you die the worst way it can see.",
            "none", new String[]{"FUTURE_SIGHT", "BEST_FUTURE", "FUTURE_STEP"},
            new String[]{null, null, null, null},
            "contract_future"),
    /**
     * The body price is used by three constants: this one, FOX and SNAKE.
     */
    GHOST("ghost", "The Ghost Devil", "Himeno (the Ghost Devil's invisible right hand, paid for with her eye)",
            0xC8D8E8, "devil", "An invisible hand that grabs, holds and strangles. Give it more of yourself and it gives you more of itself.",
            "body", new String[]{"GHOST_HAND", "GHOST_STRANGLE", "GHOST_TOSS", "GHOST_WHOLE"},
            new String[]{null, null, null, null},
            "contract_ghost"),
    SNAKE("snake", "The Snake Devil", "Akane Sawatari (the Snake Devil, called with a finger sign)",
            0xE8E0D0, "devil", "A great white snake rises out of the ground at your sign and swallows whole.",
            "body", new String[]{"SNAKE_SWALLOW", "SNAKE_TAIL", "SNAKE_BIND"},
            new String[]{null, null, null, null},
            "contract_snake"),
    ANGEL("angel", "The Angel Devil", "the Angel Devil (whose touch drains the years from anyone)",
            0xF4ECD0, "devil", "Your touch takes lifespan; what you take you can forge into weapons.",
            "none", new String[]{"ANGEL_TOUCH", "ANGEL_HALO_SPEAR", "ANGEL_ARSENAL", "ANGEL_DEVIL_WINGS"},
            new String[]{null, null, null, null},
            "contract_angel"),
    SPIDER("spider", "The Spider Devil", "Princi (the Spider Devil of Makima's squad)",
            0x3A3A3A, "devil", "Webs, a venomous bite, and a body that hangs from the ceiling.",
            "none", new String[]{"SPIDER_WEB", "SPIDER_BITE", "SPIDER_DROP"},
            new String[]{null, null, null, null},
            "contract_spider"),
    /**
     * The hunger price is used by this constant alone.
     */
    OCTOPUS("octopus", "The Octopus Devil", "Hirofumi Yoshida (the Octopus Devil, a private Devil Hunter's contract)",
            0x9A6AA8, "devil", "Tentacles that grab and crush, and a cloud of ink.",
            "hunger", new String[]{"OCTOPUS_TENTACLE", "OCTOPUS_INK", "OCTOPUS_BARRAGE", "OCTOPUS_CRUSH"},
            new String[]{null, null, null, null},
            "contract_octopus"),
    KNIFE("knife", "The Knife Devil", "Kishibe (the strongest Devil Hunter: the Knife Devil)",
            0xC8C8D0, "devil", "A cheap, common contract, and in the right hands a storm of blades.",
            "none", new String[]{"KNIFE_STORM", "KNIFE_DIVE"},
            new String[]{null, null, null, null},
            "contract_knife"),
    NEEDLE("needle", "The Needle Devil", "Kishibe (the Needle Devil)",
            0xB8B8C8, "devil", "Needles that pin anything in place.",
            "none", new String[]{"NEEDLE_PIN", "NEEDLE_DEVIL_RAIN"},
            new String[]{null, null, null, null},
            "contract_needle"),
    CLAW("claw", "The Claw Devil", "Kishibe (the Claw Devil)",
            0x8A8A9A, "devil", "Retractable claws from your fingers.",
            "none", new String[]{"CLAW_SLASH", "CLAW_REND"},
            new String[]{null, null, null, null},
            "contract_claw"),
    DOLL("doll", "The Doll Devil", "Santa Claus (the Doll Devil, whose dolls are one mind)",
            0xD8C8B8, "devil", "Every doll you make is you. Touch the weak and they become dolls that fight for you.",
            "none", new String[]{"DOLL_ARMY", "DOLL_TOUCH", "DOLL_PUPPETRY"},
            new String[]{null, null, null, null},
            "contract_doll"),
    /**
     * A single move means only the Z slot is filled; the other three keys show nothing for this
     * contract.
     */
    HELL("hell", "The Hell Devil", "Santa Claus and the Anti-Makima Squad (the Hell Devil, paid for in lives)",
            0xE84A8A, "devil", "A six-fingered hand reaches out of the sky and drags whatever it holds down into Hell. It wants a great deal in return.",
            "lifespan:10", new String[]{"HELL_HAND"},
            new String[]{null, null, null, null},
            "contract_hell"),
    ZOMBIE("zombie", "The Zombie Devil", "the Zombie Devil (whose bite makes the dead obey)",
            0x7A8A5A, "devil", "Your bite makes the dead get up and follow you.",
            "none", new String[]{"ZOMBIE_HORDE", "ZOMBIE_BITE"},
            new String[]{null, null, null, null},
            "contract_zombie"),
    /**
     * Here line and price share one source line; the argument order is still line, then price,
     * then moves.
     */
    CONTROL("control", "The Control Devil", "Makima (the Control Devil, the Conquest of the Four Horsemen)",
            0xC82A3A, "devil", "Everything lesser than you obeys you. \"Bang.\"", "lifespan:3",
            new String[]{"BANG", "CONTROL_COMMAND", "CONTROL_CHAINS", "CONTROL_LEASH"},
            new String[]{null, null, null, null},
            "contract_control"),
    /**
     * This is the only contract priced as item, and the only devil-kind contract with sneak moves,
     * which fill the first two extra slots.
     */
    WAR("war", "The War Devil (Yoru)", "Yoru and Asa Mitaka (the War Devil, who turns what you own into weapons)",
            0x8A1A1A, "devil", "What you own becomes a weapon, and the more guilt you feel for it, the stronger the weapon. The item in your offhand is used up.",
            "item", new String[]{"WEAPONIZE", "UNIFORM_SWORD", "AQUARIUM_SPEAR", "BLADE_BURIAL"},
            new String[]{"GUN_ARM", "TANK_ARM", null, null},
            "contract_war"),
    JUSTICE("justice", "The Justice Devil", "Yuko (the Justice Devil, a contract paid for with a life)",
            0xE8E8F0, "devil", "It reads every mind around you, and justice makes you stronger.", "none",
            new String[]{"MIND_READ", "JUSTICE_CLAW", "JUSTICE_FRENZY"},
            new String[]{null, null, null, null},
            "contract_justice"),
    FAMINE("famine", "The Famine Devil (Fami)", "Fami (the Famine Devil of the Four Horsemen)",
            0xA89A6A, "devil", "Hunger itself: you take the food out of others' bodies.", "none",
            new String[]{"STARVE", "FAMINE"},
            new String[]{null, null, null, null},
            "contract_famine"),
    // ---- primal fears ----
    DARKNESS("darkness", "The Darkness Devil", "Santa Claus (who gave everything to the Darkness Devil, a Primal Fear)",
            0x14141A, "devil", "A Primal Fear. Arms reach out of the dark and take limbs. It asks for more than any human has.",
            "lifespan:12", new String[]{"DARKNESS_ARMS", "DARKNESS_VEIL"},
            new String[]{null, null, null, null},
            "contract_darkness");

    /**
     * Across the constants, kind is one of hybrid, fiend or devil, and price is one of blood,
     * body, hunger, item, none or lifespan:N. Each constant has its own item id, which is what
     * lets byItem return a single match.
     */
    public final String key, name, who, kind, line, price, item;
    public final int color;
    /**
     * Index i in moves and in extra belongs to the same key slot. moves never holds null, while
     * extra marks a slot with no sneak move as null.
     */
    public final String[] moves, extra;

    /**
     * Parameter order puts color fourth, ahead of kind, line and price, and every constant literal
     * above follows that order.
     */
    Contract(String key, String name, String who, int color, String kind, String line,
             String price, String[] moves, String[] extra, String item) {
        this.key = key; this.name = name; this.who = who; this.color = color;
        this.kind = kind; this.line = line; this.price = price;
        this.moves = moves; this.extra = extra; this.item = item;
    }

    /**
     * Keys are unique across constants, so the first match returned is the only one; matching is
     * exact and case-sensitive.
     */
    public static Contract byKey(String key) {
        // The null test must come first, because calling isEmpty on a null key would throw.
        if (key == null || key.isEmpty()) return null;
        // For example, byKey("fox") scans the hybrids and fiends before reaching FOX, while
        // byKey("Fox") finds nothing and returns null.
        for (Contract c : values()) if (c.key.equals(key)) return c;
        return null;
    }

    /** The contract sealed by the item with this id, or null if none. */
    public static Contract byItem(String item) {
        // There is no null guard here: a null item reaches c.item.equals(null), which is false for
        // every constant, so the method returns null.
        for (Contract c : values()) if (c.item.equals(item)) return c;
        return null;
    }

    /** A plain-language description of the price. */
    public static String priceText(String price) {
        // The price must be non-null, since startsWith is called on it directly. The prefix test
        // runs before the switch because lifespan codes carry a varying number that exact cases
        // could not match.
        if (price.startsWith("lifespan:")) return "years of your life (max health, given back slowly)";
        return switch (price) {
            case "blood" -> "your blood (drink it back by hitting the living, eating, or drinking)";
            case "hunger" -> "what you've eaten";
            case "body" -> "a piece of you each time (a moment blind, weak or slow)";
            case "item" -> "what you own: the thing in your offhand becomes the weapon";
            // Reached by none and by any code not listed above.
            default -> "nothing it will tell you about";
        };
    }
}
