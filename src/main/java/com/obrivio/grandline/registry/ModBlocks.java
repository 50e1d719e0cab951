/*
 * Registers every block of the mod in the game's block registry, each as a public static final
 * field built by one private helper. The helper turns a short name into a registry key, stamps
 * that key onto the supplied properties, has the given factory build the block from them and
 * registers the result. All of this runs when the class is first initialized, so mod init only
 * needs to call the empty register method to trigger it. Groups share traits: unbreakable blocks
 * use hardness -1 with no loot table and refuse pistons, plants have no collision and break when
 * pushed, and ores drop experience within a fixed range.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.block.BarrierWallBlock;
import com.obrivio.grandline.block.DCPlantBlock;
import com.obrivio.grandline.block.DarkContinentPortalBlock;
import com.obrivio.grandline.block.MysteriousBudBlock;
import com.obrivio.grandline.block.MysteriousFruitBlock;
import com.obrivio.grandline.block.MysteriousSaplingBlock;
import com.obrivio.grandline.block.PoneglyphBlock;
import com.obrivio.grandline.block.ShipCannonBlock;
import com.obrivio.grandline.block.ShipHelmBlock;
import com.obrivio.grandline.block.ShipSeatBlock;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Static fields initialize top to bottom, so blocks register in the order they are declared here.
 * A new block needs only a new field; nothing has to be added to register().
 */
public class ModBlocks {

    /**
     * The empty body is enough because calling any static method forces class initialization,
     * which runs every reg call below exactly once; later calls do nothing more, since a class is
     * initialized only once per class loader.
     */
    public static void register() {
        // nothing to do here — static fields register on class load
    }

