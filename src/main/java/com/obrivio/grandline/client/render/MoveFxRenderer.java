/*
 * Turns each MoveFxEntity into glowing procedural geometry every frame. extractRenderState copies
 * the entity's kind, shape, style, colour, timing, seed and owner offset into a State. submit
 * turns age into a 0..1 progress and a fade, moves the pose to the owner, stores the per-cast cut
 * mask and accent hue in static fields, and calls draw, which hands off to one per-kind routine or
 * to a chain of external handler classes. Every routine builds its geometry through emit, emitCol,
 * shape and deco, which queue custom geometry on the collector with one emissive translucent
 * render type. glowShift is reset in a finally block after each effect, while FxGeo.variant keeps
 * the value of the most recently submitted effect.
 */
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
import com.obrivio.grandline.fx.MoveFx.Shape;
import com.obrivio.grandline.fx.MoveFx.Style;

/**
 * Renders {@link MoveFxEntity} effects as emissive procedural geometry.
 */
public class MoveFxRenderer extends EntityRenderer<MoveFxEntity, MoveFxRenderer.State> {

    /** Render state extracted from the effect entity each frame. */
    public static class State extends EntityRenderState {
        /**
         * Each default below is overwritten by extractRenderState, which assigns every field of
         * State on every call, so these values only matter for a State that has never been
         * extracted into.
         */
        MoveFx.Kind kind = MoveFx.Kind.ORB;
        MoveFx.Shape shape = MoveFx.Shape.NONE;
        MoveFx.Style style = MoveFx.Style.NONE;
        /**
         * Plain 24-bit RGB with no alpha; argb adds the alpha byte only when a pass is submitted.
         */
        int color = 0xFFFFFF;
        /**
         * Holds the entity's size already multiplied by the kind's Epic scale, and it is passed to
         * the per-kind routines as their scale argument.
         */
        float size = 1.0f;
        /**
         * age counts ticks including the partial tick, so motion is smooth between ticks. life is
         * in ticks and floored at 1, and yaw and pitch are in degrees as read from the entity.
         */
        float age = 0f, life = 20f, yaw = 0f, pitch = 0f;
        /**
         * The entity id. Routines seed java.util.Random with it, often mixed with a salt or with
         * age, so the same effect replays the same random layout each frame.
         */
        int seed = 0;
        /** Per-cast style variant. */
        int variant = 0;
        /** Per-cast form, -1 when the kind has none. */
        int form = -1;
        /**
         * Owner position minus effect position at the same partial tick. submit translates by this
         * so the geometry is drawn at the owner rather than at the effect entity.
         */
        double ox = 0, oy = 0, oz = 0;          // owner offset
        boolean mine = false;                   // the effect is the local player's, seen first-person
    }

    /**
     * The texture bound by the single render type that every pass uses.
     */
    private static final Identifier TEX =
            GrandLine.id("textures/entity/fx.png");
    /**
     * Shared by every submitCustomGeometry call in the renderer, so all fill and edge passes draw
     * translucent and emissive with the same texture.
     */
    private static final RenderType GLOW = RenderTypes.entityTranslucentEmissive(TEX);
    /**
     * The same sentinel value that glowShift and emitCol compare against to mean no hue shift.
     */
    private static final int NO_SHIFT = Integer.MIN_VALUE;

    public MoveFxRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    /**
     * Returns an empty State; extractRenderState fills it before submit reads it.
     */
    @Override
    public State createRenderState() { return new State(); }

    /**
     * Never culls the effect. Beams, storms and the NUKE reach far beyond the entity's own
     * position, so they stay visible even when the entity's box is off screen.
     */
    @Override
    public boolean shouldRender(MoveFxEntity e, Frustum frustum, double x, double y, double z) {
        return true;
    }

    @Override
    public void extractRenderState(MoveFxEntity e, State s, float partialTick) {
        // Lets the base renderer fill its own fields, which super.submit later reads.
        super.extractRenderState(e, s, partialTick);
        s.kind = e.kind();
        s.shape = e.shape();
        s.style = e.style();
        s.color = e.color();
        s.variant = e.variant();
        s.form = e.form();
        // The kind's Epic factor enlarges every dimension that routines derive from size.
        // ClientFx.saw receives the scaled size, not the raw one.
        s.size = e.size() * Epic.scale(e.kind());   // Epic boost → bigger effect, proportionally
        ClientFx.saw(e, s.size);
        // A floor of 1 keeps age / life finite in submit, even for an entity that reports zero or
        // a negative life.
        s.life = Math.max(1, e.life());
        // Whole ticks plus the partial tick; for example, tick 12 with a partial tick of 0.25
        // gives an age of 12.25.
        s.age = e.tickCount + partialTick;
        s.yaw = e.getYRot();
        s.pitch = e.getXRot();
        // Entity ids stay fixed for the entity's lifetime, so new Random(seed) yields the same
        // sequence each frame and seeded layouts do not flicker.
        s.seed = e.getId();
        // Both are cleared first so that an effect with no owner, or whose owner is not loaded,
        // keeps nothing from an earlier extraction into this State.
        s.ox = s.oy = s.oz = 0;
        s.mine = false;
        // A negative owner id means the effect has no owner; it is then drawn at its own position
        // with mine false.
        if (e.owner() >= 0) {
            var mc = Minecraft.getInstance();
            // `mine`: the local player's own effect, seen in first person.
            s.mine = mc.player != null && e.owner() == mc.player.getId()
                    && mc.options.getCameraType().isFirstPerson();
            // The owner is looked up in the client's level. When it is not loaded, the lookup
            // gives null and the offset stays zero.
            var owner = e.level().getEntity(e.owner());
            if (owner != null) {
                var op = owner.getPosition(partialTick);
                var ep = e.getPosition(partialTick);
                // For example, an owner at x=10.5 and an effect at x=10 give ox=0.5. The yaw
                // override that follows uses rotLerp between the previous and current body yaw,
                // which blends the short way across the ±180° wrap.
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
        // Scales alpha to 0..255 and clamps it; for example, 0.5 gives 127 and 1.2 clamps to 255.
        // The rgb value is masked to 24 bits, so any alpha bits in it are dropped.
        int a = Mth.clamp((int) (alpha * 255), 0, 255);
        return (a << 24) | (rgb & 0xFFFFFF);
    }

    /** Per-cast hue shift for the edge pass ({@link FxAccent#glow}); {@code Integer.MIN_VALUE} means none. */
    private static int glowShift = Integer.MIN_VALUE;

    /** Brighten a color toward white ({@code t} ∈ [0,1]). */
    static int lighten(int rgb, float t) {
        // Moves each channel a fraction t of the way toward 255; for example, r=100 with t=0.55
        // gives 100+155·0.55=185. Channels are not clamped, so t is expected to lie within [0,1].
        int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
        return ((int) (r + (255 - r) * t) << 16) | ((int) (g + (255 - g) * t) << 8) | (int) (b + (255 - b) * t);
    }

    /** Draw emissive geometry at {@code alpha} in two passes: a fill keyed off {@code fillColour}, then,
     *  when {@code edgeScale} is positive, a slightly scaled edge pass. A very dark colour gets fixed
     *  fill and edge colours instead. */
    void emitCol(SubmitNodeCollector collector, PoseStack pose, State s, int fillColour, float alpha, float edgeScale, Draw draw) {
        // Passes this faint are skipped entirely. The threshold also stops fades that reach zero
        // from queuing empty geometry.
        if (alpha <= 0.01f) return;
        // The animation clock handed to FxGeo. The edge pass gets its negative, so the two layers
        // animate in opposite phase.
        float time = s.age * 0.06f;
        // A weighted brightness of 0.3 R + 0.59 G + 0.11 B, tested against 45. For example,
        // 0x151515 scores 21 and is dark, while 0x8A7A68 scores about 125 and is not.
        boolean dark = ((fillColour >> 16) & 0xFF) * 0.3 + ((fillColour >> 8) & 0xFF) * 0.59
                + (fillColour & 0xFF) * 0.11 < 45;
        // A dark colour would barely show once lightened, so it gets a fixed fill and a fixed edge
        // colour instead. Every other colour gets a fill lightened 55% toward white at 95% of
        // alpha.
        int fill = dark ? argb(0x0C0A10, alpha * 0.95f)
                : argb(lighten(fillColour, 0.55f), alpha * 0.95f);
        // The edge uses the raw colour at 45% alpha. When submit has set glowShift for an accented
        // cast, FxAccent.glow derives the edge colour from that shift and the fill colour instead.
        int edge = dark ? argb(0xD0182A, alpha * 0.6f)
                : argb(glowShift == Integer.MIN_VALUE ? fillColour : FxAccent.glow(glowShift, fillColour),
                        alpha * 0.45f);
        // Both passes take the per-cast cut mask.
        final int cutMask = FxGeo.variant;
        // Each callback builds a fresh FxGeo on the matrix and buffer it is given. The fill colour
        // and time are captured from the values computed above.
        collector.submitCustomGeometry(pose, GLOW, (mat, buf) ->
                draw.draw(new FxGeo(mat, buf, fill, time, false).cut(cutMask)));
        // Many callers pass 0 to get a single flat pass with no edge layer.
        if (edgeScale > 0) {
            pose.pushPose();
            // The scale is taken about the current pose origin, so geometry far from that origin
            // moves outward as well. For example, with edgeScale 1.2, a sphere drawn at z=10 gets
            // its edge copy at z=12.
            pose.scale(edgeScale, edgeScale, edgeScale);   // same-pose layer slightly larger
            collector.submitCustomGeometry(pose, GLOW, (mat, buf) ->
                    draw.draw(new FxGeo(mat, buf, edge, -time, true).cut(cutMask)));   // edge phase = -fill
            // Undoes the scale so later submits from the caller use the unscaled pose.
            pose.popPose();
        }
    }

    /**
     * Convenience form of emitCol that uses the State's own colour.
     */
    void emit(SubmitNodeCollector collector, PoseStack pose, State s, float alpha, float edgeScale, Draw draw) {
        emitCol(collector, pose, s, s.color, alpha, edgeScale, draw);
    }

    /** A single prop drawn from a {@link MoveFx.Shape}, scaled by {@code size}; {@code live} is
     *  forwarded to {@link FxShapes}. */
    void shape(SubmitNodeCollector c, PoseStack p, State s, MoveFx.Shape shape, float size, float alpha, float edge, float live) {
        // The lambda applies sc with size, then draws the shape with the live value and the
        // current age.
        emit(c, p, s, alpha, edge, g -> { g.sc(size); FxShapes.draw(g, shape, live, s.age); });
    }

    /** Accent color for a decoration pass, picked by style. */
    static int decoColor(State s) {
        // SMOKE, STEAM, CLOUD and SNOW keep the effect's hue but much paler, and the material
        // styles get fixed colours. Any other style uses the effect's colour unchanged.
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
        // With style NONE there is no decoration, so every deco call on an unstyled effect returns
        // without drawing.
        if (s.style == MoveFx.Style.NONE) return;
        // Decoration always uses 90% alpha with no edge pass. The long seed·31 plus salt gives
        // each call site its own stable random stream, and the (long) cast does the multiply in 64
        // bits.
        emitCol(c, p, s, color, alpha * 0.9f, 0, g -> FxShapes.deco(g, s.style, (long) s.seed * 31 + salt, s.age, rise, thicken, pulse));
    }

    /** Ease-out reveal (monotonic, no oscillation). */
    static float ease(float t) { t = Mth.clamp(t, 0f, 1f); return 1f - (1f - t) * (1f - t); }

    /** Ease in until {@code h}, hold at 1, then ease out over the last 30%. */
    static float outBack(float g, float h) {
        // For example, with h=0.22: g=0.11 gives ease(0.5)=0.75, g from 0.22 to 0.7 gives 1,
        // g=0.85 gives ease(0.5)=0.75 again, and g=1 gives 0. The input h must be positive.
        return g < h ? ease(g / h) : (g > 0.7f ? ease((1f - g) / 0.3f) : 1f);
    }

    /**
     * f is not clamped, so values outside 0..1 extrapolate beyond a and b.
     */
    static float lerp(float a, float b, float f) { return a + (b - a) * f; }

    /** A tube limb from local point A to point B, oriented along the segment. */
    static void limb(FxGeo g, float ax, float ay, float az, float bx, float by, float bz, float r0, float r1, int sides) {
        // Builds the limb by orienting toward the segment, then drawing a tube of length len along
        // it. The yaw comes from atan2(dx, dz) and the pitch from the arcsine of the vertical
        // share.
        float dx = bx - ax, dy = by - ay, dz = bz - az;
        float len = Mth.sqrt(dx * dx + dy * dy + dz * dz);
        // A segment shorter than 0.001 draws nothing. This also keeps dy / len from dividing by
        // zero.
        if (len < 1.0e-3f) return;
        // push and pop wrap the orientation, so it does not leak into the caller's next piece. The
        // clamp keeps rounding from pushing the asin argument outside [-1, 1]. For example,
        // A=(0,0,0) and B=(0,0,2) give yaw 0 and pitch 0.
        g.push().tr(ax, ay, az).ry((float) Math.atan2(dx, dz)).rx((float) -Math.asin(Mth.clamp(dy / len, -1, 1)));
        g.tube(0, len, r0, r1, sides);
        g.pop();
    }

    /** Orient the builder from A toward B. */
    static void aim(FxGeo g, float ax, float ay, float az, float bx, float by, float bz) {
        // Unlike limb, aim neither pushes nor pops, so the caller must wrap it. The distance is
        // floored at 0.001; when A equals B, the yaw becomes atan2(0, 0), which is 0.
        float dx = bx - ax, dy = by - ay, dz = bz - az;
        float d = Math.max(1.0e-3f, Mth.sqrt(dx * dx + dy * dy + dz * dz));
        g.ry((float) Math.atan2(dx, dz)).rx((float) -Math.asin(Mth.clamp(dy / d, -1, 1)));
    }

    /** A jagged lightning bolt from A to B: {@code segs} segments with random kinks and the odd
     *  forking branch. */
    static void bolt(FxGeo g, Random r, float ax, float ay, float az, float bx, float by, float bz, int segs, float kink, float half) {
        // Walks segs steps from A to B. Each intermediate joint gets jitter of ±kink/2 in x and z
        // but only ±0.2·kink in y. The bolt's shape depends only on the state of r, so a Random
        // reseeded the same way draws the same bolt.
        float px = ax, py = ay, pz = az;
        for (int i = 1; i <= segs; i++) {
            // For example, segs=4 places the joints at 25%, 50% and 75% of the way before the
            // final point.
            float t = (float) i / segs;
            float bxp = lerp(ax, bx, t), byp = lerp(ay, by, t), bzp = lerp(az, bz, t);
            // The last joint gets no jitter, so every bolt ends exactly on B.
            if (i < segs) { bxp += (r.nextFloat() - 0.5f) * kink; byp += (r.nextFloat() - 0.5f) * kink * 0.4f; bzp += (r.nextFloat() - 0.5f) * kink; }
            g.line(px, py, pz, bxp, byp, bzp, half);
            // Only intermediate joints can fork, each with a 35% chance. A fork consumes four
            // extra random draws, which shifts every later joint's jitter.
            if (i < segs && r.nextFloat() < 0.35f) {   // the odd forking branch
                g.line(bxp, byp, bzp, bxp + (r.nextFloat() - 0.5f) * kink * 1.5f, byp + (r.nextFloat() - 0.5f) * kink,
                        bzp + (r.nextFloat() - 0.5f) * kink * 1.5f, half * 0.6f);
            }
            // The next segment starts where this one ended, keeping the bolt continuous.
            px = bxp; py = byp; pz = bzp;
        }
    }

    /** Stick figure standing at the origin (feet at y=0, +Y up); {@code swing} rotates the legs and
     *  arms in opposite directions. */
    static void silhouette(FxGeo g, float swing) {
        // Leg boxes hang from hip pivots at y=0.75 and run down 0.75, so the unrotated feet rest
        // on y=0. The arms hang 0.65 from shoulder pivots at y=1.4, and lt and bl are the
        // half-thicknesses of the legs and arms.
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
        // Decided by the kind's name prefix. Every BK_ and AX_ kind is hidden. CX_, MX_ and JX_
        // kinds are hidden unless listed, and any JX_TAME_ name is exempt. Kinds with any other
        // prefix are never hidden.
        String n = k.name();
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

    /**
     * Draw entry point: works out the progress and fade, returns early for invisible effects, sets
     * up the pose and the per-cast statics, draws, and always restores the statics and the pose.
     */
    @Override
    public void submit(State s, PoseStack pose, SubmitNodeCollector c, CameraRenderState cam) {
        // An effect whose life is 70000 ticks or more is treated as long-lived and gets different
        // timing below.
        final int totality = s.life >= 70000 ? 1 : 0;   // very long-lived effect
        // A long-lived effect's progress runs over its first 30 ticks instead of its life.
        float life = totality != 0 ? Mth.clamp(s.age / 30f, 0f, 1f)
                : Mth.clamp(s.age / s.life, 0f, 1f);
        // A long-lived effect fades in over 10 ticks and never fades out. Any other effect fades
        // in over the first 8% of its life (NUKE starts fully opaque) and fades out over the last
        // 30%. By precedence the fade-out factor belongs to that second branch only. For example,
        // a progress of 0.04 gives 0.5 and a progress of 0.85 gives 0.5.
        float fade = totality != 0 ? Math.min(1f, s.age / 10f)
                : (s.kind == MoveFx.Kind.NUKE ? 1f : Math.min(1f, life / 0.08f))
                * Math.min(1f, (1f - life) / 0.3f);   // fade in, hold, fade out
        // The first-person hiding check applies only to long-lived effects; short effects owned by
        // the local player are always drawn.
        if (totality != 0) {
            // The local player's own long-lived effect is hidden in first person for these kinds.
            if (s.mine && hidesFirstPerson(s.kind)) return;
        }
        // Returns before pushPose, so the pose stack stays balanced on this path.
        if (fade <= 0.01f) return;
        pose.pushPose();
        // Puts the origin at the owner's interpolated position; without an owner the offset is
        // zero.
        pose.translate(s.ox, s.oy, s.oz);
        // HAND/FRONT effects follow the look direction.
        boolean aiming = s.kind.place == MoveFx.Place.HAND || s.kind.place == MoveFx.Place.FRONT;
        if (aiming) {
            pose.mulPose(Axis.YP.rotationDegrees(-s.yaw));
            pose.mulPose(Axis.XP.rotationDegrees(s.pitch));
        }
        // When an accent applies, the main geometry is drawn under an extra FxAccent transform,
        // and FxAccent.draw adds its own pass afterwards.
        boolean accent = FxAccent.applies(s);
        try {
            // The kind's ordinal is multiplied by a fixed constant and mixed into the variant, so
            // the same variant gives different masks for different kinds. The int multiply simply
            // wraps on overflow.
            FxGeo.variant = s.variant ^ (s.kind.ordinal() * -1640531535);
            // emitCol reads this static when it computes the edge colour, so the hue shift applies
            // to every pass of this effect only.
            glowShift = accent ? s.variant : Integer.MIN_VALUE;
            // The accent transform gets its own push, so FxAccent.draw later runs under the owner
            // offset and aim but without that transform.
            if (accent) {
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
        // Called after the pose is popped, so the base renderer draws in the untranslated pose.
        super.submit(s, pose, c, cam);
    }

    /** Geometry callback run inside a custom-geometry submit. */
    interface Draw { void draw(FxGeo g); }

    /** Yaw as a horizontal facing (the rig turns about +Y). */
    static void face(PoseStack pose, State s) { pose.mulPose(Axis.YP.rotationDegrees(-s.yaw)); }

    /**
     * Tries the handlers in a fixed order: FxVariants (only for shapeless casts), then
     * FxFormations, then the kind switch, with a long chain of external handlers for every other
     * kind. A handler returning true ends the dispatch. rnd is created once here and passed on to
     * the routines that draw from it.
     */
    private void draw(State st, PoseStack poseStack, SubmitNodeCollector submit, float pt, float a) {
        float s = st.size;
        Random rnd = new Random(st.seed);
        // FxVariants is consulted only when the cast carries no shape.
        if (st.shape == MoveFx.Shape.NONE && FxVariants.draw(this, st, poseStack, submit, pt, a)) return;
        if (FxFormations.draw(this, st, poseStack, submit, pt, a)) return;
        switch (st.kind) {
            case PISTOL -> pistol(submit, poseStack, st, pt, a, s);
            case ROCKET -> rocket(submit, poseStack, st, pt, a, s);
            case GATLING -> gatling(submit, poseStack, st, pt, a, s);
            case BAJRANG -> bajrang(submit, poseStack, st, pt, a, s);
            case GEAR5 -> gear5(submit, poseStack, st, pt, a, s);
            case HIKEN -> hiken(submit, poseStack, st, pt, a, s);
            case ENTEI -> entei(submit, poseStack, st, pt, a, s);
            case ICE_AGE -> iceAge(submit, poseStack, st, pt, a, s);
            case EL_THOR -> elThor(submit, poseStack, st, pt, a, s);
            case QUAKE_BUBBLE -> quakeBubble(submit, poseStack, st, pt, a, s);
            case SHATTER -> shatter(submit, poseStack, st, pt, a, s);
            case ROOM -> room(submit, poseStack, st, pt, a, s);
            case SHAMBLES -> shambles(submit, poseStack, st, pt, a, s);
            case BLACK_HOLE -> blackHole(submit, poseStack, st, pt, a, s);
            case GRAVITY -> gravity(submit, poseStack, st, pt, a, s);
            case KANNON -> kannon(submit, poseStack, st, pt, a, s, false);
            case ZERO_HAND -> kannon(submit, poseStack, st, pt, a, s, true);
            case HYDRA -> hydra(submit, poseStack, st, pt, a, s);
            case GOSHIKITO -> goshikito(submit, poseStack, st, pt, a, s);
            // Both kinds share one routine. BIGFIST is drawn at 1.7× size with the wide flag and
            // FIST at 0.55×, and both reach 10× size.
            case FIST, BIGFIST -> fist(submit, poseStack, st, pt, a, st.kind == MoveFx.Kind.BIGFIST ? 1.7f * s : 0.55f * s,
                    10f * s, st.kind == MoveFx.Kind.BIGFIST);
            case BEAM -> beam(submit, poseStack, st, pt, a, s, rnd);
            case SLASH, XSLASH -> slash(submit, poseStack, st, pt, a, s);
            case ORB, BIGORB -> orb(submit, poseStack, st, pt, a, s);
            case DRAGON -> dragon(submit, poseStack, st, pt, a, s, 0, 0, st.shape);
            case SPEARS -> spears(submit, poseStack, st, pt, a, s, rnd);
            // Three claw crescents sit side by side at x = -0.45, 0 and 0.45 times size. They move
            // forward from z=2.2 to 5.2 over the life and are rolled -60° about Z.
            case CLAW -> {
                for (int i = -1; i <= 1; i++) {
                    poseStack.pushPose();
                    poseStack.translate(i * 0.45f * s, 0, 2.2f + pt * 3f);
                    poseStack.mulPose(Axis.ZP.rotationDegrees(-60f));
                    // The crescent's end angle sweeps from -1.4 to 1.4 during the first 40%; for
                    // example, progress 0.2 gives ease(0.5)=0.75 and an end angle of 0.7.
                    float sw = -1.4f + ease(pt / 0.4f) * 2.8f;
                    emit(submit, poseStack, st, a, 1.2f, g -> g.crescent(1.8f * s, 0.22f * s, -1.4f, sw, 12));
                    poseStack.popPose();
                }
                // A single decoration burst ahead of the claws at z=3.
                poseStack.pushPose();
                poseStack.translate(0, 0, 3.0f);
                deco(submit, poseStack, st, a, 10, 1.5f * s, 1, 1);
                poseStack.popPose();
            }
            case CHAIN -> chain(submit, poseStack, st, pt, a, s);
            case TORNADO -> tornado(submit, poseStack, st, pt, a, s, rnd);
            case VORTEX -> vortex(submit, poseStack, st, pt, a, s, rnd);
            case PILLAR -> pillar(submit, poseStack, st, pt, a, s);
            case SPIKES -> spikes(submit, poseStack, st, pt, a, s, rnd);
            case RAIN -> rain(submit, poseStack, st, pt, a, s, rnd);
            case CAGE -> cage(submit, poseStack, st, pt, a, s);
            case WALL -> wall(submit, poseStack, st, pt, a, s, rnd);
            case SHOCK -> shock(submit, poseStack, st, pt, a, s);
            case QUAKE -> quake(submit, poseStack, st, pt, a, s);
            case DOME -> dome(submit, poseStack, st, pt, a, s);
            case BUFF -> buff(submit, poseStack, st, pt, a, s);
            case THRUST -> thrust(submit, poseStack, st, pt, a, s);
            case SWING -> swing(submit, poseStack, st, pt, a, s);
            case WHIP -> whip(submit, poseStack, st, pt, a, s);
            case CHOMP -> chomp(submit, poseStack, st, pt, a, s);
            case FLURRY -> flurry(submit, poseStack, st, pt, a, s);
            case BREATH -> breath(submit, poseStack, st, pt, a, s);
            case WAVE -> wave(submit, poseStack, st, pt, a, s);
            case DROP -> drop(submit, poseStack, st, pt, a, s);
            case RISE -> rise(submit, poseStack, st, pt, a, s);
            case BLAST -> blast(submit, poseStack, st, pt, a, s);
            case STORM -> storm(submit, poseStack, st, pt, a, s);
            case POOL -> pool(submit, poseStack, st, pt, a, s);
            case BIND -> bind(submit, poseStack, st, pt, a, s);
            case BURST -> burst(submit, poseStack, st, pt, a, s);
            case AURA -> aura(submit, poseStack, st, pt, a, s);
            case ORBIT -> orbit(submit, poseStack, st, pt, a, s);
            case DASH -> dash(submit, poseStack, st, pt, a, s);
            case SUMMON -> summon(submit, poseStack, st, pt, a, s);
            case MUSTER -> muster(submit, poseStack, st, pt, a, s);
            case PORTAL -> portal(submit, poseStack, st, pt, a, s);
            case CRACKS -> cracks(submit, poseStack, st, pt, a, s);
            case NUKE -> nuke(submit, poseStack, st, pt, a);
            case MANA_ZONE_FIELD, DEVIL_UNION_FORM -> FxClover.draw(
                    this, st, poseStack, submit, pt, a);
            // Nested ifs without braces form one chain: each handler runs only if every earlier
            // one returned false, and FxJjk is the final fallback, whose result is ignored.
            default -> {
                if (!FxBooks.draw(this, st, poseStack, submit, pt, a))
                if (!FxFruits.draw(this, st, poseStack, submit, pt, a))
                if (!FxMisc.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave15.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave16.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave17.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave18.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave19.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave20.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave21.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave22.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave23.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave24.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave25.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave26.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave27.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave28.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave29.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave30.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave31.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave32.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave33.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave34.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave35.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave36.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave37.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave38.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave39.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave40.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave41.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave42.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave43.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave44.draw(this, st, poseStack, submit, pt, a))
                if (!FxWave45.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach2.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach3.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach4.draw(this, st, poseStack, submit, pt, a))
                if (!FxBleach5.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch1.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch2.draw(this, st, poseStack, submit, pt, a))
                if (!FxAlch3.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk1.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk2.draw(this, st, poseStack, submit, pt, a))
                if (!FxBerserk3.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot1.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot2.draw(this, st, poseStack, submit, pt, a))
                if (!FxAot3.draw(this, st, poseStack, submit, pt, a))
                FxJjk.draw(this, st, poseStack, submit, pt, a);
            }
        }
    }

    // ---- effect renderers ----

    // Stretching punch: the arm winds back, shoots out to full reach, holds, then retracts.
    private void pistol(SubmitNodeCollector s, PoseStack p, State st, float pt, float a, float sz) {
        // o is the shoulder, m the full-reach fist position at 11·size ahead, and g the current
        // fist position. recoil sets how far the arm's middle bows. The four phases end at 20%,
        // 34% and 52% of the life, and the retract phase runs from 52% on.
        float ox = -0.38f, oy = -0.12f, oz = -0.30f;
        float mx = 0, my = -0.12f, mz = 11.0f * sz;
        float gx, gy, gz, recoil;
        if (pt < 0.20f) {               // wind-up: pull the fist back
            float k = ease(pt / 0.2f);
            // For example, progress 0.1 gives k=ease(0.5)=0.75, putting the fist 0.675 further
            // left and at gz=-0.30-2.4=-2.7, behind the shoulder.
            gx = ox - 0.9f * k;
            gy = oy;
            gz = oz - 3.2f * k;
            recoil = 0.10f;
        } else if (pt < 0.34f) {        // shoot out to full reach
            // Starts from the wound-back point. For example, progress 0.27 gives k=0.75 and, at
            // size 1, gz=lerp(-3.5, 11, 0.75)=7.375.
            float k = ease((pt - 0.20f) / 0.14f);
            gx = lerp(ox - 0.9f, mx, k);
            gy = oy;
            gz = lerp(oz - 3.2f, mz, k);
            recoil = 0.05f;
        } else if (pt < 0.52f) {        // hold at full reach with a fading wobble
            gx = mx;
            gy = my;
            // The wobble amplitude 0.3·(0.52-pt)·5 is 0.27 at the start of the hold and shrinks to
            // 0 at 0.52, so the hold hands over to the retract without a jump.
            gz = mz + Mth.sin((pt - 0.34f) * 40f) * 0.3f * (0.52f - pt) * 5f;
            recoil = 0;
        } else {                        // retract, with a slack wave along the arm
            // The retract spans 0.4 of the progress, ending at 0.92. After that ease clamps k to 1
            // and the fist rests 0.5 ahead of the shoulder.
            float k = ease((pt - 0.52f) / 0.4f);
            gx = mx;
            gy = my;
            gz = lerp(mz, oz + 0.5f, k);
            // sin(k·π) is zero at both ends of the retract, so the arm is straight when it starts
            // pulling back and again when it is home. It bows most, by 0.6, halfway.
            recoil = 0.6f * Mth.sin(k * Mth.PI);
        }
        float sw = 0.55f * sz;
        // The spiral and speed lines show only from 0.16 until the hold ends at 0.52.
        boolean tracers = pt > 0.16f && pt < 0.52f;
        // arm from the shoulder to the fist, then the fist itself
        emit(s, p, st, a, 0, g -> {
            // The arm is 18 short limbs. Each joint's sideways bow is scaled by sin(f·π), which is
            // zero at both ends, so the arm stays pinned at the shoulder and at the fist.
            int n = 18;
            float px2 = ox, py2 = oy, pz2 = oz;
            for (int i = 1; i <= n; i++) {
                float f = i / (float) n;
                float ax = lerp(ox, gx, f)
                        + Mth.sin(f * Mth.PI) * recoil * Mth.sin(st.age * 0.9f + f * 6);
                float ay = lerp(oy, gy, f) + Mth.sin(f * Mth.PI) * recoil * 0.5f
                        * Mth.cos(st.age * 0.7f + f * 5);
                float az = lerp(oz, gz, f);
                limb(g, px2, py2, pz2, ax, ay, az, sw * 0.3f, sw * 0.3f, 7);
                px2 = ax;
                py2 = ay;
                pz2 = az;
            }
            g.push().tr(gx, gy, gz);
            // During the wind-up the fist sits behind the shoulder, so it is turned around to face
            // backward.
            if (gz < oz) {
                g.ry(Mth.PI);
            }   // turn the fist around while it is behind the shoulder
            g.sc(sw);
            FxShapes.fist(g);
            g.pop();
        });
        if (tracers) {
            // spiral wound around the stretched arm
            float reach = gz - oz;
            emitCol(s, p, st, 0xC03020, a * 0.8f, 0, g -> {
                // About one spiral turn per 1.2 blocks, never fewer than 2, with 6 line segments
                // per turn. For example, a reach of 9.6 gives 8 turns and 48 segments.
                int n = (int) Math.max(2, Math.abs(reach) / 1.2f);
                for (int i = 0; i < n * 6; i++) {
                    float f0 = i / (float) (n * 6), f1 = (i + 1) / (float) (n * 6);
                    float a0 = f0 * n * Mth.TWO_PI + st.age, a1 = f1 * n * Mth.TWO_PI + st.age;
                    float rr = sw * 0.33f;
                    g.line(lerp(ox, gx, f0) + Mth.cos(a0) * rr, lerp(oy, gy, f0) + Mth.sin(a0) * rr,
                            oz + reach * f0, lerp(ox, gx, f1) + Mth.cos(a1) * rr, lerp(oy, gy, f1) + Mth.sin(a1) * rr,
                            oz + reach * f1, 0.03f);
                }
            });
            if (pt > 0.20f && pt < 0.34f) {   // speed lines while the arm shoots out
                emit(s, p, st, a * 0.5f, 0, g -> {
                    // Reseeded from the whole-tick age, so the speed lines jump to new spots once
                    // per tick rather than every frame.
                    Random rr = new Random(st.seed + (int) st.age);
                    for (int i = 0; i < 10; i++) {
                        float dd = rr.nextFloat() * Mth.TWO_PI, rad = sw * (1.2f + rr.nextFloat());
                        float z = rr.nextFloat() * gz * 0.8f;
                        g.line(Mth.cos(dd) * rad, Mth.sin(dd) * rad + oy, z, Mth.cos(dd) * rad, Mth.sin(dd) * rad
                                + oy, z + 2.5f, 0.02f);
                    }
                });
            }
        }
        // The impact's own t runs from 0 at 0.31 to 1 at 0.58, starting just before the fist
        // reaches full extension.
        if (pt > 0.31f && pt < 0.58f) {   // impact at the fist's full reach
            impact(s, p, st, (pt - 0.31f) / 0.27f, a, mx, my, mz + sw * 0.9f, sw * 2.2f);
        }
    }

    /**
     * Ten flattened spikes, alternating full and 0.6 length, plus a ring. The radius grows from
     * 0.6·maxR to 1.6·maxR as t goes from 0 to 1. The parameter sz is used as the base alpha,
     * which fades by (1-t).
     */
    void impact(SubmitNodeCollector s, PoseStack p, State st, float t, float sz, float x, float y, float z,
        float maxR) {
        p.pushPose();
        p.translate(x, y, z);
        float r = maxR * (0.6f + t);
        emitCol(s, p, st, 0xFFFFFF, sz * (1 - t), 0, g -> {
            for (int i = 0; i < 10; i++) {
                g.push().rz(Mth.TWO_PI * i / 10 + 0.2f).sc(1, 1, 0.2f);
                g.cone(0.12f * r, (i % 2 == 0 ? 1.0f : 0.6f) * r, 3);
                g.pop();
            }
        });
        emit(s, p, st, sz * (1 - t), 0, g -> g.ringXY(r * 0.75f, r * 0.9f, 24));
        p.popPose();
    }

    /**
     * Both arms reach forward over the first 30%, wobble from 30% to 55%, and then the body is
     * flung after them until 90%.
     */
    private void rocket(SubmitNodeCollector s, PoseStack p, State st, float pt, float a, float sz) {
        // both arms stretch forward to grab, then the body is slung after them
        float reachX = 2.2f * sz, elY = 0.4f, elZ = 10.0f * sz;
        float t = ease(pt / 0.3f);
        float fly = pt > 0.55f ? ease((pt - 0.55f) / 0.35f) : 0f;
        // The body travels 95% of the way to the hands, so it stops just short of them; for
        // example, elZ=10 lets it reach z=9.5.
        float fz = elZ * fly * 0.95f;
        float wob = pt > 0.30f && pt < 0.55f ? Mth.sin((pt - 0.3f) * 60f) * 0.12f : 0f;
        float fsz = 0.5f * sz;
        emit(s, p, st, a, 0, g -> {
            for (int side = -1; side <= 1; side += 2) {
                float ox = side * 0.38f;
                float ex = lerp(ox, side * reachX, t);
                float ey = lerp(0, elY, t), ez = lerp(0, elZ, t);
                int n = 10;
                float px2 = ox, py2 = -0.1f, pz2 = fz;
                for (int i = 1; i <= n; i++) {
                    float f = i / (float) n;
                    float tx = lerp(ox, ex, f) + Mth.sin(f * Mth.PI) * wob * side;
                    float ty = lerp(-0.1f, ey, f);
                    float tz = lerp(fz, ez, f);
                    if (tz < fz) {
                        tz = fz;
                    }
                    // The arms thin by up to 30% as the body flies, while both ends stay where
                    // they are.
                    float k2 = fsz * 0.28f * (1f - fly * 0.3f);
                    limb(g, px2, py2, pz2, tx, ty, tz, k2, k2, 6);
                    px2 = tx;
                    py2 = ty;
                    pz2 = tz;
                }
                g.push().tr(ex, ey, ez).sc(fsz * 1.1f);
                // The palm argument switches from 0.1 to 0.85 once 95% of the reach is done.
                FxShapes.palm(g, t > 0.95f ? 0.85f : 0.1f);
                g.pop();
            }
        });
        if (fly > 0) {
            // speed lines behind the body
            emit(s, p, st, a * 0.6f, 0, g -> {
                // Reseeded every half tick, so the lines flicker faster than the one-tick effects.
                Random rr = new Random(st.seed + (int) (st.age * 2));
                for (int i = 0; i < 14; i++) {
                    float dd = rr.nextFloat() * Mth.TWO_PI, rad = 0.8f + rr.nextFloat() * 1.2f;
                    // The lines sit 1 to 5 blocks behind the body and are 2.5 long.
                    float z = fz - 1 - rr.nextFloat() * 4;
                    g.line(Mth.cos(dd) * rad, Mth.sin(dd) * rad, z, Mth.cos(dd) * rad, Mth.sin(dd) * rad, z - 2.5f,
                            0.025f);
                }
            });
        }
    }

    // ---- Gatling --------------------------------------------------------
    private void gatling(SubmitNodeCollector collector, PoseStack stack, State state,
                         float progress, float alpha, float scale) {
        // The fist scale. It is also used for arm thickness and for the size of the spray spikes.
        float s = 0.42f * scale;
        boolean spring = state.shape == MoveFx.Shape.SPRING;
        // A rack of arms, alternating sides, each ending in a fist that snaps
        // out and whips back. A blur of phantoms trails each fist, and a spray
        // bursts ahead of every fist at full extension.
        emit(collector, stack, state, alpha, 0, g -> {
            // Each of the three passes seeds the same Random and draws four numbers per arm in the
            // same order. Arm i therefore gets the same position and beat in every pass. Adding a
            // draw to one loop would put the passes out of step.
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                // Arms alternate between shoulders at x = ±0.38.
                float side = i % 2 == 0 ? -0.38f : 0.38f;
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                // each arm owns its own beat so they're never in sync — the
                // offset shifts WHEN it punches, not how hard each punch lands
                float phase = (progress * 6 + rng.nextFloat()) % 1;
                // the lunge: shoulder to knuckle, snapping out and whipping back
                float snap = Mth.sin(phase * Mth.PI);
                float tx = lerp(side, px, snap);
                float ty = lerp(-0.1f, py, snap);
                float tz = lerp(-0.2f, far, snap);
                // spring arms coil between the shoulder and the knuckle
                if (spring) {
                    // The spring is built from the shoulder, aimed at the knuckle, and draws one
                    // coil per block of length, with a minimum of 2.
                    g.push().tr(side, -0.1f, -0.2f);
                    aim(g, 0, 0, 0, tx - side, ty + 0.1f, tz + 0.2f);
                    float en = Mth.sqrt((tx - side) * (tx - side) + (ty + 0.1f) * (ty + 0.1f)
                        + (tz + 0.2f) * (tz + 0.2f));
                    g.tr(0, 0, en / 2);
                    FxShapes.spring(g, en, s * 0.35f, Math.max(2, (int) en));
                    g.pop();
                } else {
                    limb(g, side, -0.1f, -0.2f, tx, ty, tz, s * 0.22f, s * 0.26f, 6);
                }
                // and the fist itself
                g.push().tr(tx, ty, tz);
                aim(g, side, -0.1f, -0.2f, tx, ty, tz);
                g.sc(s);
                FxShapes.fist(g);
                g.pop();
            }
        });
        // the blur of speed between snaps
        emit(collector, stack, state, alpha * 0.35f, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                float side = i % 2 == 0 ? -0.38f : 0.38f;
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                float base = rng.nextFloat();
                for (int k = 1; k <= 2; k++) {
                    // The two blur copies trail 0.05 and 0.10 of a beat behind the fist. Adding 1
                    // keeps the value positive before the modulo; for example, 0.02-0.10+1 gives
                    // 0.92.
                    float phase = (progress * 6 + base - k * 0.05f + 1) % 1;
                    float snap = Mth.sin(phase * Mth.PI);
                    g.push().tr(lerp(side, px, snap), lerp(-0.1f, py, snap),
                        lerp(-0.2f, far, snap)).sc(s * (1 + k * 0.15f));
                    FxShapes.fist(g);
                    g.pop();
                }
            }
        });
        // the knuckle spray — every outstretched fist bursting downrange
        emitCol(collector, stack, state, 0xffffff, alpha * 0.8f, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 18; i++) {
                float px = (rng.nextFloat() - 0.5f) * 3.4f * scale;
                float py = (rng.nextFloat() - 0.5f) * 2.2f * scale;
                float far = (6.5f + rng.nextFloat() * 2.5f) * scale;
                float phase = (progress * 6 + rng.nextFloat()) % 1;
                // Only fists within 0.08 of phase 0.5, that is at full extension, get a spray, so
                // each arm bursts for about 16% of every beat.
                if (Math.abs(phase - 0.5f) > 0.08f) continue;
                g.push().tr(px, py, far + s);
                // a starburst of flattened spikes forward of the knuckle
                for (int d = 0; d < 6; d++) {
                    g.push().rz(Mth.TWO_PI * d / 6).sc(1, 1, 0.2f);
                    g.cone(0.08f, 0.7f * s * 2, 3);
                    g.pop();
                }
                g.pop();
            }
        });
    }

