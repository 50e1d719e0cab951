package com.obrivio.grandline.world;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tiny counter registry the world generators bump when they actually place something.
 */
public final class WorldGenStats {

    public static final Map<String, AtomicInteger> COUNTS = new ConcurrentHashMap<>();

    private WorldGenStats() {}

    /** Bumps the named counter — call from generators when they actually build something. */
    public static void hit(String name) {
        // computeIfAbsent on a ConcurrentHashMap creates each counter once, so hits from parallel
        // generation threads are not lost.
        COUNTS.computeIfAbsent(name, k -> new AtomicInteger()).incrementAndGet();
    }
}
