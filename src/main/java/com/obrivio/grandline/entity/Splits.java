/*
 * Swaps a mob for a new entity of another type via convertTo, and within the conversion callback
 * resets the new mob as a freshly spawned, full-health form. It then copies over persistence,
 * target, tags and named-crew data, hands identity to the World, WorldEvents and RoamingBosses
 * systems, and finally runs the caller's hook.
 */
package com.obrivio.grandline.entity;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** Converts a mob into another entity type, carrying over persistence, target,
 *  tags and world-system identity. */
public final class Splits {
    private Splits() {}

    public static void convert(Mob source, ServerLevel level, EntityType<? extends Mob> target, Consumer<Mob> after) {
        // Does nothing for a null type, a conversion to the same type, or an already removed
        // source.
        if (target == null || source.getType() == target || source.isRemoved()) return;
        // Captured before conversion, while the source still holds its own flag.
        boolean persistent = source.isPersistenceRequired();
        source.convertTo(target, ConversionParams.single(source, false, false), newMob -> {
            // Clear the name and re-run spawn setup for the new form at full health.
            newMob.setCustomName(null);
            // Run as a conversion spawn with no group data; the full-health reset comes
            // afterwards, so it uses the max health set here.
            newMob.finalizeSpawn(level, level.getCurrentDifficultyAt(newMob.blockPosition()),
                    EntitySpawnReason.CONVERSION, null);
            newMob.setHealth(newMob.getMaxHealth());
            if (persistent) newMob.setPersistenceRequired();
            if (source instanceof com.obrivio.grandline.entity.GrandFolkEntity old
                    && newMob instanceof com.obrivio.grandline.entity.GrandFolkEntity fresh)
                com.obrivio.grandline.entity.NamedCrew.carry(old, fresh);
            if (source.getTarget() != null) newMob.setTarget(source.getTarget());
            for (String tag : source.entityTags()) newMob.addTag(tag);
            // Preserve world-system identity across form changes.
            com.obrivio.grandline.event.World.swap(source, newMob); com.obrivio.grandline.event.WorldEvents.swap(source, newMob); com.obrivio.grandline.event.RoamingBosses.swap(source, newMob);
            // The caller's hook runs last, after all carried state is in place.
            if (after != null) after.accept(newMob);
        });
    }
}
