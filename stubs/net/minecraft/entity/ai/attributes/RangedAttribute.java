// Stand-in for Minecraft/Forge: an attribute with a default and a clamp range.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final IAttribute parent;
	private final String name;
	private final double defaultValue, minimumValue, maximumValue;
	private boolean shouldWatch;

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double min, double max) {
		// No range checks here; Minecraft throws IllegalArgumentException when min exceeds max or
		// the default lies outside them.
		this.parent = parent;
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimumValue = min;
		this.maximumValue = max;
	}

	public RangedAttribute func_111117_a(boolean watch) {
		this.shouldWatch = watch;
		return this;
	}

	@Override
	public String func_111108_a() {
		return name;
	}

	@Override
	public double func_111109_a(double value) {
		return Math.max(minimumValue, Math.min(maximumValue, value));
	}

	@Override
	public double func_111110_b() {
		return defaultValue;
	}

	@Override
	public boolean func_111111_c() {
		return shouldWatch;
	}

	@Override
	public IAttribute func_180372_d() {
		return parent;
	}

	@Override
	public String toString() {
		return name;
	}
}
