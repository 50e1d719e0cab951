/*
 * Tests the structure finder in three parts. /grandline find replies at once and reports its
 * result later from a search running on another thread. A found result is formatted as one line
 * with a distance, a direction and a teleport. The hook in LocateCommandMixin takes over /locate
 * structure only for grandline ids. Delayed answers are polled by reply, which waits and ticks the
 * server between checks. The mixin hook is called through reflection with a hand-made
 * CallbackInfoReturnable, so the test can read its cancellation and return value.
 */
package com.obrivio.grandline.event;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.said;
import static com.obrivio.grandline.TestHost.server;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Either;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.mixin.LocateCommandMixin;
import java.lang.reflect.Method;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.WorldOptions;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class FindCommandTest {
    /** Ticks until the off-thread search reports its answer (a slow scan first says how far it got). */
    private static String reply(ServerPlayer p) throws InterruptedException {
        // Polls up to 600 times, 50 ms apart, about 30 seconds in all, then gives up with an empty
        // string.
        for (int i = 0; i < 600; i++) {
            // Progress lines are filtered out, so only the final answer ends the loop.
            String s = String.join("\n", host.Start.told(p).stream().filter(l -> !l.startsWith("Still searching (")).toList());
            if (!s.isEmpty()) return s;
            // The sleep gives the search thread time, and the tick moves the server on between
            // checks.
            Thread.sleep(50);
            TestHost.tick(1);
        }
        return "";
    }

    @Test
    void findSearchesTheWorldAndReportsNoneNearby() throws Exception {
        ServerPlayer p = player();
        assertEquals("Searching for the nearest tavern...", said(p, "grandline find tavern"));
        // A second find straight after the first is turned away while the first search is still
        // pending.
        assertEquals("Give it a few seconds before searching again.", said(p, "grandline find tavern"));
        // The stand-in generates nothing, so the scan of every candidate chunk finds no start.
        assertEquals("No tavern within about 5,000 blocks. They only appear in certain biomes; try exploring further and search again.", reply(p));
        // An unknown place name lists the valid ids.
        assertTrue(said(p, "grandline find atlantis").startsWith("Unknown place. Try: holy_citadel, pirate_haven,"));
    }

    @Test
    void foundLineGivesDistanceDirectionAndATeleport() {
        // From 100,100 to 400,500 the offsets are dx 300 and dz 400, so hypot(300, 400) = 500
        // blocks. Positive x with positive z reads as south-east.
        Component line = FindCommand.result("sky_island", new BlockPos(100, 64, 100), new BlockPos(400, 70, 500), 1.0);
        assertTrue(line.getString().startsWith("Nearest sky island: 500 blocks south-east at [X 400, Z 500]"), line.getString());
        // The coordinates are the first sibling component. Their click suggests a teleport to 400,
        // 500 with y left as ~.
        MutableComponent coords = (MutableComponent) ((MutableComponent) line).getSiblings().get(0);
        assertEquals(new ClickEvent.SuggestCommand("/tp @s 400 ~ 500"), coords.getStyle().getClickEvent());
        // direction takes dx and dz, where negative z is north. At (-10, 1) the z part is small,
        // so only west is named; equal parts at (10, -10) give north-east.
        assertEquals("north", FindCommand.direction(0, -10));
        assertEquals("west", FindCommand.direction(-10, 1));
        assertEquals("north-east", FindCommand.direction(10, -10));
    }

    /** LocateCommandMixin's head hook, as a loader would call it for /locate structure. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static CallbackInfoReturnable<Integer> locate(ServerPlayer p, String id) throws Exception {
        // A leading # marks a structure tag, held on the right of the Either. Otherwise the id is
        // a single structure key on the left. These are the two forms
        // ResourceOrTagKeyArgument.Result wraps.
        Either what = id.startsWith("#") ? Either.right(TagKey.create(Registries.STRUCTURE, Identifier.parse(id.substring(1))))
                : Either.left(ResourceKey.create(Registries.STRUCTURE, Identifier.parse(id)));
        // The hook is private and static, so it is looked up by name and parameter types, made
        // accessible and invoked with a null receiver.
        Method hook = LocateCommandMixin.class.getDeclaredMethod("grandline$locate",
                net.minecraft.commands.CommandSourceStack.class, ResourceOrTagKeyArgument.Result.class, CallbackInfoReturnable.class);
        hook.setAccessible(true);
        // The callback is built cancellable, so the hook can cancel it and set a return value.
        CallbackInfoReturnable<Integer> ci = new CallbackInfoReturnable<>("locateStructure", true);
        hook.invoke(null, p.createCommandSourceStack(), new ResourceOrTagKeyArgument.Result(what), ci);
        return ci;
    }

    @Test
    void locateTakesOverOnlyGrandLineIds() throws Exception {
        ServerPlayer p = player();
        // Vanilla ids and tags are not cancelled, which leaves vanilla locate to handle them.
        assertFalse(locate(p, "minecraft:village_plains").isCancelled());
        assertFalse(locate(p, "#grandline:towns").isCancelled());

        // An unknown grandline id is taken over and answers 0, with a message that the structure
        // isn't loaded.
        assertEquals(0, locate(p, "grandline:atlantis").getReturnValue());
        assertEquals("That structure isn't loaded in this world. Is the mod installed on the server too?", String.join("\n", host.Start.told(p)));

        WorldGenSettings was = server().getWorldGenSettings();
        // Swaps in settings with the same seed but structure generation off. The finally puts the
        // old settings back even if an assert fails.
        server().setWorldGenSettings(new WorldGenSettings(new WorldOptions(was.options().seed(), false)));
        try {
            assertEquals(0, locate(p, "grandline:lighthouse").getReturnValue());
            assertTrue(String.join("\n", host.Start.told(p)).startsWith("This world was made with \"Generate Structures\" turned OFF"));
        } finally {
            server().setWorldGenSettings(was);
        }
        // A search started in its place answers 1 (its result comes later, as for find).
        CallbackInfoReturnable<Integer> ci = locate(p, "grandline:lighthouse");
        assertTrue(ci.isCancelled());
        assertEquals(1, ci.getReturnValue());
        // The immediate message is the same opening reply that find gives.
        assertEquals("Searching for the nearest lighthouse...", String.join("\n", host.Start.told(p)));
    }
}
