package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class ModCommandsTest {
    @Test
    void infoShowsTheStatusCard() {
        ServerPlayer p = player();
        String out = said(p, "grandline info");
        assertTrue(out.contains("Fruit: none") && out.contains("Bounty: 0") && out.contains("Race: not chosen"), out);
    }
}
