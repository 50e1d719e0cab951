/*
 * Gives each story item of the Berserk tab its right-click effect, glint and tooltip line, all
 * chosen by the Kind fixed at construction. On the client, use only returns a result. On the
 * server it switches on kind to send a message, heal the player, hatch a hostile Apostle in front
 * of them, or end the Berserker state through Berserker. The consumable kinds shrink the held
 * stack by one outside creative mode. isFoil and appendHoverText read only kind and never look at
 * the stack.
 */
package com.obrivio.grandline.berserk;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEntities;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Story items of the Berserk tab. What right-clicking does depends on the kind;
 * section items are reference-only and pass the use on.
 */
public class BerserkItem extends Item {

    /**
     * Each constant picks one branch in use and one tooltip text. The switch expression in
     * appendHoverText must name every constant or it will not compile.
     */
    public enum Kind {
        BEHELIT,            // the sleeping Behelit
        BEHELIT_AWAKENED,   // the awakened Behelit (foil)
        BEHELIT_COMMON,     // spent in despair: hatches one Apostle, then is used up
        ELF_DUST,           // Puck's healing dust
        TALISMAN,           // Schierke's talisman: carried to hide the Brand, used to leave the Berserker state
        SECTION             // a section of the Berserk tab (reference item)
    }

    /**
     * Set once for each registered item; all behaviour in this class branches on it rather than on
     * the item's id.
     */
    public final Kind kind;

