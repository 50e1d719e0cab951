package com.obrivio.grandline.entity;
import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.NewFruits3;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.fx.Epic;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.npc.SeaCurse;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.DarkContinent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GrandFolkEntity extends Monster {

    /** A kit move: effect spec, colour, size, damage, reach and an extra effect key. */
    record Move(String spec, int color, float size, float dmg, double reach, String effect) {
        Move(MoveFx.Kind kind, int color, float size, float dmg, double reach, String effect) {
            this(kind.name(), color, size, dmg, reach, effect);
        }
        /**
         * Cutting moves use the slash pose and the sweep sound; everything else counts as a blast.
         */
        boolean cuts() {
            return spec.startsWith("SLASH") || spec.startsWith("CLAW") || spec.contains("CLEAVE")
                || spec.startsWith("XSLASH");
        }
    }

    record Profile(String title, double hp, double dmg, double speed, double armor,
                           Supplier<ItemStack> weapon, BossEvent.BossBarColor bar,
                           Supplier<EntityType<? extends Mob>> guard, String cry, Move... moves) {}

    private static final Map<Folk, Profile> PROFILES = new EnumMap<>(Folk.class);


    private static final Map<EntityType<?>, Folk> BY_TYPE = new HashMap<>();
    private int special;
    /** Enraged mobs recycle their moves faster. */
    private boolean enraged;

    /** Owner of the crew this mob belongs to, or null. */
    @Nullable
    UUID crewOwner;
    @Nullable
    private final ServerBossEvent bossBar;
    /** Per-move cooldowns: spec -> the tick it next becomes available. */
    private final Map<String, Integer> moveReady;
    /** Tick from which the next defensive move is allowed. */
    private int defensive;

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // types that fold into another convert shortly after spawning
        if (tickCount > 2 && ModEntities.FOLD_INTO.containsKey(getType())) {
            Splits.convert(this, level, ModEntities.FOLD_INTO
                .get(getType()), null);
            return;
        }
        // types with several forms convert into a random one of them
        if (tickCount > 2
                && ModEntities.FOLD_RANDOM.containsKey(getType())) {
            var pool = ModEntities.FOLD_RANDOM.get(getType());
            // The pool must not be empty, since nextInt throws on zero.
            Splits.convert(this, level, pool.get(random.nextInt(pool.size())), null);
            return;
        }
        if (NamedCrew.tick(this, level)) return;
        // Luffy switches to Gear Fifth at half health
        if (folk() == Folk.LUFFY && isAlive() && getHealth() <= getMaxHealth() * 0.5f) {
            gearFifth(level);
            return;
        }
        if (BleachFolk.release(this, level)) return;
        BleachFolk.aura(this);
        if (JjkFolk.tick(this, level, getTarget())) return;
        Folk folk = folk();
        // a crew member's bar does not track its health
        if (bossBar != null && crewOwner == null) bossBar.setProgress(getHealth() / getMaxHealth());
        // refresh the bar's name once a second
        if (bossBar != null && tickCount % 20 == 1) bossBar.setName(BossNames.of(this));
        // Ghost Pirates never run out of air underwater
        if (folk == Folk.GHOST_PIRATE && isInWater()) setAirSupply(getMaxAirSupply());

        LivingEntity target = getTarget();
        if (Beasts.is(folk)
            && Beasts.tick(this, level)) return;
        // Boss phases run even when there is no target.
        if (folk.boss) bossPhases(level, target);
        if (SeaCurse.drenched(this)) return;
        if (target == null || !target.isAlive()) return;
        // The counter only runs down while a live target exists and the mob is not drenched, so
        // time without a target does not count towards the next special. A branch that returns
        // early leaves it at zero or below, so the mob tries again on the next tick.
        if (--special > 0) return;
        if (entityTags().contains("gl_confiscated")) return;   // confiscated mobs use no special moves
        // This is the plain distance in blocks, not its square. Every reach check compares against
        // this value.
        double d2 = distanceTo(target);
        face(target);
        switch (folk) {
            case SAND_RAIDER -> {
                if (d2 > 8) return;
                MoveFx.spawn(this, MoveFx.Kind.SPEARS, 0.5f, 0xE8C878, target.position().add(0, 1, 0));
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0));
                // 90..129 ticks until the next special.
                special = 90 + random.nextInt(40);
                play(SoundEvents.SAND_BREAK);
            }
            case GHOST_PIRATE -> {
                if (d2 > 10) return;
                MoveFx.spawn(this, MoveFx.Kind.SLASH, 0.8f, 0x5AE8B0, target.position().add(0, 1, 0));
                special = 90 + random.nextInt(40);
                play(SoundEvents.PLAYER_ATTACK_SWEEP);
            }
            case ZOMBIE_SOLDIER -> {
                if (d2 < 3 || d2 > 10) return;
                Vec3 lv = target.position().subtract(position()).normalize();
                setDeltaMovement(lv.x * 1.1, 0.4, lv.z * 1.1);
                // Flags the changed velocity so it is sent to clients.
                hurtMarked = true;
                special = 80 + random.nextInt(40);
                play(SoundEvents.ZOMBIE_AMBIENT);
            }
            case GLADIATOR -> {
                if (d2 > 12) return;
                Vec3 lv = target.position().subtract(position()).normalize();
                setDeltaMovement(lv.x * 1.4, 0.3, lv.z * 1.4);
                hurtMarked = true;
                MoveFx.spawn(this, MoveFx.Kind.FIST, 0.8f, 0xC8A060, target.position().add(0, 1, 0));
                special = 80 + random.nextInt(40);
                play(SoundEvents.SHIELD_BLOCK.value());
            }
            case WINTER_GUARD -> {
                if (d2 > 16) return;
                MoveFx.spawn(this, MoveFx.Kind.SPEARS, 0.6f, 0xBFE8FF, target.position().add(0, 1, 0));
                // Takes the larger value, so a longer freeze already on the target is never
                // shortened.
                target.setTicksFrozen(Math.max(target.getTicksFrozen(), 160));
                special = 80 + random.nextInt(40);
                play(SoundEvents.GLASS_BREAK);
            }
            case SHADOW_LORD -> shadowLord(level, target, d2);
            case FROST_TYRANT -> frostTyrant(level, target, d2);
            case CHAMPION -> champion(level, target, d2);
            case THUNDER_LORD -> thunderLord(level, target, d2);
            case DESERT_KING -> desertKing(level, target, d2);
            default -> {
                // mages cast from their held grimoire before falling back on the kit
                if (MageCasting.isMage(folk)
                    && (!folk.boss || PROFILES.get(folk).moves().length == 0 || random.nextBoolean())
                    && grimoire(level, target, d2)) return;
                profiled(level, target, d2);
            }
        }
    }

    /** Casts a random ready spell from the held grimoire; false if none applies. */
    private boolean grimoire(ServerLevel level, LivingEntity t, double d2) {
        Technique tech = MageCasting.held(this);
        if (tech == null) return false;
        var all = MageCasting.spells(tech);
        List<MageCasting.Cast> usable = new ArrayList<>();
        for (var c : all) {
            if (d2 > c.reach()) continue;
            // support spells wait until they are needed
            if (c.effect().equals("heal") && getHealth() > getMaxHealth() * 0.6f) continue;
            if (c.effect().equals("armor") && hasEffect(MobEffects.RESISTANCE)) continue;
            if (!ready(c.spec())) continue;
            usable.add(c);
        }
        if (usable.isEmpty()) return false;
        var cast = usable.get(random.nextInt(usable.size()));
        // The cooldown is set before any victims are found, so a cast that hits nobody still uses
        // it up.
        used(cast.spec(), cast.dmg());
        Visual.pose(this, cast.self() ? "raise" : "blast");
        if (folk().boss) Visual.aura(this, tech.color, 40);
        MoveFx.spawn(this, cast.spec(), tech.color,
            cast.self() ? null : t.position().add(0, 1, 0), false);
        Vec3 at = cast.self() ? position() : t.position();
        if (cast.dmg() > 0) {
            for (LivingEntity v : foes(level, at, cast.radius())) {
                // Bosses deal 1.6 times the balanced damage.
                hit(level, v, Balance.move(cast.dmg()) * (folk().boss ? 1.6f : 1.0f));
                effect(level, v, cast.effect());
            }
        }
        switch (cast.effect()) {
            case "heal" -> heal(10.0f);
            case "armor" -> addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 160, 2));
            default -> {}
        }
        // Only non-bosses announce their spell, to players within 20 blocks.
        if (!folk().boss) for (var p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(20))) {
            if (p instanceof ServerPlayer sp) sp.sendOverlayMessage(
                Component.literal(title(folk()) + ": \"" + cast.name() + "!\"").withStyle(ChatFormatting.AQUA));
        }
        play(SoundEvents.EVOKER_CAST_SPELL);
        // Non-bosses wait 50..80 ticks between specials.
        special = folk().boss ? cd(45) : 50 + random.nextInt(31);
        return true;
    }

    static final class KeepDistanceGoal extends Goal {
        private final GrandFolkEntity mob;
        KeepDistanceGoal(GrandFolkEntity mob) {
            this.mob = mob;
            // Claims movement and looking so other goals using these flags do not run alongside
            // it.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }
        @Override public boolean canUse() {
            LivingEntity t = mob.getTarget();
            return t != null && t.isAlive();
        }
        @Override public boolean requiresUpdateEveryTick() { return true; }
        @Override public void tick() {
            LivingEntity t = mob.getTarget();
            if (t == null) return;
            mob.getLookControl().setLookAt(t, 30, 30);
            double d = mob.distanceTo(t);
            // Bands: beyond 14 blocks it closes in, under 7 it backs off 6 blocks at speed 1.2,
            // and in between it holds still.
            if (d > 14) {
                mob.getNavigation().moveTo(t, 1.0);
            } else if (d < 7) {
                Vec3 away = mob.position().subtract(t.position()).normalize().scale(6).add(mob.position());
                mob.getNavigation().moveTo(away.x, away.y, away.z, 1.2);
            } else {
                mob.getNavigation().stop();
                if (d < 2.5 && mob.tickCount % 20 == 0) mob.doHurtTarget((ServerLevel) mob.level(), t);
            }
        }
    }

    /** True once the move's cooldown has elapsed. */
    private boolean ready(String spec) {
        // A spec that has never been used counts as ready.
        return tickCount >= moveReady.getOrDefault(spec, 0);
    }

    /** Cooldown by weight: cheap moves recycle fast, heavy moves take longer, cinematics the full pause. */
    static int moveCooldown(String spec, float dmg) {
        // Only the part before the first '.', '*', '/' or '~' picks the kind. For example,
        // "SLASH*1.5" is looked up as SLASH.
        String base = spec.split("[.*/~]")[0];
        // The base cooldown is clamped to 50..240 ticks. For example, dmg 2 gives 50, dmg 10 gives
        // 90, and dmg 50 gives 240.
        int cd = (int) Math.max(50f, Math.min(240f, 40f + dmg * 5f));
        MoveFx.Kind fx = null;
        // Specs that name no MoveFx kind throw here, which leaves fx null and skips the cinematic
        // and scale floors.
        try { fx = MoveFx.Kind.valueOf(base); }
        catch (IllegalArgumentException ignored) {}
        if (fx != null) {
            if (Epic.cinematic(fx)) cd = Math.max(cd, 400);
            if (Epic.scale(fx) >= 3f) cd = Math.max(cd, 600);
        }
        // moves from the other series' kits bring their own cooldowns
        int ipCd = 0;
        AotMove aot = AotMove.get(base);
        if (aot != null) ipCd = aot.cd();
        BleachMove now = BleachMove.get(base);
        if (now != null) ipCd = Math.max(ipCd, now.cd());
        AlchMove fma = AlchMove.get(base);
        if (fma != null) ipCd = Math.max(ipCd, fma.cd());
        BerserkMove brk = BerserkMove.get(base);
        if (brk != null) ipCd = Math.max(ipCd, brk.cd());
        JjkMove jjk = JjkMove.get(base);
        if (jjk != null) ipCd = Math.max(ipCd, jjk.cd());
        // A cooldown from another series' move counts at three quarters. For example, 400 becomes
        // 300, and it can only raise the cooldown, never lower it.
        if (ipCd > 0) cd = Math.max(cd, (int) (ipCd * 0.75f));
        return Math.min(cd, 2400);   // never above 2 minutes
    }

    private void used(String spec, float dmg) {
        int cd = moveCooldown(spec, dmg);
        // enraged mobs recycle their moves faster
        if (enraged) cd = cd * 2 / 3;
        moveReady.put(spec, tickCount + cd + random.nextInt(20));
    }

    /** Throws a ready move from the mob's profile kit. */
    private void profiled(ServerLevel level, LivingEntity t, double d2) {
        Profile p = PROFILES.get(folk());
        // With no profile, special is not reset, so this is tried again on every tick.
        if (p == null) return;
        var usable = new ArrayList<Move>();
        // chaos mobs ignore move reach
        boolean bankai = BerserkData.CHAOS.contains(folk());
        // titans scale reach and effects with their true height
        float titan = AotData.TITANS.contains(folk())
            ? Math.max(1f, CanonSize.trueHeight(this) / 1.8f) : 1f;
        for (Move m : BleachFolk.moves(this, p.moves())) {
            if (!ready(m.spec())) continue;  // this move is still cooling down
            // Half the mob's own width is added so wide mobs can reach past their hitbox.
            if (bankai || d2 <= m.reach() * Math.max(1f, titan * 0.6f) + getBbWidth() * 0.5) usable.add(m);
        }
        // chaos mobs sometimes lunge at the target or leap sideways
        if (bankai && random.nextInt(3) == 0 && onGround()) {
            Vec3 toT = t.position().subtract(position()).normalize();
            Vec3 side = new Vec3(-toT.z, 0, toT.x).scale(random.nextBoolean() ? 1 : -1);
            setDeltaMovement(random.nextBoolean()
                ? toT.scale(1.4).add(0, 0.7, 0)
                : side.scale(1.2).add(0, 0.5 + random.nextDouble() * 0.6, 0));
            hurtMarked = true;
        }
        // Retries after one second.
        if (usable.isEmpty()) { special = 20; return; }   // nothing ready yet - try again soon
        Move m = usable.get(random.nextInt(usable.size()));
        used(m.spec(), m.dmg());
        if (folk().boss) Visual.aura(this, m.color(), 40);
        Visual.pose(this, m.cuts() ? "slash" : "blast");
        // teleport behind the target when there is room
        if (m.effect().equals("behind")) {
            // Two blocks behind the target, along its horizontal facing. The move happens only if
            // the mob's box fits there, but the portal particles show either way.
            Vec3 rear = t.position().subtract(
                t.getLookAngle().multiply(1, 0, 1).normalize().scale(2.0));
            if (level.noCollision(this, getBoundingBox().move(rear.subtract(position())))) {
                teleportTo(rear.x, rear.y, rear.z);
            }
            level.sendParticles(ParticleTypes.PORTAL,
                getX(), getY() + 1.0, getZ(), 30, 0.4, 0.8, 0.4, 0.3);
        }

        // titans' moves grow with their size, up to x2.5
        float ipScale = Math.min(2.5f, Math.max(1f, titan * 0.45f));
        MoveFx.spawn(this, m.spec() + "*" + (m.size() * ipScale), m.color(), t.position().add(0, 1, 0));

        // area around the target that the move hits
        double aoe = Math.max(2.5, m.size() * 2.5) * Math.min(2f, Math.max(1f, titan * 0.5f));
        // Reveal works around the mob itself out to 30 blocks, not around the target, and strips
        // invisibility.
        if (m.effect().equals("reveal")) for (LivingEntity v : foes(level, position(), 30))
        { v.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0)); v.removeEffect(MobEffects.INVISIBILITY); }
        // bombs go off three seconds later at the target
        if (m.effect().equals("bomb")) {
            final ServerLevel lvl = level;
            final LivingEntity tgt = t;
            // Runs 60 ticks later, using the target's position at that time. It does nothing if
            // either the mob or the target has died in between.
            NewFruits3.later(level, 60, () -> {
                if (!tgt.isAlive() || !isAlive()) return;
                MoveFx.spawn(this, "LITTLE_FLOWER*1.4", 0xFF8A2A,
                    tgt.position().add(0, 1, 0));
                for (LivingEntity v : foes(lvl, tgt.position(), 4))
                    hit(lvl, v, 20f * 1.0f);
                play(SoundEvents.GENERIC_EXPLODE.value());
            });
        }
        for (LivingEntity v : foes(level, t.position(), aoe)) {
            if (m.dmg() > 0) hit(level, v, Balance.move(m.dmg()));
            effect(level, v, m.effect());
        }
        if (!Beasts.is(folk())) play(m.spec().contains("BEAM") || m.spec().contains("LASER")
            ? SoundEvents.BEACON_POWER_SELECT
            : m.cuts() ? SoundEvents.PLAYER_ATTACK_SWEEP : SoundEvents.GENERIC_EXPLODE.value());
        // Chaos mobs wait 30..79 ticks, non-bosses 80..119.
        special = bankai ? 30 + random.nextInt(50)
            : folk().boss ? cd(55) : 80 + random.nextInt(40);
    }

    boolean defensiveReady() {
        return tickCount >= defensive;
    }

    void defensiveCooldown(int ticks) {
        defensive = tickCount + ticks;
    }

    /** Makes this mob throw a kit move at the given entity right away. */
    void useMoveOn(LivingEntity t) {
        // This still respects move cooldowns. If nothing is ready, special is set to 20 instead.
        if (level() instanceof ServerLevel sl && t != null && t.isAlive()) {
            face(t);
            profiled(sl, t, 0.0);           // distance 0 passes every reach check
        }
    }

    /** Flying beasts path through the air, aquatic ones through water. */
    @Override
    protected PathNavigation createNavigation(Level level) {
        var f = BY_TYPE.get(getType());
        if (f != null && Beasts.flies(f)) {
            var nav = new FlyingPathNavigation(this, level);
            nav.setCanOpenDoors(false);
            nav.setCanFloat(true);
            return nav;
        }
        if (f != null && Beasts.aquatic(f)) {
            return new AmphibiousPathNavigation(this, level);
        }
        return super.createNavigation(level);
    }

    /** Beasts use their own pitch with a little variation. */
    @Override
    public float getVoicePitch() {
        return Beasts.is(folk())
            ? Beasts.pitch(folk()) * (0.92f + random.nextFloat() * 0.16f)
            : super.getVoicePitch();
    }

    private void effect(ServerLevel level, LivingEntity v, String kind) {
        switch (kind) {
            case "ignite" -> v.igniteForSeconds(5);
            case "slow" -> v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
            case "poison" -> v.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
            case "wither" -> v.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            case "weak" -> v.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            case "blind" -> v.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "suffocate" -> { v.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2)); }
            case "knock" -> { v.setDeltaMovement(v.position().subtract(position()).normalize().scale(1.6).add(0, 0.5, 0));
                v.hurtMarked = true; }
            case "lift" -> { v.setDeltaMovement(0, 1.3, 0); v.hurtMarked = true; }
            case "pull" -> { v.setDeltaMovement(position().subtract(v.position()).normalize().scale(1.4).add(0, 0.3, 0));
                v.hurtMarked = true; }
            // Heals once per victim, because this runs for each foe hit.
            case "drain" -> heal(4f);
            case "freeze" -> { v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
                v.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 128)); }
            case "strip" -> v.removeAllEffects();
            case "zobae" -> DarkContinent.infect(v, 900);
            case "frenzy" -> {   // nearby mobs turn on the victim
                // Only other living mobs within 10 blocks of the victim are retargeted, never this
                // mob or the victim.
                for (var m : level.getEntitiesOfClass(Mob.class, v.getBoundingBox().inflate(10),
                    o -> o != this && o != v && o.isAlive())) m.setTarget(v);
                v.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
            // Kinds not listed here, including unknown ones, are handled by Beasts.
            default -> Beasts.effect(this, level, v, kind);
        }
    }

}
