// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, registered in the block registry.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.Locale;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BarrelBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class Blocks {
    private Blocks() {}

    public static final Block AIR = register("air", Block::new, Properties.of().air().noCollision().replaceable().noLootTable());
    public static final Block STONE = register("stone", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block GRANITE = register("granite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_GRANITE = register("polished_granite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block DIORITE = register("diorite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_DIORITE = register("polished_diorite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block ANDESITE = register("andesite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_ANDESITE = register("polished_andesite", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    /**
     * In this stub, grass is a plain block with no snowy property and no random-tick spreading,
     * unlike the game, whose grass block has both.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.GRASS).randomTicks());
    public static final Block DIRT = register("dirt", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRAVEL));
    public static final Block COARSE_DIRT = register("coarse_dirt", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRAVEL));
    public static final Block PODZOL = register("podzol", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRAVEL));
    public static final Block ROOTED_DIRT = register("rooted_dirt", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRAVEL));
    /**
     * This stub gives mud a 14-pixel-high outline as well as collision, unlike the game, where
     * only the collision and support shapes are lowered and the outline stays a full cube.
     */
    public static final Block MUD = register("mud", p -> new Shaped(Block.box(0, 0, 0, 16, 14, 16), p), Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRAVEL));
    public static final Block MYCELIUM = register("mycelium", Block::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.GRASS).randomTicks());
    public static final Block DIRT_PATH = register("dirt_path", p -> new Shaped(Block.box(0, 0, 0, 16, 15, 16), p), Properties.of().strength(0.65F, 0.65F).sound(SoundType.GRASS));
    public static final Block FARMLAND = register("farmland", Farmland::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.GRAVEL).randomTicks());
    public static final Block CLAY = register("clay", Block::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.GRAVEL));
    public static final Block COBBLESTONE = register("cobblestone", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block BEDROCK = register("bedrock", Block::new, Properties.of().strength(-1F, 3600000F).sound(SoundType.STONE).noLootTable());
    public static final Block SAND = register("sand", FallingBlock::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.SAND));
    public static final Block RED_SAND = register("red_sand", FallingBlock::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.SAND));
    public static final Block GRAVEL = register("gravel", FallingBlock::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.GRAVEL));
    /**
     * Soul sand here gets a 14-pixel outline, unlike the game, where only its collision and
     * support shapes are lowered and the outline is a full cube.
     */
    public static final Block SOUL_SAND = register("soul_sand", p -> new Shaped(Block.box(0, 0, 0, 16, 14, 16), p), Properties.of().strength(0.5F, 0.5F).sound(SoundType.SAND));
    public static final Block SOUL_SOIL = register("soul_soil", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.SAND));
    public static final Block SNOW_BLOCK = register("snow_block", Block::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.WOOL));
    /**
     * This stub has snow as one fixed 2-pixel layer with no layers property, unlike the game,
     * where snow stacks from 1 to 8 layers and its shape follows the count.
     */
    public static final Block SNOW = register("snow", p -> new Shaped(Block.box(0, 0, 0, 16, 2, 16), p), Properties.of().strength(0.1F, 0.1F).sound(SoundType.WOOL).replaceable().noOcclusion());
    /**
     * This stub gives ice, packed ice and blue ice no friction setting, so they are as grippy as
     * stone, unlike the game, where they are slippery.
     */
    public static final Block ICE = register("ice", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GLASS).noOcclusion());
    public static final Block PACKED_ICE = register("packed_ice", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GLASS));
    public static final Block BLUE_ICE = register("blue_ice", Block::new, Properties.of().strength(2.8F, 2.8F).sound(SoundType.GLASS));
    /**
     * Frosted ice here is a plain block with no age property, so it never melts, unlike the game,
     * where it ages and melts away.
     */
    public static final Block FROSTED_ICE = register("frosted_ice", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GLASS).noOcclusion().noLootTable());
    public static final Block MOSS_BLOCK = register("moss_block", Block::new, Properties.of().strength(0.1F, 0.1F).sound(SoundType.GRASS));
    public static final Block MOSS_CARPET = register("moss_carpet", CarpetBlock::new, Properties.of().strength(0.1F, 0.1F).sound(SoundType.GRASS).noOcclusion());
    public static final Block PACKED_MUD = register("packed_mud", Block::new, Properties.of().strength(1F, 3F).sound(SoundType.GRAVEL));
    public static final Block MUD_BRICKS = register("mud_bricks", Block::new, Properties.of().strength(1.5F, 3F).sound(SoundType.STONE));
    public static final Block MUD_BRICK_SLAB = register("mud_brick_slab", SlabBlock::new, Properties.of().strength(1.5F, 3F).sound(SoundType.STONE));
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BIRCH_PLANKS = register("birch_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block JUNGLE_PLANKS = register("jungle_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block ACACIA_PLANKS = register("acacia_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block MANGROVE_PLANKS = register("mangrove_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block CHERRY_PLANKS = register("cherry_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BAMBOO_PLANKS = register("bamboo_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BAMBOO_MOSAIC = register("bamboo_mosaic", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block CRIMSON_PLANKS = register("crimson_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block WARPED_PLANKS = register("warped_planks", Block::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block SPRUCE_LOG = register("spruce_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block BIRCH_LOG = register("birch_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block JUNGLE_LOG = register("jungle_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block ACACIA_LOG = register("acacia_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_LOG = register("dark_oak_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block MANGROVE_LOG = register("mangrove_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block CHERRY_LOG = register("cherry_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block PALE_OAK_LOG = register("pale_oak_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block BAMBOO_BLOCK = register("bamboo_block", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block CRIMSON_STEM = register("crimson_stem", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block CRIMSON_HYPHAE = register("crimson_hyphae", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block OAK_WOOD = register("oak_wood", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block SPRUCE_WOOD = register("spruce_wood", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_WOOD = register("dark_oak_wood", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block CHERRY_WOOD = register("cherry_wood", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_SPRUCE_LOG = register("stripped_spruce_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_BIRCH_LOG = register("stripped_birch_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_JUNGLE_LOG = register("stripped_jungle_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_DARK_OAK_LOG = register("stripped_dark_oak_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_CHERRY_LOG = register("stripped_cherry_log", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block STRIPPED_BIRCH_WOOD = register("stripped_birch_wood", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD));
    public static final Block MANGROVE_ROOTS = register("mangrove_roots", Block::new, Properties.of().strength(0.7F, 0.7F).sound(SoundType.WOOD).noOcclusion());
    public static final Block OAK_LEAVES = register("oak_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block SPRUCE_LEAVES = register("spruce_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block BIRCH_LEAVES = register("birch_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block JUNGLE_LEAVES = register("jungle_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block DARK_OAK_LEAVES = register("dark_oak_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block MANGROVE_LEAVES = register("mangrove_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block CHERRY_LEAVES = register("cherry_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block AZALEA_LEAVES = register("azalea_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.AZALEA_LEAVES).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block FLOWERING_AZALEA_LEAVES = register("flowering_azalea_leaves", LeavesBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.AZALEA_LEAVES).noOcclusion().randomTicks().isValidSpawn((s, g, p, t) -> false).isSuffocating((s, g, p) -> false).isViewBlocking((s, g, p) -> false));
    public static final Block OAK_SLAB = register("oak_slab", SlabBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block SPRUCE_SLAB = register("spruce_slab", SlabBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BIRCH_SLAB = register("birch_slab", SlabBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_SLAB = register("dark_oak_slab", SlabBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block CHERRY_SLAB = register("cherry_slab", SlabBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block OAK_STAIRS = register("oak_stairs", p -> new StairBlock(OAK_PLANKS.defaultBlockState(), p), Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block SPRUCE_STAIRS = register("spruce_stairs", p -> new StairBlock(SPRUCE_PLANKS.defaultBlockState(), p), Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BIRCH_STAIRS = register("birch_stairs", p -> new StairBlock(BIRCH_PLANKS.defaultBlockState(), p), Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_STAIRS = register("dark_oak_stairs", p -> new StairBlock(DARK_OAK_PLANKS.defaultBlockState(), p), Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block OAK_FENCE = register("oak_fence", FenceBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block SPRUCE_FENCE = register("spruce_fence", FenceBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BIRCH_FENCE = register("birch_fence", FenceBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block DARK_OAK_FENCE = register("dark_oak_fence", FenceBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block BAMBOO_FENCE = register("bamboo_fence", FenceBlock::new, Properties.of().strength(2F, 3F).sound(SoundType.WOOD));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", TrapDoorBlock::new, Properties.of().strength(3F, 3F).sound(SoundType.WOOD).noOcclusion());
    public static final Block SPRUCE_TRAPDOOR = register("spruce_trapdoor", TrapDoorBlock::new, Properties.of().strength(3F, 3F).sound(SoundType.WOOD).noOcclusion());
    public static final Block IRON_TRAPDOOR = register("iron_trapdoor", TrapDoorBlock::new, Properties.of().strength(5F, 5F).sound(SoundType.METAL).noOcclusion());
    /**
     * The pressure plate here is a fixed unpressed-height shape with no powered property, unlike
     * the game, where stepping on it powers it and lowers its shape.
     */
    public static final Block DARK_OAK_PRESSURE_PLATE = register("dark_oak_pressure_plate", p -> new Shaped(Block.box(1, 0, 1, 15, 1, 15), p), Properties.of().strength(0.5F, 0.5F).sound(SoundType.WOOD).noCollision());
    public static final Block SPRUCE_WALL_SIGN = register("spruce_wall_sign", WallSignBlock::new, Properties.of().strength(1F, 1F).sound(SoundType.WOOD).noCollision());
    public static final Block STONE_SLAB = register("stone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block SMOOTH_STONE = register("smooth_stone", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block SMOOTH_STONE_SLAB = register("smooth_stone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block STONE_STAIRS = register("stone_stairs", p -> new StairBlock(STONE.defaultBlockState(), p), Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block COBBLESTONE_SLAB = register("cobblestone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block COBBLESTONE_WALL = register("cobblestone_wall", WallBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block MOSSY_COBBLESTONE_WALL = register("mossy_cobblestone_wall", WallBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block STONE_BRICKS = register("stone_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block MOSSY_STONE_BRICKS = register("mossy_stone_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block STONE_BRICK_SLAB = register("stone_brick_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block STONE_BRICK_STAIRS = register("stone_brick_stairs", p -> new StairBlock(STONE_BRICKS.defaultBlockState(), p), Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block STONE_BRICK_WALL = register("stone_brick_wall", WallBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block MOSSY_STONE_BRICK_WALL = register("mossy_stone_brick_wall", WallBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block STONE_BUTTON = register("stone_button", FaceAttachedHorizontalDirectionalBlock::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.STONE).noCollision());
    public static final Block ANDESITE_SLAB = register("andesite_slab", SlabBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block ANDESITE_WALL = register("andesite_wall", WallBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_ANDESITE_SLAB = register("polished_andesite_slab", SlabBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block BRICKS = register("bricks", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block BRICK_WALL = register("brick_wall", WallBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block DEEPSLATE = register("deepslate", RotatedPillarBlock::new, Properties.of().strength(3F, 6F).sound(SoundType.DEEPSLATE));
    public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE));
    public static final Block COBBLED_DEEPSLATE_WALL = register("cobbled_deepslate_wall", WallBlock::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE));
    public static final Block POLISHED_DEEPSLATE = register("polished_deepslate", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE));
    public static final Block CHISELED_DEEPSLATE = register("chiseled_deepslate", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_BRICKS = register("deepslate_bricks", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block CRACKED_DEEPSLATE_BRICKS = register("cracked_deepslate_bricks", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_BRICK_SLAB = register("deepslate_brick_slab", SlabBlock::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_BRICK_STAIRS = register("deepslate_brick_stairs", p -> new StairBlock(DEEPSLATE_BRICKS.defaultBlockState(), p), Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_BRICK_WALL = register("deepslate_brick_wall", WallBlock::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_TILES = register("deepslate_tiles", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block CRACKED_DEEPSLATE_TILES = register("cracked_deepslate_tiles", Block::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block DEEPSLATE_TILE_SLAB = register("deepslate_tile_slab", SlabBlock::new, Properties.of().strength(3.5F, 6F).sound(SoundType.DEEPSLATE_BRICKS));
    public static final Block TUFF = register("tuff", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_TUFF = register("polished_tuff", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block TUFF_BRICKS = register("tuff_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block TUFF_BRICK_WALL = register("tuff_brick_wall", WallBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block CALCITE = register("calcite", Block::new, Properties.of().strength(0.75F, 0.75F).sound(SoundType.STONE));
    public static final Block BLACKSTONE = register("blackstone", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block BLACKSTONE_SLAB = register("blackstone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block BLACKSTONE_STAIRS = register("blackstone_stairs", p -> new StairBlock(BLACKSTONE.defaultBlockState(), p), Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block GILDED_BLACKSTONE = register("gilded_blackstone", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE = register("polished_blackstone", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block CHISELED_POLISHED_BLACKSTONE = register("chiseled_polished_blackstone", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_BRICKS = register("polished_blackstone_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_BRICK_SLAB = register("polished_blackstone_brick_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_SLAB = register("polished_blackstone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_STAIRS = register("polished_blackstone_stairs", p -> new StairBlock(POLISHED_BLACKSTONE.defaultBlockState(), p), Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_WALL = register("polished_blackstone_wall", WallBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block POLISHED_BLACKSTONE_BUTTON = register("polished_blackstone_button", FaceAttachedHorizontalDirectionalBlock::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.STONE).noCollision());
    public static final Block BASALT = register("basalt", RotatedPillarBlock::new, Properties.of().strength(1.25F, 4.2F).sound(SoundType.STONE));
    public static final Block POLISHED_BASALT = register("polished_basalt", RotatedPillarBlock::new, Properties.of().strength(1.25F, 4.2F).sound(SoundType.STONE));
    public static final Block SMOOTH_BASALT = register("smooth_basalt", Block::new, Properties.of().strength(1.25F, 4.2F).sound(SoundType.STONE));
    public static final Block NETHERRACK = register("netherrack", Block::new, Properties.of().strength(0.4F, 0.4F).sound(SoundType.STONE));
    public static final Block NETHER_BRICKS = register("nether_bricks", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block RED_NETHER_BRICKS = register("red_nether_bricks", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block RED_NETHER_BRICK_SLAB = register("red_nether_brick_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block RED_NETHER_BRICK_WALL = register("red_nether_brick_wall", WallBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block CRIMSON_NYLIUM = register("crimson_nylium", Block::new, Properties.of().strength(0.4F, 0.4F).sound(SoundType.STONE).randomTicks());
    public static final Block NETHER_WART_BLOCK = register("nether_wart_block", Block::new, Properties.of().strength(1F, 1F).sound(SoundType.WART_BLOCK));
    public static final Block WARPED_WART_BLOCK = register("warped_wart_block", Block::new, Properties.of().strength(1F, 1F).sound(SoundType.WART_BLOCK));
    public static final Block SHROOMLIGHT = register("shroomlight", Block::new, Properties.of().strength(1F, 1F).sound(SoundType.WART_BLOCK).lightLevel(s -> 15));
    public static final Block SANDSTONE = register("sandstone", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block CHISELED_SANDSTONE = register("chiseled_sandstone", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block CUT_SANDSTONE = register("cut_sandstone", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block SMOOTH_SANDSTONE = register("smooth_sandstone", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block SANDSTONE_SLAB = register("sandstone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block SANDSTONE_STAIRS = register("sandstone_stairs", p -> new StairBlock(SANDSTONE.defaultBlockState(), p), Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block SANDSTONE_WALL = register("sandstone_wall", WallBlock::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block SMOOTH_SANDSTONE_SLAB = register("smooth_sandstone_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block RED_SANDSTONE = register("red_sandstone", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block CUT_RED_SANDSTONE = register("cut_red_sandstone", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block QUARTZ_BLOCK = register("quartz_block", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block CHISELED_QUARTZ_BLOCK = register("chiseled_quartz_block", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block QUARTZ_BRICKS = register("quartz_bricks", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block QUARTZ_PILLAR = register("quartz_pillar", RotatedPillarBlock::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block QUARTZ_SLAB = register("quartz_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block QUARTZ_STAIRS = register("quartz_stairs", p -> new StairBlock(QUARTZ_BLOCK.defaultBlockState(), p), Properties.of().strength(0.8F, 0.8F).sound(SoundType.STONE));
    public static final Block SMOOTH_QUARTZ = register("smooth_quartz", Block::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block SMOOTH_QUARTZ_SLAB = register("smooth_quartz_slab", SlabBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block PURPUR_BLOCK = register("purpur_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block PURPUR_PILLAR = register("purpur_pillar", RotatedPillarBlock::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block PURPUR_STAIRS = register("purpur_stairs", p -> new StairBlock(PURPUR_BLOCK.defaultBlockState(), p), Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block PRISMARINE = register("prismarine", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block PRISMARINE_BRICKS = register("prismarine_bricks", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block DARK_PRISMARINE = register("dark_prismarine", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block TERRACOTTA = register("terracotta", Block::new, Properties.of().strength(1.25F, 4.2F).sound(SoundType.STONE));
    public static final Block OBSIDIAN = register("obsidian", Block::new, Properties.of().strength(50F, 1200F).sound(SoundType.STONE));
    public static final Block CRYING_OBSIDIAN = register("crying_obsidian", Block::new, Properties.of().strength(50F, 1200F).sound(SoundType.STONE).lightLevel(s -> 10));
    public static final Block ANCIENT_DEBRIS = register("ancient_debris", Block::new, Properties.of().strength(30F, 1200F).sound(SoundType.NETHERITE_BLOCK));
    public static final Block COAL_ORE = register("coal_ore", Block::new, Properties.of().strength(3F, 3F).sound(SoundType.STONE));
    public static final Block IRON_ORE = register("iron_ore", Block::new, Properties.of().strength(3F, 3F).sound(SoundType.STONE));
    public static final Block GOLD_ORE = register("gold_ore", Block::new, Properties.of().strength(3F, 3F).sound(SoundType.STONE));
    public static final Block DIAMOND_ORE = register("diamond_ore", Block::new, Properties.of().strength(3F, 3F).sound(SoundType.STONE));
    public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", Block::new, Properties.of().strength(4.5F, 3F).sound(SoundType.DEEPSLATE));
    public static final Block COAL_BLOCK = register("coal_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.STONE));
    public static final Block IRON_BLOCK = register("iron_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.METAL));
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, Properties.of().strength(3F, 6F).sound(SoundType.METAL));
    public static final Block DIAMOND_BLOCK = register("diamond_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.METAL));
    public static final Block EMERALD_BLOCK = register("emerald_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.METAL));
    public static final Block LAPIS_BLOCK = register("lapis_block", Block::new, Properties.of().strength(3F, 3F).sound(SoundType.STONE));
    public static final Block REDSTONE_BLOCK = register("redstone_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.METAL));
    public static final Block RAW_IRON_BLOCK = register("raw_iron_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.STONE));
    public static final Block RAW_GOLD_BLOCK = register("raw_gold_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.STONE));
    public static final Block RAW_COPPER_BLOCK = register("raw_copper_block", Block::new, Properties.of().strength(5F, 6F).sound(SoundType.STONE));
    public static final Block AMETHYST_BLOCK = register("amethyst_block", Block::new, Properties.of().strength(1.5F, 1.5F).sound(SoundType.AMETHYST));
    /**
     * The amethyst cluster here always stands upright, with no facing or waterlogged property,
     * unlike the game, where it can attach to any face and its shape turns with it.
     */
    public static final Block AMETHYST_CLUSTER = register("amethyst_cluster", p -> new Shaped(Block.box(3, 0, 3, 13, 7, 13), p), Properties.of().strength(1.5F, 1.5F).sound(SoundType.AMETHYST).noOcclusion().lightLevel(s -> 5));
    public static final Block BONE_BLOCK = register("bone_block", RotatedPillarBlock::new, Properties.of().strength(2F, 2F).sound(SoundType.STONE));
    /**
     * Magma here is a plain light-giving block, unlike the game, where it hurts entities that
     * stand on it.
     */
    public static final Block MAGMA_BLOCK = register("magma_block", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.STONE).lightLevel(s -> 3));
    public static final Block GLOWSTONE = register("glowstone", Block::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS).lightLevel(s -> 15));
    public static final Block SEA_LANTERN = register("sea_lantern", Block::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS).lightLevel(s -> 15));
    public static final Block OCHRE_FROGLIGHT = register("ochre_froglight", RotatedPillarBlock::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.STONE).lightLevel(s -> 15));
    public static final Block PEARLESCENT_FROGLIGHT = register("pearlescent_froglight", RotatedPillarBlock::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.STONE).lightLevel(s -> 15));
    public static final Block SCULK = register("sculk", Block::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.STONE));
    /**
     * The sculk vein here is a fixed floor layer, unlike the game, where it is a multi-face block
     * with one property for each face it covers.
     */
    public static final Block SCULK_VEIN = register("sculk_vein", p -> new Shaped(Block.box(0, 0, 0, 16, 1, 16), p), Properties.of().strength(0.2F, 0.2F).sound(SoundType.STONE).noCollision().replaceable());
    public static final Block TUBE_CORAL_BLOCK = register("tube_coral_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block BRAIN_CORAL_BLOCK = register("brain_coral_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block BUBBLE_CORAL_BLOCK = register("bubble_coral_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block FIRE_CORAL_BLOCK = register("fire_coral_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block HORN_CORAL_BLOCK = register("horn_coral_block", Block::new, Properties.of().strength(1.5F, 6F).sound(SoundType.STONE));
    public static final Block HONEYCOMB_BLOCK = register("honeycomb_block", Block::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.STONE));
    /**
     * The honey block here gets the inset shape as its outline too, unlike the game, where only
     * its collision shape is inset and the outline is a full cube.
     */
    public static final Block HONEY_BLOCK = register("honey_block", p -> new Shaped(Block.box(1, 0, 1, 15, 15, 15), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    /**
     * The slime block here has no friction setting, unlike the game, where it is slippery and
     * makes entities bounce.
     */
    public static final Block SLIME_BLOCK = register("slime_block", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block HAY_BLOCK = register("hay_block", RotatedPillarBlock::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRASS));
    public static final Block MELON = register("melon", Block::new, Properties.of().strength(1F, 1F).sound(SoundType.WOOD));
    public static final Block PUMPKIN = register("pumpkin", Block::new, Properties.of().strength(1F, 1F).sound(SoundType.WOOD));
    public static final Block CARVED_PUMPKIN = register("carved_pumpkin", Facing::new, Properties.of().strength(1F, 1F).sound(SoundType.WOOD));
    /**
     * These mushroom blocks are plain blocks here, unlike the game, where each has six boolean
     * properties that mark which faces show the cap.
     */
    public static final Block RED_MUSHROOM_BLOCK = register("red_mushroom_block", Block::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.WOOD));
    public static final Block BROWN_MUSHROOM_BLOCK = register("brown_mushroom_block", Block::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.WOOD));
    public static final Block MUSHROOM_STEM = register("mushroom_stem", Block::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.WOOD));
    public static final Block TNT = register("tnt", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS));
    public static final Block TARGET = register("target", Block::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.GRASS));
    /**
     * The lamp here has a lit property but no light level, so a lit lamp gives no light, unlike
     * the game, where a lit lamp glows at 15.
     */
    public static final Block REDSTONE_LAMP = register("redstone_lamp", Lit::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS));
    /**
     * The note block here has no instrument, note or powered properties, unlike the game, which
     * keeps all three in its state.
     */
    public static final Block NOTE_BLOCK = register("note_block", Block::new, Properties.of().strength(0.8F, 0.8F).sound(SoundType.WOOD));
    public static final Block BOOKSHELF = register("bookshelf", Block::new, Properties.of().strength(1.5F, 1.5F).sound(SoundType.WOOD));
    /**
     * The chiseled bookshelf here has only facing, unlike the game, which also has one property
     * for each of its six book slots.
     */
    public static final Block CHISELED_BOOKSHELF = register("chiseled_bookshelf", FacingWithEntity::new, Properties.of().strength(1.5F, 1.5F).sound(SoundType.WOOD));
    public static final Block LODESTONE = register("lodestone", Block::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    public static final Block GLASS = register("glass", Block::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final Block TINTED_GLASS = register("tinted_glass", Block::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final Block GLASS_PANE = register("glass_pane", IronBarsBlock::new, Properties.of().strength(0.3F, 0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final Block IRON_BARS = register("iron_bars", IronBarsBlock::new, Properties.of().strength(5F, 6F).sound(SoundType.METAL).noOcclusion());
    public static final Block IRON_CHAIN = register("iron_chain", ChainBlock::new, Properties.of().strength(5F, 6F).sound(SoundType.CHAIN).noOcclusion());
    public static final Block LANTERN = register("lantern", LanternBlock::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.LANTERN).noOcclusion().lightLevel(s -> 15));
    public static final Block SOUL_LANTERN = register("soul_lantern", LanternBlock::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.LANTERN).noOcclusion().lightLevel(s -> 10));
    public static final Block TORCH = register("torch", p -> new Shaped(Block.box(6, 0, 6, 10, 10, 10), p), Properties.of().strength(0F, 0F).sound(SoundType.WOOD).noCollision().lightLevel(s -> 14));
    public static final Block WALL_TORCH = register("wall_torch", WallTorchBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.WOOD).noCollision().lightLevel(s -> 14));
    /**
     * The end rod here always stands upright, with no facing property, unlike the game, where it
     * can point in any of six directions.
     */
    public static final Block END_ROD = register("end_rod", p -> new Shaped(Block.box(6, 0, 6, 10, 16, 10), p), Properties.of().strength(0F, 0F).sound(SoundType.WOOD).noOcclusion().lightLevel(s -> 14));
    /**
     * Fire here has no age or per-face properties, unlike the game, where fire ages, spreads, and
     * clings to the sides of burnable blocks.
     */
    public static final Block FIRE = register("fire", p -> new Shaped(Block.box(0, 0, 0, 16, 1, 16), p), Properties.of().strength(0F, 0F).sound(SoundType.WOOL).noCollision().replaceable().noLootTable().lightLevel(s -> 15));
    public static final Block SOUL_FIRE = register("soul_fire", p -> new Shaped(Block.box(0, 0, 0, 16, 1, 16), p), Properties.of().strength(0F, 0F).sound(SoundType.WOOL).noCollision().replaceable().noLootTable().lightLevel(s -> 10));
    public static final Block WATER = register("water", p -> new LiquidBlock(Fluids.WATER, p), Properties.of().strength(100F, 100F).sound(SoundType.STONE).noCollision().replaceable().noLootTable());
    public static final Block LAVA = register("lava", p -> new LiquidBlock(Fluids.LAVA, p), Properties.of().strength(100F, 100F).sound(SoundType.STONE).noCollision().replaceable().noLootTable().lightLevel(s -> 15));
    public static final Block LIGHT = register("light", LightBlock::new, Properties.of().strength(-1F, 3600000.8F).sound(SoundType.STONE).noCollision().replaceable().noLootTable());
    public static final Block LADDER = register("ladder", LadderBlock::new, Properties.of().strength(0.4F, 0.4F).sound(SoundType.WOOD).noOcclusion());
    public static final Block SCAFFOLDING = register("scaffolding", ScaffoldingBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.WOOD).noOcclusion());
    /**
     * The rail here has no rail-shape property, so it cannot curve or slope, unlike the game.
     */
    public static final Block RAIL = register("rail", p -> new Shaped(Block.box(0, 0, 0, 16, 2, 16), p), Properties.of().strength(0.7F, 0.7F).sound(SoundType.METAL).noCollision());
    public static final Block VINE = register("vine", VineBlock::new, Properties.of().strength(0.2F, 0.2F).sound(SoundType.GRASS).noCollision().replaceable().randomTicks());
    /**
     * The cobweb here is a plain block, unlike the game, where it slows entities that move through
     * it.
     */
    public static final Block COBWEB = register("cobweb", Block::new, Properties.of().strength(4F, 4F).sound(SoundType.STONE).noCollision());
    /**
     * These plants and flowers are plain blocks here, so their outline is a full cube, unlike the
     * game, where they have a smaller shape.
     */
    public static final Block SHORT_GRASS = register("short_grass", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).replaceable().noCollision());
    public static final Block SEAGRASS = register("seagrass", Underwater::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).replaceable().noCollision());
    public static final Block TALL_SEAGRASS = register("tall_seagrass", Underwater::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).replaceable().noCollision());
    public static final Block KELP = register("kelp", Underwater::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).randomTicks().noCollision());
    public static final Block KELP_PLANT = register("kelp_plant", Underwater::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block SUGAR_CANE = register("sugar_cane", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).randomTicks().noCollision());
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).randomTicks().noCollision());
    public static final Block PINK_PETALS = register("pink_petals", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).replaceable().noCollision());
    public static final Block ALLIUM = register("allium", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block AZURE_BLUET = register("azure_bluet", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block BLUE_ORCHID = register("blue_orchid", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block CORNFLOWER = register("cornflower", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block DANDELION = register("dandelion", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block LILY_OF_THE_VALLEY = register("lily_of_the_valley", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block OXEYE_DAISY = register("oxeye_daisy", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block PINK_TULIP = register("pink_tulip", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block POPPY = register("poppy", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block TORCHFLOWER = register("torchflower", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block PITCHER_PLANT = register("pitcher_plant", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block BROWN_MUSHROOM = register("brown_mushroom", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).lightLevel(s -> 1).noCollision());
    public static final Block RED_MUSHROOM = register("red_mushroom", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).noCollision());
    public static final Block MANGROVE_PROPAGULE = register("mangrove_propagule", Block::new, Properties.of().strength(0F, 0F).sound(SoundType.GRASS).randomTicks().noCollision());
    public static final Block AZALEA = register("azalea", p -> new Shaped(Block.box(0, 8, 0, 16, 16, 16), p), Properties.of().strength(0F, 0F).sound(SoundType.AZALEA_LEAVES).noOcclusion());
    public static final Block FLOWERING_AZALEA = register("flowering_azalea", p -> new Shaped(Block.box(0, 8, 0, 16, 16, 16), p), Properties.of().strength(0F, 0F).sound(SoundType.AZALEA_LEAVES).noOcclusion());
    /**
     * The bamboo here is a centred 3-pixel stalk with no age, leaves or stage properties, unlike
     * the game, where each stalk is shifted sideways by a random offset based on its position.
     */
    public static final Block BAMBOO = register("bamboo", p -> new Shaped(Block.box(6.5, 0, 6.5, 9.5, 16, 9.5), p), Properties.of().strength(1F, 1F).sound(SoundType.WOOD).noOcclusion().randomTicks());
    /**
     * Because Shaped gives one shape for everything, the cactus here collides at the full 16
     * pixels, unlike the game, where its collision box stops one pixel short of the top, and it
     * has no age property.
     */
    public static final Block CACTUS = register("cactus", p -> new Shaped(Block.box(1, 0, 1, 15, 16, 15), p), Properties.of().strength(0.4F, 0.4F).sound(SoundType.WOOL).noOcclusion().randomTicks());
    public static final Block WHEAT = register("wheat", CropBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.CROP).noCollision().randomTicks());
    public static final Block CARROTS = register("carrots", CropBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.CROP).noCollision().randomTicks());
    public static final Block POTATOES = register("potatoes", CropBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.CROP).noCollision().randomTicks());
    public static final Block NETHER_WART = register("nether_wart", NetherWartBlock::new, Properties.of().strength(0F, 0F).sound(SoundType.CROP).noCollision().randomTicks());
    public static final Block FLOWER_POT = register("flower_pot", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block POTTED_ALLIUM = register("potted_allium", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block POTTED_AZALEA = register("potted_azalea", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block POTTED_BAMBOO = register("potted_bamboo", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block POTTED_CHERRY_SAPLING = register("potted_cherry_sapling", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block POTTED_FERN = register("potted_fern", p -> new Shaped(Block.box(5, 0, 5, 11, 6, 11), p), Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    public static final Block CRAFTING_TABLE = register("crafting_table", Block::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block CARTOGRAPHY_TABLE = register("cartography_table", Block::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block FLETCHING_TABLE = register("fletching_table", Block::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block SMITHING_TABLE = register("smithing_table", Block::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block LOOM = register("loom", Facing::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block STONECUTTER = register("stonecutter", Facing::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    public static final Block ANVIL = register("anvil", Facing::new, Properties.of().strength(5F, 1200F).sound(SoundType.METAL));
    public static final Block GRINDSTONE = register("grindstone", FaceAttachedHorizontalDirectionalBlock::new, Properties.of().strength(2F, 6F).sound(SoundType.STONE));
    public static final Block COMPOSTER = register("composter", Block::new, Properties.of().strength(0.6F, 0.6F).sound(SoundType.WOOD));
    public static final Block CAULDRON = register("cauldron", Block::new, Properties.of().strength(2F, 2F).sound(SoundType.METAL).noOcclusion());
    public static final Block LAVA_CAULDRON = register("lava_cauldron", Block::new, Properties.of().strength(2F, 2F).sound(SoundType.METAL).noOcclusion().lightLevel(s -> 15));
    /**
     * These furnaces have a lit property but no light level, unlike the game, where a lit furnace,
     * smoker or blast furnace gives light.
     */
    public static final Block FURNACE = register("furnace", Furnace::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    public static final Block SMOKER = register("smoker", Furnace::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    public static final Block BLAST_FURNACE = register("blast_furnace", Furnace::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    /**
     * Campfires here always give their full light and have only facing and lit, unlike the game,
     * where the light follows the lit property and there are also signal-fire and waterlogged
     * properties.
     */
    public static final Block CAMPFIRE = register("campfire", Furnace::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD).noOcclusion().lightLevel(s -> 15));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", Furnace::new, Properties.of().strength(2F, 2F).sound(SoundType.WOOD).noOcclusion().lightLevel(s -> 10));
    /**
     * The lectern here has only facing, unlike the game, which also has has-book and powered
     * properties.
     */
    public static final Block LECTERN = register("lectern", FacingWithEntity::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD).noOcclusion());
    public static final Block BARREL = register("barrel", Barrel::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD));
    public static final Block CHEST = register("chest", ChestBlock::new, Properties.of().strength(2.5F, 2.5F).sound(SoundType.WOOD).noOcclusion());
    /**
     * The dispenser here has only facing, unlike the game, which also has a triggered property.
     */
    public static final Block DISPENSER = register("dispenser", Dispenser::new, Properties.of().strength(3.5F, 3.5F).sound(SoundType.STONE));
    /**
     * The crafter here has no properties, unlike the game, which has orientation, triggered and
     * crafting properties.
     */
    public static final Block CRAFTER = register("crafter", WithEntity::new, Properties.of().strength(1.5F, 3.5F).sound(SoundType.STONE));
    /**
     * The jukebox here has no properties, unlike the game, which has a has-record property.
     */
    public static final Block JUKEBOX = register("jukebox", WithEntity::new, Properties.of().strength(2F, 6F).sound(SoundType.WOOD));
    /**
     * The brewing stand here has no properties, unlike the game, which has one has-bottle property
     * for each of its three bottle slots.
     */
    public static final Block BREWING_STAND = register("brewing_stand", WithEntity::new, Properties.of().strength(0.5F, 0.5F).sound(SoundType.METAL).noOcclusion().lightLevel(s -> 1));
    public static final Block ENCHANTING_TABLE = register("enchanting_table", WithEntity::new, Properties.of().strength(5F, 1200F).sound(SoundType.STONE).noOcclusion().lightLevel(s -> 7));
    public static final Block BEACON = register("beacon", WithEntity::new, Properties.of().strength(3F, 3F).sound(SoundType.GLASS).noOcclusion().lightLevel(s -> 15));
    public static final Block CONDUIT = register("conduit", WithEntity::new, Properties.of().strength(3F, 3F).sound(SoundType.GLASS).noOcclusion().lightLevel(s -> 15));
    public static final Block DECORATED_POT = register("decorated_pot", WithEntity::new, Properties.of().strength(0F, 0F).sound(SoundType.STONE).noOcclusion());
    /**
     * These heads and skulls have no rotation or powered property here, unlike the game, where
     * they turn in sixteen steps.
     */
    public static final Block PLAYER_HEAD = register("player_head", WithEntity::new, Properties.of().strength(1F, 1F).sound(SoundType.STONE).noOcclusion());
    public static final Block SKELETON_SKULL = register("skeleton_skull", WithEntity::new, Properties.of().strength(1F, 1F).sound(SoundType.STONE).noOcclusion());
    public static final Block WITHER_SKELETON_SKULL = register("wither_skeleton_skull", WithEntity::new, Properties.of().strength(1F, 1F).sound(SoundType.STONE).noOcclusion());
    public static final Block BELL = register("bell", BellBlock::new, Properties.of().strength(5F, 5F).sound(SoundType.METAL));
    /**
     * The cake here is always whole, with no bites property, unlike the game, where each bite
     * shrinks its shape.
     */
    public static final Block CAKE = register("cake", p -> new Shaped(Block.box(1, 0, 1, 15, 8, 15), p), Properties.of().strength(0.5F, 0.5F).sound(SoundType.WOOL));
    /**
     * The candle here has only lit and gives no light, unlike the game, which also has
     * candle-count and waterlogged properties and gives light that grows with the count while lit.
     */
    public static final Block CANDLE = register("candle", Lit::new, Properties.of().strength(0.1F, 0.1F).sound(SoundType.WOOL).noOcclusion());
    /**
     * The turtle egg here is always one egg, with no eggs or hatch property, unlike the game.
     */
    public static final Block TURTLE_EGG = register("turtle_egg", p -> new Shaped(Block.box(3, 0, 3, 12, 7, 12), p), Properties.of().strength(0.5F, 0.5F).sound(SoundType.METAL).noOcclusion().randomTicks());
    /**
     * The sea pickle here is always one pickle, with no pickles or waterlogged property, unlike
     * the game, where its shape and light grow with the count.
     */
    public static final Block SEA_PICKLE = register("sea_pickle", p -> new Shaped(Block.box(6, 0, 6, 10, 6, 10), p), Properties.of().strength(0F, 0F).sound(SoundType.SAND).noOcclusion());
    public static final Block POINTED_DRIPSTONE = register("pointed_dripstone", PointedDripstoneBlock::new, Properties.of().strength(1.5F, 3F).sound(SoundType.STONE).noOcclusion());


    // ---- color and copper families (registry ids like "red_wool", "waxed_weathered_cut_copper") ----

    public static final ColorSet<Block> WOOL = colors("%s_wool", Block::new, Properties.of().strength(0.8F).sound(SoundType.WOOL).ignitedByLava());
    public static final ColorSet<Block> CARPET = colors("%s_carpet", CarpetBlock::new, Properties.of().strength(0.1F).sound(SoundType.WOOL).ignitedByLava());
    public static final ColorSet<Block> CONCRETE = colors("%s_concrete", Block::new, Properties.of().strength(1.8F).sound(SoundType.STONE));
    /**
     * Concrete powder here only falls, unlike the game, where it turns into concrete when it
     * touches water.
     */
    public static final ColorSet<Block> CONCRETE_POWDER = colors("%s_concrete_powder", FallingBlock::new, Properties.of().strength(0.5F).sound(SoundType.SAND));
    public static final ColorSet<Block> DYED_TERRACOTTA = colors("%s_terracotta", Block::new, Properties.of().strength(1.25F, 4.2F).sound(SoundType.STONE));
    public static final ColorSet<Block> STAINED_GLASS = colors("%s_stained_glass", Block::new, Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final ColorSet<Block> STAINED_GLASS_PANE = colors("%s_stained_glass_pane", IronBarsBlock::new, Properties.of().strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final ColorSet<Block> BED = colors("%s_bed", BedBlock::new, Properties.of().strength(0.2F).sound(SoundType.WOOD).noOcclusion().ignitedByLava());
    /**
     * Unwaxed copper here is a plain block that never oxidizes, unlike the game, where unwaxed
     * copper slowly moves to the next weathering stage.
     */
    public static final CopperSet<Block> CUT_COPPER = copper("cut_copper", Block::new, Properties.of().strength(3.0F, 6.0F).sound(SoundType.METAL));
    public static final CopperSet<Block> CUT_COPPER_SLAB = copper("cut_copper_slab", SlabBlock::new, Properties.of().strength(3.0F, 6.0F).sound(SoundType.METAL));

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    /** One block per dye color; each color gets its own copy of the settings. */
    private static ColorSet<Block> colors(String pattern, Function<Properties, Block> factory, Properties properties) {
        Template template = new Template(properties);
        return new ColorSet<>(color -> register(String.format(Locale.ROOT, pattern, color), factory, Properties.ofFullCopy(template)));
    }

    /** Unwaxed and waxed blocks for each oxidation stage. */
    private static CopperSet<Block> copper(String base, Function<Properties, Block> factory, Properties properties) {
        Template template = new Template(properties);
        return new CopperSet<>((waxed, stage) -> {
            String stageName = stage == WeatheringCopper.WeatherState.UNAFFECTED ? "" : stage.name().toLowerCase(Locale.ROOT) + "_";
            return register((waxed ? "waxed_" : "") + stageName + base, factory, Properties.ofFullCopy(template));
        });
    }

    /** Holds settings to copy from (never registered). */
    private static final class Template extends net.minecraft.world.level.block.state.BlockBehaviour {
        Template(Properties properties) {
            super(properties);
        }

        @Override
        protected MapCodec<? extends Block> codec() { return null; }
    }

    // ---- vanilla blocks the mod only looks up by id (saplings to replant, stand-ins for bars and fences) ----

    static {
        for (String tree : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "cherry", "pale_oak"}) {
            register(tree + "_sapling", Block::new, Properties.of().noCollision().randomTicks().instabreak().sound(SoundType.GRASS));
        }
        register("stripped_bamboo_block", RotatedPillarBlock::new, Properties.of().strength(2.0F).sound(SoundType.WOOD));
        register("waxed_copper_grate", Block::new, Properties.of().strength(3.0F, 6.0F).sound(SoundType.METAL).noOcclusion());
    }

    // ---- vanilla tag contents the mod checks ----

    static {
        // This stub fills tags in code, by block class and id suffix, when the class loads, unlike
        // the game, where tag contents come from data-pack files.
        for (Block b : BuiltInRegistries.BLOCK) {
            Identifier key = BuiltInRegistries.BLOCK.getKey(b);
            if (!key.getNamespace().equals(Identifier.DEFAULT_NAMESPACE)) continue;
            String id = key.getPath();
            if (b instanceof LeavesBlock) tag(BlockTags.LEAVES, b);
            if (b instanceof SlabBlock) tag(BlockTags.SLABS, b);
            if (b instanceof StairBlock) tag(BlockTags.STAIRS, b);
            if (b instanceof WallBlock) tag(BlockTags.WALLS, b);
            if (b instanceof FenceBlock) tag(BlockTags.FENCES, b);
            if (b instanceof FenceGateBlock) tag(BlockTags.FENCE_GATES, b);
            if (b instanceof TrapDoorBlock) tag(BlockTags.TRAPDOORS, b);
            if (b instanceof DoorBlock) tag(BlockTags.DOORS, b);
            if (b instanceof BedBlock) tag(BlockTags.BEDS, b);
            if (id.endsWith("_planks")) tag(BlockTags.PLANKS, b);
            if ((id.endsWith("_log") || id.endsWith("_wood") || id.endsWith("_stem") || id.endsWith("_hyphae")) && !id.equals("mushroom_stem")) tag(BlockTags.LOGS, b);
            if (id.endsWith("_wool")) tag(BlockTags.WOOL, b);
            if (id.endsWith("_carpet") && !id.equals("moss_carpet")) tag(BlockTags.WOOL_CARPETS, b);
            if (id.equals("terracotta") || id.endsWith("_terracotta")) tag(BlockTags.TERRACOTTA, b);
            if (id.endsWith("_ore") || id.equals("ancient_debris")) tag(net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags.ORES, b);
        }
        for (Block b : new Block[] {SAND, RED_SAND}) tag(BlockTags.SAND, b);
        for (Block b : new Block[] {FIRE, SOUL_FIRE}) tag(BlockTags.FIRE, b);
        for (Block b : new Block[] {STONE, GRANITE, DIORITE, ANDESITE, TUFF, DEEPSLATE}) tag(BlockTags.BASE_STONE_OVERWORLD, b);
        for (Block b : new Block[] {DIRT, GRASS_BLOCK, PODZOL, COARSE_DIRT, MYCELIUM, ROOTED_DIRT, MOSS_BLOCK, MUD}) {
            tag(BlockTags.DIRT, b);
            tag(BlockTags.SUBSTRATE_OVERWORLD, b);
        }
    }

    private static void tag(net.minecraft.tags.TagKey<Block> tag, Block b) {
        BuiltInRegistries.BLOCK.bindTag(tag, b);
    }

    /** A 3-pixel panel against the side opposite the direction (a ladder, an open trapdoor, a door). */
    static VoxelShape panel(Direction facing) {
        return switch (facing) {
            case NORTH -> Block.box(0, 0, 13, 16, 16, 16);
            case SOUTH -> Block.box(0, 0, 0, 16, 16, 3);
            case WEST -> Block.box(13, 0, 0, 16, 16, 16);
            default -> Block.box(0, 0, 0, 3, 16, 16);
        };
    }

    // ---- small block kinds without a class of their own in the mod's view ----

    /** A block with a fixed shape. */
    private static final class Shaped extends Block {
        private final VoxelShape shape;

        Shaped(VoxelShape shape, Properties properties) {
            super(properties);
            this.shape = shape;
        }

        @Override
        protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return shape;
        }
    }

    /** A plant that always stands in water. */
    private static final class Underwater extends Block {
        Underwater(Properties properties) {
            super(properties);
        }

        @Override
        protected FluidState getFluidState(BlockState state) {
            return Fluids.WATER.defaultFluidState();
        }
    }

    /** A block turned to face one of the four horizontal directions (also the wall-mounted blocks). */
    static class Facing extends HorizontalDirectionalBlock {
        Facing(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING);
        }

        @Override
        protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return simpleCodec(Facing::new); }
    }

    /** A facing block with a block entity (lectern, chiseled bookshelf, wall signs, banners and heads). */
    static class FacingWithEntity extends Facing implements EntityBlock {
        FacingWithEntity(Properties properties) {
            super(properties);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
    }

    /** A facing block that can be lit, with a block entity (furnaces, campfires). */
    private static final class Furnace extends FacingWithEntity {
        static final BooleanProperty LIT = BlockStateProperties.LIT;

        Furnace(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(LIT, false));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING, LIT);
        }
    }

    /** A block with a block entity and no properties. */
    private static final class WithEntity extends Block implements EntityBlock {
        WithEntity(Properties properties) {
            super(properties);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
    }

    /** A block facing any of the six directions, with a block entity (dispenser). */
    private static class Dispenser extends Block implements EntityBlock {
        static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

        Dispenser(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BlockEntity(pos, state); }
    }

    /** A barrel: facing any direction, open or shut, holding 27 slots. */
    private static final class Barrel extends Block implements EntityBlock {
        static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;
        static final BooleanProperty OPEN = BlockStateProperties.OPEN;

        Barrel(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OPEN, false));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING, OPEN);
        }

        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new BarrelBlockEntity(pos, state); }
    }

    /** A block that can be lit (candle, redstone lamp). */
    private static final class Lit extends Block {
        static final BooleanProperty LIT = BlockStateProperties.LIT;

        Lit(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(LIT, false));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(LIT);
        }
    }

    /** Farmland: a slightly sunken block with a moisture level. */
    private static final class Farmland extends Block {
        Farmland(Properties properties) {
            super(properties);
            registerDefaultState(defaultBlockState().setValue(BlockStateProperties.MOISTURE, 0));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(BlockStateProperties.MOISTURE);
        }

        @Override
        protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
            return Block.box(0, 0, 0, 16, 15, 16);
        }
    }
}
