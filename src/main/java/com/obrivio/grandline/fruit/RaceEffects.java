/*
 * Applies the passive attribute bonuses and status effects of non-fruit races to a player, plus a
 * few on-hit extras. tick reads the race from the player's data, recomputes every race modifier
 * amount, and hands each one to set, which adds, replaces or removes a modifier under a fixed id.
 * It then grants short, icon-only effects lasting 30 to 400 ticks, which lapse unless tick grants
 * them again. onAttack adds race-specific chance or charged-swing bonuses when a target is struck.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Race;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;

/** Passive effects/attributes of non-Devil-Fruit races. Attributes are re-applied
 *  (using separate modifiers) so switching race cleanly swaps them. */
public final class RaceEffects {

    private RaceEffects() {}

    /**
     * Each id names a single modifier slot on its attribute, so calling set again replaces the
     * race bonus instead of stacking a second copy.
     */
    private static final Identifier ARMOR = GrandLine.id("race_armor");
    private static final Identifier TOUGH = GrandLine.id("race_toughness");
    private static final Identifier KB = GrandLine.id("race_knockback");
    private static final Identifier SPEED = GrandLine.id("race_speed");
    private static final Identifier DMG = GrandLine.id("race_damage");
    private static final Identifier SCALE = GrandLine.id("race_scale");
    private static final Identifier HEALTH = GrandLine.id("race_health");
    private static final Identifier REACH = GrandLine.id("race_reach");
    private static final Identifier BLOCK_REACH = GrandLine.id("race_block_reach");

    /**
     * Keeps exactly one modifier under id on the attribute, holding amount, or none when amount is
     * zero.
     */
    private static void set(AttributeInstance inst, Identifier id, double amount,
                            AttributeModifier.Operation op) {
        // Players may lack an attribute instance, in which case nothing is applied.
        if (inst == null) return;
        var existing = inst.getModifier(id);
        // An unchanged amount returns early, so a repeated tick does not remove and re-add the
        // same modifier.
        if (existing != null && existing.amount() == amount) return;
        inst.removeModifier(id);
        // A zero amount leaves the slot empty. For example, when a giant becomes human, the SCALE
        // modifier of 1.0 is removed here and nothing is added back.
        if (amount == 0.0) return;
        // Only the health bonus is saved, so health above the base maximum survives a reload.
        if (id == HEALTH) inst.addPermanentModifier(new AttributeModifier(id, amount, op));
        else inst.addTransientModifier(new AttributeModifier(id, amount, op));
    }

