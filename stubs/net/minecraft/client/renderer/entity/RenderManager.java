// Stand-in for Minecraft/Forge: keeps the entity renderers by entity class.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
	/** entityRenderMap */
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new LinkedHashMap<Class<? extends Entity>, Render<? extends Entity>>();

	/** getEntityRenderObject: the renderer of the entity's class or nearest superclass, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entity) {
		for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
			Render<? extends Entity> r = field_78729_o.get(c);
			if (r != null)
				return (Render<T>) r;
		}
		return null;
	}
}
