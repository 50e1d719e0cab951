package com.obrivio.grandline.mha;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.MhaData;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.event.Quests;

import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.Npc;

/**
 * Kill rewards for Quirk users: mastery XP from Nomu and other MHA mobs, hero fame for
 * downing villains and hostile mobs, villain notoriety for downing heroes and villagers.
 */
public final class MhaEvents {
    private MhaEvents() {
    }

    /**
     * Matched against the faction strings returned by Rivals for both players and mobs.
     */
    public static final Set<String> HEROES = Set.of("mha_hero", "ua");
    public static final Set<String> VILLAINS = Set.of("league", "plf", "hassaikai", "nomu");

    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register(MhaEvents::died);
        // Damage gating for MHA sets is hooked here together with the death rewards.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(MhaSets::allowDamage);
    }

    /** Is this player playing the villain? Faction decides; lean fallback is notoriety > fame. */
    public static boolean villain(ServerPlayer p) {
        String f = Rivals.playerFaction(p);
        if (VILLAINS.contains(f)) return true;
        if (HEROES.contains(f)) return false;
        Hero h = Hero.of(p);
        // Without a faction, a player counts as a villain only when notoriety beats fame and has
        // reached the 300 "wanted" tier. For example, 400 notoriety against 350 fame counts.
        return h.notoriety > h.fame && h.notoriety >= 300;
    }

    private static void died(LivingEntity dead, DamageSource src) {
        // getEntity() is the responsible attacker, so kills by a player's projectiles also count.
        if (!(src.getEntity() instanceof ServerPlayer killer)) return;
        // Checked once, before renown or xp are changed by this kill.
        boolean hasQuirk = Hero.of(killer).quirk() != null;
        int xp = 0;

        if (dead instanceof GrandFolkEntity gf) {
            String id = BuiltInRegistries.ENTITY_TYPE
                    .getKey(gf.getType()).getPath();
            String faction = Rivals.faction(gf);
            boolean boss = gf.folk().boss;
            // Nomu pay their per-type XP from MhaData (40 if unlisted).
            if (MhaData.nomu(gf.folk())) {
                xp += MhaData.XP.getOrDefault(id, 40);
                Quests.event(killer, "mha_nomu");
            } else if (MhaData.ALL.contains(gf.folk())) {
                // Other MHA mobs give a little.
                xp += boss ? 40 : 8;
            }
            if (VILLAINS.contains(faction)) {
                // Faction renown is paid even to Quirkless killers. Only mastery xp requires a
                // quirk.
                Hero.renown(killer, true, boss ? 120 : 15); // a villain fell: hero fame
                Quests.event(killer, "mha_villain");
            } else if (HEROES.contains(faction)) {
                Hero.renown(killer, false, boss ? 120 : 15); // a hero fell: villain notoriety
                Quests.event(killer, "mha_hero_down");
            }
        } else if (Rivals.vanillaHostile(dead)) {
            // Wild hostiles give a trickle of fame to Quirk users who aren't playing the villain.
            if (hasQuirk && !villain(killer)) Hero.renown(killer, true, 1);
        } else if (dead instanceof Npc && hasQuirk) {
            // Villagers cost notoriety only for Quirk users.
            Hero.renown(killer, false, 5); // killing a villager is villainous
        }

        // Every kill adds a base of 1, or 4 for targets with at least 100 max health. An unlisted
        // boss Nomu pays 40 + 4 = 44.
        if (hasQuirk) Hero.gain(killer, xp + (dead.getMaxHealth() >= 100 ? 4 : 1));
    }
}
