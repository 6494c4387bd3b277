// Stand-in for Minecraft/Forge: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
	IAttribute func_111123_a();

	double func_111125_b();

	void func_111128_a(double base);

	Collection<AttributeModifier> func_111130_a(int operation);

	Collection<AttributeModifier> func_111122_c();

	boolean func_180374_a(AttributeModifier modifier);

	AttributeModifier func_111127_a(UUID id);

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);

	void func_188479_b(UUID id);

	void func_142049_d();

	double func_111126_e();
}
