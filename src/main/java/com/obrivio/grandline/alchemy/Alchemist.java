/*
 * Stores a player's alchemy progress as four flags packed into a string attachment, and runs the
 * steps that change them: learning, the Human Transmutation that takes a toll, fitting automail,
 * and the final transmutation that clears everything. Each step loads state with of, edits the
 * flags, writes them with save and then calls apply, which brings the max-health and armour
 * modifiers in line with the flags. Those modifiers are added as transient, so tick re-runs apply
 * every 40 ticks for players who have the toll or automail. pay and power let moves charge hunger
 * or Philosopher's Stone durability and scale their strength.
 */
package com.obrivio.grandline.alchemy;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The player's alchemy progress, in one string: char 0 = has read a textbook,
 * char 1 = has stood before the Gate of Truth, char 2 = has paid the toll,
 * char 3 = has fitted automail.
 */
public final class Alchemist {
	/**
	 * Modifier ids. apply looks each modifier up by id before adding it, so a modifier is added at
	 * most once and only the one it added is removed.
	 */
	private static final Identifier TOLL = GrandLine.id("truth_toll");
	private static final Identifier AUTOMAIL = GrandLine.id("automail");

	/**
	 * Flags copied from the attachment; changing them has no effect on the player until save is
	 * called.
	 */
	public boolean learned;
	public boolean truth;
	public boolean limb;
	public boolean automail;

	/**
	 * Builds a new instance on every call. A missing string, or one shorter than four chars,
	 * leaves all flags false, and any char other than '1' reads as false.
	 */
	public static Alchemist of(Player player) {
		Alchemist a = new Alchemist();
		String s = player.getAttached(ModAttachments.ALCHEMY);
		if (s != null && s.length() >= 4) {
			a.learned = s.charAt(0) == '1';
			a.truth = s.charAt(1) == '1';
			a.limb = s.charAt(2) == '1';
			a.automail = s.charAt(3) == '1';
		}
		return a;
	}

	public void save(Player player) {
		// Uses the same char order that of reads, so a learned player with no other flags encodes
		// as "1000".
		String s = (learned ? "1" : "0")
				+ (truth ? "1" : "0")
				+ (limb ? "1" : "0")
				+ (automail ? "1" : "0");
		// Skips the write when the stored string already matches, so saving unchanged state does
		// not rewrite the attachment.
		if (!s.equals(player.getAttached(ModAttachments.ALCHEMY))) {
			player.setAttached(ModAttachments.ALCHEMY, s);
		}
	}

	public static AlchemyItem held(Player player) {
		// Returns null when the main-hand item is not an AlchemyItem, so callers must null-check.
		return player.getMainHandItem().getItem() instanceof AlchemyItem a ? a : null;
	}

	/** The Philosopher's Stone in the offhand or inventory, if any. */
	public static ItemStack stone(Player player) {
		Item stone = ModItems.ALL.get("philosophers_stone");
		// The offhand is checked before the inventory, so an offhand stone is the one that pay
		// wears down; no stone gives ItemStack.EMPTY rather than null.
		if (player.getOffhandItem().is(stone)) return player.getOffhandItem();
		for (ItemStack s : player.getInventory()) {
			if (s.is(stone)) return s;
		}
		return ItemStack.EMPTY;
	}

	/** The State Alchemist's Watch in the offhand or inventory (pays half the hunger cost). */
	public static boolean watch(Player player) {
		Item watch = ModItems.ALL.get("state_alchemist_watch");
		// Same search order as stone, but only reports whether a watch is present.
		if (player.getOffhandItem().is(watch)) return true;
		for (ItemStack s : player.getInventory()) {
			if (s.is(watch)) return true;
		}
		return false;
	}

	/**
	 * Equivalent Exchange: pay the cost in hunger, or, for alchemy, in one point of
	 * durability on a carried Philosopher's Stone (which crumbles when used up).
	 */
	public static boolean pay(ServerPlayer player, int hunger, boolean fitted) {
		// Creative players and zero or negative costs are free: neither the stone nor hunger is
		// touched.
		if (player.isCreative() || hunger <= 0) return true;
		// With a stone carried, an alchemy move costs one durability point whatever the hunger
		// amount, and no hunger is taken.
		if (fitted) {
			ItemStack stone = stone(player);
			if (!stone.isEmpty()) {
				stone.setDamageValue(stone.getDamageValue() + 1);
				// The stone breaks when its damage reaches max. For example, with a max of 100, a
				// stone at 99 goes to 100 and shrinks away.
				if (stone.getDamageValue() >= stone.getMaxDamage()) {
					stone.shrink(1);
					player.sendOverlayMessage(Component.literal(
							"The Philosopher's Stone crumbles: every soul in it is spent.")
							.withStyle(ChatFormatting.DARK_RED));
					player.level().playSound(null, player.blockPosition(),
							SoundEvents.SOUL_ESCAPE.value(), SoundSource.PLAYERS, 1.4F, 0.6F);
				}
				return true;
			}
		}
		// For example, a hunger cost of 3 gives 6.0 exhaustion, or 3.0 for alchemy while carrying
		// a watch. The watch only counts when fitted is true and no stone was found.
		float exhaustion = hunger * (fitted && watch(player) ? 1.0F : 2.0F);
		// At food level 2 or below nothing is charged, and false tells the caller the cost was not
		// paid.
		if (player.getFoodData().getFoodLevel() <= 2) {
			player.sendOverlayMessage(Component.literal(fitted
					? "Equivalent Exchange: you have nothing left to give. Eat something."
					: "You're too exhausted. Eat something.").withStyle(ChatFormatting.GOLD));
			return false;
		}
		player.causeFoodExhaustion(exhaustion);
		return true;
	}

