/*
 * A single test that reads the public static fields of ModItems and ModEntities by reflection and
 * checks them against the built-in registries. It calls TestHost.server() first, so that setup is
 * done before any field is read.
 */
package com.obrivio.grandline.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Technique;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import org.junit.jupiter.api.Test;

class RegistrationTest {
    /** After GrandLine.onInitialize: every item field and map is filled, every entity type registered with its attributes. */
    @Test
    void everyItemAndEntityTypeIsRegistered() throws IllegalAccessException {
        // The returned server is not used here; the call only makes sure startup has run before
        // the reflective reads below.
        TestHost.server();
        // getFields lists only public fields, inherited ones included. The exact-type check skips
        // any field declared as a subclass of Item.
        for (Field f : ModItems.class.getFields()) {
            if (f.getType() == Item.class && Modifier.isStatic(f.getModifiers())) {
                Item item = (Item) f.get(null);
                assertNotNull(item, f.getName());
                // The item is looked up in ALL by the path of its registry id, so an item with the
                // id ns:foo must be stored under "foo". A missing key gives null and fails against
                // the item.
                assertEquals(item, ModItems.ALL.get(BuiltInRegistries.ITEM.getKey(item).getPath()), f.getName());
            }
        }
        assertEquals(DevilFruit.values().length, ModItems.FRUITS.size());
        assertEquals(Technique.values().length, ModItems.SKILL_BOOKS.size());
        for (Field f : ModEntities.class.getFields()) {
            if (f.getType() != EntityType.class || !Modifier.isStatic(f.getModifiers())) continue;
            EntityType<?> type = (EntityType<?>) f.get(null);
            assertTrue(BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("grandline"), f.getName());
            // An entity is created only to learn whether this type makes a LivingEntity. Types
            // that are not living need no attribute supplier.
            if (type.create(TestHost.server().overworld(), EntitySpawnReason.COMMAND) instanceof LivingEntity)
                assertTrue(DefaultAttributes.hasSupplier(type), f.getName() + " has attributes");
        }
        // Each Folk value's attribute builder must build without throwing and give a non-null
        // result.
        for (GrandFolkEntity.Folk folk : GrandFolkEntity.Folk.values()) assertNotNull(GrandFolkEntity.attributes(folk).build(), folk.name());
    }
}
