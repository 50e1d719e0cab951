package com.obrivio.grandline.entity;

import java.util.Map;

final class NpcMoveFills {

    // Registers each folk's move list: name, colour, speed factor, damage, range and effect.
    private static void part3(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> m) {
        // In this table each move name always carries the same range and effect. For example,
        // SHOCK/SOUND and DASH/WIND are always 12.0 with "knock", and FIST.PALM~ORIGINAL is always
        // 7.0 with "none". A new row that reuses a name should copy that pair, or the same name
        // will behave differently for different folks.
        fill(m, GrandFolkEntity.Folk.TAKAKO_URO,
                new GrandFolkEntity.Move("XSLASH.BEAK/AURA", 11717887, 1.73F, 14.4F, 7.0, "none"));
        // Only four ranges appear here: 7.0, 12.0, 16.0 and 20.0. Only three effect strings
        // appear, and they pair up with the ranges: "knock" always comes with 12.0, "slow" with
        // 16.0, and "none" with either 7.0 or 20.0.
        fill(m, GrandFolkEntity.Folk.FUMIHIKO_TAKABA,
                new GrandFolkEntity.Move("BIGORB.BAT/DARK", 15791718, 1.3F, 10.4F, 20.0, "none"),
                new GrandFolkEntity.Move("GATLING.HAMMER/AURA", 12120611, 1.3F, 10.4F, 7.0, "none"));
        // Every colour here lies between 0 and 16777215, so each fits in 24 bits. Colours repeat
        // freely across folks: 15329990 is used here and again for LING_YAO, so a colour does not
        // identify a folk.
        fill(m, GrandFolkEntity.Folk.REGGIE_STAR,
                new GrandFolkEntity.Move("SPEARS.ARROW/DARK", 15329990, 1.2F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("THRUST.JAW/AURA~VOLLEY", 14740166, 1.2F, 12.8F, 7.0, "none"));
        // The effect is a plain String, so a misspelling still compiles. New rows should copy one
        // of the three spellings used here exactly: "none", "knock" or "slow".
        fill(m, GrandFolkEntity.Folk.HAZENOKI,
                new GrandFolkEntity.Move("CLAW.BEAK/AURA", 16763218, 1.2F, 10.4F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.PETAL/DARK", 16772619, 1.2F, 10.4F, 20.0, "none"));
        // A knock move's speed and damage match the folk's plain move scaled by 1.25 and 1.2. Here
        // the plain BIGFIST is 1.4 and 9.6, which gives 1.4 × 1.25 = 1.75 and 9.6 × 1.2 = 11.52,
        // written as 11.5. Changing a plain move without rescaling its knock partner breaks this
        // ratio.
        fill(m, GrandFolkEntity.Folk.KUROURUSHI,
                new GrandFolkEntity.Move("PILLAR.GHOST/DARK", 6834980, 1.75F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BIGFIST.FOOT/DARK", 4932122, 1.4F, 9.6F, 7.0, "none"));
        // A folk with no knock or slow move gives all its moves one shared speed and damage (1.1
        // and 9.6 here). Only the name, colour and range differ. This holds for every such row in
        // the table.
        fill(m, GrandFolkEntity.Folk.CHARLES_BERNARD,
                new GrandFolkEntity.Move("FIST.BEAK/AURA", 4209489, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.FOOT/AURA", 3287611, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DHRUV_LAKDAWALLA,
                new GrandFolkEntity.Move("SWING.FOOT/AURA~VOLLEY", 13880199, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.NEEDLE/DARK", 11583315, 1.2F, 9.6F, 20.0, "none"));
        // 1.3 × 1.25 = 1.625, written as 1.62. 12.8 × 1.2 = 15.36, written as 15.4. Speeds are
        // rounded to two decimals and damages to one.
        fill(m, GrandFolkEntity.Folk.HAGANE_DAIDO,
                new GrandFolkEntity.Move("STORM.STAR/DARK", 14013406, 1.62F, 15.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.HAMMER/AURA", 13946586, 1.3F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIYO_ROKUJUSAN,
                new GrandFolkEntity.Move("DRAGON.NEEDLE/DARK", 15722176, 1.3F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BIGFIST.JAW/AURA~VOLLEY", 14606983, 1.3F, 12.0F, 7.0, "none"));
        // Damage is scaled even when it is small: 5.6 × 1.2 = 6.72, written as 6.7. Speed is 1.3 ×
        // 1.25, written as 1.62, the same as HAGANE_DAIDO.
        fill(m, GrandFolkEntity.Folk.JIRO_AWASAKA,
                new GrandFolkEntity.Move("RAIN.WHEEL/DARK", 14926575, 1.62F, 6.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.AXE/AURA", 14651361, 1.3F, 5.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.REMI,
                new GrandFolkEntity.Move("BIGORB.SHARD/DARK", 7681638, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("THRUST.BEAK/AURA", 4530227, 1.0F, 8.0F, 7.0, "none"));
        // The knock move comes first in this row but last in others, such as HITCH. The table
        // keeps no fixed slot for a knock move within a folk's list. It still matches the ratio:
        // 1.1 × 1.25 = 1.375, written as 1.38, and 8.0 × 1.2 = 9.6.
        fill(m, GrandFolkEntity.Folk.RIN_AMAI,
                new GrandFolkEntity.Move("SPIKES.GEAR/DARK", 16247477, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHAIN.MISSILE/DARK", 15528308, 1.1F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.NANAKO_HASABA,
                new GrandFolkEntity.Move("FLURRY.SCISSORS/AURA", 13947105, 1.1F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SLASH.SAW/AURA~VOLLEY", 14209249, 1.1F, 8.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIMIKO_HASABA,
                new GrandFolkEntity.Move("THRUST.PALM/AURA~VOLLEY", 10321814, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("PILLAR.KNIGHT/DARK", 7887979, 1.5F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SHIU_KONG,
                new GrandFolkEntity.Move("FIST.TUSK/AURA", 11320558, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("RISE.GEAR/DARK", 7369186, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TAMAMO_NO_MAE,
                new GrandFolkEntity.Move("SLASH.FIST/DARK", 16185274, 1.8F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BIGORB.SPEAR/POISON", 14086276, 1.8F, 18.4F, 20.0, "none"));
        // Four moves is the largest list any folk has here. The lowest speed in the table is 0.6.
        // The knock entry follows the ratio: 0.6 × 1.25 = 0.75 and 6.0 × 1.2 = 7.2.
        fill(m, GrandFolkEntity.Folk.TSUMIKI_FUSHIGURO,
                new GrandFolkEntity.Move("BURST.STAR/DARK~BURST", 14144987, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.JAW/AURA", 12367809, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP.SWORD/AURA", 14341595, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BEAD/DARK", 12695489, 0.6F, 6.0F, 20.0, "none"));
        // This row reuses TSUMIKI_FUSHIGURO's four colours in the same order, and ELDIAN_CIVILIAN
        // does the same again. Editing one of these rows does not change the others.
        fill(m, GrandFolkEntity.Folk.WASUKE_ITADORI,
                new GrandFolkEntity.Move("BIGFIST.HAMMER/AURA~VOLLEY", 14144987, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("QUAKE.KNIGHT/DARK", 12367809, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("BIGORB.SNOWFLAKE/DARK", 14341595, 0.6F, 6.0F, 20.0, "none"),
                new GrandFolkEntity.Move("GATLING.SPEAR/AURA", 12695489, 0.6F, 6.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.AKARI_NITTA,
                new GrandFolkEntity.Move("ORB.STAR/DARK", 11320558, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SPIKES.BUDDHA/DARK", 7369186, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SLASH.JAW/AURA", 12299502, 1.0F, 8.0F, 7.0, "none"));
        // A folk may have a single move. With no plain partner in the row, nothing here shows the
        // base the values were scaled from.
        fill(m, GrandFolkEntity.Folk.EREN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.27F, 12.8F, 20.0, "none"));
        // The move name and colour match EREN exactly; only speed and damage differ. The same move
        // string can therefore carry different strength for each folk.
        fill(m, GrandFolkEntity.Folk.MIKASA,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.4F, 17.1F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ARMIN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15724480, 1.3F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13296263, 1.3F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.LEVI,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13292262, 1.5F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ERWIN,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 4752470, 1.5F, 12.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 3102273, 1.5F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANGE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16770152, 1.37F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.JEAN,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 10784856, 1.3F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 7763007, 1.62F, 14.4F, 12.0, "knock"));
        // 1.2 × 1.25 = 1.5. 15.2 × 1.2 = 18.24, written as 18.2.
        fill(m, GrandFolkEntity.Folk.CONNIE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13357798, 1.2F, 15.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.5F, 18.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SASHA,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14934716, 1.03F, 12.3F, 7.0, "none"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 7.2 × 1.2 = 8.64, written as 8.6.
        fill(m, GrandFolkEntity.Folk.HISTORIA,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16120247, 1.1F, 7.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13890947, 1.38F, 8.6F, 12.0, "knock"));
        // The knock move is listed first. It derives from the plain 1.2 and 13.6, giving 1.5 and
        // 16.32, written as 16.3.
        fill(m, GrandFolkEntity.Folk.YMIR,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13554914, 1.5F, 16.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 12895708, 1.2F, 13.6F, 20.0, "none"));
        // TRAINING_CADET repeats this row exactly, with the same names, colours and values. The
        // two rows are independent copies.
        fill(m, GrandFolkEntity.Folk.MARCO_BOTT,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13881058, 1.0F, 6.4F, 20.0, "none"));
        // ELD repeats this row exactly. Both rows must change together if they are meant to stay
        // equal.
        fill(m, GrandFolkEntity.Folk.PETRA,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.2F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.2F, 12.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.OLUO,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.4F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.4F, 17.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ELD,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.2F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13356006, 1.2F, 12.0F, 20.0, "none"));
        // 1.2 × 1.25 = 1.5. 12.0 × 1.2 = 14.4.
        fill(m, GrandFolkEntity.Folk.GUNTHER,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.5F, 14.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13356006, 1.2F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MIKE,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14078642, 1.58F, 15.4F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 20.8 × 1.2 = 24.96, written as 25.0. SURVEY_CORPS_SOLDIER uses the
        // same three value sets.
        fill(m, GrandFolkEntity.Folk.MOBLIT,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13357798, 1.4F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.75F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13749222, 1.4F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FLOCH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.1F, 13.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.1F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SURVEY_CORPS_SOLDIER,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.75F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 13356006, 1.4F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13749222, 1.4F, 20.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.PIXIS,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 11095859, 1.4F, 13.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 7489826, 1.4F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANNES,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 8.8F, 7.0, "none"));
        // Speed never exceeds 1.8 anywhere in the table. Scaling 1.5 by 1.25 would give 1.875, but
        // it is written as 1.8. Damage still scales past the speed cap: 22.4 × 1.2 = 26.88,
        // written as 26.9.
        fill(m, GrandFolkEntity.Folk.RICO,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13357798, 1.5F, 22.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13356006, 1.8F, 26.9F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GARRISON_SOLDIER,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16766050, 1.6F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16774939, 1.6F, 24.0F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14614370, 1.6F, 24.0F, 7.0, "none"));
        // MARLO repeats this row exactly.
        fill(m, GrandFolkEntity.Folk.NILE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 8.0F, 7.0, "none"));
        // 1.0 × 1.25 = 1.25. 9.6 × 1.2 = 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.HITCH,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14811009, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MARLO,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 8.0F, 7.0, "none"));
        // Small damages round visibly: 3.2 × 1.2 = 3.84, written as 3.8. Speed is 1.1 × 1.25 =
        // 1.375, written as 1.38, and both knock moves in this row share those values.
        fill(m, GrandFolkEntity.Folk.ZACKLY,
                new GrandFolkEntity.Move("DASH/WIND", 6910537, 1.38F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 3884846, 1.1F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 5599817, 1.38F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MILITARY_POLICE,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 16776882, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14352306, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KEITH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 6910537, 1.05F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 3884846, 1.05F, 4.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRAINING_CADET,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13554914, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 12895708, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13881058, 1.0F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KENNY,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15592339, 1.27F, 18.7F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRAUTE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15592339, 1.2F, 14.4F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 12968789, 1.2F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.INTERIOR_SQUAD,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 15592339, 1.3F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 12968789, 1.62F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 12905875, 1.3F, 17.6F, 20.0, "none"));
        // The plain moves are 1.2 and 4.8. The two knock moves are 1.5 and 5.76, written as 5.8.
        fill(m, GrandFolkEntity.Folk.ROD_REISS,
                new GrandFolkEntity.Move("DASH/WIND", 15723456, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13951623, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14544832, 1.2F, 4.8F, 7.0, "none"));
        // The plain move is already at the 1.8 speed cap, so the knock move stays at 1.8 too. Only
        // damage rises: 5.6 × 1.2 = 6.72, written as 6.7.
        fill(m, GrandFolkEntity.Folk.FRIEDA_REISS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11711743, 1.8F, 6.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 12759807, 1.8F, 5.6F, 20.0, "none"));
        // All three speeds sit at the 1.8 cap. Damage still goes from 3.2 on the plain move to
        // 3.84, written as 3.8, on the knock moves.
        fill(m, GrandFolkEntity.Folk.URI_REISS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11711743, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 12759807, 1.8F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 14004991, 1.8F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRISHA,
                new GrandFolkEntity.Move("DASH/WIND", 15723456, 1.5F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13951623, 1.2F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14544832, 1.5F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.CARLA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 16120247, 1.2F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13890947, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14088631, 1.2F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DINA_FRITZ,
                new GrandFolkEntity.Move("SHOCK/SOUND", 16120247, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13890947, 1.2F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14088631, 1.2F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KRUGER,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15592339, 1.55F, 24.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 12968789, 1.55F, 24.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.YMIR_FRITZ,
                new GrandFolkEntity.Move("DASH/WIND", 15724226, 1.8F, 33.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ELDIAN_CIVILIAN,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14144987, 0.6F, 6.0F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 12367809, 0.75F, 7.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14341595, 0.6F, 6.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 12695489, 0.75F, 7.2F, 12.0, "knock"));
        // 1.25 × 1.25 = 1.5625, written as 1.56. 16.0 × 1.2 = 19.2.
        fill(m, GrandFolkEntity.Folk.REINER,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14934709, 1.25F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 12439425, 1.56F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BERTHOLDT,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 13357798, 1.5F, 16.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 13356006, 1.2F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ANNIE,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 15590851, 1.25F, 16.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14541208, 1.25F, 16.8F, 7.0, "none"));
        // Speed stays at the 1.8 cap for both moves. Damage is 6.4 × 1.2 = 7.68, written as 7.7.
        fill(m, GrandFolkEntity.Folk.ZEKE,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14409426, 1.8F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14212818, 1.8F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PIECK,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.05F, 13.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14811009, 1.05F, 13.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PORCO,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14144987, 1.0F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 12367809, 1.0F, 12.8F, 7.0, "none"));
        // 10.4 × 1.2 = 12.48, written as 12.5. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.FALCO,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16776882, 1.0F, 10.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14811009, 1.25F, 12.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GABI,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16763218, 1.2F, 15.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16772619, 1.2F, 15.2F, 7.0, "none"));
        // 17.6 × 1.2 = 21.12, written as 21.1. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.COLT_GRICE,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 16776882, 1.0F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14811009, 1.0F, 17.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 21.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MAGATH,
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 6586970, 1.1F, 10.1F, 7.0, "none"));
        // The plain moves are 1.6, which would scale to 2.0. The knock move is written at the 1.8
        // cap instead. Damage is 3.2 × 1.2 = 3.84, written as 3.8.
        fill(m, GrandFolkEntity.Folk.WILLY_TYBUR,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14605409, 1.6F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 11259690, 1.6F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 10870369, 1.8F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LARA_TYBUR,
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14605409, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 11259690, 1.6F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 10870369, 1.6F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MARLEYAN_SOLDIER,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 16775592, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14942049, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 14417832, 1.1F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ELDIAN_UNIT,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16775592, 1.1F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14942049, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14417832, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YELENA,
                new GrandFolkEntity.Move("SWING.BLADE/WIND", 14739657, 1.0F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 13229746, 1.0F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ONYANKOPON,
                new GrandFolkEntity.Move("DASH/WIND", 14739657, 1.5F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 13229746, 1.2F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.KIYOMI,
                new GrandFolkEntity.Move("DASH/WIND", 13947104, 1.75F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14209248, 1.4F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14471392, 1.75F, 9.6F, 12.0, "knock"));
        // 11.2 × 1.2 = 13.44, written as 13.4. Speed goes from 1.0 to 1.25.
        fill(m, GrandFolkEntity.Folk.JAEGERIST,
                new GrandFolkEntity.Move("SPEARS.BULLET/FIRE~VOLLEY", 16776882, 1.0F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FLURRY.BLADE/METAL~CORKSCREW", 14811009, 1.0F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST.PUFF/STEAM~BURST", 14352306, 1.25F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 13875085, 1.8F, 30.1F, 12.0, "knock"));
        // 66.6 is the largest damage in the table. As a single knock move it has no plain partner
        // to derive from.
        fill(m, GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN,
                new GrandFolkEntity.Move("TITAN_STEAM", 14409426, 1.8F, 66.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YMIR_JAW_TITAN,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 14010283, 1.53F, 33.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FALCO_JAW_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 8550234, 1.8F, 41.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YMIR_FRITZ_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 12890879, 1.8F, 32.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SMILING_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15983293, 1.67F, 22.9F, 7.0, "none"));
        // The knock move is listed first. Its base is DROP.GIANT at 22.4, giving 26.88, written as
        // 26.9, while speed stays at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.ROD_REISS_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 16762722, 1.8F, 26.9F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 16770331, 1.8F, 22.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_3M,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 15719360, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14864775, 1.6F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_7M,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.67F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PURE_TITAN_15M,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.67F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ABNORMAL_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14010283, 1.67F, 21.9F, 7.0, "none"));
        // Speed 1.6 would scale to 2.0 and is capped at 1.8. Damage is 20.8 × 1.2 = 24.96, written
        // as 25.0.
        fill(m, GrandFolkEntity.Folk.SAWNEY,
                new GrandFolkEntity.Move("SHOCK/SOUND", 15715249, 1.8F, 25.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14859894, 1.6F, 20.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BEAN,
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 15715249, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14859894, 1.6F, 20.8F, 7.0, "none"));
        // TITAN_STEAM pairs with the plain DROP.GIANT here: speed 1.6 is capped at 1.8, and damage
        // is 20.8 × 1.2 = 24.96, written as 25.0.
        fill(m, GrandFolkEntity.Folk.ILSE_TITAN,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 15719360, 1.6F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("TITAN_STEAM", 14864775, 1.8F, 25.0F, 12.0, "knock"));
        // The knock move is listed first. Its base is the plain 1.7 and 19.2, giving speed capped
        // at 1.8 and damage 23.04, written as 23.0.
        fill(m, GrandFolkEntity.Folk.RAGAKO_TITAN,
                new GrandFolkEntity.Move("TITAN_STEAM", 15719360, 1.8F, 23.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHOMP.HAND/BLOOD~PINCER", 14864775, 1.7F, 19.2F, 7.0, "none"));
        // Both moves are knock moves with identical values, and no plain move appears in this row.
        // That leaves 50.9 with no in-row base to check it against.
        fill(m, GrandFolkEntity.Folk.WALL_TITAN,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14078642, 1.8F, 50.9F, 12.0, "knock"),
                new GrandFolkEntity.Move("TITAN_STEAM", 11844996, 1.8F, 50.9F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GUTS,
                new GrandFolkEntity.Move("SHIELD_BASH", 10526629, 1.6F, 21.9F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRIFFITH,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 11713535, 1.3F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CASCA,
                new GrandFolkEntity.Move("SHIELD_BASH", 14079197, 1.23F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.JUDEAU,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14079197, 1.03F, 9.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PIPPIN,
                new GrandFolkEntity.Move("SHIELD_BASH", 10327423, 1.5F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 7895132, 1.5F, 14.4F, 7.0, "none"));
        // 6.4 × 1.2 = 7.68, written as 7.7. Speed goes from 1.0 to 1.25. The knock move sits in
        // the middle of this row.
        fill(m, GrandFolkEntity.Folk.RICKERT,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13420242, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14341341, 1.0F, 6.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CORKUS,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341341, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GASTON,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.HAWK_SOLDIER,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15263945, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13950642, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14280905, 1.25F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KING_OF_MIDLAND,
                new GrandFolkEntity.Move("DASH/WIND", 15527012, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 11985956, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 11201636, 1.2F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.CHARLOTTE,
                new GrandFolkEntity.Move("DASH/WIND", 15974091, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 15974079, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 15976894, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.JULIUS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13947104, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14209248, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14471392, 1.2F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FOSS,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 9549699, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 6068569, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 8632206, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LABAN,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14078642, 1.1F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 11844996, 1.38F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MIDLAND_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14144987, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341595, 1.0F, 6.4F, 7.0, "none"));
        // The knock move comes first. It derives from 1.4 and 17.6, giving 1.75 and 21.12, written
        // as 21.1.
        fill(m, GrandFolkEntity.Folk.BOSCOGN,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10461355, 1.75F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8157577, 1.4F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 10788779, 1.4F, 17.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ADON,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GENNON,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14605409, 1.1F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11259690, 1.38F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 10870369, 1.38F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BAZUSO,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.62F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TUDOR_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14144987, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 12367809, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341595, 1.25F, 7.7F, 12.0, "knock"));
        // The string "APOSTLE_MAW" matches a Folk constant of the same name further down. It is
        // only text, so renaming that constant leaves this move name as it is.
        fill(m, GrandFolkEntity.Folk.WYALD, new GrandFolkEntity.Move("APOSTLE_MAW", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3355443, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BLACK_DOG_KNIGHT,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 3355443, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GAMBINO,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341595, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PUCK,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 11730884, 1.15F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11141074, 1.44F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.VARGAS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13880199, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 11583315, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 11981703, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.THE_COUNT,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 15527012, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 11985956, 1.2F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 11201636, 1.5F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.THERESIA,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14731752, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14594782, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15256033, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.JILL,
                new GrandFolkEntity.Move("SHOCK/SOUND", 11316126, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("DASH/WIND", 8948599, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 10988702, 0.9F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SNAKE_BARON,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5131854, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3355443, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 5131854, 1.38F, 11.5F, 12.0, "knock"));
        // This row uses the same three colours as ROSINE_ELF below, but assigns them to the moves
        // in a different order.
        fill(m, GrandFolkEntity.Folk.ROSINE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 13944988, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12303978, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12899484, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSINE_ELF,
                new GrandFolkEntity.Move("APOSTLE_MAW", 13944988, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12303978, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12899484, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TROLL,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 6586970, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 4020029, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 5931619, 1.38F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.EVIL_SPIRIT,
                new GrandFolkEntity.Move("SHOCK/DARK", 10985913, 1.38F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9009306, 1.38F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 11706809, 1.1F, 4.8F, 7.0, "none"));
        // 1.6 × 1.25 = 2.0, capped to 1.8. 16.0 × 1.2 = 19.2.
        fill(m, GrandFolkEntity.Folk.BEAST_OF_DARKNESS,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3223350, 1.6F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3288886, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3419958, 1.6F, 16.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MOZGUS,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15263945, 1.3F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13950642, 1.3F, 8.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MOZGUS_ANGEL,
                new GrandFolkEntity.Move("SHIELD_BASH", 16646066, 1.77F, 18.7F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CROW,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 4144453, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 3288886, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 4406597, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IMP,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10526629, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8288899, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10723237, 1.25F, 7.7F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 14.4 × 1.2 = 17.28, written as 17.3.
        fill(m, GrandFolkEntity.Folk.ANGEL_FACE,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 8550234, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 5723965, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 7963226, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BUBBLEHEAD,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10526629, 1.3F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 8288899, 1.3F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10723237, 1.62F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MOZGUS_TWINS,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14144987, 1.62F, 15.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 14341595, 1.3F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FARNESE,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 13944988, 1.3F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SERPICO,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 11730929, 1.3F, 12.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.AZAN,
                new GrandFolkEntity.Move("SHIELD_BASH", 14144987, 1.4F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HOLY_IRON_CHAIN_KNIGHT,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14079197, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14341341, 1.25F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LUCA,
                new GrandFolkEntity.Move("SHOCK/SOUND", 15916735, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15656110, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 15594175, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.NINA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14864093, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14468305, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 14864084, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ALBION_JEROME,
                new GrandFolkEntity.Move("SHOCK/SOUND", 8550234, 1.25F, 5.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 5723965, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 7963226, 1.0F, 4.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.EGG_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15658179, 1.6F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 15003072, 1.8F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 14413507, 1.8F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ISIDRO,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16756562, 1.13F, 8.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SCHIERKE,
                new GrandFolkEntity.Move("STORM/BOLT~SHOWER", 11730929, 1.53F, 12.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.IVALERA,
                new GrandFolkEntity.Move("DASH/WIND", 16757441, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16756137, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 16763058, 1.0F, 3.2F, 20.0, "none"));
        // 1.55 × 1.25 = 1.9375, capped to 1.8. 9.6 × 1.2 = 11.52, written as 11.5. The knock move
        // comes first even though it is derived from the second.
        fill(m, GrandFolkEntity.Folk.FLORA,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 11333340, 1.8F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("STORM/BOLT~SHOWER", 7398111, 1.55F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAGNIFICO,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 15527012, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("DASH/WIND", 11985956, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 11201636, 1.25F, 3.8F, 12.0, "knock"));
        // 1.35 × 1.25 = 1.6875, written as 1.69. 12.8 × 1.2 = 15.36, written as 15.4.
        fill(m, GrandFolkEntity.Folk.RODERICK,
                new GrandFolkEntity.Move("SHIELD_BASH", 16769906, 1.35F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 16121643, 1.69F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MULE, new GrandFolkEntity.Move("SHIELD_BASH", 14079197, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13420242, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341341, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GODO,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 10592169, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 8419719, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 10919849, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ERICA,
                new GrandFolkEntity.Move("DASH/WIND", 14144987, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 12367809, 1.12F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14341595, 0.9F, 3.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SKULL_KNIGHT,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 4144453, 1.77F, 21.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRIFFITH_REBORN,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14211288, 1.8F, 16.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ZODD,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 13944988, 1.7F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 12303978, 1.8F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRUNBELD,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 11100979, 1.8F, 14.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 7493154, 1.8F, 14.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LOCUS,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 11713279, 1.43F, 14.9F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IRVINE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15263945, 1.37F, 13.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.RAKSHAS,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 7489897, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 4664891, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 7489877, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BORKOFF,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 14144987, 1.62F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12367809, 1.62F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 14341595, 1.3F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SONIA,
                new GrandFolkEntity.Move("ORB.ROCK/STONE~ORIGINAL", 14070527, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14785023, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16429823, 1.2F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.WYALD_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 10455661, 1.8F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 7827277, 1.8F, 21.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.COUNT_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 10460013, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 7436109, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5145672, 1.65F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3102260, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSINE_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 15331264, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12640903, 1.8F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GRUNBELD_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 16684866, 1.8F, 19.7F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.LOCUS_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 11712255, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.IRVINE_APOSTLE,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 13944988, 1.63F, 15.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.RAKSHAS_APOSTLE,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3091513, 1.35F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 3288121, 1.35F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BORKOFF_APOSTLE,
                new GrandFolkEntity.Move("SHOCK/DARK", 16691522, 1.8F, 21.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 16436992, 1.7F, 17.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GANISHKA,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12890879, 1.8F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13806079, 1.8F, 21.1F, 12.0, "knock"));
        // 25.6 × 1.2 = 30.72, written as 30.7. Both speeds are already at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.GANISHKA_APOSTLE,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 13683176, 1.8F, 30.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 13087454, 1.8F, 25.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_RAM,
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 10779992, 1.8F, 19.2F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 7759679, 1.6F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 10789464, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_MAW,
                new GrandFolkEntity.Move("SHOCK/DARK", 12604746, 1.8F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9523506, 1.8F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 12619338, 1.6F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.APOSTLE_EYES,
                new GrandFolkEntity.Move("APOSTLE_MAW", 15592589, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 12772175, 1.6F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 12643725, 1.8F, 17.3F, 12.0, "knock"));
        // 24.0 × 1.2 = 28.8. All speeds are at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.VOID,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5645898, 1.8F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 4595507, 1.8F, 28.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 5645875, 1.8F, 24.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLAN,
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 9053730, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 5317908, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 9066530, 1.8F, 23.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.UBIK,
                new GrandFolkEntity.Move("SHOCK/DARK", 14926575, 1.8F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("APOSTLE_MAW", 14651361, 1.8F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 15712997, 1.8F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.CONRAD,
                new GrandFolkEntity.Move("APOSTLE_MAW", 7312711, 1.8F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 4089136, 1.8F, 16.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 4822343, 1.8F, 19.2F, 12.0, "knock"));
        // 27.2 × 1.2 = 32.64, written as 32.6. Speed is at the 1.8 cap for both moves.
        fill(m, GrandFolkEntity.Folk.FEMTO,
                new GrandFolkEntity.Move("APOSTLE_MAW", 3091513, 1.8F, 27.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 3288121, 1.8F, 32.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.DAIBA,
                new GrandFolkEntity.Move("ORBIT.LEAF/PLANT~SPIRAL", 11174839, 1.8F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 10049945, 1.6F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHIELD_BASH", 12026794, 1.6F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.KUSHAN_SOLDIER,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 14079197, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13420242, 1.0F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 14341341, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PISHACA,
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 7489897, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHIELD_BASH", 4664891, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 7489877, 1.1F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SILAT,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14079197, 1.23F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TAPASA,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 15592589, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 12772175, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 12643725, 1.25F, 11.5F, 12.0, "knock"));
        // This is the first "slow" move. It pairs with range 16.0 and keeps exactly the plain
        // move's speed and damage (1.8 and 12.0). Unlike "knock", "slow" gets no multiplier
        // anywhere in the table.
        fill(m, GrandFolkEntity.Folk.DANAN,
                new GrandFolkEntity.Move("BIND.HEX/LIGHT~STAND", 16757461, 1.8F, 12.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16757442, 1.8F, 12.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HANAFUBUKI,
                new GrandFolkEntity.Move("THRUST.SWORD/BLOOD~ORIGINAL", 16169930, 1.8F, 12.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/BLOOD~FAN", 16034990, 1.8F, 14.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MERROW,
                new GrandFolkEntity.Move("APOSTLE_MAW", 5804708, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/DARK", 4152182, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CLAW.TALON/BLOOD~PINCER", 5795236, 1.1F, 8.0F, 7.0, "none"));
        // 20.0 × 1.2 = 24.0. Both speeds are at the 1.8 cap.
        fill(m, GrandFolkEntity.Folk.SEA_GOD,
                new GrandFolkEntity.Move("APOSTLE_MAW", 4748676, 1.8F, 20.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.DEMON/BLOOD", 3097430, 1.8F, 24.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.EDWARD,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 10668287, 1.3F, 13.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ALPHONSE,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 11716863, 1.33F, 10.9F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.WINRY,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13816543, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 12236491, 1.0F, 4.8F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14209759, 1.25F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PINAKO,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 15066059, 1.0F, 4.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14212539, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 14411211, 1.0F, 4.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.HOHENHEIM,
                new GrandFolkEntity.Move("SWING.BLADE/METAL~ORIGINAL", 15495252, 1.8F, 16.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IZUMI,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 11316126, 1.43F, 14.9F, 20.0, "none"));
        // "ORB.ROCK/STONE" is a different string from "ORB.ROCK/STONE~ORIGINAL", although both
        // carry range 20.0 and "none".
        fill(m, GrandFolkEntity.Folk.SIG_CURTIS,
                new GrandFolkEntity.Move("FIST.FIST", 15722176, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14606983, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14872512, 1.3F, 12.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.TIM_MARCOH,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 15566979, 1.71F, 14.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ROSE_THOMAS,
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 16169920, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 16037804, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 16175803, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.PANINYA,
                new GrandFolkEntity.Move("FIST.FIST", 13816543, 1.1F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 12236491, 1.1F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14209759, 1.1F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ROY_MUSTANG,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 16763218, 1.8F, 19.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.RIZA_HAWKEYE,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 16776882, 1.17F, 14.4F, 20.0, "none"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 9.6 × 1.2 = 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.JEAN_HAVOC,
                new GrandFolkEntity.Move("STICK_GRENADE", 16774056, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15597409, 1.1F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745512, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HEYMANS_BREDA,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15466369, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745522, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.VATO_FALMAN,
                new GrandFolkEntity.Move("STICK_GRENADE", 16776370, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15597481, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 14483378, 1.0F, 9.6F, 20.0, "none"));
        // 1.2 × 1.25 = 1.5. 3.2 × 1.2 = 3.84, written as 3.8.
        fill(m, GrandFolkEntity.Folk.KAIN_FUERY,
                new GrandFolkEntity.Move("STICK_GRENADE", 11333308, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 7398055, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 11333340, 1.2F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAES_HUGHES,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14079197, 1.15F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 13420242, 1.15F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ALEX_ARMSTRONG,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 12236974, 1.8F, 19.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.OLIVIER_ARMSTRONG,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 12504051, 1.35F, 8.8F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 12500979, 1.35F, 8.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MILES,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15466369, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 14745522, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.BUCCANEER_BRIGGS,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 12631494, 1.3F, 14.4F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 10393509, 1.3F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 12893638, 1.62F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.MARIA_ROSS,
                new GrandFolkEntity.Move("STICK_GRENADE", 16773554, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 16187265, 1.0F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 15204274, 1.0F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DENNY_BROSH,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14078642, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 11844996, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 13162162, 1.0F, 6.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.GRUMMAN,
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15724480, 1.2F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 13296263, 1.5F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14217152, 1.2F, 3.2F, 7.0, "none"));
        // 0.9 × 1.25 = 1.125, written as 1.12. 6.4 × 1.2 = 7.68, written as 7.7. BRIGGS_SOLDIER
        // repeats this row exactly and must be edited separately.
        fill(m, GrandFolkEntity.Folk.AMESTRIAN_SOLDIER,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 16775346, 0.9F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 15466369, 1.12F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BRIGGS_SOLDIER,
                new GrandFolkEntity.Move("BAYONET_CHARGE", 16775346, 0.9F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("STICK_GRENADE", 15466369, 1.12F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BASQUE_GRAND,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 8420746, 1.8F, 20.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.FATHER,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 15495252, 1.8F, 17.6F, 7.0, "none"));
        // 1.5 × 1.25 = 1.875, capped to 1.8. 17.6 × 1.2 = 21.12, written as 21.1.
        fill(m, GrandFolkEntity.Folk.LUST,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3091513, 1.5F, 17.6F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3288121, 1.8F, 21.1F, 12.0, "knock"));
        // 1.4 × 1.25 = 1.75. 12.8 × 1.2 = 15.36, written as 15.4.
        fill(m, GrandFolkEntity.Folk.GLUTTONY,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 15259849, 1.4F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 14602930, 1.75F, 15.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ENVY,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 4752470, 1.3F, 7.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3102273, 1.62F, 8.6F, 12.0, "knock"));
        // ENVY_TRUE is its own key with its own list. Nothing here derives its values from ENVY
        // above.
        fill(m, GrandFolkEntity.Folk.ENVY_TRUE,
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 6858310, 1.8F, 24.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3765296, 1.8F, 20.0F, 7.0, "none"));
        // The knock move is listed first. It derives from 1.35 and 9.6, giving 1.6875, written as
        // 1.69, and 11.52, written as 11.5.
        fill(m, GrandFolkEntity.Folk.GREED,
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 4144202, 1.69F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3288376, 1.35F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.GREEDLING,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 4144202, 1.3F, 10.1F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLOTH,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 14139590, 1.8F, 20.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 12359062, 1.8F, 25.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.WRATH,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 13947104, 1.35F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 14209248, 1.69F, 22.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.PRIDE,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3025467, 1.8F, 18.4F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3287611, 1.8F, 22.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KIMBLEE,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 16769906, 1.57F, 17.1F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MANNEQUIN_SOLDIER,
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14867918, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14474436, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14607054, 1.0F, 6.4F, 7.0, "none"));
        // The "/NONE" inside this move name is part of the name string and is separate from the
        // effect argument "none".
        fill(m, GrandFolkEntity.Folk.CHIMERA,
                new GrandFolkEntity.Move("CRACKS.METEOR/SOUND", 10784856, 1.38F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/AURA", 7763007, 1.1F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("THRUST.SPEAR/NONE", 9675864, 1.1F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TRUTH,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 3025467, 1.8F, 28.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.BLADE/METAL~ORIGINAL", 3287611, 1.8F, 24.0F, 7.0, "none"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 3549755, 1.8F, 28.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LING_YAO,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 15329990, 1.46F, 12.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.LAN_FAN,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 13817311, 1.46F, 15.4F, 12.0, "knock"));
        // 1.15 × 1.25 = 1.4375, written as 1.44. 10.4 × 1.2 = 12.48, written as 12.5. KUNAI_THROW
        // is the plain base even though it is listed second.
        fill(m, GrandFolkEntity.Folk.FU,
                new GrandFolkEntity.Move("BURST.PUFF/SMOKE", 14144987, 1.44F, 12.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("KUNAI_THROW", 12367809, 1.15F, 10.4F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.MAY_CHANG,
                new GrandFolkEntity.Move("KUNAI_THROW", 9301484, 1.4F, 12.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SCAR,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 11711487, 1.3F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.MARTEL,
                new GrandFolkEntity.Move("SHOCK/SOUND", 7119960, 1.5F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 4224575, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 5809257, 1.2F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DOLCETTO,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14079197, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 13420242, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14341341, 1.2F, 11.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ROA,
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 9537387, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 6842189, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 9015659, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BIDO,
                new GrandFolkEntity.Move("SHOCK/SOUND", 9549699, 1.25F, 7.7F, 12.0, "knock"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 6068569, 1.0F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 8632206, 1.0F, 6.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.HEINKEL,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 15523438, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 13493294, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 12512366, 1.4F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.DARIUS,
                new GrandFolkEntity.Move("SHOCK/SOUND", 6312011, 1.75F, 17.3F, 12.0, "knock"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 3748396, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 6314827, 1.4F, 14.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ZAMPANO,
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 10784856, 1.3F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 7763007, 1.3F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 9675864, 1.62F, 11.5F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.JERSO,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 9366925, 1.2F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 5235569, 1.5F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 9301434, 1.2F, 8.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BARRY_THE_CHOPPER,
                new GrandFolkEntity.Move("FIST.FIST", 14144987, 1.2F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 12367809, 1.2F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14341595, 1.2F, 12.8F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SLICER_BROTHERS,
                new GrandFolkEntity.Move("DROP.GIANT/STONE~GIANT", 14144987, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("FIST.FIST", 12367809, 1.3F, 12.8F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 14341595, 1.3F, 12.8F, 20.0, "none"));
        // Two knock moves share 1.62 and 9.6. Both derive from the plain RISE.SPEAR at 1.3 and
        // 8.0.
        fill(m, GrandFolkEntity.Folk.SHOU_TUCKER,
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 9549699, 1.62F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 6068569, 1.3F, 8.0F, 20.0, "none"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 8632206, 1.62F, 9.6F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.FATHER_CORNELLO,
                new GrandFolkEntity.Move("RISE.SPEAR/STONE~FIELD", 13654873, 1.4F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SPIKES/STONE~FIELD", 11620913, 1.75F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 13669465, 1.75F, 13.4F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.ISAAC_MCDOUGAL,
                new GrandFolkEntity.Move("WAVE.BRICK/STONE", 11720191, 1.75F, 17.3F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.YOKI,
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 15724480, 1.0F, 3.2F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 13296263, 1.25F, 3.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14217152, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.FRANK_ARCHER,
                new GrandFolkEntity.Move("STICK_GRENADE", 16775346, 1.25F, 11.5F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIFLE_VOLLEY", 15466369, 1.0F, 9.6F, 20.0, "none"),
                new GrandFolkEntity.Move("BAYONET_CHARGE", 14745522, 1.0F, 9.6F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.BLACK_HAYATE,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 4144453, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 3288886, 1.0F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 4406597, 1.25F, 5.8F, 12.0, "knock"));
        // One colour may repeat across all of a folk's moves, as here.
        fill(m, GrandFolkEntity.Folk.DEN,
                new GrandFolkEntity.Move("DROP.PAW~DIVE", 14211288, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14211288, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14211288, 1.0F, 3.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.XIAO_MEI,
                new GrandFolkEntity.Move("WHIP~ORIGINAL", 14409426, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("CHOMP.JAW/BLOOD~PINCER", 14212818, 1.0F, 3.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14081746, 1.25F, 3.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GARFIEL,
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 14144987, 1.1F, 6.4F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 12367809, 1.1F, 6.4F, 20.0, "none"),
                new GrandFolkEntity.Move("SHOCK/SOUND", 14341595, 1.38F, 7.7F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.DOMINIC,
                new GrandFolkEntity.Move("SHOCK/SOUND", 10592169, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 8419719, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 10919849, 1.2F, 11.2F, 20.0, "none"));
        // 1.4 × 1.25 = 1.75. 4.8 × 1.2 = 5.76, written as 5.8.
        fill(m, GrandFolkEntity.Folk.DWARF_IN_THE_FLASK,
                new GrandFolkEntity.Move("FIST/BLOOD~GIANT", 3223350, 1.4F, 4.8F, 7.0, "none"),
                new GrandFolkEntity.Move("BURST/BLOOD~BURST", 3288886, 1.75F, 5.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR,
                new GrandFolkEntity.Move("SHOCK/SOUND", 14079197, 1.38F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("FIST.PALM~ORIGINAL", 13420242, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("ORB.GEAR/METAL", 14341341, 1.1F, 8.0F, 20.0, "none"));
        // ICHIGO, ICHIGO_BANKAI and ICHIGO_HOLLOW are separate keys, each filled with its own
        // list.
        fill(m, GrandFolkEntity.Folk.ICHIGO, new GrandFolkEntity.Move("FIST/BOLT", 11718655, 1.1F, 8.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHAKKAHO", 8097279, 1.1F, 8.0F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ICHIGO_BANKAI,
                new GrandFolkEntity.Move("FIST/BOLT", 4791330, 1.6F, 19.5F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.ICHIGO_HOLLOW,
                new GrandFolkEntity.Move("BALA", 4791330, 1.67F, 21.5F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.RUKIA,
                new GrandFolkEntity.Move("RIKUJOKORO", 11716863, 1.27F, 10.9F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.ORIHIME,
                new GrandFolkEntity.Move("ORB.ROCK/STONE", 16514994, 1.07F, 7.5F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.URYU,
                new GrandFolkEntity.Move("HEILIG_PFEIL", 11719679, 1.4F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("BLUT_ARTERIE", 7046911, 1.4F, 12.8F, 7.0, "none"));
        // The slow move HAINAWA keeps the plain FIST/BOLT values of 1.4 and 14.4, with range 16.0.
        fill(m, GrandFolkEntity.Folk.CHAD, new GrandFolkEntity.Move("FIST/BOLT", 14666726, 1.4F, 14.4F, 7.0, "none"),
                new GrandFolkEntity.Move("HAINAWA", 15059942, 1.4F, 14.4F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.YORUICHI,
                new GrandFolkEntity.Move("RIKUJOKORO", 11720703, 1.47F, 13.1F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.TESSAI,
                new GrandFolkEntity.Move("FIST/BOLT", 16121778, 1.47F, 12.3F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YAMAMOTO,
                new GrandFolkEntity.Move("BYAKURAI", 16691522, 1.4F, 8.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.SOI_FON, new GrandFolkEntity.Move("GEKI", 15264852, 1.13F, 7.5F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.GIN, new GrandFolkEntity.Move("TENRAN", 12898029, 1.33F, 11.2F, 12.0, "knock"));
        // The base is BYAKURAI at 1.3 and 8.4. That gives 1.625, written as 1.62, and 10.08,
        // written as 10.1.
        fill(m, GrandFolkEntity.Folk.UNOHANA,
                new GrandFolkEntity.Move("TENRAN", 9884623, 1.62F, 10.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("BYAKURAI", 6598591, 1.3F, 8.4F, 20.0, "none"));
        // Both moves are knock moves with identical values. The row has no plain partner to derive
        // 1.38 and 12.0 from.
        fill(m, GrandFolkEntity.Folk.HINAMORI,
                new GrandFolkEntity.Move("RAIKOHO", 16762482, 1.38F, 12.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("TENRAN", 16767787, 1.38F, 12.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.BYAKUYA, new GrandFolkEntity.Move("GEKI", 16169925, 1.0F, 8.0F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.RENJI,
                new GrandFolkEntity.Move("SOKATSUI", 14803151, 1.46F, 13.1F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KOMAMURA,
                new GrandFolkEntity.Move("SHAKKAHO", 14144987, 1.4F, 12.8F, 20.0, "none"),
                new GrandFolkEntity.Move("GEKI", 12367809, 1.4F, 12.8F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SHUNSUI,
                new GrandFolkEntity.Move("SOKATSUI", 13096681, 1.42F, 11.8F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.TOSEN, new GrandFolkEntity.Move("TENRAN", 11317742, 1.58F, 8.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.HISAGI, new GrandFolkEntity.Move("GEKI", 10723244, 1.3F, 10.4F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 8550795, 1.3F, 10.4F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.TOSHIRO,
                new GrandFolkEntity.Move("SHAKKAHO", 11720191, 1.13F, 8.3F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.RANGIKU,
                new GrandFolkEntity.Move("SOKATSUI", 14803151, 1.62F, 13.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("RAIKOHO", 13094061, 1.62F, 13.0F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.KENPACHI,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 15397477, 1.8F, 19.2F, 7.0, "none"),
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 11660579, 1.8F, 19.2F, 7.0, "none"));
        // 1.0 × 1.25 = 1.25. 4.0 × 1.2 = 4.8.
        fill(m, GrandFolkEntity.Folk.YACHIRU,
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 13947104, 1.0F, 4.0F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/AURA", 14209248, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 14471392, 1.0F, 4.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.IKKAKU,
                new GrandFolkEntity.Move("SHOCK/AURA", 13947104, 1.38F, 12.0F, 12.0, "knock"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 14209248, 1.1F, 10.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.YUMICHIKA,
                new GrandFolkEntity.Move("SLASH.SWORD/METAL", 5875408, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SWING.SWORD/METAL~GIANT", 3237297, 1.2F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("SHOCK/AURA", 5860816, 1.5F, 11.5F, 12.0, "knock"));
        // The slow move keeps the plain values, 1.0 and 6.0. Only the knock move scales, to 1.25
        // and 7.2.
        fill(m, GrandFolkEntity.Folk.MAYURI, new GrandFolkEntity.Move("GEKI", 14400495, 1.0F, 6.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("TENRAN", 13992418, 1.25F, 7.2F, 12.0, "knock"));
        fill(m, GrandFolkEntity.Folk.NEMU, new GrandFolkEntity.Move("RAIKOHO", 13947104, 1.25F, 4.8F, 12.0, "knock"),
                new GrandFolkEntity.Move("GEKI", 14209248, 1.0F, 4.0F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 14471392, 1.0F, 4.0F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.UKITAKE,
                new GrandFolkEntity.Move("BYAKURAI", 15398067, 1.2F, 7.6F, 20.0, "none"),
                new GrandFolkEntity.Move("SHAKKAHO", 12446837, 1.2F, 7.6F, 20.0, "none"));
        // The slow HAINAWA at 1.0 and 8.0 is the base. The knock move is 1.25 and 9.6.
        fill(m, GrandFolkEntity.Folk.KIRA, new GrandFolkEntity.Move("RAIKOHO", 12697290, 1.25F, 9.6F, 12.0, "knock"),
                new GrandFolkEntity.Move("HAINAWA", 10524586, 1.0F, 8.0F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SOUL_REAPER,
                new GrandFolkEntity.Move("SHUNPO", 16749906, 1.0F, 9.6F, 7.0, "none"),
                new GrandFolkEntity.Move("GEKI", 16753675, 1.0F, 9.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("SHAKKAHO", 16771154, 1.0F, 9.6F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ISSHIN,
                new GrandFolkEntity.Move("SOKATSUI", 16759650, 1.5F, 10.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("TENRAN", 16765467, 1.5F, 10.1F, 12.0, "knock"));
        // 1.1 × 1.25 = 1.375, written as 1.38. 7.6 × 1.2 = 9.12, written as 9.1. The slow
        // RIKUJOKORO is the base.
        fill(m, GrandFolkEntity.Folk.KAIEN, new GrandFolkEntity.Move("TENRAN", 6199020, 1.38F, 9.1F, 12.0, "knock"),
                new GrandFolkEntity.Move("RIKUJOKORO", 1981668, 1.1F, 7.6F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.SHINJI, new GrandFolkEntity.Move("GEKI", 15712974, 1.47F, 8.3F, 16.0, "slow"));
        // Both moves are slow and share 1.1, 7.6 and range 16.0.
        fill(m, GrandFolkEntity.Folk.KENSEI, new GrandFolkEntity.Move("HAINAWA", 13232360, 1.1F, 7.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("RIKUJOKORO", 11719902, 1.1F, 7.6F, 16.0, "slow"));
        fill(m, GrandFolkEntity.Folk.ROSE, new GrandFolkEntity.Move("HAINAWA", 15527012, 1.1F, 7.2F, 16.0, "slow"),
                new GrandFolkEntity.Move("FIST/BOLT", 11985956, 1.1F, 7.2F, 7.0, "none"));
        fill(m, GrandFolkEntity.Folk.SASAKIBE, new GrandFolkEntity.Move("GEKI", 13748966, 1.0F, 7.2F, 16.0, "slow"),
                new GrandFolkEntity.Move("TENRAN", 14207718, 1.25F, 8.6F, 12.0, "knock"));
        // 1.2 × 1.25 = 1.5. 11.2 × 1.2 = 13.44, written as 13.4.
        fill(m, GrandFolkEntity.Folk.OMAEDA,
                new GrandFolkEntity.Move("RAIKOHO", 10592167, 1.5F, 13.4F, 12.0, "knock"),
                new GrandFolkEntity.Move("SHUNPO", 8354437, 1.2F, 11.2F, 7.0, "none"),
                new GrandFolkEntity.Move("BYAKURAI", 10854311, 1.2F, 11.2F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.ISANE,
                new GrandFolkEntity.Move("RIKUJOKORO", 13226472, 1.0F, 6.8F, 16.0, "slow"),
                new GrandFolkEntity.Move("SHAKKAHO", 11711454, 1.0F, 6.8F, 20.0, "none"));
        fill(m, GrandFolkEntity.Folk.NANAO, new GrandFolkEntity.Move("SHAKKAHO", 15396547, 1.2F, 11.2F, 20.0, "none"),
                new GrandFolkEntity.Move("TENRAN", 14609856, 1.5F, 13.4F, 12.0, "knock"));
        // Two slow moves share the same values. Slow moves take the plain speed and damage
        // unchanged.
        fill(m, GrandFolkEntity.Folk.HIYORI_SARUGAKI,
                new GrandFolkEntity.Move("GEKI", 14144987, 1.4F, 13.6F, 16.0, "slow"),
                new GrandFolkEntity.Move("RIKUJOKORO", 12367809, 1.4F, 13.6F, 16.0, "slow"));
    }
}
