package com.obrivio.grandline.bleach;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

/**
 * Aura do Bankai. Enquanto um personagem está com a zanpakutou em forma Bankai,
 * mostra uma criatura fixa do seu portal (só nos primeiros 10 s após a liberação)
 * e emite "pressão de reiatsu": a cada poucos ticks, quem está perto fica mais
 * lento (Slowness) — e, se for muito mais fraco que quem projeta o bankai, também
 * fica mais fraco (Weakness) e, às vezes, atordoado.
 *
 * Vale tanto para o jogador (lendo o item equipado) quanto para NPC/boss
 * (pela chave de bankai passada em {@link #npc}).
 */
public final class BankaiAura {
    private BankaiAura() {
    }

    // Chave de bankai -> kind do portal.
    private static final Map<String, String> BY_KEY = new HashMap<>();

    static {
        // Several keys share one kind: the aliases "ichigo_bankai", "grimmjow_released" and
        // "ulquiorra_released" reuse the kinds of "tensa_zangetsu", "pantera_resurreccion" and
        // "murcielago_resurreccion". A repeated key would silently overwrite the earlier pair.
        for (String[] pair : new String[][]{{"tensa_zangetsu", "BK_TENSA"}, {"senbonzakura_kageyoshi", "BK_KAGEYOSHI"},
                {"daiguren_hyorinmaru", "BK_DAIGUREN"}, {"hakka_no_togame", "BK_HAKKA"}, {"hihio_zabimaru", "BK_HIHIO"},
                {"zanka_no_tachi", "BK_ZANKA"}, {"ryumon_hozukimaru", "BK_RYUMON"},
                {"kamishini_no_yari", "BK_KAMISHINI"}, {"jakuho_raikoben", "BK_RAIKOBEN"},
                {"konjiki_ashisogi_jizo", "BK_KONJIKI"}, {"karamatsu_shinju", "BK_KARAMATSU"},
                {"kannonbiraki_benihime_aratame", "BK_KANNONBIRAKI"}, {"kokujo_tengen_myoo", "BK_MYOO"},
                {"enma_korogi", "BK_ENMA"}, {"minazuki_bankai", "BK_MINAZUKI"}, {"nozarashi_bankai", "BK_NOZARASHI"},
                {"tekken_tachikaze", "BK_TEKKEN"}, {"kinshara_butodan", "BK_KINSHARA"},
                {"koko_gonryo_rikyu", "BK_GONRYO"}, {"shirafude_ichimonji", "BK_SHIRAFUDE"}, {"letzt_stil", "BK_LETZT"},
                {"pantera_resurreccion", "BK_PANTERA"}, {"murcielago_resurreccion", "BK_MURCIELAGO"},
                {"santa_teresa_resurreccion", "BK_SANTA_TERESA"}, {"los_lobos_resurreccion", "BK_LOS_LOBOS"},
                {"tiburon_resurreccion", "BK_TIBURON"}, {"arrogante_resurreccion", "BK_ARROGANTE"},
                {"brujeria_resurreccion", "BK_BRUJERIA"}, {"fornicaras_resurreccion", "BK_FORNICARAS"},
                {"glotoneria_resurreccion", "BK_GLOTONERIA"}, {"ira_resurreccion", "BK_IRA"},
                {"gamuza_resurreccion", "BK_GAMUZA"}, {"ichigo_bankai", "BK_TENSA"},
                {"grimmjow_released", "BK_PANTERA"}, {"ulquiorra_released", "BK_MURCIELAGO"}}) {
            BY_KEY.put(pair[0], pair[1]);
        }
    }

    // Uma ÚNICA criatura de aura por personagem (gerenciada aqui, com chave
    // por UUID — NPC não tem nome de jogador).
    private static final Map<UUID, MoveFxEntity> OUT = new HashMap<>();
    // Quando liberou o bankai — a aura só aparece por 10 s depois disso.
    private static final Map<UUID, Long> RELEASED = new HashMap<>();
    /** Tempo que a criatura de aura fica visível após o Bankai ser liberado (10 s). */
    private static final int SHOWN = 200;

    /** Kind do portal de bankai que casa com uma chave de bankai (null se não houver). */
    public static String kindFor(String bankaiKey) {
        return bankaiKey == null ? null : BY_KEY.get(bankaiKey);
    }

