// Stand-in for Minecraft/Forge: records entity renderer factories in registration order.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
	private static final Map<Class<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<Class<?>, IRenderFactory<?>>();

	public static synchronized <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory) {
		FACTORIES.put(entityClass, factory);
	}

	/** The factories registered so far, by entity class, in order. */
	public static synchronized Map<Class<?>, IRenderFactory<?>> registered() {
		return Collections.unmodifiableMap(new LinkedHashMap<Class<?>, IRenderFactory<?>>(FACTORIES));
	}

	/** Creates each registered renderer once through its factory and puts it in the manager, as the client does; returns them in order. */
	@SuppressWarnings("unchecked")
	public static List<Render<?>> loadEntityRenderers(RenderManager manager) {
		List<Render<?>> made = new ArrayList<Render<?>>();
		for (Map.Entry<Class<?>, IRenderFactory<?>> e : registered().entrySet()) {
			Render<? extends Entity> render = e.getValue().createRenderFor(manager);
			manager.field_78729_o.put((Class<? extends Entity>) e.getKey(), render);
			made.add(render);
		}
		return made;
	}
}
