/*
 * Runs the active moves, timed passives and damage checks for seven devil fruits, and first hands
 * any fruit that NewFruits23 claims over to NewFruits23. move chooses the base cooldown for the
 * slot, runs the effect through run, and returns that cooldown when run succeeds or -1 when run
 * does not recognise the fruit. passive does its work only on ticks that are multiples of 40, and
 * refreshes short effects before they run out. For fruits handled here, allowDamage lets all
 * damage through.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Moves and passives for Nitro Rice, Trinity Elixir, Unmanned Rock, Metallion,
 * Cure Herbs, Nahamah and Licita; fruits handled by NewFruits23 are passed on to it.
 */
public final class NewFruits22 {

	/**
	 * Holds only the fruits whose moves this class runs itself, so that membership checks stay
	 * constant-time.
	 */
	static final Set<DevilFruit> FRUITS = EnumSet.of(
		DevilFruit.NITRO_RICE, DevilFruit.TRINITY_ELIXIR, DevilFruit.UNMANNED_ROCK,
		DevilFruit.METALLION, DevilFruit.CURE_HERBS, DevilFruit.NAHAMAH, DevilFruit.LICITA);

	/**
	 * Also answers true for fruits claimed by NewFruits23, so a caller that routes on this check
	 * reaches both classes through this one entry point.
	 */
	static boolean handles(DevilFruit fruit) {
		return FRUITS.contains(fruit) || NewFruits23.handles(fruit);
	}

	private NewFruits22() {
	}

	public static void register() {
	}

	// ---------- moves ----------

