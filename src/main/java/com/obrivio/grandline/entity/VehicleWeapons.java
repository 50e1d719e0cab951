package com.obrivio.grandline.entity;

import com.obrivio.grandline.event.Quests;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Passenger weapon systems for the vehicles. Primary and secondary are the mouse buttons — left and
 * right click — and each kind of vehicle maps them to its own pair of attacks: ships, tanks, the jet,
 * the Titan and the Nomu.
 */
public final class VehicleWeapons {

    /** Slot for the primary weapon: left click. */
    public static final int PRIMARY = 160;

    /** Slot for the secondary weapon: right click. */
    public static final int SECONDARY = 161;

    private VehicleWeapons() {}

    // =========================================================================================
    // Classification
    // =========================================================================================

    private enum Arm {
        SHIP, TANK, JET, TITAN, NOMU
    }

    /**
     * A null result means the vehicle has no weapons, and every caller checks for it before
     * switching on the result.
     */
    private static Arm arm(VehicleEntity.Kind kind) {
        return switch (kind) {
            case GOING_MERRY, THOUSAND_SUNNY, MOBY_DICK, RED_FORCE, ORO_JACKSON, SEAHORSE -> Arm.SHIP;
            case BRIGGS_TANK, BRACHIO_TANK -> Arm.TANK;
            case STAR_FIGHTER_JET -> Arm.JET;
            case TITAN_MOUNT -> Arm.TITAN;
            case NOMU_MOUNT -> Arm.NOMU;
            // Everything else carries no passenger weapon.
            default -> null;
        };
    }

    /** Whether a vohicle carries passenger weapons at all. */
    public static boolean armed(VehicleEntity.Kind kind) {
        return arm(kind) != null;
    }

    /** The jet fires continuously while the button is held, like its cannon. */
    public static boolean automatic(VehicleEntity.Kind kind) {
        // Only the jet is automatic, matching its left button: one round on a 3-tick cooldown.
        return kind == VehicleEntity.Kind.STAR_FIGHTER_JET;
    }

    /** Control hint for the vehicle's weapons, or null when it has none. */
    public static String hint(VehicleEntity.Kind kind) {
        Arm arm = arm(kind);
        if (arm == null) {
            return null;
        }
        return switch (arm) {
            // This check mirrors the one in use, which gives the Thousand Sunny the Gaon Cannon
            // instead of a broadside.
            case SHIP -> kind == VehicleEntity.Kind.THOUSAND_SUNNY
                    ? "Left-click: fire the bow cannon · Right-click: Gaon Cannon"
                    : "Left-click: fire the bow cannon · Right-click: broadside";
            case TANK -> "Left-click: fire the main gun · Right-click: machine gun";
            case JET -> "Hold left-click: cannon · Right-click: missile";
            case TITAN -> "Left-click: punch · Right-click: stomp";
            case NOMU -> "Left-click: claw · Right-click: dive and slam";
        };
    }

    // =========================================================================================
    // Dispatch
    // =========================================================================================

