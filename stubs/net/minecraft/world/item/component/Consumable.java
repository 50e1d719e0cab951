// Stand-in for Minecraft's net.minecraft.world.item.component.Consumable: an item that is eaten or drunk, and how long that takes.
package net.minecraft.world.item.component;

/**
 * Unlike the game's, no sound, animation or on-consume effects are kept, only duration and a drink
 * flag.
 */
public record Consumable(float consumeSeconds, boolean drink) {
    public static final float DEFAULT_CONSUME_SECONDS = 1.6F;

    public int consumeTicks() {
        return (int) (consumeSeconds * 20.0F);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private float consumeSeconds = DEFAULT_CONSUME_SECONDS;
        private boolean drink;

        public Builder consumeSeconds(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        Builder drink() {
            this.drink = true;
            return this;
        }

        public Consumable build() {
            return new Consumable(consumeSeconds, drink);
        }
    }
}
