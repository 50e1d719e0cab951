/*
 * Holds a per-fruit multiplier table and returns a fruit's factor through factor, defaulting to
 * 1.0 for a null fruit or for any fruit without an entry.
 */
package com.obrivio.grandline.fruit;

import java.util.EnumMap;
import java.util.Map;

/**
 * Per-fruit balance factors. Fruits not listed here use a factor of 1.0.
 */
public final class FruitBalance {
    private FruitBalance() {}

    /**
     * Filled once by the static initializer below and never written elsewhere in this class; the
     * listed values range from 0.60 to 1.80.
     */
    private static final Map<DevilFruit, Float> FACTORS = new EnumMap<>(DevilFruit.class);
    static {
        FACTORS.put(DevilFruit.MOCHI,   1.73f);
        FACTORS.put(DevilFruit.ITO,     0.79f);
        FACTORS.put(DevilFruit.ZUSHI,   0.60f);
        FACTORS.put(DevilFruit.NIKYU,   0.84f);
        FACTORS.put(DevilFruit.PHOENIX,    1.49f);
        FACTORS.put(DevilFruit.SEIRYU,     0.62f);
        FACTORS.put(DevilFruit.YUKI,       1.35f);
        FACTORS.put(DevilFruit.GASU,       0.60f);
        FACTORS.put(DevilFruit.NUMA,       1.49f);
        FACTORS.put(DevilFruit.KAGE,       1.80f);
        FACTORS.put(DevilFruit.BANE,       0.83f);
        FACTORS.put(DevilFruit.BUDDHA,     0.60f);
        FACTORS.put(DevilFruit.OKUCHI,     1.35f);
        FACTORS.put(DevilFruit.NIKA,       0.60f);
        FACTORS.put(DevilFruit.FUWA,       0.70f);
        FACTORS.put(DevilFruit.BRACHIO,    0.60f);
        FACTORS.put(DevilFruit.SUKE,       1.73f);
        FACTORS.put(DevilFruit.BARA,       1.21f);
        FACTORS.put(DevilFruit.JIKI,       0.60f);
        FACTORS.put(DevilFruit.SORU,       0.84f);
        FACTORS.put(DevilFruit.NORO,       1.80f);
        FACTORS.put(DevilFruit.DORU,       1.80f);
        FACTORS.put(DevilFruit.MERO,       1.53f);
        FACTORS.put(DevilFruit.YOMI,       0.75f);
        FACTORS.put(DevilFruit.NAGI,       1.69f);
        FACTORS.put(DevilFruit.AWA,        0.74f);
        FACTORS.put(DevilFruit.BUKI,       0.79f);
        FACTORS.put(DevilFruit.BETA,       1.49f);
        FACTORS.put(DevilFruit.TOSHI,      1.80f);
        FACTORS.put(DevilFruit.MIRA,       0.65f);
        FACTORS.put(DevilFruit.OROCHI,     0.83f);
        FACTORS.put(DevilFruit.MORI,       0.63f);
        FACTORS.put(DevilFruit.TOKI,       1.64f);
        FACTORS.put(DevilFruit.KIRA,       0.80f);
        FACTORS.put(DevilFruit.SABI,       1.36f);
        FACTORS.put(DevilFruit.BISU,       1.74f);
        FACTORS.put(DevilFruit.SHIRO,      1.16f);
        FACTORS.put(DevilFruit.NETSU,      1.48f);
        FACTORS.put(DevilFruit.ORI,        1.19f);
        FACTORS.put(DevilFruit.PAMU,       1.26f);
        FACTORS.put(DevilFruit.AMI,        1.80f);
        FACTORS.put(DevilFruit.KOBU,       1.65f);
        FACTORS.put(DevilFruit.PEGASUS,    0.60f);
        FACTORS.put(DevilFruit.SPINO,      1.18f);
        FACTORS.put(DevilFruit.KUMO,       1.80f);
    }

    /**
     * getOrDefault supplies the 1.0 default for unlisted fruits, e.g. MOCHI gives 1.73 and a fruit
     * absent from the table gives 1.0. The null check comes first and returns the same default.
     */
    public static float factor(DevilFruit fruit) {
        return fruit == null ? 1f : FACTORS.getOrDefault(fruit, 1f);
    }
}
