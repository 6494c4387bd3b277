// Stand-in for the Naruto mod: the King of Hell summoned by the Naraka path.
package net.narutomod.entity;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityKingOfHell {
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
		}
	}
}
