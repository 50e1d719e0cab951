/*
 * Replays what the mixins do around a living entity's renderer. The visuals are extracted after
 * the render state is built, the visuals' submit runs first and may take the place of the body,
 * and the renderer's own submit runs only when the state is not morphed. draw returns the texture
 * of each submit. The tests cover a morph replacing a player's body until it expires, the aura,
 * race accessory and awakening layers on a pirate, and a move pose changing the arm after the
 * model's own animation.
 */
package com.obrivio.grandline.client.morph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.registry.ModEntities;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import org.junit.jupiter.api.Test;

class GLVisualsTest {
    static Mob pirate() {
        Mob m = ModEntities.PIRATE.create(TestHost.server().overworld(), EntitySpawnReason.COMMAND);
        // The mob is placed at fixed coordinates with yaw and pitch 0.
        m.snapTo(6000, 80, 6000, 0, 0);
        return m;
    }

    /** Renders the entity as its renderer would with LivingVisualsMixin applied; answers the textures submitted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<Identifier> draw(LivingEntity e) {
        LivingEntityRenderer r = (LivingEntityRenderer) EntityRendererRegistry.create(e.getType(), new EntityRendererProvider.Context());
        LivingEntityRenderState state = (LivingEntityRenderState) r.createRenderState(e, 0f);
        // Must run after createRenderState, since it adds to the state that call builds.
        GLVisuals.extract(e, state, 0f); // the mixin, at the end of extractRenderState
        SubmitNodeCollector collector = new SubmitNodeCollector();
        PoseStack pose = new PoseStack();
        EntityModel<?> model = r.getModel();
        // the mixin, at the start of submit: a morph body cancels the entity's own submit
        GLVisuals.submit(model, state, pose, collector, p -> model.root().translateAndRotate(p));
        // A morphed state skips the body's own submit, so a morph yields only the form's submits.
        if (!GLVisuals.morphed(state)) r.submit(state, pose, collector, new CameraRenderState());
        // Every submit must carry vertices, so a layer with the right texture but no geometry
        // still fails.
        assertTrue(collector.submits().stream().allMatch(s -> s.vertices() > 0));
        return collector.submits().stream().map(s -> s.renderType().texture()).toList();
    }

    @Test
    void aMorphedPlayerIsDrawnAsItsFormInsteadOfItsBody() {
        ServerPlayer p = TestHost.player();
        LivingEntity seen = ClientHost.connect(p).player;
        // The first texture drawn unmorphed is kept as the body's skin for the final check.
        Identifier skin = draw(seen).get(0);
        Visual.morph(p, "wolf", 2); // reaches the client's player through the synced attachment
        // A morph leaves exactly one submit, with the wolf texture.
        assertEquals(List.of(GrandLine.id("textures/entity/morph/wolf.png")), draw(seen));
        // Once the form runs out, the body is back.
        for (int i = 0; i < 3; i++) ClientHost.tick();
        assertEquals(skin, draw(seen).get(0));
    }

    @Test
    void auraAccessoriesAndAwakeningAddTheirLayersOverTheBody() {
        Mob m = pirate();
        List<Identifier> plain = draw(m);
        Identifier aura = GrandLine.id("textures/entity/aura.png");
        Visual.aura(m, 0xFF0000, 200);
        List<Identifier> withAura = draw(m);
        // The aura adds exactly two submits, both with the aura texture, and nothing else.
        assertEquals(2, withAura.stream().filter(aura::equals).count());
        assertEquals(plain.size() + 2, withAura.size());
        Visual.race(m, "lunarian");
        // From here only the presence of a texture is checked, not counts.
        assertTrue(draw(m).contains(GrandLine.id("textures/entity/accessories.png")));
        Visual.awaken(m, 0);
        assertTrue(draw(m).stream().anyMatch(t -> t.getPath().startsWith("textures/entity/awaken/")));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void aMovePoseBendsTheFigureOverItsOwnAnimation() {
        Mob m = pirate();
        Visual.pose(m, "slash");
        // Four server ticks pass after the pose starts, before the state is read.
        TestHost.tick(4);
        LivingEntityRenderer r = (LivingEntityRenderer) EntityRendererRegistry.create(m.getType(), new EntityRendererProvider.Context());
        HumanoidRenderState state = (HumanoidRenderState) r.createRenderState(m, 0f);
        GLVisuals.extract(m, state, 0f);
        HumanoidModel<HumanoidRenderState> model = (HumanoidModel<HumanoidRenderState>) r.getModel();
        // The vanilla animation runs first so its arm angle can be recorded; the pose must then
        // change it.
        model.setupAnim(state);
        float own = model.rightArm.xRot;
        Poses.apply(model, state); // HumanoidPoseMixin, at the end of setupAnim
        assertNotEquals(own, model.rightArm.xRot);
    }
}
