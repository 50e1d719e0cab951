/*
 * Builds melee items whose behaviour is set by a Kind value fixed at construction. hurtEnemy
 * switches on that Kind to add a per-kind extra to each hit, then runs the base hit handling.
 * inventoryTick grants buffs while the item is held, use handles right-click, and appendHoverText
 * builds the tooltip. Right-click and the held tick first ask SupremeArts.of for an art tied to
 * this item. When one exists it takes over right-click entirely; otherwise only Yoru has its own
 * slash and every other kind falls back to the base use. The shared GRADE map is only read here,
 * keyed by item, to add an optional grade line to the tooltip.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.PirateEntity;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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
 * The swords of Grand Line, each with its own on-hit effect. Blades with a
 * Supreme Art unleash it on right-click and wrap their holder in its aura.
 */
public class SeastoneSwordItem extends Item {

    /**
     * Chooses the branch taken in hurtEnemy and appendHoverText. WADO, YUBASHIRI and MEITO have no
     * on-hit extra, and YUBASHIRI is the only kind that also acts from inventoryTick.
     */
    public enum Kind {
        SEASTONE, WADO, KITETSU, BLACK_BLADE, ENMA, SHUSUI, BISENTO, YORU,
        JITTE, KANABO, GIANT_AXE, KIKOKU, SHIGURE, YUBASHIRI, DURANDAL,
        KIRIBACHI, FIVE_TON_HAMMER, MURAKUMOGIRI, GRYPHON, AME_NO_HABAKIRI,
        NIDAI_KITETSU, MEITO;

    }

    /** Display grade shown in tooltips. */
    public static final Map<Item, String> GRADE = new HashMap<>();

    /**
     * Fixed for each instance and read by every behaviour switch, so one class serves all the
     * blades.
     */
    private final Kind kind;

    /** Plain blade with no special effect. */
    protected SeastoneSwordItem(Properties props) {
        // Subclasses that use this constructor become MEITO, which adds nothing on hit and no kind
        // line to the tooltip.
        this(Kind.MEITO, props);
    }

