/*
 * Tests the two items that set the conqueror flag in the player's PirateData attachment. Each test
 * reads the attachment directly, calls use as a right-click would, and compares the exact lines
 * from Start.told, which returns what the player was told since the previous call. This is why one
 * result is read and discarded before the second treasure use.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The items that grant the king's will: Conqueror's Spark and the Pirate King's treasure. */
class ConquerorsSparkItemTest {
    @Test
    void theSparkAwakensConquerorOnce() {
        ServerPlayer p = player();
        PirateData d = ModAttachments.get(p);
        d.conqueror = false;     // not born with it (a join rolls it 15% of the time)
        // Two sparks let the test see that a success spends one and a refused second use spends
        // none.
        ItemStack sparks = new ItemStack(ModItems.CONQUERORS_SPARK, 2);
        assertEquals(InteractionResult.SUCCESS, use(p, sparks));
        assertEquals(List.of("CONQUEROR'S HAKI AWAKENED!", "Reach Haki Lv 4 to unleash it with [B]."), Start.told(p));
        assertTrue(d.conqueror);
        assertEquals(1, sparks.getCount());
        // Once the flag is set, a further use fails with an overlay line and the count stays at 1.
        assertEquals(InteractionResult.FAIL, use(p, sparks));
        assertEquals(List.of("[overlay] The will of a king already burns in you."), Start.told(p));
        assertEquals(1, sparks.getCount());
    }

    @Test
    void thePirateKingsTreasureCrownsItsFinder() {
        ServerPlayer p = player(), other = player();
        PirateData d = ModAttachments.get(p);
        // The bounty ends at exactly 5,000,000,000 and not 5,000,001,000, so the treasure does not
        // add to the old bounty.
        d.bounty = 1_000;
        ItemStack treasure = new ItemStack(ModItems.PIRATE_KING_TREASURE);
        use(p, treasure);
        assertEquals(5_000_000_000L, d.bounty);
        assertTrue(d.conqueror && treasure.isEmpty());
        String name = p.getName().getString();
        // The second player shows the claim is broadcast to others, not only told to the finder.
        assertTrue(Start.told(other).contains(name + " has claimed the treasure at the end of the Grand Line!"));
        // Clears the finder's messages so the next check sees only the refusal.
        Start.told(p);
        use(p, new ItemStack(ModItems.PIRATE_KING_TREASURE));
        assertEquals(List.of("You're already the King of the Pirates."), Start.told(p));
    }
}
