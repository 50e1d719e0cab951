/*
 * Defines the fixed catalogue of binding vows and applies swear and renounce actions to a player's
 * Jujutsu state. A vow's kind chooses the path. A "use" vow runs a one-time effect guarded by its
 * own timer fields. A "permanent" or "toggle" vow is stored as a key in the player's vow set.
 * action looks up the vow by key, changes the Jujutsu object, saves it, and on a successful swear
 * plays a visual effect and reports the "jjk_vow" quest event.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/** Binding vows: swear one to gain power at a real cost, or swear a use-vow for a one-time burst.
 *  Permanent vows are an absolute tradeoff: renouncing one wipes your jujutsu XP. */
public final class BindingVow {
    private BindingVow() {}

    /**
     * In ALL, kind is always "permanent", "toggle" or "use"; give is the cost text, and get is the
     * reward text quoted in the sworn message.
     */
    public record Vow(String key, String name, String kind, String give, String get) {}

    /**
     * Keys are unique here, so the first match found by get is the only one.
     */
    public static final List<Vow> ALL = List.of(
            new Vow("heavenly_restriction", "Heavenly Restriction (Physical Gifted)", "permanent",
                    "All of your cursed energy and your Cursed Technique, for good "
                            + "(renouncing it costs every jujutsu XP you have)",
                    "A body like Toji's or Maki's: +6 hearts, Strength II, Speed I, Resistance I"),
            new Vow("cursed_restriction", "Heavenly Restriction (Cursed Energy)", "permanent",
                    "40% of your maximum health, for good "
                            + "(renouncing it costs every jujutsu XP you have)",
                    "Mechamaru's trade: three times the cursed energy, and your techniques "
                            + "reach 50% farther"),
            new Vow("overtime", "Overtime", "toggle", "Your techniques deal 20% less while it's "
                    + "light out", "And 60% more after dark"),
            new Vow("restricted_range", "Restricted Range", "toggle", "Your techniques reach half "
                    + "as far", "And deal 35% more damage"),
            new Vow("escape_route", "Escape Route", "toggle", "Your domain leaves an opening: "
                    + "anyone can walk out of it", "Its sure-hit lands 50% harder, and it lasts "
                    + "25% longer"),
            new Vow("disclosure", "Technique Disclosure", "use", "Everyone nearby is told exactly "
                    + "what your technique does", "Your next five technique hits deal 40% more "
                    + "(for 30 seconds)"),
            new Vow("life_on_the_line", "Life on the Line", "use", "When it ends you drop to one "
                    + "heart and your technique burns out for two minutes", "For 60 seconds: "
                    + "double damage, and cursed energy that never runs out"),
            new Vow("pact", "Pact of Non-Aggression", "use", "For ten minutes you may not harm "
                    + "whoever you're looking at. Break it and the vow's punishment strikes you, "
                    + "and your technique burns out for three minutes", "Your cursed energy "
                    + "recovers 50% faster while the pact holds"));

    /**
     * A linear scan that returns null for an unknown key; action treats null as a no-op, and names
     * falls back to the raw key.
     */
    public static Vow get(String key) {
        for (Vow v : ALL) if (v.key.equals(key)) return v;
        return null;
    }

