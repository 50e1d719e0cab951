/*
 * Builds a fixed catalogue of Jujutsu moves once, in the static initializer, and serves read-only
 * lookups from it afterwards. Each table row goes through put, which parses the
 * semicolon-separated parameter string into a map and passes the base damage through MoveTune.dmg
 * with the "jjk" group, the move type and the cooldown, before storing the record under its key.
 * Callers then use get, name and all to find moves. They use has to test the comma-separated
 * effect tags, xi to read integer parameters, and needsRct to check the "req" parameter. Rows are
 * added only inside the static block, so the registry is complete before any lookup can run.
 */
package com.obrivio.grandline.jjk;

import com.obrivio.grandline.fx.MoveTune;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** One Jujutsu move. dmg is passed through MoveTune.dmg when the move is registered. */
public record JjkMove(String kind, String name, String type, int cost, int cd, float dmg,
        double range, double radius, String eff, int color, float size, Map<String, String> x) {

    /**
     * Registry keyed by the same string stored in each record's kind component. It is written only
     * by put during class initialization. A repeated key would silently replace the earlier row,
     * because HashMap.put overwrites. Being a HashMap, its iteration order is not the declaration
     * order of the rows below.
     */
    private static final Map<String, JjkMove> ALL = new HashMap<>();

    static {
        // Argument order for every row is key, display name, type, cost, cd, base dmg, range,
        // radius, effect tags, color as 0xRRGGBB, size, then the parameter string. For BLUE the
        // 18f is the pre-tuning damage; the record holds whatever MoveTune.dmg("jjk", "pull", 70,
        // 18f) returns. The empty parameter string yields an empty x map, because "".split(";")
        // gives one empty piece with no '='.
        put("BLUE","Cursed Technique Lapse: Blue","pull",30,70,18f,26,5.5,"lift",0x3A7AFF,1.6f,"");
        // "req=rct" becomes x = {req=rct}, so needsRct() is true. The separate "rct" effect tag is
        // what has("rct") sees. The two are read independently, and a row could set one without
        // the other.
        put("RED","Cursed Technique Reversal: Red","wave",45,90,34f,32,2.6,"knock,carve,rct",0xE8203A,1.6f,"req=rct");
        put("HOLLOW_PURPLE","Hollow Technique: Purple","wave",90,260,62f,64,4.0,"knock,carve,rct",0xA83AE8,2.4f,"req=rct");
        // With eff "" the split yields a single empty element, so has(tag) is false for every
        // non-empty tag. Zero range and radius are stored as given.
        put("INFINITY","Infinity","toggle",0,20,0f,0,0,"", 0xB8E0FF,1.0f,"");
        put("BLUE_MAX","Maximum Output: Blue","pull",70,220,30f,32,10,"lift,carve",0x2A5AFF,2.6f,"");
        put("RED_MAX","Maximum Output: Red","wave",90,260,50f,44,4.0,"knock,carve,rct",0xFF1A2A,2.4f,"req=rct");
        // Two parameters separated by ';' give x = {grade=5, req=rct}. So xi("grade", 0) returns 5
        // and needsRct() is true.
        put("PURPLE_200","Hollow Technique: Purple (200%)","wave",160,600,95f,90,7.0,"knock,carve,rct",0xB04AFF,3.4f,"grade=5;req=rct");
        put("GOJO_TELEPORT","Short-Range Instantaneous Movement","teleport",12,30,0f,26,0,"", 0x8AC8FF,1.0f,"");
        put("SIX_EYES","The Six Eyes","sixeyes",0,40,0f,0,0,"", 0x8AE8FF,1.2f,"");
        // "paralyze,sleep" is two tags, so has("paralyze") and has("sleep") are both true. Range
        // is 0 while radius is 14; put stores both unchanged.
        put("UNLIMITED_VOID_FLASH","Domain Expansion: Unlimited Void (0.2 Seconds)","zone",120,900,8f,0,14,"paralyze,sleep", 0x8AC8FF,2.6f,"grade=4");
        put("GOJO_BLACK_FLASH","Black Flash (Gojo)","crit",26,80,34f,6,1.6,"blackflash", 0x1A0A1A,1.8f,"");
        put("BLUE_LAPSE_CHAIN","Lapse: Blue (Chained)","pull",50,160,22f,30,7.0,"lift,knock", 0x4A8AFF,2.0f,"");
        put("DISMANTLE","Dismantle","wave",18,30,18f,30,1.4,"carve", 0xE8E8F0,1.4f,"");
        put("CLEAVE","Cleave","strike",26,50,24f,7,1.6,"soul", 0xC81A2A,1.4f,"");
        put("SPIDERWEB","Cleave: Spiderweb","zone",40,120,30f,22,7.0,"carve,lift", 0xA8102A,1.8f,"");
        put("DIVINE_FLAME","Divine Flame: Open","wave",80,260,56f,56,3.4,"ignite,carve,knock", 0xFF6A1A,2.4f,"");
        put("WORLD_CUTTING_SLASH","World-Cutting Slash","wave",150,600,85f,80,2.6,"carve,infinity", 0xF4F4FF,3.0f,"grade=5");
        put("SUKUNA_BLACK_FLASH","Black Flash (Sukuna)","crit",30,80,40f,6,1.8,"blackflash", 0x2A0A0A,2.0f,"");
        // Three parameters parse to secs=30, every=18 and grade=4. For example, xi("every", 0)
        // returns 18 and xi("missing", 7) returns 7.
        put("AGITO","Agito","familiar",70,900,26f,20,0,"", 0xD8D0C0,2.6f,"secs=30;every=18;grade=4");
        put("DISMANTLE_BARRAGE","Dismantle (Barrage)","zone",50,160,30f,26,8.0,"carve", 0xF0F0F8,2.2f,"");
        put("DIVINE_DOGS","Divine Dogs","strike",16,40,16f,18,2.0,"knock", 0x2A2A34,1.4f,"");
        put("NUE","Nue","strike",22,60,20f,30,2.6,"paralyze", 0xE8E8F0,1.6f,"");
        put("GREAT_SERPENT","Great Serpent","strike",28,90,22f,22,2.4,"lift,paralyze", 0x2A2A30,1.8f,"");
        put("MAX_ELEPHANT","Max Elephant","cone",34,110,26f,22,0,"knock,slow", 0x3A4A6A,2.0f,"");
        put("TOAD","Toad","strike",14,40,10f,20,1.6,"pull,slow", 0x3A5A3A,1.2f,"");
        // A tag such as "+speed:2:120" matches has("+speed") through the startsWith(tag + ":")
        // branch. It does not match has("speed"), because the element begins with '+', and it does
        // not match has("+spe"), since neither equality nor the colon prefix holds.
        put("RABBIT_ESCAPE","Rabbit Escape","self",14,120,4f,0,9.0,"blind,confuse,+speed:2:120", 0xF0F0F4,1.4f,"");
        put("DIVINE_DOG_TOTALITY","Divine Dog: Totality","familiar",50,600,18f,18,0,"", 0x1A1A22,1.8f,"secs=25;every=20");
        // "untamed=true" is stored as the string "true". xi("untamed", d) therefore hits
        // NumberFormatException in parseInt and returns d, so this value can only be read as text
        // through x.
        put("MAHORAGA","Eight-Handled Sword Divergent Sila Divine General Mahoraga","familiar",200,2400,40f,22,0,"soul", 0xE8E8E0,3.0f,"secs=30;every=24;untamed=true;grade=4");
        put("ROUND_DEER","Round Deer","heal",30,300,14f,0,10.0,"+regen:2:200", 0xE8E0C8,2.0f,"");
        put("PIERCING_OX","Piercing Ox","dash",30,120,30f,30,2.2,"knock", 0x3A3030,2.2f,"");
        put("TIGER_FUNERAL","Tiger Funeral","strike",34,120,32f,10,2.2,"knock", 0x2A2A30,2.2f,"");
        put("SHADOW_SINK","Shadow Sink","behind",16,50,16f,24,1.2,"", 0x14141C,1.4f,"");
        // Each Cursed Speech row carries an integer recoil parameter. Here xi("recoil", 0) gives
        // 1; the later rows give 2 or 3.
        put("DONT_MOVE","Cursed Speech: Don't Move","command",20,120,2f,18,0,"paralyze", 0xE8E0D8,1.4f,"recoil=1");
        put("BLAST_AWAY","Cursed Speech: Blast Away","command",26,90,20f,18,0,"knock", 0xF4F0E8,1.6f,"recoil=2");
        put("CRUSH","Cursed Speech: Crush","command",34,140,30f,16,0,"slow,weak", 0xD8D0C8,1.6f,"recoil=3");
        put("GET_TWISTED","Cursed Speech: Get Twisted","command",34,140,28f,16,0,"wither", 0xE8D8C8,1.6f,"recoil=3");
        put("SLEEP","Cursed Speech: Sleep","command",20,200,0f,18,0,"sleep", 0xC8C8F0,1.4f,"recoil=1");
        put("RUN_AWAY","Cursed Speech: Run Away","command",16,160,0f,18,0,"confuse", 0xE8E8D0,1.2f,"recoil=1");
        put("HAMMER_NAILS","Hammer and Nails","mark",10,30,12f,22,1.2,"", 0xC8C8D0,1.2f,"");
        put("HAIRPIN","Hairpin","wave",22,70,22f,24,2.4,"knock", 0xE8A04A,1.6f,"");
        put("RESONANCE","Resonance","resonate",30,120,30f,64,0,"", 0xC82A2A,1.6f,"");
        put("STRAW_DOLL_EFFIGY","Resonance: Straw Doll Effigy","resonate",50,300,46f,64,0,"soul", 0xA81A1A,2.0f,"");
        put("RATIO_7_3","Ratio Technique: 7:3","crit",18,40,22f,6,1.4,"", 0xE8D070,1.4f,"");
        put("COLLAPSE","Ratio Technique: Collapse","zone",40,160,30f,14,6.0,"carve,knock", 0xC8A858,2.0f,"");
        // Several '+' tags in one eff string are split on ',' only. The ':' pieces stay inside
        // each element, so "+strength:2:900" remains a single tag for has.
        put("OVERTIME","Overtime","buff",30,1200,0f,0,0,"+strength:2:900,+speed:1:900,+resist:1:900", 0xF4E8A0,1.6f,"");
        put("WRAPPED_BLADE","Wrapped Blade Cleave","cone",14,30,16f,6,0,"knock", 0xD8C890,1.2f,"");
        put("BOOGIE_WOOGIE","Boogie Woogie","swap",10,30,0f,26,0,"confuse", 0x8A5A3A,1.2f,"");
        put("BOOGIE_SHUFFLE","Boogie Woogie: Shuffle","swap",16,60,0f,24,8.0,"confuse,weak", 0xA87A4A,1.4f,"");
        put("TODO_BLACK_FLASH","Black Flash","crit",24,80,26f,6,1.6,"blackflash", 0x1A0A0A,1.6f,"");
        put("VIBRASLAP","Vibraslap","swap",26,120,10f,28,10,"confuse,knock", 0xC89A5A,1.6f,"");
        put("SOUL_TOUCH","Idle Transfiguration","strike",20,50,26f,5,1.4,"soul,wither,confuse", 0x7AA8C8,1.4f,"");
        put("POLYMORPHIC_SOUL_ISOMER","Polymorphic Soul Isomer","wave",34,100,28f,24,2.2,"knock,wither", 0x8A8AA8,1.8f,"");
        put("BODY_REPEL","Body Repel","self",30,90,22f,0,7.0,"knock,soul", 0x6A8AA8,1.8f,"");
        put("INSTANT_SPIRIT_BODY","Instant Spirit Body of Distorted Killing","transform",80,1800,0f,0,0,"+strength:2:600,+resist:2:600,+speed:1:600", 0x2A3A5A,2.4f,"secs=30;grade=4");
        put("SOUL_MULTIPLICITY","Soul Multiplicity","zone",60,300,40f,22,6.0,"knock,wither,soul", 0x9A9AC8,2.4f,"");
        put("TRANSFIGURED_HUMANS","Transfigured Humans","zone",40,200,20f,20,7.0,"poison,slow", 0x6A7A8A,2.0f,"");
        put("MAHITO_BLACK_FLASH","Black Flash (Mahito)","crit",28,80,34f,6,1.6,"blackflash", 0x0A0A1A,1.8f,"");
        put("EMBER_INSECTS","Ember Insects","wave",18,40,16f,26,1.6,"ignite", 0xFF8A2A,1.4f,"");
        put("ERUPTION","Volcanic Eruption","zone",34,120,28f,22,5.0,"ignite,lift,carve", 0xE8401A,2.0f,"");
        put("MAXIMUM_METEOR","Maximum: Meteor","zone",90,400,60f,44,9.0,"ignite,knock,carve", 0xFF5A1A,3.2f,"");
        put("FLAME_TORRENT","Disaster Flames","cone",24,50,20f,16,0,"ignite", 0xFFA040,1.6f,"");
        put("CURSED_BUDS","Cursed Buds","strike",18,60,14f,20,2.0,"drain,weak", 0xE8A0C8,1.4f,"");
        put("ROOT_BARRAGE","Root Barrage","zone",28,90,24f,22,6.0,"lift,slow", 0x6A5A3A,1.8f,"");
        put("FLOWER_FIELD","Flower Field","self",30,300,0f,0,12,"slow,weak,+regen:1:200", 0xF4C8E0,1.8f,"");
        put("WOOD_SPEAR","Wooden Spear Volley","wave",22,50,20f,24,1.4,"knock", 0x8A6A3A,1.4f,"");
        put("RAINBOW_DRAGON","Rainbow Dragon","wave",26,70,24f,34,2.4,"knock", 0xC8E8A0,2.0f,"");
        put("CURSE_SWARM","Cursed Spirit Swarm","zone",30,100,24f,24,6.0,"wither", 0x5A3A6A,1.8f,"");
        put("UZUMAKI","Maximum: Uzumaki","wave",90,400,58f,50,4.0,"knock,carve", 0x3A1A4A,3.0f,"");
        put("KUCHISAKE_ONNA","Kuchisake-onna","command",30,160,20f,14,0,"paralyze,wither", 0xC8C0B8,1.4f,"");
        put("ANTI_GRAVITY","Anti-Gravity System","zone",50,200,26f,26,8.0,"lift,knock", 0x8A6AC8,2.2f,"grade=4");
        put("TAMAMO_NO_MAE","Tamamo-no-Mae","wave",50,200,34f,30,3.0,"knock,ignite", 0xF4E0A0,2.4f,"");
        put("GETO_SMALLPOX","Smallpox Deity","strike",40,220,26f,22,2.2,"paralyze,wither", 0xE8E0D8,2.0f,"");
        put("KENJAKU_GRAVITY","Gravity","zone",46,160,24f,22,7.0,"slow,knock", 0x6A4A9A,2.0f,"");
        put("PIERCING_BLOOD","Piercing Blood","wave",24,50,26f,44,0.8,"carve", 0xC81A2A,1.4f,"");
        put("SUPERNOVA","Supernova","zone",32,100,24f,18,5.0,"knock", 0xA8102A,1.8f,"");
        put("CONVERGENCE","Convergence","strike",18,40,20f,6,1.4,"knock", 0x8A0A1A,1.4f,"");
        put("FLOWING_RED_SCALE","Flowing Red Scale","buff",24,600,0f,0,0,"+strength:1:400,+speed:2:400", 0xE8202A,1.4f,"");
        put("SLICING_EXORCISM","Slicing Exorcism","wave",26,60,24f,24,1.8,"carve", 0xC8202A,1.6f,"");
        put("BLOOD_EDGE","Blood Edge","cone",18,40,18f,7,0,"", 0xB81A2A,1.4f,"");
        put("RED_SCALE_STACK","Flowing Red Scale: Stack","buff",50,1200,0f,0,0,"+strength:3:400,+speed:2:400,+resist:1:400", 0xFF2A3A,1.8f,"grade=3");
        put("CRIMSON_BINDING","Crimson Binding","strike",26,100,14f,18,1.8,"paralyze,slow", 0xA8102A,1.6f,"");
        put("BLOOD_METEORITE","Blood Meteorite","wave",34,100,30f,34,1.6,"knock", 0x8A0A1A,1.8f,"");
        put("FRAME_FREEZE","Projection Sorcery: Frame Freeze","strike",20,60,12f,8,1.4,"paralyze", 0xF4F4D0,1.4f,"");
        // Range 0 with radius 10 is stored as is. Like every row, this one's damage goes through
        // MoveTune.dmg keyed by its type string, here "blitz".
        put("PROJECTION_RUSH","Projection Sorcery: Twenty-Four Frame Rush","blitz",30,90,16f,0,10,"", 0xE8E8A0,1.6f,"");
        put("PROJECTION_DASH","Projection Sorcery: Acceleration","dash",10,20,8f,30,1.4,"", 0xE8E8B8,1.2f,"");
        put("SUPERSONIC_STRIKE","Supersonic Strike","strike",30,90,28f,8,2.0,"knock", 0xFFFFE0,1.8f,"");
        put("JUDGEMAN","Judgeman","strike",24,80,16f,20,2.0,"weak,slow", 0x2A2A30,1.6f,"");
        put("JUDGE_GAVEL","Gavel Strike","strike",20,50,22f,8,2.0,"knock", 0xC8A040,1.6f,"");
        // The type "verdict" and the effect tag "nullify" are separate fields. Type is passed to
        // MoveTune.dmg, while tags are only examined through has.
        put("CONFISCATION","Confiscation","verdict",50,600,6f,20,0,"nullify", 0xE8C040,1.8f,"");
        put("EXECUTIONERS_SWORD","Executioner's Sword","execute",60,400,34f,7,1.6,"soul", 0xF4F4F0,2.0f,"");
        put("ROUGH_ENERGY","Rough Energy","wave",16,30,16f,22,1.4,"knock", 0x6AE8A0,1.4f,"");
        put("SHUTTER_DOORS","Shutter Doors","strike",24,70,24f,18,2.4,"paralyze", 0xC8C8D0,1.6f,"");
        put("TRAIN_RUSH","Train Car Rush","dash",26,80,22f,24,2.2,"knock", 0xE8E8F0,1.8f,"");
        // A damage of 0f is still passed through MoveTune.dmg; the stored value is whatever that
        // call returns for 0f.
        put("PACHINKO_SPIN","Pachinko Spin","gamble",40,200,0f,0,0,"", 0xF4D040,1.6f,"");
        put("CE_KATANA","Cursed Energy Katana","wave",16,30,18f,20,1.6,"carve", 0xE8F0FF,1.4f,"");
        put("PURE_LOVE","Pure Love Cannon","wave",120,600,80f,70,4.5,"knock,carve", 0xF4E8FF,3.2f,"grade=4");
        put("RIKA","Rika","familiar",60,900,30f,20,0,"", 0xE8E0F0,2.6f,"secs=40;every=18");
        put("COPY_SPEECH","Copy: Cursed Speech","copy",30,140,22f,18,0,"paralyze,knock", 0xD8D0E8,1.6f,"");
        put("COPY_SKY","Copy: Sky Manipulation (Thin Ice Breaker)","strike",40,120,30f,16,2.6,"knock", 0xC8E8FF,2.0f,"");
        put("YUTA_HEAL","Reverse Cursed Technique: Healing Others","heal",30,300,30f,0,10,"+regen:2:200", 0xF4F4FF,1.8f,"");
        put("LIGHTNING_DISCHARGE","Lightning Discharge","wave",18,30,18f,26,1.4,"paralyze", 0x8AF0FF,1.4f,"");
        put("NYOI_STAFF","Nyoi Staff Strike","strike",16,30,18f,7,1.4,"knock,paralyze", 0x6AC8E8,1.4f,"");
        put("ELECTROMAGNETIC_WAVE","Electromagnetic Wave","zone",30,100,26f,24,7.0,"paralyze", 0xA8F8FF,2.0f,"");
        // "secs=60" is the only parameter, so xi("grade", 0) returns the default 0 for this row.
        put("MYTHICAL_BEAST_AMBER","Mythical Beast Amber","amber",100,2400,0f,0,0,"+strength:3:1200,+speed:3:1200,+resist:2:1200", 0x6AE8FF,3.0f,"secs=60");
        put("FROST_CALM","Frost Calm","cone",26,60,18f,20,0,"freeze,slow", 0xE8F8FF,1.8f,"");
        put("ICEFALL","Icefall","zone",40,140,34f,28,6.0,"freeze,knock,carve", 0xB8E8FF,2.4f,"");
        put("ICE_PILLARS","Ice Pillar Eruption","zone",30,100,26f,22,5.0,"freeze,lift", 0xC8F0FF,1.8f,"");
        put("ICE_BLADE","Ice Blade","strike",14,30,16f,6,1.4,"freeze", 0xD8F8FF,1.2f,"");
        put("CONSTRUCTED_BULLET","Constructed Bullet","wave",14,40,18f,36,0.6,"", 0xD8D8E0,1.0f,"");
        put("TRUE_SPHERE","True Sphere","wave",120,600,74f,60,3.0,"knock,carve", 0xF0F0F8,2.8f,"grade=4");
        put("INSECT_ARMOR","Insect Armor","transform",50,1200,0f,0,0,"+resist:2:600,+strength:1:600,+jump:2:600", 0x5A6A4A,2.0f,"secs=30");
        put("LIQUID_METAL","Liquid Metal Spikes","zone",30,100,24f,20,5.0,"lift", 0xA8A8B8,1.8f,"");
        put("BOM_BA_YE","Bom Ba Ye","strike",40,120,40f,8,2.6,"knock,carve", 0xFFD060,2.2f,"");
        put("GARUDA","Garuda","wave",26,60,22f,26,2.0,"knock", 0xE8C8A0,1.8f,"");
        put("MASS_DROP_KICK","Mass Drop Kick","zone",34,120,32f,18,6.0,"knock,carve", 0xFFE080,2.2f,"");
        // grade=5 as the sole parameter means needsRct() is false here. getOrDefault returns ""
        // for the absent "req" key, and "".contains("rct") is false.
        put("STAR_BLACK_HOLE","Black Hole","pull",160,2400,70f,30,12,"lift,carve", 0x1A0A2A,3.4f,"grade=5");
        put("DEATH_SWARM","Death Swarm","wave",24,60,20f,28,2.2,"knock", 0x3A9AE8,1.8f,"");
        put("DAGON_TIDAL_WAVE","Tidal Wave","zone",34,120,26f,22,6.0,"knock,slow", 0x2A7AC8,2.2f,"");
        put("SHARK_SHIKIGAMI","Shark Shikigami","strike",20,50,20f,20,2.0,"", 0x4A6A8A,1.6f,"");
        put("WATER_SPRAY","Water Spray","cone",14,30,14f,14,0,"knock", 0x6AC8F0,1.4f,"");
        put("ULTRA_CANNON","Ultra Cannon","wave",40,120,36f,40,2.4,"knock,carve", 0x8AE8FF,2.2f,"");
        put("SWORD_FORMATION","Sword Formation","blitz",24,60,18f,0,8.0,"", 0xC8C8D0,1.6f,"");
        put("ABSOLUTE_MODE","Ultimate Mechamaru: Absolute Mode","transform",60,1800,0f,0,0,"+resist:2:600,+strength:2:600", 0x8A9AA8,2.4f,"secs=30");
        put("ROCKET_BARRAGE","Rocket Barrage","zone",30,100,24f,26,5.0,"knock", 0xFF8A3A,1.8f,"");
        put("THIN_ICE_BREAKER","Thin Ice Breaker","strike",24,60,24f,16,2.6,"knock", 0xC8E8FF,1.8f,"");
        put("SKY_FLIP","Sky Flip","zone",30,100,22f,24,7.0,"lift,confuse", 0x8AC8FF,2.2f,"");
        put("SKY_SURF","Sky Surfing","dash",10,20,8f,28,1.4,"", 0xA8D8FF,1.2f,"");
        put("GRANITE_BLAST","Granite Blast","wave",60,160,48f,60,3.4,"knock,carve", 0xFFB060,2.6f,"");
        put("POINT_BLANK_BLAST","Point-Blank Blast","cone",30,60,28f,10,0,"knock", 0xE88A3A,1.8f,"");
        put("GRANITE_VOLLEY","Granite Volley","zone",40,120,30f,30,6.0,"knock,carve", 0xF0A050,2.0f,"");
        put("BIRD_STRIKE","Bird Strike","wave",50,200,46f,40,2.6,"knock,carve", 0x1A1A24,2.2f,"");
        put("CROW_SWARM","Crow Swarm","cone",18,40,14f,16,0,"blind", 0x2A2A3A,1.6f,"");
        put("BATTLE_AXE","Battle Axe Swing","cone",16,30,20f,7,0,"knock", 0xA8A8B0,1.4f,"");
        // This row uses "nullify" both as its type and as its only effect tag. has("nullify")
        // checks only the eff string, not the type.
        put("JACOBS_LADDER","Jacob's Ladder","nullify",60,400,30f,24,7.0,"nullify", 0xFFF8D8,2.6f,"");
        put("LIGHT_OF_EXTINCTION","Light of Extinction","wave",30,80,24f,30,1.6,"nullify", 0xFFF4C8,1.8f,"");
        put("ANGEL_FLIGHT","Angel's Wings","dash",12,30,8f,26,1.6,"", 0xFFFFF0,1.4f,"");
        put("LOVE_RENDEZVOUS","Love Rendezvous","strike",14,40,8f,20,1.4,"slow", 0xF48AC8,1.4f,"");
        put("CONSTELLATION_REPEL","Constellation Repel","self",20,80,10f,0,10,"knock", 0xF8B8E0,1.6f,"");
        put("CONSTELLATION_PULL","Constellation Pull","pull",22,80,12f,22,5.0,"", 0xE87AC8,1.6f,"");
        put("KAICHI","Kaichi","strike",16,40,18f,16,1.6,"knock", 0xE8E0D0,1.4f,"");
        put("REIKI","Reiki","cone",20,60,16f,14,0,"slow", 0x8AC8C8,1.6f,"");
        put("KIRIN","Kirin","heal",30,300,12f,0,8.0,"+regen:2:200,+resist:1:200", 0xF4E8A0,1.6f,"");
        put("RYU","Ryu","wave",30,100,26f,30,2.4,"knock", 0x6AA8E8,2.0f,"");
        put("COMEDIAN","Comedian: Punchline","self",20,60,16f,0,8.0,"confuse,knock", 0xF4D040,1.6f,"");
        put("COMEDIAN_RETORT","Comedian: Retort","strike",18,50,24f,8,1.6,"knock", 0xF8E070,1.6f,"");
        put("COMEDIAN_GAG","Comedian: Gag Immortality","buff",50,1200,0f,0,0,"+resist:4:200,+regen:3:200", 0xFFE890,1.8f,"");
        put("COMEDIAN_SKIT","Comedian: Comedy Skit","zone",40,200,22f,16,8.0,"confuse,weak", 0xF4C830,2.0f,"");
        put("RECEIPT_TOSS","Receipt Toss","wave",10,30,10f,22,1.2,"", 0xF8F4E8,1.2f,"");
        put("CONTRACT_REPOSSESSION","Contract Repossession","wave",24,70,22f,22,1.6,"knock", 0xF4F0E0,1.4f,"");
        put("REPOSSESS_CAR","Contract Repossession: Car","dash",34,120,30f,26,2.4,"knock", 0xC83A3A,2.0f,"");
        put("SPACE_MANIPULATION","Space Manipulation","self",20,120,0f,0,6.0,"+resist:1:100", 0xE8E0F8,1.4f,"");
        put("UI_WARP","Space Manipulation: Transfer","teleport",10,40,0f,36,0,"", 0xD8D0F0,1.4f,"");
        put("UI_EVACUATE","Space Manipulation: Evacuation","heal",30,400,0f,0,8.0,"+resist:2:120,+speed:1:120", 0xC8C0E8,1.6f,"");
        put("ROT_TECHNIQUE","Rot Technique: Decay","cone",18,50,16f,10,0,"poison,wither", 0x8A3A2A,1.4f,"");
        put("WING_KING","Wing King","wave",24,60,18f,24,1.8,"poison", 0x6A2A3A,1.6f,"");
        put("ROT_BLOOD_SHOT","Rot Technique: Blood Shot","wave",16,40,16f,26,1.0,"poison", 0x7A2A2A,1.2f,"");
        put("ROT_BROTHERS","Rot Technique: Brothers' Bond","zone",40,180,26f,14,6.0,"poison,wither", 0x5A1A2A,2.0f,"");
        // From here the rows have cost 0 but a non-zero cd. Both are stored as given, and cd still
        // feeds MoveTune.dmg.
        put("NULLIFY_THRUST","Technique-Nullifying Thrust","strike",0,40,26f,7,1.4,"nullify,infinity", 0xD8D8E0,1.6f,"");
        put("SPEAR_CHAIN_SWING","Chain Swing","cone",0,50,22f,14,0,"knock,infinity", 0xA8A8B0,1.6f,"");
        put("SPEAR_HURL","Spear Throw","wave",0,60,24f,30,1.2,"nullify,infinity", 0xE8E8F0,1.4f,"");
        put("SPEAR_FLURRY","Spear Flurry","blitz",0,80,18f,0,7.0,"infinity", 0xC8C8D0,1.4f,"");
        put("CLOUD_SMASH","Playful Cloud Smash","strike",0,40,30f,7,2.2,"knock", 0xC8302A,1.8f,"");
        put("CLOUD_SPIN","Three-Section Spin","self",0,60,22f,0,6.0,"knock", 0xA82A2A,1.6f,"");
        put("CLOUD_LASH","Section Lash","wave",0,40,20f,14,1.6,"knock", 0xD83A3A,1.4f,"");
        put("CLOUD_BARRAGE","Staff Barrage","blitz",0,80,20f,0,7.0,"", 0xC8302A,1.4f,"");
        put("SOUL_SPLIT","Soul-Splitting Cut","strike",0,40,26f,6,1.4,"soul", 0xE8E8F4,1.6f,"");
        put("SOUL_SPLIT_DRAW","Soul-Splitting Draw","wave",0,50,22f,16,1.4,"soul", 0xD8D8E8,1.4f,"");
        put("SOUL_SPLIT_FLURRY","Soul-Splitting Flurry","blitz",0,90,18f,0,7.0,"soul", 0xC8C8DC,1.4f,"");
        put("CHAIN_LASH","Endless Chain Lash","wave",0,30,16f,40,1.2,"pull", 0x8A8A92,1.4f,"");
        put("CHAIN_BIND","Chain Bind","strike",0,60,10f,30,1.6,"paralyze,pull", 0x6A6A72,1.4f,"");
        put("CHAIN_WHIRL","Chain Whirl","self",0,50,16f,0,8.0,"knock", 0x9A9AA2,1.6f,"");
        put("ROPE_LASH","Black Rope Lash","wave",0,30,14f,18,1.2,"nullify,infinity", 0x1A1A1E,1.4f,"");
        put("ROPE_DANCE","Black Rope Dance","self",0,80,18f,0,7.0,"nullify,knock", 0x2A2A30,1.6f,"");
        put("ROPE_UNRAVEL","Unravel","strike",0,120,10f,20,1.6,"nullify,infinity", 0x14141A,1.4f,"");
        put("DRAGON_BONE_SLASH","Dragon-Bone Slash","cone",0,30,22f,7,0,"knock", 0xD8C8A8,1.6f,"");
        put("DRAGON_BONE_RELEASE","Stored Impact Release","zone",0,120,30f,10,5.0,"knock,carve", 0xF0E0B8,2.2f,"");
        put("DRAGON_BONE_THRUST","Dragon-Bone Thrust","strike",0,40,24f,8,1.4,"", 0xC8B898,1.4f,"");
        put("KAMUTOKE_BOLT","Kamutoke: Lightning Strike","zone",0,60,30f,34,3.0,"paralyze,ignite", 0xFFF08A,1.8f,"");
        put("KAMUTOKE_STORM","Kamutoke: Thunderstorm","zone",0,200,40f,34,9.0,"paralyze,ignite,carve", 0xFFE860,2.6f,"");
        put("KAMUTOKE_ARC","Kamutoke: Lightning Arc","wave",0,40,22f,30,1.4,"paralyze", 0xFFF4A0,1.6f,"");
        put("DEMON_STAB","Slaughter Demon Stab","strike",0,20,16f,5,1.0,"", 0xB8B8C4,1.2f,"");
        put("DEMON_SLASH","Slaughter Demon Slash","cone",0,30,14f,5,0,"", 0xA8A8B4,1.2f,"");
        put("DEMON_THROW","Knife Throw","wave",0,40,14f,22,0.6,"", 0xC8C8D4,1.0f,"");
        put("NAGINATA_SWEEP","Naginata Sweep","cone",0,30,18f,8,0,"knock", 0xD8D0C0,1.4f,"");
        put("NAGINATA_THRUST","Naginata Thrust","strike",0,30,20f,9,1.2,"", 0xC8C0B0,1.4f,"");
        put("NAGINATA_VAULT","Pole Vault Strike","dash",0,40,16f,16,1.6,"knock", 0xE0D8C8,1.4f,"");
        put("KATANA_CE_SLASH","Cursed Energy Slash","wave",0,30,18f,20,1.6,"carve", 0xF0F4FF,1.4f,"");
        put("KATANA_DRAW","Quick Draw","strike",0,30,20f,7,1.2,"", 0xE8E8F0,1.4f,"");
        put("KATANA_RUSH","Katana Rush","blitz",0,70,16f,0,7.0,"", 0xD8E0F0,1.4f,"");
        put("REVOLVER_SHOT","Revolver Shot","wave",0,20,14f,36,0.5,"", 0xE8D8A0,1.0f,"");
        put("REVOLVER_FANNING","Fanning the Hammer","cone",0,50,12f,24,0,"", 0xE8C870,1.2f,"");
        put("SEVENTH_ROUND","The Seventh Round","wave",0,200,30f,44,0.6,"carve", 0xF0F0F8,1.2f,"");
        put("BROOM_WIND_BLADE","Broom: Wind Blade","wave",0,30,14f,26,1.4,"knock", 0xC8E8D0,1.2f,"");
        // A level of 0 inside "+slowfall:0:120" is kept as text. has("+slowfall") still matches
        // because only the prefix before ':' is compared.
        put("BROOM_FLIGHT","Broom Flight","dash",0,30,0f,24,1.2,"+slowfall:0:120", 0xD8C8A8,1.2f,"");
        put("BROOM_GUST","Broom: Gust","cone",0,50,10f,16,0,"knock,lift", 0xD8F0E0,1.4f,"");
        put("NEW_SHADOW_BATTO","New Shadow Style: Batto","strike",0,40,24f,7,1.2,"", 0xE0E0E8,1.4f,"");
        // Plain tags and '+' tags can be mixed in one string. This row gives has("knock") and
        // has("+resist") both true.
        put("NEW_SHADOW_SIMPLE_DOMAIN","New Shadow Style: Simple Domain","self",0,200,22f,0,4,"knock,+resist:2:100", 0x9AD8F0,1.6f,"");
        put("NEW_SHADOW_EVENING_MOON","New Shadow Style: Evening Moon","wave",0,60,20f,16,1.6,"", 0xC8D0E0,1.4f,"");
        put("NANAMI_BLADE_STRIKE","Wrapped Blade Strike","strike",0,30,20f,7,1.4,"knock", 0xD8C890,1.4f,"");
        put("NANAMI_BLADE_MEASURE","Measured Cut (7:3)","crit",0,60,26f,7,1.4,"", 0xF4E8A0,1.6f,"");
        put("NANAMI_BLADE_SWEEP","Blade Sweep","cone",0,40,18f,7,0,"knock", 0xC8B880,1.4f,"");
        put("NYOI_EXTEND","Nyoi Staff: Extending Strike","strike",0,40,20f,14,1.4,"knock,paralyze", 0x6AC8E8,1.4f,"");
        put("NYOI_CONDUCT","Nyoi Staff: Lightning Conduction","wave",0,60,22f,26,1.4,"paralyze", 0x8AF0FF,1.6f,"");
        put("NYOI_SPIN","Nyoi Staff: Spin","self",0,60,18f,0,6.0,"knock,paralyze", 0x5AB8E0,1.6f,"");
        put("AXE_CLEAVE","Battle Axe: Cleave","strike",0,40,26f,7,1.6,"knock", 0xA8A8B0,1.6f,"");
        put("AXE_WHIRL","Battle Axe: Whirlwind","self",0,70,20f,0,6.0,"knock", 0x9898A0,1.6f,"");
        put("AXE_THROW","Battle Axe: Throw","wave",0,60,22f,26,1.4,"knock", 0xB8B8C0,1.4f,"");
        // From here both cost and cd are 0. MoveTune.dmg is called with cd 0 for these rows
        // exactly as for the others.
        put("BLACK_FLASH","Black Flash","crit",0,0,30f,6,1.6,"knock",0x1A0A0A,1.6f,"");
        put("DIVERGENT_FIST","Divergent Fist","strike",0,0,16f,5,1.2,"knock",0x6AC8FF,1.2f,"");
        put("MANJI_KICK","Manji Kick","strike",0,0,18f,5,1.4,"knock",0xE8A86A,1.3f,"");
        put("GORILLA_DRUMMING_BEAT","Gorilla Core: Drumming Beat","strike",0,0,24f,5,1.6,"knock",0x2A2A2A,1.6f,"");
        put("PANDA_SLAM","Panda Body Slam","zone",0,0,18f,6,3.0,"knock",0xE8E8E8,1.6f,"");
        put("MIWA_BATTO","New Shadow Style: Batto Sword Drawing","strike",0,0,14f,6,1.0,"",0xC8E0F0,1.2f,"");
        // "+speed:0:300" is stored verbatim. has matches it by prefix, and nothing in this class
        // parses the numbers after the colons.
        put("SOLO_FORBIDDEN_AREA","Solo Forbidden Area","heal",0,0,6f,0,10,"+strength:1:300,+speed:0:300",0xE8C8A0,1.6f,"");
        put("CE_GUITAR","Cursed Energy Guitar Solo","self",0,0,16f,0,9.0,"knock,confuse",0xE84A2A,1.8f,"");
        put("MOON_DREGS","Moon Dregs","strike",0,0,12f,18,2.0,"poison,paralyze",0xD8E8F0,1.4f,"");
        put("CURSED_CORPSE","Cursed Corpse Puppets","zone",0,0,14f,18,4,"knock",0x8A6A4A,1.4f,"");
        put("RCT_HEAL","Reverse Cursed Technique: Healing","heal",0,0,20f,0,6,"+regen:2:120",0x8AF0C8,1.4f,"");
        put("CURSE_CLAW","Cursed Spirit Claws","cone",0,0,12f,5,0,"",0x6A4A7A,1.2f,"");
        put("FLY_HEAD_SWARM","Fly Head Swarm","cone",0,0,6f,8,0,"poison",0x3A3A2A,1.0f,"");
        put("FINGER_BEARER_SMASH","Finger Bearer's Smash","zone",0,0,22f,6,4,"knock",0x8A6A8A,1.8f,"");
        put("COFFIN_TRAP","Coffin Trap","strike",0,0,20f,18,2.0,"paralyze",0x6A5A4A,1.6f,"");
        put("BIG_SCISSORS","Giant Scissors","cone",0,0,18f,7,0,"",0xC8C8D0,1.6f,"");
        put("SWORD_OF_EXTERMINATION","Sword of Extermination","strike",0,0,34f,7,2.2,"soul,knock",0xF4F0E8,2.2f,"");
        put("ADAPTATION","Adaptation","buff",0,0,0f,0,0,"+resist:3:400,+regen:2:400",0xE8E0C8,2.0f,"");
        put("RIKA_GRASP","Rika's Grasp","strike",0,0,30f,8,2.4,"pull,paralyze",0xE8E0F0,2.2f,"");
        put("HEART_CATCH","Heart Catch","strike",0,0,10f,16,1.6,"confuse,weak",0xF46AA8,1.4f,"");
        put("SPIT_EXPLOSION","Explosive Spit","zone",0,0,16f,18,3.0,"knock,ignite",0xFF8A2A,1.4f,"");
        put("COCKROACH_SWARM","Cockroach Swarm","cone",0,0,12f,12,0,"poison,blind",0x4A2A1A,1.6f,"");
        put("G_PEN_STRIKE","G-Pen Strike","strike",0,0,14f,6,1.2,"confuse",0x2A2A3A,1.2f,"");
        put("PATH_SHIKIGAMI","Path-Tracing Shikigami","wave",0,0,14f,22,1.6,"",0xC8A86A,1.4f,"");
        // The non-ASCII display name is kept as given. name("SEANCE") returns it unchanged.
        put("SEANCE","Séance","buff",0,0,0f,0,0,"+strength:2:400",0x8A6A8A,1.4f,"");
        put("FLAME_BLADE","Flame Blade","cone",0,0,18f,7,0,"ignite",0xFF6A2A,1.4f,"");
        put("BARRIER_TECHNIQUE","Barrier Technique","buff",0,0,0f,0,0,"+resist:3:300,+regen:1:300",0xF4F0E0,1.8f,"");
        put("SORCERER_STRIKE","Cursed Energy Strike","strike",0,0,10f,5,1.0,"knock",0x8AB8E8,1.0f,"");
        put("CURSE_USER_TALISMAN","Cursed Talisman","wave",0,0,10f,18,1.0,"wither",0x5A2A5A,1.0f,"");
        put("WINDOW_BARRIER","Curtain","buff",0,0,0f,0,0,"+resist:1:200",0x1A1A1E,1.2f,"");
        put("HEAVENLY_STRIKE","Heavenly Restriction Strike","strike",0,0,22f,6,1.4,"knock",0xD8D8D8,1.4f,"");
        put("TOJI_DASH","Heavenly Restriction Dash","behind",0,0,20f,20,1.0,"",0xE8E8E8,1.2f,"");
        put("CURSED_WOMB_BIRTH","Cursed Womb","zone",0,0,18f,12,4,"wither",0x6A2A3A,1.6f,"");
        put("SUKUNA_HEIAN_FLURRY","Four-Armed Barrage","blitz",0,0,22f,0,8,"knock",0xC81A2A,1.8f,"");
        put("SUMO_THRUST","Sumo Thrust","strike",0,0,20f,5,1.6,"knock",0xE8C8A0,1.6f,"");
        put("DAIDO_CUT","Daido's Sword Cut","cone",0,0,22f,8,0,"",0xE0E0E8,1.6f,"");
        put("AWASAKA_INVERSION","Awasaka's Inversion","buff",0,0,0f,0,0,"+resist:3:300",0xC8A8E8,1.6f,"");
        put("CAMERA_CURSE","Phone Camera Curse","strike",0,0,12f,18,1.4,"paralyze,blind",0xF4F4F8,1.2f,"");
        put("HANGING_DOLL","Hanging Doll Curse","strike",0,0,14f,16,1.4,"lift,wither",0x8A6A8A,1.4f,"");
        put("RIN_FEAST","Rin's Feast","heal",0,0,10f,0,8,"+regen:1:160",0xF4C890,1.2f,"");
        // Last row; after this the static block ends and ALL is not written again by any code in
        // this class.
        put("SUKUNA_MOUTH","Mouth on the Belly","strike",0,0,20f,5,1.4,"wither",0xA81A2A,1.4f,"");
    }

    /**
     * Parses params and registers one record. The key is stored both as the map key and as the
     * record's kind component, so get(key).kind() equals key. The dmg argument is the untuned base
     * value, and only the MoveTune.dmg result is kept.
     */
    private static void put(String key, String name, String type, int cost, int cd, float dmg,
                            double range, double radius, String eff, int color, float size, String params) {
        // A fresh map per row, so each record's x is independent of every other row's parameters.
        Map<String, String> m = new HashMap<>();
        // Pieces are separated by ';' only. A trailing ';' produces an empty piece, which the eq >
        // 0 check then discards.
        for (String p : params.split(";")) {
            // Only the first '=' splits key from value, so "a=b=c" stores key "a" with value
            // "b=c".
            int eq = p.indexOf('=');
            // eq > 0 skips pieces with no '=' (indexOf gives -1) and pieces starting with '='
            // (empty key). If a key repeats within one string, the later value replaces the
            // earlier one.
            if (eq > 0) m.put(p.substring(0, eq), p.substring(eq + 1));
        }
        // The tuned damage comes from MoveTune.dmg("jjk", type, cd, dmg), so changing a row's type
        // or cd can also change its stored damage, not just its category or cooldown.
        ALL.put(key, new JjkMove(key, name, type, cost, cd, MoveTune.dmg("jjk", type, cd, dmg),
                range, radius, eff, color, size, m));
    }

    /**
     * Returns null for an unknown key, so callers must check before using the record.
     */
    public static JjkMove get(String key) { return ALL.get(key); }
    /**
     * Falls back to the key itself when the move is unknown. So name("BLUE") gives "Cursed
     * Technique Lapse: Blue", while name("NOT_A_MOVE") gives "NOT_A_MOVE". This suits display code
     * that must never receive null.
     */
    public static String name(String key) { JjkMove m = ALL.get(key); return m == null ? key : m.name; }
    /**
     * Returns the HashMap's values view rather than a copy. Iteration order follows hashing, not
     * the table above, and removing through this collection would remove moves from the registry.
     */
    public static Collection<JjkMove> all() { return ALL.values(); }

    /**
     * A tag matches when an eff element equals it or starts with it followed by ':'. For eff
     * "knock,carve,rct", has("carve") is true but has("car") is false. For "+regen:2:200",
     * has("+regen") is true. Elements are not trimmed, so a space after a comma would prevent a
     * match.
     */
    public boolean has(String tag) {
        for (String p : eff.split(",")) if (p.equals(tag) || p.startsWith(tag + ":")) return true;
        return false;
    }
    /**
     * Returns the parsed integer for key k, or def when the key is absent or its value is not a
     * valid int. For AGITO, xi("secs", 0) is 30. For MAHORAGA, xi("untamed", 0) is 0, because
     * "true" fails parseInt.
     */
    public int xi(String k, int def) {
        try { return x.containsKey(k) ? Integer.parseInt(x.get(k)) : def; }
        catch (NumberFormatException e) { return def; }
    }
    /**
     * Tests only the "req" parameter from x, not the "rct" effect tag. Because contains is a
     * substring test, any req value containing "rct" counts. A missing req falls back to "" and
     * yields false.
     */
    public boolean needsRct() { return x.getOrDefault("req", "").contains("rct"); }
}
