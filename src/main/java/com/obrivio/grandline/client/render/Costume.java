/*
 * Reads the costumes table once, turns each costume's flat list of box records into a model layer
 * whose cubes hang under the six humanoid bones, and registers that layer by costume name. The
 * static maps filled by load() are shared by every lookup, and slim() and layerFor() call load()
 * first, so any call order works. Model bakes a registered layer back into parts, recovering each
 * part's animation kind from its name and adding that motion on top of the pose. Layer draws one
 * costume over a parent model, copying the parent's transforms; Variant holds several costumes and
 * picks one each frame.
 */
package com.obrivio.grandline.client.render;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TransformCopyingModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

/**
 * The cosmetic body layer. Its parts are parented to the same bones as the vanilla body, so it moves
 * and animates with it. Every part comes from the costumes table.
 */
public final class Costume {
    /**
     * Bone order matters: the first float of each box record is an index into this array.
     */
    private static final String[] BONES = {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    /**
     * Pivot per bone, in the same order as the bone names; for example, right_arm sits at (-5, 2,
     * 0) and right_leg at (-1.9, 12, 0).
     */
    private static final float[][] PIVOTS = {
            {0, 0, 0}, {0, 0, 0}, {-5, 2, 0}, {5, 2, 0}, {-1.9f, 12, 0}, {1.9f, 12, 0}
    };

    /**
     * Animation kinds are stored as the last float of each record and as the suffix of each part
     * name; SKIRT is the highest value and bounds the name scan in Model.
     */
    static final int STATIC = 0, SWAY = 1, LONG = 2, TAIL = 3, SKIRT = 4;

    /**
     * Maps a costume name to records of 16 floats each; only names with a non-empty boxes array
     * get an entry, and so a layer.
     */
    private static final Map<String, float[]> BOXES = new HashMap<>();
    private static final Set<String> SLIM = new HashSet<>();
    /**
     * Texture size per costume; it defaults to 64 when the table has no atlas key.
     */
    private static final Map<String, Integer> ATLAS = new HashMap<>();
    private static final Map<String, ModelLayerLocation> LAYERS = new HashMap<>();
    /**
     * Set before any reading, so a missing or broken file is not read again, and the maps stay as
     * they were left.
     */
    private static boolean loaded;

    private Costume() {
    }

    public static void load() {
        if (loaded) return;
        loaded = true;
        try (InputStream in = Costume.class.getResourceAsStream("/assets/grandline/costumes.json")) {
            // With no resource, the maps stay empty and layerFor returns null for every name.
            if (in == null) return;
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                JsonObject o = e.getValue().getAsJsonObject();
                if (o.has("slim") && o.get("slim").getAsBoolean()) SLIM.add(e.getKey());
                JsonArray arr = o.getAsJsonArray("boxes");
                float[] f = new float[arr.size()];
                for (int i = 0; i < f.length; i++) f[i] = arr.get(i).getAsFloat();
                // A costume with an empty boxes array still records its slim flag and atlas, but
                // it gets no layer.
                if (f.length > 0) BOXES.put(e.getKey(), f);
                ATLAS.put(e.getKey(), o.has("atlas") ? o.get("atlas").getAsInt() : 64);
            }
        } catch (Exception e) {
            // If parsing fails part way, the entries read before the failure are kept, and the
            // loop below still registers them.
            GrandLine.LOGGER.warn("Grand Line: couldn't read costumes.json", e);
        }
        for (String name : BOXES.keySet()) {
            ModelLayerLocation loc = new ModelLayerLocation(GrandLine.id("costume/" + name), "main");
            LAYERS.put(name, loc);
            float[] f = BOXES.get(name);
            int atlas = ATLAS.getOrDefault(name, 64);
            // The records and atlas are captured here, and the mesh is built only when the
            // registry calls the supplier.
            ModelLayerRegistry.registerModelLayer(loc, () -> layer(f, atlas));
        }
    }

    public static boolean slim(String name) {
        load();
        return SLIM.contains(name);
    }

    /**
     * Returns null for unknown names and for costumes without boxes; Variant treats null as
     * nothing to draw.
     */
    public static ModelLayerLocation layerFor(String name) {
        load();
        return LAYERS.get(name);
    }

