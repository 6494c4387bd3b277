/*
 * Defines a mob entity for the ahznbcursemarkaddon mod, along with its registration and its client
 * renderer and model. initElements adds a deferred entity entry under ENTITYID, and preInit
 * registers RenderCustom, which draws EntityCustom with the ModelBiped64 boxes and one fixed
 * texture. EntityCustom equips itself when set up and picks between ranged, leap and melee goals
 * by the distance and height to its target. It drops any target that wears the same helmet item or
 * is a Hashirama edotensei entity. On each server update it also counts how long the target has
 * kept this mob in view, and past a threshold and cooldown it spends chakra to put timed effects
 * on that target.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import java.util.HashMap;

import javax.annotation.Nullable;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.mcreator.ahznbcursemarkaddon.item.ItemDuduRinnegan;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.narutomod.entity.EntityNinjaMob;
import net.narutomod.entity.EntityRendererRegister;
import net.narutomod.item.ItemDojutsu;
import net.narutomod.item.ItemGunbai;
import net.narutomod.item.ItemKaton;
import net.narutomod.item.ItemNinjaArmorWar1;
import net.narutomod.potion.PotionParalysis;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;
import net.narutomod.procedure.ProcedureSync;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityEdotenseiMadara extends ElementsAhznbcursemarkaddonMod.ModElement {
	public static final int ENTITYID = 340;
	public static final int ENTITYID_RANGED = 350;

	public EntityEdotenseiMadara(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The lambda is stored and run later by the mod's element system, so the entry is built
		// only when entities are collected.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "edotensei_madara"), ENTITYID).name("edotensei_madara")
				.tracker(64, 3, true).build());
	}

	/**
	 * lookedAtTime and lastGenjutsuTime drive the genjutsu check in func_70619_bc, and the chakra
	 * constants are passed to the base class's consumeChakra before an ability fires.
	 */
	public static class EntityCustom extends EntityNinjaMob.Base implements IMob, IRangedAttackMob {
		private final double GENJUTSU_CHAKRA = 100.0;
		private final double FIREBALL_CHAKRA = 50.0;
		private final double AMATERASU_CHAKRA = 50.0;
		private final double INVIS_CHAKRA = 20.0;
		private final double SUSANOO_CHAKRA = 100.0;
		/**
		 * These ticks are added after genjutsuDuration, so a new genjutsu needs field_70173_aa to
		 * pass lastGenjutsuTime + 200 + 100. For example, a cast at tick 1000 allows the next one
		 * only from tick 1301.
		 */
		private static final int GENJUTSU_COOLDOWN = 100;
		private boolean isReal;
		/**
		 * Counts consecutive updates in which the target's look hit this mob. Any miss resets it
		 * to 0, and so does each genjutsu.
		 */
		private int lookedAtTime;
		private final int genjutsuDuration = 200;
		/**
		 * Starts at 0, so the first genjutsu can happen only once field_70173_aa exceeds 300.
		 */
		private int lastGenjutsuTime;
		private int lastInvisTime;
		private int lastSusanooTime = -600;

		public EntityCustom(World world) {
			super(world, 120, 10000.0D);
			this.func_70105_a(0.6F, 2F);
			this.field_70178_ae = true;
		}

		/**
		 * Order matters here: the copy from cloneFrom runs first, then func_180482_a re-equips the
		 * new mob with a fresh helmet owned by it. It uses the difficulty at the copied position
		 * and null living data.
		 */
		public EntityCustom(EntityCustom cloneFrom) {
			this(cloneFrom.field_70170_p);
			this.func_82149_j(cloneFrom);
			this.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(this)), null);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// The helmet stack is given this mob as owner before it goes into the HEAD slot. The
			// cast requires ItemDuduRinnegan.helmet to be an ItemDojutsu.Base, or a
			// ClassCastException is thrown.
			ItemStack stack = new ItemStack(ItemDuduRinnegan.helmet, 1);
			((ItemDojutsu.Base)stack.func_77973_b()).setOwner(stack, this);
			this.func_184201_a(EntityEquipmentSlot.HEAD, stack);
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorWar1.body, 1));
			// The gunbai goes into inventory slot 0 through the base class's setItemToInventory
			// rather than into an equipment slot.
			this.setItemToInventory(new ItemStack(ItemGunbai.block), 0);
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The three custom goals below share the same guards: no target, a helmet wearer or a
			// Hashirama entity all give false. They then split on distance, with the ranged goal
			// allowed over 4.0 and melee at 4.0 or less, so a target at exactly 4.0 gets melee.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityNinjaMob.AIAttackRangedTactical(this, 1.0D, 50, 16.0F) {
				public boolean func_75250_a() {
					if (EntityCustom.this != null && EntityCustom.this.func_70638_az() != null) {
						if (EntityCustom.this.func_70638_az() instanceof EntityPlayer && EntityCustom.this.isPlayerWearingHelmet((EntityPlayer)EntityCustom.this.func_70638_az())) {
							return false;
						} else if (EntityCustom.this.isFellowEdotensei(EntityCustom.this.func_70638_az())) {
							return false;
						} else {
							return EntityCustom.this.func_70638_az().func_70032_d(EntityCustom.this) > 4.0D;
						}
					} else {
						return false;
					}
				}
			});
			// Leap starts only when func_184218_aH is false and the target's field_70163_u is more
			// than 3.0 above this mob's. For example, 67.5 against 64.0 qualifies.
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F) {
				public boolean func_75250_a() {
					if (EntityCustom.this != null && EntityCustom.this.func_70638_az() != null) {
						if (EntityCustom.this.func_70638_az() instanceof EntityPlayer && EntityCustom.this.isPlayerWearingHelmet((EntityPlayer)EntityCustom.this.func_70638_az())) {
							return false;
						} else if (EntityCustom.this.isFellowEdotensei(EntityCustom.this.func_70638_az())) {
							return false;
						} else {
							return !EntityCustom.this.func_184218_aH() && EntityCustom.this.func_70638_az().field_70163_u - EntityCustom.this.field_70163_u > 3.0D;
						}
					} else {
						return false;
					}
				}
			});
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.0D, true) {
				public boolean func_75250_a() {
					if (EntityCustom.this != null && EntityCustom.this.func_70638_az() != null) {
						if (EntityCustom.this.func_70638_az() instanceof EntityPlayer && EntityCustom.this.isPlayerWearingHelmet((EntityPlayer)EntityCustom.this.func_70638_az())) {
							return false;
						} else if (EntityCustom.this.isFellowEdotensei(EntityCustom.this.func_70638_az())) {
							return false;
						} else {
							return !EntityCustom.this.func_184218_aH() && EntityCustom.this.func_70638_az().func_70032_d(EntityCustom.this) <= 4.0D;
						}
					} else {
						return false;
					}
				}
			});
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.3D));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			// Retaliation against whatever hurt the mob ranks before seeking the nearest
			// EntityLivingBase, so any living entity may be picked. Filtering happens in the goal
			// guards and in func_70619_bc.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
		}

		/**
		 * True only when the player's HEAD slot holds the same helmet item this mob equips. The
		 * instanceof test is false for null, so a null argument gives false.
		 */
		private boolean isPlayerWearingHelmet(EntityPlayer entity) {
			if (entity instanceof EntityPlayer) {
				ItemStack helmet = entity.func_184582_a(EntityEquipmentSlot.HEAD);
				return helmet.func_77973_b() == ItemDuduRinnegan.helmet;
			}
			return false;
		}

		/**
		 * Only Hashirama edotensei EntityCustom instances match; other mobs of this class do not.
		 */
		private boolean isFellowEdotensei(Entity entity) {
			return entity instanceof EntityEdotenseiHashirama.EntityCustom;
		}
	
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These base values overwrite whatever super.func_110147_ax set for the four
			// attributes.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
		}

		public SoundEvent func_184615_bR() {
			return SoundEvents.field_193786_de;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This damage source is refused on both sides before any roll.
			if (source == DamageSource.field_76379_h)
				return false;
			if (!this.field_70170_p.field_72995_K) {
				boolean hit = true;
				Entity attacker = source.func_76346_g();
				// nextInt(3) gives 0, 1 or 2, and the first two (two chances in three) call
				// func_70634_a with x and z each shifted within [-1, 1). The damage is then
				// cancelled, and a living attacker is passed to func_70604_c. Only a roll of 2, or
				// any client-side call, reaches super.
				if (this.field_70146_Z.nextInt(3) <= 1) {
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
					hit = false;
				}
				if (!hit) {
					if (attacker instanceof EntityLivingBase)
						this.func_70604_c((EntityLivingBase)attacker);
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			// A helmet wearer or a Hashirama entity is dropped as target at once, ending this
			// update's work. This is needed because EntityAINearestAttackableTarget may still pick
			// them.
			if (target != null && target.func_70089_S()) {
				if (target instanceof EntityPlayer && isPlayerWearingHelmet((EntityPlayer) target)) {
					this.func_70624_b(null);
					return;
				} else if (isFellowEdotensei(target)) {
					this.func_70624_b(null);
					return;
				}
				// The look count is tested before it is updated below, so after five straight hits
				// the cast can fire on the next update. That requires the cooldown to have passed,
				// and consumeChakra is reached only after both other tests succeed.
				if (this.lookedAtTime >= 5 && this.field_70173_aa > this.lastGenjutsuTime + genjutsuDuration + GENJUTSU_COOLDOWN
				  && this.consumeChakra(GENJUTSU_CHAKRA)) {
					// The particle message goes only to an EntityPlayerMP target; other targets
					// get just the sound and effects.
					if (target instanceof EntityPlayerMP)
						ProcedureSync.MobAppearanceParticle.send((EntityPlayerMP)target, 350);
					this.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("narutomod:genjutsu")),
						SoundCategory.NEUTRAL, 1F, 1F);
					if (!this.field_70170_p.field_72995_K) {
						// Effect lengths derive from genjutsuDuration: 200 ticks at amplifier 1,
						// then 240 ticks, plus a fixed 60 ticks.
						target.func_70690_d(new PotionEffect(PotionParalysis.potion, genjutsuDuration, 1, false, false));
						target.func_70690_d(new PotionEffect(MobEffects.field_76431_k, genjutsuDuration + 40, 0, false, true));
						target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0, false, true));
					}
					// Recording the tick starts the 300-tick gate again. Resetting the count means
					// five fresh hits are needed after each cast.
					this.lastGenjutsuTime = this.field_70173_aa;
					this.lookedAtTime = 0;
				}
				// Compares this mob with the entity reported 24.0 along the target's line of
				// sight. Anything else, including no entity, resets the streak.
				if (equals(ProcedureUtils.objectEntityLookingAt(target, 24.0D).field_72308_g)) {
					this.lookedAtTime++;
				} else {
					this.lookedAtTime = 0;
				}
			} else if (this.peacefulTicks > 200) {
				target = null;
				this.func_70624_b(null);
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A fresh map is built on each call and handed to ProcedureBasicNinjaSkills under the
			// keys "entity" and "world".
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70601_bi() {
			// Adds a condition on top of super: func_72872_a must find no EntityCustom in the box
			// made from func_174813_aQ with func_186662_g(128.0D). Any match makes the check
			// false.
			return super.func_70601_bi() && this.field_70170_p.func_72872_a(EntityCustom.class, func_174813_aQ().func_186662_g(128.0D)).isEmpty();
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
			// Intentionally empty.
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			// nextInt(12) gives 0 to 11, so only 0, 1 or 2 pass, which is one call in four. Chakra
			// is spent only when distanceFactor is also at least 0.5333, because && stops at the
			// first false.
			int chance = this.field_70146_Z.nextInt(12);
			if (chance <= 2 && distanceFactor >= 0.5333f 
			   && this.consumeChakra(FIREBALL_CHAKRA)) {
				// The vector runs from this mob's field_70163_u raised by func_70047_e to the
				// target's position. It is passed with 5F to createJutsu.
				double dx = target.field_70165_t - this.field_70165_t;
				double dy = target.field_70163_u - (this.field_70163_u + this.func_70047_e());
				double dz = target.field_70161_v - this.field_70161_v;
				new ItemKaton.EntityBigFireball.Jutsu().createJutsu(this,dx,dy,dz,5F);
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// The factory builds one RenderCustom for each RenderManager the registry supplies.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			/**
			 * The texture is built once per renderer and returned for every entity it draws.
			 */
			private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/madara.png");

			public RenderCustom(RenderManager renderManager) {
				super(renderManager, new EntityEdotenseiMadara.Renderer.ModelBiped64());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return this.texture;
			}
		}

		@SideOnly(Side.CLIENT)
		@SuppressWarnings("all")
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
			/**
			 * Each ModelBox takes texture u and v, a corner offset, a box size and an inflation.
			 * Each part is assigned anew, replacing whatever ModelNinja's constructor put in that
			 * field.
			 */
			public ModelBiped64() {
				super();
				this.field_78116_c = new ModelRenderer(this);
				this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				// This second head box spans y -10 to -6 and z 3 to 7. It rises 2 above the head's
				// top at -8 and sticks 3 past its back face at z 4.
				this.field_78116_c.field_78804_l.add(new ModelBox(this.field_78116_c, 24, 0, -2.0F, -10.0F, 3.0F, 4, 4, 4, 0.0F, false));
				
				this.field_178720_f = new ModelRenderer(this);
				this.field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				// Uses the head's 8x8x8 geometry inflated by 0.25 and read from u 32, forming a
				// layer just outside the head.
				this.field_178720_f.field_78804_l.add(new ModelBox(this.field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F, false));
				
				this.field_78115_e = new ModelRenderer(this);
				this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				// Each part pairs a base box with an identical one inflated by 0.25. The body, one
				// arm and one leg take it 16 rows lower (v 16 to 32), while the other arm and leg
				// read both layers from row 48 at u offsets 16 apart.
				this.field_78115_e.field_78804_l.add(new ModelBox(this.field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				
				this.field_178723_h = new ModelRenderer(this);
				// Shoulder pivots sit 5 either side of centre at y 2, and hip pivots sit 1.9
				// either side at y 12.
				this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178723_h.field_78804_l.add(new ModelBox(this.field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
				
				this.field_178724_i = new ModelRenderer(this);
				this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178724_i.field_78804_l.add(new ModelBox(this.field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
				
				this.field_178721_j = new ModelRenderer(this);
				this.field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178721_j.field_78804_l.add(new ModelBox(this.field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				
				this.field_178722_k = new ModelRenderer(this);
				this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				this.field_178722_k.field_78804_l.add(new ModelBox(this.field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}
}
