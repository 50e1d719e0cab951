/*
 * Grants one power per player, chosen by FruitForms.of(fruit). A Devil Fruit is eaten, and its
 * effect lands in finishUsingItem. Nen, devil and grimoire forms bind at once in use. Both paths
 * write fruit.key into the player's PirateData only while getFruit() is null, list the four
 * ability keys in chat, play a sound and particles, and then call ModNetworking.sync so the client
 * sees the new power. A player who already holds a power is punished when eating but only refused
 * when binding. appendHoverText builds the tooltip from the same form.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.FruitForms;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** A power item: devil fruits are eaten, other forms (nen, devil contract, grimoire) bind on right-click. */
public class DevilFruitItem extends Item {
    /**
     * The power this item grants; its key is what gets stored in PirateData.fruit.
     */
    public final DevilFruit fruit;

    public DevilFruitItem(DevilFruit fruit, Properties props) {
        super(props);
        this.fruit = fruit;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Runs only on the server and only for players; any other eater gets just the base
        // behaviour from super.
        if (!level.isClientSide() && entity instanceof ServerPlayer sp) {
            PirateData data = ModAttachments.get(sp);
            // Any stored power blocks a second one, and the existing power stays unchanged.
            if (data.getFruit() != null) {
                // Eating a second power: heavy damage, wither and nausea.
                sp.sendSystemMessage(Component.literal("Your body rejects a second Devil Fruit!")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                // The penalty is 30 magic damage, plus wither at amplifier 2 (level III) and
                // nausea, each for 200 ticks (10 seconds).
                sp.hurtOrSimulate(level.damageSources().magic(), 30);
                sp.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 2));
                sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
            } else {
                // The field is set directly, and the sync at the end of this branch pushes the
                // change to the client.
                data.fruit = fruit.key;
                sp.sendSystemMessage(Component.literal("You ate the " + fruit.displayName() + "!")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                sp.sendSystemMessage(Component.literal("It tastes horrible... but power surges through you. You can no longer swim.").withStyle(ChatFormatting.GRAY));
                sp.sendSystemMessage(Component.literal("[Z] " + fruit.ability1 + "   [R] " + fruit.ability2).withStyle(ChatFormatting.YELLOW));
                sp.sendSystemMessage(Component.literal("[Y] " + fruit.ability3() + "   [H] " + fruit.ability4()).withStyle(ChatFormatting.YELLOW));
                level.playSound(null, sp.blockPosition(), SoundEvents.ILLUSIONER_CAST_SPELL, SoundSource.PLAYERS, 1f, 0.6f);
                float r = ((fruit.color >> 16) & 0xFF) / 255f, g = ((fruit.color >> 8) & 0xFF) / 255f, b = (fruit.color & 0xFF) / 255f;
                ((ServerLevel) level).sendParticles(new DustParticleOptions(fruit.color, 1.5f),
                        sp.getX(), sp.getY() + 1, sp.getZ(), 60, 0.6, 1, 0.6, 0.1);
                // The sync must follow the write, or the client keeps showing the player without a
                // power.
                ModNetworking.sync(sp);
            }
        }
        // The base finish is called after either branch, so the normal end of eating runs whether
        // the fruit was accepted or rejected.
        return super.finishUsingItem(stack, level, entity);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Nen oath, devil contract and grimoire bind instantly on right-click;
        // a Devil Fruit falls through to the normal eating use.
        if (!FruitForms.isFruit(fruit)) {
            ItemStack stack = player.getItemInHand(hand);
            // The client skips this block and still returns SUCCESS below without changing any
            // data.
            if (!level.isClientSide() && player instanceof ServerPlayer sp) {
                PirateData data = ModAttachments.get(sp);
                FruitForms.Form form = FruitForms.of(fruit);
                String item = stack.getHoverName().getString();
                // Unlike eating, a second binding is refused with FAIL, deals no damage and leaves
                // the stack in hand.
                if (data.getFruit() != null) {
                    // NEN and DEVIL get their own refusal text; every other form falls to the
                    // default mana message.
                    String why = switch (form) {
                        case NEN -> "You already have a Hatsu of your own. Your aura won't take a second.";
                        case DEVIL -> "You're already bound to a power. A second contract would tear your soul apart.";
                        default -> "Your mana already answers to another power.";
                    };
                    sp.sendSystemMessage(Component.literal(why).withStyle(ChatFormatting.DARK_RED));
                    return InteractionResult.FAIL;
                }
                data.fruit = fruit.key;
                String bind = switch (form) {
                    case NEN -> "You sign " + item + ". Your aura reshapes itself around the vow.";
                    case DEVIL -> "You seal " + item + ". A devil's power, and its voice, are bound to you. (Devil Union: U)";
                    default -> "A grimoire chooses you: " + item + ". Its pages fill with spells.";
                };
                sp.sendSystemMessage(Component.literal(bind).withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                sp.sendSystemMessage(Component.literal("[Z] " + fruit.ability1 + "   [R] " + fruit.ability2).withStyle(ChatFormatting.YELLOW));
                sp.sendSystemMessage(Component.literal("[Y] " + fruit.ability3() + "   [H] " + fruit.ability4()).withStyle(ChatFormatting.YELLOW));
                // Devil contracts play the wither-spawn sound at volume 0.6, and other forms play
                // the enchanting-table sound at full volume, both at pitch 0.8.
                level.playSound(null, player.blockPosition(),
                        form == FruitForms.Form.DEVIL ? SoundEvents.WITHER_SPAWN : SoundEvents.ENCHANTMENT_TABLE_USE,
                        SoundSource.PLAYERS, form == FruitForms.Form.DEVIL ? 0.6f : 1f, 0.8f);
                ((ServerLevel) level).sendParticles(new DustParticleOptions(fruit.color, 1.5f),
                        player.getX(), player.getY() + 1, player.getZ(), 60, 0.6, 1, 0.6, 0.1);
                // Creative players keep the item; everyone else uses one up on binding.
                if (!sp.isCreative()) stack.shrink(1);
                ModNetworking.sync(sp);
            }
            return InteractionResult.SUCCESS;
        }
        // The fruit form leaves the right-click to the base Item behaviour, whose eating use ends
        // in finishUsingItem above.
        return super.use(level, player, hand);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay d, java.util.function.Consumer<Component> out, TooltipFlag f) {
        // The form is read once and decides both the first tooltip line and the closing
        // consequence line; for fruits the type enum name is title-cased, so a name like SPIKE
        // becomes "Spike type", coloured aqua for logia fruits and light purple otherwise.
        var form = FruitForms.of(fruit);
        // devil fruits show their type line; other forms show only their form name
        if (form == FruitForms.Form.FRUIT)
            out.accept(Component.literal(fruit.type.name().charAt(0) + fruit.type.name().substring(1).toLowerCase() + " type")
                    .withStyle(fruit.isLogia() ? ChatFormatting.AQUA : ChatFormatting.LIGHT_PURPLE));
        else out.accept(Component.literal(switch (form) {
            case NEN -> "Nen contract";
            case DEVIL -> "Devil contract";
            default -> "Grimoire";
        }).withStyle(ChatFormatting.LIGHT_PURPLE));
        // These four lines use the same Z/R/Y/H labels that the chat lists when the power is
        // gained.
        out.accept(Component.literal("Z: " + fruit.ability1).withStyle(ChatFormatting.YELLOW));
        out.accept(Component.literal("R: " + fruit.ability2).withStyle(ChatFormatting.YELLOW));
        out.accept(Component.literal("Y: " + fruit.ability3()).withStyle(ChatFormatting.YELLOW));
        out.accept(Component.literal("H: " + fruit.ability4()).withStyle(ChatFormatting.YELLOW));
        out.accept(Component.literal(fruit.passive).withStyle(ChatFormatting.GRAY));
        // the consequences of using it
        out.accept(Component.literal(switch (form) {
            // Only the eaten form warns about swimming; the NEN line states that swimming is kept.
            case FRUIT -> "Eating it means you can never swim again.";
            case NEN -> "Right-click to sign it. A vow, not a curse: you can still swim.";
            case DEVIL -> "Right-click to seal the contract. Devil Union (U) costs you: corruption builds with every use.";
            default -> "Right-click to bind it to your grimoire.";
        }).withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
