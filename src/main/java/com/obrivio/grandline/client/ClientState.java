/*
 * Holds the local player's state as static fields. apply overwrites them from a SyncPayload; tick
 * counts timers down and moves flight fuel between syncs, so the HUD stays current until the next
 * payload arrives; reset returns most fields to their starting values.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.net.SyncPayload;

/** Last synced state of the local player. */
public class ClientState {
    public static String fruit = "";
    public static int hakiXp, armXp, obsXp, conqXp;
    public static boolean conqueror, armament;
    public static long bounty;
    public static int[] cooldowns = new int[7];
    public static int[] maxCooldowns = new int[7];
    public static int roomTicks;
    public static int flight;
    public static int flightMax;
    public static int masteryXp;
    public static String style = "", technique = "", race = "";
    public static String faction = "pirate";
    public static long merit;

    public static void apply(SyncPayload p) {
        fruit = p.fruit();
        hakiXp = p.hakiXp();
        armXp = p.armXp();
        obsXp = p.obsXp();
        conqXp = p.conqXp();
        conqueror = p.conqueror();
        armament = p.armament();
        bounty = p.bounty();
        // The array length comes from the payload; tick loops over cooldowns.length, so any length
        // works.
        cooldowns = p.cooldowns();
        maxCooldowns = p.maxCooldowns();
        roomTicks = p.roomTicks();
        flight = p.flight();
        flightMax = p.flightMax();
        masteryXp = p.masteryXp();
        // Limit -1 keeps a trailing empty part: "a|" gives ["a", ""], while "a" gives one element,
        // so technique becomes "".
        String[] co = p.style().split("\\|", -1);
        style = co[0];
        technique = co.length > 1 ? co[1] : "";
        race = p.race();
        faction = p.faction();
        merit = p.merit();
    }

    /** Client-side cooldown, room and flight decay between syncs. */
    public static void tick() {
        // Each cooldown stops at zero and never goes negative.
        for (int i = 0; i < cooldowns.length; i++) if (cooldowns[i] > 0) cooldowns[i]--;
        if (roomTicks > 0) roomTicks--;
        // Flight fuel drains while flying and refills on the ground.
        net.minecraft.client.player.LocalPlayer p = net.minecraft.client.Minecraft.getInstance().player;
        // A flightMax of zero skips fuel handling entirely.
        if (p != null && flightMax > 0) {
            // Creative flight never drains fuel. Ground refill is flightMax/160 per tick, at least
            // 1: flightMax 800 refills 5 per tick, or empty to full in 160 ticks; flightMax 100
            // gives 0, raised to 1.
            if (p.getAbilities().flying && !p.isCreative()) flight = Math.max(0, flight - 1);
            else if (p.onGround()) flight = Math.min(flightMax, flight + Math.max(1, flightMax / 160));
        }
    }

    public static DevilFruit fruit() {
        return DevilFruit.byKey(fruit);
    }

    public static void reset() {
        fruit = "";
        hakiXp = 0;
        conqXp = 0;
        obsXp = 0;
        armXp = 0;
        conqueror = false;
        armament = false;
        bounty = 0;
        // Fresh seven-slot arrays, the same size as the initial ones.
        cooldowns = new int[7];
        maxCooldowns = new int[7];
        roomTicks = 0;
        flight = 0;
        flightMax = 0;
        masteryXp = 0;
        style = "";
        technique = "";
        // race, faction and merit are left as they are.
    }
}
