/*
 * Drives the Berserker Armor for each player through two kinds of state: a small saved record
 * (brand, Godhand, eclipse count) kept as a comma-separated string in a player attachment, and an
 * in-memory fury entry per UUID that exists only while the fury is on. Each call to tick either
 * checks whether the fury should start and, on every twentieth game tick, runs the passive Brand,
 * Godhand and Behelit effects, or enforces the fury's rules: healing capped to what blows earned,
 * and a health drain that grows the longer no blow lands. Blows must be reported through dealt to
 * raise the heal allowance and reset the drain. Activation closes the helm, adds the binding curse
 * and attribute boosts; deactivation undoes all three and applies exhaustion effects.
 */
package com.obrivio.grandline.berserk;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.levelgen.Heightmap;

/** Berserker Armor behaviour: the fury that seals the helm at low health,
 *  blood healing with a drain while no blows land, the forced binding curse,
 *  the Brand of Sacrifice drawing Apostles and Evil Spirits, passive Godhand
 *  effects and the Behelit awakening. Instances hold a player's saved state. */
public final class Berserker {

    public boolean branded;     // bears the Brand of Sacrifice
    public boolean godhand;     // has the Godhand passives
    public int eclipses;        // Eclipses survived

    private Berserker() {}

    /**
     * Parses the attachment as "brand,godhand,eclipses". For example, "1,0,2" gives branded true,
     * godhand false and eclipses 2. A missing or empty string, or missing fields, leave false and
     * 0, and a non-numeric count also leaves 0. Each call builds a new instance, so changes only
     * persist through save.
     */
    public static Berserker of(Player p) {
        Berserker b = new Berserker();
        String s = p.getAttached(ModAttachments.BERSERK);
        if (s != null && !s.isEmpty()) {
            String[] f = s.split(",");
            b.branded = f.length > 0 && f[0].equals("1");
            b.godhand = f.length > 1 && f[1].equals("1");
            try { b.eclipses = f.length > 2 ? Integer.parseInt(f[2]) : 0; } catch (NumberFormatException ignored) {}
        }
        return b;
    }

    /**
     * Writes the same three-field format that of reads: a branded player without Godhand who
     * survived one Eclipse is stored as "1,0,1".
     */
    public void save(Player p) {
        p.setAttached(ModAttachments.BERSERK,
                (branded ? "1" : "0") + "," + (godhand ? "1" : "0") + "," + eclipses);
    }

    // -- armor state --

    private static final class Fury {
        long lastHit;    // gameTime of the last blow dealt
        /**
         * Health at the end of the previous fury tick, used as the baseline of the heal cap.
         */
        float lastHealth;
        float allow;     // heal allowance granted by this tick's hits
        /**
         * Counts fury tick calls since activation and paces the drain to every twentieth call,
         * independent of the game clock.
         */
        int ticks;
    }
    /**
     * Presence of an entry is what makes a player count as being in fury. It is shared by all
     * players and read or changed by tick, dealt, activate, deactivate and active. It is never
     * written to the attachment.
     */
    private static final Map<UUID, Fury> ACTIVE = new HashMap<>();

    /**
     * Fixed ids for the six fury modifiers. mod skips an id that is already present, so the boosts
     * never stack, and deactivate removes exactly these ids.
     */
    private static final Identifier SPD = GrandLine.id("berserker_speed");
    private static final Identifier ATK = GrandLine.id("berserker_attack");
    private static final Identifier JMP = GrandLine.id("berserker_jump");
    private static final Identifier KB = GrandLine.id("berserker_knockback");
    private static final Identifier FALL = GrandLine.id("berserker_fall");
    private static final Identifier STEP = GrandLine.id("berserker_step");

    public static boolean active(Player p) { return ACTIVE.containsKey(p.getUUID()); }

    /**
     * Compares the stack's item with the registered item for the key. An empty stack is always
     * false.
     */
    private static boolean is(ItemStack s, String key) { return !s.isEmpty() && s.getItem() == ModItems.ALL.get(key); }

