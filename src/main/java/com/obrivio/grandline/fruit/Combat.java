package com.obrivio.grandline.fruit;

import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.aot.Odm;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.berserk.Berserker;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.bleach.Zanpakuto;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Generic combat system.
 *
 * Every player has TWO moves:
 *
 *   • DODGE  (a dash / side-step / roll — the style follows the power)
 *   • GUARD  (a barrier / armour / hardening — hold to keep it up)
 *
 * The power decides the look of the moves (name, sound, particles, pitch) and
 * the small resistance/slowness trade-off of the guard. Dodge is a short burst
 * with a cooldown and a brief invulnerability window; guard is a hold with a
 * hard time cap and a cooldown after it drops.
 */
public final class Combat {
    private Combat() {}

    public static final int DODGE = 120;
    public static final int GUARD_ON = 130;
    public static final int GUARD_OFF = 131;

    private static final int DODGE_COOLDOWN = 24;   // ticks
    private static final int IFRAMES = 7;           // ticks of immunity to entity damage after a dodge
    /** Guard parry: getting hit in the first {@value} ticks of guarding negates
     *  the hit and knocks the attacker back. */
    private static final int PARRY_WINDOW = 5;
    private static final int MAX_GUARD = 80;
    private static final int GUARD_COOLDOWN = 30;

    // game times of the last dodge, guard raise and guard drop per player
    private static final Map<UUID, Long> DODGED = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> GUARD_UP = new ConcurrentHashMap<>();
    private static final Map<UUID, Long> GUARD_DOWN = new ConcurrentHashMap<>();

    /** One style of the dodge / guard moves — same moves for everyone,
     *  only the flavour (effects, sounds, name) and the small trade-off. */
    record Style(String dodge, String dodgeFx, Object dodgeSound, float dodgePitch,
                 String guard, String guardFx, Object guardSound, float guardPitch,
                 int resist, int slow) {}

