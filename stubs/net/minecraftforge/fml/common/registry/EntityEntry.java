// Stand-in for Minecraft/Forge: a registered entity type; the host spawns only registered entity classes.
package net.minecraftforge.fml.common.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntry {
	private static final Map<Class<?>, EntityEntry> REGISTERED = new ConcurrentHashMap<>();
	private final Class<? extends Entity> entityClass;
	private final ResourceLocation registryName;
	private final int id;
	private final String name;

	public EntityEntry(Class<? extends Entity> entityClass, ResourceLocation registryName, int id, String name) {
		this.entityClass = entityClass;
		this.registryName = registryName;
		this.id = id;
		this.name = name;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** Host side: called when the entity registry takes this entry. */
	public static void addToHost(EntityEntry entry) {
		REGISTERED.put(entry.entityClass, entry);
	}

	/** The entry registered for this entity class, or null. */
	public static EntityEntry registered(Class<?> entityClass) {
		return REGISTERED.get(entityClass);
	}
}
