package com.obrivio.grandline.client.render;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.client.ClientFx;
import com.obrivio.grandline.fx.Epic;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * Renders {@link MoveFxEntity} effects as emissive procedural geometry.
 */
public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {

    /** Render state extracted from the effect entity each frame. */
    public static class State extends EntityRenderState {
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        int color = 0xFFFFFF;
        float size = 1.0f;
        float age = 0f, life = 20f, yaw = 0f, pitch = 0f;
        int seed = 0;
        /** Per-cast style variant. */
        int variant = 0;
        /** Per-cast form, -1 when the kind has none. */
        int form = -1;
        double ox = 0, oy = 0, oz = 0;          // owner offset
        boolean mine = false;                   // the effect is the local player's, seen first-person
    }

    private static final Identifier TEX =
            GrandLine.id("textures/entity/fx.png");
    private static final RenderType GLOW = RenderTypes.entityTranslucentEmissive(TEX);
    private static final int NO_SHIFT = Integer.MIN_VALUE;

    public MoveFxRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    public State createRenderState() { return new State(); }

    @Override
    public boolean shouldRender(MoveFxEntity e, Frustum frustum, double x, double y, double z) {
        // Always drawn: the geometry is translated by the owner offset, so it can lie outside the
        // entity's own bounds and a frustum test on the entity would wrongly cull it.
        return true;
    }

    @Override
    public void extractRenderState(MoveFxEntity e, State s, float partialTick) {
        super.extractRenderState(e, s, partialTick);
        s.kind = e.kind();
        s.shape = e.shape();
        s.style = e.style();
        s.color = e.color();
        s.variant = e.variant();
        s.form = e.form();
        s.size = e.size() * Epic.scale(e.kind());   // Epic boost → bigger effect, proportionally
        ClientFx.saw(e, s.size);
        // At least 1 so the age / life progress in submit never divides by zero.
        s.life = Math.max(1, e.life());
        // Fractional ticks, so animation advances smoothly between game ticks.
        s.age = e.tickCount + partialTick;
        s.yaw = e.getYRot();
        s.pitch = e.getXRot();
        // Entity id as seed keeps random patterns the same from frame to frame for one effect.
        s.seed = e.getId();
        // Reset every extraction so an offset or first-person flag from an earlier frame does not
        // persist once the owner is gone.
        s.ox = s.oy = s.oz = 0;
        s.mine = false;
        if (e.owner() >= 0) {
            var mc = Minecraft.getInstance();
            // `mine`: the local player's own effect, seen in first person.
            s.mine = mc.player != null && e.owner() == mc.player.getId()
                    && mc.options.getCameraType().isFirstPerson();
            var owner = e.level().getEntity(e.owner());
            if (owner != null) {
                var op = owner.getPosition(partialTick);
                var ep = e.getPosition(partialTick);
                s.ox = op.x - ep.x; s.oy = op.y - ep.y; s.oz = op.z - ep.z;
                // CX_ kinds and the chainsaw man follow the owner's body yaw.
                if (owner instanceof LivingEntity lo &&
                        (s.kind.name().startsWith("CX_") || s.kind.name().equals("AX_CHAINSAW_MAN")))
                    s.yaw = Mth.rotLerp(partialTick, lo.yBodyRotO, lo.yBodyRot);
            }
        }
    }

    /** ARGB int from an RGB color and an alpha. */
    static int argb(int rgb, float alpha) {
        // Alpha 0.5 gives 127; values outside [0,1] clamp to 0 or 255.
        int a = Mth.clamp((int) (alpha * 255), 0, 255);
        // Masking to 24 bits keeps stray high bits in rgb from corrupting alpha.
        return (a << 24) | (rgb & 0xFFFFFF);
    }

    /** Per-cast hue shift for the edge pass ({@link FxAccent#glow}); {@code Integer.MIN_VALUE} means none. */
    private static int glowShift = Integer.MIN_VALUE;

    /** Brighten a color toward white ({@code t} ∈ [0,1]). */
    static int lighten(int rgb, float t) {
        // t must stay in [0,1] or a channel leaves 0..255 and spills into its neighbour; red 0x20
        // at t 0.55 becomes 32 + 223 × 0.55 = 154.
        int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
        return ((int) (r + (255 - r) * t) << 16) | ((int) (g + (255 - g) * t) << 8) | (int) (b + (255 - b) * t);
    }

    /** Draw emissive geometry at {@code alpha} in two passes: a fill keyed off {@code fillColour}, then,
     *  when {@code edgeScale} is positive, a slightly scaled edge pass. A very dark colour gets fixed
     *  fill and edge colours instead. */
    void emitCol(SubmitNodeCollector collector, PoseStack pose, State s, int fillColour, float alpha, float edgeScale, Draw draw) {
        if (alpha <= 0.01f) return;
        float time = s.age * 0.06f;
        // Weighted luma below 45 counts as dark; 0x202020 gives 32 and takes the fixed colours.
        boolean dark = ((fillColour >> 16) & 0xFF) * 0.3 + ((fillColour >> 8) & 0xFF) * 0.59
                + (fillColour & 0xFF) * 0.11 < 45;
        int fill = dark ? argb(0x0C0A10, alpha * 0.95f)
                : argb(lighten(fillColour, 0.55f), alpha * 0.95f);
        // Resolved now, while glowShift still holds this cast's shift; submit resets it in its
        // finally.
        int edge = dark ? argb(0xD0182A, alpha * 0.6f)
                : argb(glowShift == Integer.MIN_VALUE ? fillColour : FxAccent.glow(glowShift, fillColour),
                        alpha * 0.45f);
        // Both passes take the per-cast cut mask.
        final int cutMask = FxGeo.variant;
        collector.submitCustomGeometry(pose, GLOW, (mat, buf) ->
                draw.draw(new FxGeo(mat, buf, fill, time, false).cut(cutMask)));
        if (edgeScale > 0) {
            pose.pushPose();
            pose.scale(edgeScale, edgeScale, edgeScale);   // same-pose layer slightly larger
            collector.submitCustomGeometry(pose, GLOW, (mat, buf) ->
                    draw.draw(new FxGeo(mat, buf, edge, -time, true).cut(cutMask)));   // edge phase = -fill
            pose.popPose();
        }
    }

    void emit(SubmitNodeCollector collector, PoseStack pose, State s, float alpha, float edgeScale, Draw draw) {
        emitCol(collector, pose, s, s.color, alpha, edgeScale, draw);
    }

    /** A single prop drawn from a {@link MoveFx.Shape}, scaled by {@code size}; {@code live} is
     *  forwarded to {@link FxShapes}. */
    void shape(SubmitNodeCollector c, PoseStack p, State s, MoveFx.Shape shape, float size, float alpha, float edge, float live) {
        emit(c, p, s, alpha, edge, g -> { g.sc(size); FxShapes.draw(g, shape, live, s.age); });
    }

    /** Accent color for a decoration pass, picked by style. */
    static int decoColor(State s) {
        return switch (s.style) {
            case SMOKE, STEAM, CLOUD, SNOW -> lighten(s.color, 0.75f);   // the body's own color, paler
            case MAGMA -> 0xFF5A1A;
            case BLOOD -> 0xC01020;
            case INK -> 0x151515;
            case GOLD -> 0xFFD040;
            case STONE -> 0x8A7A68;
            default -> s.color;
        };
    }

    /** One decoration pass in the style's color, with no edge pass. */
    void deco(SubmitNodeCollector c, PoseStack p, State s, float alpha, int rise, float thicken, float pulse, int salt) {
        int color = decoColor(s);
        // Style NONE draws no decoration.
        if (s.style == MoveFx.Style.NONE) return;
        // Widened to long before multiplying so large entity ids cannot overflow; each salt gives
        // a different pattern.
        emitCol(c, p, s, color, alpha * 0.9f, 0, g -> FxShapes.deco(g, s.style, (long) s.seed * 31 + salt, s.age, rise, thicken, pulse));
    }

    /** Ease-out reveal (monotonic, no oscillation). */
    static float ease(float t) { t = Mth.clamp(t, 0f, 1f); return 1f - (1f - t) * (1f - t); }

    /** Ease in until {@code h}, hold at 1, then ease out over the last 30%. */
    static float outBack(float g, float h) {
        // h must be above 0 and at most 0.7 for the hold to exist; with h 0.2, g 0.1 and g 0.85
        // both give 0.75.
        return g < h ? ease(g / h) : (g > 0.7f ? ease((1f - g) / 0.3f) : 1f);
    }

    static float lerp(float a, float b, float f) { return a + (b - a) * f; }

    /** A tube limb from local point A to point B, oriented along the segment. */
    static void limb(FxGeo g, float ax, float ay, float az, float bx, float by, float bz, float r0, float r1, int sides) {
        float dx = bx - ax, dy = by - ay, dz = bz - az;
        float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
        // A near-zero segment has no direction and would divide by zero below.
        if (len < 1.0e-3f) return;
        // Yaw is measured from +Z toward +X, then pitch from the vertical share; the clamp keeps
        // rounding from pushing asin past ±1 and returning NaN.
        g.push().tr(ax, ay, az).ry((float) Math.atan2(dx, dz)).rx((float) -Math.asin(Mth.clamp(dy / len, -1, 1)));
        g.tube(0, len, r0, r1, sides);
        g.pop();
    }

    /** Orient the builder from A toward B. */
    static void aim(FxGeo g, float ax, float ay, float az, float bx, float by, float bz) {
        float dx = bx - ax, dy = by - ay, dz = bz - az;
        // Floored instead of skipped, so coincident points still give a finite orientation.
        float d = Math.max(1.0e-3f, Mth.sqrt(dx * dx + dy * dy + dz * dz));
        g.ry((float) Math.atan2(dx, dz)).rx((float) -Math.asin(Mth.clamp(dy / d, -1, 1)));
    }

    /** A jagged lightning bolt from A to B: {@code segs} segments with random kinks and the odd
     *  forking branch. */
    static void bolt(FxGeo g, Random r, float ax, float ay, float az, float bx, float by, float bz, int segs, float kink, float half) {
        float px = ax, py = ay, pz = az;
        for (int i = 1; i <= segs; i++) {
            float t = (float) i / segs;
            float bxp = lerp(ax, bx, t), byp = lerp(ay, by, t), bzp = lerp(az, bz, t);
            // Only interior joints are kinked, so the bolt always ends exactly at B; vertical kink
            // is 40% of horizontal.
            if (i < segs) { bxp += (r.nextFloat() - 0.5f) * kink; byp += (r.nextFloat() - 0.5f) * kink * 0.4f; bzp += (r.nextFloat() - 0.5f) * kink; }
            g.line(px, py, pz, bxp, byp, bzp, half);
            // A fork is a dead-end spur at 60% width; the main chain continues from the unforked
            // joint. Every draw advances r, so the same seed and call order reproduce the same
            // bolt.
            if (i < segs && r.nextFloat() < 0.35f) {   // the odd forking branch
                g.line(bxp, byp, bzp, bxp + (r.nextFloat() - 0.5f) * kink * 1.5f, byp + (r.nextFloat() - 0.5f) * kink,
                        bzp + (r.nextFloat() - 0.5f) * kink * 1.5f, half * 0.6f);
            }
            px = bxp; py = byp; pz = bzp;
        }
    }

    /** Stick figure standing at the origin (feet at y=0, +Y up); {@code swing} rotates the legs and
     *  arms in opposite directions. */
    static void silhouette(FxGeo g, float swing) {
        float lt = 0.1f, bl = 0.08f;
        g.push().tr(-0.13f, 0.75f, 0f).rx(+swing);           // L leg
        g.box(-lt, -0.75f, -lt, lt, 0f, lt); g.pop();
        g.push().tr(0.13f, 0.75f, 0f).rx(-swing);            // R leg
        g.box(-lt, -0.75f, -lt, lt, 0f, lt); g.pop();
        g.box(-0.25f, 0.75f, -0.13f, 0.25f, 1.45f, 0.13f); // torso
        g.push().tr(-0.35f, 1.4f, 0f).rx(-swing);            // L arm
        g.box(-bl, -0.65f, -bl, bl, 0f, bl); g.pop();
        g.push().tr(0.35f, 1.4f, 0f).rx(+swing);             // R arm
        g.box(-bl, -0.65f, -bl, bl, 0f, bl); g.pop();
        g.cbox(0f, 1.72f, 0f, 0.22f, 0.24f, 0.22f);     // head (overlaps torso so it sits on, not above)
    }

    /** Whether the local player's own long-lived effect of this kind is hidden in first person. */
    private static boolean hidesFirstPerson(MoveFx.Kind k) {
        String n = k.name();
        // Every prefixed kind is hidden except the listed ones.
        if (n.startsWith("BK_") || n.startsWith("AX_")) return true;
        if (n.startsWith("CX_")) return !(n.equals("CX_DOLLS") || n.equals("CX_ZOMBIES"));
        if (n.startsWith("MX_")) return !(n.equals("MX_CLONES") || n.equals("MX_DOUBLES")
                || n.equals("MX_PUPPETS") || n.equals("MX_ANIMALS")
                || n.equals("MX_DARK_SHADOW") || n.equals("MX_EARTH_BEASTS"));
        if (n.startsWith("JX_")) return !(n.equals("JX_TOTALITY") || n.equals("JX_MAHORAGA")
                || n.equals("JX_RIKA") || n.equals("JX_AGITO")
                || n.startsWith("JX_TAME_") || n.equals("JX_CURTAIN"));
        return false;
    }

    @Override
    public void submit(State s, PoseStack pose, SubmitNodeCollector c, CameraRenderState cam) {
        // Life of 70000 or more marks a long-lived effect.
        final int totality = s.life >= 70000 ? 1 : 0;   // very long-lived effect
        // A long-lived effect's progress runs over its first 30 ticks instead of its life.
        float life = totality != 0 ? Mth.clamp(s.age / 30f, 0f, 1f)
                : Mth.clamp(s.age / s.life, 0f, 1f);
        // The fade-out factor multiplies only the normal branch; a long-lived effect fades in over
        // 10 ticks and never fades out. With life 100, age 4 and age 85 both give 0.5; NUKE skips
        // the fade-in.
        float fade = totality != 0 ? Math.min(1f, s.age / 10f)
                : (s.kind == MoveFx.Kind.NUKE ? 1f : Math.min(1f, life / 0.08f))
                * Math.min(1f, (1f - life) / 0.3f);   // fade in, hold, fade out
        if (totality != 0) {
            // The local player's own long-lived effect is hidden in first person for these kinds.
            if (s.mine && hidesFirstPerson(s.kind)) return;
        }
        if (fade <= 0.01f) return;
        pose.pushPose();
        // Everything is drawn relative to the owner, not the effect entity.
        pose.translate(s.ox, s.oy, s.oz);
        // HAND/FRONT effects follow the look direction.
        boolean aiming = s.kind.place == MoveFx.Place.HAND || s.kind.place == MoveFx.Place.FRONT;
        if (aiming) {
            pose.mulPose(Axis.YP.rotationDegrees(-s.yaw));
            pose.mulPose(Axis.XP.rotationDegrees(s.pitch));
        }
        boolean accent = FxAccent.applies(s);
        try {
            // The multiplier spreads kind ordinals so kinds sharing a variant still get different
            // cut masks.
            FxGeo.variant = s.variant ^ (s.kind.ordinal() * -1640531535);
            glowShift = accent ? s.variant : Integer.MIN_VALUE;
            if (accent) {
                // The accent transform covers only the main draw; it is popped before the accent
                // pass, which draws in the owner-relative, aimed pose.
                pose.pushPose();
                FxAccent.transform(s, pose, aiming);
            }
            draw(s, pose, c, life, fade);
            if (accent) {
                pose.popPose();
                FxAccent.draw(this, s, pose, c, life, fade, aiming);
            }
        } finally {
            glowShift = Integer.MIN_VALUE;
            pose.popPose();
        }
        // Called after the pop, so base rendering sees the pose without owner offset or aim.
        super.submit(s, pose, c, cam);
    }

    /** Geometry callback run inside a custom-geometry submit. */
    interface Draw { void draw(FxGeo g); }

    /** Yaw as a horizontal facing (the rig turns about +Y). */
    static void face(PoseStack pose, State s) { pose.mulPose(Axis.YP.rotationDegrees(-s.yaw)); }
}
