// Stand-in for Minecraft's net.minecraft.world.item.Item: one kind of item, with its properties (default data components) and registry id.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Item implements ItemLike {
    /** Blocks mapped to the items that place them (filled by BlockItem.registerBlocks). */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");

    private final Map<DataComponentType<?>, Object> components;
    private final ResourceKey<Item> id;
    private final String descriptionId;
    private final boolean fireResistant;
    private final Item usingConvertsTo;

    public Item(Properties properties) {
        if (properties.id == null) throw new NullPointerException("Item id not set");
        this.id = properties.id;
        this.components = Collections.unmodifiableMap(new LinkedHashMap<>(properties.components));
        Identifier loc = properties.id.identifier();
        this.descriptionId = properties.descriptionPrefix + "." + loc.getNamespace() + "." + loc.getPath().replace('/', '.');
        this.fireResistant = properties.fireResistant;
        this.usingConvertsTo = properties.usingConvertsTo;
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** The key this item was built with. */
    public ResourceKey<Item> getId() {
        return id;
    }

    /** The default data components every new stack of this item starts with. */
    public Map<DataComponentType<?>, Object> components() {
        return components;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Component getName() {
        Object name = components.get(DataComponents.ITEM_NAME);
        return name instanceof Component c ? c : Component.translatable(descriptionId);
    }

    public Component getName(ItemStack stack) {
        Component name = stack.get(DataComponents.ITEM_NAME);
        return name != null ? name : Component.translatable(descriptionId);
    }

    public int getDefaultMaxStackSize() {
        Object n = components.get(DataComponents.MAX_STACK_SIZE);
        return n instanceof Integer i ? i : 1;
    }

    public boolean isFireResistant() {
        return fireResistant;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    /** Right-click with the item: starts eating/drinking a consumable item, otherwise does nothing. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Equippable items such as armor are not swapped into their slot here, unlike Minecraft's
        // Item.use, which does that for swappable equippable items.
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (stack.has(DataComponents.CONSUMABLE) || food != null) {
            if (food != null && !food.canAlwaysEat() && !player.getFoodData().needsFood()) return InteractionResult.FAIL;
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    /** The end of using a consumable: a player eats its food, one is used up, and the remainder (if any) is returned. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!stack.has(DataComponents.CONSUMABLE) && !stack.has(DataComponents.FOOD)) return stack;
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null && entity instanceof Player player) {
            player.getFoodData().eat(food.nutrition(), food.nutrition() == 0 ? 0.0F : food.saturation() / (food.nutrition() * 2.0F));
        }
        stack.consume(1, entity);
        if (usingConvertsTo != null) {
            ItemStack rest = new ItemStack(usingConvertsTo);
            if (stack.isEmpty()) return rest;
            if (entity instanceof Player player && !player.getInventory().add(rest)) player.drop(rest, false);
        }
        return stack;
    }

    /** Ticks of use a consumable takes (0 for other items). */
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable c = stack.get(DataComponents.CONSUMABLE);
        return c != null ? c.consumeTicks() : 0;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, EquipmentSlot slot) {
    }

    public boolean isFoil(ItemStack stack) {
        return stack.isEnchanted();
    }

    public boolean isBarVisible(ItemStack stack) {
        return stack.isDamaged();
    }

    public int getBarWidth(ItemStack stack) {
        return Mth.clamp(Math.round(13.0F - stack.getDamageValue() * 13.0F / stack.getMaxDamage()), 0, 13);
    }

    public int getBarColor(ItemStack stack) {
        int max = stack.getMaxDamage();
        float f = Math.max(0.0F, (max - (float) stack.getDamageValue()) / max);
        return Mth.hsvToRgb(f / 3.0F, 1.0F, 1.0F);
    }

    /** What the player looks at within its block reach (a MISS at the end of the reach when nothing is hit). */
    protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = player.getEyePosition();
        Vec3 end = eye.add(player.getViewVector(1.0F).scale(player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE)));
        return level.clip(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
    }

    @Override
    public String toString() {
        Identifier key = BuiltInRegistries.ITEM.getKey(this);
        return key != null ? key.toString() : id.identifier().toString();
    }

    /** What a tooltip is built for (no registries needed here). */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    /** The settings an item is built from: its id and default data components. */
    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        ResourceKey<Item> id;
        String descriptionPrefix = "item";
        boolean fireResistant;
        Item usingConvertsTo;
        EntityType<?> spawnEggType;

        public Properties() {
            // Only stack size and rarity are preset here, while Minecraft's Properties start from
            // the common item components, which also hold empty enchantments, lore and attribute
            // modifiers.
            components.put(DataComponents.MAX_STACK_SIZE, 64);
            components.put(DataComponents.RARITY, Rarity.COMMON);
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            if (value == null) components.remove(type);
            else components.put(type, value);
            return this;
        }

        public Properties stacksTo(int max) {
            return component(DataComponents.MAX_STACK_SIZE, max);
        }

        public Properties durability(int max) {
            component(DataComponents.MAX_DAMAGE, max);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        /**
         * Only a flag is set here, while Minecraft records fire resistance as a damage-resistance
         * component against fire damage.
         */
        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        public Properties food(FoodProperties food) {
            component(DataComponents.FOOD, food);
            return component(DataComponents.CONSUMABLE, Consumable.builder().build());
        }

        /** After being used up, the item leaves this one behind (a bottle after a drink). */
        public Properties usingConvertsTo(Item item) {
            // The item is kept as a field and used by finishUsingItem, while Minecraft stores it
            // as a use-remainder component.
            this.usingConvertsTo = item;
            return this;
        }

        /** The translation key starts with "block." instead of "item.". */
        public Properties useBlockDescriptionPrefix() {
            this.descriptionPrefix = "block";
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }

        /**
         * Every tool kind gets the same mining rule here: the material's speed on all blocks
         * except its incorrect ones. In Minecraft, pickaxes, axes and shovels get that speed only
         * on their own mineable block tag, and swords get sword-specific rules.
         */
        private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed, boolean weapon) {
            durability(material.durability());
            component(DataComponents.TOOL, new Tool(material.speed(), material.incorrectBlocksForDrops()));
            if (weapon) component(DataComponents.WEAPON, new Weapon(1));
            return component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder()
                    .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID,
                            attackDamage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID,
                            attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .build());
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, true);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, true);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, false);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed, false);
        }

        /**
         * No knockback-resistance modifier is added here, unlike Minecraft, which adds one when
         * the armor material has knockback resistance.
         */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            durability(type.getDurability(material.durability()));
            component(DataComponents.EQUIPPABLE, new Equippable(type.getSlot(), material.equipSound(), material.assetId()));
            Identifier id = Identifier.withDefaultNamespace("armor." + type.getName());
            return component(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder()
                    .add(Attributes.ARMOR, new AttributeModifier(id, material.defense().getOrDefault(type, 0),
                            AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.bySlot(type.getSlot()))
                    .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, material.toughness(),
                            AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.bySlot(type.getSlot()))
                    .build());
        }
    }
}
