/*
 * Runs the crew chat commands end to end on a live test server. Each test puts a captain at its
 * own far x coordinate and hires crewmates by handing them emeralds. It then sends `crew` commands
 * through TestHost.said and checks the reply text, the crewmate's order or stance, and the world
 * after ticking. host.Start.told reads messages already sent to the player, such as a hire
 * announcement, before the next reply is compared. All tests share one world, so the separate x
 * positions keep their blocks and crewmates apart.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CrewWork;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import org.junit.jupiter.api.Test;

class CrewCommandsTest {
    /** A crewmate met in the world and hired with emeralds, the way a player recruits one. */
    static CrewmateEntity hire(ServerPlayer p) {
        // Spawns the crewmate two blocks east and gives the player exactly RECRUIT_COST emeralds
        // in the main hand, then interacts as a player would. The hire message is left for the
        // caller to read or discard.
        CrewmateEntity c = ModEntities.CREWMATE.spawn(p.level(), p.blockPosition().east(2), EntitySpawnReason.EVENT);
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.EMERALD, CrewmateEntity.RECRUIT_COST));
        c.interact(p, InteractionHand.MAIN_HAND, c.position());
        return c;
    }

    /** A player alone in a far corner of the world, facing south. */
    static ServerPlayer captain(double x) {
        // The +0.5 offsets centre the player on block column x, z 0, so the blockPosition()
        // offsets the tests use land on whole blocks.
        ServerPlayer p = player();
        p.teleportTo(x + 0.5, 100, 0.5);
        return p;
    }

    @Test
    void ordersReachTheHiredCrew() {
        ServerPlayer p = captain(6000);
        // Before any hire, even a general order finds no crewmate to address.
        assertEquals("No crewmates nearby. (Recruit some, or call them with a Den Den Mushi.)", said(p, "crew follow"));
        CrewmateEntity c = hire(p);
        String name = c.getName().getString();
        // The hire announcement is read from the messages already sent, not from a command reply.
        assertTrue(String.join("\n", host.Start.told(p)).contains(name + " joined your crew!"));

        assertEquals(name + " will stay put.", said(p, "crew stay"));
        assertEquals(CrewWork.Order.STAY, c.getOrder());
        assertEquals(name + " now never fights.", said(p, "crew stance passive"));
        assertEquals(CrewWork.Stance.PASSIVE, c.getStance());
        // Only the start of the build reply is fixed; the rest of the sentence is not checked.
        assertTrue(said(p, "crew build wall").startsWith(name + " will build an 11-wide, 4-high wall facing south (using blocks"));
        assertEquals(CrewWork.Order.BUILD, c.getOrder());
        // An unknown uuid reaches no one; the crewmate's own uuid reaches it.
        said(p, "crew guard 00000000-0000-0000-0000-000000000000");
        // The order is still BUILD, which shows the all-zero uuid addressed nobody.
        assertEquals(CrewWork.Order.BUILD, c.getOrder());
        assertEquals(name + " will guard this spot.", said(p, "crew guard " + c.getUUID()));
        // The list line reflects both earlier changes: Guard from the uuid-targeted order and
        // Passive from the stance.
        assertTrue(said(p, "crew list").contains(name + " Lv 1 - Guard, Passive, "));

        CrewmateEntity second = hire(p);
        // Reads off the second hire's announcement before the recall reply is compared.
        host.Start.told(p);
        // Recall reaches both hires, including the one hired after the earlier orders, and puts
        // each back on FOLLOW.
        assertEquals("2 crewmates called back.", said(p, "crew recall"));
        assertEquals(CrewWork.Order.FOLLOW, second.getOrder());
    }

    @Test
    void minersTunnelCountOresAndHandOverTheirLoot() {
        ServerPlayer p = captain(6200);
        ServerLevel level = p.level();
        CrewmateEntity c = hire(p);
        // Aiming at nothing, the work starts three blocks ahead.
        BlockPos face = p.blockPosition().south(3);
        // Four blocks are placed around the first face. After mining, all four must be air and the
        // two ores counted.
        level.setBlockAndUpdate(face, Blocks.OAK_PLANKS.defaultBlockState());
        level.setBlockAndUpdate(face.above(), Blocks.OAK_PLANKS.defaultBlockState());
        level.setBlockAndUpdate(face.west(), Blocks.IRON_ORE.defaultBlockState());
        level.setBlockAndUpdate(face.east(), Blocks.COAL_ORE.defaultBlockState());
        host.Start.told(p);
        assertTrue(said(p, "crew mine").startsWith(c.getName().getString() + " will tunnel south until you call them off"));

        // Ticks one at a time until the crewmate leaves MINE, capped at 300 ticks so a stuck miner
        // fails the checks below instead of looping forever.
        for (int i = 0; i < 300 && c.getOrder() == CrewWork.Order.MINE; i++) TestHost.tick(1);
        assertTrue(level.getBlockState(face).isAir() && level.getBlockState(face.above()).isAir() && level.getBlockState(face.west()).isAir() && level.getBlockState(face.east()).isAir());
        // The block under the cleared face must be cobblestone, so the miner fills gaps in the
        // tunnel floor.
        assertTrue(level.getBlockState(face.below()).is(Blocks.COBBLESTONE), "floor filled");
        // Unload first gives the finished-job report, then the item count. Two planks, one raw
        // iron and one coal make the 4, matching the per-item checks below.
        assertEquals(c.getName().getString() + ": Finished the tunnel. Mined 2 ores.\nYour crew handed you 4 items.", said(p, "crew unload"));
        // Finishing the tunnel leaves the crewmate on STAY.
        assertEquals(CrewWork.Order.STAY, c.getOrder());
        assertEquals(2, p.getInventory().countItem(Items.OAK_PLANKS));
        assertEquals(1, p.getInventory().countItem(Items.RAW_IRON));
        assertEquals(1, p.getInventory().countItem(Items.COAL));
        // A second unload finds nothing left, so the first handed over everything.
        assertEquals("Their packs are empty.", said(p, "crew unload"));
    }

    @Test
    void farmersHarvestRipeCropsIntoTheChestNearTheCaptainAndReplant() {
        ServerPlayer p = captain(6800);
        ServerLevel level = p.level();
        CrewmateEntity c = hire(p);
        // Wheat goes one block south and carrots one block north of the crewmate; the chest goes
        // two blocks west of the captain.
        BlockPos wheat = c.blockPosition().south(), carrots = c.blockPosition().north(), chest = p.blockPosition().west(2);
        // Each crop gets farmland beneath it before its own block is set.
        for (BlockPos crop : List.of(wheat, carrots)) level.setBlockAndUpdate(crop.below(), Blocks.FARMLAND.defaultBlockState());
        // Age 7 is the top age for wheat and carrots, so both crops start ripe.
        level.setBlockAndUpdate(wheat, ((CropBlock) Blocks.WHEAT).getStateForAge(7));
        level.setBlockAndUpdate(carrots, ((CropBlock) Blocks.CARROTS).getStateForAge(7));
        level.setBlockAndUpdate(chest, Blocks.CHEST.defaultBlockState());
        host.Start.told(p);
        assertTrue(said(p, "crew farm").startsWith(c.getName().getString() + " will harvest and replant the crops around here"));

        // The harvest goes into the chest by the captain, not into the crewmate's pack.
        TestHost.tick(40);
        Container box = (Container) level.getBlockEntity(chest);
        // count sums every stack of an item in the chest: 1 wheat, 2 wheat seeds and 3 carrots.
        assertEquals(List.of(1, 2, 3), List.of(count(box, Items.WHEAT), count(box, Items.WHEAT_SEEDS), count(box, Items.CARROT)));
        // Both crops are back at age 0 in the same spots, so they were replanted where they were
        // harvested.
        assertEquals(((CropBlock) Blocks.WHEAT).getStateForAge(0), level.getBlockState(wheat));
        assertEquals(((CropBlock) Blocks.CARROTS).getStateForAge(0), level.getBlockState(carrots));
    }

    @Test
    void buildersWaitWithoutSpendingBlocksWhileAPlayerStandsOnTheNextSpot() {
        ServerPlayer p = captain(7000);
        CrewmateEntity c = hire(p);
        // Five cobblestone give a known count, so the test can show none are spent while the spot
        // is blocked.
        c.pack.addItem(new ItemStack(Items.COBBLESTONE, 5));
        said(p, "crew build wall");
        // The wall's first block goes under the site three blocks ahead; the captain stands there.
        BlockPos first = p.blockPosition().south(3).below();
        // With the captain's body in the first spot, the block can't be placed there.
        p.teleportTo(first.getX() + 0.5, first.getY(), first.getZ() + 0.5);
        TestHost.tick(30);
        // After 30 blocked ticks the spot is still air and all 5 blocks remain in the pack.
        assertTrue(p.level().getBlockState(first).isAir());
        assertEquals(5, count(c.pack, Items.COBBLESTONE));
        // Lifting the captain three blocks clears the spot without moving them far.
        p.teleportTo(first.getX() + 0.5, first.getY() + 3, first.getZ() + 0.5);
        TestHost.tick(7);
        // Within 7 ticks the first block is placed, and the pack drops from 5 to 4 cobblestone.
        assertTrue(p.level().getBlockState(first).is(Blocks.COBBLESTONE));
        assertEquals(4, count(c.pack, Items.COBBLESTONE));
    }

    /**
     * Sums the counts of every stack of the item in the container by iterating it directly; gives
     * 0 when none match.
     */
    static int count(Container box, Item item) {
        int n = 0;
        for (ItemStack s : box) if (s.is(item)) n += s.getCount();
        return n;
    }

    @Test
    void toldToFollowACrewmateKeepsToItsCaptain() {
        ServerPlayer p = captain(6600);
        CrewmateEntity c = hire(p);
        host.Start.told(p);
        assertEquals(c.getName().getString() + " will follow you.", said(p, "crew follow"));
        // The captain moves 12 blocks east, and 60 ticks must bring the follower back within 3
        // blocks.
        p.teleportTo(p.getX() + 12, p.getY(), p.getZ());
        TestHost.tick(60);
        assertTrue(c.distanceTo(p) < 3, "walked after the captain: " + c.distanceTo(p));
    }

    @Test
    void menusAutoAndOrdersThatNeedMore() {
        ServerPlayer p = captain(6400);
        CrewmateEntity c = hire(p);
        String name = c.getName().getString();
        host.Start.told(p);
        String menu = said(p, "crew menu " + c.getUUID());
        // The menu header shows the name, role title, level 1 and experience starting at "0/", and
        // it must offer a Mine tunnel button.
        assertTrue(menu.startsWith(name + " (" + c.getRole().title + ", Lv 1 0/") && menu.contains("[Mine tunnel]"), menu);
        // Auto reports how many crewmates it switched over; with one hire the count is 1.
        assertTrue(said(p, "crew auto").startsWith("1 crewmates now decide for themselves"));
        assertTrue(c.isAuto());

        // City, disembark and sail each need something this spot lacks, and each answer names what
        // is missing; the sail refusal is spoken by the crewmate.
        assertEquals("You haven't founded a city yet. Stand where you want it and use /crew city found <name>.", said(p, "crew city"));
        assertEquals("Nobody was aboard a ship.", said(p, "crew disembark"));
        assertTrue(said(p, "crew sail").endsWith(name + ": \"There's no free ship within 32 blocks, captain!\""));
        // The failed sail leaves the crewmate on FOLLOW.
        assertEquals(CrewWork.Order.FOLLOW, c.getOrder());
    }
}
