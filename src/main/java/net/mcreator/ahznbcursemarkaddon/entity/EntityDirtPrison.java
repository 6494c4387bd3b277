/*
 * Registers an entity that holds a target in place. On every server tick EC puts its target back
 * at the EC's own position and zeroes the target's three motion fields. It removes itself once the
 * target is null, fails func_70089_S, or field_70173_aa passes duration. The Jutsu callback picks
 * the target with a 30-block ray trace and spawns only when an EntityLivingBase is hit.
 */
package net.mcreator.ahznbcursemarkaddon.entity;

import net.mcreator.ahznbcursemarkaddon.ElementsAhznbcursemarkaddonMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.narutomod.item.ItemJutsu;
import net.narutomod.procedure.ProcedureUtils;

@ElementsAhznbcursemarkaddonMod.ModElement.Tag
public class EntityDirtPrison extends ElementsAhznbcursemarkaddonMod.ModElement {
	public static final int ENTITYID = 60;

	public EntityDirtPrison(ElementsAhznbcursemarkaddonMod instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EC.class)
				.id(new ResourceLocation("ahznbcursemarkaddon", "dirt_prison"), ENTITYID).name("dirt_prison")
				.tracker(64, 3, true).build());
	}

	/**
	 * A dome of earth around the trapped entity: holds it where it was caught for 40 ticks per
	 * point of power. Nothing is saved, so after a reload the prison is gone.
	 */
	public static class EC extends Entity {
		private EntityLivingBase target;
		private int duration;

		public EC(World world) {
			super(world);
			this.func_70105_a(2.0F, 2.5F);
		}

		public EC(EntityLivingBase targetIn, float power) {
			this(targetIn.field_70170_p);
			this.target = targetIn;
			// The value is truncated to whole ticks: power 1.5 gives 60, and power 0.02 gives 0,
			// which ends the hold at the first counter value above zero.
			this.duration = (int) (power * 40.0F);
			this.func_70107_b(targetIn.field_70165_t, targetIn.field_70163_u, targetIn.field_70161_v);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70170_p.field_72995_K) {
				return;
			}
			// A copy built from the world-only constructor has no target, so it removes itself on
			// its first server tick.
			if (this.target == null || !this.target.func_70089_S() || this.field_70173_aa > this.duration) {
				this.func_70106_y();
				return;
			}
			// Resetting position and motion every tick cancels whatever movement the target made
			// since the previous tick.
			this.target.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.target.field_70159_w = 0.0D;
			this.target.field_70181_x = 0.0D;
			this.target.field_70179_y = 0.0D;
		}

		@Override
		protected void func_70088_a() {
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
				if (res.field_72308_g instanceof EntityLivingBase) {
					return entity.field_70170_p.func_72838_d(new EC((EntityLivingBase) res.field_72308_g, power));
				}
				return false;
			}
		}
	}
}
