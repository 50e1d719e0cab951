// Stand-in for Minecraft's copper block family held in Blocks (Blocks.CUT_COPPER.waxed().pick(WeatherState)).
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BiFunction;

public final class CopperSet<B> {
    private final Stages<B> unwaxed;
    private final Stages<B> waxed;

    /** make(waxed, stage) builds one block of the family. */
    CopperSet(BiFunction<Boolean, WeatheringCopper.WeatherState, B> make) {
        this.unwaxed = new Stages<>(s -> make.apply(false, s));
        this.waxed = new Stages<>(s -> make.apply(true, s));
    }

    public Stages<B> unwaxed() { return unwaxed; }
    public Stages<B> waxed() { return waxed; }

    /** One block per oxidation stage. */
    public static final class Stages<B> {
        private final Map<WeatheringCopper.WeatherState, B> byState = new EnumMap<>(WeatheringCopper.WeatherState.class);

        Stages(java.util.function.Function<WeatheringCopper.WeatherState, B> make) {
            for (WeatheringCopper.WeatherState s : WeatheringCopper.WeatherState.values()) byState.put(s, make.apply(s));
        }

        public B pick(WeatheringCopper.WeatherState state) { return byState.get(state); }
    }
}
