// Stand-in for Minecraft's net.minecraft.core.Direction: the six block faces, their axes and steps.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;

public enum Direction {
    DOWN(0, 1, -1, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, Axis.X, 1, 0, 0);

    private final int data3d;
    private final int opposite;
    private final int data2d;
    private final Axis axis;
    private final int sx, sy, sz;

    Direction(int data3d, int opposite, int data2d, Axis axis, int sx, int sy, int sz) {
        this.data3d = data3d;
        this.opposite = opposite;
        this.data2d = data2d;
        this.axis = axis;
        this.sx = sx;
        this.sy = sy;
        this.sz = sz;
    }

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};

    public int get3DDataValue() { return data3d; }
    public int get2DDataValue() { return data2d; }
    public Axis getAxis() { return axis; }
    public int getStepX() { return sx; }
    public int getStepY() { return sy; }
    public int getStepZ() { return sz; }
    public Direction getOpposite() { return values()[opposite]; }
    public boolean isHorizontal() { return axis != Axis.Y; }
    public String getName() { return name().toLowerCase(Locale.ROOT); }
    public String getSerializedName() { return getName(); }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction getCounterClockWise() {
        return switch (this) {
            case NORTH -> WEST;
            case EAST -> NORTH;
            case SOUTH -> EAST;
            case WEST -> SOUTH;
            default -> throw new IllegalStateException("Unable to get CCW facing of " + this);
        };
    }

    public float toYRot() { return (data2d & 3) * 90; }

    public static Direction from3DDataValue(int v) { return values()[Math.abs(v % 6)]; }
    public static Direction from2DDataValue(int v) { return BY_2D[Math.abs(v % 4)]; }

    public static Direction fromYRot(double yRot) {
        return from2DDataValue((int) Math.floor(yRot / 90.0 + 0.5) & 3);
    }

    /** The face whose step points closest to (x, y, z). */
    public static Direction getApproximateNearest(double x, double y, double z) {
        Direction best = NORTH;
        // Starting at negative infinity makes a zero vector give DOWN, the first face, since a
        // product of 0 beats it; Minecraft starts at Float.MIN_VALUE, which no zero product beats,
        // so there it gives NORTH.
        double bestDot = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = x * d.sx + y * d.sy + z * d.sz;
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }

    public static Direction getApproximateNearest(Vec3 v) {
        return getApproximateNearest(v.x, v.y, v.z);
    }

    public enum Axis implements Predicate<Direction> {
        X, Y, Z;

        public boolean isHorizontal() { return this != Y; }
        public String getName() { return name().toLowerCase(Locale.ROOT); }
        public String getSerializedName() { return getName(); }
        @Override public boolean test(Direction d) { return d != null && d.getAxis() == this; }
        public int choose(int x, int y, int z) { return this == X ? x : this == Y ? y : z; }
        public double choose(double x, double y, double z) { return this == X ? x : this == Y ? y : z; }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        /**
         * Only the horizontal plane exists here; Minecraft also has VERTICAL, holding UP and DOWN.
         */
        HORIZONTAL(NORTH, EAST, SOUTH, WEST);

        private final List<Direction> faces;

        Plane(Direction... faces) {
            this.faces = List.of(faces);
        }

        public Direction getRandomDirection(RandomSource random) {
            return faces.get(random.nextInt(faces.size()));
        }

        @Override public boolean test(Direction d) { return d != null && faces.contains(d); }
        @Override public Iterator<Direction> iterator() { return faces.iterator(); }
        public java.util.stream.Stream<Direction> stream() { return faces.stream(); }
    }
}
