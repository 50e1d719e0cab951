/*
 * Answers whether a move effect kind and shape form a recorded pair.
 */
package com.obrivio.grandline.client.render;

import com.obrivio.grandline.fx.MoveFx;

import java.util.HashSet;
import java.util.Set;

/** Set of Kind/Shape pairs, each packed as kind ordinal * 1024 + shape ordinal. */
final class FxShared {
    private FxShared() {}

    private static final Set<Integer> keys = new HashSet<>();

    private static void add(String kindName, String shapeName) {
        // An unknown name makes valueOf throw IllegalArgumentException, which is ignored, so that
        // pair is not recorded. Example key: kind ordinal 2 and shape ordinal 5 give 2053.
        try { keys.add(MoveFx.Kind.valueOf(kindName).ordinal() * 1024 + MoveFx.Shape.valueOf(shapeName).ordinal()); } catch (IllegalArgumentException ignored) {}
    }

    static boolean shared(MoveFx.Kind kind, MoveFx.Shape shape) {
        return keys.contains(kind.ordinal() * 1024 + shape.ordinal());
    }
}
