package com.obrivio.grandline.client.render;

import java.util.function.Function;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;

/**
 * Vanilla humanoid model whose proportions are adjusted per look after the standard animation.
 */
public class AnimeModel<S extends HumanoidRenderState> extends HumanoidModel<S> {

    private final Function<S, String> look;

    public AnimeModel(ModelPart root, Function<S, String> look) {
        super(root);
        this.look = look;
    }

    /** 先做原版动画，再按外观调整比例 */
    @Override
    public void setupAnim(S state) {
        // Must run first, or vanilla setupAnim would overwrite the proportion changes.
        super.setupAnim(state);
        Proportions.apply(look.apply(state), this);
    }
}
