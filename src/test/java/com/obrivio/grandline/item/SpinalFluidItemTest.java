/*
 * Checks that spinal fluid used on an Eldian civilian removes it and raises a rideable titan mount
 * where it stood, while on a pig it fails without spending a dose. The test drives the item
 * through interactLivingEntity, finds the new VehicleEntity by searching near the player, and then
 * mounts it through the titan's own interact.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.VehicleEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SpinalFluidItemTest {
    @Test
    void anEldianBecomesARideablePureTitanAndAPigDoesNot() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        p.teleportTo(8100, 64, 8100);
        ItemStack fluid = new ItemStack(ModItems.ALL.get("spinal_fluid"), 2);
        p.setItemInHand(InteractionHand.MAIN_HAND, fluid);

        LivingEntity pig = TestHost.spawn(level, EntityTypes.PIG, 8101, 64, 8100);
        // FAIL on the pig leaves both doses in the stack and sends an explanation.
        assertEquals(InteractionResult.FAIL, fluid.getItem().interactLivingEntity(fluid, p, pig, InteractionHand.MAIN_HAND));
        assertTrue(String.join("\n", Start.told(p)).contains("It only works on an Eldian"));
        assertEquals(2, fluid.getCount());

        LivingEntity eldian = TestHost.spawn(level, ModEntities.ELDIAN_CIVILIAN, 8103, 64, 8100);
        // Success removes the Eldian and spends one dose.
        assertEquals(InteractionResult.SUCCESS, fluid.getItem().interactLivingEntity(fluid, p, eldian, InteractionHand.MAIN_HAND));
        assertTrue(eldian.isRemoved());
        assertEquals(1, fluid.getCount());
        // Inflating the player's box by 8 covers the Eldian's spot 3 blocks away, so exactly one
        // titan should be found.
        List<VehicleEntity> titans = level.getEntitiesOfClass(VehicleEntity.class, p.getBoundingBox().inflate(8));
        assertEquals(1, titans.size());
        VehicleEntity titan = titans.get(0);
        assertEquals(VehicleEntity.Kind.TITAN_MOUNT, titan.kind());
        // x 8103 matches the Eldian's spawn, so the titan rises where the civilian stood.
        assertEquals(8103, titan.getX(), 1e-6);
        assertTrue(String.join("\n", Start.told(p)).contains("A Pure Titan rises, and it obeys you."));

        // Interacting with the titan seats the player and sends the control hints.
        titan.interact(p, InteractionHand.MAIN_HAND, titan.position());
        assertTrue(p.getVehicle() == titan);
        assertTrue(String.join("\n", Start.told(p)).contains("Left-click: punch · Right-click: stomp"));
        // The player dismounts before the titan is discarded, so they are not left riding a
        // removed entity.
        p.stopRiding();
        titan.discard();
        pig.discard();
    }
}
