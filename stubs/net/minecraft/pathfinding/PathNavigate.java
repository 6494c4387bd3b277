// Stand-in for Minecraft/Forge: a mob's navigator (straight-line moves, no path finding).
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class PathNavigate {
	protected EntityLiving field_75515_a;
	protected World field_75513_b;

	public PathNavigate(EntityLiving entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	/**
	 * Always true, moving straight; Minecraft returns false when no path is found.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	public boolean func_75497_a(Entity target, double speed) {
		return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	public boolean func_75500_f() {
		return !field_75515_a.func_70605_aq().func_75640_a();
	}

	public void func_75499_g() {
	}

	public void func_75501_e() {
	}
}
