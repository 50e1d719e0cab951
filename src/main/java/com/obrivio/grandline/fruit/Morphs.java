/*
 * Maps devil fruits to morph ids and plays the visible side of a move: a pose, a move effect, a
 * timed morph and an aura. It does this for players after a move, for players in flight, and for
 * mobs acting as fruit users. afterMove picks a pose by slot and plays a shockwave for slot 4. For
 * slots 2, 3 and 4, or a null fruit, it stops there. Otherwise it plays the fruit's effect at a
 * point up to 24 blocks ahead, then adds the morph and any aura. FORM is filled once in the static
 * block and is only read after that.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/**
 * What a move does to the user's body and how it looks.
 */
public final class Morphs {
    private Morphs() {}

    /** Fruit -> morph id. */
    public static final Map<DevilFruit, String> FORM =
            new EnumMap<>(DevilFruit.class);
    /**
     * 600 ticks, thirty seconds at 20 ticks a second; npcMove uses half of it, 300 ticks.
     */
    public static final int FORM_TICKS = 20 * 30;
    static {
        // A fruit with no entry here gets no morph; every FORM lookup below checks for null before
        // morphing.
        FORM.put(DevilFruit.PACHY, "pachy");
        FORM.put(DevilFruit.MOGU, "mole");
        FORM.put(DevilFruit.TRICERA, "triceratops");
        FORM.put(DevilFruit.SASORI, "scorpion");
        FORM.put(DevilFruit.CHITA, "cheetah");
        FORM.put(DevilFruit.KAMEREON, "chameleon");
        FORM.put(DevilFruit.TAKO, "octopus");
        FORM.put(DevilFruit.SYLPH, "sylph");
        FORM.put(DevilFruit.UNDINE, "undine");
        FORM.put(DevilFruit.KAME, "turtle");
        FORM.put(DevilFruit.OKAMI, "jabra");
        FORM.put(DevilFruit.SARA, "axolotl");
        FORM.put(DevilFruit.DALMATIAN, "dalmatian");
        FORM.put(DevilFruit.ITSUMADE, "itsumade");
        FORM.put(DevilFruit.FENGXI, "fengxi");
        FORM.put(DevilFruit.BAKOTSU, "bakotsu");
        FORM.put(DevilFruit.SANDWORM, "sandworm");
        FORM.put(DevilFruit.SPEED_SMILE, "speed_horse");
        FORM.put(DevilFruit.KIRIKO, "kiriko");
        FORM.put(DevilFruit.MIKE, "mike");
        FORM.put(DevilFruit.JACKAL, "jackal");
        FORM.put(DevilFruit.COBRA, "cobra");
        FORM.put(DevilFruit.UMA, "uma");
        FORM.put(DevilFruit.ZOUZOU, "funkfreed");
        FORM.put(DevilFruit.DACHS, "dachs");
        FORM.put(DevilFruit.ALBATROSS, "albatross");
        FORM.put(DevilFruit.SHISHI, "chimeralion");
        FORM.put(DevilFruit.TOKAGE, "salamander");
        FORM.put(DevilFruit.NEKO, "royalcat");
        FORM.put(DevilFruit.AKUMA, "devil");
        FORM.put(DevilFruit.KEMONO, "ragebeast");
        FORM.put(DevilFruit.KOKUCHO, "antibird");
        FORM.put(DevilFruit.PHOENIX, "phoenix");
        FORM.put(DevilFruit.SEIRYU, "dragon");
        FORM.put(DevilFruit.OKUCHI, "wolf");
        FORM.put(DevilFruit.LEOPARD, "leopard");
        FORM.put(DevilFruit.FALCON, "falcon");
        FORM.put(DevilFruit.PTERANODON, "pteranodon");
        FORM.put(DevilFruit.MAMMOTH, "mammoth");
        FORM.put(DevilFruit.BRACHIO, "brachio");
        FORM.put(DevilFruit.OROCHI, "hydra");
        FORM.put(DevilFruit.KYUBI, "fox");
        FORM.put(DevilFruit.PEGASUS, "pegasus");
        FORM.put(DevilFruit.SPINO, "spino");
        FORM.put(DevilFruit.KUMO, "spider");
        FORM.put(DevilFruit.WYVERN, "wyvern");
        FORM.put(DevilFruit.RAICHO, "thunderbird");
        FORM.put(DevilFruit.KIRIN, "giraffe");
        FORM.put(DevilFruit.ALLO, "allosaurus");
        FORM.put(DevilFruit.ANACONDA, "anaconda");
        FORM.put(DevilFruit.SABER, "sabertiger");
        FORM.put(DevilFruit.BISON, "bison");
        FORM.put(DevilFruit.GYUKI, "gyuki");
        FORM.put(DevilFruit.ARI, "chimera");
        FORM.put(DevilFruit.CHO, "butterfly");
    }

