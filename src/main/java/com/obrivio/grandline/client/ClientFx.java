package com.obrivio.grandline.client;

import com.obrivio.grandline.fx.Epic;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.Mth;
import net.minecraft.util.Util;
import net.minecraft.world.phys.Vec3;

/**
 * Client-side presentation: camera shake scaled by distance to an effect (strongest for the
 * caster), plus a colour glow, a flash and per-kind impact frames drawn over the HUD.
 * Everything here is client-local.
 */
public final class ClientFx {
    private ClientFx() {
    }

    private static float trauma;
    private static float flash;
    private static float glow;
    private static int glowColor = 0xFFF8E8;

    /**
     * Per-kind shake signature, derived deterministically from {@link MoveFx.Kind#name()}:
     * per-axis frequencies and weights, an extra kick for cinematic moves, and a slow sway
     * added to the first axis.
     */
    private record Profile(float freqZ, float freqX, float freqY, float weightZ, float weightX,
                           float weightY, float kick, float sway) {
        static final Profile DEFAULT = new Profile(0.071f, 0.053f, 0.089f, 1f, 0.6f, 0.5f, 0f, 0f);

        static Profile of(MoveFx.Kind kind) {
            // Seeded from the kind's name so every cast of one kind shakes the same way. Ranges:
            // freqZ 0.04–0.11, freqX 0.035–0.095, freqY 0.05–0.12, kick 0–2.2, sway 0–1.
            java.util.Random r = new java.util.Random(kind.name().hashCode() * 31L + 7L);
            return new Profile(0.04f + r.nextFloat() * 0.07f, 0.035f + r.nextFloat() * 0.06f,
                    0.05f + r.nextFloat() * 0.07f, 0.5f + r.nextFloat() * 0.6f,
                    0.3f + r.nextFloat() * 0.6f, 0.2f + r.nextFloat() * 0.5f,
                    r.nextFloat() * 2.2f, r.nextFloat());
        }
    }

    /** The signature of the shake currently decaying (set by the last impact seen). */
    private static Profile profile = Profile.DEFAULT;

    /** Entity ids already reacted to, so each effect triggers at most once. */
    private static final java.util.Set<Integer> SEEN = new java.util.HashSet<>();

    /** An impact frame queued to start at a given client tick. */
    private record Impact(MoveFx.Kind kind, int color, Vec3 at, long when, float strength) {
    }

    /** Cap on simultaneously drawn impact frames. */
    private static final int MAX_ACTIVE = 3;

    private static final java.util.List<Impact> PENDING = new java.util.ArrayList<>();
    private static final java.util.List<Impact> ACTIVE = new java.util.ArrayList<>();
    private static long clientTicks;

    /** Called on the client for an effect entity; reacts only during its first few ticks. */
    public static void saw(MoveFxEntity fx, float strength) {
        // The age check comes first so late-seen entities are never added to SEEN. A duplicate id
        // makes add() return false.
        if (fx.tickCount > 3 || !SEEN.add(fx.getId())) return;
        // Cleared wholesale rather than trimmed. After a clear, an effect still within its first 3
        // ticks could react a second time.
        if (SEEN.size() > 512) SEEN.clear();
        net.minecraft.client.player.LocalPlayer self = net.minecraft.client.Minecraft.getInstance().player;
        if (self == null) return;
        boolean epic = Epic.cinematic(fx.kind());
        if (strength < 1.6F && !epic) return; // weak, non-cinematic effects don't shake
        double dist = Math.sqrt(self.distanceToSqr(fx));
        // Falloff starts beyond 12 blocks.
        float felt = (float) (strength / Math.max(1D, dist / 12D));
        boolean mine = fx.caster() == self.getId();
        profile = Profile.of(fx.kind());
        // Onlookers get 40% of the caster's shake. With felt 2 and a non-cinematic move this adds
        // 0.3 for the caster and 0.12 for others; the total is capped at 1.6.
        trauma = Math.min(1.6F, trauma + (felt * (epic ? 0.22F : 0.15F) + (epic ? profile.kick * 0.1F : 0F)) * (mine ? 1F : 0.4F));
        // Flash, glow and impact frames are only for the caster.
        if (!mine) return;
        // Strength 4 at 48 blocks adds 0.06*4/2 = 0.12; the total is capped at 0.6.
        if (strength >= 4F && dist < 64D) flash = Math.min(0.6F, flash + 0.06F * strength / Math.max(1F, (float) dist / 24F));
        if (epic && dist < 72D) {
            // The frame starts a fraction of the move's life after the cast.
            int hit = net.minecraft.util.Mth.clamp((int) (fx.kind().life * 0.2F), 2, 10);
            // 1.0 up to about 14 blocks, 0.7 at 36, and a floor of 0.25 from about 68 blocks on.
            float s = (float) net.minecraft.util.Mth.clamp(1.2D - dist / 72D, 0.25D, 1D);
            PENDING.add(new Impact(fx.kind(), fx.color(), fx.position().add(0D, 1D, 0D), clientTicks + hit, s));
            // The glow starts on the cast; the frame waits for the delayed impact.
            glowColor = fx.color() & 0xFFFFFF;
            glow = Math.max(glow, 0.12F * s);
        }
    }

