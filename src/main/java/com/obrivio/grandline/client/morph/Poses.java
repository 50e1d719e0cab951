/*
 * Reshapes a humanoid model's limbs after the standard animation, driven by the render state.
 * apply first asks GLVisuals for an active skill visual. If there is one, its progress is
 * non-negative and the entity is neither swimming nor fall-flying, a keyed skill pose is drawn and
 * nothing else runs. Otherwise, entities flagged as GL NPCs that are mid-attack get a blade or
 * fist swing, chosen by the item in the attacking hand. A gear5 state then layers a sway and hop
 * on top. The poses share small helpers: smoothstep easing, linear interpolation and a split of
 * progress into three eased stages.
 */
package com.obrivio.grandline.client.morph;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.item.SeastoneSwordItem;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;

/**
 * 按招式改姿势。
 */
public final class Poses {

    private Poses() {}

    public static void apply(HumanoidModel<?> model, HumanoidRenderState s) {
        Visual visual = GLVisuals.visual(s);
        if (visual != null) {
            float idle = GLVisuals.now(s);
            float t = GLVisuals.poseProgress(s);
            // A negative progress, swimming or fall-flying skips the skill pose and falls through
            // to the NPC and gear5 handling below.
            if (t >= 0 && !s.isVisuallySwimming && !s.isFallFlying) {
                pose(model, visual.pose(), t, idle);
                return;
            }
        }
        // Boolean.TRUE.equals treats missing data as false, so entities without the flag never
        // take the NPC attack branch.
        if (Boolean.TRUE.equals(s.getData(GLVisuals.GL_NPC))) {
            if (s.attackTime > 0) {
                npcAttack(model, s);
            }
        }
        if (GLVisuals.gear5(s)) {  // 手臂、头部摆动，上半身上下弹跳
            float t = s.ageInTicks;
            // These use += and so add to whatever the vanilla animation or NPC swing already set.
            model.rightArm.zRot += Mth.sin(t * 0.35F) * 0.18F + 0.10F;
            model.leftArm.zRot -= Mth.sin(t * 0.35F + 1.3F) * 0.18F + 0.10F;
            model.rightArm.xRot += Mth.sin(t * 0.27F) * 0.12F;
            model.leftArm.xRot += Mth.cos(t * 0.27F) * 0.12F;
            model.head.zRot += Mth.sin(t * 0.20F) * 0.08F;
            // hop stays between -1.2 and 0 (for example t = 5.236 gives sin 1.571 = 1 and a hop of
            // -1.2), so head, body and arms move one way only and the legs stay put.
            float hop = Math.abs(Mth.sin(t * 0.30F)) * -1.2F;
            model.head.y += hop;
            model.body.y += hop;
            model.rightArm.y += hop;
            model.leftArm.y += hop;
        }
    }
    /** 限制在 0..1 */
    private static float clamp01(float v) {
        return v < 0 ? 0 : (v > 1 ? 1 : v);
    }
    /** smoothstep 缓动 */
    private static float ease(float v) {
        float c = clamp01(v);
        // Smoothstep on the clamped value: 0.25 gives 0.0625 × 2.5 = 0.15625, 0.5 gives 0.5, and
        // anything at or past 1 gives 1.
        return c * c * (3 - 2 * c);
    }
    /** 分为三段 */
    private static float[] phases(float t, float a, float b, float c) {
        // The stages ease over [0, a], [a, b] and [c, 1], and the stretch between b and c is a
        // hold. For slash at t = 0.45 this gives wind-up 1, swing 0.5 and return 0.
        return new float[]{ease(t / a), ease((t - a) / (b - a)), ease((t - c) / (1 - c))};
    }
    /** 线性插值 */
    private static float lerp(float t, float a, float b) {
        return a + (b - a) * t;
    }
    /**  拧身 */
    private static void twist(HumanoidModel<?> m, float turn) {
        // The body yaw is set outright. The arm pivots are then placed on a circle of radius 5
        // around the body (at turn 0 the right arm sits at x = -5 and the left at x = 5), and turn
        // is added to each arm's yaw so the arms follow the torso.
        m.body.yRot = turn;
        m.rightArm.x = -Mth.cos(turn) * 5.0F;
        m.rightArm.z = Mth.sin(turn) * 5.0F;
        m.leftArm.x = Mth.cos(turn) * 5.0F;
        m.leftArm.z = -Mth.sin(turn) * 5.0F;
        m.rightArm.yRot += turn;
        m.leftArm.yRot += turn;
    }
    /** 姿势封装函数 */
    private static void set(ModelPart p, float x, float y, float z) {
        // This overwrites all three rotations and discards the vanilla animation for that part.
        p.xRot = x;
        p.yRot = y;
        p.zRot = z;
    }
    /**  完整的技能姿势 */
    private static void pose(HumanoidModel<?> m, String key, float t, float now) {
        // Any unrecognised key, including a null-free but unknown string, uses the default pose.
        switch (key) {
            case "slash" -> {
                float[] p = phases(t, 0.35F, 0.55F, 0.75F);
                float windUp = p[0], swing = p[1], ret = p[2];

                // 右手：三段插值
                // step1 (windUp)：从 0 抬到 -2.9
                // step2 (swing)：从 -2.9 斩到 -0.45
                // step3 (ret)：收回 0
                float rightXStep1 = lerp(windUp, 0, -2.9F);
                float rightXSwing = -0.45F;
                // At t = 0.45 the raised value is -2.9 and swing is 0.5, so rightX is -1.675,
                // halfway down the cut.
                float rightX = lerp(swing, rightXStep1, rightXSwing);
                float rightY = lerp(windUp, 0, 0.35F);
                rightY = lerp(swing, rightY, -1.0F);
                float rightZ = -0.2F * windUp;
                rightZ = lerp(swing, rightZ, 0.5F);
                // The return stage pulls every channel back to 0, so at t = 1 the arm ends in a
                // neutral rotation rather than the vanilla one.
                rightZ = lerp(ret, rightZ, 0);

                // 左手：swing 期间拉回
                float leftX = -0.4F * swing;
                leftX = lerp(ret, leftX, 0);
                float leftY = 0F;
                float leftZ = lerp(ret, -0.5F * swing, 0);

                set(m.rightArm, lerp(ret, rightX, 0), lerp(ret, rightY, 0), rightZ);
                set(m.leftArm, leftX, leftY, leftZ);

                // 身体随双手拧转
                float twist = 0.5F * windUp;
                twist = lerp(swing, twist, -0.7F);
                twist = lerp(ret, twist, 0);
                twist(m, twist);
                // 步法：swing 时前后分腿
                m.rightLeg.xRot = lerp(ret, -0.4F * swing, 0);
                m.leftLeg.xRot = lerp(ret, 0.4F * swing, 0);
            }
            case "punch" -> {
                float[] p = phases(t, 0.30F, 0.45F, 0.70F);
                // strike rises over 0.30–0.45, holds, then falls over 0.70–1. windUp rises over
                // 0–0.30 and fades as strike rises, so the guard hands off to the punch.
                float strike = p[1] * (1 - p[2]);
                float windUp = p[0] * (1 - p[1]);
                float power = strike;
                float guard = windUp;
                set(m.rightArm, lerp(strike, 0.7F * guard, -1.62F), lerp(strike, 0.2F * guard, -0.12F), 0.10F * guard);
                set(m.leftArm, lerp(strike, -0.6F * guard, 0.5F), 0.3F * guard, -0.15F);
                twist(m, 0.55F * windUp - 0.5F * power);
                m.rightLeg.xRot = -0.35F * power;
                m.leftLeg.xRot = 0.35F * power;
                m.head.xRot += 0.10F * power;
            }
            case "blast" -> {
                float[] p = phases(t, 0.40F, 0.55F, 0.80F);
                float fire = p[1] * (1 - p[2]);
                float brace = p[0] * (1 - p[1]);
                // The tremor only starts once fire passes 0.5 and is driven by the idle clock, not
                // by pose progress.
                float shake = fire > 0.5F ? Mth.sin(now * 3.1F) * 0.04F : 0;
                set(m.rightArm, lerp(fire, 0.55F * brace, -1.55F) + shake, lerp(fire, 0.30F * brace, -0.22F), lerp(fire, 0.25F * brace, 0));
                set(m.leftArm, lerp(fire, 0.55F * brace, -1.55F) - shake, lerp(fire, -0.30F * brace, 0.22F), lerp(fire, -0.25F * brace, 0));
                twist(m, 0.45F * brace);
                m.body.xRot = 0.18F * fire - 0.10F * brace;
                m.rightLeg.xRot = -0.30F * fire;
                m.leftLeg.xRot = 0.30F * fire;
            }
            case "raise" -> {
                // p eases to 1 by t = 0.30, holds, then eases back to 0 at t = 1.
                float p = ease(t / 0.30F) * (1 - ease((t - 0.75F) / 0.25F));
                set(m.rightArm, -2.95F * p, 0, 0.30F * p);
                set(m.leftArm, -2.95F * p, 0, -0.30F * p);
                // Lerping from the current head rotation leaves the animated head untouched while
                // p is 0.
                m.head.xRot = lerp(p, m.head.xRot, -0.55F);
                m.body.xRot = -0.08F * p;
            }
            case "guard" -> {
                float p = ease(t / 0.20F) * (1 - ease((t - 0.80F) / 0.20F));
                set(m.rightArm, -1.75F * p, -0.75F * p, 0);
                set(m.leftArm, -1.90F * p, 0.75F * p, 0);
                m.body.xRot = 0.15F * p;
                m.rightLeg.xRot = -0.25F * p;
                m.leftLeg.xRot = 0.15F * p;
            }
            case "roar" -> {
                float p = ease(t / 0.25F) * (1 - ease((t - 0.80F) / 0.20F));
                // The shudder is scaled by p, so it dies out with the pose.
                float shudder = Mth.sin(now * 4.3F) * 0.05F * p;
                set(m.rightArm, 0.45F * p + shudder, 0, 0.95F * p);
                set(m.leftArm, 0.45F * p - shudder, 0, -0.95F * p);
                m.head.xRot = -0.45F * p + shudder;
                m.body.xRot = -0.18F * p;
                m.rightLeg.zRot = 0.12F * p;
                m.leftLeg.zRot = -0.12F * p;
            }
            default -> {
                float p = ease(t / 0.25F) * (1 - ease((t - 0.80F) / 0.20F));
                set(m.rightArm, -1.15F * p, -0.6F * p, 0);
                set(m.leftArm, -1.15F * p, 0.6F * p, 0);
                m.head.xRot = lerp(p, m.head.xRot, 0.25F);
            }
        }
    }

