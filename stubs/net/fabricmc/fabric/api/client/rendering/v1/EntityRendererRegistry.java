// Stand-in for Fabric API's EntityRendererRegistry: each entity type's renderer provider; create() builds a renderer as the game would (living ones get their layer callback).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    /** Registers (or replaces) the renderer provider of an entity type. */
    public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The provider registered for the type, or null. */
    public static EntityRendererProvider<?> get(EntityType<?> type) {
        return PROVIDERS.get(type);
    }

    public static Map<EntityType<?>, EntityRendererProvider<?>> providers() {
        return Map.copyOf(PROVIDERS);
    }

    /** Builds the type's renderer; a living renderer then gets the layers the registration callback adds. Null when none is registered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EntityRenderer<?, ?> create(EntityType<?> type, EntityRendererProvider.Context context) {
        // Players are drawn by the game's own player renderer, the rest by what was registered.
        EntityRendererProvider<?> provider = type == EntityTypes.PLAYER ? (EntityRendererProvider<Player>) PlayerRenderer::new : PROVIDERS.get(type);
        if (provider == null) return null;
        EntityRenderer<?, ?> renderer = provider.create(context);
        if (renderer instanceof LivingEntityRenderer<?, ?, ?> living) {
            LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(
                    (EntityType<? extends LivingEntity>) type, living, layer -> living.addLayer((RenderLayer) layer), context);
        }
        return renderer;
    }
}
