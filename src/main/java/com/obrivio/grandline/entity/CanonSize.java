package com.obrivio.grandline.entity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;

/**
 * Canon body sizes per entity type, read from canon_sizes.json and
 * applied through `Attributes.SCALE`.
 */
public final class CanonSize {
    private static final Map<String, Float> SIZES = new HashMap<>();
    private static boolean loaded;

    /** Largest height we will ever render. */
    public static final float MAX_DRAWN = 50f;
    /** Largest physical body height; beyond this only the model grows. */
    public static final float MAX_BODY = 20f;

    private CanonSize() {
    }

    private static void load() {
        if (loaded) return;
        // Set before reading, so a missing or unreadable file is never retried and every type
        // falls back to scale 1.
        loaded = true;
        try (InputStream in = CanonSize.class.getResourceAsStream("/assets/grandline/canon_sizes.json")) {
            if (in == null) return;
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (var entry : root.entrySet()) {
                SIZES.put(entry.getKey(), entry.getValue().getAsFloat());
            }
        } catch (Exception e) {
            GrandLine.LOGGER.warn("Grand Line: couldn't read canon_sizes.json", e);
        }
    }

    public static float of(LivingEntity entity) {
        load();
        Identifier key = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        // Types outside the grandline namespace, and types missing from the file, get scale 1.
        if (!"grandline".equals(key.getNamespace())) return 1f;
        float canon = SIZES.getOrDefault(key.getPath(), 1f);
        // If the canon size pushes the type's height past MAX_DRAWN,
        // shrink to that limit.
        float baseHeight = entity.getType().getDimensions().height();
        // Example: with base height 2 and canon 40 the type would draw 80 tall, so the scale
        // becomes 50 / 2 = 25.
        return baseHeight * canon > MAX_DRAWN ? MAX_DRAWN / baseHeight : canon;
    }

    /**
     * The physical scale: the canon scale, clamped so the body is at most
     * MAX_BODY tall (but never below 1). This is what `Attributes.SCALE`
     * carries. Bodies at or under MAX_BODY are unaffected.
     */
    public static float physical(LivingEntity entity) {
        float canon = of(entity);
        float baseHeight = entity.getType().getDimensions().height();
        // Continuing the example, 2 × 25 = 50 exceeds 20, so the body scale is max(1, 20 / 2) =
        // 10. A type whose base height is already over 20 stays at 1.
        return baseHeight * canon > MAX_BODY
                ? Math.max(1f, MAX_BODY / baseHeight)
                : canon;
    }

    /** Ratio of the canon scale to the physical scale. */
    public static float extra(LivingEntity entity) {
        float canon = of(entity);
        float phys = physical(entity);
        // With the numbers above, 25 / 10 = 2.5, the factor that only the model adds.
        return canon / phys;
    }

    /** The canon's true standing height, clamped only by the model. */
    public static float trueHeight(LivingEntity entity) {
        return entity.getBbHeight() * extra(entity);
    }

    /**
     * Drive a living entity's physical size onto `Attributes.SCALE`,
     * derived from its entity type.
     */
    public static void apply(LivingEntity entity) {
        float scale = physical(entity);
        AttributeInstance attr = entity.getAttribute(Attributes.SCALE);
        if (attr == null) return;
        // The tolerance skips re-setting the value and refreshing dimensions when the scale hasn't
        // changed.
        boolean changed = Math.abs(attr.getBaseValue() - scale) > 0.001;
        if (changed) {
            attr.setBaseValue(scale);
            entity.refreshDimensions();
        }
        // A grown body may end up inside blocks; move it out if so.
        if (scale > 1.2f && !entity.level().noCollision(entity, entity.getBoundingBox().deflate(0.05))) {
            unstick(entity);
        }
    }

    /** Walk the entity outward, ring by ring, until its hitbox fits in air
     *  with ground under it. */
    private static void unstick(LivingEntity entity) {
        AABB mine = entity.getBoundingBox();
        // Tries up to 24 rings. Within a ring, lower offsets come first, and the horizontal radius
        // r - dy shrinks as dy grows. There are 16 directions 22.5° apart, rounded to whole
        // blocks. If nothing fits, the entity stays put.
        for (int r = 1; r <= 24; r++) {
            for (int dy = 0; dy <= r; dy++) {
                for (int i = 0; i < 16; i++) {
                    double a = i * Math.PI / 8;
                    double dx = Math.round(Math.cos(a) * (r - dy));
                    double dz = Math.round(Math.sin(a) * (r - dy));
                    AABB free = mine.move(dx, dy, dz);
                    if (entity.level().noCollision(entity, free)
                            && !entity.level().noCollision(entity, free.move(0, -1, 0))) {
                        entity.teleportTo(entity.getX() + dx, entity.getY() + dy, entity.getZ() + dz);
                        return;
                    }
                }
            }
        }
    }
}
