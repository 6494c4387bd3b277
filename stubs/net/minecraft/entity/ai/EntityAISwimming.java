// Stand-in for Minecraft/Forge: AI task that swims up in water (idle here).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	protected final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity) {
		this.entity = entity;
	}

	/**
	 * Never starts here; Minecraft starts it in water or lava.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
