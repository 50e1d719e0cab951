/*
 * Runs two timed player abilities on the server: Mana Zone, a toggled window during which
 * zoneTarget and formAt choose where spells appear, and Devil Union, a burst of buffs that raises
 * a persistent corruption count. Live state sits in four static maps keyed by player UUID, each
 * holding a level game-time deadline: one for when the ability ends and one for when it may be
 * used again. Corruption is stored in the Progression state JSON instead, so it outlasts those
 * maps. register must run so that tick fires every server tick to expire both abilities, drain
 * hunger, draw particles and decay corruption.
 */
package com.obrivio.grandline.fruit;

import com.google.gson.JsonObject;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The Black Clover magic systems:
 *  - Mana Zone (grimoire users): for up to a minute, spells form beside whatever you aim at within 30 blocks,
 *    through walls. Drains hunger; toggled with its key.
 *  - Devil Union (devil contracts): the devil's power floods you for a while - big buffs and x1.5 spell damage,
 *    at the cost of corruption. Every Union adds one point; from 4 the devil eats at you while it holds you,
 *    from 6 it hurts when it lets go, and at 8 the Union fails and tears you apart. Corruption fades one point
 *    per in-game day.
 */
public final class CloverMagic {
    /**
     * Everything here is static; the class is never instantiated.
     */
    private CloverMagic() {}

    /** Key ids for the two abilities. */
    public static final int MANA_ZONE_KEY = 7;
    public static final int DEVIL_UNION_KEY = 8;

    /** Mana Zone radius in blocks. */
    private static final double ZONE = 30.0;
    /**
     * All durations are in game ticks at 20 per second and are compared against level game time.
     */
    private static final int ZONE_MAX = 20 * 60; // a minute
    private static final int ZONE_COOLDOWN = 20 * 20; // then it won't re-form for 20s
    private static final int UNION_COOLDOWN = 20 * 120; // two minutes

    /**
     * Game time at which a player's Mana Zone ends; an entry exists from manaZone until endZone
     * removes it.
     */
    private static final Map<UUID, Long> ZONE_UNTIL = new HashMap<>();
    /**
     * Earliest game time a new zone may form; endZone writes it and nothing here removes it.
     */
    private static final Map<UUID, Long> ZONE_READY = new HashMap<>();
    /**
     * Game time at which a Union ends; endUnion removes the entry.
     */
    private static final Map<UUID, Long> UNION_UNTIL = new HashMap<>();
    /**
     * Earliest time for the next Union; set at Union start as end plus cooldown, or from now on a
     * failed Union.
     */
    private static final Map<UUID, Long> UNION_READY = new HashMap<>();

    /**
     * Without this hook nothing expires zones or unions, drains hunger or decays corruption.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(CloverMagic::tick);
    }

    // ===== grimoire & devil checks =====

    public static boolean hasGrimoire(Player p) {
        // Any one of three sources is enough: a fruit of grimoire or devil form, a technique whose
        // title contains "Grimoire", or a learned NPC move of form "grimoire".
        PirateData d = ModAttachments.get(p);
        // a fruit of grimoire or devil form
        var form = FruitForms.of(d.getFruit());
        if (d.getFruit() != null && (form == FruitForms.Form.GRIMOIRE || form == FruitForms.Form.DEVIL)) return true;
        // a grimoire technique
        var tech = Technique.byKey(d.technique);
        if (tech != null && tech.title.contains("Grimoire")) return true;
        // a learned move of grimoire form
        NpcMoveIds.Entry lord = NpcMoves.learned(d.technique);
        if (lord != null && lord.form().equals("grimoire")) return true;
        return false;
    }

    /**
     * Only a devil-form fruit passes, and that fruit also passes hasGrimoire, so a devil contract
     * unlocks both abilities.
     */
    public static boolean hasDevil(Player p) {
        var d = ModAttachments.get(p);
        return d.getFruit() != null && FruitForms.of(d.getFruit()) == FruitForms.Form.DEVIL;
    }

    // ===== Mana Zone =====

