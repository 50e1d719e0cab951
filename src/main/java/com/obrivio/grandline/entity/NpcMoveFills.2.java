package com.obrivio.grandline.entity;

import java.util.Map;

/**
 * Across this table, effect and range follow the move id, never the kind. Every "knock" entry uses
 * 12D and every "slow" entry uses 16D. "none" entries use 7D, or 20D for the ORB, BIGORB,
 * bullet-orb, spears, wind-slash and SLASH.SWORD/DARK ids. Only colour, scale and damage differ
 * from kind to kind, so a new entry for an existing id should copy that id's range and effect.
 * Only "none", "slow" and "knock" appear as effect strings. Scale and damage are written as float
 * literals and range as a double literal.
 */
final class NpcMoveFills {

    // Registers the attack moves of each NPC kind: move id, colour, scale, damage, range and effect.
    private static void part1(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> map) {
        // No move here is "knock", so all three share one scale and damage: 0.5F and 10.0F. The
        // sword ids are "none" moves at 7D.
        fill(map, GrandFolkEntity.Folk.FRONTIER_AGENT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10917702, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7304240, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 8889926, 0.5F, 10.0F, 7D, "none")
        );

        // ORB.ROCK/STONE takes 20D while the fist and foot moves take 7D. Scale and damage stay
        // level at 0.6F and 12.0F because no move is "knock".
        fill(map, GrandFolkEntity.Folk.FRONTIER_BRUTE,
            new GrandFolkEntity.Move("FIST.FIST", 13748831, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10335540, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10539359, 0.6F, 12.0F, 20D, "none")
        );

        // Single entry. ORB.BULLET ids sit at 20D wherever they appear in this table.
        fill(map, GrandFolkEntity.Folk.RED_HAIR_SNIPER,
            new GrandFolkEntity.Move("ORB.BULLET/DARK~ORIGINAL", 9432174, 0.8F, 16.7F, 20D, "none")
        );

        // A "knock" entry usually takes 1.25 times the kind's plain scale and 1.2 times its plain
        // damage. Here NEN_EN's 0.8F and 15.0F become 1.0F and 18.0F for NEN_REN. Scale is written
        // to two decimals and damage to one.
        fill(map, GrandFolkEntity.Folk.BOMBER_SUB,
            new GrandFolkEntity.Move("NEN_EN", 15520606, 0.8F, 15.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 14148638, 1.0F, 18.0F, 12D, "knock")
        );

        // Both moves are "none" at 7D with the same 0.8F and 15.0F that BOMBER_SUB's NEN_EN uses.
        fill(map, GrandFolkEntity.Folk.BOMBER_BARA,
            new GrandFolkEntity.Move("NEN_KO", 15520606, 0.8F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14148638, 0.8F, 15.0F, 7D, "none")
        );

        // NEN_EN is "slow" and keeps the plain 0.5F and 8.0F. A slow entry is not raised the way a
        // knock entry is; only its range changes, to 16D.
        fill(map, GrandFolkEntity.Folk.ANTOKIBA_HOST,
            new GrandFolkEntity.Move("NEN_KO", 14739657, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13229746, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 13756617, 0.5F, 8.0F, 16D, "slow")
        );

