package com.obrivio.grandline.fx;

/**
 * Move balance. When enabled, damage scales with the player's level and a per-tech boost, with a
 * minimum floor per move. {@link #ON} = false disables scaling (raw base damage is returned).
 */
public final class MoveTune {

    private MoveTune() {}

    /** Master switch. Off = moves deal their raw base damage (no progression scaling). */
    public static final boolean ON = false;

    /**
     * Multiplier for each technique id; unlisted ids get 1.
     */
    private static float boost(String tech) {
        return switch (tech) {
            case "bleach" -> 1.35f;
            case "berserk" -> 1.20f;
            case "alchemy" -> 1.15f;
            default -> 1.0f; // all other techs are unboosted
        };
    }

    /**
     * Minimum damage for each move id. Unlisted moves get 0, which means no floor.
     */
    private static float floor(String name) {
        return switch (name) {
            case "strike", "wave", "nape" -> 24f;
            case "zone", "pull", "resonate", "command", "copy" -> 26f;
            case "cone", "blitz", "behind" -> 22f;
            case "crit", "execute", "doom" -> 30f;
            case "self", "familiar" -> 18f;
            case "dash", "mark" -> 14f;
            default -> 0f;
        };
    }

    /** Scaled damage for a move. {@code tech} = the technique id, {@code name} = the move id. */
    public static float dmg(String tech, String name, int level, float base) {
        // Zero or negative base values are returned unchanged. When scaling is on, tech and name
        // must be non-null, or the string switch throws.
        if (!ON || base <= 0) return base;
        // Levels below 1 count as level 1.
        int lvl = level < 1 ? 1 : level;
        // +2% per level up to level 40, then a much slower climb past it.
        float lvEff = lvl <= 40 ? lvl : 40 + (lvl - 40) / 130f;
        // Level 40 gives 1 + 40 × 0.02 = 1.8; level 170 gives lvEff 41, so 1.82.
        float lvBoost = 1f + lvEff * 0.02f;
        float raw = base * boost(tech) * lvBoost;
        // Example: base 10 for bleach at level 40 gives 24.3, but "crit" raises it to its floor of
        // 30.
        return Math.max(raw, floor(name));
    }
}
