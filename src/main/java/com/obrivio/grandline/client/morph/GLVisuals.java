package com.obrivio.grandline.client.morph;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CanonSize;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Client-side visual state (auras, morphs, poses, accessories): copied from each entity's
 * {@link Visual} into its render state so renderers and aura layers can read it.
 */
public final class GLVisuals {
    private GLVisuals() {}

    // Render-state data slots, filled during extraction while the entity is at hand.
    public static final RenderStateDataKey<Visual> VISUAL = RenderStateDataKey.create(() -> "grandline:visual");
    public static final RenderStateDataKey<Float> NOW = RenderStateDataKey.create(() -> "grandline:now");
    public static final RenderStateDataKey<Boolean> AIRBORNE = RenderStateDataKey.create(() -> "grandline:airborne");
    public static final RenderStateDataKey<Boolean> GL_NPC = RenderStateDataKey.create(() -> "grandline:npc");
    public static final RenderStateDataKey<Long> ACCESSORIES = RenderStateDataKey.create(() -> "grandline:accessories");
    public static final RenderStateDataKey<Float> POSE = RenderStateDataKey.create(() -> "grandline:pose");
    /** Per-entity pose onset memory, for deriving 0..1 pose progress on the client.
     *  Entries vanish with the entity. {@code [pose time, onset time]}. */
    private static final WeakHashMap<LivingEntity, double[]> POSE_SEEN = new WeakHashMap<>();
    /**
     * Caches per entity type whether it is registered under the "grandline" namespace.
     */
    private static final Map<EntityType<?>, Boolean> IS_OURS = new HashMap<>();

    /** Snapshot an entity's visual state into its render state. */
    public static void extract(LivingEntity entity, LivingEntityRenderState state, float partialTicks) {
        Visual v = Visual.of(entity);
        // NONE is stored as null, so readers only need a null check.
        state.setData(VISUAL, v == Visual.NONE ? null : v);
        // Game ticks plus the partial tick, so animations move smoothly between ticks.
        float now = entity.level().getGameTime() + partialTicks;
        state.setData(NOW, now);
        // Pose onset: a pose first seen within 18 ticks of its time keeps that onset, an older
        // one is ignored; a pose that changes while watched starts now.
        float pose = -1f;
        // -1 means no pose is set.
        long poseAt = v != Visual.NONE && !v.pose().isEmpty() ? v.poseAt() : -1;
        double[] seen = POSE_SEEN.get(entity);
        if (seen == null) {
            // The first sighting keeps the pose's onset only if it is within 18 ticks. min(now,
            // poseAt) keeps progress from starting below 0. For example, a pose at 100 first seen
            // at 110 gives progress about 0.56. The same pose first seen at 130 is not replayed.
            // -1000 marks "no onset".
            POSE_SEEN.put(entity, seen = new double[]{poseAt, poseAt >= 0 && Math.abs(now - poseAt) < 18 ? Math.min(now, poseAt) : -1000});
        } else if (seen[0] != poseAt) {
            seen[0] = poseAt;
            seen[1] = poseAt >= 0 ? now : -1000;
        }
        if (seen[1] > -1000) {
            float p = (float) ((now - seen[1]) / 18.0);
            // Progress outside 0..1 leaves -1, so a pose stops 18 ticks after its onset.
            if (p >= 0.0f && p <= 1.0f) pose = p;
        }
        state.setData(POSE, pose);
        // airborne = flying, or falling freely over air
        boolean flying = entity instanceof Player pl && pl.getAbilities().flying;
        // Flying counts as airborne on its own. Otherwise the entity must be off the ground, not
        // in water, not riding or climbing, have fallen less than 3 blocks, and have air directly
        // below.
        state.setData(AIRBORNE, flying || !entity.onGround()
                && !entity.isInWater() && !entity.isPassenger() && entity.fallDistance < 3
                && !entity.onClimbable()
                && entity.level().getBlockState(entity.blockPosition().below()).isAir());
        // whether the entity type belongs to this mod, cached per type
        boolean gl = IS_OURS.computeIfAbsent(entity.getType(),
                t -> "grandline".equals(BuiltInRegistries.ENTITY_TYPE.getKey(t).getNamespace()));
        state.setData(GL_NPC, gl);
        // accessory bits: type garb for mod NPCs, then race, haki, Gear 5 and awakening extras
        long acc = gl ? Accessories.forType(entity.getType()) : 0;
        if (v != Visual.NONE && !v.race().isEmpty()) acc |= Accessories.forRace(v.race());
        if (v != Visual.NONE && v.has(1)) acc |= Accessories.Acc.HAKI_ARMS.bit();
        // Gear 5 garb shows only while the morph is still running.
        if (v != Visual.NONE && "gear5".equals(v.morph()) && v.morphUntil() > now) acc |= Accessories.Acc.GEAR5.bit();
        if (v != Visual.NONE && v.awakening() >= 0) {
            acc |= switch (Awakening.byIndex(v.awakening())) {
                case HOLLOW_MASK -> Accessories.Acc.HOLLOW_MASK.bit();
                case FINAL_GETSUGA -> Accessories.Acc.GETSUGA_HAIR.bit();
                case GON_ADULT -> Accessories.Acc.GON_HAIR.bit();
                case BLACK_ASTA -> Accessories.Acc.ASTA_DEVIL.bit();
                // An unknown or null awakening adds no bits.
                case null, default -> 0L;
            };
        }
        state.setData(ACCESSORIES, acc);
        // extra size for titan morphs or mod NPC types, applied to the render-state scale
        float titan = 1;
        if (v != Visual.NONE && v.morph().startsWith("titan:") && v.morphUntil() > now) {
            // size from the morph's "@size" suffix, 1 when missing or unreadable
            titan = TITAN_EXTRA.computeIfAbsent(v.morph(), m -> {
                int a = m.indexOf('@');
                try { return a < 0 ? 1f : Float.parseFloat(m.substring(a + 1)); } catch (NumberFormatException e) { return 1f; }
            });
        } else if (gl) titan = TYPE_EXTRA.computeIfAbsent(entity.getType(), type -> CanonSize.extra(entity));
        // Only growth past 1.01 is applied. Values of 1 or less leave the scale unchanged.
        if (titan > 1.01f) state.scale *= titan;
    }
    private static final Map<String, Float> TITAN_EXTRA = new HashMap<>();
    private static final Map<EntityType<?>, Float> TYPE_EXTRA = new HashMap<>();

