package com.obrivio.grandline.fruit;

import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.mha.QuirkMove;
import com.obrivio.grandline.registry.ModGameRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * The WORLD's reaction to the heaviest moves of every power system. Abilities own their scripted
 * intro; this owns the aftermath. After a cast it reads the per-move info
 * (QuirkMove/JjkMove/AotMove/BleachMove/AlchMove/BerserkMove) and stages craters, trenches, tornadoes,
 * glaciers, meteors, decay and blasts — on the ground around the hit (or the caster on self moves).
 *
 * Signature moves script THEIR devastation; every other move gets a damage-scaled reaction — THE MORE
 * CHARGE, THE MORE DESTRUCTION. Mobs run the same engine, gated by a game rule and a cooldown.
 */
public final class Devastation {
    private Devastation() {}

    /** move info, wherever it lives. */
    record Info(String type, float dmg, double range, double radius, String eff) {}

    // ── staged events ──
    enum S { CRATER, IMPACT, PUSH, CUT, TRENCH, BLAST, RING, FAN, TORNADO, DECAY, METEORS, GLACIER, WALL, SCORCH, ISLAND }

    /** one staged event: its kind plus up to four numbers, each read as the kind needs them. */
    record P(S k, int p, int n, int sz, int sp) {}

    /**
     * Fields not given are zero.
     */
    private static P p(S k, int pw) { return new P(k, pw, 0, 0, 0); }
    private static P p(S k, int pw, int n) { return new P(k, pw, n, 0, 0); }
    private static P p(S k, int pw, int n, int sz) { return new P(k, pw, n, sz, 0); }
    private static P p(S k, int pw, int n, int sz, int sp) { return new P(k, pw, n, sz, sp); }

