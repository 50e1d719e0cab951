package com.obrivio.grandline;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/** After each test its players leave and the entities it left behind are gone, so the next test's players hear and meet none of them. */
public final class CleanWorld implements AfterEachCallback {
    @Override
    public void afterEach(ExtensionContext context) {
        MinecraftServer server = TestHost.server();
        for (ServerPlayer player : server.getPlayerList().getPlayers().toArray(ServerPlayer[]::new)) {
            server.getPlayerList().remove(player);
        }
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity entity : level.getAllEntities()) entity.discard();
        }
        server.tickServer();
    }
}
