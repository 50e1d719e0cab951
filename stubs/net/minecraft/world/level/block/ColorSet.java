// Stand-in for Minecraft's sixteen-color block family held in Blocks (Blocks.WOOL.red(), Blocks.CONCRETE.white(), ...).
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Function;

public final class ColorSet<B> {
    /** The sixteen dye colors, in the game's order. */
    public static final List<String> COLORS = List.of("white", "orange", "magenta", "light_blue", "yellow", "lime", "pink",
            "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black");

    private final List<B> byColor;

    ColorSet(Function<String, B> make) {
        this.byColor = COLORS.stream().map(make).toList();
    }

    public B white() { return byColor.get(0); }
    public B orange() { return byColor.get(1); }
    public B magenta() { return byColor.get(2); }
    public B lightBlue() { return byColor.get(3); }
    public B yellow() { return byColor.get(4); }
    public B lime() { return byColor.get(5); }
    public B pink() { return byColor.get(6); }
    public B gray() { return byColor.get(7); }
    public B lightGray() { return byColor.get(8); }
    public B cyan() { return byColor.get(9); }
    public B purple() { return byColor.get(10); }
    public B blue() { return byColor.get(11); }
    public B brown() { return byColor.get(12); }
    public B green() { return byColor.get(13); }
    public B red() { return byColor.get(14); }
    public B black() { return byColor.get(15); }

    public List<B> all() { return byColor; }
}