    /** SIGNATURE aftermaths keyed by move. */
    private static final Map<String, P[]> SIG = new HashMap<>();
    /**
     * Registering a move twice keeps only the later entry.
     */
    private static void sig(String move, P... parts) { SIG.put(move, parts); }
    static {
        sig("UNITED_STATES_OF_SMASH", p(S.IMPACT, 14, 110, 30), p(S.RING, 50, 14));
        sig("ONE_FOR_ALL_100", p(S.IMPACT, 11, 80, 22));
        sig("TEXAS_SMASH", p(S.PUSH, 4, 60, 16));
        sig("ALL_MIGHT_TEXAS", p(S.PUSH, 5, 70, 18));
        sig("ALL_MIGHT_DETROIT", p(S.IMPACT, 8, 40, 14));
        sig("ALL_MIGHT_NEW_HAMPSHIRE", p(S.TRENCH, 40, 6, 2, 8));
        sig("MANCHESTER_SMASH", p(S.BLAST, 7));
        sig("OKLAHOMA_SMASH", p(S.RING, 14, 6));
        sig("GAUNTLET_SMASH", p(S.IMPACT, 8, 40, 12));
        sig("QUIRK_STACK_STRIKE", p(S.IMPACT, 9, 50, 16));
        sig("ARMORED_SHOOT_STYLE", p(S.TRENCH, 30, 6, 2, 8), p(S.IMPACT, 7, 30, 10));
        sig("HOWITZER_IMPACT", p(S.BLAST, 10), p(S.SCORCH, 10, 24));
        sig("BAKUGO_SUPER_NOVA", p(S.BLAST, 16), p(S.RING, 30, 10), p(S.SCORCH, 18, 50));
        sig("MAX_CAPACITY", p(S.CUT, 60, 9, 9), p(S.SCORCH, 8, 20));
        sig("CLUSTER", p(S.METEORS, 7, 3));
        sig("ICE_GLACIER", p(S.WALL, 26, 10, 12));
        sig("HEAVEN_PIERCING_ICE_WALL", p(S.WALL, 50, 40, 26));
        sig("GREAT_GLACIER", p(S.GLACIER, 32, 28, 90));
        sig("FLASHFREEZE_HEATWAVE", p(S.BLAST, 14), p(S.SCORCH, 14, 40));
        sig("FLASHFIRE_FIST_PHOSPHOR", p(S.IMPACT, 6, 24, 8), p(S.SCORCH, 8, 20));
        sig("PROMINENCE_BURN", p(S.RING, 22, 8), p(S.SCORCH, 22, 60));
        sig("DABI_PROMINENCE", p(S.RING, 28, 10), p(S.SCORCH, 28, 80));
        sig("DECAY", p(S.DECAY, 8));
        sig("DECAY_WAVE", p(S.DECAY, 32), p(S.CRATER, 5));
        sig("DECAY_CATASTROPHE", p(S.DECAY, 64), p(S.BLAST, 10));
        sig("GIGANTO_STOMP", p(S.RING, 24, 8), p(S.CRATER, 6));
        sig("GIGANTO_DIG", p(S.TRENCH, 40, 9, 4, 12));
        sig("GIGANTO_RAMPAGE", p(S.METEORS, 6, 5));
        sig("METEOR_SHOWER", p(S.METEORS, 8, 3));
        sig("WEATHER_DRAGON", p(S.TORNADO, 60, 6, 20));
        sig("WEATHER_TORNADO", p(S.TORNADO, 30, 5, 16));
        sig("INASA_TORNADO", p(S.TORNADO, 40, 4, 14));
        sig("METAL_TOWER", p(S.BLAST, 8), p(S.RING, 20, 8));
        sig("DARK_MIGHT_SWALLOW", p(S.BLAST, 12));
        sig("DARK_MIGHT_SMASH", p(S.IMPACT, 7, 30, 10));
        sig("MIMIC_BUILDING_FIST", p(S.CRATER, 7));
        sig("GIGANTIFICATION", p(S.CRATER, 3));
        sig("HOLLOW_PURPLE", p(S.CUT, 120, 11, 11));
        sig("PURPLE_200", p(S.CUT, 200, 17, 17), p(S.BLAST, 14));
        sig("RED", p(S.BLAST, 6));
        sig("RED_MAX", p(S.BLAST, 12));
        sig("BLUE", p(S.CRATER, 5));
        sig("WORLD_CUTTING_SLASH", p(S.CUT, 150, 2, 40));
        sig("MAXIMUM_METEOR", p(S.ISLAND, 7), p(S.SCORCH, 20, 60));
        sig("DIVINE_FLAME", p(S.CUT, 40, 5, 6), p(S.BLAST, 10), p(S.SCORCH, 18, 60));
        sig("KAMUTOKE_STORM", p(S.BLAST, 8), p(S.SCORCH, 12, 30));
        sig("UZUMAKI", p(S.BLAST, 12), p(S.RING, 22, 8));
        sig("TRUE_SPHERE", p(S.BLAST, 10));
        sig("PURE_LOVE", p(S.CUT, 80, 9, 12));
        sig("GRANITE_BLAST", p(S.CUT, 60, 6, 8));
        sig("ICEFALL", p(S.GLACIER, 14, 12, 26));
        sig("STAR_BLACK_HOLE", p(S.BLAST, 10));
        sig("COLOSSAL_BLAST", p(S.BLAST, 24), p(S.RING, 50, 16), p(S.SCORCH, 30, 80));
        sig("WALL_TITAN_MARCH", p(S.TRENCH, 80, 12, 2, 14));
        sig("COLOSSAL_KICK", p(S.PUSH, 6, 50, 16));
        sig("COLOSSAL_SWEEP", p(S.RING, 30, 14));
        sig("WAR_HAMMER", p(S.IMPACT, 7, 24, 10));
        sig("MUGETSU", p(S.CUT, 100, 9, 30));
        sig("ITTO_KASO", p(S.BLAST, 18), p(S.SCORCH, 26, 80));
        sig("TENCHI_KAIJIN", p(S.CUT, 60, 6, 10), p(S.SCORCH, 12, 30));
        sig("JAKUHO_RAIKOBEN", p(S.BLAST, 16));
        sig("HAKUTEIKEN", p(S.TRENCH, 50, 7, 3, 10));
        sig("FATHER_SUN", p(S.BLAST, 12), p(S.SCORCH, 16, 40));
    }

