/*
 * Serves as the Fabric common entry point: when the loader calls onInitialize, it runs the static
 * register or init hook of each game subsystem in a fixed sequence and then logs a startup
 * message. MOD_ID and the id helper give the rest of the program one namespace for identifiers,
 * and LOGGER is a shared logger named after that namespace. No state is kept here beyond these
 * constants; all setup work happens inside the called hooks.
 */
package com.obrivio.grandline;

import com.obrivio.grandline.csm.CsmEvents;
import com.obrivio.grandline.entity.BuiltShipEntity;
import com.obrivio.grandline.event.DeathEvents;
import com.obrivio.grandline.event.PoorMansRose;
import com.obrivio.grandline.event.ServerEvents;
import com.obrivio.grandline.fruit.CloverMagic;
import com.obrivio.grandline.fruit.Combat;
import com.obrivio.grandline.fruit.Destruction;
import com.obrivio.grandline.fruit.MoveList;
import com.obrivio.grandline.fruit.NewFruits17;
import com.obrivio.grandline.fruit.NewFruits18;
import com.obrivio.grandline.fruit.NewFruits19;
import com.obrivio.grandline.fruit.NewFruits20;
import com.obrivio.grandline.fruit.NewFruits21;
import com.obrivio.grandline.fruit.NewFruits22;
import com.obrivio.grandline.fruit.NewFruits23;
import com.obrivio.grandline.fruit.NewFruits24;
import com.obrivio.grandline.fruit.NewFruits3Hook;
import com.obrivio.grandline.fruit.Regrow;
import com.obrivio.grandline.item.DeathRelics;
import com.obrivio.grandline.jjk.JjkEvents;
import com.obrivio.grandline.mha.MhaEvents;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.npc.NpcPowers;
import com.obrivio.grandline.npc.NpcWar;
import com.obrivio.grandline.npc.SeaCurse;
import com.obrivio.grandline.registry.ModArmorMaterials;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModFeatures;
import com.obrivio.grandline.registry.ModGameRules;
import com.obrivio.grandline.registry.ModItemGroup;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.registry.ModLoot;
import com.obrivio.grandline.registry.ModStructures;
import com.obrivio.grandline.registry.ModWorldGen;
import com.obrivio.grandline.world.DarkContinent;
import com.obrivio.grandline.world.gen.LateBuilds;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GrandLine implements ModInitializer {
    /**
     * Namespace used both by id and as the logger name, so changing it changes every identifier
     * created through id.
     */
    public static final String MOD_ID = "grandline";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Prefixes path with MOD_ID, so id("x") yields the identifier grandline:x; path is passed
     * through unchanged, leaving any validation to Identifier.fromNamespaceAndPath.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    /**
     * Called by the Fabric loader during common startup; the hooks below run one after another
     * with no try block, so an exception from any of them skips every later hook and the final log
     * line.
     */
    @Override
    public void onInitialize() {
        // Registry-style setup (rules, effects, armor materials, blocks, entities, items, item
        // groups, attachments, features, structures, world generation, loot) runs before the
        // networking and gameplay event hooks that follow.
        ModGameRules.register();
        ModEffects.register();
        ModArmorMaterials.register();
        ModBlocks.register();
        ModEntities.register();
        ModItems.register();
        ModItemGroup.register();
        ModAttachments.register();
        ModFeatures.register();
        ModStructures.register();
        ModWorldGen.register();
        ModLoot.register();
        // Only the server-side networking registration happens here; this method registers no
        // client-side handlers.
        ModNetworking.registerServer();
        Combat.register();
        MoveList.register();
        MhaEvents.register();
        CsmEvents.register();
        JjkEvents.register();
        ServerEvents.register();
        NpcPowers.register();
        NpcWar.register();
        SeaCurse.register();
        // Some subsystems expose init instead of register; both kinds are plain static calls made
        // once here.
        BuiltShipEntity.init();
        PoorMansRose.init();
        DeathRelics.init();
        DeathEvents.init();
        DarkContinent.register();
        LateBuilds.register();
        CloverMagic.register();
        com.obrivio.grandline.event.ModCommands.register();
        com.obrivio.grandline.event.CrewCommands.register();
        NewFruits3Hook.register();
        NewFruits17.register();
        NewFruits18.register();
        NewFruits19.register();
        NewFruits20.register();
        NewFruits21.register();
        NewFruits22.register();
        NewFruits23.register();
        NewFruits24.register();
        Destruction.register();
        Regrow.register();
        com.obrivio.grandline.event.WorldEvents.register();
        com.obrivio.grandline.event.RoamingBosses.register();
        com.obrivio.grandline.event.FindCommand.init();
        // Reached only after every hook above has returned without throwing.
        LOGGER.info("Grand Line loaded. Set sail!");
    }
}
