/*
 * Runs the four active moves, the tick passives, a damage filter and on-hit effects for sixteen
 * fruits, passing any fruit that NewFruits4 claims straight to NewFruits4 first. move picks the
 * slot's cooldown and runs the large switch in run, returning that cooldown on success or -1 on
 * failure. Timed undo steps go into the shared LATER list and are drained at the end of each
 * server tick against overworld game time: removing temporary blocks and scale modifiers,
 * discarding golems, and turning mob AI back on. register must be called once so that list is ever
 * drained, and the REWIND maps keep each player's rewind point between calls.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Moves, passives and damage hooks for Toki through Ame. */
public final class NewFruits3 {

    /**
     * Membership here is what handles() reports for this class; run's switch has a branch for each
     * of these sixteen, and any other fruit that reaches run falls to its default and returns
     * false.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
        DevilFruit.TOKI, DevilFruit.KIRA, DevilFruit.SABI, DevilFruit.BISU, DevilFruit.SHIRO, DevilFruit.HOBI, DevilFruit.NETSU,
        DevilFruit.ORI, DevilFruit.PAMU, DevilFruit.AMI, DevilFruit.HOYA, DevilFruit.KOBU, DevilFruit.PEGASUS, DevilFruit.SPINO,
        DevilFruit.KUMO, DevilFruit.AME
    );

    /**
     * All state and behaviour are static, so the constructor is private and no instance is ever
     * made.
     */
    private NewFruits3() {}

    // ---- delayed-action scheduler ----
    private record Later(long at, Runnable run) {}
    /**
     * Pending actions are kept in insertion order, not sorted by due time, so the tick handler
     * scans the whole list every tick it is non-empty.
     */
    private static final List<Later> LATER = new ArrayList<>();
    /**
     * One rewind point per player UUID, written by Toki's fourth move and removed when the player
     * snaps back to it.
     */
    private static final Map<UUID, BlockPos> REWIND = new HashMap<>();
    /**
     * Dimension id string paired with each REWIND point; if it differs from the caster's current
     * dimension, the stored point is treated as unset and overwritten. The SERVER_STOPPED hook
     * empties only LATER, not these two maps.
     */
    private static final Map<UUID, String> REWIND_DIM = new HashMap<>();
    /**
     * One modifier id serves both Hobi's shrink (-0.6) and Spino's growth (+0.8). Each path checks
     * hasModifier(TOY) before adding, so an entity carrying one cannot get the other, and Hobi's
     * damage hook reacts to either.
     */
    private static final Identifier TOY = GrandLine.id("toy_shrink");
    /** Saved entity tag on mobs whose AI was turned off by Time Stopped. */
    private static final String TIME_STOP = "grandline.time_stopped";

