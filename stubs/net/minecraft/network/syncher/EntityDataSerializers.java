// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializers: the built-in synced value types.
package net.minecraft.network.syncher;

import net.minecraft.network.codec.ByteBufCodecs;

/**
 * Holds only three of the game's many serializers.
 */
public final class EntityDataSerializers {
    private EntityDataSerializers() {}

    public static final EntityDataSerializer<Integer> INT = EntityDataSerializer.forValueType(ByteBufCodecs.VAR_INT);
    public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.forValueType(ByteBufCodecs.FLOAT);
    public static final EntityDataSerializer<Boolean> BOOLEAN = EntityDataSerializer.forValueType(ByteBufCodecs.BOOL);
}
