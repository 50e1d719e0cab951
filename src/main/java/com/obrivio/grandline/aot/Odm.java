package com.obrivio.grandline.aot;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The 3D maneuver gear. The player fires a grappling line at a point in the world
 * (or at a tall living target to be wired to); the line then REELS the player
 * toward the anchor, which is what gives the swings their arcs. Pressing sneak releases.
 * Gas (stored in the gear's custom data) is refilled from canisters; the brief
 * anti-fall stall burns it too.
 */
public final class Odm {
    private Odm() {}

    /** Capacity of the gear's gas tank. */
    public static final int MAX_GAS = 300;

    /** In-flight grapple, server-side. offset != null => hooked into an entity. */
    private static final class Line {
        net.minecraft.world.phys.Vec3 anchor;
        Entity hooked;
        Vec3 offset;
        int ticks;
    }

    private static final Map<UUID, Line> LINES = new HashMap<>();

    public static boolean isGear(ItemStack stack) {
        return stack.getItem() instanceof AotItem aotItem && aotItem.kind == AotItem.Kind.ODM_GEAR;
    }

    /** The gear a player is carrying (offhand first, like a weapon), or EMPTY. */
    public static ItemStack gear(Player player) {
        if (isGear(player.getOffhandItem())) return player.getOffhandItem();
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            if (isGear(stack)) return stack;
        }
        return ItemStack.EMPTY;
    }

    public static int gas(ItemStack stack) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // A stack with no stored "gas" value reads as a full tank, so fresh gear starts at MAX_GAS
        // without any setup.
        return data != null && data.copyTag().contains("gas") ? data.copyTag().getIntOr("gas", MAX_GAS) : MAX_GAS;
    }

    private static void setGas(ItemStack stack, int gas) {
        // Clamped to 0..MAX_GAS, so any excess is lost: a refill of 150 on a tank at 200 leaves
        // 300, not 350.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt("gas", Math.max(0, Math.min(MAX_GAS, gas))));
    }

    public static void refill(ItemStack stack, int gas) {
        setGas(stack, gas(stack) + gas);
    }

    /** Burn gas for a maneuver. Auto-consumes a canister when the tank runs dry; false = empty. */
    public static boolean burn(Player player, int amount) {
        // Creative players never spend or reload gas; the stored value stays as it is.
        if (player.isCreative()) return true;
        ItemStack gear = gear(player);
        if (gear.isEmpty()) return false;
        if (gas(gear) < amount) {
            // Reload from the first gas canister in the hotbar/inventory.
            for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                ItemStack canister = player.getInventory().getItem(i);
                if (canister.getItem() instanceof AotItem aotItem && aotItem.kind == AotItem.Kind.GAS_CANISTER) {
                    canister.shrink(1);
                    // Each canister adds 150, half a tank. Only one canister is used per call,
                    // even if the tank is still short afterwards.
                    refill(gear, 150);
                    player.level().playSound(null, player.blockPosition(), SoundEvents.FIRE_EXTINGUISH,
                            SoundSource.PLAYERS, 0.6F, 1.8F);
                    break;
                }
            }
        }
        // Checked again after the reload. If the tank is still short, no gas is taken and the
        // maneuver fails.
        if (gas(gear) < amount) return false;
        setGas(gear, gas(gear) - amount);
        return true;
    }

    /**
     * Fire the grapple: raycast; a tall living mob hooks the gear to it, otherwise a
     * wall/ground hit anchors the line. Returns false if nothing was hit within range.
     */
    public static boolean fire(ServerPlayer player, double range) {
        net.minecraft.world.phys.Vec3 eye = player.getEyePosition();
        net.minecraft.world.phys.Vec3 limit = eye.add(player.getLookAngle().scale(range));
        BlockHitResult block = player.level().clip(new ClipContext(eye, limit, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        // The entity search ends at the block hit, so a mob behind a wall cannot be hooked.
        net.minecraft.world.phys.Vec3 stop = block.getType() == HitResult.Type.MISS ? limit : block.getLocation();
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(player, eye, stop,
                new AABB(eye, stop).inflate(2.0), e -> e instanceof LivingEntity && e != player && e.isAlive(),
                range * range);
        Line line = new Line();
        // Only targets taller than 2.5 blocks are hooked. A shorter mob that is hit falls back to
        // the block anchor, or to failure if no block was hit.
        if (hit != null && hit.getEntity().getBbHeight() > 2.5F) {
            line.hooked = hit.getEntity();
            // The offset is kept relative to the mob's position, so the anchor follows the mob
            // each tick.
            line.offset = hit.getLocation().subtract(line.hooked.position());
            line.anchor = hit.getLocation();
        } else if (block.getType() != HitResult.Type.MISS) {
            line.anchor = block.getLocation();
        } else {
            return false;
        }
        // The line's lifetime in ticks. tick() decrements it before checking, so it pulls for at
        // most 33 ticks.
        line.ticks = 34;
        // Replaces any line the player already has.
        LINES.put(player.getUUID(), line);
        ServerLevel level = player.level();
        level.playSound(null, player.blockPosition(), SoundEvents.CROSSBOW_SHOOT, SoundSource.PLAYERS, 1.2F, 1.5F);
        level.playSound(null, blockPosOf(line.anchor), SoundEvents.CHAIN_PLACE, SoundSource.PLAYERS, 1.0F, 1.4F);
        player.setDeltaMovement(player.getDeltaMovement().add(0, 0.25, 0));
        // Marks the velocity change so it is sent to the client; without it the player's own
        // motion would override the change.
        player.hurtMarked = true;
        return true;
    }

    private static BlockPos blockPosOf(net.minecraft.world.phys.Vec3 v) {
        return BlockPos.containing(v);
    }

    public static boolean reeling(Player player) {
        return LINES.containsKey(player.getUUID());
    }

    public static void forget(Player player) {
        LINES.remove(player.getUUID());
    }

    /** Per-tick gear behaviour: tether pull, or the small anti-fall stall. */
    public static void tick(ServerPlayer player) {
        Line line = LINES.get(player.getUUID());
        if (line != null) {
            // Keep riding a mob we caught; drop the line if the end is gone.
            if (line.hooked != null) {
                // A dead mob, or one in another level, ends the line at once, without resetting
                // fall distance.
                if (!line.hooked.isAlive() || line.hooked.level() != player.level()) {
                    LINES.remove(player.getUUID());
                    return;
                }
                line.anchor = line.hooked.position().add(line.offset);
            }
            net.minecraft.world.phys.Vec3 eye = player.getEyePosition();
            net.minecraft.world.phys.Vec3 toward = line.anchor.subtract(eye);
            double dist = toward.length();
            // Released / timed out / arrived at the anchor.
            if (--line.ticks <= 0 || dist < 1.8 || player.isShiftKeyDown() || player.isSpectator()) {
                LINES.remove(player.getUUID());
                player.fallDistance = 0.0;
                return;
            }
            // The reel: pull grows with distance but is capped; the old velocity is
            // damped and a small lift is added each tick.
            double pull = Math.min(1.35, 0.5 + dist * 0.06);
            // The 0.82 damping keeps most of the earlier momentum, which bends the path into an
            // arc.
            net.minecraft.world.phys.Vec3 vel = player.getDeltaMovement().scale(0.82)
                    .add(toward.normalize().scale(pull))
                    .add(0, 0.06, 0);
            player.setDeltaMovement(vel);
            player.hurtMarked = true;
            player.fallDistance = 0.0;
            // The line itself, drawn in particles from the player to the anchor.
            ServerLevel level = player.level();
            net.minecraft.world.phys.Vec3 origin = player.position().add(0, 0.9, 0);
            // One bead per 1.5 blocks, up to 24. The ends are skipped, so at 9 blocks 6 beads
            // leave 5 particles, and under 3 blocks none are drawn.
            int beads = (int) Math.min(24, dist / 1.5);
            for (int i = 1; i < beads; i++) {
                net.minecraft.world.phys.Vec3 bead = origin.add(line.anchor.subtract(origin).scale(i / (double) beads));
                level.sendParticles(ParticleTypes.CRIT, bead.x, bead.y, bead.z, 1, 0, 0, 0, 0);
            }
            if (player.tickCount % 3 == 0) {
                level.sendParticles(ParticleTypes.CLOUD, origin.x, origin.y, origin.z, 2, 0.1, 0.1, 0.1, 0.02);
            }
            return;
        }
        // Not hooked: short-range maneuver thrust catches a falling ODM wearer near the
        // ground, at a gas cost.
        if (player.fallDistance > 5 && player.getDeltaMovement().y < -0.6 && !player.isCreative()
                && !player.isFallFlying()) {
            // Ground means a collider, or any fluid, within 3.5 blocks below the feet.
            net.minecraft.world.phys.Vec3 below = player.position().add(0, -3.5, 0);
            net.minecraft.world.phys.BlockHitResult ground = player.level().clip(new net.minecraft.world.level.ClipContext(
                    player.position(), below, net.minecraft.world.level.ClipContext.Block.COLLIDER,
                    net.minecraft.world.level.ClipContext.Fluid.ANY, player));
            if (ground.getType() != net.minecraft.world.phys.HitResult.Type.MISS) {
                ItemStack gear = gear(player);
                // This does not go through burn(), so no canister is reloaded here. It costs 1 gas
                // per tick while the conditions hold.
                if (!gear.isEmpty() && gas(gear) > 0) {
                    setGas(gear, gas(gear) - 1);
                    // Cuts vertical speed to 15%: a fall at -1.0 becomes -0.15.
                    player.setDeltaMovement(player.getDeltaMovement().multiply(0.6, 0.15, 0.6));
                    player.hurtMarked = true;
                    player.fallDistance = 0.0;
                    player.level().sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 0.5,
                            player.getZ(), 8, 0.3, 0.1, 0.3, 0.05);
                    player.level().playSound(null, player.blockPosition(), SoundEvents.FIRE_EXTINGUISH,
                            SoundSource.PLAYERS, 0.5F, 1.9F);
                }
            }
        }
    }
}
