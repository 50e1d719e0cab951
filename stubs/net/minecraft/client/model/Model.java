// Stand-in for Minecraft's net.minecraft.client.model.Model: a root part, its render type, and setupAnim, which poses the parts from a state.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
    protected final ModelPart root;
    protected final Function<Identifier, RenderType> renderType;

    protected Model(ModelPart root, Function<Identifier, RenderType> renderType) {
        this.root = root;
        this.renderType = renderType;
    }

    public final RenderType renderType(Identifier texture) {
        return renderType.apply(texture);
    }

    public final ModelPart root() {
        return root;
    }

    /** Every part, the root first. */
    public final List<ModelPart> allParts() {
        return root.getAllParts();
    }

    /** Puts every part back to its built pose; subclasses then pose them from the state. */
    public void setupAnim(S state) {
        resetPose();
    }

    public final void resetPose() {
        for (ModelPart p : root.getAllParts()) p.resetPose();
    }

    /** The first part (the root included, then depth first) with this name, or null. */
    public ModelPart getChildPart(String name) {
        return find(root, name);
    }

    private static ModelPart find(ModelPart part, String name) {
        if (part.hasChild(name)) return part.getChild(name);
        for (ModelPart child : part.children().values()) {
            ModelPart found = find(child, name);
            if (found != null) return found;
        }
        return null;
    }

    public void renderToBuffer(PoseStack pose, VertexConsumer buffer, int light, int overlay, int color) {
        root.render(pose, buffer, light, overlay, color);
    }
}
