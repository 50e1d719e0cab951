/*
 * Maps named folk to one of two easy-boss tiers: 250 HP, 0.4 damage scale and 6 vitality, or 450
 * HP, 0.6 damage scale and 8 vitality. The EnumMap is filled once in the static block, and both
 * easy lookups and damage read it. Any name that is not a Folk constant makes valueOf throw, which
 * fails class initialisation. A folk listed twice keeps the last tier put for it.
 */
package com.obrivio.grandline.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;

/**
 * Per-folk tuning for the easier named bosses: HP, damage scale and
 * vitality, in two tiers.
 */
public final class BossTuning {

    private BossTuning() {
    }

    private static final Map<GrandFolkEntity.Folk, Easy> EASY = new EnumMap<>(GrandFolkEntity.Folk.class);

    private static void easy(Easy e, String... names) {
        // All names in one call share the same Easy instance.
        for (String n : names) EASY.put(GrandFolkEntity.Folk.valueOf(n), e);
    }

    static {
        easy(new Easy(250, 0.4f, 6), "ALVIDA", "AXE_HAND_CAPTAIN", "BUGGY", "CABAJI",
                "MOHJI", "HUNDRED_PLANS", "SHAM", "BUCHI", "IRON_ADMIRAL", "PEARL",
                "FULLBODY", "CHESS", "KUROMARIMO", "MR5", "MISS_VALENTINE", "FOXY",
                "PORCHE", "HAMBURG", "DUVAL", "FISHBONE_D", "ACIDWIRE", "SHRIEKER",
                "CHAIN_BANDIT", "FROST_CULT_LEADER", "DUNGEON_GUARDIAN", "FATHER_CORNELLO",
                "TOWER_WARDEN", "TRICK_GAMBLER", "TOWER_DISSECTOR", "ZOLDYCK_GAMER",
                "GAMBINO", "ADON", "BAZUSO");
        easy(new Easy(450, 0.6f, 8), "FISHMAN_OVERLORD", "CHEW", "KARATE_FISHMAN",
                "DRUM_KING", "MR3", "MR4", "BELLAMY", "SARQUISS", "GRAND_FISHER",
                "JIDANBO", "IKKAKU", "YUMICHIKA", "MENOS_GRANDE", "FLOOR_MASTER",
                "KASTRO", "EXAM_PROCTOR", "SWAMP_EXAMINER", "GOURMET_EXAMINER",
                "RAID_COMMANDER", "BARRY_THE_CHOPPER", "SLICER_BROTHERS",
                "GENNON", "JULIUS");
    }

    public record Easy(double hp, float dmg, double vitality) {
    }

    public static Easy easy(GrandFolkEntity.Folk f) {
        // A null folk returns null instead of reaching the EnumMap.
        return f == null ? null : EASY.get(f);
    }

    public static Easy easy(LivingEntity e) {
        return e instanceof GrandFolkEntity n ? EASY.get(n.folk()) : null;
    }

    /** Damage scale: the easy list's own value, 1 for non-bosses, otherwise
     * grown with max HP between 1 and 5. */
    public static float damage(LivingEntity e) {
        var easy = easy(e);
        if (easy != null) return easy.dmg();
        // GrandFolk entities use their folk's boss flag, and every other entity uses
        // Bosses.isBoss.
        if (e instanceof GrandFolkEntity n ? !n.folk().boss : !Bosses.isBoss(e))
            return 1f;
        // The scale grows by one for each 1500 HP above 1000 and is clamped to 1–5: 1000 HP gives
        // 1, 2500 gives 2, 7000 gives 5, and anything under 1000 gives 1.
        return (float) Math.max(1.0, Math.min(5.0, 1.0 + (e.getMaxHealth() - 1000.0) / 1500.0));
    }
}