        // Colour goes with the slot, not the move id. NEN_KO has 14739657 in ANTOKIBA_HOST but
        // 13229746 here, because the same three values shift one move along.
        fill(map, GrandFolkEntity.Folk.ANTOKIBA_CHAMPION,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14739657, 0.6F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 13229746, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13756617, 0.6F, 12.0F, 7D, "none")
        );

        // NEN_REN scales the plain THRUST move: 0.8F × 1.25 = 1.0F and 17.0F × 1.2 = 20.4F.
        fill(map, GrandFolkEntity.Folk.OCHIMA_LEADER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15659710, 0.8F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 13626262, 1.0F, 20.4F, 12D, "knock")
        );

        // 0.5F × 1.25 = 0.625, written 0.62F, and 8.0F × 1.2 = 9.6F give NEN_REN's values. The two
        // 0.5F/8.0F moves are the plain base.
        fill(map, GrandFolkEntity.Folk.OCHIMA_EXPLORER,
            new GrandFolkEntity.Move("NEN_REN", 15659710, 0.62F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 13626262, 0.5F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14021310, 0.5F, 8.0F, 7D, "none")
        );

        // NEN_REN's 0.62F and 12.0F come from the plain 0.5F and 10.0F.
        fill(map, GrandFolkEntity.Folk.MIMBO_SURVIVOR,
            new GrandFolkEntity.Move("NEN_REN", 11333335, 0.62F, 12.0F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 7398101, 0.5F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 11331310, 0.5F, 10.0F, 20D, "none")
        );

        // NEN_REN sits in the middle slot yet still carries the raised 0.62F and 12.0F. The step
        // follows the effect, not the position in the list.
        fill(map, GrandFolkEntity.Folk.SAHERTA_COMMANDO,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9432174, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 3400750, 0.62F, 12.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7269513, 0.5F, 10.0F, 7D, "none")
        );

        // RAIN.BEAD/FIRE~SHOWER is "knock" at 1.25F and 10.8F, which is BIGORB's 1.0F and 9.0F
        // stepped by 1.25 and 1.2.
        fill(map, GrandFolkEntity.Folk.RYUZEN_EARTH,
            new GrandFolkEntity.Move("RAIN.BEAD/FIRE~SHOWER", 10917702, 1.25F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 7304240, 1.0F, 9.0F, 20D, "none")
        );

        // SPIKES.STAR is knock at 0.75F and 14.4F (0.6F × 1.25, 12.0F × 1.2). The slow BIND stays
        // at the plain 0.6F and 12.0F.
        fill(map, GrandFolkEntity.Folk.RYUZEN_WIND,
            new GrandFolkEntity.Move("BIND/PLANT~CLOSE", 13232352, 0.6F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/PLANT~ORIGINAL", 11722462, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/PLANT~CLOSE", 13230568, 0.75F, 14.4F, 12D, "knock")
        );

        // With no knock move, both entries share 0.9F and 8.0F. BIND ids are "slow" at 16D in
        // every entry.
        fill(map, GrandFolkEntity.Folk.RYUZEN_LIGHTNING,
            new GrandFolkEntity.Move("BIGORB/BOLT~GIANT", 14874015, 0.9F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/BOLT~CLOSE", 11333470, 0.9F, 8.0F, 16D, "slow")
        );

        // RAIN.BEAD/BOLT~SHOWER gets 0.62F and 12.0F from the plain 0.5F and 10.0F.
        fill(map, GrandFolkEntity.Folk.RYUZEN_SOUND,
            new GrandFolkEntity.Move("BIGORB/BOLT~GIANT", 15724480, 0.5F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/BOLT~ORIGINAL", 13296263, 0.5F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/BOLT~SHOWER", 14217152, 0.62F, 12.0F, 12D, "knock")
        );

        // 0.9F × 1.25 = 1.125, written 1.12F, and 7.0F × 1.2 = 8.4F for the SPIKES knock.
        fill(map, GrandFolkEntity.Folk.DREAM_QUEEN,
            new GrandFolkEntity.Move("SPIKES.STAR/HEART~CLOSE", 16300489, 1.12F, 8.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/HEART~ORIGINAL", 16096413, 0.9F, 7.0F, 7D, "none")
        );

        // Two knock moves sit here and both take 0.62F and 10.8F, stepped from FIST's 0.5F and
        // 9.0F.
        fill(map, GrandFolkEntity.Folk.CORAL_PEACOCK,
            new GrandFolkEntity.Move("SPIKES.STAR/WATER~CLOSE", 8233196, 0.62F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 4147940, 0.62F, 10.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 9469420, 0.5F, 9.0F, 7D, "none")
        );

        // The SPIKES knock move's 0.62F and 9.6F come from 0.5F and 8.0F. BIND keeps the plain
        // values as a slow move.
        fill(map, GrandFolkEntity.Folk.DREAM_GUARD,
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 16169920, 0.5F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 16037804, 0.5F, 8.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/FIRE~CLOSE", 16175803, 0.62F, 9.6F, 12D, "knock")
        );

        // Both moves share 1.0F and 17.0F. The rock orb reaches 20D and the fist 7D.
        fill(map, GrandFolkEntity.Folk.AXE_HAND_CAPTAIN,
            new GrandFolkEntity.Move("FIST.FIST", 10723244, 1.0F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8550795, 1.0F, 17.0F, 20D, "none")
        );

        // The colours 14144987, 12367809 and 14341595, with 12695489 when a fourth move exists,
        // recur in this slot order across many kinds whatever the move ids are. Editing them here
        // changes only this kind.
        fill(map, GrandFolkEntity.Folk.SPOILED_LIEUTENANT,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.7F, 11.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.7F, 11.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.7F, 11.0F, 7D, "none")
        );

        // Same colour run in the same slots with sword ids instead, all at 0.6F and 6.4F.
        fill(map, GrandFolkEntity.Folk.SHELLS_MARINE,
            new GrandFolkEntity.Move("SLASH.SWORD", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        // WAVE/WATER is knock at 1.25F and 24.0F, from the giant fist's 1.0F and 20.0F.
        fill(map, GrandFolkEntity.Folk.KARATE_FISHMAN,
            new GrandFolkEntity.Move("WAVE/WATER", 6127333, 1.25F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/WATER~GIANT", 2237145, 1.0F, 20.0F, 7D, "none")
        );

        // Three sword ids share 0.5F and 9.0F at 7D.
        fill(map, GrandFolkEntity.Folk.ARLONG_GRUNT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4614310, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 3160436, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 5326502, 0.5F, 9.0F, 7D, "none")
        );

        // The run 10784856, 7763007, 9675864 is a second shared colour set, reused by slot in
        // other kinds.
        fill(map, GrandFolkEntity.Folk.COCOYASI_VILLAGER,
            new GrandFolkEntity.Move("FIST.FIST", 10784856, 0.4F, 5.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7763007, 0.4F, 5.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 9675864, 0.4F, 5.0F, 7D, "none")
        );

        // Single ORB.ROCK/STONE entry at 20D.
        fill(map, GrandFolkEntity.Folk.PLATE_MAID,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13947105, 0.67F, 10.0F, 20D, "none")
        );

        // BIGFIST/DARK gets 1.25F and 19.2F from the plain 1.0F and 16.0F (16.0 × 1.2 = 19.2).
        // SLASH.FOOT/WIND~ORIGINAL is a "none" move but reaches 20D.
        fill(map, GrandFolkEntity.Folk.SHEEP_GIFTER,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // Shared colour run and a level 0.6F and 10.4F across all three moves.
        fill(map, GrandFolkEntity.Folk.ALPACA_GIFTER,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 10.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 10.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 10.4F, 7D, "none")
        );

        // Single GATLING entry, "none" at 7D.
        fill(map, GrandFolkEntity.Folk.PUNCH_KING,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15527012, 0.87F, 16.7F, 7D, "none")
        );

        // BIGFIST/AURA~GIANT is a "none" move at 7D. It is a separate id from BIGFIST/DARK, which
        // is knock at 12D wherever it appears.
        fill(map, GrandFolkEntity.Folk.KABUKI_AGENT,
            new GrandFolkEntity.Move("BIGFIST/AURA~GIANT", 13748831, 0.8F, 17.3F, 7D, "none")
        );

        // Uses the first two slots of the 10784856 colour run.
        fill(map, GrandFolkEntity.Folk.ENIES_GIANT,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10784856, 0.55F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7763007, 0.55F, 15.0F, 7D, "none")
        );

        // NEN_REN is 1.0F × 1.25 = 1.25F and 19.2F × 1.2 = 23.04, written 23.0F. The three plain
        // moves share 1.0F and 19.2F.
        fill(map, GrandFolkEntity.Folk.LOAN_SHARK_HUNTER,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14144987, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 23.0F, 12D, "knock")
        );

        // NEN_REN's damage is stepped (4.0F × 1.2 = 4.8F) but its scale stays 0.4F rather than
        // 0.5F. Scale and damage are set independently.
        fill(map, GrandFolkEntity.Folk.PEIJIN_CITIZEN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10784856, 0.4F, 4.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 7763007, 0.4F, 4.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 9675864, 0.4F, 4.0F, 16D, "slow")
        );

        // Single slow BIND at 16D.
        fill(map, GrandFolkEntity.Folk.THORN_CAPTAIN,
            new GrandFolkEntity.Move("BIND/PLANT~CLOSE", 4630128, 0.8F, 15.3F, 16D, "slow")
        );

        // No knock move, so all three share 0.5F and 9.0F. BIND takes 16D and BIGORB 20D.
        fill(map, GrandFolkEntity.Folk.BLUE_ROSE_KNIGHT,
            new GrandFolkEntity.Move("BIND/WATER~CLOSE", 5399240, 0.5F, 9.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/WATER~GIANT", 4010656, 0.5F, 9.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 8016584, 0.5F, 9.0F, 7D, "none")
        );

        // Single knock move with no plain move beside it to derive from.
        fill(map, GrandFolkEntity.Folk.HATEFUL_ELF,
            new GrandFolkEntity.Move("SPIKES.STAR/FIRE~CLOSE", 15437646, 1.0F, 21.6F, 12D, "knock")
        );

        // The slow BIND and the plain BIGORB share 0.5F and 12.0F.
        fill(map, GrandFolkEntity.Folk.WING_MAGE,
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 15394759, 0.5F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 15067847, 0.5F, 12.0F, 20D, "none")
        );

        // Both moves at 1.1F and 22.0F and 7D.
        fill(map, GrandFolkEntity.Folk.MIHAWK_HERMIT,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 4635790, 1.1F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 3246460, 1.1F, 22.0F, 7D, "none")
        );

        // Shared colour run at 1.0F and 12.8F.
        fill(map, GrandFolkEntity.Folk.GHOST_PRINCESS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HUMANDRILL,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14013151, 0.6F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12629707, 0.6F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14406367, 0.6F, 10.0F, 7D, "none")
        );

        // BIGFIST/DARK is GATLING's 0.8F and 18.0F stepped to 1.0F and 21.6F.
        fill(map, GrandFolkEntity.Folk.UDON_WARDEN,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 10723244, 0.8F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 8550795, 1.0F, 21.6F, 12D, "knock")
        );

        // Second shared colour run in slot order.
        fill(map, GrandFolkEntity.Folk.UDON_GUARD,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 10784856, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7763007, 0.5F, 9.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 9675864, 0.5F, 9.0F, 7D, "none")
        );

        // Same colours as UDON_GUARD, but the ids are reordered, so each id gets a different
        // colour than there.
        fill(map, GrandFolkEntity.Folk.UDON_PRISONER,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 10784856, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 7763007, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 9675864, 0.4F, 8.0F, 7D, "none")
        );

        // Single sword entry.
        fill(map, GrandFolkEntity.Folk.GLADIATOR_PRINCESS,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 15637675, 0.8F, 10.0F, 7D, "none")
        );

        // SWING.SWORD/DARK~GIANT is "none" at 7D.
        fill(map, GrandFolkEntity.Folk.GIANT_CAPTAIN,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 11110963, 1.07F, 17.3F, 7D, "none")
        );

        // BIGFIST's 21.1F is 17.6F × 1.2 = 21.12, rounded to one decimal, and its scale is 1.0F ×
        // 1.25 = 1.25F.
        fill(map, GrandFolkEntity.Folk.CP0_VAMPIRE,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Single giant fist entry.
        fill(map, GrandFolkEntity.Folk.BLACKBEARD_DANCER,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14211288, 0.8F, 9.3F, 7D, "none")
        );

        // NEN_REN at 1.25F and 21.1F is derived from the plain 1.0F and 17.6F. NEN_EN keeps the
        // plain values at 16D.
        fill(map, GrandFolkEntity.Folk.PREDATOR_SOLDIER,
            new GrandFolkEntity.Move("NEN_REN", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 17.6F, 16D, "slow")
        );

        // No knock move here, so every entry holds 0.6F and 8.8F.
        fill(map, GrandFolkEntity.Folk.SPY_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14144987, 0.6F, 8.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 12367809, 0.6F, 8.8F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14341595, 0.6F, 8.8F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12695489, 0.6F, 8.8F, 7D, "none")
        );

        // No knock move here. 9.6F is a plain damage for this kind, not a stepped one.
        fill(map, GrandFolkEntity.Folk.BINDER_SOLDIER,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14144987, 0.6F, 9.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 0.6F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 0.6F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 12695489, 0.6F, 9.6F, 20D, "none")
        );

        // Same numbers as PREDATOR_SOLDIER: plain 1.0F and 17.6F, knock 1.25F and 21.1F.
        fill(map, GrandFolkEntity.Folk.POSSESSION_SOLDIER,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        // Two plain moves at 0.5F and 6.0F: the needle at 7D, the boomerang at 20D.
        fill(map, GrandFolkEntity.Folk.SHIELD_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9605021, 0.5F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 7498618, 0.5F, 6.0F, 20D, "none")
        );

        // The slow NEN_EN keeps the plain 0.6F and 11.0F.
        fill(map, GrandFolkEntity.Folk.AIRBLOW_SOLDIER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12965356, 0.6F, 11.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 10530016, 0.6F, 11.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 13092332, 0.6F, 11.0F, 7D, "none")
        );

        // 0.4F × 1.25 = 0.5F and 8.0F × 1.2 = 9.6F for NEN_REN.
        fill(map, GrandFolkEntity.Folk.ARMY_SOLDIER,
            new GrandFolkEntity.Move("NEN_KO", 5534281, 0.4F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 3032878, 0.5F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 4813394, 0.4F, 8.0F, 7D, "none")
        );

        // NEN_REN is first here, with 0.62F and 9.6F derived from the 0.5F and 8.0F listed after
        // it.
        fill(map, GrandFolkEntity.Folk.KITE_RESEARCHER,
            new GrandFolkEntity.Move("NEN_REN", 14739657, 0.62F, 9.6F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 13229746, 0.5F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 13756617, 0.5F, 8.0F, 20D, "none")
        );

        // RAIN.BEAD knock at 0.62F and 7.2F from BIND's 0.5F and 6.0F.
        fill(map, GrandFolkEntity.Folk.SISTER_LILY,
            new GrandFolkEntity.Move("BIND/WATER~CLOSE", 10270702, 0.5F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 6253283, 0.62F, 7.2F, 12D, "knock")
        );

        // Single knock move with no plain base beside it.
        fill(map, GrandFolkEntity.Folk.PALADIN_LILY,
            new GrandFolkEntity.Move("SPIKES.STAR/BOLT~CLOSE", 15660475, 1.0F, 14.4F, 12D, "knock")
        );

        // Both knock moves step damage 5.0F → 6.0F but keep the 0.4F scale.
        fill(map, GrandFolkEntity.Folk.RAQUE_VILLAGER,
            new GrandFolkEntity.Move("FIST/WATER~ORIGINAL", 10270702, 0.4F, 5.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/WATER~CLOSE", 6253283, 0.4F, 6.0F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/WATER~SHOWER", 11115758, 0.4F, 6.0F, 12D, "knock")
        );

        // The slow NEN_EN shares 0.6F and 7.0F with the plain moves.
        fill(map, GrandFolkEntity.Folk.DC_ANT_WORKER,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 8876341, 0.6F, 7.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 5526305, 0.6F, 7.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7702325, 0.6F, 7.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.DC_ANT_SOLDIER,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7691062, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 4537888, 0.8F, 10.0F, 7D, "none")
        );

        // Both at 0.95F and 13.0F. The slow move keeps the plain values.
        fill(map, GrandFolkEntity.Folk.DC_ANT_BRUTE,
            new GrandFolkEntity.Move("NEN_EN", 8550234, 0.95F, 13.0F, 16D, "slow"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 5723965, 0.95F, 13.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DC_ANT_SPITTER,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 9104478, 0.75F, 7.5F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 2941982, 0.75F, 7.5F, 16D, "slow")
        );

        // NEN_REN: 0.8F × 1.25 = 1.0F and 11.5F × 1.2 = 13.8F.
        fill(map, GrandFolkEntity.Folk.DC_ANT_FLYER,
            new GrandFolkEntity.Move("NEN_EN", 13226472, 0.8F, 11.5F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 11711454, 1.0F, 13.8F, 12D, "knock")
        );

        // Scale 0.8F with damage only 4.0F. Neither value is derived from the other.
        fill(map, GrandFolkEntity.Folk.DC_ANT_FORAGER,
            new GrandFolkEntity.Move("NEN_EN", 10912582, 0.8F, 4.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 7629872, 0.8F, 4.0F, 7D, "none")
        );

        // Single slow move at 16D.
        fill(map, GrandFolkEntity.Folk.HELLBELL,
            new GrandFolkEntity.Move("NEN_EN", 13654373, 1.13F, 16.7F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.HELLBELL_MADDENED,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 13661785, 0.7F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 11628337, 0.7F, 12.0F, 16D, "slow"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 13676377, 0.7F, 12.0F, 7D, "none")
        );

        // Single ORB entry at 20D.
        fill(map, GrandFolkEntity.Folk.PAP,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 15973856, 1.13F, 12.7F, 20D, "none")
        );

        // NEN_REN at 0.75F and 8.4F is 0.6F and 7.0F stepped by 1.25 and 1.2.
        fill(map, GrandFolkEntity.Folk.PAP_PET,
            new GrandFolkEntity.Move("NEN_KO", 15256017, 0.6F, 7.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14594739, 0.75F, 8.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15257545, 0.6F, 7.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZOBAE_IMMORTAL,
            new GrandFolkEntity.Move("NEN_KO", 6406218, 1.07F, 9.3F, 7D, "none")
        );

        // Two ORB ids at 20D and NEN_KO at 7D, all at 0.7F and 6.0F.
        fill(map, GrandFolkEntity.Folk.ZOBAE_INFECTED,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 9487749, 0.7F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 5615195, 0.7F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 8766873, 0.7F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DC_EXPEDITION_HUNTER,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 16770152, 0.75F, 10.5F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15793953, 0.75F, 10.5F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LUCKY_ROUX,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14117955, 0.8F, 13.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11430948, 0.8F, 13.0F, 7D, "none")
        );

        // Shared colour run at 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.MAKINO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        // Same colours and numbers as MAKINO with the ids in another order, so the colours land on
        // different ids.
        fill(map, GrandFolkEntity.Folk.WOOP_SLAP,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CURLY_DADAN,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 10912582, 0.7F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 7629872, 0.7F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 10200646, 0.7F, 12.0F, 7D, "none")
        );

        // Reuses FRONTIER_BRUTE's three colours at a higher 1.0F and 16.0F.
        fill(map, GrandFolkEntity.Folk.HANNYABAL,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13748831, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10539359, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SADI_CHAN,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15568293, 0.6F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14896977, 0.6F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 15573901, 0.6F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOMINO,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 0.6F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 0.6F, 8.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 0.6F, 8.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BEPO,
            new GrandFolkEntity.Move("FIST.FIST", 14013150, 0.8F, 11.5F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14209758, 0.8F, 11.5F, 7D, "none")
        );

        // Four moves, none of them knock, all at 1.0F and 16.0F.
        fill(map, GrandFolkEntity.Folk.FEITAN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // NEN_REN at 1.0F and 12.0F is FLURRY's 0.8F and 10.0F stepped.
        fill(map, GrandFolkEntity.Folk.MACHI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15839999, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 16755193, 1.0F, 12.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.FRANKLIN,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 14.4F, 7D, "none")
        );

        // NEN_REN: 1.0F × 1.25 = 1.25F, and 11.2F × 1.2 = 13.44 written 13.4F.
        fill(map, GrandFolkEntity.Folk.SHIZUKU,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 11.2F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 13.4F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12695489, 1.0F, 11.2F, 7D, "none")
        );

        // The slow NEN_EN keeps the plain 1.0F and 18.0F.
        fill(map, GrandFolkEntity.Folk.PHINKS,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 10917702, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7304240, 1.0F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.PAKUNODA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 16775346, 0.8F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15466369, 0.8F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONOLENOV,
            new GrandFolkEntity.Move("NEN_EN", 13813374, 0.85F, 11.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11845705, 0.85F, 11.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KORTOPI,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 9872851, 0.7F, 8.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 6579647, 0.7F, 8.0F, 7D, "none")
        );

        // Single FLURRY entry at 7D.
        fill(map, GrandFolkEntity.Folk.KALLUTO,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 13947104, 0.87F, 12.7F, 7D, "none")
        );

        // NEN_REN's 1.25F and 19.2F derive from the 1.0F and 16.0F of the other three.
        fill(map, GrandFolkEntity.Folk.ILLUMI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12695489, 1.0F, 16.0F, 7D, "none")
        );

        // Both moves are knock at 1.44F and 24.0F, with no plain move to step from.
        fill(map, GrandFolkEntity.Folk.LUFFY,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15502688, 1.44F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("KINGS_WRATH", 14978592, 1.44F, 24.0F, 12D, "knock")
        );

        // Single giant fist at 7D.
        fill(map, GrandFolkEntity.Folk.ZORO,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11200713, 1.03F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NAMI,
            new GrandFolkEntity.Move("FIST.FIST", 15397984, 0.8F, 8.7F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.USOPP,
            new GrandFolkEntity.Move("FIST.FIST", 13748831, 0.83F, 10.7F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SANJI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 16691522, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 16436992, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHOPPER,
            new GrandFolkEntity.Move("FIST.FIST", 13740649, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12232760, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13029737, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ROBIN,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FRANKY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8239596, 1.0F, 17.3F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BROOK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12376053, 0.9F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8362476, 0.9F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12369141, 0.9F, 16.0F, 7D, "none")
        );

        // Reuses KARATE_FISHMAN's two colours at 1.0F and 17.0F.
        fill(map, GrandFolkEntity.Folk.JINBE,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 6127333, 1.0F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 2237145, 1.0F, 17.0F, 7D, "none")
        );

        // Single knock entry with no plain base.
        fill(map, GrandFolkEntity.Folk.LUFFY_GEAR5,
            new GrandFolkEntity.Move("BIGFIST/DARK", 14211288, 1.67F, 29.6F, 12D, "knock")
        );

        // KINGS_WRATH: 1.15F × 1.25 = 1.4375, written 1.44F, and 18.0F × 1.2 = 21.6F.
        fill(map, GrandFolkEntity.Folk.ACE,
            new GrandFolkEntity.Move("KINGS_WRATH", 16691522, 1.44F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 16436992, 1.15F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MARCO,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 6270962, 0.95F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 1924333, 0.95F, 14.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 = 1.625, written 1.62F, and 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.JOZU,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11720703, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 11124479, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11711487, 1.62F, 28.8F, 12D, "knock")
        );

        // SLASH/WIND~GIANT reaches 20D. The giant fist stays at 7D.
        fill(map, GrandFolkEntity.Folk.VISTA,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15494774, 1.05F, 17.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14962222, 1.05F, 17.0F, 20D, "none")
        );

        // BLAST.BULLET/FIRE is 7D while ORB.BULLET and SPEARS.BULLET are 20D. Range follows the
        // full id, not the shared BULLET part.
        fill(map, GrandFolkEntity.Folk.IZO,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 15122671, 0.9F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 14845918, 0.9F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 15712482, 0.9F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CURIEL,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13748831, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10539359, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ATMOS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13877383, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12566099, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12702599, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NAMULE,
            new GrandFolkEntity.Move("FIST.FIST", 6127333, 0.95F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 2237145, 0.95F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FOSSA,
            new GrandFolkEntity.Move("SLASH.SWORD", 16691522, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 16436992, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 15859266, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HARUTA,
            new GrandFolkEntity.Move("SLASH.SWORD", 11200713, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7461310, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 11200743, 0.9F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BLACKBEARD,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 4793942, 1.25F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 4529990, 1.25F, 22.0F, 7D, "none")
        );

        // BIGFIST: 1.1F × 1.25 = 1.375, written 1.38F, and 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.SHIRYU,
            new GrandFolkEntity.Move("BIGFIST/DARK", 7896530, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 5915584, 1.1F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BURGESS,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14597468, 1.3F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13355048, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12705372, 1.3F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOC_Q,
            new GrandFolkEntity.Move("FIST.FIST", 7119960, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4224575, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 5809257, 0.9F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CATARINA_DEVON,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15914085, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15265059, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 13496933, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST at 1.25F and 21.6F comes from the plain 1.0F and 18.0F.
        fill(map, GrandFolkEntity.Folk.VASCO_SHOT,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14134339, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11446052, 1.25F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12310339, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST.FIST/BOLT~GIANT is "none" at 7D, not knock like BIGFIST/DARK.
        fill(map, GrandFolkEntity.Folk.LAW,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8364019, 1.05F, 19.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST.FIST/BOLT~GIANT", 4015341, 1.05F, 19.0F, 7D, "none")
        );

        // The same colours and 0.6F/6.4F as PENGUIN below, with the ids reordered.
        fill(map, GrandFolkEntity.Folk.SHACHI,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PENGUIN,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144987, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12367809, 0.6F, 6.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14341595, 0.6F, 6.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.JEAN_BART,
            new GrandFolkEntity.Move("FIST.FIST", 10789042, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 8747410, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11378866, 1.2F, 20.0F, 7D, "none")
        );

        // BLAST.BOMB: 1.1F × 1.25 → 1.38F and 22.0F × 1.2 = 26.4F. SPEARS.BULLET reaches 20D.
        fill(map, GrandFolkEntity.Folk.BECKMAN,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14117955, 1.1F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 11430948, 1.1F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BOMB/FIRE~GIANT", 14136131, 1.38F, 26.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LIMEJUICE,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15397984, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11530269, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10744928, 1.0F, 16.0F, 7D, "none")
        );

        // The run 14117955, 11430948, 14136131 is another colour set shared by slot across kinds.
        fill(map, GrandFolkEntity.Folk.BUILDING_SNAKE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14117955, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11430948, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14136131, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONK_PUNCH,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13878663, 1.2F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12173139, 1.2F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12374919, 1.2F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HOWLING_GAB,
            new GrandFolkEntity.Move("FIST.FIST", 14117955, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11430948, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14136131, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HONGO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11200713, 0.8F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7461310, 0.8F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11200743, 0.8F, 10.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BUGGY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14117955, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11430948, 0.9F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14136131, 0.9F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.IVANKOV,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 16749268, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 16731021, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 16749216, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.INAZUMA,
            new GrandFolkEntity.Move("FIST.FIST", 15499358, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14974238, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15516766, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR3,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 11.2F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR1,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GARP,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13947104, 1.2F, 21.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14209248, 1.2F, 21.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.COBY,
            new GrandFolkEntity.Move("FIST.FIST", 16776882, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14811009, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14352306, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TSURU,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOMONGA,
            new GrandFolkEntity.Move("SLASH.SWORD", 14144987, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14341595, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ONIGUMO,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DOBERMAN,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12367809, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14341595, 1.1F, 20.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 → 1.62F, 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.BASTILLE,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 7896530, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 5915584, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10451154, 1.3F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KILLUA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11454708, 1.0F, 17.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 7241452, 1.0F, 17.0F, 16D, "slow")
        );

        // NEN_REN at 1.62F and 28.8F steps the plain 1.3F and 24.0F. NEN_EN keeps the plain
        // values.
        fill(map, GrandFolkEntity.Folk.ZENO,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 10189010, 1.3F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 9520064, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 13007058, 1.3F, 24.0F, 16D, "slow")
        );

        // NEN_REN: 1.0F × 1.25 = 1.25F and 13.0F × 1.2 = 15.6F.
        fill(map, GrandFolkEntity.Folk.KIKYO,
            new GrandFolkEntity.Move("NEN_REN", 11892946, 1.25F, 15.6F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 11879360, 1.0F, 13.0F, 7D, "none")
        );

        // NEN_REN's 31.2F is 26.0F × 1.2, and 1.62F is 1.3F × 1.25.
        fill(map, GrandFolkEntity.Folk.MAHA,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14737360, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14277577, 1.62F, 31.2F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14344400, 1.3F, 26.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.GOTOH,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15527012, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 11985956, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 11201636, 1.0F, 14.0F, 7D, "none")
        );

        // NEN_REN at 0.75F and 7.2F steps the plain 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.ALLUKA,
            new GrandFolkEntity.Move("NEN_KO", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12367809, 0.6F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 0.75F, 7.2F, 12D, "knock")
        );

        // NEN_REN: 1.1F × 1.25 → 1.38F, 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.NEFERPITOU,
            new GrandFolkEntity.Move("NEN_REN", 14928870, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 15125474, 1.1F, 20.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 15125467, 1.1F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHAIAPOUF,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_KO", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MENTHUTHUYOUPI,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 9784647, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 6635824, 1.4F, 28.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 9794375, 1.4F, 28.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WELFIN,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 5292106, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 3313988, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 4898941, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LEOL,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZAZAN,
            new GrandFolkEntity.Move("NEN_EN", 14144987, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12695489, 1.25F, 19.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MELEORON,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14144987, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 12367809, 1.25F, 13.4F, 12D, "knock"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14341595, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 11.2F, 16D, "slow")
        );

        // NEN_REN: 14.0F × 1.2 = 16.8F, 1.0F × 1.25 = 1.25F.
        fill(map, GrandFolkEntity.Folk.IKALGO,
            new GrandFolkEntity.Move("NEN_REN", 10896981, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 7616048, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10904902, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOREL,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14144987, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KNOV,
            new GrandFolkEntity.Move("NEN_KO", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14341595, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 12695489, 1.0F, 12.8F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SHOOT,
            new GrandFolkEntity.Move("NEN_EN", 11040978, 1.0F, 14.0F, 16D, "slow"),
            new GrandFolkEntity.Move("NEN_REN", 10699712, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_KO", 13793489, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PALM,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 5323596, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 3877427, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5323585, 1.0F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.LEORIO,
            new GrandFolkEntity.Move("NEN_REN", 15584899, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14998597, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14282115, 1.0F, 16.0F, 16D, "slow")
        );

        // Same colours as MAHA. Knock 1.25F and 16.8F from the plain 1.0F and 14.0F.
        fill(map, GrandFolkEntity.Folk.GINTA,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14737360, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 14277577, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14344400, 1.0F, 14.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SACCHO,
            new GrandFolkEntity.Move("NEN_KO", 13813374, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 11845705, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 11981438, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PYON,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15712463, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14845838, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 15714496, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CLUCK,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14117955, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 11430948, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14136131, 1.0F, 16.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.WING,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14737360, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14277577, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14344400, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ZUSHI,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 14737360, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14277577, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14344400, 0.9F, 12.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KASTRO,
            new GrandFolkEntity.Move("NEN_EN", 15122671, 1.0F, 18.0F, 16D, "slow"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14845918, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 15712482, 1.0F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BISCUIT,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 15712463, 1.2F, 22.0F, 20D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 14845838, 1.2F, 22.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 15714496, 1.2F, 22.0F, 7D, "none")
        );

        // NEN_REN: 1.05F × 1.25 = 1.3125, written 1.31F, and 18.0F × 1.2 = 21.6F. NEN_EN keeps the
        // plain values.
        fill(map, GrandFolkEntity.Folk.KITE,
            new GrandFolkEntity.Move("NEN_REN", 14737360, 1.31F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("NEN_EN", 14277577, 1.05F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.SENRITSU,
            new GrandFolkEntity.Move("NEN_KO", 15722176, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 14606983, 0.9F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14872512, 0.9F, 10.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEON,
            new GrandFolkEntity.Move("ORB.ROCK/AURA~BOOMERANG", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 14341595, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 12695489, 0.6F, 6.0F, 7D, "none")
        );

        // BIGFIST's damage is stepped (26.0F × 1.2 = 31.2F) but its scale is 1.8F, not 1.6F × 1.25
        // = 2.0F.
        fill(map, GrandFolkEntity.Folk.KID,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13134130, 1.6F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 9397539, 1.6F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 13152562, 1.8F, 31.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.KILLER,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 15396243, 1.05F, 19.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12313429, 1.05F, 19.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HAWKINS,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15462321, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12771958, 1.25F, 16.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13561777, 1.0F, 14.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT is knock at 1.5F and 24.0F, from the plain 1.2F and 20.0F.
        // SLASH/WIND~GIANT reaches 20D.
        fill(map, GrandFolkEntity.Folk.DRAKE,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14120259, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 11432996, 1.5F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14138691, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.APOO,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 13209069, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13586403, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15568355, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BONNEY,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15641788, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 14839921, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15645612, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BEGE,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 10723244, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8550795, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11116460, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DRAGON,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 7648927, 1.3F, 23.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 5149837, 1.3F, 23.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SABO,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 15904848, 1.15F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15386128, 1.15F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOALA,
            new GrandFolkEntity.Move("FIST.FIST", 9283053, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 5198307, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10718701, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HACK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8884179, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 6443967, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10782675, 1.2F, 20.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT: 1.4F × 1.25 = 1.75F and 28.0F × 1.2 = 33.6F.
        fill(map, GrandFolkEntity.Folk.KATAKURI,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15526341, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST.FIST/BOLT~GIANT", 14739640, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 14478533, 1.75F, 33.6F, 12D, "knock")
        );

        // Two knock moves at 1.75F and 33.6F, derived from the palm's 1.4F and 28.0F.
        fill(map, GrandFolkEntity.Folk.YAMATO,
            new GrandFolkEntity.Move("KINGS_WRATH", 11719167, 1.75F, 33.6F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10530815, 1.4F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12104447, 1.75F, 33.6F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ODEN,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14737360, 1.3F, 27.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14277577, 1.3F, 27.0F, 7D, "none")
        );

        // Both knock at 1.8F and 36.0F, with no plain base.
        fill(map, GrandFolkEntity.Folk.ROGER,
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 14310972, 1.8F, 36.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 11428129, 1.8F, 36.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.VIVI,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        // 0x333333 is an int literal like the decimal colours (3355443) and is shared by all three
        // moves. SLASH.SWORD/DARK reaches 20D, unlike SLASH.SWORD at 7D.
        fill(map, GrandFolkEntity.Folk.ASTA,
            new GrandFolkEntity.Move("DROP.SWORD/DARK~GIANT", 0x333333, 1.3F, 26.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD/DARK", 0x333333, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/DARK", 0x333333, 1.3F, 26.0F, 7D, "none")
        );

        // Knock entries at 1.25F and 21.1F come from the plain 1.0F and 17.6F (17.6 × 1.2 =
        // 21.12).
        fill(map, GrandFolkEntity.Folk.NOELLE,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 17.6F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 21.1F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LUCK,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Knock damage 15.4F is 12.8F × 1.2 = 15.36, rounded.
        fill(map, GrandFolkEntity.Folk.VANESSA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 12.8F, 16D, "slow")
        );

        // Knock damage 11.5F is 9.6F × 1.2 = 11.52, rounded.
        fill(map, GrandFolkEntity.Folk.FINRAL,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 11.5F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 9.6F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 11.5F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 9.6F, 20D, "none")
        );

        // Knock damage 17.3F is 14.4F × 1.2 = 17.28, rounded.
        fill(map, GrandFolkEntity.Folk.CHARMY,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.GORDON,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 14.4F, 7D, "none")
        );

        // Knock damage 13.4F is 11.2F × 1.2 = 13.44, rounded.
        fill(map, GrandFolkEntity.Folk.GREY,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 11.2F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 13.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.HENRY,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 14.4F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZORA,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 16.0F, 20D, "none")
        );

        // Knock damage 25.0F is 20.8F × 1.2 = 24.96, rounded.
        fill(map, GrandFolkEntity.Folk.NACHT,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 25.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 20.8F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 25.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 20.8F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SECRE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 12.8F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12367809, 1.25F, 15.4F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 15.4F, 12D, "knock")
        );

        // SPIKES knock at 1.62F and 28.8F from the plain 1.3F and 24.0F.
        fill(map, GrandFolkEntity.Folk.YUNO,
            new GrandFolkEntity.Move("SPIKES.STAR/PLANT~CLOSE", 10284766, 1.62F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/PLANT~ORIGINAL", 6282723, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/PLANT~GIANT", 10278638, 1.3F, 24.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KLAUS,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 17.3F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 14.4F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 17.3F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.LANGRIS,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 1.25F, 21.1F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 17.6F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 17.6F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 17.6F, 7D, "none")
        );

        // Knock damage 28.8F steps the plain 24.0F. BIND keeps the plain values at 16D.
        fill(map, GrandFolkEntity.Folk.MEREOLEONA,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.DANTE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZENON,
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14144987, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 24.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.VANICA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12695489, 1.25F, 28.8F, 12D, "knock")
        );

        // BIGFIST's damage is stepped (32.0F × 1.2 = 38.4F) but its scale is 1.8F, not 1.5F × 1.25
        // = 1.875.
        fill(map, GrandFolkEntity.Folk.XEBEC,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 8795527, 1.5F, 32.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 5513544, 1.8F, 38.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.SHIKI,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15527299, 1.62F, 31.2F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 12444741, 1.3F, 26.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12250499, 1.3F, 26.0F, 7D, "none")
        );

        // SLASH.SWORD/DARK~GIANT: 1.05F × 1.25 → 1.31F, 18.0F × 1.2 = 21.6F.
        fill(map, GrandFolkEntity.Folk.CAPTAIN_JOHN,
            new GrandFolkEntity.Move("SLASH.SWORD/DARK~GIANT", 10917702, 1.31F, 21.6F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 7304240, 1.05F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WANG_ZHI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 13134130, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 9397539, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 13152562, 1.3F, 24.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SILVER_AXE,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14144987, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.3F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 14341595, 1.3F, 24.0F, 20D, "none")
        );

        // BIGFIST: 1.25F × 1.25 = 1.5625, written 1.56F, and 24.0F × 1.2 = 28.8F.
        fill(map, GrandFolkEntity.Folk.GABAN,
            new GrandFolkEntity.Move("BIGFIST/DARK", 13813374, 1.56F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 11845705, 1.25F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CROCUS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14737360, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14277577, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14344400, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TOKI,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HEAT,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15440974, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14395159, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15460174, 1.2F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WIRE,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 10902854, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 7622960, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 10914630, 1.1F, 18.0F, 7D, "none")
        );

        // The first and third moves share colour 12369084.
        fill(map, GrandFolkEntity.Folk.KAMAZO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12369084, 1.0F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10000536, 1.0F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12369084, 1.0F, 18.0F, 7D, "none")
        );

        // BIGFIST: 1.2F × 1.25 = 1.5F, 24.0F × 1.2 = 28.8F. DASH/WIND is "none" at 7D.
        fill(map, GrandFolkEntity.Folk.LUCCI,
            new GrandFolkEntity.Move("BIGFIST/DARK", 15061091, 1.5F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 13490981, 1.2F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("DASH/WIND", 12313955, 1.2F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KAKU,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 15591299, 1.1F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 13034565, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12643715, 1.38F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.KALIFA,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 11720703, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11124479, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("DASH/WIND", 11711487, 1.0F, 16.0F, 7D, "none")
        );

        // Two knock moves, DROP.FOOT/CLOUD~DIVE and BIGFIST, both at 1.38F and 24.0F from the
        // palm's 1.1F and 20.0F.
        fill(map, GrandFolkEntity.Folk.BLUENO,
            new GrandFolkEntity.Move("DROP.FOOT/CLOUD~DIVE", 9797959, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 6644784, 1.38F, 24.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 8688967, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEKOMAMUSHI,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15068260, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 11396132, 1.15F, 20.0F, 20D, "none")
        );

        // NEN_REN: 1.2F × 1.25 = 1.5F, 23.0F × 1.2 = 27.6F.
        fill(map, GrandFolkEntity.Folk.BEYOND_NETERO,
            new GrandFolkEntity.Move("NEN_REN", 11040978, 1.5F, 27.6F, 12D, "knock"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 10699712, 1.2F, 23.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.TSERRIEDNICH,
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 12339904, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_KO", 9515645, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BENJAMIN,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 10917702, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_REN", 7304240, 1.38F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.HALKENBURG,
            new GrandFolkEntity.Move("FLURRY.FIST/AURA~VOLLEY", 8227052, 1.05F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5652452, 1.05F, 18.0F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.COLT,
            new GrandFolkEntity.Move("ORB/AURA~ORIGINAL", 5196890, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.NEEDLE/DARK~ORIGINAL", 3288631, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("NEN_EN", 5655642, 1.0F, 16.0F, 16D, "slow")
        );

        // Knock damage 26.9F is 22.4F × 1.2 = 26.88, rounded.
        fill(map, GrandFolkEntity.Folk.LUMIERE,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12367809, 1.0F, 22.4F, 20D, "none"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14341595, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 22.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.VETTO,
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14144987, 1.0F, 22.4F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14341595, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12695489, 1.0F, 22.4F, 7D, "none")
        );

        // Knock damage 23.0F is 19.2F × 1.2 = 23.04, rounded.
        fill(map, GrandFolkEntity.Folk.RHYA,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 19.2F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 19.2F, 20D, "none")
        );

        // RAIN.BEAD: 1.1F × 1.25 → 1.38F, 22.0F × 1.2 = 26.4F. The slow BIND keeps 1.1F and 22.0F.
        fill(map, GrandFolkEntity.Folk.ICHIKA,
            new GrandFolkEntity.Move("BIND/FIRE~CLOSE", 14737360, 1.1F, 22.0F, 16D, "slow"),
            new GrandFolkEntity.Move("RAIN.BEAD/FIRE~SHOWER", 14277577, 1.38F, 26.4F, 12D, "knock"),
            new GrandFolkEntity.Move("BIGORB/FIRE~GIANT", 14344400, 1.1F, 22.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.YOSUGA,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 14341595, 1.0F, 19.2F, 20D, "none"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12695489, 1.0F, 19.2F, 16D, "slow")
        );

        fill(map, GrandFolkEntity.Folk.JACK_THE_RIPPER,
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 14144987, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 26.9F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14341595, 1.0F, 22.4F, 16D, "slow"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 22.4F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.RILL,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 16.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 19.2F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/LIGHT~SHOWER", 12695489, 1.25F, 19.2F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.ZAGRED,
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 14144987, 1.0F, 24.0F, 16D, "slow"),
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 12367809, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 1.0F, 24.0F, 20D, "none")
        );

        // All three moves share 0x333333. The two knock moves at 1.5F and 28.8F step the plain
        // 1.2F and 24.0F.
        fill(map, GrandFolkEntity.Folk.LIEBE,
            new GrandFolkEntity.Move("SPIKES.STAR/DARK~CLOSE", 0x333333, 1.5F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST/DARK~ORIGINAL", 0x333333, 1.2F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("RAIN.BEAD/DARK~SHOWER", 0x333333, 1.5F, 28.8F, 12D, "knock")
        );

        // SPIKES knock at 0.75F and 7.2F from the plain 0.6F and 6.0F.
        fill(map, GrandFolkEntity.Folk.LICITA,
            new GrandFolkEntity.Move("SPIKES.STAR/LIGHT~CLOSE", 14144987, 0.75F, 7.2F, 12D, "knock"),
            new GrandFolkEntity.Move("BIND/LIGHT~CLOSE", 12367809, 0.6F, 6.0F, 16D, "slow"),
            new GrandFolkEntity.Move("FIST/LIGHT~ORIGINAL", 14341595, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGORB/LIGHT~GIANT", 12695489, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ALVIDA,
            new GrandFolkEntity.Move("FIST.FIST", 7302519, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 5131090, 1.2F, 20.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 7630199, 1.2F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CABAJI,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.95F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12170950, 0.95F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MOHJI,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15527299, 1.1F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12444741, 1.1F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KAYA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHAM,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11892946, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 11879360, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13793476, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BUCHI,
            new GrandFolkEntity.Move("FIST.FIST", 5858768, 1.3F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4403633, 1.3F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 8870352, 1.3F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PEARL,
            new GrandFolkEntity.Move("FIST.FIST", 14339555, 1.1F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14667235, 1.1F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHEW,
            new GrandFolkEntity.Move("FIST.FIST", 8233196, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 4147940, 1.0F, 14.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NOJIKO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GENZO,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.NEZUMI,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 12170950, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14144733, 0.9F, 10.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FULLBODY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10592167, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 8354437, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 10854311, 1.1F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR5,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 14.4F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 14.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_VALENTINE,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 11.2F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 11.2F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 11.2F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MR4,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7955235, 1.2F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 5197334, 1.2F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_MERRY_CHRISTMAS,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MISS_DOUBLEFINGER,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BON_CLAY,
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 15712974, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14782353, 1.15F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHESS,
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 14144987, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 12367809, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 14341595, 0.9F, 12.0F, 20D, "none")
        );

        // All three moves share 0x333333.
        fill(map, GrandFolkEntity.Folk.KUROMARIMO,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 0x333333, 1.0F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 0x333333, 1.0F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 0x333333, 1.0F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DALTON,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 8876341, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 5526305, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KUREHA,
            new GrandFolkEntity.Move("FIST.FIST", 15712974, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14782353, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15715522, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.COBRA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PELL,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 14.4F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHAKA,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144987, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12367809, 1.0F, 14.4F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14341595, 1.0F, 14.4F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOHZA,
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 13948125, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 12170950, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144733, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.BELLAMY,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14341595, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SARQUISS,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12170950, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14144733, 1.0F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CRICKET,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13748831, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10335540, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10539359, 1.1F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MASIRA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10912582, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7629872, 1.2F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 10200646, 1.2F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHOUJOU,
            new GrandFolkEntity.Move("FIST.FIST", 11323630, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 7374050, 1.2F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 11578606, 1.2F, 18.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SATORI,
            new GrandFolkEntity.Move("FIST.FIST", 14737360, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14277577, 1.0F, 15.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHURA,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 15440974, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14395159, 1.1F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 15460174, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.OHM,
            new GrandFolkEntity.Move("FIST.FIST", 13948125, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12170950, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144733, 1.2F, 20.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GAN_FALL,
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 14339555, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD", 14667235, 1.2F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 14929378, 1.2F, 20.0F, 7D, "none")
        );

        // BIGFIST: 1.3F × 1.25 → 1.62F, 22.0F × 1.2 = 26.4F.
        fill(map, GrandFolkEntity.Folk.WYPER,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.3F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.3F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 15460174, 1.62F, 26.4F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.CONIS,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FOXY,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 1.0F, 12.8F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 12.8F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 1.0F, 12.8F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.PORCHE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15712974, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14782353, 1.0F, 14.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 15715522, 1.0F, 14.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HAMBURG,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 10784856, 1.2F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7763007, 1.2F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 9675864, 1.2F, 16.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ICEBURG,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KOKORO,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 0.6F, 6.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.FUKUROU,
            new GrandFolkEntity.Move("FIST.FIST", 9459876, 1.05F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 7618422, 1.05F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.KASHII,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 13948125, 1.6F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 12170950, 1.6F, 22.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14144733, 1.6F, 22.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.WANZE,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15593122, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12903270, 1.0F, 15.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.T_BONE,
            new GrandFolkEntity.Move("SLASH.SWORD", 13948125, 1.1F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 12170950, 1.1F, 20.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.ABSALOM,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 10784856, 1.1F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 7763007, 1.1F, 18.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 9675864, 1.1F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.HOGBACK,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12170950, 0.9F, 12.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14144733, 0.9F, 12.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.OARS,
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 8622519, 1.7F, 28.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 5856409, 1.7F, 28.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.LOLA,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 15712974, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 14782353, 1.1F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 15715522, 1.1F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CHARLOSS,
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 13748831, 0.9F, 10.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 10335540, 0.9F, 10.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 10539359, 0.9F, 10.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CAMIE,
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144987, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.DUVAL,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 15712974, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 14782353, 1.1F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 15715522, 1.1F, 16.0F, 7D, "none")
        );

        // BIGFIST at 1.25F and 23.0F steps the plain 1.0F and 19.2F.
        fill(map, GrandFolkEntity.Folk.SANDERSONIA,
            new GrandFolkEntity.Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12695489, 1.25F, 23.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.MARIGOLD,
            new GrandFolkEntity.Move("BIGFIST/DARK", 14144987, 1.25F, 23.0F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 14341595, 1.0F, 19.2F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0F, 19.2F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MARGUERITE,
            new GrandFolkEntity.Move("ORB.BULLET/METAL", 7918222, 1.0F, 16.0F, 20D, "none"),
            new GrandFolkEntity.Move("BLAST.BULLET/FIRE", 4440191, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("SPEARS.BULLET/METAL~VOLLEY", 7918265, 1.0F, 16.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.GLORIOSA,
            new GrandFolkEntity.Move("FIST.FIST", 11892946, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 11879360, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 13793476, 1.0F, 14.0F, 20D, "none")
        );

        // BIGFIST at 1.25F and 28.8F steps the plain 1.0F and 24.0F.
        fill(map, GrandFolkEntity.Folk.MAGELLAN,
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0F, 24.0F, 20D, "none"),
            new GrandFolkEntity.Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0F, 24.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 14341595, 1.25F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("FIST.FIST/DARK~GIANT", 12695489, 1.0F, 24.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SALDEATH,
            new GrandFolkEntity.Move("SLASH.SWORD", 5858768, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4403633, 1.0F, 14.0F, 7D, "none"),
            new GrandFolkEntity.Move("SLASH.SWORD~ORIGINAL", 8870352, 1.0F, 14.0F, 7D, "none")
        );

        // BIGFIST's damage is stepped (24.0F × 1.2 = 28.8F) but its scale is 1.8F, not 1.55F ×
        // 1.25 ≈ 1.94.
        fill(map, GrandFolkEntity.Folk.MINOTAURUS,
            new GrandFolkEntity.Move("BIGFIST/DARK", 10912582, 1.8F, 28.8F, 12D, "knock"),
            new GrandFolkEntity.Move("SLASH.FOOT/WIND~ORIGINAL", 7629872, 1.55F, 24.0F, 20D, "none")
        );

        // Single SLASH/WIND~GIANT entry at 20D.
        fill(map, GrandFolkEntity.Folk.HODY,
            new GrandFolkEntity.Move("SLASH/WIND~GIANT", 4874688, 1.23F, 24.0F, 20D, "none")
        );

        // BIGFIST: 1.15F × 1.25 → 1.44F, 20.0F × 1.2 = 24.0F.
        fill(map, GrandFolkEntity.Folk.HYOUZOU,
            new GrandFolkEntity.Move("SWING.SWORD/DARK~GIANT", 14139602, 1.15F, 20.0F, 7D, "none"),
            new GrandFolkEntity.Move("BIGFIST/DARK", 12359081, 1.44F, 24.0F, 12D, "knock")
        );

        fill(map, GrandFolkEntity.Folk.SHIRAHOSHI,
            new GrandFolkEntity.Move("FIST.FIST", 14144987, 0.6F, 6.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 0.6F, 6.0F, 20D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14341595, 0.6F, 6.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.RYUBOSHI,
            new GrandFolkEntity.Move("SLASH.SWORD", 8233196, 1.05F, 18.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.SWORD/METAL", 4147940, 1.05F, 18.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.MANBOSHI,
            new GrandFolkEntity.Move("FIST.FIST", 8233196, 1.0F, 15.0F, 7D, "none"),
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 4147940, 1.0F, 15.0F, 7D, "none")
        );

        fill(map, GrandFolkEntity.Folk.SHYARLY,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 13948125, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12170950, 0.9F, 12.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14144733, 0.9F, 12.0F, 20D, "none")
        );

        fill(map, GrandFolkEntity.Folk.CARIBOU,
            new GrandFolkEntity.Move("THRUST.FOOT/WIND", 14144987, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.0F, 16.0F, 7D, "none"),
            new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.0F, 16.0F, 20D, "none")
        );
    }
}
