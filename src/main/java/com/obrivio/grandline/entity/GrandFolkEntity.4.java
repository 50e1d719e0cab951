package com.obrivio.grandline.entity;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEntities;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * The Grand Folk: one entity type for many folk, selected by {@link Folk}.
 * Bosses call reinforcements at half health, enrage below 30%, and no single
 * hit takes more than 6% of a boss's max health.
 */
public class GrandFolkEntity extends Monster {

	/**
	 * Fallback guard and cry for folk without a case in bossPhases.
	 */
	private static final Map<Folk, Profile> PROFILES = new EnumMap<>(Folk.class);

	/**
	 * Special-move cooldown in ticks, set from cd() after each move.
	 */
	private int special;
	private boolean calledGuard;
	private boolean enraged;
	private boolean revived;

	/** Crew shipmate: the owning crew's id (null = wild/hostile). */
	@Nullable
	UUID crewOwner;
	@Nullable
	UUID yieldTo;

	/**
	 * May be null; every use checks it first.
	 */
	@Nullable
	private final ServerBossEvent bossBar;

	private void bossPhases(ServerLevel level, @Nullable LivingEntity target) {
		if (target == null) {
			// With no target, the boss regains 4 health every 40 ticks until full.
			if (tickCount % 40 == 0 && getHealth() < getMaxHealth()) heal(4F);
			return;
		}
		// Boss modules: call reinforcements at half HP, enrage below 30%.
		if (!calledGuard && getHealth() < getMaxHealth() * 0.5F) {
			calledGuard = true;
			EntityType<?> guard = switch (folk()) {
				case DESERT_KING -> ModEntities.SAND_RAIDER;
				case SHADOW_LORD -> ModEntities.ZOMBIE_SOLDIER;
				case CHAMPION -> ModEntities.GLADIATOR;
				case FROST_TYRANT -> ModEntities.WINTER_GUARD;
				// Thunder Lord gets no guards; it still shouts its line below.
				case THUNDER_LORD -> null;
				// Folk without a case here fall back to their Profile. If they have no profile or
				// no guard, nobody is summoned.
				default -> PROFILES.containsKey(folk()) && PROFILES.get(folk()).guard() != null
						? PROFILES.get(folk()).guard().get() : null;
			};
			for (int i = 0; i < 4 && guard != null; i++) {
				Mob g = (Mob) guard.create(level, EntitySpawnReason.MOB_SUMMONED);
				if (g == null) continue;
				// Four guards in a row two blocks ahead on z, at x offsets -3, -1, 1 and 3.
				g.snapTo(getX() + (i - 1.5) * 2D, getY(), getZ() + 2D, getYRot(), 0);
				g.finalizeSpawn(level, level.getCurrentDifficultyAt(blockPosition()),
						EntitySpawnReason.MOB_SUMMONED, null);
				g.setTarget(target);
				level.addFreshEntity(g);
			}
			shout(level, switch (folk()) {
				case DESERT_KING -> "\"Raiders! Bury them in the sand!\"";
				case SHADOW_LORD -> "\"Rise, my soldiers! Their shadows are mine!\"";
				case CHAMPION -> "\"Into the arena, all of you!\"";
				case FROST_TYRANT -> "\"Guards! Freeze them where they stand!\"";
				case THUNDER_LORD -> "\"I am this sky's god. Kneel, or burn!\"";
				// With no profile the cry is empty and only the title is shown.
				default -> PROFILES.containsKey(folk()) ? PROFILES.get(folk()).cry() : "";
			});
		}
		if (!enraged && getHealth() < getMaxHealth() * 0.30F) {
			enraged = true;
			// 999999 ticks acts as permanent; amplifier 1 is level II. The enraged flag keeps this
			// to once.
			addEffect(new MobEffectInstance(MobEffects.STRENGTH, 999999, 1));
			addEffect(new MobEffectInstance(MobEffects.SPEED, 999999, 1));
			addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 999999, 0));
			MoveFx.spawn(this, MoveFx.Kind.SHOCK, 2.4F, 0xC0102A, null);
			shout(level, "is ENRAGED!");
		}
		if (enraged && tickCount % 5 == 0) {
			level.sendParticles(ParticleTypes.ANGRY_VILLAGER, getX(), getY() + 2.4, getZ(), 1, 0.4, 0.3, 0.4, 0D);
		}
	}

	private void shout(ServerLevel level, String msg) {
		String name = title(folk());
		for (Player p : level.getEntitiesOfClass(Player.class, getBoundingBox().inflate(40D))) {
			// Quoted lines read "Title: line"; others read as a sentence, e.g. "Title is
			// ENRAGED!".
			p.sendSystemMessage(Component.literal(name + (msg.startsWith("\"") ? ": " : " ") + msg)
					.withStyle(ChatFormatting.GOLD));
		}
	}

	/** Living targets around a point: crew members fight their target and rivals, wild folk anyone not allied. */
	private List<LivingEntity> foes(ServerLevel level, Vec3 at, double r) {
		// Crew members never hit players or their own crew. They only hit their current target or
		// rivals, so bystanders inside the area are spared.
		if (crewOwner != null) return level.getEntitiesOfClass(LivingEntity.class,
				new AABB(at, at).inflate(r),
				e -> e != this && e.isAlive() && !(e instanceof Player)
						&& !NamedCrew.sameCrew(this, e)
						&& (e == getTarget() || Rivals.enemies(this, e)));
		// Wild folk spare creative players, allies, and other folk that are not rivals.
		return level.getEntitiesOfClass(LivingEntity.class,
				new AABB(at, at).inflate(r),
				e -> e != this && e.isAlive()
						&& !(e instanceof Player p && ((Player) p).isCreative())
						// allies never turn on each other
						&& !(e instanceof Player p ? Rivals.friendlyTo(this, p) : Rivals.allies(this, e))
						&& !(e instanceof GrandFolkEntity && !Rivals.enemies(this, e)));
	}

	/** Special-move hit, boosted by 30% while enraged. */
	private void hit(ServerLevel level, LivingEntity target, float dmg) {
		// e.g. a 10-damage move deals 13 while enraged.
		target.hurtServer(level, damageSources().mobAttack(this), dmg * (enraged ? 1.3F : 1F));
	}

	private int cd(int base) {
		// Cooldown in ticks plus 0-19 random. For example, base 70 gives 70-89, or 35-54 when
		// enraged.
		return (enraged ? base / 2 : base) + random.nextInt(20);
	}

	// ---- generic boss move kit ----

	private void desertKing(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0xE8C878, 60);
		int m = random.nextInt(3);
		if (m == 0) { // LION SONG TORNADO
			MoveFx.spawn(this, MoveFx.Kind.TORNADO, 1.4F, 0xE8C878, t.position());
			for (LivingEntity e : foes(level, t.position(), 5)) {
				hit(level, e, 10);
				// Replaces all motion with a straight-up launch. hurtMarked makes the new velocity
				// reach the client.
				e.setDeltaMovement(0, 1.2, 0);
				e.hurtMarked = true;
				e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
			}
			play(SoundEvents.ELYTRA_FLYING);
		} else if (m == 1) { // SAND VORTEX - slows everyone caught in it
			MoveFx.spawn(this, MoveFx.Kind.VORTEX, 1.2F, 0xC8A050, t.position());
			for (LivingEntity e : foes(level, t.position(), 6)) {
				hit(level, e, 6);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 5));
				e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 1));
			}
			play(SoundEvents.SAND_BREAK);
		} else { // ROYAL ROAR - heal + wither
			Visual.pose(this, "roar");
			MoveFx.spawn(this, MoveFx.Kind.SHOCK, 1.8F, 0xD8B070, null);
			for (LivingEntity e : foes(level, this.position(), 9)) {
				hit(level, e, 8);
				e.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
				e.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 2));
			}
			heal(15);
			play(SoundEvents.HUSK_CONVERTED_TO_ZOMBIE);
		}
		special = cd(70);
	}

	private void shadowLord(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0x3A1A4A, 60);
		int m = random.nextInt(3);
		if (m == 0) { // EMPIRE - shadow grasp
			MoveFx.spawn(this, MoveFx.Kind.CLAW, 1.4F, 0x2A1A3A, t.position().add(0, 1, 0));
			hit(level, t, 12);
			t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));
			t.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0));
			heal(25);
			play(SoundEvents.WARDEN_HEARTBEAT);
		} else if (m == 1) { // DARK MATTER - shadow swarm
			MoveFx.spawn(this, MoveFx.Kind.RAIN, 1.3F, 0x2A1A2A, t.position());
			for (LivingEntity e : foes(level, t.position(), 6)) hit(level, e, 9);
			play(SoundEvents.BAT_TAKEOFF);
		} else { // Shadow step behind him
			level.sendParticles(ParticleTypes.SQUID_INK, getX(), getY() + 1, getZ(), 30, 0.4, 0.8, 0.4, 0.05);
			// Aims 2.5 blocks behind the target on the horizontal plane. The teleport only happens
			// if the box there is free; the slash effect plays either way.
			Vec3 back = t.position().subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(2.5));
			if (level.noCollision(this, getBoundingBox().move(back.subtract(this.position())))) this.teleportTo(back.x, back.y, back.z);
			MoveFx.spawn(this, MoveFx.Kind.SLASH, 1.5F, 0x4A2A6A, t.position().add(0, 1, 0));
			play(SoundEvents.ENDERMAN_TELEPORT);
		}
		special = cd(65);
	}

	private void champion(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, enraged ? 0x15121A : 0xC83A2A, 60);
		// The tackle is only tried beyond 7 blocks, at 50%. Otherwise quake and slam split the
		// remaining chance evenly.
		if (d > 7 && random.nextBoolean()) { // SPARTAN TACKLE gap closer
			Vec3 v = t.position().subtract(this.position()).normalize();
			this.setDeltaMovement(v.x * 2.2, 0.5, v.z * 2.2);
			this.hurtMarked = true;
			MoveFx.spawn(this, MoveFx.Kind.BIGFIST, 1.2F, 0xC83A2A, t.position().add(0, 1, 0));
			play(SoundEvents.RAVAGER_ROAR);
		} else if (random.nextBoolean()) { // GLADIATOR QUAKE - AoE knockback
			Visual.pose(this, "slash");
			MoveFx.spawn(this, MoveFx.Kind.QUAKE, 1.8F, 0xC8A060, t.position());
			for (LivingEntity e : foes(level, this.position(), 8)) {
				hit(level, e, 12);
				e.setDeltaMovement(e.getDeltaMovement().add(0, 0.9, 0));
				e.hurtMarked = true;
			}
			play(SoundEvents.GENERIC_EXPLODE.value());
		} else { // COLOSSEUM SLAM
			MoveFx.spawn(this, MoveFx.Kind.BIGFIST, 1.5F, 0x15121A, t.position().add(0, 1, 0));
			// This goes around hit(), so the 1.3x boost never applies. Enrage instead raises the
			// damage from 11 to 16.
			t.hurtServer(level, damageSources().magic(), enraged ? 16 : 11);
			play(SoundEvents.ANVIL_LAND);
		}
		special = cd(55);
	}

	private void frostTyrant(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0xBFE8FF, 60);
		int m = random.nextInt(3);
		if (m == 0) { // ICE AGE SPIKES
			MoveFx.spawn(this, MoveFx.Kind.SPIKES, 1.5F, 0xBFE8FF, t.position());
			for (LivingEntity e : foes(level, t.position(), 5)) {
				hit(level, e, 11);
				// max() never shortens a freeze the target already has.
				e.setTicksFrozen(Math.max(e.getTicksFrozen(), 240));
			}
			play(SoundEvents.GLASS_BREAK);
		} else if (m == 1) { // BLIZZARD - slow AoE flurry
			MoveFx.spawn(this, MoveFx.Kind.RAIN, 1.6F, 0xFFFFFF, t.position());
			for (LivingEntity e : foes(level, t.position(), 8)) {
				hit(level, e, 6);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 3));
			}
			play(SoundEvents.POWDER_SNOW_STEP);
		} else { // GLACIER DOME barrier
			MoveFx.spawn(this, MoveFx.Kind.DOME, 1.4F, 0xBFE8FF, null);
			for (LivingEntity e : foes(level, this.position(), 8)) {
				hit(level, e, 8);
				e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
				e.setTicksFrozen(Math.max(e.getTicksFrozen(), 300));
			}
			addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 120, 1));
			play(SoundEvents.AMETHYST_BLOCK_CHIME);
		}
		special = cd(65);
	}

	private void bolt(ServerLevel level, Vec3 at) {
		LightningBolt b = EntityTypes.LIGHTNING_BOLT.create(level,
				EntitySpawnReason.TRIGGERED);
		if (b == null) return;
		b.snapTo(at.x, at.y, at.z);
		// Visual only: these bolts neither damage nor ignite. All damage comes from hit().
		b.setVisualOnly(true);
		level.addFreshEntity(b);
	}

	private void thunderLord(ServerLevel level, LivingEntity t, double d) {
		Visual.aura(this, 0xF0E040, 60);
		int m = random.nextInt(4);
		if (m == 0) { // THUNDERSTORM
			// 4 bolts, or 6 when enraged, scattered with a 2.5-block Gaussian spread around the
			// target.
			for (int i = 0; i < (enraged ? 6 : 4); i++) {
				Vec3 at = t.position().add(random.nextGaussian() * 2.5, 0, random.nextGaussian() * 2.5);
				bolt(level, at);
				for (LivingEntity e : foes(level, at, 2.5)) hit(level, e, 7);
			}
		} else if (m == 1) { // LORD OF THE SKY beam line
			MoveFx.spawn(this, MoveFx.Kind.BEAM, 1.4F, 0xF0E040, t.position().add(0, 1, 0));
			hit(level, t, 12);
			play(SoundEvents.TRIDENT_THUNDER.value());
		} else if (m == 2) { // LIGHTNING SPEED blink + strike
			bolt(level, this.position());
			// Two blocks behind the target's horizontal facing, under the same collision check as
			// the shadow step.
			Vec3 behind = t.position().add(t.getLookAngle().multiply(1, 0, 1).normalize().scale(-2));
			if (level.noCollision(this, getBoundingBox().move(behind.subtract(this.position()))))
				this.teleportTo(behind.x, behind.y, behind.z);
			bolt(level, this.position());
			hit(level, t, 9);
		} else { // ZEUS' WRATH
			MoveFx.spawn(this, MoveFx.Kind.BIGORB, 1.8F, 0xF0E040, t.position().add(0, 6, 0));
			for (LivingEntity e : foes(level, t.position(), 9)) {
				hit(level, e, 14);
				e.igniteForSeconds(4);
			}
			bolt(level, t.position());
			play(SoundEvents.LIGHTNING_BOLT_THUNDER);
		}
		special = cd(60);
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity victim) {
		boolean r = super.doHurtTarget(level, victim);
		// Folk bonuses only apply when the base attack landed.
		if (r && victim instanceof LivingEntity l) {
			switch (folk()) {
				case SHADOW_LORD -> this.heal(4);
				// Knockback follows the attacker's facing, not the victim's position.
				case CHAMPION -> l.setDeltaMovement(l.getDeltaMovement().add(this.getLookAngle().scale(1.2)).add(0, 0.4, 0));
				case WINTER_GUARD, FROST_TYRANT -> l.setTicksFrozen(Math.max(l.getTicksFrozen(), 140));
				case GHOST_PIRATE -> l.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
				default -> {}
			}
		}
		return r;
	}

	/** Luffy's awakening: clouds and heartbeats, a message to players within
	 * 48 blocks, then conversion into Gear Fifth. */
	private void gearFifth(ServerLevel level) {
		double cx = getX(), cy = getY(), cz = getZ();
		level.sendParticles(ParticleTypes.CLOUD, cx, cy + 1, cz, 160, 1.2, 1.4, 1.2, 0.12D);
		level.sendParticles(ParticleTypes.END_ROD, cx, cy + 1, cz, 80, 1.5, 2.0, 1.5, 0.2D);
		// Gear Fifth effect around Luffy
		MoveFx.spawn(this, "GEAR5", 0xF4F4F4, null, false);
		level.playSound(null, blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 4F, 1.4F);
		level.playSound(null, blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.HOSTILE, 4F, 1.6F);
		level.playSound(null, blockPosition(), SoundEvents.TOTEM_USE, SoundSource.HOSTILE, 2F, 0.8F);
		for (Player p : level.getEntitiesOfClass(
				Player.class, getBoundingBox().inflate(48D))) {
			p.sendSystemMessage(Component.literal(
					"Ba-dum, ba-dum... The Drums of Liberation echo. Luffy has awakened: Gear Fifth!")
					.withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD));
		}
		// The replacement mob starts with Resistance V for 60 ticks.
		Splits.convert(this, level, ModEntities.LUFFY_GEAR5, m -> {
			m.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 4));
		});
	}

	/**
	 * Order matters here. Same-crew hits are dropped first. The yield check is then offered an
	 * amount already capped to 6% for bosses, and only while yieldTo is null. After that come the
	 * beast rules, Luffy's floor and the boss cap, with element immunities last. Worked example: a
	 * boss with 200 max health takes at most 12 per hit, and Luffy at 5 health hit for 10 takes 4.
	 */
	@Override
	public boolean hurtServer(ServerLevel level, DamageSource src, float amt) {
		// Shipmates never shoot each other
		if (crewOwner != null && src.getEntity() != null && NamedCrew.sameCrew(this, src.getEntity())) return false;
		// Offer the hit to the crew yield check first (capped like a boss hit)
		if (yieldTo == null && NamedCrew.tryYield(this, level, src, Math.min(amt,
				folk().boss ? getMaxHealth() * 0.06F : amt))) return false;
		// Beasts apply their own damage rules
		if (Beasts.is(folk())) amt = Beasts.damageTaken(this, src, amt);
		// Luffy never drops below 1 health, except from damage that bypasses invulnerability
		if (folk() == Folk.LUFFY && getHealth() - amt < 1F && !src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) amt = Math.max(0, getHealth() - 1F);
		// Boss 2-shot protection: no hit removes more than 6% of max HP
		if (folk().boss) amt = Math.min(amt, getMaxHealth() * 0.06F);
		// Element immunities
		if (folk() == Folk.FROST_TYRANT && src.is(DamageTypeTags.IS_FREEZING)) return false;
		if (folk() == Folk.DESERT_KING && src.is(DamageTypeTags.IS_DROWNING)) return false;
		if (folk() == Folk.THUNDER_LORD && (src.is(DamageTypeTags.IS_LIGHTNING) || src.is(DamageTypeTags.IS_FIRE))) return false;
		return super.hurtServer(level, src, amt);
	}

	@Override
	public void die(DamageSource src) {
		// A Zombie Soldier rises once at half health. Returning early skips super.die, so nothing
		// drops and nothing is announced.
		if (folk() == Folk.ZOMBIE_SOLDIER && !revived && this.level() instanceof ServerLevel sl) {
			revived = true; // rises once more at half health
			this.setHealth(this.getMaxHealth() * 0.5F);
			sl.sendParticles(ParticleTypes.SOUL, getX(), getY() + 1, getZ(), 20, 0.3, 0.6, 0.3, 0.02D);
			play(SoundEvents.ZOMBIE_VILLAGER_CURE);
			return;
		}
		// fell() runs before super.die. The early return skips move drops, beast death handling
		// and boss announcements.
		if (crewOwner != null) { // crew members skip drops and announcements
			NamedCrew.fell(this);
			super.die(src);
			return;
		}
		super.die(src);
		// A player kill may leave a move behind
		if (src.getEntity() instanceof Player && this.level() instanceof ServerLevel sl)
			NpcMoves.maybeDrop(this, sl);
		// Beasts handle their own death
		if (Beasts.is(folk()) && this.level() instanceof ServerLevel sl)
			Beasts.died(this, sl);
		// Announce boss kills to nearby players
		if (folk().boss && this.level() instanceof ServerLevel sl) {
			// Announced to players within 48 blocks of the block position.
			for (Player p : sl.getEntitiesOfClass(Player.class, new AABB(this.blockPosition()).inflate(48D)))
				p.sendSystemMessage(Component.literal("The " + title(folk()) + " has fallen!").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
		}
	}

	public boolean canBreatheUnderwater() { return folk() == Folk.GHOST_PIRATE || Beasts.aquatic(folk()); }

	@Override
	public boolean causeFallDamage(double fallDistance, float mul, DamageSource src) {
		// Bosses and fliers don't take fall damage.
		if (folk().boss || Beasts.flies(folk())) return false;
		return super.causeFallDamage(fallDistance, mul, src);
	}

	private void face(LivingEntity t) { this.getLookControl().setLookAt(t, 90F, 90F); }

	private void play(SoundEvent s) {
		// Bosses play louder; pitch varies 0.9-1.1.
		this.level().playSound(null, this.blockPosition(), s, SoundSource.HOSTILE, folk().boss ? 2F : 1.2F,
				0.9F + random.nextFloat() * 0.2F);
	}

	@Override
	public void startSeenByPlayer(ServerPlayer player) {
		super.startSeenByPlayer(player);
		// Crew-owned bosses show no bar to players who start seeing them.
		if (bossBar != null && crewOwner == null) bossBar.addPlayer(player);
	}

	@Override
	public void stopSeenByPlayer(ServerPlayer player) {
		super.stopSeenByPlayer(player);
		// Removal is unconditional, so players added before any crew change are always cleared.
		if (bossBar != null) bossBar.removePlayer(player);
	}

	protected SoundEvent getAmbientSound() {
		// Beast sounds take priority over the folk switch.
		if (Beasts.is(folk())) return Beasts.ambient(folk());
		return switch (folk()) {
			case ZOMBIE_SOLDIER, SHADOW_LORD -> SoundEvents.ZOMBIE_AMBIENT;
			case GHOST_PIRATE -> SoundEvents.DROWNED_AMBIENT;
			default -> SoundEvents.VINDICATOR_AMBIENT;
		};
	}

	protected SoundEvent getHurtSound(DamageSource src) {
		if (Beasts.is(folk())) return Beasts.hurt(folk());
		return folk() == Folk.ZOMBIE_SOLDIER || folk() == Folk.GHOST_PIRATE
				? SoundEvents.ZOMBIE_HURT : SoundEvents.VINDICATOR_HURT;
	}

	protected SoundEvent getDeathSound() {
		if (Beasts.is(folk())) return Beasts.death(folk());
		return folk() == Folk.ZOMBIE_SOLDIER || folk() == Folk.GHOST_PIRATE
				? SoundEvents.ZOMBIE_DEATH : SoundEvents.VINDICATOR_DEATH;
	}
}
