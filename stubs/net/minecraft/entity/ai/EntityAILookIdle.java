// Stand-in for Minecraft/Forge: AI task that looks around (idle here).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	protected final EntityLiving entity;

	public EntityAILookIdle(EntityLiving entity) {
		this.entity = entity;
	}

	/**
	 * Never starts here; Minecraft starts it at random.
	 */
	@Override
	public boolean func_75250_a() {
		return false;
	}
}
