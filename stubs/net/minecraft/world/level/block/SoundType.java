// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: the sounds a block makes when broken and placed.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

/**
 * Minecraft's SoundType also holds step, hit and fall sounds; this stub keeps only break and
 * place.
 */
public class SoundType {
    public static final SoundType STONE = of("stone");
    public static final SoundType WOOD = of("wood");
    public static final SoundType GRAVEL = of("gravel");
    public static final SoundType GRASS = of("grass");
    public static final SoundType METAL = of("metal");
    public static final SoundType GLASS = of("glass");
    public static final SoundType WOOL = of("wool");
    public static final SoundType SAND = of("sand");
    /**
     * Minecraft's crop places with the item.crop.plant sound, not the block.crop.place name this
     * builds.
     */
    public static final SoundType CROP = of("crop");
    public static final SoundType LANTERN = of("lantern");
    public static final SoundType CHAIN = of("chain");
    public static final SoundType AMETHYST = of("amethyst_block");
    public static final SoundType AZALEA_LEAVES = of("azalea_leaves");
    public static final SoundType WART_BLOCK = of("wart_block");
    public static final SoundType NETHERITE_BLOCK = of("netherite_block");
    public static final SoundType DEEPSLATE = of("deepslate");
    public static final SoundType DEEPSLATE_BRICKS = of("deepslate_bricks");

    public final float volume;
    public final float pitch;
    private final SoundEvent breakSound;
    private final SoundEvent placeSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.placeSound = placeSound;
    }

    /** The "block.<name>.break" and "block.<name>.place" sounds at full volume and pitch. */
    private static SoundType of(String name) {
        return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "place"));
    }

    private static SoundEvent sound(String name, String action) {
        return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("block." + name + "." + action));
    }

    public SoundEvent getBreakSound() { return breakSound; }
    public SoundEvent getPlaceSound() { return placeSound; }
}