    /**
     * Keeps an unknown key as itself, so [overtime, foo] becomes [Overtime, foo].
     */
    public static List<String> names(Collection<String> keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            Vow v = get(k);
            out.add(v == null ? k : v.name);
        }
        return out;
    }

    private static void say(ServerPlayer p, String msg, ChatFormatting color) {
        p.sendSystemMessage(Component.literal(msg).withStyle(color));
    }

    /**
     * Unknown keys and unknown action strings do nothing. now is the world's game time in ticks
     * and drives the use-vow timers.
     */
    public static void action(ServerPlayer p, String action, String key) {
        Vow v = get(key);
        if (v == null) return;
        Jujutsu j = Jujutsu.of(p);
        long now = p.level().getGameTime();
        switch (action) {
            case "swear" -> {
                // Use vows are never added to the vow set, so they cannot be renounced and can be
                // sworn again once their own timer allows it.
                if (v.kind.equals("use")) {
                    use(p, j, v, now);
                    return;
                }
                // Swearing a vow already held is ignored, with no save, effect or quest event.
                if (j.vows.contains(key)) return;
                // The two Heavenly Restrictions exclude each other. Since && binds tighter than
                // ||, each clause pairs one key with the presence of the other.
                if (key.equals("heavenly_restriction") && j.vows.contains("cursed_restriction")
                        || key.equals("cursed_restriction") && j.vows.contains("heavenly_restriction")) {
                    say(p, "Your body can only carry one Heavenly Restriction.", ChatFormatting.GRAY);
                    return;
                }
                j.vows.add(key);
                if (key.equals("heavenly_restriction")) {
                    // Clears the technique, the cursed energy and four flags at once; renouncing
                    // later only removes the key and does not restore them.
                    j.tech = "";
                    j.ce = 0F;
                    j.healing = j.amp = j.simple = j.infinity = false;
                    say(p, "You give up every trace of cursed energy. Your body answers: "
                            + "stronger, faster, harder than any sorcerer's.", ChatFormatting.DARK_GREEN);
                }
                j.save(p);
                MoveFx.spawn(p, "VOW_SWORN*1.4", 0xF4E8A0, null, false);
                say(p, "Binding Vow sworn: " + v.name + ". " + v.get + ".", ChatFormatting.GOLD);
                Quests.event(p, "jjk_vow");
            }
            case "renounce" -> {
                // remove returns false when the key was not held, which covers use vows, so
                // nothing is saved or said.
                if (!j.vows.remove(key)) return;
                if (v.kind.equals("permanent")) {
                    // Only permanent vows wipe XP; toggle vows are dropped at no cost.
                    j.xp = 0;
                    say(p, "A vow sworn with your whole body can't be taken back cheaply: "
                            + "your jujutsu XP is gone.", ChatFormatting.DARK_RED);
                }
                j.save(p);
                say(p, "Binding Vow renounced: " + v.name + ".", ChatFormatting.GRAY);
            }
            default -> {}
        }
    }

    private static void use(ServerPlayer p, Jujutsu j, Vow v, long now) {
        switch (v.key) {
            case "disclosure" -> {
                CursedTechnique t = j.technique();
                if (t == null) {
                    say(p, "You have no technique to disclose.", ChatFormatting.GRAY);
                    return;
                }
                // Blocks a repeat while discUntil is still ahead. 600 ticks is 30 seconds at 20
                // ticks per second, and disc = 5 gives five charged hits.
                if (j.discUntil > now) {
                    say(p, "You've only just explained it.", ChatFormatting.GRAY);
                    return;
                }
                j.disc = 5;
                j.discUntil = now + 600;
                // The box is grown by 32 blocks on every side and includes the swearing player,
                // who also receives the message.
                for (ServerPlayer near : p.level().getEntitiesOfClass(ServerPlayer.class,
                        p.getBoundingBox().inflate(32))) {
                    near.sendSystemMessage(Component.literal(p.getName().getString()
                            + " explains their technique: \"" + t.name + ". " + t.line + "\"")
                            .withStyle(ChatFormatting.LIGHT_PURPLE));
                }
            }
            case "life_on_the_line" -> {
                // While active, swearing again returns early with no save, effect or quest event.
                // 1200 ticks is 60 seconds, the same length passed to Familiar.form.
                if (j.lifeUntil > now) return;
                j.lifeUntil = now + 1200;
                Familiar.form(p, "JX_OVERTIME", 0xC81A2A, 1200);
                say(p, "You put your life on the line. For one minute, everything you have.",
                        ChatFormatting.DARK_RED);
            }
            case "pact" -> {
                // The target must come from lookTarget with a reach of 24; it is stored as a UUID
                // string, and 12000 ticks is ten minutes.
                LivingEntity t = Abilities.lookTarget(p, 24);
                if (t == null) {
                    say(p, "Look at whoever you're making the pact with.", ChatFormatting.GRAY);
                    return;
                }
                j.pact = t.getUUID().toString();
                j.pactUntil = now + 12000;
                say(p, "Pact of Non-Aggression with " + t.getName().getString()
                        + " for ten minutes. Don't break it.", ChatFormatting.GOLD);
            }
            default -> {}
        }
        // Reached by each use case that did not return early, so those paths save, show the effect
        // and report the quest event.
        j.save(p);
        MoveFx.spawn(p, "VOW_SWORN*1.2", 0xF4E8A0, null, false);
        Quests.event(p, "jjk_vow");
    }
}
