// Stand-in for Fabric API's AttachmentTarget: a holder (entity, level, ...) of attached values, kept in the holder's own map.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Map;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Implementers give their own map (one per holder) through {@link #attachmentMap()}; the rest is
 * done here.
 */
public interface AttachmentTarget {
    /** This holder's attached values by type (a plain mutable map the holder keeps). */
    Map<AttachmentType<?>, Object> attachmentMap();

    @SuppressWarnings("unchecked")
    default <A> A getAttached(AttachmentType<A> type) {
        return (A) attachmentMap().get(type);
    }

    default <A> A getAttachedOrThrow(AttachmentType<A> type) {
        A v = getAttached(type);
        if (v == null) throw new NullPointerException("No value attached for " + type.identifier());
        return v;
    }

    default <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) {
        A v = getAttached(type);
        return v != null ? v : fallback;
    }

    default <A> A getAttachedOrGet(AttachmentType<A> type, Supplier<A> fallback) {
        A v = getAttached(type);
        return v != null ? v : fallback.get();
    }

    /** The attached value; when there is none, the type's initializer makes one and it is attached. */
    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        Supplier<A> init = type.initializer();
        if (init == null) throw new IllegalArgumentException("Attachment type " + type.identifier() + " has no initializer");
        return getAttachedOrCreate(type, init);
    }

    default <A> A getAttachedOrCreate(AttachmentType<A> type, Supplier<A> initializer) {
        A v = getAttached(type);
        if (v == null) {
            v = initializer.get();
            setAttached(type, v);
        }
        return v;
    }

    /** Attaches a value (null removes it) and returns the previous one. */
    @SuppressWarnings("unchecked")
    default <A> A setAttached(AttachmentType<A> type, A value) {
        A old = (A) (value == null ? attachmentMap().remove(type) : attachmentMap().put(type, value));
        if (type.isSynced()) net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub.syncAttachment(this, type, value);
        return old;
    }

    default boolean hasAttached(AttachmentType<?> type) {
        return attachmentMap().containsKey(type);
    }

    default <A> A removeAttached(AttachmentType<A> type) {
        return setAttached(type, null);
    }

    default <A> A modifyAttached(AttachmentType<A> type, UnaryOperator<A> change) {
        A v = change.apply(getAttached(type));
        setAttached(type, v);
        return v;
    }

    /** Copies the values of another holder: all of them, or (on death) only the copy-on-death ones. */
    default void copyAttachmentsFrom(AttachmentTarget other, boolean death) {
        for (Map.Entry<AttachmentType<?>, Object> e : other.attachmentMap().entrySet()) {
            if (!death || e.getKey().copyOnDeath()) attachmentMap().put(e.getKey(), e.getValue());
        }
    }
}
