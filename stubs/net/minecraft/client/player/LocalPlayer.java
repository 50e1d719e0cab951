// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer: the player the client plays as, in the client level; it shows its server player's held items and effects (one process).
package net.minecraft.client.player;

import java.util.Collection;
import net.fabricmc.fabric.api.networking.v1.PlayNetworkingHub;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }

    @Override
    public boolean isLocalPlayer() {
        return true;
    }

    // The game syncs the server player's equipment and effects to its client; in one process the
    // local player reads them from its server player (PlayNetworkingHub's client player), or keeps
    // its own while it has none.

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        ServerPlayer server = PlayNetworkingHub.getClientPlayer();
        return server == null ? super.getItemBySlot(slot) : server.getItemBySlot(slot);
    }

    @Override
    public boolean hasEffect(Holder<MobEffect> effect) {
        ServerPlayer server = PlayNetworkingHub.getClientPlayer();
        return server == null ? super.hasEffect(effect) : server.hasEffect(effect);
    }

    @Override
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        ServerPlayer server = PlayNetworkingHub.getClientPlayer();
        return server == null ? super.getEffect(effect) : server.getEffect(effect);
    }

    @Override
    public Collection<MobEffectInstance> getActiveEffects() {
        ServerPlayer server = PlayNetworkingHub.getClientPlayer();
        return server == null ? super.getActiveEffects() : server.getActiveEffects();
    }
}
