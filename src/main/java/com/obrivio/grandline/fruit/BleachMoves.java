package com.obrivio.grandline.fruit;

import com.obrivio.grandline.bleach.BleachBuffs;
import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Resolves a pressed ability slot into one of the held blade's {@link BleachMove}s.
 * Move names are looked up in the shared {@link BleachMove} registry; seal/release,
 * kidō and the dash are handled directly.
 * Returns the cooldown in server ticks, {@code -2} when no zanpakutō is held, or
 * {@code -1} when nothing was cast (no target, powerless, out of 霊圧...).
 */
public final class BleachMoves {
    private BleachMoves() {}

    /**
     * Returns a cooldown in ticks, -1 when nothing was cast, or -2 when no zanpakutō is held.
     * Callers depend on -2 to fall back to fruit moves, so it must stay distinct from -1.
     */
    public static int use(ServerPlayer sp, int slot) {
        ZanpakutoItem z = Soul.held(sp);
        if (z == null) return -2; // not a spirit being -> caller tries fruit moves

        // Key slots 0, 1 and 5 map to arts 0, 1 and 2; every other slot is art 3.
        int art = slot == 0 ? 0 : slot == 1 ? 1 : slot == 5 ? 2 : 3;

        // Sneak+click on arts 2/3 casts kidō for Soul Reapers and bare Asauchi. Otherwise it
        // casts the blade's extra move for that art, falling through to the normal art when
        // the blade has none.
        if (sp.isShiftKeyDown()) {
            // Sneaking on art 2 picks the next kidō and art 3 casts the chosen one. This check
            // comes before the blade's extra moves, so a Soul Reaper or Asauchi never reaches
            // them.
            if (art >= 2 && (z.form == ZanpakutoItem.Form.ASAUCHI || z.zanpakuto.soulReaper())) {
                return art == 2 ? Kido.next(sp) : Kido.cast(sp); // kidō works even before zanpakutō
            }
            String card = z.extra(art);
            if (card != null) {
                int r = run(sp, card);
                // Mugetsu's aftermath runs only when the cast returned a positive cooldown. A cast
                // with no target or too little reiatsu returns -1 and costs the soul nothing.
                if (r > 0 && card.equals("MUGETSU")) mugetsu(sp); // going past all power consumes the soul
                return r;
            }
        }

        // 4th art: the dash is always available (even before the blade awakens), so it
        // gives every wielder a "move off me" option from the start.
        if (art == 3) return third(sp);

        if (z.form == ZanpakutoItem.Form.ASAUCHI) {
            Abilities.actionbar(sp, "Your Asauchi has no name yet (" + Soul.of(sp).xp
                    + " / 100 soul XP). Fight Hollows, use Reishi, or meditate (sneak + right-click).", ChatFormatting.GRAY);
            return -1; // bare blade until the wielder earns it
        }

        // A Shinigami whose own Shikai hasn't awakened has the blade's power sealed: the dash
        // (4th art) still works, but the other art slots won't answer yet.
        Soul sa = Soul.of(sp);
        // Creative players skip the Shikai gate, as they skip the power and reiatsu checks
        // elsewhere.
        if (z.zanpakuto.soulReaper() && !sa.shikai() && !sp.isCreative()) {
            Abilities.actionbar(sp, "This blade won't answer you. Awaken your own Asauchi first.", ChatFormatting.GRAY);
            return -1;
        }

        if (z.form == ZanpakutoItem.Form.SHIKAI) {
            String[] m = z.zanpakuto.shikaiMoves;
            return switch (art) {
                case 0 -> run(sp, m[0]);
                // Second art, or Shakkahō / the dash when the blade has only one move.
                case 1 -> run(sp, m.length > 1 ? m[1] : (z.zanpakuto.soulReaper() ? "SHAKKAHO" : z.zanpakuto.dash));
                default -> Soul.release(sp); // 3rd art releases the Shikai
            };
        }

        // Bankai
        String[] m = z.zanpakuto.bankaiMoves;
        return switch (art) {
            case 0 -> run(sp, m[0]);
            // The 2nd art falls back to the dash when the blade has only one Bankai move.
            case 1 -> run(sp, m.length > 1 ? m[1] : z.zanpakuto.dash);
            // Art 2 in Bankai seals the blade and imposes a fixed 20-tick cooldown.
            default -> { Soul.seal(sp, false); yield 20; }
        };
    }

