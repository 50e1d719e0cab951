package com.obrivio.grandline.world;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.Beasts;
import com.obrivio.grandline.fruit.ArmorSets;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.gen.DarkContinentBuilds;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.portal.TeleportTransition;
import net.minecraft.world.phys.Vec3;

/**
 * The Dark Continent — the far side of Lake Mobius, a high-danger {@link #DIM dimension}.
 *
 * <p>Inside the camp's safe zone (see {@link #nearCamp}) the miasma, the hunt and the warnings
 * don't run. Outside it, the longer a player stays, the more the land and its hunters push back.
 */
public final class DarkContinent {
    /** The Dark Continent dimension. */
    public static final ResourceKey<Level> DIM =
            ResourceKey.create(Registries.DIMENSION, GrandLine.id("dark_continent"));

    /** Where a player came in from, so the gate can send them home. */
    public static final AttachmentType<GlobalPos> RETURN = AttachmentRegistry.<GlobalPos>builder()
            .persistent(GlobalPos.CODEC).copyOnDeath()
            .buildAndRegister(GrandLine.id("dc_return"));

    /** Seconds spent in the dimension, per player. Drives the hunt and the miasma. */
    private static final Map<UUID, Integer> STAY = new HashMap<>();

    /** Radius of the camp's safe zone, centred on {@link #campCentre(ServerLevel)}. */
    public static final int CAMP_SAFE = 28;
    /** Where the camp sits. Found once and remembered so it never wanders. */
    private static BlockPos campCentre;
    private static int clock;