    public BerserkItem(Properties properties, Kind kind) {
        super(properties);
        this.kind = kind;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // On the client, or for a player that is not a server player, nothing happens, so the
        // effects below run once, on the server. SECTION answers PASS here too, the same as its
        // server branch.
        if (!(player instanceof ServerPlayer sp) || !(level instanceof ServerLevel sl)) {
            return kind == Kind.SECTION ? InteractionResult.PASS : InteractionResult.SUCCESS;
        }
        switch (kind) {
            case BEHELIT_AWAKENED -> {
                sp.sendSystemMessage(Component.literal("It weeps blood. It is waiting for you to die.")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
                return InteractionResult.SUCCESS;
            }
            case BEHELIT_COMMON -> {
                // The Common Behelit: only spent in despair (at or under half health), hatches one
                // Apostle in front of the user, then is used up.
                if (sp.getHealth() > sp.getMaxHealth() * 0.5f) {
                    // With max health 20 the threshold is 10: at 10.5 health the player gets only
                    // this message and keeps the item, while at exactly 10 the Behelit hatches an
                    // Apostle.
                    sp.sendSystemMessage(Component.literal("The Behelit only answers someone in despair.")
                            .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
                    return InteractionResult.SUCCESS;
                }
                // One of three types, picked uniformly: nextInt(3) gives 0, 1 or 2.
                List<EntityType<? extends GrandFolkEntity>> spawn = List.of(
                        ModEntities.APOSTLE_RAM, ModEntities.APOSTLE_MAW, ModEntities.APOSTLE_EYES);
                GrandFolkEntity apostle = spawn
                        .get(sp.getRandom().nextInt(spawn.size())).create(sl, EntitySpawnReason.TRIGGERED);
                // create may give null; then nothing spawns, yet the message below is still sent
                // and the Behelit is still used up.
                if (apostle != null) {
                    // Only the horizontal part of the look vector is kept, scaled by 4. Looking
                    // level along +X puts the Apostle 4 blocks ahead; looking 60 degrees down
                    // shrinks the offset to 2 blocks.
                    Vec3 front = sp.position().add(sp.getLookAngle().multiply(4, 0, 4));
                    // Placed at the player's foot height with pitch 0; adding 180 degrees to the
                    // player's yaw turns it to face the player.
                    apostle.snapTo(front.x, sp.getY(), front.z, sp.getYRot() + 180f, 0);
                    sl.addFreshEntity(apostle);
                    apostle.setTarget(sp); // enemy from the start
                    MoveFx.spawn(apostle, "APOSTLE_BIRTH*1.4", 0xA8202A, null, false);
                }
                sp.sendSystemMessage(Component.literal(
                        "The Behelit screams. Something that was a person a moment ago turns on you.")
                        .withStyle(ChatFormatting.DARK_RED));
                // Creative players keep the Behelit.
                if (!sp.isCreative()) {
                    stack.shrink(1);
                }
                return InteractionResult.SUCCESS;
            }
            case BEHELIT -> {
                sp.sendSystemMessage(Component.literal(
                        "Its eyes, nose and mouth are all in the wrong places. It is asleep... for now.")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
                return InteractionResult.SUCCESS;
            }
            case ELF_DUST -> {
                // 8 health points is four hearts, capped at the player's max health.
                sp.heal(8.0f);
                // 20 * 5 = 100 ticks, which is five seconds at 20 ticks a second; amplifier 1 is
                // Regeneration II.
                sp.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 20 * 5, 1));
                // Twenty particles around a point one block above the feet, spread 0.5, 0.7 and
                // 0.5 on x, y and z, at speed 0.02.
                sl.sendParticles(ParticleTypes.HAPPY_VILLAGER, sp.getX(), sp.getY() + 1, sp.getZ(),
                        20, 0.5, 0.7, 0.5, 0.02);
                // A null player means the sound goes to everyone nearby, the user included.
                sl.playSound(null, sp.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME,
                        SoundSource.PLAYERS, 1.2f, 1.6f);
                if (!sp.isCreative()) {
                    stack.shrink(1);
                }
                // 40 ticks, two seconds, before the item can be used again.
                sp.getCooldowns().addCooldown(stack, 40);
                return InteractionResult.SUCCESS;
            }
            case TALISMAN -> {
                // Right-clicking it is the way to leave the Berserker state by hand;
                // otherwise it only describes itself.
                if (Berserker.active(sp)) {
                    // Ending the state does not consume the talisman.
                    Berserker.deactivate(sp, true);
                } else {
                    sp.sendSystemMessage(Component.literal(
                                    "Schierke's talisman. While you carry it, the Brand stays hidden from the dead.")
                            .withStyle(ChatFormatting.AQUA, ChatFormatting.ITALIC));
                }
                // Plays in both branches, so each use on the server makes the sound.
                sl.playSound(null, sp.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE,
                        SoundSource.PLAYERS, 1.2f, 1.2f);
                return InteractionResult.SUCCESS;
            }
            // PASS lets the game hand the use on, for example to the item in the other hand.
            case SECTION -> {
                return InteractionResult.PASS;
            }
        }
        // Every case above returns, but Java does not check a switch statement for exhaustiveness,
        // so this return is still required; it is reached only if a Kind is added without a case.
        return InteractionResult.SUCCESS;
    }

    /**
     * Because super is not called, every other kind loses the enchantment glint, even when
     * enchanted.
     */
    @Override
    public boolean isFoil(ItemStack stack) {
        // Only the awakened Behelit glows.
        return kind == Kind.BEHELIT_AWAKENED;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
            Consumer<Component> tooltip, TooltipFlag flag) {
        String msg = switch (kind) {
            case BEHELIT -> "The Egg of the King. It wakes when its bearer is near death (below 20% health).";
            case BEHELIT_AWAKENED -> "Die with it, and instead of dying you call the Eclipse: survive the Apostles to escape, or endure to the end and join the God Hand.";
            case BEHELIT_COMMON -> "Use it in despair (below half health) and it hatches an Apostle.";
            case ELF_DUST -> "Puck's dust: heals wounds in a moment.";
            case TALISMAN -> "Carried, it hides the Brand of Sacrifice. Used in the Berserker Armor, it calls you back.";
            case SECTION -> "A section of the Berserk tab.";
        };
        // Section entries get darker text than the story items; every line is italic.
        tooltip.accept(Component.literal(msg)
                .withStyle(kind == Kind.SECTION ? ChatFormatting.DARK_GRAY : ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }
}
