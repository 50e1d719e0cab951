package com.obrivio.grandline.entity;

import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import java.util.Map;

/**
 * Holds one block of move rows: each call below pairs a Folk constant with one to four Move
 * entries. The argument patterns noted below hold for every row here, so a new row that departs
 * from them will stand out from its neighbours.
 */
final class NpcMoveFills {

    /**
     * Passes the same map m to every fill call and has no other state, so what ends up in m
     * depends only on fill and on the rows below. Within these rows, the fifth Move argument is
     * always 7, 12 or 20, and the sixth is always "none" or "knock". A 12 appears exactly when the
     * sixth argument is "knock".
     */
    private static void part2(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> m) {
        // Template for a row with one "knock" move. The knock entry has its third argument scaled
        // by 1.25 and its fourth by 1.2, relative to the plain entries in the same call. Here 1.0
        // becomes 1.25 and 17.6 becomes 21.12, written as 21.1. Plain entries with a fifth
        // argument of 20 keep the same third and fourth values as those with 7.
        fill(m, Folk.MONET,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14144987, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 21.1f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 17.6f, 7, "none"));
        // Both entries are plain, so they share one pair of third and fourth values (1.25, 26.0)
        // and have no scaled sibling.
        fill(m, Folk.VERGO,
                new Move("GATLING.FIST/DARK~VOLLEY", 0x333333, 1.25f, 26.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 0x333333, 1.25f, 26.0f, 7, "none"));
        // Three plain entries, all with the same third and fourth values (1.1, 18.0) and a fifth
        // argument of 7.
        fill(m, Folk.BROWNBEARD,
                new Move("THRUST.SWORD/METAL", 13948125, 1.1f, 18.0f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12170950, 1.1f, 18.0f, 7, "none"),
                new Move("SLASH.SWORD", 14144733, 1.1f, 18.0f, 7, "none"));
        fill(m, Folk.TREBOL,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 20.8f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 20.8f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 20.8f, 7, "none"));
        // The fifth argument differs (20 and 7), but the third and fourth stay equal at 1.5 and
        // 25.0. In these rows, only "knock" changes those two values.
        fill(m, Folk.PICA,
                new Move("SLASH/WIND~GIANT", 12237749, 1.5f, 25.0f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 9738640, 1.5f, 25.0f, 7, "none"));
        fill(m, Folk.SUGAR,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 8.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 8.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.GLADIUS,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.SENOR_PINK,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0f, 17.6f, 20, "none"));
        // Here the third value is capped. The plain entries have 1.6, and 1.6 × 1.25 = 2.0, but
        // the knock entry carries 1.8. No row in this table has a third argument above 1.8. The
        // fourth value still scales fully: 24.0 × 1.2 = 28.8.
        fill(m, Folk.MACHVISE,
                new Move("BIGFIST/DARK", 11892946, 1.8f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11879360, 1.6f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 13793476, 1.6f, 24.0f, 20, "none"));
        fill(m, Folk.DELLINGER,
                new Move("THRUST.FOOT/WIND", 15712974, 1.0f, 18.0f, 7, "none"),
                new Move("FIST.FIST", 14782353, 1.0f, 18.0f, 7, "none"));
        fill(m, Folk.LAO_G,
                new Move("FIST.FIST", 7918222, 1.05f, 20.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 4440191, 1.05f, 20.0f, 7, "none"));
        fill(m, Folk.BABY_5,
                new Move("THRUST.FOOT/WIND", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 1.0f, 14.4f, 20, "none"),
                new Move("FIST.FIST", 14341595, 1.0f, 14.4f, 7, "none"));
        fill(m, Folk.BUFFALO,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 16.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 16.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 1.0f, 16.0f, 7, "none"));
        fill(m, Folk.JORA,
                new Move("THRUST.FOOT/WIND", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("FIST.FIST", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 1.0f, 14.4f, 20, "none"));
        // Scaled third values are kept to two places. 1.25 × 1.25 = 1.5625 is written as 1.56, and
        // 27.0 × 1.2 = 32.4.
        fill(m, Folk.KYROS,
                new Move("SWING.SWORD/DARK~GIANT", 13948125, 1.25f, 27.0f, 7, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 12170950, 1.56f, 32.4f, 12, "knock"));
        fill(m, Folk.RIKU,
                new Move("THRUST.FOOT/WIND", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.CAVENDISH,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14339555, 1.2f, 26.0f, 20, "none"),
                new Move("BIGFIST/DARK", 14667235, 1.5f, 31.2f, 12, "knock"));
        fill(m, Folk.BARTOLOMEO,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 19.2f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 23.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 14341595, 1.0f, 19.2f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12695489, 1.0f, 19.2f, 20, "none"));
        fill(m, Folk.SAI,
                new Move("BIGFIST/DARK", 11892946, 1.56f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11879360, 1.25f, 24.0f, 7, "none"));
        // 1.4 × 1.25 = 1.75 stays under the 1.8 cap, so it is written exactly; 27.0 × 1.2 = 32.4.
        fill(m, Folk.CHINJAO,
                new Move("GATLING.FIST/DARK~VOLLEY", 13748831, 1.4f, 27.0f, 7, "none"),
                new Move("BIGFIST/DARK", 10335540, 1.75f, 32.4f, 12, "knock"));
        fill(m, Folk.IDEO,
                new Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.4f, 24.0f, 7, "none"),
                new Move("BIGFIST/DARK", 14395159, 1.75f, 28.8f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 15460174, 1.4f, 24.0f, 7, "none"));
        fill(m, Folk.ORLUMBUS,
                new Move("ORB.BULLET/DARK~ORIGINAL", 10912582, 1.3f, 24.0f, 20, "none"),
                new Move("BLAST.BULLET/FIRE", 7629872, 1.3f, 24.0f, 7, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 10200646, 1.3f, 24.0f, 20, "none"));
        // The cap applies again: 1.6 would scale to 2.0 but is held at 1.8. The fourth value goes
        // from 30.0 to 36.0.
        fill(m, Folk.JACK,
                new Move("GATLING.FIST/DARK~VOLLEY", 8677960, 1.6f, 30.0f, 7, "none"),
                new Move("BIGFIST/DARK", 5656111, 1.8f, 36.0f, 12, "knock"));
        fill(m, Folk.PEDRO,
                new Move("SLASH/WIND~GIANT", 15068260, 1.2f, 24.0f, 20, "none"),
                new Move("BIGFIST/DARK", 11396132, 1.5f, 28.8f, 12, "knock"));
        fill(m, Folk.KANJURO,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 12367809, 1.0f, 17.6f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 14341595, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12695489, 1.25f, 21.1f, 12, "knock"));
        fill(m, Folk.CRACKER,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 15527299, 1.3f, 26.0f, 20, "none"),
                new Move("BIGFIST/DARK", 12444741, 1.62f, 31.2f, 12, "knock"));
        // The knock entry comes first here. Its values 1.75 and 36.0 are 1.25× and 1.2× the plain
        // entries' 1.4 and 30.0, wherever it sits in the list.
        fill(m, Folk.SMOOTHIE,
                new Move("BIGFIST/DARK", 13948125, 1.75f, 36.0f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 12170950, 1.4f, 30.0f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 14144733, 1.4f, 30.0f, 20, "none"));
        fill(m, Folk.PEROSPERO,
                new Move("BIGFIST/DARK", 15712974, 1.5f, 26.4f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14782353, 1.2f, 22.0f, 20, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 15715522, 1.2f, 22.0f, 7, "none"));
        fill(m, Folk.BRULEE,
                new Move("FIST.FIST", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 1.0f, 14.4f, 20, "none"));
        fill(m, Folk.DAIFUKU,
                new Move("GATLING.FIST/DARK~VOLLEY", 11892946, 1.5f, 26.0f, 7, "none"),
                new Move("BIGFIST/DARK", 11879360, 1.8f, 31.2f, 12, "knock"),
                new Move("FIST.FIST/DARK~GIANT", 13793476, 1.5f, 26.0f, 7, "none"));
        fill(m, Folk.OPERA,
                new Move("SLASH.FOOT/WIND~ORIGINAL", 15131595, 1.4f, 24.0f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 14870219, 1.4f, 24.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14411467, 1.4f, 24.0f, 7, "none"));
        fill(m, Folk.MONT_DOR,
                new Move("GATLING.FIST/DARK~VOLLEY", 14144987, 1.0f, 17.6f, 7, "none"),
                new Move("BIGFIST/DARK", 12367809, 1.25f, 21.1f, 12, "knock"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.TAMAGO,
                new Move("THRUST.SWORD/METAL", 14144987, 1.0f, 14.4f, 7, "none"),
                new Move("SLASH.SWORD", 12367809, 1.0f, 14.4f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 14341595, 1.0f, 14.4f, 7, "none"));
        fill(m, Folk.PEKOMS,
                new Move("BLAST.BULLET/FIRE", 10592167, 1.05f, 17.0f, 7, "none"),
                new Move("SPEARS.BULLET/METAL~VOLLEY", 8354437, 1.05f, 17.0f, 20, "none"));
        fill(m, Folk.JUDGE,
                new Move("SLASH/WIND~GIANT", 14117955, 1.25f, 25.0f, 20, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 11430948, 1.56f, 30.0f, 12, "knock"));
        fill(m, Folk.REIJU,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 15712974, 1.1f, 20.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 14782353, 1.1f, 20.0f, 7, "none"));
        fill(m, Folk.ICHIJI,
                new Move("FIST.FIST/DARK~GIANT", 15434062, 1.2f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14386711, 1.2f, 24.0f, 20, "none"));
        fill(m, Folk.NIJI,
                new Move("BIGFIST/DARK", 6192620, 1.5f, 28.8f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 2236132, 1.2f, 24.0f, 7, "none"));
        fill(m, Folk.YONJI,
                new Move("BIGFIST/DARK", 7918222, 1.62f, 30.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 4440191, 1.3f, 25.0f, 7, "none"));
        fill(m, Folk.KING,
                new Move("FIST.FIST/DARK~GIANT", 15440974, 1.5f, 32.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.5f, 32.0f, 7, "none"));
        // A single plain move. With no knock entry there is no scaled pair to keep in step.
        fill(m, Folk.QUEEN,
                new Move("FIST.FIST/DARK~GIANT", 13560916, 1.4f, 28.7f, 7, "none"));
        fill(m, Folk.WHOS_WHO,
                new Move("BIGFIST/DARK", 15068260, 1.5f, 31.2f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11396132, 1.2f, 26.0f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 10808420, 1.2f, 26.0f, 20, "none"));
        fill(m, Folk.BLACK_MARIA,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 20.8f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12367809, 1.0f, 20.8f, 7, "none"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 25.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 20.8f, 7, "none"));
        fill(m, Folk.ULTI,
                new Move("BIGFIST/DARK", 15712974, 1.62f, 31.2f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14782353, 1.3f, 26.0f, 7, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 15715522, 1.3f, 26.0f, 7, "none"));
        fill(m, Folk.PAGE_ONE,
                new Move("GATLING.FIST/DARK~VOLLEY", 7184249, 1.3f, 24.0f, 7, "none"),
                new Move("FIST.FIST/DARK~GIANT", 5076833, 1.3f, 24.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 7184273, 1.3f, 24.0f, 7, "none"));
        // The scaled entry here uses a different move name from the other rows' knock entries. It
        // still pairs 12 with "knock", and its values 1.25 and 21.1 are the scaled forms of the
        // plain 1.0 and 17.6.
        fill(m, Folk.HOLDEM,
                new Move("SLASH.SWORD/DARK~GIANT", 14144987, 1.25f, 21.1f, 12, "knock"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 12367809, 1.0f, 17.6f, 7, "none"),
                new Move("SLASH/WIND~GIANT", 14341595, 1.0f, 17.6f, 20, "none"),
                new Move("FIST.FIST/DARK~GIANT", 12695489, 1.0f, 17.6f, 7, "none"));
        fill(m, Folk.SPEED,
                new Move("ORB.ROCK/STONE", 14144987, 1.0f, 16.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 1.0f, 16.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 1.0f, 16.0f, 7, "none"));
        fill(m, Folk.KINEMON,
                new Move("SLASH.SWORD~ORIGINAL", 15440974, 1.25f, 26.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14395159, 1.25f, 26.0f, 7, "none"));
        fill(m, Folk.KIKUNOJO,
                new Move("GATLING.FIST/DARK~VOLLEY", 12770286, 1.2f, 26.0f, 7, "none"),
                new Move("FIST.PALM/LIGHT~ORIGINAL", 11518697, 1.2f, 26.0f, 7, "none"),
                new Move("SLASH.SWORD~ORIGINAL", 12764910, 1.2f, 26.0f, 7, "none"));
        // Two knock entries share the same scaled values (1.25, 25.0), both derived from the plain
        // 1.0 and 20.8.
        fill(m, Folk.MOMONOSUKE,
                new Move("FIST.PALM/LIGHT~ORIGINAL", 14144987, 1.0f, 20.8f, 7, "none"),
                new Move("SLASH.SWORD/DARK~GIANT", 12367809, 1.25f, 25.0f, 12, "knock"),
                new Move("BIGFIST/DARK", 14341595, 1.25f, 25.0f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 12695489, 1.0f, 20.8f, 7, "none"));
        fill(m, Folk.HIYORI,
                new Move("THRUST.FOOT/WIND", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.SHINOBU,
                new Move("ORB.ROCK/STONE", 15712974, 1.1f, 17.0f, 20, "none"),
                new Move("FIST.FIST", 14782353, 1.1f, 17.0f, 7, "none"));
        fill(m, Folk.FUKUROKUJU,
                new Move("BIGFIST/DARK", 11892946, 1.44f, 27.6f, 12, "knock"),
                new Move("GATLING.FIST/DARK~VOLLEY", 11879360, 1.15f, 23.0f, 7, "none"));
        fill(m, Folk.VEGAPUNK,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.SHAKA,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("FIST.FIST", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.LILITH,
                new Move("ORB.ROCK/STONE", 13560916, 1.05f, 16.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 9035800, 1.05f, 16.0f, 7, "none"));
        fill(m, Folk.EDISON,
                new Move("FIST.FIST", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("ORB.ROCK/STONE", 14341595, 0.6f, 6.0f, 20, "none"));
        fill(m, Folk.PYTHAGORAS,
                new Move("ORB.ROCK/STONE", 14144987, 0.6f, 6.0f, 20, "none"),
                new Move("THRUST.FOOT/WIND", 12367809, 0.6f, 6.0f, 7, "none"),
                new Move("FIST.FIST", 14341595, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.ATLAS,
                new Move("GATLING.FIST/DARK~VOLLEY", 15440974, 1.3f, 24.0f, 7, "none"),
                new Move("SLASH.FOOT/WIND~ORIGINAL", 14395159, 1.3f, 24.0f, 20, "none"));
        fill(m, Folk.YORK,
                new Move("FIST.FIST/DARK~GIANT", 13560916, 1.25f, 20.0f, 7, "none"),
                new Move("GATLING.FIST/DARK~VOLLEY", 9035800, 1.25f, 20.0f, 7, "none"));
        fill(m, Folk.FOXBEAR,
                new Move("CHOMP.JAW/BLOOD~PINCER", 11106099, 1.2f, 13.0f, 7, "none"),
                new Move("SHOCK/SOUND", 7496482, 1.5f, 15.6f, 12, "knock"));
        // 1.3 × 1.25 = 1.625 is written as 1.62, and 15.0 × 1.2 = 18.0.
        fill(m, Folk.SWAMP_MASTER,
                new Move("WHIP~ORIGINAL", 6001991, 1.3f, 15.0f, 7, "none"),
                new Move("SHOCK/SOUND", 3237168, 1.62f, 18.0f, 12, "knock"));
        // 1.5 × 1.25 = 1.875 is capped to 1.8, while 10.0 × 1.2 = 12.0 is not capped. The cap
        // applies only to the third argument.
        fill(m, Folk.NOGGIN_TORTOISE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14808252, 1.5f, 10.0f, 7, "none"),
                new Move("SHOCK/SOUND", 11594629, 1.8f, 12.0f, 12, "knock"));
        fill(m, Folk.FROG_IN_WAITING,
                new Move("WHIP~ORIGINAL", 6858310, 1.2f, 13.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 3765296, 1.2f, 13.0f, 7, "none"));
        fill(m, Folk.RUSE_RAVEN,
                new Move("DROP.PAW~DIVE", 11765715, 0.85f, 3.5f, 7, "none"),
                new Move("WHIP~ORIGINAL", 11293631, 0.85f, 3.5f, 7, "none"));
        // Small values follow the same rule. 0.9 × 1.25 = 1.125 is written as 1.12, and 2.0 × 1.2
        // = 2.4.
        fill(m, Folk.HYPNOSIS_BUTTERFLY,
                new Move("CHOMP.JAW/BLOOD~PINCER", 15248622, 0.9f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14840018, 1.12f, 2.4f, 12, "knock"));
        fill(m, Folk.CLAYMORE_MUSHROOM,
                new Move("CHOMP.JAW/BLOOD~PINCER", 15440974, 1.4f, 22.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14395159, 1.75f, 26.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 15460174, 1.4f, 22.0f, 7, "none"));
        // Every entry in this row uses the same second argument; only the third to sixth arguments
        // tell the moves apart. The knock values 1.25 and 7.8 are 1.25× and 1.2× the plain entry's
        // 1.0 and 6.5.
        fill(m, Folk.SPIDER_EAGLE,
                new Move("SHOCK/SOUND", 14211288, 1.25f, 7.8f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 14211288, 1.0f, 6.5f, 7, "none"));
        fill(m, Folk.SIX_LEGGED_BEAST,
                new Move("WHIP~ORIGINAL", 8276100, 1.3f, 15.0f, 7, "none"),
                new Move("SHOCK/SOUND", 5648208, 1.62f, 18.0f, 12, "knock"));
        fill(m, Folk.HEMOTROPIC_BUTTERFLY,
                new Move("SHOCK/SOUND", 15477012, 1.0f, 4.8f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 11223821, 0.8f, 4.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 15503636, 0.8f, 4.0f, 7, "none"));
        fill(m, Folk.FISHER_BIRD,
                new Move("WHIP~ORIGINAL", 6192620, 0.6f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 2236132, 0.6f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 8609516, 0.75f, 2.4f, 12, "knock"));
        fill(m, Folk.EIGHT_LEGGED_DOG,
                new Move("SHOCK/SOUND", 13878413, 0.88f, 2.4f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 12369753, 0.7f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 12637069, 0.7f, 2.0f, 7, "none"));
        // The fourth argument is 0.0 on every entry, including the knock one, because 0.0 × 1.2
        // stays 0.0. The third value still scales: 0.6 becomes 0.75.
        fill(m, Folk.SEA_FIREFLY,
                new Move("WHIP~ORIGINAL", 10673919, 0.6f, 0.0f, 7, "none"),
                new Move("SHOCK/SOUND", 6004479, 0.75f, 0.0f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 10662655, 0.6f, 0.0f, 7, "none"));
        fill(m, Folk.CYCLOPS,
                new Move("DROP.PAW~DIVE", 8876341, 1.47f, 14.0f, 7, "none"));
        // All three entries are plain with a fourth argument of 0.0. A fifth argument of 7 on each
        // means the row has no knock entry to scale.
        fill(m, Folk.BUBBLE_HORSE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 11718655, 1.2f, 0.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 8097279, 1.2f, 0.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 12235519, 1.2f, 0.0f, 7, "none"));
        fill(m, Folk.RADIO_RAT,
                new Move("CHOMP.JAW/BLOOD~PINCER", 12697290, 0.7f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 10524586, 0.88f, 2.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 13090506, 0.7f, 2.0f, 7, "none"));
        fill(m, Folk.WHITE_STAG_BEETLE,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 1.1f, 4.5f, 7, "none"),
                new Move("WHIP~ORIGINAL", 14211288, 1.1f, 4.5f, 7, "none"));
        fill(m, Folk.MELANIN_LIZARD,
                new Move("CHOMP.JAW/BLOOD~PINCER", 4014132, 1.5f, 13.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 3356717, 1.5f, 13.0f, 7, "none"));
        // 0.0 fourth values again; the knock entry's third value is 0.8 × 1.25 = 1.0.
        fill(m, Folk.GALGAIDA,
                new Move("DROP.PAW~DIVE", 8236268, 0.8f, 0.0f, 7, "none"),
                new Move("SHOCK/SOUND", 4152804, 1.0f, 0.0f, 12, "knock"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 8682988, 0.8f, 0.0f, 7, "none"));
        fill(m, Folk.MAIL_OWL,
                new Move("WHIP~ORIGINAL", 15527109, 0.8f, 1.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14543032, 1.0f, 1.2f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 14281925, 0.8f, 1.0f, 7, "none"));
        fill(m, Folk.HYPER_PUFFBALL,
                new Move("SHOCK/SOUND", 15973832, 1.0f, 3.0f, 12, "knock"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 15438221, 0.8f, 2.5f, 7, "none"));
        // 1.1 × 1.25 = 1.375 is written as 1.38, and 6.0 × 1.2 = 7.2.
        fill(m, Folk.WEREWOLF,
                new Move("SHOCK/SOUND", 14144987, 1.38f, 7.2f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 12367809, 1.1f, 6.0f, 7, "none"));
        fill(m, Folk.ONE_EYED_MONSTER,
                new Move("SHOCK/SOUND", 15490659, 1.5f, 13.2f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 14960414, 1.2f, 11.0f, 7, "none"));
        fill(m, Folk.SLIME_MONSTER,
                new Move("DROP.PAW~DIVE", 9884581, 1.2f, 9.0f, 7, "none"),
                new Move("WHIP~ORIGINAL", 6602639, 1.2f, 9.0f, 7, "none"));
        fill(m, Folk.WORM_MONSTER,
                new Move("WHIP~ORIGINAL", 13874838, 1.3f, 13.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 12560740, 1.3f, 13.0f, 7, "none"));
        // A single knock move with no plain sibling. Its 1.8 and 22.4 have no in-row base to check
        // against, so they cannot be traced back to a plain entry.
        fill(m, Folk.MOUNTAIN_DRAGON,
                new Move("SHOCK/SOUND", 7899858, 1.8f, 22.4f, 12, "knock"));
        fill(m, Folk.CAMP_TIGER,
                new Move("DROP.PAW~DIVE", 15263945, 1.2f, 13.5f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 13950642, 1.2f, 13.5f, 7, "none"));
        fill(m, Folk.ALBINO_CAT,
                new Move("SHOCK/SOUND", 15126986, 0.75f, 2.4f, 12, "knock"),
                new Move("DROP.PAW~DIVE", 15128778, 0.6f, 2.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 15130314, 0.6f, 2.0f, 7, "none"));
        // Three plain entries with identical second, third and fourth arguments; only the move
        // name and sixth argument set them apart.
        fill(m, Folk.PANDA_FROG,
                new Move("WHIP~ORIGINAL", 14211288, 0.6f, 1.0f, 7, "none"),
                new Move("DROP.PAW~DIVE", 14211288, 0.6f, 1.0f, 7, "none"),
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 0.6f, 1.0f, 7, "none"));
        fill(m, Folk.SMALL_BILLED_SWAN,
                new Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 0.8f, 2.0f, 7, "none"),
                new Move("SHOCK/SOUND", 14211288, 1.0f, 2.4f, 12, "knock"),
                new Move("WHIP~ORIGINAL", 14211288, 0.8f, 2.0f, 7, "none"));
        fill(m, Folk.POCHITA,
                new Move("BIGFIST/AURA~GIANT", 15910224, 1.0f, 8.0f, 7, "none"),
                new Move("BEAM/LIGHT", 15393552, 1.0f, 8.0f, 20, "none"),
                new Move("SHOCK/AURA", 13759056, 1.25f, 9.6f, 12, "knock"));
        // A knock-only row at the 1.8 cap, with the largest fourth value (38.4) among knock
        // entries in this table.
        fill(m, Folk.GUN_FIEND,
                new Move("SHOCK/AURA", 7237230, 1.8f, 38.4f, 12, "knock"));
        fill(m, Folk.KOBENI_HIGASHIYAMA,
                new Move("BEAM/LIGHT", 14141120, 1.2f, 14.9f, 20, "none"));
        fill(m, Folk.PRINCI,
                new Move("BEAM/LIGHT", 14211288, 1.4f, 13.3f, 20, "none"));
        fill(m, Folk.NAYUTA,
                new Move("BEAM/LIGHT", 15527012, 1.8f, 18.7f, 20, "none"));
        fill(m, Folk.FUMIKO_MIFUNE,
                new Move("BEAM/LIGHT", 7433344, 1.2f, 14.4f, 20, "none"));
        fill(m, Folk.PUBLIC_SAFETY_HUNTER,
                new Move("BEAM/LIGHT", 14144987, 1.0f, 9.6f, 20, "none"),
                new Move("SHOCK/AURA", 12367809, 1.25f, 11.5f, 12, "knock"));
        fill(m, Folk.GUN_DEVIL,
                new Move("BEAM/LIGHT", 6184542, 1.8f, 32.0f, 20, "none"));
        fill(m, Folk.YAKUZA,
                new Move("BEAM/LIGHT", 5131854, 1.0f, 9.6f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 0x333333, 1.0f, 9.6f, 7, "none"));
        // Both values are capped here: the plain and knock entries share 1.8. Only the fourth
        // value scales, from 23.2 to 27.84, written as 27.8.
        fill(m, Folk.TYPHOON_DEVIL,
                new Move("BEAM/LIGHT", 11058402, 1.8f, 23.2f, 20, "none"),
                new Move("SHOCK/AURA", 7568848, 1.8f, 27.8f, 12, "knock"));
        fill(m, Folk.LONG,
                new Move("BEAM/LIGHT", 16756562, 1.6f, 14.4f, 20, "none"),
                new Move("SHOCK/AURA", 16763147, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.PINGTSI,
                new Move("SHOCK/AURA", 4079166, 1.8f, 17.3f, 12, "knock"),
                new Move("BEAM/LIGHT", 0x333333, 1.5f, 14.4f, 20, "none"));
        fill(m, Folk.COSMO,
                new Move("BEAM/LIGHT", 16176486, 1.8f, 15.2f, 20, "none"),
                new Move("SHOCK/AURA", 15725091, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.SANTA_DOLL,
                new Move("BIGFIST/AURA~GIANT", 8866101, 1.2f, 11.2f, 7, "none"),
                new Move("SHOCK/AURA", 5519649, 1.5f, 13.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 8876085, 1.2f, 11.2f, 20, "none"));
        fill(m, Folk.ZOMBIE_DEVIL,
                new Move("BEAM/LIGHT", 8560493, 1.53f, 13.9f, 20, "none"));
        fill(m, Folk.CSM_ZOMBIE,
                new Move("SHOCK/AURA", 8560493, 1.5f, 15.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 5601101, 1.2f, 12.8f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 7184239, 1.2f, 12.8f, 7, "none"));
        fill(m, Folk.BAT_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 6312011, 1.8f, 14.9f, 7, "none"));
        fill(m, Folk.LEECH_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 8860982, 1.5f, 14.4f, 7, "none"),
                new Move("BEAM/LIGHT", 5516321, 1.5f, 14.4f, 20, "none"));
        fill(m, Folk.ETERNITY_DEVIL,
                new Move("SHOCK/AURA", 10451309, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.GHOST_DEVIL,
                new Move("BEAM/LIGHT", 13226472, 1.8f, 22.9f, 20, "none"));
        fill(m, Folk.DARKNESS_DEVIL,
                new Move("BEAM/LIGHT", 3091513, 1.8f, 41.1f, 20, "none"));
        fill(m, Folk.FALLING_DEVIL,
                new Move("SHOCK/AURA", 11174839, 1.8f, 23.7f, 12, "knock"));
        fill(m, Folk.AGING_DEVIL,
                new Move("SHOCK/AURA", 7119960, 1.8f, 26.9f, 12, "knock"));
        fill(m, Folk.JUSTICE_DEVIL,
                new Move("BEAM/LIGHT", 15261897, 1.8f, 21.3f, 20, "none"));
        fill(m, Folk.LOCUST_DEVIL,
                new Move("BIGFIST/AURA~GIANT", 9414214, 1.8f, 26.4f, 7, "none"),
                new Move("BEAM/LIGHT", 5534768, 1.8f, 26.4f, 20, "none"));
        fill(m, Folk.GUILLOTINE_DEVIL,
                new Move("SHOCK/AURA", 10395294, 1.8f, 33.6f, 12, "knock"),
                new Move("BIGFIST/AURA~GIANT", 8026746, 1.8f, 28.0f, 7, "none"));
        fill(m, Folk.ASA_MITAKA,
                new Move("BEAM/LIGHT", 4340061, 1.73f, 21.9f, 20, "none"));
        fill(m, Folk.FAMI,
                new Move("BEAM/LIGHT", 11974531, 1.67f, 11.2f, 20, "none"));
        fill(m, Folk.LIL_D,
                new Move("BEAM/LIGHT", 3025467, 1.8f, 40.0f, 20, "none"));
        fill(m, Folk.YUKO,
                new Move("BEAM/LIGHT", 13947104, 1.6f, 13.9f, 20, "none"));
        fill(m, Folk.HARUKA_ISEUMI,
                new Move("SHOCK/AURA", 16762722, 1.62f, 15.4f, 12, "knock"),
                new Move("BEAM/LIGHT", 16770331, 1.3f, 12.8f, 20, "none"));
        fill(m, Folk.SPEAR_HYBRID,
                new Move("BEAM/LIGHT", 12697290, 1.67f, 21.3f, 20, "none"));
        fill(m, Folk.WHIP_HYBRID,
                new Move("BIGFIST/AURA~GIANT", 8677960, 1.47f, 15.5f, 7, "none"));
        fill(m, Folk.FAKE_CHAINSAW_MAN,
                new Move("BEAM/LIGHT", 16762722, 1.3f, 12.8f, 20, "none"),
                new Move("BIGFIST/AURA~GIANT", 16770331, 1.3f, 12.8f, 7, "none"));
        fill(m, Folk.CHURCH_MEMBER,
                new Move("BIGFIST/AURA~GIANT", 14144987, 1.0f, 9.6f, 7, "none"),
                new Move("BEAM/LIGHT", 12367809, 1.0f, 9.6f, 20, "none"),
                new Move("SHOCK/AURA", 14341595, 1.25f, 11.5f, 12, "knock"));
        fill(m, Folk.NAIL_FIEND,
                new Move("BEAM/LIGHT", 10723244, 1.4f, 14.4f, 20, "none"),
                new Move("SHOCK/AURA", 8550795, 1.75f, 17.3f, 12, "knock"));
        // From here on, most rows use single entries whose move names appear nowhere else. Each
        // still follows the 12/"knock" and 7-or-20/"none" pairing.
        fill(m, Folk.TORU_HAGAKURE,
                new Move("RAIN.GEAR/SOUND", 14211288, 1.58f, 7.7f, 12, "knock"));
        fill(m, Folk.MINORU_MINETA,
                new Move("PILLAR.GEAR/WIND", 12609475, 1.58f, 6.4f, 12, "knock"));
        fill(m, Folk.KOJI_KODA,
                new Move("XSLASH.SAW/NONE", 9870719, 1.53f, 9.6f, 7, "none"));
        fill(m, Folk.RIKIDO_SATO,
                new Move("TORNADO.ROCK/WIND", 15719353, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.MEZO_SHOJI,
                new Move("SWING.HAMMER/AURA", 14010277, 1.33f, 8.5f, 7, "none"));
        fill(m, Folk.HITOSHI_SHINSO,
                new Move("RAIN.GIANT/SOUND", 11765715, 1.75f, 5.1f, 12, "knock"));
        fill(m, Folk.NEITO_MONOMA,
                new Move("WAVE.GHOST/SOUND", 15396243, 1.67f, 11.5f, 12, "knock"));
        fill(m, Folk.TETSUTETSU,
                new Move("PILLAR.SUN/WIND", 12500419, 1.67f, 14.7f, 12, "knock"));
        fill(m, Folk.IBARA_SHIOZAKI,
                new Move("RISE.METEOR/WIND", 4630089, 1.8f, 9.0f, 12, "knock"));
        fill(m, Folk.ITSUKA_KENDO,
                new Move("WAVE.PUFF/SOUND", 15721410, 1.8f, 12.8f, 12, "knock"));
        fill(m, Folk.NEJIRE_HADO,
                new Move("SHOCK.FLAME/WIND", 9423347, 1.8f, 18.6f, 12, "knock"));
        fill(m, Folk.ERI,
                new Move("FIST.SWORD/AURA", 15921343, 1.8f, 14.9f, 7, "none"));
        fill(m, Folk.PRESENT_MIC,
                new Move("CRACKS.WOLF/SOUND", 14546534, 1.8f, 16.6f, 12, "knock"));
        fill(m, Folk.MIDNIGHT,
                new Move("DROP.ROCK/SOUND", 13862812, 1.8f, 7.0f, 12, "knock"));
        fill(m, Folk.CEMENTOSS,
                new Move("DROP.DRAGONHEAD/SOUND", 12237749, 1.8f, 14.7f, 12, "knock"));
        fill(m, Folk.ECTOPLASM,
                new Move("CHOMP.TALON/AURA", 14409427, 1.8f, 16.5f, 7, "none"));
        fill(m, Folk.THIRTEEN,
                new Move("GATLING.AXE/NONE", 3090755, 1.73f, 12.8f, 7, "none"));
        fill(m, Folk.SNIPE,
                new Move("GATLING.HAND/NONE", 16185274, 1.27f, 14.4f, 7, "none"));
        fill(m, Folk.VLAD_KING,
                new Move("WAVE.GEAR/SOUND", 13317407, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.RECOVERY_GIRL,
                new Move("DROP.FLAME/SOUND", 15908805, 1.5f, 13.4f, 12, "knock"),
                new Move("STORM.SKULL/WIND", 15644078, 1.5f, 13.4f, 12, "knock"));
        fill(m, Folk.NEZU,
                new Move("WHIP.SCISSORS/AURA", 14409427, 1.7f, 9.6f, 7, "none"),
                new Move("RISE.PUFF/SOUND", 13949646, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.POWER_LOADER,
                new Move("BURST.DRAGONHEAD/WIND", 13950561, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.BEST_JEANIST,
                new Move("RAIN.DEMON/SOUND", 4870336, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.EDGESHOT,
                new Move("STORM.DEMON/WIND", 4144453, 1.67f, 16.6f, 12, "knock"));
        fill(m, Folk.RYUKYU,
                new Move("FLURRY.HAND/AURA", 7783587, 1.8f, 13.9f, 7, "none"));
        fill(m, Folk.GANG_ORCA,
                new Move("BIGFIST.HAND/AURA", 11454708, 1.6f, 14.9f, 7, "none"));
        fill(m, Folk.FATGUM,
                new Move("FLURRY.TALON/AURA", 16247965, 1.73f, 14.4f, 7, "none"));
        fill(m, Folk.SIR_NIGHTEYE,
                new Move("BLAST.GHOST/WIND", 14144987, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.MT_LADY,
                new Move("BIGFIST.FOOT/NONE", 15253489, 1.8f, 17.6f, 7, "none"));
        fill(m, Folk.KAMUI_WOODS,
                new Move("SLASH.HAMMER/NONE", 10917702, 1.53f, 9.6f, 7, "none"));
        fill(m, Folk.GRAN_TORINO,
                new Move("WAVE.KNIGHT/SOUND", 14546534, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.STAR_AND_STRIPE,
                new Move("WHIP.TALON/NONE", 15502686, 1.8f, 18.7f, 7, "none"));
        fill(m, Folk.LADY_NAGANT,
                new Move("PILLAR.WHEEL/DARK", 11302070, 1.75f, 24.3f, 12, "knock"));
        fill(m, Folk.INASA_YOARASHI,
                new Move("SLASH.FOOT/NONE", 11323630, 1.8f, 13.3f, 7, "none"));
        fill(m, Folk.MANDALAY,
                new Move("SPIKES.LION/WIND", 15712463, 1.75f, 6.4f, 12, "knock"));
        fill(m, Folk.PIXIE_BOB,
                new Move("PILLAR.GIANT/WIND", 10917702, 1.8f, 14.1f, 12, "knock"));
        // The plain entry is 1.2 / 7.2. The knock entry is 1.5 / 8.64, written as 8.6.
        fill(m, Folk.RAGDOLL,
                new Move("QUAKE.FLAME/SOUND", 10872715, 1.5f, 8.6f, 12, "knock"),
                new Move("WHIP.KNIFE/NONE", 5691984, 1.2f, 7.2f, 7, "none"));
        fill(m, Folk.TIGER,
                new Move("WAVE.METEOR/WIND", 15592589, 1.5f, 14.7f, 12, "knock"));
        // Both entries are knock moves with the same values (1.25, 10.6). Since there is no plain
        // sibling, the base of 1.0 and about 8.8 is implied rather than shown.
        fill(m, Folk.PRO_HERO,
                new Move("RISE.BUDDHA/SOUND", 7242732, 1.25f, 10.6f, 12, "knock"),
                new Move("RAIN.WOLF/WIND", 3944164, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.UA_STUDENT,
                new Move("STORM.KNIGHT/WIND", 11323630, 1.25f, 10.6f, 12, "knock"),
                new Move("WAVE.WOLF/SOUND", 7374050, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.TWICE,
                new Move("BIGORB.BAT/STONE", 6249831, 1.2f, 9.6f, 20, "none"));
        fill(m, Folk.MR_COMPRESS,
                new Move("BEAM.STAR/STONE", 15722176, 1.27f, 8.5f, 20, "none"));
        fill(m, Folk.SPINNER,
                new Move("BURST.SUN/DARK", 5874776, 1.33f, 9.0f, 12, "knock"));
        fill(m, Folk.KUROGIRI,
                new Move("BEAM.SNOWFLAKE/STONE", 6366312, 1.67f, 9.6f, 20, "none"));
        fill(m, Folk.MUSCULAR,
                new Move("FLURRY.TALON/DARK", 15502446, 1.8f, 15.5f, 7, "none"));
        fill(m, Folk.MOONFISH,
                new Move("THRUST.SWORD/BLOOD", 14144987, 1.8f, 19.2f, 7, "none"),
                new Move("QUAKE.WOLF/DARK", 12367809, 1.8f, 23.0f, 12, "knock"));
        // Two plain entries sharing 1.7 and 8.8; the 20 on the second does not change those
        // values.
        fill(m, Folk.MUSTARD,
                new Move("SLASH.JAW/BLOOD", 10998663, 1.7f, 8.8f, 7, "none"),
                new Move("BIGORB.STAR/STONE", 6799187, 1.7f, 8.8f, 20, "none"));
        fill(m, Folk.MAGNE,
                new Move("CHAIN.STAR/STONE", 15494811, 1.6f, 12.3f, 20, "none"));
        fill(m, Folk.STAIN,
                new Move("ORB.COIN/STONE", 14898215, 1.33f, 12.8f, 20, "none"));
        fill(m, Folk.GENTLE_CRIMINAL,
                new Move("STORM.FLAME/DARK", 15000004, 1.8f, 10.9f, 12, "knock"));
        // The third value is capped at 1.8 even though the plain entry has 1.7, and 1.7 × 1.25
        // would be 2.125. The fourth value goes from 5.6 to 6.72, written as 6.7.
        fill(m, Folk.LA_BRAVA,
                new Move("BLAST.METEOR/DARK", 16158629, 1.8f, 6.7f, 12, "knock"),
                new Move("FLURRY.HAND/BLOOD", 15815245, 1.7f, 5.6f, 7, "none"));
        fill(m, Folk.CHRONOSTASIS,
                new Move("GATLING.JAW/BLOOD", 13947104, 1.3f, 8.8f, 7, "none"),
                new Move("BLAST.BUDDHA/DARK", 14209248, 1.62f, 10.6f, 12, "knock"));
        fill(m, Folk.RAPPA,
                new Move("BIGORB.ARROW/STONE", 15584653, 1.7f, 16.8f, 20, "none"),
                new Move("BIGFIST.SCISSORS/DARK", 14931535, 1.7f, 16.8f, 7, "none"));
        fill(m, Folk.MIMIC,
                new Move("SPIKES.STAR/DARK", 10067343, 1.8f, 24.3f, 12, "knock"));
        fill(m, Folk.HASSAIKAI_MEMBER,
                new Move("WAVE.DRAGONHEAD/DARK", 8669301, 1.25f, 9.6f, 12, "knock"),
                new Move("BIGFIST.AXE/BLOOD", 5648195, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.RE_DESTRO,
                new Move("ORB.SKULL/STONE", 5262176, 1.8f, 17.6f, 20, "none"));
        fill(m, Folk.GETEN,
                new Move("XSLASH.BLADE/DARK", 12113657, 1.8f, 17.6f, 7, "none"),
                new Move("SPEARS.SHARD/STONE", 9151477, 1.8f, 17.6f, 20, "none"));
        fill(m, Folk.CURIOUS,
                new Move("GATLING.SWORD/DARK", 15515998, 1.6f, 19.2f, 7, "none"),
                new Move("DROP.METEOR/DARK", 14997534, 1.8f, 23.0f, 12, "knock"));
        fill(m, Folk.TRUMPET,
                new Move("BIGORB.SHARD/STONE", 16184678, 1.4f, 5.6f, 20, "none"),
                new Move("RISE.DEMON/DARK", 12710435, 1.75f, 6.7f, 12, "knock"));
        fill(m, Folk.SKEPTIC,
                new Move("SLASH.SCISSORS/BLOOD", 10985913, 1.3f, 8.8f, 7, "none"),
                new Move("ORB.DROPLET/STONE", 9009306, 1.3f, 8.8f, 20, "none"));
        fill(m, Folk.LIBERATION_SOLDIER,
                new Move("WHIP.SAW/BLOOD", 8669301, 1.0f, 8.0f, 7, "none"),
                new Move("CRACKS.BRICK/DARK", 5648195, 1.25f, 9.6f, 12, "knock"));
        fill(m, Folk.VILLAIN_THUG,
                new Move("SPIKES.DEMON/DARK", 8669301, 1.25f, 9.6f, 12, "knock"),
                new Move("SWING.TUSK/BLOOD", 5648195, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.NOMU,
                new Move("FLURRY.FOOT/BLOOD", 4209489, 1.73f, 17.1f, 7, "none"));
        fill(m, Folk.FLYING_NOMU,
                new Move("GATLING.KNIFE/DARK", 5323596, 1.8f, 20.8f, 7, "none"),
                new Move("RAIN.BRICK/SOUND", 3877427, 1.8f, 25.0f, 12, "knock"));
        fill(m, Folk.KYUDAI_GARAKI,
                new Move("BREATH.STAR/STONE", 8669301, 1.0f, 8.0f, 20, "none"),
                new Move("CRACKS.GOLEM/DARK", 5648195, 1.25f, 9.6f, 12, "knock"),
                new Move("FLURRY.FIST/BLOOD", 8669273, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.SEN_KAIBARA,
                new Move("FIST.HAND/AURA", 10858965, 1.6f, 13.6f, 7, "none"),
                new Move("FLURRY.JAW/NONE", 7697854, 1.6f, 13.6f, 7, "none"));
        fill(m, Folk.YOSETSU_AWASE,
                new Move("CHOMP.TUSK/NONE", 15520356, 1.4f, 8.8f, 7, "none"),
                new Move("SWING.FIST/AURA", 14345252, 1.4f, 8.8f, 7, "none"));
        fill(m, Folk.YUI_KODAI,
                new Move("WAVE.ROCK/WIND", 11765715, 1.8f, 23.0f, 12, "knock"),
                new Move("GATLING.BEAK/AURA", 11293631, 1.8f, 19.2f, 7, "none"));
        fill(m, Folk.JUROTA_SHISHIDA,
                new Move("RAIN.CLOUD/SOUND", 7955235, 1.8f, 9.6f, 12, "knock"));
        fill(m, Folk.KOSEI_TSUBURABA,
                new Move("QUAKE.DRAGONHEAD/SOUND", 11716863, 1.8f, 9.6f, 12, "knock"),
                new Move("FLURRY.HORN/AURA", 11711999, 1.5f, 8.0f, 7, "none"));
        fill(m, Folk.SETSUNA_TOKAGE,
                new Move("FIST.HORN/AURA", 9425799, 1.5f, 9.6f, 7, "none"),
                new Move("DROP.WHEEL/WIND", 5488482, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.JUZO_HONENUKI,
                new Move("CHOMP.SPEAR/AURA", 12036739, 1.8f, 11.2f, 7, "none"),
                new Move("RISE.MOON/SOUND", 10066265, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.SHIHAI_KUROIRO,
                new Move("BLAST.WOLF/WIND", 3223350, 1.8f, 16.3f, 12, "knock"),
                new Move("RAIN.WOLF/SOUND", 3288886, 1.8f, 16.3f, 12, "knock"));
        // Capped third value (1.7 raised only to 1.8). The fourth value goes from 16.8 to 20.16,
        // written as 20.2.
        fill(m, Folk.TOGARU_KAMAKIRI,
                new Move("GATLING.SAW/AURA", 14144987, 1.7f, 16.8f, 7, "none"),
                new Move("STORM.SKULL/SOUND", 12367809, 1.8f, 20.2f, 12, "knock"));
        fill(m, Folk.NIRENGEKI_SHODA,
                new Move("WHIP.BLADE/AURA", 15526510, 1.8f, 18.4f, 7, "none"),
                new Move("BURST.SUN/WIND", 12313646, 1.8f, 22.1f, 12, "knock"));
        fill(m, Folk.MANGA_FUKIDASHI,
                new Move("WHIP.SCISSORS/NONE", 14409426, 1.8f, 15.5f, 7, "none"));
        fill(m, Folk.KINOKO_KOMORI,
                new Move("BIGFIST.BLADE/AURA", 13737065, 1.8f, 10.4f, 7, "none"),
                new Move("BLAST.KNIGHT/SOUND", 12228664, 1.8f, 12.5f, 12, "knock"));
        fill(m, Folk.HIRYU_RIN,
                new Move("FLURRY.SPEAR/AURA", 5809296, 1.3f, 7.2f, 7, "none"),
                new Move("BURST.ROCK/SOUND", 4159092, 1.62f, 8.6f, 12, "knock"));
        fill(m, Folk.PONY_TSUNOTORI,
                new Move("CHOMP.FIST/NONE", 15724480, 1.5f, 12.8f, 7, "none"),
                new Move("DROP.CLOUD/WIND", 13296263, 1.8f, 15.4f, 12, "knock"));
        fill(m, Folk.REIKO_YANAGI,
                new Move("CLAW.HORN/NONE", 11646920, 1.5f, 12.0f, 7, "none"),
                new Move("BLAST.CLOUD/SOUND", 8947883, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.KOJIRO_BONDO,
                new Move("CHOMP.TALON/NONE", 14739657, 1.4f, 7.2f, 7, "none"),
                new Move("XSLASH.PALM/AURA", 13229746, 1.4f, 7.2f, 7, "none"));
        // Large values still follow the rule: 29.6 × 1.2 = 35.52, written as 35.5.
        fill(m, Folk.YOICHI_SHIGARAKI,
                new Move("FIST.BEAK/NONE", 5149163, 1.8f, 29.6f, 7, "none"),
                new Move("SHOCK.GEAR/WIND", 1522651, 1.8f, 35.5f, 12, "knock"));
        fill(m, Folk.KUDO,
                new Move("PILLAR.SHARD/WIND", 7255276, 1.8f, 30.7f, 12, "knock"));
        fill(m, Folk.THIRD_HOLDER,
                new Move("WAVE.FLAME/SOUND", 9485817, 1.8f, 26.9f, 12, "knock"),
                new Move("FLURRY.PALM/AURA", 5008374, 1.8f, 22.4f, 7, "none"));
        fill(m, Folk.HIKAGE_SHINOMORI,
                new Move("BIGFIST.PALM/NONE", 15857594, 1.47f, 14.4f, 7, "none"));
        fill(m, Folk.DAIGORO_BANJO,
                new Move("RISE.ROCK/SOUND", 3553580, 1.8f, 25.6f, 12, "knock"));
        fill(m, Folk.EN,
                new Move("BLAST.GEAR/SOUND", 10526629, 1.8f, 14.4f, 12, "knock"),
                new Move("BIGFIST.HAND/NONE", 8288899, 1.7f, 12.0f, 7, "none"));
        fill(m, Folk.NANA_SHIMURA,
                new Move("SPIKES.FLAME/SOUND", 13947104, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.CRUST,
                new Move("TORNADO.DEMON/WIND", 8884179, 1.75f, 12.2f, 12, "knock"));
        fill(m, Folk.WASH,
                new Move("BIGFIST.SPEAR/AURA", 11454708, 1.8f, 8.8f, 7, "none"),
                new Move("SHOCK.SHARD/SOUND", 7241452, 1.8f, 10.6f, 12, "knock"));
        fill(m, Folk.BACKDRAFT,
                new Move("SLASH.TUSK/NONE", 6192620, 1.8f, 12.0f, 7, "none"),
                new Move("BLAST.WHEEL/WIND", 2236132, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.MANUAL,
                new Move("CRACKS.SHARD/WIND", 6192620, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.ROCK_LOCK,
                new Move("SPIKES.BRICK/WIND", 10327423, 1.75f, 9.6f, 12, "knock"));
        fill(m, Folk.TENSEI_IIDA,
                new Move("TORNADO.FLAME/SOUND", 9408499, 1.75f, 15.4f, 12, "knock"));
        fill(m, Folk.BURNIN,
                new Move("PILLAR.FLAME/WIND", 7269490, 1.8f, 17.3f, 12, "knock"),
                new Move("CHOMP.FOOT/NONE", 3073121, 1.5f, 14.4f, 7, "none"));
        fill(m, Folk.BUBBLE_GIRL,
                new Move("FIST.SPEAR/AURA", 15908824, 1.4f, 7.2f, 7, "none"),
                new Move("PILLAR.SUN/SOUND", 15642302, 1.75f, 8.6f, 12, "knock"));
        fill(m, Folk.CENTIPEDER,
                new Move("GATLING.BEAK/NONE", 11100979, 1.3f, 8.8f, 7, "none"),
                new Move("TORNADO.GHOST/WIND", 7493154, 1.62f, 10.6f, 12, "knock"));
        fill(m, Folk.SNATCH,
                new Move("SLASH.FIST/AURA", 14868136, 1.8f, 9.6f, 7, "none"),
                new Move("RAIN.WHEEL/SOUND", 12636275, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.DEATH_ARMS,
                new Move("QUAKE.MOON/SOUND", 4079166, 1.75f, 17.3f, 12, "knock"),
                new Move("WHIP.SAW/NONE", 0x333333, 1.4f, 14.4f, 7, "none"));
        fill(m, Folk.YOROI_MUSHA,
                new Move("THRUST.BLADE/AURA", 13748831, 1.4f, 13.6f, 7, "none"),
                new Move("WAVE.LION/SOUND", 10335540, 1.75f, 16.3f, 12, "knock"));
        fill(m, Folk.LUNCH_RUSH,
                new Move("FIST.BLADE/AURA", 15921343, 1.3f, 12.8f, 7, "none"),
                new Move("DROP.SKULL/SOUND", 14806702, 1.62f, 15.4f, 12, "knock"));
        fill(m, Folk.UWABAMI,
                new Move("QUAKE.KNIGHT/SOUND", 6858310, 1.5f, 12.5f, 12, "knock"),
                new Move("FLURRY.BLADE/NONE", 3765296, 1.2f, 10.4f, 7, "none"));
        fill(m, Folk.FOURTH_KIND,
                new Move("SWING.PALM/NONE", 10723244, 1.4f, 11.2f, 7, "none"),
                new Move("WAVE.BUDDHA/SOUND", 8550795, 1.75f, 13.4f, 12, "knock"));
        fill(m, Folk.NAOMASA_TSUKAUCHI,
                new Move("CHOMP.JAW/AURA", 7242732, 1.0f, 8.8f, 7, "none"),
                new Move("SHOCK.GIANT/WIND", 3944164, 1.25f, 10.6f, 12, "knock"));
        fill(m, Folk.CAMIE_UTSUSHIMI,
                new Move("CHOMP.SCISSORS/NONE", 16250287, 1.4f, 6.4f, 7, "none"),
                new Move("RAIN.SKULL/WIND", 14020974, 1.75f, 7.7f, 12, "knock"));
        fill(m, Folk.SEIJI_SHISHIKURA,
                new Move("SLASH.HAMMER/AURA", 13808504, 1.5f, 12.0f, 7, "none"),
                new Move("RISE.CLOUD/WIND", 12628803, 1.8f, 14.4f, 12, "knock"));
        fill(m, Folk.YO_SHINDO,
                new Move("SLASH.TALON/NONE", 11971700, 1.8f, 15.2f, 7, "none"),
                new Move("RISE.SUN/SOUND", 9344078, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.REI_TODOROKI,
                new Move("CHOMP.HAMMER/NONE", 12309750, 1.7f, 11.2f, 7, "none"),
                new Move("SLASH.FOOT/AURA", 11320052, 1.7f, 11.2f, 7, "none"));
        fill(m, Folk.FUYUMI_TODOROKI,
                new Move("BLAST.CLOUD/WIND", 12309750, 1.8f, 13.4f, 12, "knock"),
                new Move("GATLING.SPEAR/NONE", 11320052, 1.7f, 11.2f, 7, "none"));
        // Two knock entries around one plain entry. Both carry 1.25 and 3.8, from 1.0 and 3.2 (3.2
        // × 1.2 = 3.84).
        fill(m, Folk.INKO_MIDORIYA,
                new Move("DROP.CLOUD/SOUND", 8632208, 1.25f, 3.8f, 12, "knock"),
                new Move("GATLING.TALON/NONE", 5871992, 1.0f, 3.2f, 7, "none"),
                new Move("BURST.GIANT/WIND", 8632232, 1.25f, 3.8f, 12, "knock"));
        fill(m, Folk.KOTA_IZUMI,
                new Move("BLAST.PUFF/SOUND", 9414131, 1.75f, 13.4f, 12, "knock"),
                new Move("CLAW.AXE/AURA", 5263085, 1.4f, 11.2f, 7, "none"));
        fill(m, Folk.HEKIJI_TENGAI,
                new Move("SWING.TALON/BLOOD", 11332334, 1.7f, 8.8f, 7, "none"),
                new Move("DRAGON.BALL/STONE", 7389154, 1.7f, 8.8f, 20, "none"));
        fill(m, Folk.YU_HOJO,
                new Move("CHAIN.SNOWFLAKE/STONE", 12179960, 1.6f, 9.6f, 20, "none"),
                new Move("CRACKS.CLOUD/DARK", 10269941, 1.8f, 11.5f, 12, "knock"));
        fill(m, Folk.TOYA_SETSUNO,
                new Move("SPEARS.BEAD/STONE", 8814493, 1.2f, 8.8f, 20, "none"),
                new Move("SPIKES.LION/DARK", 6970488, 1.5f, 10.6f, 12, "knock"));
        fill(m, Folk.SORAMITSU_TABE,
                new Move("STORM.SKULL/DARK", 13737065, 1.75f, 15.4f, 12, "knock"),
                new Move("CHAIN.BULLET/STONE", 12228664, 1.4f, 12.8f, 20, "none"));
        fill(m, Folk.SHIN_NEMOTO,
                new Move("BURST.WHEEL/DARK", 6576770, 1.62f, 7.7f, 12, "knock"),
                new Move("SPEARS.SPEAR/STONE", 4865367, 1.3f, 6.4f, 20, "none"));
        fill(m, Folk.DEIDORO_SAKAKI,
                new Move("CHOMP.BEAK/BLOOD", 13880199, 1.4f, 7.2f, 7, "none"),
                new Move("BLAST.SUN/DARK", 11583315, 1.75f, 8.6f, 12, "knock"));
        fill(m, Folk.RIKIYA_KATSUKAME,
                new Move("GATLING.SPEAR/BLOOD", 11088741, 1.2f, 10.4f, 7, "none"),
                new Move("BIGORB.DROPLET/STONE", 7479857, 1.2f, 10.4f, 20, "none"));
        fill(m, Folk.OBORO_SHIRAKUMO,
                new Move("THRUST.FIST/AURA", 12898029, 1.6f, 3.7f, 7, "none"));
        fill(m, Folk.YOUNG_ALL_FOR_ONE,
                new Move("SWING.TALON/DARK", 14079197, 1.8f, 32.0f, 7, "none"));
        fill(m, Folk.SLUDGE_VILLAIN,
                new Move("WAVE.BRICK/DARK", 6260533, 1.8f, 12.5f, 12, "knock"),
                new Move("SLASH.FOOT/BLOOD", 3101729, 1.8f, 10.4f, 7, "none"));
        fill(m, Folk.DAVID_SHIELD,
                new Move("TORNADO.STAR/SOUND", 7242732, 1.25f, 11.5f, 12, "knock"),
                new Move("SPIKES.SUN/WIND", 3944164, 1.25f, 11.5f, 12, "knock"),
                new Move("SWING.HAND/NONE", 9858796, 1.0f, 9.6f, 7, "none"));
        fill(m, Folk.MELISSA_SHIELD,
                new Move("BIGFIST.FOOT/AURA", 11451892, 1.5f, 15.2f, 7, "none"),
                new Move("QUAKE.GOLEM/WIND", 7499500, 1.8f, 18.2f, 12, "knock"));
        fill(m, Folk.WOLFRAM,
                new Move("CHOMP.FOOT/BLOOD", 10723244, 1.8f, 25.6f, 7, "none"));
        fill(m, Folk.NINE,
                new Move("WAVE.METEOR/DARK", 11713279, 1.8f, 33.9f, 12, "knock"));
        fill(m, Folk.SLICE,
                new Move("XSLASH.HAMMER/BLOOD", 14864093, 1.3f, 11.2f, 7, "none"),
                new Move("QUAKE.SUN/DARK", 14468305, 1.62f, 13.4f, 12, "knock"));
        // The knock entry comes first. Its 25.0 is the rounded form of 20.8 × 1.2 = 24.96.
        fill(m, Folk.CHIMERA_NINE,
                new Move("CRACKS.WHEEL/DARK", 16763218, 1.8f, 25.0f, 12, "knock"),
                new Move("XSLASH.PALM/DARK", 16772619, 1.8f, 20.8f, 7, "none"));
        fill(m, Folk.MUMMY,
                new Move("SWING.SPEAR/BLOOD", 15263945, 1.3f, 8.8f, 7, "none"),
                new Move("BEAM.LASER/STONE", 13950642, 1.3f, 8.8f, 20, "none"));
        fill(m, Folk.FLECT_TURN,
                new Move("TORNADO.SHARD/DARK", 12898029, 1.8f, 12.8f, 12, "knock"));
        fill(m, Folk.RODY_SOUL,
                new Move("DROP.BRICK/WIND", 15660975, 1.25f, 9.6f, 12, "knock"),
                new Move("BLAST.BRICK/SOUND", 12710254, 1.25f, 9.6f, 12, "knock"));
        fill(m, Folk.DARK_MIGHT,
                new Move("RAIN.HEX/DARK", 4209489, 1.8f, 29.8f, 12, "knock"),
                new Move("SLASH.BEAK/DARK", 3287611, 1.8f, 24.8f, 7, "none"));
        fill(m, Folk.PANDA,
                new Move("CLAW.SAW/AURA~VOLLEY", 4079166, 1.47f, 15.5f, 7, "none"));
        fill(m, Folk.SHOKO_IEIRI,
                new Move("BEAM.CARD/DARK", 11465961, 1.4f, 16.0f, 20, "none"),
                new Move("SLASH.TALON/AURA", 7266796, 1.4f, 16.0f, 7, "none"),
                new Move("BLAST.SKULL/DARK", 11460084, 1.75f, 19.2f, 12, "knock"));
        fill(m, Folk.MASAMICHI_YAGA,
                new Move("PILLAR.HEX/DARK", 10784856, 1.62f, 14.4f, 12, "knock"),
                new Move("SWING.SCISSORS/AURA", 7763007, 1.3f, 12.0f, 7, "none"));
        fill(m, Folk.KIYOTAKA_IJICHI,
                new Move("DROP.CLOUD/DARK", 3223350, 1.5f, 3.8f, 12, "knock"),
                new Move("THRUST.TUSK/AURA~VOLLEY", 3288886, 1.2f, 3.2f, 7, "none"),
                new Move("SWING.TALON/AURA", 3419958, 1.2f, 3.2f, 7, "none"));
        fill(m, Folk.KIRARA_HOSHI,
                new Move("BEAM.BEAD/DARK", 16232392, 1.53f, 8.0f, 20, "none"));
        fill(m, Folk.ATSUYA_KUSAKABE,
                new Move("BEAM.SPEAR/DARK", 14013406, 1.47f, 17.6f, 20, "none"));
        fill(m, Folk.MEI_MEI,
                new Move("CHOMP.BEAK/AURA", 3091259, 1.73f, 21.3f, 7, "none"));
        fill(m, Folk.UI_UI,
                new Move("SLASH.AXE/AURA~VOLLEY", 14467312, 1.2f, 5.6f, 7, "none"),
                new Move("FIST.AXE/AURA", 15188208, 1.2f, 5.6f, 7, "none"));
        fill(m, Folk.YU_HAIBARA,
                new Move("SLASH.BEAK/AURA", 11320558, 1.1f, 10.4f, 7, "none"),
                new Move("BLAST.PUFF/DARK", 7369186, 1.38f, 12.5f, 12, "knock"));
        fill(m, Folk.NORITOSHI_KAMO,
                new Move("BIGFIST.SWORD/AURA~VOLLEY", 14893863, 1.47f, 14.4f, 7, "none"));
        fill(m, Folk.MAI_ZENIN,
                new Move("RISE.SHARD/DARK", 15724480, 1.42f, 17.9f, 12, "knock"));
        fill(m, Folk.MOMO_NISHIMIYA,
                new Move("SHOCK.FLAME/DARK", 13232344, 1.58f, 9.0f, 12, "knock"));
        fill(m, Folk.KASUMI_MIWA,
                new Move("PILLAR.GIANT/DARK", 12767982, 1.75f, 17.3f, 12, "knock"),
                new Move("CHAIN.LASER/DARK", 11515625, 1.4f, 14.4f, 20, "none"));
        fill(m, Folk.ARATA_NITTA,
                new Move("SLASH.HORN/AURA~VOLLEY", 11465961, 1.4f, 16.0f, 7, "none"),
                new Move("CHAIN.LEAF/DARK", 7266796, 1.4f, 16.0f, 20, "none"),
                new Move("GATLING.FIST/AURA", 11460084, 1.4f, 16.0f, 7, "none"));
        fill(m, Folk.UTAHIME_IORI,
                new Move("SLASH.SCISSORS/AURA~VOLLEY", 15722176, 1.3f, 6.4f, 7, "none"),
                new Move("BEAM.BAT/DARK", 14606983, 1.3f, 6.4f, 20, "none"));
        fill(m, Folk.YOSHINOBU_GAKUGANJI,
                new Move("CRACKS.GEAR/DARK", 15437646, 1.75f, 12.5f, 12, "knock"),
                new Move("CLAW.PALM/AURA~VOLLEY", 14390807, 1.4f, 10.4f, 7, "none"));
        // Every entry sits at the 1.8 cap, so only the fourth value marks the knock entry: 3.2
        // becomes 3.84, written as 3.8.
        fill(m, Folk.TENGEN,
                new Move("SHOCK.LION/DARK", 15329990, 1.8f, 3.8f, 12, "knock"),
                new Move("SWING.HORN/AURA", 14740166, 1.8f, 3.2f, 7, "none"),
                new Move("FIST.KNIFE/AURA~VOLLEY", 14215878, 1.8f, 3.2f, 7, "none"));
        fill(m, Folk.NAOBITO_ZENIN,
                new Move("CLAW.FIST/AURA", 15069377, 1.4f, 9.6f, 7, "none"));
        fill(m, Folk.OGI_ZENIN,
                new Move("BEAM.BULLET/DARK", 16756562, 1.2f, 11.2f, 20, "none"),
                new Move("FLURRY.BLADE/AURA~VOLLEY", 16763147, 1.2f, 11.2f, 7, "none"));
        fill(m, Folk.JINICHI_ZENIN,
                new Move("XSLASH.BLADE/AURA", 9616895, 1.1f, 10.4f, 7, "none"),
                new Move("FIST.SCISSORS/AURA~VOLLEY", 4941567, 1.1f, 10.4f, 7, "none"));
        fill(m, Folk.ZENIN_SORCERER,
                new Move("FLURRY.SWORD/AURA", 11320558, 1.2f, 11.2f, 7, "none"),
                new Move("STORM.GIANT/DARK", 7369186, 1.5f, 13.4f, 12, "knock"));
        fill(m, Folk.JUJUTSU_SORCERER,
                new Move("DROP.MOON/DARK", 11320558, 1.38f, 12.5f, 12, "knock"),
                new Move("FIST.JAW/AURA~VOLLEY", 7369186, 1.1f, 10.4f, 7, "none"));
        fill(m, Folk.MAHORAGA,
                new Move("BREATH.SKULL/POISON", 15131595, 1.8f, 16.0f, 20, "none"));
        fill(m, Folk.RIKA,
                new Move("BIGORB.COIN/DARK", 14666726, 1.8f, 32.5f, 20, "none"));
        fill(m, Folk.ESO,
                new Move("BURST.GOLEM/DARK", 8860982, 1.8f, 19.2f, 12, "knock"));
        fill(m, Folk.KECHIZU,
                new Move("RAIN.SHARD/DARK", 11100979, 1.62f, 13.4f, 12, "knock"),
                new Move("SPEARS.LEAF/POISON", 7493154, 1.3f, 11.2f, 20, "none"));
        fill(m, Folk.SMALLPOX_DEITY,
                new Move("CHOMP.TALON/DARK", 8550234, 1.4f, 12.8f, 7, "none"),
                new Move("BIGORB.FEATHER/POISON", 5723965, 1.4f, 12.8f, 20, "none"));
        fill(m, Folk.KUCHISAKE_ONNA,
                new Move("BIGORB.ARROW/POISON", 14144987, 1.5f, 15.2f, 20, "none"),
                new Move("FIST.PALM/BLOOD", 12367809, 1.5f, 15.2f, 7, "none"));
        fill(m, Folk.FINGER_BEARER,
                new Move("BIGORB.BOLT/POISON", 10321814, 1.5f, 13.6f, 20, "none"),
                new Move("DROP.GEAR/DARK", 7887979, 1.8f, 16.3f, 12, "knock"));
        fill(m, Folk.FLY_HEAD,
                new Move("THRUST.BLADE/DARK", 5001531, 1.0f, 4.8f, 7, "none"),
                new Move("BLAST.FLAME/DARK", 3357482, 1.25f, 5.8f, 12, "knock"),
                new Move("CLAW.SPEAR/BLOOD~PINCER", 4280635, 1.0f, 4.8f, 7, "none"));
        fill(m, Folk.CURSED_SPIRIT,
                new Move("DRAGON.SHARD/POISON", 9263507, 1.2f, 9.6f, 20, "none"),
                new Move("STORM.MOON/DARK", 6700641, 1.5f, 11.5f, 12, "knock"),
                new Move("THRUST.TUSK/BLOOD", 9656700, 1.2f, 9.6f, 7, "none"));
        fill(m, Folk.GRADE_ONE_CURSE,
                new Move("BREATH.ARROW/POISON", 9263507, 1.5f, 14.4f, 20, "none"),
                new Move("RAIN.METEOR/DARK", 6700641, 1.8f, 17.3f, 12, "knock"));
        fill(m, Folk.JUNPEI_YOSHINO,
                new Move("STORM.HEX/DARK", 13096681, 1.75f, 11.5f, 12, "knock"),
                new Move("ORB.LASER/DARK", 12699879, 1.4f, 9.6f, 20, "none"),
                new Move("THRUST.SPEAR/AURA~VOLLEY", 13223913, 1.4f, 9.6f, 7, "none"));
        fill(m, Folk.HARUTA_SHIGEMO,
                new Move("STORM.GHOST/DARK", 7681638, 1.25f, 9.6f, 12, "knock"),
                new Move("THRUST.AXE/AURA", 4530227, 1.0f, 8.0f, 7, "none"));
        fill(m, Folk.GRANNY_OGAMI,
                new Move("BIGFIST.BEAK/AURA~VOLLEY", 10321814, 1.2f, 5.6f, 7, "none"),
                new Move("WHIP.HORN/AURA", 7887979, 1.2f, 5.6f, 7, "none"));
        fill(m, Folk.MIGUEL,
                new Move("CRACKS.BUDDHA/DARK", 3223350, 1.8f, 13.4f, 12, "knock"));
        fill(m, Folk.LARUE,
                new Move("CHAIN.SNOWFLAKE/DARK", 16158629, 1.2f, 8.0f, 20, "none"),
                new Move("CRACKS.GIANT/DARK", 15815245, 1.5f, 9.6f, 12, "knock"));
        fill(m, Folk.CURSE_USER,
                new Move("SPEARS.SPEAR/DARK", 7681638, 1.0f, 8.0f, 20, "none"),
                new Move("FLURRY.FOOT/AURA", 4530227, 1.0f, 8.0f, 7, "none"));
        // Four entries, the most any row here has. The knock entry scales 0.6 to 0.75 and 6.0 to
        // 7.2.
        fill(m, Folk.RIKO_AMANAI,
                new Move("FIST.SAW/AURA", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("BEAM.LASER/DARK", 12367809, 0.6f, 6.0f, 20, "none"),
                new Move("XSLASH.KNIFE/AURA~VOLLEY", 14341595, 0.6f, 6.0f, 7, "none"),
                new Move("SPIKES.ROCK/DARK", 12695489, 0.75f, 7.2f, 12, "knock"));
        fill(m, Folk.MISATO_KUROI,
                new Move("BIGORB.BEAD/DARK", 11320558, 1.0f, 8.0f, 20, "none"),
                new Move("CLAW.BLADE/AURA", 7369186, 1.0f, 8.0f, 7, "none"),
                new Move("SWING.PALM/AURA~VOLLEY", 12299502, 1.0f, 8.0f, 7, "none"));
        // Same four-entry shape and values as the row above, with the knock entry in second place
        // rather than last.
        fill(m, Folk.STAR_RELIGIOUS_GROUP,
                new Move("CLAW.SCISSORS/AURA", 14144987, 0.6f, 6.0f, 7, "none"),
                new Move("CRACKS.ROCK/DARK", 12367809, 0.75f, 7.2f, 12, "knock"),
                new Move("SPEARS.NEEDLE/DARK", 14341595, 0.6f, 6.0f, 20, "none"),
                new Move("WHIP.SAW/AURA", 12695489, 0.6f, 6.0f, 7, "none"));
        fill(m, Folk.HANA_KURUSU,
                new Move("RAIN.SUN/DARK", 16449458, 1.8f, 19.8f, 12, "knock"));
        // A single plain move. Its fifth argument of 7 and sixth of "none" match every other plain
        // entry without a 20.
        fill(m, Folk.RYU_ISHIGORI,
                new Move("CHOMP.HAND/AURA", 16703624, 1.8f, 28.3f, 7, "none"));
    }
}
