// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a player: name, inventory (ticked on the server), abilities, food, experience, cooldowns, its melee blow (attack damage, knockback, the held item's hurtEnemy and wear) and the messages sent to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> systemMessages = new ArrayList<>();
    private final List<Component> overlayMessages = new ArrayList<>();
    @Nullable public AbstractContainerMenu containerMenu;
    private int nextContainerId;
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;

    protected Player(Level level, String name) {
        super(EntityTypes.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.ATTACK_DAMAGE, 1.0)
                .add(Attributes.ATTACK_KNOCKBACK)
                .add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED)
                .add(Attributes.LUCK)
                .add(Attributes.BLOCK_INTERACTION_RANGE, 4.5)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 3.0)
                .add(Attributes.FLYING_SPEED);
    }

    /** Living-entity tick, then the item cooldowns count down and the inventory ticks. */
    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        inventory.tick();
    }

    // ---- identity ----

    @Override
    public Component getName() { return Component.literal(name); }

    @Override
    public Component getDisplayName() { return getCustomName() != null ? getCustomName() : getName(); }

    @Override
    public String getScoreboardName() { return name; }

    public String getPlainTextName() { return name; }

    /** Creative: may build instantly (a server player overrides this from its game mode). */
    public boolean isCreative() { return abilities.instabuild; }

    @Override
    public boolean isSpectator() { return false; }

    public boolean isLocalPlayer() { return false; }

    /** Sneaking counts as "secondary use" (use the item instead of the block/entity). */
    public boolean isSecondaryUseActive() { return isShiftKeyDown(); }

    // ---- messages ----

    public void sendSystemMessage(Component message) { systemMessages.add(message); }

    public void sendOverlayMessage(Component message) { overlayMessages.add(message); }

    /** A chat message, or an action-bar one when overlay is set. */
    public void sendSystemMessage(Component message, boolean overlay) {
        if (overlay) sendOverlayMessage(message);
        else sendSystemMessage(message);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        sendSystemMessage(message, overlay);
    }

    /** The chat messages sent to this player, in order. */
    public List<Component> getSystemMessages() { return systemMessages; }

    /** The action-bar messages sent to this player, in order. */
    public List<Component> getOverlayMessages() { return overlayMessages; }

    /** The chat messages sent to this player, as plain strings. */
    public List<String> getSystemMessageStrings() {
        return systemMessages.stream().map(Component::getString).toList();
    }

    /** The action-bar messages sent to this player, as plain strings. */
    public List<String> getOverlayMessageStrings() {
        return overlayMessages.stream().map(Component::getString).toList();
    }

    public void clearMessages() {
        systemMessages.clear();
        overlayMessages.clear();
    }

    // ---- inventory, abilities, food, experience ----

    public Inventory getInventory() { return inventory; }

    public PlayerEnderChestContainer getEnderChestInventory() { return enderChestInventory; }

    public Abilities getAbilities() { return abilities; }

    public void onUpdateAbilities() {}

    public FoodData getFoodData() { return foodData; }

    public void causeFoodExhaustion(float exhaustion) {
        if (!abilities.invulnerable) foodData.addExhaustion(exhaustion);
    }

    public boolean canEat(boolean canAlwaysEat) {
        return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
    }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public void giveExperienceLevels(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
        if (experienceLevel == 0) {
            experienceProgress = 0.0F;
            totalExperience = 0;
        }
    }

    public void giveExperiencePoints(int points) {
        experienceProgress += (float) points / getXpNeededForNextLevel();
        totalExperience = Math.max(0, totalExperience + points);
        while (experienceProgress < 0.0F && experienceLevel > 0) {
            experienceProgress += 1.0F;
            experienceLevel--;
        }
        if (experienceProgress < 0.0F) experienceProgress = 0.0F;
        while (experienceProgress >= 1.0F) {
            experienceProgress = (experienceProgress - 1.0F) * getXpNeededForNextLevel();
            experienceLevel++;
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    public int getXpNeededForNextLevel() {
        if (experienceLevel >= 30) return 112 + (experienceLevel - 30) * 9;
        return experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    /** The main hand is the selected hotbar slot. */
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack);
        else super.setItemSlot(slot, stack);
    }

    /** Throws the stack out in front of the player as an item entity; null for an empty stack. */
    @Nullable
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty() || !(level() instanceof ServerLevel sl)) return null;
        ItemEntity item = new ItemEntity(sl, getX(), getEyeY() - 0.3, getZ(), stack);
        item.setPickUpDelay(40);
        item.setDeltaMovement(getLookAngle().scale(0.3));
        sl.addFreshEntity(item);
        return item;
    }

    /** Opens a menu: it becomes the player's container menu. */
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        nextContainerId = nextContainerId % 100 + 1;
        containerMenu = provider.createMenu(nextContainerId, inventory, this);
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(nextContainerId);
    }

    public void closeContainer() { containerMenu = null; }

    /** 1.0 when fully charged (the stand-in keeps no attack charge). */
    public float getAttackStrengthScale(float partialTick) { return 1.0F; }

    public void resetAttackStrengthTicker() {}

    /**
     * A melee blow: the target is hurt by a player attack for ATTACK_DAMAGE; when it lands, a living
     * target is knocked back along the player's look by ATTACK_KNOCKBACK, the held item's
     * hurtEnemy runs and a weapon wears by its damage per attack.
     */
    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        if (!target.hurtOrSimulate(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE))) return;
        setLastHurtMob(target);
        if (!(target instanceof LivingEntity living)) return;
        double knockback = getAttributeValue(Attributes.ATTACK_KNOCKBACK);
        if (knockback > 0) living.knockback(knockback, Mth.sin(getYRot() * Mth.DEG_TO_RAD), -Mth.cos(getYRot() * Mth.DEG_TO_RAD));
        weapon.getItem().hurtEnemy(weapon, living, this);
        Weapon w = weapon.get(DataComponents.WEAPON);
        if (w != null) weapon.hurtAndBreak(w.itemDamagePerAttack(), this, EquipmentSlot.MAINHAND);
    }

    // ---- damage ----

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        if (abilities.invulnerable && !source.is(DamageTypes.GENERIC_KILL)) return true;
        return super.isInvulnerableTo(level, source);
    }
}
