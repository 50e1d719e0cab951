package com.obrivio.grandline.fruit;

import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.JjkData;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.CursedTool;
import com.obrivio.grandline.jjk.CursedToolItem;
import com.obrivio.grandline.jjk.Domain;
import com.obrivio.grandline.jjk.DomainType;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.jjk.JjkEvents;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.jjk.Taming;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Jujutsu player moves: the key handlers, and one generic runner that reads each
 *  move's data (type, damage, range, effects) and carries it out. */
public final class JjkMoves {
    /** Slot ids of the jujutsu-only keys. */
    public static final int DOMAIN_KEY = 92;
    public static final int RCT_KEY = 93;
    public static final int FLASH_KEY = 94;
    public static final int SIMPLE_KEY = 95;

    private JjkMoves() {}

    /** Cast a move by button (0 → Z, 1 → R, 5 → Y, anything else → H); returns the cooldown,
     *  or a negative value when nothing was cast. */
    public static int use(ServerPlayer p, int btn) {
        // Row 0 is Z, 1 is R, 2 is Y and 3 is H. The same row indexes the tool's set and both of
        // the technique's arrays.
        int row = btn == 0 ? 0 : btn == 1 ? 1 : btn == 5 ? 2 : 3;
        if (p.getMainHandItem().getItem() instanceof CursedToolItem ct) {
            // a cursed tool fires its own set, whatever the wielder's technique is
            CursedTool tl = ct.tool;
            // A tool with fewer moves than the row answers -2. Tools skip every check below:
            // holding, burnout, taming and anti-domain techniques.
            return row < tl.moves.length ? run(p, tl.moves[row], true) : -2;
        }
        // while held by someone, no technique can be used
        if (NpcMoves.held(p) != null) return -2;
        Jujutsu j = Jujutsu.of(p);
        CursedTechnique t = j.technique();
        if (t == null) return -2;
        // a fruit user holding an item leaves the swing to the fruit side
        if (ModAttachments.get(p).getFruit() != null && !p.getMainHandItem().isEmpty()) return -2;
        // the sorcerer is frozen while overwhelmed by Unlimited Void.
        if (Domain.overwhelmed(p)) {
            Abilities.actionbar(p, "Unlimited Void: infinite information floods your mind. You can't act.",
                ChatFormatting.DARK_AQUA);
            return -1;
        }
        long now = p.level().getGameTime();
        if (j.burntOut(now) && !p.isCreative()) {
            // Ticks left are divided by 20 and rounded: 130 ticks shows "7s".
            Abilities.actionbar(p, String.format(Locale.ROOT,
                "Your Cursed Technique is burnt out (%.0fs).", (j.burnout - now) / 20.0), ChatFormatting.DARK_GRAY);
            return -1;
        }
        String[] plainRow = t.row(j.page);
        String[] keys = t.ext(j.page);
        // Shift takes the second array's entry for the row when there is one. A missing or null
        // entry falls back to the plain row, and a row past both arrays casts nothing.
        String move = p.isShiftKeyDown() && row < keys.length && keys[row] != null ? keys[row]
            : row < plainRow.length ? plainRow[row] : null;
        // The order is missing move, then taming, then Basket or Blossom. An untamed move answers
        // 40 even while those are up, and none of these steps spends cursed energy.
        if (move == null) return -1;
        // a move that isn't tamed yet answers with a short cooldown
        if (!Taming.ready(p, j, move)) return 40;
        {
            // Basket / Blossom: while an anti-domain technique is held up, the technique can't be used.
            if (j.basket || j.blossom) {
                Abilities.actionbar(p, "You can't use your technique while holding up an anti-domain technique.",
                    ChatFormatting.GRAY);
                return -1;
            }
        }
        return run(p, move, false);
    }

    /** Flip the sorcerer between their technique's two move-sets. */
    public static void switchPage(ServerPlayer p) {
        Jujutsu j = Jujutsu.of(p);
        CursedTechnique t = j.technique();
        if (t == null || t.pages() < 2) {
            Abilities.actionbar(p, t == null ? "You have no Cursed Technique."
                : t.name + " has only one set of moves.", ChatFormatting.GRAY);
            return;
        }
        // The page only ever flips between 0 and 1, even if a technique reports more pages.
        j.page = j.page == 0 ? 1 : 0;
        j.save(p);
        MoveFx.spawn(p, "PAGE_SWITCH*1.0", t.color, null, false);
        String[] row = t.row(j.page);
        StringBuilder sb = new StringBuilder(t.name + (j.page == 0 ? " (first set): " : " (second set): "));
        String[] keys = {"Z", "R", "Y", "H"};
        // Only four keys have labels, so longer rows are cut at four.
        for (int i = 0; i < row.length && i < 4; i++)
            sb.append(i > 0 ? ",  " : "").append(keys[i]).append(" ").append(JjkMove.name(row[i]));
        Abilities.actionbar(p, sb.toString(), ChatFormatting.LIGHT_PURPLE);
    }

    /** The Simple Domain: a toggle that keeps any domain's sure hit off you. */
    public static void simpleKey(ServerPlayer p) {
        Jujutsu j = Jujutsu.of(p);
        if (j.heavenly()) { Abilities.actionbar(p, "No cursed energy to spread a Simple Domain with.", ChatFormatting.GRAY); return; }
        j.simple = !j.simple;
        j.save(p);
        if (j.simple) {
            // 72000 ticks is one hour.
            Familiar.form(p, "JX_SIMPLE_DOMAIN", 0xA8D8F0, 72000);
            MoveFx.spawn(p, "SIMPLE_DOMAIN*1.2", 0xA8D8F0, null, false);
            Abilities.actionbar(p, "Simple Domain: no domain's sure-hit reaches you while it's up "
                + "(it drains cursed energy, and you can't use your technique). Press the key again to drop it.",
                ChatFormatting.AQUA);
        } else {
            Familiar.dismiss(p, "JX_SIMPLE_DOMAIN");
            Abilities.actionbar(p, "Simple Domain released.", ChatFormatting.GRAY);
        }
    }

