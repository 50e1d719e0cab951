package com.obrivio.grandline.registry;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

/**
 * Shared sound helpers.
 */
public final class ModSounds {
    private ModSounds() {}

    /** Variable-range sound event for a vanilla (default namespace) sound id. */
    public static SoundEvent vanilla(String name) {
        // Variable range: hearing distance grows with volume instead of being fixed. The event is
        // created here, not registered.
        return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name));
    }
}