    public static void tick() {
        clientTicks++;
        // Per-tick decay. A trauma of 1 drops below the cutoff after about 44 ticks; a flash of 1
        // does so after about 21.
        trauma *= 0.9F;
        if (trauma < 0.01F) trauma = 0F;
        flash *= 0.8F;
        if (flash < 0.01F) flash = 0F;
        // The glow fades slower than the shake.
        glow *= 0.93F;
        if (glow < 0.005F) glow = 0F;
        var it = PENDING.iterator();
        while (it.hasNext()) {
            Impact imp = it.next();
            if (clientTicks >= imp.when) {
                // Impacts past the cap are not drawn but still spike the shake and leave the
                // queue.
                if (ACTIVE.size() < MAX_ACTIVE) ACTIVE.add(imp);
                // The shake spikes again when the delayed impact lands.
                trauma = Math.min(1.8F, trauma + 0.35F * imp.strength);
                it.remove();
            }
        }
        // Each frame is shown for about 3 ticks.
        ACTIVE.removeIf(imp -> clientTicks - imp.when > 3);
    }

    /** Shake offsets for the three camera axes, or null when there is no shake. */
    public static float[] shake(float partialTick) {
        // Callers must handle null.
        if (trauma <= 0F) return null;
        double t = Util.getMillis();
        // Squared, so small trauma barely shakes: 0.5 gives 0.8, 1 gives 3.2 and 1.8 gives about
        // 10.4.
        float s = trauma * trauma * 3.2F;
        Profile p = profile;
        // Slow sway on the first axis, scaled with trauma.
        float kickY = p.sway * trauma * net.minecraft.util.Mth.sin(t * 0.006f) * 1.5f;
        // The phase offsets 1.3 and 2.1 keep the three axes from peaking together.
        return new float[]{
                s * net.minecraft.util.Mth.sin(t * p.freqZ) * p.weightZ + kickY,
                s * net.minecraft.util.Mth.sin(t * p.freqX + 1.3f) * p.weightX,
                s * net.minecraft.util.Mth.sin(t * p.freqY + 2.1f) * p.weightY
        };
    }

    /** Draws the glow, the active impact frames and the flash over the HUD. */
    public static void hud(GuiGraphicsExtractor gfx, DeltaTracker partial) {
        int w = gfx.guiWidth();
        int h = gfx.guiHeight();
        // Drawn in order glow, frames, flash. The glow is at most 0.12, which is an alpha of about
        // 30.
        if (glow > 0F) gfx.fill(0, 0, w, h, ((int) (glow * 255F)) << 24 | glowColor);
        // The partial tick makes t advance smoothly between client ticks.
        for (Impact imp : ACTIVE) frame(gfx, imp, w, h, (clientTicks - imp.when + partial.getGameTimeDeltaPartialTick(false)) / 3f);
        if (flash > 0F) gfx.fill(0, 0, w, h, ((int) (flash * 255F)) << 24 | 0xFFF8E8);
    }

    /** Projects a world point to HUD pixels; points too close to or behind the eye map to the centre. */
    private static float[] screen(Vec3 at, int w, int h) {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getInstance();
        net.minecraft.client.player.LocalPlayer p = mc.player;
        Vec3 delta = at.subtract(p.getEyePosition());
        double yaw = Math.toRadians(p.getYRot());
        double pitch = Math.toRadians(p.getXRot());
        // Rotates the offset by yaw, then by pitch, into the view, so depth is distance along the
        // look direction.
        double x = delta.x * Math.cos(yaw) + delta.z * Math.sin(yaw);
        double z = -delta.x * Math.sin(yaw) + delta.z * Math.cos(yaw);
        double y = delta.y * Math.cos(pitch) + z * Math.sin(pitch);
        double depth = -delta.y * Math.sin(pitch) + z * Math.cos(pitch);
        if (depth < 0.5D) return new float[]{w / 2f, h / 2f};
        double fov = Math.toRadians(mc.options.fov().get());
        // Pixels per block at depth 1 from the vertical FOV; a FOV of 70 at h = 240 gives about
        // 171.
        double focal = (h / 2D) / Math.tan(fov / 2D);
        // Clamped to the screen bounds.
        return new float[]{(float) Mth.clamp(w / 2D - (x / depth) * focal, 0D, w),
                (float) Mth.clamp(h / 2D - (y / depth) * focal, 0D, h)};
    }

