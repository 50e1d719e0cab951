/*
 * Keeps a per-level record of the blocks each open domain has overwritten, together with their
 * earlier states. `store` writes or replaces a domain's record, `forget` drops it, and
 * `restoreLeftovers` writes every recorded old state back into the world and empties the record.
 * Each call fetches the data through the level's data storage, creating it if absent, and marks it
 * dirty so it is saved.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.GrandLine;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Saves which blocks each open domain has rewritten, with their old states, so they can be set
 * back if the game stops while a domain is still up.
 */
public final class DomainSave extends SavedData {

    /**
     * `pos` and `old` are parallel lists: `old.get(i)` is the block-state id that stood at packed
     * position `pos.get(i)`.
     */
    record Entry(String id, List<Long> pos, List<Integer> old) {

        static final Codec<Entry> CODEC = RecordCodecBuilder.create(in -> in.group(
                Codec.STRING.fieldOf("id").forGetter(Entry::id),
                Codec.LONG.listOf().fieldOf("pos").forGetter(Entry::pos),
                Codec.INT.listOf().fieldOf("old").forGetter(Entry::old)
        ).apply(in, Entry::new));
    }

    /**
     * On load, the decoded entries are copied into a fresh save's own list rather than used as the
     * list itself.
     */
    static final Codec<DomainSave> CODEC = RecordCodecBuilder.create(in -> in.group(
            Entry.CODEC.listOf().fieldOf("domains").forGetter(s -> s.entries)
    ).apply(in, list -> {
        DomainSave s = new DomainSave();
        s.entries.addAll(list);
        return s;
    }));

    static final SavedDataType<DomainSave> TYPE =
            new SavedDataType<>(GrandLine.id("domains"), DomainSave::new, CODEC,
                    DataFixTypes.SAVED_DATA_COMMAND_STORAGE);

    private final List<Entry> entries = new ArrayList<>();

    /**
     * Joins the domain type's key, the packed centre position and `start` with "@", so two domains
     * differ in id unless all three match.
     */
    private static String id(Domain.Active a) {
        return a.type.key + "@" + a.center.asLong() + "@" + a.start;
    }

    /**
     * Replaces any earlier record with the same id, so storing one domain repeatedly leaves one
     * entry. The lists are copied into new `ArrayList`s first, so later changes to the domain's
     * lists don't reach the saved entry.
     */
    static void store(Domain.Active a) {
        DomainSave s = a.level.getDataStorage().computeIfAbsent(TYPE);
        s.entries.removeIf(e -> e.id.equals(id(a)));
        s.entries.add(new Entry(id(a), new ArrayList<>(a.pos), new ArrayList<>(a.old)));
        s.setDirty();
    }

    static void forget(Domain.Active a) {
        DomainSave s = a.level.getDataStorage().computeIfAbsent(TYPE);
        // Marks the data dirty only when an entry was actually removed, so forgetting an unknown
        // domain causes no save.
        if (s.entries.removeIf(e -> e.id.equals(id(a)))) s.setDirty();
    }

    /** Puts back whatever a domain left behind when the game last stopped. */
    static void restoreLeftovers(ServerLevel level) {
        DomainSave s = level.getDataStorage().computeIfAbsent(TYPE);
        // With nothing recorded, this returns without touching blocks or the dirty flag.
        if (s.entries.isEmpty()) return;
        int back = 0;
        for (Entry e : s.entries) {
            // Walks each entry from its last position to its first, so if a position was recorded
            // twice, the earliest recorded state is the one left standing.
            for (int i = e.pos.size() - 1; i >= 0; i--) {
                level.setBlock(BlockPos.of(e.pos.get(i)), Block.stateById(e.old.get(i)), 18);
                back++;
            }
        }
        // Clearing after the restore keeps the same blocks from being set back again on the next
        // load.
        s.entries.clear();
        s.setDirty();
        GrandLine.LOGGER.info("Restored {} blocks left by domains when the game last stopped", back);
    }
}
