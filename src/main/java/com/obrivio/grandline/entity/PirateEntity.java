/*
 * Defines the common hostile pirate: base stats, goal priorities, a random weapon rolled at spawn,
 * and vindicator sounds. Targeting runs through ranked target goals: retaliation first, then rival
 * folk, marines and marine crews, then players. Players pass the isFellowPirate filter, which
 * subclasses may override. finalizeSpawn calls populateDefaultEquipmentSlots, so subclass
 * overrides of that method decide spawn gear. It then sets every slot's drop chance to 6%.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

/**
 * Grand Line pirate: a hostile melee fighter with sword or axe, hunting
 * rivals, marines, marine crews, and players who aren't fellow pirates.
 */
public class PirateEntity extends Monster {

    public PirateEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.xpReward = 8;
    }

    /**
     * Base stat set that the captain builds on.
     */
    public static AttributeSupplier.Builder createPirateAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 26.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ARMOR, 2.0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers run first; the float goal at 0 keeps pirates swimming rather than sinking.
        goalSelector.addGoal(0, new FloatGoal(this));
        // Chases at 1.15 times speed; the false flag drops the chase once the target leaves sight.
        goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.15, false));
        goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.9));
        goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8f));
        goalSelector.addGoal(7, new RandomLookAroundGoal(this));

        // Damage from other pirates, subclasses included, does not trigger retaliation, and
        // setAlertOthers pulls nearby pirates onto the attacker.
        targetSelector.addGoal(1, new HurtByTargetGoal(this, PirateEntity.class).setAlertOthers());
        // Pirates hunt their rivals, the Marines and marine crews.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, GrandFolkEntity.class, 10, true, false,
                (e, lvl) -> Rivals.enemies(this, e)));
        // No sight requirement and no filter: any marine in follow range is a candidate.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, MarineEntity.class, false));
        // Crewmates are targeted only when they belong to a marine crew, checked every 10 ticks
        // without needing sight.
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, CrewmateEntity.class, 10, false, false,
                (e, lvl) -> e instanceof CrewmateEntity c && c.isMarineCrew()));
        // Players come last in priority, so mob enemies in range are picked before them; fellow
        // pirates are filtered out.
        targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                (e, lvl) -> !(e instanceof Player p && isFellowPirate(p))));
    }

    /** A pirate-aligned player counts as a fellow, not prey. */
    protected boolean isFellowPirate(Player player) {
        // Bandits and gifters treat every player as prey regardless of faction.
        if (this instanceof BanditEntity || this instanceof GifterEntity) return false;
        PirateData data = ModAttachments.get(player);
        // All three must hold: a pirate faction with a bounty of 9,999,999 is still hunted, while
        // exactly 10,000,000 qualifies.
        return data.factionChosen && "pirate".equals(data.faction) && data.bounty >= 10_000_000L;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // One roll splits the weapons: below 0.55 gives a sword (55%), up to 0.85 an axe (30%),
        // and the rest Kitetsu (15%).
        float roll = random.nextFloat();
        ItemStack weapon = roll < 0.55f ? new ItemStack(Items.IRON_SWORD)
                : roll < 0.85f ? new ItemStack(Items.IRON_AXE)
                : new ItemStack(ModItems.KITETSU);
        this.setItemSlot(EquipmentSlot.MAINHAND, weapon);
        // An independent 8% roll adds the straw hat.
        if (random.nextFloat() < 0.08f) {
            this.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.STRAW_HAT));
        }
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        data = super.finalizeSpawn(level, difficulty, reason, data);
        // Gear is rolled after the parent finalizes the spawn, using the level's random.
        populateDefaultEquipmentSlots(level.getRandom(), difficulty);
        // The flat 6% applies to every slot, including ones left empty.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            this.setDropChance(slot, 0.06f);
        }
        return data;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        // Sounds are borrowed from the vindicator.
        return SoundEvents.VINDICATOR_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.VINDICATOR_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.VINDICATOR_DEATH;
    }
}