    /** Black Flash: opens a two-second window in which the next landed blow flashes.
     *  The rhythm is hard to find again right away, so it has a cooldown. */
    public static void flashKey(ServerPlayer p) {
        Jujutsu j = Jujutsu.of(p);
        long now = p.level().getGameTime();
        if (j.heavenly()) { Abilities.actionbar(p, "A Black Flash is a distortion of cursed energy. You have none to throw.", ChatFormatting.GRAY); return; }
        if (j.flashCd > now && !p.isCreative()) {
            Abilities.actionbar(p, String.format(Locale.ROOT, "Black Flash: you can't find the rhythm again yet (%.0fs).", (j.flashCd - now) / 20.0), ChatFormatting.DARK_GRAY);
            return;
        }
        // the window only opens when the cursed energy can be paid
        if (!Jujutsu.spend(p, 20)) return;
        // Nothing is stored when spend fails, so no window or cooldown starts. The record is
        // fetched again so the writes below build on what spend left, not on the object read
        // before it.
        j = Jujutsu.of(p);
        j.flashUntil = now + 40;          // two seconds to land
        // The cooldown is 100 ticks (5 s) in the Zone, else 300 (15 s). It counts from opening, so
        // it always outlasts the 40-tick window.
        j.flashCd = now + (j.zone > now ? 100 : 300);
        j.save(p);
        MoveFx.spawn(p, "BLACK_FLASH_READY*1.0", 0x1A0A0A, null, false);
        Abilities.actionbar(p, "Black Flash: land a blow within two seconds, within a millionth of a second of it...", ChatFormatting.DARK_RED);
    }

    /** The domain key: expand or release the sorcerer's domain; shift toggles the Simple Domain. */
    public static void domainKey(ServerPlayer p) {
        Jujutsu j = Jujutsu.of(p);
        // Shift is checked before the active-domain lookup, so shift never releases a domain; it
        // toggles the Simple Domain instead.
        if (p.isShiftKeyDown()) { simpleKey(p); return; }   // shift: Simple Domain
        Domain.Active mine = Domain.casterOf(p);
        if (mine != null) {
            Domain.collapse(mine, "you released it");
            return;
        }
        CursedTechnique t = j.technique();
        DomainType dom = t == null ? null : t.domainType();
        long now = p.level().getGameTime();
        if (t == null || dom == null) {
            Abilities.actionbar(p, t == null ? "You have no Cursed Technique to expand." : t.name + " has no Domain Expansion.", ChatFormatting.GRAY);
            return;
        }
        // it takes a Grade 1 sorcerer to expand a domain
        if (j.grade() < 4 && !p.isCreative()) {
            // Grade 4 is the Grade 1 step; the message shows XP against GRADE_XP[4]. Creative
            // skips the check.
            Abilities.actionbar(p, "Domain Expansion is the pinnacle of jujutsu: it takes a Grade 1 sorcerer ("
                + j.xp + " / " + Jujutsu.GRADE_XP[4] + " XP).", ChatFormatting.GRAY);
            return;
        }
        if (j.burntOut(now) && !p.isCreative()) {
            Abilities.actionbar(p, String.format(Locale.ROOT, "Your technique is still burnt out (%.0fs).", (j.burnout - now) / 20.0), ChatFormatting.DARK_GRAY);
            return;
        }
        // a domain cannot run over a Simple Domain: the old one gives way first.
        if (j.simple) {
            // The Simple Domain is dropped before the cost is paid, so it stays down even when the
            // spend below fails.
            j.simple = false;
            j.save(p);
            Familiar.dismiss(p, "JX_SIMPLE_DOMAIN");
        }
        if (!Jujutsu.spend(p, 150)) return;
        // A refused expansion gives the full 150 back. The escape_route vow is passed through to
        // expand.
        if (!Domain.expand(p, dom, j.vows.contains("escape_route"))) Jujutsu.refund(p, 150);
        Jujutsu jj = Jujutsu.of(p);
        jj.save(p);
    }

    /** The positive side: Reverse Cursed Technique (heal while it burns), and
     *  Domain Amplification on shift. */
    public static void rctKey(ServerPlayer p) {
        Jujutsu j = Jujutsu.of(p);
        if (j.heavenly()) { Abilities.actionbar(p, "No cursed energy to reverse.", ChatFormatting.GRAY); return; }
        if (p.isShiftKeyDown()) {
            // Domain Amplification takes a Semi-Grade 1 sorcerer and blocks the own technique while up.
            if (j.grade() < 3 && !p.isCreative()) {
                // Grade 3 is the Semi-Grade 1 step; creative skips it.
                Abilities.actionbar(p, "Domain Amplification takes a Semi-Grade 1 sorcerer.", ChatFormatting.GRAY);
                return;
            }
            j.amp = !j.amp;
            j.save(p);
            if (j.amp) {
                Familiar.form(p, "JX_AMPLIFICATION", 0x8AA8F0, 72000);
                MoveFx.spawn(p, "DOMAIN_AMPLIFICATION*1.2", 0x8AA8F0, null, false);
                Abilities.actionbar(p, "Domain Amplification: your own domain wraps your body. "
                    + "Techniques touching you are neutralised, and you cut through Infinity "
                    + "(but can't use your own technique).", ChatFormatting.BLUE);
            } else {
                Familiar.dismiss(p, "JX_AMPLIFICATION");
                Abilities.actionbar(p, "Domain Amplification released.", ChatFormatting.GRAY);
            }
            return;
        }
        // An rct of 0 or less means RCT isn't learned. Creative can toggle healing without it.
        if (j.rct <= 0 && !p.isCreative()) {
            Abilities.actionbar(p, "You haven't grasped Reverse Cursed Technique. (Grow to Semi-Grade 1 and survive a brush with death.)", ChatFormatting.GRAY);
            return;
        }
        j.healing = !j.healing;
        j.save(p);
        if (j.healing) MoveFx.spawn(p, "RCT*1.2", 0xF4F4FF, null, false);
        Abilities.actionbar(p, j.healing ? "Reverse Cursed Technique: positive energy heals you while it burns cursed energy." : "Reverse Cursed Technique stopped.", j.healing ? ChatFormatting.WHITE : ChatFormatting.GRAY);
    }

