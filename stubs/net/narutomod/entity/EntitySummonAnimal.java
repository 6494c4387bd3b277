// Stand-in for the Naruto mod: summoned creatures with a summoner, a size scale and a lifespan.
package net.narutomod.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySummonAnimal {
	public static abstract class Base extends EntityCreature {
		protected float ogWidth = 0.6F;
		protected float ogHeight = 1.8F;
		private float scale = 1.0F;
		private EntityLivingBase summoner;
		private int lifeSpan = Integer.MAX_VALUE;

		public Base(World world) {
			super(world);
		}

		public Base(EntityLivingBase summonerIn) {
			this(summonerIn.field_70170_p);
			summoner = summonerIn;
		}

		protected void setOGSize(float width, float height) {
			ogWidth = width;
			ogHeight = height;
			func_70105_a(width * scale, height * scale);
		}

		public float getScale() {
			return scale;
		}

		public void setScale(float f) {
			scale = f;
			func_70105_a(ogWidth * f, ogHeight * f);
			postScaleFixup();
		}

		/** Runs after a size change: the creature is healed to its (new) maximum. */
		protected void postScaleFixup() {
			func_70606_j(func_110138_aP());
		}

		/** The summoner while it lives, else null. */
		@Nullable
		public EntityLivingBase getSummoner() {
			return summoner != null && summoner.func_70089_S() ? summoner : null;
		}

		public int getAge() {
			return field_70173_aa;
		}

		protected void dontWander(boolean set) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		}

		@Override
		protected void func_184651_r() {
			field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, true));
			field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			field_70715_bh.func_75776_a(2, new EntityAITarget(this, false) {
				@Override
				public boolean func_75250_a() {
					EntityLivingBase owner = getSummoner();
					field_188509_g = owner == null ? null : owner.func_70643_av() != null ? owner.func_70643_av() : owner.func_110144_aD();
					return field_188509_g != null && func_75296_a(field_188509_g, false);
				}

				@Override
				public void func_75249_e() {
					Base.this.func_70624_b(field_188509_g);
					super.func_75249_e();
				}
			});
		}

		@Override
		public boolean func_184191_r(Entity entity) {
			return super.func_184191_r(entity) || entity == summoner;
		}

		@Override
		public boolean func_70652_k(Entity target) {
			return target.func_70097_a(DamageSource.func_76358_a(this),
					(float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (!field_70170_p.field_72995_K && getAge() > lifeSpan) {
				func_70106_y();
			}
		}
	}
}