    /** Pose, effects and form after a move in the given slot. */
    static void afterMove(ServerPlayer p, DevilFruit fruit, int slot) {
        // Slot 2 has no case and gets "focus", as does any slot outside 0–6.
        String pose = switch (slot) {
            case 0 -> "punch";
            case 1 -> "blast";
            case 3 -> "guard";
            case 4 -> "roar";
            case 5 -> "slash";
            case 6 -> "raise";
            default -> "focus";
        };
        Visual.pose(p, pose);
        // Placed before the early return, so the roar's shockwave plays even when the fruit is
        // null.
        if (slot == 4) {
            // the roar (slot 4) sends out a shockwave
            MoveFx.spawn(p, MoveFx.Kind.SHOCK, 2.2f, 0x1A0A0A, null, false);
        }
        // After this point the fruit is known to be non-null, so fruit.isLogia() and the fruit
        // comparisons below cannot fail on null.
        if (fruit == null || slot == 2 || slot == 3 || slot == 4) {
            return;
        }
        // Only slots 0, 1, 5, 6 (or unexpected values) get here; for example slot 5 gives action 2
        // and slot 6 falls to action 3.
        int action = switch (slot) {
            case 0 -> 0;
            case 1 -> 1;
            case 5 -> 2;
            default -> 3;
        };
        MoveFx.play(p, fruit, action, Abilities.targetPoint(p, 24.0));

        // The fruit's morph form, held for FORM_TICKS.
        String form = FORM.get(fruit);
        if (form != null) {
            Visual.morph(p, form, FORM_TICKS);
        }
        // A logia gets a 100-tick aura in its own color in addition to any morph from FORM.
        if (fruit.isLogia()) {
            Visual.aura(p, fruit.color, 100);
        }

        // Slot 1 specifics: Gear 5, and Buddha's golden aura.
        if (fruit == DevilFruit.NIKA && slot == 1) {
            Visual.aura(p, 0xF4F4F4, 400);
            Visual.morph(p, "gear5", 400);      // Gear 5 in white
        }
        if (fruit == DevilFruit.BUDDHA && slot == 1) {
            Visual.aura(p, 0xFFD84A, 400);
        }
    }

    /** A light loop of the form while in the air. */
    static void whileFlying(ServerPlayer p, DevilFruit fruit) {
        // Renews the morph for 100 ticks on each call; the logia aura is used only when the fruit
        // has no form.
        String form = FORM.get(fruit);
        if (form != null) {
            Visual.morph(p, form, 100);
        } else if (fruit.isLogia()) {
            Visual.aura(p, fruit.color, 40);
        }
    }

    /** When a devil-fruit user appears as a villager/NPC: flash the move at her mark, sprout the
     *  model, and strike her pose. */
    public static void npcMove(Entity actor, DevilFruit fruit) {
        // Only a mob with a target plays the effect, with a random action from 0 to 3, aimed at
        // the target's mid-height (position plus half its bounding-box height).
        if (actor instanceof Mob m && m.getTarget() != null) {
            MoveFx.play(m, fruit, m.getRandom().nextInt(4),
                    m.getTarget().position().add(0, m.getTarget().getBbHeight() * 0.5, 0));
        }
        String form = FORM.get(fruit);
        if (form != null) Visual.morph(actor, form, FORM_TICKS / 2);     // shorter — it's an NPC
        if (fruit.isLogia()) Visual.aura(actor, fruit.color, 80);
        // Paramecia users strike "blast"; every other fruit type strikes "punch".
        Visual.pose(actor, fruit.type == DevilFruit.Type.PARAMECIA ? "blast" : "punch");
    }
}
