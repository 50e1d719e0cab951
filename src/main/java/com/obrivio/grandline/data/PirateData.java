package com.obrivio.grandline.data;

import com.obrivio.grandline.fruit.DevilFruit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

/** Persistent player data: devil fruit, Haki level, Conqueror's status. */
public class PirateData {
    /**
     * Every field is optional with a default, so saves written before a field existed still load.
     * This group holds 16 fields, the most RecordCodecBuilder's group accepts. The lambda's
     * parameters must follow the group's order.
     */
    public static final Codec<PirateData> CODEC =
            RecordCodecBuilder.create(i -> i.group(
                    Codec.STRING.optionalFieldOf("fruit", "").forGetter(d -> d.fruit),
                    Codec.INT.optionalFieldOf("haki_xp", 0).forGetter(d -> d.hakiXp),
                    Codec.BOOL.optionalFieldOf("conqueror", false).forGetter(d -> d.conqueror),
                    Codec.BOOL.optionalFieldOf("rolled", false).forGetter(d -> d.rolledConqueror),
                    Codec.LONG.optionalFieldOf("bounty", 0L).forGetter(d -> d.bounty),
                    Codec.BOOL.optionalFieldOf("raids", true).forGetter(d -> d.raids),
                    Codec.LONG.listOf().optionalFieldOf("poneglyphs", List.of()).forGetter(d -> d.poneglyphs),
                    Codec.INT.optionalFieldOf("mastery_xp", 0).forGetter(d -> d.masteryXp),
                    Codec.STRING.optionalFieldOf("mastery_fruit", "").forGetter(d -> d.masteryFruit),
                    Codec.STRING.optionalFieldOf("style", "").forGetter(d -> d.style),
                    Codec.STRING.optionalFieldOf("race", "").forGetter(d -> d.race),
                    Codec.STRING.optionalFieldOf("faction", "pirate").forGetter(d -> d.faction),
                    Codec.LONG.optionalFieldOf("merit", 0L).forGetter(d -> d.merit),
                    Codec.BOOL.optionalFieldOf("faction_chosen", false).forGetter(d -> d.factionChosen),
                    Codec.STRING.optionalFieldOf("technique", "").forGetter(d -> d.technique),
                    Codec.INT.listOf().optionalFieldOf("haki_bars", List.of())
                            .forGetter(d -> List.of(d.armXp, d.obsXp, d.conqXp))
            ).apply(i, (f, xp, c, r, b, raids, pono, mxp, mf, sty, race, faction, merit, fc, tech, bars) -> {
                // The constructor copies poneglyphs into an ArrayList. The codec default is
                // List.of(), which is immutable, so the copy keeps the list open to adds.
                var d = new PirateData(f, xp, c, r, b, raids, pono);
                d.masteryXp = mxp; d.masteryFruit = mf; d.style = sty; d.race = race; d.faction = faction; d.merit = merit; d.factionChosen = fc; d.technique = tech;
                // The three Haki tracks are saved as one list in ARM, OBS, CONQ order. A list
                // shorter than three leaves all three tracks at 0.
                if (bars.size() >= 3) { d.armXp = bars.get(0); d.obsXp = bars.get(1); d.conqXp = bars.get(2); }
                return d;
            }));

    public String fruit;
    public String technique = ""; // chosen technique, or ""
    public boolean factionChosen;
    public int hakiXp;
    public int armXp;   // Armament Haki's own level track
    public int obsXp;   // Observation Haki's own level track
    public int conqXp;  // Conqueror's Haki's own level track
    public boolean conqueror;
    public boolean rolledConqueror;
    public long bounty;
    /**
     * Defaults to true here and in CODEC, so a new or old save has raids on.
     */
    public boolean raids = true;
    public int masteryXp;    // XP toward mastering the Devil Fruit
    public String masteryFruit = ""; // which fruit mastery is building for
    public String style = "";        // equipped fighting style (or "")
    public String race = "";    // chosen race (Race enum name, lowercase), or ""
    public String faction = "pirate"; // pirate or marine
    public long merit;          // marine merit; rank follows it
    public List<Long> poneglyphs = new ArrayList<>(); // collected Poneglyph ids

    /**
     * Puts the constant first, so a null faction gives false instead of throwing.
     */
    public boolean isMarine() { return "marine".equals(faction); }

