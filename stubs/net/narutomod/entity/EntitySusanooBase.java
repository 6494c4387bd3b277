// Stand-in for the Naruto mod: base of the Susanoo entities.
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntitySusanooBase extends EntityCreature {
	public EntitySusanooBase(World world) {
		super(world);
	}
}