    static int run(ServerPlayer p, String id, boolean tool) {
        // Devastation is left only when a cooldown of 0 or more came back, so refused or refunded
        // moves leave none.
        int cd = run0(p, id, tool);
        // only a move that went off leaves its devastation behind
        if (cd >= 0) Devastation.after(p, id, 1.0F);
        return cd;
    }

    /**
     * Returns the move's cooldown, or -1 when nothing was cast. The cost is spent before the
     * switch, so an early return after it has to refund, as noTarget and the refusals do.
     */
    static int run0(ServerPlayer p, String id, boolean tool) {
        JjkMove m = JjkMove.get(id);
        if (m == null) return -1;
        ServerLevel level = p.level();
        Jujutsu j = Jujutsu.of(p);

        // Requirements: rct and grade gate the raw technique; a tool skips them.
        if (!tool) {
            // a Simple Domain or Domain Amplification keeps the technique from forming.
            if (j.simple || j.amp) {
                // This whole block is skipped for cursed tools. Tools therefore work under a
                // Simple Domain or Amplification, and without RCT or the grade.
                Abilities.actionbar(p, "You can't use your technique while " + (j.simple ? "a Simple Domain" : "Domain Amplification") + " is up.", ChatFormatting.GRAY);
                return -1;
            }
            if (m.needsRct() && j.rct <= 0 && !p.isCreative()) {
                Abilities.actionbar(p, m.name() + " runs on positive energy: it takes Reverse Cursed Technique.", ChatFormatting.GRAY);
                return -1;
            }
            int need = m.xi("grade", 0);
            if (j.grade() < need && !p.isCreative()) {
                // The index is clamped so a requirement past the table names its last grade
                // instead of throwing.
                Abilities.actionbar(p, m.name() + " takes a " + Jujutsu.GRADES[Math.min(need, Jujutsu.GRADES.length - 1)] + " sorcerer.", ChatFormatting.GRAY);
                return -1;
            }
        }
        // Tools are free; cost stays 0 for them, so the refund paths give nothing back.
        float cost = tool ? 0 : m.cost();
        if (!Jujutsu.spend(p, cost)) return -1;
        // Tools scale with grade, 5% per step: base 10 at grade 4 gives 12, and 16.2 under the
        // Heavenly Restriction. Techniques scale through Jujutsu.damage instead.
        float dmg = m.dmg() * (tool ? 1f + j.grade() * 0.05f : Jujutsu.damage(p));
        // the Heavenly Restriction puts everything into the tools the body can still wield.
        if (j.vows.contains("heavenly_restriction") && tool) dmg *= 1.35f;
        double reach = m.range() * (tool ? 1f : Jujutsu.range(p));
        // Effect ids take the form "<id>*<size>", the same form as "PAGE_SWITCH*1.0".
        String fxId = id + "*" + m.size();
        // moves flagged "carve" break terrain when destruction is enabled
        final boolean carves = m.has("carve") && Destruction.enabled(level);
        Domain.Active dom = Domain.casterOf(p);
        // While the caster's domain is holding, aimed moves go to one of its victims through
        // sureTarget instead of to the aim.
        boolean held = dom != null && dom.holding();
        int landed = 0;

        switch (m.type()) {

            case "wave": {
                LivingEntity tar = held ? sureTarget(p, dom) : null;
                Vec3 from = tar != null ? tar.position().add(0, 1, 0) : Abilities.targetPoint(p, reach);
                if (tar != null) face(p, tar);
                MoveFx.spawn(p, fxId, m.color(), from);
                // the hit lands after a short beat
                final float dd = dmg;
                Abilities.later(level, 4, () -> {
                    // The line is at least 0.9 wide. dd is taken at cast time, so the damage is
                    // fixed through the 4-tick beat.
                    for (LivingEntity e : MoveTargets.line(p, reach, Math.max(0.9, m.radius()), dd)) hit(p, m, e);
                    // invulnerableTime is zeroed before each hurt so a body just struck by the
                    // line isn't spared by its damage-immunity window. This lets the sure target
                    // take both hits in the same tick.
                    if (tar != null && tar.isAlive()) { tar.invulnerableTime = 0; Abilities.hurt(p, tar, dd); hit(p, m, tar); }
                    // The cut gets the reach, the radius (at least 1) and twice the radius (at
                    // least 2), all truncated. Reach 20.5 with radius 3 gives 20, 3 and 6.
                    if (carves) Destruction.cut(p, (int) reach, (int) Math.max(1, m.radius()), (int) Math.max(2, m.radius() * 2));
                });
                // landed is set at cast time, before the delayed hit, so XP is granted even if the
                // line meets nothing.
                landed = 1;
                break;
            }

            case "cone": {
                MoveFx.spawn(p, fxId, m.color(), null);
                for (LivingEntity e : Abilities.cone(p, reach, 0.55)) {
                    e.invulnerableTime = 0; Abilities.hurt(p, e, dmg); hit(p, m, e); landed++;
                }
                break;
            }

            case "strike": case "crit": case "execute": case "verdict": {
                LivingEntity tar = held ? sureTarget(p, dom) : Abilities.lookTarget(p, Math.max(reach, 3));
                if (tar == null) return noTarget(p, cost, tool);
                face(p, tar);
                MoveFx.spawn(p, fxId, m.color(), tar.position().add(0, tar.getBbHeight() / 2, 0));
                float d = dmg;
                switch (m.type()) {
                    case "crit" -> {
                        // The boosted damage also goes to everything the loop below hits, not only
                        // the looked-at target.
                        if (id.equals("RATIO_7_3")) {
                            d *= 1.8f;                 // the ratio line: always strikes true
                            p.level().sendParticles(ParticleTypes.CRIT,
                                tar.getX(), tar.getY() + tar.getBbHeight() * 0.7, tar.getZ(), 30, 0.3, 0.3, 0.3, 0.3);
                            Abilities.actionbar(p, "Ratio Technique: the 7:3 point. A forced critical hit.", ChatFormatting.GOLD);
                        } else {
                            // being in the Zone raises the odds
                            float chance = (id.equals("TODO_BLACK_FLASH") ? 0.45f : 0.30f)
                                + (j.zone > level.getGameTime() ? 0.30f : 0f);
                            if (!p.isCreative() && level.getRandom().nextFloat() >= chance) {
                                Abilities.actionbar(p, "The cursed energy lands a moment off. No Black Flash this time.", ChatFormatting.GRAY);
                            } else {
                                JjkEvents.strike(p, tar, d * 1.5f);   // a Black Flash
                            }
                        }
                    }
                    case "execute" -> {
                        // the sword only executes after a guilty verdict; otherwise it is a heavy blade.
                        if (p.entityTags().contains("gl_executioner")) {
                            // The verdict tag is removed on use, so one verdict buys one
                            // execution. Bosses take the larger of six times the damage and 40% of
                            // max health: d 20 with max 300 gives 120. Anything else takes four
                            // times its max health plus 100: max 20 gives 180. The amount is
                            // worked out from the looked-at target but dealt below to every body
                            // around it.
                            p.removeTag("gl_executioner");
                            // bosses take at least 40% of their max health; anything else dies
                            d = Abilities.isBoss(tar) ? Math.max(d * 6, tar.getMaxHealth() * 0.4f)
                                : tar.getMaxHealth() * 4 + 100;
                            Abilities.actionbar(p, "The Executioner's Sword: the death penalty.", ChatFormatting.GOLD);
                        } else {
                            Abilities.actionbar(p, "Without a guilty verdict (Deadly Sentencing), the sword is just a heavy blade.", ChatFormatting.GRAY);
                        }
                    }
                    case "verdict" -> {
                        // Confiscation lasts 300 ticks (15 s) on a boss and 600 ticks (30 s) on
                        // anything else.
                        Domain.confiscate(tar, Abilities.isBoss(tar) ? 20 * 15 : 20 * 30);
                        Abilities.actionbar(p, "Confiscation: " + tar.getName().getString() + "'s technique is taken.", ChatFormatting.GOLD);
                    }
                }
                // the blow hits everything around the target
                for (LivingEntity e : MoveTargets.around(p, tar.position(), Math.max(1, m.radius()))) {
                    e.invulnerableTime = 0; Abilities.hurt(p, e, d); hit(p, m, e); landed++;
                }
                break;
            }

            case "zone": {
                // collapses at a point: pulse damage, then a crater under the impact
                LivingEntity tar = held ? sureTarget(p, dom) : null;
                // The point is fixed at cast time; later pulses land there even if the target
                // moves away.
                Vec3 at = tar != null ? tar.position() : Abilities.targetPoint(p, reach);
                MoveFx.spawn(p, fxId, m.color(), at);
                float d = dmg;
                // Zones with radius 6 or more get a third pulse. Pulses fire at ticks 8, 20 and
                // 32. The first deals full damage, applies the move's effects and carves. Later
                // ones deal 35%, so damage 20 gives 20, then 7 and 7.
                int pulses = m.radius() >= 6 ? 3 : 2;
                for (int i = 0; i < pulses; i++) {
                    final int k = i;
                    Abilities.later(level, 8 + i * 12, () -> {
                        for (LivingEntity e : MoveTargets.around(p, at, m.radius())) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, k == 0 ? d : d * 0.35f);
                            if (k == 0) hit(p, m, e);
                        }
                        // The crater radius is 70% of the move's radius, at least 2. The last
                        // argument is the impact's block height minus the radius, both truncated
                        // to ints: radius 6 at y 64.5 gives 4 and 58.
                        if (k == 0 && carves)
                            Destruction.crater(p.level(), at,
                                (int) Math.max(2, m.radius() * 0.7), (int) at.y - (int) m.radius());
                    });
                }
                landed = 1;
                break;
            }

