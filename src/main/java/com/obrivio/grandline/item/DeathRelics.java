/*
 * Implements items that act when their carrier dies, and the server-side bookkeeping they need.
 * RelicItem supplies each relic's tooltip and the gigai's right-click, which stores a position in
 * the stack's custom data. onKill adds souls to a carried core. allowDeath decides, for each
 * death, whether a saving relic cancels it or the death goes ahead with its parting effects. init
 * registers a damage hook that fills a per-player pain history and a tick hook that refreshes
 * Whitebeard's standing, kills the player when it ends and lifts Nanika's penalty; without init,
 * neither the standing nor the price ever expires.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.registry.ModItems;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.AABB;

/**
 * Death relics: items that act at the moment their carrier dies. Some of them
 * stand between a player and a death screen; most are consumed when they act.
 */
public final class DeathRelics {

	/**
	 * Declaration order sets no priority; allowDeath fixes the order in which the kinds are tried.
	 */
	public enum Kind {
		WHITEBEARD_WILL,
		NANIKA_WISH,
		REINCARNATION_SPELL,
		HOMUNCULUS_CORE,
		URAHARA_GIGAI,
		ROGER_LAST_WORDS,
		KUMA_PAIN_BUBBLE,
		POST_MORTEM_VOW
	}

	/**
	 * Lower-cases the constant name, so HOMUNCULUS_CORE becomes "homunculus_core". find uses this
	 * as the key into ModItems.ALL, so registered names must match it.
	 */
	public static String id(Kind kind) {
		return kind.name().toLowerCase(Locale.ROOT);
	}

	// --- Item ---

	/** A death-relic. The only per-kind glue is its lore line(s) and the gigai,
	 *  which is set down with a right-click instead of only acting on death.
	 *  Everything else lives in the event hooks below. */
	public static class RelicItem extends Item {
		/**
		 * Fixed at construction; selects both the tooltip text and whether a right-click does
		 * anything.
		 */
		public final Kind kind;

		public RelicItem(Item.Properties properties, Kind kind) {
			super(properties);
			this.kind = kind;
		}

