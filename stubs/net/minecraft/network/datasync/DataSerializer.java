// Stand-in for Minecraft/Forge: the type of a synced entity value.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
	DataParameter<T> func_187161_a(int id);

	T func_192717_a(T value);
}
