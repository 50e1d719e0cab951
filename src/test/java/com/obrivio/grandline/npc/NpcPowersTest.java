/*
 * Tests what `NpcPowers` gives NPCs. A Devil Fruit granted to a pirate makes it strike its target,
 * and Mera ignores fire. A Logia dodges some plain blows but not all, while armament Haki always
 * lands. A dwarf targets a Chimera Ant and then a Ravager. A fruit user standing in water gets
 * weakened, slowed and hurt, while one with no fruit isn't. A fruit granted to a Ravager still
 * strikes after it is rebuilt from its saved attachments.
 */
package com.obrivio.grandline.npc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.PirateEntity;
import com.obrivio.grandline.entity.TribeEntity;
import com.obrivio.grandline.entity.WarlordEntity;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class NpcPowersTest {
    @Test
    void poweredNpcsStrikeWithTheirFruitAndShrugOffWhatItGuardsAgainst() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 78000, 60000, 8);
        // Granted before it joins the level, so the roll made on loading leaves it alone.
        PirateEntity ito = ModEntities.PIRATE.create(p.level(), EntitySpawnReason.COMMAND);
        // The pirate is placed 6 blocks east of the player before it is added to the level.
        ito.snapTo(p.blockPosition().east(6), 0f, 0f);
        NpcPowers.grant(ito, DevilFruit.ITO);
        p.level().addFreshEntity(ito);
        assertSame(DevilFruit.ITO, NpcPowers.fruitOf(ito));
        // A granted fruit adds a suffix to the entity's name. The full name is the failure
        // message.
        assertTrue(ito.getName().getString().endsWith(" [Ito Ito]"), ito.getName().getString());
        ito.setTarget(p);
        TestHost.tick(5);
        // From the player's 20 health, a cut of 9 leaves 11 or less.
        assertTrue(p.getHealth() <= 11f, "the strings cut for 9: " + p.getHealth());
        ito.discard();

        PirateEntity mera = ModEntities.PIRATE.spawn(p.level(), p.blockPosition().west(6), EntitySpawnReason.COMMAND);
        NpcPowers.grant(mera, DevilFruit.MERA);
        // `hurtServer` returns false when the hit doesn't take, here for fire damage against a
        // Mera user.
        assertFalse(mera.hurtServer(p.level(), p.damageSources().onFire(), 2f), "fire does not burn a Mera user");
        int through = 0;
        for (int i = 0; i < 40; i++) {
            // Health and invulnerability ticks are reset each round. This keeps the pirate alive
            // and makes each blow count, because vanilla ignores hits that land during the
            // invulnerability time after a previous hit.
            mera.setHealth(mera.getMaxHealth());
            mera.invulnerableTime = 0;
            if (!mera.hurtServer(p.level(), p.damageSources().playerAttack(p), 1f)) through++;
        }
        // Out of 40 plain blows, some must be dodged and some must land.
        assertTrue(through > 0 && through < 40, "a Logia lets some blows pass: " + through);
        // Armament Haki is switched on in the attacking player's attached data.
        ModAttachments.get(p).armamentActive = true;
        for (int i = 0; i < 20; i++) {
            mera.invulnerableTime = 0;
            // With Haki on, all 20 blows must land.
            assertTrue(mera.hurtServer(p.level(), p.damageSources().playerAttack(p), 1f), "Haki always lands");
        }
        mera.discard();
    }

    @Test
    void crewsOfDifferentWorldsAndVanillaMonstersAreFoughtOnSight() {
        ServerLevel level = TestHost.server().overworld();
        BlockPos at = new BlockPos(79000, 64, 60000);
        TribeEntity dwarf = ModEntities.DWARF.spawn(level, at, EntitySpawnReason.COMMAND);
        GrandFolkEntity ant = ModEntities.CHIMERA_ANT.spawn(level, at.east(6), EntitySpawnReason.COMMAND);
        // Ticks run one at a time, up to 100, until the dwarf picks a target.
        for (int i = 0; i < 100 && dwarf.getTarget() == null; i++) TestHost.tick(1);
        assertSame(ant, dwarf.getTarget(), "One Piece against Hunter x Hunter");
        ant.discard();
        // The target is cleared so the next loop waits for a new choice rather than keeping the
        // ant.
        dwarf.setTarget(null);
        Ravager ravager = EntityTypes.RAVAGER.spawn(level, at.west(6), EntitySpawnReason.COMMAND);
        for (int i = 0; i < 100 && dwarf.getTarget() == null; i++) TestHost.tick(1);
        assertSame(ravager, dwarf.getTarget());
        ravager.discard();
        dwarf.discard();
    }

    @Test
    void fruitUsersWadingInTheSeaAreDrainedAndDrown() {
        ServerLevel level = TestHost.server().overworld();
        BlockPos at = new BlockPos(80000, 64, 60000);
        level.setBlockAndUpdate(at, Blocks.WATER.defaultBlockState());
        WarlordEntity warlord = ModEntities.DOFLAMINGO.spawn(level, at, EntitySpawnReason.COMMAND);
        // a pirate whose roll gave no fruit
        PirateEntity plain = ModEntities.PIRATE.create(level, EntitySpawnReason.COMMAND);
        // Granting null records that this pirate has no fruit before it joins the level.
        NpcPowers.grant(plain, null);
        level.setBlockAndUpdate(at.east(), Blocks.WATER.defaultBlockState());
        level.addFreshEntity(plain);
        // they only wade here: no AI walks them out of the water
        warlord.setNoAi(true);
        plain.setNoAi(true);
        float full = warlord.getHealth();
        for (int i = 0; i < 20; i++) {
            // no water physics here: the sea floor holds them where they wade
            warlord.teleportTo(at.getX() + 0.5, at.getY() + 0.3, at.getZ() + 0.5);
            plain.teleportTo(at.getX() + 1.5, at.getY() + 0.3, at.getZ() + 0.5);
            // Movement is zeroed each tick so the warlord doesn't drift out between teleports.
            warlord.setDeltaMovement(net.minecraft.world.phys.Vec3.ZERO);
            TestHost.tick(1);
        }
        assertTrue(warlord.hasEffect(MobEffects.WEAKNESS) && warlord.hasEffect(MobEffects.SLOWNESS) && warlord.hasEffect(MobEffects.MINING_FATIGUE));
        // The expected loss over the 20 ticks is the larger of 2 and 2.5% of maximum health. For
        // example, 40 maximum health gives 1, which is raised to 2, while 200 gives 5.
        assertEquals(Math.max(2f, warlord.getMaxHealth() * 0.025f), full - warlord.getHealth(), 1e-3);
        assertNull(NpcPowers.fruitOf(plain));
        assertFalse(plain.hasEffect(MobEffects.WEAKNESS), "no fruit, no curse");
        warlord.discard();
        plain.discard();
        // Both water blocks are set back to air.
        level.setBlockAndUpdate(at, Blocks.AIR.defaultBlockState());
        level.setBlockAndUpdate(at.east(), Blocks.AIR.defaultBlockState());
    }

    @Test
    void aFruitGrantedToAMobThatNeverRollsOneStillStrikesOnceItsChunkLoadsAgain() {
        ServerPlayer p = TestHost.ground(TestHost.player(), 81000, 60000, 8);
        Ravager old = EntityTypes.RAVAGER.spawn(p.level(), p.blockPosition().east(6), EntitySpawnReason.COMMAND);
        NpcPowers.grant(old, DevilFruit.ITO);
        // Removing with `UNLOADED_TO_CHUNK` makes it count as unloaded rather than killed.
        old.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        // loaded again from its chunk: a new entity with the saved attachment
        Ravager ito = EntityTypes.RAVAGER.create(p.level(), EntitySpawnReason.LOAD);
        // Copying attachments carries the granted fruit over to the new entity made with the
        // `LOAD` reason.
        ito.copyAttachmentsFrom(old, false);
        ito.snapTo(p.blockPosition().east(6), 0f, 0f);
        p.level().addFreshEntity(ito);
        // AI is off, so only the set target and the fruit's strike act on the player.
        ito.setNoAi(true);
        ito.setTarget(p);
        TestHost.tick(5);
        // A cut of 9 from 20 health leaves 11 or less.
        assertTrue(p.getHealth() <= 11f, "the strings cut for 9: " + p.getHealth());
        ito.discard();
    }
}
