package com.obrivio.grandline.client;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.client.screen.AdventurersLogScreen;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class KeysTest {
    @Test
    void logKeyOpensTheAdventurersLog() {
        ClientHost.connect(TestHost.player());
        ClientHost.press(GrandLineClient.LOG_KEY);
        ClientHost.tick();
        assertInstanceOf(AdventurersLogScreen.class, Minecraft.getInstance().gui.screen());
    }
}