    private static int argb(int rgb, float a) {
        // Clamping keeps the alpha within 0–255 so the shift cannot spill beyond the top byte.
        return ((int) (Mth.clamp(a, 0F, 1F) * 255F)) << 24 | (rgb & 0xFFFFFF);
    }

    private static int lighten(int c, float t) {
        int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
        // Moves each channel toward 255 by t; t = 0.5 turns 128 into 191. The result has no alpha.
        return ((int) (r + (255 - r) * t)) << 16 | ((int) (g + (255 - g) * t)) << 8 | (int) (b + (255 - b) * t);
    }

    private static int darken(int c, float t) {
        // Scales each channel toward 0; t = 0.85 keeps 15% of it.
        return ((int) (((c >> 16) & 0xFF) * (1 - t))) << 16 | ((int) (((c >> 8) & 0xFF) * (1 - t))) << 8
                | (int) ((c & 0xFF) * (1 - t));
    }

    /** A radial speed-line: an axis-aligned quad rotated about the origin. */
    private static void ray(GuiGraphicsExtractor gfx, float cx, float cy, float angle, float r1, float r2,
                            float thickness, int color) {
        gfx.pose().pushMatrix();
        gfx.pose().translate(cx, cy);
        gfx.pose().rotate(angle);
        // The bottom edge is at least 1 so a thin quad is never zero-height.
        gfx.fill((int) r1, (int) (-thickness / 2f), (int) r2, (int) Math.max(1f, thickness / 2f), color);
        gfx.pose().popMatrix();
    }

    private static void ring(GuiGraphicsExtractor gfx, float cx, float cy, float radius, float thickness,
                             int color, int segments) {
        for (int i = 0; i < segments; i++) {
            float a = i * Mth.TWO_PI / segments;
            gfx.pose().pushMatrix();
            gfx.pose().translate(cx + Mth.cos(a) * radius, cy + Mth.sin(a) * radius);
            gfx.pose().rotate(a + (float) Math.PI / 2f);
            // Each segment spans its share of the circumference, 2πr/segments, plus 1 px each side
            // so neighbours overlap without gaps.
            gfx.fill((int) (-radius * (float) Math.PI / segments - 1), (int) (-thickness / 2f),
                    (int) (radius * (float) Math.PI / segments + 1), (int) Math.max(1f, thickness / 2f), color);
            gfx.pose().popMatrix();
        }
    }

