// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.Villager: a village trader.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Villager extends AgeableMob implements Npc {
    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob mate) {
        // This stub returns null, while Minecraft's villager returns a baby villager.
        return null;
    }
}
