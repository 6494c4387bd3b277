// Stand-in for Minecraft/Forge: walks at the attack target and hits it when in reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
	protected EntityCreature field_75441_b;
	protected int field_75439_d;
	private final double speedTowardsTarget;
	private final boolean longMemory;

	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		// Starts on any live target; Minecraft also needs a path to it, or to be in reach, before
		// starting.
		EntityLivingBase t = field_75441_b.func_70638_az();
		return t != null && t.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase t = field_75441_b.func_70638_az();
		if (t == null || !t.func_70089_S())
			return false;
		// longMemory is never read here; in Minecraft, without it the task stops once the path
		// runs out.
		return !(t instanceof EntityPlayer) || !((EntityPlayer) t).field_71075_bZ.field_75102_a;
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase t = field_75441_b.func_70638_az();
		if (t == null)
			return;
		field_75441_b.func_70661_as().func_75497_a(t, speedTowardsTarget);
		field_75439_d = Math.max(field_75439_d - 1, 0);
		func_190102_a(t, field_75441_b.func_70092_e(t.field_70165_t, t.func_174813_aQ().field_72338_b, t.field_70161_v));
	}

	protected void func_190102_a(EntityLivingBase target, double distSq) {
		if (distSq <= func_179512_a(target) && field_75439_d <= 0) {
			field_75439_d = 20;
			field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
			field_75441_b.func_70652_k(target);
		}
	}

	protected double func_179512_a(EntityLivingBase target) {
		return field_75441_b.field_70130_N * 2.0F * field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
	}
}
