/*
 * Server-driven entity for one visual element of a move, whose look (kind, shape and style
 * ordinals, colour, size, lifetime, owner, caster, form, variant) lives in synced entity data so
 * clients can render it. Spawning code calls setup and the package setters before adding it to the
 * world. On the server each tick it optionally glues itself to a followed entity, discards itself
 * once its lifetime passes, and hands damage to MoveFxDamage.tick while a living attacker is set.
 * It takes no damage, cannot be picked, and is never written to disk.
 */
package com.obrivio.grandline.fx;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * A single move effect. One entity == one visual element of one move cast. Its look is carried in
 * synced entity data; out-of-range kind/shape/style values are clamped to a valid entry.
 */
public class MoveFxEntity extends Entity {

    /**
     * KIND, SHAPE and STYLE hold enum ordinals written by setup; the kind(), shape() and style()
     * readers clamp them rather than trusting the stored value.
     */
    static final EntityDataAccessor<Integer> KIND = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> COLOR = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Float> SIZE = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.FLOAT);
    static final EntityDataAccessor<Integer> LIFE = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> OWNER = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> SHAPE = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> STYLE = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> CASTER = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> FORM   = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);
    static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.defineId(MoveFxEntity.class, EntityDataSerializers.INT);

    public MoveFxEntity(EntityType<? extends MoveFxEntity> type, Level level) {
        super(type, level);
        // With noPhysics set, the effect passes through blocks instead of colliding with them.
        this.noPhysics = true;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder b) {
        // These defaults stand until setup and the setters run: white colour, a 20-tick life, -1
        // for owner and caster as none, and FORM -1 as generic.
        b.define(KIND, 0);
        b.define(COLOR, 0xFFFFFF);
        b.define(SIZE, 1.0f);
        b.define(LIFE, 20);
        b.define(OWNER, -1);
        b.define(SHAPE, 0);
        b.define(STYLE, 0);
        b.define(CASTER, -1);
        b.define(VARIANT, 0);
        b.define(FORM, -1);
    }

    /** Configure the entity before it is added to the world. */
    void setup(MoveFx.Kind kind, MoveFx.Shape shape, MoveFx.Style style, int color, float size, int life, int owner) {
        // Only seven values are written here; caster, form and variant are set separately through
        // their package-private setters.
        this.entityData.set(KIND, kind.ordinal());
        this.entityData.set(SHAPE, shape.ordinal());
        this.entityData.set(STYLE, style.ordinal());
        this.entityData.set(COLOR, color);
        this.entityData.set(SIZE, size);
        this.entityData.set(LIFE, life);
        this.entityData.set(OWNER, owner);
    }

    public MoveFx.Kind kind() {
        int i = this.entityData.get(KIND);
        MoveFx.Kind[] k = MoveFx.Kind.values();
        // Clamping keeps the index in range, so a stale or bad ordinal never throws: with five
        // Kind entries a stored 7 maps to index 4 and -3 maps to 0.
        return k[Math.max(0, Math.min(i, k.length - 1))];
    }

    public MoveFx.Shape shape() {
        MoveFx.Shape[] s = MoveFx.Shape.values();
        return s[Math.max(0, Math.min(this.entityData.get(SHAPE), s.length - 1))];
    }

    public MoveFx.Style style() {
        MoveFx.Style[] s = MoveFx.Style.values();
        return s[Math.max(0, Math.min(this.entityData.get(STYLE), s.length - 1))];
    }

    public int color() {
        return this.entityData.get(COLOR);
    }

    public float size() {
        return this.entityData.get(SIZE);
    }

    public int life() {
        return this.entityData.get(LIFE);
    }

    /** The caster entity id (-1 = unknown). */
    public int caster() {
        return this.entityData.get(CASTER);
    }

    void caster(int id) {
        this.entityData.set(CASTER, id);
    }

    /** Animation variant of this effect. */
    public int variant() {
        return this.entityData.get(VARIANT);
    }

    /** Form id of this effect (-1 = generic). */
    public int form() {
        return this.entityData.get(FORM);
    }

    void form(int f) {
        this.entityData.set(FORM, f);
    }

    void variant(int v) {
        this.entityData.set(VARIANT, v);
    }

    public int owner() {
        return this.entityData.get(OWNER);
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean shouldBeSaved() {
        return false;
    }

    @Override
    public boolean shouldRenderAtSqrDistance(double distanceToCameraSq) {
        // NUKE effects stay visible out to 900 blocks, everything else to 160.
        return distanceToCameraSq < (kind() == MoveFx.Kind.NUKE ? 900.0 * 900.0 : 160.0 * 160.0);
    }

    /**
     * Entity ids handed to MoveFxDamage.tick on every tick; the same set lives for the whole
     * effect, so what it records carries across ticks.
     */
    private final Set<Integer> hit = new HashSet<>();
    boolean persistent;   // stay attached to follow
    @Nullable LivingEntity follow; // the entity this effect stays attached to
    /**
     * Only hitLife() reads this field; the despawn check in tick still uses life().
     */
    int hitLife = -1;    // when >0, overrides life() as the animation duration

    /** The animation duration: hitLife if set, else life(). */
    int hitLife() {
        return hitLife > 0 ? hitLife : life();
    }
    @Nullable LivingEntity attacker;

    @Override
    public void tick() {
        super.tick();
        // Following, expiry and damage run only on the server; clients only render the synced
        // data.
        if (this.level().isClientSide()) return;

        if (persistent && follow != null) {
            // Also discarding when the followed entity is in another level stops the effect from
            // being dragged across dimensions.
            if (!follow.isAlive() || follow.isRemoved() || follow.level() != this.level()) {
                this.discard();
                return;
            }
            // Stay attached: glue to the followed entity every tick.
            this.setPos(follow.getX(), follow.getY(), follow.getZ());
            this.setYRot(follow.getYRot());
        }
        // tickCount is advanced in super.tick, so with a life of 20 the effect is discarded on the
        // tick where tickCount reaches 21.
        if (this.tickCount > life()) {
            this.discard();
            return;
        }
        // A null attacker leaves the effect purely visual; damage also stops once the attacker
        // dies.
        if (attacker != null && attacker.isAlive() && this.level() instanceof ServerLevel sl) {
            MoveFxDamage.tick(this, sl, attacker, hit);
        }
    }

    /**
     * Both save hooks are empty, matching shouldBeSaved returning false, so effects never persist
     * across reloads.
     */
    @Override
    protected void readAdditionalSaveData(ValueInput input) {}

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {}
}
