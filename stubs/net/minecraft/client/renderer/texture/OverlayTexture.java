// Stand-in for Minecraft's net.minecraft.client.renderer.texture.OverlayTexture: packs the hurt/flash overlay into one int (u low, v high).
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    private OverlayTexture() {
    }

    /** v row of an unhurt entity, and of a hurt (red) one. */
    private static final int V_PLAIN = 10;
    private static final int V_RED = 3;

    public static final int NO_OVERLAY = pack(0, V_PLAIN);

    public static int pack(int u, int v) {
        return u | v << 16;
    }

    /** u column of a white flash of strength 0..1. */
    public static int u(float whiteOverlay) {
        return (int) (whiteOverlay * 15.0F);
    }

    public static int v(boolean hurt) {
        return hurt ? V_RED : V_PLAIN;
    }
}
