// Stand-in for Minecraft's net.minecraft.util.Util: small utilities (clock).
package net.minecraft.util;

public final class Util {
    private Util() {}

    /** Milliseconds of a monotonic clock. */
    public static long getMillis() {
        return System.nanoTime() / 1_000_000L;
    }
}
