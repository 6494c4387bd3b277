// Stand-in for Minecraft/Forge: a name-keyed registry.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new ConcurrentHashMap<K, V>();

	public V func_82594_a(K name) {
		return name == null ? null : byName.get(name);
	}

	public void func_82595_a(K name, V value) {
		byName.put(name, value);
	}

	@Override
	public Iterator<V> iterator() {
		return byName.values().iterator();
	}
}
