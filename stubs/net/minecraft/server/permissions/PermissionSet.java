// Stand-in for Minecraft's net.minecraft.server.permissions.PermissionSet: what a player or command source is allowed to do.
package net.minecraft.server.permissions;

@FunctionalInterface
public interface PermissionSet {
    PermissionSet NO_PERMISSIONS = ofLevel(0);
    PermissionSet ALL_PERMISSIONS = ofLevel(4);

    boolean hasPermission(Permission permission);

    /** The permissions of an operator level (0 = none, 2 = gamemaster, 4 = owner). */
    static PermissionSet ofLevel(int level) {
        return permission -> level >= permission.requiredLevel();
    }
}
