package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.PirateCaptainEntity;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.npc.NpcPowers;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Fluids;

/**
 * A three-mast galleon built at sea level in open water, assigned to a random crew
 * (pirates, Fish-Men or Beasts), with chests, barrels, lanterns, a crew and a captain.
 * About 10% of ships carry an Emperor instead of a captain.
 */
public class GrandGalleonFeature extends Feature<NoneFeatureConfiguration> {

    private static final String[] CREW_A = {"Crimson", "Iron", "Golden", "Black", "Storm", "Red Moon", "Silver", "Thunder",
            "Jade", "Ghost", "Blue Fang", "Rising Sun"};
    private static final String[] CREW_B = {"Tide", "Anchor", "Wolf", "Kraken", "Gale", "Serpent", "Crown", "Lion", "Falcon",
            "Shark", "Comet", "Barracuda"};
    private static final String[] CAPTAINS = {"Brakk", "Odessa", "Moro", "Varga", "Selene", "Gunnar", "Ishida", "Calloway",
            "Rosa", "Teague", "Bo", "Nadir"};

    /** Flag colours: {field, emblem}. */
    private static final Block[][] FLAGS = {
            {Blocks.WOOL.black(), Blocks.WOOL.white()},
            {Blocks.WOOL.red(), Blocks.WOOL.black()},
            {Blocks.WOOL.purple(), Blocks.WOOL.yellow()},
            {Blocks.WOOL.blue(), Blocks.WOOL.white()},
            {Blocks.WOOL.green(), Blocks.WOOL.black()},
            {Blocks.WOOL.orange(), Blocks.WOOL.black()}
    };

    public GrandGalleonFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    /**
     * EMPEROR must stay the last constant, because the random crew pick draws only from the first
     * three ordinals and the Emperor comes from the separate 10% roll.
     */
    private enum Crew { PIRATES, FISHMEN, BEASTS, EMPEROR }

