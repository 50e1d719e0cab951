/*
 * Drives one shared set of model parts for every morph shape. The constructor looks up each named
 * part once. setupAnim then adds rotations and offsets every frame, computed from the render
 * state's age, walk position and speed, look angles, airborne flag and pose progress. Each
 * body-plan block tests one representative part for null and then animates it and its partners, so
 * a shape gets motion only for the parts its layer defines. Several blocks touch the same part,
 * such as head and body, so their offsets add up in the order written.
 */
package com.obrivio.grandline.client.morph;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.util.Mth;

/**
 * Generic procedurally-animated model that can take the shape of any beast.
 * The parts present vary per morph; absent parts are simply guarded.
 */
public class MorphModel extends EntityModel<LivingEntityRenderState> {
    private final ModelPart body, head, jaw;
    private final ModelPart wingL, wingR, tipL, tipR;
    private final ModelPart legL, legR, shinL, shinR, armL, armR;
    /**
     * Indexed front-left, front-right, back-left, back-right, matching qn in the constructor; the
     * walk cycle pairs 0 with 3 and 1 with 2.
     */
    private final ModelPart[] quad = new ModelPart[4];
    private final ModelPart[] tail = new ModelPart[3];
    private final ModelPart[] neck = new ModelPart[3];
    private final ModelPart[] ftail = new ModelPart[9];    // fan-tail feathers
    private final ModelPart[] seg = new ModelPart[10];     // body segments
    /**
     * hneck, hneckb and hjaw share one index per head, but only hneck[i] is null-checked, so a
     * head with a neck must also define both other parts.
     */
    private final ModelPart[] hneck = new ModelPart[5];
    private final ModelPart[] hneckb = new ModelPart[5];
    private final ModelPart[] hjaw = new ModelPart[5];
    /**
     * sleg and slow share one index per leg, and indices 0 to 3 count as the left side.
     */
    private final ModelPart[] sleg = new ModelPart[8];
    private final ModelPart[] slow = new ModelPart[8];
    private final ModelPart[] trunk = new ModelPart[3];
    private final ModelPart earL, earR;
    private final ModelPart abdomen, whiskL, whiskR, base;

    /**
     * Some layer part names differ from the field names, such as wing_l, wtip_l and leg_fl. The
     * loops build names by appending the index, e.g. seg0 to seg9, so the array lengths fix how
     * many parts are looked up.
     */
    public MorphModel(ModelPart root) {
        super(root);
        body = p("body"); head = p("head"); jaw = p("jaw");
        wingL = p("wing_l"); wingR = p("wing_r"); tipL = p("wtip_l"); tipR = p("wtip_r");
        legL = p("leg_l"); legR = p("leg_r"); shinL = p("shin_l"); shinR = p("shin_r");
        armL = p("arm_l"); armR = p("arm_r");
        String[] qn = {"leg_fl", "leg_fr", "leg_bl", "leg_br"};
        for (int i = 0; i < 4; i++) quad[i] = p(qn[i]);
        for (int i = 0; i < 3; i++) { tail[i] = p("tail" + i); neck[i] = p("neck" + i); trunk[i] = p("trunk" + i); }
        for (int i = 0; i < 9; i++) ftail[i] = p("ftail" + i);
        for (int i = 0; i < seg.length; i++) seg[i] = p("seg" + i);
        for (int i = 0; i < hneck.length; i++) {
            hneck[i] = p("hneck" + i); hneckb[i] = p("hneckb" + i); hjaw[i] = p("hjaw" + i);
        }
        for (int i = 0; i < 8; i++) { sleg[i] = p("sleg" + i); slow[i] = p("slow" + i); }
        earL = p("ear_l"); earR = p("ear_r");
        abdomen = p("abdomen"); whiskL = p("whisk_l"); whiskR = p("whisk_r"); base = p("base");
    }

    private ModelPart p(String name) { return getChildPart(name); }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // Every change below is an additive offset, so the superclass call comes before all of
        // them.
        super.setupAnim(state);
        float ageInTicks = state.ageInTicks;
        float limbSwing = state.walkAnimationPos;
        // Capping walk speed at 1 keeps every amplitude below at or under its written maximum.
        float amount = Math.min(1f, state.walkAnimationSpeed);
        boolean flying = GLVisuals.airborne(state);
        GLVisuals.visual(state);
        float burst = GLVisuals.poseProgress(state);
        // Zero whenever poseProgress is negative; otherwise a half sine, e.g. progress 0.5 gives 1
        // and progress 0 or 1 gives 0, so pose motion eases in and out.
        float burstCrest = burst < 0f ? 0f : Mth.sin(burst * (float) Math.PI);
        // Look angles are clamped in degrees before conversion, e.g. a yRot of 90 becomes 60
        // degrees (about 1.047 radians), which turns the head about 0.838 below.
        float yaw = Mth.clamp(state.yRot, -60f, 60f) * Mth.DEG_TO_RAD;
        float pitch = Mth.clamp(state.xRot, -45f, 45f) * Mth.DEG_TO_RAD;

