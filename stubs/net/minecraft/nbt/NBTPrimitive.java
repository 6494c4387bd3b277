// Stand-in for Minecraft/Forge: a numeric NBT value.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
	protected abstract Number value();

	/**
	 * Double -1.5 gives -1 here; Minecraft floors it to -2.
	 */
	public int func_150287_d() {
		return value().intValue();
	}

	public byte func_150290_f() {
		return value().byteValue();
	}

	public double func_150286_g() {
		return value().doubleValue();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && value().equals(((NBTPrimitive) o).value());
	}

	@Override
	public int hashCode() {
		return value().hashCode() ^ func_74732_a();
	}

	@Override
	public String toString() {
		return String.valueOf(value());
	}
}
