package com.obrivio.grandline.event;

import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * POOR MAN'S ROSE — Borsalino's poison-fruit bomb.
 *
 * Whoever carries it goes off when they die: a 150-block detonation that damages, burns and
 * throws everything living around it. With destruction enabled the blast also carves a
 * spherical crater over several ticks and roughens its floor with magma, basalt and
 * blackstone. Afterwards the area stays an irradiated zone that poisons anyone inside it
 * for a while.
 */
public final class PoorMansRose {
    public static final String TAG = "grandline.poor_mans_rose";
    public static final int RADIUS = 150;
    /** Non-air blocks visited per tick while carving the crater. */
    private static final int BLOCKS_PER_TICK = 90_000;
    /** The irradiated field — one in-game day. */
    private static final int RADIATION_TICKS = 24_000;

    /** Disc offsets as flattened (dx,dz) pairs, nearest first, built once. */
    private static int[] COLUMNS;

    private PoorMansRose() {}

    /** One explosion's carving in progress: a column cursor walking the disc. */
    private static final class Blast {
        final ServerLevel level;
        final BlockPos center;
        /**
         * Index of the next (dx,dz) pair, so its array slot is column * 2.
         */
        int column;

        Blast(ServerLevel level, BlockPos center) {
            this.level = level;
            this.center = center;
        }
    }

    private static final List<Blast> BLASTS = new ArrayList<>();

    private static final class Zone {
        final ServerLevel level;
        final Vec3 center;
        final double radius;
        final long until;

        Zone(ServerLevel level, Vec3 center, double radius, long until) {
            this.level = level;
            this.center = center;
            this.radius = radius;
            this.until = until;
        }
    }
    private static final List<Zone> ZONES = new ArrayList<>();

