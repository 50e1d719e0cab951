// Stand-in for Minecraft's net.minecraft.core.HolderSet: a set of registry entries: a fixed list of holders, the entries of a tag, or a list of keys.
package net.minecraft.core;

import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class HolderSet<T> {
    private final List<Holder<T>> direct;
    private final TagKey<T> tag;
    private final Set<ResourceKey<T>> keys;

    private HolderSet(List<Holder<T>> direct, TagKey<T> tag, Set<ResourceKey<T>> keys) {
        this.direct = direct;
        this.tag = tag;
        this.keys = keys;
    }

    @SafeVarargs
    public static <T> HolderSet<T> direct(Holder<T>... holders) {
        return new HolderSet<>(List.of(holders), null, null);
    }

    /** Every entry in the tag (as the tag stands when asked). */
    public static <T> HolderSet<T> named(TagKey<T> tag) {
        return new HolderSet<>(null, tag, null);
    }

    /** The entries with these keys. */
    public static <T> HolderSet<T> keys(Set<ResourceKey<T>> keys) {
        return new HolderSet<>(null, null, Set.copyOf(keys));
    }

    public boolean contains(Holder<T> holder) {
        if (tag != null) return holder.is(tag);
        if (keys != null) return holder.unwrapKey().map(keys::contains).orElse(false);
        for (Holder<T> h : direct) {
            if (h == holder || h.value() == holder.value()) return true;
        }
        return false;
    }
}