    /**
     * Final Getsuga Tensh\u014d: seals the blade and, outside creative, drains all reiatsu
     * and leaves the wielder slowed and weakened for a while.
     */
    private static void mugetsu(ServerPlayer sp) {
        Soul.seal(sp, true);
        // The blade is sealed even in creative mode; only the drain and the debuffs are skipped.
        if (sp.isCreative()) return; // creative keeps its reiatsu
        Soul st = Soul.of(sp);
        st.reiatsu = 0;
        st.save(sp);
        // 600 ticks is 30 seconds, and amplifier 2 shows as level III.
        sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 600, 2));
        sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 600, 2));
        Abilities.actionbar(sp, "The Final Getsuga Tensh\u014d burns out your spiritual power.", ChatFormatting.DARK_RED);
    }

    /** A spirit being's 4th move: the blade's dash, or the third Bankai move when one exists. */
    public static int third(ServerPlayer sp) {
        ZanpakutoItem z = Soul.held(sp);
        // A Bankai with three or more moves puts its third move on the dash slot in place of the
        // dash.
        if (z != null && z.form == ZanpakutoItem.Form.BANKAI && z.zanpakuto.bankaiMoves.length > 2)
            return run(sp, z.zanpakuto.bankaiMoves[2]);
        // The 4th art is the dash. Without a blade or zanpakutō definition it is SHUNPO.
        return run(sp, (z == null || z.zanpakuto == null) ? "SHUNPO" : z.zanpakuto.dash);
    }

    /** Power multiplier from the wielder's soul XP, capped at +60%, and x1.3 in Bankai. */
    static float soulPower(ServerPlayer sp) {
        // Soul XP adds 1% per 50 XP and caps at 3000 XP. For example, 1500 XP gives 1.3, and 1.69
        // in Bankai. The ceiling is 1.6 × 1.3 = 2.08.
        float f = 1f + Math.min(0.6f, Soul.of(sp).xp / 5000f);
        ZanpakutoItem z = Soul.held(sp);
        if (z != null && z.form == ZanpakutoItem.Form.BANKAI) f *= 1.3f;
        return f;
    }

    // ------------------------------------------------------------------ execution

    /** Cast a Bleach move by name, unless {@link Awakenings} has left the player powerless. */
    static int run(ServerPlayer sp, String name) {
        // This check comes before run0, so a powerless player spends no reiatsu.
        if (Awakenings.powerless(sp) && !sp.isCreative()) {
            sp.sendSystemMessage(Component.literal("Your Soul Reaper powers haven't come back yet.")
                    .withStyle(ChatFormatting.DARK_GRAY), true);
            return -1;
        }
        ZanpakutoItem blade = Soul.held(sp);
        int r = run0(sp, name);
        // Skip casts that failed outright (out of Reiryoku, no target...) -- nothing released,
        // nothing broken.
        if (r >= 0) Devastation.after(sp, name,
                blade != null && blade.form == ZanpakutoItem.Form.BANKAI ? 1.35f : 1f);
        return r;
    }

    static int run0(ServerPlayer sp, String name) {
        BleachMove bm = BleachMove.get(name);
        // An unknown name fails before any reiatsu is spent.
        if (bm == null) return -1;
        ServerLevel level = sp.level();

        // Reiatsu is taken up front. Every later branch that bails out for lack of a target must
        // call refund before returning -1.
        if (!Soul.spend(sp, bm.cost())) return -1; // not enough 霊圧

        float dmg = bm.dmg() * Abilities.power(ModAttachments.get(sp));
        // The move's size travels to MoveFx after a "*", as in "NAME*size".
        String moveName = name + "*" + bm.size();
        // Moves tagged "carve" may cut terrain when destruction is enabled.
        boolean carve = bm.has("carve") && Destruction.enabled(level);
        ZanpakutoItem heldZ = Soul.held(sp);
        boolean bankai = heldZ != null && heldZ.form == ZanpakutoItem.Form.BANKAI;
        // Bankai scales the signature: more range, more radius.
        double range = bm.range() * (bankai ? 1.6 : 1.0);
        double rad = bm.radius() * (bankai ? 1.45 : 1.0);

        switch (bm.type()) {
            // ---- Ranged wave: the effect spawns at the aimed point, the hits land a few ticks later.
            case "wave" -> {
                Vec3 from = Abilities.targetPoint(sp, range);
                MoveFx.spawn(sp, moveName, bm.color(), from);
                // A 3-tick delay lets the visual lead the hits. The line width never drops below
                // 0.8 even when the radius is 0.
                Abilities.later(level, 3, () -> {
                    for (LivingEntity t : MoveTargets.line(sp, range, Math.max(0.8, rad), dmg)) hit(sp, bm, t);
                    if (carve) Destruction.cut(sp, (int) range, (int) Math.max(1, rad), (int) Math.max(2, rad * 2));
                });
            }
            // ---- Cone: hits land instantly.
            case "cone" -> {
                MoveFx.spawn(sp, moveName, bm.color(), null);
                // Zeroing invulnerableTime lets this hit land even if the target was damaged a
                // moment ago, for example by a previous wave.
                for (LivingEntity t : Abilities.cone(sp, range, 0.55)) { t.invulnerableTime = 0; Abilities.hurt(sp, t, dmg); hit(sp, bm, t); }
            }
            case "strike" -> {
                LivingEntity t = Abilities.lookTarget(sp, range);
                if (t == null) { Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY); refund(sp, bm); return -1; }
                MoveFx.spawn(sp, moveName, bm.color(), t.position().add(0, t.getBbHeight() / 2.0, 0));
                for (LivingEntity e : MoveTargets.around(sp, t.position(), Math.max(1, rad))) { e.invulnerableTime = 0; Abilities.hurt(sp, e, dmg); hit(sp, bm, e); }
            }
            case "zone" -> {
                Vec3 at = Abilities.targetPoint(sp, range);
                MoveFx.spawn(sp, moveName, bm.color(), at);
                // Places the emitter, charges, then detonates.
                Abilities.later(level, 10, () -> {
                    for (LivingEntity e : MoveTargets.around(sp, at, rad)) { e.invulnerableTime = 0; Abilities.hurt(sp, e, dmg); hit(sp, bm, e); }
                    // Crater depth reaches from the aim point down by the radius, using the whole
                    // block y minus the truncated radius.
                    if (carve) Destruction.crater(level, at, (int) Math.max(2, rad * 0.7), (int) at.y - (int) rad);
                });
            }
            case "self" -> {
                MoveFx.spawn(sp, moveName, bm.color(), null);
                for (LivingEntity e : MoveTargets.around(sp, sp.position(), rad)) { e.invulnerableTime = 0; if (dmg > 0) Abilities.hurt(sp, e, dmg); hit(sp, bm, e); }
            }
            case "dash" -> {
                MoveFx.spawn(sp, moveName, bm.color(), null);
                if (!FruitMoves.dash(sp, range, dmg, net.minecraft.core.particles.ParticleTypes.CLOUD)) { refund(sp, bm); return -1; }
            }
            case "blitz" -> { // teleport through up to 5 foes in a burst
                // Hits land at 0, 4, 8, 12 and 16 ticks on the first five foes in list order; any
                // foes beyond five are left alone.
                List<LivingEntity> foes = new java.util.ArrayList<>(Abilities.nearby(sp, rad));
                if (foes.isEmpty()) { Abilities.actionbar(sp, "No one close enough.", ChatFormatting.GRAY); refund(sp, bm); return -1; }
                MoveFx.spawn(sp, moveName, bm.color(), null);
                for (int i = 0; i < Math.min(5, foes.size()); i++) {
                    final LivingEntity t = foes.get(i);
                    Abilities.later(level, i * 4, () -> {
                        // Each hop checks again at its own tick, since the foe may have died or
                        // the caster left during the burst.
                        if (!t.isAlive() || sp.isRemoved()) return;
                        MoveTargets.behind(sp, t, 1.5); // step to their flank
                        MoveFx.spawn(sp, moveName, bm.color(), t.position().add(0, 1, 0), false);
                        t.invulnerableTime = 0; Abilities.hurt(sp, t, dmg); hit(sp, bm, t);
                    });
                }
            }
            case "behind" -> { // arrive behind the target and strike
                LivingEntity t = Abilities.lookTarget(sp, range);
                if (t == null) { Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY); refund(sp, bm); return -1; }
                MoveTargets.behind(sp, t, 1.6);
                MoveFx.spawn(sp, moveName, bm.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0; Abilities.hurt(sp, t, dmg); hit(sp, bm, t);
            }
            // A buff's whole effect comes from the BleachBuffs.apply call at the end of run0.
            case "buff" -> { MoveFx.spawn(sp, moveName, bm.color(), null); } // FX on the self; power lives in the Eff
            case "heal" -> { // power that restores allies instead of ruining them
                MoveFx.spawn(sp, moveName, bm.color(), null);
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, sp.getBoundingBox().inflate(rad),
                        e -> ally(sp, e))) {
                    // Heal uses the move's base dmg, not the power-scaled value, and allies get
                    // the move's buffs for 120 ticks against the caster's 200.
                    e.heal(bm.dmg());
                    com.obrivio.grandline.bleach.BleachBuffs.apply(e, bm.eff(), 120);
                }
            }
            case "mark" -> { // Hōmonka: the butterfly mark blooms on the first sting;
                             // strike the same foe again before it fades and Nigeki Kessatsu lands.
                // The mark is an entity tag, so a fresh cast on another foe completes nothing.
                LivingEntity t = Abilities.lookTarget(sp, range);
                if (t == null) { Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY); refund(sp, bm); return -1; }
                // The tag carries the caster's UUID prefix, so only the caster who placed a mark
                // can complete it.
                String tag = "gl_homonka_" + sp.getUUID().toString().substring(0, 8);
                MoveTargets.behind(sp, t, 1.2);
                MoveFx.spawn(sp, moveName, bm.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0;
                if (t.entityTags().contains(tag)) {
                    t.removeTag(tag);
                    // Nigeki Kessatsu: at least six times the damage, and at least the target's
                    // max health (60 for bosses).
                    Abilities.hurt(sp, t, Math.max(dmg * 6,
                            Abilities.isBoss(t) ? 60f : t.getMaxHealth()));
                    Abilities.actionbar(sp, "Nigeki Kessatsu! The second sting lands on the H\u014dmonka.", ChatFormatting.GOLD);
                } else {
                    Abilities.hurt(sp, t, dmg);
                    // 300 ticks is about 15 seconds.
                    Abilities.tagFor(level, t, tag, 300); // the mark fades in ~15s
                    Abilities.actionbar(sp, "H\u014dmonka: the butterfly mark blooms. Sting the same spot again.", ChatFormatting.YELLOW);
                }
            }
            case "doom" -> { // mark the target, spring the trap a beat later
                LivingEntity t = Abilities.lookTarget(sp, range);
                if (t == null) { Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY); refund(sp, bm); return -1; }
                MoveFx.spawn(sp, moveName, bm.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0;
                // The target takes a quarter up front and the full amount 40 ticks later, 1.25 ×
                // dmg in total if it survives.
                Abilities.hurt(sp, t, dmg * 0.25f); // the mark itself already bites
                Abilities.later(level, 40, () -> {
                    if (!t.isAlive()) return;
                    t.invulnerableTime = 0;
                    Abilities.hurt(sp, t, dmg);
                    hit(sp, bm, t);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.WITCH,
                            t.getX(), t.getY() + 1, t.getZ(), 40, 0.4, 0.8, 0.4, 0.05);
                });
            }
            case "hypno" -> { // apply the move's effects to everyone around, without damage
                MoveFx.spawn(sp, moveName, bm.color(), null);
                for (LivingEntity t : MoveTargets.around(sp, sp.position(), rad)) hit(sp, bm, t);
            }
            default -> { return -1; }
        }

        // universal effect application on the caster (speed/strength etc.)
        com.obrivio.grandline.bleach.BleachBuffs.apply(sp, bm.eff(), 200);
        return bm.cd();
    }

    private static void refund(ServerPlayer sp, BleachMove bm) {
        if (sp.isCreative()) return;
        // A refund never pushes reiatsu past the maximum.
        Soul st = Soul.of(sp); st.reiatsu = Math.min(st.max(), st.reiatsu + bm.cost()); st.save(sp);
    }

    /** Heals spare the wielder, other players, their own pets and their crew. */
    static boolean ally(net.minecraft.world.entity.player.Player sp, LivingEntity e) {
        if (e == sp) return true;
        // Every non-spectator player counts, not just teammates.
        if (e instanceof net.minecraft.world.entity.player.Player p) return !p.isSpectator();
        if (e instanceof net.minecraft.world.entity.TamableAnimal ta && ta.isOwnedBy(sp)) return true;
        if (e instanceof com.obrivio.grandline.entity.CrewmateEntity c && sp.getUUID().equals(c.getOwnerUuid())) return true;
        return false;
    }

    /** Apply named custom effects to a struck entity. {@code Eff} strings are comma-separated tokens. */
    static void hit(ServerPlayer sp, BleachMove bm, LivingEntity t) {
        // Tokens must match exactly and are not trimmed, so "ignite, slow" applies only ignite.
        // Unknown tokens do nothing.
        for (String tok : bm.eff().split(",")) {
            switch (tok) {
                case "ignite" -> t.igniteForSeconds(5);
                // Freezing keeps whichever frozen time is longer, so a short freeze never cuts a
                // longer one.
                case "freeze" -> { t.setTicksFrozen(Math.max(t.getTicksFrozen(), 240)); t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2)); }
                case "slow"   -> t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
                case "poison" -> t.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
                case "wither" -> t.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
                case "blind"  -> t.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                case "weak"   -> t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
                case "nausea" -> t.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
                // The push is horizontal only. When the two positions overlap, the caster's look
                // direction stands in to avoid normalizing a zero vector.
                case "knock"  -> { var v = t.position().subtract(sp.position()).multiply(1, 0, 1); Abilities.push(t, (v.lengthSqr() < 1e-3 ? sp.getLookAngle() : v.normalize()).scale(1.3), 0.35); }
                case "lift"   -> t.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 30, 1));
                case "pull"   -> Abilities.push(t, sp.position().subtract(t.position()).normalize().scale(1.2), 0.2);
                // Drain heals the caster a quarter of the base damage once per struck entity, and
                // at least 1.
                case "drain"  -> sp.heal(Math.max(1, bm.dmg() * 0.25f));
                case "paralyze" -> { // nerves shot, muscle bound
                    t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                    t.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2));
                    t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
                }
                case "sleep" -> { // slumped in place, mind elsewhere
                    t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 5));
                    t.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 120, 0));
                    if (t instanceof net.minecraft.world.entity.Mob m) m.setTarget(null);
                }
                case "weight" -> { // each hit stacks slowness one level higher, up to 6
                    var cur = t.getEffect(MobEffects.SLOWNESS);
                    // The first hit gives amplifier 0, each later hit one more, capped at 6
                    // (Slowness VII); every hit resets the duration to 200 ticks.
                    int amp = cur == null ? 0 : Math.min(6, cur.getAmplifier() + 1);
                    t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, amp));
                    t.setDeltaMovement(t.getDeltaMovement().add(0, -0.6, 0)); // leaden pull to the ground
                    // Setting hurtMarked makes the server send the changed velocity to the client.
                    t.hurtMarked = true;
                }
                case "drown" -> { // drains the target's air
                    // Air falls by 120 per hit and never drops below 0.
                    t.setAirSupply(Math.max(0, t.getAirSupply() - 120));
                    t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 1));
                }
                case "confuse" -> { // drops its target and reels
                    if (t instanceof net.minecraft.world.entity.Mob m) m.setTarget(null);
                    t.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                }
            }
        }
    }
}