    /** True enquanto a criatura fica visível (até {@link #SHOWN} ticks após o Bankai ser liberado). */
    private static boolean showing(LivingEntity p) {
        Long t = RELEASED.get(p.getUUID());
        // Visible while fewer than 200 ticks have passed since release, so visible from tick 0
        // through tick 199. Without a release entry it is never shown.
        return t != null && p.level().getGameTime() - t < SHOWN;
    }

    /** Kind do portal se o item equipado está na forma BANKAI; senão null. */
    private static String held(ServerPlayer p) {
        ZanpakutoItem z = Soul.held(p);
        if (z != null && z.form == ZanpakutoItem.Form.BANKAI && z.zanpakuto != null) {
            return kindFor(z.zanpakuto.bankaiKey);
        }
        return null;
    }

    /** Por tick: mantém a criatura fixa E a pressão a cada ~0,5 s (jogador). */
    public static void tick(ServerPlayer p) {
        String kind = held(p);
        // Criatura aparece SÓ quando usa o bankai, e some 10 s depois (RELEASED).
        keep(p, kind != null && showing(p) ? kind : null, kind == null ? 0 : Soul.held(p).zanpakuto.color);
        // At 20 ticks per second, every 10th tick gives a pulse about every 0.5 s.
        if (kind != null && p.tickCount % 10 == 0) {
            // Pressão (~0,5 s) enquanto estiver em forma Bankai.
            pressure(p, 12.0, 1);
        }
    }

    /** Manutenção do Bankai de um NPC/boss (sem item): mesma aura, alcance de NPC. */
    public static void npc(LivingEntity n, String bankaiKey, int color) {
        String kind = kindFor(bankaiKey);
        keep(n, kind != null && showing(n) ? kind : null, color);
        if (kind != null && n.tickCount % 10 == 0) {
            // NPCs get a wider radius (14 against 12) and Slowness amplifier 2 instead of 1.
            pressure(n, 14.0, 2);
        }
    }

    /** Mantém a criatura fixa do personagem (cria se não tem; recria se o portal mudou; some sem Bankai). */
    private static void keep(LivingEntity owner, String kind, int color) {
        MoveFxEntity cur = OUT.get(owner.getUUID());
        boolean alive = cur != null && !cur.isRemoved();
        String curKind = alive ? cur.kind().name() : null;
        // A null kind also covers the window after the 10 s display ends. The entry is removed
        // even when the entity is already gone, so no stale reference stays in OUT.
        if (kind == null || !owner.isAlive()) {
            if (alive) {
                cur.discard();
            }
            OUT.remove(owner.getUUID());
            return;
        }
        // This compares the entity's enum name with the BY_KEY value, so each kind string must
        // match that enum constant's name exactly. Otherwise it respawns every tick.
        if (kind.equals(curKind)) {
            return; // já é o mesmo portal — mantém
        }
        if (alive) {
            cur.discard(); // portal mudou — recria
        }
        // If spawning fails, nothing is stored and the next tick tries again.
        MoveFxEntity c = MoveFx.spawnPersistent(owner, kind + "*1.0", color, null, false);
        if (c != null) {
            OUT.put(owner.getUUID(), c);
        }
    }

