// Stand-in for Minecraft/Forge: an NBT long.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
	private final long data;

	public NBTTagLong(long data) {
		this.data = data;
	}

	@Override
	protected Number value() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagLong(data);
	}
}
