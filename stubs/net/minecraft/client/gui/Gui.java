// Stand-in for Minecraft/Forge: screen drawing helpers, no-ops.
package net.minecraft.client.gui;

public class Gui {
	/** drawModalRectWithCustomSizedTexture */
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
	}
}
