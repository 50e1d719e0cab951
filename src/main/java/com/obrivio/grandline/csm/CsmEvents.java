package com.obrivio.grandline.csm;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.CsmData;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.ContractMoves;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Devil-world events: fear in the dark, and what killing is worth to a contracted hunter.
 */
public final class CsmEvents {
    private CsmEvents() {}

    public static void register() {
        // Both hooks run server-side. AFTER_DEATH pays out hunter XP, and ALLOW_DAMAGE lets
        // contract moves veto damage.
        ServerLivingEntityEvents.AFTER_DEATH.register(CsmEvents::died);
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(ContractMoves::allowDamage);
    }

    // -- fear in the dark ----------------------------------------------------

    /**
     * Multiplier for devils: 1.25 in low light (raw brightness 7 or less), otherwise 1.
     */
    public static float fear(Entity e) {
        if (e instanceof GrandFolkEntity g && CsmData.DEVILS.contains(g.folk())) {
            // Raw brightness runs from 0 to 15, so light levels 0 to 7 give the 1.25 bonus.
            return e.level().getMaxLocalRawBrightness(e.blockPosition()) <= 7 ? 1.25f : 1.0f;
        }
        return 1.0f;
    }

    // -- killing them --------------------------------------------------------

    private static void died(LivingEntity entity, DamageSource source) {
        // getEntity is the cause, such as the shooter of an arrow, so ranged kills by a player
        // count too.
        if (!(source.getEntity() instanceof ServerPlayer killer)) return;
        // A killer holding no contract gains nothing, not even the base point.
        if (Hunter.of(killer).contracts.isEmpty()) return;
        int xp = 0;
        if (entity instanceof GrandFolkEntity g) {
            String path = BuiltInRegistries.ENTITY_TYPE.getKey(g.getType()).getPath();
            if (CsmData.DEVILS.contains(g.folk())) {
                // An entry in the XP table by entity path overrides the 60/12 boss split.
                xp += CsmData.XP.getOrDefault(path, g.folk().boss ? 60 : 12);
                Quests.event(killer, "csm_devil");
                // a full Public Safety suit sometimes yields devil meat
                if (ContractForms.worn(killer, "public_safety_suit") && killer.getRandom().nextInt(3) == 0)
                    entity.spawnAtLocation(killer.level(),
                            new ItemStack(
                                    BuiltInRegistries.ITEM.getValue(GrandLine.id("devil_meat"))));
            } else if (CsmData.ALL.contains(g.folk())) {
                // Non-devil folk from this set are worth less: 40 for a boss, 8 otherwise.
                xp += g.folk().boss ? 40 : 8;
            }
        }
        // every kill is worth at least 1; anything with 100+ max health is worth 4
        Hunter.gain(killer, xp + (entity.getMaxHealth() >= 100 ? 4 : 1));
    }
}