    public static void init() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!entity.entityTags().contains(TAG)) return;
            if (!(entity.level() instanceof ServerLevel level)) return;
            // The tag is cleared before detonating, so a second death of the same entity cannot
            // set the bomb off again.
            entity.removeTag(TAG);
            detonate(level, entity);
        });

        // Blasts and zones belong to the running server's levels; drop them once that server stops.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> { BLASTS.clear(); ZONES.clear(); });
        // The cratering, streamed a slice a tick so it *grows*.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            var it = BLASTS.iterator();
            while (it.hasNext()) {
                // step returns true once every column has been visited; only then is the blast
                // dropped.
                if (step(it.next())) it.remove();
            }
            // Radiation runs every 10 ticks. The 60-tick effects it applies outlast that gap, so
            // they never lapse while someone stays inside.
            if (server.getTickCount() % 10 == 0) radiation();
        });
    }

    /** Borsalino pressing the bud on someone. */
    public static void feed(Player beta, LivingEntity host) {
        host.addTag(TAG);
        // Keep the host from despawning before it can die.
        if (host instanceof Mob mob) mob.setPersistenceRequired();
        host.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
        host.level().playSound(null, host.blockPosition(), SoundEvents.WARDEN_HEARTBEAT,
                SoundSource.PLAYERS, 1.5F, 0.7F);
        beta.sendSystemMessage(Component.literal(host.getName().getString()
                        + " swallowed the Poor Man's Rose. When it dies, it goes off: a 150-block blast. Stay far away.")
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
    }

    /** Borsalino eats it himself — for the duration that matters (until he dies). */
    public static void swallow(ServerPlayer player) {
        player.addTag(TAG);
        player.sendSystemMessage(Component.literal("You swallowed the Poor Man's Rose. If you die, it goes off.")
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        player.level().playSound(null, player.blockPosition(), SoundEvents.WARDEN_HEARTBEAT,
                SoundSource.PLAYERS, 1.5F, 0.7F);
    }

    /** The actual bomb, at the dead host's body: damage now, the cratering+field over ticks. */
    public static void detonate(ServerLevel level, LivingEntity host) {
        Vec3 c = host.position();
        BlockPos origin = BlockPos.containing(c);
        level.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal(host.getName().getString() + "'s Poor Man's Rose has detonated!")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);

        // The flash + the cloud footprint.
        MoveFx.spawn(host, new MoveFx.Spec(MoveFx.Kind.NUKE, MoveFx.Shape.NONE, MoveFx.Style.NONE, 1f, 0xFFB040), c, false);

        // Sound, layered: rising explosions, then thunder.
        for (int i = 0; i < 6; i++) {
            level.playSound(null, origin, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS,
                    16f, 0.3f + i * 0.08f);
        }
        level.playSound(null, origin, SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.WEATHER, 16f, 0.4f);

        // The damage: max at the source, falling off quadratically to the rim. Everything hit
        // is set on fire and thrown outward.
        var zone = level.getEntitiesOfClass(LivingEntity.class,
                new AABB(c, c).inflate(RADIUS), e -> e.isAlive() && e != host);
        for (LivingEntity e : zone) {
            double d = e.position().distanceTo(c);
            // The query box is a cube; this trims its corners to the sphere.
            if (d > RADIUS) continue;
            // Damage runs from 40+960 = 1000 at the source, to 40+960·0.25 = 280 at 75 blocks,
            // down to 40 at the rim.
            float f = (float) (1.0 - d / RADIUS);                 // 1.0 at point-blank, 0 at the rim
            e.hurtServer(level, level.damageSources().explosion(null, host), 40f + 960f * f * f);
            e.igniteForSeconds(10);
            // The horizontal push is 3.5 at the centre and 0.5 at the rim. The vertical push goes
            // from 1.6 to 0.6.
            Vec3 away = e.position().subtract(c).normalize().scale(3.0f * f + 0.5);
            e.push(away.x, 0.6 + f, away.z);
            // This marks the velocity change to be sent to clients.
            e.hurtMarked = true;
        }

        // Carve the crater a slice of the blast front per tick — a column sweep nearest-out,
        // growing visibly.
        if (Destruction.enabled(level)) BLASTS.add(new Blast(level, origin));

        // The radiation field: poison, wither, hunger and nausea for anyone who drifts in, for a while.
        ZONES.add(new Zone(level, c, 170.0, level.getGameTime() + RADIATION_TICKS));
    }

    /** Lazily built once, sorted by (dx²+dz²): walking it in order IS the outward rings. */
    private static int[] columns() {
        // About π·150² ≈ 70,700 columns. They are shared by every blast, since the offsets do not
        // depend on the centre.
        if (COLUMNS != null) return COLUMNS;
        List<int[]> cols = new ArrayList<>();
        for (int dx = -RADIUS; dx <= RADIUS; dx++)
            for (int dz = -RADIUS; dz <= RADIUS; dz++)
                if (dx * dx + dz * dz <= RADIUS * RADIUS) cols.add(new int[]{dx, dz});
        // Sorting by squared distance puts each ring before the next, so the crater widens outward
        // as the cursor advances.
        cols.sort((p, q) -> Integer.compare(p[0] * p[0] + p[1] * p[1], q[0] * q[0] + q[1] * q[1]));
        COLUMNS = new int[cols.size() * 2];
        for (int i = 0; i < cols.size(); i++) {
            COLUMNS[i * 2] = cols.get(i)[0];
            COLUMNS[i * 2 + 1] = cols.get(i)[1];
        }
        return COLUMNS;
    }

    /** One tick of carving. True when done. Each column removes its sphere segment, then
     *  scatters magma/basalt/blackstone over the crater floor — the visible roughness of a blast front. */
    private static boolean step(Blast g) {
        int[] cols = columns();
        // Only non-air blocks cost budget, unbreakable ones included. A column is always finished
        // once started, so a tick can overshoot by up to one column's height.
        int budget = BLOCKS_PER_TICK;
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        int minY = g.level.getMinY(), maxY = g.level.getMaxY();
        BlockState air = Blocks.AIR.defaultBlockState();
        while (budget > 0 && g.column * 2 < cols.length) {
            int dx = cols[g.column * 2];
            int dz = cols[g.column * 2 + 1];
            // The cursor advances before the chunk check, so a column in an unloaded chunk is
            // skipped for good.
            g.column++;
            int x = g.center.getX() + dx, z = g.center.getZ() + dz;
            if (!g.level.hasChunk(x >> 4, z >> 4)) continue;
            // Half-height of this column above and below the source, from the sphere equation.
            int half = (int) Math.sqrt(RADIUS * RADIUS - dx * dx - dz * dz);
            // The lowest world layer is never carved. This also keeps y0−1 inside the world for
            // the floor pass.
            int y0 = Math.max(minY + 1, g.center.getY() - half);
            int y1 = Math.min(maxY, g.center.getY() + half);
            for (int y = y1; y >= y0; y--) {
                p.set(x, y, z);
                BlockState st = g.level.getBlockState(p);
                if (st.isAir()) continue;
                budget--;
                if (st.getDestroySpeed(g.level, p) < 0) continue;   // unbreakable blocks survive the bomb
                g.level.setBlock(p, air, 18);                        // no drops, no neighbour updates
            }
            // The crater floor goes rough: deterministic scatter of magma, basalt and blackstone in the bottom.
            p.set(x, y0 - 1, z);
            // An untouched floor stays as it is. That covers columns clamped at the world bottom,
            // air beneath, and unbreakable blocks.
            if (y0 > minY + 1 && !g.level.getBlockState(p).isAir()
                    && g.level.getBlockState(p).getDestroySpeed(g.level, p) >= 0) {
                // floorMod keeps n in 0..6 for negative coordinates. That gives magma 1/7, basalt
                // 2/7 and blackstone 4/7 of the time, the same every run at a given spot.
                int n = Math.floorMod(x * 31 + z * 17, 7);
                g.level.setBlock(p, n == 0 ? Blocks.MAGMA_BLOCK.defaultBlockState()
                        : n < 3 ? Blocks.BASALT.defaultBlockState() : Blocks.BLACKSTONE.defaultBlockState(), 2);
            }
        }
        return g.column * 2 >= cols.length;
    }

    /** The crater stays poisonous: green mist and radiation on whoever lingers in it. */
    private static void radiation() {
        var it = ZONES.iterator();
        while (it.hasNext()) {
            Zone z = it.next();
            // Zones expire by their own level's game time, so they are removed on the first pass
            // after until.
            if (z.level.getGameTime() > z.until) { it.remove(); continue; }
            for (LivingEntity e : z.level.getEntitiesOfClass(LivingEntity.class,
                    new AABB(z.center, z.center).inflate(z.radius), LivingEntity::isAlive)) {
                // The query box is a cube; the distance check trims it to a sphere.
                if (e.position().distanceTo(z.center) > z.radius) continue;
                // Creative and spectator players are spared; all other living entities inside get
                // the effects.
                if (e instanceof ServerPlayer sp && (sp.isCreative() || sp.isSpectator())) continue;
                e.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 1));
                e.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                e.addEffect(new MobEffectInstance(MobEffects.HUNGER, 60, 2));
                e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
            // A green haze and ash shown to players in or near the zone.
            for (ServerPlayer p : z.level.players()) {
                // Haze is sent to each nearby player individually, centred on that player rather
                // than on the zone, out to 32 blocks beyond the edge.
                if (p.position().distanceTo(z.center) > z.radius + 32) continue;
                z.level.sendParticles(p, Abilities.dust(0x7AFF3A, 1.6f), false, true,
                        p.getX(), p.getY() + 2, p.getZ(), 30, 12, 6, 12, 0);
                z.level.sendParticles(p, ParticleTypes.WHITE_ASH, false, true,
                        p.getX(), p.getY() + 4, p.getZ(), 40, 14, 6, 14, 0);
            }
        }
    }
}
