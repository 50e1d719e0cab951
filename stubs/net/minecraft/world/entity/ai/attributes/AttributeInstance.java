// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeInstance: one attribute of an entity: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private double baseValue;
    private final Map<Identifier, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<Identifier> permanent = new HashSet<>();

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Holder<Attribute> getAttribute() { return attribute; }

    public double getBaseValue() { return baseValue; }

    /**
     * Changes here and in the modifier methods notify no one, whereas Minecraft's instance marks
     * itself dirty and calls a change callback so its owner can track the change.
     */
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    /** Base, plus ADD_VALUE modifiers, times (1 + ADD_MULTIPLIED_BASE sum), times each (1 + ADD_MULTIPLIED_TOTAL); clamped. */
    public double getValue() {
        // Recomputed on every call; Minecraft caches the result until a change marks it dirty.
        double v = baseValue;
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_VALUE) v += m.amount();
        double result = v;
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) result += v * m.amount();
        for (AttributeModifier m : modifiers.values())
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) result *= 1.0 + m.amount();
        return attribute.value().sanitizeValue(result);
    }

    public Set<AttributeModifier> getModifiers() { return Set.copyOf(modifiers.values()); }

    @Nullable public AttributeModifier getModifier(Identifier id) { return modifiers.get(id); }

    public boolean hasModifier(Identifier id) { return modifiers.containsKey(id); }

    /** Adds a modifier that is not saved; an id may be present only once. */
    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.id()))
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.id(), modifier);
    }

    public void addOrUpdateTransientModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
        permanent.remove(modifier.id());
    }

    public void addPermanentModifier(AttributeModifier modifier) {
        addTransientModifier(modifier);
        permanent.add(modifier.id());
    }

    public void addOrReplacePermanentModifier(AttributeModifier modifier) {
        modifiers.put(modifier.id(), modifier);
        permanent.add(modifier.id());
    }

    public boolean removeModifier(Identifier id) {
        permanent.remove(id);
        return modifiers.remove(id) != null;
    }

    public void removeModifier(AttributeModifier modifier) { removeModifier(modifier.id()); }

    public void removeModifiers() {
        modifiers.clear();
        permanent.clear();
    }

    /** The modifiers kept when the entity is saved. */
    public Collection<AttributeModifier> getPermanentModifiers() {
        return List.copyOf(modifiers.values().stream().filter(m -> permanent.contains(m.id())).toList());
    }
}
