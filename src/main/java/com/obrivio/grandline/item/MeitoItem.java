package com.obrivio.grandline.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A Meito — a named, legendary blade. Carries a unique
 * on-hit {@link Trait}, and the Supreme Grade also lets you throw a flying blade slash.
 */
public class MeitoItem extends SeastoneSwordItem {
	/** How a meito's wound behaves, plus its trait tooltip line. */
	public enum Trait {
		BLEED("Wounds keep bleeding"),
		BURN("Sets foes ablaze"),
		FREEZE("Freezes what it cuts"),
		SHOCK("Crackles with lightning"),
		SWEEP("Every swing cuts all around you"),
		DRAIN("Heals you as you cut"),
		PIERCE("Cuts through armor"),
		STAGGER("Staggers and weakens"),
		GALE("Blows foes away"),
		DOUBLE("Sometimes strikes twice");
		public final String text;
		Trait(String t) { this.text = t; }
	}

	private final boolean supreme;
	private final Trait trait;
	private final int slashColor;
	private final boolean original; // one of the meito the story never reveals — flagged in the tooltip

	public MeitoItem(boolean supreme, Trait trait, int slashColor, boolean original, Properties props) {
		super(props);
		this.supreme = supreme;
		this.trait = trait;
		this.slashColor = slashColor;
		this.original = original;
		// Registers this blade's grade text in GRADE at construction, using the same strings the
		// tooltip shows.
		GRADE.put(this, supreme ? "Saijō Ō Wazamono (Supreme Grade)" : "Ō Wazamono (Great Grade)");
	}

