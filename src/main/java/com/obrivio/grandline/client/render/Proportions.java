package com.obrivio.grandline.client.render;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EntityType;

/**
 * Body-shape system: each species has a ratio vector, loaded from
 * proportions.json, that is applied as per-part scales and offsets to
 * humanoid models. Unknown species use {@link #VANILLA}.
 */
public final class Proportions {
    private Proportions() {
    }

    /** head bodyW bodyH bodyD armT armL legT legL hip */
    public record P(float head, float bw, float bh, float bd,
                    float at, float al, float lt, float ll, float hip) {
        public float total() {
            // Figure height in model units: vanilla is 8 + 12 + 12 = 32.
            return 8 * head + 12 * bh + 12 * ll;
        }
    }

    public static final P VANILLA = new P(1, 1, 1, 1, 1, 1, 1, 1, 1);

    private static final Map<String, P> MAP = new HashMap<>();
    private static boolean loaded;

    private static void load() {
        // The flag is set before reading, so a missing or broken file is never retried. Entries
        // read before a failure stay in MAP.
        if (loaded) return;
        loaded = true;
        try (InputStream in = Proportions.class.getResourceAsStream("/assets/grandline/proportions.json")) {
            if (in == null) return;
            JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonArray a = e.getValue().getAsJsonArray();
                float[] v = new float[9];
                // An entry with fewer than 9 numbers throws, which ends the whole load.
                for (int i = 0; i < 9; i++) v[i] = a.get(i).getAsFloat();
                MAP.put(e.getKey(), new P(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]));
            }
        } catch (Exception e) {
            GrandLine.LOGGER.warn("Grand Line: couldn't read proportions.json", e);
        }
    }

    public static P of(String species) {
        load();
        return species == null ? VANILLA : MAP.getOrDefault(species, VANILLA);
    }

    /** Uniform scale that fits the proportioned figure to the entity type's
     *  height (1.95 blocks when no type is given). */
    public static float renderScale(EntityType<?> type, String species) {
        // With no type: 1.95 × 16 = 31.2 units, and 31.2 / 32 = 0.975 for vanilla ratios.
        float target = (type == null ? 1.95f : type.getHeight()) * 16f;
        return target / of(species).total();
    }

    /** Scales and offsets the humanoid parts by the species' ratios;
     *  vanilla proportions leave the model untouched. */
    public static void apply(String species, HumanoidModel<?> m) {
        P p = of(species);
        // An identity check: only the shared VANILLA instance is skipped. An all-ones JSON entry
        // still runs apply, with zero net change.
        if (p == VANILLA) return;
        apply(p, m.head, m.body, m.rightArm, m.leftArm, m.rightLeg, m.leftLeg);
    }

    public static void apply(P p, ModelPart head, ModelPart body,
                             ModelPart rArm, ModelPart lArm, ModelPart rLeg, ModelPart lLeg) {
        // vertical shift so the scaled body and legs still span 24 units to the ground
        float rootY = 24f - 12f * p.bh - 12f * p.ll;
        head.y += rootY;
        scale(head, p.head, p.head, p.head);
        body.y += rootY;
        scale(body, p.bw, p.bh, p.bd);
        // Vanilla gives 4 + 1 = 5, so the ±5 arm shifts cancel to zero.
        float shX = 4f * p.bw + p.at;
        rArm.x += -shX + 5;
        lArm.x += shX - 5;
        rArm.y += 2 * p.bh - 2 + rootY;
        lArm.y += 2 * p.bh - 2 + rootY;
        scale(rArm, p.at, p.al, p.at);
        scale(lArm, p.at, p.al, p.at);
        rLeg.x += -1.9f * p.hip + 1.9f;
        lLeg.x += 1.9f * p.hip - 1.9f;
        // Legs move to the bottom of the scaled body: zero change at bh = 1.
        rLeg.y += 12f * p.bh - 12 + rootY;
        lLeg.y += 12f * p.bh - 12 + rootY;
        scale(rLeg, p.lt, p.ll, p.lt);
        scale(lLeg, p.lt, p.ll, p.lt);
    }

    private static void scale(ModelPart part, float sx, float sy, float sz) {
        // Scales multiply and positions add, so applying twice to the same parts compounds.
        part.xScale *= sx;
        part.yScale *= sy;
        part.zScale *= sz;
    }
}
