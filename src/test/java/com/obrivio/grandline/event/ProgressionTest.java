/*
 * Checks what kills and mastery gains do to a player's PirateData: haki xp, bounty, merit,
 * faction, rank-ups, crew conquests, the daily bounty board and fruit mastery. The slay helper
 * spawns a mob beside the player, lands player attacks until it dies, and returns what the player
 * was told through Start.told. The tests read told after each step and expect only that step's
 * messages, so the order of kills and reads matters. Rank-ups and conquest bonuses show up only
 * after a later renown check, either a tick or Progression.check.
 */
package com.obrivio.grandline.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.Mastery;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class ProgressionTest {
    /** Spawns one of the type beside the player and has the player strike it down; answers what the player was told. */
    static String slay(ServerPlayer p, EntityType<? extends LivingEntity> type) {
        // The mob is spawned two blocks east of the player, with the COMMAND spawn reason.
        LivingEntity e = type.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.COMMAND);
        // There are at most 50 tries. Each try sets health to 1 and clears invulnerableTime so the
        // hit isn't swallowed by the hurt cooldown. If the mob still won't die, the loop ends and
        // the assertion fails, naming the mob's type.
        for (int i = 0; i < 50 && e.isAlive(); i++) {
            e.setHealth(1f);
            e.invulnerableTime = 0;
            e.hurtServer(p.level(), p.damageSources().playerAttack(p), 50f);
        }
        assertTrue(!e.isAlive(), "still alive: " + type);
        // The messages are joined with newlines so that a single contains check can look for
        // several of them.
        return String.join("\n", Start.told(p));
    }

    @Test
    void killsPayHakiXpAndBountyThenRankUp() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        String out = slay(p, ModEntities.PIRATE_CAPTAIN);
        // This is one captain kill's bounty, and the second kill must add exactly the same amount.
        long one = d.bounty;
        // One captain pays 15 haki xp, which is enough for Haki Level 1.
        assertEquals(15, d.hakiXp);
        assertTrue(out.contains("Haki Level 1!") && out.contains("Observation Haki unlocked"), out);
        // This is a lower bound only: the kill reward carries the pirate bonus named in the
        // message.
        assertTrue(one >= 25_000_000L, "pirates get +25%: " + one);
        out = slay(p, ModEntities.PIRATE_CAPTAIN);
        // The bounty exactly doubles, so a captain's reward has no random part here.
        assertEquals(2 * one, d.bounty);
        assertTrue(out.contains("WANTED! The Marines have put a price on your head."), out);
        // the rank-up comes with the next renown check (every 100 ticks)
        TestHost.tick(100);
        out = String.join("\n", Start.told(p));
        assertTrue(out.contains("Rank up! You are now Super Rookie (tier 1 of 7)"), out);
        // The rank-up pays one wanted poster, eight gold ingots and five emeralds.
        assertEquals(1, p.getInventory().countItem(ModItems.WANTED_POSTER));
        assertEquals(8, p.getInventory().countItem(Items.GOLD_INGOT));
        assertEquals(5, p.getInventory().countItem(Items.EMERALD));
    }

    @Test
    void marinesEarnMeritAndDesertWhenKillingMarines() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        // Setting the faction field directly changes how kills pay: a marine who kills a pirate
        // earns merit and no bounty.
        d.faction = "marine";
        slay(p, ModEntities.PIRATE);
        assertEquals(0, d.bounty);
        assertTrue(d.merit >= 1_000_000L, "merit " + d.merit);
        // A marine who kills a marine is switched to the pirate faction and given a bounty of at
        // least 10,000,000.
        String out = slay(p, ModEntities.MARINE);
        assertEquals("pirate", d.faction);
        assertTrue(out.contains("branded a deserter"), out);
        assertTrue(d.bounty >= 10_000_000L, "double bounty " + d.bounty);
    }

    @Test
    void slayingAWholeCrewIsAConquest() {
        ServerPlayer p = TestHost.player();
        // Dante, Zenon and Vanica are slain in turn, and the third kill completes the Dark Triad
        // conquest.
        slay(p, ModEntities.DANTE);
        String out = slay(p, ModEntities.ZENON);
        // The first kill of Zenon also grants vitality.
        assertTrue(out.contains("VITALITY: +") && out.contains("for the first time"), out);
        out = slay(p, ModEntities.VANICA);
        assertTrue(out.contains("CONQUEST: the Dark Triad"), out);
        assertEquals(1, p.getInventory().countItem(Items.DIAMOND_BLOCK));
        List<String> shown = TestHost.run(p, "grandline conquests");
        assertTrue(shown.stream().anyMatch(l -> l.contains("[CONQUERED] the Dark Triad")), shown.toString());
        // the conquest's armor and toughness come with the next check
        Progression.check(p);
        assertEquals(2.0, p.getAttributeValue(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR));
    }

    @Test
    void slayingATargetOfTheDaysBountyBoardClaimsIt() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        // The bounty is set to a known base so that the claim can be measured against it.
        d.bounty = 30_000_000L;
        assertTrue(TestHost.said(p, "grandline bounties").contains("==== BOUNTY BOARD (day "));
        // The first target's id is read from the board's JSON. Progression.type maps that id back
        // to an entity type, which is cast unchecked because slay needs a LivingEntity type.
        String id = Progression.board(p).getAsJsonArray("targets").get(0).getAsJsonObject().get("id").getAsString();
        @SuppressWarnings("unchecked")
        EntityType<? extends LivingEntity> type = (EntityType<? extends LivingEntity>) Progression.type(id);
        String out = slay(p, type);
        assertTrue(out.contains("BOUNTY CLAIMED: "), out);
        assertTrue(d.bounty >= 30_000_000L + Progression.targetReward(id), "paid " + d.bounty);
        assertTrue(TestHost.said(p, "grandline bounties").contains(" [DONE] "));
        // the same target again pays nothing more
        long after = d.bounty;
        // A second kill of the same type makes no claim.
        assertTrue(!slay(p, type).contains("BOUNTY CLAIMED"));
        // The ordinary kill reward may still raise the bounty, but by less than the target's
        // reward.
        assertTrue(d.bounty - after < Progression.targetReward(id));
    }

    @Test
    void masteryLevelsWithTheFruitAndResetsOnAnother() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        d.fruit = "gomu";
        // 11 mastery xp stays below Lv 1 and produces no message. The 12th point crosses the
        // level, and the damage bonus becomes 1.05.
        Mastery.gain(p, d, 11);
        assertTrue(Start.told(p).isEmpty());
        Mastery.gain(p, d, 1);
        assertTrue(String.join("\n", Start.told(p)).contains("mastery Lv 1! (+5% damage, -3% cooldowns)"));
        assertEquals(1.05f, Mastery.damageBonus(d), 1e-6);
        // Switching fruit drops the bonus back to 1, and the next gain leaves masteryXp at 1, so
        // xp restarts from zero for the new fruit.
        d.fruit = "mera";
        assertEquals(1f, Mastery.damageBonus(d));
        Mastery.gain(p, d, 1);
        assertEquals(1, d.masteryXp);
    }
}
