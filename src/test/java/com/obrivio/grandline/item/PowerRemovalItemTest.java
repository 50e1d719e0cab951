/*
 * Checks the items that strip powers from a player's PirateData: removal items tied to one story
 * each, which clear only the fields that story owns, and the Seastone Purge, which takes out a
 * fruit. Each test sets fruit, technique or style strings directly on the attachment, uses an item
 * through TestHost.use, and then compares the emptied fields and the messages collected by
 * Start.told. The purge differs from the removal items in that it returns CONSUME and takes effect
 * only after ticks pass.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Taking powers away: the per-story removal items and the Seastone Purge. */
class PowerRemovalItemTest {
    @Test
    void aRemovalItemTakesOnlyItsOwnStorysPowers() {
        ServerPlayer p = player();
        PirateData d = ModAttachments.get(p);
        // Fruit and style belong to the one-piece item's story while nen_orbs belongs to another,
        // so one use must clear two of the three fields.
        d.fruit = "gomu";
        d.technique = "nen_orbs";
        d.style = "sniper";
        ItemStack onePiece = new ItemStack(ModItems.ALL.get("power_removal_one_piece"));
        assertEquals(InteractionResult.SUCCESS, use(p, onePiece));
        // Both removed powers are named in one message, followed by a second line, and the single
        // item is used up.
        assertEquals(List.of("Removed: Gomu Gomu no Mi, your fighting style.", "You're free to take on a new power."), Start.told(p));
        assertTrue(d.fruit.isEmpty() && d.style.isEmpty() && onePiece.isEmpty());
        assertEquals("nen_orbs", d.technique, "a Hunter x Hunter technique stays");
        assertTrue(p.hasEffect(MobEffects.WEAKNESS));
        ItemStack hunter = new ItemStack(ModItems.ALL.get("power_removal_hunter"), 2);
        use(p, hunter);
        assertEquals("Removed: Nen Orbs.", Start.told(p).get(0));
        // With nothing left to take, the second hunter item is refused and the stack stays at one.
        use(p, hunter);
        assertEquals(List.of("You have no Hunter x Hunter power for it to take."), Start.told(p));
        assertEquals(1, hunter.getCount());
    }

    @Test
    void aGrimoireNoFolkWieldsIsBlackCloversToTake() {
        ServerPlayer p = player();
        PirateData d = ModAttachments.get(p);
        // wind_magic is stored as a technique, yet the one-piece item refuses it; only the clover
        // item removes it.
        d.technique = "wind_magic";
        use(p, new ItemStack(ModItems.ALL.get("power_removal_one_piece")));
        assertEquals(List.of("You have no One Piece power for it to take."), Start.told(p));
        assertEquals("wind_magic", d.technique);
        use(p, new ItemStack(ModItems.ALL.get("power_removal_clover")));
        assertEquals("Removed: Wind Magic Grimoire.", Start.told(p).get(0));
        assertTrue(d.technique.isEmpty());
    }

    @Test
    void theSeastonePurgeTearsOutAFruitOrDoesNothing() {
        ServerPlayer p = player();
        p.teleportTo(7200, 0, 0);
        ModAttachments.get(p).fruit = "mera";
        // The purge returns CONSUME rather than SUCCESS and takes effect only after the 40 ticks
        // that follow, so the fruit is checked after them.
        assertEquals(InteractionResult.CONSUME, use(p, new ItemStack(ModItems.SEASTONE_PURGE)));
        TestHost.tick(40);
        assertTrue(Start.told(p).contains("The power of the Mera Mera no Mi is torn out of you."));
        assertTrue(ModAttachments.get(p).fruit.isEmpty());
        // Tearing out the fruit leaves the player at 14 health and an empty glass bottle in hand.
        assertEquals(14f, p.getHealth(), 1e-4);
        assertTrue(p.getMainHandItem().is(net.minecraft.world.item.Items.GLASS_BOTTLE));
        // A second purge with no fruit only prints an overlay line, and health staying at 14 shows
        // it costs nothing.
        use(p, new ItemStack(ModItems.SEASTONE_PURGE));
        TestHost.tick(40);
        assertTrue(Start.told(p).contains("[overlay] It tastes like the sea floor. Nothing happens."));
        assertEquals(14f, p.getHealth(), 1e-4);
    }
}
