/*
 * Backs eleven different items with one class: the Kind given at construction decides what a
 * right-click does and which tooltip line is shown. On the client, use returns SUCCESS at once. On
 * the server it switches on kind, reads the player's Jujutsu state with Jujutsu.of, changes fields
 * and persists them with save, then plays effects and sounds and fires quest events. Some kinds
 * consume one item outside creative mode, some only set a cooldown, and some do both or neither.
 * appendHoverText maps the same kind to a fixed gray line and reads no player state.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Jujutsu Kaisen consumables and ceremonial items. */
public class JjkItem extends Item {

    /**
     * appendHoverText uses an exhaustive switch expression over these constants, so a new constant
     * fails to compile until it has a tooltip line there. The switch in use is a statement, so a
     * new constant there would simply do nothing.
     */
    public enum Kind {
        /** Sukuna's severed finger — eat to gain a technique and raw power. */
        FINGER,
        /** The Prison Realm — seals weak foes away for good and holds strong ones for a while. */
        PRISON_REALM,
        /** A Death Painting Womb — grants jujutsu XP, and Blood Manipulation to those without a technique. */
        DEATH_PAINTING,
        /** Yuta's ring — summons Rika. */
        RING,
        /** Curse residue — drops from exorcised curses; sorcerers track by it. */
        RESIDUE,
        /** Kogane's shikigami — carry it and it counts your Culling Game points; use to read your record. */
        KOGANE,
        /** The badge of Tokyo Jujutsu High's records (same record readout, no spending). */
        BADGE,
        /** The Hollow Wicker Basket — anti-domain art: sure-hits can't reach you. */
        BASKET,
        /** The Falling Blossom Emotion (secret clan art) — cursed counter to sure-hits. */
        BLOSSOM,
        /** A Curtain (a veil) — abilities inside it are invisible to watchers outside. */
        CURTAIN,
        /** A curse that carries an inventory, like Toji's. */
        INVENTORY
    }

    /**
     * Set once in the constructor and read by both overrides to pick the branch.
     */
    public final Kind kind;

