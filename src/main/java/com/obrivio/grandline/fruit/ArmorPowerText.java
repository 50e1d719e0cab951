/*
 * Holds the display text for each armor set in a static table, keyed by the set's item-id prefix,
 * and maps a piece's item id back to its set key. The static initializer fills the table once.
 * Each value is a two-element array: the first entry names the set's tier and the second describes
 * the full-set bonus. setOf looks only at this table, so a set is recognized only once its key is
 * put here.
 */
package com.obrivio.grandline.fruit;

import java.util.HashMap;
import java.util.Map;

/** Power descriptions for the armor sets. */
public final class ArmorPowerText {
    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private ArmorPowerText() {}

    /** Set -> { piece line, set line }. */
    public static final Map<String, String[]> T = new HashMap<>();

    static {
        // Field Gear.
        T.put("shihakusho", new String[]{ "Field Gear armor set", "Full set: Shunpo: Speed and a lighter step." });
        // Each key must equal a piece's item id with its slot suffix removed, since setOf looks
        // that prefix up here; element 0 is the tier label and element 1 the full-set description.
        T.put("arrancar_uniform", new String[]{ "Field Gear armor set", "Full set: Hierro: Resistance." });
        T.put("military_uniform", new String[]{ "Field Gear armor set", "Full set: Drilled Soldier: Speed and Haste." });
        T.put("ishvalan", new String[]{ "Field Gear armor set", "Full set: Desert-Born: fire-proof, and quick on sand." });
        T.put("kushan", new String[]{ "Field Gear armor set", "Full set: Imperial Soldier: Speed and Strength in the heat of the sun." });
        T.put("bakiraka", new String[]{ "Field Gear armor set", "Full set: Bakiraka Warrior: Speed and Jump Boost." });
        // The tier labels in this table are Field Gear, Elite, Endgame and Mythic; entries are not
        // grouped by tier, so the label in element 0, not the entry's position, gives a set's
        // tier.
        T.put("captain_haori", new String[]{ "Elite armor set", "Full set: Spiritual Pressure: hostile creatures near you are weighed down (Slowness, Weakness). Strength while worn." });
        T.put("espada_uniform", new String[]{ "Elite armor set", "Full set: Hierro of the Espada: Resistance, and weak blows (4 damage or less) can't cut your skin." });
        T.put("sternritter", new String[]{ "Elite armor set", "Full set: Blut: crouch for Blut Vene (Resistance II); otherwise Blut Arterie (Strength)." });
        T.put("briggs", new String[]{ "Elite armor set", "Full set: The Briggs Wall: frost can't touch you, Resistance, and in the snow you fight with Strength." });
        T.put("automail", new String[]{ "Elite armor set", "Full set: Steel Limbs: Strength and heavy knockback resistance. Water rusts it: you're slower when wet." });
        T.put("xingese", new String[]{ "Elite armor set", "Full set: Shadow Bodyguard: Speed II, invisible while crouching, and one blow in ten misses you." });
        T.put("neo_hawk", new String[]{ "Elite armor set", "Full set: Falcon of Light: Strength and Resistance." });
        T.put("magician", new String[]{ "Elite armor set", "Full set: Bungee Gum: one hit in five sticks the target to you and reels it in. Speed while worn." });
        // Numbers in the set text, such as the 25% threshold and the 3 minute wait, are plain text
        // here; nothing in this class applies them.
        T.put("vasto_lorde", new String[]{ "Endgame armor set", "Full set: Hollowfication: below 25% health the Hollow takes over for 20 seconds: high-speed regeneration (Regeneration III), Strength III, Speed II. Afterwards you're drained (Weakness). Once every 3 minutes." });
        // This entry sits among the later tiers but is labelled Field Gear; a HashMap keeps no
        // insertion order, so placement in this block carries no meaning.
        T.put("egghead_lab", new String[]{ "Field Gear armor set", "Full set: Genius Mind: night vision and quick hands (Haste) while worn." });
        T.put("kozuki_shogun", new String[]{ "Elite armor set", "Full set: Wano's Way: with a sword drawn, Strength and Resistance; Oden's spirit shrugs off knockback." });
        T.put("pacifista", new String[]{ "Elite armor set", "Full set: PX Laser: when struck, a one-in-five chance to fire a laser back at the attacker. Resistance while worn." });
        T.put("dragon_scale", new String[]{ "Endgame armor set", "Full set: Invincible Scales: Resistance II and no knockback. Hybrid Form: below 30% health you take Kaido's hybrid form for 20 seconds (Strength III, Resistance III, fire-proof); afterwards you're drunk and sluggish. Once every 2 minutes." });
        T.put("seraphim", new String[]{ "Endgame armor set", "Full set: Lunarian Flame: while the flame on your back burns (out of water) you're fire-proof, Resistance II, and whoever hits you burns. Black wings: hold jump to glide. In water the flame dies and the armor goes cold." });
        // Keys are unique in the map; putting an existing key again would replace its array, so
        // each set must appear once.
        T.put("gorosei", new String[]{ "Mythic armor set", "Full set: Immortal Body: constant Regeneration II. Demon Form: a killing blow instead revives you at half health in your demon form for 20 seconds (Strength II, Resistance II), once every 5 minutes. Weaker foes near you are crushed by your presence (Weakness)." });
        T.put("unmanned_rock", new String[]{ "Endgame armor set", "Full set: Living Stone: Resistance II, and a quarter of every hit you take is thrown back at the attacker. It is heavy: you move a little slower." });
        T.put("royal_guard", new String[]{ "Endgame armor set", "Full set: Royal Guard: Strength II and Speed. Guard's Resolve: below half health, 10 seconds of Strength III and Regeneration II, once every 90 seconds." });
        T.put("kings_carapace", new String[]{ "Mythic armor set", "Full set: King's Absorption: every kill heals you and stacks Strength (up to III). Resistance II, poison can't touch you. The King is always hungry." });
        T.put("knight_captain", new String[]{ "Elite armor set", "Full set: Captain's Command: Regeneration, and your crewmates nearby fight with Strength." });
        T.put("devil_union", new String[]{ "Endgame armor set", "Full set: Anti-Magic: powers hitting you lose a third of their force, and the effects of whatever you hit are stripped. Black Asta: below 30% health, 15 seconds of Strength II and Speed II, once a minute; the anti-magic then saps you (Wither)." });
        T.put("supreme_devil", new String[]{ "Mythic armor set", "Full set: Gravity: enemies within 8 blocks are dragged down (Slowness II, no jumping). Strength II, Resistance II; one in five who strike you are crushed. A devil's appetite: Hunger." });
        T.put("tensa_bankai", new String[]{ "Endgame armor set", "Full set: Bankai Speed: Speed III, Strength, a higher jump; while sprinting, one blow in four only hits an afterimage." });
        T.put("squad_zero", new String[]{ "Endgame armor set", "Full set: The Soul King's Guard: Resistance II, Regeneration, fire-proof; your crewmates nearby gain Resistance." });
        T.put("almighty", new String[]{ "Mythic armor set", "Full set: The Almighty: you see the future and step aside from one blow in four (not at night, when the power sleeps). Auswählen: every kill heals you and takes the victim's strength. Strength II, Resistance II." });
        T.put("father", new String[]{ "Mythic armor set", "Full set: God Absorbed: Resistance III and Regeneration; whoever strikes you is struck back by a bolt of alchemy." });
        T.put("alphonse", new String[]{ "Endgame armor set", "Full set: Soul Bound: you never hunger, need no air, and poison and wither can't touch you; Resistance II. The Blood Seal holds: a killing blow leaves you at 4 health instead, once every 5 minutes." });
        T.put("wrath", new String[]{ "Endgame armor set", "Full set: The Ultimate Eye: one blow in five misses you, and a sword in your hand hits for 4 more. Speed II." });
        T.put("apostle_knight", new String[]{ "Endgame armor set", "Full set: Apostle Form: Strength II and Resistance. Below 40% health you take your apostle form for 15 seconds: you grow, with Strength III and Resistance II. Once every 2 minutes." });
        T.put("femto", new String[]{ "Mythic armor set", "Full set: Wings of Darkness: hold jump to glide; Speed II. Space Bends: one blow in five is turned back on whoever struck it. Strength II, Resistance II." });
    }

    /** The armor-set key for a piece item id, or null when it has no set. */
    public static String setOf(String id) {
        // These are the four armor slot suffixes. None is a suffix of another, so at most one can
        // match and the loop order does not change the result; for example, "briggs_helmet" ends
        // with "_helmet", leaving "briggs".
        for (String s : new String[]{"_helmet", "_chestplate", "_leggings", "_boots"}) {
            // Both the suffix and a known prefix are required: "iron_helmet" passes the suffix
            // test, but "iron" is not a key, so the loop moves on and the call ends in null. A
            // null id throws NullPointerException at endsWith.
            if (id.endsWith(s) && T.containsKey(id.substring(0, id.length() - s.length()))) {
                // The prefix is cut again rather than stored, giving the same string that was just
                // found in the table.
                return id.substring(0, id.length() - s.length());
            }
        }
        // Reached when no suffix matched or the stripped prefix has no entry, so callers must
        // treat null as not part of any set.
        return null;
    }
}
