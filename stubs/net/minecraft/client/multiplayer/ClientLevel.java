// Stand-in for Minecraft's net.minecraft.client.multiplayer.ClientLevel: the client's copy of a level (blocks, entities, time), with its face shading and (uncomputed) light.
package net.minecraft.client.multiplayer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;

public class ClientLevel extends Level {
    /** How block faces are shaded by direction: the usual sky shading, or the nether's flatter one. */
    public enum CardinalLighting {
        DEFAULT,
        NETHER
    }

    /** The level's light; the stand-in computes none (no lighting engine), it only names where light would come from. */
    public static final class LightEngine {
        private final ClientLevel level;

        LightEngine(ClientLevel level) {
            this.level = level;
        }

        public ClientLevel level() {
            return level;
        }
    }

    private final CardinalLighting cardinalLighting;
    private final LightEngine lightEngine = new LightEngine(this);

    /** The time the server sends: the client's clock runs on from it. */
    public void setTimeFromServer(long gameTime, long dayTime) {
        setGameTime(gameTime);
        setDayTime(dayTime);
    }

    /** The client's own clock: one tick of game and day time. */
    @Override
    public void tickTime() {
        super.tickTime();
    }

    public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess, GameRules gameRules) {
        super(dimension, true, registryAccess, gameRules);
        this.cardinalLighting = dimension.equals(NETHER) ? CardinalLighting.NETHER : CardinalLighting.DEFAULT;
    }

    /** A client level belongs to no server. */
    @Override
    public MinecraftServer getServer() {
        return null;
    }

    public CardinalLighting cardinalLighting() {
        return cardinalLighting;
    }

    public LightEngine getLightEngine() {
        return lightEngine;
    }
}
