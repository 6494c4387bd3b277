// Stand-in for the Naruto mod: ninja mobs with chakra, an inventory, their AI and renderer bases.
package net.narutomod.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.narutomod.Chakra;

public class EntityNinjaMob {
	public static abstract class Base extends EntityCreature {
		private final int level;
		private final ItemStack[] inventory = {ItemStack.field_190927_a, ItemStack.field_190927_a};
		/** Ticks in a row without an attack target. */
		protected int peacefulTicks;
		private int standStillTicks;

		public Base(World world, int level, double maxChakra) {
			super(world);
			this.level = level;
			Chakra.Pathway cp = Chakra.pathway(this);
			cp.setMax(maxChakra);
			cp.setAmount(maxChakra);
			field_70765_h = new EntityMoveHelper(this) {
				@Override
				public void func_75641_c() {
					if (standStillTicks <= 0)
						super.func_75641_c();
				}
			};
		}

		public int getNinjaLevel() {
			return level;
		}

		public double getChakra() {
			return Chakra.pathway(this).getAmount();
		}

		public boolean consumeChakra(double amount) {
			return Chakra.pathway(this).consume(amount);
		}

		public void setItemToInventory(ItemStack stack, int slot) {
			inventory[slot] = stack;
		}

		public ItemStack getItemFromInventory(int slot) {
			return inventory[slot];
		}

		public void standStillFor(int ticks) {
			standStillTicks = ticks;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		}

		@Override
		public boolean func_70652_k(Entity target) {
			return target.func_70097_a(DamageSource.func_76358_a(this),
					(float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}

		@Override
		protected void func_70619_bc() {
			super.func_70619_bc();
			peacefulTicks = func_70638_az() == null ? peacefulTicks + 1 : 0;
		}

		@Override
		public void func_70636_d() {
			if (standStillTicks > 0) {
				field_70159_w = 0.0D;
				field_70179_y = 0.0D;
			}
			super.func_70636_d();
			if (standStillTicks > 0)
				standStillTicks--;
		}
	}

	/** Jumps at a target that is on a different level or farther than 3 blocks. */
	public static class AILeapAtTarget extends EntityAIBase {
		protected final EntityLiving leaper;
		protected final float leapMotionY;

		public AILeapAtTarget(EntityLiving leaper, float leapMotionY) {
			this.leaper = leaper;
			this.leapMotionY = leapMotionY;
			func_75248_a(5);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase target = leaper.func_70638_az();
			return target != null && leaper.field_70122_E && leaper.func_70068_e(target) > 9.0D;
		}

		@Override
		public boolean func_75253_b() {
			return !leaper.field_70122_E;
		}

		@Override
		public void func_75249_e() {
			EntityLivingBase target = leaper.func_70638_az();
			double dx = target.field_70165_t - leaper.field_70165_t, dz = target.field_70161_v - leaper.field_70161_v;
			double d = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
			leaper.field_70159_w = dx / d;
			leaper.field_70179_y = dz / d;
			leaper.field_70181_x = leapMotionY;
		}
	}

	/** Closes in to range, then fires the mob's ranged attack every attackInterval ticks. */
	public static class AIAttackRangedTactical extends EntityAIBase {
		protected final EntityCreature entity;
		protected final double speed;
		protected final int attackInterval;
		protected final float maxDistance;
		private int attackTime;

		public AIAttackRangedTactical(EntityCreature entity, double speed, int attackInterval, float maxDistance) {
			this.entity = entity;
			this.speed = speed;
			this.attackInterval = attackInterval;
			this.maxDistance = maxDistance;
			func_75248_a(3);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase target = entity.func_70638_az();
			return target != null && target.func_70089_S();
		}

		@Override
		public boolean func_75253_b() {
			return func_75250_a();
		}

		@Override
		public void func_75249_e() {
			attackTime = attackInterval;
		}

		@Override
		public void func_75246_d() {
			EntityLivingBase target = entity.func_70638_az();
			if (target == null) {
				return;
			}
			double dist = entity.func_70032_d(target);
			if (dist > maxDistance) {
				entity.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
			}
			if (--attackTime <= 0 && dist <= maxDistance) {
				attackTime = attackInterval;
				if (entity instanceof IRangedAttackMob) {
					((IRangedAttackMob) entity).func_82196_d(target, (float) (dist / maxDistance));
				}
			}
		}
	}

	public static class AIAttackRangedJutsu extends AIAttackRangedTactical {
		public AIAttackRangedJutsu(Base entity, int cooldown, float range) {
			super(entity, 1.0D, cooldown, range);
		}
	}

	public static abstract class RenderBase<T extends Base> extends RenderLiving<T> {
		public RenderBase(RenderManager renderManager, ModelBiped model) {
			super(renderManager, model, 0.5F);
		}
	}

	public static class ModelNinja extends ModelBiped {
		public ModelNinja() {
			super();
		}
	}
}
