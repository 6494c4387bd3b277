/*
 * Registers a fighting creature and defines it. The Jutsu callback takes the target from a
 * 30-block ray trace, or failing that from the caster's func_70643_av, and spawns an EC only when
 * that target is present and func_70089_S holds. On each server tick the EC first checks its owner
 * and age, then replaces a lost target from the owner, and only then runs the parent tick. Its AI
 * has a single melee task, so targets come only from the constructor and from this tick logic.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityDoubleDemonFormation extends ElementsAhznbcursemarkaddonMod.ModElement {
	public static final int ENTITYID = 62;

	public EntityDoubleDemonFormation(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "double_demon_formation"), ENTITYID)
				.name("double_demon_formation").tracker(64, 3, true).build());
	}

	/**
	 * The user's double: as tough as the user, it fights the user's target, then whoever attacks or
	 * is attacked by the user, and is gone after LIFETIME ticks or when the user dies.
	 */
	public static class EC extends EntityCreature {
		private static final int LIFETIME = 400;
		private EntityLivingBase owner;

		public EC(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
		}

		public EC(EntityLivingBase ownerIn, EntityLivingBase target) {
			this(ownerIn.field_70170_p);
			this.owner = ownerIn;
			this.func_70105_a(ownerIn.field_70130_N, ownerIn.field_70131_O);
			this.func_82149_j(ownerIn);
			// The base value has to be set before the next line reads func_110138_aP: with an
			// owner value of 40, the attribute becomes 40 and func_70606_j receives 40.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(ownerIn.func_110138_aP());
			this.func_70606_j(this.func_110138_aP());
			this.func_70624_b(target);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// func_111150_b adds field_111264_e to this entity's attribute map before its base is
			// set to 8; func_70652_k reads that value back as its hit amount.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
		}

		@Override
		public void func_70071_h_() {
			if (!this.field_70170_p.field_72995_K) {
				// An EC from the world-only constructor has a null owner, so it removes itself on
				// its first server tick; returning here also skips the parent tick.
				if (this.owner == null || !this.owner.func_70089_S() || this.field_70173_aa >= LIFETIME) {
					this.func_70106_y();
					return;
				}
				EntityLivingBase target = this.func_70638_az();
				if (target == null || !target.func_70089_S()) {
					target = this.owner.func_70643_av() != null ? this.owner.func_70643_av() : this.owner.func_110144_aD();
					// The copy never takes itself, or a target failing func_70089_S, as its
					// target; when no candidate is usable the target is cleared to null.
					this.func_70624_b(target != null && target != this && target.func_70089_S() ? target : null);
				}
			}
			super.func_70071_h_();
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The parent call's result is thrown away; the value returned comes from the call
			// below, whose source is built from this copy and its owner.
			super.func_70652_k(entityIn);
			return entityIn.func_70097_a(ItemJutsu.causeJutsuDamage(this, this.owner),
					(float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}

		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			@Override
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				RayTraceResult res = ProcedureUtils.objectEntityLookingAt(entity, 30.0D);
				EntityLivingBase target = res.field_72308_g instanceof EntityLivingBase ? (EntityLivingBase) res.field_72308_g
						: entity.func_70643_av();
				if (target != null && target.func_70089_S()) {
					return entity.field_70170_p.func_72838_d(new EC(entity, target));
				}
				return false;
			}
		}
	}
}
