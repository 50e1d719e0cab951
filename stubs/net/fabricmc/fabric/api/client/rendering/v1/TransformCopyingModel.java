// Stand-in for Fabric API's TransformCopyingModel: a model drawn with the part poses of another (its top-level parts copy the source's parts of the same name).
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public final class TransformCopyingModel<S1, S2 extends EntityRenderState> extends Model<Pair<S1, S2>> {
    private final Model<? super S1> source;
    private final EntityModel<S2> target;
    private final boolean copyVisibility;

    private TransformCopyingModel(Model<? super S1> source, EntityModel<S2> target, boolean copyVisibility) {
        super(target.root(), target::renderType);
        this.source = source;
        this.target = target;
        this.copyVisibility = copyVisibility;
    }

    public static <S1, S2 extends EntityRenderState> TransformCopyingModel<S1, S2> create(Model<? super S1> source, EntityModel<S2> target, boolean copyVisibility) {
        return new TransformCopyingModel<>(source, target, copyVisibility);
    }

    /** Poses the target from the second state, then gives its top-level parts the source's current poses (the source is posed by its own renderer). */
    @Override
    public void setupAnim(Pair<S1, S2> state) {
        target.setupAnim(state.getSecond());
        Map<String, ModelPart> from = source.root().children();
        for (Map.Entry<String, ModelPart> e : target.root().children().entrySet()) {
            ModelPart src = from.get(e.getKey());
            if (src == null) continue;
            e.getValue().copyFrom(src);
            if (copyVisibility) e.getValue().visible = src.visible;
        }
    }
}
