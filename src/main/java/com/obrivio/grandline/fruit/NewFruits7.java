/*
 * Runs the four fighting moves, the ticking passives and the damage filter for six devil fruits,
 * and hands every other fruit that NewFruits8 accepts straight to NewFruits8. A move starts at
 * move(), which picks the slot's cooldown and calls run(). run() switches first on the fruit and
 * then on the slot. Two moves also record an end game time per player: SLIDE is read by
 * allowDamage() and WHEEL by passive(), which applies wheel contact damage until that time passes.
 * The other passives and the damage filter are called separately with the player's fruit.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Abilities &amp; passives for six devil fruits: Doa Doa, Sube Sube, Pero Pero,
 * Beri Beri, Shari Shari and Kuku Kuku, 4 fighting moves each, built entirely from
 * vanilla power. Fruits handled by {@link NewFruits8} are passed on to it.
 */
final class NewFruits7 {
    private NewFruits7() {}

    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.DOA, DevilFruit.SUBE, DevilFruit.PERO,
            DevilFruit.BERI, DevilFruit.SHARI, DevilFruit.KUKU);

    /**
     * Used to test whether this class or its NewFruits8 delegate covers a fruit, so the answer is
     * the union of FRUITS and whatever NewFruits8 accepts.
     */
    static boolean handles(DevilFruit f) { return FRUITS.contains(f) || NewFruits8.handles(f); }

    /** Cast a move. @return cooldown ticks, or -1 if it did not fire. */
    static int move(ServerPlayer p, DevilFruit f, PirateData d, int slot) {
        // The delegate is checked first, so a fruit claimed by NewFruits8 never reaches the local
        // cooldown lookup or run().
        if (NewFruits8.handles(f)) return NewFruits8.move(p, f, d, slot);
        // Slots 1 and 2 read fields on the fruit, and slot 3 comes from FruitMoves.info. Any other
        // slot number, including 0 or 5, falls to the fourth cooldown, just as run() treats every
        // unmatched slot as move 4.
        int cd = switch (slot) {
            case 1 -> f.cooldown1;
            case 2 -> f.cooldown2;
            case 3 -> FruitMoves.info(f).cd3();
            default -> FruitMoves.info(f).cd4();
        };
        // The cooldown is returned only when run() reports that the move fired. A missing target,
        // a missing wall or an unsupported fruit gives -1 instead.
        return run(p, p.level(), Abilities.power(d), f, slot) ? cd : -1;
    }

    // ----------------------------------------------------- run-time passive state
    /** Sube Sube slide: player → end game time. */
    private static final Map<UUID, Long> SLIDE = new HashMap<>();
    /** Shari Shari wheel: player → end game time. */
    private static final Map<UUID, Long> WHEEL = new HashMap<>();

    /**
     * Maps each raw food item to the item it becomes in the Kuku Kuku cook move. An item that
     * isn't listed looks up as null and is left unchanged.
     */
    private static final Map<Item, Item> COOKED = Map.of(
            Items.BEEF, Items.COOKED_BEEF, Items.PORKCHOP, Items.COOKED_PORKCHOP,
            Items.CHICKEN, Items.COOKED_CHICKEN, Items.MUTTON, Items.COOKED_MUTTON,
            Items.RABBIT, Items.COOKED_RABBIT, Items.COD, Items.COOKED_COD,
            Items.SALMON, Items.COOKED_SALMON, Items.POTATO, Items.BAKED_POTATO,
            Items.KELP, Items.DRIED_KELP);

    // ----------------------------------------------------- shared helpers
    /** Is there an open 1×2 corridor at a position (body + head free of collision)? */
    private static boolean clear(ServerLevel l, BlockPos v) {
        // Counts a spot as open when neither the block nor the one above it has a collision shape,
        // so grass or flowers pass but any solid block fails.
        return l.getBlockState(v).getCollisionShape(l, v).isEmpty()
                && l.getBlockState(v.above()).getCollisionShape(l, v.above()).isEmpty();
    }

    /** Teleport the player, leaving a puff at the old and the new spot. */
    private static void tp(ServerPlayer p, Vec3 v, int col) {
        ServerLevel l = p.level();
        // The first puff is sent before teleportTo while getX/getY/getZ still give the departure
        // point.
        l.sendParticles(Abilities.dust(col, 1.5f), p.getX(), p.getY() + 1, p.getZ(), 30, 0.4, 0.8, 0.4, 0);
        p.teleportTo(v.x, v.y, v.z);
        // Resets fallDistance so that a teleport out of a fall does not land with the fall damage
        // built up before it.
        p.fallDistance = 0;
        l.sendParticles(Abilities.dust(col, 1.5f), v.x, v.y + 1, v.z, 30, 0.4, 0.8, 0.4, 0);
        // Played after the move, so blockPosition() is the arrival spot.
        l.playSound(null, p.blockPosition(), SoundEvents.WOODEN_DOOR_OPEN, SoundSource.PLAYERS, 1.5f, 0.8f);
    }

    /** Nearby living allies (players + companion crew). */
    private static List<LivingEntity> allies(ServerPlayer p, double r) {
        // Matches the caster itself, every player in range whatever their side, and only those
        // crewmates whose owner UUID equals the caster's.
        return p.level().getEntitiesOfClass(LivingEntity.class, p.getBoundingBox().inflate(r),
                e -> e == p || e instanceof Player
                        || e instanceof CrewmateEntity c && p.getUUID().equals(c.getOwnerUuid()));
    }

    // ----------------------------------------------------- combat effects
    private static boolean run(ServerPlayer p, ServerLevel l, float s, DevilFruit f, int n) {
        // Read once so that every branch aims along the same facing. Most branches that don't
        // return early reach the shared return true at the end.
        Vec3 look = p.getLookAngle();
        switch (f) {
            // ---------------- DOA DOA no Mi — gates and rooms ----------------
            case DOA -> {
                switch (n) {
                    case 1 -> { // a door through the nearest wall
                        // Flattened to the horizontal plane so the door search stays at foot level
                        // when the player looks up or down.
                        Vec3 h = new Vec3(look.x, 0, look.z).normalize();
                        boolean sawWall = false;
                        // Samples every half block from 1 to 14. Open space before the first
                        // blocked sample is ignored. For example, a wall filling 3 to 4.5 blocks
                        // ahead sets sawWall, and the open sample at 5 becomes the exit.
                        for (double dist = 1; dist <= 14; dist += 0.5) {
                            BlockPos at = BlockPos.containing(p.position().add(h.scale(dist)));
                            if (!clear(l, at)) { sawWall = true; }
                            else if (sawWall) { tp(p, Vec3.atBottomCenterOf(at), 0xC8A070); return true; }
                        }
                        Abilities.actionbar(p, "No wall to open a door in.", ChatFormatting.GRAY);
                        return false;
                    }
                    case 2 -> { // phase out
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 100, 0));
                        // Resistance at amplifier 4 is level V, which in vanilla cancels all
                        // damage the effect covers, for the same 100 ticks as the invisibility.
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 4));
                        // Only mobs within 24 blocks that currently target the caster lose their
                        // target. Mobs with other targets keep them.
                        for (Mob m : l.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(24),
                                m -> m.getTarget() == p)) m.setTarget(null);
                        l.sendParticles(ParticleTypes.PORTAL, p.getX(), p.getY() + 1, p.getZ(), 60, 0.4, 0.8, 0.4, 0.3);
                        Abilities.sound(p, SoundEvents.WOODEN_DOOR_CLOSE, 1.5f, 0.6f);
                    }
                    case 3 -> { // swap places with a target
                        LivingEntity t = Abilities.lookTarget(p, 32);
                        if (t == null) { Abilities.actionbar(p, "No target.", ChatFormatting.GRAY); return false; }
                        // Both positions are saved before either entity moves, so the target lands
                        // on the caster's old spot and not on a position that has already changed.
                        Vec3 a = p.position(), b = t.position();
                        t.teleportTo(a.x, a.y, a.z);
                        tp(p, b, 0xC8A070);
                        Abilities.hurt(p, t, 4f * s);
                    }
                    default -> { // a gate for you and the allies around you
                        HitResult hr = p.pick(96, 0, false);
                        // A miss or an entity hit within 96 blocks ends the move with a hint and
                        // no cooldown.
                        if (!(hr instanceof BlockHitResult bh) || hr.getType() == HitResult.Type.MISS) {
                            Abilities.actionbar(p, "Look at a place to open a gate to.", ChatFormatting.GRAY); return false; }
                        BlockPos exit = bh.getBlockPos().relative(bh.getDirection());
                        // Starts at the block in front of the hit face and climbs at most four
                        // blocks, so five spots are tried before the gate gives up.
                        for (int i = 0; i < 4 && !clear(l, exit); i++) exit = exit.above();
                        if (!clear(l, exit)) return false;
                        Vec3 where = Vec3.atBottomCenterOf(exit);
                        // Allies are gathered around the caster's old spot and moved before the
                        // caster, with small random offsets so they don't stack on one point.
                        for (LivingEntity e : allies(p, 4))
                            if (e != p) e.teleportTo(where.x + Abilities.rnd(p, 1), where.y, where.z + Abilities.rnd(p, 1));
                        tp(p, where, 0xC8A070);
                        Abilities.actionbar(p, "GATE OPEN", ChatFormatting.GOLD);
                    }
                }
            }

            // ---------------- SUBE SUBE no Mi — perfect friction ----------------
            case SUBE -> {
                switch (n) {
                    case 1 -> { // a perfect-slide dash
                        // A failed dash returns false, so no cooldown is charged.
                        if (!FruitMoves.dash(p, 14, 7f * s, ParticleTypes.BUBBLE_POP)) return false;
                    }
                    case 2 -> { // a slick lap — slow, weaken, knock about
                        for (LivingEntity e : Abilities.nearby(p, 9)) {
                            Abilities.hurt(p, e, 4f * s);
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 2));
                            // Each target gets a random horizontal shove. hurtMarked makes the new
                            // velocity reach the client.
                            e.setDeltaMovement(Abilities.rnd(p, 1.2), 0.2, Abilities.rnd(p, 1.2));
                            e.hurtMarked = true;
                        }
                        Abilities.sound(p, SoundEvents.SLIME_SQUISH, 2, 1.4f);
                    }
                    case 3 -> { // slam and disarm
                        for (LivingEntity e : Abilities.nearby(p, 7)) {
                            Abilities.hurt(p, e, 6f * s);
                            Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.6), 0.4);
                            if (e instanceof Mob m && !m.getMainHandItem().isEmpty() && !Abilities.isBoss(m)) {
                                // The held stack is copied before the slot is emptied so that the
                                // dropped item survives the clear. Mobs that Abilities.isBoss
                                // accepts keep their weapon.
                                m.spawnAtLocation(l, m.getMainHandItem().copy());
                                m.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
                            }
                        }
                        Abilities.sound(p, SoundEvents.ITEM_PICKUP, 2, 0.6f);
                    }
                    default -> { // 12s of perfect slide
                        // The slide ends 240 ticks from now, the same length as the speed effect.
                        // Casting again overwrites the old end time.
                        SLIDE.put(p.getUUID(), l.getGameTime() + 240);
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 240, 2));
                        Abilities.actionbar(p, "PERFECT SLIDE", ChatFormatting.LIGHT_PURPLE);
                        Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_CHIME, 2, 1.6f);
                    }
                }
            }

            // ---------------- PERO PERO no Mi — candy ----------------
            case PERO -> {
                switch (n) {
                    case 1 -> { // a sticky blast
                        for (LivingEntity e : Abilities.cone(p, 14, 0.5)) {
                            Abilities.hurt(p, e, 6f * s);
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 5));
                            e.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 100, 2));
                        }
                        Abilities.sound(p, SoundEvents.HONEY_BLOCK_PLACE, 2, 0.8f);
                    }
                    case 2 -> { // a gumdrop bulwark
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 3));
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 0));
                        Abilities.sound(p, SoundEvents.HONEY_BLOCK_PLACE, 2, 1.2f);
                    }
                    case 3 -> { // a candy guard that melts away after a minute
                        // Three golems stand at x offsets -2, 0 and +2 from the caster and 2
                        // blocks along +z. Each checks the aimed target on its own and only
                        // targets a mob that isn't a player.
                        for (int i = 0; i < 3; i++) {
                            IronGolem g = EntityTypes.IRON_GOLEM.create(l, EntitySpawnReason.MOB_SUMMONED);
                            if (g == null) continue;
                            g.snapTo(p.getX() + (i - 1) * 2, p.getY(), p.getZ() + 2, p.getYRot(), 0);
                            g.setPlayerCreated(true);
                            g.setCustomName(Component.literal("Candy Soldier").withStyle(ChatFormatting.LIGHT_PURPLE));
                            LivingEntity tgt = Abilities.lookTarget(p, 30);
                            if (tgt != null && !(tgt instanceof Player)) g.setTarget(tgt);
                            l.addFreshEntity(g);
                            // After 1200 ticks, which is one minute, any golem still alive is
                            // discarded with a puff. A golem that died earlier is skipped.
                            NewFruits3.later(l, 1200, () -> {
                                if (g.isAlive()) {
                                    l.sendParticles(Abilities.dust(0xFF8AC8, 1.5f), g.getX(), g.getY() + 1, g.getZ(), 30, 0.5, 1.0, 0.5, 0);
                                    g.discard();
                                }
                            });
                        }
                        Abilities.sound(p, SoundEvents.IRON_GOLEM_REPAIR, 2, 1.4f);
                    }
                    default -> { // a candy cage around the target
                        LivingEntity c = Abilities.lookTarget(p, 24);
                        if (c == null) { Abilities.actionbar(p, "No target.", ChatFormatting.GRAY); return false; }
                        BlockPos at = c.blockPosition();
                        // Covers a 5-wide, 5-tall, 5-deep box from one block under the victim to
                        // three above. For example, 125 cells minus the 3×3×3 inside leaves 98
                        // shell cells.
                        for (int dx = -2; dx <= 2; dx++)
                            for (int dy = -1; dy <= 3; dy++)
                                for (int dz = -2; dz <= 2; dz++) {
                                    // hollow honey shell around the victim: walls, floor and roof
                                    boolean shell = Math.abs(dx) == 2 || Math.abs(dz) == 2 || dy == -1 || dy == 3;
                                    BlockPos q = at.offset(dx, dy, dz);
                                    // Only air is filled, so existing blocks are never replaced,
                                    // and each honey block is placed through NewFruits3.tempBlock
                                    // with a 200-tick argument.
                                    if (shell && l.getBlockState(q).isAir())
                                        NewFruits3.tempBlock(l, q, Blocks.HONEY_BLOCK.defaultBlockState(), 200);
                                }
                        Abilities.hurt(p, c, 8f * s);
                        c.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 3));
                        Abilities.sound(p, SoundEvents.HONEY_BLOCK_PLACE, 2, 0.5f);
                    }
                }
            }

            // ---------------- BERI BERI no Mi ----------------
            case BERI -> {
                switch (n) {
                    case 1 -> { // a burst of hits, repeated
                        // Six bursts are scheduled at ticks 0, 3, 6, 9, 12 and 15. Each burst
                        // clears invulnerableTime so the hit lands despite the damage cooldown,
                        // giving up to 15×power damage per target.
                        for (int b = 0; b < 6; b++) NewFruits3.later(l, b * 3, () -> {
                            for (LivingEntity e : Abilities.cone(p, 16, 0.85)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(p, e, 2.5f * s);
                            }
                            Abilities.sound(p, SoundEvents.SLIME_JUMP, 1, 1.6f);
                        });
                    }
                    case 2 -> { // slip away 8 blocks backwards
                        // Aims 8 blocks straight behind the horizontal facing, then climbs up to
                        // four blocks to find open space, as the gate move does.
                        BlockPos at = BlockPos.containing(p.position().subtract(
                                new Vec3(look.x, 0, look.z).normalize().scale(8)));
                        for (int i = 0; i < 4 && !clear(l, at); i++) at = at.above();
                        if (!clear(l, at)) return false;
                        tp(p, Vec3.atBottomCenterOf(at), 0xE8C83A);
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 40, 0));
                    }
                    case 3 -> { // a delayed blast at the aimed point
                        // The aim point is fixed at cast time, so the blast 20 ticks later lands
                        // there even if the caster turns away.
                        Vec3 tgt = Abilities.targetPoint(p, 30);
                        NewFruits3.later(l, 20, () -> Abilities.explodeSparing(l, p, tgt, 3));
                        Abilities.sound(p, SoundEvents.TNT_PRIMED, 1.5f, 1.4f);
                    }
                    default -> { // a pulsing aura that batters everything close
                        // Sixteen pulses run 10 ticks apart, from tick 0 to 150, and each one is
                        // centred on the caster's position at that moment. The 160-tick resistance
                        // covers the whole aura.
                        for (int b = 0; b < 16; b++) NewFruits3.later(l, b * 10, () -> {
                            for (LivingEntity e : Abilities.nearby(p, 5)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(p, e, 4f * s);
                                Abilities.push(e, e.position().subtract(p.position()).normalize().scale(0.6), 0.2);
                            }
                            l.sendParticles(Abilities.dust(0xE8C83A, 1.8f), p.getX(), p.getY() + 1, p.getZ(), 30, 2.5, 1.0, 2.5, 0);
                        });
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                    }
                }
            }

            // ---------------- SHARI SHARI no Mi — the human cartwheel ----------------
            case SHARI -> {
                switch (n) {
                    case 1 -> { // a spinning dash
                        if (!FruitMoves.dash(p, 16, 10f * s, ParticleTypes.CRIT)) return false;
                    }
                    case 2 -> { p.addEffect(FruitMoves.fx(MobEffects.SPEED, 120, 3));
                        p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 120, 2));
                        Abilities.sound(p, SoundEvents.MINECART_RIDING, 1.5f, 1.4f); }
                    case 3 -> { // wheel onto a random nearby target, five times
                        // Five hops 8 ticks apart. Each hop picks a fresh random target within 14
                        // blocks, so one enemy can be hit more than once, and a hop with no one in
                        // range does nothing.
                        for (int b = 0; b < 5; b++) NewFruits3.later(l, b * 8, () -> {
                            List<LivingEntity> targets = Abilities.nearby(p, 14);
                            if (targets.isEmpty()) return;
                            LivingEntity e = targets.get(p.getRandom().nextInt(targets.size()));
                            Vec3 dir = e.position().subtract(p.position()).normalize();
                            // A horizontal launch at 1.8 times the unit direction with a small
                            // lift. hurtMarked pushes this velocity to the player's client.
                            p.setDeltaMovement(dir.x * 1.8, 0.3, dir.z * 1.8);
                            p.hurtMarked = true;
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, 7f * s);
                            Abilities.push(e, dir.scale(1.2), 0.5);
                        });
                    }
                    default -> { // the Juggernaut Wheel
                        // Records the 160-tick end time for passive(), which deals the rolling
                        // contact damage while the speed and resistance last.
                        WHEEL.put(p.getUUID(), l.getGameTime() + 160);
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 160, 3));
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                        Abilities.actionbar(p, "JUGGERNAUT WHEEL", ChatFormatting.GRAY);
                    }
                }
            }

            // ---------------- KUKU KUKU no Mi — a giant kitchen ----------------
            case KUKU -> {
                switch (n) {
                    case 1 -> { // boiling broth
                        for (LivingEntity e : Abilities.cone(p, 7, 0.5)) {
                            Abilities.hurt(p, e, 8f * s);
                            e.igniteForSeconds(5);
                        }
                        Abilities.sound(p, SoundEvents.FIRECHARGE_USE, 1.5f, 1.2f);
                    }
                    case 2 -> { // cook in place — raw food in the pack becomes ready-to-eat
                        int cooked = 0;
                        Inventory inv = p.getInventory();
                        // Every container slot is scanned, and each cooked stack keeps the count
                        // of the raw one. For example, 5 beef and 3 potatoes give "Cooked 8
                        // ingredients!".
                        for (int i = 0; i < inv.getContainerSize(); i++) {
                            ItemStack st = inv.getItem(i);
                            Item req = COOKED.get(st.getItem());
                            if (req != null) { cooked += st.getCount();
                                // The cooked stack is newly built, so nothing carried by the raw
                                // stack moves across.
                                inv.setItem(i, new ItemStack(req, st.getCount())); }
                        }
                        p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        Abilities.actionbar(p, cooked > 0 ? "Cooked " + cooked + " ingredients!"
                                                          : "Nothing raw to cook, so you snack instead.", ChatFormatting.GOLD);
                        l.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, p.getX(), p.getY() + 1.5, p.getZ(), 8, 0.3, 0.3, 0.3, 0.02);
                        Abilities.sound(p, SoundEvents.FURNACE_FIRE_CRACKLE, 2, 1.0f);
                    }
                    case 3 -> { // a feast for the crew
                        // Every ally from allies() within 10 blocks, the caster included, heals 20
                        // health.
                        for (LivingEntity e : allies(p, 10)) { e.heal(20f); e.addEffect(FruitMoves.fx(MobEffects.SATURATION, 20, 4)); }
                        Abilities.sound(p, SoundEvents.GENERIC_EAT.value(), 2, 1.0f);
                    }
                    default -> { // a banquet that buffs every ally nearby
                        for (LivingEntity e : allies(p, 12)) {
                            e.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 1200, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 1200, 0));
                            e.addEffect(FruitMoves.fx(MobEffects.SPEED, 1200, 0));
                            e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 0));
                            e.heal(10f);
                        }
                        Abilities.actionbar(p, "BANQUET OF CHAMPIONS", ChatFormatting.GOLD);
                        Abilities.sound(p, SoundEvents.PLAYER_LEVELUP, 2, 0.8f);
                    }
                }
            }
            // A fruit in neither FRUITS nor NewFruits8 gets here, so move() returns -1.
            default -> { return false; }
        }
        return true;
    }

    // ----------------------------------------------------- ambient passive
    static void passive(ServerPlayer p, DevilFruit f, long tick) {
        // Fruits that NewFruits8 handles go only to NewFruits8.passive.
        if (NewFruits8.handles(f)) { NewFruits8.passive(p, f, tick); return; }
        switch (f) {
            case PERO -> { // Pero Pero: steady haste
                // A 60-tick effect renewed every 40 ticks overlaps by 20, so it never runs out
                // between refreshes. It is ambient, shows no particles and keeps its icon.
                if (tick % 40 == 0)
                    p.addEffect(new MobEffectInstance(MobEffects.HASTE, 60, 0, true, false, true));
            }
            case SHARI -> { // Shari Shari: steady speed, plus the wheel's contact damage while it rolls
                if (tick % 40 == 0)
                    p.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
                Long end = WHEEL.get(p.getUUID());
                if (end != null) {
                    // Once the game time passes the recorded end, the entry is removed and nothing
                    // more happens for this player.
                    if (p.level().getGameTime() > end) { WHEEL.remove(p.getUUID()); return; }
                    // Contact damage checks every second tick within 1.2 blocks of the hitbox. It
                    // is a fixed 7, not scaled by power, and clearing invulnerableTime lets every
                    // check land.
                    if (tick % 2 == 0) {
                        for (LivingEntity e : p.level().getEntitiesOfClass(LivingEntity.class,
                                p.getBoundingBox().inflate(1.2), e -> Abilities.validTarget(p, e))) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, 7f);
                            Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.6), 0.6);
                        }
                        p.level().sendParticles(ParticleTypes.CRIT, p.getX(), p.getY() + 0.5, p.getZ(), 4, 0.4, 0.2, 0.4, 0.1);
                    }
                }
            }
            case KUKU -> { // Kuku Kuku: the kitchen feeds its chef
                // A 2-tick saturation every 200 ticks.
                if (tick % 200 == 0)
                    p.addEffect(new MobEffectInstance(MobEffects.SATURATION, 2, 0, true, false, false));
            }
            default -> {}
        }
    }

    /**
     * Sube Sube: projectiles always slide off you; direct blows from living attackers slide off
     * while sliding, otherwise one time in four. Beri Beri: one direct blow in four misses.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource src) {
        // Returning false cancels the hit. Fruits NewFruits8 handles are decided only by
        // NewFruits8.
        if (NewFruits8.handles(f)) return NewFruits8.allowDamage(p, f, src);
        if (f == DevilFruit.SUBE) {
            Long end = SLIDE.get(p.getUUID());
            // The slide counts as active only while the game time is strictly below the recorded
            // end.
            boolean sliding = end != null && p.level().getGameTime() < end;
            // Projectile damage is cancelled before any roll, sliding or not.
            if (src.is(DamageTypeTags.IS_PROJECTILE)) return false;
            // Short-circuit evaluation means the one-in-four roll is only made when the player
            // isn't sliding. Damage with no living direct source passes through.
            if (src.getDirectEntity() instanceof LivingEntity && (sliding || p.getRandom().nextInt(4) == 0)) {
                p.level().sendParticles(ParticleTypes.BUBBLE_POP, p.getX(), p.getY() + 1, p.getZ(), 8, 0.3, 0.5, 0.3, 0.05);
                return false;
            }
        }
        // Only Beri Beri can match here, since a Sube Sube hit that wasn't cancelled above fails
        // the fruit test and reaches return true.
        if (f == DevilFruit.BERI && src.getDirectEntity() instanceof LivingEntity && p.getRandom().nextInt(4) == 0) {
            p.level().sendParticles(Abilities.dust(0xE8C83A, 1.2f), p.getX(), p.getY() + 1, p.getZ(), 12, 0.4, 0.6, 0.4, 0);
            return false;
        }
        return true;
    }
}