    static Style of(ServerPlayer player) {
        var sl = Soul.of(player);
        var zp = sl == null ? null : sl.zanpakuto();
        if (zp != null) {
            return switch (zp.kind) {
                case "arrancar" -> new Style("Sonido", "SONIDO",
                        SoundEvents.SHULKER_TELEPORT, 1.5f,
                        "Hierro", "AURA.HEX/METAL",
                        SoundEvents.SHULKER_CLOSE, 0.7f, 2, 1);
                case "quincy" -> new Style("Hirenkyaku", "HIRENKYAKU",
                        SoundEvents.AMETHYST_BLOCK_CHIME, 1.8f,
                        "Blut Vene", "BLUT_VENE",
                        SoundEvents.BEACON_ACTIVATE, 1.8f, 2, 1);
                case "fullbring" -> new Style("Bringer Light", "BRINGER_LIGHT",
                        SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f,
                        "Fullbring Guard", "AURA/AURA",
                        SoundEvents.RESPAWN_ANCHOR_CHARGE, 1.6f, 1, 1);
                default -> new Style("Dash", "SHUNPO",
                        SoundEvents.ENDERMAN_TELEPORT, 1.7f,
                        "Block", "AURA.SWORD/LIGHT",
                        SoundEvents.ANVIL_LAND, 2.0f, 1, 1);
            };
        }
        if (Odm.gear(player) != null && !Odm.gear(player).isEmpty())
            return new Style("ODM Gas Burst", "ODM_GRAPPLE",
                    SoundEvents.FIRE_EXTINGUISH, 1.6f,
                    "Blade Guard", "AURA.BLADE/METAL~BURST",
                    SoundEvents.ANVIL_LAND, 1.7f, 1, 1);
        var alch = Alchemist.of(player);
        if (alch != null && alch.learned)
            return new Style("Combat Roll", "DASH.PUFF/SAND",
                    SoundEvents.GRAVEL_STEP, 0.8f,
                    "Transmuted Wall", "WALL/STONE",
                    SoundEvents.STONE_PLACE, 0.7f, 2, 2);
        if (Berserker.active(player))
            return new Style("Combat Roll", "DASH.PUFF/BLOOD",
                    SoundEvents.GRAVEL_STEP, 0.6f,
                    "Sword Guard", "WALL/METAL",
                    SoundEvents.ANVIL_LAND, 0.8f, 2, 1);
        var anim = Rivals.anime(Rivals.playerFaction(player));
        var pd = ModAttachments.get(player);
        boolean fruit = pd.fruit != null && !pd.fruit.isEmpty();
        return switch (anim) {
            // ---- hxh: footwork + nen power ----
            case "hxh" -> new Style("Ryu Footwork", "DASH/AURA",
                    SoundEvents.PHANTOM_FLAP, 1.6f,
                    "Ken", "NEN_KEN",
                    SoundEvents.BEACON_POWER_SELECT, 1.4f, 2, 1);
            // ---- bc: magic flow ----
            case "bc" -> new Style("Mana Skin Dash", "DASH/MAGIC",
                    SoundEvents.EVOKER_CAST_SPELL, 1.6f,
                    "Mana Skin", "AURA/MAGIC",
                    SoundEvents.EVOKER_PREPARE_ATTACK, 1.4f, 1, 1);
            // ---- op: haki ----
            default -> {
                // ARMAMENT GUARD: with any Armament experience (or while Armament is
                // active), the guard becomes the black armament guard.
                boolean armament = pd.armXp > 0 || pd.armamentActive;
                if (!armament) {
                    // a Devil Fruit user gets the side-step/block style instead of soru/tekkai
                    boolean fruitUser = fruit;
                    yield fruitUser
                            ? new Style("Side-Step", "DASH/WIND",
                            SoundEvents.PLAYER_ATTACK_SWEEP, 1.8f,
                            "Block", "AURA.HAND",
                            SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.0f, 1, 1)
                            : new Style("Soru", "DASH.PUFF/WIND",
                            SoundEvents.PLAYER_ATTACK_SWEEP, 2.0f,
                            "Tekkai", "AURA/METAL",
                            SoundEvents.ANVIL_PLACE, 1.6f, 2, 3);
                }
                // With armament, the guard always becomes the armament guard, while the dodge
                // still follows fruit ownership.
                yield new Style(fruit ? "Side-Step" : "Soru", fruit ? "DASH/WIND" : "DASH.PUFF/WIND",
                        SoundEvents.PLAYER_ATTACK_SWEEP, 2.0f,
                        "Armament: Guard", "AURA/DARK",
                        SoundEvents.ANVIL_LAND, 1.3f, 2, 1);
            }
        };
    }