    public SeastoneSwordItem(Kind kind, Properties props) {
        super(props);
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Each branch runs after the weapon's normal blow has landed. Branches that deal extra
        // damage clear invulnerableTime first; otherwise the hurt cooldown started by the main
        // blow would block or reduce the extra hit.
        switch (kind) {
            // Applies 120 ticks of the mod's drain effect at amplifier 0.
            case SEASTONE -> target.addEffect(new MobEffectInstance(
                    ModEffects.SEASTONE_DRAIN, 120, 0));
            case KITETSU -> {
                // Gives an 8% chance per hit of 2 magic damage to the attacker itself.
                if (attacker.getRandom().nextFloat() < 0.08f) {
                    attacker.hurtOrSimulate(attacker.damageSources().magic(), 2f);
                }
            }                                      // cursed blade may cut its wielder back
            case BLACK_BLADE -> target.addEffect(new MobEffectInstance(
                    MobEffects.SLOWNESS, 40, 1));
            case ENMA -> {                          // draws the wielder's own haki
                // Only players have a hunger bar, so other attackers pay no cost.
                if (attacker instanceof Player sp) sp.causeFoodExhaustion(1.2f);
                target.invulnerableTime = 0;
                // Adds 3 magic damage on top of the blow; magic damage is not reduced by armour.
                target.hurtOrSimulate(attacker.damageSources().magic(), 3f);
                // Particles can only be broadcast from a ServerLevel, hence the check.
                if (attacker.level() instanceof ServerLevel sl) {
                    sl.sendParticles(new DustParticleOptions(0x990D1A, 1.4f),
                            target.getX(), target.getY() + 1, target.getZ(),
                            12, 0.3, 0.5, 0.3, 0);
                }
            }
            case SHUSUI -> target.addEffect(new MobEffectInstance(
                    MobEffects.WITHER, 60, 0));
            case BISENTO -> {                       // a sweeping blow hits everyone near
                // Searches a box 3 blocks wider on each side than the target's hitbox. It leaves
                // out the attacker, the target (already hit), dead entities and anything allied to
                // the attacker.
                for (LivingEntity other : attacker.level().getEntitiesOfClass(
                        LivingEntity.class, target.getBoundingBox().inflate(3.0),
                        e -> e != attacker && e != target && e.isAlive()
                                && !e.isAlliedTo(attacker))) {
                    other.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 5f);
                    // Knockback points from the attacker to each victim, 1.2 strong horizontally
                    // with a fixed 0.3 lift. For example, a victim 2 blocks due east at the same
                    // height gets a push of (1.2, 0.3, 0).
                    Vec3 away = other.position().subtract(attacker.position()).normalize().scale(1.2);
                    other.push(away.x, 0.3, away.z);
                    // Flags the changed velocity so it is sent to clients.
                    other.hurtMarked = true;
                }
                if (attacker.level() instanceof ServerLevel sl) {
                    sl.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(), target.getY() + 1,
                            target.getZ(), 4, 1.2, 0.2, 1.2, 0);
                }
            }
            case YORU -> target.addEffect(new MobEffectInstance(
                    MobEffects.SLOWNESS, 40, 2));
            case JITTE -> {                         // seastone tip drains fruit powers
                // Applies a longer drain than the plain SEASTONE blade (160 ticks against 120),
                // plus Weakness II for 4 seconds.
                target.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 160, 0));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 1));
            }
            case KANABO -> {                        // iron club is dazing and heavy
                // Applies Slowness IV and Nausea, then pushes the target straight away from the
                // attacker at 1.4 with a 0.5 lift.
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 50, 3));
                target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 0));
                Vec3 away = target.position().subtract(attacker.position()).normalize().scale(1.4);
                target.push(away.x, 0.5, away.z);
                target.hurtMarked = true;
            }
            case GIANT_AXE -> {                     // giant's axe cleaves everything near it
                // Works like BISENTO but with a 3.5 box, 9 damage to each bystander and no
                // knockback.
                for (LivingEntity other : attacker.level().getEntitiesOfClass(
                        LivingEntity.class, target.getBoundingBox().inflate(3.5),
                        e -> e != attacker && e != target && e.isAlive()
                                && !e.isAlliedTo(attacker))) {
                    other.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 9f);
                }
                if (attacker.level() instanceof ServerLevel sl) {
                    sl.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(), target.getY() + 1,
                            target.getZ(), 6, 1.6, 0.3, 1.6, 0);
                }
            }
            case KIKOKU -> {                        // wounds keep bleeding
                target.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 0));
                target.invulnerableTime = 0;
                // Adds 2 magic damage past the hurt cooldown, on top of the Wither.
                target.hurtOrSimulate(attacker.damageSources().magic(), 2f);
            }
            case SHIGURE -> {                       // swift blade: chance to strike twice
                // Has a 30% chance, matching the tooltip, of a second 5-damage mob-attack hit with
                // a crit burst.
                if (attacker.getRandom().nextFloat() < 0.3f) {
                    target.invulnerableTime = 0;
                    target.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 5f);
                    if (attacker.level() instanceof ServerLevel sl) {
                        sl.sendParticles(ParticleTypes.CRIT, target.getX(), target.getY() + 1,
                                target.getZ(), 12, 0.3, 0.4, 0.3, 0.2);
                    }
                }
            }
            case DURANDAL -> {                      // a Marine blade, harsher on pirates and wanted players
                // A target counts as wanted if it is a PirateEntity, or a player whose bounty is
                // at least 30,000,000; any other target gets nothing extra.
                boolean wanted = target instanceof PirateEntity
                        || (target instanceof Player tp
                        && ModAttachments.get(tp).bounty >= 30_000_000);
                if (wanted) {
                    target.invulnerableTime = 0;
                    target.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 6f);
                }
            }
            case KIRIBACHI -> {                     // saw-toothed: bites harder the more armour
                target.invulnerableTime = 0;
                // Scales with the target's armour: 3 plus 0.3 per armour point. So 20 armour gives
                // 3 + 6 = 9 magic damage, and no armour gives 3.
                target.hurtOrSimulate(attacker.damageSources().magic(),
                        3f + target.getArmorValue() * 0.3f);
            }
            case FIVE_TON_HAMMER -> {               // smashes the target away and slows it
                // Gives the strongest push in this switch, 2.2 horizontal and 0.8 up, then
                // Slowness III for 3 seconds.
                var away = target.position().subtract(attacker.position()).normalize()
                        .scale(2.2);
                target.push(away.x, 0.8, away.z);
                target.hurtMarked = true;
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2));
            }
            case MURAKUMOGIRI -> {                  // a great naginata: huge reach, sweeping cut
                // Unlike BISENTO, this filter keeps allies and the target itself. It drops other
                // players only when the attacker is a player. The target is pushed with the rest
                // but skipped for damage, since it has just taken the main blow.
                for (LivingEntity other : target.level().getEntitiesOfClass(
                        LivingEntity.class, target.getBoundingBox().inflate(3.5),
                        e -> e != attacker && e.isAlive()
                                && !(e instanceof Player && attacker instanceof Player))) {
                    if (other != target) other.hurtOrSimulate(
                            attacker.damageSources().mobAttack(attacker), 6f);
                    // The unit direction is scaled by 1.4 on x and z only, so the horizontal push
                    // shrinks when the victim is well above or below the attacker.
                    var away = other.position().subtract(attacker.position()).normalize();
                    other.push(away.x * 1.4, 0.4, away.z * 1.4);
                    other.hurtMarked = true;
                }
                if (target.level() instanceof ServerLevel sl) {
                    sl.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(),
                            target.getY() + 1, target.getZ(), 3, 1.2, 0.2, 1.2, 0);
                }
            }
            case GRYPHON -> {                       // a Haki-clad saber
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
                // Slowness III is added only for targets with under 60 max health. A 20-health mob
                // is slowed, while a 300-health target only gets Weakness.
                if (target.getMaxHealth() < 60f) {
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 2));
                }
            }
            case AME_NO_HABAKIRI -> {               // legendary blade: burns and cuts through
                // Sets the target on fire for 4 seconds and adds 3 magic damage past the hurt
                // cooldown.
                target.igniteForSeconds(4f);
                target.invulnerableTime = 0;
                target.hurtOrSimulate(attacker.damageSources().magic(), 3f);
            }
            case NIDAI_KITETSU -> {                 // deep withering wounds, but the
                // Applies Wither II for 4 seconds. The self-bite here is a 10% chance of 3 damage,
                // harsher than KITETSU's 8% chance of 2.
                target.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
                if (attacker.getRandom().nextFloat() < 0.10f)     // blade may bite its wielder
                    attacker.hurtOrSimulate(attacker.damageSources().magic(), 3f);
            }
            // WADO, YUBASHIRI and MEITO land only the normal hit.
            default -> {}
        }
        // The base item's hit handling runs after every branch, including the empty default.
        super.hurtEnemy(stack, target, attacker);
    }

    /** Yubashiri speeds up its holder; art-swords keep their aura while held. */
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        // Fires only in the main hand and only every 20 game ticks. The 30-tick Speed II outlasts
        // the 20-tick gap, so the buff stays unbroken while held and fades about 10 ticks after
        // the sword leaves the hand. The flags make it ambient with hidden particles but a visible
        // icon.
        if (kind == Kind.YUBASHIRI && slot == EquipmentSlot.MAINHAND
                && entity instanceof LivingEntity living && level.getGameTime() % 20 == 0) {
            living.addEffect(new MobEffectInstance(MobEffects.SPEED, 30, 1, true, false, true));
        }
        // Supreme Arts: an art-sword keeps its aura while in the main hand
        if (slot == EquipmentSlot.MAINHAND && entity instanceof LivingEntity living) {
            // Runs on every main-hand tick with no interval of its own, so any pacing of the aura
            // is left to SupremeArts.held.
            var a = SupremeArts.of(this);
            if (a != null) SupremeArts.held(level, living, a);
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Supreme Arts: an art-sword's right-click unleashes its attack
        var a = SupremeArts.of(this);
        // An art-sword's right-click goes wholly to SupremeArts.use and never reaches the Yoru
        // slash or the base use. SUCCESS is also returned on the client, so the swing plays on
        // both sides.
        if (a != null) {
            if (level instanceof ServerLevel sl) SupremeArts.use(sl, player, hand, a);
            return InteractionResult.SUCCESS;
        }
        // Every kind other than Yoru keeps the base right-click.
        if (kind != Kind.YORU) return super.use(level, player, hand);
        if (level instanceof ServerLevel sl) {
            // a long cutting slash, stronger with Armament Haki
            ItemStack held = player.getItemInHand(hand);
            // Armament Haki raises the slash from 16 to 26 damage and swaps the sweep particles
            // for dust particles.
            boolean armed = ModAttachments.get(player).armamentActive;
            float dmg = armed ? 26f : 16f;
            Vec3 look = player.getLookAngle();
            Vec3 origin = player.getEyePosition();
            Set<LivingEntity> struck = new HashSet<>();
            // Steps 24 one-block increments along the look direction from the eyes. The slash
            // reaches about 24 blocks, and no block check stops it.
            for (int step = 1; step <= 24; step++) {
                Vec3 at = origin.add(look.scale(step));
                // Builds a horizontal unit vector perpendicular to the look, used to lay the
                // blade's width flat.
                Vec3 side = new Vec3(-look.z, 0, look.x).normalize();
                for (int w = -2; w <= 2; w++) {
                    // Places five particles across, 0.6 apart, each dropped 0.2 per step from the
                    // centre. For example, w = ±2 sits 1.2 to the side and 0.4 lower, giving a
                    // shallow arc.
                    Vec3 p = at.add(side.scale(w * 0.6)).add(0, -Math.abs(w) * 0.2, 0);
                    sl.sendParticles(armed
                            ? new DustParticleOptions(0x101010, 1.4f)
                            : ParticleTypes.SWEEP_ATTACK, p.x, p.y, p.z, 1, 0, 0, 0, 0);
                }
                // Checks a box 3.2 blocks wide around each step. Neighbouring boxes overlap, so
                // the struck set makes each entity take damage only once per slash.
                for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class,
                        new AABB(at, at).inflate(1.6),
                        en -> en != player && en.isAlive() && !en.isAlliedTo(player))) {
                    if (struck.add(e)) e.hurtOrSimulate(
                            player.damageSources().playerAttack(player), dmg);
                }
            }
            sl.playSound(null, player.blockPosition(), SoundEvents.PLAYER_ATTACK_SWEEP,
                    SoundSource.PLAYERS, 2f, 0.5f);
            // Puts a 60-tick cooldown on the held stack and takes 3 durability from whichever hand
            // used it.
            player.getCooldowns().addCooldown(held, 60);
            held.hurtAndBreak(3, player,
                    hand == InteractionHand.MAIN_HAND
                            ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> out, TooltipFlag flag) {
        // The grade is looked up by item, so every stack of this item shows the same grade. Grades
        // starting with the given prefix are gold; the rest are aqua.
        String g = GRADE.get(this);
        if (g != null) out.accept(Component.literal(g).withStyle(
                g.startsWith("Saij") ? ChatFormatting.GOLD : ChatFormatting.AQUA,
                ChatFormatting.BOLD));
        // The art line comes before the kind line, so an art-sword shows both.
        var art = SupremeArts.of(this);
        if (art != null) out.accept(Component.literal("Right-click: " + art.name()
                + " (stronger with Armament Haki). Wraps you in its aura.")
                .withStyle(ChatFormatting.GOLD));
        // Every Kind has a case here; MEITO deliberately adds nothing.
        switch (kind) {
            case SEASTONE -> out.accept(Component.literal("Drains Devil Fruit powers on hit")
                    .withStyle(ChatFormatting.DARK_AQUA));
            case WADO -> out.accept(Component.literal("A swift, honest blade")
                    .withStyle(ChatFormatting.GRAY));
            case KITETSU -> out.accept(Component.literal("Cursed: may cut its wielder")
                    .withStyle(ChatFormatting.DARK_RED));
            case BLACK_BLADE -> out.accept(Component.literal(
                    "A supreme grade blade, black with Haki. Slows foes.")
                    .withStyle(ChatFormatting.DARK_PURPLE));
            case ENMA -> {
                out.accept(Component.literal("Draws out your Haki: extra damage through armor")
                        .withStyle(ChatFormatting.DARK_RED));
                out.accept(Component.literal("Drains your hunger with every swing")
                        .withStyle(ChatFormatting.GRAY));
            }
            case SHUSUI -> out.accept(Component.literal("A black blade that withers what it cuts")
                    .withStyle(ChatFormatting.DARK_GRAY));
            case BISENTO -> out.accept(Component.literal(
                    "A giant polearm: every hit sweeps the whole area")
                    .withStyle(ChatFormatting.GOLD));
            case YORU -> out.accept(Component.literal("The greatest of the black blades")
                    .withStyle(ChatFormatting.DARK_PURPLE));
            case JITTE -> out.accept(Component.literal(
                    "Seastone tip: drains Devil Fruit powers, weakens the target")
                    .withStyle(ChatFormatting.DARK_AQUA));
            case KANABO -> out.accept(Component.literal("Spiked iron club: dazes and knocks foes back")
                    .withStyle(ChatFormatting.GRAY));
            case GIANT_AXE -> out.accept(Component.literal(
                    "A giant's axe: cleaves everything around the target")
                    .withStyle(ChatFormatting.GOLD));
            case KIKOKU -> out.accept(Component.literal("A long nodachi: wounds keep bleeding")
                    .withStyle(ChatFormatting.DARK_RED));
            case SHIGURE -> out.accept(Component.literal("Swift blade: 30% chance to strike twice")
                    .withStyle(ChatFormatting.GRAY));
            case YUBASHIRI -> out.accept(Component.literal("Feather-light: you run faster while holding it")
                    .withStyle(ChatFormatting.AQUA));
            case DURANDAL -> out.accept(Component.literal(
                    "A Marine blade: +6 damage against pirates and wanted players")
                    .withStyle(ChatFormatting.BLUE));
            case KIRIBACHI -> out.accept(Component.literal("Sawtooth sword: tears through armor")
                    .withStyle(ChatFormatting.DARK_AQUA));
            case FIVE_TON_HAMMER -> out.accept(Component.literal(
                    "Five tons (allegedly): smashes foes away and slows them")
                    .withStyle(ChatFormatting.GOLD));
            case MURAKUMOGIRI -> out.accept(Component.literal(
                    "A great naginata: every swing sweeps a wide arc and blows foes away")
                    .withStyle(ChatFormatting.GOLD));
            case GRYPHON -> out.accept(Component.literal(
                    "A Haki-clad saber: weakens what it cuts, staggers weaker foes")
                    .withStyle(ChatFormatting.DARK_RED));
            case AME_NO_HABAKIRI -> out.accept(Component.literal(
                    "A legendary blade: burns, and cuts through armor")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            case NIDAI_KITETSU -> out.accept(Component.literal(
                    "Cursed: deep withering wounds, but it bites its wielder")
                    .withStyle(ChatFormatting.DARK_RED));
            case MEITO -> {} // a plain blade has no extra line
        }
    }
}
