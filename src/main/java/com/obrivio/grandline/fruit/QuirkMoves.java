/*
 * Turns a key press into a Quirk or support-gear move: use picks the move key, run fires it and
 * hands off to Devastation, and run0 does the gating, damage math, per-type targeting and effects.
 * A successful run0 cast ends by applying caster buffs and then strain, which adjusts cost by
 * drawback, gear and state, may break bones at unsafe One For All settings, and calls overuse at
 * 100. All per-player state lives in the Hero record, and each change is followed by h.save(sp).
 * Plus Ultra, the O key, page switching, erasure and rewind write the same Hero fields the casting
 * path reads.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.MhaData;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Domain;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.MhaSets;
import com.obrivio.grandline.mha.Quirk;
import com.obrivio.grandline.mha.QuirkMove;
import com.obrivio.grandline.mha.SupportGear;
import com.obrivio.grandline.mha.SupportGearItem;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** MHA: Quirk moves. Each Quirk's 4-move rows cast on Z, R, Y, H; Shift casts its shift-moves.
    Moves build strain: reach 100 and you overuse it, a lockout plus a debuff that depends on the
    Quirk's drawback. The One For All dial scales damage up and the burden with it: past your safe
    percentage the bones break. */
public final class QuirkMoves {
    private QuirkMoves() {}

    /** Z, R, Y, H = move slots 0 to 3. Returns cooldown ticks, -1 when it wouldn't fire, or -2
        when the Quirk doesn't take the key. A support-gear item in hand takes priority over your Quirk. */
    public static int use(ServerPlayer sp, int slot) {
        // Maps the incoming slot number to a move index: 0 and 1 map to themselves, 5 maps to 2,
        // and any other value falls through to 3.
        int idx = slot == 0 ? 0 : slot == 1 ? 1 : slot == 5 ? 2 : 3;
        // Held gear is checked before any Quirk state, so gear moves still fire with no Quirk or
        // while erased or overused. They also skip the mastery gate and strain, because run is
        // called with gear true.
        if (sp.getMainHandItem().getItem() instanceof SupportGearItem wearable) {
            SupportGear g = wearable.gear;
            if (idx >= g.moves.length) return -2;
            return run(sp, g.moves[idx], true);
        }
        Hero h = Hero.of(sp);
        long now = sp.level().getGameTime();
        Quirk quirk = h.active(now);
        if (quirk == null) return -2;
        // An NPC-move holder takes the key instead of the Quirk; -2 tells the caller this handler
        // did not claim it.
        if (NpcMoves.held(sp) != null) return -2;
        // A fruit user holding anything in the main hand also yields the key, so the item or fruit
        // handler can take it.
        if (ModAttachments.get(sp).getFruit() != null && !sp.getMainHandItem().isEmpty()) return -2;
        // Erasure is checked before overuse, so an erased and overused player only sees the
        // erasure message. Both show the remaining ticks divided by 20 as whole seconds.
        if (h.erasedUntil > now) {
            Abilities.actionbar(sp, String.format(Locale.ROOT, "Your Quirk has been erased (%.0fs).", (h.erasedUntil - now) / 20.0), ChatFormatting.DARK_RED);
            return -1;
        }
        // Creative players ignore the overuse lockout but not erasure.
        if (h.overUntil > now && !sp.isCreative()) {
            Abilities.actionbar(sp, String.format(Locale.ROOT, "Your body won't answer. You pushed your Quirk too far (%.0fs).", (h.overUntil - now) / 20.0), ChatFormatting.DARK_GRAY);
            return -1;
        }
        String[] row = quirk.row(h.page);
        String[] ext = quirk.ext(h.page);
        // With shift held, the page's shift-move for this index is used if it exists and is not
        // null; otherwise the normal row entry is used. For example, a row of 4 and an ext of
        // length 2 give slot index 3 a plain move even while sneaking. An index past both arrays
        // yields null.
        String key = sp.isShiftKeyDown() && idx < ext.length && ext[idx] != null ? ext[idx] : idx < row.length ? row[idx] : null;
        if (key == null) return -1;
        return run(sp, key, false);
    }

    /** PLUS ULTRA: ten seconds of harder hits. The price is paid in strain, doubled. */
    public static void plusUltra(ServerPlayer sp) {
        Hero h = Hero.of(sp);
        long now = sp.level().getGameTime();
        if (h.quirk() == null) return;
        // A creative player's cooldown is set to now, so this check never blocks them.
        if (h.plusCd > now && !sp.isCreative()) {
            Abilities.actionbar(sp, String.format(Locale.ROOT, "You've given everything already. Plus Ultra again in %.0fs.", (h.plusCd - now) / 20.0), ChatFormatting.GRAY);
            return;
        }
        // 200 ticks is ten seconds. strain reads plusUntil to double cost, and the damage side
        // presumably reads it through Hero.damage.
        h.plusUntil = now + 200L;
        // 2400 ticks is a two-minute wait before the next Plus Ultra.
        h.plusCd = now + (sp.isCreative() ? 0 : 2400);
        h.save(sp);
        MoveFx.spawn(sp, "PLUS_ULTRA*1.8", h.quirk().color, null, false);
        Familiar.form(sp, "MX_PLUS_ULTRA", h.quirk().color, 200);
        Abilities.actionbar(sp, "PLUS ULTRA! For ten seconds your moves hit 1.5 times as hard, and your body strains twice as fast.", ChatFormatting.GOLD);
        Quests.event(sp, "mha_plus_ultra");
    }

