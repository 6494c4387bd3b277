// Stand-in for Minecraft/Forge: a block material.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false, true);
	public static final Material field_151578_c = new Material(true, false, false);
	public static final Material field_151576_e = new Material(true, false, false);
	public static final Material field_151573_f = new Material(true, false, false);
	/**
	 * Only solidity has a getter here; Minecraft's Material also answers whether it is liquid or
	 * replaceable.
	 */
	private final boolean solid, liquid, replaceable;

	public Material(boolean solid, boolean liquid, boolean replaceable) {
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
	}

	public boolean func_76220_a() {
		return solid;
	}

}
