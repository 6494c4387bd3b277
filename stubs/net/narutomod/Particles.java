// Stand-in for the Naruto mod: particle spawning, a no-op here.
package net.narutomod;

import net.minecraft.world.World;

public class Particles {
	public enum Types {
		SMOKE
	}

	/**
	 * Does nothing in this stub, whatever the arguments; the mod's own method spawns the
	 * particles.
	 */
	public static void spawnParticle(World world, Types type, double x, double y, double z, int count, double ox, double oy,
			double oz, double mx, double my, double mz, int... args) {
	}
}
