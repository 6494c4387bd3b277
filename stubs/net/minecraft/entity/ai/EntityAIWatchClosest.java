// Stand-in for Minecraft/Forge: AI task that looks at nearby entities (idle here).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	protected EntityLiving field_75332_b;
	protected Class<? extends Entity> field_75329_f;
	protected float field_75333_c;

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance) {
		this(entity, watchTarget, maxDistance, 0.02F);
	}

	/**
	 * chance is dropped; in Minecraft it gives the start odds per check.
	 */
	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance, float chance) {
		this.field_75332_b = entity;
		this.field_75329_f = watchTarget;
		this.field_75333_c = maxDistance;
		func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
