// Stand-in for Minecraft/Forge: navigator of flying mobs (door and float flags kept).
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate {
	private boolean canOpenDoors, canFloat, canEnterDoors;

	public PathNavigateFlying(EntityLiving entity, World world) {
		super(entity, world);
	}

	public void func_192879_a(boolean v) {
		this.canOpenDoors = v;
	}

	public void func_192877_c(boolean v) {
		this.canFloat = v;
	}

	public void func_192878_b(boolean v) {
		this.canEnterDoors = v;
	}

}
