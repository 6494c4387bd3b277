// Stand-in for the Naruto mod: Kimimaro's bone armour and its willow/larch flags.
package net.narutomod.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.EnumHelper;

public class ItemBoneArmor {
	public static final Item body = new ItemArmor(EnumHelper.addArmorMaterial("BONE_ARMOR", "narutomod:bone_armor_", 1024,
			new int[]{2, 5, 6, 2}, 0, null, 0.0F), 0, EntityEquipmentSlot.CHEST).func_77655_b("bone_armorbody");

	private static void setFlag(ItemStack stack, String key, boolean on) {
		if (!stack.func_190926_b()) {
			if (!stack.func_77942_o()) {
				stack.func_77982_d(new NBTTagCompound());
			}
			stack.func_77978_p().func_74757_a(key, on);
		}
	}

	public static boolean isWillowActive(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n("WillowActive");
	}

	public static void setWillowActive(ItemStack stack, boolean on) {
		setFlag(stack, "WillowActive", on);
	}

	public static boolean isLarchActive(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74767_n("LarchActive");
	}

	public static void setLarchActive(ItemStack stack, boolean on) {
		setFlag(stack, "LarchActive", on);
	}
}
