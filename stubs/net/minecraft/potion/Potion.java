// Stand-in for Minecraft/Forge: a status effect kind, with the attribute modifiers it applies.
package net.minecraft.potion;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Potion {
	public static final RegistryNamespaced<ResourceLocation, Potion> field_188414_b = new RegistryNamespaced<ResourceLocation, Potion>();
	private final Map<IAttribute, AttributeModifier> attributeModifierMap = new ConcurrentHashMap<IAttribute, AttributeModifier>();
	private final boolean isBadEffect;
	private String name = "";
	private ResourceLocation registryName;

	/**
	 * liquidColor is ignored; Minecraft keeps it as the effect's color.
	 */
	public Potion(boolean isBadEffect, int liquidColor) {
		this.isBadEffect = isBadEffect;
	}

	public Potion setRegistryName(ResourceLocation name) {
		this.registryName = name;
		return this;
	}

	public Potion setRegistryName(String name) {
		return setRegistryName(ResourceLocation.inActiveMod(name));
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Potion func_76390_b(String name) {
		this.name = name;
		return this;
	}

	public String func_76393_a() {
		return name;
	}

	/** Whether the effect acts this tick (regeneration heals every 50 ticks, halved per level). */
	public boolean func_76397_a(int duration, int amplifier) {
		// Only regeneration is ever due here; Minecraft also times poison, wither and hunger.
		if (this != MobEffects.field_76428_l)
			return false;
		int k = 50 >> amplifier;
		return k <= 0 || duration % k == 0;
	}

	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		if (this == MobEffects.field_76428_l && entity.func_110143_aJ() < entity.func_110138_aP())
			entity.func_70691_i(1.0F);
	}

	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
		attributeModifierMap.put(attribute, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, operation));
		return this;
	}

	public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
			IAttributeInstance i = map.func_111151_a(e.getKey());
			if (i != null)
				i.func_111124_b(e.getValue());
		}
	}

	public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : attributeModifierMap.entrySet()) {
			IAttributeInstance i = map.func_111151_a(e.getKey());
			if (i != null) {
				AttributeModifier m = e.getValue();
				i.func_111124_b(m);
				i.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, func_111183_a(amplifier, m), m.func_111169_c()));
			}
		}
	}

	public double func_111183_a(int amplifier, AttributeModifier modifier) {
		return modifier.func_111164_d() * (amplifier + 1);
	}

	@Override
	public String toString() {
		return registryName != null ? registryName.toString() : name;
	}
}
