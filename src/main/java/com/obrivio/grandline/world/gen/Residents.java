package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.world.Household;
import com.obrivio.grandline.world.ShipBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

/** Extra standing figures registered per lair kind, placed on the nearest free floor around a lair's origin. */
public final class Residents {
    private Residents() {}

    /**
     * Registrations per kind, in the order added. Suppliers are only resolved when listed or
     * spawned, and adding the same supplier twice yields two figures.
     */
    private static final Map<String, List<Supplier<? extends EntityType<? extends Mob>>>> EXTRA = new HashMap<>();

    /** Add [creature] as another resident of every place of [kind]; earlier residents of that kind are kept. */
    public static void add(String kind, Supplier<? extends EntityType<? extends Mob>> creature) {
        EXTRA.computeIfAbsent(kind, k -> new ArrayList<>()).add(creature);
    }

    /** The resident types registered for [kind], resolved now; empty when none were added. */
    public static List<EntityType<? extends Mob>> list(String kind) {
        // Each call resolves every supplier again and returns a fresh list, so callers may change
        // it without touching the registry.
        List<Supplier<? extends EntityType<? extends Mob>>> adds = EXTRA.get(kind);
        List<EntityType<? extends Mob>> types = new ArrayList<>();
        if (adds != null) {
            for (Supplier<? extends EntityType<? extends Mob>> creature : adds) types.add(creature.get());
        }
        return types;
    }

    /** The wanderers the generator carries itself. */
    public static String[] wanderers() {
        return OutpostData.WANDERERS;
    }

    /** Every place kind that has residents added. */
    public static Set<String> kinds() {
        // This is the map's live key view, so it grows as kinds are added later.
        return EXTRA.keySet();
    }

    /** Append the standing figures for lair [kind] onto a place under construction. */
    static void spawn(String kind, ShipBuilder builder) {
        // "feature:x" and "x" share one list, and the father_lair check below compares the
        // stripped kind.
        if (kind.startsWith("feature:")) kind = kind.substring("feature:".length()); // strip the "feature:" prefix
        List<Supplier<? extends EntityType<? extends Mob>>> adds = EXTRA.get(kind);
        // With nothing registered for the kind, nothing spawns; the household filler is never used
        // on its own.
        if (adds == null) return;
        List<Supplier<? extends EntityType<? extends Mob>>> admitted = new ArrayList<>();
        Household house = Household.current();
        // Without a household every registration is kept, in added order, with no cap of three and
        // no filler.
        if (house == null) admitted.addAll(adds);
        else {
            // Only residents the current household admits are kept, in the household's order...
            house.residents(true);
            // The indices from order must lie in 0..adds.size()-1. A figure's spot below follows
            // its position in admitted, not its registration.
            for (int i : house.order(adds.size()))
                if (house.admit(builder.level().getLevel(), adds.get(i).get())) admitted.add(adds.get(i));
            house.residents(false);
            // ... and the household's filler tops the list up to three figures.
            if (admitted.size() < 3) {
                var filler = house.filler(builder.level().getLevel());
                // Every top-up entry yields the same filler type. With a null filler the list can
                // stay under three, and nothing trims it above three.
                if (filler != null) while (admitted.size() < 3) admitted.add(() -> filler);
            }
        }
        for (int i = 0; i < admitted.size(); i++) {
            // Example: i=0 gives ang 0.7, rad 5.6, spot (4, 4); i=1 gives (-6, 0); i=2 gives (5,
            // -5).
            double ang = i * 2.39996 + 0.7; // golden angle spiral
            double rad = 4 + 1.6 * Math.sqrt(i + 1);
            int x = (int) Math.round(Math.cos(ang) * rad);
            int z = (int) Math.round(Math.sin(ang) * rad);
            BlockPos world = builder.pos(x, 0, z);
            // Only spawn figures whose spot lies inside the clip box.
            var clip = builder.clipBox();
            // A skipped figure keeps its index, so the others keep their spots.
            if (clip != null && (world.getX() < clip.minX() || world.getX() > clip.maxX() || world.getZ() < clip.minZ() || world.getZ() > clip.maxZ())) continue;
            // The father lair searches for a floor much further down than other lairs.
            int min = kind.equals("father_lair") ? -31 : -3;
            int y = floor(builder, x, z, min);
            // Integer.MIN_VALUE means no standing spot was found, and the figure is dropped.
            if (y != Integer.MIN_VALUE) builder.spawnAdmitted(admitted.get(i).get(), x, y, z);
        }
    }

    /** The lowest relative Y from [min] up to 40 where a figure can stand at (x, z): solid ground under it, two open blocks above. */
    private static int floor(ShipBuilder builder, int x, int z, int min) {
        WorldGenLevel level = builder.level();
        // This scans upward and returns the first fit, so the lowest floor wins. Normal kinds try
        // -3..40, 44 heights.
        for (int y = min; y <= 40; y++) {
            BlockPos p = builder.pos(x, y, z);
            if (solid(level, p.below()) && open(level, p) && open(level, p.above())) return y;
        }
        return Integer.MIN_VALUE;
    }

    private static boolean solid(LevelReader level, BlockPos p) {
        var s = level.getBlockState(p);
        return s.getFluidState().isEmpty() && !s.getCollisionShape(level, p).isEmpty();
    }

    /**
     * Fluid blocks count as neither solid nor open, so figures never stand in water or on it.
     */
    private static boolean open(LevelReader level, BlockPos p) {
        var s = level.getBlockState(p);
        return s.getFluidState().isEmpty() && s.getCollisionShape(level, p).isEmpty();
    }
}