            case "self": case "command": case "copy": case "nullify": {
                // centred on the sorcerer: command and copy need line of sight, and
                // nullify strips techniques and hits curses harder.
                MoveFx.spawn(p, fxId, m.color(), null);
                // For "self" the area is the move's radius alone. The other types reach at least
                // as far as the scaled range.
                List<LivingEntity> who = MoveTargets.around(p, p.position(),
                    Math.max(m.radius(), m.type().equals("self") ? 0 : reach));
                // The sight filter runs before the loop and before the boss count, so bodies
                // behind walls are neither hit nor counted toward recoil.
                if (m.type().equals("command") || m.type().equals("copy"))
                    who.removeIf(e -> !p.hasLineOfSight(e)); // no commanding through walls
                for (LivingEntity e : who) {
                    e.invulnerableTime = 0;
                    if (dmg > 0) Abilities.hurt(p, e, dmg);
                    hit(p, m, e);
                    if (m.type().equals("nullify")) {
                        Domain.nullify(e);
                        // severing a sorcerer's cursed energy takes their techniques down:
                        // their Infinity goes with it.
                        if (e instanceof ServerPlayer sp) {
                            Jujutsu ej = Jujutsu.of(sp);
                            ej.infinity = false;
                            ej.save(sp);
                            Familiar.dismiss(sp, "JX_INFINITY");
                        }
                        // On curses this is a second hit on top of the one above, so a curse takes
                        // three times dmg in all: 10, then 20.
                        if (isCurse(e)) Abilities.hurt(p, e, dmg * 2);
                    }
                    landed++;
                }
                // commands cost the caster health; every boss in range adds to the recoil.
                // Copy takes a lighter bite by default.
                if (m.type().equals("command") || m.type().equals("copy")) {
                    // Without a "recoil" value, copy recoils at 1 and command not at all.
                    int authority = m.xi("recoil", m.type().equals("copy") ? 1 : 0);
                    if (authority > 0 && !p.isCreative()) {
                        long bosses = who.stream().filter(Abilities::isBoss).count();
                        // Two health per point of authority, multiplied by one plus the bosses
                        // that stayed in the list after the sight filter. Authority 3 with 2
                        // bosses costs 18 health and 180 ticks of nausea.
                        float lose = authority * 2f * (1 + bosses);
                        p.hurtServer(level, level.damageSources().magic(), lose);
                        p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60 + authority * 40, 0));
                        if (authority >= 3)
                            Abilities.actionbar(p, "You cough blood: a command that strong tears at your throat.", ChatFormatting.DARK_RED);
                    }
                }
                break;
            }

            case "pull": {
                // a point that drags everything nearby toward it in pulses, hurting on every other pulse
                LivingEntity tar = held ? sureTarget(p, dom) : null;
                Vec3 at = (tar != null ? tar.position() : Abilities.targetPoint(p, reach)).add(0, 1.2, 0);
                MoveFx.spawn(p, fxId, m.color(), at);
                final float gd = dmg;
                // Six pulses plus one for every two blocks of radius, rounded down. Radius 5 gives
                // 8 pulses, fired at ticks 2, 6, 10 ... 30.
                int pulses = 6 + (int) (m.radius() / 2);
                for (int i = 0; i < pulses; i++) {
                    final int k = i;
                    Abilities.later(level, 2 + i * 4, () -> {
                        for (LivingEntity e : MoveTargets.around(p, at, m.radius() + 2)) {
                            Vec3 to = at.subtract(e.position().add(0, e.getBbHeight() / 2, 0));
                            // A body within half a block of the point (squared length under 0.25)
                            // gets no push toward it, so a near-zero vector is never normalised.
                            // The extra 0.12 is only passed when the point lies above the body's
                            // middle.
                            Abilities.push(e, to.lengthSqr() < 0.25 ? Vec3.ZERO : to.normalize().scale(0.55),
                                to.y > 0 ? 0.12 : 0);
                            // Only even pulses hurt, each for gd / (pulses / 2) * 1.4, so the
                            // total comes to about 1.4 times the damage. Radius 5 gives 8 pulses,
                            // 4 of them damaging, each gd * 0.35. With an odd count the float
                            // division shifts it: 7 pulses give 4 damaging pulses of gd / 3.5 *
                            // 1.4, about 1.6 times gd in all.
                            if (k % 2 == 0) { e.invulnerableTime = 0; Abilities.hurt(p, e, gd / (pulses / 2f) * 1.4f); }
                            if (k == 0) hit(p, m, e);
                        }
                        // the last pulse leaves a crater
                        if (carves && k == pulses - 1)
                            Destruction.crater(p.level(), at,
                                (int) Math.max(2, m.radius() * 0.6), (int) at.y - (int) m.radius());
                    });
                }
                landed = 1;
                break;
            }

            case "dash": {
                MoveFx.spawn(p, fxId, m.color(), null);
                if (!FruitMoves.dash(p, reach, dmg, ParticleTypes.CLOUD)) return noTarget(p, cost, tool);
                landed = 1;
                break;
            }

            case "blitz": {
                // flash from target to target (the domain's victims, or whoever is near)
                List<LivingEntity> pool = new ArrayList<>(held ? Domain.victims(dom)
                    : Abilities.nearby(p, Math.max(m.radius(), 4)));
                if (pool.isEmpty()) return noTarget(p, cost, tool);
                MoveFx.spawn(p, fxId, m.color(), null);
                // a lone target takes four lighter hits; a crowd gets one hit each, up to six
                int n = Math.min(6, pool.size());
                int passes = n == 1 ? 4 : 1;
                for (int i = 0; i < n * passes; i++) {
                    LivingEntity e = pool.get(i % n);
                    float hd = dmg * (passes > 1 ? 0.45f : 1f);
                    int delay = i * 4;
                    Abilities.later(level, delay, () -> {
                        // A body that died, or a caster removed, before its turn is skipped. The
                        // cost and the landed count stand.
                        if (!e.isAlive() || p.isRemoved()) return;
                        MoveTargets.behind(p, e, 1.5);
                        MoveFx.spawn(p, fxId, m.color(), e.position().add(0, 1, 0), false);
                        e.invulnerableTime = 0; Abilities.hurt(p, e, hd); hit(p, m, e);
                    });
                }
                // landed counts the bodies queued, not the hits that later land, so XP is granted
                // even when every delayed hit is skipped.
                landed = n;
                break;
            }

            case "behind": {
                // vanish behind the target and strike
                LivingEntity tar = held ? sureTarget(p, dom) : Abilities.lookTarget(p, Math.max(reach, 12));
                if (tar == null) return noTarget(p, cost, tool);
                MoveTargets.behind(p, tar, 1.6);
                MoveFx.spawn(p, fxId, m.color(), tar.position().add(0, 1, 0));
                tar.invulnerableTime = 0; Abilities.hurt(p, tar, dmg); hit(p, m, tar);
                landed = 1;
                break;
            }

            case "swap": {
                // places trade: the looked-at target ↔ the sorcerer, or the target's nearest neighbour
                List<LivingEntity> near = Abilities.nearby(p, Math.max(reach, 20));
                LivingEntity tar = Abilities.lookTarget(p, Math.max(reach, 20));
                // Without a looked-at body, the first entry of the nearby list is used.
                if (tar == null && !near.isEmpty()) tar = near.get(0);
                if (tar == null) return noTarget(p, cost, tool);
                LivingEntity swapWith = p;
                // These two moves trade the target with its nearest other body. With no other body
                // near, the caster takes the place, as in every other swap move.
                if (id.equals("BOOGIE_SHUFFLE") || id.equals("VIBRASLAP")) {
                    // pick nearest OTHER to swap with the looked-at target
                    LivingEntity anchor = tar;
                    swapWith = near.stream().filter(e -> e != anchor)
                        .min(Comparator.comparingDouble(e -> e.distanceToSqr(anchor))).orElse(p);
                }
                MoveFx.spawn(p, fxId, m.color(), tar.position().add(0, 1, 0), false);
                level.playSound(null, p.blockPosition(), SoundEvents.PLAYER_ATTACK_KNOCKBACK,
                    SoundSource.PLAYERS, 1.6f, 1.6f);
                // Both positions are read before either teleport. Read after the first, the second
                // body would be sent to where it already stands.
                Vec3 ta = tar.position(), sa = swapWith.position();
                tar.teleportTo(sa.x, sa.y, sa.z);
                swapWith.teleportTo(ta.x, ta.y, ta.z);
                // The caster is never hurt. A swap with the caster hits only the target, and
                // landed counts 1.
                for (LivingEntity e : new LivingEntity[]{tar, swapWith})
                    if (e != p) { e.invulnerableTime = 0; if (dmg > 0) Abilities.hurt(p, e, dmg); hit(p, m, e); landed++; }
                break;
            }

            case "teleport": {
                // jump to the aimed spot, a step back toward the caster so you never
                // materialise inside the wall you picked.
                Vec3 at = Abilities.lookPoint(p, reach);
                // The step back is horizontal only, 0.8 blocks against the look. The height stays
                // that of the aimed point.
                Vec3 nudge = p.getLookAngle().scale(-0.8);
                MoveFx.spawn(p, fxId, m.color(), null, false);
                p.teleportTo(at.x + nudge.x, at.y, at.z + nudge.z);
                // Resetting the fall distance keeps a fall built up before the jump from being
                // taken at the destination.
                p.fallDistance = 0;
                MoveFx.spawn(p, fxId, m.color(), null, false);
                landed = 1;
                break;
            }

            case "mark": {
                // nails everything along the line with the caster's tag for a minute
                Vec3 at = Abilities.targetPoint(p, reach);
                MoveFx.spawn(p, fxId, m.color(), at);
                float nd = dmg;
                // The tag is "gl_nail_" plus the first eight characters of the caster's UUID.
                // Resonate reads only this caster's tag.
                String tag = nailTag(p);
                Abilities.later(level, 3, () -> {
                    for (LivingEntity e : MoveTargets.line(p, reach, 1.2, nd)) {
                        // Each nailing schedules its own removal after 1200 ticks (one minute).
                        // A body nailed again since keeps the tag until the latest timer.
                        Abilities.tagFor(level, e, tag, 60 * 20); // the nail rusts away
                    }
                });
                // landed is set before the delayed line resolves, so XP is granted even when
                // nothing gets nailed.
                landed = 1;
                break;
            }

            case "resonate": {
                // the nails within 48 blocks resonate: everything carrying one takes soul damage.
                String tag = nailTag(p);
                // The 48-block reach is a box around the caster, so its corners reach farther than
                // 48.
                List<LivingEntity> out = new ArrayList<>(level.getEntitiesOfClass(LivingEntity.class,
                    p.getBoundingBox().inflate(48), e -> e.entityTags().contains(tag)));
                // the Straw Doll Effigy also reaches the looked-at target
                if (id.equals("STRAW_DOLL_EFFIGY")) {
                    LivingEntity body = Abilities.lookTarget(p, Math.max(reach, 16));
                    // The looked-at body counts even without a nail; it then takes the plain 1.0
                    // multiplier.
                    if (body != null && !out.contains(body)) out.add(body);
                }
                if (out.isEmpty()) {
                    Abilities.actionbar(p, "Nothing carries your nails. Hit something with Hairpin first.", ChatFormatting.GRAY);
                    Jujutsu.refund(p, cost);
                    return -1;
                }
                MoveFx.spawn(p, fxId, m.color(), null, false);
                for (LivingEntity e : out) {
                    MoveFx.spawn(p, fxId, m.color(), e.position().add(0, e.getBbHeight() / 2, 0), false);
                    // A nailed body takes 1.4 times the damage, then soulHurt adds 1.25 and
                    // doubles it on bosses. dmg 10 gives 17.5, or 35 on a boss.
                    e.invulnerableTime = 0;
                    // a nailed target takes more
                    soulHurt(p, e, dmg * (e.entityTags().contains(tag) ? 1.4f : 1f));
                    hit(p, m, e);
                    // Removing the tag makes each nail good for one resonance.
                    e.removeTag(tag); // spent steel drops away
                    landed++;
                }
                break;
            }

            case "toggle": {
                // Infinity: a toggle that drains cursed energy while it's up
                j = Jujutsu.of(p);
                j.infinity = !j.infinity;
                j.save(p);
                if (j.infinity) {
                    Familiar.form(p, "JX_INFINITY", m.color(), 72000);
                    Abilities.actionbar(p, "Infinity: nothing reaches you (it drains cursed energy while it's up).", ChatFormatting.AQUA);
                } else {
                    Familiar.dismiss(p, "JX_INFINITY");
                    Abilities.actionbar(p, "Infinity down.", ChatFormatting.GRAY);
                }
                MoveFx.spawn(p, "INFINITY_RIPPLE*1.2", m.color(), null, false);
                // Both toggle cases return here, so they skip the move's self-buffs and grant no
                // XP.
                return m.cd();
            }

            case "sixeyes": {
                // The Six Eyes: a toggle
                j = Jujutsu.of(p);
                j.sixEyes = !j.sixEyes;
                j.save(p);
                if (j.sixEyes) {
                    Familiar.form(p, "JX_SIX_EYES", m.color(), 72000);
                    Abilities.actionbar(p, "The Six Eyes: everything nearby glows, and your techniques cost half the cursed energy.", ChatFormatting.AQUA);
                } else {
                    Familiar.dismiss(p, "JX_SIX_EYES");
                    Abilities.actionbar(p, "You cover the Six Eyes.", ChatFormatting.GRAY);
                }
                MoveFx.spawn(p, fxId, m.color(), null, false);
                return m.cd();
            }

            case "gamble": {
                // a slot spin: 12% jackpot, 38% a strength boost, otherwise nothing
                MoveFx.spawn(p, fxId, m.color(), null, false);
                // roll runs 0 to 99: 0 to 11 is the jackpot (12%), 12 to 49 is Strength (38%), and
                // 50 to 99 is nothing.
                int roll = level.getRandom().nextInt(100);
                if (roll < 12) {
                    Domain.jackpot(p);
                } else if (roll < 50) {
                    // 300 ticks of Strength II (amplifier 1).
                    p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 20 * 15, 1));
                    Abilities.actionbar(p, "Reach! A hot reel: you're fired up.", ChatFormatting.GREEN);
                } else {
                    Abilities.actionbar(p, "The reels stop... no jackpot.", ChatFormatting.GRAY);
                }
                landed = 1;
                break;
            }

            case "familiar": {
                Familiar.summon(p, m);
                MoveFx.spawn(p, fxId, m.color(), null, false);
                landed = 1;
                break;
            }

            case "transform": case "amber": {
                long now = level.getGameTime();
                // "secs" defaults to 30, giving 600 ticks.
                int ticks = m.xi("secs", 30) * 20;
                if (m.type().equals("amber")) {
                    // Amber works once per body; the cost is refunded when it's refused.
                    if (j.amberUsed && !p.isCreative()) {
                        Abilities.actionbar(p, "Mythical Beast Amber can only be used once. Your body wouldn't survive it again.", ChatFormatting.GRAY);
                        Jujutsu.refund(p, cost);
                        return -1;
                    }
                    j = Jujutsu.of(p);
                    // amberUsed is only ever set here, so the check above blocks every later use
                    // outside creative.
                    j.amberUsed = true;
                    j.amberUntil = now + ticks;
                    j.save(p);
                    Abilities.actionbar(p, "Mythical Beast Amber: your body becomes pure electricity. When it ends, so does your body.", ChatFormatting.AQUA);
                } else if (id.equals("INSTANT_SPIRIT_BODY")) {
                    j = Jujutsu.of(p);
                    j.spiritUntil = now + ticks;
                    j.save(p);
                }
                Familiar.form(p, formOf(id), m.color(), ticks);
                MoveFx.spawn(p, fxId, m.color(), null, false);
                landed = 1;
                break;
            }

            case "buff": {
                // a short self-buff, with a visible form for the moves that have one
                MoveFx.spawn(p, fxId, m.color(), null, false);
                String form = formOf(id);
                // The form lasts 400 ticks (20 s). Moves with no entry in formOf only get the
                // effect.
                if (form != null) Familiar.form(p, form, m.color(), 20 * 20);
                landed = 1;
                break;
            }

            case "heal": {
                // heals the caster and nearby allies, and hands them the move's buffs
                MoveFx.spawn(p, fxId, m.color(), null, false);
                // The area is at least one block.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(Math.max(1, m.radius())),
                    e -> BleachMoves.ally(p, e))) {
                    // At least 4 health per body, taken from the move's base damage, not the
                    // scaled dmg.
                    e.heal(Math.max(4, m.dmg()));
                    buffs(e, m.eff());
                }
                landed = 1;
                break;
            }

            default:
                // unknown move type: give the cost back
                Jujutsu.refund(p, cost);
                return -1;
        }

        // caster self-buffs: "+effect:amplifier:ticks" entries of the move's effects
        buffs(p, m.eff());
        // Only paths that break out of the switch get here. Early returns skip the self-buffs and
        // XP: no target, the toggles, and the refusals. Tool moves get the buffs but never XP. A
        // cone that hits nobody still spends its cost and returns its cooldown, without XP.
        if (landed > 0 && !tool) {
            Jujutsu.landed(p);                                  // XP from actual striking
            if (level.getRandom().nextInt(3) == 0) Jujutsu.gain(p, 1);  // plus a one-in-three bonus point
        }
        return m.cd();
    }

    /**
     * Tools paid nothing, so only technique casts get a refund.
     */
    private static int noTarget(ServerPlayer p, float cost, boolean tool) {
        Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        if (!tool) Jujutsu.refund(p, cost);
        return -1;
    }

    private static LivingEntity sureTarget(ServerPlayer p, Domain.Active dom) {
        // The looked-at body wins if it is a victim. Otherwise it is the victim nearest the
        // caster. With no victims it is the look target, which may be null or outside the domain.
        LivingEntity look = Abilities.lookTarget(p, 48);
        List<LivingEntity> v = Domain.victims(dom);
        if (look != null && v.contains(look)) return look;
        return v.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(p)))
            .orElse(look);
    }

    private static void face(ServerPlayer p, LivingEntity e) {
        Vec3 d = e.getEyePosition().subtract(p.getEyePosition());
        // Minecraft yaw is 0 facing +Z and grows toward -X, hence atan2(-dx, dz): a target due +X
        // gives -90. Pitch is negative when the target is above.
        float yaw = (float) (Math.atan2(-d.x, d.z) * 180 / Math.PI);
        float pitch = (float) (-Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z)) * 180 / Math.PI);
        p.setYRot(yaw); p.setXRot(pitch); p.setYHeadRot(yaw);
    }

    private static String nailTag(Player p) {
        return "gl_nail_" + p.getUUID().toString().substring(0, 8);
    }

    /** Is this body a curse? Tagged curses, hostile mobs, and Grand Folk whose folk
     *  counts as a curse. */
    static boolean isCurse(LivingEntity e) {
        // Hostile mobs count unless they are Grand Folk. A Grand Folk counts only through its folk
        // or the gl_curse tag.
        return e.entityTags().contains("gl_curse")
            || (e instanceof Enemy
                && !(e instanceof GrandFolkEntity))
            || (e instanceof GrandFolkEntity g
                && g.folk() != null && JjkData.curse(g.folk()));
    }

    /**
     * Damage is raised by 1.25 and doubled on bosses: 8 gives 10, or 20 on a boss. It is dealt as
     * indirect magic with the caster as both source and cause.
     */
    static void soulHurt(ServerPlayer p, LivingEntity e, float dmg) {
        // soul damage hits bosses twice as hard
        float d = dmg * 1.25f * (Abilities.isBoss(e) ? 2.0f : 1);
        e.invulnerableTime = 0;
        DamageScale.mod(() -> e.hurtServer(p.level(),
            p.level().damageSources().indirectMagic(p, p), d));
    }

    private static String formOf(String id) {
        return switch (id) {
            case "ABSOLUTE_MODE" -> "JX_ABSOLUTE";
            case "MYTHICAL_BEAST_AMBER" -> "JX_AMBER";
            case "INSTANT_SPIRIT_BODY" -> "JX_SPIRIT_BODY";
            case "FLOWING_RED_SCALE", "RED_SCALE_STACK" -> "JX_RED_SCALE";
            case "INSECT_ARMOR" -> "JX_INSECT_ARMOR";
            case "OVERTIME" -> "JX_OVERTIME";
            default -> null;
        };
    }

    static void buffs(LivingEntity e, String effs) {
        // Only tokens of the form "+name:amplifier:ticks" are read; "+speed:1:200" gives Speed II
        // for 200 ticks. Hit-effect tokens and short tokens are skipped. Tokens aren't trimmed, so
        // a space after a comma makes the token fail the "+" test. Unknown names and unparsable
        // numbers are ignored without notice.
        for (String tok : effs.split(",")) {
            if (!tok.startsWith("+")) continue;
            String[] bits = tok.substring(1).split(":");
            if (bits.length < 3) continue;
            var mob = switch (bits[0]) {
                case "speed" -> MobEffects.SPEED;
                case "strength" -> MobEffects.STRENGTH;
                case "slowfall" -> MobEffects.SLOW_FALLING;
                case "regen" -> MobEffects.REGENERATION;
                case "jump" -> MobEffects.JUMP_BOOST;
                case "resist" -> MobEffects.RESISTANCE;
                default -> null;
            };
            if (mob != null) {
                try {
                    e.addEffect(new MobEffectInstance(mob, Integer.parseInt(bits[2]), Integer.parseInt(bits[1])));
                } catch (NumberFormatException ignored) {}
            }
        }
    }

    // ---------------- effect descriptor interpreter ----------------

    static void hit(ServerPlayer p, JjkMove m, LivingEntity e) {
        // an armed Black Flash folds its energy into any landing blow
        if (Jujutsu.of(p).flashUntil > p.level().getGameTime() && !m.eff().contains("blackflash"))
            JjkEvents.blackFlash(p, e, m.dmg());
        // Tokens must match whole and exactly; self-buff tokens and unknown names fall through.
        // The armed Black Flash above is checked on every call, so a move that hits several bodies
        // inside the window passes each of them to blackFlash.
        for (String tok : m.eff().split(",")) {
            switch (tok) {
                // Frozen ticks are raised to 240, never lowered.
                case "freeze" -> { e.setTicksFrozen(Math.max(e.getTicksFrozen(), 240)); e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2)); }
                case "ignite" -> e.igniteForSeconds(6);
                case "slow" -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2));
                case "poison" -> e.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 1));
                case "wither" -> e.addEffect(new MobEffectInstance(MobEffects.WITHER, 120, 1));
                case "blind" -> e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                case "weak" -> e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
                // The knockback is horizontal. A body on the caster's own spot is pushed along the
                // look instead.
                case "knock" -> { Vec3 d = e.position().subtract(p.position()).multiply(1,0,1); Abilities.push(e, (d.lengthSqr() < 0.001 ? p.getLookAngle() : d.normalize()).scale(1.5), 0.4); }
                case "lift" -> e.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 30, 1));
                case "pull" -> Abilities.push(e, p.position().subtract(e.position()).normalize().scale(1.2), 0.2);
                // lifesteal: a quarter of the move's damage comes back as healing
                case "drain" -> p.heal(Math.max(1, m.dmg() * 0.25f));
                // cannot act and cannot run: heavy slowness, mining fatigue, weakness,
                // and the navigation stops.
                case "paralyze" -> {
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                    e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2));
                    e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
                    if (e instanceof Mob mob) mob.getNavigation().stop();
                }
                case "sleep" -> {
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 5));
                    e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
                    if (e instanceof Mob mob) mob.setTarget(null);
                }
                case "confuse" -> {
                    if (e instanceof Mob mob) mob.setTarget(null); // lost you
                    e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                }
                // 35% of the base damage, then soulHurt's 1.25: 20 gives 8.75.
                case "soul" -> soulHurt(p, e, m.dmg() * 0.35f);
                // strips the target's techniques, Infinity included
                case "nullify" -> { Domain.nullify(e); Familiar.dismiss(e, "JX_INFINITY"); if (e instanceof ServerPlayer esp) { Jujutsu ej = Jujutsu.of(esp); if (ej.infinity) { ej.infinity = false; ej.save(esp); } } }
                // a forced black flash
                case "blackflash" -> JjkEvents.forced(p, e, m.dmg());
            }
        }
    }

}
