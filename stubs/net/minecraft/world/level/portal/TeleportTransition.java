// Stand-in for Minecraft's net.minecraft.world.level.portal.TeleportTransition: where a teleport goes (level, position, motion, rotation) and what follows it.
package net.minecraft.world.level.portal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot,
                                 PostTeleportTransition postTeleportTransition) {
    private static final SoundEvent PORTAL_TRAVEL = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block.portal.travel"));

    /** Plays the portal travel sound for the entity. */
    public static final PostTeleportTransition PLAY_PORTAL_SOUND = entity ->
            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), PORTAL_TRAVEL,
                    net.minecraft.sounds.SoundSource.PLAYERS, 0.25F, 1.0F);
    public static final PostTeleportTransition DO_NOTHING = entity -> {};

    /** To the overworld's spawn point (the top of the column at 0, 0). */
    public static TeleportTransition createDefault(ServerPlayer player, PostTeleportTransition after) {
        ServerLevel over = player.level().getServer().overworld();
        BlockPos spawn = over.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.ZERO);
        return new TeleportTransition(over, Vec3.atBottomCenterOf(spawn), Vec3.ZERO, 0.0F, 0.0F, after);
    }

    @FunctionalInterface
    public interface PostTeleportTransition {
        void onTransition(Entity entity);
    }
}