    /** Half-width (+z) for x in [-19,21], or -1 outside the hull. Tapers toward the bow. */
    private static int halfWidth(int x) {
        // Sampled hull widths are 4 at the stern, 5 for the hold, then 4, 3 and 2 toward the bow,
        // for a full beam of 11 amidships.
        if (x < -19 || x > 21) return -1;
        if (x <= -17) return 4;
        if (x <= 12) return 5;        // main hold
        if (x <= 16) return 4;        // forecastle deck
        if (x <= 19) return 3;        // pointed bow
        return 2;                     // bow tip
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource r = context.random();
        int sea = level.getSeaLevel();

        // Snap to the chunk centre, three blocks below sea level.
        BlockPos chunkCenter = new BlockPos((context.origin().getX() & ~15) + 8, sea - 3, (context.origin().getZ() & ~15) + 8);
        // Only two headings are used.
        Direction forward = r.nextBoolean() ? Direction.EAST : Direction.SOUTH;
        ShipBuilder b = new ShipBuilder(level, chunkCenter, forward);

        // Ship-local +x is forward. Require open water along the hull and air above the deck.
        for (int ox = -19; ox <= 21; ox += 5) for (int oz = -5; oz <= 5; oz += 5) {
            // Every site check runs before any block is set, so a rejected site is left untouched.
            // The grid samples x = -19, -14 … 21 (9 columns) times z = -5, 0, 5, which makes 27
            // points.
            if (!level.getFluidState(b.pos(ox, 2, oz)).is(Fluids.WATER)) return false;
            if (!level.getFluidState(b.pos(ox, -3, oz)).is(Fluids.WATER)) return false;
            if (!level.getBlockState(b.pos(ox, 5, oz)).isAir()) return false; // deck must be clear
        }

        // ~10% carry an Emperor instead of a captain.
        Crew crew = r.nextFloat() < 0.10f ? Crew.EMPEROR : Crew.values()[r.nextInt(3)];
        // flag[0] (the field colour) also colours the hull stripe at y=5 and the sail stripes.
        // flag[1] appears only as the main-flag emblem.
        Block[] flag = FLAGS[r.nextInt(FLAGS.length)];
        // This yields e.g. "the Storm Kraken Pirates", from 12 × 12 = 144 combinations.
        String shipName = "the " + CREW_A[r.nextInt(CREW_A.length)] + " " + CREW_B[r.nextInt(CREW_B.length)] + " Pirates";

        BlockState hull = crew == Crew.FISHMEN
                ? Blocks.PRISMARINE_BRICKS.defaultBlockState()
                : Blocks.DARK_OAK_PLANKS.defaultBlockState();
        BlockState mastLog = Blocks.STRIPPED_DARK_OAK_LOG.defaultBlockState()
                .setValue(BlockStateProperties.AXIS, forward.getAxis());
        BlockState deck = Blocks.SPRUCE_PLANKS.defaultBlockState();
        BlockState rail = Blocks.DARK_OAK_FENCE.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState flagBlock = flag[0].defaultBlockState();

        // ---- hull: planked shell with underside, hold floor, deck and rails ----
        for (int ox = -19; ox <= 21; ox++) {
            int hw = halfWidth(ox);
            if (hw < 0) continue;
            for (int oz = -hw; oz <= hw; oz++) {
                // Shell columns are the side edges, the stern row and the bow tip (x=21, since
                // x=22 is outside the hull). The underside is laid only inside them, so the bottom
                // is one block narrower on each side.
                boolean shell = Math.abs(oz) == hw || ox == -19 || halfWidth(ox + 1) < 0;
                if (Math.abs(oz) < hw) b.set(ox, 0, oz, hull);
                b.set(ox, 1, oz, shell ? mastLog : hull);
                for (int oy = 2; oy < 7; oy++)
                    b.set(ox, oy, oz, shell ? (oy == 5 ? flagBlock : hull) : (oy == 3 ? deck : air));
                b.set(ox, 7, oz, shell ? mastLog : deck);
                for (int oy = 8; oy <= 29; oy++) b.set(ox, oy, oz, air);          // clear the space above deck
                // This must follow the clearing loop above, which sets y=8 to air in every column.
                if (shell) b.set(ox, 8, oz, rail);
            }
        }
        // Gun ports with basalt cannons along both sides of the hold.
        for (int ox = -14; ox <= 12; ox += 4) for (int side : new int[]{-1, 1}) {
            // For x -14..12 the half-width is 5, so ports open at z=±5 and cannons sit one block
            // inboard at z=±4.
            b.set(ox, 4, side * halfWidth(ox), air);
            b.set(ox, 4, side * (halfWidth(ox) - 1), Blocks.POLISHED_BASALT.defaultBlockState().setValue(BlockStateProperties.AXIS, b.right.getAxis()));
        }
        // Ladders descend from the deck hatches into the hold.
        for (int ox : new int[]{-6, 6}) {
            b.set(ox, 7, 0, air);
            for (int oy = 4; oy <= 7; oy++)
                b.set(ox, oy, 1, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right.getOpposite()));
        }

