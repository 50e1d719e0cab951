package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * The Armor Power rules: armor reduces GrandLine-power hits by its armor and
 * toughness, up to 80% (more for armor above 40).
 */
public final class ArmorRules {
    private ArmorRules() {}

    /** Reduction per point of armor (fully geared 30 armor -> 75%). */
    public static final float PER_ARMOR = 0.025f;
    /** Reduction per point of toughness. */
    public static final float PER_TOUGHNESS = 0.0125f;
    /** Cap on the armor and toughness reduction. */
    public static final float MAX = 0.80f;
    /** Fraction of the reduction lost against piercing attackers (Armament, bosses). */
    public static final float HAKI_PIERCE = 0.25f;

    /** True for hits armor should absorb: power projectiles, players with a
     * fruit, Haki or a technique, and GrandLine's own creatures. Bypassing
     * damage and vanilla mobs are not affected. */
    public static boolean isPowerHit(DamageSource src) {
        // Checked first, so armor-bypassing damage is never reduced here, even from a power
        // projectile.
        if (src.is(DamageTypeTags.BYPASSES_ARMOR)) return false;
        if (src.getDirectEntity() instanceof MoveFxEntity) return true;
        Entity attacker = src.getEntity();
        if (attacker instanceof Player sp) {
            PirateData d = ModAttachments.get(sp);
            return d.getFruit() != null || d.hakiLevel() >= 1 || !d.technique.isEmpty();
        }
        // Other attackers count only when their entity type is registered under the "grandline"
        // namespace. A null attacker, such as environmental damage, falls through to false.
        if (attacker != null) return "grandline".equals(
                BuiltInRegistries.ENTITY_TYPE.getKey(attacker.getType()).getNamespace());
        return false;
    }

    /** Whether the attacker ignores part of the defender's armor: a player
     * with Armament active, or a boss. */
    static boolean pierces(DamageSource src) {
        Entity attacker = src.getEntity();
        if (attacker instanceof Player sp) return ModAttachments.get(sp).armamentActive;
        // Null or non-living attackers never pierce. A player pierces only while Armament is
        // active.
        return attacker instanceof LivingEntity el && Abilities.isBoss(el);
    }

    /** The reduction fraction this entity's armor grants against a power hit. */
    public static float protection(LivingEntity e, DamageSource src) {
        // Armor counts only up to 30 here, and the sum is capped at MAX. Example: 30 armor and 8
        // toughness give 0.75 + 0.10 = 0.85, which is capped to 0.80.
        float p = Math.min(MAX, Math.min(30, e.getArmorValue()) * PER_ARMOR
                + (float) e.getAttributeValue(Attributes.ARMOR_TOUGHNESS) * PER_TOUGHNESS);
        // +0.5% per point of armor over 40, up to 92%.
        float excess = e.getArmorValue() - 40f;
        // This bonus is added after the MAX cap, so only armor above 40 can push past 80%.
        // Example: 50 armor adds 10 * 0.005 = 0.05, giving 0.85. At 64 armor or more it reaches
        // 0.92. Piercing then cuts the result, so 0.80 becomes 0.60.
        if (excess > 0) p = Math.min(0.92f, p + excess * 0.005f);
        // Piercing attackers strip a quarter of the reduction.
        return pierces(src) ? p * (1f - HAKI_PIERCE) : p;
    }

    /** Returns the reduced damage of a power hit on an armored entity, or -1
     * to leave the hit to vanilla. */
    public static float apply(LivingEntity e, DamageSource src, float dmg) {
        // -1 means leave the hit to vanilla. Non-power hits and unarmored targets never reach
        // ArmorPower.powerHit.
        if (!isPowerHit(src)) return -1f;
        // ArmorPower adjusts the hit first, then the plate reduction applies.
        if (e.getArmorValue() <= 0) return -1f;
        dmg = ArmorPower.powerHit(e, dmg);
        return dmg * (1f - protection(e, src));
    }
}
