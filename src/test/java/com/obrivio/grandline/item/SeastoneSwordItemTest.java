/*
 * Checks swords from ModItems: Yoru's Supreme Art on right-click and its armament boost, blades
 * whose only effect comes on hit, and a meito whose tooltip, melee hit and art all carry the same
 * bleeding trait. Damage is measured as max minus current health on foes from TestHost.arena, and
 * melee goes through AnimeWeaponItemTest.hit.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.arena;
import static com.obrivio.grandline.TestHost.use;
import static com.obrivio.grandline.item.AnimeWeaponItemTest.hit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import org.junit.jupiter.api.Test;

/** Graded swords, meito and their Supreme Arts. */
class SeastoneSwordItemTest {
    @Test
    void aSupremeArtCleavesTheLineAheadHarderWithArmament() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5200);
        ItemStack yoru = new ItemStack(ModItems.YORU);
        // The art names itself on the overlay, slows the foe, starts Yoru's cooldown and costs the
        // blade 3 durability.
        assertEquals(InteractionResult.SUCCESS, use(p, yoru));
        assertEquals(List.of("[overlay] Black Blade Cleave!"), Start.told(p));
        float first = foe.getMaxHealth() - foe.getHealth();
        assertTrue(first > 0 && foe.hasEffect(MobEffects.SLOWNESS));
        assertTrue(p.getCooldowns().isOnCooldown(yoru));
        assertEquals(3, yoru.getDamageValue());
        TestHost.tick(100); // Yoru's cooldown runs out
        // A fresh foe at x 5300 gives the armed cleave a full-health target, so its damage
        // compares cleanly with the first.
        LivingEntity second = arena(p, 5300);
        ModAttachments.get(p).armamentActive = true;
        use(p, new ItemStack(ModItems.YORU));
        // The armed cleave must deal 22/15 of the plain one within 0.01, so a plain 15 would
        // become 22.
        assertEquals(22f / 15f, (second.getMaxHealth() - second.getHealth()) / first, 0.01f);
        foe.discard();
        second.discard();
    }

    @Test
    void aBladeWithoutAnArtOnlyCutsOnHit() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5400);
        // A blade with no art returns PASS and the foe stays untouched.
        assertEquals(InteractionResult.PASS, use(p, new ItemStack(ModItems.SEASTONE_SWORD)));
        assertEquals(foe.getMaxHealth(), foe.getHealth());
        // a player's seastone blow drains a Gomu user
        ServerPlayer gomu = TestHost.player();
        // Seastone drain lands on a player holding the gomu fruit when another player strikes
        // them.
        ModAttachments.get(gomu).fruit = "gomu";
        gomu.teleportTo(5400, 0, 2);
        hit(p, gomu, ModItems.SEASTONE_SWORD);
        assertTrue(gomu.hasEffect(ModEffects.SEASTONE_DRAIN));
        // the bisento's blow sweeps the others around its target
        LivingEntity near = TestHost.spawn(p.level(), EntityTypes.RAVAGER, 5402, 0, 4);
        hit(p, foe, ModItems.BISENTO);
        assertTrue(near.getHealth() < near.getMaxHealth());
        foe.discard();
        near.discard();
    }

    @Test
    void meitoShowTheirGradeAndTraitAndCutWithIt() {
        ServerPlayer p = TestHost.player();
        LivingEntity foe = arena(p, 5500);
        Item shodai = ModItems.ALL.get("shodai_kitetsu");
        List<String> tip = new ArrayList<>();
        ItemStack stack = new ItemStack(shodai);
        // appendHoverText is fed an empty context, the default display and the normal flag, and
        // each tooltip line is collected as plain text.
        shodai.appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, c -> tip.add(c.getString()), TooltipFlag.NORMAL);
        // The lines come in a fixed order: the grade first, then the trait, then the right-click
        // art.
        assertEquals("Saijō Ō Wazamono (Supreme Grade)", tip.get(0));
        assertEquals("Wounds keep bleeding", tip.get(1));
        assertTrue(tip.get(2).startsWith("Right-click: Crimson Fang"));
        hit(p, foe, shodai);
        assertTrue(foe.hasEffect(MobEffects.WITHER));
        // Effects are cleared after the melee hit, so the wither seen after the art must come from
        // the art itself.
        foe.removeAllEffects();
        use(p, stack);
        assertEquals(List.of("[overlay] Crimson Fang!"), Start.told(p));
        assertTrue(foe.hasEffect(MobEffects.WITHER));
        foe.discard();
    }
}
