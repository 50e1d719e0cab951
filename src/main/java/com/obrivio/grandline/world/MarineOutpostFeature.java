/*
 * Raises a small Marine watchtower with a roof flag and a light garrison on near-level, dry
 * ground. place probes the terrain and anchors a ShipBuilder at the lowest sampled height with a
 * random facing. It then writes the pad, tower shell, openings, furnishings, flag and spawns, in
 * that order. Later writes overwrite earlier ones: the pad is cleared to air before the walls go
 * up, and the ladder column replaces the floor blocks it passes through.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A Marine watch-tower: a stone tower on flat dry ground and a skeleton crew
 * (maybe an Admiral).
 */
public class MarineOutpostFeature extends Feature<NoneFeatureConfiguration> {
    public MarineOutpostFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos o = ctx.origin();
        int h = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, o.getX(), o.getZ());
        // demand a relatively flat base
        int min = h, max = h;
        // Nine samples on a 3 by 3 grid at offsets -4, 0 and 4; min and max start at the centre
        // height, which is also one of the nine.
        for (int dx = -4; dx <= 4; dx += 4) for (int dz = -4; dz <= 4; dz += 4) {
            int hh = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, o.getX() + dx, o.getZ() + dz);
            min = Math.min(min, hh); max = Math.max(max, hh);
        }
        // A spread over 4 rejects the site: heights 62 to 66 pass, 62 to 67 do not.
        if (max - min > 4) return false;
        // Anchoring at the lowest sample leaves higher ground inside the pad to the air pass,
        // which clears it from level 0 up.
        BlockPos base = new BlockPos(o.getX(), min, o.getZ());
        // Fluid is checked only in the centre column, in the block under the base and in the base
        // block itself.
        if (!level.getFluidState(base.below()).isEmpty() || !level.getFluidState(base).isEmpty()) return false;
        Direction d = Direction.Plane.HORIZONTAL.getRandomDirection(r);
        ShipBuilder b = new ShipBuilder(level, base, d);

        BlockState stone = Blocks.STONE_BRICKS.defaultBlockState();
        BlockState wall = Blocks.CONCRETE.white().defaultBlockState();
        BlockState accent = Blocks.CONCRETE.blue().defaultBlockState();
        BlockState floorM = Blocks.SMOOTH_STONE.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        // ---- the pad: ground floor, foundations under the tower, air above ----
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) {
            // Each pad column gets stone brick from one below downward until it meets an occluding
            // block, at most 6 deep. The ay != -1 test makes the top block of the pillar stone
            // even where the ground is already solid.
            for (int ay = -1; ay >= -6; ay--) // pillar down to solid ground
                if (level.getBlockState(b.pos(x, ay, z)).canOcclude() && ay != -1) break;
                else b.set(x, ay, z, stone);
            // The air pass includes level 0, so the floor slab has to be set after it.
            for (int ay = 0; ay <= 12; ay++) b.set(x, ay, z, air);
            b.set(x, 0, z, floorM); // ground floor slab
        }
        // ---- the tower: 7x7 walls rising to y=10, hollow inside ----
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) {
            // The ring is where |x| or |z| is 3; corners are stone brick, and other ring blocks
            // are concrete with blue bands at 3 and 7.
            boolean wall3 = Math.abs(x) == 3 || Math.abs(z) == 3;
            boolean corner = Math.abs(x) == 3 && Math.abs(z) == 3;
            for (int ay = 1; ay <= 9; ay++) {
                if (corner) b.set(x, ay, z, Blocks.STONE_BRICKS.defaultBlockState());
                else if (wall3) b.set(x, ay, z, ay == 3 || ay == 7 ? accent : wall);
            }
            // floors at 5 and 9; ceiling at 9
            if (!wall3 || corner) b.set(x, 5, z, floorM);
            // The layer at 9 is concrete on the ring and smooth stone inside, forming the roof
            // floor.
            b.set(x, 9, z, wall3 ? wall : floorM);
            // On the ring one coordinate is ±3, so crenels land where the other is odd, such as
            // (3, 1) and (3, -3), but not at (3, 0).
            if (wall3) b.set(x, 10, z, ((Math.abs(x) + Math.abs(z)) % 2 == 0) ? Blocks.STONE_BRICK_WALL.defaultBlockState() : air);
        }
        // door on the +X side, and windows on the other three faces
        b.set(3, 1, 0, air); b.set(3, 2, 0, air);
        // Panes at heights 2 and 6 go in the middle of the +Z, -Z and -X faces.
        for (int ay : new int[]{2, 6}) {
            b.set(0, ay, 3, Blocks.GLASS_PANE.defaultBlockState());
            b.set(0, ay, -3, Blocks.GLASS_PANE.defaultBlockState());
            b.set(-3, ay, 0, Blocks.GLASS_PANE.defaultBlockState());
        }
        // ladder hugging one corner (-X,+Z), from ground to the roof, with a hatch at 9/10
        Direction into = d;
        // The ladder at (-2, 2) runs through the floors at 5 and 9, replacing them and opening the
        // climb; its facing is the random facing d.
        for (int ay = 1; ay <= 9; ay++) b.set(-2, ay, 2, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, into));
        b.set(-2, 5, 2, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, into));
        b.set(-2, 9, 2, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, into));
        // Air at 10 above the ladder keeps the roof exit open.
        b.set(-2, 10, 2, air);
        // furnishings: hold (ground) + chamber (6) + cot + lanterns + torchlight
        b.chest(-2, 1, -2, d, "chests/marine_outpost", r);
        // The upper chest stands on the floor at 5 and faces opposite the ground-floor chest.
        b.chest(2, 6, -2, d.getOpposite(), "chests/marine_outpost", r);
        b.set(-2, 1, 0, Blocks.SMITHING_TABLE.defaultBlockState());
        b.set(2, 1, 2, Blocks.BARREL.defaultBlockState());
        b.set(2, 1, -2, Blocks.BED.white().defaultBlockState());
        // The lanterns hang at 4 and 8, just under the floors at 5 and 9.
        b.set(0, 4, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        b.set(0, 8, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        // The torches sit at x=4, just outside the wall at x=3, on either side of the door at z 1
        // and -1.
        b.set(4, 2, 1, Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, d));
        b.set(4, 2, -1, Blocks.WALL_TORCH.defaultBlockState().setValue(WallTorchBlock.FACING, d));
        // tall flagpole on the roof
        for (int ay = 10; ay <= 15; ay++) b.set(0, ay, 0, Blocks.SPRUCE_FENCE.defaultBlockState());
        // The flag spans z 1..3 at heights 13 to 15 beside the pole, with a blue middle row.
        for (int ay = 13; ay <= 15; ay++) for (int z = 1; z <= 3; z++)
            b.set(0, ay, z, ay == 14 ? accent : Blocks.WOOL.white().defaultBlockState());

        // ---- crew ----
        int guards = 2 + r.nextInt(3);
        // Two to four marines spawn on the ground floor within one block of the centre.
        for (int i = 0; i < guards; i++) b.spawn(ModEntities.MARINE, -1 + r.nextInt(3), 1, -1 + r.nextInt(3));
        b.spawn(ModEntities.MARINE, 1, 10, -1); // a lookout on the roof
        // One roll picks the officer: below 0.04 an admiral, from 0.04 to 0.30 a vice admiral
        // (26%), and otherwise none, so the two never appear together.
        float cap = r.nextFloat();
        if (cap < 0.04f) b.spawn(ModEntities.ADMIRAL, 0, 6, 0);
        else if (cap < 0.30f) b.spawn(ModEntities.VICE_ADMIRAL, 0, 6, 0);
        // The merchant stands at x=5, one block past the edge of the pad.
        if (r.nextFloat() < 0.4f) b.spawn(ModEntities.PORT_MERCHANT, 5, 0, 0);
        WorldGenStats.hit("marine_outpost");
        return true;
    }
}
