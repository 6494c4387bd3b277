/*
 * Registers a ninja mob entity and its client renderer, and defines its equipment, AI, damage
 * response and ranged jutsu. initElements adds the entity entry and preInit hooks up the renderer.
 * The mob's AI setup builds its tasks, and both the avoid task and the per-tick target check use
 * isPlayerWearingHelmet and isFellowEdotensei. As a result, a player wearing
 * ItemDuduRinnegan.helmet or an EntityEdotenseiMadara mob is neither fled from nor kept as a
 * target. The ranged attack spends chakra only when at least WOODBURIAL_CHAKRA is available.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import com.google.common.base.Predicate;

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
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
import net.narutomod.item.ItemMokuton;
import net.narutomod.item.ItemNinjaArmorWar1;
import net.narutomod.procedure.ProcedureBasicNinjaSkills;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityEdotenseiHashirama extends ElementsAhznbcursemarkaddonMod.ModElement {
	/**
	 * Numeric id paired with the "edotensei_hashirama" registry name in initElements.
	 */
	public static final int ENTITYID = 341;
	public static final int ENTITYID_RANGED = 351;

	public EntityEdotenseiHashirama(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The entry is supplied lazily through a lambda and built only when the element list is
		// processed, with tracker settings 64, 3 and true.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "edotensei_hashirama"), ENTITYID).name("edotensei_hashirama")
				.tracker(64, 3, true).build());
	}

	public static class EntityCustom extends EntityNinjaMob.Base implements IMob, IRangedAttackMob {
		private final int WOODBURIAL_CD = 80;
		private final double WOODBURIAL_CHAKRA = 200.0D;

		public EntityCustom(World worldIn) {
			super(worldIn, 120, 10000D);
			func_70105_a(0.6f, 2.0f);
			field_70178_ae = true;
		}

		public EntityCustom(EntityCustom clone) {
			// Builds a fresh mob in the clone's world, copies the clone's state with func_82149_j,
			// then reruns func_180482_a so the chest armor and Mokuton item are set again.
			this(clone.field_70170_p);
			func_82149_j(clone);
			func_180482_a(field_70170_p.func_175649_E(new BlockPos(this)), null);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
			// Sets the chest slot and inventory slot 0 before delegating, so the super call runs
			// with this gear already in place.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemNinjaArmorWar1.body, 1));
			this.setItemToInventory(new ItemStack(ItemMokuton.block), 0);
			return super.func_180482_a(difficulty, livingdata);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			// The predicate accepts any non-null entity, so every EntityLivingBase qualifies for
			// avoidance and only the override below narrows when fleeing starts.
			this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityLivingBase.class, new Predicate<Entity>() {
				public boolean apply(@Nullable Entity entity) {
					return entity != null;
				}
			}, 10.0F, 1.25D, 1.25D) {
				@Override
				public boolean func_75250_a() {
					// If Edo Hashirama has more than 60% health, don't flee
					if (EntityCustom.this.func_110143_aJ() > EntityCustom.this.func_110138_aP() * 0.6F) {
						return false;
					}
					// If the target is wearing the Dudu helmet, don't flee either
					if (EntityCustom.this.func_70638_az() instanceof EntityPlayer && isPlayerWearingHelmet((EntityPlayer) EntityCustom.this.func_70638_az())) {
						return false;
					}
					// If the target is a fellow Edo Tensei, don't flee
					if (isFellowEdotensei(EntityCustom.this.func_70638_az())) {
						return false;
					}
					return super.func_75250_a();
				}
			});
			// The jutsu task and the leap task share priority 2; the ranged task gets the 80-tick
			// WOODBURIAL_CD and a 12.0F value.
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AIAttackRangedJutsu(this, WOODBURIAL_CD, 12.0F));
			this.field_70714_bg.func_75776_a(2, new EntityNinjaMob.AILeapAtTarget(this, 1.0F));
			this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.5D, true) {
				@Override
				protected double func_179512_a(EntityLivingBase attackTarget) {
					// The reach grows with the target's field_70130_N; for a value of 0.6 it is
					// 5.3 + 0.6 = 5.9.
					return 5.3D + attackTarget.field_70130_N;
				}
			});
			this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 15.0F, 1.0F));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.5D));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityMob.class, 8.0F));
			// Targets any EntityLivingBase; func_70619_bc clears targets that the helmet or fellow
			// checks exclude.
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, true));
		}

		// Check if the player is wearing the Dudu helmet
		private boolean isPlayerWearingHelmet(EntityPlayer entity) {
			// Always true for a non-null argument of the declared type, so only a null player
			// reaches the false branch.
			if (entity instanceof EntityPlayer) {
				ItemStack helmet = entity.func_184582_a(EntityEquipmentSlot.HEAD);
				return helmet.func_77973_b() == ItemDuduRinnegan.helmet;
			}
			return false;
		}

		// Check if the target is an Edo Tensei Madara
		private boolean isFellowEdotensei(Entity entity) {
			return entity instanceof EntityEdotenseiMadara.EntityCustom;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base values 100, 0.8, 40 and 300 are set after super so they replace whatever the
			// parent class assigned to these attributes.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(40);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
		}

		public SoundEvent func_184615_bR() {
			return SoundEvents.field_193786_de;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This damage source is rejected outright, before the dodge roll and on both sides.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (!this.field_70170_p.field_72995_K) {
				boolean hit = true;
				Entity sourceEntity = source.func_76346_g();
				// nextInt(3) yields 0, 1 or 2 and the test accepts 0 and 1, so two calls in three
				// dodge on the server.
				if (this.field_70146_Z.nextInt(3) <= 1) {
					// Each offset is (nextDouble() - 0.5) * 2, which lies in [-1, 1), so the mob
					// shifts under one block on x and z and keeps its field_70163_u.
					this.func_70634_a(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, this.field_70163_u,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
					hit = false;
				}
				if (!hit) {
					if (sourceEntity instanceof EntityLivingBase) {
						// On a dodge, a living attacker is passed to func_70604_c and no damage is
						// applied because super is skipped.
						this.func_70604_c((EntityLivingBase) sourceEntity);
					}
					return false;
				}
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			EntityLivingBase target = this.func_70638_az();
			// The checks run after super, so any target chosen during this tick is filtered before
			// the next AI pass.
			if (target != null && target.func_70089_S()) {
				// Check if target is wearing Dudu helmet
				if (target instanceof EntityPlayer && isPlayerWearingHelmet((EntityPlayer) target)) {
					this.func_70624_b(null); // Stop attacking the target
				} else if (isFellowEdotensei(target)) {
					this.func_70624_b(null); // Stop attacking the fellow Edo Tensei
				}
			} else if (this.peacefulTicks > 200) {
				target = null;
				this.func_70624_b(null);
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Each call builds a new map holding just "entity" and "world" for the shared ninja
			// skill procedure.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", this);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureBasicNinjaSkills.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70601_bi() {
			// Spawning also requires that no other EntityCustom lies in the bounding box extended
			// by 128 with func_186662_g, which limits how many of these mobs appear in one area.
			return super.func_70601_bi() && field_70170_p.func_72872_a(EntityCustom.class, func_174813_aQ().func_186662_g(128d)).isEmpty();
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float distanceFactor) {
			if (!this.field_70170_p.field_72995_K) {
				// The wood burial fires only with at least 200 chakra. When it fires, that chakra
				// is spent and the mob stands still for 60 ticks; with less chakra the ranged
				// attack does nothing.
				if (this.getChakra() >= this.WOODBURIAL_CHAKRA) {
					// The jutsu is created from the item in func_184614_ca(), so the outcome
					// depends on what the mob holds at that moment, not on the Mokuton stack
					// placed in slot 0.
					ItemMokuton.WOODBURIAL.jutsu.createJutsu(this.func_184614_ca(), this, 1.0F);
					this.consumeChakra(WOODBURIAL_CHAKRA);
					this.standStillFor(60);
				}
			}
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs on both sides, but register is marked client-only, so the renderer binding exists
		// only on the client.
		new Renderer().register();
	}

	public static class Renderer extends EntityRendererRegister {
		@SideOnly(Side.CLIENT)
		public void register() {
			// Each render manager gets its own RenderCustom built with a new ModelBiped64.
			RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderCustom(renderManager));
		}

		@SideOnly(Side.CLIENT)
		public class RenderCustom extends EntityNinjaMob.RenderBase<EntityCustom> {
			/**
			 * Every instance uses this single texture; func_110775_a ignores the entity argument.
			 */
			private final ResourceLocation texture = new ResourceLocation("ahznbcursemarkaddon:textures/hashirama_edo.png");

			public RenderCustom(RenderManager renderManagerIn) {
				super(renderManagerIn, new ModelBiped64());
			}

			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return texture;
			}
		}

		@SideOnly(Side.CLIENT)
		public class ModelBiped64 extends EntityNinjaMob.ModelNinja {
			public ModelBiped64() {
				// Each part is built with pivot zero unless set otherwise, then filled with boxes
				// sized in model pixels relative to that pivot.
				field_78116_c = new ModelRenderer(this);
				field_78116_c.func_78793_a(0.0f, 0.0f, 0.0f);
				field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				// A second 4x4x4 box sits above the head's top (y -10 to -6) and toward its back
				// (z 3 to 7), sampling the texture at 24, 0.
				field_78116_c.field_78804_l.add(new ModelBox(field_78116_c, 24, 0, -2.0F, -10.0F, 3.0F, 4, 4, 4, 0.0F, false));
				field_178720_f = new ModelRenderer(this);
				field_178720_f.func_78793_a(0.0F, 0.0F, 0.0F);
				// Same 8x8x8 shape as the head but inflated by 0.25, so it wraps the head as an
				// outer shell textured from 32, 0.
				field_178720_f.field_78804_l.add(new ModelBox(field_178720_f, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F, false));
				field_78115_e = new ModelRenderer(this);
				field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
				// From here on, each part pairs a base box at 0.0 inflation with an identical box
				// at 0.25 taken from another texture region, giving every limb an outer layer.
				field_78115_e.field_78804_l.add(new ModelBox(field_78115_e, 16, 32, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));
				field_178723_h = new ModelRenderer(this);
				// Arm pivots sit at x -5 and 5, y 2; the box offsets (-3 on this arm, -1 on the
				// other) put each 4-wide arm outside the 8-wide body.
				field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
				field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178723_h.field_78804_l.add(new ModelBox(field_178723_h, 40, 32, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
				field_178724_i = new ModelRenderer(this);
				field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
				field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 32, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178724_i.field_78804_l.add(new ModelBox(field_178724_i, 48, 48, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.25F, false));
				field_178721_j = new ModelRenderer(this);
				// Leg pivots sit at x -1.9 and 1.9, y 12, the bottom of the 12-tall body box.
				field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178721_j.field_78804_l.add(new ModelBox(field_178721_j, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
				field_178722_k = new ModelRenderer(this);
				field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
				// The left leg's base and overlay boxes take regions 16, 48 and 0, 48 instead of
				// reusing the right leg's 0, 16 and 0, 32.
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				field_178722_k.field_78804_l.add(new ModelBox(field_178722_k, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.25F, false));
			}
		}
	}
}
