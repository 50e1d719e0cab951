/*
 * Maps sword items to a signature art by their registry path and performs that art on the server.
 * use places a scaled visual at the aimed point. It damages, once each, every living, non-allied
 * entity along a 22-step line from the eyes and applies per-art side effects through extra. It
 * then adds per-weapon impacts keyed by the held item's path and, for cleaving arts, carves
 * blocks. Last come the sound, the art name overlay, a 100-tick cooldown and 3 durability. The
 * player's armamentActive attachment flag makes the move larger and stronger. held runs a periodic
 * aura and particle trail for whoever holds the sword.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Signature arts of the supreme swords: a damaging wave along the aim
 * direction, a move visual, per-weapon effects and a cooldown.
 */
public final class SupremeArts {

    /** art name, core color, aura color, move kind, move size, held-particle type, cleaves terrain */
    public record Art(String name, int color, int aura, MoveFx.Kind kind, float size,
                      ParticleOptions held, boolean cleaves) {}

    /**
     * Keyed by item registry path only; filled once in the static block and read by of.
     */
    private static final Map<String, Art> BY_ID = new HashMap<>();

    static {
        // Each entry holds the display name, core color, aura color, move kind, move size, held
        // particle and whether it cuts terrain; the display name also selects the on-hit effect in
        // extra.
        BY_ID.put("yoru",               new Art("Black Blade Cleave", 0x15121A, 0x3A0A2A, MoveFx.Kind.SLASH, 2.8f, new DustParticleOptions(0x1A0A1A, 1.2f), true));
        BY_ID.put("enma",               new Art("Hell's Gate", 0xC0102A, 0x8A0A1A, MoveFx.Kind.XSLASH, 2.2f, new DustParticleOptions(0x990D1A, 1.1f), true));
        BY_ID.put("murakumogiri",       new Art("Quake Cleave", 0xF2F2E6, 0xE8E8FF, MoveFx.Kind.QUAKE, 1.8f, ParticleTypes.CLOUD, false));
        BY_ID.put("ame_no_habakiri",    new Art("Celestial Fire", 0xFF7A1A, 0xFF8A2A, MoveFx.Kind.SLASH, 2.2f, ParticleTypes.FLAME, true));
        BY_ID.put("shodai_kitetsu",     new Art("Crimson Fang", 0x8A1A1A, 0x8A1A1A, MoveFx.Kind.CLAW, 2.0f, new DustParticleOptions(0x8A1A1A, 1.0f), false));
        BY_ID.put("akatsuki",           new Art("Dawn Inferno", 0xFF8A3A, 0xFF8A3A, MoveFx.Kind.XSLASH, 1.8f, ParticleTypes.SMALL_FLAME, false));
        BY_ID.put("raijingiri",         new Art("Thunder Cutter", 0xF2E040, 0xF2E040, MoveFx.Kind.BEAM, 1.4f, ParticleTypes.ELECTRIC_SPARK, false));
        BY_ID.put("kuroshio",           new Art("Black Tide", 0x3A6AA8, 0x3A6AA8, MoveFx.Kind.SPIKES, 1.5f, ParticleTypes.SNOWFLAKE, false));
        BY_ID.put("hakugin_ryu",        new Art("Silver Dragon", 0xE0E0F0, 0xE0E0F0, MoveFx.Kind.DRAGON, 1.4f, ParticleTypes.END_ROD, false));
        BY_ID.put("tsukuyomi",          new Art("Moonlit Drain", 0x9A7AD8, 0x9A7AD8, MoveFx.Kind.BIGORB, 1.2f, ParticleTypes.WITCH, false));
        BY_ID.put("kaitenmaru",         new Art("Whirling Gale", 0x40C8A0, 0x40C8A0, MoveFx.Kind.TORNADO, 1.2f, ParticleTypes.CLOUD, false));
        BY_ID.put("kikoku",             new Art("Kikoku Oni Cleave", 0xD8E0F0, 0x8AA0C8, MoveFx.Kind.KIKOKU_CUT, 1.6f, new DustParticleOptions(0x8AA0C8, 1.0f), true));
        BY_ID.put("yamiyo",             new Art("Night Abyss", 0x5A2A7A, 0x5A2A7A, MoveFx.Kind.VORTEX, 1.0f, ParticleTypes.SQUID_INK, false));
    }

    private SupremeArts() {}

    /**
     * Returns null for any item whose path is not in the table, so callers must check for null.
     */
    public static Art of(Item item) {
        return BY_ID.get(BuiltInRegistries.ITEM.getKey(item).getPath());
    }

