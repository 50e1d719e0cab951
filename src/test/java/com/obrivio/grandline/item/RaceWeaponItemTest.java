/*
 * Checks tribe weapons from the registry: the right-click arts of the Burn Bazooka and the Seer's
 * Staff, the arrow use of the Snake Bow, the reach bonus of the Longarm Halberd and the chain hit
 * of the Electro Claws. Foes come from TestHost.arena at distinct x positions, and damage is read
 * as the gap between max and current health. Melee tests reuse AnimeWeaponItemTest.hit, so the
 * base blow is read from the player's ATTACK_DAMAGE attribute rather than fixed.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static com.obrivio.grandline.item.AnimeWeaponItemTest.hit;
import static com.obrivio.grandline.item.FlintlockItemTest.shots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** The tribe weapons: right-click arts, ammunition, and their on-hit riders. */
class RaceWeaponItemTest {
    @Test
    void theBurnBazookaScorchesTheConeAhead() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 6900);
        ItemStack bazooka = new ItemStack(ModItems.BURN_BAZOOKA);
        assertEquals(InteractionResult.SUCCESS, use(p, bazooka));
        // Nine damage plus fire shows the blast reached the foe, and the cooldown shows the art
        // was spent.
        assertEquals(9f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        assertTrue(foe.isOnFire() && p.getCooldowns().isOnCooldown(bazooka));
        // the Seer's Staff shows every creature near and hardens its holder
        use(p, new ItemStack(ModItems.SEERS_STAFF));
        assertTrue(foe.hasEffect(MobEffects.GLOWING) && p.hasEffect(MobEffects.RESISTANCE));
        foe.discard();
    }

    @Test
    void theSnakeBowNeedsArrowsAndArmamentDoublesThem() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(7000, 0, 0);
        // With no arrows in the inventory the bow refuses with FAIL.
        assertEquals(InteractionResult.FAIL, use(p, new ItemStack(ModItems.SNAKE_BOW)));
        p.getInventory().add(new ItemStack(Items.ARROW, 2));
        use(p, new ItemStack(ModItems.SNAKE_BOW));
        // A box of radius 4 around the player catches only freshly fired arrows.
        AABB near = new AABB(p.position(), p.position()).inflate(4);
        // Without armament the fired arrow carries base damage 5.
        assertEquals(5.0, p.level().getEntitiesOfClass(Arrow.class, near, e -> true).get(0).getBaseDamage(), 1e-6);
        TestHost.tick(15); // the bow's cooldown runs out; that arrow is far off by now
        // With armamentActive the arrow's base damage doubles from 5 to 10, and one arrow in the
        // box shows it is still a single shot.
        ModAttachments.get(p).armamentActive = true;
        use(p, new ItemStack(ModItems.SNAKE_BOW));
        var arrows = p.level().getEntitiesOfClass(Arrow.class, near, e -> true);
        assertEquals(1, arrows.size());
        assertEquals(10.0, arrows.get(0).getBaseDamage(), 1e-6);
        // Each of the two shots used one arrow, so both arrows given are gone.
        assertEquals(0, p.getInventory().countItem(Items.ARROW));
    }

    @Test
    void theLongarmHalberdReachesTwoBlocksFurtherWhileHeld() {
        ServerPlayer p = TestHost.player();
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.LONGARM_HALBERD));
        // One tick lets the held item's attribute change apply before the range is read; 5.0 is
        // the default 3.0 plus the halberd's two blocks.
        TestHost.tick(1);
        assertEquals(5.0, p.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE), 1e-9);
    }

    @Test
    void electroClawsArcToASecondFoeAndHitHarderForMinks() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 7100);
        // A second ravager at x 7102, z 4 stands near the first foe as the target the arc must
        // jump to.
        LivingEntity other = TestHost.spawn(p.level(), EntityTypes.RAVAGER, 7102, 0, 4);
        hit(p, foe, ModItems.ELECTRO_CLAWS);
        float blow = (float) p.getAttributeValue(Attributes.ATTACK_DAMAGE);
        // The first foe takes the normal blow plus 2 from the arc, and the second foe takes only
        // the 2.
        assertEquals(blow + 2f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        assertEquals(2f, other.getMaxHealth() - other.getHealth(), 1e-4);
        ModAttachments.get(p).race = "mink";
        hit(p, foe, ModItems.ELECTRO_CLAWS);
        // As a mink, the second hit adds blow plus 4 on top of the first hit's blow plus 2, so the
        // total is 2 * blow + 6.
        assertEquals(2 * blow + 6f, foe.getMaxHealth() - foe.getHealth(), 1e-4);
        foe.discard();
        other.discard();
    }
}
