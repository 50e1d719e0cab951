package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;

/**
 * Hands drawing to each effect group in turn and returns true as soon as one of them
 * has drawn the effect; false if none did.
 */
final class FxJjk {

    private FxJjk() {
    }

    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack p, SubmitNodeCollector c,
                        float e, float g) {
        // Order matters: evaluation stops at the first group that returns true, so groups after it
        // are never called for that effect.
        return FxJjk1.draw(r, s, p, c, e, g)
                || FxJjk2.draw(r, s, p, c, e, g)
                || FxJjk3.draw(r, s, p, c, e, g)
                || FxJjk4.draw(r, s, p, c, e, g)
                || FxJjk5.draw(r, s, p, c, e, g)
                || FxJjk6.draw(r, s, p, c, e, g)
                || FxJjk7.draw(r, s, p, c, e, g)
                || FxBankai.draw(r, s, p, c, e, g)
                || FxMha.draw(r, s, p, c, e, g);
    }
}