    /**
     * Fires a passenger weapon. Returns true when the slot belonged to this system, so the caller
     * knows it was handled.
     */
    public static boolean use(ServerPlayer player, int slot) {
        // Any other slot is left for other handlers to claim.
        if (slot != PRIMARY && slot != SECONDARY) {
            return false;
        }
        // From here on the slot is always reported as handled, even when nothing fires, so a
        // rider's click is never passed on to other handlers.
        if (!(player.getVehicle() instanceof VehicleEntity vehicle)) {
            return true;
        }
        Arm arm = arm(vehicle.kind());
        if (arm == null) {
            return true;
        }
        // Only the driver fires, except on ships, where any passenger can man the guns.
        if (vehicle.getFirstPassenger() != player && arm != Arm.SHIP) {
            return true;
        }
        boolean right = slot == SECONDARY;
        // Each button has its own cooldown, so a held secondary never blocks the primary.
        if (right ? vehicle.weaponCooldown2 > 0 : vehicle.weaponCooldown > 0) {
            return true;
        }

        ServerLevel level = player.level();
        // Each weapon returns its own cooldown in ticks. The cooldown is applied only after the
        // shot, so a weapon can pick a shorter one when it fails, as dive does.
        int cooldown = switch (arm) {
            case SHIP -> right
                    ? (vehicle.kind() == VehicleEntity.Kind.THOUSAND_SUNNY
                            ? gaon(level, player, vehicle) : broadside(level, player, vehicle))
                    : bow(level, player, vehicle);
            case TANK -> right
                    ? machineGun(level, player, vehicle, 5, 4.0F, 50)
                    : mainGun(level, player, vehicle);
            case JET -> right
                    ? missile(level, player, vehicle)
                    : machineGun(level, player, vehicle, 1, 5.0F, 3);
            case TITAN -> right
                    ? stomp(level, player, vehicle)
                    : punch(level, player, vehicle);
            case NOMU -> right
                    ? dive(level, player, vehicle)
                    : claw(level, player, vehicle);
        };
        // Creative riders still wait up to 2 ticks between shots.
        if (player.isCreative()) {
            cooldown = Math.min(cooldown, 2);
        }
        // This counts for every use that reaches a weapon, including a dive that found no ground.
        Quests.event(player, "vehicle_weapon");
        if (right) {
            vehicle.weaponCooldown2 = cooldown;
        } else {
            vehicle.weaponCooldown = cooldown;
        }
        return true;
    }

    // =========================================================================================
    // Shared helpers
    // =========================================================================================

    private static Vec3 look(ServerPlayer player) {
        return player.getLookAngle();
    }

    /** Spawns a cannonball fired by the player from {@code start} along {@code velocity}. */
    private static CannonballEntity ball(ServerLevel level, ServerPlayer player, Vec3 start,
                                         Vec3 velocity, float power, boolean noGravity) {
        CannonballEntity ball = new CannonballEntity(level, player);
        ball.setPos(start.x, start.y, start.z);
        // An inaccuracy of 0.6 gives each ball a small random scatter.
        ball.shoot(velocity.x, velocity.y, velocity.z, power, 0.6F);
        if (noGravity) {
            ball.setNoGravity(true);
        }
        level.addFreshEntity(ball);
        return ball;
    }

    /** The point just ahead of the bow, along the look line. */
    private static Vec3 bowPoint(VehicleEntity vehicle, Vec3 look, double ahead) {
        // Only the horizontal part of the look is used, so aiming up or down pulls the muzzle
        // toward the centre rather than raising it. With width 6 and ahead 1.5, looking level
        // along x gives a point 4.5 blocks out at 0.6 of the hull height. Looking straight down
        // puts it over the centre.
        double reach = vehicle.getBbWidth() * 0.5 + ahead;
        return new Vec3(vehicle.getX() + look.x * reach,
                vehicle.getY() + vehicle.getBbHeight() * 0.6,
                vehicle.getZ() + look.z * reach);
    }

    private static void muzzle(ServerLevel level, Vec3 at, Vec3 dir, float volume) {
        level.sendParticles(ParticleTypes.EXPLOSION, at.x, at.y, at.z, 1, 0.0, 0.0, 0.0, 0.0);
        level.sendParticles(ParticleTypes.LARGE_SMOKE, at.x, at.y, at.z, 10, 0.3, 0.3, 0.3, 0.05);
        level.sendParticles(ParticleTypes.FLAME, at.x + dir.x * 0.6, at.y + dir.y * 0.6,
                at.z + dir.z * 0.6, 6, 0.15, 0.15, 0.15, 0.08);
        level.playSound(null, at.x, at.y, at.z, SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.PLAYERS, volume, 1.3F);
    }

    // =========================================================================================
    // Ship weapons
    // =========================================================================================

