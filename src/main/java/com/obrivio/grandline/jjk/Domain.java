/*
 * Manages every domain's life cycle: building its blocks around the caster, applying a sure-hit to
 * the victims inside, resolving clashes, and putting the world back when it ends. expand plans
 * each block up front and adds an Active to the shared ACTIVE list. The server tick hook then
 * takes each Active through building, holding and collapsing, in that order. Blocks go in a few
 * thousand per tick, are saved through DomainSave, and are undone in reverse on collapse. Collapse
 * can come from running out of time, losing the caster, a lost clash, a heavy hit or nullify, and
 * a player caster then gets a burnout time.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.obrivio.grandline.registry.ModBlocks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Domain Expansion: a structure built around the caster that lands a sure-hit on
 * everyone inside. Domains can clash, be nullified or broken by a massive blow,
 * and leave a player caster burned out when they collapse.
 */
public final class Domain {

    /**
     * State of one expanded domain, shared by the tick loop, the clash logic and outside callers.
     * Its block bookkeeping (plan, built, pos, old, taken, restored) is read and written only by
     * the static methods of Domain.
     */
    public static final class Active {
        public final DomainType type;
        public final LivingEntity caster;
        public final ServerLevel level;
        public final BlockPos center;
        public final int radius;
        /**
         * Game-time ticks; end is the tick at which tick() starts the collapse, and resolveClash
         * never moves it.
         */
        final long start;
        long end;
        public final boolean open;
        public final boolean escape;
        /**
         * Clash score from refinement(); the higher value wins resolveClash, and ties go to the
         * domain whose clash time comes due first.
         */
        float strength;
        /** 0 building, 1 holding, 2 collapsing. */
        public int phase;

        /**
         * Blocks to place, in build order, each stored as a packed BlockPos long and a Block state
         * id; plan() adds entries and build() reads them.
         */
        final List<long[]> plan = new ArrayList<>(); // [pos, stateId]
        /**
         * Index of the next plan entry; it advances past skipped entries too, so building ends
         * when it reaches plan.size().
         */
        int built;
        /**
         * pos and old are parallel lists, holding each block this domain really changed and the
         * state id it had before. build() and shrineCuts() append to them and restore() walks them
         * backwards.
         */
        final List<Long> pos = new ArrayList<>();
        final List<Integer> old = new ArrayList<>();
        /**
         * Packed positions this domain has claimed, either planned or cut; it removes duplicates
         * from plans and keeps other domains from overwriting these blocks.
         */
        final Set<Long> taken = new HashSet<>();
        /**
         * Number of pos entries already put back, counted from the end of the list.
         */
        int restored;

        MoveFxEntity fx;
        /**
         * Partner in a pending clash, and the game time at which resolveClash runs for this
         * domain.
         */
        Active clash;
        long clashAt;
        int pulses;
        /**
         * Last position of each victim, keyed by entity id, kept by the "frames" sure-hit to tell
         * whether a victim moved between pulses.
         */
        final Map<Integer, Vec3> last = new HashMap<>();
        /**
         * Set once the trial sure-hit has judged someone, so each domain gives only one verdict.
         */
        boolean verdict;

        Active(DomainType t, LivingEntity c, ServerLevel l, BlockPos cc, boolean e) {
            type = t;
            caster = c;
            level = l;
            center = cc;
            radius = t.radius;
            open = t.open;
            escape = e;
            start = l.getGameTime();
            // Duration is seconds × 20 ticks, 25% longer for an escape domain, plus 40 ticks. For
            // example, 10 seconds gives start + 240, or start + 290 with escape.
            end = start + (long) (t.seconds * 20 * (e ? 1.25f : 1f)) + 40;
        }

        public boolean holding() {
            return phase == 1;
        }

        /**
         * Tests membership by geometry. An open domain is a vertical cylinder around the centre,
         * and a closed one is a sphere measured to the entity's mid-height.
         */
        public boolean contains(Entity e) {
            if (e.level() != level) return false;
            Vec3 c = Vec3.atCenterOf(center);
            // Open: horizontal distance within radius and vertical offset under radius. With
            // radius 12, a point 12 blocks out on the level of the centre counts, but one 12
            // blocks above does not.
            if (open) {
                double dx = e.getX() - c.x, dz = e.getZ() - c.z;
                return dx * dx + dz * dz <= (double) radius * radius
                    && Math.abs(e.getY() - c.y) < radius;
            }
            // The sphere test uses radius − 0.5, so with radius 12 the body centre must be closer
            // than 11.5. That keeps it just inside the barrier shell, which starts at 11.5.
            return e.position().add(0, e.getBbHeight() / 2f, 0).distanceTo(c) < radius - 0.5;
        }

        /**
         * Goes negative once end has passed; tick() collapses the domain at zero, so callers
         * mostly see positive values.
         */
        public long ticksLeft() {
            return end - level.getGameTime();
        }
    }

    /**
     * Every domain still building, holding or restoring, across all levels. Entries leave only
     * when tick() finishes restoring them, and SERVER_STOPPING clears the list.
     */
    static final List<Active> ACTIVE = new ArrayList<>();
    /**
     * Non-player caster UUID mapped to the game time its cooldown ends; collapse writes entries
     * and onCooldown reads them.
     */
    private static final Map<UUID, Long> NPC_COOLDOWN = new HashMap<>();
    /**
     * Cap on blocks a single domain may change, counting both built blocks and shrine cuts.
     */
    private static final int MAX_BLOCKS = 90000;

    private Domain() {
    }

    /**
     * Returns the first domain by this caster that is not collapsing, so a new one can be cast
     * while an old one is still being restored.
     */
    public static Active casterOf(LivingEntity e) {
        for (Active a : ACTIVE)
            if (a.caster == e && a.phase < 2) return a;
        return null;
    }

    /**
     * Only holding domains count, and the caster is never inside their own domain. When domains
     * overlap, the first match in ACTIVE wins.
     */
    public static Active containing(Entity e) {
        for (Active a : ACTIVE)
            if (a.phase == 1 && a.caster != e && a.contains(e)) return a;
        return null;
    }

    public static List<Active> all() {
        return ACTIVE;
    }

    /** True if this victim is inside a foreign "void" domain with no shield. */
    public static boolean overwhelmed(LivingEntity e) {
        // The check uses only the domain returned by containing(), so an entity inside two
        // overlapping domains is judged only against the earlier one in ACTIVE.
        Active d = containing(e);
        return d != null && d.type.sure.equals("void") && !shielded(e, d);
    }

