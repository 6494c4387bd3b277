// Stand-in for Minecraft/Forge: the kinds of synced entity values.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Integer> field_187192_b = simple();
	public static final DataSerializer<Float> field_187193_c = simple();

	private static <T> DataSerializer<T> simple() {
		return new DataSerializer<T>() {
			@Override
			public DataParameter<T> func_187161_a(int id) {
				return new DataParameter<T>(id, this);
			}

			@Override
			public T func_192717_a(T value) {
				return value;
			}
		};
	}
}
