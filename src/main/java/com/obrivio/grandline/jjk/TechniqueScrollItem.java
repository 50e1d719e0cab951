package com.obrivio.grandline.jjk;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.mha.Hero;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** A scroll of sealed technique; right-click to read it and awaken it as your innate technique. */
public class TechniqueScrollItem extends Item {

	/**
	 * The technique this scroll grants.
	 */
	public final CursedTechnique tech;

	public TechniqueScrollItem(Properties props, CursedTechnique t) {
		super(props);
		this.tech = t;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// The client returns without doing anything, and the server call does the work.
		if (!(player instanceof ServerPlayer sp) || !(level instanceof ServerLevel))
			return InteractionResult.SUCCESS;
		boolean swap = sp.isShiftKeyDown();
		// The scroll is used up only when the technique takes, and never in creative mode.
		if (awaken(sp, tech, swap) && !sp.isCreative())
			stack.shrink(1);
		return InteractionResult.SUCCESS;
	}

	/**
	 * Awaken a Cursed Technique as the player's innate one. A soul carries ONE: a
	 * second scroll is refused unless the holder chooses to {@code swap} (sneaking
	 * use) to replace the one they have. Heavenly-Restricted bodies take no
	 * technique; Quirk-holders can't either. Returns true if the technique took.
	 */
	public static boolean awaken(ServerPlayer sp, CursedTechnique t, boolean swap) {
		Jujutsu j = Jujutsu.of(sp);
		// The checks run in this order: Quirk, Heavenly Restriction, same technique, then the swap
		// rule.
		if (Hero.of(sp).quirk() != null) {
			sp.sendSystemMessage(Component.literal(
					"Your body already has a Quirk. A Cursed Technique won't take hold beside it.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		if (j.heavenly()) {
			sp.sendSystemMessage(Component.literal(
					"Your Heavenly Restriction leaves no cursed energy for a technique to run on.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		CursedTechnique cur = j.technique();
		// Holding the same technique refuses even a sneaking use, so the scroll is kept.
		if (cur == t) {
			sp.sendSystemMessage(Component.literal("You already have " + t.name + ".")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		if (cur != null && !swap) {
			sp.sendSystemMessage(Component.literal("Your soul already carries " + cur.name
					+ ". Sneak and use this to replace it.").withStyle(ChatFormatting.GRAY));
			return false;
		}
		// The technique is stored by key, and the check above compares the technique() result with
		// t by identity.
		j.tech = t.key;
		j.ce = j.max();
		j.infinity = false; // a new main technique: any previous passive is off until re-toggled
		// Saved before any effects or messages.
		j.save(sp);
		MoveFx.spawn(sp, "TECHNIQUE_AWAKEN*1.8", t.color, null, false);
		sp.level().playSound(null, sp.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.6f, 0.6f);
		sp.sendSystemMessage(Component.literal("Your innate Cursed Technique: " + t.name + ".")
				.withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
		sp.sendSystemMessage(Component.literal(t.line).withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
		sp.sendSystemMessage(Component.literal("Z, R, Y and H are its techniques; sneak + Z, R, Y, H its extensions"
				+ (t.pages() > 1 ? "; sneak + I switches to its second set" : "")
				+ ". X: Domain Expansion (at Grade 1). I: Binding Vows.")
				.withStyle(ChatFormatting.DARK_AQUA));
		com.obrivio.grandline.event.Quests.event(sp, "jjk_technique");
		return true;
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
			Consumer<Component> tip, TooltipFlag flag) {
		tip.accept(Component.literal(tech.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_PURPLE));
		// Only four keys exist, so Math.min stops any move past the fourth from indexing out of
		// bounds; such moves go unlisted.
		String[] keys = { "Z", "R", "Y", "H" };
		for (int i = 0; i < Math.min(4, tech.moves.length); i++)
			tip.accept(Component.literal(keys[i] + "  " + JjkMove.name(tech.moves[i])).withStyle(ChatFormatting.YELLOW));
		// Extensions: sneak + the base key.
		for (int i = 0; i < Math.min(4, tech.extra.length); i++)
			if (tech.extra[i] != null)
				tip.accept(Component.literal("Sneak+" + keys[i] + "  " + JjkMove.name(tech.extra[i]))
						.withStyle(ChatFormatting.GOLD));
		// Techniques that ship a second set show its moves here; sneak+I switches to them at will.
		if (tech.pages() > 1) {
			tip.accept(Component.literal("Second set (sneak + I to switch):").withStyle(ChatFormatting.AQUA));
			// The second set lists the same way, and a null extension there means no sneak move
			// for that key.
			for (int i = 0; i < Math.min(4, tech.moves2.length); i++)
				tip.accept(Component.literal(keys[i] + "  " + JjkMove.name(tech.moves2[i])).withStyle(ChatFormatting.YELLOW));
			for (int i = 0; i < Math.min(4, tech.extra2.length); i++)
				if (tech.extra2[i] != null)
					tip.accept(Component.literal("Sneak+" + keys[i] + "  " + JjkMove.name(tech.extra2[i]))
							.withStyle(ChatFormatting.GOLD));
		}
		// Ten Shadows shikigami must be tamed before they can be summoned.
		if (tech == CursedTechnique.TEN_SHADOWS)
			tip.accept(Component.literal(
					"Every shikigami but the Divine Dogs must be tamed: the first call is a fight you must win alone.")
					.withStyle(ChatFormatting.DARK_AQUA));
		// A null domain type adds no domain line.
		DomainType d = tech.domainType();
		if (d != null)
			tip.accept(Component.literal("Domain Expansion (X, Grade 1): " + d.name)
					.withStyle(ChatFormatting.LIGHT_PURPLE));
		tip.accept(Component.literal("Right-click to awaken it as your innate technique.")
				.withStyle(ChatFormatting.DARK_GRAY));
	}
}
