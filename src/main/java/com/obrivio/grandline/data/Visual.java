package com.obrivio.grandline.data;

import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.world.entity.Entity;

/**
 * The visual state of an entity: a temporary morph, a combat pose, an aura, a race and flag bits.
 * Stored on the entity as an encoded string attachment.
 */
public record Visual(String morph, long morphUntil, String pose, long poseAt, int auraColor, long auraUntil,
        String race, int flags) {

    /** No form, no race, no pose, no aura, plain appearance. */
    public static final Visual NONE = new Visual("", 0, "", 0, 0, 0, "", 0);

    /** Flag: Armament Haki is up. */
    public static final int ARMAMENT = 1;
    /** Flag: the current aura is a sword aura. */
    public static final int SWORD = 2;

    /** Constructor without race and flags. */
    public Visual(String morph, long morphUntil, String pose, long poseAt, int auraColor, long auraUntil) {
        this(morph, morphUntil, pose, poseAt, auraColor, auraUntil, "", 0);
    }

    /**
     * Decodes the form written by encode. A six-field string gets race "" and flags 0. Null, empty
     * or malformed input yields NONE.
     */
    public static Visual parse(String s) {
        if (s == null || s.isEmpty()) return NONE;
        // The -1 limit keeps trailing empty fields, so an empty race at the end still counts as a
        // field.
        String[] p = s.split(";", -1);
        try {
            return new Visual(p[0], Long.parseLong(p[1]), p[2], Long.parseLong(p[3]),
                    Integer.parseInt(p[4]), Long.parseLong(p[5]),
                    p.length > 6 ? p[6] : "",
                    p.length > 7 ? Integer.parseInt(p[7]) : 0);
        } catch (RuntimeException e) {
            // Catches a missing field and an unparsable number alike.
            return NONE;
        }
    }

    /**
     * The field order must match the indices read by parse.
     */
    public String encode() {
        return morph + ";" + morphUntil + ";" + pose + ";" + poseAt + ";" + auraColor + ";" + auraUntil
                + ";" + race + ";" + flags;
    }

    public static Visual of(Entity e) {
        return parse(e.getAttached(ModAttachments.VISUAL));
    }

    private static void set(Entity e, Visual v) {
        String s = v.encode();
        // Writes only when the encoded text changed, so repeated calls with the same state leave
        // the attachment alone.
        if (!s.equals(e.getAttached(ModAttachments.VISUAL))) e.setAttached(ModAttachments.VISUAL, s);
    }

    /** Take a form for duration ticks. Not restarted while the same form has more than half the duration left. */
    public static void morph(Entity e, String type, int duration) {
        Visual v = of(e);
        long now = e.level().getGameTime();
        // With duration 100 at tick 1000, a form ending at 1060 (60 left, over 50) is kept. One
        // ending at 1040 is restarted to end at 1100.
        if (v.morph.equals(type) && v.morphUntil - now > duration / 2) return;
        set(e, new Visual(type, now + duration, v.pose, v.poseAt, v.auraColor, v.auraUntil, v.race, v.flags));
    }

    public static void unmorph(Entity e) {
        Visual v = of(e);
        if (!v.morph.isEmpty())
            set(e, new Visual("", 0, v.pose, v.poseAt, v.auraColor, v.auraUntil, v.race, v.flags));
    }

    /** Start a combat pose now (key "" clears it). */
    public static void pose(Entity e, String key) {
        Visual v = of(e);
        set(e, new Visual(v.morph, v.morphUntil, key, e.level().getGameTime(), v.auraColor, v.auraUntil, v.race, v.flags));
    }

    /** Wrap the body in a plain aura; clears the sword flag. */
    public static void aura(Entity e, int color, int duration) {
        Visual v = of(e);
        long now = e.level().getGameTime();
        // A same-colour aura is skipped only if it is not a sword aura, so a plain aura always
        // replaces a sword aura.
        if (v.auraColor == color && v.auraUntil - now > duration / 2 && !v.has(SWORD)) return;
        set(e, new Visual(v.morph, v.morphUntil, v.pose, v.poseAt, color, now + duration, v.race, v.flags & ~SWORD));
    }

    /** Show a sword aura; sets the sword flag. */
    public static void swordAura(Entity e, int color, int duration) {
        Visual v = of(e);
        long now = e.level().getGameTime();
        // A running plain aura wins, and a matching sword aura is not refreshed every tick
        if (v.aura(now) && !v.has(SWORD)) return;
        if (v.auraColor == color && v.has(SWORD) && v.auraUntil - now > duration / 2) return;
        set(e, new Visual(v.morph, v.morphUntil, v.pose, v.poseAt, color, now + duration, v.race, v.flags | SWORD));
    }

    /** Set the race (null becomes ""). */
    public static void race(Entity e, String race) {
        Visual v = of(e);
        // A null race never equals the stored one, so it reaches the write as "". set then skips
        // the write if the race was already "".
        if (!v.race.equals(race)) set(e, new Visual(v.morph, v.morphUntil, v.pose, v.poseAt, v.auraColor, v.auraUntil, race == null ? "" : race, v.flags));
    }

    /** Set or clear one flag bit. */
    public static void flag(Entity e, int bit, boolean on) {
        Visual v = of(e);
        int f = on ? v.flags | bit : v.flags & ~bit;
        if (f != v.flags) set(e, new Visual(v.morph, v.morphUntil, v.pose, v.poseAt, v.auraColor, v.auraUntil, v.race, f));
    }

    public boolean has(int bit) { return (flags & bit) != 0; }

    public boolean morphed(long now) {
        return !morph.isEmpty() && morphUntil > now;
    }

    /** 0..1 through the current pose, or -1 if none is playing. */
    public float poseProgress(float gameTime) {
        if (pose.isEmpty()) return -1;
        // A pose lasts 18 ticks, so 9 ticks after poseAt gives 0.5.
        float t = (gameTime - poseAt) / 18.0F;
        return t < 0 || t > 1 ? -1 : t;
    }

    public boolean aura(long now) {
        return auraUntil > now;
    }

    /** The awakening stage, held in flag bits 8-15; -1 means none. */
    public int awakening() { return ((flags >> 8) & 0xFF) - 1; }

    /** Record the awakening stage on the visual. -1 clears it. */
    public static void awaken(Entity e, int stage) {
        Visual v = of(e);
        // Stored as stage + 1 so that zero bits mean none. Stage 2 puts 3 in bits 8-15 (0x0300).
        // Bits 0-7, which hold ARMAMENT and SWORD, are kept. Stage 255 and up wrap around.
        int f = (v.flags & ~0xFF00) | (((stage + 1) & 0xFF) << 8);
        if (f != v.flags) set(e, new Visual(v.morph, v.morphUntil, v.pose, v.poseAt, v.auraColor, v.auraUntil, v.race, f));
    }
}
