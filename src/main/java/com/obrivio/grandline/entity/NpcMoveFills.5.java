package com.obrivio.grandline.entity;
import java.util.Map;

import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import com.obrivio.grandline.entity.GrandFolkEntity.Profile;

// Fills the move table for each folk in the map.
final class NpcMoveFills {

    /**
     * Adds this batch of folks to the given map, one fill call per folk, each with one to three
     * moves. Throughout this table a move name always comes with the same fifth value and trailing
     * string. "knock" always goes with 12.00 and "slow" with 16.00. "none" goes with 7.00 or 20.00
     * depending on the move. Keep that pairing when adding or editing a move.
     */
    private static void part4(Map<Folk, Profile> map) {
        fill(map, Folk.LISA,
            new Move("FIST/BOLT",10868161,1.30f,13.20f,7.00,"none"),
            new Move("SHAKKAHO",7716530,1.30f,13.20f,20.00,"none"));
        fill(map, Folk.LOVE,
            new Move("GEKI",15440974,1.50f,14.40f,16.00,"slow"),
            new Move("HAINAWA",14395159,1.50f,14.40f,16.00,"slow"));
        // Where a "knock" move sits beside a folk's other moves, its third value is about 1.25
        // times theirs and its fourth about 1.2 times. Here 1.40 × 1.25 = 1.75 and 14.40 × 1.2 =
        // 17.28, written as 17.30. "slow" and plain "none" moves keep the base values unchanged.
        fill(map, Folk.MASHIRO,
            new Move("BYAKURAI",14409426,1.40f,14.40f,20.00,"none"),
            new Move("SOKATSUI",14212818,1.75f,17.30f,12.00,"knock"));
        fill(map, Folk.HACHIGEN,
            new Move("SHAKKAHO",11711743,1.37f,6.90f,20.00,"none"));
        fill(map, Folk.JIDANBO,
            new Move("FIST.FIST/AURA",14144987,1.80f,14.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",12367809,1.80f,14.40f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14341595,1.80f,14.40f,20.00,"none"));
        // The third value never goes above 1.80 in this table. The knock move here would scale to
        // 1.60 × 1.25 = 2.00 but is held at 1.80, while its fourth value still scales to 17.30.
        fill(map, Folk.KUKAKU,
            new Move("SOKATSUI",16762722,1.80f,17.30f,12.00,"knock"),
            new Move("FIST/BOLT",16770331,1.60f,14.40f,7.00,"none"),
            new Move("SHAKKAHO",15466338,1.60f,14.40f,20.00,"none"));
        fill(map, Folk.GANJU,
            new Move("FIST.FIST/AURA",16773480,1.20f,9.60f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14548769,1.20f,9.60f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",12910440,1.20f,9.60f,7.00,"none"));
        fill(map, Folk.GINJO,
            new Move("BRINGER_LIGHT",9301471,1.30f,9.20f,7.00,"none"),
            new Move("FIST/AURA~GIANT",5232099,1.30f,9.20f,7.00,"none"));
        fill(map, Folk.TSUKISHIMA,
            new Move("FIST/AURA~GIANT",15263945,1.00f,8.40f,7.00,"none"),
            new Move("BURST/AURA~BURST",13950642,1.25f,10.10f,12.00,"knock"));
        fill(map, Folk.RIRUKA,
            new Move("BRINGER_LIGHT",16158653,1.10f,6.00f,7.00,"none"),
            new Move("BURST/AURA~BURST",15813998,1.38f,7.20f,12.00,"knock"));
        fill(map, Folk.RYUKEN,
            new Move("BLUT_ARTERIE",11716863,1.50f,12.80f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.50f,12.80f,7.00,"none"));
        fill(map, Folk.IBA,
            new Move("SOKATSUI",14144987,1.50f,10.10f,12.00,"knock"),
            new Move("TENRAN",12367809,1.50f,10.10f,12.00,"knock"));
        fill(map, Folk.HANATARO,
            new Move("FIST/BOLT",11333323,1.10f,6.00f,7.00,"none"),
            new Move("BYAKURAI",7398082,1.10f,6.00f,20.00,"none"));
        fill(map, Folk.ICHIBE,
            new Move("SOKATSUI",3025467,1.58f,13.10f,12.00,"knock"));
        fill(map, Folk.NEL,
            new Move("BALA",15498706,1.40f,14.10f,20.00,"none"));
        // A folk whose only move is "knock" has no base entry to compare against, so its third and
        // fourth values stand on their own.
        fill(map, Folk.YHWACH,
            new Move("LICHT_REGEN",3090755,1.80f,11.50f,12.00,"knock"));
        fill(map, Folk.HASCHWALTH,
            new Move("BLUT_ARTERIE",15329990,1.50f,7.20f,7.00,"none"),
            new Move("LICHT_REGEN",13688745,1.80f,8.60f,12.00,"knock"));
        fill(map, Folk.AS_NODT,
            new Move("LICHT_REGEN",4401469,1.80f,12.50f,12.00,"knock"),
            new Move("BLUT_ARTERIE",4138803,1.50f,10.40f,7.00,"none"));
        fill(map, Folk.BAZZ_B,
            new Move("BLUT_ARTERIE",16688194,1.40f,13.60f,7.00,"none"),
            new Move("HIRENKYAKU",16432640,1.40f,13.60f,7.00,"none"));
        fill(map, Folk.BAMBIETTA,
            new Move("HIRENKYAKU",16757446,1.50f,14.40f,7.00,"none"),
            new Move("BLUT_ARTERIE",16753060,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.CANDICE,
            new Move("HIRENKYAKU",9825405,1.50f,14.40f,7.00,"none"),
            new Move("BLUT_ARTERIE",4187203,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.GISELLE,
            new Move("LICHT_REGEN",13312287,1.62f,12.50f,12.00,"knock"),
            new Move("HIRENKYAKU",9253909,1.30f,10.40f,7.00,"none"));
        fill(map, Folk.LILTOTTO,
            new Move("HIRENKYAKU",16235197,1.50f,14.40f,7.00,"none"),
            new Move("LICHT_REGEN",15767940,1.80f,17.30f,12.00,"knock"));
        fill(map, Folk.MENINAS,
            new Move("HIRENKYAKU",16158629,1.40f,13.60f,7.00,"none"),
            new Move("LICHT_REGEN",15815245,1.75f,16.30f,12.00,"knock"));
        fill(map, Folk.GREMMY,
            new Move("HIRENKYAKU",15521646,1.80f,19.20f,7.00,"none"),
            new Move("BLUT_ARTERIE",14083118,1.80f,19.20f,7.00,"none"));
        fill(map, Folk.LILLE_BARRO,
            new Move("HIRENKYAKU",11717887,1.30f,16.00f,7.00,"none"),
            new Move("LICHT_REGEN",11121407,1.62f,19.20f,12.00,"knock"));
        // The base third value is already 1.80, so the knock move keeps 1.80, but its fourth still
        // scales: 17.60 × 1.2 = 21.12, written as 21.10.
        fill(map, Folk.GERARD,
            new Move("BLUT_ARTERIE",15857594,1.80f,17.60f,7.00,"none"),
            new Move("LICHT_REGEN",13430916,1.80f,21.10f,12.00,"knock"));
        fill(map, Folk.ASKIN,
            new Move("BLUT_ARTERIE",11396732,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",6478656,1.75f,13.40f,12.00,"knock"));
        fill(map, Folk.PERNIDA,
            new Move("HIRENKYAKU",15393990,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",14409641,1.75f,13.40f,12.00,"knock"));
        // Three moves here. HEILIG_PFEIL takes the base third and fourth values, the same as
        // BLUT_ARTERIE, because it is a "none" move.
        fill(map, Folk.MASK_DE_MASCULINE,
            new Move("LICHT_REGEN",16776808,1.75f,19.20f,12.00,"knock"),
            new Move("BLUT_ARTERIE",13369121,1.40f,16.00f,7.00,"none"),
            new Move("HEILIG_PFEIL",12058472,1.40f,16.00f,20.00,"none"));
        fill(map, Folk.CANG_DU,
            new Move("BLUT_ARTERIE",10723244,1.30f,12.00f,7.00,"none"),
            new Move("HIRENKYAKU",8550795,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.QUILGE,
            new Move("HIRENKYAKU",11711743,1.50f,8.80f,7.00,"none"),
            new Move("BLUT_ARTERIE",12759807,1.50f,8.80f,7.00,"none"));
        // The first two second-column values repeat those given to RYUKEN, EBERN and MASAKI. Each
        // is its own literal, so changing one folk's entry leaves the others untouched.
        fill(map, Folk.QUINCY_SOLDIER,
            new Move("BLUT_ARTERIE",11716863,1.40f,11.20f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",12694271,1.75f,13.40f,12.00,"knock"));
        fill(map, Folk.AIZEN,
            new Move("FIST/BOLT",9301471,1.40f,9.30f,7.00,"none"));
        fill(map, Folk.STARRK,
            new Move("SHOCK/SOUND",9280237,1.50f,12.50f,12.00,"knock"));
        fill(map, Folk.BARRAGAN,
            new Move("BALA",9459876,1.40f,12.00f,20.00,"none"),
            new Move("SHOCK/SOUND",7618422,1.75f,14.40f,12.00,"knock"));
        fill(map, Folk.HARRIBEL,
            new Move("BALA",6199020,1.30f,13.60f,20.00,"none"),
            new Move("GRAN_REY_CERO",1981668,1.30f,13.60f,20.00,"none"));
        fill(map, Folk.ULQUIORRA,
            new Move("SHOCK/SOUND",2704175,1.50f,13.80f,12.00,"knock"));
        fill(map, Folk.ULQUIORRA_RELEASED,
            new Move("SONIDO",9633732,1.60f,18.40f,7.00,"none"));
        fill(map, Folk.NNOITRA,
            new Move("GRAN_REY_CERO",15724480,1.40f,13.60f,20.00,"none"),
            new Move("BALA",13296263,1.40f,13.60f,20.00,"none"));
        fill(map, Folk.GRIMMJOW,
            new Move("BIGFIST/METAL~GIANT",6185964,1.33f,12.00f,7.00,"none"));
        fill(map, Folk.GRIMMJOW_RELEASED,
            new Move("SONIDO",9616895,1.47f,14.10f,7.00,"none"));
        fill(map, Folk.ZOMMARI,
            new Move("SHOCK/SOUND",15498645,1.38f,6.20f,12.00,"knock"),
            new Move("BALA",14959423,1.10f,5.20f,20.00,"none"));
        fill(map, Folk.SZAYELAPORRO,
            new Move("BIGFIST/METAL~GIANT",15641822,1.20f,12.00f,7.00,"none"),
            new Move("SONIDO",14839979,1.20f,12.00f,7.00,"none"));
        fill(map, Folk.AARONIERO,
            new Move("SHOCK/SOUND",9914022,1.62f,14.40f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",7614575,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.YAMMY,
            new Move("SONIDO",11106099,1.40f,13.90f,7.00,"none"));
        fill(map, Folk.ARRANCAR,
            new Move("SHOCK/SOUND",15426628,1.25f,10.60f,12.00,"knock"),
            new Move("SONIDO",13854485,1.00f,8.80f,7.00,"none"));
        fill(map, Folk.HOLLOW,
            new Move("BALA",14409427,1.10f,8.80f,20.00,"none"),
            new Move("SHOCK/SOUND",13949646,1.38f,10.60f,12.00,"knock"));
        fill(map, Folk.ADJUCHAS,
            new Move("SHOCK/SOUND",14409427,1.25f,9.60f,12.00,"knock"));
        // 28.00 is the largest fourth value in this table. All three moves share it, since none of
        // them is "knock".
        fill(map, Folk.MENOS_GRANDE,
            new Move("BIGFIST/METAL~GIANT",15426628,1.80f,28.00f,7.00,"none"),
            new Move("BALA",13854485,1.80f,28.00f,20.00,"none"),
            new Move("SONIDO",15447108,1.80f,28.00f,7.00,"none"));
        fill(map, Folk.GRAND_FISHER,
            new Move("SONIDO",15921343,1.10f,7.20f,7.00,"none"),
            new Move("BIGFIST/METAL~GIANT",14806702,1.10f,7.20f,7.00,"none"));
        fill(map, Folk.SHRIEKER,
            new Move("BALA",5613126,1.10f,8.00f,20.00,"none"),
            new Move("SONIDO",3175478,1.10f,8.00f,7.00,"none"));
        fill(map, Folk.LILYNETTE,
            new Move("SHOCK/SOUND",15426628,1.25f,10.60f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",13854485,1.00f,8.80f,7.00,"none"));
        fill(map, Folk.LUPPI,
            new Move("BIGFIST/METAL~GIANT",14075108,1.30f,12.00f,7.00,"none"),
            new Move("SONIDO",12817102,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.WONDERWEISS,
            new Move("BIGFIST/METAL~GIANT",14864093,1.40f,13.60f,7.00,"none"),
            new Move("SHOCK/SOUND",14468305,1.75f,16.30f,12.00,"knock"));
        fill(map, Folk.DORDONI,
            new Move("SHOCK/SOUND",12770286,1.62f,14.40f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",11518697,1.30f,12.00f,7.00,"none"));
        fill(map, Folk.CIRUCCI,
            new Move("BALA",12601953,1.30f,11.20f,20.00,"none"),
            new Move("BIGFIST/METAL~GIANT",9516594,1.30f,11.20f,7.00,"none"));
        fill(map, Folk.GANTENBAINNE,
            new Move("BALA",14131779,1.30f,12.80f,20.00,"none"),
            new Move("SONIDO",11443748,1.30f,12.80f,7.00,"none"));
        fill(map, Folk.TESRA,
            new Move("SHOCK/SOUND",14409427,1.38f,10.60f,12.00,"knock"),
            new Move("BIGFIST/METAL~GIANT",13949646,1.10f,8.80f,7.00,"none"));
        fill(map, Folk.GGIO_VEGA,
            new Move("BIGFIST/METAL~GIANT",15457358,1.20f,11.20f,7.00,"none"),
            new Move("BALA",12573463,1.20f,11.20f,20.00,"none"));
        // APACCI, MILA_ROSE, SUNG_SUN and AYON all use the same pair of second-column values,
        // 5654822 then 4605215. The pair follows list position, not move name. MILA_ROSE and AYON
        // have identical entries.
        fill(map, Folk.APACCI,
            new Move("SHOCK/SOUND",5654822,1.80f,18.20f,12.00,"knock"),
            new Move("BALA",4605215,1.50f,15.20f,20.00,"none"));
        fill(map, Folk.MILA_ROSE,
            new Move("SONIDO",5654822,1.50f,15.20f,7.00,"none"),
            new Move("SHOCK/SOUND",4605215,1.80f,18.20f,12.00,"knock"));
        fill(map, Folk.SUNG_SUN,
            new Move("BALA",5654822,1.50f,15.20f,20.00,"none"),
            new Move("SONIDO",4605215,1.50f,15.20f,7.00,"none"));
        fill(map, Folk.LOLY,
            new Move("SHOCK/SOUND",14409427,1.38f,10.60f,12.00,"knock"),
            new Move("BALA",13949646,1.10f,8.80f,20.00,"none"));
        fill(map, Folk.MENOLY,
            new Move("BIGFIST/METAL~GIANT",15505533,1.00f,8.80f,7.00,"none"),
            new Move("SHOCK/SOUND",14978623,1.25f,10.60f,12.00,"knock"));
        // The knock move is listed first here. The ratios still hold against the other move: 1.30
        // × 1.25 = 1.625, written as 1.62, and 8.80 × 1.2 = 10.56, written as 10.60.
        fill(map, Folk.NANANA,
            new Move("LICHT_REGEN",15003586,1.62f,10.60f,12.00,"knock"),
            new Move("HIRENKYAKU",12247439,1.30f,8.80f,7.00,"none"));
        fill(map, Folk.DRISCOLL,
            new Move("LICHT_REGEN",10917702,1.80f,17.30f,12.00,"knock"),
            new Move("BLUT_ARTERIE",7304240,1.50f,14.40f,7.00,"none"));
        fill(map, Folk.BG9,
            new Move("HIRENKYAKU",10723244,1.40f,12.00f,7.00,"none"),
            new Move("BLUT_ARTERIE",8550795,1.40f,12.00f,7.00,"none"));
        fill(map, Folk.PEPE,
            new Move("LICHT_REGEN",16158629,1.75f,9.60f,12.00,"knock"),
            new Move("HIRENKYAKU",15815245,1.40f,8.00f,7.00,"none"));
        fill(map, Folk.JEROME,
            new Move("HIRENKYAKU",13880199,1.50f,12.00f,7.00,"none"),
            new Move("LICHT_REGEN",11583315,1.80f,14.40f,12.00,"knock"));
        fill(map, Folk.TENJIRO,
            new Move("RIKUJOKORO",11326446,1.20f,6.00f,16.00,"slow"),
            new Move("SHAKKAHO",7379170,1.20f,6.00f,20.00,"none"));
        fill(map, Folk.KIRIO,
            new Move("GEKI",15586189,1.30f,9.20f,16.00,"slow"),
            new Move("HAINAWA",14933839,1.30f,9.20f,16.00,"slow"));
        fill(map, Folk.SENJUMARU,
            new Move("RIKUJOKORO",15256032,1.40f,10.80f,16.00,"slow"),
            new Move("RAIKOHO",14594761,1.75f,13.00f,12.00,"knock"));
        // The "slow" move is the base here, and the knock move scales from it: 1.20 × 1.25 = 1.50
        // and 10.00 × 1.2 = 12.00.
        fill(map, Folk.OETSU,
            new Move("TENRAN",13947104,1.50f,12.00f,12.00,"knock"),
            new Move("GEKI",14209248,1.20f,10.00f,16.00,"slow"));
        fill(map, Folk.YUKIO,
            new Move("BURST/AURA~BURST",9301412,1.50f,9.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",5235606,1.20f,7.60f,7.00,"none"));
        fill(map, Folk.JACKIE,
            new Move("BURST/AURA~BURST",8876341,1.38f,10.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",5526305,1.10f,8.40f,7.00,"none"));
        fill(map, Folk.GIRIKO,
            new Move("BURST/AURA~BURST",15592589,1.50f,10.10f,12.00,"knock"),
            new Move("FIST/AURA~GIANT",12772175,1.20f,8.40f,7.00,"none"));
        fill(map, Folk.KON,
            new Move("FIST.FIST/AURA",15527012,1.00f,6.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",11985956,1.00f,6.40f,7.00,"none"),
            new Move("ORB.ROCK/STONE",11201636,1.00f,6.40f,20.00,"none"));
        fill(map, Folk.DON_KANONJI,
            new Move("ORB.ROCK/STONE",11717631,1.00f,6.40f,20.00,"none"),
            new Move("FIST.FIST/AURA",7043583,1.00f,6.40f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",12432127,1.00f,6.40f,7.00,"none"));
        fill(map, Folk.TATSUKI,
            new Move("ORB.ROCK/STONE",15066059,1.00f,8.00f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",14212539,1.00f,8.00f,7.00,"none"),
            new Move("FIST.FIST/AURA",14411211,1.00f,8.00f,7.00,"none"));
        fill(map, Folk.JINTA,
            new Move("ORB.ROCK/STONE",13747305,1.00f,8.00f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",11254328,1.00f,8.00f,7.00,"none"),
            new Move("FIST.FIST/AURA",11325801,1.00f,8.00f,7.00,"none"));
        fill(map, Folk.URURU,
            new Move("THRUST.FOOT/WIND",15592589,1.40f,11.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",12772175,1.40f,11.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",12643725,1.40f,11.20f,7.00,"none"));
        fill(map, Folk.KARIN,
            new Move("THRUST.FOOT/WIND",14409426,1.00f,4.80f,7.00,"none"),
            new Move("ORB.ROCK/STONE",14212818,1.00f,4.80f,20.00,"none"),
            new Move("FIST.FIST/AURA",14081746,1.00f,4.80f,7.00,"none"));
        fill(map, Folk.ACIDWIRE,
            new Move("SHOCK/SOUND",9890910,1.38f,8.60f,12.00,"knock"),
            new Move("BALA",3990558,1.10f,7.20f,20.00,"none"));
        // CERO takes the 20.00 "none" slot that BALA holds for folks with the same value pair,
        // 14409427 then 13949646. Those folks include HOLLOW, LOLY and SHAWLONG.
        fill(map, Folk.FISHBONE_D,
            new Move("SHOCK/SOUND",14409427,1.38f,9.60f,12.00,"knock"),
            new Move("CERO",13949646,1.10f,8.00f,20.00,"none"));
        fill(map, Folk.METASTACIA,
            new Move("SHOCK/SOUND",5977717,1.62f,11.50f,12.00,"knock"),
            new Move("BALA",4071493,1.30f,9.60f,20.00,"none"));
        fill(map, Folk.ROBERT,
            new Move("BLUT_ARTERIE",5977717,1.50f,11.20f,7.00,"none"),
            new Move("HIRENKYAKU",4071493,1.50f,11.20f,7.00,"none"));
        fill(map, Folk.BERENICE,
            new Move("BLUT_ARTERIE",15592589,1.30f,9.60f,7.00,"none"),
            new Move("LICHT_REGEN",12772175,1.62f,11.50f,12.00,"knock"));
        fill(map, Folk.ROYD_LLOYD,
            new Move("HIRENKYAKU",13947104,1.40f,11.20f,7.00,"none"),
            new Move("LICHT_REGEN",14209248,1.75f,13.40f,12.00,"knock"));
        // ROYD_LLOYD and LOYD_LLOYD are separate keys with the same first move and second-column
        // values. Only their second move differs, and only it changes the third and fourth values.
        fill(map, Folk.LOYD_LLOYD,
            new Move("HIRENKYAKU",13947104,1.40f,11.20f,7.00,"none"),
            new Move("BLUT_ARTERIE",14209248,1.40f,11.20f,7.00,"none"));
        fill(map, Folk.EBERN,
            new Move("BLUT_ARTERIE",11716863,1.40f,7.20f,7.00,"none"),
            new Move("HIRENKYAKU",7041791,1.40f,7.20f,7.00,"none"));
        fill(map, Folk.JAMES,
            new Move("HIRENKYAKU",16776808,1.20f,6.40f,7.00,"none"),
            new Move("LICHT_REGEN",13369121,1.50f,7.70f,12.00,"knock"),
            new Move("HEILIG_PFEIL",12058472,1.20f,6.40f,20.00,"none"));
        fill(map, Folk.MASAKI,
            new Move("LICHT_REGEN",11716863,1.75f,8.60f,12.00,"knock"),
            new Move("HIRENKYAKU",7041791,1.40f,7.20f,7.00,"none"));
        fill(map, Folk.KIYONE,
            new Move("RIKUJOKORO",16514994,1.00f,6.40f,16.00,"slow"),
            new Move("GEKI",14024555,1.00f,6.40f,16.00,"slow"));
        fill(map, Folk.SENTARO,
            new Move("SHUNPO",6454527,1.20f,12.00f,7.00,"none"),
            new Move("FIST/BOLT",2890751,1.20f,12.00f,7.00,"none"));
        fill(map, Folk.RIKICHI,
            new Move("SHUNPO",14144987,1.40f,12.80f,7.00,"none"),
            new Move("HAINAWA",12367809,1.40f,12.80f,16.00,"slow"),
            new Move("GEKI",14341595,1.40f,12.80f,16.00,"slow"));
        fill(map, Folk.AKON,
            new Move("RAIKOHO",9097848,1.38f,10.60f,12.00,"knock"),
            new Move("FIST/BOLT",4440136,1.10f,8.80f,7.00,"none"));
        fill(map, Folk.YUSHIRO,
            new Move("BYAKURAI",11720703,1.20f,7.60f,20.00,"none"),
            new Move("SHAKKAHO",11124479,1.20f,7.60f,20.00,"none"));
        // 0.80 is the smallest third value in this table. It is shared with KEIGO and MIZUIRO.
        fill(map, Folk.YUZU,
            new Move("ORB.ROCK/STONE",15722176,0.80f,3.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",14606983,0.80f,3.20f,7.00,"none"),
            new Move("THRUST.FOOT/WIND",14872512,0.80f,3.20f,7.00,"none"));
        // The same scaling applies below 1.00: 0.90 × 1.25 = 1.125, written as 1.12, and 6.40 ×
        // 1.2 = 7.68, written as 7.70.
        fill(map, Folk.DI_ROY,
            new Move("SONIDO",14409427,0.90f,6.40f,7.00,"none"),
            new Move("SHOCK/SOUND",13949646,1.12f,7.70f,12.00,"knock"));
        fill(map, Folk.SHAWLONG,
            new Move("SHOCK/SOUND",14409427,1.62f,14.40f,12.00,"knock"),
            new Move("BALA",13949646,1.30f,12.00f,20.00,"none"));
        fill(map, Folk.EDRAD,
            new Move("BALA",15441471,1.40f,12.80f,20.00,"none"),
            new Move("SHOCK/SOUND",13543188,1.75f,15.40f,12.00,"knock"));
        fill(map, Folk.NAKEEM,
            new Move("BALA",10784856,1.40f,12.80f,20.00,"none"),
            new Move("SONIDO",7763007,1.40f,12.80f,7.00,"none"));
        fill(map, Folk.YYLFORDT,
            new Move("SHOCK/SOUND",13880199,1.62f,14.40f,12.00,"knock"),
            new Move("BALA",11583315,1.30f,12.00f,20.00,"none"));
        fill(map, Folk.RUDBORNN,
            new Move("BALA",15263945,1.30f,11.20f,20.00,"none"),
            new Move("SONIDO",13950642,1.30f,11.20f,7.00,"none"));
        fill(map, Folk.PESCHE,
            new Move("CERO",14217919,1.40f,9.60f,20.00,"none"),
            new Move("SONIDO",12512942,1.40f,9.60f,7.00,"none"));
        fill(map, Folk.DONDOCHAKKA,
            new Move("SONIDO",15522398,1.30f,10.40f,7.00,"none"),
            new Move("BALA",13558814,1.30f,10.40f,20.00,"none"));
        fill(map, Folk.BAWABAWA,
            new Move("HAINAWA",13948067,1.60f,12.80f,16.00,"slow"),
            new Move("BYAKURAI",11386483,1.60f,12.80f,20.00,"none"),
            new Move("SHUNPO",12440739,1.60f,12.80f,7.00,"none"));
        fill(map, Folk.AYON,
            new Move("SONIDO",5654822,1.50f,15.20f,7.00,"none"),
            new Move("SHOCK/SOUND",4605215,1.80f,18.20f,12.00,"knock"));
        fill(map, Folk.ZANGETSU_OSSAN,
            new Move("FIST/BOLT",5196890,1.30f,10.00f,7.00,"none"),
            new Move("BYAKURAI",3288631,1.30f,10.00f,20.00,"none"));
        fill(map, Folk.WHITE_ICHIGO,
            new Move("SONIDO",14409426,1.30f,10.80f,7.00,"none"),
            new Move("SHOCK/SOUND",14212818,1.62f,13.00f,12.00,"knock"));
        // The slow move takes the base values and the knock move scales from them: 1.40 → 1.75 and
        // 16.00 → 19.20.
        fill(map, Folk.TENSA_SPIRIT,
            new Move("GEKI",4209489,1.40f,16.00f,16.00,"slow"),
            new Move("SOKATSUI",3287611,1.75f,19.20f,12.00,"knock"));
        // Two moves with no knock share 1.80 and 27.60, the second-largest fourth value in this
        // table.
        fill(map, Folk.ICHIGO_MUGETSU,
            new Move("BYAKURAI",3025467,1.80f,27.60f,20.00,"none"),
            new Move("RIKUJOKORO",3287611,1.80f,27.60f,16.00,"slow"));
        // A single "slow" move, so 1.53 and 16.30 are not derived from any other entry here.
        fill(map, Folk.AIZEN_HOGYOKU,
            new Move("RIKUJOKORO",10111680,1.53f,16.30f,16.00,"slow"));
        fill(map, Folk.KEIGO,
            new Move("FIST.FIST/AURA",15592589,0.80f,3.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",12772175,0.80f,3.20f,20.00,"none"),
            new Move("THRUST.FOOT/WIND",12643725,0.80f,3.20f,7.00,"none"));
        fill(map, Folk.MIZUIRO,
            new Move("THRUST.FOOT/WIND",11323630,0.80f,3.20f,7.00,"none"),
            new Move("ORB.ROCK/STONE",7374050,0.80f,3.20f,20.00,"none"),
            new Move("FIST.FIST/AURA",11578606,0.80f,3.20f,7.00,"none"));
        fill(map, Folk.KARIYA,
            new Move("FIST/AURA~GIANT",12316646,1.20f,9.20f,7.00,"none"),
            new Move("BURST/AURA~BURST",8510434,1.50f,11.00f,12.00,"knock"));
        fill(map, Folk.GO_KOGA,
            new Move("BURST/AURA~BURST",10917702,1.50f,10.10f,12.00,"knock"),
            new Move("BRINGER_LIGHT",7304240,1.20f,8.40f,7.00,"none"));
        fill(map, Folk.YOSHINO,
            new Move("BRINGER_LIGHT",16756562,1.30f,8.40f,7.00,"none"),
            new Move("BURST/AURA~BURST",16763147,1.62f,10.10f,12.00,"knock"));
        fill(map, Folk.UGAKI,
            new Move("BURST/AURA~BURST",6858310,1.50f,8.20f,12.00,"knock"),
            new Move("BRINGER_LIGHT",3765296,1.20f,6.80f,7.00,"none"));
        fill(map, Folk.MAKI_ICHINOSE,
            new Move("BRINGER_LIGHT",15712996,1.20f,6.80f,7.00,"none"),
            new Move("BURST/AURA~BURST",14782394,1.50f,8.20f,12.00,"knock"));
        fill(map, Folk.AMAGAI,
            new Move("FIST/BOLT",16763218,1.30f,10.00f,7.00,"none"),
            new Move("SHAKKAHO",16772619,1.30f,10.00f,20.00,"none"));
        fill(map, Folk.MURAMASA,
            new Move("GEKI",10367913,1.40f,8.40f,16.00,"slow"),
            new Move("HAINAWA",7479910,1.40f,8.40f,16.00,"slow"));
        // The base third value 1.60 would scale past the 1.80 limit, so the knock move stops at
        // 1.80. Its fourth value scales as usual: 14.40 → 17.30.
        fill(map, Folk.KOGA_KUCHIKI,
            new Move("RAIKOHO",12339904,1.80f,17.30f,12.00,"knock"),
            new Move("GEKI",9515645,1.60f,14.40f,16.00,"slow"));
        fill(map, Folk.KAGEROZA,
            new Move("SHAKKAHO",14013151,1.20f,7.60f,20.00,"none"),
            new Move("GEKI",12629707,1.20f,7.60f,16.00,"slow"));
        fill(map, Folk.NOZOMI,
            new Move("FIST/BOLT",15498632,1.20f,9.20f,7.00,"none"),
            new Move("RAIKOHO",14964287,1.50f,11.00f,12.00,"knock"));
        // Same limit: 1.50 × 1.25 = 1.875 is held at 1.80, while 16.00 × 1.2 = 19.20.
        fill(map, Folk.OKO_YUSHIMA,
            new Move("GEKI",14013151,1.50f,16.00f,16.00,"slow"),
            new Move("RAIKOHO",12629707,1.80f,19.20f,12.00,"knock"));

    }

}
