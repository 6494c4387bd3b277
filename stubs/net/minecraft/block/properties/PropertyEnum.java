// Stand-in for Minecraft/Forge: a block state property over an enum.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> valueClass;

	protected PropertyEnum(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
		return new PropertyEnum<T>(name, clazz);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<T> func_177700_c() {
		return Arrays.asList(valueClass.getEnumConstants());
	}

	@Override
	public Class<T> func_177699_b() {
		return valueClass;
	}

	@Override
	public String func_177702_a(T value) {
		// Gives the lower-cased enum constant name; the real PropertyEnum asks the value's
		// IStringSerializable getName.
		return value.name().toLowerCase();
	}

	@Override
	public String toString() {
		return name;
	}
}