    /** Left-click on every ship: the bow cannon — a ball fired along the look direction. */
    private static int bow(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 look = look(player);
        Vec3 muzzle = bowPoint(vehicle, look, 1.5);
        ball(level, player, muzzle, look, 2.4F, false);
        muzzle(level, muzzle, look, 1.4F);
        return 24;
    }

    /**
     * Right-click on the other ships: a volley of five balls from each side, to the beam.
     */
    private static int broadside(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        // Degrees become radians. forward follows the game's yaw convention; right is
        // perpendicular to it in the horizontal plane, and side -1 and +1 cover both beams.
        float yaw = vehicle.getYRot() * ((float) Math.PI / 180F);
        Vec3 forward = new Vec3(-Mth.sin(yaw), 0.0, Mth.cos(yaw));
        Vec3 right = new Vec3(Mth.cos(yaw), 0.0, Mth.sin(yaw));
        // Muzzles sit lane * spread * 0.5 apart along the hull. A width of 10 gives spread 4 and
        // muzzles 2 blocks apart; narrow ships keep at least 0.75.
        double spread = Math.max(1.5, vehicle.getBbWidth() * 0.4);
        for (int side = -1; side <= 1; side += 2) {
            for (int lane = -2; lane <= 2; lane++) {
                // Each ball aims out the side, tilted 0.12 up and fanned 0.05 forward or back per
                // lane.
                Vec3 dir = right.scale(side).add(0.0, 0.12, 0.0)
                        .add(forward.scale(lane * 0.05)).normalize();
                Vec3 muzzle = new Vec3(vehicle.getX(),
                        vehicle.getY() + vehicle.getBbHeight() * 0.45, vehicle.getZ())
                        .add(right.scale(side * (vehicle.getBbWidth() * 0.5 + 1.2)))
                        .add(forward.scale(lane * spread * 0.5));
                // Power varies from 2.0 to 2.3 so the volley does not land in a single line.
                ball(level, player, muzzle, dir, 2.0F + level.getRandom().nextFloat() * 0.3F, false);
                muzzle(level, muzzle, dir, 0.9F);
            }
        }
        level.playSound(null, vehicle.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.PLAYERS, 2.4F, 0.7F);
        // Ten balls per volley: five lanes on each side.
        return 90;
    }