    /** Marine rank for the given merit, from Recruit to Fleet Admiral. */
    public static String marineRank(long merit) {
        // Thresholds are checked from highest down and the first match wins, so reordering them
        // breaks ranks. For example, 200_000_000 merit is Commodore. Zero or negative merit is
        // Recruit.
        if (merit >= 3_000_000_000L) return "Fleet Admiral";
        if (merit >= 1_000_000_000L) return "Admiral";
        if (merit >= 500_000_000L) return "Vice Admiral";
        if (merit >= 300_000_000L) return "Rear Admiral";
        if (merit >= 150_000_000L) return "Commodore";
        if (merit >= 80_000_000L) return "Captain";
        if (merit >= 40_000_000L) return "Commander";
        if (merit >= 15_000_000L) return "Lieutenant";
        if (merit >= 5_000_000L) return "Petty Officer";
        if (merit > 0) return "Seaman";
        return "Recruit";
    }
    /** The character's race trait, or null if they haven't chosen one. */
    public Race getRace() { return Race.byKey(race); }
    /** The side they've chosen. */
    public Faction getFaction() { return Faction.byKey(faction); }

    /** The name shown on the board: a Marine rank if they joined the Fleet, otherwise a pirate title. */
    public String displayTitle() { return isMarine() ? "Marine " + marineRank(merit) : title(bounty); }

    /** Mutable scratch state (transient effects between ticks), NOT persisted. */
    public transient boolean armamentActive;

    /**
     * The field initializers still apply: raids is true, faction is "pirate", and the lists and
     * strings are empty.
     */
    public PirateData() { this("", 0, false, false, 0L); }

    /** With a raid flag but no Poneglyphs. */
    public PirateData(String fruit, int hakiXp, boolean conqueror, boolean rolledConqueror, long bounty, boolean raids) {
        this(fruit, hakiXp, conqueror, rolledConqueror, bounty); this.raids = raids;
    }
    /** With a raid flag and Poneglyphs. */
    public PirateData(String fruit, int hakiXp, boolean conqueror, boolean rolledConqueror, long bounty, boolean raids, List<Long> poneglyphs) {
        this(fruit, hakiXp, conqueror, rolledConqueror, bounty, raids);
        // Copies the list, so later changes to the caller's list don't reach this player.
        this.poneglyphs = new ArrayList<>(poneglyphs);
    }

    
    public PirateData(String fruit, int hakiXp, boolean conqueror, boolean rolledConqueror, long bounty) {
        this.fruit = fruit;
        this.hakiXp = hakiXp;
        this.conqueror = conqueror;
        this.rolledConqueror = rolledConqueror;
        this.bounty = bounty;
    }

    public DevilFruit getFruit() { return DevilFruit.byKey(fruit); }

    /** Title derived from bounty, One Piece style. */
    public static String title(long bounty) {
        // The first threshold met wins, highest first. For example, a bounty of 400_000_000 is
        // "Worst Generation". Zero or negative is "Civilian".
        if (bounty >= 5_000_000_000L) return "King of the Pirates";
        if (bounty >= 3_000_000_000L) return "Emperor of the Sea";
        if (bounty >= 1_000_000_000L) return "Emperor-class Pirate";
        if (bounty >= 500_000_000L)   return "Warlord-class Pirate";
        if (bounty >= 300_000_000L)   return "Worst Generation";
        if (bounty >= 100_000_000L)   return "Supernova";
        if (bounty >= 30_000_000L)    return "Wanted Pirate";
        if (bounty > 0)               return "Pirate Rookie";
        return "Civilian";
    }

    // ---- Haki levels: XP-based, 0..MAX_LEVEL ----
    public static final int MAX_LEVEL = 10;

    /** XP required to be at {@code level} total (cumulative, increasing each level). */
    public static int xpForLevel(int level) {
        // Worked values: level 1 needs 15 XP, level 2 needs 45 (15 * 2^1.6 ≈ 45.5, rounded) and
        // level 10 needs 597.
        if (level <= 0) return 0;
        return (int) Math.round(15.0 * Math.pow(level, 1.6));
    }

    /**
     * Climbs while the next threshold is met and stops at MAX_LEVEL, so extra XP past 597 changes
     * nothing.
     */
    public int hakiLevel() {
        int lvl = 0;
        while (lvl < MAX_LEVEL && hakiXp >= xpForLevel(lvl + 1)) lvl++;
        return lvl;
    }

    /** Each Haki is its own track; level 0 means unlearned. */
    public static final int ARM = 0, OBS = 1, CONQ = 2;
    /**
     * Indexes match ARM, OBS and CONQ, as well as the row order of PERKS and the haki_bars save
     * list.
     */
    public static final String[] BAR_NAMES = {"Armament", "Observation", "Conqueror's"};

