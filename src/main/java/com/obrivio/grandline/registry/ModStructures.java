/*
 * Registers the mod's one structure type and one structure piece type in static field
 * initializers, so both are registered when the class first loads; register() serves only to
 * trigger that load.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.gen.GLPiece;
import com.obrivio.grandline.world.gen.GLStructure;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;

/**
 * The mod's structure type and its piece type.
 */
public class ModStructures {

    public static final StructureType<GLStructure> TYPE =
            Registry.register(BuiltInRegistries.STRUCTURE_TYPE, GrandLine.id("gl"), () -> GLStructure.CODEC);

    /**
     * Pieces are rebuilt from their saved tag through GLPiece's tag constructor; the context
     * argument is not used.
     */
    public static final StructurePieceType PIECE =
            Registry.register(BuiltInRegistries.STRUCTURE_PIECE, GrandLine.id("gl_piece"),
                    (StructurePieceType) (context, tag) -> new GLPiece(tag));

    public static void register() { /* static init registers */ }
}
