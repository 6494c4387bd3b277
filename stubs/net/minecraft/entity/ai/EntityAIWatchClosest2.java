// Stand-in for Minecraft/Forge: AI task that looks at nearby entities, exclusive of moves (idle here).
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIWatchClosest {
	public EntityAIWatchClosest2(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance, float chance) {
		super(entity, watchTarget, maxDistance, chance);
		func_75248_a(3);
	}
}