    /** Full set check: either helm variant plus chestplate, leggings and boots. */
    public static boolean fullSet(Player p) {
        ItemStack head = p.getItemBySlot(EquipmentSlot.HEAD);
        return (is(head, "berserker_helmet") || is(head, "berserker_helmet_closed"))
                && is(p.getItemBySlot(EquipmentSlot.CHEST), "berserker_chestplate")
                && is(p.getItemBySlot(EquipmentSlot.LEGS), "berserker_leggings")
                && is(p.getItemBySlot(EquipmentSlot.FEET), "berserker_boots");
    }

    /** Whether the keyed item is in the offhand or the inventory. */
    public static boolean carries(Player p, String key) {
        // A key with no registered item counts as not carried.
        Item item = ModItems.ALL.get(key);
        if (item == null) return false;
        if (p.getOffhandItem().getItem() == item) return true;
        // The offhand is checked separately above this inventory scan.
        for (ItemStack s : p.getInventory()) if (s.getItem() == item) return true;
        return false;
    }

    /**
     * Runs one fury step for a player. With no fury entry it only checks activation or the passive
     * effects. Otherwise it caps healing, applies the drain and records the health baseline.
     */
    public static void tick(ServerPlayer p) {
        ServerLevel lvl = p.level();
        long now = lvl.getGameTime();
        Fury f = ACTIVE.get(p.getUUID());
        if (f == null) {
            // Outside the fury the helm stays open.
            ItemStack head = p.getItemBySlot(EquipmentSlot.HEAD);
            // A closed helm worn with no fury entry is reopened before the activation check.
            if (is(head, "berserker_helmet_closed")) swapHelm(p, false);
            // The fury starts below 30% of max health with the full set, for example under 6
            // health at 20 max. The passive effects run only when the fury does not start and the
            // game time is a multiple of 20.
            if (p.isAlive() && fullSet(p) && p.getHealth() < p.getMaxHealth() * 0.3f
                    && !p.isSpectator()) {
                activate(p);
            } else if (now % 20 == 0) {
                passive(p, lvl, now);
            }
            return;
        }

        // Death, removing any set piece or becoming a spectator ends the fury with the full-length
        // penalties.
        if (!p.isAlive() || !fullSet(p) || p.isSpectator()) {
            deactivate(p, false);
            return;
        }

        // No healing beyond what this tick's blows granted.
        f.ticks++;
        // For example, with lastHealth 10 and a blow that granted 2, health above 12.01 is pulled
        // back to 12. Regeneration or potions beyond the allowance are undone. The 0.01 margin
        // absorbs float rounding.
        if (p.getHealth() > f.lastHealth + f.allow + 0.01f) {
            p.setHealth(f.lastHealth + f.allow);
        }
        // The allowance covers only the tick it was earned in.
        f.allow = 0;

        // Game ticks since the last reported blow, or since activation if none has landed yet.
        long quiet = now - f.lastHit;
        if (f.ticks % 20 == 0) {
            // Under 100 quiet ticks the drain is 1 health, under 200 it is 2, under 300 it is 4,
            // and from 300 on it is 8. For example, 250 quiet ticks drain 4.
            float drain = quiet < 100 ? 1f : quiet < 200 ? 2f : quiet < 300 ? 4f : 8f;
            if (p.isCreative()) drain = 0;
            if (drain > 0) {
                // When the drain would reach zero, the player is killed with a generic kill of
                // maximum damage rather than set to zero health. The return skips the baseline
                // update.
                if (p.getHealth() <= drain) {
                    p.sendSystemMessage(Component.literal("The Berserker Armor has eaten you alive.")
                            .withStyle(ChatFormatting.DARK_RED));
                    p.hurtServer(lvl, lvl.damageSources().genericKill(), Float.MAX_VALUE);
                    return;
                }
                p.setHealth(p.getHealth() - drain);
                // The warning appears only after 100 quiet ticks and becomes more urgent at 300.
                if (quiet >= 100) actionbar(p, quiet >= 300
                        ? "THE ARMOR IS DEVOURING YOU. FIGHT!" : "The armor hungers. Fight, or it eats you.");
            }
            // A 40-tick effect renewed every 20 calls, so it does not lapse while the fury lasts.
            p.addEffect(new MobEffectInstance(ModEffects.BERSERK_FURY, 40, 0, true, false, true));
            lvl.sendParticles(ParticleTypes.LARGE_SMOKE, p.getX(), p.getY() + 1, p.getZ(), 6, 0.3, 0.6, 0.3, 0.01);
            if (p.getRandom().nextInt(3) == 0) {
                lvl.playSound(null, p.blockPosition(), SoundEvents.RAVAGER_AMBIENT, SoundSource.PLAYERS, 1.2f, 0.5f);
            }
        }
        lvl.sendParticles(ParticleTypes.DAMAGE_INDICATOR,
                p.getX(), p.getY() + 1.6, p.getZ(), 1, 0.25, 0.25, 0.25, 0.0);
        // Recorded after the cap and the drain, so the next tick's cap starts from the reduced
        // health and any damage taken.
        f.lastHealth = p.getHealth();
        // Cleared on every fury tick, so no fall damage builds up.
        p.fallDistance = 0;
    }

