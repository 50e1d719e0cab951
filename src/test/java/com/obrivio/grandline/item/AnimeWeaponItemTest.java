/*
 * Tests the right-click finishers and melee riders of the anime weapons. use(p, stack) plays a
 * use, Start.told returns the messages it sent, and the player's cooldowns show the item
 * recharging; arena(p, x) builds a target at its own x. The every-weapon test walks ModItems.ALL,
 * keeps only AnimeWeaponItem instances and gathers failures into a list instead of failing on the
 * first.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AnimeWeaponItemTest {
    @Test
    void anAnimeWeaponUnleashesItsFinisher() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5000);
        ItemStack cards = new ItemStack(ModItems.HISOKA_CARDS);
        // The cards succeed with one overlay, hurt and wither the foe, go on cooldown and take 2
        // points of durability.
        assertEquals(InteractionResult.SUCCESS, use(p, cards));
        assertEquals(List.of("[overlay] Card Fan!"), Start.told(p));
        assertTrue(foe.getHealth() < foe.getMaxHealth() && foe.hasEffect(MobEffects.WITHER));
        assertTrue(p.getCooldowns().isOnCooldown(cards));
        assertEquals(2, cards.getDamageValue());
    }

    @Test
    void everyAnimeWeaponHasAFinisher() {
        ServerPlayer p = TestHost.player();
        List<String> failed = new ArrayList<>();
        int x = 600_000;
        for (Item item : ModItems.ALL.values()) {
            if (!(item instanceof AnimeWeaponItem)) continue;
            LivingEntity foe = arena(p, x += 200);
            ItemStack stack = new ItemStack(item);
            try {
                InteractionResult r = use(p, stack);
                List<String> told = Start.told(p);
                // A weapon passes only if the use succeeds, sends exactly one message and puts the
                // stack on cooldown.
                if (r != InteractionResult.SUCCESS || told.size() != 1 || !p.getCooldowns().isOnCooldown(stack))
                    failed.add(item + ": " + r + " " + told);
            } catch (RuntimeException e) {
                failed.add(item + ": " + e);
            }
            foe.discard();
        }
        assertEquals(List.of(), failed);
    }

    @Test
    void meleeRidersStripOrSlow() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5100);
        // Speed is a buff and Poison a harm, so the two effects show which kinds a rider strips.
        foe.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 0));
        foe.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 0));
        hit(p, foe, ModItems.ALL.get("demon_slasher"));
        assertFalse(foe.hasEffect(MobEffects.SPEED), "the Demon-Slasher strips buffs");
        assertTrue(foe.hasEffect(MobEffects.POISON), "but not harm");
        hit(p, foe, ModItems.DEMON_SLAYER_SWORD);
        // The Demon-Slayer clears every effect, the Poison included.
        assertTrue(foe.getActiveEffects().isEmpty(), "the Demon-Slayer strips everything");
        hit(p, foe, ModItems.ALL.get("smoker_jitte"));
        // The jitte's blow leaves the seastone drain effect on the foe.
        assertTrue(foe.hasEffect(ModEffects.SEASTONE_DRAIN), "handed on to AnimeWeapons2");
        foe.discard();
    }

    /** A melee blow with the item, taken in the main hand, once the target's hurt cooldown allows a full blow. */
    static void hit(ServerPlayer p, LivingEntity target, Item item) {
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        // The do-while always runs at least one tick, even when the target could already take a
        // full blow.
        do TestHost.tick(1); while (target.invulnerableTime > 10);
        p.attack(target);
    }
}