	@Override
	public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		applyTrait(trait, target, attacker);
	}

	/** Applies the blade's trait to a wounded target; also used by the flying slash. */
	static void applyTrait(Trait trait, LivingEntity target, LivingEntity attacker) {
		switch (trait) {
			case BLEED -> target.addEffect(new net.minecraft.world.effect.MobEffectInstance(
					net.minecraft.world.effect.MobEffects.WITHER, 20 * 4, 1));
			case BURN -> target.igniteForSeconds(5);
			case FREEZE -> {
				// Pushes past the freeze threshold by 80 ticks, so the target stays frozen for a
				// while after the hit.
				target.setTicksFrozen(target.getTicksRequiredToFreeze() + 80);
				target.addEffect(new net.minecraft.world.effect.MobEffectInstance(
						net.minecraft.world.effect.MobEffects.SLOWNESS, 20 * 3, 2));
			}
			case SHOCK -> {
				// Skip attack i-frames so the zap lands on every hit, not just the first of a flurry.
				target.invulnerableTime = 0;
				target.hurtOrSimulate(attacker.damageSources().lightningBolt(), 3.0f);
				if (target.level() instanceof ServerLevel sl)
					sl.sendParticles(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
							target.getX(), target.getY() + 1, target.getZ(), 15, 0.3, 0.5, 0.3, 0.3);
			}
			case SWEEP -> {
				// Cuts everything around the hit, not just the one struck.
				for (LivingEntity n : target.level().getEntitiesOfClass(LivingEntity.class,
						target.getBoundingBox().inflate(3.0), e -> e != target && e != attacker
								&& e.isAlive() && !(e instanceof Player && attacker instanceof Player)))
					n.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 5.0f);
			}
			case DRAIN -> attacker.heal(2.0f);
			case PIERCE -> {
				// A magic-typed wound hurts past armor — the blade parting steel itself.
				target.invulnerableTime = 0;
				target.hurtOrSimulate(attacker.damageSources().magic(), 4.0f);
			}
			case STAGGER -> {
				// Deep cuts sap the foe: heavy weakness plus a beat of slowness.
				target.addEffect(new net.minecraft.world.effect.MobEffectInstance(
						net.minecraft.world.effect.MobEffects.WEAKNESS, 20 * 4, 1));
				target.addEffect(new net.minecraft.world.effect.MobEffectInstance(
						net.minecraft.world.effect.MobEffects.SLOWNESS, 20 * 2, 1));
			}
			case GALE -> {
				// The blade's cut carries a gust that hurls its target backward.
				net.minecraft.world.phys.Vec3 away = target.position().subtract(attacker.position()).normalize();
				target.push(away.x * 1.6, 0.4, away.z * 1.6);
				// Marks the target so its new velocity is sent to clients.
				target.hurtMarked = true;
			}
			case DOUBLE -> {
				// A fair chance of a second strike right behind the first.
				if (attacker.getRandom().nextFloat() < 0.3f) {
					// Resets hit immunity so the extra strike isn't absorbed by the melee hit's
					// invulnerability window.
					target.invulnerableTime = 0;
					target.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 6.0f);
				}
			}
		}
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Great Grade blades pass, leaving any default use untouched.
		if (!supreme) return InteractionResult.PASS;
		if (!(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;
		SupremeArts.Art art = SupremeArts.of(this);
		if (art != null) { // blades with a named art use it instead of the generic slash
			SupremeArts.use(sl, player, hand, art);
			return InteractionResult.SUCCESS;
		}
		ItemStack s = player.getItemInHand(hand);
		// Armament Haki makes the flying slash hit harder and turns its trail black.
		boolean haki = com.obrivio.grandline.registry.ModAttachments.get(player).armamentActive;
		float dmg = haki ? 22.0f : 14.0f;
		Vec3 look = player.getLookAngle();
		Vec3 eye = player.getEyePosition();
		Vec3 perp = new Vec3(-look.z, 0, look.x).normalize(); // horizontal sideways, for the arc width
		DustParticleOptions trail = new DustParticleOptions(haki ? 0x101010 : slashColor, 1.4f);
		java.util.Set<LivingEntity> hit = new java.util.HashSet<>();
		// Twenty one-block steps reach 20 blocks ahead. Each step draws 5 trail particles, 100 in
		// all.
		for (double i = 1; i <= 20; i += 1) {
			Vec3 c = eye.add(look.scale(i)); // the crescent rolls forward along your gaze
			for (int w = -2; w <= 2; w++) {
				// Outer points sit lower: w=±2 lands 1.2 blocks sideways and 0.4 down, bending the
				// line into a crescent.
				Vec3 p = c.add(perp.scale(w * 0.6)).add(0, -Math.abs(w) * 0.2, 0);
				sl.sendParticles(trail, p.x, p.y, p.z, 1, 0, 0, 0, 0); // slash trail
			}
			// Each 3-block box overlaps the next, so the hit set is what keeps one foe from being
			// struck repeatedly.
			AABB box = new AABB(c, c).inflate(1.5);
			for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, box,
					n -> n != player && n.isAlive() && !n.isAlliedTo(player))) {
				if (!hit.add(e)) continue; // each foe takes the slash once as the crescent passes
				e.hurtOrSimulate(player.damageSources().playerAttack(player), dmg);
				applyTrait(trait, e, player); // the blade's trait lands on every foe the slash hits
			}
		}
		sl.playSound(null, player.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 2.0f, 0.6f);
		// 120 ticks, 6 s. The named-art path returns earlier and skips this cooldown and the
		// durability cost.
		player.getCooldowns().addCooldown(s, 120);
		s.hurtAndBreak(2, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void appendHoverText(ItemStack s, TooltipContext ctx, TooltipDisplay dis,
			Consumer<Component> tip, TooltipFlag flag) {
		tip.accept(Component.literal(supreme ? "Saijō Ō Wazamono (Supreme Grade)" : "Ō Wazamono (Great Grade)")
				.withStyle(supreme ? ChatFormatting.GOLD : ChatFormatting.AQUA, ChatFormatting.BOLD));
		tip.accept(Component.literal(trait.text).withStyle(ChatFormatting.GRAY));
		if (supreme && SupremeArts.of(this) != null)
			tip.accept(Component.literal("Right-click: " + SupremeArts.of(this).name()
					+ " (stronger with Armament Haki). Wraps you in its aura.").withStyle(ChatFormatting.GOLD));
		if (supreme && SupremeArts.of(this) == null)
			tip.accept(Component.literal("Right-click: flying slash (stronger with Armament Haki)")
					.withStyle(ChatFormatting.GRAY));
		if (original)
			tip.accept(Component.literal("One of the blades the story hasn't revealed")
					.withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
	}
}
