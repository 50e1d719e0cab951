// Replacement for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: builds a record codec from field codecs and getters, and the record from its decoded fields.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** One field of a record of type O: how to get its value F from the record and how to (de)serialize it. */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec);
    }

    /** {@code RecordCodecBuilder.create(i -> i.group(fields...).apply(i, Constructor::new))}. */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public Function<O, F> getter() { return getter; }
    public MapCodec<F> codec() { return codec; }

    /**
     * The whole record from its fields: encoding writes each field's value (from its getter) in
     * order; decoding reads every field and hands the values, in order, to {@code make}.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <O> RecordCodecBuilder<O, O> combine(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> make) {
        MapCodec<O> record = new MapCodec<>() {
            @Override
            public <T> DataResult<Map<String, T>> encode(O input, DynamicOps<T> ops, Map<String, T> prefix) {
                for (RecordCodecBuilder field : fields) {
                    // Stops at the first failing field and returns its error, leaving the earlier
                    // fields' entries already written into prefix; DataFixerUpper's record encoder
                    // goes on through every field and gathers all the errors.
                    DataResult<Map<String, T>> r = field.codec.encode(field.getter.apply(input), ops, prefix);
                    if (r.isError()) return r;
                }
                return DataResult.success(prefix);
            }

            @Override
            public <T> DataResult<O> decode(DynamicOps<T> ops, Map<String, T> input) {
                Object[] values = new Object[fields.size()];
                List<String> errors = new ArrayList<>();
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> r = fields.get(i).codec.decode(ops, input);
                    if (r.isError()) errors.add(r.error().get().message());
                    else values[i] = r.getOrThrow();
                }
                // Any field error fails the whole record with no partial value, the messages
                // joined by "; " in field order; in DataFixerUpper such an error can also carry a
                // partial record built from the fields' partial results.
                if (!errors.isEmpty()) return DataResult.error(() -> String.join("; ", errors));
                return DataResult.success(make.apply(values));
            }

            @Override
            public String toString() {
                return "Record" + fields.stream().map(f -> f.codec.toString()).toList();
            }
        };
        return new RecordCodecBuilder<>(Function.identity(), record);
    }

    /** What the builder function receives; its group(...) collects the fields. */
    public static final class Instance<O> {
        private Instance() {}

        public <F1> Products.P1<O, F1> group(RecordCodecBuilder<O, F1> t1) {
            return new Products.P1<>(t1);
        }

        public <F1, F2> Products.P2<O, F1, F2> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <F1, F2, F3> Products.P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <F1, F2, F3, F4> Products.P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        public <F1, F2, F3, F4, F5> Products.P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5) {
            return new Products.P5<>(t1, t2, t3, t4, t5);
        }

        public <F1, F2, F3, F4, F5, F6> Products.P6<O, F1, F2, F3, F4, F5, F6> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6) {
            return new Products.P6<>(t1, t2, t3, t4, t5, t6);
        }

        public <F1, F2, F3, F4, F5, F6, F7> Products.P7<O, F1, F2, F3, F4, F5, F6, F7> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7) {
            return new Products.P7<>(t1, t2, t3, t4, t5, t6, t7);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8> Products.P8<O, F1, F2, F3, F4, F5, F6, F7, F8> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8) {
            return new Products.P8<>(t1, t2, t3, t4, t5, t6, t7, t8);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9> Products.P9<O, F1, F2, F3, F4, F5, F6, F7, F8, F9> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9) {
            return new Products.P9<>(t1, t2, t3, t4, t5, t6, t7, t8, t9);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10> Products.P10<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10) {
            return new Products.P10<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11> Products.P11<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11) {
            return new Products.P11<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12> Products.P12<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11, RecordCodecBuilder<O, F12> t12) {
            return new Products.P12<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13> Products.P13<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11, RecordCodecBuilder<O, F12> t12, RecordCodecBuilder<O, F13> t13) {
            return new Products.P13<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14> Products.P14<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11, RecordCodecBuilder<O, F12> t12, RecordCodecBuilder<O, F13> t13, RecordCodecBuilder<O, F14> t14) {
            return new Products.P14<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14, F15> Products.P15<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14, F15> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11, RecordCodecBuilder<O, F12> t12, RecordCodecBuilder<O, F13> t13, RecordCodecBuilder<O, F14> t14, RecordCodecBuilder<O, F15> t15) {
            return new Products.P15<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14, F15, F16> Products.P16<O, F1, F2, F3, F4, F5, F6, F7, F8, F9, F10, F11, F12, F13, F14, F15, F16> group(RecordCodecBuilder<O, F1> t1, RecordCodecBuilder<O, F2> t2, RecordCodecBuilder<O, F3> t3, RecordCodecBuilder<O, F4> t4, RecordCodecBuilder<O, F5> t5, RecordCodecBuilder<O, F6> t6, RecordCodecBuilder<O, F7> t7, RecordCodecBuilder<O, F8> t8, RecordCodecBuilder<O, F9> t9, RecordCodecBuilder<O, F10> t10, RecordCodecBuilder<O, F11> t11, RecordCodecBuilder<O, F12> t12, RecordCodecBuilder<O, F13> t13, RecordCodecBuilder<O, F14> t14, RecordCodecBuilder<O, F15> t15, RecordCodecBuilder<O, F16> t16) {
            return new Products.P16<>(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16);
        }
    }
}
