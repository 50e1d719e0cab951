package com.obrivio.grandline.bleach;

/**
 * Lista de kidos: cada um é uma chave de movimento com seu tier.
 */
public final class KidoList {
    private KidoList() {
    }

    /**
     * Um kido: chave do movimento e tier (0-2).
     */
    public record Spell(String move, int tier) {
    }

    /**
     * A lista inteira: [move = chave da magia, tier 0-2], em ordem.
     */
    public static final Spell[] ALL = {
            // tier 0
            new Spell("SHO", 0), new Spell("SAI", 0), new Spell("HAINAWA", 0),
            new Spell("BYAKURAI", 0), new Spell("GEKI", 0), new Spell("SHAKKAHO", 0),
            new Spell("SOKATSUI", 0), new Spell("ENKOSEN", 0), new Spell("KAIDO", 0),
            // tier 1
            new Spell("HAIEN", 1), new Spell("TENRAN", 1), new Spell("RIKUJOKORO", 1),
            new Spell("RAIKOHO", 1), new Spell("SAJO_SABAKU", 1), new Spell("SOREN_SOKATSUI", 1),
            new Spell("KUYO_SHIBARI", 1), new Spell("DANKU", 1),
            // tier 2
            new Spell("HIRYUGEKIZOKU", 2), new Spell("KUROHITSUGI", 2), new Spell("ITTO_KASO", 2),
    };
}
