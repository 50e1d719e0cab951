/*
 * Hooks the mod's gameplay into Fabric server events. An end-of-tick loop advances the server-wide
 * systems and then the upkeep of each online player. Connection and respawn hooks set up or clear
 * per-player state. Combat hooks adjust incoming damage, deaths, attacks and kills. Most handlers
 * read and write the player's PirateData through ModAttachments.get and end with
 * ModNetworking.sync so the client sees the change. Two static maps keyed by player UUID hold the
 * game time of the last Armament-XP award and the last black-lightning burst, and the attack hook
 * uses them as cooldowns.
 */
package com.obrivio.grandline.event;

import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.aot.AotWorld;
import com.obrivio.grandline.aot.Odm;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.berserk.Berserker;
import com.obrivio.grandline.bleach.BankaiAura;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Race;
import com.obrivio.grandline.entity.CanonSize;
import com.obrivio.grandline.entity.CrewCity;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.fruit.ArmorPower;
import com.obrivio.grandline.fruit.ArmorSets;
import com.obrivio.grandline.fruit.Awakenings;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Techniques3;
import com.obrivio.grandline.item.DeathRelics;
import com.obrivio.grandline.item.GuideBook;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.jjk.JjkSets;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.MhaSets;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.world.FinalIsland;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

/** Server tick loop, join/respawn hooks, haki XP awards, and defense logic. */
public class ServerEvents {
    /**
     * Registers every listener in one pass, and each acts only when its event fires. Fabric keeps
     * every registration, so this must be called once or each handler would run twice per event.
     */
    public static void register() {
        // The boss timer counts server ticks, which start again at 0 with every server.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.register(World::reset);
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Techniques3.tickTraps();
            // The server-wide systems tick here as well; each keeps its own pace.
            Progression.tick(server);
            World.tick(server);
            StoryEvents.tick(server);
            FactionRaids.tick(server);
            CrewCity.tick(server);
            com.obrivio.grandline.entity.NamedCrew.tick(server);
            AotWorld.tick(server);
            // Computed once per tick, not once per player. Because the tick count starts at 0,
            // players are synced on ticks 0, 10, 20 and so on, half a second apart at the normal
            // 20 ticks per second.
            boolean sync = server.getTickCount() % 10 == 0;
            for (ServerPlayer p : server.getPlayerList().getPlayers()) {
                com.obrivio.grandline.fruit.Abilities.tickPlayer(p);
                if (sync) ModNetworking.sync(p);
                // Marine raids are checked every 200 ticks (10 s), the Final Island every 40 ticks
                // (2 s), and race and armor-set upkeep runs every 20 ticks (1 s). A tick count
                // such as 200 satisfies all three moduli, so all of them run on that tick.
                if (server.getTickCount() % 200 == 0) MarineRaids.check(p);
                if (server.getTickCount() % 40 == 0) FinalIsland.check(p);
                if (server.getTickCount() % 20 == 0) { Race.tick(p); ArmorSets.tick(p); }
                ArmorSets.fastTick(p); // runs every tick
                // The other power systems' upkeep, also every tick; each paces itself.
                Soul.tick(p);
                Hero.tick(p);
                Jujutsu.tick(p);
                Hunter.tick(p);
                Berserker.tick(p);
                Alchemist.tick(p);
                TitanShifter.tick(p);
                Odm.tick(p);
                Awakenings.tick(p);
                Faction.tick(p);
                BankaiAura.tick(p);
                JjkSets.tick(p);
                MhaSets.tick(p);
                Quests.tick(p);
            }
        });

        // Raid cooldowns and deadlines count the game time of the world they were set in.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.register(FactionRaids::reset);
        // Same reset at server start as the raid reset above, for the crew-city state.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.SERVER_STARTING.register(CrewCity::reset);
        // First join: give the guide book and roll the conqueror spark (once). Re-sync and prompt for race/faction if still unset.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ServerPlayer p = handler.getPlayer();
            PirateData d = ModAttachments.get(p);
            // rolledConqueror doubles as the first-join marker. It is set true right after the
            // book is handed over, so the book and the conqueror roll both happen only on a
            // player's first join.
            if (!d.rolledConqueror) {
                // Inventory.add returns false when the book doesn't fit. A second book is then
                // created and dropped at the player's position.
                if (!p.getInventory().add(GuideBook.create())) p.drop(GuideBook.create(), false);
                d.rolledConqueror = true;
                // nextFloat is uniform in [0, 1), so 15% of new players are born with the
                // conqueror flag.
                d.conqueror = p.getRandom().nextFloat() < 0.15f;  // a rare birth-bound spark of the King's Haki
            }
            d.armamentActive = false; // armament never persists through a relog
            // The race and faction prompts test the data at the time the task runs, so a player
            // who has already chosen is not asked again.
            server.execute(() -> { // sync first (post-login), then prompts
                ModNetworking.sync(p);
                if (d.race.isEmpty()) Race.prompt(p);
                if (!d.factionChosen) Faction.prompt(p);
            });
        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) ->
                com.obrivio.grandline.fruit.Abilities.forget(handler.getPlayer()));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> Quests.forget(handler.getPlayer()));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> TitanShifter.forget(handler.getPlayer()));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> ArmorPower.forget(handler.getPlayer()));

        // Haki toggle effects must be re-applied after respawn.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            PirateData d = ModAttachments.get(newPlayer);
            d.armamentActive = false; // death casts off the coating
            com.obrivio.grandline.fruit.Abilities.applyArmament(newPlayer, d);
            ModNetworking.sync(newPlayer);
        });

        // ---- Defense logic: can cancel incoming damage to players ----
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(ServerEvents::allowDamage);

        // ---- Yomi Yomi no Mi: death is not death (10-min revival cooldown) ----
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            // Fabric cancels a death as soon as one ALLOW_DEATH listener returns false.
            // Non-players and players without the Yomi fruit return true here and leave the
            // decision to the armor-set listener below.
            if (!(entity instanceof ServerPlayer p)) return true;
            if (ModAttachments.get(p).getFruit() != DevilFruit.YOMI) return true;
            long now = p.level().getGameTime();
            Long rdy = com.obrivio.grandline.fruit.Abilities.yomiReady(p);
            // yomiReady is null before the first revival, so a Yomi user's first lethal hit is
            // always revived.
            if (rdy != null && rdy > now) return true; // cooldown still running: death stands
            com.obrivio.grandline.fruit.Abilities.setYomiReady(p, now + 12_000L); // 10 min
            // Revives at half of max health, so a player with 20 max health comes back at 10.
            p.setHealth(p.getMaxHealth() * 0.5f);
            // Clears every effect, then grants Resistance with amplifier 3 (level IV) for 100
            // ticks, five seconds of heavy damage reduction.
            p.removeAllEffects();
            p.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                    net.minecraft.world.effect.MobEffects.RESISTANCE, 100, 3));
            p.level().sendParticles(net.minecraft.core.particles.ParticleTypes.SOUL,
                    p.getX(), p.getY() + 1, p.getZ(), 60, 0.4, 1.0, 0.4, 0.05);
            p.level().playSound(null, p.blockPosition(), net.minecraft.sounds.SoundEvents.TOTEM_USE,
                    net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 0.6f);
            p.sendSystemMessage(Component.literal("Your soul refuses to leave. Yomi Yomi revival! (10 min cooldown)")
                    .withStyle(ChatFormatting.LIGHT_PURPLE));
            return false; // swallow the death
        });
        // Full armor sets that cheat death (Gorosei, Alphonse) on their own revive cooldown.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) ->
                !(entity instanceof ServerPlayer p) || ArmorPower.allowDeath(p));

        // ---- After a hit: the world boss's damage tally and the Berserker's blood healing ----
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, base, dealt, blocked) -> {
            // dealt is the damage actually taken after reductions, so the boss tally and the
            // Berserker's healing both use the reduced figure.
            World.damaged(entity, source, dealt);
            // getEntity is the causing entity, so a player's projectile hit also counts toward
            // Berserker.dealt.
            if (source.getEntity() instanceof ServerPlayer sp) Berserker.dealt(sp, dealt);
        });
        // ---- After a death: a world boss pays out, and death removes the Brand ----
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Every living death reaches the world-boss check; only player deaths strip the Brand.
            World.onDeath(entity);
            if (entity instanceof ServerPlayer p) Berserker.loseBrand(p);
        });
        // ---- A Grand Folk takes its canon body size when spawned or loaded into a level ----
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            // ENTITY_LOAD fires for fresh spawns and for entities loaded from saved chunks, so the
            // canon size is applied again each time a Grand Folk enters a level.
            if (entity instanceof GrandFolkEntity folk) CanonSize.apply(folk);
        });

        // ---- Attack hooks: fighting style, race, faction, fruit, armor and Haki ----
        AttackEntityCallback.EVENT.register((player, world, hand, target, hit) -> {
            // Client-side calls, non-server players and non-living targets fall through with PASS.
            // Every path in this callback returns PASS, so the vanilla attack always goes ahead
            // and the effects below are added on top of it.
            if (world.isClientSide() || !(player instanceof ServerPlayer sp) || !(target instanceof LivingEntity victim))
                return net.minecraft.world.InteractionResult.PASS;
            PirateData d = ModAttachments.get(sp);
            com.obrivio.grandline.fruit.FightingStyle.onAttack(sp, d, victim);
            Race.onAttack(sp, victim);
            if ("revolutionary".equals(d.faction) && (victim instanceof com.obrivio.grandline.entity.MarineEntity
                    || victim instanceof com.obrivio.grandline.entity.WorldNobleEntity)) {
                // The attribute lookup can return null, and the null check then skips the bonus.
                var atk = sp.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE);
                var mid = com.obrivio.grandline.GrandLine.id("revolutionary_bonus");
                // ADD_MULTIPLIED_TOTAL with 0.25 multiplies the final attack damage by 1.25, so an
                // 8-damage swing becomes 10. The hasModifier check keeps a second copy with this
                // id from being added while one is present.
                if (atk != null && !atk.hasModifier(mid)) {
                    atk.addTransientModifier(new AttributeModifier(mid, 0.25,
                            AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                    sp.level().getServer().execute(() -> atk.removeModifier(mid)); // this swing's boost only
                }
            }
            if (d.getFruit() != null)
                com.obrivio.grandline.fruit.NewFruits3Hook.onAttack(sp, d.getFruit(), victim);
            com.obrivio.grandline.fruit.ArmorSets.onAttack(sp, victim); // crew armor specials
            // Slowness amplifier 2 for 40 ticks is Slowness III for two seconds on every hit by a
            // Noro user.
            if (d.getFruit() == DevilFruit.NORO)
                victim.addEffect(new net.minecraft.world.effect.MobEffectInstance(
                        net.minecraft.world.effect.MobEffects.SLOWNESS, 40, 2));
            // Armament (toggled Haki): fully-charged strikes train Armament; from level 5 they
            // splash around the target, from level 7 they may land shockwaves through i-frames.
            if (d.armamentActive && sp.getAttackStrengthScale(0.5f) >= 0.9f) {
                // Floored at 1, so a level-0 reading still counts as 1 in the damage formulas. The
                // level 5 and level 7 gates are unaffected by the floor.
                int al = Math.max(1, d.armLevel());
                // trains the Armament bar, at most once per 10 ticks
                Long lastArm = LAST_ARM_XP.get(sp.getUUID());
                // A missing entry means no award has been given yet. The 10-tick gap caps charged
                // swings at two Armament points per second at 20 ticks per second.
                if (lastArm == null || world.getGameTime() - lastArm >= 10) {
                    LAST_ARM_XP.put(sp.getUUID(), world.getGameTime());
                    com.obrivio.grandline.fruit.Abilities.barXp(sp, d, 0, 1);
                }
                // Candidates come from Abilities.nearby(sp, 8) and are kept only when closer to
                // the victim than reach: 2 blocks, or 3 from level 8. Each one takes 2 + 0.5 per
                // level as player-attack damage, so level 6 deals 5 and level 10 deals 7. The
                // victim itself is skipped because it takes the normal hit.
                if (al >= 5) { // Advanced Armament: sweep everyone within reach
                    double reach = al >= 8 ? 3.0 : 2.0;
                    for (LivingEntity e : com.obrivio.grandline.fruit.Abilities.nearby(sp, 8)) {
                        if (e != victim && e.distanceTo(victim) < reach)
                            e.hurtOrSimulate(sp.damageSources().playerAttack(sp), 2f + al * 0.5f);
                    }
                    ((ServerLevel) world).sendParticles(com.obrivio.grandline.fruit.Abilities.dust(0x161616, 1.2f),
                            victim.getX(), victim.getY() + 1, victim.getZ(), 10, reach * 0.4, 0.4, reach * 0.4, 0);
                }
                // The chance is 25% per charged swing at levels 7 to 9 and 50% from level 10. The
                // shockwave deals 3 + 0.5 per level as magic damage: 6.5 at level 7, 8 at level
                // 10.
                if (al >= 7 && sp.getRandom().nextFloat() < (al >= 10 ? 0.5f : 0.25f)) {
                    victim.invulnerableTime = 0; // shockwave cuts through i-frames
                    victim.hurtOrSimulate(sp.damageSources().magic(), 3f + al * 0.5f);
                    ((ServerLevel) world).sendParticles(net.minecraft.core.particles.ParticleTypes.SONIC_BOOM,
                            victim.getX(), victim.getY() + 1, victim.getZ(), 1, 0, 0, 0, 0);
                }
            }
            // Advanced Conqueror's Haki (conqueror + level 7, Armament on): charged hits burst with
            // black lightning, hurting foes within 3 blocks of the target; 12-tick cooldown.
            if (d.armamentActive && d.conqueror && d.conqLevel() >= 7) {
                long now = world.getGameTime();
                Long last = LAST_COATING.get(sp.getUUID());
                if (last != null && now - last < 12) return InteractionResult.PASS;
                if (sp.getAttackStrengthScale(0.5f) < 0.9f) return InteractionResult.PASS;
                LAST_COATING.put(sp.getUUID(), now);
                ServerLevel w = sp.level();
                w.sendParticles(com.obrivio.grandline.fruit.Abilities.dust(0x0A0A0A, 1.8f),
                        victim.getX(), victim.getY() + 1, victim.getZ(), 25, 0.6, 0.8, 0.6, 0);
                w.sendParticles(com.obrivio.grandline.fruit.Abilities.dust(0xB0101A, 1.2f),
                        victim.getX(), victim.getY() + 1, victim.getZ(), 15, 0.6, 0.8, 0.6, 0);
                w.sendParticles(net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK,
                        victim.getX(), victim.getY() + 1, victim.getZ(), 20, 0.5, 0.6, 0.5, 0.4);
                w.playSound(null, victim.blockPosition(), net.minecraft.sounds.SoundEvents.LIGHTNING_BOLT_IMPACT,
                        net.minecraft.sounds.SoundSource.PLAYERS, 0.7f, 0.7f);
                // distanceToSqr below 9 keeps foes within 3 blocks of the victim. Each takes 4 +
                // 0.8 per Conqueror level, 9.6 at level 7. The victim then takes 3 + 0.6 per level
                // as magic damage, 7.2 at level 7, after its i-frame timer is cleared.
                for (LivingEntity e : com.obrivio.grandline.fruit.Abilities.nearby(sp, 30)) {
                    if (e != victim && e.distanceToSqr(victim) < 9)
                        e.hurtOrSimulate(sp.damageSources().playerAttack(sp), 4f + d.conqLevel() * 0.8f);
                }
                victim.invulnerableTime = 0;
                victim.hurtOrSimulate(sp.damageSources().magic(), 3f + d.conqLevel() * 0.6f);
            }
            return InteractionResult.PASS;
        });

        // ---- Awards: XP on kill, bounty on big prey, random conqueror spark on strong-foe deaths ----
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, killer, killed, source) -> {
            // Only kills by server players count. The hooks below run for every such kill before
            // the table is consulted, so they fire even for victims the table rejects.
            if (!(killer instanceof ServerPlayer p)) return;
            // Every kill feeds the quests, the renown ladder, the season, the soul, the relics and
            // the armor sets; the table below decides the Haki XP and bounty.
            Quests.onKill(p, killed);
            Progression.onKill(p, killed);
            World.seasonDrop(p, killed);
            if (killed instanceof ServerPlayer victim) World.pvp(p, victim);
            Soul.onKill(p, killed);
            DeathRelics.onKill(p, killed);
            ArmorPower.onKill(p, killed);
            // The chain stops at the first matching type, so an entity that matches several lines
            // gets the earlier line's numbers. A kill matching no line returns at the final else
            // and skips Haki XP, bounty, the Conqueror roll and the sync.
            int xp; long bounty;
            if (killed instanceof com.obrivio.grandline.entity.SovereignEntity) { xp = 400; bounty = 2_000_000_000L; } // 2B
            else if (killed instanceof com.obrivio.grandline.entity.ElderStarEntity) { xp = 150; bounty = 600_000_000L; } // 600M
            else if (killed instanceof com.obrivio.grandline.entity.SeraphEntity) { xp = 50; bounty = 120_000_000L; } // 120M
            else if (killed instanceof com.obrivio.grandline.entity.CP0AgentEntity) { xp = 40; bounty = 80_000_000L; } // 80M
            else if (killed instanceof com.obrivio.grandline.entity.AdmiralEntity) { xp = 80; bounty = 150_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.EmperorEntity) { xp = 100; bounty = 500_000_000L; } // 500M yonko
            else if (killed instanceof com.obrivio.grandline.entity.WarlordEntity) { xp = 60; bounty = 120_000_000L; } // 120M warlord
            else if (killed instanceof com.obrivio.grandline.entity.PacifistaEntity) { xp = 30; bounty = 60_000_000L; } // 60M android
            else if (killed instanceof com.obrivio.grandline.entity.GiantWarriorEntity) { xp = 30; bounty = 20_000_000L; } // 20M giant
            else if (killed instanceof com.obrivio.grandline.entity.SkyPriestEntity) { xp = 20; bounty = 15_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.GifterEntity) { xp = 6; bounty = 3_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.BanditChiefEntity) { xp = 15; bounty = 8_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.BanditEntity) { xp = 3; bounty = 500_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.MarineCaptainEntity) { xp = 12; bounty = 15_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.CP9AgentEntity) { xp = 20; bounty = 30_000_000L; } // 30M
            else if (killed instanceof com.obrivio.grandline.entity.WorldNobleEntity) { xp = 2; bounty = 0; } // no bounty (and killing one as a Marine means desertion, see below)
            else if (killed instanceof com.obrivio.grandline.entity.RevolutionaryEntity) { xp = 4; bounty = 0; }
            else if (killed instanceof com.obrivio.grandline.entity.SeaKingEntity) { xp = 25; bounty = 10_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.ViceAdmiralEntity) { xp = 40; bounty = 50_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.PirateCaptainEntity) { xp = 15; bounty = 20_000_000L; } // 20M captain
            else if (killed instanceof com.obrivio.grandline.entity.FishmanEntity) { xp = 6; bounty = 2_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.PirateEntity) { xp = 4; bounty = 1_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.MarineEntity) { xp = 4; bounty = 5_000_000L; }
            else if (killed instanceof Player) { xp = 10; bounty = 15_000_000L; } // PvP
            else if (killed instanceof com.obrivio.grandline.entity.BountyHunterEntity) { xp = 5; bounty = 3_000_000L; }
            else if (killed instanceof com.obrivio.grandline.entity.MinkEntity) { xp = 4; bounty = 1_000_000L; }
            else if (killed instanceof Enemy) { xp = 1; bounty = 0; }
            else return;
            // Kills of the season's anime pay half again.
            bounty = (long) (bounty * World.renownBonus(p, killed));
            // before is read ahead of any XP change, so the check at the end compares the level
            // without and with this kill.
            PirateData d = ModAttachments.get(p);
            int before = d.hakiLevel();
            // Math.round settles the 25% bonus: 15 becomes 18.75 and rounds to 19, 3 becomes 3.75
            // and rounds to 4, and 1 becomes 1.25 and stays 1.
            if ("human".equals(d.race)) xp = Math.round(xp * 1.25f); // humans train Haki faster
            // The same post-bonus xp goes to the main Haki total and to every subbar whose
            // condition holds, so one kill can feed all three bars.
            d.hakiXp += xp;
            // per-ability subbars: kills train Armament while it is on and Observation
            // while sensing is active
            if (d.armamentActive) com.obrivio.grandline.fruit.Abilities.barXp(p, d, 0, xp);
            // Observation counts as active while the player's observationUntil lies ahead of the
            // world's game time. The dodge logic in allowDamage uses the same test.
            if (com.obrivio.grandline.fruit.Abilities.cooldowns(p).observationUntil > world.getGameTime())
                com.obrivio.grandline.fruit.Abilities.barXp(p, d, 1, xp);
            // the third bar only earns from prey with more than 100 max health
            if (killed instanceof LivingEntity kl && kl.getMaxHealth() > 100f)
                com.obrivio.grandline.fruit.Abilities.barXp(p, d, 2, xp);
            // Marines never reach the ordinary bounty path. On desertion the bounty is doubled, so
            // a MarineEntity's 5M (after the renown multiplier) becomes 10M. A World Noble carries
            // no bounty, so that desertion adds none. The deserting kill itself earns no merit.
            if (d.isMarine()) {
                if (killed instanceof com.obrivio.grandline.entity.MarineEntity
                        || killed instanceof com.obrivio.grandline.entity.WorldNobleEntity) {
                    d.faction = "pirate"; // killing Marines or World Nobles = desertion
                    p.sendSystemMessage(Component.literal("You attacked the Marines. You've been branded a deserter and are now a pirate!")
                            .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD));
                    if (bounty > 0) Bounty.add(p, bounty * 2); // they really don't like that
                } else {
                    // Marines earn merit instead of pirate bounty
                    if (bounty > 0) {
                        // marineRank maps total merit to a rank name. Comparing the rank before
                        // and after broadcasts a promotion to every player only when a kill
                        // crosses a rank boundary.
                        String oldRank = PirateData.marineRank(d.merit);
                        d.merit += bounty;
                        String newRank = PirateData.marineRank(d.merit);
                        if (!oldRank.equals(newRank))
                            world.getServer().getPlayerList().broadcastSystemMessage(
                                    Component.literal("NEWS COO: " + p.getName().getString() + " has been promoted to Marine " + newRank + "!")
                                            .withStyle(ChatFormatting.AQUA), false);
                    }
                }
            } else if (bounty > 0) {
                // Integer division gives pirates a quarter more: 20M becomes 25M. Members of other
                // non-Marine factions get the bounty unchanged.
                Bounty.add(p, "pirate".equals(d.faction) ? bounty + bounty / 4 : bounty); // pirates get +25% bounty
            }
            // Conqueror's Haki may awaken from killing strong foes
            if ((killed instanceof com.obrivio.grandline.entity.SeaKingEntity
                    || killed instanceof com.obrivio.grandline.entity.PirateCaptainEntity
                    || killed instanceof com.obrivio.grandline.entity.ViceAdmiralEntity
                    || killed instanceof com.obrivio.grandline.entity.AdmiralEntity
                    || killed instanceof com.obrivio.grandline.entity.WarlordEntity
                    || killed instanceof com.obrivio.grandline.entity.EmperorEntity)
                    && !d.conqueror && p.getRandom().nextFloat() < 0.05f) { // 5% per kill
                // Rolled only for players who don't already have the flag, at 5% per qualifying
                // kill, roughly one awakening per twenty such kills.
                d.conqueror = true;
                p.sendSystemMessage(Component.literal("Facing death, something kingly awakens in you...")
                        .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));
            }
            // Only the final level reached is announced. A kill that jumps two levels shows just
            // the higher level's messages.
            int after = d.hakiLevel();
            if (after > before) levelUp(p, d, after);
            // Runs after every kill that matched the table, whether or not the level changed.
            ModNetworking.sync(p);
        });
    }

    /**
     * Each unlock message fires only when lvl equals its level exactly. The Conqueror messages at
     * levels 4 and 7 also require the conqueror flag.
     */
    private static void levelUp(ServerPlayer p, PirateData d, int lvl) {
        p.sendSystemMessage(Component.literal("Haki Level " + lvl + "!")
                .withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD));
        p.level().playSound(null, p.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 1f, 0.7f);
        if (lvl == 1) p.sendSystemMessage(Component.literal("Observation Haki unlocked. Press [G] to sense your surroundings.").withStyle(ChatFormatting.GRAY));
        if (lvl == 2) p.sendSystemMessage(Component.literal("Armament Haki unlocked. Press [V] to harden your body.").withStyle(ChatFormatting.GRAY));
        if (lvl == 7 && d.conqueror) p.sendSystemMessage(Component.literal("Advanced Conqueror's Haki: with Armament on, your hits crackle with black lightning.").withStyle(ChatFormatting.DARK_RED));
        if (lvl == 4 && d.conqueror) p.sendSystemMessage(Component.literal("Conqueror's Haki unlocked. Press [B] to unleash the will of a king.").withStyle(ChatFormatting.DARK_PURPLE));
        if (d.armamentActive) com.obrivio.grandline.fruit.Abilities.applyArmament(p, d); // re-apply for the new level
    }

    /** Last Coating proc time per player (cooldown). */
    private static final java.util.Map<java.util.UUID, Long> LAST_COATING = new java.util.HashMap<>();
    /**
     * Game time of the last charged Armament swing that awarded bar XP, per player UUID. The
     * attack hook reads and writes it to enforce the 10-tick gap.
     */
    private static final java.util.Map<java.util.UUID, Long> LAST_ARM_XP = new java.util.HashMap<>();
    /** Cancels or redirects incoming damage to players (armor, fruit immunities, dodges). */
    private static boolean allowDamage(LivingEntity entity, DamageSource source, float amount) {
        if (!(entity instanceof ServerPlayer p)) return true;
        if (!com.obrivio.grandline.fruit.ArmorSets.allowDamage(p, source, amount)) return false;
        // Only sources with an attacking entity are blocked; falls, fire and other damage with no
        // causing entity still reach a warded player.
        if (com.obrivio.grandline.fruit.Techniques3.warded(p) && source.getEntity() != null) return false;   // warded player is untouchable
        {   PirateData d = ModAttachments.get(p);
            DevilFruit fruit = d.getFruit();
            Entity attacker = source.getEntity();
            if (fruit != null && !com.obrivio.grandline.fruit.NewFruits3Hook.allowDamage(p, fruit, source)) return false;
            ServerLevel w = p.level();
            // weather style absorbs lightning outright
            if ("weather".equals(d.style) && source.is(DamageTypeTags.IS_LIGHTNING)) return false;
            if (fruit != null) {
                // rubber bodies shrug off falls and lightning
                if ((fruit == DevilFruit.GOMU || fruit == DevilFruit.NIKA)
                        && (source.is(DamageTypeTags.IS_FALL) || source.is(DamageTypeTags.IS_LIGHTNING))) return false;
                // Bane: no fall damage
                if (fruit == DevilFruit.BANE && source.is(DamageTypeTags.IS_FALL)) return false;
                if (fruit == DevilFruit.YUKI && source.is(DamageTypeTags.IS_FREEZING)) return false; // snow is home
                // Fires only on direct contact: the direct entity must be the attacker, which
                // leaves out projectiles. Thorns sources are excluded because the 3 retaliation
                // damage is itself a thorns source, so two Supa users don't keep bouncing
                // retaliation back and forth. The original hit still lands.
                if (fruit == DevilFruit.SUPA && attacker instanceof LivingEntity le2 && source.getDirectEntity() == attacker && attacker != p
                        && !source.is(net.minecraft.world.damagesource.DamageTypes.THORNS))
                    le2.hurtOrSimulate(p.damageSources().thorns(p), 3f); // Supa blade-body: contact cuts
                if (fruit == DevilFruit.GORO && source.is(DamageTypeTags.IS_LIGHTNING)) return false; // lightning = power
                if (fruit == DevilFruit.HIE && source.is(DamageTypeTags.IS_FREEZING)) return false;
                // Mera, Magu and Seiryu users are immune to fire
                if ((fruit == DevilFruit.MERA || fruit == DevilFruit.MAGU || fruit == DevilFruit.SEIRYU) && source.is(DamageTypeTags.IS_FIRE)) return false;
                // Bomu: immune to explosions
                if (fruit == DevilFruit.BOMU && source.is(DamageTypeTags.IS_EXPLOSION)) return false;
                // Zushi: no fall damage
                if (fruit == DevilFruit.ZUSHI && source.is(DamageTypeTags.IS_FALL)) return false;
                if ((fruit == DevilFruit.FUWA || fruit == DevilFruit.FALCON || fruit == DevilFruit.PTERANODON)
                        && source.is(DamageTypeTags.IS_FALL)) return false;
                // 40% chance per projectile hit. Reversing the velocity sends the projectile back
                // along its path and cancels the damage. With the 30% roll further down, a
                // projectile is turned away 58% of the time: 0.4 + 0.6 × 0.3.
                if (fruit == DevilFruit.MIRA && source.getDirectEntity() instanceof Projectile proj && p.getRandom().nextFloat() < 0.4f) {
                    proj.setDeltaMovement(proj.getDeltaMovement().scale(-1)); // projectile is reflected
                    w.sendParticles(net.minecraft.core.particles.ParticleTypes.END_ROD, p.getX(), p.getY() + 1, p.getZ(), 10, 0.3, 0.5, 0.3, 0.05);
                    return false;
                }
                // melee attackers get slowed (Beta) or set alight (Kachi)
                if (attacker instanceof LivingEntity al && source.getDirectEntity() == attacker && attacker != p) {
                    // Slowness amplifier 3 for 60 ticks is Slowness IV for three seconds.
                    if (fruit == DevilFruit.BETA) al.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 3));
                    if (fruit == DevilFruit.KACHI) al.igniteForSeconds(4);
                }
                // Kachi: immune to fire
                if (fruit == DevilFruit.KACHI && source.is(DamageTypeTags.IS_FIRE)) return false;
                if (fruit == DevilFruit.GURU && source.is(DamageTypeTags.IS_FALL)) return false; // weightless
                // A direct hit from an attacker holding an item in the vanilla SWORDS tag and
                // lacking Haki (see hasHaki) is cancelled 75% of the time.
                if (fruit == DevilFruit.BARA && attacker instanceof LivingEntity sw
                        && source.getDirectEntity() == attacker && sw.getMainHandItem().is(ItemTags.SWORDS) && !hasHaki(attacker)
                        && p.getRandom().nextFloat() < 0.75f) { // splits unless the attacker carries Haki
                    w.sendParticles(com.obrivio.grandline.fruit.Abilities.dust(0xE86A3A, 1.0f),
                            p.getX(), p.getY() + 1, p.getZ(), 15, 0.3, 0.6, 0.3, 0);
                    p.sendOverlayMessage(Component.literal("Your body splits apart around the blade.").withStyle(ChatFormatting.GOLD));
                    return false;
                }
                // Mochi: the body stretches away from attacks without Haki
                if (fruit == DevilFruit.MOCHI && attacker != null && !hasHaki(attacker) && !p.isInWater()
                        && !p.hasEffect(ModEffects.SEASTONE_DRAIN) && p.getRandom().nextFloat() < 0.2f) {
                    w.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 10, 0.3, 0.5, 0.3, 0.02);
                    p.sendOverlayMessage(Component.literal("Your mochi body stretches out of the way.").withStyle(ChatFormatting.WHITE));
                    return false;
                }
                // second, lower-chance Mira reflection roll
                if (fruit == DevilFruit.MIRA && source.getDirectEntity() instanceof Projectile proj && p.getRandom().nextFloat() < 0.3f) {
                    proj.setDeltaMovement(proj.getDeltaMovement().scale(-1)); // projectile is reflected
                    w.sendParticles(net.minecraft.core.particles.ParticleTypes.END_ROD, p.getX(), p.getY() + 1, p.getZ(), 10, 0.3, 0.5, 0.3, 0.05);
                    return false;
                }
                if (fruit == DevilFruit.BETA && attacker instanceof LivingEntity le3 && source.getDirectEntity() == attacker)
                    le3.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 3));
                if (fruit == DevilFruit.KACHI && attacker instanceof LivingEntity le4 && source.getDirectEntity() == attacker)
                    le4.igniteForSeconds(3);
                if (fruit == DevilFruit.KACHI && source.is(DamageTypeTags.IS_FIRE)) return false; // fire at the fire body
                if (fruit == DevilFruit.GURU && source.is(DamageTypeTags.IS_FALL)) return false;   // light as air
                // Mera: melee attackers catch fire
                if (fruit == DevilFruit.MERA && attacker instanceof LivingEntity le && source.getDirectEntity() == attacker)
                    le.igniteForSeconds(4);
                // The same out-of-water, no-drain condition as Mochi, computed once for the Logia
                // check.
                boolean powered = !p.hasEffect(ModEffects.SEASTONE_DRAIN) && !p.isInWater();
                // Logia: attacks naturally pass through you
                if (fruit.isLogia() && fruit != DevilFruit.YAMI && powered && attacker != null
                        && !hasHaki(attacker) && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)
                        && p.getRandom().nextFloat() < 0.35f) {
                    w.sendParticles(logiaParticle(fruit), p.getX(), p.getY() + 1, p.getZ(), 30, 0.3, 0.6, 0.3, 0.05);
                    p.sendOverlayMessage(Component.literal("The attack passes right through you.").withStyle(ChatFormatting.AQUA));
                    return false;
                }
            }
            // Observation Haki: frequent dodges while sensing is active, a small passive chance at level 8+;
            // from level 6 the dodge also strikes back.
            if (attacker != null) {
                // Reached by every player, fruit or not, once the fruit checks have let the hit
                // through.
                int ol = d.obsLevel();
                boolean active = com.obrivio.grandline.fruit.Abilities.cooldowns(p).observationUntil > w.getGameTime();
                boolean projectile = source.is(DamageTypeTags.IS_PROJECTILE);
                // While sensing, the chance is 0.25 + 0.03 per level: 40% at level 5, 55% at level
                // 10. Without sensing it is 10% at levels 8 and 9, 15% from level 10, and zero
                // below 8.
                float chance = active ? 0.25f + 0.03f * ol : (ol >= 10 ? 0.15f : ol >= 8 ? 0.10f : 0f);
                // ol must be above 0 even for the projectile rule. When sensing at level 4 or
                // higher, projectile damage is dodged without any roll.
                if (ol > 0 && ((active && ol >= 4 && projectile) || p.getRandom().nextFloat() < chance)) {
                    w.sendParticles(net.minecraft.core.particles.ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 6, 0.3, 0.4, 0.3, 0.02);
                    p.sendOverlayMessage(Component.literal(ol >= 6 ? "Future Sight: you saw it coming, and strike back." : "You saw it coming.")
                            .withStyle(ChatFormatting.LIGHT_PURPLE));
                    // The counterattack deals 4 + level as player-attack damage, 10 at level 6,
                    // and is skipped when the attacker is the player itself.
                    if (ol >= 6 && attacker instanceof LivingEntity la && la != p)
                        la.hurtServer(w, p.damageSources().playerAttack(p), 4f + ol);
                    com.obrivio.grandline.fruit.Abilities.barXp(p, d, 1, 2); // dodging trains Observation
                    return false;
                }
            }
        }
        return true;
    }

    /** Does the source carry Haki (beats Logia)? */
    private static boolean hasHaki(Entity attacker) {
        // A player counts only while their Armament toggle is on. Any living holder of one of the
        // four listed sword kinds counts, and mobs of the listed types always count.
        if (attacker instanceof Player ap && ModAttachments.get(ap).armamentActive) return true;
        if (attacker instanceof LivingEntity le && le.getMainHandItem().getItem() instanceof SeastoneSwordItem s
                && (s.kind() == SeastoneSwordItem.Kind.SEASTONE
                    || s.kind() == SeastoneSwordItem.Kind.BLACK_BLADE
                    || s.kind() == SeastoneSwordItem.Kind.YORU
                    || s.kind() == SeastoneSwordItem.Kind.JITTE)) return true;
        return attacker instanceof com.obrivio.grandline.entity.PirateCaptainEntity
                || attacker instanceof com.obrivio.grandline.entity.SeaKingEntity
                || attacker instanceof com.obrivio.grandline.entity.ViceAdmiralEntity
                || attacker instanceof com.obrivio.grandline.entity.AdmiralEntity
                || attacker instanceof com.obrivio.grandline.entity.WarlordEntity
                || attacker instanceof com.obrivio.grandline.entity.CP9AgentEntity
                || attacker instanceof com.obrivio.grandline.entity.EmperorEntity
                || attacker instanceof com.obrivio.grandline.entity.SkyPriestEntity;
    }

    /**
     * Picks the particle for the Logia pass-through burst. Fruits with no case here fall back to a
     * cloud.
     */
    private static net.minecraft.core.particles.ParticleOptions logiaParticle(DevilFruit f) {
        return switch (f) {
            case MERA, MAGU -> net.minecraft.core.particles.ParticleTypes.FLAME;
            case HIE, YUKI -> net.minecraft.core.particles.ParticleTypes.SNOWFLAKE;
            case GORO -> net.minecraft.core.particles.ParticleTypes.ELECTRIC_SPARK;
            case SUNA -> new net.minecraft.core.particles.BlockParticleOption(
                    net.minecraft.core.particles.ParticleTypes.BLOCK, net.minecraft.world.level.block.Blocks.SAND.defaultBlockState());
            case PIKA -> net.minecraft.core.particles.ParticleTypes.END_ROD;
            case MOKU, GASU -> net.minecraft.core.particles.ParticleTypes.CAMPFIRE_COSY_SMOKE;
            case NUMA -> new net.minecraft.core.particles.BlockParticleOption(
                    net.minecraft.core.particles.ParticleTypes.BLOCK, net.minecraft.world.level.block.Blocks.MUD.defaultBlockState());
            default -> net.minecraft.core.particles.ParticleTypes.CLOUD;
        };
    }
}