    /** O-key: turn One For All up (sneak-O turns it down). Other Quirks show their record. */
    public static void oKey(ServerPlayer sp) {
        Hero h = Hero.of(sp);
        Quirk q = h.quirk();
        if (q == null) return;
        if (q != Quirk.ONE_FOR_ALL) {
            record(sp, h);
            return;
        }
        int n = Hero.OFA.length;
        // Steps the One For All index through Hero.OFA and wraps around. Sneaking adds n - 1,
        // which is one step back modulo n. With n = 5, index 0 goes to 4 when sneaking and to 1
        // otherwise.
        h.ofa = (h.ofa + (sp.isShiftKeyDown() ? n - 1 : 1)) % n;
        h.save(sp);
        MoveFx.spawn(sp, "OFA_PERCENT*1.0", q.color, null, false);
        // percent() is the value behind the current index and safe(sp) is the player's limit. Only
        // a setting strictly above safe gets the red warning, which matches the bone-break test in
        // strain.
        int p = h.percent(), safe = h.safe(sp);
        Abilities.actionbar(sp, "One For All: " + p + "%" + (p > safe ? "  (past your limit of " + safe + "%: your bones will break)" : "  (safe)"), p > safe ? ChatFormatting.RED : ChatFormatting.GREEN);
        if (p == 100) Quests.event(sp, "mha_ofa_100");
    }