    public static boolean inZone(@Nullable LivingEntity e) {
        // Null and non-player entities fail the pattern match, so they are never in a zone.
        if (!(e instanceof Player p)) return false;
        Long until = ZONE_UNTIL.get(p.getUUID());
        // An expired entry can linger until tick removes it, but the time comparison already
        // reports false.
        return until != null && p.level().getGameTime() < until;
    }

    /**
     * Acts as a toggle: an active zone is ended, with its cooldown, before any other check.
     * Creative players skip the cooldown but not the grimoire check.
     */
    public static void manaZone(ServerPlayer p) {
        long now = p.level().getGameTime();
        if (inZone(p)) {
            endZone(p, "You draw your mana back in.");
            return;
        }
        if (!hasGrimoire(p)) {
            bar(p, "Mana Zone needs magic from a grimoire (a grimoire or a devil contract).",
                    ChatFormatting.GRAY);
            return;
        }
        Long ready = ZONE_READY.get(p.getUUID());
        if (ready != null && now < ready && !p.isCreative()) {
            // Remaining ticks are shown as seconds, e.g. 150 ticks left prints "7.5s".
            bar(p, String.format(Locale.ROOT, "Your mana is still settling... %.1fs", (ready - now) / 20.0),
                    ChatFormatting.GRAY);
            return;
        }
        // ZONE_READY is left alone here; endZone overwrites it when the zone ends.
        ZONE_UNTIL.put(p.getUUID(), now + ZONE_MAX);
        ServerLevel lvl = p.level();
        lvl.playSound(null, p.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.2f, 1.4f);
        lvl.playSound(null, p.blockPosition(), SoundEvents.ILLUSIONER_PREPARE_MIRROR, SoundSource.PLAYERS, 1f, 0.6f);
        MoveFx.spawn(p, "MANA_ZONE_FIELD", color(p), null, false);
        bar(p, "MANA ZONE: your spells now form beside whatever you aim at, through any wall (30 blocks). M to end it.",
                ChatFormatting.LIGHT_PURPLE);
    }

    /**
     * Every ending, whether toggled off, expired, lost grimoire or death, applies the same
     * 400-tick cooldown.
     */
    private static void endZone(ServerPlayer p, String msg) {
        ZONE_UNTIL.remove(p.getUUID());
        ZONE_READY.put(p.getUUID(), p.level().getGameTime() + ZONE_COOLDOWN);
        p.level().playSound(null, p.blockPosition(), SoundEvents.BEACON_DEACTIVATE, SoundSource.PLAYERS, 1f, 1.4f);
        bar(p, msg, ChatFormatting.GRAY);
    }

    /** The living thing a spell should appear on: the one most squarely in your aim within the zone radius,
     *  with nearer ones winning close calls. */
    @Nullable
    public static LivingEntity zoneTarget(Player caster) {
        // Scores each candidate by how closely it lines up with the look direction, minus a small
        // distance penalty, and keeps the highest score.
        Vec3 eye = caster.getEyePosition();
        Vec3 look = caster.getLookAngle();
        LivingEntity best = null;
        double bestScore = 0.0;
        // The box around the caster is a cube, so candidates are trimmed to a 30-block sphere
        // below. The caster, dead entities and those fxCanHit rejects are excluded.
        for (LivingEntity e : caster.level().getEntitiesOfClass(LivingEntity.class,
                caster.getBoundingBox().inflate(ZONE),
                other -> other != caster && other.isAlive() && Abilities.fxCanHit(caster, other))) {
            // Aims at the target's mid-height, measured from the caster's eyes.
            Vec3 to = e.position().add(0, e.getBbHeight() / 2.0f, 0).subtract(eye);
            double dist = to.length();
            // Anything closer than half a block is skipped so the normalized direction stays
            // meaningful.
            if (dist > ZONE || dist < 0.5) continue;
            double viewDot = to.normalize().dot(look);
            // A dot product of at least 0.9 keeps targets within roughly 25.8 degrees of the view
            // line.
            if (viewDot < 0.9) continue; // outside the aim cone
            // The penalty is at most 30/900, about 0.033, so nearness only breaks close calls. For
            // example, dot 0.97 at 3 blocks scores 0.9667 and beats dot 0.99 at 30 blocks, which
            // scores 0.9567.
            double score = viewDot - dist / 900.0;
            // Any survivor scores at least about 0.867, so it always beats the initial 0. Null
            // comes back only when nothing lies in the cone.
            if (score > bestScore) {
                bestScore = score;
                best = e;
            }
        }
        return best;
    }

