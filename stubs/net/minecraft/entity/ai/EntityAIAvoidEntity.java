// Stand-in for Minecraft/Forge: runs away from nearby entities of a class.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	protected EntityCreature field_75380_a;
	protected T field_75376_d;
	private final Class<T> classToAvoid;
	private final Predicate<? super T> avoidTargetSelector;
	private final float avoidDistance;
	private final double farSpeed, nearSpeed;

	public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this(creature, classToAvoid, Predicates.<T>alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
	}

	public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, Predicate<? super T> selector, float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_75380_a = creature;
		this.classToAvoid = classToAvoid;
		this.avoidTargetSelector = selector;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		List<T> list = field_75380_a.field_70170_p.func_72872_a(classToAvoid, field_75380_a.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance));
		field_75376_d = null;
		double best = Double.MAX_VALUE;
		for (T t : list) {
			if (t == field_75380_a || !t.func_70089_S() || !avoidTargetSelector.apply(t))
				continue;
			double d = field_75380_a.func_70068_e(t);
			if (d < best) {
				best = d;
				field_75376_d = t;
			}
		}
		return field_75376_d != null;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75380_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		// Flees in a straight line for avoidDistance; Minecraft picks a random reachable point
		// away from the threat and skips the task if there is none.
		Vec3d away = field_75380_a.func_174791_d().func_178788_d(field_75376_d.func_174791_d()).func_72432_b().func_186678_a(avoidDistance);
		Vec3d to = field_75380_a.func_174791_d().func_178787_e(away);
		// Speed is chosen once here, while Minecraft rechecks the 49 (7 squared) distance on every
		// tick.
		double speed = field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed;
		field_75380_a.func_70661_as().func_75492_a(to.field_72450_a, to.field_72448_b, to.field_72449_c, speed);
	}
}
