// Stand-in for Minecraft's net.minecraft.world.entity.item.PrimedTnt: lit TNT that explodes when its fuse runs out.
package net.minecraft.world.entity.item;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class PrimedTnt extends Entity {
    private int fuse = 80;
    @Nullable private LivingEntity owner;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public PrimedTnt(Level level, double x, double y, double z, @Nullable LivingEntity owner) {
        this(EntityTypes.TNT, level);
        setPos(x, y, z);
        this.owner = owner;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    protected double getDefaultGravity() { return 0.04; }

    /** Moves by its motion; when the fuse reaches zero it explodes (power 4) and is gone. */
    @Override
    public void tick() {
        super.tick();
        // Motion here gets no gravity, drag or ground bounce. Minecraft's primed TNT falls by its
        // 0.04 gravity and slows each tick, while this TNT keeps whatever motion it was given.
        move(net.minecraft.world.entity.MoverType.SELF, getDeltaMovement());
        if (--fuse <= 0) {
            discard();
            if (!level().isClientSide())
                level().explode(this, getX(), getY(0.0625), getZ(), 4.0F, false, Level.ExplosionInteraction.TNT);
        }
    }

    public int getFuse() { return fuse; }

    public void setFuse(int fuse) { this.fuse = fuse; }

    @Nullable public LivingEntity getOwner() { return owner; }
}