    /** Chat summary: Quirk, mastery, billboard rank and notoriety. */
    public static void record(ServerPlayer sp, Hero h) {
        Quirk q = h.quirk();
        // A null Quirk is shown as Quirkless instead of failing, because record is also reached
        // directly with any Hero.
        sp.sendSystemMessage(Component.literal("Quirk: " + (q == null ? "none (Quirkless)" : q.name + " (" + q.type + ")")).withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
        // The mastery, billboard and notoriety labels are looked up by index from level(), rank()
        // and infamy(), so those methods must stay inside the lengths of the label arrays.
        sp.sendSystemMessage(Component.literal("Mastery: " + Hero.MASTERY[h.level()] + " (" + h.xp + " Quirk XP)").withStyle(ChatFormatting.AQUA));
        sp.sendSystemMessage(Component.literal("Hero Billboard Chart: " + Hero.RANK[h.rank()] + " (" + h.fame + " fame)   Notoriety: " + Hero.NOTE[h.infamy()] + " (" + h.notoriety + ")").withStyle(ChatFormatting.GOLD));
    }

    /** Flip between your Quirk's first and second set of moves. */
    public static boolean switchPage(ServerPlayer sp) {
        Hero h = Hero.of(sp);
        // Uses the active Quirk, which can be a copied one, rather than the owned Quirk.
        Quirk q = h.active(sp.level().getGameTime());
        if (q == null) return false;
        // Returns true even when there is only one page, so the key counts as handled and the
        // caller shows nothing else.
        if (q.pages() < 2) {
            Abilities.actionbar(sp, q.name + " has only one set of moves.", ChatFormatting.GRAY);
            return true;
        }
        // Only pages 0 and 1 are reachable here. Any other stored page value becomes 0.
        h.page = h.page == 0 ? 1 : 0;
        h.save(sp);
        MoveFx.spawn(sp, "OFA_PERCENT*0.8", q.color, null, false);
        String[] nm = q.row(h.page);
        StringBuilder sb = new StringBuilder(q.name + (h.page == 0 ? " (first set): " : " (second set): "));
        String[] who = {"Z", "R", "Y", "H"};
        // Lists up to four move names, labeled Z, R, Y, H in slot order. The i < 4 bound keeps a
        // longer row from running past the who labels.
        for (int i = 0; i < nm.length && i < 4; i++) sb.append(i > 0 ? ",  " : "").append(who[i]).append(" ").append(QuirkMove.name(nm[i]));
        Abilities.actionbar(sp, sb.toString(), ChatFormatting.GREEN);
        return true;
    }

    /** Fires the move, then lets Devastation follow up when it went off. */
    static int run(ServerPlayer sp, String key, boolean gear) {
        QuirkMove m = QuirkMove.get(key);
        Hero h = Hero.of(sp);
        // The One For All multiplier for Devastation is computed here, before the move fires,
        // using the same 0.5 + percent/40 formula as run0. For example, 40% gives 1.5 and 100%
        // gives 3.0. Gear casts and moves without the "ofa" flag pass 1.
        float ofaMul = !gear && m != null && m.flag("ofa") && h.quirk() == Quirk.ONE_FOR_ALL ? 0.5f + h.percent() / 40f : 1f;
        int cd = run0(sp, key, gear);
        // Only a non-negative cooldown, meaning the move actually fired, lets Devastation follow
        // up. Both -1 and -2 skip it.
        if (cd >= 0) Devastation.after(sp, key, ofaMul);
        return cd;
    }

    /**
     * Runs one move and returns its cooldown, or -1 when it didn't fire. Every early -1 return,
     * like noTarget, happens before buffs, strain and XP, so a failed cast costs nothing. The copy
     * and toggle cases return their own cooldowns early and also skip that tail.
     */
    static int run0(ServerPlayer sp, String key, boolean gear) {
        QuirkMove m = QuirkMove.get(key);
        if (m == null) return -1;
        ServerLevel sl = sp.level();
        long now = sl.getGameTime();
        Hero h = Hero.of(sp);
        Quirk q = h.active(now);
        if (!gear) {
            // The "lv" value is 1-based while h.level() is 0-based, so a move with no "lv" entry
            // has no requirement. A move with lv 3 needs level 2.
            int reqLv = m.xi("lv", 1) - 1;
            if (h.level() < reqLv && !sp.isCreative()) {
                // The mastery label index is capped at 4, so a very high "lv" still names the top
                // label.
                Abilities.actionbar(sp, m.name() + " needs Quirk mastery " + Hero.MASTERY[Math.min(reqLv, 4)] + ".", ChatFormatting.GRAY);
                return -1;
            }
            // Transform requires at least 3 stored blood, the same amount the transform branch
            // later spends.
            if (q != null && q.drawback.equals("blood") && key.equals("TRANSFORM") && h.blood < 3 && !sp.isCreative()) {
                Abilities.actionbar(sp, "You need blood to Transform. Draw some first (hit with Blood Draw or the knife).", ChatFormatting.DARK_RED);
                return -1;
            }
        }
        // Gear damage grows 5% per mastery level, so level 4 gives 1.2 times base. Quirk damage
        // uses Hero.damage(sp) instead.
        float dmg = m.dmg() * (gear ? 1f + h.level() * 0.05f : Hero.damage(sp));
        boolean ofa = m.flag("ofa") && q == Quirk.ONE_FOR_ALL && !gear;
        if (ofa) dmg *= 0.5f + h.percent() / 40f;
        // drawbackDamage is applied last, after the One For All factor, so the two multiply. For
        // example, 2.0 times 1.45 in darkness gives 2.9.
        if (!gear && q != null) dmg *= drawbackDamage(sp, h, q, m);
        // The effect size is passed as the suffix after '*'. One For All enlarges it with the
        // dial: at 60% the size factor is 0.8 + 0.5 = 1.3.
        String fx = key + "*" + (m.size() * (ofa ? 0.8f + h.percent() / 120f : 1f));
        // Terrain damage needs both a "carve" entry on the move and Destruction being enabled in
        // this level.
        boolean blast = m.has("carve") && Destruction.enabled(sl);
        double reach = m.range();
        int count = 0;
        switch (m.type()) {
            case "wave" -> {
                Vec3 at = Abilities.targetPoint(sp, reach);
                MoveFx.spawn(sp, fx, m.color(), at);
                // The final copy is needed because dmg is reassigned above and a lambda can
                // capture only effectively final values.
                final float d = dmg;
                // The wave hits 4 ticks after its visual spawns. Targets are taken along the line
                // at that moment, not at cast time.
                Abilities.later(sl, 4, () -> {
                    for (LivingEntity le : MoveTargets.line(sp, reach, Math.max(0.9, m.radius()), d)) hit(sp, m, le);
                    if (blast) Destruction.cut(sp, (int) reach, (int) Math.max(1, m.radius()), (int) Math.max(2, m.radius() * 2));
                });
                count = 1;
            }
            case "cone" -> {
                MoveFx.spawn(sp, fx, m.color(), null);
                // The cone reaches at least 4 blocks. 0.55 is the spread passed to Abilities.cone.
                for (LivingEntity le : Abilities.cone(sp, Math.max(reach, 4), 0.55)) {
                    // Clearing invulnerability lets this hit land even if the target was just
                    // hurt, for example by the same caster a tick earlier.
                    le.invulnerableTime = 0;
                    Abilities.hurt(sp, le, dmg);
                    hit(sp, m, le);
                    count++;
                }
            }
            case "strike" -> {
                LivingEntity t = Abilities.lookTarget(sp, Math.max(reach, 3));
                // Returning through noTarget before spawning effects means a missed strike neither
                // strains nor starts a cooldown.
                if (t == null) return noTarget(sp);
                face(sp, t);
                MoveFx.spawn(sp, fx, m.color(), t.position().add(0, t.getBbHeight() / 2f, 0));
                // The strike's damage is applied in a radius around the target, at least 1 block,
                // so nearby entities are caught too.
                for (LivingEntity le : MoveTargets.around(sp, t.position(), Math.max(1, m.radius()))) {
                    le.invulnerableTime = 0;
                    Abilities.hurt(sp, le, dmg);
                    hit(sp, m, le);
                    count++;
                }
                // The crater floor is placed 2 blocks below the target's feet, with a radius of at
                // least 2.
                if (blast) Destruction.crater(sl, t.position(), (int) Math.max(2, m.radius()), (int) t.getY() - 2);
            }
            case "zone" -> {
                // The zone point is fixed at cast time. A move with range 0 centers on the caster.
                final Vec3 at = reach > 0 ? Abilities.targetPoint(sp, reach) : sp.position();
                MoveFx.spawn(sp, fx, m.color(), at);
                final float d = dmg;
                // Large zones with radius 6 or more pulse three times, others twice, at 8, 20 and
                // 32 ticks. Only the first pulse deals full damage, applies hit effects and
                // carves. Later pulses deal 35%, so two pulses total 1.35 times the damage.
                int waves = m.radius() >= 6 ? 3 : 2;
                for (int w = 0; w < waves; w++) {
                    final int wave = w;
                    Abilities.later(sl, 8 + w * 12, () -> {
                        for (LivingEntity le : MoveTargets.around(sp, at, m.radius())) {
                            le.invulnerableTime = 0;
                            Abilities.hurt(sp, le, wave == 0 ? d : d * 0.35f);
                            if (wave == 0) hit(sp, m, le);
                        }
                        if (wave == 0 && blast) Destruction.crater(sl, at, (int) Math.max(2, m.radius() * 0.7), (int) at.y - (int) m.radius());
                    });
                }
                count = 1;
            }
            case "self", "command" -> {
                MoveFx.spawn(sp, fx, m.color(), null);
                // "self" moves search only their own radius. "command" moves use the larger of
                // radius and range, then drop anything the caster can't see.
                List<LivingEntity> group = MoveTargets.around(sp, sp.position(), Math.max(m.radius(), m.type().equals("self") ? 0 : reach));
                if (m.type().equals("command")) group.removeIf(le -> !sp.hasLineOfSight(le));
                for (LivingEntity le : group) {
                    le.invulnerableTime = 0;
                    // Zero-damage self and command moves still apply their hit effects.
                    if (dmg > 0) Abilities.hurt(sp, le, dmg);
                    hit(sp, m, le);
                    count++;
                }
            }
            case "pull" -> {
                Vec3 at = Abilities.targetPoint(sp, reach).add(0, 1, 0);
                MoveFx.spawn(sp, fx, m.color(), at);
                final float d = dmg;
                // Tendril keys drag targets to the caster's chest, twice, with strength 1.4. Every
                // other pull drags toward the target point six times, with strength 0.5.
                final boolean tendril = key.equals("FROG_TONGUE") || key.equals("BLACKWHIP") || key.equals("CAPTURE_WEAPON")
                        || key.equals("CAPTURE_TAPE") || key.equals("SCARF_LASH") || key.equals("MAGNETISM_PULL")
                        || key.equals("BLACK_TENDRILS");
                int pulls = tendril ? 2 : 6;
                for (int k = 0; k < pulls; k++) {
                    final int pull = k;
                    // Pulls fire at 2, 6, 10 and so on ticks. Even-numbered pulls each deal d /
                    // (pulls / 2): six pulls hit on 0, 2 and 4 for d/3 each, and two pulls hit
                    // once on 0 for the full d. Either way the total is d, and hit effects apply
                    // only on the first pull.
                    Abilities.later(sl, 2 + k * 4, () -> {
                        for (LivingEntity le : MoveTargets.around(sp, at, m.radius() + 2)) {
                            Vec3 drag = (tendril ? sp.position().add(0, 1, 0) : at)
                                    .subtract(le.position().add(0, le.getBbHeight() / 2f, 0));
                            // A target within half a block of the destination gets no push, which
                            // avoids normalizing a near-zero vector. A small lift is added only
                            // when the destination is above the target's middle.
                            Abilities.push(le, drag.lengthSqr() < 0.25 ? Vec3.ZERO : drag.normalize().scale(tendril ? 1.4 : 0.5), drag.y > 0 ? 0.15 : 0);
                            if (pull % 2 == 0) {
                                le.invulnerableTime = 0;
                                Abilities.hurt(sp, le, d / (pulls / 2f));
                            }
                            if (pull == 0) hit(sp, m, le);
                        }
                    });
                }
                count = 1;
            }
            case "dash" -> {
                MoveFx.spawn(sp, fx, m.color(), null);
                // FruitMoves.dash returning false is treated as no target, so nothing is strained.
                if (!FruitMoves.dash(sp, reach, dmg, ParticleTypes.CLOUD)) return noTarget(sp);
                count = 1;
            }
            case "blitz" -> {
                List<LivingEntity> pool = new ArrayList<>(Abilities.nearby(sp, Math.max(m.radius(), 4)));
                if (pool.isEmpty()) return noTarget(sp);
                MoveFx.spawn(sp, fx, m.color(), null);
                // At most six nearby targets are hit. A lone target is instead hit four times at
                // 45% each, 1.8 times the damage in total.
                int shown = Math.min(6, pool.size());
                int passes = shown == 1 ? 4 : 1;     // a lone foe is hit four times
                for (int k = 0; k < shown * passes; k++) {
                    LivingEntity le = pool.get(k % shown);
                    float d = dmg * (passes > 1 ? 0.45f : 1f);
                    // Hits are spaced 4 ticks apart. Each one is skipped if its target died or the
                    // caster left in the meantime, and the caster repositions behind each target
                    // before striking.
                    Abilities.later(sl, k * 4, () -> {
                        if (!le.isAlive() || sp.isRemoved()) return;
                        MoveTargets.behind(sp, le, 1.5);
                        MoveFx.spawn(sp, fx, m.color(), le.position().add(0, 1, 0), false);
                        le.invulnerableTime = 0;
                        Abilities.hurt(sp, le, d);
                        hit(sp, m, le);
                    });
                }
                // count is the number of distinct targets, not hits. Any non-zero count makes the
                // mastery roll possible.
                count = shown;
            }
            case "behind" -> {
                // The look reach is at least 12 blocks, so short-range moves can still find a
                // target to appear behind.
                LivingEntity t = Abilities.lookTarget(sp, Math.max(reach, 12));
                if (t == null) return noTarget(sp);
                MoveTargets.behind(sp, t, 1.6);
                MoveFx.spawn(sp, fx, m.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0;
                Abilities.hurt(sp, t, dmg);
                hit(sp, m, t);
                count = 1;
            }
            case "teleport" -> {
                Vec3 dest = Abilities.lookPoint(sp, reach);
                // The landing spot is pulled 0.8 blocks back along the look direction. Only x and
                // z are adjusted, so the height of the looked-at point is kept.
                Vec3 nudge = sp.getLookAngle().scale(-0.8);
                MoveFx.spawn(sp, fx, m.color(), null, false);
                sp.teleportTo(dest.x + nudge.x, dest.y, dest.z + nudge.z);
                // Resetting fall distance keeps a teleport from ending in fall damage built up
                // before it.
                sp.fallDistance = 0;
                MoveFx.spawn(sp, fx, m.color(), null, false);
                count = 1;
            }
            case "warp" -> {
                LivingEntity t = Abilities.lookTarget(sp, Math.max(reach, 12));
                if (t == null) return noTarget(sp);
                MoveFx.spawn(sp, fx, m.color(), t.position().add(0, 1, 0), false);
                // Sends the target 24 blocks away horizontally in a random direction and 10 blocks
                // up. Bosses stay in place but still take damage and hit effects.
                double ang = sl.getRandom().nextDouble() * Math.PI * 2;
                Vec3 far = t.position().add(Math.cos(ang) * 24, 10, Math.sin(ang) * 24);
                if (!Abilities.isBoss(t)) t.teleportTo(far.x, far.y, far.z);
                if (dmg > 0) Abilities.hurt(sp, t, dmg);
                hit(sp, m, t);
                count = 1;
            }
            case "erase" -> {
                LivingEntity t = Abilities.lookTarget(sp, Math.max(reach, 8));
                if (t == null) return noTarget(sp);
                face(sp, t);
                boolean steal = key.equals("ALL_FOR_ONE_STEAL");
                // The steal lasts 1200 ticks, one minute. A normal erase lasts 200 ticks, halved
                // to 100 when a dry-eyes caster has over 60 strain.
                int secs = steal ? 1200 : q != null && q.drawback.equals("dry_eyes") && h.strain > 60 ? 100 : 200;
                MoveFx.spawn(sp, "QUIRK_ERASED*1.2", m.color(), t.position().add(0, t.getBbHeight() / 2f, 0), false);
                erase(t, secs);
                if (dmg > 0) Abilities.hurt(sp, t, dmg);
                hit(sp, m, t);
                Abilities.actionbar(sp, (steal ? "All For One takes " : "Erasure: ") + t.getName().getString() + (steal ? "'s Quirk." : "'s Quirk is switched off."), ChatFormatting.RED);
                if (!steal) Quests.event(sp, "mha_erase");
                count = 1;
            }
            case "copy" -> {
                LivingEntity t = Abilities.lookTarget(sp, Math.max(reach, 5));
                if (t == null) return noTarget(sp);
                // Players report their Hero Quirk, and NPCs report the Quirk mapped from their
                // entity type.
                Quirk got = quirkOf(t);
                MoveFx.spawn(sp, fx, m.color(), t.position().add(0, 1, 0), false);
                // Copying the Copy Quirk itself is refused like a Quirkless target.
                if (got != null && got != Quirk.COPY_MONOMA) {
                    h.copied = got.key;
                    h.copiedUntil = now + 6000;     // five minutes
                    // The page is reset to 0 because the copied Quirk may have only one set of
                    // moves.
                    h.page = 0;
                    h.save(sp);
                    Abilities.actionbar(sp, "Copy: " + got.name + " is yours for five minutes.", ChatFormatting.GOLD);
                    count = 1;
                } else {
                    Abilities.actionbar(sp, t.getName().getString() + " has no Quirk you can copy.", ChatFormatting.GRAY);
                    // A failed copy still costs half the move's cooldown but returns before strain
                    // and buffs.
                    return m.cd() / 2;
                }
            }
            case "toggle" -> {
                Hero hh = Hero.of(sp);
                // One shared cowl flag backs every toggle form. Casting any toggle move flips it,
                // and erase and the "wear" overuse clear it.
                hh.cowl = !hh.cowl;
                hh.save(sp);
                String form = key.equals("FULL_COWL") ? "MX_FULL_COWL" : key.equals("STEEL_BODY") ? "MX_STEEL" : "MX_HARDENING";
                if (hh.cowl) {
                    // 72000 ticks is an hour, so the form effectively lasts until toggled off or
                    // dismissed.
                    Familiar.form(sp, form, m.color(), 72000);
                    Abilities.actionbar(sp, m.name() + (key.equals("FULL_COWL") ? ": " + hh.percent() + "% through your whole body." : ": your body hardens."), ChatFormatting.GREEN);
                } else {
                    Familiar.dismiss(sp, form);
                    Abilities.actionbar(sp, m.name() + " released.", ChatFormatting.GRAY);
                }
                MoveFx.spawn(sp, fx, m.color(), null, false);
                // Toggling returns its cooldown directly, skipping caster buffs, strain and the
                // mastery roll.
                return m.cd();
            }
            case "familiar" -> {
                String form = switch (key) {
                    case "DOUBLE", "SAD_MANS_PARADE" -> "MX_DOUBLES";
                    case "PUPPET_ARMY" -> "MX_PUPPETS";
                    case "ANIVOICE_WOLVES" -> "MX_ANIMALS";
                    case "EARTH_BEASTS" -> "MX_EARTH_BEASTS";
                    default -> "MX_CLONES";
                };
                String strike = switch (key) {
                    case "DOUBLE", "SAD_MANS_PARADE" -> "VILLAIN_STRIKE";
                    case "PUPPET_ARMY" -> "HERO_PUNCH";
                    case "ANIVOICE_WOLVES" -> "ANIVOICE_BIRDS";
                    case "EARTH_BEASTS" -> "EARTH_BEAST_MAUL";
                    default -> "CLONE_KICK";
                };
                // The summon lasts "secs" (default 20) and strikes on the "every" interval
                // (default 20) with the move's scaled damage. Its range is at least 12.
                Familiar.summon(sp, form, strike, m.color(), m.xi("secs", 20), dmg, m.xi("every", 20), Math.max(12, m.range()));
                MoveFx.spawn(sp, fx, m.color(), null, false);
                count = 1;
            }
            case "transform" -> {
                // The "secs" value is in seconds and is converted to ticks here. The same tick
                // count drives the form and the giant-scale removal.
                int secs = m.xi("secs", 30) * 20;
                String form = switch (key) {
                    case "TRANSFORM" -> "MX_TRANSFORM";
                    case "DRAGON_FORM" -> "MX_DRAGON";
                    case "GIGANTIFICATION" -> "MX_GIANT";
                    case "BEAST_FORM" -> "MX_BEAST";
                    case "MUSCLE_AUGMENT" -> "MX_MUSCLE";
                    case "BLACK_ANKH" -> "MX_BLACK_ANKH";
                    case "OVERHAUL_FUSION" -> "MX_OVERHAUL";
                    case "STRESS_STOCKPILE" -> "MX_STOCKPILE";
                    case "SPINNER_AWAKENED" -> "MX_SPINNER";
                    case "RED_RIOT_UNBREAKABLE" -> "MX_UNBREAKABLE";
                    default -> "MX_MUSCLE";
                };
                if (key.equals("TRANSFORM")) {
                    Hero hh = Hero.of(sp);
                    // Spends the 3 blood that run0 required, floored at 0 because creative players
                    // skip the gate.
                    hh.blood = Math.max(0, hh.blood - 3);
                    hh.save(sp);
                }
                Familiar.form(sp, form, m.color(), secs);
                if (m.flag("giant")) {
                    var inst = sp.getAttribute(Attributes.SCALE);
                    if (inst != null) {
                        Identifier mid = GrandLine.id("quirk_giant");
                        // Removing any modifier with this id first lets a recast replace it
                        // instead of colliding with the existing one.
                        inst.removeModifier(mid);
                        // ADD_MULTIPLIED_BASE adds 3 times the base scale, making the player four
                        // times normal size until the delayed removal.
                        inst.addTransientModifier(new AttributeModifier(mid, 3.0, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
                        Abilities.later(sl, secs, () -> {
                            var scale = sp.getAttribute(Attributes.SCALE);
                            if (scale != null) scale.removeModifier(mid);
                        });
                    }
                }
                MoveFx.spawn(sp, fx, m.color(), null, false);
                count = 1;
            }
            case "buff" -> {
                MoveFx.spawn(sp, fx, m.color(), null, false);
                if (key.equals("SUGAR_RUSH")) {
                    Hero hh = Hero.of(sp);
                    // Sugar Rush lasts 600 ticks, thirty seconds.
                    hh.sugarUntil = now + 600;
                    hh.save(sp);
                }
                count = 1;
            }
            case "rewind" -> {
                MoveFx.spawn(sp, fx, m.color(), null, false);
                for (LivingEntity le : sl.getEntitiesOfClass(LivingEntity.class, sp.getBoundingBox().inflate(Math.max(1, m.radius())),
                        e -> e == sp || BleachMoves.ally(sp, e))) {
                    rewind(le, le != sp);
                }
                Quests.event(sp, "mha_rewind");
                count = 1;
            }
            case "heal" -> {
                MoveFx.spawn(sp, fx, m.color(), null, false);
                for (LivingEntity le : sl.getEntitiesOfClass(LivingEntity.class, sp.getBoundingBox().inflate(Math.max(1, m.radius())),
                        e -> BleachMoves.ally(sp, e))) {
                    // Healing uses the move's base damage value, not the scaled dmg, and is
                    // skipped when that value is 0.
                    if (m.dmg() > 0) le.heal(m.dmg());
                    buffs(le, m.eff());
                }
                count = 1;
            }
            // An unknown move type fires nothing and costs nothing.
            default -> {
                return -1;
            }
        }
        // Caster buffs apply on every successful cast, including gear. The "+" entries in the
        // effect list are handled here, while the plain entries are handled in hit.
        buffs(sp, m.eff());
        if (!gear) strain(sp, m, ofa);
        // Each successful Quirk cast that produced a target or effect has a one-in-three chance to
        // grant one mastery point. A cone or strike that caught nobody leaves count at 0 and gets
        // no roll.
        if (count > 0 && !gear && sl.getRandom().nextInt(3) == 0) Hero.gain(sp, 1);
        return m.cd();
    }

    /** Damage multiplier from the Quirk's drawback and the caster's situation. */
    private static float drawbackDamage(ServerPlayer sp, Hero h, Quirk q, QuirkMove m) {
        return switch (q.drawback) {
            // The multiplier climbs from 1.0 at no strain to 1.5 at full strain. For example, 50
            // strain gives 1.25.
            case "arms" -> 1f + h.strain / 200f;                  // heavier the more strained
            case "light" -> {
                int bright = sp.level().getMaxLocalRawBrightness(sp.blockPosition());
                // Brightness 12 or more gives 0.7, 5 or less gives 1.45, and 6 through 11 stays at
                // 1.
                yield bright >= 12 ? 0.7f : bright <= 5 ? 1.45f : 1f;   // power follows the dark
            }
            case "feathers" -> sp.isOnFire() ? 0.6f : 1f;     // burning feathers hit weaker
            default -> 1f;
        };
    }

    /** Spend strain (drawbacks can change the cost) and bank toward overuse. Overuse is a
        lockout: 5s where nothing fires, plus a per-drawback debuff. */
    private static void strain(ServerPlayer sp, QuirkMove m, boolean ofa) {
        // Creative players bank no strain and pay no drawback cost.
        if (sp.isCreative()) return;
        ServerLevel sl = sp.level();
        long now = sl.getGameTime();
        Hero h = Hero.of(sp);
        Quirk q = h.active(now);
        // Cost modifiers multiply. A 10-cost move under Plus Ultra while wearing the uniform costs
        // 10 × 2 × 0.8 = 16.
        float cost = m.cost();
        if (h.plusUntil > now) cost *= 2f;
        if (MhaSets.worn(sp, "ua_uniform")) cost *= 0.8f;
        if (Awakenings.active(sp) == Awakening.QUIRK_AWAKENING) cost *= 0.5f;
        if (q != null) switch (q.drawback) {
            case "arms" -> { if (MhaSets.worn(sp, "bakugo_costume")) cost *= 0.6f; }
            case "heat" -> {
                if (MhaSets.worn(sp, "endeavor_costume")) cost *= 0.6f;
                if (h.strain > 70) {
                    // The burn runs on strain before this cast adds to it. At 80 strain it deals 2
                    // + 3.2 = 5.2.
                    sp.hurtServer(sl, sl.damageSources().onFire(), 2f + h.strain / 25f);
                    Abilities.actionbar(sp, "Heat is building in your body.", ChatFormatting.GOLD);
                }
            }
            case "bleed" -> { if (h.strain > 50) sp.hurtServer(sl, sl.damageSources().magic(), 2f); }   // scalp bleed
            case "burns" -> {
                // every move singes
                sp.hurtServer(sl, sl.damageSources().onFire(), 1f + h.strain / 40f);
                sp.igniteForSeconds(1f);
            }
            case "temperature" -> {     // ice and fire moves push the balance opposite ways
                String side = m.x().getOrDefault("side", "");
                // Ice moves raise frost and fire moves lower it, each by 1.2 times the base cost
                // within ±100. A move with neither side resets frost to 0. The overuse message
                // reads frost's sign.
                if (side.equals("ice")) h.frost = Math.min(100f, h.frost + m.cost() * 1.2f);
                else if (side.equals("fire")) h.frost = Math.max(-100f, h.frost - m.cost() * 1.2f);
                else h.frost = 0f;
                cost *= 0.6f;
            }
            case "cold" -> { if (sl.getBiome(sp.blockPosition()).value().coldEnoughToSnow(sp.blockPosition(), sl.getSeaLevel())) cost *= 1.5f; }
            case "dry" -> { if (!sp.isInWaterOrRain()) cost *= 1.3f; }   // costs more out of water and rain
            case "feathers" -> { if (sp.isOnFire()) cost *= 2f; }
            // Hunger-type drawbacks drain food based on the base cost but leave the strain cost
            // unchanged.
            case "lipids", "hunger" -> sp.causeFoodExhaustion(m.cost() * 0.6f);
            case "stomach" -> { if (h.strain > 60) sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0)); }
            // Blood gain is capped at 12 stored.
            case "blood" -> { if (m.has("drain")) h.blood = Math.min(12, h.blood + 1); }   // drain moves store blood
            default -> {}
        }
        // Strain is capped at 100, which is exactly the overuse threshold checked below.
        h.strain = Math.min(100f, h.strain + cost);
        if (ofa && h.percent() > h.safe(sp)) {
            // Past the safe percentage the bones break; the damage scales with how far past.
            float over = (h.percent() - h.safe(sp)) / 100f;
            sp.hurtServer(sl, sl.damageSources().magic(), sp.getMaxHealth() * Math.min(0.5f, 0.06f + over * 0.4f));
            sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));
            sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 160, 1));
            MoveFx.spawn(sp, "BONES_BREAK*1.2", 0xC81A2A, null, false);
            Abilities.actionbar(sp, "Your bones break: " + h.percent() + "% is past what your body can take.", ChatFormatting.DARK_RED);
        }
        // overuse runs after the bone check, so one cast can both break bones and lock the Quirk.
        if (h.strain >= 100) overuse(sp, h, q);
        h.save(sp);
    }

    private static void overuse(ServerPlayer sp, Hero h, Quirk q) {
        // The lockout is 100 ticks, five seconds. use reads overUntil to block moves.
        h.overUntil = sp.level().getGameTime() + 100;
        // Strain drops only to 70, so a few more costly moves bring overuse back quickly.
        h.strain = 70;
        MoveFx.spawn(sp, "QUIRK_OVERUSE*1.2", q == null ? 0xFFFFFF : q.color, null, false);
        String why = switch (q == null ? "none" : q.drawback) {
            case "heat" -> { sp.igniteForSeconds(6); sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1)); yield "The heat in your body boils over."; }
            case "temperature" -> {
                // Positive frost means the ice side went too far. Frost of zero or below falls
                // through to the overheating result.
                if (h.frost > 0) { sp.setTicksFrozen(Math.max(sp.getTicksFrozen(), 300)); sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 3)); yield "Frost covers your right side. Use your fire to warm up."; }
                sp.igniteForSeconds(5); yield "You're overheating. Use your ice to cool down.";
            }
            case "bones" -> { sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300, 2)); yield "Your arms and legs won't take any more. One For All goes quiet."; }
            // The rewind drawback costs 60 Quirk XP and up to three vanilla levels, never going
            // below zero.
            case "rewind" -> { h.xp = Math.max(0, h.xp - 60); sp.giveExperienceLevels(-Math.min(sp.experienceLevel, 3)); sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300, 1)); sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 1)); yield "Your horn keeps going. It's rewinding you: you lose some of what you've learned."; }
            // The wear overuse ends hardening forms the same way erase does, clearing the shared
            // cowl flag and dismissing both forms.
            case "wear" -> { h.cowl = false; Familiar.dismiss(sp, "MX_HARDENING"); Familiar.dismiss(sp, "MX_STEEL"); sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1)); yield "Your hardened skin chips and cracks."; }
            case "short" -> { sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 300, 2)); sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 1)); yield "Wheeeey... You went past your wattage and your brain shorted out."; }
            case "light" -> { sp.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 120, 0)); yield "Dark Shadow runs wild. You can barely hold it back."; }
            case "hunger", "lipids" -> { sp.getFoodData().setFoodLevel(Math.max(0, sp.getFoodData().getFoodLevel() - 6)); yield "You've used up what you ate. You need food."; }
            case "stomach" -> { sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 300, 1)); sp.addEffect(new MobEffectInstance(MobEffects.HUNGER, 300, 2)); yield "Your stomach gives out."; }
            case "stall" -> { sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 3)); yield "Your engines stall."; }
            case "arms" -> { sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 240, 2)); sp.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 240, 2)); yield "Your arms are shaking. Too many explosions."; }
            case "nausea" -> { sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 300, 1)); sp.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 1)); yield "Zero Gravity's nausea hits you."; }
            case "bleed" -> { sp.hurtServer(sp.level(), sp.level().damageSources().magic(), 6f); yield "Your scalp is bleeding."; }
            case "burns" -> { sp.igniteForSeconds(8); sp.hurtServer(sp.level(), sp.level().damageSources().onFire(), sp.getMaxHealth() * 0.15f); yield "Your own flames are burning through your skin."; }
            case "sugar" -> { sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0)); sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 1)); yield "Too much sugar. Your thoughts go fuzzy."; }
            case "dry_eyes" -> { sp.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0)); yield "Your eyes are too dry. You have to blink."; }
            default -> { sp.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 160, 1)); sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1)); yield "You've pushed your Quirk past its limit. Your body needs a moment."; }
        };
        Abilities.actionbar(sp, why, ChatFormatting.DARK_RED);
    }

    /** The Quirk of a player, or the one an NPC's entity type carries. */
    public static Quirk quirkOfPublic(LivingEntity e) { return quirkOf(e); }

    /**
     * Only players and GrandFolkEntity NPCs can have a Quirk. For an NPC, the Quirk key is looked
     * up by the entity type's registry path in MhaData.QUIRK, and any other entity gets null.
     */
    static Quirk quirkOf(LivingEntity e) {
        if (e instanceof ServerPlayer u) return Hero.of(u).quirk();
        if (e instanceof GrandFolkEntity mob)
            return Quirk.byKey(MhaData.QUIRK.get(
                    BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getPath()));
        return null;
    }

    /** Erasure, from any source: the Quirk is off for a while, and Domain.confiscate runs on the target too. */
    public static void erase(LivingEntity target, int ticks) {
        // Only players carry Hero state to lock. Other entities get only Domain.confiscate.
        if (target instanceof ServerPlayer sp) {
            Hero h = Hero.of(sp);
            // The lockout starts from the target's current game time, so a new erase replaces a
            // longer earlier one rather than extending it.
            h.erasedUntil = sp.level().getGameTime() + ticks;
            h.cowl = false;                 // toggled forms end with the Quirk
            h.save(sp);
            Familiar.dismiss(sp, "MX_FULL_COWL");
            Familiar.dismiss(sp, "MX_HARDENING");
            Familiar.dismiss(sp, "MX_STEEL");
        }
        Domain.confiscate(target, ticks);
    }

    /** Rewind: heal, clear effects, strain and lockouts, and give back a lost Quirk if there is one. */
    public static void rewind(LivingEntity t, boolean friendly) {
        t.heal(t.getMaxHealth());
        // Rewind also clears helpful effects, not only harmful ones.
        t.removeAllEffects();
        t.clearFire();
        t.setTicksFrozen(0);
        if (t instanceof ServerPlayer sp) {
            Hero h = Hero.of(sp);
            h.strain = 0;
            h.frost = 0;
            h.erasedUntil = 0;
            h.overUntil = 0;
            // A lost Quirk comes back only when the current Quirk string is empty. A player who
            // has a Quirk keeps it, and lost is left untouched.
            if (h.quirk.isEmpty() && !h.lost.isEmpty()) {
                h.quirk = h.lost;
                h.lost = "";
                MoveFx.spawn(sp, "QUIRK_AWAKEN*1.4", h.quirk() == null ? 0xFFFFFF : h.quirk().color, null, false);
                Abilities.actionbar(sp, "Rewind: your body goes back to before the bullet. "
                        + (h.quirk() == null ? "Your Quirk" : h.quirk().name) + " is yours again.", ChatFormatting.GOLD);
            } else if (friendly)
                Abilities.actionbar(sp, "Rewind: your wounds close as if they never happened.", ChatFormatting.GOLD);
            h.save(sp);
        }
    }

    private static int noTarget(ServerPlayer sp) { Abilities.actionbar(sp, "No target.", ChatFormatting.GRAY); return -1; }

    private static void face(ServerPlayer sp, LivingEntity t) {
        // Aims the caster's eyes at the target's eyes. Yaw uses atan2(-dx, dz), the game's
        // convention: a target straight along +z gives yaw 0, and one along +x gives -90. Pitch is
        // negative when the target is above.
        Vec3 d = t.getEyePosition().subtract(sp.getEyePosition());
        float yaw = (float)(Math.atan2(-d.x, d.z) * 180 / Math.PI);
        float pitch = (float)(-Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)) * 180 / Math.PI);
        sp.setYRot(yaw);
        sp.setXRot(pitch);
        sp.setYHeadRot(yaw);
    }

    /** Applies the caster buffs in a move's effect list, written "+effect:amplifier:ticks" (e.g. "+speed:1:100"). */
    static void buffs(LivingEntity caster, String spec) {
        // Entries without a leading "+" are on-hit flags for hit and are skipped. Entries with
        // fewer than three fields or an unknown name are skipped as well.
        for (String part : spec.split(",")) {
            if (!part.startsWith("+")) continue;
            String[] s = part.substring(1).split(":");
            if (s.length < 3) continue;
            var e = switch (s[0]) {
                case "jump" -> MobEffects.JUMP_BOOST;
                case "slowfall" -> MobEffects.SLOW_FALLING;
                case "resist" -> MobEffects.RESISTANCE;
                case "speed" -> MobEffects.SPEED;
                case "strength" -> MobEffects.STRENGTH;
                case "invis" -> MobEffects.INVISIBILITY;
                case "fireres" -> MobEffects.FIRE_RESISTANCE;
                case "night" -> MobEffects.NIGHT_VISION;
                case "regen" -> MobEffects.REGENERATION;
                default -> null;
            };
            if (e != null) try {
                // Field order is name, amplifier, duration in ticks, so "+speed:1:100" gives Speed
                // II for 5 seconds. A non-numeric field drops just that entry.
                caster.addEffect(new MobEffectInstance(e, Integer.parseInt(s[2]), Integer.parseInt(s[1])));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /** On-hit effects from a move's flag list. */
    static void hit(ServerPlayer sp, QuirkMove m, LivingEntity le) {
        // Reads the same comma list as buffs. "+" entries and unknown words land in the empty
        // default and do nothing here.
        for (String eff : m.eff().split(",")) switch (eff) {
            case "freeze" -> { le.setTicksFrozen(Math.max(le.getTicksFrozen(), 240)); le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2)); }
            case "ignite" -> le.igniteForSeconds(6);
            case "poison" -> le.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 1));
            case "wither" -> le.addEffect(new MobEffectInstance(MobEffects.WITHER, 120, 1));
            case "blind" -> le.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "slow" -> le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2));
            case "weak" -> le.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            // The knockback is horizontal and away from the caster. A target standing on the
            // caster is pushed along the look direction instead.
            case "knock" -> { Vec3 away = le.position().subtract(sp.position()).multiply(1, 0, 1); Abilities.push(le, (away.lengthSqr() < 0.001 ? sp.getLookAngle() : away.normalize()).scale(1.5), 0.4); }
            case "lift" -> le.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 40, 1));
            case "pull" -> Abilities.push(le, sp.position().subtract(le.position()).normalize().scale(1.2), 0.2);
            case "drain" -> {
                // Healing is a quarter of the move's base damage, at least 1.
                sp.heal(Math.max(1, m.dmg() * 0.25f));
                if (Hero.of(sp).quirk.equals("transform")) {
                    Hero hm = Hero.of(sp);
                    hm.blood = Math.min(12, hm.blood + 1); // drained blood is stored for Transform
                    hm.save(sp);
                }
            }
            case "paralyze" -> {
                le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                le.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2));
                le.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
                if (le instanceof Mob pm) pm.getNavigation().stop();
            }
            case "sleep" -> {
                le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 5));
                le.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
                if (le instanceof Mob pm) pm.setTarget(null);
            }
            case "confuse" -> {
                if (le instanceof Mob pm) pm.setTarget(null);
                le.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
            // Nullify turns off the Quirk for 160 ticks through the same erase path as Erasure,
            // ending toggled forms as well.
            case "nullify" -> erase(le, 160);
            default -> {}
        }
        // The Shigaraki outfit withers whatever its wearer hits.
        if (MhaSets.worn(sp, "shigaraki_outfit")) le.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
    }
}
