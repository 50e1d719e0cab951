/*
 * Checks two kinds of raids. An op can call a raid on demand, and it pays only once every raider
 * is down. MarineRaids.check sends a marine squad after a pirate whose bounty reaches 100,000,000,
 * and then makes the next squad wait. The around helper finds living mobs that carry a tag, within
 * 40 blocks of the player.
 */
package com.obrivio.grandline.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.MarineEntity;
import com.obrivio.grandline.registry.ModAttachments;
import host.Start;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class RaidsTest {
    static List<Mob> around(ServerPlayer p, String tag) {
        return p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(40), m -> m.isAlive() && m.entityTags().contains(tag));
    }

    @Test
    void aRepelledFactionRaidPaysRenownAndLoot() {
        // The op is put on ground at coordinates that no other test here uses.
        ServerPlayer p = TestHost.ground(TestHost.op(), 73000, 60000, 24);
        String out = TestHost.said(p, "grandline raids now");
        assertTrue(out.contains(" RAID! "), out);
        List<Mob> raiders = around(p, "gl_raid");
        // At least four raiders are expected, and every one of them must target p.
        assertTrue(raiders.size() >= 4 && raiders.stream().allMatch(m -> m.getTarget() == p), raiders.toString());
        TestHost.tick(20);
        // Twenty ticks with the raiders alive produce no message, because the raid ends only when
        // they are gone.
        assertTrue(Start.told(p).isEmpty(), "the raid is still on");
        for (Mob m : raiders) {
            // Each raider gets up to ten hits, each at 1 health with the hurt cooldown cleared.
            for (int i = 0; i < 10 && m.isAlive(); i++) {
                m.setHealth(1f);
                m.invulnerableTime = 0;
                m.hurtServer(p.level(), p.damageSources().playerAttack(p), 10f);
            }
        }
        TestHost.tick(20);
        out = String.join("\n", Start.told(p));
        assertTrue(out.contains("raid repelled! +20,000,000 renown."), out);
        // The check is >= because the kills themselves may cross a rank-up, which adds its own
        // gold.
        assertTrue(p.getInventory().countItem(Items.GOLD_INGOT) >= 6, "tier 1: 6 gold (and a rank-up's, if the kills crossed one)");
        assertTrue(ModAttachments.get(p).bounty >= 20_000_000L);
    }

    @Test
    void marinesInterceptOnlyPiratesWithAHundredMillionBounty() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 74000, 60000, 18);
        PirateData d = ModAttachments.get(p);
        d.bounty = 99_999_999L;
        // 99,999,999 is one below the threshold, and 100 checks bring no squad.
        for (int i = 0; i < 100; i++) MarineRaids.check(p);
        assertTrue(p.level().getEntitiesOfClass(MarineEntity.class, p.getBoundingBox().inflate(30), m -> m.getTarget() == p).isEmpty());
        d.bounty = 100_000_000L;
        // At the threshold, check is called until the player is told something, up to 100 times,
        // and that message marks the squad's arrival.
        for (int i = 0; i < 100 && Start.told(p).isEmpty(); i++) MarineRaids.check(p);
        List<MarineEntity> squad = p.level().getEntitiesOfClass(MarineEntity.class, p.getBoundingBox().inflate(30), m -> m.getTarget() == p);
        // A squad is three marines, all targeting p.
        assertEquals(3, squad.size());
        // The squad is discarded so that any new squad would show up in the count below.
        squad.forEach(MarineEntity::discard);
        // the next raid waits at least six minutes
        for (int i = 0; i < 100; i++) MarineRaids.check(p);
        assertFalse(p.level().getEntitiesOfClass(MarineEntity.class, p.getBoundingBox().inflate(30), m -> m.getTarget() == p).size() > 0);
    }
}
