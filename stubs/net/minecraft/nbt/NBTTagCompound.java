// Stand-in for Minecraft/Forge: an NBT compound (named tags).
package net.minecraft.nbt;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys stay sorted and a null key throws NullPointerException; Minecraft uses a hash map,
	 * which accepts one.
	 */
	private final Map<String, NBTBase> tagMap = new ConcurrentSkipListMap<String, NBTBase>();

	public void func_74782_a(String key, NBTBase value) {
		if (value == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte v) {
		tagMap.put(key, new NBTTagByte(v));
	}

	public void func_74768_a(String key, int v) {
		tagMap.put(key, new NBTTagInt(v));
	}

	public void func_74772_a(String key, long v) {
		tagMap.put(key, new NBTTagLong(v));
	}

	public void func_74780_a(String key, double v) {
		tagMap.put(key, new NBTTagDouble(v));
	}

	public void func_74778_a(String key, String v) {
		tagMap.put(key, new NBTTagString(v));
	}

	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	public byte func_150299_b(String key) {
		NBTBase b = tagMap.get(key);
		return b == null ? 0 : b.func_74732_a();
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	/** Whether the key holds the given type; 99 means any number. */
	public boolean func_150297_b(String key, int type) {
		int t = func_150299_b(key);
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	private NBTPrimitive num(String key) {
		NBTBase b = tagMap.get(key);
		return b instanceof NBTPrimitive ? (NBTPrimitive) b : null;
	}

	public byte func_74771_c(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0 : p.func_150290_f();
	}

	public int func_74762_e(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0 : p.func_150287_d();
	}

	public double func_74769_h(String key) {
		NBTPrimitive p = num(key);
		return p == null ? 0.0D : p.func_150286_g();
	}

	public String func_74779_i(String key) {
		NBTBase b = tagMap.get(key);
		return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase b = tagMap.get(key);
		return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public void func_82580_o(String key) {
		tagMap.remove(key);
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
			c.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
	}

	@Override
	public int hashCode() {
		return tagMap.hashCode() ^ 10;
	}

	@Override
	public String toString() {
		// Prints {key=value}; Minecraft prints {key:value} with its own quoting.
		return tagMap.toString();
	}
}
