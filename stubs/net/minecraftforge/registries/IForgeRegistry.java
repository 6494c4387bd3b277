// Stand-in for Minecraft/Forge: a registry of named objects; a name may be registered once.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

/**
 * Forge's IForgeRegistry is an interface; here it is a class built from a name function.
 */
public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final Function<V, ResourceLocation> nameOf;

	public IForgeRegistry(Function<V, ResourceLocation> nameOf) {
		this.nameOf = nameOf;
	}

	public void register(V value) {
		ResourceLocation name = nameOf.apply(value);
		if (name == null)
			throw new IllegalStateException("Registering an object with no registry name: " + value);
		if (entries.containsKey(name))
			throw new IllegalStateException("Registry name already in use: " + name);
		entries.put(name, value);
	}

	@SafeVarargs
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	public V getValue(ResourceLocation name) {
		return entries.get(name);
	}

	public boolean containsKey(ResourceLocation name) {
		return entries.containsKey(name);
	}

	public List<V> getValuesCollection() {
		return new ArrayList<>(entries.values());
	}
}
