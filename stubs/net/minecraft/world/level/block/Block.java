// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a block type with its states, settings, hooks and drops.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.IdMapper;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    public static final MapCodec<Block> CODEC = simpleCodec(Block::new);
    /** Every block state made so far, numbered in the order they were made. */
    public static final IdMapper<BlockState> BLOCK_STATE_REGISTRY = new IdMapper<>();

    public static final int UPDATE_NEIGHBORS = 1;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_INVISIBLE = 4;
    public static final int UPDATE_IMMEDIATE = 8;
    public static final int UPDATE_KNOWN_SHAPE = 16;
    public static final int UPDATE_SUPPRESS_DROPS = 32;
    public static final int UPDATE_MOVE_BY_PISTON = 64;
    public static final int UPDATE_NONE = UPDATE_INVISIBLE;
    public static final int UPDATE_ALL = UPDATE_NEIGHBORS | UPDATE_CLIENTS;

    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        if (properties.id() == null) throw new NullPointerException("Block id not set");
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create((owner, values, def) -> {
            BlockState s = new BlockState(owner, values, def);
            BLOCK_STATE_REGISTRY.add(s);
            return s;
        });
        registerDefaultState(stateDefinition.any());
    }

    @Override
    protected MapCodec<? extends Block> codec() { return CODEC; }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }

    /** This block's default state with the values of the properties it shares with the other state. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BlockState withPropertiesOf(BlockState other) {
        BlockState s = defaultBlockState();
        for (var p : other.getProperties()) {
            if (s.hasProperty(p)) s = s.setValue((net.minecraft.world.level.block.state.properties.Property) p, (Comparable) other.getValue(p));
        }
        return s;
    }

    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    /** Called as a player breaks the block; returns the state that was broken. */
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        return state;
    }

    /** A box in sixteenths of a block. */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    public static int getId(BlockState state) {
        return state == null ? 0 : Math.max(0, BLOCK_STATE_REGISTRY.getId(state));
    }

    /** The state with an id; air for an unknown id. */
    public static BlockState stateById(int id) {
        BlockState s = BLOCK_STATE_REGISTRY.byId(id);
        return s == null ? Blocks.AIR.defaultBlockState() : s;
    }

    /** What breaking the block drops: a vanilla block that crews dig or farm what the game gives (at a fixed count), another vanilla block its own item, a mod's block a roll of the table it ships (data/<ns>/loot_table/blocks/<path>.json); nothing without a loot table or item. */
    public static List<ItemStack> getDrops(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity breaker, ItemStack tool) {
        Block block = state.getBlock();
        Item item = block.asItem();
        if (!block.properties().lootTableEnabled()) return List.of();
        Identifier id = block.properties().id().identifier();
        if (!id.getNamespace().equals(Identifier.DEFAULT_NAMESPACE)) {
            LootTable table = LootTable.shipped(Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
            return table == null ? List.of() : table.getRandomItems(level.getRandom());
        }
        List<ItemStack> game = gameDrops(state, id.getPath());
        if (game != null) return game;
        return item == Items.AIR ? List.of() : List.of(new ItemStack(item));
    }

    /** The game's drops of the ores, stone, melon and ripe crops (null for the rest), at about their usual counts; no tool or enchantment changes them. */
    private static List<ItemStack> gameDrops(BlockState state, String path) {
        boolean ripe = state.getBlock() instanceof CropBlock crop && crop.isMaxAge(state);
        return switch (path.startsWith("deepslate_") ? path.substring("deepslate_".length()) : path) {
            case "coal_ore" -> List.of(new ItemStack(Items.COAL));
            case "iron_ore" -> List.of(new ItemStack(Items.RAW_IRON));
            case "gold_ore" -> List.of(new ItemStack(Items.RAW_GOLD));
            case "diamond_ore" -> List.of(new ItemStack(Items.DIAMOND));
            case "stone" -> List.of(new ItemStack(Items.COBBLESTONE));
            case "melon" -> List.of(new ItemStack(Items.MELON_SLICE, 5));
            case "wheat" -> ripe ? List.of(new ItemStack(Items.WHEAT), new ItemStack(Items.WHEAT_SEEDS, 2)) : null;
            case "carrots" -> ripe ? List.of(new ItemStack(Items.CARROT, 3)) : null;
            case "potatoes" -> ripe ? List.of(new ItemStack(Items.POTATO, 3)) : null;
            default -> null;
        };
    }

    @Override
    public Item asItem() {
        Item air = Items.AIR; // loads the vanilla block items into BY_BLOCK first
        Item item = Item.BY_BLOCK.get(this);
        return item == null ? air : item;
    }

    public Holder.Reference<Block> builtInRegistryHolder() {
        Identifier id = BuiltInRegistries.BLOCK.getKey(this);
        if (id == null) throw new IllegalStateException("Unregistered block " + this);
        return BuiltInRegistries.BLOCK.get(id).orElseThrow();
    }

    public String getDescriptionId() {
        Identifier id = properties.id().identifier();
        return "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getName() { return Component.translatable(getDescriptionId()); }


    @Override public String toString() { return "Block{" + properties.id().identifier() + "}"; }
}
