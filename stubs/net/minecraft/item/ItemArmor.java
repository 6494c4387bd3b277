// Stand-in for Minecraft/Forge: a wearable item, with armour points and an optional colour.
package net.minecraft.item;

import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_ARRAY = { 13, 15, 16, 11 };
	private static final UUID[] ARMOR_MODIFIERS = { UUID.fromString("3e1f6a2b-0c9d-4e8f-8a7b-6c5d4e3f2a10"),
			UUID.fromString("4f2a7b3c-1d0e-4f9a-9b8c-7d6e5f4a3b21"), UUID.fromString("5a3b8c4d-2e1f-4a0b-8c9d-8e7f6a5b4c32"),
			UUID.fromString("6b4c9d5e-3f2a-4b1c-9d0e-9f8a7b6c5d43") };

	/** Armour material: durability factor, protection per slot (feet, legs, chest, head), toughness. */
	public static class ArmorMaterial {
		private final String name;
		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;
		private final float toughness;

		public ArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent sound, float toughness) {
			// The texture name, enchantability and sound are dropped; Minecraft's material keeps
			// and exposes them.
			this.name = name;
			this.maxDamageFactor = durability;
			this.damageReductionAmountArray = reductionAmounts;
			this.toughness = toughness;
		}

		public int func_78046_a(EntityEquipmentSlot slot) {
			return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor;
		}

		public int func_78044_b(EntityEquipmentSlot slot) {
			return damageReductionAmountArray[slot.func_188454_b()];
		}

		public float func_189416_e() {
			return toughness;
		}

		public String name() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final float field_189415_e;
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(slot);
		this.field_189415_e = material.func_189416_e();
		func_77656_e(material.func_78046_a(slot));
		this.field_77777_bU = 1;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		Multimap<String, AttributeModifier> m = super.func_111205_h(slot);
		if (slot == field_77881_a) {
			UUID id = ARMOR_MODIFIERS[slot.func_188454_b()];
			m.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
			m.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
		}
		return m;
	}

	/** Whether the stack carries a colour ("display"/"color"). */
	public boolean func_82816_b(ItemStack stack) {
		NBTTagCompound tag = stack.func_77978_p();
		// Any material can carry a colour here; Minecraft reports one only for leather.
		return tag != null && tag.func_74775_l("display").func_150297_b("color", 3);
	}

	/** The stack's colour, or -1 when it has none. */
	public int func_82814_b(ItemStack stack) {
		// Minecraft returns fixed default colours, not -1, for uncoloured or non-leather armour.
		return func_82816_b(stack) ? stack.func_77978_p().func_74775_l("display").func_74762_e("color") : -1;
	}

	public void func_82813_b(ItemStack stack, int color) {
		// Minecraft throws UnsupportedOperationException for non-leather armour; this stub writes
		// the colour for any.
		stack.func_190925_c("display").func_74768_a("color", color);
	}
}
