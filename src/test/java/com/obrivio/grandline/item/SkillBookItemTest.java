package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Learning from skill books and NPC move items, then fighting with the learned moves on the ability keys. */
class SkillBookItemTest {
    static ServerPlayer player(int x) {
        ServerPlayer p = TestHost.player();
        p.teleportTo(x, 0, 0);
        ClientHost.connect(p);
        return p;
    }

    static LivingEntity foe(ServerPlayer p) {
        LivingEntity foe = EntityTypes.RAVAGER.create(p.level(), EntitySpawnReason.COMMAND);
        foe.setPos(p.getX(), p.getY(), p.getZ() + 4);
        p.level().addFreshEntity(foe);
        return foe;
    }

    /** Presses the key on the client; answers what the server then showed above the hotbar. */
    static String press(ServerPlayer p, String key) {
        ClientHost.press(ClientHost.key("key.grandline." + key));
        return String.join("\n", Start.told(p).stream().filter(l -> l.startsWith("[overlay] ")).toList());
    }

    @Test
    void aSkillBookTeachesATechniqueForTheAbilityKeys() {
        ServerPlayer p = player(4000);
        LivingEntity foe = foe(p);
        ItemStack book = new ItemStack(ModItems.SKILL_BOOKS.get(Technique.HERO_FIST));
        assertEquals(InteractionResult.SUCCESS, use(p, book));
        assertTrue(book.isEmpty());
        String out = String.join("\n", Start.told(p));
        assertTrue(out.startsWith("You learned Hero's Fist!\nZ Fist of Love, R Cannonball Barrage"), out);
        press(p, "ability1");
        assertTrue(foe.getHealth() < foe.getMaxHealth(), "Fist of Love lands");
        assertEquals(60, Abilities.cooldowns(p).max[0]);
        assertEquals(0, ModAttachments.get(p).masteryXp, "techniques earn no fruit mastery");
        // the fourth move waits for Haki Lv 4; a second copy of the book is kept
        assertEquals("[overlay] Meteor Fist needs Haki Lv 4.", press(p, "ability4"));
        ItemStack again = new ItemStack(ModItems.SKILL_BOOKS.get(Technique.HERO_FIST));
        use(p, again);
        assertEquals("You already know Hero's Fist.", Start.told(p).get(0));
        assertEquals(1, again.getCount());
    }

    @Test
    void withoutFruitOrTechniqueTheKeysRunRokushiki() {
        ServerPlayer p = player(4100);
        assertEquals("[overlay] No Devil Fruit. Train your Haki to Lv 1 to learn Soru.", press(p, "ability1"));
        ModAttachments.get(p).hakiXp = PirateData.xpForLevel(1);
        press(p, "ability1");
        assertEquals(10, p.getZ(), 1e-6, "Soru blinks 10 blocks ahead");
        assertEquals(30, Abilities.cooldowns(p).max[0]);
        assertEquals("[overlay] No Devil Fruit. Train your Haki to Lv 2 to learn Geppo.", press(p, "ability2"));
    }

    @Test
    void npcMoveItemsAreLearnedOrWielded() {
        ServerPlayer p = player(4200);
        LivingEntity foe = foe(p);
        PirateData d = ModAttachments.get(p);
        ItemStack scroll = new ItemStack(ModItems.ALL.get("moves_sun_surgeon"));
        assertEquals(InteractionResult.SUCCESS, use(p, scroll));
        assertEquals("moves:sun_surgeon", d.technique);
        assertTrue(scroll.isEmpty());
        assertTrue(Start.told(p).get(0).startsWith("You learned Aladine's moves!"));
        press(p, "ability1");
        assertTrue(Abilities.cooldowns(p).readyAt[0] > 0, "Water Bullets fired");
        // a blade is held, not learned, and its moves win over the learned set
        ItemStack blade = new ItemStack(ModItems.ALL.get("moves_arlong_grunt"));
        assertEquals(InteractionResult.PASS, use(p, blade));
        assertEquals("moves:sun_surgeon", d.technique);
        float before = foe.getHealth();
        press(p, "ability2");
        assertTrue(foe.getHealth() < before, "Lunging Thrust lands");
        // a learned set sleeps while a fruit is held
        p.setItemInHand(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        d.fruit = "gomu";
        press(p, "ability4");
        assertEquals(600, Abilities.cooldowns(p).max[Abilities.ABILITY4], "Gear Second, the fruit's move");
    }
}
