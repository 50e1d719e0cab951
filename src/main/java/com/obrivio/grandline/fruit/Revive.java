package com.obrivio.grandline.fruit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Fruit Revive availability tracking, kept tiny and separate. */
public final class Revive {

    private Revive() {}

    /**
     * UUID -> game-tick after which they may use their fruit's Revive again.
     * Kept in memory only.
     */
    private static final Map<UUID, Long> READY = new HashMap<>();

    /**
     * Returns null when nothing is recorded for this UUID, so callers must check before unboxing.
     */
    public static Long ready(UUID uuid) {
        return READY.get(uuid);
    }

    public static void set(UUID uuid, long tick) {
        READY.put(uuid, tick);
    }
}
