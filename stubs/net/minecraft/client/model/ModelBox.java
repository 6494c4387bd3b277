// Stand-in for Minecraft/Forge: one box of a model part, kept as plain numbers.
package net.minecraft.client.model;

public class ModelBox {
	public final int texU, texV;
	public final float x, y, z, delta;
	public final int dx, dy, dz;
	public final boolean mirror;

	public ModelBox(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		this.texU = texU;
		this.texV = texV;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.delta = delta;
		this.mirror = mirror;
	}
}
