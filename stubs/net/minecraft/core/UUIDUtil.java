// Stand-in for Minecraft's net.minecraft.core.UUIDUtil: the codec for UUIDs.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.UUID;

public final class UUIDUtil {
    private UUIDUtil() {}

    /** Saved as the UUID's text form. */
    public static final Codec<UUID> CODEC = Codec.STRING.xmap(UUID::fromString, UUID::toString);
}
