/*
 * Checks how techniques are learned and fired on the ability keys: skill books teaching a
 * Technique, Rokushiki moves for players with neither fruit nor technique, and NPC move items that
 * are either learned as a technique or held as a blade. Each test sets up a player with
 * ClientHost.player, triggers keys through ClientHost.overlay, whose return value is compared with
 * the expected overlay line, and reads Abilities.cooldowns, whose max and readyAt arrays show
 * which move fired. The last test also shows the order of precedence: a held blade's moves win
 * over a learned set, and a fruit wins over both.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.ClientHost.overlay;
import static com.obrivio.grandline.ClientHost.player;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Learning from skill books and NPC move items, then fighting with the learned moves on the ability keys. */
class SkillBookItemTest {
    /**
     * Spawns a ravager four blocks further along z than the player, where the moves below are
     * expected to land.
     */
    static LivingEntity foe(ServerPlayer p) {
        return TestHost.spawn(p.level(), EntityTypes.RAVAGER, p.getX(), p.getY(), p.getZ() + 4);
    }

    @Test
    void aSkillBookTeachesATechniqueForTheAbilityKeys() {
        ServerPlayer p = player(4000);
        LivingEntity foe = foe(p);
        ItemStack book = new ItemStack(ModItems.SKILL_BOOKS.get(Technique.HERO_FIST));
        assertEquals(InteractionResult.SUCCESS, use(p, book));
        assertTrue(book.isEmpty());
        String out = String.join("\n", Start.told(p));
        // The learn message lists each move with its key letter, Z for the first and R for the
        // second.
        assertTrue(out.startsWith("You learned Hero's Fist!\nZ Fist of Love, R Cannonball Barrage"), out);
        overlay(p, "ability1");
        assertTrue(foe.getHealth() < foe.getMaxHealth(), "Fist of Love lands");
        // Fist of Love sets the first key's cooldown to 60.
        assertEquals(60, Abilities.cooldowns(p).max[0]);
        assertEquals(0, ModAttachments.get(p).masteryXp, "techniques earn no fruit mastery");
        // the fourth move waits for Haki Lv 4; a second copy of the book is kept
        assertEquals("[overlay] Meteor Fist needs Haki Lv 4.", overlay(p, "ability4"));
        ItemStack again = new ItemStack(ModItems.SKILL_BOOKS.get(Technique.HERO_FIST));
        use(p, again);
        assertEquals("You already know Hero's Fist.", Start.told(p).get(0));
        assertEquals(1, again.getCount());
    }

    @Test
    void withoutFruitOrTechniqueTheKeysRunRokushiki() {
        ServerPlayer p = player(4100);
        // Without Haki the first key only says what to train; setting hakiXp to xpForLevel(1) then
        // unlocks Soru.
        assertEquals("[overlay] No Devil Fruit. Train your Haki to Lv 1 to learn Soru.", overlay(p, "ability1"));
        ModAttachments.get(p).hakiXp = PirateData.xpForLevel(1);
        overlay(p, "ability1");
        assertEquals(10, p.getZ(), 1e-6, "Soru blinks 10 blocks ahead");
        // Soru's cooldown is 30 in the first slot, while Geppo on the second key still waits for
        // Lv 2.
        assertEquals(30, Abilities.cooldowns(p).max[0]);
        assertEquals("[overlay] No Devil Fruit. Train your Haki to Lv 2 to learn Geppo.", overlay(p, "ability2"));
    }

    @Test
    void npcMoveItemsAreLearnedOrWielded() {
        ServerPlayer p = player(4200);
        LivingEntity foe = foe(p);
        PirateData d = ModAttachments.get(p);
        ItemStack scroll = new ItemStack(ModItems.ALL.get("moves_sun_surgeon"));
        assertEquals(InteractionResult.SUCCESS, use(p, scroll));
        // The scroll stores its set as the technique string moves:sun_surgeon and is used up.
        assertEquals("moves:sun_surgeon", d.technique);
        assertTrue(scroll.isEmpty());
        assertTrue(Start.told(p).get(0).startsWith("You learned Aladine's moves!"));
        overlay(p, "ability1");
        // readyAt above zero shows the first key's move started its cooldown.
        assertTrue(Abilities.cooldowns(p).readyAt[0] > 0, "Water Bullets fired");
        // a blade is held, not learned, and its moves win over the learned set
        ItemStack blade = new ItemStack(ModItems.ALL.get("moves_arlong_grunt"));
        // Using the blade returns PASS and leaves the technique unchanged, so holding it is what
        // grants its moves.
        assertEquals(InteractionResult.PASS, use(p, blade));
        assertEquals("moves:sun_surgeon", d.technique);
        float before = foe.getHealth();
        overlay(p, "ability2");
        assertTrue(foe.getHealth() < before, "Lunging Thrust lands");
        // a learned set sleeps while a fruit is held
        p.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        d.fruit = "gomu";
        overlay(p, "ability4");
        assertEquals(600, Abilities.cooldowns(p).max[Abilities.ABILITY4], "Gear Second, the fruit's move");
    }
}