    public static Visual visual(LivingEntityRenderState state) { return state.getData(VISUAL); }

    /** 0..1 progress through the pose animation, or -1 when none is playing. */
    public static float poseProgress(LivingEntityRenderState state) {
        Float p = state.getData(POSE);
        // -1 when no pose was extracted.
        return p == null ? -1 : p;
    }

    /** Extraction time, for pose/aura animation. */
    public static float now(LivingEntityRenderState state) { Float n = state.getData(NOW); return n == null ? 0 : n; }

    /**
     * A missing value counts as not airborne.
     */
    public static boolean airborne(LivingEntityRenderState state) { return Boolean.TRUE.equals(state.getData(AIRBORNE)); }

    /** Skin texture for the Gear 5 morph. */
    public static final Identifier GEAR5_SKIN = GrandLine.id("textures/entity/gear5.png");
    /** True while the Gear 5 morph lasts. */
    public static boolean gear5(LivingEntityRenderState state) {
        Visual v = state.getData(VISUAL);
        // The expiry is checked again against the render-state time.
        return v != null && "gear5".equals(v.morph()) && v.morphUntil() > now(state);
    }

    /** Texture for an active "titan:name@size" morph, or null. */
    private static final Map<String, Identifier> TITAN_SKINS = new HashMap<>();
    public static Identifier titanSkin(LivingEntityRenderState state) {
        Visual v = state.getData(VISUAL);
        if (v == null || !v.morph().startsWith("titan:") || v.morphUntil() <= now(state)) return null;
        return TITAN_SKINS.computeIfAbsent(v.morph(), m -> {
            int a = m.indexOf('@');
            // substring(6) drops the 6-character "titan:" prefix: "titan:x@2" gives the texture
            // name "x".
            String tex = a < 0 ? m.substring(6) : m.substring(6, a);  // strip "titan:" and size
            return GrandLine.id("textures/entity/" + tex + ".png");
        });
    }

    /** True when a morph body with a known form is active. */
    public static boolean morphed(LivingEntityRenderState state) {
        Visual v = state.getData(VISUAL);
        // The (long) cast drops the partial tick, so the morph check runs on whole ticks.
        return v != null && v.morphed((long) now(state)) && Morphs.get(v.morph()) != null;
    }

    // ===== auras: layered emissive shells =====
    private static final Identifier AURA = GrandLine.id("textures/entity/aura.png");

