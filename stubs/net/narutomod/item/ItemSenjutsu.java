// Stand-in for the Naruto mod: sage mode's sitting platform entity.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemSenjutsu {
	public static class EntitySitPlatform extends Entity {
		public EntitySitPlatform(World world) {
			super(world);
		}

		@Override
		protected void func_70088_a() {
		}

		@Override
		protected void func_70037_a(NBTTagCompound compound) {
		}

		@Override
		protected void func_70014_b(NBTTagCompound compound) {
		}
	}
}
