// Stand-in for the Naruto mod: the clothed Susanoo.
package net.narutomod.entity;

import net.minecraft.world.World;

public class EntitySusanooClothed {
	public static class EntityCustom extends EntitySusanooBase {
		public EntityCustom(World world) {
			super(world);
		}
	}
}
