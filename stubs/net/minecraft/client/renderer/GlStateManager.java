// Stand-in for Minecraft/Forge: GL state calls, all no-ops (nothing is drawn).
package net.minecraft.client.renderer;

public class GlStateManager {
	/** enableBlend */
	public static void func_179147_l() {
	}

	/** disableBlend */
	public static void func_179084_k() {
	}

	/** scale */
	public static void func_179152_a(float x, float y, float z) {
	}

	/** translate */
	public static void func_179137_b(double x, double y, double z) {
	}

	/** rotate */
	public static void func_179114_b(float angle, float x, float y, float z) {
	}
}
