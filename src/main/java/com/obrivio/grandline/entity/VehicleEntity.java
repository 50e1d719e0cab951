/*
 * A rideable, AI-less mob whose movement, seating, pickup and effects all depend on a Kind looked
 * up by its EntityType. Each type must first be registered through the static bind, which fills
 * two shared maps; kind() reads them on every call. Riders board through mobInteract, the first
 * Player passenger steers through tickRidden and getRiddenInput, and travel turns that input into
 * velocity along one of four Mode branches. tick counts down cooldowns and, on the server only,
 * applies submarine effects, the boar ram and engine sounds from position change. A direct hit by
 * a non-riding player removes the vehicle and drops its bound item.
 */
package com.obrivio.grandline.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Unified stats + behavior for every leviathan/ride entity. Each EntityType binds
 * a {@link Kind} (stats) and an item supplier (for pickup) via {@link #bind}.
 */
public class VehicleEntity extends Mob {

    /**
     * Picks which branch of travel computes the velocity: water buoyancy, underwater diving,
     * gravity-bound driving or gravity-free flight.
     */
    public enum Mode { BOAT, SUB, GROUND, AIR }

    /** speed = movement scale. seats = max passengers incl. driver. */
    public enum Kind {
        /**
         * Arguments are mode, seats, speed and item in that order; for example seats 4 lets one
         * driver plus three riders board, because canAddPassenger counts the driver.
         */
        MINI_MERRY(Mode.BOAT, 4, 0.55, "mini_merry_ii"),
        SHARK_SUBMERGE(Mode.SUB, 3, 0.45, "shark_submerge_iii"),
        SKATEBOARD(Mode.GROUND, 1, 0.62, "killua_skateboard"),
        AIRSHIP(Mode.AIR, 6, 0.38, "hunter_airship"),
        BROOM(Mode.AIR, 2, 0.75, "magic_broom"),
        KUROSAI(Mode.GROUND, 2, 0.70, "kurosai_fr_u_iv"),
        BRACHIO_TANK(Mode.GROUND, 3, 0.32, "brachio_tank_v"),
        THOUSAND_SUNNY(Mode.BOAT, 10, 0.62, "thousand_sunny"),
        GOING_MERRY(Mode.BOAT, 6, 0.56, "going_merry"),
        STRIKER(Mode.BOAT, 1, 0.95, "striker"),
        COFFIN_BOAT(Mode.BOAT, 1, 0.60, "coffin_boat"),
        POLAR_TANG(Mode.SUB, 5, 0.50, "polar_tang"),
        HUNTER_EXAM_SHIP(Mode.BOAT, 6, 0.55, "hunter_exam_ship"),
        KUKUROO_TOUR_BUS(Mode.GROUND, 8, 0.45, "kukuroo_tour_bus"),
        DRAGON_HEAD(Mode.AIR, 2, 0.85, "dragon_head"),
        BLACK_WHALE_FERRY(Mode.BOAT, 8, 0.50, "black_whale_ferry"),
        YORKNEW_CAR(Mode.GROUND, 4, 0.80, "yorknew_getaway_car"),
        WIND_ARK(Mode.AIR, 4, 0.60, "heavenly_wind_ark"),
        LAZY_VEHICLE(Mode.AIR, 4, 0.40, "bustling_lazy_vehicle"),
        SEA_DRAGON_CRADLE(Mode.SUB, 3, 0.55, "sea_dragons_cradle"),
        EARTH_GOLEM(Mode.GROUND, 2, 0.40, "mother_earth_golem"),
        HIDEOUT_BULL(Mode.GROUND, 4, 0.50, "black_bulls_hideout_bull"),
        MOBY_DICK(Mode.BOAT, 10, 0.58, "moby_dick"),
        RED_FORCE(Mode.BOAT, 8, 0.62, "red_force"),
        ORO_JACKSON(Mode.BOAT, 12, 0.60, "oro_jackson"),
        EARTH_BOAR(Mode.GROUND, 2, 0.78, "red_earth_boar"),
        BONNIE(Mode.GROUND, 2, 0.80, "bonnie"),
        TENCHUREN(Mode.AIR, 6, 0.50, "tenchuren"),
        HELL_BUTTERFLY(Mode.AIR, 1, 0.80, "hell_butterfly"),
        AMESTRIS_CAR(Mode.GROUND, 4, 0.75, "amestris_car"),
        BRIGGS_TANK(Mode.GROUND, 4, 0.40, "briggs_tank"),
        WAR_HORSE(Mode.GROUND, 2, 1.00, "war_horse"),
        KUSHAN_WAR_ELEPHANT(Mode.GROUND, 4, 0.45, "kushan_war_elephant"),
        SEAHORSE(Mode.BOAT, 6, 0.80, "seahorse"),
        SURVEY_CORPS_HORSE(Mode.GROUND, 2, 1.05, "survey_corps_horse"),
        AZUMABITO_FLYING_BOAT(Mode.AIR, 6, 0.55, "azumabito_flying_boat"),
        UA_BUS(Mode.GROUND, 10, 0.55, "ua_bus"),
        HERCULES(Mode.GROUND, 2, 0.95, "hercules"),
        STAR_FIGHTER_JET(Mode.AIR, 2, 1.00, "star_fighter_jet"),
        POLICE_CAR(Mode.GROUND, 4, 0.80, "police_car"),
        TITAN_MOUNT(Mode.GROUND, 1, 0.55, "titan_mount"),
        NOMU_MOUNT(Mode.AIR, 1, 0.95, "nomu_mount"),
        KOBENI_CAR(Mode.GROUND, 4, 0.80, "kobeni_car");

        /**
         * Selects the travel branch; several passenger, particle and sound rules check the Kind
         * constant itself rather than the mode.
         */
        public final Mode mode;
        /**
         * Hard cap read by canAddPassenger; a value of 1 means only the driver can board.
         */
        public final int seats;
        /**
         * Used both as the ridden speed and as the direct scale of the wanted velocity in travel,
         * so raising it speeds up horizontal motion, diving and climbing together.
         */
        public final double speed;
        public final String item;

        Kind(Mode mode, int seats, double speed, String item) {
            this.mode = mode;
            this.seats = seats;
            this.speed = speed;
            this.item = item;
        }
    }

    /**
     * Shared by every instance; a type that was never bound falls back to BROOM stats in kind().
     */
    private static final Map<EntityType<?>, Kind> KINDS = new HashMap<>();
    /**
     * Keyed by Kind, not by type, so binding two entity types to the same Kind leaves only the
     * last supplier for both.
     */
    private static final Map<Kind, Supplier<Item>> ITEMS = new EnumMap<>(Kind.class);

    /**
     * Must run for a type before its entities are spawned or hit, otherwise they behave as BROOM
     * and may drop no item; binding the same type again replaces its Kind.
     */
    public static void bind(EntityType<?> type, Kind kind, Supplier<Item> item) {
        KINDS.put(type, kind);
        ITEMS.put(kind, item);
    }

    /**
     * Looked up on each call rather than cached, so the result follows whatever the maps hold at
     * that moment.
     */
    public Kind kind() {
        return KINDS.getOrDefault(getType(), Kind.BROOM);
    }

    /**
     * Set to 200 by the Thousand Sunny surge and lowered by one per tick in tick(); travel treats
     * values above 170 as the first 30 ticks of airborne flight.
     */
    private int burstCooldown;
    /** Server-side position at the previous tick, used to measure movement the client drives. */
    private double lastX = Double.NaN, lastZ = Double.NaN;
    /**
     * Lowered by one per tick in tick() down to zero, together with weaponCooldown2; these two
     * counters are not read anywhere in this class.
     */
    public int weaponCooldown;
    public int weaponCooldown2;

    /**
     * Persistence together with removeWhenFarAway returning false keeps a placed vehicle from
     * despawning.
     */
    public VehicleEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.setPersistenceRequired();
    }

    /**
     * STEP_HEIGHT 1.0 lets vehicles drive up full blocks without jumping; the Titan mount raises
     * it to 2.5 in tick().
     */
    public static AttributeSupplier.Builder attributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.30)
                .add(Attributes.STEP_HEIGHT, 1.0);
    }

    /**
     * With no goals a vehicle never moves by itself except for the driverless drift and gravity
     * applied in travel.
     */
    @Override protected void registerGoals() { /* no AI */ }
    @Override public boolean removeWhenFarAway(double d) { return false; }
    @Override public boolean canBreatheUnderwater() { return true; }
    @Override public boolean isPushable() { return false; }
    @Override public boolean causeFallDamage(double a, float b, DamageSource s) { return false; }

    /**
     * Only a direct blow from a player who is not riding it counts, and it removes the vehicle
     * outright; every other source returns false without calling super, so health never drops
     * here.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (source.getEntity() instanceof Player p && source.isDirect() && !this.hasPassenger(p)) {
            // Creative players remove the vehicle without getting an item.
            if (!p.getAbilities().instabuild) {
                Supplier<Item> it = ITEMS.get(kind());
                // The supplier is null when no item was bound for this Kind, and then nothing
                // drops.
                if (it != null) this.spawnAtLocation(level, new ItemStack(it.get()));
            }
            level.playSound(null, this.blockPosition(), SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.NEUTRAL, 1.0F, 0.8F);
            // Passengers are dismounted before discard so none stays attached to a removed entity.
            this.ejectPassengers();
            this.discard();
            return true;
        }
        return false;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Sneaking players and a full vehicle fall through to normal interaction; an empty vehicle
        // always lets the player board.
        if (player.isSecondaryUseActive() || (this.isVehicle() && !this.canAddPassenger(player))) {
            return InteractionResult.PASS;
        }
        if (!this.level().isClientSide()) {
            // Boarding happens only on the server; the client still returns SUCCESS so the click
            // is consumed on both sides.
            player.startRiding(this);
            String hint = VehicleWeapons.hint(kind());
            // The weapon hint goes to the action bar and only when this player ended up in the
            // first, steering seat.
            if (hint != null && player instanceof net.minecraft.server.level.ServerPlayer sp && this.getFirstPassenger() == player) {
                sp.sendSystemMessage(net.minecraft.network.chat.Component.literal(hint).withStyle(net.minecraft.ChatFormatting.GOLD), true);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected Vec3 getPassengerAttachmentPoint(Entity passenger, EntityDimensions dims, float scale) {
        // Seat offsets are added to the default attachment point; indexOf returns 0 for the driver
        // and -1 for an entity not riding, both of which keep the base point.
        Vec3 base = super.getPassengerAttachmentPoint(passenger, dims, scale);
        int i = this.getPassengers().indexOf(passenger);
        double spread = switch (kind()) {
            case MINI_MERRY, AIRSHIP, BRACHIO_TANK -> 0.9;
            case THOUSAND_SUNNY, MOBY_DICK, ORO_JACKSON -> 3.2;
            case GOING_MERRY -> 2.2;
            case POLAR_TANG -> 1.2;
            case HUNTER_EXAM_SHIP -> 2.0;
            case KUKUROO_TOUR_BUS -> 1.4;
            case UA_BUS -> 1.4;
            case BLACK_WHALE_FERRY -> 2.2;
            case YORKNEW_CAR -> 0.5;
            case WIND_ARK -> 0.8;
            case LAZY_VEHICLE -> 0.7;
            case SEA_DRAGON_CRADLE -> 0.6;
            case HIDEOUT_BULL -> 0.9;
            case RED_FORCE -> 2.6;
            case TENCHUREN -> 1.0;
            case KUSHAN_WAR_ELEPHANT -> 0.9;
            case SEAHORSE -> 2.0;
            case AMESTRIS_CAR, KOBENI_CAR -> 0.5;
            case POLICE_CAR -> 0.5;
            case HERCULES -> 0.4;
            case STAR_FIGHTER_JET -> 0.6;
            case AZUMABITO_FLYING_BOAT -> 1.4;
            case BRIGGS_TANK -> 0.9;
            default -> 0.0;
        };
        // The Titan mount shifts every rider, driver included, sideways and skips the seat spread
        // entirely.
        if (this.kind() == Kind.TITAN_MOUNT) return base.add(new Vec3(-0.55, 0.0, 0.0));
        if (i <= 0 || spread == 0.0) return base;
        // Spread multiple passengers out: alternate sides and rows so they never
        // stack on one seat. Driver (0) stays at the controls.
        double z = -spread + (i % 5) * (spread * 2 / 4.0);
        double x = (i / 5 == 0 ? -1 : i / 5 == 1 ? 1 : 0) * spread * 0.35;
        return base.add(new Vec3(x, 0.0, z));
    }

    @Override
    protected boolean canAddPassenger(Entity passenger) {
        // Counts all current passengers against the seat limit, so the driver takes one seat.
        return this.getPassengers().size() < kind().seats;
    }

    @Override
    public LivingEntity getControllingPassenger() {
        // A non-player in the first seat leaves the vehicle without a controller, so travel treats
        // it as driverless.
        return this.getFirstPassenger() instanceof Player p ? p : null; // first seat steers
    }

    @Override
    protected void tickRidden(Player player, net.minecraft.world.phys.Vec3 input) {
        super.tickRidden(player, input);
        // The vehicle turns with the driver's yaw; copying it into yRotO removes interpolation
        // between ticks, and pitch follows at half strength.
        this.setYRot(player.getYRot());
        this.yRotO = this.getYRot();
        this.setXRot(player.getXRot() * 0.5F);
        this.yBodyRot = this.yHeadRot = this.getYRot();
    }

    @Override
    protected Vec3 getRiddenInput(Player player, Vec3 travel) {
        // Strafing is damped to 40% and forward input passes through unchanged; vertical motion
        // comes from pitch and the up and down keys in travel instead.
        return new Vec3(player.xxa * 0.4, 0, player.zza);
    }

    @Override
    protected float getRiddenSpeed(Player player) {
        // Same value travel uses to scale the wanted velocity.
        return (float) kind().speed;
    }

    /**
     * The key flags are static client fields, so on the server both methods are always false and
     * key-driven jumps, climbs and the surge only happen client-side.
     */
    private boolean up() { return this.level().isClientSide() && BuiltShipEntity.CLIENT_UP; }
    private boolean down() { return this.level().isClientSide() && BuiltShipEntity.CLIENT_DOWN; }

    @Override
    public void travel(Vec3 input) {
        Kind k = kind();
        boolean hasDriver = this.getControllingPassenger() != null;
        boolean inWater = this.isInWater();
        boolean submerged = inWater && this.level().getFluidState(
                net.minecraft.core.BlockPos.containing(this.getX(), this.getY() + 1.0, this.getZ()))
                .is(net.minecraft.tags.FluidTags.WATER);
        // Without a driver speed is zero, so want becomes zero and only damping, gravity and
        // buoyancy act.
        double speed = hasDriver ? k.speed : 0.0;
        float rad = this.getYRot() * Mth.DEG_TO_RAD;
        // Yaw 0 gives forward (0, 0, 1) and right (1, 0, 0); yaw 90 gives forward (-1, 0, 0) and
        // right (0, 0, 1).
        Vec3 fwd = new Vec3(-Mth.sin(rad), 0, Mth.cos(rad));
        Vec3 right = new Vec3(Mth.cos(rad), 0, Mth.sin(rad));
        // For STRIKER at speed 0.95 with full forward input, want is 0.95 blocks per tick along
        // forward.
        Vec3 want = fwd.scale(input.z * speed).add(right.scale(input.x * speed));
        Vec3 v = this.getDeltaMovement();
        double accel;

        switch (k.mode) {
            case BOAT -> {
                this.setNoGravity(false);
                // Thousand Sunny sky surge: ride into the air and burst horizontally.
                if (k == Kind.THOUSAND_SUNNY && hasDriver && inWater && up() && burstCooldown <= 0) {
                    burstCooldown = 200;
                    Vec3 surge = fwd.scale(3.2).add(0, 1.1, 0);
                    this.level().playLocalSound(this.getX(), this.getY(), this.getZ(),
                            net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(),
                            net.minecraft.sounds.SoundSource.NEUTRAL, 1.5F, 0.8F, false);
                    for (int p = 0; p < 40; p++) {
                        this.level().addParticle(net.minecraft.core.particles.ParticleTypes.CLOUD,
                                this.getX() - fwd.x * 4 + this.random.nextGaussian(),
                                this.getY() + 1.0 + this.random.nextGaussian() * 0.5,
                                this.getZ() - fwd.z * 4 + this.random.nextGaussian(),
                                -fwd.x * 0.5, 0, -fwd.z * 0.5);
                    }
                    this.setDeltaMovement(surge);
                    this.move(net.minecraft.world.entity.MoverType.SELF, surge);
                    return;
                }
                // Right after a surge (cooldown above 170) the boat out of water takes the sky
                // branch; later, out of water, it falls with only 15% steering.
                if (inWater || burstCooldown <= 170) {
                    double control = inWater ? 1.0 : 0.15;
                    // Striker flame exhaust.
                    if (k == Kind.STRIKER && hasDriver && inWater && this.level().isClientSide() && input.z > 0) {
                        for (int p = 0; p < 3; p++) {
                            this.level().addParticle(net.minecraft.core.particles.ParticleTypes.FLAME,
                                    this.getX() - fwd.x * 1.2 + this.random.nextGaussian() * 0.1, this.getY() + 0.5,
                                    this.getZ() - fwd.z * 1.2 + this.random.nextGaussian() * 0.1,
                                    -fwd.x * 0.1, 0.02, -fwd.z * 0.1);
                        }
                    }
                    // Coffin Boat coffin-flame thruster.
                    if (k == Kind.COFFIN_BOAT && this.level().isClientSide() && this.tickCount % 8 == 0) {
                        this.level().addParticle(net.minecraft.core.particles.ParticleTypes.SOUL_FIRE_FLAME,
                                this.getX() + fwd.x * 0.6, this.getY() + 1.1, this.getZ() + fwd.z * 0.6, 0, 0.01, 0);
                    }
                    // Boats float on the surface: rise while submerged, otherwise
                    // settle toward the water top. Horizontal is momentum-blended.
                    double by = inWater
                            ? (submerged ? 0.08 : (waterTop() - this.getY() - 0.1) * 0.25)
                            : v.y - 0.08;
                    // Damping 0.85 with gain 0.25 settles at want * 0.25 / 0.15, about 1.67 times
                    // want in water.
                    v = new Vec3(v.x * 0.85 + want.x * control * 0.25, by,
                            v.z * 0.85 + want.z * control * 0.25);
                } else {
                    // Sky: bleed horizontal, arc downward.
                    v = new Vec3(v.x * 0.98, v.y - 0.04, v.z * 0.98);
                    this.setDeltaMovement(v);
                    this.move(net.minecraft.world.entity.MoverType.SELF, v);
                    return;
                }
            }
            case SUB -> {
                // Dive/rise via the aim pitch and up/down keys; without a driver drift slightly up.
                this.setNoGravity(inWater);
                if (inWater) {
                    float pr = this.getControllingPassenger() != null ? this.getControllingPassenger().getXRot() * Mth.DEG_TO_RAD : 0;
                    // Looking down gives positive pitch, a negative dive and so descent; the keys
                    // add or remove 0.12 on top.
                    double dive = -Mth.sin(pr) * input.z * speed * 0.7 + (up() ? 0.12 : 0) - (down() ? 0.12 : 0);
                    // A driverless sub drifts up slowly with dive 0.01.
                    if (!hasDriver) dive = 0.01;
                    v = new Vec3(v.x * 0.85 + want.x * 0.25, v.y * 0.7 + dive * 0.3, v.z * 0.85 + want.z * 0.25);
                } else {
                    v = new Vec3(v.x * 0.6 + want.x * 0.04, v.y - 0.08, v.z * 0.6 + want.z * 0.04);
                }
                if (inWater && hasDriver && this.tickCount % 4 == 0 && this.level().isClientSide()) {
                    this.level().addParticle(net.minecraft.core.particles.ParticleTypes.BUBBLE,
                            this.getX() - fwd.x * 2, this.getY() + 0.5, this.getZ() - fwd.z * 2, 0, 0.05, 0);
                }
            }
            case GROUND -> {
                this.setNoGravity(false);
                double gy = v.y - 0.08;
                // The skateboard jumps with 0.62 upward velocity only from the ground and only on
                // the client.
                if (this.onGround() && up() && k == Kind.SKATEBOARD) gy = 0.62;
                accel = this.onGround() ? 0.25 : 0.06;
                // In water the vertical speed is floored at 0.05, so ground vehicles rise instead
                // of sinking.
                v = new Vec3(v.x * 0.9 + want.x * accel, inWater ? Math.max(gy, 0.05) : gy, v.z * 0.9 + want.z * accel);
            }
            case AIR -> {
                this.setNoGravity(true);
                float pr = this.getControllingPassenger() != null ? this.getControllingPassenger().getXRot() * Mth.DEG_TO_RAD : 0;
                // With v.y * 0.75 + climb * 0.25 the vertical speed settles at climb itself; a
                // broom (0.75) holding up at level pitch settles at 0.375 upward, and a driverless
                // flyer sinks at 0.01.
                double climb = hasDriver
                        ? -Mth.sin(pr) * input.z * speed * 0.6 + (up() ? speed * 0.5 : 0) - (down() ? speed * 0.5 : 0)
                        : -0.01;
                v = new Vec3(v.x * 0.88 + want.x * 0.2, v.y * 0.75 + climb * 0.25, v.z * 0.88 + want.z * 0.2);
                if (hasDriver && k == Kind.BROOM && this.tickCount % 3 == 0 && this.level().isClientSide()) {
                    this.level().addParticle(net.minecraft.core.particles.ParticleTypes.CLOUD,
                            this.getX() - fwd.x * 1.2, this.getY() + 0.3, this.getZ() - fwd.z * 1.2, 0, 0, 0);
                }
                if (hasDriver && this.level().isClientSide() && this.tickCount % 2 == 0) {
                    if (k == Kind.DRAGON_HEAD) {
                        this.level().addParticle(net.minecraft.core.particles.ParticleTypes.END_ROD,
                                this.getX() - fwd.x * 1.6 + this.random.nextGaussian() * 0.2,
                                this.getY() + 0.5,
                                this.getZ() - fwd.z * 1.6 + this.random.nextGaussian() * 0.2, 0, 0, 0);
                    } else if (k == Kind.WIND_ARK) {
                        this.level().addParticle(net.minecraft.core.particles.ParticleTypes.WHITE_ASH,
                                this.getX() + this.random.nextGaussian(), this.getY() + 0.2,
                                this.getZ() + this.random.nextGaussian(), -fwd.x * 0.2, 0, -fwd.z * 0.2);
                    } else if (k == Kind.LAZY_VEHICLE) {
                        this.level().addParticle(net.minecraft.core.particles.ParticleTypes.CAMPFIRE_COSY_SMOKE,
                                this.getX() + this.random.nextGaussian() * 0.6, this.getY() + 0.1,
                                this.getZ() + this.random.nextGaussian() * 0.6, 0, 0.01, 0);
                    }
                }
            }
        }

        this.setDeltaMovement(v);
        this.move(net.minecraft.world.entity.MoverType.SELF, v);

        // Ground vehicles lose half their horizontal speed when bumping into a wall.
        if (this.horizontalCollision && k.mode == Mode.GROUND && this.onGround()) {
            Vec3 dv = this.getDeltaMovement();
            this.setDeltaMovement(dv.multiply(0.5, 1, 0.5));
        }

        this.calculateEntityAnimation(false);
    }

    /** Water surface within three blocks up from the vehicle's position, or its own Y if none (for boat buoyancy). */
    private double waterTop() {
        net.minecraft.core.BlockPos p = this.blockPosition();
        double top = this.getY();
        // Scans the vehicle's block and up to two above, stopping at the first non-water block;
        // with water at 62 only, the result is 62 plus that block's fluid height.
        for (int dy = 0; dy < 3; dy++) {
            net.minecraft.core.BlockPos c = p.above(dy);
            if (this.level().getFluidState(c).is(net.minecraft.tags.FluidTags.WATER)) {
                top = c.getY() + this.level().getFluidState(c).getHeight(this.level(), c);
            } else break;
        }
        return top;
    }

    @Override
    public void tick() {
        super.tick();
        // Cooldowns tick down on both sides so they agree wherever travel reads them.
        if (burstCooldown > 0) burstCooldown--;
        if (weaponCooldown > 0) weaponCooldown--;
        if (weaponCooldown2 > 0) weaponCooldown2--;
        // Titan mount climbs taller steps.
        if (this.kind() == Kind.TITAN_MOUNT && this.tickCount == 1) {
            var step = this.getAttribute(Attributes.STEP_HEIGHT);
            if (step != null) step.setBaseValue(2.5);
        }
        if (this.level() instanceof ServerLevel sl) {
            Kind k = kind();
            // Horizontal movement since the last tick. A player-driven vehicle is moved by the
            // client, so its server-side velocity stays zero.
            Vec3 moved = new Vec3(this.getX() - lastX, 0, this.getZ() - lastZ);
            lastX = this.getX();
            lastZ = this.getZ();
            // Submarines: passengers keep water-breathing & night vision while in water.
            if ((k == Kind.SHARK_SUBMERGE || k == Kind.POLAR_TANG || k == Kind.SEA_DRAGON_CRADLE)
                    && this.isInWater() && tickCount % 20 == 0) {
                for (Entity p : getPassengers()) {
                    if (p instanceof LivingEntity l) {
                        l.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                                MobEffects.WATER_BREATHING, 60, 0, true, false));
                        l.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                                MobEffects.NIGHT_VISION, 260, 0, true, false));
                    }
                }
            }
            // Earth Boar: charging into a mob damages it and knocks it away.
            if (k == Kind.EARTH_BOAR
                    && this.getControllingPassenger() instanceof LivingEntity driver
                    && moved.horizontalDistanceSqr() > 0.08) {
                for (LivingEntity hit : this.level().getEntitiesOfClass(LivingEntity.class,
                        this.getBoundingBox().inflate(0.6),
                        e -> e != this && !this.hasPassenger(e) && e.isAlive())) {
                    // Targets still recovering from a hit (hurtTime above zero) are skipped, so a
                    // mob pinned against the boar is not hurt every tick.
                    if (hit.hurtTime == 0) {
                        hit.hurtServer(sl, this.damageSources().mobAttack(driver), 6.0F);
                        // Knockback follows the travel direction at 1.2 plus 0.4 upward;
                        // hurtMarked sends the new velocity to clients.
                        hit.setDeltaMovement(hit.getDeltaMovement().add(
                                moved.normalize().scale(1.2)).add(0, 0.4, 0));
                        hit.hurtMarked = true;
                    }
                }
            }
            // Engine sound while carrying riders and moving.
            if (this.isVehicle() && this.tickCount % 40 == 0 && moved.horizontalDistanceSqr() > 0.01) {
                sl.playSound(null, this.blockPosition(), engineSound(k), SoundSource.NEUTRAL, 0.5F, 1.0F);
            }
        }
    }

    private static net.minecraft.sounds.SoundEvent engineSound(Kind k) {
        // The switch has no default and must name every Kind to compile, so a new constant needs a
        // case here.
        return switch (k) {
            case AIRSHIP -> net.minecraft.sounds.SoundEvents.ELYTRA_FLYING;
            case BRACHIO_TANK -> net.minecraft.sounds.SoundEvents.IRON_GOLEM_STEP;
            case SKATEBOARD -> net.minecraft.sounds.SoundEvents.MINECART_INSIDE;
            case THOUSAND_SUNNY, GOING_MERRY, MINI_MERRY, COFFIN_BOAT -> net.minecraft.sounds.SoundEvents.BOAT_PADDLE_WATER;
            case STRIKER -> net.minecraft.sounds.SoundEvents.FIRECHARGE_USE;
            case SHARK_SUBMERGE, POLAR_TANG -> net.minecraft.sounds.SoundEvents.CONDUIT_AMBIENT_SHORT;
            case SEA_DRAGON_CRADLE -> net.minecraft.sounds.SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT;
            case DRAGON_HEAD -> net.minecraft.sounds.SoundEvents.ENDER_DRAGON_FLAP;
            case KUKUROO_TOUR_BUS, YORKNEW_CAR -> net.minecraft.sounds.SoundEvents.MINECART_RIDING;
            case WIND_ARK -> net.minecraft.sounds.SoundEvents.BREEZE_IDLE_AIR;
            case LAZY_VEHICLE -> net.minecraft.sounds.SoundEvents.CAMPFIRE_CRACKLE;
            case BONNIE -> net.minecraft.sounds.SoundEvents.HOGLIN_STEP;
            case EARTH_GOLEM -> net.minecraft.sounds.SoundEvents.GRAVEL_STEP;
            case HIDEOUT_BULL -> net.minecraft.sounds.SoundEvents.STONE_STEP;
            case TENCHUREN -> net.minecraft.sounds.SoundEvents.BEACON_AMBIENT;
            case HERCULES, POLICE_CAR, KOBENI_CAR -> net.minecraft.sounds.SoundEvents.MINECART_RIDING;
            case BROOM, HELL_BUTTERFLY -> net.minecraft.sounds.SoundEvents.PHANTOM_FLAP;
            case AMESTRIS_CAR -> net.minecraft.sounds.SoundEvents.MINECART_RIDING;
            case BRIGGS_TANK -> net.minecraft.sounds.SoundEvents.IRON_GOLEM_STEP;
            case WAR_HORSE, SURVEY_CORPS_HORSE -> net.minecraft.sounds.SoundEvents.HORSE_GALLOP;
            case KUROSAI, KUSHAN_WAR_ELEPHANT -> net.minecraft.sounds.SoundEvents.RAVAGER_STEP;
            case STAR_FIGHTER_JET, AZUMABITO_FLYING_BOAT -> net.minecraft.sounds.SoundEvents.ELYTRA_FLYING;
            case UA_BUS -> net.minecraft.sounds.SoundEvents.MINECART_RIDING;
            case SEAHORSE, MOBY_DICK, RED_FORCE, ORO_JACKSON, HUNTER_EXAM_SHIP, BLACK_WHALE_FERRY -> net.minecraft.sounds.SoundEvents.BOAT_PADDLE_WATER;
            case EARTH_BOAR -> net.minecraft.sounds.SoundEvents.HOGLIN_STEP;
            case TITAN_MOUNT -> net.minecraft.sounds.SoundEvents.RAVAGER_STEP;
            case NOMU_MOUNT -> net.minecraft.sounds.SoundEvents.PHANTOM_FLAP;
        };
    }

    /**
     * The vehicle makes no idle sound; WOOD_HIT is returned for its hurt sound.
     */
    @Override protected SoundEvent getAmbientSound() { return null; }
    @Override protected SoundEvent getHurtSound(DamageSource s) { return SoundEvents.WOOD_HIT; }
}
