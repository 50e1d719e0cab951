/*
 * Tests the Eternal Pose, which searches for a Holy Citadel structure start and answers in chat.
 * The helper checks that every use, found or not, starts the cooldown. The test first misses, then
 * registers a citadel start by hand through the structure manager and expects a distance and
 * direction. It ends by checking that a player in the Nether is refused.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.world.gen.GLPiece;
import host.Start;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import org.junit.jupiter.api.Test;

class EternalPoseItemTest {
    static String use(ServerPlayer p) {
        // A new stack each call; the cooldown still applies because it is tracked per item.
        ItemStack pose = new ItemStack(ModItems.ETERNAL_POSE);
        TestHost.use(p, pose);
        assertTrue(p.getCooldowns().isOnCooldown(pose), "every use is charged");
        return String.join("\n", Start.told(p));
    }

    @Test
    void theNeedleSearchesOnTheGrandLineOnly() {
        ServerPlayer p = player();
        // Nothing is generated on the stand-in, so the overworld search finds no citadel.
        String out = use(p);
        assertTrue(out.contains("no Holy Citadel within 2,400 blocks"), out);
        // Once the level holds a citadel's start, the needle points to it.
        BlockPos at = p.blockPosition().offset(1200, 0, 1600);
        p.level().structureManager().addStart(new StructureStart(p.level().registryAccess().lookupOrThrow(Registries.STRUCTURE)
                .getValue(GrandLine.id("holy_citadel")), List.of(new GLPiece("holy_citadel", at, Direction.NORTH, 0L, 0, 40, 4, 30))));
        TestHost.tick(60);
        out = use(p);
        assertTrue(out.contains("The Holy Citadel lies 2000 blocks south-east (X " + at.getX() + ", Z " + at.getZ() + ")."), out);

        ServerPlayer q = player();
        // The Nether is off the Grand Line, so the needle refuses to search there.
        q.teleportTo(q.level().getServer().getLevel(Level.NETHER), 0, 70, 0, Set.of(), 0, 0, false);
        out = use(q);
        assertTrue(out.contains("It only works on the Grand Line"), out);
    }
}
