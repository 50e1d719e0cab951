// Stand-in for Minecraft's net.minecraft.world.entity.projectile.arrow.Arrow: a shot arrow with base damage and tipped effects.
package net.minecraft.world.entity.projectile.arrow;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

/**
 * An arrow that does less than Minecraft's: there are no critical hits and no piercing, and the
 * weapon passed in is ignored.
 */
public class Arrow extends Projectile {
    private double baseDamage = 2.0;
    private final List<MobEffectInstance> effects = new ArrayList<>();
    private ItemStack pickupItem = ItemStack.EMPTY;
    private boolean inGround;

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    public Arrow(Level level, LivingEntity owner, ItemStack pickupItem, @Nullable ItemStack weapon) {
        this(EntityTypes.ARROW, level);
        snapTo(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setOwner(owner);
        this.pickupItem = pickupItem.copy();
    }

    public double getBaseDamage() { return baseDamage; }

    public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

    public void addEffect(MobEffectInstance effect) { effects.add(effect); }

    public ItemStack getPickupItem() { return pickupItem; }

    @Override
    protected double getDefaultGravity() { return 0.05; }

    /** Bookkeeping, then flies (hitting what is on the way) under gravity until it sticks. */
    @Override
    public void tick() {
        super.tick();
        // A stuck arrow stays forever here, where Minecraft's arrow despawns after a while in the
        // ground.
        if (inGround) return;
        moveAndHit();
        if (!isRemoved() && !inGround) setDeltaMovement(getDeltaMovement().scale(0.99).add(0.0, -getGravity(), 0.0));
    }

    /** Damage is the speed times the base damage, rounded up; the tipped effects go on living targets. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (!(level() instanceof ServerLevel sl)) return;
        int damage = (int) Math.ceil(Math.max(getDeltaMovement().length() * baseDamage, 0.0));
        if (result.getEntity().hurtServer(sl, damageSources().arrow(this, getOwner()), damage)
                && result.getEntity() instanceof LivingEntity living) {
            for (MobEffectInstance e : effects) living.addEffect(new MobEffectInstance(e), getOwner());
        }
        // The arrow is removed even when the hurt fails, where Minecraft's arrow bounces off.
        discard();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (result.getType() == HitResult.Type.BLOCK) {
            inGround = true;
            setDeltaMovement(net.minecraft.world.phys.Vec3.ZERO);
        }
    }
}
