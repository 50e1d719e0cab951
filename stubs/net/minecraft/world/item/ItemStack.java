// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: an item, a count and the stack's own data components; building its tooltip fires ItemTooltipCallback.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    /** Saves a stack as its item id, count, damage and custom data. */
    public static final Codec<ItemStack> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.fieldOf("id").forGetter(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).toString()),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount),
            Codec.INT.optionalFieldOf("damage", 0).forGetter(s -> s.getOrDefault(DataComponents.DAMAGE, 0)),
            CompoundTag.CODEC.optionalFieldOf("custom_data", new CompoundTag()).forGetter(s -> s.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag())
    ).apply(i, ItemStack::fromSaved));

    /**
     * Only the id, count, damage and custom data are read back, while Minecraft's codec stores all
     * the component changes on the stack.
     */
    private static ItemStack fromSaved(String id, int count, int damage, CompoundTag customData) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        if (item == null || item == Items.AIR) return EMPTY;
        ItemStack stack = new ItemStack(item, count);
        if (stack.isDamageableItem()) stack.setDamageValue(damage);
        if (!customData.isEmpty()) stack.set(DataComponents.CUSTOM_DATA, CustomData.of(customData));
        return stack;
    }

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;

    private ItemStack() {
        this.item = null;
        this.count = 0;
        this.components = new LinkedHashMap<>();
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item.asItem(), count, new LinkedHashMap<>(item.asItem().components()));
    }

    public ItemStack(Holder<Item> item) {
        this(item.value(), 1);
    }

    public ItemStack(Holder<Item> item, int count) {
        this(item.value(), count);
    }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public Holder<Item> getItemHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(getItem());
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != EMPTY) this.count = count;
    }

    public void grow(int n) {
        setCount(count + n);
    }

    public void shrink(int n) {
        grow(-n);
    }

    /** Uses up n of the stack, unless the entity is a creative player. */
    public void consume(int n, LivingEntity entity) {
        if (!(entity instanceof Player p && p.isCreative())) shrink(n);
    }

    /** Takes up to n off this stack into a new stack. */
    public ItemStack split(int n) {
        int taken = Math.min(n, getCount());
        ItemStack out = copyWithCount(taken);
        shrink(taken);
        return out;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count, new LinkedHashMap<>(components));
    }

    public ItemStack copyWithCount(int n) {
        if (isEmpty()) return EMPTY;
        ItemStack c = copy();
        c.setCount(n);
        return c;
    }

    /** A copy of this stack, which is then emptied. */
    public ItemStack copyAndClear() {
        if (isEmpty()) return EMPTY;
        ItemStack c = copy();
        setCount(0);
        return c;
    }

    /**
     * A stack of another item with this stack's count, carrying over the components this stack
     * changed from its own item's defaults.
     */
    public ItemStack transmuteCopy(ItemLike other) {
        if (isEmpty()) return EMPTY;
        ItemStack out = new ItemStack(other, count);
        Map<DataComponentType<?>, Object> defaults = item.components();
        for (Map.Entry<DataComponentType<?>, Object> e : components.entrySet()) {
            if (!Objects.equals(defaults.get(e.getKey()), e.getValue())) out.components.put(e.getKey(), e.getValue());
        }
        for (DataComponentType<?> type : defaults.keySet()) {
            if (!components.containsKey(type)) out.components.remove(type);
        }
        return out;
    }

    /** Mining speed against a block: the tool's speed, unless the block is one this tool is wrong for. */
    public float getDestroySpeed(BlockState state) {
        Tool tool = get(DataComponents.TOOL);
        return tool != null && !state.is(tool.incorrectBlocksForDrops()) ? tool.miningSpeed() : 1.0F;
    }

    /** Whether the block drops when mined with this stack: it needs a tool that is not wrong for it. */
    public boolean isCorrectToolForDrops(BlockState state) {
        Tool tool = get(DataComponents.TOOL);
        return tool != null && !state.is(tool.incorrectBlocksForDrops());
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean is(TagKey<Item> tag) {
        return getItemHolder().is(tag);
    }

    public boolean is(Holder<Item> holder) {
        return getItem() == holder.value();
    }

    // --- data components ---

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T v = get(type);
        return v != null ? v : fallback;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    /** Sets a component (null removes it) and returns the previous value. */
    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<T> type, T value) {
        if (this == EMPTY) return null;
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(DataComponentType<? extends T> type) {
        return this == EMPTY ? null : (T) components.remove(type);
    }

    public <T> T update(DataComponentType<T> type, T fallback, UnaryOperator<T> change) {
        T v = change.apply(getOrDefault(type, fallback));
        set(type, v);
        return v;
    }

    /** The stack's components (the item's defaults as changed on this stack). */
    public Map<DataComponentType<?>, Object> getComponents() {
        return java.util.Collections.unmodifiableMap(components);
    }

    // --- size, damage, names ---

    public int getMaxStackSize() {
        return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1 && !isDamageableItem();
    }

    public boolean isDamageableItem() {
        return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
    }

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public int getDamageValue() {
        return Mth.clamp(getOrDefault(DataComponents.DAMAGE, 0), 0, getMaxDamage());
    }

    public void setDamageValue(int damage) {
        set(DataComponents.DAMAGE, Mth.clamp(damage, 0, getMaxDamage()));
    }

    public boolean isDamaged() {
        return isDamageableItem() && getDamageValue() > 0;
    }

    /** Wears the stack by amount; when it reaches its durability one item breaks off. Creative players take no wear. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || amount <= 0) return;
        if (entity instanceof Player p && p.isCreative()) return;
        // The amount is applied as given, while Minecraft first lets enchantments such as
        // Unbreaking reduce it and plays break effects when the item breaks.
        int damage = getOrDefault(DataComponents.DAMAGE, 0) + amount;
        if (damage >= getMaxDamage()) {
            shrink(1);
            set(DataComponents.DAMAGE, 0);
        } else {
            set(DataComponents.DAMAGE, damage);
        }
    }

    public Rarity getRarity() {
        // Enchantments don't raise the rarity here, while in Minecraft an enchanted common or
        // uncommon stack counts as rare and a rare one as epic.
        return getOrDefault(DataComponents.RARITY, Rarity.COMMON);
    }

    public boolean isEnchanted() {
        ItemEnchantments e = get(DataComponents.ENCHANTMENTS);
        return e != null && !e.isEmpty();
    }

    /** The custom name if set, else the item's name. */
    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : getItem().getName(this);
    }

    /** The hover name in square brackets, coloured by rarity. */
    public Component getDisplayName() {
        // No hover event is attached, while Minecraft's display name shows the item when hovered.
        MutableComponent c = Component.literal("[").append(getHoverName().copy()).append("]");
        ChatFormatting color = getRarity().color();
        return isEmpty() ? c : c.withStyle(color);
    }

    /** The tooltip: the hover name, the item's own lines, then what ItemTooltipCallback's listeners add. */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        // Only the name, the item's own lines and the listeners' lines appear here, while
        // Minecraft's tooltip also lists things such as enchantments, attribute modifiers and lore
        // from the stack's components.
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        getItem().appendHoverText(this, context, TooltipDisplay.DEFAULT, lines::add, flag);
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, context, flag, lines);
        return lines;
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem();
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (a.isEmpty() && b.isEmpty()) return true;
        return isSameItem(a, b) && a.components.equals(b.components);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a == b || a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