	static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
		// The NewFruits23 check comes before any local work, so a fruit in both sets is always run
		// by NewFruits23.
		if (NewFruits23.handles(fruit)) return NewFruits23.move(player, fruit, data, slot);
		ServerLevel level = player.level();
		float power = Abilities.power(data);
		// Slots 1 and 2 read cooldown fields on the fruit and slot 3 reads FruitMoves.info. Every
		// other value, including 4, 0 and negative numbers, falls through to cd4.
		int baseCd = switch (slot) {
			case 1 -> fruit.cooldown1;
			case 2 -> fruit.cooldown2;
			case 3 -> FruitMoves.info(fruit).cd3();
			default -> FruitMoves.info(fruit).cd4();
		};
		// The cooldown is looked up before run is called. It is dropped in favour of -1 only when
		// run reaches its default branch, which happens for a fruit outside the seven listed here.
		return run(player, level, power, fruit, slot) ? baseCd : -1;
	}

	/** Shared with {@link NewFruits20#cleanse}. */
	static void cleanse(LivingEntity entity) {
		NewFruits20.cleanse(entity);
	}

	/**
	 * Every slot of each of the seven fruits ends by returning true. Slot numbers other than 1 to
	 * 3 get the default (fourth) branch. Damage scales linearly with power; for example, power 1.5
	 * makes Nitro Rice slot 1 deal 7 × 1.5 = 10.5.
	 */
	private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int slot) {
		// The look direction is read once, when the move is activated, and is reused by the
		// Trinity Elixir push and the Nahamah leap.
		Vec3 dir = player.getLookAngle();
		switch (fruit) {
			case NITRO_RICE -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 18);
						MoveTargets.line(player, 18, 1.0, 7 * power).forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
					}
					case 2 -> {
						Vec3 p = player.position();
						player.heal(10);
						// This restores 10 food points along with a saturation modifier of 1.0, on
						// top of the 10 health healed just above.
						player.getFoodData().eat(10, 1f);
						for (LivingEntity a : MoveTargets.allies(player, 8)) a.heal(6);
					}
					case 3 -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
						player.addEffect(FruitMoves.fx(MobEffects.HASTE, 400, 1));
						player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 1));
					}
					default -> {
						MoveTargets.pulse(player, Abilities.targetPoint(player, 22), 8, 4 * power, 6, 10, 6,
							t -> t.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2)));
						for (LivingEntity a : MoveTargets.allies(player, 10)) a.heal(6);
					}
				}
			}
			case TRINITY_ELIXIR -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 18);
						// Each target hit is pushed along the caster's look direction, not away
						// from the caster's position.
						MoveTargets.line(player, 18, 1.2, 9 * power).forEach(t ->
							Abilities.push(t, dir.scale(1.2), 0.3));
					}
					case 2 -> {
						Vec3 c = Abilities.targetPoint(player, 16);
						for (LivingEntity hit : MoveTargets.around(player, c, 5)) {
							Abilities.hurt(player, hit, 7 * power);
							hit.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
							hit.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 1));
						}
					}
					case 3 -> {
						Vec3 p = player.position();
						// The caster is cleansed before healing, and each ally returned within 10
						// blocks gets the same treatment with a smaller heal.
						cleanse(player); player.heal(10);
						for (LivingEntity a : MoveTargets.allies(player, 10)) { cleanse(a); a.heal(6); }
					}
					default -> {
						Vec3 c = Abilities.targetPoint(player, 24);
						MoveTargets.pulse(player, c, 10, 5 * power, 8, 10, 6,
							t -> Abilities.push(t, t.position().subtract(c).normalize().scale(0.8), 0.4));
					}
				}
			}
			case UNMANNED_ROCK -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 20);
						MoveTargets.line(player, 20, 1.0, 10 * power);
					}
					case 2 -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
						player.addEffect(FruitMoves.fx(MobEffects.HASTE, 300, 1));
					}
					case 3 -> {
						Vec3 c = player.position();
						for (LivingEntity hit : MoveTargets.around(player, c, 8)) {
							Abilities.hurt(player, hit, 8 * power);
							// The knockback points away from the caster's position, so targets on
							// every side are thrown outward.
							Abilities.push(hit, hit.position().subtract(player.position()).normalize().scale(1.6), 0.5);
						}
					}
					default -> {
						Vec3 c = Abilities.targetPoint(player, 40);
						Abilities.actionbar(player, "The rock wakes...", ChatFormatting.LIGHT_PURPLE);
						// c and power are captured before the delay, so the blast lands where the
						// player was aiming at cast time even if they move or turn during the
						// warning.
						Abilities.later(level, 30, () -> {
							MoveTargets.area(player, c, 26, 46 * power, 2.6, 1.8);
							if (Destruction.enabled(level)) {
								// The depth value is the truncated centre height minus 24; for c.y
								// = 70.6 this gives 70 - 24 = 46. Terrain is changed only when
								// Destruction.enabled allows it for this level.
								Destruction.crater(level, c, 22, (int) c.y - 24);
								Destruction.ringAt(level, c, (int) c.y, 30, 18);
							}
						});
					}
				}
			}
			case METALLION -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 16);
						MoveTargets.line(player, 16, 1.0, 8 * power).forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2)));
					}
					case 2 -> {
						Vec3 c = Abilities.targetPoint(player, 16);
						for (LivingEntity hit : MoveTargets.around(player, c, 4)) {
							Abilities.hurt(player, hit, 6 * power); MoveTargets.hold(hit, 60, 5);
						}
					}
					case 3 -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
						player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
					}
					default -> {
						Vec3 c = player.position();
						MoveTargets.pulseSelf(player, 12, 5 * power, 0, 10, 8, t -> MoveTargets.hold(t, 30, 4));
					}
				}
			}
			case CURE_HERBS -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 16);
						MoveTargets.line(player, 16, 1.0, 6 * power).forEach(t -> t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 0)));
					}
					case 2 -> {
						Vec3 p = player.position();
						cleanse(player); player.heal(8);
						for (LivingEntity a : MoveTargets.allies(player, 10)) { cleanse(a); a.heal(6); }
					}
					case 3 -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
						for (LivingEntity hit : MoveTargets.around(player, p, 5)) {
							Abilities.hurt(player, hit, 6 * power);
							hit.addEffect(FruitMoves.fx(MobEffects.POISON, 100, 1));
						}
					}
					default -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 2));
						// Each ally is cleansed and then given regeneration. The caster gets
						// regeneration but, unlike in slot 2, is not cleansed here.
						for (LivingEntity a : MoveTargets.allies(player, 16)) { cleanse(a); a.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 300, 2)); }
						MoveTargets.pulseSelf(player, 12, 3 * power, 0, 8, 8, t -> t.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1)));
					}
				}
			}
			case NAHAMAH -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 20);
						MoveTargets.line(player, 20, 1.2, 10 * power).forEach(t -> t.igniteForSeconds(5));
					}
					case 2 -> {
						Vec3 p = player.position();
						// setDeltaMovement replaces the current velocity: the horizontal part is
						// the look direction times 1.4 and the vertical part is a fixed 1.1
						// whatever the pitch. Setting hurtMarked makes the server send the new
						// motion to the client.
						player.setDeltaMovement(dir.x * 1.4, 1.1, dir.z * 1.4); player.hurtMarked = true;
						player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
					}
					case 3 -> {
						Vec3 p = player.position();
						player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
						for (LivingEntity hit : MoveTargets.around(player, p, 5)) hit.igniteForSeconds(6);
					}
					default -> {
						Vec3 c = Abilities.targetPoint(player, 40);
						Abilities.actionbar(player, "Nahamah descends...", ChatFormatting.RED);
						// Nahamah's ultimate fires after a delay of 20, shorter than the 30 used
						// by Unmanned Rock, and every target it hits is set on fire for 10
						// seconds.
						Abilities.later(level, 20, () -> {
							MoveTargets.area(player, c, 24, 42 * power, 2.2, 1.6).forEach(t -> t.igniteForSeconds(10));
							if (Destruction.enabled(level)) {
								Destruction.crater(level, c, 20, (int) c.y - 20);
								Destruction.ringAt(level, c, (int) c.y, 26, 16);
							}
						});
					}
				}
			}
			case LICITA -> {
				switch (slot) {
					case 1 -> {
						Vec3 a = Abilities.targetPoint(player, 8);
						// The 4 health is restored whether or not the line hit anything.
						MoveTargets.line(player, 8, 1.6, 8 * power); player.heal(4);
					}
					case 2 -> {
						for (LivingEntity hit : MoveTargets.around(player, Abilities.targetPoint(player, 14), 5)) {
							Abilities.hurt(player, hit, 5 * power);
							hit.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
						}
						player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 0));
					}
					case 3 -> {
						Vec3 p = player.position();
						player.heal(8);
						for (LivingEntity a : MoveTargets.allies(player, 10)) {
							a.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 1));
						}
					}
					default -> {
						Vec3 c = player.position();
						// The pulse runs first and the caster receives regeneration afterwards,
						// whatever the pulse hit.
						MoveTargets.pulseSelf(player, 12, 4 * power, 0, 10, 8, t -> t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 60, 1)));
						player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
					}
				}
			}
			// Returning false here is what makes move report -1 instead of a cooldown.
			default -> { return false; }
		}
		return true;
	}

	static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
		if (NewFruits23.handles(fruit)) { NewFruits23.passive(player, fruit, tick); return; }
		// Passives run only on ticks that are multiples of 40. Effects lasting 60 ticks therefore
		// overlap the next refresh by 20 ticks and never lapse while the fruit is held.
		if (tick % 40 != 0) return;
		ServerLevel level = player.level();
		switch (fruit) {
			case NITRO_RICE -> {
				// The arguments give a duration of 60 ticks, amplifier 0, ambient set, particles
				// hidden and the icon shown.
				player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true));
				// Food is raised to 6 only when it is below 6, and at most once every 40 ticks.
				if (player.getFoodData().getFoodLevel() < 6) player.getFoodData().setFoodLevel(6);
			}
			// Whether the player is in water is checked only on the refresh tick. After leaving
			// water, the 80-tick effects can last until they run out.
			case TRINITY_ELIXIR -> { if (player.isInWater()) { player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 80, 0, true, false, true));
				player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 80, 0, true, false, true)); } }
			case UNMANNED_ROCK -> player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
			case METALLION -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
			// Poison and wither are removed only on refresh ticks, so they can act for up to 39
			// ticks before being cleared.
			case CURE_HERBS -> { player.removeEffect(MobEffects.POISON); player.removeEffect(MobEffects.WITHER); }
			case NAHAMAH -> player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
			// Hits everything MoveTargets.around returns within 5 blocks, with visible particles, unlike
			// the self-buffs above.
			case LICITA -> { for (LivingEntity e : MoveTargets.around(player, player.position(), 5)) e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0)); }
			default -> {}
		}
	}

	/**
	 * When the fruit is not claimed by NewFruits23, the switch below always returns true.
	 */
	static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
		if (NewFruits23.handles(fruit)) return NewFruits23.allowDamage(player, fruit, source);
		switch (fruit) {
			default -> { return true; }
		}
	}
}
