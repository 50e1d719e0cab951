// Replacement for DataFixerUpper's com.mojang.datafixers.util.Either: one value that is either a left or a right.
package com.mojang.datafixers.util;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

/**
 * Holds one value as a left or a right; the side is whichever field is non-null, and both
 * factories reject null.
 */
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) { return new Either<>(Objects.requireNonNull(value), null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, Objects.requireNonNull(value)); }

    public Optional<L> left() { return Optional.ofNullable(left); }
    public Optional<R> right() { return Optional.ofNullable(right); }

    public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
        return left != null ? l.apply(left) : r.apply(right);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Either<?, ?> e && Objects.equals(left, e.left) && Objects.equals(right, e.right);
    }

    @Override
    public int hashCode() { return Objects.hash(left, right); }

    @Override
    public String toString() { return left != null ? "Left[" + left + "]" : "Right[" + right + "]"; }
}
