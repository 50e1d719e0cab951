/*
 * When a folk NPC is hurt, release looks up a release entry by the NPC's entity type path, checks
 * the health threshold, and marks the NPC with TAG so it fires only once. It then plays the
 * announcement and effects, sends the chat line and applies the buff. Finally it either converts
 * the body into another entity type or transforms it in place with an item, a scale change and a
 * heal. The aura and moves methods run later and read the same tag and entry to pick the NPC's
 * look and moveset, so a released moveset only appears after release has set the tag.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.bleach.BankaiAura;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.ItemStack;

/**
 * Form releases for NPC folk (bankai, resurrección, titan shifts and the
 * like): once a folk with a release entry is hurt to half health it
 * announces the form and transforms, either in place or by converting into
 * another entity type.
 */
final class BleachFolk {

    private BleachFolk() {
    }

    /**
     * Entity tag that marks a folk as released; release adds it and checks it to stay one-shot,
     * and aura and moves check it to tell a released NPC from one that has not released.
     */
    static final String TAG = "gl_released";

    /**
     * Tables are tried in a fixed order and the first hit wins, so a path listed in two tables
     * gets the earlier table's entry; returns null when no table lists the path.
     */
    private static BleachData.Release of(GrandFolkEntity npc) {
        String path = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .getKey(npc.getType()).getPath();
        BleachData.Release r = BleachData.RELEASES.get(path);
        if (r == null) r = FmaData.RELEASES.get(path);
        if (r == null) r = AotData.RELEASES.get(path);
        if (r == null) r = JjkData.RELEASES.get(path);
        if (r == null) r = MhaData.RELEASES.get(path);
        if (r == null) r = BerserkData.RELEASES.get(path);
        if (r == null) r = CsmData.RELEASES.get(path);
        if (r == null) r = FormData.RELEASES.get(path);
        return r;
    }

