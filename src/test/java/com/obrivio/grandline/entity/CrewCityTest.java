/*
 * Checks crew cities through the crew commands: founding, moving and styling a city, the status
 * card, building stages, jobs, collecting worker output and raids. Each test founds at its own x
 * so the cities stay apart. said runs a command as the player and returns the reply.
 * host.Start.told returns what the player was told through other means, such as raid messages.
 * Finishing buildings and starting raids takes an op, and the first test also shows that a regular
 * player is refused "crew city finish".
 */
package com.obrivio.grandline.entity;

import static com.obrivio.grandline.TestHost.op;
import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static com.obrivio.grandline.TestHost.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.registry.ModEntities;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class CrewCityTest {
    /** A player standing on the ground in a far corner of the world, facing south. */
    private static ServerPlayer founder(ServerPlayer p, double x) {
        // Puts the player in the middle of a block; the found command needs onGround to be true.
        p.teleportTo(x + 0.5, 80, 0.5);
        p.setOnGround(true);
        return p;
    }

    @Test
    void foundingAndTheCityCard() {
        ServerPlayer p = founder(player(), 7000);
        assertEquals("You haven't founded a city yet. Stand where you want it and use /crew city found <name>.", said(p, "crew city status"));
        String founded = said(p, "crew city found Port Royal");
        assertTrue(founded.startsWith("You founded Port Royal! It will be about 70 blocks across, centred right here and facing south.")
                && founded.contains("It will be built as a Grand Line harbour town"), founded);
        // A second found is refused and gives the block coordinates of the existing city.
        assertTrue(said(p, "crew city found Other").startsWith("You already have a city: Port Royal at 7000, 80, 0."));
        p.teleportTo(7040.5, 80, 0.5);
        // Move re-founds the same city where the player now stands, and a second found then gives
        // the new coordinates.
        assertTrue(said(p, "crew city move").startsWith("You founded Port Royal!"));
        assertTrue(said(p, "crew city found Other").startsWith("You already have a city: Port Royal at 7040, 80, 0."));

        // An unknown style is answered with the list of styles.
        assertEquals("Styles: classic, grand_line, hunter, clover, soul, amestris, midland", said(p, "crew city style gothic"));
        assertEquals("Port Royal will be built as a Midland fortress town (rough stone, dark timber and thatch) from now on.", said(p, "crew city style midland"));
        String status = said(p, "crew city status");
        // A new city has 0 of 21 buildings, with the Town Square under construction and the
        // Captain's Hall not started.
        assertTrue(status.startsWith("==== Port Royal (0/21 buildings) ====\n Style: a Midland fortress town")
                && status.contains(" [building] Town Square\n [ ] Captain's Hall"), status);
        assertEquals("Your city has no building for that job yet. (/crew city status)", said(p, "crew job farm"));
        // To a regular player the finish subcommand does not parse at all.
        assertTrue(said(p, "crew city finish").startsWith("Incorrect argument for command"), "op only");

        ServerPlayer q = founder(player(), 7100);
        q.setOnGround(false);
        // Founding off the ground is refused.
        assertEquals("Stand on solid ground to found your city.", said(q, "crew city found"));
    }

    @Test
    void finishedBuildingsOpenJobsWhoseWorkIsCollected() {
        ServerPlayer p = founder(op(), 7200);
        said(p, "crew city found Farmtown");
        // Finishes the first five buildings in order, one message each, from 1/21 to the farm at
        // 5/21.
        String built = said(p, "crew city finish 5");
        assertTrue(built.startsWith("Farmtown: The town square is laid, with a well at its heart. (1/21)")
                && built.endsWith("Farmtown: The farm fields are planted: crewmates can work them now (/crew job farm). (5/21)"), built);
        assertFalse(p.level().getBlockState(p.blockPosition().below()).isAir(), "the square is laid");

        CrewmateEntity c = ModEntities.CREWMATE.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.EVENT);
        // Exactly the recruit cost in emeralds, so the interaction recruits the crewmate.
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.EMERALD, CrewmateEntity.RECRUIT_COST));
        c.interact(p, InteractionHand.MAIN_HAND, c.position());
        host.Start.told(p);
        // The one recruit takes the farm job, now open because the farm is built.
        assertEquals("1 crewmate now work as Farmer. Grows wheat, carrots and potatoes at the Farm.", said(p, "crew job farm"));
        assertEquals("Your city has no building for that job yet. (/crew city status)", said(p, "crew job market"));

        BlockPos spot = CrewCity.jobSpot(p, "farm");
        // Moves the worker onto its job spot at once instead of waiting for it to walk there.
        c.snapTo(spot.getX() + 0.5, spot.getY(), spot.getZ() + 0.5);
        // A worker makes its goods once a minute (1200 ticks); a fight at that moment costs it that minute's, so give it two.
        String status = "";
        // At most 24 rounds of 100 ticks, 2400 ticks or two minutes of work, stopping as soon as
        // the status reports output.
        for (int i = 0; i < 24 && !status.contains(" items made so far, "); i++) {
            tick(100);
            status = said(p, "crew city status");
        }
        assertTrue(status.contains(" items made so far, "), status);
        assertTrue(said(p, "crew city collect").startsWith("You collected "));
        // The collected goods must include at least 3 wheat and 2 carrots.
        assertTrue(p.getInventory().countItem(Items.WHEAT) >= 3 && p.getInventory().countItem(Items.CARROT) >= 2);
        // The first collect emptied the storehouse.
        assertEquals("The storehouse is empty.", said(p, "crew city collect"));
        p.teleportTo(7300.5, 80, 0.5);
        // 100 blocks east of the founding spot is out of the city's reach for collecting.
        assertEquals("Go to your city to collect from the storehouse.", said(p, "crew city collect"));
    }

    @Test
    void aRaidBeatenFillsTheStorehouse() {
        ServerPlayer p = founder(op(), 7400);
        said(p, "crew city found Fort");
        said(p, "crew city raid");
        // 40 ticks let the raid start and its raiders spawn.
        tick(40);
        String raid = String.join("\n", host.Start.told(p));
        assertTrue(raid.startsWith("RAID! The Marines are attacking Fort!"), raid);
        List<Mob> raiders = p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(60),
                m -> m.entityTags().contains("gl_city_raid"));
        assertEquals(3, raiders.size());
        // A second raid command while one runs gives an empty reply.
        assertEquals("", said(p, "crew city raid"), "one raid at a time");

        // Armament on: a Logia-powered raider lets no blow pass through
        com.obrivio.grandline.registry.ModAttachments.get(p).armamentActive = true;
        // 10000 damage from each blow is enough to kill every raider.
        raiders.forEach(m -> m.hurtServer(p.level(), p.damageSources().playerAttack(p), 10_000f));
        // Some ticks pass so the city can see that its raiders are gone.
        tick(20);
        String held = String.join("\n", host.Start.told(p));
        assertTrue(held.contains("Fort held! The raiders are beaten. +4,000,000 renown"), held);
        // The war chest: 3 gold and 2 emeralds at stage 0 (the kills' own rewards are already in hand).
        int gold = p.getInventory().countItem(Items.GOLD_INGOT), emeralds = p.getInventory().countItem(Items.EMERALD);
        // 5 items: the war chest's 3 gold and 2 emeralds.
        assertEquals("You collected 5 items from the storehouse.", said(p, "crew city collect"));
        // Gold and emeralds were counted before collecting, so the kill rewards already in hand do
        // not change the expected totals.
        assertEquals(gold + 3, p.getInventory().countItem(Items.GOLD_INGOT));
        assertEquals(emeralds + 2, p.getInventory().countItem(Items.EMERALD));
    }

    @Test
    void raidersWhoseChunksUnloadAreNotBeaten() {
        ServerPlayer p = founder(op(), 7600);
        said(p, "crew city found Keep");
        said(p, "crew city raid");
        tick(40);
        host.Start.told(p);
        // The player walks away and the raiders' chunks unload.
        p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(60), m -> m.entityTags().contains("gl_city_raid"))
                .forEach(m -> m.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK));
        // Raiders removed as unloaded, not killed, must not count as a beaten raid.
        tick(20);
        String told = String.join("\n", host.Start.told(p));
        assertFalse(told.contains("Keep held!"), told);
    }
}