	/** A carried Philosopher's Stone boosts alchemy. */
	public static float power(Player player, boolean fitted) {
		// Returns 1.35 only for alchemy with a stone carried. Weapons, or alchemy without a stone,
		// get 1.0.
		return fitted && !stone(player).isEmpty() ? 1.35F : 1.0F;
	}

	/** Unlocks alchemy; false if it was already learned. */
	public static boolean learn(ServerPlayer player) {
		Alchemist a = of(player);
		// A second read changes nothing, and the false return separates it from a first read.
		if (a.learned) {
			player.sendSystemMessage(Component.literal(
					"You already understand the three steps: comprehension, deconstruction, reconstruction.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		a.learned = true;
		a.save(player);
		player.level().playSound(null, player.blockPosition(),
				SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 1.2F, 0.8F);
		player.sendSystemMessage(Component.literal(
				"Alchemy: the science of understanding, deconstructing and reconstructing matter.")
				.withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
		player.sendSystemMessage(Component.literal(
				"Humankind cannot gain anything without first giving something in return. That is Equivalent Exchange.")
				.withStyle(ChatFormatting.AQUA, ChatFormatting.ITALIC));
		player.sendSystemMessage(Component.literal(
				"You can now use circle alchemy (Ignition Gloves, Armstrong Gauntlets, Crimson, Freezing and Iron Blood Alchemy) and Alkahestry. Each transmutation costs you hunger.")
				.withStyle(ChatFormatting.GRAY));
		return true;
	}

	/** One Human Transmutation: open the Gate of Truth, pay the toll. */
	public static boolean humanTransmutation(ServerPlayer player) {
		Alchemist a = of(player);
		// The textbook must come first. Without it, nothing happens and no state changes.
		if (!a.learned) {
			player.sendSystemMessage(Component.literal(
					"You can't even read the circle. Study an Alchemy Textbook first.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		// truth is only written inside the later callback, so this check sees the state as it was
		// before any pending callback ran.
		if (a.truth) {
			player.sendSystemMessage(Component.literal("You have already stood before the Gate. "
					+ "It has nothing more to show you, and it would take far more.")
					.withStyle(ChatFormatting.DARK_GRAY));
			return false;
		}
		ServerLevel level = player.level();
		MoveFx.spawn(player, "GATE_OF_TRUTH*1.6", 0x1A0A14, null, false);
		// Durations are in ticks: 80, 140 and 160 are 4, 7 and 8 seconds.
		player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
		player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 140, 0));
		player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
		level.playSound(null, player.blockPosition(),
				SoundEvents.WARDEN_SONIC_CHARGE, SoundSource.PLAYERS, 1.4F, 0.5F);
		level.playSound(null, player.blockPosition(),
				SoundEvents.SCULK_SHRIEKER_SHRIEK, SoundSource.PLAYERS, 1.2F, 0.6F);
		player.sendSystemMessage(Component.literal(
				"The circle turns against you. Black hands drag you through a great stone Gate...")
				.withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
		// The message is passed to Abilities.later with 40 and the toll with 80, so the two steps
		// are queued separately from this call.
		Abilities.later(level, 40, () -> {
			player.sendSystemMessage(Component.literal(
					"Truth: \"I am the world. I am Truth. And I am you.\"")
					.withStyle(ChatFormatting.WHITE, ChatFormatting.ITALIC));
			player.sendSystemMessage(Component.literal(
					"Everything flows into your head at once: you understand. You can transmute without a circle now.")
					.withStyle(ChatFormatting.AQUA));
		});
		Abilities.later(level, 80, () -> {
			// Re-reads the attachment rather than reusing a, and stops if truth is already set, so
			// a second pending callback cannot charge the toll again.
			Alchemist after = of(player);
			if (after.truth) return;
			after.truth = true;
			// Setting limb and clearing automail together makes apply add the -12 max-health toll
			// and remove any automail armour.
			after.limb = true;
			after.automail = false;
			after.save(player);
			apply(player, after);
			// The 4 damage comes after apply, so it lands on the already lowered max health.
			player.hurtServer(level, level.damageSources().magic(), 4.0F);
			level.playSound(null, player.blockPosition(),
					SoundEvents.PLAYER_HURT, SoundSource.PLAYERS, 1.2F, 0.6F);
			player.sendSystemMessage(Component.literal(
					"Truth: \"The toll.\" It takes a limb. (Six hearts of health, until you have automail fitted.)")
					.withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
		});
		return true;
	}

	/** Fit the tolled limb with automail: lifts the health cut and adds armour. */
	public static boolean fitAutomail(ServerPlayer player) {
		Alchemist a = of(player);
		if (!a.limb) {
			player.sendSystemMessage(Component.literal(
					"You have both your arms and legs. Winry would be furious.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		if (a.automail) {
			player.sendSystemMessage(Component.literal(
					"Your automail is already fitted. Take care of it, or Winry will hit you with a wrench.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		// limb stays true, so in apply the toll condition turns false: the health cut is removed
		// and the armour bonus is added.
		a.automail = true;
		a.save(player);
		apply(player, a);
		player.level().playSound(null, player.blockPosition(),
				SoundEvents.ANVIL_USE, SoundSource.PLAYERS, 1.0F, 1.2F);
		player.sendSystemMessage(Component.literal(
				"The nerves connect with a jolt: your automail is fitted. (Health restored, and a little extra armour.)")
				.withStyle(ChatFormatting.GOLD));
		return true;
	}

	/** Offer the Gate itself: lose alchemy and get back everything the toll took. */
	public static boolean finalTransmutation(ServerPlayer player) {
		// Only truth is checked; learned is not required here.
		if (!of(player).truth) {
			player.sendSystemMessage(Component.literal(
					"You have never stood before the Gate. You have nothing to give it.")
					.withStyle(ChatFormatting.GRAY));
			return false;
		}
		ServerLevel level = player.level();
		MoveFx.spawn(player, "GATE_OF_TRUTH*1.6", 0x1A0A14, null, false);
		player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
		level.playSound(null, player.blockPosition(),
				SoundEvents.WARDEN_SONIC_CHARGE, SoundSource.PLAYERS, 1.2F, 0.7F);
		player.sendSystemMessage(Component.literal(
				"You stand before the Gate one last time, and offer the Gate itself.")
				.withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
		Abilities.later(level, 40, () -> {
			// Clears all four flags, which also takes alchemy away, since learned becomes false.
			Alchemist a = of(player);
			a.truth = false;
			a.limb = false;
			a.automail = false;
			a.learned = false;
			a.save(player);
			// apply runs before setHealth so the heal uses the restored max. With a base of 20,
			// health is set to 20 rather than 8.
			apply(player, a);
			player.setHealth(player.getMaxHealth());
			player.sendSystemMessage(Component.literal(
					"Truth: \"That's the right answer. You win.\"")
					.withStyle(ChatFormatting.WHITE, ChatFormatting.ITALIC));
			player.sendSystemMessage(Component.literal(
					"Your Gate is gone, and alchemy with it. Everything the toll took has been returned.")
					.withStyle(ChatFormatting.GOLD));
		});
		return true;
	}

	/** Sync the toll (max-health cut) and automail (armour) to the current state. */
	static void apply(Player player, Alchemist a) {
		AttributeInstance hp = player.getAttribute(Attributes.MAX_HEALTH);
		// A missing attribute skips the health part, but the armour part still runs.
		if (hp != null) {
			// The toll applies only while a limb is taken and no automail is fitted.
			boolean hurt = a.limb && !a.automail;
			// The id check stops the toll from stacking. A base of 20 drops to 8 once, not to -4
			// after a second apply.
			if (hurt && hp.getModifier(TOLL) == null) {
				hp.addTransientModifier(new AttributeModifier(TOLL, -12,
						AttributeModifier.Operation.ADD_VALUE));
			}
			if (!hurt && hp.getModifier(TOLL) != null) hp.removeModifier(TOLL);
			// Lowering max health does not lower current health on its own, so health is clamped
			// to the new max.
			if (player.getHealth() > player.getMaxHealth()) {
				player.setHealth(player.getMaxHealth());
			}
		}

		AttributeInstance armor = player.getAttribute(Attributes.ARMOR);
		if (armor != null) {
			// Automail gives +2 armour points, added once and looked up by id like the toll.
			if (a.automail && armor.getModifier(AUTOMAIL) == null) {
				armor.addTransientModifier(new AttributeModifier(AUTOMAIL, 2,
						AttributeModifier.Operation.ADD_VALUE));
			}
			if (!a.automail && armor.getModifier(AUTOMAIL) != null) {
				armor.removeModifier(AUTOMAIL);
			}
		}
	}

	public static void tick(ServerPlayer player) {
		// Runs once every 40 ticks, which is two seconds at the normal 20 ticks per second.
		if (player.tickCount % 40 != 0) return;
		Alchemist a = of(player);
		// Only players whose flags call for a modifier are refreshed. The final transmutation's
		// callback already runs apply itself after clearing the flags.
		if (a.limb || a.automail) apply(player, a);
	}
}
