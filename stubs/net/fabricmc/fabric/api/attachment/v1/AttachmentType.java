// Stand-in for Fabric API's AttachmentType: the id and settings (persistence codec, initializer, copy on death, sync) of a kind of data attached to holders.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentType<A> {
    private final Identifier identifier;
    private final Codec<A> persistenceCodec;
    private final Supplier<A> initializer;
    private final boolean copyOnDeath;
    private final StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec;
    private final AttachmentSyncPredicate syncPredicate;

    AttachmentType(Identifier identifier, Codec<A> persistenceCodec, Supplier<A> initializer, boolean copyOnDeath,
            StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec, AttachmentSyncPredicate syncPredicate) {
        this.identifier = identifier;
        this.persistenceCodec = persistenceCodec;
        this.initializer = initializer;
        this.copyOnDeath = copyOnDeath;
        this.syncCodec = syncCodec;
        this.syncPredicate = syncPredicate;
    }

    public Identifier identifier() { return identifier; }

    /** The codec the value is saved with, or null when it is not saved. */
    public Codec<A> persistenceCodec() { return persistenceCodec; }

    public boolean isPersistent() { return persistenceCodec != null; }

    /** Makes the value getAttachedOrCreate puts in when there is none, or null. */
    public Supplier<A> initializer() { return initializer; }

    /** Whether a player's value carries over to its respawned self. */
    public boolean copyOnDeath() { return copyOnDeath; }

    public boolean isSynced() { return syncCodec != null; }

    public StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec() { return syncCodec; }

    public AttachmentSyncPredicate syncPredicate() { return syncPredicate; }

    @Override
    public String toString() { return "AttachmentType[" + identifier + "]"; }
}