        // The head follows the look here only for shapes with no neck chain and no hovering base;
        // those branches add their own share to the head further down.
        if (head != null && neck[0] == null && base == null) {
            head.yRot += yaw * 0.8f;
            head.xRot += pitch * 0.6f + (-0.35f * burstCrest);
        }
        if (jaw != null) {
            // At rest this stays between 0.01 and 0.09, and it reaches up to 0.84 at the pose
            // crest.
            jaw.xRot += 0.05f + Mth.sin(ageInTicks * 0.09f) * 0.04f + 0.75f * burstCrest; // subtle jaw bob, opens wide during the pose
        }

        // Quadrupeds walk on the ground; wingless, baseless ones tilt their legs back while airborne.
        if (quad[0] != null) {
            float w = Mth.cos(limbSwing * 0.6662f) * 1.1f * amount;
            // Only wingless, baseless quadrupeds tilt; winged or based ones keep the ground gait
            // even when airborne.
            if (flying && wingL == null && base == null) {                        // tilt into flight
                quad[0].xRot -= 0.9f; quad[1].xRot -= 0.9f;
                quad[2].xRot += 0.9f; quad[3].xRot += 0.9f;
            } else {
                quad[0].xRot += w; quad[1].xRot -= w;
                quad[2].xRot -= w; quad[3].xRot += w;
            }
            // Taking abs of the stride cosine bobs the body twice per stride, by up to 0.6 units
            // at full walk speed.
            if (body != null && !flying) body.y += Math.abs(Mth.cos(limbSwing * 0.6662f)) * -0.6f * amount;
        }
        // Bipeds (birds): legs run while grounded, tuck back while flying.
        if (legL != null) {
            // A biped without wings keeps running while airborne.
            if (flying && wingL != null) {
                legL.xRot += 1.25f; legR.xRot += 1.25f;
            } else {
                float w = Mth.cos(limbSwing * 0.6662f) * 1.0f * amount;
                legL.xRot += w; legR.xRot -= w;
                if (shinL != null) {
                    // Each shin bends only while its own leg's swing is negative, e.g. w = 1 gives
                    // the right leg -1 and bends the right shin 0.8, while the left shin stays
                    // straight.
                    shinL.xRot += Math.max(0f, -w) * 0.8f;
                    shinR.xRot += Math.max(0f, w) * 0.8f;
                }
            }
        }
        if (armL != null) {
            armL.xRot += Mth.sin(ageInTicks * 0.1f) * 0.1f + (-0.6f * burstCrest);
            armR.xRot += Mth.sin(ageInTicks * 0.1f + 1f) * 0.1f + (-0.6f * burstCrest);
        }

        if (wingL != null) {
            if (flying) {
                // flight: sweeping flap; rest pose is folded along the back
                float flap = ageInTicks * 0.55f;
                // At 0.55 radians per tick one flap takes about 11.4 ticks, and the tips follow
                // the same wave 0.7 radians behind.
                float sweep = Mth.sin(flap) * 0.85f;
                wingL.zRot -= sweep; wingR.zRot += sweep;
                tipL.zRot -= Mth.sin(flap - 0.7f) * 0.55f;
                tipR.zRot += Mth.sin(flap - 0.7f) * 0.55f;
                if (body != null) { body.xRot += 0.12f; body.y -= Mth.sin(flap + 0.5f) * 0.8f; }
            } else {
                // rest: wings fold up
                float tremble = Mth.sin(ageInTicks * 0.07f) * 0.04f;
                float unfurl = burstCrest * 1.2f;             // wings spread as the pose peaks
                // The fold fades as the pose rises. At crest 1 the yRot fold is 0 and the left
                // wing's zRot offset is -0.36 instead of 0.18; the right wing mirrors this.
                wingL.yRot += -1.35f * (1f - burstCrest) + tremble;
                wingR.yRot -= -1.35f * (1f - burstCrest) + tremble;
                wingL.zRot += 0.18f * (1f - burstCrest) - unfurl * 0.3f;
                wingR.zRot -= 0.18f * (1f - burstCrest) - unfurl * 0.3f;
                tipL.yRot -= 0.15f * (1f - burstCrest); tipR.yRot += 0.15f * (1f - burstCrest);
            }
        }

        float tailSway = Mth.sin(ageInTicks * 0.12f) * 0.18f + Mth.sin(limbSwing * 0.6f) * 0.25f * amount;
        for (int i = 0; i < 3; i++) {
            if (tail[i] != null) {
                // Later segments swing wider, with a factor of 1 for tail0, about 1.16 for tail1
                // and about 0.65 for tail2.
                tail[i].yRot += tailSway * (1 + i * 0.4f) * (i == 0 ? 1f : Mth.cos(i * 0.6f));
                tail[i].xRot += Mth.sin(ageInTicks * 0.09f - i) * 0.04f;
            }
        }
        for (int i = 0; i < 9; i++) {                                 // fan-tail shimmer
            if (ftail[i] != null) {
                ftail[i].yRot += Mth.sin(ageInTicks * 0.11f + i * 0.7f) * 0.13f;
                ftail[i].xRot += Mth.sin(ageInTicks * 0.09f + i * 1.3f) * 0.08f + (-0.25f * burstCrest);
            }
        }

