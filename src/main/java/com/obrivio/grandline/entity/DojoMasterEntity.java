/*
 * Defines a stationary-minded trainer mob that holds one fighting style and sells it to players
 * for emeralds. The style is stored as an index in synced entity data. It is rolled at random in
 * finalizeSpawn, written to and read from save data under "Style", and always read back through
 * style(), which clamps it into range. On the server, a right-click compares that style with the
 * player's PirateData attachment. The mob then reports that the player already knows it, takes the
 * price and overwrites the player's style, or states the price. After a sale the player's data is
 * pushed to the client with ModNetworking.sync.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.FightingStyle;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Teaches its one fighting style to players who bring it emeralds.
 */
public class DojoMasterEntity extends PathfinderMob {

    /**
     * Number of emeralds taken per lesson. The refusal message reads this constant too, so a
     * change here updates both.
     */
    public static final int PRICE = 16;

    /**
     * Synced index into FightingStyle.values(), so clients resolve style() the same way the server
     * does; it is 0 until finalizeSpawn or loading sets it.
     */
    private static final EntityDataAccessor<Integer> STYLE =
            SynchedEntityData.defineId(DojoMasterEntity.class, EntityDataSerializers.INT);

    public DojoMasterEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        this.xpReward = 20;
    }

    public static AttributeSupplier.Builder createDojoAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 80.0)
                .add(Attributes.ATTACK_DAMAGE, 10.0)
                .add(Attributes.ARMOR, 6.0)
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.FOLLOW_RANGE, 20.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every synced accessor must be given a default here before get or set; 0 selects the
        // first style.
        builder.define(STYLE, 0);
    }

    public FightingStyle style() {
        // Clamps the stored index so a bad saved or synced value still yields a style: with four
        // styles, 9 becomes 3 and -2 becomes 0.
        return FightingStyle.values()[Math.max(0, Math.min(this.entityData.get(STYLE), FightingStyle.values().length - 1))];
    }

    @Override
    protected void registerGoals() {
        // Lower numbers win conflicts; the only target goal is HurtByTargetGoal, so
        // MeleeAttackGoal only chases something that hurt this mob.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.2, true));
        this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level,
            DifficultyInstance difficulty,
            EntitySpawnReason reason,
            @Nullable SpawnGroupData data) {

        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data);

        // nextInt(length) returns 0 to length-1, already a valid index.
        int pick = level.getRandom().nextInt(FightingStyle.values().length);
        this.entityData.set(STYLE, pick);

        // Runs after the set above so the name shows the newly picked style.
        this.setCustomName(Component.literal("Dojo Master (" + this.style().title + ")"));

        this.setPersistenceRequired();

        return result;
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // The client just reports success; all checks and changes happen on the server copy.
        if (this.level().isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        ItemStack held = player.getItemInHand(hand);

        FightingStyle s = this.style();
        PirateData data = ModAttachments.get(player);

        // A player who already has this style gets a reminder and pays nothing.
        if (s.key().equals(data.style)) {
            player.sendSystemMessage(Component.literal("Dojo Master: \"You already walk the path of " +
                    s.title + ". Keep training.\"").withStyle(ChatFormatting.GRAY));
            return InteractionResult.CONSUME;
        }

        // Creative players need only hold an emerald, in any count; others need at least PRICE in
        // that hand's stack, so 20 emeralds leave 4.
        if (held.is(Items.EMERALD) && (held.getCount() >= PRICE || player.getAbilities().instabuild)) {
            if (!player.getAbilities().instabuild) {
                held.shrink(PRICE);
            }
            // Overwrites any earlier style; learning here replaces, it doesn't add.
            data.style = s.key();

            player.sendSystemMessage(Component.literal(
                    "Dojo Master: \"Then learn " + s.title + "!\" " + s.description)
                    .withStyle(ChatFormatting.GOLD));

            // A null player means everyone nearby hears it, the buyer included.
            this.level().playSound(null, this.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                    SoundSource.NEUTRAL, 1.0F, 1.0F);

            if (player instanceof ServerPlayer sp) {
                ModNetworking.sync(sp);
            }
        } else {
            player.sendSystemMessage(Component.literal(
                    "Dojo Master: \"I teach " + s.title + ". " + s.description +
                    ". Bring me " + PRICE + " emeralds.\"")
                    .withStyle(ChatFormatting.YELLOW));
        }

        // Every server path consumes the interaction, so nothing else reacts to the click.
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Along with setPersistenceRequired, this keeps the master from despawning however far
        // players go.
        return false;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        // Saves the raw index; clamping is left to style().
        output.putInt("Style", this.entityData.get(STYLE));
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A missing "Style" key loads as 0; the name is not rebuilt here, so the saved custom name
        // is kept.
        this.entityData.set(STYLE, input.getIntOr("Style", 0));
    }
}
