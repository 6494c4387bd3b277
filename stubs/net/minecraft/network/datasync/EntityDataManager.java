// Stand-in for Minecraft/Forge: an entity's synced values (kept in-process).
package net.minecraft.network.datasync;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.entity.Entity;

public class EntityDataManager {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private static final Object NULL = new Object();
	private final Map<Integer, Object> entries = new ConcurrentHashMap<Integer, Object>();
	private final Entity entity;

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/** A new key; ids are unique across all entity classes. */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
		// Class ignored; Minecraft numbers keys per class hierarchy, capping ids at 254.
		return serializer.func_187161_a(NEXT_ID.getAndIncrement());
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (entries.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		entries.put(key.func_187155_a(), value == null ? NULL : value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		Object v = entries.get(key.func_187155_a());
		if (v == null)
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity);
		return v == NULL ? null : (T) v;
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!entries.containsKey(key.func_187155_a()))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity);
		// Never calls the entity's change hook, as Minecraft does on a changed value.
		entries.put(key.func_187155_a(), value == null ? NULL : value);
	}

}
