// Stand-in for Minecraft/Forge: steers a mob straight toward a wanted position.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	private volatile boolean updating;

	public EntityMoveHelper(EntityLiving entity) {
		this.field_75648_a = entity;
	}

	public boolean func_75640_a() {
		return updating;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.updating = true;
	}

	/** One step toward the target (vertically too for entities without gravity). */
	public void func_75641_c() {
		if (!updating)
			return;
		EntityLiving e = field_75648_a;
		double dx = field_75646_b - e.field_70165_t, dz = field_75644_d - e.field_70161_v;
		double dy = e.func_189652_ae() ? field_75647_c - e.field_70163_u : 0.0D;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double step = field_75645_e * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
		if (dist < 1.0E-4D || step <= 0) {
			updating = false;
			return;
		}
		e.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		if (dist <= step) {
			updating = false;
			// Sets the position directly, passing through blocks; Minecraft's helper only sets
			// forward speed and leaves the move to physics.
			e.func_70107_b(e.field_70165_t + dx, e.field_70163_u + dy, e.field_70161_v + dz);
		} else {
			e.func_70107_b(e.field_70165_t + dx / dist * step, e.field_70163_u + dy / dist * step, e.field_70161_v + dz / dist * step);
		}
	}

}
