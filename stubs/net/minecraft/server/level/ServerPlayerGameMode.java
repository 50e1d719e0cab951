// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayerGameMode: a player's item use on the server: UseItemCallback first, then Item.use unless the item is on cooldown.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayerGameMode {
    /**
     * The player uses the stack in the hand: a UseItemCallback answer other than PASS is the result;
     * an item on cooldown is refused (PASS); otherwise the item's use answers.
     */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResult answer = UseItemCallback.EVENT.invoker().interact(player, level, hand);
        if (answer != InteractionResult.PASS) return answer;
        if (player.getCooldowns().isOnCooldown(stack)) return InteractionResult.PASS;
        return stack.getItem().use(level, player, hand);
    }
}