    // ── move types that leave the world untouched ──
    private static boolean harmless(String type) {
        return switch (type) {
            // False means the type can devastate; everything not listed here is harmless.
            case "self", "blitz", "strike", "crit", "wave", "zone", "cone", "dash", "rumble" -> false;
            default -> true; // every other type: no devastation
        };
    }

    /** read ANY power's info for a move — the server does this so abilities stay simple. */
    static Info info(String handle) {
        // Registries are tried in this order and the first match wins; null means no registry
        // knows the handle.
        QuirkMove q = QuirkMove.get(handle); if (q != null) return new Info(q.type(), q.dmg(), q.range(), q.radius(), q.eff());
        JjkMove j = JjkMove.get(handle); if (j != null) return new Info(j.type(), j.dmg(), j.range(), j.radius(), j.eff());
        AotMove aot = AotMove.get(handle); if (aot != null) return new Info(aot.type(), aot.dmg(), aot.range(), aot.radius(), aot.eff());
        BleachMove bleach = BleachMove.get(handle); if (bleach != null) return new Info(bleach.type(), bleach.dmg(), bleach.range(), bleach.radius(), bleach.eff());
        AlchMove alch = AlchMove.get(handle); if (alch != null) return new Info(alch.type(), alch.dmg(), alch.range(), alch.radius(), alch.eff());
        BerserkMove berserk = BerserkMove.get(handle); if (berserk != null) return new Info(berserk.type(), berserk.dmg(), berserk.range(), berserk.radius(), berserk.eff());
        return null;
    }

    /** damage-scaled curve: power tier 0..4 from damage times {@code scale}. */
    static int tier(Info m, float scale) {
        // Thresholds run on damage times scale: for example, 20 damage at scale 1.5 gives 30,
        // which is tier 2, and 55 or more is tier 4.
        float s = m.dmg() * scale;
        int t = s >= 55 ? 4 : s >= 36 ? 3 : s >= 24 ? 2 : s >= 16 ? 1 : 0;
        // A "carve" effect raises the tier by one, clamped to 1..4, so even a tier-0 carve move
        // devastates at tier 1.
        if (m.eff().contains("carve")) t = Math.min(4, Math.max(1, t + 1)); // tearing splits turn to ruin
        return t;
    }

    /** aftermath from the move's TYPE + EFFECTS + power — the fallback for moves without a signature. */
    static P[] auto(Info m, int tier) {
        // Tier 0 and every type outside the listed set give an empty plan.
        if (tier <= 0 || harmless(m.type())) return new P[0];
        // Clamps the move range to 8..90 before it sizes cuts and trenches.
        int rng = (int) Math.max(8, Math.min(90, m.range()));
        List<P> o = new ArrayList<>();
        switch (m.type()) {
            case "strike", "crit" -> o.add(switch (tier) {
                case 1 -> p(S.CRATER, 3);
                case 2 -> p(S.IMPACT, 4, 14, 6);
                case 3 -> p(S.IMPACT, 7, 32, 11);
                default -> p(S.IMPACT, 10, 60, 18); });
            case "wave" -> {
                // Lifting waves at tier 3+ become a tornado instead of a cut: at tier 3, n is 6
                // and the size is 15.
                if (m.eff().contains("lift") && tier >= 3) o.add(p(S.TORNADO, rng, 3 + tier, 6 + tier * 3));
                else o.add(switch (tier) {
                    case 1 -> p(S.CUT, rng, 1, 3);
                    case 2 -> p(S.CUT, rng + 8, 3, 5);
                    case 3 -> p(S.CUT, rng + 24, 6, 9);
                    default -> p(S.CUT, rng + 50, 10, 15); });
                if (tier >= 3) o.add(p(S.CRATER, tier * 2));
            }
            case "zone", "rumble" -> {
                o.add(switch (tier) {
                    case 1 -> p(S.CRATER, 4);
                    case 2 -> p(S.BLAST, 6);
                    case 3 -> p(S.BLAST, 10);
                    default -> p(S.BLAST, 15); });
                if (tier >= 3) o.add(p(S.RING, tier == 3 ? 22 : 40, tier == 3 ? 8 : 12));
            }
            case "cone" -> { if (tier >= 2) o.add(p(S.FAN, tier == 2 ? 14 : tier == 3 ? 28 : 50, tier)); }
            // Trench length scales rng by 1, 1.5 or 2: rng 20 at tier 3 gives length 30, n 6,
            // width 2, sp 9.
            case "dash" -> { if (tier >= 2) o.add(p(S.TRENCH, (int) (rng * (tier == 2 ? 1.0 : tier == 3 ? 1.5 : 2.0)),
                    tier == 2 ? 3 : tier == 3 ? 6 : 10, tier - 1, tier * 3)); }
            case "self" -> { if (tier >= 2) o.add(p(S.RING, tier == 2 ? 8 : tier == 3 ? 16 : 30, tier == 2 ? 4 : tier == 3 ? 8 : 14)); }
            case "blitz" -> { if (tier >= 2) o.add(p(S.METEORS, 3 + tier, tier)); }
        }
        // element theming on top of any base: FIRE burns, ICE enshrines — size scaled to the move
        int sz = Math.max(4, (int) Math.round(m.radius() * 1.5 + tier * 3));
        if (m.eff().contains("ignite")) o.add(p(S.SCORCH, sz, 6 + tier * 8));
        // Freeze adds a glacier only from tier 2, while ignite scorches at any tier.
        if (m.eff().contains("freeze") && tier >= 2) o.add(p(S.GLACIER, sz, 3 + tier * 3, 4 + tier * 5));
        return o.toArray(new P[0]);
    }

