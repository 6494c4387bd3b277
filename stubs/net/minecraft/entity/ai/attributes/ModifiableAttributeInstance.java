// Stand-in for Minecraft/Forge: attribute value = base, then op 0 sums, op 1 adds base multiples, op 2 multiplies.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new ConcurrentHashMap<UUID, AttributeModifier>();
	private volatile double baseValue;

	/**
	 * The map argument is ignored here; Minecraft keeps it and reports each change to it.
	 */
	public ModifiableAttributeInstance(AbstractAttributeMap map, IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	@Override
	public IAttribute func_111123_a() {
		return attribute;
	}

	@Override
	public double func_111125_b() {
		return baseValue;
	}

	@Override
	public void func_111128_a(double base) {
		this.baseValue = base;
	}

	@Override
	public Collection<AttributeModifier> func_111130_a(int operation) {
		List<AttributeModifier> l = new ArrayList<AttributeModifier>();
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == operation)
				l.add(m);
		return l;
	}

	@Override
	public Collection<AttributeModifier> func_111122_c() {
		return new ArrayList<AttributeModifier>(modifiers.values());
	}

	@Override
	public boolean func_180374_a(AttributeModifier modifier) {
		return modifier != null && modifiers.containsKey(modifier.func_111167_a());
	}

	@Override
	public AttributeModifier func_111127_a(UUID id) {
		return modifiers.get(id);
	}

	/** Applies the modifier, replacing one with the same id. */
	@Override
	public void func_111121_a(AttributeModifier modifier) {
		// Minecraft throws IllegalArgumentException instead when a modifier with this id is
		// already applied.
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	@Override
	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}

	@Override
	public void func_188479_b(UUID id) {
		modifiers.remove(id);
	}

	@Override
	public void func_142049_d() {
		modifiers.clear();
	}

	@Override
	public double func_111126_e() {
		double d0 = baseValue;
		for (AttributeModifier m : func_111130_a(0))
			d0 += m.func_111164_d();
		double d1 = d0;
		for (AttributeModifier m : func_111130_a(1))
			d1 += d0 * m.func_111164_d();
		for (AttributeModifier m : func_111130_a(2))
			d1 *= 1.0D + m.func_111164_d();
		return attribute.func_111109_a(d1);
	}
}
