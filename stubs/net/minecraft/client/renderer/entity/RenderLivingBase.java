// Stand-in for Minecraft/Forge: renderer of living entities, holding their model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	/** mainModel */
	protected ModelBase field_77045_g;

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	/** getMainModel */
	public ModelBase func_177087_b() {
		return field_77045_g;
	}

	/** preRenderCallback */
	protected void func_77041_b(T entity, float partialTicks) {
	}

	/** applyRotations */
	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
	}
}