    /**
     * Right-click on the Thousand Sunny: a beam leaves the bow for up to 72 blocks in a straight line,
     * stopping at the first solid block, and everything it crosses is hurt and thrown along it.
     */
    private static int gaon(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 look = look(player);
        Vec3 muzzle = bowPoint(vehicle, look, 2.0);
        // The clip stops at the first collider and ignores fluids, so the beam passes through
        // water.
        Vec3 end = muzzle.add(look.scale(72.0));
        BlockHitResult miss = level.clip(new ClipContext(muzzle, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, vehicle));
        Vec3 impact = miss.getType() == HitResult.Type.MISS ? end : miss.getLocation();
        double length = muzzle.distanceTo(impact);

        level.playSound(null, muzzle.x, muzzle.y, muzzle.z, SoundEvents.BEACON_ACTIVATE,
                SoundSource.PLAYERS, 3.0F, 0.6F);
        level.playSound(null, muzzle.x, muzzle.y, muzzle.z, SoundEvents.WARDEN_SONIC_BOOM,
                SoundSource.PLAYERS, 3.0F, 0.7F);

        // The beam, drawn the whole way to wherever it ends. It crosses water but stops at blocks.
        for (double t = 0.0; t < length; t += 0.8) {
            Vec3 p = muzzle.add(look.scale(t));
            level.sendParticles(ParticleTypes.END_ROD, p.x, p.y, p.z, 3, 0.35, 0.35, 0.35, 0.02);
            // The step index, t / 0.8, picks sonic booms on every third step and sparks on every
            // second.
            if ((int) (t / 0.8) % 3 == 0) {
                level.sendParticles(ParticleTypes.SONIC_BOOM, p.x, p.y, p.z, 1, 0.0, 0.0, 0.0, 0.0);
            }
            if ((int) (t / 0.8) % 2 == 0) {
                level.sendParticles(ParticleTypes.ELECTRIC_SPARK, p.x, p.y, p.z, 2, 0.4, 0.4, 0.4, 0.1);
            }
        }

        // Everything within 3 blocks of the beam, up to where it ends.
        AABB beam = new AABB(muzzle, impact).inflate(3.0);
        for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class, beam,
                e -> e.isAlive() && !vehicle.hasPassenger(e) && e != vehicle)) {
            // Closest point on the beam to this entity.
            Vec3 centre = living.position().add(0.0, living.getBbHeight() * 0.5, 0.0);
            // look is a unit vector, so this dot product is the distance along the beam. Entities
            // behind the muzzle or past the impact are skipped.
            double along = centre.subtract(muzzle).dot(look);
            if (along < 0.0 || along > length) {
                continue;
            }
            Vec3 axis = muzzle.add(look.scale(along));
            if (centre.distanceTo(axis) > 3.0) {
                continue;
            }
            // The explosion source credits the player through the vehicle.
            living.hurtServer(level, level.damageSources().explosion(vehicle, player), 60.0F);
            living.setDeltaMovement(living.getDeltaMovement().add(look.scale(2.2)).add(0.0, 0.6, 0.0));
            // hurtMarked makes the server send the new velocity to clients.
            living.hurtMarked = true;
        }
        // And a blast where it ends, without breaking blocks.
        level.explode(vehicle, impact.x, impact.y, impact.z, 7.0F, false, Level.ExplosionInteraction.NONE);
        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, impact.x, impact.y, impact.z,
                3, 1.5, 1.5, 1.5, 0.0);

        player.sendSystemMessage(Component.literal("Gaon Cannon!")
                .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), true);
        // 600 ticks, or 30 seconds at 20 ticks per second.
        return 600;
    }

    // =========================================================================================
    // Tank weapons
    // =========================================================================================

    /** Left-click: a shell toward the crosshair. */
    private static int mainGun(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 look = look(player);
        Vec3 muzzle = bowPoint(vehicle, look, 1.2).add(0.0, 0.3, 0.0);
        ball(level, player, muzzle, look, 3.2F, false).setNoGravity(false);
        muzzle(level, muzzle, look, 1.8F);
        // Dust kicked up around the hull.
        level.sendParticles(ParticleTypes.POOF, vehicle.getX(), vehicle.getY() + 0.3, vehicle.getZ(),
                20, vehicle.getBbWidth() * 0.5, 0.1, vehicle.getBbWidth() * 0.5, 0.06);
        return 40;
    }

    /**
     * A machine-gun burst. The rounds are traced rather than spawned: each one is raced against the
     * first block and the nearest living thing along a slightly jittered line, a tracer is drawn to
     * wherever it stopped, and the target is struck for the damage.
     */
    private static int machineGun(ServerLevel level, ServerPlayer player, VehicleEntity vehicle,
                                  int rounds, float damage, int cooldown) {
        RandomSource rng = level.getRandom();
        for (int i = 0; i < rounds; i++) {
            // Gaussian jitter of 0.02 per axis scatters the rounds slightly around the crosshair.
            Vec3 dir = look(player)
                    .add(rng.nextGaussian() * 0.02, rng.nextGaussian() * 0.02, rng.nextGaussian() * 0.02)
                    .normalize();
            Vec3 muzzle = bowPoint(vehicle, dir, 0.8);
            Vec3 end = muzzle.add(dir.scale(80.0));
            BlockHitResult wall = level.clip(new ClipContext(muzzle, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, vehicle));
            // Cutting the end at the wall means the entity search below cannot reach anything
            // behind a block.
            if (wall.getType() != HitResult.Type.MISS) {
                end = wall.getLocation();
            }
            EntityHitResult hit = ProjectileUtil
                    .getEntityHitResult(level, vehicle, muzzle, end, new AABB(muzzle, end).inflate(1.0),
                            e -> e instanceof LivingEntity living && living.isAlive() && !vehicle.hasPassenger(e),
                            0.3F);
            if (hit != null) {
                end = hit.getLocation();
                Entity target = hit.getEntity();
                target.hurtServer(level, level.damageSources().playerAttack(player), damage);
                // Clearing the post-hit invulnerability lets later rounds of the same burst, or
                // the next burst, land on the same target.
                target.invulnerableTime = 0;
            }
            // Tracer along the round's path, smoke where it stopped.
            double length = muzzle.distanceTo(end);
            // The tracer starts a block out and places a particle every 2.5 blocks.
            for (double t = 1.0; t < length; t += 2.5) {
                Vec3 p = muzzle.add(dir.scale(t));
                level.sendParticles(ParticleTypes.CRIT, p.x, p.y, p.z, 1, 0.0, 0.0, 0.0, 0.0);
            }
            level.sendParticles(ParticleTypes.SMOKE, end.x, end.y, end.z, 3, 0.1, 0.1, 0.1, 0.02);
            level.sendParticles(ParticleTypes.FLAME, muzzle.x, muzzle.y, muzzle.z, 1, 0.05, 0.05, 0.05, 0.01);
        }
        level.playSound(null, vehicle.blockPosition(), SoundEvents.CROSSBOW_SHOOT,
                SoundSource.PLAYERS, 1.0F, 1.7F + rng.nextFloat() * 0.2F);
        return cooldown;
    }

    /** Right-click: a pair of missiles. They carry no gravity and fly where the pilot looks. */
    private static int missile(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 look = look(player);
        float yaw = vehicle.getYRot() * ((float) Math.PI / 180F);
        Vec3 right = new Vec3(Mth.cos(yaw), 0.0, Mth.sin(yaw));
        for (int side = -1; side <= 1; side += 2) {
            // One missile on each side, 1.2 blocks along the hull's sideways axis and 0.4 below
            // the bow point.
            Vec3 muzzle = bowPoint(vehicle, look, 0.5).add(right.scale(side * 1.2)).add(0.0, -0.4, 0.0);
            ball(level, player, muzzle, look, 3.0F, true);
            level.sendParticles(ParticleTypes.FLAME, muzzle.x, muzzle.y, muzzle.z, 10, 0.2, 0.2, 0.2, 0.05);
            level.sendParticles(ParticleTypes.CLOUD, muzzle.x, muzzle.y, muzzle.z, 8, 0.2, 0.2, 0.2, 0.05);
        }
        level.playSound(null, vehicle.blockPosition(), SoundEvents.FIREWORK_ROCKET_LAUNCH,
                SoundSource.PLAYERS, 2.0F, 0.6F);
        return 50;
    }

    // =========================================================================================
    // Titan weapons
    // =========================================================================================

    /**
     * Hurts every living thing within a radius of a point, except the vehicle and its riders, and
     * throws it along {@code dir}, or outward from the point when {@code dir} is null.
     */
    private static void hitAround(ServerLevel level, ServerPlayer player, VehicleEntity vehicle,
                                  Vec3 from, double radius, float damage, Vec3 dir, double lift) {
        for (LivingEntity living : level.getEntitiesOfClass(LivingEntity.class,
                new AABB(from, from).inflate(radius),
                e -> e.isAlive() && e != vehicle && !vehicle.hasPassenger(e))) {
            // The cube is only a coarse search. This keeps a sphere around the point, measured to
            // each target's feet and widened by its own width so large bodies at the edge still
            // count.
            if (living.position().distanceTo(from) > radius + living.getBbWidth()) {
                continue;
            }
            living.hurtServer(level, level.damageSources().mobAttack(vehicle), damage);
            Vec3 out = dir != null ? dir
                    : living.position().subtract(from).multiply(1.0, 0.0, 1.0).normalize();
            living.setDeltaMovement(living.getDeltaMovement().add(out.scale(1.4)).add(0.0, lift, 0.0));
            living.hurtMarked = true;
        }
    }

    /** Left-click: an arm sweeping in the direction you are looking, fists first. */
    private static int punch(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        // Look is flattened slightly: the fist comes forward, not into the sky on a glancing mouse.
        Vec3 dir = look(player).multiply(1.0, 0.5, 1.0).normalize();
        vehicle.swing(InteractionHand.MAIN_HAND, true);
        // With the look flattened, a look of (0.6, 0.8, 0) becomes about (0.83, 0.55, 0), so the
        // fist lands lower than the aim.
        Vec3 impact = vehicle.position().add(0.0, vehicle.getBbHeight() * 0.45, 0.0)
                .add(dir.scale(3.2));
        hitAround(level, player, vehicle, impact, 2.6, 22.0F, dir, 0.5);
        level.sendParticles(ParticleTypes.EXPLOSION, impact.x, impact.y, impact.z, 2, 0.6, 0.6, 0.6, 0.0);
        level.sendParticles(ParticleTypes.CLOUD, impact.x, impact.y, impact.z, 14, 0.8, 0.8, 0.8, 0.12);
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.RAVAGER_ATTACK,
                SoundSource.PLAYERS, 1.6F, 0.6F);
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.GENERIC_EXPLODE.value(),
                SoundSource.PLAYERS, 0.8F, 1.4F);
        return 16;
    }

    /** Right-click: a stomp that hurls everything around the Titan away. */
    private static int stomp(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 feet = vehicle.position();
        hitAround(level, player, vehicle, feet, 6.5, 16.0F, null, 0.9);
        for (int i = 0; i < 40; i++) {
            double angle = i / 40.0 * Math.PI * 2.0;
            // Rings at 1.5, 4.0 and 6.5 blocks, 40 points each; the outer ring matches the
            // 6.5-block hit radius.
            for (double dist = 1.5; dist <= 6.5; dist += 2.5) {
                level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE,
                        feet.x + Math.cos(angle) * dist, feet.y + 0.2, feet.z + Math.sin(angle) * dist,
                        1, 0.1, 0.05, 0.1, 0.02);
            }
        }
        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, feet.x, feet.y, feet.z, 1, 0.0, 0.0, 0.0, 0.0);
        level.playSound(null, feet.x, feet.y, feet.z, SoundEvents.WARDEN_ATTACK_IMPACT,
                SoundSource.PLAYERS, 2.0F, 0.5F);
        level.playSound(null, feet.x, feet.y, feet.z, SoundEvents.RAVAGER_ROAR,
                SoundSource.PLAYERS, 1.4F, 0.5F);
        return 70;
    }

    // =========================================================================================
    // Nomu weapons — a claw and a leap
    // =========================================================================================

    /** Left-click: a three-cut claw slash in front of it. */
    private static int claw(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 look = look(player);
        vehicle.swing(InteractionHand.MAIN_HAND, true);
        Vec3 impact = vehicle.position().add(0.0, vehicle.getBbHeight() * 0.4, 0.0)
                .add(look.scale(2.4));
        hitAround(level, player, vehicle, impact, 2.2, 14.0F, look, 0.3);
        // Three parallel diagonal rakes across the point of impact.
        Vec3 across = look.cross(new Vec3(0.0, 1.0, 0.0)).normalize();
        // across is horizontal and perpendicular to the look. Looking straight up or down makes
        // the cross product zero, so all rakes collapse onto the impact point.
        for (int row = -1; row <= 1; row++) {
            for (double t = -1.4; t <= 1.4; t += 0.2) {
                // Each rake falls 0.6 for every block across, and the rows are 0.35 apart
                // vertically.
                Vec3 p = impact.add(across.scale(t)).add(0.0, -t * 0.6 + row * 0.35, 0.0);
                // A count of 0 makes sendParticles treat the offsets as a direction, here none, so
                // exactly one particle spawns per point.
                level.sendParticles(ParticleTypes.SWEEP_ATTACK, p.x, p.y, p.z, 0, 0.0, 0.0, 0.0, 0.0);
                level.sendParticles(ParticleTypes.CRIT, p.x, p.y, p.z, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.PHANTOM_BITE,
                SoundSource.PLAYERS, 1.4F, 0.6F);
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.PLAYER_ATTACK_SWEEP,
                SoundSource.PLAYERS, 1.0F, 0.7F);
        return 12;
    }

    /** Right-click: dive toward the ground and slam everything around the landing spot. */
    private static int dive(ServerLevel level, ServerPlayer player, VehicleEntity vehicle) {
        Vec3 start = vehicle.position();
        Vec3 look = look(player);
        // If you are looking down, dive where you are looking. Otherwise steeply downward.
        Vec3 dir;
        // Below -0.2 counts as looking down. Otherwise the dive keeps 0.4 of the horizontal look
        // and heads mostly downward.
        if (look.y < -0.2) {
            dir = look;
        } else {
            dir = new Vec3(look.x * 0.4, -1.0, look.z * 0.4).normalize();
        }
        // Fluid.ANY lets a water surface count as the landing spot, within 40 blocks.
        BlockHitResult ground = level.clip(new ClipContext(start, start.add(dir.scale(40.0)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, vehicle));
        if (ground.getType() == HitResult.Type.MISS) {
            player.sendSystemMessage(Component.literal("Nothing below close enough to dive at.")
                    .withStyle(ChatFormatting.GRAY), true);
            // A short cooldown lets a missed dive be retried quickly.
            return 10;
        }
        Vec3 impact = ground.getLocation();
        // A trail along the descent.
        double drop = start.distanceTo(impact);
        for (double t = 0.0; t < drop; t += 0.6) {
            Vec3 p = start.add(dir.scale(t));
            // The trail is drawn one block above the path.
            level.sendParticles(ParticleTypes.SQUID_INK, p.x, p.y + 1.0, p.z, 2, 0.3, 0.3, 0.3, 0.01);
        }
        hitAround(level, player, vehicle, impact, 5.5, 26.0F, null, 1.1);
        level.explode(vehicle, impact.x, impact.y, impact.z, 3.5F, false, Level.ExplosionInteraction.NONE);
        for (int i = 0; i < 32; i++) {
            double angle = i / 32.0 * Math.PI * 2.0;
            // A count of 0 turns the offsets into a direction, so each cloud flies outward from
            // the ring at speed 0.6.
            level.sendParticles(ParticleTypes.CLOUD, impact.x + Math.cos(angle) * 2.0, impact.y + 0.3,
                    impact.z + Math.sin(angle) * 2.0, 0, Math.cos(angle), 0.05, Math.sin(angle), 0.6);
        }
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.PHANTOM_SWOOP,
                SoundSource.PLAYERS, 2.0F, 0.5F);
        level.playSound(null, impact.x, impact.y, impact.z, SoundEvents.WARDEN_ATTACK_IMPACT,
                SoundSource.PLAYERS, 2.0F, 0.7F);
        // Launch the Nomu itself toward the landing spot.
        if (player.connection != null) {
            // Speed scales with the distance and is capped: a 4-block drop gives 1.0, and anything
            // from 10 blocks on gives 2.5.
            vehicle.setDeltaMovement(dir.scale(Math.min(2.5, drop * 0.25)));
            vehicle.hurtMarked = true;
        }
        return 80;
    }
}