    private DarkContinent() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(DarkContinent::tick);
        // Every hostile that joins the Dark Continent is made tougher than its kind elsewhere.
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            // ENTITY_LOAD also fires when a saved mob's chunk loads again, so empower sees the
            // same mob many times.
            if (level.dimension() == DIM && entity instanceof Mob mob) empower(mob);
        });
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // The camp centre and the stay clocks are static. Both are reset here so one world's
            // values do not carry into the next one loaded.
            campCentre = null; // rebuilt against whatever world loaded
            STAY.clear();
        });
    }

    public static boolean in(Level level) {
        return level.dimension() == DIM;
    }

    /**
     * Cross the lake. The player arrives at the camp, a safe place to rest and the only way
     * back across the water.
     */
    public static void enter(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        ServerLevel level = server.getLevel(DIM);
        if (level == null) {
            player.sendSystemMessage(Component.literal("The way across Lake Mobius is closed in this world.")
                    .withStyle(ChatFormatting.GRAY));
            return;
        }

        // The return point is stored before the teleport, while the player is still in the world
        // they came from. It survives death through copyOnDeath.
        player.setAttached(RETURN, GlobalPos.of(player.level().dimension(), player.blockPosition()));
        BlockPos camp = camp(level);
        // Every entry starts the stay clock from zero.
        STAY.put(player.getUUID(), 0);
        // Arrive a few blocks south of the camp centre, facing north towards the gate.
        player.teleport(new TeleportTransition(level,
                Vec3.atBottomCenterOf(camp.offset(0, 0, 4)),
                Vec3.ZERO, 180f, 0f, TeleportTransition.PLAY_PORTAL_SOUND));
        // 100 ticks is five seconds. It stops the player from triggering a gate again straight
        // after arriving.
        player.setPortalCooldown(100);
        player.sendSystemMessage(Component.literal("You have crossed Lake Mobius. This is the Dark Continent.")
                .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal("Only the camp is safe. The gate here is the only way home.")
                .withStyle(ChatFormatting.GRAY));
    }

    /** Back to where the player came from. Clears the stay clock and the disease. */
    public static void leave(ServerPlayer player) {
        MinecraftServer server = player.level().getServer();
        GlobalPos back = player.getAttached(RETURN);
        ServerLevel to = back != null ? server.getLevel(back.dimension()) : null;
        // With no return point, a return level that is not loaded, or a return point inside this
        // dimension, the player goes through the default transition instead.
        if (to == null || to.dimension() == DIM) {
            player.teleport(TeleportTransition.createDefault(player, TeleportTransition.PLAY_PORTAL_SOUND));
        } else {
            BlockPos p = back.pos();
            player.teleport(new TeleportTransition(to, Vec3.atBottomCenterOf(p),
                    Vec3.ZERO, player.getYRot(), 0f, TeleportTransition.PLAY_PORTAL_SOUND));
        }
        player.setPortalCooldown(100);
        STAY.remove(player.getUUID());
        player.removeEffect(ModEffects.ZOBAE_DISEASE);
        player.sendSystemMessage(Component.literal("You made it back from the Dark Continent.")
                .withStyle(ChatFormatting.GOLD));
    }

    // --- the camp -------------------------------------------------------------------------

    /** Where this world's camp stands. */
    public static BlockPos campCentre(ServerLevel level) {
        if (campCentre == null) {
            // The nearest of the mod's biomes to the origin, skipping the shallows and the marsh.
            Pair<BlockPos, Holder<Biome>> found = level.findClosestBiome3d(biome -> biome.unwrapKey()
                            .map(k -> {
                                String p = k.identifier().getPath();
                                return k.identifier().getNamespace().equals("grandline")
                                        && !p.equals("mobius_shallows") && !p.equals("hellbell_marsh");
                            })
                            .orElse(false),
                    new BlockPos(0, 80, 0), 3000, 16, 64);
            // If no biome is found, the seed is the origin. There signum is 0 and nothing is
            // pushed, so the camp sits at (0, 0).
            BlockPos seed = found != null ? found.getFirst() : BlockPos.ZERO;
            // Pushed 24 blocks further out from the origin on each axis.
            campCentre = new BlockPos(seed.getX() + Integer.signum(seed.getX()) * 24, 0,
                    seed.getZ() + Integer.signum(seed.getZ()) * 24);
        }
        return campCentre;
    }

    /**
     * The camp's floor at its centre. An existing camp is found by its gate; otherwise one is
     * built here (see {@link DarkContinentBuilds#baseCamp}).
     */
    public static BlockPos camp(ServerLevel level) {
        BlockPos centre = campCentre(level);
        int x = centre.getX(), z = centre.getZ();

        // Load the chunks around the camp, then look for its gate six blocks north of the
        // centre. The camp floor is the block just below the gate's lowest portal block.
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++)
                level.getChunk((x >> 4) + dx, (z >> 4) + dz);
        // The scan runs from the top of the world down, so the first portal block hit is the
        // gate's highest. The loop then walks down to its lowest. The result keeps the centre's x
        // and z, not the gate's z.
        BlockPos altar = null;
        for (int y = level.getMaxY(); y > level.getMinY(); y--)
            if (level.getBlockState(new BlockPos(x, y, z - 6)).is(ModBlocks.DARK_CONTINENT_PORTAL)) {
                int base = y;
                while (level.getBlockState(new BlockPos(x, base - 1, z - 6))
                        .is(ModBlocks.DARK_CONTINENT_PORTAL)) base--;
                altar = new BlockPos(x, base - 1, z);
                break;
            }
        if (altar != null) return altar;

        // No camp yet: build one on the ground, never below sea level + 2.
        int gy = Math.max(level.getSeaLevel() + 2,
                level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z));
        BlockPos built = new BlockPos(x, gy, z);
        DarkContinentBuilds.baseCamp(level, built);
        return built;
    }

    private static void tick(MinecraftServer server) {
        // The clock counts server ticks, and the rest runs only on every 20th, so each pass is one
        // second at the normal 20 ticks per second. Every count of "seconds" below is a count of
        // these passes.
        if (++clock % 20 != 0) return;
        ServerLevel level = server.getLevel(DIM);
        if (level == null) return;

        for (ServerPlayer p : level.players()) {
            if (p.isCreative() || p.isSpectator()) continue;
            // merge starts at 1 for a player with no entry and returns the new count. Creative and
            // spectator players are skipped before it, so their clocks do not advance.
            int seconds = STAY.merge(p.getUUID(), 1, Integer::sum);

            // Inside the camp perimeter none of this runs — no miasma, no hunt, no warnings.
            BlockPos centre = campCentre(level);
            // The camp is compared at the player's own height, so only horizontal distance counts.
            // The zone is a circle of radius strictly under 28. Time keeps counting inside it.
            boolean inCamp = p.blockPosition().distSqr(new BlockPos(centre.getX(), p.getBlockY(), centre.getZ())) < CAMP_SAFE * CAMP_SAFE;
            if (inCamp) continue;

            boolean expedition = "dc_expedition".equals(ArmorSets.setOf(p));

            miasma(level, p, seconds, expedition);
            hunt(level, p, seconds);

            // These checks need an exact match, so each warning fires at most once per stay. A
            // warning is missed if the player is inside the camp at that second.
            if (seconds == 2 * 60) warn(p, "The Dark Continent has noticed you.");
            if (seconds == 10 * 60) warn(p, "Something is following you. More of them every minute.");
            if (seconds == 20 * 60) warn(p, "You've been out here too long. Get back to the camp.");
        }
        // Runs after the loop. It drops the clock of anyone no longer in this dimension, however
        // they left.
        STAY.keySet().removeIf(u -> level.getPlayerByUUID(u) == null);
    }

    private static void warn(ServerPlayer p, String line) {
        p.sendSystemMessage(Component.literal(line).withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
        p.level().playSound(null, p.blockPosition(), SoundEvents.WARDEN_HEARTBEAT,
                SoundSource.HOSTILE, 1.5f, 0.7f);
    }

    /** The biome path under a spot, or an empty string. */
    public static String region(ServerLevel level, BlockPos pos) {
        // An empty result falls through to the default branch in every region switch below.
        return level.getBiome(pos).unwrapKey().map(k -> k.identifier().getPath()).orElse("");
    }

    private static void miasma(ServerLevel level, ServerPlayer p, int seconds, boolean expedition) {
        // Miasma pulses once every 10 seconds of stay.
        if (seconds % 10 != 0) return;
        RandomSource r = p.getRandom();
        String region = region(level, p.blockPosition());

        // Without expedition gear the air itself hurts; with it, each region's effects only
        // land half the time and are milder.
        if (!expedition) p.hurtServer(level, level.damageSources().magic(), 2f);
        if (!expedition) {
            // 220 ticks outlasts the 200-tick gap between pulses, so the effect does not lapse
            // while the player stays out. The other 220-tick effects below work the same way.
            p.addEffect(new MobEffectInstance(MobEffects.HUNGER, 220, 0));
        }
        // With expedition gear, half of all pulses skip the region effects entirely.
        if (!expedition || r.nextBoolean()) {
            switch (region) {
                case "chimera_highlands" -> {
                    if (r.nextFloat() < 0.4f) p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, expedition ? 0 : 1));
                }
                case "ai_mist_plains" -> {
                    // Blessing or curse, at random.
                    if (r.nextBoolean()) p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1));
                    else p.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0));
                    if (r.nextFloat() < 0.3f) p.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                }
                case "pap_pastures" -> {
                    p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 220, expedition ? 0 : 1));
                    p.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 220, 0));
                }
                case "zobae_wastes" -> {
                    // Expedition gear turns the disease into plain weakness.
                    if (r.nextFloat() < 0.3f) {
                        // The disease length is in ticks: 30 × 60 = 1800 ticks, which is 90
                        // seconds.
                        if (expedition) p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 0));
                        else infect(p, 30 * 60);
                    }
                }
                case "hellbell_marsh" -> {
                    // Hunger, a rush of strength and nausea.
                    p.addEffect(new MobEffectInstance(MobEffects.HUNGER, 220, 1));
                    p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 220, 0));
                    p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0));
                }
                case "brion_jungle" -> {
                    if (r.nextFloat() < 0.5f) p.addEffect(new MobEffectInstance(MobEffects.POISON, 100, expedition ? 0 : 1));
                }
                default -> { }
            }
        }
        // This runs whatever the expedition roll gave. Mobs are paired in list order; with an odd
        // count the last one is left alone.
        if ("hellbell_marsh".equals(region) && r.nextFloat() < 0.5f) {
            // The maddened fight one another in pairs; bosses stay out of it.
            List<Mob> crazed = level.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(14),
                    m -> m.isAlive() && !(m instanceof com.obrivio.grandline.entity.GrandFolkEntity gf && gf.folk().boss));
            for (int i = 0; i + 1 < crazed.size(); i += 2) {
                crazed.get(i).setTarget(crazed.get(i + 1));
                crazed.get(i + 1).setTarget(crazed.get(i));
            }
        }
    }

    /**
     * Infect a living thing with the Zobae disease. Creative players, players in expedition
     * gear, and the Zobae folk themselves are immune.
     */
    public static void infect(LivingEntity target, int ticks) {
        if (target instanceof Player p
                && (p.isCreative() || "dc_expedition".equals(ArmorSets.setOf(p)))) return;
        if (target instanceof com.obrivio.grandline.entity.GrandFolkEntity gf
                && (gf.folk() == com.obrivio.grandline.entity.GrandFolkEntity.Folk.ZOBAE_IMMORTAL
                || gf.folk() == com.obrivio.grandline.entity.GrandFolkEntity.Folk.ZOBAE_INFECTED)) return;
        // Players are told the first time they catch it.
        if (!target.hasEffect(ModEffects.ZOBAE_DISEASE) && target instanceof ServerPlayer sp)
            sp.sendSystemMessage(Component.literal(
                    "You've caught the Zobae disease. Only the Herbs of Ten Thousand Cures "
                    + "(or milk) will clear it.").withStyle(ChatFormatting.DARK_GREEN));
        target.addEffect(new MobEffectInstance(ModEffects.ZOBAE_DISEASE, ticks, 0));
    }

    // --- the hunt -------------------------------------------------------------------------

    private static List<EntityType<? extends Mob>> natives(String region) {
        List<EntityType<? extends Mob>> out = new ArrayList<>(nativesBase(region));
        // The region's real beasts hunt a straying player alongside its insects.
        out.addAll(Beasts.hunters(region));
        return out;
    }

    private static List<EntityType<? extends Mob>> nativesBase(String region) {
        return switch (region) {
            case "brion_jungle" -> List.of(
                    ModEntities.BRION_SENTINEL, ModEntities.DC_ANT_FLYER,
                    ModEntities.DC_ANT_SOLDIER, ModEntities.KIRIKO_BEAST);
            // Hellbell — mostly the maddened.
            case "hellbell_marsh" -> List.of(
                    ModEntities.HELLBELL_MADDENED, ModEntities.HELLBELL_MADDENED,
                    ModEntities.DC_ANT_SPITTER, ModEntities.SWAMP_APE);
            case "ai_mist_plains" -> List.of(
                    ModEntities.MIMBO_SURVIVOR, ModEntities.DC_ANT_FORAGER, ModEntities.DC_ANT_WORKER);
            // Pap — mostly her pets.
            case "pap_pastures" -> List.of(
                    ModEntities.PAP_PET, ModEntities.PAP_PET, ModEntities.DC_ANT_BRUTE);
            // Zobae — mostly the infected.
            case "zobae_wastes" -> List.of(
                    ModEntities.ZOBAE_INFECTED, ModEntities.ZOBAE_INFECTED, ModEntities.DC_ANT_SPITTER);
            // Chimera highlands — the ants, all of them.
            case "chimera_highlands" -> List.of(
                    ModEntities.DC_ANT_SOLDIER, ModEntities.DC_ANT_WORKER, ModEntities.DC_ANT_BRUTE,
                    ModEntities.DC_ANT_FLYER, ModEntities.CHIMERA_ANT, ModEntities.ANT_SCOUT);
            default -> List.of(
                    ModEntities.DC_ANT_WORKER, ModEntities.DC_ANT_SOLDIER, ModEntities.DC_ANT_FLYER);
        };
    }

    private static void hunt(ServerLevel level, ServerPlayer p, int seconds) {
        int stage = seconds / 60;                        // whole minutes spent here
        boolean night = !level.isBrightOutside();
        // Spawn interval in seconds. It shrinks 4 per minute from 26 with a floor of 5: minute 0
        // gives 26, minute 3 gives 14, minute 6 and later give 5. At night it is halved with a
        // floor of 4, so 26 becomes 13 and 5 becomes 4.
        int every = Math.max(5, 26 - stage * 4);
        if (night) every = Math.max(4, every / 2);
        // The first 8 seconds never spawn a pack, even when the interval already divides them.
        if (seconds % every != 0 || seconds < 8) return;

        // Don't pile on when plenty of hostiles are already near.
        if (level.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(40),
                m -> m instanceof net.minecraft.world.entity.monster.Enemy || m instanceof com.obrivio.grandline.entity.GrandFolkEntity).size() > 26) return;

        RandomSource r = p.getRandom();
        String region = region(level, p.blockPosition());
        List<EntityType<? extends Mob>> ants = natives(region);

        // Pack size: 2 at first, one more per two minutes, two more at night, capped at 10. Minute
        // 4 at night gives 2 + 2 + 2 = 6, and the cap is reached at minute 16 by day or minute 12
        // by night.
        int count = Math.min(10, 2 + stage / 2 + (night ? 2 : 0));

        // The pack gathers 16-25 blocks away in a random direction; skip it if the ground there
        // is far above or below the player.
        double off = r.nextDouble() * Math.PI * 2;
        // The distance is 16 to 25 blocks, since nextInt(10) gives 0 to 9.
        double dist = 16 + r.nextInt(10);
        int hx = (int) (p.getX() + Math.cos(off) * dist);
        int hz = (int) (p.getZ() + Math.sin(off) * dist);
        int groundY = level.getHeight(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, hx, hz);
        // A height gap over 24 blocks drops the whole pack and the calamity roll for this
        // interval.
        if (Math.abs(groundY - p.getBlockY()) > 24) return;

        // Each hunter lands within 2 blocks of the gathering point on x and z. A type listed twice
        // in nativesBase is picked twice as often.
        for (int i = 0; i < count; i++)
            spawnHunter(level, p, ants.get(r.nextInt(ants.size())),
                    hx + r.nextInt(5) - 2, groundY, hz + r.nextInt(5) - 2);

        // From four minutes out, the region's calamity may come — only one at a time nearby.
        EntityType<? extends Mob> bigOne = calamity(region);
        // Only a calamity of the same type within 64 blocks blocks a new one. The warning below
        // fires only when no calamity came this time, from minute 3 on.
        if (stage >= 4 && r.nextFloat() < (night ? 0.30f : 0.18f)
                && level.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(64),
                        m -> m.getType() == bigOne).isEmpty()) {
            spawnHunter(level, p, bigOne, hx, groundY, hz);
            p.sendSystemMessage(Component.literal("A calamity of the Dark Continent has found you. Run.")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            level.playSound(null, p.blockPosition(), SoundEvents.WARDEN_EMERGE, SoundSource.HOSTILE, 2f, 0.6f);
        } else if (stage >= 3 && r.nextFloat() < 0.15f) {
            p.sendOverlayMessage(Component.literal("Something big is coming.").withStyle(ChatFormatting.DARK_RED));
        }
    }

    private static void spawnHunter(ServerLevel level, ServerPlayer p, EntityType<? extends Mob> type,
                                     int x, int y, int z) {
        Mob m = type.create(level, EntitySpawnReason.EVENT);
        if (m == null) return;
        m.snapTo(x + 0.5, y, z + 0.5, p.getRandom().nextFloat() * 360f, 0);
        // The mob is finished and given its target before it is added. Adding it loads it into
        // this dimension, which runs it through empower like any wild mob here.
        m.finalizeSpawn(level, level.getCurrentDifficultyAt(m.blockPosition()), EntitySpawnReason.EVENT, null);
        m.setTarget(p);
        level.addFreshEntity(m);
    }

    // --- scaling natural mobs up to hunters -----------------------------------------------
    //
    // The hunters are made with the same factories as the wild mobs, so they are told apart by
    // where they are: loading into the Dark Continent makes a mob a Dark Continent creature.
    // Everything here stacks *on top of* each mob's own attributes.

    private static final Identifier DC_HEALTH = GrandLine.id("dc_health");
    private static final Identifier DC_DAMAGE = GrandLine.id("dc_damage");
    private static final Identifier DC_ARMOR = GrandLine.id("dc_armor");
    private static final Identifier DC_TOUGH = GrandLine.id("dc_toughness");
    private static final Identifier DC_SPEED = GrandLine.id("dc_speed");
    private static final Identifier DC_RANGE = GrandLine.id("dc_range");
    private static final Identifier DC_KB = GrandLine.id("dc_knockback");

    /** Toughen a hostile in this dimension. Idempotent — the fixed ids won't stack. */
    static void empower(Mob m) {
        if (m instanceof com.obrivio.grandline.entity.CrewmateEntity) return;   // yours, not prey
        // Any mob with an owner is left as it is, whatever its type.
        if (m instanceof net.minecraft.world.entity.OwnableEntity o && o.getOwnerReference() != null) return;
        if (m.getType() == ModEntities.DC_EXPEDITION_HUNTER) return;

        // Only hostiles and folk — not livestock, not villagers.
        if (!(m instanceof net.minecraft.world.entity.monster.Enemy)
                && !(m instanceof com.obrivio.grandline.entity.GrandFolkEntity)) return;
        // This runs for every mob that loads, so it has to be quick once it's done.
        var health = m.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH);
        // The health modifier doubles as the done marker: a mob that already has it is skipped
        // whole. A mob with no max-health attribute gets none of the boosts.
        if (health == null || health.getModifier(DC_HEALTH) != null) return;

        // Read before the modifiers go on, while the old maximum still applies. The 0.01 slack
        // absorbs float rounding.
        boolean whole = m.getHealth() >= m.getMaxHealth() - 0.01f;
        // +150% health, +75% damage.
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, DC_HEALTH, 1.5, true);
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, DC_DAMAGE, 0.75, true);
        // Flat armour instead of a percentage: it takes a large slice off a small hit and almost
        // nothing off a big one, which is what armour should do.
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.ARMOR, DC_ARMOR, 8, false);
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.ARMOR_TOUGHNESS, DC_TOUGH, 4, false);
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, DC_SPEED, 0.20, true);
        // They find you — this is a hunt, not an ambush waiting to be found.
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.FOLLOW_RANGE, DC_RANGE, 32, false);
        mod(m, net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE, DC_KB, 0.4, false);

        // Raising the ceiling without filling it would leave a mob that was at full health at a
        // fraction of its new maximum.
        if (whole) m.setHealth(m.getMaxHealth());
    }

    private static void mod(Mob m, Holder<net.minecraft.world.entity.ai.attributes.Attribute> attr,
                            Identifier id, double amount, boolean multiply) {
        var inst = m.getAttribute(attr);
        // Each modifier is checked on its own, so calling this again never adds a second copy
        // under the same id.
        if (inst == null || inst.getModifier(id) != null) return;
        inst.addPermanentModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, amount,
                multiply ? net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_BASE
                         : net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
    }

    private static EntityType<? extends Mob> calamity(String region) {
        return switch (region) {
            case "brion_jungle" -> ModEntities.BRION_WARDEN;
            case "hellbell_marsh" -> ModEntities.HELLBELL;
            case "zobae_wastes" -> ModEntities.ZOBAE_IMMORTAL;
            case "pap_pastures" -> ModEntities.GUARD_HOUND;
            case "ai_mist_plains" -> ModEntities.CALAMITY_BEAST;
            default -> ModEntities.CALAMITY_GUARDIAN;
        };
    }

    /** True when a position lies within the square of {@link #CAMP_SAFE} around the camp centre. */
    public static boolean nearCamp(BlockPos pos) {
        BlockPos c = campCentre;
        // Reads the cached centre without computing it, so this is false until campCentre(level)
        // has run. The test is a square, not a circle: each axis must be under 28, so its corners
        // reach about 39 blocks from the centre.
        return c != null && Math.abs(pos.getX() - c.getX()) < CAMP_SAFE && Math.abs(pos.getZ() - c.getZ()) < CAMP_SAFE;
    }
}
