// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, with its connection (packets kept), its item use (gameMode) and attacks (AttackEntityCallback first), the payloads sent to it and its permissions.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.portal.TeleportTransition;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    private final List<CustomPacketPayload> sentPayloads = new ArrayList<>();
    private PermissionSet permissions;
    private boolean disconnected;
    private Input lastClientInput = Input.EMPTY;
    private ItemStack openedItemGui = ItemStack.EMPTY;

    /** A player named name in the given level of the server, with the given permissions. */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, PermissionSet permissions) {
        super(level, name);
        this.server = server;
        this.connection = new ServerGamePacketListenerImpl(this);
        this.permissions = permissions;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** The payloads sent to this player (ServerPlayNetworking.send), in order, as they arrived. */
    public List<CustomPacketPayload> getSentPayloads() {
        return sentPayloads;
    }

    public PermissionSet permissions() {
        return permissions;
    }

    public void setPermissions(PermissionSet permissions) {
        this.permissions = permissions;
    }

    /** A command source for this player: at its position in its level, with its permissions; replies come to it. */
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, level(), position(), this, permissions, getScoreboardName());
    }

    /**
     * Moves the player as the transition says: into its level (leaving the old one), to its
     * position, motion and rotation; then runs its after-step.
     */
    public ServerPlayer teleport(TeleportTransition transition) {
        ServerLevel to = transition.newLevel();
        if (to != level()) {
            level().onEntityRemoved(this);
            setLevel(to);
            to.addFreshEntity(this);
        }
        setPos(transition.position().x, transition.position().y, transition.position().z);
        setDeltaMovement(transition.deltaMovement());
        setYRot(transition.yRot());
        setXRot(transition.xRot());
        transition.postTeleportTransition().onTransition(this);
        return this;
    }

    /** The player attacks the entity: AttackEntityCallback first; unless a listener answers other than PASS, the blow (Player.attack). */
    @Override
    public void attack(Entity target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, null) == InteractionResult.PASS)
            super.attack(target);
    }

    /** The movement keys the player's client last reported (set by the client side). */
    public Input getLastClientInput() {
        return lastClientInput;
    }

    public void setLastClientInput(Input input) {
        this.lastClientInput = input;
    }

    /** Opens the item's screen (a written book) on the client; the stand-in keeps the stack shown. */
    public void openItemGui(ItemStack stack, InteractionHand hand) {
        this.openedItemGui = stack;
    }

    /** The stack whose screen was opened last (openItemGui), or EMPTY. */
    public ItemStack getOpenedItemGui() {
        return openedItemGui;
    }

    public boolean hasDisconnected() {
        return disconnected;
    }

    /** Marks the player gone (PlayerList.remove) and takes it out of its level. */
    public void disconnect() {
        disconnected = true;
        discard();
    }
}