    /**
     * What each Haki track unlocks, indexed [ARM/OBS/CONQ][level - 1].
     */
    public static final String[][] PERKS = {
        {"Harden your body: +2.7 damage and +3.6 armor while active, Resistance I.",
         "+0.7 damage and +0.6 armor more. Hardening costs less hunger.",
         "Weapon coating: Armament coats whatever you hold too (+1.5 damage).",
         "+0.7 damage and +0.6 armor more.",
         "Emission: your hardened punches send a shockwave that also hits foes within 2 blocks.",
         "Resistance II while hardened.",
         "Ryuo: a quarter of your hits flow inside the target and ignore its armor.",
         "+0.7 damage and +0.6 armor more. Emission reaches 3 blocks.",
         "Full-body hardening: +3 armor toughness while active.",
         "Master of Armament: no hunger cost, Ryuo on every other hit."},
        {"Sense everything within 24 blocks and dodge 28% of hits while it's active.",
         "Sense 4 blocks farther and dodge 3% more often.",
         "Observation lasts 2 seconds longer.",
         "You always dodge arrows and other projectiles while it's active.",
         "Observation's cooldown is 40% shorter.",
         "Future Sight: dodging an attack lets you counter-hit the attacker.",
         "Sense 4 blocks farther and dodge 3% more often.",
         "Danger sense: 10% chance to dodge hits even with Observation off.",
         "Dodge chance reaches about 52% while active.",
         "Master of Observation: the passive dodge rises to 15% and Observation's cooldown halves again."},
        {"Unleash your will: weak foes nearby collapse.",
         "The blast reaches 1.5 blocks farther and overwhelms tougher foes.",
         "Overwhelmed foes take more damage (60% of their health).",
         "The blast reaches farther still and overwhelms tougher foes.",
         "Players and bosses who resist are still slowed and staggered.",
         "Conqueror's cooldown is 30% shorter.",
         "Advanced Conqueror's: everyone in the blast takes damage, and coating your fists with "
            + "Armament unleashes black lightning on every punch.",
         "Black-lightning punches hit harder and reach farther.",
         "King's presence: weak hostile mobs near you are cowed (slowed and weakened) all the time.",
         "Master of Conqueror's: the blast covers 30 blocks and its cooldown halves."},
    };

    /** Total XP for bar level {@code l} (grows with (l - 1)^1.7 so high levels need lots of practice). */
    public static int barXpFor(int l) { return l <= 1 ? 0 : (int) Math.round(12.0 * Math.pow(l - 1, 1.7)); }
    /**
     * Starts at 1, so an unlocked track is never below level 1. Worked values: 12 XP reaches level
     * 2, 39 reaches level 3 and 503 reaches level 10.
     */
    public static int barLevel(int xp) { int l = 1; while (l < MAX_LEVEL && xp >= barXpFor(l + 1)) l++; return l; }
    /**
     * Any index other than ARM or OBS is treated as Conqueror's.
     */
    public int barXp(int b) { return b == ARM ? armXp : b == OBS ? obsXp : conqXp; }
    public boolean barUnlocked(int b) { return b == ARM ? hasArmament() : b == OBS ? hasObservation() : canUseConqueror(); }
    /** Level of one Haki track; 0 if not yet learned. */
    public int barLevelOf(int b) { return barUnlocked(b) ? barLevel(barXp(b)) : 0; }
    public int armLevel() { return barLevelOf(ARM); }
    public int obsLevel() { return barLevelOf(OBS); }
    public int conqLevel() { return barLevelOf(CONQ); }
    /** Adds XP to one Haki track, returning a level-up to announce (0 if none). */
    public int addBarXp(int b, int amount) {
        // A locked track or a zero or negative amount leaves XP unchanged, so this never lowers
        // XP.
        if (!barUnlocked(b) || amount <= 0) return 0;
        int before = barLevel(barXp(b));
        if (b == ARM) armXp += amount; else if (b == OBS) obsXp += amount; else conqXp += amount;
        int after = barLevel(barXp(b));
        // If one gain crosses several levels, only the final level is returned.
        return after > before ? after : 0;
    }

    /**
     * With xpForLevel, Observation opens at 15 Haki XP, Armament at 45 and Conqueror's at 138
     * (level 4), given the roll.
     */
    public boolean hasObservation() { return hakiLevel() >= 1; }
    public boolean hasArmament()   { return hakiLevel() >= 2; }
    /** Conqueror's needs the rare roll AND Haki level 4. */
    public boolean canUseConqueror() { return conqueror && hakiLevel() >= 4; }
}
