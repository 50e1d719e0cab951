// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: an entity's attribute instances, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

import org.jetbrains.annotations.Nullable;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
        for (Map.Entry<Holder<Attribute>, Double> e : supplier.baseValues().entrySet())
            attributes.put(e.getKey(), new AttributeInstance(e.getKey(), e.getValue()));
    }

    /** The instance, or null when the entity's type has no such attribute. */
    @Nullable
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return attributes.get(attribute); }

    public boolean hasAttribute(Holder<Attribute> attribute) { return attributes.containsKey(attribute); }

    public boolean hasModifier(Holder<Attribute> attribute, net.minecraft.resources.Identifier id) {
        AttributeInstance i = attributes.get(attribute);
        return i != null && i.hasModifier(id);
    }

    /** The current value; the attribute's default for one the entity lacks. */
    public double getValue(Holder<Attribute> attribute) {
        AttributeInstance i = attributes.get(attribute);
        return i != null ? i.getValue() : attribute.value().getDefaultValue();
    }

    public double getBaseValue(Holder<Attribute> attribute) {
        AttributeInstance i = attributes.get(attribute);
        return i != null ? i.getBaseValue() : attribute.value().getDefaultValue();
    }

    public Collection<AttributeInstance> getAttributes() { return attributes.values(); }
}