    public JjkItem(Properties props, Kind kind) {
        super(props);
        this.kind = kind;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Fetched before the side check because the server branches need it for cooldowns and for
        // shrink.
        ItemStack stack = player.getItemInHand(hand);
        // Every state change below runs only server-side. The pattern variables sp and sl bind the
        // server types that the later calls need.
        if (!(player instanceof ServerPlayer sp) || !(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;

        switch (kind) {
            case FINGER -> {
                Jujutsu j = Jujutsu.of(sp);
                // At the cap the method returns before shrink, so the finger is kept and nothing
                // changes.
                if (j.fingers >= 20) {
                    sp.sendSystemMessage(Component.literal("All twenty of Sukuna's fingers are already inside you.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                // The count rises before the branch, whatever the outcome, so a non-vessel still
                // accumulates fingers. The third finger eaten by a Shrine user reads "3 of 20".
                j.fingers++;
                MoveFx.spawn(sp, "FINGER_EAT*1.4", 0xA81A2A, null, false);
                sl.playSound(null, sp.blockPosition(), SoundEvents.GENERIC_EAT.value(),
                        SoundSource.PLAYERS, 1.4F, 0.4F);
                // A player with no technique and no Heavenly Restriction becomes the vessel.
                // Cursed energy is refilled after tech is set.
                if (j.technique() == null && !j.heavenly()) {
                    // An empty vessel: Sukuna awakens and claims Shrine.
                    j.tech = "shrine";
                    j.ce = j.max();
                    sp.sendSystemMessage(Component.literal("You swallow the finger. Something wakes up inside you, and laughs.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
                    sp.sendSystemMessage(Component.literal("You are Sukuna's vessel. Your Cursed Technique: Shrine.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                } else if (!"shrine".equals(j.tech)) {
                    // Someone else's body can't hold a special grade cursed object.
                    sp.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 1));
                    // 200 ticks is ten seconds. Poison has amplifier 1 (level II) and nausea
                    // amplifier 0 (level I).
                    sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
                    sp.sendSystemMessage(Component.literal("A special grade cursed object tears at a body that isn't its vessel. You survive it.")
                            .withStyle(ChatFormatting.DARK_RED));
                } else {
                    sp.sendSystemMessage(Component.literal("Sukuna's finger " + j.fingers + " of 20. His power grows inside you.")
                            .withStyle(ChatFormatting.DARK_RED));
                }
                // Checked after the increment and outside the branches, so it fires exactly once:
                // on the use that brings the count from 19 to 20, whichever message came first.
                if (j.fingers == 20) {
                    sp.sendSystemMessage(Component.literal("All twenty fingers. The King of Curses is whole.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                }
                // Saved after all of this branch's field changes and before the calls that follow.
                j.save(sp);
                Familiar.form(sp, "JX_SUKUNA_MARKS", 0x1A0A0A, 600);
                Quests.event(sp, "jjk_finger");
                // Creative players keep the finger. Survival players lose one item per successful
                // eat.
                if (!sp.isCreative()) stack.shrink(1);
            }
            case PRISON_REALM -> {
                // With no target in sight, the method returns before the cooldown, so a miss costs
                // nothing.
                LivingEntity target = Abilities.lookTarget(sp, 8);
                if (target == null) {
                    sp.sendOverlayMessage(Component.literal("Open the Prison Realm near someone (within 8 blocks), and keep them in your sight.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                MoveFx.spawn(sp, "PRISON_REALM*1.6", 0xD8C8A8, target.position(), false);
                // Bosses and players can't be removed. They get 400-tick (twenty-second) effects
                // instead, matching the message: slowness at amplifier 10 and weakness and mining
                // fatigue at amplifier 4.
                if (Abilities.isBoss(target) || target instanceof Player) {
                    // The seal holds, but a shove is all it can give against a thing like this.
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 400, 10));
                    target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 4));
                    target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 400, 4));
                    Domain.nullify(target);
                    sp.sendSystemMessage(Component.literal("The Prison Realm holds " + target.getName().getString()
                            + " for twenty seconds. It can't seal one this strong for good.").withStyle(ChatFormatting.GOLD));
                } else {
                    // Sealed for good: the target is removed shortly after.
                    Abilities.later(sl, 30, () -> { if (target.isAlive()) target.discard(); });
                    sp.sendSystemMessage(Component.literal("The Prison Realm closes. " + target.getName().getString()
                            + " is sealed away.").withStyle(ChatFormatting.GOLD));
                }
                // Set in both outcomes: 1200 ticks (one minute) in survival, 20 ticks (one second)
                // in creative. The item is never consumed.
                sp.getCooldowns().addCooldown(stack, sp.isCreative() ? 20 : 1200);
            }
            case DEATH_PAINTING -> {
                Jujutsu j = Jujutsu.of(sp);
                // The 200 XP is granted on every use, including to players who already have a
                // technique or Heavenly Restriction. Only the technique assignment below depends
                // on state.
                Jujutsu.gain(sp, 200);
                j = Jujutsu.of(sp); // re-read after the gain
                // Same vessel test as FINGER, so a player who has already gained Shrine from a
                // finger only gets XP here.
                if (j.technique() == null && !j.heavenly()) {
                    j.tech = "blood_manipulation";
                    // Saved only when the technique changes. The XP branch writes nothing on j.
                    j.save(sp);
                    sp.sendSystemMessage(Component.literal("The Death Painting's blood becomes your own. Your Cursed Technique: Blood Manipulation.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                } else {
                    sp.sendSystemMessage(Component.literal("A cursed womb's power settles in you (+200 jujutsu XP).")
                            .withStyle(ChatFormatting.DARK_RED));
                }
                MoveFx.spawn(sp, "FINGER_EAT*1.0", 0x8A1A2A, null, false);
                if (!sp.isCreative()) stack.shrink(1);
            }
            case RING -> {
                // Refusal returns before the cooldown, so no cooldown is set and nothing is
                // consumed.
                if (Jujutsu.of(sp).technique() == null) {
                    sp.sendSystemMessage(Component.literal("The ring is cold. Without cursed energy of your own, Rika won't come.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                JjkMove rika = JjkMove.get("RIKA");
                // The quote and the 12000-tick (ten-minute) cooldown follow even when the RIKA
                // lookup returns null.
                if (rika != null) Familiar.summon(sp, rika);
                sp.sendSystemMessage(Component.literal("\"Come out, Rika.\"").withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
                sp.getCooldowns().addCooldown(stack, sp.isCreative() ? 20 : 12000);
            }
            // Purely informational: no state change, no cooldown, and the stack is kept.
            case RESIDUE -> sp.sendSystemMessage(Component.literal(
                    "The residue a curse leaves behind. Sorcerers track curses by it, and it goes into technique scrolls and cursed tools.")
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            case KOGANE, BADGE -> {
                // Sneak + right-click on Kogane spends Culling Game points to add a rule.
                if (kind == Kind.KOGANE && sp.isShiftKeyDown()) {
                    Jujutsu j = Jujutsu.of(sp);
                    // Exactly 100 points is enough. For example, 100 becomes 0 and 130 becomes 30.
                    if (j.points < 100) {
                        sp.sendSystemMessage(Component.literal("Kogane: \"Adding a rule takes 100 points! You have "
                                + j.points + ".\"").withStyle(ChatFormatting.GOLD));
                        return InteractionResult.SUCCESS;
                    }
                    // Spending also clears burnout and refills cursed energy, all saved together
                    // in one save call.
                    j.points -= 100;
                    j.rules++;
                    j.burnout = 0;   // the new rule resets any exhaustion
                    j.ce = j.max();
                    j.save(sp);
                    MoveFx.spawn(sp, "VOW_SWORN*1.2", 0xF4D040, null, false);
                    sp.sendSystemMessage(Component.literal(
                            "Kogane: \"New rule added! A player may spend 100 points to restore their cursed energy and technique at once!\"")
                            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                    // Returning here skips the record readout below.
                    return InteractionResult.SUCCESS;
                }
                // Reached by every BADGE use and by Kogane without sneaking. Sneaking with a badge
                // has no special effect.
                Jujutsu j = Jujutsu.of(sp);
                CursedTechnique t = j.technique();
                sp.sendSystemMessage(Component.literal(kind == Kind.KOGANE
                        ? "Kogane: \"Player record!\"" : "Tokyo Jujutsu High: sorcerer record")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                sp.sendSystemMessage(Component.literal("Grade: " + j.gradeName() + " (" + j.xp + " jujutsu XP)")
                        .withStyle(ChatFormatting.AQUA));
                // With no technique, Heavenly Restriction is named explicitly. Otherwise the
                // technique's name field is shown.
                sp.sendSystemMessage(Component.literal("Technique: " + (t == null
                        ? (j.heavenly() ? "none (Heavenly Restriction)" : "none") : t.name))
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
                // Any positive rct value is shown as "yes".
                sp.sendSystemMessage(Component.literal("Black Flashes: " + j.blackFlashes
                        + "   Reverse Cursed Technique: " + (j.rct > 0 ? "yes" : "no")
                        + "   Sukuna's fingers: " + j.fingers).withStyle(ChatFormatting.GRAY));
                // Printed only when the player has at least one vow.
                if (!j.vows.isEmpty()) sp.sendSystemMessage(Component.literal("Binding Vows: "
                        + String.join(", ", BindingVow.names(j.vows))).withStyle(ChatFormatting.GRAY));
                // Only Kogane shows points and rules, which is the difference from the badge's
                // readout.
                if (kind == Kind.KOGANE) {
                    sp.sendSystemMessage(Component.literal("Culling Game points: " + j.points
                            + "   Rules added: " + j.rules).withStyle(ChatFormatting.GOLD));
                }
                // "Divine Dogs" is a fixed prefix, followed by the names of each tamed move.
                if (!j.tamed.isEmpty()) {
                    sp.sendSystemMessage(Component.literal("Tamed shikigami: Divine Dogs, "
                            + String.join(", ", j.tamed.stream().map(JjkMove::name).toList())).withStyle(ChatFormatting.GRAY));
                }
            }
            case BASKET, BLOSSOM -> {
                Jujutsu j = Jujutsu.of(sp);
                // Heavenly players are refused before any state changes.
                if (j.heavenly()) {
                    sp.sendOverlayMessage(Component.literal("It takes cursed energy, and you have none.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                // Pressing the art that is already up lowers it. Pressing either art when neither
                // is up, or when the other one is up, raises the pressed art and clears the other.
                // For example, with the basket up, BASKET gives basket=false and blossom=false,
                // while BLOSSOM gives basket=false and blossom=true.
                boolean toBasket = kind == Kind.BASKET;
                // One anti-domain art at a time: raising this drops the other.
                boolean raising = !(toBasket ? j.basket : j.blossom);
                j.basket = toBasket && raising;
                j.blossom = !toBasket && raising;
                j.save(sp);
                // Clear both forms before raising the chosen one.
                Familiar.dismiss(sp, "JX_BASKET");
                Familiar.dismiss(sp, "JX_FALLING_BLOSSOM");
                if (raising) Familiar.form(sp, toBasket ? "JX_BASKET" : "JX_FALLING_BLOSSOM",
                        toBasket ? 0xC8A86A : 0xF4C8E0, 72000);
                sp.sendOverlayMessage(Component.literal(!raising ? "You let it go."
                        : toBasket ? "Hollow Wicker Basket: woven cursed energy around you. No sure-hit reaches you, but you move slowly and can't use your technique."
                        : "Falling Blossom Emotion: any sure-hit that touches you is met with a counter of cursed energy.")
                        .withStyle(raising ? ChatFormatting.AQUA : ChatFormatting.GRAY));
                // Pitch 0.8 for the basket and 1.4 for the blossom. The sound plays on both raise
                // and lower.
                sl.playSound(null, sp.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE,
                        SoundSource.PLAYERS, 1.2F, toBasket ? 0.8F : 1.4F);
                // Fires whether the art is raised or lowered.
                Quests.event(sp, "jjk_anti_domain");
            }
            case CURTAIN -> {
                // Raise a veil around you for 90 seconds: players inside turn invisible.
                MoveFx.spawnPersistent(sp, "JX_CURTAIN*18", 0x0A0A10, sp.position(), false);
                // An 18-block radius for the veil, matching the 18-block inflate on the next line.
                MoveFx.spawn(sp, "CURTAIN_FALL*1.6", 0x0A0A10, null, false);
                // The user is included in the search. The effect lasts 1800 ticks (90 seconds),
                // matching the message, and is neither ambient nor visible as particles.
                for (Player near : sl.getEntitiesOfClass(Player.class, sp.getBoundingBox().inflate(18))) {
                    near.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 1800, 0, false, false));
                }
                sp.sendSystemMessage(Component.literal("\"Emerge from the darkness, blacker than black. Purify the impure.\" The Curtain falls: for 90 seconds, no one outside sees what happens within.")
                        .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
                // The veil lifts when the 90 seconds end.
                final Vec3[] anchor = {sp.position()};
                // Uses the position captured at use time, so moving afterwards does not change
                // which veil is removed. Only JX_CURTAIN effects within 2 blocks of that point are
                // discarded.
                Abilities.later(sl, 1800, () -> {
                    for (MoveFxEntity fx : sl.getEntitiesOfClass(MoveFxEntity.class,
                            new AABB(anchor[0], anchor[0]).inflate(2))) {
                        if (fx.kind().name().equals("JX_CURTAIN")) fx.discard();
                    }
                });
                // The cooldown is set before the survival shrink, so it still covers other stacks
                // of this item after the used one is consumed.
                sp.getCooldowns().addCooldown(stack, sp.isCreative() ? 20 : 2400);
                Quests.event(sp, "jjk_curtain");
                if (!sp.isCreative()) stack.shrink(1);
            }
            // The menu shows the player's own ender chest contents as three rows of nine, so items
            // placed here appear in any ender chest and vice versa. Nothing is consumed and no
            // cooldown is set.
            case INVENTORY -> {
                // The hidden inventory is backed by the player's ender chest.
                sp.openMenu(new SimpleMenuProvider(
                        (id, inv, ply) -> ChestMenu.threeRows(
                                id, inv, ply.getEnderChestInventory()),
                        Component.literal("Hidden Inventory")));
                sl.playSound(null, sp.blockPosition(), SoundEvents.SLIME_SQUISH, SoundSource.PLAYERS, 1.2F, 0.6F);
            }
        }
        // Every server path ends in SUCCESS, including refusals that returned early.
        return InteractionResult.SUCCESS;
    }

    /**
     * Text is fixed per kind and shown whatever the stack's state or the player's progress.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag f) {
        String line = switch (kind) {
            case FINGER -> "A special grade cursed object. Eat one with no technique of your own and you become Sukuna's vessel (Shrine). Every finger makes you stronger.";
            case PRISON_REALM -> "A living barrier. Open it beside a foe: the weak are sealed away for good, the strong held for twenty seconds.";
            case DEATH_PAINTING -> "One of the nine Cursed Wombs. Its power settles in you; with no technique of your own, you gain Blood Manipulation.";
            case RING -> "The ring of Yuta's promise to Rika. Right-click to call Rika to your side for a while.";
            case RESIDUE -> "What a curse leaves behind when it's exorcised.";
            case KOGANE -> "The Culling Game's shikigami. Keep it on you and it counts your points (5 for a sorcerer, 1 for anyone else). Right-click for your record; sneak + right-click to spend 100 points on a rule.";
            case BADGE -> "Right-click for your sorcerer record.";
            case BASKET -> "An anti-domain art from the Heian era. Right-click to raise it: no domain's sure-hit reaches you, but you move slowly and can't use your technique.";
            case BLOSSOM -> "The secret anti-domain art of the great clans. Right-click to take it up: a sure-hit that touches you is met with a counter of cursed energy.";
            case CURTAIN -> "A Curtain (a veil). Right-click to drop it around you: for 90 seconds everyone inside is hidden from the world outside.";
            case INVENTORY -> "A curse that carries things inside its body, like the one Toji wore. Right-click to open it (it shares space with your ender chest).";
        };
        tooltip.accept(Component.literal(line).withStyle(ChatFormatting.GRAY));
    }
}