    /** Perform the art's move on the server. */
    public static void use(ServerLevel level, Player player, InteractionHand hand, Art art) {
        ItemStack held = player.getItemInHand(hand);
        // The armamentActive flag boosts the move: size is multiplied by 1.25 (yoru's 2.8 becomes
        // 3.5), damage is 22 instead of 15, the terrain cut is longer, and cleaving arts switch to
        // the fixed darker core color.
        boolean supreme = ModAttachments.get(player).armamentActive;
        float size = art.size * (supreme ? 1.25f : 1.0f);
        int core = supreme && art.cleaves ? 0x15121A : art.color;

        Vec3 look = player.getLookAngle();
        Vec3 eye = player.getEyePosition();
        // visuals at the target
        Vec3 target = Abilities.lookPoint(player, 24);
        // Tornado arts use the roar pose; all others use the slash pose.
        Visual.pose(player, art.kind == MoveFx.Kind.TORNADO ? "roar" : "slash");
        MoveFx.spawn(player, art.kind, size, core, target);

        // damage line along aim
        float dmg = supreme ? 22f : 15f;
        Set<LivingEntity> hit = new HashSet<>();
        // Samples 22 points one block apart along the unit look vector from the eyes, each inside
        // a box extending 1.4 blocks on every axis, so the line reaches about 23.4 blocks ahead
        // and neighboring boxes overlap.
        for (int step = 1; step <= 22; step++) {
            Vec3 p = eye.add(look.scale(step));
            AABB box = new AABB(p, p).inflate(1.4);
            for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, box,
                    e -> e != player && e.isAlive() && !e.isAlliedTo(player))) {
                // hit.add returns false for an entity already struck, so overlapping boxes damage
                // each entity and run extra on it only once per use.
                if (hit.add(le)) {
                    le.hurtOrSimulate(player.damageSources().playerAttack(player), dmg);
                    extra(level, player, art, le);
                }
            }
        }

        // per-weapon signature impact
        String key = BuiltInRegistries.ITEM.getKey(held.getItem()).getPath();
        // Keyed by the held item's path rather than the Art passed in; paths without a case, such
        // as yoru or kikoku, add nothing here.
        switch (key) {
            case "enma" -> { // pillar erupts at the target
                MoveFx.spawn(player, MoveFx.Kind.PILLAR, 1.1f, art.color, target);
            }
            case "akatsuki", "ame_no_habakiri" -> {
                MoveFx.spawn(player, MoveFx.Kind.PILLAR, 1.1f, art.color, target);
            }
            case "raijingiri" -> { // thunder strikes the target
                LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
                if (bolt != null) { bolt.snapTo(target.x, target.y, target.z);
                    // Unlike the spinal-fluid strike this bolt is not visual-only, and a server
                    // player is recorded as its cause.
                    if (player instanceof ServerPlayer sp) bolt.setCause(sp); level.addFreshEntity(bolt); }
            }
            case "murakumogiri" -> { // ground shockwave ring around you
                MoveFx.spawn(player, MoveFx.Kind.SHOCK, 1.6f, art.color, null);
            }
            case "shodai_kitetsu" -> { // X-slash
                MoveFx.spawn(player, MoveFx.Kind.XSLASH, 1.4f, art.color, target);
            }
            case "kuroshio" -> { // extra slash at the target
                MoveFx.spawn(player, MoveFx.Kind.SLASH, 1.3f, art.color, target);
            }
            default -> {}
        }

        // cleaving blades carve a real line of blocks along the swing
        if (art.cleaves && player instanceof ServerPlayer sp2)
            Destruction.cut(sp2, supreme ? 64 : 40, 2, 12);

        // Only BEAM arts (raijingiri in the table) play the trident thunder sound; all others play
        // the sweep sound.
        SoundEvent roar = art.kind == MoveFx.Kind.BEAM ? SoundEvents.TRIDENT_THUNDER.value()
                : SoundEvents.PLAYER_ATTACK_SWEEP;
        level.playSound(null, player.blockPosition(), roar, SoundSource.PLAYERS, 2.0f, 0.6f);
        player.sendOverlayMessage(Component.literal(art.name + "!").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // The 100-tick cooldown is applied to the held stack, and 3 durability is charged to
        // whichever hand used the art.
        player.getCooldowns().addCooldown(held, 100);
        held.hurtAndBreak(3, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /**
     * Dispatches on the art's display name, so renaming an art in the table changes its on-hit
     * effect; Thunder Cutter, Silver Dragon and Kikoku Oni Cleave match no case and gain nothing
     * extra.
     */
    private static void extra(ServerLevel level, Player player, Art art, LivingEntity le) {
        switch (art.name) {
            case "Hell's Gate", "Celestial Fire", "Dawn Inferno" -> le.igniteForSeconds(6);
            // Wither at amplifier 1 (level II) for 100 ticks.
            case "Crimson Fang" -> le.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            // Black Tide sets frozen ticks to the freeze threshold plus 120 and adds Slowness at
            // amplifier 3 (level IV) for 80 ticks.
            case "Black Tide" -> { int f = le.getTicksRequiredToFreeze(); le.setTicksFrozen(f + 120); le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 3)); }
            // Moonlit Drain heals the user, not the target, by 2 health for each entity struck.
            case "Moonlit Drain" -> player.heal(2.0f);
            case "Night Abyss", "Black Blade Cleave" -> le.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2));
            default -> {
                // Quake Cleave and Whirling Gale push the target 2 horizontally away from the user
                // and 0.6 upward; hurtMarked flags the new velocity to be sent to clients.
                if (art.name.equals("Quake Cleave") || art.name.equals("Whirling Gale")) {
                    Vec3 away = le.position().subtract(player.position()).normalize();
                    le.push(away.x * 2, 0.6, away.z * 2); le.hurtMarked = true;
                }
            }
        }
    }

    /** Held-aura tick. */
    public static void held(ServerLevel level, LivingEntity holder, Art art) {
        // Uses the world's game time, so every holder shares the same cadence: a sword aura every
        // 20 ticks, and 2 held particles every 4 ticks at 55% of the holder's height, half a block
        // ahead along the look direction.
        long t = level.getGameTime();
        if (t % 20 == 0) Visual.swordAura(holder, art.aura, 40);
        if (t % 4 == 0) {
            Vec3 c = holder.position().add(0, holder.getBbHeight() * 0.55, 0)
                    .add(holder.getLookAngle().scale(0.5));
            level.sendParticles(art.held, c.x, c.y, c.z, 2, 0.25, 0.4, 0.25, 0.01);
        }
    }
}