    /** ── the main entry: a real player just released this move. ── */
    public static void after(ServerPlayer player, String move, float scale) {
        ServerLevel lvl = player.level();
        if (!Destruction.enabled(lvl)) return;
        Info m = info(move);
        if (m == null) return;
        P[] ev = plan(move, m, scale, 0);
        if (ev.length == 0) return;
        // Clamps the reach to 4..60 and uses 6 when the move has no positive range.
        double range = Math.max(4, Math.min(60, m.range() > 0 ? m.range() : 6));
        LivingEntity tgt = Abilities.lookTarget(player, range);
        Vec3 o = tgt != null ? tgt.position() : ground(lvl, Abilities.lookPoint(player, range));
        // Self moves, and blitz moves that found no target, centre on the caster instead of the
        // aim point.
        if (m.type().equals("self") || (m.type().equals("blitz") && tgt == null)) o = player.position();
        final Vec3 origin = o;
        // Waves and dashes land after 3 ticks, every other type after 7.
        int delay = (m.type().equals("wave") || m.type().equals("dash")) ? 3 : 7;
        Abilities.later(lvl, delay, () -> run(lvl, player, ev, origin));
        // Uses the unskipped tier, so any signature or any tier-4 cast counts for the quest.
        if (SIG.containsKey(move) || tier(m, scale) >= 4) Quests.event(player, "devastation");
    }

    /** the plan for a move: signature event if it has one, else the scaled auto-plan. {@code skip} lowers the tier
     *  by that many notches; with a skip, a signature only lands from tier 3 up. */
    private static P[] plan(String move, Info m, float scale, int skip) {
        P[] sigmoves = SIG.get(move);
        // Signature arrays are returned as the shared SIG instance, so callers must not modify
        // them.
        if (sigmoves != null && (skip == 0 || tier(m, scale) >= 3)) return sigmoves;
        return auto(m, Math.max(0, tier(m, scale) - skip));
    }

