// Stand-in for Fabric API's AttachmentSyncPredicate: which players an attached value is synced to.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.server.level.ServerPlayer;

@FunctionalInterface
public interface AttachmentSyncPredicate {
    boolean test(AttachmentTarget target, ServerPlayer player);

    /** Every player. */
    static AttachmentSyncPredicate all() {
        return (target, player) -> true;
    }

    /** Only the player the value is attached to. */
    static AttachmentSyncPredicate targetOnly() {
        return (target, player) -> target == player;
    }

    /** Every player but the one the value is attached to. */
    static AttachmentSyncPredicate allButTarget() {
        return (target, player) -> target != player;
    }
}