    /** Reiatsu do Bankai: quem está perto fica mais lento (slow), e, se for muito mais fraco que quem
     *  projeta, também fica mais fraco (weakness) e, às vezes, atordoado. Raio e amplificador são
     *  parâmetros. */
    private static void pressure(LivingEntity owner, double radius, int slowAMp) {
        // Pressure runs only on the server level. On a client level it does nothing.
        if (!(owner.level() instanceof ServerLevel sl)) {
            return;
        }
        List<LivingEntity> near = sl.getEntitiesOfClass(LivingEntity.class,
                owner.getBoundingBox().inflate(radius), (LivingEntity e) -> e != owner && e.isAlive());
        for (LivingEntity e : near) {
            // Imunidade: jogador criativo; e, se quem projeta é jogador, outros jogadores,
            // tripulantes e aliados.
            if (e instanceof Player ep && (ep.isCreative() || owner instanceof Player)
                    || (owner instanceof Player && (e instanceof CrewmateEntity || e.isAlliedTo(owner)))) {
                continue;
            }
            // Alvos com vida máxima perto da de quem projeta (>= 80%) resistem à pressão.
            if (e.getMaxHealth() >= owner.getMaxHealth() * 0.8f) {
                continue;
            }
            // The 30-tick duration outlasts the 10-tick pulse interval, so the slow stays on
            // without gaps while the target is in range.
            e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, slowAMp));
            // Muito mais fraco que quem projeta (o bankai "pressiona"): enfraquece
            // e às vezes atordoa (para a navegação).
            if (e.getMaxHealth() < owner.getMaxHealth() * 0.3f) {
                e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, slowAMp));
                // A 1-in-4 chance per pulse. It only stops the current path; the mob can pick a
                // new one.
                if (e instanceof Mob m && sl.getRandom().nextInt(4) == 0) {
                    m.getNavigation().stop(); // atordoado (frames)
                }
            }
        }
        // pulso visível de pressão.
        sl.sendParticles(net.minecraft.core.particles.ParticleTypes.END_ROD,
                owner.getX(), owner.getY() + 1.0, owner.getZ(), 3, 0.8, 1.0, 0.8, 0.02);
    }

    /** Liberar o bankai (release): onda de choque + efeito de "aura". Guarda o instante pra criatura
     *  aparecer por 10 s. Chame uma vez ao usar o bankai. */
    public static void release(LivingEntity owner, int color) {
        if (!(owner.level() instanceof ServerLevel sl)) {
            return;
        }
        // Each release overwrites the time and restarts the 10 s window. Only forget() removes
        // this entry.
        RELEASED.put(owner.getUUID(), sl.getGameTime()); // a criatura aparece por 10 s a partir daqui
        // animação de liberação do bankai.
        MoveFx.spawn(owner, "BANKAI_RELEASE*1.6", color, null, false);
        // trovão na liberação + sonic boom, em cima da animação MoveFx.
        sl.playSound(null, owner.blockPosition(), net.minecraft.sounds.SoundEvents.LIGHTNING_BOLT_THUNDER,
                net.minecraft.sounds.SoundSource.PLAYERS, 2.4f, 0.6f);
        sl.playSound(null, owner.blockPosition(), net.minecraft.sounds.SoundEvents.WARDEN_SONIC_BOOM,
                net.minecraft.sounds.SoundSource.PLAYERS, 2.4f, 0.45f);
        // onda do release: empurra quem está perto pra fora (mais forte quanto mais perto).
        double reach = 14.0;
        java.util.List<LivingEntity> near = sl.getEntitiesOfClass(LivingEntity.class,
                owner.getBoundingBox().inflate(reach), (LivingEntity e) -> e != owner && e.isAlive());
        for (LivingEntity e : near) {
            // Imunidade: jogador criativo não toma o empurrão da liberação.
            if (e instanceof Player ep && ep.isCreative()) {
                continue;
            }
            // Only the horizontal direction is kept; the vertical lift is set separately below.
            net.minecraft.world.phys.Vec3 push = e.position().subtract(owner.position())
                    .multiply(1, 0, 1);
            // A target straight above or below gives a near-zero vector that cannot be normalized,
            // so it defaults to +X.
            if (push.lengthSqr() < 1.0E-3) {
                push = new net.minecraft.world.phys.Vec3(1, 0, 0);
            }
            // With reach 14, the strength is 2.2 at distance 0, 1.3 at 7, and 0.4 at 14 or more.
            // Box corners can lie beyond 14, and min() clamps those to 0.4.
            double str = 1.8 * (1.0 - Math.min(1.0, e.distanceTo(owner) / reach)) + 0.4;
            e.push(push.normalize().x * str, 0.45, push.normalize().z * str);
            // Marks the velocity change so it is sent to the client.
            e.hurtMarked = true;
        }
        sl.sendParticles(net.minecraft.core.particles.ParticleTypes.EXPLOSION_EMITTER,
                owner.getX(), owner.getY() + 1.0, owner.getZ(), 1, 0, 0, 0, 0);
        sl.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD, owner.getX(), owner.getY() + 0.3,
                owner.getZ(), 160, 4.0, 0.3, 4.0, 0.35);
    }

    /** Limpa o rastro do Bankai de um personagem (instante de liberação e criatura de aura). */
    public static void forget(java.util.UUID uuid) {
        // Both maps are cleared only here. keep() drops OUT entries but never RELEASED.
        RELEASED.remove(uuid);
        MoveFxEntity out = OUT.remove(uuid);
        if (out != null) {
            out.discard();
        }
    }
}