    /** Where a spell's formation appears: beside the target's face, on the caster's side, head height. */
    public static Vec3 formAt(Player caster, Vec3 tPos) {
        // Steps from the target toward the caster's eyes by half their distance, capped at 4
        // blocks, then lifts 1.2 blocks. At 10 blocks away the offset is 4; at 3 blocks it is 1.5.
        Vec3 toward = caster.getEyePosition().subtract(tPos);
        // If caster and target coincide there is no direction, so the reversed look vector is
        // used.
        Vec3 dir = toward.length() < 0.001 ? caster.getLookAngle().scale(-1) : toward.normalize();
        return tPos.add(dir.scale(Math.min(4.0, toward.length() * 0.5))).add(0, 1.2, 0);
    }

    // ===== Devil Union =====

    public static boolean inUnion(@Nullable LivingEntity e) {
        if (!(e instanceof Player p)) return false;
        Long until = UNION_UNTIL.get(p.getUUID());
        return until != null && p.level().getGameTime() < until;
    }

    /** +50% spell damage while the devil rides you. */
    public static float damageBonus(Player caster) {
        // Callers multiply spell damage by this; outside a Union it is neutral.
        return inUnion(caster) ? 1.5f : 1.0f;
    }

    /**
     * Checks run in order: contract, already in a Union, then cooldown, which creative players
     * skip. Corruption is raised only after all three pass, so a Union that fails at 8 still
     * counts.
     */
    public static void devilUnion(ServerPlayer p) {
        if (!hasDevil(p)) {
            bar(p, "Devil Union needs a devil's contract.", ChatFormatting.GRAY);
            return;
        }
        if (inUnion(p)) {
            bar(p, "The devil already has half of you.", ChatFormatting.DARK_RED);
            return;
        }
        long now = p.level().getGameTime();
        Long ready = UNION_READY.get(p.getUUID());
        if (ready != null && now < ready && !p.isCreative()) {
            bar(p, String.format(Locale.ROOT, "Your body hasn't recovered from the last Union... %.0fs",
                    (ready - now) / 20.0), ChatFormatting.GRAY);
            return;
        }
        // setCorruption also stamps today's day number, which restarts the daily decay wait.
        int corr = corruption(p) + 1;
        setCorruption(p, corr);
        ServerLevel lvl = p.level();
        int col = color(p);

        // At 8 or more no Union starts: UNION_UNTIL stays unset and only the two-minute cooldown
        // is applied.
        if (corr >= 8) {
            // the devil takes over: half your max health, blinded, reeling, withered.
            p.hurtServer(lvl, lvl.damageSources().magic(), p.getMaxHealth() * 0.5f);
            p.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 120, 0));
            p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
            p.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 1));
            lvl.playSound(null, p.blockPosition(), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 1.2f, 0.5f);
            lvl.sendParticles(ParticleTypes.SCULK_SOUL, p.getX(), p.getY() + 1, p.getZ(), 80, 0.6, 1.2, 0.6, 0.05);
            UNION_READY.put(p.getUUID(), now + UNION_COOLDOWN);
            p.sendSystemMessage(Component
                    .literal("The devil seizes your body and the Union tears you apart! (Corruption "
                            + corr + ": let it fade before you try again.)")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            return;
        }

        // Duration by corruption: 1 to 2 gives 30s, 3 gives 26s, 4 gives 22s, 5 gives 18s, 6 gives
        // 14s and 7 gives 10s.
        int secs = Math.max(10, 30 - Math.max(0, corr - 2) * 4); // 30s down to 10s as the devil eats in
        UNION_UNTIL.put(p.getUUID(), now + secs * 20L);
        // The cooldown counts from the Union's end; at 30s the next Union is ready 150s from now.
        UNION_READY.put(p.getUUID(), now + secs * 20L + UNION_COOLDOWN);
        // Amplifier 1 is level II. The arguments mean non-ambient, particles hidden and icon
        // shown, for the whole Union.
        p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, secs * 20, 1, false, false, true));
        p.addEffect(new MobEffectInstance(MobEffects.SPEED, secs * 20, 1, false, false, true));
        p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, secs * 20, 1, false, false, true));
        p.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, secs * 20, 1, false, false, true));
        if (corr >= 4) p.addEffect(new MobEffectInstance(MobEffects.WITHER, secs * 20, 0, false, true, true));
        Visual.aura(p, col, secs * 20);
        MoveFx.spawn(p, "DEVIL_UNION_FORM", col, null, false);
        lvl.playSound(null, p.blockPosition(), SoundEvents.WITHER_SPAWN, SoundSource.PLAYERS, 0.8f, 1.3f);
        lvl.playSound(null, p.blockPosition(), SoundEvents.WARDEN_ROAR, SoundSource.PLAYERS, 0.6f, 1.5f);
        p.sendSystemMessage(Component.literal("DEVIL UNION! Your devil's power floods you for " + secs
                + " seconds (spells x1.5).").withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
        // Here corr is at least 1 and below 8, because 8 and above returned earlier.
        String grim = switch (corr) {
            case 1, 2 -> ": a whisper at the back of your mind.";
            case 3 -> ": the Union is getting shorter.";
            case 4, 5 -> ": the devil eats at you while it holds you.";
            case 6, 7 -> ": it will hurt when it lets go. One more step and it takes you.";
            default -> "";
        };
        p.sendSystemMessage(Component.literal("Corruption " + corr + "/8" + grim)
                .withStyle(ChatFormatting.RED));
    }

    /**
     * Reached only from tick, once the Union has expired or the player has died; the damage
     * depends on corruption at that moment.
     */
    private static void endUnion(ServerPlayer p) {
        UNION_UNTIL.remove(p.getUUID());
        int corr = corruption(p);
        ServerLevel lvl = p.level();
        lvl.playSound(null, p.blockPosition(), SoundEvents.SOUL_ESCAPE.value(), SoundSource.PLAYERS, 1.2f, 0.7f);
        if (corr >= 6) {
            // the devil lets go... and it hurts. 4 + 3 per point past 5: 7 at corruption 6, 13 at 8
            p.hurtServer(lvl, lvl.damageSources().magic(), 4.0f + (corr - 5) * 3.0f);
            p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
            p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 1));
            bar(p, "The devil lets go... and it hurts.", ChatFormatting.DARK_RED);
        } else {
            bar(p, "The Union fades. Your devil goes quiet.", ChatFormatting.GRAY);
        }
    }

    /** Corruption: one point per Union, fades one point per in-game day. Rides on the Progression state blob. */
    public static int corruption(ServerPlayer p) {
        // A missing key reads as zero corruption.
        JsonObject o = Progression.state(p);
        return o.has("corruption") ? o.get("corruption").getAsInt() : 0;
    }

    private static void setCorruption(ServerPlayer p, int v) {
        var o = Progression.state(p);
        // Negative values are clamped to 0. The day stamp is overworld clock time divided by
        // 24000, so a clock of 50000 stamps day 2.
        o.addProperty("corruption", Math.max(0, v));
        o.addProperty("corruption_day", p.level().getOverworldClockTime() / 24000L);
        Progression.save(p, o);
    }

    // ===== tick: zones zone, unions burn, corruption fades =====

    private static void tick(MinecraftServer server) {
        // Server tick count paces the periodic work, every 10, 6, 40, 4 and 100 ticks, while level
        // game time decides deadlines.
        long serverTick = server.getTickCount();
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            ServerLevel lvl = p.level();
            long now = lvl.getGameTime();

            Long zoneUntil = ZONE_UNTIL.get(p.getUUID());
            if (zoneUntil != null) {
                // Losing grimoire access or dying ends the zone early, with the normal cooldown.
                if (now >= zoneUntil || !hasGrimoire(p) || !p.isAlive()) {
                    endZone(p, "Your Mana Zone fades.");
                } else {
                    // 0.6 exhaustion every 10 ticks is 1.2 per second, skipped in creative.
                    if (!p.isCreative() && serverTick % 10 == 0) p.causeFoodExhaustion(0.6f);
                    if (serverTick % 6 == 0) {
                        int col = color(p);
                        for (int i = 0; i < 24; i++) { // a slowly turning ring of dust at the zone's edge
                            // 24 evenly spaced points plus an offset that completes one full turn
                            // every 120 ticks. Redrawn every 6 ticks, the ring takes 20 steps per
                            // turn, and point heights cycle through 0.5, 1.5 and 2.5.
                            double ang = (i / 24.0 + (serverTick % 120) / 120.0) * Math.PI * 2;
                            lvl.sendParticles(new DustParticleOptions(col, 2.4f),
                                    p.getX() + Math.cos(ang) * ZONE, p.getY() + 0.5 + (i % 3),
                                    p.getZ() + Math.sin(ang) * ZONE, 1, 0, 0.1, 0, 0);
                        }
                    }
                    if (serverTick % 40 == 0) {
                        // Integer division truncates, so 799 ticks left shows 39s.
                        bar(p, String.format(Locale.ROOT, "Mana Zone  %ds", (zoneUntil - now) / 20),
                                ChatFormatting.LIGHT_PURPLE);
                    }
                }
            }

            Long unionUntil = UNION_UNTIL.get(p.getUUID());
            if (unionUntil != null) {
                // A dead player's Union also ends through endUnion, which may still deal its
                // release damage.
                if (now >= unionUntil || !p.isAlive()) {
                    endUnion(p);
                } else if (serverTick % 4 == 0) {
                    lvl.sendParticles(ParticleTypes.SCULK_SOUL, p.getX(), p.getY() + 1.4, p.getZ(),
                            2, 0.4, 0.6, 0.4, 0.02);
                }
            }

            // corruption fades a point per in-game day, and pauses while you're mid-Union
            if (serverTick % 100 == 0) {
                // Checked every 100 ticks, about every 5 seconds.
                int corr = corruption(p);
                if (corr > 0) {
                    var o = Progression.state(p);
                    long today = p.level().getOverworldClockTime() / 24000L;
                    // With no stamp, the current day is assumed, so nothing decays yet.
                    long lastDay = o.has("corruption_day") ? o.get("corruption_day").getAsLong() : today;
                    // Only one point is removed per check, and the stamp then jumps to today.
                    // Being away several days still removes just one point.
                    if (today > lastDay && !inUnion(p)) {
                        setCorruption(p, --corr);
                        if (corr == 0) bar(p, "The devil's corruption has faded from you.", ChatFormatting.GRAY);
                    }
                    // the Corruption status, its level following the corruption points
                    if (corr > 0) p.addEffect(new MobEffectInstance(ModEffects.CORRUPTION, 140, corr - 1, true, true, true));
                }
            }
        }
    }

    /**
     * Hue source in order: fruit colour, then technique colour, then the purple fallback.
     */
    private static int color(Player p) {
        var f = ModAttachments.get(p).getFruit();
        if (f != null) return f.color;
        var t = Technique.byKey(ModAttachments.get(p).technique);
        return t != null ? t.color : 0x9A5AE8; // purple when the hue is unknown
    }

    /**
     * Shown above the hotbar as an overlay, not in chat.
     */
    private static void bar(ServerPlayer p, String msg, ChatFormatting c) {
        p.sendOverlayMessage(Component.literal(msg).withStyle(c));
    }
}