		/**
		 * Only the gigai reacts to a right-click; every other kind passes, so the click falls
		 * through to normal handling.
		 */
		@Override
		public InteractionResult use(Level level, Player player, InteractionHand hand) {
			if (kind != Kind.URAHARA_GIGAI) {
				return InteractionResult.PASS;
			}
			// Only the server writes the position; the client side gets SUCCESS without changing
			// the stack.
			if (player instanceof ServerPlayer sp) {
				ItemStack stack = player.getItemInHand(hand);
				BlockPos here = sp.blockPosition();
				// Stored as an identifier string, for example "minecraft:overworld", and parsed
				// back in allowDeath to find the level to wake in.
				String dim = sp.level().dimension().identifier().toString();
				// Setting the gigai again overwrites the earlier position, so a stack holds one
				// spot at a time.
				CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
					tag.putInt("gigai_x", here.getX());
					tag.putInt("gigai_y", here.getY());
					tag.putInt("gigai_z", here.getZ());
					tag.putString("gigai_dim", dim);
				});
				sp.sendSystemMessage(Component.literal("Your gigai waits here, at "
						+ here.getX() + " " + here.getY() + " " + here.getZ()
						+ ". If you die, you wake up in it.").withStyle(ChatFormatting.AQUA));
				sp.level().playSound(null, here, SoundEvents.ARMOR_EQUIP_LEATHER.value(),
						SoundSource.PLAYERS, 1f, 0.8f);
				return InteractionResult.SUCCESS;
			}
			return InteractionResult.SUCCESS;
		}

		@Override
		public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> consumer, TooltipFlag flag) {
			// The switch covers every Kind, so no default branch is needed; adding a kind means
			// adding its lore here.
			String[] lines = switch (kind) {
				case WHITEBEARD_WILL -> new String[] {
						"When you die, you don't fall:", "30 more seconds of Strength III and Resistance III,",
						"and then you die on your feet."};
				case NANIKA_WISH -> new String[] {
						"When you die, Nanika grants a wish: you're whole again.",
						"The price: 10 minutes of a weaker body (-10 max health)."};
				case REINCARNATION_SPELL -> new String[] {
						"When you die, your soul takes the body of the",
						"nearest creature within 32 blocks (it dies instead)."};
				case HOMUNCULUS_CORE -> new String[] {
						"Stores the soul of everything you kill (up to 9).",
						"A killing blow spends 3 souls and you regenerate.",
						"Souls: " + DeathRelics.souls(stack) + " / 9"};
				case URAHARA_GIGAI -> new String[] {
						"Right-click to set your spare body down.",
						"When you die, you wake in it, with everything you carry.",
						DeathRelics.gigai(stack) == null ? "No gigai set yet." : "Waiting at " + DeathRelics.gigai(stack)};
				case ROGER_LAST_WORDS -> new String[] {
						"When you die, everything you carry is buried",
						"in a treasure chest where you fall,", "and the whole world hears where."};
				case KUMA_PAIN_BUBBLE -> new String[] {
						"When you die, all the pain you took in your last",
						"minute bursts out on everything within 16 blocks."};
				case POST_MORTEM_VOW -> new String[] {
						"When you die, your Nen outlives you:",
						"your killer is cursed for 20 minutes (a creature, until it dies)."};
			};
			for (String line : lines) {
				consumer.accept(Component.literal(line).withStyle(ChatFormatting.GOLD));
			}
			// The core is the only relic allowDeath never shrinks, so only its note differs.
			consumer.accept(Component.literal("Carry it anywhere in your inventory. Used up when it wakes"
					+ (kind == Kind.HOMUNCULUS_CORE ? " (the core is not)." : ".")).withStyle(ChatFormatting.DARK_GRAY));
		}
	}

	// --- NBT helpers ---

	private static CompoundTag data(ItemStack stack) {
		// With no custom data it returns an empty tag, so every reader falls back to its default
		// value.
		CustomData cd = stack.get(DataComponents.CUSTOM_DATA);
		return cd == null ? new CompoundTag() : cd.copyTag();
	}

	static int souls(ItemStack stack) {
		// A core that has never stored a soul reads as 0.
		return data(stack).getIntOr("souls", 0);
	}

	static String gigai(ItemStack stack) {
		CompoundTag t = data(stack);
		// The x key alone decides whether a gigai is set; the result is "x y z", or null, which
		// the tooltip shows as "No gigai set yet."
		return t.contains("gigai_x")
				? t.getIntOr("gigai_x", 0) + " " + t.getIntOr("gigai_y", 0) + " " + t.getIntOr("gigai_z", 0)
				: null;
	}

	/** Finds the slot of the player's relic of this kind, or -1 if there is none. */
	private static int find(Player player, Kind kind) {
		// Scans from slot 0 and returns the first match, so with several stacks of one kind the
		// lowest slot is used. If the kind has no registered item, every slot is skipped and the
		// result is -1.
		Item item = ModItems.ALL.get(id(kind));
		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++) {
			if (item != null && inv.getItem(i).getItem() == item) {
				return i;
			}
		}
		return -1;
	}

	private static void use(Player player, int slot) {
		// Takes one item from the stack, so carrying several of a relic buys several uses.
		player.getInventory().getItem(slot).shrink(1);
	}

	// --- Event logic ---

	// Whitebeard's Will: UUID -> game time at which the standing ends.
	private static final Map<UUID, Long> STANDING = new HashMap<>();
	// Nanika's price: UUID -> game time at which the max-health penalty ends.
	private static final Map<UUID, Long> PRICE = new HashMap<>();
	// Kuma's Pain Bubble: 100 * damage taken, with its game time (1/100 HP
	// resolution so an integer deque carries it fine).
	private static final Map<UUID, ArrayDeque<long[]>> PAIN = new HashMap<>();

	/**
	 * One fixed id keeps the penalty from being added twice and lets the tick hook remove exactly
	 * this modifier.
	 */
	private static final Identifier PRICE_ID = GrandLine.id("nanika_price");

	public static void init() {
		// Pain Bubble bookkeeping.
		ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDmg, dmgTaken, blocked) -> {
			// Only players are tracked, and hits that dealt no damage are not recorded.
			if (!(entity instanceof ServerPlayer sp) || dmgTaken <= 0) return;
			ArrayDeque<long[]> hist = PAIN.computeIfAbsent(sp.getUUID(), u -> new ArrayDeque<>());
			// Damage is scaled and truncated to a long: 3.456 damage is stored as 345, and read
			// back as 3.45.
			hist.addLast(new long[] {sp.level().getGameTime(), (long) (dmgTaken * 100)});
			// Keeps at most 200 hits per player by dropping the oldest; entries older than a
			// minute are only filtered out when the bubble fires.
			while (hist.size() > 200) {
				hist.removeFirst();
			}
		});

		// Whitebeard's standing effects and Nanika's price, and their expirations.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Runs every 10th server tick, so a deadline can be passed by up to 9 ticks before it
			// is acted on.
			if (server.getTickCount() % 10 != 0) return;
			for (ServerPlayer sp : server.getPlayerList().getPlayers()) {
				long now = sp.level().getGameTime();

				Long stand = STANDING.get(sp.getUUID());
				if (stand != null) {
					// A player who died some other way loses the standing, so it does not carry
					// over after respawning.
					if (!sp.isAlive()) {
						STANDING.remove(sp.getUUID());
					} else if (now >= stand) {
						sp.sendSystemMessage(Component.literal("Whitebeard's Will is spent. "
								+ "You die standing, without a single wound on your back.")
								.withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
						// The entry is left in place on purpose: this kill reaches allowDeath,
						// which sees it, removes it and lets the death go through without trying
						// another relic.
						sp.hurtServer(sp.level(), sp.damageSources().genericKill(), Float.MAX_VALUE);
					} else {
						// Amplifier 2 is level III. The 30-tick effects are renewed every 10
						// ticks, so they never lapse while the standing lasts.
						sp.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 30, 2, true, false, true));
						sp.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 30, 2, true, false, true));
						sp.level().sendParticles(ParticleTypes.CRIT,
								sp.getX(), sp.getY() + 1, sp.getZ(), 4, 0.3, 0.6, 0.3, 0.1);
					}
				}

				Long price = PRICE.get(sp.getUUID());
				// The entry is removed whether or not the attribute exists, so the message is sent
				// only once.
				if (price != null && now >= price) {
					PRICE.remove(sp.getUUID());
					AttributeInstance hp = sp.getAttribute(Attributes.MAX_HEALTH);
					if (hp != null) {
						hp.removeModifier(PRICE_ID);
					}
					sp.sendSystemMessage(Component.literal("Nanika's price is paid.")
							.withStyle(ChatFormatting.GRAY));
				}
			}
		});
	}

	/** Homunculus Core stores a soul (up to 9) for every creature its carrier kills. */
	public static void onKill(ServerPlayer player, LivingEntity victim) {
		// Souls go only to the first core found in the inventory.
		int slot = find(player, Kind.HOMUNCULUS_CORE);
		if (slot < 0) return;
		ItemStack core = player.getInventory().getItem(slot);
		int souls = souls(core);
		// At 9 souls the kill is ignored; there is no particle or change to the stack.
		if (souls >= 9) return;
		// The lambda captures the value read above: 4 souls become 5.
		CustomData.update(DataComponents.CUSTOM_DATA, core, tag -> tag.putInt("souls", souls + 1));
		player.level().sendParticles(ParticleTypes.CRIMSON_SPORE,
				victim.getX(), victim.getY() + 1, victim.getZ(), 12, 0.3, 0.5, 0.3, 0.02);
	}

	/**
	 * Death is about to happen. Returns false to cancel it. The saving relics
	 * are tried in order (Whitebeard, Nanika, Reincarnation, Homunculus, Gigai)
	 * and the first that fires cancels the death. Otherwise an awakened Behelit
	 * lets the death go ahead untouched; without one, Kuma's bubble, the vow
	 * and Roger's last words all fire and the player still dies.
	 */
	public static boolean allowDeath(ServerPlayer player, DamageSource source) {
		ServerLevel level = player.level();
		// Game time in ticks; the offsets below count 20 ticks per second.
		long now = level.getGameTime();

		// A player already standing on Whitebeard's Will dies for real.
		if (STANDING.containsKey(player.getUUID())) {
			STANDING.remove(player.getUUID());
			return true;
		}

		int slot;

		// --- Whitebeard's Will ---
		if ((slot = find(player, Kind.WHITEBEARD_WILL)) >= 0) {
			use(player, slot);
			// Full health is needed or the player would stay at zero while the death is cancelled.
			player.setHealth(player.getMaxHealth());
			STANDING.put(player.getUUID(), now + 600); // 30 seconds
			say(player, "You don't fall. Not yet. Whitebeard's Will: thirty seconds more.",
					ChatFormatting.GOLD);
			level.playSound(null, player.blockPosition(), SoundEvents.ENDER_DRAGON_GROWL,
					SoundSource.PLAYERS, 1.2f, 0.6f);
			level.sendParticles(ParticleTypes.EXPLOSION, player.getX(), player.getY() + 1, player.getZ(),
					6, 1, 1, 1, 0);
			return false;
		}

		// --- Nanika's Wish ---
		if ((slot = find(player, Kind.NANIKA_WISH)) >= 0) {
			use(player, slot);
			player.removeAllEffects();
			AttributeInstance hp = player.getAttribute(Attributes.MAX_HEALTH);
			// Guarded so that a second wish while the penalty is active does not add another
			// modifier.
			if (hp != null && !hp.hasModifier(PRICE_ID)) {
				hp.addTransientModifier(new AttributeModifier(PRICE_ID, -10,
						AttributeModifier.Operation.ADD_VALUE));
			}
			// Health is set after the modifier, so it fills the lowered maximum: 20 max health
			// becomes 10.
			player.setHealth(player.getMaxHealth());
			// 12000 ticks is 10 minutes.
			PRICE.put(player.getUUID(), now + 12000); // 10 minutes
			say(player, "\"Aiii.\" Nanika grants your wish. You're whole again... but there is always a price.",
					ChatFormatting.LIGHT_PURPLE);
			level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE,
					SoundSource.PLAYERS, 2f, 0.6f);
			level.sendParticles(ParticleTypes.END_ROD, player.getX(), player.getY() + 1, player.getZ(),
					50, 0.5, 1, 0.5, 0.05);
			return false;
		}

		// --- Reincarnation Spell ---
		if ((slot = find(player, Kind.REINCARNATION_SPELL)) >= 0) {
			LivingEntity target = null;
			// Starts at 32 squared, so only creatures strictly closer than 32 blocks can be
			// chosen. The box below is a cube, and its corners are farther than that.
			double bestD = 32 * 32;
			for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
					player.getBoundingBox().inflate(32),
					e -> e != player && e.isAlive() && !(e instanceof Player)
							&& !Abilities.isBoss(e))) {
				double d = e.distanceToSqr(player);
				if (d < bestD) {
					bestD = d;
					target = e;
				}
			}
			// With no creature in range the spell is not used up, and the later relics are still
			// tried.
			if (target != null) {
				use(player, slot);
				player.teleportTo(target.getX(), target.getY(), target.getZ());
				// The creature dies in the player's place after the player has moved onto its
				// position.
				target.hurtServer(level, level.damageSources().genericKill(), Float.MAX_VALUE);
				player.removeAllEffects();
				player.setHealth(player.getMaxHealth());
				player.addEffect(new MobEffectInstance(MobEffects.SPEED, 1200, 1));
				player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1200, 1));
				say(player, "Your soul leaves the body and takes another. Reincarnated.",
						ChatFormatting.GREEN);
				level.sendParticles(ParticleTypes.HAPPY_VILLAGER, player.getX(), player.getY() + 1,
						player.getZ(), 40, 0.5, 1, 0.5, 0.05);
				level.playSound(null, player.blockPosition(), SoundEvents.ILLUSIONER_MIRROR_MOVE,
						SoundSource.PLAYERS, 1.5f, 0.8f);
				return false;
			}
		}

		// --- Homunculus Core: 3 souls let the body heal itself ---
		if ((slot = find(player, Kind.HOMUNCULUS_CORE)) >= 0
				&& souls(player.getInventory().getItem(slot)) >= 3) {
			ItemStack core = player.getInventory().getItem(slot);
			int souls = souls(core);
			// For example, 5 souls become 2; the core itself stays in the inventory.
			CustomData.update(DataComponents.CUSTOM_DATA, core, tag -> tag.putInt("souls", souls - 3));
			player.setHealth(player.getMaxHealth());
			player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2));
			say(player, "Three souls burn in the core. Your body knits itself back together. ("
					+ (souls - 3) + " souls left)", ChatFormatting.RED);
			level.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1,
					player.getZ(), 60, 0.5, 1, 0.5, 0.3);
			level.playSound(null, player.blockPosition(), SoundEvents.ZOMBIE_VILLAGER_CURE,
					SoundSource.PLAYERS, 1f, 1.2f);
			return false;
		}

		// --- Urahara's Gigai ---
		if ((slot = find(player, Kind.URAHARA_GIGAI)) >= 0) {
			CompoundTag tag = data(player.getInventory().getItem(slot));
			// A gigai that was never set is not used up, and the death moves on to the next check.
			if (tag.contains("gigai_x")) {
				ResourceKey<Level> dim = ResourceKey.create(Registries.DIMENSION,
						Identifier.parse(tag.getStringOr("gigai_dim", "minecraft:overworld")));
				ServerLevel gigaiLevel = level.getServer().getLevel(dim);
				// If that dimension cannot be found on this server, the gigai is kept and the
				// death moves on.
				if (gigaiLevel != null) {
					use(player, slot);
					player.removeAllEffects();
					player.setHealth(player.getMaxHealth());
					// The stored block is converted to its centre by adding 0.5 to x and z. The
					// empty set means no coordinate is relative, and the facing is kept.
					player.teleportTo(gigaiLevel,
							tag.getIntOr("gigai_x", 0) + 0.5, tag.getIntOr("gigai_y", 64),
							tag.getIntOr("gigai_z", 0) + 0.5, Set.of(), player.getYRot(), player.getXRot(), false);
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 3));
					say(player, "Your soul slips out of the broken body and into the gigai Urahara made for you.",
							ChatFormatting.AQUA);
					gigaiLevel.playSound(null, player.blockPosition(), SoundEvents.SOUL_ESCAPE.value(),
							SoundSource.PLAYERS, 1.5f, 1f);
					return false;
				}
			}
		}

		// --- Behelit (awakened): the death goes ahead untouched ---
		if (awakenedBehelit(player) >= 0) {
			return true;
		}

		// --- Kuma's Pain Bubble ---
		if ((slot = find(player, Kind.KUMA_PAIN_BUBBLE)) >= 0) {
			use(player, slot);
			float pain = 0;
			for (long[] s : PAIN.getOrDefault(player.getUUID(), new ArrayDeque<>())) {
				// Counts only hits from the last 1200 ticks, one minute.
				if (now - s[0] <= 20 * 60) {
					pain += s[1] / 100f;
				}
			}
			// Clamped to 20–200. A total of 47.5 gives 47.5, 5 gives 20 and 500 gives 200.
			float burst = Math.min(200f, Math.max(20f, pain));
			for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
					new AABB(player.blockPosition()).inflate(16), e -> e != player && e.isAlive())) {
				// Clears each target's hurt cooldown so a recent hit does not swallow the burst.
				e.invulnerableTime = 0;
				e.hurtServer(level, level.damageSources().indirectMagic(player, player), burst);
			}
			level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, player.getX(), player.getY() + 1,
					player.getZ(), 3, 2, 1, 2, 0);
			level.sendParticles(ParticleTypes.BUBBLE_POP, player.getX(), player.getY() + 1,
					player.getZ(), 120, 6, 2, 6, 0.1);
			level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
					SoundSource.PLAYERS, 3f, 0.6f);
			say(player, "Your pain bursts out of you: " + (int) burst
					+ " damage to everything around you.", ChatFormatting.DARK_RED);
			// Fall through: the player still dies.
		}

		// --- Vow of the Post Mortem ---
		if ((slot = find(player, Kind.POST_MORTEM_VOW)) >= 0
				&& source.getEntity() instanceof LivingEntity killer && killer != player) {
			use(player, slot);
			if (killer instanceof Player p) {
				// 20*60*20 ticks is 20 minutes.
				p.addEffect(new MobEffectInstance(MobEffects.WITHER, 20 * 60 * 20, 0));
				p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 60 * 20, 1));
				p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20 * 60 * 20, 0));
				p.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20 * 60 * 20, 0));
				p.sendSystemMessage(Component.literal(player.getName().getString()
						+ "'s Nen outlives them. You are cursed.")
						.withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD));
			} else {
				// Creatures get 600 ticks, 30 seconds, but stronger wither and slowness.
				killer.addEffect(new MobEffectInstance(MobEffects.WITHER, 20 * 30, 3));
				killer.addEffect(new MobEffectInstance(MobEffects.GLOWING, 20 * 30, 0));
				killer.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20 * 30, 2));
			}
			level.sendParticles(ParticleTypes.SCULK_SOUL, killer.getX(), killer.getY() + 1,
					killer.getZ(), 40, 0.4, 1, 0.4, 0.03);
			level.playSound(null, killer.blockPosition(), SoundEvents.WARDEN_DEATH,
					SoundSource.HOSTILE, 1.5f, 0.6f);
			// The player still dies.
		}

		// --- Roger's Last Words ---
		if ((slot = find(player, Kind.ROGER_LAST_WORDS)) >= 0) {
			use(player, slot);
			bury(player, level);
		}

		// Reached when no saving relic fired, and the player dies.
		return true;
	}

	/**
	 * Same scan as find, but for one fixed item id; the slot number is used only as a found or
	 * not-found flag.
	 */
	private static int awakenedBehelit(Player player) {
		Item b = ModItems.ALL.get("behelit_awakened");
		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++) {
			if (b != null && inv.getItem(i).getItem() == b) {
				return i;
			}
		}
		return -1;
	}

	/** Roger's Last Words: up to 54 stacks of the inventory go into a double
	 *  chest buried under where the player stands, and every player on the
	 *  server hears the coords. */
	private static void bury(ServerPlayer player, ServerLevel level) {
		// The chest sits three blocks below the player's block.
		BlockPos base = player.blockPosition().below(3);
		// Kept at least two blocks above the bottom of the world. With a minimum of -64, a base
		// computed at -70 is moved up to -62.
		if (base.getY() < level.getMinY() + 2) {
			base = new BlockPos(base.getX(), level.getMinY() + 2, base.getZ());
		}
		BlockPos left = base;
		BlockPos right = base.east();
		// Flag 3 updates neighbours and sends the change to clients. The two halves are set to
		// LEFT and RIGHT so they join as one double chest.
		level.setBlock(left, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.TYPE, ChestType.LEFT), 3);
		level.setBlock(right, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.TYPE, ChestType.RIGHT), 3);

		int placed = 0;
		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++) {
			ItemStack s = inv.getItem(i);
			if (s.isEmpty()) continue;
			// The first 27 stacks fill the left half, and the rest go to the right. The 30th stack
			// (placed 29) lands in slot 2 of the right half.
			BlockPos target = placed < 27 ? left : right;
			if (placed >= 54) break;
			if (level.getBlockEntity(target) instanceof ChestBlockEntity chest) {
				chest.setItem(placed % 27, s.copy());
				// Each stack is cleared from the inventory once it is copied in, so it is not also
				// dropped on death. Stacks beyond 54 stay in the inventory.
				inv.setItem(i, ItemStack.EMPTY);
				placed++;
			}
		}
		// The dirt closes the chests over from above.
		level.setBlock(left.above(), Blocks.DIRT.defaultBlockState(), 3);
		level.setBlock(right.above(), Blocks.DIRT.defaultBlockState(), 3);

		level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(
				player.getName().getString() + "'s last words: \"My treasure? If you want it, you can have it!"
				+ " I left everything in one place: " + base.getX() + " " + base.getY() + " " + base.getZ() + "!\"")
				.withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
		level.playSound(null, base, SoundEvents.BELL_RESONATE, SoundSource.PLAYERS, 3f, 0.7f);
	}

	/**
	 * Every relic message uses the same bold style in the colour passed in.
	 */
	private static void say(Player player, String text, ChatFormatting color) {
		player.sendSystemMessage(Component.literal(text).withStyle(color, ChatFormatting.BOLD));
	}

	/**
	 * Static holder only; never instantiated.
	 */
	private DeathRelics() {}
}
