package com.obrivio.grandline.entity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Passenger-controlled boat with a speed multiplier and a configurable number of seats.
 * Boats with more than two seats board the captain's following crew.
 */
public class SwiftBoatEntity extends Boat {

    private final float speedFactor;
    private final int seats;

    public SwiftBoatEntity(EntityType<? extends Boat> type, Level level, Supplier<Item> dropItem,
                           float speedFactor, int seats) {
        super(type, level, dropItem);
        this.speedFactor = speedFactor;
        this.seats = seats;
    }

    public boolean isWaver() {
        return seats == 1;
    }

    @Override
    public void tick() {
        super.tick();
        // Runs before the rider checks so crew handling happens even with nobody steering.
        crewBoarding();
        // Motion is only changed on the side that simulates the boat.
        if (!isLocalInstanceAuthoritative() || !(getControllingPassenger() instanceof LivingEntity rider)) {
            return;
        }
        if (rider.zza <= 0) {
            return; // no throttle — coast, exactly like vanilla boats
        }
        // extra push on top of vanilla's 0.04 forward acceleration, only while in water
        boolean underway = level().getFluidState(blockPosition()).is(FluidTags.WATER)
                || level().getFluidState(blockPosition().below()).is(FluidTags.WATER);
        if (!underway) {
            return;
        }
        // At speedFactor 1.5 this adds 0.02 per tick. At 1.0 it adds nothing, and below 1.0 it
        // pushes backwards.
        float surplus = 0.04f * (speedFactor - 1.0f);
        float yaw = getYRot() * ((float) Math.PI / 180f);
        Vec3 motion = getDeltaMovement().add(-Mth.sin(yaw) * surplus, 0, Mth.cos(yaw) * surplus);
        setDeltaMovement(motion);

        // Squared speed above 0.3 means about 0.55 blocks per tick.
        if (level().isClientSide() && tickCount % 2 == 0
                && motion.horizontalDistanceSqr() > 0.3) {
            level().addParticle(ParticleTypes.SPLASH, getX() - motion.x, getY() + 0.1,
                    getZ() - motion.z, 0, 0.1, 0);
            if (isWaver()) {
                // A little Waver sail catching the wind
                level().addParticle(ParticleTypes.CLOUD, getX() - motion.x * 2,
                        getY() + 0.3, getZ() - motion.z * 2, 0, 0.02, 0);
            }
        }
    }

    /**
     * Accepts passengers up to the seat count, as long as the boat's eye level is not under water.
     */
    protected boolean canAddPassenger(Entity passenger) {
        return getPassengers().size() < getMaxPassengers() && !isEyeInFluid(FluidTags.WATER);
    }

    public int getMaxPassengersPublic() {
        return seats;
    }

    protected int getMaxPassengers() {
        return seats;
    }

    /**
     * Beyond two seats, the first passenger sits at one end and the rest pair up on
     * either side along the hull.
     */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dims, float partial) {
        if (seats <= 2) {
            return super.getPassengerAttachmentPoint(passenger, dims, partial);
        }
        int idx = getPassengers().indexOf(passenger);
        double fore = getBbWidth() * 0.45;
        double cross;
        double z;
        // An index of -1 also lands here, so a passenger not yet in the list is placed at the
        // helm.
        if (idx <= 0) {
            cross = 0;
            z = -fore;                                  // captain: right at the helm
        } else {
            double span = 2.0 * fore;
            // Five seats gives slots = 2, so the two crewmate rows split the hull span into
            // thirds.
            int slots = Math.max(1, (seats - 1 + 1) / 2);
            // Indices 1 and 2 share the first row, 3 and 4 the second. With five seats and width
            // w, rows sit at z = -0.15w and +0.15w.
            z = -fore + ((idx - 1) / 2 + 1) * (span / (slots + 1));
            // Odd indices sit on the negative side and even ones on the positive side of the same
            // row.
            cross = (idx % 2 == 1 ? -1 : 1) * (getBbWidth() * 0.22);
        }
        return new Vec3(cross, rideHeight(dims) + (seats > 2 ? 0.25 : 0), z)
                .yRot(-getYRot() * ((float) Math.PI / 180f));
    }

    /**
     * On staffed boats, every ten ticks on the server: while a player is at the helm, that
     * player's following crewmates within 14 blocks board until the seats are full; without
     * one, every crewmate not ordered to sail dismounts.
     */
    private void crewBoarding() {
        if (seats <= 2 || level().isClientSide() || tickCount % 10 != 0) {
            return;
        }
        if (!(getControllingPassenger() instanceof Player captain)) {
            // No player at the helm: only the sail crew stays aboard.
            for (Entity passenger : List.copyOf(getPassengers())) {
                if (passenger instanceof CrewmateEntity crew
                        && crew.getOrder() != CrewWork.Order.SAIL) {
                    passenger.stopRiding();
                }
            }
            return;
        }
        if (getPassengers().size() >= getMaxPassengers()) {
            return;
        }
        java.util.UUID captainId = captain.getUUID();
        List<CrewmateEntity> near = level().getEntitiesOfClass(CrewmateEntity.class,
                getBoundingBox().inflate(14.0), c ->
                        captainId.equals(c.getOwnerUuid()) && c.isFollowing() && !c.isPassenger());
        for (CrewmateEntity crew : near) {
            // Checked on every pass because each boarding takes a seat.
            if (getPassengers().size() >= getMaxPassengers()) {
                return;
            }
            crew.startRiding(this, true, false);
        }
    }

}
