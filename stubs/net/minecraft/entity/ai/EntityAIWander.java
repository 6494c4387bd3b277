// Stand-in for Minecraft/Forge: AI task that wanders about (idle here).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75454_e;

	public EntityAIWander(EntityCreature creature, double speed) {
		this(creature, speed, 120);
	}

	/**
	 * chance is dropped; in Minecraft it sets the start odds.
	 */
	public EntityAIWander(EntityCreature creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75454_e = speed;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