    /** MOBS carve too. Gated by a game rule, a nearby player and a per-mob cooldown. */
    private static final Map<LivingEntity, Long> LAST = new WeakHashMap<>();
    public static boolean npc(ServerLevel lvl, LivingEntity from, String move, Vec3 at) {
        if (from instanceof Player || at == null) return false;
        if (!lvl.getGameRules().get(ModGameRules.NPC_EXPLOSIONS)) return false;
        if (!Destruction.enabled(lvl)) return false;
        Info m = info(move);
        if (m == null) return false;
        // Moves with a signature pass skip 0 and always get their full signature; other moves drop
        // one tier, so a tier-1 mob move stages nothing.
        P[] ev = plan(move, m, 1f, SIG.containsKey(move) ? 0 : 1); // listed signatures land in full
        // Returns true on every path past the gates, even when nothing is staged, during the
        // cooldown or with no player near; false only means the move is unknown or destruction is
        // off.
        if (ev.length == 0) return true;
        Player near = lvl.getNearestPlayer(at.x, at.y, at.z, 48, false);
        if (near == null || near.isSpectator()) return true; // nobody there to see the ruin
        long now = lvl.getGameTime();
        Long last = LAST.get(from);
        // Cooldowns are 200 game ticks after signature moves and 80 after others, counted from the
        // last staged run rather than the last call.
        if (last != null && now - last < (SIG.containsKey(move) ? 200 : 80)) return true;
        LAST.put(from, now);
        Vec3 o = ground(lvl, at);
        Abilities.later(lvl, 8, () -> run(lvl, from, ev, o));
        return true;
    }

    /** snaps a point to the surface when it is far above or below it. */
    private static Vec3 ground(ServerLevel lvl, Vec3 v) {
        int y = lvl.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (int) Math.floor(v.x), (int) Math.floor(v.z));
        // Only points more than 2 blocks above or 6 below the surface are moved; points in between
        // keep their own height.
        return v.y > y + 2 || v.y < y - 6 ? new Vec3(v.x, y, v.z) : v;
    }

    /** the beats — each effect reads fields straight off the plan entry. */
    private static void run(ServerLevel lvl, LivingEntity p, P[] ev, Vec3 o) {
        // The look direction is read once, when the delayed run starts, so all beats share it.
        Vec3 look = p.getLookAngle();
        for (P e : ev) switch (e.k()) {
            // The crater floor sits e.p() blocks below the origin height.
            case CRATER -> Destruction.crater(lvl, o, e.p(), (int) o.y - e.p());
            case IMPACT -> Destruction.devastate(p, o, e.p(), e.n(), e.sz());
            // Centres the impact 4 blocks ahead of the caster on the horizontal plane, ignoring
            // pitch.
            case PUSH -> Destruction.devastate(p, p.position().add(new Vec3(look.x, 0, look.z).normalize().scale(4)), e.p(), e.n(), e.sz());
            case CUT -> Destruction.cut(p, look, e.p(), e.n(), e.sz());
            // Trench width is floored at 3.
            case TRENCH -> Destruction.fissure(lvl, p, e.p(), e.n(), e.sz(), Math.max(3, e.sp()));
            case BLAST -> Destruction.blast(lvl, o, e.p());
            case RING -> Destruction.ringAt(lvl, o, BlockPos.containing(o).getY(), e.p(), e.n());
            case FAN -> {
                int steps = e.n() + 1; float[] ang = new float[steps];
                // Spreads n+1 angles evenly around zero, 60/steps apart: n=3 gives -22.5, -7.5,
                // 7.5 and 22.5.
                for (int i = 0; i < steps; i++) ang[i] = (i - (steps - 1) / 2f) * (60f / steps);
                Destruction.fan(p, e.p(), e.n(), 3 + e.n() * 2, ang);
            }
            case TORNADO -> Destruction.tornado(p, e.p(), e.n(), e.sz());
            case DECAY -> Destruction.decay(lvl, o, e.p());
            // Meteor count is three times n.
            case METEORS -> Destruction.meteors(p, o, e.p(), e.n() * 3, e.n());
            case GLACIER -> Destruction.glacier(lvl, o, null, e.p(), e.n(), e.sz(), false, 1200);
            // The wall starts at the caster and follows the look direction, while a GLACIER is
            // placed at the origin with no direction.
            case WALL -> Destruction.glacier(lvl, p.position(), look, e.p(), e.n(), e.sz(), true, 1200);
            case SCORCH -> Destruction.scorch(lvl, o, e.p(), e.n());
            case ISLAND -> Destruction.islandDrop(p, o, e.p());
        }
    }
}