        // ---- cargo hold (chests, barrels, lanterns) ----
        b.chest(-10, 4, -3, b.right, "chests/pirate_ship", r);
        b.chest(2, 4, 3, b.right.getOpposite(), "chests/pirate_ship", r);
        b.chest(10, 4, -3, b.right, "chests/pirate_ship", r);
        for (int ox = -12; ox <= 12; ox += 3) b.set(ox, 4, 3, Blocks.BARREL.defaultBlockState());
        // The lanterns hang from the underside of the deck at y=7.
        for (int ox = -12; ox <= 12; ox += 6) b.set(ox, 6, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

        // ---- aft-castle cabin (chests, captain's quarters) ----
        for (int ox = -18; ox <= -11; ox++) {
            // The cabin keeps half-width 4 even where the hull is 5 wide, leaving a one-block
            // walkway on each side.
            int hw = 4;
            for (int oz = -hw; oz <= hw; oz++) {
                boolean shell = ox == -18 || ox == -11 || Math.abs(oz) == hw;
                for (int oy = 8; oy <= 11; oy++) b.set(ox, oy, oz, shell ? hull : air);
                b.set(ox, 12, oz, deck);
                if (shell) b.set(ox, 13, oz, rail);
            }
        }
        // Cabin entrance from the main deck.
        b.set(-11, 8, 0, air); b.set(-11, 9, 0, air);
        for (int oz : new int[]{-2, 2}) b.set(-18, 10, oz, Blocks.GLASS_PANE.defaultBlockState());
        b.chest(-17, 8, 0, forward, "chests/grand_galleon", r);
        b.chest(-17, 8, 2, forward, "chests/pirate_captain", r); // captain's loot stash
        // Cabin rug and a hanging lantern.
        for (int oz = -2; oz <= 2; oz++) b.set(-14, 8, oz, Blocks.CARPET.red().defaultBlockState());
        b.set(-15, 11, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

        // ---- forecastle deck (raised) ----
        for (int ox = 15; ox <= 19; ox++) {
            int hw = halfWidth(ox);
            for (int oz = -hw; oz <= hw; oz++) {
                b.set(ox, 9, oz, deck);
                if (Math.abs(oz) == hw) b.set(ox, 10, oz, rail);
            }
        }
        // Bowsprit.
        for (int k = 0; k < 2; k++) b.set(22 + k, 9 + k, 0, rail);

        // ---- three square-sail masts ----
        int[][] masts = {{-6, 20, 7}, {4, 22, 9}, {13, 17, 6}};
        for (int[] m : masts) {
            int mx = m[0], top = m[1], span = m[2];
            // The cap binds for every current mast: spans 7, 9 and 6 give 4, 5 and 4, so each sail
            // is 9 blocks wide.
            int rad = Math.min(4, span / 2 + 1);
            // The log runs from y=1 to top+1. The main mast (top 22) reaches y=23, the row the
            // crow's nest surrounds.
            for (int oy = 1; oy <= 7 + top - 6; oy++) b.set(mx, oy, 0, Blocks.SPRUCE_LOG.defaultBlockState());
            for (int oy = 11; oy <= 11 + span; oy++) for (int oz = -rad; oz <= rad; oz++)
                b.set(mx + 1, oy, oz, ((oy - 7) % 4 == 0) ? flag[0].defaultBlockState() : ModBlocks.SAIL.defaultBlockState());
        }
        // Crow's nest atop the main mast.
        for (int ox = 3; ox <= 5; ox++) for (int oz = -1; oz <= 1; oz++) if (ox != 4 || oz != 0) {
            b.set(ox, 23, oz, Blocks.SPRUCE_SLAB.defaultBlockState()); b.set(ox, 24, oz, rail); }
        // Main-mast flag in the crew's colours, emblem in the middle.
        for (int oz = 1; oz <= 4; oz++) for (int oy = 21; oy <= 23; oy++)
            b.set(4, oy, oz, (oy == 22 && (oz == 2 || oz == 3)) ? flag[1].defaultBlockState() : flag[0].defaultBlockState());
        // Plain flag on the aft mast.
        for (int oy = 21; oy <= 23; oy++) for (int oz = 1; oz <= 3; oz++)
            b.set(-6, oy, -oz, flag[0].defaultBlockState());

        // Deck cannons along both rails.
        for (int ox : new int[]{-8, -2, 8}) for (int side : new int[]{-1, 1})
            b.set(ox, 8, side * (halfWidth(ox) - 1), Blocks.POLISHED_BASALT.defaultBlockState().setValue(BlockStateProperties.AXIS, b.right.getAxis()));
        for (int ox : new int[]{-9, 0, 9}) b.set(ox, 8, 0, Blocks.LANTERN.defaultBlockState());

        // ---- crew spawns ----
        int count = 10 + r.nextInt(7);
        for (int i = 0; i < count; i++) {
            // Spawns fall in x -9..11 and z -3..3, which keeps them inside the main hold's width
            // of 5.
            int ox = -9 + r.nextInt(21), oz = -3 + r.nextInt(7);
            // One spawn in three goes to the hold (y=4). The rest go on deck (y=8).
            int rowY = r.nextInt(3) == 0 ? 4 : 8; // in the hold / on deck
            // Each shift moves a spawn one block forward along x, off the mast column at z=0.
            if (Math.abs(ox - 4) <= 0 && oz == 0) ox += 1; // keep clear of the main mast
            if (ox == -6 && oz == 0) ox += 1;       // keep clear of the aft mast
            if (ox == 13 && oz == 0) ox += 1;       // keep clear of the fore mast
            // Each crew spawns a mixed crew: Fish-Men ships are 1/3 pirates, Beast and Emperor
            // ships are 1/3 pirates with Gifters for the rest, and pirate ships are 1/5 Fish-Men.
            switch (crew) {
                case FISHMEN -> { if (r.nextInt(3) == 0) { b.spawn(ModEntities.PIRATE, ox, rowY, oz); } else { b.spawn(ModEntities.FISHMAN, ox, rowY, oz); } }
                case BEASTS, EMPEROR -> { if (r.nextInt(3) == 0) { b.spawn(ModEntities.PIRATE, ox, rowY, oz); } else { b.spawn(ModEntities.GIFTER, ox, rowY, oz); } }
                default -> { if (r.nextInt(5) == 0) { b.spawn(ModEntities.FISHMAN, ox, rowY, oz); } else { b.spawn(ModEntities.PIRATE, ox, rowY, oz); } }
            }
        }

        // ---- officers on the forecastle, then the captain or the Emperor in the cabin ----
        // Captains get a fruit 75% of the time; its short name is appended to the crew-named tag,
        // e.g. "Captain Calloway of the Crimson Tide Pirates [Gura]".
        for (int i = 0; i < 2; i++) { // a first mate and an officer on the forecastle
            // i=0 places the first mate at z=-1 and i=1 places the officer at z=1.
            PirateCaptainEntity m = b.spawn(ModEntities.PIRATE_CAPTAIN, 16, 10, i * 2 - 1);
            if (m != null) m.setCustomName(Component.literal((i == 0 ? "First Mate " : "Officer ") + CAPTAINS[r.nextInt(CAPTAINS.length)]));
        }
        // The surname is drawn for both outcomes, so the Emperor is named after the ship too.
        String captainSurname = CAPTAINS[r.nextInt(CAPTAINS.length)];
        if (crew == Crew.EMPEROR) {
            Mob boss = b.spawn(ModEntities.EMPEROR, -14, 8, 0);
            // The existing custom name is kept as a prefix, giving e.g. "<name> Varga of the Jade
            // Shark Pirates".
            if (boss != null) boss.setCustomName(Component.literal(boss.getCustomName().getString() + " " + captainSurname + " of " + shipName));
        } else {
            PirateCaptainEntity cap = b.spawn(ModEntities.PIRATE_CAPTAIN, -14, 8, 0);
            if (cap != null) {
                if (r.nextFloat() < 0.75f) {
                    DevilFruit[] pool = {DevilFruit.MERA, DevilFruit.GORO, DevilFruit.GURA, DevilFruit.MAGU,
                            DevilFruit.HIE, DevilFruit.BOMU, DevilFruit.ITO, DevilFruit.PIKA};
                    NpcPowers.grant(cap, pool[r.nextInt(pool.length)]);
                }
                String base = "Captain " + captainSurname + " of " + shipName;
                // The fruit is read back from the entity rather than taken from the pool, so the
                // tag shows only a fruit the captain actually holds. Captains without a fruit
                // (25%) get no tag.
                DevilFruit f = NpcPowers.fruitOf(cap);
                cap.setCustomName(Component.literal(base + (f != null ? " [" + f.displayName().replace(" no Mi", "") + "]" : "")));
                AttributeInstance hp = cap.getAttribute(Attributes.MAX_HEALTH);
                // With a base of 20, the new maximum is 50. Health is reset afterwards because
                // raising the maximum does not raise current health.
                if (hp != null) { hp.setBaseValue(hp.getBaseValue() * 2.5); cap.setHealth(cap.getMaxHealth()); } // an actual boss
            }
        }

        // Some galleons hold a captive crewmate in the hold.
        if (r.nextFloat() < 0.4f) {
            CrewmateEntity captive = b.spawn(ModEntities.CREWMATE, 0, 4, 0);
            if (captive != null) captive.setCaptive(true);
        }

        // The counter is reached only after a ship is fully built.
        WorldGenStats.hit("grand_galleon");
        return true;
    }
}
