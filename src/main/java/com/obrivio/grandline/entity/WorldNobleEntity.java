/*
 * Defines a passive, persistent NPC that wanders, flees when hurt and now and then sends a haughty
 * line to the nearest player. The first hit that deals damage from a non-creative server player
 * sets the saved wronged flag and calls outrage. That broadcasts to all players, raises the
 * offender's bounty, turns Marines within 48 blocks on them and spawns an Admiral near them.
 * Because the flag is saved, each noble triggers this at most once, even across reloads.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.event.Bounty;
import com.obrivio.grandline.registry.ModEntities;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * World Noble: a haughty, harmless NPC that never hunts the player. Striking one raises a
 * server-wide alert, sets nearby Marines on the assailant, raises their bounty and dispatches an Admiral.
 */
public class WorldNobleEntity extends PathfinderMob {

    /**
     * One line is picked at random each time the talk countdown runs out.
     */
    private static final String[] LINES = {
            "Bow your head, commoner. You're breathing my air.",
            "Don't look at me! Your eyes will dirty my clothes.",
            "I could buy this whole island and sink it for fun.",
            "Someone fetch me a chair. A HUMAN chair.",
            "Ugh, the smell of the lower world..."
    };
    /**
     * Set on the first qualifying hit and saved as Wronged, so outrage runs at most once per
     * noble.
     */
    private boolean wronged;
    /**
     * AI steps until the next line; the first comes after 200, later ones after 300 to 599.
     */
    private int talk = 200;

    public WorldNobleEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 5;
    }

    public static AttributeSupplier.Builder createNobleAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 40.0)
                .add(Attributes.MOVEMENT_SPEED, 0.2).add(Attributes.FOLLOW_RANGE, 16.0);
    }

    @Override
    protected void registerGoals() {
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // With no attack or target goals, being hurt only makes it flee at 1.6 speed.
        this.goalSelector.addGoal(1, new PanicGoal(this, 1.6));
        this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.6));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(net.minecraft.world.level.ServerLevelAccessor level, DifficultyInstance difficulty,
                                        EntitySpawnReason reason, @Nullable SpawnGroupData groupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, groupData);
        // The glass helmet never drops; setPersistenceRequired and removeWhenFarAway keep the
        // noble from despawning.
        setItemSlot(net.minecraft.world.entity.EquipmentSlot.HEAD, new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.GLASS));
        setDropChance(net.minecraft.world.entity.EquipmentSlot.HEAD, 0.0F);
        setCustomName(Component.literal("World Noble").withStyle(net.minecraft.ChatFormatting.GOLD));
        setPersistenceRequired();
        return data;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        if (--talk > 0) return;
        talk = 300 + getRandom().nextInt(300);
        // Only the nearest player within 8 blocks is considered; if that player is a spectator
        // nobody is addressed, and the countdown has already been reset.
        Player near = level.getNearestPlayer(this, 8.0);
        if (near != null && !near.isSpectator()) {
            near.sendSystemMessage(Component.literal("World Noble: \"" + LINES[getRandom().nextInt(LINES.length)] + "\"")
                    .withStyle(net.minecraft.ChatFormatting.GOLD));
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Damage is applied first, and outrage needs hit to be true, so a cancelled hit does not
        // count, nor does one with no source entity, from a mob, or from a creative player.
        boolean hit = super.hurtServer(level, source, amount);
        if (hit && !wronged && source.getEntity() instanceof net.minecraft.server.level.ServerPlayer offender && !offender.isCreative()) {
            wronged = true;
            outrage(level, offender);
        }
        return hit;
    }

    /** The World Government responds: global alert, marines swarm the offender, an Admiral arrives. */
    private void outrage(ServerLevel level, net.minecraft.server.level.ServerPlayer offender) {
        level.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal(offender.getName().getString() + " struck a World Noble! The World Government dispatches an Admiral! (bounty +100,000,000)")
                        .withStyle(net.minecraft.ChatFormatting.DARK_RED, net.minecraft.ChatFormatting.BOLD), false);
        // The 100,000,000 added is a third of WarlordEntity.HUNTS_BOUNTY.
        Bounty.add(offender, 100_000_000L);
        level.playSound(null, blockPosition(), SoundEvents.BELL_BLOCK, SoundSource.HOSTILE, 3.0F, 0.5F);
        // Marines within 48 blocks of the noble, not of the offender, are retargeted.
        for (MarineEntity marine : level.getEntitiesOfClass(MarineEntity.class, getBoundingBox().inflate(48.0))) {
            marine.setTarget(offender);
        }
        // Dispatch an Admiral toward the offender
        double ang = getRandom().nextDouble() * Math.PI * 2;
        // The random angle puts the spawn column 10 blocks from the offender, e.g. ang = π/2 gives
        // an offset of +10 in z. Its height is the top motion-blocking, non-leaf block there, not
        // the offender's y.
        net.minecraft.core.BlockPos spawn = level.getHeightmapPos(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                net.minecraft.core.BlockPos.containing(offender.getX() + Math.cos(ang) * 10, offender.getY(), offender.getZ() + Math.sin(ang) * 10));
        AdmiralEntity admiral = ModEntities.ADMIRAL.spawn(level, spawn, EntitySpawnReason.EVENT);
        // If spawn returns null no Admiral appears, though the broadcast has already gone out.
        if (admiral != null) admiral.setTarget(offender);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return false; }

    @Override
    protected void addAdditionalSaveData(ValueOutput out) { super.addAdditionalSaveData(out); out.putBoolean("Wronged", wronged); }
    @Override
    protected void readAdditionalSaveData(ValueInput in) { super.readAdditionalSaveData(in); wronged = in.getBooleanOr("Wronged", false); }
}