    /** A blow by the wearer: allow 40% back as health, reset the drain. */
    public static void dealt(ServerPlayer p, float dmg) {
        Fury f = ACTIVE.get(p.getUUID());
        if (f == null || dmg <= 0) return;
        // Resets the quiet time and with it the drain level.
        f.lastHit = p.level().getGameTime();
        // For example, a 10-damage blow heals 4 and adds 4 to the allowance. Several blows in one
        // tick add up. Blows outside the fury or with no damage are ignored.
        float heal = dmg * 0.4f;
        f.allow += heal;
        p.heal(heal);
    }

    // -- (de)activation --

    static void activate(ServerPlayer p) {
        ServerLevel lvl = p.level();
        Fury f = new Fury();
        // Starting lastHit at activation means the drain begins at its lowest level.
        f.lastHit = lvl.getGameTime();
        f.lastHealth = p.getHealth();
        ACTIVE.put(p.getUUID(), f);
        // The helm is swapped before binding, so the curse goes on the closed helm now in the head
        // slot.
        swapHelm(p, true);
        bind(p, true);
        // Speed is doubled and attack multiplied by 2.5 on the final value. Jump gets 80% of its
        // base, and knockback resistance, safe fall distance and step height get flat additions.
        mod(p.getAttribute(Attributes.MOVEMENT_SPEED), SPD, 1f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        mod(p.getAttribute(Attributes.ATTACK_DAMAGE), ATK, 1.5f, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        mod(p.getAttribute(Attributes.JUMP_STRENGTH), JMP, 0.8, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
        mod(p.getAttribute(Attributes.KNOCKBACK_RESISTANCE), KB, 1.0, AttributeModifier.Operation.ADD_VALUE);
        mod(p.getAttribute(Attributes.SAFE_FALL_DISTANCE), FALL, 12.0, AttributeModifier.Operation.ADD_VALUE);
        mod(p.getAttribute(Attributes.STEP_HEIGHT), STEP, 0.6, AttributeModifier.Operation.ADD_VALUE);

        p.addEffect(new MobEffectInstance(ModEffects.BERSERK_FURY, 40, 0, true, false, true));
        MoveFx.spawn(p, "BERSERKER_SNAP*1.4", 0x8A1A1A, null, false);
        lvl.playSound(null, p.blockPosition(), SoundEvents.IRON_DOOR_CLOSE, SoundSource.PLAYERS, 2.0f, 0.5f);
        lvl.playSound(null, p.blockPosition(), SoundEvents.WARDEN_ROAR, SoundSource.PLAYERS, 1.6f, 1.3f);
        p.sendSystemMessage(Component.literal("The helm snaps shut over your face. The beast takes over.")
                .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal(
                "Only the blood you spill heals you now. Stop fighting, and the armor kills you.")
                .withStyle(ChatFormatting.RED));
    }

    /**
     * Does nothing if the player is not in fury, so repeated calls are harmless. The schierke flag
     * halves the penalty durations: 300 instead of 600 ticks, and nausea 100 instead of 200.
     */
    public static void deactivate(ServerPlayer p, boolean schierke) {
        if (ACTIVE.remove(p.getUUID()) == null) return;
        for (AttributeInstance a : new AttributeInstance[]{
                p.getAttribute(Attributes.MOVEMENT_SPEED), p.getAttribute(Attributes.ATTACK_DAMAGE),
                p.getAttribute(Attributes.JUMP_STRENGTH), p.getAttribute(Attributes.KNOCKBACK_RESISTANCE),
                p.getAttribute(Attributes.SAFE_FALL_DISTANCE), p.getAttribute(Attributes.STEP_HEIGHT)}) {
            if (a == null) continue;
            // Every id is removed from every attribute, so each boost is cleared wherever it was
            // added.
            for (Identifier id : new Identifier[]{SPD, ATK, JMP, KB, FALL, STEP}) a.removeModifier(id);
        }
        p.removeEffect(ModEffects.BERSERK_FURY);
        bind(p, false);
        swapHelm(p, false);
        // A dead player still loses the boosts, curse and closed helm, but gets no penalty effects
        // or messages.
        if (!p.isAlive()) return;
        int len = schierke ? 300 : 600;
        p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, len, 2));
        p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, len, 1));
        p.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, len, 1));
        p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, schierke ? 100 : 200, 0));
        p.level().playSound(null, p.blockPosition(), SoundEvents.IRON_DOOR_OPEN, SoundSource.PLAYERS, 1.5f, 0.6f);
        p.sendSystemMessage(Component.literal(schierke
                        ? "Schierke's voice reaches you in the dark. The helm opens."
                        : "The armor lets go. Every bone in your body screams.")
                .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }

    /**
     * A missing attribute or an id already present is skipped. Transient modifiers are not stored
     * with the player's saved data.
     */
    private static void mod(AttributeInstance a, Identifier id, double v, AttributeModifier.Operation op) {
        if (a == null || a.getModifier(id) != null) return;
        a.addTransientModifier(new AttributeModifier(id, v, op));
    }

    private static void swapHelm(ServerPlayer p, boolean closed) {
        ItemStack head = p.getItemBySlot(EquipmentSlot.HEAD);
        // Acts only when the head slot holds the opposite variant, so calling it for the current
        // state changes nothing.
        if (!is(head, closed ? "berserker_helmet" : "berserker_helmet_closed")) return;
        ItemStack next = new ItemStack(ModItems.ALL.get(
                closed ? "berserker_helmet_closed" : "berserker_helmet"));
        // Damage is carried over but clamped one below the new item's maximum. For example, 400
        // damage on a helm whose new variant has 300 durability becomes 299. Only damage and
        // enchantments are copied.
        next.setDamageValue(Math.min(next.getMaxDamage() - 1, head.getDamageValue()));
        EnchantmentHelper.setEnchantments(next, EnchantmentHelper.getEnchantmentsForCrafting(head));
        p.setItemSlot(EquipmentSlot.HEAD, next);
    }

    private static void bind(ServerPlayer p, boolean on) {
        var curse = p.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .getOrThrow(Enchantments.BINDING_CURSE);
        // All four armor slots are processed, whatever item is in them.
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            ItemStack s = p.getItemBySlot(slot);
            if (s.isEmpty()) continue;
            // Level 0 removes the curse.
            EnchantmentHelper.updateEnchantments(s, m -> m.set(curse, on ? 1 : 0));
        }
    }

    // -- passive, gear-side powers --

    private static void passive(ServerPlayer p, ServerLevel lvl, long now) {
        // Reads the saved record fresh on each call.
        Berserker b = of(p);
        if (b.godhand) {
            // Short durations refreshed every 20 ticks keep these effects steady. Night vision is
            // given a longer 400 ticks.
            p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 1, true, false, true));
            p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 1, true, false, true));
            p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
            // Slow falling is granted while sneaking in midair.
            if (p.isShiftKeyDown() && !p.onGround()) {
                p.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 40, 0, true, false, true));
            }
        }
        // Below 20% health the Behelit awakens.
        if (p.getHealth() < p.getMaxHealth() * 0.2f && p.isAlive()) {
            Item behelit = ModItems.ALL.get("behelit");
            Item awakened = ModItems.ALL.get("behelit_awakened");
            Inventory inv = p.getInventory();
            // Only the first Behelit slot found is converted, and the whole stack in that slot
            // becomes a single awakened Behelit.
            for (int i = 0; i < inv.getContainerSize(); i++) {
                if (inv.getItem(i).getItem() == behelit) {
                    inv.setItem(i, new ItemStack(awakened));
                    lvl.playSound(null, p.blockPosition(), SoundEvents.WARDEN_HEARTBEAT,
                            SoundSource.PLAYERS, 2.0f, 0.8f);
                    p.sendSystemMessage(Component.literal(
                                    "The Behelit's eyes open. Its face is weeping blood.")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.ITALIC));
                    p.sendSystemMessage(Component.literal(
                                    "If you die with it now, it will call the Eclipse.")
                            .withStyle(ChatFormatting.DARK_GRAY));
                    break;
                }
            }
        }
        // Brand of Sacrifice: Apostles sniff you out.
        if (b.branded && !Eclipse.inside(p)) {
            boolean talisman = carries(p, "schierke_talisman");
            // Living folk within 48 blocks that are not already targeting the player are turned on
            // them if their faction is apostle, godhand or monster.
            for (GrandFolkEntity e : lvl.getEntitiesOfClass(GrandFolkEntity.class,
                    p.getBoundingBox().inflate(48), o -> o.isAlive() && o.getTarget() != p)) {
                String f = Rivals.faction(e.folk());
                if (f.equals("apostle") || f.equals("godhand") || f.equals("monster")) {
                    e.setTarget(p);
                }
            }
            // Apostle ambush interval: longer with the talisman, shorter with
            // each Eclipse survived (up to three).
            int base = talisman ? 9000 : 4800;
            // The count is clamped to 1 to 3 before dividing. Without the talisman, 0 or 1
            // eclipses give 4800 ticks, 2 give 2400, and 3 or more give 1600. With the talisman, 3
            // give 3000. Because passive only runs on multiples of 20, every result here is a
            // multiple of 20 and can be matched.
            int interval = base / Math.max(1, Math.min(3, b.eclipses));
            // An ambush happens only outside creative mode and when fewer than three apostles are
            // within 32 blocks.
            if (!p.isCreative() && now % interval == 0
                    && lvl.getEntitiesOfClass(GrandFolkEntity.class,
                    p.getBoundingBox().inflate(32), o -> Rivals.faction(o.folk()).equals("apostle")).size() < 3) {
                ArrayList<EntityType<?>> pool = new ArrayList<>(
                        List.of(ModEntities.APOSTLE_RAM, ModEntities.APOSTLE_MAW, ModEntities.APOSTLE_EYES));
                // One call in four widens the pool from three types to eight.
                if (p.getRandom().nextInt(4) == 0) pool.addAll(List.of(ModEntities.WYALD, ModEntities.SNAKE_BARON,
                        ModEntities.ROSINE, ModEntities.THE_COUNT, ModEntities.ZODD));
                // The cast relies on every pool type creating a GrandFolkEntity.
                GrandFolkEntity e = (GrandFolkEntity) pool.get(p.getRandom().nextInt(pool.size())).create(lvl, EntitySpawnReason.EVENT);
                if (e != null) {
                    double angle = p.getRandom().nextDouble() * Math.PI * 2;
                    // The spawn point is 16 to 26 blocks away, on the highest motion-blocking
                    // block ignoring leaves.
                    double dist = 16 + p.getRandom().nextDouble() * 10;
                    int sx = (int) Math.floor(p.getX() + Math.cos(angle) * dist);
                    int sz = (int) Math.floor(p.getZ() + Math.sin(angle) * dist);
                    e.snapTo(sx + 0.5, lvl.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, sx, sz),
                            sz + 0.5, p.getRandom().nextFloat() * 360f, 0);
                    lvl.addFreshEntity(e);
                    e.setTarget(p);
                    MoveFx.spawn(p, "BRAND_BLEED*1.4", 0xC8101A, null, false);
                    lvl.playSound(null, p.blockPosition(), SoundEvents.WARDEN_HEARTBEAT,
                            SoundSource.HOSTILE, 3.0f, 0.6f);
                    p.sendSystemMessage(Component.literal("Your Brand burns. Something has caught your scent: "
                                    + e.getName().getString() + " is coming.")
                            .withStyle(ChatFormatting.DARK_RED));
                }
            }
            // Evil within 20 blocks makes the Brand bleed...
            if (talisman) return;
            boolean marked = false;
            for (GrandFolkEntity e : lvl.getEntitiesOfClass(GrandFolkEntity.class, p.getBoundingBox().inflate(20))) {
                String f = Rivals.faction(e.folk());
                if (f.equals("apostle") || f.equals("godhand") || f.equals("monster")) { marked = true; break; }
            }
            // Since passive runs on multiples of 20, this fires on every third run, dealing 1
            // magic damage every 60 ticks while evil is within 20 blocks.
            if (marked && now % 60 == 0) {
                MoveFx.spawn(p, "BRAND_BLEED*1.0", 0xC8101A, null, false);
                p.hurtServer(lvl, lvl.damageSources().magic(), 1);
                actionbar(p, "Your Brand is bleeding. Something evil is near.");
            }
            // ...and at night it draws Evil Spirits.
            if (lvl.isDarkOutside() && now % 400 == 0
                    && lvl.getEntitiesOfClass(GrandFolkEntity.class, p.getBoundingBox().inflate(24),
                    o -> o.getType() == ModEntities.EVIL_SPIRIT).size() < 6) {
                int n = 1 + p.getRandom().nextInt(3);
                for (int i = 0; i < n; i++) {
                    double angle = p.getRandom().nextDouble() * Math.PI * 2;
                    double dist = 6 + p.getRandom().nextDouble() * 6;
                    BlockPos at = BlockPos.containing(p.getX() + Math.cos(angle) * dist, p.getY(), p.getZ() + Math.sin(angle) * dist);
                    // The spawn point climbs at most six blocks looking for air. If none is found,
                    // the spirit spawns where the search stopped.
                    for (int j = 0; j < 6 && !lvl.getBlockState(at).isAir(); j++) at = at.above();
                    GrandFolkEntity ghost = ModEntities.EVIL_SPIRIT.create(lvl, EntitySpawnReason.EVENT);
                    if (ghost == null) continue;
                    ghost.snapTo(at.getX() + 0.5, at.getY(), at.getZ() + 0.5, p.getRandom().nextFloat() * 360, 0);
                    ghost.setTarget(p);
                    lvl.addFreshEntity(ghost);
                    lvl.sendParticles(ParticleTypes.SOUL, at.getX() + 0.5, at.getY() + 1, at.getZ() + 0.5,
                            20, 0.4, 0.8, 0.4, 0.02);
                }
                lvl.playSound(null, p.blockPosition(), SoundEvents.SOUL_ESCAPE.value(), SoundSource.HOSTILE, 2.0f, 0.5f);
                actionbar(p, "The Brand draws the dead to you.");
            }
        }
    }

    /** Death removes the Brand. */
    public static void loseBrand(ServerPlayer p) {
        // Unbranded players are left untouched. Godhand and the eclipse count survive the save.
        Berserker b = of(p);
        if (!b.branded) return;
        b.branded = false;
        b.save(p);
        p.sendSystemMessage(Component.literal(
                        "In death, the Brand of Sacrifice fades from your neck. The Apostles have lost your scent.")
                .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
    }

    /**
     * Shows the text above the hotbar rather than in chat.
     */
    static void actionbar(ServerPlayer p, String msg) {
        p.sendOverlayMessage(Component.literal(msg).withStyle(ChatFormatting.DARK_RED));
    }
}
