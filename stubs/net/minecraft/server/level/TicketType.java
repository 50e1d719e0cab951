// Stand-in for Minecraft's net.minecraft.server.level.TicketType: why a chunk is kept loaded (named, with a timeout in ticks).
package net.minecraft.server.level;

public record TicketType(String name, long timeout) {
    public static final TicketType PORTAL = new TicketType("portal", 300L);
}
