package com.obrivio.grandline.fx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;

/**
 * Short-lived dynamic light — a tick-limited LIGHT block placed at a point, cleared on expiry.
 * At most 48 are lit at once, and a position already lit is never doubled.
 */
public final class LightPulse {
    private LightPulse() {}

    private record Lit(ServerLevel level, BlockPos pos, long until) {}

    private static final List<Lit> LIT = new ArrayList<>();

    /** Flash a light (level 15) for the given ticks — clamped 10..80; skipped when 48 are already lit,
     *  no loaded air block is found in the three blocks from pos upward, or that spot is already lit. */
    public static void at(ServerLevel level, BlockPos pos, int ticks) {
        // The cap is checked before any search, so a full list drops the request even when a free
        // spot exists.
        if (LIT.size() >= 48) return;
        // find a replaceable air block at or just above pos
        for (int dy = 0; dy < 3; dy++) {
            BlockPos p = pos.above(dy);
            if (!level.isLoaded(p)) continue;
            if (!level.getBlockState(p).isAir()) continue;
            // A spot that is already lit ends the search rather than moving on to the blocks above
            // it.
            for (Lit l : LIT) if (l.pos.equals(p) && l.level == level) return; // already lit — don't double
            // Flag 3 notifies neighbours and sends the change to clients.
            level.setBlock(p, Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 15), 3);
            // Expiry is an absolute game time of that level, with ticks clamped: 5 lights for 10
            // ticks, 200 for 80.
            LIT.add(new Lit(level, p, level.getGameTime() + Math.max(10, Math.min(80, ticks))));
            return;
        }
    }

    public static void tick(MinecraftServer server) {
        if (LIT.isEmpty()) return;
        Iterator<Lit> it = LIT.iterator();
        while (it.hasNext()) {
            Lit l = it.next();
            if (l.level.getGameTime() < l.until) continue;
            clear(l);
            it.remove();
        }
    }

    public static void clearAll() {
        for (Lit l : LIT) clear(l);
        LIT.clear();
    }

    private static void clear(Lit l) {
        // only clear if it's still a light block (someone may have built over it)
        if (l.level.isLoaded(l.pos) && l.level.getBlockState(l.pos).is(Blocks.LIGHT))
            l.level.setBlock(l.pos, Blocks.AIR.defaultBlockState(), 3);
    }
}
