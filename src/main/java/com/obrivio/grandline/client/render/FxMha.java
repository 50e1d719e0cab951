/*
 * Passes one move effect, with the same renderer, state, pose stack, collector, tick delta and
 * speed scale, to a fixed sequence of effect groups until one of them reports that it drew.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;

/** Tries each Mha effect group in turn; returns true as soon as one of them draws. */
final class FxMha {
    private FxMha() {}

    /**
     * Returns false only when every group in the chain returns false.
     */
    static boolean draw(MoveFxRenderer renderer, MoveFxRenderer.State state, PoseStack pose, SubmitNodeCollector collector, float tickDelta, float speedScale) {
        // Because || short-circuits, no group after the first one that returns true is called, so
        // this order decides which group wins when several could draw the same state; for example,
        // if FxMha3 and FxAwaken both match, only FxMha3 draws.
        return FxMha1.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha2.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha3.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha4.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha5.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha6.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha7.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha8.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha9.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha10.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxMha11.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxAwaken.draw(renderer, state, pose, collector, tickDelta, speedScale)
                || FxCsm.draw(renderer, state, pose, collector, tickDelta, speedScale);
    }
}
