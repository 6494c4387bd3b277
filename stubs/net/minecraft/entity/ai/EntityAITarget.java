// Stand-in for Minecraft/Forge: base of tasks that choose an attack target.
package net.minecraft.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected boolean field_75297_f;
	protected EntityLivingBase field_188509_g;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this(creature, checkSight, false);
	}

	/**
	 * onlyNearby is dropped; in Minecraft it rejects targets the attacker cannot path close to.
	 */
	public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase t = field_75299_d.func_70638_az();
		if (t == null)
			t = field_188509_g;
		if (t == null || !t.func_70089_S() || field_75299_d.func_184191_r(t))
			return false;
		double d = func_111175_f();
		if (field_75299_d.func_70068_e(t) > d * d)
			return false;
		if (t instanceof EntityPlayer && ((EntityPlayer) t).field_71075_bZ.field_75102_a)
			return false;
		field_75299_d.func_70624_b(t);
		return true;
	}

	protected double func_111175_f() {
		return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}

	/**
	 * checkSight goes unused; in Minecraft, when it is true, a target the attacker cannot see is
	 * also rejected.
	 */
	public static boolean func_179445_a(EntityLiving attacker, @Nullable EntityLivingBase target, boolean includeInvincibles, boolean checkSight) {
		if (target == null || target == attacker || !target.func_70089_S() || attacker.func_184191_r(target))
			return false;
		return includeInvincibles || !(target instanceof EntityPlayer) || !((EntityPlayer) target).field_71075_bZ.field_75102_a;
	}

	protected boolean func_75296_a(@Nullable EntityLivingBase target, boolean includeInvincibles) {
		return func_179445_a(field_75299_d, target, includeInvincibles, field_75297_f);
	}
}
