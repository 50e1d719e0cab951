/*
 * Maps devil fruit variant ids to one of four power systems and answers form queries for a
 * DevilFruit. A static table is filled once when the class initializes and is only read after
 * that. of() looks up the fruit's key in that table and falls back to FRUIT for null fruits or
 * unlisted ids. isFruit() builds on of() to give a yes or no test for that default form.
 */
package com.obrivio.grandline.fruit;

import java.util.HashMap;
import java.util.Map;

/**
 * The power system each devil fruit variant belongs to, keyed by the
 * variant's id. Variants not listed here count as FRUIT.
 */
public final class FruitForms {

    /**
     * The private constructor stops instantiation, since the class only offers static lookups.
     */
    private FruitForms() {}

    /**
     * FRUIT doubles as the fallback that of() returns for any id missing from the table, and no
     * table entry maps to FRUIT. Adding an entry with FRUIT would therefore change nothing.
     */
    public enum Form {
        FRUIT,
        NEN,
        GRIMOIRE,
        DEVIL
    }

    /**
     * Keys are matched exactly and case-sensitively against DevilFruit.key. A variant whose key
     * differs in spelling or case from its entry here silently falls back to FRUIT.
     */
    private static final Map<String, Form> FORMS = new HashMap<>();

    static {
        // Each put overwrites any earlier value for the same key, so a duplicated id keeps only
        // its last form. The order of the puts has no effect on lookups.
        FORMS.put("adrammelech", Form.DEVIL);
        FORMS.put("akuma", Form.DEVIL);
        FORMS.put("ant_queen", Form.NEN);
        FORMS.put("ari", Form.NEN);
        FORMS.put("astaroth", Form.DEVIL);
        FORMS.put("baiku", Form.NEN);
        FORMS.put("bakushin", Form.NEN);
        FORMS.put("beelzebub", Form.DEVIL);
        FORMS.put("bengara", Form.GRIMOIRE);
        FORMS.put("boki", Form.NEN);
        FORMS.put("borei", Form.GRIMOIRE);
        FORMS.put("brion", Form.NEN);
        FORMS.put("bungee_gum", Form.NEN);
        FORMS.put("chi", Form.GRIMOIRE);
        FORMS.put("chita", Form.NEN);
        FORMS.put("cho", Form.NEN);
        FORMS.put("cure_herbs", Form.NEN);
        FORMS.put("dangan", Form.NEN);
        FORMS.put("denko", Form.NEN);
        FORMS.put("denpa", Form.NEN);
        FORMS.put("dou", Form.GRIMOIRE);
        FORMS.put("esute", Form.NEN);
        FORMS.put("fukkatsu", Form.NEN);
        FORMS.put("fukuro", Form.NEN);
        FORMS.put("futa", Form.NEN);
        FORMS.put("gankyu", Form.GRIMOIRE);
        FORMS.put("garasu", Form.GRIMOIRE);
        FORMS.put("geru", Form.GRIMOIRE);
        FORMS.put("getsu", Form.GRIMOIRE);
        FORMS.put("gori", Form.NEN);
        FORMS.put("gundan", Form.GRIMOIRE);
        FORMS.put("hachi", Form.NEN);
        FORMS.put("hagane", Form.GRIMOIRE);
        FORMS.put("hai", Form.GRIMOIRE);
        FORMS.put("haiku", Form.NEN);
        FORMS.put("hakoware", Form.NEN);
        FORMS.put("harzion", Form.NEN);
        FORMS.put("hellbell", Form.NEN);
        FORMS.put("henge", Form.GRIMOIRE);
        FORMS.put("hibiki", Form.NEN);
        FORMS.put("hifu", Form.GRIMOIRE);
        FORMS.put("hiru", Form.NEN);
        FORMS.put("hone", Form.GRIMOIRE);
        FORMS.put("hyaku", Form.NEN);
        FORMS.put("hyoketsu", Form.GRIMOIRE);
        FORMS.put("itami", Form.NEN);
        FORMS.put("jan", Form.NEN);
        FORMS.put("jed_on", Form.NEN);
        FORMS.put("jokyo", Form.NEN);
        FORMS.put("jorei", Form.NEN);
        FORMS.put("kabi", Form.GRIMOIRE);
        FORMS.put("kaeshi", Form.NEN);
        FORMS.put("kafu", Form.NEN);
        FORMS.put("kagi", Form.GRIMOIRE);
        FORMS.put("kaiten", Form.NEN);
        FORMS.put("kaizo", Form.GRIMOIRE);
        FORMS.put("kakure", Form.NEN);
        FORMS.put("kakushi", Form.NEN);
        FORMS.put("kamereon", Form.NEN);
        FORMS.put("kami", Form.NEN);
        FORMS.put("kansen", Form.NEN);
        FORMS.put("kaunto", Form.NEN);
        FORMS.put("ke", Form.GRIMOIRE);
        FORMS.put("kekkai", Form.GRIMOIRE);
        FORMS.put("kemono", Form.NEN);
        FORMS.put("kemu", Form.GRIMOIRE);
        FORMS.put("kesu", Form.GRIMOIRE);
        FORMS.put("kioku", Form.NEN);
        FORMS.put("kiri", Form.GRIMOIRE);
        FORMS.put("kiriko", Form.NEN);
        FORMS.put("kokucho", Form.GRIMOIRE);
        FORMS.put("koma", Form.NEN);
        FORMS.put("kopi", Form.NEN);
        FORMS.put("kusari", Form.NEN);
        FORMS.put("kyoken", Form.NEN);
        FORMS.put("kyuin", Form.NEN);
        FORMS.put("licita", Form.GRIMOIRE);
        FORMS.put("luzurus", Form.NEN);
        FORMS.put("magic_path", Form.NEN);
        FORMS.put("metallion", Form.NEN);
        FORMS.put("mike", Form.NEN);
        FORMS.put("mimizu", Form.NEN);
        FORMS.put("misa", Form.NEN);
        FORMS.put("momoze", Form.NEN);
        FORMS.put("nahamah", Form.DEVIL);
        FORMS.put("neba", Form.NEN);
        FORMS.put("negai", Form.NEN);
        FORMS.put("neko", Form.NEN);
        FORMS.put("nen_cards", Form.NEN);
        FORMS.put("nenneki", Form.GRIMOIRE);
        FORMS.put("nise", Form.GRIMOIRE);
        FORMS.put("nitro_rice", Form.NEN);
        FORMS.put("nui", Form.NEN);
        FORMS.put("odori", Form.GRIMOIRE);
        FORMS.put("omoide", Form.GRIMOIRE);
        FORMS.put("omokage", Form.NEN);
        FORMS.put("ortho", Form.NEN);
        FORMS.put("oura", Form.NEN);
        FORMS.put("palms_sun", Form.NEN);
        FORMS.put("pap", Form.NEN);
        FORMS.put("pike", Form.NEN);
        FORMS.put("pitou", Form.NEN);
        FORMS.put("pouf_spirit", Form.NEN);
        FORMS.put("predator", Form.NEN);
        FORMS.put("raki", Form.NEN);
        FORMS.put("rammot", Form.NEN);
        FORMS.put("rashin", Form.GRIMOIRE);
        FORMS.put("rensa", Form.GRIMOIRE);
        FORMS.put("retz", Form.NEN);
        FORMS.put("rishi", Form.NEN);
        FORMS.put("sai", Form.GRIMOIRE);
        FORMS.put("sajin", Form.GRIMOIRE);
        FORMS.put("saki", Form.NEN);
        FORMS.put("sakura", Form.GRIMOIRE);
        FORMS.put("sasori", Form.NEN);
        FORMS.put("secret_window", Form.NEN);
        FORMS.put("shishi", Form.NEN);
        FORMS.put("shita", Form.GRIMOIRE);
        FORMS.put("skill_hunter", Form.NEN);
        FORMS.put("souju", Form.NEN);
        FORMS.put("stand_by_me", Form.NEN);
        FORMS.put("sylph", Form.GRIMOIRE);
        FORMS.put("taiyo", Form.GRIMOIRE);
        FORMS.put("tako", Form.NEN);
        FORMS.put("tatsu", Form.NEN);
        FORMS.put("tokage", Form.GRIMOIRE);
        FORMS.put("toru", Form.NEN);
        FORMS.put("toumei", Form.GRIMOIRE);
        FORMS.put("trinity_elixir", Form.NEN);
        FORMS.put("tsubepa", Form.NEN);
        FORMS.put("tsuchi", Form.GRIMOIRE);
        FORMS.put("tsume", Form.GRIMOIRE);
        FORMS.put("tyson", Form.NEN);
        FORMS.put("uki", Form.NEN);
        FORMS.put("undine", Form.GRIMOIRE);
        FORMS.put("unmanned_rock", Form.NEN);
        FORMS.put("uranai", Form.NEN);
        FORMS.put("uzu", Form.GRIMOIRE);
        FORMS.put("wata", Form.GRIMOIRE);
        FORMS.put("ya", Form.NEN);
        FORMS.put("yamaarashi", Form.NEN);
        FORMS.put("yoku", Form.NEN);
        FORMS.put("youpi", Form.NEN);
        FORMS.put("yugi", Form.GRIMOIRE);
        FORMS.put("yume", Form.GRIMOIRE);
        FORMS.put("zan", Form.GRIMOIRE);
        FORMS.put("zobae", Form.NEN);
        FORMS.put("zure", Form.GRIMOIRE);
    }

    /** A variant's form; FRUIT for null or any id not in the table. */
    public static Form of(DevilFruit fruit) {
        // The null check runs before fruit.key is read, so a null fruit gives FRUIT without
        // dereferencing anything. getOrDefault returns the table value when the key is present and
        // FRUIT otherwise. For example, a key of "ari" yields NEN, and a key absent from the table
        // yields FRUIT.
        return fruit == null ? Form.FRUIT : FORMS.getOrDefault(fruit.key, Form.FRUIT);
    }

    /**
     * True for null and for every unlisted id, and false for every listed id, because no entry
     * maps to FRUIT.
     */
    public static boolean isFruit(DevilFruit fruit) {
        return of(fruit) == Form.FRUIT;
    }
}
