// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager: the structure templates of a server (none are loaded here).
package net.minecraft.world.level.levelgen.structure.templatesystem;

public final class StructureTemplateManager {
}
