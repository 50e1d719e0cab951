/*
 * Tests relics that act when their carrier takes a killing blow. Helpers build a player at a
 * chosen spot holding chosen relics, which are looked up through DeathRelics.id in ModItems.ALL.
 * They deal a lethal blow and collect what the player was told, and an inventory scan shows
 * whether a relic was spent. Each scenario stands at its own coordinates, 100 or more blocks from
 * the others.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import org.junit.jupiter.api.Test;

class DeathRelicsTest {
    /**
     * Maps a relic kind to its registered item through the id DeathRelics gives it.
     */
    static Item relic(DeathRelics.Kind kind) {
        return ModItems.ALL.get(DeathRelics.id(kind));
    }

    /** A fresh player at (x, 64, z) carrying the given relics. */
    static ServerPlayer carrying(int x, int z, DeathRelics.Kind... kinds) {
        ServerPlayer p = player();
        // Adding 0.5 centres the player in block x, z, so blockPosition reads back exactly x, 64,
        // z, which the gigai message and position checks depend on.
        p.teleportTo(x + 0.5, 64, z + 0.5);
        for (DeathRelics.Kind k : kinds) p.getInventory().add(new ItemStack(relic(k)));
        return p;
    }

    static String kill(ServerPlayer p) {
        // Float.MAX_VALUE with a generic kill source makes the blow lethal whatever the health, so
        // only a relic can keep the player up.
        p.hurtServer(p.level(), p.damageSources().genericKill(), Float.MAX_VALUE);
        return String.join("\n", Start.told(p));
    }

    static <T extends LivingEntity> T spawn(ServerLevel level, net.minecraft.world.entity.EntityType<T> type, double x, double z) {
        return TestHost.spawn(level, type, x, 64, z);
    }

    static boolean has(ServerPlayer p, DeathRelics.Kind kind) {
        return has(p, relic(kind));
    }

    static boolean has(ServerPlayer p, Item item) {
        // Scans every slot and stops at the first match; presence is all that matters, not the
        // count.
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) if (p.getInventory().getItem(i).is(item)) return true;
        return false;
    }

    @Test
    void whitebeardsWillKeepsYouStandingThirtySecondsAndWinsOverTheOthers() {
        // Carrying both the Will and the Wish shows that only one relic answers a death and the
        // Will takes precedence.
        ServerPlayer p = carrying(12000, 12000, DeathRelics.Kind.WHITEBEARD_WILL, DeathRelics.Kind.NANIKA_WISH);
        String out = kill(p);
        assertTrue(p.isAlive() && p.getHealth() == p.getMaxHealth(), "still standing");
        assertTrue(out.contains("Whitebeard's Will: thirty seconds more."), out);
        assertFalse(has(p, DeathRelics.Kind.WHITEBEARD_WILL));
        assertTrue(has(p, DeathRelics.Kind.NANIKA_WISH), "only the first relic wakes");
        // After one second the Will's buff is in place, at Strength amplifier 2.
        TestHost.tick(20);
        assertEquals(2, p.getEffect(MobEffects.STRENGTH).getAmplifier());
        // 600 ticks is the thirty seconds; once they pass, the player dies without the Wish being
        // used.
        TestHost.tick(600);
        assertTrue(String.join("\n", Start.told(p)).contains("Whitebeard's Will is spent."));
        assertTrue(p.isDeadOrDying(), "then dies on his feet");
        assertTrue(has(p, DeathRelics.Kind.NANIKA_WISH), "the wish is not spent on that death");
    }

    @Test
    void theSavingRelicsEachCheatDeathTheirOwnWay() {
        // Nanika: whole again, on a body 10 health weaker.
        ServerPlayer p = carrying(12100, 12100, DeathRelics.Kind.NANIKA_WISH);
        assertTrue(kill(p).contains("Nanika grants your wish"));
        // A default max of 20 less 10 gives 10, and the Wish fills health to that new maximum.
        assertEquals(10, p.getMaxHealth(), 1e-6);
        assertEquals(10, p.getHealth(), 1e-6);

        // Reincarnation: the nearest creature dies instead, and you stand where it stood; with none near it waits.
        ServerPlayer q = carrying(12200, 12200, DeathRelics.Kind.REINCARNATION_SPELL);
        // The pig 10 blocks east is the only creature near, so it dies in the player's place and
        // the player takes its x of 12210.5.
        LivingEntity pig = spawn(q.level(), EntityTypes.PIG, 12210.5, 12200.5);
        assertTrue(kill(q).contains("Reincarnated."));
        assertFalse(pig.isAlive());
        assertEquals(12210.5, q.getX(), 1e-6);
        // With no creature near, the spell does nothing: the player dies and still holds it.
        ServerPlayer lonely = carrying(12300, 12300, DeathRelics.Kind.REINCARNATION_SPELL);
        kill(lonely);
        assertTrue(lonely.isDeadOrDying() && has(lonely, DeathRelics.Kind.REINCARNATION_SPELL));

        // Homunculus core: every kill stores a soul; three souls heal a killing blow, and the core stays.
        ServerPlayer h = carrying(12400, 12400, DeathRelics.Kind.HOMUNCULUS_CORE);
        for (int i = 0; i < 3; i++) {
            LivingEntity prey = spawn(h.level(), EntityTypes.PIG, 12402, 12400 + i);
            // Damage from playerAttack(h) credits each pig's death to h, which is how the core
            // counts souls; 100 damage kills a pig outright.
            prey.hurtServer(h.level(), h.damageSources().playerAttack(h), 100);
        }
        // Three stored souls pay for one saved death, leaving 0, and the core itself is not used
        // up.
        assertTrue(kill(h).contains("(0 souls left)"));
        assertTrue(h.isAlive() && has(h, DeathRelics.Kind.HOMUNCULUS_CORE));

        // Urahara's gigai: right-click sets it down; death wakes you in it.
        ServerPlayer g = carrying(12500, 12500);
        // The gigai is a loose stack rather than an inventory item, so checking it afterwards
        // shows that using it spent it.
        ItemStack gigai = new ItemStack(relic(DeathRelics.Kind.URAHARA_GIGAI));
        TestHost.use(g, gigai);
        assertTrue(String.join("\n", Start.told(g)).contains("Your gigai waits here, at 12500 64 12500."));
        // Dying 100 blocks from the gigai shows the player is moved back to the spot where it was
        // set down.
        g.teleportTo(12600.5, 64, 12600.5);
        assertTrue(kill(g).contains("into the gigai"));
        assertEquals(new BlockPos(12500, 64, 12500), g.blockPosition());
        assertTrue(gigai.isEmpty());
    }

    @Test
    void theLastGaspRelicsFireAndYouStillDie() {
        ServerPlayer p = carrying(12700, 12700, DeathRelics.Kind.KUMA_PAIN_BUBBLE, DeathRelics.Kind.POST_MORTEM_VOW,
                DeathRelics.Kind.ROGER_LAST_WORDS);
        // Five diamonds are the treasure the last-words relic buries.
        p.getInventory().add(new ItemStack(Items.DIAMOND, 5));
        ServerLevel level = p.level();
        // The golem is named as the attacker so it receives the pain burst and the wither curse.
        Mob golem = spawn(level, EntityTypes.IRON_GOLEM, 12705.5, 12700.5);
        // Two hits of 15 total 30, more than the 20 health, so the second kills; the 21 ticks
        // between keep the second hit clear of the damage immunity after the first.
        p.hurtServer(level, p.damageSources().mobAttack(golem), 15);
        TestHost.tick(21);
        p.hurtServer(level, p.damageSources().mobAttack(golem), 15);
        String out = String.join("\n", Start.told(p));
        assertTrue(p.isDeadOrDying());
        assertTrue(out.contains("Your pain bursts out of you: 30 damage"), out);
        // The golem loses exactly 30, the damage the player took.
        assertEquals(golem.getMaxHealth() - 30, golem.getHealth(), 1e-3);
        assertEquals(3, golem.getEffect(MobEffects.WITHER).getAmplifier(), "the killer is cursed");
        assertTrue(out.contains("'s last words: \"My treasure? If you want it, you can have it! I left everything in one place: 12700 61 12700!\""), out);
        // The chest is 3 blocks below the death spot, at y 61, the place named in the last words.
        ChestBlockEntity chest = (ChestBlockEntity) level.getBlockEntity(new BlockPos(12700, 61, 12700));
        boolean buried = false;
        // Passes only if one slot holds all five diamonds together.
        for (int i = 0; i < chest.getContainerSize(); i++) buried |= chest.getItem(i).is(Items.DIAMOND) && chest.getItem(i).getCount() == 5;
        assertTrue(buried, "the treasure is buried");
        // The diamonds left the player's inventory, so they were moved into the chest, not copied.
        assertFalse(has(p, Items.DIAMOND));
        // Removes the golem so it does not linger in the level.
        golem.discard();
    }
}