    /** Submit the aura shells (or a morph body with its aura) around an entity. No-op for
     *  entities without visuals. {@code bodyTransform} applies the model's part hierarchy so the
     *  plain shells follow the body; the morph path ignores it. */
    public static void submit(EntityModel<?> model, LivingEntityRenderState state,
                              PoseStack pose,
                              SubmitNodeCollector collector,
                              Consumer<PoseStack> bodyTransform) {
        Visual v = state.getData(VISUAL);
        // Invisible entities get neither a morph body nor an aura.
        if (v == null || state.isInvisible) return;
        float now = now(state);
        boolean auraOn = v.aura((long) now);
        Morphs.Form morph = v.morphed((long) now) ? Morphs.get(v.morph()) : null;
        // With no morph and no aura there is nothing to draw.
        if (morph == null && !auraOn) return;
        int overlay = LivingEntityRenderer.getOverlayCoords(state, 0);
        if (morph != null) {
            // the form model replaces the body entirely
            MorphModel m = morph.model();
            pose.pushPose();
            beginBody(state, pose);
            pose.scale(morph.scale(), morph.scale(), morph.scale());
            // Same -1.501 offset vanilla applies after the flip, so the model's feet meet the
            // ground.
            pose.translate(0, -1.501f, 0);
            // A glowing form uses an emissive translucent type at full brightness (0xF000F0)
            // instead of world light.
            collector.submitModel(m, state, pose, morph.glow()
                            ? RenderTypes.entityTranslucentEmissive(morph.texture())
                            : RenderTypes.entityCutout(morph.texture()),
                    morph.glow() ? 0xF000F0 : state.lightCoords, overlay, -1, null, state.outlineColor, null);
            if (auraOn) {
                // the aura shell: the form model at bigger scale, pulsing
                float pulse = 1.07f + Mth.sin(now * 0.35f) * 0.02f;
                // Scaling about a point 0.75 up makes the shell grow around the body rather than
                // from the feet.
                pose.translate(0, 0.75f, 0);
                pose.scale(pulse, pulse, pulse);
                pose.translate(0, -0.75f, 0);
                collector.submitModel(m, state, pose, RenderTypes.entityTranslucentEmissive(AURA),
                        0xF000F0, overlay, auraTint(v, now), null, 0, null);
            }
            pose.popPose();
            return;
        }
        pose.pushPose();
        // into the entity's body frame, then the model's part hierarchy
        beginBody(state, pose);
        bodyTransform.accept(pose);
        pose.translate(0, -1.501f, 0);
        // soul auras use a single, fainter shell
        boolean soul = v.has(2);
        int layers = soul ? 1 : 2;
        for (int i = 0; i < layers; i++) {
            // The outer layer is 0.07 larger. Its 1.7 phase offset keeps the two layers from
            // pulsing in step. The inner pulse stays between 1.035 and 1.085.
            float pulse = 1.06f + i * 0.07f + Mth.sin(now * 0.4f + i * 1.7f) * 0.025f;
            pose.pushPose();
            pose.translate(0, 0.8f, 0);
            // The outer shell is stretched 4% taller and dropped 0.03 so it covers the feet.
            pose.scale(pulse, pulse * (1f + i * 0.04f), pulse);
            pose.translate(0, -0.8f - i * 0.03f, 0);
            EntityModel shell = model;
            // The 7-tick time offset desyncs the alpha flicker between the layers.
            int tint = auraTint(v, now + i * 7);
            if (soul)
                tint = (tint & 0x00FFFFFF) | (((int) ((tint >>> 24) * 0.45f)) << 24);
            if (i == 1) tint = (tint & 0x00FFFFFF) | (((tint >>> 24) / 2) << 24);   // outer shell softer
            collector.submitModel(shell, state, pose, RenderTypes.entityTranslucentEmissive(AURA),
                    0xF000F0, overlay, tint, null, 0, null);
            pose.popPose();
        }
        pose.popPose();
    }

    private static int auraTint(Visual v, float now) {
        // Ticks left divided by 20: 10 left gives 0.5, and more than 20 gives 1. Past the end the
        // value goes negative and is clamped to 0 below.
        float fade = Math.min(1, (v.auraUntil() - now) / 20f);   // fade out over the last second
        // Alpha swings 0x90 ± 0x28, i.e. 0x68..0xB8, times the fade. The colour's RGB goes in the
        // low 24 bits.
        return ((int) ((0x90 + Mth.sin(now * 0.5f) * 0x28) * Math.max(0, fade))) << 24 | (v.auraColor() & 0xFFFFFF);
    }

    /**
     * World frame → entity body frame: scale, body yaw, the dying tilt, then the model flip.
     */
    private static void beginBody(LivingEntityRenderState state, PoseStack pose) {
        PoseStack p = pose;
        p.scale(state.scale, state.scale, state.scale);
        p.mulPose(Axis.YP.rotationDegrees(180.0F - state.bodyRot));
        // tip the body over while dying
        if (state.deathTime > 0) {
            // Zero at deathTime 1, reaching the full 90° from about tick 13.5 onward.
            float tilt = Math.min(1.0F, Mth.sqrt((state.deathTime - 1f) / 20.0F * 1.6F));
            p.mulPose(Axis.ZP.rotationDegrees(tilt * 90.0F));
        }
        // flip into model space
        p.scale(-1, -1, 1);
    }

    public static Minecraft mc() { return Minecraft.getInstance(); }
}
