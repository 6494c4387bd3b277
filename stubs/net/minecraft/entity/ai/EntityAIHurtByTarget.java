// Stand-in for Minecraft/Forge: targets whoever last hurt the mob.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private int revengeTimerOld;

	/**
	 * Unlike Minecraft, no nearby allies are alerted, so entityCallsForHelp and excluded have no
	 * effect.
	 */
	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excluded) {
		super(creature, true);
		this.entityCallsForHelp = entityCallsForHelp;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase t = field_75299_d.func_70643_av();
		return field_75299_d.func_142015_aE() != revengeTimerOld && t != null && func_75296_a(t, false);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		field_188509_g = field_75299_d.func_70638_az();
		revengeTimerOld = field_75299_d.func_142015_aE();
	}
}
