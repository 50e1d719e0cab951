/*
 * Attaches jujutsu combat rules to Fabric's server living-entity events. A pre-damage filter lets
 * Infinity cancel hits on players, punishes an attacker who strikes their pact partner, and rolls
 * Black Flash extra hits. After-damage and death hooks feed domain tracking, the near-death check,
 * exorcism and kill rewards, and Kogane points. The static bypass flag is raised around damage
 * this class deals itself, so the filter passes those hits at once instead of re-running its
 * checks on them.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.JjkData;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;

import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

public final class JjkEvents {
    private JjkEvents() {}

    /**
     * Entity type paths of folk that get a 6% Black Flash chance on each direct hit in blackFlash.
     */
    private static final Set<String> FLASHERS = Set.of(
            "yuji_itadori", "aoi_todo", "kento_nanami", "mahito", "sukuna",
            "sukuna_megumi", "sukuna_heian", "yuta_okkotsu", "noritoshi_kamo", "choso");
    // folk whose attacks cut through Infinity
    private static final Set<String> BREAKERS = Set.of("sukuna_megumi", "sukuna_heian", "toji_fushiguro", "miguel", "mahoraga");
    /** Set while this class applies its own damage so the guards let it through. */
    static boolean bypass;

    public static void register() {
        // infinity + technique interactions, before damage happens
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(JjkEvents::allow);
        // after a hit: domain damage tracking and the near-death check
        ServerLivingEntityEvents.AFTER_DAMAGE.register((target, src, base, dealt, blocked) -> {
            // Receives the amount actually dealt after reductions, not the base amount.
            Domain.hurt(target, dealt);
            // below 15% health
            if (target instanceof ServerPlayer sp && sp.isAlive() && sp.getHealth() < sp.getMaxHealth() * 0.15f) Jujutsu.nearDeath(sp);
        });
        ServerLivingEntityEvents.AFTER_DEATH.register(JjkEvents::died);
        // Both death listeners run for every death, this class's own died first.
        ServerLivingEntityEvents.AFTER_DEATH.register(com.obrivio.grandline.jjk.Taming::died);
        ServerTickEvents.END_LEVEL_TICK.register(l -> {
            // Fires on each level's own game time, so Taming.tick runs once every 20 ticks per
            // level.
            if (l.getGameTime() % 20 == 0) com.obrivio.grandline.jjk.Taming.tick(l);
        });
        Domain.register();
    }

    private static String id(Entity e) {
        // Only the path is kept and the namespace is dropped, so FLASHERS, BREAKERS and the XP
        // table match on the bare name.
        return BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath();
    }

    /**
     * A player breaks Infinity with the inverted spear or black rope in the main hand, or
     * otherwise when the amp flag is set; folk break it only if listed in BREAKERS, and every
     * other attacker never does.
     */
    private static boolean cutsInfinity(Entity attacker) {
        if (attacker instanceof ServerPlayer sp) {
            if (sp.getMainHandItem().getItem() instanceof CursedToolItem ct
                    && (ct.tool == CursedTool.INVERTED_SPEAR_OF_HEAVEN || ct.tool == CursedTool.BLACK_ROPE)) return true;
            return Jujutsu.of(sp).amp;
        }
        return attacker instanceof GrandFolkEntity g && BREAKERS.contains(id(g));
    }

    /**
     * Returning false cancels the damage. The Infinity check runs first, and a blocked hit returns
     * before the pact and Black Flash steps, so neither fires on it.
     */
    private static boolean allow(LivingEntity target, DamageSource src, float amount) {
        if (bypass) return true;
        Entity who = src.getEntity();
        if (target instanceof ServerPlayer sp) {
            // Infinity ignores hits with no attacking entity, self-hits, attackers that cut
            // Infinity, and attackers whose Domain.casterOf result is non-null and contains this
            // player.
            if (who != null && who != target && Jujutsu.of(sp).infinity && !cutsInfinity(who)
                    && !(who instanceof LivingEntity la && Domain.casterOf(la) != null
                    && Domain.casterOf(la).contains(sp))) {
                // The ripple effect is throttled to every fourth tick of the player's tick count,
                // so repeated hits don't spawn it each time.
                if (sp.tickCount % 4 == 0) MoveFx.spawn(sp, "INFINITY_RIPPLE*1.0", 0xB8E0FF, null, false);
                if (src.getDirectEntity() instanceof net.minecraft.world.entity.projectile.Projectile p) p.discard();
                return false;
            }
        }
        if (who instanceof ServerPlayer attacker && target != attacker) {
            Jujutsu aj = Jujutsu.of(attacker);
            long now = attacker.level().getGameTime();
            // A pact is only broken while it is still running and the target's UUID string matches
            // the stored one; clearing it first means the punishment happens once.
            if (aj.pactUntil > now && target.getUUID().toString().equals(aj.pact)) {
                aj.pactUntil = 0; aj.pact = "";
                // The burnout lasts 20 * 180 = 3600 ticks, the three minutes the message states.
                aj.burnout = now + 20L * 180;
                aj.save(attacker);
                // The flag stops the self-inflicted magic hit of 25% max health from going back
                // through this filter; the original hit still goes ahead.
                bypass = true;
                try { attacker.hurtOrSimulate(attacker.damageSources().magic(), attacker.getMaxHealth() * 0.25f); }
                finally { bypass = false; }
                attacker.sendSystemMessage(Component.literal("You broke your Pact. The vow's punishment strikes you, and your technique burns out for three minutes.")
                        .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            }
        }
        // Only melee qualifies: the direct entity must be the attacker itself, so projectile hits
        // never roll a Black Flash. Its result is ignored, because strike adds a separate hit on
        // top of this one.
        if (who instanceof LivingEntity attacker && src.getDirectEntity() == attacker
                && target != attacker && amount > 0f) {
            blackFlash(attacker, target, amount);
        }
        return true;
    }

    /** Players land a Black Flash while their flash window is open; listed folk have a small chance. */
    public static boolean blackFlash(LivingEntity attacker, LivingEntity target, float baseDamage) {
        if (!(attacker.level() instanceof ServerLevel level)) return false;
        long now = level.getGameTime();
        if (attacker instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            // The player's window is spent on use by resetting flashUntil to 0, so each window
            // gives at most one flash.
            if (j.flashUntil <= now) return false;
            j.flashUntil = 0; j.save(sp);
            strike(attacker, target, baseDamage * 1.5f);
            return true;
        }
        if (attacker instanceof GrandFolkEntity && FLASHERS.contains(id(attacker))) {
            // Passes only when the roll is under 0.06, a 6% chance.
            if (level.getRandom().nextFloat() >= 0.06f) return false;
            strike(attacker, target, baseDamage * 1.5f);
            return true;
        }
        return false;
    }

    /** Forced flash with no qualifier check. */
    public static void forced(LivingEntity attacker, LivingEntity target, float baseDamage) {
        // Skips the qualifier checks but keeps the server-level check, since strike casts the
        // level without testing it.
        if (attacker.level() instanceof ServerLevel) strike(attacker, target, baseDamage * 1.5f);
    }

    /** The flash itself: FX one tick before impact, then the hit lands. */
    public static void strike(LivingEntity attacker, LivingEntity target, float dmg) {
        // The caller must ensure the attacker is on a ServerLevel, or this cast fails.
        ServerLevel sl = (ServerLevel) attacker.level();
        MoveFx.spawn(attacker, "BLACK_FLASH_IMPACT*1.6", 0x1A0A0A,
                target.position().add(0, target.getBbHeight() / 2f, 0), false);
        sl.playSound(null, target.blockPosition(), SoundEvents.WARDEN_ATTACK_IMPACT, SoundSource.PLAYERS, 2f, 0.8f);
        sl.playSound(null, target.blockPosition(), SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.PLAYERS, 1.4f, 1.6f);
        Abilities.later(sl, 1, () -> {
            if (!target.isAlive()) return;
            // Clearing the invulnerability frames left by the triggering hit lets the deferred hit
            // land in full; a target that died in the meantime is skipped.
            target.invulnerableTime = 0;
            bypass = true;
            try { target.hurtServer(sl, attacker instanceof ServerPlayer p ? sl.damageSources().playerAttack(p) : sl.damageSources().mobAttack(attacker), dmg); }
            finally { bypass = false; }
        });
        if (attacker instanceof ServerPlayer sp) {
            Jujutsu j = Jujutsu.of(sp);
            j.blackFlashes++;
            // The zone lasts 600 ticks, and CE refills by 30% of max up to the cap: with max 100
            // and 80 CE, the result is 100, not 110.
            j.zone = sl.getGameTime() + 20L * 30;
            j.ce = Math.min(j.max(), j.ce + j.max() * 0.3f);
            j.save(sp);
            Jujutsu.gain(sp, 25);
            // The running count appears only from the second flash on.
            sp.sendOverlayMessage(Component.literal("BLACK FLASH!" + (j.blackFlashes > 1 ? " (" + j.blackFlashes + ")" : "") + "  You're in the zone.")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
            com.obrivio.grandline.event.Quests.event(sp, "jjk_black_flash");
        }
    }

    private static void died(LivingEntity victim, DamageSource src) {
        // Only kills credited to a player give rewards.
        if (!(src.getEntity() instanceof ServerPlayer sp)) return;
        int xp = 0;
        if (victim instanceof GrandFolkEntity g && JjkData.curse(g.folk())) {
            // Curses use their table XP, defaulting to 20, and wearing geto_kesa restores a third
            // of max CE.
            xp = JjkData.XP.getOrDefault(id(victim), 20);
            if (JjkSets.worn(sp, "geto_kesa")) {
                Jujutsu gj = Jujutsu.of(sp); gj.ce = Math.min(gj.max(), gj.ce + gj.max() / 3f); gj.save(sp);
            }
            com.obrivio.grandline.event.Quests.event(sp, "jjk_exorcise");
        } else if (Jujutsu.of(sp).technique() != null) {
            // fighting growth: heavy mobs give a little, ordinary mobs a crumb
            xp = victim.getMaxHealth() >= 100 ? 6 : 1;
        }
        // The +30 boss bonus applies to any listed boss, curses included, even when the earlier
        // branches gave nothing.
        if (victim instanceof GrandFolkEntity bg && JjkData.ALL.contains(bg.folk()) && bg.folk().boss) xp += 30;
        // Kogane awards points: players and jujutsu folk give 5, other npcs and folk give 1, curses give none
        if (sp.getInventory().contains(s -> s.getItem() instanceof JjkItem j && j.kind == JjkItem.Kind.KOGANE)) {
            // The && binds tighter than ||, and curse status is tested first, so a listed curse
            // gives 0 even though it is folk.
            int pts = (victim instanceof GrandFolkEntity vg && JjkData.curse(vg.folk()) || victim.entityTags().contains("gl_curse")) ? 0
                    : victim instanceof Player || victim instanceof GrandFolkEntity n && JjkData.ALL.contains(n.folk()) ? 5
                    : (victim instanceof Npc || victim instanceof GrandFolkEntity) ? 1 : 0;
            if (pts > 0) {
                Jujutsu kj = Jujutsu.of(sp); int before = kj.points; kj.points += pts; kj.save(sp);
                sp.sendOverlayMessage(Component.literal("Kogane: \"Points! +" + pts + " (" + kj.points + " total)\"")
                        .withStyle(ChatFormatting.GOLD));
                // The milestone fires only on the kill that crosses 100: 97 + 5 = 102 triggers it,
                // and later kills don't.
                if (before < 100 && kj.points >= 100) {
                    sp.sendSystemMessage(Component.literal("Kogane: \"100 points! You may add a rule to the Culling Game!\" (sneak + right-click Kogane)")
                            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                    com.obrivio.grandline.event.Quests.event(sp, "jjk_points");
                }
            }
        }
        // Players without a technique who kill ordinary mobs stay at 0 and gain nothing.
        if (xp > 0) Jujutsu.gain(sp, xp);
    }
}
