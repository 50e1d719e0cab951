/*
 * Tests the guns. A use looks for the gun's own ammunition in the inventory, spends it and spawns
 * projectile entities; a flintlock use also wears the gun by one and starts a cooldown. Without
 * ammunition a use returns FAIL with no wear or cooldown. shots counts entities of a type near the
 * player, which is how projectiles are seen before they fly off, and each test moves to new
 * coordinates so earlier shots fall outside that count.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CannonballEntity;
import com.obrivio.grandline.entity.LeadShotEntity;
import com.obrivio.grandline.entity.PopGreenEntity;
import com.obrivio.grandline.registry.ModItems;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** Guns: each fires only with its ammunition in the inventory (creative needs none) and spends it. */
class FlintlockItemTest {
    static int shots(ServerPlayer p, Class<? extends Entity> type) {
        // A zero-size box at the player grown by 4 on every side, an 8-block cube centred on the
        // player.
        return p.level().getEntitiesOfClass(type, new AABB(p.position(), p.position()).inflate(4), e -> true).size();
    }

    @Test
    void aFlintlockFiresALeadShotThatHits() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5600);
        // Two shots, so spending one is visible as a count of 1.
        p.getInventory().add(new ItemStack(ModItems.LEAD_SHOT, 2));
        ItemStack gun = new ItemStack(ModItems.FLINTLOCK);
        assertEquals(InteractionResult.SUCCESS, use(p, gun));
        assertEquals(1, p.getInventory().countItem(ModItems.LEAD_SHOT));
        assertEquals(1, shots(p, LeadShotEntity.class));
        assertTrue(p.getCooldowns().isOnCooldown(gun));
        assertEquals(1, gun.getDamageValue());
        // Three ticks let the shot reach the foe, which then has lost 9 health.
        TestHost.tick(3);
        assertEquals(9f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        foe.discard();
    }

    @Test
    void withoutAmmoEveryGunClicksEmptyButCreativeFires() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(5700, 0, 0);
        for (Item gun : List.of(ModItems.FLINTLOCK, ModItems.SNIPER_RIFLE, ModItems.BLUNDERBUSS, ModItems.BAZOOKA,
                ModItems.SLINGSHOT, ModItems.KABUTO)) {
            ItemStack stack = new ItemStack(gun);
            // With no ammunition every gun returns FAIL, with no cooldown and no wear.
            assertEquals(InteractionResult.FAIL, use(p, stack), gun.toString());
            assertTrue(!p.getCooldowns().isOnCooldown(stack) && stack.getDamageValue() == 0, gun.toString());
        }
        // The player is the one entity within 4 blocks, so subtracting 1 leaves the projectile
        // count, 0.
        assertEquals(0, shots(p, Entity.class) - 1, "nothing fired but the player");
        // instabuild marks the player as creative, where the bazooka fires with no cannonball
        // held.
        p.getAbilities().instabuild = true;
        assertEquals(InteractionResult.SUCCESS, use(p, new ItemStack(ModItems.BAZOOKA)));
        assertEquals(1, shots(p, CannonballEntity.class));
    }

    @Test
    void eachGunSpendsItsOwnAmmo() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(5800, 0, 0);
        p.getInventory().add(new ItemStack(ModItems.LEAD_SHOT, 1));
        use(p, new ItemStack(ModItems.BLUNDERBUSS));
        // One Lead Shot in a blunderbuss makes six pellets.
        assertEquals(6, shots(p, LeadShotEntity.class), "six pellets for one Lead Shot");
        assertEquals(0, p.getInventory().countItem(ModItems.LEAD_SHOT));
        // Moving 100 blocks takes the pellets out of the 4-block count.
        p.teleportTo(5900, 0, 0);
        p.getInventory().add(new ItemStack(ModItems.POP_GREEN, 2));
        use(p, new ItemStack(ModItems.KABUTO));
        // Two Pop Greens, fewer than the kabuto's three, fire two and leave none.
        assertEquals(2, shots(p, PopGreenEntity.class), "up to three at once, as many as there are");
        assertEquals(0, p.getInventory().countItem(ModItems.POP_GREEN));
        p.getInventory().add(new ItemStack(ModItems.CANNONBALL, 1));
        use(p, new ItemStack(ModItems.BAZOOKA));
        assertEquals(1, shots(p, CannonballEntity.class));
        assertEquals(0, p.getInventory().countItem(ModItems.CANNONBALL));
        // the rifle's shot hits for 16
        LivingEntity foe = arena(p, 6000);
        p.getInventory().add(new ItemStack(ModItems.LEAD_SHOT, 1));
        use(p, new ItemStack(ModItems.SNIPER_RIFLE));
        // Two ticks let the rifle's shot reach the foe.
        TestHost.tick(2);
        assertEquals(16f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        foe.discard();
    }
}
