/*
 * Tries the five CSM motif groups in turn and reports whether any of them drew the move.
 */
package com.obrivio.grandline.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;

/** CSM motifs split across groups 1-5 (each dispatches its own moves). */
final class FxCsm {
    private FxCsm() {}

    static boolean draw(MoveFxRenderer r, MoveFxRenderer.State s, PoseStack pose,
            SubmitNodeCollector col, float age, float power) {
        // Short-circuit order means the first group that returns true ends the chain. It returns
        // false only if all five decline.
        return FxCsm1.draw(r, s, pose, col, age, power)
            || FxCsm2.draw(r, s, pose, col, age, power)
            || FxCsm3.draw(r, s, pose, col, age, power)
            || FxCsm4.draw(r, s, pose, col, age, power)
            || FxCsm5.draw(r, s, pose, col, age, power);
    }
}
