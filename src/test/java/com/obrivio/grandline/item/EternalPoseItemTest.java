package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.Set;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EternalPoseItemTest {
    static String use(ServerPlayer p) {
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

        ServerPlayer q = player();
        q.teleportTo(q.level().getServer().getLevel(Level.NETHER), 0, 70, 0, Set.of(), 0, 0, false);
        out = use(q);
        assertTrue(out.contains("It only works on the Grand Line"), out);
    }
}
