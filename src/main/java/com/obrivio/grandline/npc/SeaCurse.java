package com.obrivio.grandline.npc;

import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.EmperorEntity;

/**
 * Sea curse: any fruit user (a mob with a devil-fruit power, every admiral,
 * warlord and elder star, and emperors whose style has a fruit) is slowed,
 * weakened and drowned while deep in water.
 */
public final class SeaCurse {
    private SeaCurse() {}

    /**
     * Tracks fruit users of every level. Weak keys keep a mob that disappears without an unload
     * event from staying pinned here.
     */
    private static final java.util.Set<net.minecraft.world.entity.Mob> USERS =
            java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /**
     * Any one rule is enough. An emperor counts only when its style has a non-null fruit.
     */
    public static boolean fruitUser(net.minecraft.world.entity.Mob m) {
        if (NpcPowers.fruitOf(m) != null) return true;
        if (m instanceof AdmiralEntity || m instanceof com.obrivio.grandline.entity.WarlordEntity
                || m instanceof com.obrivio.grandline.entity.ElderStarEntity) return true;
        return m instanceof EmperorEntity em && em.getStyle().fruit != null;
    }

    /** At least half-submerged in water, not riding anything, and a fruit user. */
    public static boolean drenched(net.minecraft.world.entity.Mob m) {
        // Fluid height is in blocks, so 0.5 means at least half a block of water at the feet.
        return m.isInWater() && !m.isPassenger()
                && m.getFluidHeight(net.minecraft.tags.FluidTags.WATER) >= 0.5
                && fruitUser(m);
    }

    public static void register() {
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_LOAD.register((e, level) -> {
            // Only mobs that are fruit users at load time are tracked. A mob that gains a fruit
            // later is not cursed until it loads again.
            if (e instanceof net.minecraft.world.entity.Mob m && fruitUser(m)) USERS.add(m);
        });
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents.ENTITY_UNLOAD.register((e, level) -> {
            if (e instanceof net.minecraft.world.entity.Mob m) USERS.remove(m);
        });
        // Iterate a snapshot of the weak set.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_LEVEL_TICK.register(level -> {
            if (USERS.isEmpty()) return;
            long t = level.getGameTime();
            // Damage below can kill or unload a mob, which removes it from USERS mid-loop, so
            // iterate over a copy.
            for (net.minecraft.world.entity.Mob m : new java.util.ArrayList<>(USERS)) {
                // The tick fires once per level but USERS spans all levels, so skip mobs
                // elsewhere. Also skip mobs that no longer have a fruit.
                if (m.level() != level || !m.isAlive() || !fruitUser(m)) continue;
                if (!drenched(m)) continue;
                // Wade slow: bleed horizontal motion and pull them down.
                net.minecraft.world.phys.Vec3 v = m.getDeltaMovement();
                // Horizontal speed 0.5 becomes 0.2. Vertical speed is capped at 0 and then lowered
                // by 0.12, so a drenched mob can never rise.
                m.setDeltaMovement(v.x * 0.4, Math.min(v.y, 0) - 0.12, v.z * 0.4);
                // Marks the new velocity to be sent to clients.
                m.hurtMarked = true;
                // Stops pathing from pushing fresh motion back in.
                m.getNavigation().stop();
                // Runs once every 20 ticks. The 40-tick effects outlast the gap, so they never
                // lapse while the mob stays drenched.
                if (t % 20 == 0L) {
                    m.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                            net.minecraft.world.effect.MobEffects.WEAKNESS, 40, 4, false, true));
                    m.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                            net.minecraft.world.effect.MobEffects.SLOWNESS, 40, 3, false, true));
                    m.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                            net.minecraft.world.effect.MobEffects.MINING_FATIGUE, 40, 2, false, true));
                    // Air falls 60 per pulse and stops at -20.
                    m.setAirSupply(Math.max(-20, m.getAirSupply() - 60));
                    // Drowning damage once per second, scaled to max health.
                    float dmg = Math.max(2f, m.getMaxHealth() * (m.isUnderWater() ? 0.05f : 0.025f));
                    // Clears hit cooldown so the pulse lands even right after another hit.
                    // Example: max health 100 takes 5 fully underwater and 2.5 otherwise; max
                    // health 20 always takes the 2 floor.
                    m.invulnerableTime = 0;
                    m.hurtServer(level, level.damageSources().drown(), dmg);
                }
            }
        });
    }
}
