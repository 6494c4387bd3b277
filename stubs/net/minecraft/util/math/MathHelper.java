// Stand-in for Minecraft/Forge: maths helpers.
package net.minecraft.util.math;

public class MathHelper {

	/**
	 * Exact here; Minecraft's cos uses a lookup table.
	 */
	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}

	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	public static float func_76131_a(float v, float min, float max) {
		return v < min ? min : (v > max ? max : v);
	}

	public static float func_76142_g(float deg) {
		float f = deg % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

}