    /**
     * Caster expands a domain. Pre-computes the blocks to place and starts the
     * build. Returns false if it can't (not server-side, already casting).
     */
    public static boolean expand(LivingEntity caster, DomainType type, boolean escape) {
        // Fails on a client-side level, on a null type, or while this caster already has a domain
        // that is building or holding.
        if (!(caster.level() instanceof ServerLevel sl) || type == null) return false;
        if (casterOf(caster) != null) return false;
        BlockPos center = caster.blockPosition();
        Active a = new Active(type, caster, sl, center, escape);
        // Strength is rolled once at cast time, so later loss of health does not change the clash
        // result.
        a.strength = refinement(caster, type);
        // Planning must come before the domain joins ACTIVE, because build() reads a.plan on the
        // very next tick.
        planBlocks(a, caster);
        ACTIVE.add(a);
        // The fx kind string puts the radius after a '*'; the second spawn scales by radius / 8,
        // so radius 16 gives 2.0.
        a.fx = MoveFx.spawnPersistent(caster, type.fxKind() + "*" + type.radius,
            type.color, Vec3.atBottomCenterOf(center), false);
        MoveFx.spawn(caster, "DOMAIN_EXPANSION*" + (type.radius / 8f),
            type.color, null, false);
        sl.playSound(null, center, SoundEvents.WARDEN_SONIC_CHARGE,
            SoundSource.PLAYERS, 3f, 0.4f);
        sl.playSound(null, center, SoundEvents.END_PORTAL_SPAWN,
            SoundSource.PLAYERS, 2f, 0.6f);
        for (Player p : sl.getEntitiesOfClass(Player.class,
            caster.getBoundingBox().inflate(64))) {
            p.sendSystemMessage(Component.literal(
                caster.getName().getString() + ": \"" + type.line + "\"")
                .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
        }

        // Clash: two overlapping closed domains push against each other.
        Vec3 cc = Vec3.atCenterOf(center);
        // Checks the new domain against every other live domain in the same level; the overlap
        // test is centre distance under the sum of the two radii.
        for (Active other : ACTIVE) {
            if (other == a || other.phase == 2) continue;
            if (other.level != sl) continue;
            if (Vec3.atCenterOf(other.center).distanceTo(cc) < other.radius + a.radius) {
                // When an open domain is involved, only the closed one gets a clash: it points at
                // the open one and resolves after 100 ticks. Two open domains leave both clash
                // fields unchanged.
                if (a.open || other.open) {
                    // An open domain doesn't clash; a closed one it overlaps breaks later.
                    Active closed = other.open ? a : other;
                    if (!closed.open) {
                        closed.clash = other.open ? other : a;
                        closed.clashAt = sl.getGameTime() + 100;
                    }
                    continue;
                }
                // Two closed domains point at each other with the same time 80 ticks ahead.
                // Whichever tick() reaches first at that time runs resolveClash and clears both
                // links.
                a.clash = other;
                other.clash = a;
                a.clashAt = other.clashAt = sl.getGameTime() + 80;
                MoveFx.spawn(caster, "DOMAIN_CLASH*2.0", type.color,
                    Vec3.atCenterOf(other.center).add(cc).scale(0.5), false);
                for (Player p : sl.getEntitiesOfClass(Player.class,
                    caster.getBoundingBox().inflate(64))) {
                    p.sendSystemMessage(Component.literal("Domain clash! "
                        + type.name + " pushes against " + other.type.name + ".")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
                }
            }
        }
        if (caster instanceof ServerPlayer sp) Quests.event(sp, "jjk_domain");
        return true;
    }

    /** Refinement decides which domain wins a clash. */
    private static float refinement(LivingEntity c, DomainType t) {
        // Player score: grade × 10 plus up to 10 for the current fraction of the energy pool. For
        // example, grade 2 with 50 of 100 gives 20 + 5 = 25.
        float v;
        if (c instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            v = j.grade() * 10f + 10f * j.ce / Math.max(1, j.max());
        } else {
            // Non-players score by max health, 1 point per 250 HP, capped at 60 (reached at 15000
            // HP).
            v = Math.min(60f, c.getMaxHealth() / 250f);
        }
        // Two domain keys get a flat +15 bonus.
        if (t.key.equals("unlimited_void") || t.key.equals("malevolent_shrine")) v += 15f;
        // Adds a random 0–8 and up to 6 for the current health fraction, so a full-health caster
        // gets the whole 6.
        return v + c.getRandom().nextFloat() * 8f
            + c.getHealth() / Math.max(1f, c.getMaxHealth()) * 6f;
    }

    /**
     * Resolves the type's floor name as a vanilla id in lowercase. A "NONE" value, or an id that
     * resolves to null or air, returns null, and then no floor layer is planned.
     */
    private static BlockState floor(DomainType t) {
        Block b = t.floor.equals("NONE") ? null
            : BuiltInRegistries.BLOCK.getValue(Identifier.withDefaultNamespace(
            t.floor.toLowerCase(Locale.ROOT)));
        if (b == null || b == Blocks.AIR) return null;
        return b.defaultBlockState();
    }

    /**
     * The first state planned for a position wins; later plans for the same spot are dropped
     * silently, and the womb and shrine structures rely on this.
     */
    private static void plan(Active a, BlockPos p, BlockState s) {
        long key = p.asLong();
        if (!a.taken.add(key)) return;
        a.plan.add(new long[]{key, Block.getId(s)});
    }

    /** Pre-compute the blocks of every domain. */
    private static void planBlocks(Active a, LivingEntity caster) {
        int R = a.radius;
        BlockState barrier = ModBlocks.DOMAIN_BARRIER.defaultBlockState();
        BlockState gone = Blocks.AIR.defaultBlockState();
        BlockState fl = floor(a.type);
        RandomSource rng = caster.getRandom();
        // Uses only the horizontal look direction; if the caster looks almost straight up or down
        // it falls back to +Z, so normalize never divides by zero.
        Vec3 look = caster.getLookAngle().multiply(1, 0, 1);
        if (look.lengthSqr() < 1.0E-3) look = new Vec3(0, 0, 1);
        look = look.normalize();

        List<int[]> shell = new ArrayList<>();
        // Open domains return here with only their structure planned: there is no barrier, floor
        // or interior clearing, and any sure value other than "womb" builds the shrine.
        if (a.open) {
            // Open domains build a fixed structure instead of a barrier.
            switch (a.type.sure) {
                case "womb" -> womb(a, look);
                default -> shrine(a, look);
            }
            return;
        }

        // Every cell of the cube within R + 0.5 of the centre is kept, along with its distance ×
        // 10 as an int key for sorting. The stable sort builds from the centre outward, ring after
        // ring.
        for (int x = -R; x <= R; x++)
            for (int y = -R; y <= R; y++)
                for (int z = -R; z <= R; z++) {
                    double d = Math.sqrt(x * x + y * y + z * z);
                    if (d <= R + 0.5) shell.add(new int[]{x, y, z, (int) (d * 10)});
                }
        // Build from the centre outward.
        shell.sort((p, q) -> Integer.compare(p[3], q[3]));

        // The shell band is R − 0.5 ≤ d ≤ R + 0.5, so the barrier is one to two blocks thick.
        // Inside it, layer −1 is the floor, lower layers are left alone, and everything from the
        // caster's feet up is cleared or decorated.
        BlockPos cc = a.center;
        for (int[] v : shell) {
            int x = v[0], y = v[1], z = v[2];
            double d = v[3] / 10.0;
            BlockPos p = cc.offset(x, y, z);
            if (d >= R - 0.5) {
                // Barrier shell; an escape domain leaves a gap behind the caster.
                if (a.escape && y >= -1 && y <= 2) {
                    // ahead is the distance behind the caster along the look direction. With R =
                    // 12, barrier cells more than 9.5 blocks behind, and in layers −1 to 2, are
                    // left out to make an opening.
                    double ahead = -x * look.x - z * look.z;
                    if (ahead > R - 2.5) continue;
                }
                plan(a, p, barrier);
                continue;
            }
            if (y == -1) {
                if (fl != null) plan(a, p, fl);
                continue;
            }
            // Cells below the floor layer are never planned, so the ground under the dome keeps
            // its blocks.
            if (y < 0) continue;
            // Interior cells are planned even when decoration returns air, which is how the dome's
            // inside gets emptied.
            plan(a, p, decoration(a.type, x, y, z, R, rng, look));
        }
    }

    /** Interior decoration for some domains. */
    private static BlockState decoration(DomainType t, int x, int y, int z,
                                         int R, RandomSource rng, Vec3 look) {
        // Switch arms use arrows and never fall through; any arm that does not return falls to
        // plain air.
        BlockState air = Blocks.AIR.defaultBlockState();
        double flat = Math.sqrt(x * x + z * z);
        switch (t.key) {
            case "coffin_iron_mountain" -> {
                // Lava dots about 1 in 9 floor-level cells beyond 4 blocks from the axis. Basalt
                // gets about 1 in 3 cells within 3 blocks of the rim, up to a height that grows by
                // 0.2 per block of distance inward from R.
                if (y == 0 && flat > 4 && rng.nextInt(9) == 0)
                    return Blocks.LAVA.defaultBlockState();
                if (y < 3 + (int) ((R - flat) * 0.2) && flat > R - 3
                    && rng.nextInt(3) == 0) return Blocks.BASALT.defaultBlockState();
            }
            case "graveyard_domain" -> {
                // A fixed rule with no randomness: cells where 7x + 13z is a multiple of 23 get
                // plank posts two blocks high. floorMod keeps negative coordinates in the pattern.
                if (y < 2 && flat > 4 && Math.floorMod(x * 7 + z * 13, 23) == 0)
                    return Blocks.DARK_OAK_PLANKS.defaultBlockState();
            }
            case "ceremonial_sea_of_light" -> {
                // About two thirds of the floor-level cells beyond 2 blocks of the centre get a
                // random flower from this list.
                if (y == 0 && flat > 2 && rng.nextInt(3) > 0) {
                    Block[] fl = {Blocks.POPPY, Blocks.CORNFLOWER, Blocks.OXEYE_DAISY,
                        Blocks.ALLIUM, Blocks.AZURE_BLUET, Blocks.PINK_TULIP,
                        Blocks.LILY_OF_THE_VALLEY};
                    return fl[rng.nextInt(fl.length)].defaultBlockState();
                }
            }
            case "deadly_sentencing" -> {
                // px is the distance ahead along the look direction and pz the sideways offset. A
                // plank bench 2 deep and 9 wide stands ahead at 0.45 R, and a smaller spruce block
                // stands about 5 blocks to the side.
                double px = x * look.x + z * look.z;
                double pz = -x * look.z + z * look.x;
                if (px > R * 0.45 && px < R * 0.45 + 2 && Math.abs(pz) < 4.5 && y < 3)
                    return Blocks.DARK_OAK_PLANKS.defaultBlockState();
                if (Math.abs(px) < 1.0 && Math.abs(pz - 5) < 1.2 && y < 2)
                    return Blocks.SPRUCE_PLANKS.defaultBlockState();
            }
            case "idle_death_gamble" -> {
                // Java's % can be negative, but the ==0 test still marks every cell where x + z is
                // a multiple of 5, so the glowstone forms diagonal stripes.
                if (y == 0 && (x + z) % 5 == 0 && flat > 3)
                    return Blocks.GLOWSTONE.defaultBlockState();
            }
            case "horizon_skandha" -> {
                double forward = x * look.x + z * look.z;
                // Water covers the floor-level cells more than a quarter radius ahead of the
                // caster.
                if (y == 0 && forward > R * 0.25) return Blocks.WATER.defaultBlockState();
            }
            default -> {
            }
        }
        return air;
    }

    /** Open womb domain: a twisting flesh tower over a round nylium floor. */
    private static void womb(Active a, Vec3 look) {
        // The tower stands 8 blocks behind the caster, on the horizontal look direction.
        BlockPos cc = a.center.offset((int) Math.round(-look.x * 8), 0,
            (int) Math.round(-look.z * 8));
        BlockState wart = Blocks.NETHER_WART_BLOCK.defaultBlockState();
        BlockState hyphae = Blocks.CRIMSON_HYPHAE.defaultBlockState();
        BlockState shroom = Blocks.SHROOMLIGHT.defaultBlockState();
        BlockState conc = Blocks.CONCRETE.black().defaultBlockState();
        // Round floor patch under the tower.
        BlockState blue = Blocks.CRIMSON_NYLIUM.defaultBlockState();
        // Fills a disc of radius 6 one layer below the centre.
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) {
                if (x * x + z * z > 36) continue;
                plan(a, cc.offset(x, -1, z), blue);
            }
        // Tower: rings that twist and narrow as they rise.
        for (int h = 0; h < 22; h++) {
            // Each layer turns by 0.35 rad and shrinks by 0.06, from radius 3.2 at the bottom to
            // 1.94 at layer 21. Rounding 24 angles to whole blocks gives repeated cells, which
            // plan() drops.
            double twist = h * 0.35;
            double r = 3.2 - h * 0.06;
            for (int i = 0; i < 24; i++) {
                double ang = i * Math.PI * 2 / 24 + twist;
                int mx = (int) Math.round(Math.cos(ang) * r);
                int mz = (int) Math.round(Math.sin(ang) * r);
                // Mostly wart blocks with a few hyphae streaks.
                plan(a, cc.offset(mx, h, mz), (h + i) % 7 == 0 ? hyphae : wart);
            }
            // Every fourth layer: three concrete knobs just outside the ring,
            // each flanked by two shroomlights one block higher.
            if (h % 4 == 2) {
                // On layers 2, 6, 10, 14 and 18 there are three knobs spaced 120° apart at radius
                // r + 1. (sx, sz) is the rounded tangent, so the two shroomlights sit on either
                // side of each knob, one layer higher.
                for (int i = 0; i < 3; i++) {
                    double ang = i * Math.PI * 2 / 3 + twist;
                    int fx = (int) Math.round(Math.cos(ang) * (r + 1));
                    int fz = (int) Math.round(Math.sin(ang) * (r + 1));
                    int sx = (int) Math.round(-Math.sin(ang));
                    int sz = (int) Math.round(Math.cos(ang));
                    plan(a, cc.offset(fx + sx, h + 1, fz + sz), shroom);
                    plan(a, cc.offset(fx - sx, h + 1, fz - sz), shroom);
                    plan(a, cc.offset(fx, h, fz), conc);
                }
            }
        }
    }

    /** Open shrine domain: six pillars and a tiered brick roof over a blackstone floor. */
    private static void shrine(Active a, Vec3 look) {
        // The shrine is centred 7 blocks behind the caster.
        BlockPos cc = a.center.offset((int) Math.round(-look.x * 7), 0,
            (int) Math.round(-look.z * 7));
        BlockState floor = Blocks.POLISHED_BLACKSTONE.defaultBlockState();
        BlockState wood = Blocks.CRIMSON_STEM.defaultBlockState();
        BlockState fire = Blocks.RED_NETHER_BRICKS.defaultBlockState();
        BlockState bone = Blocks.BONE_BLOCK.defaultBlockState();
        BlockState nether = Blocks.NETHER_BRICKS.defaultBlockState();
        BlockState skull = Blocks.SKELETON_SKULL.defaultBlockState();
        // S = 5 gives an 11×11 floor. Layer −1 is all blackstone, and on layer 0 the outer ring of
        // the square is bone.
        int S = 5;
        // Floor + bone border.
        for (int x = -S; x <= S; x++)
            for (int z = -S; z <= S; z++) {
                plan(a, cc.offset(x, -1, z), floor);
                plan(a, cc.offset(x, 0, z), Math.abs(x) == S || Math.abs(z) == S ? bone : floor);
            }
        // Pillars; the sides stay open.
        int[][] corners = {{-4, -4}, {4, -4}, {-4, 4}, {4, 4},
            {-4, 0}, {4, 0}};
        for (int[] k : corners) {
            for (int y = 1; y <= 8; y++) plan(a, cc.offset(k[0], y, k[1]), wood);
        }
        // Roof, narrowing tier by tier.
        for (int tier = 0; tier <= 4; tier++) {
            // Tier t covers x in ±(6 − t) with z always ±6, so the roof narrows only along x, from
            // 13 wide at y = 9 to 5 wide at y = 13. The top tier uses nether bricks.
            int e = 6 - tier;
            for (int x = -e; x <= e; x++)
                for (int z = -6; z <= 6; z++)
                    plan(a, cc.offset(x, 9 + tier, z), tier == 4 ? nether : fire);
        }
        // Skulls under both eaves.
        for (int x = -6; x <= 6; x += 3) plan(a, cc.offset(x, 8, -6), skull);
        for (int x = -6; x <= 6; x += 3) plan(a, cc.offset(x, 8, 6), skull);
        // Central column with a magma core.
        for (int y = 1; y <= 3; y++)
            plan(a, cc.offset(0, y, 0), y == 2 ? Blocks.MAGMA_BLOCK.defaultBlockState() : nether);
        // Bones and skulls scattered around the floor.
        RandomSource rng = a.caster.getRandom();
        // Draws 60 random cells in −8..8, skips those on the 11×11 floor, and puts bone or a skull
        // on the rest at floor height. Cells already planned are dropped by plan().
        for (int i = 0; i < 60; i++) {
            int x = rng.nextInt(17) - 8, z = rng.nextInt(17) - 8;
            if (Math.abs(x) <= S && Math.abs(z) <= S) continue;
            plan(a, cc.offset(x, 0, z), rng.nextBoolean() ? bone : skull);
        }
    }

    public static void register() {
        // Runs once per server tick, after every level has ticked.
        ServerTickEvents.END_SERVER_TICK.register(s -> tick());
        // Blocks that DomainSave still has on record when the server starts are restored in each
        // level.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            for (ServerLevel l : server.getAllLevels())
                DomainSave.restoreLeftovers(l);
        });
        // Puts back every domain's blocks immediately before shutdown, copying the list first,
        // then empties ACTIVE.
        ServerLifecycleEvents.SERVER_STOPPING.register(s -> {
            for (Active a : new ArrayList<>(ACTIVE)) restoreAll(a);
            ACTIVE.clear();
        });
    }

    /**
     * Advances each domain one step. The phase checks run one after another in a single pass, so a
     * domain can finish building and start holding, or collapse and start restoring, in the same
     * tick.
     */
    private static void tick() {
        Iterator<Active> it = ACTIVE.iterator();
        while (it.hasNext()) {
            Active a = it.next();
            ServerLevel l = a.level;
            long now = l.getGameTime();
            if (a.phase == 0) {
                // Builds at most 4000 plan entries per tick. A plan of 12000 entries takes three
                // ticks, and after the last one the domain holds and is saved.
                build(a, 4000);
                if (a.built >= a.plan.size()) {
                    a.phase = 1;
                    DomainSave.store(a);
                }
            }
            // Caster loss and timeout come first; while a clash is pending and due, resolving it
            // takes the place of the sure-hit for that tick.
            if (a.phase < 2) {
                boolean casterGone = !a.caster.isAlive()
                    || a.caster.isRemoved() || a.caster.level() != l;
                if (casterGone || now >= a.end) {
                    collapse(a, casterGone ? "its caster is gone" : null);
                } else if (a.clash != null && now >= a.clashAt) {
                    resolveClash(a);
                } else if (a.phase == 1) {
                    // Sure-hit every 10 ticks (0.5 s), shrine cuts every 2 ticks, and a countdown
                    // for a player caster once a second.
                    if (now % 10 == 0) sureHit(a);
                    if (a.type.sure.equals("shrine") && now % 2 == 0) shrineCuts(a);
                    if (now % 20 == 0 && a.caster instanceof ServerPlayer sp) {
                        float left = a.ticksLeft() / 20f;
                        sp.sendOverlayMessage(Component.literal(a.type.name
                            + String.format(Locale.ROOT, ": %.0fs", left))
                            .withStyle(ChatFormatting.LIGHT_PURPLE));
                    }
                }
            }
            // Restores up to 6000 blocks per tick. Once they are all back, the save record is
            // dropped and the iterator removes the domain. That iterator removal is the only place
            // a domain leaves ACTIVE during play.
            if (a.phase == 2) {
                restore(a, 6000);
                if (a.restored >= a.pos.size()) {
                    DomainSave.forget(a);
                    it.remove();
                }
            }
        }
    }

    /**
     * Consumes plan entries while the budget lasts; budget counts entries looked at, not blocks
     * placed.
     */
    private static void build(Active a, int budget) {
        ServerLevel l = a.level;
        while (a.built < a.plan.size() && budget-- > 0) {
            long[] e = a.plan.get(a.built++);
            BlockPos p = BlockPos.of(e[0]);
            // These skips advance built without recording anything. Unloaded chunks, bedrock,
            // block entities, existing barriers and cells held by another live domain are never
            // touched.
            if (!l.isLoaded(p) || l.isOutsideBuildHeight(p)) continue;
            BlockState old = l.getBlockState(p);
            if (old.is(Blocks.BEDROCK) || l.getBlockEntity(p) != null
                || old.is(ModBlocks.DOMAIN_BARRIER) || taken(a, e[0])) continue;
            BlockState target = Block.stateById((int) e[1]);
            // Comparing identical BlockState instances leaves blocks that already match out of
            // pos, so collapse does not rewrite them.
            if (old == target) continue; // already in place, nothing to restore
            // At the cap the loop stops for this tick, but built has already moved on. Later ticks
            // keep skipping entries up to the next one that would change a block, so the plan
            // still runs out and the domain reaches holding.
            if (a.pos.size() >= MAX_BLOCKS) break;
            a.pos.add(e[0]);
            a.old.add(Block.getId(old));
            // Flags 2 | 16 send the change to clients but skip neighbour updates and shape
            // updates, so barriers and decoration don't set off physics around them.
            l.setBlock(p, target, 2 | 16);
        }
    }

    /**
     * A cell counts as held only by another domain that is not collapsing and has started
     * building. A collapsing domain's cells are free even while its restore is still running.
     */
    private static boolean taken(Active a, long pos) {
        for (Active o : ACTIVE)
            if (o != a && o.phase < 2 && o.taken.contains(pos) && o.built > 0) return true;
        return false;
    }

    /**
     * Works from the end of pos toward the start, so blocks come back in reverse order of change.
     * Shrine cuts go first, then the barrier, then the inside.
     */
    private static void restore(Active a, int budget) {
        ServerLevel l = a.level;
        while (a.restored < a.pos.size() && budget-- > 0) {
            int i = a.pos.size() - 1 - a.restored++;
            BlockPos p = BlockPos.of(a.pos.get(i));
            // Loads the chunk if needed, so that every recorded block is put back even where no
            // player is near.
            if (!l.isLoaded(p)) l.getChunk(p);
            l.setBlock(p, Block.stateById(a.old.get(i)), 2 | 16);
        }
    }

    /** Restores every changed block at once. */
    static void restoreAll(Active a) {
        // Integer.MAX_VALUE as the budget restores everything in one call.
        restore(a, Integer.MAX_VALUE);
        DomainSave.forget(a);
    }

    /** Ends the domain: blocks are restored over the next ticks and a player caster burns out. */
    public static void collapse(Active a, String reason) {
        // Calling it again on a collapsing domain does nothing, so duplicate collapse triggers in
        // one tick are harmless.
        if (a.phase == 2) return;
        a.phase = 2;
        if (a.fx != null) a.fx.discard();
        ServerLevel l = a.level;
        // Players alive inside at collapse, other than the caster, get a quest event. The box
        // search is narrowed by contains().
        if (a.type.key.equals("womb_profusion")) {
            // Players still inside when it collapses survived it.
            for (ServerPlayer v : l.getEntitiesOfClass(ServerPlayer.class,
                new net.minecraft.world.phys.AABB(a.center).inflate(a.radius))) {
                if (v == a.caster || !v.isAlive() || !a.contains(v)) continue;
                Quests.event(v, "jjk_survive_womb");
            }
        }
        MoveFx.spawn(a.caster, "DOMAIN_COLLAPSE*" + (a.radius / 8f),
            a.type.color, Vec3.atBottomCenterOf(a.center), false);
        l.playSound(null, a.center, SoundEvents.GLASS_BREAK, SoundSource.PLAYERS, 3f, 0.4f);
        l.playSound(null, a.center, SoundEvents.BEACON_DEACTIVATE, SoundSource.PLAYERS, 2f, 0.5f);
        long now = l.getGameTime();
        if (a.caster instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            if (!sp.isCreative()) {
                // The burnout end is set to now plus 600 ticks (30 s) when rct is at least 2,
                // otherwise 1200 ticks (60 s), replacing any earlier value. Creative players skip
                // burnout and only get the message.
                j.burnout = now + (j.rct >= 2 ? 600 : 1200);
                j.infinity = false;
                j.save(sp);
                MoveFx.spawn(sp, "TECHNIQUE_BURNOUT*1.2",
                    0x8A8A8A, null, false);
            }
            sp.sendSystemMessage(Component.literal(a.type.name + " collapses"
                + (reason != null ? " (" + reason + ")" : "")
                + ". " + (sp.isCreative() ? "" : "Cursed Technique Burnout: your "
                + "technique is locked for " + (j.rct >= 2
                ? "30 seconds (Reverse Cursed Technique repairs your brain)"
                : "a full minute") + ".")).withStyle(ChatFormatting.GRAY));
        } else {
            // Non-player casters get an 1800-tick cooldown, which onCooldown reads.
            NPC_COOLDOWN.put(a.caster.getUUID(), now + 1800L); // 90 seconds
        }
        // Clears the partner's link only if it points back here, so the partner won't later
        // resolve against a domain that is already gone.
        if (a.clash != null && a.clash.clash == a) a.clash.clash = null;
    }

    /**
     * Runs for the domain whose clash time came due. Its own link is cleared first, so a dead or
     * missing partner simply ends the clash.
     */
    private static void resolveClash(Active a) {
        Active other = a.clash;
        a.clash = null;
        if (other == null || other.phase == 2) return;
        // This branch applies only when this domain is closed and the partner open, which is how
        // expand links them. The closed one collapses, and the open one keeps going without a link
        // of its own to clear.
        if (other.open && !a.open) {
            // An open domain reaching a closed barrier breaks it.
            collapse(a, other.type.name + " broke its barrier from outside");
            return;
        }
        other.clash = null;
        // Two closed domains: the higher strength wins, and on a tie the domain being resolved
        // wins. For example, 31.2 against 28.9 collapses the second; the winner keeps its original
        // end time.
        Active winner = a.strength >= other.strength ? a : other;
        Active loser = winner == a ? other : a;
        for (Player p : a.level.getEntitiesOfClass(Player.class,
            new net.minecraft.world.phys.AABB(a.center).inflate(64))) {
            p.sendSystemMessage(Component.literal(winner.type.name + " overwhelms "
                + loser.type.name + ".").withStyle(ChatFormatting.LIGHT_PURPLE));
        }
        // The loser collapses; the winner carries on.
        collapse(loser, "it lost the domain clash");
    }

    /** A massive blow (1/4 of max HP in one hit) breaks the caster's focus. */
    public static void hurt(LivingEntity e, float amount) {
        Active a = casterOf(e);
        // Only while holding. For a caster with 40 max HP, a single hit of 10 or more collapses
        // the domain; hits during building never do.
        if (a != null && a.phase == 1 && amount >= e.getMaxHealth() * 0.25f)
            collapse(a, "a massive blow broke the caster's focus");
    }

    /** Nullification force-collapses a domain (with the usual burnout). */
    public static void nullify(LivingEntity e) {
        // Collapses even a domain that is still building. The player burnout in collapse still
        // applies.
        Active a = casterOf(e);
        if (a != null) collapse(a, "its technique was forcibly nullified");
    }

    /** Whether a non-player caster is still recovering from its last domain. */
    public static boolean onCooldown(LivingEntity e) {
        // Expired entries are left in the map; they just compare as past.
        Long until = NPC_COOLDOWN.get(e.getUUID());
        return until != null && until > e.level().getGameTime();
    }

    /**
     * Decides who a domain may hit. Player casters defer entirely to Abilities.fxCanHit. Other
     * casters hit non-creative players that are not friendly, GrandFolk entities that are rivals
     * or their current target, and anything hostile or targeted.
     */
    static boolean victim(LivingEntity caster, LivingEntity e) {
        if (e == caster || !e.isAlive() || e.isSpectator()) return false;
        if (caster instanceof ServerPlayer cp) return Abilities.fxCanHit(cp, e);
        if (e instanceof Player p)
            return !p.isCreative() && !Rivals.friendlyTo(caster, p);
        if (e instanceof GrandFolkEntity) {
            return Rivals.enemies(caster, e)
                || (caster instanceof net.minecraft.world.entity.Mob cm
                && cm.getTarget() == e);
        }
        return e instanceof Enemy
            || (caster instanceof net.minecraft.world.entity.Mob cm
            && cm.getTarget() == e);
    }

    /** Simple Domain and similar guards block the sure-hit. */
    static boolean shielded(LivingEntity e, Active d) {
        // Players are shielded by any of four flags on their Jujutsu data. Certain entity types
        // are always shielded, and one of them is shielded from every domain except the
        // "unlimited_void" key.
        if (e instanceof ServerPlayer sp) {
            Jujutsu ju = Jujutsu.of(sp);
            return ju.simple || ju.amp || ju.basket || ju.blossom;
        }
        if (e instanceof GrandFolkEntity g) {
            String id = BuiltInRegistries.ENTITY_TYPE.getKey(g.getType()).getPath();
            return id.equals("kasumi_miwa")
                || id.equals("atsuya_kusakabe")
                || (id.equals("satoru_gojo") && !d.type.key.equals("unlimited_void"))
                || id.equals("sukuna_heian")
                || id.equals("sukuna_megumi");
        }
        return false;
    }

    /**
     * Collects candidates from the cube around the centre that pass victim(), then keeps those
     * that pass contains().
     */
    public static List<LivingEntity> victims(Active a) {
        Vec3 c = Vec3.atCenterOf(a.center);
        List<LivingEntity> out = new ArrayList<>();
        for (LivingEntity e : a.level.getEntitiesOfClass(LivingEntity.class,
            new net.minecraft.world.phys.AABB(c, c).inflate(a.radius),
            v -> victim(a.caster, v))) {
            if (a.contains(e) || containedByClash(a, e)) out.add(e);
        }
        return out;
    }

    private static boolean containedByClash(Active a, LivingEntity e) {
        return false;
    }

    private static void dmg(Active a, LivingEntity e, float v, boolean cursed) {
        // Escape domains deal 1.5×, and a player caster's damage also scales by Jujutsu.damage.
        // With a multiplier of 2 and an escape, a base of 6 becomes 18.
        float mul = a.escape ? 1.5f : 1f;
        if (a.caster instanceof ServerPlayer sp) mul *= Jujutsu.damage(sp);
        // Clearing the hurt cooldown lets every pulse land, even one that comes right after other
        // damage.
        e.invulnerableTime = 0;
        // Cursed hits are indirect magic from the caster. Other hits count as a player attack or a
        // mob attack, depending on the caster.
        DamageSource src = cursed
            ? a.level.damageSources().indirectMagic(a.caster, a.caster)
            : a.caster instanceof Player p
            ? a.level.damageSources().playerAttack(p)
            : a.level.damageSources().mobAttack(a.caster);
        float amount = v * mul;
        // The hurtServer call runs inside DamageScale.mod.
        com.obrivio.grandline.entity.DamageScale.mod(
            () -> e.hurtServer(a.level, src, amount));
    }

    /**
     * Plays an effect at the victim's mid-height, in the domain's colour.
     */
    private static void fx(Active a, String kind, LivingEntity e) {
        MoveFx.spawn(a.caster, kind, a.type.color,
            e.position().add(0, e.getBbHeight() / 2f, 0), false);
    }

    /** The sure-hit pulse, every 0.5s: each domain's own effect on its victims. */
    private static void sureHit(Active a) {
        // pulses counts only holding pulses, and every cadence below is a multiple of it: %2 is
        // once a second, %3 every 1.5 s, %4 every 2 s, %6 every 3 s.
        a.pulses++;
        ServerLevel l = a.level;
        List<LivingEntity> vs = victims(a);
        for (LivingEntity e : vs) {
            // Shielded victims take nothing from the domain's own effect. A player with blossom
            // also hits the caster back every other pulse, for 4 × their Jujutsu.damage as
            // indirect magic.
            if (shielded(e, a)) {
                // Blocked: only the shield effect shows.
                if (a.pulses % 4 == 0)
                    MoveFx.spawn(e, "SIMPLE_DOMAIN*1.0", 0x9AD8F0, null, false);
                // Falling Blossom: every other pulse strikes the caster back.
                if (e instanceof ServerPlayer sp && Jujutsu.of(sp).blossom
                    && a.pulses % 2 == 0) {
                    MoveFx.spawn(sp, "FALLING_BLOSSOM_COUNTER*1.2", 0xF4C8E0,
                        a.caster.position().add(0, 1, 0), false);
                    a.caster.invulnerableTime = 0;
                    float amount = 4f * Jujutsu.damage(sp);
                    com.obrivio.grandline.entity.DamageScale.mod(
                        () -> a.caster.hurtServer(a.level,
                            a.level.damageSources().indirectMagic(sp, sp), amount));
                }
                continue;
            }
            // Each sure value selects one effect, and any unlisted value deals a flat 4 per pulse.
            switch (a.type.sure) {
                case "void" -> { // information overload: cannot move, cannot act
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 7, false, false));
                    e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 30, 3, false, false));
                    e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 3, false, false));
                    // Pinned in place; can only fall.
                    e.setDeltaMovement(0, Math.min(0, e.getDeltaMovement().y), 0);
                    // Clearing horizontal and upward motion and marking the entity hurt makes the
                    // server send the new velocity to the client. Mobs also lose their target and
                    // path.
                    e.hurtMarked = true;
                    if (e instanceof Mob m) { m.setTarget(null); m.getNavigation().stop(); }
                    if (e instanceof ServerPlayer sp && a.pulses % 4 == 1)
                        sp.sendOverlayMessage(Component.literal(
                            "Infinite information floods your mind. You can't move."
                            + " You can't think.").withStyle(ChatFormatting.AQUA));
                    // Void also deals 3 cursed damage once a second.
                    if (a.pulses % 2 == 0) dmg(a, e, 3, true);
                }
                case "gamble" -> // slowed; the jackpot rolls come after the loop
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 2));
                case "swords" -> { // bombardment with random techniques
                    // Every other pulse picks one of six effect names at random and deals 12; the
                    // DONT_MOVE pick also adds heavy slowness.
                    if (a.pulses % 2 == 0) {
                        String[] bombard = {"DISMANTLE", "BLAST_AWAY", "PIERCING_BLOOD",
                            "CE_KATANA", "DONT_MOVE", "HAIRPIN"};
                        String k = bombard[l.getRandom().nextInt(bombard.length)];
                        fx(a, k + "*1.0", e);
                        dmg(a, e, 12, false);
                        if (k.equals("DONT_MOVE"))
                            e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 6));
                    }
                }
                case "construct" -> {
                    dmg(a, e, 8, false);
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 2));
                }
                case "swarm" -> { // shark shikigami
                    dmg(a, e, 7, false);
                    if (a.pulses % 2 == 0) fx(a, "SHARK_SHIKIGAMI*0.8", e);
                }
                case "womb" -> {
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 2));
                    // Gravity crush every third pulse.
                    if (a.pulses % 3 == 0) {
                        e.setDeltaMovement(e.getDeltaMovement().x * 0.2, -2.2,
                            e.getDeltaMovement().z * 0.2);
                        e.hurtMarked = true;
                        fx(a, "KENJAKU_GRAVITY*1.2", e);
                        dmg(a, e, 18, false);
                    } else {
                        dmg(a, e, 3, false);
                    }
                }
                case "trial" -> // Judgeman's verdict
                    trial(a, e);
                case "frames" -> { // moving between pulses hurts more
                    // map.put returns the position from the last pulse. On a victim's first pulse
                    // nothing is stored, so it counts as still and takes 3. Moving more than 0.4
                    // blocks between pulses raises the damage to 12.
                    Vec3 prev = a.last.put(e.getId(), e.position());
                    boolean moved = prev != null && prev.distanceTo(e.position()) > 0.4;
                    dmg(a, e, moved ? 12 : 3, false);
                    if (a.pulses % 4 == 0) {
                        e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 10, false, false));
                        fx(a, "FRAME_FREEZE*0.8", e);
                    }
                }
                case "shadow" -> { // Divine Dogs
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 3));
                    if (a.pulses % 3 == 0) {
                        fx(a, "DIVINE_DOGS*1.0", e);
                        dmg(a, e, 9, false);
                    }
                }
                case "soul" -> {
                    dmg(a, e, 6, true);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 1));
                    e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 0));
                    if (a.pulses % 4 == 0) fx(a, "SOUL_TOUCH*0.8", e);
                }
                case "coffin" -> {
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 6));
                    // Slowed every pulse; deals 16 every sixth pulse (3 s).
                    if (a.pulses % 6 == 0) {
                        fx(a, "COFFIN_TRAP*1.0", e);
                        dmg(a, e, 16, false);
                    }
                }
                case "bloom" -> {
                    e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 2));
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 2));
                    dmg(a, e, 4, true);
                    // The caster heals 2 for each victim on every pulse, so three victims heal 6 a
                    // pulse.
                    a.caster.heal(2); // the caster drains what it deals
                }
                case "lava" -> {
                    e.igniteForSeconds(5);
                    dmg(a, e, 6, false);
                }
                case "shrine" -> { // constant cutting
                    // Damage grows with the victim's max health: 6 + 0.4%, so a 500 HP target
                    // takes 8 each pulse before the multiplier.
                    dmg(a, e, 6 + e.getMaxHealth() * 0.004f, false);
                    if (a.pulses % 3 == 0) fx(a, "CLEAVE*1.0", e);
                }
                case "yuji" -> {
                    dmg(a, e, 5, true);
                    if (a.pulses % 3 == 0) {
                        fx(a, "DISMANTLE*1.0", e);
                        dmg(a, e, 10, true);
                    }
                }
                default -> {
                    dmg(a, e, 4, false);
                }
            }
        }
        // Gamble domains roll every sixth pulse (3 seconds).
        if (a.type.sure.equals("gamble") && a.pulses % 6 == 0) gambleRoll(a);
        // After the victim loop: the gamble roll runs every sixth pulse even with no victims, and
        // particles appear every fourth.
        if (a.pulses % 4 == 0) {
            l.sendParticles(net.minecraft.core.particles.ParticleTypes.END_ROD,
                a.center.getX() + 0.5, a.center.getY() + 1, a.center.getZ() + 0.5,
                6, a.radius * 0.4, 2, a.radius * 0.4, 0.02);
        }
    }

    /** Trial: the first victim is judged once; a guilty verdict confiscates their technique. */
    private static void trial(Active a, LivingEntity e) {
        // Slowness and weakness apply on every pulse. Only the first unshielded victim reached at
        // or after pulse 6 is judged.
        e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 4));
        e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 4));
        // Judgeman decides after ~3 seconds against the first unshielded victim: shielded ones
        // never reach the trial, so that is the first one judged once the pulses allow it.
        if (!a.verdict && a.pulses >= 6) {
            a.verdict = true;
            // Guilty on a 70% roll, and always if the victim last took damage from the caster or
            // is a mob targeting the caster.
            boolean guilty = a.level.getRandom().nextFloat() < 0.7f
                || e.getLastHurtByMob() == a.caster
                || (e instanceof Mob m && m.getTarget() == a.caster);
            MoveFx.spawn(a.caster, "JUDGEMAN*1.6", a.type.color,
                e.position().add(0, 1, 0), false);
            for (Player p : a.level.getEntitiesOfClass(Player.class,
                new net.minecraft.world.phys.AABB(a.center).inflate(40))) {
                p.sendSystemMessage(Component.literal("Judgeman: \""
                    + e.getName().getString() + "... "
                    + (guilty ? "GUILTY. Confiscation.\"" : "Not guilty.\""))
                    .withStyle(guilty ? ChatFormatting.GOLD : ChatFormatting.GRAY));
            }
            if (!guilty) return;
            // Guilty: technique locked for 1200 ticks (60 s), then the caster gets the executioner
            // tag.
            confiscate(e, 1200);
            // A guilty verdict arms the caster's Executioner's Sword.
            if (a.caster instanceof ServerPlayer sp) {
                Jujutsu j = Jujutsu.of(sp);
                j.zone = Math.max(j.zone, 0);
                j.save(sp);
                // Player and non-player casters both get this tag.
                sp.addTag("gl_executioner");
                sp.sendSystemMessage(Component.literal("The Executioner's Sword is "
                    + "yours: your next Executioner's Sword kills (or cuts a boss to "
                    + "the bone).").withStyle(ChatFormatting.GOLD));
            } else {
                a.caster.addTag("gl_executioner");
            }
        }
    }

    /** Confiscation: technique locked for the duration. */
    public static void confiscate(LivingEntity e, int ticks) {
        long now = e.level().getGameTime();
        if (e instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            // Math.max keeps a longer lock that is already running from being shortened.
            j.burnout = Math.max(j.burnout, now + ticks);
            j.infinity = false;
            j.save(sp);
            sp.sendSystemMessage(Component.literal("Confiscation: your technique has"
                + " been taken for " + (ticks / 20) + " seconds.")
                .withStyle(ChatFormatting.GOLD));
        } else {
            // The tag is removed after the same number of ticks, unless a later confiscation renewed it.
            Abilities.tagFor((ServerLevel) e.level(), e, "gl_confiscated", ticks);
        }
        // Also collapses any domain the confiscated entity is casting itself.
        nullify(e);
    }

    /** One pachinko spin. */
    private static void gambleRoll(Active a) {
        // 1 in 3 spins is a jackpot.
        boolean jackpot = a.level.getRandom().nextInt(3) == 0;
        // The spin effect plays on every roll; only a player caster sees the miss message.
        MoveFx.spawn(a.caster, "PACHINKO_SPIN*1.6", 0xF4D040, null, false);
        if (!jackpot) {
            if (a.caster instanceof ServerPlayer sp)
                sp.sendOverlayMessage(Component.literal(
                    "The reels stop... no jackpot. Spin again!")
                    .withStyle(ChatFormatting.GREEN));
            return;
        }
        jackpot(a.caster);
    }

    /** JACKPOT: 4 minutes 11 seconds of limitless cursed energy, regeneration and resistance. */
    public static void jackpot(LivingEntity e) {
        long now = e.level().getGameTime();
        // 5020 ticks / 20 = 251 s, which is the 4 min 11 s in the message. The same length is used
        // for the player flag, the form and both effects.
        long dur = 5020L; // 4m11s
        if (e instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            j.jackpotUntil = now + dur;
            j.save(sp);
            Familiar.form(sp, "JX_JACKPOT", 0x6AE8A0, (int) dur);
            sp.sendSystemMessage(Component.literal(
                "JACKPOT! For 4 minutes 11 seconds your cursed energy is limitless"
                + " and your body heals itself from anything.")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
            Quests.event(sp, "jjk_jackpot");
        }
        // Strong regeneration and resistance for the same time.
        e.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) dur, 4));
        // Amplifier 4 is Regeneration V and amplifier 1 is Resistance II; non-player casters get
        // these effects as well.
        e.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, (int) dur, 1));
        e.level().playSound(null, e.blockPosition(), SoundEvents.PLAYER_LEVELUP,
            SoundSource.PLAYERS, 2f, 1.4f);
    }

    /** The shrine sure-hit carves away random surface blocks; they come back on collapse. */
    private static void shrineCuts(Active a) {
        // Runs every 2 ticks while holding and removes blocks from the surface of the ring between
        // 8 blocks and R from the centre.
        ServerLevel l = a.level;
        var rng = l.getRandom();
        int R = a.radius;
        // Up to 16 attempts per call, and none once the domain has changed MAX_BLOCKS blocks.
        for (int i = 0; i < 16 && a.pos.size() < MAX_BLOCKS; i++) {
            double ang = rng.nextDouble() * (float) (Math.PI * 2);
            double rr = 8 + rng.nextDouble() * (R - 8);
            int x = a.center.getX() + (int) (Math.cos(ang) * rr);
            int z = a.center.getZ() + (int) (Math.sin(ang) * rr);
            // The heightmap returns the first free cell above the column. Subtracting 1 or 2 picks
            // the top solid block or the one below it.
            int y = l.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z)
                - 1 - rng.nextInt(2);
            BlockPos p = new BlockPos(x, y, z);
            long key = p.asLong();
            BlockState old = l.getBlockState(p);
            // taken.add comes last, so a cell is claimed only after every other check passes. A
            // position cut once is never cut again by this domain.
            if (old.isAir() || old.is(Blocks.BEDROCK) || old.is(ModBlocks.DOMAIN_BARRIER)
                || l.getBlockEntity(p) != null || taken(a, key) || !a.taken.add(key)) continue;
            // Recorded like built blocks, so restore() brings the cut blocks back first on
            // collapse.
            a.pos.add(key);
            a.old.add(Block.getId(old));
            l.setBlock(p, Blocks.AIR.defaultBlockState(), 2 | 16);
            // Sweep particles mark only the successful cuts on attempts 0, 4, 8 and 12.
            if (i % 4 == 0)
                l.sendParticles(net.minecraft.core.particles.ParticleTypes.SWEEP_ATTACK,
                    x + 0.5, y + 1, z + 0.5, 1, 0, 0, 0, 0);
        }
    }
}
