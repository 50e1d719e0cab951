// Stand-in for Minecraft's net.minecraft.server.permissions.Permissions: the permissions the game checks.
package net.minecraft.server.permissions;

public final class Permissions {
    private Permissions() {}

    /** Cheats-level commands (operator level 2). */
    public static final Permission COMMANDS_GAMEMASTER = new Permission("commands.gamemaster", 2);
}
