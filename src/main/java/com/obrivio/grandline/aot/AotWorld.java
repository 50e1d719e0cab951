package com.obrivio.grandline.aot;

import com.obrivio.grandline.entity.AotData;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.registry.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

/** The wild Titan population: a few spawn by day in open country near players,
 *  and at night the Pure Titans near players go dormant. */
public final class AotWorld {
    private AotWorld() {}

    /** Whether wild Titans spawn at all. */
    public static boolean SPAWNING = true;

    /**
     * Counted per player over the box below. Players standing close together count the same
     * Titans, so they share one cap.
     */
    private static final int CAP_PER_PLAYER = 3;
    private static final int SPAWN_RADIUS = 96;
    private static final List<EntityType<GrandFolkEntity>> KINDS = List.of(
            ModEntities.PURE_TITAN_3M, ModEntities.PURE_TITAN_7M, ModEntities.PURE_TITAN_15M, ModEntities.ABNORMAL_TITAN);
    /**
     * Paired by index with KINDS, so both must keep the same length. The weights total 90: 30/90
     * for 3m, 40/90 for 7m, 12/90 for 15m, 8/90 for Abnormal.
     */
    private static final int[] WEIGHTS = {30, 40, 12, 8};

    /**
     * Runs every server tick and only ever touches the overworld.
     */
    public static void tick(MinecraftServer server) {
        int tick = server.getTickCount();
        ServerLevel level = server.overworld();

        // Dormancy check once a second.
        if (tick % 20 == 0) sleep(server, level);

        // Dormancy has already run above, so turning SPAWNING off still puts Titans to sleep at
        // night.
        if (!SPAWNING || tick % 300 != 0) return; // a spawn attempt every 15 seconds
        if (!level.isBrightOutside()) return;

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Players in other dimensions, spectators and creative players never get spawns.
            if (player.level() != level || player.isSpectator() || player.isCreative()) continue;
            // Open country only.
            Holder<net.minecraft.world.level.biome.Biome> biome = level.getBiome(player.blockPosition());
            if (!(biome.is(Biomes.PLAINS) || biome.is(Biomes.SUNFLOWER_PLAINS)
                    || biome.is(Biomes.MEADOW) || biome.is(Biomes.SAVANNA) || biome.is(Biomes.SAVANNA_PLATEAU))) continue;
            // A one-in-four roll per eligible player per attempt, so on average one try a minute.
            if (level.getRandom().nextInt(4) != 0) continue;

            // inflate gives a box, not a sphere: corners reach about 166 blocks out. Abnormals
            // count toward the cap.
            List<GrandFolkEntity> near = level.getEntitiesOfClass(GrandFolkEntity.class,
                    player.getBoundingBox().inflate(SPAWN_RADIUS),
                    e -> AotData.PURE.contains(e.folk()) || AotData.ABNORMAL.contains(e.folk()));
            if (near.size() >= CAP_PER_PLAYER) continue;

            // A random point on a ring 40 to 70 blocks from the player.
            double angle = level.getRandom().nextDouble() * Math.PI * 2;
            double distance = 40 + level.getRandom().nextDouble() * 30;
            int x = (int) (player.getX() + Math.cos(angle) * distance);
            int z = (int) (player.getZ() + Math.sin(angle) * distance);
            // Skips columns whose chunk is not loaded, so the height is never read from an absent
            // chunk.
            if (!level.hasChunkAt(new BlockPos(x, 0, z))) continue;
            // The heightmap gives the first free block above the surface, so y is where the feet
            // go and below() is the ground.
            int y = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
            // Never on water.
            if (!level.getFluidState(new BlockPos(x, y, z).below()).isEmpty()) continue;

            // create can return null; that attempt is then skipped.
            GrandFolkEntity titan = pick(level).create(level, EntitySpawnReason.NATURAL);
            if (titan == null) continue;
            titan.snapTo(x + 0.5, y, z + 0.5, level.getRandom().nextFloat() * 360, 0);
            titan.addTag("gl_wild_titan");
            level.addFreshEntity(titan);
        }
    }

    /**
     * Weighted draw over WEIGHTS. For example, roll 55: 55-30=25, then 25-40=-15, which picks the
     * 7m Titan.
     */
    private static EntityType<GrandFolkEntity> pick(ServerLevel level) {
        int total = 0;
        for (int w : WEIGHTS) total += w;
        int roll = level.getRandom().nextInt(total);
        for (int i = 0; i < WEIGHTS.length; i++) {
            roll -= WEIGHTS[i];
            if (roll < 0) return KINDS.get(i);
        }
        // Reached only if the weights sum to less than the roll, which positive weights never
        // allow.
        return KINDS.get(0);
    }

    /** Night: Pure Titans (not Abnormals, not Rod Reiss) near a player drop their
     *  target and are held in place, unless they were hurt within the last 100 ticks. */
    private static void sleep(MinecraftServer server, ServerLevel level) {
        if (!level.isDarkOutside()) return; // only at night
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.level() != level) continue;
            AABB area = player.getBoundingBox().inflate(SPAWN_RADIUS);
            for (GrandFolkEntity titan : level.getEntitiesOfClass(GrandFolkEntity.class, area,
                    e -> AotData.PURE.contains(e.folk()) && !AotData.ABNORMAL.contains(e.folk())
                        && e.folk() != GrandFolkEntity.Folk.ROD_REISS_TITAN)) {
                // Hurt by a mob within the last 100 ticks (5 s) of its own tick count keeps it
                // awake and hunting.
                if (titan.getLastHurtByMob() != null
                        && titan.tickCount - titan.getLastHurtByMobTimestamp() < 100) continue; // it woke for a fight
                titan.setTarget(null);
                titan.getNavigation().stop();
                // Two seconds of heavy slowness and weakness, refreshed every second.
                titan.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 9, true, false));
                titan.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 4, true, false));
            }
        }
    }
}
