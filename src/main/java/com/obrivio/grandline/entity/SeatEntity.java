package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Invisible riding anchor for the ship seat blocks. It discards itself once it
 * has no passenger or the seat block at its position is gone.
 */
public class SeatEntity extends Entity {
    public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
        super(type, level);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    /** Mounts {@code mount} on a fresh seat at {@code pos}. No-op if the spot is taken. */
    public static void sit(ServerLevel level, BlockPos pos, Direction facing, LivingEntity mount) {
        // Only seats that carry a passenger count as taken. An empty seat in the block does not
        // block a new one.
        if (level.getEntitiesOfClass(SeatEntity.class, new AABB(pos))
                .stream().anyMatch(Entity::isVehicle)) return; // occupied
        SeatEntity seat = ModEntities.SEAT.create(level, EntitySpawnReason.TRIGGERED);
        if (seat == null) return;
        // Raised 0.3 here, plus the 0.05 attachment point, the rider sits 0.35 above the block's
        // base.
        seat.snapTo(pos.getX() + 0.5, pos.getY() + 0.3, pos.getZ() + 0.5, facing.toYRot(), 0f);
        level.addFreshEntity(seat);
        // The rider is mounted in the same call that spawns the seat, so the seat has a passenger
        // before its first tick and is not discarded at once.
        mount.startRiding(seat, true, true);
        // The rider's yaw is set after mounting so that it faces the seat's direction.
        mount.setYRot(facing.toYRot());
    }

    @Override
    public void tick() {
        super.tick();
        // Removal is decided only on the server.
        if (level().isClientSide()) return;
        // Discard once the seat has nothing to ride / the block was broken.
        if (!this.isVehicle() || !(level().getBlockState(this.blockPosition()).getBlock()
                instanceof com.obrivio.grandline.block.ShipSeatBlock)) {
            this.discard();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        return new Vec3(0, 0.05, 0);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Refuses all damage, so the seat cannot be broken by hitting it.
        return false;
    }
}
