/*
 * A boat whose size comes from a Kind: speed multiplier and seat count go to the parent, and deck
 * length drives rider placement. Only players and crewmates may board, and a player aboard always
 * takes the helm over crew. Each server tick, a crewmate at the helm with an owner either unloads
 * all crewmates when the owner stands on nearby dry land, or turns and accelerates the ship toward
 * the owner. Seat positions are recomputed from passenger order on every call, so riders shift as
 * others board or leave.
 */
package com.obrivio.grandline.entity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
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

import org.jetbrains.annotations.Nullable;

/**
 * A pirate ship in one of three sizes. A player or hired crewmate steers,
 * the rest of the crew sit along the rails.
 */
public class PirateShipEntity extends SwiftBoatEntity {

    /**
     * Three fixed sizes; bigger ships seat more and sail slower, e.g. Sloop 4 seats at 1.7 against
     * Man-of-War 12 at 1.25.
     */
    public enum Kind {
        SLOOP("Sloop", 4, 1.7f, 5.2f),
        BRIGANTINE("Brigantine", 8, 1.45f, 7.5f),
        MAN_OF_WAR("Man-of-War", 12, 1.25f, 10.5f);

        public final String title;
        public final int seats;
        /** Relative speed multiplier. */
        public final float speed;
        /** Deck length in blocks, for seat placement. */
        public final float length;

        Kind(String title, int seats, float speed, float length) {
            this.title = title;
            this.seats = seats;
            this.speed = speed;
            this.length = length;
        }
    }

    /**
     * Fixed at construction; used for seat layout and sailing speed.
     */
    private final Kind kind;

    public PirateShipEntity(EntityType<? extends Boat> type, Level level, Supplier<Item> item, Kind kind) {
        super(type, level, item, kind.speed, kind.seats);
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    /** The captain steers: a human first, failing that the first hired crew aboard. */
    @Override
    @Nullable
    public LivingEntity getControllingPassenger() {
        CrewmateEntity crewSteerer = null;
        // A player anywhere in the list wins at once; otherwise the earliest crewmate seen is
        // kept.
        for (Entity passenger : getPassengers()) {
            if (passenger instanceof Player player) return player;
            if (crewSteerer == null && passenger instanceof CrewmateEntity crew) crewSteerer = crew;
        }
        return crewSteerer;
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // Any other entity is refused before the parent's own checks run.
        return (passenger instanceof Player || passenger instanceof CrewmateEntity)
                && super.canAddPassenger(passenger);
    }

    /** Land the steerer at the helm (stern, aft-most seat: front = +Z) and crew along the rail amidships. */
    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dims, float partialTick) {
        LivingEntity steerer = getControllingPassenger();
        // Everyone but the steerer, in passenger order, fills the rail seats.
        List<Entity> others = getPassengers().stream().filter(p -> p != steerer).toList();
        // Half-length of usable deck, e.g. Sloop 5.2 times 0.42 is about 2.18.
        double hull = kind.length * 0.42;
        double x = 0.0, z;
        if (passenger == steerer) {
            z = -hull; // the wheel, last row
        } else {
            // indexOf gives -1 for an entity not aboard; clamping seats it like the first rider.
            int index = Math.max(0, others.indexOf(passenger));
            // Reduces to seats/2 rows of two, e.g. Sloop 4 gives 2 and Man-of-War 12 gives 6.
            int rows = Math.max(1, (kind.seats - 1 + 1) / 2);
            // Rows are spread evenly between stern and bow. Sloop: spacing 4.37/3, about 1.46, so
            // riders 0 and 1 sit at about -0.73, and riders 2 and 3 at about +0.73.
            z = -hull + (index / 2 + 1) * ((2 * hull) / (rows + 1));
            // Even indexes go port (negative X) and odd go starboard; the Sloop's narrower hull
            // uses 0.55.
            x = (index % 2 == 0 ? -1 : 1) * (kind == Kind.SLOOP ? 0.55 : 0.85);
        }
        // Offsets are rotated by the ship's yaw so seats turn with the hull.
        return new Vec3(x, rideHeight(dims) + 0.3, z).yRot(-getYRot() * Mth.DEG_TO_RAD);
    }

    @Override
    public void tick() {
        super.tick();
        // Crew steering runs only on the server.
        if (level().isClientSide()) return;
        if (getControllingPassenger() instanceof CrewmateEntity crew) {
            crewSail(crew);
        }
    }

    /** Crew at the helm sail toward their owner, and go ashore when the owner is on land nearby. */
    private void crewSail(CrewmateEntity steerer) {
        // A crewmate without an owner holds the helm but does nothing.
        Player captain = steerer.getOwner();
        if (captain == null) return;

        // If the owner rides something, distance is measured to that vehicle.
        Vec3 toCaptain = (captain.getVehicle() != null ? captain.getVehicle() : captain)
                .position().subtract(position());
        double distance = toCaptain.horizontalDistance();
        boolean inWater = level().getFluidState(blockPosition()).is(FluidTags.WATER)
                || level().getFluidState(blockPosition().below()).is(FluidTags.WATER);

        // Checked at most once per second. Once all crew step off, no crewmate controls the ship,
        // so this stops repeating.
        if (captain.getVehicle() == null && captain.onGround() && !captain.isInWater() && distance < 18
                && tickCount % 20 == 0) {
            // Iterates a copy because stopRiding changes the passenger list.
            for (Entity passenger : List.copyOf(getPassengers())) {
                if (passenger instanceof CrewmateEntity crew) {
                    crew.stopRiding();
                    // Each crewmate is ordered to follow from its own spot and facing.
                    crew.nextOrder(CrewWork.Order.FOLLOW, crew.blockPosition(), crew.getDirection(), null);
                }
            }
            captain.sendOverlayMessage(Component
                    .literal("Your crew dropped anchor and came ashore.")
                    .withStyle(ChatFormatting.GRAY));
            return;
        }
        // Stops steering on land or once within 10 blocks, so the ship does not ram the owner.
        if (!inWater || distance < 10) return;

        // Yaw in Minecraft's convention where 0 faces +Z, e.g. an owner straight ahead on +Z gives
        // 0.
        float wanted = (float) (Mth.atan2(-toCaptain.x, toCaptain.z) * Mth.RAD_TO_DEG);
        // wrapDegrees picks the short way round, e.g. wanted 170 against current -170 gives -20,
        // clamped to a 4-degree turn per tick.
        float diff = Mth.clamp(Mth.wrapDegrees(wanted - getYRot()), -4.0f, 4.0f);
        setYRot(getYRot() + diff);
        setYHeadRot(getYRot());
        // Thrust halves while turning hard (more than 3 degrees); Sloop full thrust is 0.045 times
        // 1.7, about 0.077.
        float accel = 0.045f * kind.speed * (Math.abs(diff) > 3 ? 0.5f : 1.0f);
        float rad = getYRot() * Mth.DEG_TO_RAD;
        Vec3 v = getDeltaMovement().add(-Mth.sin(rad) * accel, 0, Mth.cos(rad) * accel);
        // Horizontal speed is capped (Sloop 0.544) by scaling X and Z together, leaving vertical
        // motion alone.
        double cap = 0.32 * kind.speed;
        if (v.horizontalDistance() > cap) {
            v = new Vec3(v.x * cap / v.horizontalDistance(), v.y, v.z * cap / v.horizontalDistance());
        }
        setDeltaMovement(v);
    }
}