    /** Each part's name carries its index and its own anim kind. */
    private static LayerDefinition layer(float[] f, int atlas) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        PartDefinition[] bone = new PartDefinition[BONES.length];
        for (int b = 0; b < BONES.length; b++) {
            bone[b] = root.addOrReplaceChild(BONES[b], CubeListBuilder.create(),
                    PartPose.offset(PIVOTS[b][0], PIVOTS[b][1], PIVOTS[b][2]));
        }
        // n counts records across all bones, so the numbers on one bone's children can skip values
        // used by other bones.
        int n = 0;
        for (int i = 0; i + 16 <= f.length; i += 16, n++) {
            int b = (int) f[i];
            int anim = (int) f[i + 15];
            bone[b].addOrReplaceChild("c" + n + "_" + anim, CubeListBuilder.create()
                            .texOffs((int) f[i + 13], (int) f[i + 14])
                            .addBox(f[i + 7], f[i + 8], f[i + 9], f[i + 10], f[i + 11], f[i + 12]),
                    PartPose.offsetAndRotation(f[i + 1], f[i + 2], f[i + 3], f[i + 4], f[i + 5], f[i + 6]));
        }
        // The atlas value is used as both texture width and height.
        return LayerDefinition.create(mesh, atlas, atlas);
    }

    /**
     * Finds the costume parts by probing names c0_k, c1_k and so on under each bone. For one bone,
     * the scan ends after 60 indices in a row have no part on it, so a gap of 60 records held by
     * other bones ends that bone's search.
     */
    public static class Model extends EntityModel<LivingEntityRenderState> {
        private final List<ModelPart> parts = new ArrayList<>();
        /**
         * Runs in parallel with parts: the entry at index i is the animation kind of part i.
         */
        private final List<Integer> anims = new ArrayList<>();

        public Model(ModelPart root) {
            super(root, RenderTypes::entityCutout);
            for (String b : BONES) {
                ModelPart bone = root.getChild(b);
                int n = 0, miss = 0;
                while (miss < 60) {
                    boolean found = false;
                    // Tries every kind for index n because the part's name includes its kind,
                    // which is not known in advance.
                    for (int anim = 0; anim <= SKIRT; anim++) {
                        String name = "c" + n + "_" + anim;
                        if (bone.hasChild(name)) {
                            parts.add(bone.getChild(name));
                            anims.add(anim);
                            found = true;
                        }
                    }
                    miss = found ? 0 : miss + 1;
                    n++;
                }
            }
        }

        @Override
        public void setupAnim(LivingEntityRenderState s) {
            super.setupAnim(s);
            float age = s.ageInTicks;
            // speed is capped at 1, so a LONG part tilts by at most 0.06 + 0.4 + 0.04 = 0.5
            // radians.
            float speed = Math.min(1f, s.walkAnimationSpeed);
            for (int i = 0; i < parts.size(); i++) {
                ModelPart p = parts.get(i);
                switch (anims.get(i)) {
                    // Adding i to the phase offsets each swaying part, so the parts do not move in
                    // step.
                    case SWAY -> p.xRot += Mth.sin(age * 0.09f + i) * 0.03f + speed * 0.05f;
                    case LONG -> p.xRot += 0.06f + speed * 0.4f + Mth.sin(age * 0.07f + i) * 0.04f;
                    case TAIL -> {
                        // Tail motion has no i term, so all tail parts swing together, up to 0.3
                        // radians of yaw.
                        p.yRot += Mth.sin(age * 0.1f) * 0.3f;
                        p.xRot += Mth.sin(age * 0.06f) * 0.08f;
                    }
                    // STATIC and SKIRT parts get no extra motion.
                    default -> { }
                }
            }
        }
    }

    /** One fixed costume model. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Layer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
        private final TransformCopyingModel<S, LivingEntityRenderState> model;
        private final Identifier texture;

        public Layer(RenderLayerParent<S, M> parent, Model costume, String name) {
            super(parent);
            // Wraps the costume with the parent's model so the costume bones follow the parent's
            // current pose.
            this.model = TransformCopyingModel.create(parent.getModel(), costume, true);
            this.texture = GrandLine.id("textures/entity/costume/" + name + ".png");
        }

        @Override
        public void submit(PoseStack pose, SubmitNodeCollector collector, int light, S state, float limbs, float limbRot) {
            // Invisible entities get no costume.
            if (state.isInvisible) return;
            collector.order(1).submitModel(model, Pair.of(state, (LivingEntityRenderState) state),
                    pose, RenderTypes.entityCutout(texture), light,
                    LivingEntityRenderer.getOverlayCoords(state, 0.0f), -1, null, state.outlineColor, null);
        }
    }

    /** Picks one costume per frame using the given index function. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Variant<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
        // Parallel to the names array; a null entry keeps the indices aligned for a name without a
        // layer.
        private final List<TransformCopyingModel<S, LivingEntityRenderState>> models = new ArrayList<>();
        private final List<Identifier> textures = new ArrayList<>();
        private final ToIntFunction<S> pick;

        public Variant(RenderLayerParent<S, M> parent, EntityRendererProvider.Context ctx, String[] names, ToIntFunction<S> pick) {
            super(parent);
            this.pick = pick;
            for (String n : names) {
                ModelLayerLocation loc = layerFor(n);
                if (loc == null) {
                    models.add(null);
                    textures.add(null);
                    continue;
                }
                // Each name bakes its own Model instance from its registered layer.
                models.add(TransformCopyingModel.create(parent.getModel(), new Model(ctx.bakeLayer(loc)), true));
                textures.add(GrandLine.id("textures/entity/costume/" + n + ".png"));
            }
        }

        @Override
        public void submit(PoseStack pose, SubmitNodeCollector collector, int light, S state, float limbs, float limbRot) {
            if (state.isInvisible) return;
            int v = pick.applyAsInt(state);
            // A negative pick, an out-of-range pick, or a name with no layer draws nothing.
            if (v < 0 || v >= models.size() || models.get(v) == null) return;
            collector.order(1).submitModel(models.get(v), Pair.of(state, (LivingEntityRenderState) state),
                    pose, RenderTypes.entityCutout(textures.get(v)), light,
                    LivingEntityRenderer.getOverlayCoords(state, 0.0f), -1, null, state.outlineColor, null);
        }
    }
}
