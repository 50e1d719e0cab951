// Stand-in for Minecraft's net.minecraft.world.entity.vehicle.boat.AbstractBoat: a rideable boat: passengers, damage wobble, breaking into its item.
package net.minecraft.world.entity.vehicle.boat;

import java.util.function.Supplier;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A boat that seats up to two and breaks into its item; hurt time, direction and damage are plain
 * fields, not synched entity data as in Minecraft.
 */
public abstract class AbstractBoat extends Entity {
    private final Supplier<Item> dropItem;
    private int hurtTime;
    private int hurtDir = 1;
    private float damage;

    protected AbstractBoat(EntityType<? extends AbstractBoat> type, Level level, Supplier<Item> dropItem) {
        super(type, level);
        this.dropItem = dropItem;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}

    @Override
    public boolean isPickable() { return !isRemoved(); }

    protected int getMaxPassengers() { return 2; }

    @Override
    protected boolean canAddPassenger(Entity passenger) { return getPassengers().size() < getMaxPassengers(); }

    @Nullable
    @Override
    public LivingEntity getControllingPassenger() {
        return getFirstPassenger() instanceof LivingEntity living ? living : null;
    }

    /** Height of the seats above the boat's feet. */
    protected double rideHeight(EntityDimensions dimensions) {
        return dimensions.height() / 3.0F;
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dimensions, float scale) {
        float z = getPassengers().size() > 1 ? (getPassengers().indexOf(passenger) == 0 ? 0.2F : -0.6F) : 0.0F;
        return new Vec3(0.0, rideHeight(dimensions), z).yRot(-getYRot() * ((float) Math.PI / 180F));
    }

    /** A player (not sneaking) boards the boat. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 location) {
        if (player.isSecondaryUseActive()) return InteractionResult.PASS;
        if (!level().isClientSide()) return player.startRiding(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        return InteractionResult.SUCCESS;
    }

    /** Wobbles and adds damage; breaks into its item past 40 (at once for a creative player). */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved() || isInvulnerableTo(source)) return false;
        setHurtDir(-getHurtDir());
        setHurtTime(10);
        setDamage(getDamage() + amount * 10.0F);
        boolean creative = source.getEntity() instanceof Player p && p.getAbilities().instabuild;
        if (creative || getDamage() > 40.0F) {
            // The item drops regardless of the entity-drops game rule, which Minecraft checks
            // first.
            if (!creative) spawnAtLocation(level, new ItemStack(getDropItem()));
            discard();
        }
        return true;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return isInvulnerable() && source.getEntity() != null;
    }

    public Item getDropItem() { return dropItem.get(); }

    @Override
    public void tick() {
        if (hurtTime > 0) hurtTime--;
        if (damage > 0.0F) damage -= 1.0F;
        super.tick();
        // The boat moves by its motion alone, without Minecraft's floating, paddling or friction.
        move(net.minecraft.world.entity.MoverType.SELF, getDeltaMovement());
        for (Entity p : getPassengers()) positionRider(p);
    }

    public int getHurtTime() { return hurtTime; }

    public void setHurtTime(int hurtTime) { this.hurtTime = hurtTime; }

    public int getHurtDir() { return hurtDir; }

    public void setHurtDir(int hurtDir) { this.hurtDir = hurtDir; }

    public float getDamage() { return damage; }

    public void setDamage(float damage) { this.damage = damage; }
}
