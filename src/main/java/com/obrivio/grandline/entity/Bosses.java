/*
 * Decides which entities count as bosses and adjusts the damage a boss takes. onHurt runs every
 * hit through DamageScale first, then caps the result at a share of max health and fires a
 * one-time enrage when the hit would drop the boss below 30%. The gl_enraged tag is the only state
 * it keeps, and it ensures the enrage happens once. Non-bosses get only the DamageScale result.
 */
package com.obrivio.grandline.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class Bosses {

    private Bosses() {
    }

    public static boolean isBoss(LivingEntity entity) {
        // A Wano warrior counts only in its SHOGUN kind; && binds tighter than ||, so the pattern
        // variable is used only after the instanceof succeeds.
        return entity instanceof AdmiralEntity
                || entity instanceof EmperorEntity
                || entity instanceof WarlordEntity
                || entity instanceof ElderStarEntity
                || entity instanceof SovereignEntity
                || entity instanceof ViceAdmiralEntity
                || entity instanceof GiantWarriorEntity
                || entity instanceof SeraphEntity
                || entity instanceof CP0AgentEntity
                || entity instanceof PacifistaEntity
                || entity instanceof WanoWarriorEntity w && w.kind()
                        == WanoWarriorEntity.Kind2.SHOGUN;
    }

    /** Scales incoming damage; a single hit on a boss removes at most 6% of its
     * max HP (34% for the easy list), and dropping below 30% enrages it once. */
    public static float onHurt(LivingEntity boss, ServerLevel level, DamageSource source, float amount) {
        amount = DamageScale.apply(boss, source, amount);
        // Non-bosses and hits scaled to zero or below skip the cap and the enrage.
        if (!isBoss(boss) || amount <= 0f) return amount;
        // With max health 1000, a hit is capped at 60, or at 340 for easy-list bosses, which
        // therefore need at least three hits.
        float cap = boss.getMaxHealth() * (BossTuning.easy(boss) != null ? 0.34f : 0.06f);
        amount = Math.min(amount, cap);
        // 30% enrage, once: lasting buffs, an aura and a shockwave on nearby players.
        if (!boss.entityTags().contains("gl_enraged")
                && boss.getHealth() - amount < boss.getMaxHealth() * 0.30f) {
            // The tag is set before the effects, so the enrage cannot fire twice. The threshold
            // uses the capped amount, so the health it projects matches the damage actually
            // returned.
            boss.addTag("gl_enraged");
            boss.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 999999, 1));
            boss.addEffect(new MobEffectInstance(MobEffects.SPEED, 999999, 0));
            boss.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 999999, 0));
            com.obrivio.grandline.data.Visual.aura(boss, 0xC0102A, 20 * 20);
            com.obrivio.grandline.fx.MoveFx.spawn(boss, com.obrivio.grandline.fx.MoveFx.Kind.SHOCK, 2.6f, 0xC0102A, null);
            // Non-creative players within 14 blocks take 8 damage and are thrown away from the
            // boss at speed 1.8, plus 0.6 upward.
            for (Player p : level.getEntitiesOfClass(Player.class, boss.getBoundingBox().inflate(14))) {
                if (p.isCreative()) continue;
                p.hurtServer(level, boss.damageSources().mobAttack(boss), 8f);
                p.setDeltaMovement(p.position().subtract(boss.position()).normalize().scale(1.8)
                        .add(0, 0.6, 0));
                p.hurtMarked = true;
            }
            // The warning goes to every player within 40 blocks, creative players included.
            for (Player p : level.getEntitiesOfClass(Player.class, boss.getBoundingBox().inflate(40))) {
                p.sendSystemMessage(net.minecraft.network.chat.Component
                        .empty()
                        .append(boss.getDisplayName())
                        .append(net.minecraft.network.chat.Component.literal(" is ENRAGED!"))
                        .withStyle(net.minecraft.ChatFormatting.DARK_RED, net.minecraft.ChatFormatting.BOLD));
            }
        }
        return amount;
    }
}