    /**
     * Returns the very instance that was registered, so each field holds the live registry entry
     * that other code compares against. The factory lets the caller choose the block class (plain
     * Block, DropExperienceBlock or a custom block) while every block shares the same key
     * handling.
     */
    private static Block reg(String name, java.util.function.Function<BlockBehaviour.Properties, Block> factory,
                             BlockBehaviour.Properties props) {
        // The key combines the block registry with GrandLine.id(name), so each name must be unique
        // among this mod's blocks, because the key and the registered id both come from it.
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, GrandLine.id(name));
        // setId runs before factory.apply, so the block is built from properties that already
        // carry the same key it is then registered under. Reversing the two steps would build a
        // block whose properties lack its own id.
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(props.setId(key)));
    }

    // === Ores & raw blocks ===

    public static final Block SEASTONE_ORE = reg("seastone_ore",
            p -> new DropExperienceBlock(UniformInt.of(2, 5), p),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(4.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE));

    /**
     * Same 2 to 5 experience range and blast resistance 6.0 as the stone variant. Only hardness
     * changes, 5.5 instead of 4.0, so it is slower to mine, and the map color and sound match
     * deepslate.
     */
    public static final Block DEEPSLATE_SEASTONE_ORE = reg("deepslate_seastone_ore",
            p -> new DropExperienceBlock(UniformInt.of(2, 5), p),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.DEEPSLATE)
                    .strength(5.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.DEEPSLATE));

    /**
     * A plain Block with no behavior of its own. requiresCorrectToolForDrops means breaking it
     * with the wrong tool yields nothing, and hardness 6.0 with resistance 8.0 makes it tougher
     * than either seastone ore.
     */
    public static final Block SEASTONE_BLOCK = reg("seastone_block",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_CYAN)
                    .strength(6.0f, 8.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL));

    // === Barrier ===
    // Unbreakable, see-through, lit, never a spawn spot.
    public static final Block BARRIER_WALL = reg("barrier_wall",
            BarrierWallBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(-1.0f, 3600000f)  // unbreakable
                    .noLootTable()
                    .noOcclusion()
                    .lightLevel(state -> 8)
                    .sound(SoundType.GLASS)
                    .pushReaction(PushReaction.BLOCK)
                    .isValidSpawn((s, g, p, t) -> false)
                    .isRedstoneConductor((s, g, p) -> false)
                    .isSuffocating((s, g, p) -> false)
                    .isViewBlocking((s, g, p) -> false));

    // === Mysterious Fruit ===

    public static final Block MYSTERIOUS_FRUIT = reg("mysterious_fruit",
            MysteriousFruitBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.4f)
                    .sound(SoundType.WART_BLOCK)
                    .noOcclusion()
                    .lightLevel(state -> 7)
                    .noCollision()
                    .pushReaction(PushReaction.DESTROY));

    // === Mysterious Sapling ===

    public static final Block MYSTERIOUS_SAPLING = reg("mysterious_sapling",
            MysteriousSaplingBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollision()
                    .randomTicks()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    // a dim glow
                    .lightLevel(state -> 4)
                    .pushReaction(PushReaction.DESTROY));

    // Mysterious Bud.
    public static final Block MYSTERIOUS_BUD = reg("mysterious_bud",
            MysteriousBudBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollision()
                    .randomTicks()
                    .strength(0.2f)
                    .sound(SoundType.AZALEA_LEAVES)
                    .noOcclusion()
                    .lightLevel(state -> 3)
                    .pushReaction(PushReaction.DESTROY));

    // === Ship blocks ===

    public static final Block SHIP_HELM = reg("ship_helm",
            ShipHelmBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.0f, 3.0f)
                    .sound(SoundType.WOOD)
                    .noOcclusion());

    /**
     * Like the helm and the seat, noOcclusion stops neighbouring faces from being culled against
     * this block, so a model smaller than a full cube leaves no see-through gaps. Resistance 6.0
     * is double the helm's 3.0.
     */
    public static final Block SHIP_CANNON = reg("ship_cannon",
            ShipCannonBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.METAL)
                    .noOcclusion());

    /**
     * Softer than the helm (1.5 against 2.0) but with the same 3.0 blast resistance, sound and map
     * color.
     */
    public static final Block SHIP_SEAT = reg("ship_seat",
            ShipSeatBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(1.5f, 3.0f)
                    .sound(SoundType.WOOD)
                    .noOcclusion());

    // === Sails ===
    // Woolen sails, white and black; they can be set alight by lava.

    public static final Block SAIL = reg("sail",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(0.8f)
                    .sound(SoundType.WOOL)
                    .ignitedByLava());

    /**
     * Identical to SAIL apart from the black map color, so it has the same 0.8 strength and also
     * catches fire from nearby lava.
     */
    public static final Block BLACK_SAIL = reg("black_sail",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(0.8f)
                    .sound(SoundType.WOOL)
                    .ignitedByLava());

    // === Sky-Dial engine ===
    // A tool-gated golden core that glows.

    public static final Block SKY_DIAL_ENGINE = reg("sky_dial_engine",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.GOLD)
                    .strength(3.0f, 6.0f)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 10)
                    .requiresCorrectToolForDrops());

    // === Poneglyph ===
    // Unbreakable and unmovable.

    public static final Block PONEGLYPH = reg("poneglyph",
            PoneglyphBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(-1.0f, 3600000f)   // unbreakable
                    .noLootTable()
                    .sound(SoundType.DEEPSLATE_BRICKS)
                    .pushReaction(PushReaction.BLOCK)
                    .isValidSpawn((s, g, p, t) -> false));

    // === Dark Continent portal ===
    // Unbreakable, walk-through, lit.
    public static final Block DARK_CONTINENT_PORTAL = reg("dark_continent_portal",
            DarkContinentPortalBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(-1.0f, 3600000f)   // unbreakable
                    .noLootTable()
                    .noCollision()
                    .noOcclusion()
                    .lightLevel(state -> 11)
                    .sound(SoundType.GLASS)
                    .pushReaction(PushReaction.BLOCK)
                    .isValidSpawn((s, g, p, t) -> false));

    // === Unmanned rock & metallion ===

    public static final Block UNMANNED_ROCK_ORE = reg("unmanned_rock_ore",
            p -> new DropExperienceBlock(UniformInt.of(4, 8), p),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(5.0f, 9.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(state -> 5)
                    .sound(SoundType.AMETHYST));

    /**
     * Gives 4 to 8 experience, the same range as the stone variant and about twice the seastone
     * ores' 2 to 5. Hardness rises from 5.0 to 6.5 while resistance stays 9.0, and light level 5
     * is kept so both ore variants glow alike.
     */
    public static final Block DEEPSLATE_UNMANNED_ROCK_ORE = reg("deepslate_unmanned_rock_ore",
            p -> new DropExperienceBlock(UniformInt.of(4, 8), p),
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.DEEPSLATE)
                    .strength(6.5f, 9.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(state -> 5)
                    .sound(SoundType.DEEPSLATE));

    /**
     * Light level 12 makes the storage block far brighter than its ores, which glow at 5. Like
     * them it drops nothing when mined with the wrong tool.
     */
    public static final Block UNMANNED_ROCK_BLOCK = reg("unmanned_rock_block",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(6.0f, 10.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(state -> 12)
                    .sound(SoundType.AMETHYST));

    /**
     * Blast resistance 1200 is much higher than its hardness of 7.0, so explosions barely touch it
     * even though it mines in normal time with the right tool. It gives no light, unlike the
     * unmanned rock blocks.
     */
    public static final Block METALLION_BLOCK = reg("metallion_block",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(7.0f, 1200.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.NETHERITE_BLOCK));

    // === Glowing plants ===
    public static final Block CURE_HERB_PLANT = reg("cure_herb_plant",
            DCPlantBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .noCollision()
                    .instabreak()
                    .sound(SoundType.GRASS)
                    .lightLevel(state -> 6)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Uses the same DCPlantBlock class as the cure herb and the bloom. Only map color, crop sound
     * and a dimmer light level of 4 (against 6) set it apart.
     */
    public static final Block NITRO_RICE_PLANT = reg("nitro_rice_plant",
            DCPlantBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .noCollision()
                    .instabreak()
                    .sound(SoundType.CROP)
                    .lightLevel(state -> 4)
                    .pushReaction(PushReaction.DESTROY));

    /**
     * Unlike the other two plants it is not instabreak: strength 1.5 makes it take time to mine.
     * It still has no collision and is destroyed when a piston pushes it. Light 7 is the brightest
     * of the three.
     */
    public static final Block METALLION_BLOOM = reg("metallion_bloom",
            DCPlantBlock::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .noCollision()
                    .strength(1.5f)
                    .sound(SoundType.CHAIN)
                    .lightLevel(state -> 7)
                    .pushReaction(PushReaction.DESTROY));

    // === Domain barrier ===
    // Unbreakable, unmovable, never a spawn spot.
    public static final Block DOMAIN_BARRIER = reg("domain_barrier",
            Block::new,
            BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(-1.0f, 3600000f)
                    .noLootTable()
                    .sound(SoundType.AMETHYST)
                    .pushReaction(PushReaction.BLOCK)
                    .isValidSpawn((s, g, p, t) -> false));
}
