// Stand-in for Minecraft/Forge: an entity's attributes by name.
package net.minecraft.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.common.collect.Multimap;

public class AbstractAttributeMap {
	protected final Map<String, IAttributeInstance> field_111154_a = new ConcurrentHashMap<String, IAttributeInstance>();

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return field_111154_a.get(attribute.func_111108_a());
	}

	public IAttributeInstance func_111152_a(String name) {
		return field_111154_a.get(name);
	}

	/** Registers the attribute; registering it again gives the existing instance. */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		// Minecraft instead throws IllegalArgumentException when the same name is registered a
		// second time.
		IAttributeInstance i = field_111154_a.get(attribute.func_111108_a());
		if (i == null) {
			i = new ModifiableAttributeInstance(this, attribute);
			field_111154_a.put(attribute.func_111108_a(), i);
		}
		return i;
	}

	public void func_111148_a(Multimap<String, AttributeModifier> modifiers) {
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
			IAttributeInstance i = func_111152_a(e.getKey());
			if (i != null)
				i.func_111124_b(e.getValue());
		}
	}

	public void func_111147_b(Multimap<String, AttributeModifier> modifiers) {
		for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
			IAttributeInstance i = func_111152_a(e.getKey());
			if (i != null) {
				i.func_111124_b(e.getValue());
				i.func_111121_a(e.getValue());
			}
		}
	}
}