    /**
     * Hooks three server events; without this call nothing queued through later() would ever run
     * and frozen mobs would stay frozen after reloading.
     */
    static void register() {
        // Drops pending actions when the server stops so lambdas holding levels and entities from
        // that server never run on a later one in the same process.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> LATER.clear());
        ServerEntityEvents.ENTITY_LOAD.register((entity, lvl) -> {
            // A mob saved while frozen by Time Stopped still carries the tag when it loads;
            // removeTag returns true only if the tag was present, so mobs whose AI was off for
            // other reasons stay untouched.
            if (entity instanceof Mob m && m.removeTag(TIME_STOP)) m.setNoAi(false);
        });
        // Runs due actions once per server tick, after all levels have ticked.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Fast exit for the common case of nothing scheduled.
            if (LATER.isEmpty()) return;
            // Read from the overworld to match the clock later() uses, so delays count the same
            // whichever dimension scheduled them.
            long now = server.overworld().getGameTime();
            // Due entries are first pulled out of LATER and only run afterwards; an action that
            // calls later() again adds to LATER without disturbing this pass, and the new entry is
            // checked no earlier than the next tick.
            List<Later> due = new ArrayList<>();
            LATER.removeIf(l -> {
                if (l.at <= now) { due.add(l); return true; }
                return false;
            });
            for (Later l : due) {
                // A RuntimeException from one action is swallowed so the remaining due actions
                // still run; the failure is not reported anywhere.
                try { l.run.run(); } catch (RuntimeException ignored) {}
            }
        });
    }

    /** Schedules on the overworld clock, whatever dimension the level is in. */
    public static void later(ServerLevel level, int ticks, Runnable run) {
        // Example: overworld time 1000 and ticks 80 give a due time of 1080, so the action runs at
        // the end of the first tick where time is at least 1080; ticks 0 runs it at the end of the
        // current tick.
        LATER.add(new Later(level.getServer().overworld().getGameTime() + ticks, run));
    }

    /**
     * True when this class or NewFruits4 owns the fruit, so callers can route every fruit of
     * either class through here.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits4.handles(fruit);
    }

    /**
     * NewFruits4 is checked first, so a fruit known to both classes is handled there. Otherwise
     * slot 1 and 2 cooldowns come from the fruit itself, slot 3 from FruitMoves.info, and every
     * other slot number uses the fourth cooldown, matching run where any slot beyond 3 is the
     * fourth move.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData d, Abilities.Cooldowns cd, int slot) {
        if (NewFruits4.handles(fruit)) {
            return NewFruits4.move(player, fruit, d, cd, slot);
        }
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // Power from PirateData scales most damage numbers in run; a failed move returns -1
        // instead of the cooldown.
        return run(player, player.level(), Abilities.power(d), fruit, slot) ? cooldown : -1;
    }

    /**
     * Shows "No target." on the action bar when nothing is in view, so callers only need to return
     * false on null.
     */
    static LivingEntity target(ServerPlayer p, double range) {
        LivingEntity t = Abilities.lookTarget(p, range);
        if (t == null) Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        return t;
    }

    /**
     * The query box is a cube inflated by r, so corners reach farther than r. It matches the
     * caster, any player at all, and crewmates whose owner UUID is the caster's.
     */
    private static void allies(ServerPlayer p, double r, Consumer<LivingEntity> fn) {
        for (LivingEntity e : p.level().getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(r),
                e -> e == p || e instanceof Player || (e instanceof CrewmateEntity c
                        && p.getUUID().equals(c.getOwnerUuid())))) fn.accept(e);
    }

    /**
     * Slowness amplifier 10 (level 11) stops walking almost entirely, and Mining Fatigue amplifier
     * 3 slows attacks and digging for the same duration.
     */
    static void root(LivingEntity t, int ticks) {
        t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, ticks, 10));
        t.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, ticks, 3));
    }

    /**
     * Only writes into a replaceable block with no fluid, so water and lava cells are left alone.
     */
    private static void placeIfAir(ServerLevel level, BlockPos p, BlockState s) {
        if (level.getBlockState(p).canBeReplaced() && level.getFluidState(p).isEmpty()) level.setBlockAndUpdate(p, s);
    }

    /**
     * Skips occupied or fluid cells, so walls and cells built from this come out with gaps
     * wherever terrain is in the way, and no removal is scheduled for a skipped cell.
     */
    static void tempBlock(ServerLevel level, BlockPos p, BlockState s, int ticks) {
        if (!level.getBlockState(p).canBeReplaced() || !level.getFluidState(p).isEmpty()) return;
        level.setBlockAndUpdate(p, s);
        // Copied so a mutable position passed by the caller can change afterwards without moving
        // the scheduled removal.
        BlockPos pos = p.immutable();
        later(level, ticks, () -> {
            // Clears the cell only if it still holds the same block type, so a block the player
            // swapped in survives; the cell is set to air whatever replaceable block was there
            // before.
            if (level.getBlockState(pos).is(s.getBlock()))
                level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        });
    }

    /**
     * Does nothing at all, including no effects, when the entity has no scale attribute or is
     * already under TOY, so recasting neither stacks nor refreshes the shrink.
     */
    private static void shrink(ServerLevel level, LivingEntity t, int ticks) {
        AttributeInstance sc = t.getAttribute(Attributes.SCALE);
        if (sc == null || sc.hasModifier(TOY)) return;
        // ADD_MULTIPLIED_TOTAL with -0.6 multiplies the final scale by 0.4, so a scale of 1.0
        // becomes 0.4. Being transient, the modifier is not written to the entity's saved data.
        sc.addTransientModifier(new AttributeModifier(
            TOY, -0.6, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        // Weakness III and Slowness II last exactly as long as the shrink.
        t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, ticks, 2));
        t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, ticks, 1));
        level.sendParticles(ParticleTypes.POOF, t.getX(), t.getY() + 0.5, t.getZ(), 20, 0.3, 0.3, 0.3, 0.05);
        // The modifier is looked up again when the timer fires and removed if the attribute is
        // still present.
        later(level, ticks, () -> {
            AttributeInstance now = t.getAttribute(Attributes.SCALE);
            if (now != null) now.removeModifier(TOY);
        });
    }

    /**
     * Places count golems evenly on a circle of radius 2 around the caster. With count 4 the
     * angles are 0, 90, 180 and 270 degrees, giving offsets (2,0), (0,2), (-2,0) and (0,-2).
     */
    private static void soldiers(ServerPlayer p, ServerLevel level, int count, int life) {
        for (int i = 0; i < count; i++) {
            IronGolem g = EntityTypes.IRON_GOLEM.create(level, EntitySpawnReason.MOB_SUMMONED);
            // Creation can return null; that slot is skipped and the ring has a gap.
            if (g == null) continue;
            double ang = (Math.PI * 2 * i) / count;
            g.snapTo(p.getX() + Math.cos(ang) * 2, p.getY(),
                p.getZ() + Math.sin(ang) * 2, p.getYRot(), 0);
            g.setPlayerCreated(true);
            g.setCustomName(Component.literal("Biscuit Soldier")
                .withStyle(ChatFormatting.GOLD));
            AttributeInstance sc = g.getAttribute(Attributes.SCALE);
            // Base scale 0.6 makes each golem 60 percent of normal size.
            if (sc != null) sc.setBaseValue(0.6);
            // Prefers the mob the caster last hit, otherwise the one that last hit the caster;
            // players are never picked as the target.
            LivingEntity tgt = p.getLastHurtMob() != null ? p.getLastHurtMob() : p.getLastHurtByMob();
            if (tgt != null && tgt.isAlive() && !(tgt instanceof Player)) g.setTarget(tgt);
            level.addFreshEntity(g);
            level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                Blocks.SANDSTONE.defaultBlockState()), g.getX(), g.getY() + 1, g.getZ(), 20, 0.4, 0.6, 0.4, 0);
            // After life ticks a surviving golem bursts into sandstone particles and is discarded;
            // golems that already died are skipped.
            later(level, life, () -> {
                if (g.isAlive()) {
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.SANDSTONE.defaultBlockState()), g.getX(), g.getY() + 1, g.getZ(), 30, 0.4, 0.6, 0.4, 0);
                    g.discard();
                }
            });
        }
    }

    /**
     * Returns true on success; moves that need a target return false when none is found, and the
     * dash moves return FruitMoves.dash's own result. The default branch of each inner switch is
     * the fourth move and also catches any other slot number.
     */
    private static boolean run(ServerPlayer p, ServerLevel level, float pw, DevilFruit df, int slot) {
        // Unit look vector, reused by forward pushes, launches and blast lines below.
        Vec3 fwd = p.getLookAngle();
        switch (df) {
            case TOKI -> {
                switch (slot) {
                // The dash result is returned as is, so the cooldown applies only when the dash
                // reports success.
                case 1 -> { return FruitMoves.dash(p, 10, 6 * pw, ParticleTypes.REVERSE_PORTAL); }
                case 2 -> {              // Time Stopped — freeze moving things around you
                    List<LivingEntity> nearby = Abilities.nearby(p, 14);
                    for (LivingEntity t : nearby) {
                        if (t instanceof Mob m) {
                            // The tag goes only on mobs whose AI was on, so the timer and the load
                            // hook never switch on AI for mobs that had it off already.
                            if (!m.isNoAi()) m.addTag(TIME_STOP);
                            m.setNoAi(true);
                            // Zeroing velocity stops mobs that were mid-knockback or mid-jump from
                            // sliding on while frozen.
                            m.setDeltaMovement(Vec3.ZERO);
                            // Recasting does not extend the freeze: cast at T tags the mob and
                            // schedules T+80; a recast at T+40 adds no tag since AI is already
                            // off; at T+80 the tag is removed and AI returns, and the T+120 action
                            // finds no tag and does nothing.
                            later(level, 80, () -> { if (m.removeTag(TIME_STOP)) m.setNoAi(false); });
                        } else {
                            // Entities that are not mobs, such as players, cannot have AI turned
                            // off, so they are held with Slowness XI and Mining Fatigue V for the
                            // same 80 ticks.
                            t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 10));
                            t.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 80, 4));
                        }
                    }
                    level.sendParticles(Abilities.dust(0xB8A0E8, 2f), p.getX(), p.getY() + 1, p.getZ(), 300, 7, 2, 7, 0);
                    Abilities.actionbar(p, "Time has stopped!", ChatFormatting.LIGHT_PURPLE);
                    Abilities.sound(p, SoundEvents.BELL_BLOCK, 2f, 0.5f);
                }
                case 3 -> {              // Past Self — six hits land at once
                    LivingEntity t = target(p, 20);
                    if (t == null) return false;
                    for (int i = 0; i < 6; i++) {
                        // Resetting the hurt cooldown before each hit lets all six land in one
                        // tick; with power 1.0 that is 6 × 2.5 = 15 damage.
                        t.invulnerableTime = 0;
                        Abilities.hurt(p, t, 2.5f * pw);
                    }
                    Abilities.beam(level, p, t.position().add(0, 1, 0), ParticleTypes.CRIT, 2);
                    Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.8f);
                }
                default -> {             // Rewind — set a point, use again to snap back
                    UUID id = p.getUUID();
                    BlockPos point = REWIND.get(id);
                    // A missing point or a point from another dimension both lead to setting a
                    // fresh point here.
                    if (point == null || !level.dimension().identifier().toString().equals(REWIND_DIM.get(id))) {
                        REWIND.put(id, p.blockPosition());
                        REWIND_DIM.put(id, level.dimension().identifier().toString());
                        Abilities.actionbar(p, "Rewind point set. Use again to return here.", ChatFormatting.LIGHT_PURPLE);
                        // Setting the point counts as a successful use, so the cooldown also
                        // applies to the first press.
                        return true;
                    }
                    // The point is consumed, so the next use sets a new one.
                    REWIND.remove(id);
                    level.sendParticles(ParticleTypes.REVERSE_PORTAL, p.getX(), p.getY() + 1, p.getZ(), 60, 0.4, 0.8, 0.4, 0.1);
                    // Adding 0.5 centres the player in the saved block; the teleport stays within
                    // the current level, which the dimension check above guarantees matches the
                    // point.
                    p.teleportTo(point.getX() + 0.5, point.getY(), point.getZ() + 0.5);
                    p.heal(8);
                    // Clearing fall distance keeps a fall in progress before the rewind from
                    // causing damage on arrival.
                    p.fallDistance = 0;
                    Abilities.sound(p, SoundEvents.ENDERMAN_TELEPORT, 1f, 0.6f);
                }
            }
            }
            case KIRA -> {
                switch (slot) {
                case 1 -> {              // All-Rounder — heavy diamond strike
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    // Range 5 makes this a melee-reach strike of 14 × power, followed by a push
                    // along the look direction.
                    Abilities.hurt(p, t, 14f * pw);
                    Abilities.push(t, fwd.scale(1.8), 0.4);
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.DIAMOND_BLOCK.defaultBlockState()), t.getX(), t.getY() + 1, t.getZ(), 30, 0.3, 0.4, 0.3, 0);
                    Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_HIT, 2f, 0.6f);
                }
                case 2 -> {              // Flash — blind the room, gain resistance
                    // Resistance III for 6 seconds on the caster while everything within 6 is
                    // blinded for 2 seconds.
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 120, 2));
                    for (LivingEntity e : Abilities.nearby(p, 6))
                        e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0));
                    level.sendParticles(ParticleTypes.END_ROD, p.getX(), p.getY() + 1, p.getZ(), 60, 1, 1, 1, 0.05);
                    Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_RESONATE, 2f, 1.5f);
                }
                case 3 -> {              // Struck Point — crystals rain from the sky
                    Vec3 point = Abilities.targetPoint(p, 24);
                    // Twelve particle puffs descend in steps of 0.6 from 8 blocks above the point
                    // down to 1.4 above it.
                    for (int i = 0; i < 12; i++) {
                        level.sendParticles(ParticleTypes.END_ROD, point.x + Abilities.rnd(p, 3), point.y + 8 - i * 0.6,
                            point.z + Abilities.rnd(p, 3), 3, 0.1, 0.1, 0.1, 0);
                    }
                    // Hits every valid target in a cube 7 blocks on a side centred on the aimed
                    // point.
                    for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(3.5),
                            e -> Abilities.validTarget(p, e))) {
                        Abilities.hurt(p, t, 10f * pw);
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1));
                    }
                    Abilities.sound(p, SoundEvents.AMETHYST_CLUSTER_BREAK, 2f, 1f);
                }
                default -> {             // Diamond Body — long tank state
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                    p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 0));
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.DIAMOND_BLOCK.defaultBlockState()), p.getX(), p.getY() + 1, p.getZ(), 60, 0.4, 0.8, 0.4, 0);
                    Abilities.sound(p, SoundEvents.ARMOR_EQUIP_DIAMOND.value(), 2f, 0.6f);
                }
            }
            }
            case SABI -> {
                switch (slot) {
                case 1 -> {              // Rust Palm — direct hit, rusts gear, weakens
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    Abilities.hurt(p, t, 6f * pw);
                    // Rust is applied after the damage, and adds a quarter of each armor piece's
                    // maximum durability in wear.
                    rust(t, 0.25f);
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                }
                case 2 -> {              // Rust Wind — cone that corrodes equipment
                    for (LivingEntity t : FruitMoves.wave(
                            p, 10, 0.6, Abilities.dust(0x9A5A2A, 1.6f), 7f * pw, 0.5, 0)) rust(t, 0.15f);
                    Abilities.sound(p, SoundEvents.GRINDSTONE_USE, 1.5f, 0.6f);
                }
                case 3 -> {              // Rust Cloud — corrosive area
                    // A corrosive cloud of radius 4 lasting 200 ticks at the aimed point, carrying
                    // Weakness and Wither.
                    FruitMoves.cloud(level, p, Abilities.targetPoint(p, 16), 4f, 200,
                        FruitMoves.fx(MobEffects.WEAKNESS, 100, 1),
                        FruitMoves.fx(MobEffects.WITHER, 60, 0));
                    Abilities.sound(p, SoundEvents.FIRE_EXTINGUISH, 1.5f, 0.6f);
                }
                default -> {             // Rust Crush — big hit that scales with armor
                    LivingEntity t = target(p, 8);
                    if (t == null) return false;
                    // Armor is read before rust is applied. Example: armor value 20 with power 1.0
                    // gives (8 + 20 × 1.2) = 32 damage; an unarmored target takes 8.
                    Abilities.hurt(p, t, (8f + t.getArmorValue() * 1.2f) * pw);
                    rust(t, 0.4f);
                    level.sendParticles(Abilities.dust(0x9A5A2A, 2f), t.getX(), t.getY() + 1, t.getZ(), 60, 0.4, 0.8, 0.4, 0);
                    Abilities.sound(p, SoundEvents.ANVIL_DESTROY, 1.5f, 0.7f);
                }
            }
            }
            case BISU -> {
                switch (slot) {
                // Two soldiers for 600 ticks (30 seconds); always counts as success, even if golem
                // creation fails.
                case 1 -> soldiers(p, level, 2, 600);          // raise your troops
                case 2 -> {                                    // eat a biscuit — absorption + resistance
                    p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 0));
                    Abilities.sound(p, SoundEvents.GENERIC_EAT.value(), 1.5f, 0.6f);
                }
                case 3 -> {                                    // biscuit dash
                    return FruitMoves.dash(p, 10, 10f * pw,
                        new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SANDSTONE.defaultBlockState()));
                }
                default -> soldiers(p, level, 4, 600);         // four instead of two
                }
            }
            case SHIRO -> {
                switch (slot) {
                case 1, 3 -> {           // fire one or three cannonballs
                    // Slot 1 fires one ball and slot 3 fires three.
                    int n = slot == 1 ? 1 : 3;
                    for (int i = 0; i < n; i++) {
                        var ball = new CannonballEntity(level, p);
                        ball.shootFromRotation(p, p.getXRot(), p.getYRot()
                            + (i - (n - 1) / 2f) * 7f, 0, 2.2f, 0.5f);
                        level.addFreshEntity(ball);
                    }
                    Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 1f, 1.2f);
                }
                case 2 -> {              // Stone Wall — a real wall, it expires
                    Direction dir = p.getDirection();
                    Direction side = dir.getClockWise();
                    // The wall starts 3 blocks ahead along the caster's horizontal facing and runs
                    // sideways from -3 to 3, so it is 7 wide and 3 tall, 21 cells before gaps.
                    BlockPos base = p.blockPosition().relative(dir, 3);
                    for (int s = -3; s <= 3; s++)
                        for (int h = 0; h < 3; h++)
                            tempBlock(level, base.relative(side, s).above(h),
                                Blocks.STONE_BRICKS.defaultBlockState(), 400);
                    Abilities.sound(p, SoundEvents.STONE_PLACE, 2f, 0.6f);
                }
                default -> {             // Stone Dome — ring of walls around you
                    // Resistance III and Slowness II for 300 ticks, the same time the dome lasts.
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 1));
                    BlockPos centre = p.blockPosition();
                    for (int i = 0; i < 24; i++) {
                        double ang = (Math.PI * 2 * i) / 24;
                        for (int h = 0; h < 2; h++)
                            tempBlock(level, centre.offset((int) Math.round(Math.cos(ang) * 4), h,
                                (int) Math.round(Math.sin(ang) * 4)), Blocks.COBBLESTONE_WALL.defaultBlockState(), 300);
                    }
                    Abilities.sound(p, SoundEvents.STONE_PLACE, 2f, 0.5f);
                }
            }
            }
            case HOBI -> {
                switch (slot) {
                case 1 -> {              // Toy Touch — shrinks; bosses are only weakened
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    Abilities.hurt(p, t, 4f * pw);
                    // Bosses, as judged by Abilities.isBoss, are never shrunk; they get Weakness
                    // II for 200 ticks instead.
                    if (Abilities.isBoss(t)) t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    else shrink(level, t, 300);
                }
                case 2 -> {              // Rampage — burst of hits on everything close
                    // Every entity within 5 takes three hits of 2.5 × power, the hurt cooldown
                    // reset before each so all three count.
                    for (LivingEntity e : Abilities.nearby(p, 5)) for (int i = 0; i < 3; i++) {
                        e.invulnerableTime = 0;
                        Abilities.hurt(p, e, 2.5f * pw);
                    }
                    Abilities.ring(level, p.position().add(0, 1, 0), 3, ParticleTypes.CRIT, 30);
                    Abilities.sound(p, SoundEvents.NOTE_BLOCK_XYLOPHONE.value(), 2f, 1.2f);
                }
                case 3 -> {              // Puppet Strings — turn that mob on another
                    LivingEntity t = target(p, 12);
                    // A null target also fails the Mob check, so the player sees "No target." and
                    // then this refusal.
                    if (!(t instanceof Mob m) || Abilities.isBoss(t)) { Abilities.actionbar(p, "That one won't sign.", ChatFormatting.GRAY); return false; }
                    LivingEntity foe = null;
                    // Takes the first living mob the search returns within 16 of the puppet, other
                    // than the puppet and caster. If none exists, foe stays null, setTarget(null)
                    // clears the puppet's target, and the move still succeeds.
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, m.getBoundingBox().inflate(16),
                            e -> e != m && e != p && e instanceof Mob && e.isAlive())) { foe = e; break; }
                    m.setTarget(foe);
                    // Glowing for 30 seconds marks which mob was turned.
                    m.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                    level.sendParticles(ParticleTypes.HEART, m.getX(), m.getY() + 1.5, m.getZ(), 8, 0.3, 0.3, 0.3, 0);
                }
                default -> {             // The Family — almost everyone around becomes a plaything
                    for (LivingEntity e : Abilities.nearby(p, 10)) {
                        if (Abilities.isBoss(e)) continue;
                        // Entities already shrunk are skipped inside shrink, so only unshrunk
                        // non-bosses are affected.
                        shrink(level, e, 200);
                    }
                    Abilities.sound(p, SoundEvents.ILLUSIONER_CAST_SPELL, 2f, 1.4f);
                }
            }
            }
            case NETSU -> {
                switch (slot) {
                case 1 -> {              // Lovebeat — direct burn
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    Abilities.hurt(p, t, 10f * pw);
                    // Five seconds of fire on top of 10 × power damage at melee reach.
                    t.igniteForSeconds(5);
                    level.sendParticles(ParticleTypes.FLAME, t.getX(), t.getY() + 1, t.getZ(), 20, 0.3, 0.5, 0.3, 0.05);
                }
                case 2 -> {              // Stealth — cloak, blind everyone nearby
                    p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 100, 0));
                    for (LivingEntity e : Abilities.nearby(p, 10)) {
                        e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                        // Clearing each nearby mob's target makes it drop its current attack,
                        // alongside 3 seconds of blindness.
                        if (e instanceof Mob m) m.setTarget(null);
                    }
                    level.sendParticles(ParticleTypes.WHITE_ASH, p.getX(), p.getY() + 1, p.getZ(), 120, 4, 1, 4, 0);
                }
                case 3 -> {  // Lovebeat cone — flames in front
                    for (LivingEntity t : FruitMoves.wave(
                            p, 9, 0.6, ParticleTypes.FLAME, 9f * pw, 0.3, 0)) {
                        // Only entities the flame cone hit are set alight for 6 seconds and
                        // slowed.
                        t.igniteForSeconds(6);
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 1));
                    }
                    Abilities.sound(p, SoundEvents.FIRECHARGE_USE, 1.5f, 0.8f);
                }
                default -> {             // Pyrokinesis — burn aura that follows you
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    UUID me = p.getUUID();
                    // Fifteen pulses at 20, 40 through 300 ticks, one per second across the
                    // Strength duration. Each pulse finds the caster again by UUID, skips if they
                    // are offline, and centres on them in whatever level they are now in.
                    for (int i = 1; i <= 15; i++) later(level, i * 20, () -> {
                        ServerPlayer sp = level.getServer().getPlayerList().getPlayer(me);
                        if (sp == null) return;
                        for (LivingEntity e : Abilities.nearby(sp, 4)) {
                            e.igniteForSeconds(3);
                            // Aura damage is a flat 3 per pulse and is not scaled by power.
                            Abilities.hurt(sp, e, 3f);
                        }
                        sp.level().sendParticles(ParticleTypes.FLAME, sp.getX(), sp.getY() + 1, sp.getZ(), 20, 1.5, 0.8, 1.5, 0.02);
                    });
                }
            }
            }
            case ORI -> {
                switch (slot) {
                case 1 -> {              // Cage — a beam that binds
                    LivingEntity t = target(p, 16);
                    if (t == null) return false;
                    Abilities.beam(level, p, t.position().add(0, 1, 0),
                        Abilities.dust(0x5A5A6A, 1f), 2);
                    Abilities.hurt(p, t, 4f * pw);
                    // Holds the target for 80 ticks after 4 × power damage from up to 16 blocks
                    // away.
                    root(t, 80);
                }
                case 2 -> {              // binds everyone nearby
                    // Every entity within 9 is bound for 100 ticks and takes 4 × power.
                    for (LivingEntity t : Abilities.nearby(p, 9)) { root(t, 100); Abilities.hurt(p, t, 4f * pw); }
                    Abilities.ring(level, p.position().add(0, 1, 0), 6, Abilities.dust(0x5A5A6A, 1.2f), 60);
                    Abilities.sound(p, SoundEvents.CHAIN_PLACE, 2f, 0.6f);
                }
                case 3 -> {              // Iron Pull
                    LivingEntity t = target(p, 18);
                    if (t == null) return false;
                    Abilities.beam(level, p, t.position().add(0, 1, 0), Abilities.dust(0x5A5A6A, 1f), 2);
                    // Pull vector runs from the target toward the caster with length 2.2.
                    Abilities.push(t, p.position().subtract(t.position()).normalize().scale(2.2), 0.4);
                    Abilities.hurt(p, t, 6f * pw);
                    Abilities.sound(p, SoundEvents.CHAIN_BREAK, 1.5f, 0.8f);
                }
                default -> {             // Iron Coffin — temporary cell of bars under an iron lid
                    LivingEntity t = target(p, 16);
                    if (t == null) return false;
                    BlockPos cell = t.blockPosition();
                    // Fills a 3×3×3 block around the target's feet cell: the centre column at
                    // heights 0 and 1 stays open for the target, giving 16 bar cells at those
                    // heights and 9 iron lid cells at height 2, all removed after 200 ticks.
                    for (int x = -1; x <= 1; x++)
                        for (int z = -1; z <= 1; z++)
                            for (int y = 0; y <= 2; y++) {
                                if (x == 0 && z == 0 && y != 2) continue;
                                tempBlock(level, cell.offset(x, y, z),
                                    y == 2 ? Blocks.IRON_BLOCK.defaultBlockState() : Blocks.IRON_BARS.defaultBlockState(), 200);
                            }
                    root(t, 60);
                    Abilities.sound(p, SoundEvents.CHAIN_PLACE, 2f, 0.5f);
                }
            }
            }
            case PAMU -> {
                switch (slot) {
                case 1 -> {              // single shot, contained charge
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    Abilities.hurt(p, t, 8f * pw);
                    // The blast radius 1.6 here is not scaled by power; only the hit damage is.
                    Abilities.explodeSparing(level, p, t.position().add(0, 0.5, 0), 1.6f);
                }
                case 2 -> {              // ride your own blast
                    // Blast at the caster's own feet. Pamu users ignore explosion damage through
                    // allowDamage.
                    Abilities.explodeSparing(level, p, p.position(), 1.4f);
                    p.setDeltaMovement(fwd.x * 1.2, 1.4, fwd.z * 1.2);
                    // Flags the velocity change so it is synced to the player's client; the launch
                    // is 1.4 up and 1.2 × the look direction horizontally.
                    p.hurtMarked = true;
                    p.fallDistance = 0;
                }
                case 3 -> {              // four blasts around the aimed point
                    Vec3 land = Abilities.targetPoint(p, 24);
                    for (int i = 0; i < 4; i++) {
                        // Four blasts each offset randomly in x and z around the aimed point,
                        // radius 1.6 × power.
                        Abilities.explodeSparing(level, p, land.add(Abilities.rnd(p, 3), 0, Abilities.rnd(p, 3)), 1.6f * pw);
                    }
                }
                default -> {             // line of blasts ahead
                    // Five blasts along the look line at 3, 6, 9, 12 and 15 blocks from the eyes.
                    for (int i = 1; i <= 5; i++)
                        Abilities.explodeSparing(level, p, p.getEyePosition().add(fwd.scale(3 * i)), 1.8f * pw);
                }
            }
            }
            case AMI -> {
                switch (slot) {
                case 1 -> {              // net throw — captures
                    LivingEntity t = target(p, 16);
                    if (t == null) return false;
                    // The web goes into the target's feet cell only if that cell is replaceable
                    // and dry, then the target is rooted for 60 ticks.
                    tempBlock(level, t.blockPosition(), Blocks.COBWEB.defaultBlockState(), 100);
                    root(t, 60);
                    Abilities.hurt(p, t, 3f * pw);
                }
                case 2 -> {              // web barricade
                    Direction dir = p.getDirection();
                    Direction side = dir.getClockWise();
                    BlockPos b = p.blockPosition().relative(dir, 3);
                    // A 7-wide, 2-tall web barrier 3 blocks ahead, perpendicular to the caster's
                    // facing, for 300 ticks.
                    for (int s = -3; s <= 3; s++) for (int h = 0; h < 2; h++)
                        tempBlock(level, b.relative(side, s).above(h), Blocks.COBWEB.defaultBlockState(), 300);
                }
                case 3 -> {              // reels foes in
                    for (LivingEntity e : FruitMoves.wave(
                            p, 12, 0.5, Abilities.dust(0xD8D0B0, 1f), 3f * pw, 0, 0)) {
                        // Each entity the wave hit is pulled toward the caster at 1.6 and rooted
                        // briefly.
                        Abilities.push(e, p.position().subtract(e.position()).normalize().scale(1.6), 0.3);
                        root(e, 30);
                    }
                }
                default -> {             // bouncy body — leap far, land soft
                    // Mostly vertical launch of 2.0; Ami users ignore fall damage through
                    // allowDamage, and Slow Falling softens the descent.
                    p.setDeltaMovement(fwd.x * 0.6, 2.0, fwd.z * 0.6);
                    p.hurtMarked = true;
                    p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 160, 0));
                    Abilities.sound(p, SoundEvents.SLIME_JUMP, 2f, 0.8f);
                }
            }
            }
            case HOYA -> {
                switch (slot) {
                case 1 -> {              // wish fire beam
                    LivingEntity t = target(p, 20);
                    if (t == null) return false;
                    Abilities.beam(level, p, t.position().add(0, 1, 0),
                        Abilities.dust(0x6A8AF0, 1.6f), 2);
                    Abilities.hurt(p, t, 11f * pw);
                    Abilities.push(t, fwd.scale(1.5), 0.4);
                }
                case 2 -> {              // shell — absorption + resistance
                    p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                    level.sendParticles(Abilities.dust(0x6A8AF0, 2f), p.getX(), p.getY() + 1.5, p.getZ(), 60, 0.6, 0.8, 0.6, 0);
                }
                case 3 -> {              // three wishes — random boons
                    // Eight boons; after shuffling, the first three are granted, so the three are
                    // always different effects.
                    List<MobEffectInstance> pool = new ArrayList<>(List.of(
                        FruitMoves.fx(MobEffects.REGENERATION, 300, 2),
                        FruitMoves.fx(MobEffects.STRENGTH, 400, 1),
                        FruitMoves.fx(MobEffects.SPEED, 600, 2),
                        FruitMoves.fx(MobEffects.HASTE, 600, 2),
                        FruitMoves.fx(MobEffects.RESISTANCE, 300, 1),
                        FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 1200, 0),
                        FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 2),
                        FruitMoves.fx(MobEffects.HEALTH_BOOST, 1200, 2)));
                    Collections.shuffle(pool);
                    for (int i = 0; i < 3; i++) p.addEffect(pool.get(i));
                    Abilities.actionbar(p, "Your three wishes are granted!", ChatFormatting.AQUA);
                    Abilities.sound(p, SoundEvents.PLAYER_LEVELUP, 1f, 1.5f);
                }
                default -> {             // fan fist — multi-hit
                    for (LivingEntity t : Abilities.nearby(p, 6)) {
                        // Four hits of 2.5 × power per entity within 6, hurt cooldown reset before
                        // each hit.
                        for (int i = 0; i < 4; i++) { t.invulnerableTime = 0; Abilities.hurt(p, t, 2.5f * pw); }
                        level.sendParticles(ParticleTypes.CRIT, t.getX(), t.getY() + 1, t.getZ(), 20, 0.3, 0.4, 0.3, 0.3);
                    }
                    Abilities.sound(p, SoundEvents.PLAYER_ATTACK_STRONG, 2f, 1.4f);
                }
            }
            }
            case KOBU -> {
                switch (slot) {
                case 1 -> {              // debuff horn
                    // Debuffs only; this horn deals no damage.
                    for (LivingEntity t : Abilities.nearby(p, 12)) {
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 0));
                    }
                    Abilities.sound(p, SoundEvents.RAID_HORN.value(), 3f, 1.2f);
                }
                // allies includes the caster, so the battle cry buffs them too.
                case 2 -> { allies(p, 16, a -> {        // battle cry
                    a.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                    a.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                }); Abilities.sound(p, SoundEvents.RAID_HORN.value(), 3f, 1.6f); }
                case 3 -> { allies(p, 16, a -> {         // heal allies
                    // Ten health, five hearts, plus Regeneration II for every ally in range.
                    a.heal(10f);
                    a.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                }); level.sendParticles(ParticleTypes.NOTE, p.getX(), p.getY() + 2, p.getZ(), 30, 3, 1, 3, 1); }
                default -> {             // rush with hastened allies
                    // Allies get Speed III before the caster dashes; the move's success is
                    // whatever the dash reports.
                    allies(p, 16, a -> a.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2)));
                    return FruitMoves.dash(p, 12, 10f * pw, ParticleTypes.FIREWORK);
                }
            }
            }
            case PEGASUS -> {
                switch (slot) {
                case 1 -> {              // rapid hits in a cone
                    for (LivingEntity t : Abilities.cone(p, 8, 0.75)) {
                        // Five hits of 2 × power to each entity in the cone, hurt cooldown reset
                        // before each.
                        for (int i = 0; i < 5; i++) { t.invulnerableTime = 0; Abilities.hurt(p, t, 2f * pw); }
                    }
                    for (int i = 1; i <= 8; i++) {
                        Vec3 c = p.getEyePosition().add(fwd.scale(i));
                        level.sendParticles(ParticleTypes.END_ROD, c.x, c.y - 0.3, c.z, 10, 0.4, 0.4, 0.4, 0.05);
                    }
                    Abilities.sound(p, SoundEvents.PLAYER_ATTACK_CRIT, 2f, 1.6f);
                }
                case 2 -> {              // shockwave shove
                    FruitMoves.wave(p, 12, 0.5, ParticleTypes.CLOUD, 6f * pw, 2.2, 0.5);
                    Abilities.sound(p, SoundEvents.PHANTOM_FLAP, 2f, 0.8f);
                }
                case 3 -> {              // flash to a foe and strike everything around it
                    LivingEntity t = target(p, 24);
                    if (t == null) return false;
                    // Lands the caster one block above the target, then hits everything in range 3
                    // of the target's box for 14 × power.
                    p.teleportTo(t.getX(), t.getY() + 1, t.getZ());
                    for (LivingEntity o : level.getEntitiesOfClass(LivingEntity.class, t.getBoundingBox().inflate(3),
                            e -> Abilities.validTarget(p, e))) {
                        Abilities.hurt(p, o, 14f * pw);
                        Abilities.push(o, Vec3.ZERO, 0.8);
                    }
                    // Fall distance is cleared because the teleport can land the caster above the
                    // ground.
                    p.fallDistance = 0;
                    level.sendParticles(ParticleTypes.FIREWORK, t.getX(), t.getY() + 1, t.getZ(), 60, 1, 1, 1, 0.2);
                }
                default -> {             // speed, strength, flight recharge
                    p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 0));
                    // Refills Flight before the upward boost of 1 is added to current velocity.
                    Flight.refill(p);
                    p.setDeltaMovement(p.getDeltaMovement().add(0, 1, 0));
                    p.hurtMarked = true;
                }
            }
            }
            case SPINO -> {
                switch (slot) {
                case 1 -> {              // axe sweep
                    FruitMoves.wave(p, 6, 0.4, ParticleTypes.SWEEP_ATTACK, 10f * pw, 0.8, 0.2);
                    Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.6f);
                }
                case 2 -> {              // dash, farther in water
                    // In water both range and damage rise from 9 to 14.
                    boolean wet = p.isInWater();
                    return FruitMoves.dash(p,
                        wet ? 14 : 9, (wet ? 14 : 9) * pw, ParticleTypes.SPLASH);
                }
                case 3 -> {              // war cry axe — slam + root
                    LivingEntity t = target(p, 5);
                    if (t == null) return false;
                    Abilities.hurt(p, t, 16f * pw);
                    root(t, 40);
                    Abilities.sound(p, SoundEvents.RAVAGER_ATTACK, 2f, 0.8f);
                }
                default -> {             // huge, strong, tanky
                    AttributeInstance sc = p.getAttribute(Attributes.SCALE);
                    // ADD_MULTIPLIED_TOTAL with 0.8 makes scale 1.8 times normal. Sharing the TOY
                    // id means a shrunk Spino cannot grow and a grown one cannot be shrunk by
                    // Hobi.
                    if (sc != null && !sc.hasModifier(TOY)) {
                        sc.addTransientModifier(new AttributeModifier(
                            TOY, 0.8, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                        UUID me = p.getUUID();
                        // The caster is looked up by UUID after 400 ticks; if offline then, the
                        // lookup returns null and nothing is removed.
                        later(level, 400, () -> {
                            ServerPlayer sp = level.getServer().getPlayerList().getPlayer(me);
                            if (sp != null && sp.getAttribute(Attributes.SCALE) != null)
                                sp.getAttribute(Attributes.SCALE).removeModifier(TOY);
                        });
                    }
                    // These effects are applied even when the growth was skipped because a TOY
                    // modifier was already present.
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
                    Abilities.sound(p, SoundEvents.RAVAGER_ROAR, 2f, 0.6f);
                }
            }
            }
            case KUMO -> {
                switch (slot) {
                case 1 -> {              // web shot — pins the target
                    LivingEntity t = target(p, 20);
                    if (t == null) return false;
                    Abilities.beam(level, p, t.position().add(0, 1, 0),
                        Abilities.dust(0xEEEEEE, 0.8f), 3);
                    // The web goes into the target's cell only if it is replaceable and dry, and
                    // is removed after 100 ticks.
                    tempBlock(level, t.blockPosition(), Blocks.COBWEB.defaultBlockState(), 100);
                    Abilities.hurt(p, t, 4f * pw);
                }
                case 2 -> {              // Spider Thread — draw a web line, swing along it
                    Vec3 anchor = Abilities.lookPoint(p, 28);
                    // Fails when the look point is closer than 4 blocks to the eyes, which also
                    // covers looking at nothing nearby.
                    if (anchor.distanceTo(p.getEyePosition()) < 4) { Abilities.actionbar(p, "Nothing to swing from.", ChatFormatting.GRAY); return false; }
                    Abilities.beamBetween(level, p.getEyePosition(), anchor,
                        Abilities.dust(0xEEEEEE, 0.7f), 3);
                    Vec3 pull = anchor.subtract(p.position()).normalize().scale(2.2);
                    // The pull is 2.2 toward the anchor from the feet, with vertical at least 0.6:
                    // aiming level ahead gives about 0.4 raised to 0.6, so the swing always lifts
                    // the caster.
                    p.setDeltaMovement(pull.x, Math.max(0.6, pull.y + 0.4), pull.z);
                    p.hurtMarked = true;
                    p.fallDistance = 0;
                    p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 30, 0));
                    Abilities.sound(p, SoundEvents.FISHING_BOBBER_THROW, 1.5f, 1.4f);
                }
                case 3 -> {              // Sticky Punch — poison + web slow
                    LivingEntity t = target(p, 16);
                    if (t == null) return false;
                    // A 3×3 area two high around the target is webbed, 18 cells before gaps, for
                    // 160 ticks.
                    for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) for (int y = 0; y <= 1; y++)
                        tempBlock(level, t.blockPosition().offset(x, y, z), Blocks.COBWEB.defaultBlockState(), 160);
                    t.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                    Abilities.hurt(p, t, 6f * pw);
                }
                default -> {             // Strength of Spiders
                    // All four effects last 30 seconds.
                    p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                    p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                    p.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 600, 0));
                    Abilities.sound(p, SoundEvents.SPIDER_AMBIENT, 2f, 0.6f);
                }
            }
            }
            case AME -> {
                switch (slot) {
                case 1 -> {              // candy beam
                    LivingEntity t = target(p, 20);
                    if (t == null) return false;
                    Abilities.beam(level, p, t.position().add(0, 1, 0), Abilities.dust(0xF0A8D8, 1.2f), 2);
                    Abilities.hurt(p, t, 10f * pw);
                }
                case 2 -> {              // honey ground — slow field
                    // Slow field of radius 6 at the caster's feet for 160 ticks; Ame's passive
                    // strips Slowness from the caster, so their own field does not hinder them.
                    FruitMoves.cloud(level, p, p.position(), 6, 160,
                        FruitMoves.fx(MobEffects.SLOWNESS, 60, 3));
                    // Nearby entities are slowed at once rather than waiting to step into the
                    // cloud.
                    for (LivingEntity t : Abilities.nearby(p, 6)) t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                    level.sendParticles(Abilities.dust(0xF0A8D8, 2f), p.getX(), p.getY() + 0.2, p.getZ(), 150, 5, 0.2, 5, 0);
                }
                case 3 -> {              // sticky syrup — slow + weakness
                    LivingEntity t = target(p, 16);
                    if (t == null) return false;
                    root(t, 120);
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 2));
                    level.sendParticles(Abilities.dust(0xF0A8D8, 2f), t.getX(), t.getY() + 1, t.getZ(), 80, 0.5, 1, 0.5, 0);
                    Abilities.hurt(p, t, 6f * pw);
                }
                default -> {
                    for (LivingEntity t : Abilities.nearby(p, 7)) {
                        // Everything within 7 takes 14 × power and is knocked directly away from
                        // the caster at 1.8.
                        Abilities.hurt(p, t, 14f * pw);
                        Abilities.push(t, t.position().subtract(p.position()).normalize().scale(1.8), 0.5);
                    }
                    Abilities.ring(level, p.position().add(0, 1, 0), 5, Abilities.dust(0xF0A8D8, 2f), 60);
                    Abilities.sound(p, SoundEvents.HONEY_BLOCK_BREAK, 2f, 0.5f);
                }
            }
            }
            // A fruit without a branch here counts as a failed move, so no cooldown is applied.
            default -> { return false; }
        }
        // Reached by every branch that did not return early, so those moves always count as
        // success.
        return true;
    }

    /**
     * Wear is added to each damageable armor piece in the four armor slots, capped at max
     * durability minus one so rust alone never breaks an item.
     */
    private static void rust(LivingEntity t, float frac) {
        for (var slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
            var st = t.getItemBySlot(slot);
            if (st.isDamageableItem())
                st.setDamageValue(Math.min(st.getMaxDamage() - 1,
                    st.getDamageValue() + (int) (st.getMaxDamage() * frac)));
        }
        // Particles are sent only when the entity's level is a server level.
        if (t.level() instanceof ServerLevel sl)
            sl.sendParticles(Abilities.dust(0x9A5A2A, 1.4f), t.getX(), t.getY() + 1, t.getZ(), 25, 0.3, 0.6, 0.3, 0);
    }

    // ---- passives ----
    static void passive(ServerPlayer p, DevilFruit df, long t) {
        // t is a tick counter; buffs are applied when t is a multiple of 40 with a 60-tick
        // duration, so if this runs every tick each buff is renewed 20 ticks before it ends. The
        // flags make them ambient, without particles, with an icon.
        if (NewFruits4.handles(df)) { NewFruits4.passive(p, df, t); return; }
        switch (df) {
            case KIRA -> {              // Diamond Body
                if (t % 40 == 0) p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            }
            case SHIRO -> {             // stone skin
                if (t % 40 == 0) p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            }
            case NETSU -> {             // hot body
                // Fire Resistance lasts 100 ticks, so each renewal at 40 ticks overlaps the
                // previous one by 60 ticks.
                if (t % 40 == 0) p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0, true, false, true));
            }
            case KOBU -> {              // rallying presence — crew hits a touch harder
                // Only crewmates owned by this player within 12 blocks receive Strength.
                if (t % 40 == 0) for (CrewmateEntity c
                        : p.level().getEntitiesOfClass(CrewmateEntity.class,
                            p.getBoundingBox().inflate(12), c -> p.getUUID().equals(c.getOwnerUuid())))
                    c.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
            }
            case SPINO -> {             // relentless
                if (t % 40 == 0) p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
            }
            case AME -> {               // sticky steps — never slow
                // Checked on every call rather than every 40 ticks, so Slowness from any source,
                // including Ame's own honey field, is removed at once.
                if (p.hasEffect(MobEffects.SLOWNESS)) p.removeEffect(MobEffects.SLOWNESS);
            }
            default -> { }
        }
    }

    /**
     * Returning false cancels the damage. The checks run in order, so a Toki dodge cancels before
     * any later fruit check is reached.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit df, DamageSource src) {
        if (NewFruits4.handles(df)) return NewFruits4.allowDamage(p, df, src);
        // Ten percent chance to dodge damage that has a causing entity; damage with no causing
        // entity, such as falls or fire, is never dodged.
        if (df == DevilFruit.TOKI && src.getEntity() != null && p.getRandom().nextFloat() < 0.10f) {
            p.level().sendParticles(ParticleTypes.REVERSE_PORTAL, p.getX(), p.getY() + 1, p.getZ(), 15, 0.3, 0.5, 0.3, 0.05);
            return false;
        }
        // Pamu ignores all explosion damage, including its own blasts.
        if (df == DevilFruit.PAMU && src.is(DamageTypeTags.IS_EXPLOSION)) return false;
        // Ami and Pegasus never take fall damage.
        if ((df == DevilFruit.AMI || df == DevilFruit.PEGASUS) && src.is(DamageTypeTags.IS_FALL)) return false;
        // Applies only when the attacker is also the direct source, meaning a melee hit rather
        // than a projectile; the attacker's main-hand item loses 3 durability and the damage still
        // goes through.
        if (df == DevilFruit.SABI && src.getEntity() instanceof LivingEntity le && src.getDirectEntity() == le) {
            // attackers' weapons corrode on contact
            var w = le.getMainHandItem();
            if (w.isDamageableItem()) w.hurtAndBreak(3, le, EquipmentSlot.MAINHAND);
        }
        // Any attacker under the TOY modifier, shrunk by Hobi or grown by Spino, gives the Hobi
        // user Resistance III for 2 ticks; the damage is still allowed.
        if (df == DevilFruit.HOBI && src.getEntity() instanceof LivingEntity shrunk
                && shrunk.getAttribute(Attributes.SCALE) != null
                && shrunk.getAttribute(Attributes.SCALE).hasModifier(TOY))
            p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 2, 2, true, false, false));
        return true;
    }

    /**
     * Unlike the other entry points, the NewFruits4 call does not return, so the checks below
     * still run afterwards.
     */
    static void onAttack(ServerPlayer p, DevilFruit df, LivingEntity t) {
        if (NewFruits4.handles(df)) NewFruits4.onAttack(p, df, t);
        // Three seconds of fire on each hit.
        if (df == DevilFruit.NETSU) t.igniteForSeconds(3);
        if (df == DevilFruit.KUMO) t.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
        // MATO is not in this class's set, but its on-hit behaviour is routed through here to
        // NewFruits17.
        if (df == DevilFruit.MATO) NewFruits17.onHit(p, t);
        // When NewFruits16.ambush reports true, the hit gets a bonus 12 × power with the hurt
        // cooldown reset so it lands in the same tick, then invisibility is removed, so each
        // ambush needs fresh invisibility.
        if (df == DevilFruit.KAMEREON && NewFruits16.ambush(p)) {         // ambush — invisible strike lands hard
            t.invulnerableTime = 0;
            Abilities.hurt(p, t, 12f * Abilities.power(ModAttachments.get(p)));
            p.removeEffect(MobEffects.INVISIBILITY);
        }
    }
}
