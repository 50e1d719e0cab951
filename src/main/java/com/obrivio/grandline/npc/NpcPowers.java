/*
 * Gives some NPC mobs a devil fruit and makes them fight with it. The fruit is rolled once on
 * entity load and stored as a key in an attachment. The ACTIVE set and the NEXT cooldown map are
 * shared by every level's tick handler. Each tick, the aura runs for every tracked mob. Every
 * fifth tick, each mob in range of its target goes through passive, then use or generic, then the
 * morph move, and separate damage and death hooks read the same attachment for immunities and
 * fruit drops.
 */
package com.obrivio.grandline.npc;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Morphs;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/**
 * Devil fruits for NPCs. A fruit is rolled once when the NPC first loads into the world
 * and stored in an attachment. Powered NPCs then attack with it and run their own
 * visual effects.
 */
public final class NpcPowers {

    private NpcPowers() {}

    /**
     * Enum values are cached once so each roll indexes this array instead of building a new one.
     */
    private static final DevilFruit[] POOL = DevilFruit.values();
    /** NPCs that currently hold a fruit — the tick loop iterates only these. */
    private static final Set<Mob> ACTIVE = Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Per-mob game tick before which the mob may not attack again; weak keys let entries go when
     * the mob is collected.
     */
    private static final Map<Mob, Long> NEXT = new WeakHashMap<>();

    /** Chance a mob of this class grants a fruit when it first loads (rolled once). */
    private static float chance(Entity e) {
        // These classes never roll a fruit here.
        if (e instanceof com.obrivio.grandline.entity.GifterEntity
                || e instanceof com.obrivio.grandline.entity.AdmiralEntity
                || e instanceof com.obrivio.grandline.entity.CP9AgentEntity
                || e instanceof com.obrivio.grandline.entity.PacifistaEntity) return 0.0f;
        // Checks run top to bottom and the first match wins, so a mob matching several classes
        // gets the earliest value.
        if (e instanceof com.obrivio.grandline.entity.PirateCaptainEntity) return 0.35f;
        if (e instanceof com.obrivio.grandline.entity.ViceAdmiralEntity) return 0.30f;
        if (e instanceof com.obrivio.grandline.entity.PirateEntity) return 0.06f;
        if (e instanceof com.obrivio.grandline.entity.MarineEntity) return 0.04f;
        if (e instanceof com.obrivio.grandline.entity.BountyHunterEntity) return 0.10f;
        if (e instanceof com.obrivio.grandline.entity.RevolutionaryEntity) return 0.15f;
        if (e instanceof com.obrivio.grandline.entity.CrewmateEntity) return 0.08f;
        // Tribe members use the chance stored on their tribe instead of a fixed one.
        if (e instanceof com.obrivio.grandline.entity.TribeEntity t) return t.tribe().fruitChance;
        if (e instanceof com.obrivio.grandline.entity.MinkEntity) return 0.08f;
        if (e instanceof com.obrivio.grandline.entity.SkyPriestEntity) return 0.15f;
        return 0.0f; // any other mob never rolls one
    }

    /**
     * Returns null when no attachment exists; otherwise whatever DevilFruit.byKey gives for the
     * stored key.
     */
    public static DevilFruit fruitOf(Entity e) {
        String s = e.getAttached(ModAttachments.NPC_FRUIT);
        return s == null ? null : DevilFruit.byKey(s);
    }

    /**
     * Stores the fruit in the attachment (an empty key for none). If there is a fruit,
     * the mob is tracked and its name gets a fruit tag.
     */
    public static void grant(Mob mob, DevilFruit fruit) {
        // A key is written even for no fruit, so the load handler sees an attachment and never
        // rolls this mob again.
        mob.setAttached(ModAttachments.NPC_FRUIT, fruit == null ? "" : fruit.key);
        if (fruit != null) {
            ACTIVE.add(mob);
            label(mob, fruit);
        }
    }

    /** Roll-once for tests and special spawns: roll against a CUSTOM chance and store the
     *  result (possibly empty) so the entity-load path never re-rolls. */
    public static void markForPower(Mob mob, float pct) {
        // Both draws use the mob's own random. With pct 0.2, a first draw of 0.13 picks a uniform
        // fruit from POOL; a draw of 0.57 stores no fruit.
        DevilFruit fruit = mob.getRandom().nextFloat() < pct
                ? POOL[mob.getRandom().nextInt(POOL.length)] : null;
        grant(mob, fruit);
    }

