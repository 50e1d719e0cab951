package com.obrivio.grandline.aot;

import com.google.gson.JsonObject;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.CanonSize;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.event.Progression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Titan Shifters: inject a Titan Serum (or a Shifter's spinal fluid) to inherit that
 * Titan, then bite your own hand (the Titan Shift key) to transform: scale up to the
 * Titan's height and gain its stats for a limited time.
 */
public final class TitanShifter {

    private TitanShifter() {}

    public static final int KEY = 91;

    private static final Identifier SCALE = GrandLine.id("titan_scale");
    private static final Identifier HEALTH = GrandLine.id("titan_health");
    private static final Identifier ATTACK = GrandLine.id("titan_attack");
    private static final Identifier ARMOR = GrandLine.id("titan_armor");
    private static final Identifier STEP = GrandLine.id("titan_step");
    private static final Identifier REACH = GrandLine.id("titan_reach");
    private static final Identifier BREACH = GrandLine.id("titan_block_reach");
    private static final Identifier KNOCK = GrandLine.id("titan_knockback");
    private static final Identifier CAMERA = GrandLine.id("titan_camera");
    private static final Identifier SPEED = GrandLine.id("titan_speed");
    private static final Identifier FALL = GrandLine.id("titan_fall");
    private static final Identifier JUMP = GrandLine.id("titan_jump");

    private record Shift(NineTitan titan, long until) {}

    /**
     * Only players who are currently shifted have an entry. These maps live in memory only and are
     * keyed by player UUID.
     */
    private static final Map<UUID, Shift> ACTIVE = new HashMap<>();
    private static final Map<UUID, Long> COOLDOWN = new HashMap<>();

    /** The Titan a player inherited (via injections), or null. */
    public static NineTitan held(ServerPlayer player) {
        JsonObject data = Progression.state(player);
        return data.has("titan") ? NineTitan.byKey(data.get("titan").getAsString()) : null;
    }

    /** Scale factor the renderer should use for an entity (1 if not shifted). */
    public static float extra(LivingEntity e) {
        if (e instanceof ServerPlayer p) {
            NineTitan t = form(p);
            // The height beyond the capped body: 60 m gives 60 / 20 = 3. Titans of 20 m or less
            // give 1.
            return t == null ? 1f : t.height / body(t);
        }
        // Grand folk use their canon size multiplier
        if (e instanceof GrandFolkEntity) return CanonSize.extra(e);
        return 1f;
    }

    /**
     * The body height the Titan's model is built at, capped at 20; taller Titans are
     * rendered scaled up from this by their real height.
     */
    public static float body(NineTitan t) {
        // For example, a 15 m Titan gives 15, and a 60 m Titan gives 20.
        return Math.min(t.height, 20f);
    }

    public static NineTitan form(ServerPlayer player) {
        Shift s = ACTIVE.get(player.getUUID());
        return s == null ? null : s.titan;
    }

    /**
     * Inject a Titan serum. Re-injecting your own Titan is wasted: it tells you so and
     * changes nothing, the held Titan and any active transformation stay as they are.
     * Only a different Titan overwrites the held one.
     *
     * @param target the titan to inherit, or null to inherit a random other one (heir replacement)
     */
    public static boolean inject(ServerPlayer player, com.obrivio.grandline.aot.NineTitan target) {
        NineTitan held = TitanShifter.held(player);
        if (target == null) {
            // heir replacement: a random titan different from the one held now
            NineTitan[] all = {NineTitan.ATTACK, NineTitan.ARMORED, NineTitan.COLOSSAL, NineTitan.FEMALE,
                    NineTitan.BEAST, NineTitan.JAW, NineTitan.CART, NineTitan.WAR_HAMMER};
            target = all[player.getRandom().nextInt(all.length)];
            // Stepping to the next entry guarantees a Titan other than the held one, because every
            // entry in the array is distinct. With nothing held, the random pick stands.
            if (target == held) target = all[(java.util.Arrays.asList(all).indexOf(target) + 1) % all.length];
        }
        // An explicit target equal to the held Titan returns false and changes no state.
        if (target == held) {
            player.sendSystemMessage(net.minecraft.network.chat.Component
                .literal("You already carry the " + target.name + ".")
                .withStyle(net.minecraft.ChatFormatting.GRAY));
            return false; // nothing is lost
        }
        NineTitan t = target;

        // Leave any active Titan form before the held Titan changes.
        if (form(player) != null) revert(player, false);
        JsonObject data = Progression.state(player);
        data.addProperty("titan", t.key);
        Progression.save(player, data);

        ServerLevel level = player.level();
        // The rite itself: brewing, a heartbeat, and a cloud of the serum
        level.playSound(null, player.blockPosition(), SoundEvents.BREWING_STAND_BREW, SoundSource.PLAYERS, 1.2f, 0.6f);
        level.playSound(null, player.blockPosition(), SoundEvents.WARDEN_HEARTBEAT, SoundSource.PLAYERS, 1.4f, 1f);
        level.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD,
            player.getX(), player.getY() + 1, player.getZ(), 30, 0.4, 0.8, 0.4, 0.05);
        player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
        player.sendSystemMessage(net.minecraft.network.chat.Component.literal("==== THE " + t.name.toUpperCase(java.util.Locale.ROOT) + " ====")
            .withStyle(net.minecraft.ChatFormatting.GOLD, net.minecraft.ChatFormatting.BOLD));
        if (held != null) player.sendSystemMessage(net.minecraft.network.chat.Component
            .literal("The " + held.name + " leaves you.").withStyle(net.minecraft.ChatFormatting.GRAY));
        player.sendSystemMessage(net.minecraft.network.chat.Component
            .literal(t.line).withStyle(net.minecraft.ChatFormatting.YELLOW));
        player.sendSystemMessage(net.minecraft.network.chat.Component
            .literal("You inherited the " + t.name + ". Press the Titan Shift key (N by default) "
                + "to bite your hand and transform. In Titan form Z, R, Y and H are its moves; "
                + "only your nape is truly vulnerable.").withStyle(net.minecraft.ChatFormatting.AQUA));
        if (level.getServer() != null)
            level.getServer().getPlayerList().broadcastSystemMessage(
                net.minecraft.network.chat.Component.literal("NEWS COO: " + player.getName().getString() +
                    " has inherited the " + t.name + ".").withStyle(net.minecraft.ChatFormatting.GOLD), false);
        com.obrivio.grandline.event.Quests.event(player, "titan_" + t.key);
        com.obrivio.grandline.event.Quests.event(player, "titan_shifter");
        return true;
    }

    /** Transform (bite) or, if already shifted, revert. */
    public static void toggle(ServerPlayer player) {
        // Coming out by the key counts as punished, the same as timing out.
        if (form(player) != null) { revert(player, true); return; }
        NineTitan t = held(player);
        if (t == null) {
            player.sendSystemMessage(net.minecraft.network.chat.Component
                .literal("You are no Titan Shifter. (Inject a Titan Serum, or a Shifter's spinal fluid.)")
                .withStyle(net.minecraft.ChatFormatting.GRAY), true);
            return;
        }
        long now = player.level().getGameTime();
        Long cd = COOLDOWN.get(player.getUUID());
        // Creative players ignore the cooldown.
        if (cd != null && cd > now && !player.isCreative()) {
            player.sendSystemMessage(net.minecraft.network.chat.Component
                .literal("Your body hasn't recovered yet (" + ((cd - now) / 20) + "s).")
                .withStyle(net.minecraft.ChatFormatting.GRAY), true);
            return;
        }
        shift(player, t);
    }

    private static void mod(LivingEntity e, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attr, Identifier id, double v, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation op) {
        net.minecraft.world.entity.ai.attributes.AttributeInstance inst = e.getAttribute(attr);
        // An entity without this attribute is skipped silently.
        if (inst == null) return;
        // The earlier modifier under this id is removed first, so shifting again replaces the
        // value instead of colliding with or stacking on the old one.
        inst.removeModifier(id);
        inst.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(id, v, op));
    }

    private static void unmod(LivingEntity e, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attr, Identifier id) {
        net.minecraft.world.entity.ai.attributes.AttributeInstance inst = e.getAttribute(attr);
        if (inst != null) inst.removeModifier(id);
    }

    private static void shift(ServerPlayer player, NineTitan t) {
        ServerLevel level = player.level();
        // The roar: lightning from the sky + a blast of clouds
        net.minecraft.world.entity.LightningBolt bolt = net.minecraft.world.entity.EntityTypes.LIGHTNING_BOLT.create(level, net.minecraft.world.entity.EntitySpawnReason.TRIGGERED);
        if (bolt != null) { bolt.snapTo(player.getX(), player.getY(), player.getZ()); bolt.setVisualOnly(true); level.addFreshEntity(bolt); }
        // Transformation lightning FX, scaled by how tall the Titan comes out.
        com.obrivio.grandline.fx.MoveFx.spawn(player, "TITAN_LIGHTNING*" + Math.max(1.5f, t.height / 8f), 0xFFE860, null);
        level.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 3f, 0.8f);
        level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2f, 0.5f);
        // The lightning that forms the body blasts everything around the birth
        double blast = Math.max(6, t.height * 0.6);
        for (net.minecraft.world.entity.LivingEntity e : level.getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class,
                player.getBoundingBox().inflate(blast), en -> en != player)) {
            net.minecraft.world.phys.Vec3 away = e.position().subtract(player.position()).multiply(1, 0, 1);
            // Standing exactly on the player gives a zero vector that cannot be normalized, so it
            // falls back to pushing along +x.
            if (away.lengthSqr() < 0.001) away = new net.minecraft.world.phys.Vec3(1, 0, 0);
            e.push(away.normalize().x * 1.6, 0.6, away.normalize().z * 1.6);
            // This marks the entity so the push is sent to its client.
            e.hurtMarked = true;
            if (t == NineTitan.COLOSSAL) e.igniteForSeconds(6); // Colossal eruption: burns and scalds
            if (t == NineTitan.COLOSSAL) e.hurtServer(level, player.damageSources().playerAttack(player), 30f);
        }
        level.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD,
            player.getX(), player.getY() + 2, player.getZ(), 50, blast * 0.3, t.height * 0.3, blast * 0.3, 0.15);

        // The transformation: scale + every Titan stat + the entity model (`titan` visual).
        // The scale attribute grows the player to the body height; anything taller is
        // carried by the model's own size below.
        double scaleExtra = body(t) / 1.8 - 1;
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.SCALE, SCALE, scaleExtra, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH, HEALTH, t.health, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, ATTACK, t.attack, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.ARMOR, ARMOR, t == NineTitan.ARMORED ? 30 : 10, AttributeModifier.Operation.ADD_VALUE);
        // Step height is a fifth of the body, capped at 4: a 15 m body steps 3, a 20 m body steps
        // 4.
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.STEP_HEIGHT, STEP, Math.min(4, body(t) * 0.2), AttributeModifier.Operation.ADD_VALUE);
        // Reach grows with the real height, not the capped body: 60 m adds 27 blocks.
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.ENTITY_INTERACTION_RANGE, REACH, t.height * 0.45, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.BLOCK_INTERACTION_RANGE, BREACH, t.height * 0.45, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE, KNOCK, 1, AttributeModifier.Operation.ADD_VALUE);
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.SAFE_FALL_DISTANCE, FALL, t.height * 2f, AttributeModifier.Operation.ADD_VALUE); // lightning landing
        // Giant speed. The Jaw, Female and Cart are QUICK; Titans of 50 m or more are SLOW;
        // the rest are a bit faster than a human.
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED, SPEED, (t == NineTitan.JAW || t == NineTitan.FEMALE || t == NineTitan.CART) ? 0.6 : (t.height >= 50 ? -0.2 : 0.3), AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        // Smaller Titans leap higher; the big ones stomp
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.JUMP_STRENGTH, JUMP, t.height >= 50 ? 0.15 : 0.25, AttributeModifier.Operation.ADD_VALUE);
        // The dimensions are refreshed after the scale change so the hitbox matches the new size.
        // setHealth comes after the MAX_HEALTH modifier, or it would be capped at the old maximum.
        player.refreshDimensions();
        player.setHealth(player.getMaxHealth());

        // The entity model: Titans taller than their body scale that body up.
        // Crawling ones use the cart model.
        float scale = t.height / body(t);
        // The model tag is "titan:<entity>", with "@<scale>" appended only when the scale exceeds
        // 1.01. Crawling Titans always get the plain cart model.
        String tv = t.crawls ? "cart_titan"
            : "titan:" + t.entity + (scale > 1.01f ? "@" + scale : "");
        // The visual is given 40 ticks beyond the form's length. revert removes it anyway, so only
        // the timing of revert ends it.
        com.obrivio.grandline.data.Visual.morph(player, tv, t.seconds * 20 + 40);
        // The camera distance grows by scale - 1 times its base. At scale 3 that is three times
        // the normal distance; at scale 1 it adds nothing.
        mod(player, net.minecraft.world.entity.ai.attributes.Attributes.CAMERA_DISTANCE, CAMERA, scale > 1.01f ? scale - 1f : 0, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);

        // The end time is counted in game ticks, at 20 per second.
        long until = level.getGameTime() + t.seconds * 20L;
        ACTIVE.put(player.getUUID(), new Shift(t, until));
        // standing inside blocks after growing: lift out if stuck
        if (!level.noCollision(player, player.getBoundingBox().deflate(0.05)))
            player.teleportTo(player.getX(), player.getY() + 1.0, player.getZ());
        player.sendSystemMessage(net.minecraft.network.chat.Component.literal("The " + t.name + "! (" + (int) t.height
            + " m. Z " + AotMove.name(t.moves[0]) + ", R " + AotMove.name(t.moves[1]) + ", Y " + AotMove.name(t.moves[2])
            + ", H " + AotMove.name(t.moves[3]) + ". Press N to come out.)")
            .withStyle(net.minecraft.ChatFormatting.GOLD), true);
        com.obrivio.grandline.event.Quests.event(player, "titan_shift");
    }

    /** Revert from Titan form (steam). */
    public static void revert(ServerPlayer player, boolean punish) {
        // Removing the entry first makes revert run at most once per shift; a second call, for
        // example from forget after a timeout, finds nothing and returns early.
        Shift s = ACTIVE.remove(player.getUUID());
        if (s == null) return;
        ServerLevel level = player.level();
        // Every id is removed from every attribute. Each id sits on only one attribute, so the
        // other removals find nothing.
        for (net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> a : List.of(
                net.minecraft.world.entity.ai.attributes.Attributes.SCALE, net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH,
                net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE, net.minecraft.world.entity.ai.attributes.Attributes.ARMOR,
                net.minecraft.world.entity.ai.attributes.Attributes.STEP_HEIGHT, net.minecraft.world.entity.ai.attributes.Attributes.ENTITY_INTERACTION_RANGE,
                net.minecraft.world.entity.ai.attributes.Attributes.BLOCK_INTERACTION_RANGE, net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE,
                net.minecraft.world.entity.ai.attributes.Attributes.SAFE_FALL_DISTANCE, net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED,
                net.minecraft.world.entity.ai.attributes.Attributes.JUMP_STRENGTH, net.minecraft.world.entity.ai.attributes.Attributes.CAMERA_DISTANCE))
            for (Identifier id : new Identifier[]{SCALE, HEALTH, ATTACK, ARMOR, STEP, REACH, BREACH, KNOCK, FALL, SPEED, JUMP, CAMERA}) unmod(player, a, id);
        player.refreshDimensions();
        // Health is clamped because the max health has just dropped back.
        if (player.getHealth() > player.getMaxHealth()) player.setHealth(player.getMaxHealth());
        com.obrivio.grandline.data.Visual.unmorph(player);

        // The steam that ends it: body compacts to the nape and vents outward
        com.obrivio.grandline.fx.MoveFx.spawn(player, "TITAN_STEAM*" + Math.max(1.5f, s.titan.height / 8f), 0xF4F4F0, null);
        com.obrivio.grandline.fx.MoveFx.spawn(player, "TITAN_EMERGE*" + Math.max(1.5f, s.titan.height / 8f), 0xD8A08A, null);
        level.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD,
            player.getX(), player.getY() + 1, player.getZ(), 30, s.titan.height * 0.15, s.titan.height * 0.3, s.titan.height * 0.15, 0.08);
        level.playSound(null, player.blockPosition(), SoundEvents.FIRE_EXTINGUISH, SoundSource.PLAYERS, 2f, 0.5f);
        // The fall distance is reset so shrinking in mid-air does not count the Titan's height.
        player.fallDistance = 0; // no fall damage from the Titan's height

        if (punish) {
            // Burned out: a real cost. You crash hard and stay weak a while.
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30 * 20, 1));
            player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20 * 20, 0));
            player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 20 * 20, 1));
        }
        // A recovery cooldown before the next shift.
        COOLDOWN.put(player.getUUID(), level.getGameTime() + 45 * 20);
        player.sendSystemMessage(net.minecraft.network.chat.Component.literal("You tear yourself out of the nape. The " + s.titan.name + " steams away.")
            .withStyle(net.minecraft.ChatFormatting.GRAY), true);
    }

    public static void tick(ServerPlayer player) {
        Shift s = ACTIVE.get(player.getUUID());
        if (s == null) return;
        long now = player.level().getGameTime();
        // Death also ends the form with punishment, so the attributes are cleared. Only a living
        // player gets the message.
        if (now >= s.until || !player.isAlive()) {
            if (player.isAlive()) player.sendSystemMessage(net.minecraft.network.chat.Component.literal("Your Titan's strength gives out.")
                .withStyle(net.minecraft.ChatFormatting.DARK_RED), true);
            revert(player, true);
            return;
        }
        // Crawling Titans stay low to the ground (swim pose = belly/prone)
        if (s.titan.crawls && player.getPose() != net.minecraft.world.entity.Pose.SWIMMING && !player.isPassenger()) {
            player.setPose(net.minecraft.world.entity.Pose.SWIMMING);
        }
        // These are whole seconds rounded down: 39 ticks left reads as 1.
        long left = (s.until - now) / 20;
        // This fires on game ticks divisible by 20, not on seconds counted from the shift, and
        // only once 10 or fewer seconds are left.
        if (now % 20 == 0 && left <= 10) {
            player.sendSystemMessage(net.minecraft.network.chat.Component.literal("Titan form: " + left + "s")
                .withStyle(net.minecraft.ChatFormatting.YELLOW), true);
        }
        // smoke rising off the giant's body
        if (now % 20 == 0) player.level().sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD,
            player.getX(), player.getY() + player.getBbHeight() * 0.9, player.getZ(), 1,
            player.getBbWidth() * 0.3, 0.2, player.getBbWidth() * 0.3, 0.01);
        // while shifted, the food level never drops below 6
        player.getFoodData().setFoodLevel(Math.max(6, player.getFoodData().getFoodLevel()));
    }

    public static void forget(ServerPlayer player) {
        // Leaving reverts without punishment. The cooldown entry is kept.
        if (ACTIVE.containsKey(player.getUUID())) revert(player, false);
        Odm.forget(player);
    }
}
