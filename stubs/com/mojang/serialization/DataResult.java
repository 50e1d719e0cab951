// Replacement for DataFixerUpper's com.mojang.serialization.DataResult: the outcome of encoding or decoding, a value or an error message.
package com.mojang.serialization;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    /** The failure side of a result. */
    public record Error<R>(Supplier<String> messageSupplier) {
        public String message() { return messageSupplier.get(); }
    }

    private final R value;
    private final Error<R> error;

    private DataResult(R value, Error<R> error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(Objects.requireNonNull(result, "result"), null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, new Error<>(message));
    }

    public Optional<R> result() { return Optional.ofNullable(value); }
    public Optional<Error<R>> error() { return Optional.ofNullable(error); }
    public boolean isSuccess() { return error == null; }
    public boolean isError() { return error != null; }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error != null ? error(error.messageSupplier()) : success(function.apply(value));
    }

    @SuppressWarnings("unchecked")
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return error != null ? error(error.messageSupplier()) : (DataResult<T>) function.apply(value);
    }

    /** The value; on an error, hands the message to {@code onError} and gives empty. */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (error != null) onError.accept(error.message());
        return result();
    }

    /** The value; an error throws IllegalStateException with its message. */
    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error.message());
        return value;
    }

    @Override
    public String toString() {
        return error != null ? "DataResult.Error[" + error.message() + "]" : "DataResult.Success[" + value + "]";
    }
}