    /** The per-kind art. Seeded on the move's name so every cast of a given kind draws the same way. */
    private static void frame(GuiGraphicsExtractor gfx, Impact imp, int w, int h, float t) {
        if (t < 0f || t > 1f) return;
        // Every random value below depends on the order of r's calls; reordering or adding calls
        // changes each kind's art.
        java.util.Random r = new java.util.Random(imp.kind.name().hashCode() * 977L + 13L);
        // One of eight frame styles per kind.
        int type = Math.floorMod(imp.kind.name().hashCode() * 7 + imp.kind.ordinal(), 8);
        float[] at = screen(imp.at, w, h);
        float cx = at[0], cy = at[1];
        // Full strength for the first third of the frame, then a linear fade to 0 at t = 1; at t =
        // 0.67 the alpha is half.
        float a = imp.strength * (t < 0.34f ? 1f : 1f - (t - 0.34f) / 0.66f);
        // The screen diagonal, so rays and bars reach off-screen from any point.
        float d = Mth.sqrt(w * w + h * h);
        int hue = imp.color & 0xFFFFFF;
        int hi = lighten(hue, 0.55f), lo = darken(hue, 0.85f);
        // About one kind in three gets a dark base with light lines; the rest a light base with dark lines.
        boolean darkFrame = r.nextInt(3) == 0;
        int base = darkFrame ? lo : lighten(hue, 0.85f);
        int tint = darkFrame ? hi : darken(hue, 0.7f);
        float rot = r.nextFloat() * Mth.TWO_PI;
        // Case 0 thus draws 28–67 rays.
        float reach = 0.6f + r.nextFloat() * 0.8f; // per-kind scale of ray count and cell size

        // Full-screen tint in the base colour; stronger for dark frames.
        gfx.fill(0, 0, w, h, argb(base, a * (darkFrame ? 0.62f : 0.38f)));

        switch (type) {
            case 0 -> {
                int rays = (int) (48 * reach);
                for (int i = 0; i < rays; i++) {
                    float ang = rot + i * Mth.TWO_PI / rays + (r.nextFloat() - 0.5f) * 0.08f;
                    float inner = d * (0.08f + r.nextFloat() * 0.18f);
                    ray(gfx, cx, cy, ang, inner, d, 1 + r.nextFloat() * 3f, argb(tint, a * 0.9f));
                }
            }
            case 1 -> {
                int n = 3 + r.nextInt(4);
                for (int i = 0; i < n; i++) {
                    // Ring radii grow with t, so the rings expand over the frame.
                    float rad = d * (0.05f + (i + t * 1.5f) * (0.5f / n));
                    ring(gfx, cx, cy, rad, 2f + (n - i) * 1.5f, argb(i % 2 == 0 ? tint : hi, a * (1f - i / (float) n)), 48);
                }
            }
            case 2 -> {
                int arcs = 9 + r.nextInt(7);
                for (int i = 0; i < arcs; i++) {
                    float ang = rot + i * Mth.TWO_PI / arcs + (r.nextFloat() - 0.5f) * 0.4f;
                    float px = cx, py = cy;
                    float step = d * (0.12f + r.nextFloat() * 0.25f);
                    for (int k = 0; k < 4; k++) { // a jagged bolt of four segments
                        float da = ang + (r.nextFloat() - 0.5f) * 0.6f;
                        ray(gfx, px, py, da, 0, step, 2.2f - k * 0.4f, argb(tint, a));
                        px += Mth.cos(da) * step;
                        py += Mth.sin(da) * step;
                    }
                }
                ring(gfx, cx, cy, d * 0.04f, 3f, argb(hi, a), 20);
            }
            case 3 -> {
                // Grid of squares that shrink with distance from the impact point.
                int cell = 10 + r.nextInt(8);
                float fx = cx, fy = cy;
                for (int y = 0; y < h; y += cell) {
                    // Odd rows are shifted half a cell.
                    for (int x = (y / cell % 2 == 0) ? 0 : cell / 2; x < w; x += cell) {
                        float dist = Mth.sqrt((x - fx) * (x - fx) + (y - fy) * (y - fy));
                        // Squares vanish beyond 1/1.6 (62.5%) of the diagonal from the impact.
                        float size = (1f - dist / d * 1.6f) * cell * 0.45f * reach;
                        if (size >= 1f) gfx.fill((int) (x - size), (int) (y - size), (int) (x + size), (int) (y + size), argb(tint, a * 0.85f));
                    }
                }
            }
            case 4 -> {
                int n = 3 + r.nextInt(4);
                for (int i = 0; i < n; i++) {
                    // Parallel bars spread across the direction rot, each starting d behind the
                    // point and 2d long so it crosses the screen.
                    float off = (i - n / 2f) * d * 0.07f;
                    ray(gfx, cx + Mth.cos(rot + (float) Math.PI / 2f) * off - Mth.cos(rot) * d,
                            cy + Mth.sin(rot + (float) Math.PI / 2f) * off - Mth.sin(rot) * d,
                            rot, 0, d * 2f, 4f + r.nextFloat() * 10f, argb(i % 2 == 0 ? tint : hi, a));
                }
            }
            case 5 -> {
                gfx.fill(0, 0, w, h, argb(0x000000, a * 0.5f)); // darken the screen before the rings
                for (int i = 0; i < 6; i++) {
                    float rad = d * (0.02f + i * 0.012f);
                    ring(gfx, cx, cy, rad, d * 0.014f, argb(hi, a * (1f - i / 6f)), 32);
                }
            }
            case 6 -> {
                // Star burst of layered streaks that lengthen over the frame.
                int n = 8 + r.nextInt(10);
                for (int i = 0; i < n; i++) {
                    float ang = rot + i * Mth.TWO_PI / n;
                    float len = d * (i % 2 == 0 ? 0.55f : 0.3f) * (0.8f + 0.4f * t);
                    for (int k = 0; k < 4; k++) {   // four stacked layers per streak
                        float off = d * 0.01f;
                        ray(gfx, cx, cy, ang, off, len * (1f - k * 0.2f), 9 - k * 2, argb(k % 2 == 0 ? tint : hi, a * (1f - k * 0.15f)));
                    }
                }
            }
            default -> { // horizontal bands offset sideways, settling as the frame ends
                int bands = 5 + r.nextInt(6);
                for (int i = 0; i < bands; i++) {
                    int y0 = h * i / bands, y1 = h * (i + 1) / bands;
                    // The sideways offset shrinks to 0 at t = 1.
                    int dx = (int) ((r.nextFloat() - 0.5f) * w * 0.08f * (1f - t));
                    gfx.fill(Math.max(0, dx), y0, Math.min(w, w + dx), y0 + 2, argb(tint, a));
                    if (i % 2 == 0) gfx.fill(0, y0, w, y1, argb(i % 4 == 0 ? hi : lo, a * 0.22f)); // tint every other band
                }
            }
        }
    }
}
