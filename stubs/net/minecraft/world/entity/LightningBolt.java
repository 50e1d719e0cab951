// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt: a lightning strike that burns and hurts what stands near it, then fades.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;
    @Nullable private ServerPlayer cause;
    private final Set<Entity> hitEntities = new HashSet<>();

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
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

    public void setVisualOnly(boolean visualOnly) { this.visualOnly = visualOnly; }

    public boolean isVisualOnly() { return visualOnly; }

    public void setCause(@Nullable ServerPlayer cause) { this.cause = cause; }

    @Nullable public ServerPlayer getCause() { return cause; }

    /** Entities struck so far. */
    public Set<Entity> getHitEntities() { return hitEntities; }

    /** On its first tick (unless visual only) strikes every entity within 3 blocks once: fire and 5 damage. */
    @Override
    public void tick() {
        super.tick();
        // Strikes only on the first tick, calling igniteForSeconds and hurtServer directly.
        // Minecraft's bolt instead calls each entity's thunderHit on every tick its life lasts,
        // and also sets blocks alight.
        if (!visualOnly && level() instanceof ServerLevel sl && tickCount == 1) {
            for (Entity e : sl.getEntities(this, getBoundingBox().inflate(3.0), Entity::isAlive)) {
                if (hitEntities.add(e)) {
                    e.igniteForSeconds(8.0F);
                    e.hurtServer(sl, damageSources().lightningBolt(), 5.0F);
                }
            }
        }
        if (--life < 0) discard();
    }
}
