// Stand-in for Minecraft/Forge: the humanoid model, its parts and pose flags.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
	/**
	 * Parts lack the real model's boxes.
	 */
	public ModelRenderer field_78116_c = new ModelRenderer(this);
	public ModelRenderer field_178720_f = new ModelRenderer(this);
	public ModelRenderer field_78115_e = new ModelRenderer(this);
	public ModelRenderer field_178723_h = new ModelRenderer(this);
	public ModelRenderer field_178724_i = new ModelRenderer(this);
	public ModelRenderer field_178721_j = new ModelRenderer(this);
	public ModelRenderer field_178722_k = new ModelRenderer(this);
	/** isSneak, isRiding, isChild */
	public boolean field_78117_n;
	public boolean field_78093_q;
	public boolean field_78091_s;
}
