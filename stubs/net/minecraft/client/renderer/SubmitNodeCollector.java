// Stand-in for Minecraft's net.minecraft.client.renderer.SubmitNodeCollector: draws nothing; keeps each submit (kind, order, render type) and counts the vertices it is given.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.block.MovingBlockRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;

public class SubmitNodeCollector {
    /** One thing submitted: a model, custom geometry or a block, with how many vertices it gave. */
    public record Submit(String kind, int order, RenderType renderType, int vertices, Object source) {
    }

    private final List<Submit> submits;
    private final int order;

    public SubmitNodeCollector() {
        this(new ArrayList<>(), 0);
    }

    private SubmitNodeCollector(List<Submit> submits, int order) {
        this.submits = submits;
        this.order = order;
    }

    /** The same collector, submitting at another order (higher orders draw later). */
    public SubmitNodeCollector order(int order) {
        return new SubmitNodeCollector(submits, order);
    }

    /** Poses the model from the state (back to its built pose, then setupAnim) and counts the vertices of its visible parts. */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack pose, RenderType renderType, int light, int overlay,
                                int tint, Object sprite, int outlineColor, Object crumbling) {
        model.resetPose();
        model.setupAnim(state);
        Counter counter = new Counter();
        model.renderToBuffer(pose, counter, light, overlay, tint);
        submits.add(new Submit("model", order, renderType, counter.vertices, model));
    }

    /** Runs the geometry callback at the current pose and counts the vertices it writes. */
    public void submitCustomGeometry(PoseStack pose, RenderType renderType, CustomGeometryRenderer renderer) {
        Counter counter = new Counter();
        renderer.render(pose.last(), counter);
        submits.add(new Submit("geometry", order, renderType, counter.vertices, renderer));
    }

    /** Keeps a block drawn at the current pose (a whole cube: 24 vertices). */
    public void submitMovingBlock(PoseStack pose, MovingBlockRenderState block, int outlineColor) {
        submits.add(new Submit("block", order, null, 24, block.blockState));
    }

    /** Everything submitted through this collector and the ones order() made from it. */
    public List<Submit> submits() {
        return submits;
    }

    public int vertices() {
        return submits.stream().mapToInt(Submit::vertices).sum();
    }

    public int quads() {
        return vertices() / 4;
    }

    @FunctionalInterface
    public interface CustomGeometryRenderer {
        void render(PoseStack.Pose pose, VertexConsumer buffer);
    }

    /** A vertex consumer that counts the vertices begun. */
    private static final class Counter implements VertexConsumer {
        int vertices;

        @Override
        public VertexConsumer addVertex(float x, float y, float z) {
            vertices++;
            return this;
        }

        @Override
        public VertexConsumer setColor(int argb) {
            return this;
        }

        @Override
        public VertexConsumer setUv(float u, float v) {
            return this;
        }

        @Override
        public VertexConsumer setOverlay(int overlay) {
            return this;
        }

        @Override
        public VertexConsumer setLight(int light) {
            return this;
        }

        @Override
        public VertexConsumer setNormal(float x, float y, float z) {
            return this;
        }
    }
}
