package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.BanditChiefEntity;
import com.obrivio.grandline.entity.BanditEntity;
import com.obrivio.grandline.entity.CP0AgentEntity;
import com.obrivio.grandline.entity.DojoMasterEntity;
import com.obrivio.grandline.entity.ElderStarEntity;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.KungFuDugongEntity;
import com.obrivio.grandline.entity.LapahnEntity;
import com.obrivio.grandline.entity.MarineCaptainEntity;
import com.obrivio.grandline.entity.SeraphEntity;
import com.obrivio.grandline.entity.SovereignEntity;
import com.obrivio.grandline.entity.TribeEntity;
import com.obrivio.grandline.entity.WarlordEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Every field registers its type when this class is first initialized, in declaration order. Each
 * id must be unique, or registration fails at startup.
 */
public class ModEntities {

	/**
	 * The clientTrackingRange values throughout are in chunks, so 8 is 128 blocks and 14 is 224
	 * blocks.
	 */
	public static final EntityType<BanditEntity> BANDIT =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("bandit"),
					EntityType.Builder.of(BanditEntity::new, MobCategory.MONSTER)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("bandit")));

	public static final EntityType<BanditChiefEntity> BANDIT_CHIEF =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("bandit_chief"),
					EntityType.Builder.of(BanditChiefEntity::new, MobCategory.MONSTER)
					.sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(10).build(key("bandit_chief")));

	public static final EntityType<MarineCaptainEntity> MARINE_CAPTAIN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("marine_captain"),
					EntityType.Builder.of(MarineCaptainEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("marine_captain")));

	public static final EntityType<KungFuDugongEntity> DUGONG =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("dugong"),
					EntityType.Builder.of(KungFuDugongEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.1F).eyeHeight(0.9F).clientTrackingRange(8).build(key("dugong")));

	public static final EntityType<LapahnEntity> LAPAHN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("lapahn"),
					EntityType.Builder.of(LapahnEntity::new, MobCategory.MONSTER)
					.sized(1.4F, 1.4F).eyeHeight(1.2F).clientTrackingRange(10).build(key("lapahn")));

	public static final EntityType<DojoMasterEntity> DOJO_MASTER =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("dojo_master"),
					EntityType.Builder.of(DojoMasterEntity::new, MobCategory.CREATURE)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(8).build(key("dojo_master")));

	/**
	 * This type uses the same class, size and fire immunity as the five named elder types below,
	 * but it is registered separately and is not in SPLIT_ELDERS.
	 */
	public static final EntityType<ElderStarEntity> ELDER_STAR =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("elder_star"),
					EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER)
					.sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("elder_star")));


	/**
	 * The five admiral types share AdmiralEntity and identical dimensions, and differ only by id.
	 * The warlord, emperor and elder-star groups below follow the same pattern. Anything that
	 * needs to tell them apart has to compare the EntityType, not the class.
	 */
	public static final EntityType<AdmiralEntity> AKAINU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("akainu"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("akainu")));
	public static final EntityType<AdmiralEntity> KIZARU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kizaru"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("kizaru")));
	public static final EntityType<AdmiralEntity> AOKIJI = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("aokiji"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("aokiji")));
	public static final EntityType<AdmiralEntity> FUJITORA = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("fujitora"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("fujitora")));
	public static final EntityType<AdmiralEntity> RYOKUGYU = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("ryokugyu"),
			EntityType.Builder.of(AdmiralEntity::new, MobCategory.MONSTER).sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).build(key("ryokugyu")));
	public static final EntityType<WarlordEntity> DOFLAMINGO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("doflamingo"),
			EntityType.Builder.of(WarlordEntity::new, MobCategory.CREATURE).sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(12).build(key("doflamingo")));
	public static final EntityType<WarlordEntity> KUMA = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kuma"),
			EntityType.Builder.of(WarlordEntity::new, MobCategory.CREATURE).sized(0.7F, 2.2F).eyeHeight(1.85F).clientTrackingRange(12).build(key("kuma")));
	public static final EntityType<EmperorEntity> WHITEBEARD = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("whitebeard"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("whitebeard")));
	public static final EntityType<EmperorEntity> KAIDO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("kaido"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("kaido")));
	public static final EntityType<EmperorEntity> SHANKS = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("shanks"),
			EntityType.Builder.of(EmperorEntity::new, MobCategory.CREATURE).sized(0.8F, 2.5F).eyeHeight(2.2F).clientTrackingRange(14).build(key("shanks")));
	public static final EntityType<ElderStarEntity> SATURN = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("saturn"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("saturn")));
	public static final EntityType<ElderStarEntity> MARS = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("mars"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("mars")));
	public static final EntityType<ElderStarEntity> WARCURY = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("warcury"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("warcury")));
	public static final EntityType<ElderStarEntity> NUSJURO = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("nusjuro"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("nusjuro")));
	public static final EntityType<ElderStarEntity> JU_PETER = Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("ju_peter"),
			EntityType.Builder.of(ElderStarEntity::new, MobCategory.MONSTER).sized(0.8F, 2.4F).eyeHeight(2.1F).clientTrackingRange(14).fireImmune().build(key("ju_peter")));

	/**
	 * These lists must stay below the fields they name. A field declared further down is still
	 * null at this point, and List.of throws on null. The lists cannot be modified.
	 */
	public static final List<EntityType<? extends Mob>> SPLIT_ADMIRALS =
			List.of(AKAINU, KIZARU, AOKIJI, FUJITORA, RYOKUGYU);
	public static final List<EntityType<? extends Mob>> SPLIT_WARLORDS = List.of(DOFLAMINGO, KUMA);
	public static final List<EntityType<? extends Mob>> SPLIT_EMPERORS =
			List.of(WHITEBEARD, KAIDO, SHANKS);
	public static final List<EntityType<? extends Mob>> SPLIT_ELDERS =
			List.of(SATURN, MARS, WARCURY, NUSJURO, JU_PETER);

	/**
	 * These plain maps register nothing, so placing them between registrations does not change
	 * registry order. Keys are any entity type, and values are limited to mob types.
	 */
	public static final Map<EntityType<?>, EntityType<? extends Mob>> FOLD_INTO = new HashMap<>();
	public static final Map<EntityType<?>, List<EntityType<? extends Mob>>> FOLD_RANDOM = new HashMap<>();

	public static final EntityType<SovereignEntity> SOVEREIGN =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("sovereign"),
					EntityType.Builder.of(SovereignEntity::new, MobCategory.MONSTER)
					.sized(1.0F, 3.2F).eyeHeight(2.8F).clientTrackingRange(16).fireImmune().build(key("sovereign")));

	public static final EntityType<SeraphEntity> SERAPH =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("seraph"),
					EntityType.Builder.of(SeraphEntity::new, MobCategory.MONSTER)
					.sized(0.7F, 2.2F).eyeHeight(1.9F).clientTrackingRange(12).fireImmune().build(key("seraph")));

	public static final EntityType<CP0AgentEntity> CP0_AGENT =
			Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id("cp0_agent"),
					EntityType.Builder.of(CP0AgentEntity::new, MobCategory.MONSTER)
					.sized(0.6F, 1.95F).eyeHeight(1.62F).clientTrackingRange(10).build(key("cp0_agent")));

	/**
	 * All tribe types share TribeEntity. Only the category, size and Tribe constant differ, so the
	 * constant is what separates them. Merfolk are water creatures and lunarians are monsters,
	 * which places them in different spawn caps from the rest.
	 */
	public static final EntityType<TribeEntity> MERFOLK =
			tribe("merfolk", MobCategory.WATER_CREATURE, 0.7F, 1.8F, TribeEntity.Tribe.MERFOLK);
	public static final EntityType<TribeEntity> DWARF =
			tribe("dwarf", MobCategory.CREATURE, 0.35F, 0.8F, TribeEntity.Tribe.DWARF);
	public static final EntityType<TribeEntity> LONGARM =
			tribe("longarm", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.LONGARM);
	public static final EntityType<TribeEntity> LONGLEG =
			tribe("longleg", MobCategory.CREATURE, 0.6F, 3.0F, TribeEntity.Tribe.LONGLEG);
	public static final EntityType<TribeEntity> THREE_EYE =
			tribe("three_eye", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.THREE_EYE);
	public static final EntityType<TribeEntity> BUCCANEER =
			tribe("buccaneer", MobCategory.CREATURE, 1.0F, 3.0F, TribeEntity.Tribe.BUCCANEER);
	public static final EntityType<TribeEntity> LUNARIAN =
			tribe("lunarian", MobCategory.MONSTER, 0.7F, 2.1F, TribeEntity.Tribe.LUNARIAN);
	public static final EntityType<TribeEntity> SHANDIAN =
			tribe("shandian", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.SHANDIAN);
	public static final EntityType<TribeEntity> KUJA =
			tribe("kuja", MobCategory.CREATURE, 0.6F, 1.95F, TribeEntity.Tribe.KUJA);
	public static final EntityType<TribeEntity> KUJA_CHIEF =
			tribe("kuja_chief", MobCategory.CREATURE, 0.7F, 2.1F, TribeEntity.Tribe.KUJA_CHIEF);

	/**
	 * Registers a TribeEntity type under name, then passes it to TribeEntity.bind with its Tribe.
	 * The eye height is derived as 88% of the height, so 1.95 gives about 1.716, 0.8 gives 0.704
	 * and 3.0 gives 2.64. Calling this twice with one name fails on the duplicate id.
	 */
	private static EntityType<TribeEntity> tribe(String name, MobCategory cat,
	                                             float w, float h, TribeEntity.Tribe tribe) {
		EntityType<TribeEntity> type =
				Registry.register(BuiltInRegistries.ENTITY_TYPE, GrandLine.id(name),
						EntityType.Builder.of(TribeEntity::new, cat)
								.sized(w, h).eyeHeight(h * 0.88F).clientTrackingRange(10)
								.build(key(name)));
		TribeEntity.bind(type, tribe);
		return type;
	}

	/**
	 * The signature fits a spawn-placement predicate. Only level and pos are read, while type,
	 * reason and random are ignored.
	 */
	public static <T extends Mob> boolean daylight(EntityType<T> type, ServerLevelAccessor level,
	                                               EntitySpawnReason reason, BlockPos pos, RandomSource random) {
		// The block below must render as a full solid block, so slabs, glass and leaves fail.
		// Passing 0 applies no sky darkening, so the reading is the larger of raw sky light and
		// block light. An open-sky spot passes even at night, and a covered spot needs a light
		// level of 9 or more.
		return level.getBlockState(pos.below()).isSolidRender()
				&& level.getRawBrightness(pos, 0) > 8;
	}

}
