// Stand-in for the Naruto mod: earth release; its earth wall raises a wall of dirt.
package net.narutomod.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class ItemDoton {
	public static class EntityEarthWall extends Entity {
		public EntityEarthWall(World world) {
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

		/** A dirt wall power blocks wide and high, two blocks ahead across the user's facing. */
		public static class Jutsu implements ItemJutsu.IJutsuCallback {
			@Override
			public boolean createJutsu(ItemStack stack, EntityLivingBase entity, float power) {
				Vec3d look = entity.func_70040_Z();
				boolean alongZ = Math.abs(look.field_72450_a) > Math.abs(look.field_72449_c);
				int cx = MathHelper.func_76128_c(entity.field_70165_t + (alongZ ? Math.signum(look.field_72450_a) * 2 : 0));
				int cz = MathHelper.func_76128_c(entity.field_70161_v + (alongZ ? 0 : Math.signum(look.field_72449_c) * 2));
				int y0 = MathHelper.func_76128_c(entity.field_70163_u);
				int size = Math.max(1, (int) power);
				boolean placed = false;
				for (int w = -size / 2; w < size - size / 2; w++) {
					for (int h = 0; h < size; h++) {
						BlockPos pos = new BlockPos(alongZ ? cx : cx + w, y0 + h, alongZ ? cz + w : cz);
						if (entity.field_70170_p.func_175623_d(pos)) {
							entity.field_70170_p.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
							placed = true;
						}
					}
				}
				return placed;
			}
		}
	}
}