    /**
     * Recomputes every modifier, including zero amounts, so a race change clears the old race's
     * bonuses within the same call.
     */
    public static void tick(ServerPlayer player, PirateData data) {
        Race r = data.getRace();
        boolean cyborg = r == Race.CYBORG;
        boolean mink = r == Race.MINK;
        boolean fishman = r == Race.FISHMAN;

        set(player.getAttribute(Attributes.ARMOR_TOUGHNESS), TOUGH, cyborg ? 2.0 : 0, AttributeModifier.Operation.ADD_VALUE);
        set(player.getAttribute(Attributes.KNOCKBACK_RESISTANCE), KB, cyborg ? 0.2 : (r == Race.GIANT ? 0.5 : 0), AttributeModifier.Operation.ADD_VALUE);

        boolean giant = r == Race.GIANT;
        boolean tontatta = r == Race.TONTATTA;
        boolean lunarian = r == Race.LUNARIAN;
        boolean skypiean = r == Race.SKYPIEAN;
        boolean ant = r == Race.CHIMERA_ANT;
        boolean kurta = r == Race.KURTA;
        boolean elf = r == Race.ELF;
        boolean witch = r == Race.WITCH;
        boolean quincy = r == Race.QUINCY;
        boolean arrancar = r == Race.ARRANCAR;
        boolean fb = r == Race.FULLBRINGER;
        boolean ishval = r == Race.ISHVALAN;
        boolean xingese = r == Race.XINGESE;
        boolean kushan = r == Race.KUSHAN;
        boolean eldian = r == Race.ELDIAN;
        boolean ackerman = r == Race.ACKERMAN;
        boolean cursedWomb = r == Race.CURSED_WOMB;
        boolean hetero = r == Race.HETEROMORPH;
        boolean fiend = r == Race.FIEND;

        // Read before this call changes max health. Quincy, Eldian, Cursed Womb and Ackerman use
        // this value, while the Kurta branch checks health again after the clamp.
        boolean lowHp = player.getHealth() < player.getMaxHealth() / 2.0f;

        // armor
        double armor = cyborg ? 6.0 : (ant ? 4.0 : ((lunarian || arrancar) ? 3.0 : (cursedWomb ? 2.0 : 0.0)));
        set(player.getAttribute(Attributes.ARMOR), ARMOR, armor, AttributeModifier.Operation.ADD_VALUE);
        // attack damage
        set(player.getAttribute(Attributes.ATTACK_DAMAGE), DMG,
                fishman && player.isInWater() ? 4.0
                : (giant || tontatta) ? 3.0
                : (ant || ackerman || fiend) ? 2.0
                : (fb && !player.getMainHandItem().isEmpty()) ? 2.0
                : (kushan || hetero) ? 1.0 : 0.0, AttributeModifier.Operation.ADD_VALUE);

        // Scale: giants are huge, Tontatta are tiny. ADD_MULTIPLIED_BASE for both
        // (*(1+amt)).
        double sc = giant ? 1.0 : (tontatta ? -0.55 : 0.0);
        set(player.getAttribute(Attributes.SCALE), SCALE, sc, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);

        // With a base of 20, a giant gets 30 max health, a Tontatta 14, and a Heteromorph 24.
        double hp = giant ? 10.0 : (tontatta ? -6.0 : (hetero ? 4.0 : 0.0));
        set(player.getAttribute(Attributes.MAX_HEALTH), HEALTH, hp, AttributeModifier.Operation.ADD_VALUE);

        // reach
        set(player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE), REACH, giant ? 1.5 : 0, AttributeModifier.Operation.ADD_VALUE);
        set(player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE), BLOCK_REACH, giant ? 1.5 : 0, AttributeModifier.Operation.ADD_VALUE);

        // speed
        double spd = mink ? 0.12 : (tontatta ? 0.25 : ((elf || quincy || ackerman) ? 0.10 : ((kushan && player.level().isDarkOutside()) ? 0.10 : (giant ? -0.10 : 0))));
        set(player.getAttribute(Attributes.MOVEMENT_SPEED), SPEED, spd, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        // keep health within a possibly lowered max health
        float mh = player.getMaxHealth();
        // Needed after a lowered maximum. A Tontatta at 20 health drops to 14 here.
        if (player.getHealth() > mh) player.setHealth(mh);

        // Lunarian fire immunity (continuous)
        if (lunarian) player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
        // shift Slow-Fall (Lunarian float / Skypiean levitate)
        if ((lunarian || skypiean) && !player.onGround() && player.isShiftKeyDown() && player.getDeltaMovement().y < 0)
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 30, 0, true, false, true));
        // Skypiean / Elf Jump Boost
        if (skypiean || elf) player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 40, 0, true, false, true));
        // Chimera Ant immunity + night vision
        if (ant) {
            // Lasts 400 ticks, far longer than the other effects, which keeps night vision from
            // flickering as it nears its end.
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
            // Poison is cleared after it has been applied rather than blocked, so it can act
            // briefly between calls.
            player.removeEffect(MobEffects.POISON);
        }
        // Kurta empowerment at low health
        if (kurta && player.getHealth() < player.getMaxHealth() / 2.0f) {
            // Amplifier 1 gives Strength II. Speed stays at level I.
            player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 40, 1, true, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false, true));
        }
        // Elf: slowly heal standing on grass
        if (elf && player.level().getBlockState(player.blockPosition().below()).is(Blocks.GRASS_BLOCK)) player.heal(0.5f);
        // Witch: immune to Wither/Poison
        if (witch) {
            // Witches lose poison and wither here, the same way Cursed Womb does further down.
            player.removeEffect(MobEffects.POISON);
            player.removeEffect(MobEffects.WITHER);
        }
        // Mink / Heteromorph: fluid strides — Jump Boost
        if (mink || hetero) player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 40, 0, true, false, true));
        // Quincy: Resistance at low health
        if (quincy && lowHp) {
            // Uses the early lowHp, so it follows the health the player had before this call's
            // clamp.
            player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 0, true, false, true));
        }
        // Full Bringer: constant slight haste (reiatsu)
        if (fb) player.addEffect(new MobEffectInstance(MobEffects.HASTE, 40, 0, true, false, true));
        // Ishvalan: Fire Resistance by day; Strength in desert/badlands
        if (ishval) {
            // Fire resistance is given only while it is not dark outside.
            if (!player.level().isDarkOutside()) player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
            // The biome is sampled at the player's block position. Desert matches by key and
            // badlands by tag, so every badlands variant counts.
            var biome = player.level().getBiome(player.blockPosition());
            if (biome.is(Biomes.DESERT) || biome.is(BiomeTags.IS_BADLANDS))
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 40, 0, true, false, true));
        }
        // Xingese: stand still to regenerate; night-vision when crouched
        if (xingese) {
            // A squared horizontal speed below 1.0e-4 means less than 0.01 blocks per tick. Each
            // qualifying call heals 0.5, a quarter heart.
            if (player.getDeltaMovement().horizontalDistanceSqr() < 1.0e-4 && player.getHealth() < player.getMaxHealth())
                player.heal(0.5f);
            // Sneaking gives 300 ticks of night vision, again long enough to avoid flicker.
            if (player.isShiftKeyDown())
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
        }
        // Eldian / Cursed Womb: regeneration at low HP
        if ((eldian || cursedWomb) && lowHp) player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false, true));
        // Ackerman: fighting spirit at low HP
        if (ackerman && lowHp) player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 40, 0, true, false, true));
        // Cursed Womb: immune to poison/wither
        if (cursedWomb) {
            // The same cleansing as the witch branch, applied to Cursed Womb.
            player.removeEffect(MobEffects.POISON);
            player.removeEffect(MobEffects.WITHER);
        }
        // Fishman / Merman: gills + a little dolphin swimming
        if (fishman && player.isInWater()) {
            // Water breathing is renewed only while the player is in water.
            player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0, true, false, true));
            // Dolphin's grace is granted only to fishmen who hold no fruit.
            if (data.getFruit() == null) player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 60, 0, true, false, true));
        }
    }

    /** Called on hit, with the struck entity. */
    public static void onAttack(ServerPlayer player, PirateData data, LivingEntity target) {
        // Roughly a one-in-five chance per hit.
        if (data.getRace() == Race.WITCH && player.getRandom().nextFloat() < 0.2f) {
            target.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
            target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0));
            player.level().sendParticles(ParticleTypes.WITCH, target.getX(), target.getY() + 1, target.getZ(), 14, 0.3, 0.5, 0.3, 0.05);
        }
        // An attack strength of 0.9 or more requires a nearly full swing, so rapid clicking does
        // not heal.
        if (data.getRace() == Race.ARRANCAR && player.getAttackStrengthScale(0.5f) >= 0.9f) {
            player.heal(1.0f); // Hollow: slow leech
        }
        if (data.getRace() == Race.FIEND && player.getAttackStrengthScale(0.5f) >= 0.9f) {
            player.heal(1.0f); // Fiend drinks power from blood
            // Hunter.refuel receives 4 on each fully charged Fiend hit.
            Hunter.refuel(player, 4f);
        }
        // Mink shockwave — chance to stagger.
        if (data.getRace() == Race.MINK && !(player.getRandom().nextFloat() > 0.25f)
            && !(player.getAttackStrengthScale(0.5f) < 0.9f)) {
            // Reached on about a quarter of hits, and only on charged ones, since the float must
            // be at most 0.25 and the swing 0.9 or more. invulnerableTime is cleared so this magic
            // damage lands even though the target was just struck.
            target.invulnerableTime = 0;
            // At haki level 5 this deals 3.0 plus 1.5, or 4.5 damage.
            target.hurtOrSimulate(player.damageSources().magic(), 3.0f + 0.3f * data.hakiLevel());
            // Slowness II for 30 ticks provides the stagger.
            target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 1));
            // Sparks mark the shockwave at chest height above the target.
            player.level().sendParticles(ParticleTypes.ELECTRIC_SPARK, target.getX(), target.getY() + 1, target.getZ(), 20, 0.3, 0.5, 0.3, 0.3);
        }
    }
}