    // 是否为刀剑类物品
    private static boolean isBlade(ItemStack stack) {
        // A stack counts as a blade if it has the sword tag, is a SeastoneSwordItem, or has a path
        // containing sword, katana or blade. Axes also count, by tag or by a path such as axe or
        // iron_axe. The regex needs a word boundary, so a path like pickaxe does not match.
        if (stack.isEmpty()) return false;
        if (stack.is(ItemTags.SWORDS)) return true;           // 剑类标签
        if (stack.getItem() instanceof SeastoneSwordItem) return true;
        String path = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
        return path.contains("sword") || path.contains("katana") || path.contains("blade") || stack.is(ItemTags.AXES) || path.matches("(.*_)?axes?(_.*)?");
    }

    /**
     * NPC 攻击动作：持刀时蓄力、斩击、收回；徒手时蓄力后出拳。
     */
    private static void npcAttack(HumanoidModel<?> model, HumanoidRenderState s) {
        // Progress runs over the same windows as the skill poses but reads the attack time instead
        // of pose progress.
        float p = s.attackTime; // 0..1
        boolean rightArm = s.attackArm == HumanoidArm.RIGHT;
        ModelPart arm = rightArm ? model.rightArm : model.leftArm;
        ModelPart other = rightArm ? model.leftArm : model.rightArm;
        // side mirrors yaw, roll and twist for a left-handed swing.
        float side = rightArm ? 1F : -1F;

        if (isBlade(rightArm ? s.rightHandItemStack : s.leftHandItemStack)) {
            float windUp = ease(p / 0.30F); // 0–0.30：蓄力抬臂
            float slash = ease((p - 0.30F) / 0.40F); // 0.30–0.70：斩击
            // The slash ends at 0.70 and the return starts at 0.75, leaving a short hold at the
            // end of the cut.
            float ret = ease((p - 0.75F) / 0.25F); // 0.75–1.0：还原

            // 主臂：三段插值
            // step1 (windUp)：从 0 抬到 -2.8
            // step2 (slash)：斩到 -0.4
            // step3 (ret)：收回 0
            float s1x = -2.8F * windUp;
            float s1y = 0.3F * windUp;
            float s2x = -0.4F;
            float s2y = -0.9F;
            // At p = 0.5, windUp is 1, slash is ease(0.5) = 0.5 and ret is 0, so x is -1.6.
            float x = lerp(ret, lerp(slash, s1x, s2x), 0);
            float y = lerp(ret, lerp(slash, s1y, s2y), 0);
            float z = lerp(ret, lerp(slash, 0, 0.35F), 0);
            set(arm, x, side * y, side * z);

            // 副臂
            other.xRot = lerp(ret, -0.5F * slash, other.xRot);

            // 身体拧转：跟着主臂挥动方向
            float twist = side * lerp(ret, lerp(slash, 0.4F * windUp, -0.6F), 0);
            twist(model, twist);

            // 步法：前后分腿(xRot)
            model.rightLeg.xRot = lerp(ret, -0.35F * slash, model.rightLeg.xRot);
            model.leftLeg.xRot = lerp(ret, 0.35F * slash, model.leftLeg.xRot);
        } else {
            // 徒手：蓄力后出拳
            float windUp = ease(p / 0.35F) * (1 - ease((p - 0.35F) / 0.2F));
            float strike = ease((p - 0.35F) / 0.2F) * (1 - ease((p - 0.75F) / 0.25F));
            set(arm, lerp(strike, 0.5F * windUp, -1.55F), side * lerp(strike, 0.35F * windUp, -0.35F), 0);
            other.xRot = -0.6F * strike + 0.3F * windUp;
            twist(model, side * (0.5F * windUp - 0.55F * strike));
            model.head.xRot += 0.15F * strike;
        }
    }


}
