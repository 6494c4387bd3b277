// Stand-in for the Naruto mod: fire release; the big fireball burns what is around the aimed point.
package net.narutomod.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

public class ItemKaton {
	public static class EntityBigFireball {
		public static class Jutsu {
			/** Hurts every other living entity within power/2 blocks of the point (dx, dy, dz) from the eyes. */
			public boolean createJutsu(EntityLivingBase entity, double dx, double dy, double dz, float power) {
				double x = entity.field_70165_t + dx, y = entity.field_70163_u + entity.func_70047_e() + dy, z = entity.field_70161_v + dz;
				double r = power / 2.0D;
				boolean hit = false;
				for (EntityLivingBase e : entity.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r))) {
					if (e != entity) {
						hit |= e.func_70097_a(ItemJutsu.causeJutsuDamage(entity, entity), power * 2.0F);
					}
				}
				return hit;
			}
		}
	}
}