    /**
     * Fires the release if the NPC has one and is hurt. Returns true
     * when the release happened.
     */
    static boolean release(GrandFolkEntity npc, ServerLevel level) {
        // Dead NPCs and NPCs that already carry the tag never release again.
        if (!npc.isAlive() || npc.entityTags().contains(TAG)) return false;
        float hp = npc.getHealth();
        // Full health never triggers a release, not even for an apostle.
        if (hp >= npc.getMaxHealth()) return false;
        BleachData.Release r = of(npc);
        if (r == null) return false;
        boolean apostle = r.kind().equals("apostle");
        // an APOSTLE awakening fires at any hurt health; the rest wait for half health
        if (!apostle && hp > npc.getMaxHealth() * 0.5f) return false;
        if (apostle) {
            com.obrivio.grandline.fx.MoveFx.spawn(npc, "APOSTLE_BIRTH*1.8", 0xA8202A, null, false);
            level.playSound(null, npc.blockPosition(),
                    net.minecraft.sounds.SoundEvents.RAVAGER_ROAR,
                    net.minecraft.sounds.SoundSource.HOSTILE, 3f, 0.5f);
        }
        // The tag goes on before any effect or conversion, so any later call stops at the first
        // check.
        npc.addTag(TAG);
        // The position is captured once so every burst, bolt and particle below centres on where
        // the release began.
        double rx = npc.getX(), ry = npc.getY(), rz = npc.getZ();

        announce(npc, level, r);
        if (r.kind().equals("titan")) { // lightning + shockwave
            net.minecraft.world.entity.LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(
                    level, net.minecraft.world.entity.EntitySpawnReason.TRIGGERED);
            // The bolt is visual-only, so it shows and sounds like lightning but deals no damage
            // and lights no fire.
            if (bolt != null) { bolt.snapTo(rx, ry, rz); bolt.setVisualOnly(true); level.addFreshEntity(bolt); }
            com.obrivio.grandline.fx.MoveFx.spawn(npc, "TITAN_LIGHTNING*2.4", 0xFFE860, null, false);
            level.sendParticles(ParticleTypes.CLOUD, rx, ry + 2, rz, 160, 3, 3, 3, 0.15);
            level.playSound(null, npc.blockPosition(), net.minecraft.sounds.SoundEvents.LIGHTNING_BOLT_THUNDER,
                    net.minecraft.sounds.SoundSource.HOSTILE, 3f, 0.8f);
            level.playSound(null, npc.blockPosition(), net.minecraft.sounds.SoundEvents.GENERIC_EXPLODE.value(),
                    net.minecraft.sounds.SoundSource.HOSTILE, 2f, 0.5f);
            // Players within 10 blocks are pushed flat away from the NPC: a player 3 east and 4
            // north gives (3,0,-4), normalised to (0.6,0,-0.8), and is pushed by (0.84, 0.5,
            // -1.12); a player standing exactly on the NPC gets +X so normalising never sees a
            // zero vector.
            for (net.minecraft.world.entity.player.Player p : level.getEntitiesOfClass(
                    net.minecraft.world.entity.player.Player.class, npc.getBoundingBox().inflate(10.0))) {
                net.minecraft.world.phys.Vec3 kb = p.position().subtract(npc.position())
                        .multiply(1, 0, 1);
                if (kb.lengthSqr() < 0.001) kb = new net.minecraft.world.phys.Vec3(1, 0, 0);
                p.push(kb.normalize().x * 1.4, 0.5, kb.normalize().z * 1.4);
                // Setting hurtMarked makes the server send the new velocity to the player's
                // client.
                p.hurtMarked = true;
            }
        }

        boolean bankai = r.kind().equals("bankai");
        // the transformation's light burst
        level.sendParticles(ParticleTypes.END_ROD, rx, ry + 1, rz, 120, 1.6, 2.0, 1.6, 0.25);
        level.sendParticles(ParticleTypes.CLOUD, rx, ry + 0.5, rz, 80, 2.0, 0.4, 2.0, 0.15);
        boolean jjkForm = com.obrivio.grandline.entity.JjkData.RELEASES.containsKey(
                net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                        .getKey(npc.getType()).getPath());
        // Only one form effect plays, in this order of priority: MHA entries, then JJK entries,
        // then bankai/resurrección auras, then the shikai burst for any other kind except titan.
        if (com.obrivio.grandline.entity.MhaData.RELEASES.containsKey(
                net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                        .getKey(npc.getType()).getPath())) {
            com.obrivio.grandline.fx.MoveFx.spawn(npc, "PLUS_ULTRA*2.0", r.color(), null, false);
        } else if (jjkForm) {
            com.obrivio.grandline.fx.MoveFx.spawn(npc, "TECHNIQUE_AWAKEN*2.0", r.color(), null, false);
        } else if (bankai || r.kind().equals("resurreccion")) {
            // bankai / resurrección aura
            BankaiAura.release(npc, r.color());
        } else if (!r.kind().equals("titan")) { // the Titan's lightning stands in for the shift
            com.obrivio.grandline.fx.MoveFx.spawn(npc, "SHIKAI_RELEASE*1.6", r.color(), null, false);
        }
        // Bankai gets a deeper pitch, 0.6 against 0.9.
        level.playSound(null, npc.blockPosition(), SoundEvents.WARDEN_SONIC_BOOM,
                SoundSource.HOSTILE, 2.5f, bankai ? 0.6f : 0.9f);
        level.playSound(null, npc.blockPosition(), SoundEvents.BEACON_ACTIVATE,
                SoundSource.HOSTILE, 2.0f, 0.6f);
        // the release line to whoever's close enough to hear it
        if (!r.line().isEmpty()) {
            // The chat colour is dark red for apostle, berserker and eclipse, yellow for titan,
            // gold for bankai and dark aqua for every other kind; it is always bold.
            for (net.minecraft.world.entity.player.Player p : level.getEntitiesOfClass(
                    net.minecraft.world.entity.player.Player.class,
                    npc.getBoundingBox().inflate(48.0))) {
                p.sendSystemMessage(net.minecraft.network.chat.Component.literal(r.line())
                        .withStyle(apostle || r.kind().equals("berserker")
                                        || r.kind().equals("eclipse")
                                        ? net.minecraft.ChatFormatting.DARK_RED
                                        : r.kind().equals("titan") ? net.minecraft.ChatFormatting.YELLOW
                                        : bankai ? net.minecraft.ChatFormatting.GOLD
                                        : net.minecraft.ChatFormatting.DARK_AQUA,
                                net.minecraft.ChatFormatting.BOLD));
            }
        }

        if (!r.buff().isEmpty()) { // the release's self-buff
            // The buff is passed a duration argument of 240 * 50 = 12000.
            com.obrivio.grandline.bleach.BleachBuffs.apply(npc, r.buff(), 240 * 50);
        }
        // A conversion returns straight away, so the item, scale, heal and aura below apply only
        // to in-place forms; the new body gets Resistance at amplifier 4 (level V) for 60 ticks,
        // three seconds.
        if (r.to() != null) { // the body converts into another entity type
            var target = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                    .getValue(com.obrivio.grandline.GrandLine.id(r.to()));
            Splits.convert(npc, level, (net.minecraft.world.entity.EntityType) target, big ->
                    big.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 4)));
            return true;
        }
        if (r.item() != null) { // the released form's item goes in the main hand
            var item = net.minecraft.core.registries.BuiltInRegistries.ITEM
                    .getValue(com.obrivio.grandline.GrandLine.id(r.item()));
            npc.setItemSlot(net.minecraft.world.entity.EquipmentSlot.MAINHAND,
                    new ItemStack(item));
        }
        // grow-up: a bigger model for forms listed in FormData.SCALE
        Double scale = FormData.SCALE.get(net.minecraft.core.registries.BuiltInRegistries
                .ENTITY_TYPE.getKey(npc.getType()).getPath());
        // ADD_MULTIPLIED_BASE with scale - 1 multiplies the base size by scale: a scale of 2.0
        // adds 1.0 × base, doubling it. The fixed GROW id replaces any earlier modifier instead of
        // stacking.
        if (scale != null) {
            net.minecraft.world.entity.ai.attributes.AttributeInstance sc =
                    npc.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.SCALE);
            if (sc != null) sc.addOrReplacePermanentModifier(
                    new net.minecraft.world.entity.ai.attributes.AttributeModifier(GROW, scale - 1,
                            net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
            level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, rx, ry + 1, rz, 1, 0, 0, 0, 0);
        }
        boolean pluses = FormData.RELEASES.containsKey(
                net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                        .getKey(npc.getType()).getPath());
        // FormData forms heal 30% of max health and the rest 15%: with max 200 that is 60 or 30.
        npc.heal(npc.getMaxHealth() * (pluses ? 0.3f : 0.15f));
        if (pluses) com.obrivio.grandline.data.Visual.aura(npc, r.color(), 240 * 50);
        return true;
    }

    /**
     * Fixed modifier id that lets the growth modifier be replaced instead of added twice.
     */
    private static final net.minecraft.resources.Identifier GROW =
            com.obrivio.grandline.GrandLine.id("form_growth");

    /** Full-screen release declaration + ignite. */
    private static void announce(GrandFolkEntity npc, ServerLevel level, BleachData.Release r) {
        String path = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .getKey(npc.getType()).getPath();
        // A per-path FormData title overrides the kind-based title, and unknown kinds fall back to
        // TRANSFORMATION.
        String title = FormData.TITLE.getOrDefault(path,
                switch (r.kind()) {
                    case "bankai" -> "BANKAI";
                    case "resurreccion" -> "RESURRECCIÓN";
                    case "hollow" -> "HOLLOWFICATION";
                    case "eclipse" -> "THE ECLIPSE";
                    case "berserker" -> "BERSERKER ARMOR";
                    case "apostle" -> "APOSTLE";
                    case "titan" -> "TITAN SHIFT";
                    default -> "TRANSFORMATION";
                });
        // Alpha is masked off. A colour of zero, or one whose packed RGB is numerically below
        // 0x202020, is replaced with red 0xC8102A. For example 0x1FFFFF counts as too dark and is
        // replaced.
        Component t = Component.literal(title).withStyle(s ->
                s.withColor(r.color() == 0 || (r.color() & 0xFFFFFF) < 0x202020
                        ? 0xC8102A : (r.color() & 0xFFFFFF)).withBold(true));
        Component sub = Component.literal(npc.getName().getString())
                .withStyle(net.minecraft.ChatFormatting.GRAY);
        for (net.minecraft.server.level.ServerPlayer p : level.getEntitiesOfClass(
                net.minecraft.server.level.ServerPlayer.class, npc.getBoundingBox().inflate(48.0))) {
            // Timings are 5 ticks fade-in, 40 ticks stay and 15 ticks fade-out; the subtitle is
            // sent before the title so it is already set when the title packet shows both.
            p.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket(5, 40, 15));
            p.connection.send(new net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket(sub));
            p.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket(t));
            // Only non-creative players within 9 blocks are pushed, a little softer than the titan
            // shockwave, using the same flat direction and the same zero-vector guard.
            if (p.distanceTo(npc) < 9 && !p.isCreative()) {
                net.minecraft.world.phys.Vec3 kb =
                        p.position().subtract(npc.position()).multiply(1, 0, 1);
                if (kb.lengthSqr() < 0.001) kb = new net.minecraft.world.phys.Vec3(1, 0, 0);
                p.push(kb.normalize().x * 1.2, 0.45, kb.normalize().z * 1.2);
                p.hurtMarked = true;
            }
        }
        ignitionRing(npc, level, r.color());
    }

    // ignition ring: a circle of dust bursting outward around the NPC
    private static void ignitionRing(GrandFolkEntity npc, ServerLevel level, int color) {
        net.minecraft.core.particles.DustParticleOptions dust =
               new net.minecraft.core.particles.DustParticleOptions(color & 0xFFFFFF, 2.5f);
        // The ring has 48 points spaced 7.5 degrees apart on a 2-block radius. With a count of 0,
        // sendParticles treats the offsets as a direction and 0.9 as speed, so each mote flies
        // outward.
        for (int i = 0; i < 48; i++) {
            double a = i * Math.PI * 2 / 48;
            level.sendParticles(dust, npc.getX() + Math.cos(a) * 2.0,
                    npc.getY() + 0.3, npc.getZ() + Math.sin(a) * 2.0, 0,
                    Math.cos(a), 0.05, Math.sin(a), 0.9);
        }
    }

    /** The bankai look for NPCs that have one of their own or have been released. */
    static void aura(GrandFolkEntity npc) {
        // A path with its own BankaiAura kind uses that path as its look and never needs the tag.
        // Otherwise only a released bankai or resurrección entry that names an item gets a look,
        // and that look is the item id with the entry's colour.
        String path = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE
                .getKey(npc.getType()).getPath();
        String look = com.obrivio.grandline.bleach.BankaiAura.kindFor(path) != null ? path : null;
        int color = 0xFFFFFF;
        if (look == null && npc.entityTags().contains(TAG)) {
            BleachData.Release r = of(npc);
            if (r != null && (r.kind().equals("bankai") || r.kind().equals("resurreccion"))
                    && r.item() != null) {
                look = r.item();
                color = r.color();
            }
        }
        if (look == null) return;
        // White works as a "no colour chosen" marker. Stripping "_released" and "_bankai" maps
        // "foo_released" to "foo", whose BleachData entry supplies the colour. An entry whose own
        // colour is exactly 0xFFFFFF also goes through this lookup.
        if (color == 0xFFFFFF) { // a grown form ("foo_released") borrows its
            // predecessor's bankai color from the same release table
            BleachData.Release base = BleachData.RELEASES.get(
                    path.replace("_released", "").replace("_bankai", ""));
            if (base != null) color = base.color();
        }
        com.obrivio.grandline.bleach.BankaiAura.npc(npc, look, color);
    }

    /** A released NPC fights with its release's moveset. */
    static GrandFolkEntity.Move[] moves(GrandFolkEntity npc, GrandFolkEntity.Move[] base) {
        // Unreleased NPCs, converted forms (their new type has its own moves) and entries with an
        // empty move list keep the base moveset.
        if (!npc.entityTags().contains(TAG)) return base;
        BleachData.Release r = of(npc);
        if (r == null || r.to() != null || r.moves().length == 0) return base;
        return r.moves();
    }
}
