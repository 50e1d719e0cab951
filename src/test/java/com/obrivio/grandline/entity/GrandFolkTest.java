/*
 * Tests the story-character mobs. A beaten one yields instead of dying and can be recruited only
 * by the player who beat it, and a fallen crewmate stays on the roster and returns once its
 * recovery time comes. Other tests cover the largest one's body scale, a yielded boss's death drop
 * and announcement, and hostile ones picking targets and using moves. near spawns a type three
 * blocks east of the player. strike sets the mob's health, clears its invulnerability and hits it
 * for 40 as that player.
 */
package com.obrivio.grandline.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModEntities;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class GrandFolkTest {
    static GrandFolkEntity near(ServerPlayer p, EntityType<GrandFolkEntity> type) {
        return type.spawn(p.level(), p.blockPosition().east(3), EntitySpawnReason.COMMAND);
    }

    static boolean strike(ServerPlayer p, GrandFolkEntity g, float health) {
        g.setHealth(health);
        // Zeroing invulnerableTime lets a strike land even right after an earlier hit instead of
        // being ignored.
        g.invulnerableTime = 0;
        return g.hurtServer(p.level(), p.damageSources().playerAttack(p), 40f);
    }

    @Test
    void beatenFolkYieldsAndJoinsTheCrewOfItsVictorOnRightClick() {
        ServerPlayer p = TestHost.player(), stranger = TestHost.player();
        GrandFolkEntity g = near(p, ModEntities.GLADIATOR);
        // Health 10 against a 40-point hit: a false return with the mob still alive means the
        // killing blow became a yield.
        assertFalse(strike(p, g, 10f));
        assertTrue(g.isAlive() && g.isYielded());
        String out = String.join("\n", Start.told(p));
        assertTrue(out.contains("\"Ugh... you're strong. You win.\"") && out.contains("is beaten. [Recruit]"), out);
        // Only the victor can recruit. A stranger's right-click passes, and the mob joins no crew.
        assertEquals(InteractionResult.PASS, g.interact(stranger, InteractionHand.MAIN_HAND, g.position()));
        assertFalse(g.isCrew());
        g.interact(p, InteractionHand.MAIN_HAND, g.position());
        out = String.join("\n", Start.told(p));
        assertTrue(g.isCrew() && out.contains("joined your crew!"), out);
        assertEquals(1, NamedCrew.count(p));
        // Joining restores full health.
        assertEquals(g.getMaxHealth(), g.getHealth());
        // its captain's blows no longer land
        assertFalse(g.hurtServer(p.level(), p.damageSources().playerAttack(p), 5f));
        g.discard();
    }

    @Test
    void aFallenCrewmateIsOutForADayThenRejoins() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 61500, 60000, 6);
        GrandFolkEntity g = near(p, ModEntities.GLADIATOR);
        strike(p, g, 10f);
        g.interact(p, InteractionHand.MAIN_HAND, g.position());
        assertTrue(g.isCrew());
        // Reading the told messages here clears the backlog, which the empty check after the next
        // ticks relies on.
        Start.told(p);
        // Health 1 and then 5 magic damage kill it. As crew, it leaves the world but not the
        // roster.
        g.setHealth(1f);
        g.hurtServer(p.level(), p.damageSources().magic(), 5f);
        assertFalse(g.isAlive());
        assertTrue(String.join("\n", Start.told(p)).contains("is badly hurt and has to fall back. They'll be back on their feet in a day."));
        assertEquals(1, NamedCrew.count(p), "still on the roster");
        TestHost.tick(100);
        // Before its recovery time comes, 100 ticks bring no message.
        assertTrue(Start.told(p).isEmpty());
        // a day on: the recovery time kept in the captain's state has come
        var st = com.obrivio.grandline.event.Progression.state(p);
        // The gladiator's entry under named_fallen is set to the current game time, so its
        // recovery is due at once and the next ticks bring it back.
        st.getAsJsonObject("named_fallen").addProperty("gladiator", p.level().getGameTime());
        com.obrivio.grandline.event.Progression.save(p, st);
        TestHost.tick(100);
        assertTrue(String.join("\n", Start.told(p)).contains("has recovered and rejoins you!"));
        // Exactly one crew character within 8 blocks, owned by this player, shows it came back
        // once and beside its captain.
        var back = p.level().getEntitiesOfClass(GrandFolkEntity.class, p.getBoundingBox().inflate(8), GrandFolkEntity::isCrew);
        assertEquals(1, back.size());
        assertEquals(p.getUUID(), back.get(0).crewOwner());
        back.get(0).discard();
    }

    @Test
    void aSpawnedColossalTitanTakesItsCanonBodyScale() {
        GrandFolkEntity titan = near(TestHost.player(), ModEntities.COLOSSAL_TITAN);
        // a 20-block body over its 4.17 base; the model draws the rest of its canon height
        assertEquals(4.80, titan.getAttribute(Attributes.SCALE).getBaseValue(), 0.005);
        // its reach works from the whole canon height: the grown body times what the model adds
        assertEquals(4.17f * CanonSize.of(titan), CanonSize.trueHeight(titan), 0.01);
        titan.discard();
    }

    @Test
    void finishingAYieldedBossDropsItsGearAndIsAnnounced() {
        ServerPlayer p = TestHost.player();
        GrandFolkEntity king = near(p, ModEntities.DESERT_KING);
        // The Desert King spawns holding a golden sword, the item the drop check at the end looks
        // for.
        assertSame(Items.GOLDEN_SWORD, king.getMainHandItem().getItem());
        // At 50 health the 40-point strike does not kill, yet the boss still yields.
        strike(p, king, 50f);
        assertTrue(king.isYielded());
        Start.told(p);
        // Once yielded, a strike at 20 health kills it, and exactly one golden sword must then lie
        // within 2 blocks of its box.
        strike(p, king, 20f);
        assertFalse(king.isAlive());
        assertTrue(Start.told(p).contains("The Desert King has fallen!"));
        assertTrue(p.level().getEntitiesOfClass(ItemEntity.class, king.getBoundingBox().inflate(2),
                i -> i.getItem().is(Items.GOLDEN_SWORD)).size() == 1);
    }

    @Test
    void hostileFolkTargetThePlayerAndThrowTheirMoves() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 61000, 60000, 4);
        // sturdy enough to outlast the raider's cutlass until its spears come round
        p.getAttribute(Attributes.MAX_HEALTH).setBaseValue(200);
        p.setHealth(200);
        GrandFolkEntity raider = near(p, ModEntities.SAND_RAIDER), luffy = near(p, ModEntities.LUFFY);
        // The raider gets up to 200 ticks to pick the player. The assertion that follows fails if
        // it never does.
        for (int i = 0; i < 200 && raider.getTarget() != p; i++) TestHost.tick(1);
        assertSame(p, raider.getTarget());
        // The second character spawned beside the raider is the control: not hostile to the player
        // and with no target.
        assertTrue(luffy.getTarget() == null && !luffy.hostileTo(p));
        // 61 more ticks give the raider time to throw its spears, which blind.
        TestHost.tick(61);
        assertTrue(p.hasEffect(MobEffects.BLINDNESS), "the sand raider's spears blind");
        raider.discard();
        luffy.discard();
    }
}
