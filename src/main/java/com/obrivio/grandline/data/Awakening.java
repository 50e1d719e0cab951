/*
 * Defines a fixed catalogue of eleven awakenings, each bundling an id string, display title,
 * source anime, a hex RGB colour, two integer timings, a float multiplier and a description line.
 * The constructor copies these eight values into public final fields, and byIndex turns a numeric
 * index back into a constant by its declaration position, giving null when the index is out of
 * range.
 */
package com.obrivio.grandline.data;

public enum Awakening {
    KING_OF_CURSES("king_of_curses", "The King of Curses Surfaces", "Jujutsu Kaisen", 0xC81A2A, 40, 240, 1.45f,
            "Sukuna's markings spread over your face and a second pair of eyes opens. Needs 10 of Sukuna's fingers eaten."),
    SIX_EYES("six_eyes", "Six Eyes Unbound", "Jujutsu Kaisen", 0x6AB8FF, 45, 180, 1.3f,
            "The blindfold comes off: the Six Eyes see every flicker of cursed energy. Needs the Limitless."),
    FINAL_GETSUGA("final_getsuga", "Final Getsuga Tensho", "Bleach", 0x2A1A1E, 30, 600, 1.9f,
            "You become Getsuga itself: long black hair, black bandages, overwhelming power. Afterwards your Soul Reaper powers are gone for 2 minutes. Needs Tensa Zangetsu in your hand."),
    HOLLOW_MASK("hollow_mask", "Hollowfication", "Bleach", 0xF4F4F0, 40, 150, 1.35f,
            "Your inner Hollow's mask forms over your face; your eyes turn black and gold. Needs a Soul Reaper's Zanpakuto."),
    QUIRK_AWAKENING("quirk_awakening", "Quirk Awakening", "My Hero Academia", 0x6AE88A, 45, 180, 1.35f,
            "Your Quirk breaks its limits: its power runs through you in glowing lines of its colour, and strain builds half as fast. Needs Quirk mastery Lv 5."),
    GON_ADULT("gon_adult", "Gon: Adult Form", "Hunter x Hunter", 0xF2D040, 40, 600, 1.8f,
            "A vow that costs everything: your body grows to adulthood, your hair to your knees, your Nen to its limit. Afterwards you can barely move for 3 minutes. Needs Gon's Adult Form."),
    GODSPEED("godspeed", "Godspeed", "Hunter x Hunter", 0x9AD8FF, 40, 180, 1.25f,
            "Your aura turns to lightning: white hair crackling, faster than thought. Needs Godspeed."),
    BLACK_ASTA("black_asta", "Black Asta", "Black Clover", 0x2A2A2E, 40, 240, 1.4f,
            "Liebe's anti-magic covers you: a black horn, a black wing, black arms that cut through magic. Needs the Anti-Magic Grimoire."),
    /**
     * Shares colour 0xC81A2A with KING_OF_CURSES, so the colour alone does not identify an
     * awakening.
     */
    KING_OF_HELL("king_of_hell", "King of Hell", "One Piece", 0xC81A2A, 40, 240, 1.4f,
            "Your Haki-coated blades burn red and the King of Hell's shadow stands behind you; your scarred eye opens. Needs Three-Sword Style."),
    ACKERMAN("ackerman", "Ackerman Awakening", "Attack on Titan", 0xC8D8E8, 45, 180, 1.3f,
            "The Ackerman power: your eyes go cold and you move like Levi. Needs the Ackerman race."),
    /**
     * The id here is "hero_of_hell", not the lowercased constant name; this is the only entry
     * whose id and name() differ.
     */
    CHAINSAW_MAN("hero_of_hell", "The Hero of Hell", "Chainsaw Man", 0x1A1A1E, 45, 300, 1.6f,
            "Pochita's true form: you go black from head to foot, saws tear out of your head, arms and back, and the devils that fear you take more damage. Needs the Chainsaw Devil's heart.");

    public final String id;
    public final String title;
    public final String anime;
    /**
     * Packed as 0xRRGGBB in an int; no constant above sets an alpha byte.
     */
    public final int color;
    public final int seconds;
    public final int cooldown;
    public final float power;
    public final String line;

    Awakening(String id, String title, String anime, int color, int seconds, int cooldown, float power, String line) {
        this.id = id; this.title = title; this.anime = anime; this.color = color;
        this.seconds = seconds; this.cooldown = cooldown; this.power = power; this.line = line;
    }

    /**
     * Index follows declaration order, so reordering the constants changes which awakening an
     * index selects. Example: 0 gives KING_OF_CURSES and 10 gives CHAINSAW_MAN, while -1 or 11
     * give null instead of throwing.
     */
    public static Awakening byIndex(int i) {
        // values() returns a fresh array copy on each call, so this line builds two; the range
        // check keeps the array access from throwing.
        return i >= 0 && i < values().length ? values()[i] : null;
    }
}
