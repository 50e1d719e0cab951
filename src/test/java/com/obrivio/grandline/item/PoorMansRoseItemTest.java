/*
 * Checks the Poor Man's Rose item in two ways it can be carried: fed to a mob by right-clicking
 * it, and swallowed by a player who uses it. Each test arms a carrier, kills it with a maximal
 * generic kill, and then reads the chat captured by Start.told, the world around the carrier and
 * the tags left on it. The carriers sit at far-off coordinates, so the blast and its lasting
 * effects land away from the other tests.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.event.PoorMansRose;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class PoorMansRoseItemTest {
    /**
     * Spawns a pig at height 64 through TestHost, giving each test a fresh, damageable host at a
     * chosen spot.
     */
    static Pig pig(ServerLevel level, double x, double z) {
        return TestHost.spawn(level, EntityTypes.PIG, x, 64, z);
    }

    @Test
    void aFedRoseGoesOffWhenItsHostDies() {
        ServerPlayer p = player();
        ServerLevel level = p.level();
        p.teleportTo(-52000, 64, -52000 - 160);  // outside the blast
        // The near pig stands 75 blocks east of the host, inside the blast, while the player
        // stands 160 blocks south of it, past the damage but inside the 170-block zone checked
        // later.
        Pig host = pig(level, -52000, -52000), near = pig(level, -52000 + 75, -52000);
        // A stone block three blocks from the host and four below it gives the crater check
        // something solid to carve away.
        BlockPos rock = new BlockPos(-52000, 60, -51997);
        level.setBlock(rock, Blocks.STONE.defaultBlockState(), 3);

        ItemStack rose = new ItemStack(ModItems.POOR_MANS_ROSE, 2);
        p.setItemInHand(InteractionHand.MAIN_HAND, rose);
        assertEquals(InteractionResult.SUCCESS, rose.getItem().interactLivingEntity(rose, p, host, InteractionHand.MAIN_HAND));
        String out = String.join("\n", Start.told(p));
        assertTrue(out.contains("swallowed the Poor Man's Rose. When it dies, it goes off"), out);
        // The stack of two drops to one, so feeding spends exactly one rose.
        assertEquals(1, rose.getCount());
        assertTrue(host.hasEffect(MobEffects.GLOWING));
        // A second rose for the same mob is refused and kept; players can't be fed.
        assertEquals(InteractionResult.FAIL, rose.getItem().interactLivingEntity(rose, p, host, InteractionHand.MAIN_HAND));
        // Another player as the target yields PASS rather than FAIL, so the item declines without
        // claiming the interaction, and nothing is spent.
        assertEquals(InteractionResult.PASS, rose.getItem().interactLivingEntity(rose, p, player(), InteractionHand.MAIN_HAND));
        assertEquals(1, rose.getCount());

        // genericKill with Float.MAX_VALUE makes the host die outright, and the single tick lets
        // the detonation run before the chat and the world are read.
        host.hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE);
        TestHost.tick(1);
        out = String.join("\n", Start.told(p));
        assertTrue(out.contains("'s Poor Man's Rose has detonated!"), out);
        assertFalse(near.isAlive(), "75 blocks out takes 280 damage");
        assertEquals(p.getMaxHealth(), p.getHealth(), "160 blocks out is untouched");
        assertTrue(level.getBlockState(rock).isAir(), "the crater is carved");
        // Ten more ticks let the irradiated zone apply its effects to the player standing inside
        // it.
        TestHost.tick(10);
        assertTrue(p.hasEffect(MobEffects.POISON) && p.hasEffect(MobEffects.WITHER), "the crater stays irradiated out to 170 blocks");
        p.teleportTo(-52000, 64, -52400); // out of the zone for good, or the wither kills him in someone else's test
        // Clearing effects after leaving the zone keeps poison and wither from carrying over.
        p.removeAllEffects();
    }

    @Test
    void aSwallowedRoseGoesOffWhenTheEaterDies() {
        ServerPlayer p = player();
        ItemStack rose = new ItemStack(ModItems.POOR_MANS_ROSE);
        // TestHost.use triggers the rose on the player, and the 40 ticks that follow give the
        // swallow time to finish and leave PoorMansRose.TAG on them.
        TestHost.use(p, rose);
        TestHost.tick(40);
        assertTrue(p.entityTags().contains(PoorMansRose.TAG));
        assertTrue(String.join("\n", Start.told(p)).contains("You swallowed the Poor Man's Rose. If you die, it goes off."));
        // The player is moved far off before dying so the blast lands away from the other tests'
        // spots.
        p.teleportTo(-56000, 64, -56000);
        p.hurtServer(p.level(), p.damageSources().genericKill(), Float.MAX_VALUE);
        assertTrue(String.join("\n", Start.told(p)).contains(p.getName().getString() + "'s Poor Man's Rose has detonated!"));
        assertFalse(p.entityTags().contains(PoorMansRose.TAG), "it goes off once");
    }
}