    /**
     * Appends the fruit's display name, minus any " no Mi", in brackets after the mob's custom or
     * type name.
     */
    private static void label(Mob mob, DevilFruit f) {
        String base = mob.hasCustomName() ? mob.getCustomName().getString()
                : mob.getType().getDescription().getString();
        // Any bracket, not only a fruit tag, stops labelling, so a reload or a second grant never
        // stacks tags.
        if (base.contains("[")) return; // already tagged
        mob.setCustomName(net.minecraft.network.chat.Component.literal(
                base + " [" + f.displayName().replace(" no Mi", "") + "]"));
    }

    /**
     * Each call adds another copy of every handler, so this must run once during startup.
     */
    public static void register() {
        // Roll once per NPC when it loads; a stored result is never re-rolled.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Non-mob entities such as projectiles and lightning are ignored.
            if (!(entity instanceof Mob mob)) return;
            // Grand Folk roll their species signature instead of the shared pool.
            if (GrandFolkEntity.hasSignature(mob)) {
                // An attachment means the mob already rolled; only a key that still resolves to a
                // fruit is re-tracked.
                if (!mob.hasAttached(ModAttachments.NPC_FRUIT)) {
                    grant(mob, GrandFolkEntity.rollSignature(mob));
                } else if (fruitOf(mob) != null) {
                    ACTIVE.add(mob);
                }
                return;
            }
            // Example: a pirate captain gets 0.35, so a first draw of 0.2 grants a fruit and 0.5
            // stores the empty key.
            float pct = chance(mob);
            // Zero-chance mobs return here without any attachment being written, unless a fruit
            // was granted to them, which is re-tracked below.
            if (pct <= 0.0f && !mob.hasAttached(ModAttachments.NPC_FRUIT)) return;
            // Reached by positive-chance mobs, or zero-chance mobs that already carry an
            // attachment, which are only re-tracked.
            if (!mob.hasAttached(ModAttachments.NPC_FRUIT)) {
                DevilFruit fruit = mob.getRandom().nextFloat() < pct
                        ? POOL[mob.getRandom().nextInt(POOL.length)] : null;
                grant(mob, fruit);
            } else if (fruitOf(mob) != null) {
                ACTIVE.add(mob);
            }
        });
        // Untrack when we unload — we re-find them through their attachment later.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // Removal only stops ticking; the attachment stays, and the load handler re-adds the
            // mob when it returns.
            if (entity instanceof Mob mob) ACTIVE.remove(mob);
        });

        // Runs once per level per tick, while ACTIVE holds mobs from every level.
        ServerTickEvents.END_LEVEL_TICK.register(level -> {
            long now = level.getGameTime();
            // With no tracked mobs, neither loop has work.
            if (ACTIVE.isEmpty()) return;

            // Logia aura runs every tick.
            for (Mob logia : ACTIVE) {
                // Mobs in other levels are skipped, so each mob is handled only in its own level's
                // tick.
                if (logia.level() != level || !logia.isAlive()) continue;
                com.obrivio.grandline.fruit.LogiaAura.tick(logia, fruitOf(logia));
            }

            // Everything below runs every 5 game ticks.
            if (now % 5 != 0) return;
            // A copy is iterated so that changes to ACTIVE made during the loop do not disturb
            // iteration.
            List<Mob> snapshot = new ArrayList<>(ACTIVE);
            for (Mob self : snapshot) {
                if (self.level() != level || !self.isAlive()) continue;
                DevilFruit fruit = fruitOf(self);
                // A tracked mob whose key no longer resolves is skipped rather than untracked.
                if (fruit == null) continue;
                // Passive runs before any target check, so idle powered mobs still show their
                // ambient effects.
                passive(level, self, fruit, now);
                LivingEntity target = self.getTarget();
                // The square compare avoids a root; 484 means 22 blocks. A target farther away,
                // dead or absent skips the attack.
                if (target == null || !target.isAlive()
                        || self.distanceToSqr(target) > 22 * 22) continue;

                Long next = NEXT.get(self);
                if (next != null && next > now) continue;
                // Seastone drain or water blocks the attack, but passive effects above have
                // already run.
                if (self.hasEffect(ModEffects.SEASTONE_DRAIN) || self.isInWater()) continue;

                // The cooldown of 60 to 99 ticks is set before use, so an attack that returns
                // early for range still spends it.
                NEXT.put(self, now + 60 + self.getRandom().nextInt(40));
                use(level, self, fruit, target);
                // Morphs.npcMove runs even when use returned early, since that return only leaves
                // use.
                Morphs.npcMove(self, fruit);
            }
        });

        // Fruit-based damage immunities for powered mobs; players are not handled here.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Returning true lets damage through; false cancels it.
            if (!(entity instanceof Mob mob) || entity instanceof Player) return true;
            DevilFruit fruit = fruitOf(mob);
            if (fruit == null) return true;

            // Mera and Magu ignore fire damage.
            if ((fruit == DevilFruit.MERA || fruit == DevilFruit.MAGU)
                    && source.is(net.minecraft.tags.DamageTypeTags.IS_FIRE)) {
                return false;
            }
            // Goro ignores lightning.
            if (fruit == DevilFruit.GORO
                    && source.is(net.minecraft.tags.DamageTypeTags.IS_LIGHTNING)) {
                return false;
            }
            // Gomu ignores lightning and fall damage.
            if (fruit == DevilFruit.GOMU && (source.is(
                    net.minecraft.tags.DamageTypeTags.IS_LIGHTNING)
                    || source.is(net.minecraft.tags.DamageTypeTags.IS_FALL))) return false;

            // Logia: 30% of mundane hits pass through unless the attacker brings Haki.
            Entity trueSrc = source.getEntity();
            // All conditions must hold. Haki, water or seastone drain always let the hit land, and
            // otherwise 30% of hits are dodged.
            if (fruit.isLogia() && trueSrc != null
                    && !hasHaki(trueSrc)
                    && !mob.isInWater() && !mob.hasEffect(ModEffects.SEASTONE_DRAIN)
                    && mob.getRandom().nextFloat() < 0.30f) {
                ((net.minecraft.server.level.ServerLevel) mob.level()).sendParticles(
                        net.minecraft.core.particles.ParticleTypes.CLOUD, mob.getX(),
                        mob.getY() + 1.0, mob.getZ(), 15, 0.3, 0.6, 0.3, 0.03);
                // Only a player attacker is told why the hit failed.
                if (trueSrc instanceof Player wp) {
                    wp.sendOverlayMessage(Component.literal(
                            "It's a Logia! Your hit passes through.")
                            .withStyle(ChatFormatting.AQUA));
                }
                return false;
            }
            return true;
        });

        // A powered NPC killed by a player drops its fruit 25% of the time.
        ServerLivingEntityEvents.AFTER_DEATH.register((victim, source) -> {
            // Deaths from non-player sources never drop a fruit.
            if (!(victim instanceof Mob mob) || !(source.getEntity() instanceof Player)) return;
            DevilFruit fruit = fruitOf(mob);
            if (fruit == null) return;
            // spawnAtLocation needs a ServerLevel, hence the pattern check, and the 25% roll comes
            // first.
            if (mob.getRandom().nextFloat() < 0.25f && mob.level() instanceof net.minecraft.server.level.ServerLevel sl) {
                mob.spawnAtLocation(sl, new net.minecraft.world.item.ItemStack(
                        com.obrivio.grandline.registry.ModItems.FRUITS.get(fruit)));
            }
        });
    }

    /** True if this entity hits like it has Armament — real Haki or a seastone weapon. */
    private static boolean hasHaki(Entity e) {
        // Players count when their Armament flag is on; any living attacker counts when its main
        // hand holds a seastone sword.
        if (e instanceof Player p && ModAttachments.get(p).armamentActive) return true;
        return e instanceof LivingEntity le
                && le.getMainHandItem().getItem() instanceof SeastoneSwordItem;
    }

    /** Crewmates and revolutionaries only turn their powers on hostile mobs. */
    private static boolean friendly(Mob self) {
        // These two classes count as allies in victim.
        return self instanceof com.obrivio.grandline.entity.CrewmateEntity
                || self instanceof com.obrivio.grandline.entity.RevolutionaryEntity;
    }

    /** A legitimate victim: the current target, plus hostile mobs for friendly casters
     *  or survival players for everyone else. */
    private static boolean victim(Mob self, LivingEntity cand, LivingEntity player) {
        // The caster and dead entities are never hit.
        if (cand == self || !cand.isAlive()) return false;
        // This check comes before the target check, so even a same-class current target is spared.
        if (cand.getClass() == self.getClass()) return false;   // same class = same faction
        // The third argument is the current target, which is always a valid victim once past the
        // checks above.
        if (cand == player) return true;
        // Example: a crewmate hits a nearby zombie but never a player who is not its target.
        if (friendly(self)) return cand instanceof Enemy;       // allies only fight mobs
        // Other casters hit only players in survival or adventure, besides their target.
        return cand instanceof Player p && !p.isCreative() && !p.isSpectator();
    }

    /** The one damage funnel in this file: a mob attack through hurtOrSimulate(). */
    private static void hit(Mob self, LivingEntity victim, float amount) {
        // Every hit is credited to the caster as a mob attack.
        victim.hurtOrSimulate(self.damageSources().mobAttack(self), amount);
    }

    private static void line(ServerLevel level, Mob self, LivingEntity target,
                             ParticleOptions fx, float dmg) {
        // The beam starts 0.2 below eye height and ends at the target's mid-height.
        Vec3 from = self.getEyePosition().subtract(0, 0.2, 0);
        Vec3 to = target.position().add(0, target.getBbHeight() * 0.5, 0);
        Vec3 d = to.subtract(from).normalize();
        double dist = from.distanceTo(to);
        // One particle every half block. At 6 blocks, s runs 0 to 5.5 and sends 12 particles.
        // Damage follows with no block check in this method.
        for (double s = 0; s < dist; s += 0.5) {
            Vec3 p = from.add(d.scale(s));
            level.sendParticles(fx, p.x, p.y, p.z, 1, 0.02, 0.02, 0.02, 0);
        }
        hit(self, target, dmg);
    }

    /* ===================================================================== *
     *  COMBAT — called only when the NPC is fighting.
     * ===================================================================== */
    private static void use(ServerLevel level, Mob self, DevilFruit fruit, LivingEntity target) {
        // Distance and horizontal-plus-vertical direction are computed once and reused by every
        // branch and by generic.
        double d = Math.sqrt(self.distanceToSqr(target));
        Vec3 dir = target.position().subtract(self.position()).normalize();

        switch (fruit) {
            // Ranged beams with no range limit beyond the 22-block check in the tick loop. All
            // four deal 9.
            case ITO, PIKA, GORU, SUPA -> {
                ParticleOptions fx = switch (fruit) {
                    case ITO -> new DustParticleOptions(0xFFF0F5, 0.6f);
                    case PIKA -> ParticleTypes.END_ROD;
                    case GORU -> new BlockParticleOption(ParticleTypes.BLOCK, Blocks.GOLD_BLOCK.defaultBlockState());
                    default -> ParticleTypes.CRIT;
                };
                line(level, self, target, fx, 9);
                level.playSound(null, self.blockPosition(),
                        fruit == DevilFruit.PIKA ? SoundEvents.AMETHYST_BLOCK_CHIME : SoundEvents.PLAYER_ATTACK_SWEEP,
                        SoundSource.HOSTILE, 1.2f, 1.4f);
            }
            case MOKU, SUNA, DOKU, NORO -> {
                // This range gate and the ones below return before any effect, but the cooldown is
                // already spent.
                if (d > 12) return;
                ParticleOptions fx = switch (fruit) {
                    case MOKU -> ParticleTypes.CLOUD;
                    case SUNA -> new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SAND.defaultBlockState());
                    case DOKU -> new DustParticleOptions(0x8A3FC0, 1.2f);
                    default -> new DustParticleOptions(0xE8A8D8, 1.0f);
                };
                line(level, self, target, fx, 3);
                // A 30-particle burst marks the target, then one status effect from the fruit is
                // applied.
                level.sendParticles(fx, target.getX(), target.getY() + 1, target.getZ(), 30, 0.6, 0.6, 0.6, 0.02);
                MobEffectInstance effect = switch (fruit) {
                    case MOKU -> new MobEffectInstance(MobEffects.BLINDNESS, 60, 0);
                    case SUNA -> new MobEffectInstance(MobEffects.WITHER, 80, 0);
                    case DOKU -> new MobEffectInstance(MobEffects.POISON, 100, 1);
                    default -> new MobEffectInstance(MobEffects.SLOWNESS, 120, 5);
                };
                target.addEffect(effect);
            }
            case MERA -> {
                // Three fireballs. Offsets -1, 0 and +1 are added to both x and z of the aim,
                // fanning the shots.
                for (int i = -1; i <= 1; i++) {
                    Vec3 v = new Vec3(target.getX() - self.getX() + i,
                            target.getY(0.5) - self.getY(0.5),
                            target.getZ() - self.getZ() + i);
                    SmallFireball fb = new SmallFireball(level, self, v.normalize());
                    // Fireballs spawn half a block above the caster's mid-height.
                    fb.setPos(self.getX(), self.getY(0.5) + 0.5, self.getZ());
                    level.addFreshEntity(fb);
                }
                level.playSound(null, self.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.HOSTILE, 1f, 0.8f);
            }
            case HIE, YUKI -> {
                if (d > 12) return;
                // Freeze ticks are set 100 above the freezing threshold, so the target is fully
                // frozen at once.
                target.setTicksFrozen(target.getTicksRequiredToFreeze() + 100);
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
                line(level, self, target,
                        fruit == DevilFruit.HIE ? ParticleTypes.SNOWFLAKE : ParticleTypes.ITEM_SNOWBALL, 6);
                level.playSound(null, self.blockPosition(), SoundEvents.GLASS_BREAK, SoundSource.HOSTILE, 1f, 1.4f);
            }
            case GORO -> {
                // create may return null, in which case nothing spawns.
                LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
                if (bolt != null) { bolt.snapTo(target.position()); level.addFreshEntity(bolt); }
            }
            case GOMU, BARA -> {
                if (d > 10) return;
                line(level, self, target,
                        fruit == DevilFruit.GOMU ? new DustParticleOptions(0xF0C8A0, 1.2f)
                                : new DustParticleOptions(0xE86A3A, 1.0f), 8);
                // Knockback is horizontal along the caster-to-target direction with a fixed 0.4
                // lift. hurtMarked makes the push reach clients.
                target.push(dir.x * 1.6, 0.4, dir.z * 1.6); target.hurtMarked = true;
                level.playSound(null, self.blockPosition(), SoundEvents.PLAYER_ATTACK_KNOCKBACK, SoundSource.HOSTILE, 1.2f, 1.2f);
            }
            case GURA, NIKYU -> { // shockwave AoE that launches them away
                // The ring has 24 points at 15-degree steps, 3 blocks out.
                if (d > 7) return;
                for (int i = 0; i < 24; i++) {
                    double a = 2 * Math.PI * i / 24.0;
                    level.sendParticles(fruit == DevilFruit.GURA ? ParticleTypes.EXPLOSION : ParticleTypes.CLOUD,
                            self.getX() + Math.cos(a) * 3, self.getY() + 0.5, self.getZ() + Math.sin(a) * 3, 1, 0, 0, 0, 0);
                }
                // Hits every valid victim in the caster's box widened by 6 blocks, not only the
                // target.
                for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, self.getBoundingBox().inflate(6),
                        e -> victim(self, e, target))) {
                    hit(self, le, 7);
                    Vec3 away = le.position().subtract(self.position()).normalize()
                            .scale(fruit == DevilFruit.NIKYU ? 2.6 : 1.6);
                    le.push(away.x, 0.6, away.z);
                    le.hurtMarked = true;
                }
                level.playSound(null, self.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 1f, 0.7f);
            }
            // The explosion centres on the target. Power is 2, with no fire, and interaction NONE
            // leaves blocks intact.
            case BOMU, MAGU -> {
                final LivingEntity player = target;
                Vec3 at = player.position();
                // The explosion only hurts valid victims; allies in the fight are spared.
                level.explode(self, self.damageSources().mobAttack(self),
                        new ExplosionDamageCalculator() {
                            @Override
                            public boolean shouldDamageEntity(Explosion ex, Entity e) {
                                // Only entities passing victim take explosion damage, so
                                // same-class mobs and non-victims nearby are unharmed.
                                return e instanceof LivingEntity le && victim(self, le, player);
                            }
                        },
                        at.x, at.y, at.z, 2.0f, false, Level.ExplosionInteraction.NONE);
                // Magu also sets the target on fire for 5 seconds.
                if (fruit == DevilFruit.MAGU) {
                    player.igniteForSeconds(5);
                    level.sendParticles(ParticleTypes.LAVA, at.x, at.y + 1, at.z, 20, 0.5, 0.5, 0.5, 0);
                }
            }
            // Any fruit not listed above uses generic.
            default -> generic(level, self, fruit, target, d, dir);
        }
    }

    /** Fallback attack for fruits without a dedicated one, shaped by the fruit's type. */
    private static void generic(ServerLevel level, Mob self, DevilFruit fruit, LivingEntity target,
                                double d, Vec3 dir) {
        // Particle colour comes from the fruit's own colour field.
        DustParticleOptions fx = new DustParticleOptions(fruit.color, 1.4f);
        // The effect is picked by ordinal modulo 6. For example, ordinal 7 gives 1, so Weakness
        // for 100 ticks at amplifier 1.
        MobEffectInstance effect = switch (fruit.ordinal() % 6) {
            case 0 -> new MobEffectInstance(MobEffects.SLOWNESS, 80, 2);
            case 1 -> new MobEffectInstance(MobEffects.WEAKNESS, 100, 1);
            case 2 -> new MobEffectInstance(MobEffects.POISON, 80, 1);
            case 3 -> new MobEffectInstance(MobEffects.BLINDNESS, 50, 0);
            case 4 -> new MobEffectInstance(MobEffects.LEVITATION, 30, 1);
            default -> new MobEffectInstance(MobEffects.GLOWING, 120, 0);
        };
        switch (fruit.type) {
            case LOGIA -> { // burst around the target
                // Logia bursts need the target within 16 blocks. The burst centres on the target,
                // hitting valid victims within 3.5 blocks of it.
                if (d > 16) return;
                level.sendParticles(fx, target.getX(), target.getY() + 1, target.getZ(), 80, 2, 1, 2, 0);
                for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(3.5),
                        e -> victim(self, e, target))) {
                    hit(self, le, 7);
                    // Each victim gets a fresh copy, since one effect instance tracks its own
                    // remaining duration.
                    le.addEffect(new MobEffectInstance(effect));
                }
                level.playSound(null, target.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.HOSTILE, 1f, 0.6f);
            }
            case ZOAN -> { // buff up and pounce
                // Zoan casters always buff themselves for 160 ticks, even when too far to pounce.
                self.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 160, 1));
                self.addEffect(new MobEffectInstance(MobEffects.SPEED, 160, 1));
                self.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 160, 0));
                level.sendParticles(fx, self.getX(), self.getY() + 1, self.getZ(), 40, 0.5, 0.8, 0.5, 0);
                // Pounce only under 12 blocks. The caster is launched toward the target and hits
                // it for 8 at once.
                if (d < 12) {
                    self.setDeltaMovement(dir.x * 1.4, 0.5, dir.z * 1.4); self.hurtMarked = true;
                    hit(self, target, 8);
                    target.addEffect(new MobEffectInstance(effect));
                }
                level.playSound(null, self.blockPosition(), SoundEvents.RAVAGER_ROAR, SoundSource.HOSTILE, 0.8f, 1.3f);
            }
            default -> { // beam at range, ring up close
                // Beyond 5 blocks a beam hits only the target. Within 5, a 20-point ring 3 blocks
                // out hits every valid victim within 4.5 blocks.
                if (d > 5) {
                    line(level, self, target, fx, 8);
                    target.addEffect(new MobEffectInstance(effect));
                } else {
                    for (int i = 0; i < 20; i++) {
                        double a = 2 * Math.PI * i / 20.0;
                        level.sendParticles(fx, self.getX() + Math.cos(a) * 3, self.getY() + 0.6,
                                self.getZ() + Math.sin(a) * 3, 2, 0, 0.2, 0, 0);
                    }
                    for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, self.getBoundingBox().inflate(4.5),
                            e -> victim(self, e, target))) {
                        hit(self, le, 7);
                        le.addEffect(new MobEffectInstance(effect));
                    }
                }
                level.playSound(null, self.blockPosition(), SoundEvents.EVOKER_CAST_SPELL, SoundSource.HOSTILE, 1f, 1.2f);
            }
        }
    }

    /* ===================================================================== *
     *  PASSIVE / UTILITY — ambient, runs whenever the fruit is active.
     * ===================================================================== */
    private static void passive(ServerLevel level, Mob self, DevilFruit fruit, long now) {
        // Called only on multiples of 5, so this gate makes ambient effects run on ticks divisible
        // by 20.
        if (now % 20 != 0) return; // ambient effects every second

        // A few fruits have fixed particles; the rest use a small dust in the fruit's colour.
        ParticleOptions fx = switch (fruit) {
            case MERA, MAGU -> ParticleTypes.FLAME;
            case HIE, YUKI -> ParticleTypes.SNOWFLAKE;
            case GORO -> ParticleTypes.ELECTRIC_SPARK;
            case MOKU -> ParticleTypes.CLOUD;
            case PIKA -> ParticleTypes.END_ROD;
            default -> new DustParticleOptions(fruit.color, 0.9f);
        };
        if (fx != null)
            level.sendParticles(fx, self.getX(), self.getY() + 1.2, self.getZ(), 2, 0.25, 0.4, 0.25, 0.01);

        // Mera and Magu users never stay on fire.
        if (fruit == DevilFruit.MERA || fruit == DevilFruit.MAGU) self.clearFire();
    }
}
