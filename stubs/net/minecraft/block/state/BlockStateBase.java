// Stand-in for Minecraft/Forge: plain block state, a block and a map of property values.
package net.minecraft.block.state;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;

public class BlockStateBase implements IBlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> properties;

	public BlockStateBase(Block block, Map<IProperty<?>, Comparable<?>> properties) {
		this.block = block;
		this.properties = Collections.unmodifiableMap(new LinkedHashMap<IProperty<?>, Comparable<?>>(properties));
	}

	@Override
	public Block func_177230_c() {
		return block;
	}

	@Override
	public Collection<IProperty<?>> func_177227_a() {
		return properties.keySet();
	}

	@Override
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> v = properties.get(property);
		if (v == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return property.func_177699_b().cast(v);
	}

	@Override
	public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
		if (!properties.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(properties);
		m.put(property, value);
		// Builds a new state on each call and accepts any value; Minecraft returns a shared,
		// precomputed state and throws for a value that is not allowed.
		return new BlockStateBase(block, m);
	}

	@Override
	public Map<IProperty<?>, Comparable<?>> func_177228_b() {
		return properties;
	}

	@Override
	public Material func_185904_a() {
		return block.func_149688_o(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockStateBase && ((BlockStateBase) o).block == block && ((BlockStateBase) o).properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return block.hashCode() * 31 + properties.hashCode();
	}

	@Override
	public String toString() {
		// Minecraft prints the values in square brackets, not as a map.
		return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString());
	}
}