        if (neck[0] != null) { // long-necked beasts
            // The neck chain takes 0.45 plus 0.25 of the yaw while the head takes only pitch, and
            // neck2 gets no motion here.
            neck[0].yRot += yaw * 0.45f + Mth.sin(ageInTicks * 0.04f) * 0.06f;
            neck[0].xRot += pitch * 0.25f + (-0.3f * burstCrest);
            if (neck[1] != null) {
                neck[1].yRot += yaw * 0.25f + Mth.sin(ageInTicks * 0.04f - 0.6f) * 0.06f;
            }
            if (head != null) head.xRot += pitch * 0.3f + Mth.sin(ageInTicks * 0.06f) * 0.03f;
        }
        if (trunk[0] != null) { // trunk swing, lifted during the pose
            // Only trunk0 is null-checked, so a trunk needs all three parts; at the crest the lift
            // offsets add up to -2.3 radians.
            trunk[0].xRot += Mth.sin(ageInTicks * 0.08f) * 0.12f + (-1.3f * burstCrest);
            trunk[1].xRot += Mth.sin(ageInTicks * 0.08f - 0.6f) * 0.18f + (-0.6f * burstCrest);
            trunk[2].xRot += Mth.sin(ageInTicks * 0.08f - 1.2f) * 0.22f + (-0.4f * burstCrest);
            trunk[0].zRot += Mth.sin(ageInTicks * 0.05f) * 0.08f;
        }
        if (earL != null) { // ears
            earL.yRot += Mth.sin(ageInTicks * 0.1f) * 0.18f + (-0.7f * burstCrest);
            earR.yRot -= Mth.sin(ageInTicks * 0.1f) * 0.18f + (-0.7f * burstCrest);
        }

        if (base != null) { // hovering base with undulating body segments
            // The undulation rate rises from 0.18 per tick when standing to 0.43 at full walk
            // speed.
            float t = ageInTicks * (0.18f + amount * 0.25f);
            base.yRot += yaw * 0.4f;
            base.y += Mth.sin(ageInTicks * 0.1f) * 1.2f;
            // head is used without a null check here, so any shape with a base must define a head.
            head.xRot += pitch * 0.5f + (-0.3f * burstCrest);
            for (int i = 0; i < seg.length; i++) {
                if (seg[i] != null) {
                    // A phase lag of 0.75 per segment makes the wave travel along the body.
                    seg[i].yRot += Mth.sin(t - i * 0.75f) * 0.2f;
                    seg[i].xRot += Mth.sin(t * 0.7f - i * 0.6f) * 0.09f;
                }
            }
            if (whiskL != null) {
                whiskL.yRot += Mth.sin(ageInTicks * 0.13f) * 0.2f;
                whiskR.yRot -= Mth.sin(ageInTicks * 0.13f + 0.5f) * 0.2f;
            }
        }

        for (int i = 0; i < hneck.length; i++) { // multi-head necks sway independently
            if (hneck[i] != null) {
                hneck[i].yRot += yaw * 0.35f + Mth.sin(ageInTicks * 0.09f + i * 1.3f) * 0.18f;
                hneck[i].xRot += Mth.sin(ageInTicks * 0.07f + i) * 0.1f + (-0.3f * burstCrest);
                hneckb[i].xRot += Mth.sin(ageInTicks * 0.11f + i * 0.9f) * 0.12f + 0.2f * burstCrest;
                // max drops the negative half of the sine, so each mouth rests at 0.06 for half
                // its cycle and opens up to 0.41, plus 0.8 at the crest. The 2.1 offset keeps the
                // heads out of step.
                hjaw[i].xRot += 0.06f + Math.max(0f, Mth.sin(ageInTicks * 0.05f + i * 2.1f)) * 0.35f + 0.8f * burstCrest; // each mouth opens
            }
        }
        for (int i = 0; i < 8; i++) { // spider legs paddle while walking, front legs splay during the pose
            if (sleg[i] != null) {
                boolean left = i < 4;
                // Adjacent legs and opposite sides are each half a cycle apart, e.g. leg 0 has
                // offset 0, leg 1 pi, leg 4 pi and leg 5 two pi.
                float phase = limbSwing * 0.9f + (i % 2 == 0 ? 0f : (float) Math.PI) + (left ? 0f : (float) Math.PI);
                sleg[i].yRot += Mth.sin(phase) * 0.35f * amount;
                // The lift uses only the positive half of the cosine and is mirrored by side, and
                // the pose splay applies to legs 0 and 4 only.
                sleg[i].zRot += Math.max(0f, Mth.cos(phase)) * 0.35f * amount * (left ? -1 : 1)
                              + (burstCrest > 0f && i % 4 == 0 ? (left ? -0.8f : 0.8f) * burstCrest : 0f);
                slow[i].zRot += Mth.sin(ageInTicks * 0.05f + i) * 0.03f;
            }
        }
        if (abdomen != null) abdomen.xRot += Mth.sin(ageInTicks * 0.08f) * 0.05f;
    }
}
