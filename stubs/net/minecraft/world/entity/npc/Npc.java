// Stand-in for Minecraft's net.minecraft.world.entity.npc.Npc: marks non-player characters.
package net.minecraft.world.entity.npc;

public interface Npc {
}
