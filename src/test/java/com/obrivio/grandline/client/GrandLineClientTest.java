/*
 * Checks two client-side hooks: the lines added to item tooltips, and that each of the mod's
 * entity types gets a renderer that actually draws. The tooltip helper looks an item up by id,
 * asks the game for its tooltip with an empty context, no player and the normal flag, and turns
 * each line into plain text. The renderer test walks the whole entity registry and keeps only the
 * mod's own types outside a fixed list. For each one it builds a renderer and a fresh entity,
 * submits one frame into a collector and records the types whose collector got no vertices.
 */
package com.obrivio.grandline.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.item.Credits;
import com.obrivio.grandline.jjk.JjkSets;
import com.obrivio.grandline.registry.ModEntities;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

class GrandLineClientTest {
    /** The tooltip as the game builds it: the name, the item's own lines, then the callback's. */
    static List<String> tooltip(String id) {
        // Called only for its side effect; the returned server is not used here.
        TestHost.server();
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(id)));
        // NORMAL rather than the advanced flag, so the list holds no debug lines such as the item
        // id.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
    }

    @Test
    void tooltipsCreditTheSourceUnderTheNameAndSpellOutSetBonuses() {
        // The first move entry that has an item stands in for all of them; orElseThrow fails the
        // test if no entry has one.
        String moves = NpcMoveIds.ALL.stream().filter(NpcMoveIds.Entry::hasItem).findFirst().orElseThrow().item();
        List<String> t = tooltip("grandline:" + moves);
        // Index 1 is the line just under the name, which sits at index 0.
        assertEquals("Inspired by: " + Credits.of(moves), t.get(1));
        JjkSets.Set set = JjkSets.SETS.values().iterator().next();
        t = tooltip("grandline:" + set.pieces().get(0));
        // indexOf gives -1 when the header is missing, so head > 0 rules out both a missing header
        // and the name's own slot.
        int head = t.indexOf("Full set (" + set.tier() + "):");
        // Every line after the header, joined with single spaces, must equal the set text exactly,
        // so the wrapped bonus must be the last thing in the tooltip.
        assertTrue(head > 0 && String.join(" ", t.subList(head + 1, t.size())).equals(set.text()), t.toString());
        // Other mods' items get nothing added.
        assertEquals(List.of(new ItemStack(Items.ARROW).getHoverName().getString()), tooltip("minecraft:arrow"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyGrandLineEntityHasARendererThatDrawsIt() {
        var level = TestHost.server().overworld();
        // Projectiles drawn as their item, the invisible seat, an effect with no kind and an unassembled ship draw no model.
        Set<EntityType<?>> modelless = Set.of(ModEntities.LEAD_SHOT, ModEntities.POP_GREEN, ModEntities.CANNONBALL, ModEntities.SHURIKEN,
                ModEntities.SEAT, ModEntities.MOVE_FX, ModEntities.BUILT_SHIP);
        List<Identifier> undrawn = new ArrayList<>();
        // The registry includes vanilla and other mods' types; the namespace check below drops
        // them.
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            if (!id.getNamespace().equals(GrandLine.MOD_ID) || modelless.contains(type)) continue;
            // If no renderer is registered, r is null, nothing is submitted and the type is
            // reported as undrawn.
            EntityRenderer r = EntityRendererRegistry.create(type, new EntityRendererProvider.Context());
            Entity e = type.create(level, EntitySpawnReason.COMMAND);
            SubmitNodeCollector collector = new SubmitNodeCollector();
            // The render state is built at partial tick 0.
            if (r != null) r.submit(r.createRenderState(e, 0f), new PoseStack(), collector, new CameraRenderState());
            if (collector.vertices() == 0) undrawn.add(id);
        }
        // Offending ids are gathered first, so one failure names every undrawn type at once.
        assertTrue(undrawn.isEmpty(), "not drawn: " + undrawn);
    }
}
