/*
 * Covers happenings that reach beyond one player. World events are launched by command and come in
 * waves until they are stopped. World bosses are summoned through World.summon, and their reward
 * is split among everyone who wounded them. Seasons are derived from the Overworld's day time. The
 * helpers find living tagged mobs within 200 blocks and beat a mob down by setting its health to 1
 * and hitting until it dies. The event tests call WorldEvents.stop(null) before starting, so only
 * their own event is running.
 */
package com.obrivio.grandline.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModAttachments;
import host.Start;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WorldEventsTest {
    static List<Mob> tagged(ServerPlayer p, String tag) {
        return p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(200), m -> m.isAlive() && m.entityTags().contains(tag));
    }

    static void slay(ServerPlayer p, LivingEntity e) {
        // At most 100 hits, each at 1 health with the hurt cooldown cleared.
        for (int i = 0; i < 100 && e.isAlive(); i++) {
            e.setHealth(1f);
            e.invulnerableTime = 0;
            e.hurtServer(p.level(), p.damageSources().playerAttack(p), 10f);
        }
    }

    @Test
    void anInvasionFoughtOffWaveByWaveRewardsItsFighters() {
        ServerPlayer p = TestHost.ground(TestHost.op(), 75000, 60000, 31);
        ModAttachments.get(p).armamentActive = true;
        // Clears any world event that is already running, so that only this command's event is on.
        WorldEvents.stop(null);
        TestHost.run(p, "grandline worldevent buster_call");
        String out = "";
        // Up to five waves are fought, stopping as soon as the stop message appears, and each wave
        // must bring attackers.
        for (int wave = 0; wave < 5 && !out.contains("has been stopped!"); wave++) {
            List<Mob> attackers = tagged(p, "gl_world_event");
            assertTrue(!attackers.isEmpty(), "wave " + wave + ": " + out);
            attackers.forEach(m -> slay(p, m));
            // A tick lets the event notice that the wave is cleared and then announce the next
            // wave or the end.
            TestHost.tick(20);
            out = String.join("\n", Start.told(p));
        }
        assertTrue(out.contains("WORLD EVENT: A Buster Call has been stopped!")
                && out.contains("You fought off A Buster Call. Your reward is in your inventory."), out);
        assertTrue(p.getInventory().countItem(Items.DIAMOND) >= 3 && p.getInventory().countItem(Items.EMERALD) >= 8);
        // The reward also grants experience, bringing the player to level 8.
        assertEquals(8, p.experienceLevel);
    }

    @Test
    void attackersWhoseChunksUnloadStillHoldTheirWave() {
        ServerPlayer p = TestHost.ground(TestHost.op(), 75500, 60000, 31);
        WorldEvents.stop(null);
        TestHost.run(p, "grandline worldevent buster_call");
        // everyone walks off and the chunks around the site unload with the attackers in them
        tagged(p, "gl_world_event").forEach(m -> m.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK));
        // Forty ticks later neither a second wave nor the end has been announced, because unloaded
        // attackers still hold their wave.
        TestHost.tick(40);
        String out = String.join("\n", Start.told(p));
        assertTrue(!out.contains("Wave 2 of") && !out.contains("has been stopped!"), out);
        // Stops the event so that it doesn't carry on after this test.
        WorldEvents.stop(null);
    }

    @Test
    void aSlainWorldBossPaysEveryWounderAShare() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 76000, 60000, 131), q = TestHost.ground(TestHost.player(), 76000, 60000, 0);
        MinecraftServer server = p.level().getServer();
        // the boss lands near any player in the Overworld: gather the others here for the summons
        Map<ServerPlayer, Vec3> away = new HashMap<>();
        for (ServerPlayer o : server.getPlayerList().getPlayers())
            if (o != p && o != q && o.level().dimension() == Level.OVERWORLD) { away.put(o, o.position()); o.teleportTo(p.getX(), p.getY(), p.getZ()); }
        // Bosses already nearby are discarded, so get(0) below finds the new one.
        tagged(p, "gl_world_boss").forEach(Mob::discard);
        TestHost.tick(1);
        // The finally block puts the other players back even if the summon assertion fails.
        try {
            assertTrue(World.summon(server, "grand_fisher").startsWith("Summoned Grand Fisher at "));
        } finally {
            away.forEach((o, at) -> o.teleportTo(at.x, at.y, at.z));
        }
        Mob boss = tagged(p, "gl_world_boss").get(0);
        ModAttachments.get(p).armamentActive = ModAttachments.get(q).armamentActive = true;
        // p deals three 50-point hits and q deals one 20-point hit, so p has the deepest wounds
        // and earns the half-again bonus.
        for (int i = 0; i < 3; i++) { boss.invulnerableTime = 0; boss.hurtServer(p.level(), p.damageSources().playerAttack(p), 50f); }
        boss.invulnerableTime = 0;
        boss.hurtServer(q.level(), q.damageSources().playerAttack(q), 20f);
        // Reads off the earlier messages, so that the next reads hold only the messages about the
        // kill.
        Start.told(p);
        Start.told(q);
        slay(p, boss);
        String mvp = String.join("\n", Start.told(p)), other = String.join("\n", Start.told(q));
        assertTrue(mvp.contains("==== WORLD BOSS DEFEATED ====") && mvp.contains("(the deepest wounds: a bonus half again)"), mvp);
        assertTrue(other.contains("Your share: +") && !other.contains("bonus half again"), other);
        // q's share is at least 24,000,000 bounty, plus four diamonds and 200 haki xp.
        assertTrue(ModAttachments.get(p).bounty > ModAttachments.get(q).bounty && ModAttachments.get(q).bounty >= 24_000_000L);
        assertEquals(4, q.getInventory().countItem(Items.DIAMOND));
        assertEquals(200, ModAttachments.get(q).hakiXp);
    }

    @Test
    void aNewSeasonIsAnnouncedAndPaysHalfAgainForItsAnime() {
        ServerPlayer p = TestHost.player();
        ServerLevel over = p.level().getServer().overworld();
        long clock = over.getDayTime();
        // A season lasts SEASON_DAYS days of 24000 ticks each.
        long season = 24000L * World.SEASON_DAYS;
        try {
            // from the Great Pirate Era into the Chimera Ant Outbreak
            over.setDayTime(clock - clock % (season * 7) + season);
            TestHost.tick(1);
            String out = String.join("\n", Start.told(p));
            assertTrue(out.contains("==== A NEW SEASON: THE CHIMERA ANT OUTBREAK ====")
                    && out.contains("Hunter x Hunter kills pay half again in renown"), out);
            var ant = com.obrivio.grandline.registry.ModEntities.CHIMERA_ANT.create(p.level(), net.minecraft.world.entity.EntitySpawnReason.COMMAND);
            var marine = com.obrivio.grandline.registry.ModEntities.MARINE.create(p.level(), net.minecraft.world.entity.EntitySpawnReason.COMMAND);
            // A kill from the season's anime pays 1.5 times the renown, and any other kill pays
            // 1.0.
            assertEquals(1.5, World.renownBonus(p, ant));
            assertEquals(1.0, World.renownBonus(p, marine));
        } finally {
            // The clock is restored and ticked once so that the season doesn't carry into later
            // tests.
            over.setDayTime(clock);
            TestHost.tick(1);
        }
    }
}
