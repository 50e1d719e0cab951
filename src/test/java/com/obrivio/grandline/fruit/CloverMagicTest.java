/*
 * Covers the grimoire powers on the M and U keys. Mana Zone toggles on and off; while it is on,
 * Abilities.lookTarget finds entities through blocks, and once it is drawn back it needs time to
 * settle. Devil Union needs a devil contract and raises CloverMagic.damageBonus to 1.5 for 600
 * ticks. Each Union adds one corruption level (0 to 1, 7 to 8) and leaves a recovery wait. At
 * corruption 7 the next Union fails and leaves the player at half health.
 */
package com.obrivio.grandline.fruit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.registry.ModAttachments;
import host.Start;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CloverMagicTest {
    /**
     * Presses a grandline key by its short name and returns the messages that press produced.
     */
    static List<String> press(ServerPlayer p, String key) {
        return ClientHost.press(p, ClientHost.key("key.grandline." + key));
    }

    @Test
    void mOpensAManaZoneThatAimsThroughWallsThenSettles() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(38_000, 100, 0);
        p.setYRot(0);
        p.setXRot(0);
        ClientHost.connect(p);
        // With no technique set, the zone is refused.
        assertTrue(press(p, "mana_zone").contains("[overlay] Mana Zone needs magic from a grimoire (a grimoire or a devil contract)."));

        // A time_magic technique counts as grimoire magic.
        ModAttachments.get(p).technique = "time_magic";
        assertTrue(press(p, "mana_zone").get(0).startsWith("[overlay] MANA ZONE: your spells now form beside whatever you aim at"));
        assertTrue(CloverMagic.inZone(p));
        // a pig behind a wall, 20 blocks off: the zone still finds it
        for (int y = 98; y < 104; y++) p.level().setBlock(new BlockPos(38_000, y, 5), Blocks.STONE.defaultBlockState(), 3);
        LivingEntity pig = TestHost.spawn(p.level(), EntityTypes.PIG, 38_000, 100.7, 20);
        // Inside the zone, lookTarget with range 40 returns the pig behind the wall.
        assertSame(pig, Abilities.lookTarget(p, 40));

        assertTrue(press(p, "mana_zone").contains("[overlay] You draw your mana back in."));
        assertFalse(CloverMagic.inZone(p));
        assertNull(Abilities.lookTarget(p, 40), "without the zone the wall hides it");
        // Reopening the zone right away is refused while the mana settles.
        assertTrue(press(p, "mana_zone").stream().anyMatch(m -> m.startsWith("[overlay] Your mana is still settling... ")));
        pig.discard();
    }

    @Test
    void uUnitesWithTheDevilForHalfAMinuteAtTheCostOfCorruption() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(38_100, 100, 0);
        ClientHost.connect(p);
        assertTrue(press(p, "devil_union").contains("[overlay] Devil Union needs a devil's contract."));

        // astaroth counts as a devil contract.
        ModAttachments.get(p).fruit = "astaroth";
        List<String> told = press(p, "devil_union");
        assertTrue(told.contains("DEVIL UNION! Your devil's power floods you for 30 seconds (spells x1.5)."), told.toString());
        assertTrue(told.contains("Corruption 1/8: a whisper at the back of your mind."));
        assertEquals(1.5f, CloverMagic.damageBonus(p));
        // A second press during the Union is refused.
        assertTrue(press(p, "devil_union").contains("[overlay] The devil already has half of you."));
        // 600 ticks are the Union's 30 seconds.
        TestHost.tick(600);
        assertEquals(1.0f, CloverMagic.damageBonus(p));
        assertTrue(Start.told(p).contains("[overlay] The Union fades. Your devil goes quiet."));
        assertTrue(press(p, "devil_union").contains("[overlay] Your body hasn't recovered from the last Union... 120s"));
    }

    @Test
    void theEighthUnionFailsAndTearsYouApart() {
        ServerPlayer p = TestHost.player();
        p.teleportTo(39_900, 100, 0);
        ModAttachments.get(p).fruit = "astaroth";
        JsonObject state = Progression.state(p);
        // Corruption lives in the Progression state, and 7 there makes this Union the eighth.
        state.addProperty("corruption", 7);
        Progression.save(p, state);
        CloverMagic.devilUnion(p);
        assertFalse(CloverMagic.inUnion(p));
        assertEquals(8, CloverMagic.corruption(p));
        // The failed Union leaves 10 of 20 health.
        assertEquals(10f, p.getHealth());
        assertTrue(Start.told(p).contains("The devil seizes your body and the Union tears you apart! (Corruption 8: let it fade before you try again.)"));
    }
}