    private static void play(ServerPlayer player, Object sound, float pitch) {
        // Style holds sounds as Object because some SoundEvents constants are Holders. Those are
        // unwrapped here.
        SoundEvent e = sound instanceof Holder h
                ? (SoundEvent) h.value() : (SoundEvent) sound;
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                e, SoundSource.PLAYERS, 1f, pitch);
    }

    public static boolean use(ServerPlayer player, int action) {
        // Actions 120 to 123 map to dodge directions 0 to 3. The guard codes 130 and 131 lie
        // outside this range.
        if (action >= DODGE && action < DODGE + 4) { dodge(player, action - DODGE); return true; }
        if (action == GUARD_ON) { guard(player, true); return true; }
        if (action == GUARD_OFF) { guard(player, false); return true; }
        return false;
    }

    /** Titan shifters in titan form can't use these moves. */
    private static boolean titan(ServerPlayer player) {
        return TitanShifter.form(player) != null;
    }

    // ---- dodge --------------------------------------------------------------

    /** direction: 0 = toward where you look (step), 1 = backward,
     *  2 = left, 3 = right. */
    static void dodge(ServerPlayer player, int dir) {
        if (player.isSpectator() || titan(player)
                || player.isPassenger()) return;
        long now = player.level().getGameTime();
        Long last = DODGED.get(player.getUUID());
        // A dodge at 100 locks dodging until 124. A rejected dodge leaves the stored time
        // unchanged.
        if (last != null && now - last < DODGE_COOLDOWN) return;
        // Storing the time before the move is applied also opens the i-frame window checked in
        // allowDamage.
        DODGED.put(player.getUUID(), now);

        // The style is recomputed on every call, and its source is picked by priority: zanpakuto
        // kind, then ODM gear, then a learned alchemist, then an active berserker, and last the
        // faction's anime.
        Style s = of(player);
        Vec3 look = player.getLookAngle();
        // The look vector is flattened so the dash stays horizontal. When looking straight up or
        // down, normalize gives a zero vector and there is no horizontal push.
        Vec3 forward = new Vec3(look.x, 0, look.z).normalize();
        // This is forward turned 90 degrees. Facing north (0,0,-1), right becomes east (1,0,0).
        Vec3 right = new Vec3(-forward.z, 0, forward.x);
        Vec3 d = switch (dir) {
            case 1 -> forward.scale(-1);
            case 2 -> right.scale(-1);
            case 3 -> right;
            default -> forward;
        };
        // Speed depends on the dodge name. Renaming a style's dodge silently changes it to the 1.7
        // default.
        double power = s.dodge().equals("Combat Roll") ? 1.1
                : s.dodge().equals("Side-Step") ? 1.2 : 1.7;
        // On the ground the dodge adds a 0.2 hop. In the air it keeps 30% of the vertical speed
        // plus 0.1, so a fall at -0.8 becomes -0.14.
        player.setDeltaMovement(d.x * power, player.onGround() ? 0.2
                : player.getDeltaMovement().y * 0.3 + 0.1, d.z * power);
        // This forces the new velocity to be sent to the client.
        player.hurtMarked = true;
        player.fallDistance = 0;
        player.causeFoodExhaustion(1.2f);

        // The effect is aimed 6 blocks along the dash direction.
        MoveFx.spawn(player, s.dodgeFx(), colour(player),
                player.position().add(d.scale(6)), false);
        play(player, s.dodgeSound(), s.dodgePitch());
        player.sendOverlayMessage(Component.literal(s.dodge())
                .withStyle(ChatFormatting.AQUA));
        Quests.event(player, "dodge");
    }

    // ---- guard --------------------------------------------------------------

    static void guard(ServerPlayer player, boolean on) {
        long now = player.level().getGameTime();
        if (!on) {
            // Only a guard that was actually up records a drop. Releasing with no active guard
            // starts no cooldown.
            if (GUARD_UP.remove(player.getUUID()) != null)
                GUARD_DOWN.put(player.getUUID(), now);
            return;
        }
        if (player.isSpectator() || titan(player)) return;
        Long down = GUARD_DOWN.get(player.getUUID());
        if (down != null && now - down < GUARD_COOLDOWN) return;
        // A guard that is already up keeps its earlier start, so the hold cap and the parry window
        // count from the first raise.
        if (GUARD_UP.putIfAbsent(player.getUUID(), now) != null) return;
        Style s = of(player);
        MoveFx.spawn(player, s.guardFx(), colour(player),
                player.position().add(player.getLookAngle().scale(2)), false);
        play(player, s.guardSound(), s.guardPitch());
        player.sendOverlayMessage(Component.literal(s.guard())
                .withStyle(ChatFormatting.GOLD));
    }

    private static int colour(ServerPlayer player) {
        // Colour is keyed on the guard name, so a renamed guard falls back to the default colour.
        return switch (of(player).guard()) {
            case "Transmuted Wall" -> 0x8A7A6A;
            case "Blut Vene" -> 0x8AC8FF;
            case "Ken" -> 0xE8D8A0;
            case "Mana Skin" -> 0x9AE8FF;
            case "Hierro", "Tekkai", "Blade Guard", "Sword Guard" -> 0xC8C8D0;
            case "Armament: Guard" -> 0x2A1A2A;
            default -> 0xE8E0D0;
        };
    }

    /** While the guard is held: small protection (resistance + slowness) and a
     *  recurring guard pulse so other players can see you're guarding.
     *  Expires after MAX_GUARD ticks or on death. */
    public static void tick(ServerPlayer player) {
        Long up = GUARD_UP.get(player.getUUID());
        if (up == null) return;
        long now = player.level().getGameTime();
        // The test is strict, so the guard holds through now - up == 80, which is 81 ticks of
        // effects. Death also ends it and starts the cooldown.
        if (now - up > MAX_GUARD || !player.isAlive()) {
            GUARD_UP.remove(player.getUUID());
            GUARD_DOWN.put(player.getUUID(), now);
            return;
        }
        Style s = of(player);
        // Four-tick effects are refreshed every tick, so they lapse within four ticks after the
        // guard ends. The amplifier is zero-based, so a resist of 2 means Resistance III. The
        // particles and icon are hidden.
        player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 4,
                s.resist(), false, false, false));
        player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 4,
                s.slow(), false, false, false));
        // Pulses fire at 10, 30, 50 and 70 ticks into the hold.
        if ((now - up) % 20 == 10)
            MoveFx.spawn(player, s.guardFx(), colour(player),
                    player.position().add(player.getLookAngle().scale(2)), false);
    }

    /** Dodging grants a short i-frame window; guarding a short PARRY window —
     *  a hit landing early in the hold is fully negated and the attacker is
     *  knocked back. Only damage with a source entity is affected. */
    public static boolean allowDamage(LivingEntity entity, DamageSource source, float amount) {
        if (!(entity instanceof ServerPlayer player)) return true;
        // These damage types always go through, even during i-frames or a parry.
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)
                || source.is(DamageTypeTags.IS_FALL)
                || source.is(DamageTypeTags.IS_DROWNING)) return true;
        // Damage with neither an attacker nor a direct entity is never dodged or parried.
        if (source.getEntity() == null && source.getDirectEntity() == null) return true;
        long now = player.level().getGameTime();
        Long d = DODGED.get(player.getUUID());
        // The check is inclusive, so a dodge at tick 100 blocks entity damage up to and including
        // tick 107. The dodge cooldown (24) is longer than this window, so the windows never
        // chain.
        if (d != null && now - d <= IFRAMES) return false;
        Long up = GUARD_UP.get(player.getUUID());
        if (up != null && now - up <= PARRY_WINDOW) {
            // parry: move the guard start back so the parry window closes
            GUARD_UP.put(player.getUUID(), up - PARRY_WINDOW - 1);
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.ANVIL_LAND, SoundSource.PLAYERS, 1.2f, 1.9f);
            MoveFx.spawn(player, "SHOCK/LIGHT*0.5", 0xFFFFFF, null, false);
            player.sendOverlayMessage(Component.literal("Parried!")
                    .withStyle(ChatFormatting.YELLOW, ChatFormatting.BOLD));
            Quests.event(player, "parry");
            // For a projectile, getEntity is the shooter, so the shooter is pushed. Self-inflicted
            // hits are parried but not pushed.
            if (source.getEntity() instanceof LivingEntity le && le != player) {
                Vec3 away = le.position().subtract(player.position()).normalize();
                le.push(away.x * 0.8, 0.25, away.z * 0.8);
                le.hurtMarked = true;
            }
            return false;
        }
        return true;
    }

    /** Names of the player's dodge and guard moves. */
    public static String[] names(ServerPlayer player) {
        Style s = of(player);
        return new String[]{s.dodge(), s.guard()};
    }

    public static void register() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(Combat::allowDamage);
        // This runs the guard upkeep for every online player at the end of each server tick.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer p : server.getPlayerList().getPlayers()) tick(p);
        });
    }
}
