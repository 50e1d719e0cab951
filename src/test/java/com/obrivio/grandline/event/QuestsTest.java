/*
 * Tests quests end to end, with a server player connected to a client host that presses keys,
 * ticks and renders frames. The tracker on the HUD is checked by reading back the strings drawn in
 * a frame. One test finishes the opening quest by opening the move list, dodging, and guarding a
 * hit. The other tracks an arc quest, counts marine kills, marks a structure visit, and watches
 * the tracker move on to the next quest.
 */
package com.obrivio.grandline.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.gen.GLPiece;
import host.Start;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import org.junit.jupiter.api.Test;

class QuestsTest {
    /** The tracker's lines on the HUD (title first). */
    static List<String> tracker(String title) {
        // The client is ticked before the frame is drawn, so the frame shows the latest state.
        ClientHost.tick();
        List<String> drawn = ClientHost.frame().strings();
        int at = drawn.indexOf(title);
        // Returns the title and up to two lines under it. If the title isn't drawn, the whole
        // frame is returned so that a failing assertion shows everything.
        return at < 0 ? drawn : drawn.subList(at, Math.min(drawn.size(), at + 3));
    }

    @Test
    void firstStepsIsDoneByTheMoveListADodgeAndAParry() {
        // The second player only serves as the source of the attack that gets guarded.
        ServerPlayer p = TestHost.player(), foe = TestHost.player();
        ClientHost.connect(p);
        ClientHost.press(GrandLineClient.MOVES_KEY);
        // Closes the move-list screen so that the next key presses reach the game.
        Minecraft.getInstance().gui.setScreen(null);
        ClientHost.press(GrandLineClient.DODGE_KEY);
        TestHost.tick(30);
        // The guard key is held through a client tick before the hit lands, then released on the
        // next tick.
        GrandLineClient.GUARD_KEY.setDown(true);
        ClientHost.tick();
        p.hurtServer(p.level(), p.damageSources().playerAttack(foe), 2f);
        GrandLineClient.GUARD_KEY.setDown(false);
        ClientHost.tick();
        String out = String.join("\n", Start.told(p));
        assertTrue(out.contains("==== QUEST COMPLETE ====") && out.contains("First Steps  (Setting Sail)")
                && out.contains("Rewards: 8x ") && out.contains(", +1,000,000 bounty") && out.contains("New in your Adventurer's Log: A Heading"), out);
        // The quest's rewards are eight bread and 20 haki xp.
        assertEquals(8, p.getInventory().countItem(Items.BREAD));
        assertEquals(20, ModAttachments.get(p).hakiXp);
    }

    @Test
    void aTrackedQuestCountsKillsAndVisitsOnTheHud() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 77000, 60000, 4);
        ClientHost.connect(p);
        Quests.track(p, "romance_dawn");
        // A fresh tracker shows the title, the visit objective, and the kill count at 0/3.
        assertEquals(List.of("Romance Dawn", "  Find Foosha Village", "  Defeat Marines  0/3"), tracker("Romance Dawn"));
        // Armament on: a Logia-powered marine lets no blow pass through
        ModAttachments.get(p).armamentActive = true;
        for (int i = 0; i < 3; i++) {
            // Each marine is set to 1 health so that a single 5-point hit kills it, and each kill
            // sends an overlay line with the progress.
            LivingEntity marine = ModEntities.MARINE.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
            marine.setHealth(1f);
            marine.hurtServer(p.level(), p.damageSources().playerAttack(p), 5f);
        }
        // Only the 1/3 and 2/3 overlay lines are checked, and the tracker below confirms 3/3.
        assertTrue(Start.told(p).containsAll(List.of("[overlay] [Romance Dawn] Defeat Marines: 1/3", "[overlay] [Romance Dawn] Defeat Marines: 2/3")));
        assertEquals(List.of("Romance Dawn", "  Find Foosha Village", "  Defeat Marines  3/3"), tracker("Romance Dawn"));
        // standing in Foosha Village completes it, and the tracker moves on to the next quest of the arc
        var village = p.level().registryAccess().lookupOrThrow(Registries.STRUCTURE)
                .getValue(com.obrivio.grandline.GrandLine.id("foosha_village"));
        BlockPos at = p.blockPosition();
        // Adds a Foosha Village structure start whose box reaches 8 blocks to each side of the
        // player, 4 below and 8 above. The player is therefore inside it on the next tick.
        p.level().structureManager().addStart(new StructureStart(village, List.of(new GLPiece("foosha_village", at, Direction.NORTH, 0L, 0,
                new BoundingBox(at.getX() - 8, at.getY() - 4, at.getZ() - 8, at.getX() + 8, at.getY() + 8, at.getZ() + 8)))));
        TestHost.tick(1);
        String out = String.join("\n", Start.told(p));
        assertTrue(out.contains("[overlay] [Romance Dawn] Found: Foosha Village") && out.contains(", +2,000,000 bounty"), out);
        // The next quest's title is drawn cut short, ending in "...".
        assertEquals("The Town of the Beginning an...", tracker("The Town of the Beginning an...").get(0));
    }
}