    // ---- Bajrang --------------------------------------------------------
    private void bajrang(SubmitNodeCollector collector, PoseStack stack, State state,
                         float progress, float alpha, float scale) {
        int color = state.color;
        // The reach follows outBack: it shoots out by 32% of the life, holds, and withdraws over
        // the last 30%. The girth swells from 0.5 to 1.5 times scale over the first 30%.
        float reach = 16f * scale * outBack(progress, 0.32f);
        float girth = (0.5f + ease(progress / 0.3f) * 1.0f) * scale;
        // The arm: a glowing tube thrust down-range with a huge fist at its end.
        emitCol(collector, stack, state, state.style == MoveFx.Style.CLOUD ? 0x16101c : color, alpha, 1.15f, g -> {
            g.tube(0, reach, girth * 0.22f, girth * 0.36f, 10);
            // the fist at the far end
            g.push().tr(0, 0, reach).sc(girth);
            FxShapes.fist(g);
            g.pop();
        });
        // lightning crawling along the arm
        emitCol(collector, stack, state, 0xe0182a, alpha, 0, g -> {
            // The seed changes every two ticks, so the crawling bolts re-form twice a second at 20
            // ticks per second.
            Random rng = new Random(state.seed * 17L
                + (int) (state.age / 2));
            for (int i = 0; i < 6; i++) {
                float depth = rng.nextFloat() * reach;
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float r = girth * (0.5f + rng.nextFloat() * 0.9f);
                bolt(g, rng, Mth.cos(ang) * r, Mth.sin(ang) * r, depth,
                    Mth.cos(ang + 1.5f) * r, Mth.sin(ang + 1.5f) * r,
                    Math.min(reach + girth, depth + 3), 4, girth * 0.5f, 0.05f);
            }
        });
        // CLOUD style puts puffs along the arm in place of the usual decoration at the fist.
        if (state.style == MoveFx.Style.CLOUD) {
            emitCol(collector, stack, state, 0xffffff, alpha * 0.7f, 0, g -> {
                Random rng = new Random(state.seed);
                for (int i = 0; i < 10; i++) {
                    float depth = rng.nextFloat() * reach;
                    g.sphere((rng.nextFloat() - 0.5f) * girth,
                        (rng.nextFloat() - 0.5f) * girth + girth * 0.4f, depth,
                        girth * (0.15f + rng.nextFloat() * 0.2f), 5);
                }
            });
        } else {
            // the shared scatter at the fist
            stack.pushPose();
            stack.translate(0, 0, reach);
            deco(collector, stack, state, alpha, 14, girth * 1.2f, girth * 0.6f, 2);
            stack.popPose();
        }
        // Impact as the fist lands.
        if (progress > 0.28f && progress < 0.60f) {
            // t runs from 0 at 0.28 to 1 at 0.60, around the moment the fist lands.
            float t = (progress - 0.28f) / 0.32f;
            impact(collector, stack, state, t, alpha, 0, 0, reach + girth, girth * 2.5f);
        }
    }

    // ---- Gear 5 ---------------------------------------------------------
    private void gear5(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        // White puffs rising overhead, a spinning ring of puffs and a trailing
        // wisp behind, plus expanding rings.
        emitCol(collector, stack, state, 0xffffff, alpha, 0, g -> {
            // rising puffs, each on its own cycle
            Random rng = new Random(state.seed);
            // Sixteen puffs sit round a circle, each on its own 20-tick loop (0.05 per tick,
            // started at a random offset). As a puff rises it spreads outward and shrinks from
            // 0.28 to 0.08 times scale.
            for (int i = 0; i < 16; i++) {
                float ang = Mth.TWO_PI * i / 16;
                float t = (state.age * 0.05f + rng.nextFloat()) % 1;
                float r = 0.32f + t * 0.25f;
                g.sphere(Mth.cos(ang) * r, 1.75f + t * 0.9f * scale, Mth.sin(ang) * r,
                    (0.28f - t * 0.2f) * scale, 5);
            }
            // a spinning ring of puffs
            for (int i = 0; i < 10; i++) {
                float ang = Mth.TWO_PI * i / 10 + state.age * 0.05f;
                g.sphere(Mth.cos(ang) * 0.38f, 1.45f + Mth.sin(ang * 2) * 0.05f,
                    Mth.sin(ang) * 0.38f, 0.17f, 4);
            }
            // a swaying trail of shrinking puffs behind
            for (int i = 0; i < 6; i++) {
                g.sphere(Mth.sin(state.age * 0.08f + i * 0.5f) * 0.3f,
                    1.4f - i * 0.12f, -0.4f - i * 0.35f, 0.2f - i * 0.02f, 4);
            }
        });
        // three concentric rings expanding outward
        for (int ring = 0; ring < 3; ring++) {
            // Period of 18 ticks with the rings 6 ticks apart. For example, phase 0.5 gives a
            // radius of 0.5+2.25·scale and 40% alpha.
            float phase = ((state.age + ring * 6) % 18) / 18f;
            float r = 0.5f + phase * 4.5f * scale;
            emit(collector, stack, state, alpha * (1 - phase) * 0.8f, 0,
                g -> g.ring(1.1f, r * 0.9f, r, 32));
        }
        // A fixed thicken and pulse; the decoration here does not follow scale.
        deco(collector, stack, state, alpha, 10, 1.2f, 0.8f, 3);
    }

    // ---- Hiken ----------------------------------------------------------
    private void hiken(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        // The flight reaches 14·scale by 35% of the life and then holds.
        int color = state.color;
        // The fist flies out along the path.
        float fly = 14f * scale * ease(progress / 0.35f);
        // A trail of flame cones along the path, widening toward the far end.
        emitCol(collector, stack, state, color, alpha, 0, g -> {
            int echoes = 18;
            // Eighteen slices along the path. Each is reseeded from the seed, the slice index and
            // the half-age, so the flames flicker every two ticks but keep to their own slice.
            for (int i = 0; i < echoes; i++) {
                float depth = fly * i / echoes;
                // the cross-section grows along the path: a tapered wedge
                float r = (0.25f + (float) i / echoes * 1.1f) * scale;
                Random rng = new Random(state.seed * 7L + i * 13L
                    + (int) (state.age / 2));
                for (int j = 0; j < 7; j++) {
                    float ang = rng.nextFloat() * Mth.TWO_PI;
                    float rr = r * (0.5f + rng.nextFloat() * 0.6f);
                    g.push().tr(Mth.cos(ang) * rr, Mth.sin(ang) * rr, depth)
                        .rx(-Mth.PI / 2 + (rng.nextFloat() - 0.5f) * 0.6f);
                    g.cone(0.25f * scale, (0.8f + rng.nextFloat()
                        * 1.2f) * scale, 5);
                    g.pop();
                }
            }
        });
        // a faint tapered tube across the travel
        emitCol(collector, stack, state, color, alpha * 0.45f, 0,
            g -> g.tube(0, fly, 0.2f * scale, 1.25f * scale, 12));
        stack.pushPose();
        stack.translate(0, 0, fly);
        // The fist at the end of the flight is drawn with an edge pass at 1.3, and the knuckle
        // sparks use a larger size.
        float head = 1.1f * scale;
        emitCol(collector, stack, state, color, alpha, 1.3f, g -> {
            g.sc(head);
            FxShapes.fist(g);
        });
        // knuckle sparks
        deco(collector, stack, state, alpha, 18, head * 1.4f, head * 0.9f, 4);
        stack.popPose();
    }

    // ---- Entei ----------------------------------------------------------
    private void entei(SubmitNodeCollector collector, PoseStack stack, State state,
                       float progress, float alpha, float scale) {
        // A flaming sphere swells overhead, then lunges forward and down.
        float grow;
        // Until 45% the sphere hangs 3.5·scale up and grows to full size by 40%. It then sinks and
        // rushes 24·scale forward. For example, progress 0.725 gives t=0.5, y=1.75·scale and
        // z=-0.5+18·scale.
        float y;
        float z;
        if (progress < 0.45f) {
            grow = 2.2f * scale * ease(progress / 0.4f);
            y = 3.5f * scale;
            z = -0.5f;
        } else {
            float t = (progress - 0.45f) / 0.55f;
            grow = 2.2f * scale;
            y = 3.5f * scale * (1 - t);
            z = -0.5f + 24f * scale * ease(t);
        }
        stack.pushPose();
        stack.translate(0, y, z);
        float r = grow;
        // bright core + flame licks radiating out
        emitCol(collector, stack, state, lighten(state.color, 0.3f), alpha, 1.25f, g -> g.sphere(0, 0, 0, r, 10));
        emitCol(collector, stack, state, state.color, alpha, 0, g -> {
            // Reseeded every two ticks. Each of the 26 cones is placed on a random yaw and pitch,
            // pushed out to 0.9 of the core radius and pointed outward.
            Random rng = new Random(state.seed * 3L
                + (int) (state.age / 2));
            for (int i = 0; i < 26; i++) {
                float yaw = rng.nextFloat() * Mth.TWO_PI;
                float pitch = (rng.nextFloat() - 0.5f) * Mth.PI;
                g.push().ry(yaw).rx(pitch).tr(0, 0, r * 0.9f).rx(Mth.PI / 2);
                g.cone(r * 0.18f, r * (0.4f + rng.nextFloat() * 0.6f), 5);
                g.pop();
            }
        });
        // halo ring spinning about the core
        stack.mulPose(Axis.YP.rotationDegrees(state.age * 6));
        stack.mulPose(Axis.XP.rotationDegrees(70));
        emit(collector, stack, state, alpha * 0.8f, 0, g -> g.ringXY(r * 1.35f, r * 1.5f, 32));
        stack.popPose();
    }

