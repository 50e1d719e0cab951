package com.obrivio.grandline;

import com.obrivio.grandline.registry.ModGameRules;
import host.Start;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** The stand-in host, started once for the whole test run through host.Start's steps; each test joins its own players. */
public final class TestHost {
    private static MinecraftServer server;
    private static int joined;

    private TestHost() {}

    public static synchronized MinecraftServer server() {
        if (server == null) {
            try {
                server = Start.boot();
                // No patrol, roaming boss or world event drops in on a test's players unasked (tests that want one call it up by command).
                server.overworld().getGameRules().set(ModGameRules.ROAMING_BOSSES, false);
                server.overworld().getGameRules().set(ModGameRules.WORLD_EVENTS, false);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A new player without operator rights, the join prompts already read. */
    public static ServerPlayer player() {
        return join(PermissionSet.NO_PERMISSIONS);
    }

    /** A new operator (permission level 4), the join prompts already read. */
    public static ServerPlayer op() {
        return join(PermissionSet.ofLevel(4));
    }

    private static synchronized ServerPlayer join(PermissionSet permissions) {
        ServerPlayer player = Start.join(server(), "Tester" + (++joined), permissions);
        Start.told(player);
        return player;
    }

    /** Runs a command as the player, ticks once, and answers what the player was told. */
    public static List<String> run(ServerPlayer player, String command) {
        return Start.run(player, command);
    }

    /** What the player is told by the command and on the tick after it (older messages, e.g. from others joining, dropped). */
    public static List<String> answer(ServerPlayer player, String command) {
        Start.told(player);
        return run(player, command);
    }

    /** The command's own first line, before anything broadcast on the tick. */
    public static String first(ServerPlayer player, String command) {
        return answer(player, command).get(0);
    }

    /** Where the dispatcher points when it refuses the command (a node the player may not use). */
    public static String refusal(ServerPlayer player, String command) {
        return answer(player, command).get(1);
    }

    /** Everything the player was told, as one string. */
    public static String said(ServerPlayer player, String command) {
        return String.join("\n", run(player, command));
    }

    /** A stack of one of the mod's items, by its id. */
    public static ItemStack stack(String id) {
        return new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id(id)));
    }

    /** Puts the stack in the player's main hand and right-clicks with it, as a player does; answers the use's result. */
    public static InteractionResult use(ServerPlayer player, ItemStack stack) {
        return use(player, InteractionHand.MAIN_HAND, stack);
    }

    /** Puts the stack in that hand and right-clicks with it through the server's use handling; answers its result. */
    public static InteractionResult use(ServerPlayer player, InteractionHand hand, ItemStack stack) {
        player.setItemInHand(hand, stack);
        return player.gameMode.useItem(player, player.level(), stack, hand);
    }

    /** Right-clicks a new stack of the mod's item from the main hand; answers the stack as the use left it. */
    public static ItemStack useItem(ServerPlayer player, String id) {
        ItemStack stack = stack(id);
        use(player, stack);
        return stack;
    }

    /** As {@link #useItem(ServerPlayer, String)}, sneaking if asked (standing up after). */
    public static ItemStack useItem(ServerPlayer player, String id, boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        ItemStack stack = useItem(player, id);
        player.setShiftKeyDown(false);
        return stack;
    }

    /** A new entity of the type, put at x, y, z (facing south) and added to the level; answers it. */
    public static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level, EntitySpawnReason.COMMAND);
        entity.snapTo(x, y, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    /** Moves the player to x (at y 0, z 0) with a ravager 4 blocks ahead (players look along +z); answers the ravager. */
    public static LivingEntity arena(ServerPlayer player, int x) {
        player.teleportTo(x, 0, 0);
        return spawn(player.level(), EntityTypes.RAVAGER, x, 0, 4);
    }

    /** The player right-clicks the block at pos with nothing used on it, as the game does; answers the block's result. */
    public static InteractionResult click(ServerPlayer player, BlockPos pos) {
        return player.level().getBlockState(pos).useWithoutItem(player.level(), player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    /** The player breaks the block at pos as the game has it (the block's own hook, then the break with its drops); answers the items it dropped. */
    public static List<Item> breakBlock(ServerPlayer player, BlockPos pos) {
        var state = player.level().getBlockState(pos);
        state.getBlock().playerWillDestroy(player.level(), pos, state, player);
        player.level().destroyBlock(pos, true, player);
        return player.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos)).stream().map(e -> e.getItem().getItem()).toList();
    }

    /** A stone floor (y 63) of radius r around x, z with the player standing on it; answers the player. */
    public static ServerPlayer ground(ServerPlayer player, int x, int z, int r) {
        BlockPos.betweenClosed(new BlockPos(x - r, 63, z - r), new BlockPos(x + r, 63, z + r)).forEach(b -> player.level().setBlockAndUpdate(b, Blocks.STONE.defaultBlockState()));
        player.teleportTo(x + 0.5, 64, z + 0.5);
        player.setOnGround(true);
        return player;
    }

    public static void tick(int times) {
        for (int i = 0; i < times; i++) server().tickServer();
    }
}
