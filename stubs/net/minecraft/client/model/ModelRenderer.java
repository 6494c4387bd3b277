// Stand-in for Minecraft/Forge: a model part (pivot, angles, boxes, children); render draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/** rotationPointX/Y/Z */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** rotateAngleX/Y/Z */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** showModel */
	public boolean field_78806_j = true;
	/** cubeList */
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	/** childModels */
	public List<ModelRenderer> field_78805_m;

	/**
	 * Ignores the model; the real part joins its box list.
	 */
	public ModelRenderer(ModelBase model) {
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) {
		if (this.field_78805_m == null)
			this.field_78805_m = new ArrayList<ModelRenderer>();
		this.field_78805_m.add(child);
	}

	/** render */
	public void func_78785_a(float scale) {
	}
}