    // ---- Ice Age --------------------------------------------------------
    private void iceAge(SubmitNodeCollector collector, PoseStack stack, State state,
                        float progress, float alpha, float scale) {
        // The sheet's front reaches 20·scale by 35% of the life. The sheet itself starts 3 blocks
        // behind the origin.
        float reach = 20f * scale * ease(progress / 0.35f);
        // A flat sheet of ice races forward along the ground, widening with
        // distance.
        emitCol(collector, stack, state, lighten(state.color, 0.3f), alpha * 0.55f, 0, g -> {
            // Twelve trapezoid slabs whose half-width grows 0.35 per block from 0.8 at the back
            // edge; for example, at z=7 the half-width is 4.3.
            int slabs = 12;
            for (int s = 0; s < slabs; s++) {
                float z0 = -3 + reach * s / slabs;
                float z1 = -3 + reach * (s + 1) / slabs;
                float w0 = 0.8f + (z0 + 3) * 0.35f;
                float w1 = 0.8f + (z1 + 3) * 0.35f;
                g.quad(new float[]{-w0, 0.06f, z0}, new float[]{w0, 0.06f, z0},
                    new float[]{w1, 0.06f, z1}, new float[]{-w1, 0.06f, z1});
            }
        });
        // jagged shards jutting up out of the sheet at seeded spots
        emit(collector, stack, state, alpha, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 46; i++) {
                // All five random values are drawn before the skip, so hiding a shard ahead of the
                // front never shifts the numbers of later shards. The x spread uses the sheet's
                // width formula, so shards stay on the sheet.
                float z = rng.nextFloat() * 20f * scale - 3;
                float x = (rng.nextFloat() - 0.5f) * 2f * (0.8f + (z + 3) * 0.35f);
                float h = (0.4f + rng.nextFloat() * 1.8f) * scale;
                float lean = (rng.nextFloat() - 0.5f) * 0.8f;
                float spin = rng.nextFloat() * Mth.TWO_PI;
                if (z > reach - 3) continue;
                // shards grow in behind the advancing front, none ahead of it
                float built = Mth.clamp((reach - 3 - z) / 2.5f, 0, 1);
                // Three cones per spot, 0.2 apart, at heights of 100%, 75% and 50%.
                for (int j = 0; j < 3; j++) {
                    g.push().tr(x + (j - 1) * 0.2f, 0, z).ry(spin + j * 2)
                        .rz(lean + (j - 1) * 0.4f);
                    g.cone(0.18f * scale, h * built * (1 - j * 0.25f), 4);
                    g.pop();
                }
            }
        });
        // frost mist blooming along the sheet
        stack.pushPose();
        stack.translate(0, 0.5f, reach * 0.5f);
        // The thicken value is floored at 1, so a short sheet still gets a visible mist.
        deco(collector, stack, state, alpha, 22, Math.max(1, reach * 0.5f), 1.2f, 5);
        stack.popPose();
    }

    // ---- El Thor --------------------------------------------------------
    private void elThor(SubmitNodeCollector collector, PoseStack stack, State state,
                        float progress, float alpha, float scale) {
        // The cloud and the column height are a fixed 24 blocks, whatever the scale.
        float height = 24;
        // A storm cloud hangs overhead; after a short delay a lightning column
        // drops from it with bolts around it, and a shock ring spreads over
        // the ground.
        thundercloud(collector, stack, state, alpha, height, 4.5f * scale);
        // The strike starts at 12% of the life and stays on to the end.
        float strike = progress > 0.12f ? 1 : 0;
        if (strike > 0) {
            // the column thins out over the last part of the strike
            float girth = 1.3f * scale * (progress > 0.6f ? (1 - progress) / 0.4f : 1) + 0.1f;
            // The column keeps full girth until 60%, then thins linearly to 0.1 at the end; for
            // example, at 0.8 and scale 1 it is 0.5·1.3+0.1=0.75.
            emitCol(collector, stack, state, lighten(state.color, 0.4f), alpha, 1.5f, g -> g.column(0, height, girth, girth * 0.8f, 12));
            emit(collector, stack, state, alpha, 0, g -> {
                // Reseeded every two ticks. The five bolts fall from the cloud height to the
                // ground, spreading out from a 2-block to a 3-block square.
                Random rng = new Random(state.seed * 31L
                    + (int) (state.age / 2));
                for (int i = 0; i < 5; i++) {
                    bolt(g, rng, (rng.nextFloat() - 0.5f) * 2f * scale, height,
                        (rng.nextFloat() - 0.5f) * 2f * scale,
                        (rng.nextFloat() - 0.5f) * 3f * scale, 0,
                        (rng.nextFloat() - 0.5f) * 3f * scale, 10, 2.2f * scale, 0.12f * scale);
                }
            });
            // shock ring racing across the ground on impact
            float t = ease((progress - 0.12f) / 0.4f);
            // The ring reaches 7·scale while t eases from 0.12 to 0.52, fading as it grows; twelve
            // spokes reach 4·scale.
            emit(collector, stack, state, alpha * (1 - t), 0, g -> {
                g.ring(0.1f, 7f * scale * t * 0.85f, 7f * scale * t, 40);
                for (int j = 0; j < 12; j++) {
                    float ang = Mth.TWO_PI * j / 12;
                    g.line(0, 0.08f, 0, Mth.cos(ang) * 4f * scale * t, 0.08f,
                        Mth.sin(ang) * 4f * scale * t, 0.12f);
                }
            });
            deco(collector, stack, state, alpha, 16, 3f * scale, 1.4f, 6);
        }
    }

    /**
     * Seeded only by the entity, so the cloud keeps one steady lumpy shape for its whole life.
     * Sixteen puffs are scattered within the spread radius at the given height.
     */
    void thundercloud(SubmitNodeCollector collector, PoseStack stack, State state,
                      float alpha, float height, float spread) {
        stack.pushPose();
        stack.translate(0, height, 0);
        // a lumpy cloud: seeded puffs forming a flat-ish mass
        emitCol(collector, stack, state, 0x3a3848, alpha * 0.9f, 0, g -> {
            Random rng = new Random(state.seed);
            for (int i = 0; i < 16; i++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rr = rng.nextFloat() * spread;
                g.sphere(Mth.cos(ang) * rr, (rng.nextFloat() - 0.5f) * 1.2f,
                    Mth.sin(ang) * rr, 1.2f + rng.nextFloat() * 1.3f, 5);
            }
        });
        stack.popPose();
    }

    // ---- Quake Bubble ---------------------------------------------------
    private void quakeBubble(SubmitNodeCollector collector, PoseStack stack, State state,
                             float progress, float alpha, float scale) {
        // The bubble reaches full size by 15% and shatters at 30%.
        float reach = 1.1f * scale * ease(progress / 0.15f);
        boolean fractured = progress > 0.30f;
        // A bubble forms in front, cracks spread over it, and it shatters.
        stack.pushPose();
        stack.translate(0, 0, 1.6f);
        if (!fractured) {
            // the translucent bubble itself, until it shatters
            emitCol(collector, stack, state, 0xffffff, alpha * 0.35f, 0, g -> g.sphere(0, 0, 0, reach, 10));
        }
        emitCol(collector, stack, state, 0xffffff, alpha, 0, g -> {
            Random rng = new Random(state.seed);
            // The cracks spread from 12% to 27% of the life: each segment's angular step grows
            // from 0 to 0.25 radians.
            float coil = Mth.clamp((progress - 0.12f) / 0.15f, 0, 1);
            for (int i = 0; i < 7; i++) {
                float baseAng = rng.nextFloat() * Mth.TWO_PI;
                float lift = (rng.nextFloat() - 0.5f) * 2.4f;
                // each crack runs in jagged segments over the shell, lengthening
                // as it spreads and flying outward once the bubble shatters
                for (int j = 0; j < 4; j++) {
                    float ang = baseAng + j * 0.25f * coil;
                    float nextAng = baseAng + (j + 1) * 0.25f * coil;
                    // Two random tilts are drawn per segment every frame in a fixed order, so the
                    // crack pattern stays the same from frame to frame.
                    float tilt = lift + (rng.nextFloat() - 0.5f) * 0.4f;
                    float tiltTo = lift + (rng.nextFloat() - 0.5f) * 0.4f;
                    // Before the shatter the cracks sit 1% outside the sphere. After it they fly
                    // out, for example to 2.2 times the radius at progress 0.5.
                    float rr = reach * (fractured ? 1 + (progress - 0.30f) * 6 : 1.01f);
                    g.line(rr * Mth.cos(tilt) * Mth.cos(ang),
                        rr * Mth.sin(tilt),
                        rr * Mth.cos(tilt) * Mth.sin(ang),
                        rr * Mth.cos(tiltTo) * Mth.cos(nextAng),
                        rr * Mth.sin(tiltTo),
                        rr * Mth.cos(tiltTo) * Mth.sin(nextAng), 0.04f);
                }
            }
        });
        stack.popPose();
        // Once shattered, the quake spreads out.
        if (fractured) {
            // After the shatter the quake routine gets its own 0..1 progress, rescaled from the
            // remaining 70% of the life.
            quake(collector, stack, state, Mth.clamp((progress - 0.30f) / 0.70f, 0, 1), alpha, scale);
        }
    }
	
	/** Shatter: 9 jagged bursts with 8 rays each (crack lines outward) + ground ring. */
	private void shatter(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// Nine crack bursts on a shell of radius 6·size in front of the facing, each with eight
		// zigzag rays and two dashed rings. The cracks grow over the first 25%.
		face(pose, rs);
		float r= 6f * size, grow= ease(p / 0.25f);
		emitCol(
			collector, pose, rs, 0xFFFFFF, pow, 0f, m -> {
				Random rng= new Random(rs.seed);
				for(int b= 0; b < 9; b++){
					// Burst centres lie within ±0.8π of straight ahead and up to 0.8 radians of
					// elevation, lifted 1.5 and with their heights compressed to 60%.
					float az= (rng.nextFloat() - 0.5f) * Mth.PI * 1.6f;
					float el= rng.nextFloat() * 0.8f;
					float cx= r * Mth.cos(el) * Mth.sin(az);
					float cy= 1.5f + r * Mth.sin(el) * 0.6f;
					float cz= r * Mth.cos(el) * Mth.cos(az);
					for(int ray= 0; ray < 8; ray++){
						float ang= Mth.TWO_PI * ray / 8 + rng.nextFloat() * 0.4f;
						float len= (1.5f + rng.nextFloat() * 2.5f) * size * grow;
						// Zigzag towards outside
						float px= cx, py= cy, pz= cz;
						for(int seg= 1; seg <= 3; seg++){
							float f= len * seg / 3;
							// Each ray moves within the plane spanned by up and the horizontal
							// tangent (cos az, 0, −sin az), so every burst faces back toward the
							// origin. Each joint gets ±0.2 of sideways jitter.
							float nx= cx + Mth.cos(ang) * f * Mth.cos(az) + (rng.nextFloat() - 0.5f) * 0.4f;
							float ny= cy + Mth.sin(ang) * f;
							float nz= cz - Mth.cos(ang) * f * Mth.sin(az) + (rng.nextFloat() - 0.5f) * 0.4f;
							m.line(px, py, pz, nx, ny, nz, 0.05f);
							px= nx;
							py= ny;
							pz= nz;
						}
					}
					// Fragment: small shard circle
					for(int ring= 1; ring <= 2; ring++){
						float f= ring * 0.9f * size * grow;
						// k steps by 2, so only every other arc of the ten is drawn, leaving five
						// dashes per ring.
						for(int k= 0; k < 10; k+= 2){
							float a0= Mth.TWO_PI * k / 10;
							float a1= Mth.TWO_PI * (k + 1) / 10;
							m.line(
								cx + Mth.cos(a0) * f * Mth.cos(az), cy + Mth.sin(a0) * f,
								cz - Mth.cos(a0) * f * Mth.sin(az), cx + Mth.cos(a1) * f * Mth.cos(az),
								cy + Mth.sin(a1) * f, cz - Mth.cos(a1) * f * Mth.sin(az), 0.04f
							);
						}
					}
				}
			}
		);
		// Ground ring: a quick burst that then fades
		float ea= ease(p);
		pose.pushPose();
		// A tilt about Z that peaks at 6° halfway through the life; the ring's alpha fades
		// linearly with progress.
		pose.mulPose(Axis.ZP.rotationDegrees(6 * Mth.sin(p * Mth.PI)));
		emit(
			collector, pose, rs, pow * (1f - p), 0f,
			m -> m.ring(0.2f, r * 1.6f * ea * 0.9f, r * 1.6f * ea, 48)
		);
		pose.popPose();
	}
	
	/** Room: sphere shell, faint dome + lattice + floor ring. */
	private void room(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// The sphere reaches its full 7·size radius by 15% of the life.
		float r= 7f * size * ease(p / 0.15f);
		// Breathes by ±1% at 0.15 radians of phase per tick.
		float shim= 1f + Mth.sin(rs.age * 0.15f) * 0.01f;    // Breathing
		// Outer dome, faint
		emit(
			collector, pose, rs, pow * 0.16f, 0f,
			m -> m.sphere(0, 0, 0, r * shim, 14)
		);
		// Gridlines on the shell + floor ring
		emit(
			collector, pose, rs, pow * 0.9f, 0f, m -> {
				// Latitude rings, then longitude arcs over the dome
				for(int lon= 1; lon < 6; lon++){
					// Five latitude rings at 15° steps. For example, step 3 is 45°, giving a ring
					// at height 0.707r with radius 0.707r and a width of 0.08.
					float toph= Mth.HALF_PI * lon / 6;
					float sy= r * Mth.sin(toph), ry= r * Mth.cos(toph);
					m.ring(sy, ry - 0.04f, ry + 0.04f, 48);
				}
				// Sixteen meridians, each eight straight segments from the equator to the pole.
				for(int lon= 0; lon < 16; lon++){
					float ang= Mth.TWO_PI * lon / 16;
					for(int k= 0; k < 8; k++){
						float a0= Mth.HALF_PI * k / 8, a1= Mth.HALF_PI * (k + 1) / 8;
						m.line(
							r * Mth.cos(a0) * Mth.cos(ang), r * Mth.sin(a0), r * Mth.cos(a0) * Mth.sin(ang),
							r * Mth.cos(a1) * Mth.cos(ang), r * Mth.sin(a1), r * Mth.cos(a1) * Mth.sin(ang),
							0.03f
						);
					}
				}
				// A wider floor ring at the sphere's own radius, ±0.15.
				m.ring(0.05f, r - 0.15f, r + 0.15f, 64);
			}
		);
	}
	
	/** Shambles: spinning cube, then a flash with a diagonal cut line. */
	private void shambles(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// The cube grows until 30% of the life, spins 8° per tick about Y and floats at a height
		// of 1.1.
		face(pose, rs);
		float h= 1.2f * size * (p < 0.3f ? ease(p / 0.3f) : 1f);
		pose.pushPose();
		pose.translate(0, 1.1f, 0);
		pose.mulPose(Axis.YP.rotationDegrees(rs.age * 8));
		emit(collector, pose, rs, pow, 0f, m -> FxShapes.edges(m, h, 0.04f));
		emit(
			collector, pose, rs, pow * 0.2f, 0f,
			m -> m.cbox(0, 0, 0, h, h, h)
		);
		pose.popPose();
		// Flash with a diagonal cut line
		if(p > 0.3f && p < 0.6f){
			// q runs from 0 to 1 across the flash window. The flash sphere grows from 0.6 to 3.1
			// while it fades, and the cut runs diagonally across it.
			float q= (p - 0.3f) / 0.3f;
			emitCol(
				collector, pose, rs, 0xFFFFFF, pow * (1f - q), 0f, m -> {
					m.sphere(0, 1.1f, 0, 0.6f + q * 2.5f, 8);
					m.line(-2f * size, 1.1f - size, 0, 2f * size, 1.1f + size, 0, 0.05f);
				}
			);
		}
		// Ground ring
		emit(
			collector, pose, rs, pow * 0.7f, 0f,
			m -> m.ring(0.05f, 1.5f * size, 1.6f * size, 32)
		);
	}
	
	/** Black hole: dark disc + horizon ring + spiral arms turning inwards + rock debris. */
	private void blackHole(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// The void reaches 5·size by 25% of the life.
		float r= 5f * size * ease(p / 0.25f);
		// Event horizon (dark void)
		emitCol(
			collector, pose, rs, 0x07030A, pow, 0f, m -> m.disc(0.05f, r, 40)
		);
		// Horizon ring
		emitCol(
			collector, pose, rs, rs.style == MoveFx.Style.WIND ? rs.color : 0x7A2AC0, pow, 0f,
			m -> m.ring(0.07f, r * 0.96f, r * 1.04f, 48)
		);
		// Spiral arms, thinning towards the centre
		emitCol(
			collector, pose, rs, 0x1A0A24, pow, 0f, m -> {
				// Six arms turn at -0.12 radians per tick. Each spirals 3 radians inward as its
				// radius falls to zero, and its width shrinks from 0.12.
				for(int a= 0; a < 6; a++){
					float base= a * Mth.TWO_PI / 6 - rs.age * 0.12f;
					for(int k= 0; k < 10; k++){
						float f0= k / 10f, f1= (k + 1) / 10f;
						float x0= Mth.cos(base + f0 * 3.0f) * r * (1f - f0);
						float z0= Mth.sin(base + f0 * 3.0f) * r * (1f - f0);
						float x1= Mth.cos(base + f1 * 3.0f) * r * (1f - f1);
						float z1= Mth.sin(base + f1 * 3.0f) * r * (1f - f1);
						m.line(x0, 0.09f, z0, x1, 0.09f, z1, 0.12f * (1f - f0));
					}
				}
			}
		);
		// Rocks that spiral inwards into the void
		emitCol(
			collector, pose, rs, 0x5A4A40, pow, 0f, m -> {
				// Twelve rocks, each on a 50-tick loop started at a random phase. A rock moves
				// from the rim to the centre while sinking from 0.3 to -0.9 and shrinking to half
				// size.
				Random r2= new Random(rs.seed);
				for(int i= 0; i < 12; i++){
					float t= (rs.age * 0.020f + r2.nextFloat()) % 1f;
					float a= r2.nextFloat() * Mth.TWO_PI + t * 4f;
					float tr= r * (1f - t);
					m.push().tr(Mth.cos(a) * tr, 0.3f - t * 1.2f, Mth.sin(a) * tr)
						.ry(a * 2).sc(0.35f * size * (1f - t * 0.5f));
					FxShapes.draw(m, MoveFx.Shape.ROCK, 0, rs.age);
					m.pop();
				}
			}
		);
		deco(collector, pose, rs, pow, 18, r * 0.8f, 1.2f, 7);
	}
	
	/** Gravity: two square frames on the ground + falling streaks + field column + optional weight. */
	private void gravity(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// Square frames of half-width 3.5·size, with 30 streaks falling inside a faint field box 9
		// tall.
		face(pose, rs);
		float w= 3.5f * size;
		// The inner frame sinks up to 0.6 over the first 30%, while the outer one stays on the
		// ground.
		float press= ease(p / 0.3f) * 0.6f;
		// Floor frames, the inner one pressed down
		emit(collector, pose, rs, pow, 0f, m -> {
			// Frame 0 is full width at ground level, and frame 1 is 75% as wide and lowered by
			// press. Each frame is four thin border boxes.
			for(int e= 0; e < 2; e++){
				float sz= w * (1f - e * 0.25f);
				float y= 0.05f - press * e;
				m.box(-sz, y, -sz, sz, y + 0.1f, -sz + 0.1f);
				m.box(-sz, y, sz - 0.1f, sz, y + 0.1f, sz);
				m.box(-sz, y, -sz, -sz + 0.1f, y + 0.1f, sz);
				m.box(sz - 0.1f, y, -sz, sz, y + 0.1f, sz);
			}
			// Streaks falling down
			Random rng= new Random(rs.seed);
			// Each streak loops every 12.5 ticks (0.08 per tick) from y=9 down to 0. Its position
			// and starting offset are seeded, so every streak keeps its own column.
			for(int par= 0; par < 30; par++){
				float x= (rng.nextFloat() * 2 - 1) * w, z= (rng.nextFloat() * 2 - 1) * w;
				float t= (rs.age * 0.08f + rng.nextFloat()) % 1f;
				float y= 9f * (1f - t);
				m.line(x, y, z, x, y + 1.6f, z, 0.04f);
			}
		});
		// Field column + weight
		emit(
			collector, pose, rs, pow * 0.25f, 0f,
			m -> m.box(-w, 0, -w, w, 9f, w)
		);
		// Only the WEIGHT shape adds the falling weight; it drops from y=12 to 1.5·size over the
		// first 20%.
		if(rs.shape == MoveFx.Shape.WEIGHT){
			float dy= p < 0.2f ? lerp(12f, 1.5f * size, ease(p / 0.2f)) : 1.5f * size;
			pose.pushPose();
			pose.translate(0, dy, 0);
			shape(collector, pose, rs, MoveFx.Shape.WEIGHT, 2.5f * size, pow, 1.1f, p);
			pose.popPose();
		}
		deco(collector, pose, rs, pow, 14, w, 1f, 8);
	}
	
	/** Kannon: a giant figure rising with a fan of arms behind it; when won is set, it sits
	 * further back and fires a beam with rings running along it. */
	private void kannon(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size, boolean won
	){
		// The ZERO_HAND variant skips face, so it keeps whatever rotation submit applied.
		if(!won){
			face(pose, rs);
		}
		// The figure rises during the first 30% of the life.
		float pre= ease(p / 0.3f);
		float c= 4.5f * size;
		pose.pushPose();
		// The figure sits 3·size behind, or 5·size behind and 0.2c lower for the ZERO_HAND
		// variant.
		pose.translate(0, won ? -c * 0.2f : 0, won ? -5f * size : -3f * size);
		// The figure starts c below its final place and rises to it as pre goes to 1.
		pose.translate(0, -c * (1f - pre), 0);
		// The figure is modelled in units that are then scaled by c/2; for example, size 1 gives a
		// factor of 2.25.
		pose.scale(c / 2, c / 2, c / 2);
		emit(collector, pose, rs, pow * 0.85f, 1.05f, m -> {
			m.box(-0.9f, 0.0f, -0.5f, 0.9f, 0.35f, 0.5f);
			m.box(-0.55f, 0.35f, -0.3f, 0.55f, 1.4f, 0.3f);
			m.sphere(0f, 1.70f, 0f, 0.32f, 6);
			m.ball(0f, 2.02f, 0f, 0.14f);
			for(int side= -1; side <= 1; side+= 2){
				m.push().tr(side * 0.55f, 1.25f, 0.10f)
					.ry(side * -0.90f).rx(-1.20f);
				m.box(-0.10f, -0.55f, -0.10f, 0.10f, 0f, 0.10f);
				m.pop();
			}
			// Open palm in front
			m.push().tr(0f, 1.15f, 0.55f).sc(0.30f);
			FxShapes.palm(m, 0f);
			m.pop();
			// Fan of 14 arms behind, each ending in a swaying palm
			for(int finger= 0; finger < 14; finger++){
				// Fourteen arms fan from -1.30 to +1.30 in 13 even steps of 0.2. Each palm's
				// argument sways with age, offset by the arm index so they ripple in turn.
				m.push().tr(0f, 1.20f, -0.25f)
					.rz(-1.30f + 2.60f * finger / 13f).ry(0.20f);
				m.box(-0.06f, 0f, -0.06f, 0.06f, 1.50f, 0.06f);
				m.tr(0f, 1.60f, 0f).sc(0.22f);
				FxShapes.palm(
					m, 0.20f * Mth.sin(
						rs.age * 0.20f + finger
					)
				);
				m.pop();
			}
		});
		emit(collector, pose, rs, pow, 0f, m -> {
			m.push().tr(0, 1.7f, -0.45f);
			m.ringXY(0.75f, 0.90f, 32);
			m.ringXY(1.30f, 1.36f, 40);
			m.pop();
		});
		pose.popPose();
		// Only the ZERO_HAND variant fires, and only after 47% of the life.
		if(!won || p <= 0.47f){
			return;
		}
		// The beam grows over 15% of the life. Its length uses a size capped at 4, so it never
		// exceeds 120.
		float f= ease((p - 0.47f) / 0.15f);
		float len= 30f * Math.min(size, 4f) * f;
		// The beam thins to nothing over the last 20%.
		float w= 1.5f * size * (p > 0.8f ? (1f - p) / 0.2f : 1f);
		pose.pushPose();
		// The beam leaves from the figure's scaled height 1.6 plus the variant's -0.2c drop. The
		// rise offset is absent because pre is already 1 once progress passes 0.3.
		pose.translate(0, -c * 0.2f + 1.6f * c / 2, -5f * size);
		emitCol(
			collector, pose, rs, 0xFFF4C0, pow, 1.8f, m -> m.tube(0, len, w * 0.8f, w, 14)
		);
		// Rings running down the beam
		for(int k= 0; k < 8; k++){
			// Eight rings travel along the beam, 4 apart in age units. The modulus is floored at 1
			// so that an almost zero length early on cannot give NaN.
			float z= (rs.age * 1.2f + k * 4) % Math.max(1f, len);
			pose.pushPose();
			pose.translate(0, 0, z);
			emit(
				collector, pose, rs, pow * 0.8f, 0f,
				m -> m.ringXY(w * 1.4f, w * 1.8f, 24)
			);
			pose.popPose();
		}
		pose.popPose();
	}
	
	/** Hydra: 3 snake dragons, or 8 from size 1.25 on, fanned out and slightly staggered in time. */
	private void hydra(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// Eight heads from size 1.25 upward, otherwise three.
		int heads= size >= 1.25f ? 8 : 3;
		for(int h= 0; h < heads; h++){
			// Three heads spread at -22°, 0 and 22°. Eight spread from -31.5° to 31.5° in 9°
			// steps, with a -10°, 0, 10° pitch pattern.
			float yaw= heads == 3 ? (h - 1) * 22 : (h - 3.5f) * 9f;
			float tilt= heads == 3 ? 0f : (h % 3 - 1) * 10;
			pose.pushPose();
			// The fan narrows to half its width by about two thirds of the life, where ease(p·1.5)
			// reaches 1.
			pose.mulPose(Axis.YP.rotationDegrees(yaw * (1f - ease(p * 1.5f) * 0.5f)));
			pose.mulPose(Axis.XP.rotationDegrees(tilt));
			// Each head starts 0.02 of the life later, at 0.7 size, with a wave phase 1.3 apart,
			// so the bodies weave out of step.
			dragon(
				collector, pose, rs, Mth.clamp(p - h * 0.02f, 0f, 1f), pow, size * 0.7f, h * 1.3f, 0f,
				MoveFx.Shape.SNAKE
			);
			pose.popPose();
		}
	}
	
	/** Goshikito: five coloured threads sweeping forward, each tied back to the origin. */
	private void goshikito(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size
	){
		// The five colours are fixed and do not follow the cast colour.
		int[] colors= {0xFF6AB8, 0xFFFFFF, 0xFFD84A, 0x6AC8FF, 0xB070FF};
		// The threads reach 1.5 plus 16·size, reaching 99% of that at the end of the life because
		// ease only receives 0.9.
		float reach= 1.5f + 16f * size * ease(p * 0.9f);
		float sweep= -1f + ease(p / 0.4f) * 2f;
		for(int s= 0; s < 5; s++){
			// The five threads sit at x = -1.1, -0.55, 0, 0.55 and 1.1 times size.
			float x= (s - 2) * 0.55f * size;
			emitCol(
				collector, pose, rs, colors[s], pow, 0f, m -> {
					// Each thread runs from +2.5·size down to -2.5·size in ten segments, bowed
					// back by up to 1.2·size at its middle and leaning 0.6 sideways.
					for(int k= 0; k < 10; k++){
						float f0= k / 10f, f1= (k + 1) / 10f;
						m.line(
							x + f0 * 0.6f, (2.5f - f0 * 5f) * size, reach - Mth.sin(f0 * Mth.PI) * 1.2f * size + sweep,
							x + f1 * 0.6f, (2.5f - f1 * 5f) * size, reach - Mth.sin(f1 * Mth.PI) * 1.2f * size + sweep,
							0.11f * size
						);
					}
					// A thin tether from the top of each thread back to the origin.
					m.line(x, 2.5f * size, reach, 0, 0, 0, 0.025f);
				}
			);
		}
	}
	
	/** Fist: an arm stretching out along z with a shape at its end, deco at the end
	 * and an expanding impact ring. */
	private void fist(
		SubmitNodeCollector collector, PoseStack pose, State rs, float p,
		float pow, float size, float len, boolean wide
	){
		// The arm extends by 22% of the life, holds, and retracts over the last 30%. The wide
		// (BIGFIST) arm is slightly thicker.
		float ext= len * outBack(p, 0.22f);
		float rad= wide ? size * 0.38f : size * 0.32f;
		// Head shape: the state's shape, unless it only changes the arm or the impact
		MoveFx.Shape hit= rs.shape == MoveFx.Shape.NONE || rs.shape == MoveFx.Shape.SPRING
			|| rs.shape == MoveFx.Shape.PUFF || rs.shape == MoveFx.Shape.BOMB
				? MoveFx.Shape.FIST
				: rs.shape;
		// Only the wide variant gets an edge pass.
		emit(
			collector, pose, rs, pow, wide ? 1.25f : 0f, m -> {
				// Arm: smoke puffs, a spring or a tube
				switch(rs.shape){
					case PUFF -> {
						// One puff every 0.5 blocks; for example, a reach of 10 gives 20 puffs
						// with swaying radii.
						for(int k= 0; k < (int)(ext / 0.5f); k++){
							m.sphere(
								Mth.sin(k + rs.age * 0.3f) * 0.1f, 0, k * 0.5f,
								rad * (1.2f + 0.3f * Mth.sin(k * 1.7f)), 5
							);
						}
					}
					case SPRING -> {
						m.push().tr(0, 0, ext / 2);
						// One coil for every 0.83 blocks of reach, with at least 3.
						FxShapes.spring(m, ext, rad * 1.2f, Math.max(3, (int)(ext * 1.2f)));
						m.pop();
					}
					default -> m.tube(0, ext, rad * 0.8f, rad, 8);
				}
				// A FIST head is drawn at size, and any other head at 1.6 times size.
				m.push().tr(0, 0, ext).sc(hit == MoveFx.Shape.FIST ? size : size * 1.6f);
				FxShapes.draw(m, hit, p, rs.age);
				m.pop();
			}
		);
		// Deco at the fist; BOMB adds an explosion flash
		pose.pushPose();
		// The decoration sits one size beyond the head.
		pose.translate(0, 0, ext + size);
		deco(collector, pose, rs, pow, 10, size * 1.3f, size * 0.7f, 9);
		// The BOMB flash swells from size to 4·size while fading, from 20% to 60% of the life.
		if(rs.shape == MoveFx.Shape.BOMB && p > 0.2f && p < 0.6f){
			float q= (p - 0.2f) / 0.4f;
			emitCol(
				collector, pose, rs, 0xFFB040, pow * (1f - q), 1.3f,
				m -> m.sphere(0, 0, 0, size * (1f + q * 3f), 8)
			);
		}
		pose.popPose();
		// Expanding impact ring
		if(p > 0.18f && p < 0.5f){
			// q runs over 18% to 50% of the life, and the ring grows from 1.2 to 4.2 times size
			// while fading.
			float q= (p - 0.18f) / 0.32f;
			pose.pushPose();
			pose.translate(0, 0, ext + size * 1.8f);
			float r= size * (1.2f + q * 3.0f);
			emit(
				collector, pose, rs, pow * (1f - q), 0f,
				m2 -> m2.ringXY(r * 0.8f, r, 24)
			);
			pose.popPose();
		}
	}

    // ---- presets ----

    private void beam(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                      Random rng) {
        // The beam reaches 26·z by 15% of the life.
        float len = 26.0F * z * ease(pr / 0.15F);
        // Thickness pulses ±12% and tapers to zero over the last 30%.
        float th = 0.35F * z * (1.0F + Mth.sin(s.age * 1.3F) * 0.12F)
                * (pr > 0.7F ? (1.0F - pr) / 0.3F : 1.0F);
        switch (s.style) {
            case BOLT -> {
                emitCol(c, p, s, lighten(s.color, 0.3F), a, 0.0F, g -> {
                    // Reseeded every two ticks. Four bolts run from the origin to the beam's end,
                    // each ending at its own random lateral offset.
                    Random r2 = new Random(s.seed * 11L + (int) (s.age / 2.0F));
                    for (int i = 0; i < 4; i++) {
                        bolt(g, r2, 0.0F, 0.0F, 0.0F, (r2.nextFloat() - 0.5F) * 2.0F * z,
                                (r2.nextFloat() - 0.5F) * 2.0F * z, len, 12, 1.4F * z, 0.09F * z);
                    }
                });
                emit(c, p, s, a * 0.35F, 0.0F, g -> g.tube(0, len, th, th * 1.6F, 8));
            }
            case FIRE -> {
                emit(c, p, s, a, 1.5F, g -> g.tube(0, len, th * 0.6F, th * 2.2F, 10));
                emit(c, p, s, a, 0.0F, g -> {
                    // Twenty-two flame tongues, reseeded every two ticks. Their ring radius grows
                    // along the beam to 2.5·th at its end, and the max(1, len) keeps the ratio
                    // finite at zero length.
                    Random r2 = new Random(s.seed * 5L + (int) (s.age / 2.0F));
                    for (int i = 0; i < 22; i++) {
                        float d = r2.nextFloat() * len;
                        float ang = r2.nextFloat() * Mth.TWO_PI;
                        float rad = th * (0.5F + (d / Math.max(1.0F, len)) * 2.0F);
                        g.push().tr(Mth.cos(ang) * rad, Mth.sin(ang) * rad, d).rx(-Mth.HALF_PI);
                        RigKit.flameTongue(g, th * (1.5F + r2.nextFloat() * 2.0F), th * 0.5F, s.age * 0.4F + i);
                        g.pop();
                    }
                });
            }
            default -> {
                emit(c, p, s, a, 1.9F, g -> g.tube(0, len, th, th * 0.85F, 10));
                for (int i = 0; i < 6; i++) {
                    // Six rings ride down the beam, spaced 4 apart in age units and wrapping at
                    // the beam's end; they also roll 10° per tick.
                    float off = (s.age * 0.8F + i * 4) % Math.max(1.0F, len);
                    p.pushPose();
                    p.translate(0.0F, 0.0F, off);
                    p.mulPose(Axis.ZP.rotationDegrees(s.age * 10.0F + i * 30));
                    if (s.style == MoveFx.Style.MAGIC) {
                        emit(c, p, s, a * 0.8F, 0.0F, g -> {
                            g.ringXY(th * 1.6F, th * 1.9F, 16);
                            for (int q = 0; q < 6; q++) {
                                float a2 = Mth.TWO_PI * q / 6.0F;
                                g.cbox(Mth.cos(a2) * th * 2.2F, Mth.sin(a2) * th * 2.2F, 0, 0.06F, 0.06F, 0.02F);
                            }
                        });
                    } else {
                        emit(c, p, s, a * 0.8F, 0.0F, g -> g.ringXY(th * 1.6F, th * 2.1F, 16));
                    }
                    p.popPose();
                }
            }
        }
        // shape motes spiraling along the beam
        if (s.shape != MoveFx.Shape.NONE) {
            for (int i = 0; i < 8; i++) {
                // Eight shape motes travel down the beam and wrap, each offset by sine and cosine
                // paths scaled by th.
                float d = (s.age * 0.6F + i * 3.3F) % Math.max(1.0F, len);
                p.pushPose();
                p.translate(Mth.sin(d + i) * th * 2.0F, Mth.cos(d * 0.7F + i) * th * 2.0F, d);
                shape(c, p, s, s.shape, 0.6F * z, a, 0.0F, pr);
                p.popPose();
            }
        }
        // origin bloom + mid-beam decoration
        p.pushPose();
        // A ring with a 0.1 inner radius at the origin gives an almost solid bloom.
        emit(c, p, s, a, 0.0F, g -> g.ringXY(0.1F, th * 3.5F, 20));
        p.popPose();
        p.pushPose();
        p.translate(0.0F, 0.0F, len * 0.5F);
        deco(c, p, s, a, 16, Math.max(1.0F, len * 0.5F) * 0.3F, 0.8F, 10);
        p.popPose();
    }

    private void slash(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        // The crescent moves from 1.5 out to about 17·z, and g enlarges it by up to 80% over the
        // life.
        float reach = 1.5F + 16.0F * z * ease(pr * 0.9F);
        float g = 1.0F + pr * 0.8F;
        int num = s.kind == MoveFx.Kind.XSLASH ? 2 : 1;
        for (int idx = 0; idx < num; idx++) {
            p.pushPose();
            p.translate(0.0F, 0.0F, reach);
            // XSLASH draws two crescents at ±45°. A single slash is tilted -20°, 0° or 20°, chosen
            // by seed % 3.
            p.mulPose(Axis.ZP.rotationDegrees(num == 2 ? (idx == 0 ? 45.0F : -45.0F) : (-20.0F + (s.seed % 3) * 20.0F)));
            float rad = 2.0F * z * g;
            // WIND and SOUND styles get a thinner crescent.
            float wid = (s.style == MoveFx.Style.WIND || s.style == MoveFx.Style.SOUND) ? 0.45F : 0.9F;
            emit(c, p, s, a, 1.2F, gg -> gg.crescent(rad, wid * z * g, -1.25F, 1.25F, 20));
            // A fainter, narrower crescent 0.6 behind the first; WIND adds a third.
            p.translate(0.0F, 0.0F, -0.6F);
            emit(c, p, s, a * 0.4F, 0.0F, gg -> gg.crescent(rad * 0.97F, 0.6F * z * g, -1.15F, 1.15F, 16));
            if (s.style == MoveFx.Style.WIND) {
                p.translate(0.0F, 0.0F, -0.6F);
                emit(c, p, s, a * 0.25F, 0.0F, gg -> gg.crescent(rad * 0.9F, 0.35F * z * g, -1.05F, 1.05F, 16));
            }
            p.popPose();
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, reach);
        deco(c, p, s, a, 12, 2.0F * z, 1.0F, 11);
        p.popPose();
    }

    private void orb(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        boolean big = s.kind == MoveFx.Kind.BIGORB;
        // The big orb travels 14·z and the small one 20·z. The radius pulses ±8%.
        float travel = (big ? 14.0F : 20.0F) * z * ease(pr);
        float r = (big ? 1.6F : 0.75F) * z * (1.0F + Mth.sin(s.age * 0.9F) * 0.08F);
        p.pushPose();
        p.translate(0.0F, 0.0F, travel);
        // A plain orb with a tilted, spinning ring, or the cast's shape at 1.6 times the radius.
        if (s.shape == MoveFx.Shape.NONE) {
            emit(c, p, s, a, 1.5F, g -> g.sphere(0, 0, 0, r, 8));
            p.pushPose();
            p.mulPose(Axis.ZP.rotationDegrees(s.age * 12.0F));
            p.mulPose(Axis.XP.rotationDegrees(70.0F));
            emit(c, p, s, a * 0.8F, 0.0F, g -> g.ringXY(r * 1.5F, r * 1.75F, 24));
            p.popPose();
        } else {
            shape(c, p, s, s.shape, r * 1.6F, a, 1.25F, pr);
        }
        deco(c, p, s, a, 10, r * 1.6F, r, 12);
        p.popPose();
        // dissipating trail
        for (int i = 1; i <= 5; i++) {
            // Up to five trailing copies spaced 1.1 radii apart; the loop stops at the first one
            // that would fall behind the origin. Each copy shrinks and fades by a sixth more than
            // the one before.
            float back = travel - i * r * 1.1F;
            if (back < 0.0F) break;
            float fade = 1.0F - i / 6.0F;
            p.pushPose();
            p.translate(0.0F, 0.0F, back);
            if (s.shape == MoveFx.Shape.NONE) {
                emit(c, p, s, a * fade * 0.6F, 0.0F, g -> g.sphere(0, 0, 0, r * fade, 6));
            } else {
                shape(c, p, s, s.shape, r * 1.6F * fade, a * fade * 0.35F, 0.0F, pr);
            }
            p.popPose();
        }
    }

    private void dragon(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        float phase, float lift, MoveFx.Shape snake) {
        // The head reaches 20·z once pr is 1/1.2 (about 0.83). lift raises the whole body, and
        // hydra uses phase to put each head out of step.
        float reach = 20.0F * z * ease(pr * 1.2F);
        float seg = 0.9F * z;
        boolean smoky = s.style == MoveFx.Style.SMOKE || s.style == MoveFx.Style.CLOUD || s.style == MoveFx.Style.STEAM;
        // Fifteen segments, drawn tail first and head last. Segments that would still be behind
        // the origin are skipped, so the body streams out.
        for (int i = 14; i >= 0; i--) {
            float x = reach - i * seg;
            if (x < 0.0F) continue;
            float sx = Mth.sin(x * 0.5F - s.age * 0.4F + phase) * 0.9F * z;
            float sy = Mth.cos(x * 0.35F - s.age * 0.3F + phase) * 0.6F * z + lift;
            // The head is 0.85·z; body segments shrink from 0.75 by 0.035 per step toward the
            // tail.
            float r = (i == 0 ? 0.85F : 0.75F - i * 0.035F) * z;
            p.pushPose();
            p.translate(sx, sy, x);
            if (i == 0) {
                // hydra passes SNAKE, so its heads are drawn as the SNAKE shape. Otherwise a
                // dragon head is drawn whose mouth value swings from 0.1 to 0.5.
                if (snake == MoveFx.Shape.SNAKE) {
                    emit(c, p, s, a, 1.3F, g -> {
                        g.sc(r * 1.6F);
                        FxShapes.draw(g, MoveFx.Shape.SNAKE, pr, s.age);
                    });
                } else {
                    float mw = 0.3F + Mth.sin(s.age * 0.5F) * 0.2F;
                    emit(c, p, s, a, 1.3F, g -> FxShapes.dragonHead(g, r, mw, true));
                }
            } else if (smoky) {
                // Smoky styles draw each body segment as a pair of puffs without an edge pass.
                emit(c, p, s, a, 0.0F, g -> {
                    g.sphere(0, 0, 0, r * 1.1F, 5);
                    g.sphere(r * 0.5F, r * 0.3F, -r * 0.3F, r * 0.7F, 4);
                });
            } else {
                emit(c, p, s, a, 1.3F, g -> {
                    g.sphere(0, 0, 0, r, 6);
                    if (snake != MoveFx.Shape.SNAKE) { // spike on top of the segment
                        g.push().tr(0, r * 0.8F, 0);
                        g.cone(r * 0.25F, r * 0.6F, 4);
                        g.pop();
                    }
                });
            }
            p.popPose();
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, reach * 0.6F);
        deco(c, p, s, a, 14, 2.0F * z, 1.0F, 13);
        p.popPose();
    }

    private void spears(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        Random rng) {
        // Nine pieces for a shape that is not pointed, seven for plain spears or pointed shapes.
        int num = (s.shape != MoveFx.Shape.NONE && !FxShapes.pointy(s.shape)) ? 9 : 7;
        for (int i = 0; i < num; i++) {
            // Each spear starts 0.05 later and moves 1.4 times faster, fanned 6° apart; for
            // example, seven spears span -18° to 18°.
            float reach = 20.0F * z * ease((pr - i * 0.05F) * 1.4F);
            float ang = (i - (num - 1) / 2.0F) * 6.0F;
            // Both jitter values are drawn before the skip, so the random stream stays in step
            // however many spears are still waiting.
            float jx = (rng.nextFloat() - 0.5F) * 0.8F;
            float jy = (rng.nextFloat() - 0.5F) * 1.0F;
            if (reach <= 0.0F) continue;
            p.pushPose();
            p.mulPose(Axis.YP.rotationDegrees(ang));
            p.translate(jx, jy + Mth.sin(reach * 0.4F + i) * 0.2F, reach);
            if (s.shape == MoveFx.Shape.NONE) {
                p.mulPose(Axis.XP.rotationDegrees(90.0F));
                float len = 2.2F * z;
                emit(c, p, s, a, 1.4F, g -> g.cone(0.18F * z, len, 6));
            } else {
                float size = FxShapes.pointy(s.shape) ? 1.2F * z : 0.7F * z;
                shape(c, p, s, s.shape, size, a, 1.2F, pr);
            }
            p.popPose();
        }
        p.pushPose();
        // The decoration sits at 70% of the lead spear's reach.
        p.translate(0.0F, 0.0F, 20.0F * z * ease(pr * 1.4F) * 0.7F);
        deco(c, p, s, a, 12, 2.0F * z, 0.8F, 14);
        p.popPose();
    }

    private void chain(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z) {
        // The chain extends by 25% of the life, holds, and retracts over the last 30%.
        float len = 15.0F * z * outBack(pr, 0.25F);
        switch (s.shape) {
            // LEAF and DROPLET make a waving vine of 0.5-long limbs, with the shape on every other
            // joint.
            case LEAF, DROPLET -> emit(c, p, s, a, 0.0F, g -> {
                int num = (int) (len / 0.5F);
                for (int i = 0; i < num; i++) {
                    float z0 = i * 0.5F;
                    float z1 = (i + 1) * 0.5F;
                    float sa = Mth.sin(z0 * 0.8F - s.age * 0.3F) * 0.2F;
                    float sb = Mth.sin(z1 * 0.8F - s.age * 0.3F) * 0.2F;
                    limb(g, sa, 0, z0, sb, 0, z1, 0.09F * z, 0.09F * z, 5);
                    if (i % 2 == 0) {
                        g.push().tr(sa, 0.1F, z0).ry(i).sc(0.5F * z);
                        FxShapes.draw(g, s.shape, pr, s.age);
                        g.pop();
                    }
                }
            });
            default -> {
                // STRING and SLIME draw a single line of 12 segments that sags up to 0.6 at its
                // middle in mid-life; SLIME is drawn thicker.
                boolean solidic = s.style == MoveFx.Style.STRING || s.style == MoveFx.Style.SLIME;
                if (solidic) {
                    emit(c, p, s, a, 0.0F, g -> {
                        float sag = Mth.sin(pr * Mth.PI) * 0.6F;
                        for (int i = 0; i < 12; i++) {
                            float t0 = i / 12.0F;
                            float t1 = (i + 1) / 12.0F;
                            g.line(0.0F, -Mth.sin(t0 * Mth.PI) * sag, len * t0,
                                    0.0F, -Mth.sin(t1 * Mth.PI) * sag, len * t1,
                                    s.style == MoveFx.Style.SLIME ? 0.1F : 0.03F);
                        }
                    });
                } else {
                    // One link every 0.45 blocks, turned 90° on alternate links. The sway grows
                    // toward the tip and the max(1, len) keeps the ratio finite.
                    int num = (int) (len / 0.45F);
                    emit(c, p, s, a, 0.0F, g -> {
                        for (int i = 0; i < num; i++) {
                            float t = i * 0.45F;
                            float sway = Mth.sin(t * 0.6F - s.age * 0.5F) * 0.25F * (t / Math.max(1.0F, len));
                            g.push().tr(sway, sway * 0.5F, t).rz(i % 2 == 0 ? 0.0F : Mth.HALF_PI);
                            FxShapes.draw(g, MoveFx.Shape.LINK, pr, s.age);
                            g.pop();
                        }
                    });
                }
                if (s.shape != MoveFx.Shape.NONE) {
                    p.pushPose();
                    p.translate(0.0F, 0.0F, len);
                    shape(c, p, s, s.shape, 0.8F * z, a, 1.2F, pr);
                    p.popPose();
                }
            }
        }
        p.pushPose();
        p.translate(0.0F, 0.0F, len);
        deco(c, p, s, a, 8, 0.8F, 0.6F, 15);
        p.popPose();
    }

    private void tornado(SubmitNodeCollector c, PoseStack p, State st, float pr, float a, float z,
                         Random rng) {
        // The funnel reaches 9·z by 30% of the life.
        float h = 9.0F * z * ease(pr / 0.3F);
        // Fourteen bands, each 0.28·z wider than the one below and rotated 25° per tick plus 30°
        // per band, with a small sideways wobble.
        for (int i = 0; i < 14; i++) {
            float y = h * i / 14.0F;
            float rad = (0.6F + i * 0.28F) * z;
            p.pushPose();
            p.translate(Mth.sin(st.age * 0.3F + i * 0.5F) * 0.3F, y, 0.0F);
            p.mulPose(Axis.YP.rotationDegrees(st.age * 25.0F + i * 30));
            float rr = rad;
            // SAND, SNOW and WIND draw open crescents. Other styles draw column bands 1.2
            // band-heights tall, so neighbouring bands overlap.
            if (st.style == MoveFx.Style.SAND || st.style == MoveFx.Style.SNOW || st.style == MoveFx.Style.WIND) {
                emit(c, p, st, a * 0.7F, 0.0F, g -> g.crescent(rr, 0.2F * z, 0.0F, 4.5F, 18));
            } else {
                emit(c, p, st, a * 0.85F, 0.0F, g -> g.column(0, h / 14.0F * 1.2F, rr, rr * 1.12F, 10));
            }
            p.popPose();
        }
        if (st.shape != MoveFx.Shape.NONE) {
            emit(c, p, st, a, 0.0F, g -> {
                Random r2 = new Random(st.seed);
                for (int i = 0; i < 14; i++) {
                    float y = r2.nextFloat() * h;
                    // Each piece circles at its own speed between 0.25 and 0.45 radians per tick.
                    float ang = r2.nextFloat() * Mth.TWO_PI + st.age * (0.25F + r2.nextFloat() * 0.2F);
                    // The radius follows the funnel's widening with height: at y=0 it is 0.66, and
                    // at y=9 it is 4.95.
                    float rad = (0.6F + (y / 9.0F) * 3.9F) * 1.1F;
                    g.push().tr(Mth.cos(ang) * rad, y, Mth.sin(ang) * rad).ry(-ang).sc(0.45F * z);
                    FxShapes.draw(g, st.shape, pr, st.age + i * 5);
                    g.pop();
                }
            });
        }
        p.pushPose();
        p.translate(0.0F, h * 0.5F, 0.0F);
        deco(c, p, st, a, 24, 3.0F * z, 1.0F, 16);
        p.popPose();
    }

    private void vortex(SubmitNodeCollector c, PoseStack p, State s, float pr, float a, float z,
                        Random rng) {
        // The vortex reaches its radius of 4.5·z by 25% of the life; everything here is lifted
        // 0.3.
        float r = 4.5F * z * ease(pr / 0.25F);
        p.pushPose();
        p.translate(0.0F, 0.3F, 0.0F);
        emit(c, p, s, a * 0.9F, 0.0F, g -> {
            // Five arms turn at -0.16 radians per tick. Each is ten flat squares spiralling 4
            // radians inward as the radius falls to zero and the squares narrow by 60%.
            for (int arm = 0; arm < 5; arm++) {
                g.push().ry(-s.age * 0.16F + arm * Mth.TWO_PI / 5.0F);
                for (int i = 0; i < 10; i++) {
                    float t = i / 10.0F;
                    float rr = r * (1.0F - t);
                    float ang = t * 4.0F;
                    float px = Mth.cos(ang) * rr;
                    float pz = Mth.sin(ang) * rr;
                    float wd = 0.4F * z * (1.0F - t * 0.6F);
                    g.quad(new float[]{px - wd, 0.05F, pz - wd}, new float[]{px + wd, 0.05F, pz - wd},
                            new float[]{px + wd, 0.05F, pz + wd}, new float[]{px - wd, 0.05F, pz + wd});
                }
                g.pop();
            }
        });
        // A dark core sphere with a ring, both growing on the same curve as the arms.
        float core = 0.9F * z * ease(pr / 0.25F);
        emitCol(c, p, s, 0x0A0010, a, 0.0F, g -> g.sphere(0, core * 0.6F, 0, core, 8));
        emit(c, p, s, a, 0.0F, g -> g.ring(core * 0.6F, core * 1.05F, core * 1.6F, 24));
        if (s.shape != MoveFx.Shape.NONE) {
            emit(c, p, s, a, 0.0F, g -> {
                Random r2 = new Random(s.seed);
                for (int i = 0; i < 10; i++) {
                    // Shape pieces drift inward on a loop of about 33 ticks, shrinking as they
                    // near the centre.
                    float t = ((s.age * 0.03F + r2.nextFloat()) % 1.0F);
                    float ang = r2.nextFloat() * Mth.TWO_PI + t * 5.0F;
                    g.push().tr(Mth.cos(ang) * r * (1.0F - t), 0.5F, Mth.sin(ang) * r * (1.0F - t)).ry(ang)
                            .sc(0.5F * z * (1.0F - t * 0.6F));
                    FxShapes.draw(g, s.shape, pr, s.age);
                    g.pop();
                }
            });
        }
        deco(c, p, s, a, 18, r * 0.7F, 1.0F, 17);
        p.popPose();
    }

    // =========================================================================
    // Per-kind emitters
    // =========================================================================

    private void pillar(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz) {
        // The column grows over 15%; after 60% the radius thins to its 0.05 floor by the end.
        float grow = ease(p / 0.15f);
        float r = 1.1f * sz * (p > 0.6f ? (1f - p) / 0.4f : 1f) + 0.05f;
        float h = 22f;
        switch (s.style) {
            case BOLT -> {
                // massive pillar of light
                emit(col, ps, s, a, 1.6f, g -> g.column(h * (1f - grow), h, r, r * 1.2f, 12));
                emit(col, ps, s, a * 0.9f, 0, g -> {
                    Random rnd = new Random(s.seed * 31L + (int) (s.age / 2f));
                    for (int i = 0; i < 3; i++) {
                        bolt(g, rnd, 0, h, 0, (rnd.nextFloat() - 0.5f) * 2f * sz, 0,
                                (rnd.nextFloat() - 0.5f) * 2f * sz, 8, 2.4f * sz, 0.06f);
                    }
                });
            }
            case FIRE -> {
                // The flame core grows to 70% of h over the first 20%, wide at its foot and narrow
                // at its top.
                float flameH = h * 0.7f * ease(p / 0.2f);
                // solid flame core, wide at the base
                emit(col, ps, s, a, 1.4f, g -> g.column(0, flameH, r * 1.3f, r * 0.6f, 12));
                // flame tongues hugging the core surface
                emit(col, ps, s, a, 0, g -> {
                    Random rnd = new Random(s.seed * 3L + (int) (s.age / 2f));
                    for (int i = 0; i < 26; i++) {
                        float y = rnd.nextFloat() * flameH;
                        float ang = rnd.nextFloat() * (float) Math.PI * 2f;
                        // The tongue radius follows the core's taper from 1.3r to 0.6r; max(1,
                        // flameH) keeps the ratio finite at the start.
                        float rr = r * (1.3f - (y / Math.max(1, flameH)) * 0.7f);
                        g.push().tr(Mth.cos(ang) * rr, y, Mth.sin(ang) * rr);
                        g.cone(r * 0.35f, r * (1f + rnd.nextFloat() * 1.5f), 5);
                        g.pop();
                    }
                });
            }
            case WIND -> {
                for (int i = 0; i < 6; i++) {
                    // Six rings cycle three times per life, falling from 0.6h and widening as they
                    // descend.
                    float t2 = (p * 3f + i / 6f) % 1f;
                    float y = h * 0.6f * (1f - t2);
                    float rr = r * (1.5f + t2 * 2.5f);
                    emit(col, ps, s, a * (0.4f + t2 * 0.6f), 0, g -> g.ring(y, rr * 0.85f, rr, 28));
                }
                emit(col, ps, s, a * 0.25f, 0, g -> g.column(0, h * 0.6f, r * 2f, r * 1.5f, 14));
            }
            default -> { // solid energy column with rising bands
                emit(col, ps, s, a, 1.6f, g -> g.column(h * (1f - grow), h, r, r * 1.2f, 12));
                for (int i = 0; i < 4; i++) {
                    // Four bands climb at 0.6 per tick, 5 apart, and wrap at h.
                    float y = ((s.age * 0.6f + i * 5) % h);
                    emit(col, ps, s, a * 0.7f, 0, g -> g.ring(y, r * 1.3f, r * 1.6f, 20));
                }
            }
        }
        // shared ground ring
        float gr = 5f * sz * ease(p / 0.5f);
        // The ground ring reaches 5·sz by half the life and fades linearly with progress.
        emit(col, ps, s, a * (1f - p), 0, g -> g.ring(0.1f, gr * 0.8f, gr, 32));
        ps.pushPose();
        ps.translate(0, 2, 0);
        deco(col, ps, s, a, 16, 2.0f * sz, 1.0f, 18);
        ps.popPose();
    }

    private void spikes(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        // Sixteen spikes in two rings: eight at 1.6 and eight at 3.2, the outer ring turned 0.4
        // radians and delayed 0.08.
        int count = 16;
        for (int i = 0; i < count; i++) {
            float radius = i < 8 ? 1.6f : 3.2f;
            float ang = (float) Math.PI * 2f * i / 8f + (i >= 8 ? 0.4f : 0f);
            float out = outBack(p - (i >= 8 ? 0.08f : 0f), 0.15f);
            // Both random values are drawn before the height check, so skipped spikes do not shift
            // later draws.
            float h = (2.2f + rnd.nextFloat() * 1.6f) * sz * out;
            float tilt = -20f - rnd.nextFloat() * 15f;
            if (h <= 0.05f) continue;
            ps.pushPose();
            ps.translate(Mth.cos(ang) * radius * sz, 0, Mth.sin(ang) * radius * sz);
            // 57.295776 converts the ring angle from radians to degrees for rotationDegrees.
            ps.mulPose(Axis.YP.rotationDegrees(-ang * 57.295776f));
            if (s.shape == MoveFx.Shape.NONE) {
                ps.mulPose(Axis.ZP.rotationDegrees(tilt));
                float base = 0.45f * sz;
                emit(col, ps, s, a, 1.25f, g -> g.cone(base, h, 5));
            } else if (FxShapes.pointy(s.shape) || s.shape == MoveFx.Shape.THORN) {
                // a themed prop pointing up, rising from the ground
                ps.mulPose(Axis.ZP.rotationDegrees(tilt * 0.5f));
                float hh = h / 2f;
                emit(col, ps, s, a, 1.2f, g -> {
                    if (s.shape == MoveFx.Shape.THORN) g.sc(hh * 0.9f);
                    else g.rx(-Mth.HALF_PI).sc(hh);
                    FxShapes.draw(g, s.shape, p, s.age);
                });
            } else {
                // other shapes leaping up from the ground
                float size = 0.6f * sz * out;
                // Leaping shapes are lifted 0.4h. A HAND also gets a wrist box reaching back down
                // toward the ground.
                ps.translate(0, h * 0.4f, 0);
                emit(col, ps, s, a, 1.15f, g -> {
                    if (s.shape == MoveFx.Shape.HAND) {
                        g.box(-0.12f * size, -h * 0.4f, -0.12f * size, 0.12f * size, 0, 0.12f * size);
                        g.ry(Mth.HALF_PI).rz(Mth.sin(s.age * 0.3f + ang) * 0.3f);
                    }
                    g.sc(size * 1.4f);
                    FxShapes.draw(g, s.shape, 0.2f + 0.3f * Mth.sin(s.age * 0.2f + ang), s.age);
                });
            }
            ps.popPose();
        }
        // center burst
        ps.pushPose();
        ps.translate(0, 1.5f, 0);
        deco(col, ps, s, a, 16, 3.0f * sz, 1.0f, 19);
        ps.popPose();
    }

    private void rain(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        for (int i = 0; i < 16; i++) {
            // Each drop waits a random delay of up to half the life, then falls over 0.35. All
            // three random values are drawn before the skip so the stream stays in step.
            float lt = Mth.clamp((p - rnd.nextFloat() * 0.5f) / 0.35f, 0f, 1f);
            float ox = (rnd.nextFloat() - 0.5f) * 8f * sz;
            float oz = (rnd.nextFloat() - 0.5f) * 8f * sz;
            if (lt <= 0f || lt >= 1f) continue;
            // The drop falls from 18 to the ground while drifting 3 blocks sideways, so the rain
            // slants.
            float y = 18f * (1f - lt);
            ps.pushPose();
            ps.translate(ox + 3f * (1f - lt), y, oz);
            if (s.shape == MoveFx.Shape.NONE) {
                ps.mulPose(Axis.ZP.rotationDegrees(160f));
                float b = 0.35f * sz;
                emit(col, ps, s, a, 1.4f, g -> {
                    g.cone(b, 2.4f * sz, 6);
                    g.sphere(0, 0, 0, b, 5);
                });
            } else {
                // Pointed shapes, fists and meteors are tilted by one fixed angle; palms are
                // turned a quarter turn and drawn larger.
                boolean flat = FxShapes.pointy(s.shape) || s.shape == MoveFx.Shape.FIST || s.shape == MoveFx.Shape.METEOR;
                float size = (s.shape == MoveFx.Shape.PALM ? 2.2f : flat ? 1.1f : 0.8f) * sz;
                emit(col, ps, s, a, 1.2f, g -> {
                    if (flat) g.rx(1.8707964f);
                    else if (s.shape == MoveFx.Shape.PALM) g.rx(Mth.HALF_PI);
                    g.sc(size);
                    FxShapes.draw(g, s.shape, p, s.age);
                });
            }
            ps.popPose();
            // impact ripple
            if (lt > 0.9f) {
                // The ripple shows during the last 10% of the fall. rr runs 0..1 and also fades
                // it; for example, lt=0.95 gives rr=0.5 at half alpha.
                ps.pushPose();
                ps.translate(ox, 0.1f, oz);
                float rr = (lt - 0.9f) * 10f;
                emit(col, ps, s, a * (1f - rr), 0, g -> g.ring(0, rr * 1.2f * sz, rr * 1.5f * sz, 16));
                ps.popPose();
            }
        }
        ps.pushPose();
        ps.translate(0, 6f, 0);
        deco(col, ps, s, a, 18, 4.0f * sz, 1.0f, 20);
        ps.popPose();
    }

    private void cage(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz) {
        // The cage is 4.5·sz in radius and 7·sz tall, raised over the first 30%.
        float radius = 4.5f * sz;
        float h = 7f * sz;
        float grow = ease(p / 0.3f);
        switch (s.shape) {
            // Eighteen bars rise to 0.7h. CANDY adds five bands per bar, tinted and then untinted
            // so the rings after them keep the cast colour.
            case BARS, CANDY -> emit(col, ps, s, a, 1.1f, g -> {
                for (int i = 0; i < 18; i++) {
                    float ang = (float) Math.PI * 2f * i / 18f;
                    g.push().tr(Mth.cos(ang) * radius, 0, Mth.sin(ang) * radius);
                    g.column(0, h * 0.7f * grow, 0.14f * sz, 0.14f * sz, 6);
                    if (s.shape == MoveFx.Shape.CANDY) {
                        g.tint(0xFFFFFF);
                        for (int band = 0; band < 5; band++) {
                            g.cbox(0, (band + 0.5f) * h * 0.14f * grow, 0, 0.16f * sz, 0.06f, 0.16f * sz);
                        }
                        g.untint();
                    }
                    g.pop();
                }
                g.ring(h * 0.7f * grow, radius - 0.15f, radius + 0.15f, 36);
                g.ring(0.1f, radius - 0.15f, radius + 0.15f, 36);
            });
            // Eight mirror panels face outward around the ring and grow with the cage.
            case MIRROR -> emit(col, ps, s, a, 0, g -> {
                for (int i = 0; i < 8; i++) {
                    float ang = (float) Math.PI * 2f * i / 8f;
                    g.push().tr(Mth.cos(ang) * radius, 0, Mth.sin(ang) * radius)
                            .ry(-ang + Mth.HALF_PI).sc(2.4f * sz * grow, 2.0f * sz * grow, 1f);
                    FxShapes.draw(g, MoveFx.Shape.MIRROR, p, s.age + i * 9);
                    g.pop();
                }
            });
            case NET -> emit(col, ps, s, a, 0, g -> {
                float r2 = radius * 0.7f;
                // The apex starts at 1.2h and settles to 0.6h as grow reaches 1, with fourteen
                // stays out to 70% of the radius.
                float hh = h * 0.6f * (2f - grow);
                // radial stays
                for (int i = 0; i < 14; i++) {
                    float ang = (float) Math.PI * 2f * i / 14f;
                    g.line(0, hh, 0, Mth.cos(ang) * r2, 0, Mth.sin(ang) * r2, 0.03f);
                }
                // concentric strands
                for (int i = 1; i <= 4; i++) {
                    float t2 = i / 5f;
                    // Four concentric strands at 1/5 to 4/5 of the radius, each lower as it
                    // widens.
                    g.ring(hh * (1f - t2), r2 * t2 - 0.03f, r2 * t2 + 0.03f, 28);
                }
            });
            default -> {
                // energy cage: slanted bars converging at the apex
                for (int i = 0; i < 16; i++) {
                    // Sixteen slanted bars run from an apex 1 above h to the rim. Their foot
                    // starts at h and drops to the ground as grow rises; each bar is two thin
                    // quads.
                    float ang = (float) Math.PI * 2f * i / 16f;
                    float rx = Mth.cos(ang) * radius;
                    float rz = Mth.sin(ang) * radius;
                    float y = h * (1f - grow);
                    emit(col, ps, s, a, 0, g -> {
                        g.quad(new float[]{0, h + 1, 0}, new float[]{0.04f, h + 1, 0.04f},
                                new float[]{rx + 0.04f, y, rz + 0.04f}, new float[]{rx, y, rz});
                        g.quad(new float[]{0, h + 1, 0}, new float[]{-0.04f, h + 1, 0.04f},
                                new float[]{rx - 0.04f, y, rz + 0.04f}, new float[]{rx, y, rz});
                    });
                }
                emit(col, ps, s, a * 0.6f, 0, g -> g.ring(0.05f, radius - 0.1f, radius + 0.1f, 32));
            }
        }
        ps.pushPose();
        ps.translate(0, h * 0.4f, 0);
        deco(col, ps, s, a, 14, radius * 0.8f, 1.0f, 21);
        ps.popPose();
    }

    private void wall(SubmitNodeCollector col, PoseStack ps, State s, float p, float a, float sz, Random rnd) {
        // The wall rises to 3.5·sz over the first 20%; w is its half-width.
        float rise = ease(p / 0.2f);
        float w = 4.0f * sz;
        float h = 3.5f * sz * rise;
        switch (s.shape) {
            case MIRROR -> {
                // mirror panel with a frame
                emit(col, ps, s, a * 0.45f, 0, g -> g.quad(
                        new float[]{-w, 0, 0}, new float[]{w, 0, 0},
                        new float[]{w, h, 0}, new float[]{-w, h, 0}));
                emit(col, ps, s, a, 0, g -> {
                    g.tint(0xF0E0A0);
                    g.box(-w - 0.15f, 0, -0.08f, -w, h, 0.08f);
                    g.box(w, 0, -0.08f, w + 0.15f, h, 0.08f);
                    g.box(-w - 0.15f, h, -0.08f, w + 0.15f, h + 0.15f, 0.08f);
                    g.untint();
                    // a sweeping glint
                    float glint = s.age * 0.15f % (2f * w) - w;
                    // The glint moves 0.15 per tick and wraps across the wall's full width of 2w.
                    g.line(glint, 0.2f, 0.06f, glint + h * 0.5f, h - 0.2f, 0.06f, 0.08f);
                    g.line(glint + 0.5f, 0.2f, 0.06f, glint + 0.5f + h * 0.5f, h - 0.2f, 0.06f, 0.04f);
                });
            }
            case NET -> emit(col, ps, s, a, 0, g -> {
                // Thirteen vertical and seven horizontal strands.
                for (int i = 0; i <= 12; i++) {
                    float x = -w + 2f * w * i / 12f;
                    g.line(x, 0, 0, x, h, 0, 0.03f);
                }
                for (int i = 0; i <= 6; i++) {
                    g.line(-w, h * i / 6f, 0, w, h * i / 6f, 0, 0.03f);
                }
            });
            case HEX -> emit(col, ps, s, a, 0, g -> emitHexWall(g, w, h));
            case BRICK, ROCK, TREE -> emit(col, ps, s, a, 1.05f, g -> {
                // One column per block of width; for example, w=4 gives 8 columns centred at -3.5
                // to 3.5.
                int cols = (int) (w * 2f / 1.0f);
                for (int i = 0; i < cols; i++) {
                    float x = -w + (i + 0.5f) * 1.0f;
                    switch (s.shape) {
                        case BRICK -> {
                            // One brick row per 0.5 of height, with alternate rows shifted 0.5.
                            for (int j = 0; j < (int) (h / 0.5f); j++) {
                                g.cbox(x + (j % 2) * 0.5f - 0.25f, j * 0.5f + 0.25f, 0, 0.47f, 0.23f, 0.3f);
                            }
                        }
                        case TREE -> {
                            g.push().tr(x, 0, 0);
                            g.column(0, h, 0.42f, 0.42f, 7);
                            g.tr(0, h, 0).cone(0.42f, 0.6f, 7);
                            g.pop();
                        }
                        default -> {
                            g.push().tr(x, h * 0.5f, 0).ry(i * 1.3f).sc(1.1f, h * 0.9f, 1f);
                            FxShapes.draw(g, MoveFx.Shape.ROCK, p, 0);
                            g.pop();
                        }
                    }
                }
            });
            case DIAMOND -> emit(col, ps, s, a, 1.05f, g -> {
                // A 9 × 4 grid of diamonds, each turned 0.785 about Z.
                for (int i = 0; i < 9; i++) {
                    for (int j = 0; j < 4; j++) {
                        g.push().tr(-w + (i + 0.5f) * w * 2f / 9f, (j + 0.5f) * h / 4f, 0)
                                .rz(0.785f).sc(w / 9f, h / 7f, 0.15f);
                        g.cbox(0, 0, 0, 0.7f, 0.7f, 1.0f);
                        g.pop();
                    }
                }
            });
            default -> {
                // The default wall is a faint panel with a frame grid of nine uprights and four
                // rails.
                emit(col, ps, s, a * 0.55f, 0, g -> g.quad(
                        new float[]{-w, 0, 0}, new float[]{w, 0, 0},
                        new float[]{w, h, 0}, new float[]{-w, h, 0}));
                emit(col, ps, s, a, 0, g -> {
                    for (int i = -4; i <= 4; i++) {
                        g.box(i * w / 4f - 0.04f, 0, -0.04f, i * w / 4f + 0.04f, h, 0.04f);
                    }
                    for (int i = 0; i <= 3; i++) {
                        g.box(-w, i * h / 3f - 0.04f, -0.04f, w, i * h / 3f + 0.04f, 0.04f);
                    }
                });
                // A plain wall with a shape shows that shape at mid-height.
                if (s.shape != MoveFx.Shape.NONE) {
                    ps.pushPose();
                    ps.translate(0, h * 0.5f, 0.2f);
                    shape(col, ps, s, s.shape, 1.4f * sz, a, 1.2f, p);
                    ps.popPose();
                }
            }
        }
        ps.pushPose();
        ps.translate(0, h * 0.5f, 0);
        deco(col, ps, s, a, 16, w * 0.7f, 1.0f, 22);
        ps.popPose();
    }

    private static void emitHexWall(FxGeo g, float w, float h) {
        // Honeycomb cells with columns 0.9 apart and rows about 1.04 apart. Odd columns are lifted
        // half a row. cols + 1 columns are drawn; for example, w=4 gives 9. Cells above h are
        // skipped.
        float cell = 0.6f;
        int cols = (int) (w * 2f / (cell * 1.5f));
        int rows = (int) (h / (cell * 1.73f)) + 1;
        for (int c = 0; c <= cols; c++) {
            for (int r = 0; r < rows; r++) {
                float x = -w + c * cell * 1.5f;
                float y = r * cell * 1.73f + (c % 2) * cell * 0.87f + cell * 0.8f;
                if (y > h) continue;
                g.push().tr(x, y, 0).sc(cell * 2f);
                FxShapes.draw(g, MoveFx.Shape.HEX, 0f, 0f);
                g.pop();
            }
        }
    }

    /** Radial rings, a sphere shell, the move's shape and debris pieces. */
    private void shock(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // The rings grow to 7k; an inner ring sits at 0.6 of the radius.
        float e = ease(t);
        float r = 7.0f * k * e;
        emit(co, ps, s, a, 0, f -> f.ring(0.15f, r * 0.85f, r, 40));
        emit(co, ps, s, a * 0.35f * (1 - t), 0, f -> f.sphere(0, 0.5f, 0, r * 0.8f, 10));
        float r2 = r * 0.6f;
        emit(co, ps, s, a * 0.7f, 0, f -> f.ring(0.3f, r2 * 0.9f, r2, 32));
        // GOLD adds a ring rising from 1.5 to 4.5 while fading.
        if (s.style == Style.GOLD) emit(co, ps, s, a * (1 - t), 0, f -> f.ring(1.5f + e * 3.0f, r * 0.4f, r * 0.45f, 32));
        if (s.shape != Shape.NONE) {
            ps.pushPose();
            // FOOT is drawn just above the ground and shrinks by 20% over the life. Other shapes
            // float at 1.5 with an edge pass.
            if (s.shape == Shape.FOOT) {
                ps.translate(0, 0.05f, 0);
                face(ps, s);
                shape(co, ps, s, Shape.FOOT, 2.5f * k * (1 - t * 0.2f), a, 0, t);
            } else {
                ps.translate(0, 1.5f, 0);
                face(ps, s);
                shape(co, ps, s, s.shape, 1.3f * k, a, 1.25f, t);
            }
            ps.popPose();
            // BOMB, NEEDLE and ROCK add twelve pieces at 0.8 of the radius that arc up by 2 at
            // mid-life and fall back.
            if (s.shape == Shape.BOMB || s.shape == Shape.NEEDLE || s.shape == Shape.ROCK) {
                emit(co, ps, s, a, 0, f -> {
                    var rg = new java.util.Random(s.seed);
                    for (int i = 0; i < 12; i++) {
                        float an = i * Mth.TWO_PI / 12 + rg.nextFloat() * 0.3f;
                        f.push().tr(Mth.cos(an) * r * 0.8f, 0.6f + Mth.sin(e * Mth.PI) * 2.0f, Mth.sin(an) * r * 0.8f).ry(-an).sc(0.5f * k);
                        if (FxShapes.pointy(s.shape)) f.ry(Mth.HALF_PI);
                        FxShapes.draw(f, s.shape, t, s.age);
                        f.pop();
                    }
                });
            }
        }
        ps.pushPose();
        ps.translate(0, 0.6f, 0);
        // The thicken value is floored at 1.
        deco(co, ps, s, a, 18, Math.max(1f, r * 0.7f), 1f, 23);
        ps.popPose();
    }

    /**
     * The cracks lie in the vertical XY plane 1.5 ahead.
     */
    private void quake(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        ps.pushPose();
        ps.translate(0, 0, 1.5f);
        var rg = new java.util.Random(s.seed);
        for (int c = 0; c < 9; c++) {
            float an = c * Mth.TWO_PI / 9 + rg.nextFloat() * 0.4f;
            // Nine cracks grow over the first 15%. Each bends at a midpoint turned 0.3 radians,
            // and its second quad narrows to a point at the tip.
            float len = (2.0f + rg.nextFloat() * 2.5f) * k * ease(t / 0.15f);
            float px = Mth.cos(an + 0.3f) * len * 0.5f, py = Mth.sin(an + 0.3f) * len * 0.5f;
            float qx = Mth.cos(an) * len, qy = Mth.sin(an) * len;
            emit(co, ps, s, a, 0, f -> {
                f.quad(new float[]{0, 0, 0}, new float[]{0.16f, 0.16f, 0}, new float[]{px + 0.12f, py + 0.12f, 0}, new float[]{px, py, 0});
                f.quad(new float[]{px, py, 0}, new float[]{px + 0.12f, py + 0.12f, 0}, new float[]{qx, qy, 0}, new float[]{qx, qy, 0});
            });
        }
        ps.popPose();
        // Four rings start 0.12 apart, move 1.4 times faster, travel 14k forward and widen from
        // 0.8k to 3.8k as they fade.
        for (int p = 0; p < 4; p++) {
            float pt = Mth.clamp(t * 1.4f - p * 0.12f, 0, 1);
            if (pt <= 0) continue;
            ps.pushPose();
            ps.translate(0, 0, 1.5f + pt * 14.0f * k);
            float w = (0.8f + pt * 3.0f) * k;
            emit(co, ps, s, a * (1 - pt), 0, f -> f.ringXY(w * 0.82f, w, 28));
            ps.popPose();
        }
    }

    private void dome(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // The dome reaches 6.5k by 20% of the life.
        float r = 6.5f * k * ease(t / 0.2f);
        if (s.shape == Shape.HEX) {
            emit(co, ps, s, a * 0.18f, 0, f -> f.hemi(r, 8));
            emit(co, ps, s, a, 0, f -> {
                for (int i = 0; i < 6; i++) {
                    // Six bands of hex tiles, each with about 14·cos(latitude) tiles and odd bands
                    // shifted half a step. For example, the lowest band gets 13 and the top band
                    // 1.
                    float rx = Mth.HALF_PI * (i + 0.5f) / 6;
                    int n = Math.max(1, (int)(Mth.cos(rx) * 14));
                    for (int j = 0; j < n; j++) {
                        float az = Mth.TWO_PI * (j + (i % 2) * 0.5f) / n;
                        f.push().tr(r * Mth.cos(rx) * Mth.cos(az), r * Mth.sin(rx), r * Mth.cos(rx) * Mth.sin(az)).ry(-az + Mth.HALF_PI).rx(-rx).sc(r * 0.38f);
                        FxShapes.draw(f, Shape.HEX, 0, 0);
                        f.pop();
                    }
                }
            });
        } else {
            emit(co, ps, s, a * 0.3f, 0, f -> f.hemi(r, 6));
            emit(co, ps, s, a, 0, f -> {
                // Twelve meridian ribs of six strips each, 0.06 tall, plus a rim ring.
                for (int i = 0; i < 12; i++) {
                    float az = Mth.TWO_PI * i / 12;
                    for (int j = 0; j < 6; j++) {
                        float b0 = Mth.HALF_PI * j / 6, b1 = Mth.HALF_PI * (j + 1) / 6;
                        float[] p0 = d(r, b0, az), p1 = d(r, b1, az);
                        f.quad(p0, new float[]{p0[0], p0[1] + 0.06f, p0[2]}, new float[]{p1[0], p1[1] + 0.06f, p1[2]}, p1);
                    }
                }
                f.ring(0.05f, r - 0.08f, r + 0.08f, 48);
            });
            // CLOCK adds a clock floating 1 above the top of the dome.
            if (s.shape == Shape.CLOCK) {
                ps.pushPose();
                ps.translate(0, r + 1.0f, 0);
                face(ps, s);
                shape(co, ps, s, Shape.CLOCK, 3.0f * k, a, 1.1f, t);
                ps.popPose();
            }
        }
        ps.pushPose();
        ps.translate(0, r * 0.4f, 0);
        deco(co, ps, s, a, 24, r * 0.7f, 1.2f, 24);
        ps.popPose();
    }

    /** Point on a sphere of radius r at elevation b and azimuth a. */
    private static float[] d(float r, float b, float a) {
        // Elevation b is measured from the horizontal plane; for example, b=0 gives (r·cos a, 0,
        // r·sin a) and b=π/2 gives (0, r, 0).
        return new float[]{r * Mth.cos(b) * Mth.cos(a), r * Mth.sin(b), r * Mth.cos(b) * Mth.sin(a)};
    }

    private void buff(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // Three helices 120° apart, each sixteen ribbons turning 7 radians over a height of 3.2k.
        // They spin 0.35 radians per tick and rise 0.8 over the life.
        for (int h = 0; h < 3; h++) {
            for (int i = 0; i < 16; i++) {
                float f = i / 16f;
                float an = f * 7f + s.age * 0.35f + h * Mth.TWO_PI / 3;
                float y = f * 3.2f * k + t * 0.8f;
                // The radius narrows by 30% toward the top and alpha falls by 60%.
                float ra = 1.1f * k * (1 - f * 0.3f);
                float x0 = Mth.cos(an) * ra, z0 = Mth.sin(an) * ra, x1 = Mth.cos(an + 0.45f) * ra, z1 = Mth.sin(an + 0.45f) * ra, y1 = y + 3.2f * k / 16;
                emit(co, ps, s, a * (1 - f * 0.6f), 0, f2 -> f2.quad(new float[]{x0, y, z0}, new float[]{x1, y1, z1}, new float[]{x1, y1 + 0.3f, z1}, new float[]{x0, y + 0.3f, z0}));
            }
        }
        // Two rings spin at 4° per tick.
        float rr = 1.6f * k;
        ps.pushPose();
        ps.mulPose(Axis.YP.rotationDegrees(s.age * 4));
        emit(co, ps, s, a, 0, f -> {
            f.ring(0.06f, rr * 0.9f, rr, 32);
            f.ring(0.06f, rr * 0.55f, rr * 0.62f, 6);
        });
        ps.popPose();
    }

    private void thrust(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // The thrust reaches 7k with outBack: out by 22%, hold, back over the last 30%.
        float reach = 7.0f * k * outBack(t, 0.22f);
        // A shapeless cast thrusts a spear. Pointed weapons are 1.6k long, KNIFE 2.2k, and other
        // shapes 1.1k.
        Shape ws = s.shape == Shape.NONE ? Shape.SPEAR : s.shape;
        float len = switch (ws) { case SPEAR, SWORD, NEEDLE, HORN, TUSK, BEAK -> 1.6f * k; case KNIFE -> 2.2f * k; case FOOT -> 1.6f * k; default -> 1.1f * k; } ;
        ps.pushPose();
        ps.translate(0, 0, reach);
        if (ws == Shape.FOOT) ps.mulPose(Axis.XP.rotationDegrees(-90));
        // The KNIFE is drawn directly so its scale can pulse ±6%.
        if (ws == Shape.KNIFE)
            emit(co, ps, s, a * 0.8f, 1.4f, f -> {
                f.sc(len * (1 + Mth.sin(s.age * 1.5f) * 0.06f));
                FxShapes.draw(f, Shape.KNIFE, t, s.age);
            });
        else shape(co, ps, s, ws, len, a, 1.2f, t);
        deco(co, ps, s, a, 10, len, 0.7f, 25);
        ps.popPose();
        float r0 = reach;
        // Six speed lines run from 4 behind the tip to just short of it; the start is clamped at
        // 0.
        emit(co, ps, s, a * 0.5f, 0, f -> {
            var rg = new java.util.Random(s.seed);
            for (int l = 0; l < 6; l++) {
                float an = rg.nextFloat() * Mth.TWO_PI, rd = 0.2f + rg.nextFloat() * 0.4f * k;
                f.line(Mth.cos(an) * rd, Mth.sin(an) * rd, Math.max(0, r0 - 4.0f), Mth.cos(an) * rd, Mth.sin(an) * rd, r0 - 0.3f, 0.025f);
            }
        });
        // The impact runs from 18% to 50% of the life at the tip, sized to the weapon.
        if (t > 0.18f && t < 0.5f) impact(co, ps, s, (t - 0.18f) / 0.32f, a, 0, 0, reach + len, len);
    }

    private void swing(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // A shapeless cast swings a sword. The angle sweeps from 1.4 to -1.4 radians over the
        // first 40%.
        Shape ws = s.shape == Shape.NONE ? Shape.SWORD : s.shape;
        float a0 = 1.4f, a1 = -1.4f, rel = lerp(a0, a1, ease(t / 0.4f));
        float len = (ws == Shape.SWORD || ws == Shape.BLADE ? 1.9f : 1.4f) * k * 1.5f;
        ps.pushPose();
        ps.mulPose(Axis.ZP.rotationDegrees(-25));
        // A faint fan of sixteen quads covers the arc swept so far, between 0.35 and 1.15 of the
        // weapon length.
        emit(co, ps, s, a * 0.5f, 0, f -> {
            int n = 16;
            for (int j = 0; j < n; j++) {
                float b0 = lerp(a0, rel, (float) j / n), b1 = lerp(a0, rel, (float) (j + 1) / n);
                float r0 = len * 0.35f, r1 = len * 1.15f;
                f.quad(new float[]{Mth.sin(b0) * r0, 0, Mth.cos(b0) * r0}, new float[]{Mth.sin(b1) * r0, 0, Mth.cos(b1) * r0}, new float[]{Mth.sin(b1) * r1, 0, Mth.cos(b1) * r1}, new float[]{Mth.sin(b0) * r1, 0, Mth.cos(b0) * r1});
            }
        });
        // The weapon is turned to the current angle; Axis rotation takes radians.
        ps.mulPose(Axis.YP.rotation(rel));
        float shk = ws == Shape.SWORD ? len / 2 : (ws == Shape.SCISSORS ? len / 1.4f : len / 1.6f);
        if (ws == Shape.SCISSORS)
            emit(co, ps, s, a, 1.2f, f -> {
                f.sc(shk);
                // The scissors' argument falls from 0.65 to 0.05 over the first 40%.
                FxShapes.scissors(f, t < 0.4f ? 0.05f + 0.6f * (1 - t / 0.4f) : 0.05f);
            });
        else {
            ps.translate(0, 0, ws == Shape.SWORD ? 0.3f : len * 0.5f);
            shape(co, ps, s, ws, shk, a, 1.2f, t);
        }
        ps.translate(0, 0, len * 0.6f);
        deco(co, ps, s, a, 10, len * 0.5f, 0.8f, 26);
        ps.popPose();
    }

    private void whip(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // Twenty-two segments over a span of 9k. The default thickness is 0.12 and does not follow
        // k.
        int seg = 22; float span = 9.0f * k;
        float th = switch (s.shape) { case SNAKE -> 0.30f * k; case TENTACLE -> 0.38f * k; case FOOT -> 0.32f * k; case NONE -> s.style == Style.STRING ? 0.05f : (s.style == Style.WIND ? 0.18f * k : 0.22f * k); default -> 0.12f; } ;
        float[] x = new float[seg + 1], z = new float[seg + 1], y = new float[seg + 1];
        float wx = 0, wz = 0;
        for (int m = 0; m <= seg; m++) {
            // Each point lags 0.012 of the life behind the one before, so the swing travels down
            // the whip as a wave. Positions accumulate one segment length at a time; at k=1 a
            // segment is about 0.41 long.
            float rel = lerp(1.4f, -1.4f, ease((t - m * 0.012f) / 0.45f));
            x[m] = wx; z[m] = wz; y[m] = Mth.sin(m * 0.3f + s.age * 0.3f) * 0.15f;
            wx += Mth.sin(rel) * span / seg; wz += Mth.cos(rel) * span / seg;
        }
        emit(co, ps, s, a, 0, f -> {
            for (int m = 0; m < seg; m++) {
                // The thickness tapers 2% per segment, so the tip is 56% of the root.
                float sw = th * (1 - m * 0.02f), sw1 = th * (1 - (m + 1) * 0.02f);
                if (s.shape == Shape.LINK) {
                    f.push().tr(x[m], y[m], z[m]); aim(f, x[m], y[m], z[m], x[m + 1], y[m + 1], z[m + 1]); f.rz(m % 2 == 0 ? 0 : Mth.HALF_PI); FxShapes.draw(f, Shape.LINK, t, s.age); f.pop();
                } else limb(f, x[m], y[m], z[m], x[m + 1], y[m + 1], z[m + 1], sw, sw1, 6);
            }
            if (s.shape == Shape.FOOT || s.shape == Shape.SNAKE) {
                // FOOT and SNAKE tips get a head aimed along the last segment.
                f.push().tr(x[seg], y[seg], z[seg]); aim(f, x[seg - 1], y[seg - 1], z[seg - 1], x[seg], y[seg], z[seg]);
                if (s.shape == Shape.FOOT) f.rx(-Mth.HALF_PI);
                f.sc(s.shape == Shape.FOOT ? 1.8f * k : 0.9f * k); FxShapes.draw(f, s.shape, t, s.age); f.pop();
            }
        });
        // faint sweep fan along the swing arc
        emit(co, ps, s, a * 0.3f, 0, f -> {
            // A faint fan between 70% and 100% of the span, covering the arc swept so far.
            float end = lerp(1.4f, -1.4f, ease(t / 0.45f));
            for (int m = 0; m < 14; m++) {
                float b0 = lerp(1.4f, end, m / 14f), b1 = lerp(1.4f, end, (m + 1) / 14f);
                f.quad(new float[]{Mth.sin(b0) * span * 0.7f, 0, Mth.cos(b0) * span * 0.7f}, new float[]{Mth.sin(b1) * span * 0.7f, 0, Mth.cos(b1) * span * 0.7f}, new float[]{Mth.sin(b1) * span, 0, Mth.cos(b1) * span}, new float[]{Mth.sin(b0) * span, 0, Mth.cos(b0) * span});
            }
        });
        ps.pushPose(); ps.translate(x[seg], y[seg], z[seg]);
        deco(co, ps, s, a, 10, 1.2f * k, 0.8f, 27); ps.popPose();
    }

    private void chomp(SubmitNodeCollector co, PoseStack ps, State s, float t, float a, float k) {
        // jaws close until 0.28, then spring open; the snap lands at 0.34
        float bite = t < 0.28f ? ease(t / 0.28f) : Math.max(0, 1 - (t - 0.28f) / 0.08f);
        // For example, t=0.32 gives bite = 1-0.04/0.08 = 0.5 while it reopens; snap switches on at
        // 0.34.
        float snap = t > 0.34f ? 1 : 0;
        float size = 2.0f * k;
        ps.pushPose();
        ps.translate(0, 0, 1.2f);
        switch (s.shape) {
            case SCISSORS -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size * 1.2f);
                FxShapes.scissors(f, 0.03f + bite * 0.7f);
            });
            case TALON -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                FxShapes.talons(f, 1 - bite);
            });
            case HAND -> emit(co, ps, s, a, 1.2f, f -> {
                f.tr(0, -0.5f, 1.5f).sc(size * 1.3f);
                FxShapes.palm(f, 1 - bite);
            });
            case CROC -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size, size, size * 1.6f);
                FxShapes.jaws(f, bite);
            });
            case WOLF -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                FxShapes.jaws(f, bite);
                f.cbox(0, 0.35f, -0.2f, 0.45f, 0.35f, 0.4f); f.push().tr(-0.3f, 0.7f, -0.2f); f.cone(0.12f, 0.35f, 4); f.pop(); f.push().tr(0.3f, 0.7f, -0.2f); f.cone(0.12f, 0.35f, 4); f.pop();
            });
            default -> emit(co, ps, s, a, 1.2f, f -> {
                f.sc(size);
                FxShapes.jaws(f, bite);
            });
        }
        // After the snap, until 60% of the life, an impact sits at the jaws, its t running 0..1
        // over 0.34 to 0.6.
        ps.popPose();
        // bite burst
        if (snap > 0 && t < 0.6f) impact(co, ps, s, (t - 0.34f) / 0.26f, a, 0, 0, 1.2f + size, size);
        ps.pushPose();
        ps.translate(0, 0, 2.5f);
        deco(co, ps, s, a, 10, size, 0.8f, 28);
        ps.popPose();
    }

	private void flurry(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// A flurry of small slashes or strikes around the target, then a finishing hit.
		java.util.Random r = new java.util.Random(s.seed);
		int n = 18;
		// Eighteen strikes start evenly across the first 65% of the life and last 0.25 each. For
		// example, strike 9 starts at 0.325 and ends at 0.575.
		float span = 0.65F; // start times are staggered over this part of the move
		for (int k = 0; k < n; k++) {
			float t = (p - k / (float) n * span) / 0.25F;
			float dx = (r.nextFloat() - 0.5F) * 4.0F * S, dy = (r.nextFloat() - 0.5F) * 2.6F * S,
				dz = (3F + r.nextFloat() * 3F) * S, roll = r.nextFloat() * 360F;
			// All five random values are drawn before the skip, so each strike keeps its place and
			// roll.
			if (t <= 0F || t >= 1F) continue;
			// Alpha follows sin(t·π), rising from zero and returning to it as the strike ends.
			float pop = i * Mth.sin(t * Mth.PI);
			m.pushPose();
			if (s.shape == MoveFx.Shape.NONE) {
				// Slash mark: a swept crescent.
				m.translate(dx, dy, dz); m.mulPose(Axis.ZP.rotationDegrees(roll));
				// The crescent sweeps from -1.3 to 1.3 during the first two thirds of its strike.
				float L = 1.3F * S, w = 0.3F * S, a0 = -1.3F, a1 = -1.3F + ease(t * 1.5F) * 2.6F;
				emit(out, m, s, pop, 1.15F, g -> g.crescent(L, w, a0, a1, 14));
			} else {
				// The move's own shape flies outward and fades, with a white ring near its end.
				float grow = ease(t * 1.4F);
				// The shape flies outward, with depth stretched 1.6 times.
				m.translate(dx * grow, dy * grow, dz * grow * 1.6F);
				if (s.shape == MoveFx.Shape.FOOT) m.mulPose(Axis.XP.rotationDegrees(-90));
				shape(out, m, s, s.shape, (s.shape == MoveFx.Shape.FIST ? 0.7F : 0.6F) * S, pop, 1.2F, p);
				// A white ring shows over the last 40% of each strike.
				if (t > 0.6F) emitCol(out, m, s, 0xFFFFFF, pop, 0F, g -> g.ringXY(0.4F * S, 0.5F * S, 12));
			}
			m.popPose();
		}
		// The finishing hit.
		m.pushPose(); m.translate(0F, 0F, 4F * S);
		deco(out, m, s, i, 12, 2F * S, 0.8F, 29);
		m.popPose();
	}

	private void breath(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// Breath is not ONE cone: it is a column of pieces in the move's style streaming
		// over its whole length, drifting sideways as it travels.
		float len = 12F * S;
		// While the breath still flows every puff is drawn; afterwards puffs emitted past the
		// cut-off are dropped so the stream clears out.
		boolean singleLife = p < 0.8F;
		// Thirty-six puffs loop along a stream 12·S long.
		MoveFx.Style st = s.style;
		emit(out, m, s, i, 0F, g -> {
			java.util.Random rr = new java.util.Random(s.seed);
			// Many little puffs along the stream, each one already on its way.
			int n = 36;
			for (int k = 0; k < n; k++) {
				// lead grows 0.07 per tick, and rel is each puff's place along the stream. cell +
				// k/n equals the value of lead when the puff last restarted at the mouth.
				float lead = 0.07F * s.age, rel = (lead + k / (float) n) % 1F;
				float cell = lead - rel;
				float side = rr.nextFloat() * (float) Math.PI * 2F, bloom = rr.nextFloat();
				// After 80% of the life, puffs that restarted after age 0.8·life are dropped. For
				// example, with life 50 the cut-off is 2.8: at age 45, puff 0 (cell 3.0) is
				// dropped while puff 30 (cell ≈2.17) keeps flowing.
				if (!singleLife && cell > s.life * 0.8F * 0.07F) continue;
				// The spread widens with distance, forming a cone, and the pieces grow from 0.25
				// to 1.35 times S.
				float z = rel * len, spread = bloom * z * 0.35F;
				float sz = (0.25F + rel * 1.1F) * S;
				g.push().tr(Mth.cos(side) * spread, Mth.sin(side) * spread, z);
				switch (st) {
					case ICE, SNOW -> { // frost shards
						g.ry(side).rz(side * 2F).sc(sz * 0.6F);
						FxShapes.draw(g, MoveFx.Shape.SHARD, p, s.age);
					}
					case FIRE, MAGMA -> g.rx(-Mth.HALF_PI).cone(sz * 0.5F, sz * 1.6F, 5);
					case WIND -> g.rz(side + s.age * 0.3F).crescent(sz, 0.08F, 0F, 2F, 8);
					case SOUND -> g.ringXY(sz * 0.8F, sz, 16);
					default -> g.sphere(0, 0, 0, sz * 0.55F, 5);
				}
				g.pop();
			}
		});
		if (st == MoveFx.Style.SOUND) { // sound travels: expanding rings
			for (int k = 0; k < 4; k++) {
				// Four sound rings, each crossing the stream three times per life and fading as
				// they travel.
				float rel = (p * 3F + k / 4F) % 1F;
				m.pushPose(); m.translate(0F, 0F, rel * len);
				float rr = (0.5F + rel * 4F) * S;
				emit(out, m, s, i * (1F - rel), 0F, g -> g.ringXY(rr * 0.85F, rr, 28));
				m.popPose();
			}
		}
		// Decoration partway along the stream.
		m.pushPose(); m.translate(0F, 0F, len * 0.6F);
		deco(out, m, s, i, 14, len * 0.25F, 0.9F, 30);
		m.popPose();
	}

	private void wave(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// One unified wall grows from nothing and rolls forward (ease-out crest build).
		float depth = 18F * S * ease(p * 1.15F) - 3F;
		// The front moves from -3 to 15·S; ease(p·1.15) saturates at about 0.87. The height peaks
		// around progress 0.42 and falls to zero from about 0.83.
		float gap = 3.5F * S, amp = 2.8F * S * Mth.sin(Mth.PI * Math.min(1F, p * 1.2F));
		// Its own figure: members packed across the width (one net, a row of wolves, or rows of
		// slabs / bubbles), a hex ward, a row of blades, a pushing palm, or else a plain
		// cresting wall.
		switch (s.shape) {
			case HEX -> { // a hex ward with a faint backing panel
				m.pushPose(); m.translate(0F, 0F, depth);
				emit(out, m, s, i, 0F, g -> emitHexWall(g, gap, 3.5F * S));
				emit(out, m, s, i * 0.25F, 0F,
					g -> g.quad(new float[]{-gap, 0, 0}, new float[]{gap, 0, 0},
						new float[]{gap, 3.5F * S, 0}, new float[]{-gap, 3.5F * S, 0}));
				m.popPose();
			}
			case NET, ROCK, WOLF, BUBBLE -> emit(out, m, s, i, 1.1F, g -> {
				java.util.Random rr = new java.util.Random(s.seed);
				// One net, six wolves, or fourteen rocks or bubbles.
				int n = s.shape == MoveFx.Shape.NET ? 1 : s.shape == MoveFx.Shape.WOLF ? 6 : 14;
				for (int k = 0; k < n; k++) {
					// Members are spread evenly across the width; the single net sits at the
					// centre, which also avoids dividing by n-1=0.
					float x = n == 1 ? 0F : -gap + gap * 2F * k / (n - 1);
					float y = s.shape == MoveFx.Shape.BUBBLE ? rr.nextFloat() * 3F * S : 0F;
					float z = depth - rr.nextFloat() * 1.5F;
					g.push().tr(x, y, z);
					switch (s.shape) {
						case NET -> { // one folding net
							// The net grows from half to one and a half times its base size over
							// the life.
							g.tr(0F, 2F * S, 0F).sc(gap / 0.75F * (0.5F + p));
							FxShapes.draw(g, MoveFx.Shape.NET, p, s.age);
						}
						case ROCK -> { // stone slabs
							g.tr(0F, amp * 0.4F, 0F).rx(-0.4F).ry(k).sc(1.2F * S, amp * 0.9F, 1.2F * S);
							FxShapes.draw(g, MoveFx.Shape.ROCK, p, 0F);
						}
						case WOLF -> { // running wolves
							g.sc(1.4F * S);
							FxShapes.wolf(g, s.age + k * 3F);
						}
						default -> { // drifting bubbles
							g.sc((0.6F + rr.nextFloat() * 0.6F) * S);
							FxShapes.draw(g, MoveFx.Shape.BUBBLE, p, s.age);
						}
					}
					g.pop();
				}
			});
			case BLADE -> emit(out, m, s, i, 1.1F, g -> { // blades rising behind the front
				java.util.Random rr = new java.util.Random(s.seed);
				// Blades every 0.8 from -3 up to the front; each reaches full height 2 blocks
				// behind it.
				for (int k = 0; k < 26; k++) {
					float z = -3F + k * 0.8F;
					if (z > depth) break;
					float x = (rr.nextFloat() - 0.5F) * 1.6F * S;
					float h = (1.5F + rr.nextFloat() * 1.5F) * S * Mth.clamp((depth - z) / 2F, 0F, 1F);
					g.push().tr(x, 0F, z).rx(-Mth.HALF_PI).sc(h / 1.2F);
					FxShapes.draw(g, MoveFx.Shape.BLADE, p, s.age);
					g.pop();
				}
			});
			case PALM -> { // a giant palm pushing forward, trailing rings
				m.pushPose(); m.translate(0F, 2F * S, depth);
				shape(out, m, s, MoveFx.Shape.PALM, 2.4F * S, i, 1.2F, p);
				for (int k = 0; k < 3; k++) {
					// Three rings trail the palm, each 0.8 further back, larger and fainter (alpha
					// 0.7, 0.5, 0.3).
					float r = (1.5F + k * 1.2F) * S * (1F + p);
					m.translate(0F, 0F, -0.8F);
					emit(out, m, s, i * (0.7F - k * 0.2F), 0F, g -> g.ringXY(r * 0.9F, r, 28));
				}
				m.popPose();
			}
			default -> emit(out, m, s, i, 0F, g -> {
				// The wall: a row of segments cresting at staggered heights, each with a folded crest.
				int segs = 10; // segments on each side of the centre
				// Twenty-one segments. Their height falls toward the edges; the outermost is
				// 1-10/14, about 29% of the centre.
				for (int k = -segs; k <= segs; k++) {
					float x = gap * k / segs;
					float crest = 0.85F + 0.15F * Mth.sin(k * 1.3F + s.age * 0.4F);
					float h = amp * crest * (1F - Math.abs(k) / (segs + 4F));
					g.push().tr(x, 0F, depth);
					g.box(-gap / segs, 0F, -0.6F, gap / segs, h * 0.7F, 0.2F); // the wall
					g.tr(0F, h * 0.7F, 0F).rx(0.7F);
					g.box(-gap / segs, 0F, -0.3F, gap / segs, h * 0.4F, 0.15F); // the crest fold
					g.pop();
				}
			});
		}
		m.pushPose();
		m.translate(0F, 1F, depth);
		deco(out, m, s, i, 20, gap, 1F, 31); // crest spray
		m.popPose();
	}

	private void drop(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		// The piece lands at 45% of the life; a shapeless cast drops a rock.
		float land = 0.45F;
		MoveFx.Shape sh = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.ROCK : s.shape;
		float size = switch (sh) {
			case BOLT -> 3F * S; case SUN -> 2.2F * S; case MOON -> 2.2F * S;
			case FOOT -> 3F * S; case HAND -> 3F * S; case STAR -> 1.6F * S; case PALM -> 3F * S;
			case CLOUD -> 3.2F * S; default -> 2.2F * S;
		}; // the piece's size in world blocks
		// The fall is quadratic: for example, progress 0.225 gives 28·(1-0.25)=21.
		float height = p < land ? 28F * (1F - (p / land) * (p / land)) : 0F; // accelerating fall
		// The cloud eases down from 21 to 3 and hovers there.
		if (sh == MoveFx.Shape.CLOUD) height = p < land ? 18F * (1F - ease(p / land)) + 3F : 3F;
		// Most pieces are raised half their size to rest on the ground, hands and palms 0.3 of
		// their size, and a foot barely at all.
		float lift = sh == MoveFx.Shape.FOOT ? 0.1F
			: sh == MoveFx.Shape.HAND || sh == MoveFx.Shape.PALM ? size * 0.3F : size * 0.5F;
		if (sh == MoveFx.Shape.BOLT) {
			// Lightning: three jagged bolts from the sky down to the landing spot.
			if (p > 0.3F) emit(out, m, s, i, 1.4F, g -> {
				// Reseeded every two ticks. Three bolts fall from 26 to within ±0.5 of the landing
				// spot, starting at 30% of the life.
				java.util.Random rr = new java.util.Random(s.seed + (int) (s.age / 2F));
				for (int b = 0; b < 3; b++) {
					float bx = rr.nextFloat() - 0.5F, sy = 26F, tz = rr.nextFloat() - 0.5F;
					bolt(g, rr, 0F, sy, 0F, bx, 0F, tz, 10, 2F * S, 0.12F * S);
				}
			});
		} else {
			m.pushPose();
			m.translate(0F, height + lift, 0F);
			face(m, s);
			// After landing the piece squashes by up to 25% over 0.4 of the life.
			float squash = p > land ? 1F - ease((p - land) / 0.4F) * 0.25F : 1F;
			// Pointed pieces, meteors, dragon heads, palms and hands are turned a quarter turn about X.
			emit(out, m, s, i * (sh == MoveFx.Shape.CLOUD ? 0.9F : 1F), 1.15F, g -> {
				if (FxShapes.pointy(sh) || sh == MoveFx.Shape.METEOR || sh == MoveFx.Shape.DRAGONHEAD)
					g.rx(Mth.HALF_PI);
				else if (sh == MoveFx.Shape.PALM || sh == MoveFx.Shape.HAND) g.rx(Mth.HALF_PI);
				g.sc(size, size * squash, size);
				FxShapes.draw(g, sh, sh == MoveFx.Shape.HAND
					? (p < land ? 0.2F : 0.5F + (p - land)) : p, s.age);
			});
			if (sh == MoveFx.Shape.CLOUD) emit(out, m, s, i, 0F, g -> { // internal lightning
				java.util.Random rr = new java.util.Random(s.seed + (int) (s.age / 2F));
				for (int b = 0; b < 4; b++)
					bolt(g, rr, (rr.nextFloat() - 0.5F) * size, 0F, (rr.nextFloat() - 0.5F) * size,
						(rr.nextFloat() - 0.5F) * size * 2F, -size, (rr.nextFloat() - 0.5F) * size * 2F,
						5, size * 0.4F, 0.06F);
			});
			deco(out, m, s, i, 14, size, 1F, 32);
			m.popPose();
		}
		// The landing impact: shockwave ring, scorched ground, scattered rock.
		if (p >= land) {
			// The impact shows only after landing. e runs over 0.35, the scorch reaches full size
			// by half of it, and fourteen rocks arc out and settle.
			float e = ease((p - land) / 0.35F);
			emit(out, m, s, i * (1F - e), 0F, g -> g.ring(0.15F, 7F * S * e * 0.85F, 7F * S * e, 40));
			emitCol(out, m, s, 0x2A2220, i * 0.7F, 0F, g -> g.disc(0.04F, 3F * S * Math.min(1F, e * 2F), 24));
			emitCol(out, m, s, 0x8A7A68, i * (1F - e), 0F, g -> { // rock thrown out and settling
				java.util.Random rr = new java.util.Random(s.seed);
				for (int k = 0; k < 14; k++) {
					float w = rr.nextFloat() * (float) Math.PI * 2F,
						run = (3F + rr.nextFloat() * 4F) * e * S,
						rise = Mth.sin(e * Mth.PI) * (1F + rr.nextFloat() * 3F);
					g.push().tr(Mth.cos(w) * run, rise, Mth.sin(w) * run)
						.ry(w * 3F + s.age * 0.3F).sc(0.3F * S);
					FxShapes.draw(g, MoveFx.Shape.ROCK, 0F, 0F);
					g.pop();
				}
			});
		}
	}

	private void rise(SubmitNodeCollector out, PoseStack m, State s, float p, float i, float S) {
		face(m, s);
		// A piece shoots up from below the ground and settles (ease-out back overshoot).
		float up = outBack(p, 0.25F);
		// up follows outBack, so the piece rises by 25% of the life and sinks back over the last
		// 30%.
		switch (s.shape) {
			case FIST, CROC, LION, DRAGONHEAD -> {
				// The head (or fist) rising out of the ground
				float sz = (s.shape == MoveFx.Shape.LION ? 2.4F : s.shape == MoveFx.Shape.FIST ? 2F
					: 2.2F) * S;
				// A dragon head starts 7·S down and other pieces 3·S; LION is raised 0.6 of its
				// size.
				float from = (s.shape == MoveFx.Shape.DRAGONHEAD ? 7F : 3F) * S;
				m.pushPose();
				m.translate(0F, -from + from * up + (s.shape == MoveFx.Shape.LION ? sz * 0.6F : 0F), 0F);
				if (s.shape != MoveFx.Shape.LION) m.mulPose(Axis.XP.rotationDegrees(-90));
				shape(out, m, s, s.shape, sz, i, 1.15F, p);
				m.popPose();
				if (s.shape == MoveFx.Shape.DRAGONHEAD) emit(out, m, s, i, 0F, g -> {
					// the body coiling up after it
					for (int k = 1; k < 10; k++) {
						// Body spheres every 0.8·S below the head, stopping once they go below
						// y=-1.
						float y = -from + from * up - k * 0.8F * S;
						if (y < -1F) break;
						g.sphere(Mth.sin(k * 0.8F + s.age * 0.3F) * 0.6F * S, y,
							Mth.cos(k * 0.8F) * 0.4F * S, (0.8F - k * 0.05F) * S, 6);
					}
				});
			}
			case HAND -> { // palm hands squeezing up
				// The grip closes from 0.35 to 0.5. The hands move from 2.5·S apart to 0.9·S as
				// they rise out of the ground.
				float grip = p > 0.35F ? ease((p - 0.35F) / 0.15F) : 0F;
				float sz = 2.6F * S, span = (2.5F - grip * 1.6F) * S;
				for (int side = -1; side <= 1; side += 2) {
					m.pushPose();
					m.translate(side * span, -sz * 2.2F * (1F - up), 0F);
					m.mulPose(Axis.YP.rotationDegrees(side * 90));
					emit(out, m, s, i, 1.1F, g -> {
						g.box(-0.3F * sz, 0F, -0.3F * sz, 0.3F * sz, 1.2F * sz, 0.3F * sz);
						g.tr(0F, 1.75F * sz, 0F).sc(sz);
						FxShapes.palm(g, grip * 0.6F);
					});
					m.popPose();
				}
			}
			case TREE -> { // a tree growing upward
				float sz = 3.2F * S;
				m.pushPose();
				// Scaling Y by up alone makes the tree grow upward.
				m.scale(sz, sz * up, sz);
				shape(out, m, s, MoveFx.Shape.TREE, 1F, i, 1.05F, p);
				m.popPose();
			}
			case SPEAR -> emit(out, m, s, i, 1.15F, g -> { // a ring of spears shooting upward
				for (int k = 0; k < 9; k++) {
					// Nine spears alternate between radii 1.4 and 2.6, rising from 3·S below and
					// tilted slightly outward.
					float w = (float) Math.PI * 2F * k / 9F, r = (k % 2 == 0 ? 1.4F : 2.6F) * S;
					g.push().tr(Mth.cos(w) * r, -3F * S * (1F - up), Mth.sin(w) * r)
						.rz(Mth.cos(w) * 0.2F).rx(-Mth.HALF_PI + Mth.sin(w) * 0.2F)
						.sc(1.8F * S);
					FxShapes.draw(g, MoveFx.Shape.SPEAR, p, s.age); g.pop();
				}
			});
			default -> { // everything else just rises as its shape
				float sz = 2.0F * S;
				m.pushPose();
				// Rises from -1.5·size to +0.5·size.
				m.translate(0F, -sz * 2F * (1F - up) + sz * 0.5F, 0F);
				shape(out, m, s, s.shape, sz, i, 1.15F, p);
				m.popPose();
			}
		}
		// The cracks reach their length over the first 30%.
		float emerge = ease(p / 0.3F);
		// Cracks radiating out where it breaks through the ground.
		emitCol(out, m, s, 0x5A4A3A, i, 0F, g -> {
			java.util.Random rr = new java.util.Random(s.seed);
			for (int k = 0; k < 10; k++) {
				float w = (float) Math.PI * 2F * k / 10F + rr.nextFloat() * 0.3F,
					r = (2F + rr.nextFloat() * 2F) * S * emerge;
				g.line(0F, 0.06F, 0F, Mth.cos(w) * r, 0.06F, Mth.sin(w) * r, 0.1F);
			}
		});
		m.pushPose();
		m.translate(0F, 2F, 0F);
		deco(out, m, s, i, 16, 2.5F * S, 1F, 33);
		m.popPose();
	}

    // ===================================================================
    //  BLAST — expanding detonation
    // ===================================================================
    private void blast(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        // The body reaches full size by 35%; the hot core shrinks in alpha as it grows.
        float k = ease(t / 0.35f);
        float span = 3.2f * sz;

        // inner hot core
        emitCol(orders, pose, s, 0xFFFFFF, a * (1f - k), 0f, g ->
            g.sphere(0, 1.0f, 0, 0.2f + span * 0.6f * k, 8));

        // expanding body, rising as it grows
        emit(orders, pose, s, a * (1f - t * 0.7f), 1.2f, g ->
            g.sphere(0, 1f + t * 2.0f * sz, 0, span * k, 10));

        // low ground-ring
        float ring = 7f * sz * ease(t / 0.5f);
        // The ground ring reaches 7·sz by half the life and fades linearly.
        emit(orders, pose, s, a * (1f - t), 0f, g -> g.ring(0.15f, ring * 0.85f, ring, 40));

        // size>=1.2: tall rising cloud column with a crown on top
        if (sz >= 1.2f) {
            // A size of 1.2 or more adds five stacked clouds, seven crown clouds and one cap, each
            // with a distinct seed.
            float e = ease(t / 0.6f);
            float h = 7f * sz * e;
            emit(orders, pose, s, a * 0.8f, 0f, g -> {
                for (int i = 0; i < 5; i++) {
                    RigKit.cloud(g.push().tr(0, h * i / 5f, 0), (0.9f - i * 0.06f) * sz, s.seed + i, s.age * 0.04f);
                    g.pop();
                }
                for (int i = 0; i < 7; i++) {
                    float ang = i * Mth.TWO_PI / 7f + s.age * 0.01f;
                    g.push().tr(Mth.cos(ang) * 1.5f * sz * e, h + (i % 2) * 0.4f * sz, Mth.sin(ang) * 1.5f * sz * e);
                    RigKit.cloud(g, 1.3f * sz * e + 0.1f, s.seed * 3 + i, s.age * 0.04f);
                    g.pop();
                }
                RigKit.cloud(g.push().tr(0, h + 0.6f * sz, 0), 1.6f * sz * e + 0.1f, s.seed * 7, s.age * 0.04f);
                g.pop();
            });
        }

        // spawn-shape chunks blown outward (debris shower)
        MoveFx.Shape chunk = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.SHARD : s.shape;
        // Fourteen chunks fly 4 to 9 times sz over 60%. Their rise peaks near 0.31 and returns to
        // 1 after 0.625.
        emit(orders, pose, s, a, 0f, g -> {
            Random rnd = new Random(s.seed);
            int n = 14;
            for (int i = 0; i < n; i++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI;
                float r0 = rnd.nextFloat();
                float dist = (4f + rnd.nextFloat() * 5f) * sz * ease(t / 0.6f);
                float rise = 1f + r0 * 4f * Mth.sin(Math.min(1f, t * 1.6f) * Mth.PI) * sz;
                g.push().tr(Mth.cos(ang) * dist, rise, Mth.sin(ang) * dist)
                    .ry(-ang).rx(s.age * 0.3f).sc(0.4f * sz);
                FxShapes.draw(g, chunk, t, s.age);
                g.pop();
            }
        });

        // style deco around the blast
        pose.pushPose();
        pose.translate(0, 1.5f, 0);
        deco(orders, pose, s, a, 22, span * k + 0.5f, 1.2f, 34);
        pose.popPose();
    }

    // ===================================================================
    //  STORM — lightning storms
    // ===================================================================
    private void storm(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        float spread = 5f * sz;
        float cloudY = 16f;

        // cloud deck overhead
        thundercloud(orders, pose, s, a, cloudY, spread);

        // bolts strike in one by one
        Random rnd = new Random(s.seed);
        // Bolt i strikes at 0.08+0.055·i with up to 0.03 of jitter and lasts 0.08. All three
        // random values are drawn before the skip.
        int bolts = 14;
        for (int i = 0; i < bolts; i++) {
            float strike = 0.08f + i * 0.055f + rnd.nextFloat() * 0.03f;
            float bx = (rnd.nextFloat() - 0.5f) * 2f * spread;
            float bz = (rnd.nextFloat() - 0.5f) * 2f * spread;
            float local = (t - strike) / 0.08f;
            if (local < 0f || local > 1f) continue;
            float fade = a * (1f - local * 0.5f);
            if (s.shape == MoveFx.Shape.NONE || s.shape == MoveFx.Shape.BOLT) {
                final int bi = i;
                // Each bolt has its own Random, separate from rnd, reseeded every two ticks, so
                // its flicker never disturbs the strike schedule.
                emit(orders, pose, s, fade, 0f,
                    g -> bolt(g, new Random(s.seed * 7L + bi + (int) (s.age / 2f)),
                        bx * 0.6f, cloudY, bz * 0.6f,   // from cloud
                        bx, 0f, bz,                      // to ground
                        9, 1.6f * sz, 0.1f * sz));
            } else {
                // with a material shape, a fragment of it falls from the cloud to the strike point,
                // sized by move size
                float dropH = cloudY * (1f - local);
                // The shape falls from the cloud to the ground during its 0.08 window.
                pose.pushPose();
                pose.translate(bx, dropH, bz);
                shape(orders, pose, s, s.shape, 1.1f * sz, fade, 1.2f, t);
                pose.popPose();
            }
            // impact flash rings at ground
            pose.pushPose();
            pose.translate(bx, 0.1f, bz);
            float fr = local * 2.0f * sz;
            emit(orders, pose, s, fade * (1f - local), 0f, g -> g.ring(0f, fr * 0.7f, fr, 20));
            pose.popPose();
        }

        // style deco at half the cloud height
        pose.pushPose();
        pose.translate(0, cloudY * 0.5f, 0);
        deco(orders, pose, s, a, 20, spread * 0.8f, 1.0f, 35);
        pose.popPose();
    }

    // ===================================================================
    //  POOL — magma / water fields
    // ===================================================================
    private void pool(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        // The pool reaches 5·sz by 30% of the life.
        float grow = ease(t / 0.3f);
        float r = 5f * sz * grow;

        // body
        emit(orders, pose, s, a * 0.75f, 0f, g -> g.disc(0.04f, r, 40));
        // expanding surface rings
        for (int i = 0; i < 3; i++) {
            // Three rings on a 50-tick loop, a third of a loop apart, fading as they grow.
            float phase = (s.age * 0.02f + i / 3f) % 1f;
            float rr = r * phase;
            emit(orders, pose, s, a * (1f - phase) * 0.8f, 0f, g -> g.ring(0.07f, rr * 0.92f, rr, 32));
        }
        // surface bubbles that grow, then pop into a small ring
        emit(orders, pose, s, a, 0f, g -> {
            // The square root spreads the bubbles evenly over the disc's area. Each bubble grows
            // to 0.425·sz over 85% of its 20-tick loop, then shows as a small ring.
            Random rnd = new Random(s.seed);
            for (int i = 0; i < 12; i++) {
                float ang = rnd.nextFloat() * Mth.TWO_PI;
                float d = Mth.sqrt(rnd.nextFloat()) * r * 0.9f;
                float rise = ((s.age * 0.05f + rnd.nextFloat()) % 1f);
                float fs = rise < 0.85f ? rise * 0.5f * sz : 0f;
                if (fs > 0f) g.sphere(Mth.cos(ang) * d, 0.05f, Mth.sin(ang) * d, fs, 5);
                else g.push().tr(Mth.cos(ang) * d, 0, Mth.sin(ang) * d).ring(0.08f, 0.4f * sz, 0.55f * sz, 10).pop();
            }
        });
        // molten crack glow lines (magma only)
        if (s.style == MoveFx.Style.MAGMA) {
            emitCol(orders, pose, s, 0xFFE070, a, 0f, g -> {
                Random rnd = new Random(s.seed);
                for (int i = 0; i < 14; i++) {
                    float ang = rnd.nextFloat() * Mth.TWO_PI, d = rnd.nextFloat() * r;
                    g.line(Mth.cos(ang) * d, 0.09f, Mth.sin(ang) * d,
                        Mth.cos(ang + 0.5f) * d * 0.8f, 0.09f, Mth.sin(ang + 0.5f) * d * 0.8f, 0.06f);
                }
            });
        }

        pose.pushPose();
        pose.translate(0, 0.6f, 0);
        deco(orders, pose, s, a, 20, Math.max(0.5f, r * 0.7f), 1.0f, 36);
        pose.popPose();
    }

    // ===================================================================
    //  BIND — grab / immobilize
    // ===================================================================
    private void bind(SubmitNodeCollector orders, PoseStack pose, State s, float t, float a, float sz) {
        face(pose, s);
        // closes over the first quarter of the life; alpha carries the fade out
        float close = ease(t / 0.25f);
        // Everything closes in during the first 25% of the life; reach sets the scale.
        float reach = 1.4f * sz;

        switch (s.shape) {
            case LEAF, TENTACLE, HAND -> {
                // reaching vines that curl together around the target
                emit(orders, pose, s, a, 0f, g -> {
                    for (int i = 0; i < 6; i++) {
                        float base = Mth.TWO_PI * i / 6f;
                        // Six vines root at 1.3·reach. Each bends up at 0.6 of its height, and its
                        // tip pulls in to 25% of the root radius; heights cycle through 0.8, 1.3
                        // and 1.8 times sz.
                        float bx = Mth.cos(base) * reach * 1.3f, bz = Mth.sin(base) * reach * 1.3f, by = 0f;
                        float tx = bx * (1f - close * 0.75f), tz = bz * (1f - close * 0.75f);
                        float h = (0.8f + (i % 3) * 0.5f) * sz;
                        float thick = (s.shape == MoveFx.Shape.HAND ? 0.12f : 0.16f) * sz;
                        limb(g, bx, by, bz, bx * 0.9f, h * 0.6f, bz * 0.9f, thick * 1.2f, thick, 6);
                        limb(g, bx * 0.9f, h * 0.6f, bz * 0.9f, tx, h, tz, thick, thick * 0.8f, 6);
                        if (s.shape == MoveFx.Shape.HAND) {
                            // a hand at the vine tip
                            g.push().tr(tx, h, tz);
                            aim(g, bx * 0.9f, h * 0.6f, bz * 0.9f, tx, h, tz);
                            g.rx(Mth.HALF_PI).sc(0.4f * sz);
                            FxShapes.palm(g, close);
                            g.pop();
                        } else if (s.shape == MoveFx.Shape.LEAF) {
                            // the grassy variant wears a leaf on each vine
                            g.push().tr(bx * 0.95f, h * 0.4f, bz * 0.95f).ry(base).sc(0.5f * sz);
                            FxShapes.draw(g, MoveFx.Shape.LEAF, t, s.age);
                            g.pop();
                        }
                    }
                });
            }
            case BARS -> {
                // iron bars closing in around the target
                emit(orders, pose, s, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = 0; i < 5; i++) {
                            // Five bars per side start 4 further out and slide in, spaced from 40%
                            // to 100% of the offset.
                            float bx = side * (reach + (1f - close) * 4f) * (0.4f + i * 0.15f);
                            g.push().tr(bx, 1.2f * sz, (i - 2) * 0.45f * sz).sc(1f, 1.3f * sz, 1f);
                            FxShapes.draw(g, MoveFx.Shape.BARS, t, s.age);
                            g.pop();
                        }
                    }
                });
            }
            case CANDY, HEX, BUBBLE, PUFF, CLOUD -> {
                // blob/dome that closes in from all sides
                float rr = reach * 1.2f * close;
                // The blob grows with close; HEX and BUBBLE draw it more faintly.
                emit(orders, pose, s, a * (s.shape == MoveFx.Shape.HEX || s.shape == MoveFx.Shape.BUBBLE ? 0.3f : 0.85f), 0f, g -> {
                    if (s.shape == MoveFx.Shape.PUFF || s.shape == MoveFx.Shape.CLOUD) {
                        Random rnd = new Random(s.seed);
                        for (int i = 0; i < 14; i++) {
                            float ang = rnd.nextFloat() * Mth.TWO_PI, h = rnd.nextFloat() * 2.4f;
                            g.sphere(Mth.cos(ang) * rr * 0.8f, h, Mth.sin(ang) * rr * 0.8f, 0.5f * sz + Mth.sin(s.age * 0.2f + i) * 0.08f, 5);
                        }
                    } else {
                        g.sphere(0, 1.1f, 0, rr, 10);
                    }
                });
                if (s.shape == MoveFx.Shape.HEX) {
                    // hexagon tiles over the dome
                    emit(orders, pose, s, a, 0f, g -> {
                        for (int band = 0; band < 4; band++) for (int i = 0; i < 8; i++) {
                            // Four bands at -0.9, -0.3, 0.3 and 0.9 radians, eight tiles each,
                            // every band turned a further 0.4.
                            float lat = -0.9f + band * 0.6f, lon = (Mth.TWO_PI * i / 8f) + band * 0.4f;
                            g.push().tr(rr * Mth.cos(lat) * Mth.cos(lon), 1.1f + rr * Mth.sin(lat), rr * Mth.cos(lat) * Mth.sin(lon))
                                .ry(-lon + Mth.HALF_PI).rx(-lat).sc(rr * 0.6f);
                            FxShapes.draw(g, MoveFx.Shape.HEX, 0, 0);
                            g.pop();
                        }
                    });
                }
            }
            case NET -> {
                // netting drops over the target — series of spokes + rings
                emit(orders, pose, s, a, 0f, g -> {
                    // The apex starts 4 higher and lowers to 2.6·sz as the twelve spokes spread to
                    // reach·close.
                    float drop = 2.6f * sz + (1f - close) * 4f;
                    for (int i = 0; i < 12; i++) {
                        float ang = Mth.TWO_PI * i / 12f;
                        g.line(0, drop, 0, Mth.cos(ang) * reach * close, 0, Mth.sin(ang) * reach * close, 0.03f);
                    }
                    for (int r = 1; r <= 4; r++) {
                        float fr = r / 5f;
                        g.ring(drop * (1f - fr), reach * close * fr - 0.03f, reach * close * fr + 0.03f, 20);
                    }
                });
            }
            case SNAKE, LINK -> {
                // wraps the target: helix of segments growing upward
                emit(orders, pose, s, a, 0f, g -> {
                    // Forty segments, four turns up to 2.4·sz, drawn only up to the close
                    // fraction, so the wrap climbs as it closes. The snake head appears once close
                    // passes 0.95.
                    int seg = 40;
                    float h = 2.4f * sz;
                    for (int i = 0; i < seg; i++) {
                        float u0 = i / (float) seg, u1 = (i + 1) / (float) seg;
                        if (u1 > close) break;
                        float ang0 = u0 * 4f * Mth.TWO_PI + s.age * 0.05f, ang1 = u1 * 4f * Mth.TWO_PI + s.age * 0.05f;
                        float r = reach * 0.8f;
                        if (s.shape == MoveFx.Shape.LINK) {
                            // chain links wrapped around the target
                            g.push().tr(Mth.cos(ang0) * r, u0 * h, Mth.sin(ang0) * r).ry(-ang0)
                                .rz(i % 2 == 0 ? 0f : Mth.HALF_PI).sc(0.8f);
                            FxShapes.draw(g, MoveFx.Shape.LINK, t, s.age);
                            g.pop();
                        } else {
                            limb(g, Mth.cos(ang0) * r, u0 * h, Mth.sin(ang0) * r, Mth.cos(ang1) * r, u1 * h, Mth.sin(ang1) * r, 0.22f * sz, 0.22f * sz, 6);
                        }
                    }
                    if (s.shape == MoveFx.Shape.SNAKE && close > 0.95f) {
                        g.push().tr(0, h + 0.4f, reach * 0.5f).sc(0.8f * sz);
                        FxShapes.draw(g, MoveFx.Shape.SNAKE, t, s.age);
                        g.pop();
                    }
                });
            }
            case CANDLE, KEY, CLOCK, NOTE, JAW -> {
                switch (s.shape) {
                    case CANDLE -> {
                        // wax rings stacked around the target
                        emit(orders, pose, s, a, 0f, g -> {
                            for (int i = 0; i < 3; i++) {
                                // The first ring argument steps 0.3, 1.0, 1.7 (at sz 1), while the
                                // band around cy narrows from 1.6 to 0.7 of reach as close rises.
                                float cx = 0.3f + i * 0.7f * sz, cy = reach * (1.6f - close * 0.9f);
                                g.ring(cx, cy - 0.12f, cy + 0.12f, 20);
                                g.column(cx - 0.15f, cx + 0.15f, cy, cy, 16);
                            }
                        });
                    }
                    case KEY -> {
                        // spinning key locking the target
                        pose.pushPose();
                        pose.translate(0, 1.3f * sz, -reach);
                        pose.mulPose(Axis.ZP.rotationDegrees(s.age * 10f));
                        shape(orders, pose, s, MoveFx.Shape.KEY, 1.6f * sz, a, 1.2f, t);
                        pose.popPose();
                    }
                    case CLOCK -> {
                        // clock floating above + slow expanding rings
                        pose.pushPose();
                        pose.translate(0, 3.0f * sz, 0);
                        shape(orders, pose, s, MoveFx.Shape.CLOCK, 1.4f * sz, a, 1.2f, t);
                        pose.popPose();
                        float ph = (s.age % 20f) / 20f;
                        emit(orders, pose, s, a * (1f - ph), 0f, g -> g.ring(0.1f, reach * (1f + ph), reach * (1f + ph) + 0.2f, 24));
                    }
                    case NOTE -> {
                        // musical notes — band orbiting
                        emit(orders, pose, s, a, 0f, g -> {
                            for (int i = 0; i < 6; i++) {
                                float ang = Mth.TWO_PI * i / 6f + s.age * 0.08f;
                                g.push().tr(Mth.cos(ang) * reach, 1.4f + Mth.sin(ang * 2f) * 0.3f, Mth.sin(ang) * reach)
                                    .ry(-ang).sc(0.6f * sz);
                                FxShapes.draw(g, MoveFx.Shape.NOTE, t, s.age);
                                g.line(-0.4f, 0, 0.1f, 0.6f, 1f, 0.1f, 0.05f);
                                g.pop();
                            }
                        });
                    }
                    default -> {
                        // a large jaw over the target; its opening shrinks once fully closed in
                        float jaw = close < 1f ? 1f : Math.max(0f, 1f - (t - 0.25f) / 0.1f);
                        pose.pushPose();
                        pose.translate(0, -0.5f, -1.4f * sz);
                        pose.mulPose(Axis.XP.rotationDegrees(-60f));
                        emit(orders, pose, s, a, 1.1f, g -> {
                            g.sc(2.6f * sz);
                            FxShapes.jaws(g, jaw);
                        });
                        pose.popPose();
                    }
                }
            }
            case CUBE -> {
                // cube rises around target + wireframe frame
                float cs = reach * close;
                emit(orders, pose, s, a * 0.45f, 0f, g -> g.box(-cs, 0, -cs, cs, 2.4f * sz * close, cs));
                emit(orders, pose, s, a, 0f, g -> {
                    g.push().tr(0, 1.2f * sz * close, 0);
                    FxShapes.edges(g, cs, 0.05f);
                    g.pop();
                });
            }
            case THORN -> {
                // bramble walls dragging in from both sides + thorns
                emit(orders, pose, s, a, 1.1f, g -> {
                    for (int side = -1; side <= 1; side += 2) {
                        // Two bramble walls start 3 further out and close in; each has a 3 × 3
                        // grid of thorns.
                        g.push().tr(side * (reach + (1f - close) * 3f), 0, 0).ry(side * Mth.HALF_PI);
                        g.box(-reach, 0, -0.1f, reach, 2.6f * sz, 0.1f);
                        for (int i = 0; i < 9; i++) {
                            g.push().tr(-reach * 0.7f + (i % 3) * reach * 0.7f, 0.5f + (i / 3) * 0.8f * sz, 0)
                                .rx(-side * 0 - Mth.HALF_PI).rx(Mth.PI);
                            g.cone(0.12f, 0.6f * sz, 4);
                            g.pop();
                        }
                        g.pop();
                    }
                });
            }
            default -> {
                // fallback constellation of tethers
                emit(orders, pose, s, a, 0f, g -> {
                    // Ten tethers hang from a height that drops from 24 to 12 as close rises.
                    Random rnd = new Random(s.seed);
                    for (int i = 0; i < 10; i++) {
                        float ang = rnd.nextFloat() * Mth.TWO_PI;
                        float r = rnd.nextFloat() * 0.5f;
                        float bx = Mth.cos(ang) * 3f + Mth.sin(s.age * 0.2f + i) * 0.4f;
                        g.line(bx, 12f * (2f - close), Mth.sin(ang) * 3f, Mth.cos(ang) * r, 0.4f + rnd.nextFloat() * 1.6f, Mth.sin(ang) * r, 0.02f);
                    }
                });
            }
        }
        // style deco around the bound target
        pose.pushPose();
        pose.translate(0, 1.2f, 0);
        deco(orders, pose, s, a, 14, reach, 0.9f, 37);
        pose.popPose();
    }

    
    /** BURST explosion: the form flung outward in a ring (or a fan of cone spokes when there is no shape),
     *  a late flash for bombs, a fading ground ring, and motes. */
    private void burst(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        // The ring reaches 8k; ease(u) runs over the whole life.
        float front = ease(u);
        float R = 8f * k * front;
        float lift = 1f;
        int rays = 12;
        if (s.shape == MoveFx.Shape.NONE) {
            // A shapeless burst draws sixteen cone spokes from 0.4R, each 0.6R long.
            emit(c, p, s, env, 0f, g -> {
                int spokes = 16;
                for (int i = 0; i < spokes; i++) {
                    float ang = (float) (Math.PI * 2d) * i / spokes;
                    g.push().tr(Mth.cos(ang) * R * 0.40f, lift, Mth.sin(ang) * R * 0.40f)
                        .ry(-ang + (float) Math.PI / 2f).rx((float) Math.PI / 2f)
                        .sc(1f, 1f, 0.3f);
                    g.cone(0.25f * k, R * 0.6f, 4);
                    g.pop();
                }
            });
        } else {
            for (int i = 0; i < rays; i++) {
                // Twelve copies on the ring, turned by seed % 7 tenths of a radian. Their heights
                // are staggered 0, 0.5 and 1, and they bob up 1.5 at mid-front.
                float ang = (float) (Math.PI * 2d) * i / rays + (s.seed % 7) * 0.1f;
                float zStag = (i % 3) * 0.5f;
                p.pushPose();
                p.translate(Mth.cos(ang) * R, lift + zStag + Mth.sin(front * (float) Math.PI) * 1.5f, Mth.sin(ang) * R);
                p.mulPose(Axis.YP.rotation(-ang + (float) Math.PI / 2f));
                float ks = (FxShapes.pointy(s.shape) ? 1f : 0.75f) * k;
                shape(c, p, s, s.shape, ks, env, 1.15f, u);
                // A bomb pops after 60% of the life.
                if (s.shape == MoveFx.Shape.BOMB && u > 0.6f) {
                    float popU = (u - 0.6f) / 0.4f;
                    emitCol(c, p, s, 0xFFB040, env * (1f - popU), 1.2f,
                        g -> g.sphere(0f, 0f, 0f, k * (0.5f + popU * 2f), 7));
                }
                p.popPose();
            }
        }
        emit(c, p, s, env * (1f - u), 0f, g -> g.ring(0.15f, R * 0.85f, R, 40));
        p.pushPose();
        p.translate(0f, 1f, 0f);
        deco(c, p, s, env, 18, Math.max(1f, R * 0.6f), 1f, 38);
        p.popPose();
    }

    
    /** AURA buff: a running field that keeps looping with age rather than one instant. each shape has its own aura:
     *    NONE    — a curtain of swaying flame quads rising by the feet, plus the buff layer and motes.
     *    PUFF    — smoke puffs that rise and swell.
     *    WING    — a pair of wings opening behind the caster and gently swaying.
     *    others  — copies of the form rising around the body, over a revolving ring. */
    private void aura(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        switch (s.shape) {
            case NONE: {
                // Thirty flame triangles around 0.55k, each looping every 16.7 ticks and rising
                // and lengthening as it goes. Both top corners share one point, forming a tip.
                emit(c, p, s, env * 0.85f, 0f, g -> {
                    Random r = new Random(s.seed);
                    int n = 30;
                    for (int i = 0; i < n; i++) {
                        float ang = (float) (Math.PI * 2d) * i / n;
                        float ph = (s.age * 0.06f + r.nextFloat()) % 1f;
                        float rad = 0.55f * k + Mth.sin(s.age * 0.3f + i) * 0.05f;
                        float x = Mth.cos(ang) * rad;
                        float z = Mth.sin(ang) * rad;
                        float h = (0.5f + ph * 1.2f) * k;
                        float y = 0.1f + ph * 1.8f * k;
                        float sway = Mth.sin(s.age * 0.4f + i) * 0.12f;
                        // a flame tongue: wide base, both top corners meet at the tip
                        g.quad(new float[]{x - 0.1f, y, z}, new float[]{x + 0.1f, y, z},
                            new float[]{x + sway, y + h, z}, new float[]{x + sway, y + h, z});
                    }
                });
                // The buff layer is added at 60% alpha.
                buff(c, p, s, u, env * 0.6f, k);
                p.pushPose();
                p.translate(0f, 1f, 0f);
                deco(c, p, s, env, 18, 1.1f * k, 0.8f, 40);
                p.popPose();
                break;
            }
            case PUFF: {
                // Twenty-six pale puffs on a loop of about 28.6 ticks, rising and swelling.
                emitCol(c, p, s, lighten(s.color, 0.6f), env * 0.75f, 0f, g -> {
                    Random r = new Random(s.seed);
                    int n = 26;
                    for (int i = 0; i < n; i++) {
                        float ph = (s.age * 0.035f + r.nextFloat()) % 1f;
                        float ang = r.nextFloat() * (float) (Math.PI * 2d);
                        float rad = 0.25f + r.nextFloat() * 0.25f + ph * 0.5f;
                        float py = 0.3f + r.nextFloat() * 1.5f + ph * 2.2f * k;
                        g.sphere(Mth.cos(ang) * rad, py, Mth.sin(ang) * rad, (0.12f + ph * 0.45f) * k, 5);
                    }
                });
                break;
            }
            case WING: {
                face(p, s);
                // The wings open over 20%. A negative X scale mirrors the wing for the left side.
                float open = 1.5f * k * ease(u / 0.2f);
                for (int side = -1; side <= 1; side += 2) {
                    p.pushPose();
                    p.translate(side * 0.2f, 1.45f, -0.30f);
                    p.scale(side * open, open, open); // negative x mirrors the wing per side
                    p.mulPose(Axis.YP.rotationDegrees(-20f));
                    emit(c, p, s, env, 1.1f, g -> FxShapes.wing(g, Mth.sin(s.age * 0.35f) * 0.5f)); // the wing sways gently with age
                    p.popPose();
                }
                p.pushPose();
                p.translate(0f, 1.4f, -0.8f);
                deco(c, p, s, env, 18, 1.6f * k, 0.9f, 39);
                p.popPose();
                break;
            }
            default: {
                // a staggered rise of the form — each copy grows up, hangs, and shrinks away, looping with age,
                // while the whole ring slowly turns.
                for (int i = 0; i < 9; i++) {
                    // Nine copies on a 40-tick loop, a ninth apart. Each grows and shrinks by
                    // sin(ph·π) while the ring turns 0.04 radians per tick.
                    float ph = (s.age * 0.025f + i / 9f) % 1f;
                    float ang = (float) (Math.PI * 2d) * i / 9f + s.age * 0.04f;
                    float rad = (0.9f + ph * 0.6f) * k;
                    p.pushPose();
                    p.translate(Mth.cos(ang) * rad, 0.2f + ph * 3.0f * k, Mth.sin(ang) * rad);
                    p.mulPose(Axis.YP.rotation(-ang));
                    shape(c, p, s, s.shape, 0.55f * k * Mth.sin(ph * (float) Math.PI), env, 1.15f, u);
                    p.popPose();
                }
                // a slowly revolving ring about the body
                float rr = 1.6f * k;
                p.pushPose();
                p.mulPose(Axis.YP.rotationDegrees(s.age * 4f));
                emit(c, p, s, env, 0f, g -> { g.ring(0.06f, rr * 0.9f, rr, 32); g.ring(0.06f, rr * 0.55f, rr * 0.62f, 6); });
                p.popPose();
                p.pushPose();
                p.translate(0f, 1f, 0f);
                deco(c, p, s, env, 14, 1.1f * k, 0.8f, 41);
                p.popPose();
                break;
            }
        }
    }

    
    /** ORBIT aura: the form circles the caster — two sweeping legs for FOOT, a winding dragon for DRAGONHEAD,
     *  spinning saw blades for SAW, otherwise a ring of copies over a thin ground ring — plus motes. */
    private void orbit(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        // Orbits widen to full radius over the first 20%.
        float form = ease(u / 0.2f);

        {
            switch (s.shape) {
                
                case FOOT: { // two legs sweep around the caster, with swiveling crescent slashes below
                    for (int L = 0; L < 2; L++) {
                        // Two legs on opposite sides, turning 0.7 radians per tick.
                        float ang = s.age * 0.7f + L * (float) Math.PI;
                        float reach = 1.6f * k;
                        p.pushPose();
                        p.translate(0f, 1f, 0f);
                        p.mulPose(Axis.YP.rotation(-ang));
                        emit(c, p, s, env, 0f, g -> {
                            g.tube(0f, reach, 0.12f * k, 0.14f * k, 6);          // the leg, ankle at the core
                            g.push().tr(0f, 0f, reach).rx(-(float) Math.PI / 2f).sc(0.9f * k); // the foot at the end of the leg
                            FxShapes.draw(g, MoveFx.Shape.FOOT, u, s.age);
                            g.pop();
                        });
                        p.popPose();
                    }
                    // Three crescents at heights 0.6, 1.0 and 1.4, spinning 40° per tick.
                    for (int i = 0; i < 3; i++) {                                  // swiveling crescent slashes below
                        float a2 = 0.6f + i * 0.4f;
                        p.pushPose();
                        p.translate(0f, a2, 0f);
                        p.mulPose(Axis.YP.rotationDegrees(s.age * 40f + i * 120));
                        p.mulPose(Axis.XP.rotationDegrees(90f));
                        emit(c, p, s, env * 0.6f, 0f, g -> g.crescent(2.0f * k, 0.2f * k, 0f, 3.5f, 16));
                        p.popPose();
                    }
                    break;
                }
                case DRAGONHEAD: { // a single dragon head circles the caster, trailing its body
                    int N = 26;
                    float R = 2.2f * k * form;
                    // Twenty-six nodes drawn from tail to head, so the head is drawn last. Each
                    // node trails 5.5/26 radians behind the one ahead of it.
                    for (int i = N - 1; i >= 0; i--) {
                        float t = (float) i / N;                                  // 0 = head, 1 = tail tip
                        float ang = s.age * 0.12f - t * 5.5f;                      // slow, so the body winds as it swims
                        float py = 0.6f + t * 3.0f * k;                                // the body rises toward the tail
                        float r  = (i == 0 ? 0.60f : 0.55f - t * 0.30f) * k;        // tapering serpentine body
                        p.pushPose();
                        p.translate(Mth.cos(ang) * R, py, Mth.sin(ang) * R);
                        if (i == 0) {
                            p.mulPose(Axis.YP.rotation(-ang));
                            float jaw = 0.30f + Mth.sin(s.age * 0.5f) * 0.2f;      // snapping jaw
                            emit(c, p, s, env, 1.2f, g -> FxShapes.dragonHead(g, r, jaw, true));
                        } else {
                            emit(c, p, s, env, 1.2f, g -> g.sphere(0f, 0f, 0f, r, 6)); // body node
                        }
                        p.popPose();
                    }
                    break;
                }
                case SAW: { // three blades circling on either side of the caster, edge-on
                    for (int side = -1; side <= 1; side += 2) {
                        for (int i = 0; i < 3; i++) {
                            float ang = s.age * 0.5f + i * (float) (Math.PI * 2d) / 3f;
                            p.pushPose();
                            // face is applied inside each blade's push, so it is undone per blade
                            // and never stacks.
                            face(p, s);
                            p.translate(side * 0.5f + Mth.cos(ang) * 0.5f, 1.2f + Mth.sin(ang) * 0.5f, 0.4f);
                            p.mulPose(Axis.YP.rotationDegrees(90f)); // saw blade edge-on
                            shape(c, p, s, MoveFx.Shape.SAW, 0.6f * k, env, 1.15f, u);
                            p.popPose();
                        }
                    }
                    break;
                }
                default: { // a ring of copies of the form (a ball when shapeless) over a thin ground ring
                    // STAR gets three copies and other shapes seven; a shapeless cast shows balls.
                    int n = (s.shape == MoveFx.Shape.STAR && s.kind == MoveFx.Kind.ORBIT) ? 3 : 7;
                    float R = 1.7f * k * form;
                    for (int i = 0; i < n; i++) {
                        float ang = s.age * 0.10f + (float) (Math.PI * 2d) * i / n;
                        p.pushPose();
                        p.translate(Mth.cos(ang) * R, 1.1f + Mth.sin(s.age * 0.15f + i) * 0.3f, Mth.sin(ang) * R);
                        p.mulPose(Axis.YP.rotation(-ang));
                        shape(c, p, s, (s.shape == MoveFx.Shape.NONE) ? MoveFx.Shape.BALL : s.shape, 0.55f * k, env, 1.15f, u);
                        p.popPose();
                    }
                    emit(c, p, s, env * 0.4f, 0f, g -> g.ring(1.1f, R - 0.04f, R + 0.04f, 40));
                    break;
                }
            }
        }
        p.pushPose();
        p.translate(0f, 1.2f, 0f);
        deco(c, p, s, env, 14, 1.8f * k, 0.8f, 42);
        p.popPose();
    }

    
    /** DASH travel: afterimages of the caster's silhouette and speed streaks trail behind, plus per‑shape details:
     *    - BALL                          : a spiked sphere rolling along.
     *    - NET / ROCK / CLOUD / WHEEL / BISCUIT : the form itself carried along the line.
     *    - STAR / CLOCK / HOURGLASS      : the form overhead with small copies trailing behind.
     *    - SPRING                        : two coils bobbing in place.
     *    - DOOR                          : a door ahead that you rush toward.
     *    - NONE                          : only the afterimages and streaks.
     *    - others (FOOT, PAW, ...)       : prints or copies left along the lunge. */
    private void dash(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        face(p, s);          // the lunge is oriented to the move's facing
        {
            // afterimages of the caster's silhouette, falling further behind and fading
            for (int i = 1; i <= 3; i++) {
                // Three afterimages spread out as progress grows, with alpha 0.33, 0.21 and 0.09
                // of env.
                float off = -1.30f * i * (0.5f + u);
                float fe = env * (0.45f - i * 0.12f);
                p.pushPose(); p.translate(0f, 0f, off);
                emit(c, p, s, fe, 0f, g -> silhouette(g, 0.5f));
                p.popPose();
            }
            emit(c, p, s, env * 0.6f, 0f, g -> {
                // Reseeded every tick, so the streaks jump each tick.
                Random r = new Random(s.seed + (int) s.age);
                for (int i = 0; i < 16; i++) {
                    float x = (r.nextFloat() - 0.5f) * 2.2f, y = r.nextFloat() * 2.2f,
                          z = -r.nextFloat() * 2.0f;
                    g.line(x, y, z, x, y, z - 2.5f - r.nextFloat() * 2f, 0.025f);
                }
            });
        }
        {
            switch (s.shape) {
                case NET: case ROCK: case CLOUD: case WHEEL: case BISCUIT: {
                    p.pushPose(); p.translate(0f, s.shape == MoveFx.Shape.WHEEL ? 0.6f : -0.2f, 0f);
                    float r = s.shape == MoveFx.Shape.ROCK ? 1.6f * k : s.shape == MoveFx.Shape.WHEEL ? 1.3f * k : 1.4f * k;
                    if (s.shape == MoveFx.Shape.NET) p.mulPose(Axis.XP.rotationDegrees(90f));   // a net laid flat
                    if (s.shape == MoveFx.Shape.BISCUIT) p.translate(0f, 1.2f, 0.7f);          // the biscuit raised and ahead
                    shape(c, p, s, s.shape, r, env, 1.10f, u);
                    p.popPose();
                    break;
                }
                case NONE: {
                    break;
                }
                case STAR: case CLOCK: case HOURGLASS: {
                    p.pushPose(); p.translate(0f, 2.6f, 0f);
                    shape(c, p, s, s.shape, 0.6f * k, env, 1.15f, u);
                    p.popPose();
                    // small stars (or clocks) trailing behind, fading out
                    for (int i = 1; i <= 3; i++) {
                        // Trailing copies alternate x = +0.4, -0.4, +0.4, stepping 1.2 back and
                        // 0.3 up. HOURGLASS trails clocks.
                        p.pushPose(); p.translate((i % 2 - 0.5f) * 0.8f, 1f + i * 0.3f, -i * 1.2f);
                        shape(c, p, s, s.shape == MoveFx.Shape.STAR ? MoveFx.Shape.STAR : MoveFx.Shape.CLOCK, 0.35f * k,
                            env * (1f - i * 0.25f), 0f, u);
                        p.popPose();
                    }
                    break;
                }
                case BALL: {
                    p.pushPose(); p.translate(0f, 0.7f, 0f);
                    // The ball rolls 40° per tick.
                    p.mulPose(Axis.XP.rotationDegrees(s.age * 40f)); // it actually ROLLS
                    emit(c, p, s, env * 0.8f, 1.2f, g -> {
                        g.sphere(0f, 0f, 0f, 0.75f * k, 8);
                        for (int j = 0; j < 4; j++) { g.push().ry(j * (float) Math.PI / 2f); g.cone(0.25f * k, 0.95f * k, 4); g.pop(); }
                    });
                    p.popPose();
                    break;
                }
                case SPRING: {
                    // two coils bobbing in place
                    for (int side = -1; side <= 1; side += 2) {
                        p.pushPose(); p.translate(side * 0.15f, 0.2f, 0f); p.mulPose(Axis.XP.rotationDegrees(90f));
                        // The spring height bobs between 0.6 and 1.0.
                        float squash = 0.6f + 0.4f * Mth.abs(Mth.sin(s.age * 0.4f));
                        emit(c, p, s, env, 0f, g -> FxShapes.spring(g, 0.8f * squash, 0.18f, 5));
                        p.popPose();
                    }
                    break;
                }
                case DOOR: {
                    p.pushPose(); p.translate(0f, 0f, -2.5f);
                    shape(c, p, s, MoveFx.Shape.DOOR, 1.1f, env, 1.05f, u);
                    p.popPose();
                    break;
                }
                case FOOT: case PAW: default: {
                    // prints (FOOT, PAW) near the ground, or raised copies of the form, left along the line
                    for (int i = 0; i < 5; i++) {
                        // Five prints alternate ±0.25, each 1 further back. FOOT and PAW sit at
                        // 0.05; other shapes are raised and climb 0.15 per copy.
                        p.pushPose(); p.translate(i % 2 == 0 ? -0.25f : 0.25f, (s.shape == MoveFx.Shape.PAW || s.shape == MoveFx.Shape.FOOT) ? 0.05f : 0.6f + i * 0.15f, -0.8f - i * 1.0f);
                        if (s.shape == MoveFx.Shape.PAW) p.mulPose(Axis.XP.rotationDegrees(90f)); // paw prints lay flat on the ground
                        shape(c, p, s, s.shape, 0.60f * k, env * (1f - i * 0.15f), 0f, u);
                        p.popPose();
                    }
                    break;
                }
            }
        }
        p.pushPose(); p.translate(0f, 1f, -1.5f);
        deco(c, p, s, env, 14, 1.2f, 0.7f, 43);
        p.popPose();
    }

    
    /** SUMMON: a spinning seal in front of the caster with the form (a giant by default) rising out of it,
     *  or a skull / storm cloud descending onto it, and motes above the seal. */
    private void summon(SubmitNodeCollector c, PoseStack p, State s, float u, float env, float k) {
        face(p, s);          // orient to the move's facing
        // The form emerges over the first quarter; a shapeless cast summons a giant.
        float emerge = ease(u / 0.25f);
        MoveFx.Shape o = s.shape == MoveFx.Shape.NONE ? MoveFx.Shape.GIANT : s.shape;
        float size = switch (o) { case SPIDER -> 2.2f * k; case TREE -> 2.4f * k; case CLOUD, SKULL -> 2.6f * k; default -> 2.2f * k; };
        float fromUp = (o == MoveFx.Shape.SKULL || o == MoveFx.Shape.CLOUD) ? 3.5f * k : 0f;  // a skull/storm descends onto the seal
        p.pushPose();
        // The y offset moves from -2·size at the start to fromUp; for example, SKULL at k=1 goes
        // from -5.2 to 3.5.
        p.translate(0.6f, fromUp - (fromUp + size * 2f) * (1f - emerge), -2.2f * k);
        shape(c, p, s, o, size, env * 0.9f, 1.06f, u);
        if (o == MoveFx.Shape.SKULL) deco(c, p, s, env, 24, size, 1.4f, 44);                 // extra motes around the skull
        if (o == MoveFx.Shape.CLOUD) {                                       // lightning forked from the cloud down to the ground;
            emit(c, p, s, env, 0f, g -> {                                    // reseeded every two ticks so the bolts flicker
                // Reseeded every two ticks. Three bolts fall fromUp from the cloud, ending level
                // with the seal.
                Random r = new Random(s.seed + (int) (s.age / 2f));
                for (int i = 0; i < 3; i++)
                    bolt(g, r, (r.nextFloat() - 0.5f) * size, 0f, (r.nextFloat() - 0.5f) * size,
                         (r.nextFloat() - 0.5f) * size * 3f, -fromUp, (r.nextFloat() - 0.5f) * size * 3f, 6, size * 0.5f, 0.08f);
            });
        }
        p.popPose();
        // the spinning seal on the ground, with motes above it
        float R = 2.2f * k;
        p.pushPose();
        p.translate(0.6f, 0.05f, -2.2f * k);
        p.mulPose(Axis.YP.rotationDegrees(s.age * 3f));
        emit(c, p, s, env, 0f, g -> { g.ring(0f, R * 0.9f, R, 36); g.ring(0f, R * 0.6f, R * 0.65f, 8); });
        p.translate(0f, 2f * k, 0f);
        deco(c, p, s, env, 18, size, 1f, 45);
        p.popPose();
    }

    /* ---------------- muster: figures form a line around you ---------------- */

    private void muster(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        face(ps, s);
        // Five figures march up into an arc one after another; a deco burst
        // sits in front of the line.
        int n = 5;
        // Five figures at angles -1.1 to 1.1 on a 2.6 arc. Each starts 0.05 later and rises from 2
        // below over 0.2.
        for (int i = 0; i < n; i++) {
            float ang = -1.1f + (2.2f * i / (n - 1));
            float arrive = ease((t - i * 0.05f) / 0.2f);
            if (arrive <= 0f) continue;
            float px = Mth.sin(ang) * 2.6f, pz = Mth.cos(ang) * 2.6f;
            // A final copy of the index for the lambdas.
            int idx = i;
            ps.pushPose();
            ps.translate(px, -2.0f * (1f - arrive), pz);     // marching up into line
            float fs = 0.9f * k;
            switch (s.shape) {
                case WOLF -> {
                    emit(col, ps, s, a, 1.05f, sg -> {
                        sg.sc(fs * 1.2f);
                        FxShapes.wolf(sg, s.age + idx * 4);
                    });
                }
                case BISCUIT -> {
                    // Biscuit soldier with a smaller biscuit on top.
                    shape(col, ps, s, Shape.SOLDIER, fs, a, 1.05f, t);
                    // The translate stays inside this figure's push, so it moves only the small
                    // biscuit.
                    ps.translate(-0.4f * fs, 1.0f * fs, 0.3f * fs);
                    shape(col, ps, s, Shape.BISCUIT, fs * 0.6f, a, 0f, t);
                }
                case MIRROR, NONE -> {
                    // Pulsing silhouette figures.
                    emit(col, ps, s, a * (0.5f + 0.2f * Mth.sin(s.age * 0.3f + i)),
                        1.05f, sg -> { sg.sc(fs); silhouette(sg, Mth.sin(s.age * 0.3f + idx) * 0.3f); });
                    if (s.shape == Shape.MIRROR) {
                        // with a mirror beside each figure
                        ps.translate(0f, 0f, 0.4f);
                        shape(col, ps, s, Shape.MIRROR, fs * 1.2f, a * 0.6f, 0f, t);
                    }
                }
                default -> {
                    float scale = (s.shape == Shape.DOOR) ? fs : fs;
                    shape(col, ps, s, s.shape, scale, a, 1.05f, t);
                }
            }
            ps.popPose();
        }
        ps.pushPose();
        ps.translate(0f, 1.0f, 2.0f);
        deco(col, ps, s, a, 16, 2.5f, 0.9f, 46);
        ps.popPose();
    }

    /* ---------------- portal: door or swirl ---------------- */

    private void portal(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        face(ps, s);
        // The portal opens over 20% and is raised 1.6k and placed 1.5 behind the caster.
        float open = ease(t / 0.2f);
        float r = 1.4f * k * open;
        // Raise the portal and offset it from the player.
        ps.pushPose();
        ps.translate(0f, 1.6f * k, -1.5f);
        if (s.shape == Shape.DOOR) {
            // The door is lowered back to the ground, then the origin is raised 1.2k for the fist
            // or book.
            ps.translate(0f, -1.6f * k, 0f);
            shape(col, ps, s, Shape.DOOR, 1.2f * k, a, 1.1f, t);
            ps.translate(0f, 1.20f * k, 0f);
        } else {
            ps.pushPose();
            // The swirl is squashed to an oval 0.8 wide and 1.1 tall.
            ps.scale(0.8f, 1.1f, 1f);
            // rim, dark core disc, swirling arms
            emit(col, ps, s, a, 1.15f, sg -> sg.ringXY(r * 0.85f, r, 32));
            emitCol(col, ps, s, 0x0A0614, a * 0.85f, 0f,
                sg -> sg.ringXY(0f, r * 0.85f, 32));
            emit(col, ps, s, a, 0f, sg -> {
                // Four arms of eight segments spiral 3 radians inward, turning 0.2 radians per
                // tick.
                for (int arm = 0; arm < 4; arm++) {
                    float base = arm * Mth.HALF_PI + s.age * 0.2f;
                    for (int seg = 0; seg < 8; seg++) {
                        float u0 = seg / 8f, u1 = (seg + 1) / 8f;
                        float ang0 = base + u0 * 3.0f, ang1 = base + u1 * 3.0f;
                        sg.line(Mth.cos(ang0) * r * 0.85f * (1 - u0),
                            Mth.sin(ang0) * r * 0.85f * (1 - u0), 0.02f,
                            Mth.cos(ang1) * r * 0.85f * (1 - u1),
                            Mth.sin(ang1) * r * 0.85f * (1 - u1), 0.02f, 0.05f);
                    }
                }
            });
            ps.popPose();
        }
        // the fist or book pushes out of the portal
        if (s.shape == Shape.FIST || s.shape == Shape.BOOK) {
            // The piece starts at 15% and moves out over 0.6 with outBack, holding and
            // withdrawing.
            float onTrip = Mth.clamp((t - 0.15f) / 0.6f, 0f, 1f);
            ps.translate(0f, 0f, outBack(onTrip, 0.3f) * 1.8f * k);
            shape(col, ps, s, s.shape, (s.shape == Shape.FIST ? 1.1f : 0.8f) * k, a, 1.2f, t);
        }
        deco(col, ps, s, a, 16, r, 0.8f, 47);
        ps.popPose();
    }

    /* ---------------- cracks: ground fractures ---------------- */

    private void cracks(SubmitNodeCollector col, PoseStack ps, State s, float t, float a, float k) {
        // The cracks reach 8k by 30% of the life.
        float reach = 8.0f * k * ease(t / 0.3f);
        // Deterministic crack geometry from the seed — same every tick.
        emitCol(col, ps, s, s.style == Style.NONE ? 0xFFFFFF : s.color, a, 0f, sg -> {
            // Eleven cracks of six segments each, jittered ±0.175 and tapering from 0.075 to 0.018
            // in width. Each joint has a 40% chance of a side branch.
            Random rng = new Random(s.seed);
            int cracks = 11;
            for (int c = 0; c < cracks; c++) {
                float ang = Mth.TWO_PI * c / cracks + rng.nextFloat() * 0.3f;
                float px = 0f, pz = 0f;
                for (int seg = 1; seg <= 6; seg++) {
                    float d = reach * seg / 6f;
                    float segAng = ang + (rng.nextFloat() - 0.5f) * 0.35f;
                    float nx = Mth.cos(segAng) * d, nz = Mth.sin(segAng) * d;
                    sg.line(px, 0.07f, pz, nx, 0.07f, nz, 0.09f * (1.2f - seg / 6f));
                    // sub-branches
                    if (rng.nextFloat() < 0.4f) {
                        float ba = segAng + (rng.nextFloat() - 0.5f) * 1.2f;
                        sg.line(nx, 0.07f, nz, nx + Mth.cos(ba) * reach * 0.15f, 0.07f,
                            nz + Mth.sin(ba) * reach * 0.15f, 0.05f);
                    }
                    px = nx; pz = nz;
                }
            }
        });
        // debris flecks around the fracture line
        emitCol(col, ps, s, 0x7A6A58, a, 0f, sg -> {
            // A different seed from the cracks, so the flecks do not reuse their numbers.
            Random rng = new Random(s.seed * 3L);
            for (int d = 0; d < 18; d++) {
                float ang = rng.nextFloat() * Mth.TWO_PI;
                float rr = rng.nextFloat() * reach;
                // The lift travels outward; for example, a fleck at half the reach lifts fully at
                // t=0.5.
                float lift = Mth.sin(Mth.clamp(t * 2f - rr / Math.max(1f, reach), 0f, 1f) * Mth.PI) * 0.8f * k;
                sg.push().tr(Mth.cos(ang) * rr, lift * 0.5f, Mth.sin(ang) * rr)
                    .ry(ang).rz((rng.nextFloat() - 0.5f) * 0.8f);
                sg.cbox(0, 0, 0, 0.5f * k, 0.15f * k, 0.4f * k);
                sg.pop();
            }
        });
        emit(col, ps, s, a * (1f - t), 0f, sg -> sg.ring(0.1f, reach * 0.95f, reach, 40));
        ps.pushPose();
        ps.translate(0f, 0.5f, 0f);
        deco(col, ps, s, a, 18, Math.max(1f, reach * 0.6f), 1.0f, 48);
        ps.popPose();
    }

    /* ================= NUKE: flash -> blast rings -> mushroom -> fallout =================
       Built from runs of spheres and thick rings: a white flash, ground blast rings,
       a rising column that rolls into a cap, fallout puffs and a late shockwave. */
    private void nuke(SubmitNodeCollector col, PoseStack ps, State s, float t, float a) {
        // The NUKE's fade was fixed at 1 in submit, so these passes start fully opaque.
        float cur = s.age;
        // P1 FLASH — a white sphere swells and fades
        if (t < 0.05f) {
            // During the first 5% of the life a flash sphere grows from 20 to 110 while fading,
            // using its own alpha rather than a.
            float g = (t / 0.05f);
            emitCol(col, ps, s, 0xFFFFFF, 1f - g, 0f,
                    sg -> sg.sphere(0f, 10f, 0f, 20f + g * 90f, 12));
        }

        // P2 BLAST — ground rings race outward, plus a brief pale dome
        float flood = ease(t / 0.18f);
        // The blast rings reach 180 by 18% of the life, fading as they go.
        float R = 10f + flood * 170f;
        emitCol(col, ps, s, 0xFFE0B0, a * (1f - flood) * 0.9f, 0f, sg -> {
            sg.ring(1f, R * 0.93f, R, 96);
            sg.ring(3f, R * 0.8f, R * 0.84f, 96);
        });
        // A pale dome shows for the first 20%.
        if (t < 0.2f) {
            emitCol(col, ps, s, 0xF4F8FF, a * (1f - t / 0.2f) * 0.25f, 0f,
                    sg -> sg.hemi(R * 0.75f, 12));
        }

        // P3/P4 MUSHROOM — the column rises and rolls into a cap; colours
        // cool from white-hot to smoke as it ages.
        float sat = Mth.clamp(1f - t * 2.2f, 0f, 1f);
        // sat falls from 1 to 0 by about 0.45. The colour steps through four bands at sat 0.6,
        // 0.25 and 0.05, ending in smoke.
        int fire = sat > 0.6f ? 0xFFF0C0 : sat > 0.25f ? 0xFF8A2A : sat > 0.05f ? 0xC03A1A : 0x6A5A50;
        int dark = 0x7A6A60;
        // The cap climbs from 25 to 150 and widens from 22 to 70 over the first 45%.
        float grow = ease(t / 0.45f);
        float capY = 25f + grow * 125f;          // climbs as the column rises
        float capR = 22f + grow * 48f;           // cap spreads

        // the rising COLUMN — layered knot tube from the ground to the cap
        emitCol(col, ps, s, sat > 0.25f ? fire : dark, a, 0f, sg -> {
            // Eighteen levels of six knots each, narrowing from 14 to 9 toward the cap.
            int seg = 18;
            for (int i = 0; i < seg; i++) {
                float f = i / (float) seg;
                float y = f * capY;
                float rr = 14f - f * 5f + Mth.sin(cur * 0.05f + i) * 1.2f;   // column narrows toward the cap
                int knots = 6;
                for (int k2 = 0; k2 < knots; k2++) {
                    float ang = k2 * Mth.TWO_PI / knots + cur * 0.03f + i * 0.7f;
                    sg.sphere(Mth.cos(ang) * rr * 0.6f, y, Mth.sin(ang) * rr * 0.6f, rr * 0.55f, 5);
                }
            }
        });
        // the CAP — a rolling torus of knots around the column top
        emitCol(col, ps, s, fire, a, 0f, sg -> {
            // A torus of 26 × 7 knots whose minor radius is 0.42 capR, flattened to 80% vertically
            // and rolling with age.
            int arc = 26;
            int rings = 7;
            float spread = capR * 0.42f;
            for (int a2 = 0; a2 < arc; a2++) {
                float th = a2 * Mth.TWO_PI / arc;
                for (int r2 = 0; r2 < rings; r2++) {
                    float w = r2 * Mth.TWO_PI / rings + cur * 0.04f;
                    float rr = capR + Mth.cos(w) * spread;
                    float y = capY + Mth.sin(w) * spread * 0.8f;
                    sg.sphere(Mth.cos(th) * rr, y, Mth.sin(th) * rr, spread * 0.55f, 5);
                }
            }
        });
        // flattened inner dome so the cap is filled, not a hollow ring
        emitCol(col, ps, s, sat > 0.3f ? 0xFFD080 : dark, a, 0f, sg -> {
            // A flattened sphere fills the cap's centre.
            sg.push().tr(0f, capY + capR * 0.25f, 0f).sc(1f, 0.55f, 1f);
            sg.sphere(0f, 0f, 0f, capR * 0.9f, 10);
            sg.pop();
        });

        // P5 AFTERGLOW — a hot glow in the cap while it is still bright
        if (sat > 0.0f) {
            emitCol(col, ps, s, 0xFFFFE0, a * sat, 1.15f,
                sg -> sg.sphere(0f, capY, 0f, capR * 0.5f, 8));
        }

        // P6 FALLOUT — dust puffs spreading across the field
        emitCol(col, ps, s, 0x8A7A68, a * 0.85f, 0f, sg -> {
            int puffs = 40;
            // Forty dust puffs on a ring that widens from 20 to 95 over 30% of the life.
            float fieldR = 20f + ease(t / 0.30f) * 75f;
            for (int i = 0; i < puffs; i++) {
                float pa = i * Mth.TWO_PI / puffs + cur * 0.005f;
                float pr = fieldR * (0.85f + 0.15f * Mth.sin(i * 2.3f));
                float py = 4f + Mth.sin(i * 1.7f) * 3f;
                sg.sphere(Mth.cos(pa) * pr, py, Mth.sin(pa) * pr, 7 + (i % 3) * 2, 5);
            }
        });

        // P7 Shockwave ring spreading at mid-height
        if (t > 0.1f && t < 0.6f) {
            // A mid-height ring grows from 30 to 80 while fading, between 10% and 60% of the life.
            float tt = (t - 0.1f) / 0.5f;
            emitCol(col, ps, s, 0xFFFFFF, a * (1f - tt) * 0.6f, 0f, sg -> {
                sg.ring(capY * 0.55f, 30 + tt * 40, 34 + tt * 46, 64);
            });
        }
    }
}
