// Stand-in for Minecraft/Forge: targets the nearest suitable entity of a class.
package net.minecraft.entity.ai;

import java.util.List;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	private final int targetChance;
	private final Predicate<? super T> targetEntitySelector;
	protected T field_75309_a;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, 10, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		this(creature, classTarget, 10, checkSight, onlyNearby, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby,
			@Nullable Predicate<? super T> selector) {
		super(creature, checkSight, onlyNearby);
		this.field_75307_b = classTarget;
		this.targetChance = chance;
		this.targetEntitySelector = selector;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0)
			return false;
		double range = func_111175_f();
		// Players come from this box search too; Minecraft looks them up separately and shortens
		// the range for sneaking or invisible ones.
		List<T> list = field_75299_d.field_70170_p.func_72872_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range));
		field_75309_a = null;
		double best = Double.MAX_VALUE;
		for (T t : list) {
			if ((targetEntitySelector != null && !targetEntitySelector.apply(t)) || !func_75296_a(t, false))
				continue;
			double d = field_75299_d.func_70068_e(t);
			if (d < best) {
				best = d;
				field_75309_a = t;
			}
		}
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		field_188509_g = field_75309_a;
	}
}
